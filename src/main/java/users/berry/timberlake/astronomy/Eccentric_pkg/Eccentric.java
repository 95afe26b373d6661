/*
 * Sets up and runs an eccentric-circle orbit animation: a point moves on a circle of radius rD
 * whose centre is shifted by xE along the x axis, and a second panel shows a random star field.
 * The EJS Simulation drives the model through _resetModel, _initializeModel, then repeated
 * _stepModel followed by _updateModel, and the view reads the public fields and _method_for_*
 * values. _evolution1 advances position and time, and _constraints1 derives theta and dist from
 * that position. A static map holds localized HTML pages, keyed by id, for the whole class.
 */
package users.berry.timberlake.astronomy.Eccentric_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * A model for Eccentric
 */
public class Eccentric extends Model {
    public EccentricSimulation _simulation = null;
    public EccentricView _view = null;
    public Eccentric _model = this;
    /**
     * Created in the static block, so _addHtmlPageInfo and _getHtmlPageClassInfo can only be used
     * once the class has loaded.
     */
    private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

    static public void _addHtmlPageInfo(String key, String localeName, String pageUrl, String localeUrl) {
    	// The bucket for the key is created before the locale check, so an unknown locale still
    	// leaves the key mapped to a possibly empty set.
    	Set<HtmlPageInfo> bucket = __htmlPagesMap.get(key);
    	if(bucket==null) {
    		bucket = new HashSet<HtmlPageInfo>();
    		__htmlPagesMap.put(key, bucket);
    	}
    	LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    	if(localeItem==null) return;
    	bucket.add(new HtmlPageInfo(localeItem, pageUrl, localeUrl));
    }

    /**
     * Returns the page whose locale equals localeItem; otherwise the default-locale page last seen
     * while iterating the HashSet; otherwise null, including when the id was never registered.
     */
    static public HtmlPageInfo _getHtmlPageClassInfo(String id, LocaleItem localeItem) {
    	HtmlPageInfo defaultPage = null;
    	Set<HtmlPageInfo> bucket = __htmlPagesMap.get(id);
    	if(bucket==null) return null;
    	for(HtmlPageInfo page: bucket) {
    		if(page.getLocaleItem().isDefaultItem()) defaultPage = page;
    		if(page.getLocaleItem().equals(localeItem)) return page;
    	}
    	return defaultPage;
    }

    public HtmlPageInfo _getHtmlPageInfo(String id, LocaleItem item) { return _getHtmlPageClassInfo(id, item); }

    public static String _getEjsModel() { return "/users/berry/timberlake/astronomy/Eccentric.xml"; }
    public static String _getModelDirectory() { return "users/berry/timberlake/astronomy/"; }
    public static Dimension _getEjsAppletDimension() { return new Dimension(613,552); }
    public static Set<String> _getEjsResources() { return new HashSet<String>( ); }

    /**
     * Reads -_lookAndFeel <name> and the window-decoration switches from the arguments, adds the
     * model directory as a resource search path, and sets launcher mode, library path and default
     * screen from system properties. A missing or non-numeric "screen" property makes parseInt
     * throw, which is ignored.
     */
    public static boolean _common_initialization(String[] _theArguments) { // returns false if there was a problem
        String _theLookAndFeel = null;
        boolean _decorateFrames = true;
        if(_theArguments!=null) {
         for(int _i=0;_i<_theArguments.length;_i++) {
           // The bound check makes a trailing -_lookAndFeel with no value fall through to the
           // decoration tests instead of reading past the array.
           if(_theArguments[_i].equals("-_lookAndFeel") && _i+1<_theArguments.length) _theLookAndFeel=_theArguments[++_i];
           else if(_theArguments[_i].equals("-_decorateWindows")) _decorateFrames=true;
           else if(_theArguments[_i].equals("-_doNotDecorateWindows")) _decorateFrames=false;
         }
        }
        if(_theLookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateFrames,_theLookAndFeel);
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
        boolean _foundPath = false;
        try {
        	if("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
        } catch(Exception _ex) { }
        try {
        	if(System.getProperty("osp_ejs")!=null) {
        		Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
        		_foundPath = true;
        	}
        } catch(Exception _ex) { _foundPath = false; }
        try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _ex) { }
        // Runs when osp_ejs is unset or reading it threw, so the library path is set in every
        // case.
        if(!_foundPath) Simulation.setPathToLibrary("/Users/exampleuser/Developer/Ejs/bin/config/");
        return true;
    }
    public static void main(String[] _theArguments) {
        if(!_common_initialization(_theArguments)) {
           if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
           System.exit(-1);
        }
        new Eccentric(_theArguments);
    }
    /**
     * Builds the model inside the given frame and returns its "drawingFrame" component for
     * embedding, or null if initialization fails.
     */
    public static javax.swing.JComponent getModelPane(String[] _theArguments, javax.swing.JFrame _theVisualizationFrame) {
        if(!_common_initialization(_theArguments)) return null;
        Eccentric sim = new Eccentric("drawingFrame", _theVisualizationFrame, null, null, _theArguments, true);
        return (javax.swing.JComponent) sim._getView().getComponent("drawingFrame");
    }

    public Eccentric() { this(null,null,null,null,null, false); }
    public Eccentric(String[] _theArguments) { this(null,null,null,null,_theArguments,true); }
    /**
     * ControlWindow windows are kept hidden while the simulation and view are built, then released
     * at the end.
     */
    public Eccentric(String _window,Frame _frame,URL _codebase,LauncherApplet _applet,String[]_theArguments,boolean _autoplay) {
        ControlWindow.setKeepHidden(true);
        __theArguments = _theArguments;
        __theApplet = _applet;
        NumberFormat _theFormat = NumberFormat.getInstance();
        if(_theFormat instanceof DecimalFormat) ((DecimalFormat) _theFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
        _simulation = new EccentricSimulation(this,_window,_frame,_codebase,_autoplay);
        _view = (EccentricView) _simulation.getView();
        // Arguments are processed only after the view exists, because the simulation applies them
        // to the created model and view.
        _simulation.processArguments(_theArguments);
        ControlWindow.setKeepHidden(false);
    }

    public String _getClassEjsModel() { return _getEjsModel(); }
    public Set<String> _getClassEjsResources() { return _getEjsResources(); }
    public String _getClassModelDirectory() { return _getModelDirectory(); }

    public View _getView() { return _view; }
    public Simulation _getSimulation() { return _simulation; }

    public int _getPreferredStepsPerDisplay() {return 1;}
    /**
     * Restores the start state and allocates fresh 100-element star arrays; for example rD=1.0 and
     * xE=0.3 give x=1.3, y=0 and dist=1.0.
     */
    public void _resetModel() {
            _isEnabled_initialization1 = true;
            _isEnabled_evolution1 = true;
            _isEnabled_constraints1 = true;
        rD = 1.0;
        wD = 1.0;
  t = 0.0;
  dt = 0.02;
  dist = rD;
  xE = 0.3;
  y = 0.0;
  x = rD + xE;
      xst = new double[100];
      yst = new double[100];
      rst = new double[100];
       }
    public void _initializeSolvers() {
          }
    /**
     * __shouldBreak lets a page stop the sequence, so solvers are not initialized when
     * _initialization1 sets it.
     */
    public void _initializeModel() {
        __shouldBreak = false;
            if(_isEnabled_initialization1) _initialization1();
                if(__shouldBreak) return;
        _initializeSolvers();
       }
    public void _automaticResetSolvers() {
          }
    public void _resetSolvers() {
       }
    public void _stepModel() {
        __shouldBreak = false;
            if(_isEnabled_evolution1) _evolution1();
                if(__shouldBreak) return;
       }
    public void _updateModel() {
        __shouldBreak = false;
            if(_isEnabled_constraints1) _constraints1();
                if(__shouldBreak) return;
       }
    /**
     * After the star arrays are nulled, _initialization1 fails until _resetModel allocates them
     * again.
     */
    public void _freeMemory() {
       getSimulation().setEnded();
                xst = null;
                yst = null;
                rst = null;
       System.gc();
       }
      public double rD = 1.0 ;
      public double wD = 1.0 ;
      public double t = 0.0 ;
      public double dt = 0.02 ;
      public double theta ;
      /**
       * Field initializers run in declaration order, so dist and x read rD and xE that are already
       * set; moving these lines above them would see 0.0.
       */
      public double dist = rD ;
      public double xE = 0.3 ;
      public double y = 0.0 ;
      public double x = rD + xE ;
      public double[] xst ;
      public double[] yst ;
      public double[] rst ;
      private boolean _isEnabled_initialization1 = true;
      private boolean _isEnabled_evolution1 = true;
      private boolean _isEnabled_constraints1 = true;

    static{
        __translatorUtil = new TranslatorUtil();
        __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
    }
  /**
   * Maps the three page names to their enable flags; any other name only prints a warning, and
   * _resetModel sets every flag back to true.
   */
  public void _setPageEnabled(String _page,boolean _enable) {
      boolean _found = false;
      if("EpicycleEccentricInit".equals(_page)) {_found = true;_isEnabled_initialization1 = _enable;}
      if("Evol Page".equals(_page)) {_found = true;_isEnabled_evolution1 = _enable;}
      if("FixRel Page".equals(_page)) {_found = true;_isEnabled_constraints1 = _enable;}
            if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
     }
    public void _initialization1() {
   {
     int _ii_ = 0;
     // _n_ ends as 99 and the loop is inclusive, so all 100 star entries 0..99 are filled.
     int _n_ = 100 - 1;
     {
       int i = 0;
       _n_ = (_n_ - i) ;
       for(_ii_ = 0;_ii_<=_n_;_ii_++) {
         i = _ii_ ;
           // Star longitude is uniform in [-π, π), latitude in [-π/4, π/4) and size in [0, 0.05),
           // matching the drawingPanel2 bounds.
           xst[i] = (2*Math.random()*Math.PI - Math.PI) ;
         yst[i] = (Math.PI*Math.random()/2 - Math.PI / 4) ;
         rst[i] = (0.05*Math.random()) ;
       }
     }
   }
       }
    public void _evolution1() {
           // Position is computed from the current t before t advances, so the first step after
           // reset uses t=0, giving x=xE+rD=1.3, y=0.
           x = xE + rD*Math.cos(wD*t) ;
      y = rD*Math.sin(wD*t) ;
      t = t + dt ;
       }
    public void _constraints1() {
           // atan2(x, y) measures the angle from the +y axis toward +x; at x=1.3, y=0 it gives
           // theta=π/2 and dist=1.3.
           theta = Math.atan2(x, y) ;
                dist = Math.sqrt(x*x + y*y) ;
         }
     public double _method_for_drawingPanel_minimumX(){
      // The panel is centred on the eccentric point: rD=1.0 and xE=0.3 give x from -0.8 to 1.4,
      // with 0.1 margin on each side.
      return ((-rD - 0.1)+xE) ;
     }
     public double _method_for_drawingPanel_maximumX(){
      return ((rD + 0.1)+xE) ;
     }
     public double _method_for_drawingPanel_minimumY(){
      return (-rD - 0.1) ;
     }
     public double _method_for_drawingPanel_maximumY(){
      return (rD + 0.1) ;
     }
     public double _method_for_deferent_sizex(){
      return 2*rD ;
     }
     public double _method_for_deferent_sizey(){
      return 2*rD ;
     }
     public double _method_for_deferent_line_sizex(){
      // Equals rD·cos(wD·t), the horizontal offset of the moving point from the circle's centre.
      return (x - xE) ;
     }
     public void _method_for_startStopButton_actionOn(){
      _play() ;
     }
     public void _method_for_startStopButton_actionOff(){
      _pause() ;
     }
     public void _method_for_resetButton_action(){
      _reset() ;
     }
     public double _method_for_drawingPanel2_minimumX(){
      return -Math.PI ;
     }
     public double _method_for_drawingPanel2_maximumX(){
      return Math.PI ;
     }
     public double _method_for_drawingPanel2_minimumY(){
      return -Math.PI / 4 ;
     }
     public double _method_for_drawingPanel2_maximumY(){
      return Math.PI / 4 ;
     }
     public double _method_for_particle2_sizex(){
      // The marker size scales as 1/dist, so it grows as the point comes nearer the origin;
      // dist=1.3 gives about 0.19 by 0.35.
      return 0.25 / dist ;
     }
     public double _method_for_particle2_sizey(){
      return 0.45 / dist ;
     }
 }
