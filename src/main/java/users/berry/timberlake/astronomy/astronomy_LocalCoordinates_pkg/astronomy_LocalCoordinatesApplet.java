/*
 * Applet entry point that adds resource search paths and the description page, then builds the
 * astronomy_LocalCoordinates model and copies its simulation and view into the inherited fields.
 * With a parent frame the model's "globeFrame" window is attached to that frame; otherwise no
 * window name or frame is passed. Reset and initialize are forwarded to the model, stop ends the
 * simulation, and the static block turns off the translator and export tools.
 */
package users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class astronomy_LocalCoordinatesApplet extends LauncherApplet {

  public astronomy_LocalCoordinatesApplet () { super(); }
  
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

    astronomy_LocalCoordinates._addHtmlPageInfo("LocalCoordinates","_default_","LocalCoordinates","/users/berry/timberlake/astronomy/LocalCoordinates/LocalCoordinates.html");
    if (getParentFrame()!=null) {
      _model = new astronomy_LocalCoordinates("globeFrame",getParentFrame(),getCodeBase(), this, (String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new astronomy_LocalCoordinates(null,null,getCodeBase(), this, (String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }

    // This must come after _simulation is assigned, since initEmersion is called on it.
    _simulation.initEmersion();
  }

  public void _reset () {
    ((astronomy_LocalCoordinates) _model)._reset();
  }

  public void _initialize () {
    ((astronomy_LocalCoordinates) _model)._initialize();
  }

  public void stop () { _model.getSimulation().onExit(); }

  static { // Skip loading the translator and export tools
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

}
