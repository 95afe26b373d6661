/*
 * Starts the model when hosted by a LauncherApplet. init registers resource paths, builds the
 * model with a main-window key only when a parent frame exists, and copies the simulation and view
 * into the launcher's fields. Reset, initialize and stop delegate to the model or its simulation.
 */
package users.berry.timberlake.astronomy.EpicycleEccentric_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class EpicycleEccentricApplet extends LauncherApplet  {
             
 	static {
 	  // The translator, video, data and export tools are switched off before any instance is
 	  // created.
 	  OSPRuntime.loadTranslatorTool = false;
 	  OSPRuntime.loadVideoTool = false;
 	  OSPRuntime.loadDataTool = false;
 	  OSPRuntime.loadExportTool = false;
 	}
   
  public void init() {
    super.init();

    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    if (getParentFrame()!=null) {
      // With a parent frame the main window is named so it is embedded in that frame; otherwise no
      // view key is given.
      _model = new EpicycleEccentric("drawingFrame",getParentFrame(), getCodeBase(), this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else { // this is an applet
      _model = new EpicycleEccentric(null, null, getCodeBase(), this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion(); // in case this is an eMersion applet
  } 

  public void _reset() { 
    ((EpicycleEccentric)_model)._reset(); 
  } 
  
  public void _initialize() {
    ((EpicycleEccentric)_model)._initialize();
  } 
  
  public void stop() { 
    // Stopping the applet ends the simulation through its exit hook rather than merely pausing it.
    _model.getSimulation().onExit(); 
  } 
  
} // End of class
