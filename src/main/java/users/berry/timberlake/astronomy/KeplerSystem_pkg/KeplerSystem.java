package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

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
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * The Earth and one planet on Keplerian orbits round the Sun, in the heliocentric ecliptic frame
 * (x toward the vernal equinox, lengths in AU, time in years from the epoch J2000), and the
 * planet's geocentric ecliptic longitude and latitude.
 */
public class KeplerSystem extends Model {
	public KeplerSystemSimulation _simulation = null;
	public KeplerSystemView _view = null;
	public KeplerSystem _model = this;

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorUtil();
	}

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
		return "/users/berry/timberlake/astronomy/KeplerSystem.ejs";
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(607,467);
	}

	public static Set<String> _getEjsResources() {
		HashSet<String> result = new HashSet<String>();
		result.add("/users/berry/timberlake/astronomy/KeplerSystem/KeplerSystem.html");
		return result;
	}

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
		ResourceLoader.addSearchPath(KeplerSystem._getModelDirectory());
		boolean _succesful_library_path = false;
		try {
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
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch(Exception _exc) { /* Unknown default screen */ }
		if (!_succesful_library_path) Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
		_addHtmlPageInfo("KeplerSystem", "_default_", "KeplerSystem", "/users/berry/timberlake/astronomy/KeplerSystem/KeplerSystem.html");
		return true;
	}

	public static void main (final String[] _theArguments) {
		if (!_common_initialization(_theArguments)) {
			if(OSPRuntime.isLauncherMode()) return;
			java.lang.System.exit(-1);
		}
		new KeplerSystem(_theArguments); // Create model
	}

	public static JComponent getModelPane (String[] _theArguments, JFrame _theFrame) {
		if (!_common_initialization(_theArguments))
			return null;
		KeplerSystem _the_model = new KeplerSystem("orbitFrame",_theFrame,null, null, _theArguments,true);
		return (JComponent) _the_model._getView().getComponent("orbitFrame");
	}

	//  ---------------------------------------
	// Constructors
	//  ---------------------------------------

	// Default constructor
	public KeplerSystem() {
		this(null,null,null,null,null,false);
	}

	// Constructor with arguments
	public KeplerSystem(String[] _theArguments) {
		this(null,null,null,null,_theArguments,true);
	}

	// Main Constructor
	public KeplerSystem(String _viewName, Frame _theFrame, URL _codeBase, LauncherApplet _applet, String[] _theArguments, boolean _autoplay) {
		ControlWindow.setKeepHidden(true);
		__theArguments = _theArguments;
		__theApplet = _applet;
		NumberFormat _nf = NumberFormat.getInstance();
		if (_nf instanceof DecimalFormat) {
			((DecimalFormat) _nf).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		_simulation = new KeplerSystemSimulation(this,_viewName,_theFrame, _codeBase,_autoplay);
		_view = (KeplerSystemView) _simulation.getView();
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
	 * Mars is the planet at the start. The star arrays get their lengths here, before the view
	 * binds them; the stars themselves are placed by _initialization1.
	 */
	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		t = 0.0;
		dt = 0.005;
		zoom = 1.0;
		planet = 4;
		userDef = false;
		a = 1.52371;
		e = 0.09339;
		incl = 1.84969;
		lonAN = 49.55954;
		arg = 286.49683;
		L0 = -4.55343;
		nstar = 300;
		xStar = new double[nstar];
		yStar = new double[nstar];
		zStar = new double[nstar];
		starLonSV = new double[nstar];
		starLat = new double[nstar];
		starSizeSV = new double[nstar];
		showEcl = true;
		showOrbitalPlane = true;
		showETrace = true;
		showPTrace = true;
		showESLine = true;
		showEPLine = true;
		showGrid = false;
		showVE = true;
		showLOS = false;
		showStars = true;
		useTrans = true;
		showEclTrace = true;
		showEclStars = true;
	}

	public void _initializeSolvers() {
	}

	@Override
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	@Override
	public void _automaticResetSolvers() { }

	@Override
	public void _resetSolvers() { }

	@Override
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
	}

	@Override
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
	}

	@Override
	public void _freeMemory() {
		this.getSimulation().setEnded();
		System.gc();
	}

	//  ---------------------------------------
	// Variable declarations
	//  ---------------------------------------
	public double t = 0.0; //  Time in years from J2000
	public double dt = 0.005; //  Time step in years
	public double zoom = 1.0; //  Zoom of the orbit view

	public int planet = 4; //  1 Mercury, 2 Venus, 4 Mars, 5 Jupiter, 6 Saturn, 0 user defined
	public boolean userDef = false; //  User-defined orbital elements

	// Planet's orbital elements (ecliptic and equinox J2000)
	public double a = 1.52371; //  Semimajor axis (AU)
	public double e = 0.09339; //  Eccentricity
	public double incl = 1.84969; //  Inclination (deg)
	public double lonAN = 49.55954; //  Longitude of the ascending node (deg)
	public double arg = 286.49683; //  Argument of perihelion (deg)
	public double L0 = -4.55343; //  Mean longitude at t = 0 (deg)

	public double xE, yE, zE; //  Earth, heliocentric (AU)
	public double xP, yP, zP; //  Planet, heliocentric (AU)
	public double lam, bet; //  Planet's geocentric ecliptic longitude and latitude (rad)
	public double lamS; //  Sun's geocentric ecliptic longitude (rad)
	public boolean sunFront; //  The planet lies beyond the Sun, which is drawn over it
	public double rMax; //  Largest aphelion distance of the two orbits (AU)
	public double range; //  Half-width of the orbit view (AU)
	public double sunSize, earthSize, planetSize; //  Sizes of the bodies in the orbit view
	public double losX, losY, losZ; //  Line of sight from the Earth to the celestial sphere

	public int nstar = 300;
	public double[] xStar = new double[nstar]; //  Stars on the celestial sphere
	public double[] yStar = new double[nstar];
	public double[] zStar = new double[nstar];
	public double[] starLonSV = new double[nstar]; //  Stars in the ecliptic view: minus longitude,
	public double[] starLat = new double[nstar]; //  latitude,
	public double[] starSizeSV = new double[nstar]; //  and size

	public boolean showEcl = true; //  Show ecliptic plane
	public boolean showOrbitalPlane = true; //  Show planet's orbital plane
	public boolean showETrace = true; //  Show trace of Earth's orbit
	public boolean showPTrace = true; //  Show trace of planet's orbit
	public boolean showESLine = true; //  Show Earth-Sun line
	public boolean showEPLine = true; //  Show Earth-planet line
	public boolean showGrid = false; //  Show ecliptic grid
	public boolean showVE = true; //  Show direction to vernal equinox
	public boolean showLOS = false; //  Show line of sight vector
	public boolean showStars = true; //  Show stars in the orbit view
	public boolean useTrans = true; //  Use transparent planes
	public boolean showEclTrace = true; //  Show trace of planet's path in the ecliptic view
	public boolean showEclStars = true; //  Show stars in the ecliptic view

	// Earth's orbital elements (J2000); its orbit lies in the ecliptic
	private static final double A_EARTH = 1.0, E_EARTH = 0.01671, LONPER_EARTH = 102.93768, L0_EARTH = 100.46457;

	private double[] unitStar = new double[0]; //  star directions, three numbers each

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	//  ---------------------------------------
	// Method to set page enabled
	//  ---------------------------------------
	public void _setPageEnabled(String _page, boolean _enable) {
		boolean _match = false;
		if ("Init Page".equals(_page)) {
			_match = true;
			_isEnabled_initialization1 = _enable;
		}
		if ("Evol Page".equals(_page)) {
			_match = true;
			_isEnabled_evolution1 = _enable;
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
	// Initialization, evolution and constraints
	//  ---------------------------------------

	/**
	 * Random stars, spread evenly over the sphere: a direction for the orbit view and, for the
	 * ecliptic view, minus the longitude (longitude grows to the left, as seen from inside) and the
	 * latitude.
	 */
	public void _initialization1() {
		unitStar = new double[3*nstar];
		for (int i=0; i<nstar; i++) {
			double lon = 2*Math.PI*Math.random() - Math.PI;
			double lat = Math.asin(2*Math.random() - 1);
			unitStar[3*i] = Math.cos(lat)*Math.cos(lon);
			unitStar[3*i+1] = Math.cos(lat)*Math.sin(lon);
			unitStar[3*i+2] = Math.sin(lat);
			starLonSV[i] = -lon;
			starLat[i] = lat;
			starSizeSV[i] = 0.005 + 0.02*Math.random();
		}
	}

	public void _evolution1() {
		t = t + dt;
	}

	/**
	 * Both bodies follow from t: Kepler's third law gives the period a^1.5 years, the mean anomaly
	 * grows uniformly from L0 - ϖ, and Kepler's equation gives the place on the ellipse, turned
	 * into the ecliptic by ω, i and Ω.
	 */
	public void _constraints1() {
		double[] pE = position(A_EARTH, E_EARTH, 0, 0, LONPER_EARTH, L0_EARTH, t);
		xE = pE[0]; yE = pE[1]; zE = pE[2];
		double[] pP = position(a, e, incl, lonAN, arg, L0, t);
		xP = pP[0]; yP = pP[1]; zP = pP[2];
		double dx = xP-xE, dy = yP-yE, dz = zP-zE;
		double dist = Math.sqrt(dx*dx + dy*dy + dz*dz);
		lam = Math.atan2(dy, dx);
		bet = Math.atan2(dz, Math.sqrt(dx*dx + dy*dy));
		lamS = Math.atan2(-yE, -xE);
		sunFront = dist > Math.sqrt(xE*xE + yE*yE + zE*zE);
		rMax = Math.max(A_EARTH*(1+E_EARTH), a*(1+e));
		range = 1.3*rMax/zoom;
		sunSize = 0.05*range;
		earthSize = 0.03*range;
		planetSize = 0.03*range;
		// From the Earth along the sight line to the celestial sphere (radius 1.3 rMax, about the Sun)
		double R = _method_for_celestialSphere_radius();
		double ux = dx/dist, uy = dy/dist, uz = dz/dist;
		double b = xE*ux + yE*uy + zE*uz;
		double s = -b + Math.sqrt(b*b - (xE*xE + yE*yE + zE*zE) + R*R);
		losX = s*ux; losY = s*uy; losZ = s*uz;
		for (int i=0; i<nstar && 3*i+2<unitStar.length; i++) {
			xStar[i] = R*unitStar[3*i];
			yStar[i] = R*unitStar[3*i+1];
			zStar[i] = R*unitStar[3*i+2];
		}
	}

	/**
	 * Heliocentric ecliptic position at time t (years) of a body with semimajor axis a (AU),
	 * eccentricity e, and inclination, node, argument of perihelion and mean longitude at t = 0
	 * (degrees).
	 */
	public static double[] position(double a, double e, double incl, double node, double peri, double meanLon, double t) {
		double M = Math.toRadians(meanLon - node - peri) + 2*Math.PI*t/Math.pow(a, 1.5);
		M = Math.IEEEremainder(M, 2*Math.PI);
		double E = M + e*Math.sin(M);
		for (int k=0; k<50; k++) { // Newton's method on E - e sin E = M
			double dE = (E - e*Math.sin(E) - M)/(1 - e*Math.cos(E));
			E -= dE;
			if (Math.abs(dE) < 1e-12) break;
		}
		double xo = a*(Math.cos(E) - e), yo = a*Math.sqrt(1 - e*e)*Math.sin(E);
		double O = Math.toRadians(node), w = Math.toRadians(peri), i = Math.toRadians(incl);
		double cO = Math.cos(O), sO = Math.sin(O), cw = Math.cos(w), sw = Math.sin(w), ci = Math.cos(i), si = Math.sin(i);
		return new double[] {
			(cO*cw - sO*sw*ci)*xo + (-cO*sw - sO*cw*ci)*yo,
			(sO*cw + cO*sw*ci)*xo + (-sO*sw + cO*cw*ci)*yo,
			sw*si*xo + cw*si*yo };
	}

	/**
	 * Gives the planet its orbital elements (a in AU, angles in degrees, mean longitude at J2000)
	 * and clears the traces.
	 */
	public void setPlanet(int id, double a, double e, double incl, double lonAN, double arg, double L0) {
		planet = id;
		userDef = false;
		this.a = a;
		this.e = e;
		this.incl = incl;
		this.lonAN = lonAN;
		this.arg = arg;
		this.L0 = L0;
		_view.resetTraces();
	}

	/** A user-defined element was typed: an orbit needs a > 0 and 0 <= e < 1. */
	public void userElementsChanged() {
		a = Math.max(a, 0.01);
		e = Math.min(Math.max(e, 0.0), 0.99);
		_view.resetTraces();
	}

	//  ---------------------------------------
	// Methods for the view elements
	//  ---------------------------------------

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

	public void _method_for_resetTraces_action() {
		_view.resetTraces();
	}

	public double _method_for_orbitDrawingPanel3D_minimumX() { return -range; }
	public double _method_for_orbitDrawingPanel3D_maximumX() { return range; }
	public double _method_for_orbitDrawingPanel3D_minimumY() { return -range; }
	public double _method_for_orbitDrawingPanel3D_maximumY() { return range; }
	public double _method_for_orbitDrawingPanel3D_minimumZ() { return -range; }
	public double _method_for_orbitDrawingPanel3D_maximumZ() { return range; }

	public double _method_for_earthSunLine_sizeX() { return -xE; }
	public double _method_for_earthSunLine_sizeY() { return -yE; }
	public double _method_for_earthSunLine_sizeZ() { return -zE; }

	public double _method_for_earthPlanetLine_sizeX() { return xP-xE; }
	public double _method_for_earthPlanetLine_sizeY() { return yP-yE; }
	public double _method_for_earthPlanetLine_sizeZ() { return zP-zE; }

	public double _method_for_eclipticCylinder_sizeX() { return 2.2*rMax; }
	public boolean _method_for_eclipticCylinder_visible() { return showEcl && useTrans; }
	public boolean _method_for_eclipticCylinderNT_visible() { return showEcl && !useTrans; }

	/** The node line of the tilted plane is its y axis, so the ascending node is put at Ω. */
	public String _method_for_rotateZ_transformation() { return "z:"+Math.toRadians(lonAN - 90); }
	public String _method_for_rotateY_transformation() { return "y:"+Math.toRadians(incl); }

	public double _method_for_orbitalPlane_sizeX() { return 2.2*a*(1+e); }
	public boolean _method_for_orbitalPlane_visible() { return showOrbitalPlane && useTrans; }
	public boolean _method_for_orbitalPlaneNT_visible() { return showOrbitalPlane && !useTrans; }

	public double _method_for_veArrow_sizeX() { return 1.15*rMax; }
	public double _method_for_veLabel_x() { return 1.22*rMax; }

	public double _method_for_celestialSphere_radius() { return 1.3*rMax; }
	public double _method_for_starSet_sizeX() { return 0.01*rMax; }

	public void _method_for_mercuryButton_actionon() {
		setPlanet(1, 0.38710, 0.20564, 7.00498, 48.33077, 29.12703, 252.25032);
	}

	public void _method_for_venusButton_actionon() {
		setPlanet(2, 0.72334, 0.00678, 3.39468, 76.67984, 54.92263, 181.97910);
	}

	public void _method_for_marsButton_actionon() {
		setPlanet(4, 1.52371, 0.09339, 1.84969, 49.55954, 286.49683, -4.55343);
	}

	public void _method_for_jupiterButton_actionon() {
		setPlanet(5, 5.20289, 0.04839, 1.30440, 100.47391, 274.25457, 34.39644);
	}

	public void _method_for_saturnButton_actionon() {
		setPlanet(6, 9.53668, 0.05386, 2.48599, 113.66242, 338.93646, 49.95424);
	}

	/** The present elements stay, to be edited in the Orbital Parameters window. */
	public void _method_for_userDefButton_action() {
		planet = 0;
		userDef = true;
		_view.resetTraces();
	}

	public double _method_for_eclipticViewDrawingPanel_minimumY() { return -_method_for_eclipticViewDrawingPanel_maximumY(); }
	public double _method_for_eclipticViewDrawingPanel_maximumY() { return Math.max(0.3, Math.min(Math.PI/2, 3*Math.toRadians(incl))); }

	public double _method_for_planetTrail_inputX() { return -lam; }
	public double _method_for_eclipticSun_x() { return -lamS; }
	public double _method_for_eclipticPlanet_x() { return -lam; }
	public double _method_for_frontSun_x() { return -lamS; }

	public void _method_for_aValue_action() { userElementsChanged(); }
	public void _method_for_eValue_action() { userElementsChanged(); }
	public void _method_for_inclValue_action() { userElementsChanged(); }
	public void _method_for_lonANValue_action() { userElementsChanged(); }
	public void _method_for_argValue_action() { userElementsChanged(); }

}
