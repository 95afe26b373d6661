/*
 * Builds the Swing interface of the Moon phases simulation and keeps it in step with the
 * MoonPhases model. The constructor links view and model, builds every element on the event
 * dispatch thread, then registers a listener for each of the 30 model variables. Model values
 * reach the widgets through propagateValues, gated by one flag per variable that blockVariable
 * clears. Widget changes come back one name at a time through read(String), which copies the value
 * into the model and lifts that block. Element properties hold a constant, the name of a model
 * variable, or a call to a model helper, and reset restores only the constants.
 */
package users.berry.timberlake.astronomy.MoonPhases_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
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
 * The view of MoonPhases: the orbit frame (Earth, Moon, sunlight, observer, light cone, the
 * Display Options menu and the angle and time controls) and the Moon View frame, where the
 * darkness polygon pv is drawn over the full-moon picture.
 */
class MoonPhasesView extends EjsControl implements View {

  /**
   * The simulation that owns this view. propagateValues reads its playing and paused state on
   * every call, and it is registered as the "_simulation" target.
   */
  private MoonPhasesSimulation _simulation;
  /**
   * The model whose public fields read(String) and propagateValues access directly. It is
   * registered as the "_model" target, so property strings such as
   * "%_model._method_for_orbitCircle_sizeX()%" and the button actions resolve against it.
   */
  private MoonPhases _model;

  // The elements, in the order createControl builds them.
  public java.awt.Component orbitFrame; // frame
  /**
   * Both drawing panels are DrawingPanel2D. The figures placed in them take their coordinates in
   * panel units, not pixels.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D orbitDrawingPanel; // drawing panel
  public org.opensourcephysics.drawing2d.ElementShape orbitCircle; // shape
  public org.opensourcephysics.drawing2d.ElementPolygon brightMoon; // polygon
  public org.opensourcephysics.drawing2d.ElementPolygon darkMoon; // polygon
  public org.opensourcephysics.drawing2d.ElementSegment earthMoonLine; // segment
  public org.opensourcephysics.drawing2d.ElementPolygon brightEarth; // polygon
  public org.opensourcephysics.drawing2d.ElementPolygon darkEarth; // polygon
  public org.opensourcephysics.drawing2d.ElementArrow sunBeam1; // arrow
  public org.opensourcephysics.drawing2d.ElementArrow sunBeam2; // arrow
  public org.opensourcephysics.drawing2d.ElementArrow sunBeam3; // arrow
  public org.opensourcephysics.drawing2d.ElementArrow sunBeam4; // arrow
  public org.opensourcephysics.drawing2d.ElementArrow sunBeam5; // arrow
  public org.opensourcephysics.drawing2d.ElementText sunlightLabel; // text
  public org.opensourcephysics.drawing2d.ElementShape observerSpot; // shape
  public org.opensourcephysics.drawing2d.ElementPolygon lightCone; // polygon
  public javax.swing.JMenuBar orbitMenuBar; // menuBar
  public javax.swing.JMenu optionsMenu; // menu
  public javax.swing.JCheckBoxMenuItem showMoon; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showObserver; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showOrbit; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showCone; // checkBoxMenuItem
  public javax.swing.JPanel controlPanel; // panel
  public javax.swing.JPanel sliderPanel; // panel
  public javax.swing.JPanel angleControl; // panel
  public javax.swing.JLabel angleLabel; // label
  public org.colos.ejs.library.control.swing.JSliderDouble angleSlider; // slider
  public javax.swing.JTextField angleValue; // textField
  public javax.swing.JPanel timeControl; // panel
  public javax.swing.JLabel timeLabel; // label
  public org.colos.ejs.library.control.swing.JSliderDouble timeSlider; // slider
  public javax.swing.JTextField timeValue; // textField
  public javax.swing.JPanel buttonPanel; // panel
  /**
   * Declared as JButton although a ControlTwoStateButton builds it; createControl casts its
   * component to JButton.
   */
  public javax.swing.JButton playButton; // twoStateButton
  public javax.swing.JButton stepButton; // button
  /**
   * Typed as Component, like orbitFrame; both frames come from ControlFrame and are cast from
   * getObject().
   */
  public java.awt.Component moonViewFrame; // frame
  public org.opensourcephysics.drawing2d.DrawingPanel2D moonViewDrawingPanel; // drawing panel
  public org.opensourcephysics.drawing2d.ElementImage moonPicture; // image
  public org.opensourcephysics.drawing2d.ElementPolygon darknessPolygon; // polygon

  // One flag per model variable. While a flag is false, propagateValues does not send that
  // variable; blockVariable clears it, read of the same name and reset set it again.
  private boolean __ang_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __rE_canBeChanged__ = true;
  private boolean __rM_canBeChanged__ = true;
  private boolean __angle_canBeChanged__ = true;
  private boolean __time_canBeChanged__ = true;
  private boolean __tang_canBeChanged__ = true;
  private boolean __xobs_canBeChanged__ = true;
  private boolean __yobs_canBeChanged__ = true;
  private boolean __dspot_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  private boolean __pl_canBeChanged__ = true;
  private boolean __pd_canBeChanged__ = true;
  private boolean __el_canBeChanged__ = true;
  private boolean __ed_canBeChanged__ = true;
  private boolean __cone_canBeChanged__ = true;
  private boolean __h1x_canBeChanged__ = true;
  private boolean __h1y_canBeChanged__ = true;
  private boolean __lhx_canBeChanged__ = true;
  private boolean __lhy_canBeChanged__ = true;
  private boolean __pv_canBeChanged__ = true;
  private boolean __ShowMoon_canBeChanged__ = true;
  private boolean __transp_canBeChanged__ = true;
  private boolean __color_canBeChanged__ = true;
  private boolean __observer_canBeChanged__ = true;
  private boolean __ShowMO_canBeChanged__ = true;
  private boolean __ShowLC_canBeChanged__ = true;

  /**
   * Wires the view to the model and builds the interface. The steps run in a fixed order, and
   * later steps depend on earlier ones.
   */
  public MoonPhasesView(MoonPhasesSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast requires the simulation's model to be a MoonPhases; any other model type makes
    // construction fail with ClassCastException.
    this._model = (MoonPhases) _simulation.getModel();
    // Gives the model a back-reference to this view before any element exists.
    _model._view = this;
    // The targets must be registered before createControl, because its property and action strings
    // refer to "_model" by name.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    // The model is reset first, so the values the first update sends come from a freshly reset
    // model.
    _model._resetModel();
    initialize();
    // Switched off while the view is being built; the end of the constructor switches it back on.
    setUpdateSimulation(false);
    // jnlp.codebase is null outside Java Web Start; the URL constructor then throws and the
    // codebase is left unset.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _e) {
    }
    // This first update runs before any element exists. The second one, after createControl,
    // pushes the model's values into the new widgets.
    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait throws an Error
    // when called from that thread, so the direct call covers that case, and invokeAndWait blocks
    // any other caller until building is done.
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
        // A failure while building is only printed; construction goes on with whatever elements
        // were added.
        _e.printStackTrace();
      } catch (java.lang.InterruptedException _e) {
        // If the waiting thread is interrupted, the trace is printed and the constructor carries
        // on, possibly before createControl has finished.
        _e.printStackTrace();
      }
    }
    // Called only after createControl has added every element.
    addElementsMenuEntries();
    update();
    // Turns back on what setUpdateSimulation(false) switched off above, now that the widgets hold
    // the model's values.
    setUpdateSimulation(true);
    // One listener per model variable, in the same order as the flags. Each name also matches a
    // branch of read(String), propagateValues and blockVariable, so a new variable needs an entry
    // in all four places plus its own flag.
    addListener("ang");
    addListener("theta");
    addListener("x");
    addListener("y");
    addListener("d");
    addListener("rE");
    addListener("rM");
    addListener("angle");
    addListener("time");
    addListener("tang");
    addListener("xobs");
    addListener("yobs");
    addListener("dspot");
    addListener("np");
    addListener("pl");
    addListener("pd");
    addListener("el");
    addListener("ed");
    addListener("cone");
    addListener("h1x");
    addListener("h1y");
    addListener("lhx");
    addListener("lhy");
    addListener("pv");
    addListener("ShowMoon");
    addListener("transp");
    addListener("color");
    addListener("observer");
    addListener("ShowMO");
    addListener("ShowLC");
  }

  /**
   * Empty: values come back into the model one variable at a time through read(String).
   */
  public void read() {
  }

  /**
   * Copies the named view value into the model. Arrays are copied element by element into the
   * model's own arrays, each dimension clipped to the shorter side.
   */
  public void read(String _name) {
    // The tests are separate ifs, not else-ifs, but the names are distinct, so at most one branch
    // runs and an unknown name changes nothing. Each branch also lifts any block that
    // blockVariable set for that name.
    if ("ang".equals(_name)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("d".equals(_name)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if ("rE".equals(_name)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if ("rM".equals(_name)) {
      _model.rM = getDouble("rM");
      __rM_canBeChanged__ = true;
    }
    if ("angle".equals(_name)) {
      // angle and ang are separate model fields: angleSlider writes ang, while angle is bound only
      // to the display-only angleValue field.
      _model.angle = getDouble("angle");
      __angle_canBeChanged__ = true;
    }
    if ("time".equals(_name)) {
      // time can arrive from either timeSlider or timeValue, since both are bound to it.
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
    if ("tang".equals(_name)) {
      _model.tang = getDouble("tang");
      __tang_canBeChanged__ = true;
    }
    if ("xobs".equals(_name)) {
      _model.xobs = getDouble("xobs");
      __xobs_canBeChanged__ = true;
    }
    if ("yobs".equals(_name)) {
      _model.yobs = getDouble("yobs");
      __yobs_canBeChanged__ = true;
    }
    if ("dspot".equals(_name)) {
      _model.dspot = getDouble("dspot");
      __dspot_canBeChanged__ = true;
    }
    if ("np".equals(_name)) {
      // np and transp are the only variables read with getInt.
      _model.np = getInt("np");
      __np_canBeChanged__ = true;
    }
    if ("pl".equals(_name)) {
      // Requires the view to hold a non-null double[][] with non-null rows; any other type fails
      // the cast. The copy writes into the model's existing array instead of replacing it, so the
      // model keeps its own array object and its size.
      double[][] _par = (double[][]) getValue("pl").getObject();
      int length0 = _par.length;
      // Each dimension is clipped to the shorter array. With 5 rows in the view and 4 in the
      // model, rows 0 to 3 are copied. With only 3 rows in the view, model row 3 keeps its old
      // values.
      if (length0 > _model.pl.length) length0 = _model.pl.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        // Columns are clipped row by row in the same way, so rows of unequal length are each
        // copied up to their own shorter length.
        if (length1 > _model.pl[i0].length) length1 = _model.pl[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.pl[i0][i1] = _par[i0][i1];
      }
      __pl_canBeChanged__ = true;
    }
    if ("pd".equals(_name)) {
      // The same clipped, in-place copy as pl, here for the vertices darkMoon draws.
      double[][] _par = (double[][]) getValue("pd").getObject();
      int length0 = _par.length;
      if (length0 > _model.pd.length) length0 = _model.pd.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.pd[i0].length) length1 = _model.pd[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.pd[i0][i1] = _par[i0][i1];
      }
      __pd_canBeChanged__ = true;
    }
    if ("el".equals(_name)) {
      // The same clipped copy, for the vertices of brightEarth.
      double[][] _par = (double[][]) getValue("el").getObject();
      int length0 = _par.length;
      if (length0 > _model.el.length) length0 = _model.el.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.el[i0].length) length1 = _model.el[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.el[i0][i1] = _par[i0][i1];
      }
      __el_canBeChanged__ = true;
    }
    if ("ed".equals(_name)) {
      // The same clipped copy, for the vertices of darkEarth.
      double[][] _par = (double[][]) getValue("ed").getObject();
      int length0 = _par.length;
      if (length0 > _model.ed.length) length0 = _model.ed.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.ed[i0].length) length1 = _model.ed[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.ed[i0][i1] = _par[i0][i1];
      }
      __ed_canBeChanged__ = true;
    }
    if ("cone".equals(_name)) {
      // The same clipped copy, for the vertices of lightCone.
      double[][] _par = (double[][]) getValue("cone").getObject();
      int length0 = _par.length;
      if (length0 > _model.cone.length) length0 = _model.cone.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.cone[i0].length) length1 = _model.cone[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.cone[i0][i1] = _par[i0][i1];
      }
      __cone_canBeChanged__ = true;
    }
    if ("h1x".equals(_name)) {
      _model.h1x = getDouble("h1x");
      __h1x_canBeChanged__ = true;
    }
    if ("h1y".equals(_name)) {
      _model.h1y = getDouble("h1y");
      __h1y_canBeChanged__ = true;
    }
    if ("lhx".equals(_name)) {
      _model.lhx = getDouble("lhx");
      __lhx_canBeChanged__ = true;
    }
    if ("lhy".equals(_name)) {
      _model.lhy = getDouble("lhy");
      __lhy_canBeChanged__ = true;
    }
    if ("pv".equals(_name)) {
      // The same clipped copy as pl; darknessPolygon reads its vertices from pv.
      double[][] _par = (double[][]) getValue("pv").getObject();
      int length0 = _par.length;
      if (length0 > _model.pv.length) length0 = _model.pv.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.pv[i0].length) length1 = _model.pv[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.pv[i0][i1] = _par[i0][i1];
      }
      __pv_canBeChanged__ = true;
    }
    if ("ShowMoon".equals(_name)) {
      // ShowMoon, observer, ShowMO and ShowLC are the four booleans bound to the Display Options
      // check boxes.
      _model.ShowMoon = getBoolean("ShowMoon");
      __ShowMoon_canBeChanged__ = true;
    }
    if ("transp".equals(_name)) {
      _model.transp = getInt("transp");
      __transp_canBeChanged__ = true;
    }
    if ("color".equals(_name)) {
      // The cast requires the view to hold a java.awt.Color, or null, under "color".
      _model.color = (java.awt.Color) getObject("color");
      __color_canBeChanged__ = true;
    }
    if ("observer".equals(_name)) {
      _model.observer = getBoolean("observer");
      __observer_canBeChanged__ = true;
    }
    if ("ShowMO".equals(_name)) {
      _model.ShowMO = getBoolean("ShowMO");
      __ShowMO_canBeChanged__ = true;
    }
    if ("ShowLC".equals(_name)) {
      _model.ShowLC = getBoolean("ShowLC");
      __ShowLC_canBeChanged__ = true;
    }
  }

  /**
   * Sends the model values to the view, skipping blocked variables.
   */
  public void propagateValues() {
    // The simulation's playing and paused state is sent on every call, with no flag to block it;
    // playButton is bound to _isPaused and follows it.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each gated setValue sends the model field's current value under the same name the widgets
    // are bound to.
    if (__ang_canBeChanged__) setValue("ang", _model.ang);
    if (__theta_canBeChanged__) setValue("theta", _model.theta);
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__d_canBeChanged__) setValue("d", _model.d);
    if (__rE_canBeChanged__) setValue("rE", _model.rE);
    if (__rM_canBeChanged__) setValue("rM", _model.rM);
    if (__angle_canBeChanged__) setValue("angle", _model.angle);
    // time goes to both timeSlider and timeValue, so a value typed into the field moves the slider
    // on the next pass.
    if (__time_canBeChanged__) setValue("time", _model.time);
    if (__tang_canBeChanged__) setValue("tang", _model.tang);
    if (__xobs_canBeChanged__) setValue("xobs", _model.xobs);
    if (__yobs_canBeChanged__) setValue("yobs", _model.yobs);
    if (__dspot_canBeChanged__) setValue("dspot", _model.dspot);
    if (__np_canBeChanged__) setValue("np", _model.np);
    // pl, pd, el, ed, cone and pv are the vertex arrays of brightMoon, darkMoon, brightEarth,
    // darkEarth, lightCone and darknessPolygon.
    if (__pl_canBeChanged__) setValue("pl", _model.pl);
    if (__pd_canBeChanged__) setValue("pd", _model.pd);
    if (__el_canBeChanged__) setValue("el", _model.el);
    if (__ed_canBeChanged__) setValue("ed", _model.ed);
    if (__cone_canBeChanged__) setValue("cone", _model.cone);
    if (__h1x_canBeChanged__) setValue("h1x", _model.h1x);
    if (__h1y_canBeChanged__) setValue("h1y", _model.h1y);
    if (__lhx_canBeChanged__) setValue("lhx", _model.lhx);
    if (__lhy_canBeChanged__) setValue("lhy", _model.lhy);
    if (__pv_canBeChanged__) setValue("pv", _model.pv);
    if (__ShowMoon_canBeChanged__) setValue("ShowMoon", _model.ShowMoon);
    if (__transp_canBeChanged__) setValue("transp", _model.transp);
    if (__color_canBeChanged__) setValue("color", _model.color);
    if (__observer_canBeChanged__) setValue("observer", _model.observer);
    if (__ShowMO_canBeChanged__) setValue("ShowMO", _model.ShowMO);
    if (__ShowLC_canBeChanged__) setValue("ShowLC", _model.ShowLC);
  }

  /**
   * Stops propagateValues from sending the named variable until it is read again or the view is
   * reset.
   */
  public void blockVariable(String _name) {
    // An unknown name is ignored. A blocked variable stays blocked through any number of
    // propagateValues calls until read of that name or reset lifts the block, so the model does
    // not overwrite the widget's value for it meanwhile.
    if ("ang".equals(_name)) __ang_canBeChanged__ = false;
    if ("theta".equals(_name)) __theta_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("d".equals(_name)) __d_canBeChanged__ = false;
    if ("rE".equals(_name)) __rE_canBeChanged__ = false;
    if ("rM".equals(_name)) __rM_canBeChanged__ = false;
    if ("angle".equals(_name)) __angle_canBeChanged__ = false;
    if ("time".equals(_name)) __time_canBeChanged__ = false;
    if ("tang".equals(_name)) __tang_canBeChanged__ = false;
    if ("xobs".equals(_name)) __xobs_canBeChanged__ = false;
    if ("yobs".equals(_name)) __yobs_canBeChanged__ = false;
    if ("dspot".equals(_name)) __dspot_canBeChanged__ = false;
    if ("np".equals(_name)) __np_canBeChanged__ = false;
    if ("pl".equals(_name)) __pl_canBeChanged__ = false;
    if ("pd".equals(_name)) __pd_canBeChanged__ = false;
    if ("el".equals(_name)) __el_canBeChanged__ = false;
    if ("ed".equals(_name)) __ed_canBeChanged__ = false;
    if ("cone".equals(_name)) __cone_canBeChanged__ = false;
    if ("h1x".equals(_name)) __h1x_canBeChanged__ = false;
    if ("h1y".equals(_name)) __h1y_canBeChanged__ = false;
    if ("lhx".equals(_name)) __lhx_canBeChanged__ = false;
    if ("lhy".equals(_name)) __lhy_canBeChanged__ = false;
    if ("pv".equals(_name)) __pv_canBeChanged__ = false;
    if ("ShowMoon".equals(_name)) __ShowMoon_canBeChanged__ = false;
    if ("transp".equals(_name)) __transp_canBeChanged__ = false;
    if ("color".equals(_name)) __color_canBeChanged__ = false;
    if ("observer".equals(_name)) __observer_canBeChanged__ = false;
    if ("ShowMO".equals(_name)) __ShowMO_canBeChanged__ = false;
    if ("ShowLC".equals(_name)) __ShowLC_canBeChanged__ = false;
  }

  private void createControl() {
    // A 100 by 100 frame added before any visible one. It is created with visible false, and no
    // other element names it as parent.
    addElement(new ControlFrame(), "_TOP_SECRET_").
      setProperty("waitForReset", "true").
      setProperty("visible", "false").
      setProperty("background", "green").
      setProperty("size", "100,100");
    // Every element here names updateAfterModelAction() as its "_ejs_SecondAction_". This frame's
    // top-left corner is at (4, 22) and it is 653 pixels wide, so it ends at x = 657, just left of
    // moonViewFrame at x = 660.
    orbitFrame = (java.awt.Component) addElement(new ControlFrame(), "orbitFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("exit", "true").
      setProperty("waitForReset", "true").
      setProperty("title", "Orbit Frame").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "true").
      setProperty("location", "4,22").
      setProperty("size", "653,602").
      getObject();
    // Earth at the origin, the Moon's orbit of radius d = 10, the Sun far off toward +x.
    orbitDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "orbitDrawingPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "orbitFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-12").
      setProperty("maximumX", "12").
      setProperty("minimumY", "-12").
      setProperty("maximumY", "12").
      setProperty("square", "true").
      setProperty("background", "DARKGRAY").
      setProperty("size", "600,600").
      getObject();
    // Placed at the origin, with width and height taken from model helpers. It is visible only
    // while ShowMO is true, and fillColor NONE leaves it as an outline.
    orbitCircle = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "orbitCircle").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_orbitCircle_sizeX()%").
      setProperty("sizeY", "%_model._method_for_orbitCircle_sizeY()%").
      setProperty("visible", "ShowMO").
      setProperty("lineColor", "white").
      setProperty("fillColor", "NONE").
      getObject();
    // A closed, light-gray fill over the outline held in pl.
    brightMoon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "brightMoon").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "pl").
      setProperty("closed", "true").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "LIGHTGRAY").
      getObject();
    // A closed, black fill over the outline held in pd.
    darkMoon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "darkMoon").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "pd").
      setProperty("closed", "true").
      setProperty("lineColor", "black").
      setProperty("fillColor", "black").
      getObject();
    // The segment starts at the origin and spans (x, y), so its far end is the point (x, y). With
    // x = 0 and y = 10, the line runs straight up to (0, 10).
    earthMoonLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "earthMoonLine").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "x").
      setProperty("sizeY", "y").
      setProperty("lineColor", "white").
      getObject();
    // "0,128,255" is an RGB triple: no red, half green, full blue. brightEarth and darkEarth take
    // their vertices from el and ed.
    brightEarth = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "brightEarth").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "el").
      setProperty("closed", "true").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "0,128,255").
      getObject();
    darkEarth = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "darkEarth").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "ed").
      setProperty("closed", "true").
      setProperty("lineColor", "black").
      setProperty("fillColor", "black").
      getObject();
    // The sunbeams come in from the right edge, pointing toward -x.
    sunBeam1 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "sunBeam1").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "11.8").
      setProperty("y", "10").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    // Each beam starts at x = 11.8 with length -1.2, so its tip is at x = 10.6. The five beams sit
    // at y = 10, 5, 0, -5 and -10, evenly spread inside the ±12 view.
    sunBeam2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "sunBeam2").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "11.8").
      setProperty("y", "5").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    sunBeam3 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "sunBeam3").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "11.8").
      setProperty("y", "0").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    sunBeam4 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "sunBeam4").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "11.8").
      setProperty("y", "-5").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    sunBeam5 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(), "sunBeam5").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "11.8").
      setProperty("y", "-10").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    // A 2 by 0.6 box at (11, 11.2), above the top beam at y = 10 and below the panel's upper limit
    // of 12.
    sunlightLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(), "sunlightLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "11").
      setProperty("y", "11.2").
      setProperty("sizeX", "2").
      setProperty("sizeY", "0.6").
      setProperty("text", "Sunlight").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    // Its place follows xobs and yobs. Both axes use dspot, so its width equals its height, and it
    // is hidden while observer is false.
    observerSpot = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "observerSpot").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "xobs").
      setProperty("y", "yobs").
      setProperty("sizeX", "dspot").
      setProperty("sizeY", "dspot").
      setProperty("visible", "observer").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red").
      getObject();
    // The four-part color "255,255,0,80" is yellow with alpha 80 of 255, so the cone is
    // translucent. Its vertices come from cone, and it shows only while ShowLC is true.
    lightCone = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "lightCone").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "cone").
      setProperty("closed", "true").
      setProperty("visible", "ShowLC").
      setProperty("lineColor", "255,255,0,80").
      setProperty("fillColor", "255,255,0,80").
      getObject();
    // The menu bar and the Display Options menu only group the four check boxes below. Each check
    // box is bound to one boolean that a frame or drawing element uses as its visible property.
    orbitMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "orbitMenuBar").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitFrame").
      getObject();
    optionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "optionsMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitMenuBar").
      setProperty("text", "Display Options").
      getObject();
    // Toggles ShowMoon, which is moonViewFrame's visible property.
    showMoon = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showMoon").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "optionsMenu").
      setProperty("variable", "ShowMoon").
      setProperty("text", "Show Moon View").
      getObject();
    // Toggles observer, which shows or hides observerSpot.
    showObserver = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showObserver").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "optionsMenu").
      setProperty("variable", "observer").
      setProperty("text", "Show Observer on Earth").
      getObject();
    // Toggles ShowMO, which shows or hides orbitCircle.
    showOrbit = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showOrbit").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "optionsMenu").
      setProperty("variable", "ShowMO").
      setProperty("text", "Show Moon's Orbit").
      getObject();
    // Toggles ShowLC, which shows or hides lightCone.
    showCone = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showCone").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "optionsMenu").
      setProperty("variable", "ShowLC").
      setProperty("text", "Show Light Cone").
      getObject();
    // The south strip of orbitFrame, holding the sliders in its centre and the buttons at its east
    // side.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "south").
      setProperty("parent", "orbitFrame").
      setProperty("layout", "border").
      setProperty("borderType", "LOWERED_ETCHED").
      getObject();
    // GRID:2,1 stacks angleControl above timeControl, in the order they are added.
    sliderPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "sliderPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "controlPanel").
      setProperty("layout", "GRID:2,1,0,0").
      getObject();
    angleControl = (javax.swing.JPanel) addElement(new ControlPanel(), "angleControl").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "sliderPanel").
      setProperty("layout", "border").
      getObject();
    // This label, angleSlider and angleValue share one tooltip text, which reset restores on all
    // three.
    angleLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "angleLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "west").
      setProperty("parent", "angleControl").
      setProperty("text", " Orbit Angle: ").
      setProperty("tooltip", "Sun-Earth-Moon Angle (degrees) ").
      getObject();
    // The slider moves ang (radians, 0 to 2π, as _evolution1 wraps it); the field beside it
    // shows the same angle in degrees.
    angleSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "angleSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "angleControl").
      setProperty("variable", "ang").
      setProperty("minimum", "0").
      setProperty("maximum", "%_model._method_for_angleSlider_maximum()%").
      setProperty("tooltip", "Sun-Earth-Moon Angle (degrees) ").
      getObject();
    // Bound to angle, not ang, and not editable, so it only displays. The format "0.0" shows one
    // decimal, for example 90 as "90.0".
    angleValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "angleValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "angleControl").
      setProperty("variable", "angle").
      setProperty("editable", "false").
      setProperty("format", "0.0").
      setProperty("columns", "5").
      setProperty("tooltip", "Sun-Earth-Moon Angle (degrees) ").
      getObject();
    timeControl = (javax.swing.JPanel) addElement(new ControlPanel(), "timeControl").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "sliderPanel").
      setProperty("layout", "border").
      getObject();
    timeLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "timeLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "west").
      setProperty("parent", "timeControl").
      setProperty("text", " Local Time: ").
      setProperty("tooltip", "Local Mean Solar Time for Observer (0-24 h)").
      getObject();
    // The slider and timeValue both bind to time over the range 0 to 24.
    timeSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "timeSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "timeControl").
      setProperty("variable", "time").
      setProperty("minimum", "0").
      setProperty("maximum", "24").
      setProperty("tooltip", "Local Mean Solar Time for Observer (0-24 h)").
      getObject();
    // Unlike angleValue, this field is not made read-only, so a typed time is written to time as
    // well.
    timeValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "timeValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "timeControl").
      setProperty("variable", "time").
      setProperty("format", "0.0").
      setProperty("columns", "5").
      setProperty("tooltip", "Local Mean Solar Time for Observer (0-24 h)").
      getObject();
    // GRID:1,2 puts playButton and stepButton side by side in an 80 by 23 box.
    buttonPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "controlPanel").
      setProperty("layout", "GRID:1,2,0,0").
      setProperty("size", "80,23").
      getObject();
    // A two-state button bound to _isPaused, which propagateValues sends on every call. actionOn
    // and actionOff each call one model method, and imageOn and imageOff give the icon for each
    // state.
    playButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "playButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonPanel").
      setProperty("variable", "_isPaused").
      setProperty("tooltip", "Starts and stops the similation.").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("actionOn", "_model._method_for_playButton_actionOn()").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").
      setProperty("actionOff", "_model._method_for_playButton_actionOff()").
      getObject();
    // Each click calls the model method named in its action property.
    stepButton = (javax.swing.JButton) addElement(new ControlButton(), "stepButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").
      setProperty("action", "_model._method_for_stepButton_action()").
      setProperty("tooltip", "Single steps the simulation.").
      getObject();
    // Shown and hidden by the "Show Moon View" menu item.
    moonViewFrame = (java.awt.Component) addElement(new ControlFrame(), "moonViewFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("waitForReset", "true").
      setProperty("title", "Moon View Frame").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "ShowMoon").
      setProperty("location", "660,22").
      setProperty("size", "395,412").
      getObject();
    // The panel spans -1.2 to 1.2 on both axes, a square 2.4 units across, so a radius-1 disc
    // leaves 0.2 units of black margin on each side.
    moonViewDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "moonViewDrawingPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "moonViewFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-1.2").
      setProperty("maximumX", "1.2").
      setProperty("minimumY", "-1.2").
      setProperty("maximumY", "1.2").
      setProperty("square", "true").
      setProperty("background", "black").
      getObject();
    // The same picture and placement as GalileoMoonMountain's Moon: its disc of radius 1 fills
    // the unit outline pv.
    moonPicture = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(), "moonPicture").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "moonViewDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0.027").
      setProperty("sizeX", "2.25").
      setProperty("sizeY", "2.25").
      setProperty("imageFile", "./MoonPhases/FullMoon.jpg").
      getObject();
    // The unlit part of the Moon's face, translucent black (alpha transp) over the picture.
    darknessPolygon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "darknessPolygon").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "moonViewDrawingPanel").
      setProperty("data", "pv").
      setProperty("closed", "true").
      setProperty("lineColor", "color").
      setProperty("fillColor", "color").
      getObject();
  }

  /**
   * Restores the constant properties set in createControl and lifts every block. Properties
   * bound to model variables or helpers come back from the model on the next update.
   */
  public void reset() {
    // Only orbitFrame's title and visibility are restored; its location, size and layout are not
    // set here.
    getElement("orbitFrame").
      setProperty("title", "Orbit Frame").
      setProperty("visible", "true");
    // Re-applied so the panel again spans -12 to 12 on both axes with a square aspect.
    getElement("orbitDrawingPanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-12").
      setProperty("maximumX", "12").
      setProperty("minimumY", "-12").
      setProperty("maximumY", "12").
      setProperty("square", "true").
      setProperty("background", "DARKGRAY");
    // orbitCircle's sizeX, sizeY and visible are left out because they come from model helpers and
    // ShowMO.
    getElement("orbitCircle").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("lineColor", "white").
      setProperty("fillColor", "NONE");
    getElement("brightMoon").
      setProperty("closed", "true").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "LIGHTGRAY");
    getElement("darkMoon").
      setProperty("closed", "true").
      setProperty("lineColor", "black").
      setProperty("fillColor", "black");
    getElement("earthMoonLine").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("lineColor", "white");
    getElement("brightEarth").
      setProperty("closed", "true").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "0,128,255");
    getElement("darkEarth").
      setProperty("closed", "true").
      setProperty("lineColor", "black").
      setProperty("fillColor", "black");
    getElement("sunBeam1").
      setProperty("x", "11.8").
      setProperty("y", "10").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("sunBeam2").
      setProperty("x", "11.8").
      setProperty("y", "5").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("sunBeam3").
      setProperty("x", "11.8").
      setProperty("y", "0").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("sunBeam4").
      setProperty("x", "11.8").
      setProperty("y", "-5").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("sunBeam5").
      setProperty("x", "11.8").
      setProperty("y", "-10").
      setProperty("sizeX", "-1.2").
      setProperty("sizeY", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("sunlightLabel").
      setProperty("x", "11").
      setProperty("y", "11.2").
      setProperty("sizeX", "2").
      setProperty("sizeY", "0.6").
      setProperty("text", "Sunlight").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    // observerSpot gets back only its colors; its position, size and visibility follow xobs, yobs,
    // dspot and observer.
    getElement("observerSpot").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red");
    getElement("lightCone").
      setProperty("closed", "true").
      setProperty("lineColor", "255,255,0,80").
      setProperty("fillColor", "255,255,0,80");
    getElement("orbitMenuBar");
    getElement("optionsMenu").
      setProperty("text", "Display Options");
    getElement("showMoon").
      setProperty("text", "Show Moon View");
    getElement("showObserver").
      setProperty("text", "Show Observer on Earth");
    getElement("showOrbit").
      setProperty("text", "Show Moon's Orbit");
    getElement("showCone").
      setProperty("text", "Show Light Cone");
    // Only the border type is restored here; the position and layout set in createControl are not
    // re-applied.
    getElement("controlPanel").
      setProperty("borderType", "LOWERED_ETCHED");
    getElement("sliderPanel");
    getElement("angleControl");
    getElement("angleLabel").
      setProperty("text", " Orbit Angle: ").
      setProperty("tooltip", "Sun-Earth-Moon Angle (degrees) ");
    // The slider's maximum comes from a model helper, so only its minimum is restored. timeSlider,
    // whose range is constant, gets both limits back.
    getElement("angleSlider").
      setProperty("minimum", "0").
      setProperty("tooltip", "Sun-Earth-Moon Angle (degrees) ");
    // editable is set back to false, so angleValue stays display-only.
    getElement("angleValue").
      setProperty("editable", "false").
      setProperty("format", "0.0").
      setProperty("columns", "5").
      setProperty("tooltip", "Sun-Earth-Moon Angle (degrees) ");
    getElement("timeControl");
    getElement("timeLabel").
      setProperty("text", " Local Time: ").
      setProperty("tooltip", "Local Mean Solar Time for Observer (0-24 h)");
    getElement("timeSlider").
      setProperty("minimum", "0").
      setProperty("maximum", "24").
      setProperty("tooltip", "Local Mean Solar Time for Observer (0-24 h)");
    getElement("timeValue").
      setProperty("format", "0.0").
      setProperty("columns", "5").
      setProperty("tooltip", "Local Mean Solar Time for Observer (0-24 h)");
    getElement("buttonPanel");
    // Only the icons and the tooltip are restored; the bound variable and both actions are left as
    // createControl set them.
    getElement("playButton").
      setProperty("tooltip", "Starts and stops the similation.").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").
      setProperty("tooltip", "Single steps the simulation.");
    // moonViewFrame gets back only its title. Its visibility follows ShowMoon, and its location
    // and size are not set here.
    getElement("moonViewFrame").
      setProperty("title", "Moon View Frame");
    // Restores the -1.2 to 1.2 square view of the Moon panel.
    getElement("moonViewDrawingPanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-1.2").
      setProperty("maximumX", "1.2").
      setProperty("minimumY", "-1.2").
      setProperty("maximumY", "1.2").
      setProperty("square", "true").
      setProperty("background", "black");
    // The picture's position, size and file are all constants, so all of them are restored.
    getElement("moonPicture").
      setProperty("x", "0").
      setProperty("y", "0.027").
      setProperty("sizeX", "2.25").
      setProperty("sizeY", "2.25").
      setProperty("imageFile", "./MoonPhases/FullMoon.jpg");
    // darknessPolygon's colors are bound to color and its vertices to pv, so only closed is
    // restored.
    getElement("darknessPolygon").
      setProperty("closed", "true");
    // All 30 flags are set to true, so the first propagateValues after a reset sends every
    // variable.
    __ang_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __rM_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __tang_canBeChanged__ = true;
    __xobs_canBeChanged__ = true;
    __yobs_canBeChanged__ = true;
    __dspot_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __pl_canBeChanged__ = true;
    __pd_canBeChanged__ = true;
    __el_canBeChanged__ = true;
    __ed_canBeChanged__ = true;
    __cone_canBeChanged__ = true;
    __h1x_canBeChanged__ = true;
    __h1y_canBeChanged__ = true;
    __lhx_canBeChanged__ = true;
    __lhy_canBeChanged__ = true;
    __pv_canBeChanged__ = true;
    __ShowMoon_canBeChanged__ = true;
    __transp_canBeChanged__ = true;
    __color_canBeChanged__ = true;
    __observer_canBeChanged__ = true;
    __ShowMO_canBeChanged__ = true;
    __ShowLC_canBeChanged__ = true;
    // EjsControl's own reset runs last, after the properties and flags above are in place.
    super.reset();
  }

}
