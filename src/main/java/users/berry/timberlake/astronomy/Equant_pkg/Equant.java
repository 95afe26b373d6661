/*
 * Models a planet moving on an off-centre circle at a rate that is uniform about a second offset
 * point, and supplies the values the view draws. The framework calls _resetModel to restore
 * defaults and allocate the star arrays, and _initializeModel to scatter random stars. It then
 * repeatedly calls _stepModel to move the planet and _updateModel to derive its direction and
 * distance. Each of those three runs its page only while the matching flag set through
 * _setPageEnabled is on. The _method_for_ methods are read by view elements for panel bounds,
 * shape sizes and button actions, so they follow the current field values.
 */
package users.berry.timberlake.astronomy.Equant_pkg;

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

public class Equant extends Model {
	public EquantSimulation _simulation = null;
	public EquantView _view = null;
	public Equant _model = this;

	// Model variables
	public double rD = 1.0, wD = 1.0;
	/**
	 * Each _stepModel call advances t by dt.
	 */
	public double t = 0.0, dt = 0.02;
	public double theta, dist;
	/**
	 * The step formulas and drawing bounds place the deferent circle's centre at (xE, 0) and the
	 * equant point at (2xE, 0).
	 */
	public double xE = 0.3, y = 0.0, k, ang;
	public double x = rD + xE;
	public double xQ,  yQ;
	/**
	 * Star positions and radii for the sky panel; _resetModel allocates them with length 100,
	 * _initialization1 fills them and _freeMemory sets them to null.
	 */
	public double[] xst, yst, rst; 


	// Page enable flags
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Maps each of the three page names to its flag; a name that matches none leaves every flag
	 * unchanged and only prints a warning.
	 */
	public void _setPageEnabled (String _pageName, boolean _isEnabled) {
		boolean _auxEnabled_0 = false;
		if (("EquantInit").equals(_pageName)) {
			_auxEnabled_0 = true;
			_isEnabled_initialization1 = _isEnabled;
		}
		if (("Evol Page").equals(_pageName)) {
			_auxEnabled_0 = true;
			_isEnabled_evolution1 = _isEnabled;
		}
		if (("FixRel Page").equals(_pageName)) {
			_auxEnabled_0 = true;
			_isEnabled_constraints1 = _isEnabled;
		}
		if (! _auxEnabled_0)
			System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	public Equant() {
		this(null, null, null, null, null, false);
	}

	public Equant(String[] _args) {
		this(null, null, null, null, _args, true);
	}

	/**
	 * Windows stay hidden while the simulation and view are built and are allowed to show again
	 * after the arguments are processed. The simulation constructor already stores itself and the
	 * view into this model, and the view is read back from it here.
	 */
	public Equant(final String _windowName, final Frame _frame, final URL _codebase, final LauncherApplet _applet,final String[] _args, final boolean _autoplayFirst) {
		ControlWindow.setKeepHidden(true);
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat _numf = NumberFormat.getInstance();
		if (_numf instanceof DecimalFormat)
			((DecimalFormat) _numf).getDecimalFormatSymbols().setDecimalSeparator('.');
		_simulation = new EquantSimulation(this, _windowName, _frame, _codebase, _autoplayFirst);
		_view = (EquantView) _simulation.getView();
		_simulation.processArguments(_args);
		ControlWindow.setKeepHidden(false);
	}

	/**
	 * Groups page info by class name, creating the set on first use; a locale name that LocaleItem
	 * does not resolve adds nothing, although the empty set is still registered.
	 */
	public static void _addHtmlPageInfo (String className, String localeName, String classLocation, String packageLocation) {
		Set<HtmlPageInfo> _htmlPagesSet = __htmlPagesMap.get(className);
		if (_htmlPagesSet == null) {
			_htmlPagesSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(className, _htmlPagesSet);
		}
		LocaleItem _locale = LocaleItem.getLocaleItem(localeName);
		if (_locale != null) _htmlPagesSet.add(new HtmlPageInfo(_locale,classLocation,packageLocation));
	}

	/**
	 * An exact locale match is returned at once. Otherwise the fallback is a page marked as
	 * default, and if several are marked, the one the HashSet visits last wins. Returns null when
	 * the name was never registered or nothing matches.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String pageName, LocaleItem locale) {
		Set<HtmlPageInfo> _htmlPagesSet = __htmlPagesMap.get(pageName);
		if (_htmlPagesSet == null) return null;
		HtmlPageInfo _default = null;
		for (HtmlPageInfo page : _htmlPagesSet) {
			if (page.getLocaleItem().isDefaultItem()) _default = page;
			if (page.getLocaleItem().equals(locale)) return page;
		}
		return _default;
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

	public HtmlPageInfo _getHtmlPageInfo (String pageName, LocaleItem locale) {
		return _getHtmlPageClassInfo(pageName,locale);
	}

	public static String _getEjsModel() {
		return "/users/example/author/astronomy/Equant.xml";
	}

	public static String _getModelDirectory() {
		return "users/example/author/astronomy/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(530,498);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * For the decoration flags the last one given wins, and -_lookAndFeel consumes the following
	 * argument only if one exists. Each system property lookup is wrapped, so a missing property,
	 * an unreadable property or a non-numeric screen value leaves the defaults in place.
	 */
	public static boolean _common_initialization(final String[] _args) {
		String _lookAndFeelClass = null;
		boolean _decorated = true;
		if (_args!=null) for (int _i=0; _i< _args.length; _i++) {
			if (_args[_i].equals("-_lookAndFeel") && _i+1<_args.length) _lookAndFeelClass = _args[++_i];
			else if (_args[_i].equals("-_decorateWindows")) _decorated = true;
			else if (_args[_i].equals("-_doNotDecorateWindows")) _decorated = false;
		}
		if (_lookAndFeelClass != null) OSPRuntime.setLookAndFeel(_decorated,_lookAndFeelClass);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _alreadyProcessed = false;
        // Check for launcher mode
        try { if ("true".equals(System.getProperty("org.osp.launcher")))
        	OSPRuntime.setLauncherMode(true);
        } catch (Exception _exc) {}
		try { if (System.getProperty("osp_ejs")!=null) { // We are under Open Source Physics
			Simulation.setPathToLibrary("/Users/author/Developer/Ejs/bin/config/");
			_alreadyProcessed = true;
		}
		} catch (Exception _exc) { _alreadyProcessed = false; }
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch (Exception _exc) {}
		if (!_alreadyProcessed)
			Simulation.setPathToLibrary("/Users/author/Developer/Ejs/bin/config/");
		return true;
	    }

	public static void main(final String[] _args) {
		// The exit branch runs only if _common_initialization returns false; in launcher mode it
		// returns quietly instead of ending the JVM.
		if (!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new Equant(_args);
	}

	/**
	 * Builds a model whose start window is drawingFrame inside the given frame and returns that
	 * window's component, or null if initialization reports failure.
	 */
	public static JComponent getModelPane(final String[] _args, final JFrame _frame) { // GIF-maker
		if (!_common_initialization(_args)) return null;
		Equant _model = new Equant("drawingFrame",_frame,null,null,_args, true);
		return (JComponent) _model._getView().getComponent("drawingFrame");
	}

	/**
	 * Restores the starting values. x is recomputed from rD and xE, so with the defaults the
	 * planet starts at 1.3, the same point _evolution1 yields at t = 0. theta, dist, k, ang, xQ
	 * and yQ are left as they were.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		rD = 1.0;
		wD = 1.0;
		t = 0.0;
		dt = 0.02;
		xE = 0.3;
		y = 0.0;
		x = rD + xE;
		// _initialization1 writes exactly 100 entries into each array, so these lengths must stay
		// in step with its loop.
		xst = new double[100];
		yst = new double[100];
		rst = new double[100];
	}

	public void _initializeSolvers() {
	}

	/**
	 * __shouldBreak is cleared first so that a page can stop the rest of the sequence for this
	 * call only.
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
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	/**
	 * After this the star arrays are null, so _resetModel must run again before _initialization1.
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		xst = null;
		yst = null;
		rst = null;
		System.gc();
	}

	/**
	 * Each star gets x uniformly in [-π, π), y in [-π/4, π/4) and radius in [0, 0.05), which
	 * matches the drawingPanel2 bounds, so every star centre falls inside the sky view.
	 */
	public void _initialization1() {
		for (int i=0;i<100;i++){
			xst[i]=(2*(Math.random())*Math.PI)-Math.PI;
			yst[i]=((Math.PI*(Math.random()))/2)-(Math.PI/4);
			rst[i]=0.05*(Math.random());
			}
	}

	public void _evolution1() {
		// ang is wD*t reduced to [0, 2π) by removing whole turns; for example, wD = 1 and t = 4
		// give 4/2π ≈ 0.637 turns, so ang ≈ 4.0. k keeps one of the two circle intersections: -1
		// when ang lies between π/2 and 3π/2, so the ray points toward negative x, and +1
		// otherwise.
		ang = (((wD*t)/(2*Math.PI))-Math.floor(((wD*t)/(2*Math.PI)) ))* 2*Math.PI;
      if ((ang >= Math.PI/2) && (ang <= 3 * Math.PI/2))
      k = -1;
      else
      k = 1;

     // x and y are where the ray from (2xE, 0) at angle wD*t meets the circle of radius rD centred
     // on (xE, 0). Putting y = tan(wD*t)·(x − 2xE) into that circle gives a quadratic, and its two
     // roots are the ± square root here. At t = 0 with the defaults, sin = 0, cos = 1 and k = 1,
     // so x = 0.3·(1 + 1/0.3) = 1.3 and y = 0.
     x = xE*(1+(Math.sin(wD*t)*Math.sin(wD*t))+k*Math.sqrt(Math.pow((Math.sin(wD*t)),4) -(Math.sin(wD*t)*Math.sin(wD*t)) +Math.pow(rD/xE,2)* Math.cos(wD*t)*(Math.cos(wD*t))));
     y = xE*Math.tan(wD*t)*(-1+(Math.sin(wD*t)*Math.sin(wD*t))+k*Math.sqrt(Math.pow((Math.sin(wD*t)),4) -(Math.sin(wD*t)*Math.sin(wD*t)) + Math.pow(rD/xE,2)* Math.cos(wD*t)*(Math.cos(wD*t))));

        // xQ and yQ move uniformly round a circle of radius rD centred on (2xE, 0), at the ray's
        // angle; at t = 0 with the defaults this point is (1.6, 0).
        xQ = 2*xE + rD*Math.cos(wD*t);
        yQ = rD*Math.sin(wD*t);
        // t advances only after the positions are computed, so each step shows the state for the
        // time before the increment.
        t+=dt;
	}

	public void _constraints1() {
		// Both values derive from the position just stepped. Math.atan2 receives x as its first
		// argument, so theta is π/2 at the start point (1.3, 0). dist is the distance from the
		// origin, 1.3 at the start.
		theta = Math.atan2(x,y);
		dist = Math.sqrt(x*x+y*y);
	}

/**
 * With the defaults the panel spans x from −0.8 to 1.7 and y from −1.1 to 1.1, which is 0.1 beyond
 * the deferent's left edge at xE − rD and beyond the equant circle's right edge at 2xE + rD.
 */
public double _method_for_drawingPanel_minimumX() {
		return -rD-0.1+xE;
	}

	public double _method_for_drawingPanel_maximumX() {
		return rD + 0.1 + 2*xE;
	}

	public double _method_for_drawingPanel_minimumY() {
		return -rD-0.1;
	}

	public double _method_for_drawingPanel_maximumY() {
		return rD+0.1;
	}

	public double _method_for_deferent_sizex() {
		return 2*rD;
	}

	public double _method_for_deferent_sizey() {
		return 2*rD;
	}

	public double _method_for_equant_circle_x() {
		return 2*xE;
	}

	public double _method_for_equant_circle_sizex() {
		return 2*rD;
	}

	public double _method_for_equant_circle_sizey() {
		return 2*rD;
	}

	/**
	 * Horizontal run from the deferent centre at xE to the planet.
	 */
	public double _method_for_deferent_line_sizex() {
		return x - xE;
	}

	public double _method_for_equant_line_x() {
		return 2*xE;
	}

	public double _method_for_equant_line_sizex() {
		// Equals rD·cos(wD*t), the horizontal run from the equant to its circle point.
		return xQ - 2*xE;
	}

	public double _method_for_Equant_Marker_x() {
		return 2*xE;
	}

	public void _method_for_startStopButton_actionOn() {
		_play();
	}

	public void _method_for_startStopButton_actionOff() {
		_pause();
	}

	public void _method_for_resetButton_action() {
		_resetView();
	}

	public double _method_for_drawingPanel2_minimumX() {
		return -Math.PI;
	}

	public double _method_for_drawingPanel2_maximumX() {
		return Math.PI;
	}

	public double _method_for_drawingPanel2_minimumY() {
		return -Math.PI/4;
	}

	public double _method_for_drawingPanel2_maximumY() {
		return Math.PI/4;
	}

	public double _method_for_particle2_sizex() {
		// The apparent size shrinks in inverse proportion to distance. At the start, dist = 1.3
		// gives a width of 0.05/1.3 ≈ 0.038, and the height method gives 0.09/1.3 ≈ 0.069.
		return 0.05/dist;
	}

	public double _method_for_particle2_sizey() {
		return 0.09/dist;
	}

	static {
		__translatorUtil = new TranslatorUtil();
	}

	/**
	 * A static map shared by every instance, from class name to the localized pages registered
	 * through _addHtmlPageInfo.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

}
