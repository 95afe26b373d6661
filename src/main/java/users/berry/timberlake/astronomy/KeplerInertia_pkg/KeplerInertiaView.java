/*
 * Builds and runs the Swing view of a two-body orbit display on the EJS control framework, and
 * keeps sixteen model variables in step with the on-screen elements. The constructor links the
 * view to the model and registers both under names. It then builds every element on the Swing
 * event thread and afterwards registers a listener per variable. Data moves two ways:
 * propagateValues pushes each model field into its named view variable, and read(String) pulls a
 * changed view value back into the matching model field. A per-variable flag, cleared by
 * blockVariable and set again by read(String) or reset, stops the push for that variable while it
 * is held.
 */
package users.berry.timberlake.astronomy.KeplerInertia_pkg;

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
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The view is also the EjsControl that owns every named element, so element lookups by name in
 * reset and the string bindings in createControl both resolve against this object.
 */
class KeplerInertiaView extends EjsControl implements View {
  /**
   * The running simulation, kept so propagateValues can report its play and pause state; it is set
   * once in the constructor.
   */
  private KeplerInertiaSimulation _simulation=null;
  /**
   * The model whose public fields are read and written by name; it is taken from the simulation
   * and cast, so the simulation must hold a KeplerInertia or the constructor fails with a
   * ClassCastException.
   */
  private KeplerInertia _model=null;


  /**
   * Element fields are filled only by createControl through getObject casts, so each is null until
   * that method has run on the event thread.
   */
  public Component drawingFrame;
  /**
   * The plotting area; its axis limits come from model methods and it is kept square with
   * autoscale off on both axes.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * The red particle, placed at the model variables xM and yM.
   */
  public InteractiveParticle Mars;
  /**
   * Centred on the origin, with its size taken from model methods, so its extent follows the model
   * rather than a fixed number.
   */
  public InteractiveParticle deferent;
  public InteractiveParticle Sun;
  public InteractiveParticle defV;
  public InteractiveParticle Venus;
  /**
   * One of sixteen segments that all start at the origin, each with its own pair of model methods
   * giving its horizontal and vertical extent.
   */
  public InteractiveArrow line1;
  public InteractiveArrow line12;
  public InteractiveArrow line13;
  public InteractiveArrow line14;
  public InteractiveArrow line15;
  public InteractiveArrow line16;
  public InteractiveArrow line17;
  public InteractiveArrow line18;
  public InteractiveArrow line19;
  public InteractiveArrow line110;
  public InteractiveArrow line111;
  public InteractiveArrow line112;
  public InteractiveArrow line113;
  public InteractiveArrow line114;
  public InteractiveArrow line115;
  public InteractiveArrow line116;
  /**
   * Holds the two buttons and the two labelled number fields along the south edge of the drawing
   * frame.
   */
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton Reset_Simulation;
  /**
   * Label and field pairs: the radius field is bound to rM and the m1 field to mM, so edits there
   * reach the model through read(String).
   */
  public JLabel Radius1;
  public JTextField radius;
  public JLabel Mass1;
  public JTextField m1;


//Properties
  private boolean __w_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __rM_canBeChanged__ = true, __wM_canBeChanged__ = true, __mM_canBeChanged__ = true, __xM_canBeChanged__ = true, __yM_canBeChanged__ = true, __rV_canBeChanged__ = true, __wV_canBeChanged__ = true, __mV_canBeChanged__ = true, __xV_canBeChanged__ = true, __yV_canBeChanged__ = true, __R_canBeChanged__ = true, __wl_canBeChanged__ = true, __rD_canBeChanged__ = true;


  /**
   * The steps run in a fixed order: the model is reset and initialized before any element exists,
   * elements are built next, and listeners are added last, once the elements are in place.
   */
  public KeplerInertiaView(KeplerInertiaSimulation _simulation, String _name, Frame _frame) {
    // The superclass takes the simulation, the view name and the parent frame before any element
    // is added.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (KeplerInertia) _simulation.getModel();
    // Giving the model a back reference lets model code reach this view's elements.
    _model._view = this;
    // Registering the simulation and model under these names is what lets the property strings in
    // createControl, such as "%_model._method_for_deferent_sizex()%" or
    // "_model._method_for_Reset_Simulation_action()", reach those objects.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is put into its starting state before initialize and before the first update, so
    // the first values pushed into the view are the reset ones.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then
    // throws; the empty catch swallows that or any bad URL, leaving the user codebase unset.
    try{ setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }catch(Exception exc) { }
    // This first update runs before any element exists.
    update();
    // Swing components must be created on the event dispatch thread: when the constructor already
    // runs there, createControl is called directly; otherwise invokeAndWait blocks until it is
    // done.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) 
      createControl();
    else {
      // If createControl throws, or the wait is interrupted, the trace is printed and construction
      // goes on, so later steps may find some elements missing.
      try{
        SwingUtilities.invokeAndWait(new Runnable()
          {
            public void run() { createControl(); }
          }
        );
      } catch(InvocationTargetException ex) {ex.printStackTrace();  
      } catch(java.lang.InterruptedException ex) {ex.printStackTrace();} 
    }
    // Menu entries are added only once createControl has filled in the elements.
    addElementsMenuEntries();
    // A second update, now that elements exist, pushes the model values into them before
    // simulation updates are switched back on.
    update();
    setUpdateSimulation(true);
    // One listener per model variable, sixteen in all, matching the sixteen names handled in
    // read(String), propagateValues and blockVariable.
    addListener("w");
    addListener("t");
    addListener("dt");
    addListener("rM");
    addListener("wM");
    addListener("mM");
    addListener("xM");
    addListener("yM");
    addListener("rV");
    addListener("wV");
    addListener("mV");
    addListener("xV");
    addListener("yV");
    addListener("R");
    addListener("wl");
    addListener("rD");
  }


  /**
   * Copies nothing; model values come in one variable at a time through read(String).
   */
  public void read() {
  }


  /**
   * Each branch compares the name exactly and case-sensitively, copies the view value into the
   * model field of the same name with getDouble, and lifts the hold on that variable; an unknown
   * name matches no branch and changes nothing.
   */
  public void read(String _var) {
    // For "w": the model's w takes the view's value, and propagateValues may again overwrite the
    // view's w.
    if("w".equals(_var)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    };
    if("t".equals(_var)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    };
    if("dt".equals(_var)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    };
    if("rM".equals(_var)) {
      _model.rM = getDouble("rM");
      __rM_canBeChanged__ = true;
    };
    if("wM".equals(_var)) {
      _model.wM = getDouble("wM");
      __wM_canBeChanged__ = true;
    };
    if("mM".equals(_var)) {
      _model.mM = getDouble("mM");
      __mM_canBeChanged__ = true;
    };
    if("xM".equals(_var)) {
      _model.xM = getDouble("xM");
      __xM_canBeChanged__ = true;
    };
    if("yM".equals(_var)) {
      _model.yM = getDouble("yM");
      __yM_canBeChanged__ = true;
    };
    if("rV".equals(_var)) {
      _model.rV = getDouble("rV");
      __rV_canBeChanged__ = true;
    };
    if("wV".equals(_var)) {
      _model.wV = getDouble("wV");
      __wV_canBeChanged__ = true;
    };
    if("mV".equals(_var)) {
      _model.mV = getDouble("mV");
      __mV_canBeChanged__ = true;
    };
    if("xV".equals(_var)) {
      _model.xV = getDouble("xV");
      __xV_canBeChanged__ = true;
    };
    if("yV".equals(_var)) {
      _model.yV = getDouble("yV");
      __yV_canBeChanged__ = true;
    };
    if("R".equals(_var)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    };
    if("wl".equals(_var)) {
      _model.wl = getDouble("wl");
      __wl_canBeChanged__ = true;
    };
    if("rD".equals(_var)) {
      _model.rD = getDouble("rD");
      __rD_canBeChanged__ = true;
    };
  }


  /**
   * The play and pause state is always sent first; then each of the sixteen model fields is sent
   * only while its flag is true. For example, once blockVariable("rM") has run, _model.rM is not
   * pushed, so a value being edited in the radius field is not overwritten until read("rM") sets
   * the flag again.
   */
  @Override
  public void propagateValues() {
    // These two names are set on every call, without a flag, so controls bound to them always show
    // the simulation's current state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The same guard repeats for each variable below; only the flagged name is skipped, and the
    // others still update.
    if(__w_canBeChanged__) {
      setValue("w", _model.w);
    };
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    };
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    };
    if(__rM_canBeChanged__) {
      setValue("rM", _model.rM);
    };
    if(__wM_canBeChanged__) {
      setValue("wM", _model.wM);
    };
    if(__mM_canBeChanged__) {
      setValue("mM", _model.mM);
    };
    if(__xM_canBeChanged__) {
      setValue("xM", _model.xM);
    };
    if(__yM_canBeChanged__) {
      setValue("yM", _model.yM);
    };
    if(__rV_canBeChanged__) {
      setValue("rV", _model.rV);
    };
    if(__wV_canBeChanged__) {
      setValue("wV", _model.wV);
    };
    if(__mV_canBeChanged__) {
      setValue("mV", _model.mV);
    };
    if(__xV_canBeChanged__) {
      setValue("xV", _model.xV);
    };
    if(__yV_canBeChanged__) {
      setValue("yV", _model.yV);
    };
    if(__R_canBeChanged__) {
      setValue("R", _model.R);
    };
    if(__wl_canBeChanged__) {
      setValue("wl", _model.wl);
    };
    if(__rD_canBeChanged__) {
      setValue("rD", _model.rD);
    };
  }


  /**
   * Holds one variable back from propagateValues by clearing its flag; calling it twice has the
   * same effect as once. Only read(String) for the same name, or reset, sets the flag again, and
   * an unknown name does nothing.
   */
  public void blockVariable(String _var) {
    if("w".equals(_var)) {
      __w_canBeChanged__ = false;
    };
    if("t".equals(_var)) {
      __t_canBeChanged__ = false;
    };
    if("dt".equals(_var)) {
      __dt_canBeChanged__ = false;
    };
    if("rM".equals(_var)) {
      __rM_canBeChanged__ = false;
    };
    if("wM".equals(_var)) {
      __wM_canBeChanged__ = false;
    };
    if("mM".equals(_var)) {
      __mM_canBeChanged__ = false;
    };
    if("xM".equals(_var)) {
      __xM_canBeChanged__ = false;
    };
    if("yM".equals(_var)) {
      __yM_canBeChanged__ = false;
    };
    if("rV".equals(_var)) {
      __rV_canBeChanged__ = false;
    };
    if("wV".equals(_var)) {
      __wV_canBeChanged__ = false;
    };
    if("mV".equals(_var)) {
      __mV_canBeChanged__ = false;
    };
    if("xV".equals(_var)) {
      __xV_canBeChanged__ = false;
    };
    if("yV".equals(_var)) {
      __yV_canBeChanged__ = false;
    };
    if("R".equals(_var)) {
      __R_canBeChanged__ = false;
    };
    if("wl".equals(_var)) {
      __wl_canBeChanged__ = false;
    };
    if("rD".equals(_var)) {
      __rD_canBeChanged__ = false;
    };
  }


  /**
   * Builds the element tree in order: each element names its parent, so the frame is added before
   * the panels and the panels before their children. Properties given as plain numbers stay fixed,
   * names such as "xM" bind to model variables, and "%...%" strings call model methods. Every
   * element gets updateAfterModelAction() as its second action.
   */
  private void createControl() {
    // A hidden frame kept at size 100 by 100 and never made visible; it holds no child elements
    // here.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The main window: closing it exits ("exit" true), and it uses a border layout so the drawing
    // panel fills the centre and the button panel sits to the south.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","5,23").setProperty("size","643,577").getObject();
    // With autoscale off on both axes, the four limit methods on the model alone set the visible
    // area; "square" keeps one unit the same length on both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_drawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_drawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_drawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_drawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
    // Its position is bound to xM and yM, so each push of those values moves it, and its size is
    // fixed at 0.1 in drawing units.
    Mars = (InteractiveParticle) addElement(new ControlParticle(),"Mars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xM").setProperty("y","yM").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red").getObject();
    // The fill color is none and only the size is bound, through two model methods, while the
    // centre stays at the origin.
    deferent = (InteractiveParticle) addElement(new ControlParticle(),"deferent").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_deferent_sizex()%").setProperty("sizey","%_model._method_for_deferent_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","none").getObject();
    // Fixed at the origin with size 0.2, twice the size of each moving particle.
    Sun = (InteractiveParticle) addElement(new ControlParticle(),"Sun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
    // Drawn like the deferent, centred on the origin with a size from model methods, but with a
    // green secondary color.
    defV = (InteractiveParticle) addElement(new ControlParticle(),"defV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_defV_sizex()%").setProperty("sizey","%_model._method_for_defV_sizey()%").setProperty("enabled","true").setProperty("secondaryColor","green").setProperty("color","none").getObject();
    // The green particle, bound to xV and yV in the same way the red one is bound to xM and yM.
    Venus = (InteractiveParticle) addElement(new ControlParticle(),"Venus").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","xV").setProperty("y","yV").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","green").setProperty("color","green").getObject();
    // The sixteen segments from here on differ only in name and in the model methods that give
    // their extents; each starts at the origin, so its far end is at the point given by those two
    // methods.
    line1 = (InteractiveArrow) addElement(new ControlArrow(),"line1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line1_sizex()%").setProperty("sizey","%_model._method_for_line1_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line12 = (InteractiveArrow) addElement(new ControlArrow(),"line12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line12_sizex()%").setProperty("sizey","%_model._method_for_line12_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line13 = (InteractiveArrow) addElement(new ControlArrow(),"line13").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line13_sizex()%").setProperty("sizey","%_model._method_for_line13_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line14 = (InteractiveArrow) addElement(new ControlArrow(),"line14").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line14_sizex()%").setProperty("sizey","%_model._method_for_line14_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line15 = (InteractiveArrow) addElement(new ControlArrow(),"line15").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line15_sizex()%").setProperty("sizey","%_model._method_for_line15_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line16 = (InteractiveArrow) addElement(new ControlArrow(),"line16").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line16_sizex()%").setProperty("sizey","%_model._method_for_line16_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line17 = (InteractiveArrow) addElement(new ControlArrow(),"line17").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line17_sizex()%").setProperty("sizey","%_model._method_for_line17_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line18 = (InteractiveArrow) addElement(new ControlArrow(),"line18").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line18_sizex()%").setProperty("sizey","%_model._method_for_line18_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line19 = (InteractiveArrow) addElement(new ControlArrow(),"line19").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line19_sizex()%").setProperty("sizey","%_model._method_for_line19_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line110 = (InteractiveArrow) addElement(new ControlArrow(),"line110").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line110_sizex()%").setProperty("sizey","%_model._method_for_line110_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line111 = (InteractiveArrow) addElement(new ControlArrow(),"line111").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line111_sizex()%").setProperty("sizey","%_model._method_for_line111_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line112 = (InteractiveArrow) addElement(new ControlArrow(),"line112").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line112_sizex()%").setProperty("sizey","%_model._method_for_line112_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line113 = (InteractiveArrow) addElement(new ControlArrow(),"line113").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line113_sizex()%").setProperty("sizey","%_model._method_for_line113_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line114 = (InteractiveArrow) addElement(new ControlArrow(),"line114").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line114_sizex()%").setProperty("sizey","%_model._method_for_line114_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    line115 = (InteractiveArrow) addElement(new ControlArrow(),"line115").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line115_sizex()%").setProperty("sizey","%_model._method_for_line115_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    // The last of the sixteen segments; any new one must be added both here and in reset so it
    // gets back its fixed values.
    line116 = (InteractiveArrow) addElement(new ControlArrow(),"line116").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_line116_sizex()%").setProperty("sizey","%_model._method_for_line116_sizey()%").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange").getObject();
    // The grid of 3 rows by 2 columns with no gaps gives six cells for the six children added
    // below, in the order they are added, so each label shares a row with its field.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","GRID:3,2,0,0").getObject();
    // The button switches between two texts, each with its own model method as the action for that
    // state.
    startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
    // Pressing it runs the model's reset action method, and then updateAfterModelAction() as the
    // second action.
    Reset_Simulation = (JButton) addElement(new ControlButton(),"Reset_Simulation").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Reset Simulation").setProperty("action","_model._method_for_Reset_Simulation_action()").getObject();
    Radius1 = (JLabel) addElement(new ControlLabel(),"Radius1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Radius (red) =").setProperty("alignment","RIGHT").getObject();
    // Bound to rM with a starting value of 2; a number typed here goes into rM and reaches the
    // model through read("rM").
    radius = (JTextField) addElement(new ControlParsedNumberField(),"radius").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","rM").setProperty("value","2").getObject();
    Mass1 = (JLabel) addElement(new ControlLabel(),"Mass1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text","Moles (red) =").setProperty("alignment","RIGHT").getObject();
    // Bound to mM with a starting value of 1, and handled in the same way as the radius field.
    m1 = (JTextField) addElement(new ControlParsedNumberField(),"m1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","mM").setProperty("value","1").getObject();
  }


  /**
   * Puts back only the fixed property values from createControl; bound properties such as the
   * particle positions and the axis limits are not listed, since the next push from the model sets
   * them. All sixteen flags are then set to true, and the superclass reset runs last.
   */
  @Override
  public void reset() {
    // The frame is made visible again and given its title back.
    getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
    getElement("Mars").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","red");
    // Only the fixed centre and colors are restored; the size stays bound to model methods.
    getElement("deferent").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","red").setProperty("color","none");
    getElement("Sun").setProperty("x","0").setProperty("y","0").setProperty("sizex","0.2").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("secondaryColor","orange").setProperty("color","orange");
    getElement("defV").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("secondaryColor","green").setProperty("color","none");
    getElement("Venus").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","green").setProperty("color","green");
    // For every segment, only the origin, style and color are restored, and the extents stay bound
    // to model methods.
    getElement("line1").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line12").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line13").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line14").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line15").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line16").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line17").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line18").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line19").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line110").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line111").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line112").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line113").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line114").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line115").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("line116").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","orange");
    getElement("buttonsPanel");
    // Only the two texts are restored here, while the two actions keep the model methods set in
    // createControl.
    getElement("startStopButton").setProperty("textOn","Play").setProperty("textOff","Pause");
    getElement("Reset_Simulation").setProperty("text","Reset Simulation");
    getElement("Radius1").setProperty("text","Radius (red) =").setProperty("alignment","RIGHT");
    // The field's value goes back to 2, the same starting value as in createControl; the m1 field
    // below goes back to 1.
    getElement("radius").setProperty("value","2");
    getElement("Mass1").setProperty("text","Moles (red) =").setProperty("alignment","RIGHT");
    getElement("m1").setProperty("value","1");
    // Every flag is set to true again before super.reset(), so no model value is still held back
    // when the superclass reset runs.
    __w_canBeChanged__ = true; 
    __t_canBeChanged__ = true; 
    __dt_canBeChanged__ = true; 
    __rM_canBeChanged__ = true; 
    __wM_canBeChanged__ = true; 
    __mM_canBeChanged__ = true; 
    __xM_canBeChanged__ = true; 
    __yM_canBeChanged__ = true; 
    __rV_canBeChanged__ = true; 
    __wV_canBeChanged__ = true; 
    __mV_canBeChanged__ = true; 
    __xV_canBeChanged__ = true; 
    __yV_canBeChanged__ = true; 
    __R_canBeChanged__ = true; 
    __wl_canBeChanged__ = true; 
    __rD_canBeChanged__ = true; 
    // The superclass reset runs last, after the fixed values and the flags are back in their first
    // state.
    super.reset();
  }

}
