/*
 * Connects the eclipse model to its view and to the EJS simulation runtime. The constructor links
 * the model, the simulation and the view to each other. It then sets timing and autoplay, adds the
 * description page and applies a locale, which can come from an applet parameter. The window list
 * names two frames and makes orbitFrame the main one. setViewLocale sets titles, sizes, tooltips,
 * images and menu text on named view elements before handing over to the superclass. initEmersion
 * adds a Moodle connection when the applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.astronomy_SolarLunarEclipse_pkg;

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
 * A class to define the simulation of astronomy.SolarLunarEclipse
 */
class astronomy_SolarLunarEclipseSimulation extends Simulation {

	public astronomy_SolarLunarEclipseSimulation(astronomy_SolarLunarEclipse model, String _name, Frame f, URL _codebase, boolean _autoplayFirst) {
        videoUtil = new VideoUtilClass();
        // Test if under EJS
        try {
            // Only the exact string "true" counts as running under EJS; a missing property gives
            // null, and equals then returns false.
            setUnderEjs ( "true".equals ( System.getProperty("osp_ejs") ) );
        }
        catch (Exception exc) {
            // If reading the system property throws, for example because a security manager
            // refuses it, the simulation runs as not under EJS.
            setUnderEjs ( false );
        }
		setCodebase(_codebase);
		setModel(model);
		model._simulation = this;
		// The view is built with this simulation and stored in the model's _view field in the same
		// expression, so once the constructor returns the model holds both the simulation and the
		// view.
		setView(model._view = new astronomy_SolarLunarEclipseView(this,_name,f));
		// Window capture only happens when the model runs inside an applet.
		if ( model._isApplet() ) model._getApplet().captureWindow(model, "orbitFrame" );
		setFPS(20);
		// The steps per display come from the model rather than being fixed here.
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());
		// Only the order of the two calls depends on _autoplayFirst; either way the simulation
		// ends up reset with autoplay off.
		if (_autoplayFirst)
		{ setAutoplay(false); reset(); }
		else
		{ reset(); setAutoplay(false); }
		// The key matches the page that the applet's init registers through _addHtmlPageInfo; 693
		// and 325 are the page size passed on. The panel is rebuilt right after this.
		addDescriptionPage("SolarLunarEclipses",693,325,true);
		recreateDescriptionPanel();
		// An applet "locale" parameter, when present, selects the locale item; otherwise the
		// current locale item is applied again. Both calls pass false as the second argument.
		if (model._getApplet()!=null && model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}


    /**
     * A new list is built on each call, in the order orbitFrame, eclipticViewFrame, so callers can
     * change it without affecting later results.
     */
    public List <String> getWindowsList ()
    {
        List <String> list = new ArrayList <String> ();
        list.add("orbitFrame");
        list.add("eclipticViewFrame");
        return list;
    }


    /**
     * This name matches the first entry of getWindowsList and the window the constructor captures
     * for the applet.
     */
    public String getMainWindow ()
    { return "orbitFrame"; }


	/**
	 * Each call looks up a view element by name and chains setProperty calls on it. Sizes are
	 * given as "width,height" strings, for example "800,440" for the orbit frame.
	 */
	protected void setViewLocale() {

        getView().getConfigurableElement("orbitFrame")
            .setProperty("title","Orbit Frame")
            .setProperty("size","800,440");
        getView().getConfigurableElement("controlPanel")
            .setProperty("size","0,30");
        // This element is looked up but no properties are set on it; the same holds for the other
        // bare lookups below.
        getView().getConfigurableElement("buttonsPanel");
        getView().getConfigurableElement("playPauseButton")
            .setProperty("tooltip","Start or stop the simulation.")
            .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
            .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
        getView().getConfigurableElement("stepButton")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
            .setProperty("tooltip","Advance the simulation by one time step.");
        getView().getConfigurableElement("stepBackButton")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/stepback.gif")
            .setProperty("tooltip","Step the simulation backward by one time step.");
        getView().getConfigurableElement("resetButton")
            .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
            .setProperty("tooltip","Reset the simulation to its initial state.");
        getView().getConfigurableElement("slidersPanel2")
            .setProperty("size","0,30");
        getView().getConfigurableElement("moonInclinationPanel")
            .setProperty("size","0,30");
        getView().getConfigurableElement("MoonInclineLabel")
            .setProperty("text"," Moon Incline Angle: ")
            .setProperty("tooltip","Inclination of Moon's orbit in degrees.");
        getView().getConfigurableElement("MoonInclineSlider")
            .setProperty("tooltip","Moon inclinatio angle.");
        getView().getConfigurableElement("MoonInclineValue")
            .setProperty("format","0.000")
            .setProperty("size","60,0")
            .setProperty("tooltip","Moon inclination angle.");
        getView().getConfigurableElement("slidersPanel")
            .setProperty("size","0,30");
        getView().getConfigurableElement("timeStepPanel")
            .setProperty("size","0,30");
        getView().getConfigurableElement("timeStepLabel")
            .setProperty("text"," Time Step: ")
            .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        // The slider, its label and its value field share one tooltip, so changing the wording
        // means editing all three.
        getView().getConfigurableElement("timeStepSlider")
            .setProperty("size","0,30")
            .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        // The step value is shown with five decimal places, while the moon incline value above
        // shows three.
        getView().getConfigurableElement("timeStepValue")
            .setProperty("format","0.00000")
            .setProperty("size","60,0")
            .setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation.");
        getView().getConfigurableElement("orbitDrawingPanel3D");
        getView().getConfigurableElement("sunBall");
        getView().getConfigurableElement("EarthMoonGroup3D");
        getView().getConfigurableElement("earthDay");
        getView().getConfigurableElement("earthNight");
        getView().getConfigurableElement("MoonGroup3D");
        getView().getConfigurableElement("moonDay");
        getView().getConfigurableElement("moonNight");
        getView().getConfigurableElement("moonOrb");
        getView().getConfigurableElement("earthSunLine");
        getView().getConfigurableElement("eclipticCylinderNT");
        getView().getConfigurableElement("MarkerGroup3D");
        getView().getConfigurableElement("eclipticCylinderNTeclipse");
        getView().getConfigurableElement("eclipticCylinderNTeclipse2");
        getView().getConfigurableElement("eclipticCylinderNTeclipse22");
        getView().getConfigurableElement("eclipticCylinderNTeclipse222");
        getView().getConfigurableElement("starSet");
        getView().getConfigurableElement("celestialGrid");
        getView().getConfigurableElement("lineOfSight");
        
        getView().getConfigurableElement("orbitMenuBar");
        getView().getConfigurableElement("displayOptionsMenu")
        	.setProperty("text","Display Options");
        getView().getConfigurableElement("showEclBox")
            .setProperty("text","Show Ecliptic Plane");
        getView().getConfigurableElement("showESLineBox")
            .setProperty("text","Show Earth-Sun Line");
        getView().getConfigurableElement("showLineOfSight")
            .setProperty("text","Show Line of Sight Vector");
        getView().getConfigurableElement("showGlobeStars")
            .setProperty("text","Show Stars");
        getView().getConfigurableElement("showMoonSlider")
            .setProperty("text","Change Moon Incline");
        getView().getConfigurableElement("showJava3D")
            .setProperty("text","Switch to Java 3D");

        getView().getConfigurableElement("eclipticViewFrame")
            .setProperty("title","Ecliptic View Frame")
            .setProperty("size","800,220");
        getView().getConfigurableElement("eclipticViewDrawingPanel");
        getView().getConfigurableElement("starGroup");
        getView().getConfigurableElement("eclipticStars");
        getView().getConfigurableElement("eclipticSun");
        getView().getConfigurableElement("eclipticMoon");
        // The image path is relative. In the applet, init adds search paths that end in the
        // astronomy directory, and the description page also lives in its SolarLunarEclipses
        // folder.
        getView().getConfigurableElement("moonPicture")
        	.setProperty("imageFile","./SolarLunarEclipses/FullMoonIncline.gif");
        getView().getConfigurableElement("darknessPolygon");
        getView().getConfigurableElement("shadowEarth");
        getView().getConfigurableElement("shadowEarth2");
        getView().getConfigurableElement("eclipticStarsTop");
        getView().getConfigurableElement("moonTrail");
        getView().getConfigurableElement("moonTrail2");
        getView().getConfigurableElement("ecliptic");
        
        getView().getConfigurableElement("eclipticViewMenu");
        getView().getConfigurableElement("eclipticOptionsMenu")
        	.setProperty("text","Display Options");
        getView().getConfigurableElement("showEclipticTraceBox")
            .setProperty("text","Show Trace of Moon's Path");
        getView().getConfigurableElement("showEclipticStars")
            .setProperty("text","Show Stars");
        getView().getConfigurableElement("showEclipticPath")
            .setProperty("text","Show Ecliptic: Trace of Sun's Path");
        
		// The superclass is called last, after every element property above has been set.
		super.setViewLocale();
	}


    /**
     * Establishes the communication between the Launcher applet and Moodle, if the Simulation is running inside Moodle.
     */
    public LauncherApplet initEmersion() {
        // The superclass result is returned unchanged, including when it is null.
        LauncherApplet applet = super.initEmersion();
        // A Moodle connection needs all six parameters; if any one is missing, eMersion is left as
        // the superclass set it.
        if ((applet != null) && (applet.getParameter("moodle_upload_file") != null) && (applet.getParameter("ejsapp_id") != null) && (applet.getParameter("user_id") != null) && (applet.getParameter("context_id") != null) && (applet.getParameter("language") != null) &&
         (applet.getParameter("username") != null)) {
          eMersion = new MoodleConnection(applet, this);
        }
        return applet;
    }

}
