package users.berry.timberlake.astronomy.CentripetalForce_pkg;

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
 * This class is the model for CentripetalForce
 */
public class CentripetalForce extends Model {

  // Constructor and other required public methods

  /** Constructor creates the simulation and its gui */
  public CentripetalForce() { this(null,null,null,null,null,false); }

  /** Constructor */
  public CentripetalForce(String[] _args) { this(null,null,null,null,_args,true); }

  /** Constructor */
  public CentripetalForce(String viewName,java.awt.Frame _f, URL _c, LauncherApplet _a, String[] _args, boolean _autoplay) {
    // Frames stay hidden while the simulation and view are built, so none appears half-configured.
    // Hiding is lifted only after the arguments are processed.
    ControlWindow.setKeepHidden(true); // at the beginning all frames should be invisible
    __theArguments = _args;
    __theApplet = _a;
    NumberFormat __theNumberFormat = NumberFormat.getInstance();
     if(__theNumberFormat instanceof DecimalFormat) ((DecimalFormat)__theNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new CentripetalForceSimulation(this,viewName,_f,_c,_autoplay);
    _view = (CentripetalForceView) _simulation.getView();
    _simulation.processArguments(_args);
    ControlWindow.setKeepHidden(false);
  }

  /** Refers to the simulation */
  public CentripetalForceSimulation _simulation = null;
  /** Refers to the view */
  public CentripetalForceView _view = null;
  /** Refers to the model */
  public CentripetalForce _model = this;

  static {
    __translatorUtil = new TranslatorUtil(); // needed for internationalization
  }
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

//--------------------------- Data implementation -------------
  // Inputs
  /** Refers to the variable t with a public access method */
  public double t;
  /** Refers to the variable x with a public access method */
  public double x;
  /** Refers to the variable y with a public access method */
  public double y;
  /** Refers to the variable vx with a public access method */
  public double vx;
  /** Refers to the variable vy with a public access method */
  public double vy;
  /** Refers to the variable ax with a public access method */
  public double ax;
  /** Refers to the variable ay with a public access method */
  public double ay;
  /** Refers to the variable dt with a public access method */
  public double dt;
  /** Refers to the variable cdx with a public access method */
  public double cdx;
  /** Refers to the variable cdy with a public access method */
  public double cdy;
  /** Refers to the variable tdx with a public access method */
  public double tdx;
  /** Refers to the variable tdy with a public access method */
  public double tdy;
  /** Refers to the variable k with a public access method */
  public int k;
  /** Refers to the variable xc with a public access method */
  public double xc;
  /** Refers to the variable yc with a public access method */
  public double yc;

// -------------------------------------------------------
//         Adds and gets info on the html launcher pages
// -------------------------------------------------------

  public static void _addHtmlPageInfo(String mapId,String _locale,String _html,String _help) {
    Set<HtmlPageInfo> theList = __htmlPagesMap.get(mapId);
    if(theList==null) {
      theList = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(mapId,theList);
    }
    // An unrecognised locale adds nothing, but the empty set for mapId is still registered.
    LocaleItem localeItem = LocaleItem.getLocaleItem(_locale);
    if(localeItem!=null) theList.add(new HtmlPageInfo(localeItem,_html,_help));
  }

  /**
   * Returns the page whose locale equals li, otherwise the default-locale page. Returns null when
   * mapId is unknown or has neither. With several default pages the one iterated last wins, and
   * HashSet order is unspecified.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String mapId,LocaleItem li) {
    final Set<HtmlPageInfo> theList = __htmlPagesMap.get(mapId);
    if(theList==null) return null;
    HtmlPageInfo defaultItem = null;
    for(final HtmlPageInfo hpi : theList) {
      if(hpi.getLocaleItem().isDefaultItem()) defaultItem = hpi;
      if(hpi.getLocaleItem().equals(li)) return hpi;
    }
    return defaultItem;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String mapId,LocaleItem localeItem) {
    return _getHtmlPageClassInfo(mapId,localeItem);
  }

  public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/CentripetalForce.xml"; }

  public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }

  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(614,592); }

  public static Set<String> _getEjsResources() {
    Set<String> result = new HashSet<String>();
    return result; // of String
  }


  /** This is an instance method that simply calls the overloaded static method */
  @Override
  public String _getClassEjsModel() { return _getEjsModel(); }

  /**  This is an instance method that simply calls the overloaded static method */
  @Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  /**  This is an instance method that simply calls the overloaded static method */
  @Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }

  public static boolean _common_initialization(final String[] args) {
    String lookandfeel = null;
    boolean isDecorated = true;
    // "-_lookAndFeel" consumes the next argument; given last, it is ignored. The
    // decoration flags only take effect together with a look and feel.
    if(args!=null) for(int i=0;i<args.length;i++) {
      if(args[i].equals("-_lookAndFeel") && i+1<args.length) {
        lookandfeel = args[++i];
        continue;
      }
      if(args[i].equals("-_decorateWindows")) {
        isDecorated = true;
        continue;
      }
      if(args[i].equals("-_doNotDecorateWindows")) {
        isDecorated = false;
        continue;
      }

    }
    if(lookandfeel!=null) OSPRuntime.setLookAndFeel(isDecorated,lookandfeel);

    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean libraryPathResolved = false;
    try {
      if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch(final Exception exc) { // do nothing
    }
    try {
      if(System.getProperty("osp_ejs")!=null) {
        libraryPathResolved = true;
       	Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
      }
    } catch(final Exception exc1) { // do nothing
      libraryPathResolved = false;
    }
    try {
      // A missing or non-numeric "screen" property is swallowed and the default screen is left
      // unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); // only useful for the standalone case
    } catch(final Exception exc2) { // do nothing
    }
    // The library path ends up set once either way; the flag only avoids setting it a second time.
    if(!libraryPathResolved) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
    return true;
  }

  public static void main(final String[] args) {
    if(!_common_initialization(args)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new CentripetalForce(args);
  }

   /**
  * Create a JComponent with the panel of the simulation
  * @param args a String[] array with the run arguments
  * @param myWindow The frame that holds this package
  * @return JComponent object
   */
  public static JComponent getModelPane(String[] args,JFrame myWindow) {
    if(!_common_initialization(args)) return null;
    return (JComponent)  new CentripetalForce("drawingFrame",myWindow, null,null,args,true)._getView().getComponent("drawingFrame");
  }


  // ------------------------------------------
  // These methods are called by the simulation
  // ------------------------------------------


  @Override
  public org.colos.ejs.library.View _getView() { // to be called by CentripetalForceApplet
    return _view;
  }

  @Override
  public Simulation _getSimulation() { // to be called by the CentripetalForceApplet
    return _simulation;
  }

  @Override
  public int _getPreferredStepsPerDisplay() { return 1; };

  @Override
  public void _resetModel() {
    // Restores the page switches and the user-adjustable nk and showv to their starting values.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    nk = 1;
    showv = true;
  }

  public void _initializeSolvers() {

  }

  @Override
  public void _initializeModel() {
    // The flag is cleared before each pass; a page may set it to stop the remaining work of that
    // pass.
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    if(__shouldBreak) return;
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
    __shouldBreak = false;
    if(_isEnabled_evolution1) _evolution1();
    if(__shouldBreak) return;
  }

  @Override
  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) _constraints1();
    if(__shouldBreak) return;
  }

  @Override
  public void _freeMemory() { // to be called by simulation
    getSimulation().setEnded();
    java.lang.System.gc();
  }


  /**
   * Ids are checked independently, and an unknown id only prints a warning.
   */
  public void _setPageEnabled(String pageId,boolean isEnabled) {
    boolean found = false;
    if("CentripetalInit".equals(pageId)) {
      _isEnabled_initialization1 = isEnabled;
      found = true;
    }
    if("CentripetalEvol".equals(pageId)) {
      _isEnabled_evolution1 = isEnabled;
      found = true;
    }
    if("CentripetalRels".equals(pageId)) {
      _isEnabled_constraints1 = isEnabled;
      found = true;
    }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageId);
  }

//------------------------------------------
//        Variables and initialization
//------------------------------------------

  public int nk = 1;
  public double vxc;
  public double vyc;
  public boolean showv = true; // whether show velocity vector

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  public void _initialization1() {
      // page: CentripetalInit
t = 0.0; x = 10; y = 0.0; vx = 0.0; vy = 5.0;
// Acceleration points to the origin with magnitude v*v/r. At x=10, y=0, v=5 it is -25*10/100 =
// -2.5 in x and 0 in y. At the origin both components become NaN.
ax = - (vx*vx + vy*vy) * x / (x*x + y*y);
ay = - (vx*vx + vy*vy) * y / (x*x + y*y);
k = 0;
// dt is not assigned here, so these use its current value. With dt at 0 every displacement is zero
// and nothing moves.
tdx = vx*dt;
tdy = vy*dt;
cdx = 0.5 * ax*dt*dt;
cdy = 0.5 * ay*dt*dt;
// The c-prefixed copies are the animated position and velocity drawn during substeps. x, y, vx and
// vy change only when a full step is committed.
xc = x;
yc = y;
vxc = vx;
vyc = vy;
     // end of page: CentripetalInit
  }

  public void _evolution1() { // PAGE: CentripetalEvol
// Each full step is animated in 2*nk substeps: first the tangent move vx*dt, then the centripetal
// move 0.5*a*dt*dt, each split into nk pieces. The branches fall through within one call, so nk=1
// finishes in one call and nk=3 takes five (2*nk-1). Progress needs k to stay within 0..2*nk. With
// nk=0 every call commits a full step directly.
if(k < nk) { 
  xc += vx*dt/nk; 
  yc += vy*dt/nk; 
  k++; 
}
if(k >= nk && k < 2*nk) { 
  xc += .5*ax*dt*dt/nk; 
  yc += .5*ay*dt*dt/nk;
  // The drawn velocity picks up a*dt over the centripetal half, matching vx and vy after the
  // commit.
  vxc += ax*dt/nk;
  vyc += ay*dt/nk;
  k++; 
}
if(k == 2*nk) { 
  // Commits the step using the displacements computed from the old velocity and acceleration. xc
  // and yc are not reset; they carry on from their own sum, which equals x and y up to rounding.
  x = (x + cdx) + tdx; 
  y = (y + cdy) + tdy; 
  vx += ax*dt; 
  vy += ay*dt;
  // Acceleration is recomputed from the new velocity and position before cdx, cdy, tdx and tdy,
  // which depend on it.
  ax = - (vx*vx + vy*vy) * x / (x*x + y*y);
  ay = - (vx*vx + vy*vy) * y / (x*x + y*y);
  cdx = 0.5 * ax*dt*dt;
  cdy = 0.5 * ay*dt*dt;
  tdx = vx*dt;
  tdy = vy*dt;
  k = 0; 
} // end of page: CentripetalEvol
}


  public void _constraints1() { // PAGE: CentripetalRels
    // end of page: CentripetalRels
  }

  // Accessible extra methods
/** Gets the x component for the force arrow of Centripetal2 */
public double _method_for_centripetal2_x() {
  // Point reached by the tangent displacement alone.
  return x + tdx;
}
/** Gets the y component for the force arrow of Centripetal2 */
public double _method_for_centripetal2_y() {
  return y + tdy;
}
/** Gets horizontal size for the total displacement arrow of Displacement */
public double _method_for_displacement_sizeX() {
  // Animated progress from the committed position within the current step.
  return xc - x;
}
/** Gets vertical size for the total displacement arrow of Displacement */
public double _method_for_displacement_sizeY() {
  return yc - y;
}
/** Gets the x component for the force arrow of Inertial2 */
public double _method_for_inertial2_x() {
  // Point reached by the centripetal displacement alone.
  return x + cdx;
}
/** Gets the y component for the force arrow of Inertial2 */
public double _method_for_inertial2_y() {
  return y + cdy;
}
/** Gets horizontal size for the velocity arrow of Velocity */
public double _method_for_velocity_sizeX() {
  // The arrow is drawn at a tenth of the velocity, so vy=5 gives a length of 0.5.
  return vxc/10.;
}
/** Gets vertical size for the velocity arrow of Velocity */
public double _method_for_velocity_sizeY() {
  return vyc/10;
}

  public void _method_for_playPauseButton_actionOn() { _play(); }

  public void _method_for_playPauseButton_actionOff() { _pause(); }

  public void _method_for_resetButton_action() { _initialize(); }

  public void _method_for_Clear_action() {

_view.resetTraces(); 

  }


}
