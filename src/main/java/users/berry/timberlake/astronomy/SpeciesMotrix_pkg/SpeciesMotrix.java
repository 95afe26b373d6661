/*
 * Builds and runs a simulation of a point moving on a circle of radius rD whose centre sits at
 * (xE, 0). The point's angle ang and a time-like variable t are integrated with the Open Source
 * Physics ODE solvers. Each step advances the inner ODE object, whose values are copied back into
 * the model fields. _updateModel then derives x, y, r, v and time from ang and t. The view reads
 * these fields and the _method_for_* helpers, which give plot bounds, the circle size and a fan of
 * rotating lines. Static helpers handle command-line setup, locale-specific HTML pages and
 * embedding the model's panel in another frame.
 */
package users.berry.timberlake.astronomy.SpeciesMotrix_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;

public class SpeciesMotrix extends Model {

  public SpeciesMotrixSimulation _simulation = null;
  public SpeciesMotrixView _view = null;
  public SpeciesMotrix _model = this;

  // Html pages map. Each key is a HTML page and its value is the set of
  // available page versions. Each value is a HtmlPageInfo object.
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>> ();

  /**
   * Registers one locale version of a page. The set for a page is created before the locale is
   * checked, so an unknown locale name leaves the page mapped to an empty set and adds nothing.
   */
  public static void _addHtmlPageInfo (String page, String locale_name, String resource_name, String description) {
    Set<HtmlPageInfo> data_set = __htmlPagesMap.get(page);
    if (data_set==null) { // new set of versions
      data_set = new HashSet<HtmlPageInfo> ();
      __htmlPagesMap.put (page, data_set);
    }
    LocaleItem locale_item = LocaleItem.getLocaleItem(locale_name);
    if (locale_item==null) return; // invalid locale, so ignore.
    data_set.add (new HtmlPageInfo (locale_item, resource_name, description));     
  }

  /**
   * Returns the version whose locale equals locale_item as soon as it is met. Otherwise it returns
   * the entry with the default locale seen during the loop. It returns null when the page is
   * unknown or has neither match.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String page, LocaleItem locale_item) {
    // Get the pages map data for the page
    Set<HtmlPageInfo> data_set = __htmlPagesMap.get(page);
    if (data_set==null) return null; // the page has no versions
    HtmlPageInfo returnValue = null;
    for (HtmlPageInfo element : data_set) {
      if (element.getLocaleItem().isDefaultItem()) returnValue = element; // The default is the fallback
      if (element.getLocaleItem().equals(locale_item)) {
        return element;
      }
    }
    return returnValue;
  }
  public HtmlPageInfo _getHtmlPageInfo (String page, LocaleItem locale_item) {
    return _getHtmlPageClassInfo (page, locale_item);
  }

  public static String _getEjsModel () { return "/users/berry/timberlake/astronomy/SpeciesMotrix.xml"; }
  public static String _getModelDirectory () { return "users/berry/timberlake/astronomy/"; }
  public static Dimension _getEjsAppletDimension () { return new Dimension(530, 498); }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }
  /**
   * Reads the window options from the arguments and sets the resource search path and library
   * path. As written it returns true on every path.
   */
  public static boolean _common_initialization(String[] _ARGUMENTS) {
    // look and feel
    String _ejs_lookandfeel = null;
    boolean _ejs_decorated = true;
    if (_ARGUMENTS!=null) { for (int i=0; i<_ARGUMENTS.length; i++) {
      // The ++i consumes the value after "-_lookAndFeel". If the flag is the last argument, it
      // matches nothing and is ignored.
      if (_ARGUMENTS[i].equals("-_lookAndFeel") && i+1<_ARGUMENTS.length) _ejs_lookandfeel = _ARGUMENTS[++i];
      else if (_ARGUMENTS[i].equals("-_decorateWindows")) _ejs_decorated = true;
      else if (_ARGUMENTS[i].equals("-_doNotDecorateWindows")) _ejs_decorated = false;
    }}
    // The decoration flag only takes effect together with an explicit look and feel.
    if (_ejs_lookandfeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_ejs_decorated, _ejs_lookandfeel);
    // search path
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // library path
    boolean _ejs_result = false;
    try {
      // Launcher mode is switched on only when the property is exactly "true".
      if (System.getProperty("org.osp.launcher")!=null)
      if (System.getProperty("org.osp.launcher").equals("true")) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
    }
    catch (Exception e) { }
    try {
      // The library path is set here when osp_ejs is present, and at the end of the method
      // otherwise, so it ends up set either way.
      if (System.getProperty("osp_ejs")!=null) {
        _ejs_result = true;
        Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
      }
    }
    catch (Exception exc) { _ejs_result = false; }
    try {
      // A missing or non-numeric "screen" property makes parseInt throw, and the exception is
      // swallowed, which leaves the default screen unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception exc) { }
    if (!_ejs_result) {
      Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
    }
    return true;
  }

  public static void main(String[] _ARGUMENTS) {
    if (!SpeciesMotrix._common_initialization (_ARGUMENTS)) { if ( org.opensourcephysics.display.OSPRuntime.isLauncherMode() ) return; else System.exit(-1); }
    new SpeciesMotrix(_ARGUMENTS);
  }

  /**
   * Builds the model inside the given frame under the window name "drawingFrame" and returns that
   * view component so a caller can embed it. It returns null only if initialization reports
   * failure.
   */
  public static javax.swing.JComponent getModelPane (String[] _ARGUMENTS, javax.swing.JFrame _frame) {
    if (!SpeciesMotrix._common_initialization (_ARGUMENTS)) return null;
    SpeciesMotrix _the_model = new SpeciesMotrix("drawingFrame", _frame, (java.net.URL) null, (org.colos.ejs.library.LauncherApplet) null, _ARGUMENTS, true);
    javax.swing.JComponent _the_model_pane = (javax.swing.JComponent) _the_model._getView().getComponent("drawingFrame");
    return _the_model_pane;
  }

  public SpeciesMotrix() {
    this( (String) null, (Frame) null, (java.net.URL) null, (org.colos.ejs.library.LauncherApplet) null, (String[]) null, false );
  }

  public SpeciesMotrix(String[] _ARGUMENTS) {
    this( (String) null, (Frame) null, (java.net.URL) null, (org.colos.ejs.library.LauncherApplet) null, _ARGUMENTS, true );
  }
  
  /**
   * Windows are kept hidden while the simulation and view are built, and the setting is switched
   * back off at the end so later windows can show.
   */
  public SpeciesMotrix(String _window_name, Frame _frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _ARGUMENTS, boolean autoplay) {
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true); // avoid any windows to show
    __theArguments = _ARGUMENTS;
    __theApplet = _applet;
    java.text.NumberFormat the_format = java.text.NumberFormat.getInstance();
    if (the_format instanceof java.text.DecimalFormat) {
      java.text.DecimalFormat my_format = (java.text.DecimalFormat) the_format;
      java.text.DecimalFormatSymbols my_symbols = my_format.getDecimalFormatSymbols();
      my_symbols.setDecimalSeparator('.');
    }
    // The simulation creates the view, so _view can only be read after this line. Arguments are
    // processed once both exist.
    _simulation = new SpeciesMotrixSimulation (this, _window_name, _frame, _codebase, autoplay);
    _view = (SpeciesMotrixView) _simulation.getView();
    _simulation.processArguments(_ARGUMENTS);
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel () { return SpeciesMotrix._getEjsModel(); }
  public Set<String> _getClassEjsResources () { return SpeciesMotrix._getEjsResources(); }
  public String _getClassModelDirectory () { return SpeciesMotrix._getModelDirectory(); }
  public View _getView (){ return _view; }
  public Simulation _getSimulation () { return _simulation; }

  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
   * Restores every state field to its start value. x is recomputed from rD+xE, which gives 1.041
   * with the defaults, to match ang = 0. A new ODE object is created, and its constructor replaces
   * the "Evol Page" entry in _privateOdesList.
   */
  public void _resetModel () {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    rD = 1.0;
    wD = 1.0;
    t = 0.0;
    dt = 0.001;
    xE = 0.041;
    y = 0.0;
    x = rD+xE;
    ang = 0.0;
    nl = 8;
    wl = 4.0;
    _ODEi_evolution1 = new _ODE_evolution1 ();
  }

  /**
   * Initializes every ODE currently registered in _privateOdesList.
   */
  public void _initializeSolvers () {
    for (EJSODE solver : _privateOdesList.values())
      solver.initializeSolver();
  }

  public void _initializeModel () { 
    __shouldBreak = false;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }
  /**
   * Advances ang and t through the solver only while the "Evol Page" flag is on.
   */
  public void _stepModel () {
    __shouldBreak = false;

    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }
  /**
   * Recomputes the derived fields from the latest ang and t unless "FixRel Page" is disabled.
   */
  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  /**
   * Marks the simulation ended and drops the ODE object. A later _stepModel without a fresh
   * _resetModel would hit a null _ODEi_evolution1.
   */
  public void _freeMemory () { 
    getSimulation().setEnded();
    _ODEi_evolution1 = null;
    System.gc();
  }

  /**
   * Maps page names to their ODE objects. Hashtable throws on a null key, so the lookups below
   * turn a null or unknown id into a null result or an error message.
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE> ();

  public EJSODE _getODE (String _id) {
    try { return _privateOdesList.get(_id); } catch (Exception _exc) { return null; }
  }
  public ODEInterpolatorEventSolver _getEventSolver (String _id) {
    try { return (_privateOdesList.get(_id)).getEventSolver(); } catch (Exception _exc) { return null; }
  }

  public void _setSolverClass (String _id, Class<?> _class) {
    try { (_privateOdesList.get(_id)).setSolverClass(_class);} catch (Exception _exc) { System.err.println("There is no ODE with this name "+_id); }
  }

  /**
   * A null name is rejected before lookup. An unknown id prints a message and returns null, as
   * does a name that no solver matches.
   */
  public String _setSolverClass (String _id, String _name) {
    if (_name==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try { return (_privateOdesList.get(_id)).setSolverClass(_name); } catch (Exception _exc) { System.err.println("There is no ODE with this name "+_id); }
    return null;
  }

  static {
    __translatorUtil = new TranslatorUtil ();
  }

  public double rD = 1.0;
  public double wD = 1.0;
  public double t = 0.0;
  public double dt = 0.001;
  public double dist;
  public double xE = 0.041;
  public double y = 0.0;
  /**
   * Starts at rD+xE, the position _constraints1 gives for ang = 0.
   */
  public double x = rD+xE;
  public double ang = 0.0;
  public int nl = 8;
  public double wl = 4.0;
  public double v;
  public double r;
  public double time;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * The two page checks are independent and are matched by exact name. Re-enabling "Evol Page"
   * flags the solver to reinitialize, so it restarts from the current ang and t.
   */
  public void _setPageEnabled (String _page, boolean _value) {
    boolean _found_page = false;

    if ( "Evol Page".equals(_page) ) {
      _found_page = true;
      _isEnabled_evolution1 = _value;
      _automaticResetSolvers();
    }

    if ( "FixRel Page".equals(_page) ) {
      _found_page = true;
      _isEnabled_constraints1 = _value;
    }

    if (!_found_page)
      System.out.println("_setPageEnabled() warning. Page not found: "+_page);
  }

  /**
   * Wraps the model's two-variable ODE, with state [ang, t], in an event solver. __privateStep
   * copies the model fields into the state, reinitializes the solver when they changed or a reset
   * was requested, steps it, and writes the results back to the model. getRate supplies the
   * derivatives the solver integrates.
   */
  private class _ODE_evolution1 implements EJSODE  {

    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * The three flags control __privateStep. __mustInitialize triggers a full initializeSolver
     * after a solver change. __mustReinitialize restarts from the current state.
     * __mustUserReinitialize asks for a user reinitialize, which takes precedence over the other
     * two.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;


    _ODE_evolution1 () {
      __solverClass = EulerRichardson.class; // Default solver
      __instantiateSolver();
      _privateOdesList.put("Evol Page", this);
    }

    public ODEInterpolatorEventSolver getEventSolver () { return __eventSolver; }

    @SuppressWarnings("unchecked")
    public void setSolverClass (Class<?> _class) {
      __solverClass = _class;
      __instantiateSolver();
    }

    @SuppressWarnings("unchecked")
    public String setSolverClass (String _name) {
      String className = "org.opensourcephysics.numerics.";
      _name = _name.trim().toLowerCase();
      if (_name.indexOf("euler")>=0) {
        if (_name.indexOf("rich")>=0) className += "rk.EulerRichardson";
        else                          className += "rk.Euler";
      }
      else if (_name.indexOf("verlet")>=0) className += "symplectic.VelocityVerlet";
      else if (_name.indexOf("runge")>=0) className += "rk.RK4";
      else if (_name.indexOf("rk4")>=0)   className += "rk.RK4";
      else if (_name.indexOf("boga")>=0) className += "rk.BogackiShampine23";
      else if (_name.indexOf("cash")>=0) className += "rk.CashKarp45";
      else if (_name.indexOf("fehl")>=0) {
        if (_name.indexOf("7")>=0) className += "rk.Fehlberg78";
        else className += "rk.Fehlberg8";
      }
      else if (_name.indexOf("dorm")>=0 || _name.indexOf("dopri")>=0) {
        if (_name.indexOf("8")>=0) className += "rk.Dopri853";
        else className += "rk.Dopri5";
      }
      else if (_name.indexOf("radau")>=0) className += "rk.Radau5";
      else if (_name.indexOf("qss")>=0)   className += "qss.Qss3";
      else {
        System.err.println("There is no solver with this name "+_name);
        return null;
      }
      try {
        Class<?> _class = Class.forName(className);
        setSolverClass (_class);
      } catch (Exception exc) { exc.printStackTrace(); }
      return className;
    }

    @SuppressWarnings("unchecked")
    private void __instantiateSolver () {
      // A fresh array is zero-filled, so __pushState flags a reinitialize whenever ang or t is
      // non-zero.
      __state = new double [2];
      __pushState();
      try {
        Class[] argClass = { org.opensourcephysics.numerics.ODE.class, };
        Object[] argObject = { this, };
        // The solver is built reflectively through its constructor that takes an ODE, passing this
        // wrapper. If that fails, the exception is printed and __solver keeps its previous value.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(argClass).newInstance(argObject);
      } catch (Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver (__solver);
      // Forces initializeSolver on the next step so the new solver gets its step size and
      // tolerances.
      __mustInitialize = true;
    }

    public void setEnabled (boolean _value) { __isEnabled = _value; }

    public double getIndependentVariableValue () { return __eventSolver.getIndependentVariableValue(); }

    public double getInternalStepSize () { return __eventSolver.getSolver().getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity() { return false; }

    /**
     * Loads the current fields into the state first, then clears events and applies a step of
     * 0.02, at most 10000 internal steps and tolerances of 0.001. It sets __mustReinitialize so
     * the next step restarts from that state.
     */
    public void initializeSolver () {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(0.02);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances (0.001, 0.001);
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * Copies the model's ang and t into the state in that fixed order, matching getRate and the
     * write-back in __privateStep. A value changed outside the solver, for instance by a reset or
     * an edit in the view, marks the solver for reinitialization.
     */
    private void __pushState () {
      int index = 0;
      if (__state[index]!=SpeciesMotrix.this.ang)     __mustReinitialize = true; __state[index++] = SpeciesMotrix.this.ang;
      if (__state[index]!=SpeciesMotrix.this.t)       __mustReinitialize = true; __state[index++] = SpeciesMotrix.this.t;
    }

    public void resetSolver () { __mustUserReinitialize = true; }

    public void automaticResetSolver () { __mustReinitialize = true; }

    /**
     * Shows a dialog with three choices. Yes suppresses all later error dialogs, No just continues
     * and Cancel pauses the simulation. After any answer the solver is marked to restart from the
     * current state.
     */
    private void __errorAction () {
      if (__ignoreErrors) return;
      System.err.println (__eventSolver.getErrorMessage());
      int option = javax.swing.JOptionPane.showConfirmDialog ( _view.getComponent(_simulation.getMainWindow()), 
                                                               Simulation.getEjsString("ODEError.Continue"), 
                                                               Simulation.getEjsString("Error"),
                                                               javax.swing.JOptionPane.YES_NO_CANCEL_OPTION );
      if (option==javax.swing.JOptionPane.NO_OPTION)
        { }
      else if (option==javax.swing.JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if (option==javax.swing.JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }

    public double step () { return __privateStep (false); }

    public double solverStep () { return __privateStep (true); }

    /**
     * The steps run in order: initialize if needed, reapply step size and tolerances, push the
     * model fields, reinitialize if flagged, step, then copy the state back into ang and t.
     * Pushing before reinitializing is what lets field edits take effect.
     */
    private double __privateStep (boolean oneStep) {
      if (!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize (0.02);
      __eventSolver.setInternalStepSize (0.02);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(0.001, 0.001);
      __pushState();
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }

      // oneStep = true takes a single maximum internal step. Otherwise the solver advances by the
      // full 0.02 step.
      double returnValue = oneStep ? __eventSolver.maxStep() : __eventSolver.step();

      int index = 0;
      SpeciesMotrix.this.ang = __state[index++];
      SpeciesMotrix.this.t = __state[index++];
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return returnValue;
    }

    public double [] getState() { return __state; }

    /**
     * Computes the derivatives of [ang, t] from the solver's trial state, not from the model
     * fields.
     */
    public void getRate(double [] _state, double [] _rate ) { // _state are the variables being evolved

  	  // for differential equations not dependent on independent variable
      _rate[_rate.length-1] = 0;
      int index = -1;

      // create private variables from the state
      double ang = _state[++index];
      double t = _state[++index];

      // assignment of rates
      index = 0;

      // The denominator equals r as computed in _constraints1, so d(ang)/dt = rD·wD/r. With the
      // defaults, ang = 0 gives sqrt(1.083681) = 1.041 and a rate of about 0.9606, while ang = π
      // gives 0.959 and about 1.0428.
      _rate[index++] = SpeciesMotrix.this.rD*SpeciesMotrix.this.wD/Math.sqrt((SpeciesMotrix.this.xE*SpeciesMotrix.this.xE+SpeciesMotrix.this.rD*SpeciesMotrix.this.rD)+(2*SpeciesMotrix.this.xE*SpeciesMotrix.this.rD*Math.cos(ang)));

      // t grows at unit rate, so it advances with the solver's independent variable. This also
      // overwrites the zero written to the last slot above.
      _rate[index++] = 1    ;
    }
  }
  /**
   * Places the point on a circle of radius rD centred at (xE, 0). With the defaults at ang = 0
   * this gives x = 1.041, y = 0, r = 1.041, v = 2π/1.041 ≈ 6.036, and time = t·wD/(2π).
   */
  public void _constraints1 () { 
      x = xE+rD*Math.cos(ang);
      y = rD*Math.sin(ang);
      r = Math.sqrt(x*x+y*y);
      v = rD*rD*2*Math.PI/Math.sqrt((xE*xE+rD*rD)+(2*xE*rD*Math.cos(ang)));
      time = t*wD/(2*Math.PI);
  }



  /**
   * The four bounds frame the circle with a 0.1 margin. With the defaults the x range is -1.059 to
   * 1.182 and the y range is -1.1 to 1.1.
   */
  public double _method_for_drawingPanel_minimumX () {
    return -rD-0.1+xE;
  }

  public double _method_for_drawingPanel_maximumX () {
    return rD+0.1+2*xE;
  }

  public double _method_for_drawingPanel_minimumY () {
    return -rD-0.1;
  }

  public double _method_for_drawingPanel_maximumY () {
    return rD+0.1;
  }

  /**
   * Both sizes are the diameter 2·rD, so the drawn circle matches the radius used in
   * _constraints1.
   */
  public double _method_for_deferent_sizex () {
    return 2*rD;
  }

  public double _method_for_deferent_sizey () {
    return 2*rD;
  }

  /**
   * Each sizex/sizey pair is the x and y component of a vector of length 5·rD at angle wl·t plus a
   * fixed phase. All the lines turn together at wl radians per unit of t, so with wl = 4 and t = 0
   * line18 gives (5, 0).
   */
  public double _method_for_line1_sizex () {
    return 5*rD*Math.cos(wl*t+2.748893571891069);
  }

  public double _method_for_line1_sizey () {
    return 5*rD*Math.sin(wl*t+2.748893571891069);
  }

  public double _method_for_line12_sizex () {
    return 5*rD*Math.cos(wl*t+2.356194490192345);
  }

  public double _method_for_line12_sizey () {
    return 5*rD*Math.sin(wl*t+2.356194490192345);
  }

  public double _method_for_line13_sizex () {
    return 5*rD*Math.cos(wl*t+1.9634954084936207);
  }

  public double _method_for_line13_sizey () {
    return 5*rD*Math.sin(wl*t+1.9634954084936207);
  }

  public double _method_for_line14_sizex () {
    return 5*rD*Math.cos(wl*t+1.5707963267948966);
  }

  public double _method_for_line14_sizey () {
    return 5*rD*Math.sin(wl*t+1.5707963267948966);
  }

  public double _method_for_line15_sizex () {
    return 5*rD*Math.cos(wl*t+1.1780972450961724);
  }

  public double _method_for_line15_sizey () {
    return 5*rD*Math.sin(wl*t+1.1780972450961724);
  }

  public double _method_for_line16_sizex () {
    return 5*rD*Math.cos(wl*t+0.7853981633974483);
  }

  public double _method_for_line16_sizey () {
    return 5*rD*Math.sin(wl*t+0.7853981633974483);
  }

  public double _method_for_line17_sizex () {
    return 5*rD*Math.cos(wl*t+0.39269908169872414);
  }

  public double _method_for_line17_sizey () {
    return 5*rD*Math.sin(wl*t+0.39269908169872414);
  }

  public double _method_for_line18_sizex () {
    return 5*rD*Math.cos(wl*t);
  }

  public double _method_for_line18_sizey () {
    return 5*rD*Math.sin(wl*t);
  }

  public double _method_for_line19_sizex () {
    return 5*rD*Math.cos(wl*t+Math.PI);
  }

  public double _method_for_line19_sizey () {
    return 5*rD*Math.sin(wl*t+Math.PI);
  }

  public double _method_for_line110_sizex () {
    return 5*rD*Math.cos(wl*t+3.5342917352885173);
  }

  public double _method_for_line110_sizey () {
    return 5*rD*Math.sin(wl*t+3.5342917352885173);
  }

  public double _method_for_line111_sizex () {
    return 5*rD*Math.cos(wl*t+3.9269908169872414);
  }

  public double _method_for_line111_sizey () {
    return 5*rD*Math.sin(wl*t+3.9269908169872414);
  }

  public double _method_for_line112_sizex () {
    return 5*rD*Math.cos(wl*t+4.319689898685965);
  }

  public double _method_for_line112_sizey () {
    return 5*rD*Math.sin(wl*t+4.319689898685965);
  }

  public double _method_for_line113_sizex () {
    return 5*rD*Math.cos(wl*t+4.71238898038469);
  }

  public double _method_for_line113_sizey () {
    return 5*rD*Math.sin(wl*t+4.71238898038469);
  }

  public double _method_for_line114_sizex () {
    return 5*rD*Math.cos(wl*t+5.105088062083414);
  }

  public double _method_for_line114_sizey () {
    return 5*rD*Math.sin(wl*t+5.105088062083414);
  }

  public double _method_for_line115_sizex () {
    return 5*rD*Math.cos(wl*t+5.497787143782138);
  }

  public double _method_for_line115_sizey () {
    return 5*rD*Math.sin(wl*t+5.497787143782138);
  }

  public double _method_for_line116_sizex () {
    return 5*rD*Math.cos(wl*t+5.890486225480862);
  }

  public double _method_for_line116_sizey () {
    return 5*rD*Math.sin(wl*t+5.890486225480862);
  }

  /**
   * The start/stop control maps its on state to play and its off state to pause.
   */
  public void _method_for_startStopButton_actionOn () {
    _play();
  }

  public void _method_for_startStopButton_actionOff () {
    _pause();
  }

  public void _method_for_resetButton_action () {
    _reset();
  }

}
