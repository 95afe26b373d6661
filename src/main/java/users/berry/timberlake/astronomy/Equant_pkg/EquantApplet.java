/*
 * Runs the Equant model inside an applet. The static block turns off optional tool loading when
 * the class is initialised. init registers the model directory as a search path in three forms and
 * then builds the model, and stop passes shutdown to the simulation.
 */
package users.berry.timberlake.astronomy.Equant_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class EquantApplet extends LauncherApplet {

	static { // Set here the default for the tools to load (if any)
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool      = false;
		OSPRuntime.loadDataTool       = false;
		OSPRuntime.loadExportTool     = false;
	}

	public EquantApplet() {
		super();
	}

	public void init() {
		super.init();
	ResourceLoader.addAppletSearchPath("/"+Equant._getModelDirectory());
	ResourceLoader.addSearchPath(getCodeBase()+Equant._getModelDirectory());
	ResourceLoader.addSearchPath(Equant._getModelDirectory());
	// With a parent frame, the model is built with drawingFrame as its start window in that frame;
	// otherwise no start window or frame is given.
	if (getParentFrame()!=null) {
		_model = new Equant("drawingFrame",getParentFrame(),getCodeBase(),this,null, true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
	else {
		_model = new Equant(null,null,getCodeBase(),this,null, true);
		_simulation = _model._getSimulation();
		_view = _model._getView();
	}
	_simulation.initEmersion();
	}

	public void _reset() {
		((Equant) _model)._reset();
	}

	public void _initialize() {
		((Equant) _model)._initialize();
	}
	public void stop() {
		_model.getSimulation().onExit();
	}
}
