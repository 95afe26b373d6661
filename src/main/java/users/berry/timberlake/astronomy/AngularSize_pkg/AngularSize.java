package users.berry.timberlake.astronomy.AngularSize_pkg;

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
 * This class is the model for AngularSize
 *
 * It was created using EJS (Easy Java [script] Simulations)
 */
public class AngularSize extends Model {
// ---------------------------------------------
// Simulation
// ---------------------------------------------

  /**
   * The simulation that runs this model
   */
  public AngularSizeSimulation _simulation = null;

  /**
   * The view of the simulation
   */
  public AngularSizeView _view = null;

  /**
   * A reference to this model
   */
  public AngularSize _model = this;
  
// ---------------------------------------------
// Main
// ---------------------------------------------

  /**
   * Get the Ejs model
   * @return java.lang.String
   */
  public static String _getEjsModel() {
    // The model file path starts with a slash, but the directory from _getModelDirectory does not.
    // Keep both pointing at the same folder.
    return "/users/berry/timberlake/astronomy/AngularSize.xml"; //$NON-NLS-1$
  }

  /**
   * Get the model directory
   * @return java.lang.String
   */
  public static String _getModelDirectory() {
    return "users/berry/timberlake/astronomy/"; //$NON-NLS-1$
  }

  /**
   * Get the dimension for the EJS application
   * @return java.awt.Dimension
   */
  public static Dimension _getEjsAppletDimension() {
    // This size must match the "size" property "1198,391" that AngularSizeSimulation.setViewLocale
    // sets on drawingFrame.
    return new Dimension(1198,391);
  }
  
  /**
   * Get a set with the names of additional resources
   * @return java.util.Set
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    return resources;
  }

  /**
   * Do the common initializations for main and getModelPane
   * @param args java.lang.String[]
   * @return boolean
   */
  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    boolean decorated = true;
    if (args!=null) {
      for (int i=0; i<args.length; i++) {
        // The look-and-feel name is the next argument. It is consumed here, so the loop does not
        // read it as a flag.
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) { //$NON-NLS-1$
          i++;
          lookAndFeel = args[i];
        } else if (args[i].equals("-_decorateWindows")) { //$NON-NLS-1$
          // Windows are decorated by default, and when both decoration flags are given, the last
          // one wins.
          decorated = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) { //$NON-NLS-1$
          decorated = false;
        }
      }
    }
    // The decoration flags only take effect together with -_lookAndFeel.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory()); // Look directly in the given path
    boolean ejsMode = false;
    boolean underEjs = false;
    try {
      // Launcher mode needs the property to equal "true" exactly. Writing "true".equals also
      // handles an unset property.
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); //$NON-NLS-1$ //$NON-NLS-2$
    } catch(Exception exc) { /* Ignore */ }
    try { 
      // Here any value of osp_ejs counts as running under Ejs. AngularSizeSimulation is stricter
      // and needs "true".
      if ((System.getProperty("osp_ejs"))!=null) {
        underEjs = true;
        Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/"); //$NON-NLS-1$
        ejsMode = true; 
      }
    } catch(Exception exc) { ejsMode = false; /* It was not ran under Ejs or there was an error */ }
    try {
      // If "screen" is missing or not an integer, parseInt throws and the default screen stays as
      // it was.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { /* Ignore */ } 
    // Both branches set the same library path, so it is set whether or not Ejs mode was detected.
    if (!ejsMode) Simulation.setPathToLibrary("/Users/user/Developer/Ejs/bin/config/"); //$NON-NLS-1$
    // Always returns true, so callers never take their abort branch.
    return true; // No abort
  }

  /**
   * The entry point of the application
   * @param args java.lang.String[]
   */
  public static void main(String[] args) {
    if (!_common_initialization(args)) { // Somebody said to stop
      // Under the launcher, return instead of calling System.exit so the shared JVM keeps running.
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new AngularSize(args);
  }

  /**
   * Creates the model and returns its main window as a component
   * @param args java.lang.String[]
   * @param frame javax.swing.JFrame
   * @return javax.swing.JComponent
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null; // Somebody said to stop
    // This embeds the view in the caller's frame. The returned component is the element named
    // "drawingFrame".
    AngularSize model =  new AngularSize("drawingFrame", frame, null, null, args, true); //$NON-NLS-1$
    return (JComponent) model._getView().getComponent("drawingFrame"); //$NON-NLS-1$
  }

  /**
   * The default constructor
   */
  public AngularSize() {
    // With no arguments the model is built but not auto-played.
    this(null, null, null, null, null, false);
  }

  /**
   * The constructor called by main
   * @param args java.lang.String[]
   */
  public AngularSize(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
   * The constructor
   * @param _view_name java.lang.String - the name of the screen
   * @param _frame java.awt.Frame
   * @param _codebase java.net.URL
   * @param _application org.colos.ejs.library.LauncherApplet
   * @param _arg String[] arguments
   * @param _autoplay boolean to indicate (only for main) that the model should run
   */
  public AngularSize(String _view_name, Frame _frame, URL _codebase, LauncherApplet _application, String[] _arg, boolean _autoplay) {
    // Windows stay hidden until the arguments have been applied. The flag is restored at the end
    // of the constructor.
    ControlWindow.setKeepHidden(true); // Make created windows not visible
    __theArguments = _arg;
    __theApplet = _application;
    // Set the preferred number format
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormat format = (DecimalFormat) numberFormat;
      format.getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // Create and initialize the simulation (includes the view)
    _simulation = new AngularSizeSimulation(this, _view_name, _frame, _codebase, _autoplay);
    // This cast holds because AngularSizeSimulation always builds an AngularSizeView.
    _view = (AngularSizeView) _simulation.getView();
    // Use the arguments after everything else is created
    _simulation.processArguments(_arg);
    ControlWindow.setKeepHidden(false); // Back to default behaviour
  }

  /**
   * Get the Ejs model
   * @return java.lang.String
   */
  @Override
  public String _getClassEjsModel() {
    return _getEjsModel();
  }
  
  /**
   * Get a set with the names of additional resources
   * @return java.util.Set
   */
  @Override
  public  Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }
  
  /**
   * Get the model directory
   * @return java.lang.String
   */
  @Override
  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }
  
  /**
   * Get the view for this model 
   * @return org.colos.ejs.library.View
   */
  @Override
  public View _getView() {
    return _view;
  }

  /**
   * Get the simulation that runs this model 
   * @return org.colos.ejs.library.Simulation
   */
  @Override
  public Simulation _getSimulation() {
    return _simulation;
  }
  
  /**
   * Gets the preferred number of steps per display 
   * @return int
   */
  @Override
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }
  
// ---------------------------------------------
// Reset methods : initialize, reset, and stepSolverReset
// ---------------------------------------------

  /**
   * Reset everything to their default values for this model
   */
  @Override
  public void _resetModel() {
    // These values must match the field initializers below, so that a reset returns to the
    // starting state. theta is not set here because _constraints1 recomputes it.
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
  	dE = 1;
    // The default x sits just inside the slider range. With dsun = 1 and dE = 1, the range is 4 to
    // 100.
    x = 99.9977;  
    xsun = 1000; 
    dsun = 1.0;
  }

  /**
   * Initializes all variables and the solver reset flags
   */
  public void _initializeSolvers() {
  }

  /**
   * Initializes everything needed to start the model
   */
  @Override
  public void _initializeModel() {
    // Clear any break request left over from a previous run before the solvers start.
    __shouldBreak = false;
    _initializeSolvers();
  }

  /**
   * Call the solver reset method for the automatically generated solvers
   */
  @Override
  public void _automaticResetSolvers() {
  }

  /**
   * Call the general solver reset method
   */
  @Override
  public void _resetSolvers() {
  }

// ---------------------------------------------
// Step and update methods: stepSimulation and updateSimulation
// ---------------------------------------------

  /**
   * Perform the actions for one simulation step
   */
  @Override
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) {
      _evolution1();
    }
    if (__shouldBreak) return;
  }

  /**
   * Update all the variables to prepare for a display
   */
  @Override
  public void _updateModel() {
    __shouldBreak = false;
    // theta is recomputed on every display update from dE and x, as 2·atan(dE/(2x)) in degrees.
    // For example, dE = 1 and x = 99.9977 give about 0.573 degrees.
    if (_isEnabled_constraints1) {
      _constraints1();
    }
    if (__shouldBreak) return;
  }

  /**
   * Marks the simulation as ended and requests a garbage collection
   */
  @Override
  public void _freeMemory() {
    // The simulation is marked ended before the collection is requested.
    getSimulation().setEnded();
    System.gc();
  }

// ---------------------------------------------
// This section includes all the variable definitions
// ---------------------------------------------


  /**
   * dE
   */
  public double dE = 1;

  /**
   * x
   */
  public double x = 99.9977 ;

  /**
   * xsun
   */
  public double xsun = 1000;

  /**
   * dsun
   */
  public double dsun = 1 ;

  /**
   * theta
   */
  public double theta;


// ---------------------------------------------
// Global private vars
// ---------------------------------------------

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  /**
   * These flags are switched by _setPageEnabled and set back to true by _resetModel.
   */
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  static {
    __translatorUtil = new TranslatorUtil();
  }

// ---------------------------------------------
// Static Translation utils
// ---------------------------------------------

  /**
   * Adds a html page info to the HTML pages map
   * @param pageName the base page name (no loc/language descriptor)
   * @param localeLanguage the page locale and/or language separated by a semicolon
   * @param pageLocation the base page location
   * @param pageTitle the page title
   */
  public static void _addHtmlPageInfo(String pageName, String localeLanguage, String pageLocation, String pageTitle) {
    // Pages are grouped by base name. A set is created even when the locale turns out unknown, so
    // a name can map to an empty set.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, pageSet);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeLanguage);
    // An unrecognised locale string adds nothing and gives no warning.
    if (locale!=null) pageSet.add(new HtmlPageInfo(locale, pageLocation, pageTitle));
  }

  /**
   * Returns html page info for a specified page name and locale
   * @param pageName the page name
   * @param locale the desired page locale
   * @return the HtmlPageInfo, or null if not found
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
    // An exact locale match is returned at once. Otherwise the page with the default locale is
    // used, or null if neither exists.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) return null;
    HtmlPageInfo def = null;
    for (HtmlPageInfo pageInfo: pageSet) {
      if (pageInfo.getLocaleItem().isDefaultItem()) {
        // If several pages carry the default locale, the one kept depends on HashSet iteration
        // order.
        def = pageInfo;
      }
      if (pageInfo.getLocaleItem().equals(locale)) {
        return pageInfo;
      }
    }
    return def;    
  }

  /**
   * Returns html page info for a specified page name and locale
   * @param pageName the page name
   * @param locale the desired page locale
   * @return the HtmlPageInfo, or null if not found
   */
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
    return _getHtmlPageClassInfo(pageName, locale);
  }

// ---------------------------------------------
// Method: _setPageEnabled
// ---------------------------------------------

  /**
   * Enables/disables an Ejs page
   * @param pageName the page name
   * @param enabled the enable boolean value
   */
   public void _setPageEnabled(String pageName, boolean enabled) {
   boolean found =false;
    // Page names must match exactly. An unknown name only prints a warning and changes no flag.
    if ("Evol Page".equals(pageName)) { //$NON-NLS-1$
      found = true;
      _isEnabled_evolution1 = enabled;
    }
    if ("FixRel Page".equals(pageName)) { //$NON-NLS-1$
      found = true;
      _isEnabled_constraints1 = enabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName); //$NON-NLS-1$
  }

// ---------------------------------------------
// Method: evolution1
// ---------------------------------------------

  /**
   * Method: evolution1
   */
  public void _evolution1() {
  }

// ---------------------------------------------
// Method: constraints1
// ---------------------------------------------

  /**
   * Method: constraints1
   */
  public void _constraints1() {
    // Angular size of the Earth in degrees as seen from distance x
    theta = (360*Math.atan(0.5*dE/x))/Math.PI ;
  }

// ---------------------------------------------
// Methods for variables
// ---------------------------------------------

  /**
  * Method for the x position of Earth
  */

  public double _method_for_Earth_x() {
    // The Earth sits x·dsun to the left of the Sun. With the defaults this is 1000 − 99.9977 =
    // 900.0023.
    return xsun-(x*dsun);
  }
  public double _method_for_SunRay1_sizex() {
    // The ray length uses x alone, while the Earth position scales x by dsun. The two agree only
    // while dsun is 1.
    return -x;
  }
  public double _method_for_SunRay1_sizey() {
    // The rays are offset by ±dE/2 so they touch the top and bottom of the Earth's disc. For dE =
    // 1 that is ±0.5.
    return dE/2;
  }

  public double _method_for_SunRay2_sizex() {
    return -x;
  }
  public double _method_for_SunRay2_sizey() {
    return -dE/2;
  }

  public double _method_for_xSlider_minimum() {
    // The lower slider limit keeps the Earth clear of the Sun: 2·(1 + 1) = 4 with the defaults.
    return 2.0*(dsun + dE);
  }
  public double _method_for_xSlider_maximum() {
    // With dsun = 1 the slider's upper limit is 100.
    return 100*dsun;
  }

}
