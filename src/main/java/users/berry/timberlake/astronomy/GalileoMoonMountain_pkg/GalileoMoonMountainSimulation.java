/*
 * Binds a GalileoMoonMountain model to its view within the EJS Simulation framework. The
 * constructor links model, simulation and view to each other, sets the run rate, resets and picks
 * a locale. The window methods name the two frames, overheadFrame and skyFrame. setViewLocale
 * fills in the titles, labels, tooltips and the Moon image. initEmersion adds a Moodle connection
 * when the applet supplies all the needed parameters.
 */
package users.berry.timberlake.astronomy.GalileoMoonMountain_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class GalileoMoonMountainSimulation extends Simulation {

  /**
   * The steps run in a fixed order: the model gets its _simulation and _view links before reset()
   * runs, and the description panel and locale are set only after the reset.
   */
  public GalileoMoonMountainSimulation (GalileoMoonMountain _model, String _windowName, Frame _parentFrame, URL _theCodeBase, boolean autoplayFirst) {
    videoUtil = new VideoUtilClass ();
    // Reading a system property can throw, for example a SecurityException under a security
    // manager; in that case the simulation is treated as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception ex) { setUnderEjs(false); }
    setCodebase(_theCodeBase);
    setModel(_model);
    _model._simulation = this;
    // The view is built with this simulation and stored in the model's _view field within the same
    // expression, so both hold the same view.
    setView (_model._view = new GalileoMoonMountainView(this,_windowName,_parentFrame));
    // As an applet, the overhead frame is captured by the applet, so the main window can be
    // embedded in the page.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"overheadFrame");
    setFPS(10);
    // The model's preferred value is used; the model classes in this package family return 1, one
    // step per redraw.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off; they differ only in whether autoplay is turned off
    // before or after the reset.
    if (autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again, so the view text is set up either way.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
       setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * These names must match view elements. "overheadFrame" is also the main window and the name used
   * for applet capture and embedding.
   */
  @Override
  public List<String> getWindowsList () {
    // A new list is built on each call, so callers may change it freely; overheadFrame comes first
    // and matches getMainWindow.
    List<String> result = new ArrayList<String>();
    result.add("overheadFrame");
    result.add("skyFrame");
    return result;
  }

  @Override
  public String getMainWindow() { return "overheadFrame"; }

  @Override
  protected void setViewLocale () {
    // Every element is fetched, but only titles, sizes, texts, tooltips and images are set. The
    // superclass call comes last.
    getView().getConfigurableElement("overheadFrame").setProperty("title","View From Above Lunar North Pole").setProperty("size","427,466");
    // Elements with no text to set are still fetched, though nothing is done with the result.
    getView().getConfigurableElement("overheadMenuBar");
    getView().getConfigurableElement("overheadMenu").setProperty("text","Display Options");
    getView().getConfigurableElement("moonBox").setProperty("text","Show Moon and Mountain");
    getView().getConfigurableElement("angleBox").setProperty("text","Show Angle Value");
    getView().getConfigurableElement("heightBox").setProperty("text","Show Height Value");
    getView().getConfigurableElement("overheadPanel");
    getView().getConfigurableElement("distLine");
    getView().getConfigurableElement("terminatorLine");
    getView().getConfigurableElement("mountainLine");
    getView().getConfigurableElement("sunRay");
    getView().getConfigurableElement("mountain");
    getView().getConfigurableElement("brightSide");
    getView().getConfigurableElement("darkSide");
    getView().getConfigurableElement("earth").setProperty("text","To Earth");
    getView().getConfigurableElement("earthArrow");
    getView().getConfigurableElement("controlPanel");
    getView().getConfigurableElement("anglePanel");
    getView().getConfigurableElement("angleLabel").setProperty("text","                     Angle : ").setProperty("tooltip","Angle to control phase of Moon (in degrees).");
    getView().getConfigurableElement("angleSlider").setProperty("tooltip","Angle to control phase of Moon (in degrees).");
    getView().getConfigurableElement("valuePanel");
    getView().getConfigurableElement("angleValue").setProperty("tooltip","Angle to control phase of Moon (in degrees).");
    getView().getConfigurableElement("heightPanel");
    getView().getConfigurableElement("heightLabel").setProperty("text"," Height of Mountain: ").setProperty("tooltip","Height of mountain (in lunar radii).");
    getView().getConfigurableElement("heightSlider").setProperty("tooltip","Height of mountain (in lunar radii).");
    getView().getConfigurableElement("hvaluePanel");
    getView().getConfigurableElement("heightValue").setProperty("tooltip","Height of mountain (in lunar radii).");
    getView().getConfigurableElement("skyFrame").setProperty("title","View From Earth").setProperty("size","414,462");
    getView().getConfigurableElement("skyMenuBar");
    getView().getConfigurableElement("skyMenu").setProperty("text","Display Options");
    getView().getConfigurableElement("distBox").setProperty("text","Show Distance from Mountain to Terminator").setProperty("tooltip","Show the distance across the moon's face from mountain to terminator in lunar radii.");
    getView().getConfigurableElement("skyPanel");
    // The image path is relative and is resolved through the framework's resource lookup.
    getView().getConfigurableElement("moon_image").setProperty("imageFile","./GalileoMoonMountain/FullMoon.jpg");
    getView().getConfigurableElement("fullSpot");
    getView().getConfigurableElement("darkSpot");
    getView().getConfigurableElement("darkSideSky");
    getView().getConfigurableElement("mountainSpot");
    getView().getConfigurableElement("distancePanel");
    getView().getConfigurableElement("distanceLabel").setProperty("text"," Distance from Terminator to Mountain :  ").setProperty("tooltip","Distance across Moon's face from terminator to mountain (in lunar radii).");
    getView().getConfigurableElement("distValue").setProperty("tooltip","Distance across Moon's face from terminator to mountain (in lunar radii).");
    super.setViewLocale();
  }

  /**
   * Opens a Moodle connection when the applet supplies all the needed parameters
   * @return the applet, or null if there is none
   */
  @Override
  public LauncherApplet initEmersion() {
    // The superclass returns null when there is no applet, and the Moodle check below is skipped.
    LauncherApplet _theApplet = super.initEmersion();
    if (_theApplet==null) return null;
    // The connection is made only when all six parameters are non-null; if any is missing,
    // eMersion is not assigned here.
    if (_theApplet.getParameter("moodle_upload_file")!=null && _theApplet.getParameter("ejsapp_id")!=null &&
        _theApplet.getParameter("user_id")!= null && _theApplet.getParameter("context_id")!= null &&
        _theApplet.getParameter("language")!= null && _theApplet.getParameter("username")!= null)
      eMersion = new MoodleConnection (_theApplet,this);
    return _theApplet;
  }

}
