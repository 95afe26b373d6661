/*
 * Simulates a ball released on an inclined plane. It sets up the starting position, velocity and
 * slope acceleration from a slope angle and launch speed, then integrates the motion with optional
 * linear and quadratic drag. Building the object creates the simulation and view. _resetModel
 * restores default values and creates a fresh inner ODE object, which registers itself in
 * _privateOdesList, and _initializeModel then runs _initialization1 before initializing every
 * registered solver. On each cycle, _stepModel advances the ODE, and _updateModel recomputes
 * distance, speed and the drag coefficients b and c that the next step's rate reads. A static map
 * also stores localized HTML page descriptions per page name.
 */
package users.berry.timberlake.astronomy.InclinedPlane_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;

public class InclinedPlane extends Model {
	public InclinedPlaneSimulation   _simulation = null;
	public InclinedPlaneView         _view       = null;
	public InclinedPlane             _model      = this;

	/**
	 * One set of page descriptions per page name, filled by _addHtmlPageInfo and read by
	 * _getHtmlPageClassInfo.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap         = new HashMap<String,Set<HtmlPageInfo>>();

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/** 
	 * Utility method to record the information associated with this item. 
	 */
	public static void _addHtmlPageInfo(String pageName, String localeName, String fileName, String fileTitle) {
		// The set is created even when the locale name is not recognized, so a page name can map
		// to an empty set, and _getHtmlPageClassInfo then returns null for it.
		Set<HtmlPageInfo> list = __htmlPagesMap.get(pageName);
		if (list==null) {
			list = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName,list);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(localeName);
		if (locale!=null) list.add(new HtmlPageInfo(locale,fileName,fileTitle));
	}

	/** 
	 * Utility method to provide the information associated with this class
	 */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem localeItem) {
		Set<HtmlPageInfo> list = __htmlPagesMap.get(pageName);
		if (list==null) return null;
		HtmlPageInfo defaultItem = null;
		// An exact locale match is returned as soon as it is reached. Otherwise the result is the
		// last default-locale entry seen, which depends on the set's iteration order if several
		// are defaults, or null if none is.
		for (HtmlPageInfo info : list) {
			if (info.getLocaleItem().isDefaultItem()) defaultItem = info;
			if (info.getLocaleItem().equals(localeItem)) return info;
		}
		return defaultItem;
	}
	
	/** 
	 * Utility method to provide the information associated with this object.
	 */
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem localeItem) {
		return _getHtmlPageClassInfo(pageName,localeItem);
	}
	
	public InclinedPlane() {
		// Builds with no arguments and autoplay off.
		this(null,null,null,null,null,false);
	}

	public InclinedPlane(String[] args) {
		// Passes the command-line arguments on and turns autoplay on.
		this(null,null,null,null,args,true);
	}

	/**
	 * This is called by the other constructors.
	 * 
	 */
	public InclinedPlane(String _frameName, Frame _parentFrame, URL _codeBase,
			LauncherApplet _applet, String[] args, boolean _autoplay) {
		// Control windows stay hidden while the simulation and view are built and the arguments
		// are applied, and are shown again once construction finishes.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat _format = NumberFormat.getInstance();
		if(_format instanceof DecimalFormat) {
			((DecimalFormat)_format).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The view is only available once the simulation exists, and arguments are processed after
		// both are in place.
		_simulation = new InclinedPlaneSimulation(this,_frameName,_parentFrame,_codeBase,_autoplay);
		_view       = (InclinedPlaneView) _simulation.getView();
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	}

	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/InclinedPlane.xml";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(677,614);
	}

	public static Set<String> _getEjsResources() {
		HashSet<String> resources = new HashSet<String>();
		return resources;
	}

	/**
	 * Parses launch options, where "-_lookAndFeel" consumes the next argument as its value. For
	 * example, {"-_lookAndFeel","X","-_doNotDecorateWindows"} gives lookAndFeel "X" and
	 * decorateWindows false. The decoration flags only matter when a look and feel is named.
	 */
	public static boolean _common_initialization(String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
    if (args != null) for (int i = 0; i < args.length; i++) {
      if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
      else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
      else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _pathSet = false, _osp_ejs=false;
		String localConfig = "/Users/sampleuser/Developer/Ejs/bin/config/";
		try {
			if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		} catch(Exception exc) {}
		// The library path ends up set to localConfig either way: here when the osp_ejs property
		// exists, or at the fallback below if the property is absent or this call throws.
		try {
			if(System.getProperty("osp_ejs")!=null) {
				_osp_ejs=true;
				Simulation.setPathToLibrary(localConfig);
				_pathSet=true;
			}
		} catch(Exception exc) {_pathSet=false;}
		try {
			// A missing or non-numeric "screen" property makes parseInt throw, which is swallowed
			// and leaves the default screen unchanged.
			int screen = Integer.parseInt(System.getProperty("screen"));
			EjsControl.setDefaultScreen(screen);
		} catch(Exception exc) {}
		if(!_pathSet) Simulation.setPathToLibrary(localConfig);
		// Every path through this method returns true.
		return true;
	}

	public static void main(String[] args) {
		if(!InclinedPlane._common_initialization(args)) {
	    if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new InclinedPlane(args);
	}

	/**
	 * Builds a model inside the caller's frame and returns only its "drawingFrame" component for
	 * embedding.
	 */
	public static JComponent getModelPane(String[] args, JFrame frameToDecorate) {
		if(!InclinedPlane._common_initialization(args)) return null;
		InclinedPlane model = new InclinedPlane("drawingFrame",frameToDecorate,null,null,args,true);
		View theView = model._getView();
		return (JComponent) theView.getComponent("drawingFrame");
	}

	@Override
	public String _getClassEjsModel() {
		return _getEjsModel();
	}

	@Override
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	@Override
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

	@Override
	public View _getView() {
		return _view;
	}

	@Override
	public Simulation _getSimulation() {
		return _simulation;
	}

	@Override
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/**
	 * Restores default values and replaces the ODE object, whose constructor overwrites the
	 * "InclinedPlaneODEs" entry in _privateOdesList. ang, v0 and phi are not touched here, so they
	 * keep their current values.
	 */
	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		t = 0.0;
		L = 7.0 ;
		g = 9.8 ;
		r = 0.15;
		vx  = 0.0 ;
		vy  = 0.0 ;
		dplot = false ;
		vplot = false;
		// sp must be allocated before _initialization1 writes the plane's corners into it.
		sp = new double[4][2];
		air = true;
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for (EJSODE solver : _privateOdesList.values()) solver.initializeSolver();
	}
	@Override
	public void _initializeModel() {
		// If initialization sets __shouldBreak, the solvers are left uninitialized for this run.
		__shouldBreak = false;
		if(_isEnabled_initialization1) _initialization1();
		if(__shouldBreak) return;
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() {
		_ODEi_evolution1.automaticResetSolver();
	}

	@Override
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}

	@Override
	public void _stepModel() {
		__shouldBreak = false;
		if(_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	@Override
	public void _freeMemory() {
		getSimulation().setEnded();
		sp = null;
		_ODEi_evolution1 = null;
		System.gc();
	}

	/**
	 * Maps ODE page names to their solver objects. The map is filled by the _ODE_evolution1
	 * constructor.
	 */
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
	public EJSODE _getODE(String odeName) {
		// An unknown name yields null from get; a null name makes Hashtable throw, and that is
		// caught and turned into null.
		try { return _privateOdesList.get(odeName); }
		catch(Exception exc) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
		// An unknown name makes get return null, so the chained call throws, and the method
		// returns null.
		try { return _privateOdesList.get(odeName).getEventSolver(); }
		catch(Exception exc) { return null; }
	}

	public void _setSolverClass(String odeName,Class<?> solverClass) {
		try { _privateOdesList.get(odeName).setSolverClass(solverClass); }
		catch(Exception exc) { System.err.println("There is no ODE with this name "+odeName); }
	}

	public String _setSolverClass(String odeName, String solverClassName) {
		if(solverClassName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try { return _privateOdesList.get(odeName).setSolverClass(solverClassName); }
		catch(Exception exc) {
			System.err.println("There is no ODE with this name "+odeName);
			return null;
		}
	}

	public double t=0.0;
	public double L=7.0; // wall length
	public double phi;    // wall angle
	public double y0;    // initial height of the ball center
	public double x;
	public double y;
	public double ax;
	public double ay;
	public double g=9.8; // acceleration due to gravity
	public double r=0.15; // ball radius
	/**
	 * Linear drag coefficient, set by _constraints1 from r and the air flag.
	 */
	public double b;
	public double c;
	/**
	 * Slope angle in degrees; _initialization1 converts it to phi in radians.
	 */
	public double ang;
	public double vx=0.0; // x-velocity
	public double vy=0.0; // y-velocity
	/**
	 * Straight-line distance of the ball centre from its starting point (0, y0).
	 */
	public double dist;
	public double speed;
	public boolean dplot=false ;
	public boolean vplot=false;
	public double v0;
	/**
	 * Four (x, y) corners of the plane drawn in the view, filled by _initialization1.
	 */
	public double[][] sp;
	public boolean air=true;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Page names are matched exactly. Toggling the ODE page also flags the solver to reinitialize
	 * from the current state on its next step. An unknown name only prints a warning.
	 */
	public void _setPageEnabled(String pageName, boolean enabled) {
		boolean found = false;
		if ("InclinedPlaneInit".equals(pageName)) { found = true; _isEnabled_initialization1 = enabled; }
		if ("InclinedPlaneODEs".equals(pageName)) { found = true; _isEnabled_evolution1 = enabled; _automaticResetSolvers(); }
		if ("InclinedPlaneRel".equals(pageName)) { found = true; _isEnabled_constraints1 = enabled; }
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	// ----------------------------------------------------
	// Code for page Initialization
	// ----------------------------------------------------
	public void _initialization1() {
		t = 0.0;
		// Example with ang = 30, L = 7 and r = 0.15: phi ≈ 0.5236, and y0 = 7·0.5 + 0.15 = 3.65.
		phi = ang*Math.PI/180 ;
		y0 = L*Math.sin(phi)+r ;
		y = y0;  // initial y-postion
		x = 0.0 ; // initial x-position
		// The launch speed v0 points down the slope, so for a positive angle x grows and y falls.
		vx  = v0*Math.cos(phi) ; // initial velocity
		vy  = -v0*Math.sin(phi) ;
		// The acceleration along the slope is 5/7·g·sin(phi), split into x (times cos) and y
		// (times −sin) components. At 30° this gives ax ≈ 3.03 and ay = −1.75, whose magnitude is
		// 3.5 = 5/7·9.8·0.5.
		ax  = 5.0*g*Math.sin(phi)*Math.cos(phi)/7.0 ; // initial acceleration
		ay = -5.0*g*Math.sin(phi)*Math.sin(phi)/7.0 ;
		// For phi ≥ 0 the second and third corners coincide, so the outline is a triangle. At 30°
		// with L = 7 its corners are (−6.06, 7), (12.12, −3.5) and (−6.06, −3.5). For a negative
		// angle the base drops to 3L·sin(phi), below both ends of the slope.
		if(phi>=0.0) {
			sp[0][0] = -L*Math.cos(phi);
			sp[0][1] = 2.0*L*Math.sin(phi); // corners of inclined plane
			sp[1][0] = 2.0*L*Math.cos(phi);
			sp[1][1] = -L*Math.sin(phi);
			sp[2][0] = 2.0*L*Math.cos(phi);
			sp[2][1] = -L*Math.sin(phi);
			sp[3][0] = -L*Math.cos(phi);
			sp[3][1] = -L*Math.sin(phi);
		} else {
			sp[0][0] = -L*Math.cos(phi);
			sp[0][1] = 2.0*L*Math.sin(phi); // corners of inclined plane
			sp[1][0] = 2.0*L*Math.cos(phi);
			sp[1][1] = -L*Math.sin(phi);
			sp[2][0] = 2.0*L*Math.cos(phi);
			sp[2][1] = 3.0*L*Math.sin(phi); // corners of inclined plane
			sp[3][0] = -L*Math.cos(phi);
			sp[3][1] = 3.0*L*Math.sin(phi);
		}
	}

	// -------------------------------------------
	// Variable solvers
	// -------------------------------------------
	private class _ODE_evolution1 implements EJSODE {
		/**
		 * Integrates the state array [vx, x, vy, y, t] with a solver created by reflection and
		 * wrapped in an event solver. The model fields are copied into the array before each step
		 * and read back out after it.
		 */
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		/**
		 * The order must match __pushState, getRate and the read-back in __privateStep, with time
		 * last.
		 */
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false; // to be reinitialized with the user values
		private boolean __mustReinitialize = true;      // to be reinitialized with the modified values

		_ODE_evolution1() {
			// EulerRichardson is the default solver. The object registers under the same name that
			// _setPageEnabled uses for this page.
			__solverClass = EulerRichardson.class;
			__instantiateSolver();
			_privateOdesList.put("InclinedPlaneODEs",this);
		}

		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		public void setSolverClass(Class<?> newClass) {
			__solverClass = newClass;
			__instantiateSolver();
		}

		/**
		 * Matches case-insensitive substrings, and the first test that hits wins. "Runge-Kutta 4"
		 * gives RK4, "Euler Richardson" gives EulerRichardson, and "fehlberg 7(8)" gives
		 * Fehlberg78. An unknown name returns null and leaves the solver unchanged.
		 */
		public String setSolverClass(String newClassName) {
			String packageName = "org.opensourcephysics.numerics.";
			String className = null;
			newClassName = newClassName.trim().toLowerCase();
			if(newClassName.indexOf("euler")>=0) {
				if(newClassName.indexOf("rich")>=0) className = packageName + "rk.EulerRichardson";
				else className = packageName + "rk.Euler";
			} else if(newClassName.indexOf("verlet")>=0) className  = packageName + "symplectic.VelocityVerlet";
			else if(newClassName.indexOf("runge")>=0) className = packageName + "rk.RK4";
			else if(newClassName.indexOf("rk4")>=0) className = packageName + "rk.RK4";
			else if(newClassName.indexOf("boga")>=0) className = packageName + "rk.BogackiShampine23";
			else if(newClassName.indexOf("cash")>=0) className = packageName + "rk.CashKarp45";
			else if(newClassName.indexOf("fehl")>=0) {
				if(newClassName.indexOf("7")>=0) className = packageName + "rk.Fehlberg78";
				else  className = packageName + "rk.Fehlberg8";
			} else if((newClassName.indexOf("dorm")>=0) || (newClassName.indexOf("dopri")>=0)) {
				if(newClassName.indexOf("8")>=0) className = packageName + "rk.Dopri853";
				else className = packageName + "rk.Dopri5";
			} else if(newClassName.indexOf("radau")>=0) className = packageName + "rk.Radau5";
			else if(newClassName.indexOf("qss")>=0) className = packageName + "qss.Qss3";
			else {
				System.err.println("There is no solver with this name "+newClassName);
				return null;
			}
			// If the class cannot be loaded, the stack trace is printed, the solver is not
			// replaced, and the class name is still returned.
			try { setSolverClass(Class.forName(className)); }
			catch(Exception exc) { exc.printStackTrace(); }
			return className;
		}

		private void __instantiateSolver() {
			// A fresh zero-filled array means __pushState flags reinitialization whenever any
			// current field is nonzero. The array is created before the solver, which is given
			// this object.
			__state = new double[5];
			__pushState();
			try {
				Class<?>[] argsClasses = { ODE.class };
				Object[] argsInstances = { this };
				Constructor<?> constructor = __solverClass.getDeclaredConstructor(argsClasses);
				// The solver class needs a constructor taking an ODE. If construction fails,
				// __solver keeps its previous value and only a stack trace is printed.
				__solver = (ODESolverInterpolator) constructor.newInstance(argsInstances);
			} catch(Exception exc) { exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			// The next step calls initializeSolver before integrating.
			__mustInitialize = true;
		}

		@Override
		public void setEnabled(boolean isEnabled) {
			__isEnabled = isEnabled;
		}

		@Override
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}

		@Override
		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}

		@Override
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}

		@Override
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(0.01);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(0.001,0.001);

			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Any field that differs from the solver's copy flags a reinitialization. This way, values
		 * changed between steps, such as by initialization or the view, are picked up on the next
		 * step.
		 */
		private void __pushState() {
			int index = 0;
			if(__state[index]!=vx) __mustReinitialize = true;
			__state[index++] = vx;

			if(__state[index]!=x) __mustReinitialize = true;
			__state[index++] = x;

			if(__state[index]!=vy) __mustReinitialize = true;
			__state[index++] = vy;

			if(__state[index]!=y) __mustReinitialize = true;
			__state[index++] = y;

			if(__state[index]!=t) __mustReinitialize = true;
			__state[index++] = t;

		}

		@Override
		public void resetSolver() {
			// A user reset takes precedence over an automatic one, and handling it in
			// __privateStep clears both flags.
			__mustUserReinitialize = true;
		}

		@Override
		public void automaticResetSolver() {
			__mustReinitialize = true;
		}

		/**
		 * In the dialog, Yes suppresses all later error dialogs, Cancel pauses the simulation, and
		 * No just continues. Except when errors are already ignored, the solver is flagged to
		 * reinitialize.
		 */
		private void __errorAction() {
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
					Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),
					JOptionPane.YES_NO_CANCEL_OPTION);
			if(option==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if(option==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}

		@Override
		public double step() {
			return __privateStep(false);
		}

		@Override
		public double solverStep() {
			return __privateStep(true);
		}

		private double __privateStep(boolean forceOneStep) {
			if(!__isEnabled) return 0.0;
			if(__mustInitialize) { initializeSolver(); }
			// These settings are reapplied on every step, so they hold even if a different solver
			// was installed in between.
			__eventSolver.setStepSize(0.01);
			__eventSolver.setInternalStepSize(0.01);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.001,0.001);
			__pushState();
			if(__mustUserReinitialize) { // to be reinitialized with the user values
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if(__eventSolver.getErrorCode()!=0) __errorAction();
			} else if(__mustReinitialize) { // to be reinitialized with the modified values
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if(__eventSolver.getErrorCode()!=0) __errorAction();
			}
			// The solver works on the array returned by getState, so the advanced values are read
			// back from __state into the fields in the same order.
			double time = forceOneStep? __eventSolver.maxStep(): __eventSolver.step();
			int index = 0;
			vx  = __state[index++];
			x  = __state[index++];
			vy  = __state[index++];
			y = __state[index++];
			t = __state[index++];
			if(__eventSolver.getErrorCode()!=0) __errorAction();
			return time;
		}

		@Override
		public double[] getState() {
			return __state;
		}

		@Override
		public void getRate(double[] state, double[] rate) {
			// Time is the last state entry. Its rate is finally set to 1, so t advances with the
			// independent variable.
			rate[rate.length -1] = 0.0; // time variation
			int index = -1;
			double vx  = state[++index];
			double x  = state[++index];
			double vy  = state[++index];
			double y = state[++index];
			double t = state[++index];
			
			index = 0;
			// Rates come from the state the solver passes in, while ax, ay, b and c are read from
			// the fields and stay fixed during a step. For example, with b = 0.000048, c = 0.0225,
			// vx = 3 and vy = −1.732 (speed ≈ 3.464), this gives 3.031 − 0.078·3 ≈ 2.797.
			rate[index++] = ax-(b + c*Math.sqrt(vx*vx+vy*vy))*vx;
			rate[index++] = vx;
			rate[index++] = ay-(b + c*Math.sqrt(vx*vx+vy*vy))*vy;
			rate[index++] = vy;
			rate[index++] = 1;
		}
	} // end of _ODE_evolution1 class

	// -------------------------------------------
	// Main Methods
	// -------------------------------------------
	public void _constraints1() {
		// Right after initialization x = 0 and y = y0, so dist starts at 0.
		dist   = Math.sqrt(x*x+(y-y0)*(y-y0));
		speed  = Math.sqrt(vx*vx+vy*vy);
		if(air) {
			// The drag coefficients scale with r and r². With r = 0.15, b = 0.000048 and c =
			// 0.0225. With air off, both are 0, and the motion uses only the slope acceleration.
			b=0.00032*r; // linear air resistance coefficient
			c=1.0*r*r;   // quadratic air resistance coefficient
		} else {
			b=0.0;
			c=0.0;
		}
	}

	/**
	 * The x range is −2r to L + 2r, which is −0.3 to 7.3 with the defaults.
	 */
	public double _method_for_drawingPanel_minimumX() {
		return -2.0*r;
	}

	public double _method_for_drawingPanel_maximumX() {
		return (L+2.0*r);
	}

	/**
	 * The y range is ±0.35·L, which is ±2.45 with L = 7.
	 */
	public double _method_for_drawingPanel_minimumY() {
		return -.35*L;
	}

	public double _method_for_drawingPanel_maximumY() {
		return .35*L;
	}

	/**
	 * The ball is drawn with its diameter, 2r, in both directions.
	 */
	public double _method_for_ball_sizeX() {
		return 2.0*r;
	}

	public double _method_for_ball_sizeY() {
		return 2.0*r;
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_Init_action() {
		_initialize();
	}

	public void _method_for_Clear_Plots_action() {
		// Only the view's traces are erased; the model state is unchanged.
		_view.resetTraces();
	}

}// end of InclinedPlane class
