/*
 * Connects a SuperiorPtolemaic model to its generated view and gives the pair the English labels,
 * tooltips, number formats and images its widgets show. The constructor links model and view in
 * both directions, sets the frame rate and steps per display, resets, and then loads the
 * description page and locale. The locale step leads the library to call setViewLocale, which
 * writes properties into named view elements and then hands off to the superclass. getWindowsList
 * and getMainWindow name the three frames the view must contain. initEmersion adds a
 * MoodleConnection only when the launching applet passes every needed parameter.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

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
 * EjsSimulation of a Ptolemaic model of a superior planet's orbit, based on the model class SuperiorPtolemaic.
 */
class SuperiorPtolemaicSimulation extends Simulation {
  
  /**
   * Setup order matters: the model must point back to this simulation before the view is built,
   * and the view must exist before windows are captured, the simulation is reset or locale texts
   * are applied to its elements.
   */
  public SuperiorPtolemaicSimulation (final SuperiorPtolemaic _model, final String _windowName, final Frame _frame, final URL _codebase, boolean _autoplayFirst) {
    // The video helper is created first so that it exists before any of the later setup runs.
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw a SecurityException in a restricted applet context, so
    // any exception is treated as not running under EJS.
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model keeps a direct reference to this simulation, and the view is stored in the model
    // as well as in this object, so either side can reach the other.
    _model._simulation = this;
    setView(_model._view = new SuperiorPtolemaicView(this, _windowName, _frame));
    // Only when the model runs as an applet is the main window, "orbitFrame", captured. The name
    // must match getMainWindow and the view's element.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
    setFPS(20);

    // The model's preferred value decides how many model steps run between redraws. At 20 frames
    // per second and, say, 5 steps per display, the model advances 100 steps each second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    
    // Both branches end with autoplay off. The flag only decides whether reset runs before or
    // after autoplay is switched off.
    if (_autoplayFirst) {
	setAutoplay(false);
	reset();
    } else {
	reset();
	setAutoplay(false);
    }
    
    // Registers the page "SuperiorPtolemaic" at 693 by 325 pixels. The panel is rebuilt right away
    // so that the new page appears in it.
    addDescriptionPage("SuperiorPtolemaic", 693, 325 , true);
    recreateDescriptionPanel();

    // An applet "locale" parameter, when present, overrides the current locale item. Otherwise the
    // current item is applied again, so the view still gets its texts.
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
	setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else  setLocaleItem(getLocaleItem(),false);
}
  
  /**
   * The names must match the view's frame element names, since setViewLocale looks up the same
   * strings.
   */
  public List<String> getWindowsList () {
    List<String> list = new ArrayList<String>();
    list.add("orbitFrame");
    list.add("skyViewFrame");
    list.add("userDefinedFrame");
    return list;
  }
  
  /**
   * The main window is also the one captured for applet use in the constructor.
   */
  public String getMainWindow () {
    return "orbitFrame";
  }
  
  /**
   * Each getConfigurableElement call finds a view element by name, and the chained setProperty
   * calls apply texts and settings to it.
   */
  protected void setViewLocale () {
    getView().getConfigurableElement ("orbitFrame").setProperty("title", "Orbit Frame").setProperty("size", "510,503");
    // Lookups without setProperty change nothing on their element. They list every view element in
    // order, including containers and drawables that need no localized text.
    getView().getConfigurableElement ("orbitMenuBar");
    getView().getConfigurableElement ("orbitOptionsMenu").setProperty("text", "Orbit Options").setProperty("tooltip", "Display options for Orbit Frame.");
    getView().getConfigurableElement ("showZodiacBox").setProperty("text", "Show Zodiac in Background");
    getView().getConfigurableElement ("showTraceBox").setProperty("text", "Show Trace of Planet's Orbit");
    getView().getConfigurableElement ("showSkyViewBox").setProperty("text", "Show Sky View");
    getView().getConfigurableElement ("showLinesBox").setProperty("text", "Show Lines");
    getView().getConfigurableElement ("showPointsBox").setProperty("text", "Show Center Points of Circles");
    getView().getConfigurableElement ("showEquantBox").setProperty("text", "Show Equant Circle");
    getView().getConfigurableElement ("showDeferentBox").setProperty("text", "Show Deferent");
    getView().getConfigurableElement ("showEpicycleBox").setProperty("text", "Show Epicycle");
    getView().getConfigurableElement ("showSunOrbitBox").setProperty("text", "Show Sun's Orbit");
    getView().getConfigurableElement ("selectPlanetMenu").setProperty("text", "Select Planet").setProperty("tooltip", "Select a planet to display its Ptolemaic orbit.");
    getView().getConfigurableElement ("marsButton").setProperty("text", "Mars");
    getView().getConfigurableElement ("jupiterButton").setProperty("text", "Jupiter");
    getView().getConfigurableElement ("saturnButton").setProperty("text", "Saturn");
    getView().getConfigurableElement ("userDefButton").setProperty("text", "User Defined") ;
    getView().getConfigurableElement ("bottomPanel");
    getView().getConfigurableElement ("buttonPanel");
    // The play/pause button takes two images, one for each toggle state. All button images are
    // resource paths inside the library jar.
    getView().getConfigurableElement ("playPauseButton").setProperty("tooltip", "Play or pause the simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement ("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance the simulation by one step.");
    getView().getConfigurableElement ("resetButton2").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset the simulation to its initial state.");
    getView().getConfigurableElement ("clearTraceButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Clear trace of planet's orbit.");
    getView().getConfigurableElement ("simpleOrbitPanel");
    getView().getConfigurableElement ("simpleOrbitCheckbox").setProperty("text", "Use Simplified Orbits").setProperty("tooltip", "Use simplified orbits with no eccentric/equant.");
    getView().getConfigurableElement ("timeStepPanel");
    // The label, value field and slider all carry the same tooltip, so a change to the wording
    // needs to be made in all three places.
    getView().getConfigurableElement ("timeStepLabel").setProperty("text", " Time Step: ").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
    // The format "0.000" shows three decimals, so a time step of 0.05 appears as 0.050.
    getView().getConfigurableElement ("timeStepValue").setProperty("format", "0.000").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
    getView().getConfigurableElement ("timeStepSlider").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
    getView().getConfigurableElement ("orbitDrawingPanel");
    // The zodiac images are relative file paths under a SuperiorPtolemaic folder, so that folder
    // has to sit beside the running simulation.
    getView().getConfigurableElement ("zodiacPlane").setProperty("imageFile", "./SuperiorPtolemaic/ZodiacPlane.jpg");
    getView().getConfigurableElement ("sunGroup");
    getView().getConfigurableElement ("orbitSun");
    getView().getConfigurableElement ("lineSun");
    getView().getConfigurableElement ("diskSun");
    getView().getConfigurableElement ("sunPoint");
    getView().getConfigurableElement ("planetGroup");
    getView().getConfigurableElement ("circleEquant");
    getView().getConfigurableElement ("circleDeferent");
    getView().getConfigurableElement ("circleEpicycle");
    getView().getConfigurableElement ("lineDeferent");
    getView().getConfigurableElement ("lineEquant");
    getView().getConfigurableElement ("lineEpicycle");
    getView().getConfigurableElement ("linePosition");
    getView().getConfigurableElement ("equantPoint");
    getView().getConfigurableElement ("eccentricPoint");
    getView().getConfigurableElement ("deferentPoint");
    getView().getConfigurableElement ("diskPlanet");
    getView().getConfigurableElement ("trailPlanet");
    getView().getConfigurableElement ("diskEarth");
    // The sky view frame is wide and short, 1259 by 147, to show a strip of the zodiac.
    getView().getConfigurableElement ("skyViewFrame").setProperty("title", "Sky View Frame").setProperty("size", "1259,147");
    getView().getConfigurableElement ("skyViewDrawingPanel");
    getView().getConfigurableElement ("zodiacBackground").setProperty("imageFile", "./SuperiorPtolemaic/Zodiac.jpg");
    getView().getConfigurableElement ("sunSV");
    getView().getConfigurableElement ("planetSV");
    getView().getConfigurableElement ("sunSVFront");
    getView().getConfigurableElement ("bottomPanelSV");
    getView().getConfigurableElement ("showZodiacSVCheckbox").setProperty("text", "Show Zodiac in Background").setProperty("tooltip", "Show stars/symbols of zodiac in background (alternative is black).");
    getView().getConfigurableElement ("userDefinedFrame").setProperty("title", "Orbit Parameters").setProperty("size", "211,220");
    getView().getConfigurableElement ("buttonsPanel");
    getView().getConfigurableElement ("defSizePanel");
    getView().getConfigurableElement ("defSizeLabel").setProperty("text", "Deferent Radius: ").setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
    // All radii and the eccentricity are given in units of the Sun's orbit radius. A deferent
    // radius of 1.5 means half again the Sun's orbit.
    getView().getConfigurableElement ("defSizeValue").setProperty("format", "0.0").setProperty("tooltip", "Radius of the planet's deferent (radius of Sun's orbit is 1).");
    getView().getConfigurableElement ("defSpeedPanel");
    // The doubled backslash in the Java string yields the text $\omega$, which the library's text
    // handling can render as the Greek letter.
    getView().getConfigurableElement ("defSpeedLabel").setProperty("text", "Deferent $\\omega$: ").setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
    getView().getConfigurableElement ("defSpeedValue").setProperty("format", "0.00").setProperty("tooltip", "Angular speed of motion along deferent (Sun's angular speed is 1).");
    getView().getConfigurableElement ("epiSizePanel");
    getView().getConfigurableElement ("epiSizeLabel").setProperty("text", "Epicycle Radius: ").setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    getView().getConfigurableElement ("epiSizeValue").setProperty("format", "0.0").setProperty("tooltip", "Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    getView().getConfigurableElement ("epiSpeedPanel");
    getView().getConfigurableElement ("epiSpeedLabel").setProperty("text", "Epicycle $\\omega$: ").setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
    getView().getConfigurableElement ("epiSpeedValue").setProperty("format", "0.00").setProperty("tooltip", "Angular speed of motion along epicycle (Sun's angular speed is 1).");
    getView().getConfigurableElement ("eccPanel");
    getView().getConfigurableElement ("eccLabel").setProperty("text", "Eccentricity: ").setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    getView().getConfigurableElement ("eccValue").setProperty("format", "0.00").setProperty("tooltip", "Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    getView().getConfigurableElement ("lonApPanel");
    // The longitude of apogee is entered in degrees, shown with one decimal.
    getView().getConfigurableElement ("lonApLabel").setProperty("text", "Longitude of Apogee: ").setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
    getView().getConfigurableElement ("lonApValue").setProperty("format", "0.0").setProperty("tooltip", "Ecliptic longitude of planet's apogee (in degrees).");
    getView().getConfigurableElement ("linkBoxPanel");
    getView().getConfigurableElement ("linkCheckBox").setProperty("text", "Link Planet to Sun").setProperty("tooltip", "Sets angular speed of epicycle equal to angular speed of Sun.");
    // The superclass runs last, after every element has been given its texts here.
    super.setViewLocale ();
  }
/**
 * Extends the library's applet setup, which returns null when there is no launcher applet. In that
 * case nothing extra happens and null is passed back.
 */
public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    // A MoodleConnection is made only when all six applet parameters are present. If any one is
    // missing, eMersion keeps whatever value it already had.
    if (applet != null) {
      /* Emersion-enabled initialization */
      if ( (applet.getParameter("moodle_upload_file") != null) && (applet.getParameter("ejsapp_id") != null) && (applet.getParameter("user_id") != null) &&
           (applet.getParameter("context_id") != null) && (applet.getParameter("language") != null) && (applet.getParameter("username") != null)) {
          eMersion = new MoodleConnection(applet, this);
      }
    }
    // The applet is returned whether or not a connection was made, so callers still get the
    // launcher.
    return applet;
}

}
