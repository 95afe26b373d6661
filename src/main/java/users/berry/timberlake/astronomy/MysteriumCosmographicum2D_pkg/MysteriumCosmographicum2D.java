/*
 * Holds two circle radii and three fixed polygon vertex tables, and exposes them to a view that
 * the companion simulation builds. Construction links the model, simulation and view, then
 * processes the arguments. A reset reallocates the arrays and restores the defaults, and
 * _initializeModel fills the vertex tables through _initialization1 when that page is enabled. The
 * shape combo box maps the chosen string to three visibility flags, and the circle size methods
 * derive diameters from the radii. A static map keyed by page id holds locale-specific HTML page
 * entries.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum2D_pkg;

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
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;

public class MysteriumCosmographicum2D extends Model {
  public MysteriumCosmographicum2DSimulation _simulation = null;
  public MysteriumCosmographicum2DView _view = null;
  public MysteriumCosmographicum2D _model = this;

  /**
   * Shared by all instances: each page id maps to the set of locale-specific entries added through
   * _addHtmlPageInfo.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  /**
   * The set for a new page id is created on first use. An entry whose locale name does not resolve
   * to a LocaleItem is dropped without notice, but the (possibly empty) set stays registered.
   */
  public static void _addHtmlPageInfo(String pageId, String localeName, String urlInfo, String description) {
  	Set<HtmlPageInfo> presentSet = __htmlPagesMap.get(pageId);
  	if (presentSet==null) {
  		presentSet=new HashSet<HtmlPageInfo>();
  		__htmlPagesMap.put(pageId, presentSet);
  	}

  	LocaleItem item = LocaleItem.getLocaleItem(localeName);
  	if (item!=null)
  		presentSet.add(new HtmlPageInfo(item, urlInfo, description));
  }

  /**
   * Returns the entry whose locale equals locItem as soon as the loop meets it. Otherwise it
   * returns the last default-locale entry seen, or null if the page id is unknown or has neither.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageId, LocaleItem locItem) {
  	Set<HtmlPageInfo> presentSet = __htmlPagesMap.get(pageId);
  	if (presentSet==null) {
  		return null;
  	}

  	HtmlPageInfo defaultPageInfo=null;
  	for (HtmlPageInfo item : presentSet) {
  		if (item.getLocaleItem().isDefaultItem()) defaultPageInfo=item;
  		if (item.getLocaleItem().equals(locItem)) return item;
  	}

  	return defaultPageInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageId, LocaleItem item) {
  	return _getHtmlPageClassInfo(pageId, item);
  }

  public static String _getEjsModel() {
    return "/users/berry/timberlake/astronomy/MysteriumCosmographicum2D.ejs";
  }
  public static String _getModelDirectory() {
    return "users/berry/timberlake/astronomy/";
  }
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(430,389);
  }
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }
  /**
   * "-_lookAndFeel" consumes the next argument only if one exists, so a trailing flag is ignored.
   * The decoration flags matter only when a look and feel is given; for example
   * {"-_lookAndFeel","x","-_doNotDecorateWindows"} applies look and feel x without window
   * decorations.
   */
  public static boolean _common_initialization(String args[]) {  
    String lookAndFeel = null;
    boolean decorateFrames = true;
    if(args!=null) for (int i = 0; i < args.length; i++) {
      if(args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
      else if(args[i].equals("-_decorateWindows")) decorateFrames = true;
      else if(args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
    }
    if(lookAndFeel!=null) {
    	// Set the look and feel
    	org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);
    }
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    boolean pathDefined = false;
    boolean under_EJS = false;
    // Each system-property lookup is wrapped so that an exception, such as a security refusal,
    // leaves the defaults in place instead of aborting startup.
    try{ if("true".equals(System.getProperty("org.osp.launcher"))) OSPRuntime.setLauncherMode(true); } catch (Exception exc) { }
    try{
	    if(System.getProperty("osp_ejs")!=null) {
	    	under_EJS = true;
		  pathDefined = true;
		  Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
	    }
  	} catch (Exception exc) { pathDefined = false; }
  	// A missing or non-numeric "screen" property makes parseInt throw; the exception is swallowed
  	// and the default screen is kept.
  	try {
  		org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
  	} catch(Exception exc) { }
  	if (!pathDefined) {
  		Simulation.setPathToLibrary("/Users/ejsuser/Developer/Ejs/bin/config/");
  	}
    return true;
  }

  public static void main(String[] args) {
    if(!_common_initialization(args)) {
    	if(OSPRuntime.isLauncherMode()) return;
        System.exit(-1);
    }
    new MysteriumCosmographicum2D(args);
  }

  /**
   * Builds the model around the given frame and returns its main "polygonFrame" component for
   * embedding elsewhere, or null if initialization reports failure.
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
	if(!_common_initialization(args)) return null;
    MysteriumCosmographicum2D model = new MysteriumCosmographicum2D("polygonFrame",frame,null,null,args,true);
    return (JComponent) model._getView().getComponent("polygonFrame");
  }

  public MysteriumCosmographicum2D() { this(null,null,null,null,null,false); }

  public MysteriumCosmographicum2D(String[] args) { this(null,null,null,null,args,true); }

  public MysteriumCosmographicum2D(String _name, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplay) {
	// The keep-hidden flag stays set while the simulation and view are built and is cleared only
	// at the end of construction.
	ControlWindow.setKeepHidden(true);
	
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _coreFormat = NumberFormat.getInstance();
    if(_coreFormat instanceof DecimalFormat) {
       ((DecimalFormat)_coreFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    // The simulation constructor already assigns _simulation and _view on this model; the next
    // line reads the view back from the simulation.
    _simulation = new MysteriumCosmographicum2DSimulation(this,_name,_frame,_codeBase,_autoplay);
    _view = (MysteriumCosmographicum2DView)_simulation.getView();
    // Arguments are processed only after the simulation and view exist.
    _simulation.processArguments(_arguments);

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
  /**
   * Reallocates the vertex arrays filled with zeros; coordinates are written only by
   * _initialization1, so _initializeModel must follow a reset before the shapes have values. The
   * defaults show only the triangle while shape stays empty until the combo box sets it.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
        r1 = 0.5;
        r2 = 1.0;
        pentagon = new double[5][2];
        square = new double[4][2];
        triangle = new double[3][2];
        shape = "";
        showPentagon = false;
        showSquare = false;
        showTriangle = true;
  }

  public void _initializeSolvers() {
  }
  /**
   * __shouldBreak is cleared first, so a break raised during the initialization page returns
   * before the solvers are initialized.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;

    _initializeSolvers();
  }
  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  }
  public void _stepModel() {
    __shouldBreak = false;
  }
  public void _updateModel() {
    __shouldBreak = false;
  }

  /**
   * Ends the simulation before dropping the vertex arrays; a later use of the model needs a reset
   * to reallocate them.
   */
  public void _freeMemory() {
    getSimulation().setEnded();
    pentagon = null;
    square = null;
    triangle = null;
    System.gc();
  }

  public double r1=0.5;
  public double r2=1.0;
  public double[][] pentagon;
  public double[][] square;
  public double[][] triangle;
  public String shape="";
  public boolean showPentagon=false;
  public boolean showSquare=false;
  public boolean showTriangle=true;
 /**
  * Toggled by _setPageEnabled("PolygonInit", ...); while false, _initializeModel skips filling the
  * vertex tables.
  */
 private boolean _isEnabled_initialization1= true;
  static{ __translatorUtil = new TranslatorUtil(); }

  /**
   * Only "PolygonInit" is recognized; any other name prints a warning and changes nothing.
   */
  public void _setPageEnabled(String pageName, boolean isEnabled) {
    boolean found = false;
    if("PolygonInit".equals(pageName)) { _isEnabled_initialization1 = isEnabled; found = true; }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  /**
   * Each row is one vertex stored as {x, y}, listed in order around the polygon. The arrays must
   * already exist with 3, 4 and 5 rows (as _resetModel allocates them), or these writes throw.
   */
  public void _initialization1() {
   // Triangle Vertices
          triangle[0][0] = -1.0; // Vertex 1 x
          triangle[0][1] = -0.57735; // Vertex 1 y
          triangle[1][0] = 1.0; // Vertex 2 x
          triangle[1][1] = -0.57735; // Vertex 2 y
          triangle[2][0] = 0.0; // Vertex 3 x
          triangle[2][1] = 1.15465; // Vertex 3 y
   // Square Vertices
          square[0][0] = -1.0; // Vertex 1 x
          square[0][1] = -1.0; // Vertex 1 y
          square[1][0] = 1.0; // Vertex 2 x
          square[1][1] = -1.0; // Vertex 2 y
          square[2][0] = 1.0; // Vertex 3 x
          square[2][1] = 1.0; // Vertex 3 y
          square[3][0] = -1.0; // Vertex 4 x
          square[3][1] = 1.0; // Vertex 4 y
   // Pentagon Vertices
          pentagon[0][0] = -1.0; // Vertex 1 x
          pentagon[0][1] = -1.3764; // Vertex 1 y
          pentagon[1][0] = -1.618; // Vertex 2 x
          pentagon[1][1] = 0.5257; // Vertex 2 y
          pentagon[2][0] = 0.0; // Vertex 3 x
          pentagon[2][1] = 1.7013; // Vertex 3 y
          pentagon[3][0] = 1.618; // Vertex 4 x
          pentagon[3][1] = 0.5257; // Vertex 4 y
          pentagon[4][0] = 1.0; // Vertex 5 x
          pentagon[4][1] = -1.3764; // Vertex 5 y
  }

  /**
   * Matching is exact and case-sensitive; "All" shows every polygon, while any unrecognized value,
   * including the initial empty string, hides all three.
   */
  public void selectShape() {
     if (shape.equals("Triangle")){
          showTriangle = true;
          showSquare = false;
          showPentagon = false;
      }
      else if (shape.equals("Square")){
          showTriangle = false;
          showSquare = true;
          showPentagon = false;
      }
      else if (shape.equals("Pentagon")){
          showTriangle = false;
          showSquare = false;
          showPentagon = true;
      }
      else if (shape.equals("All")){
          showTriangle = true;
          showSquare = true;
          showPentagon = true;
      }
      else{  showTriangle = false;
          showSquare = false;
          showPentagon = false;
      }
}
/**
 * The drawn size is the diameter: with the default r1 = 0.5 the blue circle is 1.0 wide and 1.0
 * high.
 */
public double _method_for_blueCircle_sizex() {
  return 2*r1;
}
public double _method_for_blueCircle_sizey() {
  return 2*r1;
}
public double _method_for_redCircle_sizex() {
  return 2*r2;
}
public double _method_for_redCircle_sizey() {
  return 2*r2;
}
/**
 * Recomputes the three visibility flags from the current value of shape.
 */
public void _method_for_shapeComboBox_action() {
selectShape();
}
}
