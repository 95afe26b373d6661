package users.berry.timberlake.astronomy.GalileoSunspots_pkg;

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
* Model class GalileoSunspots
*
**/

public class GalileoSunspots extends Model {

    // Instance Variables
    @SuppressWarnings("hiding")
    public GalileoSunspotsSimulation _simulation = null;
    /**
     * Both fields are filled in by GalileoSunspotsSimulation's constructor before it returns, and
     * then assigned again in this class's constructor.
     */
    @SuppressWarnings("hiding")
    public GalileoSunspotsView _view = null;

    @SuppressWarnings("hiding")
    public GalileoSunspots _model = this;

    // Invokable methods
    /**
    * Adds an html page to the page map
    * @param pageName String
    * @param localeString String
    * @param title String
    * @param pageURL String
    */
    public static void _addHtmlPageInfo(String pageName, String localeString, String title, String pageURL) {
      // Pages are keyed by page name, and each name can hold one entry per locale. The set is
      // created even when the locale string is not recognised, so a page name can end up mapped to
      // an empty set.
      Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
      if (pageSet==null) {
        pageSet = new HashSet<HtmlPageInfo>();
        __htmlPagesMap.put(pageName, pageSet);
      }
      LocaleItem item = LocaleItem.getLocaleItem(localeString);
      if (item!=null) pageSet.add(new HtmlPageInfo(item, title, pageURL));
    }

  /**
   * Gets the _getHtmlPageClassInfo object
   * @param pageName String
   * @param locale LocaleItem
   * @return HtmlPageInfo
   */
    static public HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
      // Returns the entry whose locale equals the requested one. Failing that, it returns the
      // "_default_" entry, and null if the page is unknown or has neither.
      Set<HtmlPageInfo> info = __htmlPagesMap.get(pageName);
      if (info==null) return null;
      HtmlPageInfo defaultInfo = null;
      for (HtmlPageInfo htmlPage : info) {
        if (htmlPage.getLocaleItem().isDefaultItem()) defaultInfo = htmlPage; // so that if no locale is valid, the default one is used
        if (htmlPage.getLocaleItem().equals(locale)) return htmlPage;
        }
      return defaultInfo;
      }

  /**
   * Gets the _htmlPageInfo object
   * @param name String
   * @param locale LocaleItem
   * @return HtmlPageInfo
   */
  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale) { return _getHtmlPageClassInfo(name, locale); }
  /**
   * Gets the _model path
   * @return String
   */
    static public String _getEjsModel() {
        return "/users/berry/timberlake/astronomy/GalileoSunspots.ejs";
    }
    
  /**
   * Gets the _model directory
   * @return String
   */
    static public String _getModelDirectory() {
        return "users/berry/timberlake/astronomy/";
    }
    
  /**
   * Gets the _simulation preferred dimension object
   * @return Dimension
   */
    static public Dimension _getEjsAppletDimension() {
        return new Dimension(542,442);
    }
    
    /**
   * Gets the _model resources
   * @return Set
   */
    static public Set<String> _getEjsResources() {
        Set<String> resources = new HashSet<String>();
        resources.add("/users/berry/timberlake/astronomy/GalileoSunspots/GalileoSunspots.jpg");
        resources.add("/users/berry/timberlake/astronomy/GalileoSunspots/GalileoSunspots.html");
        return resources;
    }

    /**
     * Common initialization actions for all 3 possible ways to start the
     * simulation: as an application, as an applet, and within another program
     */
    public static boolean _common_initialization (String[] args) {
      // Initialize the look and feel
      String lookAndFeel = null;
      // The decoration choice only takes effect when a look and feel is also given.
      boolean decorate = true;
      if (args!=null) {
        for (int i=0; i<args.length; i++) {
          if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
            // Consumes the next argument as the look-and-feel name, so the loop skips it.
            lookAndFeel = args[++i];
          } else if (args[i].equals("-_decorateWindows")) {
            decorate = true;
          } else if (args[i].equals("-_doNotDecorateWindows")) {
            decorate = false;
          }
        }
      }
      if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate, lookAndFeel);
      // Specify path for resources (images, sounds, etc).
      ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
      
      // Specify location of library in case it is not yet set
      boolean path_set = false;
      boolean under_EJS = false;
      try {
        // Property lookups can throw, for example under a security manager. These exceptions are
        // ignored, so a failed lookup just keeps the current defaults.
        if ("true".equals(System.getProperty("org.osp.launcher")))
            OSPRuntime.setLauncherMode(true);
      } catch (Exception e) {}
      try {
        if (System.getProperty("osp_ejs")!=null) {
            under_EJS = true;
            Simulation.setPathToLibrary("/Users/ejsauthor/Developer/Ejs/bin/config/");
            path_set = true;
        }
       } catch (Exception e) { path_set = false; }
       // A missing or non-numeric "screen" property makes parseInt throw, which leaves the default
       // screen unchanged.
       try {
         // Set the screen where the control should be placed
         EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
       } catch (Exception e) {}
       // The library ends up with the same path whether or not the EJS property was found.
       if(!path_set) 
         Simulation.setPathToLibrary("/Users/ejsauthor/Developer/Ejs/bin/config/");

      // store urls and names of HTML pages and their translations inside the map
      _addHtmlPageInfo("Galileo's Observations of Sunspots", "_default_", "Galileo's Observations of Sunspots","/users/berry/timberlake/astronomy/GalileoSunspots/GalileoSunspots.html");
      // Always true here, so the exit branches in main and getModelPane are never taken.
      return true;
    }

  /**
   * Main method
   */
    public static void main(String[] args) {
      // Perform common initialization actions: return false if program must exit
      if (!_common_initialization(args)) {
        // In launcher mode the host program keeps running, so the method returns instead of ending
        // the JVM.
        if (OSPRuntime.isLauncherMode()) return;
        System.exit(-1);
      }
      @SuppressWarnings("unused")
      GalileoSunspots model = new GalileoSunspots(args);
    }

  /**
   * The following method, all by itself, allows the model to be embedded
   * in a parent model being run by the EJS Launcher.
   */
  public static JComponent getModelPane(String[] args, JFrame theFrame) {
    // Perform common initialization actions: return null if program must exit
    if (!_common_initialization(args)) return null;

    // Create the model and a pane for it in the parent model's window
    GalileoSunspots model = null;
    boolean autoplay = true;
    String defaultWindowName = "sunFrame";

    // The model is built inside the parent's frame under the window name "sunFrame". That same
    // name is used to pull the content pane back out.
    model = new GalileoSunspots(defaultWindowName, theFrame, null, null, args, autoplay);

    // Return the content pane in the default window
    return (JComponent) model._getView().getComponent(defaultWindowName);
  }

  /**
   * Constructs a GalileoSunspots with no arguments
   */
    public GalileoSunspots() {
        // Unlike the other constructors, this one passes autoplay as false.
        this(null, null, null, null, null, false);
    }

  /**
   * Constructs a GalileoSunspots with given arguments
   * @param args String[]
   */
    public GalileoSunspots(String[] args) { // called by Main
        this(null, null, null, null, args, true); // autoplay is true
    }

  /**
   * Constructs a GalileoSunspots with given window name, parent frame, html url, applet and arguments
   * @param windowName String
   * @param parentFrame Frame
   * @param url URL
   * @param applet LauncherApplet
   * @param args String[]
   * @param autoplay boolean
   */
    public GalileoSunspots(String windowName, Frame parentFrame, URL url, LauncherApplet applet, String[] args, boolean autoplay) {
    	 // called by the above three
       ControlWindow.setKeepHidden(true);
       // Windows stay hidden while the view is being assembled, and are shown again only after the
       // arguments have been processed.
       __theArguments = args;
        __theApplet = applet;
        // Use English number formats by default
        NumberFormat formatter = NumberFormat.getInstance();
        if (formatter instanceof DecimalFormat)
            ((DecimalFormat) formatter).getDecimalFormatSymbols().setDecimalSeparator('.');

        // The constructor also sets _simulation and _view on this model and resets the model.
        _simulation = new GalileoSunspotsSimulation(this,windowName,parentFrame,url,autoplay);

        _view = (GalileoSunspotsView) _simulation.getView();
        
        // Arguments are applied only once the simulation and view exist.
        _simulation.processArguments(args);
        ControlWindow.setKeepHidden(false);
    }
    
    public String _getClassEjsModel() {
        return _getEjsModel();
    }

    public Set<String> _getClassEjsResources() {
        return _getEjsResources();
    }

    public String _getClassModelDirectory() {
        return _getModelDirectory();
    }

    public View _getView() {
        return _view;
    }

    public Simulation _getSimulation() {
        return _simulation;
    }

    public int _getPreferredStepsPerDisplay() {
        return 1;
    }

    // Initialization method
    public void _resetModel() {
      _isEnabled_initialization1 = true;
      _isEnabled_evolution1 = true;
      _isEnabled_constraints1 = true;
            // Each reset reallocates every array at length nspots. Index 4 is read directly by the
            // spot5 accessors and by _constraints1, so nspots must be at least 5. lat is not reset
            // and keeps its current value.
            w = 0.25;
            t = 0;
            dt = 0.05;
            nspots = 5;
            x = new double[nspots];
            y = new double[nspots];
            z = new double[nspots];
            phi0 = new double[nspots];
            theta = new double[nspots];
            phi = new double[nspots];
            vis = new boolean[nspots];
            rxapp = new double[nspots];
            rx = new double[nspots];
            ry = new double[nspots];
            // Solar obliquity in radians, equal to 7.25 degrees (7.25 × π/180 ≈ 0.12654).
            obl = 0.1265363707695889;
            size = 0.03;
            tilt = new double[nspots];
            obliquity = 0;
            showUD = true;
            showEquator = true;
            showRandom = true;
            showEcliptic = true;
            showDirections = true;
    }
    /**
     * Initializes the solvers if there are any.
     */
    public void _initializeSolvers() {
    }
    // Initialization method
    public void _initializeModel() {
      // Cleared before each page runs, so a stop request from an earlier call does not carry over.
      __shouldBreak=false;
      if (_isEnabled_initialization1) { _initialization1(); }
      if (__shouldBreak) return;
      _initializeSolvers();
    }

    /**
     * Resets the ODE solvers if there are any and re-initializes their parameters.
     */
    public void _automaticResetSolvers() { }
    /**
     * Initializes the ODE solvers if there are any and re-initializes their parameters.
     */
    public void _resetSolvers() {
    }
    // Step method
    public void _stepModel() {
      __shouldBreak=false;
      if (_isEnabled_evolution1) { _evolution1(); }
      if (__shouldBreak) return;
    }
    // Validation method
    public void _updateModel() {
      __shouldBreak=false;
      if (_isEnabled_constraints1) { _constraints1(); }
      if (__shouldBreak) return;
    }
    /**
     * Ends the simulation and releases the memory used by the model variables.
     */
    public void _freeMemory() {
        // set variables used by methods to null
        getSimulation().setEnded();
      // After this, any step or update would dereference a null array. The simulation is marked as
      // ended first for that reason.
      x = null;
      y = null;
      z = null;
      phi0 = null;
      theta = null;
      phi = null;
      vis = null;
      rxapp = null;
      rx = null;
      ry = null;
      tilt = null;
        // suggestion to garbage collector
        System.gc();
    }

    // Variables 
      public double w = 0.25; // Solar rotation rate (per day)
      public double t = 0; // time (days)
      public double dt = 0.05; // step size
      public int nspots = 5; // Number of spots
      public double x[], y[], z[]; // Sunspot projected positions
      public double phi0[]; // initial longitude of spots (rad)
      public double theta[]; // colatitude of spots
      public double phi[]; // longitudes
      public boolean vis[]; // whether or not in view
      public double rxapp[]; // projected lengths of semi-axes
      public double rx[], ry[]; // semi-axes
      public double obl = 0.1265363707695889; // obliquity of Sun (rad)
      public double size = 0.03; // minimum semi-axis of spots
      public double tilt[]; // orientation of spots
      public double obliquity = 0; // current value of the obliquity angle (rad)
      public double obldeg; // obliquity in degrees
      // latitude of user-defined spot (deg)
      public double lat; 
      public boolean showUD = true;
      public boolean showEquator = true;
      public boolean showRandom = true;
      public boolean showEcliptic = true;
      public boolean showDirections = true;
      // Whether each page of the model is enabled
      private boolean _isEnabled_initialization1 = true;
      private boolean _isEnabled_evolution1 = true;
      private boolean _isEnabled_constraints1 = true;

      // Utility fields
    static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

    static {
      __translatorUtil = new TranslatorUtil();
    }

  /**
   * Experimental: sets whether a page/section is enabled
   */
    public void _setPageEnabled(String pageName, boolean enabled) {
        boolean result = false;
        // These page names must match the names of the model's pages. An unknown name changes
        // nothing and only prints a warning.
        if ("sunspotsInit".equals(pageName)) { result = true; _isEnabled_initialization1=enabled; }
        if ("sunspotsEvol".equals(pageName)) { result = true; _isEnabled_evolution1=enabled; }
        if ("sunspotsRel".equals(pageName)) { result = true; _isEnabled_constraints1=enabled; }
        if (!result) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
        return;
    }

    // Initialization Method
    public void _initialization1()
    {
      // Spots 0–3 get random latitudes between −22.5° and +22.5°. Every index from 4 up follows
      // the user latitude.
      for (int i=0; i<nspots; i++){
         if(i<4){
            theta[i]=3*Math.PI/8+Math.PI*Math.random()/4; // colatitude between 67.5 and 112.5 degrees
         } else 
            theta[i]=Math.PI*(90 - lat)/180; // user-defined, latitude in degrees
         phi0[i] = 2*Math.PI*Math.random(); // initial longitude
         phi[i]=phi0[i];
         x[i]=Math.sin(theta[i])*Math.cos(phi[i]);
         y[i]=Math.sin(theta[i])*Math.sin(phi[i]);
         z[i]=Math.cos(theta[i]);
         // Semi-axes fall in the range [size, 2·size), which is [0.03, 0.06) with the default
         // size.
         rx[i]=size+size*Math.random();
         ry[i]=size+size*Math.random();
         // The width is foreshortened by sin(phi), so it shrinks to zero at the limb and turns
         // negative on the far side.
         rxapp[i] = rx[i]*Math.sin(phi[i]);
      }
      // Time restarts at zero, so the longitudes computed in _constraints1 begin from phi0.
      t=0;
    }

    // Evolution Method
    public void _evolution1()
    {
       t+=dt;
    }

    // Validation Method
    public void _constraints1()
    {
       // Converts the slider value in degrees to radians and negates it. For example, obldeg =
       // 7.25 gives obliquity ≈ −0.1265.
       obliquity = -Math.PI*obldeg/180;
       // Recomputed on every update, so moving the latitude slider moves spot 5 without a reset.
       theta[4]=Math.PI*(90 - lat)/180; // for user-defined spot, lat is in degrees
       for (int i=0; i<nspots; i++){
          // Differential rotation, with the rate falling away from the equator. At the equator
          // (theta = π/2) the rate is w = 0.25 rad/day. At 30° latitude it is 0.25 − 0.14·(1/6) ≈
          // 0.2267 rad/day. phi is always recomputed from phi0 and t, not accumulated, so the
          // result depends only on t and not on how many steps were taken.
          phi[i]=phi0[i]-(w-(0.14*Math.abs(Math.PI/2-theta[i])/Math.PI) )*t;
          x[i]=Math.sin(theta[i])*Math.cos(phi[i]);
          y[i]=Math.sin(theta[i])*Math.sin(phi[i]);
          z[i]=Math.cos(theta[i]);
          rxapp[i] = rx[i]*Math.sin(phi[i]);
          tilt[i] = Math.PI/2 - Math.atan2(Math.sin(theta[i]),Math.cos(theta[i])*Math.cos(phi[i]));
          // y ≥ 0 is the hemisphere facing the viewer. The spot is drawn at (x, z), and y serves
          // only as depth.
          if(y[i]>=0) 
            vis[i]=true; 
          else 
            vis[i]=false;
       }
    }

    public double _method_for_sunGroup_transformation() {
        // The whole sun group is rotated by the solar obliquity.
        return -obl;
    }

    public double _method_for_spot5Group_x() {
        return x[4];
    }

    public double _method_for_spot5Group_y() {
        // z, the axis along the pole, is used as the vertical screen coordinate.
        return z[4];
    }

    public double _method_for_spot5Group_transformation() {
        return tilt[4];
    }

    public double _method_for_spot5_sizeX() {
        return rxapp[4];
    }

    public double _method_for_spot5_sizeY() {
        return ry[4];
    }

    public boolean _method_for_spot5_visible() {
        return vis[4];
    }

    public double _method_for_spot1Group_x() {
        return x[0];
    }

    public double _method_for_spot1Group_y() {
        return z[0];
    }

    public double _method_for_spot1Group_transformation() {
        return tilt[0]-obl;
    }

    public double _method_for_spot1_sizeX() {
        return rxapp[0];
    }

    public double _method_for_spot1_sizeY() {
        return ry[0];
    }

    public boolean _method_for_spot1_visible() {
        return vis[0];
    }

    public double _method_for_spot2Group_x() {
        return x[1];
    }

    public double _method_for_spot2Group_y() {
        return z[1];
    }

    public double _method_for_spot2Group_transformation() {
        return tilt[1]-obl;
    }

    public double _method_for_spot2_sizeX() {
        return rxapp[1];
    }

    public double _method_for_spot2_sizeY() {
        return ry[1];
    }

    public boolean _method_for_spot2_visible() {
        return vis[1];
    }

    public double _method_for_spot3Group_x() {
        return x[2];
    }

    public double _method_for_spot3Group_y() {
        return z[2];
    }

    public double _method_for_spot3Group_transformation() {
        return tilt[2]-obl;
    }

    public double _method_for_spot3_sizeX() {
        return rxapp[2];
    }

    public double _method_for_spot3_sizeY() {
        return ry[2];
    }

    public boolean _method_for_spot3_visible() {
        return vis[2];
    }

    public double _method_for_spot4Group_x() {
        return x[3];
    }

    public double _method_for_spot4Group_y() {
        return z[3];
    }

    public double _method_for_spot4Group_transformation() {
        return tilt[3];
    }

    public double _method_for_spot4_sizeX() {
        return rxapp[3];
    }

    public double _method_for_spot4_sizeY() {
        return ry[3];
    }

    public boolean _method_for_spot4_visible() {
        return vis[3];
    }

    public double _method_for_sunEquator_sizeX() {
        // The equator is drawn as a segment of length 2, the diameter of the unit disk, tilted by
        // the obliquity angle.
        return 2*Math.cos(obliquity);
    }

    public double _method_for_sunEquator_sizeY() {
        return 2*Math.sin(obliquity);
    }

    public void _method_for_playPauseButton_actionOn() {
        _play(); /* Calls the simulation method */
    }

    public void _method_for_playPauseButton_actionOff() {
        _pause(); /* Calls the simulation method */
    }

    public void _method_for_stepButton_action() {
        _step(); /* Calls the simulation method */
    }

    public void _method_for_resetButton_action() {
        _reset(); /* Calls the simulation method */
    }

}
