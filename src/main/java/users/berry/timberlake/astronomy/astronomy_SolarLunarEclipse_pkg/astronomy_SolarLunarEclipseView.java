/*
 * Builds and drives the two windows of an eclipse simulation: a 3D scene of the Sun, Earth, Moon,
 * ecliptic plane and stars with playback controls and display toggles, and a 2D strip that plots
 * the Sun, the Moon, the Earth's shadow and the stars by ecliptic longitude and latitude. The
 * constructor links view and model, builds the elements on the Swing event thread and then
 * registers one listener per model variable. Values flow from model to view in propagateValues,
 * which copies each model field under the same name unless blockVariable has blocked it, and back
 * in read(String), which writes one named value into the model and lifts its block. Element
 * properties name either model variables, which they follow, or model helper methods between
 * percent signs, and reset restores the fixed properties and clears every block.
 */
package users.berry.timberlake.astronomy.astronomy_SolarLunarEclipse_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlPolygon2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlPolygon3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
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
 * The view of astronomy_SolarLunarEclipse: the orbit frame (the Sun, the Earth and the Moon with
 * their day and night halves, the Moon's orbit, the ecliptic plane with the eclipse zones, the
 * stars, the buttons, the time-step and Moon-incline controls and the Display Options menu) and
 * the ecliptic view frame (the Sun, the Moon with its phase, the Earth's shadow and the stars at
 * their ecliptic longitude and latitude).
 */
class astronomy_SolarLunarEclipseView extends EjsControl implements View {

  /**
   * The running simulation; propagateValues asks it on every call whether it is playing or paused,
   * and the constructor registers it as the target named "_simulation".
   */
  private astronomy_SolarLunarEclipseSimulation _simulation;
  /**
   * The model whose public fields read(String) writes and propagateValues reads directly by name;
   * the constructor takes it from the simulation and gives it a back-reference to this view before
   * anything else runs.
   */
  private astronomy_SolarLunarEclipse _model;

  // The elements, in the order createControl builds them.
  public java.awt.Component orbitFrame; // frame
  /**
   * Each of these fields is null until createControl runs and then holds the Swing or drawing
   * object that getObject() returned for the element of the same name, so code can reach the
   * widget without a lookup by name.
   */
  public javax.swing.JPanel controlPanel; // panel
  public javax.swing.JPanel buttonsPanel; // panel
  public javax.swing.JButton playPauseButton; // twoStateButton
  public javax.swing.JButton stepButton; // button
  public javax.swing.JButton stepBackButton; // button
  public javax.swing.JButton resetButton; // button
  public javax.swing.JPanel slidersPanel2; // panel
  public javax.swing.JPanel moonInclinationPanel; // panel
  public javax.swing.JLabel MoonInclineLabel; // label
  /**
   * Both sliders use the double-valued slider class because they are bound to double fields: incl
   * here and dt for timeStepSlider.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble MoonInclineSlider; // slider
  public javax.swing.JTextField MoonInclineValue; // textField
  public javax.swing.JPanel slidersPanel; // panel
  public javax.swing.JPanel timeStepPanel; // panel
  public javax.swing.JLabel timeStepLabel; // label
  public org.colos.ejs.library.control.swing.JSliderDouble timeStepSlider; // slider
  public javax.swing.JTextField timeStepValue; // textField
  public org.opensourcephysics.drawing3d.DrawingPanel3D orbitDrawingPanel3D; // drawing panel 3D
  public org.opensourcephysics.drawing3d.ElementShape sunBall; // shape
  public org.opensourcephysics.drawing3d.Group EarthMoonGroup3D; // group
  public org.opensourcephysics.drawing3d.ElementSphere earthDay; // sphere
  public org.opensourcephysics.drawing3d.ElementSphere earthNight; // sphere
  public org.opensourcephysics.drawing3d.Group MoonGroup3D; // group
  public org.opensourcephysics.drawing3d.ElementSphere moonDay; // sphere
  public org.opensourcephysics.drawing3d.ElementSphere moonNight; // sphere
  public org.opensourcephysics.drawing3d.ElementPolygon moonOrb; // polygon
  public org.opensourcephysics.drawing3d.ElementSegment earthSunLine; // segment
  public org.opensourcephysics.drawing3d.ElementCylinder eclipticCylinderNT; // cylinder
  public org.opensourcephysics.drawing3d.Group MarkerGroup3D; // group
  /**
   * The four sector cylinders all hang under MarkerGroup3D, so the group's showEcl visibility and
   * its model-supplied transformation act on all four at once; only the angles and colors differ
   * between them.
   */
  public org.opensourcephysics.drawing3d.ElementCylinder eclipticCylinderNTeclipse; // cylinder
  public org.opensourcephysics.drawing3d.ElementCylinder eclipticCylinderNTeclipse2; // cylinder
  public org.opensourcephysics.drawing3d.ElementCylinder eclipticCylinderNTeclipse22; // cylinder
  public org.opensourcephysics.drawing3d.ElementCylinder eclipticCylinderNTeclipse222; // cylinder
  public org.opensourcephysics.drawing3d.Set starSet; // shape set
  public org.opensourcephysics.drawing3d.ElementSphere celestialGrid; // sphere
  public org.opensourcephysics.drawing3d.ElementArrow lineOfSight; // arrow
  public javax.swing.JMenuBar orbitMenuBar; // menuBar
  public javax.swing.JMenu displayOptionsMenu; // menu
  public javax.swing.JCheckBoxMenuItem showEclBox; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showESLineBox; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showLineOfSight; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showGlobeStars; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showMoonSlider; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showJava3D; // checkBoxMenuItem
  public java.awt.Component eclipticViewFrame; // frame
  public org.opensourcephysics.drawing2d.DrawingPanel2D eclipticViewDrawingPanel; // drawing panel
  public org.opensourcephysics.drawing2d.Group starGroup; // group
  /**
   * eclipticStars and eclipticStarsTop draw the same nstar stars at starLon and starLat, but the
   * first takes its sizes from starSize and the second from starTopSize, and they sit on different
   * layers of the ecliptic panel.
   */
  public org.opensourcephysics.drawing2d.Set eclipticStars; // shape set
  public org.opensourcephysics.drawing2d.ElementShape eclipticSun; // shape
  public org.opensourcephysics.drawing2d.ElementShape eclipticMoon; // shape
  public org.opensourcephysics.drawing2d.ElementImage moonPicture; // image
  public org.opensourcephysics.drawing2d.ElementPolygon darknessPolygon; // polygon
  /**
   * Both shadow shapes sit at lamShadow on the ecliptic and differ only in their model-computed
   * sizes and colors.
   */
  public org.opensourcephysics.drawing2d.ElementShape shadowEarth; // shape
  public org.opensourcephysics.drawing2d.ElementShape shadowEarth2; // shape
  public org.opensourcephysics.drawing2d.Set eclipticStarsTop; // shape set
  /**
   * Both trails record the same input, lamM and betM, and differ only in the model method that
   * says when each is active.
   */
  public org.opensourcephysics.drawing2d.ElementTrail moonTrail; // trail
  public org.opensourcephysics.drawing2d.ElementTrail moonTrail2; // trail
  public org.opensourcephysics.drawing2d.ElementSegment ecliptic; // segment
  public javax.swing.JMenuBar eclipticViewMenu; // menuBar
  public javax.swing.JMenu eclipticOptionsMenu; // menu
  public javax.swing.JCheckBoxMenuItem showEclipticTraceBox; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showEclipticStars; // checkBoxMenuItem
  public javax.swing.JCheckBoxMenuItem showEclipticPath; // checkBoxMenuItem

  // One flag per model variable. While a flag is false, propagateValues does not send that
  // variable; blockVariable clears it, read of the same name and reset set it again.
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __incl_canBeChanged__ = true;
  private boolean __lamS0_canBeChanged__ = true;
  private boolean __node0_canBeChanged__ = true;
  private boolean __lamM0_canBeChanged__ = true;
  private boolean __lamS_canBeChanged__ = true;
  private boolean __node_canBeChanged__ = true;
  private boolean __lamM_canBeChanged__ = true;
  private boolean __betM_canBeChanged__ = true;
  private boolean __elong_canBeChanged__ = true;
  private boolean __lamShadow_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __xM_canBeChanged__ = true;
  private boolean __yM_canBeChanged__ = true;
  private boolean __zM_canBeChanged__ = true;
  private boolean __xLOS_canBeChanged__ = true;
  private boolean __yLOS_canBeChanged__ = true;
  private boolean __zLOS_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  private boolean __orbit_canBeChanged__ = true;
  private boolean __dark_canBeChanged__ = true;
  private boolean __nstar_canBeChanged__ = true;
  private boolean __starLon_canBeChanged__ = true;
  private boolean __starLat_canBeChanged__ = true;
  private boolean __starSize_canBeChanged__ = true;
  private boolean __starTopSize_canBeChanged__ = true;
  private boolean __xStar_canBeChanged__ = true;
  private boolean __yStar_canBeChanged__ = true;
  private boolean __zStar_canBeChanged__ = true;
  private boolean __sizeStar_canBeChanged__ = true;
  private boolean __limSolar_canBeChanged__ = true;
  private boolean __limLunar_canBeChanged__ = true;
  private boolean __lap_canBeChanged__ = true;
  private boolean __showEcl_canBeChanged__ = true;
  private boolean __showESLine_canBeChanged__ = true;
  private boolean __showLOS_canBeChanged__ = true;
  private boolean __showStars_canBeChanged__ = true;
  private boolean __showMoonSlider_canBeChanged__ = true;
  private boolean __java3D_canBeChanged__ = true;
  private boolean __showMoonTrace_canBeChanged__ = true;
  private boolean __showEclStars_canBeChanged__ = true;
  private boolean __showEclPath_canBeChanged__ = true;

  public astronomy_SolarLunarEclipseView(astronomy_SolarLunarEclipseSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast succeeds only when the simulation's model is this class; otherwise a
    // ClassCastException stops construction before any element exists.
    this._model = (astronomy_SolarLunarEclipse) _simulation.getModel();
    // The back-reference is set before _resetModel and initialize run, so any use of _view during
    // them already finds this view.
    _model._view = this;
    // "_model" is the target that the action strings and percent-sign properties in createControl
    // refer to, for example _model._method_for_stepButton_action().
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    // The model is reset before the first update, so the values first pushed to the view are those
    // the model holds after its reset.
    _model._resetModel();
    initialize();
    // Stays off while the first values are pushed and the elements are built, and is switched on
    // again only after the second update further down.
    setUpdateSimulation(false);
    // jnlp.codebase is null outside Java Web Start; the URL constructor then throws and the
    // codebase is left unset.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _e) {
    }
    // This first update runs before any element exists; the second update after createControl is
    // the one that follows the built elements.
    update();
    // SwingUtilities.invokeAndWait throws an Error when called on the event dispatch thread, so on
    // that thread createControl is called directly; on any other thread the constructor waits
    // until all elements are built.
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
        // An InvocationTargetException wraps an exception thrown inside createControl; it is only
        // printed, construction goes on, and the fields of the failing element and of every
        // element after it stay null.
        _e.printStackTrace();
      } catch (java.lang.InterruptedException _e) {
        // On interrupt the wait ends early and the trace is printed, but createControl may still
        // be queued or running on the event thread while the constructor goes on.
        _e.printStackTrace();
      }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Listeners are registered last, after the elements exist and the second update has run; the
    // names are the same that read(String), propagateValues, blockVariable and reset handle, so a
    // new model variable needs a flag field and an entry in each of these places.
    addListener("t");
    addListener("dt");
    addListener("incl");
    addListener("lamS0");
    addListener("node0");
    addListener("lamM0");
    addListener("lamS");
    addListener("node");
    addListener("lamM");
    addListener("betM");
    addListener("elong");
    addListener("lamShadow");
    addListener("xE");
    addListener("yE");
    addListener("xM");
    addListener("yM");
    addListener("zM");
    addListener("xLOS");
    addListener("yLOS");
    addListener("zLOS");
    addListener("np");
    addListener("orbit");
    addListener("dark");
    addListener("nstar");
    addListener("starLon");
    addListener("starLat");
    addListener("starSize");
    addListener("starTopSize");
    addListener("xStar");
    addListener("yStar");
    addListener("zStar");
    addListener("sizeStar");
    addListener("limSolar");
    addListener("limLunar");
    addListener("lap");
    addListener("showEcl");
    addListener("showESLine");
    addListener("showLOS");
    addListener("showStars");
    addListener("showMoonSlider");
    addListener("java3D");
    addListener("showMoonTrace");
    addListener("showEclStars");
    addListener("showEclPath");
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
    // Every branch tests the whole name and no two names are equal, so at most one branch runs and
    // an unknown name changes nothing; reading a value also clears its block, so the next
    // propagateValues sends that variable to the view again.
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("incl".equals(_name)) {
      _model.incl = getDouble("incl");
      __incl_canBeChanged__ = true;
    }
    if ("lamS0".equals(_name)) {
      _model.lamS0 = getDouble("lamS0");
      __lamS0_canBeChanged__ = true;
    }
    if ("node0".equals(_name)) {
      _model.node0 = getDouble("node0");
      __node0_canBeChanged__ = true;
    }
    if ("lamM0".equals(_name)) {
      _model.lamM0 = getDouble("lamM0");
      __lamM0_canBeChanged__ = true;
    }
    if ("lamS".equals(_name)) {
      _model.lamS = getDouble("lamS");
      __lamS_canBeChanged__ = true;
    }
    if ("node".equals(_name)) {
      _model.node = getDouble("node");
      __node_canBeChanged__ = true;
    }
    if ("lamM".equals(_name)) {
      _model.lamM = getDouble("lamM");
      __lamM_canBeChanged__ = true;
    }
    if ("betM".equals(_name)) {
      _model.betM = getDouble("betM");
      __betM_canBeChanged__ = true;
    }
    if ("elong".equals(_name)) {
      _model.elong = getDouble("elong");
      __elong_canBeChanged__ = true;
    }
    if ("lamShadow".equals(_name)) {
      _model.lamShadow = getDouble("lamShadow");
      __lamShadow_canBeChanged__ = true;
    }
    if ("xE".equals(_name)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_name)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if ("xM".equals(_name)) {
      _model.xM = getDouble("xM");
      __xM_canBeChanged__ = true;
    }
    if ("yM".equals(_name)) {
      _model.yM = getDouble("yM");
      __yM_canBeChanged__ = true;
    }
    if ("zM".equals(_name)) {
      _model.zM = getDouble("zM");
      __zM_canBeChanged__ = true;
    }
    if ("xLOS".equals(_name)) {
      _model.xLOS = getDouble("xLOS");
      __xLOS_canBeChanged__ = true;
    }
    if ("yLOS".equals(_name)) {
      _model.yLOS = getDouble("yLOS");
      __yLOS_canBeChanged__ = true;
    }
    if ("zLOS".equals(_name)) {
      _model.zLOS = getDouble("zLOS");
      __zLOS_canBeChanged__ = true;
    }
    if ("np".equals(_name)) {
      // np, nstar and lap are read with getInt because the model holds them as ints; the other
      // scalar values are doubles or booleans.
      _model.np = getInt("np");
      __np_canBeChanged__ = true;
    }
    if ("orbit".equals(_name)) {
      // The view's array is copied into the model's own array instead of replacing it, with each
      // dimension clipped to the shorter side: with a view array of 100 rows and a model array of
      // 90, rows 0 to 89 are copied and the rest are dropped, while with 80 view rows the model's
      // rows 80 to 89 keep their old values.
      double[][] _par = (double[][]) getValue("orbit").getObject();
      int length0 = _par.length;
      if (length0 > _model.orbit.length) length0 = _model.orbit.length;
      for (int i0 = 0; i0 < length0; i0++) {
        // Each row is clipped on its own, so rows of different lengths are handled: a view row of
        // 2 values against a model row of 3 copies two values and leaves the third unchanged.
        int length1 = _par[i0].length;
        if (length1 > _model.orbit[i0].length) length1 = _model.orbit[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.orbit[i0][i1] = _par[i0][i1];
      }
      __orbit_canBeChanged__ = true;
    }
    if ("dark".equals(_name)) {
      // dark follows the same copy-and-clip rule as orbit; it is the point list drawn by
      // darknessPolygon.
      double[][] _par = (double[][]) getValue("dark").getObject();
      int length0 = _par.length;
      if (length0 > _model.dark.length) length0 = _model.dark.length;
      for (int i0 = 0; i0 < length0; i0++) {
        int length1 = _par[i0].length;
        if (length1 > _model.dark[i0].length) length1 = _model.dark[i0].length;
        for (int i1 = 0; i1 < length1; i1++) _model.dark[i0][i1] = _par[i0][i1];
      }
      __dark_canBeChanged__ = true;
    }
    if ("nstar".equals(_name)) {
      _model.nstar = getInt("nstar");
      __nstar_canBeChanged__ = true;
    }
    if ("starLon".equals(_name)) {
      // One-dimensional arrays follow the same rule: with starLon of length 50 in the view and 40
      // in the model, only the first 40 entries are copied, and with 30 in the view the model's
      // entries 30 to 39 stay as they were.
      double[] _par = (double[]) getValue("starLon").getObject();
      int length0 = _par.length;
      if (length0 > _model.starLon.length) length0 = _model.starLon.length;
      for (int i0 = 0; i0 < length0; i0++) _model.starLon[i0] = _par[i0];
      __starLon_canBeChanged__ = true;
    }
    if ("starLat".equals(_name)) {
      double[] _par = (double[]) getValue("starLat").getObject();
      int length0 = _par.length;
      if (length0 > _model.starLat.length) length0 = _model.starLat.length;
      for (int i0 = 0; i0 < length0; i0++) _model.starLat[i0] = _par[i0];
      __starLat_canBeChanged__ = true;
    }
    if ("starSize".equals(_name)) {
      double[] _par = (double[]) getValue("starSize").getObject();
      int length0 = _par.length;
      if (length0 > _model.starSize.length) length0 = _model.starSize.length;
      for (int i0 = 0; i0 < length0; i0++) _model.starSize[i0] = _par[i0];
      __starSize_canBeChanged__ = true;
    }
    if ("starTopSize".equals(_name)) {
      double[] _par = (double[]) getValue("starTopSize").getObject();
      int length0 = _par.length;
      if (length0 > _model.starTopSize.length) length0 = _model.starTopSize.length;
      for (int i0 = 0; i0 < length0; i0++) _model.starTopSize[i0] = _par[i0];
      __starTopSize_canBeChanged__ = true;
    }
    if ("xStar".equals(_name)) {
      // xStar, yStar, zStar and sizeStar place and size the stars of starSet in the 3D panel,
      // while starLon, starLat, starSize and starTopSize place the two star sets of the ecliptic
      // panel.
      double[] _par = (double[]) getValue("xStar").getObject();
      int length0 = _par.length;
      if (length0 > _model.xStar.length) length0 = _model.xStar.length;
      for (int i0 = 0; i0 < length0; i0++) _model.xStar[i0] = _par[i0];
      __xStar_canBeChanged__ = true;
    }
    if ("yStar".equals(_name)) {
      double[] _par = (double[]) getValue("yStar").getObject();
      int length0 = _par.length;
      if (length0 > _model.yStar.length) length0 = _model.yStar.length;
      for (int i0 = 0; i0 < length0; i0++) _model.yStar[i0] = _par[i0];
      __yStar_canBeChanged__ = true;
    }
    if ("zStar".equals(_name)) {
      double[] _par = (double[]) getValue("zStar").getObject();
      int length0 = _par.length;
      if (length0 > _model.zStar.length) length0 = _model.zStar.length;
      for (int i0 = 0; i0 < length0; i0++) _model.zStar[i0] = _par[i0];
      __zStar_canBeChanged__ = true;
    }
    if ("sizeStar".equals(_name)) {
      double[] _par = (double[]) getValue("sizeStar").getObject();
      int length0 = _par.length;
      if (length0 > _model.sizeStar.length) length0 = _model.sizeStar.length;
      for (int i0 = 0; i0 < length0; i0++) _model.sizeStar[i0] = _par[i0];
      __sizeStar_canBeChanged__ = true;
    }
    if ("limSolar".equals(_name)) {
      _model.limSolar = getDouble("limSolar");
      __limSolar_canBeChanged__ = true;
    }
    if ("limLunar".equals(_name)) {
      _model.limLunar = getDouble("limLunar");
      __limLunar_canBeChanged__ = true;
    }
    if ("lap".equals(_name)) {
      _model.lap = getInt("lap");
      __lap_canBeChanged__ = true;
    }
    if ("showEcl".equals(_name)) {
      // The menu check boxes built in createControl are bound to these booleans by name, and the
      // same names drive the visibility of the elements they show or hide.
      _model.showEcl = getBoolean("showEcl");
      __showEcl_canBeChanged__ = true;
    }
    if ("showESLine".equals(_name)) {
      _model.showESLine = getBoolean("showESLine");
      __showESLine_canBeChanged__ = true;
    }
    if ("showLOS".equals(_name)) {
      _model.showLOS = getBoolean("showLOS");
      __showLOS_canBeChanged__ = true;
    }
    if ("showStars".equals(_name)) {
      _model.showStars = getBoolean("showStars");
      __showStars_canBeChanged__ = true;
    }
    if ("showMoonSlider".equals(_name)) {
      _model.showMoonSlider = getBoolean("showMoonSlider");
      __showMoonSlider_canBeChanged__ = true;
    }
    if ("java3D".equals(_name)) {
      _model.java3D = getBoolean("java3D");
      __java3D_canBeChanged__ = true;
    }
    if ("showMoonTrace".equals(_name)) {
      _model.showMoonTrace = getBoolean("showMoonTrace");
      __showMoonTrace_canBeChanged__ = true;
    }
    if ("showEclStars".equals(_name)) {
      _model.showEclStars = getBoolean("showEclStars");
      __showEclStars_canBeChanged__ = true;
    }
    if ("showEclPath".equals(_name)) {
      _model.showEclPath = getBoolean("showEclPath");
      __showEclPath_canBeChanged__ = true;
    }
  }

  /**
   * Sends the model values to the view, skipping blocked variables.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no block flag and are sent on every call, taken from the
    // simulation rather than the model; playPauseButton is bound to _isPaused, so its state
    // follows the simulation however play or pause was started.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked variable is simply skipped, so for that variable the view keeps whatever value it
    // last had instead of the model's.
    if (__t_canBeChanged__) setValue("t", _model.t);
    if (__dt_canBeChanged__) setValue("dt", _model.dt);
    if (__incl_canBeChanged__) setValue("incl", _model.incl);
    if (__lamS0_canBeChanged__) setValue("lamS0", _model.lamS0);
    if (__node0_canBeChanged__) setValue("node0", _model.node0);
    if (__lamM0_canBeChanged__) setValue("lamM0", _model.lamM0);
    if (__lamS_canBeChanged__) setValue("lamS", _model.lamS);
    if (__node_canBeChanged__) setValue("node", _model.node);
    if (__lamM_canBeChanged__) setValue("lamM", _model.lamM);
    if (__betM_canBeChanged__) setValue("betM", _model.betM);
    if (__elong_canBeChanged__) setValue("elong", _model.elong);
    if (__lamShadow_canBeChanged__) setValue("lamShadow", _model.lamShadow);
    if (__xE_canBeChanged__) setValue("xE", _model.xE);
    if (__yE_canBeChanged__) setValue("yE", _model.yE);
    if (__xM_canBeChanged__) setValue("xM", _model.xM);
    if (__yM_canBeChanged__) setValue("yM", _model.yM);
    if (__zM_canBeChanged__) setValue("zM", _model.zM);
    if (__xLOS_canBeChanged__) setValue("xLOS", _model.xLOS);
    if (__yLOS_canBeChanged__) setValue("yLOS", _model.yLOS);
    if (__zLOS_canBeChanged__) setValue("zLOS", _model.zLOS);
    if (__np_canBeChanged__) setValue("np", _model.np);
    // orbit and dark are two-dimensional arrays drawn by moonOrb and darknessPolygon; the model
    // array objects themselves are passed to setValue.
    if (__orbit_canBeChanged__) setValue("orbit", _model.orbit);
    if (__dark_canBeChanged__) setValue("dark", _model.dark);
    if (__nstar_canBeChanged__) setValue("nstar", _model.nstar);
    if (__starLon_canBeChanged__) setValue("starLon", _model.starLon);
    if (__starLat_canBeChanged__) setValue("starLat", _model.starLat);
    if (__starSize_canBeChanged__) setValue("starSize", _model.starSize);
    if (__starTopSize_canBeChanged__) setValue("starTopSize", _model.starTopSize);
    if (__xStar_canBeChanged__) setValue("xStar", _model.xStar);
    if (__yStar_canBeChanged__) setValue("yStar", _model.yStar);
    if (__zStar_canBeChanged__) setValue("zStar", _model.zStar);
    if (__sizeStar_canBeChanged__) setValue("sizeStar", _model.sizeStar);
    if (__limSolar_canBeChanged__) setValue("limSolar", _model.limSolar);
    if (__limLunar_canBeChanged__) setValue("limLunar", _model.limLunar);
    if (__lap_canBeChanged__) setValue("lap", _model.lap);
    if (__showEcl_canBeChanged__) setValue("showEcl", _model.showEcl);
    if (__showESLine_canBeChanged__) setValue("showESLine", _model.showESLine);
    if (__showLOS_canBeChanged__) setValue("showLOS", _model.showLOS);
    if (__showStars_canBeChanged__) setValue("showStars", _model.showStars);
    if (__showMoonSlider_canBeChanged__) setValue("showMoonSlider", _model.showMoonSlider);
    if (__java3D_canBeChanged__) setValue("java3D", _model.java3D);
    if (__showMoonTrace_canBeChanged__) setValue("showMoonTrace", _model.showMoonTrace);
    if (__showEclStars_canBeChanged__) setValue("showEclStars", _model.showEclStars);
    if (__showEclPath_canBeChanged__) setValue("showEclPath", _model.showEclPath);
  }

  /**
   * Stops propagateValues from sending the named variable until it is read again or the view is
   * reset.
   */
  public void blockVariable(String _name) {
    // Names are matched exactly as in read(String); an unknown name blocks nothing, and blocking a
    // variable that is already blocked leaves it blocked.
    if ("t".equals(_name)) __t_canBeChanged__ = false;
    if ("dt".equals(_name)) __dt_canBeChanged__ = false;
    if ("incl".equals(_name)) __incl_canBeChanged__ = false;
    if ("lamS0".equals(_name)) __lamS0_canBeChanged__ = false;
    if ("node0".equals(_name)) __node0_canBeChanged__ = false;
    if ("lamM0".equals(_name)) __lamM0_canBeChanged__ = false;
    if ("lamS".equals(_name)) __lamS_canBeChanged__ = false;
    if ("node".equals(_name)) __node_canBeChanged__ = false;
    if ("lamM".equals(_name)) __lamM_canBeChanged__ = false;
    if ("betM".equals(_name)) __betM_canBeChanged__ = false;
    if ("elong".equals(_name)) __elong_canBeChanged__ = false;
    if ("lamShadow".equals(_name)) __lamShadow_canBeChanged__ = false;
    if ("xE".equals(_name)) __xE_canBeChanged__ = false;
    if ("yE".equals(_name)) __yE_canBeChanged__ = false;
    if ("xM".equals(_name)) __xM_canBeChanged__ = false;
    if ("yM".equals(_name)) __yM_canBeChanged__ = false;
    if ("zM".equals(_name)) __zM_canBeChanged__ = false;
    if ("xLOS".equals(_name)) __xLOS_canBeChanged__ = false;
    if ("yLOS".equals(_name)) __yLOS_canBeChanged__ = false;
    if ("zLOS".equals(_name)) __zLOS_canBeChanged__ = false;
    if ("np".equals(_name)) __np_canBeChanged__ = false;
    if ("orbit".equals(_name)) __orbit_canBeChanged__ = false;
    if ("dark".equals(_name)) __dark_canBeChanged__ = false;
    if ("nstar".equals(_name)) __nstar_canBeChanged__ = false;
    if ("starLon".equals(_name)) __starLon_canBeChanged__ = false;
    if ("starLat".equals(_name)) __starLat_canBeChanged__ = false;
    if ("starSize".equals(_name)) __starSize_canBeChanged__ = false;
    if ("starTopSize".equals(_name)) __starTopSize_canBeChanged__ = false;
    if ("xStar".equals(_name)) __xStar_canBeChanged__ = false;
    if ("yStar".equals(_name)) __yStar_canBeChanged__ = false;
    if ("zStar".equals(_name)) __zStar_canBeChanged__ = false;
    if ("sizeStar".equals(_name)) __sizeStar_canBeChanged__ = false;
    if ("limSolar".equals(_name)) __limSolar_canBeChanged__ = false;
    if ("limLunar".equals(_name)) __limLunar_canBeChanged__ = false;
    if ("lap".equals(_name)) __lap_canBeChanged__ = false;
    if ("showEcl".equals(_name)) __showEcl_canBeChanged__ = false;
    if ("showESLine".equals(_name)) __showESLine_canBeChanged__ = false;
    if ("showLOS".equals(_name)) __showLOS_canBeChanged__ = false;
    if ("showStars".equals(_name)) __showStars_canBeChanged__ = false;
    if ("showMoonSlider".equals(_name)) __showMoonSlider_canBeChanged__ = false;
    if ("java3D".equals(_name)) __java3D_canBeChanged__ = false;
    if ("showMoonTrace".equals(_name)) __showMoonTrace_canBeChanged__ = false;
    if ("showEclStars".equals(_name)) __showEclStars_canBeChanged__ = false;
    if ("showEclPath".equals(_name)) __showEclPath_canBeChanged__ = false;
  }

  /**
   * Builds every element in order, each one naming as its parent an element added earlier, so the
   * order of these calls matters; every element after the hidden frame names
   * updateAfterModelAction() as its second action, and a new element would follow the same
   * pattern.
   */
  private void createControl() {
    // An invisible 100 by 100 frame added before all others; it is kept in no field and reset
    // never touches it.
    addElement(new ControlFrame(), "_TOP_SECRET_").
      setProperty("waitForReset", "true").
      setProperty("visible", "false").
      setProperty("background", "green").
      setProperty("size", "100,100");
    // Only this frame sets "exit"; eclipticViewFrame does not. Its border layout places
    // controlPanel at the south and orbitDrawingPanel3D at the center, and at location 4,22 with
    // height 440 its lower edge lies at 462.
    orbitFrame = (java.awt.Component) addElement(new ControlFrame(), "orbitFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("exit", "true").
      setProperty("waitForReset", "true").
      setProperty("title", "Orbit Frame").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "true").
      setProperty("location", "4,22").
      setProperty("size", "800,440").
      getObject();
    // A width of 0 with height 30 lets the south strip of the border layout span the frame's width
    // while fixing its height; the etched border is restored by reset.
    controlPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "controlPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "south").
      setProperty("parent", "orbitFrame").
      setProperty("layout", "border").
      setProperty("size", "0,30").
      setProperty("borderType", "LOWERED_ETCHED").
      getObject();
    // GRID:1,4,0,0 gives one row of four equal cells with no gaps, filled in the order the buttons
    // are added: play or pause, step, step back, reset.
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonsPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "west").
      setProperty("parent", "controlPanel").
      setProperty("layout", "GRID:1,4,0,0").
      getObject();
    // The two images and the two actions switch with the value of _isPaused, which propagateValues
    // refreshes from the simulation on every update.
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "playPauseButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("variable", "_isPaused").
      setProperty("tooltip", "Start or stop the simulation.").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif").
      setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").
      getObject();
    // The step, step back and reset buttons each call a named method of the model through the
    // "_model" target; what each step does is decided in those model methods, not here.
    stepButton = (javax.swing.JButton) addElement(new ControlButton(), "stepButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").
      setProperty("action", "_model._method_for_stepButton_action()").
      setProperty("tooltip", "Advance the simulation by one time step.").
      getObject();
    stepBackButton = (javax.swing.JButton) addElement(new ControlButton(), "stepBackButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif").
      setProperty("action", "_model._method_for_stepBackButton_action()").
      setProperty("tooltip", "Step the simulation backward by one time step.").
      getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(), "resetButton").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "buttonsPanel").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").
      setProperty("action", "_model._method_for_resetButton_action()").
      setProperty("tooltip", "Reset the simulation to its initial state.").
      getObject();
    // Shown and hidden by the "Change Moon Incline" menu item. Its size "0,30" (and that of
    // moonInclinationPanel) comes from setViewLocale once the children are in: a width of 0
    // keeps the width they need, which on the empty panel would be 0.
    slidersPanel2 = (javax.swing.JPanel) addElement(new ControlPanel(), "slidersPanel2").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "controlPanel").
      setProperty("layout", "border").
      setProperty("visible", "showMoonSlider").
      getObject();
    // Inside slidersPanel2 this panel takes the center, and its label, slider and number field
    // take west, center and east, so the slider gets whatever width the label and the 60-pixel
    // field leave.
    moonInclinationPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "moonInclinationPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "slidersPanel2").
      setProperty("layout", "border").
      getObject();
    // The leading and trailing spaces in the label text act as padding against the panel edge and
    // the slider.
    MoonInclineLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "MoonInclineLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "west").
      setProperty("parent", "moonInclinationPanel").
      setProperty("text", " Moon Incline Angle: ").
      setProperty("tooltip", "Inclination of Moon's orbit in degrees.").
      getObject();
    // The inclination in degrees: 0 puts the Moon on the ecliptic, 6 is the most the ecliptic
    // view shows.
    MoonInclineSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "MoonInclineSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "moonInclinationPanel").
      setProperty("variable", "incl").
      setProperty("minimum", "0").
      setProperty("maximum", "6").
      setProperty("tooltip", "Moon inclinatio angle.").
      getObject();
    // The field and MoonInclineSlider are bound to the same variable incl, so a change in one
    // reaches the other through the model on the next update; the format shows three decimals, so
    // 2 appears as 2.000.
    MoonInclineValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "MoonInclineValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "moonInclinationPanel").
      setProperty("variable", "incl").
      setProperty("format", "0.000").
      setProperty("size", "60,0").
      setProperty("tooltip", "Moon inclination angle.").
      getObject();
    // As the center of controlPanel this panel takes the width left between buttonsPanel on the
    // west and slidersPanel2 on the east; when slidersPanel2 is hidden the border layout ignores
    // it and this panel widens.
    slidersPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "slidersPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "controlPanel").
      setProperty("layout", "border").
      setProperty("size", "0,30").
      getObject();
    // Holds the time-step label, slider and number field in the same west, center and east layout
    // as the Moon incline controls.
    timeStepPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "timeStepPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "slidersPanel").
      setProperty("layout", "border").
      setProperty("size", "0,30").
      getObject();
    // As with the Moon incline label, spaces in the text pad it against its neighbors.
    timeStepLabel = (javax.swing.JLabel) addElement(new ControlLabel(), "timeStepLabel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "west").
      setProperty("parent", "timeStepPanel").
      setProperty("text", " Time Step: ").
      setProperty("tooltip", "Size of time step.  Increase this value to speed up the simulation.").
      getObject();
    // dt in years: 0.001 is about 9 hours, 0.005 almost 2 days.
    timeStepSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "timeStepSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "timeStepPanel").
      setProperty("variable", "dt").
      setProperty("minimum", "0").
      setProperty("maximum", "0.005").
      setProperty("size", "0,30").
      setProperty("tooltip", "Size of time step.  Increase this value to speed up the simulation.").
      getObject();
    // Shares dt with timeStepSlider; the five-decimal format matches the slider's range of 0 to
    // 0.005, so 0.0025 is shown as 0.00250.
    timeStepValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "timeStepValue").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "east").
      setProperty("parent", "timeStepPanel").
      setProperty("variable", "dt").
      setProperty("format", "0.00000").
      setProperty("size", "60,0").
      setProperty("tooltip", "Size of time step.  Increase this value to speed up the simulation.").
      getObject();
    // The Sun at the origin, the Earth's orbit of radius 7 and the Moon's of 2 round it, the
    // stars on a band of radius 10.5: not to scale.
    orbitDrawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "orbitDrawingPanel3D").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "orbitFrame").
      setProperty("minimumX", "-8").
      setProperty("maximumX", "8").
      setProperty("minimumY", "-8").
      setProperty("maximumY", "8").
      setProperty("minimumZ", "-3").
      setProperty("maximumZ", "3").
      setProperty("cameraAzimuth", "-1.2").
      setProperty("cameraAltitude", "0.6").
      setProperty("implementation", "%_model._method_for_orbitDrawingPanel3D_implementation()%").
      setProperty("decorationType", "NONE").
      setProperty("background", "black").
      getObject();
    // First child of orbitDrawingPanel3D, whose box runs from -8 to 8 in x and y but only -3 to 3
    // in z and whose 3D implementation is supplied by a model method. The Sun is a shape of size
    // 1.6 on each axis at the origin, while the Earth and Moon spheres are given by radius, 0.4
    // and 0.2.
    sunBall = (org.opensourcephysics.drawing3d.ElementShape) addElement(new ControlShape3D(), "sunBall").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "1.6").
      setProperty("sizeY", "1.6").
      setProperty("sizeZ", "1.6").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    // Children of a group are placed relative to it, so the Earth spheres at 0,0,0 sit at xE,yE
    // and the Moon group's xM, yM and zM are offsets from the Earth, not from the Sun; z stays 0
    // so the Earth keeps to the ecliptic plane.
    EarthMoonGroup3D = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "EarthMoonGroup3D").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("x", "xE").
      setProperty("y", "yE").
      setProperty("z", "0").
      getObject();
    // The day half spans -90..90 degrees and is turned toward the Sun.
    earthDay = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "earthDay").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "EarthMoonGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.4").
      setProperty("minimumAngleU", "-90").
      setProperty("maximumAngleU", "90").
      setProperty("transformation", "%_model._method_for_earthDay_transformation()%").
      setProperty("lineColor", "0,120,255").
      setProperty("fillColor", "0,120,255").
      setProperty("resolution", "16,8,1").
      getObject();
    // With U from 90 to 270 this half and earthDay's -90 to 90 together cover the full 360
    // degrees; each half gets its own model-supplied transformation, and the two halves meet only
    // while both are turned alike.
    earthNight = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "earthNight").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "EarthMoonGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.4").
      setProperty("minimumAngleU", "90").
      setProperty("maximumAngleU", "270").
      setProperty("transformation", "%_model._method_for_earthNight_transformation()%").
      setProperty("lineColor", "0,0,90").
      setProperty("fillColor", "0,0,90").
      setProperty("resolution", "16,8,1").
      getObject();
    // Nested inside EarthMoonGroup3D, so the Moon moves with the Earth and zM lifts it above or
    // below the ecliptic plane.
    MoonGroup3D = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "MoonGroup3D").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "EarthMoonGroup3D").
      setProperty("x", "xM").
      setProperty("y", "yM").
      setProperty("z", "zM").
      getObject();
    // The Moon repeats the Earth's split into a lit half from -90 to 90 and a dark half from 90 to
    // 270, at radius 0.2 and with a coarser resolution of 12 by 6 against the Earth's 16 by 8.
    moonDay = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "moonDay").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "MoonGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.2").
      setProperty("minimumAngleU", "-90").
      setProperty("maximumAngleU", "90").
      setProperty("transformation", "%_model._method_for_moonDay_transformation()%").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "LIGHTGRAY").
      setProperty("resolution", "12,6,1").
      getObject();
    // The dark half is drawn in grey 70,70,70 rather than black so it stays visible against the
    // black background.
    moonNight = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "moonNight").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "MoonGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.2").
      setProperty("minimumAngleU", "90").
      setProperty("maximumAngleU", "270").
      setProperty("transformation", "%_model._method_for_moonNight_transformation()%").
      setProperty("lineColor", "70,70,70").
      setProperty("fillColor", "70,70,70").
      setProperty("resolution", "12,6,1").
      getObject();
    // The Moon's orbit round the Earth, tilted by incl about its line of nodes.
    moonOrb = (org.opensourcephysics.drawing3d.ElementPolygon) addElement(new ControlPolygon3D(), "moonOrb").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "EarthMoonGroup3D").
      setProperty("data", "orbit").
      setProperty("closed", "true").
      setProperty("lineColor", "150,150,150").
      getObject();
    // A segment starts at its x, y and z and extends by its sizes, so with a start at the origin
    // and sizes xE, yE and 0 it ends at the Earth's center.
    earthSunLine = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(), "earthSunLine").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "xE").
      setProperty("sizeY", "yE").
      setProperty("sizeZ", "0").
      setProperty("visible", "showESLine").
      setProperty("lineColor", "yellow").
      getObject();
    // A flat cylinder 18 units across with zero height, centered on the Sun; its fill has alpha 60
    // so objects behind the plane still show through, and showEcl also hides MarkerGroup3D.
    eclipticCylinderNT = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinderNT").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("visible", "showEcl").
      setProperty("lineColor", "90,90,180").
      setProperty("fillColor", "60,60,160,60").
      getObject();
    // The eclipse zones on the ecliptic plane, turned with the line of nodes: while the Earth is
    // in a yellow sector a new Moon brings a solar eclipse, in a red one a full Moon a lunar one.
    MarkerGroup3D = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(), "MarkerGroup3D").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("visible", "showEcl").
      setProperty("transformation", "%_model._method_for_MarkerGroup3D_transformation()%").
      getObject();
    // The first of the two yellow sectors; each sector is the same flat disc as the ecliptic
    // plane, cut down to the angle range its pair of model methods returns.
    eclipticCylinderNTeclipse = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinderNTeclipse").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "MarkerGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("minimumAngle", "%_model._method_for_eclipticCylinderNTeclipse_minimumAngle()%").
      setProperty("maximumAngle", "%_model._method_for_eclipticCylinderNTeclipse_maximumAngle()%").
      setProperty("lineColor", "255,255,0,120").
      setProperty("fillColor", "255,255,0,50").
      getObject();
    // The second yellow sector; its own two model methods set its angle range, independent of the
    // first.
    eclipticCylinderNTeclipse2 = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinderNTeclipse2").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "MarkerGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("minimumAngle", "%_model._method_for_eclipticCylinderNTeclipse2_minimumAngle()%").
      setProperty("maximumAngle", "%_model._method_for_eclipticCylinderNTeclipse2_maximumAngle()%").
      setProperty("lineColor", "255,255,0,120").
      setProperty("fillColor", "255,255,0,50").
      getObject();
    // The first of the two red sectors, with the same disc size as the yellow ones and angle
    // limits from its own pair of model methods.
    eclipticCylinderNTeclipse22 = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinderNTeclipse22").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "MarkerGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("minimumAngle", "%_model._method_for_eclipticCylinderNTeclipse22_minimumAngle()%").
      setProperty("maximumAngle", "%_model._method_for_eclipticCylinderNTeclipse22_maximumAngle()%").
      setProperty("lineColor", "255,60,0,150").
      setProperty("fillColor", "255,60,0,70").
      getObject();
    // The second red sector; with the three sectors above it shares the group transformation, so
    // all four turn together.
    eclipticCylinderNTeclipse222 = (org.opensourcephysics.drawing3d.ElementCylinder) addElement(new ControlCylinder3D(), "eclipticCylinderNTeclipse222").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "MarkerGroup3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("minimumAngle", "%_model._method_for_eclipticCylinderNTeclipse222_minimumAngle()%").
      setProperty("maximumAngle", "%_model._method_for_eclipticCylinderNTeclipse222_maximumAngle()%").
      setProperty("lineColor", "255,60,0,150").
      setProperty("fillColor", "255,60,0,70").
      getObject();
    // One shape per star: the i-th star takes xStar[i], yStar[i] and zStar[i], and sizeStar[i] on
    // all three axes so each star has the same extent in every direction; nstar sets how many are
    // drawn.
    starSet = (org.opensourcephysics.drawing3d.Set) addElement(new ControlShapeSet3D(), "starSet").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("numberOfElements", "nstar").
      setProperty("x", "xStar").
      setProperty("y", "yStar").
      setProperty("z", "zStar").
      setProperty("sizeX", "sizeStar").
      setProperty("sizeY", "sizeStar").
      setProperty("sizeZ", "sizeStar").
      setProperty("visible", "showStars").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // The band of the celestial sphere, 20 degrees either side of the ecliptic, that holds the stars.
    celestialGrid = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(), "celestialGrid").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "10.5").
      setProperty("minimumAngleV", "-20").
      setProperty("maximumAngleV", "20").
      setProperty("lineColor", "40,40,110").
      setProperty("drawingFill", "false").
      setProperty("resolution", "24,18,1").
      getObject();
    // From the Earth through the Moon to the star band: where the Moon is seen.
    lineOfSight = (org.opensourcephysics.drawing3d.ElementArrow) addElement(new ControlArrow3D(), "lineOfSight").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitDrawingPanel3D").
      setProperty("x", "xE").
      setProperty("y", "yE").
      setProperty("z", "0").
      setProperty("sizeX", "xLOS").
      setProperty("sizeY", "yLOS").
      setProperty("sizeZ", "zLOS").
      setProperty("visible", "showLOS").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red").
      getObject();
    // The menu bar belongs to orbitFrame; eclipticViewFrame has its own menu bar built further
    // down.
    orbitMenuBar = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "orbitMenuBar").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitFrame").
      getObject();
    displayOptionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "displayOptionsMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "orbitMenuBar").
      setProperty("text", "Display Options").
      getObject();
    // Bound to showEcl, which sets the visibility of both eclipticCylinderNT and MarkerGroup3D, so
    // the plane and its four sectors appear and disappear together.
    showEclBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "displayOptionsMenu").
      setProperty("variable", "showEcl").
      setProperty("text", "Show Ecliptic Plane").
      getObject();
    // Bound to showESLine, the visibility of earthSunLine.
    showESLineBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showESLineBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "displayOptionsMenu").
      setProperty("variable", "showESLine").
      setProperty("text", "Show Earth-Sun Line").
      getObject();
    // Bound to showLOS, the visibility of lineOfSight.
    showLineOfSight = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showLineOfSight").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "displayOptionsMenu").
      setProperty("variable", "showLOS").
      setProperty("text", "Show Line of Sight Vector").
      getObject();
    // Bound to showStars, which hides only starSet in the 3D panel; the star band celestialGrid
    // has no visibility binding and stays drawn.
    showGlobeStars = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showGlobeStars").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "displayOptionsMenu").
      setProperty("variable", "showStars").
      setProperty("text", "Show Stars").
      getObject();
    // Bound to showMoonSlider, the visibility of slidersPanel2, so the Moon incline controls
    // appear only while this item is ticked.
    showMoonSlider = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showMoonSlider").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "displayOptionsMenu").
      setProperty("variable", "showMoonSlider").
      setProperty("text", "Change Moon Incline").
      getObject();
    // Bound to java3D; no element built here reads that variable, and orbitDrawingPanel3D takes
    // its implementation from a model method.
    showJava3D = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showJava3D").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "displayOptionsMenu").
      setProperty("variable", "java3D").
      setProperty("text", "Switch to Java 3D").
      getObject();
    // Placed at 4,470, eight pixels below the orbit frame's lower edge at 462, with the same width
    // of 800 and height 220.
    eclipticViewFrame = (java.awt.Component) addElement(new ControlFrame(), "eclipticViewFrame").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("waitForReset", "true").
      setProperty("title", "Ecliptic View Frame").
      setProperty("layout", "BORDER:0,0").
      setProperty("visible", "true").
      setProperty("location", "4,470").
      setProperty("size", "800,220").
      getObject();
    // Ecliptic longitude 0..360 degrees across, latitude -7..7 degrees up.
    eclipticViewDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(), "eclipticViewDrawingPanel").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("position", "center").
      setProperty("parent", "eclipticViewFrame").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "0").
      setProperty("maximumX", "360").
      setProperty("minimumY", "-7").
      setProperty("maximumY", "7").
      setProperty("background", "black").
      getObject();
    // Hiding this group with showEclStars hides eclipticStars; eclipticStarsTop lies outside the
    // group and is bound to the same variable on its own, so both star layers switch together.
    starGroup = (org.opensourcephysics.drawing2d.Group) addElement(new ControlGroup2D(), "starGroup").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("visible", "showEclStars").
      getObject();
    // The stars' sizes are in degrees of latitude; scalex widens them to look round.
    eclipticStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "eclipticStars").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "starGroup").
      setProperty("numberOfElements", "nstar").
      setProperty("x", "starLon").
      setProperty("y", "starLat").
      setProperty("sizeX", "starSize").
      setProperty("sizeY", "starSize").
      setProperty("scalex", "5.4").
      setProperty("scaley", "1").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // The Sun always sits on the ecliptic at latitude 0 and at longitude lamS; its width and
    // height come from two model methods.
    eclipticSun = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "eclipticSun").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "lamS").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_eclipticSun_sizeX()%").
      setProperty("sizeY", "%_model._method_for_eclipticSun_sizeY()%").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow").
      getObject();
    // Drawn at the Moon's longitude lamM and latitude betM, the same spot as moonPicture, which is
    // added after it and so lies over it.
    eclipticMoon = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "eclipticMoon").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "lamM").
      setProperty("y", "betM").
      setProperty("sizeX", "%_model._method_for_eclipticMoon_sizeX()%").
      setProperty("sizeY", "%_model._method_for_eclipticMoon_sizeY()%").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "LIGHTGRAY").
      getObject();
    // The image file path is relative and is set again by reset; the picture's width and height
    // come from model methods separate from those of eclipticMoon.
    moonPicture = (org.opensourcephysics.drawing2d.ElementImage) addElement(new ControlImage2D(), "moonPicture").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "lamM").
      setProperty("y", "betM").
      setProperty("sizeX", "%_model._method_for_moonPicture_sizeX()%").
      setProperty("sizeY", "%_model._method_for_moonPicture_sizeY()%").
      setProperty("imageFile", "./SolarLunarEclipses/FullMoonIncline.gif").
      getObject();
    // The unlit part of the Moon's face.
    darknessPolygon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new ControlPolygon2D(), "darknessPolygon").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("data", "dark").
      setProperty("closed", "true").
      setProperty("lineColor", "0,0,0,200").
      setProperty("fillColor", "0,0,0,200").
      getObject();
    // The Earth's umbra and penumbra at the Moon's distance, opposite the Sun.
    shadowEarth = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "shadowEarth").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "lamShadow").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_shadowEarth_sizeX()%").
      setProperty("sizeY", "%_model._method_for_shadowEarth_sizeY()%").
      setProperty("lineColor", "160,0,0,160").
      setProperty("fillColor", "120,0,0,110").
      getObject();
    // Added after shadowEarth, so this grey shape is drawn over the red one at the same center.
    shadowEarth2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(), "shadowEarth2").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "lamShadow").
      setProperty("y", "0").
      setProperty("sizeX", "%_model._method_for_shadowEarth2_sizeX()%").
      setProperty("sizeY", "%_model._method_for_shadowEarth2_sizeY()%").
      setProperty("lineColor", "120,120,120,120").
      setProperty("fillColor", "90,90,90,50").
      getObject();
    // The stars again, over the shadow (which darkens only the Moon), less those behind the Moon.
    eclipticStarsTop = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(), "eclipticStarsTop").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("numberOfElements", "nstar").
      setProperty("x", "starLon").
      setProperty("y", "starLat").
      setProperty("sizeX", "starTopSize").
      setProperty("sizeY", "starTopSize").
      setProperty("scalex", "5.4").
      setProperty("scaley", "1").
      setProperty("visible", "showEclStars").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white").
      getObject();
    // The two trails take the Moon's turns round the ecliptic in turn.
    moonTrail = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "moonTrail").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("inputX", "lamM").
      setProperty("inputY", "betM").
      setProperty("active", "%_model._method_for_moonTrail_active()%").
      setProperty("norepeat", "true").
      setProperty("visible", "showMoonTrace").
      setProperty("lineColor", "LIGHTGRAY").
      getObject();
    // Like moonTrail, it skips a point equal to the last one it took, so while lamM and betM stay
    // put it adds nothing.
    moonTrail2 = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new ControlTrail2D(), "moonTrail2").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("inputX", "lamM").
      setProperty("inputY", "betM").
      setProperty("active", "%_model._method_for_moonTrail2_active()%").
      setProperty("norepeat", "true").
      setProperty("visible", "showMoonTrace").
      setProperty("lineColor", "LIGHTGRAY").
      getObject();
    // A segment from 0,0 extended by 360 in x, so it spans the panel's whole longitude range at
    // latitude 0; added last, it is drawn over the other elements.
    ecliptic = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "ecliptic").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewDrawingPanel").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "360").
      setProperty("sizeY", "0").
      setProperty("visible", "showEclPath").
      setProperty("lineColor", "green").
      getObject();
    // The second frame's own menu bar; its menu shares the text "Display Options" with the orbit
    // frame's but holds different items.
    eclipticViewMenu = (javax.swing.JMenuBar) addElement(new ControlMenuBar(), "eclipticViewMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewFrame").
      getObject();
    eclipticOptionsMenu = (javax.swing.JMenu) addElement(new ControlMenu(), "eclipticOptionsMenu").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticViewMenu").
      setProperty("text", "Display Options").
      getObject();
    // Bound to showMoonTrace, which sets the visibility of both moonTrail and moonTrail2.
    showEclipticTraceBox = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticTraceBox").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticOptionsMenu").
      setProperty("variable", "showMoonTrace").
      setProperty("text", "Show Trace of Moon's Path").
      getObject();
    // Bound to showEclStars, which hides starGroup and eclipticStarsTop alike.
    showEclipticStars = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticStars").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticOptionsMenu").
      setProperty("variable", "showEclStars").
      setProperty("text", "Show Stars").
      getObject();
    // Bound to showEclPath, the visibility of the green ecliptic segment.
    showEclipticPath = (javax.swing.JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(), "showEclipticPath").
      setProperty("_ejs_SecondAction_", "updateAfterModelAction()").
      setProperty("parent", "eclipticOptionsMenu").
      setProperty("variable", "showEclPath").
      setProperty("text", "Show Ecliptic: Trace of Sun's Path").
      getObject();
  }

  /**
   * Restores the constant properties set in createControl and lifts every block. Properties
   * bound to model variables or helpers come back from the model on the next update.
   */
  public void reset() {
    // Only the title and visibility are restored, so a frame the user moved or resized keeps its
    // place and size, while a hidden frame is made visible again.
    getElement("orbitFrame").
      setProperty("title", "Orbit Frame").
      setProperty("visible", "true");
    getElement("controlPanel").
      setProperty("borderType", "LOWERED_ETCHED");
    getElement("buttonsPanel");
    // Tooltip and images only; the bound variable and the two actions are left as they were.
    getElement("playPauseButton").
      setProperty("tooltip", "Start or stop the simulation.").
      setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").
      setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").
      setProperty("tooltip", "Advance the simulation by one time step.");
    getElement("stepBackButton").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/stepback.gif").
      setProperty("tooltip", "Step the simulation backward by one time step.");
    getElement("resetButton").
      setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").
      setProperty("tooltip", "Reset the simulation to its initial state.");
    getElement("slidersPanel2");
    getElement("moonInclinationPanel");
    getElement("MoonInclineLabel").
      setProperty("text", " Moon Incline Angle: ").
      setProperty("tooltip", "Inclination of Moon's orbit in degrees.");
    // The slider bounds return to 0 and 6, while the slider's position follows incl from the
    // model.
    getElement("MoonInclineSlider").
      setProperty("minimum", "0").
      setProperty("maximum", "6").
      setProperty("tooltip", "Moon inclinatio angle.");
    getElement("MoonInclineValue").
      setProperty("format", "0.000").
      setProperty("tooltip", "Moon inclination angle.");
    getElement("slidersPanel");
    getElement("timeStepPanel");
    getElement("timeStepLabel").
      setProperty("text", " Time Step: ").
      setProperty("tooltip", "Size of time step.  Increase this value to speed up the simulation.");
    getElement("timeStepSlider").
      setProperty("minimum", "0").
      setProperty("maximum", "0.005").
      setProperty("tooltip", "Size of time step.  Increase this value to speed up the simulation.");
    getElement("timeStepValue").
      setProperty("format", "0.00000").
      setProperty("tooltip", "Size of time step.  Increase this value to speed up the simulation.");
    // Restores the box and the starting camera azimuth and altitude together with the background;
    // the implementation, which comes from a model method, is not set here.
    getElement("orbitDrawingPanel3D").
      setProperty("minimumX", "-8").
      setProperty("maximumX", "8").
      setProperty("minimumY", "-8").
      setProperty("maximumY", "8").
      setProperty("minimumZ", "-3").
      setProperty("maximumZ", "3").
      setProperty("cameraAzimuth", "-1.2").
      setProperty("cameraAltitude", "0.6").
      setProperty("decorationType", "NONE").
      setProperty("background", "black");
    getElement("sunBall").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "1.6").
      setProperty("sizeY", "1.6").
      setProperty("sizeZ", "1.6").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    // Only z is fixed; x and y follow xE and yE from the model.
    getElement("EarthMoonGroup3D").
      setProperty("z", "0");
    getElement("earthDay").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.4").
      setProperty("minimumAngleU", "-90").
      setProperty("maximumAngleU", "90").
      setProperty("lineColor", "0,120,255").
      setProperty("fillColor", "0,120,255").
      setProperty("resolution", "16,8,1");
    getElement("earthNight").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.4").
      setProperty("minimumAngleU", "90").
      setProperty("maximumAngleU", "270").
      setProperty("lineColor", "0,0,90").
      setProperty("fillColor", "0,0,90").
      setProperty("resolution", "16,8,1");
    getElement("MoonGroup3D");
    getElement("moonDay").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.2").
      setProperty("minimumAngleU", "-90").
      setProperty("maximumAngleU", "90").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "LIGHTGRAY").
      setProperty("resolution", "12,6,1");
    getElement("moonNight").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "0.2").
      setProperty("minimumAngleU", "90").
      setProperty("maximumAngleU", "270").
      setProperty("lineColor", "70,70,70").
      setProperty("fillColor", "70,70,70").
      setProperty("resolution", "12,6,1");
    // The point data is not set here; moonOrb keeps following the model's orbit array.
    getElement("moonOrb").
      setProperty("closed", "true").
      setProperty("lineColor", "150,150,150");
    // sizeX and sizeY follow xE and yE, so only the start point, the zero z size and the color are
    // restored.
    getElement("earthSunLine").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeZ", "0").
      setProperty("lineColor", "yellow");
    getElement("eclipticCylinderNT").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("lineColor", "90,90,180").
      setProperty("fillColor", "60,60,160,60");
    getElement("MarkerGroup3D");
    getElement("eclipticCylinderNTeclipse").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("lineColor", "255,255,0,120").
      setProperty("fillColor", "255,255,0,50");
    getElement("eclipticCylinderNTeclipse2").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("lineColor", "255,255,0,120").
      setProperty("fillColor", "255,255,0,50");
    getElement("eclipticCylinderNTeclipse22").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("lineColor", "255,60,0,150").
      setProperty("fillColor", "255,60,0,70");
    getElement("eclipticCylinderNTeclipse222").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("sizeX", "18").
      setProperty("sizeY", "18").
      setProperty("sizeZ", "0").
      setProperty("lineColor", "255,60,0,150").
      setProperty("fillColor", "255,60,0,70");
    // Only colors are restored; positions, sizes, count and visibility are bound to model values.
    getElement("starSet").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    getElement("celestialGrid").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("z", "0").
      setProperty("radius", "10.5").
      setProperty("minimumAngleV", "-20").
      setProperty("maximumAngleV", "20").
      setProperty("lineColor", "40,40,110").
      setProperty("drawingFill", "false").
      setProperty("resolution", "24,18,1");
    // The start x and y and the three sizes are bound to the model; only z and the colors are
    // fixed.
    getElement("lineOfSight").
      setProperty("z", "0").
      setProperty("lineColor", "red").
      setProperty("fillColor", "red");
    getElement("orbitMenuBar");
    getElement("displayOptionsMenu").
      setProperty("text", "Display Options");
    getElement("showEclBox").
      setProperty("text", "Show Ecliptic Plane");
    getElement("showESLineBox").
      setProperty("text", "Show Earth-Sun Line");
    getElement("showLineOfSight").
      setProperty("text", "Show Line of Sight Vector");
    getElement("showGlobeStars").
      setProperty("text", "Show Stars");
    getElement("showMoonSlider").
      setProperty("text", "Change Moon Incline");
    getElement("showJava3D").
      setProperty("text", "Switch to Java 3D");
    getElement("eclipticViewFrame").
      setProperty("title", "Ecliptic View Frame").
      setProperty("visible", "true");
    // Restores the fixed range of 0 to 360 in longitude and -7 to 7 in latitude with autoscaling
    // off.
    getElement("eclipticViewDrawingPanel").
      setProperty("autoscaleX", "false").
      setProperty("autoscaleY", "false").
      setProperty("minimumX", "0").
      setProperty("maximumX", "360").
      setProperty("minimumY", "-7").
      setProperty("maximumY", "7").
      setProperty("background", "black");
    getElement("starGroup");
    getElement("eclipticStars").
      setProperty("scalex", "5.4").
      setProperty("scaley", "1").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    // Only latitude 0 and the colors are restored; longitude and size follow the model.
    getElement("eclipticSun").
      setProperty("y", "0").
      setProperty("lineColor", "yellow").
      setProperty("fillColor", "yellow");
    getElement("eclipticMoon").
      setProperty("lineColor", "LIGHTGRAY").
      setProperty("fillColor", "LIGHTGRAY");
    getElement("moonPicture").
      setProperty("imageFile", "./SolarLunarEclipses/FullMoonIncline.gif");
    getElement("darknessPolygon").
      setProperty("closed", "true").
      setProperty("lineColor", "0,0,0,200").
      setProperty("fillColor", "0,0,0,200");
    // Both shadow shapes get back their latitude 0 and their colors; their longitude and sizes
    // follow the model.
    getElement("shadowEarth").
      setProperty("y", "0").
      setProperty("lineColor", "160,0,0,160").
      setProperty("fillColor", "120,0,0,110");
    getElement("shadowEarth2").
      setProperty("y", "0").
      setProperty("lineColor", "120,120,120,120").
      setProperty("fillColor", "90,90,90,50");
    getElement("eclipticStarsTop").
      setProperty("scalex", "5.4").
      setProperty("scaley", "1").
      setProperty("lineColor", "white").
      setProperty("fillColor", "white");
    // Only norepeat and the color are set; the points each trail holds and the active and visible
    // bindings are not touched here.
    getElement("moonTrail").
      setProperty("norepeat", "true").
      setProperty("lineColor", "LIGHTGRAY");
    getElement("moonTrail2").
      setProperty("norepeat", "true").
      setProperty("lineColor", "LIGHTGRAY");
    getElement("ecliptic").
      setProperty("x", "0").
      setProperty("y", "0").
      setProperty("sizeX", "360").
      setProperty("sizeY", "0").
      setProperty("lineColor", "green");
    getElement("eclipticViewMenu");
    getElement("eclipticOptionsMenu").
      setProperty("text", "Display Options");
    getElement("showEclipticTraceBox").
      setProperty("text", "Show Trace of Moon's Path");
    getElement("showEclipticStars").
      setProperty("text", "Show Stars");
    getElement("showEclipticPath").
      setProperty("text", "Show Ecliptic: Trace of Sun's Path");
    // All blocks are lifted, the same state the flags start in, so the next propagateValues sends
    // every model variable.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __incl_canBeChanged__ = true;
    __lamS0_canBeChanged__ = true;
    __node0_canBeChanged__ = true;
    __lamM0_canBeChanged__ = true;
    __lamS_canBeChanged__ = true;
    __node_canBeChanged__ = true;
    __lamM_canBeChanged__ = true;
    __betM_canBeChanged__ = true;
    __elong_canBeChanged__ = true;
    __lamShadow_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __xM_canBeChanged__ = true;
    __yM_canBeChanged__ = true;
    __zM_canBeChanged__ = true;
    __xLOS_canBeChanged__ = true;
    __yLOS_canBeChanged__ = true;
    __zLOS_canBeChanged__ = true;
    __np_canBeChanged__ = true;
    __orbit_canBeChanged__ = true;
    __dark_canBeChanged__ = true;
    __nstar_canBeChanged__ = true;
    __starLon_canBeChanged__ = true;
    __starLat_canBeChanged__ = true;
    __starSize_canBeChanged__ = true;
    __starTopSize_canBeChanged__ = true;
    __xStar_canBeChanged__ = true;
    __yStar_canBeChanged__ = true;
    __zStar_canBeChanged__ = true;
    __sizeStar_canBeChanged__ = true;
    __limSolar_canBeChanged__ = true;
    __limLunar_canBeChanged__ = true;
    __lap_canBeChanged__ = true;
    __showEcl_canBeChanged__ = true;
    __showESLine_canBeChanged__ = true;
    __showLOS_canBeChanged__ = true;
    __showStars_canBeChanged__ = true;
    __showMoonSlider_canBeChanged__ = true;
    __java3D_canBeChanged__ = true;
    __showMoonTrace_canBeChanged__ = true;
    __showEclStars_canBeChanged__ = true;
    __showEclPath_canBeChanged__ = true;
    // Called after the flags are cleared, so every variable is already unblocked when the
    // superclass reset runs.
    super.reset();
  }

}
