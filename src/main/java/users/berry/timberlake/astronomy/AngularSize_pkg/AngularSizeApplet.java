package users.berry.timberlake.astronomy.AngularSize_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the applet that interfaces with the user interface for AngularSize
 *
 * It was created using EJS (Easy Java [script] Simulations)
 */
public class AngularSizeApplet extends LauncherApplet  {

  static {
    // This static block runs before any applet instance exists, so these tools are off from the
    // start.
    OSPRuntime.loadTranslatorTool = false;     // Do not use translator tool
    OSPRuntime.loadVideoTool = false;          // Do not use video tool
    OSPRuntime.loadDataTool = false;           // Do not use data tool
    OSPRuntime.loadExportTool = false;         // Do not use export tool
  }
  
  /**
   * The init method for this applet
   */  
  @Override
  public void init()  {
    super.init();
    // Search paths are added in order. The jar location under the codebase comes before the plain
    // model directory.
    ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/"); //$NON-NLS-1$
    ResourceLoader.addSearchPath(getCodeBase()+AngularSize._getModelDirectory()); // Look first inside the jar
    ResourceLoader.addSearchPath(AngularSize._getModelDirectory()); // Look directly in the given path
    // In the launcher the view is attached to the parent frame. In a browser no view name or frame
    // is passed.
    if (getParentFrame()!=null) { // We know if we are in the Launcher (instead of inside a browser) by checking the Frame
      _model = new AngularSize("drawingFrame", getParentFrame(), getCodeBase(), this, null, true); //$NON-NLS-1$
      _simulation = _model._getSimulation();
      _view = _model._getView(); // Need to keep references in Launcher mode
    } else {
      _model = new AngularSize(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView(); // Need to keep references in Launcher mode
    }
    // eMersion is set up only after the model and its simulation exist.
    _simulation.initEmersion();
  }
   
  /**
   * Resets the program and draws the picture
   */
  @Override
  public void _reset() {
    (((AngularSize) _model))._reset();
  }
  
  /**
   * Initializes the program without drawing or playing
   */
  @Override
  public void _initialize() {
    (((AngularSize) _model))._initialize();
  }
  
 /**
  * Notifies the simulation that the applet is stopping
  */
  @Override
  public void stop() {
    // The applet is told to stop here, and the simulation gets its exit hook before the applet
    // goes away.
    _model.getSimulation().onExit();
  }

}
