/*
 * Models two bodies moving on circles around the origin, with angular speeds set by a shared
 * constant, each body's radius and each body's mass. _resetModel loads defaults, _updateModel runs
 * the constraint page that derives the angular speeds wM and wV, and _stepModel runs the evolution
 * page that places both bodies at time t and then advances t. Each page can be switched off by
 * name, and a shared break flag lets a page stop the rest of its phase. The _method_for_ helpers
 * feed the view: plot bounds and circle sizes from the radii, plus sixteen spokes that rotate with
 * time. A static map holds HTML pages by name and locale.
 */
package users.berry.timberlake.astronomy.KeplerInertia_pkg;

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
 * Main class for the model KeplerInertia
 */
@SuppressWarnings("all")
public class KeplerInertia extends Model {

  public KeplerInertiaSimulation _simulation = null;
  public KeplerInertiaView _view = null;
  public KeplerInertia _model = this;

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>> ();
  /**
   * Pages are grouped by name; an entry whose locale name is not recognized (getLocaleItem returns
   * null) is silently dropped, though an empty set for the name is still created.
   */
  public static void _addHtmlPageInfo(String name, String localeName, String url, String urlName) {
    Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(name);
    if (pagesSet==null) {
      pagesSet = new HashSet<HtmlPageInfo>() ;
      __htmlPagesMap.put(name,pagesSet);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeName);
    if (locale!= null) pagesSet.add(new HtmlPageInfo(locale,url,urlName));
  }
  /**
   * Returns an exact locale match as soon as one is found; otherwise it returns a default-locale
   * page if the set has one, else null. An unknown name also yields null.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String name, LocaleItem locale) {
    Set<HtmlPageInfo> pagesSet = __htmlPagesMap.get(name);
    if (pagesSet==null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo pageInfo : pagesSet) {
      if (pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo;
      if (pageInfo.getLocaleItem().equals(locale)) return pageInfo;
    }
    return defaultInfo;
  }
  public HtmlPageInfo _getHtmlPageInfo(String name, LocaleItem locale) {
    return _getHtmlPageClassInfo(name,locale);
  }

  /**
   * Returns the full name of the model file.
   * @return String
   */
  public static String _getEjsModel() {
    return "/users/berry/timberlake/astronomy/KeplerInertia.xml";
  }
  /**
  * Returns the Directory where the model is.
  * @return String
  */
  public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }

  /**
  * Returns the suggested dimension for an applet that embeds this simulation.
  * @return Dimension
  */
  public static Dimension _getEjsAppletDimension() { return  new Dimension(643,577); }

  /**
   * Returns the list of the local files that need to be copied when the simulation
   * is exported to a jar or zip package
   * @return Set<String>
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    return resources;
  }

  /**
   * "-_lookAndFeel" consumes the next argument, so "-_lookAndFeel X" sets X; a trailing flag with
   * no value is ignored. When both decorate flags appear, the later one wins. The method returns
   * true on every path.
   */
  public static boolean _common_initialization(String[] _args_in) {
    String lookAndFeel = null;
    boolean decorateWindows= true;
    if (_args_in!=null) {
      for (int i=0;i<_args_in.length;i++) {
        if (_args_in[i].equals("-_lookAndFeel") && i+1<_args_in.length)              lookAndFeel = _args_in[++i];
        else if (_args_in[i].equals("-_decorateWindows"))     decorateWindows=true;
        else if (_args_in[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
      }
    }
    // The decorate flag only matters when a look and feel was named.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean libraryAlreadySet = false;
    boolean underEJS = false;
    try { if ("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception exc) {}
    // libraryAlreadySet keeps the library path from being set a second time below; both branches
    // use the same path.
    try { if (System.getProperty("osp_ejs")!=null) { underEJS = true; Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/"); libraryAlreadySet = true; }           }
    catch (Exception exc) { libraryAlreadySet = false; }
    // A missing or non-numeric "screen" property throws a parse exception, which is ignored, so
    // the default screen stays.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));           } catch (Exception exc) {}
    if (!libraryAlreadySet) Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
    return true; // continue
  }
  public static void main(String[] _args_in) {
    if (!_common_initialization(_args_in)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new KeplerInertia(_args_in);
  }
  /**
   * Builds a main model whose view goes into the given frame and hands back the "drawingFrame"
   * component; the model itself is reachable only through that view.
   */
  public static JComponent getModelPane(String[] _args_in, JFrame _frame_in) {
    if (!_common_initialization(_args_in)) return null;
    View view = new KeplerInertia("drawingFrame",_frame_in,null,null,_args_in,true)._getView();
    return (JComponent) view.getComponent("drawingFrame");
  }
  public KeplerInertia() { this(null,null,null,null,null,false); }
  public KeplerInertia(String[] _args_in) {
   this(null,null,null,null,_args_in,true);
  }
  public KeplerInertia(String viewName, Frame parent, URL base, LauncherApplet applet,
                               String[] _args_in, boolean isMain) {
    // Control windows stay hidden while the simulation and view are being built and are released
    // only at the end of construction.
    ControlWindow.setKeepHidden(true);
    __theArguments = _args_in; __theApplet = applet;
    NumberFormat customNumberFormat = NumberFormat.getInstance();
    if (customNumberFormat instanceof DecimalFormat) { ((DecimalFormat)customNumberFormat).getDecimalFormatSymbols().setDecimalSeparator('.'); }
    // The simulation constructor creates the view, so _view can be read only after this line, and
    // arguments are processed only once both exist.
    _simulation = new KeplerInertiaSimulation(this,viewName,parent,base,isMain);
    _view = (KeplerInertiaView) _simulation.getView();
    _simulation.processArguments(_args_in);
    ControlWindow.setKeepHidden(false);
  }

  // Implementation of abstract methods of Model
  /**
   * Returns the full name of the model file.
   * @return String
   */
  public String _getClassEjsModel() { return KeplerInertia._getEjsModel(); }
  /**
   * Returns the list of resources that need to be copied when the simulation
   * is exported to a jar or zip package
   * @return Set<String>
   */
  public Set<String> _getClassEjsResources()  { return KeplerInertia._getEjsResources(); }
  /**
   * Returns the relative directory where the model is.
   * @return String
   */
  public String _getClassModelDirectory()  { return KeplerInertia._getModelDirectory(); }

  /**
  * Returns the View for this Model
  * @return View
  */
  public View _getView() { return _view; }

  /**
  * Returns the Simulation for this Model
  * @return Simulation
  */
  public Simulation _getSimulation() { return _simulation; }

  /**
   * Returns the preferred number of integration steps per display step.
   *
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Creates the variables and their initial values.
   */
  public void _resetModel() {
     // Restores every page switch and variable to its default. wM and wV are not set here; they
     // keep their old values (0.0 before the first constraint pass) until _constraints1 runs.
     _isEnabled_initialization1 = true;
     _isEnabled_evolution1 = true;
     _isEnabled_constraints1 = true;
     w = 1.0;
     t = 0.0;
     dt = 0.02;
     rM = 2.0;
     mM = 1.0;
     // The start positions come from the radii, so with the defaults Mars-like body M starts at
     // (2,0) and body V at (1,0).
     xM = rM;
     yM = 0.0;
     rV = 1.0;
     mV = 1.0;
     xV = rV;
     yV = 0.0;
     R = 2.0;
     wl = 5.0;
     rD = 2.0;
  }

  public void _initializeSolvers() { }
  /**
  * Initializes the model.
  */
  public void _initializeModel() {
    // The break flag is cleared before the page runs, so only a break raised during this call
    // skips solver initialization.
    __shouldBreak = false;
    if (_isEnabled_initialization1) { _initialization1(); }
    if (__shouldBreak) {return;}
    _initializeSolvers();
  }

  public void _automaticResetSolvers() { }

  public void _resetSolvers() { }

  /**
  * Updates all the model variables.
  */
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) { _evolution1(); }
    if (__shouldBreak) {return;}
  }

  /**
   * Recomputes the derived angular speeds; it has to run before stepping, or _evolution1 uses
   * stale or zero wM and wV.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) { _constraints1(); }
    if (__shouldBreak) {return;}
  }
  /**
  * Frees model resources.
  */
  public void _freeMemory() {
    // Marks the simulation as ended before asking the JVM to collect garbage.
    getSimulation().setEnded();
    System.gc(); // A good idea since models tend to create large objects
  }

  /** The model variables go here */
  public double
    w = 1.0,
    t = 0.0,
    dt = 0.02,
    rM = 2.0,
    wM,
    mM = 1.0,
    xM = rM,
    yM = 0.0,
    rV = 1.0,
    wV,
    mV = 1.0,
    xV = rV,
    yV = 0.0,
    R = 2.0,
    wl = 5.0,
    rD = 2.0
    ;
// Protected methods for internal working

  private boolean
    _isEnabled_initialization1 = true,
    _isEnabled_evolution1 = true,
    _isEnabled_constraints1 = true
    ;

  static {
    __translatorUtil = new TranslatorUtil();
  }

// Model state management section
  /**
   * Enables pages.
   * @param _pageName_in String
   * @param _enable_in boolean
   */
  public void _setPageEnabled(String _pageName_in, boolean _enable_in) {
    boolean _found_page = false;
    // Page names must match exactly, including case; an unknown name only prints a warning and
    // changes no switch.
    if ("Init Page".equals(_pageName_in)) { _found_page = true; _isEnabled_initialization1 = _enable_in; }
    if ("Evol Page".equals(_pageName_in)) { _found_page = true; _isEnabled_evolution1 = _enable_in; }
    if ("FixRel Page".equals(_pageName_in)) { _found_page = true; _isEnabled_constraints1 = _enable_in; }
    if (! _found_page) { System.out.println("_setPageEnabled() warning. Page not found: "+_pageName_in);}
  }

// Protected page default state methods

  public void _initialization1() {
  }
  /**
   * Positions use t before it is advanced, so the first step with defaults places M at (2,0) and V
   * at (1,0) and then moves t from 0 to 0.02.
   */
  public void _evolution1() {
    xM = rM*Math.cos(wM*t);
    yM = rM*Math.sin(wM*t);
    xV = rV*Math.cos(wV*t);
    yV = rV*Math.sin(wV*t);
    // Increase the time for the next step
    t += dt; // dt = time step between iterations
  }
  /**
   * w_i = R*R*w/(r_i*r_i*m_i). With defaults R=2, w=1, rM=2 and mM=1, wM = 4/4 = 1; with rV=1 and
   * mV=1, wV = 4/1 = 4, so V turns four times as fast. A zero radius or mass does not throw;
   * double division gives infinity, or NaN if the numerator is also zero.
   */
  public void _constraints1() {
    wM = R*R*w/(rM*rM*mM);
    wV = R*R*w/(rV*rV*mV);
  }

  // Support methods for the interface drawables

  public double _method_for_drawingPanel_minimumX() {return (-1.1*rM); }
  /**
   * The plot window depends only on rM: a square from -1.1*rM to 1.1*rM, so ±2.2 with the default
   * rM=2.
   */
  public double _method_for_drawingPanel_maximumX() {return (1.1*rM); }
  public double _method_for_drawingPanel_minimumY() {return (-1.1*rM); }
  public double _method_for_drawingPanel_maximumY() {return (1.1*rM); }
  /**
   * The circles are sized by diameter, twice each radius, so the default deferent is 4 wide and
   * defV is 2 wide.
   */
  public double _method_for_deferent_sizex() {return (2*rM); }
  public double _method_for_deferent_sizey() {return (2*rM); }
  public double _method_for_defV_sizex() {return (2*rV); }
  public double _method_for_defV_sizey() {return (2*rV); }
  /**
   * Sixteen spokes of length 5*rD (10 by default) sit at phase offsets that are multiples of π/8
   * and turn at rate wl; with wl=5 and dt=0.02, each step rotates them by 0.1 radians.
   */
  public double _method_for_line1_sizex() {return (5*rD*Math.cos(wl*t+Math.PI*7/8)); }
  public double _method_for_line1_sizey() {return (5*rD*Math.sin(wl*t+Math.PI*7/8)); }
  public double _method_for_line12_sizex() {return (5*rD*Math.cos(wl*t+3*Math.PI/4)); }
  public double _method_for_line12_sizey() {return (5*rD*Math.sin(wl*t+3*Math.PI/4)); }
  public double _method_for_line13_sizex() {return (5*rD*Math.cos(wl*t+5*Math.PI/8)); }
  public double _method_for_line13_sizey() {return (5*rD*Math.sin(wl*t+5*Math.PI/8)); }
  public double _method_for_line14_sizex() {return (5*rD*Math.cos(wl*t+Math.PI/2)); }
  public double _method_for_line14_sizey() {return (5*rD*Math.sin(wl*t+Math.PI/2)); }
  public double _method_for_line15_sizex() {return (5*rD*Math.cos(wl*t+3*Math.PI/8)); }
  public double _method_for_line15_sizey() {return (5*rD*Math.sin(wl*t+3*Math.PI/8)); }
  public double _method_for_line16_sizex() {return (5*rD*Math.cos(wl*t+Math.PI/4)); }
  public double _method_for_line16_sizey() {return (5*rD*Math.sin(wl*t+Math.PI/4)); }
  public double _method_for_line17_sizex() {return (5*rD*Math.cos(wl*t+Math.PI/8)); }
  public double _method_for_line17_sizey() {return (5*rD*Math.sin(wl*t+Math.PI/8)); }
  public double _method_for_line18_sizex() {return (5*rD*Math.cos(wl*t)); }
  public double _method_for_line18_sizey() {return (5*rD*Math.sin(wl*t)); }
  public double _method_for_line19_sizex() {return (5*rD*Math.cos(wl*t+Math.PI)); }
  public double _method_for_line19_sizey() {return (5*rD*Math.sin(wl*t+Math.PI)); }
  public double _method_for_line110_sizex() {return (5*rD*Math.cos(wl*t+9*Math.PI/8)); }
  public double _method_for_line110_sizey() {return (5*rD*Math.sin(wl*t+9*Math.PI/8)); }
  public double _method_for_line111_sizex() {return (5*rD*Math.cos(wl*t+5*Math.PI/4)); }
  public double _method_for_line111_sizey() {return (5*rD*Math.sin(wl*t+5*Math.PI/4)); }
  public double _method_for_line112_sizex() {return (5*rD*Math.cos(wl*t+11*Math.PI/8)); }
  public double _method_for_line112_sizey() {return (5*rD*Math.sin(wl*t+11*Math.PI/8)); }
  public double _method_for_line113_sizex() {return (5*rD*Math.cos(wl*t+3*Math.PI/2)); }
  public double _method_for_line113_sizey() {return (5*rD*Math.sin(wl*t+3*Math.PI/2)); }
  public double _method_for_line114_sizex() {return (5*rD*Math.cos(wl*t+13*Math.PI/8)); }
  public double _method_for_line114_sizey() {return (5*rD*Math.sin(wl*t+13*Math.PI/8)); }
  public double _method_for_line115_sizex() {return (5*rD*Math.cos(wl*t+7*Math.PI/4)); }
  public double _method_for_line115_sizey() {return (5*rD*Math.sin(wl*t+7*Math.PI/4)); }
  public double _method_for_line116_sizex() {return (5*rD*Math.cos(wl*t+15*Math.PI/8)); }
  public double _method_for_line116_sizey() {return (5*rD*Math.sin(wl*t+15*Math.PI/8)); }

  // Method for actions
  public void _method_for_startStopButton_actionOn() {
  // Execute the model
	  _play();
	  }
  /**
   * Pausing stops the stepping but leaves t and the positions unchanged.
   */
  public void _method_for_startStopButton_actionOff() {
  // Pause the model
	  _pause();
	  }
  /**
   * Resetting goes through the model's _reset, so the values in _resetModel are restored.
   */
  public void _method_for_Reset_Simulation_action() {
  // Send the reset command to the model.
  _reset();
	  }
}
