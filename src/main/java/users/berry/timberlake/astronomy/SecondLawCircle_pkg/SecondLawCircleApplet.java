/*
 * Builds the SecondLawCircle model for an applet, then forwards the applet's reset, initialize and
 * stop calls to that model. Resource search paths are registered first, and the model is placed in
 * the parent frame when one exists.
 */
package users.berry.timberlake.astronomy.SecondLawCircle_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SecondLawCircleApplet extends LauncherApplet {
    // ============================
    // Applet initialization
    // ============================
	
  static {
  	// Runs once when the class loads, so these OSPRuntime flags are already cleared before any
  	// applet instance initializes.
  	OSPRuntime.loadTranslatorTool = false;
  	OSPRuntime.loadVideoTool = false;
  	OSPRuntime.loadDataTool = false;
  	OSPRuntime.loadExportTool = false;
  }

  public void init() {
  	super.init();
    // Paths are added before the model is constructed, so lookups made while it builds can use
    // them.
    ResourceLoader.addAppletSearchPath("/users/example/modeler/astronomy/");
    ResourceLoader.addSearchPath(this.getCodeBase()+SecondLawCircle._getModelDirectory());
    ResourceLoader.addSearchPath(SecondLawCircle._getModelDirectory());
    // With a parent frame the model is built under the name "drawingFrame" in that frame;
    // otherwise it gets no drawing name or frame.
    if (this.getParentFrame()!= null) {
      _model = new SecondLawCircle("drawingFrame",this.getParentFrame(),this.getCodeBase(),this,(String[]) null,true); 
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new SecondLawCircle(null,null,this.getCodeBase(),this,(String[]) null,true); 
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    ((SecondLawCircle) _model)._reset();
  }

  public void _initialize() {
    ((SecondLawCircle) _model)._initialize();
  }

  public void stop() {
    // Shutdown is handed to the simulation's onExit.
    _model.getSimulation().onExit();
  }
}
