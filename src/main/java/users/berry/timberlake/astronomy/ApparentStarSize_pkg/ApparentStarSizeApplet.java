package users.berry.timberlake.astronomy.ApparentStarSize_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
 * ApparentStarSizeApplet is applet wrapper for a Easy Java Simulation
 */

public class ApparentStarSizeApplet extends LauncherApplet {
  

  /**
   * Disable the optional OSP tools
   */
  static {
    // Runs at class load, before any applet instance or model exists.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  /**
   * ApparentStarSizeApplet constructor
   */
  public ApparentStarSizeApplet() {
    super();
  }

  /**
   * Called by the browser or applet viewer to inform this applet that it has
   * been loaded into the system
   */
  public void init () {
    super.init();
    // Search paths are added before the model is built, so resources resolve during construction.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // Only with a parent frame is the window name passed to the model.
    if (getParentFrame() != null) {
      _model = new ApparentStarSize("telescopeFrame",getParentFrame(),getCodeBase(), this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new ApparentStarSize(null,null,getCodeBase(), this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Must follow model construction. The simulation's override may attach a MoodleConnection.
    _simulation.initEmersion(); // Initializes the emersion methods if needed
  }

  /**
   * Resets the model
   */
  public void _reset () {
    ((ApparentStarSize) _model)._reset();
   
  }

  /**
   * Resets everything and re-initializes
   */
  public void _initialize() {
    ((ApparentStarSize) _model)._initialize();
  }

  /**
   * Called by the browser or applet viewer to inform this applet that it is no
   * longer on the visible document page
   */
  public void stop () {
    // Leaving the page ends the simulation through onExit.
    _model.getSimulation().onExit();

  }

}
