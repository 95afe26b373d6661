/*
 * Builds the Swing window and the 3D scene for the equatorial-coordinates simulation, and keeps
 * named view variables in step with public fields of the model. The constructor links model and
 * view, builds every element on the Swing event thread through createControl and createControl50,
 * and then registers one listener per variable name. Data flows both ways. read(String) copies an
 * edited view value into the model field of the same name, while propagateValues pushes model
 * fields out except those whose flag blockVariable has cleared. One boolean flag per variable is
 * the shared state joining these three methods, and reset() restores the fixed element properties
 * and sets every flag back to true before calling the superclass.
 */
package users.berry.timberlake.astronomy.astronomy_EquatorialCoordinates_pkg;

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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.Set;

/**
 * Serves as both the control that owns all the named elements and the View the simulation calls.
 * Every public field below is assigned only in createControl or createControl50, so each one is
 * null until the constructor's createControl step has finished.
 */
class astronomy_EquatorialCoordinatesView extends EjsControl implements View {
  /**
   * Holds the same object that is passed to the superclass. It is used for isPlaying and isPaused
   * in propagateValues and for translateString whenever texts, sizes, images or formats are set.
   */
  private astronomy_EquatorialCoordinatesSimulation _simulation; 
  /**
   * Holds the model whose public fields read(String) writes and propagateValues reads. It comes
   * from casting _simulation.getModel(), so a model of any other class makes the constructor throw
   * ClassCastException.
   */
  private astronomy_EquatorialCoordinates  _model;

  /**
   * Typed only as Component because all the code needs is the generic cast of the frame element's
   * object. The 3D panel, the menu bar and the bottom panel all name globeFrame as their parent.
   */
  public Component globeFrame;
  /**
   * The 3D panel in the centre of the frame. latGroup and observerGroup are its only direct
   * children, so every drawn shape hangs below one of those two groups.
   */
  public DrawingPanel3D globeDrawingPanel3D;
  /**
   * The outermost transformed group. Its transformation comes from a model method, and axisLine,
   * spinGroup and starTrailCylinder are drawn through it.
   */
  public Group latGroup;
  public ElementSegment axisLine;
  /**
   * Nested inside latGroup, so its own model-computed transformation is applied on top of
   * latGroup's. The celestial grid, equator disk, ecliptic group, object arrow, myStar and
   * starTrailPlane all move with it.
   */
  public Group spinGroup;
  public ElementSphere celestialGrid;
  public ElementCylinder equatorCylinder;
  /**
   * Child of spinGroup that carries the ecliptic grid, the ecliptic pole segment and the
   * precession group in its own model-computed frame.
   */
  public Group eclipticGroup;
  public ElementSphere eclipticGrid;
  public ElementSegment eclipticPole;
  /**
   * The innermost group. starPoints, Sirius and Arcturus are drawn through the transformations of
   * latGroup, spinGroup, eclipticGroup and this group, in that nesting order.
   */
  public Group precessionGroup;
  /**
   * Shape set with one shape per star. Its count, coordinates and sizes are all taken from view
   * variables rather than from fixed values.
   */
  public Set starPoints;
  public ElementShape Sirius;
  public ElementShape Arcturus;
  public ElementArrow objectArrow;
  public ElementShape myStar;
  public ElementCylinder starTrailPlane;
  public ElementCylinder starTrailCylinder;
  /**
   * No transformation is set on this group. The horizon, the local grid and the cardinal arrows
   * and letters therefore stay in the panel's own axes while the sky groups turn.
   */
  public Group observerGroup;
  public ElementSphere localGrid;
  public ElementArrow northArrow;
  public ElementText northText;
  public ElementArrow southArrow;
  public ElementText southText;
  public ElementArrow eastArrow;
  public ElementText eastText;
  public ElementArrow westArrow;
  public ElementText westText;
  public ElementCylinder horizonCylinder;
  /**
   * Menu bar at the frame's north edge that holds the single Display Options menu and its
   * check-box items.
   */
  public JMenuBar globeMenuBar;
  public JMenu displayOptionsMenu;
  public JCheckBoxMenuItem showHorizon;
  public JCheckBoxMenuItem showN;
  public JCheckBoxMenuItem showStarTrail;
  public JCheckBoxMenuItem showStarPlane;
  public JCheckBoxMenuItem showAxis;
  public JCheckBoxMenuItem showCelGrid;
  public JCheckBoxMenuItem showEquator;
  public JCheckBoxMenuItem showStars;
  public JCheckBoxMenuItem showTestStars;
  /**
   * Bottom strip of the frame. Its four sub-panels (buttons, latitude, right ascension,
   * declination) are added in that order into a 2 by 2 grid.
   */
  public JPanel panel;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton step;
  public JButton resetButton;
  public JPanel latPanel2;
  public JLabel latLabel2;
  /**
   * Latitude slider. It is bound to the same variable lat as latValue2, so both controls show and
   * edit one value.
   */
  public JSliderDouble latSlider2;
  public JTextField latValue2;
  public JPanel RightAscensionPanel;
  public JLabel RaLabel;
  public JSliderDouble RaSlider;
  public JTextField RaValue;
  public JPanel DecPanel;
  public JLabel DecLabel;
  public JSliderDouble DecSlider;
  public JTextField DecValue;
  /**
   * One flag per view variable, all starting true. blockVariable clears a flag, read(String) and
   * reset() set it again, and propagateValues sends a model value to the view only while that
   * variable's flag is true.
   */
  private boolean __theta_canBeChanged__=true, 
    __lat_canBeChanged__=true, 
    __tilt_canBeChanged__=true, 
    __tday_canBeChanged__=true, 
    __tyear_canBeChanged__=true, 
    __ratio_canBeChanged__=true, 
    __time_canBeChanged__=true, 
    __axis_canBeChanged__=true, 
    __lr_canBeChanged__=true, 
    __angD_canBeChanged__=true, 
    __angY_canBeChanged__=true, 
    __angS_canBeChanged__=true, 
    __ecc_canBeChanged__=true, 
    __angP_canBeChanged__=true, 
    __year_canBeChanged__=true, 
    __tPrecess_canBeChanged__=true, 
    __dec_canBeChanged__=true, 
    __ra_canBeChanged__=true, 
    __xMyStar_canBeChanged__=true, 
    __yMyStar_canBeChanged__=true, 
    __zMyStar_canBeChanged__=true, 
    __xMyStarTrail_canBeChanged__=true, 
    __yMyStarTrail_canBeChanged__=true, 
    __zMyStarTrail_canBeChanged__=true, 
    __phi_canBeChanged__=true, 
    __nstar_canBeChanged__=true, 
    __magstar_canBeChanged__=true, 
    __xst_canBeChanged__=true, 
    __yst_canBeChanged__=true, 
    __zst_canBeChanged__=true, 
    __dstar_canBeChanged__=true, 
    __angstar_canBeChanged__=true, 
    __xstar_canBeChanged__=true, 
    __ystar_canBeChanged__=true, 
    __zstar_canBeChanged__=true, 
    __showeq_canBeChanged__=true, 
    __showgrid_canBeChanged__=true, 
    __showlgrid_canBeChanged__=true, 
    __horizon_canBeChanged__=true, 
    __pole_canBeChanged__=true, 
    __ShowStars_canBeChanged__=true, 
    __atPole_canBeChanged__=true, 
    __showNorth_canBeChanged__=true, 
    __showEgrid_canBeChanged__=true, 
    __minRatio_canBeChanged__=true, 
    __eaxis_canBeChanged__=true, 
    __showEP_canBeChanged__=true, 
    __seasons_canBeChanged__=true, 
    __uniform_canBeChanged__=true, 
    __showStarTrail_canBeChanged__=true, 
    __showStarPlane_canBeChanged__=true, 
    __showTestStars_canBeChanged__=true, 
    __eqColor_canBeChanged__=true, 
    __eclColor_canBeChanged__=true, 
    __horColor_canBeChanged__=true, 
    __useTrans_canBeChanged__=true, 
    __connectTrace_canBeChanged__=true; 

  /**
   * The order of steps matters. The model is reset and initialised before any element exists, the
   * elements are built while simulation updates are switched off, and listeners are added only
   * after a second update(). The names registered at the end therefore refer to elements and
   * values that are already in place.
   */
  public astronomy_EquatorialCoordinatesView(astronomy_EquatorialCoordinatesSimulation  _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation=_simulation;
    // Any model class other than astronomy_EquatorialCoordinates fails this cast. The back
    // reference set on the next line is in place before _resetModel and initialize run.
    _model = (astronomy_EquatorialCoordinates) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model. These are the
    // names the percent-wrapped property values and the action strings in createControl start
    // with.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model fields receive their start values here, before the first update() pushes anything
    // out.
    _model._resetModel();
    initialize();
    // Simulation updates stay switched off from here until the elements are built and the second
    // update() has run.
    setUpdateSimulation(false);
    // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then throws
    // MalformedURLException. The empty catch swallows it, so no user codebase is set in that case
    // and construction goes on.
    try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { } // only used in webstart

    // This first update() runs before any element has been created.
    update();
    // createControl has to run on the Swing event thread. invokeAndWait is used only when the
    // caller is on another thread, because calling it from the event thread itself throws an
    // Error. It blocks until the whole element tree has been built.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // Either checked exception is printed and the constructor carries on with the steps below.
      try {SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { createControl(); }
          });
      } catch (InvocationTargetException e) { e.printStackTrace(); 
        } catch (InterruptedException e) { e.printStackTrace(); }
    }
    // Runs only after both createControl passes have finished on whichever thread built them.
    addElementsMenuEntries();
    // The second update() now reaches elements that exist, unlike the first one.
    update();
    // Simulation updates are switched back on only after the elements have received model values.
    setUpdateSimulation(true);
    // Each name registered here matches one branch in read(String), propagateValues and
    // blockVariable. Matching uses equals, which is case sensitive, so ShowStars and showStars
    // count as different names.
    addListener("theta");
    addListener("lat");
    addListener("tilt");
    addListener("tday");
    addListener("tyear");
    addListener("ratio");
    addListener("time");
    addListener("axis");
    addListener("lr");
    addListener("angD");
    addListener("angY");
    addListener("angS");
    addListener("ecc");
    addListener("angP");
    addListener("year");
    addListener("tPrecess");
    addListener("dec");
    addListener("ra");
    addListener("xMyStar");
    addListener("yMyStar");
    addListener("zMyStar");
    addListener("xMyStarTrail");
    addListener("yMyStarTrail");
    addListener("zMyStarTrail");
    addListener("phi");
    addListener("nstar");
    addListener("magstar");
    addListener("xst");
    addListener("yst");
    addListener("zst");
    addListener("dstar");
    addListener("angstar");
    addListener("xstar");
    addListener("ystar");
    addListener("zstar");
    addListener("showeq");
    addListener("showgrid");
    addListener("showlgrid");
    addListener("horizon");
    addListener("pole");
    addListener("ShowStars");
    addListener("atPole");
    addListener("showNorth");
    addListener("showEgrid");
    addListener("minRatio");
    addListener("eaxis");
    addListener("showEP");
    addListener("seasons");
    addListener("uniform");
    addListener("showStarTrail");
    addListener("showStarPlane");
    addListener("showTestStars");
    addListener("eqColor");
    addListener("eclColor");
    addListener("horColor");
    addListener("useTrans");
    addListener("connectTrace");
  }

  /**
   * This no-argument read copies nothing. Model fields change only through read(String), called
   * with one variable name.
   */
  public void read() {
  }

  /**
   * Copies one view variable into the model field of the same name and sets that variable's flag
   * back to true, ending any earlier blockVariable. Each branch is tested in turn, but the names
   * are all distinct, so at most one matches. An unknown name or null matches none and changes
   * nothing, because equals called on a literal returns false for null.
   */
  public void read(String _vname) {
    if("theta".equals(_vname)) {
      // Scalar doubles are read through getDouble. nstar is read with getInt, the booleans with
      // getBoolean, and the three colours with getObject plus a cast.
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("lat".equals(_vname)) {
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if("tilt".equals(_vname)) {
      _model.tilt = getDouble("tilt");
      __tilt_canBeChanged__ = true;
    }
    if("tday".equals(_vname)) {
      _model.tday = getDouble("tday");
      __tday_canBeChanged__ = true;
    }
    if("tyear".equals(_vname)) {
      _model.tyear = getDouble("tyear");
      __tyear_canBeChanged__ = true;
    }
    if("ratio".equals(_vname)) {
      _model.ratio = getDouble("ratio");
      __ratio_canBeChanged__ = true;
    }
    if("time".equals(_vname)) {
      _model.time = getDouble("time");
      __time_canBeChanged__ = true;
    }
    if("axis".equals(_vname)) {
      _model.axis = getDouble("axis");
      __axis_canBeChanged__ = true;
    }
    if("lr".equals(_vname)) {
      _model.lr = getDouble("lr");
      __lr_canBeChanged__ = true;
    }
    if("angD".equals(_vname)) {
      _model.angD = getDouble("angD");
      __angD_canBeChanged__ = true;
    }
    if("angY".equals(_vname)) {
      _model.angY = getDouble("angY");
      __angY_canBeChanged__ = true;
    }
    if("angS".equals(_vname)) {
      _model.angS = getDouble("angS");
      __angS_canBeChanged__ = true;
    }
    if("ecc".equals(_vname)) {
      _model.ecc = getDouble("ecc");
      __ecc_canBeChanged__ = true;
    }
    if("angP".equals(_vname)) {
      _model.angP = getDouble("angP");
      __angP_canBeChanged__ = true;
    }
    if("year".equals(_vname)) {
      _model.year = getDouble("year");
      __year_canBeChanged__ = true;
    }
    if("tPrecess".equals(_vname)) {
      _model.tPrecess = getDouble("tPrecess");
      __tPrecess_canBeChanged__ = true;
    }
    if("dec".equals(_vname)) {
      _model.dec = getDouble("dec");
      __dec_canBeChanged__ = true;
    }
    if("ra".equals(_vname)) {
      _model.ra = getDouble("ra");
      __ra_canBeChanged__ = true;
    }
    if("xMyStar".equals(_vname)) {
      _model.xMyStar = getDouble("xMyStar");
      __xMyStar_canBeChanged__ = true;
    }
    if("yMyStar".equals(_vname)) {
      _model.yMyStar = getDouble("yMyStar");
      __yMyStar_canBeChanged__ = true;
    }
    if("zMyStar".equals(_vname)) {
      _model.zMyStar = getDouble("zMyStar");
      __zMyStar_canBeChanged__ = true;
    }
    if("xMyStarTrail".equals(_vname)) {
      _model.xMyStarTrail = getDouble("xMyStarTrail");
      __xMyStarTrail_canBeChanged__ = true;
    }
    if("yMyStarTrail".equals(_vname)) {
      _model.yMyStarTrail = getDouble("yMyStarTrail");
      __yMyStarTrail_canBeChanged__ = true;
    }
    if("zMyStarTrail".equals(_vname)) {
      _model.zMyStarTrail = getDouble("zMyStarTrail");
      __zMyStarTrail_canBeChanged__ = true;
    }
    if("phi".equals(_vname)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if("nstar".equals(_vname)) {
      _model.nstar = getInt("nstar");
      __nstar_canBeChanged__ = true;
    }
    if("magstar".equals(_vname)) {
      // Array variables are copied element by element into the model's existing array instead of
      // replacing it, so the model keeps its own array instance.
      double[] temp = (double[]) getValue("magstar").getObject();
      int _length = temp.length;
      // The copy length is the smaller of the two lengths. For example, a 10-element view array
      // written into a 6-element model array copies indexes 0 to 5 and ignores the rest. A
      // 4-element view array overwrites only indexes 0 to 3 and leaves 4 and 5 as they were.
      if(_length>_model.magstar.length) _length = _model.magstar.length;
      for(int _index=0;_index<_length;_index++)
        _model.magstar[_index] = temp[_index];
      __magstar_canBeChanged__ = true;
    }
    if("xst".equals(_vname)) {
      _model.xst = getDouble("xst");
      __xst_canBeChanged__ = true;
    }
    if("yst".equals(_vname)) {
      _model.yst = getDouble("yst");
      __yst_canBeChanged__ = true;
    }
    if("zst".equals(_vname)) {
      _model.zst = getDouble("zst");
      __zst_canBeChanged__ = true;
    }
    if("dstar".equals(_vname)) {
      _model.dstar = getDouble("dstar");
      __dstar_canBeChanged__ = true;
    }
    if("angstar".equals(_vname)) {
      _model.angstar = getDouble("angstar");
      __angstar_canBeChanged__ = true;
    }
    if("xstar".equals(_vname)) {
      // Uses the same clipped copy as magstar, applied separately to each of xstar, ystar and
      // zstar. Each copy is limited by the length of its own model array.
      double[] temp = (double[]) getValue("xstar").getObject();
      int _length = temp.length;
      if(_length>_model.xstar.length) _length = _model.xstar.length;
      for(int _index=0;_index<_length;_index++)
        _model.xstar[_index] = temp[_index];
      __xstar_canBeChanged__ = true;
    }
    if("ystar".equals(_vname)) {
      double[] temp = (double[]) getValue("ystar").getObject();
      int _length = temp.length;
      if(_length>_model.ystar.length) _length = _model.ystar.length;
      for(int _index=0;_index<_length;_index++)
        _model.ystar[_index] = temp[_index];
      __ystar_canBeChanged__ = true;
    }
    if("zstar".equals(_vname)) {
      double[] temp = (double[]) getValue("zstar").getObject();
      int _length = temp.length;
      if(_length>_model.zstar.length) _length = _model.zstar.length;
      for(int _index=0;_index<_length;_index++)
        _model.zstar[_index] = temp[_index];
      __zstar_canBeChanged__ = true;
    }
    if("showeq".equals(_vname)) {
      _model.showeq = getBoolean("showeq");
      __showeq_canBeChanged__ = true;
    }
    if("showgrid".equals(_vname)) {
      _model.showgrid = getBoolean("showgrid");
      __showgrid_canBeChanged__ = true;
    }
    if("showlgrid".equals(_vname)) {
      _model.showlgrid = getBoolean("showlgrid");
      __showlgrid_canBeChanged__ = true;
    }
    if("horizon".equals(_vname)) {
      _model.horizon = getBoolean("horizon");
      __horizon_canBeChanged__ = true;
    }
    if("pole".equals(_vname)) {
      _model.pole = getBoolean("pole");
      __pole_canBeChanged__ = true;
    }
    // The variable here is ShowStars with a capital S. The menu item element bound to it is named
    // showStars.
    if("ShowStars".equals(_vname)) {
      _model.ShowStars = getBoolean("ShowStars");
      __ShowStars_canBeChanged__ = true;
    }
    if("atPole".equals(_vname)) {
      _model.atPole = getBoolean("atPole");
      __atPole_canBeChanged__ = true;
    }
    if("showNorth".equals(_vname)) {
      _model.showNorth = getBoolean("showNorth");
      __showNorth_canBeChanged__ = true;
    }
    if("showEgrid".equals(_vname)) {
      _model.showEgrid = getBoolean("showEgrid");
      __showEgrid_canBeChanged__ = true;
    }
    if("minRatio".equals(_vname)) {
      _model.minRatio = getDouble("minRatio");
      __minRatio_canBeChanged__ = true;
    }
    if("eaxis".equals(_vname)) {
      _model.eaxis = getBoolean("eaxis");
      __eaxis_canBeChanged__ = true;
    }
    if("showEP".equals(_vname)) {
      _model.showEP = getBoolean("showEP");
      __showEP_canBeChanged__ = true;
    }
    if("seasons".equals(_vname)) {
      _model.seasons = getBoolean("seasons");
      __seasons_canBeChanged__ = true;
    }
    if("uniform".equals(_vname)) {
      _model.uniform = getBoolean("uniform");
      __uniform_canBeChanged__ = true;
    }
    if("showStarTrail".equals(_vname)) {
      _model.showStarTrail = getBoolean("showStarTrail");
      __showStarTrail_canBeChanged__ = true;
    }
    if("showStarPlane".equals(_vname)) {
      _model.showStarPlane = getBoolean("showStarPlane");
      __showStarPlane_canBeChanged__ = true;
    }
    if("showTestStars".equals(_vname)) {
      _model.showTestStars = getBoolean("showTestStars");
      __showTestStars_canBeChanged__ = true;
    }
    if("eqColor".equals(_vname)) {
      // Colours are cast from getObject. A value that is not a java.awt.Color throws
      // ClassCastException here, while null passes through the cast into the model field.
      _model.eqColor = (Color) getObject("eqColor");
      __eqColor_canBeChanged__ = true;
    }
    if("eclColor".equals(_vname)) {
      _model.eclColor = (Color) getObject("eclColor");
      __eclColor_canBeChanged__ = true;
    }
    if("horColor".equals(_vname)) {
      _model.horColor = (Color) getObject("horColor");
      __horColor_canBeChanged__ = true;
    }
    if("useTrans".equals(_vname)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if("connectTrace".equals(_vname)) {
      _model.connectTrace = getBoolean("connectTrace");
      __connectTrace_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model state out to the view. _isPlaying and _isPaused are sent on every call,
   * straight from the simulation, which keeps the play/pause button's variable current. Every
   * other variable is sent only while its flag is true, so a blocked variable keeps its view value
   * until read(String) or reset() lifts the block.
   */
  public void propagateValues() {
    // Neither _isPlaying nor _isPaused is a model field, and neither has a flag. Both are read
    // from _simulation each time.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__theta_canBeChanged__) {
      setValue("theta",_model.theta);
    }

    if(__lat_canBeChanged__) {
      setValue("lat",_model.lat);
    }

    if(__tilt_canBeChanged__) {
      setValue("tilt",_model.tilt);
    }

    if(__tday_canBeChanged__) {
      setValue("tday",_model.tday);
    }

    if(__tyear_canBeChanged__) {
      setValue("tyear",_model.tyear);
    }

    if(__ratio_canBeChanged__) {
      setValue("ratio",_model.ratio);
    }

    if(__time_canBeChanged__) {
      setValue("time",_model.time);
    }

    if(__axis_canBeChanged__) {
      setValue("axis",_model.axis);
    }

    if(__lr_canBeChanged__) {
      setValue("lr",_model.lr);
    }

    if(__angD_canBeChanged__) {
      setValue("angD",_model.angD);
    }

    if(__angY_canBeChanged__) {
      setValue("angY",_model.angY);
    }

    if(__angS_canBeChanged__) {
      setValue("angS",_model.angS);
    }

    if(__ecc_canBeChanged__) {
      setValue("ecc",_model.ecc);
    }

    if(__angP_canBeChanged__) {
      setValue("angP",_model.angP);
    }

    if(__year_canBeChanged__) {
      setValue("year",_model.year);
    }

    if(__tPrecess_canBeChanged__) {
      setValue("tPrecess",_model.tPrecess);
    }

    if(__dec_canBeChanged__) {
      setValue("dec",_model.dec);
    }

    if(__ra_canBeChanged__) {
      setValue("ra",_model.ra);
    }

    if(__xMyStar_canBeChanged__) {
      setValue("xMyStar",_model.xMyStar);
    }

    if(__yMyStar_canBeChanged__) {
      setValue("yMyStar",_model.yMyStar);
    }

    if(__zMyStar_canBeChanged__) {
      setValue("zMyStar",_model.zMyStar);
    }

    if(__xMyStarTrail_canBeChanged__) {
      setValue("xMyStarTrail",_model.xMyStarTrail);
    }

    if(__yMyStarTrail_canBeChanged__) {
      setValue("yMyStarTrail",_model.yMyStarTrail);
    }

    if(__zMyStarTrail_canBeChanged__) {
      setValue("zMyStarTrail",_model.zMyStarTrail);
    }

    if(__phi_canBeChanged__) {
      setValue("phi",_model.phi);
    }

    if(__nstar_canBeChanged__) {
      setValue("nstar",_model.nstar);
    }

    // The model array is passed as it is. Because read(String) writes into that same instance, the
    // reference passed here stays the same from one call to the next.
    if(__magstar_canBeChanged__) {
      setValue("magstar",_model.magstar);
    }

    if(__xst_canBeChanged__) {
      setValue("xst",_model.xst);
    }

    if(__yst_canBeChanged__) {
      setValue("yst",_model.yst);
    }

    if(__zst_canBeChanged__) {
      setValue("zst",_model.zst);
    }

    if(__dstar_canBeChanged__) {
      setValue("dstar",_model.dstar);
    }

    if(__angstar_canBeChanged__) {
      setValue("angstar",_model.angstar);
    }

    // The coordinate arrays are sent one at a time, each under its own flag, so blocking xstar
    // still lets ystar and zstar through.
    if(__xstar_canBeChanged__) {
      setValue("xstar",_model.xstar);
    }

    if(__ystar_canBeChanged__) {
      setValue("ystar",_model.ystar);
    }

    if(__zstar_canBeChanged__) {
      setValue("zstar",_model.zstar);
    }

    if(__showeq_canBeChanged__) {
      setValue("showeq",_model.showeq);
    }

    if(__showgrid_canBeChanged__) {
      setValue("showgrid",_model.showgrid);
    }

    if(__showlgrid_canBeChanged__) {
      setValue("showlgrid",_model.showlgrid);
    }

    if(__horizon_canBeChanged__) {
      setValue("horizon",_model.horizon);
    }

    if(__pole_canBeChanged__) {
      setValue("pole",_model.pole);
    }

    if(__ShowStars_canBeChanged__) {
      setValue("ShowStars",_model.ShowStars);
    }

    if(__atPole_canBeChanged__) {
      setValue("atPole",_model.atPole);
    }

    if(__showNorth_canBeChanged__) {
      setValue("showNorth",_model.showNorth);
    }

    if(__showEgrid_canBeChanged__) {
      setValue("showEgrid",_model.showEgrid);
    }

    if(__minRatio_canBeChanged__) {
      setValue("minRatio",_model.minRatio);
    }

    if(__eaxis_canBeChanged__) {
      setValue("eaxis",_model.eaxis);
    }

    if(__showEP_canBeChanged__) {
      setValue("showEP",_model.showEP);
    }

    if(__seasons_canBeChanged__) {
      setValue("seasons",_model.seasons);
    }

    if(__uniform_canBeChanged__) {
      setValue("uniform",_model.uniform);
    }

    if(__showStarTrail_canBeChanged__) {
      setValue("showStarTrail",_model.showStarTrail);
    }

    if(__showStarPlane_canBeChanged__) {
      setValue("showStarPlane",_model.showStarPlane);
    }

    if(__showTestStars_canBeChanged__) {
      setValue("showTestStars",_model.showTestStars);
    }

    // eqColor and horColor are also the line and fill colours of equatorCylinder and
    // horizonCylinder, so sending them recolours those disks.
    if(__eqColor_canBeChanged__) {
      setValue("eqColor",_model.eqColor);
    }

    if(__eclColor_canBeChanged__) {
      setValue("eclColor",_model.eclColor);
    }

    if(__horColor_canBeChanged__) {
      setValue("horColor",_model.horColor);
    }

    if(__useTrans_canBeChanged__) {
      setValue("useTrans",_model.useTrans);
    }

    if(__connectTrace_canBeChanged__) {
      setValue("connectTrace",_model.connectTrace);
    }

  }

  /**
   * Stops propagateValues from overwriting one variable by clearing its flag. The block lasts
   * until read(String) is called with the same name, or until reset(). For example, after
   * blockVariable("lat"), propagateValues skips lat but still sends theta, ra and the rest. An
   * unknown name clears nothing.
   */
  public void blockVariable(String _vname) {
    if("theta".equals(_vname)) {
      __theta_canBeChanged__ = false;
    }
    if("lat".equals(_vname)) {
      __lat_canBeChanged__ = false;
    }
    if("tilt".equals(_vname)) {
      __tilt_canBeChanged__ = false;
    }
    if("tday".equals(_vname)) {
      __tday_canBeChanged__ = false;
    }
    if("tyear".equals(_vname)) {
      __tyear_canBeChanged__ = false;
    }
    if("ratio".equals(_vname)) {
      __ratio_canBeChanged__ = false;
    }
    if("time".equals(_vname)) {
      __time_canBeChanged__ = false;
    }
    if("axis".equals(_vname)) {
      __axis_canBeChanged__ = false;
    }
    if("lr".equals(_vname)) {
      __lr_canBeChanged__ = false;
    }
    if("angD".equals(_vname)) {
      __angD_canBeChanged__ = false;
    }
    if("angY".equals(_vname)) {
      __angY_canBeChanged__ = false;
    }
    if("angS".equals(_vname)) {
      __angS_canBeChanged__ = false;
    }
    if("ecc".equals(_vname)) {
      __ecc_canBeChanged__ = false;
    }
    if("angP".equals(_vname)) {
      __angP_canBeChanged__ = false;
    }
    if("year".equals(_vname)) {
      __year_canBeChanged__ = false;
    }
    if("tPrecess".equals(_vname)) {
      __tPrecess_canBeChanged__ = false;
    }
    if("dec".equals(_vname)) {
      __dec_canBeChanged__ = false;
    }
    if("ra".equals(_vname)) {
      __ra_canBeChanged__ = false;
    }
    if("xMyStar".equals(_vname)) {
      __xMyStar_canBeChanged__ = false;
    }
    if("yMyStar".equals(_vname)) {
      __yMyStar_canBeChanged__ = false;
    }
    if("zMyStar".equals(_vname)) {
      __zMyStar_canBeChanged__ = false;
    }
    if("xMyStarTrail".equals(_vname)) {
      __xMyStarTrail_canBeChanged__ = false;
    }
    if("yMyStarTrail".equals(_vname)) {
      __yMyStarTrail_canBeChanged__ = false;
    }
    if("zMyStarTrail".equals(_vname)) {
      __zMyStarTrail_canBeChanged__ = false;
    }
    if("phi".equals(_vname)) {
      __phi_canBeChanged__ = false;
    }
    if("nstar".equals(_vname)) {
      __nstar_canBeChanged__ = false;
    }
    if("magstar".equals(_vname)) {
      __magstar_canBeChanged__ = false;
    }
    if("xst".equals(_vname)) {
      __xst_canBeChanged__ = false;
    }
    if("yst".equals(_vname)) {
      __yst_canBeChanged__ = false;
    }
    if("zst".equals(_vname)) {
      __zst_canBeChanged__ = false;
    }
    if("dstar".equals(_vname)) {
      __dstar_canBeChanged__ = false;
    }
    if("angstar".equals(_vname)) {
      __angstar_canBeChanged__ = false;
    }
    if("xstar".equals(_vname)) {
      __xstar_canBeChanged__ = false;
    }
    if("ystar".equals(_vname)) {
      __ystar_canBeChanged__ = false;
    }
    if("zstar".equals(_vname)) {
      __zstar_canBeChanged__ = false;
    }
    if("showeq".equals(_vname)) {
      __showeq_canBeChanged__ = false;
    }
    if("showgrid".equals(_vname)) {
      __showgrid_canBeChanged__ = false;
    }
    if("showlgrid".equals(_vname)) {
      __showlgrid_canBeChanged__ = false;
    }
    if("horizon".equals(_vname)) {
      __horizon_canBeChanged__ = false;
    }
    if("pole".equals(_vname)) {
      __pole_canBeChanged__ = false;
    }
    // The name must be exactly ShowStars for the star-set visibility variable to be blocked.
    if("ShowStars".equals(_vname)) {
      __ShowStars_canBeChanged__ = false;
    }
    if("atPole".equals(_vname)) {
      __atPole_canBeChanged__ = false;
    }
    if("showNorth".equals(_vname)) {
      __showNorth_canBeChanged__ = false;
    }
    if("showEgrid".equals(_vname)) {
      __showEgrid_canBeChanged__ = false;
    }
    if("minRatio".equals(_vname)) {
      __minRatio_canBeChanged__ = false;
    }
    if("eaxis".equals(_vname)) {
      __eaxis_canBeChanged__ = false;
    }
    if("showEP".equals(_vname)) {
      __showEP_canBeChanged__ = false;
    }
    if("seasons".equals(_vname)) {
      __seasons_canBeChanged__ = false;
    }
    if("uniform".equals(_vname)) {
      __uniform_canBeChanged__ = false;
    }
    if("showStarTrail".equals(_vname)) {
      __showStarTrail_canBeChanged__ = false;
    }
    if("showStarPlane".equals(_vname)) {
      __showStarPlane_canBeChanged__ = false;
    }
    if("showTestStars".equals(_vname)) {
      __showTestStars_canBeChanged__ = false;
    }
    if("eqColor".equals(_vname)) {
      __eqColor_canBeChanged__ = false;
    }
    if("eclColor".equals(_vname)) {
      __eclColor_canBeChanged__ = false;
    }
    if("horColor".equals(_vname)) {
      __horColor_canBeChanged__ = false;
    }
    if("useTrans".equals(_vname)) {
      __useTrans_canBeChanged__ = false;
    }
    if("connectTrace".equals(_vname)) {
      __connectTrace_canBeChanged__ = false;
    }
  }

  // --------------------------
  // Private initialization stuff
  // --------------------------

  private void createControl() {
    // Builds the first part of the element tree and then hands over to createControl50. Each block
    // adds an element under a name, sets string properties on it, and stores the underlying object
    // in a public field. Elements name their parent by the string passed to addElement, and every
    // parent in this method is added before its children.
    ControlElement _target;
    String _property;
    // --- _TOP_SECRET_ = addElement(new ControlFrame())
    _target = addElement(new ControlFrame(),"_TOP_SECRET_");
    // A second frame with visible false, a green background, a 100 by 100 size and waitForReset
    // true. No field keeps its object, and no element in this file names it as parent.
    _property = "waitForReset"; _target.setProperty(_property,"true");
    _property = "visible"; _target.setProperty(_property,"false");
    _property = "background"; _target.setProperty(_property,"green");
    _property = "size"; _target.setProperty(_property,"100,100");

    // --- globeFrame = (Component) addElement(new ControlFrame())
    _target = addElement(new ControlFrame(),"globeFrame");
    // The main window. Every element in both createControl methods gets this same second action,
    // which names updateAfterModelAction().
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    // exit is set to true on this frame only. waitForReset is true here as it is on the hidden
    // frame.
    _property = "exit"; _target.setProperty(_property,"true");
    _property = "waitForReset"; _target.setProperty(_property,"true");
    // The title text goes through translateString with a key and a quoted default, and reset()
    // applies the same key and default again.
    _property = "title"; _target.setProperty(_property,_simulation.translateString("View.globeFrame.title","\"Equatorial Coordinates\""));
    // Border layout: the 3D panel takes the centre, the menu bar the north edge and the control
    // panel the south edge.
    _property = "layout"; _target.setProperty(_property,"border");
    _property = "visible"; _target.setProperty(_property,"true");
    _property = "location"; _target.setProperty(_property,"30,22");
    // The frame is placed at 30,22 and sized by a translated size string whose default is 550 by
    // 550.
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.globeFrame.size","\"550,550\""));
    // The field is typed Component, so only the generic cast is needed here.
    globeFrame = (Component) _target.getObject();

    // --- globeDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D())
    _target = addElement(new ControlDrawingPanel3D(),"globeDrawingPanel3D");
    // The 3D panel fills the centre of globeFrame, and every shape below hangs from it through
    // latGroup or observerGroup.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"center");
    _property = "parent"; _target.setProperty(_property,"globeFrame");
    // Each axis runs from -1 to 1, which matches the radius-1 spheres and the diameter-2 disks
    // drawn inside. The whole celestial sphere therefore fits the view.
    _property = "minimumX"; _target.setProperty(_property,"-1");
    _property = "maximumX"; _target.setProperty(_property,"1");
    _property = "minimumY"; _target.setProperty(_property,"-1");
    _property = "maximumY"; _target.setProperty(_property,"1");
    _property = "minimumZ"; _target.setProperty(_property,"-1");
    _property = "maximumZ"; _target.setProperty(_property,"1");
    // The camera values are literal strings, and reset() sets exactly the same ones again, so the
    // view returns to this camera.
    _property = "cameraAzimuth"; _target.setProperty(_property,"-2.27");
    _property = "cameraAltitude"; _target.setProperty(_property,"0.57");
    _property = "cameraFocusX"; _target.setProperty(_property,"0.0");
    _property = "cameraFocusY"; _target.setProperty(_property,"0.0");
    _property = "cameraFocusZ"; _target.setProperty(_property,"0.0");
    _property = "cameraRotation"; _target.setProperty(_property,"0.0");
    _property = "cameraDistanceToScreen"; _target.setProperty(_property,"8.4");
    // No axis decoration is drawn, hidden lines are removed and quick redraw is off. squareAspect
    // keeps the unit sphere from being stretched in a window that is not square.
    _property = "decorationType"; _target.setProperty(_property,"NONE");
    _property = "removeHiddenLines"; _target.setProperty(_property,"true");
    _property = "allowQuickRedraw"; _target.setProperty(_property,"false");
    _property = "squareAspect"; _target.setProperty(_property,"true");
    // Four components read as red, green, blue and alpha: 0,0,50 at full alpha 255 gives a dark
    // blue backdrop.
    _property = "background"; _target.setProperty(_property,"0,0,50,255");
    globeDrawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) _target.getObject();

    // --- latGroup = (Group) addElement(new ControlGroup3D())
    _target = addElement(new ControlGroup3D(),"latGroup");
    // latGroup is a direct child of the 3D panel, and its transformation is recomputed from the
    // model rather than stored here.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"globeDrawingPanel3D");
    // Percent signs wrap a call on _model, the name registered in the constructor, so this
    // property follows _method_for_latGroup_transformation() instead of holding a fixed value.
    _property = "transformation"; _target.setProperty(_property,"%_model._method_for_latGroup_transformation()%");
    latGroup = (org.opensourcephysics.drawing3d.Group) _target.getObject();

    // --- axisLine = (ElementSegment) addElement(new ControlSegment3D())
    _target = addElement(new ControlSegment3D(),"axisLine");
    // axisLine is drawn in latGroup's frame, not spinGroup's, so the spin transformation does not
    // move it.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"latGroup");
    _property = "y"; _target.setProperty(_property,"0");
    // Starting at z=-1 with a size of 0,0,2, the segment ends at z=+1 and so spans the full unit
    // sphere along the group's z axis.
    _property = "z"; _target.setProperty(_property,"-1");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"2");
    // visible names the boolean pole, which the showAxis menu item also binds. Ticking that item
    // shows or hides this line.
    _property = "visible"; _target.setProperty(_property,"pole");
    _property = "lineColor"; _target.setProperty(_property,"CYAN");
    _property = "lineWidth"; _target.setProperty(_property,"3");
    axisLine = (org.opensourcephysics.drawing3d.ElementSegment) _target.getObject();

    // --- spinGroup = (Group) addElement(new ControlGroup3D())
    _target = addElement(new ControlGroup3D(),"spinGroup");
    // spinGroup is a child of latGroup, so its transformation combines with latGroup's. The
    // ecliptic group and everything below it are drawn through both.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"latGroup");
    _property = "transformation"; _target.setProperty(_property,"%_model._method_for_spinGroup_transformation()%");
    spinGroup = (org.opensourcephysics.drawing3d.Group) _target.getObject();

    // --- celestialGrid = (ElementSphere) addElement(new ControlSphere3D())
    _target = addElement(new ControlSphere3D(),"celestialGrid");
    // The celestial grid is a radius-1 sphere at the spinGroup origin. Fill is off, so only its
    // grid lines are drawn, in blue.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"spinGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "radius"; _target.setProperty(_property,"1");
    // Visibility follows showgrid, which the showCelGrid menu item binds.
    _property = "visible"; _target.setProperty(_property,"showgrid");
    _property = "lineColor"; _target.setProperty(_property,"BLUE");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    _property = "resolution"; _target.setProperty(_property,"24,24,18");
    celestialGrid = (org.opensourcephysics.drawing3d.ElementSphere) _target.getObject();

    // --- equatorCylinder = (ElementCylinder) addElement(new ControlCylinder3D())
    _target = addElement(new ControlCylinder3D(),"equatorCylinder");
    // The equator disk sits in spinGroup, so it turns with the celestial grid.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"spinGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    // Sizes 2, 2 and 0 make a flat disk of diameter 2 that matches the unit sphere's equator and
    // lies in the spin group's xy plane.
    _property = "sizeX"; _target.setProperty(_property,"2");
    _property = "sizeY"; _target.setProperty(_property,"2");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"showeq");
    // Line and fill both follow eqColor, and visibility follows showeq, which the showEquator menu
    // item binds.
    _property = "lineColor"; _target.setProperty(_property,"eqColor");
    _property = "fillColor"; _target.setProperty(_property,"eqColor");
    _property = "resolution"; _target.setProperty(_property,"10,24,1");
    equatorCylinder = (org.opensourcephysics.drawing3d.ElementCylinder) _target.getObject();

    // --- eclipticGroup = (Group) addElement(new ControlGroup3D())
    _target = addElement(new ControlGroup3D(),"eclipticGroup");
    // eclipticGroup is a child of spinGroup. Its own model-computed transformation sets the frame
    // for the ecliptic grid, the ecliptic pole and the precession group.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"spinGroup");
    _property = "transformation"; _target.setProperty(_property,"%_model._method_for_eclipticGroup_transformation()%");
    eclipticGroup = (org.opensourcephysics.drawing3d.Group) _target.getObject();

    // --- eclipticGrid = (ElementSphere) addElement(new ControlSphere3D())
    _target = addElement(new ControlSphere3D(),"eclipticGrid");
    // The ecliptic grid is a pink, unfilled unit sphere shown while showEgrid is true.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"eclipticGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "radius"; _target.setProperty(_property,"1");
    _property = "visible"; _target.setProperty(_property,"showEgrid");
    _property = "lineColor"; _target.setProperty(_property,"PINK");
    _property = "fillColor"; _target.setProperty(_property,"none");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    // At 36,36,18 its resolution is finer than the celestial grid's 24,24,18, and it matches the
    // local grid's.
    _property = "resolution"; _target.setProperty(_property,"36,36,18");
    eclipticGrid = (org.opensourcephysics.drawing3d.ElementSphere) _target.getObject();

    // --- eclipticPole = (ElementSegment) addElement(new ControlSegment3D())
    _target = addElement(new ControlSegment3D(),"eclipticPole");
    // Like axisLine, this segment runs from z=-1 to z=+1, but it is drawn in red in the ecliptic
    // group's frame. Visibility follows eaxis.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"eclipticGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"-1");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"2");
    _property = "visible"; _target.setProperty(_property,"eaxis");
    _property = "lineColor"; _target.setProperty(_property,"red");
    _property = "lineWidth"; _target.setProperty(_property,"3");
    eclipticPole = (org.opensourcephysics.drawing3d.ElementSegment) _target.getObject();

    // --- precessionGroup = (Group) addElement(new ControlGroup3D())
    _target = addElement(new ControlGroup3D(),"precessionGroup");
    // This transformation comes from the model and is applied innermost, after those of latGroup,
    // spinGroup and eclipticGroup, to the star set and the two highlighted shapes.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"eclipticGroup");
    _property = "transformation"; _target.setProperty(_property,"%_model._method_for_precessionGroup_transformation()%");
    precessionGroup = (org.opensourcephysics.drawing3d.Group) _target.getObject();

    // --- starPoints = (Set) addElement(new ControlShapeSet3D())
    _target = addElement(new ControlShapeSet3D(),"starPoints");
    // The star set lives in the precession group, so it moves with all four nested
    // transformations.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"precessionGroup");
    // numberOfElements names the variable nstar, while x, y and z name the arrays xstar, ystar and
    // zstar that read(String) copies element by element.
    _property = "numberOfElements"; _target.setProperty(_property,"nstar");
    _property = "x"; _target.setProperty(_property,"xstar");
    _property = "y"; _target.setProperty(_property,"ystar");
    _property = "z"; _target.setProperty(_property,"zstar");
    // All three sizes name magstar, so each star has the same size on every axis.
    _property = "sizeX"; _target.setProperty(_property,"magstar");
    _property = "sizeY"; _target.setProperty(_property,"magstar");
    _property = "sizeZ"; _target.setProperty(_property,"magstar");
    // Stars are shown while ShowStars is true, and the showStars menu item binds that same
    // variable.
    _property = "visible"; _target.setProperty(_property,"ShowStars");
    _property = "lineColor"; _target.setProperty(_property,"white");
    _property = "fillColor"; _target.setProperty(_property,"white");
    starPoints = (org.opensourcephysics.drawing3d.Set) _target.getObject();

    // --- Sirius = (ElementShape) addElement(new ControlShape3D())
    _target = addElement(new ControlShape3D(),"Sirius");
    // Sirius takes its position and its three sizes from six model methods rather than from
    // variables, and is drawn in cyan.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"precessionGroup");
    _property = "x"; _target.setProperty(_property,"%_model._method_for_Sirius_x()%");
    _property = "y"; _target.setProperty(_property,"%_model._method_for_Sirius_y()%");
    _property = "z"; _target.setProperty(_property,"%_model._method_for_Sirius_z()%");
    _property = "sizeX"; _target.setProperty(_property,"%_model._method_for_Sirius_sizeX()%");
    _property = "sizeY"; _target.setProperty(_property,"%_model._method_for_Sirius_sizeY()%");
    _property = "sizeZ"; _target.setProperty(_property,"%_model._method_for_Sirius_sizeZ()%");
    // Visibility follows showTestStars, which the showTestStars menu item toggles for both
    // highlighted shapes at once.
    _property = "visible"; _target.setProperty(_property,"showTestStars");
    _property = "lineColor"; _target.setProperty(_property,"cyan");
    _property = "fillColor"; _target.setProperty(_property,"CYAN");
    Sirius = (org.opensourcephysics.drawing3d.ElementShape) _target.getObject();

    // --- Arcturus = (ElementShape) addElement(new ControlShape3D())
    _target = addElement(new ControlShape3D(),"Arcturus");
    // Arcturus is built the same way as Sirius, from its own six model methods, but drawn in
    // yellow.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"precessionGroup");
    _property = "x"; _target.setProperty(_property,"%_model._method_for_Arcturus_x()%");
    _property = "y"; _target.setProperty(_property,"%_model._method_for_Arcturus_y()%");
    _property = "z"; _target.setProperty(_property,"%_model._method_for_Arcturus_z()%");
    _property = "sizeX"; _target.setProperty(_property,"%_model._method_for_Arcturus_sizeX()%");
    _property = "sizeY"; _target.setProperty(_property,"%_model._method_for_Arcturus_sizeY()%");
    _property = "sizeZ"; _target.setProperty(_property,"%_model._method_for_Arcturus_sizeZ()%");
    _property = "visible"; _target.setProperty(_property,"showTestStars");
    _property = "lineColor"; _target.setProperty(_property,"yellow");
    _property = "fillColor"; _target.setProperty(_property,"YELLOW");
    Arcturus = (org.opensourcephysics.drawing3d.ElementShape) _target.getObject();

    // --- objectArrow = (ElementArrow) addElement(new ControlArrow3D())
    _target = addElement(new ControlArrow3D(),"objectArrow");
    // The object arrow starts at the spinGroup origin, so it turns with the celestial grid.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"spinGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    // All three sizes come from model methods, so the model recomputes the arrow's direction and
    // length.
    _property = "sizeX"; _target.setProperty(_property,"%_model._method_for_objectArrow_sizeX()%");
    _property = "sizeY"; _target.setProperty(_property,"%_model._method_for_objectArrow_sizeY()%");
    _property = "sizeZ"; _target.setProperty(_property,"%_model._method_for_objectArrow_sizeZ()%");
    _property = "lineColor"; _target.setProperty(_property,"ORANGE");
    _property = "fillColor"; _target.setProperty(_property,"ORANGE");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    objectArrow = (org.opensourcephysics.drawing3d.ElementArrow) _target.getObject();

    // --- myStar = (ElementShape) addElement(new ControlShape3D())
    _target = addElement(new ControlShape3D(),"myStar");
    // myStar is a small red marker, 0.03 on each axis, that lives inside spinGroup.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"spinGroup");
    // Its position is taken from the variables xMyStar, yMyStar and zMyStar, which read(String)
    // and propagateValues carry between view and model.
    _property = "x"; _target.setProperty(_property,"xMyStar");
    _property = "y"; _target.setProperty(_property,"yMyStar");
    _property = "z"; _target.setProperty(_property,"zMyStar");
    _property = "sizeX"; _target.setProperty(_property,"0.03");
    _property = "sizeY"; _target.setProperty(_property,"0.03");
    _property = "sizeZ"; _target.setProperty(_property,"0.03");
    _property = "fillColor"; _target.setProperty(_property,"RED");
    myStar = (org.opensourcephysics.drawing3d.ElementShape) _target.getObject();

    // --- starTrailPlane = (ElementCylinder) addElement(new ControlCylinder3D())
    _target = addElement(new ControlCylinder3D(),"starTrailPlane");
    // starTrailPlane is a flat disk (sizeZ 0) in spinGroup whose height z and x and y sizes come
    // from model methods. It is shown while showStarPlane is true.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"spinGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"%_model._method_for_starTrailPlane_z()%");
    _property = "sizeX"; _target.setProperty(_property,"%_model._method_for_starTrailPlane_sizeX()%");
    _property = "sizeY"; _target.setProperty(_property,"%_model._method_for_starTrailPlane_sizeY()%");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"showStarPlane");
    // Both colours are 255,200,0 with alpha set apart: 200 for lines and 100 for fill, so the fill
    // is more transparent than the outline.
    _property = "lineColor"; _target.setProperty(_property,"255,200,0,200");
    _property = "fillColor"; _target.setProperty(_property,"255,200,0,100");
    _property = "lineWidth"; _target.setProperty(_property,"1");
    _property = "drawingLines"; _target.setProperty(_property,"true");
    _property = "drawingFill"; _target.setProperty(_property,"true");
    _property = "resolution"; _target.setProperty(_property,"4,24,4");
    starTrailPlane = (org.opensourcephysics.drawing3d.ElementCylinder) _target.getObject();

    // --- starTrailCylinder = (ElementCylinder) addElement(new ControlCylinder3D())
    _target = addElement(new ControlCylinder3D(),"starTrailCylinder");
    // starTrailCylinder draws only its side lines, with top and bottom open and fill off.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    // Its parent is latGroup, not spinGroup, so the spin transformation that moves starTrailPlane
    // does not move it. Its z and sizes come from model methods, and it is shown while
    // showStarTrail is true.
    _property = "parent"; _target.setProperty(_property,"latGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"%_model._method_for_starTrailCylinder_z()%");
    _property = "sizeX"; _target.setProperty(_property,"%_model._method_for_starTrailCylinder_sizeX()%");
    _property = "sizeY"; _target.setProperty(_property,"%_model._method_for_starTrailCylinder_sizeY()%");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"showStarTrail");
    _property = "closedTop"; _target.setProperty(_property,"false");
    _property = "closedBottom"; _target.setProperty(_property,"false");
    _property = "lineColor"; _target.setProperty(_property,"255,200,0,200");
    // The fill alpha of 10 is set even though drawingFill is false below. reset() sets the same
    // values again.
    _property = "fillColor"; _target.setProperty(_property,"255,200,0,10");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "drawingLines"; _target.setProperty(_property,"true");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    _property = "resolution"; _target.setProperty(_property,"0,24,0");
    starTrailCylinder = (org.opensourcephysics.drawing3d.ElementCylinder) _target.getObject();

    // --- observerGroup = (Group) addElement(new ControlGroup3D())
    _target = addElement(new ControlGroup3D(),"observerGroup");
    // observerGroup is the second child of the 3D panel and has no transformation, so everything
    // in it stays in the panel's axes.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"globeDrawingPanel3D");
    observerGroup = (org.opensourcephysics.drawing3d.Group) _target.getObject();

    // --- localGrid = (ElementSphere) addElement(new ControlSphere3D())
    _target = addElement(new ControlSphere3D(),"localGrid");
    // The local grid is a dark grey, unfilled unit sphere, shown while showlgrid is true.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "radius"; _target.setProperty(_property,"1");
    _property = "visible"; _target.setProperty(_property,"showlgrid");
    _property = "lineColor"; _target.setProperty(_property,"DARKGRAY");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    _property = "resolution"; _target.setProperty(_property,"36,36,18");
    localGrid = (org.opensourcephysics.drawing3d.ElementSphere) _target.getObject();

    // --- northArrow = (ElementArrow) addElement(new ControlArrow3D())
    _target = addElement(new ControlArrow3D(),"northArrow");
    // The cardinal arrows are black with width 2 and share resolution 10,10,1 and depth factor
    // 0.9.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    // The north arrow starts at x=0.5 and extends 0.4, so it ends at x=0.9, just inside the unit
    // sphere.
    _property = "x"; _target.setProperty(_property,"0.5");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"0.4");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    // Each cardinal arrow and letter takes its visibility from its own model method rather than
    // from a variable.
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_northArrow_visible()%");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    northArrow = (org.opensourcephysics.drawing3d.ElementArrow) _target.getObject();

    // --- northText = (ElementText) addElement(new ControlText3D())
    _target = addElement(new ControlText3D(),"northText");
    // Each of the four letters sits at distance 0.4 on its arrow's axis, just short of where the
    // arrow starts at 0.5.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    // N at x=0.4 lies on the same +x axis as the north arrow.
    _property = "x"; _target.setProperty(_property,"0.4");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_northText_visible()%");
    // The letter goes through translateString with a quoted N as default, and reset() applies it
    // again.
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.northText.text","\"N\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    northText = (org.opensourcephysics.drawing3d.ElementText) _target.getObject();

    // --- southArrow = (ElementArrow) addElement(new ControlArrow3D())
    _target = addElement(new ControlArrow3D(),"southArrow");
    // The south arrow mirrors north along -x: it starts at x=-0.5 with size -0.4 and ends at
    // x=-0.9.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "x"; _target.setProperty(_property,"-0.5");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"-0.4");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_southArrow_visible()%");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    southArrow = (org.opensourcephysics.drawing3d.ElementArrow) _target.getObject();

    // --- southText = (ElementText) addElement(new ControlText3D())
    _target = addElement(new ControlText3D(),"southText");
    // S sits at x=-0.4, on the south arrow's axis.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "x"; _target.setProperty(_property,"-0.4");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_southText_visible()%");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.southText.text","\"S\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    southText = (org.opensourcephysics.drawing3d.ElementText) _target.getObject();

    // --- eastArrow = (ElementArrow) addElement(new ControlArrow3D())
    _target = addElement(new ControlArrow3D(),"eastArrow");
    // East runs along -y rather than +y.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "x"; _target.setProperty(_property,"0");
    // It starts at y=-0.5 with sizeY -0.4, so it ends at y=-0.9.
    _property = "y"; _target.setProperty(_property,"-0.5");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"-0.4");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_eastArrow_visible()%");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    eastArrow = (org.opensourcephysics.drawing3d.ElementArrow) _target.getObject();

    // --- eastText = (ElementText) addElement(new ControlText3D())
    _target = addElement(new ControlText3D(),"eastText");
    // E sits at y=-0.4, on the east arrow's axis.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"-0.4");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_eastText_visible()%");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.eastText.text","\"E\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    eastText = (org.opensourcephysics.drawing3d.ElementText) _target.getObject();

    // --- westArrow = (ElementArrow) addElement(new ControlArrow3D())
    _target = addElement(new ControlArrow3D(),"westArrow");
    // West runs along +y: it starts at y=0.5 with size 0.4 and ends at y=0.9.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0.5");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"0.4");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_westArrow_visible()%");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    westArrow = (org.opensourcephysics.drawing3d.ElementArrow) _target.getObject();

    // --- westText = (ElementText) addElement(new ControlText3D())
    _target = addElement(new ControlText3D(),"westText");
    // W sits at y=0.4, on the west arrow's axis.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0.4");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"%_model._method_for_westText_visible()%");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.westText.text","\"W\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    westText = (org.opensourcephysics.drawing3d.ElementText) _target.getObject();

    // --- horizonCylinder = (ElementCylinder) addElement(new ControlCylinder3D())
    _target = addElement(new ControlCylinder3D(),"horizonCylinder");
    // The horizon disk has diameter 2 and lies in observerGroup's xy plane, so it stays fixed
    // while the sky groups turn. It is visible while horizon is true.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"observerGroup");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"2");
    _property = "sizeY"; _target.setProperty(_property,"2");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "visible"; _target.setProperty(_property,"horizon");
    // Line and fill follow horColor, which read(String) casts from a Color value.
    _property = "lineColor"; _target.setProperty(_property,"horColor");
    _property = "fillColor"; _target.setProperty(_property,"horColor");
    _property = "resolution"; _target.setProperty(_property,"10,36,1");
    horizonCylinder = (org.opensourcephysics.drawing3d.ElementCylinder) _target.getObject();

    // --- globeMenuBar = (JMenuBar) addElement(new ControlMenuBar())
    _target = addElement(new ControlMenuBar(),"globeMenuBar");
    // Added at the frame's north position, above the 3D panel.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"north");
    _property = "parent"; _target.setProperty(_property,"globeFrame");
    globeMenuBar = (javax.swing.JMenuBar) _target.getObject();

    // --- displayOptionsMenu = (JMenu) addElement(new ControlMenu())
    _target = addElement(new ControlMenu(),"displayOptionsMenu");
    // Parent of all nine check-box items. Its text comes from translateString and is applied again
    // in reset().
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"globeMenuBar");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\""));
    displayOptionsMenu = (javax.swing.JMenu) _target.getObject();

    // --- showHorizon = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showHorizon");
    // Each check-box item binds a boolean through its variable property, so ticking it changes
    // that variable directly.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    // Binds horizon, the variable that horizonCylinder's visibility reads.
    _property = "variable"; _target.setProperty(_property,"horizon");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showHorizon.text","\"Show Horizon Plane\""));
    showHorizon = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showN = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showN");
    // Binds the variable showNorth.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"showNorth");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showN.text","\"Show Cardinal Arrows\""));
    showN = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showStarTrail = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showStarTrail");
    // The element name and the variable name are both showStarTrail. getElement uses the element
    // name, while starTrailCylinder's visibility reads the variable.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"showStarTrail");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showStarTrail.text","\"Show Star Trail\""));
    showStarTrail = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showStarPlane = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showStarPlane");
    // Binds showStarPlane, the visibility variable of starTrailPlane.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"showStarPlane");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showStarPlane.text","\"Show Star Motional Plane\""));
    showStarPlane = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showAxis = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showAxis");
    // Binds pole, the visibility variable of axisLine.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"pole");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showAxis.text","\"Show Celestial Axis\""));
    showAxis = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showCelGrid = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showCelGrid");
    // Binds showgrid, the visibility variable of celestialGrid.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"showgrid");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showCelGrid.text","\"Show Celestial Grid\""));
    showCelGrid = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showEquator = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showEquator");
    // Binds showeq, the visibility variable of equatorCylinder.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"showeq");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showEquator.text","\"Show Celestial Equator\""));
    showEquator = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showStars");
    // Binds ShowStars with a capital S, the visibility variable of starPoints.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"ShowStars");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showStars.text","\"Show Stars\""));
    showStars = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- showTestStars = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem())
    _target = addElement(new ControlCheckBoxMenuItem(),"showTestStars");
    // Binds showTestStars, which both Sirius and Arcturus read for their visibility.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"displayOptionsMenu");
    _property = "variable"; _target.setProperty(_property,"showTestStars");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showTestStars.text","\"Highlight Sirius and Arcturus\""));
    showTestStars = (javax.swing.JCheckBoxMenuItem) _target.getObject();

    // --- panel = (JPanel) addElement(new ControlPanel())
    _target = addElement(new ControlPanel(),"panel");
    // The strip takes the frame's south position, and its height comes from the translated size,
    // 0,50 by default.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"south");
    _property = "parent"; _target.setProperty(_property,"globeFrame");
    // GRID:2,2,0,0 gives two rows and two columns. The button, latitude, right ascension and
    // declination panels added after it fill the four cells in that order.
    _property = "layout"; _target.setProperty(_property,"GRID:2,2,0,0");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.panel.size","\"0,50\""));
    panel = (javax.swing.JPanel) _target.getObject();

    // --- buttonPanel = (JPanel) addElement(new ControlPanel())
    _target = addElement(new ControlPanel(),"buttonPanel");
    // A panel with a rounded line border, inside panel, that holds the play/pause, step and reset
    // buttons.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"panel");
    // GRID:1,4,0,0 is a single row of four cells.
    _property = "layout"; _target.setProperty(_property,"GRID:1,4,0,0");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.buttonPanel.size","\"80,30\""));
    _property = "borderType"; _target.setProperty(_property,"ROUNDED_LINE");
    buttonPanel = (javax.swing.JPanel) _target.getObject();

    // --- playPauseButton = (JButton) addElement(new ControlTwoStateButton())
    _target = addElement(new ControlTwoStateButton(),"playPauseButton");
    // A two-state button whose images, tooltip and size all pass through translateString.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"buttonPanel");
    // Bound to _isPaused, which propagateValues refreshes from _simulation.isPaused() on every
    // call, so the button follows the simulation's state.
    _property = "variable"; _target.setProperty(_property,"_isPaused");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.size","\"20,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.tooltip","\"Play/pause the simulation.\""));
    _property = "imageOn"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
    // actionOn and actionOff each name a model method, paired with the play and pause images taken
    // from the library's resource path.
    _property = "actionOn"; _target.setProperty(_property,"_model._method_for_playPauseButton_actionOn()");
    _property = "imageOff"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    _property = "actionOff"; _target.setProperty(_property,"_model._method_for_playPauseButton_actionOff()");
    playPauseButton = (javax.swing.JButton) _target.getObject();

    // --- step = (JButton) addElement(new ControlButton())
    _target = addElement(new ControlButton(),"step");
    // The step button's click action names a model method. It shows the step-forward image.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"buttonPanel");
    _property = "image"; _target.setProperty(_property,_simulation.translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
    _property = "action"; _target.setProperty(_property,"_model._method_for_step_action()");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.step.size","\"20,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.step.tooltip","\"Advance the simulation by one time step.\""));
    step = (javax.swing.JButton) _target.getObject();

    // --- resetButton = (JButton) addElement(new ControlButton())
    _target = addElement(new ControlButton(),"resetButton");
    // The reset button's click action names a model method. It shows the reset image.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"buttonPanel");
    _property = "image"; _target.setProperty(_property,_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    _property = "action"; _target.setProperty(_property,"_model._method_for_resetButton_action()");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.resetButton.size","\"20,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to its initial state.\""));
    resetButton = (javax.swing.JButton) _target.getObject();

    // --- latPanel2 = (JPanel) addElement(new ControlPanel())
    _target = addElement(new ControlPanel(),"latPanel2");
    // Border-layout panel for the latitude label (west), slider (centre) and number field (east).
    // The field is added later, in createControl50.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"south");
    _property = "parent"; _target.setProperty(_property,"panel");
    _property = "layout"; _target.setProperty(_property,"border");
    latPanel2 = (javax.swing.JPanel) _target.getObject();

    // --- latLabel2 = (JLabel) addElement(new ControlLabel())
    _target = addElement(new ControlLabel(),"latLabel2");
    // The label sits on the west side with right-aligned text, and its tooltip matches the
    // slider's and the field's.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"west");
    _property = "parent"; _target.setProperty(_property,"latPanel2");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.latLabel2.text","\" Latitude: \""));
    _property = "alignment"; _target.setProperty(_property,"RIGHT");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.latLabel2.size","\"100,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.latLabel2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    latLabel2 = (javax.swing.JLabel) _target.getObject();

    // --- latSlider2 = (JSliderDouble) addElement(new ControlSlider())
    _target = addElement(new ControlSlider(),"latSlider2");
    // The slider fills the centre of latPanel2.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"center");
    _property = "parent"; _target.setProperty(_property,"latPanel2");
    // latValue2 binds the same variable lat, so the slider and the field show and edit one value.
    _property = "variable"; _target.setProperty(_property,"lat");
    _property = "value"; _target.setProperty(_property,"35");
    _property = "minimum"; _target.setProperty(_property,"0");
    _property = "maximum"; _target.setProperty(_property,"90");
    // The enabled state comes from a model method, so the model decides when the latitude can be
    // changed.
    _property = "enabled"; _target.setProperty(_property,"%_model._method_for_latSlider2_enabled()%");
    // Dragging and releasing each call their own model method, so the model reacts both while the
    // slider moves and when it is let go.
    _property = "dragaction"; _target.setProperty(_property,"_model._method_for_latSlider2_dragaction()");
    _property = "action"; _target.setProperty(_property,"_model._method_for_latSlider2_action()");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.latSlider2.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.latSlider2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    latSlider2 = (org.colos.ejs.library.control.swing.JSliderDouble) _target.getObject();

    // The remaining elements are built in the next method, which must run after this one because
    // they name latPanel2 and panel, created above, as parents.
    createControl50();
  }

  /**
   * Continues createControl and is called only from its last line, so it runs on the same thread.
   * It builds the latitude number field and the right ascension and declination rows.
   */
  private void createControl50() {
    ControlElement _target;
    String _property;
    // --- latValue2 = (JTextField) addElement(new ControlParsedNumberField())
    _target = addElement(new ControlParsedNumberField(),"latValue2");
    // The number field sits east of the latitude slider, is bound to lat, and is 3 columns wide.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"east");
    _property = "parent"; _target.setProperty(_property,"latPanel2");
    _property = "variable"; _target.setProperty(_property,"lat");
    _property = "value"; _target.setProperty(_property,"35.5");
    // Pattern 0.0 shows one decimal place, so 12.34 is displayed as 12.3.
    _property = "format"; _target.setProperty(_property,_simulation.translateString("View.latValue2.format","\"0.0\""));
    _property = "columns"; _target.setProperty(_property,"3");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.latValue2.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.latValue2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    latValue2 = (javax.swing.JTextField) _target.getObject();

    // --- RightAscensionPanel = (JPanel) addElement(new ControlPanel())
    _target = addElement(new ControlPanel(),"RightAscensionPanel");
    // The third child of panel, laid out like latPanel2 with the label on the west, the slider in
    // the centre and the field on the east.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"panel");
    _property = "layout"; _target.setProperty(_property,"border");
    RightAscensionPanel = (javax.swing.JPanel) _target.getObject();

    // --- RaLabel = (JLabel) addElement(new ControlLabel())
    _target = addElement(new ControlLabel(),"RaLabel");
    // Right-aligned label whose text and tooltip pass through translateString.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"west");
    _property = "parent"; _target.setProperty(_property,"RightAscensionPanel");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.RaLabel.text","\" Right Ascension: \""));
    _property = "alignment"; _target.setProperty(_property,"RIGHT");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.RaLabel.size","\"100,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.RaLabel.tooltip","\"Right Ascension of object (in hours).\""));
    RaLabel = (javax.swing.JLabel) _target.getObject();

    // --- RaSlider = (JSliderDouble) addElement(new ControlSlider())
    _target = addElement(new ControlSlider(),"RaSlider");
    // The slider is bound to ra over the range 0 to 24 and starts at 0.0.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"center");
    _property = "parent"; _target.setProperty(_property,"RightAscensionPanel");
    _property = "variable"; _target.setProperty(_property,"ra");
    _property = "value"; _target.setProperty(_property,"0.0");
    _property = "minimum"; _target.setProperty(_property,"0");
    _property = "maximum"; _target.setProperty(_property,"24");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.RaSlider.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.RaSlider.tooltip","\"Right Ascension of object(in hours).\""));
    RaSlider = (org.colos.ejs.library.control.swing.JSliderDouble) _target.getObject();

    // --- RaValue = (JTextField) addElement(new ControlParsedNumberField())
    _target = addElement(new ControlParsedNumberField(),"RaValue");
    // Shares the variable ra with RaSlider.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"east");
    _property = "parent"; _target.setProperty(_property,"RightAscensionPanel");
    _property = "variable"; _target.setProperty(_property,"ra");
    _property = "value"; _target.setProperty(_property,"0");
    // Pattern 0.0 gives one decimal, so 13.75 is shown as 13.8.
    _property = "format"; _target.setProperty(_property,_simulation.translateString("View.RaValue.format","\"0.0\""));
    _property = "columns"; _target.setProperty(_property,"3");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.RaValue.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.RaValue.tooltip","\"Right ascension of the object (in hours).\""));
    RaValue = (javax.swing.JTextField) _target.getObject();

    // --- DecPanel = (JPanel) addElement(new ControlPanel())
    _target = addElement(new ControlPanel(),"DecPanel");
    // The fourth and last child of panel, which completes its 2 by 2 grid.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "parent"; _target.setProperty(_property,"panel");
    _property = "layout"; _target.setProperty(_property,"border");
    DecPanel = (javax.swing.JPanel) _target.getObject();

    // --- DecLabel = (JLabel) addElement(new ControlLabel())
    _target = addElement(new ControlLabel(),"DecLabel");
    // Right-aligned label on the west of DecPanel.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"west");
    _property = "parent"; _target.setProperty(_property,"DecPanel");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.DecLabel.text","\" Declination: \""));
    _property = "alignment"; _target.setProperty(_property,"RIGHT");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.DecLabel.size","\"100,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.DecLabel.tooltip","\"Declination of object (in degrees).\""));
    DecLabel = (javax.swing.JLabel) _target.getObject();

    // --- DecSlider = (JSliderDouble) addElement(new ControlSlider())
    _target = addElement(new ControlSlider(),"DecSlider");
    // The slider is bound to dec over the range -90 to 90 and starts at 0.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"center");
    _property = "parent"; _target.setProperty(_property,"DecPanel");
    _property = "variable"; _target.setProperty(_property,"dec");
    _property = "value"; _target.setProperty(_property,"0");
    _property = "minimum"; _target.setProperty(_property,"-90");
    _property = "maximum"; _target.setProperty(_property,"90");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.DecSlider.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.DecSlider.tooltip","\"Declination of the object (in degrees).\""));
    DecSlider = (org.colos.ejs.library.control.swing.JSliderDouble) _target.getObject();

    // --- DecValue = (JTextField) addElement(new ControlParsedNumberField())
    _target = addElement(new ControlParsedNumberField(),"DecValue");
    // Shares the variable dec with DecSlider, is formatted with pattern 0.0, and is 3 columns
    // wide.
    _property = "_ejs_SecondAction_"; _target.setProperty(_property,"updateAfterModelAction()");
    _property = "position"; _target.setProperty(_property,"east");
    _property = "parent"; _target.setProperty(_property,"DecPanel");
    _property = "variable"; _target.setProperty(_property,"dec");
    _property = "format"; _target.setProperty(_property,_simulation.translateString("View.DecValue.format","\"0.0\""));
    _property = "columns"; _target.setProperty(_property,"3");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.DecValue.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.DecValue.tooltip","\"Declination of Object (in degrees).\""));
    DecValue = (javax.swing.JTextField) _target.getObject();
  }

  /**
   * Restores the fixed, literal properties of the elements to the values createControl gave them,
   * then sets every variable flag back to true and calls the superclass reset. Properties tied to
   * variables or model methods are not set again here, nor are parents, actions or variable
   * bindings, so those keep following the model.
   */
  public void reset() {
    // getElement looks elements up by the names given to addElement, so renaming an element in
    // createControl means changing the matching name here too.
    ControlElement _target = getElement("globeFrame");
    String _property = "title"; _target.setProperty(_property,_simulation.translateString("View.globeFrame.title","\"Equatorial Coordinates\""));
    _property = "visible"; _target.setProperty(_property,"true");

    // The range and camera values repeat createControl's exactly, so a reset returns the view to
    // its starting camera and bounds.
    _target = getElement("globeDrawingPanel3D");
    _property = "minimumX"; _target.setProperty(_property,"-1");
    _property = "maximumX"; _target.setProperty(_property,"1");
    _property = "minimumY"; _target.setProperty(_property,"-1");
    _property = "maximumY"; _target.setProperty(_property,"1");
    _property = "minimumZ"; _target.setProperty(_property,"-1");
    _property = "maximumZ"; _target.setProperty(_property,"1");
    _property = "cameraAzimuth"; _target.setProperty(_property,"-2.27");
    _property = "cameraAltitude"; _target.setProperty(_property,"0.57");
    _property = "cameraFocusX"; _target.setProperty(_property,"0.0");
    _property = "cameraFocusY"; _target.setProperty(_property,"0.0");
    _property = "cameraFocusZ"; _target.setProperty(_property,"0.0");
    _property = "cameraRotation"; _target.setProperty(_property,"0.0");
    _property = "cameraDistanceToScreen"; _target.setProperty(_property,"8.4");
    _property = "decorationType"; _target.setProperty(_property,"NONE");
    _property = "removeHiddenLines"; _target.setProperty(_property,"true");
    _property = "allowQuickRedraw"; _target.setProperty(_property,"false");
    _property = "squareAspect"; _target.setProperty(_property,"true");
    _property = "background"; _target.setProperty(_property,"0,0,50,255");
    _target = getElement("latGroup");

    // Only geometry and styling are set again on axisLine. Its visibility stays bound to pole.
    _target = getElement("axisLine");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"-1");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"2");
    _property = "lineColor"; _target.setProperty(_property,"CYAN");
    _property = "lineWidth"; _target.setProperty(_property,"3");
    _target = getElement("spinGroup");

    // The celestial grid gets back its radius, colour, fill and resolution, but its visibility
    // binding to showgrid is left alone.
    _target = getElement("celestialGrid");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "radius"; _target.setProperty(_property,"1");
    _property = "lineColor"; _target.setProperty(_property,"BLUE");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    _property = "resolution"; _target.setProperty(_property,"24,24,18");
    // The equator disk gets back only its geometry and resolution. Its colours and visibility stay
    // bound to eqColor and showeq.
    _target = getElement("equatorCylinder");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"2");
    _property = "sizeY"; _target.setProperty(_property,"2");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "resolution"; _target.setProperty(_property,"10,24,1");
    _target = getElement("eclipticGroup");

    _target = getElement("eclipticGrid");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "radius"; _target.setProperty(_property,"1");
    _property = "lineColor"; _target.setProperty(_property,"PINK");
    _property = "fillColor"; _target.setProperty(_property,"none");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    _property = "resolution"; _target.setProperty(_property,"36,36,18");
    _target = getElement("eclipticPole");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"-1");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"2");
    _property = "lineColor"; _target.setProperty(_property,"red");
    _property = "lineWidth"; _target.setProperty(_property,"3");
    _target = getElement("precessionGroup");

    // starPoints, Sirius and Arcturus get back only their colours, because their positions and
    // sizes come from variables or model methods.
    _target = getElement("starPoints");
    _property = "lineColor"; _target.setProperty(_property,"white");
    _property = "fillColor"; _target.setProperty(_property,"white");
    _target = getElement("Sirius");
    _property = "lineColor"; _target.setProperty(_property,"cyan");
    _property = "fillColor"; _target.setProperty(_property,"CYAN");
    _target = getElement("Arcturus");
    _property = "lineColor"; _target.setProperty(_property,"yellow");
    _property = "fillColor"; _target.setProperty(_property,"YELLOW");
    _target = getElement("objectArrow");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "lineColor"; _target.setProperty(_property,"ORANGE");
    _property = "fillColor"; _target.setProperty(_property,"ORANGE");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    // myStar gets back its 0.03 size and red fill. Its position stays bound to xMyStar, yMyStar
    // and zMyStar.
    _target = getElement("myStar");
    _property = "sizeX"; _target.setProperty(_property,"0.03");
    _property = "sizeY"; _target.setProperty(_property,"0.03");
    _property = "sizeZ"; _target.setProperty(_property,"0.03");
    _property = "fillColor"; _target.setProperty(_property,"RED");
    // The z and x and y sizes of starTrailPlane and starTrailCylinder are computed by the model,
    // so only x, y, sizeZ and styling are set again.
    _target = getElement("starTrailPlane");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "lineColor"; _target.setProperty(_property,"255,200,0,200");
    _property = "fillColor"; _target.setProperty(_property,"255,200,0,100");
    _property = "lineWidth"; _target.setProperty(_property,"1");
    _property = "drawingLines"; _target.setProperty(_property,"true");
    _property = "drawingFill"; _target.setProperty(_property,"true");
    _property = "resolution"; _target.setProperty(_property,"4,24,4");
    _target = getElement("starTrailCylinder");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "closedTop"; _target.setProperty(_property,"false");
    _property = "closedBottom"; _target.setProperty(_property,"false");
    _property = "lineColor"; _target.setProperty(_property,"255,200,0,200");
    _property = "fillColor"; _target.setProperty(_property,"255,200,0,10");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "drawingLines"; _target.setProperty(_property,"true");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    _property = "resolution"; _target.setProperty(_property,"0,24,0");
    _target = getElement("observerGroup");

    // The local grid gets back its radius and styling, and its visibility stays bound to
    // showlgrid.
    _target = getElement("localGrid");
    _property = "radius"; _target.setProperty(_property,"1");
    _property = "lineColor"; _target.setProperty(_property,"DARKGRAY");
    _property = "drawingFill"; _target.setProperty(_property,"false");
    _property = "resolution"; _target.setProperty(_property,"36,36,18");
    // The cardinal arrows and letters get back their fixed 0.5 and 0.4 positions and their black
    // styling. Their visibility stays with the model methods.
    _target = getElement("northArrow");
    _property = "x"; _target.setProperty(_property,"0.5");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"0.4");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    _target = getElement("northText");
    _property = "x"; _target.setProperty(_property,"0.4");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.northText.text","\"N\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    _target = getElement("southArrow");
    _property = "x"; _target.setProperty(_property,"-0.5");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"-0.4");
    _property = "sizeY"; _target.setProperty(_property,"0");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    _target = getElement("southText");
    _property = "x"; _target.setProperty(_property,"-0.4");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.southText.text","\"S\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    _target = getElement("eastArrow");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"-0.5");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"-0.4");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    _target = getElement("eastText");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"-0.4");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.eastText.text","\"E\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    _target = getElement("westArrow");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0.5");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"0");
    _property = "sizeY"; _target.setProperty(_property,"0.4");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "lineWidth"; _target.setProperty(_property,"2");
    _property = "resolution"; _target.setProperty(_property,"10,10,1");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    _target = getElement("westText");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0.4");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.westText.text","\"W\""));
    _property = "lineColor"; _target.setProperty(_property,"black");
    _property = "fillColor"; _target.setProperty(_property,"black");
    _property = "depthFactor"; _target.setProperty(_property,"0.9");
    // The horizon disk gets back its diameter-2 geometry and resolution. Its colours stay bound to
    // horColor.
    _target = getElement("horizonCylinder");
    _property = "x"; _target.setProperty(_property,"0");
    _property = "y"; _target.setProperty(_property,"0");
    _property = "z"; _target.setProperty(_property,"0");
    _property = "sizeX"; _target.setProperty(_property,"2");
    _property = "sizeY"; _target.setProperty(_property,"2");
    _property = "sizeZ"; _target.setProperty(_property,"0");
    _property = "resolution"; _target.setProperty(_property,"10,36,1");
    _target = getElement("globeMenuBar");

    // Menu and item texts are set again through translateString with the same keys and defaults as
    // in createControl.
    _target = getElement("displayOptionsMenu");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.displayOptionsMenu.text","\"Display Options\""));
    _target = getElement("showHorizon");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showHorizon.text","\"Show Horizon Plane\""));
    _target = getElement("showN");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showN.text","\"Show Cardinal Arrows\""));
    _target = getElement("showStarTrail");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showStarTrail.text","\"Show Star Trail\""));
    _target = getElement("showStarPlane");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showStarPlane.text","\"Show Star Motional Plane\""));
    _target = getElement("showAxis");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showAxis.text","\"Show Celestial Axis\""));
    _target = getElement("showCelGrid");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showCelGrid.text","\"Show Celestial Grid\""));
    _target = getElement("showEquator");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showEquator.text","\"Show Celestial Equator\""));
    _target = getElement("showStars");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showStars.text","\"Show Stars\""));
    _target = getElement("showTestStars");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.showTestStars.text","\"Highlight Sirius and Arcturus\""));
    _target = getElement("panel");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.panel.size","\"0,50\""));
    _target = getElement("buttonPanel");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.buttonPanel.size","\"80,30\""));
    _property = "borderType"; _target.setProperty(_property,"ROUNDED_LINE");
    // The images and tooltip are set again, but the _isPaused binding and the two actions are not.
    _target = getElement("playPauseButton");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.size","\"20,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.tooltip","\"Play/pause the simulation.\""));
    _property = "imageOn"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"));
    _property = "imageOff"; _target.setProperty(_property,_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    _target = getElement("step");
    _property = "image"; _target.setProperty(_property,_simulation.translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""));
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.step.size","\"20,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.step.tooltip","\"Advance the simulation by one time step.\""));
    _target = getElement("resetButton");
    _property = "image"; _target.setProperty(_property,_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.resetButton.size","\"20,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.resetButton.tooltip","\"Reset simulation to its initial state.\""));
    _target = getElement("latPanel2");

    _target = getElement("latLabel2");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.latLabel2.text","\" Latitude: \""));
    _property = "alignment"; _target.setProperty(_property,"RIGHT");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.latLabel2.size","\"100,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.latLabel2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    // The slider goes back to value 35 and range 0 to 90, and latValue2 gets 35.5 a few lines
    // further on. These are the same literals createControl used.
    _target = getElement("latSlider2");
    _property = "value"; _target.setProperty(_property,"35");
    _property = "minimum"; _target.setProperty(_property,"0");
    _property = "maximum"; _target.setProperty(_property,"90");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.latSlider2.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.latSlider2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    _target = getElement("latValue2");
    _property = "value"; _target.setProperty(_property,"35.5");
    _property = "format"; _target.setProperty(_property,_simulation.translateString("View.latValue2.format","\"0.0\""));
    _property = "columns"; _target.setProperty(_property,"3");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.latValue2.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.latValue2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
    _target = getElement("RightAscensionPanel");

    _target = getElement("RaLabel");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.RaLabel.text","\" Right Ascension: \""));
    _property = "alignment"; _target.setProperty(_property,"RIGHT");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.RaLabel.size","\"100,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.RaLabel.tooltip","\"Right Ascension of object (in hours).\""));
    // The right ascension slider goes back to 0.0 within the range 0 to 24, and RaValue gets value
    // 0 just after.
    _target = getElement("RaSlider");
    _property = "value"; _target.setProperty(_property,"0.0");
    _property = "minimum"; _target.setProperty(_property,"0");
    _property = "maximum"; _target.setProperty(_property,"24");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.RaSlider.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.RaSlider.tooltip","\"Right Ascension of object(in hours).\""));
    _target = getElement("RaValue");
    _property = "value"; _target.setProperty(_property,"0");
    _property = "format"; _target.setProperty(_property,_simulation.translateString("View.RaValue.format","\"0.0\""));
    _property = "columns"; _target.setProperty(_property,"3");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.RaValue.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.RaValue.tooltip","\"Right ascension of the object (in hours).\""));
    _target = getElement("DecPanel");

    _target = getElement("DecLabel");
    _property = "text"; _target.setProperty(_property,_simulation.translateString("View.DecLabel.text","\" Declination: \""));
    _property = "alignment"; _target.setProperty(_property,"RIGHT");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.DecLabel.size","\"100,23\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.DecLabel.tooltip","\"Declination of object (in degrees).\""));
    // The declination slider goes back to 0 within the range -90 to 90.
    _target = getElement("DecSlider");
    _property = "value"; _target.setProperty(_property,"0");
    _property = "minimum"; _target.setProperty(_property,"-90");
    _property = "maximum"; _target.setProperty(_property,"90");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.DecSlider.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.DecSlider.tooltip","\"Declination of the object (in degrees).\""));
    // DecValue gets back only its format, columns, size and tooltip. Every other property it was
    // created with is a second action, a position, a parent or a variable binding.
    _target = getElement("DecValue");
    _property = "format"; _target.setProperty(_property,_simulation.translateString("View.DecValue.format","\"0.0\""));
    _property = "columns"; _target.setProperty(_property,"3");
    _property = "size"; _target.setProperty(_property,_simulation.translateString("View.DecValue.size","\"0,40\""));
    _property = "tooltip"; _target.setProperty(_property,_simulation.translateString("View.DecValue.tooltip","\"Declination of Object (in degrees).\""));
    // Every flag is set back to true so the next propagateValues sends all model values, including
    // any that were blocked before the reset.
    __theta_canBeChanged__ = true;
    __lat_canBeChanged__ = true;
    __tilt_canBeChanged__ = true;
    __tday_canBeChanged__ = true;
    __tyear_canBeChanged__ = true;
    __ratio_canBeChanged__ = true;
    __time_canBeChanged__ = true;
    __axis_canBeChanged__ = true;
    __lr_canBeChanged__ = true;
    __angD_canBeChanged__ = true;
    __angY_canBeChanged__ = true;
    __angS_canBeChanged__ = true;
    __ecc_canBeChanged__ = true;
    __angP_canBeChanged__ = true;
    __year_canBeChanged__ = true;
    __tPrecess_canBeChanged__ = true;
    __dec_canBeChanged__ = true;
    __ra_canBeChanged__ = true;
    __xMyStar_canBeChanged__ = true;
    __yMyStar_canBeChanged__ = true;
    __zMyStar_canBeChanged__ = true;
    __xMyStarTrail_canBeChanged__ = true;
    __yMyStarTrail_canBeChanged__ = true;
    __zMyStarTrail_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __nstar_canBeChanged__ = true;
    __magstar_canBeChanged__ = true;
    __xst_canBeChanged__ = true;
    __yst_canBeChanged__ = true;
    __zst_canBeChanged__ = true;
    __dstar_canBeChanged__ = true;
    __angstar_canBeChanged__ = true;
    __xstar_canBeChanged__ = true;
    __ystar_canBeChanged__ = true;
    __zstar_canBeChanged__ = true;
    __showeq_canBeChanged__ = true;
    __showgrid_canBeChanged__ = true;
    __showlgrid_canBeChanged__ = true;
    __horizon_canBeChanged__ = true;
    __pole_canBeChanged__ = true;
    __ShowStars_canBeChanged__ = true;
    __atPole_canBeChanged__ = true;
    __showNorth_canBeChanged__ = true;
    __showEgrid_canBeChanged__ = true;
    __minRatio_canBeChanged__ = true;
    __eaxis_canBeChanged__ = true;
    __showEP_canBeChanged__ = true;
    __seasons_canBeChanged__ = true;
    __uniform_canBeChanged__ = true;
    __showStarTrail_canBeChanged__ = true;
    __showStarPlane_canBeChanged__ = true;
    __showTestStars_canBeChanged__ = true;
    __eqColor_canBeChanged__ = true;
    __eclColor_canBeChanged__ = true;
    __horColor_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __connectTrace_canBeChanged__ = true;

    // The superclass reset runs last, after every flag has been set back to true.
    super.reset();
  }


}
