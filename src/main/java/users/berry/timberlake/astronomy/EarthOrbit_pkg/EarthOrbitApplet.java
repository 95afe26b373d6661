package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
  * This class is an Easy Java Simulations (EJS) launcher for the simulation that conforms it.
  */
public class EarthOrbitApplet extends LauncherApplet {

	/**
	 * Disables loading of the translator, data and export tools
	 */
	static {
		// Runs at class load, before init. Unlike DailyRotation, the data tool is disabled as
		// well.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool = false;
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
  	// Include the html support files
  	EarthOrbit._addHtmlPageInfo("EarthOrbit","_default_","EarthOrbit","./EarthOrbit_Intro 1.html");
		// The html page above is registered before the model is created; the simulation
		// constructor adds a description page under the same name, "EarthOrbit". The main window
		// name passed here is "orbitDrawingFrame".
		if (getParentFrame() != null)
			{ _model = new EarthOrbit("orbitDrawingFrame",this.getParentFrame(),this.getCodeBase(),this,null,true); _simulation = _model._getSimulation(); _view = _model._getView(); }
		else 
			{ _model = new EarthOrbit(null,null,this.getCodeBase(),this,null,true); _simulation = _model._getSimulation(); _view = _model._getView(); }
		// Runs only after either branch has assigned _simulation.
		_simulation.initEmersion();
  }
  
	/**
	 * Resets the simulation to its initial state, but with its new parameters
	 */
  	public void _reset() { ((EarthOrbit)_model)._reset(); }

	/**
	 * Runs the _initialize method of the model
	 */
  	public void _initialize() { ((EarthOrbit)_model)._initialize(); }

	/**
	 * Stop the application
	 */
	public void stop () { _model.getSimulation().onExit(); }
  
} // End of class
