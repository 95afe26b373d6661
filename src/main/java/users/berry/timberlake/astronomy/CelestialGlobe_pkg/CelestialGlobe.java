package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import java.awt.Color;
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
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * The celestial globe seen by an observer at latitude lat. The observer's frame has x to the
 * North, y to the West and z to the zenith. The celestial sphere is tilted by the latitude
 * (latGroup) and turned by the sidereal angle angD (spinGroup); the ecliptic is tilted by the
 * axial tilt (eclipticGroup) and the stars turn along it with precession (precessionGroup).
 */
public class CelestialGlobe extends Model {

  public CelestialGlobeSimulation _simulation = null;
  public CelestialGlobeView _view = null;
  public CelestialGlobe _model = this;

  public double lat = 35.0; // latitude of the observer in degrees
  public double tday = 0.0; // time of day, in days since midnight (mean solar time)
  public double tyear = 0.0; // time of year, in years since the vernal equinox
  public double dt = 0.005; // time step in days
  public double ratio = 365.24; // number of solar days in a year
  public double axis = 23.44; // axial tilt in degrees
  public double ecc = 0.0167; // eccentricity of the Earth's orbit
  public double year = 2000.0; // calendar year (negative for BC)
  public double tPrecess = 25772.0; // precession period in years
  public double peri2000 = 282.94; // longitude of the perihelion in the year 2000, in degrees
  public double lr = 0.0; // latitude in radians
  public double theta = 0.0; // axial tilt in radians
  public double angD = 0.0; // sidereal turn of the sky (radians)
  public double angP = 0.0; // precession angle (radians)
  public double lperi = 0.0; // longitude of the perihelion (radians)
  public double lambda = 0.0; // ecliptic longitude of the Sun (radians)
  public double meanLon = 0.0; // mean longitude of the Sun (radians)
  public double ra = 0.0; // right ascension of the Sun (radians)
  public double dec = 0.0; // declination of the Sun (radians)
  public double alt = 0.0; // altitude of the Sun (degrees)
  public double az = 0.0; // azimuth of the Sun from North towards East (degrees)
  public double xSun = 0.0, ySun = 0.0, zSun = 0.0; // the Sun in the observer's frame
  public double xSunSV = 0.0, ySunSV = 0.0; // the Sun in the sky view
  public boolean sunUp = false;
  public int nstar = 300;
  public double[] magstar = new double[nstar];
  public double[] xstar = new double[nstar]; // stars in the ecliptic frame of precessionGroup
  public double[] ystar = new double[nstar];
  public double[] zstar = new double[nstar];
  public double[] xstarSV = new double[nstar]; // stars in the sky view (size 0 below the horizon)
  public double[] ystarSV = new double[nstar];
  public double[] sstarSV = new double[nstar];
  public int necl = 72;
  public double[] xEclSV = new double[necl]; // ecliptic in the sky view
  public double[] yEclSV = new double[necl];
  public double[] sEclSV = new double[necl];
  public double[][] eqSV = new double[0][2]; // the celestial equator above the horizon
  public double xNCP, yNCP, xSCP, ySCP, xNEP, yNEP, xSEP, ySEP; // the poles in the sky view
  public boolean visNCP, visSCP, visNEP, visSEP;
  public boolean atPole = false;
  public boolean showeq = true;
  public boolean showEcliptic = true;
  public boolean showgrid = false;
  public boolean pole = true;
  public boolean showlgrid = false;
  public boolean horizon = true;
  public boolean showTrace = true;
  public boolean showSun = true;
  public boolean ShowStars = false;
  public boolean showNorth = true;
  public boolean eaxis = false;
  public boolean showEgrid = false;
  public boolean skyView = true;
  public boolean altControls = false;
  public boolean uniform = false;
  public boolean connectTrace = false;
  public boolean useTrans = false;
  public boolean svGrid = true;
  public boolean svTrace = true;
  public boolean svEquator = false;
  public boolean showCP = false;
  public boolean svEcliptic = false;
  public boolean showEP = false;
  public boolean daylight = true;
  public boolean svSun = true;
  public boolean svStars = true;
  public boolean timeOn = true; // the time trace records
  public boolean dayOn = false; // the day trace records
  public Color eqColor, eclColor, horColor;

  /**
   * Default constructor
   */
  public CelestialGlobe () {
    this (null,null,null,null,null,false);
  }

  /**
   * Constructor
   * @param args String[] command line arguments
   */
  public CelestialGlobe (String[] args) {
    this (null,null,null,null,args,true);
  }

  /**
   * Main constructor
   * @param _windowName - the name of the window where we inspect
   * @param _frame - the parent frame 
   * @param _url
   * @param _applet
   * @param _args
   * @param _launch - launch mode
   */
  public CelestialGlobe (String _windowName, Frame _frame, 
         URL _url, LauncherApplet _applet, String[] _args, boolean _launch)
  {
    ControlWindow.setKeepHidden(true); //Keep the window hidden while the simulation is being built
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _formatter    = NumberFormat.getInstance(); // To assure US decimal separator.
    if (_formatter instanceof DecimalFormat) { ((DecimalFormat) _formatter).getDecimalFormatSymbols().setDecimalSeparator('.'); }
    _simulation = new CelestialGlobeSimulation(this, _windowName, _frame, _url, _launch);
    _view = (CelestialGlobeView) _simulation.getView();
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

  //--------------------------------------------------------------------
  //------------------ Reflexive methods ------------------------------
  //--------------------------------------------------------------------
  
  public String _getClassEjsModel () { return _getEjsModel(); }
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }
  public String _getClassModelDirectory() { return  _getModelDirectory(); }
  public View _getView () { return _view; }
  public Simulation _getSimulation () { return _simulation; }

  /**
   * Gets the default numbers of steps/display.
   * The value determines how often the views are updated.
   * @return int
   */
  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
   * Sets the model variables to their default value.
   */
  public void _resetModel () {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    lat = 35.0;
    tday = 0.0;
    tyear = 0.0;
    dt = 0.005;
    ratio = 365.24;
    axis = 23.44;
    ecc = 0.0167;
    year = 2000.0;
    tPrecess = 25772.0;
    peri2000 = 282.94;
    nstar = 300;
    magstar = new double[nstar];
    xstar = new double[nstar];
    ystar = new double[nstar];
    zstar = new double[nstar];
    xstarSV = new double[nstar];
    ystarSV = new double[nstar];
    sstarSV = new double[nstar];
    necl = 72;
    xEclSV = new double[necl];
    yEclSV = new double[necl];
    sEclSV = new double[necl];
    eqSV = new double[0][2];
    showeq = true;
    showEcliptic = true;
    showgrid = false;
    pole = true;
    showlgrid = false;
    horizon = true;
    showTrace = true;
    showSun = true;
    ShowStars = false;
    showNorth = true;
    eaxis = false;
    showEgrid = false;
    skyView = true;
    altControls = false;
    uniform = false;
    connectTrace = false;
    useTrans = false;
    svGrid = true;
    svTrace = true;
    svEquator = false;
    showCP = false;
    svEcliptic = false;
    showEP = false;
    daylight = true;
    svSun = true;
    svStars = true;
    timeOn = true;
    dayOn = false;
  }

  /**
   * Custom solver
   */
  public void _initializeSolvers () {
    // No advanced solvers
  }

  /**
   * Initializes the model
   */
  public void _initializeModel () {
    __shouldBreak = false;
    if (_isEnabled_initialization1) { _initialization1(); }
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) { _initialization2(); }
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * Resets the solvers
   */
  public void _automaticResetSolvers () {
    // No advanced solvers
  }

  /**
   * Restarts the solvers
   */
  public void _resetSolvers () {
    // No advanced solvers
  }

  /**
   * Steps a single simulation model step
   */
  public void _stepModel () {
    __shouldBreak = false;
    if (_isEnabled_evolution1) { _evolution1(); }
    if (__shouldBreak) return;
  }

  /**
   * Updates the model
   */
  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) { _constraints1(); }
    if (__shouldBreak) return;
  }
  
  public void _freeMemory () {
    getSimulation().setEnded();
    System.gc();
  }

  // Internal methods for pages
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Enables/disables the pages of translatable elements
   * @param _pageName String
   * @param _enable boolean
   */
  public void _setPageEnabled (String _pageName, boolean _enable) {
    boolean _found = false;
    if ("colors".equals(_pageName)) { _found=true; _isEnabled_initialization1 = _enable; }
    if ("stars".equals(_pageName)) { _found=true; _isEnabled_initialization2 = _enable; }
    if ("rotation".equals(_pageName)) { _found=true; _isEnabled_evolution1 = _enable; }
    if ("CelGlobeRels".equals(_pageName)) { _found=true; _isEnabled_constraints1 = _enable; }
    if (!_found) { System.out.println("_setPageEnabled() warning. Page not found: "+_pageName); }
  }

  /**
   * Initializes the model to start the animation/interaction
   */
  public void _initialization1 () {
setTrans();
  }

  /**
   * Random background stars, spread evenly over the sphere (in ecliptic coordinates).
   */
  public void _initialization2 () {
for (int i=0; i<nstar; i++) {
  double lon = 2*Math.PI*Math.random();
  double b = Math.asin(2*Math.random() - 1);
  xstar[i] = 1.02*Math.cos(b)*Math.cos(lon);
  ystar[i] = 1.02*Math.cos(b)*Math.sin(lon);
  zstar[i] = 1.02*Math.sin(b);
  magstar[i] = 0.005 + 0.015*Math.random();
}
  }

  /**
   * The clock runs in solar days: a day turns tday once, a year of ratio days turns tyear once.
   */
  public void _evolution1 () {
tday += dt;
tyear += dt/ratio;
if (tday >= 1) tday -= Math.floor(tday);
if (tyear >= 1) tyear -= Math.floor(tyear);
  }

  /**
   * Updates the model variables after a change occured in the user interface
   */
  public void _constraints1 () {
lr = lat*Math.PI/180.0;
theta = axis*Math.PI/180.0;
atPole = Math.abs(lat) >= 90.0;
angP = 2*Math.PI*(year - 2000)/tPrecess;
lperi = perihelion();
if (uniform) {
  lambda = 2*Math.PI*tyear;
  meanLon = lambda;
} else {
  double M = anomalyAtEquinox() + 2*Math.PI*tyear;
  lambda = trueAnomaly(kepler(M)) + lperi;
  meanLon = M + lperi;
}
dec = Math.asin(Math.sin(theta)*Math.sin(lambda));
ra = Math.atan2(Math.cos(theta)*Math.sin(lambda), Math.cos(lambda));
// mean solar time: the mean Sun (right ascension meanLon) is on the lower meridian at midnight
angD = 2*Math.PI*tday + meanLon;
double[] s = toLocal(Math.cos(dec)*Math.cos(ra), Math.cos(dec)*Math.sin(ra), Math.sin(dec));
xSun = s[0]; ySun = s[1]; zSun = s[2];
alt = Math.asin(Math.max(-1, Math.min(1, zSun)))*180/Math.PI;
az = Math.atan2(-ySun, xSun)*180/Math.PI;
if (az < 0) az += 360;
double[] p = skyPoint(s);
xSunSV = p[0]; ySunSV = p[1];
boolean up = alt > 0;
if (up != sunUp && _view != null && _view.timeTrailSV != null) { // the sky view trails break at the horizon
  _view.timeTrailSV.newSegment();
  _view.dayTrailSV.newSegment();
}
sunUp = up;
double st = Math.sin(theta), ct = Math.cos(theta), sp = Math.sin(angP), cp = Math.cos(angP);
for (int i=0; i<nstar; i++) {
  double x = cp*xstar[i] - sp*ystar[i], y = sp*xstar[i] + cp*ystar[i], z = zstar[i];
  double[] q = toLocal(x, ct*y - st*z, st*y + ct*z);
  p = skyPoint(q);
  xstarSV[i] = p[0]; ystarSV[i] = p[1];
  sstarSV[i] = q[2] > 0 ? 1.5*magstar[i] : 0;
}
for (int i=0; i<necl; i++) {
  double l = 2*Math.PI*i/necl;
  double[] q = toLocal(Math.cos(l), ct*Math.sin(l), st*Math.sin(l));
  p = skyPoint(q);
  xEclSV[i] = p[0]; yEclSV[i] = p[1];
  sEclSV[i] = q[2] > 0 ? 0.02 : 0;
}
equatorAboveHorizon();
double[] q = toLocal(0, 0, 1);
p = skyPoint(q); xNCP = p[0]; yNCP = p[1]; visNCP = showCP && q[2] > 0;
p = skyPoint(new double[] {-q[0], -q[1], -q[2]}); xSCP = p[0]; ySCP = p[1]; visSCP = showCP && q[2] < 0;
q = toLocal(0, -st, ct);
p = skyPoint(q); xNEP = p[0]; yNEP = p[1]; visNEP = showEP && q[2] > 0;
p = skyPoint(new double[] {-q[0], -q[1], -q[2]}); xSEP = p[0]; ySEP = p[1]; visSEP = showEP && q[2] < 0;
  }

  /**
   * The longitude of the perihelion (radians), measured from the equinox, which precession moves.
   */
  private double perihelion () {
    return peri2000*Math.PI/180 + 2*Math.PI*(year - 2000)/tPrecess;
  }

  /**
   * Solves Kepler's equation E - ecc sin E = M for the eccentric anomaly.
   */
  private double kepler (double M) {
    double E = M + ecc*Math.sin(M);
    for (int i=0; i<50; i++) {
      double d = (E - ecc*Math.sin(E) - M)/(1 - ecc*Math.cos(E));
      E -= d;
      if (Math.abs(d) < 1e-13) break;
    }
    return E;
  }

  private double trueAnomaly (double E) {
    return 2*Math.atan2(Math.sqrt(1+ecc)*Math.sin(E/2), Math.sqrt(1-ecc)*Math.cos(E/2));
  }

  /**
   * The mean anomaly for the true anomaly nu.
   */
  private double meanAnomaly (double nu) {
    double E = 2*Math.atan2(Math.sqrt(1-ecc)*Math.sin(nu/2), Math.sqrt(1+ecc)*Math.cos(nu/2));
    return E - ecc*Math.sin(E);
  }

  /**
   * The mean anomaly at the vernal equinox, where the Sun's longitude is 0.
   */
  private double anomalyAtEquinox () {
    return meanAnomaly(-perihelion());
  }

  /**
   * A direction of the equatorial frame (spinGroup) in the observer's frame: turned by -angD about
   * the pole, then tilted by pi/2 - lr about y, as latGroup and spinGroup do.
   */
  private double[] toLocal (double x, double y, double z) {
    double c = Math.cos(angD), s = Math.sin(angD);
    double x1 = c*x + s*y, y1 = -s*x + c*y;
    double cb = Math.sin(lr), sb = Math.cos(lr);
    return new double[] { cb*x1 + sb*z, y1, -sb*x1 + cb*z };
  }

  /**
   * The sky view looks up with North at the top and East to the left: the zenith is the centre,
   * the horizon the unit circle, and the distance from the centre grows with the zenith angle.
   */
  private double[] skyPoint (double[] q) {
    double h = Math.hypot(q[0], q[1]);
    if (h < 1e-12) return new double[] {0, 0};
    double r = 1 - Math.atan2(q[2], h)/(Math.PI/2);
    return new double[] { r*q[1]/h, r*q[0]/h };
  }

  /**
   * The celestial equator's points above the horizon, in order along the equator.
   */
  private void equatorAboveHorizon () {
    int n = 144, start = 0;
    double[][] q = new double[n][];
    for (int i=0; i<n; i++) {
      double a = 2*Math.PI*i/n;
      q[i] = toLocal(Math.cos(a), Math.sin(a), 0);
      if (q[i][2] <= 0) start = i;
    }
    java.util.List<double[]> run = new java.util.ArrayList<double[]>();
    for (int k=1; k<=n; k++) {
      double[] point = q[(start + k) % n];
      if (point[2] > 0) run.add(skyPoint(point));
    }
    eqSV = run.toArray(new double[0][]);
  }

  /**
   * Sets the time of year at which the Sun reaches the ecliptic longitude lon (radians).
   */
  public void selectDay (double lon) {
    double t;
    if (uniform) t = lon/(2*Math.PI);
    else t = (meanAnomaly(lon - perihelion()) - anomalyAtEquinox())/(2*Math.PI);
    t -= Math.floor(t);
    if (t > 1 - 1e-12) t = 0;
    tyear = t;
    newSegments();
  }

  /**
   * The next points of all traces start new pieces.
   */
  public void newSegments () {
    _view.timeTrace.newSegment();
    _view.dayTrace.newSegment();
    _view.timeTrailSV.newSegment();
    _view.dayTrailSV.newSegment();
  }

  /**
   * The time of day changes: the time traces record.
   */
  public void timeTrail () {
    timeOn = true;
    dayOn = false;
    newSegments();
  }

  /**
   * The time of year changes at a fixed hour: the day traces record.
   */
  public void dayTrail () {
    dayOn = true;
    timeOn = false;
    newSegments();
  }

  /**
   * Latitude or an orbit parameter changes: no trace records.
   */
  public void paramSlide () {
    dayOn = false;
    timeOn = false;
    newSegments();
  }

  public void setColors()
  {
 if(useTrans)
 {
 	eqColor = new Color(255, 0, 255, 50);
 	eclColor = new Color(255, 0, 0, 50);
 	horColor = new Color(0, 255, 0, 100);
 } else {
 	eqColor = new Color(255, 0, 255, 255);
 	eclColor = new Color(255, 0, 0, 255);
 	horColor = new Color(0, 255, 0, 255);
 }
  }
  
  public void setTrans()
  {
  	eqColor = new Color(255, 0, 255, 50);
  	eclColor = new Color(255, 0, 0, 50);
  	horColor = new Color(0, 255, 0, 100);
  }

  public String _method_for_latGroup_transformation () {
    return "y:"+(Math.PI/2 - lr);
  }

  public String _method_for_spinGroup_transformation () {
    return "z:"+-1*angD;
  }

  public String _method_for_eclipticGroup_transformation () {
    return "x:"+theta;
  }

  public String _method_for_precessionGroup_transformation () {
    return "z:"+angP;
  }

  public boolean _method_for_timeTrace_active () {
    return timeOn;
  }

  public boolean _method_for_dayTrace_active () {
    return dayOn;
  }

  public boolean _method_for_northArrow_visible () {
    return (!atPole&&showNorth);
  }

  public void _method_for_radioButtonVE_actionon () {
    selectDay(0);
  }

  public void _method_for_radioButtonSS_actionon () {
    selectDay(Math.PI/2);
  }

  public void _method_for_radioButtonAE_actionon () {
    selectDay(Math.PI);
  }

  public void _method_for_radioButtonWS_actionon () {
    selectDay(3*Math.PI/2);
  }

  public void _method_for_playPauseButton_actionOn () {
    setColors();
    if (!timeOn) timeTrail();
    _play();
  }

  public void _method_for_playPauseButton_actionOff () {
    setTrans();
    _pause();
  }

  public void _method_for_step_action () {
    if (!timeOn) timeTrail();
    _step();
  }

  public void _method_for_resetButton_action () {
    _reset();
  }

  public void _method_for_clearButton_action () {
    _view.resetTraces();
  }

  public void _method_for_timeSlider_dragaction () {
    setColors();
    if (!timeOn) timeTrail();
  }

  public void _method_for_timeSlider_action () {
    setTrans();
  }

  public void _method_for_timeValue_action () {
    timeTrail();
  }

  public void _method_for_dayValue_action () {
    dayTrail();
  }

  public void _method_for_daySlider_dragaction () {
    setColors();
    if (!dayOn) dayTrail();
  }

  public void _method_for_daySlider_action () {
    setTrans();
  }

  public void _method_for_latSlider_dragaction () {
    setColors();
    paramSlide();
  }

  public void _method_for_latSlider_action () {
    setTrans();
  }

  public void _method_for_latValue_action () {
    paramSlide();
  }

  public boolean _method_for_blueSky_visible () {
    return daylight && sunUp;
  }

  public boolean _method_for_timeTrailSV_active () {
    return timeOn && sunUp;
  }

  public boolean _method_for_dayTrailSV_active () {
    return dayOn && sunUp;
  }

  public boolean _method_for_sunSV_visible () {
    return svSun && sunUp;
  }

  public void _method_for_ratioSlider_dragaction () {
    paramSlide();
  }

  public void _method_for_thetaSlider_dragaction () {
    paramSlide();
  }

  public void _method_for_eccSlider_dragaction () {
    paramSlide();
  }

  public void _method_for_yearSlider_dragaction () {
    paramSlide();
  }

  // -------------------------------------------
  // Main: creation of simulation and initValues
  // -------------------------------------------

  /** Static initialization: creating the tool and translator utilities. */
  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.CelestialGlobe_pkg.CelestialGlobe");
    __htmlPagesMap =  new HashMap<String,Set<HtmlPageInfo>>();
  }

  // ---------------------------------------------------------
  // Class methods: application launch, info for descriptions
  // ---------------------------------------------------------

  /**
   * Gets the directory where the simulation HTML and Java results are.
   * @return String
   */
  public static String _getModelDirectory () { return "users/berry/timberlake/astronomy/";  }

  /**
   * Gets the size of the simulation window (for applets only).
   * @return Dimension
   */
  public static Dimension _getEjsAppletDimension () { return new Dimension(608,551);  }

  /**
   * Gets the list of resources (images, etc).
   * @return Set
   */
  public static Set<String> _getEjsResources () {
    Set<String> _resources = new HashSet<String>();
    _resources.add("/users/berry/timberlake/astronomy/CelestialGlobe/CelestialGlobe.html");
    return _resources;
  }

  /**
   * Gets the model.xml with the simulation definition.
   * @return String
   */
  public static String _getEjsModel () { return "/users/berry/timberlake/astronomy/CelestialGlobe.xml";  }

  /**
   * Common initialization.
   * @param _args String[]
   * @return boolean
   */
  public static boolean _common_initialization (String[] _args) {
    String _lnF = null;
    boolean _d = true;
    if (_args!=null ) {
      for (int i=0; i<_args.length; i++) {
        if (_args[i].equals("-_lookAndFeel") && i+1<_args.length)             { _lnF = _args[++i]; }
        else if (_args[i].equals("-_decorateWindows"))    { _d = true;  }
        else if (_args[i].equals("-_doNotDecorateWindows"))    { _d = false;  }
      }
    }
    if (_lnF!=null)  { OSPRuntime.setLookAndFeel(_d, _lnF); }
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean inLaunchedMode = false;
    boolean _ejsEnabled=false;
    try {
      inLaunchedMode = "true".equals(System.getProperty("org.osp.launcher")) ;
      if (inLaunchedMode) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc) { /* Just ignore */ }
    try {
      if (System.getProperty("osp_ejs")!=null) {
        _ejsEnabled=true;
        Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
        inLaunchedMode = true;
      }
    } catch (Exception _exc) { _ejsEnabled=false; }

    try { int _scr = Integer.parseInt(System.getProperty("screen")); EjsControl.setDefaultScreen(_scr); } catch(Exception _exc) {}
    if (!_ejsEnabled) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");

    _addHtmlPageInfo("Celestial Globe","_default_","Celestial Globe","/users/berry/timberlake/astronomy/CelestialGlobe/CelestialGlobe.html");
    return true;
  }

  /**
   * The main method for stand-alone model.
   * @param _args String[]
   */
  public static void main (String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);                         // When the simulation cannot be run
    }
    new CelestialGlobe(_args); // Launches the normal simulation
  }

  /**
   * To get the model embedded in a GUI.
   * Application may reset and specify other arguments.
   * @param _args String[]
   * @param _container JFrame
   * @return JComponent
   */
  public static JComponent getModelPane (String[] _args, JFrame _container) {
    if (!_common_initialization(_args)) return null;
    CelestialGlobe model = new CelestialGlobe("globeFrame", _container, null, null, _args, true);
    return (JComponent) model._getView().getComponent("globeFrame");
  }

  // Associate java comments with html comments

  /** Internal data for javadoc<-->html */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  
  /**
   * Associates page information with a java class or method
   * @param _javaClassInfo - the info about the java class and method
   * @param _localeInfo - the info about the locale : typically "" or "_default_" or "es" or "pt_es"
   * @param _pageName - the name of the new page, with or without a path
   * @param _pageUrl -  the URL of the page
   */
  public static void _addHtmlPageInfo (String _javaClassInfo, String _localeInfo, String _pageName, String _pageUrl) {
    Set<HtmlPageInfo> _lprs = __htmlPagesMap.get(_javaClassInfo);
    if (_lprs==null) {
      _lprs = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_javaClassInfo,_lprs);
    }
    LocaleItem _locale = LocaleItem.getLocaleItem(_localeInfo);
    if (_locale!=null) _lprs.add(new HtmlPageInfo(_locale,_pageName,_pageUrl));
  }

  /**
   * Gets the page information for a class, falling back to the default locale
   * @param _className
   * @param _locale
   * @return the page info for the locale, the default one, or null
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _className, LocaleItem _locale) {
    Set<HtmlPageInfo> _lprs = __htmlPagesMap.get(_className);
    if (_lprs==null) return null;
    HtmlPageInfo _dflt = null;
    for (HtmlPageInfo _c : _lprs) {
      if (_c.getLocaleItem().isDefaultItem()) _dflt = _c;
      if (_c.getLocaleItem().equals(_locale)) return _c;
    }
    return _dflt;
  }

  /**
   * Identifies the HTML page associated with a java class info
   * @param _javaClassInfo = the java class and method
   * @param _locale = the locale to translate
   * @return the page info for this class
   */
  public HtmlPageInfo _getHtmlPageInfo(String _javaClassInfo, LocaleItem _locale) {
    return _getHtmlPageClassInfo(_javaClassInfo,_locale);
  }

}
