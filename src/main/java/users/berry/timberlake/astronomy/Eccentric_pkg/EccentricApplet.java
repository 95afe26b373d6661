/*
 * Launches the Eccentric model as an applet: it turns off optional OSP tools, registers resource
 * paths, and builds the model before emersion setup, then forwards reset, initialize and stop to
 * the model and its simulation.
 */
package users.berry.timberlake.astronomy.Eccentric_pkg;

import org.colos.ejs.library.LauncherApplet;

/**
  *  This handles the initialization and reset stuff
  */
public class EccentricApplet extends LauncherApplet {

  static { // limit the use of OSP tools
    // Set in a static block so the flags apply before any applet instance is created.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  public EccentricApplet() { super(); }

  public void init() {
    super.init();
      // The model directory is registered in three forms: applet-relative, codebase-prefixed and
      // plain relative.
      org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
	  org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
	  org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

      // With a parent frame, the model builds its "drawingFrame" window on that frame; without
      // one, no window name or frame is passed.
      if(getParentFrame()!=null) {
            _model = new Eccentric("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
      } else {
            _model = new Eccentric(null,null,getCodeBase(),this,null,true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
      }

     _simulation.initEmersion();
  }
  public void _reset() { ((Eccentric) _model)._reset(); }
  public void _initialize() { ((Eccentric) _model)._initialize(); }
  public void stop() { _model.getSimulation().onExit(); }
}
