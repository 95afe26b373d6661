/*
 * Runs the Gnomon model inside an applet. A static block turns off three OSPRuntime tool-loading
 * flags before any instance exists. init then adds resource search paths, registers the HTML page,
 * builds the model with or without the parent frame, keeps its simulation and view, and runs
 * initEmersion. Reset, initialize and stop are passed on to the model or its simulation.
 */
package users.berry.timberlake.astronomy.Gnomon_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("all")


public class GnomonApplet extends LauncherApplet {  
  static {
    OSPRuntime.loadTranslatorTool = false;
     OSPRuntime.loadDataTool = false;
     OSPRuntime.loadExportTool = false;
  }   

  public void init() {
    super.init();
    
   	ResourceLoader.addAppletSearchPath ("/users/sample/maker/astronomy/");
   	ResourceLoader.addSearchPath(getCodeBase()+"users/sample/maker/astronomy/");
    ResourceLoader.addSearchPath("users/sample/maker/astronomy/");
    Gnomon._addHtmlPageInfo ("Gnomon","_default_","Gnomon","/users/sample/maker/astronomy/Gnomon/Gnomon.html");
    
    // With a parent frame, the model gets the window name gnomonFrame and that frame; without one,
    // both arguments are null.
    if (getParentFrame()!=null) {      
      _model = new Gnomon("gnomonFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView(); 
   } else {
      _model = new Gnomon(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView(); 
   }     
     
    // This must stay after the branches, because it is called on the _simulation field that they
    // fill.
    _simulation.initEmersion ();
    
  }
      

  public void _reset() {
    ((Gnomon) _model)._reset();
  }
    
  public void _initialize() {
    ((Gnomon) _model)._initialize();
  }
  
   public void stop() {
   	  _model.getSimulation().onExit();
   }
      
} // End of class GnomonApplet
