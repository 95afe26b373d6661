/*
 * Runs the model as an applet. Before any instance exists, it turns off loading of the optional
 * OSP tools. On init it adds the resource search paths, builds the model inside the parent frame
 * if there is one, and starts the simulation. On stop it tells the simulation the applet is
 * exiting.
 */
package users.berry.timberlake.astronomy.SpeciesMotrix_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

public class SpeciesMotrixApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool   = false;
    OSPRuntime.loadVideoTool        = false;
    OSPRuntime.loadDataTool         = false;
    OSPRuntime.loadExportTool       = false;
  }

  public SpeciesMotrixApplet () {};

  public void init () {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    // search path for standalone
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    // Create the model
    if (getParentFrame()!=null) {
      // When the applet has a parent frame, the model's "drawingFrame" window is placed in it.
      // Otherwise the model gets no window name or frame.
      _model = new SpeciesMotrix("drawingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new SpeciesMotrix( (String) null, (Frame) null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after the model, simulation and view fields are all assigned.
    _simulation.initEmersion();
  }

  public void _reset (){ ((SpeciesMotrix) _model)._reset(); }

  public void _initialize(){ ((SpeciesMotrix) _model)._initialize(); }

public void stop () {
    _model.getSimulation().onExit();
  }
}
