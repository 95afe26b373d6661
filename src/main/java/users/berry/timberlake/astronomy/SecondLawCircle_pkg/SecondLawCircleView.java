/*
 * Connects a SecondLawCircle model to an EJS view built from Swing and Open Source Physics drawing
 * elements. The view has two windows. One draws a red polygon, a Sun at the origin, two planets
 * and a "deferent" particle, with play/pause, reset and eccentricity controls. The other traces r
 * and A against t. Data moves both ways by name. propagateValues copies model fields into view
 * values, and read(String) copies edited values back into the model. blockVariable and the
 * per-variable flags stop the model from overwriting a value the view is holding. The constructor
 * resets the model, builds the controls on the Swing event thread, then enables simulation updates
 * and registers listeners.
 */
package users.berry.timberlake.astronomy.SecondLawCircle_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
  *  The SecondLawCircleView class reads information from the SecondLawCircleSimulation
  *  model and puts the needed information on screen.
  *
**/

class SecondLawCircleView extends EjsControl implements View {

  // --------------------------
  //  Variables
  // --------------------------
  
  private SecondLawCircleSimulation _simulation = null;
  /**
   * Both references are set once in the constructor. read and propagateValues access the model's
   * public fields directly, so a field renamed in SecondLawCircle must be renamed in every string
   * and assignment here.
   */
  private SecondLawCircle _model = null;

  /**
   * These are handles to the underlying Swing and drawing objects. Each is assigned in
   * createControl from its element's getObject(), so they stay null until createControl has run.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public InteractivePoligon triangle;
  public InteractiveParticle deferent;
  public InteractiveParticle Sun;
  public InteractiveParticle Planet;
  public InteractiveParticle Planet2;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton resetButton;
  public JLabel xE_label;
  public JTextField xE;
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace plot2;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace plot;

  // --------------------------
  //  Flags for variables defined in Modeling Tab and changeable in View Tab
  // --------------------------

  private boolean __rD_canBeChanged__ = true;
  /**
   * There is one flag per model variable; the group starts with rD just above. While a flag is
   * true, propagateValues pushes the model value into the view. blockVariable sets it false, and
   * read(String) for that name or reset() sets it true again. A new model variable needs a flag
   * here plus matching lines in the constructor, read, propagateValues, blockVariable and reset.
   */
  private boolean __wD_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __npts_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __nl_canBeChanged__ = true;
  private boolean __wl_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __ang2_canBeChanged__ = true;
  private boolean __rs_canBeChanged__ = true;
  private boolean __A_canBeChanged__ = true;
  private boolean __xt_canBeChanged__ = true;
  private boolean __yt_canBeChanged__ = true;
  private boolean __r2_canBeChanged__ = true;
  private boolean __xa_canBeChanged__ = true;
  private boolean __ya_canBeChanged__ = true;
  private boolean __ra_canBeChanged__ = true;
  private boolean __anga_canBeChanged__ = true;
  private boolean __xb_canBeChanged__ = true;
  private boolean __yb_canBeChanged__ = true;
  private boolean __angb_canBeChanged__ = true;
  private boolean __rb_canBeChanged__ = true;
  private boolean __rab_canBeChanged__ = true;


  // --------------------------
  //  Constructor
  // --------------------------

  /**
    * The SecondLawCircleView class constructor
    * @param simulation the OSPSimulation
    * @param _viewName the name of the view
    * @param _frame the frame for this view.
    */
  public SecondLawCircleView (final SecondLawCircleSimulation simulation, final String _viewName, Frame _frame) {
    super(simulation,_viewName, _frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is a SecondLawCircle; any other model throws
    // ClassCastException and aborts construction. Storing this view in _model._view gives the
    // model a reference back to it.
    _model = (SecondLawCircle) simulation.getModel();
    _model._view = this;
    // The simulation and model are registered under "_simulation" and "_model". These are the
    // prefixes used by the action strings and the "%...%" property values in createControl.
    this.addTarget("_simulation",_simulation);
    this.addTarget("_model",_model);
    // The model is reset before initialize() and the first update(), so the first values the view
    // receives are the reset ones.
    _model._resetModel();
    // --------------------------
    //  Initializing GUI variables
    // --------------------------
    initialize();
    // Simulation updates stay switched off while the view is being built and are switched back on
    // near the end of the constructor.
    setUpdateSimulation(false);
    // When jnlp.codebase is not set, System.getProperty returns null and the URL constructor
    // throws. The exception is ignored, so the user codebase is simply left unset and construction
    // goes on.
    try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
    catch (Exception _exc) { }
    update();
    // --------------------------
    //  Creating GUI controls
    // --------------------------
    if (SwingUtilities.isEventDispatchThread()) createControl(); else
    try { SwingUtilities.invokeAndWait(new Runnable() {
          // Swing components are created on the event dispatch thread. From any other thread,
          // invokeAndWait blocks until createControl finishes, so the update() below always sees
          // the elements. Both exceptions are only printed, so construction continues even if
          // createControl failed.
          public void run() { createControl(); }
      });
    } catch (java.lang.reflect.InvocationTargetException ite) {ite.printStackTrace()
      ;} catch (InterruptedException ie) {ie.printStackTrace();}
    // --------------------------
    //  Final operations
    // --------------------------
    this.addElementsMenuEntries();
    // This second update runs after the controls exist, so they show current model values before
    // simulation updates are turned back on.
    update();
    setUpdateSimulation(true);
    // --------------------------
    //  Adding listeners for updating model variables
    // --------------------------
    addListener("rD");
    // Listeners are added for all 31 names, starting with rD above, in the same order as the
    // flags. Each string must match the name tested in read(String) and the one used in
    // propagateValues.
    addListener("wD");
    addListener("t");
    addListener("dt");
    addListener("dist");
    addListener("xE");
    addListener("npts");
    addListener("y");
    addListener("x");
    addListener("ang");
    addListener("nl");
    addListener("wl");
    addListener("v");
    addListener("r");
    addListener("x2");
    addListener("y2");
    addListener("ang2");
    addListener("rs");
    addListener("A");
    addListener("xt");
    addListener("yt");
    addListener("r2");
    addListener("xa");
    addListener("ya");
    addListener("ra");
    addListener("anga");
    addListener("xb");
    addListener("yb");
    addListener("angb");
    addListener("rb");
    addListener("rab");
  }

  // --------------------------
  //  Protocol for reading model variables
  // --------------------------

  // Variables are read one at a time through read(String)
  public void read() { }

  /**
   * Copies one named value from the view into the model and lowers the block on it by setting its
   * flag true. Each name is tested by its own if, so an unknown name does nothing. Scalars use
   * getDouble, except npts and nl, which use getInt.
   */
  public void read (String _name)	{

    if ("rD".equals(_name)) { _model.rD = getDouble("rD"); __rD_canBeChanged__ = true; }
    if ("wD".equals(_name)) { _model.wD = getDouble("wD"); __wD_canBeChanged__ = true; }
    if ("t".equals(_name)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
    if ("dt".equals(_name)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
    if ("dist".equals(_name)) { _model.dist = getDouble("dist"); __dist_canBeChanged__ = true; }
    if ("xE".equals(_name)) { _model.xE = getDouble("xE"); __xE_canBeChanged__ = true; }
    if ("npts".equals(_name)) { _model.npts = getInt("npts"); __npts_canBeChanged__ = true; }
    if ("y".equals(_name)) {
      // Array values are copied element by element into the model's existing array, so the array
      // is never replaced or resized. Only the shorter length is copied. For example, a view array
      // of 5 into a model array of 3 copies 3. A view array of 2 into 3 copies 2 and leaves the
      // model's last entry unchanged.
      double[] _value = (double[])getValue("y").getObject();
      int _length = _value.length;
      if (_length>_model.y.length) _length = _model.y.length;
      for (int i = 0;i<_length;i++)	_model.y[i] = _value[i];
      __y_canBeChanged__ = true;
    }

    if ("x".equals(_name)) {
      // This is the same truncated element-by-element copy as for y, into the model's x array.
      double[] _value = (double[])getValue("x").getObject();
      int _length = _value.length;
      if (_length>_model.x.length) _length = _model.x.length;
      for (int i = 0;i<_length;i++)	_model.x[i] = _value[i];
      __x_canBeChanged__ = true;
    }

    if ("ang".equals(_name)) { _model.ang = getDouble("ang"); __ang_canBeChanged__ = true; }
    if ("nl".equals(_name)) { _model.nl = getInt("nl"); __nl_canBeChanged__ = true; }
    if ("wl".equals(_name)) { _model.wl = getDouble("wl"); __wl_canBeChanged__ = true; }
    if ("v".equals(_name)) { _model.v = getDouble("v"); __v_canBeChanged__ = true; }
    if ("r".equals(_name)) { _model.r = getDouble("r"); __r_canBeChanged__ = true; }
    if ("x2".equals(_name)) { _model.x2 = getDouble("x2"); __x2_canBeChanged__ = true; }
    if ("y2".equals(_name)) { _model.y2 = getDouble("y2"); __y2_canBeChanged__ = true; }
    if ("ang2".equals(_name)) { _model.ang2 = getDouble("ang2"); __ang2_canBeChanged__ = true; }
    if ("rs".equals(_name)) { _model.rs = getDouble("rs"); __rs_canBeChanged__ = true; }
    if ("A".equals(_name)) { _model.A = getDouble("A"); __A_canBeChanged__ = true; }
    if ("xt".equals(_name)) {
      // xt and yt use the same copy, bounded by the length of the model's own arrays.
      double[] _value = (double[])getValue("xt").getObject();
      int _length = _value.length;
      if (_length>_model.xt.length) _length = _model.xt.length;
      for (int i = 0;i<_length;i++)	_model.xt[i] = _value[i];
      __xt_canBeChanged__ = true;
    }

    if ("yt".equals(_name)) {
      double[] _value = (double[])getValue("yt").getObject();
      int _length = _value.length;
      if (_length>_model.yt.length) _length = _model.yt.length;
      for (int i = 0;i<_length;i++)	_model.yt[i] = _value[i];
      __yt_canBeChanged__ = true;
    }

    if ("r2".equals(_name)) { _model.r2 = getDouble("r2"); __r2_canBeChanged__ = true; }
    if ("xa".equals(_name)) { _model.xa = getDouble("xa"); __xa_canBeChanged__ = true; }
    if ("ya".equals(_name)) { _model.ya = getDouble("ya"); __ya_canBeChanged__ = true; }
    if ("ra".equals(_name)) { _model.ra = getDouble("ra"); __ra_canBeChanged__ = true; }
    if ("anga".equals(_name)) { _model.anga = getDouble("anga"); __anga_canBeChanged__ = true; }
    if ("xb".equals(_name)) { _model.xb = getDouble("xb"); __xb_canBeChanged__ = true; }
    if ("yb".equals(_name)) { _model.yb = getDouble("yb"); __yb_canBeChanged__ = true; }
    if ("angb".equals(_name)) { _model.angb = getDouble("angb"); __angb_canBeChanged__ = true; }
    if ("rb".equals(_name)) { _model.rb = getDouble("rb"); __rb_canBeChanged__ = true; }
    if ("rab".equals(_name)) { _model.rab = getDouble("rab"); __rab_canBeChanged__ = true; }
  }

  // --------------------------
  //  Protocol for updating internal variables
  // --------------------------

  /**
   * Updates and recalculates any internal values that need to be updated before propagation
   */
  public void propagateValues() {
    // _isPlaying and _isPaused are read from the simulation on every call. startStopButton is
    // bound to _isPaused, so its state follows the simulation through this line.
    this.setValue("_isPlaying",_simulation.isPlaying());
    this.setValue("_isPaused",_simulation.isPaused());
    // Each model variable whose flag is true is written into the view under the same name. A
    // blocked variable keeps the view's value until read or reset unblocks it.
    if (__rD_canBeChanged__) { setValue("rD",_model.rD); }
    if (__wD_canBeChanged__) { setValue("wD",_model.wD); }
    if (__t_canBeChanged__) { setValue("t",_model.t); }
    if (__dt_canBeChanged__) { setValue("dt",_model.dt); }
    if (__dist_canBeChanged__) { setValue("dist",_model.dist); }
    if (__xE_canBeChanged__) { setValue("xE",_model.xE); }
    if (__npts_canBeChanged__) { setValue("npts",_model.npts); }
    if (__y_canBeChanged__) { setValue("y",_model.y); }
    if (__x_canBeChanged__) { setValue("x",_model.x); }
    if (__ang_canBeChanged__) { setValue("ang",_model.ang); }
    if (__nl_canBeChanged__) { setValue("nl",_model.nl); }
    if (__wl_canBeChanged__) { setValue("wl",_model.wl); }
    if (__v_canBeChanged__) { setValue("v",_model.v); }
    if (__r_canBeChanged__) { setValue("r",_model.r); }
    if (__x2_canBeChanged__) { setValue("x2",_model.x2); }
    if (__y2_canBeChanged__) { setValue("y2",_model.y2); }
    if (__ang2_canBeChanged__) { setValue("ang2",_model.ang2); }
    if (__rs_canBeChanged__) { setValue("rs",_model.rs); }
    if (__A_canBeChanged__) { setValue("A",_model.A); }
    if (__xt_canBeChanged__) { setValue("xt",_model.xt); }
    if (__yt_canBeChanged__) { setValue("yt",_model.yt); }
    if (__r2_canBeChanged__) { setValue("r2",_model.r2); }
    if (__xa_canBeChanged__) { setValue("xa",_model.xa); }
    if (__ya_canBeChanged__) { setValue("ya",_model.ya); }
    if (__ra_canBeChanged__) { setValue("ra",_model.ra); }
    if (__anga_canBeChanged__) { setValue("anga",_model.anga); }
    if (__xb_canBeChanged__) { setValue("xb",_model.xb); }
    if (__yb_canBeChanged__) { setValue("yb",_model.yb); }
    if (__angb_canBeChanged__) { setValue("angb",_model.angb); }
    if (__rb_canBeChanged__) { setValue("rb",_model.rb); }
    if (__rab_canBeChanged__) { setValue("rab",_model.rab); }
  }

  /**
   * Only lowers the flag for the matching name; nothing is copied. Unknown names are ignored. Once
   * blocked, a variable stays out of propagateValues until read(name) or reset() sets its flag
   * true again.
   */
  public void blockVariable(String _name) {
    if ("rD".equals(_name)) { __rD_canBeChanged__ = false; }
    if ("wD".equals(_name)) { __wD_canBeChanged__ = false; }
    if ("t".equals(_name)) { __t_canBeChanged__ = false; }
    if ("dt".equals(_name)) { __dt_canBeChanged__ = false; }
    if ("dist".equals(_name)) { __dist_canBeChanged__ = false; }
    if ("xE".equals(_name)) { __xE_canBeChanged__ = false; }
    if ("npts".equals(_name)) { __npts_canBeChanged__ = false; }
    if ("y".equals(_name)) { __y_canBeChanged__ = false; }
    if ("x".equals(_name)) { __x_canBeChanged__ = false; }
    if ("ang".equals(_name)) { __ang_canBeChanged__ = false; }
    if ("nl".equals(_name)) { __nl_canBeChanged__ = false; }
    if ("wl".equals(_name)) { __wl_canBeChanged__ = false; }
    if ("v".equals(_name)) { __v_canBeChanged__ = false; }
    if ("r".equals(_name)) { __r_canBeChanged__ = false; }
    if ("x2".equals(_name)) { __x2_canBeChanged__ = false; }
    if ("y2".equals(_name)) { __y2_canBeChanged__ = false; }
    if ("ang2".equals(_name)) { __ang2_canBeChanged__ = false; }
    if ("rs".equals(_name)) { __rs_canBeChanged__ = false; }
    if ("A".equals(_name)) { __A_canBeChanged__ = false; }
    if ("xt".equals(_name)) { __xt_canBeChanged__ = false; }
    if ("yt".equals(_name)) { __yt_canBeChanged__ = false; }
    if ("r2".equals(_name)) { __r2_canBeChanged__ = false; }
    if ("xa".equals(_name)) { __xa_canBeChanged__ = false; }
    if ("ya".equals(_name)) { __ya_canBeChanged__ = false; }
    if ("ra".equals(_name)) { __ra_canBeChanged__ = false; }
    if ("anga".equals(_name)) { __anga_canBeChanged__ = false; }
    if ("xb".equals(_name)) { __xb_canBeChanged__ = false; }
    if ("yb".equals(_name)) { __yb_canBeChanged__ = false; }
    if ("angb".equals(_name)) { __angb_canBeChanged__ = false; }
    if ("rb".equals(_name)) { __rb_canBeChanged__ = false; }
    if ("rab".equals(_name)) { __rab_canBeChanged__ = false; }
  }

  // --------------------------
  //  Method where the elements are actually created
  // --------------------------

  private void createControl() { 
    // A frame named "_TOP_SECRET_" is created invisible, 100 by 100, and no element here names it
    // as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Every element gets "_ejs_SecondAction_" set to updateAfterModelAction(). Each element is
    // added after the element it names as "parent": frame, then panel, then the panel's contents.
    drawingFrame = (Component)addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","52,94")
      .setProperty("size","530,498")
      .getObject();
    // Autoscaling is off, and each axis bound comes from a model method in "%...%" form. The model
    // methods therefore set the visible range, and "square" is true.
    drawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%")
      .setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%")
      .setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject();
    // The polygon's vertices come from the model arrays named x and y, and its maxpoints from a
    // model method. "closed" is true.
    triangle = (InteractivePoligon)addElement(new ControlPoligon(),"triangle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("maxpoints","%_model._method_for_triangle_maxpoints()%")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("closed","true")
      .setProperty("secondaryColor","red")
      .setProperty("color","red")
      .getObject();
    // The x position is bound to xE, the same variable the xE text field edits, while y is fixed
    // at 0. Its sizes come from model methods; "color" is none and "secondaryColor" is blue.
    deferent = (InteractiveParticle)addElement(new ControlParticle(),"deferent")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","xE")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_deferent_sizex()%")
      .setProperty("sizey","%_model._method_for_deferent_sizey()%")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","blue")
      .setProperty("color","none")
      .getObject();
    // The Sun uses only constants: the origin, size 0.10 in both directions, and orange.
    Sun = (InteractiveParticle)addElement(new ControlParticle(),"Sun")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex",".10")
      .setProperty("sizey",".10")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange")
      .getObject();
    // Planet's position comes from two model methods, and its size is fixed at 0.05.
    Planet = (InteractiveParticle)addElement(new ControlParticle(),"Planet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_Planet_x()%")
      .setProperty("y","%_model._method_for_Planet_y()%")
      .setProperty("sizex",".05")
      .setProperty("sizey",".05")
      .setProperty("enabled","true")
      .setProperty("color","blue")
      .getObject();
    // Planet2 is drawn like Planet but in green, with its own pair of model methods for x and y.
    Planet2 = (InteractiveParticle)addElement(new ControlParticle(),"Planet2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_Planet2_x()%")
      .setProperty("y","%_model._method_for_Planet2_y()%")
      .setProperty("sizex",".05")
      .setProperty("sizey",".05")
      .setProperty("enabled","true")
      .setProperty("color","green")
      .getObject();
    // Holds startStopButton, resetButton, xE_label and xE in that order, arranged by the
    // "GRID:2,0,0,0" layout string, and sits south of the drawing panel.
    buttonsPanel = (JPanel)addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","GRID:2,0,0,0")
      .getObject();
    // The button is bound to _isPaused. It pairs the text "Play" with a model start action, and
    // "Pause" with a model stop action, switching as _isPaused changes in propagateValues.
    startStopButton = (JButton)addElement(new ControlTwoStateButton(),"startStopButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn","Play")
      .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
      .setProperty("textOff","Pause")
      .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
      .getObject();
    // Clicking calls the model's reset-button method; the view's own reset() is defined below.
    resetButton = (JButton)addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","Reset Simulation")
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    xE_label = (JLabel)addElement(new ControlLabel(),"xE_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","Eccentricity =")
      .setProperty("alignment","RIGHT")
      .getObject();
    // The element and the variable it is bound to are both named "xE", so getElement("xE") in
    // reset refers to this field. Its initial text is .3, and edits reach the model through
    // read("xE").
    xE = (JTextField)addElement(new ControlParsedNumberField(),"xE")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","xE")
      .setProperty("value",".3")
      .getObject();
    // This second window holds both plots, with its own location and size.
    plottingFrame = (Component)addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","627,137")
      .setProperty("size","598,570")
      .getObject();
    // Placed south in plottingFrame with both axes autoscaled, titled r vs. t.
    plottingPanel2 = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","r vs. t")
      .setProperty("titleX","t")
      .setProperty("titleY","r")
      .getObject();
    // Traces the pair (t, r). "norepeat" is true and points are joined because "connected" is
    // true.
    plot2 = (InteractiveTrace)addElement(new ControlTrace(),"plot2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","t")
      .setProperty("y","r")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
    // Placed in the center of plottingFrame, titled Area vs. t.
    plottingPanel = (PlottingPanel2D)addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Area vs. t")
      .setProperty("titleX","t")
      .setProperty("titleY","Area")
      .getObject();
    // Traces the pair (t, A) with the same norepeat and connected settings as plot2.
    plot = (InteractiveTrace)addElement(new ControlTrace(),"plot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","t")
      .setProperty("y","A")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
}

  /**
   * Re-sends only the literal properties set in createControl. Variable-bound and "%...%"
   * properties, parents, positions, locations and sizes are not re-sent here. It then unblocks
   * every variable before calling super.reset().
   */
  public void reset () {
  	getElement("drawingFrame")
      .setProperty("title","Frame")
      .setProperty("visible","true");
  	getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("background","black");
  	getElement("triangle")
      .setProperty("closed","true")
      .setProperty("secondaryColor","red")
      .setProperty("color","red");
  	getElement("deferent")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","blue")
      .setProperty("color","none");
  	getElement("Sun")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex",".10")
      .setProperty("sizey",".10")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange");
  	getElement("Planet")
      .setProperty("sizex",".05")
      .setProperty("sizey",".05")
      .setProperty("enabled","true")
      .setProperty("color","blue");
  	getElement("Planet2")
      .setProperty("sizex",".05")
      .setProperty("sizey",".05")
      .setProperty("enabled","true")
      .setProperty("color","green");
  	getElement("buttonsPanel");
  	getElement("startStopButton")
      .setProperty("textOn","Play")
      .setProperty("textOff","Pause");
  	getElement("resetButton")
      .setProperty("text","Reset Simulation");
  	getElement("xE_label")
      .setProperty("text","Eccentricity =")
      .setProperty("alignment","RIGHT");
  	// Puts the eccentricity field's text back to .3.
  	getElement("xE")
      .setProperty("value",".3");
  	getElement("plottingFrame")
      .setProperty("title","Frame")
      .setProperty("visible","true");
  	getElement("plottingPanel2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","r vs. t");
  	getElement("plot2")
      .setProperty("norepeat","true")
      .setProperty("connected","true");
  	getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Area vs. t")
      .setProperty("titleY","Area");
  	getElement("plot")
      .setProperty("norepeat","true")
      .setProperty("connected","true");
    
    // Every flag is set true, so the next propagateValues overwrites every view variable from the
    // model, whatever blockVariable had blocked before the reset.
    __rD_canBeChanged__ = true;
    __wD_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __npts_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __nl_canBeChanged__ = true;
    __wl_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __ang2_canBeChanged__ = true;
    __rs_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __xt_canBeChanged__ = true;
    __yt_canBeChanged__ = true;
    __r2_canBeChanged__ = true;
    __xa_canBeChanged__ = true;
    __ya_canBeChanged__ = true;
    __ra_canBeChanged__ = true;
    __anga_canBeChanged__ = true;
    __xb_canBeChanged__ = true;
    __yb_canBeChanged__ = true;
    __angb_canBeChanged__ = true;
    __rb_canBeChanged__ = true;
    __rab_canBeChanged__ = true;
    // This runs last, after the literal properties have been re-applied and all flags unblocked.
    super.reset();
  }

}
