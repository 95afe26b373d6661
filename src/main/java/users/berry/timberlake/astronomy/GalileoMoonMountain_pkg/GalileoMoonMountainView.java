package users.berry.timberlake.astronomy.GalileoMoonMountain_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;

//------------------------------------------------------------
//               GalileoMoonMountainView
//------------------------------------------------------------
/**
 * This class implements the view for the Java Simulation GalileoMoonMountain
 */
class GalileoMoonMountainView
	extends EjsControl
	implements View
{
	/**
	 * This view keeps no simulation state of its own. Every shown value lives in _model, and the
	 * constructor points _model._view back at this object.
	 */
	private GalileoMoonMountainSimulation _simulation;
	private GalileoMoonMountain _model;
	/**
	 * These public fields hold the Swing and drawing objects made in createControl and stay null
	 * until it has run.
	 */
	public java.awt.Component overheadFrame; // frame
	public javax.swing.JMenuBar overheadMenuBar; // menuBar
	public javax.swing.JMenu overheadMenu; // menu
	public javax.swing.JCheckBoxMenuItem moonBox; // checkBoxMenuItem
	public javax.swing.JCheckBoxMenuItem angleBox; // checkBoxMenuItem
	public javax.swing.JCheckBoxMenuItem heightBox; // checkBoxMenuItem
	public org.opensourcephysics.drawing2d.DrawingPanel2D overheadPanel; // drawing panel
	public org.opensourcephysics.drawing2d.ElementSegment distLine; // segment
	public org.opensourcephysics.drawing2d.ElementSegment terminatorLine; // segment
	public org.opensourcephysics.drawing2d.ElementSegment mountainLine; // segment
	public org.opensourcephysics.drawing2d.ElementArrow sunRay; // arrow
	public org.opensourcephysics.drawing2d.ElementPolygon mountain; // polygon
	public org.opensourcephysics.drawing2d.ElementPolygon brightSide; // polygon
	public org.opensourcephysics.drawing2d.ElementPolygon darkSide; // polygon
	public org.opensourcephysics.drawing2d.ElementText earth; // text
	public org.opensourcephysics.drawing2d.ElementArrow earthArrow; // arrow
	public javax.swing.JPanel controlPanel; // panel
	public javax.swing.JPanel anglePanel; // panel
	public javax.swing.JLabel angleLabel; // label
	public org.colos.ejs.library.control.swing.JSliderDouble angleSlider; // slider
	public javax.swing.JPanel valuePanel; // panel
	public javax.swing.JTextField angleValue; // textField
	public javax.swing.JPanel heightPanel; // panel
	public javax.swing.JLabel heightLabel; // label
	public org.colos.ejs.library.control.swing.JSliderDouble heightSlider; // slider
	public javax.swing.JPanel hvaluePanel; // panel
	public javax.swing.JTextField heightValue; // textField
	public java.awt.Component skyFrame; // frame
	public javax.swing.JMenuBar skyMenuBar; // menuBar
	public javax.swing.JMenu skyMenu; // menu
	public javax.swing.JCheckBoxMenuItem distBox; // checkBoxMenuItem
	public org.opensourcephysics.drawing2d.DrawingPanel2D skyPanel; // drawing panel
	public org.opensourcephysics.drawing2d.ElementImage moon_image; // image
	public org.opensourcephysics.drawing2d.ElementShape fullSpot; // shape
	public org.opensourcephysics.drawing2d.ElementPolygon darkSpot; // polygon
	public org.opensourcephysics.drawing2d.ElementPolygon darkSideSky; // polygon
	public org.opensourcephysics.drawing2d.ElementPolygon mountainSpot; // polygon
	public javax.swing.JPanel distancePanel; // panel
	public javax.swing.JLabel distanceLabel; // label
	public javax.swing.JTextField distValue; // textField
	/**
	 * There is one flag per variable registered with addListener. While a flag is false,
	 * propagateValues does not overwrite that view value from the model. blockVariable clears a
	 * flag; read of the same name and reset set it again.
	 */
	private boolean __ang_canBeChanged__ = true;
	private boolean __h_canBeChanged__ = true;
	private boolean __np_canBeChanged__ = true;
	private boolean __pl_canBeChanged__ = true;
	private boolean __pt_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __angdeg_canBeChanged__ = true;
	private boolean __critang_canBeChanged__ = true;
	private boolean __ps_canBeChanged__ = true;
	private boolean __newang_canBeChanged__ = true;
	private boolean __pd_canBeChanged__ = true;
	private boolean __dist_canBeChanged__ = true;
	private boolean __spot_canBeChanged__ = true;
	private boolean __rspot_canBeChanged__ = true;
	private boolean __pspot_canBeChanged__ = true;
	private boolean __dspot_canBeChanged__ = true;
	private boolean __showMoon_canBeChanged__ = true;
	private boolean __showAng_canBeChanged__ = true;
	private boolean __showHeight_canBeChanged__ = true;
	private boolean __showDist_canBeChanged__ = true;

	/**
	 * Construction order matters. The model is linked and reset before initialize, simulation
	 * updates stay off while controls are built, and listeners are registered only after both
	 * update passes.
	 */
	public GalileoMoonMountainView(GalileoMoonMountainSimulation _simulation, String _name, Frame _frame)
	{
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The simulation's model must be a GalileoMoonMountain, or this cast throws
		// ClassCastException.
		this._model = (GalileoMoonMountain) _simulation.getModel();
		// The back link is set before _resetModel and initialize, so model code run from them can
		// already reach this view.
		_model._view = this;
		addTarget("_simulation", this._simulation);
		addTarget("_model", this._model);
		// Resetting before initialize means the first values handed to the view are the reset
		// ones.
		_model._resetModel();
		initialize();
		// While this is false, the update calls below refresh the display without driving the
		// simulation. It is turned back on once the controls exist.
		setUpdateSimulation(false);
		try {
			// jnlp.codebase is set only when started through Java Web Start. Otherwise the
			// property is null, the URL constructor throws, and the empty catch leaves the
			// codebase unset.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception _e) {
		}
		update();
		// If this is already the event dispatch thread, call createControl directly, because
		// invokeAndWait throws an Error when called from that thread.
		if(javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				// invokeAndWait blocks until createControl returns, so the controls exist before
				// addElementsMenuEntries and the second update run.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (java.lang.reflect.InvocationTargetException _e) {
				// Failures are only printed and construction goes on, possibly with some controls
				// never created.
				_e.printStackTrace();
			} catch (java.lang.InterruptedException _e) {
				_e.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// This second update pushes current model values into the controls just built.
		update();
		setUpdateSimulation(true);
		// Each name here must also appear in read, propagateValues and blockVariable. A name
		// missing from read is never copied back into the model, and one missing from
		// propagateValues never reaches the view.
		addListener("ang");
		addListener("h");
		addListener("np");
		addListener("pl");
		addListener("pt");
		addListener("theta");
		addListener("angdeg");
		addListener("critang");
		addListener("ps");
		addListener("newang");
		addListener("pd");
		addListener("dist");
		addListener("spot");
		addListener("rspot");
		addListener("pspot");
		addListener("dspot");
		addListener("showMoon");
		addListener("showAng");
		addListener("showHeight");
		addListener("showDist");
	}

	/**
	 * Intentionally empty. Values come back into the model only one variable at a time through
	 * read(String).
	 */
	public void read()
	{
	}

	/**
	 * Copies the named view value into the model and lets propagateValues send that variable
	 * again. An unknown name matches no branch and is ignored.
	 */
	public void read(String _name)
	{
		if ("ang".equals(_name)) {
			_model.ang = getDouble("ang");
			__ang_canBeChanged__ = true;
		}
		if ("h".equals(_name)) {
			_model.h = getDouble("h");
			__h_canBeChanged__ = true;
		}
		if ("np".equals(_name)) {
			// np is read as an int, not a double like the other scalars.
			_model.np = getInt("np");
			__np_canBeChanged__ = true;
		}
		if ("pl".equals(_name)) {
			// The array is copied element by element, never reassigned, so the model keeps its own
			// array objects and their sizes. Each dimension is clipped to the shorter side. For
			// example, a 5x2 view value into a 3x2 model array copies rows 0..2 only, and a 3x2
			// value into a 5x2 array leaves rows 3 and 4 as they were.
			double[][] _par=(double[][]) getValue("pl").getObject();
			int length0 = _par.length;
			if  (length0 > _model.pl.length) length0 = _model.pl.length;
			for(int i0=0;i0<length0;i0++) {
				// Clipping is done per row, so rows of different lengths are each copied only as
				// far as both rows reach.
				int length1 = _par[i0].length;
				if  (length1 > _model.pl[i0].length) length1 = _model.pl[i0].length;
				for(int i1=0;i1<length1;i1++) {
					_model.pl[i0][i1]=_par[i0][i1];
				}
			}
			__pl_canBeChanged__ = true;
		}
		if ("pt".equals(_name)) {
			// Same clipped element-wise copy as pl.
			double[][] _par=(double[][]) getValue("pt").getObject();
			int length0 = _par.length;
			if  (length0 > _model.pt.length) length0 = _model.pt.length;
			for(int i0=0;i0<length0;i0++) {
				int length1 = _par[i0].length;
				if  (length1 > _model.pt[i0].length) length1 = _model.pt[i0].length;
				for(int i1=0;i1<length1;i1++) {
					_model.pt[i0][i1]=_par[i0][i1];
				}
			}
			__pt_canBeChanged__ = true;
		}
		if ("theta".equals(_name)) {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("angdeg".equals(_name)) {
			_model.angdeg = getDouble("angdeg");
			__angdeg_canBeChanged__ = true;
		}
		if ("critang".equals(_name)) {
			_model.critang = getDouble("critang");
			__critang_canBeChanged__ = true;
		}
		if ("ps".equals(_name)) {
			// Same clipped element-wise copy as pl.
			double[][] _par=(double[][]) getValue("ps").getObject();
			int length0 = _par.length;
			if  (length0 > _model.ps.length) length0 = _model.ps.length;
			for(int i0=0;i0<length0;i0++) {
				int length1 = _par[i0].length;
				if  (length1 > _model.ps[i0].length) length1 = _model.ps[i0].length;
				for(int i1=0;i1<length1;i1++) {
					_model.ps[i0][i1]=_par[i0][i1];
				}
			}
			__ps_canBeChanged__ = true;
		}
		if ("newang".equals(_name)) {
			_model.newang = getDouble("newang");
			__newang_canBeChanged__ = true;
		}
		if ("pd".equals(_name)) {
			// Same clipped element-wise copy as pl.
			double[][] _par=(double[][]) getValue("pd").getObject();
			int length0 = _par.length;
			if  (length0 > _model.pd.length) length0 = _model.pd.length;
			for(int i0=0;i0<length0;i0++) {
				int length1 = _par[i0].length;
				if  (length1 > _model.pd[i0].length) length1 = _model.pd[i0].length;
				for(int i1=0;i1<length1;i1++) {
					_model.pd[i0][i1]=_par[i0][i1];
				}
			}
			__pd_canBeChanged__ = true;
		}
		if ("dist".equals(_name)) {
			_model.dist = getDouble("dist");
			__dist_canBeChanged__ = true;
		}
		if ("spot".equals(_name)) {
			_model.spot = getBoolean("spot");
			__spot_canBeChanged__ = true;
		}
		if ("rspot".equals(_name)) {
			_model.rspot = getDouble("rspot");
			__rspot_canBeChanged__ = true;
		}
		if ("pspot".equals(_name)) {
			// Same clipped element-wise copy as pl.
			double[][] _par=(double[][]) getValue("pspot").getObject();
			int length0 = _par.length;
			if  (length0 > _model.pspot.length) length0 = _model.pspot.length;
			for(int i0=0;i0<length0;i0++) {
				int length1 = _par[i0].length;
				if  (length1 > _model.pspot[i0].length) length1 = _model.pspot[i0].length;
				for(int i1=0;i1<length1;i1++) {
					_model.pspot[i0][i1]=_par[i0][i1];
				}
			}
			__pspot_canBeChanged__ = true;
		}
		if ("dspot".equals(_name)) {
			// Same clipped element-wise copy as pl.
			double[][] _par=(double[][]) getValue("dspot").getObject();
			int length0 = _par.length;
			if  (length0 > _model.dspot.length) length0 = _model.dspot.length;
			for(int i0=0;i0<length0;i0++) {
				int length1 = _par[i0].length;
				if  (length1 > _model.dspot[i0].length) length1 = _model.dspot[i0].length;
				for(int i1=0;i1<length1;i1++) {
					_model.dspot[i0][i1]=_par[i0][i1];
				}
			}
			__dspot_canBeChanged__ = true;
		}
		if ("showMoon".equals(_name)) {
			_model.showMoon = getBoolean("showMoon");
			__showMoon_canBeChanged__ = true;
		}
		if ("showAng".equals(_name)) {
			_model.showAng = getBoolean("showAng");
			__showAng_canBeChanged__ = true;
		}
		if ("showHeight".equals(_name)) {
			_model.showHeight = getBoolean("showHeight");
			__showHeight_canBeChanged__ = true;
		}
		if ("showDist".equals(_name)) {
			_model.showDist = getBoolean("showDist");
			__showDist_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model values out to the view. Blocked variables are skipped, so a value the view is
	 * still holding is not replaced by the model's copy.
	 */
	public void propagateValues()
	{
		// The play and pause states have no block flag and are sent on every call.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__ang_canBeChanged__) {
			setValue("ang", _model.ang);
		}
		if (__h_canBeChanged__) {
			setValue("h", _model.h);
		}
		if (__np_canBeChanged__) {
			setValue("np", _model.np);
		}
		// The model's array reference is handed over as is, and its contents are the ones
		// read(String) writes into.
		if (__pl_canBeChanged__) {
			setValue("pl", _model.pl);
		}
		if (__pt_canBeChanged__) {
			setValue("pt", _model.pt);
		}
		if (__theta_canBeChanged__) {
			setValue("theta", _model.theta);
		}
		if (__angdeg_canBeChanged__) {
			setValue("angdeg", _model.angdeg);
		}
		if (__critang_canBeChanged__) {
			setValue("critang", _model.critang);
		}
		if (__ps_canBeChanged__) {
			setValue("ps", _model.ps);
		}
		if (__newang_canBeChanged__) {
			setValue("newang", _model.newang);
		}
		if (__pd_canBeChanged__) {
			setValue("pd", _model.pd);
		}
		if (__dist_canBeChanged__) {
			setValue("dist", _model.dist);
		}
		if (__spot_canBeChanged__) {
			setValue("spot", _model.spot);
		}
		if (__rspot_canBeChanged__) {
			setValue("rspot", _model.rspot);
		}
		if (__pspot_canBeChanged__) {
			setValue("pspot", _model.pspot);
		}
		if (__dspot_canBeChanged__) {
			setValue("dspot", _model.dspot);
		}
		if (__showMoon_canBeChanged__) {
			setValue("showMoon", _model.showMoon);
		}
		if (__showAng_canBeChanged__) {
			setValue("showAng", _model.showAng);
		}
		if (__showHeight_canBeChanged__) {
			setValue("showHeight", _model.showHeight);
		}
		if (__showDist_canBeChanged__) {
			setValue("showDist", _model.showDist);
		}
	}

	/**
	 * Stops propagateValues from sending the named variable until read of that name or reset
	 * clears the block. An unknown name changes nothing.
	 */
	public void blockVariable(String _name)
	{
		if ("ang".equals(_name)) {
			__ang_canBeChanged__ = false;
		}
		if ("h".equals(_name)) {
			__h_canBeChanged__ = false;
		}
		if ("np".equals(_name)) {
			__np_canBeChanged__ = false;
		}
		if ("pl".equals(_name)) {
			__pl_canBeChanged__ = false;
		}
		if ("pt".equals(_name)) {
			__pt_canBeChanged__ = false;
		}
		if ("theta".equals(_name)) {
			__theta_canBeChanged__ = false;
		}
		if ("angdeg".equals(_name)) {
			__angdeg_canBeChanged__ = false;
		}
		if ("critang".equals(_name)) {
			__critang_canBeChanged__ = false;
		}
		if ("ps".equals(_name)) {
			__ps_canBeChanged__ = false;
		}
		if ("newang".equals(_name)) {
			__newang_canBeChanged__ = false;
		}
		if ("pd".equals(_name)) {
			__pd_canBeChanged__ = false;
		}
		if ("dist".equals(_name)) {
			__dist_canBeChanged__ = false;
		}
		if ("spot".equals(_name)) {
			__spot_canBeChanged__ = false;
		}
		if ("rspot".equals(_name)) {
			__rspot_canBeChanged__ = false;
		}
		if ("pspot".equals(_name)) {
			__pspot_canBeChanged__ = false;
		}
		if ("dspot".equals(_name)) {
			__dspot_canBeChanged__ = false;
		}
		if ("showMoon".equals(_name)) {
			__showMoon_canBeChanged__ = false;
		}
		if ("showAng".equals(_name)) {
			__showAng_canBeChanged__ = false;
		}
		if ("showHeight".equals(_name)) {
			__showHeight_canBeChanged__ = false;
		}
		if ("showDist".equals(_name)) {
			__showDist_canBeChanged__ = false;
		}
	}

	private void createControl()
	{
		// frame: _TOP_SECRET_: 
		addElement(new ControlFrame(), "_TOP_SECRET_"). // frame
			setProperty("waitForReset", "true"). // FrameElement property
			setProperty("visible", "false"). // FrameElement property
			setProperty("background", "green"). // FrameElement property
			setProperty("size", "100,100"); // FrameElement property
		// frame: overheadFrame: Overhead
		overheadFrame = (java.awt.Component) addElement(new ControlFrame(), "overheadFrame"). // frame
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("exit", "true"). // FrameElement property
			setProperty("waitForReset", "true"). // FrameElement property
			setProperty("title", "View From Above Lunar North Pole"). // FrameElement property
			setProperty("layout", "BORDER:0,0"). // ContainerElement property
			setProperty("visible", "true"). // Component property
			setProperty("location", "4,22"). // Component property
			setProperty("size", "427,466"). // Component property
			getObject(); // frame
		// menuBar: overheadMenuBar: 
		overheadMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "overheadMenuBar"). // menuBar
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadFrame"). // MenuElement property
			getObject(); // menuBar
		// menu: overheadMenu: 
		overheadMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "overheadMenu"). // menu
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadMenuBar"). // MenuElement property
			setProperty("text", "Display Options"). // AbstractButton property
			getObject(); // menu
		// checkBoxMenuItem: moonBox: 
		moonBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "moonBox"). // checkBoxMenuItem
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadMenu"). // MenuElement property
			setProperty("variable", "showMoon"). // ControlCheckBox property
			setProperty("text", "Show Moon and Mountain"). // AbstractButton property
			getObject(); // checkBoxMenuItem
		// checkBoxMenuItem: angleBox: 
		angleBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "angleBox"). // checkBoxMenuItem
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadMenu"). // MenuElement property
			setProperty("variable", "showAng"). // ControlCheckBox property
			setProperty("text", "Show Angle Value"). // AbstractButton property
			setProperty("action", "_model._method_for_angleBox_action()"). // Control property
			getObject(); // checkBoxMenuItem
		// checkBoxMenuItem: heightBox: 
		heightBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "heightBox"). // checkBoxMenuItem
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadMenu"). // MenuElement property
			setProperty("variable", "showHeight"). // ControlCheckBox property
			setProperty("text", "Show Height Value"). // AbstractButton property
			getObject(); // checkBoxMenuItem
		// drawing panel: overheadPanel: 
		overheadPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "overheadPanel"). // drawing panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "overheadFrame"). // ContainerElement property
			setProperty("autoscaleX", "false"). // DrawingPanelElement property
			setProperty("autoscaleY", "false"). // DrawingPanelElement property
			setProperty("minimumX", "-1.2"). // DrawingPanelElement property
			setProperty("maximumX", "1.2"). // DrawingPanelElement property
			setProperty("minimumY", "-1.2"). // DrawingPanelElement property
			setProperty("maximumY", "1.2"). // DrawingPanelElement property
			setProperty("square", "true"). // DrawingPanelElement property
			setProperty("background", "DARKGRAY"). // Component property
			getObject(); // drawing panel
		// segment: distLine: 
		distLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "distLine"). // segment
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementSegment property
			setProperty("x", "0"). // ElementSegment property
			setProperty("y", "%_model._method_for_distLine_y()%"). // ElementSegment property
			setProperty("sizeX", "%_model._method_for_distLine_sizeX()%"). // ElementSegment property
			setProperty("sizeY", "0"). // ElementSegment property
			setProperty("visible", "%_model._method_for_distLine_visible()%"). // ElementSegment property
			setProperty("lineColor", "GREEN"). // ElementSegment property
			getObject(); // segment
		// segment: terminatorLine: 
		terminatorLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "terminatorLine"). // segment
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementSegment property
			setProperty("x", "0"). // ElementSegment property
			setProperty("y", "0"). // ElementSegment property
			setProperty("sizeX", "%_model._method_for_terminatorLine_sizeX()%"). // ElementSegment property
			setProperty("sizeY", "%_model._method_for_terminatorLine_sizeY()%"). // ElementSegment property
			setProperty("visible", "%_model._method_for_terminatorLine_visible()%"). // ElementSegment property
			setProperty("lineColor", "white"). // ElementSegment property
			getObject(); // segment
		// segment: mountainLine: 
		mountainLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "mountainLine"). // segment
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementSegment property
			setProperty("x", "0"). // ElementSegment property
			setProperty("y", "0"). // ElementSegment property
			setProperty("sizeX", "0"). // ElementSegment property
			setProperty("sizeY", "%_model._method_for_mountainLine_sizeY()%"). // ElementSegment property
			setProperty("visible", "%_model._method_for_mountainLine_visible()%"). // ElementSegment property
			setProperty("lineColor", "CYAN"). // ElementSegment property
			getObject(); // segment
		// arrow: sunRay: 
		sunRay = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "sunRay"). // arrow
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementArrow property
			setProperty("x", "%_model._method_for_sunRay_x()%"). // ElementArrow property
			setProperty("y", "%_model._method_for_sunRay_y()%"). // ElementArrow property
			setProperty("sizeX", "%_model._method_for_sunRay_sizeX()%"). // ElementArrow property
			setProperty("sizeY", "%_model._method_for_sunRay_sizeY()%"). // ElementArrow property
			setProperty("lineColor", "yellow"). // ElementArrow property
			setProperty("fillColor", "yellow"). // ElementArrow property
			getObject(); // arrow
		// polygon: mountain: 
		mountain = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "mountain"). // polygon
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementPolygon property
			setProperty("data", "pt"). // ElementPolygon property
			setProperty("visible", "showMoon"). // ElementPolygon property
			setProperty("lineColor", "LIGHTGRAY"). // ElementPolygon property
			setProperty("fillColor", "LIGHTGRAY"). // ElementPolygon property
			getObject(); // polygon
		// polygon: brightSide: 
		brightSide = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "brightSide"). // polygon
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementPolygon property
			setProperty("data", "pl"). // ElementPolygon property
			setProperty("visible", "showMoon"). // ElementPolygon property
			setProperty("lineColor", "LIGHTGRAY"). // ElementPolygon property
			setProperty("fillColor", "LIGHTGRAY"). // ElementPolygon property
			getObject(); // polygon
		// polygon: darkSide: 
		darkSide = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "darkSide"). // polygon
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementPolygon property
			setProperty("data", "ps"). // ElementPolygon property
			setProperty("visible", "showMoon"). // ElementPolygon property
			setProperty("lineColor", "black"). // ElementPolygon property
			setProperty("fillColor", "black"). // ElementPolygon property
			getObject(); // polygon
		// text: earth: 
		earth = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "earth"). // text
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementText property
			setProperty("x", "-1"). // ElementText property
			setProperty("y", "-0.85"). // ElementText property
			setProperty("sizeX", "0.3"). // ElementText property
			setProperty("sizeY", "0.1"). // ElementText property
			setProperty("text", "To Earth"). // ElementText property
			setProperty("lineColor", "red"). // ElementText property
			setProperty("fillColor", "red"). // ElementText property
			getObject(); // text
		// arrow: earthArrow: 
		earthArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "earthArrow"). // arrow
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "overheadPanel"). // ElementArrow property
			setProperty("x", "-1"). // ElementArrow property
			setProperty("y", "-0.95"). // ElementArrow property
			setProperty("sizeX", "0"). // ElementArrow property
			setProperty("sizeY", "-0.2"). // ElementArrow property
			setProperty("lineColor", "red"). // ElementArrow property
			setProperty("fillColor", "red"). // ElementArrow property
			getObject(); // arrow
		// panel: controlPanel: 
		controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel"). // panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "south"). // ContainerElement property
			setProperty("parent", "overheadFrame"). // ContainerElement property
			setProperty("layout", "VBOX"). // ContainerElement property
			setProperty("borderType", "LOWERED_ETCHED"). // InteractivePanelElement property
			getObject(); // panel
		// panel: anglePanel: 
		anglePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "anglePanel"). // panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "controlPanel"). // ContainerElement property
			setProperty("layout", "border"). // ContainerElement property
			getObject(); // panel
		// label: angleLabel: 
		angleLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "angleLabel"). // label
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "west"). // ContainerElement property
			setProperty("parent", "anglePanel"). // ControlLabel property
			setProperty("text", "                     Angle : "). // ControlLabel property
			setProperty("tooltip", "Angle to control phase of Moon (in degrees)."). // Component property
			getObject(); // label
		// slider: angleSlider: 
		angleSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "angleSlider"). // slider
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "anglePanel"). // ControlSlider property
			setProperty("variable", "angdeg"). // ControlSlider property
			setProperty("minimum", "0.0"). // ControlSlider property
			setProperty("maximum", "180"). // ControlSlider property
			setProperty("tooltip", "Angle to control phase of Moon (in degrees)."). // Component property
			getObject(); // slider
		// panel: valuePanel: 
		valuePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "valuePanel"). // panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "east"). // ContainerElement property
			setProperty("parent", "anglePanel"). // ContainerElement property
			setProperty("layout", "border"). // ContainerElement property
			setProperty("visible", "showAng"). // Component property
			getObject(); // panel
		// textField: angleValue: 
		angleValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "angleValue"). // textField
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "valuePanel"). // ControlParsedNumberField property
			setProperty("variable", "newang"). // ControlParsedNumberField property
			setProperty("value", "0"). // ControlParsedNumberField property
			setProperty("columns", "5"). // ControlParsedNumberField property
			setProperty("tooltip", "Angle to control phase of Moon (in degrees)."). // Component property
			getObject(); // textField
		// panel: heightPanel: 
		heightPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "heightPanel"). // panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "south"). // ContainerElement property
			setProperty("parent", "controlPanel"). // ContainerElement property
			setProperty("layout", "border"). // ContainerElement property
			getObject(); // panel
		// label: heightLabel: 
		heightLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "heightLabel"). // label
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "west"). // ContainerElement property
			setProperty("parent", "heightPanel"). // ControlLabel property
			setProperty("text", " Height of Mountain: "). // ControlLabel property
			setProperty("tooltip", "Height of mountain (in lunar radii)."). // Component property
			getObject(); // label
		// slider: heightSlider: 
		heightSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "heightSlider"). // slider
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "heightPanel"). // ControlSlider property
			setProperty("variable", "h"). // ControlSlider property
			setProperty("minimum", "0.0"). // ControlSlider property
			setProperty("maximum", "0.1"). // ControlSlider property
			setProperty("tooltip", "Height of mountain (in lunar radii)."). // Component property
			getObject(); // slider
		// panel: hvaluePanel: 
		hvaluePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "hvaluePanel"). // panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "east"). // ContainerElement property
			setProperty("parent", "heightPanel"). // ContainerElement property
			setProperty("layout", "border"). // ContainerElement property
			setProperty("visible", "showHeight"). // Component property
			getObject(); // panel
		// textField: heightValue: 
		heightValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "heightValue"). // textField
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "hvaluePanel"). // ControlParsedNumberField property
			setProperty("variable", "h"). // ControlParsedNumberField property
			setProperty("columns", "5"). // ControlParsedNumberField property
			setProperty("tooltip", "Height of mountain (in lunar radii)."). // Component property
			getObject(); // textField
		// frame: skyFrame: Earth
		skyFrame = (java.awt.Component) addElement(new ControlFrame(), "skyFrame"). // frame
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("waitForReset", "true"). // FrameElement property
			setProperty("title", "View From Earth"). // FrameElement property
			setProperty("layout", "BORDER:0,0"). // ContainerElement property
			setProperty("visible", "true"). // Component property
			setProperty("location", "450,22"). // Component property
			setProperty("size", "414,462"). // Component property
			getObject(); // frame
		// menuBar: skyMenuBar: 
		skyMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "skyMenuBar"). // menuBar
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyFrame"). // MenuElement property
			getObject(); // menuBar
		// menu: skyMenu: 
		skyMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "skyMenu"). // menu
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyMenuBar"). // MenuElement property
			setProperty("text", "Display Options"). // AbstractButton property
			getObject(); // menu
		// checkBoxMenuItem: distBox: 
		distBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "distBox"). // checkBoxMenuItem
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyMenu"). // MenuElement property
			setProperty("variable", "showDist"). // ControlCheckBox property
			setProperty("text", "Show Distance from Mountain to Terminator"). // AbstractButton property
			setProperty("tooltip", "Show the distance across the moon's face from mountain to terminator in lunar radii."). // Component property
			getObject(); // checkBoxMenuItem
		// drawing panel: skyPanel: 
		skyPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "skyPanel"). // drawing panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "skyFrame"). // ContainerElement property
			setProperty("autoscaleX", "false"). // DrawingPanelElement property
			setProperty("autoscaleY", "false"). // DrawingPanelElement property
			setProperty("minimumX", "-1.2"). // DrawingPanelElement property
			setProperty("maximumX", "1.2"). // DrawingPanelElement property
			setProperty("minimumY", "-1.2"). // DrawingPanelElement property
			setProperty("maximumY", "1.2"). // DrawingPanelElement property
			setProperty("square", "true"). // DrawingPanelElement property
			setProperty("background", "black"). // Component property
			getObject(); // drawing panel
		// image: moon_image: 
		moon_image = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(), "moon_image"). // image
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyPanel"). // ElementImage property
			setProperty("x", "0"). // ElementImage property
			setProperty("y", "0.027"). // ElementImage property
			setProperty("sizeX", "2.25"). // ElementImage property
			setProperty("sizeY", "2.25"). // ElementImage property
			setProperty("imageFile", "./GalileoMoonMountain/FullMoon.jpg"). // ElementImage property
			getObject(); // image
		// shape: fullSpot: 
		fullSpot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "fullSpot"). // shape
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyPanel"). // ElementShape property
			setProperty("x", "0"). // ElementShape property
			setProperty("y", "0"). // ElementShape property
			setProperty("sizeX", "%_model._method_for_fullSpot_sizeX()%"). // ElementShape property
			setProperty("sizeY", "%_model._method_for_fullSpot_sizeY()%"). // ElementShape property
			setProperty("lineColor", "LIGHTGRAY"). // ElementShape property
			setProperty("fillColor", "LIGHTGRAY"). // ElementShape property
			getObject(); // shape
		// polygon: darkSpot: 
		darkSpot = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "darkSpot"). // polygon
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyPanel"). // ElementPolygon property
			setProperty("data", "dspot"). // ElementPolygon property
			setProperty("lineColor", "BLACK"). // ElementPolygon property
			setProperty("fillColor", "BLACK"). // ElementPolygon property
			getObject(); // polygon
		// polygon: darkSideSky: 
		darkSideSky = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "darkSideSky"). // polygon
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyPanel"). // ElementPolygon property
			setProperty("data", "pd"). // ElementPolygon property
			setProperty("lineColor", "black"). // ElementPolygon property
			setProperty("fillColor", "black"). // ElementPolygon property
			getObject(); // polygon
		// polygon: mountainSpot: 
		mountainSpot = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "mountainSpot"). // polygon
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("parent", "skyPanel"). // ElementPolygon property
			setProperty("data", "pspot"). // ElementPolygon property
			setProperty("visible", "spot"). // ElementPolygon property
			setProperty("lineColor", "LIGHTGRAY"). // ElementPolygon property
			setProperty("fillColor", "LIGHTGRAY"). // ElementPolygon property
			getObject(); // polygon
		// panel: distancePanel: 
		distancePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "distancePanel"). // panel
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "south"). // ContainerElement property
			setProperty("parent", "skyFrame"). // ContainerElement property
			setProperty("layout", "BORDER:0,0"). // ContainerElement property
			setProperty("visible", "showDist"). // Component property
			setProperty("borderType", "LOWERED_ETCHED"). // InteractivePanelElement property
			getObject(); // panel
		// label: distanceLabel: 
		distanceLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "distanceLabel"). // label
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "center"). // ContainerElement property
			setProperty("parent", "distancePanel"). // ControlLabel property
			setProperty("text", " Distance from Terminator to Mountain :  "). // ControlLabel property
			setProperty("alignment", "RIGHT"). // ControlLabel property
			setProperty("tooltip", "Distance across Moon's face from terminator to mountain (in lunar radii)."). // Component property
			getObject(); // label
		// textField: distValue: 
		distValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "distValue"). // textField
			setProperty("_ejs_SecondAction_", "updateAfterModelAction()"). // Component property
			setProperty("position", "east"). // ContainerElement property
			setProperty("parent", "distancePanel"). // ControlParsedNumberField property
			setProperty("variable", "dist"). // ControlParsedNumberField property
			setProperty("editable", "false"). // JTextComponent property
			setProperty("columns", "5"). // ControlParsedNumberField property
			setProperty("tooltip", "Distance across Moon's face from terminator to mountain (in lunar radii)."). // Component property
			getObject(); // textField
	}

	/**
	 * Restores only the literal property values set in createControl. Properties bound to model
	 * variables or to %-wrapped model methods are not touched here and come back from the model on
	 * the next update. When a constant changes in createControl, change it here too, or a reset
	 * will bring back the old value. Both frames are also made visible again.
	 */
	public void reset()
	{
		// frame: overheadFrame: Overhead
		getElement("overheadFrame"). // frame - ejs.lang.java
			setProperty("title", "View From Above Lunar North Pole"). // FrameElement property
			setProperty("visible", "true"); // Component property
		// menuBar: overheadMenuBar: 
		getElement("overheadMenuBar"); // menuBar - ejs.lang.java
		// menu: overheadMenu: 
		getElement("overheadMenu"). // menu - ejs.lang.java
			setProperty("text", "Display Options"); // AbstractButton property
		// checkBoxMenuItem: moonBox: 
		getElement("moonBox"). // checkBoxMenuItem - ejs.lang.java
			setProperty("text", "Show Moon and Mountain"); // AbstractButton property
		// checkBoxMenuItem: angleBox: 
		getElement("angleBox"). // checkBoxMenuItem - ejs.lang.java
			setProperty("text", "Show Angle Value"); // AbstractButton property
		// checkBoxMenuItem: heightBox: 
		getElement("heightBox"). // checkBoxMenuItem - ejs.lang.java
			setProperty("text", "Show Height Value"); // AbstractButton property
		// drawing panel: overheadPanel: 
		getElement("overheadPanel"). // drawing panel - ejs.lang.java
			setProperty("autoscaleX", "false"). // DrawingPanelElement property
			setProperty("autoscaleY", "false"). // DrawingPanelElement property
			setProperty("minimumX", "-1.2"). // DrawingPanelElement property
			setProperty("maximumX", "1.2"). // DrawingPanelElement property
			setProperty("minimumY", "-1.2"). // DrawingPanelElement property
			setProperty("maximumY", "1.2"). // DrawingPanelElement property
			setProperty("square", "true"). // DrawingPanelElement property
			setProperty("background", "DARKGRAY"); // Component property
		// segment: distLine: 
		getElement("distLine"). // segment - ejs.lang.java
			setProperty("x", "0"). // ElementSegment property
			setProperty("sizeY", "0"). // ElementSegment property
			setProperty("lineColor", "GREEN"); // ElementSegment property
		// segment: terminatorLine: 
		getElement("terminatorLine"). // segment - ejs.lang.java
			setProperty("x", "0"). // ElementSegment property
			setProperty("y", "0"). // ElementSegment property
			setProperty("lineColor", "white"); // ElementSegment property
		// segment: mountainLine: 
		getElement("mountainLine"). // segment - ejs.lang.java
			setProperty("x", "0"). // ElementSegment property
			setProperty("y", "0"). // ElementSegment property
			setProperty("sizeX", "0"). // ElementSegment property
			setProperty("lineColor", "CYAN"); // ElementSegment property
		// arrow: sunRay: 
		getElement("sunRay"). // arrow - ejs.lang.java
			setProperty("lineColor", "yellow"). // ElementArrow property
			setProperty("fillColor", "yellow"); // ElementArrow property
		// polygon: mountain: 
		getElement("mountain"). // polygon - ejs.lang.java
			setProperty("lineColor", "LIGHTGRAY"). // ElementPolygon property
			setProperty("fillColor", "LIGHTGRAY"); // ElementPolygon property
		// polygon: brightSide: 
		getElement("brightSide"). // polygon - ejs.lang.java
			setProperty("lineColor", "LIGHTGRAY"). // ElementPolygon property
			setProperty("fillColor", "LIGHTGRAY"); // ElementPolygon property
		// polygon: darkSide: 
		getElement("darkSide"). // polygon - ejs.lang.java
			setProperty("lineColor", "black"). // ElementPolygon property
			setProperty("fillColor", "black"); // ElementPolygon property
		// text: earth: 
		getElement("earth"). // text - ejs.lang.java
			setProperty("x", "-1"). // ElementText property
			setProperty("y", "-0.85"). // ElementText property
			setProperty("sizeX", "0.3"). // ElementText property
			setProperty("sizeY", "0.1"). // ElementText property
			setProperty("text", "To Earth"). // ElementText property
			setProperty("lineColor", "red"). // ElementText property
			setProperty("fillColor", "red"); // ElementText property
		// arrow: earthArrow: 
		getElement("earthArrow"). // arrow - ejs.lang.java
			setProperty("x", "-1"). // ElementArrow property
			setProperty("y", "-0.95"). // ElementArrow property
			setProperty("sizeX", "0"). // ElementArrow property
			setProperty("sizeY", "-0.2"). // ElementArrow property
			setProperty("lineColor", "red"). // ElementArrow property
			setProperty("fillColor", "red"); // ElementArrow property
		// panel: controlPanel: 
		getElement("controlPanel"). // panel - ejs.lang.java
			setProperty("borderType", "LOWERED_ETCHED"); // InteractivePanelElement property
		// panel: anglePanel: 
		getElement("anglePanel"); // panel - ejs.lang.java
		// label: angleLabel: 
		getElement("angleLabel"). // label - ejs.lang.java
			setProperty("text", "                     Angle : "). // ControlLabel property
			setProperty("tooltip", "Angle to control phase of Moon (in degrees)."); // Component property
		// slider: angleSlider: 
		getElement("angleSlider"). // slider - ejs.lang.java
			setProperty("minimum", "0.0"). // ControlSlider property
			setProperty("maximum", "180"). // ControlSlider property
			setProperty("tooltip", "Angle to control phase of Moon (in degrees)."); // Component property
		// panel: valuePanel: 
		getElement("valuePanel"); // panel - ejs.lang.java
		// textField: angleValue: 
		getElement("angleValue"). // textField - ejs.lang.java
			setProperty("value", "0"). // ControlParsedNumberField property
			setProperty("columns", "5"). // ControlParsedNumberField property
			setProperty("tooltip", "Angle to control phase of Moon (in degrees)."); // Component property
		// panel: heightPanel: 
		getElement("heightPanel"); // panel - ejs.lang.java
		// label: heightLabel: 
		getElement("heightLabel"). // label - ejs.lang.java
			setProperty("text", " Height of Mountain: "). // ControlLabel property
			setProperty("tooltip", "Height of mountain (in lunar radii)."); // Component property
		// slider: heightSlider: 
		getElement("heightSlider"). // slider - ejs.lang.java
			setProperty("minimum", "0.0"). // ControlSlider property
			setProperty("maximum", "0.1"). // ControlSlider property
			setProperty("tooltip", "Height of mountain (in lunar radii)."); // Component property
		// panel: hvaluePanel: 
		getElement("hvaluePanel"); // panel - ejs.lang.java
		// textField: heightValue: 
		getElement("heightValue"). // textField - ejs.lang.java
			setProperty("columns", "5"). // ControlParsedNumberField property
			setProperty("tooltip", "Height of mountain (in lunar radii)."); // Component property
		// frame: skyFrame: Earth
		getElement("skyFrame"). // frame - ejs.lang.java
			setProperty("title", "View From Earth"). // FrameElement property
			setProperty("visible", "true"); // Component property
		// menuBar: skyMenuBar: 
		getElement("skyMenuBar"); // menuBar - ejs.lang.java
		// menu: skyMenu: 
		getElement("skyMenu"). // menu - ejs.lang.java
			setProperty("text", "Display Options"); // AbstractButton property
		// checkBoxMenuItem: distBox: 
		getElement("distBox"). // checkBoxMenuItem - ejs.lang.java
			setProperty("text", "Show Distance from Mountain to Terminator"). // AbstractButton property
			setProperty("tooltip", "Show the distance across the moon's face from mountain to terminator in lunar radii."); // Component property
		// drawing panel: skyPanel: 
		getElement("skyPanel"). // drawing panel - ejs.lang.java
			setProperty("autoscaleX", "false"). // DrawingPanelElement property
			setProperty("autoscaleY", "false"). // DrawingPanelElement property
			setProperty("minimumX", "-1.2"). // DrawingPanelElement property
			setProperty("maximumX", "1.2"). // DrawingPanelElement property
			setProperty("minimumY", "-1.2"). // DrawingPanelElement property
			setProperty("maximumY", "1.2"). // DrawingPanelElement property
			setProperty("square", "true"). // DrawingPanelElement property
			setProperty("background", "black"); // Component property
		// image: moon_image: 
		getElement("moon_image"). // image - ejs.lang.java
			setProperty("x", "0"). // ElementImage property
			setProperty("y", "0.027"). // ElementImage property
			setProperty("sizeX", "2.25"). // ElementImage property
			setProperty("sizeY", "2.25"). // ElementImage property
			setProperty("imageFile", "./GalileoMoonMountain/FullMoon.jpg"); // ElementImage property
		// shape: fullSpot: 
		getElement("fullSpot"). // shape - ejs.lang.java
			setProperty("x", "0"). // ElementShape property
			setProperty("y", "0"). // ElementShape property
			setProperty("lineColor", "LIGHTGRAY"). // ElementShape property
			setProperty("fillColor", "LIGHTGRAY"); // ElementShape property
		// polygon: darkSpot: 
		getElement("darkSpot"). // polygon - ejs.lang.java
			setProperty("lineColor", "BLACK"). // ElementPolygon property
			setProperty("fillColor", "BLACK"); // ElementPolygon property
		// polygon: darkSideSky: 
		getElement("darkSideSky"). // polygon - ejs.lang.java
			setProperty("lineColor", "black"). // ElementPolygon property
			setProperty("fillColor", "black"); // ElementPolygon property
		// polygon: mountainSpot: 
		getElement("mountainSpot"). // polygon - ejs.lang.java
			setProperty("lineColor", "LIGHTGRAY"). // ElementPolygon property
			setProperty("fillColor", "LIGHTGRAY"); // ElementPolygon property
		// panel: distancePanel: 
		getElement("distancePanel"). // panel - ejs.lang.java
			setProperty("borderType", "LOWERED_ETCHED"); // InteractivePanelElement property
		// label: distanceLabel: 
		getElement("distanceLabel"). // label - ejs.lang.java
			setProperty("text", " Distance from Terminator to Mountain :  "). // ControlLabel property
			setProperty("alignment", "RIGHT"). // ControlLabel property
			setProperty("tooltip", "Distance across Moon's face from terminator to mountain (in lunar radii)."); // Component property
		// textField: distValue: 
		getElement("distValue"). // textField - ejs.lang.java
			setProperty("editable", "false"). // JTextComponent property
			setProperty("columns", "5"). // ControlParsedNumberField property
			setProperty("tooltip", "Distance across Moon's face from terminator to mountain (in lunar radii)."); // Component property
		// Every block is lifted before super.reset, so after a reset all variables flow from the
		// model to the view again.
		__ang_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__np_canBeChanged__ = true;
		__pl_canBeChanged__ = true;
		__pt_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__angdeg_canBeChanged__ = true;
		__critang_canBeChanged__ = true;
		__ps_canBeChanged__ = true;
		__newang_canBeChanged__ = true;
		__pd_canBeChanged__ = true;
		__dist_canBeChanged__ = true;
		__spot_canBeChanged__ = true;
		__rspot_canBeChanged__ = true;
		__pspot_canBeChanged__ = true;
		__dspot_canBeChanged__ = true;
		__showMoon_canBeChanged__ = true;
		__showAng_canBeChanged__ = true;
		__showHeight_canBeChanged__ = true;
		__showDist_canBeChanged__ = true;
		super.reset();
	}

}
