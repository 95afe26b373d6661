/*
 * Defines the DailyRotation model, whose public fields hold the state that the view reads and the
 * simulation advances. Static helpers keep a per-class map of HTML description pages, parse launch
 * options and provide resource paths. The constructors build a DailyRotationSimulation, which
 * creates the view and resets the model. The model cycle is _resetModel, which sets defaults and
 * allocates the 100-element star arrays, then _initializeModel, which scatters the stars, then
 * repeated _stepModel calls. Each step turns either the Earth and its horizon or the sun and
 * stars, and always advances longitudes. The _method_for_ functions feed the view with panel
 * bounds, positions and sizes, and map buttons to play, pause and reset.
 */
package users.berry.timberlake.astronomy.DailyRotation_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class DailyRotation extends Model {

	// Definition of the variables used in the model

	public DailyRotationSimulation _simulation = null;
	public DailyRotationView _view = null;
	public DailyRotation _model = this;

	// Definition of HTML pages
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * A page set is created for className even when the locale name is not recognised, so an
	 * unknown locale leaves an empty set rather than no entry.
	 */
	public static void _addHtmlPageInfo (String className, String localeName, String codebase, String path) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
		if(pageSet == null) { // create the page set if it does not exist
			pageSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put( className, pageSet );
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
		if(localeItem != null) { // If the locale does not exist, do not add the item.
			pageSet.add(new HtmlPageInfo(localeItem, codebase, path));
		}
	}

	/**
	 * An exact locale match is returned as soon as it is found. Otherwise the default page seen
	 * during the loop is returned, or null if the class has no set or the set has neither.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem locale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
		if(pageSet == null) 	return null;
		HtmlPageInfo defaultPage = null;
		for(HtmlPageInfo html : pageSet) {
			if(html.getLocaleItem().isDefaultItem()) defaultPage = html;
			if(html.getLocaleItem().equals(locale)) return html;
		}
		return defaultPage;
	}

	@Override
	public HtmlPageInfo _getHtmlPageInfo (String className, LocaleItem locale) {
		return _getHtmlPageClassInfo(className, locale);
	}

	public static String _getEjsModel() {
		return "/users/berry/timberlake/astronomy/DailyRotation.xml"; 
	}

	public static String _getModelDirectory() {
		return "users/berry/timberlake/astronomy/";
	}

	public static java.awt.Dimension _getEjsAppletDimension () {
		return new java.awt.Dimension (572, 516);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * "-_lookAndFeel" consumes the following argument through ++i and is ignored if it comes last.
	 * Of the two decoration flags, the later one wins. The method returns true on every path.
	 */
	public static boolean _common_initialization (String[] args) {
		String lookAndFeel = null;
		boolean decorateFrames = true;
		if (args != null) 
			for (int i=0;i<args.length;i++) {
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorateFrames = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateFrames = false;
			}
		// The look and feel is changed only when one was given, and the decoration setting counts
		// only in that case.
		if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateFrames,lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean setPath = false;
		try {
			if("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
		} catch (Exception exc) {};
		try {
			if( System.getProperty("osp_ejs") != null ) {
				Simulation.setPathToLibrary("/Users/ejsdev/Developer/Ejs/bin/config/");
				setPath = true;
			}
		} catch (Exception exc) { setPath = false; };
		int screen = 0;
		// If the "screen" property is missing, parseInt(null) throws a NumberFormatException,
		// which is caught, and the default screen is left unchanged.
		try { 
			screen = Integer.parseInt(System.getProperty("screen"));
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(screen);
		} catch (Exception exc) { };
		if (!setPath) Simulation.setPathToLibrary("/Users/ejsdev/Developer/Ejs/bin/config/");
		return true;
	}

	public static void main (String[] args) {
		if (!_common_initialization(args)) {
			if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		@SuppressWarnings("unused")
		DailyRotation ejsInstance = new DailyRotation(args);
	}

	public static javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		// The model is built with view name "drawingFrame", and that component of its view is
		// returned for embedding in the given frame.
		return (javax.swing.JComponent) (new DailyRotation("drawingFrame", frame, null, null, args, true)._getView().getComponent("drawingFrame"));
	}

	// Constructors of the model

	public DailyRotation() {
		this(null, null, null, null, null, false);
	}

	public DailyRotation (String[] args) {
		this(null, null, null, null, args, true);
	}

	public DailyRotation (String _viewName, java.awt.Frame _mainFrame, java.net.URL _codeBase, org.colos.ejs.library.LauncherApplet _theApplet, String[] args, boolean hasToSetFirstAutoplay) {
		// Control windows are kept hidden while the simulation and view are built, and are
		// released at the end of the constructor.
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
		__theArguments = args;
		__theApplet = _theApplet;
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		if (nf instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat) nf).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}
		// The simulation constructor creates the view and resets the model, so _view is only read
		// back from it afterwards.
		_simulation = new DailyRotationSimulation(this, _viewName, _mainFrame, _codeBase, hasToSetFirstAutoplay);
		_view = (DailyRotationView) _simulation.getView();
		// Arguments are processed only after the simulation and view exist.
		_simulation.processArguments(args);
		org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
	}

	// The methods related to the metadata and structure of the Ejs Model

	public String _getClassEjsModel () {
		return _getEjsModel();
	}

	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

	public org.colos.ejs.library.View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	// The initialize, reset and step methods

	public void _resetModel() {
		// Reset turns all three model pages back on, so flags cleared through _setPageEnabled last
		// only until the next reset. It also allocates fresh star arrays, which _initialization1
		// then fills.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;

		rcs = 100.;
		wE = 1.;
		t = 0.;
		dt = .02;
		rE = 5.;
		xE = rE;
		yE = 0.;
		xst = new double[100];
		yst = new double[100];
		rst = new double[100];
		thst = new double[100];
		latst = new double[100];
		lngst = new double[100];
		xs = rcs;
		thetas = Math.PI / 2.;
		lngs = 0.;
		earthMoves = true;
		ys = 0.;
	}

	public void _initializeSolvers () {
	}

	/**
	 * _initialization1 runs only when its page is enabled; if __shouldBreak is set while it runs,
	 * solver initialisation is skipped.
	 */
	public void _initializeModel () {
		__shouldBreak = false;
		if (_isEnabled_initialization1) {
			_initialization1();
		}
		if (__shouldBreak) {
			return;
		}
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	public void _stepModel () {
		__shouldBreak = false;
		if (_isEnabled_evolution1) {
			_evolution1();
		}
		if (__shouldBreak) {
			return;
		}
	}

	public void _updateModel () {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak) {
			return;
		}
	}

	/**
	 * After this the star arrays are null, so stepping or initialising again without a reset would
	 * throw a NullPointerException.
	 */
	public void _freeMemory() {
		getSimulation().setEnded();
		xst = null;
		yst = null;
		rst = null;
		thst = null;
		latst = null;
		lngst = null;
		System.gc();
	}

	// All the definitions of the model

	public double rcs = 100.;
	public double wE = 1.;
	public double t = 0.;
	public double dt = .02;
	public double theta = 0.;

	// Coordinates of the sun, earth and stars

	public double rE = 5.;
	/**
	 * Field initialisers run in declaration order, so xE takes rE's value of 5 and xs further down
	 * takes rcs's value of 100.
	 */
	public double xE = rE;
	public double yE = 0.;
	public double xh;
	public double yh;
	public double[] xst;
	public double[] yst;
	public double[] rst;
	public double[] thst;
	public double[] latst;
	public double[] lngst;
	public double xs = rcs;
	public double thetas = Math.PI / 2.;
	public double lngs = 0.;
	public boolean earthMoves = true;
	public double angE;
	public double angH;
	public double ys = 0.;

	// These variables tell whether each page of the model is enabled
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("users.berry.timberlake.astronomy.DailyRotation_pkg.DailyRotation");
	}

	/**
	 * Every page name is compared, without returning early. A name that matches none of the three
	 * only prints a warning and changes no flag.
	 */
	public void _setPageEnabled(String _pageName, boolean _flag) {
		boolean pageFound = false;
		if ("EarthRotationInit".equals(_pageName)) {
			pageFound = true;
			_isEnabled_initialization1 = _flag;
		}
		if ("Evol Page".equals(_pageName)) {
			pageFound = true;
			_isEnabled_evolution1 = _flag;
		}
		if ("FixRel Page".equals(_pageName)) {
			pageFound = true;
			_isEnabled_constraints1 = _flag;
		}
		if (!pageFound) {
			System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
		}
	}

	// java code from EarthRotationInit
	public void _initialization1 () {
		// Star angles are spread uniformly over [-π, π) and latitudes over [-π/4, π/4), which
		// matches the sky panel bounds. Longitude starts as the negated angle, and sizes fall in
		// [0, 0.05).
		for(int i=0;i<100;i++) {
			thst[i] = 2.*Math.random()*Math.PI - Math.PI;
			latst[i] = Math.PI*Math.random()/2. - Math.PI/4.;
			lngst[i] = -thst[i];
			rst[i] = 0.05*Math.random();
			xst[i] = rcs*Math.cos(thst[i]);
			yst[i] = rcs*Math.sin(thst[i]);
		}
		// thetas is reset to 0 without recomputing xs and ys, but the values from reset (xs = 100,
		// ys = 0) already sit at angle 0.
		thetas = 0.;
		lngs = 0.;

		angE = 0.;
		// The horizon angle starts π/2 ahead of the Earth angle, which puts the horizon point at
		// (0, 5) while the Earth is at (5, 0).
		angH = Math.PI/2.;
		xE = rE;
		yE = 0.;
		xh = 0.;
		yh = rE;
	}
	// end of java code from EarthRotationInit

	// java code from Evol Page
	public void _evolution1 () {

		// When the Earth moves, both angles grow by 0.02 rad per step and stay π/2 apart.
		// Otherwise the sun and stars turn by the same amount in the opposite direction, and their
		// positions are recomputed on the circle of radius rcs.
		if(earthMoves) {
			angE = angE + wE*dt;
			angH = angH + wE*dt;
			xE = rE*Math.cos(angE);
			yE = rE*Math.sin(angE);
			xh = rE*Math.cos(angH);
			yh = rE*Math.sin(angH);
		} else {
			thetas = thetas - wE*dt;
			xs = rcs * Math.cos(thetas);
			ys = rcs * Math.sin(thetas);
			for(int i=0;i<100;i++) {
				thst[i] = thst[i]-wE*dt;
				xst[i] = rcs*Math.cos(thst[i]);
				yst[i] = rcs*Math.sin(thst[i]);
			}
		}

		// Longitudes advance in both modes. Because they only grow, a single subtraction of 2π
		// keeps them in (-π, π]; for example, 3.15 becomes 3.15 − 6.283 ≈ −3.133.
		lngs = lngs + wE*dt;
		if(lngs>Math.PI) lngs = lngs - 2.*Math.PI;
		for(int i=0;i<100;i++) {
			lngst[i] = lngst[i] + wE*dt;
			if(lngst[i]>Math.PI) lngst[i] = lngst[i] - 2.*Math.PI;
		}
	}

	// end of java code from Evol Page

	// java code from FixRel Page
	public void _constraints1 () {

	}
	// end of java code from FixRel Page

	// _custom code in Ejs file

	public double _method_for_drawingPanel_minimumX () {
		// Each bound adds a margin of 10 beyond the star circle, so with rcs = 100 the panel spans
		// −110 to 110 on both axes.
		return -rcs-10.;
	}

	public double _method_for_drawingPanel_maximumX () {
		return rcs+10.;
	}

	public double _method_for_drawingPanel_minimumY () {
		return -rcs-10.;
	}

	public double _method_for_drawingPanel_maximumY () {
		return rcs+10.;
	}

	/**
	 * The Earth position is scaled from radius rE up to radius rcs: with xE = 5, the result is 5 ×
	 * 100 / 5 = 100.
	 */
	public double _method_for_Erad_sizex () {
		return xE*rcs/rE;
	}

	public double _method_for_Erad_sizey () {
		return yE*rcs/rE;
	}

	public double _method_for_Earth_sizex () {
		return 2.*rE;
	}

	public double _method_for_Earth_sizey () {
		return 2.*rE;
	}

	/**
	 * The horizon element is placed at Earth minus the horizon offset and given twice that offset
	 * as its size. At the start this gives position (5, −5) and size (0, 10).
	 */
	public double _method_for_horizon_x () {
		return xE-xh;
	}

	public double _method_for_horizon_y () {
		return yE-yh;
	}

	public double _method_for_horizon_sizex () {
		return 2.*xh;
	}

	public double _method_for_horizon_sizey () {
		return 2.*yh;
	}

	/**
	 * The x value is the same as the panel's left edge, −rcs − 10.
	 */
	public double _method_for_CS_x () {
		return -rcs-10.;
	}

	public void _method_for_startStopButton_actionOn () {
		_play();
	}

	public void _method_for_startStopButton_actionOff () {
		_pause();
	}

	public void _method_for_resetButton_action () {
		_reset();
	}

	/**
	 * The "stars move" radio button is bound to the inverse of earthMoves.
	 */
	public boolean _method_for_starsMoveRadio_variable () {
		return !earthMoves;
	}

	/**
	 * The sky panel spans longitude ±π, the range of lngst, and latitude ±π/4, the range of latst.
	 */
	public double _method_for_drawingPanel2_minimumX () {
		return -Math.PI;
	}

	public double _method_for_drawingPanel2_maximumX () {
		return Math.PI;
	}

	public double _method_for_drawingPanel2_minimumY () {
		return -Math.PI/4.;
	}

	public double _method_for_drawingPanel2_maximumY () {
		return Math.PI/4.;
	}

	public double _method_for_West_x () {
		// The West label sits at 3π/4 ≈ 2.356 on the sky panel, and its arrow is 0.1 further to
		// the right.
		return 3*Math.PI/4.;
	}

	public double _method_for_WestARrow_x () {
		return 3*Math.PI/4.+0.1;
	}

	// _end of custom code in Ejs file
}
