/*
 * Runs the Copernican model inside the EJS framework. Each step adds dt to t in _evolution1, and
 * _constraints1 then recomputes from t and the orbit parameters every position, the longitudes
 * seen from the Earth, and the drawing scale. The view reads the many _method_for_ methods to
 * size, place and show its elements, or runs them when a button or field acts; most of these
 * actions only change parameters and clear the view's traces. Static members hold the application
 * setup: argument handling, library and resource paths, and a table of help pages per class and
 * locale. _resetModel repeats the field initializers, so a starting value changed in one place
 * must be changed in the other.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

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
 * Copernican model of a planet seen from the Earth, both circling the Sun (units: radius of the
 * Earth's orbit 1, the Earth's angular speed 1). The Earth moves uniformly on a circle round
 * (xCEO, yCEO), the centre of its orbit, which lies eccEarth from the Sun towards the Earth's
 * aphelion. The planet's deferent (radius rD) is centred eccP from the centre of the Earth's
 * orbit towards the planet's aphelion lonAp; the centre of a small epicycle (radius rE) moves
 * uniformly on it at wD and the planet turns on the epicycle at wE. The simplified orbits are
 * plain circles round the Sun.
 */
public class CopernicanSystem extends Model  {
  /**
   * Both are set in the six-argument constructor, _simulation first and _view from it.
   * setCopernican and several actions call _view.resetTraces, so they need _view to be set.
   */
  public CopernicanSystemSimulation _simulation = null;
  public CopernicanSystemView _view = null;
  public CopernicanSystem _model = this;
  /**
   * Help pages keyed by class name, each with a set of pages per locale. The map is created in the
   * static block when the class loads.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Adds a help page for a class, creating that class's set on first use. A locale name that
   * LocaleItem does not know adds no page, although the empty set is still stored.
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
   * Returns the page whose locale equals currentLocale, otherwise the page marked as default. For
   * an unknown class, or when neither page exists, it returns null. The loop keeps going after
   * seeing the default, so an exact match found later still wins. Example: with pages for the
   * default locale and for es, asking for es returns the es page, while asking for fr returns the
   * default one.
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
    return "/users/berry/timberlake/astronomy/CopernicanSystem.xml";
  }

  public static String _getModelDirectory () {
    return "users/berry/timberlake/astronomy/";
  }

  public static Dimension _getEjsAppletDimension () {
    return new Dimension (510, 522);
  }

  /**
   * Lists the classpath resources the model needs: its help page and two zodiac images. A new set
   * is built on every call.
   */
  public static Set<String> _getEjsResources () {
    Set<String> tempResources = new HashSet<String>();
    tempResources.add("/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.html");
    tempResources.add("/users/berry/timberlake/astronomy/CopernicanSystem/ZodiacPlane.jpg");
    tempResources.add("/users/berry/timberlake/astronomy/CopernicanSystem/Zodiac.jpg");
    return tempResources;
  }

  static {
    // The translator and the help-page map are made once, when the class loads, before main or any
    // constructor can use them.
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  /**
   * "-_lookAndFeel" takes the next argument as the look-and-feel name and skips past it. The two
   * decoration flags set whether windows are decorated, and the later flag wins. Example: with
   * -_doNotDecorateWindows and -_lookAndFeel followed by a name, that look and feel is applied
   * with decoration off. Without -_lookAndFeel, the decoration flags have no effect.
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

    // Adds the model's directory to ResourceLoader's search path.
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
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
      // A missing or non-numeric screen property makes parseInt throw, and the empty catch then
      // keeps the default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception e) {}
    if (!path_set) Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");

    // Registers the one help page under the default locale, so _getHtmlPageClassInfo returns it
    // for any locale.
    _addHtmlPageInfo("CopernicanSystem", "_default_", "CopernicanSystem", "/users/berry/timberlake/astronomy/CopernicanSystem/CopernicanSystem.html");

    return true;
  }

  public static void main (String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    CopernicanSystem model = new CopernicanSystem (args);
  }

  /**
   * Builds the model inside a frame supplied by a host program and returns the view's component
   * named orbitFrame. Returns null if initialization reports failure.
   */
  public static JComponent getModelPane (String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    CopernicanSystem model = new CopernicanSystem ("orbitFrame",frame,null,null,args,true);
    return (JComponent) model._getView().getComponent("orbitFrame");
  }

  public CopernicanSystem () {
    this (null, null, null, null, null, false);
  }

  public CopernicanSystem (String[] args) {
    this (null, null, null, null, args, true);
  }

  /**
   * Windows stay hidden while the simulation is built and the arguments are processed. They are
   * released only at the end.
   */
  public CopernicanSystem (String windowName, Frame frame, URL codeBase, LauncherApplet applet, String[] args, boolean autoplay) {
    ControlWindow.setKeepHidden(true);
    __theArguments = args;
    __theApplet = applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols dfs = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
    }
    // The simulation builds the view, so _view can only be read after this call.
    _simulation = new CopernicanSystemSimulation (this, windowName, frame, codeBase, autoplay);
    _view = (CopernicanSystemView) _simulation.getView();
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
   * Sets every parameter and display flag back to its starting value and enables both pages.
   * Derived fields are left for _constraints1 to fill. The values match the Mars button, so a
   * reset shows Mars with a linked epicycle.
   */
  public void _resetModel () {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;

     // Initializations (Mars, linked epicycle)
    rD = 1.524;
    wD = 0.532;
    eccP = 0.214;
    lonAp = 156.0;
    rE = 0.071;
    wE = 1.064;
    t = 0.0;
    dt = 0.05;
    wS = 1.0;
    eccEarth = 0.0334;
    lonEarth = 282.9;
    userDef = false;
    trace = true;
    simple = true;
    link = true;
    showZodiac = true;
    showLines = true;
    showPoints = true;
    showDeferent = true;
    showEpicycle = true;
    showSkyView = true;
    showEarthOrbit = true;
    showLOS = true;
    showZodiacSV = true;
    planetColor = Color.RED;
  }

  public void _initializeSolvers () {
  }

  /**
   * Clears the break flag and runs the solver setup. That setup is empty because t advances by
   * plain addition.
   */
  public void _initializeModel () {
    __shouldBreak = false;
    _initializeSolvers ();
  }

  public void _automaticResetSolvers () {
  }

  public void _resetSolvers () {
  }

  /**
   * Runs the evolution page only while it is enabled. If _setPageEnabled has turned it off, steps
   * leave t unchanged.
   */
  public void _stepModel () {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1 ();   if (__shouldBreak) return;
  }

  /**
   * Recomputes every derived value while the constraints page is enabled. With that page off,
   * positions stay frozen even as t advances.
   */
  public void _updateModel () {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1 ();   if (__shouldBreak) return;
  }

  /**
   * Marks the simulation as ended. System.gc is only a request to the JVM.
   */
  public void _freeMemory () {
    getSimulation().setEnded();
    System.gc();
  }

  /**
   * Only "Evol Page" and "FixRel Page" are known. Any other name prints a warning and changes
   * nothing.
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
public double  rD = 1.524;
public double  wD = 0.532;
public double  eccP = 0.214;
public double  lonAp = 156.0;
public double  rE = 0.071;
public double  wE = 1.064;
/**
 * With wS at 1, t grows by 2π per Earth orbit. At a dt of 0.05 that is about 126 steps.
 */
public double  t = 0.0;
public double  dt = 0.05;
/**
 * Derived fields filled by _constraints1 on every update. lonP is lonAp in radians, and xCPO is
 * the deferent centre's offset. (xD, yD) is the epicycle centre and (x, y) the planet, both in the
 * planet group's turned frame. (xP, yP) is the planet with the Sun at the origin.
 */
public double  lonP;
public double  xCPO;
public double  xD;
public double  yD;
public double  x;
public double  y;
public double  xP;
public double  yP;
public double  wS = 1.0;
public double  eccEarth = 0.0334;
public double  lonEarth = 282.9;
/**
 * Centre of the Earth's orbit, the Earth's position, and the Earth-to-planet and Earth-to-Sun
 * longitudes and distances, all recomputed by _constraints1.
 */
public double  xCEO;
public double  yCEO;
public double  xe;
public double  ye;
public double  theta;
public double  dist;
public double  thetaS;
public double  distS;
public boolean  sunFront;
public boolean  userDef = false;
public boolean  trace = true;
public boolean  simple = true;
public boolean  link = true;
public boolean  showZodiac = true;
public boolean  showLines = true;
public boolean  showPoints = true;
public boolean  showDeferent = true;
public boolean  showEpicycle = true;
public boolean  showSkyView = true;
public boolean  showEarthOrbit = true;
public boolean  showLOS = true;
public boolean  showZodiacSV = true;
/**
 * Largest distance from the Sun that either orbit can reach, set by _constraints1. The orbit panel
 * and its markers are sized from it.
 */
public double  scale;
public Color  planetColor = Color.RED;

  /**
   * Only time advances here; every position follows from t in _constraints1, so a changed
   * parameter shows at once, also while paused.
   */
  public void _evolution1 () {
    t = t + dt;
  }

  public void _constraints1 () {
    // Linked values: the small epicycle that replaces the equant.
    if (link) {
      // With link on, rE and wE are overwritten on every update, which is why their fields are not
      // editable then. Example: the Mars eccP of 0.214 gives rE ≈ 0.0713, and a wD of 0.532 gives
      // a wE of 1.064.
      rE = eccP/3;
      wE = 2*wD;
    }
    lonP = lonAp*PI/180;
    // The simplified orbits are circles round the Sun: no eccentric and no epicycle.
    xCPO = simple ? 0 : eccP;
    xCEO = simple ? 0 : eccEarth*cos(lonEarth*PI/180);
    yCEO = simple ? 0 : eccEarth*sin(lonEarth*PI/180);
    // Earth: uniform motion on its circle (radius 1), starting at longitude 0.
    xe = xCEO + cos(wS*t);
    // Example: at t = 0 in simple mode the Earth is at (1, 0).
    ye = yCEO + sin(wS*t);
    // Epicycle centre: uniform motion on the deferent, starting at longitude 0. The planet group's
    // frame has its origin at the centre of the Earth's orbit and is turned by lonP.
    double M = wD*t - lonP;
    // In simple mode, subtracting lonP here and rotating by lonP below puts the epicycle centre at
    // Sun longitude wD*t. Example for the Mars defaults at t = 0: M ≈ -2.723, xD ≈ -1.392 and yD ≈
    // -0.620, and the rotation gives xP ≈ 1.524 and yP ≈ 0.
    xD = xCPO + rD*cos(M);
    yD = rD*sin(M);
    if (simple) {
      x = xD;
      y = yD;
    } else {
      // At aphelion the planet is on the epicycle's point nearest the deferent centre; with the
      // linked values (psi = 2M + pi) it moves as seen from an equant at 4/3 xCPO.
      double psi = wE*t - 2*lonP + PI;
      x = xD + rE*cos(psi);
      y = yD + rE*sin(psi);
    }
    // Rotates the planet's frame coordinates by lonP and shifts them by the centre of the Earth's
    // orbit, giving coordinates with the Sun at the origin.
    xP = xCEO + x*cos(lonP) - y*sin(lonP);
    yP = yCEO + x*sin(lonP) + y*cos(lonP);
    // Longitudes in the sky view, as in the sibling models: atan2(dx, dy), in (-pi, pi].
    theta = atan2(xP - xe, yP - ye);
    // Mars defaults at t = 0: theta = atan2(0.524, 0) = π/2 and thetaS = atan2(-1, 0) = -π/2, half
    // a turn apart. dist ≈ 0.524 and distS = 1, so sunFront is false.
    thetaS = atan2(-xe, -ye);
    dist = sqrt((xP - xe)*(xP - xe) + (yP - ye)*(yP - ye));
    // The Earth's distance from the Sun, which sits at the origin.
    distS = sqrt(xe*xe + ye*ye);
    // The Sun is drawn in front of the planet when the planet lies beyond it.
    sunFront = dist > distS;
    // c is the distance of the Earth's orbit centre from the Sun. 1 + c bounds how far the Earth
    // reaches, and c + xCPO + rD + rE bounds the planet. Example: Mars in simple mode gives max(1,
    // 1.524) = 1.524, so the orbit panel spans ±1.676.
    double c = sqrt(xCEO*xCEO + yCEO*yCEO);
    scale = max(1 + c, c + xCPO + rD + (simple ? 0 : rE));
  }

  /**
   * Sets the planet's orbit: mean distance a and angular speed w (Earth's are 1), deferent
   * eccentricity ecc and longitude of aphelion (degrees); the epicycle follows by the linked values.
   * The eccentricities are 3/2 of a times the orbit's eccentricity, so that the linked epicycle
   * gives the planet's unequal motion.
   */
  public void setCopernican (double a, double w, double ecc, double aphelion, Color color) {
    // Time is not reset, so the new planet continues from the current t. Only the parameters, the
    // colour and the traces change, and userDef goes back to false.
    userDef = false;
    rD = a;
    wD = w;
    eccP = ecc;
    lonAp = aphelion;
    link = true;
    planetColor = color;
    _view.resetTraces();
  }

/**
 * Each planet button passes its orbit values to setCopernican. The Mars values repeat those of
 * _resetModel.
 */
public void _method_for_mercuryButton_actionon () {
  setCopernican(0.387, 4.152, 0.119, 257.5, Color.LIGHT_GRAY);
}

public void _method_for_venusButton_actionon () {
  setCopernican(0.723, 1.626, 0.007, 311.5, Color.WHITE);
}

public void _method_for_marsButton_actionon () {
  setCopernican(1.524, 0.532, 0.214, 156.0, Color.RED);
}

public void _method_for_jupiterButton_actionon () {
  setCopernican(5.203, 0.0843, 0.378, 194.8, Color.PINK);
}

public void _method_for_saturnButton_actionon () {
  setCopernican(9.537, 0.0340, 0.771, 272.4, Color.YELLOW);
}

/**
 * Switches to the user's own values without changing any parameter. Only the flag and the traces
 * change.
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
 * The orbit panel is a square 10% wider than scale on each side, so both orbits fit with a margin.
 * The zodiac plane below is the same 2.2*scale across.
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

public double _method_for_zodiacPlane_sizeX () {
  return 2.2*scale;
}

public double _method_for_zodiacPlane_sizeY () {
  return 2.2*scale;
}

/**
 * Vector from the Earth to the planet, with both points in the Sun-centred frame.
 */
public double _method_for_lineOfSight_sizeX () {
  return xP - xe;
}

public double _method_for_lineOfSight_sizeY () {
  return yP - ye;
}

/**
 * Diameter of the deferent, twice its radius. The epicycle circle below follows the same rule.
 */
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
 * The epicycle shows only when requested and the orbits are not simplified, since simple mode puts
 * the planet on the deferent itself.
 */
public boolean _method_for_circleEpicycle_visible () {
  return showEpicycle && !simple;
}

/**
 * The Sun in the planet group's frame (origin at the centre of the Earth's orbit, turned by lonP).
 */
public double _method_for_sunPlanetLine_x () {
  return -xCEO*cos(lonP) - yCEO*sin(lonP);
}

public double _method_for_sunPlanetLine_y () {
  return xCEO*sin(lonP) - yCEO*cos(lonP);
}

/**
 * Vector from the Sun to the planet in the planet group's frame.
 */
public double _method_for_sunPlanetLine_sizeX () {
  return x - _method_for_sunPlanetLine_x();
}

public double _method_for_sunPlanetLine_sizeY () {
  return y - _method_for_sunPlanetLine_y();
}

/**
 * Horizontal extent from the deferent centre at (xCPO, 0) to the epicycle centre.
 */
public double _method_for_lineDeferent_sizeX () {
  return xD - xCPO;
}

public double _method_for_lineEpicycle_sizeX () {
  return x - xD;
}

public double _method_for_lineEpicycle_sizeY () {
  return y - yD;
}

public boolean _method_for_lineEpicycle_visible () {
  return showLines && !simple;
}

/**
 * Marker sizes are fixed fractions of scale, so they keep the same share of the panel for every
 * planet. 0.02*scale is under 1% of the 2.2*scale width.
 */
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

public boolean _method_for_deferentPoint_visible () {
  return showPoints && !simple;
}

public double _method_for_diskPlanet_sizeX () {
  return 0.04*scale;
}

public double _method_for_diskPlanet_sizeY () {
  return 0.04*scale;
}

public double _method_for_planetOrbit_sizeX () {
  return 2*rD;
}

public double _method_for_planetOrbit_sizeY () {
  return 2*rD;
}

/**
 * While trace is on, exactly one of these two shows: the drawn circle in simple mode, where the
 * path is that circle, and the trail otherwise.
 */
public boolean _method_for_planetOrbit_visible () {
  return trace && simple;
}

public boolean _method_for_trailPlanet_visible () {
  return trace && !simple;
}

/**
 * Diameter 2 for the Earth's orbit of radius 1.
 */
public double _method_for_orbitEarth_sizeX () {
  return 2.0;
}

public double _method_for_orbitEarth_sizeY () {
  return 2.0;
}

/**
 * From the centre of the Earth's orbit to the Earth, a vector of length 1.
 */
public double _method_for_lineSun_sizeX () {
  return xe - xCEO;
}

public double _method_for_lineSun_sizeY () {
  return ye - yCEO;
}

public double _method_for_diskEarth_sizeX () {
  return 0.04*scale;
}

public double _method_for_diskEarth_sizeY () {
  return 0.04*scale;
}

public double _method_for_earthPoint_sizeX () {
  return 0.02*scale;
}

public double _method_for_earthPoint_sizeY () {
  return 0.02*scale;
}

public double _method_for_diskSun_sizeX () {
  return 0.06*scale;
}

public double _method_for_diskSun_sizeY () {
  return 0.06*scale;
}

/**
 * The sky view runs from -π to π, the range atan2 gives theta and thetaS. The zodiac background
 * spans that 2π width.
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
  // rD + 1 is the largest Earth-planet distance in simple mode. For Mars at t = 0, dist ≈ 0.524
  // gives about 0.145, and at the far side, with dist 2.524, it gives 0.03.
  return 0.03*(rD + 1)/dist;
}

public double _method_for_planetSV_sizey () {
  return 0.03*(rD + 1)/dist;
}

/**
 * Changing the deferent size or speed, like the other orbit fields, clears the traces so the old
 * path is not mixed with the new one.
 */
public void _method_for_defSizeValue_action () {
  _view.resetTraces();
}

public void _method_for_defSpeedValue_action () {
  _view.resetTraces();
}

/**
 * Epicycle, eccentricity, aphelion and link controls are hidden in simple mode, where
 * _constraints1 places the planet without eccP, lonAp, rE or wE.
 */
public boolean _method_for_epiSizePanel_visible () {
  return !simple;
}

/**
 * Editable only with link off, because with link on _constraints1 replaces rE and wE on every
 * update.
 */
public boolean _method_for_epiSizeValue_editable () {
  return !link;
}

public void _method_for_epiSizeValue_action () {
  _view.resetTraces();
}

public boolean _method_for_epiSpeedPanel_visible () {
  return !simple;
}

public boolean _method_for_epiSpeedValue_editable () {
  return !link;
}

public void _method_for_epiSpeedValue_action () {
  _view.resetTraces();
}

public boolean _method_for_eccPanel_visible () {
  return !simple;
}

public void _method_for_eccValue_action () {
  _view.resetTraces();
}

public boolean _method_for_lonApPanel_visible () {
  return !simple;
}

public boolean _method_for_linkBoxPanel_visible () {
  return !simple;
}

public void _method_for_linkCheckBox_action () {
  _view.resetTraces();
}

}
