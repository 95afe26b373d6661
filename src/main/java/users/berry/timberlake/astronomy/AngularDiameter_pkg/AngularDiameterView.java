/*
 * Builds and drives the Swing window for an angular-diameter demo whose model holds a distance r,
 * a diameter d and an angle theta. The constructor links itself to the model, builds every widget
 * on the event dispatch thread through createControl, and then registers seven model variables as
 * listeners. Values flow in two directions. read(String) copies a value the user edited into the
 * matching model field. propagateValues writes model fields back to the widgets, but it skips any
 * variable that blockVariable has flagged until read clears that flag again.
 */
package users.berry.timberlake.astronomy.AngularDiameter_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

class AngularDiameterView extends EjsControl implements View {
  /**
   * Owning simulation, queried for its playing and paused state on each propagateValues call.
   */
  private AngularDiameterSimulation _simulation = null;
  /**
   * Model taken from the simulation; its fields are the targets of read and the sources for
   * propagateValues.
   */
  private AngularDiameter _model = null;

  // Variable declarations
  public Component drawingFrame;
  /**
   * Drawing area whose fixed x range of 0 to 22500 is wider than the r slider maximum of 20000, so
   * the object centred at x equal to r stays within range along x.
   */
  public DrawingPanel2D drawingPanel;
  /**
   * Two yellow segments start at the origin and end at x equal to r, with vertical extents
   * supplied by model methods.
   */
  public InteractiveArrow SunRay1;
  public InteractiveArrow SunRay2;
  /**
   * Orange particle centred at x equal to r, with height d and a width supplied by a model method.
   */
  public InteractiveParticle Sun;
  public JPanel buttonsPanel;
  public JLabel rLabel;
  public JSliderDouble rSlider;
  public JTextField rValue;
  public JLabel dLabel;
  public JSliderDouble dSlider;
  public JTextField dValue;
  public JLabel theta;
  public JTextField thetaval;
  public JCheckBox fixedBox;

  // Variables for indicating when values can be changed
  private boolean __d_canBeChanged__ = true, __r_canBeChanged__ = true,
    __theta_canBeChanged__ = true, __fixed_canBeChanged__ = true, __changeD_canBeChanged__ = true,
    __changeR_canBeChanged__ = true, __dE_canBeChanged__ = true;


  /**
   * Each step depends on the one before it. The model must know this view and be reset before the
   * widgets read its values, and the widgets must exist before the listeners are attached.
   */
  public AngularDiameterView(AngularDiameterSimulation simulation, String _viewName, Frame _parentFrame) {
    super(simulation,_viewName, _parentFrame);
    _simulation = simulation;
    _model = (AngularDiameter) simulation.getModel();
    // Gives the model a back reference so its methods can reach the widgets.
    _model._view = this;
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before initialize and before any element is built, so the first update
    // publishes the model's starting values.
    _model._resetModel();

    initialize();

    setUpdateSimulation(false);

    try {
      // When the jnlp.codebase property is absent, System.getProperty returns null and the URL
      // constructor throws. The empty catch then keeps the default codebase and construction goes
      // on.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    }
    catch(Exception exc) {}

    update();
    // Swing components must be created on the event dispatch thread. invokeAndWait blocks until
    // createControl has finished, so the public widget fields are filled before the next lines use
    // them.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch(InvocationTargetException ite) { ite.printStackTrace(); } catch(InterruptedException ie) { ie.printStackTrace(); }
    }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each name here matches one branch in read, propagateValues and blockVariable. A new model
    // variable needs an entry in all four places.
    addListener("d");
    addListener("r");
    addListener("theta");
    addListener("fixed");
    addListener("changeD");
    addListener("changeR");
    addListener("dE");
  }

  /**
   * Intentionally empty; all copying is done per variable in read(String).
   */
  public void read() {
  }

  /**
   * Copies one edited value from the view into the model. It then sets that variable's flag back
   * to true so propagateValues may write to it again. A name that matches no branch changes
   * nothing.
   */
  public void read(String _name) {
    if ("d".equals(_name)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if ("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("theta".equals(_name)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("fixed".equals(_name)) {
      _model.fixed = getBoolean("fixed");
      __fixed_canBeChanged__ = true;
    }
    if ("changeD".equals(_name)) {
      _model.changeD = getBoolean("changeD");
      __changeD_canBeChanged__ = true;
    }
    if ("changeR".equals(_name)) {
      _model.changeR = getBoolean("changeR");
      __changeR_canBeChanged__ = true;
    }
    if ("dE".equals(_name)) {
      _model.dE = getDouble("dE");
      __dE_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the current model state to the view. For example, after blockVariable("r") the r slider
   * and field keep the user's value until read("r") stores it and re-enables the flag.
   */
  @Override
  public void propagateValues() {
    // Publishes the simulation's run state under two reserved names alongside the model variables.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Look for things to change on the view
    if(__d_canBeChanged__) setValue("d", _model.d);
    if(__r_canBeChanged__) setValue("r", _model.r);
    if(__theta_canBeChanged__) setValue("theta", _model.theta);
    if(__fixed_canBeChanged__) setValue("fixed", _model.fixed);
    if(__changeD_canBeChanged__) setValue("changeD", _model.changeD);
    if(__changeR_canBeChanged__) setValue("changeR", _model.changeR);
    if(__dE_canBeChanged__) setValue("dE", _model.dE);
  }

  /**
   * Stops propagateValues from overwriting a variable. This stops the model's stored value from
   * undoing a user's edit before read has copied the edit in. Unknown names are ignored.
   */
  public void blockVariable(String _name) { 
    if("d".equals(_name)) __d_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("theta".equals(_name)) __theta_canBeChanged__ = false;
    if("fixed".equals(_name)) __fixed_canBeChanged__ = false;
    if("changeD".equals(_name)) __changeD_canBeChanged__ = false;
    if("changeR".equals(_name)) __changeR_canBeChanged__ = false;
    if("dE".equals(_name)) __dE_canBeChanged__ = false;
  }

  /**
   * Adds the elements in order, with parents added before children: a hidden frame, the visible
   * frame, the drawing panel and its three shapes, then the control panel and its labels, sliders,
   * fields and check box. Each element is given updateAfterModelAction as its second action.
   */
  private void createControl() {
    // The first frame is never shown: it is made with visible false and a 100 by 100 size.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true")
        .setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    drawingFrame =  (Component)addElement(new ControlFrame(),"drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("exit","true").setProperty("waitForReset","true")
        .setProperty("title","Frame").setProperty("layout","border")
        .setProperty("visible","true").setProperty("location","81,197").setProperty("size","1198,391").getObject();
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","center").setProperty("parent","drawingFrame")
        .setProperty("autoscaleX","false").setProperty("autoscaleY","false")
        .setProperty("minimumX","0").setProperty("maximumX","22500").setProperty("minimumY","-563")
        .setProperty("maximumY","563").setProperty("square","false")
        .setProperty("background","black").getObject();
    // Property values wrapped in percent signs call model methods, and plain names such as r or d
    // bind to model variables.
    SunRay1 = (InteractiveArrow) addElement(new ControlArrow(),"SunRay1")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel").setProperty("x","0")
        .setProperty("y","0").setProperty("sizex","r")
        .setProperty("sizey","%_model._method_for_SunRay1_sizey()%").setProperty("enabled","true")
        .setProperty("style","SEGMENT").setProperty("color","yellow").getObject();
    SunRay2 = (InteractiveArrow) addElement(new ControlArrow(),"SunRay2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel").setProperty("x","0")
        .setProperty("y","0").setProperty("sizex","r")
        .setProperty("sizey","%_model._method_for_SunRay2_sizey()%").setProperty("enabled","true")
        .setProperty("style","SEGMENT").setProperty("color","yellow").getObject();
    Sun = (InteractiveParticle) addElement(new ControlParticle(),"Sun")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","drawingPanel").setProperty("x","r")
        .setProperty("y","0").setProperty("sizex","%_model._method_for_Sun_sizex()%")
        .setProperty("sizey","d").setProperty("enabled","true")
        .setProperty("secondaryColor","orange").setProperty("color","orange").getObject();
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("position","south").setProperty("parent","drawingFrame")
        .setProperty("layout","GRID:3,0,0,0").getObject();
    rLabel = (JLabel) addElement(new ControlLabel(),"rLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("text","Distance to Object (in Earth Diameters) = ")
        .setProperty("alignment","RIGHT").getObject();
    // The slider and the number field after it are both bound to r, so editing either one changes
    // the value the other shows. The range is 500 to 20000 and the starting value is 10000.
    // Dragging and releasing the slider call separate model methods.
    rSlider = (JSliderDouble) addElement(new ControlSlider(),"rSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("variable","r")
        .setProperty("value","10000").setProperty("minimum","500")
        .setProperty("maximum","20000").setProperty("dragaction","_model._method_for_rSlider_dragaction()")
        .setProperty("action","_model._method_for_rSlider_action()").getObject();
    rValue = (JTextField) addElement(new ControlParsedNumberField(),"rValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("variable","r")
        .setProperty("value","10000").getObject();
    dLabel = (JLabel) addElement(new ControlLabel(),"dLabel")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("text","Diameter of Object (in Earth Diameters) = ")
        .setProperty("alignment","RIGHT").getObject();
    // Same pairing for d, with a range of 25 to 1000 and a starting value of 100.
    dSlider = (JSliderDouble) addElement(new ControlSlider(),"dSlider")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("variable","d")
        .setProperty("value","100").setProperty("minimum","25")
        .setProperty("maximum","1000").setProperty("dragaction","_model._method_for_dSlider_dragaction()")
        .setProperty("action","_model._method_for_dSlider_action()").getObject();
    dValue = (JTextField) addElement(new ControlParsedNumberField(),"dValue")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("variable","d")
        .setProperty("value","100").getObject();
    theta = (JLabel) addElement(new ControlLabel(),"theta")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("text","Angular Diameter (in Degrees) =")
        .setProperty("alignment","RIGHT").getObject();
    // Bound to theta but given no starting value, so it shows whatever the model holds.
    thetaval = (JTextField) addElement(new ControlParsedNumberField(),"thetaval")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("variable","theta").getObject();
    // Bound to the model's boolean fixed.
    fixedBox = (JCheckBox) addElement(new ControlCheckBox(),"fixedBox")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
        .setProperty("parent","buttonsPanel").setProperty("variable","fixed")
        .setProperty("text","Keep Angular Diameter Fixed").getObject();
  }

  /**
   * Puts back the fixed property values given in createControl. Properties that are bound to r, d
   * or model methods, such as the arrow sizes and the particle's position and size, are not set
   * here and follow their bindings instead.
   */
  @Override
  public void reset() {
    getElement("drawingFrame").setProperty("title","Frame").setProperty("visible","true");
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false")
        .setProperty("minimumX","0").setProperty("maximumX","22500").setProperty("minimumY","-563")
        .setProperty("maximumY","563").setProperty("square","false").setProperty("background","black");
    getElement("SunRay1").setProperty("x","0").setProperty("y","0")
        .setProperty("enabled","true").setProperty("style","SEGMENT")
        .setProperty("color","yellow");
    getElement("SunRay2").setProperty("x","0").setProperty("y","0")
        .setProperty("enabled","true").setProperty("style","SEGMENT")
        .setProperty("color","yellow");
    getElement("Sun").setProperty("y","0").setProperty("enabled","true")
        .setProperty("secondaryColor","orange").setProperty("color","orange");
    getElement("buttonsPanel");
    getElement("rLabel").setProperty("text","Distance to Object (in Earth Diameters) = ")
        .setProperty("alignment","RIGHT");
    // Restoring value 10000 on both r widgets matches the starting value used at construction.
    getElement("rSlider").setProperty("value","10000").setProperty("minimum","500")
        .setProperty("maximum","20000");
    getElement("rValue").setProperty("value","10000");
    getElement("dLabel").setProperty("text","Diameter of Object (in Earth Diameters) = ")
        .setProperty("alignment","RIGHT");
    getElement("dSlider").setProperty("value","100").setProperty("minimum","25")
        .setProperty("maximum","1000");
    getElement("dValue").setProperty("value","100");
    getElement("theta").setProperty("text","Angular Diameter (in Degrees) =")
        .setProperty("alignment","RIGHT");
    getElement("thetaval");
    getElement("fixedBox").setProperty("text","Keep Angular Diameter Fixed");
    // Finally, initialization
    __d_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __fixed_canBeChanged__ = true;
    __changeD_canBeChanged__ = true;
    __changeR_canBeChanged__ = true;
    __dE_canBeChanged__ = true;
    super.reset();
  }

}
