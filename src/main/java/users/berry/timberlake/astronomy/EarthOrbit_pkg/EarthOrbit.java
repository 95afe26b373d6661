package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Model of the Earth's yearly orbit. The ecliptic is the xy plane with the Sun at the origin, inside
 * a celestial sphere of radius 1. The Earth goes round a circle of radius R once a year, its axis
 * tilted by tilt degrees and fixed in space; t counts years since the winter solstice.
 */
public class EarthOrbit extends Model {

	// Definition of the variables used in the model

	public EarthOrbitSimulation _simulation = null;
	public EarthOrbitView _view = null;
	public EarthOrbit _model = this;

	// Definition of HTML pages
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * An unknown locale is dropped, but the class still gets an empty page set.
	 */
	public static void _addHtmlPageInfo (String className, String localeName, String codebase, String path) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
		if(pageSet == null) { // create the page set if it does not exist
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put( className, pageSet );
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
		if(localeItem != null) { // If the locale does not exist, do not add the item.
			pageSet.add(new HtmlPageInfo(localeItem, codebase, path));
		}
	}

	/**
	 * Returns the page for the exact locale. Otherwise it returns a default-locale page, or null
	 * if the class has no page set or no default.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem locale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
		if(pageSet == null) 	return null;
		HtmlPageInfo defaultPage = null;
		for(HtmlPageInfo html : pageSet) {
			if(html.getLocaleItem().isDefaultItem()) defaultPage = html;
			if(html.getLocaleItem().equals(locale)) return html;
		}
		return defaultPage;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo (String className, LocaleItem locale) {
		return _getHtmlPageClassInfo(className, locale);
	}

	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/EarthOrbit.xml"; 
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static java.awt.Dimension _getEjsAppletDimension () {
		return new java.awt.Dimension (539, 573);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * "-_lookAndFeel" takes the next argument as its value. The decoration flags only matter when
	 * a look and feel is given. This method always returns true.
	 */
	public static boolean _common_initialization (String[] args) {
		String lookAndFeel = null;
		boolean decorateFrames = true;
		if (args != null) 
			for (int i=0;i<args.length;i++) {
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorateFrames = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
			}
		if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean setPath = false;
		try {
			if("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
		} catch (Exception exc) {};
		try {
			if( System.getProperty("osp_ejs") != null ) {
				Simulation.setPathToLibrary("/Users/ejsdev/Developer/Ejs/bin/config/");
				setPath = true;
			}
		} catch (Exception exc) { setPath = false; };
		try { 
			int screen = Integer.parseInt(System.getProperty("screen"));
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(screen);
		} catch (Exception exc) { };
		if (!setPath) Simulation.setPathToLibrary("/Users/ejsdev/Developer/Ejs/bin/config/");
		// The same page the applet registers in its init().
		_addHtmlPageInfo("EarthOrbit","_default_","EarthOrbit","./EarthOrbit_Intro 1.html");
		return true;
	}

	public static void main (String[] args) {
		if (!_common_initialization(args)) {
			if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		@SuppressWarnings("unused")
		EarthOrbit ejsInstance = new EarthOrbit(args);
	}

	public static javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		return (javax.swing.JComponent) (new EarthOrbit("orbitDrawingFrame", frame, null, null, args, true)._getView().getComponent("orbitDrawingFrame"));
	}

	// Constructors of the model

	public EarthOrbit() {
		this(null, null, null, null, null, false);
	}

	public EarthOrbit (String[] args) {
		this(null, null, null, null, args, true);
	}

	public EarthOrbit (String _viewName, java.awt.Frame _mainFrame, java.net.URL _codeBase, org.colos.ejs.library.LauncherApplet _theApplet, String[] args, boolean hasToSetFirstAutoplay) {
		// Windows stay hidden while the simulation is built and arguments are processed.
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _theApplet;
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		if (nf instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat) nf).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}
		_simulation = new EarthOrbitSimulation(this, _viewName, _mainFrame, _codeBase, hasToSetFirstAutoplay);
		_view = (EarthOrbitView) _simulation.getView();
		_simulation.processArguments(args);
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
	}

	// The methods related to the metadata and structure of the Ejs Model

	public String _getClassEjsModel () {
		return _getEjsModel();
	}

	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

	public org.colos.ejs.library.View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	// The initialize, reset and step methods

	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;

		t = 0.;
		dt = 0.005;
		R = 0.3;
		tilt = 23.44;
		eps = 23.44*Math.PI/180.;
		nstar = 300;
		nbright = 20;
		xstar = new double[nstar];
		ystar = new double[nstar];
		zstar = new double[nstar];
		sizestar = new double[nstar];
		lonES = new double[nstar];
		latES = new double[nstar];
		showSkyView = true;
		showEquator = false;
		showEqGrid = false;
		showEcliptic = true;
		showEclGrid = false;
		showLOS = true;
		showStars = true;
		showBright = true;
		showAxis = true;
		showTip = true;
		tracePoles = false;
		useTrans = true;
		starsSV = true;
		brightSV = true;
		showArrow = true;
	}

	public void _initializeSolvers () {
	}

	public void _initializeModel () {
		__shouldBreak = false;
		if (_isEnabled_initialization1) {
			_initialization1();
		}
		if (__shouldBreak) {
			return;
		}
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	public void _stepModel () {
		__shouldBreak = false;
		if (_isEnabled_evolution1) {
			_evolution1();
		}
		if (__shouldBreak) {
			return;
		}
	}

	public void _updateModel () {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak) {
			return;
		}
	}

	/**
	 * The star arrays are null after this.
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		xstar = null;
		ystar = null;
		zstar = null;
		sizestar = null;
		lonES = null;
		latES = null;
		System.gc();
	}

	// All the definitions of the model

	public double t = 0.; // years since the winter solstice
	public double dt = 0.005; // years per step
	public double R = 0.3; // radius of the orbit; the celestial sphere has radius 1
	public double tilt = 23.44; // tilt of the Earth's axis, in degrees
	public double tiltRad;
	public double eps = 23.44*Math.PI/180.; // the real obliquity: turns the stars' equatorial frame into the ecliptic
	public double xE;
	public double yE;

	// The celestial poles: where the Earth's axis meets the sphere, sN and sS from the Earth along it

	public double sN;
	public double sS;
	public double xN;
	public double yN;
	public double zN;
	public double xS;
	public double yS;
	public double zS;

	// The Sun's ecliptic longitude, and its place on the sky strip (x = -longitude, so West is +x)

	public double lamS;
	public double xSun;

	// Stars on the sphere in equatorial coordinates; the first nbright are the bright ones

	public int nstar = 300;
	public int nbright = 20;
	public double[] xstar = new double[nstar];
	public double[] ystar = new double[nstar];
	public double[] zstar = new double[nstar];
	public double[] sizestar = new double[nstar];
	public double[] lonES = new double[nstar];
	public double[] latES = new double[nstar];

	// Display options

	public boolean showSkyView = true;
	public boolean showEquator = false;
	public boolean showEqGrid = false;
	public boolean showEcliptic = true;
	public boolean showEclGrid = false;
	public boolean showLOS = true;
	public boolean showStars = true;
	public boolean showBright = true;
	public boolean showAxis = true;
	public boolean showTip = true;
	public boolean tracePoles = false;
	public boolean useTrans = true;
	public boolean starsSV = true;
	public boolean brightSV = true;
	public boolean showArrow = true;

	// These variables tell whether each page of the model is enabled
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.EarthOrbit_pkg.EarthOrbit");
	}

	/**
	 * Page names must match exactly. An unknown name only prints a warning.
	 */
	public void _setPageEnabled(String _pageName, boolean _flag) {
		boolean pageFound = false;
		if ("Stars".equals(_pageName)) {
			pageFound = true;
			_isEnabled_initialization1 = _flag;
		}
		if ("Orbit".equals(_pageName)) {
			pageFound = true;
			_isEnabled_evolution1 = _flag;
		}
		if ("Positions".equals(_pageName)) {
			pageFound = true;
			_isEnabled_constraints1 = _flag;
		}
		if (!pageFound) {
			System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
		}
	}

	// java code from Stars
	public void _initialization1 () {
		// Random stars spread evenly over the sphere: right ascension uniform, sin(declination) uniform.
		for(int i=0;i<nstar;i++) {
			double ra = 2.*Math.PI*Math.random();
			double dec = Math.asin(2.*Math.random() - 1.);
			xstar[i] = Math.cos(dec)*Math.cos(ra);
			ystar[i] = Math.cos(dec)*Math.sin(ra);
			zstar[i] = Math.sin(dec);
			sizestar[i] = 0.01 + 0.015*Math.random();
		}
	}
	// end of java code from Stars

	// java code from Orbit
	public void _evolution1 () {
		// One turn a year; t stays within the slider's 0 to 1.
		t = t + dt;
		if(t>=1.) t = t - 1.;
	}
	// end of java code from Orbit

	// java code from Positions
	public void _constraints1 () {
		tiltRad = tilt*Math.PI/180.;
		// At t = 0 the Earth is at +x and the axis (sin tilt, 0, cos tilt) leans away from the Sun:
		// the northern winter solstice. A quarter year later the Sun lies along -y, the vernal equinox.
		xE = R*Math.cos(2.*Math.PI*t);
		yE = R*Math.sin(2.*Math.PI*t);
		double nx = Math.sin(tiltRad), nz = Math.cos(tiltRad);
		double en = xE*nx; // E·n
		double root = Math.sqrt(en*en + 1. - R*R);
		sN = -en + root;
		sS = en + root;
		xN = xE + sN*nx;
		yN = yE;
		zN = sN*nz;
		xS = xE - sS*nx;
		yS = yE;
		zS = -sS*nz;
		// Longitudes are counted east from the vernal equinox direction -y: lambda = atan2(u_x, -u_y).
		lamS = Math.atan2(-xE, yE);
		xSun = -lamS;
		double ce = Math.cos(eps), se = Math.sin(eps);
		for(int i=0;i<nstar;i++) {
			// The star in the ecliptic frame (as rotateStarsY and rotateStarsZ place it), seen from the Earth.
			double x = ce*ystar[i] + se*zstar[i], y = -xstar[i], z = -se*ystar[i] + ce*zstar[i];
			double dx = x - xE, dy = y - yE, d = Math.sqrt(dx*dx + dy*dy + z*z);
			lonES[i] = -Math.atan2(dx, -dy);
			latES[i] = Math.asin(z/d);
		}
	}
	// end of java code from Positions

	// _custom code in Ejs file

	public String _method_for_rotateStarsY_transformation () {
		return "y:"+eps;
	}

	public String _method_for_rotateStarsZ_transformation () {
		// Right ascension 0 turns to the vernal equinox direction -y.
		return "z:"+(-Math.PI/2.);
	}

	public boolean _method_for_eclipticCylinder_visible () {
		return showEcliptic && useTrans;
	}

	public boolean _method_for_eclipticCylinderNT_visible () {
		return showEcliptic && !useTrans;
	}

	/**
	 * From the Earth through the Sun out to the sphere, at -E/R.
	 */
	public double _method_for_sunArrow_sizeX () {
		return -xE*(1. + 1./R);
	}

	public double _method_for_sunArrow_sizeY () {
		return -yE*(1. + 1./R);
	}

	public String _method_for_rotateEquatorY_transformation () {
		return "y:"+tiltRad;
	}

	public boolean _method_for_equatorCylinder_visible () {
		return showEquator && useTrans;
	}

	public boolean _method_for_equatorCylinderNT_visible () {
		return showEquator && !useTrans;
	}

	public String _method_for_poleGroup_transformation () {
		return "y:"+tiltRad;
	}

	/**
	 * The axis runs along the tilted z of poleGroup from the south celestial pole to the north one.
	 */
	public double _method_for_axisLine_z () {
		return -sS;
	}

	public double _method_for_axisLine_sizeZ () {
		return sN + sS;
	}

	public void _method_for_startStopButton_actionOn () {
		_play();
	}

	public void _method_for_startStopButton_actionOff () {
		_pause();
	}

	public void _method_for_stepButton_action () {
		_step();
	}

	public void _method_for_resetButton_action () {
		_reset();
	}

	public void _method_for_clearTracesButton_action () {
		_view.resetTraces();
	}

	public void _method_for_winterSolstice_actionon () {
		t = 0.;
	}

	public void _method_for_vernalEquinox_actionon () {
		t = 0.25;
	}

	public void _method_for_summerSolstice_actionon () {
		t = 0.5;
	}

	public void _method_for_autumnalEquinox_actionon () {
		t = 0.75;
	}

	public double _method_for_skyViewDrawingPanel_minimumX () {
		return -Math.PI;
	}

	public double _method_for_skyViewDrawingPanel_maximumX () {
		return Math.PI;
	}

	// _end of custom code in Ejs file
}
