/*
 * Builds the Swing and 3D display for the astronomy_LocalCoordinates model and keeps its 30 named
 * variables matched to the model's fields. The constructor links the view and the model, builds
 * every element in createControl on the Swing event thread, and then registers a listener for each
 * variable name. read(String) copies one view value into the matching model field, and
 * propagateValues copies the model fields back to the view. A boolean flag for each variable lets
 * blockVariable stop that copy-back until the next read(String) or reset clears it. reset
 * re-applies the constant element properties and sets every flag true again before it calls
 * EjsControl.reset.
 */
package users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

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
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;

/**
 * Extends EjsControl, whose addElement, getElement, setValue, getDouble, getBoolean and getObject
 * calls this class uses to reach elements and variables by name. It implements View through the
 * overridden read, read(String), propagateValues, blockVariable and reset.
 */
class astronomy_LocalCoordinatesView extends EjsControl implements View {

  /**
   * The simulation passed to the constructor. propagateValues asks it for its playing and paused
   * state, and createControl and reset send every user-visible text and window or panel size
   * through its translateString.
   */
  private astronomy_LocalCoordinatesSimulation _simulation;

  /**
   * The model is obtained from _simulation.getModel() and cast. read(String) writes its fields and
   * propagateValues reads them, so renaming a model field means changing both methods and the
   * matching name strings.
   */
  private astronomy_LocalCoordinates _model;

  /**
   * Handles to the objects built in createControl, each assigned from ctrl.getObject() with a cast
   * to its element type. They stay null until createControl has run, which the constructor calls
   * directly or waits on through invokeAndWait.
   */
  public Component globeFrame;
  /**
   * Root of the 3D scene. latGroup and observerGroup name it as their parent, and every other 3D
   * element hangs below one of those two groups.
   */
  public DrawingPanel3D globeDrawingPanel3D;
  /**
   * Group whose transformation comes from a model method. axisLine and spinGroup are its children,
   * so both move with it.
   */
  public Group latGroup;
  public ElementSegment axisLine;
  /**
   * Nested inside latGroup and given its own model-supplied transformation, so equatorCylinder is
   * placed by both transformations together.
   */
  public Group spinGroup;
  /**
   * Flat half disk under spinGroup. Its visibility follows showeq and its colors follow eqColor.
   */
  public ElementCylinder equatorCylinder;
  /**
   * Has no transformation property, so its children (grid, cardinal arrows and labels, horizon,
   * object arrow and stars) use the panel's own axes.
   */
  public Group observerGroup;
  /**
   * Radius-1 grid under observerGroup. It is the only 3D element whose visible property is the
   * literal true.
   */
  public ElementSphere localGrid;
  public ElementArrow northArrow;
  public ElementText northText;
  public ElementArrow southArrow;
  public ElementText southText;
  public ElementArrow eastArrow;
  public ElementText eastText;
  public ElementArrow westArrow;
  public ElementText westText;
  /**
   * Disk of diameter 2 under observerGroup. It is shown by horizon and colored by horColor.
   */
  public ElementCylinder horizonCylinder;
  /**
   * Arrow from the origin whose three size components come from model methods. It is the only
   * element drawn in ORANGE.
   */
  public ElementArrow objectArrow;
  /**
   * Star marker placed by model methods. Unlike testStar1 and testStar2, it has no visible
   * property tied to ShowStars.
   */
  public ElementShape myStar;
  public ElementShape testStar1;
  public ElementShape testStar2;
  public JMenuBar globeMenuBar;
  public JMenu displayOptionsMenu;
  /**
   * Menu check box bound to showNorth. The other three items bind pole, showeq and ShowStars, so
   * each field name differs from the variable it toggles.
   */
  public JCheckBoxMenuItem showN;
  public JCheckBoxMenuItem showAxis;
  public JCheckBoxMenuItem showEquator;
  public JCheckBoxMenuItem showStars;
  /**
   * Bottom area of globeFrame that holds the altitude row and the azimuth row.
   */
  public JPanel panel;
  public JPanel AltitudePanel;
  public JLabel AltLabel;
  /**
   * This slider and the AltValue field below are both bound to the variable alt, so both edit the
   * same value that read("alt") stores in _model.alt.
   */
  public JSliderDouble AltSlider;
  /**
   * Text field bound to alt. With AltSlider it gives two ways to edit one value.
   */
  public JTextField AltValue;
  public JPanel AzimuthPanel;
  public JLabel AzLabel;
  /**
   * Slider for az over 0 to 360, paired with AzValue on the same variable.
   */
  public JSliderDouble AzSlider;
  public JTextField AzValue;

  // Variables
  private boolean __lat_canBeChanged__ = true;
  /**
   * One flag per variable name, next to __lat_canBeChanged__ above, and all start true.
   * blockVariable clears a flag so propagateValues stops writing that model field into the view;
   * read(String) for the same name, or reset, sets it true again. The names are case-sensitive and
   * must match the strings in read(String), propagateValues, blockVariable and the addListener
   * calls, for example ShowStars with a capital S.
   */
  private boolean __tilt_canBeChanged__ = true;
  private boolean __lr_canBeChanged__ = true;
  private boolean __alt_canBeChanged__ = true;
  private boolean __az_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __axis_canBeChanged__ = true;
  private boolean __angD_canBeChanged__ = true;
  private boolean __alt1_canBeChanged__ = true;
  private boolean __az1_canBeChanged__ = true;
  private boolean __alt2_canBeChanged__ = true;
  private boolean __az2_canBeChanged__ = true;
  private boolean __showeq_canBeChanged__ = true;
  private boolean __showgrid_canBeChanged__ = true;
  private boolean __horizon_canBeChanged__ = true;
  private boolean __pole_canBeChanged__ = true;
  private boolean __ShowStars_canBeChanged__ = true;
  private boolean __atPole_canBeChanged__ = true;
  private boolean __showNorth_canBeChanged__ = true;
  private boolean __minRatio_canBeChanged__ = true;
  private boolean __eaxis_canBeChanged__ = true;
  private boolean __visNCP_canBeChanged__ = true;
  private boolean __visSCP_canBeChanged__ = true;
  private boolean __visNEP_canBeChanged__ = true;
  private boolean __visSEP_canBeChanged__ = true;
  private boolean __eqColor_canBeChanged__ = true;
  private boolean __eclColor_canBeChanged__ = true;
  private boolean __horColor_canBeChanged__ = true;
  private boolean __useTrans_canBeChanged__ = true;
  private boolean __connectTrace_canBeChanged__ = true;

  /**
   * Passes the simulation, window name and frame to EjsControl before any wiring. The steps then
   * run in a fixed order: model link, model reset, initialize, first update, element creation,
   * menu entries, second update, and finally the listeners.
   */
  public astronomy_LocalCoordinatesView(astronomy_LocalCoordinatesSimulation simulation, String _windowName, Frame _frame) {
    super(simulation, _windowName, _frame);
    _simulation = simulation;
    // getModel() must return an astronomy_LocalCoordinates; any other type makes the cast throw
    // ClassCastException and construction stops here.
    _model = (astronomy_LocalCoordinates) _simulation.getModel();
    // Gives the model a reference back to this view before _resetModel and initialize run.
    _model._view = this;

    // Registers the simulation and the model under the names _simulation and _model. Property
    // strings in createControl, such as the latGroup transformation, contain that same _model
    // name.
    addTarget("_simulation", simulation);
    addTarget("_model", _model);
    // Resets the model before the view is built, so the first update below runs against a freshly
    // reset model.
    _model._resetModel();

    initialize();

    // Held false while the elements are created and first filled. It is switched to true only
    // after the second update below.
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when jnlp.codebase is not set, and the URL constructor
      // then throws MalformedURLException. The empty catch swallows that, or any malformed value,
      // so setUserCodebase is simply skipped.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {
    }
    update(); // to propagate default values
    // Swing components belong on the event dispatch thread. When the constructor already runs
    // there, createControl is called directly, because invokeAndWait cannot be called from that
    // thread.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks the constructing thread until createControl has finished, so
        // addElementsMenuEntries and the second update see the elements it created.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          @Override
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException exc) {
        // Failures are only printed and the constructor carries on. Elements that createControl
        // did not reach stay absent, and their public fields stay null.
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();

    update(); // to propagate current values
    // Restores the true setting after both setup updates and before any listener is registered.
    setUpdateSimulation(true);

    // Registers the same 30 names that read(String), propagateValues and blockVariable handle. A
    // new variable needs an entry in all four lists, plus a flag field and a reset line.
    addListener("lat");
    addListener("tilt");
    addListener("lr");
    addListener("alt");
    addListener("az");
    addListener("theta");
    addListener("axis");
    addListener("angD");
    addListener("alt1");
    addListener("az1");
    addListener("alt2");
    addListener("az2");
    addListener("showeq");
    addListener("showgrid");
    addListener("horizon");
    addListener("pole");
    addListener("ShowStars");
    addListener("atPole");
    addListener("showNorth");
    addListener("minRatio");
    addListener("eaxis");
    addListener("visNCP");
    addListener("visSCP");
    addListener("visNEP");
    addListener("visSEP");
    addListener("eqColor");
    addListener("eclColor");
    addListener("horColor");
    addListener("useTrans");
    addListener("connectTrace");
  }


  /**
   * The bulk read does nothing here; every view-to-model transfer goes through read(String), one
   * name at a time.
   */
  @Override
  public void read() {
  }

  /**
   * Matches _n against each of the 30 names with "name".equals(_n), so a null or unknown name
   * matches nothing and the call has no effect. The tests are independent ifs rather than else-if,
   * so every test runs, but at most one body fires because the names all differ. Each body copies
   * the typed view value into the model field and sets that name's flag true, undoing an earlier
   * blockVariable.
   */
  @Override
  public void read(String _n) {

    if("lat".equals(_n)) {
      // For example, read("lat") sets _model.lat to getDouble("lat") and sets __lat_canBeChanged__
      // true, so the next propagateValues writes lat back again.
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if("tilt".equals(_n)) {
      _model.tilt = getDouble("tilt");
      __tilt_canBeChanged__ = true;
    }
    if("lr".equals(_n)) {
      _model.lr = getDouble("lr");
      __lr_canBeChanged__ = true;
    }
    if("alt".equals(_n)) {
      _model.alt = getDouble("alt");
      __alt_canBeChanged__ = true;
    }
    if("az".equals(_n)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if("theta".equals(_n)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("axis".equals(_n)) {
      _model.axis = getDouble("axis");
      __axis_canBeChanged__ = true;
    }
    if("angD".equals(_n)) {
      _model.angD = getDouble("angD");
      __angD_canBeChanged__ = true;
    }
    if("alt1".equals(_n)) {
      _model.alt1 = getDouble("alt1");
      __alt1_canBeChanged__ = true;
    }
    if("az1".equals(_n)) {
      _model.az1 = getDouble("az1");
      __az1_canBeChanged__ = true;
    }
    if("alt2".equals(_n)) {
      _model.alt2 = getDouble("alt2");
      __alt2_canBeChanged__ = true;
    }
    if("az2".equals(_n)) {
      _model.az2 = getDouble("az2");
      __az2_canBeChanged__ = true;
    }
    if("showeq".equals(_n)) {
      // Boolean variables use getBoolean. The 30 names split into 13 doubles, 14 booleans and 3
      // colors.
      _model.showeq = getBoolean("showeq");
      __showeq_canBeChanged__ = true;
    }
    if("showgrid".equals(_n)) {
      _model.showgrid = getBoolean("showgrid");
      __showgrid_canBeChanged__ = true;
    }
    if("horizon".equals(_n)) {
      _model.horizon = getBoolean("horizon");
      __horizon_canBeChanged__ = true;
    }
    if("pole".equals(_n)) {
      _model.pole = getBoolean("pole");
      __pole_canBeChanged__ = true;
    }
    if("ShowStars".equals(_n)) {
      // The comparison is case-sensitive, so only "ShowStars" with a capital S matches. That is
      // the same spelling the showStars menu item and both test stars use.
      _model.ShowStars = getBoolean("ShowStars");
      __ShowStars_canBeChanged__ = true;
    }
    if("atPole".equals(_n)) {
      _model.atPole = getBoolean("atPole");
      __atPole_canBeChanged__ = true;
    }
    if("showNorth".equals(_n)) {
      _model.showNorth = getBoolean("showNorth");
      __showNorth_canBeChanged__ = true;
    }
    if("minRatio".equals(_n)) {
      _model.minRatio = getDouble("minRatio");
      __minRatio_canBeChanged__ = true;
    }
    if("eaxis".equals(_n)) {
      _model.eaxis = getBoolean("eaxis");
      __eaxis_canBeChanged__ = true;
    }
    if("visNCP".equals(_n)) {
      _model.visNCP = getBoolean("visNCP");
      __visNCP_canBeChanged__ = true;
    }
    if("visSCP".equals(_n)) {
      _model.visSCP = getBoolean("visSCP");
      __visSCP_canBeChanged__ = true;
    }
    if("visNEP".equals(_n)) {
      _model.visNEP = getBoolean("visNEP");
      __visNEP_canBeChanged__ = true;
    }
    if("visSEP".equals(_n)) {
      _model.visSEP = getBoolean("visSEP");
      __visSEP_canBeChanged__ = true;
    }
    if("eqColor".equals(_n)) {
      // getObject returns an Object, so the three color variables are cast to java.awt.Color. A
      // stored value of any other non-null type would throw ClassCastException here, while null
      // passes the cast and is stored as null.
      _model.eqColor = (java.awt.Color) getObject("eqColor");
      __eqColor_canBeChanged__ = true;
    }
    if("eclColor".equals(_n)) {
      _model.eclColor = (java.awt.Color) getObject("eclColor");
      __eclColor_canBeChanged__ = true;
    }
    if("horColor".equals(_n)) {
      _model.horColor = (java.awt.Color) getObject("horColor");
      __horColor_canBeChanged__ = true;
    }
    if("useTrans".equals(_n)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if("connectTrace".equals(_n)) {
      _model.connectTrace = getBoolean("connectTrace");
      __connectTrace_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model's state into the view. _isPlaying and _isPaused are sent on every call. Each
   * of the 30 model fields is sent only while its flag is true, so a blocked variable keeps
   * whatever value the view holds until read(String) or reset sets its flag true again.
   */
  @Override
  public void propagateValues() {
    // These two values sit outside the flag scheme: they have no flag, no read branch and no
    // listener, and are taken from the simulation on every call.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // For example, after blockVariable("lat") this test fails and _model.lat is not written, even
    // if the model has changed it; after read("lat") it is written again.
    if(__lat_canBeChanged__)
      setValue("lat", _model.lat);
    if(__tilt_canBeChanged__)
      setValue("tilt", _model.tilt);
    if(__lr_canBeChanged__)
      setValue("lr", _model.lr);
    if(__alt_canBeChanged__)
      setValue("alt", _model.alt);
    if(__az_canBeChanged__)
      setValue("az", _model.az);
    if(__theta_canBeChanged__)
      setValue("theta", _model.theta);
    if(__axis_canBeChanged__)
      setValue("axis", _model.axis);
    if(__angD_canBeChanged__)
      setValue("angD", _model.angD);
    if(__alt1_canBeChanged__)
      setValue("alt1", _model.alt1);
    if(__az1_canBeChanged__)
      setValue("az1", _model.az1);
    if(__alt2_canBeChanged__)
      setValue("alt2", _model.alt2);
    if(__az2_canBeChanged__)
      setValue("az2", _model.az2);
    if(__showeq_canBeChanged__)
      setValue("showeq", _model.showeq);
    if(__showgrid_canBeChanged__)
      setValue("showgrid", _model.showgrid);
    if(__horizon_canBeChanged__)
      setValue("horizon", _model.horizon);
    if(__pole_canBeChanged__)
      setValue("pole", _model.pole);
    if(__ShowStars_canBeChanged__)
      setValue("ShowStars", _model.ShowStars);
    if(__atPole_canBeChanged__)
      setValue("atPole", _model.atPole);
    if(__showNorth_canBeChanged__)
      setValue("showNorth", _model.showNorth);
    if(__minRatio_canBeChanged__)
      setValue("minRatio", _model.minRatio);
    if(__eaxis_canBeChanged__)
      setValue("eaxis", _model.eaxis);
    if(__visNCP_canBeChanged__)
      setValue("visNCP", _model.visNCP);
    if(__visSCP_canBeChanged__)
      setValue("visSCP", _model.visSCP);
    if(__visNEP_canBeChanged__)
      setValue("visNEP", _model.visNEP);
    if(__visSEP_canBeChanged__)
      setValue("visSEP", _model.visSEP);
    if(__eqColor_canBeChanged__)
      setValue("eqColor", _model.eqColor);
    if(__eclColor_canBeChanged__)
      setValue("eclColor", _model.eclColor);
    if(__horColor_canBeChanged__)
      setValue("horColor", _model.horColor);
    if(__useTrans_canBeChanged__)
      setValue("useTrans", _model.useTrans);
    if(__connectTrace_canBeChanged__)
      setValue("connectTrace", _model.connectTrace);
  }


  /**
   * Clears the flag for the named variable so propagateValues stops overwriting it. As in
   * read(String), a null or unknown name matches no test and changes nothing, and blocking a name
   * twice has the same effect as once.
   */
  @Override
  public void blockVariable(String _n) {
    if("lat".equals(_n))
      __lat_canBeChanged__ = false;
    if("tilt".equals(_n))
      __tilt_canBeChanged__ = false;
    if("lr".equals(_n))
      __lr_canBeChanged__ = false;
    if("alt".equals(_n))
      __alt_canBeChanged__ = false;
    if("az".equals(_n))
      __az_canBeChanged__ = false;
    if("theta".equals(_n))
      __theta_canBeChanged__ = false;
    if("axis".equals(_n))
      __axis_canBeChanged__ = false;
    if("angD".equals(_n))
      __angD_canBeChanged__ = false;
    if("alt1".equals(_n))
      __alt1_canBeChanged__ = false;
    if("az1".equals(_n))
      __az1_canBeChanged__ = false;
    if("alt2".equals(_n))
      __alt2_canBeChanged__ = false;
    if("az2".equals(_n))
      __az2_canBeChanged__ = false;
    if("showeq".equals(_n))
      __showeq_canBeChanged__ = false;
    if("showgrid".equals(_n))
      __showgrid_canBeChanged__ = false;
    if("horizon".equals(_n))
      __horizon_canBeChanged__ = false;
    if("pole".equals(_n))
      __pole_canBeChanged__ = false;
    if("ShowStars".equals(_n))
      __ShowStars_canBeChanged__ = false;
    if("atPole".equals(_n))
      __atPole_canBeChanged__ = false;
    if("showNorth".equals(_n))
      __showNorth_canBeChanged__ = false;
    if("minRatio".equals(_n))
      __minRatio_canBeChanged__ = false;
    if("eaxis".equals(_n))
      __eaxis_canBeChanged__ = false;
    if("visNCP".equals(_n))
      __visNCP_canBeChanged__ = false;
    if("visSCP".equals(_n))
      __visSCP_canBeChanged__ = false;
    if("visNEP".equals(_n))
      __visNEP_canBeChanged__ = false;
    if("visSEP".equals(_n))
      __visSEP_canBeChanged__ = false;
    if("eqColor".equals(_n))
      __eqColor_canBeChanged__ = false;
    if("eclColor".equals(_n))
      __eclColor_canBeChanged__ = false;
    if("horColor".equals(_n))
      __horColor_canBeChanged__ = false;
    if("useTrans".equals(_n))
      __useTrans_canBeChanged__ = false;
    if("connectTrace".equals(_n))
      __connectTrace_canBeChanged__ = false;
  }

  /**
   * Adds every element by name with addElement, sets its properties as strings, and keeps the
   * created object in the matching public field. Each parent is added earlier in this method than
   * its children and is named by the string given to addElement, so renaming an element means
   * changing every parent string that names it. Property values are literals, names of view
   * variables such as pole or eqColor, or a model method name between percent signs.
   */
  private void createControl() {
    ControlElement ctrl;

    // Control for _TOP_SECRET_ [ControlFrame]
    ctrl = addElement(new ControlFrame(), "_TOP_SECRET_");
    // Hidden 100 by 100 frame with no public field and no second action. reset never touches it,
    // so it keeps these settings.
    ctrl.setProperty("waitForReset", "true");
    ctrl.setProperty("visible", "false");
    ctrl.setProperty("background", "green");
    ctrl.setProperty("size", "100,100");

    // Control for globeFrame [ControlFrame]
    ctrl = addElement(new ControlFrame(), "globeFrame");
    // Every element below gets this same second-action string; only _TOP_SECRET_ lacks it.
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("exit", "true");
    ctrl.setProperty("waitForReset", "true");
    ctrl.setProperty("title", _simulation.translateString("View.globeFrame.title", "\"Local Coordinates\""));
    ctrl.setProperty("layout", "border");
    ctrl.setProperty("visible", "true");
    ctrl.setProperty("location", "12,22");
    // The size, like the title, goes through translateString with a resource key and a quoted
    // default, here "600,600". The location is a literal.
    ctrl.setProperty("size", _simulation.translateString("View.globeFrame.size", "\"600,600\""));
    globeFrame = (Component) ctrl.getObject();

    // Control for globeDrawingPanel3D [ControlDrawingPanel3D]
    ctrl = addElement(new ControlDrawingPanel3D(), "globeDrawingPanel3D");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "center");
    ctrl.setProperty("parent", "globeFrame");
    // X and Y run from -1 to 1 and Z from -0.2 to 1.8. Each span is 2, matching the diameter of
    // the radius-1 localGrid and of the size-2 cylinders.
    ctrl.setProperty("minimumX", "-1");
    ctrl.setProperty("maximumX", "1");
    ctrl.setProperty("minimumY", "-1");
    ctrl.setProperty("maximumY", "1");
    ctrl.setProperty("minimumZ", "-0.2");
    ctrl.setProperty("maximumZ", "1.8");
    // Sets the initial camera. reset restores the same numbers, so any change here must be made in
    // reset as well.
    ctrl.setProperty("cameraX", "-3.85");
    ctrl.setProperty("cameraY", "0.0");
    ctrl.setProperty("cameraZ", "1.5");
    ctrl.setProperty("cameraAzimuth", "-2.0");
    ctrl.setProperty("cameraAltitude", "0.4");
    ctrl.setProperty("cameraFocusX", "0.0");
    ctrl.setProperty("cameraFocusY", "0.0");
    ctrl.setProperty("cameraFocusZ", "0.26");
    ctrl.setProperty("cameraRotation", "0.0");
    ctrl.setProperty("cameraDistanceToScreen", "8.58");
    // Uses the SIMPLE3D implementation with no decoration, hidden lines removed and quick redraw
    // off; reset re-applies all four settings.
    ctrl.setProperty("implementation", "SIMPLE3D");
    ctrl.setProperty("decorationType", "NONE");
    ctrl.setProperty("removeHiddenLines", "true");
    ctrl.setProperty("allowQuickRedraw", "false");
    ctrl.setProperty("squareAspect", "true");
    // Background given as red, green, blue and alpha components 0,0,50,255.
    ctrl.setProperty("background", "0,0,50,255");
    globeDrawingPanel3D = (DrawingPanel3D) ctrl.getObject();

    // Control for latGroup [ControlGroup3D]
    ctrl = addElement(new ControlGroup3D(), "latGroup");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "globeDrawingPanel3D");
    // The transformation is a model method name, not a literal, and reset has nothing to re-apply
    // for this group.
    ctrl.setProperty("transformation", "%_model._method_for_latGroup_transformation()%");
    latGroup = (Group) ctrl.getObject();

    // Control for axisLine [ControlSegment3D]
    ctrl = addElement(new ControlSegment3D(), "axisLine");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "latGroup");
    ctrl.setProperty("x", "0.0");
    ctrl.setProperty("y", "0.0");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("sizeX", "0");
    ctrl.setProperty("sizeY", "0");
    // With x, y and z at 0 and sizeX and sizeY at 0, the segment runs from the group origin to
    // (0,0,1), one unit along latGroup's own z axis.
    ctrl.setProperty("sizeZ", "1");
    // Visibility follows the boolean view variable pole, which the showAxis menu item toggles.
    ctrl.setProperty("visible", "pole");
    ctrl.setProperty("lineColor", "CYAN");
    ctrl.setProperty("lineWidth", "3");
    axisLine = (ElementSegment) ctrl.getObject();

    // Control for spinGroup [ControlGroup3D]
    ctrl = addElement(new ControlGroup3D(), "spinGroup");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "latGroup");
    ctrl.setProperty("transformation", "%_model._method_for_spinGroup_transformation()%");
    spinGroup = (Group) ctrl.getObject();

    // Control for equatorCylinder [ControlCylinder3D]
    ctrl = addElement(new ControlCylinder3D(), "equatorCylinder");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "spinGroup");
    ctrl.setProperty("x", "0");
    ctrl.setProperty("y", "0");
    ctrl.setProperty("z", "0");
    // sizeX and sizeY of 2 give a diameter equal to localGrid's diameter of 2, and sizeZ of 0
    // makes the disk flat.
    ctrl.setProperty("sizeX", "2");
    ctrl.setProperty("sizeY", "2");
    ctrl.setProperty("sizeZ", "0");
    // Angles 90 to 270 cover 180 degrees, so only half of the disk is drawn.
    ctrl.setProperty("minimumAngle", "90");
    ctrl.setProperty("maximumAngle", "270");
    ctrl.setProperty("visible", "showeq");
    // Line and fill both take the color variable eqColor, so a single variable sets both.
    ctrl.setProperty("lineColor", "eqColor");
    ctrl.setProperty("fillColor", "eqColor");
    ctrl.setProperty("resolution", "10,24,1");
    equatorCylinder = (ElementCylinder) ctrl.getObject();

    // Control for observerGroup [ControlGroup3D]
    ctrl = addElement(new ControlGroup3D(), "observerGroup");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "globeDrawingPanel3D");
    observerGroup = (Group) ctrl.getObject();

    // Control for localGrid [ControlSphere3D]
    ctrl = addElement(new ControlSphere3D(), "localGrid");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("radius", "1");
    // The vertical angle range 0 to 90, with radius 1, limits the sphere to part of its surface.
    // closedBottom false and drawingFill false leave only its grid lines, drawn in DARKGRAY.
    ctrl.setProperty("minimumAngleV", "0");
    ctrl.setProperty("maximumAngleV", "90");
    ctrl.setProperty("visible", "true");
    ctrl.setProperty("closedBottom", "false");
    ctrl.setProperty("lineColor", "DARKGRAY");
    ctrl.setProperty("drawingFill", "false");
    ctrl.setProperty("resolution", "36,36,9");
    localGrid = (ElementSphere) ctrl.getObject();

    // Control for northArrow [ControlArrow3D]
    ctrl = addElement(new ControlArrow3D(), "northArrow");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    // The north arrow starts at x 0.5 with sizeX 0.4, so it spans x 0.5 to 0.9, inside the grid's
    // radius of 1. Its label sits at x 0.4, just behind the tail.
    ctrl.setProperty("x", "0.5");
    ctrl.setProperty("y", "0");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("sizeX", "0.4");
    ctrl.setProperty("sizeY", "0");
    ctrl.setProperty("sizeZ", "0");
    ctrl.setProperty("visible", "%_model._method_for_northArrow_visible()%");
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("lineWidth", "2");
    ctrl.setProperty("resolution", "10,10,1");
    ctrl.setProperty("depthFactor", "0.9");
    northArrow = (ElementArrow) ctrl.getObject();

    // Control for northText [ControlText3D]
    ctrl = addElement(new ControlText3D(), "northText");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "0.4");
    ctrl.setProperty("y", "0");
    ctrl.setProperty("z", "0");
    // The visibility of each cardinal arrow and label comes from its own model method, not
    // directly from showNorth.
    ctrl.setProperty("visible", "%_model._method_for_northText_visible()%");
    // The label text is translated from the key View.northText.text with a quoted default, and
    // reset repeats the same call.
    ctrl.setProperty("text", _simulation.translateString("View.northText.text", "\"N\""));
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("depthFactor", "0.9");
    northText = (ElementText) ctrl.getObject();

    // Control for southArrow [ControlArrow3D]
    ctrl = addElement(new ControlArrow3D(), "southArrow");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    // Mirror of north: it starts at x -0.5 with sizeX -0.4, so it spans -0.5 to -0.9, with its
    // label at -0.4.
    ctrl.setProperty("x", "-0.5");
    ctrl.setProperty("y", "0");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("sizeX", "-0.4");
    ctrl.setProperty("sizeY", "0");
    ctrl.setProperty("sizeZ", "0");
    ctrl.setProperty("visible", "%_model._method_for_southArrow_visible()%");
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("lineWidth", "2");
    ctrl.setProperty("resolution", "10,10,1");
    ctrl.setProperty("depthFactor", "0.9");
    southArrow = (ElementArrow) ctrl.getObject();

    // Control for southText [ControlText3D]
    ctrl = addElement(new ControlText3D(), "southText");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "-0.4");
    ctrl.setProperty("y", "0");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("visible", "%_model._method_for_southText_visible()%");
    ctrl.setProperty("text", _simulation.translateString("View.southText.text", "\"S\""));
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("depthFactor", "0.9");
    southText = (ElementText) ctrl.getObject();

    // Control for eastArrow [ControlArrow3D]
    ctrl = addElement(new ControlArrow3D(), "eastArrow");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "0");
    // East lies along negative y: it starts at y -0.5 with sizeY -0.4, spanning -0.5 to -0.9, with
    // its label at -0.4.
    ctrl.setProperty("y", "-0.5");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("sizeX", "0");
    ctrl.setProperty("sizeY", "-0.4");
    ctrl.setProperty("sizeZ", "0");
    ctrl.setProperty("visible", "%_model._method_for_eastArrow_visible()%");
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("lineWidth", "2");
    ctrl.setProperty("resolution", "10,10,1");
    ctrl.setProperty("depthFactor", "0.9");
    eastArrow = (ElementArrow) ctrl.getObject();

    // Control for eastText [ControlText3D]
    ctrl = addElement(new ControlText3D(), "eastText");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "0");
    ctrl.setProperty("y", "-0.4");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("visible", "%_model._method_for_eastText_visible()%");
    ctrl.setProperty("text", _simulation.translateString("View.eastText.text", "\"E\""));
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("depthFactor", "0.9");
    eastText = (ElementText) ctrl.getObject();

    // Control for westArrow [ControlArrow3D]
    ctrl = addElement(new ControlArrow3D(), "westArrow");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "0");
    // West lies along positive y, from 0.5 to 0.9, with its label at 0.4, opposite east.
    ctrl.setProperty("y", "0.5");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("sizeX", "0");
    ctrl.setProperty("sizeY", "0.4");
    ctrl.setProperty("sizeZ", "0");
    ctrl.setProperty("visible", "%_model._method_for_westArrow_visible()%");
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("lineWidth", "2");
    ctrl.setProperty("resolution", "10,10,1");
    ctrl.setProperty("depthFactor", "0.9");
    westArrow = (ElementArrow) ctrl.getObject();

    // Control for westText [ControlText3D]
    ctrl = addElement(new ControlText3D(), "westText");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "0");
    ctrl.setProperty("y", "0.4");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("visible", "%_model._method_for_westText_visible()%");
    ctrl.setProperty("text", _simulation.translateString("View.westText.text", "\"W\""));
    ctrl.setProperty("lineColor", "black");
    ctrl.setProperty("fillColor", "black");
    ctrl.setProperty("depthFactor", "0.9");
    westText = (ElementText) ctrl.getObject();

    // Control for horizonCylinder [ControlCylinder3D]
    ctrl = addElement(new ControlCylinder3D(), "horizonCylinder");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "0");
    ctrl.setProperty("y", "0");
    ctrl.setProperty("z", "0");
    ctrl.setProperty("sizeX", "2");
    ctrl.setProperty("sizeY", "2");
    // Same diameter of 2 as the grid, with sizeZ 0.01 giving a small thickness, unlike the flat
    // equator disk.
    ctrl.setProperty("sizeZ", "0.01");
    // Visibility follows the variable horizon and both colors follow horColor; reset re-applies
    // neither.
    ctrl.setProperty("visible", "horizon");
    ctrl.setProperty("lineColor", "horColor");
    ctrl.setProperty("fillColor", "horColor");
    ctrl.setProperty("resolution", "10,36,1");
    horizonCylinder = (ElementCylinder) ctrl.getObject();

    // Control for objectArrow [ControlArrow3D]
    ctrl = addElement(new ControlArrow3D(), "objectArrow");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "0");
    ctrl.setProperty("y", "0");
    ctrl.setProperty("z", "0");
    // Each size component comes from a separate model method, and the arrow starts at the origin
    // of observerGroup.
    ctrl.setProperty("sizeX", "%_model._method_for_objectArrow_sizeX()%");
    ctrl.setProperty("sizeY", "%_model._method_for_objectArrow_sizeY()%");
    ctrl.setProperty("sizeZ", "%_model._method_for_objectArrow_sizeZ()%");
    ctrl.setProperty("lineColor", "ORANGE");
    ctrl.setProperty("fillColor", "ORANGE");
    ctrl.setProperty("lineWidth", "2");
    ctrl.setProperty("resolution", "10,10,1");
    ctrl.setProperty("depthFactor", "0.9");
    objectArrow = (ElementArrow) ctrl.getObject();

    // Control for myStar [ControlShape3D]
    ctrl = addElement(new ControlShape3D(), "myStar");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    // Position comes from three model methods. Size is a fixed 0.03 on each axis, the same as the
    // two test stars.
    ctrl.setProperty("x", "%_model._method_for_myStar_x()%");
    ctrl.setProperty("y", "%_model._method_for_myStar_y()%");
    ctrl.setProperty("z", "%_model._method_for_myStar_z()%");
    ctrl.setProperty("sizeX", "0.03");
    ctrl.setProperty("sizeY", "0.03");
    ctrl.setProperty("sizeZ", "0.03");
    ctrl.setProperty("fillColor", "WHITE");
    myStar = (ElementShape) ctrl.getObject();

    // Control for testStar1 [ControlShape3D]
    ctrl = addElement(new ControlShape3D(), "testStar1");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "%_model._method_for_testStar1_x()%");
    ctrl.setProperty("y", "%_model._method_for_testStar1_y()%");
    ctrl.setProperty("z", "%_model._method_for_testStar1_z()%");
    ctrl.setProperty("sizeX", "0.03");
    ctrl.setProperty("sizeY", "0.03");
    ctrl.setProperty("sizeZ", "0.03");
    // Both test stars show or hide with ShowStars; testStar1 is yellow and testStar2 is red.
    ctrl.setProperty("visible", "ShowStars");
    ctrl.setProperty("lineColor", "yellow");
    ctrl.setProperty("fillColor", "YELLOW");
    testStar1 = (ElementShape) ctrl.getObject();

    // Control for testStar2 [ControlShape3D]
    ctrl = addElement(new ControlShape3D(), "testStar2");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "observerGroup");
    ctrl.setProperty("x", "%_model._method_for_testStar2_x()%");
    ctrl.setProperty("y", "%_model._method_for_testStar2_y()%");
    ctrl.setProperty("z", "%_model._method_for_testStar2_z()%");
    ctrl.setProperty("sizeX", "0.03");
    ctrl.setProperty("sizeY", "0.03");
    ctrl.setProperty("sizeZ", "0.03");
    ctrl.setProperty("visible", "ShowStars");
    ctrl.setProperty("lineColor", "red");
    ctrl.setProperty("fillColor", "RED");
    testStar2 = (ElementShape) ctrl.getObject();

    // Control for globeMenuBar [ControlMenuBar]
    ctrl = addElement(new ControlMenuBar(), "globeMenuBar");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    // Placed north in globeFrame's border layout, with the drawing panel in the center and the
    // slider panel to the south.
    ctrl.setProperty("position", "north");
    ctrl.setProperty("parent", "globeFrame");
    globeMenuBar = (JMenuBar) ctrl.getObject();

    // Control for displayOptionsMenu [ControlMenu]
    ctrl = addElement(new ControlMenu(), "displayOptionsMenu");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "globeMenuBar");
    ctrl.setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""));
    displayOptionsMenu = (JMenu) ctrl.getObject();

    // Control for showN [ControlCheckBoxMenuItem]
    ctrl = addElement(new ControlCheckBoxMenuItem(), "showN");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "displayOptionsMenu");
    // Bound to showNorth. None of the 3D elements names showNorth as a property; their visibility
    // goes through model methods.
    ctrl.setProperty("variable", "showNorth");
    ctrl.setProperty("text", _simulation.translateString("View.showN.text", "\"Show Cardinal Arrows\""));
    showN = (JCheckBoxMenuItem) ctrl.getObject();

    // Control for showAxis [ControlCheckBoxMenuItem]
    ctrl = addElement(new ControlCheckBoxMenuItem(), "showAxis");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "displayOptionsMenu");
    ctrl.setProperty("variable", "pole");
    ctrl.setProperty("text", _simulation.translateString("View.showAxis.text", "\"Show Celestial Axis\""));
    showAxis = (JCheckBoxMenuItem) ctrl.getObject();

    // Control for showEquator [ControlCheckBoxMenuItem]
    ctrl = addElement(new ControlCheckBoxMenuItem(), "showEquator");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "displayOptionsMenu");
    ctrl.setProperty("variable", "showeq");
    ctrl.setProperty("text", _simulation.translateString("View.showEquator.text", "\"Show Celestial Equator\""));
    showEquator = (JCheckBoxMenuItem) ctrl.getObject();

    // Control for showStars [ControlCheckBoxMenuItem]
    ctrl = addElement(new ControlCheckBoxMenuItem(), "showStars");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "displayOptionsMenu");
    ctrl.setProperty("variable", "ShowStars");
    ctrl.setProperty("text", _simulation.translateString("View.showStars.text", "\"Show Test Stars\""));
    showStars = (JCheckBoxMenuItem) ctrl.getObject();

    // Control for panel [ControlPanel]
    ctrl = addElement(new ControlPanel(), "panel");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "south");
    ctrl.setProperty("parent", "globeFrame");
    // Two rows, one column and no gaps. AltitudePanel is added first and AzimuthPanel second.
    ctrl.setProperty("layout", "GRID:2,1,0,0");
    // Height 60 is shared between the two rows; the default is passed through translateString like
    // the texts.
    ctrl.setProperty("size", _simulation.translateString("View.panel.size", "\"0,60\""));
    panel = (JPanel) ctrl.getObject();

    // Control for AltitudePanel [ControlPanel]
    ctrl = addElement(new ControlPanel(), "AltitudePanel");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "panel");
    ctrl.setProperty("layout", "border");
    AltitudePanel = (JPanel) ctrl.getObject();

    // Control for AltLabel [ControlLabel]
    ctrl = addElement(new ControlLabel(), "AltLabel");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "west");
    ctrl.setProperty("parent", "AltitudePanel");
    // The leading and trailing spaces are part of the quoted default text.
    ctrl.setProperty("text", _simulation.translateString("View.AltLabel.text", "\" Altitude: \""));
    ctrl.setProperty("alignment", "RIGHT");
    // Same 100,23 default as AzLabel, so both row labels get equal sizes.
    ctrl.setProperty("size", _simulation.translateString("View.AltLabel.size", "\"100,23\""));
    ctrl.setProperty("tooltip", _simulation.translateString("View.AltLabel.tooltip", "\"Altitude of object (in degrees).\""));
    AltLabel = (JLabel) ctrl.getObject();

    // Control for AltSlider [ControlSlider]
    ctrl = addElement(new ControlSlider(), "AltSlider");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "center");
    ctrl.setProperty("parent", "AltitudePanel");
    ctrl.setProperty("variable", "alt");
    // Initial value 20 lies inside the 0 to 90 range set by minimum and maximum, and reset sets
    // the same three numbers.
    ctrl.setProperty("value", "20");
    ctrl.setProperty("minimum", "0");
    ctrl.setProperty("maximum", "90");
    ctrl.setProperty("tooltip", _simulation.translateString("View.AltSlider.tooltip", "\"Altitude of the object (in degrees).\""));
    AltSlider = (JSliderDouble) ctrl.getObject();

    // Control for AltValue [ControlParsedNumberField]
    ctrl = addElement(new ControlParsedNumberField(), "AltValue");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "east");
    ctrl.setProperty("parent", "AltitudePanel");
    // Shares the variable alt with AltSlider, so typing here and dragging the slider both edit
    // alt.
    ctrl.setProperty("variable", "alt");
    // With the default format "0.0" one decimal place is shown; for example, 23.456 appears as
    // 23.5.
    ctrl.setProperty("format", _simulation.translateString("View.AltValue.format", "\"0.0\""));
    ctrl.setProperty("columns", "3");
    ctrl.setProperty("tooltip", _simulation.translateString("View.AltValue.tooltip", "\"Altitude of Object (in degrees).\""));
    AltValue = (JTextField) ctrl.getObject();

    // Control for AzimuthPanel [ControlPanel]
    ctrl = addElement(new ControlPanel(), "AzimuthPanel");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("parent", "panel");
    ctrl.setProperty("layout", "border");
    AzimuthPanel = (JPanel) ctrl.getObject();

    // Control for AzLabel [ControlLabel]
    ctrl = addElement(new ControlLabel(), "AzLabel");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "west");
    ctrl.setProperty("parent", "AzimuthPanel");
    ctrl.setProperty("text", _simulation.translateString("View.AzLabel.text", "\" Azimuth: \""));
    ctrl.setProperty("alignment", "RIGHT");
    ctrl.setProperty("size", _simulation.translateString("View.AzLabel.size", "\"100,23\""));
    ctrl.setProperty("tooltip", _simulation.translateString("View.AzLabel.tooltip", "\"Azimuth of object (in degrees).\""));
    AzLabel = (JLabel) ctrl.getObject();

    // Control for AzSlider [ControlSlider]
    ctrl = addElement(new ControlSlider(), "AzSlider");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "center");
    ctrl.setProperty("parent", "AzimuthPanel");
    ctrl.setProperty("variable", "az");
    ctrl.setProperty("value", "0");
    ctrl.setProperty("minimum", "0");
    // Azimuth range is 0 to 360, with a start value of 0.
    ctrl.setProperty("maximum", "360");
    ctrl.setProperty("tooltip", _simulation.translateString("View.AzSlider.tooltip", "\"Azimuth of object(in degrees).\""));
    AzSlider = (JSliderDouble) ctrl.getObject();

    // Control for AzValue [ControlParsedNumberField]
    ctrl = addElement(new ControlParsedNumberField(), "AzValue");
    ctrl.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
    ctrl.setProperty("position", "east");
    ctrl.setProperty("parent", "AzimuthPanel");
    ctrl.setProperty("variable", "az");
    // Unlike AltValue, this field also gets a literal value of 0, matching AzSlider's start value.
    ctrl.setProperty("value", "0");
    ctrl.setProperty("format", _simulation.translateString("View.AzValue.format", "\"0.0\""));
    ctrl.setProperty("columns", "3");
    ctrl.setProperty("tooltip", _simulation.translateString("View.AzValue.tooltip", "\"Azimuth of the object (in degrees).\""));
    AzValue = (JTextField) ctrl.getObject();

  }

  /**
   * Restores the constant properties that createControl sets, then sets every variable flag true
   * again before EjsControl.reset runs. Properties that take a variable or a model method are not
   * repeated here: parent, variable, visible bound to a variable, colors from eqColor or horColor,
   * positions and sizes from model methods, and transformations. Neither are the frame's location,
   * size, layout and exit settings, or any property of _TOP_SECRET_.
   */
  @Override
  public void reset() {


    // Reset for globeFrame [ControlFrame]
    // Property for title has not been parsed; its value is: "Local Coordinates"
    getElement("globeFrame").setProperty("title", _simulation.translateString("View.globeFrame.title", "\"Local Coordinates\""));
    // Title and visible are the only frame properties re-applied.
    getElement("globeFrame").setProperty("visible", "true");

    // Reset for globeDrawingPanel3D [ControlDrawingPanel3D]
    getElement("globeDrawingPanel3D").setProperty("minimumX", "-1");
    // Same bounds and camera numbers as in createControl; the two lists must be edited together.
    getElement("globeDrawingPanel3D").setProperty("maximumX", "1");
    getElement("globeDrawingPanel3D").setProperty("minimumY", "-1");
    getElement("globeDrawingPanel3D").setProperty("maximumY", "1");
    getElement("globeDrawingPanel3D").setProperty("minimumZ", "-0.2");
    getElement("globeDrawingPanel3D").setProperty("maximumZ", "1.8");
    getElement("globeDrawingPanel3D").setProperty("cameraX", "-3.85");
    getElement("globeDrawingPanel3D").setProperty("cameraY", "0.0");
    getElement("globeDrawingPanel3D").setProperty("cameraZ", "1.5");
    getElement("globeDrawingPanel3D").setProperty("cameraAzimuth", "-2.0");
    getElement("globeDrawingPanel3D").setProperty("cameraAltitude", "0.4");
    getElement("globeDrawingPanel3D").setProperty("cameraFocusX", "0.0");
    getElement("globeDrawingPanel3D").setProperty("cameraFocusY", "0.0");
    getElement("globeDrawingPanel3D").setProperty("cameraFocusZ", "0.26");
    getElement("globeDrawingPanel3D").setProperty("cameraRotation", "0.0");
    getElement("globeDrawingPanel3D").setProperty("cameraDistanceToScreen", "8.58");
    getElement("globeDrawingPanel3D").setProperty("implementation", "SIMPLE3D");
    getElement("globeDrawingPanel3D").setProperty("decorationType", "NONE");
    getElement("globeDrawingPanel3D").setProperty("removeHiddenLines", "true");
    getElement("globeDrawingPanel3D").setProperty("allowQuickRedraw", "false");
    getElement("globeDrawingPanel3D").setProperty("squareAspect", "true");
    getElement("globeDrawingPanel3D").setProperty("background", "0,0,50,255");

    // Reset for latGroup [ControlGroup3D]
    getElement("latGroup");

    // Reset for axisLine [ControlSegment3D]
    getElement("axisLine").setProperty("x", "0.0");
    // axisLine gets back its literal geometry and style, but its visible binding to pole is not
    // re-applied. The bare getElement("latGroup") lookup before it sets nothing.
    getElement("axisLine").setProperty("y", "0.0");
    getElement("axisLine").setProperty("z", "0");
    getElement("axisLine").setProperty("sizeX", "0");
    getElement("axisLine").setProperty("sizeY", "0");
    getElement("axisLine").setProperty("sizeZ", "1");
    getElement("axisLine").setProperty("lineColor", "CYAN");
    getElement("axisLine").setProperty("lineWidth", "3");

    // Reset for spinGroup [ControlGroup3D]
    getElement("spinGroup");

    // Reset for equatorCylinder [ControlCylinder3D]
    getElement("equatorCylinder").setProperty("x", "0");
    // equatorCylinder gets back its geometry, angles and resolution, but not its visible or color
    // bindings.
    getElement("equatorCylinder").setProperty("y", "0");
    getElement("equatorCylinder").setProperty("z", "0");
    getElement("equatorCylinder").setProperty("sizeX", "2");
    getElement("equatorCylinder").setProperty("sizeY", "2");
    getElement("equatorCylinder").setProperty("sizeZ", "0");
    getElement("equatorCylinder").setProperty("minimumAngle", "90");
    getElement("equatorCylinder").setProperty("maximumAngle", "270");
    getElement("equatorCylinder").setProperty("resolution", "10,24,1");

    // Reset for observerGroup [ControlGroup3D]
    getElement("observerGroup");

    // Reset for localGrid [ControlSphere3D]
    getElement("localGrid").setProperty("radius", "1");
    getElement("localGrid").setProperty("minimumAngleV", "0");
    getElement("localGrid").setProperty("maximumAngleV", "90");
    // localGrid's visible is the literal true, so unlike the other shapes it is re-applied here.
    getElement("localGrid").setProperty("visible", "true");
    getElement("localGrid").setProperty("closedBottom", "false");
    getElement("localGrid").setProperty("lineColor", "DARKGRAY");
    getElement("localGrid").setProperty("drawingFill", "false");
    getElement("localGrid").setProperty("resolution", "36,36,9");

    // Reset for northArrow [ControlArrow3D]
    getElement("northArrow").setProperty("x", "0.5");
    getElement("northArrow").setProperty("y", "0");
    getElement("northArrow").setProperty("z", "0");
    getElement("northArrow").setProperty("sizeX", "0.4");
    getElement("northArrow").setProperty("sizeY", "0");
    getElement("northArrow").setProperty("sizeZ", "0");
    getElement("northArrow").setProperty("lineColor", "black");
    getElement("northArrow").setProperty("fillColor", "black");
    getElement("northArrow").setProperty("lineWidth", "2");
    getElement("northArrow").setProperty("resolution", "10,10,1");
    getElement("northArrow").setProperty("depthFactor", "0.9");

    // Reset for northText [ControlText3D]
    getElement("northText").setProperty("x", "0.4");
    getElement("northText").setProperty("y", "0");
    getElement("northText").setProperty("z", "0");
    // Property for text has not been parsed; its value is: "N"
    getElement("northText").setProperty("text", _simulation.translateString("View.northText.text", "\"N\""));
    getElement("northText").setProperty("lineColor", "black");
    getElement("northText").setProperty("fillColor", "black");
    getElement("northText").setProperty("depthFactor", "0.9");

    // Reset for southArrow [ControlArrow3D]
    getElement("southArrow").setProperty("x", "-0.5");
    getElement("southArrow").setProperty("y", "0");
    getElement("southArrow").setProperty("z", "0");
    getElement("southArrow").setProperty("sizeX", "-0.4");
    getElement("southArrow").setProperty("sizeY", "0");
    getElement("southArrow").setProperty("sizeZ", "0");
    getElement("southArrow").setProperty("lineColor", "black");
    getElement("southArrow").setProperty("fillColor", "black");
    getElement("southArrow").setProperty("lineWidth", "2");
    getElement("southArrow").setProperty("resolution", "10,10,1");
    getElement("southArrow").setProperty("depthFactor", "0.9");

    // Reset for southText [ControlText3D]
    getElement("southText").setProperty("x", "-0.4");
    getElement("southText").setProperty("y", "0");
    getElement("southText").setProperty("z", "0");
    // Property for text has not been parsed; its value is: "S"
    getElement("southText").setProperty("text", _simulation.translateString("View.southText.text", "\"S\""));
    getElement("southText").setProperty("lineColor", "black");
    getElement("southText").setProperty("fillColor", "black");
    getElement("southText").setProperty("depthFactor", "0.9");

    // Reset for eastArrow [ControlArrow3D]
    getElement("eastArrow").setProperty("x", "0");
    getElement("eastArrow").setProperty("y", "-0.5");
    getElement("eastArrow").setProperty("z", "0");
    getElement("eastArrow").setProperty("sizeX", "0");
    getElement("eastArrow").setProperty("sizeY", "-0.4");
    getElement("eastArrow").setProperty("sizeZ", "0");
    getElement("eastArrow").setProperty("lineColor", "black");
    getElement("eastArrow").setProperty("fillColor", "black");
    getElement("eastArrow").setProperty("lineWidth", "2");
    getElement("eastArrow").setProperty("resolution", "10,10,1");
    getElement("eastArrow").setProperty("depthFactor", "0.9");

    // Reset for eastText [ControlText3D]
    getElement("eastText").setProperty("x", "0");
    getElement("eastText").setProperty("y", "-0.4");
    getElement("eastText").setProperty("z", "0");
    // Property for text has not been parsed; its value is: "E"
    getElement("eastText").setProperty("text", _simulation.translateString("View.eastText.text", "\"E\""));
    getElement("eastText").setProperty("lineColor", "black");
    getElement("eastText").setProperty("fillColor", "black");
    getElement("eastText").setProperty("depthFactor", "0.9");

    // Reset for westArrow [ControlArrow3D]
    getElement("westArrow").setProperty("x", "0");
    getElement("westArrow").setProperty("y", "0.5");
    getElement("westArrow").setProperty("z", "0");
    getElement("westArrow").setProperty("sizeX", "0");
    getElement("westArrow").setProperty("sizeY", "0.4");
    getElement("westArrow").setProperty("sizeZ", "0");
    getElement("westArrow").setProperty("lineColor", "black");
    getElement("westArrow").setProperty("fillColor", "black");
    getElement("westArrow").setProperty("lineWidth", "2");
    getElement("westArrow").setProperty("resolution", "10,10,1");
    getElement("westArrow").setProperty("depthFactor", "0.9");

    // Reset for westText [ControlText3D]
    getElement("westText").setProperty("x", "0");
    getElement("westText").setProperty("y", "0.4");
    getElement("westText").setProperty("z", "0");
    // Property for text has not been parsed; its value is: "W"
    getElement("westText").setProperty("text", _simulation.translateString("View.westText.text", "\"W\""));
    getElement("westText").setProperty("lineColor", "black");
    getElement("westText").setProperty("fillColor", "black");
    getElement("westText").setProperty("depthFactor", "0.9");

    // Reset for horizonCylinder [ControlCylinder3D]
    getElement("horizonCylinder").setProperty("x", "0");
    getElement("horizonCylinder").setProperty("y", "0");
    getElement("horizonCylinder").setProperty("z", "0");
    getElement("horizonCylinder").setProperty("sizeX", "2");
    getElement("horizonCylinder").setProperty("sizeY", "2");
    getElement("horizonCylinder").setProperty("sizeZ", "0.01");
    // horizonCylinder gets back only its geometry and resolution here.
    getElement("horizonCylinder").setProperty("resolution", "10,36,1");

    // Reset for objectArrow [ControlArrow3D]
    getElement("objectArrow").setProperty("x", "0");
    // objectArrow's three sizes come from model methods and are not reset; only its origin and
    // style are.
    getElement("objectArrow").setProperty("y", "0");
    getElement("objectArrow").setProperty("z", "0");
    getElement("objectArrow").setProperty("lineColor", "ORANGE");
    getElement("objectArrow").setProperty("fillColor", "ORANGE");
    getElement("objectArrow").setProperty("lineWidth", "2");
    getElement("objectArrow").setProperty("resolution", "10,10,1");
    getElement("objectArrow").setProperty("depthFactor", "0.9");

    // Reset for myStar [ControlShape3D]
    getElement("myStar").setProperty("sizeX", "0.03");
    // Star size and fill are reset. Positions from model methods are not, and neither is the test
    // stars' ShowStars visibility.
    getElement("myStar").setProperty("sizeY", "0.03");
    getElement("myStar").setProperty("sizeZ", "0.03");
    getElement("myStar").setProperty("fillColor", "WHITE");

    // Reset for testStar1 [ControlShape3D]
    getElement("testStar1").setProperty("sizeX", "0.03");
    getElement("testStar1").setProperty("sizeY", "0.03");
    getElement("testStar1").setProperty("sizeZ", "0.03");
    getElement("testStar1").setProperty("lineColor", "yellow");
    getElement("testStar1").setProperty("fillColor", "YELLOW");

    // Reset for testStar2 [ControlShape3D]
    getElement("testStar2").setProperty("sizeX", "0.03");
    getElement("testStar2").setProperty("sizeY", "0.03");
    getElement("testStar2").setProperty("sizeZ", "0.03");
    getElement("testStar2").setProperty("lineColor", "red");
    getElement("testStar2").setProperty("fillColor", "RED");

    // Reset for globeMenuBar [ControlMenuBar]
    getElement("globeMenuBar");

    // Reset for displayOptionsMenu [ControlMenu]
    // Property for text has not been parsed; its value is: "Display Options"
    getElement("displayOptionsMenu").setProperty("text", _simulation.translateString("View.displayOptionsMenu.text", "\"Display Options\""));

    // Reset for showN [ControlCheckBoxMenuItem]
    // Property for text has not been parsed; its value is: "Show Cardinal Arrows"
    getElement("showN").setProperty("text", _simulation.translateString("View.showN.text", "\"Show Cardinal Arrows\""));

    // Reset for showAxis [ControlCheckBoxMenuItem]
    // Property for text has not been parsed; its value is: "Show Celestial Axis"
    getElement("showAxis").setProperty("text", _simulation.translateString("View.showAxis.text", "\"Show Celestial Axis\""));

    // Reset for showEquator [ControlCheckBoxMenuItem]
    // Property for text has not been parsed; its value is: "Show Celestial Equator"
    getElement("showEquator").setProperty("text", _simulation.translateString("View.showEquator.text", "\"Show Celestial Equator\""));

    // Reset for showStars [ControlCheckBoxMenuItem]
    // Property for text has not been parsed; its value is: "Show Test Stars"
    getElement("showStars").setProperty("text", _simulation.translateString("View.showStars.text", "\"Show Test Stars\""));

    // Reset for panel [ControlPanel]
    // Property for size has not been parsed; its value is: "0,60"
    getElement("panel").setProperty("size", _simulation.translateString("View.panel.size", "\"0,60\""));

    // Reset for AltitudePanel [ControlPanel]
    getElement("AltitudePanel");

    // Reset for AltLabel [ControlLabel]
    // Property for text has not been parsed; its value is: " Altitude: "
    getElement("AltLabel").setProperty("text", _simulation.translateString("View.AltLabel.text", "\" Altitude: \""));
    getElement("AltLabel").setProperty("alignment", "RIGHT");
    // Property for size has not been parsed; its value is: "100,23"
    getElement("AltLabel").setProperty("size", _simulation.translateString("View.AltLabel.size", "\"100,23\""));
    // Property for tooltip has not been parsed; its value is: "Altitude of object (in degrees)."
    getElement("AltLabel").setProperty("tooltip", _simulation.translateString("View.AltLabel.tooltip", "\"Altitude of object (in degrees).\""));

    // Reset for AltSlider [ControlSlider]
    getElement("AltSlider").setProperty("value", "20");
    // AltSlider's value goes back to 20, along with its 0 to 90 range.
    getElement("AltSlider").setProperty("minimum", "0");
    getElement("AltSlider").setProperty("maximum", "90");
    // Property for tooltip has not been parsed; its value is: "Altitude of the object (in degrees)."
    getElement("AltSlider").setProperty("tooltip", _simulation.translateString("View.AltSlider.tooltip", "\"Altitude of the object (in degrees).\""));

    // Reset for AltValue [ControlParsedNumberField]
    // Property for format has not been parsed; its value is: "0.0"
    getElement("AltValue").setProperty("format", _simulation.translateString("View.AltValue.format", "\"0.0\""));
    // Format and columns go back to 0.0 and 3, and the tooltip to its translated text.
    getElement("AltValue").setProperty("columns", "3");
    // Property for tooltip has not been parsed; its value is: "Altitude of Object (in degrees)."
    getElement("AltValue").setProperty("tooltip", _simulation.translateString("View.AltValue.tooltip", "\"Altitude of Object (in degrees).\""));

    // Reset for AzimuthPanel [ControlPanel]
    getElement("AzimuthPanel");

    // Reset for AzLabel [ControlLabel]
    // Property for text has not been parsed; its value is: " Azimuth: "
    getElement("AzLabel").setProperty("text", _simulation.translateString("View.AzLabel.text", "\" Azimuth: \""));
    getElement("AzLabel").setProperty("alignment", "RIGHT");
    // Property for size has not been parsed; its value is: "100,23"
    getElement("AzLabel").setProperty("size", _simulation.translateString("View.AzLabel.size", "\"100,23\""));
    // Property for tooltip has not been parsed; its value is: "Azimuth of object (in degrees)."
    getElement("AzLabel").setProperty("tooltip", _simulation.translateString("View.AzLabel.tooltip", "\"Azimuth of object (in degrees).\""));

    // Reset for AzSlider [ControlSlider]
    getElement("AzSlider").setProperty("value", "0");
    getElement("AzSlider").setProperty("minimum", "0");
    getElement("AzSlider").setProperty("maximum", "360");
    // Property for tooltip has not been parsed; its value is: "Azimuth of object(in degrees)."
    getElement("AzSlider").setProperty("tooltip", _simulation.translateString("View.AzSlider.tooltip", "\"Azimuth of object(in degrees).\""));

    // Reset for AzValue [ControlParsedNumberField]
    getElement("AzValue").setProperty("value", "0");
    // Property for format has not been parsed; its value is: "0.0"
    getElement("AzValue").setProperty("format", _simulation.translateString("View.AzValue.format", "\"0.0\""));
    // AzValue's literal value of 0 is re-applied together with format and columns, while AltValue
    // has no value to restore.
    getElement("AzValue").setProperty("columns", "3");
    // Property for tooltip has not been parsed; its value is: "Azimuth of the object (in degrees)."
    getElement("AzValue").setProperty("tooltip", _simulation.translateString("View.AzValue.tooltip", "\"Azimuth of the object (in degrees).\""));

    // Every flag is set true before super.reset, so any variable blocked through blockVariable is
    // written again by the next propagateValues.
    __lat_canBeChanged__ = true;
    __tilt_canBeChanged__ = true;
    __lr_canBeChanged__ = true;
    __alt_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __axis_canBeChanged__ = true;
    __angD_canBeChanged__ = true;
    __alt1_canBeChanged__ = true;
    __az1_canBeChanged__ = true;
    __alt2_canBeChanged__ = true;
    __az2_canBeChanged__ = true;
    __showeq_canBeChanged__ = true;
    __showgrid_canBeChanged__ = true;
    __horizon_canBeChanged__ = true;
    __pole_canBeChanged__ = true;
    __ShowStars_canBeChanged__ = true;
    __atPole_canBeChanged__ = true;
    __showNorth_canBeChanged__ = true;
    __minRatio_canBeChanged__ = true;
    __eaxis_canBeChanged__ = true;
    __visNCP_canBeChanged__ = true;
    __visSCP_canBeChanged__ = true;
    __visNEP_canBeChanged__ = true;
    __visSEP_canBeChanged__ = true;
    __eqColor_canBeChanged__ = true;
    __eclColor_canBeChanged__ = true;
    __horColor_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __connectTrace_canBeChanged__ = true;

    // EjsControl's own reset runs last, after all the properties and flags above are restored.
    super.reset();
  }

}
