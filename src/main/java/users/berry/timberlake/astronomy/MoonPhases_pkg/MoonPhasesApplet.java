/*
 * Applet entry point that builds a MoonPhases model in the browser. It registers resource search
 * paths and the help page before construction, and starts the Moodle link once the simulation
 * exists.
 */
package users.berry.timberlake.astronomy.MoonPhases_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("serial")

public class MoonPhasesApplet extends LauncherApplet {

static {
     // Set in a static block so these tools are disabled before any applet instance is created.
     OSPRuntime.loadTranslatorTool = false;
     OSPRuntime.loadDataTool = false;
     OSPRuntime.loadExportTool = false;
    }

  @Override
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    // The three search paths let resources resolve from the classpath root, the applet code base
    // and a relative directory.
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    MoonPhases._addHtmlPageInfo("Moon Phases", "_default_", "Moon Phases", "/users/berry/timberlake/astronomy/MoonPhases/MoonPhases.html");
    // With a parent frame, the main window is named orbitFrame inside it; otherwise no window name
    // is passed.
    if (getParentFrame()!=null) {
      _model = new MoonPhases("orbitFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    }
    else {
    _model = new MoonPhases((String)null,null,getCodeBase(),this,(String[])null,true);
    _simulation = _model._getSimulation();
    _view       = _model._getView();
    }
    // Runs last, once the simulation exists.
    _simulation.initEmersion();
  }

  /**
   * These casts require init to have set _model first.
   */
  @Override
  public void _reset() {((MoonPhases)_model)._reset();}

  @Override
  public void _initialize() {((MoonPhases)_model)._initialize();}

  @Override
  public void stop() {_model.getSimulation().onExit();}

}
