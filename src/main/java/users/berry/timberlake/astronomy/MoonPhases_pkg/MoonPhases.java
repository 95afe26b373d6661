/*
 * Models the Moon orbiting the Earth, turning an orbit angle and an observer's hour into the point
 * lists, polygon, light cone and colour that the view draws. The static methods register help
 * pages, resources and start-up options, and both main and getModelPane run _common_initialization
 * before building an instance. The constructor creates a MoonPhasesSimulation, and the overridden
 * _resetModel, _initializeModel, _stepModel and _updateModel are the hooks through which that
 * simulation runs the model. Each step advances ang and time in _evolution1, and _constraints1
 * then recomputes every derived field from them, so the public fields are the state shared with
 * the view.
 */
package users.berry.timberlake.astronomy.MoonPhases_pkg;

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

public class MoonPhases extends Model {
  /**
   * Set by the constructor, although MoonPhasesSimulation already assigns both this field and
   * _view while it is being built.
   */
  public MoonPhasesSimulation _simulation = null;
  public MoonPhasesView _view             = null;
  public MoonPhases      _model            = this;

  //--------------------------------------------------------
  //  These methods define the title and main html page
  //--------------------------------------------------------

  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  static {
    __translatorUtil = new TranslatorUtil();
  }

  /**
   * Groups page records by class name and creates the set the first time a class is seen; a
   * language that LocaleItem cannot resolve is dropped without any message.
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
   * Walks the class's pages and returns the first one whose locale equals item; otherwise it falls
   * back to the page marked as default. It returns null when the class has no pages, or when no
   * page matches and none is the default.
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

  /**
   * The model path starts with a slash, while _getModelDirectory has no leading slash and ends
   * with one, matching the relative search path added in _common_initialization.
   */
  static public String _getEjsModel() {return "/users/berry/timberlake/astronomy/MoonPhases.xml";}

  static public String _getModelDirectory() {return "users/berry/timberlake/astronomy/";}

  //--------------------------------------------------------
  //  These methods define the simulation dimensions
  //--------------------------------------------------------

  static public Dimension _getEjsAppletDimension() {
    return new Dimension(653,624);
  }

  /**
   * A new set is built on each call; the repeated HTML and FullMoon strings collapse, so the set
   * holds four distinct paths.
   */
  static public Set<String> _getEjsResources () {
    Set<String> resources = new HashSet<String>();
    resources.add ("/users/berry/timberlake/astronomy/MoonPhases/MoonPhases.html");
    resources.add ("/users/berry/timberlake/astronomy/MoonPhases/FullMoon.jpg");
    resources.add ("/users/berry/timberlake/astronomy/MoonPhases/MoonPhases.html");
    resources.add ("/users/berry/timberlake/astronomy/MoonPhases/MoonPhases.jpg");
    resources.add ("/users/berry/timberlake/astronomy/MoonPhases/MoonView.jpg");
    resources.add ("/users/berry/timberlake/astronomy/MoonPhases/FullMoon.jpg");
    return resources;
  }

  //--------------------------------------------------------
  //  This method prepares the application
  //--------------------------------------------------------

  public static boolean _common_initialization(String[] _theArgs) {
    // Defines the Look and Feel (if specified)
    String lookAndFeel = null;
    // Arguments are scanned left to right, so the last decorate flag wins; -_lookAndFeel consumes
    // the argument after it and is ignored when it is the final one.
    boolean decorateWindows = true;
    if (_theArgs!=null) {
      for (int i=0; i<_theArgs.length; i++) {
        if (_theArgs[i].equals("-_lookAndFeel") && i+1<_theArgs.length) lookAndFeel = _theArgs[++i]; // the look and feel name is the next one
        else if (_theArgs[i].equals("-_decorateWindows")) decorateWindows = true;
        else if (_theArgs[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    // The decoration flag takes effect only together with a look-and-feel name.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);

    // Lets relative resources such as ./MoonPhases/FullMoon.jpg be found under the model
    // directory.
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean ejsPathSet = false, ejsDetected = false;
    // Each system-property probe has its own try, so a failure in one, such as a SecurityException
    // or a missing screen number, leaves the others running.
    try { // see if we are to be in launcher only mode
      if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
    } catch (Exception ignored) { }
    try { // See if we are under EJS
      if (System.getProperty("osp_ejs")!=null) {ejsDetected=true;Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");ejsPathSet=true;}
    } catch (Exception ignored) { ejsPathSet = false; }
    try { // this gets the default screen on which to render
      // Without a screen property, parseInt throws and the default screen is left unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception ignored) { }
    // The library path is set once either way: inside the EJS branch when osp_ejs is present,
    // otherwise here.
    if (!ejsPathSet) Simulation.setPathToLibrary("/Users/sampleuser/Developer/Ejs/bin/config/");
    // Registers the help page under the same name that MoonPhasesSimulation passes to
    // addDescriptionPage.
    _addHtmlPageInfo("Moon Phases", "_default_", "Moon Phases", "/users/berry/timberlake/astronomy/MoonPhases/MoonPhases.html");
    return true;
    }

  //--------------------------------------------------------
  //  This method launches the migrated application
  //--------------------------------------------------------

  public static void main(String[] _theArgs) {
    // On failure, a program started by the launcher returns quietly instead of ending the JVM with
    // status -1.
    if (!_common_initialization(_theArgs)) if(OSPRuntime.isLauncherMode()) return; else System.exit(-1);
    new MoonPhases(_theArgs);
  }

  //---------------------------------------------------------------------------------------------------
  //  This method returns the main component for the model, to be easily integrated in a more complex model
  //---------------------------------------------------------------------------------------------------

  public static JComponent getModelPane(String[] _theArgs, javax.swing.JFrame jFrame) {
    // Returns null when initialisation fails; otherwise the model is built inside jFrame and the
    // Swing component of its orbitFrame window is handed back for embedding.
    if (!_common_initialization(_theArgs)) return null;
    MoonPhases _theModel = new MoonPhases("orbitFrame",jFrame,null,null,_theArgs,true);
    return (JComponent) _theModel._getView().getComponent("orbitFrame");
}

  //--------------------------------------------------------
  //  These are the constructors for the object
  //--------------------------------------------------------

  public MoonPhases() {this(null,null,null,null,null,false);}

  /**
   * The command-line form passes the arguments on with autoplayFirst set to true, whereas the
   * no-argument form passes nulls and false.
   */
  public MoonPhases(String[] _theArgs) {this(null,null,null,null,_theArgs,true);}


  /**
   * Windows stay hidden from creation until processArguments has run, so argument settings apply
   * before anything is shown. The simulation must be built before _view is read, because the
   * simulation constructor creates the view.
   */
  public MoonPhases(String _windowName, Frame _parentFrame, java.net.URL _theCodeBase, LauncherApplet _theApplet, String[] _theArguments, boolean autoplayFirst) {
    ControlWindow.setKeepHidden(true);
    __theArguments = _theArguments;
    __theApplet = _theApplet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) ((DecimalFormat)numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    _simulation = new MoonPhasesSimulation(this,_windowName,_parentFrame,_theCodeBase,autoplayFirst);
    _view       = (MoonPhasesView)_simulation.getView();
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
    // Restores every input to its default and reallocates the arrays from np, so changing np and
    // then resetting resizes them. With np = 100, pl, pd, el and ed get 100 rows, pv gets 200 and
    // cone always gets 4.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    ang = 0;
    d = 10;
    rE = 0.8;
    rM = 0.4;
    time = 0;
    // Derived from rE, so with the default rE = 0.8 it is 0.2.
    dspot = rE / 4;
    np = 100;
    pl = new double[np][2];
    pd = new double[np][2];
    el = new double[np][2];
    ed = new double[np][2];
    cone = new double[4][2];
    pv = new double[2 * np][2];
    ShowMoon = true;
    observer = true;
    ShowMO = true;
    ShowLC = true;
  }

  public void _initializeSolvers() {
  }

  @Override
  public void _initializeModel() {
    // __shouldBreak is cleared first so that a page can set it to stop the remaining steps; the
    // solvers are initialised only when _initialization1 did not ask for a break.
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
    // Marks the simulation ended and then drops the point arrays; a later _constraints1 call needs
    // _resetModel first to reallocate them.
    getSimulation().setEnded();
    pl = null;
    pd = null;
    el = null;
    ed = null;
    cone = null;
    pv = null;
    System.gc();
  }

  // --------------------------
  // Model properties (including input variables)
  // --------------------------

  public double ang = 0;
  /**
   * Scratch angle shared by every loop in _initialization1 and _constraints1; after a call it
   * simply holds the last loop's final angle.
   */
  public double theta;
  /**
   * Moon centre, recomputed from d and ang in _constraints1.
   */
  public double x;
  public double y;
  /**
   * Orbit radius, Earth radius and Moon radius in drawing units; the orbit circle is drawn with
   * size 2 * d.
   */
  public double d = 10;
  public double rE = 0.8;
  public double rM = 0.4;
  /**
   * ang in degrees for display, so ang = π/2 gives 90.
   */
  public double angle;
  /**
   * Observer's hour, advanced by one each step.
   */
  public double time = 0;
  /**
   * Observer's angle around the Earth: time 12 gives 0 and time 0 gives -π.
   */
  public double tang;
  public double xobs;
  public double yobs;
  public double dspot = rE / 4;
  /**
   * Points per half circle. It must exceed 1, because each loop steps by π / (np - 1).
   */
  public int np = 100;
  /**
   * Each array holds (x, y) rows: pl and pd are the Moon's two halves and el and ed are the
   * Earth's, each np long; pv is the 2 * np point darkness outline, and cone has four corners.
   */
  public double[][] pl;
  public double[][] pd;
  public double[][] el;
  public double[][] ed;
  public double[][] cone;
  public double h1x;
  public double h1y;
  public double lhx;
  public double lhy;
  public double[][] pv;
  public boolean ShowMoon = true;
  /**
   * Alpha of color, between 210 and 250.
   */
  public int transp;
  public java.awt.Color color;
  /**
   * Display toggles, all on by default.
   */
  public boolean observer = true;
  public boolean ShowMO = true;
  public boolean ShowLC = true;

  // --------------------------
  // Enable/Disable HTML pages
  // --------------------------

  private boolean _isEnabled_initialization1 = true; // Default is enabled
  private boolean _isEnabled_evolution1 = true; // Default is enabled
  private boolean _isEnabled_constraints1 = true; // Default is enabled

  /**
   * Matches exact page names, which differ from the method names. Each name is checked on its own,
   * and an unknown name only prints a warning and changes nothing.
   */
  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean pageFound = false;
    if ("Moon Mountain Init".equals(pageName)) {pageFound=true; _isEnabled_initialization1 = enabled;}
    if ("MoonPhaseEvol".equals(pageName)) {pageFound=true; _isEnabled_evolution1 = enabled;}
    if ("MoonMountainRelations".equals(pageName)) {pageFound=true; _isEnabled_constraints1 = enabled;}
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // --------------------------
  // Model methods
  // --------------------------

  public void _initialization1() {
    // Fills el with the half of the Earth's outline where x >= 0 and ed with the opposite half.
    // theta runs from -π/2 at i = 0 to π/2 at i = np - 1, in steps of π / 99 when np is 100. el
    // and ed must already be allocated, as _resetModel does.
    for(int i = 0; i < np; i++) {
      theta = (i * Math.PI) / (np - 1) - Math.PI / 2;
      el[i][0] = rE * Math.cos(theta);
      el[i][1] = rE * Math.sin(theta);
      ed[i][0] = rE * Math.cos(theta + Math.PI);
      ed[i][1] = rE * Math.sin(theta + Math.PI);
    };
  } //end of method

  public void _evolution1() {
    // Advances the orbit by a fixed angle per step and subtracts one turn once it passes 2π,
    // keeping ang within the range of angleSlider.
    ang = ang + 0.008874555518615235;
    if (ang > 2 * Math.PI)
    {
    ang = ang - 2 * Math.PI;
    };
    // Starting from 0, time reaches 24 after 24 steps; the 25th step makes it 25, which wraps to
    // 1.
    time = time + 1.0;
    if (time > 24.0)
    {
    time = time - 24.0;
    };
  } //end of method

  public void _constraints1() {
    // Places the Moon centre on a circle of radius d; at ang = 0 it sits at (10, 0).
    x = d * Math.cos(ang);  //Moon Position
    y = d * Math.sin(ang);

    /* Draw Moon */
    for(int i = 0; i < np; i++) {
      // The Moon's halves are offset by theta only, not by ang, so pl is always the half facing +x
      // wherever the Moon is on its orbit.
      theta = (i * Math.PI) / (np - 1) - Math.PI / 2;
      pl[i][0] = x + rM * Math.cos(theta);  //Light side
      pl[i][1] = y + rM * Math.sin(theta);
      pd[i][0] = x + rM * Math.cos(theta + Math.PI);  //Dark side
      pd[i][1] = y + rM * Math.sin(theta + Math.PI);
    };

    /* Define darkness polygon */
    if (y > 0) {
    // pv uses unit-disk coordinates. One half is a limb semicircle and the other is a terminator
    // half-ellipse whose horizontal semi-axis is cos(ang). The branch on y picks the dark limb:
    // the left one for y > 0, the right one otherwise.
    for(int i = 0; i < np; i++) {
      theta = (i * Math.PI) / (np - 1) - Math.PI / 2;
      // At ang = π/2, cos(ang) is 0, so this half collapses to the line x = 0 and the polygon
      // covers exactly the left half.
      pv[i][0] = Math.cos(ang) * Math.cos(theta);  //Upper dome
      pv[i][1] = Math.sin(theta);
    };
    for(int i = np; i < 2 * np; i++) {
      theta = Math.PI / 2 - ((i - np) * Math.PI) / (np - 1);
      pv[i][0] = -Math.cos(theta);  //Lower dome
      pv[i][1] = Math.sin(theta);
    };
    } else {;
    // At ang = 0, y is 0 and this branch runs; with cos(ang) = 1 the terminator traces the left
    // semicircle, so the polygon covers the whole disk. At ang = π, both halves trace the same
    // semicircle and the polygon has no area.
    for(int i = 0; i < np; i++) {
      theta = (i * Math.PI) / (np - 1) + Math.PI / 2;
      pv[i][0] = -Math.cos(theta);  //Upper dome
      pv[i][1] = Math.sin(theta);
    };
    for(int i = np; i < 2 * np; i++) {
      theta = 3 * Math.PI / 2 - ((i - np) * Math.PI) / (np - 1);
      pv[i][0] = Math.cos(ang) * Math.cos(theta);  //Lower dome
      pv[i][1] = Math.sin(theta);
    };
    }  ;

    /* Define light cone */
    cone[0][0] = rE * Math.cos(ang - Math.PI / 2);
    // Corners run Earth edge, Moon edge, opposite Moon edge, opposite Earth edge, each offset
    // perpendicular to the Earth-Moon line, so the four points form a trapezoid that does not
    // cross itself.
    cone[0][1] = rE * Math.sin(ang - Math.PI / 2);
    cone[1][0] = x + rM * Math.cos(ang - Math.PI / 2);
    cone[1][1] = y + rM * Math.sin(ang - Math.PI / 2);
    cone[2][0] = x - rM * Math.cos(ang - Math.PI / 2);
    cone[2][1] = y - rM * Math.sin(ang - Math.PI / 2);
    cone[3][0] = -rE * Math.cos(ang - Math.PI / 2);
    cone[3][1] = -rE * Math.sin(ang - Math.PI / 2);

    /* Display moon orbit angle and local time */
    angle = 180.0 * ang / Math.PI;
    // Maps local time onto the observer's angle: time 12 gives 0, placing the observer at (rE, 0),
    // and time 18 gives π/2.
    tang = (time - 12) * Math.PI / 12;
    xobs = rE * Math.cos(tang);
    yobs = rE * Math.sin(tang);
    // h1 is the point (xobs/60, yobs/60) moved 12 units back along the direction perpendicular to
    // the observer's radius. lh is 24 units along that same direction, so the segment spans 12
    // units either side of the point.
    h1x = xobs / 60.0 - 12.0 * Math.cos(tang + Math.PI / 2);
    h1y = yobs / 60.0 - 12.0 * Math.sin(tang + Math.PI / 2);
    lhx = 24.0 * Math.cos(tang + Math.PI / 2);
    lhy = 24.0 * Math.sin(tang + Math.PI / 2);

    // The cast truncates toward zero; alpha runs from 210 at ang = 0 to 250 at ang = π.
    transp = 230 - (int)(20 * Math.cos(ang));
    color = new java.awt.Color(0, 0, 0, transp);

  } //end of method

  // --------------------------
  // Access to elements: Controller calls these methods to get/set animation objects
  // --------------------------

  public double _method_for_orbitCircle_sizeX() {
    // Orbit diameter, which is 20 with the default d = 10.
    return 2*d;
  }

  public double _method_for_orbitCircle_sizeY() {
    return 2*d;
  }

  public double _method_for_angleSlider_maximum() {
    // Matches the 2π wrap in _evolution1.
    return 2 * Math.PI;
  }

  public void _method_for_playButton_actionOn() {
    // This is the default behavior to pass to Simulation
    _play();
  }

  public void _method_for_playButton_actionOff() {
    // This is the default behavior to pass to Simulation
    _pause();
  }

  public void _method_for_stepButton_action() {
    // This is the default behavior to pass to Simulation
    _step();
  }

}
