/*
 * Builds and drives the Swing interface of an eccentric-orbit simulation. It has one frame with a
 * square black panel showing the eccentric point, its deferent, the sun, the Earth and a position
 * vector, plus Play/Pause, Reset and an eccentricity field. A second, wide frame shows a set of
 * star shapes and a particle that moves horizontally with theta. The constructor links view and
 * model, builds the elements on the event dispatch thread and then registers a listener for each
 * model variable. propagateValues pushes model fields into the view's named values, read(String)
 * copies a value changed in the view back into the model, and a per-variable flag, cleared by
 * blockVariable and set again by read or reset, decides whether propagateValues may overwrite that
 * value.
 */
package users.berry.timberlake.astronomy.Eccentric_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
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
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

// class EccentricView 

class EccentricView extends EjsControl implements View {

	/**
	 * Simulation passed to the constructor; propagateValues asks it for the playing and paused
	 * state on every call.
	 */
	private EccentricSimulation _simulation=null;
	/**
	 * Model taken from the simulation; read and propagateValues access its public fields directly
	 * by the same names used for the view's values.
	 */
	private Eccentric _model=null;

	// public variables for the elements

	public Component drawingFrame;
	/**
	 * These fields are filled by createControl and stay null until it has run, so they must not be
	 * used earlier in the constructor.
	 */
	public DrawingPanel2D drawingPanel;
	/**
	 * Particle centred at (xE, 0) whose size comes from model methods, so it moves when the
	 * eccentricity xE changes.
	 */
	public InteractiveParticle deferent;
	public InteractiveArrow deferent_line;
	public InteractiveArrow position_vector;
	public InteractiveParticle sun;
	public InteractiveParticle Earth;
	/**
	 * This field has the same name as the model type, but in the constructor's cast Java resolves
	 * Eccentric as the type. The element is a text "E" drawn at (xE, 0).
	 */
	public InteractiveText Eccentric;
	public JPanel buttonsPanel;
	public JButton startStopButton;
	public JButton resetButton;
	public JLabel xE_label;
	public JTextField xE_value;
	public Component drawingFrame2;
	public DrawingPanel2D drawingPanel2;
	/**
	 * Shape set of 100 elements whose positions and sizes are bound to the model arrays xst, yst
	 * and rst.
	 */
	public Set stars;
	/**
	 * Particle whose x is bound to theta and whose y is fixed at 0, so it slides along the star
	 * strip as theta changes.
	 */
	public InteractiveParticle particle2;

	// public constructor
	public EccentricView(EccentricSimulation simulation, String name, Frame frame) {
		super(simulation, name, frame);
		_simulation = simulation;
		_model  = (Eccentric)  simulation.getModel();
		// The model gets its back-reference to this view before the reset is requested and before
		// any element exists.
		_model._view = this;
		// Registers the objects under the names that property strings such as
		// "_model._method_for_...()" refer to, so those names must match the strings in
		// createControl.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		_model._resetModel(); // request reset
		initialize();
		// Keeps the simulation from being updated while the first update and element creation run.
		// The call that switches updating back on comes only after the elements exist.
		setUpdateSimulation(false);
		// If jnlp.codebase is not set, building the URL throws. That exception, like any other
		// here, is swallowed and the codebase is simply left unset.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
		update();
		// Swing components are created on the event dispatch thread. invokeAndWait blocks until
		// createControl finishes, so the steps below can rely on the elements. If it fails, the
		// stack trace is printed and construction goes on.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try { SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); } }); }
			catch(InvocationTargetException exc) { exc.printStackTrace(); }
			catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		// Needs the elements created above. The second update then pushes model values into them.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// Each name here must match a branch in read(String), blockVariable and propagateValues. A
		// new model variable shared with the view has to be added in all four places.
		addListener("rD");
		addListener("wD");
		addListener("t");
		addListener("dt");
		addListener("theta");
		addListener("dist");
		addListener("xE");
		addListener("y");
		addListener("x");
		addListener("xst");
		addListener("yst");
		addListener("rst");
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
		// Each branch copies the view's current value into the model field and sets the variable's
		// flag back to true, undoing any earlier blockVariable. A name that matches no branch
		// changes nothing.
		if ("rD".equals(_n)) {
			_model.rD = getDouble("rD");
			__rD_canBeChanged__ = true;
		}
		if ("wD".equals(_n)) {
			_model.wD = getDouble("wD");
			__wD_canBeChanged__ = true;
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
		if ("dist".equals(_n)) {
			_model.dist = getDouble("dist");
			__dist_canBeChanged__ = true;
		}
		if ("xE".equals(_n)) {
			_model.xE = getDouble("xE");
			__xE_canBeChanged__ = true;
		}
		if ("y".equals(_n)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("x".equals(_n)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		// Arrays are copied element by element into the existing model array rather than replacing
		// it. The count is the shorter of the two lengths. For example, a 120-element view array
		// fills only 100 model slots, and a 60-element one leaves model slots 60 to 99 unchanged.
		if ("xst".equals(_n)) {
			{
				// The value object is cast straight to double[], so the view must hold a double
				// array under this name.
				double[]  o = (double[] ) getValue("xst").getObject();
				int i, len = o.length;
				if (len>_model.xst.length) len = _model.xst.length;
				for (i=0; i<len; i++) _model.xst[i] = o[i];
			}

			__xst_canBeChanged__ = true;
		}
		if ("yst".equals(_n)) {
			{
				double[]  o = (double[] ) getValue("yst").getObject();
				int i, len = o.length;
				if (len>_model.yst.length) len = _model.yst.length;
				for (i=0; i<len; i++) _model.yst[i] = o[i];
			}

			__yst_canBeChanged__ = true;
		}
		if ("rst".equals(_n)) {
			{
				double[]  o = (double[] ) getValue("rst").getObject();
				int i, len = o.length;
				if (len>_model.rst.length) len = _model.rst.length;
				for (i=0; i<len; i++) _model.rst[i] = o[i];
			}

			__rst_canBeChanged__ = true;
		}
	}

	/**
	 * Sends the variable values from the Model to the View
	 */
	public void propagateValues() {
		// The play and pause state are sent on every call, with no flag. The start/stop button is
		// bound to _isPaused, so its label follows the simulation.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// A variable blocked by blockVariable is skipped here. The view then keeps its own value
		// instead of being overwritten by the model until read or reset unblocks it.
		if (__rD_canBeChanged__) {
			setValue("rD",_model.rD);
		}
		if (__wD_canBeChanged__) {
			setValue("wD",_model.wD);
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
		if (__dist_canBeChanged__) {
			setValue("dist",_model.dist);
		}
		if (__xE_canBeChanged__) {
			setValue("xE",_model.xE);
		}
		if (__y_canBeChanged__) {
			setValue("y",_model.y);
		}
		if (__x_canBeChanged__) {
			setValue("x",_model.x);
		}
		// The model's own array objects are passed, not copies made here.
		if (__xst_canBeChanged__) {
			setValue("xst",_model.xst);
		}
		if (__yst_canBeChanged__) {
			setValue("yst",_model.yst);
		}
		if (__rst_canBeChanged__) {
			setValue("rst",_model.rst);
		}
	}

	// public blockVariable method
	/**
	 * Stops propagateValues from overwriting the given variable until it is read again
	 * @param _n String name of the variable to block
	 */
	public void blockVariable(String _n) {
		// Names that match no branch are ignored.
		if ("rD".equals(_n)) {
			__rD_canBeChanged__ = false;
		}
		if ("wD".equals(_n)) {
			__wD_canBeChanged__ = false;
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
		if ("dist".equals(_n)) {
			__dist_canBeChanged__ = false;
		}
		if ("xE".equals(_n)) {
			__xE_canBeChanged__ = false;
		}
		if ("y".equals(_n)) {
			__y_canBeChanged__ = false;
		}
		if ("x".equals(_n)) {
			__x_canBeChanged__ = false;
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
	}

	// private variables for internal use
	private boolean
		__rD_canBeChanged__ = true,
		__wD_canBeChanged__ = true,
		__t_canBeChanged__ = true,
		__dt_canBeChanged__ = true,
		__theta_canBeChanged__ = true,
		__dist_canBeChanged__ = true,
		__xE_canBeChanged__ = true,
		__y_canBeChanged__ = true,
		__x_canBeChanged__ = true,
		__xst_canBeChanged__ = true,
		__yst_canBeChanged__ = true,
		__rst_canBeChanged__ = true;

	// builds the user interface
	private void createControl() {

		// Hidden 100x100 frame under a fixed name. It is created first and is never made visible
		// by this code.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main frame at (4, 22) with size 613x552. Closing it exits ("exit" is true), and it uses
		// a border layout for the panel and the buttons.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size","613,552").getObject();
		// Autoscale is off, so the axis bounds come only from the model methods named in the %...%
		// strings, which are evaluated against the "_model" target. "square" keeps equal units on
		// both axes.
		drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
		// Property values that are variable names, such as "xE", bind to model variables, while
		// literals such as "0" are constants. The colour "none" with an orange secondary colour
		// sets how the deferent is filled and outlined.
		deferent = (InteractiveParticle) addElement(new ControlParticle(),"deferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xE").setProperty("y","0").setProperty("sizex","%_model._method_for_deferent_sizex()%").setProperty("sizey","%_model._method_for_deferent_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","none").getObject();
		// Segment starting at (xE, 0) with extent (model-computed sizex, y), so its end follows
		// the model's y.
		deferent_line = (InteractiveArrow) addElement(new ControlArrow(),"deferent_line").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xE").setProperty("y","0").setProperty("sizex","%_model._method_for_deferent_line_sizex()%").setProperty("sizey","y").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
		// Segment from the origin with extent (x, y), so it always ends where the sun is drawn.
		// For example, x=1 and y=0 draws from (0,0) to (1,0).
		position_vector = (InteractiveArrow) addElement(new ControlArrow(),"position_vector").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","x").setProperty("sizey","y").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","blue").getObject();
		// The sun particle sits at (x, y) with a fixed size of 0.1.
		sun = (InteractiveParticle) addElement(new ControlParticle(),"sun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
		// The Earth is fixed at the origin, which is the start of the position vector.
		Earth = (InteractiveParticle) addElement(new ControlParticle(),"Earth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").getObject();
		Eccentric = (InteractiveText) addElement(new ControlText(),"Eccentric").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xE").setProperty("y","0").setProperty("enabled","true").setProperty("text","E").setProperty("color","white").getObject();
		// A 2x2 grid holds the four controls added below in order: the two buttons on the first
		// row, then the label and the number field.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","GRID:2,2,0,0").getObject();
		// Two-state button bound to _isPaused. It pairs the text "Play" with actionOn and "Pause"
		// with actionOff, and which pair is shown follows _isPaused as propagateValues updates it.
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Reset").setProperty("action","_model._method_for_resetButton_action()").getObject();
		xE_label = (JLabel) addElement(new ControlLabel(),"xE_label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Eccentricity =").setProperty("alignment","RIGHT").getObject();
		// Bound to xE with a starting text of 0.3. Editing it changes xE, which moves the
		// deferent, its segment and the "E" label, all of which are bound to xE.
		xE_value = (JTextField) addElement(new ControlParsedNumberField(),"xE_value").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","xE").setProperty("value","0.3").getObject();
		// Placed below the main frame: the main frame ends at y = 22 + 552 = 574, and this one
		// starts at 588 with a height of 162.
		drawingFrame2 = (Component) addElement(new ControlFrame(),"drawingFrame2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","20,588").setProperty("size","1248,162").setProperty("resizable","true").getObject();
		drawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel2_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel2_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel2_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel2_maximumY()%").setProperty("background","black").getObject();
		// Each of the 100 shapes takes its x, y and size from the same index of xst, yst and rst,
		// and rst is used for both width and height. The scale factors 1 and 1.7 stretch the
		// shapes vertically.
		stars = (Set) addElement(new ControlShapeSet2D(),"stars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("numberOfElements","100").setProperty("x","xst").setProperty("y","yst").setProperty("sizeX","rst").setProperty("sizeY","rst").setProperty("scalex","1").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// Size comes from model methods, while x follows theta and y stays at 0.
		particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","theta").setProperty("y","0").setProperty("sizex","%_model._method_for_particle2_sizex()%").setProperty("sizey","%_model._method_for_particle2_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
	}

	/**
	 * Restores the elements' fixed properties and unblocks all variables
	 */
	public void reset() {
		// Only constant properties are restored here. Bound properties such as "x" set to "xE" are
		// left alone because they follow their variables.
		getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
		getElement("deferent").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","none");
		getElement("deferent_line").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
		getElement("position_vector").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","blue");
		getElement("sun").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
		getElement("Earth").setProperty("x","0").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true");
		getElement("Eccentric").setProperty("y","0").setProperty("enabled","true").setProperty("text","E").setProperty("color","white");
		getElement("buttonsPanel");
		getElement("startStopButton").setProperty("textOn","Play").setProperty("textOff","Pause");
		getElement("resetButton").setProperty("text","Reset");
		getElement("xE_label").setProperty("text","Eccentricity =").setProperty("alignment","RIGHT");
		// Restores the number field's text to the same 0.3 it was created with.
		getElement("xE_value").setProperty("value","0.3");
		getElement("drawingFrame2").setProperty("title","Frame").setProperty("visible","true").setProperty("resizable","true");
		getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("background","black");
		getElement("stars").setProperty("numberOfElements","100").setProperty("scalex","1").setProperty("scaley","1.7").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("particle2").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
		// Unblocks every variable so that the next propagateValues sends all model values again.
		__rD_canBeChanged__ = true;
		__wD_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__dist_canBeChanged__ = true;
		__xE_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__xst_canBeChanged__ = true;
		__yst_canBeChanged__ = true;
		__rst_canBeChanged__ = true;
		// The superclass reset runs last, after this view's own properties and flags have been
		// restored.
		super.reset();
	}
}
