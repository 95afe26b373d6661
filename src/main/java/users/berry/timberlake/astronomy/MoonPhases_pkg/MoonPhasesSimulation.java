/*
 * Wires a MoonPhases model to its MoonPhasesView and configures the run: frame rate, steps per
 * display, initial reset, description page and locale. The constructor fills the model's
 * _simulation and _view fields itself, so the model constructor can read the view right after
 * building this object. setViewLocale pushes display texts, sizes and image paths into the named
 * view elements. initEmersion adds an optional Moodle connection for applets.
 */
package users.berry.timberlake.astronomy.MoonPhases_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class MoonPhasesSimulation extends Simulation {

  public MoonPhasesSimulation (MoonPhases _model, String _windowName, Frame _parentFrame, URL _theCodeBase, boolean autoplayFirst) {
    videoUtil = new VideoUtilClass ();
    // Any failure while reading osp_ejs, such as a security exception, is treated as not running
    // under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception ex) { setUnderEjs(false); }
    setCodebase(_theCodeBase);
    setModel(_model);
    // Set before the view is built; the view is stored on the model in the same statement that
    // registers it here.
    _model._simulation = this;
    setView (_model._view = new MoonPhasesView(this,_windowName,_parentFrame));
    // An applet takes over the orbitFrame window, which is also the main window named below.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
    // At 10 frames per second with one step per display, a playing model aims at about ten steps a
    // second.
    setFPS(10);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches call reset and leave autoplay off; only the order of the two calls differs.
    if (autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    // The title matches the name registered by MoonPhases._addHtmlPageInfo.
    addDescriptionPage("Moon Phases",693,325,true);
    recreateDescriptionPanel();
    // An applet's locale parameter takes priority; otherwise the current locale item is applied.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
       setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  @Override
  public List<String> getWindowsList () {
    // Lists both windows built by the view, with the main one first.
    List<String> result = new ArrayList<String>();
    result.add("orbitFrame");
    result.add("moonViewFrame");
    return result;
  }

  @Override
  public String getMainWindow() { return "orbitFrame"; }

  @Override
  protected void setViewLocale () {
    // Lookups without setProperty change nothing; the other calls set titles, sizes, labels,
    // tooltips and number formats.
    getView().getConfigurableElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("size","653,602");
    getView().getConfigurableElement("orbitDrawingPanel").setProperty("size","600,600");
    getView().getConfigurableElement("orbitCircle");
    getView().getConfigurableElement("brightMoon");
    getView().getConfigurableElement("darkMoon");
    getView().getConfigurableElement("earthMoonLine");
    getView().getConfigurableElement("brightEarth");
    getView().getConfigurableElement("darkEarth");
    getView().getConfigurableElement("sunBeam1");
    getView().getConfigurableElement("sunBeam2");
    getView().getConfigurableElement("sunBeam3");
    getView().getConfigurableElement("sunBeam4");
    getView().getConfigurableElement("sunBeam5");
    getView().getConfigurableElement("sunlightLabel").setProperty("text","Sunlight");
    getView().getConfigurableElement("observerSpot");
    getView().getConfigurableElement("lightCone");
    getView().getConfigurableElement("orbitMenuBar");
    getView().getConfigurableElement("optionsMenu").setProperty("text","Display Options");
    getView().getConfigurableElement("showMoon").setProperty("text","Show Moon View");
    getView().getConfigurableElement("showObserver").setProperty("text","Show Observer on Earth");
    getView().getConfigurableElement("showOrbit").setProperty("text","Show Moon's Orbit");
    getView().getConfigurableElement("showCone").setProperty("text","Show Light Cone");
    getView().getConfigurableElement("controlPanel");
    getView().getConfigurableElement("sliderPanel");
    getView().getConfigurableElement("angleControl");
    getView().getConfigurableElement("angleLabel").setProperty("text"," Orbit Angle: ").setProperty("tooltip","Sun-Earth-Moon Angle (degrees) ");
    getView().getConfigurableElement("angleSlider").setProperty("tooltip","Sun-Earth-Moon Angle (degrees) ");
    getView().getConfigurableElement("angleValue").setProperty("format","0.0").setProperty("tooltip","Sun-Earth-Moon Angle (degrees) ");
    getView().getConfigurableElement("timeControl");
    getView().getConfigurableElement("timeLabel").setProperty("text"," Local Time: ").setProperty("tooltip","Local Mean Solar Time for Observer (0-24 h)");
    getView().getConfigurableElement("timeSlider").setProperty("tooltip","Local Mean Solar Time for Observer (0-24 h)");
    getView().getConfigurableElement("timeValue").setProperty("format","0.0").setProperty("tooltip","Local Mean Solar Time for Observer (0-24 h)");
    getView().getConfigurableElement("buttonPanel").setProperty("size","80,23");
    getView().getConfigurableElement("playButton").setProperty("tooltip","Starts and stops the similation.").
        setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").
        setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").
        setProperty("tooltip","Single steps the simulation.");
    getView().getConfigurableElement("moonViewFrame").setProperty("title","Moon View Frame").setProperty("size","395,412");
    getView().getConfigurableElement("moonViewDrawingPanel");
    // Relative path, resolved through the model-directory search paths added at start-up.
    getView().getConfigurableElement("moonPicture").setProperty("imageFile","./MoonPhases/FullMoon.jpg");
    getView().getConfigurableElement("darknessPolygon");
    super.setViewLocale();
  }

  /**
   * Opens a Moodle connection when the applet supplies all the needed parameters
   * @return the applet, or null if there is none
   */
  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet _theApplet = super.initEmersion();
    if (_theApplet==null) return null;
    // All six parameters must be present; otherwise eMersion is left as the base call set it.
    if (_theApplet.getParameter("moodle_upload_file")!=null && _theApplet.getParameter("ejsapp_id")!=null &&
        _theApplet.getParameter("user_id")!= null && _theApplet.getParameter("context_id")!= null &&
        _theApplet.getParameter("language")!= null && _theApplet.getParameter("username")!= null)
      eMersion = new MoodleConnection (_theApplet,this);
    return _theApplet;
  }

}
