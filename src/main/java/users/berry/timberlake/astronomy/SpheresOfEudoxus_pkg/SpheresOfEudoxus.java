package users.berry.timberlake.astronomy.SpheresOfEudoxus_pkg;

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

/**
 * Eudoxus' homocentric spheres, nested as the view's groups are: the daily (celestial) sphere,
 * the ecliptic frame tilted from the equator, the outer (green) sphere turning about the ecliptic
 * poles, the middle (blue) sphere whose poles lie on the ecliptic, and the inner (red) sphere
 * tilted by theta from the middle one and carrying the planet on its equator.
 */
public class SpheresOfEudoxus extends Model {

  public SpheresOfEudoxusSimulation _simulation = null;
  public SpheresOfEudoxusView _view = null;
  public SpheresOfEudoxus _model = this;

  public double t = 0.0;
  public double dt = 0.1;
  public double r1 = 0.9; // inner (red) sphere
  public double r2 = 1.2; // middle (blue) sphere
  public double r3 = 1.5; // outer (green) sphere
  public double w1 = 1.0; // inner sphere's angular speed, the unit of the others
  public double theta = 0.0; // angle between inner and middle axes, in radians
  public double w2 = -1.0; // middle sphere's angular speed
  public double x = 0.0; // planet, in the ecliptic frame (celestialGroup)
  public double y = 0.0;
  public double z = 0.0;
  public double w3 = 0.0; // outer sphere's angular speed (zodiacal motion)
  public double ps = 0.0; // angle the celestial sphere has turned (daily rotation)
  public double[][] circ; // unit circle in the xy plane, scaled by each equator and meridian
  public double lat = 0.0; // planet's ecliptic latitude, radians
  public double lng = 0.0; // planet's ecliptic longitude, radians
  public double thdeg = 30.0; // theta in degrees
  public double r4 = 1.8; // celestial sphere
  public double w4 = -1.0; // angular speed of the daily rotation (westward)
  public int nstar = 100;
  public double[] lonES; // star ecliptic longitudes
  public double[] latES; // star ecliptic latitudes
  public double[] magES; // star brightness, 0 to 1
  public double[] xst;
  public double[] yst;
  public double[] zst;
  public double[] rst;
  public boolean trace = true;
  public boolean showCelestial = true;
  public boolean showOuter = true;
  public boolean showMiddle = true;
  public boolean showInner = true;
  public boolean showArrow = true;
  public boolean dailyRotation = false;
  public boolean showEcliptic = true;
  public boolean showTrailSV = true;
  public boolean linkSpeeds = false;

  /** Tilt of the ecliptic against the celestial equator, radians (23.5 degrees) */
  private static final double ECLIPTIC_TILT = 23.5*Math.PI/180;

  public SpheresOfEudoxus () {
    this (null, null, null, null, null, false);
  }

  public SpheresOfEudoxus (String[] _args) {
    this (null, null, null, null, _args, true);
  }

  public SpheresOfEudoxus (String _windowName, Frame _frame, URL _url, LauncherApplet _applet, String[] _args, boolean _launch) {
    ControlWindow.setKeepHidden(true);
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _formatter = NumberFormat.getInstance(); // To assure US decimal separator.
    if (_formatter instanceof DecimalFormat) { ((DecimalFormat) _formatter).getDecimalFormatSymbols().setDecimalSeparator('.'); }
    _simulation = new SpheresOfEudoxusSimulation(this, _windowName, _frame, _url, _launch);
    _view = (SpheresOfEudoxusView) _simulation.getView();
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel () { return _getEjsModel(); }
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView () { return _view; }
  public Simulation _getSimulation () { return _simulation; }

  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
   * Sets the variables to their starting values. The arrays get their lengths here, before the
   * view binds them; the stars and the circle are filled by _initialization1.
   */
  public void _resetModel () {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t = 0.0;
    dt = 0.1;
    r1 = 0.9;
    r2 = 1.2;
    r3 = 1.5;
    w1 = 1.0;
    theta = 0.0;
    w2 = -1.0;
    x = 0.0;
    y = 0.0;
    z = 0.0;
    w3 = 0.0;
    ps = 0.0;
    circ = new double[61][3];
    lat = 0.0;
    lng = 0.0;
    thdeg = 30.0;
    r4 = 1.8;
    w4 = -1.0;
    nstar = 100;
    lonES = new double[nstar];
    latES = new double[nstar];
    magES = new double[nstar];
    xst = new double[nstar];
    yst = new double[nstar];
    zst = new double[nstar];
    rst = new double[nstar];
    trace = true;
    showCelestial = true;
    showOuter = true;
    showMiddle = true;
    showInner = true;
    showArrow = true;
    dailyRotation = false;
    showEcliptic = true;
    showTrailSV = true;
    linkSpeeds = false;
  }

  public void _initializeSolvers () { }

  public void _initializeModel () {
    __shouldBreak = false;
    if (_isEnabled_initialization1) { _initialization1(); }
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers () { }

  public void _resetSolvers () { }

  public void _stepModel () {
    __shouldBreak = false;
    if (_isEnabled_evolution1) { _evolution1(); }
    if (__shouldBreak) return;
  }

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
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  public void _setPageEnabled (String _pageName, boolean _enable) {
    boolean _found = false;
    if ("Init Page".equals(_pageName)) { _found=true; _isEnabled_initialization1 = _enable; }
    if ("Evol Page".equals(_pageName)) { _found=true; _isEnabled_evolution1 = _enable; }
    if ("FixRel Page".equals(_pageName)) { _found=true; _isEnabled_constraints1 = _enable; }
    if (!_found) { System.out.println("_setPageEnabled() warning. Page not found: "+_pageName); }
  }

  /**
   * The unit circle, and the random stars: ecliptic longitude in [-π, π), latitude in [-π/4, π/4),
   * size up to 0.05 by brightness, placed on the celestial sphere in the ecliptic frame.
   */
  public void _initialization1 () {
    for (int i=0; i<circ.length; i++) {
      double a = 2*Math.PI*i/(circ.length-1);
      circ[i][0] = Math.cos(a);
      circ[i][1] = Math.sin(a);
      circ[i][2] = 0;
    }
    for (int i=0; i<nstar; i++) {
      lonES[i] = 2*Math.random()*Math.PI - Math.PI;
      latES[i] = Math.PI*Math.random()/2 - Math.PI/4;
      magES[i] = Math.random();
      rst[i] = 0.05*magES[i];
      xst[i] = r4*Math.cos(latES[i])*Math.cos(lonES[i]);
      yst[i] = r4*Math.cos(latES[i])*Math.sin(lonES[i]);
      zst[i] = r4*Math.sin(latES[i]);
    }
  }

  /** Time advances; the celestial sphere turns only while dailyRotation is on. */
  public void _evolution1 () {
    t = t + dt;
    if (dailyRotation) ps = ps + w4*dt;
  }

  /**
   * The planet sits at (r1,0,0) on the inner sphere's equator and is carried out through the
   * same turns the groups apply: innerGroup z:w1·t, tiltGroup x:theta, middleGroup z:w2·t,
   * eclipticGroup x:π/2 (middle poles on the ecliptic), outerGroup z:w3·t. The result is in the
   * ecliptic frame, where lng and lat are read. With w2 = −w1 the planet traces the
   * figure-eight: about ±theta along the ecliptic and (1 − cos theta)/2 across it.
   */
  public void _constraints1 () {
    theta = thdeg*Math.PI/180;
    if (linkSpeeds) w2 = -w1;
    double c1 = Math.cos(w1*t), s1 = Math.sin(w1*t);
    // inner sphere, then the tilt about x
    double px = r1*c1, py = r1*s1*Math.cos(theta), pz = r1*s1*Math.sin(theta);
    // middle sphere about z
    double c2 = Math.cos(w2*t), s2 = Math.sin(w2*t);
    double qx = c2*px - s2*py, qy = s2*px + c2*py, qz = pz;
    // x:π/2 takes (qx,qy,qz) to (qx,−qz,qy); then the outer sphere about z
    double c3 = Math.cos(w3*t), s3 = Math.sin(w3*t);
    x = c3*qx + s3*qz;
    y = s3*qx - c3*qz;
    z = qy;
    double lng0 = lng;
    lng = Math.atan2(y, x);
    // where the longitude wraps past ±π the sky-view trace starts a new piece
    if (Math.abs(lng - lng0) > Math.PI && _view != null && _view.trailSV != null) _view.trailSV.newSegment();
    lat = Math.asin(Math.max(-1, Math.min(1, z/r1)));
  }

  public double _method_for_celestialSphere_sizeX () { return 2*r4; }
  public double _method_for_celestialSphere_sizeY () { return 2*r4; }
  public double _method_for_celestialSphere_sizeZ () { return 2*r4; }

  public double _method_for_celestialAxis_z () { return -1.2*r4; }
  public double _method_for_celestialAxis_sizeZ () { return 2.4*r4; }

  public String _method_for_dailyRotationGroup_transformation () { return "z:"+ps; }

  /** Turns the celestial equator's frame into the ecliptic's. */
  public String _method_for_celestialGroup_transformation () { return "x:"+ECLIPTIC_TILT; }

  /** From the centre to the planet's apparent place on the celestial sphere */
  public double _method_for_positionArrow_sizeX () { return r4*x/r1; }
  public double _method_for_positionArrow_sizeY () { return r4*y/r1; }
  public double _method_for_positionArrow_sizeZ () { return r4*z/r1; }

  public double _method_for_planetTrail_inputX () { return x; }
  public double _method_for_planetTrail_inputY () { return y; }
  public double _method_for_planetTrail_inputZ () { return z; }

  public String _method_for_outerGroup_transformation () { return "z:"+w3*t; }
  public String _method_for_meridian3_transformation () { return "x:"+Math.PI/2; }
  public double _method_for_axis3_z () { return -1.2*r3; }
  public double _method_for_axis3_sizeZ () { return 2.4*r3; }
  public double _method_for_outerSphere_sizeX () { return 2*r3; }
  public double _method_for_outerSphere_sizeY () { return 2*r3; }
  public double _method_for_outerSphere_sizeZ () { return 2*r3; }

  /** Puts the middle sphere's poles on the ecliptic. */
  public String _method_for_eclipticGroup_transformation () { return "x:"+Math.PI/2; }

  public String _method_for_middleGroup_transformation () { return "z:"+w2*t; }
  public double _method_for_axis2_z () { return -1.2*r2; }
  public double _method_for_axis2_sizeZ () { return 2.4*r2; }
  public String _method_for_meridian2_transformation () { return "x:"+Math.PI/2; }
  public double _method_for_middleSphere_sizeX () { return 2*r2; }
  public double _method_for_middleSphere_sizeY () { return 2*r2; }
  public double _method_for_middleSphere_sizeZ () { return 2*r2; }

  public String _method_for_tiltGroup_transformation () { return "x:"+theta; }

  public String _method_for_innerGroup_transformation () { return "z:"+w1*t; }
  public double _method_for_axis1_z () { return -1.2*r1; }
  public double _method_for_axis1_sizeZ () { return 2.4*r1; }
  public double _method_for_innerSphere_sizeX () { return 2*r1; }
  public double _method_for_innerSphere_sizeY () { return 2*r1; }
  public double _method_for_innerSphere_sizeZ () { return 2*r1; }
  public String _method_for_meridian1_transformation () { return "x:"+Math.PI/2; }

  public void _method_for_playPauseButton_actionOn () { _play(); }
  public void _method_for_playPauseButton_actionOff () { _pause(); }
  public void _method_for_stepButton_action () { _step(); }
  public void _method_for_resetButton_action () { _reset(); }
  public void _method_for_clearTraces_action () { _view.resetTraces(); }

  /** The middle speed is set by hand only while it is not linked to the inner one. */
  public boolean _method_for_wBlueSlider_enabled () { return !linkSpeeds; }
  public boolean _method_for_wBlueValue_editable () { return !linkSpeeds; }

  /** The sky view spans every ecliptic longitude, and the ecliptic line crosses all of it. */
  public double _method_for_skyViewPanel_minimumX () { return -Math.PI; }
  public double _method_for_skyViewPanel_maximumX () { return Math.PI; }
  public double _method_for_ecliptic_x () { return -Math.PI; }
  public double _method_for_ecliptic_sizeX () { return 2*Math.PI; }

  // -------------------------------------------
  // Main: creation of simulation and initValues
  // -------------------------------------------

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  // The paths follow this package's applet.
  public static String _getModelDirectory () { return "users/demo/author/astronomy/"; }

  public static Dimension _getEjsAppletDimension () { return new Dimension(575,513); }

  public static Set<String> _getEjsResources () {
    Set<String> _resources = new HashSet<String>();
    _resources.add("/users/demo/author/astronomy/SpheresOfEudoxus/SpheresOfEudoxus.html");
    return _resources;
  }

  public static String _getEjsModel () { return "/users/demo/author/astronomy/SpheresOfEudoxus.xml"; }

  public static boolean _common_initialization (String[] _args) {
    String _lnF = null;
    boolean _d = true;
    if (_args!=null) {
      for (int i=0; i<_args.length; i++) {
        if (_args[i].equals("-_lookAndFeel") && i+1<_args.length)                { _lnF = _args[++i]; }
        else if (_args[i].equals("-_decorateWindows"))       { _d = true; }
        else if (_args[i].equals("-_doNotDecorateWindows"))  { _d = false; }
      }
    }
    if (_lnF!=null) { OSPRuntime.setLookAndFeel(_d, _lnF); }
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _ejsEnabled = false;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc) { /* Just ignore */ }
    try {
      if (System.getProperty("osp_ejs")!=null) {
        _ejsEnabled = true;
        Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
      }
    } catch (Exception _exc) { _ejsEnabled = false; }
    try { int _scr = Integer.parseInt(System.getProperty("screen")); EjsControl.setDefaultScreen(_scr); } catch(Exception _exc) {}
    if (!_ejsEnabled) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");

    _addHtmlPageInfo("EudoxusDescription","_default_","EudoxusDescription","/users/demo/author/astronomy/SpheresOfEudoxus/SpheresOfEudoxus.html");
    return true;
  }

  public static void main (String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new SpheresOfEudoxus(_args);
  }

  public static JComponent getModelPane (String[] _args, JFrame _container) {
    if (!_common_initialization(_args)) return null;
    SpheresOfEudoxus model = new SpheresOfEudoxus("spheresFrame", _container, null, null, _args, true);
    return (JComponent) model._getView().getComponent("spheresFrame");
  }

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  public static void _addHtmlPageInfo (String _javaClassInfo, String _localeInfo, String _pageName, String _pageUrl) {
    Set<HtmlPageInfo> _lprs = __htmlPagesMap.get(_javaClassInfo);
    if (_lprs==null) {
      _lprs = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_javaClassInfo,_lprs);
    }
    LocaleItem _locale = LocaleItem.getLocaleItem(_localeInfo);
    if (_locale!=null) _lprs.add(new HtmlPageInfo(_locale,_pageName,_pageUrl));
  }

  public static HtmlPageInfo _getHtmlPageClassInfo (String _className, LocaleItem _locale) {
    Set<HtmlPageInfo> _lprs = __htmlPagesMap.get(_className);
    if (_lprs==null) return null;
    HtmlPageInfo _dflt = null;
    for (HtmlPageInfo _c : _lprs) {
      if (_c.getLocaleItem().isDefaultItem()) _dflt = _c;
      if (_c.getLocaleItem().equals(_locale)) return _c;
    }
    return _dflt;
  }

  public HtmlPageInfo _getHtmlPageInfo (String _javaClassInfo, LocaleItem _locale) {
    return _getHtmlPageClassInfo(_javaClassInfo,_locale);
  }

}
