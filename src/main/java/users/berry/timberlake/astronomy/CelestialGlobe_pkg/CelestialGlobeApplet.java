/*
 * Starts the CelestialGlobe simulation as an applet, following the same steps as the parallax
 * applet. The static block turns off three runtime tool loaders, including the data tool. init
 * registers the search paths and the "Celestial Globe" page, then builds the model with the
 * "globeFrame" window when a parent frame exists. It ends by calling initEmersion, and _reset,
 * _initialize and stop forward to the model or simulation.
 */
package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The applet code for the simulation <b>CelestialGlobe</b><br> 
 */

public class CelestialGlobeApplet extends LauncherApplet {

  static{ 
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool= false;
    OSPRuntime.loadExportTool= false;
  }

	/**
	 * The main constructor for the applet
	 */
	public CelestialGlobeApplet() {
	}
	
	/*
	 * Overrides LauncherApplet method.
	 */
	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
		ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

		// The description HTML page
        CelestialGlobe._addHtmlPageInfo("Celestial Globe", "_default_", "Celestial Globe", "/users/berry/timberlake/astronomy/CelestialGlobe/CelestialGlobe.html");

		// Default model configuration
		if ((getParentFrame()!=null)) {
			// The window name "globeFrame" and the parent frame are passed only when
			// getParentFrame is non-null.
			_model = new  CelestialGlobe("globeFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new  CelestialGlobe(null, null, getCodeBase(), this,(String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Both branches have assigned _simulation by this point, so this call runs in either case.
		_simulation.initEmersion();
	}

	public void _reset() { ((CelestialGlobe)_model)._reset(); }
	public void _initialize() { ((CelestialGlobe)_model)._initialize(); }
	public void stop() { _model.getSimulation().onExit(); } 
}
