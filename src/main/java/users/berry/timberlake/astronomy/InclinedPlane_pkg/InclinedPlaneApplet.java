package users.berry.timberlake.astronomy.InclinedPlane_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the main class of the simulation.  InclinedPlaneApplet extends LauncherApplet and contains instances of 
 * InclinedPlane, InclinedPlaneSimulation and InclinedPlaneView.
 *
 */
public class InclinedPlaneApplet extends LauncherApplet {

	static {
		// These optional OSP tools are switched off before any applet instance is created.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Initialization method that will be called after the applet is loaded
	 * into the browser.
	 */
	@Override
	public void init() {
		super.init();
		// Resources are looked up in the applet path, under the code base, and in the model
		// directory.
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath(getCodeBase()+InclinedPlane._getModelDirectory());
		ResourceLoader.addSearchPath(InclinedPlane._getModelDirectory());
		// With a parent frame, the view is built around a window named "drawingFrame"; without
		// one, the window gets no name.
		if(getParentFrame()!=null) {
			_model       = new InclinedPlane("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation  = _model._getSimulation();
			_view        = _model._getView();
		} else {
			_model       = new InclinedPlane(null,null,getCodeBase(),this,null,true);
			_simulation  = _model._getSimulation();
			_view        = _model._getView();
		}
	// Called only after the model, simulation and view exist.
	_simulation.initEmersion();
	}

	/**
	 * Rutina que se ejecuta al pulsar el boton "reset"
	 */
	@Override
	public void _reset() {
		((InclinedPlane) _model)._reset();
	}

	/**
	 * Rutina que se ejecuta al pulsar el boton "Init"
	 */
	@Override
	public void _initialize() {
		((InclinedPlane) _model)._initialize();
	}

	/**
	 * Notifies the simulation that it is exiting.
	 */
	@Override
	public void stop() {
		// Tells the simulation it is exiting when the applet stops.
		_model.getSimulation().onExit();
	}

}
