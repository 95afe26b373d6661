package users.berry.timberlake.astronomy.SpheresOfEudoxus_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * SpheresOfEudoxusApplet is the Applet class of SpheresOfEudoxus
 *
 */
public class SpheresOfEudoxusApplet extends LauncherApplet {
                                              

  /**
  * Initializes the static variables before any other statements of this or any instance of this class is executed
  */
  static {
    // These are static OSPRuntime fields, so they are set once, before any instance exists, and
    // hold for the whole class.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }


  /**
   * Initializes the SpheresOfEudoxus Applet and its components
   */
  public void init() {
    super.init();
    // The search paths and the HTML page info are registered before the model is built.
    ResourceLoader.addAppletSearchPath("/users/demo/author/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/demo/author/astronomy/");
    ResourceLoader.addSearchPath("users/demo/author/astronomy/");
    // "EudoxusDescription" must match the page name the simulation passes to addDescriptionPage.
    SpheresOfEudoxus._addHtmlPageInfo("EudoxusDescription", "_default_", "EudoxusDescription", "/users/demo/author/astronomy/SpheresOfEudoxus/SpheresOfEudoxus.html");
    // Both branches fetch the simulation and view the same way. They differ only in the view name
    // and frame passed to the model.
    if (getParentFrame()!=null) {
      _model      = new SpheresOfEudoxus("spheresFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    }
    else {
      _model      = new SpheresOfEudoxus(null, null, getCodeBase(), this, (String[])null, true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    }
    // Must follow model construction, because _simulation is assigned only there.
    _simulation.initEmersion();
  }



  /**
   * Handles reset event
   */
  public void _reset() {
    ((SpheresOfEudoxus)_model)._reset(); // Cast to concrete model class
  }


  /**
   * Handles initialize event
   */
  public void _initialize() {
    ((SpheresOfEudoxus)_model)._initialize(); // Cast to concrete model class
  }

  /**
   * Handles stop event
   */
   public void stop() {
      // Applet stop is routed to the simulation's onExit handler.
      _model.getSimulation().onExit();
   }

}
