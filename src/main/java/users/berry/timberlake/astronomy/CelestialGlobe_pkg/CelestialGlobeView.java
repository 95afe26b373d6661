/*
 * Connects the public fields of the CelestialGlobe model to an EJS control tree made of four
 * frames: a 3D globe, a control bar with buttons and time, day and latitude inputs, a 2D sky view,
 * and a frame of additional controls. The constructor links model and view, builds the elements on
 * the Swing event thread and only then registers a listener for each variable name.
 * propagateValues pushes model fields into the view under the same names, skipping any name that
 * blockVariable has flagged. read(String) copies one named value back into the model and clears
 * that flag, and reset reapplies fixed element properties before the inherited reset.
 */
package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;
import org.opensourcephysics.drawing3d.Set;

/**
 * The view of the celestial globe: the globe window, the controls, the sky view and the additional
 * controls. Every public model field is copied both ways by read(String) and propagateValues().
 */
class CelestialGlobeView extends EjsControl implements View {
  /**
   * Source of play state and of all text: propagateValues asks it for isPlaying and isPaused, and
   * every label, title, tooltip, format and size string in the element builders passes through its
   * translateString with a built-in default as the second argument.
   */
  private CelestialGlobeSimulation _simulation;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues. It
   * is obtained by casting the simulation's getModel result, so a simulation holding any other
   * model type makes the constructor throw ClassCastException before any element exists.
   */
  private CelestialGlobe _model;

  /**
   * Frame holding the 3D panel in its center and the globe menu bar in its north position. The
   * field is typed as Component because it stores whatever getObject returns from the frame
   * control; the same holds for the other three frame fields.
   */
  public Component globeFrame;
  /**
   * 3D scene whose range is -1 to 1 on every axis, which matches the unit-radius spheres and the
   * diameter-2 disks and segments placed in it, so the whole globe fills the panel.
   */
  public DrawingPanel3D globeDrawingPanel3D;
  /**
   * Sun marker in the 3D scene; its position comes from xSun, ySun and zSun and it is drawn only
   * while showSun is true.
   */
  public ElementShape sunBall;
  /**
   * timeTrace and dayTrace both sample the same xSun, ySun and zSun as the sun marker. They differ
   * in color, in the model method that decides when each is active, and in dayTrace also following
   * connectTrace.
   */
  public MultiTrail timeTrace;
  public MultiTrail dayTrace;
  /**
   * Outermost of four nested 3D groups: latGroup holds spinGroup, which holds eclipticGroup, which
   * holds precessionGroup and the stars, so each inner group's transformation is applied inside
   * all the enclosing ones.
   */
  public Group latGroup;
  public ElementSegment axisLine;
  public Group spinGroup;
  public ElementSphere celestialGrid;
  public ElementCylinder equatorCylinder;
  public Group eclipticGroup;
  public ElementCylinder eclipticCylinder;
  public ElementSphere eclipticGrid;
  public ElementSegment eclipticPole;
  public Group precessionGroup;
  /**
   * One shape per star, nstar of them, placed from xstar, ystar and zstar and sized by magstar; as
   * the innermost element it is moved by all four group transformations.
   */
  public Set starPoints;
  /**
   * Group with no transformation set, attached straight to the panel, so the local grid, north
   * arrow and horizon disk stay put while the latitude, spin, ecliptic and precession groups move
   * everything else.
   */
  public Group observerGroup;
  public ElementSphere localGrid;
  public ElementArrow northArrow;
  public ElementCylinder horizonCylinder;
  public JMenuBar globeMenuBar;
  public JMenu displayOptionsMenu;
  /**
   * Check items of the globe's Display Options menu; each one binds a single boolean model field
   * through its variable property in createControl.
   */
  public JCheckBoxMenuItem showSkyView;
  public JCheckBoxMenuItem showEquator;
  public JCheckBoxMenuItem showEcliptic;
  public JCheckBoxMenuItem showCelGrid;
  public JCheckBoxMenuItem showAxis;
  public JCheckBoxMenuItem showLocalGrid;
  public JCheckBoxMenuItem showHorizon;
  public JCheckBoxMenuItem showSunTrace;
  public JCheckBoxMenuItem showSun;
  public JCheckBoxMenuItem showStars;
  public JCheckBoxMenuItem showN;
  public JCheckBoxMenuItem showEclipticAxisBox;
  public JCheckBoxMenuItem showEgridBox;
  public JMenu selectDayMenu;
  /**
   * Day presets in the Select Day menu; each runs its own model method when selected instead of
   * binding a variable.
   */
  public JRadioButtonMenuItem radioButtonVE;
  public JRadioButtonMenuItem radioButtonSS;
  public JRadioButtonMenuItem radioButtonAE;
  public JRadioButtonMenuItem radioButtonWS;
  public JMenu extraOptionsMenu;
  /**
   * Check items of the Extra Options menu, bound to altControls, uniform, connectTrace and
   * useTrans.
   */
  public JCheckBoxMenuItem altControlsBox;
  public JCheckBoxMenuItem uniformBox;
  public JCheckBoxMenuItem connectDayTrace;
  public JCheckBoxMenuItem useTransparency;
  /**
   * Frame placed below the globe frame, holding the four buttons on top and the three labelled
   * rows of time, day and latitude inputs beneath.
   */
  public Component controlFrame;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton step;
  public JButton resetButton;
  public JButton clearButton;
  public JPanel regularParams;
  public JPanel timePanel;
  public JLabel timeLabel;
  /**
   * Each of the three rows pairs a slider and a number field bound to the same variable (tday,
   * tyear or lat), so editing either one moves the other after the next propagateValues.
   */
  public JSliderDouble timeSlider;
  public JTextField timeValue;
  public JPanel dayPanel;
  public JLabel dayLabel;
  public JTextField dayValue;
  public JSliderDouble daySlider;
  public JPanel latPanel;
  public JLabel latLabel;
  public JSliderDouble latSlider;
  public JTextField latValue;
  /**
   * Frame for the flat sky view to the right of the globe; whether it shows follows the skyView
   * variable, which the Show Sky View check item writes.
   */
  public Component skyViewFrame;
  public JMenuBar skyViewMenuBar;
  public JMenu skyViewMenu;
  public JCheckBoxMenuItem showSVGrid;
  public JCheckBoxMenuItem showSVTrace;
  public JCheckBoxMenuItem showEquatorSV;
  public JCheckBoxMenuItem showCelestialPoles;
  public JCheckBoxMenuItem showEclipticSV;
  public JCheckBoxMenuItem showEclipticPoles;
  public JCheckBoxMenuItem showDaylight;
  public JCheckBoxMenuItem showSVSun;
  public JCheckBoxMenuItem showSVStars;
  /**
   * 2D sky view panel; all the 2D elements below are drawn in its fixed -1.1 to 1.1 range.
   */
  public DrawingPanel2D skyViewDrawingPanel;
  public org.opensourcephysics.drawing2d.ElementShape backgroundColor;
  public org.opensourcephysics.drawing2d.Group gridGroup;
  /**
   * Two grid circles and four segments that together draw altitude rings and azimuth spokes on the
   * sky disk; all live in gridGroup and hide with svGrid.
   */
  public org.opensourcephysics.drawing2d.ElementShape alt30;
  public org.opensourcephysics.drawing2d.ElementShape alt60;
  public org.opensourcephysics.drawing2d.ElementSegment az0;
  public org.opensourcephysics.drawing2d.ElementSegment az45;
  public org.opensourcephysics.drawing2d.ElementSegment az90;
  public org.opensourcephysics.drawing2d.ElementSegment az135;
  /**
   * Open polyline drawn from the two-dimensional eqSV array.
   */
  public org.opensourcephysics.drawing2d.ElementPolygon equatorPolygon;
  public org.opensourcephysics.drawing2d.Group eclPointGroup;
  public org.opensourcephysics.drawing2d.Set eclipticPoints;
  public org.opensourcephysics.drawing2d.Group poleGroup;
  public org.opensourcephysics.drawing2d.ElementShape northCP;
  public org.opensourcephysics.drawing2d.ElementShape southCP;
  public org.opensourcephysics.drawing2d.ElementShape northEP;
  public org.opensourcephysics.drawing2d.ElementShape southEP;
  public org.opensourcephysics.drawing2d.Set starsSV;
  /**
   * Sky-colored disk over the whole view, shown or hidden by a model method rather than by a plain
   * variable.
   */
  public org.opensourcephysics.drawing2d.ElementShape blueSky;
  public org.opensourcephysics.drawing2d.ElementTrail timeTrailSV;
  public org.opensourcephysics.drawing2d.ElementTrail dayTrailSV;
  public org.opensourcephysics.drawing2d.ElementShape sunSV;
  public org.opensourcephysics.drawing2d.Group labelGroup;
  public org.opensourcephysics.drawing2d.ElementText northLabel;
  public org.opensourcephysics.drawing2d.ElementText southLabel;
  public org.opensourcephysics.drawing2d.ElementText eastLabel;
  public org.opensourcephysics.drawing2d.ElementText westLabel;
  /**
   * Frame for the additional sliders, shown only while altControls is true.
   */
  public Component altControlsFrame;
  public JPanel alternateControlsPanel;
  public JPanel ratioPanel;
  public JLabel ratioLabel;
  public JSliderDouble ratioSlider;
  public JTextField ratioValue;
  public JPanel thetaPanel;
  public JLabel thetaLabel;
  /**
   * Bound to the model's axis field, not to theta, even though its name and label suggest the
   * latter; thetaValue shares the same binding.
   */
  public JSliderDouble thetaSlider;
  public JTextField thetaValue;
  public JPanel eccPanel;
  public JLabel eccLabel;
  public JSliderDouble eccSlider;
  public JTextField eccValue;
  public JPanel yearPanel;
  public JLabel yearLabel;
  public JSliderDouble yearSlider;
  public JTextField yearValue;

  /**
   * One flag per variable name, each starting true. blockVariable sets a flag false,
   * propagateValues skips any name whose flag is false, and read(String) sets the flag back to
   * true after copying the view's value into the model. Example: after blockVariable("lat"), later
   * propagateValues calls leave the view's lat untouched even if _model.lat changes, until
   * read("lat") runs and reopens it.
   */
  private boolean __lat_canBeChanged__=true, 
    __tday_canBeChanged__=true, 
    __tyear_canBeChanged__=true, 
    __dt_canBeChanged__=true, 
    __ratio_canBeChanged__=true, 
    __axis_canBeChanged__=true, 
    __ecc_canBeChanged__=true, 
    __year_canBeChanged__=true, 
    __tPrecess_canBeChanged__=true, 
    __peri2000_canBeChanged__=true, 
    __lr_canBeChanged__=true, 
    __theta_canBeChanged__=true, 
    __angD_canBeChanged__=true, 
    __angP_canBeChanged__=true, 
    __lperi_canBeChanged__=true, 
    __lambda_canBeChanged__=true, 
    __meanLon_canBeChanged__=true, 
    __ra_canBeChanged__=true, 
    __dec_canBeChanged__=true, 
    __alt_canBeChanged__=true, 
    __az_canBeChanged__=true, 
    __xSun_canBeChanged__=true, 
    __ySun_canBeChanged__=true, 
    __zSun_canBeChanged__=true, 
    __xSunSV_canBeChanged__=true, 
    __ySunSV_canBeChanged__=true, 
    __sunUp_canBeChanged__=true, 
    __nstar_canBeChanged__=true, 
    __magstar_canBeChanged__=true, 
    __xstar_canBeChanged__=true, 
    __ystar_canBeChanged__=true, 
    __zstar_canBeChanged__=true, 
    __xstarSV_canBeChanged__=true, 
    __ystarSV_canBeChanged__=true, 
    __sstarSV_canBeChanged__=true, 
    __necl_canBeChanged__=true, 
    __xEclSV_canBeChanged__=true, 
    __yEclSV_canBeChanged__=true, 
    __sEclSV_canBeChanged__=true, 
    __eqSV_canBeChanged__=true, 
    __xNCP_canBeChanged__=true, 
    __yNCP_canBeChanged__=true, 
    __xSCP_canBeChanged__=true, 
    __ySCP_canBeChanged__=true, 
    __xNEP_canBeChanged__=true, 
    __yNEP_canBeChanged__=true, 
    __xSEP_canBeChanged__=true, 
    __ySEP_canBeChanged__=true, 
    __visNCP_canBeChanged__=true, 
    __visSCP_canBeChanged__=true, 
    __visNEP_canBeChanged__=true, 
    __visSEP_canBeChanged__=true, 
    __atPole_canBeChanged__=true, 
    __showeq_canBeChanged__=true, 
    __showEcliptic_canBeChanged__=true, 
    __showgrid_canBeChanged__=true, 
    __pole_canBeChanged__=true, 
    __showlgrid_canBeChanged__=true, 
    __horizon_canBeChanged__=true, 
    __showTrace_canBeChanged__=true, 
    __showSun_canBeChanged__=true, 
    __ShowStars_canBeChanged__=true, 
    __showNorth_canBeChanged__=true, 
    __eaxis_canBeChanged__=true, 
    __showEgrid_canBeChanged__=true, 
    __skyView_canBeChanged__=true, 
    __altControls_canBeChanged__=true, 
    __uniform_canBeChanged__=true, 
    __connectTrace_canBeChanged__=true, 
    __useTrans_canBeChanged__=true, 
    __svGrid_canBeChanged__=true, 
    __svTrace_canBeChanged__=true, 
    __svEquator_canBeChanged__=true, 
    __showCP_canBeChanged__=true, 
    __svEcliptic_canBeChanged__=true, 
    __showEP_canBeChanged__=true, 
    __daylight_canBeChanged__=true, 
    __svSun_canBeChanged__=true, 
    __svStars_canBeChanged__=true, 
    __timeOn_canBeChanged__=true, 
    __dayOn_canBeChanged__=true, 
    __eqColor_canBeChanged__=true, 
    __eclColor_canBeChanged__=true, 
    __horColor_canBeChanged__=true;

  /**
   * Setup order matters here: the model is linked and reset, the view initialized and updated, the
   * elements built on the event thread, the view updated again, and only at the end is a listener
   * added for each name, so no listener exists while the first values are pushed.
   */
  public CelestialGlobeView(CelestialGlobeSimulation _simulation, String _name, Frame _frame) {
    // Hands the simulation, view name and owning frame to EjsControl before any element of this
    // view is created.
    super(_simulation,_name,_frame);
    this._simulation=_simulation;
    // getModel returns a general type; the cast ties this view to the CelestialGlobe fields, such
    // as lat and magstar, that every copy method below touches by name.
    _model = (CelestialGlobe) _simulation.getModel();
    // Gives the model a reference back to this view before the model is reset, so model code that
    // runs from here on can reach it.
    _model._view = this;
    // Registers the simulation and model as named targets; the action strings built later, such as
    // the step button's call to a _model method, begin with the name given here for the model.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before any element exists, so it is already in its
    // reset state when the first update runs.
    _model._resetModel();
    initialize();
    // Switched off for the initial update, the element build and the second update, and switched
    // back on just before the listeners are added.
    setUpdateSimulation(false);
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { } // only used in webstart
    // The first update runs before createControl; a second one follows after the elements exist.
    update();
    // Elements are Swing components, so they are built on the event dispatch thread: directly if
    // the constructor already runs there, otherwise through invokeAndWait, which blocks until
    // createControl returns. An exception thrown inside createControl, or an interrupt while
    // waiting, is printed and the constructor carries on with whatever elements were made.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      });
    }
    catch (InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }
    // Runs only after invokeAndWait has returned, so the elements from all four create methods are
    // already registered when the menu entries are added.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Listeners are added by the same name strings used in read(String), propagateValues,
    // blockVariable and the element properties. A field added to the model needs a matching entry
    // in each of these places, or the copy in one direction is simply missing for it; the strings
    // are case-sensitive, as ShowStars shows.
    addListener("lat");
    addListener("tday");
    addListener("tyear");
    addListener("dt");
    addListener("ratio");
    addListener("axis");
    addListener("ecc");
    addListener("year");
    addListener("tPrecess");
    addListener("peri2000");
    addListener("lr");
    addListener("theta");
    addListener("angD");
    addListener("angP");
    addListener("lperi");
    addListener("lambda");
    addListener("meanLon");
    addListener("ra");
    addListener("dec");
    addListener("alt");
    addListener("az");
    addListener("xSun");
    addListener("ySun");
    addListener("zSun");
    addListener("xSunSV");
    addListener("ySunSV");
    addListener("sunUp");
    addListener("nstar");
    addListener("magstar");
    addListener("xstar");
    addListener("ystar");
    addListener("zstar");
    addListener("xstarSV");
    addListener("ystarSV");
    addListener("sstarSV");
    addListener("necl");
    addListener("xEclSV");
    addListener("yEclSV");
    addListener("sEclSV");
    addListener("eqSV");
    addListener("xNCP");
    addListener("yNCP");
    addListener("xSCP");
    addListener("ySCP");
    addListener("xNEP");
    addListener("yNEP");
    addListener("xSEP");
    addListener("ySEP");
    addListener("visNCP");
    addListener("visSCP");
    addListener("visNEP");
    addListener("visSEP");
    addListener("atPole");
    addListener("showeq");
    addListener("showEcliptic");
    addListener("showgrid");
    addListener("pole");
    addListener("showlgrid");
    addListener("horizon");
    addListener("showTrace");
    addListener("showSun");
    addListener("ShowStars");
    addListener("showNorth");
    addListener("eaxis");
    addListener("showEgrid");
    addListener("skyView");
    addListener("altControls");
    addListener("uniform");
    addListener("connectTrace");
    addListener("useTrans");
    addListener("svGrid");
    addListener("svTrace");
    addListener("svEquator");
    addListener("showCP");
    addListener("svEcliptic");
    addListener("showEP");
    addListener("daylight");
    addListener("svSun");
    addListener("svStars");
    addListener("timeOn");
    addListener("dayOn");
    addListener("eqColor");
    addListener("eclColor");
    addListener("horColor");
  }

  /**
   * Empty: values come back one name at a time through read(String) rather than in a single pass.
   */
  public void read() { }

  /**
   * Copies the view value named by _vname into the matching model field and re-enables that name
   * for propagateValues. The checks are separate ifs rather than else-ifs, so every comparison
   * runs on each call; an unknown name, or null, matches none of them and leaves both the model
   * and the flags unchanged.
   */
  public void read(String _vname) {
    if ("lat".equals(_vname)) {
      // Scalars use the typed getters getDouble, getBoolean and getInt, and the flag is set back
      // to true only after the assignment has been made.
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if ("tday".equals(_vname)) {
      _model.tday = getDouble("tday");
      __tday_canBeChanged__ = true;
    }
    if ("tyear".equals(_vname)) {
      _model.tyear = getDouble("tyear");
      __tyear_canBeChanged__ = true;
    }
    if ("dt".equals(_vname)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("ratio".equals(_vname)) {
      _model.ratio = getDouble("ratio");
      __ratio_canBeChanged__ = true;
    }
    if ("axis".equals(_vname)) {
      _model.axis = getDouble("axis");
      __axis_canBeChanged__ = true;
    }
    if ("ecc".equals(_vname)) {
      _model.ecc = getDouble("ecc");
      __ecc_canBeChanged__ = true;
    }
    if ("year".equals(_vname)) {
      _model.year = getDouble("year");
      __year_canBeChanged__ = true;
    }
    if ("tPrecess".equals(_vname)) {
      _model.tPrecess = getDouble("tPrecess");
      __tPrecess_canBeChanged__ = true;
    }
    if ("peri2000".equals(_vname)) {
      _model.peri2000 = getDouble("peri2000");
      __peri2000_canBeChanged__ = true;
    }
    if ("lr".equals(_vname)) {
      _model.lr = getDouble("lr");
      __lr_canBeChanged__ = true;
    }
    if ("theta".equals(_vname)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("angD".equals(_vname)) {
      _model.angD = getDouble("angD");
      __angD_canBeChanged__ = true;
    }
    if ("angP".equals(_vname)) {
      _model.angP = getDouble("angP");
      __angP_canBeChanged__ = true;
    }
    if ("lperi".equals(_vname)) {
      _model.lperi = getDouble("lperi");
      __lperi_canBeChanged__ = true;
    }
    if ("lambda".equals(_vname)) {
      _model.lambda = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if ("meanLon".equals(_vname)) {
      _model.meanLon = getDouble("meanLon");
      __meanLon_canBeChanged__ = true;
    }
    if ("ra".equals(_vname)) {
      _model.ra = getDouble("ra");
      __ra_canBeChanged__ = true;
    }
    if ("dec".equals(_vname)) {
      _model.dec = getDouble("dec");
      __dec_canBeChanged__ = true;
    }
    if ("alt".equals(_vname)) {
      _model.alt = getDouble("alt");
      __alt_canBeChanged__ = true;
    }
    if ("az".equals(_vname)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if ("xSun".equals(_vname)) {
      _model.xSun = getDouble("xSun");
      __xSun_canBeChanged__ = true;
    }
    if ("ySun".equals(_vname)) {
      _model.ySun = getDouble("ySun");
      __ySun_canBeChanged__ = true;
    }
    if ("zSun".equals(_vname)) {
      _model.zSun = getDouble("zSun");
      __zSun_canBeChanged__ = true;
    }
    if ("xSunSV".equals(_vname)) {
      _model.xSunSV = getDouble("xSunSV");
      __xSunSV_canBeChanged__ = true;
    }
    if ("ySunSV".equals(_vname)) {
      _model.ySunSV = getDouble("ySunSV");
      __ySunSV_canBeChanged__ = true;
    }
    if ("sunUp".equals(_vname)) {
      _model.sunUp = getBoolean("sunUp");
      __sunUp_canBeChanged__ = true;
    }
    // nstar is an int and is read with getInt; it also sets numberOfElements of both starPoints
    // and starsSV, so one value controls the star count in both views.
    if ("nstar".equals(_vname)) {
      _model.nstar = getInt("nstar");
      __nstar_canBeChanged__ = true;
    }
    // Arrays are copied element by element into the existing model array over the shorter of the
    // two lengths, so the model array object and its length stay the same. Example: a view array
    // of 12 into a model array of 10 copies indices 0 to 9 and drops the last 2; a view array of 6
    // copies indices 0 to 5 and leaves 6 to 9 holding their old values.
    if ("magstar".equals(_vname)) {
      double[] temp = (double[]) getValue("magstar").getObject();
      int _length = Math.min(temp.length, _model.magstar.length);
      for (int _i=0; _i<_length; _i++) _model.magstar[_i] = temp[_i];
      __magstar_canBeChanged__ = true;
    }
    // The same shorter-length copy is used for the three star coordinate arrays, the three
    // sky-view star arrays and the three sky-view ecliptic arrays.
    if ("xstar".equals(_vname)) {
      double[] temp = (double[]) getValue("xstar").getObject();
      int _length = Math.min(temp.length, _model.xstar.length);
      for (int _i=0; _i<_length; _i++) _model.xstar[_i] = temp[_i];
      __xstar_canBeChanged__ = true;
    }
    if ("ystar".equals(_vname)) {
      double[] temp = (double[]) getValue("ystar").getObject();
      int _length = Math.min(temp.length, _model.ystar.length);
      for (int _i=0; _i<_length; _i++) _model.ystar[_i] = temp[_i];
      __ystar_canBeChanged__ = true;
    }
    if ("zstar".equals(_vname)) {
      double[] temp = (double[]) getValue("zstar").getObject();
      int _length = Math.min(temp.length, _model.zstar.length);
      for (int _i=0; _i<_length; _i++) _model.zstar[_i] = temp[_i];
      __zstar_canBeChanged__ = true;
    }
    if ("xstarSV".equals(_vname)) {
      double[] temp = (double[]) getValue("xstarSV").getObject();
      int _length = Math.min(temp.length, _model.xstarSV.length);
      for (int _i=0; _i<_length; _i++) _model.xstarSV[_i] = temp[_i];
      __xstarSV_canBeChanged__ = true;
    }
    if ("ystarSV".equals(_vname)) {
      double[] temp = (double[]) getValue("ystarSV").getObject();
      int _length = Math.min(temp.length, _model.ystarSV.length);
      for (int _i=0; _i<_length; _i++) _model.ystarSV[_i] = temp[_i];
      __ystarSV_canBeChanged__ = true;
    }
    if ("sstarSV".equals(_vname)) {
      double[] temp = (double[]) getValue("sstarSV").getObject();
      int _length = Math.min(temp.length, _model.sstarSV.length);
      for (int _i=0; _i<_length; _i++) _model.sstarSV[_i] = temp[_i];
      __sstarSV_canBeChanged__ = true;
    }
    // necl is read with getInt and sets the number of shapes in eclipticPoints, whose positions
    // and sizes come from xEclSV, yEclSV and sEclSV below.
    if ("necl".equals(_vname)) {
      _model.necl = getInt("necl");
      __necl_canBeChanged__ = true;
    }
    if ("xEclSV".equals(_vname)) {
      double[] temp = (double[]) getValue("xEclSV").getObject();
      int _length = Math.min(temp.length, _model.xEclSV.length);
      for (int _i=0; _i<_length; _i++) _model.xEclSV[_i] = temp[_i];
      __xEclSV_canBeChanged__ = true;
    }
    if ("yEclSV".equals(_vname)) {
      double[] temp = (double[]) getValue("yEclSV").getObject();
      int _length = Math.min(temp.length, _model.yEclSV.length);
      for (int _i=0; _i<_length; _i++) _model.yEclSV[_i] = temp[_i];
      __yEclSV_canBeChanged__ = true;
    }
    if ("sEclSV".equals(_vname)) {
      double[] temp = (double[]) getValue("sEclSV").getObject();
      int _length = Math.min(temp.length, _model.sEclSV.length);
      for (int _i=0; _i<_length; _i++) _model.sEclSV[_i] = temp[_i];
      __sEclSV_canBeChanged__ = true;
    }
    // Unlike the one-dimensional arrays, eqSV is replaced by the array object that getObject
    // returns, so its dimensions can change here and the model may end up holding the same array
    // as the view.
    if ("eqSV".equals(_vname)) {
      _model.eqSV = (double[][]) getValue("eqSV").getObject();
      __eqSV_canBeChanged__ = true;
    }
    if ("xNCP".equals(_vname)) {
      _model.xNCP = getDouble("xNCP");
      __xNCP_canBeChanged__ = true;
    }
    if ("yNCP".equals(_vname)) {
      _model.yNCP = getDouble("yNCP");
      __yNCP_canBeChanged__ = true;
    }
    if ("xSCP".equals(_vname)) {
      _model.xSCP = getDouble("xSCP");
      __xSCP_canBeChanged__ = true;
    }
    if ("ySCP".equals(_vname)) {
      _model.ySCP = getDouble("ySCP");
      __ySCP_canBeChanged__ = true;
    }
    if ("xNEP".equals(_vname)) {
      _model.xNEP = getDouble("xNEP");
      __xNEP_canBeChanged__ = true;
    }
    if ("yNEP".equals(_vname)) {
      _model.yNEP = getDouble("yNEP");
      __yNEP_canBeChanged__ = true;
    }
    if ("xSEP".equals(_vname)) {
      _model.xSEP = getDouble("xSEP");
      __xSEP_canBeChanged__ = true;
    }
    if ("ySEP".equals(_vname)) {
      _model.ySEP = getDouble("ySEP");
      __ySEP_canBeChanged__ = true;
    }
    if ("visNCP".equals(_vname)) {
      _model.visNCP = getBoolean("visNCP");
      __visNCP_canBeChanged__ = true;
    }
    if ("visSCP".equals(_vname)) {
      _model.visSCP = getBoolean("visSCP");
      __visSCP_canBeChanged__ = true;
    }
    if ("visNEP".equals(_vname)) {
      _model.visNEP = getBoolean("visNEP");
      __visNEP_canBeChanged__ = true;
    }
    if ("visSEP".equals(_vname)) {
      _model.visSEP = getBoolean("visSEP");
      __visSEP_canBeChanged__ = true;
    }
    // The visibility and display booleans from here down are plain getBoolean copies; they feed
    // the visible properties of 3D and 2D elements and the check items bound to them.
    if ("atPole".equals(_vname)) {
      _model.atPole = getBoolean("atPole");
      __atPole_canBeChanged__ = true;
    }
    if ("showeq".equals(_vname)) {
      _model.showeq = getBoolean("showeq");
      __showeq_canBeChanged__ = true;
    }
    if ("showEcliptic".equals(_vname)) {
      _model.showEcliptic = getBoolean("showEcliptic");
      __showEcliptic_canBeChanged__ = true;
    }
    if ("showgrid".equals(_vname)) {
      _model.showgrid = getBoolean("showgrid");
      __showgrid_canBeChanged__ = true;
    }
    if ("pole".equals(_vname)) {
      _model.pole = getBoolean("pole");
      __pole_canBeChanged__ = true;
    }
    if ("showlgrid".equals(_vname)) {
      _model.showlgrid = getBoolean("showlgrid");
      __showlgrid_canBeChanged__ = true;
    }
    if ("horizon".equals(_vname)) {
      _model.horizon = getBoolean("horizon");
      __horizon_canBeChanged__ = true;
    }
    if ("showTrace".equals(_vname)) {
      _model.showTrace = getBoolean("showTrace");
      __showTrace_canBeChanged__ = true;
    }
    if ("showSun".equals(_vname)) {
      _model.showSun = getBoolean("showSun");
      __showSun_canBeChanged__ = true;
    }
    if ("ShowStars".equals(_vname)) {
      _model.ShowStars = getBoolean("ShowStars");
      __ShowStars_canBeChanged__ = true;
    }
    if ("showNorth".equals(_vname)) {
      _model.showNorth = getBoolean("showNorth");
      __showNorth_canBeChanged__ = true;
    }
    if ("eaxis".equals(_vname)) {
      _model.eaxis = getBoolean("eaxis");
      __eaxis_canBeChanged__ = true;
    }
    if ("showEgrid".equals(_vname)) {
      _model.showEgrid = getBoolean("showEgrid");
      __showEgrid_canBeChanged__ = true;
    }
    if ("skyView".equals(_vname)) {
      _model.skyView = getBoolean("skyView");
      __skyView_canBeChanged__ = true;
    }
    if ("altControls".equals(_vname)) {
      _model.altControls = getBoolean("altControls");
      __altControls_canBeChanged__ = true;
    }
    if ("uniform".equals(_vname)) {
      _model.uniform = getBoolean("uniform");
      __uniform_canBeChanged__ = true;
    }
    if ("connectTrace".equals(_vname)) {
      _model.connectTrace = getBoolean("connectTrace");
      __connectTrace_canBeChanged__ = true;
    }
    if ("useTrans".equals(_vname)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if ("svGrid".equals(_vname)) {
      _model.svGrid = getBoolean("svGrid");
      __svGrid_canBeChanged__ = true;
    }
    if ("svTrace".equals(_vname)) {
      _model.svTrace = getBoolean("svTrace");
      __svTrace_canBeChanged__ = true;
    }
    if ("svEquator".equals(_vname)) {
      _model.svEquator = getBoolean("svEquator");
      __svEquator_canBeChanged__ = true;
    }
    if ("showCP".equals(_vname)) {
      _model.showCP = getBoolean("showCP");
      __showCP_canBeChanged__ = true;
    }
    if ("svEcliptic".equals(_vname)) {
      _model.svEcliptic = getBoolean("svEcliptic");
      __svEcliptic_canBeChanged__ = true;
    }
    if ("showEP".equals(_vname)) {
      _model.showEP = getBoolean("showEP");
      __showEP_canBeChanged__ = true;
    }
    if ("daylight".equals(_vname)) {
      _model.daylight = getBoolean("daylight");
      __daylight_canBeChanged__ = true;
    }
    if ("svSun".equals(_vname)) {
      _model.svSun = getBoolean("svSun");
      __svSun_canBeChanged__ = true;
    }
    if ("svStars".equals(_vname)) {
      _model.svStars = getBoolean("svStars");
      __svStars_canBeChanged__ = true;
    }
    if ("timeOn".equals(_vname)) {
      _model.timeOn = getBoolean("timeOn");
      __timeOn_canBeChanged__ = true;
    }
    if ("dayOn".equals(_vname)) {
      _model.dayOn = getBoolean("dayOn");
      __dayOn_canBeChanged__ = true;
    }
    // Colors come through getObject and are cast to Color; a stored value of any other type throws
    // ClassCastException at this cast.
    if ("eqColor".equals(_vname)) {
      _model.eqColor = (Color) getObject("eqColor");
      __eqColor_canBeChanged__ = true;
    }
    if ("eclColor".equals(_vname)) {
      _model.eclColor = (Color) getObject("eclColor");
      __eclColor_canBeChanged__ = true;
    }
    if ("horColor".equals(_vname)) {
      _model.horColor = (Color) getObject("horColor");
      __horColor_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view under the same names, skipping any name blocked since its
   * last read(String). It sends the whole set on each call; nothing here checks which fields have
   * changed.
   */
  public void propagateValues() {
    // Play state goes first and has no flag. The enabled property of the time, day and latitude
    // sliders and of useTransparency, and the variable of the play/pause button, are bound to
    // _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // The same setValue name is called below with doubles, ints, booleans, arrays and Colors,
    // matching each model field's type.
    if (__lat_canBeChanged__) setValue("lat",_model.lat);
    if (__tday_canBeChanged__) setValue("tday",_model.tday);
    if (__tyear_canBeChanged__) setValue("tyear",_model.tyear);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__ratio_canBeChanged__) setValue("ratio",_model.ratio);
    if (__axis_canBeChanged__) setValue("axis",_model.axis);
    if (__ecc_canBeChanged__) setValue("ecc",_model.ecc);
    if (__year_canBeChanged__) setValue("year",_model.year);
    if (__tPrecess_canBeChanged__) setValue("tPrecess",_model.tPrecess);
    if (__peri2000_canBeChanged__) setValue("peri2000",_model.peri2000);
    if (__lr_canBeChanged__) setValue("lr",_model.lr);
    if (__theta_canBeChanged__) setValue("theta",_model.theta);
    if (__angD_canBeChanged__) setValue("angD",_model.angD);
    if (__angP_canBeChanged__) setValue("angP",_model.angP);
    if (__lperi_canBeChanged__) setValue("lperi",_model.lperi);
    if (__lambda_canBeChanged__) setValue("lambda",_model.lambda);
    if (__meanLon_canBeChanged__) setValue("meanLon",_model.meanLon);
    if (__ra_canBeChanged__) setValue("ra",_model.ra);
    if (__dec_canBeChanged__) setValue("dec",_model.dec);
    if (__alt_canBeChanged__) setValue("alt",_model.alt);
    if (__az_canBeChanged__) setValue("az",_model.az);
    if (__xSun_canBeChanged__) setValue("xSun",_model.xSun);
    if (__ySun_canBeChanged__) setValue("ySun",_model.ySun);
    if (__zSun_canBeChanged__) setValue("zSun",_model.zSun);
    if (__xSunSV_canBeChanged__) setValue("xSunSV",_model.xSunSV);
    if (__ySunSV_canBeChanged__) setValue("ySunSV",_model.ySunSV);
    if (__sunUp_canBeChanged__) setValue("sunUp",_model.sunUp);
    if (__nstar_canBeChanged__) setValue("nstar",_model.nstar);
    // Arrays are handed over as the model's own array objects; read(String) later copies values
    // back into those same objects, so the lengths set by the model stay fixed across a round
    // trip.
    if (__magstar_canBeChanged__) setValue("magstar",_model.magstar);
    if (__xstar_canBeChanged__) setValue("xstar",_model.xstar);
    if (__ystar_canBeChanged__) setValue("ystar",_model.ystar);
    if (__zstar_canBeChanged__) setValue("zstar",_model.zstar);
    if (__xstarSV_canBeChanged__) setValue("xstarSV",_model.xstarSV);
    if (__ystarSV_canBeChanged__) setValue("ystarSV",_model.ystarSV);
    if (__sstarSV_canBeChanged__) setValue("sstarSV",_model.sstarSV);
    if (__necl_canBeChanged__) setValue("necl",_model.necl);
    if (__xEclSV_canBeChanged__) setValue("xEclSV",_model.xEclSV);
    if (__yEclSV_canBeChanged__) setValue("yEclSV",_model.yEclSV);
    if (__sEclSV_canBeChanged__) setValue("sEclSV",_model.sEclSV);
    // eqSV is passed as a two-dimensional array and feeds the data property of equatorPolygon.
    if (__eqSV_canBeChanged__) setValue("eqSV",_model.eqSV);
    if (__xNCP_canBeChanged__) setValue("xNCP",_model.xNCP);
    if (__yNCP_canBeChanged__) setValue("yNCP",_model.yNCP);
    if (__xSCP_canBeChanged__) setValue("xSCP",_model.xSCP);
    if (__ySCP_canBeChanged__) setValue("ySCP",_model.ySCP);
    if (__xNEP_canBeChanged__) setValue("xNEP",_model.xNEP);
    if (__yNEP_canBeChanged__) setValue("yNEP",_model.yNEP);
    if (__xSEP_canBeChanged__) setValue("xSEP",_model.xSEP);
    if (__ySEP_canBeChanged__) setValue("ySEP",_model.ySEP);
    if (__visNCP_canBeChanged__) setValue("visNCP",_model.visNCP);
    if (__visSCP_canBeChanged__) setValue("visSCP",_model.visSCP);
    if (__visNEP_canBeChanged__) setValue("visNEP",_model.visNEP);
    if (__visSEP_canBeChanged__) setValue("visSEP",_model.visSEP);
    if (__atPole_canBeChanged__) setValue("atPole",_model.atPole);
    if (__showeq_canBeChanged__) setValue("showeq",_model.showeq);
    if (__showEcliptic_canBeChanged__) setValue("showEcliptic",_model.showEcliptic);
    if (__showgrid_canBeChanged__) setValue("showgrid",_model.showgrid);
    if (__pole_canBeChanged__) setValue("pole",_model.pole);
    if (__showlgrid_canBeChanged__) setValue("showlgrid",_model.showlgrid);
    if (__horizon_canBeChanged__) setValue("horizon",_model.horizon);
    if (__showTrace_canBeChanged__) setValue("showTrace",_model.showTrace);
    if (__showSun_canBeChanged__) setValue("showSun",_model.showSun);
    if (__ShowStars_canBeChanged__) setValue("ShowStars",_model.ShowStars);
    if (__showNorth_canBeChanged__) setValue("showNorth",_model.showNorth);
    if (__eaxis_canBeChanged__) setValue("eaxis",_model.eaxis);
    if (__showEgrid_canBeChanged__) setValue("showEgrid",_model.showEgrid);
    if (__skyView_canBeChanged__) setValue("skyView",_model.skyView);
    if (__altControls_canBeChanged__) setValue("altControls",_model.altControls);
    if (__uniform_canBeChanged__) setValue("uniform",_model.uniform);
    if (__connectTrace_canBeChanged__) setValue("connectTrace",_model.connectTrace);
    if (__useTrans_canBeChanged__) setValue("useTrans",_model.useTrans);
    if (__svGrid_canBeChanged__) setValue("svGrid",_model.svGrid);
    if (__svTrace_canBeChanged__) setValue("svTrace",_model.svTrace);
    if (__svEquator_canBeChanged__) setValue("svEquator",_model.svEquator);
    if (__showCP_canBeChanged__) setValue("showCP",_model.showCP);
    if (__svEcliptic_canBeChanged__) setValue("svEcliptic",_model.svEcliptic);
    if (__showEP_canBeChanged__) setValue("showEP",_model.showEP);
    if (__daylight_canBeChanged__) setValue("daylight",_model.daylight);
    if (__svSun_canBeChanged__) setValue("svSun",_model.svSun);
    if (__svStars_canBeChanged__) setValue("svStars",_model.svStars);
    if (__timeOn_canBeChanged__) setValue("timeOn",_model.timeOn);
    if (__dayOn_canBeChanged__) setValue("dayOn",_model.dayOn);
    // The three colors feed both lineColor and fillColor of equatorCylinder, eclipticCylinder and
    // horizonCylinder respectively.
    if (__eqColor_canBeChanged__) setValue("eqColor",_model.eqColor);
    if (__eclColor_canBeChanged__) setValue("eclColor",_model.eclColor);
    if (__horColor_canBeChanged__) setValue("horColor",_model.horColor);
  }

  /**
   * Marks one variable so propagateValues stops pushing it; the block lasts until read(String)
   * receives the same name. A name not in the list, or null, changes nothing, and blocking the
   * same name twice has the same effect as once.
   */
  public void blockVariable(String _vname) {
    if ("lat".equals(_vname)) __lat_canBeChanged__ = false;
    if ("tday".equals(_vname)) __tday_canBeChanged__ = false;
    if ("tyear".equals(_vname)) __tyear_canBeChanged__ = false;
    if ("dt".equals(_vname)) __dt_canBeChanged__ = false;
    if ("ratio".equals(_vname)) __ratio_canBeChanged__ = false;
    if ("axis".equals(_vname)) __axis_canBeChanged__ = false;
    if ("ecc".equals(_vname)) __ecc_canBeChanged__ = false;
    if ("year".equals(_vname)) __year_canBeChanged__ = false;
    if ("tPrecess".equals(_vname)) __tPrecess_canBeChanged__ = false;
    if ("peri2000".equals(_vname)) __peri2000_canBeChanged__ = false;
    if ("lr".equals(_vname)) __lr_canBeChanged__ = false;
    if ("theta".equals(_vname)) __theta_canBeChanged__ = false;
    if ("angD".equals(_vname)) __angD_canBeChanged__ = false;
    if ("angP".equals(_vname)) __angP_canBeChanged__ = false;
    if ("lperi".equals(_vname)) __lperi_canBeChanged__ = false;
    if ("lambda".equals(_vname)) __lambda_canBeChanged__ = false;
    if ("meanLon".equals(_vname)) __meanLon_canBeChanged__ = false;
    if ("ra".equals(_vname)) __ra_canBeChanged__ = false;
    if ("dec".equals(_vname)) __dec_canBeChanged__ = false;
    if ("alt".equals(_vname)) __alt_canBeChanged__ = false;
    if ("az".equals(_vname)) __az_canBeChanged__ = false;
    if ("xSun".equals(_vname)) __xSun_canBeChanged__ = false;
    if ("ySun".equals(_vname)) __ySun_canBeChanged__ = false;
    if ("zSun".equals(_vname)) __zSun_canBeChanged__ = false;
    if ("xSunSV".equals(_vname)) __xSunSV_canBeChanged__ = false;
    if ("ySunSV".equals(_vname)) __ySunSV_canBeChanged__ = false;
    if ("sunUp".equals(_vname)) __sunUp_canBeChanged__ = false;
    if ("nstar".equals(_vname)) __nstar_canBeChanged__ = false;
    if ("magstar".equals(_vname)) __magstar_canBeChanged__ = false;
    if ("xstar".equals(_vname)) __xstar_canBeChanged__ = false;
    if ("ystar".equals(_vname)) __ystar_canBeChanged__ = false;
    if ("zstar".equals(_vname)) __zstar_canBeChanged__ = false;
    if ("xstarSV".equals(_vname)) __xstarSV_canBeChanged__ = false;
    if ("ystarSV".equals(_vname)) __ystarSV_canBeChanged__ = false;
    if ("sstarSV".equals(_vname)) __sstarSV_canBeChanged__ = false;
    if ("necl".equals(_vname)) __necl_canBeChanged__ = false;
    if ("xEclSV".equals(_vname)) __xEclSV_canBeChanged__ = false;
    if ("yEclSV".equals(_vname)) __yEclSV_canBeChanged__ = false;
    if ("sEclSV".equals(_vname)) __sEclSV_canBeChanged__ = false;
    if ("eqSV".equals(_vname)) __eqSV_canBeChanged__ = false;
    if ("xNCP".equals(_vname)) __xNCP_canBeChanged__ = false;
    if ("yNCP".equals(_vname)) __yNCP_canBeChanged__ = false;
    if ("xSCP".equals(_vname)) __xSCP_canBeChanged__ = false;
    if ("ySCP".equals(_vname)) __ySCP_canBeChanged__ = false;
    if ("xNEP".equals(_vname)) __xNEP_canBeChanged__ = false;
    if ("yNEP".equals(_vname)) __yNEP_canBeChanged__ = false;
    if ("xSEP".equals(_vname)) __xSEP_canBeChanged__ = false;
    if ("ySEP".equals(_vname)) __ySEP_canBeChanged__ = false;
    if ("visNCP".equals(_vname)) __visNCP_canBeChanged__ = false;
    if ("visSCP".equals(_vname)) __visSCP_canBeChanged__ = false;
    if ("visNEP".equals(_vname)) __visNEP_canBeChanged__ = false;
    if ("visSEP".equals(_vname)) __visSEP_canBeChanged__ = false;
    if ("atPole".equals(_vname)) __atPole_canBeChanged__ = false;
    if ("showeq".equals(_vname)) __showeq_canBeChanged__ = false;
    if ("showEcliptic".equals(_vname)) __showEcliptic_canBeChanged__ = false;
    if ("showgrid".equals(_vname)) __showgrid_canBeChanged__ = false;
    if ("pole".equals(_vname)) __pole_canBeChanged__ = false;
    if ("showlgrid".equals(_vname)) __showlgrid_canBeChanged__ = false;
    if ("horizon".equals(_vname)) __horizon_canBeChanged__ = false;
    if ("showTrace".equals(_vname)) __showTrace_canBeChanged__ = false;
    if ("showSun".equals(_vname)) __showSun_canBeChanged__ = false;
    if ("ShowStars".equals(_vname)) __ShowStars_canBeChanged__ = false;
    if ("showNorth".equals(_vname)) __showNorth_canBeChanged__ = false;
    if ("eaxis".equals(_vname)) __eaxis_canBeChanged__ = false;
    if ("showEgrid".equals(_vname)) __showEgrid_canBeChanged__ = false;
    if ("skyView".equals(_vname)) __skyView_canBeChanged__ = false;
    if ("altControls".equals(_vname)) __altControls_canBeChanged__ = false;
    if ("uniform".equals(_vname)) __uniform_canBeChanged__ = false;
    if ("connectTrace".equals(_vname)) __connectTrace_canBeChanged__ = false;
    if ("useTrans".equals(_vname)) __useTrans_canBeChanged__ = false;
    if ("svGrid".equals(_vname)) __svGrid_canBeChanged__ = false;
    if ("svTrace".equals(_vname)) __svTrace_canBeChanged__ = false;
    if ("svEquator".equals(_vname)) __svEquator_canBeChanged__ = false;
    if ("showCP".equals(_vname)) __showCP_canBeChanged__ = false;
    if ("svEcliptic".equals(_vname)) __svEcliptic_canBeChanged__ = false;
    if ("showEP".equals(_vname)) __showEP_canBeChanged__ = false;
    if ("daylight".equals(_vname)) __daylight_canBeChanged__ = false;
    if ("svSun".equals(_vname)) __svSun_canBeChanged__ = false;
    if ("svStars".equals(_vname)) __svStars_canBeChanged__ = false;
    if ("timeOn".equals(_vname)) __timeOn_canBeChanged__ = false;
    if ("dayOn".equals(_vname)) __dayOn_canBeChanged__ = false;
    if ("eqColor".equals(_vname)) __eqColor_canBeChanged__ = false;
    if ("eclColor".equals(_vname)) __eclColor_canBeChanged__ = false;
    if ("horColor".equals(_vname)) __horColor_canBeChanged__ = false;
  }

  /**
   * Builds the element tree top-down: each element names its parent, so a parent is added before
   * any child that refers to it. The build is split over createControl, createControl1,
   * createControl2 and createControl3, each calling the next at its end, so the full tree exists
   * only once this method returns.
   */
  private void createControl() {
    // An invisible 100 by 100 frame added before every other element; it is the only one here
    // without the _ejs_SecondAction_ property and it is not touched in reset.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Property values are strings: numbers and words such as true or yellow are constants, bare
    // names such as showSun or xSun match the variable names handled in read(String) and
    // propagateValues, and values wrapped in percent signs call the named model method.
    globeFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "globeFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.globeFrame.title", "\"Celestial Globe\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "20,20")
      .setProperty("size", _simulation.translateString("View.globeFrame.size", "\"608,551\""))
      .getObject();
    // Camera position, axis ranges and background are fixed constants that reset repeats verbatim;
    // a change made here needs the same change in reset, or the next reset restores the old value.
    globeDrawingPanel3D = (DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "globeDrawingPanel3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "globeFrame")
      .setProperty("minimumX", "-1")
      .setProperty("maximumX", "1")
      .setProperty("minimumY", "-1")
      .setProperty("maximumY", "1")
      .setProperty("minimumZ", "-1")
      .setProperty("maximumZ", "1")
      .setProperty("cameraAzimuth", "-2.27")
      .setProperty("cameraAltitude", "0.57")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "8.4")
      .setProperty("decorationType", "NONE")
      .setProperty("removeHiddenLines", "true")
      .setProperty("allowQuickRedraw", "false")
      .setProperty("squareAspect", "true")
      .setProperty("background", "0,0,50,255")
      .getObject();
    // Size 0.1 on a globe of radius 1 keeps the sun small; its x, y, z and visible properties are
    // variable names, so reset leaves them alone and sets only the size and colors.
    sunBall = (ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "sunBall")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .setProperty("x", "xSun")
      .setProperty("y", "ySun")
      .setProperty("z", "zSun")
      .setProperty("sizeX", "0.1")
      .setProperty("sizeY", "0.1")
      .setProperty("sizeZ", "0.1")
      .setProperty("visible", "showSun")
      .setProperty("lineColor", "yellow")
      .setProperty("fillColor", "yellow")
      .getObject();
    // Whether the trail records is decided by a model method evaluated for the active property, so
    // the model alone controls when points are added; the visible property only hides or shows
    // what was recorded.
    timeTrace = (MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(), "timeTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .setProperty("inputX", "xSun")
      .setProperty("inputY", "ySun")
      .setProperty("inputZ", "zSun")
      .setProperty("visible", "showTrace")
      .setProperty("active", "%_model._method_for_timeTrace_active()%")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "yellow")
      .setProperty("lineWidth", "2")
      .getObject();
    // Same inputs as timeTrace but drawn in orange, with its own model method for active and with
    // connected following connectTrace, which the Connect Day Trace item writes.
    dayTrace = (MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(), "dayTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .setProperty("inputX", "xSun")
      .setProperty("inputY", "ySun")
      .setProperty("inputZ", "zSun")
      .setProperty("visible", "showTrace")
      .setProperty("active", "%_model._method_for_dayTrace_active()%")
      .setProperty("norepeat", "true")
      .setProperty("connected", "connectTrace")
      .setProperty("lineColor", "orange")
      .setProperty("lineWidth", "2")
      .getObject();
    // The transformation comes from a model method. Everything below this group, from the
    // celestial axis through the spin group, grids, ecliptic and stars, moves with it, while
    // observerGroup does not.
    latGroup = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "latGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .setProperty("transformation", "%_model._method_for_latGroup_transformation()%")
      .getObject();
    // The segment starts at z = -1 and spans sizeZ 2, ending at z = +1, so it runs through the
    // center between the top and bottom of the unit sphere along the group's z axis.
    axisLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "axisLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "latGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "2")
      .setProperty("visible", "pole")
      .setProperty("lineColor", "CYAN")
      .setProperty("lineWidth", "3")
      .getObject();
    // Its transformation, from another model method, is applied within latGroup's frame; the
    // celestial grid, the equator disk and the whole ecliptic group are its children.
    spinGroup = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "spinGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "latGroup")
      .setProperty("transformation", "%_model._method_for_spinGroup_transformation()%")
      .getObject();
    // Unit sphere drawn as lines only, with drawingFill false; its resolution of 24,24,18 makes a
    // coarser mesh than the 36,36,18 used by the ecliptic and local grids.
    celestialGrid = (ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(), "celestialGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spinGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "1")
      .setProperty("visible", "showgrid")
      .setProperty("lineColor", "BLUE")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "24,24,18")
      .getObject();
    // sizeZ 0 flattens the cylinder to a disk of diameter 2 in the group's x-y plane, so its rim
    // meets the unit sphere; both its outline and fill follow eqColor.
    equatorCylinder = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "equatorCylinder")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spinGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showeq")
      .setProperty("lineColor", "eqColor")
      .setProperty("fillColor", "eqColor")
      .setProperty("resolution", "10,24,1")
      .getObject();
    // Sits inside spinGroup, so the ecliptic disk, grid, pole and stars turn with the spin and
    // then receive this group's own transformation from a model method.
    eclipticGroup = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "eclipticGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "spinGroup")
      .setProperty("transformation", "%_model._method_for_eclipticGroup_transformation()%")
      .getObject();
    // Built the same way as the equator disk, a diameter-2 disk with sizeZ 0, but inside the
    // ecliptic group, colored by eclColor and shown by showEcliptic.
    eclipticCylinder = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "eclipticCylinder")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "showEcliptic")
      .setProperty("lineColor", "eclColor")
      .setProperty("fillColor", "eclColor")
      .setProperty("resolution", "10,24,1")
      .getObject();
    // Second unit sphere, in pink with no fill, tied to the ecliptic group's frame and shown only
    // while showEgrid is true.
    eclipticGrid = (ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(), "eclipticGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "1")
      .setProperty("visible", "showEgrid")
      .setProperty("lineColor", "PINK")
      .setProperty("fillColor", "none")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "36,36,18")
      .getObject();
    // Same geometry as axisLine, from z = -1 to z = +1, but in the ecliptic group's frame, drawn
    // in red and shown by eaxis.
    eclipticPole = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "eclipticPole")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "2")
      .setProperty("visible", "eaxis")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "3")
      .getObject();
    // Innermost group; its transformation comes from a model method and applies only to the star
    // set it holds, on top of the three enclosing groups.
    precessionGroup = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "precessionGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclipticGroup")
      .setProperty("transformation", "%_model._method_for_precessionGroup_transformation()%")
      .getObject();
    // The shape count comes from nstar, and per-star positions and sizes come from the xstar,
    // ystar, zstar and magstar arrays, so each star's drawn size is set entirely by the model.
    starPoints = (Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(), "starPoints")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "precessionGroup")
      .setProperty("numberOfElements", "nstar")
      .setProperty("x", "xstar")
      .setProperty("y", "ystar")
      .setProperty("z", "zstar")
      .setProperty("sizeX", "magstar")
      .setProperty("sizeY", "magstar")
      .setProperty("sizeZ", "magstar")
      .setProperty("visible", "ShowStars")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // No transformation property is set, so children keep the panel's own frame whatever the
    // latitude, spin or date.
    observerGroup = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "observerGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeDrawingPanel3D")
      .getObject();
    // Unit sphere in dark gray with no fill, shown by showlgrid and fixed in the observer frame.
    localGrid = (ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(), "localGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("radius", "1")
      .setProperty("visible", "showlgrid")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "36,36,18")
      .getObject();
    // The arrow starts at x = 0.5 and spans sizeX 0.4, ending at x = 0.9, inside the unit sphere;
    // its visibility comes from a model method, not straight from showNorth.
    northArrow = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(), "northArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x", "0.5")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "0.4")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "%_model._method_for_northArrow_visible()%")
      .setProperty("lineColor", "black")
      .setProperty("fillColor", "black")
      .setProperty("lineWidth", "2")
      .setProperty("resolution", "10,10,1")
      .setProperty("depthFactor", "0.9")
      .getObject();
    // Flat disk of diameter 2 like the equator disk, but in the fixed observer frame, with a finer
    // ring resolution of 36 instead of 24, colored by horColor and shown by horizon.
    horizonCylinder = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "horizonCylinder")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "observerGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "horizon")
      .setProperty("lineColor", "horColor")
      .setProperty("fillColor", "horColor")
      .setProperty("resolution", "10,36,1")
      .getObject();
    // Placed in the north position of globeFrame, above the 3D panel, and parent of the Display
    // Options, Select Day and Extra Options menus.
    globeMenuBar = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "globeMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "globeFrame")
      .getObject();
    displayOptionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "displayOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeMenuBar")
      .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""))
      .getObject();
    // Check items bind straight to one boolean model field through variable; apart from the shared
    // _ejs_SecondAction_ they carry no action, so a toggle changes the field, which the linked
    // elements then read.
    showSkyView = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSkyView")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "skyView")
      .setProperty("text", _simulation.translateString("View.showSkyView.text", "\"Show Sky View\""))
      .getObject();
    showEquator = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEquator")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showeq")
      .setProperty("text", _simulation.translateString("View.showEquator.text", "\"Show Equator\""))
      .getObject();
    showEcliptic = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEcliptic")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEcliptic")
      .setProperty("text", _simulation.translateString("View.showEcliptic.text", "\"Show Ecliptic\""))
      .getObject();
    showCelGrid = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showCelGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showgrid")
      .setProperty("text", _simulation.translateString("View.showCelGrid.text", "\"Show Celestial Grid\""))
      .getObject();
    showAxis = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showAxis")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "pole")
      .setProperty("text", _simulation.translateString("View.showAxis.text", "\"Show Celestial Axis\""))
      .getObject();
    showLocalGrid = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showLocalGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showlgrid")
      .setProperty("text", _simulation.translateString("View.showLocalGrid.text", "\"Show Local Grid\""))
      .getObject();
    showHorizon = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showHorizon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "horizon")
      .setProperty("text", _simulation.translateString("View.showHorizon.text", "\"Show Horizon Plane\""))
      .getObject();
    showSunTrace = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSunTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showTrace")
      .setProperty("text", _simulation.translateString("View.showSunTrace.text", "\"Show Trace of Sun's Path\""))
      .getObject();
    showSun = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showSun")
      .setProperty("text", _simulation.translateString("View.showSun.text", "\"Show Sun\""))
      .getObject();
    // Bound to ShowStars with a capital S, matching the model field and the name used in
    // read(String) and propagateValues; the lowercase form would not match.
    showStars = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showStars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "ShowStars")
      .setProperty("text", _simulation.translateString("View.showStars.text", "\"Show Stars\""))
      .getObject();
    showN = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showN")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showNorth")
      .setProperty("text", _simulation.translateString("View.showN.text", "\"Show North Arrow\""))
      .getObject();
    showEclipticAxisBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEclipticAxisBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "eaxis")
      .setProperty("text", _simulation.translateString("View.showEclipticAxisBox.text", "\"Show Ecliptic Axis\""))
      .getObject();
    showEgridBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEgridBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "displayOptionsMenu")
      .setProperty("variable", "showEgrid")
      .setProperty("text", _simulation.translateString("View.showEgridBox.text", "\"Show Ecliptic Grid\""))
      .getObject();
    selectDayMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "selectDayMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeMenuBar")
      .setProperty("text", _simulation.translateString("View.selectDayMenu.text", "\"Select Day\""))
      .getObject();
    // Radio items carry only an actionon method; they bind no variable, so which one is marked
    // does not follow the model's day value.
    radioButtonVE = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonVE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", _simulation.translateString("View.radioButtonVE.text", "\"Vernal Equinox\""))
      .setProperty("actionon", "_model._method_for_radioButtonVE_actionon()")
      .getObject();
    radioButtonSS = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonSS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", _simulation.translateString("View.radioButtonSS.text", "\"Summer Solstice\""))
      .setProperty("actionon", "_model._method_for_radioButtonSS_actionon()")
      .getObject();
    radioButtonAE = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonAE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", _simulation.translateString("View.radioButtonAE.text", "\"Autumnal Equinox\""))
      .setProperty("actionon", "_model._method_for_radioButtonAE_actionon()")
      .getObject();
    radioButtonWS = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonWS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", _simulation.translateString("View.radioButtonWS.text", "\"Winter Solstice\""))
      .setProperty("actionon", "_model._method_for_radioButtonWS_actionon()")
      .getObject();
    // Creation continues in createControl1, which in turn calls createControl2 and createControl3.
    createControl1();
  }

  private void createControl1() {
    // Third menu on the globe menu bar; it holds the altControls, uniform, connectTrace and
    // useTrans items.
    extraOptionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "extraOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "globeMenuBar")
      .setProperty("text", _simulation.translateString("View.extraOptionsMenu.text", "\"Extra Options\""))
      .setProperty("tooltip", _simulation.translateString("View.extraOptionsMenu.tooltip", "\"Extra options that should only be changed if problems occur.\""))
      .getObject();
    altControlsBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "altControlsBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "extraOptionsMenu")
      .setProperty("variable", "altControls")
      .setProperty("text", _simulation.translateString("View.altControlsBox.text", "\"Display Additional Controls\""))
      .getObject();
    uniformBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "uniformBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "extraOptionsMenu")
      .setProperty("variable", "uniform")
      .setProperty("text", _simulation.translateString("View.uniformBox.text", "\"Use Uniform Sun\""))
      .setProperty("tooltip", _simulation.translateString("View.uniformBox.tooltip", "\"This makes the motion of Sun along the ecliptic uniform (constant speed).\""))
      .getObject();
    connectDayTrace = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "connectDayTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "extraOptionsMenu")
      .setProperty("variable", "connectTrace")
      .setProperty("text", _simulation.translateString("View.connectDayTrace.text", "\"Connect Day Trace\""))
      .setProperty("tooltip", _simulation.translateString("View.connectDayTrace.tooltip", "\"Connect to fix display of day trace on Mac running Java 1.5.\""))
      .getObject();
    // Its enabled property follows _isPaused, which propagateValues sends on every call, so the
    // item can be toggled only while the simulation is paused.
    useTransparency = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "useTransparency")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "extraOptionsMenu")
      .setProperty("variable", "useTrans")
      .setProperty("text", _simulation.translateString("View.useTransparency.text", "\"Use Transparency While Running\""))
      .setProperty("enabled", "_isPaused")
      .setProperty("tooltip", _simulation.translateString("View.useTransparency.tooltip", "\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\""))
      .getObject();
    // Placed at 20,580, just under globeFrame: that frame starts at y = 20 with height 551 and so
    // ends at 571, leaving a 9-pixel gap.
    controlFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "controlFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.controlFrame.title", "\"Controls\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "20,580")
      .setProperty("size", _simulation.translateString("View.controlFrame.size", "\"450,97\""))
      .getObject();
    // A GRID of 1 row by 4 columns holds the play/pause, step, reset and clear buttons in the
    // order they are added.
    buttonPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "controlFrame")
      .setProperty("layout", "GRID:1,4,0,0")
      .getObject();
    // Two-state button bound to _isPaused, which propagateValues sends each call, so its state
    // follows the simulation; each state has its own image and runs its own model method when
    // pressed.
    playPauseButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("size", _simulation.translateString("View.playPauseButton.size", "\"40,23\""))
      .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/pause the simulation.\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // The step, reset and clear buttons each run one model method and are not bound to any
    // variable; they share the same 40 by 23 size string with the play/pause button.
    step = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "step")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonPanel")
      .setProperty("image", _simulation.translateString("View.step.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
      .setProperty("action", "_model._method_for_step_action()")
      .setProperty("size", _simulation.translateString("View.step.size", "\"40,23\""))
      .setProperty("tooltip", _simulation.translateString("View.step.tooltip", "\"Advance the simulation by one time step.\""))
      .getObject();
    resetButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonPanel")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .setProperty("size", _simulation.translateString("View.resetButton.size", "\"40,23\""))
      .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset simulation to its initial state.\""))
      .getObject();
    clearButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "clearButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonPanel")
      .setProperty("image", _simulation.translateString("View.clearButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
      .setProperty("action", "_model._method_for_clearButton_action()")
      .setProperty("size", _simulation.translateString("View.clearButton.size", "\"40,23\""))
      .setProperty("tooltip", _simulation.translateString("View.clearButton.tooltip", "\"Clear traces.\""))
      .getObject();
    // A GRID of 3 rows by 1 column stacks the time, day and latitude panels in the order they are
    // added below.
    regularParams = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "regularParams")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "controlFrame")
      .setProperty("layout", "GRID:3,1,0,0")
      .getObject();
    // Each row panel uses a border layout: label in west, slider in center and number field in
    // east.
    timePanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "timePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "regularParams")
      .setProperty("layout", "border")
      .getObject();
    timeLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "timeLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "timePanel")
      .setProperty("text", _simulation.translateString("View.timeLabel.text", "\" Time of Day: \""))
      .setProperty("size", _simulation.translateString("View.timeLabel.size", "\"100,23\""))
      .setProperty("tooltip", _simulation.translateString("View.timeLabel.tooltip", "\"Time (in days) since midnight (12AM)\""))
      .getObject();
    // Range 0 to 1 for tday, enabled only while paused. It has two model hooks, dragaction while
    // the knob moves and action when the change is made, so the model can react differently during
    // and after a drag.
    timeSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "timeSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "timePanel")
      .setProperty("variable", "tday")
      .setProperty("minimum", "0")
      .setProperty("maximum", "1")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_timeSlider_dragaction()")
      .setProperty("action", "_model._method_for_timeSlider_action()")
      .setProperty("tooltip", _simulation.translateString("View.timeSlider.tooltip", "\"Time (in days) since midnight (12AM)\""))
      .getObject();
    // Shares tday with timeSlider, so either input changes the same field; the 0.00 pattern shows
    // two decimals, for example 0.123 as 0.12.
    timeValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "timeValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "timePanel")
      .setProperty("variable", "tday")
      .setProperty("format", _simulation.translateString("View.timeValue.format", "\"0.00\""))
      .setProperty("columns", "5")
      .setProperty("action", "_model._method_for_timeValue_action()")
      .setProperty("tooltip", _simulation.translateString("View.timeValue.tooltip", "\"Time (in days) since midnight (12AM)\""))
      .getObject();
    dayPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "dayPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "regularParams")
      .setProperty("layout", "border")
      .getObject();
    dayLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dayLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "dayPanel")
      .setProperty("text", _simulation.translateString("View.dayLabel.text", "\" Time of Year: \""))
      .setProperty("size", _simulation.translateString("View.dayLabel.size", "\"100,23\""))
      .setProperty("tooltip", _simulation.translateString("View.dayLabel.tooltip", "\"Time of year (in years) since Vernal Equinox (~March 21)\""))
      .getObject();
    // Same pattern as timeValue but bound to tyear, with its own action method.
    dayValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "dayValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "dayPanel")
      .setProperty("variable", "tyear")
      .setProperty("format", _simulation.translateString("View.dayValue.format", "\"0.00\""))
      .setProperty("columns", "5")
      .setProperty("action", "_model._method_for_dayValue_action()")
      .setProperty("tooltip", _simulation.translateString("View.dayValue.tooltip", "\"Time of year (in years) since Vernal Equinox (~March 21)\""))
      .getObject();
    // Range 0 to 1 for tyear, enabled only while paused, with separate model methods for dragging
    // and for the completed change.
    daySlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "daySlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "dayPanel")
      .setProperty("variable", "tyear")
      .setProperty("minimum", "0")
      .setProperty("maximum", "1")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_daySlider_dragaction()")
      .setProperty("action", "_model._method_for_daySlider_action()")
      .setProperty("tooltip", _simulation.translateString("View.daySlider.tooltip", "\"Time of year (in years) since Vernal Equinox (~March 21)\""))
      .getObject();
    latPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "latPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "regularParams")
      .setProperty("layout", "border")
      .getObject();
    latLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "latLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "latPanel")
      .setProperty("text", _simulation.translateString("View.latLabel.text", "\" Latitude: \""))
      .setProperty("size", _simulation.translateString("View.latLabel.size", "\"100,23\""))
      .setProperty("tooltip", _simulation.translateString("View.latLabel.tooltip", "\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""))
      .getObject();
    // Range -90 to 90 for lat, enabled only while paused; negative values are southern latitudes,
    // as its tooltip says.
    latSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "latSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "latPanel")
      .setProperty("variable", "lat")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_latSlider_dragaction()")
      .setProperty("action", "_model._method_for_latSlider_action()")
      .setProperty("tooltip", _simulation.translateString("View.latSlider.tooltip", "\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""))
      .getObject();
    // Shares lat with latSlider and shows one decimal through the 0.0 pattern.
    latValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "latValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "latPanel")
      .setProperty("variable", "lat")
      .setProperty("format", _simulation.translateString("View.latValue.format", "\"0.0\""))
      .setProperty("columns", "5")
      .setProperty("action", "_model._method_for_latValue_action()")
      .setProperty("tooltip", _simulation.translateString("View.latValue.tooltip", "\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""))
      .getObject();
    // Visible follows skyView, so the frame opens and closes with the Show Sky View item; placed
    // at x = 640, which is 12 pixels past the globe frame's right edge at 20 + 608 = 628.
    skyViewFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "skyViewFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.skyViewFrame.title", "\"Sky View\""))
      .setProperty("layout", "border")
      .setProperty("visible", "skyView")
      .setProperty("location", "640,20")
      .setProperty("size", _simulation.translateString("View.skyViewFrame.size", "\"504,551\""))
      .getObject();
    // Menu bar in the north position of the sky view frame, holding one menu of check items for
    // the 2D elements.
    skyViewMenuBar = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "skyViewMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "skyViewFrame")
      .getObject();
    skyViewMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "skyViewMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenuBar")
      .setProperty("text", _simulation.translateString("View.skyViewMenu.text", "\"Sky View Options\""))
      .getObject();
    showSVGrid = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSVGrid")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "svGrid")
      .setProperty("text", _simulation.translateString("View.showSVGrid.text", "\"Show Local Grid\""))
      .getObject();
    showSVTrace = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSVTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "svTrace")
      .setProperty("text", _simulation.translateString("View.showSVTrace.text", "\"Show Trace of Sun's Path\""))
      .getObject();
    showEquatorSV = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEquatorSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "svEquator")
      .setProperty("text", _simulation.translateString("View.showEquatorSV.text", "\"Show Celestial Equator\""))
      .getObject();
    showCelestialPoles = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showCelestialPoles")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "showCP")
      .setProperty("text", _simulation.translateString("View.showCelestialPoles.text", "\"Show Celestial Poles\""))
      .setProperty("tooltip", _simulation.translateString("View.showCelestialPoles.tooltip", "\"Show North (blue) and South (cyan) Celestial Poles.\""))
      .getObject();
    showEclipticSV = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEclipticSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "svEcliptic")
      .setProperty("text", _simulation.translateString("View.showEclipticSV.text", "\"Show Ecliptic\""))
      .getObject();
    showEclipticPoles = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEclipticPoles")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "showEP")
      .setProperty("text", _simulation.translateString("View.showEclipticPoles.text", "\"Show Ecliptic Poles\""))
      .setProperty("tooltip", _simulation.translateString("View.showEclipticPoles.tooltip", "\"Show North (red) and South (magenta) Ecliptic Poles.\""))
      .getObject();
    showDaylight = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showDaylight")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "daylight")
      .setProperty("text", _simulation.translateString("View.showDaylight.text", "\"Show Daylight (Blue Sky)\""))
      .getObject();
    showSVSun = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSVSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "svSun")
      .setProperty("text", _simulation.translateString("View.showSVSun.text", "\"Show Sun\""))
      .getObject();
    showSVStars = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSVStars")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewMenu")
      .setProperty("variable", "svStars")
      .setProperty("text", _simulation.translateString("View.showSVStars.text", "\"Show Stars\""))
      .getObject();
    // Autoscale is off and both axes run from -1.1 to 1.1, a 0.1 margin around the unit sky disk
    // that leaves room for the N, S, E and W labels placed at 1.05; square keeps the disk round.
    skyViewDrawingPanel = (DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "skyViewDrawingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "skyViewFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-1.1")
      .setProperty("maximumX", "1.1")
      .setProperty("minimumY", "-1.1")
      .setProperty("maximumY", "1.1")
      .setProperty("square", "true")
      .setProperty("background", "black")
      .getObject();
    // Disk of extent 2 centered at the origin, so its rim is the unit circle; it gives the sky
    // area a dark blue fill inside the black panel.
    backgroundColor = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "backgroundColor")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "0,0,50,255")
      .getObject();
    // Visibility of this group follows svGrid, so the two circles and four segments added to it
    // hide and show together.
    gridGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "gridGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("visible", "svGrid")
      .getObject();
    // Extent 4/3 puts this circle's rim at radius 2/3 inside the unit sky disk.
    alt30 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "alt30")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "1.3333333333333333")
      .setProperty("sizeY", "1.3333333333333333")
      .setProperty("lineColor", "GRAY")
      .setProperty("drawingFill", "false")
      .getObject();
    // Creation continues in createControl2.
    createControl2();
  }

  private void createControl2() {
    // Extent 2/3 puts this circle's rim at radius 1/3; together with alt30 and the unit rim it
    // splits the radius into thirds.
    alt60 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "alt60")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.6666666666666666")
      .setProperty("sizeY", "0.6666666666666666")
      .setProperty("lineColor", "GRAY")
      .setProperty("drawingFill", "false")
      .getObject();
    // Vertical segment from (0, -1) with sizeY 2, ending at (0, 1), a full diameter of the sky
    // disk.
    az0 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "az0")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0")
      .setProperty("y", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "GRAY")
      .getObject();
    // 0.7071067811865476 is 1 over the square root of 2 and 1.4142135623730951 is the square root
    // of 2, so the segment runs from (0.707, -0.707) to (-0.707, 0.707) and both ends lie on the
    // unit circle.
    az45 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "az45")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0.7071067811865476")
      .setProperty("y", "-0.7071067811865476")
      .setProperty("sizeX", "-1.4142135623730951")
      .setProperty("sizeY", "1.4142135623730951")
      .setProperty("lineColor", "GRAY")
      .getObject();
    // Horizontal diameter from (1, 0) to (-1, 0); with az0 and the two diagonals the four segments
    // make eight spokes 45 degrees apart.
    az90 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "az90")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "1")
      .setProperty("y", "0")
      .setProperty("sizeX", "-2")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "GRAY")
      .getObject();
    // Mirror of az45: from (0.707, 0.707) to (-0.707, -0.707), the second diagonal diameter.
    az135 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "az135")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gridGroup")
      .setProperty("x", "0.7071067811865476")
      .setProperty("y", "0.7071067811865476")
      .setProperty("sizeX", "-1.4142135623730951")
      .setProperty("sizeY", "-1.4142135623730951")
      .setProperty("lineColor", "GRAY")
      .getObject();
    // Draws the rows of eqSV as one polyline; closed is false, so the last point is not joined
    // back to the first. Visibility follows svEquator.
    equatorPolygon = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlPolygon2D(), "equatorPolygon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("data", "eqSV")
      .setProperty("visible", "svEquator")
      .setProperty("closed", "false")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("lineWidth", "2")
      .getObject();
    // Visibility follows svEcliptic and applies to the whole point set inside it.
    eclPointGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "eclPointGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("visible", "svEcliptic")
      .getObject();
    // The number of points comes from necl, and positions and sizes come from xEclSV, yEclSV and
    // sEclSV, all filled by the model.
    eclipticPoints = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "eclipticPoints")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "eclPointGroup")
      .setProperty("numberOfElements", "necl")
      .setProperty("x", "xEclSV")
      .setProperty("y", "yEclSV")
      .setProperty("sizeX", "sEclSV")
      .setProperty("sizeY", "sEclSV")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    // No visible property is set on this group; each pole shape has its own flag instead. The menu
    // items write showCP and showEP, but the shapes read visNCP, visSCP, visNEP and visSEP, so any
    // effect of those items on the poles passes through the model.
    poleGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "poleGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .getObject();
    // Each pole marker is a 0.05 shape at model-supplied coordinates; the colors match the pole
    // tooltips: blue and cyan for the celestial poles, red and magenta for the ecliptic poles.
    northCP = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "northCP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "poleGroup")
      .setProperty("x", "xNCP")
      .setProperty("y", "yNCP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("visible", "visNCP")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue")
      .getObject();
    southCP = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "southCP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "poleGroup")
      .setProperty("x", "xSCP")
      .setProperty("y", "ySCP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("visible", "visSCP")
      .setProperty("lineColor", "cyan")
      .setProperty("fillColor", "cyan")
      .getObject();
    northEP = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "northEP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "poleGroup")
      .setProperty("x", "xNEP")
      .setProperty("y", "yNEP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("visible", "visNEP")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red")
      .getObject();
    southEP = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "southEP")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "poleGroup")
      .setProperty("x", "xSEP")
      .setProperty("y", "ySEP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("visible", "visSEP")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta")
      .getObject();
    // Uses the same nstar count as the 3D starPoints, with 2D positions from xstarSV and ystarSV
    // and sizes from sstarSV; visibility follows svStars.
    starsSV = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "starsSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("numberOfElements", "nstar")
      .setProperty("x", "xstarSV")
      .setProperty("y", "ystarSV")
      .setProperty("sizeX", "sstarSV")
      .setProperty("sizeY", "sstarSV")
      .setProperty("visible", "svStars")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white")
      .getObject();
    // Disk of extent 2 with fill 100,160,255 at alpha 220 of 255, so it is mostly opaque; its
    // visibility comes from a model method rather than straight from daylight.
    blueSky = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "blueSky")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("visible", "%_model._method_for_blueSky_visible()%")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "100,160,255,220")
      .getObject();
    // Same role as the 3D timeTrace in the sky view: it samples xSunSV and ySunSV, is switched on
    // by its own model method, and shows while svTrace is true.
    timeTrailSV = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "timeTrailSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("inputX", "xSunSV")
      .setProperty("inputY", "ySunSV")
      .setProperty("visible", "svTrace")
      .setProperty("active", "%_model._method_for_timeTrailSV_active()%")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "yellow")
      .setProperty("lineWidth", "2")
      .getObject();
    // Counterpart of the 3D dayTrace: orange, switched on by its own model method, and connected
    // according to connectTrace, the same flag as the 3D trail.
    dayTrailSV = (org.opensourcephysics.drawing2d.ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "dayTrailSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("inputX", "xSunSV")
      .setProperty("inputY", "ySunSV")
      .setProperty("visible", "svTrace")
      .setProperty("active", "%_model._method_for_dayTrailSV_active()%")
      .setProperty("norepeat", "true")
      .setProperty("connected", "connectTrace")
      .setProperty("lineColor", "orange")
      .setProperty("lineWidth", "2")
      .getObject();
    // Orange outline with yellow fill; unlike the 3D sunBall, which uses showSun directly, its
    // visibility comes from a model method.
    sunSV = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "sunSV")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .setProperty("x", "xSunSV")
      .setProperty("y", "ySunSV")
      .setProperty("sizeX", "0.1")
      .setProperty("sizeY", "0.1")
      .setProperty("visible", "%_model._method_for_sunSV_visible()%")
      .setProperty("lineColor", "orange")
      .setProperty("fillColor", "yellow")
      .getObject();
    // Group for the four direction labels; it has no visible property, so they are drawn
    // regardless of the sky view menu.
    labelGroup = (org.opensourcephysics.drawing2d.Group) addElement(new org.colos.ejs.library.control.drawing2d.ControlGroup2D(), "labelGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "skyViewDrawingPanel")
      .getObject();
    // The labels sit at 1.05 from the center, just outside the unit rim and inside the 1.1 panel
    // edge; N is at the top and S at the bottom.
    northLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "northLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "0")
      .setProperty("y", "1.05")
      .setProperty("text", _simulation.translateString("View.northLabel.text", "\"N\""))
      .setProperty("fillColor", "white")
      .getObject();
    southLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "southLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "0")
      .setProperty("y", "-1.05")
      .setProperty("text", _simulation.translateString("View.southLabel.text", "\"S\""))
      .setProperty("fillColor", "white")
      .getObject();
    // E is placed on the negative x side and W on the positive x side.
    eastLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "eastLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "-1.05")
      .setProperty("y", "0")
      .setProperty("text", _simulation.translateString("View.eastLabel.text", "\"E\""))
      .setProperty("fillColor", "white")
      .getObject();
    westLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(), "westLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "labelGroup")
      .setProperty("x", "1.05")
      .setProperty("y", "0")
      .setProperty("text", _simulation.translateString("View.westLabel.text", "\"W\""))
      .setProperty("fillColor", "white")
      .getObject();
    // Visible follows altControls, which the Display Additional Controls item writes; placed at x
    // = 480, 10 pixels right of controlFrame's edge at 20 + 450 = 470.
    altControlsFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "altControlsFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.altControlsFrame.title", "\"Additional Controls\""))
      .setProperty("layout", "border")
      .setProperty("visible", "altControls")
      .setProperty("location", "480,580")
      .setProperty("size", _simulation.translateString("View.altControlsFrame.size", "\"395,130\""))
      .getObject();
    // A GRID of 4 rows by 1 column stacks the ratio, tilt, eccentricity and year panels in the
    // order they are added.
    alternateControlsPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "alternateControlsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "altControlsFrame")
      .setProperty("layout", "GRID:4,1,0,0")
      .getObject();
    ratioPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "ratioPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "alternateControlsPanel")
      .setProperty("layout", "border")
      .getObject();
    ratioLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "ratioLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "ratioPanel")
      .setProperty("text", _simulation.translateString("View.ratioLabel.text", "\" Days Per Year: \""))
      .setProperty("tooltip", _simulation.translateString("View.ratioLabel.tooltip", "\"Number of (solar) days in a year\""))
      .getObject();
    // Range 1 to 400 for ratio, with only a dragaction hook and no enabled binding, so unlike the
    // time, day and latitude sliders it can be moved while the simulation runs.
    ratioSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "ratioSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "ratioPanel")
      .setProperty("variable", "ratio")
      .setProperty("minimum", "1")
      .setProperty("maximum", "400")
      .setProperty("dragaction", "_model._method_for_ratioSlider_dragaction()")
      .setProperty("tooltip", _simulation.translateString("View.ratioSlider.tooltip", "\"Number of (solar) days in a year\""))
      .getObject();
    // Shares ratio with ratioSlider; it has no action, so typing a value only changes the field.
    ratioValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "ratioValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "ratioPanel")
      .setProperty("variable", "ratio")
      .setProperty("format", _simulation.translateString("View.ratioValue.format", "\"0.0\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.ratioValue.tooltip", "\"Number of (solar) days in a year\""))
      .getObject();
    thetaPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "thetaPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "alternateControlsPanel")
      .setProperty("layout", "border")
      .getObject();
    thetaLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "thetaLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "thetaPanel")
      .setProperty("text", _simulation.translateString("View.thetaLabel.text", "\"        Axial Tilt: \""))
      .setProperty("tooltip", _simulation.translateString("View.thetaLabel.tooltip", "\"Tilt of Axis (deg)\""))
      .getObject();
    // Range 0 to 90 for the axis variable, with a dragaction hook only and no tooltip of its own.
    thetaSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "thetaSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "thetaPanel")
      .setProperty("variable", "axis")
      .setProperty("minimum", "0")
      .setProperty("maximum", "90")
      .setProperty("dragaction", "_model._method_for_thetaSlider_dragaction()")
      .getObject();
    thetaValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "thetaValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "thetaPanel")
      .setProperty("variable", "axis")
      .setProperty("format", _simulation.translateString("View.thetaValue.format", "\"0.0\""))
      .setProperty("columns", "5")
      .getObject();
    eccPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "eccPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "alternateControlsPanel")
      .setProperty("layout", "border")
      .getObject();
    eccLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "eccLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "eccPanel")
      .setProperty("text", _simulation.translateString("View.eccLabel.text", "\"    Eccentricity: \""))
      .setProperty("tooltip", _simulation.translateString("View.eccLabel.tooltip", "\"Eccentricity of Earth's orbit around Sun.\""))
      .getObject();
    // Range 0 to 0.5 for ecc, with a dragaction hook; eccValue shows three decimals through the
    // 0.000 pattern.
    eccSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "eccSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "eccPanel")
      .setProperty("variable", "ecc")
      .setProperty("minimum", "0")
      .setProperty("maximum", "0.5")
      .setProperty("dragaction", "_model._method_for_eccSlider_dragaction()")
      .setProperty("tooltip", _simulation.translateString("View.eccSlider.tooltip", "\"Eccentricity of Earth's orbit around Sun.\""))
      .getObject();
    eccValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "eccValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "eccPanel")
      .setProperty("variable", "ecc")
      .setProperty("format", _simulation.translateString("View.eccValue.format", "\"0.000\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.eccValue.tooltip", "\"Eccentricity of Earth's orbit around Sun.\""))
      .getObject();
    yearPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "yearPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "alternateControlsPanel")
      .setProperty("layout", "border")
      .getObject();
    yearLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "yearLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "yearPanel")
      .setProperty("text", _simulation.translateString("View.yearLabel.text", "\"               Year: \""))
      .setProperty("tooltip", _simulation.translateString("View.yearLabel.tooltip", "\"Calendar year (AD).  Use negative values for BC.\""))
      .getObject();
    // Range -11000 to 15000 for year, where negative values are years BC as the tooltip says; it
    // has a dragaction hook only.
    yearSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "yearSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "yearPanel")
      .setProperty("variable", "year")
      .setProperty("minimum", "-11000")
      .setProperty("maximum", "15000")
      .setProperty("dragaction", "_model._method_for_yearSlider_dragaction()")
      .setProperty("tooltip", _simulation.translateString("View.yearSlider.tooltip", "\"Calendar year (AD).  Use negative values for BC.\""))
      .getObject();
    // Creation finishes in createControl3, which adds only the year number field.
    createControl3();
  }

  private void createControl3() {
    // Shares year with yearSlider; the 0 pattern shows whole numbers, so a year of 2000.6 displays
    // as 2001.
    yearValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "yearValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "yearPanel")
      .setProperty("variable", "year")
      .setProperty("format", _simulation.translateString("View.yearValue.format", "\"0\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.yearValue.tooltip", "\"Calendar year (AD).  Use negative values for BC.\""))
      .getObject();
  }

  /**
   * Reapplies each element's constant properties, such as ranges, sizes, colors and translated
   * texts, and then calls the inherited reset. Properties bound to model variables or methods,
   * like positions, visibility flags, active states and data, are not set here, and elements with
   * nothing constant are only looked up by getElement.
   */
  @Override
  public void reset() {
    // globeFrame and controlFrame get visible set to true again, so a hidden one is shown;
    // skyViewFrame and altControlsFrame are left to their skyView and altControls bindings.
    getElement("globeFrame")
      .setProperty("title", _simulation.translateString("View.globeFrame.title", "\"Celestial Globe\""))
      .setProperty("visible", "true");
    getElement("globeDrawingPanel3D")
      .setProperty("minimumX", "-1")
      .setProperty("maximumX", "1")
      .setProperty("minimumY", "-1")
      .setProperty("maximumY", "1")
      .setProperty("minimumZ", "-1")
      .setProperty("maximumZ", "1")
      .setProperty("cameraAzimuth", "-2.27")
      .setProperty("cameraAltitude", "0.57")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "8.4")
      .setProperty("decorationType", "NONE")
      .setProperty("removeHiddenLines", "true")
      .setProperty("allowQuickRedraw", "false")
      .setProperty("squareAspect", "true")
      .setProperty("background", "0,0,50,255");
    // Only size and colors are reset for the sun marker; its position and visibility stay bound to
    // the model.
    getElement("sunBall")
      .setProperty("sizeX", "0.1")
      .setProperty("sizeY", "0.1")
      .setProperty("sizeZ", "0.1")
      .setProperty("lineColor", "yellow")
      .setProperty("fillColor", "yellow");
    // Only the fixed trail settings are reapplied; active, visible and, for dayTrace, connected
    // stay bound, and nothing here clears the recorded points.
    getElement("timeTrace")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "yellow")
      .setProperty("lineWidth", "2");
    getElement("dayTrace")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "orange")
      .setProperty("lineWidth", "2");
    // getElement alone looks the element up without setting anything; groups with only a
    // transformation bound get this treatment.
    getElement("latGroup");
    getElement("axisLine")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "2")
      .setProperty("lineColor", "CYAN")
      .setProperty("lineWidth", "3");
    getElement("spinGroup");
    getElement("celestialGrid")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "1")
      .setProperty("lineColor", "BLUE")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "24,24,18");
    // Geometry and resolution are reset, but not the colors or visibility, which follow eqColor
    // and showeq.
    getElement("equatorCylinder")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("resolution", "10,24,1");
    getElement("eclipticGroup");
    getElement("eclipticCylinder")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("resolution", "10,24,1");
    getElement("eclipticGrid")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("radius", "1")
      .setProperty("lineColor", "PINK")
      .setProperty("fillColor", "none")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "36,36,18");
    getElement("eclipticPole")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "2")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "3");
    getElement("precessionGroup");
    // Only the star colors are fixed; count, positions and sizes remain bound to the star arrays.
    getElement("starPoints")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white");
    getElement("observerGroup");
    getElement("localGrid")
      .setProperty("radius", "1")
      .setProperty("lineColor", "DARKGRAY")
      .setProperty("drawingFill", "false")
      .setProperty("resolution", "36,36,18");
    getElement("northArrow")
      .setProperty("x", "0.5")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "0.4")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "black")
      .setProperty("fillColor", "black")
      .setProperty("lineWidth", "2")
      .setProperty("resolution", "10,10,1")
      .setProperty("depthFactor", "0.9");
    getElement("horizonCylinder")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("sizeZ", "0")
      .setProperty("resolution", "10,36,1");
    getElement("globeMenuBar");
    getElement("displayOptionsMenu")
      .setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""));
    getElement("showSkyView")
      .setProperty("text", _simulation.translateString("View.showSkyView.text", "\"Show Sky View\""));
    getElement("showEquator")
      .setProperty("text", _simulation.translateString("View.showEquator.text", "\"Show Equator\""));
    getElement("showEcliptic")
      .setProperty("text", _simulation.translateString("View.showEcliptic.text", "\"Show Ecliptic\""));
    getElement("showCelGrid")
      .setProperty("text", _simulation.translateString("View.showCelGrid.text", "\"Show Celestial Grid\""));
    getElement("showAxis")
      .setProperty("text", _simulation.translateString("View.showAxis.text", "\"Show Celestial Axis\""));
    getElement("showLocalGrid")
      .setProperty("text", _simulation.translateString("View.showLocalGrid.text", "\"Show Local Grid\""));
    getElement("showHorizon")
      .setProperty("text", _simulation.translateString("View.showHorizon.text", "\"Show Horizon Plane\""));
    getElement("showSunTrace")
      .setProperty("text", _simulation.translateString("View.showSunTrace.text", "\"Show Trace of Sun's Path\""));
    getElement("showSun")
      .setProperty("text", _simulation.translateString("View.showSun.text", "\"Show Sun\""));
    getElement("showStars")
      .setProperty("text", _simulation.translateString("View.showStars.text", "\"Show Stars\""));
    getElement("showN")
      .setProperty("text", _simulation.translateString("View.showN.text", "\"Show North Arrow\""));
    getElement("showEclipticAxisBox")
      .setProperty("text", _simulation.translateString("View.showEclipticAxisBox.text", "\"Show Ecliptic Axis\""));
    getElement("showEgridBox")
      .setProperty("text", _simulation.translateString("View.showEgridBox.text", "\"Show Ecliptic Grid\""));
    getElement("selectDayMenu")
      .setProperty("text", _simulation.translateString("View.selectDayMenu.text", "\"Select Day\""));
    getElement("radioButtonVE")
      .setProperty("text", _simulation.translateString("View.radioButtonVE.text", "\"Vernal Equinox\""));
    getElement("radioButtonSS")
      .setProperty("text", _simulation.translateString("View.radioButtonSS.text", "\"Summer Solstice\""));
    getElement("radioButtonAE")
      .setProperty("text", _simulation.translateString("View.radioButtonAE.text", "\"Autumnal Equinox\""));
    getElement("radioButtonWS")
      .setProperty("text", _simulation.translateString("View.radioButtonWS.text", "\"Winter Solstice\""));
    getElement("extraOptionsMenu")
      .setProperty("text", _simulation.translateString("View.extraOptionsMenu.text", "\"Extra Options\""))
      .setProperty("tooltip", _simulation.translateString("View.extraOptionsMenu.tooltip", "\"Extra options that should only be changed if problems occur.\""));
    getElement("altControlsBox")
      .setProperty("text", _simulation.translateString("View.altControlsBox.text", "\"Display Additional Controls\""));
    getElement("uniformBox")
      .setProperty("text", _simulation.translateString("View.uniformBox.text", "\"Use Uniform Sun\""))
      .setProperty("tooltip", _simulation.translateString("View.uniformBox.tooltip", "\"This makes the motion of Sun along the ecliptic uniform (constant speed).\""));
    getElement("connectDayTrace")
      .setProperty("text", _simulation.translateString("View.connectDayTrace.text", "\"Connect Day Trace\""))
      .setProperty("tooltip", _simulation.translateString("View.connectDayTrace.tooltip", "\"Connect to fix display of day trace on Mac running Java 1.5.\""));
    getElement("useTransparency")
      .setProperty("text", _simulation.translateString("View.useTransparency.text", "\"Use Transparency While Running\""))
      .setProperty("tooltip", _simulation.translateString("View.useTransparency.tooltip", "\"Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.\""));
    getElement("controlFrame")
      .setProperty("title", _simulation.translateString("View.controlFrame.title", "\"Controls\""))
      .setProperty("visible", "true");
    getElement("buttonPanel");
    getElement("playPauseButton")
      .setProperty("tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/pause the simulation.\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\""))
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
    getElement("step")
      .setProperty("image", _simulation.translateString("View.step.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
      .setProperty("tooltip", _simulation.translateString("View.step.tooltip", "\"Advance the simulation by one time step.\""));
    getElement("resetButton")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
      .setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset simulation to its initial state.\""));
    getElement("clearButton")
      .setProperty("image", _simulation.translateString("View.clearButton.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
      .setProperty("tooltip", _simulation.translateString("View.clearButton.tooltip", "\"Clear traces.\""));
    getElement("regularParams");
    getElement("timePanel");
    getElement("timeLabel")
      .setProperty("text", _simulation.translateString("View.timeLabel.text", "\" Time of Day: \""))
      .setProperty("tooltip", _simulation.translateString("View.timeLabel.tooltip", "\"Time (in days) since midnight (12AM)\""));
    getElement("timeSlider")
      .setProperty("minimum", "0")
      .setProperty("maximum", "1")
      .setProperty("tooltip", _simulation.translateString("View.timeSlider.tooltip", "\"Time (in days) since midnight (12AM)\""));
    getElement("timeValue")
      .setProperty("format", _simulation.translateString("View.timeValue.format", "\"0.00\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.timeValue.tooltip", "\"Time (in days) since midnight (12AM)\""));
    getElement("dayPanel");
    getElement("dayLabel")
      .setProperty("text", _simulation.translateString("View.dayLabel.text", "\" Time of Year: \""))
      .setProperty("tooltip", _simulation.translateString("View.dayLabel.tooltip", "\"Time of year (in years) since Vernal Equinox (~March 21)\""));
    getElement("dayValue")
      .setProperty("format", _simulation.translateString("View.dayValue.format", "\"0.00\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.dayValue.tooltip", "\"Time of year (in years) since Vernal Equinox (~March 21)\""));
    getElement("daySlider")
      .setProperty("minimum", "0")
      .setProperty("maximum", "1")
      .setProperty("tooltip", _simulation.translateString("View.daySlider.tooltip", "\"Time of year (in years) since Vernal Equinox (~March 21)\""));
    getElement("latPanel");
    getElement("latLabel")
      .setProperty("text", _simulation.translateString("View.latLabel.text", "\" Latitude: \""))
      .setProperty("tooltip", _simulation.translateString("View.latLabel.tooltip", "\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    getElement("latSlider")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("tooltip", _simulation.translateString("View.latSlider.tooltip", "\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    getElement("latValue")
      .setProperty("format", _simulation.translateString("View.latValue.format", "\"0.0\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.latValue.tooltip", "\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    // Only the title is reset here; unlike globeFrame and controlFrame, visibility is left to the
    // skyView binding.
    getElement("skyViewFrame")
      .setProperty("title", _simulation.translateString("View.skyViewFrame.title", "\"Sky View\""));
    getElement("skyViewMenuBar");
    getElement("skyViewMenu")
      .setProperty("text", _simulation.translateString("View.skyViewMenu.text", "\"Sky View Options\""));
    getElement("showSVGrid")
      .setProperty("text", _simulation.translateString("View.showSVGrid.text", "\"Show Local Grid\""));
    getElement("showSVTrace")
      .setProperty("text", _simulation.translateString("View.showSVTrace.text", "\"Show Trace of Sun's Path\""));
    getElement("showEquatorSV")
      .setProperty("text", _simulation.translateString("View.showEquatorSV.text", "\"Show Celestial Equator\""));
    getElement("showCelestialPoles")
      .setProperty("text", _simulation.translateString("View.showCelestialPoles.text", "\"Show Celestial Poles\""))
      .setProperty("tooltip", _simulation.translateString("View.showCelestialPoles.tooltip", "\"Show North (blue) and South (cyan) Celestial Poles.\""));
    getElement("showEclipticSV")
      .setProperty("text", _simulation.translateString("View.showEclipticSV.text", "\"Show Ecliptic\""));
    getElement("showEclipticPoles")
      .setProperty("text", _simulation.translateString("View.showEclipticPoles.text", "\"Show Ecliptic Poles\""))
      .setProperty("tooltip", _simulation.translateString("View.showEclipticPoles.tooltip", "\"Show North (red) and South (magenta) Ecliptic Poles.\""));
    getElement("showDaylight")
      .setProperty("text", _simulation.translateString("View.showDaylight.text", "\"Show Daylight (Blue Sky)\""));
    getElement("showSVSun")
      .setProperty("text", _simulation.translateString("View.showSVSun.text", "\"Show Sun\""));
    getElement("showSVStars")
      .setProperty("text", _simulation.translateString("View.showSVStars.text", "\"Show Stars\""));
    // Repeats the fixed -1.1 to 1.1 range and square setting, so the sky disk and labels keep
    // their margins after a reset.
    getElement("skyViewDrawingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-1.1")
      .setProperty("maximumX", "1.1")
      .setProperty("minimumY", "-1.1")
      .setProperty("maximumY", "1.1")
      .setProperty("square", "true")
      .setProperty("background", "black");
    getElement("backgroundColor")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "0,0,50,255");
    getElement("gridGroup");
    getElement("alt30")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "1.3333333333333333")
      .setProperty("sizeY", "1.3333333333333333")
      .setProperty("lineColor", "GRAY")
      .setProperty("drawingFill", "false");
    getElement("alt60")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "0.6666666666666666")
      .setProperty("sizeY", "0.6666666666666666")
      .setProperty("lineColor", "GRAY")
      .setProperty("drawingFill", "false");
    // The four spokes get their endpoints and color back with the same values as in
    // createControl2.
    getElement("az0")
      .setProperty("x", "0")
      .setProperty("y", "-1")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "GRAY");
    getElement("az45")
      .setProperty("x", "0.7071067811865476")
      .setProperty("y", "-0.7071067811865476")
      .setProperty("sizeX", "-1.4142135623730951")
      .setProperty("sizeY", "1.4142135623730951")
      .setProperty("lineColor", "GRAY");
    getElement("az90")
      .setProperty("x", "1")
      .setProperty("y", "0")
      .setProperty("sizeX", "-2")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "GRAY");
    getElement("az135")
      .setProperty("x", "0.7071067811865476")
      .setProperty("y", "0.7071067811865476")
      .setProperty("sizeX", "-1.4142135623730951")
      .setProperty("sizeY", "-1.4142135623730951")
      .setProperty("lineColor", "GRAY");
    // Only drawing style is reset; the eqSV data and svEquator visibility remain bound.
    getElement("equatorPolygon")
      .setProperty("closed", "false")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("lineWidth", "2");
    getElement("eclPointGroup");
    getElement("eclipticPoints")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("poleGroup");
    getElement("northCP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("lineColor", "blue")
      .setProperty("fillColor", "blue");
    getElement("southCP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("lineColor", "cyan")
      .setProperty("fillColor", "cyan");
    getElement("northEP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("lineColor", "red")
      .setProperty("fillColor", "red");
    getElement("southEP")
      .setProperty("sizeX", "0.05")
      .setProperty("sizeY", "0.05")
      .setProperty("lineColor", "magenta")
      .setProperty("fillColor", "magenta");
    getElement("starsSV")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "white");
    // Geometry and the alpha-220 fill are reset, while visibility stays with its model method.
    getElement("blueSky")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2")
      .setProperty("sizeY", "2")
      .setProperty("lineColor", "white")
      .setProperty("fillColor", "100,160,255,220");
    getElement("timeTrailSV")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "yellow")
      .setProperty("lineWidth", "2");
    getElement("dayTrailSV")
      .setProperty("norepeat", "true")
      .setProperty("lineColor", "orange")
      .setProperty("lineWidth", "2");
    getElement("sunSV")
      .setProperty("sizeX", "0.1")
      .setProperty("sizeY", "0.1")
      .setProperty("lineColor", "orange")
      .setProperty("fillColor", "yellow");
    getElement("labelGroup");
    getElement("northLabel")
      .setProperty("x", "0")
      .setProperty("y", "1.05")
      .setProperty("text", _simulation.translateString("View.northLabel.text", "\"N\""))
      .setProperty("fillColor", "white");
    getElement("southLabel")
      .setProperty("x", "0")
      .setProperty("y", "-1.05")
      .setProperty("text", _simulation.translateString("View.southLabel.text", "\"S\""))
      .setProperty("fillColor", "white");
    getElement("eastLabel")
      .setProperty("x", "-1.05")
      .setProperty("y", "0")
      .setProperty("text", _simulation.translateString("View.eastLabel.text", "\"E\""))
      .setProperty("fillColor", "white");
    getElement("westLabel")
      .setProperty("x", "1.05")
      .setProperty("y", "0")
      .setProperty("text", _simulation.translateString("View.westLabel.text", "\"W\""))
      .setProperty("fillColor", "white");
    // Like skyViewFrame, only the title is reset and visibility stays bound, here to altControls.
    getElement("altControlsFrame")
      .setProperty("title", _simulation.translateString("View.altControlsFrame.title", "\"Additional Controls\""));
    getElement("alternateControlsPanel");
    getElement("ratioPanel");
    getElement("ratioLabel")
      .setProperty("text", _simulation.translateString("View.ratioLabel.text", "\" Days Per Year: \""))
      .setProperty("tooltip", _simulation.translateString("View.ratioLabel.tooltip", "\"Number of (solar) days in a year\""));
    getElement("ratioSlider")
      .setProperty("minimum", "1")
      .setProperty("maximum", "400")
      .setProperty("tooltip", _simulation.translateString("View.ratioSlider.tooltip", "\"Number of (solar) days in a year\""));
    getElement("ratioValue")
      .setProperty("format", _simulation.translateString("View.ratioValue.format", "\"0.0\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.ratioValue.tooltip", "\"Number of (solar) days in a year\""));
    getElement("thetaPanel");
    getElement("thetaLabel")
      .setProperty("text", _simulation.translateString("View.thetaLabel.text", "\"        Axial Tilt: \""))
      .setProperty("tooltip", _simulation.translateString("View.thetaLabel.tooltip", "\"Tilt of Axis (deg)\""));
    // Slider range is reset to 0 to 90, but there is no tooltip to restore, as none was set when
    // it was built.
    getElement("thetaSlider")
      .setProperty("minimum", "0")
      .setProperty("maximum", "90");
    getElement("thetaValue")
      .setProperty("format", _simulation.translateString("View.thetaValue.format", "\"0.0\""))
      .setProperty("columns", "5");
    getElement("eccPanel");
    getElement("eccLabel")
      .setProperty("text", _simulation.translateString("View.eccLabel.text", "\"    Eccentricity: \""))
      .setProperty("tooltip", _simulation.translateString("View.eccLabel.tooltip", "\"Eccentricity of Earth's orbit around Sun.\""));
    getElement("eccSlider")
      .setProperty("minimum", "0")
      .setProperty("maximum", "0.5")
      .setProperty("tooltip", _simulation.translateString("View.eccSlider.tooltip", "\"Eccentricity of Earth's orbit around Sun.\""));
    getElement("eccValue")
      .setProperty("format", _simulation.translateString("View.eccValue.format", "\"0.000\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.eccValue.tooltip", "\"Eccentricity of Earth's orbit around Sun.\""));
    getElement("yearPanel");
    getElement("yearLabel")
      .setProperty("text", _simulation.translateString("View.yearLabel.text", "\"               Year: \""))
      .setProperty("tooltip", _simulation.translateString("View.yearLabel.tooltip", "\"Calendar year (AD).  Use negative values for BC.\""));
    getElement("yearSlider")
      .setProperty("minimum", "-11000")
      .setProperty("maximum", "15000")
      .setProperty("tooltip", _simulation.translateString("View.yearSlider.tooltip", "\"Calendar year (AD).  Use negative values for BC.\""));
    getElement("yearValue")
      .setProperty("format", _simulation.translateString("View.yearValue.format", "\"0\""))
      .setProperty("columns", "5")
      .setProperty("tooltip", _simulation.translateString("View.yearValue.tooltip", "\"Calendar year (AD).  Use negative values for BC.\""));
    // The inherited reset runs last, after all constant properties above are back in place.
    super.reset();
  }

}
