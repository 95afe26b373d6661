/*
 * Builds and drives the Swing window for a cannonball simulation with a launch speed, a launch
 * angle and several display and model options. It works as a two-way bridge between the window's
 * widgets and the public fields of the model, which it reaches through the simulation. The
 * constructor builds every element in createControl, then registers seventeen variable names with
 * addListener. After that, read(String) copies a widget's value into the model, and
 * propagateValues copies model values back to the widgets, skipping any name that blockVariable
 * has marked. reset reapplies the fixed look of every element and unblocks all variables before
 * handing on to the base class.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * Each variable exchanged with the model is handled in five places that must stay in step: a
 * __name_canBeChanged__ flag, a branch in read(String), in propagateValues, in blockVariable and
 * in reset, plus an addListener call in the constructor. A variable added to only some of these
 * will either never reach the model or never be refreshed on screen.
 */
class NewtonsMountainView extends EjsControl implements View {
  /**
   * Held so that propagateValues can report whether the simulation is playing or paused.
   */
  private NewtonsMountainSimulation _simulation;
  /**
   * Obtained by casting the simulation's model in the constructor; every read and propagate step
   * goes straight to this object's public fields.
   */
  private NewtonsMountain        _model;

  // Variables
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vi_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __fx_canBeChanged__ = true;
  private boolean __fy_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __pass_canBeChanged__ = true;
  private boolean __point_canBeChanged__ = true;
  private boolean __center_canBeChanged__ = true;
  private boolean __velocity_canBeChanged__ = true;
  private boolean __force_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __diagram_canBeChanged__ = true;

  // Elements
  public java.awt.Component mountainFrame;
  /**
   * This and the other public element fields stay null until createControl has run; each holds the
   * underlying Swing or drawing object returned by getObject, not the EJS control wrapper.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D mountainDrawingPanel;
  public org.opensourcephysics.drawing2d.ElementImage mountainDiagram;
  public org.opensourcephysics.drawing2d.ElementShape centerPoint;
  public org.opensourcephysics.drawing2d.ElementTrail ballTrail;
  public org.opensourcephysics.drawing2d.ElementShape cannonBall;
  public org.opensourcephysics.drawing2d.ElementArrow forceArrow;
  public org.opensourcephysics.drawing2d.ElementArrow velocityArrow;
  public javax.swing.JPanel bottomPanel;
  public javax.swing.JPanel topBottomPanel;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JButton clearTraceButton;
  public javax.swing.JPanel initPanel;
  public javax.swing.JButton initButton;
  public javax.swing.JPanel bottomBottomPanel;
  public javax.swing.JPanel speedPanel;
  public javax.swing.JLabel viLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble viSlider;
  public javax.swing.JTextField viValue;
  public javax.swing.JPanel anglePanel;
  public javax.swing.JLabel thetaLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble thetaSlider;
  public javax.swing.JTextField thetaValue;
  public javax.swing.JMenuBar mountainMenuBar;
  public javax.swing.JMenu displayOptionsMenu;
  public javax.swing.JCheckBoxMenuItem centerBox;
  public javax.swing.JCheckBoxMenuItem velocityBox;
  public javax.swing.JCheckBoxMenuItem forceBox;
  public javax.swing.JCheckBoxMenuItem traceBox;
  public javax.swing.JCheckBoxMenuItem diagramBox;
  public javax.swing.JMenu modelOptionsMenu;
  public javax.swing.JCheckBoxMenuItem passBox;
  public javax.swing.JCheckBoxMenuItem pointBox;

  /**
   * Setup order matters: the model is linked and reset first, the widgets are built next, and only
   * then are the listeners added and model updates switched back on.
   */
  public NewtonsMountainView(NewtonsMountainSimulation _simulation, String _string, java.awt.Frame _frame) { 
    super(_simulation, _string, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a NewtonsMountain; any other model type fails
    // here with a ClassCastException.
    _model = (NewtonsMountain) _simulation.getModel();
    // Gives the model a reference back to this view before _resetModel runs, so the model holds
    // its view from the very start.
    _model._view = this;
    // Registers the names _simulation and _model, which the action strings in createControl use,
    // for example "_model._method_for_stepButton_action()", so those calls can resolve.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // Resets the model before initialize and the first update, so the widgets are first filled
    // from the model's starting values.
    _model._resetModel();
    initialize();
    // While this is off, the updates and widget construction below run with model updates from the
    // view switched off; it is turned back on only after the second update.
    setUpdateSimulation(false); // turn off updateSimulation  
    // If the jnlp.codebase property is absent or not a valid URL, constructing the URL throws, the
    // exception is dropped, and the codebase is simply left unset.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}

    // First update, run before any widget exists; the second update after createControl is the one
    // that pushes values into the new controls.
    update();

    // Create the User GUI
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks until createControl has finished on the event thread, so the element
      // fields are filled before the constructor goes on. If it is interrupted or createControl
      // throws, the trace is printed and construction continues with whatever elements were made.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }});} 
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Add the menu entries for the elements
    addElementsMenuEntries();
    // Runs after the controls and menu entries exist, so every widget receives the model's current
    // values once before listening begins.
    update();
    setUpdateSimulation(true); // and on again
    // These seventeen names match the branches in read(String), propagateValues and blockVariable
    // exactly; a name missing here has no listener registered for it.
    addListener("x");
    addListener("y");
    addListener("vi");
    addListener("vx");
    addListener("vy");
    addListener("t");
    addListener("G");
    addListener("fx");
    addListener("fy");
    addListener("theta");
    addListener("pass");
    addListener("point");
    addListener("center");
    addListener("velocity");
    addListener("force");
    addListener("trace");
    addListener("diagram");
  }

  /**
   * Does nothing; all values come in one name at a time through read(String).
   */
  public void read() { 
  }

  /**
   * Copies the named variable from the control into the matching model field and clears its block
   * flag, so the next propagateValues sends the model value back out. Each test is a separate if,
   * but the names differ, so at most one branch runs; an unknown name changes nothing. For
   * example, read("vi") with the control holding 5.0 sets _model.vi to 5.0, and the next pass
   * writes 5.0 back to both viSlider and viValue.
   */
  public void read(String _name) { 
    if("x".equals(_name)) { 
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) { 
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vi".equals(_name)) { 
      _model.vi = getDouble("vi");
      __vi_canBeChanged__ = true;
    }
    if("vx".equals(_name)) { 
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_name)) { 
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("t".equals(_name)) { 
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("G".equals(_name)) { 
      _model.G = getDouble("G");
      __G_canBeChanged__ = true;
    }
    if("fx".equals(_name)) { 
      _model.fx = getDouble("fx");
      __fx_canBeChanged__ = true;
    }
    if("fy".equals(_name)) { 
      _model.fy = getDouble("fy");
      __fy_canBeChanged__ = true;
    }
    if("theta".equals(_name)) { 
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    // From pass onward the variables are booleans and are read with getBoolean; the ten names
    // above are doubles read with getDouble.
    if("pass".equals(_name)) { 
      _model.pass = getBoolean("pass");
      __pass_canBeChanged__ = true;
    }
    if("point".equals(_name)) { 
      _model.point = getBoolean("point");
      __point_canBeChanged__ = true;
    }
    if("center".equals(_name)) { 
      _model.center = getBoolean("center");
      __center_canBeChanged__ = true;
    }
    if("velocity".equals(_name)) { 
      _model.velocity = getBoolean("velocity");
      __velocity_canBeChanged__ = true;
    }
    if("force".equals(_name)) { 
      _model.force = getBoolean("force");
      __force_canBeChanged__ = true;
    }
    if("trace".equals(_name)) { 
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if("diagram".equals(_name)) { 
      _model.diagram = getBoolean("diagram");
      __diagram_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state out to the controls. _isPlaying and _isPaused come from the simulation and
   * are always sent, while each model variable is sent only when its flag is true. A flag that
   * stays false freezes that widget at its own value until read(String) or reset sets the flag
   * true again.
   */
  @Override
  public void propagateValues() { 
    // The playPauseButton's variable is _isPaused and modelOptionsMenu's enabled property is also
    // _isPaused, so refreshing these two values on every pass keeps the button's state and the
    // menu's availability matched to the simulation.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__x_canBeChanged__) { 
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) { 
      setValue("y", _model.y);
    }
    if(__vi_canBeChanged__) { 
      setValue("vi", _model.vi);
    }
    if(__vx_canBeChanged__) { 
      setValue("vx", _model.vx);
    }
    if(__vy_canBeChanged__) { 
      setValue("vy", _model.vy);
    }
    if(__t_canBeChanged__) { 
      setValue("t", _model.t);
    }
    if(__G_canBeChanged__) { 
      setValue("G", _model.G);
    }
    if(__fx_canBeChanged__) { 
      setValue("fx", _model.fx);
    }
    if(__fy_canBeChanged__) { 
      setValue("fy", _model.fy);
    }
    if(__theta_canBeChanged__) { 
      setValue("theta", _model.theta);
    }
    if(__pass_canBeChanged__) { 
      setValue("pass", _model.pass);
    }
    if(__point_canBeChanged__) { 
      setValue("point", _model.point);
    }
    if(__center_canBeChanged__) { 
      setValue("center", _model.center);
    }
    if(__velocity_canBeChanged__) { 
      setValue("velocity", _model.velocity);
    }
    if(__force_canBeChanged__) { 
      setValue("force", _model.force);
    }
    if(__trace_canBeChanged__) { 
      setValue("trace", _model.trace);
    }
    if(__diagram_canBeChanged__) { 
      setValue("diagram", _model.diagram);
    }
  }

  /**
   * Sets the flag for one variable to false so that propagateValues stops overwriting that widget;
   * an unknown name changes nothing. The block lasts until read(String) for the same name, or
   * reset, sets the flag back to true.
   */
  public void blockVariable(String _name) { 
    if("x".equals(_name)) { 
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) { 
      __y_canBeChanged__ = false;
    }
    if("vi".equals(_name)) { 
      __vi_canBeChanged__ = false;
    }
    if("vx".equals(_name)) { 
      __vx_canBeChanged__ = false;
    }
    if("vy".equals(_name)) { 
      __vy_canBeChanged__ = false;
    }
    if("t".equals(_name)) { 
      __t_canBeChanged__ = false;
    }
    if("G".equals(_name)) { 
      __G_canBeChanged__ = false;
    }
    if("fx".equals(_name)) { 
      __fx_canBeChanged__ = false;
    }
    if("fy".equals(_name)) { 
      __fy_canBeChanged__ = false;
    }
    if("theta".equals(_name)) { 
      __theta_canBeChanged__ = false;
    }
    if("pass".equals(_name)) { 
      __pass_canBeChanged__ = false;
    }
    if("point".equals(_name)) { 
      __point_canBeChanged__ = false;
    }
    if("center".equals(_name)) { 
      __center_canBeChanged__ = false;
    }
    if("velocity".equals(_name)) { 
      __velocity_canBeChanged__ = false;
    }
    if("force".equals(_name)) { 
      __force_canBeChanged__ = false;
    }
    if("trace".equals(_name)) { 
      __trace_canBeChanged__ = false;
    }
    if("diagram".equals(_name)) { 
      __diagram_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element by name. The parent property puts each element inside another, and
   * position places it in the parent's border layout. Property values that are variable names such
   * as "x", "vi" or "diagram" tie the element to that variable, numbers are constants, and text
   * between % signs is a model method call. Parents are added before their children, so this order
   * has to be kept. Every element gets the same _ejs_SecondAction_ value,
   * updateAfterModelAction().
   */
  private void createControl() { 
    // An extra frame under the name _TOP_SECRET_, built with visible false and a 100 by 100 size,
    // and never assigned to a field.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");

    // The main window: 469 by 551 pixels at 17,34 with a border layout. The drawing panel fills
    // its center, the control panel sits south and the menu bar north.
    mountainFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "mountainFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Newton\'s Mountain")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "17,34")
      .setProperty("size", "469,551")
      .getObject();
    // Autoscaling is off, so the world view is fixed: x from -1.7 to 1.7 and y from -1.6 to 1.8, a
    // 3.4 by 3.4 square that "square" keeps undistorted. The center marker at 0,0 therefore sits
    // 0.1 below the vertical middle of the view.
    mountainDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "mountainDrawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "mountainFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-1.7")
      .setProperty("maximumX", "1.7")
      .setProperty("minimumY", "-1.6")
      .setProperty("maximumY", "1.8")
      .setProperty("square", "true")
      .setProperty("background", "white")
      .getObject();
    // Image of 3.35 by 3.32 world units at y 0.12, nearly filling the 3.4 by 3.4 view; its
    // visibility follows the diagram variable, which diagramBox edits.
    mountainDiagram = (org.opensourcephysics.drawing2d.ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "mountainDiagram")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainDrawingPanel")
      .setProperty("y", "0.12")
      .setProperty("sizeX", "3.35")
      .setProperty("sizeY", "3.32")
      .setProperty("visible", "diagram")
      .setProperty("imageFile", "./NewtonsMountain/newtmtn.gif")
      .getObject();
    // Fixed 0.04-unit red marker at the origin, shown or hidden through the center variable, which
    // centerBox edits.
    centerPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "centerPoint")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.04")
      .setProperty("sizeY", "0.04")
      .setProperty("visible", "center")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // Adds a point for each new x,y of the ball; norepeat is set to true. Its visibility follows
    // the trace variable from traceBox.
    ballTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "ballTrail")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainDrawingPanel")
      .setProperty("inputX", "x")
      .setProperty("inputY", "y")
      .setProperty("visible", "trace")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "magenta")
      .setProperty("lineWidth", "2")
      .getObject();
    // The ball is a 0.04-unit green ellipse placed at the model's x,y, the same point that the
    // trail and both arrows start from.
    cannonBall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "cannonBall")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainDrawingPanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "0.04")
      .setProperty("sizeY", "0.04")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "green")
      .setProperty("fillColor", "green")
      .getObject();
    // Drawn from the ball's position with components fx and fy taken directly as the arrow's size,
    // so the arrow's length on screen is the force value in world units.
    forceArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "forceArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainDrawingPanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "fx")
      .setProperty("sizeY", "fy")
      .setProperty("visible", "force")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // Unlike the force arrow, its components come from two model methods, called through the
    // _model target registered in the constructor, instead of from vx and vy directly.
    velocityArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "velocityArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainDrawingPanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "%_model._method_for_velocityArrow_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_velocityArrow_sizeY()%")
      .setProperty("visible", "velocity")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // Control area layout: bottomPanel holds topBottomPanel on the west and bottomBottomPanel in
    // the center. topBottomPanel stacks the button row above the Initialize button, and
    // bottomBottomPanel holds the speed row to the north and the angle row in the center.
    bottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "bottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "mountainFrame")
      .setProperty("layout", "BORDER:0,0")
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    topBottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "topBottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "VBOX")
      .getObject();
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "topBottomPanel")
      .setProperty("layout", "HBOX")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    // Two-state button bound to _isPaused, with a play image and action for its on state and a
    // pause image and action for its off state; both actions are model methods.
    playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("tooltip", "Start or stop the simulation.")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Step, reset and clear-trace each call a model method through the _model target. Their effect
    // on the screen comes through the model's fields and the next propagateValues pass.
    stepButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action", "_model._method_for_stepButton_action()")
      .setProperty("tooltip", "Advance simulation by one time step.")
      .getObject();
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action", "_model._method_for_resetButton_action()")
      .setProperty("tooltip", "Reset simulation to initial state.")
      .getObject();
    clearTraceButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "clearTraceButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("action", "_model._method_for_clearTraceButton_action()")
      .setProperty("tooltip", "Clear all traces.")
      .getObject();
    initPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "initPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "topBottomPanel")
      .setProperty("layout", "BORDER:0,0")
      .getObject();
    // Calls the model's init method; the model options cannot be changed while the simulation is
    // running, because their menu is enabled only by _isPaused.
    initButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "initButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "initPanel")
      .setProperty("text", "Initialize")
      .setProperty("action", "_model._method_for_initButton_action()")
      .setProperty("tooltip", "Read in values and reset projectile to top of mountain.")
      .getObject();
    bottomBottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "bottomBottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "BORDER:0,0")
      .getObject();
    speedPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "speedPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "bottomBottomPanel")
      .setProperty("layout", "border")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    viLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "viLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "speedPanel")
      .setProperty("text", "   Initial Speed: ")
      .setProperty("tooltip", "Initial speed of cannonball in km/s.")
      .getObject();
    // Slider from 0 to 10 starting at 2.5. It shares the vi variable with viValue, so moving one
    // updates the other on the next propagateValues pass.
    viSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "viSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "speedPanel")
      .setProperty("variable", "vi")
      .setProperty("value", "2.5")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "10")
      .setProperty("tooltip", "Initial speed of cannonball in km/s.")
      .getObject();
    // Shows vi with format "0.0" in three columns, so 2.5 displays as 2.5 and a typed value goes
    // to the same variable as the slider.
    viValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "viValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "speedPanel")
      .setProperty("variable", "vi")
      .setProperty("value", "2.5")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Initial speed of cannonball in km/s.")
      .getObject();
    anglePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "anglePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bottomBottomPanel")
      .setProperty("layout", "BORDER:0,0")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    thetaLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "thetaLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "anglePanel")
      .setProperty("text", " Launch Angle: ")
      .setProperty("tooltip", "Launch angle in degrees.")
      .getObject();
    // Angle slider from -180 to 180 starting at 0, a full turn of 360 degrees; it shares theta
    // with thetaValue.
    thetaSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "thetaSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "anglePanel")
      .setProperty("variable", "theta")
      .setProperty("value", "0")
      .setProperty("minimum", "-180")
      .setProperty("maximum", "180")
      .setProperty("tooltip", "Launch angle in degrees.")
      .getObject();
    // Whole-number format "0", so an angle of 45.6 shows as 46; no starting value is set here, so
    // it shows theta as propagated from the model.
    thetaValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "thetaValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "anglePanel")
      .setProperty("variable", "theta")
      .setProperty("format", "0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Launch angle in degrees.")
      .getObject();
    // Menu bar north of the frame, holding the Display Options and Model Options menus.
    mountainMenuBar = (javax.swing.JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "mountainMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "mountainFrame")
      .getObject();
    displayOptionsMenu = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "displayOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainMenuBar")
      .setProperty("text", "Display Options")
      .setProperty("tooltip", "Options for display of graphics.")
      .getObject();
    // Each display check box edits one boolean variable that also sets the visible property of a
    // drawing element: center for the marker, velocity and force for the arrows, trace for the
    // trail and diagram for the image.
    centerBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "centerBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "center")
      .setProperty("text", "Show Center of Earth")
      .getObject();
    velocityBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "velocityBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "velocity")
      .setProperty("text", "Show Velocity Vector")
      .getObject();
    forceBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "forceBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "force")
      .setProperty("text", "Show Force Vector")
      .getObject();
    traceBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "traceBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "trace")
      .setProperty("text", "Trace Projectile\'s Path")
      .getObject();
    diagramBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "diagramBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "diagram")
      .setProperty("text", "Show Newton\'s Diagram")
      .getObject();
    // enabled is bound to _isPaused, so pass and point can only be toggled while that value is
    // true.
    modelOptionsMenu = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "modelOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "mountainMenuBar")
      .setProperty("text", "Model Options")
      .setProperty("enabled", "_isPaused")
      .setProperty("tooltip", "Options for how to model the system.")
      .getObject();
    // Edits the pass variable; the choice takes effect only through the model's use of the flag.
    passBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "passBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "modelOptionsMenu")
      .setProperty("variable", "pass")
      .setProperty("text", "Let Projectile Pass Through Earth")
      .getObject();
    // Edits the point variable; the tooltip gives the other setting, a homogeneous sphere, for
    // when it is unchecked.
    pointBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "pointBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "modelOptionsMenu")
      .setProperty("variable", "point")
      .setProperty("text", "Treat Earth As Point Mass")
      .setProperty("tooltip", "If not checked, earth is treated as a homogeneous sphere.")
      .getObject();
  }



  /**
   * Reapplies the fixed literal properties of each element, such as titles, colors, ranges, images
   * and tooltips. Parents, positions, variable bindings, actions and visible bindings set in
   * createControl are not repeated here and stay in place.
   */
  @Override
  public void reset() { 
    getElement("mountainFrame")
      .setProperty("title", "Newton\'s Mountain")
      .setProperty("visible", "true");
    // Restores the fixed -1.7 to 1.7 by -1.6 to 1.8 world view, undoing any change made to the
    // panel's scale while running.
    getElement("mountainDrawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-1.7")
      .setProperty("maximumX", "1.7")
      .setProperty("minimumY", "-1.6")
      .setProperty("maximumY", "1.8")
      .setProperty("square", "true")
      .setProperty("background", "white");
    getElement("mountainDiagram")
      .setProperty("y", "0.12")
      .setProperty("sizeX", "3.35")
      .setProperty("sizeY", "3.32")
      .setProperty("imageFile", "./NewtonsMountain/newtmtn.gif");
    getElement("centerPoint")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.04")
      .setProperty("sizeY", "0.04")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("ballTrail")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "magenta")
      .setProperty("lineWidth", "2");
    getElement("cannonBall")
      .setProperty("sizeX", "0.04")
      .setProperty("sizeY", "0.04")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "green")
      .setProperty("fillColor", "green");
    getElement("forceArrow")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("velocityArrow")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("bottomPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    // A lookup with no properties to reapply, because createControl gives this panel only its
    // parent, position and layout.
    getElement("topBottomPanel");
    getElement("buttonsPanel")
      .setProperty("borderType", "ROUNDED_LINE");
    getElement("playPauseButton")
      .setProperty("tooltip", "Start or stop the simulation.")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip", "Advance simulation by one time step.");
    getElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip", "Reset simulation to initial state.");
    getElement("clearTraceButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("tooltip", "Clear all traces.");
    getElement("initPanel");
    getElement("initButton")
      .setProperty("text", "Initialize")
      .setProperty("tooltip", "Read in values and reset projectile to top of mountain.");
    getElement("bottomBottomPanel");
    getElement("speedPanel")
      .setProperty("borderType", "ROUNDED_LINE");
    getElement("viLabel")
      .setProperty("text", "   Initial Speed: ")
      .setProperty("tooltip", "Initial speed of cannonball in km/s.");
    // Moves the slider back to 2.5 within 0 to 10; viValue below is given the same 2.5, so both
    // widgets agree.
    getElement("viSlider")
      .setProperty("value", "2.5")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "10")
      .setProperty("tooltip", "Initial speed of cannonball in km/s.");
    getElement("viValue")
      .setProperty("value", "2.5")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Initial speed of cannonball in km/s.");
    getElement("anglePanel")
      .setProperty("borderType", "ROUNDED_LINE");
    getElement("thetaLabel")
      .setProperty("text", " Launch Angle: ")
      .setProperty("tooltip", "Launch angle in degrees.");
    // Restores the -180 to 180 range and the starting angle of 0.
    getElement("thetaSlider")
      .setProperty("value", "0")
      .setProperty("minimum", "-180")
      .setProperty("maximum", "180")
      .setProperty("tooltip", "Launch angle in degrees.");
    getElement("thetaValue")
      .setProperty("format", "0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Launch angle in degrees.");
    getElement("mountainMenuBar");
    getElement("displayOptionsMenu")
      .setProperty("text", "Display Options")
      .setProperty("tooltip", "Options for display of graphics.");
    getElement("centerBox")
      .setProperty("text", "Show Center of Earth");
    getElement("velocityBox")
      .setProperty("text", "Show Velocity Vector");
    getElement("forceBox")
      .setProperty("text", "Show Force Vector");
    getElement("traceBox")
      .setProperty("text", "Trace Projectile\'s Path");
    getElement("diagramBox")
      .setProperty("text", "Show Newton\'s Diagram");
    getElement("modelOptionsMenu")
      .setProperty("text", "Model Options")
      .setProperty("tooltip", "Options for how to model the system.");
    getElement("passBox")
      .setProperty("text", "Let Projectile Pass Through Earth");
    getElement("pointBox")
      .setProperty("text", "Treat Earth As Point Mass")
      .setProperty("tooltip", "If not checked, earth is treated as a homogeneous sphere.");
    // Unblocks every variable so that the next propagateValues pass sends all model values out,
    // including any widget left blocked from before the reset.
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vi_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __fx_canBeChanged__ = true;
    __fy_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __pass_canBeChanged__ = true;
    __point_canBeChanged__ = true;
    __center_canBeChanged__ = true;
    __velocity_canBeChanged__ = true;
    __force_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __diagram_canBeChanged__ = true;

    // Called last, after the element properties and all block flags have been restored.
    super.reset();
  }


}
