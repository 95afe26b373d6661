/*
 * Links the EarthOrbit model to its EarthOrbitView and sets up how they run. The constructor fixes
 * an order: it sets the codebase and model, points the model back at this simulation, builds the
 * view and stores it in the model, sets timing, resets with autoplay off, then adds the
 * description page and applies a locale. getWindowsList and getMainWindow name the two frames,
 * orbitDrawingFrame and skyViewDrawingFrame. setViewLocale writes fixed English texts, tooltips,
 * sizes and number formats into named view elements. initEmersion opens a MoodleConnection only
 * when the applet supplies all six required parameters.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Simulation class that connects the EarthOrbit model and its view
 */
class EarthOrbitSimulation extends Simulation {

	/**
	 * The constructor for the Simulation class associated with EarthOrbit
	 * @param _model EarthOrbit 
	 * @param _viewName String
	 * @param _frame Frame
	 * @param _codebase URL
	 * @param hasToSetFirstAutoplay boolean: if true, autoplay is set to false before the reset is done
	 */
	public EarthOrbitSimulation (EarthOrbit _model, String _viewName, Frame _frame, URL _codebase, boolean hasToSetFirstAutoplay) {
		videoUtil = new VideoUtilClass();
		// Only the exact string "true" turns this on; an unset property gives false, and any
		// exception thrown by the property lookup, such as a SecurityException, also falls back to
		// false.
		try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
		catch(Exception exc) { setUnderEjs(false); }
		this.setCodebase(_codebase);
		setModel (_model);
		// The model must point back at this simulation before the view is built, so the model
		// already holds this simulation when the view constructor runs.
		_model._simulation = this;                                         // Sets _simulation as this
		setView (_model._view = new EarthOrbitView(this,_viewName,_frame)); // Creates the view and stores it in the model
		// The window is captured only when the model runs as an applet, and under the same name
		// that getMainWindow returns and that the applet passes when it has a parent frame.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitDrawingFrame");
		// Animation runs at 20 frames per second.
		this.setFPS(20);
		// The model supplies how many steps run between screen updates.
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// With hasToSetFirstAutoplay, reset already sees autoplay off; otherwise reset runs with the
		// existing autoplay value, and autoplay is turned off only afterwards.
		if (hasToSetFirstAutoplay) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		// Registers the "EarthOrbit" description page at 693 by 325, the same page name the applet
		// registers through _addHtmlPageInfo. It comes before recreateDescriptionPanel so the
		// rebuilt panel can include the page.
		this.addDescriptionPage("EarthOrbit",693,325,true);
		this.recreateDescriptionPanel();
		// A "locale" applet parameter takes priority; without an applet or that parameter, the
		// current locale item is reapplied. In both cases the second argument is false.
		if ( (_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null) ) 
			this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(this.getLocaleItem(),false);
	}

	/**
	 * To get the list of simulation window 
	 * @return java.util.List<String>
	 */
	public java.util.List <String> getWindowsList() {
		// A new list is built on every call, with the main window first.
		java.util.List <String> list = new java.util.ArrayList <String> ();
		list.add("orbitDrawingFrame"); 
		list.add("skyViewDrawingFrame"); 
		return list;
	}

	/**
	 * Returns the name of the main window
	 * @return String
	 */
	public String getMainWindow() { return "orbitDrawingFrame"; }

	/**
	 * Sets the locale for all user interface elements
	 */
	protected void setViewLocale() {
		// Unlike DailyRotationSimulation, these values are passed as literals and not through
		// translateString, so they stay in English whatever the locale. Sizes are "width,height"
		// strings, giving 539 by 573 for this frame.
		getView().getConfigurableElement("orbitDrawingFrame")
			.setProperty("title","Orbit Frame")
			.setProperty("size","539,573"); 
		// Elements fetched without a setProperty call get no text or tooltip from this method.
		getView().getConfigurableElement("orbitDrawingPanel3D"); 
		getView().getConfigurableElement("rotateStarsY"); 
		getView().getConfigurableElement("rotateStarsZ"); 
		getView().getConfigurableElement("starPoints"); 
		getView().getConfigurableElement("brightStarPoints"); 
		getView().getConfigurableElement("eclipticCylinder"); 
		getView().getConfigurableElement("eclipticCylinderNT"); 
		getView().getConfigurableElement("sunArrow"); 
		getView().getConfigurableElement("rotateEquatorY"); 
		getView().getConfigurableElement("celGrid"); 
		getView().getConfigurableElement("equatorCylinder"); 
		getView().getConfigurableElement("equatorCylinderNT"); 
		getView().getConfigurableElement("eclipticGrid"); 
		getView().getConfigurableElement("sunBall"); 
		getView().getConfigurableElement("earthBall"); 
		getView().getConfigurableElement("poleGroup"); 
		getView().getConfigurableElement("axisLine"); 
		getView().getConfigurableElement("northTip"); 
		getView().getConfigurableElement("northPoleTrail"); 
		getView().getConfigurableElement("southPoleTrail"); 
		getView().getConfigurableElement("bottomPanel"); 
		getView().getConfigurableElement("buttonsPanel"); 
		getView().getConfigurableElement("startStopButton")
			.setProperty("tooltip","Start and stop the simulation.")
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); 
		getView().getConfigurableElement("stepButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip","Advance the simulation by one time step."); 
		getView().getConfigurableElement("resetButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip","Reset the simulation to its initial state."); 
		getView().getConfigurableElement("clearTracesButton")
			.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif")
			.setProperty("tooltip","Clear all traces."); 
		getView().getConfigurableElement("slidersPanel"); 
		getView().getConfigurableElement("timePanel"); 
		// The leading spaces in the label text pad it away from the left edge.
		getView().getConfigurableElement("timeLabel")
			.setProperty("text","    Time: ")
			.setProperty("tooltip","Time (in years) since winter solstice."); 
		getView().getConfigurableElement("timeSlider")
			.setProperty("tooltip","Time (in years) since winter solstice."); 
		// The "0.00" pattern shows two decimals, so a quarter year appears as 0.25.
		getView().getConfigurableElement("timeValue")
			.setProperty("format","0.00")
			.setProperty("tooltip","Time (in years) since winter solstice."); 
		getView().getConfigurableElement("radiusPanel"); 
		getView().getConfigurableElement("radiusLabel")
			.setProperty("text"," Radius: ")
			.setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1)."); 
		getView().getConfigurableElement("radiusSlider")
			.setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1)."); 
		getView().getConfigurableElement("radiusValue")
			.setProperty("format","0.00")
			.setProperty("tooltip","Radius of Earth's orbit (in units such that the celestial sphere has radius 1)."); 
		getView().getConfigurableElement("tiltPanel"); 
		getView().getConfigurableElement("tiltLabel")
			.setProperty("text"," Tilt: ")
			.setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis."); 
		getView().getConfigurableElement("tiltSlider")
			.setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis."); 
		// The tilt uses one decimal, coarser than the time and radius fields.
		getView().getConfigurableElement("tiltValue")
			.setProperty("format","0.0")
			.setProperty("tooltip","Tilt of Earth's rotational axis relative to its orbital axis."); 
		getView().getConfigurableElement("orbitMenuBar"); 
		getView().getConfigurableElement("displayOptionsMenu")
			.setProperty("text","Display Options"); 
		getView().getConfigurableElement("skyViewBox")
			.setProperty("text","Show Sky View"); 
		getView().getConfigurableElement("equatorBox")
			.setProperty("text","Show Equatorial Plane"); 
		getView().getConfigurableElement("eqGridBox")
			.setProperty("text","Show Celestial Grid"); 
		getView().getConfigurableElement("eclipticBox")
			.setProperty("text","Show Ecliptic Plane"); 
		getView().getConfigurableElement("eclGridBox")
			.setProperty("text","Show Ecliptic Grid"); 
		getView().getConfigurableElement("losBox")
			.setProperty("text","Show Line of Sight Through Sun"); 
		getView().getConfigurableElement("starsBox")
			.setProperty("text","Show Stars"); 
		getView().getConfigurableElement("bstarsBox")
			.setProperty("text","Highlight Bright Stars"); 
		getView().getConfigurableElement("axisBox")
			.setProperty("text","Show Earth's Axis of Rotation"); 
		// The north end is marked with a red dot.
		getView().getConfigurableElement("showNorthTip")
			.setProperty("text","Highlight North End of Axis Line")
			.setProperty("tooltip","Put a red dot at the north end of Earth's rotational axis."); 
		// The north pole trail is red and the south pole trail is cyan.
		getView().getConfigurableElement("tracePolesBox")
			.setProperty("text","Trace Motion of Celestial Poles")
			.setProperty("tooltip","Trace motion of north (red) and south (cyan) celestial poles."); 
		getView().getConfigurableElement("useTransBox")
			.setProperty("text","Use Transparency")
			.setProperty("tooltip","Fill in ecliptic and equatorial planes with partially transparent color."); 
		getView().getConfigurableElement("selectDayMenu")
			.setProperty("text","Select Day"); 
		// The four Select Day items name the solstices and equinoxes, the points in the year that
		// the time tooltip counts from.
		getView().getConfigurableElement("winterSolstice")
			.setProperty("text","Winter Solstice"); 
		getView().getConfigurableElement("vernalEquinox")
			.setProperty("text","Vernal Equinox"); 
		getView().getConfigurableElement("summerSolstice")
			.setProperty("text","Summer Solstice"); 
		getView().getConfigurableElement("autumnalEquinox")
			.setProperty("text","Autumnal Equinox"); 
		// The sky view frame is a wide strip, 1054 by 133.
		getView().getConfigurableElement("skyViewDrawingFrame")
			.setProperty("title","Sky View Frame")
			.setProperty("size","1054,133"); 
		getView().getConfigurableElement("skyViewDrawingPanel"); 
		getView().getConfigurableElement("eclipticStars"); 
		getView().getConfigurableElement("brightStars"); 
		// West appears twice, once with westArrow and once as reverseWestLabel with
		// reverseWestArrow.
		getView().getConfigurableElement("westLabel")
			.setProperty("text","West"); 
		getView().getConfigurableElement("westArrow"); 
		getView().getConfigurableElement("reverseWestLabel")
			.setProperty("text","West"); 
		getView().getConfigurableElement("reverseWestArrow"); 
		getView().getConfigurableElement("sunDisk"); 
		getView().getConfigurableElement("skyViewMenuBar"); 
		getView().getConfigurableElement("skyViewDisplayOptionsMenu")
			.setProperty("text","Display Options"); 
		// These boxes have the same texts as the orbit frame's starsBox and bstarsBox, but they
		// belong to the sky view's own menu.
		getView().getConfigurableElement("starsBoxSV")
			.setProperty("text","Show Stars"); 
		getView().getConfigurableElement("bstarsBoxSV")
			.setProperty("text","Highlight Bright Stars"); 
		getView().getConfigurableElement("arrowBox")
			.setProperty("text","Show West Arrow"); 
		// The superclass call comes last, after every element property above has been set.
		super.setViewLocale();
	}
  
	/**
	 * Implements the eMersion defined interaction with the e-learning system (Eg Moodle) 
	 * @see 'Easy Java Simulations' manual
	 */
	public LauncherApplet initEmersion () {
		// The superclass returns null when no applet is present.
		LauncherApplet applet = super.initEmersion(); // Initializes the _applet parameters (returns null if there is no applet)
		// All six parameters must be non-null; if any one is missing, eMersion is not assigned
		// here.
		if ( (applet != null) &&
			 (applet.getParameter("moodle_upload_file") != null) && (applet.getParameter("ejsapp_id") != null) && (applet.getParameter("user_id") != null) &&
			 (applet.getParameter("context_id") != null) && (applet.getParameter("language") != null) && (applet.getParameter("username") != null))
			eMersion = new MoodleConnection (applet,this); // Moodle connection initialized
		// The applet, or null, is returned whether or not a connection was opened.
		return applet;
	}

} // End of class EarthOrbitSimulation
