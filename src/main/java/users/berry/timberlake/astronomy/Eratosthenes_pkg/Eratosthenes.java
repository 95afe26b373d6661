/*
 * Models Eratosthenes' measurement of the Earth in an EJS simulation. From the distance d between
 * two gnomons and the Earth's circumference circE, _constraints1 works out the angle between the
 * gnomons and where the movable gnomon's shadow falls. Static helpers keep help pages per locale
 * and set search paths, the look and feel and the library path. main, getModelPane and the applet
 * call _common_initialization before they build an instance. Each constructor hands the model to
 * an EratosthenesSimulation, which creates the view; _resetModel restores the inputs, _updateModel
 * reapplies the constraint, and the _method_for_ functions give view elements sizes and bounds
 * taken from the public fields.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

//------------------------------------------------------------------------------
public class Eratosthenes extends Model {
  /**
   * All three are set during construction: the EratosthenesSimulation constructor assigns
   * _simulation and _view, then the general constructor assigns the same objects again.
   */
  public EratosthenesSimulation _simulation=null; 
  public EratosthenesView _view=null; 
  public Eratosthenes _model=this; 

  // for internationalization purposes

  static {
    __translatorUtil=new TranslatorUtil();
  }

  // Holds the HtmlPageInfo for the different pages for each of the supported levels

  // the key is the page and the value is a set with all the HtmlPageInfo of this page (one for each locale)

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap=new HashMap<String,Set<HtmlPageInfo>>();

  /**
   * Files a help page under its page name for one locale. An unknown locale string gives a null
   * LocaleItem, so nothing is added, but the page's empty set is still created.
   */
  public static void _addHtmlPageInfo(String page,String locale, String id, String url)
  {
   Set set=(Set) __htmlPagesMap.get(page);
   if (set==null) {
     set=new HashSet();
     __htmlPagesMap.put(page,set);
   }

   LocaleItem localeItem=LocaleItem.getLocaleItem(locale);
   if (localeItem!=null) set.add(new HtmlPageInfo(localeItem,id,url));
  }

  /**
   * An exact locale match is returned as soon as it is met. Otherwise the entry whose locale is
   * the default is returned, or null if the page was never filed or has neither. HashSet order is
   * unspecified, so if there are several default entries, which one comes back is not fixed.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String page,LocaleItem locale)
  {
   Set set=(Set) __htmlPagesMap.get(page);
   if (set==null) return null;
   HtmlPageInfo defaultHtmlPageInfo=null;

   for (Iterator it=set.iterator();it.hasNext();) {
     HtmlPageInfo htmlPageInfo=(HtmlPageInfo) it.next();
     if (htmlPageInfo.getLocaleItem().isDefaultItem()) defaultHtmlPageInfo=htmlPageInfo;
     if (htmlPageInfo.getLocaleItem().equals(locale)) return htmlPageInfo;
   }

   return defaultHtmlPageInfo; // If the requested locale is not found, then return the default
  }

  public HtmlPageInfo _getHtmlPageInfo(String page,LocaleItem locale)
  {
   return _getHtmlPageClassInfo(page,locale);
  }

  public static String _getEjsModel() { 
    return "/users/berry/timberlake/astronomy/Eratosthenes.xml";
  }

  public static String _getModelDirectory() { 
    return "users/berry/timberlake/astronomy/";
  }

  static public java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(591,657);
  }

  public static Set<String> _getEjsResources() { 
    // A new set is built on each call, and a path added twice is kept once.
    Set resources=new HashSet<String>();
    resources.add("/users/berry/timberlake/astronomy/Eratosthenes/Eratosthenes.html");
    resources.add("/users/berry/timberlake/astronomy/Eratosthenes/Eratosthenes.jpg");
    resources.add("/users/berry/timberlake/astronomy/Eratosthenes/EratosthenesNoEarth.jpg");
    resources.add("/users/berry/timberlake/astronomy/Eratosthenes/Eratosthenes.html");
    return resources;
  }

  // -----------------------------------------------------------------------
  // Main entry points: main, getModelPane, Constructors
  // -----------------------------------------------------------------------

  static public boolean _common_initialization(String[] arguments) {
    String forcedLF = null; // By default, use the Simulation default L&F
    boolean decorated = true;   // By default, use JFrames decorated by the look and feel

    // Look for specific command line input
    if (arguments != null) {
      // Flags are read left to right, so a later decoration flag beats an earlier one.
      // -_lookAndFeel takes the next argument as its name and skips over it; as the last argument
      // it is ignored.
      for (int i=0; i<arguments.length;i++) {
        if (arguments[i].equals("-_lookAndFeel")) { if (i+1<arguments.length) forcedLF = arguments[++i]; }
        else if (arguments[i].equals("-_decorateWindows")) decorated = true;
        else if (arguments[i].equals("-_doNotDecorateWindows")) decorated = false;
      }
    }
    // The decoration choice takes effect only together with a named look and feel; decoration
    // flags on their own change nothing.
    if (forcedLF != null) 
      org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorated, forcedLF);

    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    int type = 0;
    boolean under_ejs = false;
    // Reading system properties can throw SecurityException in restricted runs such as applets, so
    // each read is guarded and a failure keeps the defaults.
    try {
     // Switch to launcher mode if the org.osp.launcher property is set
     if ("true".equals(System.getProperty("org.osp.launcher"))) {
       org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
     }
    }
    catch (Exception exc) { }
    // See if there is some key that indicates that we are in Ejs
    try {
     if (System.getProperty("osp_ejs")!=null) {
      under_ejs = true;
      org.colos.ejs.library.Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
      type = 1;
     }
    }
    catch (Exception exc) { }

    try {
      // With no screen property, parseInt(null) throws NumberFormatException, which is caught, so
      // the default screen stays; a non-numeric value does the same.
      String s = System.getProperty("screen");
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(s));
     } catch (Exception exc) {}

    if (type==0) {
      org.colos.ejs.library.Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
    }


    // Add htmlPageInfo for javahelp pages

    _addHtmlPageInfo("Eratosthenes","_default_","Eratosthenes","/users/berry/timberlake/astronomy/Eratosthenes/Eratosthenes.html");
    return true;
  }
  // -----------------------------------------------------------------------
   
  /**
   * Application's main method
   * @param arguments String[]
   */
  static public void main(String[] arguments) {
    // _common_initialization returns true on every path shown. On failure, launcher mode returns
    // quietly instead of ending the JVM with status -1.
    if (!_common_initialization(arguments)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new Eratosthenes(arguments);
  }

  // -----------------------------------------------------------------------
  static public javax.swing.JComponent getModelPane(String[] arguments, javax.swing.JFrame frame) {
    if (!_common_initialization(arguments)) return null;
    // Builds a model attached to the caller's frame under the window name eratosthenesFrame, with
    // autoplay on, and returns that window's component for embedding.
    return (javax.swing.JComponent) new Eratosthenes("eratosthenesFrame",frame,null, null, arguments, true)._getView().getComponent("eratosthenesFrame");
  }
  /** 
   * Constructor for Applet/Browser initialization.
   */
  public Eratosthenes() {
    // Applet use: no window, frame, codebase, applet or arguments, and autoplay off.
    this(null,null,null,null,null, false);
  }

  /** 
   * Constructor
   * @param arguments String[]
   */
  public Eratosthenes(String[] arguments) {
    this(null,null,null,null,arguments, true);
  }

  /**
   * General constructor to set all parameters
   * @param windowName String window name
   * @param frame java.awt.Frame frame (if any)
   * @param codebase java.net.URL codebase (where all resources are located)
   * @param applet org.colos.ejs.library.LauncherApplet (if any)
   * @param arguments String[]
   * @param autoplay boolean autoplay flag passed on to the simulation
   */
  public Eratosthenes(String windowName, java.awt.Frame frame, java.net.URL codebase, 
            org.colos.ejs.library.LauncherApplet applet, String[] arguments, boolean autoplay) {
    // Windows made while the simulation and view are built stay hidden until the arguments are
    // processed; clearing the flag at the end lets later windows show.
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true); // leave them invisible
    __theArguments = arguments;
    __theApplet = applet;
    DecimalFormat decimalFormat = null;
    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) decimalFormat = (DecimalFormat) numberFormat;
    char decimalSeparator = '.';
    if (decimalFormat!=null) {
      DecimalFormatSymbols fmt = decimalFormat.getDecimalFormatSymbols();
      fmt.setDecimalSeparator(decimalSeparator);
    }
    // The simulation constructor builds the view and resets the model, so arguments are applied to
    // a model that is already complete.
    _simulation = new EratosthenesSimulation(this,windowName,frame,codebase,autoplay);
    _view = (EratosthenesView) _simulation.getView();
    _simulation.processArguments(arguments);
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  }

  //------------------------------------------------------------------------------
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  //------------------------------------------------------------------------------
  public Set<String> _getClassEjsResources() { 
    return _getEjsResources();
  }

  //------------------------------------------------------------------------------
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  //------------------------------------------------------------------------------
  public View _getView() {
    return _view;
  }

  //------------------------------------------------------------------------------
  public Simulation _getSimulation() {
    return _simulation;
  }

  //------------------------------------------------------------------------------
  public int _getPreferredStepsPerDisplay() { return 1; }

  //------------------------------------------------------------------------------
  public void _resetModel() {
    // Every input is restored to its declared default and the constraint is switched back on.
    // Derived fields such as thrad, xt and ls keep their old values until _constraints1 runs
    // again.
    _isEnabled_constraints1 =true;
    rE = 10.0;
    x = rE;
    y = 0.0;
    xSB = 10000.0*rE;
    ySB = 0.0;
    L = 1.0;
    d = 804.7;
    circE = 40030.0;
    showEarth = true;
    showBeams = true;
    showCenter = true;
    showLength = true;
    showAngle = false;
  }

  //------------------------------------------------------------------------------
  public void _initializeSolvers() { 
  }

  //------------------------------------------------------------------------------
  public void _initializeModel() {
    __shouldBreak=false;
    _initializeSolvers();
  }

  //------------------------------------------------------------------------------
  public void _automaticResetSolvers() { 
  }

  //------------------------------------------------------------------------------
  public void _resetSolvers() {
  }

  //------------------------------------------------------------------------------
  public void _stepModel() {
    __shouldBreak=false;
  }

  //------------------------------------------------------------------------------
  public void _updateModel() {
  __shouldBreak=false;
    // The constraint runs only while enabled; _setPageEnabled with eratosthenesFR turns it off or
    // on.
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  //------------------------------------------------------------------------------
  public void _freeMemory() {
    this.getSimulation().setEnded();
    System.gc();
  }

  // ################## for dynamic properties ######################

  public double rE = 10.0;

  public double x = this.rE;

  public double y = 0.0;

  /**
   * The sunbeam source sits 10000 radii out on the x axis (100000 with rE=10), so beams reaching
   * the Earth are close to parallel.
   */
  public double xSB = 10000.0*this.rE;

  public double ySB = 0.0;

  /**
   * xh, yh is the tip of the movable gnomon's shadow and xt, yt its top; _constraints1 sets both.
   */
  public double xh;

  public double yh;

  public double xt;

  public double yt;

  public double thrad;

  /**
   * Gnomon length, in the same units as rE; ls = L*tan(thrad), so ls/L is tan(thrad).
   */
  public double L = 1.0;

  public double ls;

  /**
   * Both values are in km, so d/circE is the fraction of a full turn between the gnomons.
   */
  public double d = 804.7;

  public double circE = 40030.0;

  public double theta;

  public boolean showEarth = true;

  public boolean showBeams = true;

  public boolean showCenter = true;

  public boolean showLength = true;

  public boolean showAngle = false;

  private boolean _isEnabled_constraints1 =true;

  public void _setPageEnabled(String chapter,boolean enabled) 
  {
    boolean found = false;
    // Only eratosthenesFR is known; any other name leaves the flag alone and prints a warning.
    if ("eratosthenesFR".equals(chapter)) {
      _isEnabled_constraints1 =enabled;
      found = true;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+chapter);
  }

  // Places the movable gnomon at the angle subtended by distance d on the Earth's circumference
  public void _constraints1()
  {
      // With the defaults, 804.7/40030 is about 0.0201 of a turn, so thrad is about 0.1263 rad and
      // theta about 7.24 degrees. The base (x, y) comes to about (9.920, 1.260), and the top lies
      // L further out along the same radius.
      thrad = (Math.PI*2)*d/circE;
      theta = thrad *180/Math.PI;
      x = rE * Math.cos(thrad);
      y = rE * Math.sin(thrad);
      xt = (rE+L) * Math.cos(thrad);
      yt = (rE+L) * Math.sin(thrad);
      // The shadow is about 0.127 long with the defaults. Its tip is reached by stepping ls from
      // the base along (-sin, cos), at right angles to the gnomon, which gives about (9.904,
      // 1.386).
      ls = L* Math.tan(thrad);
      xh = x -  ls*(Math.sin(thrad));
      yh = y + ls*(Math.cos(thrad));
  }

  /**
   * Right edge at 1.2*rE (12 with the defaults), past the gnomon tops at rE+L=11; the bottom edge
   * at -0.2*rE (-2).
   */
  public double _method_for_eratosthenesDrawingPanel_maximumX() {
   return 1.2*rE;
  }

  public double _method_for_eratosthenesDrawingPanel_minimumY() {
   return -.2*rE;
  }

  /**
   * Both beams span -xSB horizontally; the fixed beam's vertical span -ySB is 0 with the defaults.
   */
  public double _method_for_fixedSunBeam_sizeX() {
   return -xSB;
  }

  public double _method_for_fixedSunBeam_sizeY() {
   return -ySB;
  }

  public double _method_for_moveableSunBeam_sizeX() {
   return -xSB;
  }

  /**
   * Spans from ySB up to yt, the height of the movable gnomon's top, about 1.386 with the
   * defaults.
   */
  public double _method_for_moveableSunBeam_sizeY() {
   return yt-ySB;
  }

  /**
   * rE+L is 11 with the defaults, the radial reach of the gnomon's top at angle zero.
   */
  public double _method_for_fixedGnomon_sizeX() {
   return rE+L;
  }

  /**
   * Width and height are the diameter, 20 with the defaults.
   */
  public double _method_for_earthDisk_sizeX() {
   return 2*rE;
  }

  public double _method_for_earthDisk_sizeY() {
   return 2*rE;
  }

  public double _method_for_earthCenter_sizeX() {
   // The center marker is 2% of the Earth's radius, 0.2 with the defaults.
   return .02*rE;
  }

  public double _method_for_earthCenter_sizeY() {
   return .02*rE;
  }

  /**
   * The span runs from the base (x, y) to the tip (xh, yh), which is (-ls sin thrad, ls cos
   * thrad), about (-0.016, 0.126) with the defaults.
   */
  public double _method_for_shadowLine_sizeX() {
   return xh-x;
  }

  public double _method_for_shadowLine_sizeY() {
   return yh-y;
  }

}
