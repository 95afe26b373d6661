package users.berry.timberlake.astronomy.astronomy_SolarLunarEclipse_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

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

/**
 * The Earth on a circular orbit round the Sun (one turn a year) and the Moon on a circular orbit
 * round the Earth (one turn a sidereal month), inclined by incl degrees to the ecliptic, its
 * nodes regressing once in 18.6 years. Time t is in years. The orbit frame draws the scene
 * heliocentric and not to scale; the ecliptic view draws the Sun and the Moon as seen from the
 * Earth at their ecliptic longitude (x, 0..360 degrees) and latitude (y, degrees).
 */
public class astronomy_SolarLunarEclipse extends Model {
  public astronomy_SolarLunarEclipseSimulation _simulation = null;
  public astronomy_SolarLunarEclipseView _view             = null;
  public astronomy_SolarLunarEclipse      _model            = this;

  //--------------------------------------------------------
  //  These methods define the title and main html page
  //--------------------------------------------------------

  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Pages are grouped by class name. The set for a class is created even when the language is
   * unknown, but the page itself is then dropped.
   */
  static public void _addHtmlPageInfo (String classname, String language, String pageTitle, String fileName) {
    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(classname);
    if (htmlPages==null) {
      htmlPages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(classname,htmlPages);
    }
    LocaleItem item = LocaleItem.getLocaleItem(language);
    if (item!=null) htmlPages.add(new HtmlPageInfo(item,pageTitle,fileName));
  }

  /**
   * An exact locale match wins. Otherwise the default-locale page is returned, or null if the
   * class has none.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo (String classname, LocaleItem item)  {
    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(classname);
    if (htmlPages==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo pageInfo : htmlPages) {
      if (pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo;
      if (pageInfo.getLocaleItem().equals(item)) return pageInfo;
    }
    return defaultInfo;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo (String classname, LocaleItem item) { return _getHtmlPageClassInfo(classname,item); }

  static public String _getEjsModel() {return "/users/berry/timberlake/astronomy/astronomy_SolarLunarEclipse.xml";}

  static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}

  //--------------------------------------------------------
  //  These methods define the simulation dimensions
  //--------------------------------------------------------

  static public Dimension _getEjsAppletDimension() {
    return new Dimension(800,440);
  }

  static public Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add ("/users/berry/timberlake/astronomy/SolarLunarEclipses/SolarLunarEclipses.html");
    resources.add ("/users/berry/timberlake/astronomy/SolarLunarEclipses/FullMoonIncline.gif");
    return resources;
  }

  //--------------------------------------------------------
  //  This method prepares the application
  //--------------------------------------------------------

  public static boolean _common_initialization(String[] _theArgs) {
    // Defines the Look and Feel (if specified)
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (_theArgs!=null) {
      for (int i=0; i<_theArgs.length; i++) {
        if (_theArgs[i].equals("-_lookAndFeel") && i+1<_theArgs.length) lookAndFeel = _theArgs[++i]; // the look and feel name is the next one
        else if (_theArgs[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (_theArgs[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    // The decorate flags only take effect together with -_lookAndFeel. On their own they change
    // nothing.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);

    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean ejsPathSet = false;
    try { // see if we are to be in launcher only mode
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception ignored) { }
    try { // See if we are under EJS
      if (System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");ejsPathSet=true;}
    } catch (Exception ignored) { ejsPathSet = false; }
    try { // this gets the default screen on which to render
      // A missing or non-numeric "screen" property throws here and leaves the default screen
      // unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception ignored) { }
    if (!ejsPathSet) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
    // The same page the applet registers.
    _addHtmlPageInfo("SolarLunarEclipses", "_default_", "SolarLunarEclipses", "/users/berry/timberlake/astronomy/SolarLunarEclipses/SolarLunarEclipses.html");
    return true;
    }

  //--------------------------------------------------------
  //  This method launches the migrated application
  //--------------------------------------------------------

  public static void main(String[] _theArgs) {
    if (!_common_initialization(_theArgs)) if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    new astronomy_SolarLunarEclipse(_theArgs);
  }

  //---------------------------------------------------------------------------------------------------
  //  This method returns the main component for the model, to be easily integrated in a more complex model
  //---------------------------------------------------------------------------------------------------

  public static JComponent getModelPane(String[] _theArgs, javax.swing.JFrame jFrame) {
    if (!_common_initialization(_theArgs)) return null;
    astronomy_SolarLunarEclipse _theModel = new astronomy_SolarLunarEclipse("orbitFrame",jFrame,null,null,_theArgs,true);
    return (JComponent) _theModel._getView().getComponent("orbitFrame");
}

  //--------------------------------------------------------
  //  These are the constructors for the object
  //--------------------------------------------------------

  public astronomy_SolarLunarEclipse() {this(null,null,null,null,null,false);}

  public astronomy_SolarLunarEclipse(String[] _theArgs) {this(null,null,null,null,_theArgs,true);}

  /**
   * Windows stay hidden while the simulation and view are built and the arguments are applied.
   * They are released only at the end.
   */
  public astronomy_SolarLunarEclipse(String _windowName, Frame _parentFrame, java.net.URL _theCodeBase, LauncherApplet _theApplet, String[] _theArguments, boolean autoplayFirst) {
    ControlWindow.setKeepHidden(true);
    __theArguments = _theArguments;
    __theApplet = _theApplet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor already stores itself and the new view in this model's fields.
    _simulation = new astronomy_SolarLunarEclipseSimulation(this,_windowName,_parentFrame,_theCodeBase,autoplayFirst);
    _view       = (astronomy_SolarLunarEclipseView)_simulation.getView();
    _simulation.processArguments(_theArguments);
    ControlWindow.setKeepHidden(false);
    }

  //--------------------------------------------------------
  //  These are the model methods
  //--------------------------------------------------------

  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }

  @Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  @Override
  public  String _getClassModelDirectory() { return _getModelDirectory(); }

  @Override
  public View _getView() { return _view; }

  @Override
  public Simulation _getSimulation() { return _simulation; }

  @Override
  public int _getPreferredStepsPerDisplay() { return 1; }

  // --------------------------
  // Constants
  // --------------------------

  /** Sidereal month and the nodes' regression period, in years */
  static final double MONTH = 27.321662 / 365.25, NODE_PERIOD = 18.6;
  /**
   * Apparent radii seen from the Earth, in degrees: the Sun, the Moon, and the Moon's horizontal
   * parallax. The Earth's umbra at the Moon's distance has radius parallax - Sun, its penumbra
   * parallax + Sun. Seen from some place on the Earth the Moon can cover the Sun while their
   * centres, seen from the Earth's centre, are less than Sun + Moon + parallax apart, so the
   * ecliptic view draws the Sun with radius Sun + parallax: the Moon's disc touches it exactly
   * when a solar eclipse is seen somewhere on the Earth, and touches the umbra exactly when the
   * Moon is (partly) eclipsed.
   */
  static final double R_SUN = 0.267, R_MOON = 0.259, PARALLAX = 0.951;
  /**
   * The ecliptic view spans 360 degrees across and 14 degrees up: a round body there is this
   * many times wider in degrees of longitude than of latitude.
   */
  static final double ASPECT = 5.4;
  /** The orbit frame, not to scale: the Earth's orbit radius, the Moon's, and the celestial band's */
  static final double EARTH_ORBIT = 7, MOON_ORBIT = 2, SKY = 10.5;

  // --------------------------
  // Default fields
  // --------------------------

  @Override
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0;
    dt = 0.001;
    incl = 5.145;
    lamS0 = 340;
    node0 = 0;
    lamM0 = 250;
    np = 50;
    nstar = 200;
    // All arrays are sized from np and nstar, so those must be set before them.
    orbit = new double[np][3];
    dark = new double[2 * np][2];
    starLon = new double[nstar];
    starLat = new double[nstar];
    starSize = new double[nstar];
    starTopSize = new double[nstar];
    xStar = new double[nstar];
    yStar = new double[nstar];
    zStar = new double[nstar];
    sizeStar = new double[nstar];
    lap = 0;
    showEcl = true;
    showESLine = true;
    showLOS = true;
    showStars = true;
    showMoonSlider = false;
    java3D = false;
    showMoonTrace = true;
    showEclStars = true;
    showEclPath = true;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    // The flag is cleared before the page runs. If the page sets it, the rest of this pass is
    // skipped.
    __shouldBreak=false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * This should be overriden if automatic reset of solvers is to be omitted
   */
  @Override
  public void _automaticResetSolvers() {
  }

  /**
   * This should reset the solvers after some step was inserted in the model
   */
  @Override
  public void _resetSolvers() {
  }

  @Override
  public void _stepModel() {
    __shouldBreak=false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

  @Override
  public void _updateModel() {
    __shouldBreak=false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  @Override
  public void _freeMemory() {
    getSimulation().setEnded();
    // The arrays are dropped here. _resetModel allocates them again.
    orbit = null;
    dark = null;
    starLon = null;
    starLat = null;
    starSize = null;
    starTopSize = null;
    xStar = null;
    yStar = null;
    zStar = null;
    sizeStar = null;
    System.gc();
  }

  // --------------------------
  // Model properties (including input variables)
  // --------------------------

  public double t = 0;            // time (years)
  public double dt = 0.001;       // time step (years)
  public double incl = 5.145;     // inclination of the Moon's orbit (degrees)
  public double lamS0 = 340;      // the Sun's ecliptic longitude at t = 0 (degrees)
  public double node0 = 0;        // longitude of the ascending node at t = 0 (degrees)
  public double lamM0 = 250;      // the Moon's orbital longitude at t = 0 (degrees)
  public double lamS;             // the Sun's ecliptic longitude seen from the Earth (degrees, 0..360)
  public double node;             // longitude of the ascending node (degrees, 0..360)
  public double lamM;             // the Moon's ecliptic longitude (degrees, 0..360)
  public double betM;             // the Moon's ecliptic latitude (degrees)
  public double elong;            // the Moon's elongation east of the Sun (degrees, 0 new, 180 full)
  public double lamShadow;        // longitude of the Earth's shadow, opposite the Sun (degrees)
  public double xE;               // the Earth in the orbit frame
  public double yE;
  public double xM;               // the Moon from the Earth in the orbit frame
  public double yM;
  public double zM;
  public double xLOS;             // the line of sight from the Earth through the Moon to the sky
  public double yLOS;
  public double zLOS;
  public int np = 50;
  /** The Moon's orbit round the Earth in the orbit frame: np rows x,y,z */
  public double[][] orbit;
  /** The dark part of the Moon in the ecliptic view: 2*np rows x,y */
  public double[][] dark;
  public int nstar = 200;
  public double[] starLon;        // the stars' ecliptic longitudes (degrees)
  public double[] starLat;        // and latitudes (degrees)
  public double[] starSize;       // their sizes in the ecliptic view (degrees of latitude)
  public double[] starTopSize;    // the same, 0 for a star behind the Moon
  public double[] xStar;          // the stars on the celestial band of the orbit frame
  public double[] yStar;
  public double[] zStar;
  public double[] sizeStar;
  public double limSolar;         // the Sun's largest distance from a node at a solar eclipse (degrees)
  public double limLunar;         // and at a lunar eclipse (degrees)
  public int lap = 0;             // the Moon's turns round the ecliptic since t = 0
  public boolean showEcl = true;
  public boolean showESLine = true;
  public boolean showLOS = true;
  public boolean showStars = true;
  public boolean showMoonSlider = false;
  public boolean java3D = false;
  public boolean showMoonTrace = true;
  public boolean showEclStars = true;
  public boolean showEclPath = true;

  // --------------------------
  // Enable/Disable HTML pages
  // --------------------------

  private boolean _isEnabled_initialization1 = true; // Default is enabled
  private boolean _isEnabled_evolution1 = true; // Default is enabled
  private boolean _isEnabled_constraints1 = true; // Default is enabled

  /**
   * Names must match exactly. An unknown name only prints a warning and leaves every page flag as
   * it was.
   */
  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean pageFound = false;
    if ("Init Page".equals(pageName)) {pageFound=true; _isEnabled_initialization1 = enabled;}
    if ("Evol Page".equals(pageName)) {pageFound=true; _isEnabled_evolution1 = enabled;}
    if ("Fixed Relations".equals(pageName)) {pageFound=true; _isEnabled_constraints1 = enabled;}
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // --------------------------
  // Model methods
  // --------------------------

  /** Random stars on a band 20 degrees either side of the ecliptic. */
  public void _initialization1() {
    for (int i = 0; i < nstar; i++) {
      starLon[i] = 360 * Math.random();
      starLat[i] = 40 * Math.random() - 20;
      double mag = Math.random();
      starSize[i] = 0.05 + 0.15 * mag;
      double lon = Math.toRadians(starLon[i]), lat = Math.toRadians(starLat[i]);
      xStar[i] = SKY * Math.cos(lat) * Math.cos(lon);
      yStar[i] = SKY * Math.cos(lat) * Math.sin(lon);
      zStar[i] = SKY * Math.sin(lat);
      sizeStar[i] = 0.05 + 0.1 * mag;
    }
  }

  public void _evolution1() {
    t = t + dt;
  }

  /** Both bodies follow from t alone, so stepping back is t - dt. */
  public void _constraints1() {
    double i = Math.toRadians(incl);
    // The Sun seen from the Earth; the Earth is on the opposite side of the Sun.
    lamS = wrap(lamS0 + 360 * t);
    xE = -EARTH_ORBIT * Math.cos(Math.toRadians(lamS));
    yE = -EARTH_ORBIT * Math.sin(Math.toRadians(lamS));
    // The Moon: its orbital longitude grows once a sidereal month; u is measured from the
    // ascending node along the orbit.
    double nodeNow = node0 - 360 * t / NODE_PERIOD, lamOrbit = lamM0 + 360 * t / MONTH;
    node = wrap(nodeNow);
    double W = Math.toRadians(nodeNow), u = Math.toRadians(lamOrbit - nodeNow);
    double ux = Math.cos(W) * Math.cos(u) - Math.sin(W) * Math.sin(u) * Math.cos(i);
    double uy = Math.sin(W) * Math.cos(u) + Math.cos(W) * Math.sin(u) * Math.cos(i);
    double uz = Math.sin(u) * Math.sin(i);
    lamM = wrap(Math.toDegrees(Math.atan2(uy, ux)));
    betM = Math.toDegrees(Math.asin(uz));
    elong = wrap(lamM - lamS);
    lamShadow = wrap(lamS + 180);
    xM = MOON_ORBIT * ux;
    yM = MOON_ORBIT * uy;
    zM = MOON_ORBIT * uz;
    for (int k = 0; k < np; k++) {
      double a = 2 * Math.PI * k / np;
      orbit[k][0] = MOON_ORBIT * (Math.cos(W) * Math.cos(a) - Math.sin(W) * Math.sin(a) * Math.cos(i));
      orbit[k][1] = MOON_ORBIT * (Math.sin(W) * Math.cos(a) + Math.cos(W) * Math.sin(a) * Math.cos(i));
      orbit[k][2] = MOON_ORBIT * Math.sin(a) * Math.sin(i);
    }
    // The line of sight runs from the Earth through the Moon until it meets the celestial band.
    double b = xE * ux + yE * uy, s = -b + Math.sqrt(b * b - xE * xE - yE * yE + SKY * SKY);
    xLOS = s * ux;
    yLOS = s * uy;
    zLOS = s * uz;

    // The dark part of the Moon's disc: the limb away from the Sun, closed by the terminator,
    // an ellipse of half-width |cos(elong)|. Waxing (elong < 180) the Sun lies to the left
    // (smaller longitude), so the right side is dark; waning the left side is.
    double e = Math.toRadians(elong), side = elong < 180 ? 1 : -1, rx = R_MOON * ASPECT;
    for (int k = 0; k < np; k++) {
      double th = Math.PI / 2 - k * Math.PI / (np - 1);
      dark[k][0] = lamM + side * rx * Math.cos(th);
      dark[k][1] = betM + R_MOON * Math.sin(th);
      double th2 = -Math.PI / 2 + k * Math.PI / (np - 1);
      dark[np + k][0] = lamM - side * rx * Math.cos(e) * Math.cos(th2);
      dark[np + k][1] = betM + R_MOON * Math.sin(th2);
    }
    // Stars drawn over the Earth's shadow, but not those the Moon hides.
    for (int k = 0; k < nstar; k++) {
      double dx = (starLon[k] - lamM) / rx, dy = (starLat[k] - betM) / R_MOON;
      starTopSize[k] = dx * dx + dy * dy < 1 ? 0 : starSize[k];
    }
    // The Sun must be within these distances of a node for the Moon to reach it (new Moon) or
    // the umbra (full Moon); 90 when any distance will do, as at incl = 0.
    limSolar = limit(R_SUN + PARALLAX + R_MOON, i);
    limLunar = limit(PARALLAX - R_SUN + R_MOON, i);

    // The two trails take the Moon's turns round the ecliptic in turn, so neither joins 360 back
    // to 0; the one taking over starts a new piece.
    int nowLap = (int) Math.round((lamOrbit - lamM) / 360);
    if (nowLap != lap && _view != null && _view.moonTrail != null) {
      if (nowLap % 2 == 0) _view.moonTrail.newSegment(); else _view.moonTrail2.newSegment();
    }
    lap = nowLap;
  }

  /** The argument of latitude at which the Moon's latitude reaches beta (degrees) */
  private static double limit(double beta, double i) {
    double s = Math.sin(Math.toRadians(beta)) / Math.sin(i);
    return i == 0 || s >= 1 ? 90 : Math.toDegrees(Math.asin(s));
  }

  private static double wrap(double deg) {
    double d = deg % 360;
    return d < 0 ? d + 360 : d;
  }

  // --------------------------
  // Access to elements: Controller calls these methods to get/set animation objects
  // --------------------------

  public String _method_for_orbitDrawingPanel3D_implementation() {
    return java3D ? "JAVA3D" : "SIMPLE3D";
  }

  /** The day halves face the Sun, which from the Earth (and the Moon) lies at longitude lamS. */
  public String _method_for_earthDay_transformation() {
    return "z:" + Math.toRadians(lamS);
  }

  public String _method_for_earthNight_transformation() {
    return "z:" + Math.toRadians(lamS);
  }

  public String _method_for_moonDay_transformation() {
    return "z:" + Math.toRadians(lamS);
  }

  public String _method_for_moonNight_transformation() {
    return "z:" + Math.toRadians(lamS);
  }

  /**
   * The markers turn with the line of nodes. The Sun is near a node when the Earth is near the
   * line of nodes drawn through the Sun, on either side.
   */
  public String _method_for_MarkerGroup3D_transformation() {
    return "z:" + Math.toRadians(node);
  }

  public double _method_for_eclipticCylinderNTeclipse_minimumAngle() { return -limSolar; }

  public double _method_for_eclipticCylinderNTeclipse_maximumAngle() { return limSolar; }

  public double _method_for_eclipticCylinderNTeclipse2_minimumAngle() { return 180 - limSolar; }

  public double _method_for_eclipticCylinderNTeclipse2_maximumAngle() { return 180 + limSolar; }

  public double _method_for_eclipticCylinderNTeclipse22_minimumAngle() { return -limLunar; }

  public double _method_for_eclipticCylinderNTeclipse22_maximumAngle() { return limLunar; }

  public double _method_for_eclipticCylinderNTeclipse222_minimumAngle() { return 180 - limLunar; }

  public double _method_for_eclipticCylinderNTeclipse222_maximumAngle() { return 180 + limLunar; }

  public double _method_for_eclipticSun_sizeX() { return 2 * (R_SUN + PARALLAX) * ASPECT; }

  public double _method_for_eclipticSun_sizeY() { return 2 * (R_SUN + PARALLAX); }

  public double _method_for_eclipticMoon_sizeX() { return 2 * R_MOON * ASPECT; }

  public double _method_for_eclipticMoon_sizeY() { return 2 * R_MOON; }

  public double _method_for_moonPicture_sizeX() { return 2 * R_MOON * ASPECT; }

  public double _method_for_moonPicture_sizeY() { return 2 * R_MOON; }

  public double _method_for_shadowEarth_sizeX() { return 2 * (PARALLAX - R_SUN) * ASPECT; }

  public double _method_for_shadowEarth_sizeY() { return 2 * (PARALLAX - R_SUN); }

  public double _method_for_shadowEarth2_sizeX() { return 2 * (PARALLAX + R_SUN) * ASPECT; }

  public double _method_for_shadowEarth2_sizeY() { return 2 * (PARALLAX + R_SUN); }

  public boolean _method_for_moonTrail_active() { return lap % 2 == 0; }

  public boolean _method_for_moonTrail2_active() { return lap % 2 != 0; }

  public void _method_for_playPauseButton_actionOn() {
    // This is the default behavior to pass to Simulation
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    // This is the default behavior to pass to Simulation
    _pause();
  }

  public void _method_for_stepButton_action() {
    // This is the default behavior to pass to Simulation
    _step();
  }

  /** One step back in time; the button's second action updates the model and the view. */
  public void _method_for_stepBackButton_action() {
    t = t - dt;
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

}
