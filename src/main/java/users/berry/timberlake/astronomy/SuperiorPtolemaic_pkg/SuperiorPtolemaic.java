/*
 * Builds and drives a Ptolemaic orbit model for an EJS simulation of a superior planet. The static
 * helpers register the HTML page and set up the runtime. The constructor then creates a
 * SuperiorPtolemaicSimulation, whose view resets this model and builds the windows. On each step,
 * _evolution1 advances t, and _constraints1 recomputes every position, longitude and distance from
 * t and the parameters. The view reads these public fields, and it calls the many _method_for_
 * methods on each update to place, size and show its elements. Positions must therefore be
 * recomputed by _constraints1 before the view reads them.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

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
 * Ptolemaic model of a superior planet (Mars, Jupiter or Saturn). The planet rides an epicycle of
 * radius rE turning at wE; the epicycle centre moves on a deferent of radius rD centred at
 * (xCPO, 0), uniformly at wD as seen from the equant at (2 xCPO, 0). The planet's group is turned
 * by the longitude of apogee lonP. The Sun moves uniformly at wS on a circle of radius rs (the unit
 * of length) centred at (xCSO, yCSO). Linked to the Sun, the epicycle turns with it, so the line
 * from the epicycle centre to the planet stays parallel to the line from the Sun's circle's centre
 * to the Sun, and the planet is retrograde at opposition.
 */
public class SuperiorPtolemaic extends Model  {
  public SuperiorPtolemaicSimulation _simulation = null;
  public SuperiorPtolemaicView _view = null;
  public SuperiorPtolemaic _model = this;
  /**
   * Maps a class name to its page entries, one per locale. The static block creates it before any
   * _addHtmlPageInfo call.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * The set for a class is created on first use. A locale name that getLocaleItem does not resolve
   * adds nothing, though the empty set stays registered.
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
   * Returns an exact locale match as soon as it is found. Otherwise it returns the default-locale
   * entry, or the last default seen if there are several. Returns null when the class has no
   * entries or no default.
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
    return "/users/berry/timberlake/astronomy/SuperiorPtolemaic.xml";
  }

  public static String _getModelDirectory () {
    return "users/berry/timberlake/astronomy/";
  }

  public static Dimension _getEjsAppletDimension () {
    return new Dimension (510, 525);
  }

  /**
   * A fresh set is built on each call, so a caller that changes it does not affect later callers.
   */
  public static Set<String> _getEjsResources () {
    Set<String> tempResources = new HashSet<String>();
    tempResources.add("/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.html");
    tempResources.add("/users/berry/timberlake/astronomy/SuperiorPtolemaic/ZodiacPlane.jpg");
    tempResources.add("/users/berry/timberlake/astronomy/SuperiorPtolemaic/Zodiac.jpg");
    return tempResources;
  }

  static {
    __translatorUtil = new TranslatorUtil();
    // Must exist before _common_initialization registers the default page.
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  /**
   * Reads launcher flags from args, applies look and feel, sets resource and library paths, and
   * registers the default HTML page.
   */
  public static boolean _common_initialization (String[] args) {
    String lookandfeel = null;
    boolean decorated = true;
    if (args!=null) {
      for (int i=0; i<args.length; i++) {
        // "-_lookAndFeel" consumes the following argument through ++i. When it is the last
        // argument it is ignored.
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookandfeel = args[++i];
        else if (args[i].equals("-_decorateWindows")) decorated = true;
        else if (args[i].equals("-_doNotDecorateWindows")) decorated = false;
      }
    }
    // The decoration flag takes effect only together with a look-and-feel name.
    if (lookandfeel != null) OSPRuntime.setLookAndFeel(decorated, lookandfeel);

    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // Records whether the library path was set inside the try, so the fallback below sets it only
    // when that did not happen or threw.
    boolean path_set = false;
    try {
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
      // With no "screen" property, parseInt receives null and throws, the exception is swallowed,
      // and the default screen stays.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception e) {}
    if (!path_set) Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");

    // Registers the page under the default locale, so _getHtmlPageClassInfo falls back to it for
    // any locale.
    _addHtmlPageInfo("SuperiorPtolemaic", "_default_", "SuperiorPtolemaic", "/users/berry/timberlake/astronomy/SuperiorPtolemaic/SuperiorPtolemaic.html");

    return true;
  }

  public static void main (String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    // The args constructor passes autoplayFirst as true.
    SuperiorPtolemaic model = new SuperiorPtolemaic (args);
  }

  public static JComponent getModelPane (String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    // Embeds the model in the caller's frame and returns the orbitFrame element as the pane.
    SuperiorPtolemaic model = new SuperiorPtolemaic ("orbitFrame",frame,null,null,args,true);
    return (JComponent) model._getView().getComponent("orbitFrame");
  }

  public SuperiorPtolemaic () {
    this (null, null, null, null, null, false);
  }

  public SuperiorPtolemaic (String[] args) {
    this (null, null, null, null, args, true);
  }

  /**
   * Windows are kept hidden while the simulation and view are built, and shown again at the end.
   */
  public SuperiorPtolemaic (String windowName, Frame frame, URL codeBase, LauncherApplet applet, String[] args, boolean autoplayFirst) {
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
    // Building the simulation creates the view, whose constructor links itself as _view and calls
    // _resetModel.
    _simulation = new SuperiorPtolemaicSimulation (this, windowName, frame, codeBase, autoplayFirst);
    _view = (SuperiorPtolemaicView) _simulation.getView();
    // Arguments are processed only after the view exists.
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
   * Restores the Mars parameters and re-enables both pages. Derived fields such as x, y and scale
   * keep their old values until _constraints1 runs again.
   */
  public void _resetModel () {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;

     // Initializations (Mars)
    rE = 1.0;
    // These match the values _method_for_marsButton_actionon passes to setPtolemaic.
    rD = 1.519;
    wD = 0.532;
    t = 0.0;
    dt = 0.05;
    eccP = 0.152;
    wE = 1.0;
    lonAp = 115.5;
    wS = 1.0;
    // rs is the unit of length, and every other radius is a multiple of it.
    rs = 1.0;
    eccS = 0.0417;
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
    planetColor = Color.RED;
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
    // The evolution page runs only while enabled through _setPageEnabled("Evol Page", ...).
    if (_isEnabled_evolution1) _evolution1 ();   if (__shouldBreak) return;
  }

  public void _updateModel () {
    __shouldBreak = false;
    // The fixed-relation page runs only while enabled through _setPageEnabled("FixRel Page", ...).
    if (_isEnabled_constraints1) _constraints1 ();   if (__shouldBreak) return;
  }

  public void _freeMemory () {
    getSimulation().setEnded();
    System.gc();
  }

  /**
   * Page names are matched exactly. A name matching neither page only prints a warning.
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
public double  rE = 1.0;
public double  rD = 1.519;
public double  wD = 0.532;
public double  t = 0.0;
public double  dt = 0.05;
public double  theta;
public double  dist;
public double  eccP = 0.152;
/**
 * Set to -1 when ang lies in [pi/2, 3pi/2] and to 1 otherwise.
 */
public double  k;
public double  ang;
public double  x;
public double  y;
public double  xQ;
public double  yQ;
public double  xD;
public double  yD;
public double  wE = 1.0;
/**
 * lonAp converted to radians in _constraints1. The view rotates planetGroup by it.
 */
public double  lonP;
public double  lonAp = 115.5;
/**
 * Offset of the deferent centre along the rotated x axis. The equant sits at twice this value.
 */
public double  xCPO;
public double  wS = 1.0;
public double  rs = 1.0;
public double  xs;
public double  ys;
public double  thetaS;
public double  eccS = 0.0417;
public double  lonS = 65.5;
public double  xCSO;
public double  yCSO;
public boolean  sunFront;
public double  distS;
public boolean  userDef = false;
public boolean  trace = true;
public boolean  simple = true;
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
 * Half-width of the orbit panel before its 1.1 margin.
 */
public double  scale;
public Color  planetColor = Color.RED;

  /**
   * Only time advances here; every position follows from t in _constraints1, so a changed
   * parameter shows at once, also while paused.
   */
  public void _evolution1 () {
    // dt of zero freezes the motion. The slider limits dt to 0 to 0.2.
    t = t + dt;
  }

  public void _constraints1 () {
    // Linking comes first so the planet position below uses the updated wE.
    if (link) wE = wS;
    lonP = lonAp*PI/180;
    // The simplified orbits have no eccentric and no equant.
    xCPO = simple ? 0 : eccP;
    xCSO = simple ? 0 : eccS*cos(lonS*PI/180);
    yCSO = simple ? 0 : eccS*sin(lonS*PI/180);
    // Sun: uniform motion on its circle, starting at longitude 0.
    xs = xCSO + rs*cos(wS*t);
    ys = yCSO + rs*sin(wS*t);
    // Epicycle centre: seen from the equant (2 xCPO, 0) it turns uniformly; phi is measured in the
    // planet group's frame, which is turned by lonP.
    double phi = wD*t - lonP;
    // Wraps phi into [0, 2pi). For Mars at t = 0, phi = -2.016, phi/2pi = -0.321, floor = -1, so
    // ang = 0.679 * 2pi = 4.267. That lies between pi/2 and 3pi/2, so k = -1.
    ang = (phi/(2*PI) - floor(phi/(2*PI)))*2*PI;
    if ((ang >= PI/2) && (ang <= 3*PI/2)) k = -1;
    else k = 1;
    // Distance s from the equant along the direction phi to the deferent (centre (xCPO,0), radius rD).
    double s = -xCPO*cos(phi) + sqrt(max(0, rD*rD - xCPO*xCPO*sin(phi)*sin(phi)));
    xD = 2*xCPO + s*cos(phi);
    yD = s*sin(phi);
    // Point at radius rD from the equant in the same direction, used for the equant line.
    xQ = 2*xCPO + rD*cos(phi);
    yQ = rD*sin(phi);
    // Planet on the epicycle, turning at wE from the fixed direction of longitude 0: with wE = wS
    // it points the way the Sun does from its circle's centre.
    x = xD + rE*cos(wE*t - lonP);
    y = yD + rE*sin(wE*t - lonP);
    // Longitudes in the sky view, as in the sibling models: atan2(dx, dy), in (-pi, pi].
    double X = x*cos(lonP) - y*sin(lonP);
    double Y = x*sin(lonP) + y*cos(lonP);
    theta = atan2(X, Y);
    // The Sun is not rotated by lonP, so its coordinates are used directly.
    thetaS = atan2(xs, ys);
    // The rotation preserves length, so the rotated x and y give the true distance from Earth at
    // the origin.
    dist = sqrt(x*x + y*y);
    distS = sqrt(xs*xs + ys*ys);
    // The Sun is drawn in front of the planet when the planet lies beyond it.
    sunFront = dist > distS;
    // Mars with defaults: max(1.0417, 0.304 + 1.519 + 1) = 2.823. eccS and eccP count even in
    // simple mode.
    scale = max(rs + eccS, 2*abs(eccP) + rD + rE);
  }

  /**
   * Sets the planet's parameters. Lengths are in units of the Sun's orbit, so the epicycle has
   * radius 1 (Ptolemy's ratios of epicycle, eccentricity and deferent); the deferent turns at the
   * planet's mean motion (wD, Sun's is 1) and the epicycle with the Sun.
   */
  public void setPtolemaic (double deferent, double deferentSpeed, double ecc, double apogee, Color color) {
    // Clearing userDef hides the parameter frame. The epicycle radius is tied to rs, and the trace
    // is cleared so the old planet's path does not mix with the new one.
    userDef = false;
    rD = deferent;
    wD = deferentSpeed;
    rE = rs;
    wE = wS;
    eccP = ecc;
    lonAp = apogee;
    link = true;
    planetColor = color;
    _view.resetTraces();
  }

public void _method_for_marsButton_actionon () {
  setPtolemaic(1.519, 0.532, 0.152, 115.5, Color.RED);
}

public void _method_for_jupiterButton_actionon () {
  setPtolemaic(5.217, 0.0843, 0.239, 161.0, Color.PINK);
}

public void _method_for_saturnButton_actionon () {
  setPtolemaic(9.231, 0.0339, 0.526, 233.0, Color.YELLOW);
}

/**
 * Keeps the current parameters and opens the parameter frame for editing.
 */
public void _method_for_userDefButton_action () {
  userDef = true;
  _view.resetTraces();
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

public void _method_for_simpleOrbitCheckbox_action () {
  _view.resetTraces();
}

/**
 * For Mars scale = 2.823, so the panel spans -3.105 to 3.105 on both axes.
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
 * The background image is 2.2 scale wide, the same width as the panel, so it fills the view.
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
 * Segment offset from the Sun circle's centre to the Sun.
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
 * The equant lies at twice the eccentric offset from Earth.
 */
public double _method_for_circleEquant_x () {
  return 2*xCPO;
}

public double _method_for_circleEquant_sizeX () {
  return 2*rD;
}

public double _method_for_circleEquant_sizeY () {
  return 2*rD;
}

/**
 * In simple mode xCPO is 0, so the equant circle would coincide with the deferent and is hidden.
 */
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
 * The offset carries the segment from the eccentric (xCPO, 0) to the epicycle centre.
 */
public double _method_for_lineDeferent_sizeX () {
  return xD - xCPO;
}

public double _method_for_lineEquant_x () {
  return 2*xCPO;
}

/**
 * Offset from the equant to the point (xQ, yQ).
 */
public double _method_for_lineEquant_sizeX () {
  return xQ - 2*xCPO;
}

public boolean _method_for_lineEquant_visible () {
  return showLines && !simple;
}

/**
 * Offset from the epicycle centre to the planet.
 */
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
 * Matches the (-pi, pi] range of the atan2 longitudes.
 */
public double _method_for_skyViewDrawingPanel_minimumX () {
  return -PI;
}

public double _method_for_skyViewDrawingPanel_maximumX () {
  return PI;
}

/**
 * Spans the whole 2pi longitude range of the sky panel.
 */
public double _method_for_zodiacBackground_sizeX () {
  return 2*PI;
}

/**
 * The planet looks larger when nearer the Earth.
 */
public double _method_for_planetSV_sizex () {
  // For Mars, at a distance equal to rD + rE = 2.519 the size is 0.03, and it doubles at half that
  // distance.
  return 0.03*(rD + rE)/dist;
}

public double _method_for_planetSV_sizey () {
  return 0.03*(rD + rE)/dist;
}

/**
 * While linked, _constraints1 overwrites wE from wS on every update, so editing is allowed only
 * when unlinked.
 */
public boolean _method_for_epiSpeedValue_editable () {
  return !link;
}

/**
 * Each parameter change clears the trace so the old path does not mix with the new orbit.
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

public boolean _method_for_eccPanel_visible () {
  return !simple;
}

public boolean _method_for_lonApPanel_visible () {
  return !simple;
}

public void _method_for_linkCheckBox_action () {
  // Copies wS at once, so the epicycle speed shows the linked value before the next _constraints1.
  if (link) wE = wS;
  _view.resetTraces();
}

}
