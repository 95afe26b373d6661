/*
 * Applet entry point for the simulation. Its static block turns off three optional tool loaders
 * before any instance exists. init() adds resource search paths, registers the description page,
 * builds the model (embedded in the parent frame when there is one), and then starts the
 * simulation.
 */
package users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class PtolemyCopernicusTychoApplet extends LauncherApplet {
  static { // Do not load these tools
     OSPRuntime.loadTranslatorTool = false;
     OSPRuntime.loadDataTool       = false;
     OSPRuntime.loadExportTool     = false;
  }

  /** Initialize the applet */
  @Override
  public void init() {
    super.init();
    // Resources are looked up three ways: as a jar path, relative to the applet's code base, and
    // as a relative path.
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    /** Define the HTML web page information */
    PtolemyCopernicusTycho._addHtmlPageInfo("PTCdescription","_default_",
       "PTCdescription","/users/berry/timberlake/astronomy/PtolemyCopernicusTycho/PtolemyCopernicusTycho.html");
    // With a parent frame the model is built as "systemFrame" inside it; otherwise the name and
    // frame are passed as null.
    if (getParentFrame()!=null) {
      _model = new PtolemyCopernicusTycho("systemFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else  {
      _model = new PtolemyCopernicusTycho(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Both branches assign _simulation first, so this call always has a simulation to start.
    _simulation.initEmersion();
  } // end of init() method
    
  @Override
  public void _reset () { ((PtolemyCopernicusTycho) _model)._reset(); }
  @Override
  public void _initialize () {((PtolemyCopernicusTycho) _model)._initialize(); }
  @Override
  public void stop() {
    // Stopping the applet ends the simulation through onExit.
    _model.getSimulation().onExit();
    // super.stop() is not called
  }
}
