package users.berry.timberlake.astronomy.ApparentStarSize_pkg;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * ApparentStarSize is a Ejs Model
 */
public class ApparentStarSize extends org.colos.ejs.library.Model {

  /**
   * The simulation
   */
  public ApparentStarSizeSimulation _simulation = null;

  /**
   * The view
   */
  public ApparentStarSizeView _view = null;

  /**
   * The model
   */
  public ApparentStarSize _model = this;

  // --------------------------------------------
  // Static fields and methods
  // --------------------------------------------

  /**
   * Add a html page
   * @param classBaseName String
   * @param localeName String
   * @param relPath String
   * @param fileName String
   */
  public static void _addHtmlPageInfo (String classBaseName, String localeName, String relPath, String fileName) 
  {
    // Pages are grouped per class base name, and each name's set is created on first registration.
    Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(classBaseName);
    if(pagesSet==null) {
      pagesSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(classBaseName,pagesSet);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeName);
    // A page is kept only if a LocaleItem is returned for localeName. Otherwise it is dropped
    // without notice.
    if(locale!=null) pagesSet.add(new HtmlPageInfo(locale,relPath,fileName));
  }
  
  /**
   * Return the ruta destino for the best fit to the given localeItem
   * @param classBaseName String
   * @param localeItem LocaleItem
   * @return HtmlPageInfo
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String classBaseName, LocaleItem localeItem) 
  {
    // Null when nothing was registered under classBaseName.
    Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(classBaseName);
    if(pagesSet==null) return null;
    // An exact locale match wins. Failing that, the result is a default-locale page, or null if
    // there is none. With several default pages, HashSet order decides which one is returned.
    HtmlPageInfo defaultPageInfo = null;
    Iterator<HtmlPageInfo> pages = pagesSet.iterator();
    while(pages.hasNext()) {
      HtmlPageInfo pageInfo = pages.next();
      if(pageInfo.getLocaleItem().isDefaultItem()) defaultPageInfo = pageInfo;
      // Returns at once, even if the default page has not yet been reached.
      if(pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
    }
    return defaultPageInfo;
  }

  /**
   * Return the ruta destino for the best fit to the given localeItem
   * @param classBaseName String
   * @param localeItem LocaleItem
   * @return HtmlPageInfo
   */
  public HtmlPageInfo _getHtmlPageInfo (String classBaseName, LocaleItem localeItem) 
  {
    return ApparentStarSize._getHtmlPageClassInfo(classBaseName,localeItem);
  }

  /**
   * Returns the ejs model
   * @return a string with the model
   */
  public static String _getEjsModel () {
    return "/users/berry/timberlake/astronomy/ApparentStarSize.ejs";
  }

  /**
   * Returns a model directory (in the .jar) relative to the project
   * @return a string with the path
   */
  public static String _getModelDirectory () {
    return "users/berry/timberlake/astronomy/";
  }

  /**
   * Returns the suggested dimension of the applet
   * @return a Dimension object
   */
  public static Dimension _getEjsAppletDimension () {
    return new Dimension(466,468);
  }

  /**
   * Returns the Html page files
   * @return a set with the list of Html pages
   */
  public static java.util.Set<String> _getEjsResources () {
    // A new, empty set on every call.
    java.util.Set<String> htmlPagesList = new java.util.HashSet<String>();
    return htmlPagesList;
  }

  /**
   * Common static initialization: checks arguments and sets search path
   */
  public static boolean _common_initialization (String[] a) {
    String look = null;
    boolean decorate = true; // default is true
    // Later flags override earlier ones. "-_lookAndFeel" consumes the following argument; given
    // last, it is ignored.
    if(a!=null) for(int i=0; i<a.length; i++) {
      if (a[i].equals("-_lookAndFeel") && i+1<a.length) { // next argument has a look
          look = a[++i];
      } else if (a[i].equals("-_decorateWindows")) {
          decorate = true;
      } else if (a[i].equals("-_doNotDecorateWindows")) {
          decorate = false;
      }
    }
    // The decorate flag only takes effect when a look and feel was given.
    if(look!=null) OSPRuntime.setLookAndFeel(decorate,look);
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean hasSetPath = false;
    boolean underEjs = false;
    try {
      // Launcher mode needs the property to be exactly "true". A SecurityException from reading it
      // is ignored.
      if("true".equals(System.getProperty("org.osp.launcher"))) {
        OSPRuntime.setLauncherMode(true);
      }
    } catch(Exception exc) { } // Just skip
    try {
		  // Any non-null value counts here, while the simulation's setUnderEjs requires "true".
		  if(System.getProperty("osp_ejs")!=null) {
        underEjs = true;
        Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); 
        hasSetPath = true;
      }
    } catch(Exception exc) { hasSetPath = false; }
    try {
      // A missing or non-numeric "screen" property throws NumberFormatException, which is ignored,
      // and the default screen is kept.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { }
    // The same path is set in both cases; hasSetPath only avoids a second call.
    if(!hasSetPath) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); 
    // Always returns true.
    return true;
  }

  /**
   * Main method
   * @param a java.lang.String[]
   */
  public static void main(String[] a) {
    // Common static initialization
    if(!_common_initialization(a)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }

    new ApparentStarSize(a);

  }

  /**
   * Gets the pane of this model
   * @return a JComponent object
   */
  public static javax.swing.JComponent getModelPane (String[] a, javax.swing.JFrame frame) {
    // Common static initialization
    if(!_common_initialization(a)) return null;
    ApparentStarSize _model = new ApparentStarSize("telescopeFrame",frame,null, null, a,true);

    // The name must match the window name used in the view and in getWindowsList.
    return (javax.swing.JComponent) _model._getView().getComponent("telescopeFrame");

  }

  // --------------------------------------------
  // Constructor methods
  // --------------------------------------------

  /**
   * Default constructor
   */
  public ApparentStarSize() {
    this(null,null,null,null,null, false);
  }

  /**
   * The constructor for main ONLY
   * @param a the arguments list
   */
  public ApparentStarSize(String[] a) {
    this(null,null,null,null,a, true);
  }

  /**
   * General constructor
   * @param a the arguments list: can be null
   */
  public ApparentStarSize (String _viewName, java.awt.Frame _frame, java.net.URL _url, org.colos.ejs.library.LauncherApplet _applet, String[] a, boolean _autoplay) {
    // Windows stay hidden while the simulation and view are built, then are shown together at the
    // end.
    ControlWindow.setKeepHidden(true); // Will make windows visible when done
    __theArguments = a;
    __theApplet = _applet;
    
  	// ----- Processes arguments: here it does nothing
    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
    if (numberFormat instanceof java.text.DecimalFormat) ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');

    _simulation = new ApparentStarSizeSimulation(this,_viewName,_frame,_url,_autoplay);
    // The simulation constructor already assigns _model._view, so this reads back the same view.
    _view = (ApparentStarSizeView) _simulation.getView();

    // Arguments are applied only after the simulation has been reset.
    _simulation.processArguments(a);
    ControlWindow.setKeepHidden(false); // Make windows visible
  }

  // --------------------------------------------
  // Override parent methods.
  // --------------------------------------------

  /**
   * Returns the ejs model
   * @return a string with the model
   */
  public String _getClassEjsModel () {
    return _getEjsModel();
  }

  /**
   * Returns the Html page files
   * @return a set with the list of Html pages
   */
  public java.util.Set<String> _getClassEjsResources () {
    return _getEjsResources();
  }

  /**
   * Returns a model directory (in the .jar) relative to the project
   * @return a string with the path
   */
  public String _getClassModelDirectory () {
    return _getModelDirectory();
  }

  public org.colos.ejs.library.View _getView () {
    return _view;
  }

  public org.colos.ejs.library.Simulation _getSimulation () {
    return _simulation;
  }

  /**
   * Returns the preferred number of steps per display
   */
  public int _getPreferredStepsPerDisplay () {
    return 1;
  }

  // --------------------------------------------
  // Other parent Event methods to override
  // --------------------------------------------

  /**
   * This method is executed after resetting, before initialization.
   * Typically used to set parameters that will control initialization.
   */
  public void _resetModel () {
    // Re-enables both pages, so a reset undoes any _setPageEnabled(..., false).
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;

    // Initialize the default values of the variables
    D = 38.1;
    // These defaults are overwritten by _initialization1 while it is enabled, e.g. D 38.1 -> 40
    // and m -1.34 -> -1.46.
    mag = 30.0;
    R = 1.0;
    m = -1.34;
  }

  /**
   * This method is to setup the model solver(s), if any.
   */
  public void _initializeSolvers () {

  }

  /**
   * This method is executed when the model is (re)initialized, before running.
   * Typically used to set intial conditions of the model.
   */
  public void _initializeModel () {
    // Solvers are not initialized when the initialization sets __shouldBreak.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * This method is executed if solvers are reset (which typically must preserve initial conditions).
   */
  public void _automaticResetSolvers () {
  }

  public void _resetSolvers () {
  }

  /**
   * This method is executed ALWAYS before evolution (doStep) and can be used for non ODE solvers.
   */
  public void _stepModel () {
    __shouldBreak = false;
  }

  /**
   * This method is executed after each evolution step and can contain diagnostics, etc.
   */
  public void _updateModel () {
    __shouldBreak = false;
    // appD, fov and length are recomputed only here, after each step. While this page is disabled
    // they keep their last values.
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  /**
   * This method is executed when simulation ends to clear memory
   */
  public void _freeMemory () {
    getSimulation().setEnded(); // signals the simulation to end
    System.gc(); // please, free memory
  }

  // --------------------------------------------
  // Variables
  // --------------------------------------------

  /**
   * Variable D [double]
   */
  public double D = 38.1;

  /**
   * Variable mag [double]
   */
  public double mag = 30.0;

  /**
   * Variable R [double]
   */
  public double R = 1.0;

  /**
   * Variable m [double]
   */
  public double m = -1.34;

  /**
   * Variable appD [double]
   */
  public double appD;

  /**
   * Variable fov [double]
   */
  public double fov;

  /**
   * Variable starColor [java.awt.Color]
   */
  public java.awt.Color starColor;

  /**
   * Variable x [double]
   */
  public double x;

  /**
   * Variable y [double]
   */
  public double y;

  /**
   * Variable length [double]
   */
  public double length;

  // --------------------------------------------
  // Private methods
  // --------------------------------------------

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Static, so registered pages are shared by every instance of the model.
   */
  static private java.util.Map<String,java.util.Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,java.util.Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Utility method that decides if an action or step has to be disabled because a given page is not being displayed
   * @param pageName java.lang.String
   * @param isVisible boolean
   */
  public void _setPageEnabled (String pageName, boolean isVisible) {
    // Page names must match exactly. An unknown name changes nothing and only prints a warning.
    boolean found = false;
    if ("ApparentStarSizeInit".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = isVisible;
    }
    if ("ApparentStarSizeRels".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = isVisible;
    }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  /**
   * Initialization1 [Initialization]
   */
  public void _initialization1 () {
    // Sets m, D, mag and R only. The derived values wait for _constraints1. starColor is first set
    // here by total().
    setSirius();								//sets the star to be observed
    setFortyMM();								// sets the size of the telescope
    setThirtyX();								//sets the magnification of the telescope
    total();									//sets the % of light transmission

  }

  /**
   * constraints1 [Evolution]
   */
  public void _constraints1 () {
    // Example: D=40, mag=30, R=1, m=-1.46 gives 1.24 + log10(1600/900) + 0.584 = 2.074, and
    // 142*sqrt(2.074)/40 ≈ 5.11. Faint stars at high magnification make the root's argument
    // negative and appD NaN: m=6, D=40, mag=120 gives 1.24 - 0.954 - 2.4 < 0.
    appD = (142)*Math.sqrt(1.24+Math.log10(R*(D*D)/(mag*mag))-m/2.5)/D;    //formula using saturation magnitude
    													//diameter of star image on retina
    fov = 3600/(mag);    					//size of the FOV in arcsec

    // Chord of the field circle (diameter fov) at distance x from its left edge: 2*sqrt(r² - (x -
    // r)²) with r = fov/2. For fov=120 and x=60 this is 120. It is NaN for x outside [0, fov].
    length = 2.0*(Math.sqrt(fov*(x)-(x)*(x)));    		//used to calculate length of xLine that appear on user interface

  }

  /**
   * fortymm [Action]
   */
  public void setFortyMM () {
    D = 40;
  }

  /**
   * eightymm [Action]
   */
  public void setEightyMM () {
    D = 80;
  }

  /**
   * onesixtymm [Action]
   */
  public void setOneSixtyMM () {
    D = 160;
  }

  /**
   * thirtyx [Action]
   */
  public void setThirtyX () {
    mag = 30; 
  }

  /**
   * sixtyx [Action]
   */
  public void setSixtyX () {
    mag = 60;
  }

  /**
   * onetwentyx [Action]
   */
  public void setOneTwentyX () {
    mag=120;
  }

  /**
   * sirius [Action]
   */
  public void setSirius () {
    m = -1.46;					//sets magnitude
  }

  /**
   * canopus [Action]
   */
  public void setCanopus () {
    m = -0.72;
  }

  /**
   * vega [Action]
   */
  public void setVega () {
    m = 0.03;
  }

  /**
   * procyon [Action]
   */
  public void setProcyon () {
    m = 0.34;
  }

  /**
   * spica [Action]
   */
  public void setSpica () {
    m = 1.04;
  }

  /**
   * regulus [Action]
   */
  public void setRegulus () {
    m = 1.35;
  }

  /**
   * two [Action]
   */
  public void setTwo () {
     m = 2.0;
  }

  /**
   * three [Action]
   */
  public void setThree () {
     m = 3.0;
  }

  /**
   * four [Action]
   */
  public void setFour () {
     m = 4.0;
  }

  /**
   * five [Action]
   */
  public void setFive () {
     m = 5.0;
  }

  /**
   * six [Action]
   */
  public void setSix () {
     m = 6.0;
  }

  /**
   * total [Action]
   */
  public void total () {
    // The gray level follows R: 255, 192, 128 and 64 for 100%, 75%, 50% and 25%.
    starColor = new java.awt.Color (255,255,255,255);   //star color white
    R = 1.0;							//light transmission set to 100%
  }

  /**
   * most [Action]
   */
  public void most () {
    starColor = new java.awt.Color (192,192,192,255);
    R = 0.75;
  }

  /**
   * half [Action]
   */
  public void half () {
    starColor = new java.awt.Color (128,128,128,255);
    R=.50;
  }

  /**
   * some [Action]
   */
  public void some () {
    starColor = new java.awt.Color (64,64,64,255);
    R=.25;
  }

  public void _method_for_fortymm_action () {
    setFortyMM();
  }

  public void _method_for_eightymm_action () {
    setEightyMM();
  }

  public void _method_for_onesixtymm_action () {
    setOneSixtyMM();
  }

  public void _method_for_thirtyx_action () {
    setThirtyX();
  }

  public void _method_for_sixtyx_action () {
    setSixtyX();
  }

  public void _method_for_onetwentyx_action () {
    setOneTwentyX();
  }

  public void _method_for_sirius_action () {
    setSirius();
  }

  public void _method_for_canopus_action () {
    setCanopus();
  }

  public void _method_for_vega_action () {
    setVega();
  }

  public void _method_for_procyon_actionon () {
    setProcyon();
  }

  public void _method_for_spica_action () {
    setSpica();
  }

  public void _method_for_regulus_action () {
    setRegulus();
  }

  public void _method_for_m2_action () {
    setTwo();
  }

  public void _method_for_m3_action () {
    setThree();
  }

  public void _method_for_m4_action () {
    setFour();
  }

  public void _method_for_m5_action () {
    setFive();
  }

  public void _method_for_m6_action () {
    setSix();
  }

  public void _method_for_onehundredpercent_action () {
    total();
  }

  public void _method_for_seventyfivepercent_action () {
    most();
  }

  public void _method_for_fiftypercent_action () {
    half();
  }

  public void _method_for_twentyfivepercent_action () {
    some();
  }

  /**
   * The panel bounds are ±fov/2, e.g. ±60 at 30x (fov=120), so the field circle fills the panel.
   */
  public double _method_for_telescopePanel_minimumX () {
    return -fov/2.0;
  }

  public double _method_for_telescopePanel_maximumX () {
    return fov/2.0;
  }

  public double _method_for_telescopePanel_minimumY () {
    return -fov/2.0;
  }

  public double _method_for_telescopePanel_maximumY () {
    return fov/2.0;
  }

  public double _method_for_xLine_x () {
    // Shifts x from the [0, fov] range used for length to the panel's centered coordinates.
    return x-fov/2.0;
  }

}
