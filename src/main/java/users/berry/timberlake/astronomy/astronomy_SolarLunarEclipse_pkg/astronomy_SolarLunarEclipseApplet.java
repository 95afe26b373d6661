/*
 * Runs the solar and lunar eclipse model as an applet. A static block turns off three optional OSP
 * tools, and init adds resource search paths and builds the model and its view, with or without a
 * parent frame. The other methods pass reset, initialize and stop on to the model and its
 * simulation.
 */
package users.berry.timberlake.astronomy.astronomy_SolarLunarEclipse_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An Applet version of astronomy.SolarLunarEclipse
 */
public class astronomy_SolarLunarEclipseApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadDataTool       = false;
		OSPRuntime.loadExportTool     = false;
	}

	/**
	 * Initializes the _model
	 */
	public void init() {
        super.init();
        // Resources are looked up under the astronomy directory in three ways: as an applet path,
        // as a URL under the code base, and as a relative path.
        ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
        ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
        ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
		astronomy_SolarLunarEclipse._addHtmlPageInfo("SolarLunarEclipses","_default_","SolarLunarEclipses","/users/berry/timberlake/astronomy/SolarLunarEclipses/SolarLunarEclipses.html");
		// With a parent frame, the model gets the main window name and that frame; without one,
		// both are null.
		if (getParentFrame() != null) {
		  _model = new astronomy_SolarLunarEclipse("orbitFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
		  _simulation = _model._getSimulation();
		  _view = _model._getView();
		}
		else {
		  _model = new astronomy_SolarLunarEclipse(null,null,getCodeBase(),this,(String[])null,true);
		  _simulation = _model._getSimulation();
		  _view = _model._getView();
		}
		// Both branches have set _simulation by this point, so this call is reached in either
		// case.
		_simulation.initEmersion();
	}

    /**
     * Resets the _model
     */
	public void _reset() {
		((astronomy_SolarLunarEclipse)_model)._reset();
	}

    /**
     * Initializes the _model
     */
	public void _initialize() {
		((astronomy_SolarLunarEclipse)_model)._initialize();
	}

	/**
	 * Stops the _model
	 */
	public void stop() {
		_model.getSimulation().onExit();
	}

}
