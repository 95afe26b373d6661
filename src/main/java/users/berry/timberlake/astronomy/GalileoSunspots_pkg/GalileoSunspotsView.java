/*
 * Builds and drives the window of the sunspot simulation: a black drawing panel shows the Sun's
 * disk, its spots, the equator and ecliptic lines and East/West markers, above play, step and
 * reset buttons and sliders for obliquity and latitude. The constructor links view and model both
 * ways, builds every element on the Swing event thread and registers 25 named variables. Values
 * flow from the view into the model through read(String), and from the model back through
 * propagateValues, which skips any variable blocked by blockVariable. The per-variable flags are
 * the shared state: read and reset set them, and blockVariable clears them.
 */
package users.berry.timberlake.astronomy.GalileoSunspots_pkg;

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
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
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
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.Group;

/**
 * The inherited EjsControl keeps the registry of named elements and variables that addElement,
 * getElement, getValue and setValue work on. This class fills that registry and maps each registry
 * variable to the GalileoSunspots field of the same name. Adding a variable means touching the
 * addListener list, read, propagateValues, blockVariable and reset, and adding a new flag, all
 * keyed by the same string.
 */
class GalileoSunspotsView extends EjsControl implements View {

	/**
	 * Kept so propagateValues can report the play and pause state; the constructor also passes it
	 * to the superclass.
	 */
	private GalileoSunspotsSimulation _simulation;
	/**
	 * The model whose public fields are read and written by name. The constructor sets the model's
	 * _view to this object, so the two refer to each other.
	 */
	private GalileoSunspots _model;

	/**
	 * These public fields hold the objects returned by addElement in createControl and stay null
	 * until that method has run. Each has the type its cast there gives it, with sunFrame held
	 * only as a Component.
	 */
	public Component sunFrame;
	public JMenuBar sunspotMenuBar;
	public JMenu displayOptionsMenu;
	public JCheckBoxMenuItem equatorBox;
	public JCheckBoxMenuItem eclipticBox;
	public JCheckBoxMenuItem directionsBox;
	public JCheckBoxMenuItem randomBox;
	public JCheckBoxMenuItem userDefBox;
	/**
	 * Coordinates on this panel are in units where the Sun's disk has radius 1, because sunDisk is
	 * drawn with size 2 about the origin.
	 */
	public DrawingPanel2D sunFacePanel;
	public ElementText ecliptic_lab;
	public ElementText east;
	public ElementText west;
	public ElementArrow earrow;
	public ElementArrow warrow;
	public ElementSegment ecliptic;
	public Group sunGroup;
	public ElementShape sunDisk;
	public Group spot5Group;
	public ElementShape spot5;
	public Group randomSpots;
	public Group spot1Group;
	public ElementShape spot1;
	public Group spot2Group;
	public ElementShape spot2;
	public Group spot3Group;
	public ElementShape spot3;
	public Group spot4Group;
	public ElementShape spot4;
	public ElementSegment sunEquator;
	public JPanel controlPanel;
	public JPanel leftPanel;
	public JPanel buttonsPanel;
	public JButton playPauseButton;
	public JButton stepButton;
	public JButton resetButton;
	public JPanel timePanel;
	public JLabel timeLabel;
	public JTextField timeValue;
	public JPanel slidersPanel;
	public JPanel obliquityPanel;
	public JLabel obliquityLabel;
	public JSliderDouble obliquitySlider;
	public JTextField obliquityValue;
	public JPanel latitudePanel;
	public JLabel latLabel;
	public JSliderDouble latSlider;
	public JTextField latValue;

	/**
	 * The steps run in this order: the model is reset, the elements are built, the menu entries
	 * are added, and only after a second update are the listeners attached.
	 */
	public GalileoSunspotsView(GalileoSunspotsSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// getModel returns the general model type, so it is cast here. The back-reference set next
		// lets the model reach this view.
		_model = (GalileoSunspots) _simulation.getModel();
		_model._view = this;
		// Registering the simulation and the model under these names lets property strings in
		// createControl, such as "_model._method_for_stepButton_action()", refer to them.
		addTarget("_simulation", this._simulation);
		addTarget("_model", _model);
		// The model is reset before initialize and the first update, so the view's first look at
		// the model fields sees the values set by that reset.
		_model._resetModel();

		initialize();
		// Turned off while the elements are built, and turned on again once they exist and have
		// been updated.
		setUpdateSimulation (false);
		try {
			// The codebase comes from the jnlp.codebase system property. When that property is
			// unset, new URL(null) throws MalformedURLException, which is ignored, and no codebase
			// is set.
			setUserCodebase(new URL (System.getProperty("jnlp.codebase")));
		} catch (Exception exc) {}
		update();
		// Swing components are built on the event dispatch thread. They are built directly if the
		// constructor already runs there; otherwise invokeAndWait blocks until createControl
		// returns, so the following lines see every element. A failure inside is only printed, and
		// construction continues.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			try {
				SwingUtilities.invokeAndWait (
					new Runnable () {
						public void run () {
							createControl();
						}
					}
				);
			} catch (InvocationTargetException exc) {
				exc.printStackTrace();
			} catch (InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Runs after createControl so the menu entries cover all elements. The second update then
		// pushes the current model values into the new elements.
		addElementsMenuEntries();
		update();
		setUpdateSimulation (true);
		// Each name here matches a model field and a branch in read, propagateValues,
		// blockVariable and reset. A name left out of this list gets no listener from this
		// constructor.
		addListener("w");
		addListener("t");
		addListener("dt");
		addListener("nspots");
		addListener("x");
		addListener("y");
		addListener("z");
		addListener("phi0");
		addListener("theta");
		addListener("phi");
		addListener("vis");
		addListener("rxapp");
		addListener("rx");
		addListener("ry");
		addListener("obl");
		addListener("size");
		addListener("tilt");
		addListener("obliquity");
		addListener("obldeg");
		addListener("lat");
		addListener("showUD");
		addListener("showEquator");
		addListener("showRandom");
		addListener("showEcliptic");
		addListener("showDirections");
	}

	/**
	 * The no-argument form does nothing; values reach the model only through read(String).
	 */
	public void read() {}

	/**
	 * Copies one changed view variable into the model. Arrays are copied element by element into
	 * the model's own arrays, up to the shorter length.
	 */
	public void read(String _variable) {
		// The branches are separate ifs, not else-ifs. Because the names differ, at most one
		// branch matches, and an unknown name changes nothing. Each branch also sets its
		// variable's flag back to true, which undoes an earlier blockVariable so that
		// propagateValues writes the variable again on its next pass.
		if ("w".equals(_variable)) {
			// Each scalar is read with the getter that matches the model field's type: getDouble
			// for doubles, getInt for nspots and getBoolean for the show flags.
			_model.w = getDouble("w");
			__w_canBeChanged__ = true;
		}
		if ("t".equals(_variable)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_variable)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("nspots".equals(_variable)) {
			_model.nspots = getInt("nspots");
			__nspots_canBeChanged__ = true;
		}
		if ("x".equals(_variable)) {
			// Arrays are copied into the model's existing arrays, so the model keeps its own array
			// objects. With a view array of 7 values and a model array of 5, only the first 5 are
			// copied.
			copy((double[]) getValue("x").getObject(), _model.x);
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_variable)) {
			copy((double[]) getValue("y").getObject(), _model.y);
			__y_canBeChanged__ = true;
		}
		if ("z".equals(_variable)) {
			copy((double[]) getValue("z").getObject(), _model.z);
			__z_canBeChanged__ = true;
		}
		if ("phi0".equals(_variable)) {
			copy((double[]) getValue("phi0").getObject(), _model.phi0);
			__phi0_canBeChanged__ = true;
		}
		if ("theta".equals(_variable)) {
			copy((double[]) getValue("theta").getObject(), _model.theta);
			__theta_canBeChanged__ = true;
		}
		if ("phi".equals(_variable)) {
			copy((double[]) getValue("phi").getObject(), _model.phi);
			__phi_canBeChanged__ = true;
		}
		if ("vis".equals(_variable)) {
			// copy takes only double arrays, so the boolean array is copied inline under the same
			// shorter-length rule.
			boolean[] vis_tmp = (boolean[]) getValue("vis").getObject();
			int vis_length = Math.min(vis_tmp.length, _model.vis.length);
			for (int i=0; i<vis_length; i++) _model.vis[i] = vis_tmp[i];
			__vis_canBeChanged__ = true;
		}
		if ("rxapp".equals(_variable)) {
			copy((double[]) getValue("rxapp").getObject(), _model.rxapp);
			__rxapp_canBeChanged__ = true;
		}
		if ("rx".equals(_variable)) {
			copy((double[]) getValue("rx").getObject(), _model.rx);
			__rx_canBeChanged__ = true;
		}
		if ("ry".equals(_variable)) {
			copy((double[]) getValue("ry").getObject(), _model.ry);
			__ry_canBeChanged__ = true;
		}
		if ("obl".equals(_variable)) {
			_model.obl = getDouble("obl");
			__obl_canBeChanged__ = true;
		}
		if ("size".equals(_variable)) {
			_model.size = getDouble("size");
			__size_canBeChanged__ = true;
		}
		if ("tilt".equals(_variable)) {
			copy((double[]) getValue("tilt").getObject(), _model.tilt);
			__tilt_canBeChanged__ = true;
		}
		if ("obliquity".equals(_variable)) {
			_model.obliquity = getDouble("obliquity");
			__obliquity_canBeChanged__ = true;
		}
		if ("obldeg".equals(_variable)) {
			_model.obldeg = getDouble("obldeg");
			__obldeg_canBeChanged__ = true;
		}
		if ("lat".equals(_variable)) {
			_model.lat = getDouble("lat");
			__lat_canBeChanged__ = true;
		}
		if ("showUD".equals(_variable)) {
			_model.showUD = getBoolean("showUD");
			__showUD_canBeChanged__ = true;
		}
		if ("showEquator".equals(_variable)) {
			_model.showEquator = getBoolean("showEquator");
			__showEquator_canBeChanged__ = true;
		}
		if ("showRandom".equals(_variable)) {
			_model.showRandom = getBoolean("showRandom");
			__showRandom_canBeChanged__ = true;
		}
		if ("showEcliptic".equals(_variable)) {
			_model.showEcliptic = getBoolean("showEcliptic");
			__showEcliptic_canBeChanged__ = true;
		}
		if ("showDirections".equals(_variable)) {
			_model.showDirections = getBoolean("showDirections");
			__showDirections_canBeChanged__ = true;
		}
	}

	/**
	 * Copies min(_from.length, _to.length) entries. For a _from of length 3 and a _to of length 5,
	 * entries 3 and 4 of _to keep their old values. A null array on either side throws
	 * NullPointerException when its length is read.
	 */
	private static void copy(double[] _from, double[] _to) {
		int length = Math.min(_from.length, _to.length);
		for (int i=0; i<length; i++) _to[i] = _from[i];
	}

	@Override
	public void propagateValues() {
		// These two state values are written on every pass and have no flag, so the play/pause
		// button bound to _isPaused follows the simulation's state.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Each model variable is written only while its flag is true. A blocked variable keeps
		// whatever value the view already holds until read or reset sets its flag again.
		if( __w_canBeChanged__ ) setValue("w",_model.w);
		if( __t_canBeChanged__ ) setValue("t",_model.t);
		if( __dt_canBeChanged__ ) setValue("dt",_model.dt);
		if( __nspots_canBeChanged__ ) setValue("nspots",_model.nspots);
		if( __x_canBeChanged__ ) setValue("x",_model.x);
		if( __y_canBeChanged__ ) setValue("y",_model.y);
		if( __z_canBeChanged__ ) setValue("z",_model.z);
		if( __phi0_canBeChanged__ ) setValue("phi0",_model.phi0);
		if( __theta_canBeChanged__ ) setValue("theta",_model.theta);
		if( __phi_canBeChanged__ ) setValue("phi",_model.phi);
		if( __vis_canBeChanged__ ) setValue("vis",_model.vis);
		if( __rxapp_canBeChanged__ ) setValue("rxapp",_model.rxapp);
		if( __rx_canBeChanged__ ) setValue("rx",_model.rx);
		if( __ry_canBeChanged__ ) setValue("ry",_model.ry);
		if( __obl_canBeChanged__ ) setValue("obl",_model.obl);
		if( __size_canBeChanged__ ) setValue("size",_model.size);
		if( __tilt_canBeChanged__ ) setValue("tilt",_model.tilt);
		if( __obliquity_canBeChanged__ ) setValue("obliquity",_model.obliquity);
		if( __obldeg_canBeChanged__ ) setValue("obldeg",_model.obldeg);
		if( __lat_canBeChanged__ ) setValue("lat",_model.lat);
		if( __showUD_canBeChanged__ ) setValue("showUD",_model.showUD);
		if( __showEquator_canBeChanged__ ) setValue("showEquator",_model.showEquator);
		if( __showRandom_canBeChanged__ ) setValue("showRandom",_model.showRandom);
		if( __showEcliptic_canBeChanged__ ) setValue("showEcliptic",_model.showEcliptic);
		if( __showDirections_canBeChanged__ ) setValue("showDirections",_model.showDirections);
	}

	/**
	 * Stops propagateValues from writing the named variable into the view until read() or reset().
	 */
	public void blockVariable(String _variable) {
		// Separate ifs as in read; a name not listed here is ignored and no flag changes.
		if ("w".equals(_variable)) __w_canBeChanged__ = false;
		if ("t".equals(_variable)) __t_canBeChanged__ = false;
		if ("dt".equals(_variable)) __dt_canBeChanged__ = false;
		if ("nspots".equals(_variable)) __nspots_canBeChanged__ = false;
		if ("x".equals(_variable)) __x_canBeChanged__ = false;
		if ("y".equals(_variable)) __y_canBeChanged__ = false;
		if ("z".equals(_variable)) __z_canBeChanged__ = false;
		if ("phi0".equals(_variable)) __phi0_canBeChanged__ = false;
		if ("theta".equals(_variable)) __theta_canBeChanged__ = false;
		if ("phi".equals(_variable)) __phi_canBeChanged__ = false;
		if ("vis".equals(_variable)) __vis_canBeChanged__ = false;
		if ("rxapp".equals(_variable)) __rxapp_canBeChanged__ = false;
		if ("rx".equals(_variable)) __rx_canBeChanged__ = false;
		if ("ry".equals(_variable)) __ry_canBeChanged__ = false;
		if ("obl".equals(_variable)) __obl_canBeChanged__ = false;
		if ("size".equals(_variable)) __size_canBeChanged__ = false;
		if ("tilt".equals(_variable)) __tilt_canBeChanged__ = false;
		if ("obliquity".equals(_variable)) __obliquity_canBeChanged__ = false;
		if ("obldeg".equals(_variable)) __obldeg_canBeChanged__ = false;
		if ("lat".equals(_variable)) __lat_canBeChanged__ = false;
		if ("showUD".equals(_variable)) __showUD_canBeChanged__ = false;
		if ("showEquator".equals(_variable)) __showEquator_canBeChanged__ = false;
		if ("showRandom".equals(_variable)) __showRandom_canBeChanged__ = false;
		if ("showEcliptic".equals(_variable)) __showEcliptic_canBeChanged__ = false;
		if ("showDirections".equals(_variable)) __showDirections_canBeChanged__ = false;
	}

	/**
	 * All flags start true, so the first propagateValues writes every variable.
	 */
	private boolean __w_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __nspots_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __z_canBeChanged__ = true;
	private boolean __phi0_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __phi_canBeChanged__ = true;
	private boolean __vis_canBeChanged__ = true;
	private boolean __rxapp_canBeChanged__ = true;
	private boolean __rx_canBeChanged__ = true;
	private boolean __ry_canBeChanged__ = true;
	private boolean __obl_canBeChanged__ = true;
	private boolean __size_canBeChanged__ = true;
	private boolean __tilt_canBeChanged__ = true;
	private boolean __obliquity_canBeChanged__ = true;
	private boolean __obldeg_canBeChanged__ = true;
	private boolean __lat_canBeChanged__ = true;
	private boolean __showUD_canBeChanged__ = true;
	private boolean __showEquator_canBeChanged__ = true;
	private boolean __showRandom_canBeChanged__ = true;
	private boolean __showEcliptic_canBeChanged__ = true;
	private boolean __showDirections_canBeChanged__ = true;

	/**
	 * The spots sit in sunGroup, which turns the Sun's face by its obliquity; each spot group is
	 * placed at the spot's projected position (x, z) and turned by the spot's tilt. The equator line
	 * is a child of the panel, so it turns only with the obliquity slider, measured from the ecliptic.
	 */
	private void createControl() {
		// An invisible 100 by 100 frame is registered first under this name. It gets no parent,
		// title or contents, and reset does not touch it.
		addElement (new ControlFrame (), "_TOP_SECRET_").setProperty ("waitForReset","true").setProperty ("visible","false").setProperty ("background","green").setProperty ("size","100,100");
		// Every element in this method carries "updateAfterModelAction()" as its second action.
		// The frame uses a border layout, with the drawing panel in the center and the control
		// panel in the south.
		sunFrame = (Component) addElement (new ControlFrame (), "sunFrame").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("exit","true").setProperty ("waitForReset","true").setProperty ("title","Sunspots").setProperty ("layout","border").setProperty ("visible","true").setProperty ("location","4,22").setProperty ("size","542,420").getObject ();
		// The "variable" property of each menu item binds its check state to one of the show
		// flags. The same flags drive the "visible" properties of the drawing elements below.
		sunspotMenuBar = (JMenuBar) addElement (new ControlMenuBar (), "sunspotMenuBar").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFrame").getObject ();
		displayOptionsMenu = (JMenu) addElement (new ControlMenu (), "displayOptionsMenu").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunspotMenuBar").setProperty ("text","Display Options").getObject ();
		equatorBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "equatorBox").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","displayOptionsMenu").setProperty ("variable","showEquator").setProperty ("text","Show Equator Line").getObject ();
		eclipticBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "eclipticBox").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","displayOptionsMenu").setProperty ("variable","showEcliptic").setProperty ("text","Show Ecliptic Line").getObject ();
		directionsBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "directionsBox").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","displayOptionsMenu").setProperty ("variable","showDirections").setProperty ("text","Show Directions").getObject ();
		randomBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "randomBox").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","displayOptionsMenu").setProperty ("variable","showRandom").setProperty ("text","Show Randomly Generated Sunspots").getObject ();
		userDefBox = (JCheckBoxMenuItem) addElement (new ControlCheckBoxMenuItem (), "userDefBox").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","displayOptionsMenu").setProperty ("variable","showUD").setProperty ("text","Show User-Defined Sunspot").getObject ();
		// With autoscale off, the visible area stays fixed at x from -1.6 to 1.6 and y from -1.2
		// to 1.2. The disk of radius 1 therefore leaves 0.6 on each side and 0.2 above and below
		// for the labels and arrows.
		sunFacePanel = (DrawingPanel2D) addElement (new ControlDrawingPanel (), "sunFacePanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","center").setProperty ("parent","sunFrame").setProperty ("autoscaleX","false").setProperty ("autoscaleY","false").setProperty ("minimumX","-1.6").setProperty ("maximumX","1.6").setProperty ("minimumY","-1.2").setProperty ("maximumY","1.2").setProperty ("square","true").setProperty ("background","black").getObject ();
		// Placed at (1.3, 0.1), just above the right end of the ecliptic line at y = 0, and shown
		// or hidden together with that line through showEcliptic.
		ecliptic_lab = (ElementText) addElement (new ControlText2D (), "ecliptic_lab").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("x","1.3").setProperty ("y","0.1").setProperty ("sizeX","0.4").setProperty ("sizeY","0.1").setProperty ("visible","showEcliptic").setProperty ("text","Ecliptic").setProperty ("lineColor","white").setProperty ("fillColor","white").getObject ();
		// The spots cross the face from left to right, as the Sun is seen in the sky: East on the
		// left, West on the right.
		east = (ElementText) addElement (new ControlText2D (), "east").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("x","-1.35").setProperty ("y","-0.95").setProperty ("sizeX","0.3").setProperty ("sizeY","0.1").setProperty ("visible","showDirections").setProperty ("text","East").setProperty ("lineColor","cyan").setProperty ("fillColor","cyan").getObject ();
		west = (ElementText) addElement (new ControlText2D (), "west").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("x","1.35").setProperty ("y","-0.95").setProperty ("sizeX","0.3").setProperty ("sizeY","0.1").setProperty ("visible","showDirections").setProperty ("text","West").setProperty ("lineColor","cyan").setProperty ("fillColor","cyan").getObject ();
		// Each arrow starts at its x and extends by sizeX. The East arrow runs from -1.15 to -1.55
		// and the West arrow from 1.15 to 1.55, both at y = -1.05, below their labels at -0.95 and
		// inside the ±1.6 range.
		earrow = (ElementArrow) addElement (new ControlArrow2D (), "earrow").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("x","-1.15").setProperty ("y","-1.05").setProperty ("sizeX","-0.4").setProperty ("sizeY","0").setProperty ("visible","showDirections").setProperty ("lineColor","cyan").setProperty ("fillColor","cyan").getObject ();
		warrow = (ElementArrow) addElement (new ControlArrow2D (), "warrow").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("x","1.15").setProperty ("y","-1.05").setProperty ("sizeX","0.4").setProperty ("sizeY","0").setProperty ("visible","showDirections").setProperty ("lineColor","cyan").setProperty ("fillColor","cyan").getObject ();
		// Starts at x = -1.6 with length 3.2, so it spans the whole panel width along y = 0.
		ecliptic = (ElementSegment) addElement (new ControlSegment2D (), "ecliptic").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("x","-1.6").setProperty ("y","0").setProperty ("sizeX","3.2").setProperty ("sizeY","0").setProperty ("visible","showEcliptic").setProperty ("lineColor","white").getObject ();
		// A property value wrapped in % signs is taken from the named model method, as this
		// group's transformation is. Everything parented to sunGroup is drawn through that
		// transformation.
		sunGroup = (Group) addElement (new ControlGroup2D (), "sunGroup").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("transformation","%_model._method_for_sunGroup_transformation()%").getObject ();
		// Size 2 centered at the origin gives the disk a radius of 1, the unit in which the spot
		// groups' positions are measured.
		sunDisk = (ElementShape) addElement (new ControlShape2D (), "sunDisk").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunGroup").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","2").setProperty ("sizeY","2").setProperty ("lineColor","orange").setProperty ("fillColor","yellow").getObject ();
		// The user-defined spot shows only when both this group's showUD flag and spot5's own
		// visible method allow it. It is red, while the four random spots are black.
		spot5Group = (Group) addElement (new ControlGroup2D (), "spot5Group").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunGroup").setProperty ("x","%_model._method_for_spot5Group_x()%").setProperty ("y","%_model._method_for_spot5Group_y()%").setProperty ("transformation","%_model._method_for_spot5Group_transformation()%").setProperty ("visible","showUD").getObject ();
		spot5 = (ElementShape) addElement (new ControlShape2D (), "spot5").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","spot5Group").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","%_model._method_for_spot5_sizeX()%").setProperty ("sizeY","%_model._method_for_spot5_sizeY()%").setProperty ("visible","%_model._method_for_spot5_visible()%").setProperty ("lineColor","red").setProperty ("fillColor","red").getObject ();
		// The four fixed spot groups sit under randomSpots and are all hidden together when
		// showRandom is false. Each spot also has its own visible method, and its sizes come from
		// model methods.
		randomSpots = (Group) addElement (new ControlGroup2D (), "randomSpots").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunGroup").setProperty ("visible","showRandom").getObject ();
		spot1Group = (Group) addElement (new ControlGroup2D (), "spot1Group").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","randomSpots").setProperty ("x","%_model._method_for_spot1Group_x()%").setProperty ("y","%_model._method_for_spot1Group_y()%").setProperty ("transformation","%_model._method_for_spot1Group_transformation()%").getObject ();
		spot1 = (ElementShape) addElement (new ControlShape2D (), "spot1").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","spot1Group").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","%_model._method_for_spot1_sizeX()%").setProperty ("sizeY","%_model._method_for_spot1_sizeY()%").setProperty ("visible","%_model._method_for_spot1_visible()%").setProperty ("lineColor","black").setProperty ("fillColor","black").getObject ();
		spot2Group = (Group) addElement (new ControlGroup2D (), "spot2Group").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","randomSpots").setProperty ("x","%_model._method_for_spot2Group_x()%").setProperty ("y","%_model._method_for_spot2Group_y()%").setProperty ("transformation","%_model._method_for_spot2Group_transformation()%").getObject ();
		spot2 = (ElementShape) addElement (new ControlShape2D (), "spot2").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","spot2Group").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","%_model._method_for_spot2_sizeX()%").setProperty ("sizeY","%_model._method_for_spot2_sizeY()%").setProperty ("visible","%_model._method_for_spot2_visible()%").setProperty ("lineColor","black").setProperty ("fillColor","black").getObject ();
		spot3Group = (Group) addElement (new ControlGroup2D (), "spot3Group").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","randomSpots").setProperty ("x","%_model._method_for_spot3Group_x()%").setProperty ("y","%_model._method_for_spot3Group_y()%").setProperty ("transformation","%_model._method_for_spot3Group_transformation()%").getObject ();
		spot3 = (ElementShape) addElement (new ControlShape2D (), "spot3").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","spot3Group").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","%_model._method_for_spot3_sizeX()%").setProperty ("sizeY","%_model._method_for_spot3_sizeY()%").setProperty ("visible","%_model._method_for_spot3_visible()%").setProperty ("lineColor","black").setProperty ("fillColor","black").getObject ();
		spot4Group = (Group) addElement (new ControlGroup2D (), "spot4Group").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","randomSpots").setProperty ("x","%_model._method_for_spot4Group_x()%").setProperty ("y","%_model._method_for_spot4Group_y()%").setProperty ("transformation","%_model._method_for_spot4Group_transformation()%").getObject ();
		spot4 = (ElementShape) addElement (new ControlShape2D (), "spot4").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","spot4Group").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","%_model._method_for_spot4_sizeX()%").setProperty ("sizeY","%_model._method_for_spot4_sizeY()%").setProperty ("visible","%_model._method_for_spot4_visible()%").setProperty ("lineColor","black").setProperty ("fillColor","black").getObject ();
		// CENTERED places the segment's middle at (0, 0), so the segment extends half its size on
		// each side of the center. Both sizes come from model methods.
		sunEquator = (ElementSegment) addElement (new ControlSegment2D (), "sunEquator").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","sunFacePanel").setProperty ("x","0").setProperty ("y","0").setProperty ("sizeX","%_model._method_for_sunEquator_sizeX()%").setProperty ("sizeY","%_model._method_for_sunEquator_sizeY()%").setProperty ("elementposition","CENTERED").setProperty ("visible","showEquator").setProperty ("lineColor","red").setProperty ("lineWidth","1").getObject ();
		// Below the drawing, this panel puts leftPanel on the west, with the buttons above the
		// time display. It puts slidersPanel in the center, with the obliquity row above the
		// latitude row; each of these grids has two rows and one column.
		controlPanel = (JPanel) addElement (new ControlPanel (), "controlPanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","south").setProperty ("parent","sunFrame").setProperty ("layout","border").setProperty ("borderType","LOWERED_ETCHED").getObject ();
		leftPanel = (JPanel) addElement (new ControlPanel (), "leftPanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","west").setProperty ("parent","controlPanel").setProperty ("layout","GRID:2,1,0,0").getObject ();
		buttonsPanel = (JPanel) addElement (new ControlPanel (), "buttonsPanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","leftPanel").setProperty ("layout","FLOW:center,0,0").getObject ();
		// Bound to _isPaused, which propagateValues refreshes on every pass. The button switches
		// between the play image with actionOn and the pause image with actionOff.
		playPauseButton = (JButton) addElement (new ControlTwoStateButton (), "playPauseButton").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","buttonsPanel").setProperty ("variable","_isPaused").setProperty ("tooltip","Start/stop the simulation.").setProperty ("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty ("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty ("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty ("actionOff","_model._method_for_playPauseButton_actionOff()").getObject ();
		// The step and reset buttons call model methods through the "_model" target registered in
		// the constructor.
		stepButton = (JButton) addElement (new ControlButton (), "stepButton").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","buttonsPanel").setProperty ("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty ("action","_model._method_for_stepButton_action()").setProperty ("tooltip","Advance by one time step.").getObject ();
		resetButton = (JButton) addElement (new ControlButton (), "resetButton").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","buttonsPanel").setProperty ("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty ("action","_model._method_for_resetButton_action()").setProperty ("tooltip","Reset and generate new sunspots.").getObject ();
		timePanel = (JPanel) addElement (new ControlPanel (), "timePanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","leftPanel").setProperty ("layout","border").getObject ();
		timeLabel = (JLabel) addElement (new ControlLabel (), "timeLabel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","west").setProperty ("parent","timePanel").setProperty ("text"," Time: ").setProperty ("tooltip","Time (in Earth days).").getObject ();
		// Shows t with one decimal, so 12.345 appears as 12.3. The field is not editable, so t
		// changes here only from the model.
		timeValue = (JTextField) addElement (new ControlParsedNumberField (), "timeValue").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","center").setProperty ("parent","timePanel").setProperty ("variable","t").setProperty ("editable","false").setProperty ("format","0.0").setProperty ("columns","5").setProperty ("tooltip","Time (in Earth days).").getObject ();
		slidersPanel = (JPanel) addElement (new ControlPanel (), "slidersPanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","center").setProperty ("parent","controlPanel").setProperty ("layout","GRID:2,1,0,0").getObject ();
		obliquityPanel = (JPanel) addElement (new ControlPanel (), "obliquityPanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","slidersPanel").setProperty ("layout","border").getObject ();
		obliquityLabel = (JLabel) addElement (new ControlLabel (), "obliquityLabel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","west").setProperty ("parent","obliquityPanel").setProperty ("text"," Obliquity: ").setProperty ("tooltip","Angle between equator line and ecliptic (in degrees).").getObject ();
		// The slider and the number field to its right are both bound to obldeg, so editing either
		// one changes the same variable and the other follows on the next update. The -20 to 20
		// range is set on the slider only.
		obliquitySlider = (JSliderDouble) addElement (new ControlSlider (), "obliquitySlider").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","center").setProperty ("parent","obliquityPanel").setProperty ("variable","obldeg").setProperty ("minimum","-20").setProperty ("maximum","20").setProperty ("tooltip","Angle between equator line and ecliptic (in degrees).").getObject ();
		obliquityValue = (JTextField) addElement (new ControlParsedNumberField (), "obliquityValue").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","east").setProperty ("parent","obliquityPanel").setProperty ("variable","obldeg").setProperty ("columns","4").setProperty ("tooltip","Angle between equator line and ecliptic (in degrees).").getObject ();
		latitudePanel = (JPanel) addElement (new ControlPanel (), "latitudePanel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("parent","slidersPanel").setProperty ("layout","border").getObject ();
		latLabel = (JLabel) addElement (new ControlLabel (), "latLabel").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","west").setProperty ("parent","latitudePanel").setProperty ("text","   Latitude: ").setProperty ("tooltip","Latitude of user-defined sunspot (in degrees).").getObject ();
		// The same pairing as the obliquity row, here bound to lat, with the slider limited to -90
		// to 90.
		latSlider = (JSliderDouble) addElement (new ControlSlider (), "latSlider").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","center").setProperty ("parent","latitudePanel").setProperty ("variable","lat").setProperty ("minimum","-90").setProperty ("maximum","90").setProperty ("tooltip","Latitude of user-defined sunspot (in degrees).").getObject ();
		latValue = (JTextField) addElement (new ControlParsedNumberField (), "latValue").setProperty ("_ejs_SecondAction_","updateAfterModelAction()").setProperty ("position","east").setProperty ("parent","latitudePanel").setProperty ("variable","lat").setProperty ("columns","4").setProperty ("tooltip","Latitude of user-defined sunspot (in degrees).").getObject ();
	}

	/**
	 * Puts back the fixed property values given in createControl, reopens every variable for
	 * propagateValues, and calls the superclass reset last.
	 */
	@Override
	public void reset() {
		// Properties taken from model methods or variable bindings are not set here; these include
		// spot sizes, group positions, transformations and visible flags. The bare getElement
		// calls below only look elements up and change nothing.
		getElement("sunFrame").setProperty("title","Sunspots").setProperty("visible","true");
		getElement("sunspotMenuBar");
		getElement("displayOptionsMenu").setProperty("text","Display Options");
		getElement("equatorBox").setProperty("text","Show Equator Line");
		getElement("eclipticBox").setProperty("text","Show Ecliptic Line");
		getElement("directionsBox").setProperty("text","Show Directions");
		getElement("randomBox").setProperty("text","Show Randomly Generated Sunspots");
		getElement("userDefBox").setProperty("text","Show User-Defined Sunspot");
		// The same fixed range as in createControl: x from -1.6 to 1.6 and y from -1.2 to 1.2.
		getElement("sunFacePanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.6").setProperty("maximumX","1.6").setProperty("minimumY","-1.2").setProperty("maximumY","1.2").setProperty("square","true").setProperty("background","black");
		getElement("ecliptic_lab").setProperty("x","1.3").setProperty("y","0.1").setProperty("sizeX","0.4").setProperty("sizeY","0.1").setProperty("text","Ecliptic").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("east").setProperty("x","-1.35").setProperty("y","-0.95").setProperty("sizeX","0.3").setProperty("sizeY","0.1").setProperty("text","East").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
		getElement("west").setProperty("x","1.35").setProperty("y","-0.95").setProperty("sizeX","0.3").setProperty("sizeY","0.1").setProperty("text","West").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
		getElement("earrow").setProperty("x","-1.15").setProperty("y","-1.05").setProperty("sizeX","-0.4").setProperty("sizeY","0").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
		getElement("warrow").setProperty("x","1.15").setProperty("y","-1.05").setProperty("sizeX","0.4").setProperty("sizeY","0").setProperty("lineColor","cyan").setProperty("fillColor","cyan");
		getElement("ecliptic").setProperty("x","-1.6").setProperty("y","0").setProperty("sizeX","3.2").setProperty("sizeY","0").setProperty("lineColor","white");
		getElement("sunGroup");
		getElement("sunDisk").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("lineColor","orange").setProperty("fillColor","yellow");
		getElement("spot5Group");
		// Only the spot's own offset inside its group returns to (0, 0); the group's position
		// stays with its model methods.
		getElement("spot5").setProperty("x","0").setProperty("y","0").setProperty("lineColor","red").setProperty("fillColor","red");
		getElement("randomSpots");
		getElement("spot1Group");
		getElement("spot1").setProperty("x","0").setProperty("y","0").setProperty("lineColor","black").setProperty("fillColor","black");
		getElement("spot2Group");
		getElement("spot2").setProperty("x","0").setProperty("y","0").setProperty("lineColor","black").setProperty("fillColor","black");
		getElement("spot3Group");
		getElement("spot3").setProperty("x","0").setProperty("y","0").setProperty("lineColor","black").setProperty("fillColor","black");
		getElement("spot4Group");
		getElement("spot4").setProperty("x","0").setProperty("y","0").setProperty("lineColor","black").setProperty("fillColor","black");
		// CENTERED is set again so the equator stays centered on the disk after a reset.
		getElement("sunEquator").setProperty("x","0").setProperty("y","0").setProperty("elementposition","CENTERED").setProperty("lineColor","red").setProperty("lineWidth","1");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("leftPanel");
		getElement("buttonsPanel");
		getElement("playPauseButton").setProperty("tooltip","Start/stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance by one time step.");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset and generate new sunspots.");
		getElement("timePanel");
		getElement("timeLabel").setProperty("text"," Time: ").setProperty("tooltip","Time (in Earth days).");
		getElement("timeValue").setProperty("editable","false").setProperty("format","0.0").setProperty("columns","5").setProperty("tooltip","Time (in Earth days).");
		getElement("slidersPanel");
		getElement("obliquityPanel");
		getElement("obliquityLabel").setProperty("text"," Obliquity: ").setProperty("tooltip","Angle between equator line and ecliptic (in degrees).");
		// The slider limits are reapplied: -20 to 20 for obliquity here, and -90 to 90 for
		// latitude below.
		getElement("obliquitySlider").setProperty("minimum","-20").setProperty("maximum","20").setProperty("tooltip","Angle between equator line and ecliptic (in degrees).");
		getElement("obliquityValue").setProperty("columns","4").setProperty("tooltip","Angle between equator line and ecliptic (in degrees).");
		getElement("latitudePanel");
		getElement("latLabel").setProperty("text","   Latitude: ").setProperty("tooltip","Latitude of user-defined sunspot (in degrees).");
		getElement("latSlider").setProperty("minimum","-90").setProperty("maximum","90").setProperty("tooltip","Latitude of user-defined sunspot (in degrees).");
		getElement("latValue").setProperty("columns","4").setProperty("tooltip","Latitude of user-defined sunspot (in degrees).");
		// Reopening every variable here means the next propagateValues writes all 25 variables,
		// just as after construction.
		__w_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__nspots_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__z_canBeChanged__ = true;
		__phi0_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		__vis_canBeChanged__ = true;
		__rxapp_canBeChanged__ = true;
		__rx_canBeChanged__ = true;
		__ry_canBeChanged__ = true;
		__obl_canBeChanged__ = true;
		__size_canBeChanged__ = true;
		__tilt_canBeChanged__ = true;
		__obliquity_canBeChanged__ = true;
		__obldeg_canBeChanged__ = true;
		__lat_canBeChanged__ = true;
		__showUD_canBeChanged__ = true;
		__showEquator_canBeChanged__ = true;
		__showRandom_canBeChanged__ = true;
		__showEcliptic_canBeChanged__ = true;
		__showDirections_canBeChanged__ = true;

		// Runs after the local properties and flags have been restored.
		super.reset();
	}

}
