/*
 * Starts the centripetal-force simulation as an applet. The static block switches off four OSP
 * tool loaders once, before any applet instance exists. init adds resource search paths, then
 * builds the model, which creates its simulation and view, and copies both references before
 * calling initEmersion. _reset and _initialize pass straight to the model, and stop tells the
 * simulation to exit.
 */
package users.berry.timberlake.astronomy.CentripetalForce_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class CentripetalForceApplet extends LauncherApplet {

  static { // applet only
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();

    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");

    ResourceLoader.addSearchPath(this.getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // With a parent frame, the view is built as "drawingFrame" inside that frame; without one, no
    // view name or frame is given.
    if (this.getParentFrame()!=null) {
      _model = new CentripetalForce("drawingFrame",getParentFrame(),this.getCodeBase(),this,(String []) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new CentripetalForce(null,null,this.getCodeBase(),this,(String []) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This must follow the assignments above, because it is called on the _simulation just taken
    // from the model.
    _simulation.initEmersion();
  }

  @Override
  public void _reset() { ((CentripetalForce) _model)._reset(); }
  @Override
  public void _initialize() { ((CentripetalForce) _model)._initialize(); }

  /**
  * Exit the applet
  */
  @Override
  public void stop() {
    _model.getSimulation().onExit();
  }


}
