/*
 * Models a gnomon of height 5 at a chosen latitude and feeds an EJS simulation view with the sun's
 * position, the shadow and an optional globe view. _resetModel restores the state variables, and
 * the two init pages then reset time and colours. Each step advances the clock by 0.1 hour and
 * rolls over into the next day. The two constraint pages then recompute hour angle, altitude,
 * azimuth, equation of time and shadow tip, and, when showEarth is set, the globe, ecliptic and
 * sun positions. The view reads the public fields and the _method_for_* callbacks, and sliders and
 * buttons call back to change day, latitude, colours and trace segments.
 */
package users.berry.timberlake.astronomy.Gnomon_pkg;

import static java.lang.Math.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

public class Gnomon extends Model  {
  public GnomonSimulation _simulation = null;
  public GnomonView _view = null;
  public Gnomon _model = this;
  /**
   * Shared by every instance: maps a class name to the help pages registered for it, one per
   * locale; created in the static initializer before any registration can run.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Creates the set for class_name on first use. A locale name that LocaleItem does not recognise
   * is dropped silently, though an empty set is still stored for the class.
   */
  public static void _addHtmlPageInfo (String class_name, String locale_name, String html_page, String resource_url) {
    Set htmlList = (Set<HtmlPageInfo>) __htmlPagesMap.get(class_name);
    if (htmlList == null) {
      htmlList = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(class_name, htmlList);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(locale_name);
    if (localeItem != null) htmlList.add(new HtmlPageInfo(localeItem, html_page, resource_url));
  }

  /**
   * Scans the registered pages and returns the first exact locale match at once. Otherwise it
   * returns a page flagged as default, which is the last such page seen in the set's iteration
   * order. It returns null when the class has no set or neither kind of page is present.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String class_name, LocaleItem currentLocale) {
    Set htmlList = (Set<HtmlPageInfo>) __htmlPagesMap.get(class_name);
    if (htmlList == null) return null;
    HtmlPageInfo defaultPageInfo = null;
    for (HtmlPageInfo pageInfo : (Set<HtmlPageInfo>) htmlList) {
      if (pageInfo.getLocaleItem().isDefaultItem()) defaultPageInfo = pageInfo;
      if (pageInfo.getLocaleItem().equals(currentLocale)) return pageInfo;
    }
    return defaultPageInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo (String class_name, LocaleItem currentLocale) {
    return _getHtmlPageClassInfo(class_name, currentLocale);
  }

  public static String _getEjsModel () {
    return "/users/berry/timberlake/astronomy/Gnomon.xml";
  }

  public static String _getModelDirectory () {
    return "users/berry/timberlake/astronomy/";
  }

  public static Dimension _getEjsAppletDimension () {
    return new Dimension (707, 441);
  }

  public static Set<String> _getEjsResources () {
    Set<String> tempResources = new HashSet<String>();
    tempResources.add("/users/berry/timberlake/astronomy/Gnomon/Gnomon.html");
    tempResources.add("/users/berry/timberlake/astronomy/Gnomon/gnomon.jpg");
    tempResources.add("/users/berry/timberlake/astronomy/Gnomon/gnomonEarthView.jpg");
    tempResources.add("/users/berry/timberlake/astronomy/Gnomon/Gnomon.html");
    
    return tempResources;
  }

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  /**
   * Parses launch flags, sets up resource search paths and the library path, and registers the
   * default help page; every path shown returns true. A "-_lookAndFeel" flag consumes the next
   * argument as its value and is ignored if it is last; the decoration flags only matter when a
   * look and feel is given.
   */
  public static boolean _common_initialization (String[] args) {
    String lookandfeel = null;
    boolean decorated = true;
    if (args!=null) {
		  for (int i=0; i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookandfeel = args[++i]; 
        else if (args[i].equals("-_decorateWindows")) decorated = true; 
        else if (args[i].equals("-_doNotDecorateWindows")) decorated = false; 
      }
    }
    if (lookandfeel != null) OSPRuntime.setLookAndFeel(decorated, lookandfeel);
    
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean path_set = false;
    boolean ospEjs = false;
    try {
      // System.getProperty can throw a security exception in a restricted runtime; the empty catch
      // keeps start-up going with defaults.
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception e2) {}
    try {
      if (System.getProperty("osp_ejs")!=null) {
        ospEjs = true;
        Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
        path_set=true;
      }
    } 
    catch (Exception e) {path_set=false;}
    // When the "screen" property is absent, parseInt(null) throws NumberFormatException, which is
    // swallowed, so the default screen stays unchanged.
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception e) {}

    // Ensures the library path is set even when the osp_ejs property was absent or reading it
    // failed.
    if (!path_set) Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
    
    _addHtmlPageInfo("Gnomon", "_default_", "Gnomon", "/users/berry/timberlake/astronomy/Gnomon/Gnomon.html");
 
    return true;
  }


  public static void main (String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    Gnomon model = new Gnomon (args);
  }


  /**
   * Builds the model inside a caller-supplied frame instead of its own window and returns the view
   * element named "gnomonFrame", so the named window must exist in the view.
   */
  public static JComponent getModelPane (String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    Gnomon model = new Gnomon ("gnomonFrame",frame,null,null,args,true);
    return (JComponent) model._getView().getComponent("gnomonFrame");
  }


  public Gnomon () {
    this (null, null, null, null, null, false);
  }

  public Gnomon (String[] args) {
    this (null, null, null, null, args, true);
  }      

  /**
   * Control windows are held hidden while the simulation and view are built and the arguments are
   * applied, then the flag is released so they can appear.
   */
  public Gnomon (String windowName, Frame frame, URL codeBase, LauncherApplet applet, String[] args, boolean autoplay) {
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
     }

    _simulation = new GnomonSimulation (this, windowName, frame, codeBase, autoplay);
    // The view must be in place before any model method that calls newSegment on its traces, such
    // as selectVE, can run.
    _view = (GnomonView) _simulation.getView();
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  }
  
  public String _getClassEjsModel () {
    return _getEjsModel ();
  }
  public Set<String> _getClassEjsResources () {
    return _getEjsResources ();
  }
  public String _getClassModelDirectory () {
    return _getModelDirectory ();
  }
  public View _getView () {
    return _view;
  }

  public Simulation _getSimulation () {
    return _simulation;
  }

  public int _getPreferredStepsPerDisplay () {
    return 1;
  }

  /**
   * Re-enables all five pages and restores every variable to its start value, reallocating the
   * arrays. npts is assigned before ecl is sized from it, so changing that order would size ecl
   * from a stale count.
   */
  public void _resetModel () {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    _isEnabled_constraints2 = true;

     // Initializations
    lat = 34.9992;
    day = 0.0;
    t = 0.0;
    xaz = 0.0;
    tg = 0.0;
    xHsh = new double[24];
    yHsh = new double[24];
    visHsh = new boolean[24];
    fillPath = true;
    rE = 0.4;
    hvec1 = new double[3];
    hvec2 = new double[3];
    npts = 30;
    ecl = new double[npts][3];
    rEcl = 1.0;
    trace = false;
    traceon = true;
    mean = false;
    ShowN = true;
    showEarth = false;
    specialDay =  "Vernal Equinox";
    ecliptic = true;
    sunpath = true;
    horizon = true;
    sun = true;
    narrow = true;
    timeOn = true;
    dayOn = true;
    oneDay = true;
    showHsh = true;
    rotate = true;
    useTrans = false;
    connectTrace = false;
    sundial = false;
    showAlt = false;
    fileName =  "";
    startMsg =  "set latitude";
    msg = startMsg;
  } 
  
  public void _initializeSolvers () {
  }

  /**
   * Runs the enabled init pages in order; a page can set __shouldBreak to skip the rest, including
   * solver set-up.
   */
  public void _initializeModel () {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1 ();   if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2 ();    if (__shouldBreak) return;
    _initializeSolvers ();
  }

  public void _automaticResetSolvers () {
  }

  public void _resetSolvers () {
  }

  public void _stepModel () {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1 ();   if (__shouldBreak) return;
  }

  /**
   * Runs the ground-view page before the globe page. The globe page reads lr and dec, which the
   * ground-view page computes, so reversing the order would use values from the previous update.
   */
  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1 ();   if (__shouldBreak) return;
    if (_isEnabled_constraints2) _constraints2 ();   if (__shouldBreak) return;
  }

  /**
   * After the arrays are nulled, any further constraint or init call would throw, so this must be
   * the last call on the model.
   */
  public void _freeMemory () {
    getSimulation().setEnded();
      
        xHsh = null;  yHsh = null;  visHsh = null;
        hvec1 = null;  hvec2 = null;  ecl = null;
    System.gc();
  }


    /* define variables */
public double  lat = 34.9992;
public double  day = 0.0;
public double  t = 0.0;
public double  dec;
public double  ang;
public double  alt;
public double  az;
public double  l;
public double  shang;
public double  lr;
public double  xaz = 0.0;
public double  yaz;
public double  tg = 0.0;
public double  xs;
public double  ys;
public double  zs;
public double  xsh;
public double  ysh;
public double [] xHsh;
public double [] yHsh;
public boolean [] visHsh;
public Color  earthColor;
public Color  horColor;
public boolean  fillPath = true;
public double  lambda;
public double  eps;
public double  beta;
public double  eot;
public double  nu;
public double  rE = 0.4;
public double  xplane;
public double  yplane;
public double  zplane;
public double [] hvec1;
public double [] hvec2;
public double  rSO;
public int  npts = 30;
public double [][] ecl;
public double  theta;
public double  xsE;
public double  ysE;
public double  zsE;
public double  sunang;
public double  phi;
public double  rEcl = 1.0;
public double  eclang;
public double  xgE;
public double  ygE;
public double  zgE;
public double  earthang;
public boolean  trace = false;
public boolean  traceon = true;
public boolean  mean = false;
public boolean  ShowN = true;
public boolean  showEarth = false;
public String  specialDay =  "Vernal Equinox";
public boolean  ecliptic = true;
public boolean  sunpath = true;
public boolean  horizon = true;
public boolean  sun = true;
public boolean  narrow = true;
public boolean  timeOn = true;
public boolean  dayOn = true;
public boolean  oneDay = true;
public boolean  showHsh = true;
public boolean  rotate = true;
public boolean  useTrans = false;
public boolean  connectTrace = false;
public boolean  sundial = false;
public boolean  showAlt = false;
public String  fileName =  "";
public String  startMsg =  "set latitude";
public String  msg = startMsg;

    /* handle pages and initialization */
 private boolean  _isEnabled_initialization1 = true;
 private boolean  _isEnabled_initialization2 = true;
 private boolean  _isEnabled_evolution1 = true;
 private boolean  _isEnabled_constraints1 = true;
 private boolean  _isEnabled_constraints2 = true;

  /**
   * Each name is tested separately, so a name matches at most one page; unknown names only print a
   * warning. The flags are read by _initializeModel, _stepModel and _updateModel until _resetModel
   * sets them all back to true.
   */
  public void _setPageEnabled(String name, boolean value) {
    boolean found = false;
    if ("Init Page".equals(name)) {
      found = true;
      _isEnabled_initialization1 = value;
    }
    if ("Transparencies".equals(name)) {
      found = true;
      _isEnabled_initialization2 = value;
    }
    if ("Evol Page".equals(name)) {
      found = true;
      _isEnabled_evolution1 = value;
    }
    if ("GnomonFixedRel".equals(name)) {
      found = true;
      _isEnabled_constraints1 = value;
    }
    if ("EarthFixedRel".equals(name)) {
      found = true;
      _isEnabled_constraints2 = value;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+name);
  }

public void _initialization1 () {
  t = 0;
  // The value is stored in radians and used as the tilt of the ecliptic circle drawn in
  // _constraints2.
  theta = 0.41015237421866746;
  clearHsh();
  // selectVE needs _view to be set, because it starts new trace segments.
  selectVE();
} // end _initialization1


public void _initialization2 () {
  setTrans();
} // end _initialization2


/**
 * The clock advances 0.1 hour per step. Once t reaches 24 it wraps: for example t = 24.05 gives
 * day + 1 and t = 0.05. Floating error may leave t just under 24 after 240 steps, costing one
 * extra step.
 */
public void _evolution1 () {
  if (t < 24) {
    t = t + .1;
  }
  else{
  _view.timeTrace.newSegment();// break the time trace
    day = day + 1;
    t = t - 24;
    // With oneDay set, the run stops at the day boundary and colours return to translucent.
    // Otherwise the hourly shadow marks are cleared so the new day starts fresh.
    if (oneDay) {
      _pause();
      setTrans();
    }
    else clearHsh();
  }
} // end _evolution1


public void _constraints1 () {
  // tg is the sundial style direction: +1 for northern or equatorial latitudes, -1 for southern
  // ones, and 0 with no sundial. The 5 * tg offsets below then vanish for a plain gnomon.
  lr = lat * PI / 180;
  if (sundial && (lr >= 0)) tg = 1;
  else if (sundial && (lr < 0)) tg = -1;
  else tg = 0;
  // dec follows a pure sine in day, zero at day 0 and at about day 182.5. sin and cos below use it
  // as radians.
  dec = 73.82742735936014 * sin(day * 2 * PI / 365.0) / 180 ;
  if (mean) {
    eot = 0;
  }
  else {
    lambda = 360 * (day + 78) / 365.0;
    nu = lambda +1.915169 * sin(PI * lambda / 180);  // true longitude of sun
  // Wraps the angle into the range [-90, 90) so tan below stays on one branch. For example, day
  // 100 gives 98.63 - 180 * floor(1.048) = -81.37.
  eps = 360.0 * day / 365 - 180 * floor((360 * day / 365.0 + 90)/ 180);  // true anomaly of sun
    // beta stays in the same half-turn as eps because atan returns a value in (-90, 90) degrees.
    beta = 180 * atan( .917408 * tan(PI * eps / 180)) / PI;
    // Worked case, day 0: lambda = 76.93, nu = 76.93 + 1.8656 = 78.80, and eps = beta = 0. That
    // gives eot = 3.98892 * -1.8656 / 60, about -0.124 h.
    eot = 3.98892 * (lambda - nu + eps -beta)/60;  // equation of time in hours
  }
  // Hour angle in radians, zero at t + eot = 12 and -PI at midnight; the mean sun takes eot = 0.
  ang = 2 * PI * (t + eot)/ 24 - PI;
  xaz = cos(lr) * sin(dec) - sin(lr) * cos(dec) * cos(ang);
  yaz = - sin(ang) * cos(dec);
  az = atan2(yaz, xaz);
  alt = asin(sin(lr) * sin(dec) + cos(lr) * cos(dec) * cos(ang));
  // The sun is placed 150 units out along altitude and azimuth. With a sundial, the base is moved
  // to the tip of the tilted style, which has length 5, so the rays meet that tip.
  xs = 150 * cos(alt) * cos(- az) + 5 * tg  *  cos(lr);
  ys = 150 * cos(alt) * sin(- az);
  zs = 5 + 150 * sin(alt) + 5 * (tg  *  sin(lr) - abs(tg));
  shang = PI - az;
  // Shadow length of a height-5 gnomon. At alt 0.05 rad, the lowest altitude that is traced, l is
  // about 100, and it grows without bound as alt nears 0.
  l = 5 / tan(alt);
  if (sundial) {
    // With a sundial, the shadow is scaled by tg * sin(lr) and shifted by the style's base offset;
    // it lies along the opposite direction to the sun's azimuth.
    xsh = l * tg * sin(lr) * cos(shang) + 5 * tg * cos(lr);
    ysh = l * tg * sin(lr) * sin(shang);
  }
  else {
    xsh = l * cos(shang);
    ysh = l * sin(shang);
  }
  if (alt >= .05) {
    trace = true;
    if (showHsh) {
      for (int i = 0; i < 24; i++ ) {
        // Slot i is overwritten on each step while t is below i, so once t passes i it keeps the
        // last shadow before hour i. For example, t = 9.95 updates slots 10 to 23, and at t =
        // 10.05 slot 10 is frozen.
        if (t > .05 && t < i ) {
          visHsh[i] = true;
          xHsh[i] = xsh;
          yHsh[i] = ysh;
        }
      }
    }
  }
  else trace = false;
} // end _constraints1


public void _constraints2 () {
  // The whole globe computation is skipped when showEarth is off, so these fields keep their last
  // values.
  if (showEarth) {
    // rotate selects whether the earth turns under a fixed sun or the sun circles a fixed earth;
    // both turn by 2*PI per 24 hours, so t = 6 gives PI/2.
    if (rotate) {
      earthang = t * 2 * PI / 24;
      sunang = 0;
    }
    else {
      sunang = t * 2 * PI /24;
      earthang = 0;
    }
   // Gnomon base on a globe of radius rE at latitude lr, in the unrotated frame; lat 35 with rE
   // 0.4 gives about (-0.328, 0, 0.229).
   xplane = -rE * cos(lr);
   yplane = 0;
   zplane = rE * sin(lr);
    if (sundial) {
      xgE = xplane * cos(earthang);
      ygE = xplane * sin(earthang);
      // .001 * 20 = 0.02, so the marker is raised by 2% of rE, 0.008 with rE 0.4.
      zgE = zplane + .001 * 20 * rE;
    }
    else {
      // Without a sundial, the marker sits 2% beyond the surface along the rotated radial
      // direction.
      xgE = - (1 + .001 * 20) * rE * cos(lr)  *  cos(earthang);
      ygE = - (1 + .001 * 20) * rE * cos(lr)  *  sin(earthang);
      zgE = (1 + .001 * 20) * rE * sin(lr);
    }
    // hvec1 is perpendicular to the radial vector (-cos lr, 0, sin lr), since their dot product is
    // -0.5 sin cos + 0.5 cos sin = 0. It therefore lies tangent to the globe in the meridian
    // plane, and hvec2 is the other tangent, along y.
    hvec1[0] = .5 * sin(lr);
    hvec1[1] = 0;
    hvec1[2] = .5 * cos(lr);
    hvec2[0] = 0;
    hvec2[1] = .5;
    hvec2[2] = 0;
    eclang = sunang  -  PI / 2 + 2 * PI * day / 365;
    // Radius of the circle the sun traces in a day at declination dec, on a sphere of radius rEcl.
    rSO = rEcl * cos(dec);
    if (ecliptic) {
      for (int i = 0; i < npts; i++) {
        // Divides by npts - 1, so the last point lands at phi = 2*PI and the circle closes. With
        // npts 30, the step is 2*PI/29.
        phi = i * 2 * PI / (npts - 1);
        ecl[i][0] = xgE - rEcl * cos(eclang) * cos(phi) * cos(theta) - rEcl * sin(eclang) * sin(phi);
        ecl[i][1] = ygE + rEcl * cos(phi) * cos(theta) * sin(eclang) - rEcl * cos(eclang) * sin(phi);
        ecl[i][2] = zgE  -  rEcl * cos(phi) * sin(theta);
      }
    }
    // The sun sits on its daily circle, centred above the gnomon by rEcl * sin(dec) and placed by
    // sunang.
    xsE = xgE + rSO * cos(sunang);
    ysE = ygE - rSO * sin(sunang);
    zsE = zgE + rEcl * sin(dec);
  }
} // end _constraints2


public void clearHsh () {
  for (int i = 0; i < 24; i++) visHsh[i] = false;
} // end clearHsh


public void resetTime () {
  t = 0;
} // end resetTime


/**
 * Opaque colours and no path fill unless useTrans is set; used while dragging or playing, whereas
 * setTrans restores translucency when the action ends.
 */
public void setColors () {
  if (useTrans) {
    fillPath = true;
    earthColor = new Color (0, 0, 255, 50);
    horColor = new Color (0, 255, 0, 100);
  }
  else {
    fillPath = false;
    earthColor = new Color (0, 0, 255, 255);
    horColor = new Color (0, 255, 0, 255);
  }
} // end setColors


public void setTrans () {
  fillPath = true;
  earthColor = new Color (0, 0, 255, 50);
  horColor = new Color (0, 255, 0, 100);
} // end setTrans


/**
 * Each preset jumps the day, so new trace segments are started to avoid drawing a line across the
 * jump, and the hourly shadows are cleared.
 */
public void selectVE () {
  day = 0;
  _view.dayTrace.newSegment();
  _view.timeTrace.newSegment();
  clearHsh();
} // end selectVE


public void selectSS () {
  // With the dec formula, day 92 gives sin about 0.99992, near its maximum.
  day = 92;
  _view.dayTrace.newSegment();
  _view.timeTrace.newSegment();
  clearHsh();
} // end selectSS


public void selectAE () {
  // sin(2*PI*185/365) is about -0.043, just past the second zero of the dec formula.
  day = 185;
  _view.dayTrace.newSegment();
  _view.timeTrace.newSegment();
  clearHsh();
} // end selectAE


public void selectWS () {
  // Day 276 gives sin about -0.99925, near its minimum.
  day = 276;
  _view.dayTrace.newSegment();
  _view.timeTrace.newSegment();
  clearHsh();
} // end selectWS


/**
 * Only the time trail stays on: the day trace and the altitude plot get new segments, so points
 * from before the switch are not joined to new ones.
 */
public void timeTrail () {
  timeOn = true;
  dayOn = false;
  _view.dayTrace.newSegment();
  _view.altPlot.newSegment();
  clearHsh();
} // end timeTrail


public void dayTrail () {
  dayOn = true;
  timeOn = false;
  _view.timeTrace.newSegment();
  clearHsh();
} // end dayTrail


/**
 * While latitude is dragged, both trails are off and both traces are broken, so no trail joins the
 * old latitude to the new.
 */
public void latSlide () {
  dayOn = false;
  timeOn = false;
  _view.dayTrace.newSegment();
  _view.timeTrace.newSegment();
  clearHsh();
} // end latSlide


public boolean _method_for_trueSun_visible () {
  return !mean;
} // end _method_for_trueSun_visible()


public boolean _method_for_trueSunShadow_visible () {
  return (!mean) && trace;
} // end _method_for_trueSunShadow_visible()


public boolean _method_for_gnomonLine_visible () {
  return !sundial;
} // end _method_for_gnomonLine_visible()


/**
 * Components of the tilted sundial style, length 5 at angle lr from horizontal; they are zero when
 * tg is 0.
 */
public double _method_for_sundialLine_sizeX () {
  return 5 * tg * cos(lr);
} // end _method_for_sundialLine_sizeX()


public double _method_for_sundialLine_sizeZ () {
  return 5 * tg * sin(lr);
} // end _method_for_sundialLine_sizeZ()


/**
 * Vector from the sun position to the shadow tip, which lies on the ground at z = 0, so the z part
 * is just -zs. The mean-sun line below uses the same numbers, and only visibility tells them
 * apart.
 */
public double _method_for_trueSunLine_sizeX () {
  return xsh - xs;
} // end _method_for_trueSunLine_sizeX()


public double _method_for_trueSunLine_sizeY () {
  return ysh - ys;
} // end _method_for_trueSunLine_sizeY()


public double _method_for_trueSunLine_sizeZ () {
  return - zs;
} // end _method_for_trueSunLine_sizeZ()


public boolean _method_for_trueSunLine_visible () {
  return trace && !mean;
} // end _method_for_trueSunLine_visible()


public boolean _method_for_meanSunShadow_visible () {
  return mean && trace;
} // end _method_for_meanSunShadow_visible()


public double _method_for_meanSunLine_sizeX () {
  return xsh - xs;
} // end _method_for_meanSunLine_sizeX()


public double _method_for_meanSunLine_sizeY () {
  return ysh - ys;
} // end _method_for_meanSunLine_sizeY()


public double _method_for_meanSunLine_sizeZ () {
  return - zs;
} // end _method_for_meanSunLine_sizeZ()


public boolean _method_for_meanSunLine_visible () {
  return mean && trace;
} // end _method_for_meanSunLine_visible()


public boolean _method_for_timeTrace_active () {
  return trace && timeOn;
} // end _method_for_timeTrace_active()


public boolean _method_for_dayTrace_active () {
  return trace && dayOn;
} // end _method_for_dayTrace_active()


/**
 * Colours and trail mode are set before play, so the first drawn steps already use the running
 * look.
 */
public void _method_for_startStopButton_actionOn () {
setColors();
timeTrail();
_play();
} // end _method_for_startStopButton_actionOn()


public void _method_for_startStopButton_actionOff () {
  setTrans();
  _pause();
} // end _method_for_startStopButton_actionOff()


public void _method_for_stepButton_action () {
  _step();
} // end _method_for_stepButton_action()


public void _method_for_resetButton_action () {
  _reset();
} // end _method_for_resetButton_action()


public void _method_for_clearTracesButton_action () {
  _view.resetTraces();
} // end _method_for_clearTracesButton_action()


public void _method_for_timeSlider_dragaction () {
  setColors();
  timeTrail();
} // end _method_for_timeSlider_dragaction()


public void _method_for_timeSlider_action () {
  setTrans();
} // end _method_for_timeSlider_action()


public boolean _method_for_dayPanel_visible () {
  return !showEarth;
} // end _method_for_dayPanel_visible()


public void _method_for_daySlider_dragaction () {
  setColors();
  dayTrail();
} // end _method_for_daySlider_dragaction()


public void _method_for_daySlider_action () {
  setTrans();
} // end _method_for_daySlider_action()


public boolean _method_for_latPanel_visible () {
  return !showEarth;
} // end _method_for_latPanel_visible()


public void _method_for_latSlider_dragaction () {
  setColors();
  latSlide();
} // end _method_for_latSlider_dragaction()


public void _method_for_latSlider_action () {
  setTrans();
} // end _method_for_latSlider_action()


public void _method_for_radioButtonVE_actionon () {
  selectVE();
} // end _method_for_radioButtonVE_actionon()


public void _method_for_radioButtonSS_actionon () {
  selectSS();
} // end _method_for_radioButtonSS_actionon()


public void _method_for_radioButtonAE_actionon () {
  selectAE();
} // end _method_for_radioButtonAE_actionon()


public void _method_for_radioButtonWS_actionon () {
  selectWS();
} // end _method_for_radioButtonWS_actionon()


/**
 * Vector from the sun to the gnomon on the globe, used to draw the incoming ray.
 */
public double _method_for_sunbeam_sizeX () {
  return xgE - xsE;
} // end _method_for_sunbeam_sizeX()


public double _method_for_sunbeam_sizeY () {
  return ygE - ysE;
} // end _method_for_sunbeam_sizeY()


public double _method_for_sunbeam_sizeZ () {
  return zgE - zsE;
} // end _method_for_sunbeam_sizeZ()


/**
 * Rotation about z by earthang in radians, as text; for example t = 6 with rotate on gives
 * "z:1.5707963267948966".
 */
public String _method_for_earthGroup_transformation () {
  return "z:"+earthang;
} // end _method_for_earthGroup_transformation()


/**
 * A stub 2% of the radial vector to the gnomon base, so it points straight out from the globe.
 */
public double _method_for_earthGnomon_sizeX () {
  return .02 * xplane;
} // end _method_for_earthGnomon_sizeX()


public double _method_for_earthGnomon_sizeY () {
  return .02 * yplane;
} // end _method_for_earthGnomon_sizeY()


public double _method_for_earthGnomon_sizeZ () {
  return .02 * zplane;
} // end _method_for_earthGnomon_sizeZ()


public boolean _method_for_earthGnomon_visible () {
  return !sundial;
} // end _method_for_earthGnomon_visible()


public double _method_for_earthSundial_sizeZ () {
  return .02 * tg * rE;
} // end _method_for_earthSundial_sizeZ()


/**
 * The arrow tip is 0.25 units along the tangent from the base, because hvec1 has length 0.5 and is
 * halved; the label sits at 0.15.
 */
public double _method_for_northArrowEarth_x () {
  return xplane + .5 * hvec1[0];
} // end _method_for_northArrowEarth_x()


public double _method_for_northArrowEarth_y () {
  return yplane + .5 * hvec1[1];
} // end _method_for_northArrowEarth_y()


public double _method_for_northArrowEarth_z () {
  return zplane + .5 * hvec1[2];
} // end _method_for_northArrowEarth_z()


public double _method_for_northLabelEarth_x () {
  return xplane + .3 * hvec1[0];
} // end _method_for_northLabelEarth_x()


public double _method_for_northLabelEarth_y () {
  return yplane + .3 * hvec1[1];
} // end _method_for_northLabelEarth_y()


public double _method_for_northLabelEarth_z () {
  return zplane + .3 * hvec1[2];
} // end _method_for_northLabelEarth_z()


public double _method_for_sunPath_x () {
  return 1.02 * xplane;
} // end _method_for_sunPath_x()


public double _method_for_sunPath_y () {
  return 1.02 * yplane;
} // end _method_for_sunPath_y()


/**
 * Centre of the sun's daily circle: just above the surface point, lifted by rEcl * sin(dec). The
 * sizes below give its diameter, 2 * rSO.
 */
public double _method_for_sunPath_z () {
  return 1.02 * zplane + rEcl * sin(dec);
} // end _method_for_sunPath_z()


public double _method_for_sunPath_sizeX () {
  return 2 * rSO;
} // end _method_for_sunPath_sizeX()


public double _method_for_sunPath_sizeY () {
  return 2 * rSO;
} // end _method_for_sunPath_sizeY()


/**
 * Tilts the horizon about y by lr - PI/2; for example lat 35 gives about -0.960 rad, and lat 90
 * gives 0.
 */
public String _method_for_horizonGroup_transformation () {
  return "y:"+ (lr - PI / 2);
} // end _method_for_horizonGroup_transformation()


public void _method_for_latSlider2_dragaction () {
  setColors();
  latSlide();
} // end _method_for_latSlider2_dragaction()


public void _method_for_latSlider2_action () {
  setTrans();
} // end _method_for_latSlider2_action()


public void _method_for_daySlider2_dragaction () {
  setColors();
  dayTrail();
} // end _method_for_daySlider2_dragaction()


public void _method_for_daySlider2_action () {
  setTrans();
} // end _method_for_daySlider2_action()


/**
 * Altitude in degrees for the plot, since alt is held in radians.
 */
public double _method_for_altPlot_inputY () {
  return 180 * alt / PI;
} // end _method_for_altPlot_inputY()


}
