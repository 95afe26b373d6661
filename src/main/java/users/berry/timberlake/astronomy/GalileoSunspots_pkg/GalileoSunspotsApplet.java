package users.berry.timberlake.astronomy.GalileoSunspots_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet class GalileoSunspotsApplet.
 */
public class GalileoSunspotsApplet extends LauncherApplet {

static { // disable optional desktop tools
    // This runs once when the class loads, before any applet instance is created, so these tools
    // are never loaded.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
}

  /**
   * Initializes the _simulation and the _view
   */
  public void init() {
      super.init();
      // specify path for resources
      ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
      // The same folder is registered in three forms: applet-resource path, code-base URL and
      // relative path.
      ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
      ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
      // The applet does not run _common_initialization, so the description page is registered here
      // instead.
      GalileoSunspots._addHtmlPageInfo("Galileo's Observations of Sunspots", "_default_", "Galileo's Observations of Sunspots","/users/berry/timberlake/astronomy/GalileoSunspots/GalileoSunspots.html");
      if (getParentFrame()!=null) { // if applet inside a frame
        // Inside a frame the model uses the "sunFrame" window; otherwise no window name is given.
        _model = new GalileoSunspots("sunFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
      }
      else {
        _model = new GalileoSunspots(null,null,getCodeBase(),this,(String[]) null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
      }
      _simulation.initEmersion(); // initialize eMersion if parameters are set accordingly
  }

  /**
   * RESET button.
   */
  public void _reset() {
      ((GalileoSunspots) _model)._reset();
  }

  /**
   * INITIALIZE button.
   */
  public void _initialize() {
      ((GalileoSunspots) _model)._initialize();
  }

  /**
   * Stops the simulation
   */
  public void stop() {
      // Leaving the applet page ends the simulation through onExit.
      _model.getSimulation().onExit();
  }

}
