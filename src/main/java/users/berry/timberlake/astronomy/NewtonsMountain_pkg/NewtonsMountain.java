/*
 * Simulates a cannonball launched from a mountain top under the Earth's gravity, as an EJS model
 * whose public fields x, vx, y, vy and t hold the shared state. The constructor builds the
 * simulation and view. _resetModel restores defaults and creates the inner ODE object.
 * _initialization1 places the ball and turns the launch speed and angle into a velocity. Each
 * _stepModel advances the ODE by one 0.01-hour step and then applies the ground rule, and
 * _updateModel recomputes the force arrow from the new position. The inner solver class copies the
 * fields into its own state array before every step and copies the result back afterwards.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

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

/**
 * Model of Newton's mountain: a cannonball fired from the top of a mountain on the Earth. Lengths
 * are in Earth radii with the Earth's centre at the origin, time is in hours and velocities in
 * Earth radii per hour. The ODE state is ordered x, vx, y, vy, t.
 */
public class NewtonsMountain extends Model {
	public NewtonsMountainSimulation   _simulation = null;
	public NewtonsMountainView         _view       = null;
	public NewtonsMountain             _model      = this;

	/**
	 * Maps a page key to the help pages recorded for it, one entry per locale; it is static, so it
	 * is shared by all instances.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap         = new HashMap<String,Set<HtmlPageInfo>>();

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/** 
	 * Utility method to record the information associated with this item. 
	 */
	public static void _addHtmlPageInfo(String privateKey, String localeItem, String fileName, String fileTitle) {
		// Creates the key's set on first use even when the locale lookup below fails, so a key may
		// map to an empty set.
		Set<HtmlPageInfo> list = __htmlPagesMap.get(privateKey);
		if (list==null) {
			list = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(privateKey,list);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(localeItem);
		if (locale!=null) list.add(new HtmlPageInfo(locale,fileName,fileTitle));
	}

	/** 
	 * Utility method to provide the information associated with this class
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String privateKey, LocaleItem localeItem) {
		Set<HtmlPageInfo> list = __htmlPagesMap.get(privateKey);
		if (list==null) return null;
		HtmlPageInfo defaultItem = null;
		// An exact locale match returns at once; otherwise the entry marked as default is
		// returned, or null if there is none. HashSet order is unspecified, so if several entries
		// are defaults, which one wins is not fixed.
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
	public HtmlPageInfo _getHtmlPageInfo(String privateKey, LocaleItem localeItem) {
		return _getHtmlPageClassInfo(privateKey,localeItem);
	}

	public NewtonsMountain() {
		this(null,null,null,null,null,false);
	}

	public NewtonsMountain(String[] args) {
		this(null,null,null,null,args,true);
	}

	/**
	 * This is called by the other constructors.
	 */
	public NewtonsMountain(String _frameName, Frame _parentFrame, URL _codeBase,
			LauncherApplet _applet, String[] args, boolean _applicationMode) {
		// Windows stay hidden while the simulation and view are being built, and are released only
		// after the arguments have been processed.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat _format = NumberFormat.getInstance();
		if(_format instanceof DecimalFormat) {
			((DecimalFormat)_format).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new NewtonsMountainSimulation(this,_frameName,_parentFrame,_codeBase,_applicationMode);
		_view       = (NewtonsMountainView) _simulation.getView();
		// Arguments are handled after the view exists, since they may act on it.
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	}

	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/NewtonsMountain.xml";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(469,573);
	}

	public static Set<String> _getEjsResources() {
		HashSet<String> resources = new HashSet<String>();
		resources.add("/users/berry/timberlake/astronomy/NewtonsMountain/NewtonsMountain.html");
		resources.add("/users/berry/timberlake/astronomy/NewtonsMountain/newtmtn.gif");
		return resources;
	}

	public static boolean _common_initialization(String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		// Recognised flags: "-_lookAndFeel" followed by a name, "-_decorateWindows" and
		// "-_doNotDecorateWindows"; a trailing "-_lookAndFeel" with no name is ignored. The look
		// and feel is changed only when a name was given.
		if (args != null) for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
			else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
			else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
		}
		if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _remoteData = false;
		String localConfig = "/Users/sampleuser/Developer/Ejs/bin/config/";
		try {
			if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
		} catch(Exception exc) {}
		try {
			// When the osp_ejs property is present, the library path is set here and _remoteData
			// stops it from being set a second time below.
			if(System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary(localConfig);
				_remoteData=true;
			}
		} catch(Exception exc) {_remoteData=false;}
		try {
			// A missing or non-numeric screen property makes parseInt throw, and the default
			// screen is then left unchanged.
			int screen = Integer.parseInt(System.getProperty("screen"));
			EjsControl.setDefaultScreen(screen);
		} catch(Exception exc) {}
		if(!_remoteData) Simulation.setPathToLibrary(localConfig);
		// Returns true on every path.
		return true;
	}

	public static void main(String[] args) {
		if(!NewtonsMountain._common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new NewtonsMountain(args);
	}

	public static JComponent getModelPane(String[] args, JFrame frameToDecorate) {
		if(!NewtonsMountain._common_initialization(args)) return null;
		// The component is created under the name "mountainFrame" and then fetched back from the
		// view by that same name.
		NewtonsMountain model = new NewtonsMountain("mountainFrame",frameToDecorate,null,null,args,true);
		View theView = model._getView();
		return (JComponent) theView.getComponent("mountainFrame");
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

	@Override
	public void _resetModel() {
		// Restores every page flag and variable to the values of the field initialisers. The new
		// ODE object registers itself under "Evol Page" and replaces any earlier solver in
		// _privateOdesList.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution2 = true;
		_isEnabled_constraints1 = true;
		x = 0.0;
		y = 1.1;
		vi = 2.5;
		vx = 0.0;
		vy = 0.0;
		t = 0.0;
		G = 19.9765;
		theta = 0.0;
		pass = false;
		point = false;
		center = false;
		velocity = false;
		force = false;
		trace = true;
		diagram = true;
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for (EJSODE solver : _privateOdesList.values()) solver.initializeSolver();
	}

	@Override
	public void _initializeModel() {
		__shouldBreak = false;
		// Solvers are initialised only after the initialization page has set the state, so they
		// start from the launch values.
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

	/**
	 * The ODE step comes first; the ground page then stops a ball that has gone below the surface.
	 */
	@Override
	public void _stepModel() {
		__shouldBreak = false;
		// The ODE step runs before the ground page, so the ground check sees the newly integrated
		// position.
		if(_isEnabled_evolution1) _ODEi_evolution1.step();
		if(_isEnabled_evolution2) _evolution2();
		if(__shouldBreak) return;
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
		_ODEi_evolution1 = null;
		System.gc();
	}

	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
	public EJSODE _getODE(String odeName) {
		// An unknown name gives null from the table; a null name makes Hashtable throw, and that
		// is also turned into null.
		try { return _privateOdesList.get(odeName); }
		catch(Exception exc) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
		// An unknown name leads to a NullPointerException on the missing entry, which is caught
		// and returns null.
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
		// The string is mapped to a class by the ODE's own setSolverClass, which returns the full
		// class name, or null if nothing matched.
		try { return _privateOdesList.get(odeName).setSolverClass(solverClassName); }
		catch(Exception exc) {
			System.err.println("There is no ODE with this name "+odeName);
			return null;
		}
	}

	public double x = 0.0; // cannonball position, in Earth radii
	public double y = 1.1; // starts on the mountain top
	public double vi = 2.5; // initial speed, in km/s
	public double vx = 0.0; // velocity, in Earth radii per hour
	public double vy = 0.0;
	public double t = 0.0; // time, in hours
	public double G = 19.9765; // GM of the Earth (398600 km^3/s^2) in Earth radii^3 per hour^2
	public double fx; // force per unit mass as a fraction of its value at the ground, drawn 0.25 long there
	public double fy;
	public double theta = 0.0; // launch angle in degrees, 0 = horizontal
	public boolean pass = false; // let the projectile pass through the Earth
	public boolean point = false; // treat the Earth as a point mass
	public boolean center = false;
	public boolean velocity = false;
	public boolean force = false;
	public boolean trace = true;
	public boolean diagram = true;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution2 = true;
	private boolean _isEnabled_constraints1 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	public void _setPageEnabled(String privateKey, boolean enabled) {
		boolean found = false;
		if ("Init Page".equals(privateKey)) { found = true; _isEnabled_initialization1 = enabled; }
		// Enabling or disabling the evolution page also marks the solver for reinitialisation. An
		// unrecognised key changes nothing and only prints a warning.
		if ("Evol Page".equals(privateKey)) { found = true; _isEnabled_evolution1 = enabled; _automaticResetSolvers(); }
		if ("Ground Page".equals(privateKey)) { found = true; _isEnabled_evolution2 = enabled; }
		if ("FixRel Page".equals(privateKey)) { found = true; _isEnabled_constraints1 = enabled; }
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+privateKey);
	}

	// ----------------------------------------------------
	// Code for page Initialization
	// ----------------------------------------------------
	public void _initialization1() {
		// With vi = 2.5 and theta = 0, vx = 2.5·3600/6371 ≈ 1.413 Earth radii per hour and vy = 0.
		t = 0.0;
		x = 0.0;
		y = 1.1; // top of the mountain
		// 1 km/s is 3600/6371 Earth radii per hour.
		vx = vi*Math.cos(theta*Math.PI/180)*3600.0/6371.0;
		vy = vi*Math.sin(theta*Math.PI/180)*3600.0/6371.0;
	}

	// -------------------------------------------
	// Variable solvers
	// -------------------------------------------
	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		/**
		 * Set again each time a solver is instantiated, so the next step runs initializeSolver
		 * first.
		 */
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false; // to be reinitialized with the user values
		private boolean __mustReinitialize = true;      // to be reinitialized with the modified values

		_ODE_evolution1() {
			// EulerRichardson is the default integrator until setSolverClass chooses another.
			__solverClass = EulerRichardson.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page",this);
		}

		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		public void setSolverClass(Class<?> newClass) {
			__solverClass = newClass;
			__instantiateSolver();
		}

		public String setSolverClass(String newClassName) {
			String packageName = "org.opensourcephysics.numerics.";
			String className = null;
			// Matching is on lowercase substrings and in this order, so any name containing
			// "euler" is decided before the other tests. For example, "Fehlberg78" contains "7"
			// and picks Fehlberg78; "fehlberg" alone picks Fehlberg8; "dopri853" picks Dopri853.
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
			try { setSolverClass(Class.forName(className)); }
			catch(Exception exc) { exc.printStackTrace(); }
			return className;
		}

		private void __instantiateSolver() {
			// A fresh zeroed array makes __pushState flag a reinitialisation, because y = 1.1
			// differs from 0.
			__state = new double[5];
			__pushState();
			try {
				Class<?>[] argsClasses = { ODE.class };
				Object[] argsInstances = { this };
				// The solver class must declare a constructor that takes an ODE; this object is
				// passed in as the system to integrate.
				Constructor<?> constructor = __solverClass.getDeclaredConstructor(argsClasses);
				__solver = (ODESolverInterpolator) constructor.newInstance(argsInstances);
			} catch(Exception exc) { exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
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
			// The accelerations in getRate depend only on x and y, never on vx or vy.
			return true;
		}

		@Override
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			// The step size of 0.01 hours matches the one set again before every step.
			__eventSolver.initialize(0.01);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(0.001,0.001);

			__mustReinitialize = true;
			__mustInitialize = false;
		}

		private void __pushState() {
			int index = 0;
			// Any field changed outside the solver, for example by the user or by the ground page,
			// differs from the stored copy and forces a reinitialisation before the next step. The
			// order x, vx, y, vy, t must match getRate and the copy-back in __privateStep.
			if(__state[index]!=x) __mustReinitialize = true;
			__state[index++] = x;

			if(__state[index]!=vx) __mustReinitialize = true;
			__state[index++] = vx;

			if(__state[index]!=y) __mustReinitialize = true;
			__state[index++] = y;

			if(__state[index]!=vy) __mustReinitialize = true;
			__state[index++] = vy;

			if(__state[index]!=t) __mustReinitialize = true;
			__state[index++] = t;
		}

		@Override
		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		@Override
		public void automaticResetSolver() {
			__mustReinitialize = true;
		}

		private void __errorAction() {
			// Once the user answers Yes, later errors are not reported again. Cancel pauses the
			// simulation, and No just continues. Every path flags a reinitialisation.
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
			// A disabled ODE reports that no time has passed and leaves the fields untouched.
			if(!__isEnabled) return 0.0;
			if(__mustInitialize) { initializeSolver(); }
			// Each step advances t by 0.01 hour (36 s), in internal steps of 0.0001 hour.
			__eventSolver.setStepSize(0.01);
			__eventSolver.setInternalStepSize(0.0001);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.001,0.001);
			__pushState();
			// A user reset takes priority over a change-driven reinitialisation and clears both
			// flags.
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
			// forceOneStep takes a single maximal solver step instead of a full display step. The
			// returned value is the amount the independent variable advanced.
			double time = forceOneStep? __eventSolver.maxStep(): __eventSolver.step();
			int index = 0;
			x  = __state[index++];
			vx = __state[index++];
			y  = __state[index++];
			vy = __state[index++];
			t  = __state[index++];
			// Errors from the step itself are checked only after the new state has been copied
			// back into the fields.
			if(__eventSolver.getErrorCode()!=0) __errorAction();
			return time;
		}

		@Override
		public double[] getState() {
			return __state;
		}

		@Override
		public void getRate(double[] state, double[] rate) {
			rate[rate.length -1] = 0.0; // time variation
			int index = -1;
			double x  = state[++index];
			double vx = state[++index];
			double y  = state[++index];
			double vy = state[++index];
			double t  = state[++index];

			// k multiplies the position vector, so the acceleration (-k·x, -k·y) always points
			// toward the Earth's centre.
			double k = gravity(x,y);
			index = 0;
			rate[index++] = vx;
			rate[index++] = -k*x;
			rate[index++] = vy;
			rate[index++] = -k*y;
			// The derivative of t is 1, so t advances together with the solver's independent
			// variable.
			rate[index++] = 1;
		}
	} // end of _ODE_evolution1 class

	// ----------------------------------------------------
	// Code for page Ground
	// ----------------------------------------------------
	public void _evolution2() {
		// Unless it may pass through, a ball below the surface has hit the ground: it is put
		// back on the surface along its radius and stops there.
		double r = Math.sqrt(x*x+y*y);
		// r > 0 avoids dividing by zero at the centre. For example, (0.6, 0.6) has r ≈ 0.849 and
		// is moved to (0.707, 0.707), with its velocity zeroed.
		if(!pass && r<1.0 && r>0.0) {
			x = x/r;
			y = y/r;
			vx = 0.0;
			vy = 0.0;
		}
	}

	// -------------------------------------------
	// Main Methods
	// -------------------------------------------
	public void _constraints1() {
		double k = gravity(x,y);
		// At the launch point (0, 1.1), k = 19.9765/1.331 ≈ 15.01, giving fy =
		// -0.25·15.01·1.1/19.9765 ≈ -0.207, which is 0.25/1.1² of the ground-level length.
		fx = -0.25*k*x/G;
		fy = -0.25*k*y/G;
	}

	/**
	 * The acceleration toward the centre is k·r. Outside the Earth, or for a point mass, k = G/r³
	 * (1/r² force); inside a homogeneous Earth only the mass within r pulls, so k = G.
	 */
	public double gravity(double x, double y) {
		double r = Math.sqrt(x*x+y*y);
		// Both branches give k = G at r = 1, so the pull is continuous at the surface. For
		// example, r = 0.5 inside the Earth gives an acceleration G·0.5 ≈ 9.99, while r = 2 gives
		// G/8·2 ≈ 4.99.
		if(point || r>=1.0) return G/(r*r*r);
		return G;
	}

	/**
	 * The velocity arrow is 0.25 Earth radii long at the circular speed at the ground (7.9 km/s).
	 */
	public double _method_for_velocityArrow_sizeX() {
		// √G ≈ 4.47 Earth radii per hour is the circular speed at r = 1. The default launch vx ≈
		// 1.413 gives an arrow about 0.079 long.
		return 0.25*vx/Math.sqrt(G);
	}

	public double _method_for_velocityArrow_sizeY() {
		return 0.25*vy/Math.sqrt(G);
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_stepButton_action() {
		_step();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_clearTraceButton_action() {
		_view.resetTraces();
	}

	/**
	 * The trail is broken first, so the new path is not joined to where the last one ended.
	 */
	public void _method_for_initButton_action() {
		_view.ballTrail.newSegment();
		_initialize();
	}

}// end of NewtonsMountain class
