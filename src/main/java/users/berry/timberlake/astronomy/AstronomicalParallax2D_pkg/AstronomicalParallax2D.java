package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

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
 * Parallax in two dimensions, on one scale with the celestial sphere a circle of radius 10 about
 * the origin. The object sits on the axis at (0, distance); the baseline runs from pos1 (-b/2, 0)
 * to pos2 (b/2, 0). The observer stands on the circle of diameter b at the location angle: on the
 * Earth's rim with the Earth at the origin, or in Earth Orbit Mode on the Earth itself, which
 * circles the Sun at the origin. Play advances the location angle. The sky view shows, as an angle
 * seen from the centre (radians, 0 on the axis, positive toward +x), where the line of sight
 * through the object meets the sphere, against random background stars.
 */
public class AstronomicalParallax2D extends Model {
  public AstronomicalParallax2DSimulation _simulation = null;
  public AstronomicalParallax2DView _view = null;
  public AstronomicalParallax2D _model = this;

  //--------------------------------------------------------
  //  These methods define the title and main html page
  //--------------------------------------------------------

  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Pages are grouped by name. The set for a name is created even when the language is unknown,
   * but the page itself is then dropped.
   */
  static public void _addHtmlPageInfo (String name, String language, String pageTitle, String fileName) {
    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(name);
    if (htmlPages==null) {
      htmlPages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(name,htmlPages);
    }
    LocaleItem item = LocaleItem.getLocaleItem(language);
    if (item!=null) htmlPages.add(new HtmlPageInfo(item,pageTitle,fileName));
  }

  /**
   * An exact locale match wins. Otherwise the default-locale page is returned, or null if the
   * name has none.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo (String name, LocaleItem item)  {
    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(name);
    if (htmlPages==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo pageInfo : htmlPages) {
      if (pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo;
      if (pageInfo.getLocaleItem().equals(item)) return pageInfo;
    }
    return defaultInfo;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo (String name, LocaleItem item) { return _getHtmlPageClassInfo(name,item); }

  static public String _getEjsModel() {return "/users/berry/timberlake/astronomy/AstronomicalParallax2D.xml";}

  static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}

  //--------------------------------------------------------
  //  These methods define the simulation dimensions
  //--------------------------------------------------------

  /** The space frame (691 by 421) and its menu bar */
  static public Dimension _getEjsAppletDimension() {
    return new Dimension(691,443);
  }

  static public Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add ("/users/berry/timberlake/astronomy/AstronomicalParallax2D/AstronomicalParallax2D.html");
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
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);

    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean ejsPathSet = false;
    try { // see if we are to be in launcher only mode
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception ignored) { }
    try { // see if we run under the authoring tool
      if (System.getProperty("osp_ejs")!=null) {Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");ejsPathSet=true;}
    } catch (Exception ignored) { ejsPathSet = false; }
    try { // this gets the default screen on which to render
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception ignored) { }
    if (!ejsPathSet) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
    // The same page the applet registers, so a stand-alone run finds it too
    _addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "/users/berry/timberlake/astronomy/AstronomicalParallax2D/AstronomicalParallax2D.html");
    return true;
  }

  //--------------------------------------------------------
  //  This method launches the migrated application
  //--------------------------------------------------------

  public static void main(String[] _theArgs) {
    if (!_common_initialization(_theArgs)) if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    new AstronomicalParallax2D(_theArgs);
  }

  //---------------------------------------------------------------------------------------------------
  //  This method returns the main component for the model, to be easily integrated in a more complex model
  //---------------------------------------------------------------------------------------------------

  public static JComponent getModelPane(String[] _theArgs, JFrame jFrame) {
    if (!_common_initialization(_theArgs)) return null;
    AstronomicalParallax2D _theModel = new AstronomicalParallax2D("spaceFrame",jFrame,null,null,_theArgs,true);
    return (JComponent) _theModel._getView().getComponent("spaceFrame");
  }

  //--------------------------------------------------------
  //  These are the constructors for the object
  //--------------------------------------------------------

  public AstronomicalParallax2D() {this(null,null,null,null,null,false);}

  public AstronomicalParallax2D(String[] _theArgs) {this(null,null,null,null,_theArgs,true);}

  /**
   * Windows stay hidden while the simulation and view are built and the arguments are applied.
   */
  public AstronomicalParallax2D(String _windowName, Frame _parentFrame, URL _theCodeBase, LauncherApplet _theApplet, String[] _theArguments, boolean autoplayFirst) {
    ControlWindow.setKeepHidden(true);
    __theArguments = _theArguments;
    __theApplet = _theApplet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor already stores itself and the new view in this model's fields.
    _simulation = new AstronomicalParallax2DSimulation(this,_windowName,_parentFrame,_theCodeBase,autoplayFirst);
    _view       = (AstronomicalParallax2DView)_simulation.getView();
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
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    R = 10.0;
    baseline = 1.0;
    distance = 4.0;
    location = 0.0;
    dloc = 2.0;
    nst = 100;
    xst = new double[nst];
    yst = new double[nst];
    rst = new double[nst];
    earthOrbit = false;
    showLOS = true;
    showAxis = true;
    showEnds = true;
    showTrace = true;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    __shouldBreak=false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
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
    xst = null;
    yst = null;
    rst = null;
    System.gc();
  }

  // --------------------------
  // Model properties (including input variables)
  // --------------------------

  public double R = 10.0; // radius of the celestial sphere
  public double baseline = 1.0;
  public double distance = 4.0;
  public double location = 0.0; // degrees
  public double dloc = 2.0; // degrees per step
  public double parallax; // degrees
  public double xo, yo; // the observer
  public double xe, ye; // the Earth's centre
  public double xa, ya; // the object's apparent place on the sphere
  public double x1, y1; // where the extreme line of sight from pos1 meets the sphere
  public double x2, y2; // the same from pos2
  public double lonObj; // sky-view angle of the apparent place
  public double xs, ys; // the Sun's apparent place on the sphere (Earth Orbit Mode)
  public double lonSun;
  public int nst = 100;
  public double[] xst;
  public double[] yst;
  public double[] rst;
  public boolean earthOrbit = false;
  public boolean showLOS = true;
  public boolean showAxis = true;
  public boolean showEnds = true;
  public boolean showTrace = true;

  // --------------------------
  // Enable/Disable HTML pages
  // --------------------------

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean pageFound = false;
    if ("Init Page".equals(pageName)) {pageFound=true; _isEnabled_initialization1 = enabled;}
    if ("Evol Page".equals(pageName)) {pageFound=true; _isEnabled_evolution1 = enabled;}
    if ("FixRel Page".equals(pageName)) {pageFound=true; _isEnabled_constraints1 = enabled;}
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // --------------------------
  // Model methods
  // --------------------------

  /** Random background stars across the sky view: x in [-π, π), y in [-0.25, 0.25), size below 0.04 */
  public void _initialization1() {
    for (int i = 0; i < nst; i++) {
      xst[i] = 2 * Math.PI * Math.random() - Math.PI;
      yst[i] = 0.5 * Math.random() - 0.25;
      rst[i] = 0.04 * Math.random();
    }
  }

  /** The observer moves on around its circle */
  public void _evolution1() {
    location = location + dloc;
    if (location >= 360) location -= 360;
  }

  public void _constraints1() {
    // the slider ranges also bound typed values, so the observer stays inside the object's distance
    baseline = Math.max(0, Math.min(3, baseline));
    distance = Math.max(2, Math.min(9, distance));
    double r = baseline / 2, lambda = Math.toRadians(location);
    // full angle between the extreme lines of sight from the two ends of the baseline
    parallax = Math.toDegrees(2 * Math.atan(r / distance));
    if (earthOrbit) { // the Sun at the centre, the Earth and its observer on the orbit
      xe = r * Math.cos(lambda);
      ye = r * Math.sin(lambda);
      xo = xe;
      yo = ye;
    }
    else { // the Earth at the centre, the observer on its rim
      xe = 0;
      ye = 0;
      xo = r * Math.cos(lambda);
      yo = r * Math.sin(lambda);
    }
    double[] p = onSphere(xo, yo, 0, distance);
    xa = p[0];
    ya = p[1];
    lonObj = Math.atan2(xa, ya);
    p = onSphere(-r, 0, 0, distance);
    x1 = p[0];
    y1 = p[1];
    p = onSphere(r, 0, 0, distance);
    x2 = p[0];
    y2 = p[1];
    p = onSphere(xo, yo, 0, 0);
    xs = p[0];
    ys = p[1];
    lonSun = Math.atan2(xs, ys);
  }

  /**
   * Where the ray from (px, py) through (tx, ty) meets the sphere. (px, py) lies inside it; when
   * the two points coincide the ray is taken along +y.
   */
  private double[] onSphere(double px, double py, double tx, double ty) {
    double ux = tx - px, uy = ty - py, len = Math.hypot(ux, uy);
    if (len == 0) { ux = 0; uy = 1; }
    else { ux /= len; uy /= len; }
    double b = px * ux + py * uy;
    double s = -b + Math.sqrt(b * b - (px * px + py * py) + R * R);
    return new double[] { px + s * ux, py + s * uy };
  }

  // --------------------------
  // Access to elements: Controller calls these methods to get/set animation objects
  // --------------------------

  public double _method_for_pos1_x() {
    return -baseline / 2;
  }

  public double _method_for_pos2_x() {
    return baseline / 2;
  }

  /** The Earth fills the observer's circle at the centre; on its orbit it is a small disk */
  public double _method_for_EarthDisk_sizeX() {
    return earthOrbit ? 0.3 : baseline;
  }

  public double _method_for_EarthDisk_sizeY() {
    return earthOrbit ? 0.3 : baseline;
  }

  public double _method_for_line1_x() {
    return -baseline / 2;
  }

  public double _method_for_line1_sizeX() {
    return x1 + baseline / 2;
  }

  public double _method_for_line2_x() {
    return baseline / 2;
  }

  public double _method_for_line2_sizeX() {
    return x2 - baseline / 2;
  }

  public double _method_for_los_sizeX() {
    return xa - xo;
  }

  public double _method_for_los_sizeY() {
    return ya - yo;
  }

  public void _method_for_playPauseButton_actionOn() {
    _play();
  }

  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }

  public void _method_for_eraseButton_action() {
    _view.resetTraces();
  }

  public void _method_for_clearTraceButton_action() {
    _view.resetTraces();
  }

}
