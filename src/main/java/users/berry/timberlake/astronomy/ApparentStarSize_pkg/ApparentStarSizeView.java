/*
 * Builds and runs the Swing window of a telescope simulation, tying the public fields of an
 * ApparentStarSize model to named EJS variables that the window's controls and drawings read and
 * write. The constructor links model and view, resets the model, creates every element on the
 * Swing event thread and only then registers the variable listeners. After that, read(String)
 * copies a changed control value into the matching model field, and propagateValues pushes model
 * fields back out to the controls. A per-variable flag, cleared by blockVariable and set again by
 * read and reset, decides which fields are pushed. Menu items call named model methods, and each
 * element then runs updateAfterModelAction.
 */
package users.berry.timberlake.astronomy.ApparentStarSize_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Acts both as the EJS control registry, through EjsControl, and as the View the simulation talks
 * to, so the same object holds the elements and moves values between them and the model.
 */
class ApparentStarSizeView extends EjsControl implements View {

	/**
	 * Kept for propagateValues, which asks it for the playing and paused state on every pass.
	 */
	private ApparentStarSizeSimulation _simulation;
	/**
	 * Read and written directly by read(String) and propagateValues; its fields carry the same
	 * names as the registered variables.
	 */
	private ApparentStarSize _model;                

	/**
	 * Every public element field below is null until createControl has run, which the constructor
	 * ensures before it returns unless the event-thread call fails.
	 */
	public Component telescopeFrame;
	public JMenuBar telescopeMenuBar;
	public JMenu apertureMenu;
	public JRadioButtonMenuItem fortymm;
	public JRadioButtonMenuItem eightymm;
	public JRadioButtonMenuItem onesixtymm;
	public JMenu magnificationMenu;
	public JRadioButtonMenuItem thirtyx;
	public JRadioButtonMenuItem sixtyx;
	public JRadioButtonMenuItem onetwentyx;
	public JMenu starMenu;
	public JRadioButtonMenuItem sirius;
	public JRadioButtonMenuItem canopus;
	public JRadioButtonMenuItem vega;
	public JRadioButtonMenuItem procyon;
	public JRadioButtonMenuItem spica;
	public JRadioButtonMenuItem regulus;
	public JRadioButtonMenuItem m2;
	public JRadioButtonMenuItem m3;
	public JRadioButtonMenuItem m4;
	public JRadioButtonMenuItem m5;
	public JRadioButtonMenuItem m6;
	public JMenu transmissionMenu;
	public JRadioButtonMenuItem onehundredpercent;
	public JRadioButtonMenuItem seventyfivepercent;
	public JRadioButtonMenuItem fiftypercent;
	public JRadioButtonMenuItem twentyfivepercent;
	public DrawingPanel2D telescopePanel;
	public ElementShape fieldOfView;
	public ElementShape starDisk;
	public ElementSegment xLine;
	public JPanel buttonsPanel;
	public JLabel xLabel;
	public JSliderDouble xSlider;
	public JTextField xValue;

	/**
	 * The order of steps matters: the model is wired and reset before any element exists, and
	 * listeners are added only after the elements and the first updates.
	 */
	public ApparentStarSizeView(ApparentStarSizeSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The simulation's model must be an ApparentStarSize; any other type makes this cast throw
		// a ClassCastException and stops construction.
		_model = (ApparentStarSize) _simulation.getModel();
		// Gives the model a back-reference to this view, set before anything else can call into
		// the model.
		_model._view = this;
		// These target names let action strings such as "_model._method_for_sirius_action()" in
		// createControl resolve to real objects.
		addTarget("_simulation", this._simulation);
		addTarget("_model", _model);              
		// Resets the model first, so the update calls below start from its initial field values.
		_model._resetModel();

		initialize();
		// Simulation updates stay switched off while elements are built and filled, and are
		// switched back on at the end of the constructor.
		setUpdateSimulation (false);
		try {
			// Uses the jnlp.codebase system property as the codebase; when that property is absent
			// or not a valid URL, the exception is caught and no codebase is set.
			setUserCodebase(new URL (System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {}
		update();
		// Swing components must be built on the event dispatch thread, so createControl runs
		// directly when already there and otherwise through invokeAndWait, which blocks until it
		// finishes.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			try {       	
				SwingUtilities.invokeAndWait (
					new Runnable () {
						public void run () {
							createControl();
						}
					}
				);
			} catch (InvocationTargetException exc) {
				// A failure inside createControl is only printed and construction goes on, so some
				// element fields may then stay null.
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Runs only after createControl has returned, so every element it could list already
		// exists.
		addElementsMenuEntries();
		// This second update runs with the elements in place, so they receive the model's current
		// values before simulation updates are switched back on.
		update();
		setUpdateSimulation (true);
		// Each listened name matches one branch in read(String) and one flag below; a variable
		// added here needs a branch and a flag there too.
		addListener("D");
		addListener("mag");
		addListener("R");
		addListener("m");
		addListener("appD");
		addListener("fov");
		addListener("starColor");
		addListener("x");
		addListener("y");
		addListener("length");

	}

	/**
	 * Left empty on purpose, since all reading is done one variable at a time in read(String).
	 */
	public void read() {}

	/**
	 * Each branch compares the name exactly, so at most one matches and an unknown name changes
	 * nothing. For example, when the slider moves x to 3.5, read("x") sets _model.x to 3.5 and
	 * sets the x flag back to true so later passes push x again.
	 */
	public void read(String _variable) {
		if ("D".equals(_variable)) {
			_model.D = getDouble("D");
			__D_canBeChanged__ = true;
		}
		if ("mag".equals(_variable)) {
			_model.mag = getDouble("mag");
			__mag_canBeChanged__ = true;
		}
		if ("R".equals(_variable)) {
			_model.R = getDouble("R");
			__R_canBeChanged__ = true;
		}
		if ("m".equals(_variable)) {
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if ("appD".equals(_variable)) {
			_model.appD = getDouble("appD");
			__appD_canBeChanged__ = true;
		}
		if ("fov".equals(_variable)) {
			_model.fov = getDouble("fov");
			__fov_canBeChanged__ = true;
		}
		if ("starColor".equals(_variable)) {
			// The value bound to starColor must be a Color; any other object makes this cast throw
			// a ClassCastException.
			_model.starColor = (Color) getObject("starColor");
			__starColor_canBeChanged__ = true;
		}
		if ("x".equals(_variable)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_variable)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("length".equals(_variable)) {
			_model.length = getDouble("length");
			__length_canBeChanged__ = true;
		}            
	}

	/**
	 * Runs on every pass from the simulation; a variable is pushed only while its flag is true.
	 */
	@Override
	public void propagateValues() {
		// The playing and paused states are pushed every time, with no flag to block them.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// With the D flag false, the control keeps its own value even when _model.D has changed.
		if( __D_canBeChanged__ ) {
			setValue("D",_model.D);
		}
		if( __mag_canBeChanged__ ) {
			setValue("mag",_model.mag);
		}
		if( __R_canBeChanged__ ) {
			setValue("R",_model.R);
		}
		if( __m_canBeChanged__ ) {
			setValue("m",_model.m);
		}
		if( __appD_canBeChanged__ ) {
			setValue("appD",_model.appD);
		}
		if( __fov_canBeChanged__ ) {
			setValue("fov",_model.fov);
		}
		if( __starColor_canBeChanged__ ) {
			setValue("starColor",_model.starColor);
		}
		if( __x_canBeChanged__ ) {
			setValue("x",_model.x);
		}
		if( __y_canBeChanged__ ) {
			setValue("y",_model.y);
		}
		if( __length_canBeChanged__ ) {
			setValue("length",_model.length);
		}     	 
	}

	/**
	 * Clears the flag for the named variable, so propagateValues skips it until read(String)
	 * handles that name again or reset runs. Unknown names are ignored.
	 */
	public void blockVariable(String _variable) {
		if ("D".equals(_variable)) {
			__D_canBeChanged__ = false;
		}
		if ("mag".equals(_variable)) {
			__mag_canBeChanged__ = false;
		}
		if ("R".equals(_variable)) {
			__R_canBeChanged__ = false;
		}
		if ("m".equals(_variable)) {
			__m_canBeChanged__ = false;
		}
		if ("appD".equals(_variable)) {
			__appD_canBeChanged__ = false;
		}
		if ("fov".equals(_variable)) {
			__fov_canBeChanged__ = false;
		}
		if ("starColor".equals(_variable)) {
			__starColor_canBeChanged__ = false;
		}
		if ("x".equals(_variable)) {
			__x_canBeChanged__ = false;
		}
		if ("y".equals(_variable)) {
			__y_canBeChanged__ = false;
		}
		if ("length".equals(_variable)) {
			__length_canBeChanged__ = false;
		}
	}

	/**
	 * All flags start true, so every variable is pushed from the first propagateValues call.
	 */
	private boolean __D_canBeChanged__ = true;
	private boolean __mag_canBeChanged__ = true;
	private boolean __R_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __appD_canBeChanged__ = true;
	private boolean __fov_canBeChanged__ = true;
	private boolean __starColor_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __length_canBeChanged__ = true;


	/**
	 * Each element names its parent by string, and every parent is added on an earlier line, so
	 * moving a line above its parent's line would leave it pointing at a name not yet registered.
	 * Every element also sets updateAfterModelAction as its second action, run after any of its
	 * own actions.
	 */
	private void createControl() {
		// A second frame that stays hidden and is not kept in a field; nothing else in this class
		// refers to it.
		addElement (new ControlFrame (), "_TOP_SECRET_").setProperty ("waitForReset","true").setProperty ("visible","false").setProperty ("background","green").setProperty ("size","100,100");
		// Closing this frame exits the program because exit is true. The location and size are
		// fixed pixel values, 466 by 446 at 4,22.
		telescopeFrame = (Component) addElement (new ControlFrame (), "telescopeFrame").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("exit","true").setProperty ("waitForReset","true").setProperty ("title","Telescope View").setProperty ("layout","border").setProperty ("visible","true").setProperty ("location","4,22").setProperty ("size","466,446").getObject ();
		telescopeMenuBar = (JMenuBar) addElement (new ControlMenuBar (), "telescopeMenuBar").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopeFrame").getObject ();
		apertureMenu = (JMenu) addElement (new ControlMenu (), "apertureMenu").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopeMenuBar").setProperty ("text","Aperture").getObject ();
		// Starts selected, matching the selection reset() restores. Choosing it calls the named
		// model method through the "_model" target.
		fortymm = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "fortymm").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","apertureMenu").setProperty ("selected","true").setProperty ("text","40 mm").setProperty ("action","_model._method_for_fortymm_action()").getObject ();
		eightymm = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "eightymm").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","apertureMenu").setProperty ("text","80 mm").setProperty ("action","_model._method_for_eightymm_action()").getObject ();
		onesixtymm = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "onesixtymm").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","apertureMenu").setProperty ("text","160 mm").setProperty ("action","_model._method_for_onesixtymm_action()").getObject ();
		magnificationMenu = (JMenu) addElement (new ControlMenu (), "magnificationMenu").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopeMenuBar").setProperty ("text","Magnification").getObject ();
		// The default magnification item; reset() selects it again, together with the other three
		// default items.
		thirtyx = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "thirtyx").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","magnificationMenu").setProperty ("selected","true").setProperty ("text","30x").setProperty ("action","_model._method_for_thirtyx_action()").getObject ();
		sixtyx = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "sixtyx").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","magnificationMenu").setProperty ("text","60x").setProperty ("action","_model._method_for_sixtyx_action()").getObject ();
		onetwentyx = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "onetwentyx").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","magnificationMenu").setProperty ("text","120x").setProperty ("action","_model._method_for_onetwentyx_action()").getObject ();
		starMenu = (JMenu) addElement (new ControlMenu (), "starMenu").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopeMenuBar").setProperty ("text","Star").getObject ();
		// The default star item. The magnitude shown in each star item's label is plain text, not
		// passed to the model by the item itself.
		sirius = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "sirius").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("selected","true").setProperty ("text","Sirius (m=-1.46)").setProperty ("action","_model._method_for_sirius_action()").getObject ();
		canopus = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "canopus").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","Canopus (m=-0.72)").setProperty ("action","_model._method_for_canopus_action()").getObject ();
		vega = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "vega").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","Vega (m=0.03)").setProperty ("action","_model._method_for_vega_action()").getObject ();
		procyon = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "procyon").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","Procyon (m=0.34)").setProperty ("actionon","_model._method_for_procyon_actionon()").getObject ();
		spica = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "spica").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","Spica (m=1.04)").setProperty ("action","_model._method_for_spica_action()").getObject ();
		regulus = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "regulus").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","Regulus (m=1.35)").setProperty ("action","_model._method_for_regulus_action()").getObject ();
		m2 = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "m2").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","m=2").setProperty ("action","_model._method_for_m2_action()").getObject ();
		m3 = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "m3").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","m=3").setProperty ("action","_model._method_for_m3_action()").getObject ();
		m4 = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "m4").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","m=4").setProperty ("action","_model._method_for_m4_action()").getObject ();
		m5 = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "m5").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","m=5").setProperty ("action","_model._method_for_m5_action()").getObject ();
		m6 = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "m6").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","starMenu").setProperty ("text","m=6").setProperty ("action","_model._method_for_m6_action()").getObject ();
		transmissionMenu = (JMenu) addElement (new ControlMenu (), "transmissionMenu").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopeMenuBar").setProperty ("text","Transmission").getObject ();
		// The default transmission item, the last of the four menus built from the same pattern.
		onehundredpercent = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "onehundredpercent").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","transmissionMenu").setProperty ("selected","true").setProperty ("text","100%").setProperty ("action","_model._method_for_onehundredpercent_action()").getObject ();
		seventyfivepercent = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "seventyfivepercent").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","transmissionMenu").setProperty ("text","75%").setProperty ("action","_model._method_for_seventyfivepercent_action()").getObject ();
		fiftypercent = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "fiftypercent").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","transmissionMenu").setProperty ("text","50%").setProperty ("action","_model._method_for_fiftypercent_action()").getObject ();
		twentyfivepercent = (JRadioButtonMenuItem) addElement (new ControlRadioButtonMenuItem (), "twentyfivepercent").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","transmissionMenu").setProperty ("text","25%").setProperty ("action","_model._method_for_twentyfivepercent_action()").getObject ();
		// Autoscale is off, so the drawn area always spans the four bounds computed by the model
		// methods in the %...% expressions; square keeps equal units on both axes.
		telescopePanel = (DrawingPanel2D) addElement (new ControlDrawingPanel (), "telescopePanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","center").setProperty ("parent","telescopeFrame").setProperty ("autoscaleX","false").setProperty ("autoscaleY","false").setProperty ("minimumX","%_model._method_for_telescopePanel_minimumX()%").setProperty ("maximumX","%_model._method_for_telescopePanel_maximumX()%").setProperty ("minimumY","%_model._method_for_telescopePanel_minimumY()%").setProperty ("maximumY","%_model._method_for_telescopePanel_maximumY()%").setProperty ("square","true").setProperty ("background","DARKGRAY").getObject ();
		// Sized by the variable fov on both axes and centered at the origin, so it fills a square
		// fov units wide around the star.
		fieldOfView = (ElementShape) addElement (new ControlShape2D (), "fieldOfView").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopePanel").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","fov").setProperty ("sizeY","fov").setProperty ("lineColor","black").setProperty ("fillColor","black").getObject ();
		// Sized by appD on both axes and colored by starColor, so a model change to either
		// variable redraws the disk.
		starDisk = (ElementShape) addElement (new ControlShape2D (), "starDisk").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopePanel").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","appD").setProperty ("sizeY","appD").setProperty ("lineColor","starColor").setProperty ("fillColor","starColor").getObject ();
		// A sizeX of 0 with sizeY of length makes a vertical segment, centered on its position,
		// whose x comes from a model method rather than straight from a variable.
		xLine = (ElementSegment) addElement (new ControlSegment2D (), "xLine").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","telescopePanel").setProperty ("x","%_model._method_for_xLine_x()%").setProperty ("y","0").setProperty ("sizeX","0").setProperty ("sizeY","length").setProperty ("elementposition","CENTERED").setProperty ("lineColor","red").setProperty ("lineWidth","1").getObject ();
		buttonsPanel = (JPanel) addElement (new ControlPanel (), "buttonsPanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","south").setProperty ("parent","telescopeFrame").setProperty ("layout","FLOW:center,0,0").setProperty ("borderType","LOWERED_ETCHED").getObject ();
		xLabel = (JLabel) addElement (new ControlLabel (), "xLabel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","buttonsPanel").setProperty ("text","x ('\'): ").getObject ();
		// Writes the variable x, limited to 0 through fov; if fov shrinks, the slider's upper end
		// follows it.
		xSlider = (JSliderDouble) addElement (new ControlSlider (), "xSlider").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","buttonsPanel").setProperty ("variable","x").setProperty ("value","0").setProperty ("minimum","0").setProperty ("maximum","fov").getObject ();
		// Also bound to x, so typing here and moving the slider change the same variable. The 0.0
		// format shows one decimal, so 12.34 appears as 12.3.
		xValue = (JTextField) addElement (new ControlParsedNumberField (), "xValue").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","buttonsPanel").setProperty ("variable","x").setProperty ("format","0.0").setProperty ("columns","4").getObject ();
	}

	@Override
	public void reset() {
		getElement("telescopeFrame").setProperty("title","Telescope View").setProperty("visible","true");
		getElement("telescopeMenuBar");
		getElement("apertureMenu").setProperty("text","Aperture");
		// Reselects each menu's default item, so after a reset the menus match the defaults set in
		// createControl.
		getElement("fortymm").setProperty("selected","true").setProperty("text","40 mm");
		getElement("eightymm").setProperty("text","80 mm");
		getElement("onesixtymm").setProperty("text","160 mm");
		getElement("magnificationMenu").setProperty("text","Magnification");
		getElement("thirtyx").setProperty("selected","true").setProperty("text","30x");
		getElement("sixtyx").setProperty("text","60x");
		getElement("onetwentyx").setProperty("text","120x");
		getElement("starMenu").setProperty("text","Star");
		getElement("sirius").setProperty("selected","true").setProperty("text","Sirius (m=-1.46)");
		getElement("canopus").setProperty("text","Canopus (m=-0.72)");
		getElement("vega").setProperty("text","Vega (m=0.03)");
		getElement("procyon").setProperty("text","Procyon (m=0.34)");
		getElement("spica").setProperty("text","Spica (m=1.04)");
		getElement("regulus").setProperty("text","Regulus (m=1.35)");
		getElement("m2").setProperty("text","m=2");
		getElement("m3").setProperty("text","m=3");
		getElement("m4").setProperty("text","m=4");
		getElement("m5").setProperty("text","m=5");
		getElement("m6").setProperty("text","m=6");
		getElement("transmissionMenu").setProperty("text","Transmission");
		getElement("onehundredpercent").setProperty("selected","true").setProperty("text","100%");
		getElement("seventyfivepercent").setProperty("text","75%");
		getElement("fiftypercent").setProperty("text","50%");
		getElement("twentyfivepercent").setProperty("text","25%");
		getElement("telescopePanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","DARKGRAY");
		getElement("fieldOfView").setProperty("x","0").setProperty("y","0").setProperty("lineColor","black").setProperty("fillColor","black");
		getElement("starDisk").setProperty("x","0").setProperty("y","0");
		getElement("xLine").setProperty("y","0").setProperty("sizeX","0").setProperty("elementposition","CENTERED").setProperty("lineColor","red").setProperty("lineWidth","1");
		getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("xLabel").setProperty("text","x ('\'): ");
		getElement("xSlider").setProperty("value","0").setProperty("minimum","0");
		getElement("xValue").setProperty("format","0.0").setProperty("columns","4");
		// Every flag is set true again, so the next propagateValues pushes all model fields,
		// including any blocked before the reset.
		__D_canBeChanged__ = true;
		__mag_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__appD_canBeChanged__ = true;
		__fov_canBeChanged__ = true;
		__starColor_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__length_canBeChanged__ = true;

		// Called last, after the element properties and flags are restored.
		super.reset();
	}

}
