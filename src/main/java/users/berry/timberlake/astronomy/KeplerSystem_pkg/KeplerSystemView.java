/*
 * Builds the three windows of the Kepler model and keeps them in step with the KeplerSystem
 * object's public fields through 49 named variables. The constructor links view and model, builds
 * every element on the Swing event thread through createControl, and then registers each variable
 * with addListener. Values move both ways. read(String) copies a control's value into the model
 * field of that name, and propagateValues pushes model fields back to the controls. blockVariable
 * and read flip a per-variable flag so that a value being edited is not overwritten. reset
 * restores constant element properties and releases every flag before the inherited reset.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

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
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;
import org.opensourcephysics.drawing3d.Set;

/**
 * View of the KeplerSystem model: the orbit frame (3D), the ecliptic view frame and the orbital
 * parameters frame, tied to the model's fields in both directions.
 */
class KeplerSystemView extends EjsControl implements View {

  /**
   * _simulation supplies isPlaying and isPaused to propagateValues and is registered as the
   * "_simulation" target. _model is the object whose public fields the 49 variables mirror; the
   * action and expression strings in createControl reach it as the "_model" target. Both are set
   * once, at the start of the constructor, before anything else uses them.
   */
  private KeplerSystemSimulation  _simulation;
  private KeplerSystem  _model;

  /**
   * The public element fields are assigned only inside createControl, each from the object its
   * control element wraps, cast to the Swing or drawing type that element yields. They stay null
   * until createControl has run. The three frames are typed as plain Component, so code that needs
   * frame methods must cast them first.
   */
  public Component  orbitFrame;
  public JPanel  controlPanel;
  public JPanel  buttonsPanel;
  public JButton  playPauseButton;
  public JButton  stepButton;
  public JButton  resetButton;
  public JButton  resetTraces;
  public JPanel  slidersPanel;
  public JPanel  timeStepPanel;
  public JLabel  timeStepLabel;
  /**
   * Both sliders are the library's JSliderDouble, so they carry double values such as 0.005 rather
   * than whole-number ticks.
   */
  public JSliderDouble  timeStepSlider;
  public JTextField  timeStepValue;
  public JPanel  zoomPanel;
  public JLabel  zoomLabel;
  public JSliderDouble  zoomSlider;
  public DrawingPanel3D  orbitDrawingPanel3D;
  public ElementShape  sunBall;
  public ElementShape  earthBall;
  public ElementShape  planetBall;
  public ElementSegment  earthSunLine;
  public ElementSegment  earthPlanetLine;
  public MultiTrail  earthTrace;
  public MultiTrail  planetTrace;
  public ElementCylinder  eclipticCylinder;
  public ElementCylinder  eclipticCylinderNT;
  public Group  rotateZ;
  public Group  rotateY;
  public ElementCylinder  orbitalPlane;
  public ElementCylinder  orbitalPlaneNT;
  public ElementArrow  veArrow;
  public ElementText  veLabel;
  public ElementSphere  celestialSphere;
  public Set  starSet;
  public ElementArrow  lineOfSight;
  public JMenuBar  orbitMenuBar;
  public JMenu  displayOptionsMenu;
  public JCheckBoxMenuItem  showEclBox;
  public JCheckBoxMenuItem  showOrbitalPlaneBox;
  public JCheckBoxMenuItem  showETraceBox;
  public JCheckBoxMenuItem  showPTraceBox;
  public JCheckBoxMenuItem  showESLineBox;
  public JCheckBoxMenuItem  showEPLineBox;
  public JCheckBoxMenuItem  showGrid;
  public JCheckBoxMenuItem  showVEarrow;
  public JCheckBoxMenuItem  showLineOfSight;
  public JCheckBoxMenuItem  showGlobeStars;
  public JCheckBoxMenuItem  useTransparency;
  public JMenu  selectPlanetMenu;
  public JRadioButtonMenuItem  mercuryButton;
  public JRadioButtonMenuItem  venusButton;
  public JRadioButtonMenuItem  marsButton;
  public JRadioButtonMenuItem  jupiterButton;
  public JRadioButtonMenuItem  saturnButton;
  public JRadioButtonMenuItem  userDefButton;
  public Component  eclipticViewFrame;
  public DrawingPanel2D  eclipticViewDrawingPanel;
  /**
   * The ecliptic strip uses the 2D Set and ElementShape types. They are written with full package
   * names because the simple names Set and ElementShape already refer to the imported 3D types.
   */
  public org.opensourcephysics.drawing2d.Set  eclipticStars;
  public ElementTrail  planetTrail;
  public org.opensourcephysics.drawing2d.ElementShape  eclipticSun;
  public org.opensourcephysics.drawing2d.ElementShape  eclipticPlanet;
  public org.opensourcephysics.drawing2d.ElementShape  frontSun;
  public JMenuBar  eclipticViewMenu;
  public JMenu  eclipticOptionsMenu;
  public JCheckBoxMenuItem  showEclipticTraceBox;
  public JCheckBoxMenuItem  showEclipticStars;
  public Component  orbitalParameterFrame;
  public JPanel  aPanel;
  public JLabel  aLabel;
  public JTextField  aValue;
  public JPanel  ePanel;
  public JLabel  eLabel;
  public JTextField  eValue;
  public JPanel  inclPanel;
  public JLabel  inclLabel;
  public JTextField  inclValue;
  public JPanel  lonANPanel;
  public JLabel  lonANLabel;
  public JTextField  lonANValue;
  public JPanel  argPanel;
  public JLabel  argLabel;
  public JTextField  argValue;

  /**
   * One flag per shared variable: while false (the user is editing it), propagateValues leaves
   * the variable's controls alone.
   */
   private boolean  __t_canBeChanged__  = true, __dt_canBeChanged__  = true, 
                __zoom_canBeChanged__  = true, __planet_canBeChanged__  = true, 
                __userDef_canBeChanged__  = true, __a_canBeChanged__  = true, 
                __e_canBeChanged__  = true, __incl_canBeChanged__  = true, 
                __lonAN_canBeChanged__  = true, __arg_canBeChanged__  = true, 
                __L0_canBeChanged__  = true, __xE_canBeChanged__  = true, 
                __yE_canBeChanged__  = true, __zE_canBeChanged__  = true, 
                __xP_canBeChanged__  = true, __yP_canBeChanged__  = true, 
                __zP_canBeChanged__  = true, __lam_canBeChanged__  = true, 
                __bet_canBeChanged__  = true, __lamS_canBeChanged__  = true, 
                __sunFront_canBeChanged__  = true, __rMax_canBeChanged__  = true, 
                __range_canBeChanged__  = true, __sunSize_canBeChanged__  = true, 
                __earthSize_canBeChanged__  = true, __planetSize_canBeChanged__  = true, 
                __losX_canBeChanged__  = true, __losY_canBeChanged__  = true, 
                __losZ_canBeChanged__  = true, __nstar_canBeChanged__  = true, 
                __xStar_canBeChanged__  = true, __yStar_canBeChanged__  = true, 
                __zStar_canBeChanged__  = true, __starLonSV_canBeChanged__  = true, 
                __starLat_canBeChanged__  = true, __starSizeSV_canBeChanged__  = true, 
                __showEcl_canBeChanged__  = true, __showOrbitalPlane_canBeChanged__  = true, 
                __showETrace_canBeChanged__  = true, __showPTrace_canBeChanged__  = true, 
                __showESLine_canBeChanged__  = true, __showEPLine_canBeChanged__  = true, 
                __showGrid_canBeChanged__  = true, __showVE_canBeChanged__  = true, 
                __showLOS_canBeChanged__  = true, __showStars_canBeChanged__  = true, 
                __useTrans_canBeChanged__  = true, __showEclTrace_canBeChanged__  = true, 
                __showEclStars_canBeChanged__  = true;

  /**
   * The order of steps matters. The model must point back to this view, and both targets must be
   * registered, before createControl parses property strings that name _model. The model is reset
   * before initialize and the first update. The elements must exist before the menu entries are
   * added and before the second update fills them. The listeners come last, after updating of the
   * simulation has been switched back on.
   */
  public KeplerSystemView(KeplerSystemSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // getModel() must return a KeplerSystem, or the cast throws ClassCastException and no view is
    // built. The model then keeps this view in its _view field, which gives model code a direct
    // path back to the view.
    _model = (KeplerSystem) _simulation.getModel();
    _model._view = this;
    // The two target names are the prefixes used in the action and expression strings of
    // createControl, such as "_model._method_for_stepButton_action()" and
    // "%_model._method_for_veLabel_x()%". They are registered here, before createControl runs.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // _resetModel puts the model in its initial state before initialize(), so the first update()
    // and the elements built afterwards start from those values.
    _model._resetModel();
    initialize();
    // The flag stays false through both update() calls and createControl. It is set true again
    // only just before the listeners are added.
    setUpdateSimulation(false);
    // try to use simulation codebase if available
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { }
    // When jnlp.codebase is not set, the property lookup above gives null and building the URL
    // fails. The empty catch swallows any such exception, so construction always reaches this
    // first update(), which runs before any element exists.
    update();
    // createControl builds Swing components, so it runs on the event dispatch thread: directly
    // when the constructor is already there, otherwise through invokeAndWait. invokeAndWait blocks
    // until createControl finishes, so the element fields are set before addElementsMenuEntries
    // runs. If the wrapped call throws or the wait is interrupted, the stack trace is printed and
    // construction carries on.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else { try {
              SwingUtilities.invokeAndWait(new Runnable() {
                public void run() { createControl(); }
              });
          }
          catch(InvocationTargetException e) { e.printStackTrace(); }
          catch(InterruptedException e) { e.printStackTrace(); }
    }
    // This call follows createControl so that every element is already in place. The second
    // update() then fills those elements with the model's current values.
    addElementsMenuEntries();
    update();
    // From here on, each addListener names one of the 49 variables. The same names must appear,
    // spelled identically, in read(String), propagateValues, blockVariable and the flag resets in
    // reset. Each must also match a model field of the right type. A name missing from read or
    // propagateValues matches nothing there and is simply not copied in that direction.
    setUpdateSimulation(true);
    addListener("t");
    addListener("dt");
    addListener("zoom");
    addListener("planet");
    addListener("userDef");
    addListener("a");
    addListener("e");
    addListener("incl");
    addListener("lonAN");
    addListener("arg");
    addListener("L0");
    addListener("xE");
    addListener("yE");
    addListener("zE");
    addListener("xP");
    addListener("yP");
    addListener("zP");
    addListener("lam");
    addListener("bet");
    addListener("lamS");
    addListener("sunFront");
    addListener("rMax");
    addListener("range");
    addListener("sunSize");
    addListener("earthSize");
    addListener("planetSize");
    addListener("losX");
    addListener("losY");
    addListener("losZ");
    addListener("nstar");
    addListener("xStar");
    addListener("yStar");
    addListener("zStar");
    addListener("starLonSV");
    addListener("starLat");
    addListener("starSizeSV");
    addListener("showEcl");
    addListener("showOrbitalPlane");
    addListener("showETrace");
    addListener("showPTrace");
    addListener("showESLine");
    addListener("showEPLine");
    addListener("showGrid");
    addListener("showVE");
    addListener("showLOS");
    addListener("showStars");
    addListener("useTrans");
    addListener("showEclTrace");
    addListener("showEclStars");
  }

  /**
   * Does nothing. This class moves values into the model one variable at a time through
   * read(String).
   */
  public void read()
  { }

  /**
   * Copies the view's current value of the named variable into the _model field of the same name.
   * It then sets that variable's flag back to true, ending any block from blockVariable so that
   * propagateValues writes the variable again. The tests are separate ifs rather than else-ifs, so
   * each call checks all 49 names. A null or unknown name matches none of them and changes
   * nothing.
   */
  public void read(String _vName)
  {
    if("t".equals(_vName))
    { _model.t = getDouble("t");
      __t_canBeChanged__ = true; }
    if("dt".equals(_vName))
    { _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true; }
    if("zoom".equals(_vName))
    { _model.zoom = getDouble("zoom");
      __zoom_canBeChanged__ = true; }
    // planet and nstar are the only two variables read with getInt. The others are read as
    // doubles, or as booleans through getBoolean, like userDef just below.
    if("planet".equals(_vName))
    { _model.planet = getInt("planet");
      __planet_canBeChanged__ = true; }
    if("userDef".equals(_vName))
    { _model.userDef = getBoolean("userDef");
      __userDef_canBeChanged__ = true; }
    if("a".equals(_vName))
    { _model.a = getDouble("a");
      __a_canBeChanged__ = true; }
    if("e".equals(_vName))
    { _model.e = getDouble("e");
      __e_canBeChanged__ = true; }
    if("incl".equals(_vName))
    { _model.incl = getDouble("incl");
      __incl_canBeChanged__ = true; }
    if("lonAN".equals(_vName))
    { _model.lonAN = getDouble("lonAN");
      __lonAN_canBeChanged__ = true; }
    if("arg".equals(_vName))
    { _model.arg = getDouble("arg");
      __arg_canBeChanged__ = true; }
    if("L0".equals(_vName))
    { _model.L0 = getDouble("L0");
      __L0_canBeChanged__ = true; }
    if("xE".equals(_vName))
    { _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true; }
    if("yE".equals(_vName))
    { _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true; }
    if("zE".equals(_vName))
    { _model.zE = getDouble("zE");
      __zE_canBeChanged__ = true; }
    if("xP".equals(_vName))
    { _model.xP = getDouble("xP");
      __xP_canBeChanged__ = true; }
    if("yP".equals(_vName))
    { _model.yP = getDouble("yP");
      __yP_canBeChanged__ = true; }
    if("zP".equals(_vName))
    { _model.zP = getDouble("zP");
      __zP_canBeChanged__ = true; }
    if("lam".equals(_vName))
    { _model.lam = getDouble("lam");
      __lam_canBeChanged__ = true; }
    if("bet".equals(_vName))
    { _model.bet = getDouble("bet");
      __bet_canBeChanged__ = true; }
    if("lamS".equals(_vName))
    { _model.lamS = getDouble("lamS");
      __lamS_canBeChanged__ = true; }
    // sunFront is read as a boolean even though it sits among the positional doubles. It is the
    // visible property of frontSun.
    if("sunFront".equals(_vName))
    { _model.sunFront = getBoolean("sunFront");
      __sunFront_canBeChanged__ = true; }
    if("rMax".equals(_vName))
    { _model.rMax = getDouble("rMax");
      __rMax_canBeChanged__ = true; }
    if("range".equals(_vName))
    { _model.range = getDouble("range");
      __range_canBeChanged__ = true; }
    if("sunSize".equals(_vName))
    { _model.sunSize = getDouble("sunSize");
      __sunSize_canBeChanged__ = true; }
    if("earthSize".equals(_vName))
    { _model.earthSize = getDouble("earthSize");
      __earthSize_canBeChanged__ = true; }
    if("planetSize".equals(_vName))
    { _model.planetSize = getDouble("planetSize");
      __planetSize_canBeChanged__ = true; }
    if("losX".equals(_vName))
    { _model.losX = getDouble("losX");
      __losX_canBeChanged__ = true; }
    if("losY".equals(_vName))
    { _model.losY = getDouble("losY");
      __losY_canBeChanged__ = true; }
    if("losZ".equals(_vName))
    { _model.losZ = getDouble("losZ");
      __losZ_canBeChanged__ = true; }
    if("nstar".equals(_vName))
    { _model.nstar = getInt("nstar");
      __nstar_canBeChanged__ = true; }
    // The six star arrays are never replaced. The incoming array is copied into the model's
    // existing one, so the model keeps its own array object and length. Only the shorter length is
    // copied: 40 values into a model array of 100 fill indices 0 to 39 and leave 40 to 99 as they
    // were, while 150 values into 100 copy just the first 100. A null input copies nothing, yet
    // the flag is still set back to true.
    if("xStar".equals(_vName))
    { double[] _in = (double[]) getValue("xStar").getObject();
      if (_in!=null) System.arraycopy(_in,0,_model.xStar,0,Math.min(_in.length,_model.xStar.length));
      __xStar_canBeChanged__ = true; }
    if("yStar".equals(_vName))
    { double[] _in = (double[]) getValue("yStar").getObject();
      if (_in!=null) System.arraycopy(_in,0,_model.yStar,0,Math.min(_in.length,_model.yStar.length));
      __yStar_canBeChanged__ = true; }
    if("zStar".equals(_vName))
    { double[] _in = (double[]) getValue("zStar").getObject();
      if (_in!=null) System.arraycopy(_in,0,_model.zStar,0,Math.min(_in.length,_model.zStar.length));
      __zStar_canBeChanged__ = true; }
    if("starLonSV".equals(_vName))
    { double[] _in = (double[]) getValue("starLonSV").getObject();
      if (_in!=null) System.arraycopy(_in,0,_model.starLonSV,0,Math.min(_in.length,_model.starLonSV.length));
      __starLonSV_canBeChanged__ = true; }
    if("starLat".equals(_vName))
    { double[] _in = (double[]) getValue("starLat").getObject();
      if (_in!=null) System.arraycopy(_in,0,_model.starLat,0,Math.min(_in.length,_model.starLat.length));
      __starLat_canBeChanged__ = true; }
    if("starSizeSV".equals(_vName))
    { double[] _in = (double[]) getValue("starSizeSV").getObject();
      if (_in!=null) System.arraycopy(_in,0,_model.starSizeSV,0,Math.min(_in.length,_model.starSizeSV.length));
      __starSizeSV_canBeChanged__ = true; }
    // The last 13 variables are display switches read with getBoolean. Each one is the variable of
    // one check box menu item built in createControl.
    if("showEcl".equals(_vName))
    { _model.showEcl = getBoolean("showEcl");
      __showEcl_canBeChanged__ = true; }
    if("showOrbitalPlane".equals(_vName))
    { _model.showOrbitalPlane = getBoolean("showOrbitalPlane");
      __showOrbitalPlane_canBeChanged__ = true; }
    if("showETrace".equals(_vName))
    { _model.showETrace = getBoolean("showETrace");
      __showETrace_canBeChanged__ = true; }
    if("showPTrace".equals(_vName))
    { _model.showPTrace = getBoolean("showPTrace");
      __showPTrace_canBeChanged__ = true; }
    if("showESLine".equals(_vName))
    { _model.showESLine = getBoolean("showESLine");
      __showESLine_canBeChanged__ = true; }
    if("showEPLine".equals(_vName))
    { _model.showEPLine = getBoolean("showEPLine");
      __showEPLine_canBeChanged__ = true; }
    if("showGrid".equals(_vName))
    { _model.showGrid = getBoolean("showGrid");
      __showGrid_canBeChanged__ = true; }
    if("showVE".equals(_vName))
    { _model.showVE = getBoolean("showVE");
      __showVE_canBeChanged__ = true; }
    if("showLOS".equals(_vName))
    { _model.showLOS = getBoolean("showLOS");
      __showLOS_canBeChanged__ = true; }
    if("showStars".equals(_vName))
    { _model.showStars = getBoolean("showStars");
      __showStars_canBeChanged__ = true; }
    if("useTrans".equals(_vName))
    { _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true; }
    if("showEclTrace".equals(_vName))
    { _model.showEclTrace = getBoolean("showEclTrace");
      __showEclTrace_canBeChanged__ = true; }
    if("showEclStars".equals(_vName))
    { _model.showEclStars = getBoolean("showEclStars");
      __showEclStars_canBeChanged__ = true; }
  }

  /**
   * Pushes model values into the view. A variable is skipped while blockVariable has set its flag
   * to false, so a value the user is editing is not overwritten by the model's copy before
   * read(String) stores it.
   */
  @Override
  public void propagateValues()
  {
    // _isPlaying and _isPaused have no flag and are not model fields. Both are sent on every call
    // from the simulation's state, and playPauseButton is bound to _isPaused for choosing which of
    // its two states to show.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__t_canBeChanged__)
      setValue("t",_model.t);
    if(__dt_canBeChanged__)
      setValue("dt",_model.dt);
    if(__zoom_canBeChanged__)
      setValue("zoom",_model.zoom);
    if(__planet_canBeChanged__)
      setValue("planet",_model.planet);
    if(__userDef_canBeChanged__)
      setValue("userDef",_model.userDef);
    if(__a_canBeChanged__)
      setValue("a",_model.a);
    if(__e_canBeChanged__)
      setValue("e",_model.e);
    if(__incl_canBeChanged__)
      setValue("incl",_model.incl);
    if(__lonAN_canBeChanged__)
      setValue("lonAN",_model.lonAN);
    if(__arg_canBeChanged__)
      setValue("arg",_model.arg);
    if(__L0_canBeChanged__)
      setValue("L0",_model.L0);
    if(__xE_canBeChanged__)
      setValue("xE",_model.xE);
    if(__yE_canBeChanged__)
      setValue("yE",_model.yE);
    if(__zE_canBeChanged__)
      setValue("zE",_model.zE);
    if(__xP_canBeChanged__)
      setValue("xP",_model.xP);
    if(__yP_canBeChanged__)
      setValue("yP",_model.yP);
    if(__zP_canBeChanged__)
      setValue("zP",_model.zP);
    if(__lam_canBeChanged__)
      setValue("lam",_model.lam);
    if(__bet_canBeChanged__)
      setValue("bet",_model.bet);
    if(__lamS_canBeChanged__)
      setValue("lamS",_model.lamS);
    if(__sunFront_canBeChanged__)
      setValue("sunFront",_model.sunFront);
    if(__rMax_canBeChanged__)
      setValue("rMax",_model.rMax);
    if(__range_canBeChanged__)
      setValue("range",_model.range);
    if(__sunSize_canBeChanged__)
      setValue("sunSize",_model.sunSize);
    if(__earthSize_canBeChanged__)
      setValue("earthSize",_model.earthSize);
    if(__planetSize_canBeChanged__)
      setValue("planetSize",_model.planetSize);
    if(__losX_canBeChanged__)
      setValue("losX",_model.losX);
    if(__losY_canBeChanged__)
      setValue("losY",_model.losY);
    if(__losZ_canBeChanged__)
      setValue("losZ",_model.losZ);
    // nstar is the numberOfElements of both starSet and eclipticStars, so this one count sizes
    // both star sets. Those sets take their coordinates from the arrays sent next.
    if(__nstar_canBeChanged__)
      setValue("nstar",_model.nstar);
    // Each star array is passed as the model's own array object, the same object that read(String)
    // copies incoming values into.
    if(__xStar_canBeChanged__)
      setValue("xStar",_model.xStar);
    if(__yStar_canBeChanged__)
      setValue("yStar",_model.yStar);
    if(__zStar_canBeChanged__)
      setValue("zStar",_model.zStar);
    if(__starLonSV_canBeChanged__)
      setValue("starLonSV",_model.starLonSV);
    if(__starLat_canBeChanged__)
      setValue("starLat",_model.starLat);
    if(__starSizeSV_canBeChanged__)
      setValue("starSizeSV",_model.starSizeSV);
    if(__showEcl_canBeChanged__)
      setValue("showEcl",_model.showEcl);
    if(__showOrbitalPlane_canBeChanged__)
      setValue("showOrbitalPlane",_model.showOrbitalPlane);
    if(__showETrace_canBeChanged__)
      setValue("showETrace",_model.showETrace);
    if(__showPTrace_canBeChanged__)
      setValue("showPTrace",_model.showPTrace);
    if(__showESLine_canBeChanged__)
      setValue("showESLine",_model.showESLine);
    if(__showEPLine_canBeChanged__)
      setValue("showEPLine",_model.showEPLine);
    if(__showGrid_canBeChanged__)
      setValue("showGrid",_model.showGrid);
    if(__showVE_canBeChanged__)
      setValue("showVE",_model.showVE);
    if(__showLOS_canBeChanged__)
      setValue("showLOS",_model.showLOS);
    if(__showStars_canBeChanged__)
      setValue("showStars",_model.showStars);
    if(__useTrans_canBeChanged__)
      setValue("useTrans",_model.useTrans);
    if(__showEclTrace_canBeChanged__)
      setValue("showEclTrace",_model.showEclTrace);
    if(__showEclStars_canBeChanged__)
      setValue("showEclStars",_model.showEclStars);
  }

  /**
   * Sets the named variable's flag to false. Later propagateValues calls then skip that variable
   * until read(String) for the same name, or reset(), sets the flag true again. Like read, it
   * tests all 49 names with separate ifs. An unknown name has no effect, and blocking a variable
   * twice is the same as blocking it once.
   */
  public void blockVariable(String _vName)
  {
    if("t".equals(_vName))
      __t_canBeChanged__ = false;
    if("dt".equals(_vName))
      __dt_canBeChanged__ = false;
    if("zoom".equals(_vName))
      __zoom_canBeChanged__ = false;
    if("planet".equals(_vName))
      __planet_canBeChanged__ = false;
    if("userDef".equals(_vName))
      __userDef_canBeChanged__ = false;
    if("a".equals(_vName))
      __a_canBeChanged__ = false;
    if("e".equals(_vName))
      __e_canBeChanged__ = false;
    if("incl".equals(_vName))
      __incl_canBeChanged__ = false;
    if("lonAN".equals(_vName))
      __lonAN_canBeChanged__ = false;
    if("arg".equals(_vName))
      __arg_canBeChanged__ = false;
    if("L0".equals(_vName))
      __L0_canBeChanged__ = false;
    if("xE".equals(_vName))
      __xE_canBeChanged__ = false;
    if("yE".equals(_vName))
      __yE_canBeChanged__ = false;
    if("zE".equals(_vName))
      __zE_canBeChanged__ = false;
    if("xP".equals(_vName))
      __xP_canBeChanged__ = false;
    if("yP".equals(_vName))
      __yP_canBeChanged__ = false;
    if("zP".equals(_vName))
      __zP_canBeChanged__ = false;
    if("lam".equals(_vName))
      __lam_canBeChanged__ = false;
    if("bet".equals(_vName))
      __bet_canBeChanged__ = false;
    if("lamS".equals(_vName))
      __lamS_canBeChanged__ = false;
    if("sunFront".equals(_vName))
      __sunFront_canBeChanged__ = false;
    if("rMax".equals(_vName))
      __rMax_canBeChanged__ = false;
    if("range".equals(_vName))
      __range_canBeChanged__ = false;
    if("sunSize".equals(_vName))
      __sunSize_canBeChanged__ = false;
    if("earthSize".equals(_vName))
      __earthSize_canBeChanged__ = false;
    if("planetSize".equals(_vName))
      __planetSize_canBeChanged__ = false;
    if("losX".equals(_vName))
      __losX_canBeChanged__ = false;
    if("losY".equals(_vName))
      __losY_canBeChanged__ = false;
    if("losZ".equals(_vName))
      __losZ_canBeChanged__ = false;
    if("nstar".equals(_vName))
      __nstar_canBeChanged__ = false;
    if("xStar".equals(_vName))
      __xStar_canBeChanged__ = false;
    if("yStar".equals(_vName))
      __yStar_canBeChanged__ = false;
    if("zStar".equals(_vName))
      __zStar_canBeChanged__ = false;
    if("starLonSV".equals(_vName))
      __starLonSV_canBeChanged__ = false;
    if("starLat".equals(_vName))
      __starLat_canBeChanged__ = false;
    if("starSizeSV".equals(_vName))
      __starSizeSV_canBeChanged__ = false;
    if("showEcl".equals(_vName))
      __showEcl_canBeChanged__ = false;
    if("showOrbitalPlane".equals(_vName))
      __showOrbitalPlane_canBeChanged__ = false;
    if("showETrace".equals(_vName))
      __showETrace_canBeChanged__ = false;
    if("showPTrace".equals(_vName))
      __showPTrace_canBeChanged__ = false;
    if("showESLine".equals(_vName))
      __showESLine_canBeChanged__ = false;
    if("showEPLine".equals(_vName))
      __showEPLine_canBeChanged__ = false;
    if("showGrid".equals(_vName))
      __showGrid_canBeChanged__ = false;
    if("showVE".equals(_vName))
      __showVE_canBeChanged__ = false;
    if("showLOS".equals(_vName))
      __showLOS_canBeChanged__ = false;
    if("showStars".equals(_vName))
      __showStars_canBeChanged__ = false;
    if("useTrans".equals(_vName))
      __useTrans_canBeChanged__ = false;
    if("showEclTrace".equals(_vName))
      __showEclTrace_canBeChanged__ = false;
    if("showEclStars".equals(_vName))
      __showEclStars_canBeChanged__ = false;
  }

  /**
   * Builds every element, parents before children, in the order setViewLocale() lists them.
   */
  private void createControl()
  {
    // An extra frame kept hidden (visible false) at 100 by 100 pixels. No field holds it, reset()
    // does not touch it, and it is the only element here without the _ejs_SecondAction_ property.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Every other element names updateAfterModelAction() as its _ejs_SecondAction_. orbitFrame is
    // the only frame with exit set to true. Its size of 607 by 467 pixels at 10,10 fixes where the
    // other windows go. eclipticViewFrame starts at y 480, three pixels below this frame's bottom
    // edge at 10 + 467 = 477. orbitalParameterFrame starts at x 630, thirteen pixels right of this
    // frame's right edge at 10 + 607 = 617.
    orbitFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "orbitFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Orbit Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","10,10").setProperty("size","607,467").getObject();
    // Property strings come in three kinds. A plain literal such as "south" or "yellow" is a
    // constant. The bare name of a listened variable such as "dt" or "sunSize" ties the property
    // to that model field. An expression between % signs such as
    // "%_model._method_for_veLabel_x()%" calls a model method. A "parent" value names an element
    // added earlier in this method.
    controlPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","orbitFrame").setProperty("layout","border").getObject();
    // GRID:1,4,0,0 gives one row of four cells. The cells fill in the order the four buttons are
    // added below: play/pause, step, reset and clear traces. Reordering those addElement calls
    // reorders the buttons.
    buttonsPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","controlPanel").setProperty("layout","GRID:1,4,0,0").setProperty("size","160,23").getObject();
    // The button's state is bound to _isPaused, which propagateValues sets from the simulation on
    // every call. The play image and actionOn belong to one state, and the pause image and
    // actionOff to the other. Each action calls a _model method through the "_model" target.
    playPauseButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // The step, reset and clear-traces buttons each run a single model method per click through
    // the "_model" target. Their icons are the library's stock control images, loaded from the
    // given resource paths.
    stepButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Advance the simulation by one time step.").getObject();
    resetButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Reset the simulation to its initial state.").getObject();
    resetTraces = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetTraces").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_resetTraces_action()").setProperty("tooltip","Clear all traces in all frames.").getObject();
    // GRID:1,2,0,0 splits the centre of controlPanel into two equal cells, filled in the order
    // added: the time-step group first, then the zoom group.
    slidersPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "slidersPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","GRID:1,2,0,0").getObject();
    timeStepPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "timeStepPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
    timeStepLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "timeStepLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timeStepPanel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.").getObject();
    // dt is in years: 0.005 (about two days) takes the Earth round in 200 steps.
    timeStepSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "timeStepSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("value","0.005").setProperty("minimum","0.0").setProperty("maximum","0.02").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.").getObject();
    // The slider and this number field are both bound to dt, the one model field they edit. When
    // propagateValues sends dt, the value reaches both controls. Four columns are enough for a
    // value such as 0.005.
    timeStepValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "timeStepValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("columns","4").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.").getObject();
    zoomPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "zoomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
    zoomLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "zoomLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","zoomPanel").setProperty("text","       Zoom: ").setProperty("alignment","RIGHT").getObject();
    // Zoom runs from 1.0 to 10.0 and starts at 1.0. In this view, zoom is bound only to this
    // slider; the 3D panel's bounds come from model methods.
    zoomSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "zoomSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","zoomPanel").setProperty("variable","zoom").setProperty("value","1.0").setProperty("minimum","1.0").setProperty("maximum","10.0").getObject();
    // The box is ±range in every direction: the celestial sphere fills it at zoom 1.
    orbitDrawingPanel3D = (DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "orbitDrawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","orbitFrame").setProperty("minimumX","%_model._method_for_orbitDrawingPanel3D_minimumX()%").setProperty("maximumX","%_model._method_for_orbitDrawingPanel3D_maximumX()%").setProperty("minimumY","%_model._method_for_orbitDrawingPanel3D_minimumY()%").setProperty("maximumY","%_model._method_for_orbitDrawingPanel3D_maximumY()%").setProperty("minimumZ","%_model._method_for_orbitDrawingPanel3D_minimumZ()%").setProperty("maximumZ","%_model._method_for_orbitDrawingPanel3D_maximumZ()%").setProperty("projectionMode","PERSPECTIVE").setProperty("cameraAzimuth","-2.0").setProperty("cameraAltitude","0.5").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("decorationType","NONE").setProperty("background","black").getObject();
    // The three balls are sized by sunSize, earthSize and planetSize, and each uses its one size
    // for all three axes, so every body is as wide in x as in y and z. Only the Sun has constant
    // coordinates, pinned at the origin, and reset() restores those zeros.
    sunBall = (ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "sunBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","sunSize").setProperty("sizeY","sunSize").setProperty("sizeZ","sunSize").setProperty("lineColor","yellow").setProperty("fillColor","yellow").getObject();
    // earthBall and planetBall are children of the panel itself, not of rotateZ or rotateY. Their
    // coordinates xE, yE, zE and xP, yP, zP are therefore drawn as the model gives them, with no
    // group rotation applied.
    earthBall = (ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "earthBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").setProperty("z","zE").setProperty("sizeX","earthSize").setProperty("sizeY","earthSize").setProperty("sizeZ","earthSize").setProperty("lineColor","cyan").setProperty("fillColor","cyan").getObject();
    planetBall = (ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "planetBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xP").setProperty("y","yP").setProperty("z","zP").setProperty("sizeX","planetSize").setProperty("sizeY","planetSize").setProperty("sizeZ","planetSize").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
    // Both segments start at the Earth's position, xE, yE, zE, and take their extents from model
    // methods. The line to the Sun follows showESLine, and the line to the planet, below, follows
    // showEPLine.
    earthSunLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "earthSunLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").setProperty("z","zE").setProperty("sizeX","%_model._method_for_earthSunLine_sizeX()%").setProperty("sizeY","%_model._method_for_earthSunLine_sizeY()%").setProperty("sizeZ","%_model._method_for_earthSunLine_sizeZ()%").setProperty("visible","showESLine").setProperty("lineColor","yellow").getObject();
    earthPlanetLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "earthPlanetLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").setProperty("z","zE").setProperty("sizeX","%_model._method_for_earthPlanetLine_sizeX()%").setProperty("sizeY","%_model._method_for_earthPlanetLine_sizeY()%").setProperty("sizeZ","%_model._method_for_earthPlanetLine_sizeZ()%").setProperty("visible","showEPLine").setProperty("lineColor","green").getObject();
    // Both trails take their points from three input variables: the Earth's here, the planet's
    // below. Both have norepeat set true. Their visibility is bound to showETrace and showPTrace.
    earthTrace = (MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(), "earthTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("inputX","xE").setProperty("inputY","yE").setProperty("inputZ","zE").setProperty("visible","showETrace").setProperty("norepeat","true").setProperty("lineColor","cyan").getObject();
    planetTrace = (MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(), "planetTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("inputX","xP").setProperty("inputY","yP").setProperty("inputZ","zP").setProperty("visible","showPTrace").setProperty("norepeat","true").setProperty("lineColor","red").getObject();
    // Two ecliptic discs: a see-through one and an opaque (NT) one; useTrans chooses.
    eclipticCylinder = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "eclipticCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_eclipticCylinder_sizeX()%").setProperty("sizeY","%_model._method_for_eclipticCylinder_sizeX()%").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_eclipticCylinder_visible()%").setProperty("lineColor","0,128,255").setProperty("fillColor","0,128,255,60").setProperty("resolution","1,48,1").getObject();
    // Both ecliptic discs use one model method for both sizeX and sizeY, so their two diameters
    // match, and sizeZ 0 makes them flat. The resolution 1,48,1 gives 48 segments round the rim.
    // The see-through disc's fill has a fourth number, 60, as its alpha, while this opaque twin
    // gives only three. Each disc takes its visibility from its own model method.
    eclipticCylinderNT = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "eclipticCylinderNT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_eclipticCylinder_sizeX()%").setProperty("sizeY","%_model._method_for_eclipticCylinder_sizeX()%").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_eclipticCylinderNT_visible()%").setProperty("lineColor","0,128,255").setProperty("fillColor","0,50,110").setProperty("resolution","1,48,1").getObject();
    // rotateY tilts the orbital plane by i about its node line (y); rotateZ turns that line to Ω.
    rotateZ = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "rotateZ").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("transformation","%_model._method_for_rotateZ_transformation()%").getObject();
    // Each orbital-plane disc gets rotateY's transformation and then rotateZ's, because rotateY is
    // a child of rotateZ. Moving the discs to another parent, or swapping the nesting, would
    // change the order in which the two rotations compose.
    rotateY = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "rotateY").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateZ").setProperty("transformation","%_model._method_for_rotateY_transformation()%").getObject();
    // The orbital-plane discs repeat the ecliptic pattern: one size method for both diameters,
    // zero thickness, 48 rim segments, a see-through fill with alpha 60, and an opaque twin, each
    // with its own visibility method. Both sit at the group's origin, where the Sun is, so the
    // rotations turn them about the Sun.
    orbitalPlane = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "orbitalPlane").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateY").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_orbitalPlane_sizeX()%").setProperty("sizeY","%_model._method_for_orbitalPlane_sizeX()%").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_orbitalPlane_visible()%").setProperty("lineColor","255,80,80").setProperty("fillColor","255,80,80,60").setProperty("resolution","1,48,1").getObject();
    orbitalPlaneNT = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "orbitalPlaneNT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateY").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_orbitalPlane_sizeX()%").setProperty("sizeY","%_model._method_for_orbitalPlane_sizeX()%").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_orbitalPlaneNT_visible()%").setProperty("lineColor","255,80,80").setProperty("fillColor","120,30,30").setProperty("resolution","1,48,1").getObject();
    // The vernal equinox arrow starts at the origin with sizeY and sizeZ fixed at 0, so it lies
    // along the x axis. Its length comes from a model method. veLabel, below, is placed on the
    // same axis at an x from another model method. Both follow showVE.
    veArrow = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(), "veArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","%_model._method_for_veArrow_sizeX()%").setProperty("sizeY","0").setProperty("sizeZ","0").setProperty("visible","showVE").setProperty("lineColor","magenta").setProperty("fillColor","magenta").getObject();
    veLabel = (ElementText) addElement(new org.colos.ejs.library.control.drawing3d.ControlText3D(), "veLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","%_model._method_for_veLabel_x()%").setProperty("y","0").setProperty("z","0").setProperty("visible","showVE").setProperty("text","VE").setProperty("lineColor","magenta").getObject();
    // The ecliptic grid: a sphere about the Sun with its equator in the ecliptic, lines every 15°.
    celestialSphere = (ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(), "celestialSphere").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","%_model._method_for_celestialSphere_radius()%").setProperty("visible","showGrid").setProperty("lineColor","gray").setProperty("drawingFill","false").setProperty("resolution","24,12,1").getObject();
    // One model method sets all three star dimensions, so every 3D star has the same size.
    // Positions come from the model's xStar, yStar and zStar arrays. The count comes from nstar,
    // the same count eclipticStars uses.
    starSet = (Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlShapeSet3D(), "starSet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("numberOfElements","nstar").setProperty("x","xStar").setProperty("y","yStar").setProperty("z","zStar").setProperty("sizeX","%_model._method_for_starSet_sizeX()%").setProperty("sizeY","%_model._method_for_starSet_sizeX()%").setProperty("sizeZ","%_model._method_for_starSet_sizeX()%").setProperty("visible","showStars").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
    // From the Earth through the planet to the celestial sphere.
    lineOfSight = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(), "lineOfSight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").setProperty("z","zE").setProperty("sizeX","losX").setProperty("sizeY","losY").setProperty("sizeZ","losZ").setProperty("visible","showLOS").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
    // The orbit frame's menu bar carries two menus: Display Options, whose check box items each
    // edit one boolean model variable, and Select Planet.
    orbitMenuBar = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "orbitMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitFrame").getObject();
    displayOptionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "displayOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Display Options").getObject();
    showEclBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEclBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEcl").setProperty("text","Show Ecliptic Plane").getObject();
    showOrbitalPlaneBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showOrbitalPlaneBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showOrbitalPlane").setProperty("text","Show Planet's Orbital Plane").getObject();
    showETraceBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showETraceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showETrace").setProperty("text","Show Trace of Earth's Orbit").getObject();
    showPTraceBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showPTraceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showPTrace").setProperty("text","Show Trace of Planet's Orbit").getObject();
    showESLineBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showESLineBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showESLine").setProperty("text","Show Earth-Sun Line").getObject();
    showEPLineBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEPLineBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEPLine").setProperty("text","Show Earth-Planet Line").getObject();
    // This menu item's field is named showGrid, the same as the boolean variable it edits. The
    // field holds the JCheckBoxMenuItem, while the flag itself lives in _model.showGrid.
    showGrid = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showGrid").setProperty("text","Show Ecliptic Grid").getObject();
    showVEarrow = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showVEarrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showVE").setProperty("text","Show Direction to Vernal Equinox").getObject();
    showLineOfSight = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showLineOfSight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showLOS").setProperty("text","Show Line of Sight Vector").getObject();
    showGlobeStars = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showGlobeStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showStars").setProperty("text","Show Stars").getObject();
    // Use Transparent Planes edits useTrans, which no element property names directly. showEcl and
    // showOrbitalPlane are in the same position: the ecliptic and orbital-plane discs take their
    // visibility from model methods instead.
    useTransparency = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "useTransparency").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","useTrans").setProperty("text","Use Transparent Planes").getObject();
    selectPlanetMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "selectPlanetMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Select Planet").getObject();
    // Mercury, Venus, Mars, Jupiter and Saturn each run their own model method through actionon.
    // Only Mars starts selected, and reset() marks Mars selected again.
    mercuryButton = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "mercuryButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","Mercury").setProperty("actionon","_model._method_for_mercuryButton_actionon()").getObject();
    venusButton = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "venusButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","Venus").setProperty("actionon","_model._method_for_venusButton_actionon()").getObject();
    marsButton = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "marsButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("selected","true").setProperty("text","Mars").setProperty("actionon","_model._method_for_marsButton_actionon()").getObject();
    jupiterButton = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "jupiterButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","Jupiter").setProperty("actionon","_model._method_for_jupiterButton_actionon()").getObject();
    saturnButton = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "saturnButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","Saturn").setProperty("actionon","_model._method_for_saturnButton_actionon()").getObject();
    // The user-defined item sets action rather than actionon. No element in this view takes
    // userDef as its variable; the five parameter fields use it only for their editable property.
    userDefButton = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "userDefButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectPlanetMenu").setProperty("text","User Defined").setProperty("action","_model._method_for_userDefButton_action()").getObject();
    // waitForReset is set on the hidden frame and on all three visible frames. At 943 pixels wide
    // from x 10, this frame reaches x 953.
    eclipticViewFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "eclipticViewFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Ecliptic View Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","10,480").setProperty("size","943,166").getObject();
    // Minus the geocentric ecliptic longitude across (longitude grows to the left), latitude up.
    eclipticViewDrawingPanel = (DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "eclipticViewDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","eclipticViewFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-3.1416").setProperty("maximumX","3.1416").setProperty("minimumY","%_model._method_for_eclipticViewDrawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_eclipticViewDrawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
    // The strip's stars take position from the model's starLonSV and starLat arrays, and width and
    // height from starSizeSV, so each star can have its own size. The 3D stars, by contrast, share
    // one size. The count is nstar here too.
    eclipticStars = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "eclipticStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("numberOfElements","nstar").setProperty("x","starLonSV").setProperty("y","starLat").setProperty("sizeX","starSizeSV").setProperty("sizeY","starSizeSV").setProperty("visible","showEclStars").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
    // Drawn as dots, so the path does not jump across the strip where the longitude wraps.
    planetTrail = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "planetTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("inputX","%_model._method_for_planetTrail_inputX()%").setProperty("inputY","bet").setProperty("visible","showEclTrace").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","red").getObject();
    // eclipticSun sits on the line y = 0 at an x from a model method. It is 0.1 units across,
    // twice the planet's 0.05. The strip spans 2 × 3.1416 ≈ 6.28 units, so the Sun is about 1.6%
    // of the strip's width.
    eclipticSun = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "eclipticSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","%_model._method_for_eclipticSun_x()%").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("lineColor","yellow").setProperty("fillColor","yellow").getObject();
    // The planet's height is the variable bet and its x comes from another model method.
    // planetTrail also takes its y from bet, so the dot and its trail agree in height.
    eclipticPlanet = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "eclipticPlanet").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","%_model._method_for_eclipticPlanet_x()%").setProperty("y","bet").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
    // The Sun again, over a planet that lies beyond it.
    frontSun = (org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(), "frontSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewDrawingPanel").setProperty("x","%_model._method_for_frontSun_x()%").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("visible","sunFront").setProperty("lineColor","yellow").setProperty("fillColor","yellow").getObject();
    // The ecliptic frame has its own Display Options menu with two check boxes, for the trail and
    // for the strip's stars. They edit showEclTrace and showEclStars, which are separate from the
    // 3D frame's showPTrace and showStars.
    eclipticViewMenu = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "eclipticViewMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewFrame").getObject();
    eclipticOptionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "eclipticOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticViewMenu").setProperty("text","Display Options").getObject();
    showEclipticTraceBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEclipticTraceBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticOptionsMenu").setProperty("variable","showEclTrace").setProperty("text","Show Trace of Planet's Path").getObject();
    showEclipticStars = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEclipticStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eclipticOptionsMenu").setProperty("variable","showEclStars").setProperty("text","Show Stars").getObject();
    // One row of five label-and-value pairs; the values can be edited only for a user-defined orbit.
    orbitalParameterFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "orbitalParameterFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Orbital Parameters").setProperty("layout","HBOX").setProperty("visible","true").setProperty("location","630,10").setProperty("size","285,41").getObject();
    // Each of the five parameters follows one pattern: a border-layout panel added to the HBOX
    // frame, with a label in its west cell and a number field in its centre. The panels run left
    // to right in the order added: a, e, i, Ω, ω.
    aPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "aPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitalParameterFrame").setProperty("layout","border").getObject();
    aLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "aLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","aPanel").setProperty("text","  a: ").setProperty("tooltip","Semimajor axis of planet's orbit in AU.").getObject();
    // The format 0.000 shows three decimals, so a semimajor axis of 1.523679 appears as 1.524. The
    // field is three columns wide, editable follows userDef, and its action calls a model method
    // of its own. The other four fields work the same way, each with its own method.
    aValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "aValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","aPanel").setProperty("variable","a").setProperty("format","0.000").setProperty("editable","userDef").setProperty("action","_model._method_for_aValue_action()").setProperty("columns","3").setProperty("tooltip","Semimajor axis of planet's orbit in AU.").getObject();
    ePanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "ePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitalParameterFrame").setProperty("layout","border").getObject();
    eLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "eLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","ePanel").setProperty("text","  e: ").setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).").getObject();
    eValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "eValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ePanel").setProperty("variable","e").setProperty("format","0.000").setProperty("editable","userDef").setProperty("action","_model._method_for_eValue_action()").setProperty("columns","3").setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).").getObject();
    inclPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "inclPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitalParameterFrame").setProperty("layout","border").getObject();
    inclLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "inclLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","inclPanel").setProperty("text","   i: ").setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.").getObject();
    inclValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "inclValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","inclPanel").setProperty("variable","incl").setProperty("format","0.000").setProperty("editable","userDef").setProperty("action","_model._method_for_inclValue_action()").setProperty("columns","3").setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.").getObject();
    lonANPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "lonANPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitalParameterFrame").setProperty("layout","border").getObject();
    // The label text is the literal $\Omega$. The doubled backslash in the Java string becomes a
    // single backslash in the text, and the ω label below is built the same way.
    lonANLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "lonANLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","lonANPanel").setProperty("text"," $\\Omega$: ").setProperty("tooltip","Longitude of planet's ascending node in degrees.").getObject();
    lonANValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "lonANValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","lonANPanel").setProperty("variable","lonAN").setProperty("format","0.000").setProperty("editable","userDef").setProperty("action","_model._method_for_lonANValue_action()").setProperty("columns","3").setProperty("tooltip","Longitude of planet's ascending node in degrees.").getObject();
    argPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "argPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitalParameterFrame").setProperty("layout","border").getObject();
    argLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "argLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","argPanel").setProperty("text"," $\\omega$: ").setProperty("tooltip","Argument of planet's perihelion in degrees.").getObject();
    argValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "argValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","argPanel").setProperty("variable","arg").setProperty("format","0.000").setProperty("editable","userDef").setProperty("action","_model._method_for_argValue_action()").setProperty("columns","3").setProperty("tooltip","Argument of planet's perihelion in degrees.").getObject();
  }

  /**
   * Restores the properties with constant values in createControl; the bound ones come back
   * through propagation.
   */
  @Override
  public void reset()
  {
    // Properties that define structure or bindings are not set again here: parent, position,
    // layout, size, location, variable, editable, action and the % expressions all stay as
    // createControl left them.
    getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("visible","true");
    // Elements with no constant display property to restore, such as the panels, rotateZ and
    // rotateY, and the menu bars, are still looked up with getElement, but nothing is set on them.
    getElement("controlPanel");
    getElement("buttonsPanel");
    getElement("playPauseButton").setProperty("tooltip","Start or stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one time step.");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
    getElement("resetTraces").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces in all frames.");
    getElement("slidersPanel");
    getElement("timeStepPanel");
    getElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    // The time-step slider gets its starting value of 0.005 back along with its limits, and the
    // zoom slider gets 1.0. Both sliders stay bound to dt and zoom, whose model values
    // propagateValues sends.
    getElement("timeStepSlider").setProperty("value","0.005").setProperty("minimum","0.0").setProperty("maximum","0.02").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    getElement("timeStepValue").setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
    getElement("zoomPanel");
    getElement("zoomLabel").setProperty("text","       Zoom: ").setProperty("alignment","RIGHT");
    getElement("zoomSlider").setProperty("value","1.0").setProperty("minimum","1.0").setProperty("maximum","10.0");
    getElement("orbitDrawingPanel3D").setProperty("projectionMode","PERSPECTIVE").setProperty("cameraAzimuth","-2.0").setProperty("cameraAltitude","0.5").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("decorationType","NONE").setProperty("background","black");
    // Of the three bodies, only the Sun has constant coordinates to restore. The Earth and planet
    // positions are bound to model variables.
    getElement("sunBall").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
    getElement("earthBall").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
    getElement("planetBall").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("earthSunLine").setProperty("lineColor","yellow");
    getElement("earthPlanetLine").setProperty("lineColor","green");
    getElement("earthTrace").setProperty("norepeat","true").setProperty("lineColor","cyan");
    getElement("planetTrace").setProperty("norepeat","true").setProperty("lineColor","red");
    getElement("eclipticCylinder").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","0,128,255").setProperty("fillColor","0,128,255,60").setProperty("resolution","1,48,1");
    getElement("eclipticCylinderNT").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","0,128,255").setProperty("fillColor","0,50,110").setProperty("resolution","1,48,1");
    getElement("rotateZ");
    getElement("rotateY");
    getElement("orbitalPlane").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","255,80,80").setProperty("fillColor","255,80,80,60").setProperty("resolution","1,48,1");
    getElement("orbitalPlaneNT").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","255,80,80").setProperty("fillColor","120,30,30").setProperty("resolution","1,48,1");
    getElement("veArrow").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeY","0").setProperty("sizeZ","0").setProperty("lineColor","magenta").setProperty("fillColor","magenta");
    getElement("veLabel").setProperty("y","0").setProperty("z","0").setProperty("text","VE").setProperty("lineColor","magenta");
    getElement("celestialSphere").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("lineColor","gray").setProperty("drawingFill","false").setProperty("resolution","24,12,1");
    getElement("starSet").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("lineOfSight").setProperty("lineColor","orange").setProperty("fillColor","orange");
    getElement("orbitMenuBar");
    getElement("displayOptionsMenu").setProperty("text","Display Options");
    getElement("showEclBox").setProperty("text","Show Ecliptic Plane");
    getElement("showOrbitalPlaneBox").setProperty("text","Show Planet's Orbital Plane");
    getElement("showETraceBox").setProperty("text","Show Trace of Earth's Orbit");
    getElement("showPTraceBox").setProperty("text","Show Trace of Planet's Orbit");
    getElement("showESLineBox").setProperty("text","Show Earth-Sun Line");
    getElement("showEPLineBox").setProperty("text","Show Earth-Planet Line");
    getElement("showGrid").setProperty("text","Show Ecliptic Grid");
    getElement("showVEarrow").setProperty("text","Show Direction to Vernal Equinox");
    getElement("showLineOfSight").setProperty("text","Show Line of Sight Vector");
    getElement("showGlobeStars").setProperty("text","Show Stars");
    getElement("useTransparency").setProperty("text","Use Transparent Planes");
    getElement("selectPlanetMenu").setProperty("text","Select Planet");
    getElement("mercuryButton").setProperty("text","Mercury");
    getElement("venusButton").setProperty("text","Venus");
    // Mars is marked selected again, matching its state in createControl, whichever planet was
    // picked before the reset.
    getElement("marsButton").setProperty("selected","true").setProperty("text","Mars");
    getElement("jupiterButton").setProperty("text","Jupiter");
    getElement("saturnButton").setProperty("text","Saturn");
    getElement("userDefButton").setProperty("text","User Defined");
    getElement("eclipticViewFrame").setProperty("title","Ecliptic View Frame").setProperty("visible","true");
    // The strip's fixed x range, -3.1416 to 3.1416, is restored here with autoscaling off. Its y
    // range comes from model methods and is not set here.
    getElement("eclipticViewDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-3.1416").setProperty("maximumX","3.1416").setProperty("square","true").setProperty("background","black");
    getElement("eclipticStars").setProperty("lineColor","white").setProperty("fillColor","white");
    getElement("planetTrail").setProperty("norepeat","true").setProperty("connected","false").setProperty("lineColor","red");
    getElement("eclipticSun").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
    getElement("eclipticPlanet").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("lineColor","red").setProperty("fillColor","red");
    getElement("frontSun").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
    getElement("eclipticViewMenu");
    getElement("eclipticOptionsMenu").setProperty("text","Display Options");
    getElement("showEclipticTraceBox").setProperty("text","Show Trace of Planet's Path");
    getElement("showEclipticStars").setProperty("text","Show Stars");
    getElement("orbitalParameterFrame").setProperty("title","Orbital Parameters").setProperty("visible","true");
    getElement("aPanel");
    getElement("aLabel").setProperty("text","  a: ").setProperty("tooltip","Semimajor axis of planet's orbit in AU.");
    getElement("aValue").setProperty("format","0.000").setProperty("tooltip","Semimajor axis of planet's orbit in AU.");
    getElement("ePanel");
    getElement("eLabel").setProperty("text","  e: ").setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).");
    getElement("eValue").setProperty("format","0.000").setProperty("tooltip","Eccentricity of planet's orbit (dimensionless).");
    getElement("inclPanel");
    getElement("inclLabel").setProperty("text","   i: ").setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.");
    getElement("inclValue").setProperty("format","0.000").setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees.");
    getElement("lonANPanel");
    getElement("lonANLabel").setProperty("text"," $\\Omega$: ").setProperty("tooltip","Longitude of planet's ascending node in degrees.");
    getElement("lonANValue").setProperty("format","0.000").setProperty("tooltip","Longitude of planet's ascending node in degrees.");
    getElement("argPanel");
    getElement("argLabel").setProperty("text"," $\\omega$: ").setProperty("tooltip","Argument of planet's perihelion in degrees.");
    getElement("argValue").setProperty("format","0.000").setProperty("tooltip","Argument of planet's perihelion in degrees.");
    // All 49 flags are set true before super.reset(), so every block is released and
    // propagateValues writes every variable again. A variable that was blocked for editing loses
    // its block at this point.
    __t_canBeChanged__  = true;
    __dt_canBeChanged__  = true;
    __zoom_canBeChanged__  = true;
    __planet_canBeChanged__  = true;
    __userDef_canBeChanged__  = true;
    __a_canBeChanged__  = true;
    __e_canBeChanged__  = true;
    __incl_canBeChanged__  = true;
    __lonAN_canBeChanged__  = true;
    __arg_canBeChanged__  = true;
    __L0_canBeChanged__  = true;
    __xE_canBeChanged__  = true;
    __yE_canBeChanged__  = true;
    __zE_canBeChanged__  = true;
    __xP_canBeChanged__  = true;
    __yP_canBeChanged__  = true;
    __zP_canBeChanged__  = true;
    __lam_canBeChanged__  = true;
    __bet_canBeChanged__  = true;
    __lamS_canBeChanged__  = true;
    __sunFront_canBeChanged__  = true;
    __rMax_canBeChanged__  = true;
    __range_canBeChanged__  = true;
    __sunSize_canBeChanged__  = true;
    __earthSize_canBeChanged__  = true;
    __planetSize_canBeChanged__  = true;
    __losX_canBeChanged__  = true;
    __losY_canBeChanged__  = true;
    __losZ_canBeChanged__  = true;
    __nstar_canBeChanged__  = true;
    __xStar_canBeChanged__  = true;
    __yStar_canBeChanged__  = true;
    __zStar_canBeChanged__  = true;
    __starLonSV_canBeChanged__  = true;
    __starLat_canBeChanged__  = true;
    __starSizeSV_canBeChanged__  = true;
    __showEcl_canBeChanged__  = true;
    __showOrbitalPlane_canBeChanged__  = true;
    __showETrace_canBeChanged__  = true;
    __showPTrace_canBeChanged__  = true;
    __showESLine_canBeChanged__  = true;
    __showEPLine_canBeChanged__  = true;
    __showGrid_canBeChanged__  = true;
    __showVE_canBeChanged__  = true;
    __showLOS_canBeChanged__  = true;
    __showStars_canBeChanged__  = true;
    __useTrans_canBeChanged__  = true;
    __showEclTrace_canBeChanged__  = true;
    __showEclStars_canBeChanged__  = true;
    super.reset();
  }

}
