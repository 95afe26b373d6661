/*
 * Connects the parallax model to two Swing windows and keeps the model and the windows in step.
 * The constructor builds every element on the event dispatch thread and binds each element
 * property to a fixed value, a model variable name or a model helper call. It then registers one
 * listener per variable. propagateValues pushes model values out to the elements, and read(String)
 * copies an edited value back into the model. A per-variable flag lets blockVariable hold a value
 * back from propagateValues until that variable is read again or reset lifts all blocks; reset
 * also restores the fixed look of every element before the library reset runs.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * The view of AstronomicalParallax2D: the Space View frame (the baseline ends, Sun, Earth,
 * observer, object and its apparent place, the axis and lines of sight, the Options menu, the
 * play and erase buttons, the parallax readout and the baseline, distance and location controls)
 * and the Sky View frame (background stars, the object's apparent place and trace, the Sun).
 */
class AstronomicalParallax2DView extends EjsControl implements View {

  /**
   * Kept so that propagateValues can ask it for the play and pause state on every call.
   */
  private AstronomicalParallax2DSimulation _simulation;
  /**
   * The model whose public fields read(String) and propagateValues copy directly. The constructor
   * obtains it by casting the simulation's model, so that model must be an AstronomicalParallax2D.
   */
  private AstronomicalParallax2D _model;

  // The elements, in the order createControl builds them.
  public java.awt.Component spaceFrame; // frame
  /**
   * Autoscaling is off and the range is fixed, so the picture keeps its scale as the observer and
   * object move. reset sets the same range again.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D spacePanel; // drawing panel
  /**
   * pos1 and pos2 are small white disks. Only their x comes from model helper calls; y stays 0, so
   * both always lie on the x axis.
   */
  public org.opensourcephysics.drawing2d.ElementShape pos1; // shape
  public org.opensourcephysics.drawing2d.ElementShape pos2; // shape
  public org.opensourcephysics.drawing2d.ElementShape sunDisk; // shape
  /**
   * Its position and size are all bound to the model, so reset restores only its colour.
   */
  public org.opensourcephysics.drawing2d.ElementShape EarthDisk; // shape
  public org.opensourcephysics.drawing2d.ElementShape ObserverPoint; // shape
  public org.opensourcephysics.drawing2d.ElementSegment axis; // segment
  public org.opensourcephysics.drawing2d.ElementSegment line1; // segment
  public org.opensourcephysics.drawing2d.ElementSegment line2; // segment
  public org.opensourcephysics.drawing2d.ElementSegment los; // segment
  public org.opensourcephysics.drawing2d.ElementShape object; // shape
  public org.opensourcephysics.drawing2d.ElementShape apparent; // shape
  public javax.swing.JPanel controlPanel; // panel
  public javax.swing.JPanel rightPanel; // panel
  public javax.swing.JPanel buttonPanel; // panel
  /**
   * Declared as a JButton although it is built as a two-state control. Which of its two images and
   * actions applies follows the _isPaused value.
   */
  public javax.swing.JButton playPauseButton; // twoStateButton
  public javax.swing.JButton eraseButton; // button
  public javax.swing.JPanel parallaxPanel; // panel
  public javax.swing.JLabel ParallaxLabel; // label
  /**
   * Display-only; the editable number fields are BaselineValue, DistanceValue and LocationValue.
   */
  public javax.swing.JTextField ParallaxValue; // textField
  public javax.swing.JPanel leftPanel; // panel
  public javax.swing.JPanel labelPanel; // panel
  public javax.swing.JLabel BaselineLabel; // label
  public javax.swing.JLabel DistanceLabel; // label
  public javax.swing.JLabel LocationLabel; // label
  public javax.swing.JPanel sliderPanel; // panel
  /**
   * Each slider shares its variable with the number field in the same row of valuePanel, so
   * dragging the slider and typing in the field change the same model value.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble baselineSlider; // slider
  public org.colos.ejs.library.control.swing.JSliderDouble DistanceSlider; // slider
  public org.colos.ejs.library.control.swing.JSliderDouble LocationSlider; // slider
  public javax.swing.JPanel valuePanel; // panel
  public javax.swing.JTextField BaselineValue; // textField
  public javax.swing.JTextField DistanceValue; // textField
  public javax.swing.JTextField LocationValue; // textField
  public javax.swing.JMenuBar spaceMenuBar; // menuBar
  public javax.swing.JMenu spaceMenu; // menu
  public javax.swing.JCheckBoxMenuItem earthOrbitBox; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem losBox; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem axisBox; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem endsBox; // checkBoxMenuItem
  public java.awt.Component skyViewFrame; // frame
  public org.opensourcephysics.drawing2d.DrawingPanel2D eclipticViewDrawingPanel; // drawing panel
  /**
   * A star set whose element count is nst and whose positions and sizes come from the arrays xst,
   * yst and rst.
   */
  public org.opensourcephysics.drawing2d.Set eclipticStars; // shapeSet
  /**
   * Trail of the object's sky position, drawn only while showTrace is true.
   */
  public org.opensourcephysics.drawing2d.ElementTrail planetTrail; // trail
  public org.opensourcephysics.drawing2d.ElementShape eclipticPlanet; // shape
  public org.opensourcephysics.drawing2d.ElementShape eclipticSun; // shape
  public javax.swing.JMenuBar eclipticViewMenu; // menuBar
  public javax.swing.JMenu eclipticOptionsMenu; // menu
  public javax.swing.JCheckBoxMenuItem showTraceBox; // checkBoxMenuItem
  /**
   * A button placed inside a menu rather than in a panel.
   */
  public javax.swing.JButton clearTraceButton; // button

  // One flag per model variable. While a flag is false, propagateValues does not send that
  // variable; blockVariable clears it, read of the same name and reset set it again.
  private boolean __R_canBeChanged__ = true;
  private boolean __baseline_canBeChanged__ = true;
  private boolean __distance_canBeChanged__ = true;
  private boolean __location_canBeChanged__ = true;
  private boolean __dloc_canBeChanged__ = true;
  private boolean __parallax_canBeChanged__ = true;
  private boolean __xo_canBeChanged__ = true;
  private boolean __yo_canBeChanged__ = true;
  private boolean __xe_canBeChanged__ = true;
  private boolean __ye_canBeChanged__ = true;
  private boolean __xa_canBeChanged__ = true;
  private boolean __ya_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __lonObj_canBeChanged__ = true;
  private boolean __xs_canBeChanged__ = true;
  private boolean __ys_canBeChanged__ = true;
  private boolean __lonSun_canBeChanged__ = true;
  private boolean __nst_canBeChanged__ = true;
  private boolean __xst_canBeChanged__ = true;
  private boolean __yst_canBeChanged__ = true;
  private boolean __rst_canBeChanged__ = true;
  private boolean __earthOrbit_canBeChanged__ = true;
  private boolean __showLOS_canBeChanged__ = true;
  private boolean __showAxis_canBeChanged__ = true;
  private boolean __showEnds_canBeChanged__ = true;
  private boolean __showTrace_canBeChanged__ = true;

  /**
   * Builds the view for the given simulation and links the model back to it. The order matters.
   * The model is reset and the view's values are initialised before any element exists. The
   * elements are then built on the event dispatch thread, and the listeners are added last, after
   * a second update.
   */
  public AstronomicalParallax2DView(AstronomicalParallax2DSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (AstronomicalParallax2D) _simulation.getModel();
    // Set before _resetModel runs, so the model's _view field already points here during that
    // reset.
    _model._view = this;
    // Registered under the names _simulation and _model, which begin the action strings and helper
    // calls that createControl passes to the elements.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    _model._resetModel();
    initialize();
    // Off while the elements are created and filled in. It is turned back on only after the second
    // update, once every element exists.
    setUpdateSimulation(false);
    // jnlp.codebase is null outside Java Web Start; the URL constructor then throws and the
    // codebase is left unset.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _e) {
    }
    // The first update runs before any element exists; a second one follows createControl.
    update();
    // Swing components are meant to be created on the event dispatch thread. When the view is
    // constructed on another thread, invokeAndWait runs createControl there and blocks until it
    // returns. This keeps the element fields set before the menu entries and the second update use
    // them.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException _e) {
        // A failure inside createControl is only printed, and construction carries on. Any element
        // after the failing one is then left null in its field.
        _e.printStackTrace();
      } catch (java.lang.InterruptedException _e) {
        // An interrupted wait is printed in the same way and not passed on to the caller.
        _e.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Runs again now that the elements exist, after the menu entries are added.
    update();
    setUpdateSimulation(true);
    // One listener per model variable, 29 in all. Each uses the same name that read(String),
    // propagateValues and blockVariable test. A name added here without a matching branch in
    // read(String) would never reach the model.
    addListener("R");
    addListener("baseline");
    addListener("distance");
    addListener("location");
    addListener("dloc");
    addListener("parallax");
    addListener("xo");
    addListener("yo");
    addListener("xe");
    addListener("ye");
    addListener("xa");
    addListener("ya");
    addListener("x1");
    addListener("y1");
    addListener("x2");
    addListener("y2");
    addListener("lonObj");
    addListener("xs");
    addListener("ys");
    addListener("lonSun");
    addListener("nst");
    addListener("xst");
    addListener("yst");
    addListener("rst");
    addListener("earthOrbit");
    addListener("showLOS");
    addListener("showAxis");
    addListener("showEnds");
    addListener("showTrace");
  }

  /**
   * Empty: values come back into the model one variable at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies the named view value into the model. Arrays are copied element by element into the
   * model's own arrays, clipped to the shorter length.
   */
  public void read(String _name) {
    // Each test is a separate if rather than an else-if, so every branch is tried, and a name that
    // matches none changes nothing. After copying, each branch sets that variable's flag back to
    // true, which ends any block placed by blockVariable.
    if ("R".equals(_name)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if ("baseline".equals(_name)) {
      _model.baseline = getDouble("baseline");
      __baseline_canBeChanged__ = true;
    }
    if ("distance".equals(_name)) {
      _model.distance = getDouble("distance");
      __distance_canBeChanged__ = true;
    }
    if ("location".equals(_name)) {
      _model.location = getDouble("location");
      __location_canBeChanged__ = true;
    }
    if ("dloc".equals(_name)) {
      _model.dloc = getDouble("dloc");
      __dloc_canBeChanged__ = true;
    }
    if ("parallax".equals(_name)) {
      _model.parallax = getDouble("parallax");
      __parallax_canBeChanged__ = true;
    }
    if ("xo".equals(_name)) {
      _model.xo = getDouble("xo");
      __xo_canBeChanged__ = true;
    }
    if ("yo".equals(_name)) {
      _model.yo = getDouble("yo");
      __yo_canBeChanged__ = true;
    }
    if ("xe".equals(_name)) {
      _model.xe = getDouble("xe");
      __xe_canBeChanged__ = true;
    }
    if ("ye".equals(_name)) {
      _model.ye = getDouble("ye");
      __ye_canBeChanged__ = true;
    }
    if ("xa".equals(_name)) {
      _model.xa = getDouble("xa");
      __xa_canBeChanged__ = true;
    }
    if ("ya".equals(_name)) {
      _model.ya = getDouble("ya");
      __ya_canBeChanged__ = true;
    }
    if ("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if ("lonObj".equals(_name)) {
      _model.lonObj = getDouble("lonObj");
      __lonObj_canBeChanged__ = true;
    }
    if ("xs".equals(_name)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if ("ys".equals(_name)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if ("lonSun".equals(_name)) {
      _model.lonSun = getDouble("lonSun");
      __lonSun_canBeChanged__ = true;
    }
    if ("nst".equals(_name)) {
      // nst is taken as an int, unlike the double values above. The star set uses it as its
      // element count.
      _model.nst = getInt("nst");
      __nst_canBeChanged__ = true;
    }
    if ("xst".equals(_name)) {
      // The model's array is filled in place rather than replaced, so it keeps its length and
      // identity. For example, a view array of 12 into a model array of 10 copies 10 values. A
      // view array of 8 copies 8 values and leaves model entries 8 and 9 as they were.
      double[] _par = (double[]) getValue("xst").getObject();
      int length = _par.length;
      if (length > _model.xst.length) length = _model.xst.length;
      for (int i = 0; i < length; i++) _model.xst[i] = _par[i];
      __xst_canBeChanged__ = true;
    }
    if ("yst".equals(_name)) {
      // Same clipping as for xst. xst, yst and rst are read by separate calls, so after only one
      // of them has been read the three arrays can hold values from different edits.
      double[] _par = (double[]) getValue("yst").getObject();
      int length = _par.length;
      if (length > _model.yst.length) length = _model.yst.length;
      for (int i = 0; i < length; i++) _model.yst[i] = _par[i];
      __yst_canBeChanged__ = true;
    }
    if ("rst".equals(_name)) {
      double[] _par = (double[]) getValue("rst").getObject();
      int length = _par.length;
      if (length > _model.rst.length) length = _model.rst.length;
      for (int i = 0; i < length; i++) _model.rst[i] = _par[i];
      __rst_canBeChanged__ = true;
    }
    if ("earthOrbit".equals(_name)) {
      // earthOrbit and the four show flags are booleans. Each is bound to a check box menu item
      // and to the visibility of one or more drawn elements.
      _model.earthOrbit = getBoolean("earthOrbit");
      __earthOrbit_canBeChanged__ = true;
    }
    if ("showLOS".equals(_name)) {
      _model.showLOS = getBoolean("showLOS");
      __showLOS_canBeChanged__ = true;
    }
    if ("showAxis".equals(_name)) {
      _model.showAxis = getBoolean("showAxis");
      __showAxis_canBeChanged__ = true;
    }
    if ("showEnds".equals(_name)) {
      _model.showEnds = getBoolean("showEnds");
      __showEnds_canBeChanged__ = true;
    }
    if ("showTrace".equals(_name)) {
      _model.showTrace = getBoolean("showTrace");
      __showTrace_canBeChanged__ = true;
    }
  }

  /**
   * Sends the model values to the view, skipping blocked variables.
   */
  public void propagateValues() {
    // The play state is sent on every call and has no block flag. _isPaused is the variable of
    // playPauseButton, so the button follows pauses and restarts made anywhere.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable keeps whatever value its elements already show. For example, after
    // blockVariable("distance") the distance slider and field keep their value while the model's
    // distance may change. This lasts until read("distance") or reset sets the flag again.
    if (__R_canBeChanged__) setValue("R", _model.R);
    if (__baseline_canBeChanged__) setValue("baseline", _model.baseline);
    if (__distance_canBeChanged__) setValue("distance", _model.distance);
    if (__location_canBeChanged__) setValue("location", _model.location);
    if (__dloc_canBeChanged__) setValue("dloc", _model.dloc);
    if (__parallax_canBeChanged__) setValue("parallax", _model.parallax);
    if (__xo_canBeChanged__) setValue("xo", _model.xo);
    if (__yo_canBeChanged__) setValue("yo", _model.yo);
    if (__xe_canBeChanged__) setValue("xe", _model.xe);
    if (__ye_canBeChanged__) setValue("ye", _model.ye);
    if (__xa_canBeChanged__) setValue("xa", _model.xa);
    if (__ya_canBeChanged__) setValue("ya", _model.ya);
    if (__x1_canBeChanged__) setValue("x1", _model.x1);
    if (__y1_canBeChanged__) setValue("y1", _model.y1);
    if (__x2_canBeChanged__) setValue("x2", _model.x2);
    if (__y2_canBeChanged__) setValue("y2", _model.y2);
    if (__lonObj_canBeChanged__) setValue("lonObj", _model.lonObj);
    if (__xs_canBeChanged__) setValue("xs", _model.xs);
    if (__ys_canBeChanged__) setValue("ys", _model.ys);
    if (__lonSun_canBeChanged__) setValue("lonSun", _model.lonSun);
    if (__nst_canBeChanged__) setValue("nst", _model.nst);
    // The model arrays themselves are handed to setValue; no copy is made here.
    if (__xst_canBeChanged__) setValue("xst", _model.xst);
    if (__yst_canBeChanged__) setValue("yst", _model.yst);
    if (__rst_canBeChanged__) setValue("rst", _model.rst);
    if (__earthOrbit_canBeChanged__) setValue("earthOrbit", _model.earthOrbit);
    if (__showLOS_canBeChanged__) setValue("showLOS", _model.showLOS);
    if (__showAxis_canBeChanged__) setValue("showAxis", _model.showAxis);
    if (__showEnds_canBeChanged__) setValue("showEnds", _model.showEnds);
    if (__showTrace_canBeChanged__) setValue("showTrace", _model.showTrace);
  }

  /**
   * Stops propagateValues from sending the named variable until it is read again or the view is
   * reset.
   */
  public void blockVariable(String _name) {
    // These are also separate ifs. An unknown name does nothing, and blocking a variable that is
    // already blocked changes nothing.
    if ("R".equals(_name)) __R_canBeChanged__ = false;
    if ("baseline".equals(_name)) __baseline_canBeChanged__ = false;
    if ("distance".equals(_name)) __distance_canBeChanged__ = false;
    if ("location".equals(_name)) __location_canBeChanged__ = false;
    if ("dloc".equals(_name)) __dloc_canBeChanged__ = false;
    if ("parallax".equals(_name)) __parallax_canBeChanged__ = false;
    if ("xo".equals(_name)) __xo_canBeChanged__ = false;
    if ("yo".equals(_name)) __yo_canBeChanged__ = false;
    if ("xe".equals(_name)) __xe_canBeChanged__ = false;
    if ("ye".equals(_name)) __ye_canBeChanged__ = false;
    if ("xa".equals(_name)) __xa_canBeChanged__ = false;
    if ("ya".equals(_name)) __ya_canBeChanged__ = false;
    if ("x1".equals(_name)) __x1_canBeChanged__ = false;
    if ("y1".equals(_name)) __y1_canBeChanged__ = false;
    if ("x2".equals(_name)) __x2_canBeChanged__ = false;
    if ("y2".equals(_name)) __y2_canBeChanged__ = false;
    if ("lonObj".equals(_name)) __lonObj_canBeChanged__ = false;
    if ("xs".equals(_name)) __xs_canBeChanged__ = false;
    if ("ys".equals(_name)) __ys_canBeChanged__ = false;
    if ("lonSun".equals(_name)) __lonSun_canBeChanged__ = false;
    if ("nst".equals(_name)) __nst_canBeChanged__ = false;
    if ("xst".equals(_name)) __xst_canBeChanged__ = false;
    if ("yst".equals(_name)) __yst_canBeChanged__ = false;
    if ("rst".equals(_name)) __rst_canBeChanged__ = false;
    if ("earthOrbit".equals(_name)) __earthOrbit_canBeChanged__ = false;
    if ("showLOS".equals(_name)) __showLOS_canBeChanged__ = false;
    if ("showAxis".equals(_name)) __showAxis_canBeChanged__ = false;
    if ("showEnds".equals(_name)) __showEnds_canBeChanged__ = false;
    if ("showTrace".equals(_name)) __showTrace_canBeChanged__ = false;
  }

  /**
   * Creates every element in the order of the fields, using addElement with chained setProperty
   * calls; getObject returns the Swing or drawing object that is kept in the field. A plain word
   * such as xe or earthOrbit names a model variable registered in the constructor. A value between
   * percent signs names a model helper method, and other values are fixed. Each element's
   * container is given by its parent property, and every parent here is created before its
   * children.
   */
  private void createControl() {
    // A hidden 100 by 100 frame under the name _TOP_SECRET_. It is kept in no field, and reset
    // does not touch it.
    addElement(new ControlFrame(), "_TOP_SECRET_").
      setProperty("waitForReset", "true").
      setProperty("visible", "false").
      setProperty("background", "green").
      setProperty("size", "100,100");
    // Every element gets the same _ejs_SecondAction_, updateAfterModelAction(). The exit property
    // is set on this frame only, not on skyViewFrame.
    spaceFrame = (java.awt.Component) addElement(new ControlFrame(), "spaceFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("exit", "true").
      setProperty("waitForReset", "true").
      setProperty("title", "Space View").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "true").
      setProperty("location", "4,22").
      setProperty("size", "691,421").
      getObject();
    // The centre of the observer's circle at the origin, the object up the +y axis, and the
    // celestial sphere at radius R = 10 beyond it.
    spacePanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "spacePanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "spaceFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-11").
      setProperty("maximumX", "11").
      setProperty("minimumY", "-2").
      setProperty("maximumY", "11").
      setProperty("square", "true").
      setProperty("background", "black").
      getObject();
    // The x positions come from _method_for_pos1_x and _method_for_pos2_x. reset leaves those
    // bindings alone and restores only y, size and colour.
    pos1 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "pos1").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "%_model._method_for_pos1_x()%").
      setProperty("y", "0").
      setProperty("sizeX", "0.25").
      setProperty("sizeY", "0.25").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    pos2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "pos2").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "%_model._method_for_pos2_x()%").
      setProperty("y", "0").
      setProperty("sizeX", "0.25").
      setProperty("sizeY", "0.25").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // Drawn at the origin, and shown only while earthOrbit is true. Because its position is fixed,
    // reset restores its x and y along with its size and colour.
    sunDisk = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "sunDisk").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "0.8").
      setProperty("sizeY", "0.8").
      setProperty("visible", "earthOrbit").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    // Position is bound to xe and ye and size to two model helpers. The colour is given as an RGB
    // triple.
    EarthDisk = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "EarthDisk").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "xe").
      setProperty("y", "ye").
      setProperty("sizeX", "%_model._method_for_EarthDisk_sizeX()%").
      setProperty("sizeY", "%_model._method_for_EarthDisk_sizeY()%").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "0,128,255").
      getObject();
    // A red marker at (xo, yo). los starts at the same point.
    ObserverPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "ObserverPoint").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "xo").
      setProperty("y", "yo").
      setProperty("sizeX", "0.15").
      setProperty("sizeY", "0.15").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red").
      getObject();
    // A segment is a start point plus an extent. This one starts at the origin with extent 0
    // across and R up, so it is vertical. It is shown only while showAxis is true.
    axis = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "axis").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "0").
      setProperty("sizeY", "R").
      setProperty("visible", "showAxis").
      setProperty("lineColor", "gray").
      getObject();
    // The extreme lines of sight run from the ends of the baseline through the object to the
    // sphere; the angle between them is the parallax.
    line1 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "line1").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "%_model._method_for_line1_x()%").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_line1_sizeX()%").
      setProperty("sizeY", "y1").
      setProperty("visible", "showEnds").
      setProperty("lineColor", "green").
      getObject();
    // Same form as line1: it starts on the x axis at a helper-computed x and rises by y2. showEnds
    // shows or hides both lines together.
    line2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "line2").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "%_model._method_for_line2_x()%").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_line2_sizeX()%").
      setProperty("sizeY", "y2").
      setProperty("visible", "showEnds").
      setProperty("lineColor", "green").
      getObject();
    // Starts at (xo, yo), with both extents taken from model helpers, so its start point moves
    // with ObserverPoint. It is shown only while showLOS is true.
    los = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "los").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "xo").
      setProperty("y", "yo").
      setProperty("sizeX", "%_model._method_for_los_sizeX()%").
      setProperty("sizeY", "%_model._method_for_los_sizeY()%").
      setProperty("visible", "showLOS").
      setProperty("lineColor", "red").
      getObject();
    // Sits on the vertical axis at height distance, so moving DistanceSlider slides it along the
    // axis. reset restores only x, size and colour.
    object = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "object").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "0").
      setProperty("y", "distance").
      setProperty("sizeX", "0.35").
      setProperty("sizeY", "0.35").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // A red disk at (xa, ya), slightly smaller than the white object disk (0.3 against 0.35).
    apparent = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "apparent").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spacePanel").
      setProperty("x", "xa").
      setProperty("y", "ya").
      setProperty("sizeX", "0.3").
      setProperty("sizeY", "0.3").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red").
      getObject();
    // The control strip along the bottom of the Space View. It is split into rightPanel on the
    // east and leftPanel in the centre.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "south").
      setProperty("parent", "spaceFrame").
      setProperty("layout", "border").
      setProperty("borderType", "LOWERED_ETCHED").
      getObject();
    // Two rows in one column. buttonPanel fills the first row and parallaxPanel the second, in the
    // order they are added.
    rightPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "rightPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "controlPanel").
      setProperty("layout", "GRID:2,1,0,0").
      getObject();
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "rightPanel").
      setProperty("layout", "HBOX").
      getObject();
    // The image and action in use depend on _isPaused, which propagateValues refreshes from the
    // simulation on every call. Both actions are model helpers.
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "playPauseButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonPanel").
      setProperty("variable", "_isPaused").
      setProperty("tooltip", "Play or pause the simulation.").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").
      setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").
      getObject();
    // Its action is a model helper; the tooltip ties it to the trace in the Sky View, which
    // clearTraceButton also serves.
    eraseButton = (javax.swing.JButton) addElement(new ControlButton(), "eraseButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").
      setProperty("action", "_model._method_for_eraseButton_action()").
      setProperty("tooltip", "Clear trace in Sky View.").
      getObject();
    parallaxPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "parallaxPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "rightPanel").
      setProperty("layout", "FLOW:center,0,0").
      getObject();
    ParallaxLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "ParallaxLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "parallaxPanel").
      setProperty("text", "Parallax: ").
      setProperty("tooltip", "Parallax angle (in degrees).").
      getObject();
    // Bound to parallax but not editable, so it only displays the value. The format 0.0 shows one
    // decimal: a parallax of 2.36 appears as 2.4.
    ParallaxValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "ParallaxValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "parallaxPanel").
      setProperty("variable", "parallax").
      setProperty("editable", "false").
      setProperty("format", "0.0").
      setProperty("size", "40,20").
      setProperty("tooltip", "Parallax angle (in degrees).").
      getObject();
    leftPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "leftPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "controlPanel").
      setProperty("layout", "border").
      getObject();
    // labelPanel, sliderPanel and valuePanel each use a three-row grid and are filled in the order
    // baseline, distance, location. Row i of each panel therefore belongs together, and a new row
    // must be added at the same position in all three.
    labelPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "labelPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "west").
      setProperty("parent", "leftPanel").
      setProperty("layout", "GRID:3,1,0,0").
      getObject();
    BaselineLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "BaselineLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "labelPanel").
      setProperty("text", "Baseline: ").
      setProperty("alignment", "RIGHT").
      setProperty("tooltip", "Baseline for parallax (distance to celestial sphere is 10).").
      getObject();
    DistanceLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "DistanceLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "labelPanel").
      setProperty("text", "Distance: ").
      setProperty("alignment", "RIGHT").
      setProperty("tooltip", "Distance to object (distance to celestial sphere is 10).").
      getObject();
    LocationLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "LocationLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "labelPanel").
      setProperty("text", "Location: ").
      setProperty("alignment", "RIGHT").
      setProperty("tooltip", "Observer's location angle (in degrees).").
      getObject();
    sliderPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "sliderPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "leftPanel").
      setProperty("layout", "GRID:3,1,0,0").
      getObject();
    // The ranges keep the observer's circle (radius baseline/2, at most 1.5) inside the object's
    // distance (at least 2), and the object inside the sphere.
    baselineSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "baselineSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "sliderPanel").
      setProperty("variable", "baseline").
      setProperty("minimum", "0").
      setProperty("maximum", "3").
      setProperty("tooltip", "Baseline for parallax (distance to celestial sphere is 10).").
      getObject();
    DistanceSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "DistanceSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "sliderPanel").
      setProperty("variable", "distance").
      setProperty("minimum", "2").
      setProperty("maximum", "9").
      setProperty("tooltip", "Distance to object (distance to celestial sphere is 10).").
      getObject();
    // Location spans a full turn, 0 to 360, in the same degrees that LocationValue shows.
    LocationSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "LocationSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "sliderPanel").
      setProperty("variable", "location").
      setProperty("minimum", "0").
      setProperty("maximum", "360").
      setProperty("tooltip", "Observer's location angle (in degrees).").
      getObject();
    valuePanel = (javax.swing.JPanel) addElement(new ControlPanel(), "valuePanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "leftPanel").
      setProperty("layout", "GRID:3,1,0,0").
      setProperty("size", "50,20").
      getObject();
    // Editable, unlike ParallaxValue, and bound to the same variable as baselineSlider. Typing
    // here and dragging the slider both change baseline.
    BaselineValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "BaselineValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "valuePanel").
      setProperty("variable", "baseline").
      setProperty("format", "0.0").
      setProperty("tooltip", "Baseline for parallax (distance to celestial sphere is 10).").
      getObject();
    DistanceValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "DistanceValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "valuePanel").
      setProperty("variable", "distance").
      setProperty("format", "0.0").
      setProperty("tooltip", "Distance to object (distance to celestial sphere is 10).").
      getObject();
    LocationValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "LocationValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "valuePanel").
      setProperty("variable", "location").
      setProperty("format", "0.0").
      setProperty("tooltip", "Observer's location angle (in degrees).").
      getObject();
    spaceMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "spaceMenuBar").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spaceFrame").
      getObject();
    spaceMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "spaceMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spaceMenuBar").
      setProperty("text", "Options").
      getObject();
    // Each check box item is bound to a boolean. earthOrbit controls the visibility of both
    // sunDisk in this frame and eclipticSun in the Sky View.
    earthOrbitBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "earthOrbitBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spaceMenu").
      setProperty("variable", "earthOrbit").
      setProperty("text", "Earth Orbit Mode").
      getObject();
    // showLOS controls los, showAxis controls the axis, and showEnds controls both line1 and
    // line2.
    losBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "losBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spaceMenu").
      setProperty("variable", "showLOS").
      setProperty("text", "Show Line of Sight").
      getObject();
    axisBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "axisBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spaceMenu").
      setProperty("variable", "showAxis").
      setProperty("text", "Show Axis").
      getObject();
    endsBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "endsBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "spaceMenu").
      setProperty("variable", "showEnds").
      setProperty("text", "Show Extreme Lines of Sight").
      getObject();
    // Placed below the Space View. That frame starts at y 22 and is 421 tall, so it ends at 443,
    // and this frame at y 446 leaves a 3-pixel gap. exit is not set here.
    skyViewFrame = (java.awt.Component) addElement(new ControlFrame(), "skyViewFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("waitForReset", "true").
      setProperty("title", "Sky View").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "true").
      setProperty("location", "4,446").
      setProperty("size", "694,134").
      getObject();
    // The whole sky around the centre, in radians: the axis at 0, +x to the right.
    eclipticViewDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "eclipticViewDrawingPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "skyViewFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-3.1416").
      setProperty("maximumX", "3.1416").
      setProperty("minimumY", "-0.3").
      setProperty("maximumY", "0.3").
      setProperty("square", "true").
      setProperty("background", "black").
      getObject();
    // sizeX and sizeY both come from rst, so each star is as wide as it is tall, and nst sets how
    // many stars are drawn.
    eclipticStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "eclipticStars").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("numberOfElements", "nst").
      setProperty("x", "xst").
      setProperty("y", "yst").
      setProperty("sizeX", "rst").
      setProperty("sizeY", "rst").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // Its input point is (lonObj, 0), the same point where eclipticPlanet sits, so the trace
    // follows the planet marker along the centre line.
    planetTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "planetTrail").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("inputX", "lonObj").
      setProperty("inputY", "0").
      setProperty("visible", "showTrace").
      setProperty("norepeat", "true").
      setProperty("lineColor", "red").
      getObject();
    eclipticPlanet = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "eclipticPlanet").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "lonObj").
      setProperty("y", "0").
      setProperty("sizeX", "0.08").
      setProperty("sizeY", "0.08").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red").
      getObject();
    // Shown only in earthOrbit mode, like sunDisk. It sits at lonSun on the centre line and is
    // larger than the planet marker, 0.12 against 0.08.
    eclipticSun = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "eclipticSun").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "lonSun").
      setProperty("y", "0").
      setProperty("sizeX", "0.12").
      setProperty("sizeY", "0.12").
      setProperty("visible", "earthOrbit").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    eclipticViewMenu = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "eclipticViewMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "skyViewFrame").
      getObject();
    eclipticOptionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "eclipticOptionsMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewMenu").
      setProperty("text", "Display Options").
      getObject();
    // Bound to showTrace, which also sets the visibility of planetTrail.
    showTraceBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showTraceBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticOptionsMenu").
      setProperty("variable", "showTrace").
      setProperty("text", "Show Trace of Object's Path").
      getObject();
    // A button placed inside the menu. Its action is a model helper, and no tooltip is set.
    clearTraceButton = (javax.swing.JButton) addElement(new ControlButton(), "clearTraceButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticOptionsMenu").
      setProperty("text", "Clear Trace").
      setProperty("action", "_model._method_for_clearTraceButton_action()").
      getObject();
  }

  /**
   * Restores the constant properties set in createControl and lifts every block. Properties
   * bound to model variables or helpers come back from the model on the next update.
   */
  public void reset() {
    // Only fixed-valued properties are set again here. Properties bound to variables or helpers
    // (positions, extents, visibility, slider values and actions) are not set and are taken from
    // the model again. Neither frame gets a location or size here.
    getElement("spaceFrame").
      setProperty("title", "Space View").
      setProperty("visible", "true");
    // Must match the range in createControl. If the two differ, a reset would change the scale of
    // the picture.
    getElement("spacePanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-11").
      setProperty("maximumX", "11").
      setProperty("minimumY", "-2").
      setProperty("maximumY", "11").
      setProperty("square", "true").
      setProperty("background", "black");
    getElement("pos1").
      setProperty("y", "0").
      setProperty("sizeX", "0.25").
      setProperty("sizeY", "0.25").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    getElement("pos2").
      setProperty("y", "0").
      setProperty("sizeX", "0.25").
      setProperty("sizeY", "0.25").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    // Unlike EarthDisk, its position is fixed at the origin, so x and y are restored as well; its
    // visibility stays bound to earthOrbit.
    getElement("sunDisk").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "0.8").
      setProperty("sizeY", "0.8").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("EarthDisk").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "0,128,255");
    getElement("ObserverPoint").
      setProperty("sizeX", "0.15").
      setProperty("sizeY", "0.15").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red");
    // Its sizeY is bound to R, so only the start point, the zero width and the colour are
    // restored.
    getElement("axis").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "0").
      setProperty("lineColor", "gray");
    // x and both extents are bound, so only y and the colour are restored. The same holds for
    // line2.
    getElement("line1").
      setProperty("y", "0").
      setProperty("lineColor", "green");
    getElement("line2").
      setProperty("y", "0").
      setProperty("lineColor", "green");
    getElement("los").
      setProperty("lineColor", "red");
    getElement("object").
      setProperty("x", "0").
      setProperty("sizeX", "0.35").
      setProperty("sizeY", "0.35").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    getElement("apparent").
      setProperty("sizeX", "0.3").
      setProperty("sizeY", "0.3").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red");
    getElement("controlPanel").
      setProperty("borderType", "LOWERED_ETCHED");
    // getElement with nothing chained only looks the element up. These panels have no fixed
    // properties set here, and their layout and position are not reapplied.
    getElement("rightPanel");
    getElement("buttonPanel");
    // The variable and the two actions are bindings and are left alone. Only the tooltip and the
    // two images are restored.
    getElement("playPauseButton").
      setProperty("tooltip", "Play or pause the simulation.").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("eraseButton").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").
      setProperty("tooltip", "Clear trace in Sky View.");
    getElement("parallaxPanel");
    getElement("ParallaxLabel").
      setProperty("text", "Parallax: ").
      setProperty("tooltip", "Parallax angle (in degrees).");
    // editable false is set again, so the parallax field stays display-only after a reset.
    getElement("ParallaxValue").
      setProperty("editable", "false").
      setProperty("format", "0.0").
      setProperty("tooltip", "Parallax angle (in degrees).");
    getElement("leftPanel");
    getElement("labelPanel");
    getElement("BaselineLabel").
      setProperty("text", "Baseline: ").
      setProperty("alignment", "RIGHT").
      setProperty("tooltip", "Baseline for parallax (distance to celestial sphere is 10).");
    getElement("DistanceLabel").
      setProperty("text", "Distance: ").
      setProperty("alignment", "RIGHT").
      setProperty("tooltip", "Distance to object (distance to celestial sphere is 10).");
    getElement("LocationLabel").
      setProperty("text", "Location: ").
      setProperty("alignment", "RIGHT").
      setProperty("tooltip", "Observer's location angle (in degrees).");
    getElement("sliderPanel");
    // The slider limits return to the same ranges that createControl gives them. Their values are
    // bound to baseline, distance and location.
    getElement("baselineSlider").
      setProperty("minimum", "0").
      setProperty("maximum", "3").
      setProperty("tooltip", "Baseline for parallax (distance to celestial sphere is 10).");
    getElement("DistanceSlider").
      setProperty("minimum", "2").
      setProperty("maximum", "9").
      setProperty("tooltip", "Distance to object (distance to celestial sphere is 10).");
    getElement("LocationSlider").
      setProperty("minimum", "0").
      setProperty("maximum", "360").
      setProperty("tooltip", "Observer's location angle (in degrees).");
    getElement("valuePanel");
    getElement("BaselineValue").
      setProperty("format", "0.0").
      setProperty("tooltip", "Baseline for parallax (distance to celestial sphere is 10).");
    getElement("DistanceValue").
      setProperty("format", "0.0").
      setProperty("tooltip", "Distance to object (distance to celestial sphere is 10).");
    getElement("LocationValue").
      setProperty("format", "0.0").
      setProperty("tooltip", "Observer's location angle (in degrees).");
    getElement("spaceMenuBar");
    getElement("spaceMenu").
      setProperty("text", "Options");
    getElement("earthOrbitBox").
      setProperty("text", "Earth Orbit Mode");
    getElement("losBox").
      setProperty("text", "Show Line of Sight");
    getElement("axisBox").
      setProperty("text", "Show Axis");
    getElement("endsBox").
      setProperty("text", "Show Extreme Lines of Sight");
    getElement("skyViewFrame").
      setProperty("title", "Sky View").
      setProperty("visible", "true");
    // Must match the Sky View range in createControl, for the same reason as the Space View panel.
    getElement("eclipticViewDrawingPanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-3.1416").
      setProperty("maximumX", "3.1416").
      setProperty("minimumY", "-0.3").
      setProperty("maximumY", "0.3").
      setProperty("square", "true").
      setProperty("background", "black");
    // The star count and arrays are bound, so only the colours are restored here.
    getElement("eclipticStars").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    // inputX is bound to lonObj, so only the fixed y input, norepeat and the colour are set again.
    getElement("planetTrail").
      setProperty("inputY", "0").
      setProperty("norepeat", "true").
      setProperty("lineColor", "red");
    getElement("eclipticPlanet").
      setProperty("y", "0").
      setProperty("sizeX", "0.08").
      setProperty("sizeY", "0.08").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red");
    getElement("eclipticSun").
      setProperty("y", "0").
      setProperty("sizeX", "0.12").
      setProperty("sizeY", "0.12").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("eclipticViewMenu");
    getElement("eclipticOptionsMenu").
      setProperty("text", "Display Options");
    getElement("showTraceBox").
      setProperty("text", "Show Trace of Object's Path");
    getElement("clearTraceButton").
      setProperty("text", "Clear Trace");
    // All 29 block flags are lifted before the library reset runs, matching the value each flag
    // starts with.
    __R_canBeChanged__ = true;
    __baseline_canBeChanged__ = true;
    __distance_canBeChanged__ = true;
    __location_canBeChanged__ = true;
    __dloc_canBeChanged__ = true;
    __parallax_canBeChanged__ = true;
    __xo_canBeChanged__ = true;
    __yo_canBeChanged__ = true;
    __xe_canBeChanged__ = true;
    __ye_canBeChanged__ = true;
    __xa_canBeChanged__ = true;
    __ya_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __lonObj_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __lonSun_canBeChanged__ = true;
    __nst_canBeChanged__ = true;
    __xst_canBeChanged__ = true;
    __yst_canBeChanged__ = true;
    __rst_canBeChanged__ = true;
    __earthOrbit_canBeChanged__ = true;
    __showLOS_canBeChanged__ = true;
    __showAxis_canBeChanged__ = true;
    __showEnds_canBeChanged__ = true;
    __showTrace_canBeChanged__ = true;
    super.reset();
  }

}
