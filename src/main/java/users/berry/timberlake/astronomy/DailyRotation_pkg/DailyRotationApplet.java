package users.berry.timberlake.astronomy.DailyRotation_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
  * This class is an Easy Java Simulations (EJS) launcher for the simulation that conforms it.
  */
public class DailyRotationApplet extends LauncherApplet {

	/**
	 * Disables loading of the translator and export tools
	 */
	static {
		// A static block runs when the class loads, before init builds the model, so these tools
		// stay off for every instance.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Sets the resource paths
	 */
	public void init () {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		// With a parent frame the model gets "drawingFrame" as its main window name; without one,
		// it gets neither a name nor a frame.
		if (getParentFrame() != null)
			{ _model = new DailyRotation("drawingFrame",this.getParentFrame(),this.getCodeBase(),this,null,true); _simulation = _model._getSimulation(); _view = _model._getView(); }
		else 
			{ _model = new DailyRotation(null,null,this.getCodeBase(),this,null,true); _simulation = _model._getSimulation(); _view = _model._getView(); }
		// Runs only after either branch has assigned _simulation.
		_simulation.initEmersion();
  }
  
	/**
	 * Resets the simulation to its initial state, but with its new parameters
	 */
  	public void _reset() { ((DailyRotation)_model)._reset(); }

	/**
	 * Runs the _initialize method of the model
	 */
  	public void _initialize() { ((DailyRotation)_model)._initialize(); }

	/**
	 * Stop the application
	 */
	public void stop () { _model.getSimulation().onExit(); }
  
} // End of class
