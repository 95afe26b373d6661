/*
 * Builds and runs the user interface of the EarthOrbit model: a 3D orbit frame with sliders,
 * buttons and two menus, and a second frame that draws the sky as a strip along the ecliptic. The
 * constructor resets the model, builds every element on the Swing event thread through
 * createControl, then registers each model variable by name with addListener. Element properties
 * name model variables or model methods, and values travel both ways: read(String) copies a value
 * edited in the view into the model, while propagateValues sends model values out unless
 * blockVariable has cleared that variable's flag. reset() re-applies the fixed element properties
 * and clears every block.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlCylinder3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlGroup3D;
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
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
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

// class EarthOrbitView 

class EarthOrbitView extends EjsControl implements View {

	/**
	 * The simulation that owns this view; propagateValues asks it on every call whether it is
	 * playing or paused.
	 */
	private EarthOrbitSimulation _simulation=null;
	/**
	 * The model whose public fields read(String) writes and propagateValues reads. It is cast from
	 * the simulation's model in the constructor, so that model must be an EarthOrbit or the cast
	 * throws ClassCastException.
	 */
	private EarthOrbit _model=null;

	// public variables for the elements
	public Component orbitDrawingFrame;
	/**
	 * Each public element field is assigned only in createControl, from the object of the element
	 * with the same name, so every one of them is null until that method has run. The 3D fields
	 * hold drawing3d types and the sky-view fields drawing2d types, which is why the drawing2d
	 * ones are written with full names where both packages have a class of that name.
	 */
	public DrawingPanel3D orbitDrawingPanel3D;
	public Group rotateStarsY;
	public Group rotateStarsZ;
	/**
	 * starPoints and brightStarPoints read the same xstar, ystar and zstar arrays, so the bright
	 * stars are drawn on top of the first nbright ordinary ones.
	 */
	public Set starPoints;
	public Set brightStarPoints;
	public ElementCylinder eclipticCylinder;
	public ElementCylinder eclipticCylinderNT;
	public ElementArrow sunArrow;
	public Group rotateEquatorY;
	public ElementSphere celGrid;
	public ElementCylinder equatorCylinder;
	public ElementCylinder equatorCylinderNT;
	public ElementSphere eclipticGrid;
	public ElementShape sunBall;
	public ElementShape earthBall;
	public Group poleGroup;
	public ElementSegment axisLine;
	public ElementShape northTip;
	/**
	 * Both trails take their points from pole coordinates the model computes in _constraints1;
	 * tracePoles switches them on and off.
	 */
	public MultiTrail northPoleTrail;
	public MultiTrail southPoleTrail;
	public JPanel bottomPanel;
	public JPanel buttonsPanel;
	public JButton startStopButton;
	public JButton stepButton;
	public JButton resetButton;
	public JButton clearTracesButton;
	public JPanel slidersPanel;
	public JPanel timePanel;
	public JLabel timeLabel;
	/**
	 * timeSlider and timeValue are both bound to t, so dragging the slider and typing a number
	 * both reach the model through read("t"); the radius and tilt pairs work the same way with R
	 * and tilt.
	 */
	public JSliderDouble timeSlider;
	public JTextField timeValue;
	public JPanel radiusPanel;
	public JLabel radiusLabel;
	public JSliderDouble radiusSlider;
	public JTextField radiusValue;
	public JPanel tiltPanel;
	public JLabel tiltLabel;
	public JSliderDouble tiltSlider;
	public JTextField tiltValue;
	public JMenuBar orbitMenuBar;
	public JMenu displayOptionsMenu;
	public JCheckBoxMenuItem skyViewBox;
	public JCheckBoxMenuItem equatorBox;
	public JCheckBoxMenuItem eqGridBox;
	public JCheckBoxMenuItem eclipticBox;
	public JCheckBoxMenuItem eclGridBox;
	public JCheckBoxMenuItem losBox;
	public JCheckBoxMenuItem starsBox;
	public JCheckBoxMenuItem bstarsBox;
	public JCheckBoxMenuItem axisBox;
	public JCheckBoxMenuItem showNorthTip;
	public JCheckBoxMenuItem tracePolesBox;
	public JCheckBoxMenuItem useTransBox;
	public JMenu selectDayMenu;
	public JRadioButtonMenuItem winterSolstice;
	public JRadioButtonMenuItem vernalEquinox;
	public JRadioButtonMenuItem summerSolstice;
	public JRadioButtonMenuItem autumnalEquinox;
	public Component skyViewDrawingFrame;
	/**
	 * The sky view panel: x is ecliptic longitude with the sign turned, y is ecliptic latitude,
	 * both in radians.
	 */
	public DrawingPanel2D skyViewDrawingPanel;
	public org.opensourcephysics.drawing2d.Set eclipticStars;
	public org.opensourcephysics.drawing2d.Set brightStars;
	public org.opensourcephysics.drawing2d.ElementText westLabel;
	public org.opensourcephysics.drawing2d.ElementArrow westArrow;
	public org.opensourcephysics.drawing2d.ElementText reverseWestLabel;
	public org.opensourcephysics.drawing2d.ElementArrow reverseWestArrow;
	public org.opensourcephysics.drawing2d.ElementShape sunDisk;
	public JMenuBar skyViewMenuBar;
	public JMenu skyViewDisplayOptionsMenu;
	public JCheckBoxMenuItem starsBoxSV;
	public JCheckBoxMenuItem bstarsBoxSV;
	public JCheckBoxMenuItem arrowBox;

	// public constructor
	public EarthOrbitView(EarthOrbitSimulation simulation, String name, Frame frame) {
		super(simulation, name, frame);
		_simulation = simulation;
		// The model is taken from the simulation rather than passed in; the simulation must
		// already know its model when this constructor runs.
		_model  = (EarthOrbit)  simulation.getModel();
		// The model gets this view as soon as it exists; its clear-traces action reaches the view
		// through _model._view.
		_model._view = this;
		// Registers the simulation and model under the names that the action and property strings
		// in createControl begin with, such as _model._method_for_resetButton_action(); renaming
		// either target breaks every such string.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before the first update, so each variable the elements bind to
		// already holds its start value, for example t = 0, R = 0.3 and tilt = 23.44, and the star
		// arrays exist with nstar = 300 entries.
		_model._resetModel(); // request reset
		initialize();
		// Simulation updates stay off while the elements are built; setUpdateSimulation(true)
		// further down closes this bracket only after the second update.
		setUpdateSimulation(false);
		// When the jnlp.codebase property is absent, new URL throws and the empty catch leaves the
		// user codebase unset, so a desktop run carries on without one.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {}
		update();
		// Swing components must be built on the event dispatch thread: a caller already on it
		// builds directly, any other caller blocks in invokeAndWait until createControl has
		// finished.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			// If createControl throws or the wait is interrupted, the stack trace is printed and
			// the constructor goes on with whatever elements were built by then.
			try { SwingUtilities.invokeAndWait(new Runnable() {
				public void run() { createControl(); } }); }
			catch(InvocationTargetException exc) { exc.printStackTrace(); }
			catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		// Runs only after createControl has returned, so every element that may be listed already
		// exists.
		addElementsMenuEntries();
		// This second update reaches the elements built above, which the first one could not.
		update();
		setUpdateSimulation(true);
		// Each of the 41 model variables is registered by name. The same names appear in read,
		// propagateValues, blockVariable, the flag list and reset, so a variable added to the
		// model needs a matching entry in all six places.
		addListener("t");
		addListener("dt");
		addListener("R");
		addListener("tilt");
		// Computed values such as tiltRad, the Earth and pole positions, lamS, xSun, lonES and
		// latES are registered the same way as the slider inputs.
		addListener("tiltRad");
		addListener("eps");
		addListener("xE");
		addListener("yE");
		addListener("sN");
		addListener("sS");
		addListener("xN");
		addListener("yN");
		addListener("zN");
		addListener("xS");
		addListener("yS");
		addListener("zS");
		addListener("lamS");
		addListener("xSun");
		addListener("nstar");
		addListener("nbright");
		addListener("xstar");
		addListener("ystar");
		addListener("zstar");
		addListener("sizestar");
		addListener("lonES");
		addListener("latES");
		addListener("showSkyView");
		addListener("showEquator");
		addListener("showEqGrid");
		addListener("showEcliptic");
		addListener("showEclGrid");
		addListener("showLOS");
		addListener("showStars");
		addListener("showBright");
		addListener("showAxis");
		addListener("showTip");
		addListener("tracePoles");
		addListener("useTrans");
		addListener("starsSV");
		addListener("brightSV");
		addListener("showArrow");
	}

	// public read methods
	/**
	 * Does nothing; variables are read one at a time through read(String)
	 */
	public void read() {
	};

	/**
	 * Copies a variable changed in the View into the Model
	 * @param _n String name of the changed variable
	 */
	public void read(String _n) {
		// Each name is tested in turn without else, but at most one test can match, and an unknown
		// name changes nothing. A match copies the view's value into the model field and sets that
		// variable's flag back to true.
		if ("t".equals(_n)) {
			_model.t = getDouble("t");
			// Setting the flag here undoes any blockVariable("t"), so a variable edited in the
			// view is sent out again by the next propagateValues.
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_n)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		// The pole formula in _constraints1 keeps sN and sS positive only for R below 1, since
		// then en*en + 1 - R*R is larger than en*en; the radius slider's range of 0.05 to 0.95
		// stays under that.
		if ("R".equals(_n)) {
			_model.R = getDouble("R");
			__R_canBeChanged__ = true;
		}
		// tilt arrives in degrees; _constraints1 turns it into tiltRad, so 23.44 becomes
		// 23.44·π/180 ≈ 0.4091 radians.
		if ("tilt".equals(_n)) {
			_model.tilt = getDouble("tilt");
			__tilt_canBeChanged__ = true;
		}
		if ("tiltRad".equals(_n)) {
			_model.tiltRad = getDouble("tiltRad");
			__tiltRad_canBeChanged__ = true;
		}
		// eps drives the star turn of rotateStarsY and the star formulas in _constraints1;
		// _resetModel sets it back to 23.44 degrees in radians on every reset.
		if ("eps".equals(_n)) {
			_model.eps = getDouble("eps");
			__eps_canBeChanged__ = true;
		}
		// xE and the other results of _constraints1 that follow can be written from the view, but
		// the next run of _constraints1 overwrites them.
		if ("xE".equals(_n)) {
			_model.xE = getDouble("xE");
			__xE_canBeChanged__ = true;
		}
		if ("yE".equals(_n)) {
			_model.yE = getDouble("yE");
			__yE_canBeChanged__ = true;
		}
		if ("sN".equals(_n)) {
			_model.sN = getDouble("sN");
			__sN_canBeChanged__ = true;
		}
		if ("sS".equals(_n)) {
			_model.sS = getDouble("sS");
			__sS_canBeChanged__ = true;
		}
		if ("xN".equals(_n)) {
			_model.xN = getDouble("xN");
			__xN_canBeChanged__ = true;
		}
		if ("yN".equals(_n)) {
			_model.yN = getDouble("yN");
			__yN_canBeChanged__ = true;
		}
		if ("zN".equals(_n)) {
			_model.zN = getDouble("zN");
			__zN_canBeChanged__ = true;
		}
		if ("xS".equals(_n)) {
			_model.xS = getDouble("xS");
			__xS_canBeChanged__ = true;
		}
		if ("yS".equals(_n)) {
			_model.yS = getDouble("yS");
			__yS_canBeChanged__ = true;
		}
		if ("zS".equals(_n)) {
			_model.zS = getDouble("zS");
			__zS_canBeChanged__ = true;
		}
		if ("lamS".equals(_n)) {
			_model.lamS = getDouble("lamS");
			__lamS_canBeChanged__ = true;
		}
		if ("xSun".equals(_n)) {
			_model.xSun = getDouble("xSun");
			__xSun_canBeChanged__ = true;
		}
		// nstar and nbright are whole numbers, so they are read with getInt rather than getDouble.
		if ("nstar".equals(_n)) {
			_model.nstar = getInt("nstar");
			__nstar_canBeChanged__ = true;
		}
		if ("nbright".equals(_n)) {
			_model.nbright = getInt("nbright");
			__nbright_canBeChanged__ = true;
		}
		if ("xstar".equals(_n)) {
			{
				// Copied element by element, so the model keeps its own array.
				double[]  o = (double[] ) getValue("xstar").getObject();
				// Copies the shorter of the two lengths: a 350-entry view array fills all 300
				// model entries and the rest is dropped, while a 200-entry one leaves model
				// entries 200 to 299 as they were.
				int i, len = o.length;
				if (len>_model.xstar.length) len = _model.xstar.length;
				for (i=0; i<len; i++) _model.xstar[i] = o[i];
			}
			__xstar_canBeChanged__ = true;
		}
		if ("ystar".equals(_n)) {
			{
				// The same capped element copy is repeated for ystar, zstar, sizestar, lonES and
				// latES.
				double[]  o = (double[] ) getValue("ystar").getObject();
				int i, len = o.length;
				if (len>_model.ystar.length) len = _model.ystar.length;
				for (i=0; i<len; i++) _model.ystar[i] = o[i];
			}
			__ystar_canBeChanged__ = true;
		}
		if ("zstar".equals(_n)) {
			{
				double[]  o = (double[] ) getValue("zstar").getObject();
				int i, len = o.length;
				if (len>_model.zstar.length) len = _model.zstar.length;
				for (i=0; i<len; i++) _model.zstar[i] = o[i];
			}
			__zstar_canBeChanged__ = true;
		}
		if ("sizestar".equals(_n)) {
			{
				double[]  o = (double[] ) getValue("sizestar").getObject();
				int i, len = o.length;
				if (len>_model.sizestar.length) len = _model.sizestar.length;
				for (i=0; i<len; i++) _model.sizestar[i] = o[i];
			}
			__sizestar_canBeChanged__ = true;
		}
		if ("lonES".equals(_n)) {
			{
				double[]  o = (double[] ) getValue("lonES").getObject();
				int i, len = o.length;
				if (len>_model.lonES.length) len = _model.lonES.length;
				for (i=0; i<len; i++) _model.lonES[i] = o[i];
			}
			__lonES_canBeChanged__ = true;
		}
		if ("latES".equals(_n)) {
			{
				double[]  o = (double[] ) getValue("latES").getObject();
				int i, len = o.length;
				if (len>_model.latES.length) len = _model.latES.length;
				for (i=0; i<len; i++) _model.latES[i] = o[i];
			}
			__latES_canBeChanged__ = true;
		}
		if ("showSkyView".equals(_n)) {
			_model.showSkyView = getBoolean("showSkyView");
			__showSkyView_canBeChanged__ = true;
		}
		if ("showEquator".equals(_n)) {
			_model.showEquator = getBoolean("showEquator");
			__showEquator_canBeChanged__ = true;
		}
		if ("showEqGrid".equals(_n)) {
			_model.showEqGrid = getBoolean("showEqGrid");
			__showEqGrid_canBeChanged__ = true;
		}
		if ("showEcliptic".equals(_n)) {
			_model.showEcliptic = getBoolean("showEcliptic");
			__showEcliptic_canBeChanged__ = true;
		}
		if ("showEclGrid".equals(_n)) {
			_model.showEclGrid = getBoolean("showEclGrid");
			__showEclGrid_canBeChanged__ = true;
		}
		if ("showLOS".equals(_n)) {
			_model.showLOS = getBoolean("showLOS");
			__showLOS_canBeChanged__ = true;
		}
		if ("showStars".equals(_n)) {
			_model.showStars = getBoolean("showStars");
			__showStars_canBeChanged__ = true;
		}
		if ("showBright".equals(_n)) {
			_model.showBright = getBoolean("showBright");
			__showBright_canBeChanged__ = true;
		}
		if ("showAxis".equals(_n)) {
			_model.showAxis = getBoolean("showAxis");
			__showAxis_canBeChanged__ = true;
		}
		if ("showTip".equals(_n)) {
			_model.showTip = getBoolean("showTip");
			__showTip_canBeChanged__ = true;
		}
		// tracePoles drives both the visibility and the active state of the two pole trails.
		if ("tracePoles".equals(_n)) {
			_model.tracePoles = getBoolean("tracePoles");
			__tracePoles_canBeChanged__ = true;
		}
		// useTrans decides which of each pair of ecliptic and equator discs the model's visibility
		// methods show.
		if ("useTrans".equals(_n)) {
			_model.useTrans = getBoolean("useTrans");
			__useTrans_canBeChanged__ = true;
		}
		if ("starsSV".equals(_n)) {
			_model.starsSV = getBoolean("starsSV");
			__starsSV_canBeChanged__ = true;
		}
		if ("brightSV".equals(_n)) {
			_model.brightSV = getBoolean("brightSV");
			__brightSV_canBeChanged__ = true;
		}
		if ("showArrow".equals(_n)) {
			_model.showArrow = getBoolean("showArrow");
			__showArrow_canBeChanged__ = true;
		}
	}

	/**
	 * Sends the variable values from the Model to the View
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused have no flag and are sent on every call; startStopButton is
		// bound to _isPaused, so its state follows the simulation however the run was started or
		// stopped.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Every model variable is sent only while its flag is true; blockVariable clears the flag
		// and read(String) or reset() sets it again.
		if (__t_canBeChanged__) {
			setValue("t",_model.t);
		}
		if (__dt_canBeChanged__) {
			setValue("dt",_model.dt);
		}
		if (__R_canBeChanged__) {
			setValue("R",_model.R);
		}
		if (__tilt_canBeChanged__) {
			setValue("tilt",_model.tilt);
		}
		if (__tiltRad_canBeChanged__) {
			setValue("tiltRad",_model.tiltRad);
		}
		if (__eps_canBeChanged__) {
			setValue("eps",_model.eps);
		}
		if (__xE_canBeChanged__) {
			setValue("xE",_model.xE);
		}
		if (__yE_canBeChanged__) {
			setValue("yE",_model.yE);
		}
		if (__sN_canBeChanged__) {
			setValue("sN",_model.sN);
		}
		if (__sS_canBeChanged__) {
			setValue("sS",_model.sS);
		}
		if (__xN_canBeChanged__) {
			setValue("xN",_model.xN);
		}
		if (__yN_canBeChanged__) {
			setValue("yN",_model.yN);
		}
		if (__zN_canBeChanged__) {
			setValue("zN",_model.zN);
		}
		if (__xS_canBeChanged__) {
			setValue("xS",_model.xS);
		}
		if (__yS_canBeChanged__) {
			setValue("yS",_model.yS);
		}
		if (__zS_canBeChanged__) {
			setValue("zS",_model.zS);
		}
		if (__lamS_canBeChanged__) {
			setValue("lamS",_model.lamS);
		}
		if (__xSun_canBeChanged__) {
			setValue("xSun",_model.xSun);
		}
		if (__nstar_canBeChanged__) {
			setValue("nstar",_model.nstar);
		}
		if (__nbright_canBeChanged__) {
			setValue("nbright",_model.nbright);
		}
		// The star arrays go out as whole arrays, one setValue call each, whereas read copies them
		// back element by element.
		if (__xstar_canBeChanged__) {
			setValue("xstar",_model.xstar);
		}
		if (__ystar_canBeChanged__) {
			setValue("ystar",_model.ystar);
		}
		if (__zstar_canBeChanged__) {
			setValue("zstar",_model.zstar);
		}
		if (__sizestar_canBeChanged__) {
			setValue("sizestar",_model.sizestar);
		}
		if (__lonES_canBeChanged__) {
			setValue("lonES",_model.lonES);
		}
		if (__latES_canBeChanged__) {
			setValue("latES",_model.latES);
		}
		if (__showSkyView_canBeChanged__) {
			setValue("showSkyView",_model.showSkyView);
		}
		if (__showEquator_canBeChanged__) {
			setValue("showEquator",_model.showEquator);
		}
		if (__showEqGrid_canBeChanged__) {
			setValue("showEqGrid",_model.showEqGrid);
		}
		if (__showEcliptic_canBeChanged__) {
			setValue("showEcliptic",_model.showEcliptic);
		}
		if (__showEclGrid_canBeChanged__) {
			setValue("showEclGrid",_model.showEclGrid);
		}
		if (__showLOS_canBeChanged__) {
			setValue("showLOS",_model.showLOS);
		}
		if (__showStars_canBeChanged__) {
			setValue("showStars",_model.showStars);
		}
		if (__showBright_canBeChanged__) {
			setValue("showBright",_model.showBright);
		}
		if (__showAxis_canBeChanged__) {
			setValue("showAxis",_model.showAxis);
		}
		if (__showTip_canBeChanged__) {
			setValue("showTip",_model.showTip);
		}
		if (__tracePoles_canBeChanged__) {
			setValue("tracePoles",_model.tracePoles);
		}
		if (__useTrans_canBeChanged__) {
			setValue("useTrans",_model.useTrans);
		}
		if (__starsSV_canBeChanged__) {
			setValue("starsSV",_model.starsSV);
		}
		if (__brightSV_canBeChanged__) {
			setValue("brightSV",_model.brightSV);
		}
		if (__showArrow_canBeChanged__) {
			setValue("showArrow",_model.showArrow);
		}
	}

	/**
	 * Stops a variable from being sent to the View until the next reset
	 * @param _n String name of the variable
	 */
	public void blockVariable(String _n) {
		// The flag stays false until read(String) sees that same name or reset() runs; an unknown
		// name blocks nothing.
		if ("t".equals(_n)) {
			__t_canBeChanged__ = false;
		}
		if ("dt".equals(_n)) {
			__dt_canBeChanged__ = false;
		}
		if ("R".equals(_n)) {
			__R_canBeChanged__ = false;
		}
		if ("tilt".equals(_n)) {
			__tilt_canBeChanged__ = false;
		}
		if ("tiltRad".equals(_n)) {
			__tiltRad_canBeChanged__ = false;
		}
		if ("eps".equals(_n)) {
			__eps_canBeChanged__ = false;
		}
		if ("xE".equals(_n)) {
			__xE_canBeChanged__ = false;
		}
		if ("yE".equals(_n)) {
			__yE_canBeChanged__ = false;
		}
		if ("sN".equals(_n)) {
			__sN_canBeChanged__ = false;
		}
		if ("sS".equals(_n)) {
			__sS_canBeChanged__ = false;
		}
		if ("xN".equals(_n)) {
			__xN_canBeChanged__ = false;
		}
		if ("yN".equals(_n)) {
			__yN_canBeChanged__ = false;
		}
		if ("zN".equals(_n)) {
			__zN_canBeChanged__ = false;
		}
		if ("xS".equals(_n)) {
			__xS_canBeChanged__ = false;
		}
		if ("yS".equals(_n)) {
			__yS_canBeChanged__ = false;
		}
		if ("zS".equals(_n)) {
			__zS_canBeChanged__ = false;
		}
		if ("lamS".equals(_n)) {
			__lamS_canBeChanged__ = false;
		}
		if ("xSun".equals(_n)) {
			__xSun_canBeChanged__ = false;
		}
		if ("nstar".equals(_n)) {
			__nstar_canBeChanged__ = false;
		}
		if ("nbright".equals(_n)) {
			__nbright_canBeChanged__ = false;
		}
		if ("xstar".equals(_n)) {
			__xstar_canBeChanged__ = false;
		}
		if ("ystar".equals(_n)) {
			__ystar_canBeChanged__ = false;
		}
		if ("zstar".equals(_n)) {
			__zstar_canBeChanged__ = false;
		}
		if ("sizestar".equals(_n)) {
			__sizestar_canBeChanged__ = false;
		}
		if ("lonES".equals(_n)) {
			__lonES_canBeChanged__ = false;
		}
		if ("latES".equals(_n)) {
			__latES_canBeChanged__ = false;
		}
		if ("showSkyView".equals(_n)) {
			__showSkyView_canBeChanged__ = false;
		}
		if ("showEquator".equals(_n)) {
			__showEquator_canBeChanged__ = false;
		}
		if ("showEqGrid".equals(_n)) {
			__showEqGrid_canBeChanged__ = false;
		}
		if ("showEcliptic".equals(_n)) {
			__showEcliptic_canBeChanged__ = false;
		}
		if ("showEclGrid".equals(_n)) {
			__showEclGrid_canBeChanged__ = false;
		}
		if ("showLOS".equals(_n)) {
			__showLOS_canBeChanged__ = false;
		}
		if ("showStars".equals(_n)) {
			__showStars_canBeChanged__ = false;
		}
		if ("showBright".equals(_n)) {
			__showBright_canBeChanged__ = false;
		}
		if ("showAxis".equals(_n)) {
			__showAxis_canBeChanged__ = false;
		}
		if ("showTip".equals(_n)) {
			__showTip_canBeChanged__ = false;
		}
		if ("tracePoles".equals(_n)) {
			__tracePoles_canBeChanged__ = false;
		}
		if ("useTrans".equals(_n)) {
			__useTrans_canBeChanged__ = false;
		}
		if ("starsSV".equals(_n)) {
			__starsSV_canBeChanged__ = false;
		}
		if ("brightSV".equals(_n)) {
			__brightSV_canBeChanged__ = false;
		}
		if ("showArrow".equals(_n)) {
			__showArrow_canBeChanged__ = false;
		}
	}

	// private variables for internal use
	private boolean
		__t_canBeChanged__ = true,
		__dt_canBeChanged__ = true,
		__R_canBeChanged__ = true,
		__tilt_canBeChanged__ = true,
		__tiltRad_canBeChanged__ = true,
		__eps_canBeChanged__ = true,
		__xE_canBeChanged__ = true,
		__yE_canBeChanged__ = true,
		__sN_canBeChanged__ = true,
		__sS_canBeChanged__ = true,
		__xN_canBeChanged__ = true,
		__yN_canBeChanged__ = true,
		__zN_canBeChanged__ = true,
		__xS_canBeChanged__ = true,
		__yS_canBeChanged__ = true,
		__zS_canBeChanged__ = true,
		__lamS_canBeChanged__ = true,
		__xSun_canBeChanged__ = true,
		__nstar_canBeChanged__ = true,
		__nbright_canBeChanged__ = true,
		__xstar_canBeChanged__ = true,
		__ystar_canBeChanged__ = true,
		__zstar_canBeChanged__ = true,
		__sizestar_canBeChanged__ = true,
		__lonES_canBeChanged__ = true,
		__latES_canBeChanged__ = true,
		__showSkyView_canBeChanged__ = true,
		__showEquator_canBeChanged__ = true,
		__showEqGrid_canBeChanged__ = true,
		__showEcliptic_canBeChanged__ = true,
		__showEclGrid_canBeChanged__ = true,
		__showLOS_canBeChanged__ = true,
		__showStars_canBeChanged__ = true,
		__showBright_canBeChanged__ = true,
		__showAxis_canBeChanged__ = true,
		__showTip_canBeChanged__ = true,
		__tracePoles_canBeChanged__ = true,
		__useTrans_canBeChanged__ = true,
		__starsSV_canBeChanged__ = true,
		__brightSV_canBeChanged__ = true,
		__showArrow_canBeChanged__ = true;

	// builds the user interface
	private void createControl() {

		// A hidden 100 by 100 frame that no other element here names as its parent, and that this
		// code never makes visible. Like every element below, it is given updateAfterModelAction()
		// as its second action.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The main frame's 539 by 573 size is the one the model reports from
		// _getEjsAppletDimension; at 4,22 its bottom edge is at 22 + 573 = 595, just above the sky
		// view frame placed at 4,600. The camera of the 3D panel below sits at horizontal distance
		// sqrt(2.5² + 4.33²) ≈ 5 from the Sun and 2.3 above the ecliptic, about 5.5 away in all,
		// equal to its distance to the screen.
		orbitDrawingFrame = (Component) addElement(new ControlFrame(),"orbitDrawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title","Orbit Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size","539,573").getObject();
		// The ecliptic is the xy plane with the Sun at the origin. From this camera the box's corners
		// reach past the celestial sphere of radius 1, so the sphere shows whole.
		orbitDrawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"orbitDrawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","orbitDrawingFrame").setProperty("minimumX","-0.75").setProperty("maximumX","0.75").setProperty("minimumY","-0.75").setProperty("maximumY","0.75").setProperty("minimumZ","-0.75").setProperty("maximumZ","0.75").setProperty("projectionMode","PERSPECTIVE").setProperty("cameraX","2.5").setProperty("cameraY","-4.33").setProperty("cameraZ","2.3").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraDistanceToScreen","5.5").setProperty("decorationType","NONE").setProperty("background","black").getObject();
		// The stars are given in equatorial coordinates: the z turn brings right ascension 0 to the vernal
		// equinox direction -y, the y turn tilts their pole by the real obliquity.
		rotateStarsY = (Group) addElement(new ControlGroup3D(),"rotateStarsY").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("transformation","%_model._method_for_rotateStarsY_transformation()%").getObject();
		// rotateStarsZ sits inside rotateStarsY, so a star is turned about z by -π/2 first and
		// about y by eps second: the equatorial point (1, 0, 0) at right ascension 0 goes to (0,
		// -1, 0) and then stays there, as it lies on the y axis. The model's _constraints1 repeats
		// this pair of turns in closed form for the sky view, so changing either transformation
		// means changing those formulas too.
		rotateStarsZ = (Group) addElement(new ControlGroup3D(),"rotateStarsZ").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateStarsY").setProperty("transformation","%_model._method_for_rotateStarsZ_transformation()%").getObject();
		// Each star is a small shape of size sizestar, between 0.01 and 0.025 from
		// _initialization1, on the unit sphere; nstar of them are drawn and showStars hides them
		// all together.
		starPoints = (Set) addElement(new ControlShapeSet3D(),"starPoints").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateStarsZ").setProperty("numberOfElements","nstar").setProperty("x","xstar").setProperty("y","ystar").setProperty("z","zstar").setProperty("sizeX","sizestar").setProperty("sizeY","sizestar").setProperty("sizeZ","sizestar").setProperty("visible","showStars").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// The first nbright stars, drawn larger and yellow.
		brightStarPoints = (Set) addElement(new ControlShapeSet3D(),"brightStarPoints").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateStarsZ").setProperty("numberOfElements","nbright").setProperty("x","xstar").setProperty("y","ystar").setProperty("z","zstar").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("sizeZ","0.04").setProperty("visible","showBright").setProperty("lineColor","yellow").setProperty("fillColor","yellow").getObject();
		// The ecliptic plane: a flat disc filled with see-through colour, or (NT) its rim alone.
		eclipticCylinder = (ElementCylinder) addElement(new ControlCylinder3D(),"eclipticCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_eclipticCylinder_visible()%").setProperty("lineColor","red").setProperty("fillColor","255,0,0,50").setProperty("resolution","1,48,1").getObject();
		// The same radius-1 disc as eclipticCylinder but outline only; that one is filled red with
		// alpha 50 out of 255. Their visibility methods split on useTrans, so with showEcliptic on
		// exactly one of the two shows and with it off neither does.
		eclipticCylinderNT = (ElementCylinder) addElement(new ControlCylinder3D(),"eclipticCylinderNT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_eclipticCylinderNT_visible()%").setProperty("lineColor","red").setProperty("drawingFill","false").setProperty("resolution","1,48,1").getObject();
		// The arrow starts at the Earth and has size -E(1 + 1/R), so its tip lands at -E/R, on the
		// unit sphere beyond the Sun: at t = 0 and R = 0.3 it starts at x = 0.3, has sizeX -1.3
		// and ends at x = -1.0.
		sunArrow = (ElementArrow) addElement(new ControlArrow3D(),"sunArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").setProperty("z","0").setProperty("sizeX","%_model._method_for_sunArrow_sizeX()%").setProperty("sizeY","%_model._method_for_sunArrow_sizeY()%").setProperty("sizeZ","0").setProperty("visible","showLOS").setProperty("lineColor","orange").setProperty("fillColor","orange").getObject();
		// The celestial equator and grid, tilted with the Earth's axis about the line of the equinoxes (y).
		rotateEquatorY = (Group) addElement(new ControlGroup3D(),"rotateEquatorY").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("transformation","%_model._method_for_rotateEquatorY_transformation()%").getObject();
		// celGrid and both equator discs sit in rotateEquatorY, centred on the Sun and turned
		// about y by tiltRad. tiltRad is set from tilt by _constraints1, so the tilt shown is the
		// one from the latest model update.
		celGrid = (ElementSphere) addElement(new ControlSphere3D(),"celGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateEquatorY").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("visible","showEqGrid").setProperty("lineColor","MAGENTA").setProperty("drawingFill","false").setProperty("resolution","24,12,1").getObject();
		// Filled magenta disc of radius 1 with alpha 50 out of 255, shown only when showEquator
		// and useTrans are both true.
		equatorCylinder = (ElementCylinder) addElement(new ControlCylinder3D(),"equatorCylinder").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateEquatorY").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_equatorCylinder_visible()%").setProperty("lineColor","MAGENTA").setProperty("fillColor","255,0,255,50").setProperty("resolution","1,48,1").getObject();
		// Outline form of the equator disc, shown when showEquator is on and useTrans is off.
		equatorCylinderNT = (ElementCylinder) addElement(new ControlCylinder3D(),"equatorCylinderNT").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotateEquatorY").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("visible","%_model._method_for_equatorCylinderNT_visible()%").setProperty("lineColor","MAGENTA").setProperty("drawingFill","false").setProperty("resolution","1,48,1").getObject();
		// Unlike celGrid, this sphere is a direct child of the panel, so tiltRad does not turn it.
		eclipticGrid = (ElementSphere) addElement(new ControlSphere3D(),"eclipticGrid").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("visible","showEclGrid").setProperty("lineColor","PINK").setProperty("drawingFill","false").setProperty("resolution","24,12,1").getObject();
		// The Sun stays at the origin, drawn at 0.12, twice the 0.06 used for the Earth.
		sunBall = (ElementShape) addElement(new ControlShape3D(),"sunBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","0.12").setProperty("sizeY","0.12").setProperty("sizeZ","0.12").setProperty("lineColor","yellow").setProperty("fillColor","yellow").getObject();
		// The Earth follows xE and yE from _constraints1 and stays in the ecliptic at z = 0.
		earthBall = (ElementShape) addElement(new ControlShape3D(),"earthBall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").setProperty("z","0").setProperty("sizeX","0.06").setProperty("sizeY","0.06").setProperty("sizeZ","0.06").setProperty("lineColor","CYAN").setProperty("fillColor","BLUE").getObject();
		// Moves with the Earth but keeps the same tilt: the axis stays parallel to itself all year.
		poleGroup = (Group) addElement(new ControlGroup3D(),"poleGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("x","xE").setProperty("y","yE").setProperty("z","0").setProperty("transformation","%_model._method_for_poleGroup_transformation()%").getObject();
		// From the south celestial pole through the Earth to the north one, both on the sphere.
		axisLine = (ElementSegment) addElement(new ControlSegment3D(),"axisLine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poleGroup").setProperty("x","0").setProperty("y","0").setProperty("z","%_model._method_for_axisLine_z()%").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("sizeZ","%_model._method_for_axisLine_sizeZ()%").setProperty("visible","showAxis").setProperty("lineColor","CYAN").setProperty("lineWidth","2").getObject();
		// The red dot sits at z = sN along poleGroup's tilted axis, the north celestial pole on
		// the sphere. At t = 0, R = 0.3 and tilt 23.44 the model gives sN ≈ 0.842 and sS ≈ 1.081,
		// so axisLine runs about 1.923 from z = -1.081 to 0.842.
		northTip = (ElementShape) addElement(new ControlShape3D(),"northTip").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","poleGroup").setProperty("x","0").setProperty("y","0").setProperty("z","sN").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("sizeZ","0.04").setProperty("visible","showTip").setProperty("lineColor","red").setProperty("fillColor","red").getObject();
		// The trails are children of the panel, not of poleGroup, so they take the poles in panel
		// coordinates, xN, yN, zN and xS, yS, zS; clearTracesButton empties them through the
		// model.
		northPoleTrail = (MultiTrail) addElement(new ControlTrail3D(),"northPoleTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("inputX","xN").setProperty("inputY","yN").setProperty("inputZ","zN").setProperty("visible","tracePoles").setProperty("active","tracePoles").setProperty("lineColor","red").setProperty("lineWidth","2").getObject();
		southPoleTrail = (MultiTrail) addElement(new ControlTrail3D(),"southPoleTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel3D").setProperty("inputX","xS").setProperty("inputY","yS").setProperty("inputZ","zS").setProperty("visible","tracePoles").setProperty("active","tracePoles").setProperty("lineColor","CYAN").setProperty("lineWidth","2").getObject();
		// bottomPanel holds the button row on its west side and the three slider rows in its
		// centre.
		bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","orbitDrawingFrame").setProperty("layout","border").setProperty("borderType","LOWERED_ETCHED").getObject();
		// GRID:1,4 lays the four buttons out in a single row of four within 160 by 23.
		buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","GRID:1,4,0,0").setProperty("size","160,23").getObject();
		// The two-state button is bound to _isPaused, which propagateValues refreshes on every
		// call; its on action reaches _play and its off action _pause through the model's methods.
		startStopButton = (JButton) addElement(new ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","_isPaused").setProperty("tooltip","Start and stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
		// Each model step adds dt to t, 0.005 years at start, so 200 steps make one year, after
		// which _evolution1 wraps t back toward 0.
		stepButton = (JButton) addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Advance the simulation by one time step.").getObject();
		resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","Reset the simulation to its initial state.").getObject();
		// Goes through the model to _view.resetTraces(), which relies on _model._view having been
		// set in the constructor.
		clearTracesButton = (JButton) addElement(new ControlButton(),"clearTracesButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_clearTracesButton_action()").setProperty("tooltip","Clear all traces.").getObject();
		// GRID:3,1 stacks the time, radius and tilt rows one above another.
		slidersPanel = (JPanel) addElement(new ControlPanel(),"slidersPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","GRID:3,1,0,0").getObject();
		timePanel = (JPanel) addElement(new ControlPanel(),"timePanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
		timeLabel = (JLabel) addElement(new ControlLabel(),"timeLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timePanel").setProperty("text","    Time: ").setProperty("alignment","RIGHT").setProperty("tooltip","Time (in years) since winter solstice.").getObject();
		// The slider's 0 to 1 range is the range the model's _evolution1 keeps t in, by
		// subtracting 1 once t reaches 1.
		timeSlider = (JSliderDouble) addElement(new ControlSlider(),"timeSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timePanel").setProperty("variable","t").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("tooltip","Time (in years) since winter solstice.").getObject();
		// Shows t to two decimal places; a typed value reaches the model through read("t") like
		// the slider's.
		timeValue = (JTextField) addElement(new ControlParsedNumberField(),"timeValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timePanel").setProperty("variable","t").setProperty("format","0.00").setProperty("columns","4").setProperty("tooltip","Time (in years) since winter solstice.").getObject();
		radiusPanel = (JPanel) addElement(new ControlPanel(),"radiusPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
		radiusLabel = (JLabel) addElement(new ControlLabel(),"radiusLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","radiusPanel").setProperty("text"," Radius: ").setProperty("alignment","RIGHT").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).").getObject();
		// The slider keeps R between 0.05 and 0.95, below the celestial sphere's radius of 1,
		// which the model's pole formula needs to give positive sN and sS.
		radiusSlider = (JSliderDouble) addElement(new ControlSlider(),"radiusSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","radiusPanel").setProperty("variable","R").setProperty("minimum","0.05").setProperty("maximum","0.95").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).").getObject();
		radiusValue = (JTextField) addElement(new ControlParsedNumberField(),"radiusValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","radiusPanel").setProperty("variable","R").setProperty("format","0.00").setProperty("columns","4").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).").getObject();
		tiltPanel = (JPanel) addElement(new ControlPanel(),"tiltPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","slidersPanel").setProperty("layout","border").getObject();
		tiltLabel = (JLabel) addElement(new ControlLabel(),"tiltLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","tiltPanel").setProperty("text"," Tilt: ").setProperty("alignment","RIGHT").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.").getObject();
		// Tilt runs from 0 to 90 degrees: at 0 the axis (sin tilt, 0, cos tilt) points straight up
		// along z, at 90 it lies in the ecliptic along x.
		tiltSlider = (JSliderDouble) addElement(new ControlSlider(),"tiltSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","tiltPanel").setProperty("variable","tilt").setProperty("minimum","0.0").setProperty("maximum","90.0").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.").getObject();
		// Format 0.0 shows tilt to tenths of a degree, so the start value 23.44 appears as 23.4.
		tiltValue = (JTextField) addElement(new ControlParsedNumberField(),"tiltValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","tiltPanel").setProperty("variable","tilt").setProperty("format","0.0").setProperty("columns","4").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.").getObject();
		orbitMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"orbitMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","orbitDrawingFrame").getObject();
		displayOptionsMenu = (JMenu) addElement(new ControlMenu(),"displayOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Display Options").getObject();
		// Each check box below is bound to one model boolean; ticking it goes through
		// read(String), and the elements whose visibility uses that boolean show or hide.
		skyViewBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"skyViewBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showSkyView").setProperty("text","Show Sky View").getObject();
		equatorBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"equatorBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEquator").setProperty("text","Show Equatorial Plane").getObject();
		eqGridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"eqGridBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEqGrid").setProperty("text","Show Celestial Grid").getObject();
		eclipticBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"eclipticBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEcliptic").setProperty("text","Show Ecliptic Plane").getObject();
		eclGridBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"eclGridBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showEclGrid").setProperty("text","Show Ecliptic Grid").getObject();
		losBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"losBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showLOS").setProperty("text","Show Line of Sight Through Sun").getObject();
		starsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"starsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showStars").setProperty("text","Show Stars").getObject();
		bstarsBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"bstarsBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showBright").setProperty("text","Highlight Bright Stars").getObject();
		axisBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"axisBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showAxis").setProperty("text","Show Earth's Axis of Rotation").getObject();
		// The item is named showNorthTip but bound to showTip, the variable northTip's visibility
		// uses.
		showNorthTip = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"showNorthTip").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","showTip").setProperty("text","Highlight North End of Axis Line").setProperty("tooltip","Put a red dot at the north end of Earth's rotational axis.").getObject();
		tracePolesBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"tracePolesBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","tracePoles").setProperty("text","Trace Motion of Celestial Poles").setProperty("tooltip","Trace motion of north (red) and south (cyan) celestial poles.").getObject();
		// useTrans swaps the filled ecliptic and equator discs for their outline forms through the
		// model's visibility methods.
		useTransBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"useTransBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","displayOptionsMenu").setProperty("variable","useTrans").setProperty("text","Use Transparency").setProperty("tooltip","Fill in ecliptic and equatorial planes with partially transparent color.").getObject();
		selectDayMenu = (JMenu) addElement(new ControlMenu(),"selectDayMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Select Day").getObject();
		// The four day items each set t straight to a quarter of the year: 0, 0.25, 0.5 or 0.75.
		// They bind no variable, so nothing ties their selection to t as it runs or as the slider
		// moves.
		winterSolstice = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"winterSolstice").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("text","Winter Solstice").setProperty("actionon","_model._method_for_winterSolstice_actionon()").getObject();
		// At t = 0.25 and R = 0.3 the Earth is at (0, 0.3), so the Sun seen from it lies along -y;
		// the model's lamS = atan2(-xE, yE) is atan2(0, 0.3) = 0 and the sun disc is drawn at x =
		// 0.
		vernalEquinox = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"vernalEquinox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("text","Vernal Equinox").setProperty("actionon","_model._method_for_vernalEquinox_actionon()").getObject();
		// At t = 0.5 the Earth is at (-0.3, 0), so lamS = atan2(0.3, 0) = π/2 and the sun disc
		// sits at x = -π/2.
		summerSolstice = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"summerSolstice").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("text","Summer Solstice").setProperty("actionon","_model._method_for_summerSolstice_actionon()").getObject();
		// At t = 0.75 the Earth is near (0, -0.3), so lamS is close to π and xSun close to -π, the
		// strip's left edge.
		autumnalEquinox = (JRadioButtonMenuItem) addElement(new ControlRadioButtonMenuItem(),"autumnalEquinox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","selectDayMenu").setProperty("text","Autumnal Equinox").setProperty("actionon","_model._method_for_autumnalEquinox_actionon()").getObject();
		// The sky as seen from the Earth along the ecliptic: x = -longitude, so East is to the left and West to
		// the right, y = latitude. It opens while showSkyView is on.
		skyViewDrawingFrame = (Component) addElement(new ControlFrame(),"skyViewDrawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Sky View Frame").setProperty("layout","border").setProperty("visible","showSkyView").setProperty("location","4,600").setProperty("size","1054,133").setProperty("resizable","true").getObject();
		// The x range -π to π covers every lonES and xSun, as both come from atan2, which returns
		// values in that range; the y range of ±0.3 radians, about ±17.2 degrees, shows only stars
		// within that latitude of the ecliptic.
		skyViewDrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"skyViewDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","skyViewDrawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_skyViewDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_skyViewDrawingPanel_maximumX()%").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("background","black").getObject();
		// x is lonES and y latES, both computed for each star by _constraints1 from the Earth's
		// position rather than the Sun's, so they change through the year.
		eclipticStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"eclipticStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("numberOfElements","nstar").setProperty("x","lonES").setProperty("y","latES").setProperty("sizeX","sizestar").setProperty("sizeY","sizestar").setProperty("scalex","1.5").setProperty("scaley","1.5").setProperty("visible","starsSV").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// The bright stars are the first nbright entries again, drawn at a fixed size of 0.05.
		brightStars = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"brightStars").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("numberOfElements","nbright").setProperty("x","lonES").setProperty("y","latES").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("visible","brightSV").setProperty("lineColor","yellow").setProperty("fillColor","yellow").getObject();
		// A West sign at each end of the strip: the label before its arrow on the left, after it on the right.
		westLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"westLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","-2.95").setProperty("y","0.22").setProperty("text","West").setProperty("visible","showArrow").setProperty("fillColor","white").getObject();
		// The left arrow runs from x = -2.75 by 0.3 to -2.45 and the right one from 2.45 to 2.75;
		// both point toward +x, which is West on this strip, and both fit inside the ±π ≈ ±3.14
		// range.
		westArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"westArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","-2.75").setProperty("y","0.22").setProperty("sizeX","0.3").setProperty("sizeY","0").setProperty("visible","showArrow").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		reverseWestLabel = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"reverseWestLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","2.95").setProperty("y","0.22").setProperty("text","West").setProperty("visible","showArrow").setProperty("fillColor","white").getObject();
		reverseWestArrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new ControlArrow2D(),"reverseWestArrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","2.45").setProperty("y","0.22").setProperty("sizeX","0.3").setProperty("sizeY","0").setProperty("visible","showArrow").setProperty("lineColor","white").setProperty("fillColor","white").getObject();
		// The Sun sits at xSun = -lamS on y = 0, since it never leaves the ecliptic; at t = 0 and
		// R = 0.3, lamS is atan2(-0.3, 0) = -π/2, so the disc is at x = π/2 ≈ 1.571.
		sunDisk = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"sunDisk").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingPanel").setProperty("x","xSun").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("lineColor","yellow").setProperty("fillColor","yellow").getObject();
		skyViewMenuBar = (JMenuBar) addElement(new ControlMenuBar(),"skyViewMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDrawingFrame").getObject();
		skyViewDisplayOptionsMenu = (JMenu) addElement(new ControlMenu(),"skyViewDisplayOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewMenuBar").setProperty("text","Display Options").getObject();
		// The sky view has its own switches, starsSV and brightSV, apart from showStars and
		// showBright, so hiding stars in one frame leaves the other frame as it is.
		starsBoxSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"starsBoxSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDisplayOptionsMenu").setProperty("variable","starsSV").setProperty("text","Show Stars").getObject();
		bstarsBoxSV = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"bstarsBoxSV").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDisplayOptionsMenu").setProperty("variable","brightSV").setProperty("text","Highlight Bright Stars").getObject();
		// showArrow shows or hides both West labels and both arrows together.
		arrowBox = (JCheckBoxMenuItem) addElement(new ControlCheckBoxMenuItem(),"arrowBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","skyViewDisplayOptionsMenu").setProperty("variable","showArrow").setProperty("text","Show West Arrow").getObject();
	}

	/**
	 * Restores the elements' fixed properties and unblocks all variables
	 */
	public void reset() {
		// Only the literal property values from createControl are applied again; properties bound
		// to a variable or a model method are left, as they take their values from the model. The
		// orbit frame is made visible again, the sky view frame is not, since its visibility is
		// bound to showSkyView.
		getElement("orbitDrawingFrame").setProperty("title","Orbit Frame").setProperty("visible","true");
		getElement("orbitDrawingPanel3D").setProperty("minimumX","-0.75").setProperty("maximumX","0.75").setProperty("minimumY","-0.75").setProperty("maximumY","0.75").setProperty("minimumZ","-0.75").setProperty("maximumZ","0.75").setProperty("projectionMode","PERSPECTIVE").setProperty("cameraX","2.5").setProperty("cameraY","-4.33").setProperty("cameraZ","2.3").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.0").setProperty("cameraFocusZ","0.0").setProperty("cameraDistanceToScreen","5.5").setProperty("decorationType","NONE").setProperty("background","black");
		// Elements whose properties are all bound, or that have none to restore, are only looked
		// up and no property is set on them.
		getElement("rotateStarsY");
		getElement("rotateStarsZ");
		getElement("starPoints").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("brightStarPoints").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("sizeZ","0.04").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
		getElement("eclipticCylinder").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("lineColor","red").setProperty("fillColor","255,0,0,50").setProperty("resolution","1,48,1");
		getElement("eclipticCylinderNT").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("lineColor","red").setProperty("drawingFill","false").setProperty("resolution","1,48,1");
		// For sunArrow only z, sizeZ and colours are fixed; its position follows xE and yE and its
		// size the model's size methods.
		getElement("sunArrow").setProperty("z","0").setProperty("sizeZ","0").setProperty("lineColor","orange").setProperty("fillColor","orange");
		getElement("rotateEquatorY");
		getElement("celGrid").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("lineColor","MAGENTA").setProperty("drawingFill","false").setProperty("resolution","24,12,1");
		getElement("equatorCylinder").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("lineColor","MAGENTA").setProperty("fillColor","255,0,255,50").setProperty("resolution","1,48,1");
		getElement("equatorCylinderNT").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","2").setProperty("sizeY","2").setProperty("sizeZ","0").setProperty("lineColor","MAGENTA").setProperty("drawingFill","false").setProperty("resolution","1,48,1");
		getElement("eclipticGrid").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("radius","1").setProperty("lineColor","PINK").setProperty("drawingFill","false").setProperty("resolution","24,12,1");
		getElement("sunBall").setProperty("x","0").setProperty("y","0").setProperty("z","0").setProperty("sizeX","0.12").setProperty("sizeY","0.12").setProperty("sizeZ","0.12").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
		getElement("earthBall").setProperty("z","0").setProperty("sizeX","0.06").setProperty("sizeY","0.06").setProperty("sizeZ","0.06").setProperty("lineColor","CYAN").setProperty("fillColor","BLUE");
		// poleGroup keeps only z = 0 as a fixed property; its x, y and tilt turn are bound.
		getElement("poleGroup").setProperty("z","0");
		getElement("axisLine").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0").setProperty("sizeY","0").setProperty("lineColor","CYAN").setProperty("lineWidth","2");
		getElement("northTip").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.04").setProperty("sizeY","0.04").setProperty("sizeZ","0.04").setProperty("lineColor","red").setProperty("fillColor","red");
		getElement("northPoleTrail").setProperty("lineColor","red").setProperty("lineWidth","2");
		getElement("southPoleTrail").setProperty("lineColor","CYAN").setProperty("lineWidth","2");
		getElement("bottomPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("buttonsPanel");
		getElement("startStopButton").setProperty("tooltip","Start and stop the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one time step.");
		getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
		getElement("clearTracesButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear all traces.");
		getElement("slidersPanel");
		getElement("timePanel");
		getElement("timeLabel").setProperty("text","    Time: ").setProperty("alignment","RIGHT").setProperty("tooltip","Time (in years) since winter solstice.");
		getElement("timeSlider").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("tooltip","Time (in years) since winter solstice.");
		getElement("timeValue").setProperty("format","0.00").setProperty("columns","4").setProperty("tooltip","Time (in years) since winter solstice.");
		getElement("radiusPanel");
		getElement("radiusLabel").setProperty("text"," Radius: ").setProperty("alignment","RIGHT").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getElement("radiusSlider").setProperty("minimum","0.05").setProperty("maximum","0.95").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getElement("radiusValue").setProperty("format","0.00").setProperty("columns","4").setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1).");
		getElement("tiltPanel");
		getElement("tiltLabel").setProperty("text"," Tilt: ").setProperty("alignment","RIGHT").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.");
		getElement("tiltSlider").setProperty("minimum","0.0").setProperty("maximum","90.0").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.");
		getElement("tiltValue").setProperty("format","0.0").setProperty("columns","4").setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis.");
		getElement("orbitMenuBar");
		getElement("displayOptionsMenu").setProperty("text","Display Options");
		getElement("skyViewBox").setProperty("text","Show Sky View");
		getElement("equatorBox").setProperty("text","Show Equatorial Plane");
		getElement("eqGridBox").setProperty("text","Show Celestial Grid");
		getElement("eclipticBox").setProperty("text","Show Ecliptic Plane");
		getElement("eclGridBox").setProperty("text","Show Ecliptic Grid");
		getElement("losBox").setProperty("text","Show Line of Sight Through Sun");
		getElement("starsBox").setProperty("text","Show Stars");
		getElement("bstarsBox").setProperty("text","Highlight Bright Stars");
		getElement("axisBox").setProperty("text","Show Earth's Axis of Rotation");
		getElement("showNorthTip").setProperty("text","Highlight North End of Axis Line").setProperty("tooltip","Put a red dot at the north end of Earth's rotational axis.");
		getElement("tracePolesBox").setProperty("text","Trace Motion of Celestial Poles").setProperty("tooltip","Trace motion of north (red) and south (cyan) celestial poles.");
		getElement("useTransBox").setProperty("text","Use Transparency").setProperty("tooltip","Fill in ecliptic and equatorial planes with partially transparent color.");
		getElement("selectDayMenu").setProperty("text","Select Day");
		getElement("winterSolstice").setProperty("text","Winter Solstice");
		getElement("vernalEquinox").setProperty("text","Vernal Equinox");
		getElement("summerSolstice").setProperty("text","Summer Solstice");
		getElement("autumnalEquinox").setProperty("text","Autumnal Equinox");
		getElement("skyViewDrawingFrame").setProperty("title","Sky View Frame").setProperty("resizable","true");
		getElement("skyViewDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-0.3").setProperty("maximumY","0.3").setProperty("background","black");
		getElement("eclipticStars").setProperty("scalex","1.5").setProperty("scaley","1.5").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("brightStars").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
		getElement("westLabel").setProperty("x","-2.95").setProperty("y","0.22").setProperty("text","West").setProperty("fillColor","white");
		getElement("westArrow").setProperty("x","-2.75").setProperty("y","0.22").setProperty("sizeX","0.3").setProperty("sizeY","0").setProperty("lineColor","white").setProperty("fillColor","white");
		getElement("reverseWestLabel").setProperty("x","2.95").setProperty("y","0.22").setProperty("text","West").setProperty("fillColor","white");
		getElement("reverseWestArrow").setProperty("x","2.45").setProperty("y","0.22").setProperty("sizeX","0.3").setProperty("sizeY","0").setProperty("lineColor","white").setProperty("fillColor","white");
		// The sun disc's x is bound to xSun, so only its y, size and colours are restored.
		getElement("sunDisk").setProperty("y","0").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("lineColor","yellow").setProperty("fillColor","yellow");
		getElement("skyViewMenuBar");
		getElement("skyViewDisplayOptionsMenu").setProperty("text","Display Options");
		getElement("starsBoxSV").setProperty("text","Show Stars");
		getElement("bstarsBoxSV").setProperty("text","Highlight Bright Stars");
		getElement("arrowBox").setProperty("text","Show West Arrow");
		// All 41 flags go back to true, so every variable, blocked or not, is sent again at the
		// next propagateValues.
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__tilt_canBeChanged__ = true;
		__tiltRad_canBeChanged__ = true;
		__eps_canBeChanged__ = true;
		__xE_canBeChanged__ = true;
		__yE_canBeChanged__ = true;
		__sN_canBeChanged__ = true;
		__sS_canBeChanged__ = true;
		__xN_canBeChanged__ = true;
		__yN_canBeChanged__ = true;
		__zN_canBeChanged__ = true;
		__xS_canBeChanged__ = true;
		__yS_canBeChanged__ = true;
		__zS_canBeChanged__ = true;
		__lamS_canBeChanged__ = true;
		__xSun_canBeChanged__ = true;
		__nstar_canBeChanged__ = true;
		__nbright_canBeChanged__ = true;
		__xstar_canBeChanged__ = true;
		__ystar_canBeChanged__ = true;
		__zstar_canBeChanged__ = true;
		__sizestar_canBeChanged__ = true;
		__lonES_canBeChanged__ = true;
		__latES_canBeChanged__ = true;
		__showSkyView_canBeChanged__ = true;
		__showEquator_canBeChanged__ = true;
		__showEqGrid_canBeChanged__ = true;
		__showEcliptic_canBeChanged__ = true;
		__showEclGrid_canBeChanged__ = true;
		__showLOS_canBeChanged__ = true;
		__showStars_canBeChanged__ = true;
		__showBright_canBeChanged__ = true;
		__showAxis_canBeChanged__ = true;
		__showTip_canBeChanged__ = true;
		__tracePoles_canBeChanged__ = true;
		__useTrans_canBeChanged__ = true;
		__starsSV_canBeChanged__ = true;
		__brightSV_canBeChanged__ = true;
		__showArrow_canBeChanged__ = true;
		// The base class's reset runs only after this class has restored its own properties and
		// flags.
		super.reset();
	}
}
