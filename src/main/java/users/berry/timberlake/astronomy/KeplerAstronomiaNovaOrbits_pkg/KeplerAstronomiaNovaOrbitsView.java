/*
 * Builds the windows and controls for a simulation that draws circular, oval and elliptical orbits
 * of Mars around the sun, and keeps them in step with the model's fields. The constructor wires
 * the model, builds every element in createControl on the Swing event thread, then registers a
 * listener per variable name. propagateValues copies model fields into the display variables,
 * read(String) copies one edited display variable back into the model, and blockVariable stops
 * propagateValues from overwriting a variable a control is editing until read releases it. reset
 * restores the fixed properties and clears all blocks.
 */
package users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Implementing View is what lets the simulation call read, propagateValues, blockVariable and
 * reset on this object. The model also holds a back-reference to it in _model._view, which the
 * constructor sets.
 */
class KeplerAstronomiaNovaOrbitsView extends EjsControl implements View {

  /**
   * Supplies the play and pause state pushed on every propagateValues call, and is registered as a
   * call target under the name "_simulation".
   */
  private KeplerAstronomiaNovaOrbitsSimulation  _simulation;
   /**
    * Holds every variable this view binds: read writes its public fields directly and
    * propagateValues reads them. The strings used in read, propagateValues, blockVariable and the
    * addListener calls must match these field names for a binding to work.
    */
   private KeplerAstronomiaNovaOrbits  _model;
   /**
    * Handles to the objects returned by getObject() in createControl, cast to their concrete Swing
    * or drawing types. Each stays null until createControl has run, so nothing may touch them
    * earlier in the constructor.
    */
   public Component  orbitFrame;
   public JMenuBar  orbitMenuBar;
   public JMenu  orbitOptionsMenu;
   public JCheckBoxMenuItem  showSVbox;
   public JCheckBoxMenuItem  showCircleBox;
   public JCheckBoxMenuItem  showEllipseBox;
   public JCheckBoxMenuItem  showOvalBox;
   public JCheckBoxMenuItem  showLinesBox;
   public JCheckBoxMenuItem  showDefBox;
   public JCheckBoxMenuItem  showPlotsBox;
   public DrawingPanel2D  orbitPanel;
   public InteractiveParticle  circle;
   public InteractiveArrow  circleLine;
   public InteractiveArrow  ovalLine;
   public InteractiveArrow  ellipseLine;
   public InteractiveParticle  sun;
   public InteractiveParticle  ovalMars;
   public InteractiveParticle  ellipseMars;
   public InteractiveParticle  circleMars;
   public InteractiveTrace  ovalTrace;
   public InteractiveTrace  ellipseTrace;
   public ElementShape  deferent;
   public ElementShape  epicycle;
   public ElementShape  epiCenter;
   public ElementSegment  epiLine;
   public JPanel  controlPanel;
   public JButton  playPauseButton;
   public JButton  clearViewButton;
   public JButton  resetButton;
   public JLabel  eccLabel;
   public JSliderDouble  eccSlider;
   public JTextField  eccValue;
   public Component  skyViewFrame;
   public DrawingPanel2D  skyViewPanel;
   public ElementImage  zodiacBackground;
   public InteractiveParticle  circleMarsSV;
   public InteractiveParticle  ovalMarsSV;
   public InteractiveParticle  ellipseMarsSV;
   public Component  vPlotFrame;
   public PlottingPanel2D  vPlot;
   public ElementTrail  vTrail;
   public ElementTrail  vTrail2;
   public ElementTrail  vTrail3;
   public Component  rPlotFrame;
   public PlottingPanel2D  rPlot;
   public ElementTrail  rTrail;
   public ElementTrail  rTrail2;
   public ElementTrail  rTrail3;
   /**
    * One flag per bound variable. blockVariable sets a flag to false, read(String) and reset set
    * it back to true, and while it is false propagateValues skips that variable. An in-progress
    * user edit is therefore not overwritten by the model's older value.
    */
   private boolean  __rD_canBeChanged__  = true, __wD_canBeChanged__  = true, 
                __t_canBeChanged__  = true, __dt_canBeChanged__  = true, 
                __xE_canBeChanged__  = true, __y_canBeChanged__  = true, 
                __phi_canBeChanged__  = true, __x_canBeChanged__  = true, 
                __x2_canBeChanged__  = true, __y2_canBeChanged__  = true, 
                __ang_canBeChanged__  = true, __ang2_canBeChanged__  = true, 
                __phi3_canBeChanged__  = true, __x3_canBeChanged__  = true, 
                __y3_canBeChanged__  = true, __e_canBeChanged__  = true, 
                __ang3_canBeChanged__  = true, __r1_canBeChanged__  = true, 
                __r2_canBeChanged__  = true, __r3_canBeChanged__  = true, 
                __v1_canBeChanged__  = true, __v2_canBeChanged__  = true, 
                __v3_canBeChanged__  = true, __x2dot_canBeChanged__  = true, 
                __y2dot_canBeChanged__  = true, __x3dot_canBeChanged__  = true, 
                __y3dot_canBeChanged__  = true, __phidot_canBeChanged__  = true, 
                __phi3dot_canBeChanged__  = true, __time_canBeChanged__  = true, 
                __showSV_canBeChanged__  = true, __showZodiac_canBeChanged__  = true, 
                __showOval_canBeChanged__  = true, __showCircle_canBeChanged__  = true, 
                __showEllipse_canBeChanged__  = true, __showDef_canBeChanged__  = true, 
                __showLines_canBeChanged__  = true, __showPlots_canBeChanged__  = true;

  /**
   * The order of steps matters. The call targets must be registered before createControl, because
   * action strings such as "_model._method_for_resetButton_action()" name them. The elements must
   * exist before the second update() can fill them. Listeners are added only after the interface
   * is complete.
   */
  public KeplerAstronomiaNovaOrbitsView(KeplerAstronomiaNovaOrbitsSimulation _simulation, String _name, Frame _frame)
  { 
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The simulation's model must be a KeplerAstronomiaNovaOrbits; any other type makes this cast
    // throw ClassCastException and the view is never built.
    _model = (KeplerAstronomiaNovaOrbits) _simulation.getModel();
    // Gives the model a back-reference to this view, set before anything below can call into the
    // model.
    _model._view = this;
    // Registers the names that action and property strings use to reach the simulation and the
    // model. For example, the percent-wrapped "%_model._method_for_orbitPanel_minimumX()%" and the
    // resetButton action both go through the "_model" target.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Runs the model's reset before initialize() and the first update(), so the values pushed to
    // the display variables come from the model after that call rather than from unset fields.
    _model._resetModel();
    initialize();
    // Kept off from here until the end of the constructor, so the update() calls made while the
    // interface is being built run with simulation updating disabled.
    setUpdateSimulation(false);
    // try to use simulation codebase if available
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { }
    // At this point no elements exist yet, so this update only carries model values into the
    // display variables. The second update() after createControl is what reaches the built
    // elements.
    update();
    // Swing components are created on the event dispatch thread. When the constructor already runs
    // there, createControl is called directly, because invokeAndWait may not be called from that
    // thread.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else { try {
              // invokeAndWait blocks until createControl returns, so the code below sees every
              // element added. If createControl throws or the wait is interrupted, the stack trace
              // is printed and construction goes on with whatever elements were added.
              SwingUtilities.invokeAndWait(new Runnable() {
                public void run() { createControl(); }
              });
          } 
          catch(InvocationTargetException e) { e.printStackTrace(); }
          catch(InterruptedException e) { e.printStackTrace(); }
    }
    addElementsMenuEntries();
    // Second update, now that the elements exist, so each bound property (the x and y of
    // particles, checkbox states, slider value) starts from the model's current values.
    update();
    // Simulation updating is turned back on only after the interface is built and filled.
    setUpdateSimulation(true);
    // Registers a listener for each variable name. read(String) handles exactly these names, and a
    // name registered here without a branch in read(String) would be ignored there.
    addListener("rD");
    addListener("wD");
    addListener("t");
    addListener("dt");
    addListener("xE");
    addListener("y");
    addListener("phi");
    addListener("x");
    addListener("x2");
    addListener("y2");
    addListener("ang");
    addListener("ang2");
    addListener("phi3");
    addListener("x3");
    addListener("y3");
    addListener("e");
    addListener("ang3");
    addListener("r1");
    addListener("r2");
    addListener("r3");
    addListener("v1");
    addListener("v2");
    addListener("v3");
    addListener("x2dot");
    addListener("y2dot");
    addListener("x3dot");
    addListener("y3dot");
    addListener("phidot");
    addListener("phi3dot");
    addListener("time");
    addListener("showSV");
    addListener("showZodiac");
    addListener("showOval");
    addListener("showCircle");
    addListener("showEllipse");
    addListener("showDef");
    addListener("showLines");
    addListener("showPlots");
  }

  /**
   * Left empty; all copying back into the model happens per variable in read(String).
   */
  public void read()
  { }

  /**
   * Copies one display variable back into the model field of the same name, then releases that
   * variable's block so propagateValues pushes it again. For example, dragging eccSlider changes
   * "xE", and this sets _model.xE from getDouble("xE") and __xE_canBeChanged__ to true.
   */
  public void read(String _vName)
  { 
    // Each test is a separate if rather than else-if, so every name is compared against all
    // branches. A name with no branch matches nothing and leaves the model unchanged.
    if("rD".equals(_vName))
    { _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true; }
    if("wD".equals(_vName))
    { _model.wD = getDouble("wD");
      __wD_canBeChanged__ = true; }
    if("t".equals(_vName))
    { _model.t = getDouble("t");
      __t_canBeChanged__ = true; }
    if("dt".equals(_vName))
    { _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true; }
    if("xE".equals(_vName))
    { _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true; }
    if("y".equals(_vName))
    { _model.y = getDouble("y");
      __y_canBeChanged__ = true; }
    if("phi".equals(_vName))
    { _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true; }
    if("x".equals(_vName))
    { _model.x = getDouble("x");
      __x_canBeChanged__ = true; }
    if("x2".equals(_vName))
    { _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true; }
    if("y2".equals(_vName))
    { _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true; }
    if("ang".equals(_vName))
    { _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true; }
    if("ang2".equals(_vName))
    { _model.ang2 = getDouble("ang2");
      __ang2_canBeChanged__ = true; }
    if("phi3".equals(_vName))
    { _model.phi3 = getDouble("phi3");
      __phi3_canBeChanged__ = true; }
    if("x3".equals(_vName))
    { _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true; }
    if("y3".equals(_vName))
    { _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true; }
    if("e".equals(_vName))
    { _model.e = getDouble("e");
      __e_canBeChanged__ = true; }
    if("ang3".equals(_vName))
    { _model.ang3 = getDouble("ang3");
      __ang3_canBeChanged__ = true; }
    if("r1".equals(_vName))
    { _model.r1 = getDouble("r1");
      __r1_canBeChanged__ = true; }
    if("r2".equals(_vName))
    { _model.r2 = getDouble("r2");
      __r2_canBeChanged__ = true; }
    if("r3".equals(_vName))
    { _model.r3 = getDouble("r3");
      __r3_canBeChanged__ = true; }
    if("v1".equals(_vName))
    { _model.v1 = getDouble("v1");
      __v1_canBeChanged__ = true; }
    if("v2".equals(_vName))
    { _model.v2 = getDouble("v2");
      __v2_canBeChanged__ = true; }
    if("v3".equals(_vName))
    { _model.v3 = getDouble("v3");
      __v3_canBeChanged__ = true; }
    if("x2dot".equals(_vName))
    { _model.x2dot = getDouble("x2dot");
      __x2dot_canBeChanged__ = true; }
    if("y2dot".equals(_vName))
    { _model.y2dot = getDouble("y2dot");
      __y2dot_canBeChanged__ = true; }
    if("x3dot".equals(_vName))
    { _model.x3dot = getDouble("x3dot");
      __x3dot_canBeChanged__ = true; }
    if("y3dot".equals(_vName))
    { _model.y3dot = getDouble("y3dot");
      __y3dot_canBeChanged__ = true; }
    if("phidot".equals(_vName))
    { _model.phidot = getDouble("phidot");
      __phidot_canBeChanged__ = true; }
    if("phi3dot".equals(_vName))
    { _model.phi3dot = getDouble("phi3dot");
      __phi3dot_canBeChanged__ = true; }
    if("time".equals(_vName))
    { _model.time = getDouble("time");
      __time_canBeChanged__ = true; }
    // The display-toggle variables are read with getBoolean, not getDouble; they are the ones the
    // menu checkboxes and visible properties bind to.
    if("showSV".equals(_vName))
    { _model.showSV = getBoolean("showSV");
      __showSV_canBeChanged__ = true; }
    if("showZodiac".equals(_vName))
    { _model.showZodiac = getBoolean("showZodiac");
      __showZodiac_canBeChanged__ = true; }
    if("showOval".equals(_vName))
    { _model.showOval = getBoolean("showOval");
      __showOval_canBeChanged__ = true; }
    if("showCircle".equals(_vName))
    { _model.showCircle = getBoolean("showCircle");
      __showCircle_canBeChanged__ = true; }
    if("showEllipse".equals(_vName))
    { _model.showEllipse = getBoolean("showEllipse");
      __showEllipse_canBeChanged__ = true; }
    if("showDef".equals(_vName))
    { _model.showDef = getBoolean("showDef");
      __showDef_canBeChanged__ = true; }
    if("showLines".equals(_vName))
    { _model.showLines = getBoolean("showLines");
      __showLines_canBeChanged__ = true; }
    if("showPlots".equals(_vName))
    { _model.showPlots = getBoolean("showPlots");
      __showPlots_canBeChanged__ = true; }
  }

  /**
   * Pushes model values out to the display variables, the model-to-view half of the binding. Any
   * variable whose flag blockVariable has cleared is skipped until read(String) or reset sets the
   * flag again.
   */
  @Override
  public void propagateValues()
  { 
    // The play and pause state is pushed on every call with no blocking flag, and comes from the
    // simulation object rather than from a model field.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each guarded setValue pairs a flag with the model field of the same name. A false flag means
    // a control currently owns that value, so the model's copy is not written over it.
    if(__rD_canBeChanged__)
      setValue("rD",_model.rD);
    if(__wD_canBeChanged__)
      setValue("wD",_model.wD);
    if(__t_canBeChanged__)
      setValue("t",_model.t);
    if(__dt_canBeChanged__)
      setValue("dt",_model.dt);
    if(__xE_canBeChanged__)
      setValue("xE",_model.xE);
    if(__y_canBeChanged__)
      setValue("y",_model.y);
    if(__phi_canBeChanged__)
      setValue("phi",_model.phi);
    if(__x_canBeChanged__)
      setValue("x",_model.x);
    if(__x2_canBeChanged__)
      setValue("x2",_model.x2);
    if(__y2_canBeChanged__)
      setValue("y2",_model.y2);
    if(__ang_canBeChanged__)
      setValue("ang",_model.ang);
    if(__ang2_canBeChanged__)
      setValue("ang2",_model.ang2);
    if(__phi3_canBeChanged__)
      setValue("phi3",_model.phi3);
    if(__x3_canBeChanged__)
      setValue("x3",_model.x3);
    if(__y3_canBeChanged__)
      setValue("y3",_model.y3);
    if(__e_canBeChanged__)
      setValue("e",_model.e);
    if(__ang3_canBeChanged__)
      setValue("ang3",_model.ang3);
    if(__r1_canBeChanged__)
      setValue("r1",_model.r1);
    if(__r2_canBeChanged__)
      setValue("r2",_model.r2);
    if(__r3_canBeChanged__)
      setValue("r3",_model.r3);
    if(__v1_canBeChanged__)
      setValue("v1",_model.v1);
    if(__v2_canBeChanged__)
      setValue("v2",_model.v2);
    if(__v3_canBeChanged__)
      setValue("v3",_model.v3);
    if(__x2dot_canBeChanged__)
      setValue("x2dot",_model.x2dot);
    if(__y2dot_canBeChanged__)
      setValue("y2dot",_model.y2dot);
    if(__x3dot_canBeChanged__)
      setValue("x3dot",_model.x3dot);
    if(__y3dot_canBeChanged__)
      setValue("y3dot",_model.y3dot);
    if(__phidot_canBeChanged__)
      setValue("phidot",_model.phidot);
    if(__phi3dot_canBeChanged__)
      setValue("phi3dot",_model.phi3dot);
    if(__time_canBeChanged__)
      setValue("time",_model.time);
    // Same guard pattern for the display toggles; these drive the visible and enabled properties
    // set up in createControl.
    if(__showSV_canBeChanged__)
      setValue("showSV",_model.showSV);
    if(__showZodiac_canBeChanged__)
      setValue("showZodiac",_model.showZodiac);
    if(__showOval_canBeChanged__)
      setValue("showOval",_model.showOval);
    if(__showCircle_canBeChanged__)
      setValue("showCircle",_model.showCircle);
    if(__showEllipse_canBeChanged__)
      setValue("showEllipse",_model.showEllipse);
    if(__showDef_canBeChanged__)
      setValue("showDef",_model.showDef);
    if(__showLines_canBeChanged__)
      setValue("showLines",_model.showLines);
    if(__showPlots_canBeChanged__)
      setValue("showPlots",_model.showPlots);
  }

  /**
   * Marks one variable as owned by a control, so propagateValues stops overwriting it. The block
   * lasts until read(String) receives that same name or reset runs. Unknown names fall through
   * every test and change nothing.
   */
  public void blockVariable(String _vName)
  { 
    // Separate ifs like those in read(String), so the comparisons stay independent, and a name
    // present here but missing from read(String) would stay blocked until reset.
    if("rD".equals(_vName))
      __rD_canBeChanged__ = false;
    if("wD".equals(_vName))
      __wD_canBeChanged__ = false;
    if("t".equals(_vName))
      __t_canBeChanged__ = false;
    if("dt".equals(_vName))
      __dt_canBeChanged__ = false;
    if("xE".equals(_vName))
      __xE_canBeChanged__ = false;
    if("y".equals(_vName))
      __y_canBeChanged__ = false;
    if("phi".equals(_vName))
      __phi_canBeChanged__ = false;
    if("x".equals(_vName))
      __x_canBeChanged__ = false;
    if("x2".equals(_vName))
      __x2_canBeChanged__ = false;
    if("y2".equals(_vName))
      __y2_canBeChanged__ = false;
    if("ang".equals(_vName))
      __ang_canBeChanged__ = false;
    if("ang2".equals(_vName))
      __ang2_canBeChanged__ = false;
    if("phi3".equals(_vName))
      __phi3_canBeChanged__ = false;
    if("x3".equals(_vName))
      __x3_canBeChanged__ = false;
    if("y3".equals(_vName))
      __y3_canBeChanged__ = false;
    if("e".equals(_vName))
      __e_canBeChanged__ = false;
    if("ang3".equals(_vName))
      __ang3_canBeChanged__ = false;
    if("r1".equals(_vName))
      __r1_canBeChanged__ = false;
    if("r2".equals(_vName))
      __r2_canBeChanged__ = false;
    if("r3".equals(_vName))
      __r3_canBeChanged__ = false;
    if("v1".equals(_vName))
      __v1_canBeChanged__ = false;
    if("v2".equals(_vName))
      __v2_canBeChanged__ = false;
    if("v3".equals(_vName))
      __v3_canBeChanged__ = false;
    if("x2dot".equals(_vName))
      __x2dot_canBeChanged__ = false;
    if("y2dot".equals(_vName))
      __y2dot_canBeChanged__ = false;
    if("x3dot".equals(_vName))
      __x3dot_canBeChanged__ = false;
    if("y3dot".equals(_vName))
      __y3dot_canBeChanged__ = false;
    if("phidot".equals(_vName))
      __phidot_canBeChanged__ = false;
    if("phi3dot".equals(_vName))
      __phi3dot_canBeChanged__ = false;
    if("time".equals(_vName))
      __time_canBeChanged__ = false;
    if("showSV".equals(_vName))
      __showSV_canBeChanged__ = false;
    if("showZodiac".equals(_vName))
      __showZodiac_canBeChanged__ = false;
    if("showOval".equals(_vName))
      __showOval_canBeChanged__ = false;
    if("showCircle".equals(_vName))
      __showCircle_canBeChanged__ = false;
    if("showEllipse".equals(_vName))
      __showEllipse_canBeChanged__ = false;
    if("showDef".equals(_vName))
      __showDef_canBeChanged__ = false;
    if("showLines".equals(_vName))
      __showLines_canBeChanged__ = false;
    if("showPlots".equals(_vName))
      __showPlots_canBeChanged__ = false;
  }

  /**
   * Adds every interface element by name and keeps the object each one wraps. Each element that
   * sets a parent names one added earlier in this method, so the order of these calls sets the
   * containment. Property values are literal constants, names of model variables such as "xE", or
   * percent-wrapped calls to model methods.
   */
  private void createControl()
  { 
    // A frame created invisible at 100 by 100, with no field holding it and no second action.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window. Every element after the hidden frame registers updateAfterModelAction() as its
    // second action, run after the element's own action. The "exit" property is set only on this
    // frame.
    orbitFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "orbitFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Orbit Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","30,26").setProperty("size","452,473").getObject();
    // The menu bar belongs to orbitFrame and holds one menu, and that menu holds all the display
    // checkboxes below.
    orbitMenuBar = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "orbitMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitFrame").getObject();
    orbitOptionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "orbitOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Display Options").getObject();
    // Each checkbox is bound through "variable" to one boolean, so toggling it writes that boolean
    // via read(String), and a model change shows up through propagateValues.
    showSVbox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSVbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showSV").setProperty("text","Show View From Sun").getObject();
    showCircleBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showCircleBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showCircle").setProperty("text","Show Circular Orbit for Mars").getObject();
    showEllipseBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEllipseBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showEllipse").setProperty("text","Show Elliptical Orbit for Mars").getObject();
    showOvalBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showOvalBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showOval").setProperty("text","Show Oval (Egg) Orbit for Mars").getObject();
    showLinesBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showLinesBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showLines").setProperty("text","Show Lines from Sun to Planet(s)").getObject();
    // Enabled only while showOval is true, so the deferent and epicycle option can be toggled only
    // when the oval orbit is shown.
    showDefBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showDefBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showDef").setProperty("text","Show Deferent and Epicycle for Oval Orbit").setProperty("enabled","showOval").getObject();
    showPlotsBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showPlotsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showPlots").setProperty("text","Show Plots of Distance and Speed vs. Time").getObject();
    // Autoscaling is off so the limits computed by the model methods hold. "square" keeps equal
    // scale on both axes, so circles are drawn round.
    orbitPanel = (DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "orbitPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","orbitFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_orbitPanel_minimumX()%").setProperty("maximumX","%_model._method_for_orbitPanel_maximumX()%").setProperty("minimumY","%_model._method_for_orbitPanel_minimumY()%").setProperty("maximumY","%_model._method_for_orbitPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
    // An outline centred at (xE, 0), with fill color "none" and red secondary color. Its centre
    // moves along the x axis with the eccSlider value while the sun stays at the origin; for xE =
    // 0.6 the centre sits 0.6 to the right of the sun.
    circle = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "circle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","xE").setProperty("y","0").setProperty("sizex","%_model._method_for_circle_sizex()%").setProperty("sizey","%_model._method_for_circle_sizey()%").setProperty("visible","showCircle").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","none").getObject();
    // An arrow drawn as a plain segment from the origin, whose size equals the planet's
    // coordinates, so it ends on the planet. With x = 1.2 and y = 0.5 it runs from (0, 0) to (1.2,
    // 0.5), ending where circleMars is drawn.
    circleLine = (InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "circleLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","x").setProperty("sizey","y").setProperty("visible","%_model._method_for_circleLine_visible()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","red").getObject();
    // Same construction with (x2, y2), so the cyan segment ends on ovalMars. Visibility comes from
    // a model method rather than directly from showLines.
    ovalLine = (InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "ovalLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","x2").setProperty("sizey","y2").setProperty("visible","%_model._method_for_ovalLine_visible()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","CYAN").getObject();
    // Same construction with (x3, y3), ending on ellipseMars in magenta.
    ellipseLine = (InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "ellipseLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","x3").setProperty("sizey","y3").setProperty("visible","%_model._method_for_ellipseLine_visible()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","MAGENTA").getObject();
    // Fixed at the origin with size 0.10, twice the 0.05 used for each planet marker; every
    // sun-to-planet line starts here.
    sun = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "sun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex",".10").setProperty("sizey",".10").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
    // Each orbit keeps one color across all windows: red for the circle, cyan for the oval,
    // magenta for the ellipse. The same colors are used on the markers, lines, sky-view markers
    // and plot trails.
    ovalMars = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "ovalMars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","x2").setProperty("y","y2").setProperty("sizex",".05").setProperty("sizey",".05").setProperty("visible","showOval").setProperty("enabled","true").setProperty("secondaryColor","CYAN").setProperty("color","CYAN").getObject();
    ellipseMars = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "ellipseMars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","x3").setProperty("y","y3").setProperty("sizex",".05").setProperty("sizey",".05").setProperty("visible","showEllipse").setProperty("enabled","true").setProperty("secondaryColor","MAGENTA").setProperty("color","MAGENTA").getObject();
    circleMars = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "circleMars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex",".05").setProperty("sizey",".05").setProperty("visible","showCircle").setProperty("enabled","true").setProperty("color","red").getObject();
    // The traces record (x2, y2) and (x3, y3) as connected paths. They are shown only while the
    // matching orbit toggle is on.
    ovalTrace = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "ovalTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","x2").setProperty("y","y2").setProperty("visible","showOval").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","CYAN").getObject();
    ellipseTrace = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "ellipseTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","x3").setProperty("y","y3").setProperty("visible","showEllipse").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").getObject();
    // Centred on the sun at the origin, with size and visibility from model methods, drawn as a
    // green unfilled outline.
    deferent = (ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "deferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_deferent_sizeX()%").setProperty("sizeY","%_model._method_for_deferent_sizeY()%").setProperty("visible","%_model._method_for_deferent_visible()%").setProperty("lineColor","GREEN").setProperty("drawingFill","false").getObject();
    // Its y is bound to the same "y" as circleMars, while x, size and visibility come from model
    // methods. The epicycle, its centre mark and epiLine therefore share one vertical position.
    epicycle = (ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "epicycle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","%_model._method_for_epicycle_x()%").setProperty("y","y").setProperty("sizeX","%_model._method_for_epicycle_sizeX()%").setProperty("sizeY","%_model._method_for_epicycle_sizeY()%").setProperty("visible","%_model._method_for_epicycle_visible()%").setProperty("lineColor","BLUE").setProperty("drawingFill","false").getObject();
    epiCenter = (ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "epiCenter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","%_model._method_for_epiCenter_x()%").setProperty("y","y").setProperty("sizeX",".05").setProperty("sizeY",".05").setProperty("visible","%_model._method_for_epiCenter_visible()%").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN").getObject();
    epiLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "epiLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitPanel").setProperty("x","%_model._method_for_epiLine_x()%").setProperty("y","y").setProperty("sizeX","%_model._method_for_epiLine_sizeX()%").setProperty("sizeY","%_model._method_for_epiLine_sizeY()%").setProperty("visible","%_model._method_for_epiLine_visible()%").setProperty("lineColor","BLUE").getObject();
    // A 2-row by 3-column grid. Its six children fill it in the order they are added: play, clear,
    // reset on the first row, then the label, the slider and the number field on the second.
    controlPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","orbitFrame").setProperty("layout","GRID:2,3,0,0").getObject();
    // A two-state button that calls one model method when in the play state and another when in
    // the pause state, showing the play or the pause image to match.
    playPauseButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // The clear and reset buttons each call a single model method; the second action then runs
    // after it like for every other element.
    clearViewButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "clearViewButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_clearViewButton_action()").getObject();
    resetButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").getObject();
    eccLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "eccLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("text","Eccentricity (MAU): ").setProperty("alignment","RIGHT").getObject();
    // Bound to xE, the same variable as eccValue, so moving the slider updates the number field
    // and the reverse, through read(String) and propagateValues. The range 0.0 to 0.99 keeps xE
    // below 1, and the slider starts at 0.6.
    eccSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "eccSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("variable","xE").setProperty("value","0.6").setProperty("minimum","0.0").setProperty("maximum","0.99").setProperty("action","_model._method_for_eccSlider_action()").getObject();
    // A parsed number field on xE. A typed value is not limited to the slider's 0.0 to 0.99 range
    // here.
    eccValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "eccValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","controlPanel").setProperty("variable","xE").setProperty("action","_model._method_for_eccValue_action()").getObject();
    // Shown or hidden by showSV, so the "Show View From Sun" menu item opens and closes this
    // window.
    skyViewFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "skyViewFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","View From Sun").setProperty("layout","BORDER:0,0").setProperty("visible","showSV").setProperty("location","4,636").setProperty("size","1175,114").setProperty("resizable","true").getObject();
    // Fixed limits, giving an x span 6.2832 wide and a y span 0.6 high centred on zero.
    // Autoscaling is off so the markers move against a steady background.
    skyViewPanel = (DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "skyViewPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","skyViewFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-3.1416").setProperty("maximumX","3.1416").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","black").getObject();
    // Centred at the origin with height 0.6, exactly the panel's y span from -0.3 to 0.3, so the
    // image fills the panel vertically. Its width comes from a model method.
    zodiacBackground = (ElementImage) addElement(new org.colos.ejs.library.control.drawing2d.ControlImage2D(), "zodiacBackground").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_zodiacBackground_sizeX()%").setProperty("sizeY","0.6").setProperty("imageFile","./KeplerAstronomiaNovaOrbits/Zodiac.jpg").getObject();
    // Sky-view markers sit on y = 0 and move only horizontally, with x from model methods. Each is
    // visible under the same toggle as its orbit in the main panel.
    circleMarsSV = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "circleMarsSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewPanel").setProperty("x","%_model._method_for_circleMarsSV_x()%").setProperty("y","0").setProperty("sizex","0.04").setProperty("sizey","0.04").setProperty("visible","showCircle").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red").getObject();
    ovalMarsSV = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "ovalMarsSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewPanel").setProperty("x","%_model._method_for_ovalMarsSV_x()%").setProperty("y","0").setProperty("sizex","0.04").setProperty("sizey","0.04").setProperty("visible","showOval").setProperty("enabled","true").setProperty("secondaryColor","CYAN").setProperty("color","CYAN").getObject();
    ellipseMarsSV = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "ellipseMarsSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewPanel").setProperty("x","%_model._method_for_ellipseMarsSV_x()%").setProperty("y","0").setProperty("sizex","0.04").setProperty("sizey","0.04").setProperty("visible","showEllipse").setProperty("enabled","true").setProperty("secondaryColor","MAGENTA").setProperty("color","MAGENTA").getObject();
    // Shown or hidden by showPlots, like rPlotFrame, so one menu item controls both plot windows.
    vPlotFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "vPlotFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Speed vs. Time").setProperty("layout","border").setProperty("visible","showPlots").setProperty("location","499,22").setProperty("size","413,264").getObject();
    // Both axes autoscale, so the plot range grows with time and with the speeds recorded.
    vPlot = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "vPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","vPlotFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","Time (MY)").setProperty("titleY","Speed (MAU/MY)").getObject();
    // Records speed v1 against time in red, matching the circular orbit. vTrail2 and vTrail3 do
    // the same for v2 and v3 in cyan and magenta, each hidden with its orbit's toggle.
    vTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "vTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","vPlot").setProperty("inputX","time").setProperty("inputY","v1").setProperty("visible","showCircle").setProperty("norepeat","true").setProperty("lineColor","red").getObject();
    vTrail2 = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "vTrail2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","vPlot").setProperty("inputX","time").setProperty("inputY","v2").setProperty("visible","showOval").setProperty("norepeat","true").setProperty("lineColor","cyan").getObject();
    vTrail3 = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "vTrail3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","vPlot").setProperty("inputX","time").setProperty("inputY","v3").setProperty("visible","showEllipse").setProperty("norepeat","true").setProperty("lineColor","magenta").getObject();
    rPlotFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "rPlotFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Distance vs. Time").setProperty("layout","border").setProperty("visible","showPlots").setProperty("location","498,335").setProperty("size","414,253").getObject();
    // Also autoscaled on both axes, for distance from the sun against time.
    rPlot = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "rPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","rPlotFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","Time (MY)").setProperty("titleY","Distance from Sun (MAU)").getObject();
    // Records r1 against time in red. rTrail2 and rTrail3 record r2 and r3 in cyan and magenta,
    // following the same visibility rule as the speed trails.
    rTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "rTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rPlot").setProperty("inputX","time").setProperty("inputY","r1").setProperty("visible","showCircle").setProperty("norepeat","true").setProperty("lineColor","red").getObject();
    rTrail2 = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "rTrail2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rPlot").setProperty("inputX","time").setProperty("inputY","r2").setProperty("visible","showOval").setProperty("norepeat","true").setProperty("lineColor","cyan").getObject();
    rTrail3 = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "rTrail3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rPlot").setProperty("inputX","time").setProperty("inputY","r3").setProperty("visible","showEllipse").setProperty("norepeat","true").setProperty("lineColor","magenta").getObject();
  }

  /**
   * Restores only literal property values: titles, colors, sizes, images and fixed limits.
   * Properties bound to a variable or to a model method are left for the update cycle to refill.
   * It then clears every block before handing off to the library's reset.
   */
  @Override
  public void reset()
  { 
    // The main window is made visible again on reset; the other frames get no visibility here
    // because theirs follows showSV or showPlots.
    getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("visible","true");
    getElement("orbitMenuBar");
    getElement("orbitOptionsMenu").setProperty("text","Display Options");
    getElement("showSVbox").setProperty("text","Show View From Sun");
    getElement("showCircleBox").setProperty("text","Show Circular Orbit for Mars");
    getElement("showEllipseBox").setProperty("text","Show Elliptical Orbit for Mars");
    getElement("showOvalBox").setProperty("text","Show Oval (Egg) Orbit for Mars");
    getElement("showLinesBox").setProperty("text","Show Lines from Sun to Planet(s)");
    getElement("showDefBox").setProperty("text","Show Deferent and Epicycle for Oval Orbit");
    getElement("showPlotsBox").setProperty("text","Show Plots of Distance and Speed vs. Time");
    // The axis limits are not reset because they come from model methods; only the fixed flags and
    // background are reapplied.
    getElement("orbitPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
    getElement("circle").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","none");
    getElement("circleLine").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","red");
    getElement("ovalLine").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","CYAN");
    getElement("ellipseLine").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","MAGENTA");
    getElement("sun").setProperty("x","0").setProperty("y","0").setProperty("sizex",".10").setProperty("sizey",".10").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
    getElement("ovalMars").setProperty("sizex",".05").setProperty("sizey",".05").setProperty("enabled","true").setProperty("secondaryColor","CYAN").setProperty("color","CYAN");
    getElement("ellipseMars").setProperty("sizex",".05").setProperty("sizey",".05").setProperty("enabled","true").setProperty("secondaryColor","MAGENTA").setProperty("color","MAGENTA");
    getElement("circleMars").setProperty("sizex",".05").setProperty("sizey",".05").setProperty("enabled","true").setProperty("color","red");
    getElement("ovalTrace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","CYAN");
    getElement("ellipseTrace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA");
    getElement("deferent").setProperty("x","0").setProperty("y","0").setProperty("lineColor","GREEN").setProperty("drawingFill","false");
    getElement("epicycle").setProperty("lineColor","BLUE").setProperty("drawingFill","false");
    getElement("epiCenter").setProperty("sizeX",".05").setProperty("sizeY",".05").setProperty("lineColor","GREEN").setProperty("fillColor","GREEN");
    getElement("epiLine").setProperty("lineColor","BLUE");
    getElement("controlPanel");
    getElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("clearViewButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("eccLabel").setProperty("text","Eccentricity (MAU): ").setProperty("alignment","RIGHT");
    // Reapplies the slider's range and its starting value of 0.6 along with the other fixed
    // settings.
    getElement("eccSlider").setProperty("value","0.6").setProperty("minimum","0.0").setProperty("maximum","0.99");
    getElement("eccValue");
    getElement("skyViewFrame").setProperty("title","View From Sun").setProperty("resizable","true");
    // The sky-view limits are constants, unlike those of orbitPanel, so they are restored here
    // together with the rest of the panel settings.
    getElement("skyViewPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-3.1416").setProperty("maximumX","3.1416").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("square","true").setProperty("background","black");
    getElement("zodiacBackground").setProperty("x","0").setProperty("y","0").setProperty("sizeY","0.6").setProperty("imageFile","./KeplerAstronomiaNovaOrbits/Zodiac.jpg");
    getElement("circleMarsSV").setProperty("y","0").setProperty("sizex","0.04").setProperty("sizey","0.04").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red");
    getElement("ovalMarsSV").setProperty("y","0").setProperty("sizex","0.04").setProperty("sizey","0.04").setProperty("enabled","true").setProperty("secondaryColor","CYAN").setProperty("color","CYAN");
    getElement("ellipseMarsSV").setProperty("y","0").setProperty("sizex","0.04").setProperty("sizey","0.04").setProperty("enabled","true").setProperty("secondaryColor","MAGENTA").setProperty("color","MAGENTA");
    getElement("vPlotFrame").setProperty("title","Speed vs. Time");
    getElement("vPlot").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","Time (MY)").setProperty("titleY","Speed (MAU/MY)");
    getElement("vTrail").setProperty("norepeat","true").setProperty("lineColor","red");
    getElement("vTrail2").setProperty("norepeat","true").setProperty("lineColor","cyan");
    getElement("vTrail3").setProperty("norepeat","true").setProperty("lineColor","magenta");
    getElement("rPlotFrame").setProperty("title","Distance vs. Time");
    getElement("rPlot").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("titleX","Time (MY)").setProperty("titleY","Distance from Sun (MAU)");
    getElement("rTrail").setProperty("norepeat","true").setProperty("lineColor","red");
    getElement("rTrail2").setProperty("norepeat","true").setProperty("lineColor","cyan");
    getElement("rTrail3").setProperty("norepeat","true").setProperty("lineColor","magenta");
    // Every blocking flag is set back to true. A variable still blocked by an edit that
    // read(String) never released is pushed again by propagateValues after reset.
    __rD_canBeChanged__  = true;
    __wD_canBeChanged__  = true;
    __t_canBeChanged__  = true;
    __dt_canBeChanged__  = true;
    __xE_canBeChanged__  = true;
    __y_canBeChanged__  = true;
    __phi_canBeChanged__  = true;
    __x_canBeChanged__  = true;
    __x2_canBeChanged__  = true;
    __y2_canBeChanged__  = true;
    __ang_canBeChanged__  = true;
    __ang2_canBeChanged__  = true;
    __phi3_canBeChanged__  = true;
    __x3_canBeChanged__  = true;
    __y3_canBeChanged__  = true;
    __e_canBeChanged__  = true;
    __ang3_canBeChanged__  = true;
    __r1_canBeChanged__  = true;
    __r2_canBeChanged__  = true;
    __r3_canBeChanged__  = true;
    __v1_canBeChanged__  = true;
    __v2_canBeChanged__  = true;
    __v3_canBeChanged__  = true;
    __x2dot_canBeChanged__  = true;
    __y2dot_canBeChanged__  = true;
    __x3dot_canBeChanged__  = true;
    __y3dot_canBeChanged__  = true;
    __phidot_canBeChanged__  = true;
    __phi3dot_canBeChanged__  = true;
    __time_canBeChanged__  = true;
    __showSV_canBeChanged__  = true;
    __showZodiac_canBeChanged__  = true;
    __showOval_canBeChanged__  = true;
    __showCircle_canBeChanged__  = true;
    __showEllipse_canBeChanged__  = true;
    __showDef_canBeChanged__  = true;
    __showLines_canBeChanged__  = true;
    __showPlots_canBeChanged__  = true;
    // The library's reset runs last, after all fixed properties and flags have been restored.
    super.reset();
  }

}
