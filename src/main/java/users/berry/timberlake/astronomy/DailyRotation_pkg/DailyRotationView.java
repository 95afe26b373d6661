/*
 * Connects the DailyRotation model to a Swing display with two frames. One frame shows a top-down
 * drawing of the Earth, its horizon and a circle of stars. The other shows a strip of sky. Both
 * have play/pause and reset buttons and a pair of radio buttons. The constructor links the view
 * and the model, builds every element on the event dispatch thread, and then registers a listener
 * for each model variable name. read(String) copies a variable the view changed into the model.
 * propagateValues pushes the model fields back out unless blockVariable has switched that variable
 * off, and reset restores the fixed properties and clears every block.
 */
package users.berry.timberlake.astronomy.DailyRotation_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

// class DailyRotationView 

class DailyRotationView extends EjsControl implements View {

	/**
	 * The simulation that drives this view. Its isPlaying and isPaused results are pushed as
	 * _isPlaying and _isPaused on every propagateValues call, with no flag to block them.
	 */
	private DailyRotationSimulation _simulation=null;
	/**
	 * The model whose public fields read and propagateValues copy. The constructor sets the
	 * model's _view back to this object, so the view and the model refer to each other.
	 */
	private DailyRotation _model=null;

	// public variables for the elements

	public Component drawingFrame;
	/**
	 * Top-view panel. Its four limits come from model methods rather than from autoscaling, and
	 * square keeps one unit the same length on both axes.
	 */
	public DrawingPanel2D drawingPanel;
	public InteractiveArrow Erad;
	public InteractiveParticle Earth;
	public InteractiveArrow horizon;
	public InteractiveText CS;
	public InteractiveText E;
	public Set stars;
	public InteractiveParticle specialStar;
	public JPanel bottomPanel;
	public JPanel buttonsPanel;
	public JButton startStopButton;
	public JButton resetButton;
	public JPanel boxPanel;
	public JRadioButton earthMovesRadio;
	public JRadioButton starsMoveRadio;
	/**
	 * Second frame, holding the sky strip below the top view.
	 */
	public Component drawingFrame2;
	public DrawingPanel2D drawingPanel2;
	public Set skyViewStars;
	public InteractiveParticle skyViewSpecial;
	public InteractiveText West;
	public InteractiveArrow WestARrow;

	// public constructor
	public DailyRotationView(DailyRotationSimulation simulation, String name, Frame frame) {
		// The superclass constructor has to run first. The addTarget calls below register
		// "_simulation" and "_model", the names that property strings such as
		// "_model._method_for_resetButton_action()" start with.
		super(simulation, name, frame);
		_simulation = simulation;
		// The cast assumes getModel returns a DailyRotation; any other model type throws
		// ClassCastException here, before any element exists.
		_model  = (DailyRotation)  simulation.getModel();
		_model._view = this;
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before createControl runs, so its fields already hold starting values
		// when the elements are first built and updated.
		_model._resetModel(); // request reset
		initialize();
		// Switched off while the elements are built and switched back on once they all exist and
		// have been updated.
		setUpdateSimulation(false);
		// If the jnlp.codebase property is unset or malformed, the URL constructor throws and the
		// exception is swallowed, leaving the codebase as it was.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
		update();
		// Swing components are built on the event dispatch thread. invokeAndWait blocks until
		// createControl returns, so the elements exist before the menu entries and the second
		// update. If the build throws or the wait is interrupted, the stack trace is printed and
		// construction goes on.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try { SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); } }); }
			catch(InvocationTargetException exc) { exc.printStackTrace(); }
			catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		addElementsMenuEntries();
		// A second update, now that the elements exist, pushes the model's current values into
		// them.
		update();
		setUpdateSimulation(true);
		// Each of the 23 names here is one that read(String), propagateValues and blockVariable
		// handle, and each has a flag that reset sets. Adding a variable means adding it in all
		// six places, or its changes will not travel in one direction.
		addListener("rcs");
		addListener("wE");
		addListener("t");
		addListener("dt");
		addListener("theta");
		addListener("rE");
		addListener("xE");
		addListener("yE");
		addListener("xh");
		addListener("yh");
		addListener("xst");
		addListener("yst");
		addListener("rst");
		addListener("thst");
		addListener("latst");
		addListener("lngst");
		addListener("xs");
		addListener("thetas");
		addListener("lngs");
		addListener("earthMoves");
		addListener("angE");
		addListener("angH");
		addListener("ys");
	}

	// public read methods
	/**
	 * Does nothing; variables are read one at a time through read(String)
	 */
	public void read() {
	};

	/**
	 * Copies a variable changed in the View into the Model
	 * @param _n String name of the changed variable
	 */
	public void read(String _n) {
		// The tests are separate ifs, not else-ifs, so a name is checked against every branch, and
		// a name not listed here does nothing. Setting the flag back to true undoes an earlier
		// blockVariable, so the next propagateValues pushes this variable again.
		if ("rcs".equals(_n)) {
			// getDouble reads the view's current value for the name, which the model field then
			// takes.
			_model.rcs = getDouble("rcs");
			__rcs_canBeChanged__ = true;
		}
		if ("wE".equals(_n)) {
			_model.wE = getDouble("wE");
			__wE_canBeChanged__ = true;
		}
		if ("t".equals(_n)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_n)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("theta".equals(_n)) {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("rE".equals(_n)) {
			_model.rE = getDouble("rE");
			__rE_canBeChanged__ = true;
		}
		if ("xE".equals(_n)) {
			_model.xE = getDouble("xE");
			__xE_canBeChanged__ = true;
		}
		if ("yE".equals(_n)) {
			_model.yE = getDouble("yE");
			__yE_canBeChanged__ = true;
		}
		if ("xh".equals(_n)) {
			_model.xh = getDouble("xh");
			__xh_canBeChanged__ = true;
		}
		if ("yh".equals(_n)) {
			_model.yh = getDouble("yh");
			__yh_canBeChanged__ = true;
		}
		if ("xst".equals(_n)) {
			{
				// Copied element by element, so the model keeps its own array.
				double[]  o = (double[] ) getValue("xst").getObject();
				// The copy length is the shorter of the two arrays. For example, a view array of
				// 120 against a model array of 100 copies 100 values and drops 20. A view array of
				// 80 overwrites the first 80 and leaves the model's last 20 as they were.
				int i, len = o.length;
				if (len>_model.xst.length) len = _model.xst.length;
				for (i=0; i<len; i++) _model.xst[i] = o[i];
			}
			__xst_canBeChanged__ = true;
		}
		if ("yst".equals(_n)) {
			{
				// Same clamped element-by-element copy as xst, into the model's yst.
				double[]  o = (double[] ) getValue("yst").getObject();
				int i, len = o.length;
				if (len>_model.yst.length) len = _model.yst.length;
				for (i=0; i<len; i++) _model.yst[i] = o[i];
			}
			__yst_canBeChanged__ = true;
		}
		if ("rst".equals(_n)) {
			{
				// Same clamped copy as xst, into the model's rst. The stars and skyViewStars sets
				// both take their sizes from this array.
				double[]  o = (double[] ) getValue("rst").getObject();
				int i, len = o.length;
				if (len>_model.rst.length) len = _model.rst.length;
				for (i=0; i<len; i++) _model.rst[i] = o[i];
			}
			__rst_canBeChanged__ = true;
		}
		if ("thst".equals(_n)) {
			{
				// Same clamped copy as xst, into the model's thst.
				double[]  o = (double[] ) getValue("thst").getObject();
				int i, len = o.length;
				if (len>_model.thst.length) len = _model.thst.length;
				for (i=0; i<len; i++) _model.thst[i] = o[i];
			}
			__thst_canBeChanged__ = true;
		}
		if ("latst".equals(_n)) {
			{
				// Same clamped copy as xst. latst gives the y positions in the sky strip.
				double[]  o = (double[] ) getValue("latst").getObject();
				int i, len = o.length;
				if (len>_model.latst.length) len = _model.latst.length;
				for (i=0; i<len; i++) _model.latst[i] = o[i];
			}
			__latst_canBeChanged__ = true;
		}
		if ("lngst".equals(_n)) {
			{
				// Same clamped copy as xst. lngst gives the x positions in the sky strip.
				double[]  o = (double[] ) getValue("lngst").getObject();
				int i, len = o.length;
				if (len>_model.lngst.length) len = _model.lngst.length;
				for (i=0; i<len; i++) _model.lngst[i] = o[i];
			}
			__lngst_canBeChanged__ = true;
		}
		if ("xs".equals(_n)) {
			_model.xs = getDouble("xs");
			__xs_canBeChanged__ = true;
		}
		if ("thetas".equals(_n)) {
			_model.thetas = getDouble("thetas");
			__thetas_canBeChanged__ = true;
		}
		if ("lngs".equals(_n)) {
			_model.lngs = getDouble("lngs");
			__lngs_canBeChanged__ = true;
		}
		if ("earthMoves".equals(_n)) {
			// The only boolean variable. earthMovesRadio writes it, so a click on either radio
			// button arrives here.
			_model.earthMoves = getBoolean("earthMoves");
			__earthMoves_canBeChanged__ = true;
		}
		if ("angE".equals(_n)) {
			_model.angE = getDouble("angE");
			__angE_canBeChanged__ = true;
		}
		if ("angH".equals(_n)) {
			_model.angH = getDouble("angH");
			__angH_canBeChanged__ = true;
		}
		if ("ys".equals(_n)) {
			_model.ys = getDouble("ys");
			__ys_canBeChanged__ = true;
		}
	}

	/**
	 * Sends the variable values from the Model to the View
	 */
	public void propagateValues() {
		// The play state is pushed on every call, so startStopButton, which is bound to _isPaused,
		// shows the right image even after the simulation is started or stopped elsewhere.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each push below is skipped while its flag is false, which keeps the model from
		// overwriting a value the view is still changing.
		if (__rcs_canBeChanged__) {
			setValue("rcs",_model.rcs);
		}
		if (__wE_canBeChanged__) {
			setValue("wE",_model.wE);
		}
		if (__t_canBeChanged__) {
			setValue("t",_model.t);
		}
		if (__dt_canBeChanged__) {
			setValue("dt",_model.dt);
		}
		if (__theta_canBeChanged__) {
			setValue("theta",_model.theta);
		}
		if (__rE_canBeChanged__) {
			setValue("rE",_model.rE);
		}
		if (__xE_canBeChanged__) {
			setValue("xE",_model.xE);
		}
		if (__yE_canBeChanged__) {
			setValue("yE",_model.yE);
		}
		if (__xh_canBeChanged__) {
			setValue("xh",_model.xh);
		}
		if (__yh_canBeChanged__) {
			setValue("yh",_model.yh);
		}
		if (__xst_canBeChanged__) {
			// The six star arrays are pushed whole, so the stars and skyViewStars sets see every
			// element the model changed.
			setValue("xst",_model.xst);
		}
		if (__yst_canBeChanged__) {
			setValue("yst",_model.yst);
		}
		if (__rst_canBeChanged__) {
			setValue("rst",_model.rst);
		}
		if (__thst_canBeChanged__) {
			setValue("thst",_model.thst);
		}
		if (__latst_canBeChanged__) {
			setValue("latst",_model.latst);
		}
		if (__lngst_canBeChanged__) {
			setValue("lngst",_model.lngst);
		}
		if (__xs_canBeChanged__) {
			setValue("xs",_model.xs);
		}
		if (__thetas_canBeChanged__) {
			setValue("thetas",_model.thetas);
		}
		if (__lngs_canBeChanged__) {
			setValue("lngs",_model.lngs);
		}
		if (__earthMoves_canBeChanged__) {
			// Both radio buttons refresh from this push: earthMovesRadio directly, and
			// starsMoveRadio through its model method.
			setValue("earthMoves",_model.earthMoves);
		}
		if (__angE_canBeChanged__) {
			setValue("angE",_model.angE);
		}
		if (__angH_canBeChanged__) {
			setValue("angH",_model.angH);
		}
		if (__ys_canBeChanged__) {
			setValue("ys",_model.ys);
		}
	}

	// public blockVariable method
	/**
	 * Stops propagateValues from overwriting the given variable until it is read again
	 * @param _n String name of the variable to block
	 */
	public void blockVariable(String _n) {
		// Blocking only clears a flag. Nothing is copied or lost, and the variable is unblocked by
		// the next read of the same name or by reset. An unknown name matches no branch and has no
		// effect.
		if ("rcs".equals(_n)) {
			__rcs_canBeChanged__ = false;
		}
		if ("wE".equals(_n)) {
			__wE_canBeChanged__ = false;
		}
		if ("t".equals(_n)) {
			__t_canBeChanged__ = false;
		}
		if ("dt".equals(_n)) {
			__dt_canBeChanged__ = false;
		}
		if ("theta".equals(_n)) {
			__theta_canBeChanged__ = false;
		}
		if ("rE".equals(_n)) {
			__rE_canBeChanged__ = false;
		}
		if ("xE".equals(_n)) {
			__xE_canBeChanged__ = false;
		}
		if ("yE".equals(_n)) {
			__yE_canBeChanged__ = false;
		}
		if ("xh".equals(_n)) {
			__xh_canBeChanged__ = false;
		}
		if ("yh".equals(_n)) {
			__yh_canBeChanged__ = false;
		}
		if ("xst".equals(_n)) {
			__xst_canBeChanged__ = false;
		}
		if ("yst".equals(_n)) {
			__yst_canBeChanged__ = false;
		}
		if ("rst".equals(_n)) {
			__rst_canBeChanged__ = false;
		}
		if ("thst".equals(_n)) {
			__thst_canBeChanged__ = false;
		}
		if ("latst".equals(_n)) {
			__latst_canBeChanged__ = false;
		}
		if ("lngst".equals(_n)) {
			__lngst_canBeChanged__ = false;
		}
		if ("xs".equals(_n)) {
			__xs_canBeChanged__ = false;
		}
		if ("thetas".equals(_n)) {
			__thetas_canBeChanged__ = false;
		}
		if ("lngs".equals(_n)) {
			__lngs_canBeChanged__ = false;
		}
		if ("earthMoves".equals(_n)) {
			__earthMoves_canBeChanged__ = false;
		}
		if ("angE".equals(_n)) {
			__angE_canBeChanged__ = false;
		}
		if ("angH".equals(_n)) {
			__angH_canBeChanged__ = false;
		}
		if ("ys".equals(_n)) {
			__ys_canBeChanged__ = false;
		}
	}

	// private variables for internal use
	private boolean
		__rcs_canBeChanged__ = true,
		__wE_canBeChanged__ = true,
		__t_canBeChanged__ = true,
		__dt_canBeChanged__ = true,
		__theta_canBeChanged__ = true,
		__rE_canBeChanged__ = true,
		__xE_canBeChanged__ = true,
		__yE_canBeChanged__ = true,
		__xh_canBeChanged__ = true,
		__yh_canBeChanged__ = true,
		__xst_canBeChanged__ = true,
		__yst_canBeChanged__ = true,
		__rst_canBeChanged__ = true,
		__thst_canBeChanged__ = true,
		__latst_canBeChanged__ = true,
		__lngst_canBeChanged__ = true,
		__xs_canBeChanged__ = true,
		__thetas_canBeChanged__ = true,
		__lngs_canBeChanged__ = true,
		__earthMoves_canBeChanged__ = true,
		__angE_canBeChanged__ = true,
		__angH_canBeChanged__ = true,
		__ys_canBeChanged__ = true;

	// builds the user interface
	private void createControl() {

		// A frame that is never made visible, sized 100 by 100 and marked waitForReset like the
		// two visible frames.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main frame at screen position (4, 22) with size 572 by 516. Its exit property is true,
		// while drawingFrame2 sets none.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size","572,516").getObject();
		// Top view over the pole: the star circle of radius rcs with a margin of 10 on each side.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
		// The zenith: from the Earth's centre through the observer at (xE, yE) out to the star circle.
		Erad = (InteractiveArrow) addElement(new ControlArrow(),"Erad").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_Erad_sizex()%").setProperty("sizey","%_model._method_for_Erad_sizey()%").setProperty("enabled","true").setProperty("color","red").getObject();
		// The Earth disc is centred on the origin with both sizes taken from model methods, so its
		// radius can follow the model. The arrows and the horizon are drawn relative to the same
		// origin.
		Earth = (InteractiveParticle) addElement(new ControlParticle(),"Earth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_Earth_sizex()%").setProperty("sizey","%_model._method_for_Earth_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","blue").setProperty("color","blue").getObject();
		// The horizon is the tangent through the observer, from (xE-xh, yE-yh) to (xE+xh, yE+yh).
		horizon = (InteractiveArrow) addElement(new ControlArrow(),"horizon").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_horizon_x()%").setProperty("y","%_model._method_for_horizon_y()%").setProperty("sizex","%_model._method_for_horizon_sizex()%").setProperty("sizey","%_model._method_for_horizon_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","green").getObject();
		// The CS label sits on the x axis at an x given by a model method. The E label is fixed at
		// x = -12.
		CS = (InteractiveText) addElement(new ControlText(),"CS").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","%_model._method_for_CS_x()%").setProperty("y","0").setProperty("enabled","true").setProperty("text","CS").setProperty("color","white").getObject();
		E = (InteractiveText) addElement(new ControlText(),"E").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-12").setProperty("y","0").setProperty("enabled","true").setProperty("text","E").setProperty("color","white").getObject();
		// rst is below 0.05, so the shapes are scaled up to show on the 220-unit wide panel.
		stars = (Set) addElement(new ControlShapeSet2D(),"stars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("numberOfElements","100").setProperty("x","xst").setProperty("y","yst").setProperty("sizeX","rst").setProperty("sizeY","rst").setProperty("scalex","40").setProperty("scaley","40").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// The Sun on the star circle.
		specialStar = (InteractiveParticle) addElement(new ControlParticle(),"specialStar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xs").setProperty("y","ys").setProperty("sizex","6").setProperty("sizey","6").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
		// Bottom strip of the main frame. Its west side holds the two buttons in a 1 by 2 grid and
		// its centre holds the radio buttons.
		bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border").getObject();
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","GRID:1,2,0,0").getObject();
		// The button's state follows _isPaused, which propagateValues refreshes on every call.
		// actionOn and actionOff each call their own model method, and imageOn and imageOff are
		// the icons for the two states.
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// The click runs the model's reset method. Like every element here, it has
		// updateAfterModelAction() as a second action.
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").getObject();
		// The two radio buttons share this panel, so selecting one deselects the other. Deselecting
		// earthMovesRadio writes false into earthMoves; starsMoveRadio only shows !earthMoves.
		boxPanel = (JPanel) addElement(new ControlPanel(),"boxPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","FLOW:center,0,0").getObject();
		// Bound by name to earthMoves. A change in the view reaches the model through
		// read("earthMoves").
		earthMovesRadio = (JRadioButton) addElement(new ControlRadioButton(),"earthMovesRadio").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","boxPanel").setProperty("variable","earthMoves").setProperty("text","Rotating Earth").getObject();
		// Its value comes from a model method, not from a variable name, so this button follows
		// earthMoves without writing to it.
		starsMoveRadio = (JRadioButton) addElement(new ControlRadioButton(),"starsMoveRadio").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","boxPanel").setProperty("variable","%_model._method_for_starsMoveRadio_variable()%").setProperty("text","Rotating Stars").getObject();
		// Placed below the main frame: 22 + 516 = 538, so a top edge at y 540 leaves a two-pixel
		// gap. It is 1216 by 153 and, unlike the main frame, resizable.
		drawingFrame2 = (Component) addElement(new ControlFrame(),"drawingFrame2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,540").setProperty("size","1216,153").setProperty("resizable","true").getObject();
		// The sky strip: longitude across, latitude up.
		drawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel2_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel2_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel2_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel2_maximumY()%").setProperty("background","black").getObject();
		// Same 100 elements and rst sizes as stars, but placed at (lngst, latst) with scale 1 by
		// 1.7, which stretches each star's height by 1.7 relative to its width.
		skyViewStars = (Set) addElement(new ControlShapeSet2D(),"skyViewStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("numberOfElements","100").setProperty("x","lngst").setProperty("y","latst").setProperty("sizeX","rst").setProperty("sizeY","rst").setProperty("scalex","1").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// The Sun in the sky strip sits at x = lngs on the line y = 0. Its 0.1 by 0.18 size is
		// stretched vertically, much like the 1.7 scale of the stars.
		skyViewSpecial = (InteractiveParticle) addElement(new ControlParticle(),"skyViewSpecial").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","lngs").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.18").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
		// The label and the arrow share y = 0.6, and their x positions come from separate model
		// methods, so the two can be placed apart along the strip.
		West = (InteractiveText) addElement(new ControlText(),"West").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","%_model._method_for_West_x()%").setProperty("y","0.6").setProperty("enabled","true").setProperty("text","West").setProperty("color","white").getObject();
		// Longitudes grow with time, so the sky drifts towards +x, the west.
		WestARrow = (InteractiveArrow) addElement(new ControlArrow(),"WestARrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","%_model._method_for_WestARrow_x()%").setProperty("y","0.6").setProperty("sizex","0.4").setProperty("sizey","0").setProperty("enabled","true").setProperty("color","white").getObject();
	}

	/**
	 * Restores the elements' fixed properties and unblocks all variables
	 */
	public void reset() {
		// Only constant properties are set again here. Those bound to variables or to %...% model
		// methods are left to propagateValues. Any constant changed in createControl has to be
		// changed here as well, or a reset brings back the value written here.
		getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
		getElement("Erad").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("color","red");
		getElement("Earth").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","blue").setProperty("color","blue");
		getElement("horizon").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","green");
		getElement("CS").setProperty("y","0").setProperty("enabled","true").setProperty("text","CS").setProperty("color","white");
		getElement("E").setProperty("x","-12").setProperty("y","0").setProperty("enabled","true").setProperty("text","E").setProperty("color","white");
		// Sets the element count and the 40 scale on both axes again, the same values
		// createControl gave the stars set.
		getElement("stars").setProperty("numberOfElements","100").setProperty("scalex","40").setProperty("scaley","40").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("specialStar").setProperty("sizex","6").setProperty("sizey","6").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
		getElement("bottomPanel");
		getElement("buttonsPanel");
		// The two icons for the two states are set again, but the variable and action bindings are
		// not touched.
		getElement("startStopButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
		getElement("boxPanel");
		getElement("earthMovesRadio").setProperty("text","Rotating Earth");
		getElement("starsMoveRadio").setProperty("text","Rotating Stars");
		getElement("drawingFrame2").setProperty("title","Frame").setProperty("visible","true").setProperty("resizable","true");
		getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("background","black");
		// Sets the same 100 elements, 1 by 1.7 scale and white colours that createControl gave
		// skyViewStars.
		getElement("skyViewStars").setProperty("numberOfElements","100").setProperty("scalex","1").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("skyViewSpecial").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.18").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
		getElement("West").setProperty("y","0.6").setProperty("enabled","true").setProperty("text","West").setProperty("color","white");
		getElement("WestARrow").setProperty("y","0.6").setProperty("sizex","0.4").setProperty("sizey","0").setProperty("enabled","true").setProperty("color","white");
		// All 23 flags go back to true, so after a reset the next propagateValues pushes every
		// model field, including any that blockVariable had switched off.
		__rcs_canBeChanged__ = true;
		__wE_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__rE_canBeChanged__ = true;
		__xE_canBeChanged__ = true;
		__yE_canBeChanged__ = true;
		__xh_canBeChanged__ = true;
		__yh_canBeChanged__ = true;
		__xst_canBeChanged__ = true;
		__yst_canBeChanged__ = true;
		__rst_canBeChanged__ = true;
		__thst_canBeChanged__ = true;
		__latst_canBeChanged__ = true;
		__lngst_canBeChanged__ = true;
		__xs_canBeChanged__ = true;
		__thetas_canBeChanged__ = true;
		__lngs_canBeChanged__ = true;
		__earthMoves_canBeChanged__ = true;
		__angE_canBeChanged__ = true;
		__angH_canBeChanged__ = true;
		__ys_canBeChanged__ = true;
		// The superclass reset runs last, after the properties and flags above have been restored.
		super.reset();
	}
}
