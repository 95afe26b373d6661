/*
 * Serves as the applet entry point for the KeplerSystem model. Class loading turns off three
 * OSPRuntime tools, and init registers resource search paths and HTML page info before it builds
 * the model and keeps the model's simulation and view. The remaining methods pass reset,
 * initialize and stop on to the model or its simulation.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class KeplerSystemApplet extends LauncherApplet {

  static {
    // The static block runs once when the class loads, before any applet instance exists, so these
    // flags are already set when init builds the model.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /** Creates a new instance of KeplerSystemApplet */
  public KeplerSystemApplet () {

    super();

  }


  public void init() {

    super.init();

    // load resources from jar file
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/"); //$NON-NLS-1$
    // The same folder is also added relative to the applet's codebase URL and as a plain relative
    // path.
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/"); //$NON-NLS-1$
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); //$NON-NLS-1$

    KeplerSystem._addHtmlPageInfo("KeplerSystem", "_default_", "KeplerSystem", "/users/berry/timberlake/astronomy/KeplerSystem/KeplerSystem.html"); //$NON-NLS-1$ //$NON-NLS-2$
    // With a parent frame, the model is built around the orbitFrame window; without one, a null
    // view name and a null frame are passed instead.
    if (getParentFrame()!=null) {
      _model = new KeplerSystem("orbitFrame", getParentFrame(), getCodeBase(), this, null, true); //$NON-NLS-1$
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new KeplerSystem(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }

    // This has to come after _simulation is assigned above, since it is called on that field.
    _simulation.initEmersion();

  } // end of init method


  public void _reset() {
    ((KeplerSystem)_model)._reset();
  }

  public void _initialize() {
    ((KeplerSystem)_model)._initialize();
  }

  /**
   * Stopping the applet triggers the simulation's onExit.
   */
  public void stop() {
    _model.getSimulation().onExit();
  }

} // end of KeplerSystemApplet class
