/*
 * Builds the controls for the projectile model and keeps them in step with its public fields,
 * matched by name. The constructor resets the model, builds the element tree on the Swing event
 * thread and registers one listener per model variable. Values flow from the model through
 * propagateValues() into named control variables, which the drawing elements and widgets are bound
 * to. They flow back through read(String) when a slider, number field or menu item changes one.
 * blockVariable(String) keeps one variable from being overwritten until read(String) of that name
 * or reset() lifts the block, and reset() also reapplies each element's fixed styles, colours and
 * texts.
 */
package users.berry.timberlake.astronomy.ProjectileMotionGalileoNewton_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * View of the projectile and its two component motions. Every model variable is bound by name:
 * it is listed in the constructor's addListener calls, in read(String), propagateValues(),
 * blockVariable() and reset().
 */
class ProjectileMotionGalileoNewtonView extends EjsControl implements View {
  /**
   * The simulation that owns this view; propagateValues() asks it on every pass whether it is
   * playing or paused.
   */
  private ProjectileMotionGalileoNewtonSimulation _simulation;
  /**
   * The model whose fields every bound variable mirrors: read(String) writes into it and
   * propagateValues() reads from it. It is taken from the simulation in the constructor rather
   * than passed in.
   */
  private ProjectileMotionGalileoNewton _model;

  // Variables
  private boolean __h_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  /**
   * Guards the landing time, which the model recomputes from h, v, theta and g at each start and
   * which decides when stepping pauses.
   */
  private boolean __tFlight_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __xr_canBeChanged__ = true;
  private boolean __yr_canBeChanged__ = true;
  private boolean __vxr_canBeChanged__ = true;
  private boolean __vyr_canBeChanged__ = true;
  private boolean __xb_canBeChanged__ = true;
  private boolean __yb_canBeChanged__ = true;
  private boolean __vxb_canBeChanged__ = true;
  private boolean __vyb_canBeChanged__ = true;
  /**
   * Guards the ghost interval, which sets both the spacing of ghosts in time and the scale of
   * every velocity arrow.
   */
  private boolean __dtGhost_canBeChanged__ = true;
  /**
   * Guards the plot limits, which the model derives at each start from the chosen view so that
   * every path fits.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __ballSize_canBeChanged__ = true;
  /**
   * Guards the count of filled ghost slots, which each ghost set uses as its numberOfElements. The
   * ghost arrays are sized for the whole flight at each start; with the defaults there are 9 slots
   * (times 0 to 4 s), and the count climbs from 1 to 9 by landing.
   */
  private boolean __nGhost_canBeChanged__ = true;
  /**
   * Guards the ghost position arrays. _initialization1 replaces them with new arrays at each
   * start, so each propagation passes on whichever arrays the model holds at that moment.
   */
  private boolean __xg_canBeChanged__ = true;
  private boolean __yg_canBeChanged__ = true;
  private boolean __xrg_canBeChanged__ = true;
  private boolean __yrg_canBeChanged__ = true;
  private boolean __xbg_canBeChanged__ = true;
  private boolean __ybg_canBeChanged__ = true;
  private boolean __vxg_canBeChanged__ = true;
  private boolean __vyg_canBeChanged__ = true;
  private boolean __vxrg_canBeChanged__ = true;
  private boolean __vyrg_canBeChanged__ = true;
  private boolean __vxbg_canBeChanged__ = true;
  private boolean __vybg_canBeChanged__ = true;
  /**
   * Guards the view choice. The two View menu items change it by setting the model field directly
   * and restarting, not through read(String).
   */
  private boolean __galileo_canBeChanged__ = true;
  private boolean __showLines_canBeChanged__ = true;
  private boolean __showGhosts_canBeChanged__ = true;
  private boolean __showVelocity_canBeChanged__ = true;
  private boolean __showTrace_canBeChanged__ = true;
  private boolean __showRed_canBeChanged__ = true;
  private boolean __showBlue_canBeChanged__ = true;
  private boolean __square_canBeChanged__ = true;

  // Elements
  public java.awt.Component projectileFrame;
  /**
   * The plotting area; its limits are bound to xmin, xmax, ymin and ymax, which the model sets at
   * each start so the whole flight of the chosen view fits.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D projectilePanel;
  /**
   * A filled rectangle standing for the hill the ball is launched from; its size comes from model
   * methods, not from fields.
   */
  public org.opensourcephysics.drawing2d.ElementShape hill;
  public org.opensourcephysics.drawing2d.ElementShape ground;
  public org.opensourcephysics.drawing2d.ElementShape blueBall;
  public org.opensourcephysics.drawing2d.ElementShape redBall;
  public org.opensourcephysics.drawing2d.ElementShape magentaBall;
  /**
   * The magenta trail of the ball. trace, btrace and rtrace are all emptied by the clear and
   * initialize buttons through the model's call to resetTraces().
   */
  public org.opensourcephysics.drawing2d.ElementTrail trace;
  /**
   * Parent of every ghost element; its visibility gates all of them at once.
   */
  public org.opensourcephysics.drawing2d.Group ghostGroup;
  public org.opensourcephysics.drawing2d.Set magentaSet;
  public org.opensourcephysics.drawing2d.Group ghostLineGroup;
  public org.opensourcephysics.drawing2d.Group ghostLineRed;
  public org.opensourcephysics.drawing2d.Set redLines;
  public org.opensourcephysics.drawing2d.Group ghostLineBlue;
  public org.opensourcephysics.drawing2d.Set blueLines;
  public org.opensourcephysics.drawing2d.Group ghostBlue;
  public org.opensourcephysics.drawing2d.Set blueSet;
  public org.opensourcephysics.drawing2d.Group ghostRed;
  public org.opensourcephysics.drawing2d.Set redSet;
  public org.opensourcephysics.drawing2d.Group lineGroup;
  public org.opensourcephysics.drawing2d.ElementArrow redArrow;
  public org.opensourcephysics.drawing2d.ElementArrow blueArrow;
  /**
   * Parent of every velocity arrow, present and ghost; shown only while showVelocity is set.
   */
  public org.opensourcephysics.drawing2d.Group velocityGroup;
  public org.opensourcephysics.drawing2d.Group velocityGhosts;
  public org.opensourcephysics.drawing2d.Set velocitySet;
  public org.opensourcephysics.drawing2d.Group redGhosts;
  public org.opensourcephysics.drawing2d.Set redVelocitySet;
  public org.opensourcephysics.drawing2d.Group blueGhosts;
  public org.opensourcephysics.drawing2d.Set blueVelocitySet;
  public org.opensourcephysics.drawing2d.ElementArrow velocityArrow;
  public org.opensourcephysics.drawing2d.ElementArrow blueVelocity;
  public org.opensourcephysics.drawing2d.ElementArrow redVelocity;
  public org.opensourcephysics.drawing2d.ElementTrail btrace;
  public org.opensourcephysics.drawing2d.ElementTrail rtrace;
  public javax.swing.JPanel bottomPanel;
  public javax.swing.JPanel buttonPanel;
  public javax.swing.JPanel topButtonPanel;
  public javax.swing.JButton playPauseButton;
  public javax.swing.JButton stepButton;
  public javax.swing.JButton clearTraces;
  public javax.swing.JButton initButton;
  public javax.swing.JPanel sliderPanel;
  public javax.swing.JPanel heightPanel;
  public javax.swing.JLabel heightLabel;
  /**
   * Shares the variable h with heightValue, so a change in either reaches the model through
   * read("h") and appears in the other on the next propagation.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble heightSlider;
  public javax.swing.JTextField heightValue;
  public javax.swing.JPanel speedPanel;
  public javax.swing.JLabel speedLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble speedSlider;
  public javax.swing.JTextField speedValue;
  public javax.swing.JPanel anglePanel;
  public javax.swing.JLabel angleLabel;
  public org.colos.ejs.library.control.swing.JSliderDouble angleSlider;
  public javax.swing.JTextField angleValue;
  public javax.swing.JMenuBar projectileMenuBar;
  public javax.swing.JMenu optionsMenu;
  public javax.swing.JCheckBoxMenuItem showLinesBox;
  public javax.swing.JCheckBoxMenuItem showGhostsBox;
  public javax.swing.JCheckBoxMenuItem showVelocityBox;
  public javax.swing.JCheckBoxMenuItem showTraceBox;
  public javax.swing.JCheckBoxMenuItem showRedBox;
  public javax.swing.JCheckBoxMenuItem showBlueBox;
  public javax.swing.JCheckBoxMenuItem squareBox;
  public javax.swing.JMenu viewMenu;
  /**
   * The two view items do not bind to galileo as a variable; each runs a model action that sets it
   * and restarts the flight.
   */
  public javax.swing.JRadioButtonMenuItem galileoButton;
  public javax.swing.JRadioButtonMenuItem newtonButton;

  /**
   * Wires the view to the model and simulation, then builds the elements. Order matters: the model
   * is reset first so every bound field, including the ghost arrays and plot limits, already holds
   * a computed first flight before the first update(). The listeners are registered only after the
   * elements exist.
   */
  public ProjectileMotionGalileoNewtonView(ProjectileMotionGalileoNewtonSimulation _simulation, String _string, java.awt.Frame _frame) {
    super(_simulation, _string, _frame);
    this._simulation = _simulation;
    // The model is fetched from the simulation, so the simulation must already hold it when this
    // view is constructed.
    _model = (ProjectileMotionGalileoNewton) _simulation.getModel();
    // Set here because the model's button handlers reach the traces through _model._view, and the
    // model's own constructor assigns that field only after the simulation has been built.
    _model._view = this;
    // Registers the names that action and property strings resolve against; every
    // "_model._method_for_..." string in createControl() calls a method on this model.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // _resetModel() restores the defaults (h 50 m, v 20 m/s, theta 30 degrees, Galileo's view) and
    // runs _initialization1. That step sizes the ghost arrays and stores the first ghost, so the
    // arrays exist before any element is bound to them.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false); // turn off updateSimulation
    // Any failure here, including a missing jnlp.codebase property (which gives new URL(null)), is
    // caught and ignored, and construction goes on.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
    update();
    // Create the User GUI
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
      // createControl() has finished, so the elements exist before the menu entries and the second
      // update(). If it throws, the stack trace is printed and construction continues.
      try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }});}
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Add the menu entries for the elements
    addElementsMenuEntries();
    // A second update() now that the elements exist, so they show the model's first flight.
    update();
    setUpdateSimulation(true); // and on again
    // One listener per bound variable, in field order. Each name needs a matching branch in
    // read(String), since that is the only path shown from a control back into the model.
    addListener("h");
    addListener("v");
    addListener("theta");
    addListener("g");
    addListener("t");
    addListener("dt");
    addListener("tFlight");
    addListener("x");
    addListener("y");
    addListener("vx");
    addListener("vy");
    addListener("xr");
    addListener("yr");
    addListener("vxr");
    addListener("vyr");
    addListener("xb");
    addListener("yb");
    addListener("vxb");
    addListener("vyb");
    addListener("dtGhost");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("ballSize");
    addListener("nGhost");
    addListener("xg");
    addListener("yg");
    addListener("xrg");
    addListener("yrg");
    addListener("xbg");
    addListener("ybg");
    addListener("vxg");
    addListener("vyg");
    addListener("vxrg");
    addListener("vyrg");
    addListener("vxbg");
    addListener("vybg");
    addListener("galileo");
    addListener("showLines");
    addListener("showGhosts");
    addListener("showVelocity");
    addListener("showTrace");
    addListener("showRed");
    addListener("showBlue");
    addListener("square");
  }

  /**
   * Left empty: values come back one name at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies one control variable into the model field of the same name and lifts any block on it.
   * Names are tested one after another with no early return, so an unknown name changes nothing.
   * x, y and the component positions and velocities are recomputed from t by the model's
   * constraint page, so values written into them here do not last past that.
   */
  public void read(String _name) {
    if("h".equals(_name)) {
      // h, v and theta reach the model here but take effect only when the flight is initialized,
      // because only then does the model copy them into h0, vx0 and vy0. The hill's height follows
      // h0, not h.
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if("v".equals(_name)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("g".equals(_name)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("t".equals(_name)) {
      // A t written here is kept, and the constraint page then places every ball at that time;
      // ghosts already stored are not changed.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("tFlight".equals(_name)) {
      // tFlight decides when _evolution1 pauses, and the next start overwrites whatever is read
      // here.
      _model.tFlight = getDouble("tFlight");
      __tFlight_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vx".equals(_name)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_name)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("xr".equals(_name)) {
      _model.xr = getDouble("xr");
      __xr_canBeChanged__ = true;
    }
    if("yr".equals(_name)) {
      _model.yr = getDouble("yr");
      __yr_canBeChanged__ = true;
    }
    if("vxr".equals(_name)) {
      _model.vxr = getDouble("vxr");
      __vxr_canBeChanged__ = true;
    }
    if("vyr".equals(_name)) {
      _model.vyr = getDouble("vyr");
      __vyr_canBeChanged__ = true;
    }
    if("xb".equals(_name)) {
      _model.xb = getDouble("xb");
      __xb_canBeChanged__ = true;
    }
    if("yb".equals(_name)) {
      _model.yb = getDouble("yb");
      __yb_canBeChanged__ = true;
    }
    if("vxb".equals(_name)) {
      _model.vxb = getDouble("vxb");
      __vxb_canBeChanged__ = true;
    }
    if("vyb".equals(_name)) {
      _model.vyb = getDouble("vyb");
      __vyb_canBeChanged__ = true;
    }
    if("dtGhost".equals(_name)) {
      // A new dtGhost rescales the present velocity arrows at once, but the ghost arrays keep the
      // length fixed at the last start, and _evolution1 stops adding ghosts once they are full.
      _model.dtGhost = getDouble("dtGhost");
      __dtGhost_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("ballSize".equals(_name)) {
      _model.ballSize = getDouble("ballSize");
      __ballSize_canBeChanged__ = true;
    }
    if("nGhost".equals(_name)) {
      // nGhost is the only int among the bound variables, so it alone goes through getInt.
      _model.nGhost = getInt("nGhost");
      __nGhost_canBeChanged__ = true;
    }
    if("xg".equals(_name)) {
      // Array variables come back as objects and are cast to double[]; from then on the model uses
      // the array the control variable holds.
      _model.xg = (double[]) getValue("xg").getObject();
      __xg_canBeChanged__ = true;
    }
    if("yg".equals(_name)) {
      _model.yg = (double[]) getValue("yg").getObject();
      __yg_canBeChanged__ = true;
    }
    if("xrg".equals(_name)) {
      _model.xrg = (double[]) getValue("xrg").getObject();
      __xrg_canBeChanged__ = true;
    }
    if("yrg".equals(_name)) {
      _model.yrg = (double[]) getValue("yrg").getObject();
      __yrg_canBeChanged__ = true;
    }
    if("xbg".equals(_name)) {
      _model.xbg = (double[]) getValue("xbg").getObject();
      __xbg_canBeChanged__ = true;
    }
    if("ybg".equals(_name)) {
      _model.ybg = (double[]) getValue("ybg").getObject();
      __ybg_canBeChanged__ = true;
    }
    if("vxg".equals(_name)) {
      _model.vxg = (double[]) getValue("vxg").getObject();
      __vxg_canBeChanged__ = true;
    }
    if("vyg".equals(_name)) {
      _model.vyg = (double[]) getValue("vyg").getObject();
      __vyg_canBeChanged__ = true;
    }
    if("vxrg".equals(_name)) {
      _model.vxrg = (double[]) getValue("vxrg").getObject();
      __vxrg_canBeChanged__ = true;
    }
    if("vyrg".equals(_name)) {
      _model.vyrg = (double[]) getValue("vyrg").getObject();
      __vyrg_canBeChanged__ = true;
    }
    if("vxbg".equals(_name)) {
      _model.vxbg = (double[]) getValue("vxbg").getObject();
      __vxbg_canBeChanged__ = true;
    }
    if("vybg".equals(_name)) {
      _model.vybg = (double[]) getValue("vybg").getObject();
      __vybg_canBeChanged__ = true;
    }
    if("galileo".equals(_name)) {
      // A galileo value arriving here changes only where the constraint page puts the red and blue
      // balls from now on. Stored ghosts and plot limits keep the view they were made in until the
      // next start.
      _model.galileo = getBoolean("galileo");
      __galileo_canBeChanged__ = true;
    }
    if("showLines".equals(_name)) {
      _model.showLines = getBoolean("showLines");
      __showLines_canBeChanged__ = true;
    }
    if("showGhosts".equals(_name)) {
      _model.showGhosts = getBoolean("showGhosts");
      __showGhosts_canBeChanged__ = true;
    }
    if("showVelocity".equals(_name)) {
      _model.showVelocity = getBoolean("showVelocity");
      __showVelocity_canBeChanged__ = true;
    }
    if("showTrace".equals(_name)) {
      _model.showTrace = getBoolean("showTrace");
      __showTrace_canBeChanged__ = true;
    }
    if("showRed".equals(_name)) {
      _model.showRed = getBoolean("showRed");
      __showRed_canBeChanged__ = true;
    }
    if("showBlue".equals(_name)) {
      _model.showBlue = getBoolean("showBlue");
      __showBlue_canBeChanged__ = true;
    }
    if("square".equals(_name)) {
      _model.square = getBoolean("square");
      __square_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the control variables, skipping any blocked name. The two play-state
   * values go first and have no block flag. The play/pause button is bound to _isPaused, so when
   * _evolution1 pauses at landing, the button follows on the next propagation.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__h_canBeChanged__) {
      setValue("h", _model.h);
    }
    if(__v_canBeChanged__) {
      setValue("v", _model.v);
    }
    if(__theta_canBeChanged__) {
      setValue("theta", _model.theta);
    }
    if(__g_canBeChanged__) {
      setValue("g", _model.g);
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__tFlight_canBeChanged__) {
      setValue("tFlight", _model.tFlight);
    }
    if(__x_canBeChanged__) {
      setValue("x", _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__vx_canBeChanged__) {
      setValue("vx", _model.vx);
    }
    if(__vy_canBeChanged__) {
      setValue("vy", _model.vy);
    }
    if(__xr_canBeChanged__) {
      setValue("xr", _model.xr);
    }
    if(__yr_canBeChanged__) {
      setValue("yr", _model.yr);
    }
    if(__vxr_canBeChanged__) {
      setValue("vxr", _model.vxr);
    }
    if(__vyr_canBeChanged__) {
      setValue("vyr", _model.vyr);
    }
    if(__xb_canBeChanged__) {
      setValue("xb", _model.xb);
    }
    if(__yb_canBeChanged__) {
      setValue("yb", _model.yb);
    }
    if(__vxb_canBeChanged__) {
      setValue("vxb", _model.vxb);
    }
    if(__vyb_canBeChanged__) {
      setValue("vyb", _model.vyb);
    }
    if(__dtGhost_canBeChanged__) {
      setValue("dtGhost", _model.dtGhost);
    }
    if(__xmin_canBeChanged__) {
      setValue("xmin", _model.xmin);
    }
    if(__xmax_canBeChanged__) {
      setValue("xmax", _model.xmax);
    }
    if(__ymin_canBeChanged__) {
      setValue("ymin", _model.ymin);
    }
    if(__ymax_canBeChanged__) {
      setValue("ymax", _model.ymax);
    }
    if(__ballSize_canBeChanged__) {
      setValue("ballSize", _model.ballSize);
    }
    if(__nGhost_canBeChanged__) {
      setValue("nGhost", _model.nGhost);
    }
    if(__xg_canBeChanged__) {
      // The arrays are passed as they stand. After a start the model holds new arrays, and the
      // next pass hands those over instead.
      setValue("xg", _model.xg);
    }
    if(__yg_canBeChanged__) {
      setValue("yg", _model.yg);
    }
    if(__xrg_canBeChanged__) {
      setValue("xrg", _model.xrg);
    }
    if(__yrg_canBeChanged__) {
      setValue("yrg", _model.yrg);
    }
    if(__xbg_canBeChanged__) {
      setValue("xbg", _model.xbg);
    }
    if(__ybg_canBeChanged__) {
      setValue("ybg", _model.ybg);
    }
    if(__vxg_canBeChanged__) {
      setValue("vxg", _model.vxg);
    }
    if(__vyg_canBeChanged__) {
      setValue("vyg", _model.vyg);
    }
    if(__vxrg_canBeChanged__) {
      setValue("vxrg", _model.vxrg);
    }
    if(__vyrg_canBeChanged__) {
      setValue("vyrg", _model.vyrg);
    }
    if(__vxbg_canBeChanged__) {
      setValue("vxbg", _model.vxbg);
    }
    if(__vybg_canBeChanged__) {
      setValue("vybg", _model.vybg);
    }
    if(__galileo_canBeChanged__) {
      setValue("galileo", _model.galileo);
    }
    if(__showLines_canBeChanged__) {
      setValue("showLines", _model.showLines);
    }
    if(__showGhosts_canBeChanged__) {
      setValue("showGhosts", _model.showGhosts);
    }
    if(__showVelocity_canBeChanged__) {
      setValue("showVelocity", _model.showVelocity);
    }
    if(__showTrace_canBeChanged__) {
      setValue("showTrace", _model.showTrace);
    }
    if(__showRed_canBeChanged__) {
      setValue("showRed", _model.showRed);
    }
    if(__showBlue_canBeChanged__) {
      setValue("showBlue", _model.showBlue);
    }
    if(__square_canBeChanged__) {
      setValue("square", _model.square);
    }
  }

  /**
   * Marks one variable as blocked so propagateValues() leaves its control value alone while the
   * model field may still change. An unknown name does nothing, and the block holds until
   * read(String) of the same name or reset().
   */
  public void blockVariable(String _name) {
    if("h".equals(_name)) {
      __h_canBeChanged__ = false;
    }
    if("v".equals(_name)) {
      __v_canBeChanged__ = false;
    }
    if("theta".equals(_name)) {
      __theta_canBeChanged__ = false;
    }
    if("g".equals(_name)) {
      __g_canBeChanged__ = false;
    }
    if("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if("tFlight".equals(_name)) {
      __tFlight_canBeChanged__ = false;
    }
    if("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if("vx".equals(_name)) {
      __vx_canBeChanged__ = false;
    }
    if("vy".equals(_name)) {
      __vy_canBeChanged__ = false;
    }
    if("xr".equals(_name)) {
      __xr_canBeChanged__ = false;
    }
    if("yr".equals(_name)) {
      __yr_canBeChanged__ = false;
    }
    if("vxr".equals(_name)) {
      __vxr_canBeChanged__ = false;
    }
    if("vyr".equals(_name)) {
      __vyr_canBeChanged__ = false;
    }
    if("xb".equals(_name)) {
      __xb_canBeChanged__ = false;
    }
    if("yb".equals(_name)) {
      __yb_canBeChanged__ = false;
    }
    if("vxb".equals(_name)) {
      __vxb_canBeChanged__ = false;
    }
    if("vyb".equals(_name)) {
      __vyb_canBeChanged__ = false;
    }
    if("dtGhost".equals(_name)) {
      __dtGhost_canBeChanged__ = false;
    }
    if("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if("ballSize".equals(_name)) {
      __ballSize_canBeChanged__ = false;
    }
    if("nGhost".equals(_name)) {
      __nGhost_canBeChanged__ = false;
    }
    if("xg".equals(_name)) {
      __xg_canBeChanged__ = false;
    }
    if("yg".equals(_name)) {
      __yg_canBeChanged__ = false;
    }
    if("xrg".equals(_name)) {
      __xrg_canBeChanged__ = false;
    }
    if("yrg".equals(_name)) {
      __yrg_canBeChanged__ = false;
    }
    if("xbg".equals(_name)) {
      __xbg_canBeChanged__ = false;
    }
    if("ybg".equals(_name)) {
      __ybg_canBeChanged__ = false;
    }
    if("vxg".equals(_name)) {
      __vxg_canBeChanged__ = false;
    }
    if("vyg".equals(_name)) {
      __vyg_canBeChanged__ = false;
    }
    if("vxrg".equals(_name)) {
      __vxrg_canBeChanged__ = false;
    }
    if("vyrg".equals(_name)) {
      __vyrg_canBeChanged__ = false;
    }
    if("vxbg".equals(_name)) {
      __vxbg_canBeChanged__ = false;
    }
    if("vybg".equals(_name)) {
      __vybg_canBeChanged__ = false;
    }
    if("galileo".equals(_name)) {
      __galileo_canBeChanged__ = false;
    }
    if("showLines".equals(_name)) {
      __showLines_canBeChanged__ = false;
    }
    if("showGhosts".equals(_name)) {
      __showGhosts_canBeChanged__ = false;
    }
    if("showVelocity".equals(_name)) {
      __showVelocity_canBeChanged__ = false;
    }
    if("showTrace".equals(_name)) {
      __showTrace_canBeChanged__ = false;
    }
    if("showRed".equals(_name)) {
      __showRed_canBeChanged__ = false;
    }
    if("showBlue".equals(_name)) {
      __showBlue_canBeChanged__ = false;
    }
    if("square".equals(_name)) {
      __square_canBeChanged__ = false;
    }
  }

  /**
   * Builds every element and sets its properties. A property value that names a model variable,
   * such as "xmin", binds the property to it. A value between % signs is a call on _model whose
   * result the element takes, and an action string names a model method to run. Each element names
   * its parent, and each parent here is added before its children.
   */
  private void createControl() {
    // An invisible 100 by 100 frame; no element in this method names it as a parent.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");

    // The main window: the plot in the centre, controls to the south and the menu bar to the
    // north. It is the component the model's getModelPane returns by this name.
    projectileFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "projectileFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Projectile Motion Frame")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "17,34")
      .setProperty("size", "703,660")
      .getObject();
    // Autoscaling is off, so the limits come only from the model. With the defaults in Galileo's
    // view, tFlight is about 4.374 s and the range about 75.76 m. That gives a pad of 7.58 m and
    // limits of x from -15.15 to 83.34 and y from -7.58 to 62.68; the left margin is twice the
    // pad, leaving room for the hill.
    projectilePanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "projectilePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "projectileFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "xmin")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "ymin")
      .setProperty("maximumY", "ymax")
      .setProperty("square", "square")
      .setProperty("background", "white")
      .getObject();
    // A rectangle centred at (xmin/2, h0/2) with size (-xmin, h0), so it spans x from xmin to 0
    // and y from 0 to the launch height. With the defaults that is x from -15.15 to 0 and y from 0
    // to 50, and it changes only at the next start.
    hill = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "hill")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("x", "%_model._method_for_hill_x()%")
      .setProperty("y", "%_model._method_for_hill_y()%")
      .setProperty("sizeX", "%_model._method_for_hill_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_hill_sizeY()%")
      .setProperty("style", "RECTANGLE")
      .setProperty("lineColor", "darkGray")
      .setProperty("fillColor", "lightGray")
      .getObject();
    // Spans the full width, from xmin to xmax, and from ymin up to y = 0, where the flight ends.
    // In Newton's view ymin drops further to hold the fall from rest: with the defaults it is
    // about -57.5, so the ground band is deeper.
    ground = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "ground")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("x", "%_model._method_for_ground_x()%")
      .setProperty("y", "%_model._method_for_ground_y()%")
      .setProperty("sizeX", "%_model._method_for_ground_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_ground_sizeY()%")
      .setProperty("style", "RECTANGLE")
      .setProperty("lineColor", "darkGray")
      .setProperty("fillColor", "lightGray")
      .getObject();
    // The blue component sits on the hill's side at x = 0: at height y in Galileo's view and at h0
    // - g t^2/2 in Newton's view. All three balls share ballSize, 2.5% of the wider plot span,
    // which is about 2.46 m with the defaults.
    blueBall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "blueBall")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("x", "xb")
      .setProperty("y", "yb")
      .setProperty("sizeX", "ballSize")
      .setProperty("sizeY", "ballSize")
      .setProperty("visible", "showBlue")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // The red component: at (x, h0) in Galileo's view, moving uniformly along the hill-top level,
    // and at (x, h0 + vy0 t) in Newton's view, on the straight launch line.
    redBall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "redBall")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("x", "xr")
      .setProperty("y", "yr")
      .setProperty("sizeX", "ballSize")
      .setProperty("sizeY", "ballSize")
      .setProperty("visible", "showRed")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // The ball itself; it has no visibility binding, so it is drawn whatever the colour switches
    // say.
    magentaBall = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "magentaBall")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "ballSize")
      .setProperty("sizeY", "ballSize")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta")
      .getObject();
    // Follows (x, y) as the ball moves. It is cleared by the clear and initialize buttons, so a
    // new flight does not keep the old path.
    trace = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "trace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("inputX", "x")
      .setProperty("inputY", "y")
      .setProperty("visible", "showTrace")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "magenta")
      .getObject();
    // Everything under this group depends on showGhosts in addition to its own visibility.
    ghostGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "ghostGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("visible", "showGhosts")
      .getObject();
    // One magenta ghost per stored time, drawn for the first nGhost entries of xg and yg only,
    // since the arrays are sized for the whole flight.
    magentaSet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "magentaSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostGroup")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xg")
      .setProperty("y", "yg")
      .setProperty("sizeX", "ballSize")
      .setProperty("sizeY", "ballSize")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta")
      .getObject();
    // Ghost lines, which need showLines here and showGhosts from the parent group.
    ghostLineGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "ghostLineGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostGroup")
      .setProperty("visible", "showLines")
      .getObject();
    ghostLineRed = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "ghostLineRed")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostLineGroup")
      .setProperty("visible", "showRed")
      .getObject();
    // Each red segment starts at a red ghost and ends at the ball's ghost of the same time,
    // because its size is ball minus red from _toBall. In Galileo's view it is vertical, of length
    // vy0 t - g t^2/2. In Newton's view it is the drop g t^2/2 below the launch line, 93.75 m at
    // the default landing time of 4.374 s.
    redLines = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "redLines")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostLineRed")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xrg")
      .setProperty("y", "yrg")
      .setProperty("sizeX", "%_model._method_for_redLines_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_redLines_sizeY()%")
      .setProperty("lineColor", "red")
      .getObject();
    // Holds the blue ghost lines under the colour switch; together with its parent it needs
    // showGhosts, showLines and showBlue.
    ghostLineBlue = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "ghostLineBlue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostLineGroup")
      .setProperty("visible", "showBlue")
      .getObject();
    // Each blue segment runs from a blue ghost to the ball's ghost. In Galileo's view it is
    // horizontal, (vx0 t, 0); in Newton's view it is (vx0 t, vy0 t), parallel to the launch
    // direction. In both views the launch point, red ghost, ball ghost and blue ghost are corners
    // of a parallelogram, and these lines draw two of its sides.
    blueLines = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D(), "blueLines")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostLineBlue")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xbg")
      .setProperty("y", "ybg")
      .setProperty("sizeX", "%_model._method_for_blueLines_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_blueLines_sizeY()%")
      .setProperty("lineColor", "blue")
      .getObject();
    // Blue ghost balls, gated by showBlue under the ghost group.
    ghostBlue = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "ghostBlue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostGroup")
      .setProperty("visible", "showBlue")
      .getObject();
    // Blue ghost balls at (xbg, ybg): on the hill's side, at x = 0, in both views.
    blueSet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "blueSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostBlue")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xbg")
      .setProperty("y", "ybg")
      .setProperty("sizeX", "ballSize")
      .setProperty("sizeY", "ballSize")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // Red ghost balls, gated by showRed under the ghost group.
    ghostRed = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "ghostRed")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostGroup")
      .setProperty("visible", "showRed")
      .getObject();
    // Red ghost balls at (xrg, yrg); their spacing in x is vx0 dtGhost, 8.66 m with the defaults.
    redSet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "redSet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "ghostRed")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xrg")
      .setProperty("y", "yrg")
      .setProperty("sizeX", "ballSize")
      .setProperty("sizeY", "ballSize")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // Lines from the present red and blue balls to the ball. They need showLines only, not
    // showGhosts, since they are not under the ghost group.
    lineGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "lineGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("visible", "showLines")
      .getObject();
    // A plain segment from the red ball to the ball, with size (x - xr, y - yr). It matches the
    // latest red ghost line and keeps growing between ghosts.
    redArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "redArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "lineGroup")
      .setProperty("x", "xr")
      .setProperty("y", "yr")
      .setProperty("sizeX", "%_model._method_for_redArrow_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_redArrow_sizeY()%")
      .setProperty("visible", "showRed")
      .setProperty("style", "SEGMENT")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // The same for the blue ball: (x, 0) in Galileo's view and (x, vy0 t) in Newton's view.
    blueArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "blueArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "lineGroup")
      .setProperty("x", "xb")
      .setProperty("y", "yb")
      .setProperty("sizeX", "%_model._method_for_blueArrow_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_blueArrow_sizeY()%")
      .setProperty("visible", "showBlue")
      .setProperty("style", "SEGMENT")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // All velocity arrows are scaled by dtGhost, so an arrow shows the way covered in that time.
    // With the defaults the ball's first arrow is (17.32 * 0.5, 10 * 0.5) = (8.66, 5) m.
    velocityGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "velocityGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("visible", "showVelocity")
      .getObject();
    // Arrows on the magenta ghosts, which also need showGhosts. Each arrow was scaled with the
    // dtGhost in force when its ghost was stored.
    velocityGhosts = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "velocityGhosts")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocityGroup")
      .setProperty("visible", "showGhosts")
      .getObject();
    // Arrows start at the ghost positions, and their sizes come from vxg and vyg, which are
    // already multiplied by dtGhost.
    velocitySet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrowSet2D(), "velocitySet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocityGhosts")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xg")
      .setProperty("y", "yg")
      .setProperty("sizeX", "vxg")
      .setProperty("sizeY", "vyg")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta")
      .getObject();
    // This group sits under velocityGroup rather than ghostGroup, so the model folds showGhosts
    // and the colour switch into one visible value.
    redGhosts = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "redGhosts")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocityGroup")
      .setProperty("visible", "%_model._method_for_redGhosts_visible()%")
      .getObject();
    // Red ghost arrows are (vx0, 0) * dtGhost in Galileo's view and (vx0, vy0) * dtGhost in
    // Newton's view, the same at every ghost because the red motion has no acceleration.
    redVelocitySet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrowSet2D(), "redVelocitySet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "redGhosts")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xrg")
      .setProperty("y", "yrg")
      .setProperty("sizeX", "vxrg")
      .setProperty("sizeY", "vyrg")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    blueGhosts = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "blueGhosts")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocityGroup")
      .setProperty("visible", "%_model._method_for_blueGhosts_visible()%")
      .getObject();
    // Blue ghost arrows point along y only: vy * dtGhost in Galileo's view, first up and then
    // down, and -g t * dtGhost in Newton's view, growing downward from zero.
    blueVelocitySet = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrowSet2D(), "blueVelocitySet")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "blueGhosts")
      .setProperty("numberOfElements", "nGhost")
      .setProperty("x", "xbg")
      .setProperty("y", "ybg")
      .setProperty("sizeX", "vxbg")
      .setProperty("sizeY", "vybg")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // The ball's present velocity, drawn from (x, y) with size (vx, vy) * dtGhost. It is the
    // vector sum of the red and blue arrows below in both views, because vxr + vxb = vx and vyr +
    // vyb = vy.
    velocityArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "velocityArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocityGroup")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizeX", "%_model._method_for_velocityArrow_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_velocityArrow_sizeY()%")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta")
      .getObject();
    // The blue part of the velocity, along y only; its visibility needs showBlue besides
    // showVelocity from the parent.
    blueVelocity = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "blueVelocity")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocityGroup")
      .setProperty("x", "xb")
      .setProperty("y", "yb")
      .setProperty("sizeX", "%_model._method_for_blueVelocity_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_blueVelocity_sizeY()%")
      .setProperty("visible", "showBlue")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    // The red part of the velocity, constant during a flight; its visibility needs showRed besides
    // showVelocity.
    redVelocity = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "redVelocity")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "velocityGroup")
      .setProperty("x", "xr")
      .setProperty("y", "yr")
      .setProperty("sizeX", "%_model._method_for_redVelocity_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_redVelocity_sizeY()%")
      .setProperty("visible", "showRed")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // The blue and red trails each need both showTrace and their colour switch, combined into one
    // value by the model.
    btrace = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "btrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("inputX", "xb")
      .setProperty("inputY", "yb")
      .setProperty("visible", "%_model._method_for_btrace_visible()%")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "blue")
      .getObject();
    rtrace = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "rtrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectilePanel")
      .setProperty("inputX", "xr")
      .setProperty("inputY", "yr")
      .setProperty("visible", "%_model._method_for_rtrace_visible()%")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "red")
      .getObject();
    // Holds the buttons on the left and the three parameter rows in the centre.
    bottomPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "bottomPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "projectileFrame")
      .setProperty("layout", "BORDER:0,0")
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    buttonPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "VBOX")
      .getObject();
    topButtonPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "topButtonPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonPanel")
      .setProperty("layout", "HBOX")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    // Its state follows _isPaused, which propagateValues() sets from the simulation; the on state
    // shows the play image and runs _play(), the off state shows pause and runs _pause(). After
    // the model pauses itself at landing, pressing play makes _evolution1 pause again at once,
    // because t has reached tFlight.
    playPauseButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "topButtonPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("tooltip", "Play/pause simulation.")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Runs one model step: t advances by dt (0.05 s), clamped at tFlight, and every ghost time
    // passed on the way is stored.
    stepButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "topButtonPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action", "_model._method_for_stepButton_action()")
      .setProperty("tooltip", "Advance simulation by one time step.")
      .getObject();
    // Empties the three trails without touching the ghosts or the flight.
    clearTraces = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "clearTraces")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "topButtonPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("action", "_model._method_for_clearTraces_action()")
      .setProperty("tooltip", "Clear traces.")
      .getObject();
    // Starts a new flight from the present h, v, theta and view, replacing the ghosts, limits and
    // hill, and then clears the trails.
    initButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "initButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "topButtonPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("action", "_model._method_for_initButton_action()")
      .setProperty("tooltip", "Initialize using current parameters.")
      .getObject();
    sliderPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "sliderPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "bottomPanel")
      .setProperty("layout", "VBOX")
      .getObject();
    heightPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "heightPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "sliderPanel")
      .setProperty("layout", "border")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    heightLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "heightLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "heightPanel")
      .setProperty("text", " h: ")
      .setProperty("tooltip", "Initial height of projectile (in m).")
      .getObject();
    // The slider runs from 0 to 100 m. heightValue shares h and sets no range of its own here.
    heightSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "heightSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "heightPanel")
      .setProperty("variable", "h")
      .setProperty("minimum", "0")
      .setProperty("maximum", "100")
      .setProperty("tooltip", "Initial height of projectile (in m).")
      .getObject();
    heightValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "heightValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "heightPanel")
      .setProperty("variable", "h")
      .setProperty("columns", "4")
      .setProperty("tooltip", "Initial height of projectile (in m).")
      .getObject();
    speedPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "speedPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "sliderPanel")
      .setProperty("layout", "border")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    speedLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "speedLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "speedPanel")
      .setProperty("text", " v: ")
      .setProperty("tooltip", "Launch speed (in m/s).")
      .getObject();
    // Runs from 0 to 50 m/s. With v = 0 and h = 0 the flight time is 0, so a start leaves a single
    // ghost and any step pauses at once.
    speedSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "speedSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "speedPanel")
      .setProperty("variable", "v")
      .setProperty("minimum", "0")
      .setProperty("maximum", "50")
      .setProperty("tooltip", "Launch speed (in m/s).")
      .getObject();
    speedValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "speedValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "speedPanel")
      .setProperty("variable", "v")
      .setProperty("columns", "4")
      .setProperty("tooltip", "Launch speed (in m/s).")
      .getObject();
    anglePanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "anglePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "sliderPanel")
      .setProperty("layout", "border")
      .setProperty("borderType", "ROUNDED_LINE")
      .getObject();
    angleLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "angleLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "anglePanel")
      .setProperty("text", " $\\theta$: ")
      .setProperty("tooltip", "Launch angle (in degrees).")
      .getObject();
    // Runs from -90 to 90 degrees. For a negative angle with h = 0 the flight time is (vy0 +
    // |vy0|)/g = 0, so the ball starts on the ground and nothing moves.
    angleSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "angleSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "anglePanel")
      .setProperty("variable", "theta")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("tooltip", "Launch angle (in degrees).")
      .getObject();
    angleValue = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "angleValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "anglePanel")
      .setProperty("variable", "theta")
      .setProperty("columns", "4")
      .setProperty("tooltip", "Launch angle (in degrees).")
      .getObject();
    // The menu bar carries the display switches and the view choice.
    projectileMenuBar = (javax.swing.JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "projectileMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "projectileFrame")
      .getObject();
    optionsMenu = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "optionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectileMenuBar")
      .setProperty("text", "Options")
      .getObject();
    // Each check item toggles one boolean variable, and the elements bound to it follow on the
    // next update.
    showLinesBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showLinesBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showLines")
      .setProperty("text", "Show Lines")
      .getObject();
    showGhostsBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showGhostsBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showGhosts")
      .setProperty("text", "Show Ghosts")
      .getObject();
    showVelocityBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showVelocityBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showVelocity")
      .setProperty("text", "Show Velocity")
      .getObject();
    showTraceBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showTraceBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showTrace")
      .setProperty("text", "Show Trace of Motion")
      .getObject();
    showRedBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showRedBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showRed")
      .setProperty("text", "Show Red Elements")
      .getObject();
    showBlueBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showBlueBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showBlue")
      .setProperty("text", "Show Blue Elements")
      .getObject();
    // Bound through the variable square to the panel's square property.
    squareBox = (javax.swing.JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "squareBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "square")
      .setProperty("text", "Square Display")
      .getObject();
    viewMenu = (javax.swing.JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "viewMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "projectileMenuBar")
      .setProperty("text", "View")
      .getObject();
    // Starts selected, matching the model's default galileo = true. Choosing it sets galileo and
    // restarts the flight, because the limits and ghosts differ between views.
    galileoButton = (javax.swing.JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "galileoButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "viewMenu")
      .setProperty("selected", "true")
      .setProperty("text", "Galileo\'s View")
      .setProperty("action", "_model._method_for_galileoButton_action()")
      .getObject();
    // Switches to Newton's view and restarts. With the defaults the limits grow to x from -27.5 to
    // 89.51 and y from -57.5 to 107.49, because by landing the launch line reaches 93.74 m and the
    // fall from rest reaches -43.75 m.
    newtonButton = (javax.swing.JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "newtonButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "viewMenu")
      .setProperty("text", "Newton\'s View")
      .setProperty("action", "_model._method_for_newtonButton_action()")
      .getObject();
  }

  /**
   * Puts back each element's fixed properties (styles, colours, texts, tooltips, slider ranges)
   * and leaves the bound ones to the model's values. It then lifts every block before the
   * superclass reset.
   */
  @Override
  public void reset() {
    getElement("projectileFrame")
      .setProperty("title", "Projectile Motion Frame")
      .setProperty("visible", "true");
    getElement("projectilePanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("background", "white");
    getElement("hill")
      .setProperty("style", "RECTANGLE")
      .setProperty("lineColor", "darkGray")
      .setProperty("fillColor", "lightGray");
    getElement("ground")
      .setProperty("style", "RECTANGLE")
      .setProperty("lineColor", "darkGray")
      .setProperty("fillColor", "lightGray");
    getElement("blueBall")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("redBall")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("magentaBall")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta");
    getElement("trace")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "magenta");
    getElement("ghostGroup");
    getElement("magentaSet")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta");
    getElement("ghostLineGroup");
    getElement("ghostLineRed");
    getElement("redLines")
      .setProperty("lineColor", "red");
    getElement("ghostLineBlue");
    getElement("blueLines")
      .setProperty("lineColor", "blue");
    getElement("ghostBlue");
    getElement("blueSet")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("ghostRed");
    getElement("redSet")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("lineGroup");
    getElement("redArrow")
      .setProperty("style", "SEGMENT")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("blueArrow")
      .setProperty("style", "SEGMENT")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("velocityGroup");
    getElement("velocityGhosts");
    getElement("velocitySet")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta");
    getElement("redGhosts");
    getElement("redVelocitySet")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("blueGhosts");
    getElement("blueVelocitySet")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("velocityArrow")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta");
    getElement("blueVelocity")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("redVelocity")
      .setProperty("style", "ARROW")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("btrace")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "blue");
    getElement("rtrace")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "red");
    getElement("bottomPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("buttonPanel");
    getElement("topButtonPanel")
      .setProperty("borderType", "ROUNDED_LINE");
    getElement("playPauseButton")
      .setProperty("tooltip", "Play/pause simulation.")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip", "Advance simulation by one time step.");
    getElement("clearTraces")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("tooltip", "Clear traces.");
    getElement("initButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif")
      .setProperty("tooltip", "Initialize using current parameters.");
    getElement("sliderPanel");
    getElement("heightPanel")
      .setProperty("borderType", "ROUNDED_LINE");
    getElement("heightLabel")
      .setProperty("text", " h: ")
      .setProperty("tooltip", "Initial height of projectile (in m).");
    // The slider ranges are restored along with their tooltips, so a reset brings back 0 to 100 m
    // for the height.
    getElement("heightSlider")
      .setProperty("minimum", "0")
      .setProperty("maximum", "100")
      .setProperty("tooltip", "Initial height of projectile (in m).");
    getElement("heightValue")
      .setProperty("columns", "4")
      .setProperty("tooltip", "Initial height of projectile (in m).");
    getElement("speedPanel")
      .setProperty("borderType", "ROUNDED_LINE");
    getElement("speedLabel")
      .setProperty("text", " v: ")
      .setProperty("tooltip", "Launch speed (in m/s).");
    getElement("speedSlider")
      .setProperty("minimum", "0")
      .setProperty("maximum", "50")
      .setProperty("tooltip", "Launch speed (in m/s).");
    getElement("speedValue")
      .setProperty("columns", "4")
      .setProperty("tooltip", "Launch speed (in m/s).");
    getElement("anglePanel")
      .setProperty("borderType", "ROUNDED_LINE");
    getElement("angleLabel")
      .setProperty("text", " $\\theta$: ")
      .setProperty("tooltip", "Launch angle (in degrees).");
    getElement("angleSlider")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("tooltip", "Launch angle (in degrees).");
    getElement("angleValue")
      .setProperty("columns", "4")
      .setProperty("tooltip", "Launch angle (in degrees).");
    getElement("projectileMenuBar");
    getElement("optionsMenu")
      .setProperty("text", "Options");
    getElement("showLinesBox")
      .setProperty("text", "Show Lines");
    getElement("showGhostsBox")
      .setProperty("text", "Show Ghosts");
    getElement("showVelocityBox")
      .setProperty("text", "Show Velocity");
    getElement("showTraceBox")
      .setProperty("text", "Show Trace of Motion");
    getElement("showRedBox")
      .setProperty("text", "Show Red Elements");
    getElement("showBlueBox")
      .setProperty("text", "Show Blue Elements");
    getElement("squareBox")
      .setProperty("text", "Square Display");
    getElement("viewMenu")
      .setProperty("text", "View");
    // Restores the Galileo item as selected, matching the default view that _resetModel() sets.
    getElement("galileoButton")
      .setProperty("selected", "true")
      .setProperty("text", "Galileo\'s View");
    getElement("newtonButton")
      .setProperty("text", "Newton\'s View");
    // All blocks are lifted, so the next propagation writes every model value again.
    __h_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __tFlight_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __xr_canBeChanged__ = true;
    __yr_canBeChanged__ = true;
    __vxr_canBeChanged__ = true;
    __vyr_canBeChanged__ = true;
    __xb_canBeChanged__ = true;
    __yb_canBeChanged__ = true;
    __vxb_canBeChanged__ = true;
    __vyb_canBeChanged__ = true;
    __dtGhost_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __ballSize_canBeChanged__ = true;
    __nGhost_canBeChanged__ = true;
    __xg_canBeChanged__ = true;
    __yg_canBeChanged__ = true;
    __xrg_canBeChanged__ = true;
    __yrg_canBeChanged__ = true;
    __xbg_canBeChanged__ = true;
    __ybg_canBeChanged__ = true;
    __vxg_canBeChanged__ = true;
    __vyg_canBeChanged__ = true;
    __vxrg_canBeChanged__ = true;
    __vyrg_canBeChanged__ = true;
    __vxbg_canBeChanged__ = true;
    __vybg_canBeChanged__ = true;
    __galileo_canBeChanged__ = true;
    __showLines_canBeChanged__ = true;
    __showGhosts_canBeChanged__ = true;
    __showVelocity_canBeChanged__ = true;
    __showTrace_canBeChanged__ = true;
    __showRed_canBeChanged__ = true;
    __showBlue_canBeChanged__ = true;
    __square_canBeChanged__ = true;
    super.reset();
  }

}
