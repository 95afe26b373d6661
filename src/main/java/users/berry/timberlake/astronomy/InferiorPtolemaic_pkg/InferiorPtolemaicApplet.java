/*
 * Launches the InferiorPtolemaic simulation as an applet: a static block sets three runtime flags,
 * init registers resource search paths and page info, then builds the model with or without the
 * parent frame and copies its simulation and view into inherited fields. The reset, initialize and
 * stop calls forward to the model or its simulation.
 */
package users.berry.timberlake.astronomy.InferiorPtolemaic_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An Applet to run the InferiorPtolemaic simulation.
 *
 */
public class InferiorPtolemaicApplet extends LauncherApplet {

  static {
    // Set in a static initializer, so these flags are already in place before any instance's init
    // runs.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    // Three lookup roots: an applet path, one under the code base URL, and a relative one.
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
    ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");

    InferiorPtolemaic._addHtmlPageInfo("InferiorPtolemaic","_default_",
        "InferiorPtolemaic",
        "/users/berry/timberlake/astronomy/InferiorPtolemaic/InferiorPtolemaic.html");

    // Only with a parent frame does the model get the window name "orbitFrame" and that frame as
    // parent; otherwise both are null.
    if (getParentFrame()!=null) {
      _model = new InferiorPtolemaic("orbitFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new InferiorPtolemaic(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after _simulation is assigned, which both branches above do.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((InferiorPtolemaic) _model)._reset();
  }

  public void _initialize() {
    ((InferiorPtolemaic) _model)._initialize();
  }

  public void stop() {
    _model.getSimulation().onExit();
  }

}
