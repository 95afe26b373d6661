package users.berry.timberlake.astronomy.GalileoMoonMountain_pkg;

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
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A mountain of height h (lunar radii) stands at the sub-Earth point of a Moon of radius 1, seen from
 * above the lunar north pole with the Earth toward -y. _resetModel restores the defaults and
 * allocates the arrays, and _updateModel recomputes the lit and dark shapes, the terminator and
 * whether the peak catches sunlight from angdeg and h. Nothing evolves in time.
 */
public class GalileoMoonMountain extends Model {
  public GalileoMoonMountainSimulation _simulation = null;
  public GalileoMoonMountainView _view             = null;
  public GalileoMoonMountain      _model            = this;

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

  static public String _getEjsModel() {return "/users/berry/timberlake/astronomy/GalileoMoonMountain.xml";}

  static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}

  //--------------------------------------------------------
  //  These methods define the simulation dimensions
  //--------------------------------------------------------

  static public Dimension _getEjsAppletDimension() {
    return new Dimension(427,488);
  }

  static public Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add ("/users/berry/timberlake/astronomy/GalileoMoonMountain/FullMoon.jpg");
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
    boolean ejsPathSet = false, ejsDetected = false;
    try { // see if we are to be in launcher only mode
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception ignored) { }
    try { // See if we are under EJS
      if (System.getProperty("osp_ejs")!=null) {ejsDetected=true;Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");ejsPathSet=true;}
    } catch (Exception ignored) { ejsPathSet = false; }
    try { // this gets the default screen on which to render
      // A missing or non-numeric "screen" property throws here and leaves the default screen
      // unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception ignored) { }
    if (!ejsPathSet) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
    return true;
    }

  //--------------------------------------------------------
  //  This method launches the migrated application
  //--------------------------------------------------------

  public static void main(String[] _theArgs) {
    if (!_common_initialization(_theArgs)) if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    new GalileoMoonMountain(_theArgs);
  }

  //---------------------------------------------------------------------------------------------------
  //  This method returns the main component for the model, to be easily integrated in a more complex model
  //---------------------------------------------------------------------------------------------------

  public static JComponent getModelPane(String[] _theArgs, javax.swing.JFrame jFrame) {
    if (!_common_initialization(_theArgs)) return null;
    // The window name passed in must be the view element fetched below, or the cast gets no
    // component.
    GalileoMoonMountain _theModel = new GalileoMoonMountain("overheadFrame",jFrame,null,null,_theArgs,true);
    return (JComponent) _theModel._getView().getComponent("overheadFrame");
}

  //--------------------------------------------------------
  //  These are the constructors for the object
  //--------------------------------------------------------

  public GalileoMoonMountain() {this(null,null,null,null,null,false);}

  public GalileoMoonMountain(String[] _theArgs) {this(null,null,null,null,_theArgs,true);}


  /**
   * Windows stay hidden while the simulation and view are built and the arguments are applied.
   * They are released only at the end.
   */
  public GalileoMoonMountain(String _windowName, Frame _parentFrame, java.net.URL _theCodeBase, LauncherApplet _theApplet, String[] _theArguments, boolean autoplayFirst) {
    ControlWindow.setKeepHidden(true);
    __theArguments = _theArguments;
    __theApplet = _theApplet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation constructor already stores itself and the new view in this model's fields.
    _simulation = new GalileoMoonMountainSimulation(this,_windowName,_parentFrame,_theCodeBase,autoplayFirst);
    _view       = (GalileoMoonMountainView)_simulation.getView();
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
    _isEnabled_constraints1 = true;
    ang = 0;
    h = 0.05;
    angdeg = 45;
    newang = 45;
    rspot = 0.04;
    np = 100;
    // All arrays are sized from np, so np must be set before them. pd holds 2*np points, pt and
    // dspot 3.
    pl = new double[np][2];
    ps = new double[np][2];
    pt = new double[3][2];
    pd = new double[2 * np][2];
    pspot = new double[np][2];
    dspot = new double[3][2];
    spot = false;
    showMoon = true;
    showAng = false;
    showHeight = false;
    showDist = false;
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
    pl = null;
    ps = null;
    pt = null;
    pd = null;
    pspot = null;
    dspot = null;
    System.gc();
  }

  // --------------------------
  // Model properties (including input variables)
  // --------------------------

  public double ang = 0;
  public double h = 0.05;
  public int np = 100;
  /**
   * Each row is an (x, y) point. pl/ps/pspot hold np points, pd 2*np, pt and dspot 3.
   */
  public double[][] pl;
  public double[][] pt;
  public double theta;
  public double angdeg = 45;
  public double critang;
  public double[][] ps;
  public double newang = 45;
  public double[][] pd;
  public double dist;
  public boolean spot = false;
  public double rspot = 0.04;
  public double[][] pspot;
  public double[][] dspot;
  public boolean showMoon = true;
  public boolean showAng = false;
  public boolean showHeight = false;
  public boolean showDist = false;
  // The angle last shown in the angle field: a different newang means the user typed a new angle.
  private double shownang = 45;

  // --------------------------
  // Enable/Disable HTML pages
  // --------------------------

  private boolean _isEnabled_initialization1 = true; // Default is enabled
  private boolean _isEnabled_constraints1 = true; // Default is enabled

  /**
   * Names must match exactly. An unknown name only prints a warning and leaves every page flag as
   * it was.
   */
  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean pageFound = false;
    if ("Moon Mountain Init".equals(pageName)) {pageFound=true; _isEnabled_initialization1 = enabled;}
    if ("MoonMountainRelations".equals(pageName)) {pageFound=true; _isEnabled_constraints1 = enabled;}
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // --------------------------
  // Model methods
  // --------------------------

  public void _initialization1() {
    shownang = newang = angdeg;
  } //end of method

  public void _constraints1() {
    /* The angle: typed into the field or set with the slider (0..180 degrees) */
    if (newang != shownang) angdeg = Math.max(0, Math.min(180, newang));
    shownang = newang = angdeg;
    // ang is the angle between the mountain's direction (0,-1) and the Sun's direction
    // (sin ang, -cos ang): 0 is full moon, 90 a quarter with the terminator through the
    // mountain, 180 new moon.
    ang = angdeg * Math.PI / 180;

    /* Lit and dark halves seen from above */
    for(int i = 0; i < np; i++) {
      theta = (i * Math.PI) / (np - 1) - Math.PI / 2 + ang - Math.PI / 2;
      pl[i][0] = Math.cos(theta);  //Light side, centred on the Sun's direction
      pl[i][1] = Math.sin(theta);
      ps[i][0] = Math.cos(theta + Math.PI);  //Dark side
      ps[i][1] = Math.sin(theta + Math.PI);
    };

    /* Mountain profile: base inside the disc, peak at distance 1+h */
    pt[0][0] = -0.08;
    pt[0][1] = -0.9;
    pt[1][0] = 0;
    pt[1][1] = -1 - h;
    pt[2][0] = 0.08;
    pt[2][1] = -0.9;

    /* The peak sees the Sun over the limb while its angle beyond the terminator is at most critang */
    critang = Math.acos(1 / (1 + h));
    spot = ang > Math.PI / 2 && ang - Math.PI / 2 <= critang;

    /* Seen from Earth: distance across the face from the terminator to the mountain */
    dist = Math.abs(Math.cos(ang));

    /* Dark part of the face: near-side terminator (x scaled by cos ang) and the left limb */
    for(int i = 0; i < np; i++) {
      theta = (i * Math.PI) / (np - 1) - Math.PI / 2;
      pd[i][0] = -Math.cos(ang) * Math.cos(theta);  //Terminator
      pd[i][1] = Math.sin(theta);
    };
    for(int i = np; i < 2 * np; i++) {
      theta = Math.PI / 2 - ((i - np) * Math.PI) / (np - 1);
      pd[i][0] = -Math.cos(theta);  //Limb
      pd[i][1] = Math.sin(theta);
    };

    /* Lit peak at the centre of the face */
    for(int i = 0; i < np; i++) {
      theta = (i * 2 * Math.PI) / (np - 1);
      pspot[i][0] = rspot * Math.cos(theta);
      pspot[i][1] = rspot * Math.sin(theta);
    };

    /* Mountain's shadow, cast away from the Sun, of length h*tan(ang) while the base is lit */
    double shadow = (ang < Math.PI / 2) ? Math.min(1, h * Math.tan(ang)) : 0;
    dspot[0][0] = 0;
    dspot[0][1] = (shadow > 0) ? rspot : 0;
    dspot[1][0] = -shadow;
    dspot[1][1] = 0;
    dspot[2][0] = 0;
    dspot[2][1] = (shadow > 0) ? -rspot : 0;
  } //end of method

  // --------------------------
  // Access to elements: Controller calls these methods to get/set animation objects
  // --------------------------

  public void _method_for_angleBox_action() {
    newang = angdeg;
  }

  /**
   * The distance line runs level from the terminator point (-cos ang, -sin ang) to the mountain's
   * radius, the distance the Earth sees across the face.
   */
  public double _method_for_distLine_y() {
    return -Math.sin(ang);
  }

  public double _method_for_distLine_sizeX() {
    return -Math.cos(ang);
  }

  public boolean _method_for_distLine_visible() {
    return showMoon && showDist;
  }

  public double _method_for_terminatorLine_sizeX() {
    return -Math.cos(ang);
  }

  public double _method_for_terminatorLine_sizeY() {
    return -Math.sin(ang);
  }

  public boolean _method_for_terminatorLine_visible() {
    return showMoon && showAng;
  }

  public double _method_for_mountainLine_sizeY() {
    return -1 - h;
  }

  public boolean _method_for_mountainLine_visible() {
    return showMoon && showHeight;
  }

  /**
   * The sunlight grazing the terminator point: it starts 0.8 back toward the Sun and, past the
   * terminator, runs on to the mountain's radius (at most 0.6 further).
   */
  public double _method_for_sunRay_x() {
    return -Math.cos(ang) + 0.8 * Math.sin(ang);
  }

  public double _method_for_sunRay_y() {
    return -Math.sin(ang) - 0.8 * Math.cos(ang);
  }

  private double sunRayLength() {
    double beyond = (ang > Math.PI / 2) ? Math.min(0.6, -Math.cos(ang) / Math.sin(ang)) : 0;
    return 0.8 + beyond;
  }

  public double _method_for_sunRay_sizeX() {
    return -sunRayLength() * Math.sin(ang);
  }

  public double _method_for_sunRay_sizeY() {
    return sunRayLength() * Math.cos(ang);
  }

  public double _method_for_fullSpot_sizeX() {
    return 2 * rspot;
  }

  public double _method_for_fullSpot_sizeY() {
    return 2 * rspot;
  }

}
