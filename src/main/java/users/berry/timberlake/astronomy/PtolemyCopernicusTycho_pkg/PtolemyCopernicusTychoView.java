/*
 * Builds and runs a Swing display that shows three planet arrangements side by side, each in its
 * own panel: one with Earth fixed at the origin and circles centred on moving points, one with the
 * Sun at the origin, and one where Earth stays at the origin while Mars and Venus circle the
 * moving Sun. A strip "sky view" window and play, step and reset buttons complete the display. The
 * constructor links the view to the model, builds every element on the Swing event thread and then
 * listens to the model variables by name. Model values reach the view through propagateValues,
 * gated by one flag per variable that blockVariable clears and read(String) sets again.
 */
package users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg;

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
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;

/**
 * Extends EjsControl, so every element is created and found by a string name, and properties are
 * given as strings. Those strings are either literals, view variable names such as "xSt", or
 * "%_model._method_for_...()%" calls. The View methods below move the named variables between the
 * view and the public fields of _model.
 */
class PtolemyCopernicusTychoView extends EjsControl implements View {
  /**
   * Set once in the constructor. It is used to ask isPlaying and isPaused on each propagateValues,
   * to look up every translated text, size and image path, and to reach the model.
   */
  private PtolemyCopernicusTychoSimulation _simulation = null;
  /**
   * Obtained by casting _simulation.getModel(), so a simulation whose model has another type
   * throws ClassCastException during construction. Its public fields are read and written directly
   * by variable name in read(String) and propagateValues.
   */
  private PtolemyCopernicusTycho _model        = null;

  // Declaration of elements
  public Component systemFrame;
  /**
   * Menu bar, menu and check-box items bound to the boolean display variables. Like every element
   * field below, each stays null until createControl assigns it by casting the new control's
   * getObject(), and a mismatched type would throw ClassCastException there.
   */
  public JMenuBar systemMenuBar;
  public JMenu displayMenu;
  public JCheckBoxMenuItem skyViewBox;
  public JCheckBoxMenuItem venusBox;
  public JCheckBoxMenuItem marsBox;
  public JCheckBoxMenuItem earthLinesBox;
  public JCheckBoxMenuItem sunLinesBox;
  public JCheckBoxMenuItem showPtolemaic;
  public JCheckBoxMenuItem showCopernican;
  public JCheckBoxMenuItem showTychonic;
  public JPanel systemPanel;
  /**
   * Elements of the first panel: Earth sits at the origin, the Sun at (xSt, ySt), and Mars and
   * Venus at their own coordinate pairs, with segments joining the bodies.
   */
  public DrawingPanel2D PtolemaicPanel;
  public InteractiveParticle SunOrbitP;
  public InteractiveParticle MarsDeferent;
  public InteractiveParticle VenusEpicycle;
  public InteractiveParticle MarsEpicycle;
  public InteractiveArrow EarthSunP;
  public InteractiveArrow EarthVenusP;
  public InteractiveArrow EarthMarsP;
  public InteractiveArrow SunVenusP;
  public InteractiveArrow SunMarsP;
  public InteractiveText Ptolemaic;
  public InteractiveParticle MarsEpiCent;
  public InteractiveParticle SunP;
  public InteractiveParticle EarthP;
  public InteractiveParticle MarsP;
  public InteractiveParticle VenusP;
  /**
   * Elements of the second panel, where the Sun is fixed at the origin and Earth, Mars and Venus
   * move to (xE, yE), (xM, yM) and (xV, yV).
   */
  public DrawingPanel2D CopernicanPanel;
  public InteractiveParticle MarsOrbit;
  public InteractiveParticle EarthOrbit;
  public InteractiveParticle VenusOrbit;
  public InteractiveArrow EarthVenus;
  public InteractiveArrow EarthMars;
  public InteractiveArrow EarthSun;
  public InteractiveArrow SunVenus;
  public InteractiveArrow SunMars;
  public InteractiveText Copernican;
  public InteractiveParticle Mars;
  public InteractiveParticle Earth;
  public InteractiveParticle Sun;
  public InteractiveParticle Venus;
  /**
   * Elements of the third panel: Earth at the origin, the Sun at the same (xSt, ySt) as the first
   * panel, and the Mars and Venus circles centred on that Sun position.
   */
  public DrawingPanel2D TychonicPanel;
  public InteractiveParticle SunOrbitT;
  public InteractiveParticle MarsOrbitT;
  public InteractiveParticle VenusOrbitT;
  public InteractiveArrow EarthSunT;
  public InteractiveArrow EarthVenusT;
  public InteractiveArrow EarthMarsT;
  public InteractiveArrow SunVenusT;
  public InteractiveArrow SunMarsT;
  public InteractiveText Tychonic;
  public InteractiveParticle SunT;
  public InteractiveParticle EarthT;
  public InteractiveParticle MarsT;
  public InteractiveParticle VenusT;
  /**
   * Bottom strip: the run buttons plus label and number-field pairs that edit rV, wV, rM and wM.
   */
  public JPanel bottomPanel;
  public JPanel buttonPanel;
  public JButton startStopButton;
  public JButton stepButton;
  public JButton resetButton;
  public JPanel venusPanel;
  public JPanel venusRadiusPanel;
  public JLabel venusRadiusLabel;
  public JTextField venusRadiusValue;
  public JPanel venusSpeedPanel;
  public JLabel venusAngSpeedLabel;
  public JTextField venusAngSpeedValue;
  public JPanel marsPanel;
  public JPanel marsRadiusPanel;
  public JLabel marsRadiusLabel;
  public JTextField marsRadiusValue;
  public JPanel marsSpeedPanel;
  public JLabel marsAngSpeedLabel;
  public JTextField marsAngSpeedValue;
  /**
   * Separate window whose horizontal axis places the Sun, Mars and Venus at thetaS, thetaM and
   * thetaV over a background image.
   */
  public Component skyViewFrame;
  public DrawingPanel2D skyViewPanel;
  public ElementImage zodiacBackground;
  public InteractiveParticle MarsSV;
  public InteractiveParticle SunSV;
  public InteractiveParticle VenusSV;
  public InteractiveParticle sunSVFront;

  // Variables to control changes in values
  private boolean __rE_canBeChanged__ = true;
  /**
   * One flag per model variable, all starting true. propagateValues pushes a variable only while
   * its flag is true, blockVariable sets it false, and read(String) or reset sets it true again.
   * Example: after blockVariable("rM"), a propagateValues with _model.rM at 152 skips rM, so a
   * typed 160 stays in the field; read("rM") stores 160 and reopens the flag.
   */
  private boolean __wE_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __thetaS_canBeChanged__ = true;
  private boolean __distM_canBeChanged__ = true;
  private boolean __xS_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __rM_canBeChanged__ = true;
  private boolean __wM_canBeChanged__ = true;
  private boolean __thetaM_canBeChanged__ = true;
  private boolean __xM_canBeChanged__ = true;
  private boolean __yM_canBeChanged__ = true;
  private boolean __rV_canBeChanged__ = true;
  private boolean __wV_canBeChanged__ = true;
  private boolean __thetaV_canBeChanged__ = true;
  private boolean __xV_canBeChanged__ = true;
  private boolean __yV_canBeChanged__ = true;
  private boolean __distV_canBeChanged__ = true;
  private boolean __xSt_canBeChanged__ = true;
  private boolean __ySt_canBeChanged__ = true;
  private boolean __xMt_canBeChanged__ = true;
  private boolean __yMt_canBeChanged__ = true;
  private boolean __xVt_canBeChanged__ = true;
  private boolean __yVt_canBeChanged__ = true;
  private boolean __xMd_canBeChanged__ = true;
  private boolean __yMd_canBeChanged__ = true;
  private boolean __xMp_canBeChanged__ = true;
  private boolean __yMp_canBeChanged__ = true;
  private boolean __xVp_canBeChanged__ = true;
  private boolean __yVp_canBeChanged__ = true;
  private boolean __xVd_canBeChanged__ = true;
  private boolean __yVd_canBeChanged__ = true;
  private boolean __sunFront_canBeChanged__ = true;
  private boolean __showMars_canBeChanged__ = true;
  private boolean __showVenus_canBeChanged__ = true;
  private boolean __earthLines_canBeChanged__ = true;
  private boolean __sunLines_canBeChanged__ = true;
  private boolean __skyView_canBeChanged__ = true;
  private boolean __showC_canBeChanged__ = true;
  private boolean __showT_canBeChanged__ = true;
  private boolean __showP_canBeChanged__ = true;

  /**
   * The order of steps matters. The model is linked and reset first, then initialize() runs, then
   * an update happens before any control exists. Next the controls are built on the event thread,
   * menu entries are added and a second update runs. Listeners are registered only at the end.
   */
  public PtolemyCopernicusTychoView(final PtolemyCopernicusTychoSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation,_name,_frame);
    // Stored before anything else, because the later update calls and the "%_model...%" property
    // strings depend on the simulation and its model.
    this._simulation = _simulation;
    this._model = (PtolemyCopernicusTycho) _simulation.getModel();
    // Gives the model a back reference to this view before any model code runs below.
    _model._view = this;
    // Add the elements that the user may want to modify
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Runs the model's reset before initialize(), so the user method sees reset values.
    _model._resetModel();

    initialize(); // User method

    // Switched off for the whole build and turned back on only after the second update, so the
    // update calls and element creation in between all run with it off.
    setUpdateSimulation(false);

    // Sets the base url at which images are searched for.
		try {
			// System.getProperty returns null when jnlp.codebase is not set, and new URL(null)
			// then throws. The empty catch ignores that, so setUserCodebase is skipped and
			// construction continues.
			URL url = new URL(System.getProperty("jnlp.codebase"));
			setUserCodebase ( url );
		} catch (Exception ex){ }

    // This first update runs before createControl, so there are no elements yet to receive the
    // values.
    update(); // Updates all values
    // Swing components must be built on the event dispatch thread. The control is built directly
    // when already on that thread, otherwise invokeAndWait runs it there and blocks until it is
    // done.
    if (SwingUtilities.isEventDispatchThread()) createControl(); // Creates the control
    else
    try {
      // If createControl throws or the wait is interrupted, the stack trace is printed and the
      // constructor goes on. Element fields created after the failure then stay null.
      SwingUtilities.invokeAndWait(new Runnable () { public void run () { createControl(); } });
    } catch (final InvocationTargetException exc) { exc.printStackTrace(); } 
    catch (final InterruptedException exc) { exc.printStackTrace(); }

    // Runs after createControl, once every named element exists.
    addElementsMenuEntries();
    // The second update runs now that the elements exist, so the initial model values show before
    // listening starts.
    update();
    // Only turned back on after both updates and the control build have finished.
    setUpdateSimulation(true);

 // Sets up all the listeners for this View
    addListener("rE");
    // These calls add one listener per model variable name. The set equals the names handled by
    // read(String), blockVariable and propagateValues. A new model variable therefore needs a
    // flag, a line here, a branch in read(String) and blockVariable, and a line in
    // propagateValues.
    addListener("wE");
    addListener("t");
    addListener("dt");
    addListener("thetaS");
    addListener("distM");
    addListener("xS");
    addListener("yE");
    addListener("xE");
    addListener("rM");
    addListener("wM");
    addListener("thetaM");
    addListener("xM");
    addListener("yM");
    addListener("rV");
    addListener("wV");
    addListener("thetaV");
    addListener("xV");
    addListener("yV");
    addListener("distV");
    addListener("xSt");
    addListener("ySt");
    addListener("xMt");
    addListener("yMt");
    addListener("xVt");
    addListener("yVt");
    addListener("xMd");
    addListener("yMd");
    addListener("xMp");
    addListener("yMp");
    addListener("xVp");
    addListener("yVp");
    addListener("xVd");
    addListener("yVd");
    addListener("sunFront");
    addListener("showMars");
    addListener("showVenus");
    addListener("earthLines");
    addListener("sunLines");
    addListener("skyView");
    addListener("showC");
    addListener("showT");
    addListener("showP");
}

  // 'implements View' method
  public void read() { // reads from the view to the model
  }

  // 'implements View' method
  public void read(final String _name) { // reads a single variable's value from the view to the model
    // Each branch tests the name with equals on a literal, so a null or unknown name matches
    // nothing and changes nothing. The ifs are not chained with else, but because the literals are
    // distinct, at most one branch runs per call.
    if("rE".equals(_name)) {
      // Copies the view's current value for the name into the model field of the same name.
      _model.rE = getDouble("rE");
      // Reopens propagation for this variable, undoing any earlier blockVariable("rE"). Later
      // model values are pushed back to the view again.
      __rE_canBeChanged__ = true;
    }
    if("wE".equals(_name)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    // t and dt are read and propagated like any other double. No element created in createControl
    // names them directly.
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("thetaS".equals(_name)) {
      _model.thetaS = getDouble("thetaS");
      __thetaS_canBeChanged__ = true;
    }
    if("distM".equals(_name)) {
      _model.distM = getDouble("distM");
      __distM_canBeChanged__ = true;
    }
    if("xS".equals(_name)) {
      _model.xS = getDouble("xS");
      __xS_canBeChanged__ = true;
    }
    if("yE".equals(_name)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if("xE".equals(_name)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    // rM, wM, rV and wV are the variables the four number fields in the bottom strip bind to, so
    // edits in those fields come back to the model through these branches.
    if("rM".equals(_name)) {
      _model.rM = getDouble("rM");
      __rM_canBeChanged__ = true;
    }
    if("wM".equals(_name)) {
      _model.wM = getDouble("wM");
      __wM_canBeChanged__ = true;
    }
    if("thetaM".equals(_name)) {
      _model.thetaM = getDouble("thetaM");
      __thetaM_canBeChanged__ = true;
    }
    if("xM".equals(_name)) {
      _model.xM = getDouble("xM");
      __xM_canBeChanged__ = true;
    }
    if("yM".equals(_name)) {
      _model.yM = getDouble("yM");
      __yM_canBeChanged__ = true;
    }
    if("rV".equals(_name)) {
      _model.rV = getDouble("rV");
      __rV_canBeChanged__ = true;
    }
    if("wV".equals(_name)) {
      _model.wV = getDouble("wV");
      __wV_canBeChanged__ = true;
    }
    if("thetaV".equals(_name)) {
      _model.thetaV = getDouble("thetaV");
      __thetaV_canBeChanged__ = true;
    }
    if("xV".equals(_name)) {
      _model.xV = getDouble("xV");
      __xV_canBeChanged__ = true;
    }
    if("yV".equals(_name)) {
      _model.yV = getDouble("yV");
      __yV_canBeChanged__ = true;
    }
    if("distV".equals(_name)) {
      _model.distV = getDouble("distV");
      __distV_canBeChanged__ = true;
    }
    // xSt and ySt place the Sun in both the first and third panels, so one value read here moves
    // the Sun in both.
    if("xSt".equals(_name)) {
      _model.xSt = getDouble("xSt");
      __xSt_canBeChanged__ = true;
    }
    if("ySt".equals(_name)) {
      _model.ySt = getDouble("ySt");
      __ySt_canBeChanged__ = true;
    }
    if("xMt".equals(_name)) {
      _model.xMt = getDouble("xMt");
      __xMt_canBeChanged__ = true;
    }
    if("yMt".equals(_name)) {
      _model.yMt = getDouble("yMt");
      __yMt_canBeChanged__ = true;
    }
    if("xVt".equals(_name)) {
      _model.xVt = getDouble("xVt");
      __xVt_canBeChanged__ = true;
    }
    if("yVt".equals(_name)) {
      _model.yVt = getDouble("yVt");
      __yVt_canBeChanged__ = true;
    }
    // xMd and yMd set the centre of the Mars epicycle and of its small marker, so both follow the
    // value read here.
    if("xMd".equals(_name)) {
      _model.xMd = getDouble("xMd");
      __xMd_canBeChanged__ = true;
    }
    if("yMd".equals(_name)) {
      _model.yMd = getDouble("yMd");
      __yMd_canBeChanged__ = true;
    }
    if("xMp".equals(_name)) {
      _model.xMp = getDouble("xMp");
      __xMp_canBeChanged__ = true;
    }
    if("yMp".equals(_name)) {
      _model.yMp = getDouble("yMp");
      __yMp_canBeChanged__ = true;
    }
    if("xVp".equals(_name)) {
      _model.xVp = getDouble("xVp");
      __xVp_canBeChanged__ = true;
    }
    if("yVp".equals(_name)) {
      _model.yVp = getDouble("yVp");
      __yVp_canBeChanged__ = true;
    }
    if("xVd".equals(_name)) {
      _model.xVd = getDouble("xVd");
      __xVd_canBeChanged__ = true;
    }
    if("yVd".equals(_name)) {
      _model.yVd = getDouble("yVd");
      __yVd_canBeChanged__ = true;
    }
    // The boolean variables from here on use getBoolean instead of getDouble and otherwise follow
    // the same read-then-reopen pattern.
    if("sunFront".equals(_name)) {
      _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true;
    }
    if("showMars".equals(_name)) {
      _model.showMars = getBoolean("showMars");
      __showMars_canBeChanged__ = true;
    }
    if("showVenus".equals(_name)) {
      _model.showVenus = getBoolean("showVenus");
      __showVenus_canBeChanged__ = true;
    }
    if("earthLines".equals(_name)) {
      _model.earthLines = getBoolean("earthLines");
      __earthLines_canBeChanged__ = true;
    }
    if("sunLines".equals(_name)) {
      _model.sunLines = getBoolean("sunLines");
      __sunLines_canBeChanged__ = true;
    }
    // skyView drives both the menu check box and the visibility of the sky view window, so reading
    // it here ties the window's state to the menu tick.
    if("skyView".equals(_name)) {
      _model.skyView = getBoolean("skyView");
      __skyView_canBeChanged__ = true;
    }
    if("showC".equals(_name)) {
      _model.showC = getBoolean("showC");
      __showC_canBeChanged__ = true;
    }
    if("showT".equals(_name)) {
      _model.showT = getBoolean("showT");
      __showT_canBeChanged__ = true;
    }
    // showP, showC and showT each bind to a panel's visible property and to its check box.
    if("showP".equals(_name)) {
      _model.showP = getBoolean("showP");
      __showP_canBeChanged__ = true;
    }
    }

  // 'implements View' method
  public void propagateValues() { // propagates changed values from the model to the view
    // _isPlaying and _isPaused have no flags, so they are pushed on every call whatever has been
    // blocked.
    setValue("_isPlaying", _simulation.isPlaying() );
    setValue("_isPaused", _simulation.isPaused() );
    // Pattern for every line below: the model's current field is pushed under its name only while
    // the variable's flag is true, so a blocked variable keeps its view value.
    if (__rE_canBeChanged__) setValue("rE",_model.rE);
    if (__wE_canBeChanged__) setValue("wE",_model.wE);
    // t is pushed each propagation unless blocked, even though no element in createControl binds
    // it.
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__thetaS_canBeChanged__) setValue("thetaS",_model.thetaS);
    if (__distM_canBeChanged__) setValue("distM",_model.distM);
    if (__xS_canBeChanged__) setValue("xS",_model.xS);
    if (__yE_canBeChanged__) setValue("yE",_model.yE);
    if (__xE_canBeChanged__) setValue("xE",_model.xE);
    if (__rM_canBeChanged__) setValue("rM",_model.rM);
    if (__wM_canBeChanged__) setValue("wM",_model.wM);
    if (__thetaM_canBeChanged__) setValue("thetaM",_model.thetaM);
    if (__xM_canBeChanged__) setValue("xM",_model.xM);
    if (__yM_canBeChanged__) setValue("yM",_model.yM);
    if (__rV_canBeChanged__) setValue("rV",_model.rV);
    if (__wV_canBeChanged__) setValue("wV",_model.wV);
    if (__thetaV_canBeChanged__) setValue("thetaV",_model.thetaV);
    if (__xV_canBeChanged__) setValue("xV",_model.xV);
    if (__yV_canBeChanged__) setValue("yV",_model.yV);
    if (__distV_canBeChanged__) setValue("distV",_model.distV);
    // Pushes the shared Sun position that the first and third panels both use for their Sun
    // marker, Earth–Sun segment and Sun-centred circles.
    if (__xSt_canBeChanged__) setValue("xSt",_model.xSt);
    if (__ySt_canBeChanged__) setValue("ySt",_model.ySt);
    if (__xMt_canBeChanged__) setValue("xMt",_model.xMt);
    if (__yMt_canBeChanged__) setValue("yMt",_model.yMt);
    if (__xVt_canBeChanged__) setValue("xVt",_model.xVt);
    if (__yVt_canBeChanged__) setValue("yVt",_model.yVt);
    // The epicycle centre pair pushed here moves both MarsEpicycle and MarsEpiCent.
    if (__xMd_canBeChanged__) setValue("xMd",_model.xMd);
    if (__yMd_canBeChanged__) setValue("yMd",_model.yMd);
    if (__xMp_canBeChanged__) setValue("xMp",_model.xMp);
    if (__yMp_canBeChanged__) setValue("yMp",_model.yMp);
    if (__xVp_canBeChanged__) setValue("xVp",_model.xVp);
    if (__yVp_canBeChanged__) setValue("yVp",_model.yVp);
    if (__xVd_canBeChanged__) setValue("xVd",_model.xVd);
    if (__yVd_canBeChanged__) setValue("yVd",_model.yVd);
    // The booleans below feed visible properties and check boxes. A blocked boolean keeps whatever
    // state the view has.
    if (__sunFront_canBeChanged__) setValue("sunFront",_model.sunFront);
    if (__showMars_canBeChanged__) setValue("showMars",_model.showMars);
    if (__showVenus_canBeChanged__) setValue("showVenus",_model.showVenus);
    if (__earthLines_canBeChanged__) setValue("earthLines",_model.earthLines);
    if (__sunLines_canBeChanged__) setValue("sunLines",_model.sunLines);
    if (__skyView_canBeChanged__) setValue("skyView",_model.skyView);
    if (__showC_canBeChanged__) setValue("showC",_model.showC);
    if (__showT_canBeChanged__) setValue("showT",_model.showT);
    // Last of the gated pushes, placed after the others with no dependence on their order.
    if (__showP_canBeChanged__) setValue("showP",_model.showP);
  }

  // 'implements View' method
  public void blockVariable(final String _name) { // To control changes of values
    // Each branch only clears the matching flag. A null or unknown name does nothing, and blocking
    // twice leaves the flag false. Only read(String) for the same name or reset sets it true
    // again.
    if("rE".equals(_name)) {
      __rE_canBeChanged__ = false;
    }
    if("wE".equals(_name)) {
      __wE_canBeChanged__ = false;
    }
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("thetaS".equals(_name)) {
      __thetaS_canBeChanged__ = false;
    }
    if("distM".equals(_name)) {
      __distM_canBeChanged__ = false;
    }
    if("xS".equals(_name)) {
      __xS_canBeChanged__ = false;
    }
    if("yE".equals(_name)) {
      __yE_canBeChanged__ = false;
    }
    if("xE".equals(_name)) {
      __xE_canBeChanged__ = false;
    }
    if("rM".equals(_name)) {
      __rM_canBeChanged__ = false;
    }
    if("wM".equals(_name)) {
      __wM_canBeChanged__ = false;
    }
    if("thetaM".equals(_name)) {
      __thetaM_canBeChanged__ = false;
    }
    if("xM".equals(_name)) {
      __xM_canBeChanged__ = false;
    }
    if("yM".equals(_name)) {
      __yM_canBeChanged__ = false;
    }
    if("rV".equals(_name)) {
      __rV_canBeChanged__ = false;
    }
    if("wV".equals(_name)) {
      __wV_canBeChanged__ = false;
    }
    if("thetaV".equals(_name)) {
      __thetaV_canBeChanged__ = false;
    }
    if("xV".equals(_name)) {
      __xV_canBeChanged__ = false;
    }
    if("yV".equals(_name)) {
      __yV_canBeChanged__ = false;
    }
    // A blocked distV stays out of propagation like any other name, even though no element
    // property names it.
    if("distV".equals(_name)) {
      __distV_canBeChanged__ = false;
    }
    // Blocking xSt freezes the Sun position in both the first and third panels at once, since both
    // bind to it.
    if("xSt".equals(_name)) {
      __xSt_canBeChanged__ = false;
    }
    if("ySt".equals(_name)) {
      __ySt_canBeChanged__ = false;
    }
    if("xMt".equals(_name)) {
      __xMt_canBeChanged__ = false;
    }
    if("yMt".equals(_name)) {
      __yMt_canBeChanged__ = false;
    }
    if("xVt".equals(_name)) {
      __xVt_canBeChanged__ = false;
    }
    if("yVt".equals(_name)) {
      __yVt_canBeChanged__ = false;
    }
    if("xMd".equals(_name)) {
      __xMd_canBeChanged__ = false;
    }
    if("yMd".equals(_name)) {
      __yMd_canBeChanged__ = false;
    }
    if("xMp".equals(_name)) {
      __xMp_canBeChanged__ = false;
    }
    if("yMp".equals(_name)) {
      __yMp_canBeChanged__ = false;
    }
    if("xVp".equals(_name)) {
      __xVp_canBeChanged__ = false;
    }
    if("yVp".equals(_name)) {
      __yVp_canBeChanged__ = false;
    }
    if("xVd".equals(_name)) {
      __xVd_canBeChanged__ = false;
    }
    if("yVd".equals(_name)) {
      __yVd_canBeChanged__ = false;
    }
    // From here the flags gate boolean display variables. While one is blocked, the model's value
    // does not reach the bound visible property.
    if("sunFront".equals(_name)) {
      __sunFront_canBeChanged__ = false;
    }
    if("showMars".equals(_name)) {
      __showMars_canBeChanged__ = false;
    }
    if("showVenus".equals(_name)) {
      __showVenus_canBeChanged__ = false;
    }
    if("earthLines".equals(_name)) {
      __earthLines_canBeChanged__ = false;
    }
    if("sunLines".equals(_name)) {
      __sunLines_canBeChanged__ = false;
    }
    if("skyView".equals(_name)) {
      __skyView_canBeChanged__ = false;
    }
    if("showC".equals(_name)) {
      __showC_canBeChanged__ = false;
    }
    if("showT".equals(_name)) {
      __showT_canBeChanged__ = false;
    }
    // Last branch. No name is handled after showP, so names added later need their own branch
    // here.
    if("showP".equals(_name)) {
      __showP_canBeChanged__ = false;
    }
  }

  /**
   * Adds every element in sequence, each one naming its parent by a string that was added earlier.
   * Properties take literals, variable names or "%_model...%" calls. Each element's object is cast
   * into its public field. Halfway through, the sequence continues in createControl50.
   */
  private void createControl() {
    ControlElement ctrl;
    // Adds a frame named "_TOP_SECRET_" with visible false, a green background and size 100,100.
    // Its return value is not kept, so no field refers to it.
    addElement(new ControlFrame() ,"_TOP_SECRET_")
           .setProperty("waitForReset","true")
           .setProperty("visible","false")
           .setProperty("background","green")
           .setProperty("size","100,100");
    // The main window: it has exit true and waitForReset true, a border layout, visibility set to
    // "true", and a location of 5,67. Its title and size come from translateString.
    ctrl = addElement(new ControlFrame() ,"systemFrame");
    systemFrame = (Component) ctrl.getObject();
    // Every element in this method gets the same "_ejs_SecondAction_" string naming
    // updateAfterModelAction().
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("exit","true")
           .setProperty("waitForReset","true")
           .setProperty("title",_simulation.translateString("View.systemFrame.title","\"Comparison Frame\""))
           .setProperty("layout","BORDER:0,0")
           .setProperty("visible","true")
           .setProperty("location","5,67")
           .setProperty("size",_simulation.translateString("View.systemFrame.size","\"848,383\""))
           .setProperty("resizable","true");
    // The menu bar's parent is the main frame. The menu and its check items below chain onto it by
    // name.
    ctrl = addElement(new ControlMenuBar() ,"systemMenuBar");
    systemMenuBar = (JMenuBar) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","systemFrame");
    ctrl = addElement(new ControlMenu() ,"displayMenu");
    displayMenu = (JMenu) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","systemMenuBar")
           .setProperty("text",_simulation.translateString("View.displayMenu.text","\"Display Options\""));
    // Bound to skyView, which is also the visible property of skyViewFrame, so this tick and the
    // sky window share one variable.
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"skyViewBox");
    skyViewBox = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","skyView")
           .setProperty("text",_simulation.translateString("View.skyViewBox.text","\"Show Sky View\""));
    // showVenus is the visible binding of every Venus marker, Venus circle and Venus sky marker in
    // all panels, so this one item hides or shows them together.
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"venusBox");
    venusBox = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","showVenus")
           .setProperty("text",_simulation.translateString("View.venusBox.text","\"Show Venus\""));
    // showMars likewise switches every Mars marker, Mars circle, the deferent, the epicycle and
    // its centre, and the Mars sky marker.
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"marsBox");
    marsBox = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","showMars")
           .setProperty("text",_simulation.translateString("View.marsBox.text","\"Show Mars\""));
    // earthLines and sunLines are not bound directly to any element property here. The segments'
    // visible properties come from "%_model..._visible()%" methods instead.
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"earthLinesBox");
    earthLinesBox = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","earthLines")
           .setProperty("text",_simulation.translateString("View.earthLinesBox.text","\"Show Lines to Earth\""));
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"sunLinesBox");
    sunLinesBox = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","sunLines")
           .setProperty("text",_simulation.translateString("View.sunLinesBox.text","\"Show Lines to Sun\""));
    // The three system items bind to showP, showC and showT, the visible properties of the three
    // drawing panels.
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"showPtolemaic");
    showPtolemaic = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","showP")
           .setProperty("text",_simulation.translateString("View.showPtolemaic.text","\"Show Ptolemaic System\""));
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"showCopernican");
    showCopernican = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","showC")
           .setProperty("text",_simulation.translateString("View.showCopernican.text","\"Show Copernican System\""));
    ctrl = addElement(new ControlCheckBoxMenuItem() ,"showTychonic");
    showTychonic = (JCheckBoxMenuItem) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","displayMenu")
           .setProperty("variable","showT")
           .setProperty("text",_simulation.translateString("View.showTychonic.text","\"Show Tychonic System\""));
    // A horizontal box in the frame's centre holds the three drawing panels left to right in the
    // order they are added.
    ctrl = addElement(new ControlPanel() ,"systemPanel");
    systemPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","systemFrame")
           .setProperty("layout","HBOX");
    // Autoscaling is off, so the axis limits come only from the four model methods, and square
    // keeps equal scales on both axes.
    ctrl = addElement(new ControlDrawingPanel() ,"PtolemaicPanel");
    PtolemaicPanel = (DrawingPanel2D) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","systemPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("minimumX","%_model._method_for_PtolemaicPanel_minimumX()%")
           .setProperty("maximumX","%_model._method_for_PtolemaicPanel_maximumX()%")
           .setProperty("minimumY","%_model._method_for_PtolemaicPanel_minimumY()%")
           .setProperty("maximumY","%_model._method_for_PtolemaicPanel_maximumY()%")
           .setProperty("square","true")
           .setProperty("visible","showP")
           .setProperty("size",_simulation.translateString("View.PtolemaicPanel.size","\"370,370\""))
           .setProperty("background","black");
    // Centred on Earth at the origin, with size from model methods and color "none" where the body
    // markers repeat their secondary color. It has no visible binding, so the show toggles leave
    // it alone.
    ctrl = addElement(new ControlParticle() ,"SunOrbitP");
    SunOrbitP = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_SunOrbitP_sizex()%")
           .setProperty("sizey","%_model._method_for_SunOrbitP_sizey()%")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","none");
    // Also centred on the origin, like the Sun circle, but hidden with showMars.
    ctrl = addElement(new ControlParticle() ,"MarsDeferent");
    MarsDeferent = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_MarsDeferent_sizex()%")
           .setProperty("sizey","%_model._method_for_MarsDeferent_sizey()%")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","none");
    // Centred on (xSt, ySt), the same point as SunP, so this circle moves with the Sun while its
    // size comes from model methods.
    ctrl = addElement(new ControlParticle() ,"VenusEpicycle");
    VenusEpicycle = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","%_model._method_for_VenusEpicycle_sizex()%")
           .setProperty("sizey","%_model._method_for_VenusEpicycle_sizey()%")
           .setProperty("visible","showVenus")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","none");
    // Centred on (xMd, yMd), the same point as the MarsEpiCent marker added below.
    ctrl = addElement(new ControlParticle() ,"MarsEpicycle");
    MarsEpicycle = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xMd")
           .setProperty("y","yMd")
           .setProperty("sizex","%_model._method_for_MarsEpicycle_sizex()%")
           .setProperty("sizey","%_model._method_for_MarsEpicycle_sizey()%")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","magenta")
           .setProperty("color","none");
    // An arrow drawn as a plain segment from (x, y) with extent (sizex, sizey). With the origin
    // start and extent (xSt, ySt) it ends on SunP; for xSt 100 and ySt 0 it runs from (0,0) to
    // (100,0).
    ctrl = addElement(new ControlArrow() ,"EarthSunP");
    EarthSunP = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xSt")
           .setProperty("sizey","ySt")
           .setProperty("visible","%_model._method_for_EarthSunP_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","orange");
    // Runs from Earth at the origin with extent (xVp, yVp), so it ends exactly on VenusP.
    ctrl = addElement(new ControlArrow() ,"EarthVenusP");
    EarthVenusP = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xVp")
           .setProperty("sizey","yVp")
           .setProperty("visible","%_model._method_for_EarthVenusP_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    // Ends on MarsP, since its extent (xMp, yMp) equals that marker's position.
    ctrl = addElement(new ControlArrow() ,"EarthMarsP");
    EarthMarsP = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xMp")
           .setProperty("sizey","yMp")
           .setProperty("visible","%_model._method_for_EarthMarsP_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    // Starts on the Sun at (xSt, ySt). Its extent comes from model methods rather than a variable
    // pair.
    ctrl = addElement(new ControlArrow() ,"SunVenusP");
    SunVenusP = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","%_model._method_for_SunVenusP_sizex()%")
           .setProperty("sizey","%_model._method_for_SunVenusP_sizey()%")
           .setProperty("visible","%_model._method_for_SunVenusP_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    // Also starts at the Sun position, with extent and visibility from model methods.
    ctrl = addElement(new ControlArrow() ,"SunMarsP");
    SunMarsP = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","%_model._method_for_SunMarsP_sizex()%")
           .setProperty("sizey","%_model._method_for_SunMarsP_sizey()%")
           .setProperty("visible","%_model._method_for_SunMarsP_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    // Caption placed at x 0 with y from a model method, so it stays centred horizontally over
    // Earth's column.
    ctrl = addElement(new ControlText() ,"Ptolemaic");
    Ptolemaic = (InteractiveText) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","0")
           .setProperty("y","%_model._method_for_Ptolemaic_y()%")
           .setProperty("enabled","true")
           .setProperty("text",_simulation.translateString("View.Ptolemaic.text","\"(Scaled) Ptolemaic\""))
           .setProperty("color","white");
    // Small marker at the epicycle centre (xMd, yMd), drawn at a fixed size of 5.
    ctrl = addElement(new ControlParticle() ,"MarsEpiCent");
    MarsEpiCent = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xMd")
           .setProperty("y","yMd")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","magenta")
           .setProperty("color","magenta");
    // Sun marker at (xSt, ySt), twice the size of the 5-unit planet markers.
    ctrl = addElement(new ControlParticle() ,"SunP");
    SunP = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","10")
           .setProperty("sizey","10")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    // Earth is fixed at the origin in this panel. Nothing binds its position to a variable.
    ctrl = addElement(new ControlParticle() ,"EarthP");
    EarthP = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","blue");
    // Mars marker at (xMp, yMp), the end point of EarthMarsP.
    ctrl = addElement(new ControlParticle() ,"MarsP");
    MarsP = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xMp")
           .setProperty("y","yMp")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    // Venus marker at (xVp, yVp), the end point of EarthVenusP.
    ctrl = addElement(new ControlParticle() ,"VenusP");
    VenusP = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","PtolemaicPanel")
           .setProperty("x","xVp")
           .setProperty("y","yVp")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("visible","showVenus")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    // Set up like the first panel, with fixed limits from model methods and square scaling. Its
    // visibility follows showC.
    ctrl = addElement(new ControlDrawingPanel() ,"CopernicanPanel");
    CopernicanPanel = (DrawingPanel2D) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","systemPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("minimumX","%_model._method_for_CopernicanPanel_minimumX()%")
           .setProperty("maximumX","%_model._method_for_CopernicanPanel_maximumX()%")
           .setProperty("minimumY","%_model._method_for_CopernicanPanel_minimumY()%")
           .setProperty("maximumY","%_model._method_for_CopernicanPanel_maximumY()%")
           .setProperty("square","true")
           .setProperty("visible","showC")
           .setProperty("size",_simulation.translateString("View.CopernicanPanel.size","\"370,370\""))
           .setProperty("background","black");
    // The Mars circle is centred on the Sun at the origin in this panel, with size from model
    // methods.
    ctrl = addElement(new ControlParticle() ,"MarsOrbit");
    MarsOrbit = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_MarsOrbit_sizex()%")
           .setProperty("sizey","%_model._method_for_MarsOrbit_sizey()%")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","none");
    // Earth's circle has no visible binding, so showMars and showVenus do not hide it.
    ctrl = addElement(new ControlParticle() ,"EarthOrbit");
    EarthOrbit = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_EarthOrbit_sizex()%")
           .setProperty("sizey","%_model._method_for_EarthOrbit_sizey()%")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","none");
    // Venus circle centred on the origin and hidden with showVenus.
    ctrl = addElement(new ControlParticle() ,"VenusOrbit");
    VenusOrbit = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_VenusOrbit_sizex()%")
           .setProperty("sizey","%_model._method_for_VenusOrbit_sizey()%")
           .setProperty("visible","showVenus")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","none");
    // Starts on Earth at (xE, yE). The extent and visibility come from model methods.
    ctrl = addElement(new ControlArrow() ,"EarthVenus");
    EarthVenus = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","xE")
           .setProperty("y","yE")
           .setProperty("sizex","%_model._method_for_EarthVenus_sizex()%")
           .setProperty("sizey","%_model._method_for_EarthVenus_sizey()%")
           .setProperty("visible","%_model._method_for_EarthVenus_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    // Also starts at Earth's position (xE, yE).
    ctrl = addElement(new ControlArrow() ,"EarthMars");
    EarthMars = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","xE")
           .setProperty("y","yE")
           .setProperty("sizex","%_model._method_for_EarthMars_sizex()%")
           .setProperty("sizey","%_model._method_for_EarthMars_sizey()%")
           .setProperty("visible","%_model._method_for_EarthMars_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    // A segment from Earth at (xE, yE). Its extent comes from a model method, unlike the first
    // panel's Earth–Sun line, which uses a variable pair.
    ctrl = addElement(new ControlArrow() ,"EarthSun");
    EarthSun = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","xE")
           .setProperty("y","yE")
           .setProperty("sizex","%_model._method_for_EarthSun_sizex()%")
           .setProperty("sizey","%_model._method_for_EarthSun_sizey()%")
           .setProperty("visible","%_model._method_for_EarthSun_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","orange");
    // From the Sun at the origin with extent (xV, yV), so it ends on the Venus marker; for xV 0
    // and yV 71.9 it runs straight up to (0, 71.9).
    ctrl = addElement(new ControlArrow() ,"SunVenus");
    SunVenus = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xV")
           .setProperty("sizey","yV")
           .setProperty("visible","%_model._method_for_SunVenus_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    // Ends on the Mars marker, since its extent (xM, yM) equals that marker's position.
    ctrl = addElement(new ControlArrow() ,"SunMars");
    SunMars = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xM")
           .setProperty("sizey","yM")
           .setProperty("visible","%_model._method_for_SunMars_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    // Caption with x 0 and y from a model method, the same placement as the first panel's caption.
    ctrl = addElement(new ControlText() ,"Copernican");
    Copernican = (InteractiveText) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","0")
           .setProperty("y","%_model._method_for_Copernican_y()%")
           .setProperty("enabled","true")
           .setProperty("text",_simulation.translateString("View.Copernican.text","Copernican"))
           .setProperty("color","white");
    // Mars at (xM, yM), the end of SunMars.
    ctrl = addElement(new ControlParticle() ,"Mars");
    Mars = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","xM")
           .setProperty("y","yM")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    // Earth moves here at (xE, yE), the start point of every Earth segment in this panel.
    ctrl = addElement(new ControlParticle() ,"Earth");
    Earth = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","xE")
           .setProperty("y","yE")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","blue");
    // The Sun is fixed at the origin in this panel, with size 10.
    ctrl = addElement(new ControlParticle() ,"Sun");
    Sun = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","10")
           .setProperty("sizey","10")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    // Venus at (xV, yV), the end of SunVenus.
    ctrl = addElement(new ControlParticle() ,"Venus");
    Venus = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","CopernicanPanel")
           .setProperty("x","xV")
           .setProperty("y","yV")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("visible","showVenus")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    // Third panel, set up like the other two, with fixed limits from model methods. Its visibility
    // follows showT.
    ctrl = addElement(new ControlDrawingPanel() ,"TychonicPanel");
    TychonicPanel = (DrawingPanel2D) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","systemPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("minimumX","%_model._method_for_TychonicPanel_minimumX()%")
           .setProperty("maximumX","%_model._method_for_TychonicPanel_maximumX()%")
           .setProperty("minimumY","%_model._method_for_TychonicPanel_minimumY()%")
           .setProperty("maximumY","%_model._method_for_TychonicPanel_maximumY()%")
           .setProperty("square","true")
           .setProperty("visible","showT")
           .setProperty("size",_simulation.translateString("View.TychonicPanel.size","370,370"))
           .setProperty("background","black");
    // Sun circle centred on Earth at the origin, drawn like SunOrbitP in the first panel.
    ctrl = addElement(new ControlParticle() ,"SunOrbitT");
    SunOrbitT = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_SunOrbitT_sizex()%")
           .setProperty("sizey","%_model._method_for_SunOrbitT_sizey()%")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","none");
    // Centred on the Sun at (xSt, ySt), so the Mars circle is carried along as the Sun moves
    // around Earth.
    ctrl = addElement(new ControlParticle() ,"MarsOrbitT");
    MarsOrbitT = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","%_model._method_for_MarsOrbitT_sizex()%")
           .setProperty("sizey","%_model._method_for_MarsOrbitT_sizey()%")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","none");
    // Also centred on the moving Sun position, with size from model methods.
    ctrl = addElement(new ControlParticle() ,"VenusOrbitT");
    VenusOrbitT = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","%_model._method_for_VenusOrbitT_sizex()%")
           .setProperty("sizey","%_model._method_for_VenusOrbitT_sizey()%")
           .setProperty("visible","showVenus")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","none");
    // Same geometry and variables as EarthSunP, so the Earth–Sun segments in the first and third
    // panels always match.
    ctrl = addElement(new ControlArrow() ,"EarthSunT");
    EarthSunT = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xSt")
           .setProperty("sizey","ySt")
           .setProperty("visible","%_model._method_for_EarthSunT_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","orange");
    // From Earth at the origin to (xVt, yVt), which is where VenusT is placed.
    ctrl = addElement(new ControlArrow() ,"EarthVenusT");
    EarthVenusT = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xVt")
           .setProperty("sizey","yVt")
           .setProperty("visible","%_model._method_for_EarthVenusT_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    // The remaining elements are added by createControl50. It must run after TychonicPanel exists,
    // because its first elements name that panel as parent.
    createControl50();
  }

  /**
   * Continues the same add-and-cast sequence, finishing the third panel and then building the
   * bottom strip and the sky view window.
   */
  private void createControl50() {
    ControlElement ctrl;
    // From Earth at the origin to (xMt, yMt), the position of MarsT.
    ctrl = addElement(new ControlArrow() ,"EarthMarsT");
    EarthMarsT = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","xMt")
           .setProperty("sizey","yMt")
           .setProperty("visible","%_model._method_for_EarthMarsT_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    // Starts on the Sun at (xSt, ySt), with extent and visibility from model methods.
    ctrl = addElement(new ControlArrow() ,"SunVenusT");
    SunVenusT = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","%_model._method_for_SunVenusT_sizex()%")
           .setProperty("sizey","%_model._method_for_SunVenusT_sizey()%")
           .setProperty("visible","%_model._method_for_SunVenusT_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    // Same setup as SunVenusT, but for Mars and in red.
    ctrl = addElement(new ControlArrow() ,"SunMarsT");
    SunMarsT = (InteractiveArrow) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","%_model._method_for_SunMarsT_sizex()%")
           .setProperty("sizey","%_model._method_for_SunMarsT_sizey()%")
           .setProperty("visible","%_model._method_for_SunMarsT_visible()%")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    // Caption at x 0 with y from a model method, like the other two panel captions.
    ctrl = addElement(new ControlText() ,"Tychonic");
    Tychonic = (InteractiveText) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","0")
           .setProperty("y","%_model._method_for_Tychonic_y()%")
           .setProperty("enabled","true")
           .setProperty("text",_simulation.translateString("View.Tychonic.text","Tychonic"))
           .setProperty("color","white");
    // Sun marker at (xSt, ySt), the shared position also used by SunP.
    ctrl = addElement(new ControlParticle() ,"SunT");
    SunT = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","xSt")
           .setProperty("y","ySt")
           .setProperty("sizex","10")
           .setProperty("sizey","10")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    // Earth is fixed at the origin, as in the first panel.
    ctrl = addElement(new ControlParticle() ,"EarthT");
    EarthT = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","blue");
    // Mars at (xMt, yMt), the end of EarthMarsT.
    ctrl = addElement(new ControlParticle() ,"MarsT");
    MarsT = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","xMt")
           .setProperty("y","yMt")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    // Venus at (xVt, yVt), the end of EarthVenusT.
    ctrl = addElement(new ControlParticle() ,"VenusT");
    VenusT = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","TychonicPanel")
           .setProperty("x","xVt")
           .setProperty("y","yVt")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("visible","showVenus")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    // Sits in the frame's south region below the panel row and holds the buttons and the two
    // parameter groups side by side.
    ctrl = addElement(new ControlPanel() ,"bottomPanel");
    bottomPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","south")
           .setProperty("parent","systemFrame")
           .setProperty("layout","HBOX");
    // The three buttons are placed left to right in the order they are added.
    ctrl = addElement(new ControlPanel() ,"buttonPanel");
    buttonPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","bottomPanel")
           .setProperty("layout","HBOX");
    // A two-state button whose actionOn and actionOff call model methods. The play and pause
    // images come through translateString.
    ctrl = addElement(new ControlTwoStateButton() ,"startStopButton");
    startStopButton = (JButton) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","buttonPanel")
           .setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Play/pause the simulation\""))
           .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
           .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
           .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
           .setProperty("actionOff","_model._method_for_startStopButton_actionOff()");
    // Calls the model's step method. No variable is bound here.
    ctrl = addElement(new ControlButton() ,"stepButton");
    stepButton = (JButton) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","buttonPanel")
           .setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
           .setProperty("action","_model._method_for_stepButton_action()")
           .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance by one time step\""));
    // Calls the model's reset method. The view's own reset() below is a separate method.
    ctrl = addElement(new ControlButton() ,"resetButton");
    resetButton = (JButton) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","buttonPanel")
           .setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
           .setProperty("action","_model._method_for_resetButton_action()")
           .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset the simulation\""));
    // Groups the Venus radius and speed editors horizontally.
    ctrl = addElement(new ControlPanel() ,"venusPanel");
    venusPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","bottomPanel")
           .setProperty("layout","HBOX");
    ctrl = addElement(new ControlPanel() ,"venusRadiusPanel");
    venusRadiusPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","venusPanel")
           .setProperty("layout","border");
    // Its tooltip states the scale: the Earth–Sun distance is 100.
    ctrl = addElement(new ControlLabel() ,"venusRadiusLabel");
    venusRadiusLabel = (JLabel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","venusRadiusPanel")
           .setProperty("text",_simulation.translateString("View.venusRadiusLabel.text","\" R_v :\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.venusRadiusLabel.tooltip","\"Sun-Venus Distance (Earth-Sun Distance is 100)\""));
    // Bound to rV and also given the literal value 71.9. By the tooltip's scale, where Earth–Sun
    // is 100, that puts Venus at 0.719 of Earth's distance.
    ctrl = addElement(new ControlParsedNumberField() ,"venusRadiusValue");
    venusRadiusValue = (JTextField) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","east")
           .setProperty("parent","venusRadiusPanel")
           .setProperty("variable","rV")
           .setProperty("value","71.9")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.venusRadiusValue.tooltip","\"Sun-Venus Distance (Earth-Sun Distance is 100)\""));
    ctrl = addElement(new ControlPanel() ,"venusSpeedPanel");
    venusSpeedPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","venusPanel")
           .setProperty("layout","border");
    // The label's text and tooltip both come from translateString. The tooltip states that Earth's
    // angular speed is 1.
    ctrl = addElement(new ControlLabel() ,"venusAngSpeedLabel");
    venusAngSpeedLabel = (JLabel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","venusSpeedPanel")
           .setProperty("text",_simulation.translateString("View.venusAngSpeedLabel.text","\"$\\omega$_v\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.venusAngSpeedLabel.tooltip","\"Angular speed of Venus around sun (ang speed of Earth is 1)\""));
    // Bound to wV with starting text 1.625. On the tooltip's scale, where Earth's angular speed is
    // 1, Venus moves 1.625 times as fast.
    ctrl = addElement(new ControlParsedNumberField() ,"venusAngSpeedValue");
    venusAngSpeedValue = (JTextField) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","east")
           .setProperty("parent","venusSpeedPanel")
           .setProperty("variable","wV")
           .setProperty("value","1.625")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.venusAngSpeedValue.tooltip","\"Angular speed of Venus around sun (ang speed of Earth is 1)\""));
    // The Mars group mirrors the Venus group, with the same border-layout sub-panels.
    ctrl = addElement(new ControlPanel() ,"marsPanel");
    marsPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","bottomPanel")
           .setProperty("layout","HBOX");
    ctrl = addElement(new ControlPanel() ,"marsRadiusPanel");
    marsRadiusPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","marsPanel")
           .setProperty("layout","border");
    ctrl = addElement(new ControlLabel() ,"marsRadiusLabel");
    marsRadiusLabel = (JLabel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","marsRadiusPanel")
           .setProperty("text",_simulation.translateString("View.marsRadiusLabel.text","\"R_m\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.marsRadiusLabel.tooltip","\"Sun-Mars distance (Earth-Sun distance is 100)\""));
    // Bound to rM with value 152. On the 100 scale that is 1.52 times Earth's distance.
    ctrl = addElement(new ControlParsedNumberField() ,"marsRadiusValue");
    marsRadiusValue = (JTextField) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","east")
           .setProperty("parent","marsRadiusPanel")
           .setProperty("variable","rM")
           .setProperty("value","152")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.marsRadiusValue.tooltip","\"Sun-Mars distance (Earth-Sun distance is 100)\""));
    ctrl = addElement(new ControlPanel() ,"marsSpeedPanel");
    marsSpeedPanel = (JPanel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","marsPanel")
           .setProperty("layout","border");
    ctrl = addElement(new ControlLabel() ,"marsAngSpeedLabel");
    marsAngSpeedLabel = (JLabel) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","marsSpeedPanel")
           .setProperty("text",_simulation.translateString("View.marsAngSpeedLabel.text","\"$\\omega$_m\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.marsAngSpeedLabel.tooltip","\"Angular speed of Mars around sun (angular speed of Earth is 1)\""));
    // Bound to wM with value 0.532, just over half of Earth's angular speed of 1.
    ctrl = addElement(new ControlParsedNumberField() ,"marsAngSpeedValue");
    marsAngSpeedValue = (JTextField) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","east")
           .setProperty("parent","marsSpeedPanel")
           .setProperty("variable","wM")
           .setProperty("value","0.532")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.marsAngSpeedValue.tooltip","\"Angular speed of Mars around sun (angular speed of Earth is 1)\""));
    // A second window whose visible property is bound to skyView. Unlike the main frame it sets no
    // exit property. It is placed at 4,529.
    ctrl = addElement(new ControlFrame() ,"skyViewFrame");
    skyViewFrame = (Component) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("waitForReset","true")
           .setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View\""))
           .setProperty("layout","BORDER:0,0")
           .setProperty("visible","skyView")
           .setProperty("location","4,529")
           .setProperty("size",_simulation.translateString("View.skyViewFrame.size","\"851,96\""))
           .setProperty("resizable","true");
    // The vertical range is fixed from -0.3 to 0.3. The horizontal range comes from model methods,
    // and square scaling is on.
    ctrl = addElement(new ControlDrawingPanel() ,"skyViewPanel");
    skyViewPanel = (DrawingPanel2D) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("position","center")
           .setProperty("parent","skyViewFrame")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("minimumX","%_model._method_for_skyViewPanel_minimumX()%")
           .setProperty("maximumX","%_model._method_for_skyViewPanel_maximumX()%")
           .setProperty("minimumY","-0.3")
           .setProperty("maximumY","0.3")
           .setProperty("square","true")
           .setProperty("background","black");
    // The image height of 0.6 equals the panel's vertical span from -0.3 to 0.3. Its width comes
    // from a model method and the file path from translateString.
    ctrl = addElement(new ControlImage2D() ,"zodiacBackground");
    zodiacBackground = (ElementImage) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","skyViewPanel")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizeX","%_model._method_for_zodiacBackground_sizeX()%")
           .setProperty("sizeY","0.6")
           .setProperty("imageFile",_simulation.translateString("View.zodiacBackground.imageFile","\"./PtolemyCopernicusTycho/Zodiac.jpg\""));
    // Mars is placed along the strip at x = thetaM on the line y = 0, with size from model
    // methods.
    ctrl = addElement(new ControlParticle() ,"MarsSV");
    MarsSV = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","skyViewPanel")
           .setProperty("x","thetaM")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_MarsSV_sizex()%")
           .setProperty("sizey","%_model._method_for_MarsSV_sizey()%")
           .setProperty("visible","showMars")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    // The Sun sits at x = thetaS with a fixed size of 0.1 in panel units, given as a literal
    // rather than a method.
    ctrl = addElement(new ControlParticle() ,"SunSV");
    SunSV = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","skyViewPanel")
           .setProperty("x","thetaS")
           .setProperty("y","0")
           .setProperty("sizex","0.1")
           .setProperty("sizey","0.1")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    // Venus sits at x = thetaV, shown only while showVenus is true.
    ctrl = addElement(new ControlParticle() ,"VenusSV");
    VenusSV = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","skyViewPanel")
           .setProperty("x","thetaV")
           .setProperty("y","0")
           .setProperty("sizex","%_model._method_for_VenusSV_sizex()%")
           .setProperty("sizey","%_model._method_for_VenusSV_sizey()%")
           .setProperty("visible","showVenus")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    // A second Sun marker at the same thetaS with the same size and colors, added after the Mars
    // and Venus markers. It is shown only while sunFront is true.
    ctrl = addElement(new ControlParticle() ,"sunSVFront");
    sunSVFront = (InteractiveParticle) ctrl.getObject();
    ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
           .setProperty("parent","skyViewPanel")
           .setProperty("x","thetaS")
           .setProperty("y","0")
           .setProperty("sizex","0.1")
           .setProperty("sizey","0.1")
           .setProperty("visible","sunFront")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
  }

  // 'implements View' method
  public void reset() { // Resets values shown in the view
    // reset re-applies only some properties. The frame's title, visibility and resizable are set
    // again, but not its location or size.
    getElement("systemFrame")
           .setProperty("title",_simulation.translateString("View.systemFrame.title","\"Comparison Frame\""))
           .setProperty("visible","true")
           .setProperty("resizable","true");
    getElement("systemMenuBar");
    getElement("displayMenu")
           .setProperty("text",_simulation.translateString("View.displayMenu.text","\"Display Options\""));
    getElement("skyViewBox")
           .setProperty("text",_simulation.translateString("View.skyViewBox.text","\"Show Sky View\""));
    getElement("venusBox")
           .setProperty("text",_simulation.translateString("View.venusBox.text","\"Show Venus\""));
    getElement("marsBox")
           .setProperty("text",_simulation.translateString("View.marsBox.text","\"Show Mars\""));
    getElement("earthLinesBox")
           .setProperty("text",_simulation.translateString("View.earthLinesBox.text","\"Show Lines to Earth\""));
    getElement("sunLinesBox")
           .setProperty("text",_simulation.translateString("View.sunLinesBox.text","\"Show Lines to Sun\""));
    getElement("showPtolemaic")
           .setProperty("text",_simulation.translateString("View.showPtolemaic.text","\"Show Ptolemaic System\""));
    getElement("showCopernican")
           .setProperty("text",_simulation.translateString("View.showCopernican.text","\"Show Copernican System\""));
    getElement("showTychonic")
           .setProperty("text",_simulation.translateString("View.showTychonic.text","\"Show Tychonic System\""));
    getElement("systemPanel");
    // For the panels, only the literal scaling, size and background are set again. The limits and
    // visibility bound to methods or variables are left to update.
    getElement("PtolemaicPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("square","true")
           .setProperty("size",_simulation.translateString("View.PtolemaicPanel.size","\"370,370\""))
           .setProperty("background","black");
    // Each element block below repeats the literal values from createControl and skips every
    // property bound to a variable or a "%_model...%" method.
    getElement("SunOrbitP")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","none");
    getElement("MarsDeferent")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","none");
    // No x or y is set here because this circle's centre is bound to xSt and ySt.
    getElement("VenusEpicycle")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","none");
    getElement("MarsEpicycle")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","magenta")
           .setProperty("color","none");
    getElement("EarthSunP")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","orange");
    getElement("EarthVenusP")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    getElement("EarthMarsP")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    getElement("SunVenusP")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    getElement("SunMarsP")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    getElement("Ptolemaic")
           .setProperty("x","0")
           .setProperty("enabled","true")
           .setProperty("text",_simulation.translateString("View.Ptolemaic.text","\"(Scaled) Ptolemaic\""))
           .setProperty("color","white");
    // Only the fixed size and colors are set again. The position stays bound to xMd and yMd.
    getElement("MarsEpiCent")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","magenta")
           .setProperty("color","magenta");
    getElement("SunP")
           .setProperty("sizex","10")
           .setProperty("sizey","10")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    getElement("EarthP")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","blue");
    getElement("MarsP")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    getElement("VenusP")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    // Same pattern as the first panel: the literal properties are re-applied and the bound limits
    // and visibility are left out.
    getElement("CopernicanPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("square","true")
           .setProperty("size",_simulation.translateString("View.CopernicanPanel.size","\"370,370\""))
           .setProperty("background","black");
    getElement("MarsOrbit")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","none");
    getElement("EarthOrbit")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","none");
    getElement("VenusOrbit")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","none");
    getElement("EarthVenus")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    getElement("EarthMars")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    getElement("EarthSun")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","orange");
    getElement("SunVenus")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    getElement("SunMars")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    getElement("Copernican")
           .setProperty("x","0")
           .setProperty("enabled","true")
           .setProperty("text",_simulation.translateString("View.Copernican.text","Copernican"))
           .setProperty("color","white");
    getElement("Mars")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    getElement("Earth")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","blue");
    // The Sun's origin position is literal in this panel, so x and y are set again here, unlike
    // SunP and SunT.
    getElement("Sun")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","10")
           .setProperty("sizey","10")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    getElement("Venus")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    // The third panel gets the same treatment. Its size default is passed to translateString the
    // same way as in createControl.
    getElement("TychonicPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("square","true")
           .setProperty("size",_simulation.translateString("View.TychonicPanel.size","370,370"))
           .setProperty("background","black");
    getElement("SunOrbitT")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","none");
    getElement("MarsOrbitT")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","none");
    getElement("VenusOrbitT")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","none");
    getElement("EarthSunT")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","orange");
    getElement("EarthVenusT")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    getElement("EarthMarsT")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    getElement("SunVenusT")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","yellow");
    getElement("SunMarsT")
           .setProperty("enabled","true")
           .setProperty("style","SEGMENT")
           .setProperty("color","red");
    getElement("Tychonic")
           .setProperty("x","0")
           .setProperty("enabled","true")
           .setProperty("text",_simulation.translateString("View.Tychonic.text","Tychonic"))
           .setProperty("color","white");
    getElement("SunT")
           .setProperty("sizex","10")
           .setProperty("sizey","10")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    getElement("EarthT")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","blue")
           .setProperty("color","blue");
    getElement("MarsT")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    getElement("VenusT")
           .setProperty("sizex","5")
           .setProperty("sizey","5")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    getElement("bottomPanel");
    getElement("buttonPanel");
    // Only the tooltips and images are set again. The actionOn, actionOff and action strings set
    // at creation are left as they are.
    getElement("startStopButton")
           .setProperty("tooltip",_simulation.translateString("View.startStopButton.tooltip","\"Play/pause the simulation\""))
           .setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
           .setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("stepButton")
           .setProperty("image",_simulation.translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
           .setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Advance by one time step\""));
    getElement("resetButton")
           .setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
           .setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","\"Reset the simulation\""));
    getElement("venusPanel");
    getElement("venusRadiusPanel");
    getElement("venusRadiusLabel")
           .setProperty("text",_simulation.translateString("View.venusRadiusLabel.text","\" R_v :\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.venusRadiusLabel.tooltip","\"Sun-Venus Distance (Earth-Sun Distance is 100)\""));
    // Sets the field's value back to the same literal 71.9 used at creation, and does the same for
    // its column count and tooltip.
    getElement("venusRadiusValue")
           .setProperty("value","71.9")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.venusRadiusValue.tooltip","\"Sun-Venus Distance (Earth-Sun Distance is 100)\""));
    getElement("venusSpeedPanel");
    getElement("venusAngSpeedLabel")
           .setProperty("text",_simulation.translateString("View.venusAngSpeedLabel.text","\"$\\omega$_v\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.venusAngSpeedLabel.tooltip","\"Angular speed of Venus around sun (ang speed of Earth is 1)\""));
    // Sets the Venus speed field back to 1.625, and the Mars fields below to 152 and 0.532.
    getElement("venusAngSpeedValue")
           .setProperty("value","1.625")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.venusAngSpeedValue.tooltip","\"Angular speed of Venus around sun (ang speed of Earth is 1)\""));
    getElement("marsPanel");
    getElement("marsRadiusPanel");
    getElement("marsRadiusLabel")
           .setProperty("text",_simulation.translateString("View.marsRadiusLabel.text","\"R_m\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.marsRadiusLabel.tooltip","\"Sun-Mars distance (Earth-Sun distance is 100)\""));
    getElement("marsRadiusValue")
           .setProperty("value","152")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.marsRadiusValue.tooltip","\"Sun-Mars distance (Earth-Sun distance is 100)\""));
    getElement("marsSpeedPanel");
    getElement("marsAngSpeedLabel")
           .setProperty("text",_simulation.translateString("View.marsAngSpeedLabel.text","\"$\\omega$_m\""))
           .setProperty("alignment","RIGHT")
           .setProperty("tooltip",_simulation.translateString("View.marsAngSpeedLabel.tooltip","\"Angular speed of Mars around sun (angular speed of Earth is 1)\""));
    getElement("marsAngSpeedValue")
           .setProperty("value","0.532")
           .setProperty("columns","4")
           .setProperty("tooltip",_simulation.translateString("View.marsAngSpeedValue.tooltip","\"Angular speed of Mars around sun (angular speed of Earth is 1)\""));
    // The sky window's title and resizable are set again, while its location and skyView-bound
    // visibility are left alone.
    getElement("skyViewFrame")
           .setProperty("title",_simulation.translateString("View.skyViewFrame.title","\"Sky View\""))
           .setProperty("resizable","true");
    // The fixed vertical range of -0.3 to 0.3 is re-applied. The horizontal limits stay with the
    // model methods.
    getElement("skyViewPanel")
           .setProperty("autoscaleX","false")
           .setProperty("autoscaleY","false")
           .setProperty("minimumY","-0.3")
           .setProperty("maximumY","0.3")
           .setProperty("square","true")
           .setProperty("background","black");
    // The image position, height 0.6 and file path are restored. Its width stays with the model
    // method.
    getElement("zodiacBackground")
           .setProperty("x","0")
           .setProperty("y","0")
           .setProperty("sizeY","0.6")
           .setProperty("imageFile",_simulation.translateString("View.zodiacBackground.imageFile","\"./PtolemyCopernicusTycho/Zodiac.jpg\""));
    // The x positions of the sky markers are bound to the angle variables, so only y, colors and
    // the literal sizes are restored.
    getElement("MarsSV")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","red")
           .setProperty("color","red");
    getElement("SunSV")
           .setProperty("y","0")
           .setProperty("sizex","0.1")
           .setProperty("sizey","0.1")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    getElement("VenusSV")
           .setProperty("y","0")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","yellow")
           .setProperty("color","yellow");
    getElement("sunSVFront")
           .setProperty("y","0")
           .setProperty("sizex","0.1")
           .setProperty("sizey","0.1")
           .setProperty("enabled","true")
           .setProperty("secondaryColor","orange")
           .setProperty("color","orange");
    // Every flag is reopened, so the next propagateValues pushes all model values again, including
    // any that were blocked before the reset.
    __rE_canBeChanged__ = true;
    __wE_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __thetaS_canBeChanged__ = true;
    __distM_canBeChanged__ = true;
    __xS_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __rM_canBeChanged__ = true;
    __wM_canBeChanged__ = true;
    __thetaM_canBeChanged__ = true;
    __xM_canBeChanged__ = true;
    __yM_canBeChanged__ = true;
    __rV_canBeChanged__ = true;
    __wV_canBeChanged__ = true;
    __thetaV_canBeChanged__ = true;
    __xV_canBeChanged__ = true;
    __yV_canBeChanged__ = true;
    __distV_canBeChanged__ = true;
    __xSt_canBeChanged__ = true;
    __ySt_canBeChanged__ = true;
    __xMt_canBeChanged__ = true;
    __yMt_canBeChanged__ = true;
    __xVt_canBeChanged__ = true;
    __yVt_canBeChanged__ = true;
    __xMd_canBeChanged__ = true;
    __yMd_canBeChanged__ = true;
    __xMp_canBeChanged__ = true;
    __yMp_canBeChanged__ = true;
    __xVp_canBeChanged__ = true;
    __yVp_canBeChanged__ = true;
    __xVd_canBeChanged__ = true;
    __yVd_canBeChanged__ = true;
    __sunFront_canBeChanged__ = true;
    __showMars_canBeChanged__ = true;
    __showVenus_canBeChanged__ = true;
    __earthLines_canBeChanged__ = true;
    __sunLines_canBeChanged__ = true;
    __skyView_canBeChanged__ = true;
    __showC_canBeChanged__ = true;
    __showT_canBeChanged__ = true;
    __showP_canBeChanged__ = true;
    // The superclass reset runs last, after the literal properties and the flags are back in
    // place.
    super.reset();
  }
}
