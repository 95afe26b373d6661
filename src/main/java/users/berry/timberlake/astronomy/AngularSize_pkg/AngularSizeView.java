/*
 * Connects the AngularSize model's five variables (dE, x, xsun, dsun, theta) to a Swing frame that
 * holds a 2D drawing panel and a grid of labels, sliders and number fields. The constructor links
 * the model and the view, resets the model and builds the GUI on the event dispatch thread. It
 * then registers a listener for each variable. After that, propagateValues pushes model values out
 * to the view, and read(String) copies edited values back into the model. blockVariable, read and
 * reset share the five flag fields, which decide whether propagateValues may overwrite a variable
 * in the view. reset restores the fixed element properties and then defers to EjsControl.
 */
package users.berry.timberlake.astronomy.AngularSize_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Extends EjsControl, so each element added in createControl is registered under its string name.
 * Implements View, whose read, propagateValues and reset methods are overridden below.
 */
@SuppressWarnings("serial")
class AngularSizeView extends EjsControl implements View {

  /**
   * Both references are set once in the constructor. The model is cast from getModel(), so a
   * simulation whose model is not an AngularSize fails there with a ClassCastException.
   */
  private AngularSizeSimulation _simulation = null;
  private AngularSize _model = null;
  // ----------------------------
  // Variables
  // ----------------------------
  // Automatic variables
  public Component drawingFrame;
  /**
   * Each of these is assigned once in createControl by casting the element's getObject() result,
   * so they stay null until createControl has run.
   */
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle Earth;
  public InteractiveArrow SunRay1;
  public InteractiveArrow SunRay2;
  public InteractiveParticle Sun;
  public JPanel buttonsPanel;
  public JLabel xLabel;
  public JSliderDouble xSlider;
  public JTextField xValue;
  public JLabel rElabel;
  public JSliderDouble rEslider;
  public JTextField rEvalue;
  public JLabel theta;
  public JTextField thetaval;

  /**
   * A true flag lets propagateValues write that variable into the view. blockVariable clears it,
   * while read(String) and reset set it back.
   */
  private boolean __dE_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __xsun_canBeChanged__ = true;
  private boolean __dsun_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;

  // ---------------------------
  // Constructor
  // ---------------------------
  public AngularSizeView(AngularSizeSimulation simulation, String _interfaceName, Frame _frame) {
    // EjsControl is given the simulation, the interface name and the frame before any element is
    // added.
    super(simulation,_interfaceName,_frame);
    // Referencing
    _simulation = simulation;
    // The view needs this model reference before addTarget and _resetModel below can use it.
    _model = (AngularSize) _simulation.getModel();
    _model._view = this; // Interface needs a link to the model

    // Registers the simulation and model under the names that the "%_model._method_for_...%"
    // property strings in createControl refer to.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Runs before initialize and before the first update, so the values pushed into the view are
    // the freshly reset ones.
    _model._resetModel();  // Resets all the variables that need initialization (usually parameters)

    initialize();

    // Stays off while the controls are created and filled, and is switched back on near the end of
    // the constructor.
    setUpdateSimulation(false); // Do NOT update the simulation automatically

    /*********************************************************************************
                 URL environment variable FOR JAVAWS
    *********************************************************************************/

    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { } 

    // This first update runs before any control element exists.
    update(); // Updates the interface so it has the current values from the simulation

    // And now create everything and set the values from the simulation
	if(SwingUtilities.isEventDispatchThread()) createControl(); else { // Create the GUI on the event dispatch thread
		// invokeAndWait blocks until createControl has finished, so the menu entries and the
		// second update below always find every element. Either exception is only printed, and
		// construction goes on with whatever elements were created.
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); } }
			);
		} catch (InvocationTargetException e) { e.printStackTrace();
			} catch (InterruptedException e) { e.printStackTrace(); }
	}

    addElementsMenuEntries();

    // A second update is needed so the widgets created above receive the current model values.
    update(); // Obtain values for the variables

    setUpdateSimulation(true); // Update the simulation again.

    // Get our own listeners (for variables)
    addListener("dE");
    // Listeners are added only after simulation updates are back on, and each change arrives in
    // read(String) by its name.
    addListener("x");
    addListener("xsun");
    addListener("dsun");
    addListener("theta");
  }

  @Override 
  public void read() { }

  @Override 
  public void read(String _variableName) {
    // Names are compared with equals, so matching is exact and case-sensitive, and an unknown name
    // changes nothing. For example, read("x") sets _model.x from getDouble("x") and lets
    // propagateValues write x into the view again.
    if("dE".equals(_variableName)) {
            _model.dE = getDouble("dE");
            __dE_canBeChanged__ = true;
        }
    if("x".equals(_variableName)) {
            _model.x = getDouble("x");
            __x_canBeChanged__ = true;
        }
    if("xsun".equals(_variableName)) {
            _model.xsun = getDouble("xsun");
            __xsun_canBeChanged__ = true;
        }
    if("dsun".equals(_variableName)) {
            _model.dsun = getDouble("dsun");
            __dsun_canBeChanged__ = true;
        }
    if("theta".equals(_variableName)) {
            _model.theta = getDouble("theta");
            __theta_canBeChanged__ = true;
        }
    }

  @Override 
  public void propagateValues() {
    // Play and pause state is sent on every call. Each variable is sent only while its flag is
    // true.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__dE_canBeChanged__) setValue("dE",_model.dE);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__xsun_canBeChanged__) setValue("xsun",_model.xsun);
    if(__dsun_canBeChanged__) setValue("dsun",_model.dsun);
    if(__theta_canBeChanged__) setValue("theta",_model.theta);
    }

  /**
   * After blockVariable("x"), propagateValues leaves x in the view alone until read("x") or reset
   * sets the flag back to true. Other names are ignored.
   */
  public void blockVariable(String _variableName) {
      if("dE".equals(_variableName)) __dE_canBeChanged__ = false;
    if("x".equals(_variableName)) __x_canBeChanged__ = false;
    if("xsun".equals(_variableName)) __xsun_canBeChanged__ = false;
    if("dsun".equals(_variableName)) __dsun_canBeChanged__ = false;
    if("theta".equals(_variableName)) __theta_canBeChanged__ = false;
    }

  // ---------------------------
  // Creating the GUI
  // ---------------------------
  private void createControl() {

    // Hidden frame for internal use
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100")
        ;

    // Automatic elements
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title","Frame")
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","81,197")
        .setProperty("size","1198,391")
        .getObject();
    // Autoscaling both axes with square set keeps the Earth and Sun circles round while the panel
    // fits them in view.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center")
        .setProperty("parent","drawingFrame")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("square","true")
        .setProperty("background","black")
        .getObject();
    // Width and height are both bound to dE, so the particle is drawn as a circle that resizes
    // with dE. Its x position is computed by a model method, and y is fixed at 0.
    Earth = (InteractiveParticle) addElement(new ControlParticle(),"Earth")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel")
        .setProperty("x","%_model._method_for_Earth_x()%")
        .setProperty("y","0")
        .setProperty("sizex","dE")
        .setProperty("sizey","dE")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","blue")
        .setProperty("color","blue")
        .getObject();
    // Both rays start at the Sun's centre (xsun, 0). Their extents come from model methods, and
    // the SEGMENT style draws them as plain lines.
    SunRay1 = (InteractiveArrow) addElement(new ControlArrow(),"SunRay1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel")
        .setProperty("x","xsun")
        .setProperty("y","0")
        .setProperty("sizex","%_model._method_for_SunRay1_sizex()%")
        .setProperty("sizey","%_model._method_for_SunRay1_sizey()%")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","yellow")
        .getObject();
    SunRay2 = (InteractiveArrow) addElement(new ControlArrow(),"SunRay2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel")
        .setProperty("x","xsun")
        .setProperty("y","0")
        .setProperty("sizex","%_model._method_for_SunRay2_sizex()%")
        .setProperty("sizey","%_model._method_for_SunRay2_sizey()%")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","yellow")
        .getObject();
    // Sizing both axes by dsun makes the Sun a circle whose size follows dsun.
    Sun = (InteractiveParticle) addElement(new ControlParticle(),"Sun")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel")
        .setProperty("x","xsun")
        .setProperty("y","0")
        .setProperty("sizex","dsun")
        .setProperty("sizey","dsun")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","orange")
        .setProperty("color","orange")
        .getObject();
    // With three rows and zero columns, a GridLayout fills row by row. The eight widgets below
    // therefore form rows of x label, slider and field; dE label, slider and field; and theta
    // label and field.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south")
        .setProperty("parent","drawingFrame")
        .setProperty("layout","GRID:3,0,0,0")
        .getObject();
    xLabel = (JLabel) addElement(new ControlLabel(),"xLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("text","Distance from Sun (in Solar Diameters)")
        .setProperty("alignment","CENTER")
        .getObject();
    // The slider and the xValue field are both bound to x, so editing either one changes the same
    // variable. The value 20 is only a starting position, and the slider limits come from model
    // methods.
    xSlider = (JSliderDouble) addElement(new ControlSlider(),"xSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("variable","x")
        .setProperty("value","20")
        .setProperty("minimum","%_model._method_for_xSlider_minimum()%")
        .setProperty("maximum","%_model._method_for_xSlider_maximum()%")
        .getObject();
    xValue = (JTextField) addElement(new ControlParsedNumberField(),"xValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("variable","x")
        .setProperty("value","20")
        .getObject();
    rElabel = (JLabel) addElement(new ControlLabel(),"rElabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("text","Diameter of Earth (in Solar Diameters)")
        .setProperty("alignment","CENTER")
        .getObject();
    // Because the maximum is bound to dsun, dE cannot be dragged above the Sun's size. The minimum
    // of 0.0 still allows a zero-sized Earth.
    rEslider = (JSliderDouble) addElement(new ControlSlider(),"rEslider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("variable","dE")
        .setProperty("value","1")
        .setProperty("minimum","0.0")
        .setProperty("maximum","dsun")
        .getObject();
    // This field shares dE with rEslider, so a typed value moves the slider as well.
    rEvalue = (JTextField) addElement(new ControlParsedNumberField(),"rEvalue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("variable","dE")
        .setProperty("value","1")
        .getObject();
    theta = (JLabel) addElement(new ControlLabel(),"theta")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("text","Angular Size (in Degrees) =")
        .setProperty("alignment","RIGHT")
        .getObject();
    // No starting value is set here, so the field shows whatever theta the model holds.
    thetaval = (JTextField) addElement(new ControlParsedNumberField(),"thetaval")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel")
        .setProperty("variable","theta")
        .getObject();

    }

  /**
   * Only constant properties are written again here. Properties bound to variables or model
   * methods, such as sizes, x positions and slider limits, are left to the refresh done by
   * super.reset.
   */
  @Override 
  public void reset() {
    // Set the elements
    getElement("drawingFrame")
        .setProperty("title","Frame")
        .setProperty("visible","true");
    getElement("drawingPanel")
        .setProperty("autoscaleX","true")
        .setProperty("autoscaleY","true")
        .setProperty("square","true")
        .setProperty("background","black");
    getElement("Earth")
        .setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","blue")
        .setProperty("color","blue");
    getElement("SunRay1")
        .setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","yellow");
    getElement("SunRay2")
        .setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","yellow");
    getElement("Sun")
        .setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("secondaryColor","orange")
        .setProperty("color","orange");
    getElement("buttonsPanel");
    getElement("xLabel")
        .setProperty("text","Distance from Sun (in Solar Diameters)")
        .setProperty("alignment","CENTER");
    // Only the starting value is restored, because the minimum and maximum are expressions that
    // are re-evaluated from the model.
    getElement("xSlider")
        .setProperty("value","20");
    getElement("xValue")
        .setProperty("value","20");
    getElement("rElabel")
        .setProperty("text","Diameter of Earth (in Solar Diameters)")
        .setProperty("alignment","CENTER");
    // The maximum is not reset here because it stays bound to dsun.
    getElement("rEslider")
        .setProperty("value","1")
        .setProperty("minimum","0.0");
    getElement("rEvalue")
        .setProperty("value","1");
    getElement("theta")
        .setProperty("text","Angular Size (in Degrees) =")
        .setProperty("alignment","RIGHT");
    getElement("thetaval");

    // Every flag is reopened before super.reset, so the refresh it performs can write all five
    // variables, including any that were blocked.
    __dE_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __xsun_canBeChanged__ = true;
    __dsun_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    super.reset(); // Reset the variables to their initial values and refreshes the interface
  }

}
