/*
 * Builds and runs the Swing side of a Venus-phases simulation: an orbit plot with buttons, a
 * slider and menus, a telescope plot of the lit part of Venus, and a panel showing an image, all
 * driven by the VenusPhases model. The constructor links view and model, builds every element on
 * the Swing event thread, and registers one listener per model variable. Values move by name in
 * both directions: propagateValues pushes model fields into the view, and read(String) copies one
 * changed view value back into the model field of the same name. A per-variable flag, cleared by
 * blockVariable and set again by read(String) or reset, stops propagateValues from overwriting a
 * value the view is still changing.
 */
package users.berry.timberlake.astronomy.VenusPhases_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * The view of VenusPhases: the orbit frame (the top view of the Copernican or Ptolemaic system,
 * the buttons, the angle slider and the menus), the telescope frame with the lit part of Venus as
 * seen from the Earth, and the frame with Galileo's drawings.
 */
class VenusPhasesView extends EjsControl implements View {

  /**
   * The simulation this view belongs to. propagateValues asks it whether it is playing or paused
   * on every call, and it is registered under the name _simulation.
   */
  private VenusPhasesSimulation _simulation;
  /**
   * The model taken from the simulation in the constructor. read(String) writes straight into its
   * public fields and propagateValues reads them, while the model holds this view in its _view
   * field.
   */
  private VenusPhases _model;

  // The elements, in the order createControl builds them.
  public java.awt.Component orbitFrame; // frame
  /**
   * Its world span is fixed at -120 to 120 on both axes with square scaling, so a circle stays
   * round whatever shape the frame takes.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D orbitDrawingPanel; // drawing panel
  /**
   * Centred at the origin. Its size and visibility come from model helper methods, not from plain
   * variables.
   */
  public org.opensourcephysics.drawing2d.ElementShape venusOrbit; // shape
  public org.opensourcephysics.drawing2d.ElementShape earthOrbit; // shape
  public org.opensourcephysics.drawing2d.ElementShape sunOrbit; // shape
  public org.opensourcephysics.drawing2d.ElementShape venusDeferent; // shape
  /**
   * The one orbit circle whose centre moves: its position is bound to the model variables xD and
   * yD.
   */
  public org.opensourcephysics.drawing2d.ElementShape venusEpicycle; // shape
  /**
   * Closed polygon drawn from the model array venusB; venusDark below uses venusD the same way.
   */
  public org.opensourcephysics.drawing2d.ElementPolygon venusBright; // polygon
  public org.opensourcephysics.drawing2d.ElementPolygon venusDark; // polygon
  public org.opensourcephysics.drawing2d.ElementShape sunDisk; // shape
  public org.opensourcephysics.drawing2d.ElementPolygon earthBright; // polygon
  public org.opensourcephysics.drawing2d.ElementPolygon earthDark; // polygon
  /**
   * Filled from band in yellow with alpha 80 out of 255, so it is see-through, and shown only
   * while ShowLightBand is true.
   */
  public org.opensourcephysics.drawing2d.ElementPolygon lightBand; // polygon
  public javax.swing.JPanel bottomPanel; // panel
  public javax.swing.JPanel buttonsPanel; // panel
  /**
   * Built as a two-state button. Its state is bound to _isPaused, which propagateValues sends on
   * every call without a block flag.
   */
  public javax.swing.JButton playPauseButton; // twoStateButton
  public javax.swing.JButton stepButton; // button
  public javax.swing.JButton resetButton; // button
  public javax.swing.JButton fullReset; // button
  /**
   * Bound to angV, with a minimum of 0 and a maximum that comes from a model helper.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble angleSlider; // slider
  public javax.swing.JMenuBar orbitMenuBar; // menuBar
  public javax.swing.JMenu selectSystemMenu; // menu
  public javax.swing.JRadioButtonMenuItem copernicanRadioButton; // radioButtonMenuItem
  public javax.swing.JRadioButtonMenuItem ptolemaicRadioButton; // radioButtonMenuItem
  public javax.swing.JMenu genOptionsMenu; // menu
  public javax.swing.JCheckBoxMenuItem showTelescopeView; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showLightBand; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showGalileoDrawing; // checkBoxMenuItem
  public javax.swing.JMenu copernicanOptions; // menu
  public javax.swing.JCheckBoxMenuItem showVenusOrbit; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showEarthOrbit; // checkBoxMenuItem
  public javax.swing.JMenu ptolemaicOptions; // menu
  public javax.swing.JCheckBoxMenuItem showVenusDeferent; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showVenusEpicycle; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showSunOrbit; // checkBoxMenuItem
  /**
   * Its visibility is bound to ShowTelescope, the same variable the showTelescopeView menu item
   * sets.
   */
  public java.awt.Component telescopeFrame; // frame
  public org.opensourcephysics.drawing2d.DrawingPanel2D telescopeDrawingPanel; // drawing panel
  public org.opensourcephysics.drawing2d.ElementPolygon venusBrightTelescope; // polygon
  /**
   * Its visibility is bound to ShowGalileo, the variable the showGalileoDrawing menu item sets.
   */
  public java.awt.Component galileoFrame; // frame
  public org.opensourcephysics.drawing2d.DrawingPanel2D galileoPanel; // drawing panel
  /**
   * An image of 4 by 2 world units, loaded from a relative path.
   */
  public org.opensourcephysics.drawing2d.ElementImage galileoVenus; // image

  // One flag per model variable. While a flag is false, propagateValues does not send that
  // variable; blockVariable clears it, read of the same name and reset set it again.
  private boolean __angE_canBeChanged__ = true;
  /**
   * All 40 flags start true, so nothing is blocked until blockVariable runs.
   */
  private boolean __angV_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __wE_canBeChanged__ = true;
  private boolean __wV_canBeChanged__ = true;
  private boolean __rE_canBeChanged__ = true;
  private boolean __rV_canBeChanged__ = true;
  private boolean __rDef_canBeChanged__ = true;
  private boolean __rEpi_canBeChanged__ = true;
  private boolean __discE_canBeChanged__ = true;
  private boolean __discV_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __xS_canBeChanged__ = true;
  private boolean __yS_canBeChanged__ = true;
  private boolean __xD_canBeChanged__ = true;
  private boolean __yD_canBeChanged__ = true;
  private boolean __xV_canBeChanged__ = true;
  private boolean __yV_canBeChanged__ = true;
  private boolean __dist_canBeChanged__ = true;
  private boolean __phase_canBeChanged__ = true;
  private boolean __lit_canBeChanged__ = true;
  private boolean __apparent_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  /**
   * np is the only int variable; read(String) fetches it with getInt, while the other scalars use
   * getDouble.
   */
  private boolean __np_canBeChanged__ = true;
  /**
   * Flags for the six double[][] variables. read(String) copies these arrays element by element
   * into the model's arrays instead of replacing them.
   */
  private boolean __venusB_canBeChanged__ = true;
  private boolean __venusD_canBeChanged__ = true;
  private boolean __earthB_canBeChanged__ = true;
  private boolean __earthD_canBeChanged__ = true;
  private boolean __band_canBeChanged__ = true;
  private boolean __tele_canBeChanged__ = true;
  /**
   * Flags for the booleans: copernican and the eight Show switches, each of which is set by a
   * check-box menu item.
   */
  private boolean __copernican_canBeChanged__ = true;
  private boolean __ShowTelescope_canBeChanged__ = true;
  private boolean __ShowLightBand_canBeChanged__ = true;
  private boolean __ShowGalileo_canBeChanged__ = true;
  private boolean __ShowVenusOrbit_canBeChanged__ = true;
  private boolean __ShowEarthOrbit_canBeChanged__ = true;
  private boolean __ShowVenusDeferent_canBeChanged__ = true;
  private boolean __ShowVenusEpicycle_canBeChanged__ = true;
  private boolean __ShowSunOrbit_canBeChanged__ = true;

  /**
   * The steps run in a fixed order: the model is reset before the first update, the elements are
   * built before the second, and the listeners are added only after both.
   */
  public VenusPhasesView(VenusPhasesSimulation _simulation, String _name, Frame _frame) {
    // Hands the simulation, name and frame to EjsControl before any target or element exists.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast expects the simulation's model to be a VenusPhases; any other model type throws
    // ClassCastException here.
    this._model = (VenusPhases) _simulation.getModel();
    // Gives the model a back-reference, so model code can reach this view and its public element
    // fields.
    _model._view = this;
    // The element actions and the %...% helper properties in createControl call methods through
    // the name _model. For that reason both targets are registered before createControl runs.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    // Puts the model in its initial state, so the first update sends initial values.
    _model._resetModel();
    initialize();
    // Stays off while the elements are built and the first values go out. It is turned on again
    // only after the second update below.
    setUpdateSimulation(false);
    try {
      // jnlp.codebase is read from the system properties. When it is unset or is not a valid URL,
      // the URL constructor throws, the empty catch swallows the exception, and no user codebase
      // is set.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _e) {
    }
    // Sends the freshly reset model values before any element exists.
    update();
    // invokeAndWait called from the event thread itself throws an Error, so when the constructor
    // already runs on that thread, createControl is called directly.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks this thread until createControl has finished on the event thread.
        // Every element field is therefore set by the time the constructor goes on.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException _e) {
        // An exception thrown inside createControl arrives here wrapped. It is only printed, and
        // construction continues.
        _e.printStackTrace();
      } catch (java.lang.InterruptedException _e) {
        // When interrupted while waiting, the exception is also printed, and the constructor goes
        // on without knowing whether createControl finished.
        _e.printStackTrace();
      }
    }
    // Runs once every element exists, so each element can get its menu entries.
    addElementsMenuEntries();
    // Second update: now that the elements exist, the model values reach them, for example venusB
    // reaches the venusBright polygon and ShowTelescope reaches the telescope frame's visibility.
    update();
    // Switched back on only here, after both updates have run.
    setUpdateSimulation(true);
    // One listener per model variable. This list holds the same 40 names as read(String),
    // propagateValues, blockVariable, reset and the flag fields, so a new variable needs an entry
    // in all of them.
    addListener("angE");
    addListener("angV");
    addListener("dt");
    addListener("wE");
    addListener("wV");
    addListener("rE");
    addListener("rV");
    addListener("rDef");
    addListener("rEpi");
    addListener("discE");
    addListener("discV");
    addListener("xE");
    addListener("yE");
    addListener("xS");
    addListener("yS");
    addListener("xD");
    addListener("yD");
    addListener("xV");
    addListener("yV");
    addListener("dist");
    addListener("phase");
    addListener("lit");
    addListener("apparent");
    addListener("theta");
    addListener("np");
    addListener("venusB");
    addListener("venusD");
    addListener("earthB");
    addListener("earthD");
    addListener("band");
    addListener("tele");
    addListener("copernican");
    addListener("ShowTelescope");
    addListener("ShowLightBand");
    addListener("ShowGalileo");
    addListener("ShowVenusOrbit");
    addListener("ShowEarthOrbit");
    addListener("ShowVenusDeferent");
    addListener("ShowVenusEpicycle");
    addListener("ShowSunOrbit");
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
    // Separate ifs, not else-if: every test runs, but because the names differ, at most one
    // matches. An unknown name or null matches none of them and leaves the model unchanged.
    if ("angE".equals(_name)) {
      _model.angE = getDouble("angE");
      // Reading a value lifts its block, so the next propagateValues sends angE to the view again.
      __angE_canBeChanged__ = true;
    }
    if ("angV".equals(_name)) {
      _model.angV = getDouble("angV");
      __angV_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("wE".equals(_name)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    if ("wV".equals(_name)) {
      _model.wV = getDouble("wV");
      __wV_canBeChanged__ = true;
    }
    if ("rE".equals(_name)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if ("rV".equals(_name)) {
      _model.rV = getDouble("rV");
      __rV_canBeChanged__ = true;
    }
    if ("rDef".equals(_name)) {
      _model.rDef = getDouble("rDef");
      __rDef_canBeChanged__ = true;
    }
    if ("rEpi".equals(_name)) {
      _model.rEpi = getDouble("rEpi");
      __rEpi_canBeChanged__ = true;
    }
    if ("discE".equals(_name)) {
      _model.discE = getDouble("discE");
      __discE_canBeChanged__ = true;
    }
    if ("discV".equals(_name)) {
      _model.discV = getDouble("discV");
      __discV_canBeChanged__ = true;
    }
    if ("xE".equals(_name)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_name)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if ("xS".equals(_name)) {
      _model.xS = getDouble("xS");
      __xS_canBeChanged__ = true;
    }
    if ("yS".equals(_name)) {
      _model.yS = getDouble("yS");
      __yS_canBeChanged__ = true;
    }
    if ("xD".equals(_name)) {
      _model.xD = getDouble("xD");
      __xD_canBeChanged__ = true;
    }
    if ("yD".equals(_name)) {
      _model.yD = getDouble("yD");
      __yD_canBeChanged__ = true;
    }
    if ("xV".equals(_name)) {
      _model.xV = getDouble("xV");
      __xV_canBeChanged__ = true;
    }
    if ("yV".equals(_name)) {
      _model.yV = getDouble("yV");
      __yV_canBeChanged__ = true;
    }
    if ("dist".equals(_name)) {
      _model.dist = getDouble("dist");
      __dist_canBeChanged__ = true;
    }
    if ("phase".equals(_name)) {
      _model.phase = getDouble("phase");
      __phase_canBeChanged__ = true;
    }
    if ("lit".equals(_name)) {
      _model.lit = getDouble("lit");
      __lit_canBeChanged__ = true;
    }
    if ("apparent".equals(_name)) {
      _model.apparent = getDouble("apparent");
      __apparent_canBeChanged__ = true;
    }
    if ("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("np".equals(_name)) {
      // np comes back through getInt; in this method every other scalar uses getDouble or
      // getBoolean.
      _model.np = getInt("np");
      __np_canBeChanged__ = true;
    }
    if ("venusB".equals(_name)) {
      // The view's value object is cast to double[][]. The loop below writes into the model's
      // existing venusB rather than assigning a new array to it.
      double[][] _par = (double[][]) getValue("venusB").getObject();
      int length0 = _par.length;
      // Rows are clipped to the shorter array. For example, a 3-row view array copied into a 2-row
      // model array fills rows 0 and 1 and drops row 2, while a 1-row view array leaves model row
      // 1 with its old values.
      if (length0 > _model.venusB.length) length0 = _model.venusB.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        // Columns are clipped row by row in the same way, so rows of different lengths are each
        // copied as far as both sides reach.
        if (length1 > _model.venusB[i0].length) length1 = _model.venusB[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.venusB[i0][i1] = _par[i0][i1];
      }
      // The block is lifted only after the whole array has been copied.
      __venusB_canBeChanged__ = true;
    }
    if ("venusD".equals(_name)) {
      // Same clipped copy as venusB, into the model's venusD.
      double[][] _par = (double[][]) getValue("venusD").getObject();
      int length0 = _par.length;
      if (length0 > _model.venusD.length) length0 = _model.venusD.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.venusD[i0].length) length1 = _model.venusD[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.venusD[i0][i1] = _par[i0][i1];
      }
      __venusD_canBeChanged__ = true;
    }
    if ("earthB".equals(_name)) {
      // Same clipped copy, into the model's earthB.
      double[][] _par = (double[][]) getValue("earthB").getObject();
      int length0 = _par.length;
      if (length0 > _model.earthB.length) length0 = _model.earthB.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.earthB[i0].length) length1 = _model.earthB[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.earthB[i0][i1] = _par[i0][i1];
      }
      __earthB_canBeChanged__ = true;
    }
    if ("earthD".equals(_name)) {
      // Same clipped copy, into the model's earthD.
      double[][] _par = (double[][]) getValue("earthD").getObject();
      int length0 = _par.length;
      if (length0 > _model.earthD.length) length0 = _model.earthD.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.earthD[i0].length) length1 = _model.earthD[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.earthD[i0][i1] = _par[i0][i1];
      }
      __earthD_canBeChanged__ = true;
    }
    if ("band".equals(_name)) {
      // Same clipped copy, into the model's band.
      double[][] _par = (double[][]) getValue("band").getObject();
      int length0 = _par.length;
      if (length0 > _model.band.length) length0 = _model.band.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.band[i0].length) length1 = _model.band[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.band[i0][i1] = _par[i0][i1];
      }
      __band_canBeChanged__ = true;
    }
    if ("tele".equals(_name)) {
      // Same clipped copy, into the model's tele, the data of the telescope polygon.
      double[][] _par = (double[][]) getValue("tele").getObject();
      int length0 = _par.length;
      if (length0 > _model.tele.length) length0 = _model.tele.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.tele[i0].length) length1 = _model.tele[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.tele[i0][i1] = _par[i0][i1];
      }
      __tele_canBeChanged__ = true;
    }
    if ("copernican".equals(_name)) {
      // No element in createControl is bound to copernican by name; the two radio items only call
      // their model helpers.
      _model.copernican = getBoolean("copernican");
      __copernican_canBeChanged__ = true;
    }
    if ("ShowTelescope".equals(_name)) {
      // ShowTelescope drives both the showTelescopeView item and telescopeFrame's visibility, so
      // after this read the next update keeps the two in step.
      _model.ShowTelescope = getBoolean("ShowTelescope");
      __ShowTelescope_canBeChanged__ = true;
    }
    if ("ShowLightBand".equals(_name)) {
      _model.ShowLightBand = getBoolean("ShowLightBand");
      __ShowLightBand_canBeChanged__ = true;
    }
    if ("ShowGalileo".equals(_name)) {
      _model.ShowGalileo = getBoolean("ShowGalileo");
      __ShowGalileo_canBeChanged__ = true;
    }
    if ("ShowVenusOrbit".equals(_name)) {
      _model.ShowVenusOrbit = getBoolean("ShowVenusOrbit");
      __ShowVenusOrbit_canBeChanged__ = true;
    }
    if ("ShowEarthOrbit".equals(_name)) {
      _model.ShowEarthOrbit = getBoolean("ShowEarthOrbit");
      __ShowEarthOrbit_canBeChanged__ = true;
    }
    if ("ShowVenusDeferent".equals(_name)) {
      _model.ShowVenusDeferent = getBoolean("ShowVenusDeferent");
      __ShowVenusDeferent_canBeChanged__ = true;
    }
    if ("ShowVenusEpicycle".equals(_name)) {
      _model.ShowVenusEpicycle = getBoolean("ShowVenusEpicycle");
      __ShowVenusEpicycle_canBeChanged__ = true;
    }
    if ("ShowSunOrbit".equals(_name)) {
      _model.ShowSunOrbit = getBoolean("ShowSunOrbit");
      __ShowSunOrbit_canBeChanged__ = true;
    }
  }

  /**
   * Sends the model values to the view, skipping blocked variables.
   */
  public void propagateValues() {
    // These two are sent on every call with no flag. The play/pause button, bound to _isPaused,
    // therefore always follows the simulation's state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each variable goes out only while its flag is true.
    if (__angE_canBeChanged__) setValue("angE", _model.angE);
    // For example, after blockVariable("angV") a value the slider holds is not overwritten here
    // until read("angV") copies it into the model and lifts the block.
    if (__angV_canBeChanged__) setValue("angV", _model.angV);
    if (__dt_canBeChanged__) setValue("dt", _model.dt);
    if (__wE_canBeChanged__) setValue("wE", _model.wE);
    if (__wV_canBeChanged__) setValue("wV", _model.wV);
    if (__rE_canBeChanged__) setValue("rE", _model.rE);
    if (__rV_canBeChanged__) setValue("rV", _model.rV);
    if (__rDef_canBeChanged__) setValue("rDef", _model.rDef);
    if (__rEpi_canBeChanged__) setValue("rEpi", _model.rEpi);
    if (__discE_canBeChanged__) setValue("discE", _model.discE);
    if (__discV_canBeChanged__) setValue("discV", _model.discV);
    if (__xE_canBeChanged__) setValue("xE", _model.xE);
    if (__yE_canBeChanged__) setValue("yE", _model.yE);
    if (__xS_canBeChanged__) setValue("xS", _model.xS);
    if (__yS_canBeChanged__) setValue("yS", _model.yS);
    if (__xD_canBeChanged__) setValue("xD", _model.xD);
    if (__yD_canBeChanged__) setValue("yD", _model.yD);
    if (__xV_canBeChanged__) setValue("xV", _model.xV);
    if (__yV_canBeChanged__) setValue("yV", _model.yV);
    if (__dist_canBeChanged__) setValue("dist", _model.dist);
    if (__phase_canBeChanged__) setValue("phase", _model.phase);
    if (__lit_canBeChanged__) setValue("lit", _model.lit);
    if (__apparent_canBeChanged__) setValue("apparent", _model.apparent);
    if (__theta_canBeChanged__) setValue("theta", _model.theta);
    if (__np_canBeChanged__) setValue("np", _model.np);
    // The six arrays feed the polygons bound to them in createControl: venusB and venusD draw
    // Venus, earthB and earthD draw the Earth, band draws the light band, and tele draws the
    // telescope view.
    if (__venusB_canBeChanged__) setValue("venusB", _model.venusB);
    if (__venusD_canBeChanged__) setValue("venusD", _model.venusD);
    if (__earthB_canBeChanged__) setValue("earthB", _model.earthB);
    if (__earthD_canBeChanged__) setValue("earthD", _model.earthD);
    if (__band_canBeChanged__) setValue("band", _model.band);
    if (__tele_canBeChanged__) setValue("tele", _model.tele);
    if (__copernican_canBeChanged__) setValue("copernican", _model.copernican);
    if (__ShowTelescope_canBeChanged__) setValue("ShowTelescope", _model.ShowTelescope);
    if (__ShowLightBand_canBeChanged__) setValue("ShowLightBand", _model.ShowLightBand);
    if (__ShowGalileo_canBeChanged__) setValue("ShowGalileo", _model.ShowGalileo);
    if (__ShowVenusOrbit_canBeChanged__) setValue("ShowVenusOrbit", _model.ShowVenusOrbit);
    if (__ShowEarthOrbit_canBeChanged__) setValue("ShowEarthOrbit", _model.ShowEarthOrbit);
    if (__ShowVenusDeferent_canBeChanged__) setValue("ShowVenusDeferent", _model.ShowVenusDeferent);
    if (__ShowVenusEpicycle_canBeChanged__) setValue("ShowVenusEpicycle", _model.ShowVenusEpicycle);
    if (__ShowSunOrbit_canBeChanged__) setValue("ShowSunOrbit", _model.ShowSunOrbit);
  }

  /**
   * Stops propagateValues from sending the named variable until it is read again or the view is
   * reset.
   */
  public void blockVariable(String _name) {
    // As in read(String), each test stands alone. An unknown or null name changes nothing, and
    // blocking a name that is already blocked leaves it blocked.
    if ("angE".equals(_name)) __angE_canBeChanged__ = false;
    if ("angV".equals(_name)) __angV_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("wE".equals(_name)) __wE_canBeChanged__ = false;
    if ("wV".equals(_name)) __wV_canBeChanged__ = false;
    if ("rE".equals(_name)) __rE_canBeChanged__ = false;
    if ("rV".equals(_name)) __rV_canBeChanged__ = false;
    if ("rDef".equals(_name)) __rDef_canBeChanged__ = false;
    if ("rEpi".equals(_name)) __rEpi_canBeChanged__ = false;
    if ("discE".equals(_name)) __discE_canBeChanged__ = false;
    if ("discV".equals(_name)) __discV_canBeChanged__ = false;
    if ("xE".equals(_name)) __xE_canBeChanged__ = false;
    if ("yE".equals(_name)) __yE_canBeChanged__ = false;
    if ("xS".equals(_name)) __xS_canBeChanged__ = false;
    if ("yS".equals(_name)) __yS_canBeChanged__ = false;
    if ("xD".equals(_name)) __xD_canBeChanged__ = false;
    if ("yD".equals(_name)) __yD_canBeChanged__ = false;
    if ("xV".equals(_name)) __xV_canBeChanged__ = false;
    if ("yV".equals(_name)) __yV_canBeChanged__ = false;
    if ("dist".equals(_name)) __dist_canBeChanged__ = false;
    if ("phase".equals(_name)) __phase_canBeChanged__ = false;
    if ("lit".equals(_name)) __lit_canBeChanged__ = false;
    if ("apparent".equals(_name)) __apparent_canBeChanged__ = false;
    if ("theta".equals(_name)) __theta_canBeChanged__ = false;
    if ("np".equals(_name)) __np_canBeChanged__ = false;
    if ("venusB".equals(_name)) __venusB_canBeChanged__ = false;
    if ("venusD".equals(_name)) __venusD_canBeChanged__ = false;
    if ("earthB".equals(_name)) __earthB_canBeChanged__ = false;
    if ("earthD".equals(_name)) __earthD_canBeChanged__ = false;
    if ("band".equals(_name)) __band_canBeChanged__ = false;
    if ("tele".equals(_name)) __tele_canBeChanged__ = false;
    if ("copernican".equals(_name)) __copernican_canBeChanged__ = false;
    if ("ShowTelescope".equals(_name)) __ShowTelescope_canBeChanged__ = false;
    if ("ShowLightBand".equals(_name)) __ShowLightBand_canBeChanged__ = false;
    if ("ShowGalileo".equals(_name)) __ShowGalileo_canBeChanged__ = false;
    if ("ShowVenusOrbit".equals(_name)) __ShowVenusOrbit_canBeChanged__ = false;
    if ("ShowEarthOrbit".equals(_name)) __ShowEarthOrbit_canBeChanged__ = false;
    if ("ShowVenusDeferent".equals(_name)) __ShowVenusDeferent_canBeChanged__ = false;
    if ("ShowVenusEpicycle".equals(_name)) __ShowVenusEpicycle_canBeChanged__ = false;
    if ("ShowSunOrbit".equals(_name)) __ShowSunOrbit_canBeChanged__ = false;
  }

  /**
   * Each element names a parent that was added before it. Property values given as a variable
   * name, such as xD, venusB or ShowTelescope, are bound to that model variable, and %...% values
   * are taken from model helper methods. Plain numbers, colours and texts are constants, and those
   * are what reset restores. Every element after the first frame carries the same second action,
   * updateAfterModelAction().
   */
  private void createControl() {
    // An invisible 100-by-100 frame with no parent and no second action; reset does not touch it.
    addElement(new ControlFrame(), "_TOP_SECRET_").
      setProperty("waitForReset", "true").
      setProperty("visible", "false").
      setProperty("background", "green").
      setProperty("size", "100,100");
    // The only frame that sets exit. It sits at 4,22 and is 694 wide, so its right edge is at x
    // 698, just left of the other two frames at x 700.
    orbitFrame = (java.awt.Component) addElement(new ControlFrame(), "orbitFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("exit", "true").
      setProperty("waitForReset", "true").
      setProperty("title", "Orbit Frame").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "true").
      setProperty("location", "4,22").
      setProperty("size", "694,617").
      getObject();
    // The Sun (Copernican) or the Earth (Ptolemaic) at the origin; the Earth–Sun distance is 100.
    orbitDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "orbitDrawingPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "orbitFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-120").
      setProperty("maximumX", "120").
      setProperty("minimumY", "-120").
      setProperty("maximumY", "120").
      setProperty("square", "true").
      setProperty("background", "black").
      getObject();
    // Centred at the origin. Its x and y are constants that reset restores, while its sizeX, sizeY
    // and visible come from model helpers on each update.
    venusOrbit = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "venusOrbit").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_venusOrbit_sizeX()%").
      setProperty("sizeY", "%_model._method_for_venusOrbit_sizeY()%").
      setProperty("visible", "%_model._method_for_venusOrbit_visible()%").
      setProperty("lineColor", "white").
      setProperty("fillColor", "NONE").
      getObject();
    // Same pattern as venusOrbit, in the colour 0,128,255 that the Earth's bright polygon also
    // uses.
    earthOrbit = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "earthOrbit").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_earthOrbit_sizeX()%").
      setProperty("sizeY", "%_model._method_for_earthOrbit_sizeY()%").
      setProperty("visible", "%_model._method_for_earthOrbit_visible()%").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "NONE").
      getObject();
    // Yellow like sunDisk and centred at the origin like the other fixed circles. Its size and
    // visibility come from its own helpers.
    sunOrbit = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "sunOrbit").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_sunOrbit_sizeX()%").
      setProperty("sizeY", "%_model._method_for_sunOrbit_sizeY()%").
      setProperty("visible", "%_model._method_for_sunOrbit_visible()%").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "NONE").
      getObject();
    // Drawn white and centred at the origin like venusOrbit. Its visibility comes from its own
    // helper, as venusOrbit's does.
    venusDeferent = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "venusDeferent").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_venusDeferent_sizeX()%").
      setProperty("sizeY", "%_model._method_for_venusDeferent_sizeY()%").
      setProperty("visible", "%_model._method_for_venusDeferent_visible()%").
      setProperty("lineColor", "white").
      setProperty("fillColor", "NONE").
      getObject();
    // Unlike the other circles, its x and y are bound to xD and yD, so it moves with the model on
    // each update and reset leaves its position alone.
    venusEpicycle = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "venusEpicycle").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "xD").
      setProperty("y", "yD").
      setProperty("sizeX", "%_model._method_for_venusEpicycle_sizeX()%").
      setProperty("sizeY", "%_model._method_for_venusEpicycle_sizeY()%").
      setProperty("visible", "%_model._method_for_venusEpicycle_visible()%").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "NONE").
      getObject();
    // Closed polygon filled from the model array venusB, so its outline changes whenever the model
    // rewrites that array and the view is updated.
    venusBright = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "venusBright").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "venusB").
      setProperty("closed", "true").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // Added after venusBright, with venusD as its data, in dark grey.
    venusDark = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "venusDark").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "venusD").
      setProperty("closed", "true").
      setProperty("lineColor", "DARKGRAY").
      setProperty("fillColor", "DARKGRAY").
      getObject();
    // Bound to xS and yS, with a fixed size of 16 world units, a fifteenth of the orbit panel's
    // 240-unit span.
    sunDisk = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "sunDisk").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("x", "xS").
      setProperty("y", "yS").
      setProperty("sizeX", "16").
      setProperty("sizeY", "16").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    // Filled from earthB in the same colour as earthOrbit; earthDark below uses earthD.
    earthBright = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "earthBright").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "earthB").
      setProperty("closed", "true").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "0,128,255").
      getObject();
    // Dark grey, like venusDark, drawn from the model array earthD.
    earthDark = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "earthDark").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "earthD").
      setProperty("closed", "true").
      setProperty("lineColor", "DARKGRAY").
      setProperty("fillColor", "DARKGRAY").
      getObject();
    // The band of sight lines from the Earth's disc to Venus's: the face of Venus seen from Earth.
    lightBand = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "lightBand").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel").
      setProperty("data", "band").
      setProperty("closed", "true").
      setProperty("visible", "ShowLightBand").
      setProperty("lineColor", "255,255,0,80").
      setProperty("fillColor", "255,255,0,80").
      getObject();
    // South strip of the orbit frame: the button grid goes on its west side and the slider in its
    // centre.
    bottomPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "bottomPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "south").
      setProperty("parent", "orbitFrame").
      setProperty("layout", "border").
      setProperty("borderType", "LOWERED_ETCHED").
      getObject();
    // A grid of 1 row and 4 columns, one cell for each of the four buttons added next.
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonsPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "west").
      setProperty("parent", "bottomPanel").
      setProperty("layout", "GRID:1,4,0,0").
      getObject();
    // Two images with two actions: play.gif goes with actionOn and pause.gif with actionOff. Which
    // one applies follows _isPaused.
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "playPauseButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("variable", "_isPaused").
      setProperty("tooltip", "Play/pause simulation").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").
      setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").
      getObject();
    // The step, reset and full-reset buttons each call one model helper; their effect lies in
    // those helpers.
    stepButton = (javax.swing.JButton) addElement(new ControlButton(), "stepButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").
      setProperty("action", "_model._method_for_stepButton_action()").
      setProperty("tooltip", "Advance simulation by one step").
      getObject();
    // Its tooltip speaks only of angles, unlike fullReset's, which speaks of the initial state.
    resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").
      setProperty("action", "_model._method_for_resetButton_action()").
      setProperty("tooltip", "Reset angles to zero.").
      getObject();
    fullReset = (javax.swing.JButton) addElement(new ControlButton(), "fullReset").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif").
      setProperty("action", "_model._method_for_fullReset_action()").
      setProperty("tooltip", "Reset simulation to initial state.").
      getObject();
    // Venus's angle (radians) on its orbit or on its epicycle.
    angleSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "angleSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "bottomPanel").
      setProperty("variable", "angV").
      setProperty("minimum", "0").
      setProperty("maximum", "%_model._method_for_angleSlider_maximum()%").
      setProperty("tooltip", "Slider adjusts location of Venus in its orbit/epicycle.").
      getObject();
    // Attached to orbitFrame. Its four menus follow in the order they are added: system, general,
    // Copernican and Ptolemaic options.
    orbitMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "orbitMenuBar").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitFrame").
      getObject();
    selectSystemMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "selectSystemMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitMenuBar").
      setProperty("text", "Select System").
      getObject();
    // Starts selected. Both radio items sit in selectSystemMenu, have no variable bound, and act
    // only through their model helpers.
    copernicanRadioButton = (javax.swing.JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "copernicanRadioButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "selectSystemMenu").
      setProperty("selected", "true").
      setProperty("text", "Copernican").
      setProperty("actionon", "_model._method_for_copernicanRadioButton_actionon()").
      getObject();
    ptolemaicRadioButton = (javax.swing.JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(), "ptolemaicRadioButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "selectSystemMenu").
      setProperty("text", "Ptolemaic").
      setProperty("actionon", "_model._method_for_ptolemaicRadioButton_actionon()").
      getObject();
    genOptionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "genOptionsMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitMenuBar").
      setProperty("text", "General Options").
      getObject();
    // Bound to ShowTelescope, the variable telescopeFrame uses for visible, so ticking this item
    // shows that frame after the next update.
    showTelescopeView = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showTelescopeView").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "genOptionsMenu").
      setProperty("variable", "ShowTelescope").
      setProperty("text", "Show Telescope View of Venus").
      getObject();
    // Bound to ShowLightBand, which the lightBand polygon also uses for visible.
    showLightBand = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showLightBand").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "genOptionsMenu").
      setProperty("variable", "ShowLightBand").
      setProperty("text", "Show Light Band").
      getObject();
    // Bound to ShowGalileo, which galileoFrame also uses for visible.
    showGalileoDrawing = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showGalileoDrawing").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "genOptionsMenu").
      setProperty("variable", "ShowGalileo").
      setProperty("text", "Show Galileo's Drawings of Venus").
      getObject();
    copernicanOptions = (javax.swing.JMenu) addElement(new ControlMenu(), "copernicanOptions").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitMenuBar").
      setProperty("text", "Copernican Options").
      getObject();
    // These items set ShowVenusOrbit and ShowEarthOrbit, but the orbit shapes take visible from
    // model helpers rather than from these variables directly.
    showVenusOrbit = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showVenusOrbit").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "copernicanOptions").
      setProperty("variable", "ShowVenusOrbit").
      setProperty("text", "Show Orbit of Venus").
      getObject();
    showEarthOrbit = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEarthOrbit").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "copernicanOptions").
      setProperty("variable", "ShowEarthOrbit").
      setProperty("text", "Show Earth's Orbit (Copernican)").
      getObject();
    ptolemaicOptions = (javax.swing.JMenu) addElement(new ControlMenu(), "ptolemaicOptions").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitMenuBar").
      setProperty("text", "Ptolemaic Options").
      getObject();
    // Likewise, the deferent, epicycle and sun-orbit items set Show variables, while the matching
    // shapes take visible from their own helpers.
    showVenusDeferent = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showVenusDeferent").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "ptolemaicOptions").
      setProperty("variable", "ShowVenusDeferent").
      setProperty("text", "Show Deferent of Venus (Ptolemaic)").
      getObject();
    showVenusEpicycle = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showVenusEpicycle").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "ptolemaicOptions").
      setProperty("variable", "ShowVenusEpicycle").
      setProperty("text", "Show Epicycle of Venus").
      getObject();
    showSunOrbit = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showSunOrbit").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "ptolemaicOptions").
      setProperty("variable", "ShowSunOrbit").
      setProperty("text", "Show Sun's Orbit (Ptolemaic)").
      getObject();
    // Placed at 700,22, next to the orbit frame. It is 381 tall, so it ends at y 403, just above
    // galileoFrame at y 410.
    telescopeFrame = (java.awt.Component) addElement(new ControlFrame(), "telescopeFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("waitForReset", "true").
      setProperty("title", "Telescope View Frame").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "ShowTelescope").
      setProperty("location", "700,22").
      setProperty("size", "386,381").
      getObject();
    // Venus at its nearest has radius 1.
    telescopeDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "telescopeDrawingPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "telescopeFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-1.2").
      setProperty("maximumX", "1.2").
      setProperty("minimumY", "-1.2").
      setProperty("maximumY", "1.2").
      setProperty("square", "true").
      setProperty("background", "black").
      getObject();
    // The only element in the telescope panel: the lit part of Venus, filled in white from the
    // model array tele.
    venusBrightTelescope = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "venusBrightTelescope").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "telescopeDrawingPanel").
      setProperty("data", "tele").
      setProperty("closed", "true").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // Sized 385 by 193, close to the 2-to-1 ratio of galileoPanel's 4-by-2 world span.
    galileoFrame = (java.awt.Component) addElement(new ControlFrame(), "galileoFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("waitForReset", "true").
      setProperty("title", "Galileo's Drawings of Venus").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "ShowGalileo").
      setProperty("location", "700,410").
      setProperty("size", "385,193").
      getObject();
    // Its x range is 4 units wide and its y range 2 units tall, the same spans as the image added
    // next.
    galileoPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "galileoPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "galileoFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-2").
      setProperty("maximumX", "2").
      setProperty("minimumY", "-1").
      setProperty("maximumY", "1").
      setProperty("background", "white").
      getObject();
    // Sized 4 by 2 to match the panel's ranges. The image file is given as a relative path.
    galileoVenus = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(), "galileoVenus").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "galileoPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "4").
      setProperty("sizeY", "2").
      setProperty("imageFile", "./VenusPhases/GalileoVenus.jpg").
      getObject();
  }

  /**
   * Restores the constant properties set in createControl and lifts every block. Properties
   * bound to model variables or helpers come back from the model on the next update.
   */
  public void reset() {
    // Only constants are set again here. orbitFrame's location, size, layout and exit keep what
    // createControl gave them.
    getElement("orbitFrame").
      setProperty("title", "Orbit Frame").
      setProperty("visible", "true");
    getElement("orbitDrawingPanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-120").
      setProperty("maximumX", "120").
      setProperty("minimumY", "-120").
      setProperty("maximumY", "120").
      setProperty("square", "true").
      setProperty("background", "black");
    getElement("venusOrbit").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("lineColor", "white").
      setProperty("fillColor", "NONE");
    getElement("earthOrbit").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "NONE");
    getElement("sunOrbit").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "NONE");
    getElement("venusDeferent").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("lineColor", "white").
      setProperty("fillColor", "NONE");
    // No x or y here, because venusEpicycle's position is bound to xD and yD.
    getElement("venusEpicycle").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "NONE");
    getElement("venusBright").
      setProperty("closed", "true").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    getElement("venusDark").
      setProperty("closed", "true").
      setProperty("lineColor", "DARKGRAY").
      setProperty("fillColor", "DARKGRAY");
    // Only size and colours are restored; the disc's position is bound to xS and yS.
    getElement("sunDisk").
      setProperty("sizeX", "16").
      setProperty("sizeY", "16").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("earthBright").
      setProperty("closed", "true").
      setProperty("lineColor", "0,128,255").
      setProperty("fillColor", "0,128,255");
    getElement("earthDark").
      setProperty("closed", "true").
      setProperty("lineColor", "DARKGRAY").
      setProperty("fillColor", "DARKGRAY");
    getElement("lightBand").
      setProperty("closed", "true").
      setProperty("lineColor", "255,255,0,80").
      setProperty("fillColor", "255,255,0,80");
    getElement("bottomPanel").
      setProperty("borderType", "LOWERED_ETCHED");
    // Looked up with no property set, so buttonsPanel keeps the grid layout from createControl;
    // orbitMenuBar below is treated the same way.
    getElement("buttonsPanel");
    getElement("playPauseButton").
      setProperty("tooltip", "Play/pause simulation").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").
      setProperty("tooltip", "Advance simulation by one step");
    getElement("resetButton").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").
      setProperty("tooltip", "Reset angles to zero.");
    getElement("fullReset").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif").
      setProperty("tooltip", "Reset simulation to initial state.");
    // The maximum is a helper value, so only the minimum and the tooltip are restored.
    getElement("angleSlider").
      setProperty("minimum", "0").
      setProperty("tooltip", "Slider adjusts location of Venus in its orbit/epicycle.");
    getElement("orbitMenuBar");
    getElement("selectSystemMenu").
      setProperty("text", "Select System");
    // The Copernican system is chosen again, as _resetModel sets copernican.
    getElement("copernicanRadioButton").
      setProperty("selected", "true").
      setProperty("text", "Copernican");
    // selected is not set on the Ptolemaic item, only its text.
    getElement("ptolemaicRadioButton").
      setProperty("text", "Ptolemaic");
    getElement("genOptionsMenu").
      setProperty("text", "General Options");
    getElement("showTelescopeView").
      setProperty("text", "Show Telescope View of Venus");
    getElement("showLightBand").
      setProperty("text", "Show Light Band");
    getElement("showGalileoDrawing").
      setProperty("text", "Show Galileo's Drawings of Venus");
    getElement("copernicanOptions").
      setProperty("text", "Copernican Options");
    getElement("showVenusOrbit").
      setProperty("text", "Show Orbit of Venus");
    getElement("showEarthOrbit").
      setProperty("text", "Show Earth's Orbit (Copernican)");
    getElement("ptolemaicOptions").
      setProperty("text", "Ptolemaic Options");
    getElement("showVenusDeferent").
      setProperty("text", "Show Deferent of Venus (Ptolemaic)");
    getElement("showVenusEpicycle").
      setProperty("text", "Show Epicycle of Venus");
    getElement("showSunOrbit").
      setProperty("text", "Show Sun's Orbit (Ptolemaic)");
    // Title only. Visibility follows ShowTelescope on the next update, and location and size are
    // not set again.
    getElement("telescopeFrame").
      setProperty("title", "Telescope View Frame");
    getElement("telescopeDrawingPanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-1.2").
      setProperty("maximumX", "1.2").
      setProperty("minimumY", "-1.2").
      setProperty("maximumY", "1.2").
      setProperty("square", "true").
      setProperty("background", "black");
    getElement("venusBrightTelescope").
      setProperty("closed", "true").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    // Title only, as for telescopeFrame; visibility follows ShowGalileo.
    getElement("galileoFrame").
      setProperty("title", "Galileo's Drawings of Venus");
    getElement("galileoPanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "-2").
      setProperty("maximumX", "2").
      setProperty("minimumY", "-1").
      setProperty("maximumY", "1").
      setProperty("background", "white");
    getElement("galileoVenus").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "4").
      setProperty("sizeY", "2").
      setProperty("imageFile", "./VenusPhases/GalileoVenus.jpg");
    // Every flag is lifted. The next propagateValues then sends all model values, including any
    // the view held blocked.
    __angE_canBeChanged__ = true;
    __angV_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __wE_canBeChanged__ = true;
    __wV_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __rV_canBeChanged__ = true;
    __rDef_canBeChanged__ = true;
    __rEpi_canBeChanged__ = true;
    __discE_canBeChanged__ = true;
    __discV_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __xS_canBeChanged__ = true;
    __yS_canBeChanged__ = true;
    __xD_canBeChanged__ = true;
    __yD_canBeChanged__ = true;
    __xV_canBeChanged__ = true;
    __yV_canBeChanged__ = true;
    __dist_canBeChanged__ = true;
    __phase_canBeChanged__ = true;
    __lit_canBeChanged__ = true;
    __apparent_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __venusB_canBeChanged__ = true;
    __venusD_canBeChanged__ = true;
    __earthB_canBeChanged__ = true;
    __earthD_canBeChanged__ = true;
    __band_canBeChanged__ = true;
    __tele_canBeChanged__ = true;
    __copernican_canBeChanged__ = true;
    __ShowTelescope_canBeChanged__ = true;
    __ShowLightBand_canBeChanged__ = true;
    __ShowGalileo_canBeChanged__ = true;
    __ShowVenusOrbit_canBeChanged__ = true;
    __ShowEarthOrbit_canBeChanged__ = true;
    __ShowVenusDeferent_canBeChanged__ = true;
    __ShowVenusEpicycle_canBeChanged__ = true;
    __ShowSunOrbit_canBeChanged__ = true;
    // Called last, after the constant properties are restored and every block is lifted.
    super.reset();
  }

}
