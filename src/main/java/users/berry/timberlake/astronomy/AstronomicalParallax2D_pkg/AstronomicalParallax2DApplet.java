/*
 * Starts the parallax simulation as an applet. The static block turns off two runtime tool loaders
 * once, when the class loads. init then registers resource search paths and the intro page, builds
 * the model and stores its simulation and view. Once both branches have set _simulation, it calls
 * initEmersion. _reset and _initialize forward to the model, and stop calls the simulation's
 * onExit.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The applet code for the simulation <b>AstronomicalParallax2D</b><br> 
 */
public class AstronomicalParallax2DApplet extends LauncherApplet {
  
  static { 
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool= false;
  }
  
  /**
   * The main constructor for the applet
   */
  public AstronomicalParallax2DApplet() {
  }
  
  /*
   * Overrides LauncherApplet method.
   */
  @Override
  public void init() {
    super.init();
    // The same folder is registered three ways: as an applet resource path, as the codebase URL
    // plus the folder, and as a bare relative path.
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/"); 

    // The description HTML page
    AstronomicalParallax2D._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "/users/berry/timberlake/astronomy/AstronomicalParallax2D/AstronomicalParallax2D.html");

    // Default model configuration
    if ((getParentFrame()!=null)) {
      // With a parent frame, the model gets the "spaceFrame" window name and that frame; otherwise
      // both are null.
      _model = new  AstronomicalParallax2D("spaceFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new  AstronomicalParallax2D(null, null, getCodeBase(), this,(String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() { ((AstronomicalParallax2D)_model)._reset(); }
  public void _initialize() { ((AstronomicalParallax2D)_model)._initialize(); }
  public void stop() { _model.getSimulation().onExit(); } 
  
  
}
