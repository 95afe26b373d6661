/*
 * Builds and keeps in step the user interface of an orbit simulation: an orbit frame with menus,
 * playback buttons and a drawing of Sun, Earth, planet and their circles, a sky-view strip, and a
 * frame of orbit parameters. The constructor links the view to the InferiorPtolemaic model,
 * creates every element on the Swing event thread, then registers one listener per model variable.
 * propagateValues pushes model fields into the view, and read(String) copies a changed view value
 * back into the model. blockVariable stops a variable from being pushed until that read happens,
 * and reset restores literal element properties and reopens every variable before EjsControl's own
 * reset.
 */
package users.berry.timberlake.astronomy.InferiorPtolemaic_pkg;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * The view half of the simulation. The element fields hold the Swing and drawing objects that
 * createControl and createControl50 produce, and the boolean flag fields decide, variable by
 * variable, whether propagateValues may overwrite what the view currently shows. Anyone adding a
 * model variable must touch six places together: its flag, its branch in read(String), its branch
 * in propagateValues, its branch in blockVariable, its reopening in reset and its addListener call
 * in the constructor. A name missing from any one of them silently breaks that variable's round
 * trip.
 */
class InferiorPtolemaicView extends EjsControl implements View {

	/**
	 * Set from the constructor argument; the null initializer is always replaced before use. It is
	 * registered as the "_simulation" target, and propagateValues asks it for isPlaying() and
	 * isPaused() on every pass, so those two values are never gated by a flag.
	 */
	private InferiorPtolemaicSimulation _simulation=null;
	/**
	 * Obtained as _simulation.getModel() cast to InferiorPtolemaic, so a simulation whose model
	 * has another type fails with ClassCastException in the constructor. read(String) writes its
	 * public fields directly and propagateValues reads them directly, so field names here must
	 * match the model's exactly. Every "_model._method_for_..." string in createControl and
	 * createControl50 resolves against it through the "_model" target.
	 */
	private InferiorPtolemaic _model=null;

	// Elements to show
	public Component orbitFrame;
	/**
	 * These element fields are filled by createControl and createControl50 from each element's
	 * getObject(), cast to the declared type, so changing an element's control class means
	 * changing the field type as well. Frames are kept only as Component. All of them stay null
	 * until createControl has run, which the constructor completes before returning. orbitMenuBar
	 * sits at the north of orbitFrame and is the parent of three menus: orbit options, planet
	 * selection and Tychonic orbits.
	 */
	public javax.swing.JMenuBar orbitMenuBar;
	public javax.swing.JMenu orbitOptionsMenu;
	/**
	 * The nine check-box items under orbitOptionsMenu each carry a "variable" property naming one
	 * model boolean: showZodiac, trace, showSkyView, showLines, showPoints, showEquant,
	 * showDeferent, showEpicycle and showSunOrbit. Ticking one changes that model field through
	 * read(String), and the drawing elements whose visible property names the same variable follow
	 * it. The trace item is bound to "trace", not to a show-prefixed name.
	 */
	public javax.swing.JCheckBoxMenuItem showZodiacBox;
	public javax.swing.JCheckBoxMenuItem showTraceBox;
	public javax.swing.JCheckBoxMenuItem showSkyViewBox;
	public javax.swing.JCheckBoxMenuItem showLinesBox;
	public javax.swing.JCheckBoxMenuItem showPointsBox;
	/**
	 * showEquant is named by no drawing element's visible property. The equant circle, line and
	 * point all take their visibility from model methods instead, so whatever effect this item has
	 * depends on how those methods read showEquant.
	 */
	public javax.swing.JCheckBoxMenuItem showEquantBox;
	public javax.swing.JCheckBoxMenuItem showDeferentBox;
	public javax.swing.JCheckBoxMenuItem showEpicycleBox;
	public javax.swing.JCheckBoxMenuItem showSunOrbitBox;
	public javax.swing.JMenu selectPlanetMenu;
	/**
	 * mercuryButton and venusButton run their model methods through the "actionon" property, while
	 * userDefButton and the five Tychonic items use "action". Keep that difference in mind when
	 * adding a planet, because the two properties are separate hooks. None of these radio items
	 * declares a "variable" binding here, so which one appears selected is not tied to any model
	 * field by this class.
	 */
	public javax.swing.JRadioButtonMenuItem mercuryButton;
	/**
	 * The only radio item created with selected true, and reset sets it selected again. As a
	 * result, Venus is the marked entry of the planet menu both at start and after every reset.
	 */
	public javax.swing.JRadioButtonMenuItem venusButton;
	/**
	 * Runs its model method through "action". The parameter frame, userDefinedFrame, has its
	 * visible property bound to userDef, so this frame appears only when the model sets userDef.
	 */
	public javax.swing.JRadioButtonMenuItem userDefButton;
	public javax.swing.JMenu tychonicOrbitMenu;
	/**
	 * The five items under tychonicOrbitMenu (Mercury, Venus, Mars, Jupiter, Saturn) each call
	 * their own model method through "action", and none is bound to a model variable. Any change
	 * of orbit shape therefore happens inside those model methods, and the drawing picks it up
	 * through the bound coordinates on the next propagateValues.
	 */
	public javax.swing.JRadioButtonMenuItem tychoMercuryButton;
	public javax.swing.JRadioButtonMenuItem tychoVenusButton;
	public javax.swing.JRadioButtonMenuItem tychoMarsButton;
	public javax.swing.JRadioButtonMenuItem tychoJupiterButton;
	public javax.swing.JRadioButtonMenuItem tychoSaturnButton;
	public javax.swing.JPanel bottomPanel;
	public javax.swing.JPanel buttonPanel;
	/**
	 * A two-state button whose "variable" is _isPaused, the value propagateValues recomputes from
	 * _simulation.isPaused() on every pass rather than from a model field. Its on side shows
	 * play.gif and calls the actionOn model method, while its off side shows pause.gif and calls
	 * actionOff. Its displayed state therefore tracks the simulation's real pause state, even when
	 * something other than this button pauses the simulation.
	 */
	public javax.swing.JButton playPauseButton;
	public javax.swing.JButton stepButton;
	/**
	 * resetButton2 and stepButton only invoke model methods, with no variable of their own.
	 * Whatever resetting or stepping they cause happens in InferiorPtolemaic, and the view sees
	 * the result only through the values pushed by propagateValues.
	 */
	public javax.swing.JButton resetButton2;
	/**
	 * Calls a model method. The trail in question is trailPlanet, whose visible property is bound
	 * to trace, so unticking the trace option hides the trail rather than clearing it.
	 */
	public javax.swing.JButton clearTraceButton;
	public javax.swing.JPanel simpleOrbitPanel;
	/**
	 * Bound to simple and created selected. Its enabled state comes from a model method, so the
	 * model can lock the choice. It carries both an action and an actionon model method, so a
	 * click may reach both of them.
	 */
	public javax.swing.JCheckBox simpleOrbitCheckbox;
	public javax.swing.JPanel timeStepPanel;
	public javax.swing.JLabel timeStepLabel;
	/**
	 * timeStepValue and timeStepSlider are both bound to dt, so editing either one changes the
	 * same variable and the other follows on the next propagation. The field formats with 0.000,
	 * so a dt of 0.0137 is displayed as 0.014, and it is only three columns wide.
	 */
	public javax.swing.JTextField timeStepValue;
	/**
	 * Its range of 0.0 to 0.2 is the only bound on dt in this class. timeStepValue sets no minimum
	 * or maximum, so a typed value outside that range is not limited here. The slider's 0.0
	 * minimum also lets dt reach zero.
	 */
	public org.colos.ejs.library.control.swing.JSliderDouble timeStepSlider;
	/**
	 * Fills the centre of orbitFrame with autoscaling off on both axes. All four bounds are
	 * computed by model methods, so the model controls the zoom, for example when a larger orbit
	 * is chosen. The square property keeps the axes at one scale so that circles are not stretched
	 * into ellipses.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D orbitDrawingPanel;
	/**
	 * Zodiac image centred at the origin, with both sizes from model methods and visibility bound
	 * to showZodiac. It is added to orbitDrawingPanel before sunGroup and planetGroup.
	 */
	public org.opensourcephysics.drawing2d.ElementImage zodiacPlane;
	/**
	 * Holds the Sun's orbit circle, radius line, disk and centre point. Unlike planetGroup it has
	 * no transformation, so its children are placed directly in the panel's coordinates.
	 */
	public org.opensourcephysics.drawing2d.Group sunGroup;
	/**
	 * An unfilled orange circle centred at (xCSO, yCSO), with sizes from model methods, shown
	 * while showSunOrbit is true. lineSun and sunPoint start at the same centre, so moving that
	 * centre moves all three together.
	 */
	public org.opensourcephysics.drawing2d.ElementShape orbitSun;
	public org.opensourcephysics.drawing2d.ElementSegment lineSun;
	/**
	 * The Sun itself, drawn at (xs, ys) rather than at the orbit centre (xCSO, yCSO). It has no
	 * visible property, so it is always drawn.
	 */
	public org.opensourcephysics.drawing2d.ElementShape diskSun;
	public org.opensourcephysics.drawing2d.ElementShape sunPoint;
	/**
	 * Its transformation property is bound to lonP, so every child is drawn through that
	 * transformation, while diskEarth is not. Children give coordinates in the group's own frame,
	 * which is why the equant and eccentric centres and the start points of lineDeferent and
	 * lineEquant all sit at y = 0.
	 */
	public org.opensourcephysics.drawing2d.Group planetGroup;
	/**
	 * A cyan circle whose x position, sizes and visibility all come from model methods, with y
	 * fixed at 0. lineEquant and equantPoint use the same colour and also take x and visibility
	 * from model methods.
	 */
	public org.opensourcephysics.drawing2d.ElementShape circleEquant;
	/**
	 * A green circle centred at (xCPO, 0) and shown while showDeferent is true. eccentricPoint
	 * marks the same centre, and lineDeferent starts from it.
	 */
	public org.opensourcephysics.drawing2d.ElementShape circleDeferent;
	public org.opensourcephysics.drawing2d.ElementShape circleEpicycle;
	/**
	 * Starts at (xCPO, 0) with sizeY bound to yD, so its far end has y = 0 + yD. That is the same
	 * height as the epicycle centre (xD, yD), where circleEpicycle, lineEpicycle and deferentPoint
	 * all sit. Its sizeX comes from a model method.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment lineDeferent;
	/**
	 * Starts at y 0 with sizeY bound to yQ, so it ends at height yQ. Its x start, sizeX and
	 * visibility come from model methods.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment lineEquant;
	/**
	 * Starts at the epicycle centre (xD, yD), and its sizes come from model methods. It is shown
	 * with showLines, as are lineDeferent, linePosition and lineSun.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment lineEpicycle;
	/**
	 * Runs from the group origin with size (x, y), so its end lands exactly on diskPlanet at (x,
	 * y). For example, x = 0.6 and y = -0.8 give a yellow segment from (0, 0) to (0.6, -0.8).
	 */
	public org.opensourcephysics.drawing2d.ElementSegment linePosition;
	public org.opensourcephysics.drawing2d.ElementShape equantPoint;
	public org.opensourcephysics.drawing2d.ElementShape eccentricPoint;
	/**
	 * Marks the epicycle centre (xD, yD) in magenta and is shown with showPoints. equantPoint and
	 * eccentricPoint instead take visibility from model methods.
	 */
	public org.opensourcephysics.drawing2d.ElementShape deferentPoint;
	/**
	 * The planet, at (x, y) and coloured by planetColor. It has no visible property, so it is
	 * always drawn. The same planetColor variable colours trailPlanet and planetSV, so a colour
	 * change in the model recolours all three.
	 */
	public org.opensourcephysics.drawing2d.ElementShape diskPlanet;
	/**
	 * Fed from x and y as its inputs and shown while trace is true, in the same group frame as
	 * diskPlanet so that the trail lines up with the disk. norepeat is set here and set again by
	 * reset.
	 */
	public org.opensourcephysics.drawing2d.ElementTrail trailPlanet;
	/**
	 * A blue disk at the panel origin, added directly to orbitDrawingPanel rather than to
	 * planetGroup, so lonP's transformation never moves it.
	 */
	public org.opensourcephysics.drawing2d.ElementShape diskEarth;
	/**
	 * Opens at (6, 578) with a size of 1259 by 147. orbitFrame at (4, 22) with height 516 ends at
	 * y = 538, so this strip starts 40 pixels below it. Its visible property is bound to
	 * showSkyView, the same variable as showSkyViewBox.
	 */
	public Component skyViewFrame;
	/**
	 * Its x bounds come from model methods, and y is fixed from -0.3 to 0.3 with autoscaling off.
	 * sunSV, planetSV and sunSVFront all sit on y = 0, the middle of that range, and are placed
	 * along x by an angle variable.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D skyViewDrawingPanel;
	/**
	 * Centred at y 0 with sizeY 0.6, which equals 0.3 - (-0.3), so the image spans the panel's
	 * full fixed height. Its width comes from a model method, and it is shown while showZodiacSV
	 * is true.
	 */
	public org.opensourcephysics.drawing2d.ElementImage zodiacBackground;
	/**
	 * Placed at x = thetaS, 0.1 by 0.1 in size, which is one sixth of the panel's 0.6 height. It
	 * has no visible property, so it is always shown.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle sunSV;
	/**
	 * Placed at x = theta, with sizes from model methods and both colours from planetColor.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle planetSV;
	/**
	 * Identical to sunSV in position, size and colour, but added after planetSV and shown only
	 * while sunFront is true. Keep these three particles in this order, because the order of
	 * addition is the only difference between the two sun markers.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle sunSVFront;
	public javax.swing.JPanel bottomPanelSV;
	public javax.swing.JCheckBox showZodiacSVCheckbox;
	/**
	 * Opens at (581, 23). orbitFrame's right edge is at 4 + 553 = 557, so this frame sits 24
	 * pixels to its right. Its visible property is bound to userDef.
	 */
	public Component userDefinedFrame;
	public javax.swing.JPanel buttonsPanel;
	public javax.swing.JPanel defSizePanel;
	public javax.swing.JLabel defSizeLabel;
	/**
	 * Bound to rD, created with value 50, and shown with format 0.0. Its action calls a model
	 * method as well, so an entered radius both updates rD and gives the model a chance to react.
	 */
	public javax.swing.JTextField defSizeValue;
	/**
	 * Its visibility comes from a model method. It is also the only child of buttonsPanel given a
	 * position (north).
	 */
	public javax.swing.JPanel defSpeedPanel;
	public javax.swing.JLabel defSpeedLabel;
	/**
	 * Bound to wD, and its editable state comes from a model method. The field can therefore be
	 * visible while the model keeps it read-only, for example while the planet is linked to the
	 * Sun.
	 */
	public javax.swing.JTextField defSpeedValue;
	public javax.swing.JPanel epiSizePanel;
	public javax.swing.JLabel epiSizeLabel;
	public javax.swing.JTextField epiSizeValue;
	public javax.swing.JPanel epiSpeedPanel;
	public javax.swing.JLabel epiSpeedLabel;
	/**
	 * Bound to wE, with a created value of 1.626. The 0.00 format displays that as 1.63, while the
	 * variable keeps the value it was given.
	 */
	public javax.swing.JTextField epiSpeedValue;
	public javax.swing.JPanel eccPanel;
	public javax.swing.JLabel eccLabel;
	/**
	 * Bound to eccP with a created value of 1.05. Its panel's visibility comes from a model
	 * method, so the eccentricity input can be hidden without touching the other parameters.
	 */
	public javax.swing.JTextField eccValue;
	public javax.swing.JPanel lonApPanel;
	public javax.swing.JLabel lonApLabel;
	/**
	 * Bound to lonAp. Unlike the other parameter fields it has no "action", so an entry changes
	 * lonAp only through the variable binding and triggers no extra model method.
	 */
	public javax.swing.JTextField lonApValue;
	public javax.swing.JPanel linkBoxPanel;
	/**
	 * Bound to link, created selected, and reset selects it again. Its action calls a model method
	 * alongside the binding.
	 */
	public javax.swing.JCheckBox linkCheckBox;

	// Variables
	private boolean __rE_canBeChanged__ = true;
	/**
	 * One flag per model variable. While a flag is true, propagateValues overwrites the view's
	 * value with the model's. blockVariable sets it false, and read(String) for the same name or
	 * reset sets it true again, so a value the view has just received is not replaced by a stale
	 * model value before it has been copied into the model.
	 */
	private boolean __rD_canBeChanged__ = true;
	private boolean __wD_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __dist_canBeChanged__ = true;
	private boolean __eccP_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __ang_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __xQ_canBeChanged__ = true;
	private boolean __yQ_canBeChanged__ = true;
	private boolean __xD_canBeChanged__ = true;
	private boolean __yD_canBeChanged__ = true;
	private boolean __wE_canBeChanged__ = true;
	private boolean __lonP_canBeChanged__ = true;
	private boolean __lonAp_canBeChanged__ = true;
	private boolean __xCPO_canBeChanged__ = true;
	private boolean __wS_canBeChanged__ = true;
	private boolean __rs_canBeChanged__ = true;
	private boolean __xs_canBeChanged__ = true;
	private boolean __ys_canBeChanged__ = true;
	private boolean __thetaS_canBeChanged__ = true;
	private boolean __eccS_canBeChanged__ = true;
	private boolean __lonS_canBeChanged__ = true;
	private boolean __xCSO_canBeChanged__ = true;
	private boolean __yCSO_canBeChanged__ = true;
	private boolean __sunFront_canBeChanged__ = true;
	private boolean __distS_canBeChanged__ = true;
	private boolean __userDef_canBeChanged__ = true;
	private boolean __trace_canBeChanged__ = true;
	private boolean __simple_canBeChanged__ = true;
	private boolean __link_canBeChanged__ = true;
	private boolean __showZodiac_canBeChanged__ = true;
	private boolean __showLines_canBeChanged__ = true;
	private boolean __showPoints_canBeChanged__ = true;
	private boolean __showEquant_canBeChanged__ = true;
	private boolean __showDeferent_canBeChanged__ = true;
	private boolean __showEpicycle_canBeChanged__ = true;
	private boolean __showSkyView_canBeChanged__ = true;
	private boolean __showSunOrbit_canBeChanged__ = true;
	private boolean __showZodiacSV_canBeChanged__ = true;
	private boolean __scale_canBeChanged__ = true;
	private boolean __planetColor_canBeChanged__ = true;
	private boolean __tycho_canBeChanged__ = true;

	/**
	 * Wires the view to the simulation and its model in a fixed order. Targets are registered and
	 * the model reset before initialize(), and updates back to the simulation are switched off
	 * while elements are created and first filled. Listeners are added only after the second
	 * update(), so no listener exists while construction is still pushing initial values.
	 */
	public InferiorPtolemaicView(InferiorPtolemaicSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		this._model = (InferiorPtolemaic) _simulation.getModel();
		// The back reference is set before _resetModel() runs, so the model can already see this
		// view during that reset. All element fields are still null at that point, because
		// createControl comes later.
		this._model._view = this;
		// These names are what the action and property strings refer to; every
		// "_model._method_for_..." string begins with the name registered here. Renaming a target
		// would break every such string.
		addTarget("_simulation",this._simulation);
		addTarget("_model",this._model);
		this._model._resetModel (); // Reset the model for this view
		initialize();
		// Switched back on only after the elements exist and update() has run twice. While it is
		// off, the initial values pushed into the new elements are not fed back to the simulation.
		setUpdateSimulation(false);
		// System.getProperty returns null when jnlp.codebase is unset, and building a URL from it
		// then throws. The empty catch ignores that, so outside a JNLP launch the user codebase is
		// simply left unset.
		try { this.setUserCodebase (new java.net.URL (System.getProperty("jnlp.codebase"))); } catch (Exception e) { }
		update();
		
		// SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread,
		// so this check runs createControl directly in that case and only hands it over from other
		// threads.
		if (javax.swing.SwingUtilities.isEventDispatchThread())
			createControl();
		else try {
			// Blocks the constructor until createControl has finished, so addElementsMenuEntries
			// and the second update() see every element field set. If createControl throws, the
			// exception arrives wrapped in InvocationTargetException and is only printed, and
			// construction continues with whatever elements were created.
			javax.swing.SwingUtilities.invokeAndWait( new Runnable() {
				public void run() { createControl(); }
			} );
		} 
		catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();} 
		catch (InterruptedException exc) { exc.printStackTrace(); }
		
		// Runs only after every element exists. The second update() then refreshes all of them
		// with model values before updates to the simulation are switched back on.
		addElementsMenuEntries ();
		update();
		setUpdateSimulation(true);
		// One listener per model variable, under the same names used by read(String),
		// propagateValues and blockVariable. A variable without an entry here gets no listener,
		// even if the other methods handle it.
		addListener("rE");
		addListener("rD");
		addListener("wD");
		addListener("t");
		addListener("dt");
		addListener("theta");
		addListener("dist");
		addListener("eccP");
		addListener("k");
		addListener("ang");
		addListener("x");
		addListener("y");
		addListener("xQ");
		addListener("yQ");
		addListener("xD");
		addListener("yD");
		addListener("wE");
		addListener("lonP");
		addListener("lonAp");
		addListener("xCPO");
		addListener("wS");
		addListener("rs");
		addListener("xs");
		addListener("ys");
		addListener("thetaS");
		addListener("eccS");
		addListener("lonS");
		addListener("xCSO");
		addListener("yCSO");
		addListener("sunFront");
		addListener("distS");
		addListener("userDef");
		addListener("trace");
		addListener("simple");
		addListener("link");
		addListener("showZodiac");
		addListener("showLines");
		addListener("showPoints");
		addListener("showEquant");
		addListener("showDeferent");
		addListener("showEpicycle");
		addListener("showSkyView");
		addListener("showSunOrbit");
		addListener("showZodiacSV");
		addListener("scale");
		addListener("planetColor");
		addListener("tycho");
	}

	/**
	 * Does nothing. Values reach the model only through the per-name read(String).
	 */
	public void read() {}

	/**
	 * Copies one value from the view into the matching model field. The parameter holds a
	 * variable name. It then reopens that variable's flag, which ends the block
	 * set by blockVariable. These are separate ifs, not an else-if chain, so every comparison runs
	 * on every call. A name that matches none of them is ignored.
	 */
	public void read(String _name) {
		if ("rE".equals(_name))  {
			// getDouble, getBoolean and getObject must match the Java type of each model field.
			// The numeric names use getDouble and the flags getBoolean, so changing a model
			// field's type means changing its getter here.
			_model.rE = getDouble("rE");
			__rE_canBeChanged__ = true;
		}
		if ("rD".equals(_name))  {
			_model.rD = getDouble("rD");
			__rD_canBeChanged__ = true;
		}
		if ("wD".equals(_name))  {
			_model.wD = getDouble("wD");
			__wD_canBeChanged__ = true;
		}
		if ("t".equals(_name))  {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_name))  {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("theta".equals(_name))  {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("dist".equals(_name))  {
			_model.dist = getDouble("dist");
			__dist_canBeChanged__ = true;
		}
		if ("eccP".equals(_name))  {
			_model.eccP = getDouble("eccP");
			__eccP_canBeChanged__ = true;
		}
		if ("k".equals(_name))  {
			_model.k = getDouble("k");
			__k_canBeChanged__ = true;
		}
		if ("ang".equals(_name))  {
			_model.ang = getDouble("ang");
			__ang_canBeChanged__ = true;
		}
		if ("x".equals(_name))  {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_name))  {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("xQ".equals(_name))  {
			_model.xQ = getDouble("xQ");
			__xQ_canBeChanged__ = true;
		}
		if ("yQ".equals(_name))  {
			_model.yQ = getDouble("yQ");
			__yQ_canBeChanged__ = true;
		}
		if ("xD".equals(_name))  {
			_model.xD = getDouble("xD");
			__xD_canBeChanged__ = true;
		}
		if ("yD".equals(_name))  {
			_model.yD = getDouble("yD");
			__yD_canBeChanged__ = true;
		}
		if ("wE".equals(_name))  {
			_model.wE = getDouble("wE");
			__wE_canBeChanged__ = true;
		}
		if ("lonP".equals(_name))  {
			_model.lonP = getDouble("lonP");
			__lonP_canBeChanged__ = true;
		}
		if ("lonAp".equals(_name))  {
			_model.lonAp = getDouble("lonAp");
			__lonAp_canBeChanged__ = true;
		}
		if ("xCPO".equals(_name))  {
			_model.xCPO = getDouble("xCPO");
			__xCPO_canBeChanged__ = true;
		}
		if ("wS".equals(_name))  {
			_model.wS = getDouble("wS");
			__wS_canBeChanged__ = true;
		}
		if ("rs".equals(_name))  {
			_model.rs = getDouble("rs");
			__rs_canBeChanged__ = true;
		}
		if ("xs".equals(_name))  {
			_model.xs = getDouble("xs");
			__xs_canBeChanged__ = true;
		}
		if ("ys".equals(_name))  {
			_model.ys = getDouble("ys");
			__ys_canBeChanged__ = true;
		}
		if ("thetaS".equals(_name))  {
			_model.thetaS = getDouble("thetaS");
			__thetaS_canBeChanged__ = true;
		}
		if ("eccS".equals(_name))  {
			_model.eccS = getDouble("eccS");
			__eccS_canBeChanged__ = true;
		}
		if ("lonS".equals(_name))  {
			_model.lonS = getDouble("lonS");
			__lonS_canBeChanged__ = true;
		}
		if ("xCSO".equals(_name))  {
			_model.xCSO = getDouble("xCSO");
			__xCSO_canBeChanged__ = true;
		}
		if ("yCSO".equals(_name))  {
			_model.yCSO = getDouble("yCSO");
			__yCSO_canBeChanged__ = true;
		}
		if ("sunFront".equals(_name))  {
			_model.sunFront = getBoolean("sunFront");
			__sunFront_canBeChanged__ = true;
		}
		if ("distS".equals(_name))  {
			_model.distS = getDouble("distS");
			__distS_canBeChanged__ = true;
		}
		if ("userDef".equals(_name))  {
			_model.userDef = getBoolean("userDef");
			__userDef_canBeChanged__ = true;
		}
		if ("trace".equals(_name))  {
			_model.trace = getBoolean("trace");
			__trace_canBeChanged__ = true;
		}
		if ("simple".equals(_name))  {
			_model.simple = getBoolean("simple");
			__simple_canBeChanged__ = true;
		}
		if ("link".equals(_name))  {
			_model.link = getBoolean("link");
			__link_canBeChanged__ = true;
		}
		if ("showZodiac".equals(_name))  {
			_model.showZodiac = getBoolean("showZodiac");
			__showZodiac_canBeChanged__ = true;
		}
		if ("showLines".equals(_name))  {
			_model.showLines = getBoolean("showLines");
			__showLines_canBeChanged__ = true;
		}
		if ("showPoints".equals(_name))  {
			_model.showPoints = getBoolean("showPoints");
			__showPoints_canBeChanged__ = true;
		}
		if ("showEquant".equals(_name))  {
			_model.showEquant = getBoolean("showEquant");
			__showEquant_canBeChanged__ = true;
		}
		if ("showDeferent".equals(_name))  {
			_model.showDeferent = getBoolean("showDeferent");
			__showDeferent_canBeChanged__ = true;
		}
		if ("showEpicycle".equals(_name))  {
			_model.showEpicycle = getBoolean("showEpicycle");
			__showEpicycle_canBeChanged__ = true;
		}
		if ("showSkyView".equals(_name))  {
			_model.showSkyView = getBoolean("showSkyView");
			__showSkyView_canBeChanged__ = true;
		}
		if ("showSunOrbit".equals(_name))  {
			_model.showSunOrbit = getBoolean("showSunOrbit");
			__showSunOrbit_canBeChanged__ = true;
		}
		if ("showZodiacSV".equals(_name))  {
			_model.showZodiacSV = getBoolean("showZodiacSV");
			__showZodiacSV_canBeChanged__ = true;
		}
		if ("scale".equals(_name))  {
			_model.scale = getDouble("scale");
			__scale_canBeChanged__ = true;
		}
		if ("planetColor".equals(_name))  {
			// The value is cast to java.awt.Color, so anything else stored under "planetColor"
			// throws ClassCastException here.
			_model.planetColor = (java.awt.Color) getObject("planetColor");
			__planetColor_canBeChanged__ = true;
		}
		if ("tycho".equals(_name))  {
			_model.tycho = getBoolean("tycho");
			__tycho_canBeChanged__ = true;
		}
	}

	/**
	 * Called to push model state into the view. The play and pause states are sent every time
	 * without any flag check. Every other variable is sent only if its flag is still true, so a
	 * variable blocked by blockVariable keeps the value the view holds until read(String) copies
	 * it into the model and reopens the flag.
	 */
	@Override
	public void propagateValues() {
		// Paused/playing
		setValue ("_isPlaying", _simulation.isPlaying());
		// playPauseButton is bound to _isPaused, so this line keeps the button's image in step
		// with the simulation on every pass.
		setValue ("_isPaused", _simulation.isPaused());
		// Each block follows the same pattern: if the variable is not blocked, copy the model
		// field into the view's variable of the same name. The order of these blocks only sets the
		// order of the setValue calls.
		if (__rE_canBeChanged__) {
			setValue ("rE", _model.rE);
		}
		if (__rD_canBeChanged__) {
			setValue ("rD", _model.rD);
		}
		if (__wD_canBeChanged__) {
			setValue ("wD", _model.wD);
		}
		if (__t_canBeChanged__) {
			setValue ("t", _model.t);
		}
		if (__dt_canBeChanged__) {
			setValue ("dt", _model.dt);
		}
		if (__theta_canBeChanged__) {
			setValue ("theta", _model.theta);
		}
		if (__dist_canBeChanged__) {
			setValue ("dist", _model.dist);
		}
		if (__eccP_canBeChanged__) {
			setValue ("eccP", _model.eccP);
		}
		if (__k_canBeChanged__) {
			setValue ("k", _model.k);
		}
		if (__ang_canBeChanged__) {
			setValue ("ang", _model.ang);
		}
		if (__x_canBeChanged__) {
			setValue ("x", _model.x);
		}
		if (__y_canBeChanged__) {
			setValue ("y", _model.y);
		}
		if (__xQ_canBeChanged__) {
			setValue ("xQ", _model.xQ);
		}
		if (__yQ_canBeChanged__) {
			setValue ("yQ", _model.yQ);
		}
		if (__xD_canBeChanged__) {
			setValue ("xD", _model.xD);
		}
		if (__yD_canBeChanged__) {
			setValue ("yD", _model.yD);
		}
		if (__wE_canBeChanged__) {
			setValue ("wE", _model.wE);
		}
		if (__lonP_canBeChanged__) {
			setValue ("lonP", _model.lonP);
		}
		if (__lonAp_canBeChanged__) {
			setValue ("lonAp", _model.lonAp);
		}
		if (__xCPO_canBeChanged__) {
			setValue ("xCPO", _model.xCPO);
		}
		if (__wS_canBeChanged__) {
			setValue ("wS", _model.wS);
		}
		if (__rs_canBeChanged__) {
			setValue ("rs", _model.rs);
		}
		if (__xs_canBeChanged__) {
			setValue ("xs", _model.xs);
		}
		if (__ys_canBeChanged__) {
			setValue ("ys", _model.ys);
		}
		if (__thetaS_canBeChanged__) {
			setValue ("thetaS", _model.thetaS);
		}
		if (__eccS_canBeChanged__) {
			setValue ("eccS", _model.eccS);
		}
		if (__lonS_canBeChanged__) {
			setValue ("lonS", _model.lonS);
		}
		if (__xCSO_canBeChanged__) {
			setValue ("xCSO", _model.xCSO);
		}
		if (__yCSO_canBeChanged__) {
			setValue ("yCSO", _model.yCSO);
		}
		if (__sunFront_canBeChanged__) {
			setValue ("sunFront", _model.sunFront);
		}
		if (__distS_canBeChanged__) {
			setValue ("distS", _model.distS);
		}
		if (__userDef_canBeChanged__) {
			setValue ("userDef", _model.userDef);
		}
		if (__trace_canBeChanged__) {
			setValue ("trace", _model.trace);
		}
		if (__simple_canBeChanged__) {
			setValue ("simple", _model.simple);
		}
		if (__link_canBeChanged__) {
			setValue ("link", _model.link);
		}
		if (__showZodiac_canBeChanged__) {
			setValue ("showZodiac", _model.showZodiac);
		}
		if (__showLines_canBeChanged__) {
			setValue ("showLines", _model.showLines);
		}
		if (__showPoints_canBeChanged__) {
			setValue ("showPoints", _model.showPoints);
		}
		if (__showEquant_canBeChanged__) {
			setValue ("showEquant", _model.showEquant);
		}
		if (__showDeferent_canBeChanged__) {
			setValue ("showDeferent", _model.showDeferent);
		}
		if (__showEpicycle_canBeChanged__) {
			setValue ("showEpicycle", _model.showEpicycle);
		}
		if (__showSkyView_canBeChanged__) {
			setValue ("showSkyView", _model.showSkyView);
		}
		if (__showSunOrbit_canBeChanged__) {
			setValue ("showSunOrbit", _model.showSunOrbit);
		}
		if (__showZodiacSV_canBeChanged__) {
			setValue ("showZodiacSV", _model.showZodiacSV);
		}
		if (__scale_canBeChanged__) {
			setValue ("scale", _model.scale);
		}
		if (__planetColor_canBeChanged__) {
			setValue ("planetColor", _model.planetColor);
		}
		if (__tycho_canBeChanged__) {
			setValue ("tycho", _model.tycho);
		}
	}

	/**
	 * Closes a single variable's flag so that propagateValues stops overwriting it. Unlike
	 * read(String), this is an else-if chain that stops at the first match. A null or unknown name
	 * matches nothing and changes no flag. A blocked variable stays blocked until read(String)
	 * receives the same name or reset reopens all flags.
	 */
	public void blockVariable (String _name) {
		if ("rE".equals(_name)) {
			__rE_canBeChanged__ = false;
		}
		else if ("rD".equals(_name)) {
			__rD_canBeChanged__ = false;
		}
		else if ("wD".equals(_name)) {
			__wD_canBeChanged__ = false;
		}
		else if ("t".equals(_name)) {
			__t_canBeChanged__ = false;
		}
		else if ("dt".equals(_name)) {
			__dt_canBeChanged__ = false;
		}
		else if ("theta".equals(_name)) {
			__theta_canBeChanged__ = false;
		}
		else if ("dist".equals(_name)) {
			__dist_canBeChanged__ = false;
		}
		else if ("eccP".equals(_name)) {
			__eccP_canBeChanged__ = false;
		}
		else if ("k".equals(_name)) {
			__k_canBeChanged__ = false;
		}
		else if ("ang".equals(_name)) {
			__ang_canBeChanged__ = false;
		}
		else if ("x".equals(_name)) {
			__x_canBeChanged__ = false;
		}
		else if ("y".equals(_name)) {
			__y_canBeChanged__ = false;
		}
		else if ("xQ".equals(_name)) {
			__xQ_canBeChanged__ = false;
		}
		else if ("yQ".equals(_name)) {
			__yQ_canBeChanged__ = false;
		}
		else if ("xD".equals(_name)) {
			__xD_canBeChanged__ = false;
		}
		else if ("yD".equals(_name)) {
			__yD_canBeChanged__ = false;
		}
		else if ("wE".equals(_name)) {
			__wE_canBeChanged__ = false;
		}
		else if ("lonP".equals(_name)) {
			__lonP_canBeChanged__ = false;
		}
		else if ("lonAp".equals(_name)) {
			__lonAp_canBeChanged__ = false;
		}
		else if ("xCPO".equals(_name)) {
			__xCPO_canBeChanged__ = false;
		}
		else if ("wS".equals(_name)) {
			__wS_canBeChanged__ = false;
		}
		else if ("rs".equals(_name)) {
			__rs_canBeChanged__ = false;
		}
		else if ("xs".equals(_name)) {
			__xs_canBeChanged__ = false;
		}
		else if ("ys".equals(_name)) {
			__ys_canBeChanged__ = false;
		}
		else if ("thetaS".equals(_name)) {
			__thetaS_canBeChanged__ = false;
		}
		else if ("eccS".equals(_name)) {
			__eccS_canBeChanged__ = false;
		}
		else if ("lonS".equals(_name)) {
			__lonS_canBeChanged__ = false;
		}
		else if ("xCSO".equals(_name)) {
			__xCSO_canBeChanged__ = false;
		}
		else if ("yCSO".equals(_name)) {
			__yCSO_canBeChanged__ = false;
		}
		else if ("sunFront".equals(_name)) {
			__sunFront_canBeChanged__ = false;
		}
		else if ("distS".equals(_name)) {
			__distS_canBeChanged__ = false;
		}
		else if ("userDef".equals(_name)) {
			__userDef_canBeChanged__ = false;
		}
		else if ("trace".equals(_name)) {
			__trace_canBeChanged__ = false;
		}
		else if ("simple".equals(_name)) {
			__simple_canBeChanged__ = false;
		}
		else if ("link".equals(_name)) {
			__link_canBeChanged__ = false;
		}
		else if ("showZodiac".equals(_name)) {
			__showZodiac_canBeChanged__ = false;
		}
		else if ("showLines".equals(_name)) {
			__showLines_canBeChanged__ = false;
		}
		else if ("showPoints".equals(_name)) {
			__showPoints_canBeChanged__ = false;
		}
		else if ("showEquant".equals(_name)) {
			__showEquant_canBeChanged__ = false;
		}
		else if ("showDeferent".equals(_name)) {
			__showDeferent_canBeChanged__ = false;
		}
		else if ("showEpicycle".equals(_name)) {
			__showEpicycle_canBeChanged__ = false;
		}
		else if ("showSkyView".equals(_name)) {
			__showSkyView_canBeChanged__ = false;
		}
		else if ("showSunOrbit".equals(_name)) {
			__showSunOrbit_canBeChanged__ = false;
		}
		else if ("showZodiacSV".equals(_name)) {
			__showZodiacSV_canBeChanged__ = false;
		}
		else if ("scale".equals(_name)) {
			__scale_canBeChanged__ = false;
		}
		else if ("planetColor".equals(_name)) {
			__planetColor_canBeChanged__ = false;
		}
		else if ("tycho".equals(_name)) {
			__tycho_canBeChanged__ = false;
		}
	}

	/**
	 * Creates the elements in parent-before-child order: each element's "parent" property names an
	 * element added earlier. Property values are literal strings, names of model variables to
	 * bind, or %...% expressions naming a model method that supplies the value. Every element
	 * except the hidden "_TOP_SECRET_" frame sets _ejs_SecondAction_ to updateAfterModelAction().
	 * The hidden frame is never stored in a field.
	 */
	private void createControl() {
		// TOP_SECRET_ =====================================
		// of type org.colos.ejs.library.control.swing.ControlFrame
		addElement (new org.colos.ejs.library.control.swing.ControlFrame (), "_TOP_SECRET_")
			.setProperty ("waitForReset", "true")
			.setProperty ("visible", "false")
			.setProperty ("background", "green")
			.setProperty ("size", "100,100");
		// orbitFrame ===========================================
		// of type org.colos.ejs.library.control.swing.ControlFrame
		// Located at [4, 22], size [553, 516]
		orbitFrame = (Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame (), "orbitFrame")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("exit", "true")
			.setProperty ("waitForReset", "true")
			.setProperty ("title", "Orbit Frame")
			.setProperty ("layout", "border")
			.setProperty ("visible", "true")
			.setProperty ("location", "4,22")
			.setProperty ("size", "553,516")
			.getObject ();
		// orbitMenuBar ===========================================
		// of type org.colos.ejs.library.control.swing.ControlMenuBar
		orbitMenuBar = (javax.swing.JMenuBar) addElement (new org.colos.ejs.library.control.swing.ControlMenuBar (), "orbitMenuBar")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "north")
			.setProperty ("parent", "orbitFrame")
			.getObject ();
		// orbitOptionsMenu ===========================================
		// of type org.colos.ejs.library.control.swing.ControlMenu
		orbitOptionsMenu = (javax.swing.JMenu) addElement (new org.colos.ejs.library.control.swing.ControlMenu (), "orbitOptionsMenu")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitMenuBar")
			.setProperty ("text", "Orbit Options")
			.setProperty ("tooltip", "Display options for the Orbit Frame.")
			.getObject ();
		// showZodiacBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showZodiacBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showZodiacBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showZodiac")
			.setProperty ("text", "Show Zodiac in Background")
			.getObject ();
		// showTraceBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showTraceBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showTraceBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "trace")
			.setProperty ("text", "Show Trace of Planet's Orbit")
			.getObject ();
		// showSkyViewBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showSkyViewBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showSkyViewBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showSkyView")
			.setProperty ("text", "Show Sky View")
			.getObject ();
		// showLinesBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showLinesBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showLinesBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showLines")
			.setProperty ("text", "Show Lines")
			.getObject ();
		// showPointsBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showPointsBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showPointsBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showPoints")
			.setProperty ("text", "Show Center Points of Circles")
			.getObject ();
		// showEquantBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showEquantBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showEquantBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showEquant")
			.setProperty ("text", "Show Equant Circle")
			.getObject ();
		// showDeferentBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showDeferentBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showDeferentBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showDeferent")
			.setProperty ("text", "Show Deferent")
			.getObject ();
		// showEpicycleBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showEpicycleBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showEpicycleBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showEpicycle")
			.setProperty ("text", "Show Epicycle")
			.getObject ();
		// showSunOrbitBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showSunOrbitBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showSunOrbitBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showSunOrbit")
			.setProperty ("text", "Show Sun's Orbit")
			.getObject ();
		// selectPlanetMenu ===========================================
		// of type org.colos.ejs.library.control.swing.ControlMenu
		selectPlanetMenu = (javax.swing.JMenu) addElement (new org.colos.ejs.library.control.swing.ControlMenu (), "selectPlanetMenu")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitMenuBar")
			.setProperty ("text", "Select Planet")
			.setProperty ("tooltip", "Select a planet to display its Ptolemaic orbit.")
			.getObject ();
		// mercuryButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		mercuryButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "mercuryButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "selectPlanetMenu")
			.setProperty ("text", "Mercury")
			.setProperty ("actionon", "_model._method_for_mercuryButton_actionon()")
			.getObject ();
		// venusButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		venusButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "venusButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "selectPlanetMenu")
			.setProperty ("selected", "true")
			.setProperty ("text", "Venus")
			.setProperty ("actionon", "_model._method_for_venusButton_actionon()")
			.getObject ();
		// userDefButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		userDefButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "userDefButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "selectPlanetMenu")
			.setProperty ("text", "User Defined")
			.setProperty ("action", "_model._method_for_userDefButton_action()")
			.getObject ();
		// tychonicOrbitMenu ===========================================
		// of type org.colos.ejs.library.control.swing.ControlMenu
		tychonicOrbitMenu = (javax.swing.JMenu) addElement (new org.colos.ejs.library.control.swing.ControlMenu (), "tychonicOrbitMenu")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitMenuBar")
			.setProperty ("text", "Tychonic Orbits")
			.setProperty ("tooltip", "Select a planet to display its orbit in the system of Tycho Brahe.")
			.getObject ();
		// tychoMercuryButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		tychoMercuryButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "tychoMercuryButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "tychonicOrbitMenu")
			.setProperty ("text", "Mercury")
			.setProperty ("action", "_model._method_for_tychoMercuryButton_action()")
			.getObject ();
		// tychoVenusButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		tychoVenusButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "tychoVenusButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "tychonicOrbitMenu")
			.setProperty ("text", "Venus")
			.setProperty ("action", "_model._method_for_tychoVenusButton_action()")
			.getObject ();
		// tychoMarsButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		tychoMarsButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "tychoMarsButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "tychonicOrbitMenu")
			.setProperty ("text", "Mars")
			.setProperty ("action", "_model._method_for_tychoMarsButton_action()")
			.getObject ();
		// tychoJupiterButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		tychoJupiterButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "tychoJupiterButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "tychonicOrbitMenu")
			.setProperty ("text", "Jupiter")
			.setProperty ("action", "_model._method_for_tychoJupiterButton_action()")
			.getObject ();
		// tychoSaturnButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		tychoSaturnButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "tychoSaturnButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "tychonicOrbitMenu")
			.setProperty ("text", "Saturn")
			.setProperty ("action", "_model._method_for_tychoSaturnButton_action()")
			.getObject ();
		// bottomPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		bottomPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "bottomPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "south")
			.setProperty ("parent", "orbitFrame")
			.setProperty ("layout", "border")
			.getObject ();
		// buttonPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		buttonPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "buttonPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "west")
			.setProperty ("parent", "bottomPanel")
			.setProperty ("layout", "HBOX")
			.setProperty ("borderType", "ROUNDED_LINE")
			.getObject ();
		// playPauseButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlTwoStateButton
		playPauseButton = (javax.swing.JButton) addElement (new org.colos.ejs.library.control.swing.ControlTwoStateButton (), "playPauseButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "west")
			.setProperty ("parent", "buttonPanel")
			.setProperty ("variable", "_isPaused")
			.setProperty ("tooltip", "Play or pause the simulation.")
			.setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty ("actionOn", "_model._method_for_playPauseButton_actionOn()")
			.setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")
			.setProperty ("actionOff", "_model._method_for_playPauseButton_actionOff()")
			.getObject ();
		// stepButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlButton
		stepButton = (javax.swing.JButton) addElement (new org.colos.ejs.library.control.swing.ControlButton (), "stepButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonPanel")
			.setProperty ("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty ("action", "_model._method_for_stepButton_action()")
			.setProperty ("tooltip", "Advance the simulation by one step.")
			.getObject ();
		// resetButton2 ===========================================
		// of type org.colos.ejs.library.control.swing.ControlButton
		resetButton2 = (javax.swing.JButton) addElement (new org.colos.ejs.library.control.swing.ControlButton (), "resetButton2")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonPanel")
			.setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty ("action", "_model._method_for_resetButton2_action()")
			.setProperty ("tooltip", "Reset the simulation to its initial state.")
			.getObject ();
		// clearTraceButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlButton
		clearTraceButton = (javax.swing.JButton) addElement (new org.colos.ejs.library.control.swing.ControlButton (), "clearTraceButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonPanel")
			.setProperty ("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
			.setProperty ("action", "_model._method_for_clearTraceButton_action()")
			.setProperty ("tooltip", "Clear trace of planet's orbit.")
			.getObject ();
		// simpleOrbitPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		simpleOrbitPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "simpleOrbitPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "bottomPanel")
			.setProperty ("layout", "border")
			.setProperty ("borderType", "ROUNDED_LINE")
			.getObject ();
		// simpleOrbitCheckbox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBox
		simpleOrbitCheckbox = (javax.swing.JCheckBox) addElement (new org.colos.ejs.library.control.swing.ControlCheckBox (), "simpleOrbitCheckbox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "simpleOrbitPanel")
			.setProperty ("variable", "simple")
			.setProperty ("selected", "true")
			.setProperty ("text", "Use Simplified Orbits")
			.setProperty ("enabled", "%_model._method_for_simpleOrbitCheckbox_enabled()%")
			.setProperty ("action", "_model._method_for_simpleOrbitCheckbox_action()")
			.setProperty ("actionon", "_model._method_for_simpleOrbitCheckbox_actionon()")
			.setProperty ("tooltip", "Use simplified orbits with no eccentric/equant.")
			.getObject ();
		// timeStepPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		timeStepPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "timeStepPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "bottomPanel")
			.setProperty ("layout", "border")
			.setProperty ("borderType", "ROUNDED_LINE")
			.getObject ();
		// timeStepLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		timeStepLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "timeStepLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "west")
			.setProperty ("parent", "timeStepPanel")
			.setProperty ("text", " Time Step: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.")
			.getObject ();
		// timeStepValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		timeStepValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "timeStepValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "timeStepPanel")
			.setProperty ("variable", "dt")
			.setProperty ("value", "0.015")
			.setProperty ("format", "0.000")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.")
			.getObject ();
		// timeStepSlider ===========================================
		// of type org.colos.ejs.library.control.swing.ControlSlider
		timeStepSlider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement (new org.colos.ejs.library.control.swing.ControlSlider (), "timeStepSlider")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "timeStepPanel")
			.setProperty ("variable", "dt")
			.setProperty ("value", "0.05")
			.setProperty ("minimum", "0.0")
			.setProperty ("maximum", "0.2")
			.setProperty ("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.")
			.getObject ();
		// orbitDrawingPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlDrawingPanel
		orbitDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement (new org.colos.ejs.library.control.swing.ControlDrawingPanel (), "orbitDrawingPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "orbitFrame")
			.setProperty ("autoscaleX", "false")
			.setProperty ("autoscaleY", "false")
			.setProperty ("minimumX", "%_model._method_for_orbitDrawingPanel_minimumX()%")
			.setProperty ("maximumX", "%_model._method_for_orbitDrawingPanel_maximumX()%")
			.setProperty ("minimumY", "%_model._method_for_orbitDrawingPanel_minimumY()%")
			.setProperty ("maximumY", "%_model._method_for_orbitDrawingPanel_maximumY()%")
			.setProperty ("square", "true")
			.setProperty ("background", "black")
			.getObject ();
		// zodiacPlane ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlImage2D
		zodiacPlane = (org.opensourcephysics.drawing2d.ElementImage) addElement (new org.colos.ejs.library.control.drawing2d.ControlImage2D (), "zodiacPlane")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.setProperty ("x", "0")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_zodiacPlane_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_zodiacPlane_sizeY()%")
			.setProperty ("visible", "showZodiac")
			.setProperty ("imageFile", "./InferiorPtolemaic/ZodiacPlane.jpg")
			.getObject ();
		// sunGroup ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlGroup2D
		sunGroup = (org.opensourcephysics.drawing2d.Group) addElement (new org.colos.ejs.library.control.drawing2d.ControlGroup2D (), "sunGroup")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.getObject ();
		// orbitSun ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		orbitSun = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "orbitSun")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "sunGroup")
			.setProperty ("x", "xCSO")
			.setProperty ("y", "yCSO")
			.setProperty ("sizeX", "%_model._method_for_orbitSun_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_orbitSun_sizeY()%")
			.setProperty ("visible", "showSunOrbit")
			.setProperty ("lineColor", "orange")
			.setProperty ("fillColor", "none")
			.setProperty ("drawingFill", "false")
			.getObject ();
		// lineSun ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		lineSun = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "lineSun")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "sunGroup")
			.setProperty ("x", "xCSO")
			.setProperty ("y", "yCSO")
			.setProperty ("sizeX", "%_model._method_for_lineSun_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_lineSun_sizeY()%")
			.setProperty ("visible", "showLines")
			.setProperty ("lineColor", "orange")
			.getObject ();
		// diskSun ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		diskSun = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "diskSun")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "sunGroup")
			.setProperty ("x", "xs")
			.setProperty ("y", "ys")
			.setProperty ("sizeX", "%_model._method_for_diskSun_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_diskSun_sizeY()%")
			.setProperty ("lineColor", "orange")
			.setProperty ("fillColor", "orange")
			.getObject ();
		// sunPoint ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		sunPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "sunPoint")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "sunGroup")
			.setProperty ("x", "xCSO")
			.setProperty ("y", "yCSO")
			.setProperty ("sizeX", "%_model._method_for_sunPoint_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_sunPoint_sizeY()%")
			.setProperty ("visible", "showPoints")
			.setProperty ("lineColor", "orange")
			.setProperty ("fillColor", "orange")
			.getObject ();
		// planetGroup ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlGroup2D
		planetGroup = (org.opensourcephysics.drawing2d.Group) addElement (new org.colos.ejs.library.control.drawing2d.ControlGroup2D (), "planetGroup")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.setProperty ("transformation", "lonP")
			.getObject ();
		// circleEquant ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		circleEquant = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "circleEquant")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "%_model._method_for_circleEquant_x()%")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_circleEquant_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_circleEquant_sizeY()%")
			.setProperty ("visible", "%_model._method_for_circleEquant_visible()%")
			.setProperty ("lineColor", "cyan")
			.setProperty ("fillColor", "none")
			.setProperty ("drawingFill", "false")
			.getObject ();
		// circleDeferent ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		circleDeferent = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "circleDeferent")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "xCPO")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_circleDeferent_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_circleDeferent_sizeY()%")
			.setProperty ("visible", "showDeferent")
			.setProperty ("lineColor", "green")
			.setProperty ("fillColor", "none")
			.setProperty ("drawingFill", "false")
			.getObject ();
		// circleEpicycle ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		circleEpicycle = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "circleEpicycle")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "xD")
			.setProperty ("y", "yD")
			.setProperty ("sizeX", "%_model._method_for_circleEpicycle_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_circleEpicycle_sizeY()%")
			.setProperty ("visible", "showEpicycle")
			.setProperty ("lineColor", "magenta")
			.setProperty ("fillColor", "none")
			.setProperty ("drawingFill", "false")
			.getObject ();
		// lineDeferent ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		lineDeferent = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "lineDeferent")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "xCPO")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_lineDeferent_sizeX()%")
			.setProperty ("sizeY", "yD")
			.setProperty ("visible", "showLines")
			.setProperty ("lineColor", "green")
			.getObject ();
		// lineEquant ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		lineEquant = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "lineEquant")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "%_model._method_for_lineEquant_x()%")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_lineEquant_sizeX()%")
			.setProperty ("sizeY", "yQ")
			.setProperty ("visible", "%_model._method_for_lineEquant_visible()%")
			.setProperty ("lineColor", "cyan")
			.getObject ();
		// lineEpicycle ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		lineEpicycle = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "lineEpicycle")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "xD")
			.setProperty ("y", "yD")
			.setProperty ("sizeX", "%_model._method_for_lineEpicycle_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_lineEpicycle_sizeY()%")
			.setProperty ("visible", "showLines")
			.setProperty ("lineColor", "magenta")
			.getObject ();
		// Creation is split across two methods, and this call continues it with linePosition.
		// Everything from linePosition onward, including the parents skyViewFrame and
		// userDefinedFrame, is created there, while planetGroup comes from this method, so the
		// split must keep each parent before its children.
		createControl50();
	}

	/**
	 * Adds the rest of planetGroup's children, diskEarth directly under orbitDrawingPanel, and
	 * then the sky-view frame and parameter frame with all their children. Within each frame,
	 * parents are again added before the elements that name them.
	 */
	private void createControl50() {
		// linePosition ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		linePosition = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "linePosition")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "0")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "x")
			.setProperty ("sizeY", "y")
			.setProperty ("visible", "showLines")
			.setProperty ("lineColor", "yellow")
			.getObject ();
		// equantPoint ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		equantPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "equantPoint")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "%_model._method_for_equantPoint_x()%")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_equantPoint_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_equantPoint_sizeY()%")
			.setProperty ("visible", "%_model._method_for_equantPoint_visible()%")
			.setProperty ("lineColor", "cyan")
			.setProperty ("fillColor", "cyan")
			.getObject ();
		// eccentricPoint ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		eccentricPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "eccentricPoint")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "xCPO")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_eccentricPoint_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_eccentricPoint_sizeY()%")
			.setProperty ("visible", "%_model._method_for_eccentricPoint_visible()%")
			.setProperty ("lineColor", "green")
			.setProperty ("fillColor", "green")
			.getObject ();
		// deferentPoint ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		deferentPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "deferentPoint")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "xD")
			.setProperty ("y", "yD")
			.setProperty ("sizeX", "%_model._method_for_deferentPoint_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_deferentPoint_sizeY()%")
			.setProperty ("visible", "showPoints")
			.setProperty ("lineColor", "magenta")
			.setProperty ("fillColor", "magenta")
			.getObject ();
		// diskPlanet ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		diskPlanet = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "diskPlanet")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "x")
			.setProperty ("y", "y")
			.setProperty ("sizeX", "%_model._method_for_diskPlanet_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_diskPlanet_sizeY()%")
			.setProperty ("lineColor", "planetColor")
			.setProperty ("fillColor", "planetColor")
			.getObject ();
		// trailPlanet ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlTrail2D
		trailPlanet = (org.opensourcephysics.drawing2d.ElementTrail) addElement (new org.colos.ejs.library.control.drawing2d.ControlTrail2D (), "trailPlanet")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("inputX", "x")
			.setProperty ("inputY", "y")
			.setProperty ("visible", "trace")
			.setProperty ("norepeat", "true")
			.setProperty ("lineColor", "planetColor")
			.getObject ();
		// diskEarth ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		diskEarth = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "diskEarth")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.setProperty ("x", "0")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_diskEarth_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_diskEarth_sizeY()%")
			.setProperty ("lineColor", "blue")
			.setProperty ("fillColor", "blue")
			.getObject ();
		// skyViewFrame ===========================================
		// of type org.colos.ejs.library.control.swing.ControlFrame
		// Located at [6, 578], size [1259, 147]
		skyViewFrame = (Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame (), "skyViewFrame")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("waitForReset", "true")
			.setProperty ("title", "Sky View Frame")
			.setProperty ("layout", "border")
			.setProperty ("visible", "showSkyView")
			.setProperty ("location", "6,578")
			.setProperty ("size", "1259,147")
			.getObject ();
		// skyViewDrawingPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlDrawingPanel
		skyViewDrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement (new org.colos.ejs.library.control.swing.ControlDrawingPanel (), "skyViewDrawingPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "skyViewFrame")
			.setProperty ("autoscaleX", "false")
			.setProperty ("autoscaleY", "false")
			.setProperty ("minimumX", "%_model._method_for_skyViewDrawingPanel_minimumX()%")
			.setProperty ("maximumX", "%_model._method_for_skyViewDrawingPanel_maximumX()%")
			.setProperty ("minimumY", "-0.3")
			.setProperty ("maximumY", "0.3")
			.setProperty ("square", "true")
			.setProperty ("background", "black")
			.getObject ();
		// zodiacBackground ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlImage2D
		zodiacBackground = (org.opensourcephysics.drawing2d.ElementImage) addElement (new org.colos.ejs.library.control.drawing2d.ControlImage2D (), "zodiacBackground")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "skyViewDrawingPanel")
			.setProperty ("x", "0")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_zodiacBackground_sizeX()%")
			.setProperty ("sizeY", "0.6")
			.setProperty ("visible", "showZodiacSV")
			.setProperty ("imageFile", "./InferiorPtolemaic/Zodiac.jpg")
			.getObject ();
		// sunSV ===========================================
		// of type org.colos.ejs.library.control.displayejs.ControlParticle
		sunSV = (org.opensourcephysics.displayejs.InteractiveParticle) addElement (new org.colos.ejs.library.control.displayejs.ControlParticle (), "sunSV")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "skyViewDrawingPanel")
			.setProperty ("x", "thetaS")
			.setProperty ("y", "0")
			.setProperty ("sizex", "0.1")
			.setProperty ("sizey", "0.1")
			.setProperty ("enabled", "true")
			.setProperty ("secondaryColor", "orange")
			.setProperty ("color", "orange")
			.getObject ();
		// planetSV ===========================================
		// of type org.colos.ejs.library.control.displayejs.ControlParticle
		planetSV = (org.opensourcephysics.displayejs.InteractiveParticle) addElement (new org.colos.ejs.library.control.displayejs.ControlParticle (), "planetSV")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "skyViewDrawingPanel")
			.setProperty ("x", "theta")
			.setProperty ("y", "0")
			.setProperty ("sizex", "%_model._method_for_planetSV_sizex()%")
			.setProperty ("sizey", "%_model._method_for_planetSV_sizey()%")
			.setProperty ("enabled", "true")
			.setProperty ("secondaryColor", "planetColor")
			.setProperty ("color", "planetColor")
			.getObject ();
		// sunSVFront ===========================================
		// of type org.colos.ejs.library.control.displayejs.ControlParticle
		sunSVFront = (org.opensourcephysics.displayejs.InteractiveParticle) addElement (new org.colos.ejs.library.control.displayejs.ControlParticle (), "sunSVFront")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "skyViewDrawingPanel")
			.setProperty ("x", "thetaS")
			.setProperty ("y", "0")
			.setProperty ("sizex", "0.1")
			.setProperty ("sizey", "0.1")
			.setProperty ("visible", "sunFront")
			.setProperty ("enabled", "true")
			.setProperty ("secondaryColor", "orange")
			.setProperty ("color", "orange")
			.getObject ();
		// bottomPanelSV ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		bottomPanelSV = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "bottomPanelSV")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "south")
			.setProperty ("parent", "skyViewFrame")
			.setProperty ("layout", "border")
			.getObject ();
		// showZodiacSVCheckbox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBox
		showZodiacSVCheckbox = (javax.swing.JCheckBox) addElement (new org.colos.ejs.library.control.swing.ControlCheckBox (), "showZodiacSVCheckbox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "bottomPanelSV")
			.setProperty ("variable", "showZodiacSV")
			.setProperty ("text", "Show Zodiac in Background")
			.setProperty ("tooltip", "Show stars/symbols of zodiac in background (alternative is black).")
			.getObject ();
		// userDefinedFrame ===========================================
		// of type org.colos.ejs.library.control.swing.ControlFrame
		// Located at [581, 23], size [211, 207]
		userDefinedFrame = (Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame (), "userDefinedFrame")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("waitForReset", "true")
			.setProperty ("title", "Orbit Parameters")
			.setProperty ("layout", "border")
			.setProperty ("visible", "userDef")
			.setProperty ("location", "581,23")
			.setProperty ("size", "211,207")
			.getObject ();
		// buttonsPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		buttonsPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "buttonsPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "userDefinedFrame")
			.setProperty ("layout", "VBOX")
			.getObject ();
		// defSizePanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		defSizePanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "defSizePanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.getObject ();
		// defSizeLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		defSizeLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "defSizeLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "defSizePanel")
			.setProperty ("text", "Deferent Radius: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).")
			.getObject ();
		// defSizeValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		defSizeValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "defSizeValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "defSizePanel")
			.setProperty ("variable", "rD")
			.setProperty ("value", "50")
			.setProperty ("format", "0.0")
			.setProperty ("action", "_model._method_for_defSizeValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).")
			.getObject ();
		// defSpeedPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		defSpeedPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "defSpeedPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "north")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.setProperty ("visible", "%_model._method_for_defSpeedPanel_visible()%")
			.getObject ();
		// defSpeedLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		defSpeedLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "defSpeedLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "defSpeedPanel")
			.setProperty ("text", "Deferent $\\omega$: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).")
			.getObject ();
		// defSpeedValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		defSpeedValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "defSpeedValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "defSpeedPanel")
			.setProperty ("variable", "wD")
			.setProperty ("value", "1")
			.setProperty ("format", "0.00")
			.setProperty ("editable", "%_model._method_for_defSpeedValue_editable()%")
			.setProperty ("action", "_model._method_for_defSpeedValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).")
			.getObject ();
		// epiSizePanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		epiSizePanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "epiSizePanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.getObject ();
		// epiSizeLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		epiSizeLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "epiSizeLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "epiSizePanel")
			.setProperty ("text", "Epicycle Radius: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).")
			.getObject ();
		// epiSizeValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		epiSizeValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "epiSizeValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "epiSizePanel")
			.setProperty ("variable", "rE")
			.setProperty ("value", "35.9")
			.setProperty ("format", "0.0")
			.setProperty ("action", "_model._method_for_epiSizeValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).")
			.getObject ();
		// epiSpeedPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		epiSpeedPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "epiSpeedPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.getObject ();
		// epiSpeedLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		epiSpeedLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "epiSpeedLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "epiSpeedPanel")
			.setProperty ("text", "Epicycle $\\omega$: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).")
			.getObject ();
		// epiSpeedValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		epiSpeedValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "epiSpeedValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "epiSpeedPanel")
			.setProperty ("variable", "wE")
			.setProperty ("value", "1.626")
			.setProperty ("format", "0.00")
			.setProperty ("action", "_model._method_for_epiSpeedValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).")
			.getObject ();
		// eccPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		eccPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "eccPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.setProperty ("visible", "%_model._method_for_eccPanel_visible()%")
			.getObject ();
		// eccLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		eccLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "eccLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "eccPanel")
			.setProperty ("text", "Eccentricity: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).")
			.getObject ();
		// eccValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		eccValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "eccValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "eccPanel")
			.setProperty ("variable", "eccP")
			.setProperty ("value", "1.05")
			.setProperty ("format", "0.00")
			.setProperty ("action", "_model._method_for_eccValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).")
			.getObject ();
		// lonApPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		lonApPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "lonApPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.setProperty ("visible", "%_model._method_for_lonApPanel_visible()%")
			.getObject ();
		// lonApLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		lonApLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "lonApLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "lonApPanel")
			.setProperty ("text", "Longitude of Apogee: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Ecliptic longitude of planet's apogee (in degrees).")
			.getObject ();
		// lonApValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		lonApValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "lonApValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "lonApPanel")
			.setProperty ("variable", "lonAp")
			.setProperty ("value", "55.0")
			.setProperty ("format", "0.0")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Ecliptic longitude of planet's apogee (in degrees).")
			.getObject ();
		// linkBoxPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		linkBoxPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "linkBoxPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.getObject ();
		// linkCheckBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBox
		linkCheckBox = (javax.swing.JCheckBox) addElement (new org.colos.ejs.library.control.swing.ControlCheckBox (), "linkCheckBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "linkBoxPanel")
			.setProperty ("variable", "link")
			.setProperty ("selected", "true")
			.setProperty ("text", "Link Planet to Sun")
			.setProperty ("action", "_model._method_for_linkCheckBox_action()")
			.setProperty ("tooltip", "Sets angular speed of deferent equal to angular speed of Sun.")
			.getObject ();
	}

	/**
	 * Re-applies only the literal properties of each element. Properties bound to a variable or
	 * computed from a %...% model method are skipped, as are structural ones such as parent,
	 * position, layout, location and size, which stay as createControl set them. All flags are
	 * then reopened, and EjsControl's own reset runs last.
	 */
	@Override
	public void reset() {
		// Reset the constant properties of all elements
		getElement("orbitFrame")
			.setProperty("title", "Orbit Frame")
			.setProperty("visible", "true");
		// Looked up with no properties set, so nothing is restored for this element. The same
		// holds for the other bare getElement calls, such as the groups and the panels without
		// borders.
		getElement("orbitMenuBar");
		getElement("orbitOptionsMenu")
			.setProperty("text", "Orbit Options")
			.setProperty("tooltip", "Display options for the Orbit Frame.");
		getElement("showZodiacBox")
			.setProperty("text", "Show Zodiac in Background");
		getElement("showTraceBox")
			.setProperty("text", "Show Trace of Planet's Orbit");
		getElement("showSkyViewBox")
			.setProperty("text", "Show Sky View");
		getElement("showLinesBox")
			.setProperty("text", "Show Lines");
		getElement("showPointsBox")
			.setProperty("text", "Show Center Points of Circles");
		getElement("showEquantBox")
			.setProperty("text", "Show Equant Circle");
		getElement("showDeferentBox")
			.setProperty("text", "Show Deferent");
		getElement("showEpicycleBox")
			.setProperty("text", "Show Epicycle");
		getElement("showSunOrbitBox")
			.setProperty("text", "Show Sun's Orbit");
		getElement("selectPlanetMenu")
			.setProperty("text", "Select Planet")
			.setProperty("tooltip", "Select a planet to display its Ptolemaic orbit.");
		getElement("mercuryButton")
			.setProperty("text", "Mercury");
		// selected is restored together with the text, so Venus is marked again even if another
		// planet was chosen before the reset.
		getElement("venusButton")
			.setProperty("selected", "true")
			.setProperty("text", "Venus");
		getElement("userDefButton")
			.setProperty("text", "User Defined");
		getElement("tychonicOrbitMenu")
			.setProperty("text", "Tychonic Orbits")
			.setProperty("tooltip", "Select a planet to display its orbit in the system of Tycho Brahe.");
		getElement("tychoMercuryButton")
			.setProperty("text", "Mercury");
		getElement("tychoVenusButton")
			.setProperty("text", "Venus");
		getElement("tychoMarsButton")
			.setProperty("text", "Mars");
		getElement("tychoJupiterButton")
			.setProperty("text", "Jupiter");
		getElement("tychoSaturnButton")
			.setProperty("text", "Saturn");
		getElement("bottomPanel");
		getElement("buttonPanel")
			.setProperty("borderType", "ROUNDED_LINE");
		// Only the tooltip and the two images are restored. The _isPaused binding and both model
		// actions are left as created.
		getElement("playPauseButton")
			.setProperty("tooltip", "Play or pause the simulation.")
			.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getElement("stepButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip", "Advance the simulation by one step.");
		getElement("resetButton2")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip", "Reset the simulation to its initial state.");
		getElement("clearTraceButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
			.setProperty("tooltip", "Clear trace of planet's orbit.");
		getElement("simpleOrbitPanel")
			.setProperty("borderType", "ROUNDED_LINE");
		// selected is set back to true, but enabled, which a model method computes, is not
		// re-applied here.
		getElement("simpleOrbitCheckbox")
			.setProperty("selected", "true")
			.setProperty("text", "Use Simplified Orbits")
			.setProperty("tooltip", "Use simplified orbits with no eccentric/equant.");
		getElement("timeStepPanel")
			.setProperty("borderType", "ROUNDED_LINE");
		getElement("timeStepLabel")
			.setProperty("text", " Time Step: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		// timeStepValue gets 0.015 and timeStepSlider 0.05, in that order, although both are bound
		// to dt. Changing either literal therefore changes what these two elements are handed on
		// reset.
		getElement("timeStepValue")
			.setProperty("value", "0.015")
			.setProperty("format", "0.000")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		getElement("timeStepSlider")
			.setProperty("value", "0.05")
			.setProperty("minimum", "0.0")
			.setProperty("maximum", "0.2")
			.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		// Only the autoscale flags, the square aspect and the background are restored. The four
		// bounds come from model methods and are not touched here.
		getElement("orbitDrawingPanel")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("square", "true")
			.setProperty("background", "black");
		// The position and image file are restored. The sizes, from model methods, and visibility,
		// bound to showZodiac, are left alone.
		getElement("zodiacPlane")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("imageFile", "./InferiorPtolemaic/ZodiacPlane.jpg");
		getElement("sunGroup");
		getElement("orbitSun")
			.setProperty("lineColor", "orange")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		getElement("lineSun")
			.setProperty("lineColor", "orange");
		getElement("diskSun")
			.setProperty("lineColor", "orange")
			.setProperty("fillColor", "orange");
		getElement("sunPoint")
			.setProperty("lineColor", "orange")
			.setProperty("fillColor", "orange");
		getElement("planetGroup");
		// y goes back to 0 along with the colours and fill, but x, the sizes and visibility come
		// from model methods and are not re-applied.
		getElement("circleEquant")
			.setProperty("y", "0")
			.setProperty("lineColor", "cyan")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		getElement("circleDeferent")
			.setProperty("y", "0")
			.setProperty("lineColor", "green")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		getElement("circleEpicycle")
			.setProperty("lineColor", "magenta")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		getElement("lineDeferent")
			.setProperty("y", "0")
			.setProperty("lineColor", "green");
		getElement("lineEquant")
			.setProperty("y", "0")
			.setProperty("lineColor", "cyan");
		getElement("lineEpicycle")
			.setProperty("lineColor", "magenta");
		getElement("linePosition")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("lineColor", "yellow");
		getElement("equantPoint")
			.setProperty("y", "0")
			.setProperty("lineColor", "cyan")
			.setProperty("fillColor", "cyan");
		getElement("eccentricPoint")
			.setProperty("y", "0")
			.setProperty("lineColor", "green")
			.setProperty("fillColor", "green");
		getElement("deferentPoint")
			.setProperty("lineColor", "magenta")
			.setProperty("fillColor", "magenta");
		getElement("diskPlanet");
		// Only norepeat is restored. The x and y inputs and the visibility bound to trace are left
		// as created.
		getElement("trailPlanet")
			.setProperty("norepeat", "true");
		getElement("diskEarth")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("lineColor", "blue")
			.setProperty("fillColor", "blue");
		// Only the title is restored. visible stays bound to showSkyView, and the location and
		// size set at creation are not re-applied, so a moved or resized strip keeps its place.
		getElement("skyViewFrame")
			.setProperty("title", "Sky View Frame");
		getElement("skyViewDrawingPanel")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumY", "-0.3")
			.setProperty("maximumY", "0.3")
			.setProperty("square", "true")
			.setProperty("background", "black");
		// sizeY is restored to 0.6, matching the panel's fixed y range of -0.3 to 0.3 that
		// skyViewDrawingPanel gets back just above.
		getElement("zodiacBackground")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("sizeY", "0.6")
			.setProperty("imageFile", "./InferiorPtolemaic/Zodiac.jpg");
		getElement("sunSV")
			.setProperty("y", "0")
			.setProperty("sizex", "0.1")
			.setProperty("sizey", "0.1")
			.setProperty("enabled", "true")
			.setProperty("secondaryColor", "orange")
			.setProperty("color", "orange");
		// Only y and enabled are restored. The sizes come from model methods and both colours from
		// planetColor, so they keep following the model.
		getElement("planetSV")
			.setProperty("y", "0")
			.setProperty("enabled", "true");
		getElement("sunSVFront")
			.setProperty("y", "0")
			.setProperty("sizex", "0.1")
			.setProperty("sizey", "0.1")
			.setProperty("enabled", "true")
			.setProperty("secondaryColor", "orange")
			.setProperty("color", "orange");
		getElement("bottomPanelSV");
		getElement("showZodiacSVCheckbox")
			.setProperty("text", "Show Zodiac in Background")
			.setProperty("tooltip", "Show stars/symbols of zodiac in background (alternative is black).");
		// Only the title is restored. The frame's visibility stays bound to userDef.
		getElement("userDefinedFrame")
			.setProperty("title", "Orbit Parameters");
		getElement("buttonsPanel");
		getElement("defSizePanel");
		getElement("defSizeLabel")
			.setProperty("text", "Deferent Radius: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
		// The literal value 50 is handed back here just as at creation, even though the field is
		// bound to rD.
		getElement("defSizeValue")
			.setProperty("value", "50")
			.setProperty("format", "0.0")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
		getElement("defSpeedPanel");
		getElement("defSpeedLabel")
			.setProperty("text", "Deferent $\\omega$: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
		getElement("defSpeedValue")
			.setProperty("value", "1")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
		getElement("epiSizePanel");
		getElement("epiSizeLabel")
			.setProperty("text", "Epicycle Radius: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
		getElement("epiSizeValue")
			.setProperty("value", "35.9")
			.setProperty("format", "0.0")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
		getElement("epiSpeedPanel");
		getElement("epiSpeedLabel")
			.setProperty("text", "Epicycle $\\omega$: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
		getElement("epiSpeedValue")
			.setProperty("value", "1.626")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
		getElement("eccPanel");
		getElement("eccLabel")
			.setProperty("text", "Eccentricity: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
		getElement("eccValue")
			.setProperty("value", "1.05")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
		getElement("lonApPanel");
		getElement("lonApLabel")
			.setProperty("text", "Longitude of Apogee: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
		getElement("lonApValue")
			.setProperty("value", "55.0")
			.setProperty("format", "0.0")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
		getElement("linkBoxPanel");
		// selected is restored to true alongside the text and tooltip, matching how the box was
		// created.
		getElement("linkCheckBox")
			.setProperty("selected", "true")
			.setProperty("text", "Link Planet to Sun")
			.setProperty("tooltip", "Sets angular speed of deferent equal to angular speed of Sun.");
		// All flags are reopened before super.reset(), so no variable that was blocked when reset
		// began stays excluded from propagateValues afterwards.
		__rE_canBeChanged__ = true;
		__rD_canBeChanged__ = true;
		__wD_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__dist_canBeChanged__ = true;
		__eccP_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__ang_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__xQ_canBeChanged__ = true;
		__yQ_canBeChanged__ = true;
		__xD_canBeChanged__ = true;
		__yD_canBeChanged__ = true;
		__wE_canBeChanged__ = true;
		__lonP_canBeChanged__ = true;
		__lonAp_canBeChanged__ = true;
		__xCPO_canBeChanged__ = true;
		__wS_canBeChanged__ = true;
		__rs_canBeChanged__ = true;
		__xs_canBeChanged__ = true;
		__ys_canBeChanged__ = true;
		__thetaS_canBeChanged__ = true;
		__eccS_canBeChanged__ = true;
		__lonS_canBeChanged__ = true;
		__xCSO_canBeChanged__ = true;
		__yCSO_canBeChanged__ = true;
		__sunFront_canBeChanged__ = true;
		__distS_canBeChanged__ = true;
		__userDef_canBeChanged__ = true;
		__trace_canBeChanged__ = true;
		__simple_canBeChanged__ = true;
		__link_canBeChanged__ = true;
		__showZodiac_canBeChanged__ = true;
		__showLines_canBeChanged__ = true;
		__showPoints_canBeChanged__ = true;
		__showEquant_canBeChanged__ = true;
		__showDeferent_canBeChanged__ = true;
		__showEpicycle_canBeChanged__ = true;
		__showSkyView_canBeChanged__ = true;
		__showSunOrbit_canBeChanged__ = true;
		__showZodiacSV_canBeChanged__ = true;
		__scale_canBeChanged__ = true;
		__planetColor_canBeChanged__ = true;
		__tycho_canBeChanged__ = true;
		// Runs last, after every literal property has been restored and every flag reopened.
		super.reset();
	}

}
