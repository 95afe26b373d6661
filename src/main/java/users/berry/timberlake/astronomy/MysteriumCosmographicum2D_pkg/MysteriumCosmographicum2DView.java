/*
 * Binds a two-circle, three-polygon drawing and its radius sliders, number fields and shape combo
 * box to the fields of the MysteriumCosmographicum2D model, which it reaches through the
 * simulation. The constructor links model and view, resets the model, builds every control on the
 * Swing event thread, and then registers the names r1, r2, pentagon, square, triangle, shape,
 * showPentagon, showSquare and showTriangle. When a control changes, read(String) copies that one
 * value into the model and clears its block flag. propagateValues pushes model values out to the
 * controls, skipping any name that blockVariable has blocked. reset restores the fixed control
 * properties and unblocks every name.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum2D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;

class MysteriumCosmographicum2DView extends EjsControl
		implements View {
	/**
	 * Set once in the constructor and used by propagateValues for the playing and paused states.
	 */
	private MysteriumCosmographicum2DSimulation _simulation = null;
	/**
	 * Taken from the simulation in the constructor; read and propagateValues copy values between
	 * it and the controls.
	 */
	private MysteriumCosmographicum2D _model = null;
	/**
	 * This field and the other public widget fields below stay null until createControl runs, and
	 * each is the object behind the named element.
	 */
	public Component polygonFrame;
	public DrawingPanel2D polygonPanel;
	public InteractiveParticle blueCircle;
	public InteractiveParticle redCircle;
	public ElementPolygon triangle;
	public ElementPolygon square;
	public ElementPolygon pentagon;
	public JPanel sliderPanel;
	public JPanel bluePanel;
	public JSliderDouble blueSlider;
	public JLabel blueSliderLabel;
	public JTextField blueValue;
	public JPanel redPanel;
	public JSliderDouble redSlider;
	public JLabel redSliderLabel;
	public JTextField redValue;
	public JPanel shapePanel;
	public JLabel shapeLabel;
	public JComboBox shapeComboBox;
	// While a flag is false, the model value is not pushed back to the view
	private boolean __r1_canBeChanged__ = true, __r2_canBeChanged__ = true,
			__pentagon_canBeChanged__ = true, __square_canBeChanged__ = true,
			__triangle_canBeChanged__ = true, __shape_canBeChanged__ = true,
			__showPentagon_canBeChanged__ = true,
			__showSquare_canBeChanged__ = true,
			__showTriangle_canBeChanged__ = true;

	/**
	 * The steps run in a fixed order: targets are registered before createControl, because
	 * property strings such as "%_model._method_for_blueCircle_sizex()%" and the combo box action
	 * name "_model".
	 */
	public MysteriumCosmographicum2DView(
			MysteriumCosmographicum2DSimulation _simulation, String _string,
			Frame _frame) {
		super(_simulation, _string, _frame);
		this._simulation = _simulation;
		// The cast throws ClassCastException if the simulation's model is of another type.
		_model = (MysteriumCosmographicum2D) _simulation.getModel();
		// Gives the model a back-reference to this view before anything else uses it.
		_model._view = this;
		addTarget("_simulation", this._simulation);
		addTarget("_model", _model);
		// Puts the model in its start state before the first update pushes its values to the
		// controls.
		_model._resetModel();
		initialize();
		// Simulation updates stay off while the controls are built, and are turned back on only
		// after the second update.
		setUpdateSimulation(false);
		try {
			// If jnlp.codebase is not set, getProperty returns null and the URL constructor
			// throws; the empty catch then leaves the codebase unset and construction goes on.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception error) {
		}
		update();
		// Swing components are built on the event dispatch thread; from any other thread
		// invokeAndWait blocks until createControl has finished.
		if (SwingUtilities.isEventDispatchThread())
			createControl();
		else
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException e) {
				// A failure is only printed, so the constructor goes on even if some controls were
				// not created.
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		// These nine names are the same ones handled in read, propagateValues and blockVariable,
		// so the three methods must be changed together.
		addListener("r1");
		addListener("r2");
		addListener("pentagon");
		addListener("square");
		addListener("triangle");
		addListener("shape");
		addListener("showPentagon");
		addListener("showSquare");
		addListener("showTriangle");
	}

	/**
	 * Intentionally empty; every control change arrives through read(String) instead.
	 */
	public void read() {
	}

	/**
	 * Each name is compared as a literal, so a null or unknown name matches no branch and changes
	 * nothing. Every branch sets its flag back to true, which lets propagateValues push that
	 * variable again after blockVariable had held it.
	 */
	public void read(String _string) {
		if ("r1".equals(_string)) {
			_model.r1 = getDouble("r1");
			__r1_canBeChanged__ = true;
		}
		if ("r2".equals(_string)) {
			_model.r2 = getDouble("r2");
			__r2_canBeChanged__ = true;
		}
		if ("pentagon".equals(_string)) {
			// The control value must be a double[][] or a ClassCastException is thrown.
			double[][] value = (double[][]) getValue("pentagon")
					.getObject();
			// Copy only the part that fits into the model array
			int _b_boundary = value.length;
			if (_b_boundary > _model.pentagon.length)
				_b_boundary = _model.pentagon.length;
			for (int i = 0; i < _b_boundary; i++) {
				int _a_boundary = value[i].length;
				if (_a_boundary > _model.pentagon[i].length)
					_a_boundary = _model.pentagon[i].length;
				for (int j = 0; j < _a_boundary; j++)
					_model.pentagon[i][j] = value[i][j];
			}
			__pentagon_canBeChanged__ = true;
		}
		// Same clipped, in-place copy as for pentagon, into the model's square array.
		if ("square".equals(_string)) {
			double[][] value = (double[][]) getValue("square")
					.getObject();
			int _b_boundary = value.length;
			if (_b_boundary > _model.square.length)
				_b_boundary = _model.square.length;
			for (int i = 0; i < _b_boundary; i++) {
				int _a_boundary = value[i].length;
				if (_a_boundary > _model.square[i].length)
					_a_boundary = _model.square[i].length;
				for (int j = 0; j < _a_boundary; j++)
					_model.square[i][j] = value[i][j];
			}
			__square_canBeChanged__ = true;
		}
		// Same clipped, in-place copy as for pentagon, into the model's triangle array.
		if ("triangle".equals(_string)) {
			double[][] value = (double[][]) getValue("triangle")
					.getObject();
			int _b_boundary = value.length;
			if (_b_boundary > _model.triangle.length)
				_b_boundary = _model.triangle.length;
			for (int i = 0; i < _b_boundary; i++) {
				int _a_boundary = value[i].length;
				if (_a_boundary > _model.triangle[i].length)
					_a_boundary = _model.triangle[i].length;
				for (int j = 0; j < _a_boundary; j++)
					_model.triangle[i][j] = value[i][j];
			}
			__triangle_canBeChanged__ = true;
		}
		// Takes the combo box string as it is; no check is made against the four offered options.
		if ("shape".equals(_string)) {
			_model.shape = getString("shape");
			__shape_canBeChanged__ = true;
		}
		if ("showPentagon".equals(_string)) {
			_model.showPentagon = getBoolean("showPentagon");
			__showPentagon_canBeChanged__ = true;
		}
		if ("showSquare".equals(_string)) {
			_model.showSquare = getBoolean("showSquare");
			__showSquare_canBeChanged__ = true;
		}
		if ("showTriangle".equals(_string)) {
			_model.showTriangle = getBoolean("showTriangle");
			__showTriangle_canBeChanged__ = true;
		}
	}

	/**
	 * The playing and paused states are always sent, and each model variable is sent only while
	 * its flag is true. A blocked name therefore keeps the value the user is entering instead of
	 * being overwritten by the model.
	 */
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__r1_canBeChanged__)
			setValue("r1", _model.r1);
		if (__r2_canBeChanged__)
			setValue("r2", _model.r2);
		if (__pentagon_canBeChanged__)
			setValue("pentagon", _model.pentagon);
		if (__square_canBeChanged__)
			setValue("square", _model.square);
		if (__triangle_canBeChanged__)
			setValue("triangle", _model.triangle);
		if (__shape_canBeChanged__)
			setValue("shape", _model.shape);
		if (__showPentagon_canBeChanged__)
			setValue("showPentagon", _model.showPentagon);
		if (__showSquare_canBeChanged__)
			setValue("showSquare", _model.showSquare);
		if (__showTriangle_canBeChanged__)
			setValue("showTriangle", _model.showTriangle);
	}

	/**
	 * Clears one flag so that propagateValues skips that name until read(String) for the same
	 * name, or reset, sets it true again. Unknown names are ignored.
	 */
	public void blockVariable(String _string) {
		if ("r1".equals(_string))
			__r1_canBeChanged__ = false;
		if ("r2".equals(_string))
			__r2_canBeChanged__ = false;
		if ("pentagon".equals(_string))
			__pentagon_canBeChanged__ = false;
		if ("square".equals(_string))
			__square_canBeChanged__ = false;
		if ("triangle".equals(_string))
			__triangle_canBeChanged__ = false;
		if ("shape".equals(_string))
			__shape_canBeChanged__ = false;
		if ("showPentagon".equals(_string))
			__showPentagon_canBeChanged__ = false;
		if ("showSquare".equals(_string))
			__showSquare_canBeChanged__ = false;
		if ("showTriangle".equals(_string))
			__showTriangle_canBeChanged__ = false;
	}

	/**
	 * Each element names its parent, and every parent is added before the children that name it.
	 * Every visible element also carries the same second action, updateAfterModelAction().
	 */
	private void createControl() {
		// A hidden 100x100 frame that no other element in this class names as its parent.
		addElement(new ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// Main window at 32,82 with size 430x389 and a border layout; the drawing panel fills its
		// center, the shape chooser sits north and the sliders sit south.
		polygonFrame = (Component) addElement(new ControlFrame(), "polygonFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("waitForReset", "true")
				.setProperty("title", "Frame")
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "32,82")
				.setProperty("size", "430,389").getObject();
		// Autoscaling is off, so both axes stay at -1.5 to 1.5, and "square" keeps the two scales
		// equal. A radius at the sliders' maximum of 1.5, centered at the origin, just reaches the
		// panel edge.
		polygonPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),
				"polygonPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "polygonFrame")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "-1.5")
				.setProperty("maximumX", "1.5")
				.setProperty("minimumY", "-1.5")
				.setProperty("maximumY", "1.5")
				.setProperty("square", "true").getObject();
		// Centered at the origin, with width and height taken from model methods that the %...%
		// strings evaluate. Only the secondary color is given, blue, and "color" is set to "none".
		blueCircle = (InteractiveParticle) addElement(new ControlParticle(),
				"blueCircle")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "polygonPanel")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("sizex", "%_model._method_for_blueCircle_sizex()%")
				.setProperty("sizey", "%_model._method_for_blueCircle_sizey()%")
				.setProperty("enabled", "true")
				.setProperty("secondaryColor", "blue")
				.setProperty("color", "none").getObject();
		// Same as the blue circle but with red as the secondary color and its own model size
		// methods.
		redCircle = (InteractiveParticle) addElement(new ControlParticle(),
				"redCircle")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "polygonPanel")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("sizex", "%_model._method_for_redCircle_sizex()%")
				.setProperty("sizey", "%_model._method_for_redCircle_sizey()%")
				.setProperty("enabled", "true")
				.setProperty("secondaryColor", "red")
				.setProperty("color", "none").getObject();
		// "data" and "visible" name the triangle and showTriangle variables that read and
		// propagateValues exchange, so the model both shapes the polygon and shows or hides it.
		triangle = (ElementPolygon) addElement(new ControlPolygon2D(),
				"triangle")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "polygonPanel")
				.setProperty("data", "triangle")
				.setProperty("sizeX", "1.225")
				.setProperty("sizeY", "1.225")
				.setProperty("visible", "showTriangle")
				.setProperty("closed", "true")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "none")
				.setProperty("lineWidth", "2").getObject();
		// Same setup as the triangle, scaled by 0.841 and bound to the square and showSquare
		// variables.
		square = (ElementPolygon) addElement(new ControlPolygon2D(), "square")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "polygonPanel")
				.setProperty("data", "square")
				.setProperty("sizeX", "0.841")
				.setProperty("sizeY", "0.841")
				.setProperty("visible", "showSquare")
				.setProperty("closed", "true")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "none")
				.setProperty("lineWidth", "2").getObject();
		// Same setup as the triangle, scaled by 0.6535 and bound to the pentagon and showPentagon
		// variables.
		pentagon = (ElementPolygon) addElement(new ControlPolygon2D(),
				"pentagon")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "polygonPanel")
				.setProperty("data", "pentagon")
				.setProperty("sizeX", "0.6535")
				.setProperty("sizeY", "0.6535")
				.setProperty("visible", "showPentagon")
				.setProperty("closed", "true")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "none")
				.setProperty("lineWidth", "2").getObject();
		// Holds the blue row at its north and the red row at its south.
		sliderPanel = (JPanel) addElement(new ControlPanel(), "sliderPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "polygonFrame")
				.setProperty("layout", "BORDER:0,0").getObject();
		bluePanel = (JPanel) addElement(new ControlPanel(), "bluePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "sliderPanel")
				.setProperty("layout", "border").getObject();
		// The slider and the blueValue field both name r1, so moving one updates the model and,
		// through propagateValues, the other.
		blueSlider = (JSliderDouble) addElement(new ControlSlider(),
				"blueSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "bluePanel")
				.setProperty("variable", "r1")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.5").getObject();
		blueSliderLabel = (JLabel) addElement(new ControlLabel(),
				"blueSliderLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "bluePanel")
				.setProperty("text", " Radius of Blue Circle: ")
				.setProperty("alignment", "RIGHT")
				.setProperty("foreground", "blue").getObject();
		// Starts the field at 0.2; its value property is set again in reset.
		blueValue = (JTextField) addElement(new ControlParsedNumberField(),
				"blueValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "bluePanel")
				.setProperty("variable", "r1").setProperty("value", "0.2")
				.getObject();
		redPanel = (JPanel) addElement(new ControlPanel(), "redPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "sliderPanel")
				.setProperty("layout", "border").getObject();
		// Bound to r2 over the same 0 to 1.5 range as the blue slider.
		redSlider = (JSliderDouble) addElement(new ControlSlider(), "redSlider")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "redPanel")
				.setProperty("variable", "r2")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.5").getObject();
		redSliderLabel = (JLabel) addElement(new ControlLabel(),
				"redSliderLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "redPanel")
				.setProperty("text", " Radius of Red Circle: ")
				.setProperty("alignment", "RIGHT")
				.setProperty("foreground", "red").getObject();
		// Bound to r2 and shown beside the red slider, starting at 0.3.
		redValue = (JTextField) addElement(new ControlParsedNumberField(),
				"redValue")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "redPanel").setProperty("variable", "r2")
				.setProperty("value", "0.3").getObject();
		shapePanel = (JPanel) addElement(new ControlPanel(), "shapePanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "polygonFrame")
				.setProperty("layout", "border").getObject();
		shapeLabel = (JLabel) addElement(new ControlLabel(), "shapeLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "shapePanel")
				.setProperty("text", " Select a Regular Polygon: ").getObject();
		// Options are separated by semicolons, giving four entries. The selection is bound to
		// shape, and each selection also runs the model's _method_for_shapeComboBox_action.
		shapeComboBox = (JComboBox) addElement(new ControlComboBox(),
				"shapeComboBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "shapePanel")
				.setProperty("options", "Triangle;Square;Pentagon;All")
				.setProperty("variable", "%shape%")
				.setProperty("action", "_model._method_for_shapeComboBox_action()")
				.getObject();
	}

	/**
	 * Reapplies only the fixed property values. Bindings set in createControl, such as parent,
	 * variable, data, visible and the circle size expressions, are not set again here and stay as
	 * they were. Every flag is unblocked before super.reset() runs.
	 */
	public void reset() {
		getElement("polygonFrame")
				.setProperty("title", "Frame")
				.setProperty("visible", "true");
		getElement("polygonPanel")
				.setProperty("autoscaleX", "false")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "-1.5")
				.setProperty("maximumX", "1.5")
				.setProperty("minimumY", "-1.5")
				.setProperty("maximumY", "1.5")
				.setProperty("square", "true");
		getElement("blueCircle")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("enabled", "true")
				.setProperty("secondaryColor", "blue")
				.setProperty("color", "none");
		getElement("redCircle")
				.setProperty("x", "0")
				.setProperty("y", "0")
				.setProperty("enabled", "true")
				.setProperty("secondaryColor", "red")
				.setProperty("color", "none");
		getElement("triangle")
				.setProperty("sizeX", "1.225")
				.setProperty("sizeY", "1.225")
				.setProperty("closed", "true")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "none")
				.setProperty("lineWidth", "2");
		getElement("square")
				.setProperty("sizeX", "0.841")
				.setProperty("sizeY", "0.841")
				.setProperty("closed", "true")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "none")
				.setProperty("lineWidth", "2");
		getElement("pentagon")
				.setProperty("sizeX", "0.6535")
				.setProperty("sizeY", "0.6535")
				.setProperty("closed", "true")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "none")
				.setProperty("lineWidth", "2");
		// These lookups set no properties, so the panels they return keep their current layout.
		getElement("sliderPanel");
		getElement("bluePanel");
		getElement("blueSlider")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.5");
		getElement("blueSliderLabel")
				.setProperty("text", " Radius of Blue Circle: ")
				.setProperty("alignment", "RIGHT")
				.setProperty("foreground", "blue");
		// Puts the blue field back to its initial 0.2, as set in createControl.
		getElement("blueValue").setProperty("value", "0.2");
		getElement("redPanel");
		getElement("redSlider")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "1.5");
		getElement("redSliderLabel").setProperty("text", " Radius of Red Circle: ")
				.setProperty("alignment", "RIGHT")
				.setProperty("foreground", "red");
		// Puts the red field back to its initial 0.3.
		getElement("redValue").setProperty("value", "0.3");
		getElement("shapePanel");
		getElement("shapeLabel").setProperty("text",
				" Select a Regular Polygon: ");
		getElement("shapeComboBox").setProperty("options",
				"Triangle;Square;Pentagon;All");
		// Clears every block so that the next propagateValues sends all nine model variables
		// again.
		__r1_canBeChanged__ = true;
		__r2_canBeChanged__ = true;
		__pentagon_canBeChanged__ = true;
		__square_canBeChanged__ = true;
		__triangle_canBeChanged__ = true;
		__shape_canBeChanged__ = true;
		__showPentagon_canBeChanged__ = true;
		__showSquare_canBeChanged__ = true;
		__showTriangle_canBeChanged__ = true;
		super.reset();
	}
}
