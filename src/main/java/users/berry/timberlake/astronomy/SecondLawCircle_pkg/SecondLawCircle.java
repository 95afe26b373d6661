package users.berry.timberlake.astronomy.SecondLawCircle_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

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
import org.opensourcephysics.tools.ResourceLoader;

public class SecondLawCircle extends Model {
	// ============================
	// Creates the top level model
	// ============================
	public SecondLawCircleSimulation _simulation=null;
	public SecondLawCircleView _view=null;
	public  SecondLawCircle _model=this;
	/**
	 * The trivial constructor
	 */
	public SecondLawCircle() {
		this (null,null,null,null,null,false); // Simply creates an instance without args
	}
	/**
	 * Creates the model with the given arguments
	 * @param args
	 */
	public SecondLawCircle(String[] args) {
		this (null,null,null,null,args,true); // Create the view and the model
	}
	/**
	 * The main constructor for the model
	 * @param drawingName the name of the frame at the top level. null means a ScreenFrame
	 * @param frame The JFrame that contains it all
	 * @param url The URL for the input stream
	 * @param applet The applet
	 * @param args The initialization arguments
	 * @param autoplay the Simulation's autoplay flag
	 */
	public SecondLawCircle(String drawingName, Frame frame, URL url, LauncherApplet applet,String[] args,boolean autoplay) {
		// Windows stay hidden while the simulation and view are built, so partly set-up frames
		// never flash on screen. They are released again only after the arguments have been
		// processed.
		ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = applet;
		java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
		if(numberFormat instanceof java.text.DecimalFormat) (  (java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		_simulation = new SecondLawCircleSimulation (this,drawingName,frame,url,autoplay);
		_view = (SecondLawCircleView) _simulation.getView();
		_simulation.processArguments(args);
		ControlWindow.setKeepHidden(false);
	}

	/**
	 * This methos returns the name of the translator model for the class.
	 */
	public String _getClassEjsModel () {
		return _getEjsModel();
	}
	
	/**
	 * This methos returns the resources of the translator model for the class.
	 */
	public Set<String> _getClassEjsResources () {
		return _getEjsResources();
	}
	
	/**
	 * This methos returns the directory of the translator model for the class.
	 */
	public String _getClassModelDirectory () {
		return _getModelDirectory();
	}

	public View _getView () {
		return _view;
	}
	public Simulation _getSimulation () {
		return _simulation;
	}

	/**
	 * Gets the preferred number of steps per display
	 * @return An integer value
	 */
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}


	/**
	 * Gets the name of the translator model that represents this class
	 * @return A string with the name of the translator model
	 */
	public static String _getEjsModel() {
		return "/users/example/modeler/astronomy/SecondLawCircle.xml";
	}

	/**
	 * Gets the resources needed by this class to represent this class
	 * @return A Set of Strings with the references to external resources
	 */
	public static Set<String> _getEjsResources(){
		return new HashSet<String>();
	}

	/**
	 * Gets the directory where the translator model for this class resides
	 * @return A string with the name of the directory
	 */
	public static String _getModelDirectory() {
		return "users/example/modeler/astronomy/";
	}

	/**
	 * Gets the applet dimension.
	 * @return A Dimension with the recommended applet dimension
	 */
	public static Dimension _getEjsAppletDimension() {
		return new Dimension (530,498);
	}
	/**
	 * Resets the Model to the default values
	 */
	public void _resetModel() {
		_isEnabled_initialization1=true;
		_isEnabled_evolution1=true;
		_isEnabled_evolution2=true;
		_isEnabled_constraints1=true;
		rD = 1;
		wD = 1;
		t = 0;
		dt = 0.002;
		xE = 0.3;
		npts = 100;
		// One slot beyond npts holds the origin, where every triangle has its common vertex. This
		// is why the triangle element is sized npts+1.
		y = new double[npts+1];
		x = new double[npts+1];
		ang = 0;
		nl = 8;
		wl = 4;
		ang2 = 0.1;
		xt = new double[3];
		yt = new double[3];	
		// Each new ODE object puts itself into _privateOdesList under "Evol Page", replacing the
		// one from the previous reset.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers () {
		Enumeration<EJSODE> en = _privateOdesList.elements();
		while (en.hasMoreElements()) en.nextElement().initializeSolver();
	}
	
	// ================================
	// If needed, we must initialize ODE
	// ================================
	public void _initializeModel() {
		__shouldBreak = false;
		// The initialization page has to run before the solvers start, because they read ang, ang2
		// and t as their starting state.
		if (_isEnabled_initialization1) _initialization1(); if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers () {
		_ODEi_evolution1.automaticResetSolver();
	}

	public void _resetSolvers () {
		_ODEi_evolution1.resetSolver();
	}

	// =======================
	// We should step the ODE
	// =======================
	public void _stepModel() {
		__shouldBreak = false;
		// The ODE step comes first so that the area is recomputed from the angles just advanced.
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
		if (_isEnabled_evolution2) _evolution2();
		if( __shouldBreak) return;
	}

	// ============================
	// We should update the model
	// ============================
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();if( __shouldBreak) return;
	}

	// ===================================
	// We should free memory if necessary
	// ===================================
	public void _freeMemory() {
		// Marks the simulation as ended before the arrays are dropped. After this call the model
		// must not be stepped or drawn.
		getSimulation().setEnded();
		y = null;
		x = null;
		xt = null;
		yt = null;
		_ODEi_evolution1 = null;
		System.gc(); // recommend to the garbage collector to clean
	}

	// ====================================================
	// The solver support one ODE
	// ====================================================
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
	/**
	 * An unknown name gives null. A null name makes the Hashtable throw, and that is also turned
	 * into null.
	 */
	public EJSODE _getODE (String iODEname) {
		try {
			return _privateOdesList.get(iODEname);
		} catch (Exception exc) {
			return null;
		}
	}
	
	public ODEInterpolatorEventSolver _getEventSolver (String iODEname) {
		try {
			return (_privateOdesList.get(iODEname)).getEventSolver();
		} catch (Exception exc) {
			return null;
		}
	}
	
	public void _setSolverClass (String iODEname, Class<?> solverClass) {
		try {
			(_privateOdesList.get(iODEname)).setSolverClass(solverClass);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+iODEname);
		}
	}

	public String _setSolverClass (String iODEname, String className) {
		if (className==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return (_privateOdesList.get(iODEname)).setSolverClass(className);
		} catch (Exception exc) {
			System.err.println("There is no ODE with this name "+iODEname);
			return null;
		}
	}

	// =============================================
	// The variables that belong to this model
	// =============================================
	public double rD = 1;
	public double wD = 1;
	public double t = 0;
	public double dt = 0.002;
	public double dist;
	public double xE=0.3;
	public int npts=100;
	public double y[];
	public double x[];
	public double ang=0;
	public int nl=8;
	public double wl=4;
	public double v;
	public double r;
	public double x2;
	public double y2;
	public double ang2=0.1;
	public double rs;
	public double A;
	public double xt[];
	public double yt[];	
	public double r2;
	public double xa;
	public double ya;
	public double ra;
	public double anga;
	public double xb;
	public double yb;
	public double angb;
	public double rb;
	public double rab;
	// =================================
	// The methods that belong to the Model's translator model
	// =================================
	private boolean _isEnabled_initialization1=true;
	private boolean _isEnabled_evolution1=true;
	private boolean _isEnabled_evolution2=true;
	private boolean _isEnabled_constraints1=true;
	private _ODE_evolution1 _ODEi_evolution1;
	/**
	 * Sets a page as enabled or disabled
	 * @param iPageName The name identifying the page
	 * @param value True if this page should be enabled
	 */
	public void _setPageEnabled(String iPageName,boolean value) {
		boolean found = false;
		// Page names must match exactly. Enabling or disabling "Evol Page" also makes the solver
		// re-read its state on the next step.
		if ("Init Page".equals(iPageName))              { found = true; _isEnabled_initialization1             = value; }
		if ("Evol Page".equals(iPageName))              { found = true; _isEnabled_evolution1                  = value; _automaticResetSolvers(); }
		if ("Area Calculation".equals(iPageName))       { found = true; _isEnabled_evolution2                  = value; }
		if ("FixRel Page".equals(iPageName))            { found = true; _isEnabled_constraints1                = value; }
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+iPageName);
	}
	public void _initialization1() {
		A=0;
		int i;
		for(i=0;i<npts;i++) {
			// Splits [ang, ang2] into npts equal slices. With 0, 0.1 and 100 the slices are 0.001
			// rad each.
			anga = ang+i*(ang2-ang)/npts;
			x[i] = xE + rD*Math.cos(anga);
			y[i] = rD*Math.sin(anga);
			ra=Math.sqrt(x[i]*x[i] + y[i]*y[i]);
			angb = ang+(i+1)*(ang2-ang)/npts;
			xb = xE + rD*Math.cos(angb);
			yb = rD*Math.sin(angb);
			rb = Math.sqrt(xb*xb+yb*yb);
			rab=Math.sqrt((xb-x[i])*(xb-x[i])+(yb-y[i])*(yb-y[i]));
			// Heron's formula, sqrt((a+b+c)(b+c-a)(c+a-b)(a+b-c))/4. For sides 3, 4 and 5 it gives
			// sqrt(576)/4 = 6. Summed over the thin triangles, it approximates the area swept from
			// the origin between ang and ang2.
			A+=Math.sqrt((ra+rb+rab)*(rb+rab-ra)*(rab+ra-rb)*(ra+rb-rab))/4;
		}
		// _evolution2 never writes index npts, so the origin set here stays in place for the rest
		// of the run.
		x[npts]=0;
		y[npts]=0;
	}
	
	/**
	 * The ODE of the evolution page, integrating ang, ang2 and t
	 */
	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver=null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass=null;
		private double[] __state=null;
		
		private boolean __ignoreErrors = false;
		
		private boolean __mustInitialize=true;
		private boolean __isEnabled=true;
		
		private boolean __mustUserReinitialize=false;
		private boolean __mustReinitialize=true;
		
		_ODE_evolution1() {
			__solverClass=org.opensourcephysics.numerics.rk.EulerRichardson.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page",this);
		}
		
		public ODEInterpolatorEventSolver getEventSolver () {
			// must call initializeSolver to take effect
			return __eventSolver;
		}
		
		public void setSolverClass (Class<?> solverClass) {
			__solverClass=solverClass;
			__instantiateSolver();
		}
		
		/**
		 * Matching is by substring and ignores case. The order of the checks matters, since
		 * "euler" is tested before everything else. An unrecognised name returns null and leaves
		 * the current solver in place.
		 */
		public String setSolverClass (String solverClassName) {
			String packageName="org.opensourcephysics.numerics.";
			String fullClassName="";
			
			solverClassName = solverClassName.trim().toLowerCase();
			// preset solver classes
			if (solverClassName.indexOf("euler")>=0) { // Euler classes
				if (solverClassName.indexOf("rich")>=0) fullClassName=packageName+"rk.EulerRichardson"; // 2nd order Euler implementation
				else fullClassName=packageName+"rk.Euler"; // Simple Euler implementation
			} else if (solverClassName.indexOf("verlet")>=0) { // Verlet solvers
				fullClassName=packageName+"symplectic.VelocityVerlet"; // Velocity Verlet solver for second order ODE
			} else if (solverClassName.indexOf("runge")>=0) { // RK4 initial support
				fullClassName=packageName+"rk.RK4"; // 4th order Runge Kutta
			} else if (solverClassName.indexOf("rk4")>=0) { // Other RK4 solvers
				fullClassName=packageName+"rk.RK4"; // 4th order Runge Kutta
			} else if (solverClassName.indexOf("boga")>=0) { // Embedded RK3 solvers
					fullClassName=packageName+"rk.BogackiShampine23";  // Bogacki-Shampine RK3(2)
			} else if (solverClassName.indexOf("cash")>=0) { // Embedded RK4 solvers
				fullClassName=packageName+"rk.CashKarp45";  // Cash-Karp RK4(5)
			} else if (solverClassName.indexOf("fehl")>=0) { // Embedded explicit RK7/8 solvers
				// "fehl" together with a "7" picks Fehlberg78; any other "fehl" name picks
				// Fehlberg8.
				if (solverClassName.indexOf("7")>=0) fullClassName=packageName+"rk.Fehlberg78"; // Fehlberg RK7(8)
				else fullClassName=packageName+"rk.Fehlberg8"; // Fehlberg RK8(7)[13M]
			} else if (solverClassName.indexOf("dorm")>=0 || solverClassName.indexOf("dopri")>=0) { // Embedded explicit RK5/8 solvers
				if (solverClassName.indexOf("8")>=0) fullClassName=packageName+"rk.Dopri853"; // Dormand-Prince 8(5,3)
				else fullClassName=packageName+"rk.Dopri5"; // Dormand-Prince RK5
			} else if (solverClassName.indexOf("radau") >= 0) { // Embedded implicit RK solvers
				fullClassName = packageName + "rk.Radau5";
			} else if (solverClassName.indexOf("qss") >= 0) { // Quantized State System solvers
				fullClassName = packageName + "qss.Qss3";
			} else { // Error if the solver is not one of the known ones
				System.err.println("There is no solver with this name " + solverClassName);
				return null;
			}
			
			try {
				// If the class cannot be loaded, only a stack trace is printed and the name is
				// still returned.
				setSolverClass(Class.forName(fullClassName));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return fullClassName;
		}
		
		private void __instantiateSolver () {
			// Three slots, in the fixed order ang, ang2, t. __pushState, __privateStep and getRate
			// all rely on this order.
			__state=new double [3];
			__pushState();
			try {
				Class<?>[] constructorParameters=new Class[]{ODE.class};
				Object[] constructorArgs=new Object[]{this};
				Constructor<?> startsConstructor=__solverClass.getDeclaredConstructor(constructorParameters);
				__solver = (ODESolverInterpolator) startsConstructor.newInstance(constructorArgs);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize=true;
		}

		public void setEnabled(boolean isEnabled) { __isEnabled = isEnabled; };
		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() {
			return false;
		}

		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			// A fixed step of 0.02 is used. The model variable dt is not passed to the solver.
			__eventSolver.initialize(0.02);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__eventSolver.setTolerances(0.001,0.001);
			__mustReinitialize=true;
			__mustInitialize=false;
		}

		private void __pushState() {
			int currentIndex=0;
			// If a variable was changed from outside between steps, such as a slider or a drag,
			// the solver has to reinitialize from the new value.
			if (__state[currentIndex]!=ang) __mustReinitialize=true;
			 __state[currentIndex++]=ang; //  ang is variable number 0
			if (__state[currentIndex]!=ang2) __mustReinitialize=true;
			 __state[currentIndex++]=ang2; //  ang2 is variable number 1
			if (__state[currentIndex]!=t) __mustReinitialize=true;
			 __state[currentIndex++]=t; //  t is variable number 2
		}
		

		public void resetSolver() { // triggered by the user
			__mustUserReinitialize=true;
		}

		public void automaticResetSolver() { // triggered by EJS
			__mustReinitialize=true;
		}

		private void __errorAction () {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			// Yes ignores all later errors, Cancel pauses the simulation, and No just goes on. In
			// every case the solver restarts on the next step.
			int result = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"),
					Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
			if (result==JOptionPane.YES_OPTION) __ignoreErrors=true;
			else if (result==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize=true;
		}
		
	  public double step () {
			return __privateStep(false);
		}

		public double solverStep() {
			return __privateStep(true);
		}

		
		private double __privateStep(boolean useMaxStep) {
			// A disabled ODE reports a zero time interval and leaves the variables unchanged.
			if (!__isEnabled) return 0.0;
			if (__mustInitialize) initializeSolver();
			// The step settings are applied again on every step, so values set through the event
			// solver in between are overwritten.
			__eventSolver.setStepSize(0.02);
			__eventSolver.setInternalStepSize(0.02);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerances(0.001,0.001);
			__pushState();
			// A reset requested by the user takes precedence, and it also clears any pending
			// automatic reinitialization.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize=false;
				__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize=false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			double timeInterval = useMaxStep ? __eventSolver.maxStep () : __eventSolver.step();
			int currentIndex=0;
			// Copies the advanced state back, in the same order __pushState wrote it.
			ang = __state[currentIndex++];
			ang2 = __state[currentIndex++];
			t = __state[currentIndex++];
			if (__eventSolver.getErrorCode()!=0) __errorAction();
			return timeInterval;
		}
		public double[] getState() {
			 return __state;
		}
		public void getRate(double[] state, double[] rate) {
			rate[rate.length-1] = 0; // Time has rate 0
                        int currentIndex=0;
			double ang = state[currentIndex++];
			double ang2 = state[currentIndex++];
			double t = state[currentIndex++];
			currentIndex=0;
			// Angular rate is rD*wD divided by the distance from the origin to the point on the
			// circle, where that distance is sqrt(xE²+rD²+2·xE·rD·cos ang). With xE=0.3 and
			// rD=wD=1 this is 1/1.3 ≈ 0.77 at ang=0 and 1/0.7 ≈ 1.43 at ang=π.
			rate[currentIndex++] = rD*wD/Math.sqrt(xE*xE+rD*rD+2*xE*rD*Math.cos(ang));
			rate[currentIndex++] = rD*wD/Math.sqrt(xE*xE+rD*rD+2*xE*rD*Math.cos(ang2));
			// Time advances at rate 1.
			rate[currentIndex++] = 1;
		}
	}
	public void _evolution2() {
		A=0;
		int i;
		for(i=0;i<npts;i++) {
			anga = ang+i*(ang2-ang)/npts;
			x[i] = xE + rD*Math.cos(anga);
			y[i] = rD*Math.sin(anga);
			ra=Math.sqrt(x[i]*x[i] + y[i]*y[i]);
			angb = ang+(i+1)*(ang2-ang)/npts;
			xb = xE + rD*Math.cos(angb);
			yb = rD*Math.sin(angb);
			rb = Math.sqrt(xb*xb+yb*yb);
			rab=Math.sqrt((xb-x[i])*(xb-x[i])+(yb-y[i])*(yb-y[i]));
			A+=Math.sqrt((ra+rb+rab)*(rb+rab-ra)*(rab+ra-rb)*(ra+rb-rab))/4;
		}
	}
	public void _constraints1() {
		// Distance from the origin to the planet drawn at angle ang.
		r = Math.sqrt(x[0]*x[0] + y[0]*y[0]);
	}
	public double _method_for_drawingPanel_minimumX() {
		// With rD=1 and xE=0.3 the panel spans x from -0.8 to 1.7 and y from -1.1 to 1.1.
		return -rD-0.1+xE;
	}
	public double _method_for_drawingPanel_maximumX() {
		return rD+0.1+2*xE;
	}
	public double _method_for_drawingPanel_minimumY() {
		return -rD-0.1;
	}
	public double _method_for_drawingPanel_maximumY() {
		return rD+0.1;
	}
	public int _method_for_triangle_maxpoints() {
		return npts+1;
	}
	public double _method_for_deferent_sizex() {
		return 2*rD;
	}
	public double _method_for_deferent_sizey() {
		return 2*rD;
	}
	public double _method_for_Planet_x() {
		return x[0];
	}
	public double _method_for_Planet_y() {
		return y[0];
	}
	public double _method_for_Planet2_x() {
		// Index npts-1 sits one slice short of ang2. With the defaults that is 0.099 rad, not 0.1.
		return x[npts-1];
	}
	public double _method_for_Planet2_y() {
		return y[npts-1];
	}
	public void _method_for_startStopButton_actionOn() {
		_play();
	}
	public void _method_for_startStopButton_actionOff() {
		_pause();
	}
	public void _method_for_resetButton_action() {
		_reset();
	}
	
  /** 
  * The common initialization for all paths
  * @param args String[]
  * @return boolean, true to continue, false to exit
  */
  public static boolean _common_initialization (String[] args) {
    String lookAndFeel=null;
    boolean decorate=true;
    // The "-_lookAndFeel" flag uses up the argument after it, so it must be followed by a value.
    if (args!=null) for (int i=0;i<args.length;i++)  {
      if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel=args[++i];
      else if (args[i].equals("-_decorateWindows")) decorate=true;
      else if (args[i].equals("-_doNotDecorateWindows")) decorate=false;
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
    // Defines the resource search path based on the model's directory
    ResourceLoader.addSearchPath(_getModelDirectory());
   	boolean hasLibraryPath = false;

	// Launcher mode is turned on only when the property is exactly "true". Any failure reading it
	// is ignored.
	try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); }
	catch (Exception exc) {}
    try {
    	if (System.getProperty("osp_ejs")!=null) {
    		hasLibraryPath = true; 
    		String libPath = "/Users/modeler/Developer/Ejs/bin/config/";
        Simulation.setPathToLibrary(libPath);
    	}
		} catch (Exception exc) {hasLibraryPath = false;}
    // A missing or non-numeric "screen" property leaves the default screen unchanged.
    try{EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
    // see which one is to be used
    if (!hasLibraryPath) {
      String libPath = "/Users/modeler/Developer/Ejs/bin/config/";
      Simulation.setPathToLibrary(libPath);
    }
    // This only ever returns true, so the exit branch in main is not reached from here.
    return true;
  }
  /**
  * The Main method to run the simulation
  */
  public static void main (String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new SecondLawCircle(args);
  }
  /** 
  * Creates the model and returns its drawing frame component
  * @param args String[]
  * @return the component, or null if the initialization failed
  */
  public static javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame pane) {
    if (!_common_initialization(args)) return null;
    // Creates a model without showing it
    SecondLawCircle _main = new SecondLawCircle("drawingFrame",pane,null,null,args,true);
    return (javax.swing.JComponent) _main._getView().getComponent("drawingFrame");
  }

	public static void _addHtmlPageInfo (String className, String locale, String fileName, String titleText) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(className, set);
		}
		LocaleItem item = LocaleItem.getLocaleItem(locale);
		// Pages whose locale is not recognised are dropped without notice.
		if (item!=null) set.add(new HtmlPageInfo(item,fileName,titleText));

	}
	@Override
	public HtmlPageInfo _getHtmlPageInfo (String className, LocaleItem locale) {
		return _getHtmlPageClassInfo (className,locale);
	}
	public static HtmlPageInfo _getHtmlPageClassInfo (String className, LocaleItem locale) {

		Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
		if (set==null) return null;
		HtmlPageInfo defaultInfo = null;
		// An exact locale match is returned at once. Otherwise the default-locale page is used, or
		// null if there is none. If several pages are marked default, any one of them may be
		// picked, since set order is not defined.
		for (HtmlPageInfo item : set) {
			if (item.getLocaleItem().isDefaultItem()) defaultInfo = item;
			if (item.getLocaleItem().equals(locale)) return item;
		}
		return defaultInfo;
	}
	static {
		__translatorUtil = new TranslatorUtil(); // Translator for this Model
	}
	/**
	 * This field is assigned after the static block above has run, so nothing in that block may
	 * use it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	
}
