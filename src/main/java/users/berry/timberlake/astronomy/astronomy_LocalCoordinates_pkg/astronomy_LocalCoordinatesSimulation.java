/*
 * Creates the simulation that drives the local-coordinates model. The constructor links the model,
 * this simulation and a new view in both directions, sets the frame rate and steps per display,
 * resets, adds the description page and picks a locale. setViewLocale pushes translated titles,
 * labels, sizes, formats and tooltips onto named view elements before the superclass applies its
 * own locale work. initEmersion opens a MoodleConnection only when the applet supplies all six
 * required parameters.
 */
package users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg;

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
 * A class to generate the Simulation
 */
class astronomy_LocalCoordinatesSimulation extends Simulation {

  /**
   * Constructor
   *
   * @param _model Model
   * @param _windowName String
   * @param _frame Frame
   * @param _url URL
   * @param _launch boolean
   */
  public astronomy_LocalCoordinatesSimulation (astronomy_LocalCoordinates _model, String _windowName, Frame _frame, URL _url, boolean _launch) {
  	videoUtil = new VideoUtilClass();

    // This is true only when the osp_ejs property is exactly "true"; any exception while reading
    // it, such as a security exception, leaves it false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))) ; } catch (Exception _exc) { setUnderEjs(false); /* Just ignore */ }

    setCodebase(_url);
    setModel(_model);
    // The model's _simulation and _view are set here, so the model already points at this
    // simulation and its view before reset runs below.
    _model._simulation = this;
    _model._view = new astronomy_LocalCoordinatesView(this,_windowName,_frame);
    setView(_model._view);
    // In applet mode the "globeFrame" window is handed to the applet instead of being shown on its
    // own.
    if (_model._isApplet())    _model._getApplet().captureWindow(_model, "globeFrame");

    // The model's preferred steps per display is 1, so the view is refreshed after every model
    // step, at up to 10 frames per second.
    setFPS(10);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches reset with autoplay off; they differ only in whether autoplay is turned off
    // before or after the reset.
    if (_launch) { setAutoplay(false); reset(); }
    else     {   reset(); setAutoplay(false); }
    addDescriptionPage("LocalCoordinates", 693, 325, true);
    // The panel is rebuilt after the page is added so that it includes the new page.
    recreateDescriptionPanel();
    // An applet's "locale" parameter takes precedence; a standalone run, or an applet without that
    // parameter, keeps the current locale item.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {  // Is it run as an applet?
      // Get the locale item from an applet parameter
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else setLocaleItem(getLocaleItem(),false); // Initialize correctly the menu

  }

  /**
   * Gets the list of window names.
   *
   * @return List of window names
   */
  public List<String> getWindowsList () {
    // Only one window, "globeFrame", exists, and it is also the main window.
    List<String> _names = new ArrayList<String>();
    _names.add("globeFrame");
    return _names;
  }

  /**
   * Gets the name of the main window.
   *
   * @return String
   */
  public String getMainWindow () { return "globeFrame"; }

  /**
   * Sets the translatable elements to the current Locale.
   */
  protected void setViewLocale () {
    // Each translateString call pairs a "View.element.property" key with a quoted default value.
    // Elements fetched without setProperty have no translatable properties.
    getView().getConfigurableElement("globeFrame").setProperty("title",translateString("View.globeFrame.title","\"Local Coordinates\"")).setProperty("size",translateString("View.globeFrame.size","\"600,600\""));
    getView().getConfigurableElement("globeDrawingPanel3D");
    getView().getConfigurableElement("latGroup");
    getView().getConfigurableElement("axisLine");
    getView().getConfigurableElement("spinGroup");
    getView().getConfigurableElement("equatorCylinder");
    getView().getConfigurableElement("observerGroup");
    getView().getConfigurableElement("localGrid");
    getView().getConfigurableElement("northArrow");
    getView().getConfigurableElement("northText").setProperty("text",translateString("View.northText.text","\"N\""));
    getView().getConfigurableElement("southArrow");
    getView().getConfigurableElement("southText").setProperty("text",translateString("View.southText.text","\"S\""));
    getView().getConfigurableElement("eastArrow");
    getView().getConfigurableElement("eastText").setProperty("text",translateString("View.eastText.text","\"E\""));
    getView().getConfigurableElement("westArrow");
    getView().getConfigurableElement("westText").setProperty("text",translateString("View.westText.text","\"W\""));
    getView().getConfigurableElement("horizonCylinder");
    getView().getConfigurableElement("objectArrow");
    getView().getConfigurableElement("myStar");
    getView().getConfigurableElement("testStar1");
    getView().getConfigurableElement("testStar2");
    getView().getConfigurableElement("globeMenuBar");
    getView().getConfigurableElement("displayOptionsMenu").setProperty("text",translateString("View.displayOptionsMenu.text","\"Display Options\""));
    getView().getConfigurableElement("showN").setProperty("text",translateString("View.showN.text","\"Show Cardinal Arrows\""));
    getView().getConfigurableElement("showAxis").setProperty("text",translateString("View.showAxis.text","\"Show Celestial Axis\""));
    getView().getConfigurableElement("showEquator").setProperty("text",translateString("View.showEquator.text","\"Show Celestial Equator\""));
    getView().getConfigurableElement("showStars").setProperty("text",translateString("View.showStars.text","\"Show Test Stars\""));
    getView().getConfigurableElement("panel").setProperty("size",translateString("View.panel.size","\"0,60\""));
    getView().getConfigurableElement("AltitudePanel");
    getView().getConfigurableElement("AltLabel").setProperty("text",translateString("View.AltLabel.text","\" Altitude: \"")).setProperty("size",translateString("View.AltLabel.size","\"100,23\"")).setProperty("tooltip",translateString("View.AltLabel.tooltip","\"Altitude of object (in degrees).\""));
    getView().getConfigurableElement("AltSlider").setProperty("tooltip",translateString("View.AltSlider.tooltip","\"Altitude of the object (in degrees).\""));
    getView().getConfigurableElement("AltValue").setProperty("format",translateString("View.AltValue.format","\"0.0\"")).setProperty("tooltip",translateString("View.AltValue.tooltip","\"Altitude of Object (in degrees).\""));
    getView().getConfigurableElement("AzimuthPanel");
    getView().getConfigurableElement("AzLabel").setProperty("text",translateString("View.AzLabel.text","\" Azimuth: \"")).setProperty("size",translateString("View.AzLabel.size","\"100,23\"")).setProperty("tooltip",translateString("View.AzLabel.tooltip","\"Azimuth of object (in degrees).\""));
    getView().getConfigurableElement("AzSlider").setProperty("tooltip",translateString("View.AzSlider.tooltip","\"Azimuth of object(in degrees).\""));
    getView().getConfigurableElement("AzValue").setProperty("format",translateString("View.AzValue.format","\"0.0\"")).setProperty("tooltip",translateString("View.AzValue.tooltip","\"Azimuth of the object (in degrees).\""));

    // The superclass step runs last, after every element above has its translated values.
    super.setViewLocale();
  }

  public LauncherApplet initEmersion () {
    LauncherApplet appl = super.initEmersion();
    // All six parameters must be present; otherwise, or when there is no applet, eMersion is left
    // unchanged and the applet is returned as is.
    if (appl!=null && appl.getParameter("moodle_upload_file")!=null
        && appl.getParameter("ejsapp_id")!=null && appl.getParameter("user_id")!=null
        && appl.getParameter("context_id")!=null && appl.getParameter("language")!=null
        && appl.getParameter("username")!=null) {
      eMersion = new MoodleConnection(appl, this);
    }
    return appl;
  }
}
