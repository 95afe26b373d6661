/*
 * Runs the NewtonsMountain model inside an applet. init registers resource search paths and the
 * HTML page, builds the model, caches its simulation and view, and then runs the Emersion startup.
 * _reset and _initialize pass straight through to the model, and stop calls the simulation's exit
 * hook.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A LauncherApplet for the NewtonsMountain model.
 */
public class NewtonsMountainApplet extends LauncherApplet {
	// Static initializer
	static {
		// A static initializer sets these flags once, when the class loads, before any instance is
		// made or init runs.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}
	

	public void init () {
		super.init ();
		// Three search paths are added: one for applet resources, one under the code base URL, and
		// one relative path.
		ResourceLoader.addAppletSearchPath ("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath (getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath ("users/berry/timberlake/astronomy/");
        NewtonsMountain._addHtmlPageInfo ("NewtonsMountain", "_default_", "NewtonsMountain", "/users/berry/timberlake/astronomy/NewtonsMountain/NewtonsMountain.html");
		// The two branches differ only in the window name and frame passed to the model, either
		// mountainFrame with the parent frame or null for both. Simulation and view are then
		// fetched the same way.
		if (getParentFrame()!=null) {
			_model = new NewtonsMountain ("mountainFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new NewtonsMountain (null, null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Specific startup
		_simulation.initEmersion();
	}
	
	public void _reset () {
		((NewtonsMountain) _model)._reset();
	}
	
	public void _initialize () {
		((NewtonsMountain) _model)._initialize();
	}
	
	/**
	 * Stopping the applet calls the simulation's onExit hook.
	 */
	public void stop () {
		_model.getSimulation().onExit();
	}
}
