/*
 * Ties the Eratosthenes model to a Swing window: a fixed-scale 2D drawing of the Earth, two
 * gnomons, two sunbeams and a shadow, a Display Options menu of checkboxes, and a bottom panel
 * with a distance slider and read-only readouts. The constructor links model and view, resets the
 * model, builds every control on the event dispatch thread, and only then registers the model
 * variable names. Control edits reach the model through read(String). propagateValues() copies
 * model values back to the controls, skipping any name that blockVariable() has blocked until
 * read(String) or reset() unblocks it. Element properties name model variables directly, or call
 * model methods through %_model...% strings.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * View for Eratosthenes. Each public model field is tied to the controls by its name. The name
 * must appear in the constructor's addListener calls, in read(String), propagateValues(),
 * blockVariable() and reset().
 */
class EratosthenesView extends EjsControl implements View {
  /**
   * Kept so that propagateValues can report the simulation's playing and paused state to the
   * controls on every pass.
   */
  private EratosthenesSimulation _simulation;
  /**
   * Model whose public fields read(String) writes and propagateValues reads; the constructor also
   * points the model's _view back at this view.
   */
  private Eratosthenes _model;

  // Variables
  private boolean __rE_canBeChanged__ = true;
  /**
   * Each of these flags, like the rE flag above, gates one model variable in propagateValues: true
   * sends the model value to the controls, and false, set by blockVariable, leaves the control's
   * current value alone. read(String) and reset set a flag back to true. All flags start true, so
   * the first propagation fills every control.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __xSB_canBeChanged__ = true;
  private boolean __ySB_canBeChanged__ = true;
  private boolean __xh_canBeChanged__ = true;
  private boolean __yh_canBeChanged__ = true;
  private boolean __xt_canBeChanged__ = true;
  private boolean __yt_canBeChanged__ = true;
  private boolean __thrad_canBeChanged__ = true;
  private boolean __L_canBeChanged__ = true;
  private boolean __ls_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __circE_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __showEarth_canBeChanged__ = true;
  private boolean __showBeams_canBeChanged__ = true;
  private boolean __showCenter_canBeChanged__ = true;
  private boolean __showLength_canBeChanged__ = true;
  private boolean __showAngle_canBeChanged__ = true;

  // Elements
  public java.awt.Component eratosthenesFrame;
  /**
   * These public fields, like eratosthenesFrame above, hold the components that createControl
   * builds, taken from each element's getObject() and cast to its Swing or drawing type; they stay
   * null until createControl has run.
   */
  public javax.swing.JMenuBar eratosthenesMenuBar;
  public javax.swing.JMenu displayOptionsMenu;
  public javax.swing.JCheckBoxMenuItem showEarthBox;
  public javax.swing.JCheckBoxMenuItem showLengthBox;
  public javax.swing.JCheckBoxMenuItem showAngleBox;
  public javax.swing.JCheckBoxMenuItem showBeamsBox;
  public javax.swing.JCheckBoxMenuItem showCenterBox;
  public org.opensourcephysics.drawing2d.DrawingPanel2D eratosthenesDrawingPanel;
  public org.opensourcephysics.drawing2d.ElementSegment fixedSunBeam;
  public org.opensourcephysics.drawing2d.ElementSegment moveableSunBeam;
  public org.opensourcephysics.drawing2d.ElementSegment fixedGnomon;
  public org.opensourcephysics.drawing2d.ElementSegment moveableGnomon;
  public org.opensourcephysics.drawing2d.ElementShape earthDisk;
  public org.opensourcephysics.drawing2d.ElementShape earthCenter;
  public org.opensourcephysics.drawing2d.ElementSegment shadowLine;
  public javax.swing.JPanel bottomPanel;
  public javax.swing.JPanel distancePanel;
  public javax.swing.JLabel distanceLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble distanceSlider;
  public javax.swing.JTextField aField;
  public javax.swing.JPanel shadowLengthPanel;
  public javax.swing.JLabel shadowText;
  public javax.swing.JTextField shadowValue;
  public javax.swing.JLabel shadowUnits;
  public javax.swing.JPanel anglePanel;
  public javax.swing.JLabel angleText;
  public javax.swing.JTextField angleValue;
  public javax.swing.JLabel angleUnits;

  /**
   * Construction order matters: the model is reset and the view initialized before any control
   * exists, the controls are built with simulation updates switched off, and the variable
   * listeners are added last.
   */
  public EratosthenesView(EratosthenesSimulation _simulation, String _string, java.awt.Frame _frame) {
    super(_simulation, _string, _frame);
    this._simulation = _simulation;
    // The simulation must supply an Eratosthenes model; any other model type fails this cast and
    // stops construction.
    _model = (Eratosthenes) _simulation.getModel();
    // Gives the model a back-reference, so model code can reach this view and its elements.
    _model._view = this;
    // Registers the model under the name "_model", the same name that the %_model._method_for_...%
    // property strings in createControl begin with.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize() and before any control exists, so the first update()
    // below works from the model's starting values.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false); // turn off updateSimulation
    // If the jnlp.codebase system property is unset, getProperty returns null, the URL constructor
    // throws, and the empty catch leaves the user codebase unchanged.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}

    update();

    // Create the User GUI
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks until createControl has finished on the event thread, so the menu
      // entries and the update that follow see every element. If createControl throws, the
      // InvocationTargetException is only printed, and construction carries on without the
      // elements not yet added.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }});}
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Add the menu entries for the elements
    addElementsMenuEntries();
    // Now that the controls exist, this update lets the model's values reach them before
    // simulation updates are switched on again.
    update();
    setUpdateSimulation(true); // and on again
    // Listeners are added only after the controls are built. Each name here matches one branch in
    // read(String), blockVariable and propagateValues, and one flag cleared in reset.
    addListener("rE");
    addListener("x");
    addListener("y");
    addListener("xSB");
    addListener("ySB");
    addListener("xh");
    addListener("yh");
    addListener("xt");
    addListener("yt");
    addListener("thrad");
    addListener("L");
    addListener("ls");
    addListener("d");
    addListener("circE");
    addListener("theta");
    addListener("showEarth");
    addListener("showBeams");
    addListener("showCenter");
    addListener("showLength");
    addListener("showAngle");
  }

  /**
   * The no-argument form moves nothing; every value travels from control to model by name through
   * read(String).
   */
  public void read() {
  }

  /**
   * Copies one control value into the matching model field, using getBoolean for the show flags
   * and getDouble for the rest, then unblocks that name so the next propagateValues sends the
   * model value again. The branches compare with the literal on the left, so a null or unknown
   * name matches nothing and changes nothing. For example, dragging the slider to 5000 leads to
   * read("d"), which sets _model.d to 5000 and sets __d_canBeChanged__ back to true.
   */
  public void read(String _name) {
    if("rE".equals(_name)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("xSB".equals(_name)) {
      _model.xSB = getDouble("xSB");
      __xSB_canBeChanged__ = true;
    }
    if("ySB".equals(_name)) {
      _model.ySB = getDouble("ySB");
      __ySB_canBeChanged__ = true;
    }
    if("xh".equals(_name)) {
      _model.xh = getDouble("xh");
      __xh_canBeChanged__ = true;
    }
    if("yh".equals(_name)) {
      _model.yh = getDouble("yh");
      __yh_canBeChanged__ = true;
    }
    if("xt".equals(_name)) {
      _model.xt = getDouble("xt");
      __xt_canBeChanged__ = true;
    }
    if("yt".equals(_name)) {
      _model.yt = getDouble("yt");
      __yt_canBeChanged__ = true;
    }
    if("thrad".equals(_name)) {
      _model.thrad = getDouble("thrad");
      __thrad_canBeChanged__ = true;
    }
    if("L".equals(_name)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if("ls".equals(_name)) {
      _model.ls = getDouble("ls");
      __ls_canBeChanged__ = true;
    }
    if("d".equals(_name)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if("circE".equals(_name)) {
      _model.circE = getDouble("circE");
      __circE_canBeChanged__ = true;
    }
    if("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("showEarth".equals(_name)) {
      _model.showEarth = getBoolean("showEarth");
      __showEarth_canBeChanged__ = true;
    }
    if("showBeams".equals(_name)) {
      _model.showBeams = getBoolean("showBeams");
      __showBeams_canBeChanged__ = true;
    }
    if("showCenter".equals(_name)) {
      _model.showCenter = getBoolean("showCenter");
      __showCenter_canBeChanged__ = true;
    }
    if("showLength".equals(_name)) {
      _model.showLength = getBoolean("showLength");
      __showLength_canBeChanged__ = true;
    }
    if("showAngle".equals(_name)) {
      _model.showAngle = getBoolean("showAngle");
      __showAngle_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() {
    // The playing and paused states are sent on every pass, with no flag to block them.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each variable is pushed only while its flag is true. For example, after blockVariable("d")
    // the d line below is skipped, so the slider and field keep the user's value even if the model
    // changes d, until read("d") or reset() sets the flag back.
    if(__rE_canBeChanged__) setValue("rE", _model.rE);
    if(__x_canBeChanged__) setValue("x", _model.x);
    if(__y_canBeChanged__) setValue("y", _model.y);
    if(__xSB_canBeChanged__) setValue("xSB", _model.xSB);
    if(__ySB_canBeChanged__) setValue("ySB", _model.ySB);
    if(__xh_canBeChanged__) setValue("xh", _model.xh);
    if(__yh_canBeChanged__) setValue("yh", _model.yh);
    if(__xt_canBeChanged__) setValue("xt", _model.xt);
    if(__yt_canBeChanged__) setValue("yt", _model.yt);
    if(__thrad_canBeChanged__) setValue("thrad", _model.thrad);
    if(__L_canBeChanged__) setValue("L", _model.L);
    if(__ls_canBeChanged__) setValue("ls", _model.ls);
    if(__d_canBeChanged__) setValue("d", _model.d);
    if(__circE_canBeChanged__) setValue("circE", _model.circE);
    if(__theta_canBeChanged__) setValue("theta", _model.theta);
    if(__showEarth_canBeChanged__) setValue("showEarth", _model.showEarth);
    if(__showBeams_canBeChanged__) setValue("showBeams", _model.showBeams);
    if(__showCenter_canBeChanged__) setValue("showCenter", _model.showCenter);
    if(__showLength_canBeChanged__) setValue("showLength", _model.showLength);
    if(__showAngle_canBeChanged__) setValue("showAngle", _model.showAngle);
  }

  /**
   * Blocks model-to-control propagation for one name. Unknown or null names are ignored, and
   * blocking a name twice has the same effect as blocking it once.
   */
  public void blockVariable(String _name) {
    if("rE".equals(_name)) __rE_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("xSB".equals(_name)) __xSB_canBeChanged__ = false;
    if("ySB".equals(_name)) __ySB_canBeChanged__ = false;
    if("xh".equals(_name)) __xh_canBeChanged__ = false;
    if("yh".equals(_name)) __yh_canBeChanged__ = false;
    if("xt".equals(_name)) __xt_canBeChanged__ = false;
    if("yt".equals(_name)) __yt_canBeChanged__ = false;
    if("thrad".equals(_name)) __thrad_canBeChanged__ = false;
    if("L".equals(_name)) __L_canBeChanged__ = false;
    if("ls".equals(_name)) __ls_canBeChanged__ = false;
    if("d".equals(_name)) __d_canBeChanged__ = false;
    if("circE".equals(_name)) __circE_canBeChanged__ = false;
    if("theta".equals(_name)) __theta_canBeChanged__ = false;
    if("showEarth".equals(_name)) __showEarth_canBeChanged__ = false;
    if("showBeams".equals(_name)) __showBeams_canBeChanged__ = false;
    if("showCenter".equals(_name)) __showCenter_canBeChanged__ = false;
    if("showLength".equals(_name)) __showLength_canBeChanged__ = false;
    if("showAngle".equals(_name)) __showAngle_canBeChanged__ = false;
  }

  /**
   * Builds every element in one pass and must run on the event dispatch thread, which the
   * constructor ensures. Each element is added after the element named in its "parent" property.
   * Its "variable" property names one of the listener names, so a user edit goes through
   * read(String), and every element gets the same "_ejs_SecondAction_" of
   * updateAfterModelAction().
   */
  private void createControl() {
    // A hidden 100 by 100 frame, registered under the name "_TOP_SECRET_" with waitForReset set;
    // no field holds it, and no element in this class names it as a parent.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");

    // The main window uses a border layout: the menu bar sits north, the drawing panel in the
    // centre and bottomPanel south. Setting exit to true ties closing it to ending the program.
    eratosthenesFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "eratosthenesFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Eratosthenes Measures Earth")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "17,34")
      .setProperty("size", "591,635")
      .getObject();
    // The menu bar is attached to eratosthenesFrame by its name, so the frame must already have
    // been added, as it is just above.
    eratosthenesMenuBar = (javax.swing.JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "eratosthenesMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "eratosthenesFrame")
      .getObject();
    // Holds the five checkbox items below, in the order they are added here.
    displayOptionsMenu = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "displayOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesMenuBar")
      .setProperty("text", "Display Options")
      .getObject();
    // Bound to showEarth, the same variable that sets earthDisk's visibility. Unticking it sends
    // false through read("showEarth"), and the next propagation hides the disk.
    showEarthBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEarthBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEarth")
      .setProperty("text", "Show Earth")
      .setProperty("tooltip", "Deselect this option to hide Earth for a better view of the geometry.")
      .getObject();
    // Bound to showLength, which also sets the visibility of shadowLengthPanel, so this item shows
    // or hides that whole readout row.
    showLengthBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showLengthBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showLength")
      .setProperty("text", "Show Length of Shadow")
      .setProperty("tooltip", "Displays a panel at the bottom of the window that gives the length of the shadow.")
      .getObject();
    // Bound to showAngle, which also drives the visibility of anglePanel in the bottom panel.
    showAngleBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showAngleBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showAngle")
      .setProperty("text", "Show Angle Between Gnomons")
      .setProperty("tooltip", "Displays a panel at the bottom of the window that shows the angle between the gnomons.")
      .getObject();
    // Bound to showBeams, which sets the visibility of both fixedSunBeam and moveableSunBeam
    // together.
    showBeamsBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showBeamsBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showBeams")
      .setProperty("text", "Show Sunbeams")
      .getObject();
    // Bound to showCenter, which sets the visibility of the red earthCenter marker.
    showCenterBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showCenterBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showCenter")
      .setProperty("text", "Show Center of Earth")
      .getObject();
    // Fixed scale: the Earth's centre sits near the lower left corner, so the first quadrant of
    // the Earth with both gnomons fills the panel.
    eratosthenesDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "eratosthenesDrawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "eratosthenesFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-2")
      .setProperty("maximumX", "%_model._method_for_eratosthenesDrawingPanel_maximumX()%")
      .setProperty("minimumY", "%_model._method_for_eratosthenesDrawingPanel_minimumY()%")
      .setProperty("maximumY", "12")
      .setProperty("square", "true")
      .setProperty("background", "white")
      .getObject();
    // Both beams come from the far source at (xSB, ySB): one to the Earth's centre past the fixed
    // gnomon, the other to (0, yt) past the tip of the moveable gnomon.
    fixedSunBeam = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "fixedSunBeam")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "xSB")
      .setProperty("y", "ySB")
      .setProperty("sizeX", "%_model._method_for_fixedSunBeam_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_fixedSunBeam_sizeY()%")
      .setProperty("visible", "showBeams")
      .setProperty("lineColor", "orange")
      .getObject();
    // Shares its start point (xSB, ySB), colour and showBeams visibility with fixedSunBeam; only
    // the size expressions differ, and the model computes them.
    moveableSunBeam = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "moveableSunBeam")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "xSB")
      .setProperty("y", "ySB")
      .setProperty("sizeX", "%_model._method_for_moveableSunBeam_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_moveableSunBeam_sizeY()%")
      .setProperty("visible", "showBeams")
      .setProperty("lineColor", "orange")
      .getObject();
    // The gnomons run from the Earth's centre to their tips; the Earth disk, drawn after them,
    // covers all but the part above the surface.
    fixedGnomon = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "fixedGnomon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "%_model._method_for_fixedGnomon_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "black")
      .setProperty("lineWidth", "2")
      .getObject();
    // Unlike fixedGnomon, which lies along the x axis with sizeY 0, this gnomon takes its extent
    // straight from the model's xt and yt, so its tip is at (xt, yt).
    moveableGnomon = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "moveableGnomon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "xt")
      .setProperty("sizeY", "yt")
      .setProperty("lineColor", "black")
      .setProperty("lineWidth", "2")
      .getObject();
    // Placed at the origin, the same point as the gnomons' start, with its size supplied by model
    // methods. Because it is added after both gnomons, it is drawn over them. It is hidden when
    // showEarth is false.
    earthDisk = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "earthDisk")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "%_model._method_for_earthDisk_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_earthDisk_sizeY()%")
      .setProperty("visible", "showEarth")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // A red marker at the origin, with its size from model methods, added after earthDisk so that
    // it is drawn on top of it.
    earthCenter = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "earthCenter")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "%_model._method_for_earthCenter_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_earthCenter_sizeY()%")
      .setProperty("visible", "showCenter")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // The shadow starts at the base (x, y) of the moveable gnomon and lies along the surface.
    shadowLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "shadowLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eratosthenesDrawingPanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "%_model._method_for_shadowLine_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_shadowLine_sizeY()%")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("lineWidth", "3")
      .getObject();
    // The vertical box stacks its children in the order they are added: the distance row, then the
    // shadow row, then the angle row.
    bottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "bottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "eratosthenesFrame")
      .setProperty("layout", "VBOX")
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    // In this border layout, the label sits west, the slider in the centre and the number field
    // east.
    distancePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "distancePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "border")
      .getObject();
    distanceLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "distanceLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "distancePanel")
      .setProperty("text", " Distance: ")
      .setProperty("tooltip", "Distance (in km) between the two gnomons.")
      .getObject();
    // d stays below a quarter of the circumference (10007.5 km), where the shadow grows without
    // bound.
    distanceSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "distanceSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "distancePanel")
      .setProperty("variable", "d")
      .setProperty("minimum", "0")
      .setProperty("maximum", "10000")
      .setProperty("tooltip", "Distance (in km) between the two gnomons.")
      .getObject();
    // Bound to the same variable d as distanceSlider. A value typed here and a slider drag both go
    // through read("d"), and propagation then updates the other control. The field shows d with
    // one decimal place.
    aField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "aField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "distancePanel")
      .setProperty("variable", "d")
      .setProperty("format", "0.0")
      .setProperty("columns", "6")
      .setProperty("tooltip", "Distance (in km) between the two gnomons.")
      .getObject();
    // The whole row appears or disappears with showLength; it starts hidden if the model's
    // showLength is false.
    shadowLengthPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "shadowLengthPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "FLOW:center,0,0")
      .setProperty("visible", "showLength")
      .getObject();
    shadowText = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "shadowText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "shadowLengthPanel")
      .setProperty("text", " The length of the top gnomon's shadow is ")
      .getObject();
    // A read-only display of ls to three decimals. Since it is not editable, ls changes only
    // through the model, never from this field.
    shadowValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "shadowValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "shadowLengthPanel")
      .setProperty("variable", "ls")
      .setProperty("editable", "false")
      .setProperty("format", "0.000")
      .setProperty("columns", "5")
      .getObject();
    shadowUnits = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "shadowUnits")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "shadowLengthPanel")
      .setProperty("text", " times the length of the top gnomon.        ")
      .getObject();
    // Shown only while showAngle is true, in the same way as shadowLengthPanel is tied to
    // showLength.
    anglePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "anglePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "FLOW:center,0,0")
      .setProperty("visible", "showAngle")
      .getObject();
    angleText = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "angleText")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "anglePanel")
      .setProperty("text", " The angle between the sunbeam and the top gnomon is ")
      .getObject();
    // A read-only display of theta to one decimal place, followed by the "degrees" label.
    angleValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "angleValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "anglePanel")
      .setProperty("variable", "theta")
      .setProperty("editable", "false")
      .setProperty("format", "0.0")
      .setProperty("columns", "5")
      .getObject();
    angleUnits = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "angleUnits")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "anglePanel")
      .setProperty("text", " degrees.                               ")
      .getObject();
  }

  /**
   * Restores the constant properties of each element; linked ones are refilled by propagation.
   */
  @Override
  public void reset() {
    // Only literal property values are restored here. Properties bound to variables or %...%
    // expressions, such as the frame's size-related panel limits and element visibility, are left
    // for propagation.
    getElement("eratosthenesFrame")
      .setProperty("title", "Eratosthenes Measures Earth")
      .setProperty("visible", "true");
    // Looked up with no property set, because the menu bar has only its position and parent, which
    // reset does not change; the same holds for distancePanel, shadowLengthPanel and anglePanel
    // below.
    getElement("eratosthenesMenuBar");
    getElement("displayOptionsMenu")
      .setProperty("text", "Display Options");
    getElement("showEarthBox")
      .setProperty("text", "Show Earth")
      .setProperty("tooltip", "Deselect this option to hide Earth for a better view of the geometry.");
    getElement("showLengthBox")
      .setProperty("text", "Show Length of Shadow")
      .setProperty("tooltip", "Displays a panel at the bottom of the window that gives the length of the shadow.");
    getElement("showAngleBox")
      .setProperty("text", "Show Angle Between Gnomons")
      .setProperty("tooltip", "Displays a panel at the bottom of the window that shows the angle between the gnomons.");
    getElement("showBeamsBox")
      .setProperty("text", "Show Sunbeams");
    getElement("showCenterBox")
      .setProperty("text", "Show Center of Earth");
    // Restores only the fixed limits, minimumX -2 and maximumY 12; maximumX and minimumY come from
    // model methods, so they are left unset here.
    getElement("eratosthenesDrawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-2")
      .setProperty("maximumY", "12")
      .setProperty("square", "true")
      .setProperty("background", "white");
    getElement("fixedSunBeam")
      .setProperty("lineColor", "orange");
    getElement("moveableSunBeam")
      .setProperty("lineColor", "orange");
    // Restores the gnomon's start at the origin and its zero vertical extent; sizeX, which comes
    // from a model method, is left out.
    getElement("fixedGnomon")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "black")
      .setProperty("lineWidth", "2");
    getElement("moveableGnomon")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("lineColor", "black")
      .setProperty("lineWidth", "2");
    getElement("earthDisk")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("earthCenter")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("shadowLine")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("lineWidth", "3");
    getElement("bottomPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("distancePanel");
    getElement("distanceLabel")
      .setProperty("text", " Distance: ")
      .setProperty("tooltip", "Distance (in km) between the two gnomons.");
    // The slider's range returns to 0 through 10000; its value follows the model's d through
    // propagation.
    getElement("distanceSlider")
      .setProperty("minimum", "0")
      .setProperty("maximum", "10000")
      .setProperty("tooltip", "Distance (in km) between the two gnomons.");
    getElement("aField")
      .setProperty("format", "0.0")
      .setProperty("columns", "6")
      .setProperty("tooltip", "Distance (in km) between the two gnomons.");
    getElement("shadowLengthPanel");
    getElement("shadowText")
      .setProperty("text", " The length of the top gnomon's shadow is ");
    getElement("shadowValue")
      .setProperty("editable", "false")
      .setProperty("format", "0.000")
      .setProperty("columns", "5");
    getElement("shadowUnits")
      .setProperty("text", " times the length of the top gnomon.        ");
    getElement("anglePanel");
    getElement("angleText")
      .setProperty("text", " The angle between the sunbeam and the top gnomon is ");
    getElement("angleValue")
      .setProperty("editable", "false")
      .setProperty("format", "0.0")
      .setProperty("columns", "5");
    getElement("angleUnits")
      .setProperty("text", " degrees.                               ");
    // Every flag is set back to true, so no variable blocked before the reset stays blocked after
    // it.
    __rE_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __xSB_canBeChanged__ = true;
    __ySB_canBeChanged__ = true;
    __xh_canBeChanged__ = true;
    __yh_canBeChanged__ = true;
    __xt_canBeChanged__ = true;
    __yt_canBeChanged__ = true;
    __thrad_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __ls_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __circE_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __showEarth_canBeChanged__ = true;
    __showBeams_canBeChanged__ = true;
    __showCenter_canBeChanged__ = true;
    __showLength_canBeChanged__ = true;
    __showAngle_canBeChanged__ = true;
    // Called only after the constant properties and flags are restored.
    super.reset();
  }
}
