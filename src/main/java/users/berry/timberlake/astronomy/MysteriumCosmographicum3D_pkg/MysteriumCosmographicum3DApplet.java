package users.berry.timberlake.astronomy.MysteriumCosmographicum3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A class to construct a Java applet to run a model built with Easy Java Simulations.
 */
public class MysteriumCosmographicum3DApplet extends LauncherApplet
{
	static {
		// These run once at class load, so the translator and export tools stay off for every
		// applet instance.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool     = false;
	}

	/** 
	 * Constructor
	 */
	public MysteriumCosmographicum3DApplet ()
	{
		super() ;
	}

	/** 
	 * Initializes the program by creating the EJS model and the view object
	 */
	public void init ()
	{
		super.init (); 
		ResourceLoader.addAppletSearchPath ("/users/berry/timberlake/astronomy/");
		// Resources are searched relative to the applet's code base and also by the plain relative
		// path.
		ResourceLoader.addSearchPath (getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// With a parent frame, the model is named after polyhedronFrame and attached to that
		// frame. Otherwise it is built with no name and no frame.
		if (getParentFrame()!=null) {
			_model = new MysteriumCosmographicum3D ("polyhedronFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation (); // needed to ensure the simulation is defined
			_view = _model._getView ();
		}
		else {
			_model = new MysteriumCosmographicum3D (null, null, getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation (); // needed to ensure the simulation is defined
			_view = _model._getView ();
		}
		// Called only after the model, simulation and view have been assigned.
		_simulation.initEmersion ();
	}

	/** 
	 * Resets model variables
	 */
	public void _reset ()
	{
		((MysteriumCosmographicum3D) _model)._reset ();
	}

	/** 
	 * Initialize model variables
	 */
	public void _initialize ()
	{
		((MysteriumCosmographicum3D) _model)._initialize ();
	}

	/** 
	 * Exits the simulation
	 */
	public void stop ()
	{
		// Stopping the applet ends the simulation through onExit.
		_model.getSimulation().onExit ();
	}

} // end of class MysteriumCosmographicum3DApplet
