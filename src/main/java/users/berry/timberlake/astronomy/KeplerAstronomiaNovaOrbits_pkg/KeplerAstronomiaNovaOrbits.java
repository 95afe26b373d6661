/*
 * Simulates three models of a planet's orbit side by side: a point on a circle of radius rD offset
 * by xE, a deferent-plus-epicycle curve, and a conic with one focus at the origin. An inner ODE
 * integrates the angles phi and phi3 and the time t. Their rates come from the fields phidot and
 * phi3dot, which _constraints1 recomputes from the current state. _constraints1 also derives the
 * positions, viewing angles, distances and speeds that the view methods read. The overridden Model
 * hooks reset the fields, restart the angles, advance the ODE and recompute derived values, while
 * static members register help pages and prepare the runtime before a model is built.
 */
package users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg;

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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class KeplerAstronomiaNovaOrbits extends Model {
	public KeplerAstronomiaNovaOrbitsSimulation _simulation = null;
	public KeplerAstronomiaNovaOrbitsView _view = null;
	public KeplerAstronomiaNovaOrbits _model = this;

	/**
	 * Maps a page key to its localized variants; being static, it is shared by every instance and
	 * is filled only through _addHtmlPageInfo.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

	static {
		// Runs once when the class loads, before any model exists.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * The set for a key is created before the locale is checked, so an unrecognized language code
	 * leaves an empty set under that key and adds nothing.
	 */
	public static void _addHtmlPageInfo(String key, String lang, String filename, String description) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(key,set);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(lang);
		if (localeItem==null) return;
		set.add(new HtmlPageInfo(localeItem,filename,description));
	}

	/**
	 * Returns the page whose locale equals lang as soon as the loop meets it. Otherwise it returns
	 * the last default-locale page seen, or null when the key is absent or holds neither; with
	 * several defaults, HashSet order decides which one wins.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem lang) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
		if (set==null) return null;
		HtmlPageInfo result = null;
		for (HtmlPageInfo page : set) {
			if (page.getLocaleItem().isDefaultItem()) result = page;
			if (page.getLocaleItem().equals(lang)) return page;
		}
		return result;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locItem) { return _getHtmlPageClassInfo(key, locItem); }


	public static String _getEjsModel() {
		return "/users/college/jdoe/astronomy/KeplerAstronomiaNovaOrbits.ejs";
	}

	public static String _getModelDirectory() {
		return "users/college/jdoe/astronomy/";
	}

	/**
	 * Applet size in pixels, 452 wide by 495 high.
	 */
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(452,495);
	}

	public static Set<String> _getEjsResources() {
		HashSet<String> result = new HashSet<String>();
		result.add("/users/college/jdoe/astronomy/KeplerAstronomiaNovaOrbits/Zodiac.jpg");
		return result;
	}

	/**
	 * "-_lookAndFeel" consumes the next argument only when one exists, so
	 * ["-_lookAndFeel","Metal","-_doNotDecorateWindows"] yields the name Metal with decoration
	 * off. The look and feel changes only when a name was given, and every path returns true.
	 */
	public static boolean _common_initialization (String[] _theArguments) {
		String _theLookandFeel = null;
		boolean _theDecorateWindows = true;
		if (_theArguments!=null) {
			for (int i=0; i<_theArguments.length; i++) {
				if (_theArguments[i].equals("-_lookAndFeel") && i+1<_theArguments.length) _theLookandFeel = _theArguments[++i];
				else if (_theArguments[i].equals("-_decorateWindows")) _theDecorateWindows = true;
				else if (_theArguments[i].equals("-_doNotDecorateWindows")) _theDecorateWindows = false;
			}
		}
		if (_theLookandFeel!=null) { 
			OSPRuntime.setLookAndFeel(_theDecorateWindows,_theLookandFeel);
		}
		ResourceLoader.addSearchPath(KeplerAstronomiaNovaOrbits._getModelDirectory());
		boolean _succesful_library_path = false;
		try {
			// Each system-property read sits in its own try, so a SecurityException skips just
			// that setting and the rest still run.
			if("true".equals(System.getProperty("org.osp.launcher"))) { // The Launcher
				OSPRuntime.setLauncherMode(true);
			}
		} catch(Exception _exc) { /* Do nothing. Try alternatives */}
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
				_succesful_library_path = true;
			}
		} catch(Exception _exc) { 
			_succesful_library_path = false;
		}
		// A missing or non-numeric "screen" property makes parseInt throw; the catch leaves the
		// default screen as it was.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } 
		catch(Exception _exc) { /* Unknown default screen */ }
		// Sets the library path whenever the osp_ejs branch did not run or threw.
		if (!_succesful_library_path) Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
			return true;
	}

	public static void main (final String[] _theArguments) {
		if (!_common_initialization(_theArguments)) {
			if(OSPRuntime.isLauncherMode()) return;
			java.lang.System.exit(-1);
		}
		new KeplerAstronomiaNovaOrbits(_theArguments); // Create model
	}

	/**
	 * Builds the model with its view attached to the caller's frame and returns the component
	 * named orbitFrame for embedding; null is returned only if initialization reports failure.
	 */
	public static JComponent getModelPane (String[] _theArguments, JFrame _theFrame) {
		if (!_common_initialization(_theArguments)) 
			return null;
		KeplerAstronomiaNovaOrbits _the_model = new KeplerAstronomiaNovaOrbits("orbitFrame",_theFrame,null, null, _theArguments,true);
		return (JComponent) _the_model._getView().getComponent("orbitFrame");
	}

	//  ---------------------------------------
	// Constructors
	//  ---------------------------------------

	// Default constructor
	public KeplerAstronomiaNovaOrbits() {
		this(null,null,null,null,null,false);
	}

	// Constructor with arguments
	public KeplerAstronomiaNovaOrbits(String[] _theArguments) {
		this(null,null,null,null,_theArguments,true);
	}

	// Main Constructor
	public KeplerAstronomiaNovaOrbits(String _viewName, Frame _theFrame, URL _codeBase, LauncherApplet _applet, String[] _theArguments, boolean _has_simulation_model) {
		// Control windows stay hidden while the simulation and view are built and arguments are
		// processed; the flag is cleared again at the end.
		ControlWindow.setKeepHidden(true);
		__theArguments = _theArguments;
		__theApplet = _applet;
		NumberFormat _nf = NumberFormat.getInstance();
		if (_nf instanceof DecimalFormat) {
			((DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// The simulation gets this model and supplies the view, which is cast to the generated
		// view class, so the two must match.
		_simulation = new KeplerAstronomiaNovaOrbitsSimulation(this,_viewName,_theFrame, _codeBase,_has_simulation_model);
		_view = (KeplerAstronomiaNovaOrbitsView) _simulation.getView();
		_simulation.processArguments(_theArguments);
		ControlWindow.setKeepHidden(false);
	}

	//  ---------------------------------------
	// Model basic access methods
	//  ---------------------------------------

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
	 * Restores every variable to its starting value and builds a new ODE object, which
	 * re-registers under "Evol Page" and replaces the previous entry. The x values start at rD+xE
	 * = 1.6, which is where the constraint formulas put all three orbits at phi = phi3 = t = 0.
	 */
	@Override
	public void _resetModel() {
		// Variable declarations and initializations
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		rD = 1.0;
		wD = 0.4;
		t = 0.0;
		dt = 0.02;
		xE = 0.6;
		y = 0.0;
		phi = 0.0;
		x = rD+xE;
		x2 = rD+xE;
		y2 = 0.0;
		phi3 = 0.0;
		x3 = rD+xE;
		y3 = 0.0;
		showSV = true;
		showZodiac = true;
		showOval = true;
		showCircle = true;
		showEllipse = true;
		showDef = true;
		showLines = true;
		showPlots = false;
		// Created last because its constructor copies phi, phi3 and t into the solver state, so
		// those must already be reset.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for (EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
	}

	/**
	 * Runs the initialization page and stops if __shouldBreak was set. Otherwise it initializes
	 * every registered solver so each starts from the freshly set phi, phi3 and t.
	 */
	@Override
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1)  _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	/**
	 * Only flags a reinitialize; the solver acts on it at its next step.
	 */
	@Override
	public void _automaticResetSolvers() { _ODEi_evolution1.automaticResetSolver(); }

	/**
	 * Flags a user reinitialize, which __privateStep handles ahead of the automatic one.
	 */
	@Override
	public void _resetSolvers() { _ODEi_evolution1.resetSolver(); }

	@Override
	public void _stepModel() {
		__shouldBreak = false;
		// Advances t by the fixed 0.05 set in __privateStep; derived fields are refreshed only in
		// _updateModel.
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	@Override
	public void _freeMemory() {
		this.getSimulation().setEnded();
		_ODEi_evolution1 = null;
		System.gc();
	}

	/**
	 * Solver registry keyed by page name; each _ODE_evolution1 adds itself on construction.
	 */
	protected Hashtable<String,EJSODE> _privateOdesList =  new Hashtable<String,EJSODE>();

	// public method to get the ODE with the provided name
	public EJSODE _getODE (String _templateName) {
		try {
			// Hashtable rejects a null key with a NullPointerException, which the catch turns into
			// null.
			return _privateOdesList.get(_templateName);
		} catch (Exception _exc) {
			return null;
		}
	}

	// public method to get the ODE solver with the provided name
	public ODEInterpolatorEventSolver _getEventSolver(String _templateName) {
		try {
			// Yields null both for an unknown name and for a null name.
			return _privateOdesList.get(_templateName).getEventSolver();
		}catch (Exception _exc)	{
			return null;
		}
	}

	// Sets the solver CLASS of the ODE with the provided name
	public void _setSolverClass (String _templateName, Class<?> _solverClass) {
		try {
			_privateOdesList.get(_templateName).setSolverClass(_solverClass);
		}catch (Exception _exc)	{
			System.err.println("There is no ODE with this name " + _templateName);
		}
	}

	// Sets the solver of the ODE with the provided name
	public String _setSolverClass (String _templateName, String _solverName) {
		if (_solverName==null) { System.err.println("Null solver class name!"); return null; }
		try {
			return _privateOdesList.get(_templateName).setSolverClass(_solverName);
		}catch (Exception _exc)	{
			System.err.println("There is no ODE with this name " + _templateName);
			return null;
		}
	}

	//  ---------------------------------------
	// Variable declarations
	//  ---------------------------------------
	public double rD = 1.0; //  Deferent radius
	public double wD = 0.4; //  Angular velocity

	public double t = 0.0; //  Time
	public double dt = 0.02; //  Time step

	/**
	 * The magnitude of xE must stay below rD: _constraints1 divides by rD + xE*cos(phi) and takes
	 * sqrt(1 - e*e) with e = -xE/rD.
	 */
	public double xE = 0.6; //  Epicycle radius

	public double y = 0.0; //  center of epicycle y position
	public double phi = 0.0; //  anomaly on the deferent
	public double x = rD+xE; //  center of epicycle x position

	public double x2 = rD+xE; //  planet (Mars) x position
	public double y2 = 0.0; //  planet y position
	/**
	 * atan2 results, in the range (-π, π].
	 */
	public double ang, ang2; //  planet angle

	public double phi3 = 0.0; //  anomaly of the planet on the ellipse, in radians
	public double x3 = rD+xE; //  planet x position
	public double y3 = 0.0; //  planet y position

	// Kepler
	public double e; //  eccentricity
	public double ang3;

	public double r1, r2, r3, v1, v2, v3; //  center-planet distance and speed, for time and anomaly graphs
	public double x2dot, y2dot, x3dot, y3dot, phidot, phi3dot; // derived vector velocity

	public double time; //  derived from t, in orbital periods

	public boolean showSV = true;
	public boolean showZodiac = true; //  Show zodiac
	public boolean showOval = true; //  Show oval orbit
	public boolean showCircle = true; //  Show circular orbit
	public boolean showEllipse = true; //  Show elliptical orbit
	public boolean showDef = true; //  Show deferent and epicycle
	public boolean showLines = true; //  Show lines to planet
	public boolean showPlots = false; //  Show plots

	/**
	 * Per-page switches toggled by _setPageEnabled and checked in the model hooks.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	// ODE classes
	private _ODE_evolution1 _ODEi_evolution1;

	//  ---------------------------------------
	// Method to set page enabled
	//  ---------------------------------------
	public void _setPageEnabled(String _page, boolean _enable) {
		// Page names must match exactly; a name that matches none prints a warning and changes
		// nothing. Toggling the evolution page also requests a solver reinitialization, so
		// stepping resumes from the current field values.
		boolean _match = false;
		if ("OrbitsInit".equals(_page)) {
			_match = true;
			_isEnabled_initialization1 = _enable;
		}
		if ("Evol Page".equals(_page)) {
			_match = true;
			_isEnabled_evolution1 = _enable;
			_automaticResetSolvers();
		}
		if ("FixRel Page".equals(_page)) {
			_match = true;
			_isEnabled_constraints1 = _enable;
		}
		if (!_match) {
			System.out.println("_setPageEnabled() warning. Page not found: "+_page);
		}
	}

	//  ---------------------------------------
	// Initialization Methods
	//  ---------------------------------------

	public void _initialization1() {
		// Zeroes only the angles and time, leaving rD, wD and xE unchanged, so a restart keeps the
		// chosen geometry.
		t = 0;
		phi = 0;
		phi3 = 0;
	}

	//  ---------------------------------------
	// Classes with Evolution Methods
	//  ---------------------------------------

	private class _ODE_evolution1 implements EJSODE { // First derivatives (velocities)

	/**
	 * State layout is [phi, phi3, t], and __pushState, __privateStep and getRate all depend on
	 * that order. __mustInitialize holds until initializeSolver runs, __mustReinitialize marks
	 * state changed outside the solver, and __mustUserReinitialize comes from resetSolver.
	 */
	private ODESolverInterpolator __solver =null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;
		/**
		 * Defaults to EulerRichardson and registers itself under the evolution page name.
		 */
		_ODE_evolution1() {
			__solverClass = EulerRichardson.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page",this);
		}
		public ODEInterpolatorEventSolver getEventSolver() { return this.__eventSolver; }

		public void setSolverClass(Class<?> _solverClass) {
			__solverClass = _solverClass;
			__instantiateSolver();
		}
		/**
		 * Matches substrings of the trimmed lower-case name, and the first test that fits wins.
		 * "Euler-Richardson" hits both "euler" and "rich"; "Fehlberg 7(8)" gives Fehlberg78 and
		 * any other "fehl" gives Fehlberg8; "Dormand-Prince 8" gives Dopri853. Unknown names
		 * return null and leave the solver as it was, while class-loading errors are printed and
		 * the computed name is still returned.
		 */
		public String setSolverClass(String _name) {
			String _className;
			String _defaultPackage = "org.opensourcephysics.numerics.";
			String _solverName = _name.trim().toLowerCase();
			if (_solverName.indexOf("euler") >=0) {
				if (_solverName.indexOf("rich") >=0) _className = _defaultPackage + "rk.EulerRichardson";
				else _className = _defaultPackage + "rk.Euler";
			} else if(_solverName.indexOf("verlet") >=0) {
				_className = _defaultPackage + "symplectic.VelocityVerlet";
			} else if(_solverName.indexOf("runge") >=0) {
				_className = _defaultPackage + "rk.RK4";
			} else if(_solverName.indexOf("rk4") >=0) {
				_className = _defaultPackage + "rk.RK4";
			} else if(_solverName.indexOf("boga") >=0) {
				_className = _defaultPackage + "rk.BogackiShampine23";
			} else if(_solverName.indexOf("cash") >=0) {
				_className = _defaultPackage + "rk.CashKarp45";
			} else if(_solverName.indexOf("fehl") >=0) {
				if (_solverName.indexOf("7") >=0) _className = _defaultPackage + "rk.Fehlberg78";
				else _className = _defaultPackage + "rk.Fehlberg8";
			} else if(_solverName.indexOf("dorm") >=0 || _solverName.indexOf("dopri") >=0) {
				if (_solverName.indexOf("8") >=0) _className = _defaultPackage + "rk.Dopri853";
				else _className = _defaultPackage + "rk.Dopri5";
			} else if(_solverName.indexOf("radau") >=0) {
				_className = _defaultPackage + "rk.Radau5";
			} else if(_solverName.indexOf("qss") >=0) {
				_className = _defaultPackage + "qss.Qss3";
			} else { // unknown solver
				System.err.println("There is no solver with this name " + _solverName);
				return null;
			}
			try {
				this.setSolverClass(Class.forName(_className));
			}catch(Exception _exc) {
				_exc.printStackTrace();
			}
			return _className;
		}
		/**
		 * Allocates a fresh three-slot state and copies the fields into it. It then constructs the
		 * solver reflectively through a one-argument ODE constructor, so any solver class must
		 * declare one. The result is wrapped in an event solver, with initialization deferred to
		 * the next step.
		 */
		private void __instantiateSolver() {
			__state = new double[3];
			this.__pushState();
			try {
				Class<?>[] _myClassArgs = {ODE.class};
				Constructor<?> _myConstructor = __solverClass.getDeclaredConstructor(_myClassArgs);
				Object[] _myArguments = {this};
				__solver = (ODESolverInterpolator) _myConstructor.newInstance(_myArguments);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		public void setEnabled(boolean _enabled) {
			__isEnabled = _enabled;
		}
		public double getIndependentVariableValue() {
			return __eventSolver.getIndependentVariableValue();
		}

		public double getInternalStepSize() {
			return __eventSolver.getSolver().getInternalStepSize();
		}

		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}

		/**
		 * Sets a 0.05 step, no best interpolation, at most 10000 internal steps, no first-step
		 * estimate and tolerances of 0.001. Exceptions are off, so failures surface as error codes
		 * that __privateStep checks.
		 */
		public void initializeSolver() {
			this.__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(0.05);
			__eventSolver.setBestInterpolation(false);			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);			__eventSolver.setTolerances(0.001,0.001);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Copies the fields into the state, and any value that differs from the solver's last
		 * state flags a reinitialize. This way edits made outside the solver, such as the zeroing
		 * in _initialization1, are taken up before the next step.
		 */
		private void __pushState() {
			int _i = 0;
			if (__state[_i] != phi) __mustReinitialize = true;
			__state[_i++] = phi;

			if (__state[_i] != phi3) __mustReinitialize = true;
			__state[_i++] = phi3;

			if (__state[_i] != t) __mustReinitialize = true;
			__state[_i++] = t;
		}

		public void resetSolver() {
			__mustUserReinitialize = true;
		}

		public void automaticResetSolver() {
			__mustReinitialize = true;
		}

		/**
		 * Yes ignores all later errors, Cancel pauses the simulation, and No just continues. Every
		 * case that reaches the end forces a reinitialize.
		 */
		private void __errorAction() {
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int _result =  JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if (_result==JOptionPane.YES_OPTION) __ignoreErrors = true; // continue
			else if (_result==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}
		public double step() { // single step
			return __privateStep(false);
		}
		public double solverStep() { // solver step
			return __privateStep(true);
		}
		/**
		 * Order matters: initialize if needed, reapply step settings, push field values,
		 * reinitialize if flagged, step, then copy the state back into the fields.
		 */
		private double __privateStep(boolean _fullStep) {
			if (!this.__isEnabled) return 0;
			if (this.__mustInitialize) this.initializeSolver();
			__eventSolver.setStepSize(0.05);
			__eventSolver.setInternalStepSize(0.05);
				__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.001,0.001);
			__pushState();
			// A user reinitialize takes precedence and clears both flags, so no second
			// reinitialize follows.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;				__mustReinitialize = false;				if(__eventSolver.getErrorCode()!=0) __errorAction();
			} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;				if(__eventSolver.getErrorCode()!=0) __errorAction();
			}
			// Returns the advance in t reported by step() or maxStep() of the event solver.
			double _step = _fullStep ? __eventSolver.maxStep() : __eventSolver.step();
			int _i = 0;
			// Reads the solver's state back into the fields in the same order __pushState wrote
			// it.
			phi = __state[_i++];

			phi3 = __state[_i++];

			t = __state[_i++];

			if(__eventSolver.getErrorCode()!=0) __errorAction();
			return _step;
		}

		public double[] getState() {
			return __state;
		}

		/**
		 * Rates come from the fields phidot and phi3dot as last set by _constraints1, not from the
		 * passed state, so they hold constant within one step. The rate of t is 1, and with length
		 * 3 the zero written first at index 2 is overwritten by that 1.
		 */
		public void getRate(double[] _state, double[] _rate) {
			_rate[_rate.length-1] = 0.0; // time rate
			int _i = -1;
			double phi = _state[++_i];
			double phi3 = _state[++_i];
			double t = _state[++_i];
			_i = 0;
			_rate[_i++] = phidot;
			_rate[_i++] = phi3dot;
			_rate[_i++] = 1.0;		}
	}

	//  ---------------------------------------
	// Classes with Constraints Methods
	//  ---------------------------------------

	public void _constraints1() {
		// With rD = 1, xE = 0.6 and wD = 0.4, e = -0.6. phidot runs from 0.4/1.6 = 0.25 at phi = 0
		// to 0.4/0.4 = 1.0 at phi = π. phi3dot = wD(1+e cos phi3)²/(1-e²)^1.5 runs from
		// 0.064/0.512 = 0.125 at phi3 = 0 to 1.024/0.512 = 2.0 at phi3 = π.
		e = -xE/rD;
		// eccentricity from the deferent and epicycle parameters
		phidot = rD*wD/(rD + xE*Math.cos(phi));
			// angular rate on the deferent
		phi3dot = (wD*(1.0+e*Math.cos(phi3))*(1.0+e*Math.cos(phi3)))/((1.0-e*e)*Math.sqrt(1.0-e*e));
			// angular rate on the ellipse
		x = xE+rD*Math.cos(phi);
		// The first point moves on a circle of radius rD centered at (xE, 0). The second adds an
		// arm of length xE at angle phi - wD*t, so the arm turns at phidot - wD.
		y = rD*Math.sin(phi);
		x2 = rD*Math.cos(phi) + xE*Math.cos(phi - wD*t);
		y2 = rD*Math.sin(phi) + xE*Math.sin(phi - wD*t);
		// Gives r = rD(1-e²)/(1+e cos phi3) about the origin, since rD + e*xE = rD(1-e²). At the
		// defaults r runs from 0.64/0.4 = 1.6 at phi3 = 0 to 0.64/1.6 = 0.4 at phi3 = π.
		x3 = (rD + e*xE)*Math.cos(phi3)/(1.0 + e*Math.cos(phi3));
		y3 = (rD + e*xE)*Math.sin(phi3)/(1.0 + e*Math.cos(phi3));

		ang = Math.atan2(y, x);				// angles seen from the center
		ang2 = Math.atan2(y2, x2);
		ang3 = Math.atan2(y3, x3);
	// distances and speeds for the time and anomaly plots
		r1 = Math.sqrt(x*x + y*y);
		// Multiplying by 2π/wD, one period of t (15.71 at wD = 0.4), expresses speed per orbital
		// period; at phi = 0, v1 = 0.25*15.71 ≈ 3.93.
		v1 = rD*phidot*2.0*Math.PI/wD;    // speed scaled to one orbital period
		r2 = Math.sqrt(x2*x2 + y2*y2);
		// Chain-rule time derivatives of x2 and y2, using phidot for phi and phidot - wD for the
		// arm angle.
		x2dot = -rD*Math.sin(phi)*phidot - xE*Math.sin(phi - wD*t)*(phidot-wD);
		y2dot =  rD*Math.cos(phi)*phidot + xE*Math.cos(phi - wD*t)*(phidot-wD);
		v2 = (Math.sqrt(x2dot*x2dot + y2dot*y2dot))*2.0*Math.PI/wD;
		r3 = Math.sqrt(x3*x3 + y3*y3);
			 // The derivative of p*cos/(1+e cos) simplifies to -p*sin/(1+e cos)², and that of
			 // p*sin to p(e+cos)/(1+e cos)², each times phi3dot.
			 x3dot = -(rD + e*xE)*Math.sin(phi3)*phi3dot/((1.0 + e*Math.cos(phi3))*(1.0 + e*Math.cos(phi3)));
		y3dot = (rD + e*xE)*phi3dot*(e+Math.cos(phi3))/((1.0 + e*Math.cos(phi3))*(1.0 + e*Math.cos(phi3)));
		v3 = (Math.sqrt(x3dot*x3dot + y3dot*y3dot))*2.0*Math.PI/wD;
		// At wD = 0.4, t = 15.71 gives time = 1.0.
		time = ((wD*t)/(2.0*Math.PI));  //  in orbital periods
	}

	//  ---------------------------------------
	// Methods for the view elements
	//  ---------------------------------------

	public double _method_for_orbitPanel_minimumX() {
		// Bounds of ±(rD+xE), 1.6 at the defaults, the farthest distance the epicycle arm can
		// reach.
		return -rD-xE;
	}

	public double _method_for_orbitPanel_maximumX() {
		return rD+xE;
	}

	public double _method_for_orbitPanel_minimumY() {
		return -rD-xE;
	}

	public double _method_for_orbitPanel_maximumY() {
		return rD+xE;
	}

	/**
	 * Diameter, since the size is twice the radius.
	 */
	public double _method_for_circle_sizex() {
		return 2.0*rD;
	}

	public double _method_for_circle_sizey() {
		return 2.0*rD;
	}

	public boolean _method_for_circleLine_visible() {
		return showCircle && showLines;
	}

	public boolean _method_for_ovalLine_visible() {
		return showOval && showLines;
	}

	public boolean _method_for_ellipseLine_visible() {
		return showEllipse && showLines;
	}

	public double _method_for_deferent_sizeX() {
		return 2.0*rD;
	}

	public double _method_for_deferent_sizeY() {
		return 2.0*rD;
	}

	public boolean _method_for_deferent_visible() {
		return showOval && showDef;
	}

	/**
	 * x - xE equals rD*cos(phi), which removes the xE offset so the epicycle is drawn on a circle
	 * centered at the origin.
	 */
	public double _method_for_epicycle_x() {
		return x-xE;
	}

	public double _method_for_epicycle_sizeX() {
		return 2.0*xE;
	}

	public double _method_for_epicycle_sizeY() {
		return 2.0*xE;
	}

	public boolean _method_for_epicycle_visible() {
		return showOval && showDef;
	}

	public double _method_for_epiCenter_x() {
		return x-xE;
	}

	public boolean _method_for_epiCenter_visible() {
		return showOval && showDef;
	}

	public double _method_for_epiLine_x() {
		return x-xE;
	}

	/**
	 * Equals xE*cos(phi - wD*t), the x part of the arm from the epicycle center to the planet.
	 */
	public double _method_for_epiLine_sizeX() {
		return x2-x+xE;
	}

	/**
	 * Equals xE*sin(phi - wD*t), the y part of the same arm.
	 */
	public double _method_for_epiLine_sizeY() {
		return y2-y;
	}

	public boolean _method_for_epiLine_visible() {
		return showOval && showDef;
	}

	public void _method_for_playPauseButton_actionOn() {
		_play();
	}

	public void _method_for_playPauseButton_actionOff() {
		_pause();
	}

	public void _method_for_clearViewButton_action() {
		_view.resetTraces();
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	/**
	 * Restarts from zero angles with the current parameters, then clears traces so paths drawn
	 * under the old values are removed.
	 */
	public void _method_for_eccSlider_action() {
		_initialize();
		_view.resetTraces();
	}

	public void _method_for_eccValue_action() {
		_initialize();
		_view.resetTraces();
	}

	/**
	 * The strip spans 2π, matching the width of the atan2 angle range.
	 */
	public double _method_for_zodiacBackground_sizeX() {
		return 2.0*Math.PI;
	}

	/**
	 * Each marker sits at the negated atan2 angle, which lies in [-π, π).
	 */
	public double _method_for_circleMarsSV_x() {
		return -ang;
	}

	public double _method_for_ovalMarsSV_x() {
		return -ang2;
	}

	public double _method_for_ellipseMarsSV_x() {
		return -ang3;
	}

}
