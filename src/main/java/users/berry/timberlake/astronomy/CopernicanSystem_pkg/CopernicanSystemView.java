/*
 * Builds the whole window set for the orbit simulation and moves values both ways between those
 * windows and the CopernicanSystem model. The constructor links and resets the model, creates
 * every element on the event dispatch thread through createControl and createControl50, runs
 * update twice, and then registers one listener per model variable. Each listener name is keyed
 * into read(String), propagateValues, blockVariable and reset, so the four methods work on one
 * shared set of variable names and flags. Elements name their parents and model methods by string,
 * so they are joined by name rather than by object reference. reset restores only the literal
 * element properties and the flags, then hands over to EjsControl.reset.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import java.awt.Component;
import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * The view for the CopernicanSystem model, built on EjsControl. It keeps a reference to each
 * element and one canBeChanged flag per model variable. propagateValues (model to view),
 * blockVariable and read(String) (view to model) use these flags so that a value the user is
 * editing is not overwritten before it is read back.
 */
class CopernicanSystemView extends EjsControl implements View {

	/**
	 * Kept alongside the reference the superclass receives. propagateValues asks it for isPlaying
	 * and isPaused on every call, and the constructor registers it as the "_simulation" target.
	 */
	private CopernicanSystemSimulation _simulation=null;
	/**
	 * Set once in the constructor from _simulation.getModel(). read(String) writes its public
	 * fields and propagateValues reads them, so it has to be set before the first update, which
	 * the constructor does.
	 */
	private CopernicanSystem _model=null;

	// Elements to show
	public Component orbitFrame;
	/**
	 * These fields stay null until createControl runs. Threads other than the event dispatch
	 * thread can rely on them only after the constructor's invokeAndWait has returned.
	 */
	public javax.swing.JMenuBar orbitMenuBar;
	/**
	 * Holds nine check box items. Each is bound through its "variable" property to one model
	 * boolean: showZodiac, trace, showSkyView, showLines, showPoints, showDeferent, showEpicycle,
	 * showEarthOrbit and showLOS. A tick reaches the model through read(String) under that
	 * variable's name.
	 */
	public javax.swing.JMenu orbitOptionsMenu;
	/**
	 * Bound to showZodiac, which sets the visibility of zodiacPlane in the orbit panel only. The
	 * sky view's zodiac image is controlled by the separate showZodiacSV and its own check box.
	 */
	public javax.swing.JCheckBoxMenuItem showZodiacBox;
	/**
	 * Bound to trace. No element property in this class names trace directly, so its effect on the
	 * drawing depends on model methods such as those that compute planetOrbit and trailPlanet
	 * visibility.
	 */
	public javax.swing.JCheckBoxMenuItem showTraceBox;
	/**
	 * Bound to showSkyView. Once the new value is read into the model and pushed back,
	 * skyViewFrame appears or disappears with it.
	 */
	public javax.swing.JCheckBoxMenuItem showSkyViewBox;
	/**
	 * Bound to showLines, which directly sets the visibility of four segments: sunPlanetLine,
	 * lineDeferent, linePosition and lineSun. lineEpicycle is not among them, because its
	 * visibility comes from a model method instead.
	 */
	public javax.swing.JCheckBoxMenuItem showLinesBox;
	/**
	 * Bound to showPoints, which directly shows or hides earthPoint. eccentricPoint and
	 * deferentPoint take their visibility from model methods instead, so this box affects them
	 * only if those methods read showPoints.
	 */
	public javax.swing.JCheckBoxMenuItem showPointsBox;
	/**
	 * Bound to showDeferent, which is used directly as the visibility of circleDeferent and of
	 * nothing else.
	 */
	public javax.swing.JCheckBoxMenuItem showDeferentBox;
	/**
	 * Bound to showEpicycle. No element names showEpicycle as its visibility. circleEpicycle and
	 * lineEpicycle get theirs from model methods.
	 */
	public javax.swing.JCheckBoxMenuItem showEpicycleBox;
	/**
	 * Bound to showEarthOrbit, which shows or hides only orbitEarth. diskEarth has no visibility
	 * binding, lineSun follows showLines and earthPoint follows showPoints.
	 */
	public javax.swing.JCheckBoxMenuItem showEarthOrbitBox;
	/**
	 * Bound to showLOS, which is used directly as the visibility of lineOfSight.
	 */
	public javax.swing.JCheckBoxMenuItem showLOSBox;
	/**
	 * Holds six radio items, and none of them is bound to a variable. Choosing one runs a model
	 * method rather than writing a field through read(String). Mars is the only item given
	 * selected=true, both here at creation and again in reset.
	 */
	public javax.swing.JMenu selectPlanetMenu;
	/**
	 * The planet items use "actionon", which fires only when the item becomes selected.
	 * userDefButton uses "action" instead.
	 */
	public javax.swing.JRadioButtonMenuItem mercuryButton;
	/**
	 * Venus, Mars, Jupiter and Saturn follow the same pattern as Mercury. Each calls its own
	 * _method_for_..._actionon() on the model, and only marsButton is marked selected.
	 */
	public javax.swing.JRadioButtonMenuItem venusButton;
	public javax.swing.JRadioButtonMenuItem marsButton;
	public javax.swing.JRadioButtonMenuItem jupiterButton;
	public javax.swing.JRadioButtonMenuItem saturnButton;
	/**
	 * Unlike the planet items it uses "action", so its model method is not limited to the moment
	 * the item becomes selected. The orbit parameter frame does not watch this item. It watches
	 * the model's userDef.
	 */
	public javax.swing.JRadioButtonMenuItem userDefButton;
	/**
	 * Sits south in orbitFrame with a border layout: buttonPanel in the west, timeStepPanel in the
	 * centre and simpleOrbitPanel in the east.
	 */
	public javax.swing.JPanel bottomPanel;
	/**
	 * An HBOX row holding the four control buttons in the order they are added: playPauseButton,
	 * stepButton, resetButton2 and clearTraceButton.
	 */
	public javax.swing.JPanel buttonPanel;
	/**
	 * Bound to _isPaused, which propagateValues always pushes. While paused, the button shows the
	 * play image and offers to start. While running, it shows pause.
	 */
	public javax.swing.JButton playPauseButton;
	/**
	 * Calls _method_for_stepButton_action() on the model, resolved through the "_model" target
	 * registered in the constructor. The button has no bound variable, so nothing passes through
	 * blockVariable or read.
	 */
	public javax.swing.JButton stepButton;
	/**
	 * Calls _method_for_resetButton2_action() on the model. The button does not name this view's
	 * reset() in its properties. What reaches reset is up to that model method.
	 */
	public javax.swing.JButton resetButton2;
	/**
	 * Calls _method_for_clearTraceButton_action() on the model. This class contains no
	 * trail-clearing code of its own.
	 */
	public javax.swing.JButton clearTraceButton;
	/**
	 * A bordered panel in the east of bottomPanel whose only child is simpleOrbitCheckbox.
	 */
	public javax.swing.JPanel simpleOrbitPanel;
	/**
	 * Bound to simple and also given an action, so one click both changes simple and runs
	 * _method_for_simpleOrbitCheckbox_action() on the model. It starts selected, and reset marks
	 * it selected again.
	 */
	public javax.swing.JCheckBox simpleOrbitCheckbox;
	/**
	 * Centre of bottomPanel: timeStepLabel in the west, timeStepSlider in the centre and
	 * timeStepValue in the east. The slider and the number field are both bound to dt.
	 */
	public javax.swing.JPanel timeStepPanel;
	/**
	 * Its tooltip text is repeated verbatim on timeStepValue and timeStepSlider and again in
	 * reset. An edit to it has to be made in all of those places to stay consistent.
	 */
	public javax.swing.JLabel timeStepLabel;
	/**
	 * Bound to dt, the same variable as timeStepSlider, so a value typed here moves the slider
	 * once dt is pushed back. The format 0.000 shows three decimals, so the initial literal 0.05
	 * displays as 0.050.
	 */
	public javax.swing.JTextField timeStepValue;
	/**
	 * Maps its 0.0 to 0.2 range onto dt. For example, dt reads 0.1 with the knob halfway, and the
	 * default 0.05 places it a quarter of the way along.
	 */
	public org.colos.ejs.library.control.swing.JSliderDouble timeStepSlider;
	/**
	 * Autoscaling is off, and the four limits are computed by the model on each update. "square"
	 * keeps equal scale on both axes, so the circles of the orbits stay round.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D orbitDrawingPanel;
	/**
	 * Centred at the origin, where diskSun also sits. Its width and height come from model methods
	 * on each update, and showZodiac toggles it.
	 */
	public org.opensourcephysics.drawing2d.ElementImage zodiacPlane;
	/**
	 * Added to the drawing panel directly, so it runs in the Sun's frame from the Earth (xe, ye) to
	 * the planet (xP, yP).
	 */
	public org.opensourcephysics.drawing2d.ElementSegment lineOfSight;
	/**
	 * Moved to the centre of the Earth's orbit (xCEO, yCEO) and turned by lonP, so the apsidal line
	 * of the planet is its x axis. Child coordinates such as (xCPO, 0) or (xD, yD) are in this frame.
	 */
	public org.opensourcephysics.drawing2d.Group planetGroup;
	/**
	 * Centred on the apsidal axis at (xCPO, 0) in planetGroup's frame, with both sizes computed by
	 * model methods. It has a green outline and no fill, and is shown only while showDeferent is
	 * true.
	 */
	public org.opensourcephysics.drawing2d.ElementShape circleDeferent;
	/**
	 * Centred at (xD, yD), the point that deferentPoint marks and lineEpicycle starts from. Unlike
	 * circleDeferent's, its visibility is computed by the model rather than bound to a variable.
	 */
	public org.opensourcephysics.drawing2d.ElementShape circleEpicycle;
	/**
	 * Runs from the Sun, whose place in planetGroup's frame the model computes, to the planet.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment sunPlanetLine;
	/**
	 * Starts at the deferent centre (xCPO, 0) and has a vertical extent of yD, so its far end lies
	 * at height yD, level with the epicycle centre. Only its horizontal extent is computed by the
	 * model.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment lineDeferent;
	/**
	 * Starts at the epicycle centre (xD, yD). Both its extents and its visibility come from model
	 * methods.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment lineEpicycle;
	/**
	 * Drawn from planetGroup's origin, which the group places at (xCEO, yCEO), to the point (x, y)
	 * where diskPlanet is drawn. For example, with x = 1.5 and y = 0 it runs 1.5 units along the
	 * apsidal axis.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment linePosition;
	/**
	 * Marks (xCPO, 0), the centre of circleDeferent, as a solid green shape sized by model
	 * methods.
	 */
	public org.opensourcephysics.drawing2d.ElementShape eccentricPoint;
	/**
	 * Marks (xD, yD), the centre of circleEpicycle, as a solid magenta shape.
	 */
	public org.opensourcephysics.drawing2d.ElementShape deferentPoint;
	/**
	 * The planet itself, at (x, y) in planetGroup's frame, filled and outlined in planetColor. It
	 * has no visibility property, so it is drawn in every mode.
	 */
	public org.opensourcephysics.drawing2d.ElementShape diskPlanet;
	/**
	 * The orbit circle of the simplified orbits; the trail stands in for it on the others. Both
	 * follow showTraceBox.
	 */
	public org.opensourcephysics.drawing2d.ElementShape planetOrbit;
	/**
	 * Takes (x, y) as its input on each update, with norepeat set here and again in reset. As a
	 * child of planetGroup its points are in the group's turned frame, so a change in lonP turns
	 * the whole stored trail with the group.
	 */
	public org.opensourcephysics.drawing2d.ElementTrail trailPlanet;
	/**
	 * The Earth's elements are not inside planetGroup, so they are neither moved nor turned with it.
	 * orbitEarth, lineSun and earthPoint are placed at (xCEO, yCEO), while diskEarth follows (xe, ye).
	 */
	public org.opensourcephysics.drawing2d.Group earthGroup;
	/**
	 * Earth's orbit circle, centred at (xCEO, yCEO) with sizes from model methods. It has a blue
	 * outline and no fill, and is visible while showEarthOrbit is true.
	 */
	public org.opensourcephysics.drawing2d.ElementShape orbitEarth;
	/**
	 * Starts at (xCEO, yCEO), with extents from model methods. It follows showLines like the
	 * planet-side segments do.
	 */
	public org.opensourcephysics.drawing2d.ElementSegment lineSun;
	/**
	 * The Earth disk at (xe, ye), the same point where lineOfSight begins. It has no visibility
	 * binding.
	 */
	public org.opensourcephysics.drawing2d.ElementShape diskEarth;
	/**
	 * Marks (xCEO, yCEO), the centre of orbitEarth, in solid blue, and follows showPoints.
	 */
	public org.opensourcephysics.drawing2d.ElementShape earthPoint;
	/**
	 * The Sun is fixed at the origin and drawn last in the orbit panel, on top of the other parts.
	 */
	public org.opensourcephysics.drawing2d.ElementShape diskSun;
	/**
	 * Its visibility is bound to showSkyView, so showSkyViewBox opens and closes this frame.
	 */
	public Component skyViewFrame;
	/**
	 * The y range is fixed at -0.3 to 0.3, a height of 0.6, and only the two x limits are computed
	 * by the model. theta and thetaS are used here as x positions, so the x limits must cover the
	 * range those angles take.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D skyViewDrawingPanel;
	/**
	 * Centred at (0, 0) with a height of 0.6, so it spans exactly the fixed y range from -0.3 to
	 * 0.3. Its width comes from a model method, and showZodiacSV toggles it.
	 */
	public org.opensourcephysics.drawing2d.ElementImage zodiacBackground;
	/**
	 * Sun marker at x = thetaS on the line y = 0, sized 0.1 by 0.1. It has no visibility binding
	 * and is added before planetSV, so the planet is drawn over it.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle sunSV;
	/**
	 * Planet marker at x = theta, y = 0, coloured with planetColor, with both sizes from model
	 * methods.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle planetSV;
	/**
	 * A second Sun particle, identical to sunSV but shown only while sunFront is true. It is added
	 * after planetSV, so it is drawn on top of the planet.
	 */
	public org.opensourcephysics.displayejs.InteractiveParticle sunSVFront;
	/**
	 * The south strip of skyViewFrame, whose only child is showZodiacSVCheckbox.
	 */
	public javax.swing.JPanel bottomPanelSV;
	/**
	 * Bound to showZodiacSV, which is the visibility of zodiacBackground and of nothing in the
	 * orbit frame.
	 */
	public javax.swing.JCheckBox showZodiacSVCheckbox;
	/**
	 * Its visibility is bound to userDef, so this frame shows only while the model has userDef
	 * set.
	 */
	public Component userDefinedFrame;
	/**
	 * A VBOX in the centre of userDefinedFrame holding seven row panels, one for each orbit
	 * parameter plus the link check box.
	 */
	public javax.swing.JPanel buttonsPanel;
	/**
	 * A row with defSizeLabel in the centre and defSizeValue in the east. Like defSpeedPanel, it
	 * has no visibility binding, while the epicycle, eccentricity, apogee and link rows each get
	 * theirs from a model method.
	 */
	public javax.swing.JPanel defSizePanel;
	public javax.swing.JLabel defSizeLabel;
	/**
	 * Bound to rD with format 0.00, so the initial 1.524 displays as 1.52. It also has an action,
	 * so an entry runs _method_for_defSizeValue_action() on the model as well as updating rD.
	 */
	public javax.swing.JTextField defSizeValue;
	/**
	 * Has no visibility property, so this row shows whenever userDefinedFrame does.
	 */
	public javax.swing.JPanel defSpeedPanel;
	public javax.swing.JLabel defSpeedLabel;
	/**
	 * Bound to wD with format 0.00, so the initial 0.532 displays as 0.53. Its action runs
	 * _method_for_defSpeedValue_action().
	 */
	public javax.swing.JTextField defSpeedValue;
	/**
	 * Shown or hidden by _method_for_epiSizePanel_visible() on each update, so the model decides
	 * when the epicycle radius row is offered at all.
	 */
	public javax.swing.JPanel epiSizePanel;
	public javax.swing.JLabel epiSizeLabel;
	/**
	 * Editable only while the linked values are off; with them on the model sets rE to eccP/3 and
	 * wE to 2 wD.
	 */
	public javax.swing.JTextField epiSizeValue;
	/**
	 * Shown or hidden by _method_for_epiSpeedPanel_visible(), in the same way as the epicycle
	 * radius row.
	 */
	public javax.swing.JPanel epiSpeedPanel;
	public javax.swing.JLabel epiSpeedLabel;
	/**
	 * Bound to wE. The initial 1.064 is exactly twice wD's initial 0.532, the ratio the link check
	 * box describes. Its editability comes from a model method, as for epiSizeValue.
	 */
	public javax.swing.JTextField epiSpeedValue;
	/**
	 * Its visibility comes from _method_for_eccPanel_visible().
	 */
	public javax.swing.JPanel eccPanel;
	public javax.swing.JLabel eccLabel;
	/**
	 * Bound to eccP. The initial 0.214 divided by 3 is about 0.0713, which agrees with
	 * epiSizeValue's initial 0.071 under the linked rule.
	 */
	public javax.swing.JTextField eccValue;
	/**
	 * Its visibility comes from _method_for_lonApPanel_visible().
	 */
	public javax.swing.JPanel lonApPanel;
	public javax.swing.JLabel lonApLabel;
	/**
	 * Bound to lonAp and shown with one decimal, so 156.0 displays as is. Unlike the other number
	 * fields in this frame it has no action, so editing it runs no model method and only updates
	 * lonAp.
	 */
	public javax.swing.JTextField lonApValue;
	/**
	 * Its visibility comes from _method_for_linkBoxPanel_visible().
	 */
	public javax.swing.JPanel linkBoxPanel;
	/**
	 * Bound to link, starts selected, and runs _method_for_linkCheckBox_action() when used.
	 * epiSizeValue and epiSpeedValue ask the model whether they are editable, which is how this
	 * box locks or frees them.
	 */
	public javax.swing.JCheckBox linkCheckBox;

	// Variables
	private boolean __rD_canBeChanged__ = true;
	/**
	 * Each flag starts true, so propagateValues sends every variable until blockVariable first
	 * turns one off. There is exactly one flag for each name passed to addListener.
	 */
	private boolean __wD_canBeChanged__ = true;
	private boolean __eccP_canBeChanged__ = true;
	private boolean __lonAp_canBeChanged__ = true;
	private boolean __rE_canBeChanged__ = true;
	private boolean __wE_canBeChanged__ = true;
	/**
	 * No element property names t, yet it has a flag and is read and pushed like the bound
	 * variables.
	 */
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __lonP_canBeChanged__ = true;
	private boolean __xCPO_canBeChanged__ = true;
	private boolean __xD_canBeChanged__ = true;
	private boolean __yD_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __xP_canBeChanged__ = true;
	private boolean __yP_canBeChanged__ = true;
	/**
	 * wS, eccEarth, lonEarth, xP, yP, dist and distS are likewise not named by any element
	 * property. Their flags still gate their pushes in propagateValues.
	 */
	private boolean __wS_canBeChanged__ = true;
	private boolean __eccEarth_canBeChanged__ = true;
	private boolean __lonEarth_canBeChanged__ = true;
	private boolean __xCEO_canBeChanged__ = true;
	private boolean __yCEO_canBeChanged__ = true;
	private boolean __xe_canBeChanged__ = true;
	private boolean __ye_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __dist_canBeChanged__ = true;
	private boolean __thetaS_canBeChanged__ = true;
	private boolean __distS_canBeChanged__ = true;
	/**
	 * Gates the boolean that decides whether sunSVFront is drawn over planetSV.
	 */
	private boolean __sunFront_canBeChanged__ = true;
	/**
	 * Gates the boolean that decides userDefinedFrame's visibility.
	 */
	private boolean __userDef_canBeChanged__ = true;
	private boolean __trace_canBeChanged__ = true;
	private boolean __simple_canBeChanged__ = true;
	private boolean __link_canBeChanged__ = true;
	private boolean __showZodiac_canBeChanged__ = true;
	private boolean __showLines_canBeChanged__ = true;
	private boolean __showPoints_canBeChanged__ = true;
	private boolean __showDeferent_canBeChanged__ = true;
	private boolean __showEpicycle_canBeChanged__ = true;
	private boolean __showSkyView_canBeChanged__ = true;
	private boolean __showEarthOrbit_canBeChanged__ = true;
	private boolean __showLOS_canBeChanged__ = true;
	private boolean __showZodiacSV_canBeChanged__ = true;
	/**
	 * Gates scale, a double that no element property names directly.
	 */
	private boolean __scale_canBeChanged__ = true;
	/**
	 * Gates the only object-valued variable. It is the colour of diskPlanet, planetOrbit,
	 * trailPlanet and planetSV.
	 */
	private boolean __planetColor_canBeChanged__ = true;

	/**
	 * Runs in a fixed order: model link, model reset, element creation on the event dispatch
	 * thread, two updates, then listeners. Later calls to propagateValues and read(String) rely on
	 * both _model and the element fields having been set by this sequence.
	 */
	public CopernicanSystemView(CopernicanSystemSimulation _simulation, String _name, Frame _frame) {
		// While super runs, the private fields here still hold their defaults. The initializers
		// _simulation=null and _model=null run right after it returns, before the assignments
		// below.
		super(_simulation,_name,_frame);
		// The parameter shadows the field, so the this. prefix is required. Without it the field
		// would stay null and propagateValues would throw NullPointerException on its first call.
		this._simulation = _simulation;
		// Cast from the simulation's model. A model of any other class throws ClassCastException
		// here, before any element is built.
		this._model = (CopernicanSystem) _simulation.getModel();
		// The model gets its back reference before _resetModel and before any element exists.
		// Model code that runs during the reset can reach this view, but every element field is
		// still null at that point.
		this._model._view = this;
		// Registering these targets lets action and property strings such as
		// "_model._method_for_stepButton_action()" resolve to this model and simulation.
		addTarget("_simulation",this._simulation);
		// Registered under "_model", the prefix used by every action string and %...% property
		// string in createControl.
		addTarget("_model",this._model);
		// The model is reset before any element exists, so the first update already sees its
		// initial values.
		this._model._resetModel (); // Reset the model for this view
		// Called after the model reset and while simulation updates are still on. It runs before
		// any element field is set.
		initialize();
		// This stays false until the controls are built and filled. Values that elements set while
		// they are being created do not trigger simulation updates until it is turned back on
		// below.
		setUpdateSimulation(false);
		// If the jnlp.codebase property is missing or is not a valid URL, the exception is ignored
		// and the codebase is left as it was.
		try { this.setUserCodebase (new java.net.URL (System.getProperty("jnlp.codebase"))); } catch (Exception e) { }
		// This first update runs before any element has been created.
		update();
		
		// Swing components have to be created on the event dispatch thread. invokeAndWait throws
		// an Error if it is called from that thread, so the direct call here is required, not just
		// a shortcut.
		if (javax.swing.SwingUtilities.isEventDispatchThread())
			createControl();
		else try {
			// invokeAndWait blocks until createControl has finished, so every element field is set
			// before addElementsMenuEntries and the second update run. If createControl throws, or
			// this thread is interrupted, the stack trace is printed and construction goes on. In
			// that case some element fields can still be null.
			javax.swing.SwingUtilities.invokeAndWait( new Runnable() {
				// Runs on the event dispatch thread. The anonymous class calls createControl on
				// this same view, so the public element fields it sets are the ones the
				// constructing thread reads after invokeAndWait returns.
				public void run() { createControl(); }
			} );
		} 
		catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();} 
		catch (InterruptedException exc) { exc.printStackTrace(); }
		
		// Menu entries for the elements are added only now, after createControl has finished on
		// the event dispatch thread.
		addElementsMenuEntries ();
		// A second update, now that the elements exist, fills them with the model's current
		// values.
		update();
		// Updating is switched back on only after the second update. The first real push of model
		// values into the elements therefore does not echo back as simulation updates.
		setUpdateSimulation(true);
		// Each name registered here also appears in read(String), propagateValues, blockVariable
		// and reset, and has its own canBeChanged flag. A new model variable needs an entry in all
		// of these, or it will be pushed or read on one side only.
		addListener("rD");
		addListener("wD");
		addListener("eccP");
		addListener("lonAp");
		addListener("rE");
		addListener("wE");
		// Listeners are registered in the same order as the flag fields and as the branches of
		// read, propagateValues and blockVariable. This makes a missing entry easy to spot when a
		// variable is added.
		addListener("t");
		addListener("dt");
		addListener("lonP");
		addListener("xCPO");
		addListener("xD");
		addListener("yD");
		addListener("x");
		addListener("y");
		addListener("xP");
		addListener("yP");
		addListener("wS");
		addListener("eccEarth");
		addListener("lonEarth");
		addListener("xCEO");
		addListener("yCEO");
		addListener("xe");
		addListener("ye");
		// theta and thetaS are the x positions of planetSV and sunSV in the sky view, so they move
		// those markers along its strip.
		addListener("theta");
		addListener("dist");
		addListener("thetaS");
		addListener("distS");
		addListener("sunFront");
		addListener("userDef");
		addListener("trace");
		addListener("simple");
		addListener("link");
		addListener("showZodiac");
		addListener("showLines");
		addListener("showPoints");
		addListener("showDeferent");
		addListener("showEpicycle");
		addListener("showSkyView");
		addListener("showEarthOrbit");
		addListener("showLOS");
		addListener("showZodiacSV");
		addListener("scale");
		// The last listener. By this point simulation updates have already been switched back on.
		addListener("planetColor");
	}

	/**
	 * The no-argument form does nothing. All copying from view to model happens one variable at a
	 * time in read(String).
	 */
	public void read() {}

	/**
	 * Copies one value from the view into the matching model field. The parameter holds a
	 * variable name. It then reopens that variable's flag, which ends the block
	 * set by blockVariable. These are separate ifs, not an else-if chain, so every comparison runs
	 * on every call. A name that matches none of them is ignored.
	 */
	public void read(String _name) {
		// String.equals called on a literal is null-safe, so a null name matches no branch and
		// read returns without changing the model.
		if ("rD".equals(_name))  {
			// getDouble returns the view's current value for the name. The model field is
			// overwritten before the flag is reopened.
			_model.rD = getDouble("rD");
			// Reopening only after the assignment means the next propagateValues pushes the value
			// just read, not an older model value.
			__rD_canBeChanged__ = true;
		}
		if ("wD".equals(_name))  {
			_model.wD = getDouble("wD");
			__wD_canBeChanged__ = true;
		}
		if ("eccP".equals(_name))  {
			_model.eccP = getDouble("eccP");
			__eccP_canBeChanged__ = true;
		}
		if ("lonAp".equals(_name))  {
			_model.lonAp = getDouble("lonAp");
			__lonAp_canBeChanged__ = true;
		}
		if ("rE".equals(_name))  {
			_model.rE = getDouble("rE");
			__rE_canBeChanged__ = true;
		}
		if ("wE".equals(_name))  {
			_model.wE = getDouble("wE");
			__wE_canBeChanged__ = true;
		}
		if ("t".equals(_name))  {
			// The model's t can be set from the view like any other double, although no element in
			// this class binds to t.
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_name))  {
			// dt can arrive from either timeStepValue or timeStepSlider. Both share this one
			// branch and this one flag.
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("lonP".equals(_name))  {
			_model.lonP = getDouble("lonP");
			__lonP_canBeChanged__ = true;
		}
		if ("xCPO".equals(_name))  {
			_model.xCPO = getDouble("xCPO");
			__xCPO_canBeChanged__ = true;
		}
		if ("xD".equals(_name))  {
			_model.xD = getDouble("xD");
			__xD_canBeChanged__ = true;
		}
		if ("yD".equals(_name))  {
			_model.yD = getDouble("yD");
			__yD_canBeChanged__ = true;
		}
		if ("x".equals(_name))  {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_name))  {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("xP".equals(_name))  {
			_model.xP = getDouble("xP");
			__xP_canBeChanged__ = true;
		}
		if ("yP".equals(_name))  {
			_model.yP = getDouble("yP");
			__yP_canBeChanged__ = true;
		}
		if ("wS".equals(_name))  {
			_model.wS = getDouble("wS");
			__wS_canBeChanged__ = true;
		}
		if ("eccEarth".equals(_name))  {
			_model.eccEarth = getDouble("eccEarth");
			__eccEarth_canBeChanged__ = true;
		}
		if ("lonEarth".equals(_name))  {
			_model.lonEarth = getDouble("lonEarth");
			__lonEarth_canBeChanged__ = true;
		}
		if ("xCEO".equals(_name))  {
			_model.xCEO = getDouble("xCEO");
			__xCEO_canBeChanged__ = true;
		}
		if ("yCEO".equals(_name))  {
			_model.yCEO = getDouble("yCEO");
			__yCEO_canBeChanged__ = true;
		}
		if ("xe".equals(_name))  {
			_model.xe = getDouble("xe");
			__xe_canBeChanged__ = true;
		}
		if ("ye".equals(_name))  {
			_model.ye = getDouble("ye");
			__ye_canBeChanged__ = true;
		}
		if ("theta".equals(_name))  {
			_model.theta = getDouble("theta");
			__theta_canBeChanged__ = true;
		}
		if ("dist".equals(_name))  {
			_model.dist = getDouble("dist");
			__dist_canBeChanged__ = true;
		}
		if ("thetaS".equals(_name))  {
			_model.thetaS = getDouble("thetaS");
			__thetaS_canBeChanged__ = true;
		}
		if ("distS".equals(_name))  {
			_model.distS = getDouble("distS");
			__distS_canBeChanged__ = true;
		}
		if ("sunFront".equals(_name))  {
			// The first boolean branch. Booleans use getBoolean, doubles use getDouble, and only
			// planetColor uses getObject.
			_model.sunFront = getBoolean("sunFront");
			__sunFront_canBeChanged__ = true;
		}
		if ("userDef".equals(_name))  {
			// A userDef written here decides userDefinedFrame's visibility once it is pushed back
			// on the next update.
			_model.userDef = getBoolean("userDef");
			__userDef_canBeChanged__ = true;
		}
		if ("trace".equals(_name))  {
			_model.trace = getBoolean("trace");
			__trace_canBeChanged__ = true;
		}
		if ("simple".equals(_name))  {
			// Reached when simpleOrbitCheckbox changes, since that box is bound to simple.
			_model.simple = getBoolean("simple");
			__simple_canBeChanged__ = true;
		}
		if ("link".equals(_name))  {
			// Reached when linkCheckBox changes. The new link value then feeds the model methods
			// that decide whether the epicycle fields are editable.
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
		if ("showDeferent".equals(_name))  {
			_model.showDeferent = getBoolean("showDeferent");
			__showDeferent_canBeChanged__ = true;
		}
		if ("showEpicycle".equals(_name))  {
			_model.showEpicycle = getBoolean("showEpicycle");
			__showEpicycle_canBeChanged__ = true;
		}
		if ("showSkyView".equals(_name))  {
			// Reached from showSkyViewBox. The value read here is what later opens or closes
			// skyViewFrame.
			_model.showSkyView = getBoolean("showSkyView");
			__showSkyView_canBeChanged__ = true;
		}
		if ("showEarthOrbit".equals(_name))  {
			_model.showEarthOrbit = getBoolean("showEarthOrbit");
			__showEarthOrbit_canBeChanged__ = true;
		}
		if ("showLOS".equals(_name))  {
			_model.showLOS = getBoolean("showLOS");
			__showLOS_canBeChanged__ = true;
		}
		if ("showZodiacSV".equals(_name))  {
			_model.showZodiacSV = getBoolean("showZodiacSV");
			__showZodiacSV_canBeChanged__ = true;
		}
		if ("scale".equals(_name))  {
			// scale is read as a double even though no element property names it.
			_model.scale = getDouble("scale");
			__scale_canBeChanged__ = true;
		}
		if ("planetColor".equals(_name))  {
			// The cast throws ClassCastException if the view holds a non-Color object under this
			// name. A null passes the cast and becomes the model's colour.
			_model.planetColor = (java.awt.Color) getObject("planetColor");
			// Reopened last, after the model field holds the new colour.
			__planetColor_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model values into the view. _isPlaying and _isPaused have no flags and are always
	 * sent, because playPauseButton is bound to _isPaused and has to follow the simulation state.
	 * Every other variable is skipped while its flag is false.
	 */
	@Override
	public void propagateValues() {
		// Paused/playing
		setValue ("_isPlaying", _simulation.isPlaying());
		// _isPaused drives playPauseButton. read(String) has no branch for it, so a change made to
		// it on the view side is not copied into the model through read.
		setValue ("_isPaused", _simulation.isPaused());
		// While blocked, a variable keeps its last value in the view. The model value is pushed
		// again only after read or reset reopens the flag.
		if (__rD_canBeChanged__) {
			setValue ("rD", _model.rD);
		}
		if (__wD_canBeChanged__) {
			setValue ("wD", _model.wD);
		}
		if (__eccP_canBeChanged__) {
			setValue ("eccP", _model.eccP);
		}
		if (__lonAp_canBeChanged__) {
			setValue ("lonAp", _model.lonAp);
		}
		if (__rE_canBeChanged__) {
			setValue ("rE", _model.rE);
		}
		if (__wE_canBeChanged__) {
			setValue ("wE", _model.wE);
		}
		if (__t_canBeChanged__) {
			// t is pushed on every call while its flag is open, even though no element property
			// names it.
			setValue ("t", _model.t);
		}
		if (__dt_canBeChanged__) {
			setValue ("dt", _model.dt);
		}
		if (__lonP_canBeChanged__) {
			setValue ("lonP", _model.lonP);
		}
		if (__xCPO_canBeChanged__) {
			setValue ("xCPO", _model.xCPO);
		}
		if (__xD_canBeChanged__) {
			setValue ("xD", _model.xD);
		}
		if (__yD_canBeChanged__) {
			setValue ("yD", _model.yD);
		}
		if (__x_canBeChanged__) {
			setValue ("x", _model.x);
		}
		if (__y_canBeChanged__) {
			setValue ("y", _model.y);
		}
		if (__xP_canBeChanged__) {
			setValue ("xP", _model.xP);
		}
		if (__yP_canBeChanged__) {
			setValue ("yP", _model.yP);
		}
		if (__wS_canBeChanged__) {
			setValue ("wS", _model.wS);
		}
		if (__eccEarth_canBeChanged__) {
			setValue ("eccEarth", _model.eccEarth);
		}
		if (__lonEarth_canBeChanged__) {
			setValue ("lonEarth", _model.lonEarth);
		}
		if (__xCEO_canBeChanged__) {
			setValue ("xCEO", _model.xCEO);
		}
		if (__yCEO_canBeChanged__) {
			setValue ("yCEO", _model.yCEO);
		}
		if (__xe_canBeChanged__) {
			setValue ("xe", _model.xe);
		}
		if (__ye_canBeChanged__) {
			setValue ("ye", _model.ye);
		}
		if (__theta_canBeChanged__) {
			// The pushed theta becomes planetSV's x position in the sky view.
			setValue ("theta", _model.theta);
		}
		if (__dist_canBeChanged__) {
			setValue ("dist", _model.dist);
		}
		if (__thetaS_canBeChanged__) {
			setValue ("thetaS", _model.thetaS);
		}
		if (__distS_canBeChanged__) {
			setValue ("distS", _model.distS);
		}
		if (__sunFront_canBeChanged__) {
			// The pushed sunFront decides whether sunSVFront is visible.
			setValue ("sunFront", _model.sunFront);
		}
		if (__userDef_canBeChanged__) {
			// The pushed userDef opens or closes userDefinedFrame.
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
		if (__showDeferent_canBeChanged__) {
			setValue ("showDeferent", _model.showDeferent);
		}
		if (__showEpicycle_canBeChanged__) {
			setValue ("showEpicycle", _model.showEpicycle);
		}
		if (__showSkyView_canBeChanged__) {
			setValue ("showSkyView", _model.showSkyView);
		}
		if (__showEarthOrbit_canBeChanged__) {
			setValue ("showEarthOrbit", _model.showEarthOrbit);
		}
		if (__showLOS_canBeChanged__) {
			setValue ("showLOS", _model.showLOS);
		}
		if (__showZodiacSV_canBeChanged__) {
			setValue ("showZodiacSV", _model.showZodiacSV);
		}
		if (__scale_canBeChanged__) {
			// scale is pushed like the bound doubles even though no element property in this class
			// reads it.
			setValue ("scale", _model.scale);
		}
		if (__planetColor_canBeChanged__) {
			// planetColor is passed as an object. diskPlanet, planetOrbit, trailPlanet and
			// planetSV take their colours from it.
			setValue ("planetColor", _model.planetColor);
		}
	}

	/**
	 * Called when a view element is about to change the named variable. The flag stays false until
	 * read(String) gets the same name or reset runs, so the model does not overwrite a value being
	 * edited. An unknown name changes nothing.
	 */
	public void blockVariable (String _name) {
		// The names are distinct, so stopping at the first match, as this else-if chain does,
		// gives the same result as testing them all. A null name matches none of them.
		if ("rD".equals(_name)) {
			__rD_canBeChanged__ = false;
		}
		else if ("wD".equals(_name)) {
			// Blocking only clears the flag. The model field itself is untouched until
			// read(String) copies the view's value into it.
			__wD_canBeChanged__ = false;
		}
		else if ("eccP".equals(_name)) {
			__eccP_canBeChanged__ = false;
		}
		else if ("lonAp".equals(_name)) {
			__lonAp_canBeChanged__ = false;
		}
		else if ("rE".equals(_name)) {
			__rE_canBeChanged__ = false;
		}
		else if ("wE".equals(_name)) {
			__wE_canBeChanged__ = false;
		}
		else if ("t".equals(_name)) {
			// t can be blocked like any other variable, which pauses its push until read or reset
			// reopens it.
			__t_canBeChanged__ = false;
		}
		else if ("dt".equals(_name)) {
			__dt_canBeChanged__ = false;
		}
		else if ("lonP".equals(_name)) {
			__lonP_canBeChanged__ = false;
		}
		else if ("xCPO".equals(_name)) {
			__xCPO_canBeChanged__ = false;
		}
		else if ("xD".equals(_name)) {
			__xD_canBeChanged__ = false;
		}
		else if ("yD".equals(_name)) {
			__yD_canBeChanged__ = false;
		}
		else if ("x".equals(_name)) {
			__x_canBeChanged__ = false;
		}
		else if ("y".equals(_name)) {
			__y_canBeChanged__ = false;
		}
		else if ("xP".equals(_name)) {
			__xP_canBeChanged__ = false;
		}
		else if ("yP".equals(_name)) {
			__yP_canBeChanged__ = false;
		}
		else if ("wS".equals(_name)) {
			__wS_canBeChanged__ = false;
		}
		else if ("eccEarth".equals(_name)) {
			__eccEarth_canBeChanged__ = false;
		}
		else if ("lonEarth".equals(_name)) {
			__lonEarth_canBeChanged__ = false;
		}
		else if ("xCEO".equals(_name)) {
			__xCEO_canBeChanged__ = false;
		}
		else if ("yCEO".equals(_name)) {
			__yCEO_canBeChanged__ = false;
		}
		else if ("xe".equals(_name)) {
			__xe_canBeChanged__ = false;
		}
		else if ("ye".equals(_name)) {
			__ye_canBeChanged__ = false;
		}
		else if ("theta".equals(_name)) {
			__theta_canBeChanged__ = false;
		}
		else if ("dist".equals(_name)) {
			__dist_canBeChanged__ = false;
		}
		else if ("thetaS".equals(_name)) {
			__thetaS_canBeChanged__ = false;
		}
		else if ("distS".equals(_name)) {
			__distS_canBeChanged__ = false;
		}
		else if ("sunFront".equals(_name)) {
			__sunFront_canBeChanged__ = false;
		}
		else if ("userDef".equals(_name)) {
			// While userDef is blocked, the model's userDef stops reaching userDefinedFrame's
			// visibility.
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
		else if ("showDeferent".equals(_name)) {
			__showDeferent_canBeChanged__ = false;
		}
		else if ("showEpicycle".equals(_name)) {
			__showEpicycle_canBeChanged__ = false;
		}
		else if ("showSkyView".equals(_name)) {
			__showSkyView_canBeChanged__ = false;
		}
		else if ("showEarthOrbit".equals(_name)) {
			__showEarthOrbit_canBeChanged__ = false;
		}
		else if ("showLOS".equals(_name)) {
			__showLOS_canBeChanged__ = false;
		}
		else if ("showZodiacSV".equals(_name)) {
			__showZodiacSV_canBeChanged__ = false;
		}
		else if ("scale".equals(_name)) {
			__scale_canBeChanged__ = false;
		}
		else if ("planetColor".equals(_name)) {
			// The last branch. A name added to addListener without a branch here could never be
			// blocked.
			__planetColor_canBeChanged__ = false;
		}
	}

	/**
	 * Builds every element on the event dispatch thread. Each element names its parent by string,
	 * so a parent must be added before any of its children. Property values in %...% call a model
	 * method each time the view updates; plain words that name a model variable follow it;
	 * everything else is a literal. The hidden 100 by 100 "_TOP_SECRET_" frame is added first and
	 * is never stored in a field.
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
		// Located at [4, 22], size [510, 500]
		orbitFrame = (Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame (), "orbitFrame")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("exit", "true")
			.setProperty ("waitForReset", "true")
			.setProperty ("title", "Orbit Frame")
			.setProperty ("layout", "border")
			.setProperty ("visible", "true")
			.setProperty ("location", "4,22")
			.setProperty ("size", "510,500")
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
			.setProperty ("tooltip", "Display options for Orbit Frame.")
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
			.setProperty ("text", "Show Planet's Orbit")
			.setProperty ("tooltip", "Shows orbital circle for simple orbits, trace for non-simple orbits.")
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
		// showEarthOrbitBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showEarthOrbitBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showEarthOrbitBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showEarthOrbit")
			.setProperty ("text", "Show Earth's Orbit")
			.getObject ();
		// showLOSBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem
		showLOSBox = (javax.swing.JCheckBoxMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem (), "showLOSBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitOptionsMenu")
			.setProperty ("variable", "showLOS")
			.setProperty ("text", "Show Line of Sight")
			.setProperty ("tooltip", "Shows line of sight from Earth to planet.")
			.getObject ();
		// selectPlanetMenu ===========================================
		// of type org.colos.ejs.library.control.swing.ControlMenu
		selectPlanetMenu = (javax.swing.JMenu) addElement (new org.colos.ejs.library.control.swing.ControlMenu (), "selectPlanetMenu")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitMenuBar")
			.setProperty ("text", "Select Planet")
			.setProperty ("tooltip", "Select a planet to display its Copernican orbit.")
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
			.setProperty ("text", "Venus")
			.setProperty ("actionon", "_model._method_for_venusButton_actionon()")
			.getObject ();
		// marsButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		marsButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "marsButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "selectPlanetMenu")
			.setProperty ("selected", "true")
			.setProperty ("text", "Mars")
			.setProperty ("actionon", "_model._method_for_marsButton_actionon()")
			.getObject ();
		// jupiterButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		jupiterButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "jupiterButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "selectPlanetMenu")
			.setProperty ("text", "Jupiter")
			.setProperty ("actionon", "_model._method_for_jupiterButton_actionon()")
			.getObject ();
		// saturnButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		saturnButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "saturnButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "selectPlanetMenu")
			.setProperty ("text", "Saturn")
			.setProperty ("actionon", "_model._method_for_saturnButton_actionon()")
			.getObject ();
		// userDefButton ===========================================
		// of type org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem
		userDefButton = (javax.swing.JRadioButtonMenuItem) addElement (new org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem (), "userDefButton")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "selectPlanetMenu")
			.setProperty ("text", "User Defined")
			.setProperty ("action", "_model._method_for_userDefButton_action()")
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
			.setProperty ("action", "_model._method_for_simpleOrbitCheckbox_action()")
			.setProperty ("tooltip", "Use simplified orbits with no eccentric/epicycle.")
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
			.setProperty ("value", "0.05")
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
			.setProperty ("imageFile", "./CopernicanSystem/ZodiacPlane.jpg")
			.getObject ();
		// lineOfSight ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		lineOfSight = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "lineOfSight")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.setProperty ("x", "xe")
			.setProperty ("y", "ye")
			.setProperty ("sizeX", "%_model._method_for_lineOfSight_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_lineOfSight_sizeY()%")
			.setProperty ("visible", "showLOS")
			.setProperty ("lineColor", "cyan")
			.getObject ();
		// planetGroup ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlGroup2D
		planetGroup = (org.opensourcephysics.drawing2d.Group) addElement (new org.colos.ejs.library.control.drawing2d.ControlGroup2D (), "planetGroup")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.setProperty ("x", "xCEO")
			.setProperty ("y", "yCEO")
			.setProperty ("transformation", "lonP")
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
			.setProperty ("visible", "%_model._method_for_circleEpicycle_visible()%")
			.setProperty ("lineColor", "magenta")
			.setProperty ("fillColor", "none")
			.setProperty ("drawingFill", "false")
			.getObject ();
		// sunPlanetLine ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		sunPlanetLine = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "sunPlanetLine")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "%_model._method_for_sunPlanetLine_x()%")
			.setProperty ("y", "%_model._method_for_sunPlanetLine_y()%")
			.setProperty ("sizeX", "%_model._method_for_sunPlanetLine_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_sunPlanetLine_sizeY()%")
			.setProperty ("visible", "showLines")
			.setProperty ("lineColor", "orange")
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
		// lineEpicycle ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		lineEpicycle = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "lineEpicycle")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "xD")
			.setProperty ("y", "yD")
			.setProperty ("sizeX", "%_model._method_for_lineEpicycle_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_lineEpicycle_sizeY()%")
			.setProperty ("visible", "%_model._method_for_lineEpicycle_visible()%")
			.setProperty ("lineColor", "magenta")
			.getObject ();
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
			.setProperty ("visible", "%_model._method_for_deferentPoint_visible()%")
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
		// planetOrbit ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		planetOrbit = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "planetOrbit")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("x", "0")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_planetOrbit_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_planetOrbit_sizeY()%")
			.setProperty ("visible", "%_model._method_for_planetOrbit_visible()%")
			.setProperty ("lineColor", "planetColor")
			.setProperty ("fillColor", "none")
			.setProperty ("drawingFill", "false")
			.getObject ();
		// trailPlanet ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlTrail2D
		trailPlanet = (org.opensourcephysics.drawing2d.ElementTrail) addElement (new org.colos.ejs.library.control.drawing2d.ControlTrail2D (), "trailPlanet")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "planetGroup")
			.setProperty ("inputX", "x")
			.setProperty ("inputY", "y")
			.setProperty ("visible", "%_model._method_for_trailPlanet_visible()%")
			.setProperty ("norepeat", "true")
			.setProperty ("lineColor", "planetColor")
			.getObject ();
		// earthGroup ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlGroup2D
		earthGroup = (org.opensourcephysics.drawing2d.Group) addElement (new org.colos.ejs.library.control.drawing2d.ControlGroup2D (), "earthGroup")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.getObject ();
		// orbitEarth ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		orbitEarth = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "orbitEarth")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "earthGroup")
			.setProperty ("x", "xCEO")
			.setProperty ("y", "yCEO")
			.setProperty ("sizeX", "%_model._method_for_orbitEarth_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_orbitEarth_sizeY()%")
			.setProperty ("visible", "showEarthOrbit")
			.setProperty ("lineColor", "blue")
			.setProperty ("fillColor", "none")
			.setProperty ("drawingFill", "false")
			.getObject ();
		// The rest of the elements are built in createControl50. Its first elements use
		// earthGroup as their parent, so this call has to stay after earthGroup is added.
		createControl50();
	}

	/**
	 * Continues createControl in the same parent-before-child order. The sky view and the
	 * orbit-parameter frames are created here, each with its own children after it.
	 */
	private void createControl50() {
		// lineSun ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlSegment2D
		lineSun = (org.opensourcephysics.drawing2d.ElementSegment) addElement (new org.colos.ejs.library.control.drawing2d.ControlSegment2D (), "lineSun")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "earthGroup")
			.setProperty ("x", "xCEO")
			.setProperty ("y", "yCEO")
			.setProperty ("sizeX", "%_model._method_for_lineSun_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_lineSun_sizeY()%")
			.setProperty ("visible", "showLines")
			.setProperty ("lineColor", "blue")
			.getObject ();
		// diskEarth ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		diskEarth = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "diskEarth")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "earthGroup")
			.setProperty ("x", "xe")
			.setProperty ("y", "ye")
			.setProperty ("sizeX", "%_model._method_for_diskEarth_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_diskEarth_sizeY()%")
			.setProperty ("lineColor", "blue")
			.setProperty ("fillColor", "blue")
			.getObject ();
		// earthPoint ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		earthPoint = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "earthPoint")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "earthGroup")
			.setProperty ("x", "xCEO")
			.setProperty ("y", "yCEO")
			.setProperty ("sizeX", "%_model._method_for_earthPoint_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_earthPoint_sizeY()%")
			.setProperty ("visible", "showPoints")
			.setProperty ("lineColor", "blue")
			.setProperty ("fillColor", "blue")
			.getObject ();
		// diskSun ===========================================
		// of type org.colos.ejs.library.control.drawing2d.ControlShape2D
		diskSun = (org.opensourcephysics.drawing2d.ElementShape) addElement (new org.colos.ejs.library.control.drawing2d.ControlShape2D (), "diskSun")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "orbitDrawingPanel")
			.setProperty ("x", "0")
			.setProperty ("y", "0")
			.setProperty ("sizeX", "%_model._method_for_diskSun_sizeX()%")
			.setProperty ("sizeY", "%_model._method_for_diskSun_sizeY()%")
			.setProperty ("lineColor", "orange")
			.setProperty ("fillColor", "orange")
			.getObject ();
		// skyViewFrame ===========================================
		// of type org.colos.ejs.library.control.swing.ControlFrame
		// Located at [6, 578], size [1024, 147]
		skyViewFrame = (Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame (), "skyViewFrame")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("waitForReset", "true")
			.setProperty ("title", "Sky View Frame")
			.setProperty ("layout", "border")
			.setProperty ("visible", "showSkyView")
			.setProperty ("location", "6,578")
			.setProperty ("size", "1024,147")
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
			.setProperty ("imageFile", "./CopernicanSystem/Zodiac.jpg")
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
		// Located at [581, 23], size [235, 221]
		userDefinedFrame = (Component) addElement (new org.colos.ejs.library.control.swing.ControlFrame (), "userDefinedFrame")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("waitForReset", "true")
			.setProperty ("title", "Orbit Parameters")
			.setProperty ("layout", "border")
			.setProperty ("visible", "userDef")
			.setProperty ("location", "581,23")
			.setProperty ("size", "235,221")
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
			.setProperty ("text", "Deferent/Orbit Radius: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).")
			.getObject ();
		// defSizeValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		defSizeValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "defSizeValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "defSizePanel")
			.setProperty ("variable", "rD")
			.setProperty ("value", "1.524")
			.setProperty ("format", "0.00")
			.setProperty ("action", "_model._method_for_defSizeValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).")
			.getObject ();
		// defSpeedPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		defSpeedPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "defSpeedPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "north")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.getObject ();
		// defSpeedLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		defSpeedLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "defSpeedLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "defSpeedPanel")
			.setProperty ("text", "Deferent/Orbit $\\omega$: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).")
			.getObject ();
		// defSpeedValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		defSpeedValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "defSpeedValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "defSpeedPanel")
			.setProperty ("variable", "wD")
			.setProperty ("value", "0.532")
			.setProperty ("format", "0.00")
			.setProperty ("action", "_model._method_for_defSpeedValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).")
			.getObject ();
		// epiSizePanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		epiSizePanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "epiSizePanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.setProperty ("visible", "%_model._method_for_epiSizePanel_visible()%")
			.getObject ();
		// epiSizeLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		epiSizeLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "epiSizeLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "epiSizePanel")
			.setProperty ("text", "Epicycle Radius: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Radius of the planet's epicycle (radius of Earth's orbit is 1).")
			.getObject ();
		// epiSizeValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		epiSizeValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "epiSizeValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "epiSizePanel")
			.setProperty ("variable", "rE")
			.setProperty ("value", "0.071")
			.setProperty ("format", "0.00")
			.setProperty ("editable", "%_model._method_for_epiSizeValue_editable()%")
			.setProperty ("action", "_model._method_for_epiSizeValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Radius of the planet's epicycle (radius of Earth's orbit is 1).")
			.getObject ();
		// epiSpeedPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		epiSpeedPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "epiSpeedPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.setProperty ("visible", "%_model._method_for_epiSpeedPanel_visible()%")
			.getObject ();
		// epiSpeedLabel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlLabel
		epiSpeedLabel = (javax.swing.JLabel) addElement (new org.colos.ejs.library.control.swing.ControlLabel (), "epiSpeedLabel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "epiSpeedPanel")
			.setProperty ("text", "Epicycle $\\omega$: ")
			.setProperty ("alignment", "RIGHT")
			.setProperty ("tooltip", "Angular speed of motion along epicycle (Earth's angular speed is 1).")
			.getObject ();
		// epiSpeedValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		epiSpeedValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "epiSpeedValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "epiSpeedPanel")
			.setProperty ("variable", "wE")
			.setProperty ("value", "1.064")
			.setProperty ("format", "0.00")
			.setProperty ("editable", "%_model._method_for_epiSpeedValue_editable()%")
			.setProperty ("action", "_model._method_for_epiSpeedValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Angular speed of motion along epicycle (Earth's angular speed is 1).")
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
			.setProperty ("tooltip", "Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).")
			.getObject ();
		// eccValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		eccValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "eccValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "eccPanel")
			.setProperty ("variable", "eccP")
			.setProperty ("value", "0.214")
			.setProperty ("format", "0.00")
			.setProperty ("action", "_model._method_for_eccValue_action()")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).")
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
			.setProperty ("tooltip", "Ecliptic longitude of planet's aphelion (in degrees).")
			.getObject ();
		// lonApValue ===========================================
		// of type org.colos.ejs.library.control.swing.ControlParsedNumberField
		lonApValue = (javax.swing.JTextField) addElement (new org.colos.ejs.library.control.swing.ControlParsedNumberField (), "lonApValue")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "east")
			.setProperty ("parent", "lonApPanel")
			.setProperty ("variable", "lonAp")
			.setProperty ("value", "156.0")
			.setProperty ("format", "0.0")
			.setProperty ("columns", "3")
			.setProperty ("tooltip", "Ecliptic longitude of planet's aphelion (in degrees).")
			.getObject ();
		// linkBoxPanel ===========================================
		// of type org.colos.ejs.library.control.swing.ControlPanel
		linkBoxPanel = (javax.swing.JPanel) addElement (new org.colos.ejs.library.control.swing.ControlPanel (), "linkBoxPanel")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("parent", "buttonsPanel")
			.setProperty ("layout", "border")
			.setProperty ("visible", "%_model._method_for_linkBoxPanel_visible()%")
			.getObject ();
		// linkCheckBox ===========================================
		// of type org.colos.ejs.library.control.swing.ControlCheckBox
		linkCheckBox = (javax.swing.JCheckBox) addElement (new org.colos.ejs.library.control.swing.ControlCheckBox (), "linkCheckBox")
			.setProperty ("_ejs_SecondAction_", "updateAfterModelAction()")
			.setProperty ("position", "center")
			.setProperty ("parent", "linkBoxPanel")
			.setProperty ("variable", "link")
			.setProperty ("selected", "true")
			.setProperty ("text", "Use Linked Values for Epicycle")
			.setProperty ("action", "_model._method_for_linkCheckBox_action()")
			.setProperty ("tooltip", "Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent.")
			.getObject ();
	}

	/**
	 * Restores only the literal properties. Properties bound to variables or computed through
	 * %...% follow the model and are not repeated here. A bare getElement call fetches the element
	 * without changing it.
	 */
	@Override
	public void reset() {
		// Reset the constant properties of all elements
		getElement("orbitFrame")
			.setProperty("title", "Orbit Frame")
			.setProperty("visible", "true");
		getElement("orbitMenuBar");
		// The texts and tooltips set here are the same literals that createControl gave. Changing
		// one in only one place would make reset show different wording from start-up.
		getElement("orbitOptionsMenu")
			.setProperty("text", "Orbit Options")
			.setProperty("tooltip", "Display options for Orbit Frame.");
		// Only the text is restored. The ticked state comes from the bound showZodiac, so it is
		// left to propagateValues.
		getElement("showZodiacBox")
			.setProperty("text", "Show Zodiac in Background");
		getElement("showTraceBox")
			.setProperty("text", "Show Planet's Orbit")
			.setProperty("tooltip", "Shows orbital circle for simple orbits, trace for non-simple orbits.");
		getElement("showSkyViewBox")
			.setProperty("text", "Show Sky View");
		getElement("showLinesBox")
			.setProperty("text", "Show Lines");
		getElement("showPointsBox")
			.setProperty("text", "Show Center Points of Circles");
		getElement("showDeferentBox")
			.setProperty("text", "Show Deferent");
		getElement("showEpicycleBox")
			.setProperty("text", "Show Epicycle");
		getElement("showEarthOrbitBox")
			.setProperty("text", "Show Earth's Orbit");
		getElement("showLOSBox")
			.setProperty("text", "Show Line of Sight")
			.setProperty("tooltip", "Shows line of sight from Earth to planet.");
		getElement("selectPlanetMenu")
			.setProperty("text", "Select Planet")
			.setProperty("tooltip", "Select a planet to display its Copernican orbit.");
		getElement("mercuryButton")
			.setProperty("text", "Mercury");
		getElement("venusButton")
			.setProperty("text", "Venus");
		// Mars is the only planet item given selected=true here. The other planet items get no
		// selected value.
		getElement("marsButton")
			.setProperty("selected", "true")
			.setProperty("text", "Mars");
		getElement("jupiterButton")
			.setProperty("text", "Jupiter");
		getElement("saturnButton")
			.setProperty("text", "Saturn");
		// Only the label is restored. The item has no bound variable to restore.
		getElement("userDefButton")
			.setProperty("text", "User Defined");
		getElement("bottomPanel");
		// Only the rounded border is a literal on this panel. Its layout and position are not
		// restored.
		getElement("buttonPanel")
			.setProperty("borderType", "ROUNDED_LINE");
		// Both images are restored. Which one shows depends on _isPaused, which propagateValues
		// always sends.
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
		// Both a literal selected=true and the bound variable simple act on this box, as they do
		// at creation.
		getElement("simpleOrbitCheckbox")
			.setProperty("selected", "true")
			.setProperty("text", "Use Simplified Orbits")
			.setProperty("tooltip", "Use simplified orbits with no eccentric/epicycle.");
		getElement("timeStepPanel")
			.setProperty("borderType", "ROUNDED_LINE");
		getElement("timeStepLabel")
			.setProperty("text", " Time Step: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		// The literal 0.05 is written to a field that is also bound to dt, as in createControl, so
		// both act on the same field.
		getElement("timeStepValue")
			.setProperty("value", "0.05")
			.setProperty("format", "0.000")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		// The range 0.0 to 0.2 is restored with the same starting value 0.05 as the number field
		// beside it.
		getElement("timeStepSlider")
			.setProperty("value", "0.05")
			.setProperty("minimum", "0.0")
			.setProperty("maximum", "0.2")
			.setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		// The four axis limits are %...% properties and are omitted. Only autoscale, square and
		// background are restored.
		getElement("orbitDrawingPanel")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("square", "true")
			.setProperty("background", "black");
		// The position literals are restored, while sizeX and sizeY, computed by the model, are
		// left out.
		getElement("zodiacPlane")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("imageFile", "./CopernicanSystem/ZodiacPlane.jpg");
		// Only the colour is a literal. Its start (xe, ye), its extents and its visibility are
		// bound or computed.
		getElement("lineOfSight")
			.setProperty("lineColor", "cyan");
		getElement("planetGroup");
		// y is the literal 0 while x is bound to xCPO, so only y appears here with the colours.
		getElement("circleDeferent")
			.setProperty("y", "0")
			.setProperty("lineColor", "green")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		getElement("circleEpicycle")
			.setProperty("lineColor", "magenta")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		getElement("sunPlanetLine")
			.setProperty("lineColor", "orange");
		// As for circleDeferent, only the literal y = 0 and the colour are restored. x is bound to
		// xCPO and sizeY to yD.
		getElement("lineDeferent")
			.setProperty("y", "0")
			.setProperty("lineColor", "green");
		getElement("lineEpicycle")
			.setProperty("lineColor", "magenta");
		// Both start coordinates are the literal (0, 0). The extents x and y are bound and left
		// out.
		getElement("linePosition")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("lineColor", "yellow");
		getElement("eccentricPoint")
			.setProperty("y", "0")
			.setProperty("lineColor", "green")
			.setProperty("fillColor", "green");
		getElement("deferentPoint")
			.setProperty("lineColor", "magenta")
			.setProperty("fillColor", "magenta");
		// Every diskPlanet property apart from its parent is bound or computed, so nothing is
		// restored for it.
		getElement("diskPlanet");
		getElement("planetOrbit")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		// norepeat is the only literal on the trail. Its inputs and visibility are bound or
		// computed.
		getElement("trailPlanet")
			.setProperty("norepeat", "true");
		getElement("earthGroup");
		getElement("orbitEarth")
			.setProperty("lineColor", "blue")
			.setProperty("fillColor", "none")
			.setProperty("drawingFill", "false");
		getElement("lineSun")
			.setProperty("lineColor", "blue");
		getElement("diskEarth")
			.setProperty("lineColor", "blue")
			.setProperty("fillColor", "blue");
		getElement("earthPoint")
			.setProperty("lineColor", "blue")
			.setProperty("fillColor", "blue");
		// The Sun's position (0, 0) is literal, so it is restored along with both colours.
		getElement("diskSun")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("lineColor", "orange")
			.setProperty("fillColor", "orange");
		// Only the title is restored. Its visibility is bound to showSkyView.
		getElement("skyViewFrame")
			.setProperty("title", "Sky View Frame");
		// The fixed y limits -0.3 and 0.3 are literals and are restored. The x limits come from
		// the model.
		getElement("skyViewDrawingPanel")
			.setProperty("autoscaleX", "false")
			.setProperty("autoscaleY", "false")
			.setProperty("minimumY", "-0.3")
			.setProperty("maximumY", "0.3")
			.setProperty("square", "true")
			.setProperty("background", "black");
		// sizeY 0.6 is restored together with the y limits above, which keeps the image exactly as
		// tall as the panel's range.
		getElement("zodiacBackground")
			.setProperty("x", "0")
			.setProperty("y", "0")
			.setProperty("sizeY", "0.6")
			.setProperty("imageFile", "./CopernicanSystem/Zodiac.jpg");
		// All of sunSV's properties except x, which is bound to thetaS, are literals and are
		// restored.
		getElement("sunSV")
			.setProperty("y", "0")
			.setProperty("sizex", "0.1")
			.setProperty("sizey", "0.1")
			.setProperty("enabled", "true")
			.setProperty("secondaryColor", "orange")
			.setProperty("color", "orange");
		// planetSV's size and colours are bound or computed, so only y and enabled are restored.
		getElement("planetSV")
			.setProperty("y", "0")
			.setProperty("enabled", "true");
		// Uses the same literals as sunSV. Its visibility, bound to sunFront, is left out.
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
		// Only the title is restored. Its visibility is bound to userDef.
		getElement("userDefinedFrame")
			.setProperty("title", "Orbit Parameters");
		getElement("buttonsPanel");
		getElement("defSizePanel");
		getElement("defSizeLabel")
			.setProperty("text", "Deferent/Orbit Radius: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).");
		// The literal 1.524 is written to a field that is also bound to rD, as at creation.
		getElement("defSizeValue")
			.setProperty("value", "1.524")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).");
		getElement("defSpeedPanel");
		getElement("defSpeedLabel")
			.setProperty("text", "Deferent/Orbit $\\omega$: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).");
		getElement("defSpeedValue")
			.setProperty("value", "0.532")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).");
		getElement("epiSizePanel");
		getElement("epiSizeLabel")
			.setProperty("text", "Epicycle Radius: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Radius of the planet's epicycle (radius of Earth's orbit is 1).");
		// The editable property is computed by the model and is not restored. Only the literal
		// value, format, columns and tooltip are.
		getElement("epiSizeValue")
			.setProperty("value", "0.071")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Radius of the planet's epicycle (radius of Earth's orbit is 1).");
		getElement("epiSpeedPanel");
		getElement("epiSpeedLabel")
			.setProperty("text", "Epicycle $\\omega$: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Angular speed of motion along epicycle (Earth's angular speed is 1).");
		getElement("epiSpeedValue")
			.setProperty("value", "1.064")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Angular speed of motion along epicycle (Earth's angular speed is 1).");
		getElement("eccPanel");
		getElement("eccLabel")
			.setProperty("text", "Eccentricity: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).");
		getElement("eccValue")
			.setProperty("value", "0.214")
			.setProperty("format", "0.00")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).");
		getElement("lonApPanel");
		getElement("lonApLabel")
			.setProperty("text", "Longitude of Apogee: ")
			.setProperty("alignment", "RIGHT")
			.setProperty("tooltip", "Ecliptic longitude of planet's aphelion (in degrees).");
		// The literal 156.0 is written to a field also bound to lonAp, with the one-decimal
		// format.
		getElement("lonApValue")
			.setProperty("value", "156.0")
			.setProperty("format", "0.0")
			.setProperty("columns", "3")
			.setProperty("tooltip", "Ecliptic longitude of planet's aphelion (in degrees).");
		getElement("linkBoxPanel");
		// Re-selected as at creation, while the box is also bound to link.
		getElement("linkCheckBox")
			.setProperty("selected", "true")
			.setProperty("text", "Use Linked Values for Epicycle")
			.setProperty("tooltip", "Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent.");
		// Every flag is reopened before super.reset(), so the reset values reach their elements.
		__rD_canBeChanged__ = true;
		__wD_canBeChanged__ = true;
		__eccP_canBeChanged__ = true;
		__lonAp_canBeChanged__ = true;
		__rE_canBeChanged__ = true;
		__wE_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__lonP_canBeChanged__ = true;
		__xCPO_canBeChanged__ = true;
		__xD_canBeChanged__ = true;
		__yD_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__xP_canBeChanged__ = true;
		__yP_canBeChanged__ = true;
		__wS_canBeChanged__ = true;
		__eccEarth_canBeChanged__ = true;
		__lonEarth_canBeChanged__ = true;
		__xCEO_canBeChanged__ = true;
		__yCEO_canBeChanged__ = true;
		__xe_canBeChanged__ = true;
		__ye_canBeChanged__ = true;
		__theta_canBeChanged__ = true;
		__dist_canBeChanged__ = true;
		__thetaS_canBeChanged__ = true;
		__distS_canBeChanged__ = true;
		__sunFront_canBeChanged__ = true;
		__userDef_canBeChanged__ = true;
		__trace_canBeChanged__ = true;
		__simple_canBeChanged__ = true;
		__link_canBeChanged__ = true;
		__showZodiac_canBeChanged__ = true;
		__showLines_canBeChanged__ = true;
		__showPoints_canBeChanged__ = true;
		__showDeferent_canBeChanged__ = true;
		__showEpicycle_canBeChanged__ = true;
		__showSkyView_canBeChanged__ = true;
		__showEarthOrbit_canBeChanged__ = true;
		__showLOS_canBeChanged__ = true;
		__showZodiacSV_canBeChanged__ = true;
		__scale_canBeChanged__ = true;
		// This list must stay in step with the flag fields. A missing line here would leave a
		// variable that was blocked before reset still blocked after it.
		__planetColor_canBeChanged__ = true;
		// Delegates to EjsControl.reset as the final step, once both the literal properties and
		// the flags are in place.
		super.reset();
	}

}
