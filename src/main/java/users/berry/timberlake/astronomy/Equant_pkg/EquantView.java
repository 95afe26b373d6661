/*
 * Connects a Swing and Open Source Physics display of an equant model to that model's public
 * fields, using shared variable names to keep the two in step. The constructor links itself to the
 * simulation and model, resets the model and builds every widget on the event dispatch thread. It
 * then registers sixteen variable names. For one of those names, read(String) copies the widget
 * value into the matching model field. propagateValues sends the model's values, plus the
 * simulation's play and pause state, back to the widgets, skipping any name that blockVariable has
 * switched off. reset restores the fixed widget properties, turns every name back on and then
 * hands over to the library reset.
 */
package users.berry.timberlake.astronomy.Equant_pkg;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * This class is the view
 */
class EquantView extends EjsControl implements View {
  /**
   * The model taken from the simulation. read writes straight into its public fields and
   * propagateValues reads them back, so both sides share one set of values.
   */
  private Equant  _model      = null;
  /**
   * Kept so propagateValues can ask whether the simulation is playing or paused.
   */
  private EquantSimulation       _simulation = null;

  /**
   * Each public element reference stays null until createControl fills it, so nothing may use
   * these fields before the constructor has built the widgets.
   */
  public java.awt.Component drawingFrame;
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel;
  public org.opensourcephysics.displayejs.InteractiveParticle deferent;
  public org.opensourcephysics.displayejs.InteractiveParticle equant_circle;
  public org.opensourcephysics.displayejs.InteractiveArrow deferent_line;
  public org.opensourcephysics.displayejs.InteractiveArrow position_vector;
  public org.opensourcephysics.displayejs.InteractiveArrow equant_line;
  public org.opensourcephysics.displayejs.InteractiveText Eccentric_Marker;
  public org.opensourcephysics.displayejs.InteractiveText Equant_Marker;
  public org.opensourcephysics.displayejs.InteractiveParticle Earth;
  public org.opensourcephysics.displayejs.InteractiveParticle planet;
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton startStopButton;
  public javax.swing.JButton resetButton;
  public javax.swing.JLabel wD_label;
  public javax.swing.JTextField aField;
  public javax.swing.JLabel rD_label;
  public javax.swing.JTextField rD_value;
  public javax.swing.JLabel xE_label;
  public javax.swing.JTextField xE;
  /**
   * The second frame and its contents form a separate strip display, built after the main frame
   * and button panel.
   */
  public java.awt.Component drawingFrame2;
  public org.opensourcephysics.drawing2d.DrawingPanel2D drawingPanel2;
  /**
   * Filled by createControl with a shape set of 100 elements whose positions and sizes come from
   * the model arrays xst, yst and rst.
   */
  public org.opensourcephysics.drawing2d.Set stars;
  public org.opensourcephysics.displayejs.InteractiveParticle particle2;

  /**
   * The steps run in a fixed order: link the model, reset it, build the widgets, then register
   * listeners. Building the widgets before the model is reset would start them from unset values.
   */
  public EquantView (EquantSimulation _simulation,String _name, java.awt.Frame _frame) {
    super (_simulation,_name,_frame);
    this._simulation = _simulation;
    // Assumes the simulation's model is an Equant. Any other model type throws ClassCastException
    // here, before any widget exists.
    _model = ((Equant) _simulation.getModel());
    _model._view = this;    // sometimes we need to know who is the view
    // Registers the objects under the names "_simulation" and "_model". These are the same
    // prefixes used by the action and expression strings in createControl, such as
    // "_model._method_for_resetButton_action()".
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // Runs before initialize and createControl, so the first values the widgets show come from the
    // model's reset state.
    _model._resetModel();   // initializes the model
    initialize ();
    setUpdateSimulation(false);    // don't extrapolate variables
    // If the jnlp.codebase property is absent, System.getProperty returns null and new URL(null)
    // throws MalformedURLException. The empty catch then leaves the codebase unchanged.
    try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } 
    catch(Exception exc) {};       // no problem, use default codebase
    // This first update runs while no widget exists yet and while simulation updating is switched
    // off.
    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the element fields are set before the menu entries are added. If
    // it fails, the stack trace is printed and construction carries on, possibly with null element
    // fields.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
       SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch(InvocationTargetException e) {
      e.printStackTrace();
    } catch(InterruptedException e) {
      e.printStackTrace();
    }
    // Runs only after createControl, because it needs the elements to exist.
    addElementsMenuEntries();
    // The second update now reaches the widgets just built. Updating of the simulation is switched
    // back on only after this.
    update();
    setUpdateSimulation(true);
    // Every name registered here has a matching branch in read, propagateValues and blockVariable.
    // Adding a model variable means adding it in all four places. The names "_isPlaying" and
    // "_isPaused" are not registered; they are only sent out.
    addListener("rD");
    addListener("wD");
    addListener("t");
    addListener("dt");
    addListener("theta");
    addListener("dist");
    addListener("xE");
    addListener("y");
    addListener("k");
    addListener("ang");
    addListener("x");
    addListener("xQ");
    addListener("yQ");
    addListener("xst");
    addListener("yst");
    addListener("rst");
  }

  /**
   * Does nothing. All input is handled per variable by read(String).
   */
  public void read () {
    
  }

  /**
   * Read (and parse) the information input by the user
   */
  public void read(String _variable) {
    // Each test is independent and at most one name matches, so an unknown or null name changes
    // nothing. Reading a variable also sets its flag back to true, which undoes an earlier
    // blockVariable call.
    if("rD".equals(_variable)) {
      // getDouble fetches the current value stored under the name "rD" and copies it into the
      // model. The same pattern repeats for each scalar below.
      _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true;
    }
    if("wD".equals(_variable)) {
      _model.wD = getDouble("wD");
      __wD_canBeChanged__ = true;
    }
    if("t".equals(_variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variable)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("theta".equals(_variable)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("dist".equals(_variable)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if("xE".equals(_variable)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if("y".equals(_variable)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("k".equals(_variable)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("ang".equals(_variable)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if("x".equals(_variable)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("xQ".equals(_variable)) {
      _model.xQ = getDouble("xQ");
      __xQ_canBeChanged__ = true;
    }
    if("yQ".equals(_variable)) {
      _model.yQ = getDouble("yQ");
      __yQ_canBeChanged__ = true;
    }
    if("xst".equals(_variable)) {
      // The array is copied element by element into the model's existing array. The model array's
      // length never changes, and other holders of that array see the new values. Only min(input
      // length, model length) entries are copied: for example, 150 input values into a model array
      // of 100 replace all 100, while 40 input values replace the first 40 and leave the rest as
      // they were. Input that is not a double[] fails at this cast.
      double [] inputArray = (double []) getValue("xst").getObject();
      int length = inputArray.length;
      if(length>_model.xst.length) length = _model.xst.length;
      for(int i=0;i<length;i++) {
        _model.xst[i] = inputArray[i];
      }
      __xst_canBeChanged__ = true;
    }
    if("yst".equals(_variable)) {
      double [] inputArray = (double []) getValue("yst").getObject();
      int length = inputArray.length;
      if(length>_model.yst.length) length = _model.yst.length;
      for(int i=0;i<length;i++) {
        _model.yst[i] = inputArray[i];
      }
      __yst_canBeChanged__ = true;
    }
    if("rst".equals(_variable)) {
      double [] inputArray = (double []) getValue("rst").getObject();
      int length = inputArray.length;
      if(length>_model.rst.length) length = _model.rst.length;
      for(int i=0;i<length;i++) {
        _model.rst[i] = inputArray[i];
      }
      __rst_canBeChanged__ = true;
    }
  }

  /**
   * Send to the output all variables for update
   */
  public void propagateValues() {

    // Play and pause state is sent on every call, whatever the flags say. The start/stop button is
    // bound to "_isPaused", so its label follows this value.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable is skipped here, so the model value does not overwrite whatever the
    // widget currently holds.
    if(__rD_canBeChanged__) {
      setValue("rD", _model.rD);
    }
    if(__wD_canBeChanged__) {
      setValue("wD", _model.wD);
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__theta_canBeChanged__) {
      setValue("theta", _model.theta);
    }
    if(__dist_canBeChanged__) {
      setValue("dist", _model.dist);
    }
    if(__xE_canBeChanged__) {
      setValue("xE", _model.xE);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__k_canBeChanged__) {
      setValue("k", _model.k);
    }
    if(__ang_canBeChanged__) {
      setValue("ang", _model.ang);
    }
    if(__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if(__xQ_canBeChanged__) {
      setValue("xQ", _model.xQ);
    }
    if(__yQ_canBeChanged__) {
      setValue("yQ", _model.yQ);
    }
    if(__xst_canBeChanged__) {
      // Passes the model's own array object, not a copy made here.
      setValue("xst", _model.xst);
    }
    if(__yst_canBeChanged__) {
      setValue("yst", _model.yst);
    }
    if(__rst_canBeChanged__) {
      setValue("rst", _model.rst);
    }
  }

  /**
   * Inform that a variable can no longer be changed at runtime
   */
  public void blockVariable (String variableName) {
      // Clears only the flag whose name matches. That variable stays out of propagateValues until
      // read receives it again or reset runs.
      if("rD".equals(variableName)) {
          __rD_canBeChanged__ = false;
      }
      if("wD".equals(variableName)) {
          __wD_canBeChanged__ = false;
      }
      if("t".equals(variableName)) {
          __t_canBeChanged__ = false;
      }
      if("dt".equals(variableName)) {
          __dt_canBeChanged__ = false;
      }
      if("theta".equals(variableName)) {
          __theta_canBeChanged__ = false;
      }
      if("dist".equals(variableName)) {
          __dist_canBeChanged__ = false;
      }
      if("xE".equals(variableName)) {
          __xE_canBeChanged__ = false;
      }
      if("y".equals(variableName)) {
          __y_canBeChanged__ = false;
      }
      if("k".equals(variableName)) {
          __k_canBeChanged__ = false;
      }
      if("ang".equals(variableName)) {
          __ang_canBeChanged__ = false;
      }
      if("x".equals(variableName)) {
          __x_canBeChanged__ = false;
      }
      if("xQ".equals(variableName)) {
          __xQ_canBeChanged__ = false;
      }
      if("yQ".equals(variableName)) {
          __yQ_canBeChanged__ = false;
      }
      if("xst".equals(variableName)) {
          __xst_canBeChanged__ = false;
      }
      if("yst".equals(variableName)) {
          __yst_canBeChanged__ = false;
      }
      if("rst".equals(variableName)) {
          __rst_canBeChanged__ = false;
      }
  }

  private void createControl () { // creates the elements in the view
    // The first element created is an invisible 100 by 100 frame. Its visible property is false,
    // so it is never shown.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The main frame, with a border layout. The drawing panel goes in the centre and the button
    // panel in the south. Because exit is set to true, closing this frame can end the program.
    drawingFrame = (java.awt.Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size","530,498").getObject();
    // Autoscaling is off, so the visible range comes entirely from the four model methods. Square
    // keeps equal scaling on both axes, so circles are not drawn as ellipses.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
    // Centred at (xE, 0), so changing the eccentricity field moves the deferent sideways along the
    // x axis.
    deferent = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"deferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xE").setProperty("y","0").setProperty("sizex","%_model._method_for_deferent_sizex()%").setProperty("sizey","%_model._method_for_deferent_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","green").setProperty("color","none").getObject();
    equant_circle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"equant_circle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_equant_circle_x()%").setProperty("y","0").setProperty("sizex","%_model._method_for_equant_circle_sizex()%").setProperty("sizey","%_model._method_for_equant_circle_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","CYAN").setProperty("color","none").getObject();
    // An arrow's x and y give its start and sizex and sizey its extent. This segment starts at the
    // deferent centre (xE, 0) and rises by y, ending at the same height as the planet.
    deferent_line = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"deferent_line").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xE").setProperty("y","0").setProperty("sizex","%_model._method_for_deferent_line_sizex()%").setProperty("sizey","y").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","green").getObject();
    // Runs from Earth at the origin by (x, y), which is exactly the planet's position, so its tip
    // always touches the planet.
    position_vector = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"position_vector").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","x").setProperty("sizey","y").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","red").getObject();
    // Starts at the equant position given by a model method and rises by yQ.
    equant_line = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"equant_line").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_equant_line_x()%").setProperty("y","0").setProperty("sizex","%_model._method_for_equant_line_sizex()%").setProperty("sizey","yQ").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","cyan").getObject();
    // Labels the deferent centre and shares its x binding, so it moves with the deferent when xE
    // changes.
    Eccentric_Marker = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText(),"Eccentric_Marker").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xE").setProperty("y","0").setProperty("enabled","true").setProperty("text","E").setProperty("color","white").getObject();
    Equant_Marker = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText(),"Equant_Marker").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_Equant_Marker_x()%").setProperty("y","0").setProperty("enabled","true").setProperty("text","Q").setProperty("color","cyan").getObject();
    // Fixed at the origin, which the position vector also starts from.
    Earth = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Earth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").getObject();
    planet = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"planet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("color","red").getObject();
    // Set to a grid of two rows, with columns taken as needed by the children that follow.
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","GRID:2,0,0,0").getObject();
    // Bound to "_isPaused". The actionOn and actionOff strings call the model methods for playing
    // and pausing.
    startStopButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Reset View").setProperty("action","_model._method_for_resetButton_action()").getObject();
    wD_label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"wD_label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Angular Speed About Equant =").setProperty("alignment","RIGHT").getObject();
    // Bound to the variable "wD", so an edit here goes through read("wD") into the model. Its
    // starting text is 1.
    aField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"aField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","wD").setProperty("value","1").getObject();
    rD_label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"rD_label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Radius of Deferent =").setProperty("alignment","RIGHT").getObject();
    // Bound to "rD". Its starting text is 1.
    rD_value = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rD_value").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","rD").setProperty("value","1").getObject();
    xE_label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"xE_label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Eccentricity =").setProperty("alignment","RIGHT").getObject();
    // Bound to "xE", which also drives the deferent, deferent line and E marker. Its starting text
    // is 0.3.
    xE = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"xE").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","xE").setProperty("value","0.3").getObject();
    // A wide, short strip frame placed below the main frame. Unlike the main frame, it can be
    // resized.
    drawingFrame2 = (java.awt.Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","6,570").setProperty("size","1227,168").setProperty("resizable","true").getObject();
    drawingPanel2 = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel2_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel2_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel2_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel2_maximumY()%").setProperty("background","black").getObject();
    // The element count of 100 should match the lengths of the xst, yst and rst arrays, because
    // read copies into those arrays without resizing them. scaley is 1.7 while scalex is 1.
    stars = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(),"stars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("numberOfElements","100").setProperty("x","xst").setProperty("y","yst").setProperty("sizeX","rst").setProperty("sizeY","rst").setProperty("scalex","1").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
    // Its x is bound to theta, so the red marker moves across the star strip as theta changes.
    particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","theta").setProperty("y","0").setProperty("sizex","%_model._method_for_particle2_sizex()%").setProperty("sizey","%_model._method_for_particle2_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red").getObject();
  }

  /**
   * Re-applies only the constant properties from createControl. Properties bound to variables or
   * to "%_model...%" expressions are left to the normal update.
   */
  public void reset() { // resets the view elements to their initial conditions
    getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
    getElement("deferent").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","green").setProperty("color","none");
    getElement("equant_circle").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","CYAN").setProperty("color","none");
    getElement("deferent_line").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","green");
    getElement("position_vector").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","red");
    getElement("equant_line").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","cyan");
    getElement("Eccentric_Marker").setProperty("y","0").setProperty("enabled","true").setProperty("text","E").setProperty("color","white");
    getElement("Equant_Marker").setProperty("y","0").setProperty("enabled","true").setProperty("text","Q").setProperty("color","cyan");
    getElement("Earth").setProperty("x","0").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true");
    getElement("planet").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("color","red");
    getElement("buttonsPanel");
    getElement("startStopButton").setProperty("textOn","Play").setProperty("textOff","Pause");
    getElement("resetButton").setProperty("text","Reset View");
    getElement("wD_label").setProperty("text","Angular Speed About Equant =").setProperty("alignment","RIGHT");
    // Restores the starting text of the three number fields: 1, 1 and 0.3.
    getElement("aField").setProperty("value","1");
    getElement("rD_label").setProperty("text","Radius of Deferent =").setProperty("alignment","RIGHT");
    getElement("rD_value").setProperty("value","1");
    getElement("xE_label").setProperty("text","Eccentricity =").setProperty("alignment","RIGHT");
    getElement("xE").setProperty("value","0.3");
    getElement("drawingFrame2").setProperty("title","Frame").setProperty("visible","true").setProperty("resizable","true");
    getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("background","black");
    getElement("stars").setProperty("numberOfElements","100").setProperty("scalex","1").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("particle2").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red");
    // Every flag is set back to true, so all variables flow to the widgets again after a reset.
    __rD_canBeChanged__ = true;
    __wD_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __xQ_canBeChanged__ = true;
    __yQ_canBeChanged__ = true;
    __xst_canBeChanged__ = true;
    __yst_canBeChanged__ = true;
    __rst_canBeChanged__ = true;
    // Called last, after the widget properties and flags are restored.
    super.reset();
  }

  /**
   * One flag per registered variable, all starting true. read and reset set a flag to true and
   * blockVariable sets it to false. propagateValues sends a variable only while its flag is true.
   */
  private boolean __rD_canBeChanged__ = true, __wD_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __theta_canBeChanged__ = true, __dist_canBeChanged__ = true, __xE_canBeChanged__ = true, __y_canBeChanged__ = true, __k_canBeChanged__ = true, __ang_canBeChanged__ = true, __x_canBeChanged__ = true, __xQ_canBeChanged__ = true, __yQ_canBeChanged__ = true, __xst_canBeChanged__ = true, __yst_canBeChanged__ = true, __rst_canBeChanged__ = true;

}
