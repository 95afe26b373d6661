/*
 * Binds the fields of a Gnomon model to named view variables and builds the windows that display
 * them: a 3D gnomon scene with sliders and menus, an Earth view and an altitude plot. The last two
 * open and close through bound variables. The constructor links model and view, builds the
 * elements on the Swing event thread through createControl, then registers one listener per
 * variable name. Values move both ways: read(String) copies one named view variable into the
 * matching model field, and propagateValues copies model fields out to the view. A per-variable
 * flag, shared by read, propagateValues, blockVariable and reset, decides whether an outgoing copy
 * may overwrite the view's value.
 */
package users.berry.timberlake.astronomy.Gnomon_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementBox;
import org.opensourcephysics.drawing3d.ElementCylinder;
import org.opensourcephysics.drawing3d.ElementPlane;
import org.opensourcephysics.drawing3d.ElementPolygon;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.ElementText;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;
import org.opensourcephysics.drawing3d.Set;

/**
 * Serves both as the EjsControl that owns the named elements and variables and as the View whose
 * read, propagateValues, blockVariable and reset methods move data between the view and the model.
 * The public element fields are assigned only inside createControl, so they stay null until the
 * constructor has run that method. Elsewhere in this class, elements are reached by name through
 * getElement rather than through these fields.
 */
class GnomonView extends EjsControl implements View {
  /**
   * Kept for the whole life of the view. _simulation is asked for its playing and paused state on
   * every propagateValues call. _model is the Gnomon obtained from the simulation, and its fields
   * are the ones read and propagateValues copy one by one. The constructor also stores this view
   * in _model._view, so the model and the view hold references to each other from then on.
   */
  private GnomonSimulation  _simulation;
  private Gnomon  _model;

  /**
   * Handles to the main gnomon window and its contents. Each is the object returned by getObject()
   * on the control element of the same name, cast to the type that element produces. A wrong cast
   * would fail with ClassCastException while the elements are being built. Code that reads these
   * fields must run after createControl has finished.
   */
  public Component gnomonFrame;
  public DrawingPanel3D gnomonDrawingPanel3D;
  public ElementShape trueSun;
  public ElementBox horizonPlane;
  public Set hourlyShadows;
  public ElementSegment trueSunShadow;
  public ElementArrow northArrow;
  public ElementText northLabel;
  public ElementSegment gnomonLine;
  public ElementSegment sundialLine;
  public ElementSegment trueSunLine;
  public ElementShape meanSun;
  public ElementSegment meanSunShadow;
  public ElementSegment meanSunLine;
  public MultiTrail timeTrace;
  public MultiTrail dayTrace;
  public JPanel controlPanel;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton stepButton;
  public JButton resetButton;
  public JButton clearTracesButton;
  public JPanel paramsPanel;
  public JPanel timePanel;
  public JLabel timeLabel;
  public JSliderDouble timeSlider;
  public JTextField timeValue;
  public JPanel dayPanel;
  public JLabel dayLabel;
  public JSliderDouble daySlider;
  public JTextField dayValue;
  public JPanel latPanel;
  public JLabel latLabel;
  public JSliderDouble latSlider;
  public JTextField latValue;
  public JMenuBar gnomonMenuBar;
  public JMenu optionsMenu;
  public JCheckBoxMenuItem oneDayBox;
  public JCheckBoxMenuItem useMeanSun;
  public JCheckBoxMenuItem traceShadow;
  public JCheckBoxMenuItem showNorth;
  public JCheckBoxMenuItem showEarth;
  public JCheckBoxMenuItem showHourlyShadows;
  public JCheckBoxMenuItem sundialBox;
  public JCheckBoxMenuItem showAltBox;
  public JMenu selectDayMenu;
  public JRadioButtonMenuItem radioButtonVE;
  public JRadioButtonMenuItem radioButtonSS;
  public JRadioButtonMenuItem radioButtonAE;
  public JRadioButtonMenuItem radioButtonWS;
  public JMenu extraOptionsMenu;
  public JCheckBoxMenuItem connectTraceBox;
  public JCheckBoxMenuItem useTransparencyBox;
  /**
   * Handles to the Earth view window. Its drawing space spans -1 to 1 on every axis, against -100
   * to 100 in the gnomon scene. The sphere, gnomon, sundial, north arrow, north label, sun path
   * and horizon elements are all children of earthGroup, so that group's transformation moves them
   * together. The ecliptic circle and the sunbeam are attached straight to the panel and are not
   * moved by that transformation.
   */
  public Component earthFrame;
  public DrawingPanel3D earthDrawingPanel3D;
  public ElementPolygon eclipticCircle;
  public ElementSegment sunbeam;
  public Group earthGroup;
  public ElementSphere earthSphere;
  public ElementSegment earthGnomon;
  public ElementSegment earthSundial;
  public ElementArrow northArrowEarth;
  public ElementText northLabelEarth;
  public ElementCylinder sunPath;
  public Group horizonGroup;
  public ElementPlane earthHorizon;
  public JPanel latEarthPanel;
  public JLabel latLabel2;
  public JSliderDouble latSlider2;
  public JTextField latValue2;
  public JPanel dayPanelEarth;
  public JLabel dayLabel2;
  public JSliderDouble daySlider2;
  public JTextField dayValue2;
  public JPanel topPanelEarth;
  public JMenuBar earthMenuBar;
  public JMenu earthMenu;
  public JCheckBoxMenuItem rotateEarth;
  public JCheckBoxMenuItem showSunLine;
  public JCheckBoxMenuItem showSunPath;
  public JCheckBoxMenuItem showEcliptic;
  public JCheckBoxMenuItem showHorizon;
  public JCheckBoxMenuItem showNorthArrow;
  /**
   * Handles to the altitude plot window. Its visibility follows the showAlt variable, and its
   * single trail plots the day variable against a value computed by a model method while dayOn is
   * true.
   */
  public Component altPlotFrame;
  public PlottingPanel2D altPlotPanel;
  public ElementTrail altPlot;

  /**
   * One flag per view variable, each starting true. A true flag lets propagateValues push the
   * model's value into that view variable. blockVariable clears the flag so the view keeps its own
   * value, and read(String) for the same name, or reset, sets it true again. Example: after
   * blockVariable("lat"), propagateValues skips lat. A later read("lat") copies the view's lat
   * into _model.lat and re-enables the flag, so the next propagateValues sends that same value
   * straight back.
   */
  private boolean __lat_canBeChanged__ = true;
  private boolean __day_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dec_canBeChanged__ = true;
  private boolean __ang_canBeChanged__ = true;
  private boolean __alt_canBeChanged__ = true;
  private boolean __az_canBeChanged__ = true;
  private boolean __l_canBeChanged__ = true;
  private boolean __shang_canBeChanged__ = true;
  private boolean __lr_canBeChanged__ = true;
  private boolean __xaz_canBeChanged__ = true;
  private boolean __yaz_canBeChanged__ = true;
  private boolean __tg_canBeChanged__ = true;
  private boolean __xs_canBeChanged__ = true;
  private boolean __ys_canBeChanged__ = true;
  private boolean __zs_canBeChanged__ = true;
  private boolean __xsh_canBeChanged__ = true;
  private boolean __ysh_canBeChanged__ = true;
  private boolean __xHsh_canBeChanged__ = true;
  private boolean __yHsh_canBeChanged__ = true;
  private boolean __visHsh_canBeChanged__ = true;
  private boolean __earthColor_canBeChanged__ = true;
  private boolean __horColor_canBeChanged__ = true;
  private boolean __fillPath_canBeChanged__ = true;
  private boolean __lambda_canBeChanged__ = true;
  private boolean __eps_canBeChanged__ = true;
  private boolean __beta_canBeChanged__ = true;
  private boolean __eot_canBeChanged__ = true;
  private boolean __nu_canBeChanged__ = true;
  private boolean __rE_canBeChanged__ = true;
  private boolean __xplane_canBeChanged__ = true;
  private boolean __yplane_canBeChanged__ = true;
  private boolean __zplane_canBeChanged__ = true;
  private boolean __hvec1_canBeChanged__ = true;
  private boolean __hvec2_canBeChanged__ = true;
  private boolean __rSO_canBeChanged__ = true;
  private boolean __npts_canBeChanged__ = true;
  private boolean __ecl_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __xsE_canBeChanged__ = true;
  private boolean __ysE_canBeChanged__ = true;
  private boolean __zsE_canBeChanged__ = true;
  private boolean __sunang_canBeChanged__ = true;
  private boolean __phi_canBeChanged__ = true;
  private boolean __rEcl_canBeChanged__ = true;
  private boolean __eclang_canBeChanged__ = true;
  private boolean __xgE_canBeChanged__ = true;
  private boolean __ygE_canBeChanged__ = true;
  private boolean __zgE_canBeChanged__ = true;
  private boolean __earthang_canBeChanged__ = true;
  private boolean __trace_canBeChanged__ = true;
  private boolean __traceon_canBeChanged__ = true;
  private boolean __mean_canBeChanged__ = true;
  private boolean __ShowN_canBeChanged__ = true;
  private boolean __showEarth_canBeChanged__ = true;
  private boolean __specialDay_canBeChanged__ = true;
  private boolean __ecliptic_canBeChanged__ = true;
  private boolean __sunpath_canBeChanged__ = true;
  private boolean __horizon_canBeChanged__ = true;
  private boolean __sun_canBeChanged__ = true;
  private boolean __narrow_canBeChanged__ = true;
  private boolean __timeOn_canBeChanged__ = true;
  private boolean __dayOn_canBeChanged__ = true;
  private boolean __oneDay_canBeChanged__ = true;
  private boolean __showHsh_canBeChanged__ = true;
  private boolean __rotate_canBeChanged__ = true;
  private boolean __useTrans_canBeChanged__ = true;
  private boolean __connectTrace_canBeChanged__ = true;
  private boolean __sundial_canBeChanged__ = true;
  private boolean __showAlt_canBeChanged__ = true;
  private boolean __fileName_canBeChanged__ = true;
  private boolean __startMsg_canBeChanged__ = true;
  private boolean __msg_canBeChanged__ = true;

  /**
   * The steps run in a fixed order. First the model back reference and the two targets are set up,
   * because the actions and %...% expressions given to elements in createControl call methods on
   * the target named _model. _resetModel runs before any element is built or any model value is
   * copied out. The listeners are added last, after every element exists.
   */
  public GnomonView(GnomonSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (Gnomon) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model. Every action
    // string and %...% expression in createControl, such as
    // _model._method_for_stepButton_action(), begins with the second of these names, so renaming
    // the target would detach them all.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    // Set nonBlocking Mode
    setUpdateSimulation(false);
    // Use the JNLP codebase, if any
    try{
     	// When jnlp.codebase is not set, System.getProperty returns null and the URL constructor
     	// throws. A malformed value also makes it throw. In both cases the empty catch leaves the
     	// user codebase unchanged and construction goes on.
     	java.net.URL _url = new java.net.URL(System.getProperty("jnlp.codebase"));
      	setUserCodebase( _url );
    }catch(Exception exc){};
    // update variable to match model
    update();
    // create controls
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      	// The caller is already on the Swing event thread, so the elements are built directly.
      	// Calling invokeAndWait from this thread would throw an Error instead of running the
      	// build.
      	createControl();
    }
    else {
      	// From any other thread, the build is handed to the event thread and this thread waits
      	// until it finishes, so the element fields are set before the code after this block runs.
      	// An exception thrown inside createControl arrives wrapped in InvocationTargetException
      	// and is only printed. An interruption of the wait is also only printed. In both cases
      	// construction carries on with the steps below.
      	try {
        	javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          		public void run() { createControl(); }
        	});
      	} catch (java.lang.reflect.InvocationTargetException exc) { 
      		exc.printStackTrace(); 
      	} catch (java.lang.InterruptedException exc) { 
      		exc.printStackTrace(); 
      	}
    }
    // Runs only once the elements exist. The second update() then pushes the current values into
    // the newly built elements. setUpdateSimulation(true) switches back the flag that was set
    // false near the top, so both update() calls run with it off.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per model variable name. These names, and their order, match the flag fields,
    // the branches of read(String), propagateValues, blockVariable and the flag block in reset. A
    // variable added to the model needs an entry in every one of these lists, or it will move in
    // only one direction or never be unblocked.
    addListener("lat");
    addListener("day");
    addListener("t");
    addListener("dec");
    addListener("ang");
    addListener("alt");
    addListener("az");
    addListener("l");
    addListener("shang");
    addListener("lr");
    addListener("xaz");
    addListener("yaz");
    addListener("tg");
    addListener("xs");
    addListener("ys");
    addListener("zs");
    addListener("xsh");
    addListener("ysh");
    addListener("xHsh");
    addListener("yHsh");
    addListener("visHsh");
    addListener("earthColor");
    addListener("horColor");
    addListener("fillPath");
    addListener("lambda");
    addListener("eps");
    addListener("beta");
    addListener("eot");
    addListener("nu");
    addListener("rE");
    addListener("xplane");
    addListener("yplane");
    addListener("zplane");
    addListener("hvec1");
    addListener("hvec2");
    addListener("rSO");
    addListener("npts");
    addListener("ecl");
    addListener("theta");
    addListener("xsE");
    addListener("ysE");
    addListener("zsE");
    addListener("sunang");
    addListener("phi");
    addListener("rEcl");
    addListener("eclang");
    addListener("xgE");
    addListener("ygE");
    addListener("zgE");
    addListener("earthang");
    addListener("trace");
    addListener("traceon");
    addListener("mean");
    addListener("ShowN");
    addListener("showEarth");
    addListener("specialDay");
    addListener("ecliptic");
    addListener("sunpath");
    addListener("horizon");
    addListener("sun");
    addListener("narrow");
    addListener("timeOn");
    addListener("dayOn");
    addListener("oneDay");
    addListener("showHsh");
    addListener("rotate");
    addListener("useTrans");
    addListener("connectTrace");
    addListener("sundial");
    addListener("showAlt");
    addListener("fileName");
    addListener("startMsg");
    addListener("msg");
  }


  /**
   * The no-argument form copies nothing. All transfer into the model happens one name at a time in
   * read(String).
   */
  public void read() {
  }


  /**
   * Copies one view variable, chosen by name, into the model field of the same name and sets that
   * variable's flag back to true. Every branch is a separate if, so each name is tested in turn.
   * An unknown name, or one such as _isPaused that has no branch here, changes nothing. Scalars
   * use the typed getters, colours are cast from getObject, and arrays are copied entry by entry
   * into the model's existing arrays.
   */
  public void read(String _vname) {
    if ("lat".equals(_vname)) {
      _model.lat = getDouble("lat");
      __lat_canBeChanged__ = true;
    }
    if ("day".equals(_vname)) {
      _model.day = getDouble("day");
      __day_canBeChanged__ = true;
    }
    if ("t".equals(_vname)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dec".equals(_vname)) {
      _model.dec = getDouble("dec");
      __dec_canBeChanged__ = true;
    }
    if ("ang".equals(_vname)) {
      _model.ang = getDouble("ang");
      __ang_canBeChanged__ = true;
    }
    if ("alt".equals(_vname)) {
      _model.alt = getDouble("alt");
      __alt_canBeChanged__ = true;
    }
    if ("az".equals(_vname)) {
      _model.az = getDouble("az");
      __az_canBeChanged__ = true;
    }
    if ("l".equals(_vname)) {
      _model.l = getDouble("l");
      __l_canBeChanged__ = true;
    }
    if ("shang".equals(_vname)) {
      _model.shang = getDouble("shang");
      __shang_canBeChanged__ = true;
    }
    if ("lr".equals(_vname)) {
      _model.lr = getDouble("lr");
      __lr_canBeChanged__ = true;
    }
    if ("xaz".equals(_vname)) {
      _model.xaz = getDouble("xaz");
      __xaz_canBeChanged__ = true;
    }
    if ("yaz".equals(_vname)) {
      _model.yaz = getDouble("yaz");
      __yaz_canBeChanged__ = true;
    }
    if ("tg".equals(_vname)) {
      _model.tg = getDouble("tg");
      __tg_canBeChanged__ = true;
    }
    if ("xs".equals(_vname)) {
      _model.xs = getDouble("xs");
      __xs_canBeChanged__ = true;
    }
    if ("ys".equals(_vname)) {
      _model.ys = getDouble("ys");
      __ys_canBeChanged__ = true;
    }
    if ("zs".equals(_vname)) {
      _model.zs = getDouble("zs");
      __zs_canBeChanged__ = true;
    }
    if ("xsh".equals(_vname)) {
      _model.xsh = getDouble("xsh");
      __xsh_canBeChanged__ = true;
    }
    if ("ysh".equals(_vname)) {
      _model.ysh = getDouble("ysh");
      __ysh_canBeChanged__ = true;
    }
    if ("xHsh".equals(_vname)) {
      // The array is copied into the model array that already exists, never replaced, and only as
      // many entries as the shorter of the two arrays holds. Example: with 30 incoming values and
      // a model array of 24, indices 0 to 23 are copied and the rest are dropped. With 10 incoming
      // values, indices 10 to 23 keep their old contents. The model array's length never changes
      // here.
      double[] xHsh_tmp = ((double[])getValue("xHsh").getObject());
      int xHsh_length = xHsh_tmp.length;
      if (xHsh_length>_model.xHsh.length) xHsh_length = _model.xHsh.length;
      for (int i=0;i<xHsh_length;i++) _model.xHsh[i]  = xHsh_tmp[i];
      __xHsh_canBeChanged__ = true;
    }
    if ("yHsh".equals(_vname)) {
      double[] yHsh_tmp = ((double[])getValue("yHsh").getObject());
      int yHsh_length = yHsh_tmp.length;
      if (yHsh_length>_model.yHsh.length) yHsh_length = _model.yHsh.length;
      for (int i=0;i<yHsh_length;i++) _model.yHsh[i]  = yHsh_tmp[i];
      __yHsh_canBeChanged__ = true;
    }
    if ("visHsh".equals(_vname)) {
      // The same clamped copy for a boolean array. This is the array bound to the visible property
      // of hourlyShadows, so it decides which of that set's segments are drawn.
      boolean[] visHsh_tmp = ((boolean[])getValue("visHsh").getObject());
      int visHsh_length = visHsh_tmp.length;
      if (visHsh_length>_model.visHsh.length) visHsh_length = _model.visHsh.length;
      for (int i=0;i<visHsh_length;i++) _model.visHsh[i]  = visHsh_tmp[i];
      __visHsh_canBeChanged__ = true;
    }
    if ("earthColor".equals(_vname)) {
      // Colours arrive as plain objects and are cast to Color. A value of any other type fails the
      // cast with ClassCastException before the model field or the flag is touched.
      _model.earthColor = ((Color)getObject("earthColor"));
      __earthColor_canBeChanged__ = true;
    }
    if ("horColor".equals(_vname)) {
      _model.horColor = ((Color)getObject("horColor"));
      __horColor_canBeChanged__ = true;
    }
    if ("fillPath".equals(_vname)) {
      _model.fillPath = getBoolean("fillPath");
      __fillPath_canBeChanged__ = true;
    }
    if ("lambda".equals(_vname)) {
      _model.lambda = getDouble("lambda");
      __lambda_canBeChanged__ = true;
    }
    if ("eps".equals(_vname)) {
      _model.eps = getDouble("eps");
      __eps_canBeChanged__ = true;
    }
    if ("beta".equals(_vname)) {
      _model.beta = getDouble("beta");
      __beta_canBeChanged__ = true;
    }
    if ("eot".equals(_vname)) {
      _model.eot = getDouble("eot");
      __eot_canBeChanged__ = true;
    }
    if ("nu".equals(_vname)) {
      _model.nu = getDouble("nu");
      __nu_canBeChanged__ = true;
    }
    if ("rE".equals(_vname)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if ("xplane".equals(_vname)) {
      _model.xplane = getDouble("xplane");
      __xplane_canBeChanged__ = true;
    }
    if ("yplane".equals(_vname)) {
      _model.yplane = getDouble("yplane");
      __yplane_canBeChanged__ = true;
    }
    if ("zplane".equals(_vname)) {
      _model.zplane = getDouble("zplane");
      __zplane_canBeChanged__ = true;
    }
    if ("hvec1".equals(_vname)) {
      double[] hvec1_tmp = ((double[])getValue("hvec1").getObject());
      int hvec1_length = hvec1_tmp.length;
      if (hvec1_length>_model.hvec1.length) hvec1_length = _model.hvec1.length;
      for (int i=0;i<hvec1_length;i++) _model.hvec1[i]  = hvec1_tmp[i];
      __hvec1_canBeChanged__ = true;
    }
    if ("hvec2".equals(_vname)) {
      double[] hvec2_tmp = ((double[])getValue("hvec2").getObject());
      int hvec2_length = hvec2_tmp.length;
      if (hvec2_length>_model.hvec2.length) hvec2_length = _model.hvec2.length;
      for (int i=0;i<hvec2_length;i++) _model.hvec2[i]  = hvec2_tmp[i];
      __hvec2_canBeChanged__ = true;
    }
    if ("rSO".equals(_vname)) {
      _model.rSO = getDouble("rSO");
      __rSO_canBeChanged__ = true;
    }
    if ("npts".equals(_vname)) {
      // npts is fetched with getInt rather than getDouble, unlike the numeric variables around it.
      _model.npts = getInt("npts");
      __npts_canBeChanged__ = true;
    }
    if ("ecl".equals(_vname)) {
      // A two-level clamp for the table bound to eclipticCircle's data. Rows beyond the model's
      // row count are ignored, and within each kept row only the columns both rows share are
      // copied. Example: an incoming table of 5 rows against a model table of 4 updates rows 0 to
      // 3 and ignores row 4. An incoming row of length 2 against a model row of length 3 leaves
      // index 2 of that model row untouched.
      double[][] ecl_tmp = ((double[][])getValue("ecl").getObject());
      int ecl_length = ecl_tmp.length;
      if (ecl_length>_model.ecl.length) ecl_length = _model.ecl.length;
      for (int i=0;i<ecl_length;i++) {
        int ecl_i_length = ecl_tmp[i].length;
        if (ecl_i_length>_model.ecl[i].length) ecl_i_length = _model.ecl[i].length;
        for (int i1=0;i1<ecl_i_length;i1++) _model.ecl[i][i1]  = ecl_tmp[i][i1];
      }
      __ecl_canBeChanged__ = true;
    }
    if ("theta".equals(_vname)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("xsE".equals(_vname)) {
      _model.xsE = getDouble("xsE");
      __xsE_canBeChanged__ = true;
    }
    if ("ysE".equals(_vname)) {
      _model.ysE = getDouble("ysE");
      __ysE_canBeChanged__ = true;
    }
    if ("zsE".equals(_vname)) {
      _model.zsE = getDouble("zsE");
      __zsE_canBeChanged__ = true;
    }
    if ("sunang".equals(_vname)) {
      _model.sunang = getDouble("sunang");
      __sunang_canBeChanged__ = true;
    }
    if ("phi".equals(_vname)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if ("rEcl".equals(_vname)) {
      _model.rEcl = getDouble("rEcl");
      __rEcl_canBeChanged__ = true;
    }
    if ("eclang".equals(_vname)) {
      _model.eclang = getDouble("eclang");
      __eclang_canBeChanged__ = true;
    }
    if ("xgE".equals(_vname)) {
      _model.xgE = getDouble("xgE");
      __xgE_canBeChanged__ = true;
    }
    if ("ygE".equals(_vname)) {
      _model.ygE = getDouble("ygE");
      __ygE_canBeChanged__ = true;
    }
    if ("zgE".equals(_vname)) {
      _model.zgE = getDouble("zgE");
      __zgE_canBeChanged__ = true;
    }
    if ("earthang".equals(_vname)) {
      _model.earthang = getDouble("earthang");
      __earthang_canBeChanged__ = true;
    }
    // Booleans are copied with getBoolean. Many of them are the variables behind the check items
    // and visible properties built in createControl. For example, mean shows meanSun, and sundial
    // shows both sundialLine and earthSundial, so a single read here can change what appears in
    // both windows.
    if ("trace".equals(_vname)) {
      _model.trace = getBoolean("trace");
      __trace_canBeChanged__ = true;
    }
    if ("traceon".equals(_vname)) {
      _model.traceon = getBoolean("traceon");
      __traceon_canBeChanged__ = true;
    }
    if ("mean".equals(_vname)) {
      _model.mean = getBoolean("mean");
      __mean_canBeChanged__ = true;
    }
    if ("ShowN".equals(_vname)) {
      _model.ShowN = getBoolean("ShowN");
      __ShowN_canBeChanged__ = true;
    }
    if ("showEarth".equals(_vname)) {
      _model.showEarth = getBoolean("showEarth");
      __showEarth_canBeChanged__ = true;
    }
    if ("specialDay".equals(_vname)) {
      // Text variables are copied with getString. specialDay, fileName, startMsg and msg are the
      // only variables read this way.
      _model.specialDay = getString("specialDay");
      __specialDay_canBeChanged__ = true;
    }
    if ("ecliptic".equals(_vname)) {
      _model.ecliptic = getBoolean("ecliptic");
      __ecliptic_canBeChanged__ = true;
    }
    if ("sunpath".equals(_vname)) {
      _model.sunpath = getBoolean("sunpath");
      __sunpath_canBeChanged__ = true;
    }
    if ("horizon".equals(_vname)) {
      _model.horizon = getBoolean("horizon");
      __horizon_canBeChanged__ = true;
    }
    if ("sun".equals(_vname)) {
      _model.sun = getBoolean("sun");
      __sun_canBeChanged__ = true;
    }
    if ("narrow".equals(_vname)) {
      _model.narrow = getBoolean("narrow");
      __narrow_canBeChanged__ = true;
    }
    if ("timeOn".equals(_vname)) {
      _model.timeOn = getBoolean("timeOn");
      __timeOn_canBeChanged__ = true;
    }
    if ("dayOn".equals(_vname)) {
      _model.dayOn = getBoolean("dayOn");
      __dayOn_canBeChanged__ = true;
    }
    if ("oneDay".equals(_vname)) {
      _model.oneDay = getBoolean("oneDay");
      __oneDay_canBeChanged__ = true;
    }
    if ("showHsh".equals(_vname)) {
      _model.showHsh = getBoolean("showHsh");
      __showHsh_canBeChanged__ = true;
    }
    if ("rotate".equals(_vname)) {
      _model.rotate = getBoolean("rotate");
      __rotate_canBeChanged__ = true;
    }
    if ("useTrans".equals(_vname)) {
      _model.useTrans = getBoolean("useTrans");
      __useTrans_canBeChanged__ = true;
    }
    if ("connectTrace".equals(_vname)) {
      _model.connectTrace = getBoolean("connectTrace");
      __connectTrace_canBeChanged__ = true;
    }
    if ("sundial".equals(_vname)) {
      _model.sundial = getBoolean("sundial");
      __sundial_canBeChanged__ = true;
    }
    if ("showAlt".equals(_vname)) {
      _model.showAlt = getBoolean("showAlt");
      __showAlt_canBeChanged__ = true;
    }
    if ("fileName".equals(_vname)) {
      _model.fileName = getString("fileName");
      __fileName_canBeChanged__ = true;
    }
    if ("startMsg".equals(_vname)) {
      _model.startMsg = getString("startMsg");
      __startMsg_canBeChanged__ = true;
    }
    if ("msg".equals(_vname)) {
      _model.msg = getString("msg");
      __msg_canBeChanged__ = true;
    }
  }


  /**
   * Pushes model state out to the view. _isPlaying and _isPaused are set on every call with no
   * flag, because the start/stop button, the five sliders and the transparency item depend on
   * _isPaused. Every other variable is set only when its flag is true. Example: when isPaused()
   * returns false, timeSlider, daySlider, latSlider, latSlider2 and daySlider2 have enabled bound
   * to false and stop accepting input until the simulation pauses.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__lat_canBeChanged__) setValue("lat", _model.lat);
    if (__day_canBeChanged__) setValue("day", _model.day);
    if (__t_canBeChanged__) setValue("t", _model.t);
    if (__dec_canBeChanged__) setValue("dec", _model.dec);
    if (__ang_canBeChanged__) setValue("ang", _model.ang);
    if (__alt_canBeChanged__) setValue("alt", _model.alt);
    if (__az_canBeChanged__) setValue("az", _model.az);
    if (__l_canBeChanged__) setValue("l", _model.l);
    if (__shang_canBeChanged__) setValue("shang", _model.shang);
    if (__lr_canBeChanged__) setValue("lr", _model.lr);
    if (__xaz_canBeChanged__) setValue("xaz", _model.xaz);
    if (__yaz_canBeChanged__) setValue("yaz", _model.yaz);
    if (__tg_canBeChanged__) setValue("tg", _model.tg);
    if (__xs_canBeChanged__) setValue("xs", _model.xs);
    if (__ys_canBeChanged__) setValue("ys", _model.ys);
    if (__zs_canBeChanged__) setValue("zs", _model.zs);
    if (__xsh_canBeChanged__) setValue("xsh", _model.xsh);
    if (__ysh_canBeChanged__) setValue("ysh", _model.ysh);
    // Arrays go out whole. When they come back through read(String), they are clamped to the model
    // array's length, so a view that resizes one of them cannot change the size of the model's
    // array.
    if (__xHsh_canBeChanged__) setValue("xHsh", _model.xHsh);
    if (__yHsh_canBeChanged__) setValue("yHsh", _model.yHsh);
    if (__visHsh_canBeChanged__) setValue("visHsh", _model.visHsh);
    if (__earthColor_canBeChanged__) setValue("earthColor", _model.earthColor);
    if (__horColor_canBeChanged__) setValue("horColor", _model.horColor);
    if (__fillPath_canBeChanged__) setValue("fillPath", _model.fillPath);
    if (__lambda_canBeChanged__) setValue("lambda", _model.lambda);
    if (__eps_canBeChanged__) setValue("eps", _model.eps);
    if (__beta_canBeChanged__) setValue("beta", _model.beta);
    if (__eot_canBeChanged__) setValue("eot", _model.eot);
    if (__nu_canBeChanged__) setValue("nu", _model.nu);
    if (__rE_canBeChanged__) setValue("rE", _model.rE);
    if (__xplane_canBeChanged__) setValue("xplane", _model.xplane);
    if (__yplane_canBeChanged__) setValue("yplane", _model.yplane);
    if (__zplane_canBeChanged__) setValue("zplane", _model.zplane);
    if (__hvec1_canBeChanged__) setValue("hvec1", _model.hvec1);
    if (__hvec2_canBeChanged__) setValue("hvec2", _model.hvec2);
    if (__rSO_canBeChanged__) setValue("rSO", _model.rSO);
    if (__npts_canBeChanged__) setValue("npts", _model.npts);
    if (__ecl_canBeChanged__) setValue("ecl", _model.ecl);
    if (__theta_canBeChanged__) setValue("theta", _model.theta);
    if (__xsE_canBeChanged__) setValue("xsE", _model.xsE);
    if (__ysE_canBeChanged__) setValue("ysE", _model.ysE);
    if (__zsE_canBeChanged__) setValue("zsE", _model.zsE);
    if (__sunang_canBeChanged__) setValue("sunang", _model.sunang);
    if (__phi_canBeChanged__) setValue("phi", _model.phi);
    if (__rEcl_canBeChanged__) setValue("rEcl", _model.rEcl);
    if (__eclang_canBeChanged__) setValue("eclang", _model.eclang);
    if (__xgE_canBeChanged__) setValue("xgE", _model.xgE);
    if (__ygE_canBeChanged__) setValue("ygE", _model.ygE);
    if (__zgE_canBeChanged__) setValue("zgE", _model.zgE);
    if (__earthang_canBeChanged__) setValue("earthang", _model.earthang);
    if (__trace_canBeChanged__) setValue("trace", _model.trace);
    if (__traceon_canBeChanged__) setValue("traceon", _model.traceon);
    if (__mean_canBeChanged__) setValue("mean", _model.mean);
    if (__ShowN_canBeChanged__) setValue("ShowN", _model.ShowN);
    if (__showEarth_canBeChanged__) setValue("showEarth", _model.showEarth);
    if (__specialDay_canBeChanged__) setValue("specialDay", _model.specialDay);
    if (__ecliptic_canBeChanged__) setValue("ecliptic", _model.ecliptic);
    if (__sunpath_canBeChanged__) setValue("sunpath", _model.sunpath);
    if (__horizon_canBeChanged__) setValue("horizon", _model.horizon);
    if (__sun_canBeChanged__) setValue("sun", _model.sun);
    if (__narrow_canBeChanged__) setValue("narrow", _model.narrow);
    if (__timeOn_canBeChanged__) setValue("timeOn", _model.timeOn);
    if (__dayOn_canBeChanged__) setValue("dayOn", _model.dayOn);
    if (__oneDay_canBeChanged__) setValue("oneDay", _model.oneDay);
    if (__showHsh_canBeChanged__) setValue("showHsh", _model.showHsh);
    if (__rotate_canBeChanged__) setValue("rotate", _model.rotate);
    if (__useTrans_canBeChanged__) setValue("useTrans", _model.useTrans);
    if (__connectTrace_canBeChanged__) setValue("connectTrace", _model.connectTrace);
    if (__sundial_canBeChanged__) setValue("sundial", _model.sundial);
    if (__showAlt_canBeChanged__) setValue("showAlt", _model.showAlt);
    if (__fileName_canBeChanged__) setValue("fileName", _model.fileName);
    if (__startMsg_canBeChanged__) setValue("startMsg", _model.startMsg);
    if (__msg_canBeChanged__) setValue("msg", _model.msg);
  }


  /**
   * Marks one variable so that propagateValues stops overwriting it. A name without a flag is
   * ignored. The mark stays until read(String) receives that same name or reset runs. A blocked
   * variable that is never read back stays frozen in the view while the model value keeps
   * changing.
   */
  public void blockVariable(String _varName) {
    if ("lat".equals(_varName)) __lat_canBeChanged__ = false;
    if ("day".equals(_varName)) __day_canBeChanged__ = false;
    if ("t".equals(_varName)) __t_canBeChanged__ = false;
    if ("dec".equals(_varName)) __dec_canBeChanged__ = false;
    if ("ang".equals(_varName)) __ang_canBeChanged__ = false;
    if ("alt".equals(_varName)) __alt_canBeChanged__ = false;
    if ("az".equals(_varName)) __az_canBeChanged__ = false;
    if ("l".equals(_varName)) __l_canBeChanged__ = false;
    if ("shang".equals(_varName)) __shang_canBeChanged__ = false;
    if ("lr".equals(_varName)) __lr_canBeChanged__ = false;
    if ("xaz".equals(_varName)) __xaz_canBeChanged__ = false;
    if ("yaz".equals(_varName)) __yaz_canBeChanged__ = false;
    if ("tg".equals(_varName)) __tg_canBeChanged__ = false;
    if ("xs".equals(_varName)) __xs_canBeChanged__ = false;
    if ("ys".equals(_varName)) __ys_canBeChanged__ = false;
    if ("zs".equals(_varName)) __zs_canBeChanged__ = false;
    if ("xsh".equals(_varName)) __xsh_canBeChanged__ = false;
    if ("ysh".equals(_varName)) __ysh_canBeChanged__ = false;
    if ("xHsh".equals(_varName)) __xHsh_canBeChanged__ = false;
    if ("yHsh".equals(_varName)) __yHsh_canBeChanged__ = false;
    if ("visHsh".equals(_varName)) __visHsh_canBeChanged__ = false;
    if ("earthColor".equals(_varName)) __earthColor_canBeChanged__ = false;
    if ("horColor".equals(_varName)) __horColor_canBeChanged__ = false;
    if ("fillPath".equals(_varName)) __fillPath_canBeChanged__ = false;
    if ("lambda".equals(_varName)) __lambda_canBeChanged__ = false;
    if ("eps".equals(_varName)) __eps_canBeChanged__ = false;
    if ("beta".equals(_varName)) __beta_canBeChanged__ = false;
    if ("eot".equals(_varName)) __eot_canBeChanged__ = false;
    if ("nu".equals(_varName)) __nu_canBeChanged__ = false;
    if ("rE".equals(_varName)) __rE_canBeChanged__ = false;
    if ("xplane".equals(_varName)) __xplane_canBeChanged__ = false;
    if ("yplane".equals(_varName)) __yplane_canBeChanged__ = false;
    if ("zplane".equals(_varName)) __zplane_canBeChanged__ = false;
    if ("hvec1".equals(_varName)) __hvec1_canBeChanged__ = false;
    if ("hvec2".equals(_varName)) __hvec2_canBeChanged__ = false;
    if ("rSO".equals(_varName)) __rSO_canBeChanged__ = false;
    if ("npts".equals(_varName)) __npts_canBeChanged__ = false;
    if ("ecl".equals(_varName)) __ecl_canBeChanged__ = false;
    if ("theta".equals(_varName)) __theta_canBeChanged__ = false;
    if ("xsE".equals(_varName)) __xsE_canBeChanged__ = false;
    if ("ysE".equals(_varName)) __ysE_canBeChanged__ = false;
    if ("zsE".equals(_varName)) __zsE_canBeChanged__ = false;
    if ("sunang".equals(_varName)) __sunang_canBeChanged__ = false;
    if ("phi".equals(_varName)) __phi_canBeChanged__ = false;
    if ("rEcl".equals(_varName)) __rEcl_canBeChanged__ = false;
    if ("eclang".equals(_varName)) __eclang_canBeChanged__ = false;
    if ("xgE".equals(_varName)) __xgE_canBeChanged__ = false;
    if ("ygE".equals(_varName)) __ygE_canBeChanged__ = false;
    if ("zgE".equals(_varName)) __zgE_canBeChanged__ = false;
    if ("earthang".equals(_varName)) __earthang_canBeChanged__ = false;
    if ("trace".equals(_varName)) __trace_canBeChanged__ = false;
    if ("traceon".equals(_varName)) __traceon_canBeChanged__ = false;
    if ("mean".equals(_varName)) __mean_canBeChanged__ = false;
    if ("ShowN".equals(_varName)) __ShowN_canBeChanged__ = false;
    if ("showEarth".equals(_varName)) __showEarth_canBeChanged__ = false;
    if ("specialDay".equals(_varName)) __specialDay_canBeChanged__ = false;
    if ("ecliptic".equals(_varName)) __ecliptic_canBeChanged__ = false;
    if ("sunpath".equals(_varName)) __sunpath_canBeChanged__ = false;
    if ("horizon".equals(_varName)) __horizon_canBeChanged__ = false;
    if ("sun".equals(_varName)) __sun_canBeChanged__ = false;
    if ("narrow".equals(_varName)) __narrow_canBeChanged__ = false;
    if ("timeOn".equals(_varName)) __timeOn_canBeChanged__ = false;
    if ("dayOn".equals(_varName)) __dayOn_canBeChanged__ = false;
    if ("oneDay".equals(_varName)) __oneDay_canBeChanged__ = false;
    if ("showHsh".equals(_varName)) __showHsh_canBeChanged__ = false;
    if ("rotate".equals(_varName)) __rotate_canBeChanged__ = false;
    if ("useTrans".equals(_varName)) __useTrans_canBeChanged__ = false;
    if ("connectTrace".equals(_varName)) __connectTrace_canBeChanged__ = false;
    if ("sundial".equals(_varName)) __sundial_canBeChanged__ = false;
    if ("showAlt".equals(_varName)) __showAlt_canBeChanged__ = false;
    if ("fileName".equals(_varName)) __fileName_canBeChanged__ = false;
    if ("startMsg".equals(_varName)) __startMsg_canBeChanged__ = false;
    if ("msg".equals(_varName)) __msg_canBeChanged__ = false;
  }


  /**
   * Builds each element once, with parents before children. Each element is added under a unique
   * name, configured through chained setProperty calls, and its underlying object is stored in the
   * field of the same name. A property value is one of three kinds: a constant, the name of a view
   * variable that keeps the element in step with that variable, or a %...% expression that calls a
   * method on the _model target. The first element, an invisible 100 by 100 frame, is stored in no
   * field and can be reached only by its name.
   */
  private void createControl() {
    // build elements
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // The main window has a border layout: the 3D panel in the center, the controls to the south,
    // the latitude panel to the east and the menu bar to the north. It is the only frame built
    // here with exit set to true. Unlike the Earth and altitude frames, its visibility is the
    // constant true rather than a bound variable.
    gnomonFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "gnomonFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Gnomon Frame")
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "14,26")
      .setProperty("size", "707,419")
      .getObject();
    // The scene box spans -100 to 100 in x and y but only -50 to 50 in z. The projection and
    // camera values set here are repeated exactly in reset, which is how reset returns the view to
    // this camera. A change in one place needs the same change in the other.
    gnomonDrawingPanel3D = (DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "gnomonDrawingPanel3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "gnomonFrame")
      .setProperty("minimumX", "-100")
      .setProperty("maximumX", "100")
      .setProperty("minimumY", "-100")
      .setProperty("maximumY", "100")
      .setProperty("minimumZ", "-50")
      .setProperty("maximumZ", "50")
      .setProperty("projectionMode", "PERSPECTIVE")
      .setProperty("cameraX", "-363.8200047662902")
      .setProperty("cameraY", "-145.98664394304134")
      .setProperty("cameraZ", "79.51668958215187")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "1272.0")
      .setProperty("implementation", "SIMPLE3D")
      .setProperty("decorationType", "NONE")
      .setProperty("allowQuickRedraw", "false")
      .getObject();
    // The sun marker is placed at xs, ys, zs and shown or hidden by a model method. meanSun below
    // uses the same three position variables and the same size of 4. It differs only in colour and
    // in being shown by the mean variable, so the two markers coincide whenever both are visible.
    trueSun = (ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "trueSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "xs")
      .setProperty("y", "ys")
      .setProperty("z", "zs")
      .setProperty("sizeX", "4")
      .setProperty("sizeY", "4")
      .setProperty("sizeZ", "4")
      .setProperty("visible", "%_model._method_for_trueSun_visible()%")
      .setProperty("lineColor", "orange")
      .setProperty("fillColor", "orange")
      .getObject();
    // A flat box at the origin, 200 by 200 with zero height, so it covers the whole x and y range
    // of the scene at z = 0. The shadows, traces and hourly shadows below all use z = 0 or sizeZ =
    // 0, so they are drawn in this same plane.
    horizonPlane = (ElementBox) addElement(new org.colos.ejs.library.control.drawing3d.ControlBox3D(), "horizonPlane")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "200")
      .setProperty("sizeY", "200")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "GREEN")
      .setProperty("fillColor", "0,255,0,100")
      .setProperty("drawingLines", "true")
      .setProperty("drawingFill", "true")
      .setProperty("resolution", "1,1")
      .setProperty("depthFactor", "1.1")
      .getObject();
    // A set of 24 segments, all starting at the origin, with end points taken from xHsh and yHsh
    // and visibility from visHsh. These are the same three arrays that read(String) copies back
    // with clamping, so the model arrays' lengths limit how many entries read can update. The Show
    // Hourly Shadows item sets showHsh, which no property of this set names; only visHsh is bound
    // here.
    hourlyShadows = (Set) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegmentSet3D(), "hourlyShadows")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("numberOfElements", "24")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "xHsh")
      .setProperty("sizeY", "yHsh")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "visHsh")
      .setProperty("lineColor", "LIGHTGRAY")
      .setProperty("lineWidth", "2")
      .setProperty("depthFactor", "1.05")
      .getObject();
    // A thick black segment from the origin, where gnomonLine stands, to (xsh, ysh, 0).
    // meanSunShadow uses the same end point, so which shadow appears depends only on the two
    // visibility methods in the model.
    trueSunShadow = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "trueSunShadow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "xsh")
      .setProperty("sizeY", "ysh")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "%_model._method_for_trueSunShadow_visible()%")
      .setProperty("lineColor", "black")
      .setProperty("lineWidth", "5")
      .getObject();
    // The north arrow starts at x = 40 and has length 20 along +x, so it spans x = 40 to 60 on the
    // horizon plane. The N label sits at x = 33, just before the arrow's tail. Both follow ShowN,
    // which the Show North item sets, and reset restores these same positions.
    northArrow = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(), "northArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "40")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "20")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "ShowN")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9")
      .getObject();
    northLabel = (ElementText) addElement(new org.colos.ejs.library.control.drawing3d.ControlText3D(), "northLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "33")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("visible", "ShowN")
      .setProperty("text", "N")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9")
      .getObject();
    // An upright rod from the origin to z = 5, shown or hidden by a model method. sundialLine
    // starts at the same point but takes its x and z extents from model methods. It follows the
    // sundial variable, which the Use Sundial item also uses to show earthSundial in the Earth
    // view.
    gnomonLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "gnomonLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "5")
      .setProperty("visible", "%_model._method_for_gnomonLine_visible()%")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5")
      .getObject();
    sundialLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "sundialLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "%_model._method_for_sundialLine_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "%_model._method_for_sundialLine_sizeZ()%")
      .setProperty("visible", "sundial")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5")
      .getObject();
    // A line that starts at the sun marker's position, with all three extents and its visibility
    // computed by model methods. meanSunLine repeats this pattern in the mean-sun colour, starting
    // from the same xs, ys, zs but using its own set of model methods.
    trueSunLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "trueSunLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "xs")
      .setProperty("y", "ys")
      .setProperty("z", "zs")
      .setProperty("sizeX", "%_model._method_for_trueSunLine_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_trueSunLine_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_trueSunLine_sizeZ()%")
      .setProperty("visible", "%_model._method_for_trueSunLine_visible()%")
      .setProperty("lineColor", "orange")
      .getObject();
    meanSun = (ElementShape) addElement(new org.colos.ejs.library.control.drawing3d.ControlShape3D(), "meanSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "xs")
      .setProperty("y", "ys")
      .setProperty("z", "zs")
      .setProperty("sizeX", "4")
      .setProperty("sizeY", "4")
      .setProperty("sizeZ", "4")
      .setProperty("visible", "mean")
      .setProperty("lineColor", "180,255,0,255")
      .setProperty("fillColor", "180,255,0,255")
      .getObject();
    meanSunShadow = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "meanSunShadow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "xsh")
      .setProperty("sizeY", "ysh")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "%_model._method_for_meanSunShadow_visible()%")
      .setProperty("lineColor", "GRAY")
      .setProperty("lineWidth", "5")
      .getObject();
    meanSunLine = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "meanSunLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("x", "xs")
      .setProperty("y", "ys")
      .setProperty("z", "zs")
      .setProperty("sizeX", "%_model._method_for_meanSunLine_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_meanSunLine_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_meanSunLine_sizeZ()%")
      .setProperty("visible", "%_model._method_for_meanSunLine_visible()%")
      .setProperty("lineColor", "180,255,0,255")
      .getObject();
    // Two trails fed from the same shadow tip (xsh, ysh, 0). Both are visible only while traceon
    // is true, and each collects points only while its own model method reports it active. Only
    // dayTrace has connected bound, to connectTrace, and it is drawn at width 2 in its own colour.
    timeTrace = (MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(), "timeTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("inputX", "xsh")
      .setProperty("inputY", "ysh")
      .setProperty("inputZ", "0")
      .setProperty("visible", "traceon")
      .setProperty("active", "%_model._method_for_timeTrace_active()%")
      .setProperty("lineColor", "blue")
      .getObject();
    dayTrace = (MultiTrail) addElement(new org.colos.ejs.library.control.drawing3d.ControlTrail3D(), "dayTrace")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonDrawingPanel3D")
      .setProperty("inputX", "xsh")
      .setProperty("inputY", "ysh")
      .setProperty("inputZ", "0")
      .setProperty("visible", "traceon")
      .setProperty("active", "%_model._method_for_dayTrace_active()%")
      .setProperty("connected", "connectTrace")
      .setProperty("lineColor", "0,150,255,255")
      .setProperty("lineWidth", "2")
      .getObject();
    // The south strip of the main window. A 1 by 4 grid on the west holds the four buttons, and
    // the center holds the time and day controls in a horizontal box.
    controlPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "gnomonFrame")
      .setProperty("layout", "border")
      .getObject();
    buttonsPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "controlPanel")
      .setProperty("layout", "GRID:1,4,0,0")
      .setProperty("size", "160,23")
      .getObject();
    // Its state is bound to _isPaused, which propagateValues refreshes from the simulation on
    // every call. The icon therefore follows the play state even when that state changes without a
    // click. Each of the two states has its own image and its own model method as action.
    startStopButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "startStopButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("tooltip", "Start and stop the simulation")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn", "_model._method_for_startStopButton_actionOn()")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff", "_model._method_for_startStopButton_actionOff()")
      .getObject();
    // This button and the reset and clear buttons below bind no variable. Each runs one model
    // method, so its effect shows up only through the model fields that method changes.
    stepButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("action", "_model._method_for_stepButton_action()")
      .setProperty("tooltip", "Advance the simulation by one time step")
      .getObject();
    resetButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action", "_model._method_for_resetButton_action()")
      .setProperty("tooltip", "Reset simulation to original state")
      .getObject();
    clearTracesButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "clearTracesButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("action", "_model._method_for_clearTracesButton_action()")
      .setProperty("tooltip", "Clear all traces")
      .getObject();
    paramsPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "paramsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "controlPanel")
      .setProperty("layout", "HBOX")
      .getObject();
    timePanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "timePanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "paramsPanel")
      .setProperty("layout", "border")
      .getObject();
    timeLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "timeLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "timePanel")
      .setProperty("text", " Time: ")
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", "Time of day (in hours, 0 is midnight)")
      .getObject();
    // The slider is bound to t over 0 to 24. timeValue is bound to the same variable, so both
    // controls display one value. The slider is enabled only while _isPaused is true. dragaction
    // and action each run their own model method.
    timeSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "timeSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "timePanel")
      .setProperty("variable", "t")
      .setProperty("value", "0.0")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "24")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_timeSlider_dragaction()")
      .setProperty("action", "_model._method_for_timeSlider_action()")
      .setProperty("tooltip", "Time of day (in hours, 0 is midnight)")
      .getObject();
    // Format 0.0 shows one decimal in three columns. For example, a t of 13.26 is displayed as
    // 13.3, while the model keeps the full value unless the user types a new one.
    timeValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "timeValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "timePanel")
      .setProperty("variable", "t")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Time of day (in hours, 0 is midnight)")
      .getObject();
    // The day row's visibility comes from a model method, unlike the time row, which has no
    // visible property.
    dayPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "dayPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "paramsPanel")
      .setProperty("layout", "border")
      .setProperty("visible", "%_model._method_for_dayPanel_visible()%")
      .getObject();
    dayLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dayLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "dayPanel")
      .setProperty("text", "   Day: ")
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)")
      .getObject();
    // The slider is bound to day over 0 to 365. dayValue, daySlider2 and dayValue2 are bound to
    // the same variable, and altPlot takes day as its x input, so all of them share this one
    // value.
    daySlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "daySlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "dayPanel")
      .setProperty("variable", "day")
      .setProperty("value", "0")
      .setProperty("minimum", "0")
      .setProperty("maximum", "365")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_daySlider_dragaction()")
      .setProperty("action", "_model._method_for_daySlider_action()")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)")
      .getObject();
    // Format 0 shows whole days, so a day of 100.7 is displayed as 101 while the underlying value
    // keeps its fraction.
    dayValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "dayValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "dayPanel")
      .setProperty("variable", "day")
      .setProperty("format", "0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)")
      .getObject();
    // The latitude panel is docked east of the 3D scene, and its visibility comes from a model
    // method. latSlider2 and latValue2 in the Earth window repeat these controls on the same lat
    // variable.
    latPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "latPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "gnomonFrame")
      .setProperty("layout", "BORDER:0,0")
      .setProperty("visible", "%_model._method_for_latPanel_visible()%")
      .setProperty("borderType", "RAISED_ETCHED")
      .getObject();
    latLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "latLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "latPanel")
      .setProperty("text", "Lat:")
      .setProperty("alignment", "CENTER")
      .setProperty("tooltip", "Latitude (in degrees North)")
      .getObject();
    // A vertical slider over -90 to 90, bound to lat. Its constant starting value of 35.0 is set
    // again by reset. It is enabled only while _isPaused is true, like the other sliders.
    latSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "latSlider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "latPanel")
      .setProperty("variable", "lat")
      .setProperty("value", "35.0")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("orientation", "VERTICAL")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_latSlider_dragaction()")
      .setProperty("action", "_model._method_for_latSlider_action()")
      .setProperty("tooltip", "Latitude (in degrees North)")
      .getObject();
    latValue = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "latValue")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "latPanel")
      .setProperty("variable", "lat")
      .setProperty("value", "35")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Latitude (in degrees North)")
      .getObject();
    // The main menu bar holds three menus: Gnomon Options, Select Day and Extra Options, in that
    // order.
    gnomonMenuBar = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "gnomonMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "gnomonFrame")
      .getObject();
    optionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "optionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonMenuBar")
      .setProperty("text", "Gnomon Options")
      .getObject();
    // Each check item in this menu is bound to one boolean variable, so ticking it changes that
    // variable in the view, and read(String) copies it into the model. Only useMeanSun and
    // traceShadow also carry a starting selected value, which reset applies again.
    oneDayBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "oneDayBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "oneDay")
      .setProperty("text", "Pause After Each Day")
      .getObject();
    useMeanSun = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "useMeanSun")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "mean")
      .setProperty("selected", "false")
      .setProperty("text", "Use Mean Sun")
      .getObject();
    traceShadow = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "traceShadow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "traceon")
      .setProperty("selected", "true")
      .setProperty("text", "Trace Tip of Shadow")
      .getObject();
    showNorth = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showNorth")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "ShowN")
      .setProperty("text", "Show North")
      .getObject();
    // The item labelled for the horizon plane on Earth sets showEarth, which is the variable bound
    // to earthFrame's visible property. It therefore opens and closes the whole Earth window.
    showEarth = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEarth")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showEarth")
      .setProperty("text", "Show Horizon Plane on Earth")
      .getObject();
    showHourlyShadows = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showHourlyShadows")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showHsh")
      .setProperty("text", "Show Hourly Shadows")
      .getObject();
    sundialBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "sundialBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "sundial")
      .setProperty("text", "Use Sundial")
      .getObject();
    // Sets showAlt, the variable bound to altPlotFrame's visible property, so ticking it opens the
    // altitude plot window.
    showAltBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showAltBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "optionsMenu")
      .setProperty("variable", "showAlt")
      .setProperty("text", "Show Altitude Plot")
      .getObject();
    selectDayMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "selectDayMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonMenuBar")
      .setProperty("text", "Select Day")
      .getObject();
    // The four day choices bind no variable. Each runs its own model method when it is switched
    // on.
    radioButtonVE = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonVE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", "Vernal Equinox")
      .setProperty("actionon", "_model._method_for_radioButtonVE_actionon()")
      .getObject();
    radioButtonSS = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonSS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", "Summer Solstice")
      .setProperty("actionon", "_model._method_for_radioButtonSS_actionon()")
      .getObject();
    radioButtonAE = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonAE")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", "Autumnal Equinox")
      .setProperty("actionon", "_model._method_for_radioButtonAE_actionon()")
      .getObject();
    radioButtonWS = (JRadioButtonMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem(), "radioButtonWS")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "selectDayMenu")
      .setProperty("text", "Winter Solstice")
      .setProperty("actionon", "_model._method_for_radioButtonWS_actionon()")
      .getObject();
    extraOptionsMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "extraOptionsMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "gnomonMenuBar")
      .setProperty("text", "Extra Options")
      .getObject();
    // Bound to connectTrace, which only dayTrace's connected property uses. It changes how the day
    // trace's points are joined and leaves timeTrace as it is.
    connectTraceBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "connectTraceBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "extraOptionsMenu")
      .setProperty("variable", "connectTrace")
      .setProperty("text", "Connect Day Trace")
      .setProperty("tooltip", "Connect the dots in the shadow trace when dragging the day slider.")
      .getObject();
    // Enabled only while _isPaused is true, so useTrans can be toggled from here only when the
    // simulation is paused. No element property in this class names useTrans.
    useTransparencyBox = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "useTransparencyBox")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "extraOptionsMenu")
      .setProperty("variable", "useTrans")
      .setProperty("text", "Use Transparency While Running")
      .setProperty("enabled", "_isPaused")
      .setProperty("tooltip", "Keep surfaces transparent while running or dragging slider.  This may slow performance on some systems.")
      .getObject();
    // The main frame sits at x = 14 with width 707, so it ends at x = 721. This frame at x = 732
    // therefore opens just to its right, and altPlotFrame at x = 733 opens at nearly the same
    // spot. Visibility follows showEarth, and reset restores the title only.
    earthFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "earthFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Earth View Frame")
      .setProperty("layout", "border")
      .setProperty("visible", "showEarth")
      .setProperty("location", "732,25")
      .setProperty("size", "422,447")
      .getObject();
    // The Earth panel spans -1 to 1 on each axis, and removeHiddenLines is on. Its camera is given
    // by azimuth and altitude rather than a camera position. These values, like the main panel's,
    // are repeated in reset.
    earthDrawingPanel3D = (DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "earthDrawingPanel3D")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "earthFrame")
      .setProperty("minimumX", "-1.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-1.0")
      .setProperty("maximumY", "1.0")
      .setProperty("minimumZ", "-1.0")
      .setProperty("maximumZ", "1.0")
      .setProperty("projectionMode", "PERSPECTIVE")
      .setProperty("cameraAzimuth", "-1.7799999999999974")
      .setProperty("cameraAltitude", "-0.1900000000000006")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "5.0")
      .setProperty("decorationType", "NONE")
      .setProperty("removeHiddenLines", "true")
      .setProperty("allowQuickRedraw", "false")
      .getObject();
    // The outline of a polygon whose vertices come from the ecl table, shown while ecliptic is
    // true. It is attached directly to the panel, outside earthGroup, so earthGroup's
    // transformation does not move it.
    eclipticCircle = (ElementPolygon) addElement(new org.colos.ejs.library.control.drawing3d.ControlPolygon3D(), "eclipticCircle")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthDrawingPanel3D")
      .setProperty("data", "ecl")
      .setProperty("visible", "ecliptic")
      .setProperty("lineColor", "RED")
      .setProperty("drawingFill", "false")
      .getObject();
    // Starts at (xsE, ysE, zsE), with its extents computed by model methods, and is shown while
    // sun is true. Like the ecliptic circle, it sits outside earthGroup and is not moved by that
    // group's transformation.
    sunbeam = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "sunbeam")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthDrawingPanel3D")
      .setProperty("x", "xsE")
      .setProperty("y", "ysE")
      .setProperty("z", "zsE")
      .setProperty("sizeX", "%_model._method_for_sunbeam_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_sunbeam_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_sunbeam_sizeZ()%")
      .setProperty("visible", "sun")
      .setProperty("lineColor", "orange")
      .setProperty("lineWidth", "3")
      .setProperty("depthFactor", "0.99")
      .getObject();
    // The transformation of this group comes from a model method. Every child element added with
    // parent earthGroup is drawn through it, and horizonGroup nests a second transformation inside
    // this one.
    earthGroup = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "earthGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthDrawingPanel3D")
      .setProperty("transformation", "%_model._method_for_earthGroup_transformation()%")
      .getObject();
    // The sphere's radius is bound to rE, and both its line colour and fill colour are bound to
    // earthColor, so a single colour change in the model recolours the whole sphere.
    earthSphere = (ElementSphere) addElement(new org.colos.ejs.library.control.drawing3d.ControlSphere3D(), "earthSphere")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("radius", "rE")
      .setProperty("lineColor", "earthColor")
      .setProperty("fillColor", "earthColor")
      .setProperty("resolution", "20,20,20")
      .setProperty("depthFactor", "1.01")
      .getObject();
    // Starts at (xplane, yplane, zplane), with extents and visibility computed by model methods.
    // earthSundial below starts at the same point, has only a z extent from the model, and follows
    // sundial, the same variable that shows sundialLine in the main scene.
    earthGnomon = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "earthGnomon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "xplane")
      .setProperty("y", "yplane")
      .setProperty("z", "zplane")
      .setProperty("sizeX", "%_model._method_for_earthGnomon_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_earthGnomon_sizeY()%")
      .setProperty("sizeZ", "%_model._method_for_earthGnomon_sizeZ()%")
      .setProperty("visible", "%_model._method_for_earthGnomon_visible()%")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5")
      .setProperty("depthFactor", "0.97")
      .getObject();
    earthSundial = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing3d.ControlSegment3D(), "earthSundial")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "xplane")
      .setProperty("y", "yplane")
      .setProperty("z", "zplane")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "%_model._method_for_earthSundial_sizeZ()%")
      .setProperty("visible", "sundial")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5")
      .setProperty("depthFactor", "0.97")
      .getObject();
    // The arrow's position comes from three model methods, and its size is bound to the hvec1
    // array as a whole rather than to three scalars. It is shown with northLabelEarth while narrow
    // is true.
    northArrowEarth = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(), "northArrowEarth")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "%_model._method_for_northArrowEarth_x()%")
      .setProperty("y", "%_model._method_for_northArrowEarth_y()%")
      .setProperty("z", "%_model._method_for_northArrowEarth_z()%")
      .setProperty("size", "hvec1")
      .setProperty("visible", "narrow")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9")
      .getObject();
    northLabelEarth = (ElementText) addElement(new org.colos.ejs.library.control.drawing3d.ControlText3D(), "northLabelEarth")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "%_model._method_for_northLabelEarth_x()%")
      .setProperty("y", "%_model._method_for_northLabelEarth_y()%")
      .setProperty("z", "%_model._method_for_northLabelEarth_z()%")
      .setProperty("visible", "narrow")
      .setProperty("text", "N")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9")
      .getObject();
    // The cylinder's centre and x and y sizes come from model methods, and sizeZ is the constant
    // 0, so it is drawn flat. drawingFill follows fillPath, and visibility follows sunpath.
    sunPath = (ElementCylinder) addElement(new org.colos.ejs.library.control.drawing3d.ControlCylinder3D(), "sunPath")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("x", "%_model._method_for_sunPath_x()%")
      .setProperty("y", "%_model._method_for_sunPath_y()%")
      .setProperty("z", "%_model._method_for_sunPath_z()%")
      .setProperty("sizeX", "%_model._method_for_sunPath_sizeX()%")
      .setProperty("sizeY", "%_model._method_for_sunPath_sizeY()%")
      .setProperty("sizeZ", "0")
      .setProperty("visible", "sunpath")
      .setProperty("lineColor", "YELLOW")
      .setProperty("fillColor", "255,255,0,50")
      .setProperty("drawingFill", "fillPath")
      .setProperty("resolution", "10,30,1")
      .getObject();
    // This group is a child of earthGroup, so earthHorizon is drawn through this group's
    // transformation and then through earthGroup's. The plane sits at z = rE, the same variable as
    // earthSphere's radius, and has a constant size of 1 by 1.
    horizonGroup = (Group) addElement(new org.colos.ejs.library.control.drawing3d.ControlGroup3D(), "horizonGroup")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthGroup")
      .setProperty("transformation", "%_model._method_for_horizonGroup_transformation()%")
      .getObject();
    earthHorizon = (ElementPlane) addElement(new org.colos.ejs.library.control.drawing3d.ControlPlane3D(), "earthHorizon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "horizonGroup")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "rE")
      .setProperty("sizeX", "1")
      .setProperty("sizeY", "1")
      .setProperty("visible", "horizon")
      .setProperty("lineColor", "horColor")
      .setProperty("fillColor", "horColor")
      .setProperty("resolution", "20,20,1")
      .getObject();
    // The Earth window's latitude column repeats latSlider and latValue. All four controls are
    // bound to lat, so they share one value.
    latEarthPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "latEarthPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "earthFrame")
      .setProperty("layout", "BORDER:0,0")
      .setProperty("borderType", "RAISED_ETCHED")
      .getObject();
    latLabel2 = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "latLabel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "latEarthPanel")
      .setProperty("text", "Lat:")
      .setProperty("alignment", "CENTER")
      .setProperty("tooltip", "Latitude (in degrees North)")
      .getObject();
    latSlider2 = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "latSlider2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "latEarthPanel")
      .setProperty("variable", "lat")
      .setProperty("value", "34.9992")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("orientation", "VERTICAL")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_latSlider2_dragaction()")
      .setProperty("action", "_model._method_for_latSlider2_action()")
      .setProperty("tooltip", "Latitude (in degrees North)")
      .getObject();
    latValue2 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "latValue2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "latEarthPanel")
      .setProperty("variable", "lat")
      .setProperty("value", "35")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Latitude (in degrees North)")
      .getObject();
    // The Earth window's day row, bound to the same day variable as the main window's day row.
    dayPanelEarth = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "dayPanelEarth")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "earthFrame")
      .setProperty("layout", "border")
      .getObject();
    dayLabel2 = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dayLabel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "dayPanelEarth")
      .setProperty("text", "   Day: ")
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)")
      .getObject();
    daySlider2 = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "daySlider2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "dayPanelEarth")
      .setProperty("variable", "day")
      .setProperty("value", "0.0")
      .setProperty("minimum", "0")
      .setProperty("maximum", "365")
      .setProperty("enabled", "_isPaused")
      .setProperty("dragaction", "_model._method_for_daySlider2_dragaction()")
      .setProperty("action", "_model._method_for_daySlider2_action()")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)")
      .getObject();
    dayValue2 = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "dayValue2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "dayPanelEarth")
      .setProperty("variable", "day")
      .setProperty("format", "0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)")
      .getObject();
    // The Earth window's menu bar is placed in the center of this north panel rather than set on
    // the frame directly. Its visible property is the constant true.
    topPanelEarth = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "topPanelEarth")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "earthFrame")
      .setProperty("layout", "border")
      .getObject();
    earthMenuBar = (JMenuBar) addElement(new org.colos.ejs.library.control.swing.ControlMenuBar(), "earthMenuBar")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "topPanelEarth")
      .setProperty("visible", "true")
      .getObject();
    earthMenu = (JMenu) addElement(new org.colos.ejs.library.control.swing.ControlMenu(), "earthMenu")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthMenuBar")
      .setProperty("text", "Earth View Options")
      .getObject();
    // The Earth View Options items map to elements as follows: sun to sunbeam, sunpath to sunPath,
    // ecliptic to eclipticCircle, horizon to earthHorizon, and narrow to northArrowEarth and
    // northLabelEarth. rotate, set by this first item, is not named by any element property here.
    rotateEarth = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "rotateEarth")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthMenu")
      .setProperty("variable", "rotate")
      .setProperty("text", "Use Rotating Earth")
      .getObject();
    showSunLine = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSunLine")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthMenu")
      .setProperty("variable", "sun")
      .setProperty("text", "Show Sunbeam")
      .getObject();
    showSunPath = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showSunPath")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthMenu")
      .setProperty("variable", "sunpath")
      .setProperty("text", "Show Sun's Path")
      .getObject();
    showEcliptic = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showEcliptic")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthMenu")
      .setProperty("variable", "ecliptic")
      .setProperty("text", "Show Ecliptic")
      .getObject();
    showHorizon = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showHorizon")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthMenu")
      .setProperty("variable", "horizon")
      .setProperty("text", "Show Horizon Plane")
      .getObject();
    showNorthArrow = (JCheckBoxMenuItem) addElement(new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem(), "showNorthArrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "earthMenu")
      .setProperty("variable", "narrow")
      .setProperty("text", "Show North Arrow")
      .getObject();
    // Opens when showAlt is true. Its location and size, like those of the other frames, are not
    // reset.
    altPlotFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "altPlotFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("waitForReset", "true")
      .setProperty("title", "Altitude Plot")
      .setProperty("layout", "border")
      .setProperty("visible", "showAlt")
      .setProperty("location", "733,27")
      .setProperty("size", "479,383")
      .getObject();
    // Both axes scale automatically. The titles state what the trail plots: day of year against
    // the sun's altitude at local noon.
    altPlotPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "altPlotPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "altPlotFrame")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("title", "Altitude vs. Day")
      .setProperty("titleX", "Day of Year (VE=0)")
      .setProperty("titleY", "Altitude of Sun at Local Noon (Deg)")
      .getObject();
    // The x input is the day variable itself, so points spread along the sliders' 0 to 365 range.
    // The y input comes from a model method. The trail collects points only while dayOn is true.
    altPlot = (ElementTrail) addElement(new org.colos.ejs.library.control.drawing2d.ControlTrail2D(), "altPlot")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "altPlotPanel")
      .setProperty("inputX", "day")
      .setProperty("inputY", "%_model._method_for_altPlot_inputY()%")
      .setProperty("active", "dayOn")
      .setProperty("norepeat", "true")
      .setProperty("lineWidth", "2")
      .getObject();
  }

  /**
   * Reapplies many of the constants that createControl set: titles, panel ranges and cameras,
   * colours, widths, texts, tooltips and starting values. It then re-enables every flag before
   * calling super.reset(). Frame location, size, layout and exit, parents, positions and actions
   * are not set here, so a moved window keeps its place. Properties bound to variables or %...%
   * expressions, such as trueSun's position, are also left out.
   */
  public void reset() {
    // visible is reapplied as true, so reset shows the main window again if it was hidden.
    // earthFrame and altPlotFrame are left to their bound variables.
    getElement("gnomonFrame")
      .setProperty("title", "Gnomon Frame")
      .setProperty("visible", "true");
    // The same ranges and camera values as in createControl, which returns the main scene to its
    // starting view.
    getElement("gnomonDrawingPanel3D")
      .setProperty("minimumX", "-100")
      .setProperty("maximumX", "100")
      .setProperty("minimumY", "-100")
      .setProperty("maximumY", "100")
      .setProperty("minimumZ", "-50")
      .setProperty("maximumZ", "50")
      .setProperty("projectionMode", "PERSPECTIVE")
      .setProperty("cameraX", "-363.8200047662902")
      .setProperty("cameraY", "-145.98664394304134")
      .setProperty("cameraZ", "79.51668958215187")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "1272.0")
      .setProperty("implementation", "SIMPLE3D")
      .setProperty("decorationType", "NONE")
      .setProperty("allowQuickRedraw", "false");
    // Only the constant sizes and colours are restored. The position and visibility stay bound to
    // variables and a model method.
    getElement("trueSun")
      .setProperty("sizeX", "4")
      .setProperty("sizeY", "4")
      .setProperty("sizeZ", "4")
      .setProperty("lineColor", "orange")
      .setProperty("fillColor", "orange");
    getElement("horizonPlane")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "200")
      .setProperty("sizeY", "200")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "GREEN")
      .setProperty("fillColor", "0,255,0,100")
      .setProperty("drawingLines", "true")
      .setProperty("drawingFill", "true")
      .setProperty("resolution", "1,1")
      .setProperty("depthFactor", "1.1");
    // numberOfElements is set to 24 again, matching createControl. Its end points and visibility
    // come from the bound arrays and are not touched here.
    getElement("hourlyShadows")
      .setProperty("numberOfElements", "24")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "LIGHTGRAY")
      .setProperty("lineWidth", "2")
      .setProperty("depthFactor", "1.05");
    getElement("trueSunShadow")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "black")
      .setProperty("lineWidth", "5");
    getElement("northArrow")
      .setProperty("x", "40")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "20")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9");
    getElement("northLabel")
      .setProperty("x", "33")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("text", "N")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9");
    getElement("gnomonLine")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("sizeZ", "5")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5");
    getElement("sundialLine")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5");
    // Only the colour is constant on this line. Its extents and visibility are all model
    // expressions, so nothing else is restored.
    getElement("trueSunLine")
      .setProperty("lineColor", "orange");
    getElement("meanSun")
      .setProperty("sizeX", "4")
      .setProperty("sizeY", "4")
      .setProperty("sizeZ", "4")
      .setProperty("lineColor", "180,255,0,255")
      .setProperty("fillColor", "180,255,0,255");
    getElement("meanSunShadow")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("z", "0")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "GRAY")
      .setProperty("lineWidth", "5");
    getElement("meanSunLine")
      .setProperty("lineColor", "180,255,0,255");
    getElement("timeTrace")
      .setProperty("inputZ", "0")
      .setProperty("lineColor", "blue");
    getElement("dayTrace")
      .setProperty("inputZ", "0")
      .setProperty("lineColor", "0,150,255,255")
      .setProperty("lineWidth", "2");
    // Elements whose createControl properties are all layout, position or parent entries get a
    // bare getElement call with nothing chained, which sets nothing on them.
    getElement("controlPanel");
    getElement("buttonsPanel")
      .setProperty("size", "160,23");
    getElement("startStopButton")
      .setProperty("tooltip", "Start and stop the simulation")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip", "Advance the simulation by one time step");
    getElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip", "Reset simulation to original state");
    getElement("clearTracesButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
      .setProperty("tooltip", "Clear all traces");
    getElement("paramsPanel");
    getElement("timePanel");
    getElement("timeLabel")
      .setProperty("text", " Time: ")
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", "Time of day (in hours, 0 is midnight)");
    getElement("timeSlider")
      .setProperty("value", "0.0")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "24")
      .setProperty("tooltip", "Time of day (in hours, 0 is midnight)");
    getElement("timeValue")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Time of day (in hours, 0 is midnight)");
    getElement("dayPanel");
    getElement("dayLabel")
      .setProperty("text", "   Day: ")
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getElement("daySlider")
      .setProperty("value", "0")
      .setProperty("minimum", "0")
      .setProperty("maximum", "365")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getElement("dayValue")
      .setProperty("format", "0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getElement("latPanel")
      .setProperty("borderType", "RAISED_ETCHED");
    getElement("latLabel")
      .setProperty("text", "Lat:")
      .setProperty("alignment", "CENTER")
      .setProperty("tooltip", "Latitude (in degrees North)");
    // Restores the slider's constant starting value of 35.0 and its range, orientation and
    // tooltip. The lat binding and the enabled state come from variables, not from reset.
    getElement("latSlider")
      .setProperty("value", "35.0")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("orientation", "VERTICAL")
      .setProperty("tooltip", "Latitude (in degrees North)");
    getElement("latValue")
      .setProperty("value", "35")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Latitude (in degrees North)");
    getElement("gnomonMenuBar");
    getElement("optionsMenu")
      .setProperty("text", "Gnomon Options");
    getElement("oneDayBox")
      .setProperty("text", "Pause After Each Day");
    // The two items that had a starting selection in createControl get it again here. The other
    // check items have only their text restored.
    getElement("useMeanSun")
      .setProperty("selected", "false")
      .setProperty("text", "Use Mean Sun");
    getElement("traceShadow")
      .setProperty("selected", "true")
      .setProperty("text", "Trace Tip of Shadow");
    getElement("showNorth")
      .setProperty("text", "Show North");
    getElement("showEarth")
      .setProperty("text", "Show Horizon Plane on Earth");
    getElement("showHourlyShadows")
      .setProperty("text", "Show Hourly Shadows");
    getElement("sundialBox")
      .setProperty("text", "Use Sundial");
    getElement("showAltBox")
      .setProperty("text", "Show Altitude Plot");
    getElement("selectDayMenu")
      .setProperty("text", "Select Day");
    getElement("radioButtonVE")
      .setProperty("text", "Vernal Equinox");
    getElement("radioButtonSS")
      .setProperty("text", "Summer Solstice");
    getElement("radioButtonAE")
      .setProperty("text", "Autumnal Equinox");
    getElement("radioButtonWS")
      .setProperty("text", "Winter Solstice");
    getElement("extraOptionsMenu")
      .setProperty("text", "Extra Options");
    getElement("connectTraceBox")
      .setProperty("text", "Connect Day Trace")
      .setProperty("tooltip", "Connect the dots in the shadow trace when dragging the day slider.");
    getElement("useTransparencyBox")
      .setProperty("text", "Use Transparency While Running")
      .setProperty("tooltip", "Keep surfaces transparent while running or dragging slider.  This may slow performance on some systems.");
    // Only the title is restored. Visibility stays tied to showEarth, and the frame keeps its
    // current location and size.
    getElement("earthFrame")
      .setProperty("title", "Earth View Frame");
    getElement("earthDrawingPanel3D")
      .setProperty("minimumX", "-1.0")
      .setProperty("maximumX", "1.0")
      .setProperty("minimumY", "-1.0")
      .setProperty("maximumY", "1.0")
      .setProperty("minimumZ", "-1.0")
      .setProperty("maximumZ", "1.0")
      .setProperty("projectionMode", "PERSPECTIVE")
      .setProperty("cameraAzimuth", "-1.7799999999999974")
      .setProperty("cameraAltitude", "-0.1900000000000006")
      .setProperty("cameraFocusX", "0.0")
      .setProperty("cameraFocusY", "0.0")
      .setProperty("cameraFocusZ", "0.0")
      .setProperty("cameraRotation", "0.0")
      .setProperty("cameraDistanceToScreen", "5.0")
      .setProperty("decorationType", "NONE")
      .setProperty("removeHiddenLines", "true")
      .setProperty("allowQuickRedraw", "false");
    getElement("eclipticCircle")
      .setProperty("lineColor", "RED")
      .setProperty("drawingFill", "false");
    getElement("sunbeam")
      .setProperty("lineColor", "orange")
      .setProperty("lineWidth", "3")
      .setProperty("depthFactor", "0.99");
    getElement("earthGroup");
    getElement("earthSphere")
      .setProperty("resolution", "20,20,20")
      .setProperty("depthFactor", "1.01");
    getElement("earthGnomon")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5")
      .setProperty("depthFactor", "0.97");
    // earthSundial's zero x and y extents are restored. Its z extent comes from a model method and
    // is left alone.
    getElement("earthSundial")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "red")
      .setProperty("lineWidth", "5")
      .setProperty("depthFactor", "0.97");
    getElement("northArrowEarth")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9");
    getElement("northLabelEarth")
      .setProperty("text", "N")
      .setProperty("lineColor", "MAGENTA")
      .setProperty("fillColor", "MAGENTA")
      .setProperty("depthFactor", "0.9");
    getElement("sunPath")
      .setProperty("sizeZ", "0")
      .setProperty("lineColor", "YELLOW")
      .setProperty("fillColor", "255,255,0,50")
      .setProperty("resolution", "10,30,1");
    getElement("horizonGroup");
    // x, y, sizes and resolution are restored, but z is not, because it is bound to rE.
    getElement("earthHorizon")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "1")
      .setProperty("sizeY", "1")
      .setProperty("resolution", "20,20,1");
    getElement("latEarthPanel")
      .setProperty("borderType", "RAISED_ETCHED");
    getElement("latLabel2")
      .setProperty("text", "Lat:")
      .setProperty("alignment", "CENTER")
      .setProperty("tooltip", "Latitude (in degrees North)");
    // The constant starting value set in createControl for this slider is reapplied, along with
    // its range, orientation and tooltip.
    getElement("latSlider2")
      .setProperty("value", "34.9992")
      .setProperty("minimum", "-90")
      .setProperty("maximum", "90")
      .setProperty("orientation", "VERTICAL")
      .setProperty("tooltip", "Latitude (in degrees North)");
    getElement("latValue2")
      .setProperty("value", "35")
      .setProperty("format", "0.0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Latitude (in degrees North)");
    getElement("dayPanelEarth");
    getElement("dayLabel2")
      .setProperty("text", "   Day: ")
      .setProperty("alignment", "RIGHT")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getElement("daySlider2")
      .setProperty("value", "0.0")
      .setProperty("minimum", "0")
      .setProperty("maximum", "365")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getElement("dayValue2")
      .setProperty("format", "0")
      .setProperty("columns", "3")
      .setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getElement("topPanelEarth");
    getElement("earthMenuBar")
      .setProperty("visible", "true");
    getElement("earthMenu")
      .setProperty("text", "Earth View Options");
    getElement("rotateEarth")
      .setProperty("text", "Use Rotating Earth");
    getElement("showSunLine")
      .setProperty("text", "Show Sunbeam");
    getElement("showSunPath")
      .setProperty("text", "Show Sun's Path");
    getElement("showEcliptic")
      .setProperty("text", "Show Ecliptic");
    getElement("showHorizon")
      .setProperty("text", "Show Horizon Plane");
    getElement("showNorthArrow")
      .setProperty("text", "Show North Arrow");
    getElement("altPlotFrame")
      .setProperty("title", "Altitude Plot");
    getElement("altPlotPanel")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "true")
      .setProperty("title", "Altitude vs. Day")
      .setProperty("titleX", "Day of Year (VE=0)")
      .setProperty("titleY", "Altitude of Sun at Local Noon (Deg)");
    // Only norepeat and the line width are restored. The inputs and active state are bound to
    // variables and model methods.
    getElement("altPlot")
      .setProperty("norepeat", "true")
      .setProperty("lineWidth", "2");

    // Every flag is set back to true before super.reset(). After reset, no variable stays blocked
    // from an earlier blockVariable, and the next propagateValues sends every model value to the
    // view.
    __lat_canBeChanged__ = true;
    __day_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dec_canBeChanged__ = true;
    __ang_canBeChanged__ = true;
    __alt_canBeChanged__ = true;
    __az_canBeChanged__ = true;
    __l_canBeChanged__ = true;
    __shang_canBeChanged__ = true;
    __lr_canBeChanged__ = true;
    __xaz_canBeChanged__ = true;
    __yaz_canBeChanged__ = true;
    __tg_canBeChanged__ = true;
    __xs_canBeChanged__ = true;
    __ys_canBeChanged__ = true;
    __zs_canBeChanged__ = true;
    __xsh_canBeChanged__ = true;
    __ysh_canBeChanged__ = true;
    __xHsh_canBeChanged__ = true;
    __yHsh_canBeChanged__ = true;
    __visHsh_canBeChanged__ = true;
    __earthColor_canBeChanged__ = true;
    __horColor_canBeChanged__ = true;
    __fillPath_canBeChanged__ = true;
    __lambda_canBeChanged__ = true;
    __eps_canBeChanged__ = true;
    __beta_canBeChanged__ = true;
    __eot_canBeChanged__ = true;
    __nu_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __xplane_canBeChanged__ = true;
    __yplane_canBeChanged__ = true;
    __zplane_canBeChanged__ = true;
    __hvec1_canBeChanged__ = true;
    __hvec2_canBeChanged__ = true;
    __rSO_canBeChanged__ = true;
    __npts_canBeChanged__ = true;
    __ecl_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __xsE_canBeChanged__ = true;
    __ysE_canBeChanged__ = true;
    __zsE_canBeChanged__ = true;
    __sunang_canBeChanged__ = true;
    __phi_canBeChanged__ = true;
    __rEcl_canBeChanged__ = true;
    __eclang_canBeChanged__ = true;
    __xgE_canBeChanged__ = true;
    __ygE_canBeChanged__ = true;
    __zgE_canBeChanged__ = true;
    __earthang_canBeChanged__ = true;
    __trace_canBeChanged__ = true;
    __traceon_canBeChanged__ = true;
    __mean_canBeChanged__ = true;
    __ShowN_canBeChanged__ = true;
    __showEarth_canBeChanged__ = true;
    __specialDay_canBeChanged__ = true;
    __ecliptic_canBeChanged__ = true;
    __sunpath_canBeChanged__ = true;
    __horizon_canBeChanged__ = true;
    __sun_canBeChanged__ = true;
    __narrow_canBeChanged__ = true;
    __timeOn_canBeChanged__ = true;
    __dayOn_canBeChanged__ = true;
    __oneDay_canBeChanged__ = true;
    __showHsh_canBeChanged__ = true;
    __rotate_canBeChanged__ = true;
    __useTrans_canBeChanged__ = true;
    __connectTrace_canBeChanged__ = true;
    __sundial_canBeChanged__ = true;
    __showAlt_canBeChanged__ = true;
    __fileName_canBeChanged__ = true;
    __startMsg_canBeChanged__ = true;
    __msg_canBeChanged__ = true;

    super.reset();
  }

}
