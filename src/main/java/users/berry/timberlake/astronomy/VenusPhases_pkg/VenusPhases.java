package users.berry.timberlake.astronomy.VenusPhases_pkg;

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
 * Venus's phases seen from the Earth in two systems, drawn in one top view.
 * Copernican: the Sun at the origin, the Earth on a circle of radius rE at angle angE and Venus on
 * a circle of radius rV at angle angV. Ptolemaic: the Earth at the origin, the Sun on a circle of
 * radius rE opposite angE, and Venus on an epicycle of radius rEpi (at angle angV) whose centre
 * rides the deferent of radius rDef on the Earth–Sun line, so Venus always stays between the Earth
 * and the Sun. Both halves of Venus and the Earth are lit toward the Sun; the telescope polygon
 * is the lit part of Venus's disc as seen from the Earth, its radius falling as 1/dist.
 */
public class VenusPhases extends Model {
  public VenusPhasesSimulation _simulation = null;
  public VenusPhasesView _view             = null;
  public VenusPhases      _model            = this;

  //--------------------------------------------------------
  //  These methods define the title and main html page
  //--------------------------------------------------------

  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

  static public void _addHtmlPageInfo (String classname, String language, String pageTitle, String fileName) {
    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(classname);
    if (htmlPages==null) {
      htmlPages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(classname,htmlPages);
    }
    LocaleItem item = LocaleItem.getLocaleItem(language);
    if (item!=null) htmlPages.add(new HtmlPageInfo(item,pageTitle,fileName));
  }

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

  static public String _getEjsModel() {return "/users/berry/timberlake/astronomy/VenusPhases.xml";}

  static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}

  //--------------------------------------------------------
  //  These methods define the simulation dimensions
  //--------------------------------------------------------

  static public Dimension _getEjsAppletDimension() {
    return new Dimension(694,639);
  }

  static public Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add ("/users/berry/timberlake/astronomy/VenusPhases/VenusPhases.html");
    resources.add ("/users/berry/timberlake/astronomy/VenusPhases/GalileoVenus.jpg");
    return resources;
  }

  //--------------------------------------------------------
  //  This method prepares the application
  //--------------------------------------------------------

  public static boolean _common_initialization(String[] _theArgs) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (_theArgs!=null) {
      for (int i=0; i<_theArgs.length; i++) {
        if (_theArgs[i].equals("-_lookAndFeel") && i+1<_theArgs.length) lookAndFeel = _theArgs[++i];
        else if (_theArgs[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (_theArgs[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);

    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean ejsPathSet = false;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception ignored) { }
    try {
      if (System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");ejsPathSet=true;}
    } catch (Exception ignored) { ejsPathSet = false; }
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception ignored) { }
    if (!ejsPathSet) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
    _addHtmlPageInfo("VenusPhases", "_default_", "VenusPhases", "/users/berry/timberlake/astronomy/VenusPhases/VenusPhases.html");
    return true;
  }

  //--------------------------------------------------------
  //  This method launches the migrated application
  //--------------------------------------------------------

  public static void main(String[] _theArgs) {
    if (!_common_initialization(_theArgs)) if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    new VenusPhases(_theArgs);
  }

  public static JComponent getModelPane(String[] _theArgs, javax.swing.JFrame jFrame) {
    if (!_common_initialization(_theArgs)) return null;
    VenusPhases _theModel = new VenusPhases("orbitFrame",jFrame,null,null,_theArgs,true);
    return (JComponent) _theModel._getView().getComponent("orbitFrame");
  }

  //--------------------------------------------------------
  //  These are the constructors for the object
  //--------------------------------------------------------

  public VenusPhases() {this(null,null,null,null,null,false);}

  public VenusPhases(String[] _theArgs) {this(null,null,null,null,_theArgs,true);}

  public VenusPhases(String _windowName, Frame _parentFrame, java.net.URL _theCodeBase, LauncherApplet _theApplet, String[] _theArguments, boolean autoplayFirst) {
    ControlWindow.setKeepHidden(true);
    __theArguments = _theArguments;
    __theApplet = _theApplet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new VenusPhasesSimulation(this,_windowName,_parentFrame,_theCodeBase,autoplayFirst);
    _view       = (VenusPhasesView)_simulation.getView();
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
  // Default fields
  // --------------------------

  @Override
  public void _resetModel() {
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    angE = 0;
    angV = 0;
    dt = 0.02;
    wE = 1.0;
    wV = 1.625;
    rE = 100.0;
    rV = 71.9;
    rDef = 50.0;
    rEpi = 35.9;
    discE = 6.0;
    discV = 5.0;
    np = 100;
    venusB = new double[np][2];
    venusD = new double[np][2];
    earthB = new double[np][2];
    earthD = new double[np][2];
    band = new double[4][2];
    tele = new double[2 * np][2];
    copernican = true;
    ShowTelescope = true;
    ShowLightBand = true;
    ShowGalileo = false;
    ShowVenusOrbit = true;
    ShowEarthOrbit = true;
    ShowVenusDeferent = true;
    ShowVenusEpicycle = true;
    ShowSunOrbit = true;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    __shouldBreak=false;
    _initializeSolvers();
  }

  @Override
  public void _automaticResetSolvers() {
  }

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
    venusB = null;
    venusD = null;
    earthB = null;
    earthD = null;
    band = null;
    tele = null;
    System.gc();
  }

  // --------------------------
  // Model properties (including input variables)
  // --------------------------

  public double angE = 0; // the Earth's angle about the Sun (Copernican); the Sun is opposite it (Ptolemaic)
  public double angV = 0; // Venus's angle on its orbit (Copernican) or on its epicycle (Ptolemaic)
  public double dt = 0.02;
  public double wE = 1.0;
  public double wV = 1.625;
  public double rE = 100.0; // Earth–Sun distance
  public double rV = 71.9; // radius of Venus's orbit about the Sun
  public double rDef = 50.0; // radius of Venus's deferent about the Earth
  public double rEpi = 35.9; // radius of Venus's epicycle
  public double discE = 6.0; // drawn radius of the Earth
  public double discV = 5.0; // drawn radius of Venus
  public double xE;
  public double yE;
  public double xS;
  public double yS;
  public double xD; // centre of the epicycle
  public double yD;
  public double xV;
  public double yV;
  public double dist; // Earth–Venus distance
  public double phase; // the angle Sun–Venus–Earth: 0 full, pi new
  public double lit; // the lit fraction of the disc seen from the Earth
  public double apparent; // apparent radius of Venus in the telescope view
  public double theta;
  public int np = 100;
  /**
   * Each row is an (x, y) point: np per half disc, 2*np for the telescope outline, 4 for the band.
   */
  public double[][] venusB;
  public double[][] venusD;
  public double[][] earthB;
  public double[][] earthD;
  public double[][] band;
  public double[][] tele;
  public boolean copernican = true;
  public boolean ShowTelescope = true;
  public boolean ShowLightBand = true;
  public boolean ShowGalileo = false;
  public boolean ShowVenusOrbit = true;
  public boolean ShowEarthOrbit = true;
  public boolean ShowVenusDeferent = true;
  public boolean ShowVenusEpicycle = true;
  public boolean ShowSunOrbit = true;

  // --------------------------
  // Enable/Disable HTML pages
  // --------------------------

  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean pageFound = false;
    if ("Evol Page".equals(pageName)) {pageFound=true; _isEnabled_evolution1 = enabled;}
    if ("FixRel Page".equals(pageName)) {pageFound=true; _isEnabled_constraints1 = enabled;}
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // --------------------------
  // Model methods
  // --------------------------

  public void _evolution1() {
    // Both angles stay in [0, 2π), the range of the angle slider.
    angE = (angE + wE * dt) % (2 * Math.PI);
    angV = (angV + wV * dt) % (2 * Math.PI);
  }

  public void _constraints1() {
    if (copernican) {
      xS = 0;
      yS = 0;
      xE = rE * Math.cos(angE);
      yE = rE * Math.sin(angE);
      xD = 0;
      yD = 0;
      xV = rV * Math.cos(angV);
      yV = rV * Math.sin(angV);
    } else {
      xE = 0;
      yE = 0;
      xS = -rE * Math.cos(angE);
      yS = -rE * Math.sin(angE);
      xD = rDef * xS / rE;
      yD = rDef * yS / rE;
      xV = xD + rEpi * Math.cos(angV);
      yV = yD + rEpi * Math.sin(angV);
    }
    dist = Math.hypot(xV - xE, yV - yE);
    double c = ((xS - xV) * (xE - xV) + (yS - yV) * (yE - yV)) / (Math.hypot(xS - xV, yS - yV) * dist);
    phase = Math.acos(Math.max(-1, Math.min(1, c)));
    lit = (1 + Math.cos(phase)) / 2;
    // The nearest distance gives radius 1: rE - rV (Copernican), rDef - rEpi (Ptolemaic).
    apparent = (copernican ? rE - rV : rDef - rEpi) / dist;

    /* Lit and dark halves, facing the Sun */
    double sunV = Math.atan2(yS - yV, xS - xV);
    double sunE = Math.atan2(yS - yE, xS - xE);
    for(int i = 0; i < np; i++) {
      theta = (i * Math.PI) / (np - 1) - Math.PI / 2;
      venusB[i][0] = xV + discV * Math.cos(sunV + theta);
      venusB[i][1] = yV + discV * Math.sin(sunV + theta);
      venusD[i][0] = xV + discV * Math.cos(sunV + theta + Math.PI);
      venusD[i][1] = yV + discV * Math.sin(sunV + theta + Math.PI);
      earthB[i][0] = xE + discE * Math.cos(sunE + theta);
      earthB[i][1] = yE + discE * Math.sin(sunE + theta);
      earthD[i][0] = xE + discE * Math.cos(sunE + theta + Math.PI);
      earthD[i][1] = yE + discE * Math.sin(sunE + theta + Math.PI);
    };

    /* Light band: from the Earth's disc to Venus's, across the line of sight */
    double sight = Math.atan2(yV - yE, xV - xE) + Math.PI / 2;
    band[0][0] = xE + discE * Math.cos(sight);
    band[0][1] = yE + discE * Math.sin(sight);
    band[1][0] = xV + discV * Math.cos(sight);
    band[1][1] = yV + discV * Math.sin(sight);
    band[2][0] = xV - discV * Math.cos(sight);
    band[2][1] = yV - discV * Math.sin(sight);
    band[3][0] = xE - discE * Math.cos(sight);
    band[3][1] = yE - discE * Math.sin(sight);

    /* Telescope view: the limb on the Sun's side, then the terminator back, x scaled by -cos(phase) */
    // Seen from the Earth (north up), the sky's right is the sight direction turned by -90°, so
    // the Sun is on the right (side 1) when it lies clockwise of the line of sight.
    double side = ((xV - xE) * (yS - yV) - (yV - yE) * (xS - xV)) > 0 ? -1 : 1;
    for(int i = 0; i < np; i++) {
      theta = (i * Math.PI) / (np - 1) - Math.PI / 2;
      tele[i][0] = side * apparent * Math.cos(theta);  //Limb
      tele[i][1] = apparent * Math.sin(theta);
      tele[np + i][0] = -side * apparent * Math.cos(phase) * Math.cos(theta);  //Terminator
      tele[np + i][1] = -apparent * Math.sin(theta);
    };
  }

  // --------------------------
  // Access to elements: Controller calls these methods to get/set animation objects
  // --------------------------

  public double _method_for_venusOrbit_sizeX() {
    return 2 * rV;
  }

  public double _method_for_venusOrbit_sizeY() {
    return 2 * rV;
  }

  public double _method_for_earthOrbit_sizeX() {
    return 2 * rE;
  }

  public double _method_for_earthOrbit_sizeY() {
    return 2 * rE;
  }

  public double _method_for_sunOrbit_sizeX() {
    return 2 * rE;
  }

  public double _method_for_sunOrbit_sizeY() {
    return 2 * rE;
  }

  public double _method_for_venusDeferent_sizeX() {
    return 2 * rDef;
  }

  public double _method_for_venusDeferent_sizeY() {
    return 2 * rDef;
  }

  public double _method_for_venusEpicycle_sizeX() {
    return 2 * rEpi;
  }

  public double _method_for_venusEpicycle_sizeY() {
    return 2 * rEpi;
  }

  public boolean _method_for_venusOrbit_visible() {
    return copernican && ShowVenusOrbit;
  }

  public boolean _method_for_earthOrbit_visible() {
    return copernican && ShowEarthOrbit;
  }

  public boolean _method_for_sunOrbit_visible() {
    return !copernican && ShowSunOrbit;
  }

  public boolean _method_for_venusDeferent_visible() {
    return !copernican && ShowVenusDeferent;
  }

  public boolean _method_for_venusEpicycle_visible() {
    return !copernican && ShowVenusEpicycle;
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_stepButton_action() {
    _step();
  }

  /**
   * Puts the Earth and Venus back at angle zero (Venus between the Earth and the Sun); the options
   * stay as they are.
   */
  public void _method_for_resetButton_action() {
    angE = 0;
    angV = 0;
  }

  public void _method_for_fullReset_action() {
    _reset();
  }

  public double _method_for_angleSlider_maximum() {
    return 2 * Math.PI;
  }

  public void _method_for_copernicanRadioButton_actionon() {
    copernican = true;
  }

  public void _method_for_ptolemaicRadioButton_actionon() {
    copernican = false;
  }

}
