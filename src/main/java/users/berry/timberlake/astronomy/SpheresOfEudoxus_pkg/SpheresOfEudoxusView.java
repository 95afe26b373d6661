/*
 * Builds and drives the two windows of a nested-spheres planet model: a 3D window with celestial,
 * outer, middle and inner spheres plus menus, sliders and buttons, and a 2D sky view that plots
 * stars and the planet's longitude and latitude. The constructor links view and model, resets the
 * model, builds every control on the Swing event thread and then registers a listener for each
 * model variable. Values flow both ways through named variables: read(String) copies one edited
 * variable from a control into the model, and propagateValues copies model fields back into the
 * controls. A per-variable flag, shared by read, propagateValues, blockVariable and reset, decides
 * whether the model may overwrite what a control shows.
 */
package users.berry.timberlake.astronomy.SpheresOfEudoxus_pkg;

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
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
import org.colos.ejs.library.control.drawing3d.ControlPolygon3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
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
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementPolygon;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.Group;
import org.opensourcephysics.drawing3d.MultiTrail;
import org.opensourcephysics.drawing3d.Set;

/**
 * A simulation view.
 */
@SuppressWarnings({"unused","serial"}) // avoid warnings about serialVersionUID

class SpheresOfEudoxusView extends EjsControl implements View {
	// Owning simulation, set once in the constructor. propagateValues asks it for the play and
	// pause state, and it supplies the translated text used when controls are built and when reset
	// restores them.
	private SpheresOfEudoxusSimulation _simulation = null;
	// Model whose public fields read(String) and propagateValues access directly by name. It is
	// taken from the simulation in the constructor and gets a back reference to this view there,
	// so model and view point at each other for the life of the simulation.
	private SpheresOfEudoxus _model = null;


	// Declaration of the variables

	public Component spheresFrame;
	// These widget fields, like spheresFrame above, stay null until createControl or
	// createControl50 assigns each one from the element it adds. That happens on the event thread,
	// and the constructor waits for it to finish before it calls addElementsMenuEntries, so
	// nothing after that call sees a null widget.
	public JMenuBar spheresMenuBar;
	public JMenu elementsMenu;
	public JCheckBoxMenuItem arrowBox;
	public JCheckBoxMenuItem innerBox;
	public JCheckBoxMenuItem middleBox;
	public JCheckBoxMenuItem outerBox;
	public JCheckBoxMenuItem celestialBox;
	public JMenu optionsMenu;
	public JCheckBoxMenuItem traceBox;
	public JCheckBoxMenuItem dailyRotationBox;
	public JCheckBoxMenuItem linkSpeedsBox;
	// Host of every 3D element. Its fixed box of -2 to 2 on each axis sets the coordinate range
	// that the sphere sizes and positions from the model are drawn in.
	public DrawingPanel3D spheresPanel;
	public ElementShape celestialSphere;
	public ElementPolygon celestialEquator;
	public ElementSegment celestialAxis;
	// Outermost 3D group. Every sphere, star and planet element is nested under it through
	// celestialGroup, so its transformation moves all of them together. celestialSphere,
	// celestialEquator and celestialAxis are the exceptions: they hang directly on spheresPanel
	// and are not moved by it.
	public Group dailyRotationGroup;
	public Group celestialGroup;
	public Set stars3D;
	public ElementArrow positionArrow;
	public ElementShape planet;
	public MultiTrail planetTrail;
	public ElementSphere eclipticRegion;
	// Nesting continues from celestialGroup: outerGroup holds eclipticGroup, which holds
	// middleGroup, which holds tiltGroup, which holds innerGroup. Each element is placed in the
	// group it names as parent, so an inner sphere moves with every group above it as well as with
	// its own.
	public Group outerGroup;
	public ElementPolygon equator3;
	public ElementPolygon meridian3;
	public ElementSegment axis3;
	public ElementShape outerSphere;
	public Group eclipticGroup;
	public Group middleGroup;
	public ElementSegment axis2;
	public ElementPolygon equator2;
	public ElementPolygon meridian2;
	public ElementShape middleSphere;
	public Group tiltGroup;
	public Group innerGroup;
	public ElementSegment axis1;
	public ElementPolygon equator;
	public ElementShape innerSphere;
	public ElementPolygon meridian1;
	// Widgets for the tilt and the two speed settings. Each slider shares its model variable with
	// a number field, so the slider and the field show the same value and either one can change
	// it.
	public JPanel tiltPanel;
	public JLabel tiltLabel;
	public JSliderDouble tiltSlider;
	public JTextField tiltValue;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	public JButton playPauseButton;
	public JButton stepButton;
	public JButton resetButton;
	public JButton clearTraces;
	public JPanel parameterPanel;
	public JPanel middleSpherePanel;
	public JLabel wBlueLabel;
	public JSliderDouble wBlueSlider;
	public JTextField wBlueValue;
	public JPanel outerSpherePanel;
	public JLabel wGreenLabel;
	public JSliderDouble wGreenSlider;
	public JTextField wGreenValue;
	// Second window, holding the flat sky view and its own options menu. It is built in
	// createControl50 after the 3D window.
	public Component skyViewFrame;
	public DrawingPanel2D skyViewPanel;
	// Fully qualified names are needed for these fields because the 2D Set, ElementSegment and
	// ElementShape share simple names with the imported 3D types.
	public org.opensourcephysics.drawing2d.Set starsSV;
	public org.opensourcephysics.drawing2d.ElementSegment ecliptic;
	// Planet trace in the sky view. It is bound to lng and lat and keeps at most 100 points.
	public InteractiveTrace trailSV;
	public org.opensourcephysics.drawing2d.ElementShape planetSV;
	public JMenuBar skyViewMenuBar;
	public JMenu skyViewOptionsMenu;
	public JCheckBoxMenuItem eclipticBox;
	public JCheckBoxMenuItem trailSVBox;

	/** Creates the view for the given simulation. */
	public SpheresOfEudoxusView(SpheresOfEudoxusSimulation _simulation,String _name,Frame _frame) {
		// Passes the simulation, view name and parent frame to the control framework before any
		// element exists.
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// Sets the back reference before _resetModel, initialize and the first update run, so any
		// model code they trigger already finds this view.
		_model = (SpheresOfEudoxus) _simulation.getModel();
		_model._view = this;
		// Registers both objects under the names "_simulation" and "_model". The "_model." prefix
		// in every action and "%...%" property string in createControl refers to the second of
		// these.
		addTarget("_simulation",_simulation); 
		addTarget("_model",_model);

		// Resets the model before any control is built, so the first values the controls pick up
		// come from a freshly reset model.
		_model._resetModel();

		initialize();

		// Model-to-simulation updates stay off while the view is half built. They are turned back
		// on only after the second update, further down.
		setUpdateSimulation(false);

		// Takes the codebase from the jnlp.codebase system property. If the property is unset,
		// getProperty returns null and the URL constructor throws. The empty catch then leaves the
		// codebase unset and construction carries on.
		try {
			setUserCodebase(new URL( System.getProperty("jnlp.codebase")));
		} catch (Exception exc) { }

		// This first update runs before any widget exists. The second update, after createControl,
		// is the one that fills the controls.
		update();

		// Swing widgets must be built on the event dispatch thread. invokeAndWait throws if it is
		// called from that thread, so the build is run directly when construction is already
		// there. Otherwise invokeAndWait blocks until the build is done. Exceptions from the build
		// are only printed, and construction still continues.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try { 
			SwingUtilities.invokeAndWait(new Runnable() { 
				public void run() { createControl(); }
			}); 
		} 
		catch(InvocationTargetException exc) { exc.printStackTrace(); }
		catch(InterruptedException exc) { exc.printStackTrace(); }

		// Runs only after createControl has returned, since invokeAndWait blocks until then, so
		// every element and widget field already exists.
		addElementsMenuEntries();
		// With controls now present, this update fills them from the model, and then updates to
		// the simulation are switched back on.
		update();
		setUpdateSimulation(true);

		// One listener per model variable. A variable added to the model needs matching entries
		// here, in read(String), propagateValues, blockVariable and reset, and its own flag field,
		// or it will not be copied in one direction or the other.
		addListener("t");
		addListener("dt");
		addListener("r1");
		addListener("r2");
		addListener("r3");
		addListener("w1");
		addListener("theta");
		addListener("w2");
		addListener("x");
		addListener("y");
		addListener("z");
		addListener("w3");
		addListener("ps");
		addListener("circ");
		addListener("lat");
		addListener("lng");
		addListener("thdeg");
		addListener("r4");
		addListener("w4");
		addListener("nstar");
		addListener("lonES");
		addListener("latES");
		addListener("magES");
		addListener("xst");
		addListener("yst");
		addListener("zst");
		addListener("rst");
		addListener("trace");
		addListener("showCelestial");
		addListener("showOuter");
		addListener("showMiddle");
		addListener("showInner");
		addListener("showArrow");
		addListener("dailyRotation");
		addListener("showEcliptic");
		addListener("showTrailSV");
		addListener("linkSpeeds");

	}

	// The no-argument form does nothing. All copying from controls to the model happens one
	// variable at a time in read(String).
	public void read() { }

	// Checks the name against every variable with separate if tests. An unknown name matches none
	// of them and changes nothing. Reading a variable also sets its flag back to true, which
	// undoes an earlier blockVariable call for that name so propagateValues will write it again.
	public void read(String _n) { // Read some variables from the view
		if( "t".equals(_n)) {
			// Scalar doubles such as t, dt, the radii r1 to r4 and the speeds w1 to w4 are fetched
			// with getDouble and stored straight into the model field.
			_model.t = getDouble( "t");
			__t_canBeChanged__ = true;
		}
		if( "dt".equals(_n)) {
			_model.dt = getDouble( "dt");
			__dt_canBeChanged__ = true;
		}
		if( "r1".equals(_n)) {
			_model.r1 = getDouble( "r1");
			__r1_canBeChanged__ = true;
		}
		if( "r2".equals(_n)) {
			_model.r2 = getDouble( "r2");
			__r2_canBeChanged__ = true;
		}
		if( "r3".equals(_n)) {
			_model.r3 = getDouble( "r3");
			__r3_canBeChanged__ = true;
		}
		if( "w1".equals(_n)) {
			_model.w1 = getDouble( "w1");
			__w1_canBeChanged__ = true;
		}
		if( "theta".equals(_n)) {
			_model.theta = getDouble( "theta");
			__theta_canBeChanged__ = true;
		}
		if( "w2".equals(_n)) {
			_model.w2 = getDouble( "w2");
			__w2_canBeChanged__ = true;
		}
		if( "x".equals(_n)) {
			_model.x = getDouble( "x");
			__x_canBeChanged__ = true;
		}
		if( "y".equals(_n)) {
			_model.y = getDouble( "y");
			__y_canBeChanged__ = true;
		}
		if( "z".equals(_n)) {
			_model.z = getDouble( "z");
			__z_canBeChanged__ = true;
		}
		if( "w3".equals(_n)) {
			_model.w3 = getDouble( "w3");
			__w3_canBeChanged__ = true;
		}
		if( "ps".equals(_n)) {
			_model.ps = getDouble( "ps");
			__ps_canBeChanged__ = true;
		}
		if( "circ".equals(_n)) {
			// The array is copied element by element into the model's own circ array instead of
			// replacing the reference, so every element bound to circ keeps using the same array
			// object.
			Object value = getValue( "circ").getObject();
			double [][] circ___YNot = (double [][]) value;
			double [][] _in = circ___YNot != null ? circ___YNot : (double [][]) value;
			int i = 0;
			// Row and column counts are each cut to the model array's size. For example, an
			// incoming 5 by 3 array copied into a 4 by 3 model array copies rows 0 to 3 and drops
			// row 4. An incoming row of length 2 fills only the first two entries of that model
			// row and leaves the third unchanged.
			int n = _in.length;
			if( n > _model.circ.length) n = _model.circ.length;
			for(  ;  i < n;  i++) {
				int j = 0;
				int m = _in[i].length;
				if( m > _model.circ[i].length) m = _model.circ[i].length;
				for(  ;  j < m;  j++) {
					_model.circ[i][j] = _in[i][j];
				}
			}
			__circ_canBeChanged__ = true;
		}
		if( "lat".equals(_n)) {
			_model.lat = getDouble( "lat");
			__lat_canBeChanged__ = true;
		}
		if( "lng".equals(_n)) {
			_model.lng = getDouble( "lng");
			__lng_canBeChanged__ = true;
		}
		if( "thdeg".equals(_n)) {
			_model.thdeg = getDouble( "thdeg");
			__thdeg_canBeChanged__ = true;
		}
		if( "r4".equals(_n)) {
			_model.r4 = getDouble( "r4");
			__r4_canBeChanged__ = true;
		}
		if( "w4".equals(_n)) {
			_model.w4 = getDouble( "w4");
			__w4_canBeChanged__ = true;
		}
		if( "nstar".equals(_n)) {
			// The star count is an int, so it is read with getInt rather than getDouble.
			_model.nstar = getInt( "nstar");
			__nstar_canBeChanged__ = true;
		}
		if( "lonES".equals(_n)) {
			// The same shortened copy is used for each star array. With 10 incoming values and a
			// model array of length 8, only indices 0 to 7 are written. With 3 incoming values,
			// indices 3 and up keep their old contents. An empty incoming array writes nothing but
			// still sets the flag.
			Object value = getValue( "lonES").getObject();
			double [] lonES___YNot = (double [] ) value;
			double [] _in = lonES___YNot != null ? lonES___YNot : (double [] ) value;
			int i = 0;
			int n = _in.length;
			if( n > _model.lonES.length) n = _model.lonES.length;
			for(  ;  i < n;  i++) {
				_model.lonES[i] = _in[i];
			}
			__lonES_canBeChanged__ = true;
		}
		if( "latES".equals(_n)) {
			Object value = getValue( "latES").getObject();
			double [] latES___YNot = (double [] ) value;
			double [] _in = latES___YNot != null ? latES___YNot : (double [] ) value;
			int i = 0;
			int n = _in.length;
			if( n > _model.latES.length) n = _model.latES.length;
			for(  ;  i < n;  i++) {
				_model.latES[i] = _in[i];
			}
			__latES_canBeChanged__ = true;
		}
		if( "magES".equals(_n)) {
			Object value = getValue( "magES").getObject();
			double [] magES___YNot = (double [] ) value;
			double [] _in = magES___YNot != null ? magES___YNot : (double [] ) value;
			int i = 0;
			int n = _in.length;
			if( n > _model.magES.length) n = _model.magES.length;
			for(  ;  i < n;  i++) {
				_model.magES[i] = _in[i];
			}
			__magES_canBeChanged__ = true;
		}
		if( "xst".equals(_n)) {
			// xst, yst, zst and rst follow the same length-limited copy. They are read separately,
			// so after one of them is updated the four arrays can briefly disagree until the
			// others arrive.
			Object value = getValue( "xst").getObject();
			double [] xst___YNot = (double [] ) value;
			double [] _in = xst___YNot != null ? xst___YNot : (double [] ) value;
			int i = 0;
			int n = _in.length;
			if( n > _model.xst.length) n = _model.xst.length;
			for(  ;  i < n;  i++) {
				_model.xst[i] = _in[i];
			}
			__xst_canBeChanged__ = true;
		}
		if( "yst".equals(_n)) {
			Object value = getValue( "yst").getObject();
			double [] yst___YNot = (double [] ) value;
			double [] _in = yst___YNot != null ? yst___YNot : (double [] ) value;
			int i = 0;
			int n = _in.length;
			if( n > _model.yst.length) n = _model.yst.length;
			for(  ;  i < n;  i++) {
				_model.yst[i] = _in[i];
			}
			__yst_canBeChanged__ = true;
		}
		if( "zst".equals(_n)) {
			Object value = getValue( "zst").getObject();
			double [] zst___YNot = (double [] ) value;
			double [] _in = zst___YNot != null ? zst___YNot : (double [] ) value;
			int i = 0;
			int n = _in.length;
			if( n > _model.zst.length) n = _model.zst.length;
			for(  ;  i < n;  i++) {
				_model.zst[i] = _in[i];
			}
			__zst_canBeChanged__ = true;
		}
		if( "rst".equals(_n)) {
			Object value = getValue( "rst").getObject();
			double [] rst___YNot = (double [] ) value;
			double [] _in = rst___YNot != null ? rst___YNot : (double [] ) value;
			int i = 0;
			int n = _in.length;
			if( n > _model.rst.length) n = _model.rst.length;
			for(  ;  i < n;  i++) {
				_model.rst[i] = _in[i];
			}
			__rst_canBeChanged__ = true;
		}
		if( "trace".equals(_n)) {
			// Boolean variables come from check-box menu items and are read with getBoolean. They
			// decide which 3D and sky-view elements are visible.
			_model.trace = getBoolean( "trace");
			__trace_canBeChanged__ = true;
		}
		if( "showCelestial".equals(_n)) {
			_model.showCelestial = getBoolean( "showCelestial");
			__showCelestial_canBeChanged__ = true;
		}
		if( "showOuter".equals(_n)) {
			_model.showOuter = getBoolean( "showOuter");
			__showOuter_canBeChanged__ = true;
		}
		if( "showMiddle".equals(_n)) {
			_model.showMiddle = getBoolean( "showMiddle");
			__showMiddle_canBeChanged__ = true;
		}
		if( "showInner".equals(_n)) {
			_model.showInner = getBoolean( "showInner");
			__showInner_canBeChanged__ = true;
		}
		if( "showArrow".equals(_n)) {
			_model.showArrow = getBoolean( "showArrow");
			__showArrow_canBeChanged__ = true;
		}
		if( "dailyRotation".equals(_n)) {
			_model.dailyRotation = getBoolean( "dailyRotation");
			__dailyRotation_canBeChanged__ = true;
		}
		if( "showEcliptic".equals(_n)) {
			_model.showEcliptic = getBoolean( "showEcliptic");
			__showEcliptic_canBeChanged__ = true;
		}
		if( "showTrailSV".equals(_n)) {
			_model.showTrailSV = getBoolean( "showTrailSV");
			__showTrailSV_canBeChanged__ = true;
		}
		if( "linkSpeeds".equals(_n)) {
			// The last variable checked. linkSpeeds is bound only to linkSpeedsBox in this view.
			_model.linkSpeeds = getBoolean( "linkSpeeds");
			__linkSpeeds_canBeChanged__ = true;
		}
	}

	@Override
	public void propagateValues() { // put values in the view
		// Play and pause state are written on every call with no flag check. playPauseButton is
		// bound to _isPaused, so this keeps its image in step with the simulation even when the
		// simulation is started or stopped from outside the view.
		setValue( "_isPlaying",_simulation.isPlaying());
		setValue( "_isPaused",_simulation.isPaused());
		// Each model field is written to the view only while its flag is true. A variable that
		// blockVariable has turned off keeps whatever the control shows until read(String) or
		// reset turns the flag back on.
		if( __t_canBeChanged__) {
			setValue( "t",_model.t);
		}
		if( __dt_canBeChanged__) {
			setValue( "dt",_model.dt);
		}
		if( __r1_canBeChanged__) {
			setValue( "r1",_model.r1);
		}
		if( __r2_canBeChanged__) {
			setValue( "r2",_model.r2);
		}
		if( __r3_canBeChanged__) {
			setValue( "r3",_model.r3);
		}
		if( __w1_canBeChanged__) {
			setValue( "w1",_model.w1);
		}
		if( __theta_canBeChanged__) {
			setValue( "theta",_model.theta);
		}
		if( __w2_canBeChanged__) {
			setValue( "w2",_model.w2);
		}
		if( __x_canBeChanged__) {
			setValue( "x",_model.x);
		}
		if( __y_canBeChanged__) {
			setValue( "y",_model.y);
		}
		if( __z_canBeChanged__) {
			setValue( "z",_model.z);
		}
		if( __w3_canBeChanged__) {
			setValue( "w3",_model.w3);
		}
		if( __ps_canBeChanged__) {
			setValue( "ps",_model.ps);
		}
		if( __circ_canBeChanged__) {
			// Arrays are passed by reference as whole arrays, unlike read(String), which copies
			// them element by element into the model's existing arrays.
			setValue( "circ",_model.circ);
		}
		if( __lat_canBeChanged__) {
			setValue( "lat",_model.lat);
		}
		if( __lng_canBeChanged__) {
			setValue( "lng",_model.lng);
		}
		if( __thdeg_canBeChanged__) {
			setValue( "thdeg",_model.thdeg);
		}
		if( __r4_canBeChanged__) {
			setValue( "r4",_model.r4);
		}
		if( __w4_canBeChanged__) {
			setValue( "w4",_model.w4);
		}
		if( __nstar_canBeChanged__) {
			setValue( "nstar",_model.nstar);
		}
		if( __lonES_canBeChanged__) {
			setValue( "lonES",_model.lonES);
		}
		if( __latES_canBeChanged__) {
			setValue( "latES",_model.latES);
		}
		if( __magES_canBeChanged__) {
			setValue( "magES",_model.magES);
		}
		if( __xst_canBeChanged__) {
			setValue( "xst",_model.xst);
		}
		if( __yst_canBeChanged__) {
			setValue( "yst",_model.yst);
		}
		if( __zst_canBeChanged__) {
			setValue( "zst",_model.zst);
		}
		if( __rst_canBeChanged__) {
			setValue( "rst",_model.rst);
		}
		if( __trace_canBeChanged__) {
			setValue( "trace",_model.trace);
		}
		if( __showCelestial_canBeChanged__) {
			setValue( "showCelestial",_model.showCelestial);
		}
		if( __showOuter_canBeChanged__) {
			setValue( "showOuter",_model.showOuter);
		}
		if( __showMiddle_canBeChanged__) {
			setValue( "showMiddle",_model.showMiddle);
		}
		if( __showInner_canBeChanged__) {
			setValue( "showInner",_model.showInner);
		}
		if( __showArrow_canBeChanged__) {
			setValue( "showArrow",_model.showArrow);
		}
		if( __dailyRotation_canBeChanged__) {
			setValue( "dailyRotation",_model.dailyRotation);
		}
		if( __showEcliptic_canBeChanged__) {
			setValue( "showEcliptic",_model.showEcliptic);
		}
		if( __showTrailSV_canBeChanged__) {
			setValue( "showTrailSV",_model.showTrailSV);
		}
		if( __linkSpeeds_canBeChanged__) {
			setValue( "linkSpeeds",_model.linkSpeeds);
		}
	}

	// Sets one variable's flag to false so that propagateValues stops pushing the model value into
	// that control. The only ways to lift the block are read(String) for the same name or reset.
	// An unknown name changes nothing.
	public void blockVariable( String _n) {
		if( "t".equals(_n)) {
			__t_canBeChanged__ = false;
		}
		if( "dt".equals(_n)) {
			__dt_canBeChanged__ = false;
		}
		if( "r1".equals(_n)) {
			__r1_canBeChanged__ = false;
		}
		if( "r2".equals(_n)) {
			__r2_canBeChanged__ = false;
		}
		if( "r3".equals(_n)) {
			__r3_canBeChanged__ = false;
		}
		if( "w1".equals(_n)) {
			__w1_canBeChanged__ = false;
		}
		if( "theta".equals(_n)) {
			__theta_canBeChanged__ = false;
		}
		if( "w2".equals(_n)) {
			__w2_canBeChanged__ = false;
		}
		if( "x".equals(_n)) {
			__x_canBeChanged__ = false;
		}
		if( "y".equals(_n)) {
			__y_canBeChanged__ = false;
		}
		if( "z".equals(_n)) {
			__z_canBeChanged__ = false;
		}
		if( "w3".equals(_n)) {
			__w3_canBeChanged__ = false;
		}
		if( "ps".equals(_n)) {
			__ps_canBeChanged__ = false;
		}
		if( "circ".equals(_n)) {
			__circ_canBeChanged__ = false;
		}
		if( "lat".equals(_n)) {
			__lat_canBeChanged__ = false;
		}
		if( "lng".equals(_n)) {
			__lng_canBeChanged__ = false;
		}
		if( "thdeg".equals(_n)) {
			__thdeg_canBeChanged__ = false;
		}
		if( "r4".equals(_n)) {
			__r4_canBeChanged__ = false;
		}
		if( "w4".equals(_n)) {
			__w4_canBeChanged__ = false;
		}
		if( "nstar".equals(_n)) {
			__nstar_canBeChanged__ = false;
		}
		if( "lonES".equals(_n)) {
			__lonES_canBeChanged__ = false;
		}
		if( "latES".equals(_n)) {
			__latES_canBeChanged__ = false;
		}
		if( "magES".equals(_n)) {
			__magES_canBeChanged__ = false;
		}
		if( "xst".equals(_n)) {
			__xst_canBeChanged__ = false;
		}
		if( "yst".equals(_n)) {
			__yst_canBeChanged__ = false;
		}
		if( "zst".equals(_n)) {
			__zst_canBeChanged__ = false;
		}
		if( "rst".equals(_n)) {
			__rst_canBeChanged__ = false;
		}
		if( "trace".equals(_n)) {
			__trace_canBeChanged__ = false;
		}
		if( "showCelestial".equals(_n)) {
			__showCelestial_canBeChanged__ = false;
		}
		if( "showOuter".equals(_n)) {
			__showOuter_canBeChanged__ = false;
		}
		if( "showMiddle".equals(_n)) {
			__showMiddle_canBeChanged__ = false;
		}
		if( "showInner".equals(_n)) {
			__showInner_canBeChanged__ = false;
		}
		if( "showArrow".equals(_n)) {
			__showArrow_canBeChanged__ = false;
		}
		if( "dailyRotation".equals(_n)) {
			__dailyRotation_canBeChanged__ = false;
		}
		if( "showEcliptic".equals(_n)) {
			__showEcliptic_canBeChanged__ = false;
		}
		if( "showTrailSV".equals(_n)) {
			__showTrailSV_canBeChanged__ = false;
		}
		if( "linkSpeeds".equals(_n)) {
			__linkSpeeds_canBeChanged__ = false;
		}
	}

	// Adds elements parent first: every element names its parent by element name, and that parent
	// is always added earlier. New elements should keep this order. A property value in percent
	// signs names a method on the registered _model target, a bare name such as showCelestial
	// names a model variable, and anything else is a constant.
	private void createControl() { // Build the interface
		// An extra frame that is never shown (visible false), 100 by 100, with waitForReset set.
		// No other element names it as parent, and no widget field keeps it.
		addElement( new ControlFrame(),"_TOP_SECRET_")
			.setProperty( "waitForReset", "true")
			.setProperty( "visible", "false")
			.setProperty( "background", "green")
			.setProperty( "size", "100,100");
		// Main 3D window. exit is true for this frame only. Every element here gets the same
		// second action, updateAfterModelAction(). Each translateString call takes a resource key
		// plus default text, and reset repeats the same pairs to restore the text.
		spheresFrame = (Component) addElement( new ControlFrame(),"spheresFrame")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "exit", "true")
				.setProperty( "waitForReset", "true")
				.setProperty( "title", _simulation.translateString("View.spheresFrame.title", "\"Spheres Frame\""))
				.setProperty( "layout", "border")
				.setProperty( "visible", "true")
				.setProperty( "location", "12,26")
				.setProperty( "size", _simulation.translateString("View.spheresFrame.size", "\"575,491\""))
				.getObject();
		// The menu bar sits on the north edge of spheresFrame's border layout. Its two menus,
		// Elements and Options, are added next.
		spheresMenuBar = (JMenuBar) addElement( new ControlMenuBar(),"spheresMenuBar")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "north")
				.setProperty( "parent", "spheresFrame")
				.getObject();
		elementsMenu = (JMenu) addElement( new ControlMenu(),"elementsMenu")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "spheresMenuBar")
				.setProperty( "text", _simulation.translateString("View.elementsMenu.text", "\"Elements\""))
				.getObject();
		// Each check-box item is bound to one boolean model variable. Ticking it reaches the model
		// through read(String), and the element whose visible property names that variable shows
		// or hides with it.
		arrowBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"arrowBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "elementsMenu")
				.setProperty( "variable", "showArrow")
				.setProperty( "text", _simulation.translateString("View.arrowBox.text", "\"Show Arrow Pointing to Apparent Location\""))
				.getObject();
		innerBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"innerBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "elementsMenu")
				.setProperty( "variable", "showInner")
				.setProperty( "text", _simulation.translateString("View.innerBox.text", "\"Show Inner Sphere\""))
				.getObject();
		middleBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"middleBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "elementsMenu")
				.setProperty( "variable", "showMiddle")
				.setProperty( "text", _simulation.translateString("View.middleBox.text", "\"Show Middle Sphere\""))
				.getObject();
		outerBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"outerBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "elementsMenu")
				.setProperty( "variable", "showOuter")
				.setProperty( "text", _simulation.translateString("View.outerBox.text", "\"Show Outer Sphere\""))
				.getObject();
		celestialBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"celestialBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "elementsMenu")
				.setProperty( "variable", "showCelestial")
				.setProperty( "text", _simulation.translateString("View.celestialBox.text", "\"Show Celestial Sphere and Stars\""))
				.getObject();
		optionsMenu = (JMenu) addElement( new ControlMenu(),"optionsMenu")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "spheresMenuBar")
				.setProperty( "text", _simulation.translateString("View.optionsMenu.text", "\"Options\""))
				.getObject();
		traceBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"traceBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "optionsMenu")
				.setProperty( "variable", "trace")
				.setProperty( "text", _simulation.translateString("View.traceBox.text", "\"Trace Path of Planet\""))
				.getObject();
		dailyRotationBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"dailyRotationBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "optionsMenu")
				.setProperty( "variable", "dailyRotation")
				.setProperty( "text", _simulation.translateString("View.dailyRotationBox.text", "\"Let Celestial Sphere Rotate\""))
				.getObject();
		linkSpeedsBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"linkSpeedsBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "optionsMenu")
				.setProperty( "variable", "linkSpeeds")
				.setProperty( "text", _simulation.translateString("View.linkSpeedsBox.text", "\"Link Speeds of Red and Blue Spheres\""))
				.getObject();
		// These settings are all constants, and reset writes exactly the same values again, so
		// changing one here means changing it in reset too. The camera looks at the origin, where
		// every sphere is centred.
		spheresPanel = (DrawingPanel3D) addElement( new ControlDrawingPanel3D(),"spheresPanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "center")
				.setProperty( "parent", "spheresFrame")
				.setProperty( "minimumX", "-2.0")
				.setProperty( "maximumX", "2.0")
				.setProperty( "minimumY", "-2.0")
				.setProperty( "maximumY", "2.0")
				.setProperty( "minimumZ", "-2.0")
				.setProperty( "maximumZ", "2.0")
				.setProperty( "projectionMode", "PERSPECTIVE_OFF")
				.setProperty( "cameraX", "-4.9249549405091315")
				.setProperty( "cameraY", "7.368242528796321")
				.setProperty( "cameraZ", "4.631826947414151")
				.setProperty( "cameraFocusX", "0.0")
				.setProperty( "cameraFocusY", "0.0")
				.setProperty( "cameraFocusZ", "0.0")
				.setProperty( "cameraRotation", "0.0")
				.setProperty( "cameraDistanceToScreen", "10.0")
				.setProperty( "implementation", "SIMPLE3D")
				.setProperty( "decorationType", "NONE")
				.setProperty( "background", "black")
				.getObject();
		// Centred at the origin with its three sizes computed by model methods. It is drawn as
		// white lines with no fill and is shown only while showCelestial is true.
		celestialSphere = (ElementShape) addElement( new ControlShape3D(),"celestialSphere")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "spheresPanel")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "sizeX", "%_model._method_for_celestialSphere_sizeX()%")
				.setProperty( "sizeY", "%_model._method_for_celestialSphere_sizeY()%")
				.setProperty( "sizeZ", "%_model._method_for_celestialSphere_sizeZ()%")
				.setProperty( "visible", "showCelestial")
				.setProperty( "lineColor", "white")
				.setProperty( "drawingFill", "false")
				.getObject();
		// The single circ point array serves as the outline for every equator and meridian in the
		// scene, scaled by the sphere's radius: r4 here, and r3, r2 and r1 further down. A change
		// to circ reshapes all of them at once.
		celestialEquator = (ElementPolygon) addElement( new ControlPolygon3D(),"celestialEquator")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "spheresPanel")
				.setProperty( "data", "circ")
				.setProperty( "sizeX", "r4")
				.setProperty( "sizeY", "r4")
				.setProperty( "sizeZ", "r4")
				.setProperty( "visible", "showCelestial")
				.setProperty( "lineColor", "white")
				.setProperty( "drawingFill", "false")
				.getObject();
		// A line along z only: x, y, sizeX and sizeY are 0, and its z start and length come from
		// model methods. The three sphere axes below are built the same way.
		celestialAxis = (ElementSegment) addElement( new ControlSegment3D(),"celestialAxis")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "spheresPanel")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "%_model._method_for_celestialAxis_z()%")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "sizeZ", "%_model._method_for_celestialAxis_sizeZ()%")
				.setProperty( "visible", "showCelestial")
				.setProperty( "lineColor", "white")
				.getObject();
		// Its transformation is recomputed by a model method. It is the only parent of
		// celestialGroup, whose own transformation is applied inside it.
		dailyRotationGroup = (Group) addElement( new ControlGroup3D(),"dailyRotationGroup")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "spheresPanel")
				.setProperty( "transformation", "%_model._method_for_dailyRotationGroup_transformation()%")
				.getObject();
		celestialGroup = (Group) addElement( new ControlGroup3D(),"celestialGroup")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "dailyRotationGroup")
				.setProperty( "transformation", "%_model._method_for_celestialGroup_transformation()%")
				.getObject();
		// nstar sets how many star shapes are drawn. xst, yst and zst give each star's position
		// and rst its size, indexed together, all inside celestialGroup so the stars turn with it.
		stars3D = (Set) addElement( new ControlShapeSet3D(),"stars3D")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "celestialGroup")
				.setProperty( "numberOfElements", "nstar")
				.setProperty( "x", "xst")
				.setProperty( "y", "yst")
				.setProperty( "z", "zst")
				.setProperty( "sizeX", "rst")
				.setProperty( "sizeY", "rst")
				.setProperty( "sizeZ", "rst")
				.setProperty( "visible", "showCelestial")
				.setProperty( "style", "ELLIPSE")
				.setProperty( "lineColor", "white")
				.setProperty( "fillColor", "white")
				.getObject();
		// Starts at the origin and points to the offset given by the model's three size methods.
		// It is shown only while showArrow is true and is drawn two pixels wide in magenta.
		positionArrow = (ElementArrow) addElement( new ControlArrow3D(),"positionArrow")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "celestialGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "sizeX", "%_model._method_for_positionArrow_sizeX()%")
				.setProperty( "sizeY", "%_model._method_for_positionArrow_sizeY()%")
				.setProperty( "sizeZ", "%_model._method_for_positionArrow_sizeZ()%")
				.setProperty( "visible", "showArrow")
				.setProperty( "lineColor", "MAGENTA")
				.setProperty( "fillColor", "MAGENTA")
				.setProperty( "lineWidth", "2")
				.getObject();
		// Positioned by the model fields x, y and z inside celestialGroup, with a fixed size of
		// 0.15 on each axis. It has no visible binding, so it is always drawn.
		planet = (ElementShape) addElement( new ControlShape3D(),"planet")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "celestialGroup")
				.setProperty( "x", "x")
				.setProperty( "y", "y")
				.setProperty( "z", "z")
				.setProperty( "sizeX", "0.15")
				.setProperty( "sizeY", "0.15")
				.setProperty( "sizeZ", "0.15")
				.setProperty( "lineColor", "MAGENTA")
				.setProperty( "fillColor", "MAGENTA")
				.getObject();
		// Each new point comes from the model's three input methods. The trail keeps at most 100
		// points and is shown only while trace is true. It sits in the same group as planet, so
		// both share the same frame.
		planetTrail = (MultiTrail) addElement( new ControlTrail3D(),"planetTrail")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "celestialGroup")
				.setProperty( "inputX", "%_model._method_for_planetTrail_inputX()%")
				.setProperty( "inputY", "%_model._method_for_planetTrail_inputY()%")
				.setProperty( "inputZ", "%_model._method_for_planetTrail_inputZ()%")
				.setProperty( "visible", "trace")
				.setProperty( "maximumPoints", "100")
				.setProperty( "lineColor", "MAGENTA")
				.getObject();
		// A band of a sphere of radius r4 between vertical angles -18 and 18. Top and bottom are
		// left open, and it is filled with translucent white and no lines. It is shown only while
		// showCelestial is true.
		eclipticRegion = (ElementSphere) addElement( new ControlSphere3D(),"eclipticRegion")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "celestialGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "radius", "r4")
				.setProperty( "minimumAngleV", "-18")
				.setProperty( "maximumAngleV", "18")
				.setProperty( "visible", "showCelestial")
				.setProperty( "closedTop", "false")
				.setProperty( "closedBottom", "false")
				.setProperty( "fillColor", "255,255,255,50")
				.setProperty( "drawingLines", "false")
				.setProperty( "resolution", "1,72,20")
				.getObject();
		// Holds the green outer sphere's parts and, through eclipticGroup, everything in the
		// middle and inner spheres, so the outer transformation carries all of them.
		outerGroup = (Group) addElement( new ControlGroup3D(),"outerGroup")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "celestialGroup")
				.setProperty( "transformation", "%_model._method_for_outerGroup_transformation()%")
				.getObject();
		// The equator and meridian both reuse circ at radius r3. The meridian differs only by its
		// extra transformation from the model, which turns the same circle into a second great
		// circle.
		equator3 = (ElementPolygon) addElement( new ControlPolygon3D(),"equator3")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "outerGroup")
				.setProperty( "data", "circ")
				.setProperty( "sizeX", "r3")
				.setProperty( "sizeY", "r3")
				.setProperty( "sizeZ", "r3")
				.setProperty( "visible", "showOuter")
				.setProperty( "lineColor", "green")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false")
				.getObject();
		meridian3 = (ElementPolygon) addElement( new ControlPolygon3D(),"meridian3")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "outerGroup")
				.setProperty( "data", "circ")
				.setProperty( "sizeX", "r3")
				.setProperty( "sizeY", "r3")
				.setProperty( "sizeZ", "r3")
				.setProperty( "transformation", "%_model._method_for_meridian3_transformation()%")
				.setProperty( "visible", "showOuter")
				.setProperty( "lineColor", "green")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false")
				.getObject();
		axis3 = (ElementSegment) addElement( new ControlSegment3D(),"axis3")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "outerGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "%_model._method_for_axis3_z()%")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "sizeZ", "%_model._method_for_axis3_sizeZ()%")
				.setProperty( "visible", "showOuter")
				.setProperty( "lineColor", "green")
				.setProperty( "lineWidth", "2")
				.getObject();
		// Green outer sphere with translucent fill. It is sized by model methods, not by r3
		// directly, and is shown only while showOuter is true.
		outerSphere = (ElementShape) addElement( new ControlShape3D(),"outerSphere")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "outerGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "sizeX", "%_model._method_for_outerSphere_sizeX()%")
				.setProperty( "sizeY", "%_model._method_for_outerSphere_sizeY()%")
				.setProperty( "sizeZ", "%_model._method_for_outerSphere_sizeZ()%")
				.setProperty( "visible", "showOuter")
				.setProperty( "lineColor", "green")
				.setProperty( "fillColor", "0,255,0,50")
				.getObject();
		// Sits between outerGroup and middleGroup, so its model transformation is applied to the
		// middle and inner spheres but not to the outer sphere's own parts.
		eclipticGroup = (Group) addElement( new ControlGroup3D(),"eclipticGroup")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "outerGroup")
				.setProperty( "transformation", "%_model._method_for_eclipticGroup_transformation()%")
				.getObject();
		middleGroup = (Group) addElement( new ControlGroup3D(),"middleGroup")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "eclipticGroup")
				.setProperty( "transformation", "%_model._method_for_middleGroup_transformation()%")
				.getObject();
		// Blue middle-sphere axis, shown while showMiddle is true. equator2 and meridian2 below
		// reuse circ at radius r2, with the meridian rotated by its own model transformation.
		axis2 = (ElementSegment) addElement( new ControlSegment3D(),"axis2")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "middleGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "%_model._method_for_axis2_z()%")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "sizeZ", "%_model._method_for_axis2_sizeZ()%")
				.setProperty( "visible", "showMiddle")
				.setProperty( "lineColor", "blue")
				.setProperty( "lineWidth", "2")
				.getObject();
		equator2 = (ElementPolygon) addElement( new ControlPolygon3D(),"equator2")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "middleGroup")
				.setProperty( "data", "circ")
				.setProperty( "sizeX", "r2")
				.setProperty( "sizeY", "r2")
				.setProperty( "sizeZ", "r2")
				.setProperty( "visible", "showMiddle")
				.setProperty( "lineColor", "blue")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false")
				.getObject();
		meridian2 = (ElementPolygon) addElement( new ControlPolygon3D(),"meridian2")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "middleGroup")
				.setProperty( "data", "circ")
				.setProperty( "sizeX", "r2")
				.setProperty( "sizeY", "r2")
				.setProperty( "sizeZ", "r2")
				.setProperty( "transformation", "%_model._method_for_meridian2_transformation()%")
				.setProperty( "visible", "showMiddle")
				.setProperty( "lineColor", "blue")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false")
				.getObject();
		// Blue middle sphere with translucent fill, sized by model methods. It is drawn in the
		// same group as its axis, equator and meridian, so all four turn together.
		middleSphere = (ElementShape) addElement( new ControlShape3D(),"middleSphere")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "middleGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "sizeX", "%_model._method_for_middleSphere_sizeX()%")
				.setProperty( "sizeY", "%_model._method_for_middleSphere_sizeY()%")
				.setProperty( "sizeZ", "%_model._method_for_middleSphere_sizeZ()%")
				.setProperty( "visible", "showMiddle")
				.setProperty( "lineColor", "BLUE")
				.setProperty( "fillColor", "0,0,255,80")
				.getObject();
		// tiltGroup's model transformation sits between the middle sphere and innerGroup, so the
		// inner sphere's axis is set at an angle to the middle sphere's axis. The tilt slider
		// below edits thdeg, the angle between those two axes shown in its tooltip.
		tiltGroup = (Group) addElement( new ControlGroup3D(),"tiltGroup")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "middleGroup")
				.setProperty( "transformation", "%_model._method_for_tiltGroup_transformation()%")
				.getObject();
		innerGroup = (Group) addElement( new ControlGroup3D(),"innerGroup")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "tiltGroup")
				.setProperty( "transformation", "%_model._method_for_innerGroup_transformation()%")
				.getObject();
		// The red inner sphere's axis, equator, sphere and meridian all share innerGroup and the
		// showInner flag. Equator and meridian reuse circ at radius r1.
		axis1 = (ElementSegment) addElement( new ControlSegment3D(),"axis1")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "innerGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "%_model._method_for_axis1_z()%")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "sizeZ", "%_model._method_for_axis1_sizeZ()%")
				.setProperty( "visible", "showInner")
				.setProperty( "lineColor", "red")
				.setProperty( "lineWidth", "2")
				.getObject();
		equator = (ElementPolygon) addElement( new ControlPolygon3D(),"equator")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "innerGroup")
				.setProperty( "data", "circ")
				.setProperty( "sizeX", "r1")
				.setProperty( "sizeY", "r1")
				.setProperty( "sizeZ", "r1")
				.setProperty( "visible", "showInner")
				.setProperty( "lineColor", "red")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false")
				.getObject();
		innerSphere = (ElementShape) addElement( new ControlShape3D(),"innerSphere")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "innerGroup")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "sizeX", "%_model._method_for_innerSphere_sizeX()%")
				.setProperty( "sizeY", "%_model._method_for_innerSphere_sizeY()%")
				.setProperty( "sizeZ", "%_model._method_for_innerSphere_sizeZ()%")
				.setProperty( "visible", "showInner")
				.setProperty( "lineColor", "red")
				.setProperty( "fillColor", "255,0,0,120")
				.getObject();
		meridian1 = (ElementPolygon) addElement( new ControlPolygon3D(),"meridian1")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "innerGroup")
				.setProperty( "data", "circ")
				.setProperty( "sizeX", "r1")
				.setProperty( "sizeY", "r1")
				.setProperty( "sizeZ", "r1")
				.setProperty( "transformation", "%_model._method_for_meridian1_transformation()%")
				.setProperty( "visible", "showInner")
				.setProperty( "lineColor", "red")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false")
				.getObject();
		// East side of spheresFrame. Inside its own border layout, the tilt label is north, the
		// slider centre and the number field south.
		tiltPanel = (JPanel) addElement( new ControlPanel(),"tiltPanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "east")
				.setProperty( "parent", "spheresFrame")
				.setProperty( "layout", "border")
				.getObject();
		tiltLabel = (JLabel) addElement( new ControlLabel(),"tiltLabel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "north")
				.setProperty( "parent", "tiltPanel")
				.setProperty( "text", _simulation.translateString("View.tiltLabel.text", "\"Tilt\""))
				.setProperty( "alignment", "CENTER")
				.setProperty( "tooltip", _simulation.translateString("View.tiltLabel.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\""))
				.getObject();
		// Vertical slider for thdeg from 0 to 90. tiltValue is bound to the same variable, so
		// typing a number moves the slider and the reverse.
		tiltSlider = (JSliderDouble) addElement( new ControlSlider(),"tiltSlider")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "center")
				.setProperty( "parent", "tiltPanel")
				.setProperty( "variable", "thdeg")
				.setProperty( "value", "0.0")
				.setProperty( "minimum", "0.0")
				.setProperty( "maximum", "90")
				.setProperty( "orientation", "VERTICAL")
				.setProperty( "tooltip", _simulation.translateString("View.tiltSlider.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\""))
				.getObject();
		tiltValue = (JTextField) addElement( new ControlParsedNumberField(),"tiltValue")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "south")
				.setProperty( "parent", "tiltPanel")
				.setProperty( "variable", "thdeg")
				.setProperty( "format", _simulation.translateString("View.tiltValue.format", "\"0.0\""))
				.setProperty( "columns", "3")
				.setProperty( "tooltip", _simulation.translateString("View.tiltValue.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\""))
				.getObject();
		// South side of spheresFrame: buttons on its west and the two speed rows in its centre.
		controlPanel = (JPanel) addElement( new ControlPanel(),"controlPanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "south")
				.setProperty( "parent", "spheresFrame")
				.setProperty( "layout", "border")
				.getObject();
		buttonPanel = (JPanel) addElement( new ControlPanel(),"buttonPanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "west")
				.setProperty( "parent", "controlPanel")
				.setProperty( "layout", "GRID:3,1,0,0")
				.getObject();
		// Two-state button bound to _isPaused, which propagateValues refreshes on every call.
		// actionOn and actionOff each call a model method, and the two images are swapped with the
		// state.
		playPauseButton = (JButton) addElement( new ControlTwoStateButton(),"playPauseButton")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "north")
				.setProperty( "parent", "buttonPanel")
				.setProperty( "variable", "_isPaused")
				.setProperty( "size", _simulation.translateString("View.playPauseButton.size", "\"40,23\""))
				.setProperty( "tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/pause simulation.\""))
				.setProperty( "imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty( "actionOn", "_model._method_for_playPauseButton_actionOn()")
				.setProperty( "imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
				.setProperty( "actionOff", "_model._method_for_playPauseButton_actionOff()")
				.getObject();
		// Calls a model method to advance one time step. Like the other buttons, it then runs the
		// shared second action, updateAfterModelAction().
		stepButton = (JButton) addElement( new ControlButton(),"stepButton")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "buttonPanel")
				.setProperty( "image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
				.setProperty( "action", "_model._method_for_stepButton_action()")
				.setProperty( "tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Advance by one time step.\""))
				.getObject();

		// Continues the build in createControl50. It must run after everything above, because the
		// elements it adds name buttonPanel, controlPanel and other earlier elements as parents.
		createControl50();
	}
		
	private void createControl50() { // Build the interface (continued)
		// Calls the model's reset method. Restoring the controls' own constant properties is done
		// separately by this view's reset.
		resetButton = (JButton) addElement( new ControlButton(),"resetButton")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "center")
				.setProperty( "parent", "buttonPanel")
				.setProperty( "image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty( "action", "_model._method_for_resetButton_action()")
				.setProperty( "size", _simulation.translateString("View.resetButton.size", "\"40,23\""))
				.setProperty( "tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation.\""))
				.getObject();
		// Calls the model's clear-traces method, which acts on the planet trails.
		clearTraces = (JButton) addElement( new ControlButton(),"clearTraces")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "south")
				.setProperty( "parent", "buttonPanel")
				.setProperty( "image", _simulation.translateString("View.clearTraces.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
				.setProperty( "action", "_model._method_for_clearTraces_action()")
				.setProperty( "size", _simulation.translateString("View.clearTraces.size", "\"40,23\""))
				.setProperty( "tooltip", _simulation.translateString("View.clearTraces.tooltip", "\"Clear all traces.\""))
				.getObject();
		// A two-row grid with an etched border: the middle-sphere speed row and then the
		// outer-sphere speed row, in the order they are added.
		parameterPanel = (JPanel) addElement( new ControlPanel(),"parameterPanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "center")
				.setProperty( "parent", "controlPanel")
				.setProperty( "layout", "GRID:2,1,0,0")
				.setProperty( "borderType", "LOWERED_ETCHED")
				.getObject();
		middleSpherePanel = (JPanel) addElement( new ControlPanel(),"middleSpherePanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "parameterPanel")
				.setProperty( "layout", "border")
				.getObject();
		wBlueLabel = (JLabel) addElement( new ControlLabel(),"wBlueLabel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "west")
				.setProperty( "parent", "middleSpherePanel")
				.setProperty( "text", _simulation.translateString("View.wBlueLabel.text", "\"  $\\omega$  (Blue) : \""))
				.setProperty( "alignment", "RIGHT")
				.setProperty( "tooltip", _simulation.translateString("View.wBlueLabel.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\""))
				.getObject();
		// w2 slider from -2 to 2. Whether it can be dragged comes from a model method, and
		// wBlueValue's editable flag comes from another model method, so the model controls when
		// the blue speed can be changed by hand.
		wBlueSlider = (JSliderDouble) addElement( new ControlSlider(),"wBlueSlider")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "center")
				.setProperty( "parent", "middleSpherePanel")
				.setProperty( "variable", "w2")
				.setProperty( "value", "0.0")
				.setProperty( "minimum", "-2")
				.setProperty( "maximum", "2")
				.setProperty( "enabled", "%_model._method_for_wBlueSlider_enabled()%")
				.setProperty( "tooltip", _simulation.translateString("View.wBlueSlider.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\""))
				.getObject();
		// Shares w2 with the slider above and shows it with format 0.0 in four columns. Its value
		// property is the constant -1.0, and reset writes that same constant again.
		wBlueValue = (JTextField) addElement( new ControlParsedNumberField(),"wBlueValue")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "east")
				.setProperty( "parent", "middleSpherePanel")
				.setProperty( "variable", "w2")
				.setProperty( "value", "-1.0")
				.setProperty( "format", _simulation.translateString("View.wBlueValue.format", "\"0.0\""))
				.setProperty( "editable", "%_model._method_for_wBlueValue_editable()%")
				.setProperty( "columns", "4")
				.setProperty( "tooltip", _simulation.translateString("View.wBlueValue.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\""))
				.getObject();
		outerSpherePanel = (JPanel) addElement( new ControlPanel(),"outerSpherePanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "parameterPanel")
				.setProperty( "layout", "border")
				.getObject();
		wGreenLabel = (JLabel) addElement( new ControlLabel(),"wGreenLabel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "west")
				.setProperty( "parent", "outerSpherePanel")
				.setProperty( "text", _simulation.translateString("View.wGreenLabel.text", "\" $\\omega$ (Green) : \""))
				.setProperty( "alignment", "RIGHT")
				.setProperty( "tooltip", _simulation.translateString("View.wGreenLabel.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\""))
				.getObject();
		// w3 slider from 0 to 1.5, always enabled. wGreenValue is bound to the same variable and
		// has no editable binding.
		wGreenSlider = (JSliderDouble) addElement( new ControlSlider(),"wGreenSlider")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "center")
				.setProperty( "parent", "outerSpherePanel")
				.setProperty( "variable", "w3")
				.setProperty( "value", "0")
				.setProperty( "minimum", "0.0")
				.setProperty( "maximum", "1.5")
				.setProperty( "tooltip", _simulation.translateString("View.wGreenSlider.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\""))
				.getObject();
		wGreenValue = (JTextField) addElement( new ControlParsedNumberField(),"wGreenValue")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "east")
				.setProperty( "parent", "outerSpherePanel")
				.setProperty( "variable", "w3")
				.setProperty( "format", _simulation.translateString("View.wGreenValue.format", "\"0.0\""))
				.setProperty( "columns", "4")
				.setProperty( "tooltip", _simulation.translateString("View.wGreenValue.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\""))
				.getObject();
		// Sky-view window placed at 10,608 with a wide, short default size. Unlike spheresFrame it
		// sets no exit property.
		skyViewFrame = (Component) addElement( new ControlFrame(),"skyViewFrame")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "waitForReset", "true")
				.setProperty( "title", _simulation.translateString("View.skyViewFrame.title", "\"Sky View Frame\""))
				.setProperty( "layout", "border")
				.setProperty( "visible", "true")
				.setProperty( "location", "10,608")
				.setProperty( "size", _simulation.translateString("View.skyViewFrame.size", "\"1116,138\""))
				.getObject();
		// Autoscaling is off. The x range comes from model methods, while y is fixed from -0.3 to
		// 0.3, so points with lat outside that band are drawn outside the visible area.
		skyViewPanel = (DrawingPanel2D) addElement( new ControlDrawingPanel(),"skyViewPanel")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "position", "center")
				.setProperty( "parent", "skyViewFrame")
				.setProperty( "autoscaleX", "false")
				.setProperty( "autoscaleY", "false")
				.setProperty( "minimumX", "%_model._method_for_skyViewPanel_minimumX()%")
				.setProperty( "maximumX", "%_model._method_for_skyViewPanel_maximumX()%")
				.setProperty( "minimumY", "-0.3")
				.setProperty( "maximumY", "0.3")
				.setProperty( "background", "black")
				.getObject();
		// Flat copy of the star field: nstar shapes at lonES and latES, sized by rst times the 0.5
		// scale factors. This panel does not use the 3D positions xst, yst and zst.
		starsSV = (org.opensourcephysics.drawing2d.Set) addElement( new ControlShapeSet2D(),"starsSV")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewPanel")
				.setProperty( "numberOfElements", "nstar")
				.setProperty( "x", "lonES")
				.setProperty( "y", "latES")
				.setProperty( "sizeX", "rst")
				.setProperty( "sizeY", "rst")
				.setProperty( "scalex", "0.5")
				.setProperty( "scaley", "0.5")
				.setProperty( "style", "ELLIPSE")
				.setProperty( "lineColor", "white")
				.setProperty( "fillColor", "white")
				.getObject();
		// A horizontal line at y = 0 with zero height. Its start and length in x come from model
		// methods, and it is shown only while showEcliptic is true.
		ecliptic = (org.opensourcephysics.drawing2d.ElementSegment) addElement( new ControlSegment2D(),"ecliptic")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewPanel")
				.setProperty( "x", "%_model._method_for_ecliptic_x()%")
				.setProperty( "y", "0")
				.setProperty( "sizeX", "%_model._method_for_ecliptic_sizeX()%")
				.setProperty( "sizeY", "0")
				.setProperty( "visible", "showEcliptic")
				.setProperty( "lineColor", "green")
				.getObject();
		// Adds a point at lng and lat and keeps at most 100 of them. norepeat and connected are
		// both set true, and the trace is shown only while showTrailSV is true.
		trailSV = (InteractiveTrace) addElement( new ControlTrace(),"trailSV")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewPanel")
				.setProperty( "x", "lng")
				.setProperty( "y", "lat")
				.setProperty( "visible", "showTrailSV")
				.setProperty( "maxpoints", "100")
				.setProperty( "norepeat", "true")
				.setProperty( "connected", "true")
				.setProperty( "color", "MAGENTA")
				.getObject();
		// Marker at the planet's current lng and lat, 0.03 wide and high. It has no visible
		// binding, so it is always drawn.
		planetSV = (org.opensourcephysics.drawing2d.ElementShape) addElement( new ControlShape2D(),"planetSV")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewPanel")
				.setProperty( "x", "lng")
				.setProperty( "y", "lat")
				.setProperty( "sizeX", "0.03")
				.setProperty( "sizeY", "0.03")
				.setProperty( "lineColor", "MAGENTA")
				.setProperty( "fillColor", "MAGENTA")
				.getObject();
		// Sets no position property, unlike spheresMenuBar, which is placed on the north edge.
		skyViewMenuBar = (JMenuBar) addElement( new ControlMenuBar(),"skyViewMenuBar")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewFrame")
				.getObject();
		skyViewOptionsMenu = (JMenu) addElement( new ControlMenu(),"skyViewOptionsMenu")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewMenuBar")
				.setProperty( "text", _simulation.translateString("View.skyViewOptionsMenu.text", "\"Sky View Options\""))
				.getObject();
		// Both items are bound to booleans that control only sky-view elements: the ecliptic line
		// and the planet trace.
		eclipticBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"eclipticBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewOptionsMenu")
				.setProperty( "variable", "showEcliptic")
				.setProperty( "text", _simulation.translateString("View.eclipticBox.text", "\"Show Ecliptic Line\""))
				.getObject();
		trailSVBox = (JCheckBoxMenuItem) addElement( new ControlCheckBoxMenuItem(),"trailSVBox")
				.setProperty( "_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty( "parent", "skyViewOptionsMenu")
				.setProperty( "variable", "showTrailSV")
				.setProperty( "text", _simulation.translateString("View.trailSVBox.text", "\"Show Trace of Planet's Motion\""))
				.getObject();
	}

	// Writes back only the constant properties set in createControl and createControl50.
	// Properties bound to model variables or model methods are left to the next update. Frame
	// locations and sizes are not written here. Bare getElement calls only look an element up and
	// change nothing.
	@Override
	public void reset() { // Resets values to the initial conditions
		// Setting visible true again reopens the main window if it has been closed. The
		// skyViewFrame entry below does the same for the sky view.
		getElement( "spheresFrame")
				.setProperty( "title", _simulation.translateString("View.spheresFrame.title", "\"Spheres Frame\""))
				.setProperty( "visible", "true");
		getElement( "spheresMenuBar");
		getElement( "elementsMenu")
				.setProperty( "text", _simulation.translateString("View.elementsMenu.text", "\"Elements\""));
		getElement( "arrowBox")
				.setProperty( "text", _simulation.translateString("View.arrowBox.text", "\"Show Arrow Pointing to Apparent Location\""));
		getElement( "innerBox")
				.setProperty( "text", _simulation.translateString("View.innerBox.text", "\"Show Inner Sphere\""));
		getElement( "middleBox")
				.setProperty( "text", _simulation.translateString("View.middleBox.text", "\"Show Middle Sphere\""));
		getElement( "outerBox")
				.setProperty( "text", _simulation.translateString("View.outerBox.text", "\"Show Outer Sphere\""));
		getElement( "celestialBox")
				.setProperty( "text", _simulation.translateString("View.celestialBox.text", "\"Show Celestial Sphere and Stars\""));
		getElement( "optionsMenu")
				.setProperty( "text", _simulation.translateString("View.optionsMenu.text", "\"Options\""));
		getElement( "traceBox")
				.setProperty( "text", _simulation.translateString("View.traceBox.text", "\"Trace Path of Planet\""));
		getElement( "dailyRotationBox")
				.setProperty( "text", _simulation.translateString("View.dailyRotationBox.text", "\"Let Celestial Sphere Rotate\""));
		getElement( "linkSpeedsBox")
				.setProperty( "text", _simulation.translateString("View.linkSpeedsBox.text", "\"Link Speeds of Red and Blue Spheres\""));
		// Restores the fixed axis range and camera, which also undoes any camera movement since
		// the build, using the same values as createControl.
		getElement( "spheresPanel")
				.setProperty( "minimumX", "-2.0")
				.setProperty( "maximumX", "2.0")
				.setProperty( "minimumY", "-2.0")
				.setProperty( "maximumY", "2.0")
				.setProperty( "minimumZ", "-2.0")
				.setProperty( "maximumZ", "2.0")
				.setProperty( "projectionMode", "PERSPECTIVE_OFF")
				.setProperty( "cameraX", "-4.9249549405091315")
				.setProperty( "cameraY", "7.368242528796321")
				.setProperty( "cameraZ", "4.631826947414151")
				.setProperty( "cameraFocusX", "0.0")
				.setProperty( "cameraFocusY", "0.0")
				.setProperty( "cameraFocusZ", "0.0")
				.setProperty( "cameraRotation", "0.0")
				.setProperty( "cameraDistanceToScreen", "10.0")
				.setProperty( "implementation", "SIMPLE3D")
				.setProperty( "decorationType", "NONE")
				.setProperty( "background", "black");
		getElement( "celestialSphere")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "lineColor", "white")
				.setProperty( "drawingFill", "false");
		getElement( "celestialEquator")
				.setProperty( "lineColor", "white")
				.setProperty( "drawingFill", "false");
		getElement( "celestialAxis")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "lineColor", "white");
		getElement( "dailyRotationGroup");
		getElement( "celestialGroup");
		getElement( "stars3D")
				.setProperty( "style", "ELLIPSE")
				.setProperty( "lineColor", "white")
				.setProperty( "fillColor", "white");
		getElement( "positionArrow")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "lineColor", "MAGENTA")
				.setProperty( "fillColor", "MAGENTA")
				.setProperty( "lineWidth", "2");
		getElement( "planet")
				.setProperty( "sizeX", "0.15")
				.setProperty( "sizeY", "0.15")
				.setProperty( "sizeZ", "0.15")
				.setProperty( "lineColor", "MAGENTA")
				.setProperty( "fillColor", "MAGENTA");
		getElement( "planetTrail")
				.setProperty( "maximumPoints", "100")
				.setProperty( "lineColor", "MAGENTA");
		getElement( "eclipticRegion")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "minimumAngleV", "-18")
				.setProperty( "maximumAngleV", "18")
				.setProperty( "closedTop", "false")
				.setProperty( "closedBottom", "false")
				.setProperty( "fillColor", "255,255,255,50")
				.setProperty( "drawingLines", "false")
				.setProperty( "resolution", "1,72,20");
		getElement( "outerGroup");
		getElement( "equator3")
				.setProperty( "lineColor", "green")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false");
		getElement( "meridian3")
				.setProperty( "lineColor", "green")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false");
		getElement( "axis3")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "lineColor", "green")
				.setProperty( "lineWidth", "2");
		getElement( "outerSphere")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "lineColor", "green")
				.setProperty( "fillColor", "0,255,0,50");
		getElement( "eclipticGroup");
		getElement( "middleGroup");
		getElement( "axis2")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "lineColor", "blue")
				.setProperty( "lineWidth", "2");
		getElement( "equator2")
				.setProperty( "lineColor", "blue")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false");
		getElement( "meridian2")
				.setProperty( "lineColor", "blue")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false");
		getElement( "middleSphere")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "lineColor", "BLUE")
				.setProperty( "fillColor", "0,0,255,80");
		getElement( "tiltGroup");
		getElement( "innerGroup");
		getElement( "axis1")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "sizeX", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "lineColor", "red")
				.setProperty( "lineWidth", "2");
		getElement( "equator")
				.setProperty( "lineColor", "red")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false");
		getElement( "innerSphere")
				.setProperty( "x", "0")
				.setProperty( "y", "0")
				.setProperty( "z", "0")
				.setProperty( "lineColor", "red")
				.setProperty( "fillColor", "255,0,0,120");
		getElement( "meridian1")
				.setProperty( "lineColor", "red")
				.setProperty( "lineWidth", "2")
				.setProperty( "drawingFill", "false");
		getElement( "tiltPanel");
		getElement( "tiltLabel")
				.setProperty( "text", _simulation.translateString("View.tiltLabel.text", "\"Tilt\""))
				.setProperty( "alignment", "CENTER")
				.setProperty( "tooltip", _simulation.translateString("View.tiltLabel.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\""));
		// The slider's value goes back to the constant 0.0, and the wBlueSlider and wGreenSlider
		// entries below do likewise. The bound variables thdeg, w2 and w3 are not changed here and
		// come from the model on the next update.
		getElement( "tiltSlider")
				.setProperty( "value", "0.0")
				.setProperty( "minimum", "0.0")
				.setProperty( "maximum", "90")
				.setProperty( "orientation", "VERTICAL")
				.setProperty( "tooltip", _simulation.translateString("View.tiltSlider.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\""));
		getElement( "tiltValue")
				.setProperty( "format", _simulation.translateString("View.tiltValue.format", "\"0.0\""))
				.setProperty( "columns", "3")
				.setProperty( "tooltip", _simulation.translateString("View.tiltValue.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\""));
		getElement( "controlPanel");
		getElement( "buttonPanel");
		getElement( "playPauseButton")
				.setProperty( "size", _simulation.translateString("View.playPauseButton.size", "\"40,23\""))
				.setProperty( "tooltip", _simulation.translateString("View.playPauseButton.tooltip", "\"Play/pause simulation.\""))
				.setProperty( "imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty( "imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement( "stepButton")
				.setProperty( "image", _simulation.translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\""))
				.setProperty( "tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Advance by one time step.\""));
		getElement( "resetButton")
				.setProperty( "image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty( "size", _simulation.translateString("View.resetButton.size", "\"40,23\""))
				.setProperty( "tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Reset the simulation.\""));
		getElement( "clearTraces")
				.setProperty( "image", _simulation.translateString("View.clearTraces.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\""))
				.setProperty( "size", _simulation.translateString("View.clearTraces.size", "\"40,23\""))
				.setProperty( "tooltip", _simulation.translateString("View.clearTraces.tooltip", "\"Clear all traces.\""));
		getElement( "parameterPanel")
				.setProperty( "borderType", "LOWERED_ETCHED");
		getElement( "middleSpherePanel");
		getElement( "wBlueLabel")
				.setProperty( "text", _simulation.translateString("View.wBlueLabel.text", "\"  $\\omega$  (Blue) : \""))
				.setProperty( "alignment", "RIGHT")
				.setProperty( "tooltip", _simulation.translateString("View.wBlueLabel.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\""));
		getElement( "wBlueSlider")
				.setProperty( "value", "0.0")
				.setProperty( "minimum", "-2")
				.setProperty( "maximum", "2")
				.setProperty( "tooltip", _simulation.translateString("View.wBlueSlider.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\""));
		getElement( "wBlueValue")
				.setProperty( "value", "-1.0")
				.setProperty( "format", _simulation.translateString("View.wBlueValue.format", "\"0.0\""))
				.setProperty( "columns", "4")
				.setProperty( "tooltip", _simulation.translateString("View.wBlueValue.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\""));
		getElement( "outerSpherePanel");
		getElement( "wGreenLabel")
				.setProperty( "text", _simulation.translateString("View.wGreenLabel.text", "\" $\\omega$ (Green) : \""))
				.setProperty( "alignment", "RIGHT")
				.setProperty( "tooltip", _simulation.translateString("View.wGreenLabel.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\""));
		getElement( "wGreenSlider")
				.setProperty( "value", "0")
				.setProperty( "minimum", "0.0")
				.setProperty( "maximum", "1.5")
				.setProperty( "tooltip", _simulation.translateString("View.wGreenSlider.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\""));
		getElement( "wGreenValue")
				.setProperty( "format", _simulation.translateString("View.wGreenValue.format", "\"0.0\""))
				.setProperty( "columns", "4")
				.setProperty( "tooltip", _simulation.translateString("View.wGreenValue.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\""));
		getElement( "skyViewFrame")
				.setProperty( "title", _simulation.translateString("View.skyViewFrame.title", "\"Sky View Frame\""))
				.setProperty( "visible", "true");
		getElement( "skyViewPanel")
				.setProperty( "autoscaleX", "false")
				.setProperty( "autoscaleY", "false")
				.setProperty( "minimumY", "-0.3")
				.setProperty( "maximumY", "0.3")
				.setProperty( "background", "black");
		getElement( "starsSV")
				.setProperty( "scalex", "0.5")
				.setProperty( "scaley", "0.5")
				.setProperty( "style", "ELLIPSE")
				.setProperty( "lineColor", "white")
				.setProperty( "fillColor", "white");
		getElement( "ecliptic")
				.setProperty( "y", "0")
				.setProperty( "sizeY", "0")
				.setProperty( "lineColor", "green");
		getElement( "trailSV")
				.setProperty( "maxpoints", "100")
				.setProperty( "norepeat", "true")
				.setProperty( "connected", "true")
				.setProperty( "color", "MAGENTA");
		getElement( "planetSV")
				.setProperty( "sizeX", "0.03")
				.setProperty( "sizeY", "0.03")
				.setProperty( "lineColor", "MAGENTA")
				.setProperty( "fillColor", "MAGENTA");
		getElement( "skyViewMenuBar");
		getElement( "skyViewOptionsMenu")
				.setProperty( "text", _simulation.translateString("View.skyViewOptionsMenu.text", "\"Sky View Options\""));
		getElement( "eclipticBox")
				.setProperty( "text", _simulation.translateString("View.eclipticBox.text", "\"Show Ecliptic Line\""));
		getElement( "trailSVBox")
				.setProperty( "text", _simulation.translateString("View.trailSVBox.text", "\"Show Trace of Planet's Motion\""));
		// Clears every block set by blockVariable, so the next propagateValues pushes all model
		// values into the controls again.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__r1_canBeChanged__ = true;
		__r2_canBeChanged__ = true;
		__r3_canBeChanged__ = true;
		__w1_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__w2_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__z_canBeChanged__ = true;
		__w3_canBeChanged__ = true;
		__ps_canBeChanged__ = true;
		__circ_canBeChanged__ = true;
		__lat_canBeChanged__ = true;
		__lng_canBeChanged__ = true;
		__thdeg_canBeChanged__ = true;
		__r4_canBeChanged__ = true;
		__w4_canBeChanged__ = true;
		__nstar_canBeChanged__ = true;
		__lonES_canBeChanged__ = true;
		__latES_canBeChanged__ = true;
		__magES_canBeChanged__ = true;
		__xst_canBeChanged__ = true;
		__yst_canBeChanged__ = true;
		__zst_canBeChanged__ = true;
		__rst_canBeChanged__ = true;
		__trace_canBeChanged__ = true;
		__showCelestial_canBeChanged__ = true;
		__showOuter_canBeChanged__ = true;
		__showMiddle_canBeChanged__ = true;
		__showInner_canBeChanged__ = true;
		__showArrow_canBeChanged__ = true;
		__dailyRotation_canBeChanged__ = true;
		__showEcliptic_canBeChanged__ = true;
		__showTrailSV_canBeChanged__ = true;
		__linkSpeeds_canBeChanged__ = true;
		// The framework's own reset runs last, after the constant properties and all flags have
		// been restored.
		super.reset();
	}

	// Variables to indicate when some input variables can be changed
	// by interaction of the user with the simulation

	private boolean __t_canBeChanged__ = true;
	// Each flag starts true. blockVariable sets it to false, and read(String) for the same
	// variable or reset sets it back to true. propagateValues writes a model value into the view
	// only while that variable's flag is true.
	private boolean __dt_canBeChanged__ = true;
	private boolean __r1_canBeChanged__ = true;
	private boolean __r2_canBeChanged__ = true;
	private boolean __r3_canBeChanged__ = true;
	private boolean __w1_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __w2_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __z_canBeChanged__ = true;
	private boolean __w3_canBeChanged__ = true;
	private boolean __ps_canBeChanged__ = true;
	private boolean __circ_canBeChanged__ = true;
	private boolean __lat_canBeChanged__ = true;
	private boolean __lng_canBeChanged__ = true;
	private boolean __thdeg_canBeChanged__ = true;
	private boolean __r4_canBeChanged__ = true;
	private boolean __w4_canBeChanged__ = true;
	private boolean __nstar_canBeChanged__ = true;
	private boolean __lonES_canBeChanged__ = true;
	private boolean __latES_canBeChanged__ = true;
	private boolean __magES_canBeChanged__ = true;
	private boolean __xst_canBeChanged__ = true;
	private boolean __yst_canBeChanged__ = true;
	private boolean __zst_canBeChanged__ = true;
	private boolean __rst_canBeChanged__ = true;
	private boolean __trace_canBeChanged__ = true;
	private boolean __showCelestial_canBeChanged__ = true;
	private boolean __showOuter_canBeChanged__ = true;
	private boolean __showMiddle_canBeChanged__ = true;
	private boolean __showInner_canBeChanged__ = true;
	private boolean __showArrow_canBeChanged__ = true;
	private boolean __dailyRotation_canBeChanged__ = true;
	private boolean __showEcliptic_canBeChanged__ = true;
	private boolean __showTrailSV_canBeChanged__ = true;
	private boolean __linkSpeeds_canBeChanged__ = true;

}
