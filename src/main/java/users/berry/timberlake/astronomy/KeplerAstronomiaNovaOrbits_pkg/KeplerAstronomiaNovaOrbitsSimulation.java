/*
 * Builds and wires the simulation around the orbit model: the constructor links model and
 * simulation both ways, creates the view, sets frame rate and steps per display, resets, and
 * applies a locale. The window list and the main-window name tell the base class which named
 * frames make up the view, and the main one, "orbitFrame", is also the name the applet captures.
 * setViewLocale pushes fixed English titles, sizes, labels and image paths onto named view
 * elements. initEmersion adds a Moodle connection only when the launching applet passes a full set
 * of parameters.
 */
package users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class is the Simulation for KeplerAstronomiaNovaOrbits
 */
class KeplerAstronomiaNovaOrbitsSimulation extends Simulation {

  /**
   * Generates the simulation
   * @param model KeplerAstronomiaNovaOrbits: the model to use
   * @param viewName String: the name of the view
   * @param parent Frame: the parent frame
   * @param base URL: the code base
   * @param isMain boolean: check if viewName is the main window
   */
  public KeplerAstronomiaNovaOrbitsSimulation(KeplerAstronomiaNovaOrbits model, String viewName, Frame parent, URL base, boolean isMain) {
    videoUtil = new VideoUtilClass();
    try {
      // Reading a system property can throw a SecurityException, for example inside an applet, so
      // any failure falls back to running outside EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception ex) { setUnderEjs(false); }
    setCodebase(base); 
    // The model gets its back-reference here, before the view is built, so the view constructor
    // receives a simulation that already holds the model.
    setModel(model); model._simulation = this;
    // The new view is stored both in the simulation and in the model's _view field, so both sides
    // share one view instance.
    setView( model._view = new KeplerAstronomiaNovaOrbitsView(this,viewName,parent) );
    // Only an applet-run model embeds "orbitFrame" in the applet; other launches leave the frame
    // standalone.
    if (model._isApplet()) model._getApplet().captureWindow(model,"orbitFrame"); 

    setFPS(20);
    // The model's preferred value is used as-is; for example, a return of 1 means one model step
    // per redraw.
    setStepsPerDisplay(model._getPreferredStepsPerDisplay()); 

    // Both branches call reset() and disable autoplay, but in a different order: for the main
    // window autoplay is cleared before the reset runs, and otherwise it is cleared after.
    if (isMain) { setAutoplay(false); reset(); }
    else        { reset(); setAutoplay(false); }
    recreateDescriptionPanel();

    // sets the locale when an applet
    if (model._getApplet()!=null && model._getApplet().getParameter("locale")!= null) {
      // An applet "locale" parameter overrides the locale; without one, the current locale item is
      // applied again so the view texts still get set.
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    } else setLocaleItem (getLocaleItem(), false);
  }

  /**
   * Gets the default set of windows for the view.
   * To define another set, redefine Simulation.getWindowsList().
   * @return List<String>
   */
  @SuppressWarnings("unchecked")
  @Override
  public List<String> getWindowsList() {
    // A fresh list is built on each call, so callers may change it without affecting later calls.
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("orbitFrame");
    windowsList.add("skyViewFrame");
    windowsList.add("vPlotFrame");
    windowsList.add("rPlotFrame");
    return windowsList;
  }

  /**
   * Gets the name of the main window.
   * Returns the name of the window but it may be a configurable element.
   * To define another set, redefine Simulation.getMainWindow().
   * @return String
   */
  @Override
  public String getMainWindow() {
      return "orbitFrame";
  }

  /**
   * Sets the language of the view to the file language
   */
  protected void setViewLocale() {
    // Sizes are given as "width,height" strings, so here the frame is 452 by 473.
    getView().getConfigurableElement ("orbitFrame").setProperty("title","Orbit Frame").setProperty("size","452,473");
    getView().getConfigurableElement("orbitMenuBar");
    getView().getConfigurableElement ("orbitOptionsMenu").setProperty("text","Display Options");
    getView().getConfigurableElement ("showSVbox").setProperty("text","Show View From Sun");
    getView().getConfigurableElement ("showCircleBox").setProperty("text","Show Circular Orbit for Mars");
    getView().getConfigurableElement ("showEllipseBox").setProperty("text","Show Elliptical Orbit for Mars");
    getView().getConfigurableElement ("showOvalBox").setProperty("text","Show Oval (Egg) Orbit for Mars");
    getView().getConfigurableElement ("showLinesBox").setProperty("text","Show Lines from Sun to Planet(s)");
    getView().getConfigurableElement ("showDefBox").setProperty("text","Show Deferent and Epicycle for Oval Orbit");
    getView().getConfigurableElement ("showPlotsBox").setProperty("text","Show Plots of Distance and Speed vs. Time");
    getView().getConfigurableElement("orbitPanel");
    getView().getConfigurableElement("circle");
    getView().getConfigurableElement("circleLine");
    getView().getConfigurableElement("ovalLine");
    getView().getConfigurableElement("ellipseLine");
    getView().getConfigurableElement("sun");
    getView().getConfigurableElement("ovalMars");
    getView().getConfigurableElement("ellipseMars");
    getView().getConfigurableElement("circleMars");
    getView().getConfigurableElement("ovalTrace");
    getView().getConfigurableElement("ellipseTrace");
    getView().getConfigurableElement("deferent");
    getView().getConfigurableElement("epicycle");
    getView().getConfigurableElement("epiCenter");
    getView().getConfigurableElement("epiLine");
    getView().getConfigurableElement("controlPanel");
    // The play/pause button shows play.gif in its on state and pause.gif in its off state.
    getView().getConfigurableElement ("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement ("clearViewButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif");
    getView().getConfigurableElement ("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getConfigurableElement("eccLabel").setProperty("text","Eccentricity (MAU): ");
    getView().getConfigurableElement("eccSlider");
    getView().getConfigurableElement("eccValue");
    getView().getConfigurableElement ("skyViewFrame").setProperty("title","View From Sun").setProperty("size","1175,114");
    getView().getConfigurableElement("skyViewPanel");
    // The background image path is relative, so it is resolved through the resource search paths
    // rather than as an absolute file.
    getView().getConfigurableElement ("zodiacBackground").setProperty("imageFile","./KeplerAstronomiaNovaOrbits/Zodiac.jpg");
    getView().getConfigurableElement("circleMarsSV");
    getView().getConfigurableElement("ovalMarsSV");
    getView().getConfigurableElement("ellipseMarsSV");
    getView().getConfigurableElement ("vPlotFrame").setProperty("title","Speed vs. Time").setProperty("size","413,264");
    getView().getConfigurableElement ("vPlot").setProperty("titleX","Time (MY)").setProperty("titleY","Speed (MAU/MY)");
    getView().getConfigurableElement("vTrail");
    getView().getConfigurableElement("vTrail2");
    getView().getConfigurableElement("vTrail3");
    getView().getConfigurableElement ("rPlotFrame").setProperty("title","Distance vs. Time").setProperty("size","414,253");
    getView().getConfigurableElement ("rPlot").setProperty("titleX","Time (MY)").setProperty("titleY","Distance from Sun (MAU)");
    getView().getConfigurableElement("rTrail");
    getView().getConfigurableElement("rTrail2");
    getView().getConfigurableElement("rTrail3");
    // The fixed texts are set first and the base class's version runs last.
    super.setViewLocale();
  }

  /**
   * Initializes different proxies.
   * @return launcher
   */
  @Override
  public LauncherApplet initEmersion() {
      // The returned launcher may be null, for example when not run from an applet; that null is
      // passed straight back.
      LauncherApplet launcher = super.initEmersion();
      // All six parameters (moodle_upload_file, ejsapp_id, user_id, context_id, language,
      // username) must be present; if any is absent, eMersion is left as it was.
      if((launcher != null) && (launcher.getParameter("moodle_upload_file") != null) && (launcher.getParameter("ejsapp_id") != null)
              && (launcher.getParameter("user_id") != null) && (launcher.getParameter("context_id") != null) && (launcher.getParameter("language") != null)
              && (launcher.getParameter("username") != null)) {
          eMersion = new MoodleConnection(launcher, this);
      }
      return launcher;
  }
}
