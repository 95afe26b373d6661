/*
 * Connects the inclined-plane model's variables to a Swing interface made of one drawing window
 * with a grid of controls and two plot windows, and keeps the two sides in step. The constructor
 * resets the model, builds every element on the Swing event thread and then registers a listener
 * for each of 22 model variables. Values go from model to interface in propagateValues and from
 * interface to model in read(String), with one boolean flag per variable deciding whether the
 * model's value may be written into the controls. blockVariable clears a flag, while read(String)
 * and reset set it again.
 */
package users.berry.timberlake.astronomy.InclinedPlane_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A subclass of EjsControl that also implements View; its public fields hold the objects that
 * createControl builds, so they are null until that method has run.
 */
class InclinedPlaneView extends EjsControl implements View {

  // Variable declarations
  private InclinedPlaneSimulation _simulation = null;
  /**
   * Holds the simulation's model cast to InclinedPlane; the constructor also stores this view in
   * _model._view, so model and view each hold a reference to the other.
   */
  private InclinedPlane _model = null;
  /**
   * Each component field below is assigned once in createControl from the getObject result of the
   * matching element, cast to the type this code works with.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public ElementShape ball;
  public ElementPolygon solid_plane;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton Init;
  public JCheckBox airBox;
  public JLabel anglelabel;
  public JTextField angle;
  public JSliderDouble angle_slider;
  public JLabel Initialspeed;
  public JTextField initspeed;
  public JSliderDouble speed_slider;
  public JLabel distance;
  public JTextField d;
  public JLabel blank12;
  public JLabel TimeLabel;
  public JTextField time;
  public JLabel blank13;
  public JButton DistPlot;
  public JButton SpeedPlot;
  public JButton Clear_Plots;
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace plot;
  public Component plottingFrame2;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace plot2;
  /**
   * One flag per listened variable, with the same 22 names passed to addListener; true lets
   * propagateValues write the model's value into the control. Example: after blockVariable("ang")
   * propagateValues skips "ang" until read("ang") copies the control's angle into _model.ang and
   * sets the flag back to true.
   */
  private boolean __t_canBeChanged__ = true, __L_canBeChanged__ = true, __phi_canBeChanged__ = true, __y0_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __ax_canBeChanged__ = true, __ay_canBeChanged__ = true, __g_canBeChanged__ = true, __r_canBeChanged__ = true, __b_canBeChanged__ = true, __c_canBeChanged__ = true, __ang_canBeChanged__ = true, __vx_canBeChanged__ = true, __vy_canBeChanged__ = true, __dist_canBeChanged__ = true, __speed_canBeChanged__ = true, __dplot_canBeChanged__ = true, __vplot_canBeChanged__ = true, __v0_canBeChanged__ = true, __sp_canBeChanged__ = true, __air_canBeChanged__ = true;

  // Method declarations

  public InclinedPlaneView (final InclinedPlaneSimulation _simulation, final String _name, final Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast requires getModel to return an InclinedPlane; any other model type throws
    // ClassCastException here, before any control exists.
    _model = (InclinedPlane) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and model under the names "_simulation" and "_model", the prefix
    // used by the action and expression strings in createControl, so this must happen before those
    // elements are added.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Initialization methods called once
    _model._resetModel();
    initialize();
    // Creation of the control
    setUpdateSimulation(false);// Avoid the update of the simulation while we create it!
    // When the jnlp.codebase property is absent, System.getProperty returns null, the URL
    // constructor throws and the exception is ignored, leaving the codebase as it was.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception _exc) { }
    update();
    // Swing components belong on the event dispatch thread; if the constructor already runs there
    // it calls createControl directly, since invokeAndWait throws an Error when called from that
    // thread.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      // invokeAndWait blocks until createControl returns, so every component field is set before
      // addElementsMenuEntries and the second update run; if it fails, the stack trace is printed
      // and construction continues.
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          createControl();
        }
      });
    }
    catch (InvocationTargetException _exc) {_exc.printStackTrace(); }
    catch (InterruptedException _exc) { _exc.printStackTrace(); }
    addElementsMenuEntries();
    // Final adjustments
    update();
    setUpdateSimulation(true);// We are going to start listening
    // The 22 names here must match the flags, the branches in read(String), propagateValues and
    // blockVariable, and the flag resets in reset; a new variable needs an entry in each of those
    // places.
    addListener("t");
    addListener("L");
    addListener("phi");
    addListener("y0");
    addListener("x");
    addListener("y");
    addListener("ax");
    addListener("ay");
    addListener("g");
    addListener("r");
    addListener("b");
    addListener("c");
    addListener("ang");
    addListener("vx");
    addListener("vy");
    addListener("dist");
    addListener("speed");
    addListener("dplot");
    addListener("vplot");
    addListener("v0");
    addListener("sp");
    addListener("air");
  }

  /**
   * Does nothing; all copying from interface to model happens one variable at a time in
   * read(String).
   */
  public void read() { }

  /**
   * Copies the named variable from the control into the model field of the same name and sets its
   * flag to true so propagateValues writes it again. Each test is a separate if, but the names
   * differ, so at most one branch runs and an unknown name changes nothing. dplot, vplot and air
   * are read with getBoolean, sp as a two-dimensional array and the rest with getDouble.
   */
  public void read(final String _var) {
    if ("t".equals(_var)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("L".equals(_var)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if ("phi".equals(_var)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("y0".equals(_var)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if ("x".equals(_var)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_var)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("ax".equals(_var)) {
      _model.ax = getDouble("ax");
      __ax_canBeChanged__ = true;
    }
    if ("ay".equals(_var)) {
      _model.ay = getDouble("ay");
      __ay_canBeChanged__ = true;
    }
    if ("g".equals(_var)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("r".equals(_var)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("b".equals(_var)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("c".equals(_var)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("ang".equals(_var)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("vx".equals(_var)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_var)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if ("dist".equals(_var)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if ("speed".equals(_var)) {
      _model.speed = getDouble("speed");
      __speed_canBeChanged__ = true;
    }
    if ("dplot".equals(_var)) {
      _model.dplot = getBoolean("dplot");
      __dplot_canBeChanged__ = true;
    }
    if ("vplot".equals(_var)) {
      _model.vplot = getBoolean("vplot");
      __vplot_canBeChanged__ = true;
    }
    if ("v0".equals(_var)) {
      _model.v0 = getDouble("v0");
      __v0_canBeChanged__ = true;
    }
    if ("sp".equals(_var)) {
      // The incoming array is copied element by element into the model's existing array, so
      // _model.sp keeps its own shape. Example: a 5 by 2 incoming array into a 4 by 2 model array
      // copies 4 rows; a 3-row incoming array leaves model row 3 with its old values.
      double [][] object = (double[][]) getValue("sp").getObject();
      int length = object.length;
      // Clips the row count to the smaller of the two arrays so no index goes past either one.
      if (length>_model.sp.length) length = _model.sp.length;
      for (int i=0; i<length; i++) {
        int length_i = object[i].length;
        // Clips each row separately, so rows of different lengths are handled one at a time.
        if (length_i>_model.sp[i].length) length_i = _model.sp[i].length;
        for (int j=0; j<length_i; j++) _model.sp[i][j] = object[i][j];
      }
      __sp_canBeChanged__ = true;
    }
    if ("air".equals(_var)) {
      _model.air = getBoolean("air");
      __air_canBeChanged__ = true;
    }
  }

  /**
   * Writes model values into the control. _isPlaying and _isPaused are written on every call, and
   * playPauseButton is bound to _isPaused; the other 22 variables are written only while their
   * flags are true.
   */
  public void propagateValues () {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__L_canBeChanged__) setValue("L",_model.L);
    if (__phi_canBeChanged__) setValue("phi",_model.phi);
    if (__y0_canBeChanged__) setValue("y0",_model.y0);
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__ax_canBeChanged__) setValue("ax",_model.ax);
    if (__ay_canBeChanged__) setValue("ay",_model.ay);
    if (__g_canBeChanged__) setValue("g",_model.g);
    if (__r_canBeChanged__) setValue("r",_model.r);
    if (__b_canBeChanged__) setValue("b",_model.b);
    if (__c_canBeChanged__) setValue("c",_model.c);
    if (__ang_canBeChanged__) setValue("ang",_model.ang);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__dist_canBeChanged__) setValue("dist",_model.dist);
    if (__speed_canBeChanged__) setValue("speed",_model.speed);
    if (__dplot_canBeChanged__) setValue("dplot",_model.dplot);
    if (__vplot_canBeChanged__) setValue("vplot",_model.vplot);
    if (__v0_canBeChanged__) setValue("v0",_model.v0);
    if (__sp_canBeChanged__) setValue("sp",_model.sp);
    if (__air_canBeChanged__) setValue("air",_model.air);
  }

  /**
   * Clears the flag for the named variable so propagateValues stops writing it; an unknown name is
   * ignored and nothing else changes.
   */
  public void blockVariable (String _var) {
    if ("t".equals(_var)) __t_canBeChanged__ = false;
    if ("L".equals(_var)) __L_canBeChanged__ = false;
    if ("phi".equals(_var)) __phi_canBeChanged__ = false;
    if ("y0".equals(_var)) __y0_canBeChanged__ = false;
    if ("x".equals(_var)) __x_canBeChanged__ = false;
    if ("y".equals(_var)) __y_canBeChanged__ = false;
    if ("ax".equals(_var)) __ax_canBeChanged__ = false;
    if ("ay".equals(_var)) __ay_canBeChanged__ = false;
    if ("g".equals(_var)) __g_canBeChanged__ = false;
    if ("r".equals(_var)) __r_canBeChanged__ = false;
    if ("b".equals(_var)) __b_canBeChanged__ = false;
    if ("c".equals(_var)) __c_canBeChanged__ = false;
    if ("ang".equals(_var)) __ang_canBeChanged__ = false;
    if ("vx".equals(_var)) __vx_canBeChanged__ = false;
    if ("vy".equals(_var)) __vy_canBeChanged__ = false;
    if ("dist".equals(_var)) __dist_canBeChanged__ = false;
    if ("speed".equals(_var)) __speed_canBeChanged__ = false;
    if ("dplot".equals(_var)) __dplot_canBeChanged__ = false;
    if ("vplot".equals(_var)) __vplot_canBeChanged__ = false;
    if ("v0".equals(_var)) __v0_canBeChanged__ = false;
    if ("sp".equals(_var)) __sp_canBeChanged__ = false;
    if ("air".equals(_var)) __air_canBeChanged__ = false;
  }

  /**
   * Adds every element as a chain of setProperty calls ending in getObject, whose result is cast
   * and kept in a field. Each element names its container through "parent", and in this method
   * each container is added before any element that names it.
   */
  private void createControl() {
    // A frame that stays hidden (visible false) at 100 by 100 pixels, added first and kept in no
    // field.
    addElement(new ControlFrame(),"_TOP_SECRET_")
              .setProperty("waitForReset","true")
              .setProperty("visible","false")
              .setProperty("background","green")
              .setProperty("size","100,100");
    // The main window, placed at 7,26 with size 677 by 614; the drawing panel fills its center and
    // the button grid sits along its south edge.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("exit","true")
              .setProperty("waitForReset","true")
              .setProperty("title","Frame")
              .setProperty("layout","border")
              .setProperty("visible","true")
              .setProperty("location","7,26")
              .setProperty("size","677,614")
              .getObject();
    // Both axes have autoscaling off, and the four bounds are strings naming model methods between
    // percent signs, so the visible region comes from the model rather than from the drawn
    // content.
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
              .getObject();
    // The ball's position is bound to the model variables x and y, and its size to two model
    // methods, so it moves and resizes as the model changes.
    ball = (ElementShape) addElement(new ControlShape2D(),"ball")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("x","x")
              .setProperty("y","y")
              .setProperty("sizeX","%_model._method_for_ball_sizeX()%")
              .setProperty("sizeY","%_model._method_for_ball_sizeY()%")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red")
              .getObject();
    // The plane polygon takes its points from sp, the same array that read(String) copies element
    // by element.
    solid_plane = (ElementPolygon) addElement(new ControlPolygon2D(),"solid_plane")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","drawingPanel")
              .setProperty("data","sp")
              .setProperty("fillColor","255,170,120,255")
              .getObject();
    // GRID:6,3 gives 6 rows of 3 cells, 18 in all, matching exactly the 18 elements added below
    // with this parent, placed in order of addition. Row 2 holds the angle label, field and
    // slider; rows 4 and 5 use blank12 and blank13 to fill their third cell. Adding or removing a
    // child shifts every later cell.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","south")
              .setProperty("parent","drawingFrame")
              .setProperty("layout","GRID:6,3,0,0")
              .setProperty("borderType","LOWERED_ETCHED")
              .getObject();
    // Bound to _isPaused, which propagateValues writes on every call; actionOn and actionOff each
    // call a model method, and the two images come from the Open Source Physics control resources.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","_isPaused")
              .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
              .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
              .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
              .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
              .getObject();
    // Pressing Initialize calls a model method; no variable is bound to this button.
    Init = (JButton) addElement(new ControlButton(),"Init")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Initialize")
              .setProperty("action","_model._method_for_Init_action()")
              .getObject();
    // Bound to the boolean air, which read(String) fetches with getBoolean.
    airBox = (JCheckBox) addElement(new ControlCheckBox(),"airBox")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","air")
              .setProperty("text","Air Resistance")
              .getObject();
    anglelabel = (JLabel) addElement(new ControlLabel(),"anglelabel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Angle of Incline (degrees) =")
              .getObject();
    // This field and angle_slider are both bound to ang, so changing either one changes the same
    // model variable; the starting value 10 lies inside the slider's range of -15 to 15.
    angle = (JTextField) addElement(new ControlParsedNumberField(),"angle")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","ang")
              .setProperty("value","10")
              .getObject();
    // The slider covers -15 to 15 and starts at 10, matching the text field above it.
    angle_slider = (JSliderDouble) addElement(new ControlSlider(),"angle_slider")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","ang")
              .setProperty("value","10")
              .setProperty("minimum","-15")
              .setProperty("maximum","15")
              .getObject();
    Initialspeed = (JLabel) addElement(new ControlLabel(),"Initialspeed")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Initial speed (m/s) =")
              .getObject();
    // Shares v0 with speed_slider; its starting value 0 equals the slider's minimum.
    initspeed = (JTextField) addElement(new ControlParsedNumberField(),"initspeed")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","v0")
              .setProperty("value","0")
              .getObject();
    // Covers 0 to 5 for v0; unlike angle_slider it sets no starting value of its own.
    speed_slider = (JSliderDouble) addElement(new ControlSlider(),"speed_slider")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","v0")
              .setProperty("minimum","0.0")
              .setProperty("maximum","5")
              .getObject();
    distance = (JLabel) addElement(new ControlLabel(),"distance")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Distance (meters) =")
              .getObject();
    // Bound to dist with no starting value, so it shows whatever the model holds.
    d = (JTextField) addElement(new ControlParsedNumberField(),"d")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","dist")
              .getObject();
    // An empty label that fills the third cell of the distance row in the grid.
    blank12 = (JLabel) addElement(new ControlLabel(),"blank12")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .getObject();
    TimeLabel = (JLabel) addElement(new ControlLabel(),"TimeLabel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Time (seconds) =")
              .getObject();
    // Bound to the model time t with no starting value.
    time = (JTextField) addElement(new ControlParsedNumberField(),"time")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","t")
              .getObject();
    // An empty label that fills the third cell of the time row.
    blank13 = (JLabel) addElement(new ControlLabel(),"blank13")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .getObject();
    // Toggles dplot, which also controls whether plottingFrame is visible; textOn shows "Hide" and
    // textOff "Show".
    DistPlot = (JButton) addElement(new ControlTwoStateButton(),"DistPlot")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","dplot")
              .setProperty("textOn","Hide Distance Plot")
              .setProperty("textOff","Show Distance Plot")
              .getObject();
    // Toggles vplot, which also controls whether plottingFrame2 is visible.
    SpeedPlot = (JButton) addElement(new ControlTwoStateButton(),"SpeedPlot")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("variable","vplot")
              .setProperty("textOn","Hide Speed Plot")
              .setProperty("textOff","Show Speed Plot")
              .getObject();
    // Calls a model method; no variable is bound to this button.
    Clear_Plots = (JButton) addElement(new ControlButton(),"Clear_Plots")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","buttonsPanel")
              .setProperty("text","Clear Plots")
              .setProperty("action","_model._method_for_Clear_Plots_action()")
              .getObject();
    // Visibility is bound to dplot instead of a fixed value. Its x of 730 places it right of the
    // main window, which spans 7 plus 677, ending at 684.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("waitForReset","true")
              .setProperty("title","Frame")
              .setProperty("layout","border")
              .setProperty("visible","dplot")
              .setProperty("location","730,25")
              .setProperty("size","450,300")
              .getObject();
    // Both axes autoscale, unlike drawingPanel, so the plot range follows the data.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","center")
              .setProperty("parent","plottingFrame")
              .setProperty("autoscaleX","true")
              .setProperty("autoscaleY","true")
              .setProperty("title","Distance vs. Time")
              .setProperty("titleX","Time (s)")
              .setProperty("titleY","Distance (m)")
              .getObject();
    // Traces dist against t; with norepeat set to true and connected set to true, the points are
    // joined by lines.
    plot = (InteractiveTrace) addElement(new ControlTrace(),"plot")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","plottingPanel")
              .setProperty("x","t")
              .setProperty("y","dist")
              .setProperty("norepeat","true")
              .setProperty("connected","true")
              .getObject();
    // Visibility follows vplot. Its y of 379 places it below plottingFrame, which spans 25 plus
    // 300, ending at 325.
    plottingFrame2 = (Component) addElement(new ControlFrame(),"plottingFrame2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("waitForReset","true")
              .setProperty("title","Frame")
              .setProperty("layout","border")
              .setProperty("visible","vplot")
              .setProperty("location","730,379")
              .setProperty("size","450,300")
              .getObject();
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","center")
              .setProperty("parent","plottingFrame2")
              .setProperty("autoscaleX","true")
              .setProperty("autoscaleY","true")
              .setProperty("title","Speed vs. Time")
              .setProperty("titleX","Time (s)")
              .setProperty("titleY","Speed (m/s)")
              .getObject();
    // Traces speed against t with the same norepeat and connected settings as plot.
    plot2 = (InteractiveTrace) addElement(new ControlTrace(),"plot2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","plottingPanel2")
              .setProperty("x","t")
              .setProperty("y","speed")
              .setProperty("norepeat","true")
              .setProperty("connected","true")
              .getObject();
  }

  /**
   * Applies the fixed-value properties from createControl again; properties bound to variables or
   * model methods, such as x, y, data, variable and the plot frames' visibility, are not set here.
   */
  public void reset() {
    getElement("drawingFrame")
              .setProperty("title","Frame")
              .setProperty("visible","true");
    getElement("drawingPanel")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false");
    getElement("ball")
              .setProperty("lineColor","red")
              .setProperty("fillColor","red");
    getElement("solid_plane")
              .setProperty("fillColor","255,170,120,255");
    getElement("buttonsPanel")
              .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
              .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
              .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("Init")
              .setProperty("text","Initialize");
    getElement("airBox")
              .setProperty("text","Air Resistance");
    getElement("anglelabel")
              .setProperty("text","Angle of Incline (degrees) =");
    getElement("angle")
              .setProperty("value","10");
    getElement("angle_slider")
              .setProperty("value","10")
              .setProperty("minimum","-15")
              .setProperty("maximum","15");
    getElement("Initialspeed")
              .setProperty("text","Initial speed (m/s) =");
    getElement("initspeed")
              .setProperty("value","0");
    getElement("speed_slider")
              .setProperty("minimum","0.0")
              .setProperty("maximum","5");
    getElement("distance")
              .setProperty("text","Distance (meters) =");
    getElement("d");
    getElement("blank12");
    getElement("TimeLabel")
              .setProperty("text","Time (seconds) =");
    getElement("time");
    getElement("blank13");
    getElement("DistPlot")
              .setProperty("textOn","Hide Distance Plot")
              .setProperty("textOff","Show Distance Plot");
    getElement("SpeedPlot")
              .setProperty("textOn","Hide Speed Plot")
              .setProperty("textOff","Show Speed Plot");
    getElement("Clear_Plots")
              .setProperty("text","Clear Plots");
    // Only the title is set again; visibility keeps following dplot.
    getElement("plottingFrame")
              .setProperty("title","Frame");
    getElement("plottingPanel")
              .setProperty("autoscaleX","true")
              .setProperty("autoscaleY","true")
              .setProperty("title","Distance vs. Time")
              .setProperty("titleX","Time (s)")
              .setProperty("titleY","Distance (m)");
    getElement("plot")
              .setProperty("norepeat","true")
              .setProperty("connected","true");
    getElement("plottingFrame2")
              .setProperty("title","Frame");
    getElement("plottingPanel2")
              .setProperty("autoscaleX","true")
              .setProperty("autoscaleY","true")
              .setProperty("title","Speed vs. Time")
              .setProperty("titleX","Time (s)")
              .setProperty("titleY","Speed (m/s)");
    getElement("plot2")
              .setProperty("norepeat","true")
              .setProperty("connected","true");
    // All 22 flags return to true, so the next propagateValues writes every model value again,
    // whatever blockVariable calls came before the reset.
    __t_canBeChanged__ = true;
    __L_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __speed_canBeChanged__ = true;
    __dplot_canBeChanged__ = true;
    __vplot_canBeChanged__ = true;
    __v0_canBeChanged__ = true;
    __sp_canBeChanged__ = true;
    __air_canBeChanged__ = true;
    // Runs after the flags are restored, so any propagation it triggers writes every variable.
    super.reset();
  }

}
