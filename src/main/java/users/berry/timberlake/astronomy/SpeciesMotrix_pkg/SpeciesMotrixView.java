/*
 * Builds and drives the user interface of an orbit simulation: one window draws a planet, the Sun
 * at the origin, a segment from the Sun to the planet, a deferent marker and sixteen orange
 * segments from the origin, with play/pause and reset buttons and a number field for xE, and a
 * second window plots r and v against time. The constructor resets the model, builds every control
 * on the Swing event thread, then registers fourteen model variables by name. Values move both
 * ways through those names: read(String) copies a value edited in the view into the model field of
 * the same name, and propagateValues() pushes the model fields and the play/pause state back out.
 * blockVariable() stops one name from being pushed until read(String) or reset() clears the block.
 */
package users.berry.timberlake.astronomy.SpeciesMotrix_pkg;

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
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Keeps typed references to the Swing and drawing objects that createControl assigns, so other
 * code can use them directly. Every control is also registered under a string name, and the
 * property and action strings refer to one another only through those names.
 */
class SpeciesMotrixView extends EjsControl implements View {
  /**
   * Gives propagateValues the playing and paused state that it passes to the view on every call.
   */
  private SpeciesMotrixSimulation       _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads; it is also the
   * object that the "_model" action strings and the percent-wrapped property expressions call
   * into.
   */
  private SpeciesMotrix                 _model;

  // GUI Declarations
  public Component drawingFrame;
  /**
   * This field and the other GUI fields stay null until createControl runs, because each is set
   * from the object that createControl's addElement chain returns.
   */
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle Planet, deferent;
  public InteractiveArrow position_vector;
  public InteractiveParticle Sun;
  /**
   * Sixteen segments, line1 through line116, all share one setup: each starts at the origin and
   * takes its length from a pair of model methods.
   */
  public InteractiveArrow line1, line12, line13, line14, line15, line16, line17, line18, line19, line110;
  public InteractiveArrow line111, line112, line113, line114, line115, line116;
  public JPanel buttonsPanel;
  public JButton startStopButton,resetButton;
  public JLabel xE_label;
  public JTextField xE;
  public Component plottingFrame;
  public PlottingPanel2D rPlotPanel;
  public InteractiveTrace rPlot;
  public PlottingPanel2D vPlotPanel;
  public InteractiveTrace vPlot;

  /**
   * Construction runs in a fixed order: link the model to this view, reset the model, build the
   * controls, then register the variable listeners. The listeners therefore exist only once every
   * control they feed has been created.
   */
  public SpeciesMotrixView(SpeciesMotrixSimulation simulation, String viewName, Frame frame) {
     super(simulation,viewName,frame);
    _simulation = simulation;
    // The simulation's model must be a SpeciesMotrix, or this cast throws ClassCastException and
    // no view is built.
    _model      = (SpeciesMotrix) simulation.getModel();
    // Gives the model a back-reference to this view before any model code runs here.
    _model._view = this;

    // Registers the two objects under the names that the action strings use, such as
    // "_model._method_for_resetButton_action()"; the model must be registered before any such
    // string is evaluated.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // Initialize the model and the view
    _model._resetModel();
    initialize();

    // Build the visual interface
    setUpdateSimulation(false);
    try {
      // Uses the JNLP codebase as the base for loading resources when that system property is set.
      // If the property is missing or malformed, the URL constructor throws, the empty catch
      // swallows it, and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { }
    update();
    
    // Create the components on the event dispatch thread
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
         // invokeAndWait blocks the constructor until createControl has finished on the event
         // thread, so the code after it sees the GUI fields assigned. If createControl throws, the
         // stack trace is printed and construction carries on, leaving unassigned fields null.
         try {SwingUtilities.invokeAndWait(new Runnable() {public void run() { createControl(); }});}
         catch (InvocationTargetException exc) { exc.printStackTrace(); } 
         catch (InterruptedException exc) { exc.printStackTrace();}
    }

    // Runs after createControl, because only then are the named elements there to be listed.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Ejs Listener for Variable rD
    addListener("rD");

    // Ejs Listener for Variable wD
    addListener("wD");

    // Ejs Listener for Variable t
    addListener("t");

    // Ejs Listener for Variable dt
    addListener("dt");

    // Ejs Listener for Variable dist
    addListener("dist");

    // Ejs Listener for Variable xE
    addListener("xE");

    // Ejs Listener for Variable y
    addListener("y");

    // Ejs Listener for Variable x
    addListener("x");

    // Ejs Listener for Variable ang
    addListener("ang");

    // Ejs Listener for Variable nl
    addListener("nl");

    // Ejs Listener for Variable wl
    addListener("wl");

    // Ejs Listener for Variable v
    addListener("v");

    // Ejs Listener for Variable r
    addListener("r");

    // Ejs Listener for Variable time
    addListener("time");

  }

  // The following methods must be implemented in this class

  public void read() {
  }

  /**
   * Copies the named view value into the matching model field and re-enables propagation for that
   * name. Each name matches at most one branch. An unknown name or null matches none, so nothing
   * changes.
   */
  public void read( final String _n_) {
    if (("rD").equals(_n_))  {
      // For example, if the view holds 2.5 for "rD", then _model.rD becomes 2.5, and the flag is
      // set true so the next propagateValues sends rD again even if an earlier blockVariable("rD")
      // had stopped it.
      _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true;
    }
    if (("wD").equals(_n_))  {
      _model.wD = getDouble("wD");
      __wD_canBeChanged__ = true;
    }
    if (("t").equals(_n_))  {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if (("dt").equals(_n_))  {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if (("dist").equals(_n_))  {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if (("xE").equals(_n_))  {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if (("y").equals(_n_))  {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if (("x").equals(_n_))  {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if (("ang").equals(_n_))  {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if (("nl").equals(_n_))  {
      // nl is the only variable read as an int; all the others are read as doubles.
      _model.nl = getInt("nl");
      __nl_canBeChanged__ = true;
    }
    if (("wl").equals(_n_))  {
      _model.wl = getDouble("wl");
      __wl_canBeChanged__ = true;
    }
    if (("v").equals(_n_))  {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if (("r").equals(_n_))  {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if (("time").equals(_n_))  {
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model state to the view. The playing and paused state is always sent; each of the
   * fourteen variables is sent only while its flag is true.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    // startStopButton is bound to "_isPaused", so this value decides which of its two images and
    // actions is active.
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable keeps its view-side value, so a value the user is editing is not
    // overwritten by the model until read(String) or reset() clears the flag.
    if (__rD_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("rD",_model.rD);
    if (__wD_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("wD",_model.wD);
    if (__t_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("t",_model.t);
    if (__dt_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("dt",_model.dt);
    if (__dist_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("dist",_model.dist);
    if (__xE_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("xE",_model.xE);
    if (__y_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("y",_model.y);
    if (__x_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("x",_model.x);
    if (__ang_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("ang",_model.ang);
    if (__nl_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("nl",_model.nl);
    if (__wl_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("wl",_model.wl);
    if (__v_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("v",_model.v);
    if (__r_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("r",_model.r);
    if (__time_canBeChanged__) // Don't propagate the value if the variable cannot be changed
    setValue("time",_model.time);
  }

  // Flags to set which variables can be changed
  private boolean __rD_canBeChanged__ = true;

  // Ask the simulation to block a variable during an action
  public void blockVariable(final String _varName) {
    // Clears the flag for the matching name only. Repeated calls for the same name leave it false,
    // and an unknown or null name changes nothing. The block lasts until read(String) for that
    // name or reset().
    if (("rD").equals(_varName))  __rD_canBeChanged__ = false;
    if (("wD").equals(_varName))  __wD_canBeChanged__ = false;
    if (("t").equals(_varName))  __t_canBeChanged__ = false;
    if (("dt").equals(_varName))  __dt_canBeChanged__ = false;
    if (("dist").equals(_varName))  __dist_canBeChanged__ = false;
    if (("xE").equals(_varName))  __xE_canBeChanged__ = false;
    if (("y").equals(_varName))  __y_canBeChanged__ = false;
    if (("x").equals(_varName))  __x_canBeChanged__ = false;
    if (("ang").equals(_varName))  __ang_canBeChanged__ = false;
    if (("nl").equals(_varName))  __nl_canBeChanged__ = false;
    if (("wl").equals(_varName))  __wl_canBeChanged__ = false;
    if (("v").equals(_varName))  __v_canBeChanged__ = false;
    if (("r").equals(_varName))  __r_canBeChanged__ = false;
    if (("time").equals(_varName))  __time_canBeChanged__ = false;
  }

  /**
   * These flags follow the same rules as __rD_canBeChanged__: they are cleared by blockVariable,
   * and set again by read(String) and reset().
   */
  private boolean __wD_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __nl_canBeChanged__ = true;
  private boolean __wl_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __r_canBeChanged__ = true;
  private boolean __time_canBeChanged__ = true;

  /**
   * Creates every control in one chain per element. A child names its parent ("drawingFrame",
   * "drawingPanel", "buttonsPanel", "plottingFrame", "rPlotPanel", "vPlotPanel") by a name added
   * earlier in this method, so parents come before their children. Property values that name a
   * registered variable, such as "x" or "time", bind to that variable. Percent-wrapped strings
   * call the model method they contain.
   */
  private void createControl() {
    //create GUI objects
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // The only frame with "exit" set to true. Its border layout places drawingPanel in the center
    // and buttonsPanel to the south.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("waitForReset","true")
      .setProperty("title","Orbit Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","26,98")
      .setProperty("size","530,498")
      .getObject();
    // Autoscaling is off in both directions, so the visible range comes only from the four model
    // bound methods. "square" keeps the x and y scales equal, so shapes in the orbit view are not
    // stretched.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%")
      .setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%")
      .setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%")
      .setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%")
      .setProperty("square","true")
      .setProperty("background","black")
      .getObject();
    // Drawn at the model's current (x, y) with a fixed 0.05 size, so it moves whenever x or y is
    // propagated.
    Planet = (InteractiveParticle) addElement(new ControlParticle(),"Planet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex",".05")
      .setProperty("sizey",".05")
      .setProperty("enabled","true")
      .setProperty("color","blue")
      .getObject();
    // Sits at (xE, 0) on the x-axis, with its size taken from model methods. Its main color is
    // "none" and only its secondary color is blue.
    deferent = (InteractiveParticle) addElement(new ControlParticle(),"deferent")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","xE")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_deferent_sizex()%")
      .setProperty("sizey","%_model._method_for_deferent_sizey()%")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","blue")
      .setProperty("color","none")
      .getObject();
    // Starts at the origin with size (x, y), so the segment always runs from the Sun at (0, 0) to
    // the planet at (x, y).
    position_vector = (InteractiveArrow) addElement(new ControlArrow(),"position_vector")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","x")
      .setProperty("sizey","y")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","blue")
      .getObject();
    // Fixed at the origin with a 0.10 size, twice the planet's 0.05.
    Sun = (InteractiveParticle) addElement(new ControlParticle(),"Sun")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex",".10")
      .setProperty("sizey",".10")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange")
      .getObject();
    // The first of sixteen orange segments anchored at (0, 0). Only the model methods that give
    // each one's sizex and sizey differ between them.
    line1 = (InteractiveArrow) addElement(new ControlArrow(),"line1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line1_sizex()%")
      .setProperty("sizey","%_model._method_for_line1_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line12 = (InteractiveArrow) addElement(new ControlArrow(),"line12")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line12_sizex()%")
      .setProperty("sizey","%_model._method_for_line12_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line13 = (InteractiveArrow) addElement(new ControlArrow(),"line13")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line13_sizex()%")
      .setProperty("sizey","%_model._method_for_line13_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line14 = (InteractiveArrow) addElement(new ControlArrow(),"line14")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line14_sizex()%")
      .setProperty("sizey","%_model._method_for_line14_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line15 = (InteractiveArrow) addElement(new ControlArrow(),"line15")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line15_sizex()%")
      .setProperty("sizey","%_model._method_for_line15_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line16 = (InteractiveArrow) addElement(new ControlArrow(),"line16")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line16_sizex()%")
      .setProperty("sizey","%_model._method_for_line16_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line17 = (InteractiveArrow) addElement(new ControlArrow(),"line17")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line17_sizex()%")
      .setProperty("sizey","%_model._method_for_line17_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line18 = (InteractiveArrow) addElement(new ControlArrow(),"line18")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line18_sizex()%")
      .setProperty("sizey","%_model._method_for_line18_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line19 = (InteractiveArrow) addElement(new ControlArrow(),"line19")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line19_sizex()%")
      .setProperty("sizey","%_model._method_for_line19_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line110 = (InteractiveArrow) addElement(new ControlArrow(),"line110")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line110_sizex()%")
      .setProperty("sizey","%_model._method_for_line110_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line111 = (InteractiveArrow) addElement(new ControlArrow(),"line111")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line111_sizex()%")
      .setProperty("sizey","%_model._method_for_line111_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line112 = (InteractiveArrow) addElement(new ControlArrow(),"line112")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line112_sizex()%")
      .setProperty("sizey","%_model._method_for_line112_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line113 = (InteractiveArrow) addElement(new ControlArrow(),"line113")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line113_sizex()%")
      .setProperty("sizey","%_model._method_for_line113_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line114 = (InteractiveArrow) addElement(new ControlArrow(),"line114")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line114_sizex()%")
      .setProperty("sizey","%_model._method_for_line114_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line115 = (InteractiveArrow) addElement(new ControlArrow(),"line115")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line115_sizex()%")
      .setProperty("sizey","%_model._method_for_line115_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    line116 = (InteractiveArrow) addElement(new ControlArrow(),"line116")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex","%_model._method_for_line116_sizex()%")
      .setProperty("sizey","%_model._method_for_line116_sizey()%")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange")
      .getObject();
    // Sits on the south side of drawingFrame and holds the two buttons, the label and the xE
    // field.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","GRID:2,0,0,0")
      .getObject();
    // A two-state button bound to "_isPaused". While paused it shows the play image and its action
    // is actionOn; otherwise it shows the pause image and its action is actionOff. Both actions
    // call model methods.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
      .getObject();
    // Its action runs the model's reset-button method; the second action on every element then
    // runs updateAfterModelAction().
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    xE_label = (JLabel) addElement(new ControlLabel(),"xE_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","Eccentricity (AU): ")
      .setProperty("alignment","RIGHT")
      .getObject();
    // A number field bound to the variable "xE", the same name registered with addListener("xE").
    // An edit here therefore reaches _model.xE through read("xE"), and the deferent marker, bound
    // to xE, moves with it. ".30" is the text the field starts with.
    xE = (JTextField) addElement(new ControlParsedNumberField(),"xE")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","xE")
      .setProperty("value",".30")
      .getObject();
    // A separate window that, unlike drawingFrame, does not have "exit" set.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title","Plots Frame")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","580,134")
      .setProperty("size","627,310")
      .getObject();
    // Both axes autoscale, so the plot range grows to fit the distances and times the trace
    // receives.
    rPlotPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"rPlotPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Distance v. Time")
      .setProperty("titleX","Time (yrs)")
      .setProperty("titleY","Distance from Sun (AU)")
      .getObject();
    // Adds a point of (time, r) as those variables are propagated. "norepeat" and "connected" are
    // set, and reset() sets them again.
    rPlot = (InteractiveTrace) addElement(new ControlTrace(),"rPlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","rPlotPanel")
      .setProperty("x","time")
      .setProperty("y","r")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
    // Placed east of rPlotPanel in the same border-layout frame.
    vPlotPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"vPlotPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Speed v. Time")
      .setProperty("titleX","Time (yrs)")
      .setProperty("titleY","Speed (AU/yr)")
      .getObject();
    // Plots (time, v) with the same settings as rPlot.
    vPlot = (InteractiveTrace) addElement(new ControlTrace(),"vPlot")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","vPlotPanel")
      .setProperty("x","time")
      .setProperty("y","v")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .getObject();
  }

  /**
   * Restores only the constant properties that createControl set. Properties bound to variables or
   * to model methods are left alone, because they come from the model on the next update. It then
   * re-enables every propagation flag and calls super.reset() last.
   */
  public void reset() {
    // set the initial properties of the elements
    (getElement("drawingFrame"))
      .setProperty("title","Orbit Frame")
      .setProperty("visible","true");
    (getElement("drawingPanel"))
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("square","true")
      .setProperty("background","black");
    (getElement("Planet"))
      .setProperty("sizex",".05")
      .setProperty("sizey",".05")
      .setProperty("enabled","true")
      .setProperty("color","blue");
    (getElement("deferent"))
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","blue")
      .setProperty("color","none");
    (getElement("position_vector"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","blue");
    (getElement("Sun"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("sizex",".10")
      .setProperty("sizey",".10")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","orange")
      .setProperty("color","orange");
    (getElement("line1"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line12"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line13"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line14"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line15"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line16"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line17"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line18"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line19"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line110"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line111"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line112"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line113"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line114"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line115"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    (getElement("line116"))
      .setProperty("x","0")
      .setProperty("y","0")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","orange");
    getElement("buttonsPanel");
    (getElement("startStopButton"))
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    (getElement("resetButton"))
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    (getElement("xE_label"))
      .setProperty("text","Eccentricity (AU): ")
      .setProperty("alignment","RIGHT");
    (getElement("xE"))
      .setProperty("value",".30");
    (getElement("plottingFrame"))
      .setProperty("title","Plots Frame")
      .setProperty("visible","true");
    (getElement("rPlotPanel"))
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Distance v. Time")
      .setProperty("titleX","Time (yrs)")
      .setProperty("titleY","Distance from Sun (AU)");
    (getElement("rPlot"))
      .setProperty("norepeat","true")
      .setProperty("connected","true");
    (getElement("vPlotPanel"))
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title","Speed v. Time")
      .setProperty("titleX","Time (yrs)")
      .setProperty("titleY","Speed (AU/yr)");
    (getElement("vPlot"))
      .setProperty("norepeat","true")
      .setProperty("connected","true");
    // Clears any block left by blockVariable, so after a reset all fourteen variables are again
    // sent by propagateValues.
    __rD_canBeChanged__ = true;
    __wD_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __nl_canBeChanged__ = true;
    __wl_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    // Runs after the flags are restored, so anything the superclass reset triggers already sees
    // every variable as changeable.
    super.reset();
  }

}
