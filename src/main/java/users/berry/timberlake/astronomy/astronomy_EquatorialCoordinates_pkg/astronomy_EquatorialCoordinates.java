package users.berry.timberlake.astronomy.astronomy_EquatorialCoordinates_pkg;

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

public class astronomy_EquatorialCoordinates extends Model {

  public astronomy_EquatorialCoordinatesSimulation _simulation = null;
  public astronomy_EquatorialCoordinatesView _view = null;
  public astronomy_EquatorialCoordinates _model = this;

  public double theta = 0.0; // obliquity of the ecliptic in radians
  public double lat = 35.00;
  public double tilt = 0.0; // tilt of local
  public double tday = 1.0; // length of a (sidereal) day, in days
  public double tyear = 365.25; // length of a year, in days
  public double ratio = 0.005; // time step as a fraction of a day
  public double time = 0.0; // in days
  public double axis = 23.44; // obliquity of the ecliptic in degrees
  public double lr = 0.0;
  public double angD = 0.0; // daily rotation angle
  public double angY = 0.0; // yearly angle
  public double angS = 0.0; // daily angle of the Sun
  public double ecc = 0.0167;
  public double angP = 0.0; // precession angle
  public double year = 0.0; // time in years
  public double tPrecess = 25772.0; // precession period in years
  public double dec = 0.0; // declination of the object in degrees
  public double ra = 0.0; // right ascension of the object in hours
  public double xMyStar = 1.02;
  public double yMyStar = 0.0;
  public double zMyStar = 0.0;
  public double xMyStarTrail = 0.0; // the object in the latGroup frame
  public double yMyStarTrail = 0.0;
  public double zMyStarTrail = 0.0;
  public double phi = 0.0; // right ascension in radians
  public int nstar = 300;
  public double[] magstar = new double[nstar];
  public double xst, yst, zst;
  public double dstar, angstar;
  public double[] xstar = new double[nstar];
  public double[] ystar = new double[nstar];
  public double[] zstar = new double[nstar];
  public boolean showeq = false;
  public boolean showgrid = true;
  public boolean showlgrid = false;
  public boolean horizon = true;
  public boolean pole = false;
  public boolean ShowStars = false;
  public boolean atPole = false;
  public boolean showNorth = true;
  public boolean showEgrid = false;
  public double minRatio = 0.010;
  public boolean eaxis = false;
  public boolean showEP = false;
  public boolean seasons = false;
  public boolean uniform = false;
  public boolean showStarTrail = true;
  public boolean showStarPlane = false;
  public boolean showTestStars = false;
  public Color eqColor, eclColor, horColor;
  public boolean useTrans = false;
  public boolean connectTrace = false;

  /**
   * Default constructor
   */
  public astronomy_EquatorialCoordinates () {
    this (null,null,null,null,null,false);
  }

  /**
   * Constructor
   * @param args String[] command line arguments
   */
  public astronomy_EquatorialCoordinates (String[] args) {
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
  public astronomy_EquatorialCoordinates (String _windowName, Frame _frame, 
         URL _url, LauncherApplet _applet, String[] _args, boolean _launch)
  {
    ControlWindow.setKeepHidden(true); //Keep the window hidden while the simulation is being built
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _formatter    = NumberFormat.getInstance(); // To assure US decimal separator.
    if (_formatter instanceof DecimalFormat) { ((DecimalFormat) _formatter).getDecimalFormatSymbols().setDecimalSeparator('.'); }
    _simulation = new astronomy_EquatorialCoordinatesSimulation(this, _windowName, _frame, _url, _launch);
    _view = (astronomy_EquatorialCoordinatesView) _simulation.getView();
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
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    theta = 0.0;
    lat = 35.00;
    tilt = 0.0;
    tday = 1.0;
    tyear = 365.25;
    ratio = 0.005;
    time = 0.0;
    axis = 23.44;
    lr = 0.0;
    angD = 0.0;
    angY = 0.0;
    angS = 0.0;
    ecc = 0.0167;
    angP = 0.0;
    year = 0.0;
    tPrecess = 25772.0;
    dec = 0.0;
    ra = 0.0;
    phi = 0.0;
    nstar = 300;
    magstar = new double[nstar];
    xstar = new double[nstar];
    ystar = new double[nstar];
    zstar = new double[nstar];
    showeq = false;
    showgrid = true;
    showlgrid = false;
    horizon = true;
    pole = false;
    ShowStars = false;
    atPole = false;
    showNorth = true;
    showEgrid = false;
    minRatio = 0.010;
    eaxis = false;
    showEP = false;
    seasons = false;
    uniform = false;
    showStarTrail = true;
    showStarPlane = false;
    showTestStars = false;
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
    if (_isEnabled_initialization1) { _initialization1(); }
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) { _initialization2(); }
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
    if (_isEnabled_evolution1) { _evolution1(); }
    if (__shouldBreak) return;
  }

  /**
   * Updates the model
   */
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
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Enables/disables the pages of translatable elements
   * @param _pageName String
   * @param _enable boolean
   */
  public void _setPageEnabled (String _pageName, boolean _enable) {
    boolean _found = false;
    if ("colors".equals(_pageName)) { _found=true; _isEnabled_initialization1 = _enable; }
    if ("stars".equals(_pageName)) { _found=true; _isEnabled_initialization2 = _enable; }
    if ("rotation".equals(_pageName)) { _found=true; _isEnabled_evolution1 = _enable; }
    if ("CelGlobeRels".equals(_pageName)) { _found=true; _isEnabled_constraints1 = _enable; }
    if (!_found) { System.out.println("_setPageEnabled() warning. Page not found: "+_pageName); }
  }

  /**
   * Initializes the model to start the animation/interaction
   */
  public void _initialization1 () {
eqColor = new Color(255, 0, 255, 50);
eclColor = new Color(255, 0, 0, 50);
horColor = new Color(0, 255, 0, 100);
  }

  /**
   * Random background stars, spread evenly over the sphere (in ecliptic coordinates).
   */
  public void _initialization2 () {
for (int i=0; i<nstar; i++) {
  angstar = 2*Math.PI*Math.random();
  dstar = Math.asin(2*Math.random() - 1);
  xst = Math.cos(dstar)*Math.cos(angstar);
  yst = Math.cos(dstar)*Math.sin(angstar);
  zst = Math.sin(dstar);
  xstar[i] = 1.02*xst;
  ystar[i] = 1.02*yst;
  zstar[i] = 1.02*zst;
  magstar[i] = 0.005 + 0.015*Math.random();
}
  }

  /**
   * The sky turns once per day; the year and precession angles follow the same clock.
   */
  public void _evolution1 () {
time += ratio*tday;
  }

  /**
   * Updates the model variables after a change occured in the user interface
   */
  public void _constraints1 () {
lr=lat*Math.PI/180.0;
tilt=(90.0 - lat)*Math.PI/180.0;
theta=axis*Math.PI/180.0;
atPole = Math.abs(lat) >= 90.0;
angD = 2*Math.PI*time/tday;
angY = 2*Math.PI*time/tyear;
angS = angD - angY;
year = time/tyear;
angP = 2*Math.PI*year/tPrecess;
phi = ra*Math.PI/12.0;
double d = dec*Math.PI/180.0;
xMyStar = 1.02*Math.cos(d)*Math.cos(phi);
yMyStar = 1.02*Math.cos(d)*Math.sin(phi);
zMyStar = 1.02*Math.sin(d);
xMyStarTrail = xMyStar*Math.cos(angD) + yMyStar*Math.sin(angD);
yMyStarTrail = -xMyStar*Math.sin(angD) + yMyStar*Math.cos(angD);
zMyStarTrail = zMyStar;
  }

  public void setColors()
  {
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

  /**
   * Component c (0,1,2) of the unit vector of a star at right ascension raH (hours) and
   * declination decD (degrees), given in the ecliptic frame of eclipticGroup (turned by theta
   * about x), scaled to 1.02.
   */
  private double eclipticComponent (double raH, double decD, int c) {
    double a = raH*Math.PI/12.0, d = decD*Math.PI/180.0;
    double x = Math.cos(d)*Math.cos(a), y = Math.cos(d)*Math.sin(a), z = Math.sin(d);
    if (c==0) return 1.02*x;
    if (c==1) return 1.02*(y*Math.cos(theta) + z*Math.sin(theta));
    return 1.02*(-y*Math.sin(theta) + z*Math.cos(theta));
  }

  public String _method_for_latGroup_transformation () {
    return "y:"+(Math.PI/2 - lr);
  }

  public String _method_for_spinGroup_transformation () {
    return "z:"+-1*angD;
  }

  public String _method_for_eclipticGroup_transformation () {
    return "x:"+theta;
  }

  public String _method_for_precessionGroup_transformation () {
    return "z:"+-1*angP;
  }

  // Sirius: RA 6h 45.2m, Dec -16.72 degrees
  public double _method_for_Sirius_x () {
    return eclipticComponent(6.7525, -16.716, 0);
  }

  public double _method_for_Sirius_y () {
    return eclipticComponent(6.7525, -16.716, 1);
  }

  public double _method_for_Sirius_z () {
    return eclipticComponent(6.7525, -16.716, 2);
  }

  public double _method_for_Sirius_sizeX () {
    return 0.04;
  }

  public double _method_for_Sirius_sizeY () {
    return 0.04;
  }

  public double _method_for_Sirius_sizeZ () {
    return 0.04;
  }

  // Arcturus: RA 14h 15.7m, Dec +19.18 degrees
  public double _method_for_Arcturus_x () {
    return eclipticComponent(14.261, 19.182, 0);
  }

  public double _method_for_Arcturus_y () {
    return eclipticComponent(14.261, 19.182, 1);
  }

  public double _method_for_Arcturus_z () {
    return eclipticComponent(14.261, 19.182, 2);
  }

  public double _method_for_Arcturus_sizeX () {
    return 0.04;
  }

  public double _method_for_Arcturus_sizeY () {
    return 0.04;
  }

  public double _method_for_Arcturus_sizeZ () {
    return 0.04;
  }

  public double _method_for_objectArrow_sizeX () {
    return Math.cos(Math.PI*dec/180)*Math.cos(Math.PI*ra/12);
  }

  public double _method_for_objectArrow_sizeY () {
    return Math.cos(Math.PI*dec/180)*Math.sin(Math.PI*ra/12);
  }

  public double _method_for_objectArrow_sizeZ () {
    return Math.sin(Math.PI*dec/180);
  }

  public double _method_for_starTrailPlane_z () {
    return 1.02*Math.sin(Math.PI*dec/180);
  }

  public double _method_for_starTrailPlane_sizeX () {
    return 2.04*Math.cos(Math.PI*dec/180);
  }

  public double _method_for_starTrailPlane_sizeY () {
    return 2.04*Math.cos(Math.PI*dec/180);
  }

  public double _method_for_starTrailCylinder_z () {
    return 1.02*Math.sin(Math.PI*dec/180);
  }

  public double _method_for_starTrailCylinder_sizeX () {
    return 2.04*Math.cos(Math.PI*dec/180);
  }

  public double _method_for_starTrailCylinder_sizeY () {
    return 2.04*Math.cos(Math.PI*dec/180);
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

  public void _method_for_playPauseButton_actionOn () {
    setColors();
    _play();
  }

  public void _method_for_playPauseButton_actionOff () {
    setTrans();
    _pause();
  }

  public void _method_for_step_action () {
    _step();
  }

  public void _method_for_resetButton_action () {
    _reset();
  }

  /**
   * The latitude is changed while the sky stands still.
   */
  public boolean _method_for_latSlider2_enabled () {
    return _simulation.isPaused();
  }

  public void _method_for_latSlider2_dragaction () {
    setColors();
  }

  public void _method_for_latSlider2_action () {
    setTrans();
  }

  // -------------------------------------------
  // Main: creation of simulation and initValues
  // -------------------------------------------

  /** Static initialization: creating the tool and translator utilities. */
  static {
    // This runs at class load, so the data tool and the page map exist before _addHtmlPageInfo is
    // called from _common_initialization or from the applet.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.astronomy_EquatorialCoordinates_pkg.astronomy_EquatorialCoordinates");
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
  public static Dimension _getEjsAppletDimension () { return new Dimension(550,572);  }

  /**
   * Gets the list of resources (images, etc).
   * @return Set
   */
  public static Set<String> _getEjsResources () {
    Set<String> _resources = new HashSet<String>();
    _resources.add("/users/berry/timberlake/astronomy/EquatorialCoordinates/EquatorialCoordinates.html");
    return _resources;
  }

  /**
   * Gets the model.xml with the simulation definition.
   * @return String
   */
  public static String _getEjsModel () { return "/users/berry/timberlake/astronomy/astronomy_EquatorialCoordinates.xml";  }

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

    _addHtmlPageInfo("EquatorialCoordinates","_default_","EquatorialCoordinates","/users/berry/timberlake/astronomy/EquatorialCoordinates/EquatorialCoordinates.html");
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
    new astronomy_EquatorialCoordinates(_args); // Launches the normal simulation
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
    astronomy_EquatorialCoordinates model = new astronomy_EquatorialCoordinates("globeFrame", _container, null, null, _args, true);
    return (JComponent) model._getView().getComponent("globeFrame");
  }

  // Associate java comments with html comments

  /** Internal data for javadoc<-->html */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  
  /**
   * Associates page information with a java class or method
   * @param _javaClassInfo - the info about the java class and method : typically "EquatorialCoordinates" or "EquatorialCoordinates#method"
   * @param _localeInfo - the info about the locale : typically "" or "_default_" or "es" or "pt_es"
   * @param _pageName - the name of the new page, with or without a path : typically "EquatorialCoordinates" or "simulation/ode"
   * @param _pageUrl -  the URL of the page : typically "/java/EquatorialCoordinates" or "/java/simulation/ode"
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
