/*
 * Runs an epicycle-on-eccentric planet animation: a deferent circle whose centre sits at (xE, 0)
 * carries an epicycle, and the planet rides the epicycle. Static helpers parse arguments and set
 * library paths before any constructor runs. The constructor builds an
 * EpicycleEccentricSimulation, which creates the view and resets the model through _resetModel and
 * then _initializeModel. Each frame calls _stepModel (advance positions and t) and _updateModel
 * (derive angle, distance and epicycle speed). The public fields are shared state read by the view
 * through the _method_for_* callbacks, which size the circles, lines, panels and star markers.
 */
package users.berry.timberlake.astronomy.EpicycleEccentric_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

public class EpicycleEccentric extends Model  {

// Instance variables

  public EpicycleEccentricSimulation    _simulation = null;
  public EpicycleEccentricView          _view = null;
  public EpicycleEccentric              _model = this;


// Information for translating html pages

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap    = new HashMap<String,Set<HtmlPageInfo>>();

  public static void _addHtmlPageInfo(String pageName, String localeName, 
			                                  String fileName, String directory) {
    // Creates the set on first use so later registrations for the same page add to it.
    Set<HtmlPageInfo> classSet = __htmlPagesMap.get(pageName);
    if (classSet==null) {
      classSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName,classSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeName);
    // Unrecognised locale names are dropped silently, so that page simply has no entry for them.
    if (item!=null) classSet.add( new HtmlPageInfo( item, fileName, directory ) ); 
  } 
  
  /**
   * An exact locale match returns at once; otherwise the result is the last default-locale entry
   * met during iteration, or null if there is none. With several default entries, HashSet order
   * decides which one wins.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem locale) {
    Set<HtmlPageInfo> classSet = __htmlPagesMap.get(className);
    if (classSet==null)  return null;
    HtmlPageInfo theItem = null;
    Iterator<HtmlPageInfo> it = classSet.iterator();
    while (it.hasNext()) {
      HtmlPageInfo pageItem = it.next();
      if (pageItem.getLocaleItem().isDefaultItem()) theItem = pageItem;
      if (pageItem.getLocaleItem().equals(locale)) return pageItem; // exact locale match
    }
    return theItem; // return the default
  }
  
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem locale) {
    return _getHtmlPageClassInfo( className, locale);
  }
  
  public static String _getEjsModel() 
  	{  return "/users/berry/timberlake/astronomy/EpicycleEccentric.xml";  } 
  
  public static String _getModelDirectory() 
  	{  return "users/berry/timberlake/astronomy/";  } 
  
  public static Dimension _getEjsAppletDimension() 
  	{  return new Dimension(613,552);  } 
    
  /**
   * Gets a set of the resources used by this model
   * @return the set
   */
  public static Set<String> _getEjsResources() { 
    return new HashSet<String>();
  } 
  
	static {
		/** Translator utility */
  		__translatorUtil = (new TranslatorUtil());
  	}
  
 /**
  * Processes the arguments and sets up the resource and library paths
  * @return boolean
  */
  public static boolean _common_initialization(String[] args) {

    String lookAndFeel = null;
    boolean decorateWindows = true;
    // "-_lookAndFeel" consumes the next argument as its value; if it is the last argument it is
    // ignored. Later window-decoration flags override earlier ones.
    if (args!=null) for (int i=0; i<args.length; i++) { // Scan arguments
			if (args[i].equals("-_lookAndFeel") && i+1<args.length) { lookAndFeel = args[++i]; }
    	else if (args[i].equals("-_decorateWindows")) { decorateWindows = true; }
    	else if (args[i].equals("-_doNotDecorateWindows")) { decorateWindows = false; }
    }
    // The decoration flag only takes effect together with a look and feel, since it is passed only
    // through this call.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);	
    

  	ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
  	boolean ejsPathSet = false;
  	try {
	    // Launcher mode switches only when the property is exactly "true"; lookup failures are
	    // ignored.
	    if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true);
	  } catch (Exception exc) {}
    try {
    	if (System.getProperty("osp_ejs")!=null) {
    	  // Under the "osp_ejs" property the library path is set here; otherwise the same fixed
    	  // path is set below, so both branches end with one path.
    	  Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
    	  ejsPathSet = true;
    	}
    } catch (Exception e) { ejsPathSet = false; }
    try {
      // A missing or non-numeric "screen" property throws and is ignored, leaving the default
      // screen.
      EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen")) );
    } catch (Exception e) {  } // No screen
      if (!ejsPathSet) 
    	Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
     // Returns true in every shown path.
     return true;
  } 

  /**
   * Main method to run as an standalone
   * @param args
   */
  public static void main(String[] args) { 
  	if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new EpicycleEccentric(args);  	

  } 

/**
 * Method to get a pane with the simulation for embedded applications
 * @return JComponent
 */
  public static JComponent getModelPane(String[] args, JFrame frame) 
  {
    if (!_common_initialization(args)) return null;
    // Passing "drawingFrame" as view key makes the main window embeddable, so its component can be
    // fetched from the view.
    EpicycleEccentric model = new EpicycleEccentric("drawingFrame", frame, null, null, args, true);
    return (JComponent) model._getView().getComponent("drawingFrame");
  }

  public EpicycleEccentric()
  	{  this(null, null, null,null,null,false); }

  public EpicycleEccentric(String[] args)
  	{  this(null, null, null,null,args,true);   }

  public EpicycleEccentric (
    String viewKey, 
    Frame parentFrame, 
    URL pageCodeBase, 
    LauncherApplet applet, 
    String[] args, 
    boolean autoplayFirst
  ) {
  	// Windows stay hidden while the simulation and view are built, then are released at the end of
  	// construction.
  	ControlWindow.setKeepHidden(true); // keep windows hidden
  	__theArguments = args;
  	__theApplet = applet;
    // Make sure decimal separator is a dot (and not a comma)
    java.text.NumberFormat defaultFormat = java.text.NumberFormat.getInstance();
    // Only DecimalFormat instances are adjusted; other NumberFormat kinds keep their separator.
    if (defaultFormat instanceof java.text.DecimalFormat) {
    	((java.text.DecimalFormat) defaultFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
     _simulation = new EpicycleEccentricSimulation(this,viewKey, parentFrame, pageCodeBase, autoplayFirst);
    _view = (EpicycleEccentricView) _simulation.getView();
    // Arguments are processed only after the simulation has created the view, since that is when
    // the view exists.
    _simulation.processArguments(args); // Process the arguments

  	ControlWindow.setKeepHidden(false); // release windows hidden
  } 

  public String _getClassEjsModel() { return EpicycleEccentric._getEjsModel(); }  
  public Set<String> _getClassEjsResources() { return EpicycleEccentric._getEjsResources(); }
  public String _getClassModelDirectory() { return EpicycleEccentric._getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() {return _simulation;} 
  public int _getPreferredStepsPerDisplay() { return 1; }


 /**
  * Deferent radius, epicycle radius and their angular speeds; with these defaults the planet
  * starts at x = 1.0 + 0.658 + 0.1 = 1.758.
  */
 public double rD = 1.0, rE = 0.658, wD = 1.456, wE = 1.284;
 public double t = 0.0, dt = 0.02;
 public double theta,xD,yD,dist,xE = 0.1;
 public double y = 0.0,w;
 /**
  * Evaluated once at construction; _resetModel recomputes it after any change to the radii or xE.
  */
 public double x = rD+rE+xE;
 /**
  * Star x, y and size values, 100 each, allocated in _resetModel and filled in _initialization1.
  */
 public double[] xst,yst,rst; 
 public boolean trace = true;

  private boolean _isEnabled_initialization1 = true;

  private boolean _isEnabled_evolution1 = true;

  private boolean _isEnabled_constraints1 = true;

  /**
   * Each known page name toggles the flag that _initializeModel, _stepModel or _updateModel
   * checks; an unknown name changes nothing and prints a warning.
   */
  public void _setPageEnabled(String pageName, boolean value) {
  	boolean found = false;
  	if ("EpicycleEccentricInit".equals(pageName)) {
  	  found = true;
  	  _isEnabled_initialization1 = value;
  	}
  	if ("Evol Page".equals(pageName)) {
  	  found = true;
  	  _isEnabled_evolution1 = value;
  	}
  	if ("FixRel Page".equals(pageName)) {
  	  found = true;
  	  _isEnabled_constraints1 = value;
  	}
  	if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName );
  } 
 
  public void _resetModel() {
  	rD = 1.0;
  	rE = 0.658;
  	wD = 1.456;
  	wE = 1.284;
  	t = 0.0;
  	dt = 0.02;
  	xE = 0.1; 
  	y = 0.0;
  	x = rD+rE+xE; 
  	// Arrays are reallocated on every reset; _initialization1 writes into them, so a reset must
  	// precede it, including after _freeMemory nulls them.
  	xst = new double[100];
  	yst = new double[100];
  	rst = new double[100];
  	trace = true;
  	_isEnabled_initialization1 = true;
  	_isEnabled_evolution1 = true;
  	_isEnabled_constraints1 = true;
  } 
  
  public void _initializeSolvers()
  	{ 
} 
  
  public void _initializeModel()
  	{ 
    __shouldBreak = false; // For avoiding breaking out of a block before it is defined
     if (_isEnabled_initialization1)  _initialization1();
    if (__shouldBreak) return; 
    else _initializeSolvers();
} 
  
  public void _automaticResetSolvers()
  	{ 
} 
  
  public void _resetSolvers()
   {
  } 
  
  public void _stepModel()
  	{ 
    __shouldBreak = false; // For avoiding breaking out of a block before it is defined
     if (_isEnabled_evolution1)  _evolution1();
    if (__shouldBreak) return; 
} 
  
  public void _updateModel()
  	{ 
    __shouldBreak = false; // For avoiding breaking out of a block before it is defined
     if (_isEnabled_constraints1)  _constraints1();
    if (__shouldBreak) return; 
} 
  
  public void _freeMemory()
  	{ 
    getSimulation().setEnded(); 
    xst = null;
    yst = null;
    rst = null;
    System.gc(); 
} 
  
  public void _initialization1()
{

  for(int i = 0; i<100;++i){
   xst[i] = 2*Math.random()*Math.PI-Math.PI;
   yst[i] = (Math.PI/2)*Math.random()-.78539816339744827900;
   rst[i] = 0.05*Math.random();
  }

   } 
  
  public void _evolution1()
{

  // Deferent centre is offset by xE along x, so at t = 0 xD = 0.1 + 1.0 = 1.1 and yD = 0.
  xD = xE+rD*Math.cos(wD*t);
  yD = rD*Math.sin(wD*t);
 
  // The planet turns on the epicycle at w, set in _constraints1 as wE + wD = 2.74 by default; at t
  // = 0 it lands at (1.758, 0).
  x = xD+rE*Math.cos(w*t);
  y = yD+rE*Math.sin(w*t);

  
  // Time advances by dt = 0.02 per step after the positions are computed for the current t.
  t +=dt;
   } 
  
  public void _constraints1()
{
  // Derived from the planet position produced by _evolution1; dist also feeds the star-marker size
  // methods.
  theta = Math.atan2(x,y);
  dist = Math.sqrt(x*x +y*y);
  w = wE+wD;
 
   } 
  
  public double _method_for_drawingPanel_minimumX()
{

  // The x range follows the deferent centre: by default from -1.0 - 0.658 - 0.1 + 0.1 = -1.658 to
  // 1.858, a margin of 0.1 beyond the largest reach.
  return -rD-rE-0.1+xE;

   } 
  
  public double _method_for_drawingPanel_maximumX()
{

  return rD+rE+0.1+xE;

   } 
  
  public double _method_for_drawingPanel_minimumY()
{

  return -rD-rE-0.1;

   } 
  
  public double _method_for_drawingPanel_maximumY()
{

  return rD+rE+0.1;

   } 
  
  public double _method_for_deferent_sizex()
{

  return 2*rD;

   } 
  
  public double _method_for_deferent_sizey()
{

  return 2*rD;

   } 
  
  public double _method_for_epicycle_sizex()
{

  return 2*rE;

   } 
  
  public double _method_for_epicycle_sizey()
{

  return 2*rE;

   } 
  
  public double _method_for_deferent_line_sizex()
{

  // Length of the deferent radius line measured from the offset centre, giving the x extent of the
  // line to the epicycle centre.
  return xD-xE;

   } 
  
  public double _method_for_epicycle_line_sizex()
{

  // Both components measure from the epicycle centre to the planet.
  return x-xD;

   } 
  
  public double _method_for_epicycle_line_sizey()
{

  return y-yD;

   } 
  
  public void _method_for_startStopButton_actionOn()
{

  this._play();

   } 
  
  public void _method_for_startStopButton_actionOff()
{

  this._pause();

   } 
  
  public void _method_for_resetButton_action()
{

  this._resetView();

   } 
  
  public double _method_for_drawingPanel2_minimumX()
{

  // Spans the same range as the star x values drawn in _initialization1.
  return -Math.PI;

   } 
  
  public double _method_for_drawingPanel2_maximumX()
{

  return Math.PI;

   } 
  
  public double _method_for_drawingPanel2_minimumY()
{

  // Matches the constant subtracted from the star y values in _initialization1, with the maximum
  // being its negation.
  return -0.78539816339744827900;

   } 
  
  public double _method_for_drawingPanel2_maximumY()
{

  return 0.78539816339744827900;

   } 
  
  public double _method_for_particle2_sizex()
{

  // Markers shrink as the planet moves away; at the starting distance of 1.758 the width is 0.05 /
  // 1.758, about 0.028. A dist of zero gives an infinite size.
  return 0.05/dist;

   } 
  
  public double _method_for_particle2_sizey()
{

  return 0.09/dist;

   } 
  

} // End of class
