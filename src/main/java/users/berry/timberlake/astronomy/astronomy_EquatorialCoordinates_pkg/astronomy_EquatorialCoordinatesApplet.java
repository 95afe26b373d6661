/*
 * Launches the equatorial coordinates simulation as an applet. Loading the class switches off two
 * OSP tools. init then registers resource search paths and the HTML description page, builds the
 * model in a window mode chosen by whether a parent frame exists, and starts the optional remote
 * connection. The reset, initialize and stop hooks pass straight through to the model or to its
 * simulation.
 */
package users.berry.timberlake.astronomy.astronomy_EquatorialCoordinates_pkg;

public class astronomy_EquatorialCoordinatesApplet extends org.colos.ejs.library.LauncherApplet {

  // -----------------------------------------------------------------------------------------------------
  // --- Static initializer, which disables the OSP loading of tools (translator and export tool) ---
  // -----------------------------------------------------------------------------------------------------

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; // disable translator tool
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false; // disable interactive exportable tool
  }


  public void init() {
    super.init();
    // Absolute search is /users/berry/timberlake/astronomy/
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/berry/timberlake/astronomy/");
    // The same folder is added three ways: as an applet resource path, under the text form of the
    // codebase URL, and as a plain relative path.
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/berry/timberlake/astronomy/");
  	org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/berry/timberlake/astronomy/");
    astronomy_EquatorialCoordinates._addHtmlPageInfo("EquatorialCoordinates","_default_","EquatorialCoordinates","/users/berry/timberlake/astronomy/EquatorialCoordinates/EquatorialCoordinates.html");
    // With a parent frame, the model opens globeFrame inside it; without one, both the window name
    // and the frame are passed as null.
    if (getParentFrame() != null) {
      _model = new astronomy_EquatorialCoordinates("globeFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true); // visual standalone mode
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new astronomy_EquatorialCoordinates(null,null,getCodeBase(),this,(String[]) null,true); // visual standalone mode
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
      ((astronomy_EquatorialCoordinates)_model)._reset();
      }

  public void _initialize() {
      ((astronomy_EquatorialCoordinates)_model)._initialize();
      }
  public void stop() { _model.getSimulation().onExit(); }

} // end of class
