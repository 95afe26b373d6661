/*
 * Runs the Eratosthenes model as an applet. A static block turns off the optional OSP translator,
 * data and export tools before any instance exists. init registers the resource paths and the help
 * page, then builds the model, attached to the parent frame when there is one. Finally it calls
 * initEmersion, which may connect to Moodle.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

//------------------------------------------------------------------------------
public class EratosthenesApplet extends org.colos.ejs.library.LauncherApplet {
  static { // Disable the optional OSP tools for this app
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; // Enable/Disable translator tool in this app
    org.opensourcephysics.display.OSPRuntime.loadDataTool = false; // Enable/Disable data tool in this app
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false; // Enable/Disable export tool in this app
  } 

  //------------------------------------------------------------------------------
  public EratosthenesApplet() { }

  //------------------------------------------------------------------------------
  public void init( ) {
    super.init();
    // Resources are looked up under the applet path, under the codebase URL and in the relative
    // directory.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // Add info on the html documents

    Eratosthenes._addHtmlPageInfo("Eratosthenes","_default_","Eratosthenes","/users/berry/timberlake/astronomy/Eratosthenes/Eratosthenes.html");
    if (getParentFrame()!=null) { 
      // With a parent frame the model uses the window name eratosthenesFrame; otherwise it gets no
      // name or frame. Either way autoplay is on and no arguments are passed.
      _model = new Eratosthenes("eratosthenesFrame",getParentFrame(),getCodeBase(),this, ((String [])null), true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new Eratosthenes(null,null,getCodeBase(),this, ((String [])null), true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  // -----------------------------------------------------------------------
  
  public void _reset() {
    ((Eratosthenes) _model)._reset();
  }
  
  public void _initialize() {
    ((Eratosthenes) _model)._initialize();
  }
  public void stop() {
     // Stopping the applet ends the simulation through onExit.
     _model.getSimulation().onExit();
  }
}
