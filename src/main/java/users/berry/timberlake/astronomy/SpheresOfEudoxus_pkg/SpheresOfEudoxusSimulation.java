/*
 * Wires a SpheresOfEudoxus model to its view and the simulation runtime, registers the
 * EudoxusDescription page, and supplies window names, translatable view text and an optional
 * Moodle tracking link. The constructor links model, simulation and a new SpheresOfEudoxusView,
 * resets the model, adds the description page and applies a locale. setViewLocale overrides the
 * inherited hook, passing every text, tooltip, size, format and image value through
 * translateString before handing over to the superclass. getWindowsList and getMainWindow report
 * names from the same spheres and sky-view pair, and initEmersion adds a MoodleConnection only
 * when an applet supplies every tracking parameter.
 */
package users.berry.timberlake.astronomy.SpheresOfEudoxus_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * SpheresOfEudoxusSimulation is the Simulation class of SpheresOfEudoxus
 *
 */
class SpheresOfEudoxusSimulation extends Simulation {
                                              

  /**
  * Constructs the SpheresOfEudoxusSimulation
  */
  public SpheresOfEudoxusSimulation(SpheresOfEudoxus _model, String _viewName, Frame _frame, URL _codebase, boolean _autoplay) {
    super();
    // The video helper here is a VideoUtilClass instance, installed before any other setup step.
    super.videoUtil = new VideoUtilClass();
    // Determine if we are under EJS
    try {   setUnderEjs(System.getProperty("osp_ejs").equals("true")); }
    catch (Exception exc) { setUnderEjs(false); }
    // By now the EJS flag is settled: System.getProperty returns null when osp_ejs is unset, so
    // the equals call throws and the catch records false.
    setCodebase(_codebase);
    setModel(_model);
    // The back-references are set before the view is built, because the view receives this
    // simulation and the model's _view is then handed to setView.
    _model._simulation      = this;
    _model._view            = new SpheresOfEudoxusView(this, _viewName, _frame);
    setView(_model._view);
    // Only in applet mode is spheresFrame captured, the same name that getMainWindow returns and
    // that heads WINDOWS_LIST.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "spheresFrame");
    setFPS(20);
    // The frame rate is fixed at 20 while steps per display come from the model's own preference.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Either branch resets the model once and turns autoplay off; they differ only in which of the
    // two calls comes first.
    if (_autoplay) {
      setAutoplay(false);
      reset();              // Reset model at start
    }
    else { reset(); setAutoplay(false); }
    // The page name matches the one SpheresOfEudoxusApplet.init registers through
    // _addHtmlPageInfo, and the page is added before recreateDescriptionPanel runs.
    addDescriptionPage("EudoxusDescription", 693, 325, true);
    recreateDescriptionPanel();
    // A "locale" applet parameter picks the locale when present; a missing applet or a missing
    // parameter both fall to reapplying the current locale item.
    if ((_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null))
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else
      setLocaleItem(this.getLocaleItem(), false);
  }

  /**
   * Names of the two top-level windows, in the order getWindowsList reports them.
   */
  private static final String[] WINDOWS_LIST = { 
    "spheresFrame",
    "skyViewFrame",
    };

  public java.util.List<String> getWindowsList()  { 
    // A new list is built on every call, so a caller that edits it leaves WINDOWS_LIST untouched.
    java.util.List<String> aList = new java.util.ArrayList<String>();
    for (int i=0; i<WINDOWS_LIST.length; ++i) aList.add(WINDOWS_LIST[i]);
    return aList;  
  }
  public String  getMainWindow() { return "spheresFrame"; }
  
  /**
   * Each value goes through translateString with a key of the form View.element.property plus a
   * literal, so every property can be translated on its own; for example the spheresFrame title
   * uses key View.spheresFrame.title.
   */
  protected void setViewLocale() {

    getView().getConfigurableElement("spheresFrame")
      .setProperty("title", translateString("View.spheresFrame.title", "\"Spheres Frame\"")) 
      .setProperty("size", translateString("View.spheresFrame.size", "\"575,491\"")); 
    // Elements fetched with no setProperty, such as this menu bar and the 3D sphere parts below,
    // receive no text here.
    getView().getConfigurableElement("spheresMenuBar");
    // Menu captions and check box labels are keyed by element name, so renaming an element in the
    // view also changes the key its translation is looked up under.
    getView().getConfigurableElement("elementsMenu")
    	.setProperty("text", translateString("View.elementsMenu.text", "\"Elements\"")); 
    getView().getConfigurableElement("arrowBox")
    	.setProperty("text", translateString("View.arrowBox.text", "\"Show Arrow Pointing to Apparent Location\"")); 
    getView().getConfigurableElement("innerBox")
    	.setProperty("text", translateString("View.innerBox.text", "\"Show Inner Sphere\"")); 
    getView().getConfigurableElement("middleBox")
    	.setProperty("text", translateString("View.middleBox.text", "\"Show Middle Sphere\"")); 
    getView().getConfigurableElement("outerBox")
    	.setProperty("text", translateString("View.outerBox.text", "\"Show Outer Sphere\"")); 
    getView().getConfigurableElement("celestialBox")
    	.setProperty("text", translateString("View.celestialBox.text", "\"Show Celestial Sphere and Stars\"")); 
    getView().getConfigurableElement("optionsMenu")
    	.setProperty("text", translateString("View.optionsMenu.text", "\"Options\"")); 
    // The three option check boxes cover tracing the planet, rotating the celestial sphere and
    // linking the red and blue sphere speeds.
    getView().getConfigurableElement("traceBox")
    	.setProperty("text", translateString("View.traceBox.text", "\"Trace Path of Planet\"")); 
    getView().getConfigurableElement("dailyRotationBox")
    	.setProperty("text", translateString("View.dailyRotationBox.text", "\"Let Celestial Sphere Rotate\""));
    getView().getConfigurableElement("linkSpeedsBox")
    	.setProperty("text", translateString("View.linkSpeedsBox.text", "\"Link Speeds of Red and Blue Spheres\"")); 
    // The 3D scene parts, from the celestial sphere through the inner, middle and outer groups,
    // are only fetched and get no translated properties.
    getView().getConfigurableElement("spheresPanel");
    getView().getConfigurableElement("celestialSphere");
    getView().getConfigurableElement("celestialEquator");
    getView().getConfigurableElement("celestialAxis");
    getView().getConfigurableElement("dailyRotationGroup");
    getView().getConfigurableElement("celestialGroup");
    getView().getConfigurableElement("stars3D");
    getView().getConfigurableElement("positionArrow");
    getView().getConfigurableElement("planet");
    getView().getConfigurableElement("planetTrail");
    getView().getConfigurableElement("eclipticRegion");
    getView().getConfigurableElement("outerGroup");
    getView().getConfigurableElement("equator3");
    getView().getConfigurableElement("meridian3");
    getView().getConfigurableElement("axis3");
    getView().getConfigurableElement("outerSphere");
    getView().getConfigurableElement("eclipticGroup");
    getView().getConfigurableElement("middleGroup");
    getView().getConfigurableElement("axis2");
    getView().getConfigurableElement("equator2");
    getView().getConfigurableElement("meridian2");
    getView().getConfigurableElement("middleSphere");
    getView().getConfigurableElement("tiltGroup");
    getView().getConfigurableElement("innerGroup");
    getView().getConfigurableElement("axis1");
    getView().getConfigurableElement("equator");
    getView().getConfigurableElement("innerSphere");
    getView().getConfigurableElement("meridian1");
    getView().getConfigurableElement("tiltPanel");
    // The tilt label, slider and value repeat one tooltip under three separate keys, so each can
    // be translated independently; the value is displayed with format "0.0".
    getView().getConfigurableElement("tiltLabel")
    	.setProperty("text", translateString("View.tiltLabel.text", "\"Tilt\"")) 
    	.setProperty("tooltip", translateString("View.tiltLabel.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\"")); 
    getView().getConfigurableElement("tiltSlider")
    	.setProperty("tooltip", translateString("View.tiltSlider.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\"")); 
    getView().getConfigurableElement("tiltValue")
    	.setProperty("format", translateString("View.tiltValue.format", "\"0.0\""))
      .setProperty("tooltip", translateString("View.tiltValue.tooltip", "\"Angle Between Inner (red) Axis and Middle (blue) Axis, in degrees.\"")); 
    getView().getConfigurableElement("controlPanel");
    getView().getConfigurableElement("buttonPanel");
    // The play/pause and reset buttons each get size "40,23" under their own keys, and button
    // images are resource paths under org/opensourcephysics/resources/controls/images.
    getView().getConfigurableElement("playPauseButton")
      	.setProperty("size", translateString("View.playPauseButton.size", "\"40,23\"")) 
      	.setProperty("tooltip", translateString("View.playPauseButton.tooltip", "\"Play/pause simulation.\"")) 
      	.setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      	.setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getConfigurableElement("stepButton")
        .setProperty("image", translateString("View.stepButton.image", "\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")) 
        .setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Advance by one time step.\"")); 
    getView().getConfigurableElement("resetButton")
      	.setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")) 
      	.setProperty("size", translateString("View.resetButton.size", "\"40,23\"")) 
      	.setProperty("tooltip", translateString("View.resetButton.tooltip", "\"Reset the simulation.\"")); 
    getView().getConfigurableElement("clearTraces")
      	.setProperty("image", translateString("View.clearTraces.image", "\"/org/opensourcephysics/resources/controls/images/erase.gif\"")) 
      	.setProperty("size", translateString("View.clearTraces.size", "\"40,23\"")) 
      	.setProperty("tooltip", translateString("View.clearTraces.tooltip", "\"Clear all traces.\"")); 
    getView().getConfigurableElement("parameterPanel");
    getView().getConfigurableElement("middleSpherePanel");
    // After Java escaping, the label text holds "$\omega$" with a single backslash before omega.
    getView().getConfigurableElement("wBlueLabel")
      	.setProperty("text", translateString("View.wBlueLabel.text", "\"  $\\omega$  (Blue) : \"")) 
      	.setProperty("tooltip", translateString("View.wBlueLabel.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\"")); 
    getView().getConfigurableElement("wBlueSlider")
      	.setProperty("tooltip", translateString("View.wBlueSlider.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\"")); 
    getView().getConfigurableElement("wBlueValue")
        .setProperty("format", translateString("View.wBlueValue.format", "\"0.0\""))
        .setProperty("tooltip", translateString("View.wBlueValue.tooltip", "\"Angular speed of middle (blue) sphere (ang speed of inner sphere is 1).\"")); 
    getView().getConfigurableElement("outerSpherePanel");
    // The green-sphere label, slider and value mirror the blue-sphere trio, again with one tooltip
    // repeated under three keys and a "0.0" format.
    getView().getConfigurableElement("wGreenLabel")
      	.setProperty("text", translateString("View.wGreenLabel.text", "\" $\\omega$ (Green) : \"")) 
      	.setProperty("tooltip", translateString("View.wGreenLabel.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\"")); 
    getView().getConfigurableElement("wGreenSlider")
      	.setProperty("tooltip", translateString("View.wGreenSlider.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\"")); 
    getView().getConfigurableElement("wGreenValue")
        .setProperty("format", translateString("View.wGreenValue.format", "\"0.0\""))
        .setProperty("tooltip", translateString("View.wGreenValue.tooltip", "\"Angular speed of outer (green) sphere (ang speed of inner sphere is 1).\"")); 
    // The sky view gets its own frame, the second entry in WINDOWS_LIST, with its own title and
    // size keys.
    getView().getConfigurableElement("skyViewFrame")
      .setProperty("title", translateString("View.skyViewFrame.title", "\"Sky View Frame\"")) 
      .setProperty("size", translateString("View.skyViewFrame.size", "\"1116,138\"")); 
    getView().getConfigurableElement("skyViewPanel");
    getView().getConfigurableElement("starsSV");
    getView().getConfigurableElement("ecliptic");
    getView().getConfigurableElement("trailSV");
    getView().getConfigurableElement("planetSV");
    getView().getConfigurableElement("skyViewMenuBar");
    // The sky view options menu and its two check boxes, for the ecliptic line and the planet
    // trace, are the last translated texts.
    getView().getConfigurableElement("skyViewOptionsMenu")
    	.setProperty("text", translateString("View.skyViewOptionsMenu.text", "\"Sky View Options\"")); 
    getView().getConfigurableElement("eclipticBox")
    	.setProperty("text", translateString("View.eclipticBox.text", "\"Show Ecliptic Line\""));
    getView().getConfigurableElement("trailSVBox")
    	.setProperty("text", translateString("View.trailSVBox.text", "\"Show Trace of Planet's Motion\"")); 

    // The inherited locale step runs only after every property above has been set.
    super.setViewLocale();
  }
  
  /**
   * Sets or resets the simulation in emersion mode
   * Overrides method from Simulation
   * @return the LauncherApplet
   */
  public LauncherApplet initEmersion() {
    // The parent does its emersion setup first; tracking is only added on top of the applet it
    // returns.
    LauncherApplet _applet = super.initEmersion();
    // Add tracking code
    if (_applet!=null) {
      // All six parameters must be non-null; if any is missing, or there is no applet, eMersion is
      // not assigned here.
      if ((_applet.getParameter("moodle_upload_file")!=null) && (_applet.getParameter("ejsapp_id")!=null) && (_applet.getParameter("user_id")!=null)
        && (_applet.getParameter("context_id")!=null) && (_applet.getParameter("language")!=null) 
        && (_applet.getParameter("username")!=null)) {
        
        eMersion = new MoodleConnection(_applet, this);
      }
    }
    // The applet is returned even when it is null or no tracking connection was made.
    return _applet;
  }
  

}
