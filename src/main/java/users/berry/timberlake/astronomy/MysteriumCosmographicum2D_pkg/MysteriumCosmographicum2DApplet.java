/*
 * Applet entry point: it turns off several optional runtime tools once, when the class loads, then
 * registers resource search paths and builds the model in init. The model is attached to the
 * applet's parent frame when there is one and otherwise is built with no name or frame. Reset and
 * initialize are delegated to the model, and stop ends the simulation.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum2D_pkg;

import org.colos.ejs.library.LauncherApplet;

public class MysteriumCosmographicum2DApplet extends LauncherApplet {

  static{
    // Runs once when the class loads, before any init call.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }
  public MysteriumCosmographicum2DApplet () { super(); }

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // With a parent frame, the main "polygonFrame" window is built inside it.
    if(getParentFrame() != null) {
      _model = new MysteriumCosmographicum2D("polygonFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new MysteriumCosmographicum2D(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Called only after the model and simulation exist, because the simulation's override reads
    // the applet's parameters.
    _simulation.initEmersion();
  }
  public void _reset() { ((MysteriumCosmographicum2D)_model)._reset(); }
  public void _initialize() { ((MysteriumCosmographicum2D)_model)._initialize(); }
  public void stop() { _model.getSimulation().onExit(); }
}
