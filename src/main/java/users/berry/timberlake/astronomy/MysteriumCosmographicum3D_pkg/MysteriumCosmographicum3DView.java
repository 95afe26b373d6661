/*
 * Builds the Swing window that shows five regular polyhedra and two concentric spheres in a 3D
 * panel, and keeps ten named variables in step with the model object. The constructor links view
 * and model and builds every element on the Swing event thread through createControl,
 * createControl50 and createControl100. It then registers listeners for r1, r2, the five show
 * flags, shape, p and p2. From then on, propagateValues pushes model fields into the view unless
 * blockVariable has frozen a name. read(String) copies one changed name back into the model and
 * unfreezes it. reset re-applies the literal element properties, clears every freeze, and hands
 * over to the superclass.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum3D_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Extends EjsControl, which supplies the element registry (addElement, getElement) and typed
 * access to named values (getDouble, setValue, and so on), and implements View. The model keeps a
 * back reference to this object in its _view field. Model code can therefore reach any of the
 * public element fields declared below.
 */
class MysteriumCosmographicum3DView extends EjsControl implements View {
  /**
   * Set once in the constructor. It supplies the play and pause state sent by propagateValues, and
   * every translated title, label and tooltip string passed through translateString.
   */
  private MysteriumCosmographicum3DSimulation _simulation = null;
  /**
   * Obtained from the simulation and cast to MysteriumCosmographicum3D, so a simulation whose
   * model has another type makes the constructor throw ClassCastException. read(String) writes to
   * its fields r1, r2, showCube, showTetra, showOcta, showIcosa, showDodeca, shape, p and p2, and
   * propagateValues reads from them.
   */
  private MysteriumCosmographicum3D _model = null;
  /**
   * This and every following element field receives the object returned by getObject in the
   * creation methods, cast to its Swing or drawing3d type. The fields stay null until
   * createControl has run. The constructor waits for that, so after construction they are filled
   * unless createControl threw part way.
   */
  public java.awt.Component polyhedronFrame;
  public javax.swing.JPanel selectionPanel;
  public javax.swing.JLabel selectionLabel;
  public javax.swing.JComboBox comboBox;
  /**
   * Drawing panel that is the parent of both spheres and all five polyhedron groups; every 3D
   * element below names it directly or through a group.
   */
  public org.opensourcephysics.drawing3d.DrawingPanel3D polyhedronPanel;
  /**
   * Sphere whose radius follows r1; redsphere follows r2 in the same way, and both are centred at
   * the origin.
   */
  public org.opensourcephysics.drawing3d.ElementSphere bluesphere;
  public org.opensourcephysics.drawing3d.ElementSphere redsphere;
  /**
   * Each polyhedron is a Group whose visibility follows one show flag, with one child segment per
   * edge: 6 for the tetrahedron, 12 each for the cube and octahedron, 30 each for the dodecahedron
   * and icosahedron.
   */
  public org.opensourcephysics.drawing3d.Group tetrahedron;
  public org.opensourcephysics.drawing3d.ElementSegment tetra1;
  public org.opensourcephysics.drawing3d.ElementSegment tetra2;
  public org.opensourcephysics.drawing3d.ElementSegment tetra3;
  public org.opensourcephysics.drawing3d.ElementSegment tetra4;
  public org.opensourcephysics.drawing3d.ElementSegment tetra5;
  public org.opensourcephysics.drawing3d.ElementSegment tetra6;
  /**
   * Group for the cube's twelve edges; visibility follows showCube.
   */
  public org.opensourcephysics.drawing3d.Group cube;
  public org.opensourcephysics.drawing3d.ElementSegment cube1;
  public org.opensourcephysics.drawing3d.ElementSegment cube2;
  public org.opensourcephysics.drawing3d.ElementSegment cube3;
  public org.opensourcephysics.drawing3d.ElementSegment cube4;
  public org.opensourcephysics.drawing3d.ElementSegment cube5;
  public org.opensourcephysics.drawing3d.ElementSegment cube6;
  public org.opensourcephysics.drawing3d.ElementSegment cube7;
  public org.opensourcephysics.drawing3d.ElementSegment cube8;
  public org.opensourcephysics.drawing3d.ElementSegment cube9;
  public org.opensourcephysics.drawing3d.ElementSegment cube10;
  public org.opensourcephysics.drawing3d.ElementSegment cube11;
  public org.opensourcephysics.drawing3d.ElementSegment cube12;
  /**
   * Group for the octahedron's twelve edges; visibility follows showOcta.
   */
  public org.opensourcephysics.drawing3d.Group octahedron;
  public org.opensourcephysics.drawing3d.ElementSegment octa1;
  public org.opensourcephysics.drawing3d.ElementSegment octa2;
  public org.opensourcephysics.drawing3d.ElementSegment octa3;
  public org.opensourcephysics.drawing3d.ElementSegment octa4;
  public org.opensourcephysics.drawing3d.ElementSegment octa5;
  public org.opensourcephysics.drawing3d.ElementSegment octa6;
  public org.opensourcephysics.drawing3d.ElementSegment octa7;
  public org.opensourcephysics.drawing3d.ElementSegment octa8;
  public org.opensourcephysics.drawing3d.ElementSegment octa9;
  public org.opensourcephysics.drawing3d.ElementSegment octa10;
  public org.opensourcephysics.drawing3d.ElementSegment octa11;
  public org.opensourcephysics.drawing3d.ElementSegment octa12;
  /**
   * Group for the thirty dodecahedron edges, named line1 to line30; visibility follows showDodeca.
   */
  public org.opensourcephysics.drawing3d.Group dodecahedron;
  public org.opensourcephysics.drawing3d.ElementSegment line1;
  public org.opensourcephysics.drawing3d.ElementSegment line2;
  public org.opensourcephysics.drawing3d.ElementSegment line3;
  public org.opensourcephysics.drawing3d.ElementSegment line4;
  public org.opensourcephysics.drawing3d.ElementSegment line5;
  public org.opensourcephysics.drawing3d.ElementSegment line6;
  public org.opensourcephysics.drawing3d.ElementSegment line7;
  public org.opensourcephysics.drawing3d.ElementSegment line8;
  public org.opensourcephysics.drawing3d.ElementSegment line9;
  public org.opensourcephysics.drawing3d.ElementSegment line10;
  public org.opensourcephysics.drawing3d.ElementSegment line11;
  public org.opensourcephysics.drawing3d.ElementSegment line12;
  public org.opensourcephysics.drawing3d.ElementSegment line13;
  public org.opensourcephysics.drawing3d.ElementSegment line14;
  public org.opensourcephysics.drawing3d.ElementSegment line15;
  public org.opensourcephysics.drawing3d.ElementSegment line16;
  public org.opensourcephysics.drawing3d.ElementSegment line17;
  public org.opensourcephysics.drawing3d.ElementSegment line18;
  public org.opensourcephysics.drawing3d.ElementSegment line19;
  public org.opensourcephysics.drawing3d.ElementSegment line20;
  public org.opensourcephysics.drawing3d.ElementSegment line21;
  public org.opensourcephysics.drawing3d.ElementSegment line22;
  public org.opensourcephysics.drawing3d.ElementSegment line23;
  public org.opensourcephysics.drawing3d.ElementSegment line24;
  public org.opensourcephysics.drawing3d.ElementSegment line25;
  public org.opensourcephysics.drawing3d.ElementSegment line26;
  public org.opensourcephysics.drawing3d.ElementSegment line27;
  public org.opensourcephysics.drawing3d.ElementSegment line28;
  public org.opensourcephysics.drawing3d.ElementSegment line29;
  public org.opensourcephysics.drawing3d.ElementSegment line30;
  /**
   * Group for the thirty icosahedron edges; visibility follows showIcosa.
   */
  public org.opensourcephysics.drawing3d.Group icosahedron;
  public org.opensourcephysics.drawing3d.ElementSegment icosa1;
  public org.opensourcephysics.drawing3d.ElementSegment icosa2;
  public org.opensourcephysics.drawing3d.ElementSegment icosa3;
  public org.opensourcephysics.drawing3d.ElementSegment icosa4;
  public org.opensourcephysics.drawing3d.ElementSegment icosa5;
  public org.opensourcephysics.drawing3d.ElementSegment icosa6;
  public org.opensourcephysics.drawing3d.ElementSegment icosa7;
  public org.opensourcephysics.drawing3d.ElementSegment icosa8;
  public org.opensourcephysics.drawing3d.ElementSegment icosa9;
  public org.opensourcephysics.drawing3d.ElementSegment icosa10;
  public org.opensourcephysics.drawing3d.ElementSegment icosa11;
  public org.opensourcephysics.drawing3d.ElementSegment icosa12;
  public org.opensourcephysics.drawing3d.ElementSegment icosa13;
  public org.opensourcephysics.drawing3d.ElementSegment icosa14;
  public org.opensourcephysics.drawing3d.ElementSegment icosa15;
  public org.opensourcephysics.drawing3d.ElementSegment icosa16;
  public org.opensourcephysics.drawing3d.ElementSegment icosa17;
  public org.opensourcephysics.drawing3d.ElementSegment icosa18;
  public org.opensourcephysics.drawing3d.ElementSegment icosa19;
  /**
   * The element string "icsoa20" used in createControl50 and again in reset must stay identical
   * for reset's getElement lookup to find this segment. The Java field name is separate from that
   * string.
   */
  public org.opensourcephysics.drawing3d.ElementSegment icsoa20;
  public org.opensourcephysics.drawing3d.ElementSegment icosa21;
  public org.opensourcephysics.drawing3d.ElementSegment icosa22;
  public org.opensourcephysics.drawing3d.ElementSegment icosa23;
  public org.opensourcephysics.drawing3d.ElementSegment icosa24;
  public org.opensourcephysics.drawing3d.ElementSegment icosa25;
  public org.opensourcephysics.drawing3d.ElementSegment icosa26;
  public org.opensourcephysics.drawing3d.ElementSegment icosa27;
  public org.opensourcephysics.drawing3d.ElementSegment icosa28;
  public org.opensourcephysics.drawing3d.ElementSegment icosa29;
  public org.opensourcephysics.drawing3d.ElementSegment icosa30;
  /**
   * Bottom strip of the frame: bluePanel sits in its north slot and redPanel in its south slot.
   * Each row holds a label, a slider and a number field bound to one radius variable.
   */
  public javax.swing.JPanel sliderPanel;
  public javax.swing.JPanel bluePanel;
  /**
   * Slider and number field for the blue sphere; both are bound to r1, so editing either one
   * changes the single value that sizes bluesphere.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble blueSlider;
  public javax.swing.JLabel blueSliderLabel;
  public javax.swing.JTextField blueValue;
  public javax.swing.JPanel redPanel;
  /**
   * Slider and number field for the red sphere, both bound to r2.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble redSlider;
  public javax.swing.JLabel redSliderLabel;
  public javax.swing.JTextField redValue;
  /**
   * One freeze flag per exchanged variable, all starting true. blockVariable clears a flag and
   * propagateValues then skips that name. read(String) for the name, or reset, sets it true again.
   * Between those calls, a value held in the view is not overwritten by the model's value.
   */
  private boolean __r1_canBeChanged__ = true, __r2_canBeChanged__ = true, __showCube_canBeChanged__ = true, __showTetra_canBeChanged__ = true, __showOcta_canBeChanged__ = true, __showIcosa_canBeChanged__ = true, __showDodeca_canBeChanged__ = true, __shape_canBeChanged__ = true, __p_canBeChanged__ = true, __p2_canBeChanged__ = true;

  /**
   * Wires model and view together and builds the interface. The order below matters: the model is
   * reset before the first update, all elements exist before the second update, and listeners are
   * added last, after exchange toward the simulation is switched on.
   */
  public MysteriumCosmographicum3DView(MysteriumCosmographicum3DSimulation _simulation, String _name, java.awt.Frame _frame) {
    // The superclass receives the simulation, the view name and the owning frame; _frame is passed
    // through unchanged.
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // Fails with ClassCastException if the simulation's model is not a MysteriumCosmographicum3D;
    // nothing after this point runs in that case.
    _model = (MysteriumCosmographicum3D) _simulation.getModel();
    _model._view = this; // Create a link from the model to this view
    // Registers the simulation and the model under the names _simulation and _model. The
    // expressions of the form %_model._method_for_...()% in the creation methods use that same
    // _model prefix.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model before initialize() and the first update(), so both see the model's
    // starting field values rather than stale ones.
    _model._resetModel();

    initialize(); // Initialize internal variables
    // Kept off while elements are created and the first values are sent. It is switched on again
    // only after the second update(), once every element exists.
    setUpdateSimulation(false);
    // Takes the jnlp.codebase system property as the user codebase. If the property is unset,
    // getProperty returns null and new URL(null) throws MalformedURLException. The empty catch
    // swallows that, and any malformed value, leaving the codebase as it was.
    try { setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { }
    update(); // Send the initialization values to the simulation
    // createControl builds Swing components, so it runs directly when already on the event
    // dispatch thread. Otherwise it goes through invokeAndWait, which blocks the constructing
    // thread until every element is built. Either way the element fields are filled before the
    // constructor continues.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // The anonymous Runnable only forwards to createControl; invokeAndWait does not return
        // until its run method has finished.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(java.lang.reflect.InvocationTargetException exc) {
        // If createControl throws, invokeAndWait wraps the cause in InvocationTargetException.
        // Both that and an interruption are only printed, and construction goes on with whatever
        // elements were added before the failure.
        exc.printStackTrace();
      } catch(InterruptedException exc) { exc.printStackTrace(); }
    }

    // Called only after createControl has completed, so every element name is already registered
    // when the menu entries are added.
    addElementsMenuEntries();
    update(); // Send the values; this may alter the simulation
    // Exchange toward the simulation is enabled only now, after the second update() has pushed
    // values into the newly built elements.
    setUpdateSimulation(true);
    // Registers the ten names handled by read(String), propagateValues and blockVariable.
    // _isPlaying and _isPaused are set in propagateValues but are not registered here and have no
    // branch in read.
    addListener("r1");
    addListener("r2");
    addListener("showCube");
    addListener("showTetra");
    addListener("showOcta");
    addListener("showIcosa");
    addListener("showDodeca");
    addListener("shape");
    addListener("p");
    addListener("p2");
  }

  /**
   * The no-argument form does nothing; model fields are copied only one name at a time through
   * read(String).
   */
  public void read() { }

  /**
   * Copies the view's current value for one name into the matching model field, then sets that
   * name's freeze flag true so propagateValues sends it again. Each test calls equals on a string
   * literal, so a null name matches no branch, as does any name outside the ten. The call then
   * changes nothing. Example: after the blue slider has moved r1 to 1.5, read("r1") sets _model.r1
   * to 1.5 and re-enables r1.
   */
  public void read(String _name) {
    if("r1".equals(_name)) {
      // The getter must match the field's type: getDouble for r1, r2, p and p2, getBoolean for the
      // five show flags, getString for shape.
      _model.r1 = getDouble("r1");
      __r1_canBeChanged__ = true;
    }
    if("r2".equals(_name)) {
      _model.r2 = getDouble("r2");
      __r2_canBeChanged__ = true;
    }
    if("showCube".equals(_name)) {
      // Each show flag feeds the visible property of one group, so copying it here decides whether
      // that polyhedron is drawn.
      _model.showCube = getBoolean("showCube");
      __showCube_canBeChanged__ = true;
    }
    if("showTetra".equals(_name)) {
      _model.showTetra = getBoolean("showTetra");
      __showTetra_canBeChanged__ = true;
    }
    if("showOcta".equals(_name)) {
      _model.showOcta = getBoolean("showOcta");
      __showOcta_canBeChanged__ = true;
    }
    if("showIcosa".equals(_name)) {
      _model.showIcosa = getBoolean("showIcosa");
      __showIcosa_canBeChanged__ = true;
    }
    if("showDodeca".equals(_name)) {
      _model.showDodeca = getBoolean("showDodeca");
      __showDodeca_canBeChanged__ = true;
    }
    // Receives the combo box choice through the %shape% binding. This branch only stores the
    // string; the groups' visibility is bound to the separate show flags, which are read in their
    // own branches.
    if("shape".equals(_name)) {
      _model.shape = getString("shape");
      __shape_canBeChanged__ = true;
    }
    if("p".equals(_name)) {
      // p and p2 are the start coordinates of many dodecahedron and icosahedron edges, so a new
      // value here moves those segments once the view is refreshed.
      _model.p = getDouble("p");
      __p_canBeChanged__ = true;
    }
    if("p2".equals(_name)) {
      _model.p2 = getDouble("p2");
      __p2_canBeChanged__ = true;
    }
  }

  /**
   * Sends model values into the view for every name whose freeze flag is still true. A blocked
   * name keeps the value the view holds until read(String) for it, or reset, clears the block.
   */
  public void propagateValues() {
    // The play and pause state is sent on every call, with no freeze flag guarding it.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Example: after blockVariable("r2"), this method still sends r1 and the other eight names but
    // skips r2. Once read("r2") runs, r2 is sent again.
    if(__r1_canBeChanged__) setValue("r1", _model.r1);
    if(__r2_canBeChanged__) setValue("r2", _model.r2);
    if(__showCube_canBeChanged__) setValue("showCube", _model.showCube);
    if(__showTetra_canBeChanged__) setValue("showTetra", _model.showTetra);
    if(__showOcta_canBeChanged__) setValue("showOcta", _model.showOcta);
    if(__showIcosa_canBeChanged__) setValue("showIcosa", _model.showIcosa);
    if(__showDodeca_canBeChanged__) setValue("showDodeca", _model.showDodeca);
    if(__shape_canBeChanged__) setValue("shape", _model.shape);
    if(__p_canBeChanged__) setValue("p", _model.p);
    if(__p2_canBeChanged__) setValue("p2", _model.p2);
  }

  /**
   * Clears the freeze flag for one name; null or unknown names change nothing. Calling it twice
   * for the same name has the same effect as once. Only read(String) for that name, or reset, sets
   * the flag again.
   */
  public void blockVariable(String _name) {
    // The ten tests are independent ifs rather than else-ifs, but since the literals are distinct
    // at most one of them matches any given name.
    if("r1".equals(_name)) __r1_canBeChanged__ = false;
    if("r2".equals(_name)) __r2_canBeChanged__ = false;
    if("showCube".equals(_name)) __showCube_canBeChanged__ = false;
    if("showTetra".equals(_name)) __showTetra_canBeChanged__ = false;
    if("showOcta".equals(_name)) __showOcta_canBeChanged__ = false;
    if("showIcosa".equals(_name)) __showIcosa_canBeChanged__ = false;
    if("showDodeca".equals(_name)) __showDodeca_canBeChanged__ = false;
    if("shape".equals(_name)) __shape_canBeChanged__ = false;
    if("p".equals(_name)) __p_canBeChanged__ = false;
    if("p2".equals(_name)) __p2_canBeChanged__ = false;
  }

  /**
   * Adds every element in one fixed sequence, continued by createControl50 and createControl100.
   * Every parent named in a "parent" property is created earlier in the sequence, so containers
   * always exist before their children. Property values take three forms: literals, bare names of
   * exchanged variables such as r1, p or showTetra, and %...% expressions calling model methods.
   * Literal geometry is repeated in reset, so an edit to one must be mirrored in the other.
   */
  private void createControl() {
    // A frame that starts hidden, with a green background and a 100 by 100 size. No later element
    // names it as parent, it is not stored in a field, and reset does not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_")
        .setProperty("waitForReset","true")
        .setProperty("visible","false")
        .setProperty("background","green")
        .setProperty("size","100,100");
    // Main window with border layout: the selection strip goes north, the 3D panel center and the
    // slider strip south. Title and size go through translateString with a key and a default. Like
    // every element here, it carries _ejs_SecondAction_ set to updateAfterModelAction().
    polyhedronFrame = (java.awt.Component) addElement(new ControlFrame(),"polyhedronFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true")
        .setProperty("waitForReset","true")
        .setProperty("title",_simulation.translateString("View.polyhedronFrame.title","Frame"))
        .setProperty("layout","border")
        .setProperty("visible","true")
        .setProperty("location","4,22")
        .setProperty("size",_simulation.translateString("View.polyhedronFrame.size","\"543,499\""))
        .getObject();
    // Horizontal box holding the label on the west side and the combo box in the center.
    selectionPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"selectionPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","polyhedronFrame")
        .setProperty("layout","HBOX")
        .getObject();
    // Prompt text and tooltip are looked up by key through translateString, falling back to the
    // given defaults.
    selectionLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"selectionLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","selectionPanel")
        .setProperty("text",_simulation.translateString("View.selectionLabel.text","\" Select a Regular Solid: \""))
        .setProperty("tooltip",_simulation.translateString("View.selectionLabel.tooltip","\"Select the regular polyhedron to be displayed.\""))
        .getObject();
    // Six semicolon-separated options, ending with All. The choice is bound to shape through
    // %shape%, starts as Tetrahedron, and each selection calls
    // _model._method_for_comboBox_action(). The group visibilities are bound to the show flags,
    // not to shape, so any change in what is drawn must come through those flags.
    comboBox = (javax.swing.JComboBox) addElement(new ControlComboBox(),"comboBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","selectionPanel")
        .setProperty("options",_simulation.translateString("View.comboBox.options","\"Tetrahedron;Cube;Octahedron;Dodecahedron;Icosahedron;All\""))
        .setProperty("variable","%shape%")
        .setProperty("value",_simulation.translateString("View.comboBox.value","\"Tetrahedron\""))
        .setProperty("action","_model._method_for_comboBox_action()")
        .setProperty("tooltip",_simulation.translateString("View.comboBox.tooltip","\"Select the regular polyhedron to be displayed.\""))
        .getObject();
    // All three axes span -3.5 to 3.5, which matches the 3.5 maximum of both radius sliders, so
    // the largest allowed sphere reaches the panel's bounds. The camera focus is the origin, where
    // both spheres are centred. The SIMPLE3D implementation and the camera angles are repeated
    // exactly in reset.
    polyhedronPanel = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"polyhedronPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","polyhedronFrame")
        .setProperty("minimumX","-3.5")
        .setProperty("maximumX","3.5")
        .setProperty("minimumY","-3.5")
        .setProperty("maximumY","3.5")
        .setProperty("minimumZ","-3.5")
        .setProperty("maximumZ","3.5")
        .setProperty("cameraAzimuth","0.1899999999999999")
        .setProperty("cameraAltitude","0.28000000000000025")
        .setProperty("cameraFocusX","0.0")
        .setProperty("cameraFocusY","0.0")
        .setProperty("cameraFocusZ","0.0")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","20.0")
        .setProperty("implementation","SIMPLE3D")
        .setProperty("decorationType","NONE")
        .setProperty("visible","true")
        .getObject();
    // Radius is the bare name r1, so it follows whatever blueSlider or blueValue writes to r1. The
    // fill color's fourth component of 50 sets its alpha, keeping the fill translucent so
    // polyhedra inside the sphere stay visible.
    bluesphere = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(),"bluesphere")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","polyhedronPanel")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("radius","r1")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","0,0,255,50")
        .setProperty("drawingLines","false")
        .setProperty("resolution","30,30,30")
        .getObject();
    // Same construction as bluesphere but red, with the radius bound to r2. Two spheres of
    // independent size can therefore be compared against the same polyhedron.
    redsphere = (org.opensourcephysics.drawing3d.ElementSphere) addElement(new ControlSphere3D(),"redsphere")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","polyhedronPanel")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("radius","r2")
        .setProperty("lineColor","red")
        .setProperty("fillColor","255,0,0,50")
        .setProperty("drawingLines","false")
        .setProperty("resolution","30,30,30")
        .getObject();
    // The six edges below are written in small fixed coordinates, and the group's three equal
    // sizes of 2.83 give one uniform scale for them. That keeps the edge ratios while enlarging
    // the whole solid. Visibility follows showTetra.
    tetrahedron = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(),"tetrahedron")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","polyhedronPanel")
        .setProperty("sizeX","2.83")
        .setProperty("sizeY","2.83")
        .setProperty("sizeZ","2.83")
        .setProperty("visible","showTetra")
        .getObject();
    // Each segment is a start point plus a size vector, so end = start + size. Here A (1.1547, 0,
    // -0.4082) plus (-1.73205, 1, 0) gives B (-0.57735, 1, -0.4082). The length is sqrt(1.73205² +
    // 1²) = 2.
    tetra1 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"tetra1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tetrahedron")
        .setProperty("x","1.1547")
        .setProperty("y","0")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","-1.73205")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","0")
        .getObject();
    // B to C: from (-0.57735, 1, -0.4082) down 2 in y to C (-0.57735, -1, -0.4082), still in the
    // base plane z = -0.4082.
    tetra2 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"tetra2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tetrahedron")
        .setProperty("x","-0.57735")
        .setProperty("y","1")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0")
        .getObject();
    // C plus (0.57735, 1, 1.633) reaches the apex D (0, 0, 1.2248). The length is sqrt(0.333 + 1 +
    // 2.667) = 2, matching the base edges, so changing one component here without the others
    // breaks the equal edge length.
    tetra3 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"tetra3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tetrahedron")
        .setProperty("x","-0.57735")
        .setProperty("y","-1")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","0.57735")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","1.633")
        .getObject();
    // A to the apex: 1.1547 - 1.1547 = 0 in x and -0.4082 + 1.633 = 1.2248 in z, giving D (0, 0,
    // 1.2248).
    tetra4 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"tetra4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tetrahedron")
        .setProperty("x","1.1547")
        .setProperty("y","0")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","-1.1547")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","1.633")
        .getObject();
    // B to the apex, the mirror of tetra3 in y: (-0.57735, 1, -0.4082) + (0.57735, -1, 1.633) =
    // (0, 0, 1.2248).
    tetra5 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"tetra5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tetrahedron")
        .setProperty("x","-0.57735")
        .setProperty("y","1")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","0.57735")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","1.633")
        .getObject();
    // A to C, closing the base triangle; it is tetra1 with sizeY negated. The six segments meet
    // only at A, B, C and D.
    tetra6 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"tetra6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","tetrahedron")
        .setProperty("x","1.1547")
        .setProperty("y","0")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","-1.73205")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","0")
        .getObject();
    // Twelve edges between the eight corners (±1, ±1, ±1), each of length 2. The group size of
    // 1.414 scales them uniformly, and visibility follows showCube.
    cube = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(),"cube")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","polyhedronPanel")
        .setProperty("sizeX","1.414")
        .setProperty("sizeY","1.414")
        .setProperty("sizeZ","1.414")
        .setProperty("visible","showCube")
        .getObject();
    // (-1,-1,-1) to (1,-1,-1). Only this cube segment sets lineColor black; the other eleven set
    // no color here or in reset.
    cube1 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","-1")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","black")
        .getObject();
    // cube2 to cube6 continue one path: (1,-1,-1) to (1,1,-1) to (1,1,1) to (-1,1,1) to (-1,-1,1)
    // to (1,-1,1). Each step changes one coordinate by 2.
    cube2 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","-1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0")
        .getObject();
    cube3 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","-1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","2")
        .getObject();
    cube4 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    cube5 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0")
        .getObject();
    cube6 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","1")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    // (1,-1,1) down to (1,-1,-1), back to the end point of cube1, closing a loop of six edges.
    cube7 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube7")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .getObject();
    // (1,1,1) to (1,-1,1), an edge of the top face z = 1 that the path above skipped.
    cube8 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube8")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0")
        .getObject();
    // (-1,1,1) down to (-1,1,-1), one of the four vertical edges along with cube3, cube7 and
    // cube11.
    cube9 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube9")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .getObject();
    // (-1,-1,-1) to (-1,1,-1), an edge of the bottom face z = -1.
    cube10 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube10")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","-1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0")
        .getObject();
    // (-1,-1,1) down to (-1,-1,-1), the last of the four vertical edges.
    cube11 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube11")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .getObject();
    // (-1,1,-1) to (1,1,-1). With cube1, cube2 and cube10 it completes the bottom face z = -1, so
    // all twelve corner-to-corner edges are present once.
    cube12 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"cube12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","cube")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","-1")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    // A square of side 2 at z = 0 with corners (±1, ±1, 0), plus apexes at (0, 0, 1.4142) and (0,
    // 0, -1.4142). The group size is 2 and visibility follows showOcta.
    octahedron = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(),"octahedron")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","polyhedronPanel")
        .setProperty("sizeX","2")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","2")
        .setProperty("visible","showOcta")
        .getObject();
    // octa1 to octa4 are the square's four sides; octa1 runs (-1,-1,0) to (1,-1,0) and alone in
    // this group sets lineColor black.
    octa1 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","black")
        .getObject();
    // (1,-1,0) to (1,1,0); octa3 and octa4 then give the sides y = 1 and x = -1.
    octa2 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0")
        .getObject();
    octa3 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    octa4 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0")
        .getObject();
    // octa5 to octa8 join each square corner to the top apex: (-1,-1,0) + (1,1,1.4142) =
    // (0,0,1.4142). The length is sqrt(1 + 1 + 2) = 2, the same as a side of the square.
    octa5 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","1.4142")
        .getObject();
    octa6 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","1.4142")
        .getObject();
    octa7 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa7")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","1.4142")
        .getObject();
    octa8 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa8")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","1.4142")
        .getObject();
    // octa9 to octa12 repeat the same four corners with sizeZ negated, so each reaches the bottom
    // apex (0,0,-1.4142) with the same length 2.
    octa9 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa9")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","-1.4142")
        .getObject();
    octa10 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa10")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","-1.4142")
        .getObject();
    octa11 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa11")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","-1.4142")
        .getObject();
    octa12 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"octa12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","octahedron")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","-1.4142")
        .getObject();
    // Thirty edges whose coordinates use p, p2 and model method results rather than only literals,
    // so the drawn shape follows those model fields. The group size is 0.764 and visibility
    // follows showDodeca.
    dodecahedron = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(),"dodecahedron")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","polyhedronPanel")
        .setProperty("sizeX","0.764")
        .setProperty("sizeY","0.764")
        .setProperty("sizeZ","0.764")
        .setProperty("visible","showDodeca")
        .getObject();
    // Starts at (p, p, p), with the size vector taken from three model methods. With the %...%
    // form the property takes each method's result. Only line1 in this group sets lineColor black.
    line1 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","p")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line1_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line1_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line1_sizeZ()%")
        .setProperty("lineColor","black")
        .getObject();
    // line1 to line3 share the start (p, p, p) and differ only in their computed size vectors, so
    // three edges leave the same point.
    line2 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","p")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line2_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line2_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line2_sizeZ()%")
        .getObject();
    line3 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","p")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line3_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line3_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line3_sizeZ()%")
        .getObject();
    // From here on, start coordinates are replaced by model methods in a pattern: line4 to line6
    // vary z, line7 to line9 vary y, and line10 to line12 vary y and z. line13 to line24 vary x,
    // alone or with y or z or both.
    line4 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","p")
        .setProperty("z","%_model._method_for_line4_z()%")
        .setProperty("sizeX","%_model._method_for_line4_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line4_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line4_sizeZ()%")
        .getObject();
    // sizeZ is the bare name p, so this edge's z extent equals the start coordinate p and changes
    // with it.
    line5 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","p")
        .setProperty("z","%_model._method_for_line5_z()%")
        .setProperty("sizeX","%_model._method_for_line5_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line5_sizeY()%")
        .setProperty("sizeZ","p")
        .setProperty("visible","true")
        .getObject();
    line6 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","p")
        .setProperty("z","%_model._method_for_line6_z()%")
        .setProperty("sizeX","%_model._method_for_line6_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line6_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line6_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    // Start (p, y, p) with y from a model method; line8 and line9 use their own methods for the
    // same coordinate.
    line7 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line7")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","%_model._method_for_line7_y()%")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line7_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line7_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line7_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    // Element creation continues in createControl50 and then createControl100 on the same thread,
    // keeping one unbroken sequence of additions.
    createControl50();
  }

  /**
   * Second part of the creation sequence, called only from the end of createControl: the rest of
   * the dodecahedron edges and most icosahedron edges. It ends by calling createControl100.
   */
  private void createControl50() {
    line8 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line8")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","%_model._method_for_line8_y()%")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line8_sizeX()%")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_line8_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    line9 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line9")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","%_model._method_for_line9_y()%")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line9_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line9_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line9_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    // Both y and z come from model methods while x stays p, so two coordinates of this start point
    // follow computed values.
    line10 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line10")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","%_model._method_for_line10_y()%")
        .setProperty("z","%_model._method_for_line10_z()%")
        .setProperty("sizeX","%_model._method_for_line10_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line10_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line10_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    line11 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line11")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","%_model._method_for_line11_y()%")
        .setProperty("z","%_model._method_for_line11_z()%")
        .setProperty("sizeX","%_model._method_for_line11_sizeX()%")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_line11_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    line12 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p")
        .setProperty("y","%_model._method_for_line12_y()%")
        .setProperty("z","%_model._method_for_line12_z()%")
        .setProperty("sizeX","%_model._method_for_line12_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line12_sizeY()%")
        .setProperty("sizeZ","p")
        .setProperty("visible","true")
        .getObject();
    // line13 to line24 take x from a model method. sizeX is the bare p for line13, line16, line19
    // and line22; the rest compute it.
    line13 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line13")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line13_x()%")
        .setProperty("y","p")
        .setProperty("z","p")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_line13_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line13_sizeZ()%")
        .getObject();
    line14 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line14")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line14_x()%")
        .setProperty("y","p")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line14_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line14_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line14_sizeZ()%")
        .getObject();
    line15 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line15")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line15_x()%")
        .setProperty("y","p")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line15_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line15_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line15_sizeZ()%")
        .getObject();
    // Start (x, p, z) with both x and z from model methods.
    line16 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line16")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line16_x()%")
        .setProperty("y","p")
        .setProperty("z","%_model._method_for_line16_z()%")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_line16_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line16_sizeZ()%")
        .getObject();
    line17 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line17")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line17_x()%")
        .setProperty("y","p")
        .setProperty("z","%_model._method_for_line17_z()%")
        .setProperty("sizeX","%_model._method_for_line17_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line17_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line17_sizeZ()%")
        .getObject();
    line18 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line18")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line18_x()%")
        .setProperty("y","p")
        .setProperty("z","%_model._method_for_line18_z()%")
        .setProperty("sizeX","%_model._method_for_line18_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line18_sizeY()%")
        .setProperty("sizeZ","p")
        .getObject();
    // All three start coordinates come from model methods for line19 to line21.
    line19 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line19")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line19_x()%")
        .setProperty("y","%_model._method_for_line19_y()%")
        .setProperty("z","%_model._method_for_line19_z()%")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_line19_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line19_sizeZ()%")
        .getObject();
    line20 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line20")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line20_x()%")
        .setProperty("y","%_model._method_for_line20_y()%")
        .setProperty("z","%_model._method_for_line20_z()%")
        .setProperty("sizeX","%_model._method_for_line20_sizeX()%")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_line20_sizeZ()%")
        .getObject();
    line21 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line21")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line21_x()%")
        .setProperty("y","%_model._method_for_line21_y()%")
        .setProperty("z","%_model._method_for_line21_z()%")
        .setProperty("sizeX","%_model._method_for_line21_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line21_sizeY()%")
        .setProperty("sizeZ","p")
        .getObject();
    // Start (x, y, p) with x and y from model methods, for line22 to line24.
    line22 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line22")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line22_x()%")
        .setProperty("y","%_model._method_for_line22_y()%")
        .setProperty("z","p")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_line22_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line22_sizeZ()%")
        .getObject();
    line23 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line23")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line23_x()%")
        .setProperty("y","%_model._method_for_line23_y()%")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line23_sizeX()%")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_line23_sizeZ()%")
        .getObject();
    line24 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line24")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line24_x()%")
        .setProperty("y","%_model._method_for_line24_y()%")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_line24_sizeX()%")
        .setProperty("sizeY","%_model._method_for_line24_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_line24_sizeZ()%")
        .getObject();
    // line25 to line30 form three pairs of axis-parallel edges of length 2. line25 runs (0, 1, p2)
    // to (0, -1, p2), and line26 is the same edge at a z given by a model method.
    line25 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line25")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","0")
        .setProperty("y","1")
        .setProperty("z","p2")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0")
        .getObject();
    line26 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line26")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","0")
        .setProperty("y","1")
        .setProperty("z","%_model._method_for_line26_z()%")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0")
        .getObject();
    // (p2, 0, 1) to (p2, 0, -1); line28 is the same edge at a model-computed x.
    line27 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line27")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","p2")
        .setProperty("y","0")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .getObject();
    line28 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line28")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","%_model._method_for_line28_x()%")
        .setProperty("y","0")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .getObject();
    // (1, p2, 0) to (-1, p2, 0); line30 is the same edge at a model-computed y.
    line29 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line29")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","1")
        .setProperty("y","p2")
        .setProperty("z","0")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    line30 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"line30")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","dodecahedron")
        .setProperty("x","1")
        .setProperty("y","%_model._method_for_line30_y()%")
        .setProperty("z","0")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    // Thirty edges built from p, fixed unit values and model methods. The group size is 1.236 and
    // visibility follows showIcosa.
    icosahedron = (org.opensourcephysics.drawing3d.Group) addElement(new ControlGroup3D(),"icosahedron")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","polyhedronPanel")
        .setProperty("sizeX","1.236")
        .setProperty("sizeY","1.236")
        .setProperty("sizeZ","1.236")
        .setProperty("visible","showIcosa")
        .getObject();
    // icosa1 to icosa5 share the start (0, p, 1). icosa1 alone sets lineColor black; its y and z
    // extents come from model methods.
    icosa1 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","p")
        .setProperty("z","1")
        .setProperty("sizeX","1")
        .setProperty("sizeY","%_model._method_for_icosa1_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_icosa1_sizeZ()%")
        .setProperty("lineColor","black")
        .getObject();
    icosa2 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","p")
        .setProperty("z","1")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","%_model._method_for_icosa2_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_icosa2_sizeZ()%")
        .getObject();
    icosa3 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa3")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","p")
        .setProperty("z","1")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_icosa3_sizeY()%")
        .setProperty("sizeZ","-1")
        .getObject();
    icosa4 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa4")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","p")
        .setProperty("z","1")
        .setProperty("sizeX","%_model._method_for_icosa4_sizeX()%")
        .setProperty("sizeY","%_model._method_for_icosa4_sizeY()%")
        .setProperty("sizeZ","-1")
        .getObject();
    // (0, p, 1) to (0, p, -1), a length-2 edge along z; icosa10 is its partner at a model-computed
    // y.
    icosa5 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa5")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","p")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .setProperty("visible","true")
        .getObject();
    // icosa6 to icosa10 repeat the pattern of icosa1 to icosa5 from (0, y, 1), with y given by
    // each segment's own model method.
    icosa6 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa6")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa6_y()%")
        .setProperty("z","1")
        .setProperty("sizeX","1")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_icosa6_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    icosa7 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa7")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa7_y()%")
        .setProperty("z","1")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_icosa7_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    icosa8 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa8")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa8_y()%")
        .setProperty("z","1")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_icosa8_sizeY()%")
        .setProperty("sizeZ","-1")
        .setProperty("visible","true")
        .getObject();
    icosa9 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa9")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa9_y()%")
        .setProperty("z","1")
        .setProperty("sizeX","%_model._method_for_icosa9_sizeX()%")
        .setProperty("sizeY","%_model._method_for_icosa9_sizeY()%")
        .setProperty("sizeZ","-1")
        .setProperty("visible","true")
        .getObject();
    icosa10 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa10")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa10_y()%")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .setProperty("visible","true")
        .getObject();
    // icosa11 to icosa13 start at (1, 0, p); icosa13 runs to (-1, 0, p), a length-2 edge along x.
    icosa11 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa11")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_icosa11_sizeX()%")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","%_model._method_for_icosa11_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    icosa12 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa12")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_icosa12_sizeX()%")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","%_model._method_for_icosa12_sizeZ()%")
        .setProperty("visible","true")
        .getObject();
    icosa13 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa13")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","p")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    // icosa14 to icosa18 start at (1, 0, z) with z from a model method. icosa18 runs to (-1, 0,
    // z), the partner of icosa13.
    icosa14 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa14")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","%_model._method_for_icosa14_z()%")
        .setProperty("sizeX","%_model._method_for_icosa14_sizeX()%")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","p")
        .getObject();
    icosa15 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa15")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","%_model._method_for_icosa15_z()%")
        .setProperty("sizeX","%_model._method_for_icosa15_sizeX()%")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","p")
        .getObject();
    icosa16 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa16")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","%_model._method_for_icosa16_z()%")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_icosa16_sizeZ()%")
        .getObject();
    icosa17 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa17")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","%_model._method_for_icosa17_z()%")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","%_model._method_for_icosa17_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_icosa17_sizeZ()%")
        .getObject();
    icosa18 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa18")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("z","%_model._method_for_icosa18_z()%")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .getObject();
    // (p, 1, 0) to (p, -1, 0), a length-2 edge along y. icsoa20 shares this start.
    icosa19 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa19")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","p")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0")
        .getObject();
    // Starts at (p, 1, 0) like icosa19; its x and y extents are computed and sizeZ is -1.
    icsoa20 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icsoa20")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","p")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_icsoa20_sizeX()%")
        .setProperty("sizeY","%_model._method_for_icsoa20_sizeY()%")
        .setProperty("sizeZ","-1")
        .getObject();
    // icosa21 to icosa24 start at (x, 1, 0) with x from a model method. icosa21 is the partner of
    // icosa19 at that x.
    icosa21 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa21")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","%_model._method_for_icosa21_x()%")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0")
        .getObject();
    icosa22 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa22")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","%_model._method_for_icosa22_x()%")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_icosa22_sizeY()%")
        .setProperty("sizeZ","-1")
        .getObject();
    icosa23 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa23")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","%_model._method_for_icosa23_x()%")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_icosa23_sizeX()%")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","p")
        .getObject();
    icosa24 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa24")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","%_model._method_for_icosa24_x()%")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","%_model._method_for_icosa24_sizeX()%")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","%_model._method_for_icosa24_sizeZ()%")
        .getObject();
    // icosa25 to icosa28 start on the plane z = -1, and icosa29 and icosa30 start on x = -1.
    icosa25 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa25")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","p")
        .setProperty("z","-1")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","%_model._method_for_icosa25_sizeY()%")
        .setProperty("sizeZ","%_model._method_for_icosa25_sizeZ()%")
        .getObject();
    icosa26 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa26")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa26_y()%")
        .setProperty("z","-1")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","p")
        .setProperty("sizeZ","%_model._method_for_icosa26_sizeZ()%")
        .getObject();
    // The last part of the sequence follows, still inside the same invokeAndWait or direct call.
    createControl100();
  }

  /**
   * Final part of the creation sequence, called only from the end of createControl50: the
   * remaining icosahedron edges and the radius controls below the drawing.
   */
  private void createControl100() {
    icosa27 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa27")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa27_y()%")
        .setProperty("z","-1")
        .setProperty("sizeX","p")
        .setProperty("sizeY","%_model._method_for_icosa27_sizeY()%")
        .setProperty("sizeZ","1")
        .getObject();
    icosa28 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa28")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","0")
        .setProperty("y","%_model._method_for_icosa28_y()%")
        .setProperty("z","-1")
        .setProperty("sizeX","%_model._method_for_icosa28_sizeX()%")
        .setProperty("sizeY","%_model._method_for_icosa28_sizeY()%")
        .setProperty("sizeZ","1")
        .getObject();
    // icosa29 and icosa30 start at x = -1 with sizeY -1, the mirror of icosa12 and icosa15 on the
    // opposite side.
    icosa29 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa29")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","-1")
        .setProperty("y","0")
        .setProperty("z","p")
        .setProperty("sizeX","%_model._method_for_icosa29_sizeX()%")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","%_model._method_for_icosa29_sizeZ()%")
        .getObject();
    icosa30 = (org.opensourcephysics.drawing3d.ElementSegment) addElement(new ControlSegment3D(),"icosa30")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","icosahedron")
        .setProperty("x","-1")
        .setProperty("y","0")
        .setProperty("z","%_model._method_for_icosa30_z()%")
        .setProperty("sizeX","%_model._method_for_icosa30_sizeX()%")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","p")
        .getObject();
    // Placed south in the frame with BORDER:0,0 layout; its two children take its north and south
    // slots.
    sliderPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"sliderPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","polyhedronFrame")
        .setProperty("layout","BORDER:0,0")
        .getObject();
    // Blue row: label west, slider center, number field east.
    bluePanel = (javax.swing.JPanel) addElement(new ControlPanel(),"bluePanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","north")
        .setProperty("parent","sliderPanel")
        .setProperty("layout","border")
        .getObject();
    // Bound to r1 over 0.0 to 3.5, the same span as the drawing panel's axes. Its value is set to
    // 0.19999 here and again in reset.
    blueSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"blueSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","bluePanel")
        .setProperty("variable","r1")
        .setProperty("value","0.19999")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.5")
        .setProperty("tooltip",_simulation.translateString("View.blueSlider.tooltip","\"Radius of blue sphere (arb. units)\""))
        .getObject();
    // Label text and tooltip are translated; the foreground is blue to match bluesphere.
    blueSliderLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"blueSliderLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","bluePanel")
        .setProperty("text",_simulation.translateString("View.blueSliderLabel.text","\" Radius of Blue Sphere: \""))
        .setProperty("alignment","RIGHT")
        .setProperty("foreground","blue")
        .setProperty("tooltip",_simulation.translateString("View.blueSliderLabel.tooltip","\"Radius of blue sphere (arb. units)\""))
        .getObject();
    // Number field bound to r1, like blueSlider, so typing a number here also moves the slider.
    // The value is set to 0.2 here and in reset.
    blueValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"blueValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","bluePanel")
        .setProperty("variable","r1")
        .setProperty("value","0.2")
        .setProperty("tooltip",_simulation.translateString("View.blueValue.tooltip","\"Radius of blue sphere (arb. units)\""))
        .getObject();
    // Red row, the same layout as bluePanel, in the south slot of sliderPanel.
    redPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"redPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south")
        .setProperty("parent","sliderPanel")
        .setProperty("layout","border")
        .getObject();
    // Bound to r2 over 0.0 to 3.5. Unlike blueSlider, no value property is set on it here or in
    // reset, so its position comes only from r2.
    redSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"redSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center")
        .setProperty("parent","redPanel")
        .setProperty("variable","r2")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.5")
        .setProperty("tooltip",_simulation.translateString("View.redSlider.tooltip","\"Radius of red sphere (arb. units)\""))
        .getObject();
    // Translated label with a red foreground, matching redsphere.
    redSliderLabel = (javax.swing.JLabel) addElement(new ControlLabel(),"redSliderLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","west")
        .setProperty("parent","redPanel")
        .setProperty("text",_simulation.translateString("View.redSliderLabel.text","\" Radius of Red Sphere: \""))
        .setProperty("alignment","RIGHT")
        .setProperty("foreground","red")
        .setProperty("tooltip",_simulation.translateString("View.redSliderLabel.tooltip","\"Radius of red sphere (arb. units)\""))
        .getObject();
    // Number field bound to r2, set to 0.3 here and in reset.
    redValue = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"redValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","east")
        .setProperty("parent","redPanel")
        .setProperty("variable","r2")
        .setProperty("value","0.3")
        .setProperty("tooltip",_simulation.translateString("View.redValue.tooltip","\"Radius of red sphere (arb. units)\""))
        .getObject();
  }

  /**
   * Re-applies the literal properties given in the creation methods, element by element under the
   * same names. Properties bound to variables or %...% expressions are left out, such as sphere
   * radii, group visibility and the coordinates that use p, p2 or model methods. Then it sets
   * every freeze flag true and calls super.reset last.
   */
  public void reset() {
    // Only title and visible are re-applied; size, location, layout and exit keep their current
    // values.
    getElement("polyhedronFrame")
        .setProperty("title",_simulation.translateString("View.polyhedronFrame.title","Frame"))
        .setProperty("visible","true");
    // selectionPanel has only layout and placement properties, none of which reset re-applies.
    getElement("selectionPanel");
    // Text and tooltip go through translateString with the same keys and defaults as in
    // createControl.
    getElement("selectionLabel")
        .setProperty("text",_simulation.translateString("View.selectionLabel.text","\" Select a Regular Solid: \""))
        .setProperty("tooltip",_simulation.translateString("View.selectionLabel.tooltip","\"Select the regular polyhedron to be displayed.\""));
    // Options and value are set from the same translated defaults as in createControl; the %shape%
    // binding and the action are not touched.
    getElement("comboBox")
        .setProperty("options",_simulation.translateString("View.comboBox.options","\"Tetrahedron;Cube;Octahedron;Dodecahedron;Icosahedron;All\""))
        .setProperty("value",_simulation.translateString("View.comboBox.value","\"Tetrahedron\""))
        .setProperty("tooltip",_simulation.translateString("View.comboBox.tooltip","\"Select the regular polyhedron to be displayed.\""));
    // Re-applies the axis range and every camera setting, so any camera change made since creation
    // is replaced by the starting values.
    getElement("polyhedronPanel")
        .setProperty("minimumX","-3.5")
        .setProperty("maximumX","3.5")
        .setProperty("minimumY","-3.5")
        .setProperty("maximumY","3.5")
        .setProperty("minimumZ","-3.5")
        .setProperty("maximumZ","3.5")
        .setProperty("cameraAzimuth","0.1899999999999999")
        .setProperty("cameraAltitude","0.28000000000000025")
        .setProperty("cameraFocusX","0.0")
        .setProperty("cameraFocusY","0.0")
        .setProperty("cameraFocusZ","0.0")
        .setProperty("cameraRotation","0.0")
        .setProperty("cameraDistanceToScreen","20.0")
        .setProperty("implementation","SIMPLE3D")
        .setProperty("decorationType","NONE")
        .setProperty("visible","true");
    // Position, colors and resolution only; radius stays bound to r1, so resetting the view does
    // not by itself change the sphere's size.
    getElement("bluesphere")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("lineColor","blue")
        .setProperty("fillColor","0,0,255,50")
        .setProperty("drawingLines","false")
        .setProperty("resolution","30,30,30");
    // Same as bluesphere; radius stays bound to r2.
    getElement("redsphere")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("z","0")
        .setProperty("lineColor","red")
        .setProperty("fillColor","255,0,0,50")
        .setProperty("drawingLines","false")
        .setProperty("resolution","30,30,30");
    // Only the three sizes return; visible stays bound to showTetra.
    getElement("tetrahedron")
        .setProperty("sizeX","2.83")
        .setProperty("sizeY","2.83")
        .setProperty("sizeZ","2.83");
    // These six start points and size vectors repeat the literals in createControl exactly. A
    // value changed in only one of the two places would make reset move the edge.
    getElement("tetra1")
        .setProperty("x","1.1547")
        .setProperty("y","0")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","-1.73205")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","0");
    getElement("tetra2")
        .setProperty("x","-0.57735")
        .setProperty("y","1")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0");
    getElement("tetra3")
        .setProperty("x","-0.57735")
        .setProperty("y","-1")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","0.57735")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","1.633");
    getElement("tetra4")
        .setProperty("x","1.1547")
        .setProperty("y","0")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","-1.1547")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","1.633");
    getElement("tetra5")
        .setProperty("x","-0.57735")
        .setProperty("y","1")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","0.57735")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","1.633");
    getElement("tetra6")
        .setProperty("x","1.1547")
        .setProperty("y","0")
        .setProperty("z","-0.4082")
        .setProperty("sizeX","-1.73205")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","0");
    // Only the scale returns; visible stays bound to showCube.
    getElement("cube")
        .setProperty("sizeX","1.414")
        .setProperty("sizeY","1.414")
        .setProperty("sizeZ","1.414");
    // lineColor black is re-applied only on cube1, matching createControl.
    getElement("cube1")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","-1")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","black");
    getElement("cube2")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","-1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0");
    getElement("cube3")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","-1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","2");
    getElement("cube4")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    getElement("cube5")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0");
    getElement("cube6")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","1")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    getElement("cube7")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2");
    getElement("cube8")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0");
    getElement("cube9")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2");
    getElement("cube10")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","-1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0");
    getElement("cube11")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2");
    getElement("cube12")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","-1")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    // Only the scale returns; visible stays bound to showOcta.
    getElement("octahedron")
        .setProperty("sizeX","2")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","2");
    // The octahedron's twelve segments have only literal properties, so all of them are restored
    // in full.
    getElement("octa1")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0")
        .setProperty("lineColor","black");
    getElement("octa2")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0");
    getElement("octa3")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    getElement("octa4")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","2")
        .setProperty("sizeZ","0");
    getElement("octa5")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","1.4142");
    getElement("octa6")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","1.4142");
    getElement("octa7")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","1.4142");
    getElement("octa8")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","1.4142");
    getElement("octa9")
        .setProperty("x","1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","-1.4142");
    getElement("octa10")
        .setProperty("x","-1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","-1.4142");
    getElement("octa11")
        .setProperty("x","-1")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","1")
        .setProperty("sizeY","-1")
        .setProperty("sizeZ","-1.4142");
    getElement("octa12")
        .setProperty("x","1")
        .setProperty("y","-1")
        .setProperty("z","0")
        .setProperty("sizeX","-1")
        .setProperty("sizeY","1")
        .setProperty("sizeZ","-1.4142");
    // Only the scale returns; visible stays bound to showDodeca.
    getElement("dodecahedron")
        .setProperty("sizeX","0.764")
        .setProperty("sizeY","0.764")
        .setProperty("sizeZ","0.764");
    // For line1 only lineColor is literal; every coordinate comes from p or model methods and
    // stays bound.
    getElement("line1")
        .setProperty("lineColor","black");
    // line2 to line4 and line13 to line24 have no literal properties at all, so here they are only
    // looked up.
    getElement("line2");
    getElement("line3");
    getElement("line4");
    // line5 to line12 carry a literal visible true, which is all reset restores for them.
    getElement("line5")
        .setProperty("visible","true");
    getElement("line6")
        .setProperty("visible","true");
    getElement("line7")
        .setProperty("visible","true");
    getElement("line8")
        .setProperty("visible","true");
    getElement("line9")
        .setProperty("visible","true");
    getElement("line10")
        .setProperty("visible","true");
    getElement("line11")
        .setProperty("visible","true");
    getElement("line12")
        .setProperty("visible","true");
    // line13 onward has every coordinate bound, so nothing is set.
    getElement("line13");
    getElement("line14");
    getElement("line15");
    getElement("line16");
    getElement("line17");
    getElement("line18");
    getElement("line19");
    getElement("line20");
    getElement("line21");
    getElement("line22");
    getElement("line23");
    getElement("line24");
    // For line25 to line30, the literal coordinates are restored and the one tied to p2 or a model
    // method is skipped, for example z for line25 and line26.
    getElement("line25")
        .setProperty("x","0")
        .setProperty("y","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0");
    getElement("line26")
        .setProperty("x","0")
        .setProperty("y","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0");
    // y, z and the size vector return; x, which is p2 for line27 and computed for line28, stays
    // bound.
    getElement("line27")
        .setProperty("y","0")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2");
    getElement("line28")
        .setProperty("y","0")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2");
    // x, z and the size vector return; y, which is p2 for line29 and computed for line30, stays
    // bound.
    getElement("line29")
        .setProperty("x","1")
        .setProperty("z","0")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    getElement("line30")
        .setProperty("x","1")
        .setProperty("z","0")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    // Only the scale returns; visible stays bound to showIcosa.
    getElement("icosahedron")
        .setProperty("sizeX","1.236")
        .setProperty("sizeY","1.236")
        .setProperty("sizeZ","1.236");
    // For each icosahedron edge only the literal values return, for example x = 0, z = 1 and sizeX
    // = 1 for icosa1; y and the computed sizes stay bound.
    getElement("icosa1")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeX","1")
        .setProperty("lineColor","black");
    getElement("icosa2")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeX","-1");
    getElement("icosa3")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeZ","-1");
    getElement("icosa4")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeZ","-1");
    // icosa5 has all size components literal, so the full vector and visible true are restored,
    // while its start y = p stays bound.
    getElement("icosa5")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .setProperty("visible","true");
    getElement("icosa6")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeX","1")
        .setProperty("visible","true");
    getElement("icosa7")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeX","-1")
        .setProperty("visible","true");
    getElement("icosa8")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeZ","-1")
        .setProperty("visible","true");
    getElement("icosa9")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeZ","-1")
        .setProperty("visible","true");
    getElement("icosa10")
        .setProperty("x","0")
        .setProperty("z","1")
        .setProperty("sizeX","0")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","-2")
        .setProperty("visible","true");
    // icosa11 to icosa18 restore x = 1 and y = 0; their z is p or computed and stays bound.
    getElement("icosa11")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeY","1")
        .setProperty("visible","true");
    getElement("icosa12")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeY","-1")
        .setProperty("visible","true");
    // icosa13 restores its full size vector (-2, 0, 0), since only its z start is bound.
    getElement("icosa13")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    getElement("icosa14")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeY","1");
    getElement("icosa15")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeY","-1");
    getElement("icosa16")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeX","-1");
    getElement("icosa17")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeX","-1");
    getElement("icosa18")
        .setProperty("x","1")
        .setProperty("y","0")
        .setProperty("sizeX","-2")
        .setProperty("sizeY","0")
        .setProperty("sizeZ","0");
    // x = p is skipped, so only y, z and the size vector are restored.
    getElement("icosa19")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0");
    // Looked up under the same "icsoa20" string used when it was added.
    getElement("icsoa20")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeZ","-1");
    getElement("icosa21")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeX","0")
        .setProperty("sizeY","-2")
        .setProperty("sizeZ","0");
    getElement("icosa22")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeZ","-1");
    getElement("icosa23")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeY","-1");
    getElement("icosa24")
        .setProperty("y","1")
        .setProperty("z","0")
        .setProperty("sizeY","-1");
    // icosa25 to icosa28 restore x = 0 and z = -1, and icosa29 and icosa30 restore x = -1 and y =
    // 0.
    getElement("icosa25")
        .setProperty("x","0")
        .setProperty("z","-1")
        .setProperty("sizeX","-1");
    getElement("icosa26")
        .setProperty("x","0")
        .setProperty("z","-1")
        .setProperty("sizeX","-1");
    getElement("icosa27")
        .setProperty("x","0")
        .setProperty("z","-1")
        .setProperty("sizeZ","1");
    getElement("icosa28")
        .setProperty("x","0")
        .setProperty("z","-1")
        .setProperty("sizeZ","1");
    getElement("icosa29")
        .setProperty("x","-1")
        .setProperty("y","0")
        .setProperty("sizeY","-1");
    getElement("icosa30")
        .setProperty("x","-1")
        .setProperty("y","0")
        .setProperty("sizeY","-1");
    // The layout containers have no literal properties that reset re-applies.
    getElement("sliderPanel");
    getElement("bluePanel");
    // The slider's value is set back to 0.19999 along with its range; the r1 binding is unchanged.
    getElement("blueSlider")
        .setProperty("value","0.19999")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.5")
        .setProperty("tooltip",_simulation.translateString("View.blueSlider.tooltip","\"Radius of blue sphere (arb. units)\""));
    getElement("blueSliderLabel")
        .setProperty("text",_simulation.translateString("View.blueSliderLabel.text","\" Radius of Blue Sphere: \""))
        .setProperty("alignment","RIGHT")
        .setProperty("foreground","blue")
        .setProperty("tooltip",_simulation.translateString("View.blueSliderLabel.tooltip","\"Radius of blue sphere (arb. units)\""));
    // The number field's value is set back to 0.2.
    getElement("blueValue")
        .setProperty("value","0.2")
        .setProperty("tooltip",_simulation.translateString("View.blueValue.tooltip","\"Radius of blue sphere (arb. units)\""));
    getElement("redPanel");
    // Only the range and tooltip return; no value is set, so the red slider keeps showing r2.
    getElement("redSlider")
        .setProperty("minimum","0.0")
        .setProperty("maximum","3.5")
        .setProperty("tooltip",_simulation.translateString("View.redSlider.tooltip","\"Radius of red sphere (arb. units)\""));
    getElement("redSliderLabel")
        .setProperty("text",_simulation.translateString("View.redSliderLabel.text","\" Radius of Red Sphere: \""))
        .setProperty("alignment","RIGHT")
        .setProperty("foreground","red")
        .setProperty("tooltip",_simulation.translateString("View.redSliderLabel.tooltip","\"Radius of red sphere (arb. units)\""));
    // The number field's value is set back to 0.3.
    getElement("redValue")
        .setProperty("value","0.3")
        .setProperty("tooltip",_simulation.translateString("View.redValue.tooltip","\"Radius of red sphere (arb. units)\""));
    // All freeze flags are set true before super.reset, so afterwards propagateValues sends every
    // model field again, including any that blockVariable had frozen.
    __r1_canBeChanged__ = true;
    __r2_canBeChanged__ = true;
    __showCube_canBeChanged__ = true;
    __showTetra_canBeChanged__ = true;
    __showOcta_canBeChanged__ = true;
    __showIcosa_canBeChanged__ = true;
    __showDodeca_canBeChanged__ = true;
    __shape_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __p2_canBeChanged__ = true;
    // Runs last, after the element properties and freeze flags have been restored.
    super.reset();
  }

}
