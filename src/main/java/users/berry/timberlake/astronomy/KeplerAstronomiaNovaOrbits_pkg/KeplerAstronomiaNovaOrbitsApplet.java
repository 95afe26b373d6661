package users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* A LauncherApplet to run KeplerAstronomiaNovaOrbits
**/
public class KeplerAstronomiaNovaOrbitsApplet extends LauncherApplet {

  static { OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadExportTool = false;}

  /**
  * Constructs the Applet
  */
  public KeplerAstronomiaNovaOrbitsApplet() {};

  /**
  * Initializes the Applet
  */
  public void init() {
    super.init();
    // Resources are looked up under the model directory three ways: from the applet root, from the
    // code base URL and as a plain relative path.
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // With a parent frame the model opens its "orbitFrame" window inside it. Without one, it is
    // built with no view name and no parent.
    if (getParentFrame()!=null) {
      _model = new KeplerAstronomiaNovaOrbits("orbitFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new KeplerAstronomiaNovaOrbits(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This runs only after _simulation has been set by one of the two branches above.
    _simulation.initEmersion();
  }

  /**
  * Resets the model to the default values.
  */
  public void _reset() { ((KeplerAstronomiaNovaOrbits)_model)._reset(); }

  /**
  * Re-initializes the model with the current values.
  */
  public void _initialize() { ((KeplerAstronomiaNovaOrbits)_model)._initialize(); }

  /**
  * Notifies the simulation that the applet is exiting.
  */
  public void stop() { _model.getSimulation().onExit(); }

};
