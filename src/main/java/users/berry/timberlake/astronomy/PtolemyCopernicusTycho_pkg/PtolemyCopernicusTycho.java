package users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg;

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

public class PtolemyCopernicusTycho extends Model {
  public PtolemyCopernicusTychoSimulation _simulation = null;
  public PtolemyCopernicusTychoView _view = null;
  public PtolemyCopernicusTycho _model = this;

/*
 ********************************************************************************
 ****                  Information about the Model                           ****
 ********************************************************************************
*/
  /** Define the HTML web page information */
  static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
    
  /** Add an HTML Pages info */
  static public void _addHtmlPageInfo (String name, String language, String modelFile, String title) {
    Set<HtmlPageInfo> pageInfo = __htmlPagesMap.get(name);
    if (pageInfo==null) {
      pageInfo = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(name, pageInfo);
    }
    // An unrecognized language adds no entry, but the empty set for the name is still created.
    LocaleItem locale = LocaleItem.getLocaleItem(language);
    if (locale!=null) pageInfo.add(new HtmlPageInfo(locale,modelFile,title));
  }
   
  /** Get the HTML Page Class information */
  static public HtmlPageInfo _getHtmlPageClassInfo (String name, LocaleItem locale) {
    // An exact locale match wins. Otherwise the entry flagged as default is returned, wherever it
    // appears in the set. The result is null if the name is unknown or neither kind of entry
    // exists.
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(name);
    if (infoSet == null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : infoSet) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return defaultInfo;
  }
  
  /** Get the HTML Page information for this object */
  @Override
  public HtmlPageInfo _getHtmlPageInfo (String name, LocaleItem locale) {
    return _getHtmlPageClassInfo(name,locale);
  }
    
  /** Get the EJS XML Model File */
  static public String _getEjsModel() { return "/users/berry/timberlake/astronomy/PtolemyCopernicusTycho.ejs"; }

  /** Get the path in the jar file to the model directory */
  static public String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }

  /** Get the Simulation Preferred Applet Dimension */
  static public Dimension _getEjsAppletDimension() { return new Dimension(848,405); }

  /** Get the Names of the needed resources */
  static public java.util.Set<String> _getEjsResources() {
    java.util.Set<String> result = new java.util.HashSet<String>();
    result.add("/users/berry/timberlake/astronomy/PtolemyCopernicusTycho/SkyViewFrame.jpg");
    result.add("/users/berry/timberlake/astronomy/PtolemyCopernicusTycho/ComparisonFrame.jpg");
    result.add("/users/berry/timberlake/astronomy/PtolemyCopernicusTycho/PtolemyCopernicusTycho.html");
    result.add("/users/berry/timberlake/astronomy/PtolemyCopernicusTycho/Zodiac.jpg");
    return result;
  }
  
/*
 ********************************************************************************
 ****          Properties of the Model  				                          ****
 ********************************************************************************
*/	
  /** Common initializations.
    *
    * This method is called from main() and from the getModelPane() method, so we make sure 
    * that everything is initialized properly in each case
    */
  public static boolean _common_initialization (String[] args) {
  	String __lookAndFeel = null;
    boolean __decorateWindows = true;
    if (args!=null) {
  		for (int i=0;i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
							i++;
  		  			__lookAndFeel = args[i];
  	    }
        else if (args[i].equals("-_decorateWindows")) __decorateWindows = true;
        else if (args[i].equals("-_doNotDecorateWindows")) __decorateWindows = false;
      }
    }
    // The decoration flags only take effect when a look and feel is also given.
    if (__lookAndFeel!=null) /* if LookAndFeel was assigned to the application */
      OSPRuntime.setLookAndFeel(__decorateWindows, __lookAndFeel);
  	
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    int set_library_path = 0;
    try {
      if ("true".equals(System.getProperty("org.osp.launcher"))) {
        org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
      }
    } catch (Exception exc) {}
    try {
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
        set_library_path = 1;
      }
    } catch (Exception exc) {
      set_library_path = 0;
    }
    // A missing or non-numeric "screen" property throws here and is ignored, which leaves the
    // default screen unchanged.
    try { // To set up the default screen
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    if (set_library_path==0) {
      /* Set the library path only if it was not specified yet */
    	
        Simulation.setPathToLibrary("/Users/jdoe/Developer/Ejs/bin/config/");
    }
    /** Define the HTML web page information */
    _addHtmlPageInfo("PTCdescription","_default_",
           "PTCdescription","/users/berry/timberlake/astronomy/PtolemyCopernicusTycho/PtolemyCopernicusTycho.html");
    return true;
  } // end of _common_initialization method

  /** Launch the simulation in a stand-alone application */
  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1); 
    }
    new PtolemyCopernicusTycho(args); 
  } 
  
  /** Get the EJS pane to be used in other applications */	
  public static JComponent getModelPane(String[] args,JFrame frame) {
    if (!_common_initialization(args)) return null;
    // Builds the model with the window name "systemFrame" and returns that component for embedding
    // elsewhere.
    return (JComponent)(new PtolemyCopernicusTycho("systemFrame",frame,null,null,args,true))._getView().getComponent("systemFrame");
  } 
    
  /** Default constructor */
  public PtolemyCopernicusTycho()  { this(null,null,null,null,null,false); }
   
  /** Launch the simulation in a stand-alone application 
   * @param args String[]: the command line arguments
   */
  public PtolemyCopernicusTycho(String[] args)  { this(null,null,null,null,args,true); }

  /** Constructor with the desired arguments
   */
  public PtolemyCopernicusTycho(String name,Frame frame,URL codeBase, LauncherApplet applet,String[] args,boolean autoplay) {
    // Keeps control windows hidden while the simulation and view are built, then allows them to
    // show.
    ControlWindow.setKeepHidden(true);
    this.__theArguments = args;
    this.__theApplet    = applet;
    NumberFormat __nf = NumberFormat.getInstance();
    if (__nf instanceof DecimalFormat) ((DecimalFormat) __nf).getDecimalFormatSymbols().setDecimalSeparator('.');
    // The simulation must exist before _view can be read from it. Arguments are processed only
    // after the view exists.
    _simulation = new PtolemyCopernicusTychoSimulation(this,name,frame,codeBase,autoplay);
    _view = (PtolemyCopernicusTychoView) _simulation.getView();
    _simulation.processArguments(args);
    ControlWindow.setKeepHidden(false);
  } // end of constructor
 
/*
 ********************************************************************************
 ****                       Methods of the Model				              ****
 ********************************************************************************
 */
 
  /** Get the EJS model file */
  @Override
  public String _getClassEjsModel () { return _getEjsModel(); }  	

  /** Get the Names of the needed resources */
  @Override
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  
  /** Get the path in the jar file to the model directory */
  @Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  
  /** Get the View */
  @Override
  public View _getView() { return _view; }
  
  /** Get the Simulation */
  @Override
  public Simulation _getSimulation() { return _simulation; }
  
  /** Get the Preferred Steps per Display */
  @Override
  public int _getPreferredStepsPerDisplay () { return 1; }
    
  /** Reset the Model */
  @Override
  public void _resetModel() { 
    // These values must equal both the field initializers and the positions _evolution1 produces
    // at t = 0; change all three together.
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    rE = 100.0;
    wE = 1.0;
    t = 0.0;
    dt = 0.02;
    xS = 0.0;
    yE = 0;
    xE = rE;
    rM = 152;
    wM = 0.53200;
    xM = rM;
    yM = 0;
    rV = 71.90;
    wV = 1.6250;
    xV = rV;
    yV = 0;
    xSt = -rE;
    ySt = 0;
    xMt = rM-rE;
    yMt = 0;
    xVt = rV-rE;
    yVt = 0;
    xMd = rM;
    yMd = 0;
    xMp = rM-rE;
    yMp = 0;
    xVp = rV-rE;
    yVp = 0;
    xVd = -rE;
    yVd = 0;
    showMars = true;
    showVenus = true;
    earthLines = true;
    sunLines = true;
    skyView = true;
    showC = true;
    showT = true;
    showP = true;
  }
  
  /** Initialize the Model and the Solvers */
  @Override
  public void _initializeModel() { __shouldBreak = false; _initializeSolvers(); }
    
  /** Initialize the Solvers */
  public void _initializeSolvers() {
  }
  
  /** Reset the Solvers */
  @Override
  public void _resetSolvers() {
  }
  
  /** Automatically reset the Solvers */
  @Override
  public void _automaticResetSolvers() {
  }
  
  /** Step the model */
  @Override
  public void _stepModel() { 
    // The break flag is cleared on every step. Evolution is skipped entirely while the page is
    // disabled through _setPageEnabled("PCTevolution", false).
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }
  
  /** Update the Model */
  @Override
  public void _updateModel() { 
    __shouldBreak = false;
    // Angles and distances are only refreshed here. While "PCTrelations" is disabled they keep
    // their last values.
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }
  
  /** Mark the simulation as ended and free memory */
  @Override
  public void _freeMemory() {
    getSimulation().setEnded();
    System.gc();
  }
  
/*
 ********************************************************************************
 ****                        Variables	of the Model   		              ****
 ********************************************************************************
*/
  /**
   * Continuous variables
   * rE radius of the Earth's orbit
   * wE angular speed of Earth
   * t is time
   * dt is step-size
   * xS x of the Sun, yS=0
   * xE x of the Earth
   * yE y of the Earth
   * rM radius of the Martian orbit
   * wM angular speed of Mars
   * xM x of Mars
   * yM y of Mars
   * rV radius of the Venusian orbit
   * wV angular speed of Venus
   * xV x of Venus
   * yV y of Venus
   */
  public double rE = 100.0;
  public double wE = 1.0;
  public double t = 0.0;
  public double dt = 0.02;
  public double xS = 0.0;
  public double yE = 0.0;
  /**
   * Java runs field initializers in declaration order, so rE, rM and rV must stay declared above
   * the fields derived from them.
   */
  public double xE = rE;
  public double rM = 152.0;
  public double wM = 0.532;
  public double xM = rM;
  public double yM = 0.0;
  public double rV = 71.9;
  public double wV = 1.625;
  public double xV = rV;
  public double yV = 0.0;
  public double xSt = -rE;
  public double ySt = 0.0;
  public double xMt = rM-rE;
  public double yMt = 0.0;
  public double xVt = rV-rE;
  public double yVt = 0.0;
  public double xMd = rM;
  public double yMd = 0.0;
  public double xMp = rM-rE;
  public double yMp = 0.0;
  public double xVp = rV-rE;
  public double yVp = 0.0;
  public double xVd = -rE;
  public double yVd = 0.0;

  /**
   * Discrete variables
   * showMars = true; shows Mars, otherwise it is hidden
   * showVenus = true; shows Venus, otherwise it is hidden
   * earthLines = true;  shows the lines from the Earth to the planets
   * sunLines = true;  shows the lines from the Sun to the planets
   * sunFront = true;  if Venus is farther from the Earth than rE; otherwise false
   * skyView = true;  shows the viewpoint from the Earth
   * showC = true;  shows panel with Copernican depiction of relative orbits
   * showT = true;  shows panel with Tychonic depiction of relative orbits
   * showP = true;  shows panel with Ptolemaic depiction of relative orbits
   */
  public boolean sunFront;
  public boolean showMars = true;
  public boolean showVenus = true;
  public boolean earthLines = true;
  public boolean sunLines = true;
  public boolean skyView = true;
  public boolean showC = true;
  public boolean showT = true;
  public boolean showP = true;

  /**
   * Angles and distances as seen from the Earth
   */
  public double thetaS;
  public double thetaM;
  public double distM;
  public double thetaV;
  public double distV;
  
  /** Enable flags */
  private boolean _isEnabled_evolution1= true;
  private boolean _isEnabled_constraints1= true;

  static {
    // Runs before any static method is called, so __htmlPagesMap exists when _addHtmlPageInfo is
    // first used.
    __translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg.PtolemyCopernicusTycho");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }
  
/*
 ********************************************************************************
 ****    					Methods to overload or to call from a subclass        ****
 ********************************************************************************
*/

  /** Allow the enabling/disabling of a page */
  public void _setPageEnabled(String page, boolean enable)  {
    // An unknown page name only prints a warning. The two flags are toggled independently.
    boolean found = false;
    if ("PCTevolution".equals(page))  { found = true; _isEnabled_evolution1 = enable; }
    if ("PCTrelations".equals(page))  { found = true; _isEnabled_constraints1 = enable; }
    if (!found)  System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }

  /**
   * Computes every position for the current t and only then advances t by dt, so the drawn
   * positions lag one dt behind t. With wE = 1 and dt = 0.02, one Earth orbit takes 2π/0.02 ≈ 314
   * steps.
   */
  public void _evolution1() {
    xE  = rE*Math.cos(wE*t);
    yE  = rE*Math.sin(wE*t);
    xM  = rM*Math.cos(wM*t);
    yM  = rM*Math.sin(wM*t);
    xV  = rV*Math.cos(wV*t);
    yV  = rV*Math.sin(wV*t);
    // Tychonic frame: Earth stays at the origin and the Sun sits opposite Earth's heliocentric
    // position (phase wE*t + π). At t = 0, xSt = -100.
    xSt  = rE*Math.cos(wE*t+Math.PI);
    ySt  = rE*Math.sin(wE*t+Math.PI);
    // Each Tychonic planet is the Sun's position plus the planet's heliocentric vector. At t = 0,
    // xMt = -100 + 152 = 52 and xVt = -100 + 71.9 = -28.1, which matches _resetModel.
    xMt  = xSt+rM*Math.cos(wM*t);
    yMt  = ySt+rM*Math.sin(wM*t);
    xVt  = xSt+rV*Math.cos(wV*t);
    yVt  = ySt+rV*Math.sin(wV*t);
    // Ptolemaic Mars uses a deferent of radius rM turning at wM and an epicycle of radius rE
    // turning at the Sun's phase, which is why MarsEpicycle is sized 2*rE.
    xMd  = rM*Math.cos(wM*t);
    yMd  = rM*Math.sin(wM*t);
    // Ptolemaic Venus swaps the roles: the deferent has radius rE at the Sun's phase and the
    // epicycle has radius rV at wV, so VenusEpicycle is sized 2*rV.
    xVd  = rE*Math.cos(wE*t+Math.PI);
    yVd  = rE*Math.sin(wE*t+Math.PI);
    xMp  = xMd+rE*Math.cos(wE*t+Math.PI);
    yMp  = yMd+rE*Math.sin(wE*t+Math.PI);
    xVp  = xVd+rV*Math.cos(wV*t);
    yVp  = yVd+rV*Math.sin(wV*t);
    t = t+ dt;
  }
  

  public void _constraints1() {
    // atan2 is given (dx, dy) rather than (dy, dx), so angles are measured from the +y axis toward
    // +x and fall in (-π, π], the same span as the sky-view x range. The Sun's y is 0, hence -yE.
    thetaS  = Math.atan2(xS-xE, -yE);
    thetaM  = Math.atan2(xM-xE,yM-yE);
    thetaV  = Math.atan2(xV-xE,yV-yE);
    distM  = Math.sqrt((xM-xE)*(xM-xE)+(yM-yE)*(yM-yE));
    distV  = Math.sqrt((xV-xE)*(xV-xE)+(yV-yE)*(yV-yE));
    // At t = 0 Venus is at x = 71.9 and Earth at x = 100, so distV = 28.1 and sunFront is false.
    if (distV >rE){
      sunFront = true;
    }
    else {
      sunFront = false;
    }
  }
  
  /**
   * The panels span ±1.10*(rE + rM) = ±277.2 in x. In y they reach down to -1.30*(rE + rM) =
   * -327.6, so an element placed at -1.20*(rE + rM) = -302.4 stays inside.
   */
  public double _method_for_PtolemaicPanel_minimumX() {
    return  (-1.10* (rE + rM)); 
  } 
  
  public double _method_for_PtolemaicPanel_maximumX() {
    return  (1.10* (rE + rM)); 
  } 
  
  public double _method_for_PtolemaicPanel_minimumY() {
    return  (-1.30* (rE + rM)); 
  } 
  
  public double _method_for_PtolemaicPanel_maximumY() {
    return  (1.10* (rE + rM)); 
  } 
  
  public double _method_for_SunOrbitP_sizex() {
    return  ((2.00 * rE)); 
  } 
  
  public double _method_for_SunOrbitP_sizey() {
    return  ((2.00 * rE)); 
  } 
  
  public double _method_for_MarsDeferent_sizex() {
    return  ((2.00 * rM)); 
  } 
  
  public double _method_for_MarsDeferent_sizey() {
    return  ((2.00 * rM)); 
  } 
  
  public double _method_for_VenusEpicycle_sizex() {
    return  ((2.00 * rV)); 
  } 
  
  public double _method_for_VenusEpicycle_sizey() {
    return  ((2.00 * rV)); 
  } 
  
  public double _method_for_MarsEpicycle_sizex() {
    return  ((2.00 * rE)); 
  } 
  
  public double _method_for_MarsEpicycle_sizey() {
    return  ((2.00 * rE)); 
  } 
  
  /**
   * The Earth–Sun line shows when either set of lines is on. Planet lines also require that planet
   * to be shown.
   */
  public boolean _method_for_EarthSunP_visible() {
    return  ((earthLines || sunLines)); 
  } 
  
  public boolean _method_for_EarthVenusP_visible() {
    return  ((showVenus && earthLines)); 
  } 
  
  public boolean _method_for_EarthMarsP_visible() {
    return  ((showMars && earthLines)); 
  } 
  
  /**
   * The line runs from the Tychonic/Ptolemaic Sun to the planet, so its size is the difference of
   * the two positions.
   */
  public double _method_for_SunVenusP_sizex() {
    return  ((xVp - xSt)); 
  } 
  
  public double _method_for_SunVenusP_sizey() {
    return  ((yVp - ySt)); 
  } 
  
  public boolean _method_for_SunVenusP_visible() {
    return  ((showVenus && sunLines)); 
  } 
  
  public double _method_for_SunMarsP_sizex() {
    return  ((xMp - xSt)); 
  } 
  
  public double _method_for_SunMarsP_sizey() {
    return  ((yMp - ySt)); 
  } 
  
  public boolean _method_for_SunMarsP_visible() {
    return  ((showMars && sunLines)); 
  } 
  
  public double _method_for_Ptolemaic_y() {
    return  ((-1.20* (rM + rE))); 
  } 
  
  public double _method_for_CopernicanPanel_minimumX() {
    return  (-1.10* (rE + rM)); 
  } 
  
  public double _method_for_CopernicanPanel_maximumX() {
    return  (1.10* (rE + rM)); 
  } 
  
  public double _method_for_CopernicanPanel_minimumY() {
    return  (-1.30* (rE + rM)); 
  } 
  
  public double _method_for_CopernicanPanel_maximumY() {
    return  (1.10* (rE + rM)); 
  } 
  
  public double _method_for_MarsOrbit_sizex() {
    return  ((2.00 * rM)); 
  } 
  
  public double _method_for_MarsOrbit_sizey() {
    return  ((2.00 * rM)); 
  } 
  
  public double _method_for_EarthOrbit_sizex() {
    return  ((2.00 * rE)); 
  } 
  
  public double _method_for_EarthOrbit_sizey() {
    return  ((2.00 * rE)); 
  } 
  
  public double _method_for_VenusOrbit_sizex() {
    return  ((2.00 * rV)); 
  } 
  
  public double _method_for_VenusOrbit_sizey() {
    return  ((2.00 * rV)); 
  } 
  
  public double _method_for_EarthVenus_sizex() {
    return  ((xV - xE)); 
  } 
  
  public double _method_for_EarthVenus_sizey() {
    return  ((yV - yE)); 
  } 
  
  public boolean _method_for_EarthVenus_visible() {
    return  ((showVenus && earthLines)); 
  } 
  
  public double _method_for_EarthMars_sizex() {
    return  ((xM - xE)); 
  } 
  
  public double _method_for_EarthMars_sizey() {
    return  ((yM - yE)); 
  } 
  
  public boolean _method_for_EarthMars_visible() {
    return  ((showMars && earthLines)); 
  } 
  
  /**
   * The Sun is fixed at the origin, so the Earth–Sun line vector is simply minus Earth's position.
   */
  public double _method_for_EarthSun_sizex() {
    return  ((0.00 - xE)); 
  } 
  
  public double _method_for_EarthSun_sizey() {
    return  ((0.00 - yE)); 
  } 
  
  public boolean _method_for_EarthSun_visible() {
    return  ((earthLines || sunLines)); 
  } 
  
  public boolean _method_for_SunVenus_visible() {
    return  ((showVenus && sunLines)); 
  } 
  
  public boolean _method_for_SunMars_visible() {
    return  ((showMars && sunLines)); 
  } 
  
  public double _method_for_Copernican_y() {
    return  ((-1.20* (rM + rE))); 
  } 
  
  public double _method_for_TychonicPanel_minimumX() {
    return  (-1.10* (rE + rM)); 
  } 
  
  public double _method_for_TychonicPanel_maximumX() {
    return  (1.10* (rE + rM)); 
  } 
  
  public double _method_for_TychonicPanel_minimumY() {
    return  (-1.30* (rE + rM)); 
  } 
  
  public double _method_for_TychonicPanel_maximumY() {
    return  (1.10* (rE + rM)); 
  } 
  
  public double _method_for_SunOrbitT_sizex() {
    return  ((2.00 * rE)); 
  } 
  
  public double _method_for_SunOrbitT_sizey() {
    return  ((2.00 * rE)); 
  } 
  
  public double _method_for_MarsOrbitT_sizex() {
    return  ((2.00 * rM)); 
  } 
  
  public double _method_for_MarsOrbitT_sizey() {
    return  ((2.00 * rM)); 
  } 
  
  public double _method_for_VenusOrbitT_sizex() {
    return  ((2.00 * rV)); 
  } 
  
  public double _method_for_VenusOrbitT_sizey() {
    return  ((2.00 * rV)); 
  } 
  
  public boolean _method_for_EarthSunT_visible() {
    return  ((earthLines || sunLines)); 
  } 
  
  public boolean _method_for_EarthVenusT_visible() {
    return  ((showVenus && earthLines)); 
  } 
  
  public boolean _method_for_EarthMarsT_visible() {
    return  ((showMars && earthLines)); 
  } 
  
  public double _method_for_SunVenusT_sizex() {
    return  ((xVt - xSt)); 
  } 
  
  public double _method_for_SunVenusT_sizey() {
    return  ((yVt - ySt)); 
  } 
  
  public boolean _method_for_SunVenusT_visible() {
    return  ((showVenus && sunLines)); 
  } 
  
  public double _method_for_SunMarsT_sizex() {
    return  ((xMt - xSt)); 
  } 
  
  public double _method_for_SunMarsT_sizey() {
    return  ((yMt - ySt)); 
  } 
  
  public boolean _method_for_SunMarsT_visible() {
    return  ((showMars && sunLines)); 
  } 
  
  public double _method_for_Tychonic_y() {
    return  ((-1.20* (rM + rE))); 
  } 
  
  public void _method_for_startStopButton_actionOn() {
    _play(); 
  } 
  
  public void _method_for_startStopButton_actionOff() {
    _pause(); 
  } 
  
  public void _method_for_stepButton_action() {
    _step(); 
  } 
  
  public void _method_for_resetButton_action() {
    _reset(); 
  } 
  
  public double _method_for_skyViewPanel_minimumX() {
    return  ((-Math.PI)); 
  } 
  
  public double _method_for_skyViewPanel_maximumX() {
    return  ((Math.PI)); 
  } 
  
  public double _method_for_zodiacBackground_sizeX() {
    return  ((2.00* Math.PI)); 
  } 
  
  /**
   * The apparent size shrinks as distance grows. distM never drops below rM - rE = 52, so it never
   * divides by zero. At t = 0 the size is 0.01*252/52 ≈ 0.048.
   */
  public double _method_for_MarsSV_sizex() {
    return  ((0.010* (rM + rE)/distM)); 
  } 
  
  public double _method_for_MarsSV_sizey() {
    return  ((0.010* (rM + rE)/distM)); 
  } 
  
  /**
   * distV never drops below rE - rV = 28.1. At t = 0 the size is 0.01*171.9/28.1 ≈ 0.061.
   */
  public double _method_for_VenusSV_sizex() {
    return  ((0.010* (rV + rE)/distV)); 
  } 
  
  public double _method_for_VenusSV_sizey() {
    return  ((0.010* (rV + rE)/distV)); 
  } 
  
}
