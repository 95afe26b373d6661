/*
 * Computes a Ptolemaic or Tychonic model of one planet and the Sun as seen from the origin, where
 * the Earth sits, and feeds the drawing panels through the _method_for_ hooks. The EJS Simulation
 * built in the constructor drives the cycle: _resetModel loads the Venus Ptolemaic values,
 * _stepModel only advances t, and _updateModel recomputes every derived position from t and the
 * parameters in _constraints1. The button handlers change parameters through setPtolemaic or
 * setTychonic and clear the traces. The view getters read the shared public fields, chiefly scale,
 * which sizes the orbit panel and its markers.
 */
package users.berry.timberlake.astronomy.InferiorPtolemaic_pkg;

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

/**
 * Ptolemaic model of an inferior planet (Mercury or Venus). The planet rides an epicycle of radius
 * rE turning at wE; the epicycle centre moves on a deferent of radius rD centred at (xCPO, 0),
 * uniformly at wD as seen from the equant at (2 xCPO, 0). The planet's group is turned by the
 * longitude of apogee lonP. The Sun moves uniformly at wS on a circle of radius rs centred at
 * (xCSO, yCSO). The Tychonic choices put the planet on a circle (the epicycle) round the Sun,
 * which is carried round the Earth by the deferent.
 */
public class InferiorPtolemaic extends Model  {
  public InferiorPtolemaicSimulation _simulation = null;
  public InferiorPtolemaicView _view = null;
  public InferiorPtolemaic _model = this;
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Registers a help page per class and locale; an unknown locale name adds nothing, though the
   * class still gets an empty set.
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
   * Returns the page whose locale equals currentLocale; failing that, a default-locale page met in
   * the set, or null if there is none.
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
    return "/users/berry/timberlake/astronomy/InferiorPtolemaic.xml";
  }

  public static String _getModelDirectory () {
    return "users/berry/timberlake/astronomy/";
  }

  public static Dimension _getEjsAppletDimension () {
    return new Dimension (553, 538);
  }

  public static Set<String> _getEjsResources () {
    Set<String> tempResources = new HashSet<String>();
    tempResources.add("/users/berry/timberlake/astronomy/InferiorPtolemaic/InferiorPtolemaic.html");
    tempResources.add("/users/berry/timberlake/astronomy/InferiorPtolemaic/ZodiacPlane.jpg");
    tempResources.add("/users/berry/timberlake/astronomy/InferiorPtolemaic/Zodiac.jpg");
    return tempResources;
  }

  static {
    // Runs at class load, so the map exists before _common_initialization registers the help page.
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  /**
   * Parses "-_lookAndFeel name", which consumes the next argument, and the two decoration flags,
   * where the last flag given wins; the look and feel is applied only when a name was given.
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
    try {
      // Each system property probe has its own try, so a failure in one does not skip the others.
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception e2) {}
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
        path_set=true;
      }
    }
    catch (Exception e) {path_set=false;}
    try {
      // A missing or non-integer "screen" property makes parseInt throw, and the default screen is
      // left as it was.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception e) {}
    // Sets the library path when the osp_ejs branch did not.
    if (!path_set) Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");

    _addHtmlPageInfo("InferiorPtolemaic", "_default_", "InferiorPtolemaic", "/users/berry/timberlake/astronomy/InferiorPtolemaic/InferiorPtolemaic.html");

    return true;
  }

  public static void main (String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    InferiorPtolemaic model = new InferiorPtolemaic (args);
  }

  public static JComponent getModelPane (String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    // Builds the model with autoplay inside the caller's frame and hands back its "orbitFrame"
    // component for embedding.
    InferiorPtolemaic model = new InferiorPtolemaic ("orbitFrame",frame,null,null,args,true);
    return (JComponent) model._getView().getComponent("orbitFrame");
  }

  public InferiorPtolemaic () {
    this (null, null, null, null, null, false);
  }

  public InferiorPtolemaic (String[] args) {
    this (null, null, null, null, args, true);
  }

  public InferiorPtolemaic (String windowName, Frame frame, URL codeBase, LauncherApplet applet, String[] args, boolean autoplay) {
    // Keeps control windows hidden while the simulation and view are built; the last line of the
    // constructor lifts this.
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
    // The simulation creates the view, so _view can be read only after this, and arguments are
    // processed once both exist.
    _simulation = new InferiorPtolemaicSimulation (this, windowName, frame, codeBase, autoplay);
    _view = (InferiorPtolemaicView) _simulation.getView();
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
   * Restores the Venus Ptolemaic state, the same values as the field initializers and the Venus
   * button; derived fields are left to _constraints1.
   */
  public void _resetModel () {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;

     // Initializations (Venus, Ptolemaic)
    rE = 35.9;
    rD = 50.0;
    wD = 1.0;
    t = 0.0;
    dt = 0.05;
    eccP = 1.05;
    wE = 1.626;
    lonAp = 55.0;
    wS = 1.0;
    rs = 100.0;
    eccS = 4.17;
    lonS = 65.5;
    userDef = false;
    trace = true;
    simple = true;
    link = true;
    showZodiac = true;
    showLines = true;
    showPoints = true;
    showEquant = true;
    showDeferent = true;
    showEpicycle = true;
    showSkyView = true;
    showSunOrbit = true;
    showZodiacSV = true;
    planetColor = Color.WHITE;
    tycho = false;
  }

  public void _initializeSolvers () {
  }

  public void _initializeModel () {
    __shouldBreak = false;
    _initializeSolvers ();
  }

  public void _automaticResetSolvers () {
  }

  public void _resetSolvers () {
  }

  public void _stepModel () {
    __shouldBreak = false;
    // Stepping only advances t; positions change when _updateModel runs _constraints1.
    if (_isEnabled_evolution1) _evolution1 ();   if (__shouldBreak) return;
  }

  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1 ();   if (__shouldBreak) return;
  }

  public void _freeMemory () {
    getSimulation().setEnded();
    System.gc();
  }

  /**
   * "Evol Page" gates the time step and "FixRel Page" the position update; any other name changes
   * nothing and prints a warning.
   */
  public void _setPageEnabled (String _pageName, boolean _isEnabled) {
    boolean _auxEnabled_0 = false;
    if (("Evol Page").equals(_pageName)) { _auxEnabled_0 = true; _isEnabled_evolution1 = _isEnabled; }
    if (("FixRel Page").equals(_pageName)) { _auxEnabled_0 = true; _isEnabled_constraints1 = _isEnabled; }
    if (! _auxEnabled_0) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

    /* define variables */
public double  rE = 35.9;
public double  rD = 50.0;
public double  wD = 1.0;
public double  t = 0.0;
public double  dt = 0.05;
/**
 * Planet's longitude in the sky view, in radians, in (-π, π].
 */
public double  theta;
/**
 * Distance from the Earth at the origin to the planet.
 */
public double  dist;
/**
 * Offset of the deferent centre along x; the equant lies twice as far, at (2 eccP, 0).
 */
public double  eccP = 1.05;
public double  k;
public double  ang;
public double  x;
public double  y;
/**
 * Point at distance rD from the equant along the epicycle centre's direction, drawn on the equant
 * circle.
 */
public double  xQ;
public double  yQ;
/**
 * Epicycle centre on the deferent.
 */
public double  xD;
public double  yD;
public double  wE = 1.626;
/**
 * lonAp in radians.
 */
public double  lonP;
public double  lonAp = 55.0;
/**
 * Deferent centre x: eccP, or 0 in simple mode.
 */
public double  xCPO;
public double  wS = 1.0;
public double  rs = 100.0;
public double  xs;
public double  ys;
public double  thetaS;
public double  eccS = 4.17;
public double  lonS = 65.5;
/**
 * Centre of the Sun's circle, eccS from the origin toward longitude lonS, or the origin in simple
 * mode.
 */
public double  xCSO;
public double  yCSO;
public boolean  sunFront;
public double  distS;
public boolean  userDef = false;
public boolean  trace = true;
/**
 * Drops the eccentric, the equant and the Sun's offset, and hides their controls and markers.
 */
public boolean  simple = true;
/**
 * While true, the deferent speed wD is held equal to the Sun's speed wS.
 */
public boolean  link = true;
public boolean  showZodiac = true;
public boolean  showLines = true;
public boolean  showPoints = true;
public boolean  showEquant = true;
public boolean  showDeferent = true;
public boolean  showEpicycle = true;
public boolean  showSkyView = true;
public boolean  showSunOrbit = true;
public boolean  showZodiacSV = true;
/**
 * Half-width of the orbit drawing before the 1.1 margin; markers are sized from it.
 */
public double  scale;
public Color  planetColor = Color.WHITE;
/**
 * Tychonic mode, entered only through setTychonic.
 */
public boolean  tycho = false;

  /**
   * Only time advances here; every position follows from t in _constraints1, so a changed
   * parameter shows at once, also while paused.
   */
  public void _evolution1 () {
    t = t + dt;
  }

  /**
   * The order matters: wD, lonP and the centres are fixed first, since every position below uses
   * them.
   */
  public void _constraints1 () {
    if (link) wD = wS;
    lonP = lonAp*PI/180;
    // The simplified orbits (and every Tychonic one) have no eccentric and no equant.
    xCPO = simple ? 0 : eccP;
    xCSO = simple ? 0 : eccS*cos(lonS*PI/180);
    yCSO = simple ? 0 : eccS*sin(lonS*PI/180);
    // Sun: uniform motion on its circle, starting at longitude 0.
    xs = xCSO + rs*cos(wS*t);
    ys = yCSO + rs*sin(wS*t);
    // Epicycle centre: seen from the equant (2 xCPO, 0) it turns uniformly; phi is measured in the
    // planet group's frame, which is turned by lonP.
    double phi = wD*t - lonP;
    // Reduces phi into [0, 2π): for phi = -1, phi/(2π) ≈ -0.159 floors to -1, giving 0.841·2π ≈
    // 5.283.
    ang = (phi/(2*PI) - floor(phi/(2*PI)))*2*PI;
    if ((ang >= PI/2) && (ang <= 3*PI/2)) k = -1;
    else k = 1;
    // Distance s from the equant along the direction phi to the deferent (centre (xCPO,0), radius rD).
    double s = -xCPO*cos(phi) + sqrt(max(0, rD*rD - xCPO*xCPO*sin(phi)*sin(phi)));
    xD = 2*xCPO + s*cos(phi);
    yD = s*sin(phi);
    xQ = 2*xCPO + rD*cos(phi);
    yQ = rD*sin(phi);
    // Planet on the epicycle, turning at wE from the fixed direction of longitude 0.
    x = xD + rE*cos(wE*t - lonP);
    y = yD + rE*sin(wE*t - lonP);
    // Longitudes in the sky view, as in the sibling models: atan2(dx, dy), in (-pi, pi].
    double X = x*cos(lonP) - y*sin(lonP);
    double Y = x*sin(lonP) + y*cos(lonP);
    // Arguments swapped on purpose: the angle runs from the +Y axis toward +X, so (X, Y) = (0, 1)
    // gives 0 and (1, 0) gives π/2.
    theta = atan2(X, Y);
    thetaS = atan2(xs, ys);
    dist = sqrt(x*x + y*y);
    distS = sqrt(xs*xs + ys*ys);
    // The Sun is drawn in front of the planet when the planet lies beyond it.
    sunFront = dist > distS;
    // Covers the Sun's circle and the planet's farthest reach; for Venus max(104.17, 2.1 + 50 +
    // 35.9 = 88.0) = 104.17, for Tychonic Saturn 100 + 953.7 = 1053.7.
    scale = max(rs + eccS, 2*abs(eccP) + rD + rE);
  }

  /**
   * Sets the planet's parameters; the Ptolemaic values are scaled to a deferent radius of 50.
   */
  public void setPtolemaic (double epicycle, double epicycleSpeed, double ecc, double apogee, Color color) {
    // Leaves simple as it is, so the new planet keeps the current simple or full mode; link makes
    // the next update set wD = wS.
    tycho = false;
    userDef = false;
    rD = 50.0;
    rE = epicycle;
    wE = epicycleSpeed;
    eccP = ecc;
    lonAp = apogee;
    link = true;
    planetColor = color;
    _view.resetTraces();
  }

  /**
   * Tychonic orbit: the deferent carries the Sun round the Earth and the planet circles the Sun
   * on the epicycle (radius a in units of the Sun's orbit, period P in years).
   */
  public void setTychonic (double a, double P, Color color) {
    // With simple mode, rD = rs and wD = wS, the epicycle centre coincides with the Sun at every
    // t. For Venus rE = 0.723·100 = 72.3 and wE = 1/0.6152 ≈ 1.626, the Ptolemaic Venus epicycle
    // speed.
    tycho = true;
    userDef = false;
    simple = true;
    link = true;
    wD = wS;
    rD = rs;
    eccP = 0.0;
    lonAp = 0.0;
    rE = a*rs;
    wE = wS/P;
    planetColor = color;
    _view.resetTraces();
  }

public void _method_for_mercuryButton_actionon () {
  // Epicycle radius in units of a deferent of 50, speed, eccentricity and apogee longitude in
  // degrees.
  setPtolemaic(18.75, 4.152, 2.5, 190.0, Color.LIGHT_GRAY);
}

public void _method_for_venusButton_actionon () {
  setPtolemaic(35.9, 1.626, 1.05, 55.0, Color.WHITE);
}

/**
 * Keeps the present values so the user edits them from there.
 */
public void _method_for_userDefButton_action () {
  userDef = true;
  tycho = false;
  _view.resetTraces();
}

public void _method_for_tychoMercuryButton_action () {
  setTychonic(0.387, 0.2408, Color.LIGHT_GRAY);
}

public void _method_for_tychoVenusButton_action () {
  setTychonic(0.723, 0.6152, Color.WHITE);
}

public void _method_for_tychoMarsButton_action () {
  setTychonic(1.524, 1.881, Color.RED);
}

public void _method_for_tychoJupiterButton_action () {
  // Jupiter gives rE = 520.3, far beyond the deferent, and wE = 1/11.86 ≈ 0.0843.
  setTychonic(5.203, 11.86, Color.PINK);
}

public void _method_for_tychoSaturnButton_action () {
  setTychonic(9.537, 29.46, Color.YELLOW);
}

public void _method_for_playPauseButton_actionOn () {
  _play();
}

public void _method_for_playPauseButton_actionOff () {
  _pause();
}

public void _method_for_stepButton_action () {
  _step();
}

public void _method_for_resetButton2_action () {
  _reset();
}

public void _method_for_clearTraceButton_action () {
  _view.resetTraces();
}

/**
 * Disabled in Tychonic mode, which requires simple to stay true.
 */
public boolean _method_for_simpleOrbitCheckbox_enabled () {
  return !tycho;
}

public void _method_for_simpleOrbitCheckbox_action () {
  // Recomputes positions at once, so the change shows while paused.
  _updateModel();
}

public void _method_for_simpleOrbitCheckbox_actionon () {
  _view.resetTraces();
}

/**
 * The orbit panel is a square of half-width 1.1·scale centred on the Earth.
 */
public double _method_for_orbitDrawingPanel_minimumX () {
  return -1.1*scale;
}

public double _method_for_orbitDrawingPanel_maximumX () {
  return 1.1*scale;
}

public double _method_for_orbitDrawingPanel_minimumY () {
  return -1.1*scale;
}

public double _method_for_orbitDrawingPanel_maximumY () {
  return 1.1*scale;
}

/**
 * The zodiac image spans the whole orbit panel.
 */
public double _method_for_zodiacPlane_sizeX () {
  return 2.2*scale;
}

public double _method_for_zodiacPlane_sizeY () {
  return 2.2*scale;
}

public double _method_for_orbitSun_sizeX () {
  return 2*rs;
}

public double _method_for_orbitSun_sizeY () {
  return 2*rs;
}

/**
 * Radius line from the centre of the Sun's circle to the Sun.
 */
public double _method_for_lineSun_sizeX () {
  return xs - xCSO;
}

public double _method_for_lineSun_sizeY () {
  return ys - yCSO;
}

public double _method_for_diskSun_sizeX () {
  return 0.06*scale;
}

public double _method_for_diskSun_sizeY () {
  return 0.06*scale;
}

public double _method_for_sunPoint_sizeX () {
  return 0.02*scale;
}

public double _method_for_sunPoint_sizeY () {
  return 0.02*scale;
}

/**
 * The equant sits at twice the deferent centre's offset.
 */
public double _method_for_circleEquant_x () {
  return 2*xCPO;
}

/**
 * The equant circle has the deferent's radius but is centred on the equant; it carries the points
 * (xQ, yQ).
 */
public double _method_for_circleEquant_sizeX () {
  return 2*rD;
}

public double _method_for_circleEquant_sizeY () {
  return 2*rD;
}

public boolean _method_for_circleEquant_visible () {
  return showEquant && !simple;
}

public double _method_for_circleDeferent_sizeX () {
  return 2*rD;
}

public double _method_for_circleDeferent_sizeY () {
  return 2*rD;
}

public double _method_for_circleEpicycle_sizeX () {
  return 2*rE;
}

public double _method_for_circleEpicycle_sizeY () {
  return 2*rE;
}

/**
 * From the deferent centre (xCPO, 0) to the epicycle centre.
 */
public double _method_for_lineDeferent_sizeX () {
  return xD - xCPO;
}

public double _method_for_lineEquant_x () {
  return 2*xCPO;
}

/**
 * From the equant to its point on the equant circle.
 */
public double _method_for_lineEquant_sizeX () {
  return xQ - 2*xCPO;
}

public boolean _method_for_lineEquant_visible () {
  return showLines && !simple;
}

public double _method_for_lineEpicycle_sizeX () {
  return x - xD;
}

public double _method_for_lineEpicycle_sizeY () {
  return y - yD;
}

public double _method_for_equantPoint_x () {
  return 2*xCPO;
}

public double _method_for_equantPoint_sizeX () {
  return 0.02*scale;
}

public double _method_for_equantPoint_sizeY () {
  return 0.02*scale;
}

public boolean _method_for_equantPoint_visible () {
  return showPoints && !simple;
}

public double _method_for_eccentricPoint_sizeX () {
  return 0.02*scale;
}

public double _method_for_eccentricPoint_sizeY () {
  return 0.02*scale;
}

public boolean _method_for_eccentricPoint_visible () {
  return showPoints && !simple;
}

/**
 * Marker sizes scale with scale so they keep the same size on screen when the drawing grows, as
 * for the Tychonic outer planets.
 */
public double _method_for_deferentPoint_sizeX () {
  return 0.02*scale;
}

public double _method_for_deferentPoint_sizeY () {
  return 0.02*scale;
}

public double _method_for_diskPlanet_sizeX () {
  return 0.04*scale;
}

public double _method_for_diskPlanet_sizeY () {
  return 0.04*scale;
}

public double _method_for_diskEarth_sizeX () {
  return 0.05*scale;
}

public double _method_for_diskEarth_sizeY () {
  return 0.05*scale;
}

/**
 * Matches the (-π, π] range of theta and thetaS.
 */
public double _method_for_skyViewDrawingPanel_minimumX () {
  return -PI;
}

public double _method_for_skyViewDrawingPanel_maximumX () {
  return PI;
}

public double _method_for_zodiacBackground_sizeX () {
  return 2*PI;
}

/**
 * The planet looks larger when nearer the Earth.
 */
public double _method_for_planetSV_sizex () {
  return 0.03*(rD + rE)/dist;
}

/**
 * At dist = rD + rE the size is 0.03; for Venus at its nearest, dist ≈ 50 - 35.9 = 14.1, it grows
 * to about 0.18.
 */
public double _method_for_planetSV_sizey () {
  return 0.03*(rD + rE)/dist;
}

/**
 * Hidden in Tychonic mode, where wD is tied to the Sun's speed.
 */
public boolean _method_for_defSpeedPanel_visible () {
  return !tycho;
}

/**
 * Only editable while wD is not linked to wS.
 */
public boolean _method_for_defSpeedValue_editable () {
  return !link;
}

/**
 * A changed parameter makes the old trace misleading, so each edit clears it.
 */
public void _method_for_defSizeValue_action () {
  _view.resetTraces();
}

public void _method_for_defSpeedValue_action () {
  _view.resetTraces();
}

public void _method_for_epiSizeValue_action () {
  _view.resetTraces();
}

public void _method_for_epiSpeedValue_action () {
  _view.resetTraces();
}

public void _method_for_eccValue_action () {
  _view.resetTraces();
}

/**
 * Eccentricity and apogee longitude have no effect in simple mode.
 */
public boolean _method_for_eccPanel_visible () {
  return !simple;
}

public boolean _method_for_lonApPanel_visible () {
  return !simple;
}

public void _method_for_linkCheckBox_action () {
  // Applies the link at once instead of waiting for the next update.
  if (link) wD = wS;
  _view.resetTraces();
}

}
