/*
 * Builds the simulation for the parallax model and ties it to the model and a new view. The
 * constructor stores itself and the view in the model's _simulation and _view fields, then sets
 * the frame rate and steps per display. It resets the model, adds the intro description page and
 * applies a locale. setViewLocale writes English titles, tooltips, labels, number formats and
 * sizes into named view elements before handing over to the superclass. getWindowsList and
 * getMainWindow name the two windows, and initEmersion adds a Moodle connection.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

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
 * A Simulation subclass for AstronomicalParallax2D
 */
class AstronomicalParallax2DSimulation extends Simulation {

  /**
   * Constructor
   */
  public AstronomicalParallax2DSimulation (AstronomicalParallax2D _model, String _windowName, Frame _parentFrame, URL _codeBase, boolean _autoplay) {
  
    videoUtil = new VideoUtilClass();
    // Reading a system property can throw a SecurityException under a security manager; any
    // exception falls back to not running under EJS.
    try { // running under EJS is flagged by the system property "osp_ejs"
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codeBase);
    setModel(_model);
    // Model and simulation keep references to each other, and the view is created only after this
    // link exists.
    _model._simulation=this;
    setView(_model._view=new AstronomicalParallax2DView(this,_windowName,_parentFrame));
    // Only in applet mode is the main window, "spaceFrame", captured by the applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"spaceFrame");
    setFPS(20);
    // Steps per display come from the model, so the model's preference decides how many steps run
    // between redraws at 20 frames per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches call reset once and leave autoplay off; only the order differs: autoplay is
    // cleared before reset when _autoplay is true, and after it otherwise.
    if (_autoplay) { // to make sure the model is initialized
      setAutoplay(false); 
      reset();
    } else { 
      reset();
      setAutoplay(false); // to be sure
    }
    // The page name "Intro Page" matches the one the applet registers with _addHtmlPageInfo; 693
    // by 325 is its size.
    addDescriptionPage("Intro Page",693,325,true);
    recreateDescriptionPanel();
    // An applet "locale" parameter wins; without an applet or the parameter, the current locale
    // item is applied again, with false passed in both cases.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false);
  }
  
  /**
   * Gets the list of windows that must be sent to the HTML page
   * @return always a List
   */
  public List<String> getWindowsList() {		
		// A new list is built on each call, so a caller can change it without affecting later
		// calls.
		List<String> list = new ArrayList<String>();
		list.add("spaceFrame");
		list.add("skyViewFrame");
		return list;
  }
  
  /**
   * Returns the name of the main window
   * @return the name of main window
   */
  public String getMainWindow() {return "spaceFrame"; }

  
  /**
   * Each element is looked up by name. Elements with no setProperty call are only fetched, while
   * the others get their display text, tooltip, "width,height" size or "0.0" number format. The
   * superclass call comes last, after all of these are set.
   */
  protected void setViewLocale() {
	  
  	getView().getConfigurableElement("spaceFrame").setProperty("title","Space View").setProperty("size","691,421");
  	getView().getConfigurableElement("spacePanel");
  	getView().getConfigurableElement("pos1");
  	getView().getConfigurableElement("pos2");
  	getView().getConfigurableElement("sunDisk");
  	getView().getConfigurableElement("EarthDisk");
  	getView().getConfigurableElement("ObserverPoint");
  	getView().getConfigurableElement("axis");
  	getView().getConfigurableElement("line1");
  	getView().getConfigurableElement("line2");
  	getView().getConfigurableElement("los");
  	getView().getConfigurableElement("object");
  	getView().getConfigurableElement("apparent");
  	getView().getConfigurableElement("controlPanel");
  	getView().getConfigurableElement("rightPanel");
  	getView().getConfigurableElement("buttonPanel");
  	getView().getConfigurableElement("playPauseButton").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
  	getView().getConfigurableElement("eraseButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","Clear trace in Sky View.");
  	getView().getConfigurableElement("parallaxPanel");
  	getView().getConfigurableElement("ParallaxLabel").setProperty("text","Parallax: ").setProperty("tooltip","Parallax angle (in degrees).");
  	getView().getConfigurableElement("ParallaxValue").setProperty("format","0.0").setProperty("size","40,20").setProperty("tooltip","Parallax angle (in degrees).");
  	getView().getConfigurableElement("leftPanel");
  	getView().getConfigurableElement("labelPanel");
  	// Baseline and distance are given in units where the celestial sphere lies at distance 10, so
  	// a distance of 5 is halfway to the sphere.
  	getView().getConfigurableElement("BaselineLabel").setProperty("text","Baseline: ").setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
  	getView().getConfigurableElement("DistanceLabel").setProperty("text","Distance: ").setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
  	getView().getConfigurableElement("LocationLabel").setProperty("text","Location: ").setProperty("tooltip","Observer's location angle (in degrees).");
  	getView().getConfigurableElement("sliderPanel");
  	getView().getConfigurableElement("baselineSlider").setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
  	getView().getConfigurableElement("DistanceSlider").setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
  	getView().getConfigurableElement("LocationSlider").setProperty("tooltip","Observer's location angle (in degrees).");
  	getView().getConfigurableElement("valuePanel").setProperty("size","50,20");
  	getView().getConfigurableElement("BaselineValue").setProperty("format","0.0").setProperty("tooltip","Baseline for parallax (distance to celestial sphere is 10).");
  	getView().getConfigurableElement("DistanceValue").setProperty("format","0.0").setProperty("tooltip","Distance to object (distance to celestial sphere is 10).");
  	getView().getConfigurableElement("LocationValue").setProperty("format","0.0").setProperty("tooltip","Observer's location angle (in degrees).");
  	getView().getConfigurableElement("spaceMenuBar");
  	getView().getConfigurableElement("spaceMenu").setProperty("text","Options");
  	getView().getConfigurableElement("earthOrbitBox").setProperty("text","Earth Orbit Mode");
  	getView().getConfigurableElement("losBox").setProperty("text","Show Line of Sight");
  	getView().getConfigurableElement("axisBox").setProperty("text","Show Axis");
  	getView().getConfigurableElement("endsBox").setProperty("text","Show Extreme Lines of Sight");
  	// The second window, "skyViewFrame", is listed by getWindowsList next to the main window.
  	getView().getConfigurableElement("skyViewFrame").setProperty("title","Sky View").setProperty("size","694,134");
  	getView().getConfigurableElement("eclipticViewDrawingPanel");
  	getView().getConfigurableElement("eclipticStars");
  	getView().getConfigurableElement("planetTrail");
  	getView().getConfigurableElement("eclipticPlanet");
  	getView().getConfigurableElement("eclipticSun");
  	getView().getConfigurableElement("eclipticViewMenu");
  	getView().getConfigurableElement("eclipticOptionsMenu").setProperty("text","Display Options");
  	getView().getConfigurableElement("showTraceBox").setProperty("text","Show Trace of Object's Path");
  	getView().getConfigurableElement("clearTraceButton").setProperty("text","Clear Trace");
    super.setViewLocale();
	}

  /*
   * Connects to Moodle when all the required applet parameters are present
   */
  @Override
  public LauncherApplet initEmersion() {
    // The superclass result is returned unchanged, and it may be null.
    LauncherApplet lApplet = super.initEmersion();
    // All six parameters must be present; if any is missing, or there is no applet, eMersion is
    // left as it was.
    if (lApplet!=null && lApplet.getParameter("moodle_upload_file")!=null 
            && lApplet.getParameter("ejsapp_id")!=null && lApplet.getParameter("user_id")!=null 
            && lApplet.getParameter("context_id")!=null && lApplet.getParameter("language")!=null 
            && lApplet.getParameter("username")!=null)
    {
      eMersion = new MoodleConnection(lApplet, this);
    }
    return lApplet;
  }
  
}
