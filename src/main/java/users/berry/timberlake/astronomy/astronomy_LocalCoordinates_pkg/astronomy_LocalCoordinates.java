package users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg;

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
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class astronomy_LocalCoordinates extends Model {

  public astronomy_LocalCoordinatesSimulation _simulation = null;
  public astronomy_LocalCoordinatesView _view = null;
  public astronomy_LocalCoordinates _model = this;

  public double lat = 35.00;
  public double tilt = 0.0; // tilt of local
  public double lr = 0.0;
  public double alt = 20.00;
  public double az = 0.00; 
  public double theta = 0.00; // tilt of celestial axis
  public double axis = 0.0;
  public double angD = 0.0;
  public double alt1 = 57.3;
  public double az1 = 224.6;
  public double alt2 = 17.8;
  public double az2 = 112.4;
  public boolean showeq = false;
  public boolean showgrid = true;
  public boolean horizon = true;
  public boolean pole = false;
  public boolean ShowStars = false;
  public boolean atPole = false;
  public boolean showNorth = true;
  public double minRatio = 0.010;
    
  public boolean eaxis = false;
  public boolean visNCP, visSCP, visNEP, visSEP; 
  public Color eqColor, eclColor, horColor;

  public boolean useTrans = false;
  public boolean connectTrace = false;

  /**
   * Default constructor
   */
  public astronomy_LocalCoordinates () {
    this (null,null,null,null,null,false);
  }

  /**
   * Constructor
   * @param args String[] command line arguments
   */
  public astronomy_LocalCoordinates (String[] args) {
    this (null,null,null,null,args,true);
  }

  /**
   * Main constructor
   * @param _windowName - the name of the window where we inspect
   * @param _frame - the parent frame 
   * @param _url
   * @param _applet
   * @param _args
   * @param _launch - launch mode
   */
  public astronomy_LocalCoordinates (String _windowName, Frame _frame, 
         URL _url, LauncherApplet _applet, String[] _args, boolean _launch)
  {
	  
	// The window stays hidden until the simulation and view are fully built, so no half-built
	// window is shown; it is released at the end of this constructor.
	ControlWindow.setKeepHidden(true); //Keep the window hidden while the simulation is being built
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _formatter    = NumberFormat.getInstance(); // To assure US decimal separator.
    if (_formatter instanceof DecimalFormat) { ((DecimalFormat) _formatter).getDecimalFormatSymbols().setDecimalSeparator('.'); }
    // The simulation constructor assigns _simulation and _view on this model itself, so both are
    // set before processArguments runs on the next lines.
    _simulation = new astronomy_LocalCoordinatesSimulation(this, _windowName, _frame, _url, _launch);
    _view = (astronomy_LocalCoordinatesView) _simulation.getView();
    // Arguments are applied only after the view exists, so they can act on view elements.
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

  //--------------------------------------------------------------------
  //------------------ Reflexive methods ------------------------------
  //--------------------------------------------------------------------
  
  public String _getClassEjsModel () { return _getEjsModel(); }
  public Set<String> _getClassEjsResources () { return _getEjsResources(); }
  public String _getClassModelDirectory() { return  _getModelDirectory(); }
  public View _getView () { return _view; }
  public Simulation _getSimulation () { return _simulation; }

  /**
   * Gets the default numbers of steps/display.
   * The value determines how often the views are updated.
   * @return int
   */
  public int _getPreferredStepsPerDisplay () { return 1; }

  /**
   * Sets the model variables to their default value.
   */
  public void _resetModel () {
    // Both pages are re-enabled on reset, undoing any earlier _setPageEnabled calls. The colours
    // and the vis* flags are not reset here; the colours come from _initialization1.
    _isEnabled_initialization1 = true;
    _isEnabled_constraints1 = true;
    lat = 35.00;
    tilt = 0.0; // tilt of local
    lr = 0.0;
    alt = 20.00;
    az = 0.00; 
    theta = 0.00; // tilt of celestial axis
    axis = 0.0;
    angD = 0.0;
    alt1 = 57.3;
    az1 = 224.6;
    alt2 = 17.8;
    az2 = 112.4;
    showeq = false;
    showgrid = true;
    horizon = true;
    pole = false;
    ShowStars = false;
    atPole = false;
    showNorth = true;
    minRatio = 0.010;
    eaxis = false;
    useTrans = false;
    connectTrace = false;
  }

  /**
   * Custom solver
   */
  public void _initializeSolvers () {
    // No advanced solvers
  }

  /**
   * Initializes the model
   */
  public void _initializeModel () {
    __shouldBreak = false;
    // __shouldBreak is cleared first and checked after the page, so a page can stop the rest of
    // the sequence.
    if (_isEnabled_initialization1) { _initialization1(); }
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * Resets the solvers
   */
  public void _automaticResetSolvers () {
    // No advanced solvers
  }

  /**
   * Restarts the solvers
   */
  public void _resetSolvers () {
    // No advanced solvers
  }

  /**
   * Steps a single simulation model step
   */
  public void _stepModel () {
    __shouldBreak = false;
  }

  /**
   * Updates the model
   */
  public void _updateModel () {
    __shouldBreak = false;
    // This is the only place lr, tilt and theta are derived from the degree fields, so lat and
    // axis changes have no effect on the view until the model is updated.
    if (_isEnabled_constraints1) { _constraints1(); }
    if (__shouldBreak) return;
  }
  
  public void _freeMemory () {
    getSimulation().setEnded();
    System.gc();
  }

  // Internal methods for pages
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Enables/disables the pages of translatable elements
   * @param _pageName String
   * @param _enable boolean
   */
  public void _setPageEnabled (String _pageName, boolean _enable) {
    boolean _found = false;
    // Only "colors" and "CelGlobeRels" are known. Any other name, including null, leaves both
    // flags as they are and only prints a warning.
    if ("colors".equals(_pageName)) { _found=true; _isEnabled_initialization1 = _enable; }
    if ("CelGlobeRels".equals(_pageName)) { _found=true; _isEnabled_constraints1 = _enable; }
    if (!_found) { System.out.println("_setPageEnabled() warning. Page not found: "+_pageName); }
  }

  /**
   * Initializes the model to start the animation/interaction
   */
  public void _initialization1 () {
// These are the translucent colours (alpha 50 and 100), the same set setTrans gives, regardless of
// useTrans.
eqColor = new Color(255, 0, 255, 50);
eclColor = new Color(255, 0, 0, 50);
horColor = new Color(0, 255, 0, 100);
  }

  /**
   * Updates the model variables after a change occured in the user interface
   */
  public void _constraints1 () {
// Degrees to radians. For lat 35, lr ≈ 0.611 and tilt = (90 − 35)° ≈ 0.960.
lr=lat*Math.PI/180.0;
tilt=(90.0 - lat)*Math.PI/180.0;
theta=axis*Math.PI/180.0;
  }

  public void setColors()
  {
 // useTrans chooses between the translucent alphas (50, 50, 100) and fully opaque ones (255). The
 // RGB values are the same in both branches.
 if(useTrans)
 {
 	eqColor = new Color(255, 0, 255, 50);
 	eclColor = new Color(255, 0, 0, 50);
 	horColor = new Color(0, 255, 0, 100);
 } else {
 	eqColor = new Color(255, 0, 255, 255);
 	eclColor = new Color(255, 0, 0, 255);
 	horColor = new Color(0, 255, 0, 255);
 }
  }
  
  public void setTrans()
  {
  	eqColor = new Color(255, 0, 255, 50);
  	eclColor = new Color(255, 0, 0, 50);
  	horColor = new Color(0, 255, 0, 100);
  }
  
  public String _method_for_latGroup_transformation () {
    // The rotation is π/2 − lr, which equals tilt. For lat 35 this gives "y:0.959…".
    return "y:"+(Math.PI/2 - lr);
  }

  public String _method_for_spinGroup_transformation () {
    // The angle is negated. Because -1*0.0 is -0.0, the default angD gives "z:-0.0".
    return "z:"+-1*angD;
  }

  /**
   * All eight cardinal arrow and label methods use the same rule: hidden at the pole or when
   * showNorth is off.
   */
  public boolean _method_for_northArrow_visible () {
    return (!atPole&&showNorth);
  }

  public boolean _method_for_northText_visible () {
    return (!atPole&&showNorth);
  }

  public boolean _method_for_southArrow_visible () {
    return (!atPole&&showNorth);
  }

  public boolean _method_for_southText_visible () {
    return (!atPole&&showNorth);
  }

  public boolean _method_for_eastArrow_visible () {
    return (!atPole&&showNorth);
  }

  public boolean _method_for_eastText_visible () {
    return (!atPole&&showNorth);
  }

  public boolean _method_for_westArrow_visible () {
    return (!atPole&&showNorth);
  }

  public boolean _method_for_westText_visible () {
    return (!atPole&&showNorth);
  }

  public double _method_for_objectArrow_sizeX () {
    // This is a unit vector built from az and alt in degrees. Azimuth 0 points along +x, azimuth
    // 90 along −y, and alt 90 along +z. For alt 20 and az 0 it is (0.940, 0, 0.342).
    return Math.cos(Math.PI*az/180)*Math.cos(Math.PI*alt/180);
  }

  public double _method_for_objectArrow_sizeY () {
    return -Math.sin(Math.PI*az/180)*Math.cos(Math.PI*alt/180);
  }

  public double _method_for_objectArrow_sizeZ () {
    return Math.sin(Math.PI*alt/180);
  }

  public double _method_for_myStar_x () {
    // This is the same direction as objectArrow, scaled by 1.02 so the star sits just outside the
    // unit sphere.
    return 1.02*Math.cos(Math.PI*az/180)*Math.cos(Math.PI*alt/180);
  }

  public double _method_for_myStar_y () {
    return -1.02*Math.sin(Math.PI*az/180)*Math.cos(Math.PI*alt/180);
  }

  public double _method_for_myStar_z () {
    return 1.02*Math.sin(Math.PI*alt/180);
  }

  public double _method_for_testStar1_x () {
    return 1.02*Math.cos(Math.PI*az1/180)*Math.cos(Math.PI*alt1/180);
  }

  public double _method_for_testStar1_y () {
    return -1.02*Math.sin(Math.PI*az1/180)*Math.cos(Math.PI*alt1/180);
  }

  public double _method_for_testStar1_z () {
    return 1.02*Math.sin(Math.PI*alt1/180);
  }

  public double _method_for_testStar2_x () {
    return 1.02*Math.cos(Math.PI*az2/180)*Math.cos(Math.PI*alt2/180);
  }

  public double _method_for_testStar2_y () {
    return -1.02*Math.sin(Math.PI*az2/180)*Math.cos(Math.PI*alt2/180);
  }

  public double _method_for_testStar2_z () {
    return 1.02*Math.sin(Math.PI*alt2/180);
  }

  // -------------------------------------------
  // Main: creation of simulation and initValues
  // -------------------------------------------

  /** Static initialization: creating the tool and translator utilities. */
  static {
    // This runs at class load, so the data tool and the page map exist before _addHtmlPageInfo is
    // called from _common_initialization or from the applet.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg.astronomy_LocalCoordinates");
    __htmlPagesMap =  new HashMap<String,Set<HtmlPageInfo>>();
  }

  // ---------------------------------------------------------
  // Class methods: application launch, info for descriptions
  // ---------------------------------------------------------

  /**
   * Gets the directory where the simulation HTML and Java results are.
   * @return String
   */
  public static String _getModelDirectory () { return "users/berry/timberlake/astronomy/";  }

  /**
   * Gets the size of the simulation window (for applets only).
   * @return Dimension
   */
  public static Dimension _getEjsAppletDimension () { return new Dimension(600,622);  }

  /**
   * Gets the list of resources (images, etc).
   * @return Set
   */
  public static Set<String> _getEjsResources () {
    Set<String> _resources = new HashSet<String>();
    _resources.add("/users/berry/timberlake/astronomy/LocalCoordinates/local.jpg");
    _resources.add("/users/berry/timberlake/astronomy/LocalCoordinates/LocalCoordinates.html");
    return _resources;
  }

  /**
   * Gets the model.xml with the simulation definition.
   * @return String
   */
  public static String _getEjsModel () { return "/users/berry/timberlake/astronomy/astronomy_LocalCoordinates.xml";  }

  /**
   * Common initialization.
   * @param _args String[]
   * @return boolean
   */
  public static boolean _common_initialization (String[] _args) {
    String _lnF = null;
    boolean _d = true;
    if (_args!=null ) {
      for (int i=0; i<_args.length; i++) {
        // The value that follows -_lookAndFeel is consumed, so the loop does not test it as a
        // flag. A later decorate flag still applies, because the look and feel is set only after
        // the loop.
        if (_args[i].equals("-_lookAndFeel") && i+1<_args.length)             { _lnF = _args[++i]; }
        else if (_args[i].equals("-_decorateWindows"))    { _d = true;  }
        else if (_args[i].equals("-_doNotDecorateWindows"))    { _d = false;  }
      }
    }
    // Without -_lookAndFeel, the decorate flags have no effect.
    if (_lnF!=null)  { OSPRuntime.setLookAndFeel(_d, _lnF); }
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean inLaunchedMode = false;
    boolean _ejsEnabled=false;
    try {
      // Failures reading system properties are ignored, and the defaults are kept.
      inLaunchedMode = "true".equals(System.getProperty("org.osp.launcher")) ;
      if (inLaunchedMode) OSPRuntime.setLauncherMode(true);
    } catch (Exception _exc) { /* Just ignore */ }
    try {
      if (System.getProperty("osp_ejs")!=null) {
        _ejsEnabled=true;
        Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
        inLaunchedMode = true;
      }
    } catch (Exception _exc) { _ejsEnabled=false; }

    // A missing or non-numeric "screen" property leaves the default screen unchanged.
    try { int _scr = Integer.parseInt(System.getProperty("screen")); EjsControl.setDefaultScreen(_scr); } catch(Exception _exc) {}
    if (!_ejsEnabled) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");

    _addHtmlPageInfo("LocalCoordinates","_default_","LocalCoordinates","/users/berry/timberlake/astronomy/LocalCoordinates/LocalCoordinates.html");
    // Every path here returns true, so the failure branches in main and getModelPane are never
    // taken.
    return true;
  }

  /**
   * The main method for stand-alone model.
   * @param _args String[]
   */
  public static void main (String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);                         // When the simulation cannot be run
    }
    new astronomy_LocalCoordinates(_args); // Launches the normal simulation
  }

  /**
   * To get the model embedded in a GUI.
   * Application may reset and specify other arguments.
   * @param _args String[]
   * @param _container JFrame
   * @return JComponent
   */
  public static JComponent getModelPane (String[] _args, JFrame _container) {
    if (!_common_initialization(_args)) return null;
    // The window name must be "globeFrame", matching the component fetched on the next line.
    astronomy_LocalCoordinates model = new astronomy_LocalCoordinates("globeFrame", _container, null, null, _args, true);
    return (JComponent) model._getView().getComponent("globeFrame");
  }

  // Associate java comments with html comments

  /** Internal data for javadoc<-->html */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  
  /**
   * Associates page information with a java class or method
   * @param _javaClassInfo - the info about the java class and method : typically "LocalCoordinates" or "LocalCoordinates#method"
   * @param _localeInfo - the info about the locale : typically "" or "_default_" or "es" or "pt_es"
   * @param _pageName - the name of the new page, with or without a path : typically "LocalCoordinates" or "simulation/ode"
   * @param _pageUrl -  the URL of the page : typically "/java/LocalCoordinates" or "/java/simulation/ode"
   */
  public static void _addHtmlPageInfo (String _javaClassInfo, String _localeInfo, String _pageName, String _pageUrl) {
    // The set for a class is created on first use.
    Set<HtmlPageInfo> _lprs = __htmlPagesMap.get(_javaClassInfo);
    if (_lprs==null) {
      _lprs = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_javaClassInfo,_lprs);
    }
    LocaleItem _locale = LocaleItem.getLocaleItem(_localeInfo);
    // A locale string that LocaleItem does not recognise is dropped without notice.
    if (_locale!=null) _lprs.add(new HtmlPageInfo(_locale,_pageName,_pageUrl));
  }

  /**
   * Gets the page information for a class, falling back to the default locale
   * @param _className
   * @param _locale
   * @return the page info for the locale, the default one, or null
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _className, LocaleItem _locale) {
    Set<HtmlPageInfo> _lprs = __htmlPagesMap.get(_className);
    if (_lprs==null) return null;
    HtmlPageInfo _dflt = null;
    // An exact locale match returns at once. Otherwise the last default entry seen is returned,
    // and with several defaults the choice depends on HashSet order.
    for (HtmlPageInfo _c : _lprs) {
      if (_c.getLocaleItem().isDefaultItem()) _dflt = _c;
      if (_c.getLocaleItem().equals(_locale)) return _c;
    }
    return _dflt;
  }

  /**
   * Identifies the HTML page associated with a java class info
   * @param _javaClassInfo = the java class and method
   * @param _locale = the locale to translate
   * @return the page info for this class
   */
  public HtmlPageInfo _getHtmlPageInfo(String _javaClassInfo, LocaleItem _locale) {
    return _getHtmlPageClassInfo(_javaClassInfo,_locale);
  }

}
