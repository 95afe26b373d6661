/*
 * Connects a GalileoSunspots model to its GalileoSunspotsView, which this constructor builds, and
 * runs the model under the EJS Simulation framework. The constructor must keep its order: model
 * link, view, timing, reset, description page and locale, since reset runs model code that reads
 * the model's _simulation and _view fields. The one window, "sunFrame", is named in
 * getWindowsList, getMainWindow, the applet capture and setViewLocale, so a rename must touch all
 * four. setViewLocale puts the English labels, tooltips and button images on the view's elements.
 * initEmersion adds a Moodle connection when an applet supplies the needed parameters.
 */
package users.berry.timberlake.astronomy.GalileoSunspots_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
* Simulation class GalileoSunspotsSimulation
*
**/

class GalileoSunspotsSimulation extends Simulation {

  /**
   * _autoplay receives the autoplay flag from the model constructor. Both branches below turn
   * autoplay off and reset the model, differing only in order.
   */
  public GalileoSunspotsSimulation (GalileoSunspots _model, String _name, Frame _frame, URL _codeBase, boolean _autoplay) {
    videoUtil = new VideoUtil ();

    try {
      // System.getProperty can throw a SecurityException where properties are unreadable, as in a
      // sandboxed applet, so the catch falls back to not running under EJS.
      setUnderEjs ("true".equals (System.getProperty ("osp_ejs")));
    } catch (Exception e) {
      setUnderEjs (false);
    }

    setCodebase (_codeBase);
    setModel (_model);
    // Set here because the model constructor assigns _simulation only after this constructor
    // returns, and reset below already runs model code.
    _model._simulation = this;

    // The view is stored in the model's _view in the same expression, so the model holds it before
    // reset runs.
    setView (_model._view = new GalileoSunspotsView (this, _name, _frame));
    if (_model._isApplet())
      _model._getApplet ().captureWindow (_model, "sunFrame");
    // With 20 frames per second and the model's preferred one step per display, each frame
    // advances t by one dt of 0.05 days, so one second of play covers one day.
    setFPS (20); // Frames per second
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay ());

    if (_autoplay) {
      setAutoplay (false); // Autoplay
      reset (); //Reset the model
    } else {
      reset (); //Reset the model
      setAutoplay (false); // Autoplay
    }
    // The title is the key the model registers with _addHtmlPageInfo, which is how its HTML page
    // is looked up; recreateDescriptionPanel must follow so the panel shows the added page.
    addDescriptionPage ("Galileo's Observations of Sunspots", 693, 325, true);
    recreateDescriptionPanel ();
      // determine the initial locale
      if (_model._getApplet()==null || _model._getApplet().getParameter("locale")==null) {
        // With no applet, or no "locale" parameter, the current locale item is simply reapplied;
        // otherwise the parameter string is turned into a LocaleItem.
        setLocaleItem(getLocaleItem(), false);
      } else {
        setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
        }
  }

  /**
   * A new list is built on each call, holding only the single window.
   */
  public List<String> getWindowsList () {
    List<String> windows = new ArrayList<String> ();
    windows.add ("sunFrame");
    return windows;
  }

  public String getMainWindow () {
    return "sunFrame";
  }


  /**
   * Calls with no setProperty only look an element up; the rest set texts, tooltips and images.
   * The superclass call comes last, after every element is set.
   */
  protected void setViewLocale () {
    getView ().getConfigurableElement ("sunFrame").setProperty ("title", "Sunspots")
        .setProperty ("size", "542,420");
    getView ().getConfigurableElement ("sunspotMenuBar");
    getView ().getConfigurableElement ("displayOptionsMenu").setProperty ("text", "Display Options");
    getView ().getConfigurableElement ("equatorBox").setProperty ("text", "Show Equator Line");
    getView ().getConfigurableElement ("eclipticBox").setProperty ("text", "Show Ecliptic Line");
    getView ().getConfigurableElement ("directionsBox").setProperty ("text", "Show Directions");
    getView ().getConfigurableElement ("randomBox").setProperty ("text", "Show Randomly Generated Sunspots");
    getView ().getConfigurableElement ("userDefBox").setProperty ("text", "Show User-Defined Sunspot");

    getView ().getConfigurableElement ("sunFacePanel");
    getView ().getConfigurableElement ("ecliptic_lab").setProperty ("text", "Ecliptic");
    getView ().getConfigurableElement ("east").setProperty ("text", "East");
    getView ().getConfigurableElement ("west").setProperty ("text", "West");
    getView ().getConfigurableElement ("earrow");
    getView ().getConfigurableElement ("warrow");
    getView ().getConfigurableElement ("ecliptic");
    getView ().getConfigurableElement ("sunGroup");
    getView ().getConfigurableElement ("sunDisk");
    getView ().getConfigurableElement ("spot5Group");
    getView ().getConfigurableElement ("spot5");
    getView ().getConfigurableElement ("randomSpots");
    getView ().getConfigurableElement ("spot1Group");
    getView ().getConfigurableElement ("spot1");
    getView ().getConfigurableElement ("spot2Group");
    getView ().getConfigurableElement ("spot2");
    getView ().getConfigurableElement ("spot3Group");
    getView ().getConfigurableElement ("spot3");
    getView ().getConfigurableElement ("spot4Group");
    getView ().getConfigurableElement ("spot4");
    getView ().getConfigurableElement ("sunEquator");

    getView ().getConfigurableElement ("controlPanel");
    getView ().getConfigurableElement ("leftPanel");
    getView ().getConfigurableElement ("buttonsPanel");
    getView ().getConfigurableElement ("playPauseButton").setProperty ("tooltip", "Start/stop the simulation.")
        .setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView ().getConfigurableElement ("stepButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty ("tooltip", "Advance by one time step.");
    getView ().getConfigurableElement ("resetButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty ("tooltip", "Reset and generate new sunspots.");
    getView ().getConfigurableElement ("timePanel");
    getView ().getConfigurableElement ("timeLabel").setProperty ("text", " Time: ")
        .setProperty ("tooltip", "Time (in Earth days).");
    // Pattern "0.0" shows time with one decimal: after 20 steps t is about 1.0 and shows "1.0".
    getView ().getConfigurableElement ("timeValue").setProperty ("format", "0.0")
        .setProperty ("tooltip", "Time (in Earth days).");
    getView ().getConfigurableElement ("slidersPanel");
    getView ().getConfigurableElement ("obliquityPanel");
    getView ().getConfigurableElement ("obliquityLabel").setProperty ("text", " Obliquity: ")
        .setProperty ("tooltip", "Angle between equator line and ecliptic (in degrees).");
    getView ().getConfigurableElement ("obliquitySlider").setProperty ("tooltip", "Angle between equator line and ecliptic (in degrees).");
    getView ().getConfigurableElement ("obliquityValue").setProperty ("tooltip", "Angle between equator line and ecliptic (in degrees).");
    getView ().getConfigurableElement ("latitudePanel");
    getView ().getConfigurableElement ("latLabel").setProperty ("text","   Latitude: ")
        .setProperty ("tooltip", "Latitude of user-defined sunspot (in degrees).");
    getView ().getConfigurableElement ("latSlider").setProperty ("tooltip", "Latitude of user-defined sunspot (in degrees).");
    getView ().getConfigurableElement ("latValue").setProperty ("tooltip", "Latitude of user-defined sunspot (in degrees).");
    super.setViewLocale ();
  }

  /**
   * The superclass result is always returned; a MoodleConnection is made only when the applet
   * exists and all six parameters are present, otherwise eMersion is left unchanged.
   */
  public LauncherApplet initEmersion() {
      LauncherApplet applet = super.initEmersion();
  // If configured for eMersion, setup eMersion apparati
      if (applet!=null    &&
          applet.getParameter("moodle_upload_file")!=null &&
          applet.getParameter("ejsapp_id")!=null &&
          applet.getParameter("user_id")!=null &&
          applet.getParameter("context_id")!=null &&
          applet.getParameter("language")!=null &&
          applet.getParameter("username")!=null) {
             eMersion = new MoodleConnection(applet, this);
      }
      return applet;
  }
}
