/*
 * Builds the Swing window for the centripetal-force model and keeps its controls and the model's
 * public fields in step in both directions. The constructor resets the model, creates every
 * element on the Swing event thread, and then registers the nineteen variable names it listens to.
 * read(name) copies one control's value into the matching model field. propagateValues writes each
 * model field back into its control, except where blockVariable has paused that name. Drawing
 * elements bind to model values either by variable name or through "%...%" expressions that call
 * the model's helper methods. Button actions name model methods through the targets _simulation
 * and _model.
 */
package users.berry.timberlake.astronomy.CentripetalForce_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * View for the centripetal-force simulation. Controls are bound to model fields by the names used
 * in these strings. read(String) copies a control's value into the model, and propagateValues
 * copies model values into the controls.
 */
class CentripetalForceView extends EjsControl implements View {

  // Variable declarations
  private CentripetalForceSimulation _simulation = null;
  /**
   * Set once in the constructor from the simulation's model, and read(String) and propagateValues
   * go through it. The model gets this view back through its _view field.
   */
  private CentripetalForce _model = null;
  /**
   * Public handles to the built elements, filled by createControl from each element's getObject().
   * They stay null until createControl has run.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public ElementShape center;
  public ElementShape particle;
  public ElementArrow inertial;
  public ElementTrail path;
  public ElementArrow centripetal2;
  public ElementArrow displacement;
  public ElementArrow inertial2;
  public ElementArrow centripetal;
  public ElementArrow velocity;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JButton Clear;
  public JCheckBox VelocityBox;
  public JLabel aFieldLabel;
  public JTextField aField;
  public JLabel nk;
  public JTextField nkval;
  /**
   * One flag per bound variable. blockVariable clears it, and propagateValues then skips that
   * variable, so a value the user is editing is not overwritten by the model. read(String) and
   * reset set the flag back to true.
   */
  private boolean __t_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __vx_canBeChanged__ = true, __vy_canBeChanged__ = true, __ax_canBeChanged__ = true, __ay_canBeChanged__ = true, __dt_canBeChanged__ = true, __cdx_canBeChanged__ = true, __cdy_canBeChanged__ = true, __tdx_canBeChanged__ = true, __tdy_canBeChanged__ = true, __k_canBeChanged__ = true, __xc_canBeChanged__ = true, __yc_canBeChanged__ = true, __nk_canBeChanged__ = true, __vxc_canBeChanged__ = true, __vyc_canBeChanged__ = true, __showv_canBeChanged__ = true;

  // Method declarations

  public CentripetalForceView (final CentripetalForceSimulation _simulation, final String _name, final Frame _frame) {
    // The base class receives the simulation, name and frame first. The cast below throws
    // ClassCastException unless the simulation's model is a CentripetalForce.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (CentripetalForce) _simulation.getModel();
    // The model gets its reference to this view before _resetModel and initialize run.
    _model._view = this;
    // These target names are the prefixes used in the action strings and "%...%" expressions of
    // createControl, such as _model._method_for_resetButton_action(). Renaming a target breaks
    // every string that uses it.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Initialization methods called once
    _model._resetModel();
    initialize();
    // Creation of the control
    setUpdateSimulation(false);// Avoid the update of the simulation while we create it!
    // jnlp.codebase is usually absent. In that case System.getProperty returns null, the URL
    // constructor throws, and the empty catch leaves the codebase unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception _exc) { }
    update();
    // Swing components must be built on the event dispatch thread. From any other thread,
    // invokeAndWait blocks until createControl has finished, so the element fields are filled
    // before the menu entries and the second update run.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          createControl();
        }
      });
    }
    catch (InvocationTargetException _exc) {_exc.printStackTrace(); }
    catch (InterruptedException _exc) { _exc.printStackTrace(); }
    // If createControl threw or the wait was interrupted, the stack trace is printed and
    // construction still carries on with whatever elements were made.
    addElementsMenuEntries();
    // Final adjustments
    update();
    setUpdateSimulation(true);// We are going to start listening
    // Each listened name needs a matching branch in read(String), propagateValues and
    // blockVariable, plus its own canBeChanged flag. A name added in one place only is ignored by
    // the others.
    addListener("t");
    addListener("x");
    addListener("y");
    addListener("vx");
    addListener("vy");
    addListener("ax");
    addListener("ay");
    addListener("dt");
    addListener("cdx");
    addListener("cdy");
    addListener("tdx");
    addListener("tdy");
    addListener("k");
    addListener("xc");
    addListener("yc");
    addListener("nk");
    addListener("vxc");
    addListener("vyc");
    addListener("showv");
  }

  /**
   * All copying happens per variable in read(String).
   */
  public void read() { }

  /**
   * Copies one control value into the model field of the same name and lifts that variable's
   * block. k and nk are read as ints, showv as a boolean, and every other name as a double. The
   * names are distinct, so at most one branch matches, and an unknown name changes nothing.
   * Example: when nk's control holds 2, read("nk") sets _model.nk to 2 and __nk_canBeChanged__ to
   * true, so the next propagateValues may write nk again.
   */
  public void read(final String _var) {
    if ("t".equals(_var)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("x".equals(_var)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_var)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(_var)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_var)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if ("ax".equals(_var)) {
      _model.ax = getDouble("ax");
      __ax_canBeChanged__ = true;
    }
    if ("ay".equals(_var)) {
      _model.ay = getDouble("ay");
      __ay_canBeChanged__ = true;
    }
    if ("dt".equals(_var)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("cdx".equals(_var)) {
      _model.cdx = getDouble("cdx");
      __cdx_canBeChanged__ = true;
    }
    if ("cdy".equals(_var)) {
      _model.cdy = getDouble("cdy");
      __cdy_canBeChanged__ = true;
    }
    if ("tdx".equals(_var)) {
      _model.tdx = getDouble("tdx");
      __tdx_canBeChanged__ = true;
    }
    if ("tdy".equals(_var)) {
      _model.tdy = getDouble("tdy");
      __tdy_canBeChanged__ = true;
    }
    if ("k".equals(_var)) {
      _model.k = getInt("k");
      __k_canBeChanged__ = true;
    }
    if ("xc".equals(_var)) {
      _model.xc = getDouble("xc");
      __xc_canBeChanged__ = true;
    }
    if ("yc".equals(_var)) {
      _model.yc = getDouble("yc");
      __yc_canBeChanged__ = true;
    }
    if ("nk".equals(_var)) {
      _model.nk = getInt("nk");
      __nk_canBeChanged__ = true;
    }
    if ("vxc".equals(_var)) {
      _model.vxc = getDouble("vxc");
      __vxc_canBeChanged__ = true;
    }
    if ("vyc".equals(_var)) {
      _model.vyc = getDouble("vyc");
      __vyc_canBeChanged__ = true;
    }
    if ("showv".equals(_var)) {
      // showv comes from VelocityBox and is also the velocity arrow's visible property.
      _model.showv = getBoolean("showv");
      __showv_canBeChanged__ = true;
    }
  }

  /**
   * _isPlaying and _isPaused have no flags and are written on every pass, which keeps
   * playPauseButton's state in line with the simulation. Each model variable is written only while
   * its flag is true. Example: with __dt_canBeChanged__ false, aField keeps what the user typed
   * even though _model.dt differs, until read("dt") or reset sets the flag again.
   */
  public void propagateValues () {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__ax_canBeChanged__) setValue("ax",_model.ax);
    if (__ay_canBeChanged__) setValue("ay",_model.ay);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__cdx_canBeChanged__) setValue("cdx",_model.cdx);
    if (__cdy_canBeChanged__) setValue("cdy",_model.cdy);
    if (__tdx_canBeChanged__) setValue("tdx",_model.tdx);
    if (__tdy_canBeChanged__) setValue("tdy",_model.tdy);
    if (__k_canBeChanged__) setValue("k",_model.k);
    if (__xc_canBeChanged__) setValue("xc",_model.xc);
    if (__yc_canBeChanged__) setValue("yc",_model.yc);
    if (__nk_canBeChanged__) setValue("nk",_model.nk);
    if (__vxc_canBeChanged__) setValue("vxc",_model.vxc);
    if (__vyc_canBeChanged__) setValue("vyc",_model.vyc);
    if (__showv_canBeChanged__) setValue("showv",_model.showv);
  }

  /**
   * Marks a variable as being edited so propagateValues leaves its control alone. The model itself
   * is not touched. An unknown name is ignored, and calling it twice has the same effect as
   * calling it once.
   */
  public void blockVariable (String _var) {
    if ("t".equals(_var)) __t_canBeChanged__ = false;
    if ("x".equals(_var)) __x_canBeChanged__ = false;
    if ("y".equals(_var)) __y_canBeChanged__ = false;
    if ("vx".equals(_var)) __vx_canBeChanged__ = false;
    if ("vy".equals(_var)) __vy_canBeChanged__ = false;
    if ("ax".equals(_var)) __ax_canBeChanged__ = false;
    if ("ay".equals(_var)) __ay_canBeChanged__ = false;
    if ("dt".equals(_var)) __dt_canBeChanged__ = false;
    if ("cdx".equals(_var)) __cdx_canBeChanged__ = false;
    if ("cdy".equals(_var)) __cdy_canBeChanged__ = false;
    if ("tdx".equals(_var)) __tdx_canBeChanged__ = false;
    if ("tdy".equals(_var)) __tdy_canBeChanged__ = false;
    if ("k".equals(_var)) __k_canBeChanged__ = false;
    if ("xc".equals(_var)) __xc_canBeChanged__ = false;
    if ("yc".equals(_var)) __yc_canBeChanged__ = false;
    if ("nk".equals(_var)) __nk_canBeChanged__ = false;
    if ("vxc".equals(_var)) __vxc_canBeChanged__ = false;
    if ("vyc".equals(_var)) __vyc_canBeChanged__ = false;
    if ("showv".equals(_var)) __showv_canBeChanged__ = false;
  }

  /**
   * Builds every element once, in the order setViewLocale names them.
   */
  private void createControl() {
    // Hidden frame added before the visible ones. No element below names it as parent, and reset
    // leaves it alone.
    addElement(new ControlFrame(),"_TOP_SECRET_")
              .setProperty("waitForReset","true")
              .setProperty("visible","false")
              .setProperty("background","green")
              .setProperty("size","100,100");
    // Main window: the drawing panel fills its centre and buttonsPanel its south edge under the
    // border layout. Those children name "drawingFrame" as their parent, so it is created before
    // them.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("exit","true")
              .setProperty("waitForReset","true")
              .setProperty("title","Frame")
              .setProperty("layout","border")
              .setProperty("visible","true")
              .setProperty("size","614,592")
              .getObject();
    // Fixed square axes around the force centre: at the starting Δt the orbit spirals out from radius 10
    // and stays in view for about two turns.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","center")
              .setProperty("parent","drawingFrame")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false")
              .setProperty("minimumX","-40")
              .setProperty("maximumX","40")
              .setProperty("minimumY","-40")
              .setProperty("maximumY","40")
              .setProperty("square","true")
              .getObject();
    // Fixed black marker at the origin for the force centre, 0.3 units wide on an 80-unit panel.
    center = (ElementShape) addElement(new ControlShape2D(),"center")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","0")
              .setProperty("y","0")
              .setProperty("sizeX","0.3")
              .setProperty("sizeY","0.3")
              .setProperty("lineColor","black")
              .setProperty("fillColor","black")
              .getObject();
    // The particle is drawn at the animated position xc, yc, which the trail also follows.
    // inertial, centripetal and displacement start instead from the committed position x, y.
    particle = (ElementShape) addElement(new ControlShape2D(),"particle")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","xc")
              .setProperty("y","yc")
              .setProperty("sizeX","0.3")
              .setProperty("sizeY","0.3")
              .setProperty("style","ELLIPSE")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red")
              .getObject();
    // Tangent step: from the committed position along vx*dt, vy*dt.
    inertial = (ElementArrow) addElement(new ControlArrow2D(),"inertial")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","x")
              .setProperty("y","y")
              .setProperty("sizeX","tdx")
              .setProperty("sizeY","tdy")
              .setProperty("style","ARROW")
              .setProperty("lineColor","blue")
              .setProperty("fillColor","blue")
              .getObject();
    // The animated position, so the trail shows each tangent step and its centripetal turn.
    path = (ElementTrail) addElement(new ControlTrail2D(),"path")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("inputX","xc")
              .setProperty("inputY","yc")
              .setProperty("norepeat","true")
              .setProperty("lineColor","magenta")
              .getObject();
    // Centripetal step drawn from the tip of the tangent step.
    centripetal2 = (ElementArrow) addElement(new ControlArrow2D(),"centripetal2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","%_model._method_for_centripetal2_x()%")
              .setProperty("y","%_model._method_for_centripetal2_y()%")
              .setProperty("sizeX","cdx")
              .setProperty("sizeY","cdy")
              .setProperty("style","ARROW")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red")
              .getObject();
    // From the committed position to the animated one.
    displacement = (ElementArrow) addElement(new ControlArrow2D(),"displacement")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","x")
              .setProperty("y","y")
              .setProperty("sizeX","%_model._method_for_displacement_sizeX()%")
              .setProperty("sizeY","%_model._method_for_displacement_sizeY()%")
              .setProperty("style","ARROW")
              .setProperty("lineColor","black")
              .setProperty("fillColor","black")
              .getObject();
    // Tangent step drawn from the tip of the centripetal step.
    inertial2 = (ElementArrow) addElement(new ControlArrow2D(),"inertial2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","%_model._method_for_inertial2_x()%")
              .setProperty("y","%_model._method_for_inertial2_y()%")
              .setProperty("sizeX","tdx")
              .setProperty("sizeY","tdy")
              .setProperty("style","ARROW")
              .setProperty("lineColor","blue")
              .setProperty("fillColor","blue")
              .getObject();
    // Centripetal step: from the committed position along 0.5*a*dt*dt.
    centripetal = (ElementArrow) addElement(new ControlArrow2D(),"centripetal")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","x")
              .setProperty("y","y")
              .setProperty("sizeX","cdx")
              .setProperty("sizeY","cdy")
              .setProperty("style","ARROW")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red")
              .getObject();
    // Shown only while showv is true (the VelocityBox).
    velocity = (ElementArrow) addElement(new ControlArrow2D(),"velocity")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","xc")
              .setProperty("y","yc")
              .setProperty("sizeX","%_model._method_for_velocity_sizeX()%")
              .setProperty("sizeY","%_model._method_for_velocity_sizeY()%")
              .setProperty("visible","showv")
              .setProperty("style","ARROW")
              .setProperty("lineColor","green")
              .setProperty("fillColor","green")
              .getObject();
    // A 2x4 grid: the four buttons on the first row, the two labelled fields on the second.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","south")
              .setProperty("parent","drawingFrame")
              .setProperty("layout","GRID:2,4,0,0")
              .setProperty("borderType","LOWERED_ETCHED")
              .getObject();
    // Two-state control bound to _isPaused, which propagateValues writes on every pass. Its two
    // actions call the model's play and pause handlers.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","_isPaused")
              .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
              .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
              .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
              .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
              .getObject();
    // A click runs _model._method_for_resetButton_action(). The text "Initialize" is only the
    // label, which reset() restores.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Initialize")
              .setProperty("action","_model._method_for_resetButton_action()")
              .getObject();
    // A click runs _model._method_for_Clear_action(). The element name "Clear" must match the name
    // reset() passes to getElement.
    Clear = (JButton) addElement(new ControlButton(),"Clear")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Clear")
              .setProperty("action","_model._method_for_Clear_action()")
              .getObject();
    // Bound to showv, the same variable that drives the velocity arrow's visible property. Ticking
    // the box therefore shows or hides that arrow through the model value.
    VelocityBox = (JCheckBox) addElement(new ControlCheckBox(),"VelocityBox")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","showv")
              .setProperty("text","Show Velocity")
              .getObject();
    aFieldLabel = (JLabel) addElement(new ControlLabel(),"aFieldLabel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","$\\Delta$t (arb. units)=")
              .getObject();
    // dt has no starting value in the model, so this field's value is where it starts: 0.8 makes the
    // tangent step (4) and the centripetal fall (0.8) show at the start.
    aField = (JTextField) addElement(new ControlParsedNumberField(),"aField")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","dt")
              .setProperty("value","0.8")
              .getObject();
    // This label reuses the model variable's name as its element name. getElement("nk") finds this
    // label, while the model's nk is edited through nkval.
    nk = (JLabel) addElement(new ControlLabel(),"nk")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Substeps per step =")
              .getObject();
    // Bound to nk with no "value" property, so unlike aField its first number is the model's nk as
    // written by propagateValues. read("nk") turns it into an int with getInt.
    nkval = (JTextField) addElement(new ControlParsedNumberField(),"nkval")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","nk")
              .getObject();
  }

  /**
   * Restores only constant properties. Properties bound to variables are refreshed through
   * propagation. All variable blocks are then lifted.
   */
  public void reset() {
    // Each name passed to getElement must match the element name given to addElement in
    // createControl, since elements are looked up by that name.
    getElement("drawingFrame")
              .setProperty("title","Frame")
              .setProperty("visible","true");
    // Puts back the same fixed ±40 square axes that createControl set, with autoscale off.
    getElement("drawingPanel")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false")
              .setProperty("minimumX","-40")
              .setProperty("maximumX","40")
              .setProperty("minimumY","-40")
              .setProperty("maximumY","40")
              .setProperty("square","true");
    getElement("center")
              .setProperty("x","0")
              .setProperty("y","0")
              .setProperty("sizeX","0.3")
              .setProperty("sizeY","0.3")
              .setProperty("lineColor","black")
              .setProperty("fillColor","black");
    // Position is left out for the particle and for several arrows. Their x, y, xc and yc are
    // bound to the model and are rewritten from it.
    getElement("particle")
              .setProperty("sizeX","0.3")
              .setProperty("sizeY","0.3")
              .setProperty("style","ELLIPSE")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red");
    getElement("inertial")
              .setProperty("style","ARROW")
              .setProperty("lineColor","blue")
              .setProperty("fillColor","blue");
    getElement("path")
              .setProperty("norepeat","true")
              .setProperty("lineColor","magenta");
    getElement("centripetal2")
              .setProperty("style","ARROW")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red");
    getElement("displacement")
              .setProperty("style","ARROW")
              .setProperty("lineColor","black")
              .setProperty("fillColor","black");
    getElement("inertial2")
              .setProperty("style","ARROW")
              .setProperty("lineColor","blue")
              .setProperty("fillColor","blue");
    getElement("centripetal")
              .setProperty("style","ARROW")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red");
    getElement("velocity")
              .setProperty("style","ARROW")
              .setProperty("lineColor","green")
              .setProperty("fillColor","green");
    getElement("buttonsPanel")
              .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
              .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
              .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
              .setProperty("text","Initialize");
    getElement("Clear")
              .setProperty("text","Clear");
    getElement("VelocityBox")
              .setProperty("text","Show Velocity");
    getElement("aFieldLabel")
              .setProperty("text","$\\Delta$t (arb. units)=");
    // The field's value property goes back to 0.8, the same number dt's control was created with.
    getElement("aField")
              .setProperty("value","0.8");
    getElement("nk")
              .setProperty("text","Substeps per step =");
    getElement("nkval");
    // All blocks are lifted, so the next propagateValues writes every model variable to its
    // control and overwrites any edit still pending in a field.
    __t_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __cdx_canBeChanged__ = true;
    __cdy_canBeChanged__ = true;
    __tdx_canBeChanged__ = true;
    __tdy_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __xc_canBeChanged__ = true;
    __yc_canBeChanged__ = true;
    __nk_canBeChanged__ = true;
    __vxc_canBeChanged__ = true;
    __vyc_canBeChanged__ = true;
    __showv_canBeChanged__ = true;
    // The base reset runs last, after the constant properties and the flags are in place.
    super.reset();
  }

}
