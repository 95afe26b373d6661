/*
 * Connects one simulation model to a two-window Swing display: a square drawing of an eccentric
 * deferent and epicycle with the planet's position vector and optional trace, and a wide strip of
 * stars with a marker placed at theta. Values move in two directions: read(String) copies a named
 * value from the view into the matching public model field, and propagateValues() copies model
 * fields back to the view. Each of the 18 variables has a flag. blockVariable clears it, and read
 * and reset set it again. The constructor links the model to the view, builds all elements on the
 * Swing event thread, then registers a listener for every variable.
 */
package users.berry.timberlake.astronomy.EpicycleEccentric_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * This class represents the default view of the simulation.
 */
class EpicycleEccentricView  extends EjsControl implements View {
	/**
	 * Owner passed to the superclass; propagateValues asks it for the playing and paused state on
	 * every call.
	 */
	private EpicycleEccentricSimulation  _simulation;
	/**
	 * Model whose public fields read() writes and propagateValues() reads; the constructor stores
	 * this view in its _view field so the two refer to each other.
	 */
	private EpicycleEccentric  _model;

	/**
	 * Does nothing; all copying from the view to the model happens per variable in read(String).
	 */
	public void read() {
	}

	/**
	 * Copies the view's current value for one named variable into the model field of the same
	 * name, then re-enables propagation of that name. Each name is tested on its own, so an
	 * unrecognised name changes nothing, and a null name matches none because equals on a literal
	 * returns false for null.
	 */
	public void read( String _variableName ) {
	
		// For example, "rD" stores getDouble("rD") in _model.rD and sets __rD_canBeChanged__, so
		// the next propagateValues sends rD to the view again.
		if ( "rD".equals(_variableName) ) {
			_model.rD = getDouble( "rD" );
			// Setting the flag here undoes any earlier blockVariable("rD"); without it, a value
			// once blocked would never be pushed back out.
			__rD_canBeChanged__ = true;
		}

		if ( "rE".equals(_variableName) ) {
			_model.rE = getDouble( "rE" );
			__rE_canBeChanged__ = true;
		}

		if ( "wD".equals(_variableName) ) {
			_model.wD = getDouble( "wD" );
			__wD_canBeChanged__ = true;
		}

		if ( "wE".equals(_variableName) ) {
			_model.wE = getDouble( "wE" );
			__wE_canBeChanged__ = true;
		}

		if ( "t".equals(_variableName) ) {
			_model.t = getDouble( "t" );
			__t_canBeChanged__ = true;
		}

		if ( "dt".equals(_variableName) ) {
			_model.dt = getDouble( "dt" );
			__dt_canBeChanged__ = true;
		}

		if ( "theta".equals(_variableName) ) {
			_model.theta = getDouble( "theta" );
			__theta_canBeChanged__ = true;
		}

		if ( "xD".equals(_variableName) ) {
			_model.xD = getDouble( "xD" );
			__xD_canBeChanged__ = true;
		}

		if ( "yD".equals(_variableName) ) {
			_model.yD = getDouble( "yD" );
			__yD_canBeChanged__ = true;
		}

		if ( "dist".equals(_variableName) ) {
			_model.dist = getDouble( "dist" );
			__dist_canBeChanged__ = true;
		}

		if ( "xE".equals(_variableName) ) {
			_model.xE = getDouble( "xE" );
			__xE_canBeChanged__ = true;
		}

		if ( "y".equals(_variableName) ) {
			_model.y = getDouble( "y" );
			__y_canBeChanged__ = true;
		}

		if ( "w".equals(_variableName) ) {
			_model.w = getDouble( "w" );
			__w_canBeChanged__ = true;
		}

		if ( "x".equals(_variableName) ) {
			_model.x = getDouble( "x" );
			__x_canBeChanged__ = true;
		}

		// Arrays are copied element by element into the model's existing array instead of
		// replacing it, so the model keeps its own array object. Only the overlap is copied: a
		// view array of 120 values into a model array of 100 stops at 100 and ignores the rest,
		// while a view array of 80 leaves model elements 80 to 99 unchanged. The cast throws
		// ClassCastException if the view holds anything other than a double[].
		if ( "xst".equals(_variableName) ) {
			double[] array = (double[]) getValue( "xst" ).getObject();
			int length = array.length;
			if ( length>_model.xst.length )
				length = _model.xst.length;
			for ( int i=0; i<length; i++ )  _model.xst[i] = array[i];
			__xst_canBeChanged__ = true;
		}

		// Same clamped in-place copy as for xst, into _model.yst.
		if ( "yst".equals(_variableName) ) {
			double[] array = (double[]) getValue( "yst" ).getObject();
			int length = array.length;
			if ( length>_model.yst.length )
				length = _model.yst.length;
			for ( int i=0; i<length; i++ )  _model.yst[i] = array[i];
			__yst_canBeChanged__ = true;
		}

		// Same clamped in-place copy as for xst, into _model.rst, which supplies the star sizes.
		if ( "rst".equals(_variableName) ) {
			double[] array = (double[]) getValue( "rst" ).getObject();
			int length = array.length;
			if ( length>_model.rst.length )
				length = _model.rst.length;
			for ( int i=0; i<length; i++ )  _model.rst[i] = array[i];
			__rst_canBeChanged__ = true;
		}

		// The only boolean variable; the tracebox check box and the trace element's visibility
		// both use the same name.
		if ( "trace".equals(_variableName) ) {
			_model.trace = getBoolean( "trace" );
			__trace_canBeChanged__ = true;
		}

	}

	/**
	 * Pushes state to the view. The play and paused status is sent first, then each model field
	 * whose flag is still true. A field blocked by blockVariable keeps whatever value the view
	 * holds until read(String) or reset() sets its flag again.
	 */
	@Override
	public void propagateValues() {
		// These two values have no flag and are sent on every call; startStopButton is bound to
		// _isPaused, so its label and action follow the simulation's state.
		setValue( "_isPlaying", _simulation.isPlaying());
		setValue( "_isPaused", _simulation.isPaused());

		if ( __rD_canBeChanged__ )
			setValue( "rD", _model.rD );

		if ( __rE_canBeChanged__ )
			setValue( "rE", _model.rE );

		if ( __wD_canBeChanged__ )
			setValue( "wD", _model.wD );

		if ( __wE_canBeChanged__ )
			setValue( "wE", _model.wE );

		if ( __t_canBeChanged__ )
			setValue( "t", _model.t );

		if ( __dt_canBeChanged__ )
			setValue( "dt", _model.dt );

		if ( __theta_canBeChanged__ )
			setValue( "theta", _model.theta );

		if ( __xD_canBeChanged__ )
			setValue( "xD", _model.xD );

		if ( __yD_canBeChanged__ )
			setValue( "yD", _model.yD );

		if ( __dist_canBeChanged__ )
			setValue( "dist", _model.dist );

		if ( __xE_canBeChanged__ )
			setValue( "xE", _model.xE );

		if ( __y_canBeChanged__ )
			setValue( "y", _model.y );

		if ( __w_canBeChanged__ )
			setValue( "w", _model.w );

		if ( __x_canBeChanged__ )
			setValue( "x", _model.x );

		// The model's own array objects are passed, not copies made here.
		if ( __xst_canBeChanged__ )
			setValue( "xst", _model.xst );

		if ( __yst_canBeChanged__ )
			setValue( "yst", _model.yst );

		if ( __rst_canBeChanged__ )
			setValue( "rst", _model.rst );

		if ( __trace_canBeChanged__ )
			setValue( "trace", _model.trace );

	}


	/**
	 * Stops propagateValues from overwriting one named variable, leaving the value the view holds
	 * in place. Unrecognised names are ignored. read(String) with the same name lifts the block.
	 */
	public void blockVariable( String _variable ) {

		if ( "rD".equals(_variable) )
			__rD_canBeChanged__ = false;

		if ( "rE".equals(_variable) )
			__rE_canBeChanged__ = false;

		if ( "wD".equals(_variable) )
			__wD_canBeChanged__ = false;

		if ( "wE".equals(_variable) )
			__wE_canBeChanged__ = false;

		if ( "t".equals(_variable) )
			__t_canBeChanged__ = false;

		if ( "dt".equals(_variable) )
			__dt_canBeChanged__ = false;

		if ( "theta".equals(_variable) )
			__theta_canBeChanged__ = false;

		if ( "xD".equals(_variable) )
			__xD_canBeChanged__ = false;

		if ( "yD".equals(_variable) )
			__yD_canBeChanged__ = false;

		if ( "dist".equals(_variable) )
			__dist_canBeChanged__ = false;

		if ( "xE".equals(_variable) )
			__xE_canBeChanged__ = false;

		if ( "y".equals(_variable) )
			__y_canBeChanged__ = false;

		if ( "w".equals(_variable) )
			__w_canBeChanged__ = false;

		if ( "x".equals(_variable) )
			__x_canBeChanged__ = false;

		if ( "xst".equals(_variable) )
			__xst_canBeChanged__ = false;

		if ( "yst".equals(_variable) )
			__yst_canBeChanged__ = false;

		if ( "rst".equals(_variable) )
			__rst_canBeChanged__ = false;

		if ( "trace".equals(_variable) )
			__trace_canBeChanged__ = false;

	}

	/**
	 * One flag per variable. All start true, so the first propagateValues sends every value.
	 * Adding a variable means editing read, propagateValues, blockVariable, these fields, the flag
	 * resets in reset() and the addListener calls together.
	 */
	private boolean __rD_canBeChanged__ = true;
	private boolean __rE_canBeChanged__ = true;
	private boolean __wD_canBeChanged__ = true;
	private boolean __wE_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __theta_canBeChanged__ = true;
	private boolean __xD_canBeChanged__ = true;
	private boolean __yD_canBeChanged__ = true;
	private boolean __dist_canBeChanged__ = true;
	private boolean __xE_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __w_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __xst_canBeChanged__ = true;
	private boolean __yst_canBeChanged__ = true;
	private boolean __rst_canBeChanged__ = true;
	private boolean __trace_canBeChanged__ = true;

  /**
   * References to the objects returned by getObject() for each element. createControl fills them,
   * so they stay null until it has run.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public InteractiveParticle deferent;
  public InteractiveParticle epicycle;
  public InteractiveArrow deferent_line;
  public InteractiveArrow epicycle_line;
  public InteractiveArrow position_vector;
  public InteractiveText Eccentric;
  public InteractiveParticle planet;
  public InteractiveParticle Earth;
  public InteractiveTrace trace;
  public JPanel buttonsPanel;
  public JButton startStopButton;
  public JButton resetButton;
  public JLabel wD_label;
  public JTextField aField;
  public JLabel wE_label;
  public JTextField wE_value;
  public JLabel rD_label;
  public JTextField rD_value;
  public JLabel rE_label;
  public JTextField rE_value;
  public JLabel xE_label;
  public JTextField xE_value;
  public JCheckBox tracebox;
  /**
   * Second window, holding the star strip rather than the orbit drawing.
   */
  public Component drawingFrame2;
  public DrawingPanel2D drawingPanel2;
  /**
   * Shape set drawn from the xst, yst and rst arrays.
   */
  public Set stars;
  public InteractiveParticle particle2;

  /**
   * Each step needs the earlier ones. The model is fetched, linked back to this view, and
   * registered as a target under "_model", the prefix the action and property strings in
   * createControl use. The simulation is registered as "_simulation". The model is reset before
   * the first update so the values sent then come from a reset model.
   */
  public EpicycleEccentricView( EpicycleEccentricSimulation _simulation, String _viewKey, Frame _frame ) {
    super(_simulation,_viewKey,_frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is an EpicycleEccentric; any other type throws
    // ClassCastException here.
    _model = (EpicycleEccentric) _simulation.getModel();
    _model._view = this;
    addTarget( "_simulation", _simulation );
    addTarget( "_model", _model );
    _model._resetModel();

// ---------------------------------------------
// Initialize the view
// ---------------------------------------------

    initialize();
    // Turned off while the view is built and turned on again only after the elements and menu
    // entries exist.
    setUpdateSimulation( false );
    // If the jnlp.codebase property is absent, new URL(null) throws, and the empty catch leaves
    // the codebase unset without stopping construction.
    try{
        setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
      } catch(Exception exc) { };
    update();

	// createControl builds Swing components, so it runs on the event dispatch thread. It is called
	// directly when already there; otherwise invokeAndWait blocks until it finishes, so the update
	// and listener setup below see every element. If that call fails or is interrupted, only a
	// stack trace is printed and construction goes on, possibly with element fields still null.
	if ( javax.swing.SwingUtilities.isEventDispatchThread() ) {
		createControl();
	}
	else
		try {
			javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl();}
				});
		}
	  catch(java.lang.reflect.InvocationTargetException  exc) {exc.printStackTrace();}
	  catch(java.lang.InterruptedException  exc) {exc.printStackTrace();}

    // Runs only after createControl, so the element list it works from is complete.
    addElementsMenuEntries();
    update();
	
    setUpdateSimulation( true );
    // Registers all 18 names that read, propagateValues and blockVariable handle; a name missing
    // here would not be tracked even though the other methods handle it.
    addListener("rD");
    addListener("rE");
    addListener("wD");
    addListener("wE");
    addListener("t");
    addListener("dt");
    addListener("theta");
    addListener("xD");
    addListener("yD");
    addListener("dist");
    addListener("xE");
    addListener("y");
    addListener("w");
    addListener("x");
    addListener("xst");
    addListener("yst");
    addListener("rst");
    addListener("trace");
  }

  /**
   * Adds every element in order. Each one names its parent element, which must already have been
   * added, so frames come before panels and panels before their children. Property values such as
   * "xE" or "yD" refer to the variables registered in the constructor, plain numbers such as "0"
   * are constants, and strings wrapped in percent signs name a model method.
   */
  private void createControl() {

//======================================================================================
//====================================== Elements ======================================
//======================================================================================

    addElement( new ControlFrame(), "_TOP_SECRET_" )
        .setProperty( "waitForReset", "true" )
        .setProperty( "visible", "false" )
        .setProperty( "background", "green" )
        .setProperty( "size", "100,100" );
    // Main window holding the orbit drawing in its centre and the button panel at its south edge.
    drawingFrame = (Component) addElement( new ControlFrame(), "drawingFrame" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "exit", "true" )
        .setProperty( "waitForReset", "true" )
        .setProperty( "title", "Frame" )
        .setProperty( "layout", "border" )
        .setProperty( "visible", "true" )
        .setProperty( "location", "4,22" )
        .setProperty( "size", "613,552" )
        .getObject();
    // Autoscaling is off, so the axis limits come only from the four model methods. The square
    // setting keeps the same scale on both axes.
    drawingPanel = (DrawingPanel2D) addElement( new ControlDrawingPanel(), "drawingPanel" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "position", "center" )
        .setProperty( "parent", "drawingFrame" )
        .setProperty( "autoscaleX", "false" )
        .setProperty( "autoscaleY", "false" )
        .setProperty( "minimumX", "%_model._method_for_drawingPanel_minimumX()%" )
        .setProperty( "maximumX", "%_model._method_for_drawingPanel_maximumX()%" )
        .setProperty( "minimumY", "%_model._method_for_drawingPanel_minimumY()%" )
        .setProperty( "maximumY", "%_model._method_for_drawingPanel_maximumY()%" )
        .setProperty( "square", "true" )
        .setProperty( "background", "black" )
        .getObject();
    // Circle centred at (xE, 0), the same point where the E label and deferent_line start. Its
    // size comes from model methods.
    deferent = (InteractiveParticle) addElement( new ControlParticle(), "deferent" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "xE" )
        .setProperty( "y", "0" )
        .setProperty( "sizex", "%_model._method_for_deferent_sizex()%" )
        .setProperty( "sizey", "%_model._method_for_deferent_sizey()%" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "green" )
        .setProperty( "color", "none" )
        .getObject();
    // Circle centred at (xD, yD). deferent_line starts at (xE, 0) with a vertical size of yD,
    // which puts its end at the same height as this centre.
    epicycle = (InteractiveParticle) addElement( new ControlParticle(), "epicycle" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "xD" )
        .setProperty( "y", "yD" )
        .setProperty( "sizex", "%_model._method_for_epicycle_sizex()%" )
        .setProperty( "sizey", "%_model._method_for_epicycle_sizey()%" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "magenta" )
        .setProperty( "color", "none" )
        .getObject();
    deferent_line = (InteractiveArrow) addElement( new ControlArrow(), "deferent_line" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "xE" )
        .setProperty( "y", "0" )
        .setProperty( "sizex", "%_model._method_for_deferent_line_sizex()%" )
        .setProperty( "sizey", "yD" )
        .setProperty( "enabled", "true" )
        .setProperty( "style", "SEGMENT" )
        .setProperty( "color", "green" )
        .getObject();
    // Segment from the epicycle centre (xD, yD); its sizes come from model methods.
    epicycle_line = (InteractiveArrow) addElement( new ControlArrow(), "epicycle_line" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "xD" )
        .setProperty( "y", "yD" )
        .setProperty( "sizex", "%_model._method_for_epicycle_line_sizex()%" )
        .setProperty( "sizey", "%_model._method_for_epicycle_line_sizey()%" )
        .setProperty( "enabled", "true" )
        .setProperty( "style", "SEGMENT" )
        .setProperty( "color", "magenta" )
        .getObject();
    // Segment from the origin, where Earth is drawn, with components (x, y), so it ends exactly at
    // the planet.
    position_vector = (InteractiveArrow) addElement( new ControlArrow(), "position_vector" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "0" )
        .setProperty( "y", "0" )
        .setProperty( "sizex", "x" )
        .setProperty( "sizey", "y" )
        .setProperty( "enabled", "true" )
        .setProperty( "style", "SEGMENT" )
        .setProperty( "color", "red" )
        .getObject();
    // Fixed label "E" placed at (xE, 0), the centre of the deferent.
    Eccentric = (InteractiveText) addElement( new ControlText(), "Eccentric" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "xE" )
        .setProperty( "y", "0" )
        .setProperty( "enabled", "true" )
        .setProperty( "text", "E" )
        .setProperty( "color", "white" )
        .getObject();
    // Marker at (x, y) with a fixed size of 0.1 in drawing units, so it does not scale with the
    // radii.
    planet = (InteractiveParticle) addElement( new ControlParticle(), "planet" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "x" )
        .setProperty( "y", "y" )
        .setProperty( "sizex", "0.1" )
        .setProperty( "sizey", "0.1" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "red" )
        .setProperty( "color", "red" )
        .getObject();
    Earth = (InteractiveParticle) addElement( new ControlParticle(), "Earth" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "0" )
        .setProperty( "y", "0" )
        .setProperty( "sizex", "0.1" )
        .setProperty( "sizey", "0.1" )
        .setProperty( "enabled", "true" )
        .getObject();
    // Follows the same (x, y) as the planet. Its visibility is bound to the trace variable, so the
    // check box shows or hides it.
    trace = (InteractiveTrace) addElement( new ControlTrace(), "trace" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel" )
        .setProperty( "x", "x" )
        .setProperty( "y", "y" )
        .setProperty( "visible", "trace" )
        .setProperty( "norepeat", "true" )
        .setProperty( "connected", "true" )
        .setProperty( "color", "red" )
        .getObject();
    // Panel at the south edge of the main window holding the two buttons and the labelled number
    // fields.
    buttonsPanel = (JPanel) addElement( new ControlPanel(), "buttonsPanel" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "position", "south" )
        .setProperty( "parent", "drawingFrame" )
        .setProperty( "layout", "GRID:4,4,0,0" )
        .getObject();
    // Two-state button driven by _isPaused. The textOn and actionOn pair and the textOff and
    // actionOff pair each call a different model method, depending on that state.
    startStopButton = (JButton) addElement( new ControlTwoStateButton(), "startStopButton" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "variable", "_isPaused" )
        .setProperty( "textOn", "Play" )
        .setProperty( "actionOn", "_model._method_for_startStopButton_actionOn()" )
        .setProperty( "textOff", "Pause" )
        .setProperty( "actionOff", "_model._method_for_startStopButton_actionOff()" )
        .getObject();
    resetButton = (JButton) addElement( new ControlButton(), "resetButton" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "text", "Reset View" )
        .setProperty( "action", "_model._method_for_resetButton_action()" )
        .getObject();
    wD_label = (JLabel) addElement( new ControlLabel(), "wD_label" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "text", "Angular Speed on Deferent =" )
        .setProperty( "alignment", "RIGHT" )
        .getObject();
    // Number field bound to wD despite its name. Its literal value is set again by reset(), as are
    // those of the other number fields.
    aField = (JTextField) addElement( new ControlParsedNumberField(), "aField" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "variable", "wD" )
        .setProperty( "value", "1.456" )
        .getObject();
    wE_label = (JLabel) addElement( new ControlLabel(), "wE_label" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "text", "Angular Speed on Epicycle =" )
        .setProperty( "alignment", "RIGHT" )
        .getObject();
    wE_value = (JTextField) addElement( new ControlParsedNumberField(), "wE_value" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "variable", "wE" )
        .setProperty( "value", "1.284" )
        .getObject();
    rD_label = (JLabel) addElement( new ControlLabel(), "rD_label" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "text", "Radius of Deferent =" )
        .setProperty( "alignment", "RIGHT" )
        .getObject();
    rD_value = (JTextField) addElement( new ControlParsedNumberField(), "rD_value" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "variable", "rD" )
        .setProperty( "value", "1" )
        .getObject();
    rE_label = (JLabel) addElement( new ControlLabel(), "rE_label" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "text", "Radius of Epicycle =" )
        .setProperty( "alignment", "RIGHT" )
        .getObject();
    rE_value = (JTextField) addElement( new ControlParsedNumberField(), "rE_value" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "variable", "rE" )
        .setProperty( "value", "0.658" )
        .getObject();
    xE_label = (JLabel) addElement( new ControlLabel(), "xE_label" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "text", "Eccentricity =" )
        .setProperty( "alignment", "RIGHT" )
        .getObject();
    xE_value = (JTextField) addElement( new ControlParsedNumberField(), "xE_value" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "variable", "xE" )
        .setProperty( "value", "0.1" )
        .getObject();
    // Check box bound to trace, the variable that also controls whether the trace element is
    // visible.
    tracebox = (JCheckBox) addElement( new ControlCheckBox(), "tracebox" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "buttonsPanel" )
        .setProperty( "variable", "trace" )
        .setProperty( "text", "Trace Planet's Path" )
        .getObject();
    // Placed below the main window: the main window starts at y 22 and is 552 tall, so it ends at
    // 574, and this one starts at 584.
    drawingFrame2 = (Component) addElement( new ControlFrame(), "drawingFrame2" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "waitForReset", "true" )
        .setProperty( "title", "Frame" )
        .setProperty( "layout", "border" )
        .setProperty( "visible", "true" )
        .setProperty( "location", "4,584" )
        .setProperty( "size", "1264,166" )
        .setProperty( "resizable", "true" )
        .getObject();
    // Axis limits come from four model methods. Unlike the orbit panel, square is not set, so the
    // two axes can scale differently.
    drawingPanel2 = (DrawingPanel2D) addElement( new ControlDrawingPanel(), "drawingPanel2" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "position", "center" )
        .setProperty( "parent", "drawingFrame2" )
        .setProperty( "autoscaleX", "false" )
        .setProperty( "autoscaleY", "false" )
        .setProperty( "minimumX", "%_model._method_for_drawingPanel2_minimumX()%" )
        .setProperty( "maximumX", "%_model._method_for_drawingPanel2_maximumX()%" )
        .setProperty( "minimumY", "%_model._method_for_drawingPanel2_minimumY()%" )
        .setProperty( "maximumY", "%_model._method_for_drawingPanel2_maximumY()%" )
        .setProperty( "background", "black" )
        .getObject();
    // Holds 100 shapes whose positions come from xst and yst and whose sizes come from rst. read()
    // copies those arrays in place, so the model's arrays are the ones drawn.
    stars = (Set) addElement( new ControlShapeSet2D(), "stars" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel2" )
        .setProperty( "numberOfElements", "100" )
        .setProperty( "x", "xst" )
        .setProperty( "y", "yst" )
        .setProperty( "sizeX", "rst" )
        .setProperty( "sizeY", "rst" )
        .setProperty( "scalex", "1" )
        .setProperty( "scaley", "1.7" )
        .setProperty( "lineColor", "white" )
        .setProperty( "fillColor", "white" )
        .getObject();
    // Marker placed at x = theta on the line y = 0, so it moves across the strip as theta changes.
    particle2 = (InteractiveParticle) addElement( new ControlParticle(), "particle2" )
        .setProperty( "_ejs_SecondAction_", "updateAfterModelAction()" )
        .setProperty( "parent", "drawingPanel2" )
        .setProperty( "x", "theta" )
        .setProperty( "y", "0" )
        .setProperty( "sizex", "%_model._method_for_particle2_sizex()%" )
        .setProperty( "sizey", "%_model._method_for_particle2_sizey()%" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "red" )
        .setProperty( "color", "red" )
        .getObject();
  }

  /**
   * Sets each element's literal properties back to the values createControl gave them. Properties
   * bound to variables or model methods are not listed, nor are parent, position, location or
   * size. It then sets every flag true so the next propagateValues sends all model values, and
   * finally runs the superclass reset.
   */
  @Override
  public void reset() {
    getElement( "drawingFrame" )
        .setProperty( "title", "Frame" )
        .setProperty( "visible", "true" );
    getElement( "drawingPanel" )
        .setProperty( "autoscaleX", "false" )
        .setProperty( "autoscaleY", "false" )
        .setProperty( "square", "true" )
        .setProperty( "background", "black" );
    getElement( "deferent" )
        .setProperty( "y", "0" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "green" )
        .setProperty( "color", "none" );
    getElement( "epicycle" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "magenta" )
        .setProperty( "color", "none" );
    getElement( "deferent_line" )
        .setProperty( "y", "0" )
        .setProperty( "enabled", "true" )
        .setProperty( "style", "SEGMENT" )
        .setProperty( "color", "green" );
    getElement( "epicycle_line" )
        .setProperty( "enabled", "true" )
        .setProperty( "style", "SEGMENT" )
        .setProperty( "color", "magenta" );
    getElement( "position_vector" )
        .setProperty( "x", "0" )
        .setProperty( "y", "0" )
        .setProperty( "enabled", "true" )
        .setProperty( "style", "SEGMENT" )
        .setProperty( "color", "red" );
    getElement( "Eccentric" )
        .setProperty( "y", "0" )
        .setProperty( "enabled", "true" )
        .setProperty( "text", "E" )
        .setProperty( "color", "white" );
    getElement( "planet" )
        .setProperty( "sizex", "0.1" )
        .setProperty( "sizey", "0.1" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "red" )
        .setProperty( "color", "red" );
    getElement( "Earth" )
        .setProperty( "x", "0" )
        .setProperty( "y", "0" )
        .setProperty( "sizex", "0.1" )
        .setProperty( "sizey", "0.1" )
        .setProperty( "enabled", "true" );
    getElement( "trace" )
        .setProperty( "norepeat", "true" )
        .setProperty( "connected", "true" )
        .setProperty( "color", "red" );
    // Looked up, but no property is set on it, so its layout is not restored here.
    getElement( "buttonsPanel" );
    getElement( "startStopButton" )
        .setProperty( "textOn", "Play" )
        .setProperty( "textOff", "Pause" );
    getElement( "resetButton" )
        .setProperty( "text", "Reset View" );
    getElement( "wD_label" )
        .setProperty( "text", "Angular Speed on Deferent =" )
        .setProperty( "alignment", "RIGHT" );
    getElement( "aField" )
        .setProperty( "value", "1.456" );
    getElement( "wE_label" )
        .setProperty( "text", "Angular Speed on Epicycle =" )
        .setProperty( "alignment", "RIGHT" );
    getElement( "wE_value" )
        .setProperty( "value", "1.284" );
    getElement( "rD_label" )
        .setProperty( "text", "Radius of Deferent =" )
        .setProperty( "alignment", "RIGHT" );
    getElement( "rD_value" )
        .setProperty( "value", "1" );
    getElement( "rE_label" )
        .setProperty( "text", "Radius of Epicycle =" )
        .setProperty( "alignment", "RIGHT" );
    getElement( "rE_value" )
        .setProperty( "value", "0.658" );
    getElement( "xE_label" )
        .setProperty( "text", "Eccentricity =" )
        .setProperty( "alignment", "RIGHT" );
    getElement( "xE_value" )
        .setProperty( "value", "0.1" );
    getElement( "tracebox" )
        .setProperty( "text", "Trace Planet's Path" );
    getElement( "drawingFrame2" )
        .setProperty( "title", "Frame" )
        .setProperty( "visible", "true" )
        .setProperty( "resizable", "true" );
    getElement( "drawingPanel2" )
        .setProperty( "autoscaleX", "false" )
        .setProperty( "autoscaleY", "false" )
        .setProperty( "background", "black" );
    getElement( "stars" )
        .setProperty( "numberOfElements", "100" )
        .setProperty( "scalex", "1" )
        .setProperty( "scaley", "1.7" )
        .setProperty( "lineColor", "white" )
        .setProperty( "fillColor", "white" );
    getElement( "particle2" )
        .setProperty( "y", "0" )
        .setProperty( "enabled", "true" )
        .setProperty( "secondaryColor", "red" )
        .setProperty( "color", "red" );
	// Lifts any block set by blockVariable, so no variable stays frozen in the view after a reset.
	__rD_canBeChanged__ = true;
	__rE_canBeChanged__ = true;
	__wD_canBeChanged__ = true;
	__wE_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__dt_canBeChanged__ = true;
	__theta_canBeChanged__ = true;
	__xD_canBeChanged__ = true;
	__yD_canBeChanged__ = true;
	__dist_canBeChanged__ = true;
	__xE_canBeChanged__ = true;
	__y_canBeChanged__ = true;
	__w_canBeChanged__ = true;
	__x_canBeChanged__ = true;
	__xst_canBeChanged__ = true;
	__yst_canBeChanged__ = true;
	__rst_canBeChanged__ = true;
	__trace_canBeChanged__ = true;
    // Runs after the element properties and flags are restored.
    super.reset();
  }
}
