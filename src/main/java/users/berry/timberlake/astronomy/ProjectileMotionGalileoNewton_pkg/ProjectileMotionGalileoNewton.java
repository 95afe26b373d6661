package users.berry.timberlake.astronomy.ProjectileMotionGalileoNewton_pkg;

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
 * A ball (magenta) launched from the top of a hill of height h with speed v at angle theta
 * (degrees) under uniform gravity, in metres and seconds, and the two motions it is made of.
 * In Galileo's view the red ball moves uniformly along the horizontal and the blue one moves
 * up and down the hill's side; in Newton's view the red ball goes on along the straight inertial
 * line of the launch and the blue one falls from rest. In both, the ball is where the red and
 * blue displacements add up. Ghosts keep the three balls and their velocities at every ghost
 * interval; the flight ends on the ground.
 */
public class ProjectileMotionGalileoNewton extends Model {

  public ProjectileMotionGalileoNewtonSimulation _simulation = null;
  public ProjectileMotionGalileoNewtonView _view = null;
  public ProjectileMotionGalileoNewton _model = this;

  public double h = 50.0; // launch height, m
  public double v = 20.0; // launch speed, m/s
  public double theta = 30.0; // launch angle above the horizontal, degrees
  public double g = 9.8; // m/s^2
  public double t = 0.0; // s
  public double dt = 0.05; // s per step
  public double tFlight = 0.0; // time of landing, s
  public double x = 0.0; // the ball and its velocity
  public double y = 0.0;
  public double vx = 0.0;
  public double vy = 0.0;
  public double xr = 0.0; // the red component
  public double yr = 0.0;
  public double vxr = 0.0;
  public double vyr = 0.0;
  public double xb = 0.0; // the blue component
  public double yb = 0.0;
  public double vxb = 0.0;
  public double vyb = 0.0;
  public double dtGhost = 0.5; // s between ghosts; a velocity arrow is the way covered in this time
  public int nGhost = 0;
  public double[] xg; // ghosts of the ball, the red and the blue component
  public double[] yg;
  public double[] xrg;
  public double[] yrg;
  public double[] xbg;
  public double[] ybg;
  public double[] vxg; // their velocity arrows (velocity times dtGhost)
  public double[] vyg;
  public double[] vxrg;
  public double[] vyrg;
  public double[] vxbg;
  public double[] vybg;
  public double xmin = -10.0; // the drawing's limits, so that every path of both views fits
  public double xmax = 10.0;
  public double ymin = -10.0;
  public double ymax = 10.0;
  public double ballSize = 1.0;
  public boolean galileo = true; // Galileo's view, else Newton's
  public boolean showLines = true;
  public boolean showGhosts = true;
  public boolean showVelocity = false;
  public boolean showTrace = true;
  public boolean showRed = true;
  public boolean showBlue = true;
  public boolean square = true;

  public ProjectileMotionGalileoNewton () {
    this (null, null, null, null, null, false);
  }

  public ProjectileMotionGalileoNewton (String[] _args) {
    this (null, null, null, null, _args, true);
  }

  public ProjectileMotionGalileoNewton (String _windowName, Frame _frame, URL _url, LauncherApplet _applet, String[] _args, boolean _launch) {
    ControlWindow.setKeepHidden(true);
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _formatter = NumberFormat.getInstance(); // To assure US decimal separator.
    if (_formatter instanceof DecimalFormat) { ((DecimalFormat) _formatter).getDecimalFormatSymbols().setDecimalSeparator('.'); }
    _simulation = new ProjectileMotionGalileoNewtonSimulation(this, _windowName, _frame, _url, _launch);
    _view = (ProjectileMotionGalileoNewtonView) _simulation.getView();
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

  public String _getClassEjsModel () { return _getEjsModel(); }
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView () { return _view; }
  public Simulation _getSimulation () { return _simulation; }

  public int _getPreferredStepsPerDisplay () { return 1; }

  public void _resetModel () {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    h = 50.0;
    v = 20.0;
    theta = 30.0;
    g = 9.8;
    t = 0.0;
    dt = 0.05;
    dtGhost = 0.5;
    galileo = true;
    showLines = true;
    showGhosts = true;
    showVelocity = false;
    showTrace = true;
    showRed = true;
    showBlue = true;
    square = true;
    _initialization1();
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
   * Starts a flight with the present h, v and theta: the landing time, limits that hold the
   * paths of the view shown, room for a ghost at every dtGhost up to the landing, and the first
   * ghost.
   */
  public void _initialization1 () {
    double th = theta*Math.PI/180;
    h0 = h; vx0 = v*Math.cos(th); vy0 = v*Math.sin(th);
    tFlight = (vy0+Math.sqrt(Math.max(0, vy0*vy0+2*g*h)))/g;
    double top = h+Math.max(0, vy0)*Math.max(0, vy0)/(2*g), bottom = 0;
    if (!galileo) { // the inertial line and the fall from rest go on until the landing
      top = Math.max(h, h+vy0*tFlight);
      bottom = Math.min(0, h-g*tFlight*tFlight/2);
    }
    xmin = Math.min(0, vx0*tFlight); xmax = Math.max(0, vx0*tFlight);
    double pad = 0.1*Math.max(1, Math.max(xmax-xmin, top-bottom));
    xmin -= 2*pad; xmax += pad; ymin = bottom-pad; ymax = top+pad;
    ballSize = 0.025*Math.max(xmax-xmin, ymax-ymin);
    int n = (int) Math.floor(tFlight/dtGhost)+1;
    xg = new double[n]; yg = new double[n]; xrg = new double[n]; yrg = new double[n]; xbg = new double[n]; ybg = new double[n];
    vxg = new double[n]; vyg = new double[n]; vxrg = new double[n]; vyrg = new double[n]; vxbg = new double[n]; vybg = new double[n];
    nGhost = 0;
    t = 0.0;
    _constraints1();
    _addGhost();
  }

  /** Moves on by dt, adding the ghosts passed on the way; on the ground the flight ends. */
  public void _evolution1 () {
    if (t>=tFlight) { _pause(); return; }
    t = Math.min(t+dt, tFlight);
    while (nGhost<xg.length && nGhost*dtGhost<=t+1e-9) {
      double now = t;
      t = nGhost*dtGhost;
      _constraints1();
      _addGhost();
      t = now;
    }
    _constraints1();
    if (t>=tFlight) _pause();
  }

  /** The launch of the present flight: h, v and theta take effect when the flight is initialized */
  private double h0, vx0, vy0;

  /** The ball and its two components at time t, for the chosen view. */
  public void _constraints1 () {
    x = vx0*t; vx = vx0;
    y = h0+vy0*t-g*t*t/2; vy = vy0-g*t;
    if (galileo) { // uniform horizontal motion, and the up-and-down motion
      xr = x; yr = h0; vxr = vx; vyr = 0;
      xb = 0; yb = y; vxb = 0; vyb = vy;
    } else { // the inertial straight line, and the fall from rest
      xr = x; yr = h0+vy0*t; vxr = vx; vyr = vy0;
      xb = 0; yb = h0-g*t*t/2; vxb = 0; vyb = -g*t;
    }
  }

  private void _addGhost () {
    int i = nGhost++;
    xg[i] = x; yg[i] = y; xrg[i] = xr; yrg[i] = yr; xbg[i] = xb; ybg[i] = yb;
    vxg[i] = vx*dtGhost; vyg[i] = vy*dtGhost; vxrg[i] = vxr*dtGhost; vyrg[i] = vyr*dtGhost; vxbg[i] = vxb*dtGhost; vybg[i] = vyb*dtGhost;
  }

  /** The line from each component's ghost to the ball's ghost at the same time */
  private double[] _toBall (double[] ball, double[] part) {
    double[] d = new double[nGhost];
    for (int i=0; i<nGhost; i++) d[i] = ball[i]-part[i];
    return d;
  }

  public double[] _method_for_redLines_sizeX () { return _toBall(xg, xrg); }
  public double[] _method_for_redLines_sizeY () { return _toBall(yg, yrg); }
  public double[] _method_for_blueLines_sizeX () { return _toBall(xg, xbg); }
  public double[] _method_for_blueLines_sizeY () { return _toBall(yg, ybg); }

  public double _method_for_hill_x () { return xmin/2; }
  public double _method_for_hill_y () { return h0/2; }
  public double _method_for_hill_sizeX () { return -xmin; }
  public double _method_for_hill_sizeY () { return h0; }
  public double _method_for_ground_x () { return (xmin+xmax)/2; }
  public double _method_for_ground_y () { return ymin/2; }
  public double _method_for_ground_sizeX () { return xmax-xmin; }
  public double _method_for_ground_sizeY () { return -ymin; }
  public double _method_for_redArrow_sizeX () { return x-xr; }
  public double _method_for_redArrow_sizeY () { return y-yr; }
  public double _method_for_blueArrow_sizeX () { return x-xb; }
  public double _method_for_blueArrow_sizeY () { return y-yb; }
  public double _method_for_velocityArrow_sizeX () { return vx*dtGhost; }
  public double _method_for_velocityArrow_sizeY () { return vy*dtGhost; }
  public double _method_for_redVelocity_sizeX () { return vxr*dtGhost; }
  public double _method_for_redVelocity_sizeY () { return vyr*dtGhost; }
  public double _method_for_blueVelocity_sizeX () { return vxb*dtGhost; }
  public double _method_for_blueVelocity_sizeY () { return vyb*dtGhost; }
  public boolean _method_for_redGhosts_visible () { return showGhosts && showRed; }
  public boolean _method_for_blueGhosts_visible () { return showGhosts && showBlue; }
  public boolean _method_for_btrace_visible () { return showTrace && showBlue; }
  public boolean _method_for_rtrace_visible () { return showTrace && showRed; }

  public void _method_for_playPauseButton_actionOn () { _play(); }
  public void _method_for_playPauseButton_actionOff () { _pause(); }
  public void _method_for_stepButton_action () { _step(); }

  public void _method_for_clearTraces_action () { _view.resetTraces(); }

  public void _method_for_initButton_action () {
    _initialize();
    _view.resetTraces();
  }

  /** A change of view starts the flight again, so that every ghost belongs to the view shown. */
  public void _method_for_galileoButton_action () {
    galileo = true;
    _method_for_initButton_action();
  }

  public void _method_for_newtonButton_action () {
    galileo = false;
    _method_for_initButton_action();
  }

  // -------------------------------------------
  // Main: creation of simulation and initValues
  // -------------------------------------------

  static {
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  public static String _getModelDirectory () { return "users/berry/timberlake/astronomy/"; }

  public static Dimension _getEjsAppletDimension () { return new Dimension(703,682); }

  public static Set<String> _getEjsResources () {
    Set<String> _resources = new HashSet<String>();
    _resources.add("/users/berry/timberlake/astronomy/ProjectileMotionGalileoNewton/ProjectileMotionGalileoNewton.html");
    return _resources;
  }

  public static String _getEjsModel () { return "/users/berry/timberlake/astronomy/ProjectileMotionGalileoNewton.xml"; }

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

    _addHtmlPageInfo("projectileDescription","_default_","projectileDescription","/users/berry/timberlake/astronomy/ProjectileMotionGalileoNewton/ProjectileMotionGalileoNewton.html");
    return true;
  }

  public static void main (String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new ProjectileMotionGalileoNewton(_args);
  }

  public static JComponent getModelPane (String[] _args, JFrame _container) {
    if (!_common_initialization(_args)) return null;
    ProjectileMotionGalileoNewton model = new ProjectileMotionGalileoNewton("projectileFrame", _container, null, null, _args, true);
    return (JComponent) model._getView().getComponent("projectileFrame");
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
