/*
 * Ties the InferiorPtolemaic model to its view and its runtime settings. The constructor links the
 * model, the view and this simulation, sets the frame rate and steps per display, resets, adds the
 * description page and picks a locale. setViewLocale then pushes titles, sizes, labels, tooltips,
 * number formats and image paths onto named view elements before deferring to the superclass.
 * getWindowsList and getMainWindow name the three windows, with orbitFrame as the main one.
 * initEmersion opens a Moodle connection when the embedding applet carries every required
 * parameter.
 */
package users.berry.timberlake.astronomy.InferiorPtolemaic_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

// Specialized Simulation required by the EJS model

class InferiorPtolemaicSimulation extends Simulation {
  /**
   * model._simulation is set before the view is built and model._view right after, so both links
   * exist before setView and before the reset further down.
   */
  public InferiorPtolemaicSimulation(InferiorPtolemaic model, String windowName,
        Frame parentFrame, URL codebase, boolean autoplay) {
    videoUtil = new VideoUtilClass();

    try {
      // System.getProperty can throw SecurityException under a security manager, as in a sandboxed
      // applet. That case, like an unset property (null), counts as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception e) {
      setUnderEjs(false);
    }

    setCodebase(codebase);
    setModel(model);
    model._simulation = this;
    InferiorPtolemaicView view = new InferiorPtolemaicView(this,windowName,parentFrame);
    model._view = view;
    setView(view);

    // Only in applet mode is orbitFrame handed to the applet's captureWindow; it is the same name
    // getMainWindow returns.
    if (model._isApplet()) {
      model._getApplet().captureWindow(model,"orbitFrame");
    }

    setFPS(20);
    // Steps per display come from the model's preference, while setFPS(20) above sets the display
    // rate.
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches call reset and leave autoplay false. When autoplay is requested, autoplay is
    // switched off before the reset rather than after it.
    if (autoplay) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    addDescriptionPage("InferiorPtolemaic", 693,325, true);
    recreateDescriptionPanel();
    // An applet's locale parameter takes priority. Without an applet, or without that parameter,
    // the current locale item is applied again; false is passed as the second argument in both
    // cases.
    if ((model._getApplet()!=null) && (model._getApplet().getParameter("locale") != null))
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false);
  }
  /**
   * Builds a new list on each call, in the order orbitFrame, skyViewFrame, userDefinedFrame.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("orbitFrame");
    list.add("skyViewFrame");
    list.add("userDefinedFrame");
    return list;
  }
  public String getMainWindow() { return "orbitFrame"; }
  /**
   * Element names must match those the view defines. Names that are only looked up with no
   * property set, such as orbitMenuBar, get no localized values here. super.setViewLocale runs
   * last, after every per-element value has been set.
   */
  protected void setViewLocale() {
    // Size strings take the form width,height, so this frame is 553 by 516.
    getView().getConfigurableElement("orbitFrame").setProperty("title","Orbit Frame")
            .setProperty("size","553,516");
    getView().getConfigurableElement("orbitMenuBar");
    getView().getConfigurableElement("orbitOptionsMenu").setProperty("text","Orbit Options")
            .setProperty("tooltip","Display options for the Orbit Frame.");
    getView().getConfigurableElement("showZodiacBox").setProperty("text","Show Zodiac in Background");
    getView().getConfigurableElement("showTraceBox").setProperty("text","Show Trace of Planet's Orbit");
    getView().getConfigurableElement("showSkyViewBox").setProperty("text","Show Sky View");
    getView().getConfigurableElement("showLinesBox").setProperty("text","Show Lines");
    getView().getConfigurableElement("showPointsBox").setProperty("text","Show Center Points of Circles");
    getView().getConfigurableElement("showEquantBox").setProperty("text","Show Equant Circle");
    getView().getConfigurableElement("showDeferentBox").setProperty("text","Show Deferent");
    getView().getConfigurableElement("showEpicycleBox").setProperty("text","Show Epicycle");
    getView().getConfigurableElement("showSunOrbitBox").setProperty("text","Show Sun's Orbit");
    getView().getConfigurableElement("selectPlanetMenu").setProperty("text","Select Planet")
            .setProperty("tooltip","Select a planet to display its Ptolemaic orbit.");
    getView().getConfigurableElement("mercuryButton").setProperty("text","Mercury");
    getView().getConfigurableElement("venusButton").setProperty("text","Venus");
    getView().getConfigurableElement("userDefButton").setProperty("text","User Defined");
    getView().getConfigurableElement("tychonicOrbitMenu").setProperty("text","Tychonic Orbits")
            .setProperty("tooltip","Select a planet to display its orbit in the system of Tycho Brahe.");
    getView().getConfigurableElement("tychoMercuryButton").setProperty("text","Mercury");
    getView().getConfigurableElement("tychoVenusButton").setProperty("text","Venus");
    getView().getConfigurableElement("tychoMarsButton").setProperty("text","Mars");
    getView().getConfigurableElement("tychoJupiterButton").setProperty("text","Jupiter");
    getView().getConfigurableElement("tychoSaturnButton").setProperty("text","Saturn");
    getView().getConfigurableElement("bottomPanel");
    getView().getConfigurableElement("buttonPanel");
    // imageOn and imageOff supply the play and pause icons for the two states of this button.
    getView().getConfigurableElement("playPauseButton")
            .setProperty("tooltip","Play or pause the simulation.")
            .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
            .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement("stepButton")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
            .setProperty("tooltip","Advance the simulation by one step.");
    getView().getConfigurableElement("resetButton2")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
            .setProperty("tooltip","Reset the simulation to its initial state.");
    getView().getConfigurableElement("clearTraceButton")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
            .setProperty("tooltip","Clear trace of planet's orbit.");
    getView().getConfigurableElement("simpleOrbitPanel");
    getView().getConfigurableElement("simpleOrbitCheckbox").setProperty("text","Use Simplified Orbits")
            .setProperty("tooltip","Use simplified orbits with no eccentric/equant.");
    getView().getConfigurableElement("timeStepPanel");
    getView().getConfigurableElement("timeStepLabel").setProperty("text"," Time Step: ")
            .setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    // The 0.000 pattern shows the time step with three decimals, finer than the 0.0 and 0.00
    // patterns used for the orbit parameters below.
    getView().getConfigurableElement("timeStepValue").setProperty("format","0.000")
            .setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    getView().getConfigurableElement("timeStepSlider").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    getView().getConfigurableElement("orbitDrawingPanel");
    getView().getConfigurableElement("zodiacPlane").setProperty("imageFile","./InferiorPtolemaic/ZodiacPlane.jpg");
    getView().getConfigurableElement("sunGroup");
    getView().getConfigurableElement("orbitSun");
    getView().getConfigurableElement("lineSun");
    getView().getConfigurableElement("diskSun");
    getView().getConfigurableElement("sunPoint");
    getView().getConfigurableElement("planetGroup");
    getView().getConfigurableElement("circleEquant");
    getView().getConfigurableElement("circleDeferent");
    getView().getConfigurableElement("circleEpicycle");
    getView().getConfigurableElement("lineDeferent");
    getView().getConfigurableElement("lineEquant");
    getView().getConfigurableElement("lineEpicycle");
    getView().getConfigurableElement("linePosition");
    getView().getConfigurableElement("equantPoint");
    getView().getConfigurableElement("eccentricPoint");
    getView().getConfigurableElement("deferentPoint");
    getView().getConfigurableElement("diskPlanet");
    getView().getConfigurableElement("trailPlanet");
    getView().getConfigurableElement("diskEarth");
    // At 1259 by 147, the sky view is a wide, short strip.
    getView().getConfigurableElement("skyViewFrame").setProperty("title","Sky View Frame")
            .setProperty("size","1259,147");
    getView().getConfigurableElement("skyViewDrawingPanel");
    getView().getConfigurableElement("zodiacBackground").setProperty("imageFile","./InferiorPtolemaic/Zodiac.jpg");
    getView().getConfigurableElement("sunSV");
    getView().getConfigurableElement("planetSV");
    getView().getConfigurableElement("sunSVFront");
    getView().getConfigurableElement("bottomPanelSV");
    getView().getConfigurableElement("showZodiacSVCheckbox").setProperty("text","Show Zodiac in Background")
            .setProperty("tooltip","Show stars/symbols of zodiac in background (alternative is black).");
    getView().getConfigurableElement("userDefinedFrame").setProperty("title","Orbit Parameters")
            .setProperty("size","211,207");
    getView().getConfigurableElement("buttonsPanel");
    getView().getConfigurableElement("defSizePanel");
    // According to the tooltips, the deferent and epicycle radii and the eccentricity are in units
    // of the Sun's orbit radius, and the longitude of apogee is in degrees.
    getView().getConfigurableElement("defSizeLabel").setProperty("text","Deferent Radius: ")
            .setProperty("tooltip","Radius of the planet's deferent (radius of Sun's orbit is 1).");
    getView().getConfigurableElement("defSizeValue").setProperty("format","0.0")
            .setProperty("tooltip","Radius of the planet's deferent (radius of Sun's orbit is 1).");
    getView().getConfigurableElement("defSpeedPanel");
    // The escaped backslash leaves $\omega$ in the label text.
    getView().getConfigurableElement("defSpeedLabel").setProperty("text","Deferent $\\omega$: ")
            .setProperty("tooltip","Angular speed of motion along deferent (Sun's angular speed is 1).");
    getView().getConfigurableElement("defSpeedValue").setProperty("format","0.00")
            .setProperty("tooltip","Angular speed of motion along deferent (Sun's angular speed is 1).");
    getView().getConfigurableElement("epiSizePanel");
    getView().getConfigurableElement("epiSizeLabel").setProperty("text","Epicycle Radius: ")
            .setProperty("tooltip","Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    getView().getConfigurableElement("epiSizeValue").setProperty("format","0.0")
            .setProperty("tooltip","Radius of the planet's epicycle (radius of Sun's orbit is 1).");
    getView().getConfigurableElement("epiSpeedPanel");
    getView().getConfigurableElement("epiSpeedLabel").setProperty("text","Epicycle $\\omega$: ")
            .setProperty("tooltip","Angular speed of motion along epicycle (Sun's angular speed is 1).");
    getView().getConfigurableElement("epiSpeedValue").setProperty("format","0.00")
            .setProperty("tooltip","Angular speed of motion along epicycle (Sun's angular speed is 1).");
    getView().getConfigurableElement("eccPanel");
    getView().getConfigurableElement("eccLabel").setProperty("text","Eccentricity: ")
            .setProperty("tooltip","Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    getView().getConfigurableElement("eccValue").setProperty("format","0.00")
            .setProperty("tooltip","Distance from Earth to center of deferent (radius of Sun's orbit is 1).");
    getView().getConfigurableElement("lonApPanel");
    getView().getConfigurableElement("lonApLabel").setProperty("text","Longitude of Apogee: ")
            .setProperty("tooltip","Ecliptic longitude of planet's apogee (in degrees).");
    getView().getConfigurableElement("lonApValue").setProperty("format","0.0")
            .setProperty("tooltip","Ecliptic longitude of planet's apogee (in degrees).");
    getView().getConfigurableElement("linkBoxPanel");
    // According to its tooltip, this option makes the deferent's angular speed equal to the Sun's.
    getView().getConfigurableElement("linkCheckBox").setProperty("text","Link Planet to Sun")
            .setProperty("tooltip","Sets angular speed of deferent equal to angular speed of Sun.");
    super.setViewLocale();}
  /**
   * Returns whatever the superclass returns, which may be null. A MoodleConnection is stored in
   * eMersion only when that applet is non-null and all six parameters are present; otherwise
   * eMersion is not assigned here.
   */
  public LauncherApplet initEmersion() {
    LauncherApplet embApp = super.initEmersion();
    if (embApp != null &&
        embApp.getParameter("moodle_upload_file") != null &&
        embApp.getParameter("ejsapp_id") != null &&
        embApp.getParameter("user_id") != null &&
        embApp.getParameter("context_id") != null &&
        embApp.getParameter("language") != null &&
        embApp.getParameter("username") != null) {
      eMersion = new MoodleConnection(embApp, this);
    }
    return embApp;
  }
}
