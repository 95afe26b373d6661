/*
 * Builds the running simulation for a CopernicanSystem model by linking model, simulation and a
 * new CopernicanSystemView, then setting the frame rate, steps per display, a first reset with
 * autoplay off, the description page and the locale. The locale comes from the applet's "locale"
 * parameter when there is an applet that supplies it, and otherwise from the current locale item.
 * setViewLocale fills in titles, labels, tooltips, number formats and images for view elements
 * looked up by name, then hands over to the superclass. getWindowsList and getMainWindow name the
 * three frames, with orbitFrame as the main one. initEmersion adds a MoodleConnection only when
 * the applet carries all the parameters it checks.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class CopernicanSystemSimulation extends Simulation {

	public CopernicanSystemSimulation(CopernicanSystem _model, String _viewName, java.awt.Frame _mainFrame,
			java.net.URL _codebase, boolean hasToSetFirstAutoplay) 
	{
		super();
		videoUtil = new VideoUtilClass();
		try {
			// The property read is wrapped because System.getProperty can throw a
			// SecurityException under a restricted security manager; in that case the simulation
			// is marked as not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
		// The model's back-reference is set before the view is built, so the model already points
		// at this simulation while CopernicanSystemView is being constructed.
		_model._simulation = this;
		// One assignment gives the same view object to both the model's _view field and this
		// simulation.
		setView(_model._view = new CopernicanSystemView(this, _viewName, _mainFrame));
		// Only in applet mode is orbitFrame handed to the applet to capture; the same name is
		// returned by getMainWindow.
		if(_model._isApplet())
			_model._getApplet().captureWindow(_model, "orbitFrame");

		// The display is refreshed at 20 frames per second, and each frame runs as many model
		// steps as the model prefers.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off. They differ only in whether reset runs after
		// autoplay has been switched off or before.
		if (hasToSetFirstAutoplay) { 
			setAutoplay(false); reset(); 
		} else   { 
			reset(); setAutoplay(false); 
		}
		// Describe the main description webpages
		addDescriptionPage("CopernicanSystem", 693, 325, true);

		// Recreate the descriptionpanel with the above descriptions
		recreateDescriptionPanel();

		// Set the locale of the simulation
		if(_model._getApplet()==null || _model._getApplet().getParameter("locale")==null) {
			setLocaleItem(getLocaleItem(), false); // Set a default locale
		} else {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false); // locale is given as an applet parameter
		};
	}

	@Override
	public List<String> getWindowsList () {
		// A new list is built on each call, in the order orbitFrame, skyViewFrame,
		// userDefinedFrame; these names must match view element names, since setViewLocale
		// configures the same three frames by name.
		List<String> list = new ArrayList<String>();
		list.add("orbitFrame");
		list.add("skyViewFrame");
		list.add("userDefinedFrame");
		return list;
	}

	@Override
	public String getMainWindow () {
		return "orbitFrame";
	}

	/** Sets the locale-dependent properties of the view elements.
	 */
	@Override
	protected void setViewLocale() {
		// Frame sizes are passed as a string of two comma-separated numbers, here "510,500"; the
		// other two frames use the same form below.
		getView().getConfigurableElement("orbitFrame").setProperty("title", "Orbit Frame").setProperty("size", "510,500");
		getView().getConfigurableElement("orbitMenuBar");
		getView().getConfigurableElement("orbitOptionsMenu").setProperty("text", "Orbit Options").setProperty("tooltip", "Display options for Orbit Frame.");
		getView().getConfigurableElement("showZodiacBox").setProperty("text", "Show Zodiac in Background");
		getView().getConfigurableElement("showTraceBox").setProperty("text", "Show Planet's Orbit").setProperty("tooltip", "Shows orbital circle for simple orbits, trace for non-simple orbits.");
		getView().getConfigurableElement("showSkyViewBox").setProperty("text", "Show Sky View");
		getView().getConfigurableElement("showLinesBox").setProperty("text", "Show Lines");
		getView().getConfigurableElement("showPointsBox").setProperty("text", "Show Center Points of Circles");
		getView().getConfigurableElement("showDeferentBox").setProperty("text", "Show Deferent");
		getView().getConfigurableElement("showEpicycleBox").setProperty("text", "Show Epicycle");
		getView().getConfigurableElement("showEarthOrbitBox").setProperty("text", "Show Earth's Orbit");
		getView().getConfigurableElement("showLOSBox").setProperty("text", "Show Line of Sight").setProperty("tooltip", "Shows line of sight from Earth to planet.");
		getView().getConfigurableElement("selectPlanetMenu").setProperty("text", "Select Planet").setProperty("tooltip", "Select a planet to display its Copernican orbit.");
		getView().getConfigurableElement("mercuryButton").setProperty("text", "Mercury");
		getView().getConfigurableElement("venusButton").setProperty("text", "Venus");
		getView().getConfigurableElement("marsButton").setProperty("text", "Mars");
		getView().getConfigurableElement("jupiterButton").setProperty("text", "Jupiter");
		getView().getConfigurableElement("saturnButton").setProperty("text", "Saturn");
		getView().getConfigurableElement("userDefButton").setProperty("text", "User Defined");
		getView().getConfigurableElement("bottomPanel");
		getView().getConfigurableElement("buttonPanel");
		// The two-state play/pause button gets one image per state, both loaded from the OSP
		// control image resources.
		getView().getConfigurableElement("playPauseButton").setProperty("tooltip", "Play or pause the simulation.")
		.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
		.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance the simulation by one step.");
		getView().getConfigurableElement("resetButton2").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset the simulation to its initial state.");
		getView().getConfigurableElement("clearTraceButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Clear trace of planet's orbit.");
		getView().getConfigurableElement("simpleOrbitPanel");
		getView().getConfigurableElement("simpleOrbitCheckbox").setProperty("text", "Use Simplified Orbits").setProperty("tooltip", "Use simplified orbits with no eccentric/epicycle.");
		getView().getConfigurableElement("timeStepPanel");
		// The same tooltip text is put on the time step label, its value field and its slider, so
		// hovering over any part of the control shows it.
		getView().getConfigurableElement("timeStepLabel").setProperty("text", " Time Step: ").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		// The pattern "0.000" shows three decimals, so a step of 0.02 is shown as 0.020.
		getView().getConfigurableElement("timeStepValue").setProperty("format", "0.000").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		getView().getConfigurableElement("timeStepSlider").setProperty("tooltip", "Size of time step.  Increase this value to make the simuluation run faster.");
		getView().getConfigurableElement("orbitDrawingPanel");
		// Background images are given as paths relative to the simulation's resources, one for the
		// orbit panel and one for the sky view at zodiacBackground.
		getView().getConfigurableElement("zodiacPlane").setProperty("imageFile", "./CopernicanSystem/ZodiacPlane.jpg");
		getView().getConfigurableElement("lineOfSight");
		getView().getConfigurableElement("planetGroup");
		getView().getConfigurableElement("circleDeferent");
		getView().getConfigurableElement("circleEpicycle");
		getView().getConfigurableElement("sunPlanetLine");
		getView().getConfigurableElement("lineDeferent");
		getView().getConfigurableElement("lineEpicycle");
		getView().getConfigurableElement("linePosition");
		getView().getConfigurableElement("eccentricPoint");
		getView().getConfigurableElement("deferentPoint");
		getView().getConfigurableElement("diskPlanet");
		getView().getConfigurableElement("planetOrbit");
		getView().getConfigurableElement("trailPlanet");
		getView().getConfigurableElement("earthGroup");
		getView().getConfigurableElement("orbitEarth");
		getView().getConfigurableElement("lineSun");
		getView().getConfigurableElement("diskEarth");
		getView().getConfigurableElement("earthPoint");
		getView().getConfigurableElement("diskSun");
		// "1024,147" makes the sky view a wide strip, matching the strip-shaped Zodiac background
		// image it shows.
		getView().getConfigurableElement("skyViewFrame").setProperty("title", "Sky View Frame").setProperty("size", "1024,147");
		getView().getConfigurableElement("skyViewDrawingPanel");
		getView().getConfigurableElement("zodiacBackground").setProperty("imageFile", "./CopernicanSystem/Zodiac.jpg");
		getView().getConfigurableElement("sunSV");
		getView().getConfigurableElement("planetSV");
		getView().getConfigurableElement("sunSVFront");
		getView().getConfigurableElement("bottomPanelSV");
		getView().getConfigurableElement("showZodiacSVCheckbox").setProperty("text", "Show Zodiac in Background").setProperty("tooltip", "Show stars/symbols of zodiac in background (alternative is black).");
		getView().getConfigurableElement("userDefinedFrame").setProperty("title", "Orbit Parameters").setProperty("size", "235,221");
		getView().getConfigurableElement("buttonsPanel");
		getView().getConfigurableElement("defSizePanel");
		getView().getConfigurableElement("defSizeLabel").setProperty("text", "Deferent/Orbit Radius: ").setProperty("tooltip", "Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).");
		// The orbit parameter fields show two decimals ("0.00"), so a radius of 1.523 is shown as
		// 1.52; only the apogee longitude below uses one decimal.
		getView().getConfigurableElement("defSizeValue").setProperty("format", "0.00").setProperty("tooltip", "Radius of the planet's deferent or simple orbit (radius of Earth's orbit is 1).");
		getView().getConfigurableElement("defSpeedPanel");
		// The doubled backslash in the Java literal leaves the text $\omega$ in the label.
		getView().getConfigurableElement("defSpeedLabel").setProperty("text", "Deferent/Orbit $\\omega$: ").setProperty("tooltip", "Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).");
		getView().getConfigurableElement("defSpeedValue").setProperty("format", "0.00").setProperty("tooltip", "Angular speed of motion along deferent or simple orbit (earth's angular speed is 1).");
		getView().getConfigurableElement("epiSizePanel");
		getView().getConfigurableElement("epiSizeLabel").setProperty("text", "Epicycle Radius: ").setProperty("tooltip", "Radius of the planet's epicycle (radius of Earth's orbit is 1).");
		getView().getConfigurableElement("epiSizeValue").setProperty("format", "0.00").setProperty("tooltip", "Radius of the planet's epicycle (radius of Earth's orbit is 1).");
		getView().getConfigurableElement("epiSpeedPanel");
		getView().getConfigurableElement("epiSpeedLabel").setProperty("text", "Epicycle $\\omega$: ").setProperty("tooltip", "Angular speed of motion along epicycle (Earth's angular speed is 1).");
		getView().getConfigurableElement("epiSpeedValue").setProperty("format", "0.00").setProperty("tooltip", "Angular speed of motion along epicycle (Earth's angular speed is 1).");
		getView().getConfigurableElement("eccPanel");
		getView().getConfigurableElement("eccLabel").setProperty("text", "Eccentricity: ").setProperty("tooltip", "Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).");
		getView().getConfigurableElement("eccValue").setProperty("format", "0.00").setProperty("tooltip", "Distance from center of Earth's orbit to center of deferent/orbit (radius of Earth's orbit is 1).");
		getView().getConfigurableElement("lonApPanel");
		getView().getConfigurableElement("lonApLabel").setProperty("text", "Longitude of Apogee: ").setProperty("tooltip", "Ecliptic longitude of planet's aphelion (in degrees).");
		// Longitude of apogee is in degrees and is shown with one decimal, for example 275.0.
		getView().getConfigurableElement("lonApValue").setProperty("format", "0.0").setProperty("tooltip", "Ecliptic longitude of planet's aphelion (in degrees).");
		getView().getConfigurableElement("linkBoxPanel");
		getView().getConfigurableElement("linkCheckBox").setProperty("text", "Use Linked Values for Epicycle").setProperty("tooltip", "Sets radius of epicycle to 1/3 eccentricity and angular speed of epicycle to twice that of deferent.");

		// The superclass step runs only after all element properties above have been set.
		super.setViewLocale();
	}
    
    /**
     * Connects the applet to Moodle when all the required applet parameters are present.
     */
    @Override
    public LauncherApplet initEmersion(){
                    // The superclass may return null, for example when there is no applet; the
                    // null check below covers that case.
                    LauncherApplet applet = super.initEmersion();
                    // The negated OR chain means the connection is created only when the applet
                    // exists and all six parameters are present. If any one is missing, eMersion
                    // is left as it was and the applet is still returned.
                    if (!(applet	== null || applet.getParameter("moodle_upload_file") == null ||
                                    applet.getParameter("ejsapp_id") == null || applet.getParameter("user_id") == null ||
                                    applet.getParameter("context_id") == null || applet.getParameter("language") == null ||
                                    applet.getParameter("username") == null)) {
                            eMersion = new MoodleConnection(applet,this);
                    }
                    return applet;
    }
}
