/*
 * Builds and configures the simulation for the KeplerSystem model and holds the English texts of
 * its three windows. The constructor links the model to this simulation and to a new
 * KeplerSystemView, sets the frame rate and steps per display, resets, adds a description page and
 * applies a locale. setViewLocale then labels the orbit, ecliptic-view and orbital-parameter
 * frames and their controls. orbitFrame is the main window: the applet captures it and it is the
 * first entry in getWindowsList. initEmersion attaches a MoodleConnection only when the launching
 * applet supplies all six parameters it checks.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class KeplerSystemSimulation extends Simulation {

	public KeplerSystemSimulation(KeplerSystem _model, String _viewName, Frame _frame, URL _codebase, boolean _autoplay) {
		
		videoUtil = new VideoUtilClass();
		
		// System.getProperty throws a SecurityException when a security manager denies access; the
		// catch then marks the run as not under EJS.
		try { 
			setUnderEjs("true".equals(System.getProperty("osp_ejs")) ); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch (Exception ex) { setUnderEjs(false); }
		
	  setCodebase(_codebase);
        
		setModel(_model);
		// The model's back-reference is assigned before the view is built, so the model already
		// points here while KeplerSystemView is constructed.
		_model._simulation = this;
		
    // The new view is stored in the model's _view field and registered as this simulation's view
    // in one expression.
    setView((_model._view = new KeplerSystemView(this,_viewName,_frame)));
	
		// Only an applet captures orbitFrame; a standalone run skips this step.
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model,"orbitFrame"); //$NON-NLS-1$
		}
		

		// Twenty frames per second are requested, and the number of model steps run per frame is
		// taken from the model.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		
		// Both branches turn autoplay off and reset. With _autoplay set, autoplay is off before
		// reset runs; otherwise it is turned off afterwards.
		if (_autoplay) {			// Initial conditions
			setAutoplay(false);
      reset();
		} else {
      reset();
      setAutoplay(false);
		}
		// The description page is registered before recreateDescriptionPanel rebuilds the panel.
		addDescriptionPage("KeplerSystem", 693, 325, true); //$NON-NLS-1$
		recreateDescriptionPanel();
		
		// When the applet supplies a "locale" parameter, that parameter picks the locale item;
		// otherwise the simulation's current item is reapplied. Both paths pass false as the
		// second argument.
		if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) { //$NON-NLS-1$
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); //$NON-NLS-1$
		} else {
			setLocaleItem(getLocaleItem(),false);
		}
	
	} // end of constructor

	/**
	 * Lists all three window names in a new list on each call, with the main window first.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("orbitFrame"); //$NON-NLS-1$
		list.add("eclipticViewFrame"); //$NON-NLS-1$
		list.add("orbitalParameterFrame");	 //$NON-NLS-1$
		return list;
	} // end of getWindowsList	

	/**
	 * Names the same frame that the constructor has the applet capture.
	 */
	public String getMainWindow() { return "orbitFrame"; } //$NON-NLS-1$

	protected void setViewLocale() {
		// Each of the three frames gets its English title and size in this method: orbitFrame
		// here, then eclipticViewFrame and orbitalParameterFrame further down.
		getView().getConfigurableElement("orbitFrame") //$NON-NLS-1$
			.setProperty("title","Orbit Frame") .setProperty("size","607,467"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("controlPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("buttonsPanel"); //$NON-NLS-1$
		// The play/pause, step and reset buttons take their icons from the OSP controls image
		// folder, given as paths starting with a slash.
		getView().getConfigurableElement("playPauseButton") //$NON-NLS-1$
			.setProperty("tooltip","Start or stop the simulation.") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("stepButton") //$NON-NLS-1$
			.setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip","Advance the simulation by one time step."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("resetButton") //$NON-NLS-1$
			.setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip","Reset the simulation to its initial state."); //$NON-NLS-1$ //$NON-NLS-2$
		// resetTraces carries the eraser icon, and its tooltip promises to clear the traces in
		// every frame.
		getView().getConfigurableElement("resetTraces") //$NON-NLS-1$
			.setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip","Clear all traces in all frames."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("slidersPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("timeStepPanel"); //$NON-NLS-1$
		// The same tooltip text is set on the label, the slider and the value field, so hovering
		// any part of the time-step row shows it; a change in wording must be made in all three.
		getView().getConfigurableElement("timeStepLabel") //$NON-NLS-1$
			.setProperty("text"," Time Step: ") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("timeStepSlider") //$NON-NLS-1$
			.setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("timeStepValue") //$NON-NLS-1$
			.setProperty("tooltip","Size of time step.  Increase this value to speed up the simulation."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("zoomPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("zoomLabel") //$NON-NLS-1$
			.setProperty("text","       Zoom: "); //$NON-NLS-1$ 
		getView().getConfigurableElement("zoomSlider"); //$NON-NLS-1$
		// The 3D orbit scene elements (bodies, lines, traces, planes, rotations, arrow, sphere,
		// stars) are looked up by name but get no property here, except veLabel.
		getView().getConfigurableElement("orbitDrawingPanel3D"); //$NON-NLS-1$
		getView().getConfigurableElement("sunBall"); //$NON-NLS-1$
		getView().getConfigurableElement("earthBall"); //$NON-NLS-1$
		getView().getConfigurableElement("planetBall"); //$NON-NLS-1$
		getView().getConfigurableElement("earthSunLine"); //$NON-NLS-1$
		getView().getConfigurableElement("earthPlanetLine"); //$NON-NLS-1$
		getView().getConfigurableElement("earthTrace"); //$NON-NLS-1$
		getView().getConfigurableElement("planetTrace"); //$NON-NLS-1$
		getView().getConfigurableElement("eclipticCylinder"); //$NON-NLS-1$
		getView().getConfigurableElement("eclipticCylinderNT"); //$NON-NLS-1$
		getView().getConfigurableElement("rotateZ"); //$NON-NLS-1$
		getView().getConfigurableElement("rotateY"); //$NON-NLS-1$
		getView().getConfigurableElement("orbitalPlane"); //$NON-NLS-1$
		getView().getConfigurableElement("orbitalPlaneNT"); //$NON-NLS-1$
		getView().getConfigurableElement("veArrow"); //$NON-NLS-1$
		getView().getConfigurableElement("veLabel") //$NON-NLS-1$
			.setProperty("text","VE"); //$NON-NLS-1$
		getView().getConfigurableElement("celestialSphere"); //$NON-NLS-1$
		getView().getConfigurableElement("starSet"); //$NON-NLS-1$
		getView().getConfigurableElement("lineOfSight"); //$NON-NLS-1$
		getView().getConfigurableElement("orbitMenuBar"); //$NON-NLS-1$
		// In the orbit window's Display Options menu, each checkbox gets its English caption.
		getView().getConfigurableElement("displayOptionsMenu") //$NON-NLS-1$
			.setProperty("text","Display Options"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showEclBox") //$NON-NLS-1$
			.setProperty("text","Show Ecliptic Plane"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showOrbitalPlaneBox") //$NON-NLS-1$
			.setProperty("text","Show Planet's Orbital Plane"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showETraceBox") //$NON-NLS-1$
			.setProperty("text","Show Trace of Earth's Orbit"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showPTraceBox") //$NON-NLS-1$
			.setProperty("text","Show Trace of Planet's Orbit"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showESLineBox") //$NON-NLS-1$
			.setProperty("text","Show Earth-Sun Line"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showEPLineBox") //$NON-NLS-1$
			.setProperty("text","Show Earth-Planet Line"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showGrid") //$NON-NLS-1$
			.setProperty("text","Show Ecliptic Grid"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showVEarrow") //$NON-NLS-1$
			.setProperty("text","Show Direction to Vernal Equinox"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showLineOfSight") //$NON-NLS-1$
			.setProperty("text","Show Line of Sight Vector"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showGlobeStars") //$NON-NLS-1$
			.setProperty("text","Show Stars"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("useTransparency") //$NON-NLS-1$
			.setProperty("text","Use Transparent Planes");  //$NON-NLS-1$//$NON-NLS-2$
		// The Select Planet menu has six entries: five named planets and a user-defined choice.
		getView().getConfigurableElement("selectPlanetMenu") //$NON-NLS-1$
			.setProperty("text","Select Planet"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("mercuryButton") //$NON-NLS-1$
			.setProperty("text","Mercury"); //$NON-NLS-1$
		getView().getConfigurableElement("venusButton") //$NON-NLS-1$
			.setProperty("text","Venus"); //$NON-NLS-1$
		getView().getConfigurableElement("marsButton") //$NON-NLS-1$
			.setProperty("text","Mars"); //$NON-NLS-1$
		getView().getConfigurableElement("jupiterButton") //$NON-NLS-1$
			.setProperty("text","Jupiter"); //$NON-NLS-1$
		getView().getConfigurableElement("saturnButton") //$NON-NLS-1$
			.setProperty("text","Saturn"); //$NON-NLS-1$
		getView().getConfigurableElement("userDefButton") //$NON-NLS-1$
			.setProperty("text","User Defined"); //$NON-NLS-1$ //$NON-NLS-2$
		// Sets the ecliptic view frame's title and size, then looks up its scene elements and its
		// own Display Options menu, whose caption repeats the one in the orbit window.
		getView().getConfigurableElement("eclipticViewFrame") //$NON-NLS-1$
			.setProperty("title","Ecliptic View Frame") .setProperty("size","943,166"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("eclipticViewDrawingPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("eclipticStars"); //$NON-NLS-1$
		getView().getConfigurableElement("planetTrail"); //$NON-NLS-1$
		getView().getConfigurableElement("eclipticSun"); //$NON-NLS-1$
		getView().getConfigurableElement("eclipticPlanet"); //$NON-NLS-1$
		getView().getConfigurableElement("frontSun"); //$NON-NLS-1$
		getView().getConfigurableElement("eclipticViewMenu"); //$NON-NLS-1$
		getView().getConfigurableElement("eclipticOptionsMenu") //$NON-NLS-1$
			.setProperty("text","Display Options"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showEclipticTraceBox") //$NON-NLS-1$
			.setProperty("text","Show Trace of Planet's Path"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("showEclipticStars") //$NON-NLS-1$
			.setProperty("text","Show Stars"); //$NON-NLS-1$ //$NON-NLS-2$
		// The orbital-parameter frame shows five rows (a, e, i, Omega, omega), and each row has a
		// panel, a label and a value field; the label and the value field share one tooltip.
		getView().getConfigurableElement("orbitalParameterFrame") //$NON-NLS-1$
			.setProperty("title","Orbital Parameters") .setProperty("size","285,41"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("aPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("aLabel") //$NON-NLS-1$
			.setProperty("text","  a: ") //$NON-NLS-1$
			.setProperty("tooltip","Semimajor axis of planet's orbit in AU."); //$NON-NLS-1$ //$NON-NLS-2$
		// The "0.000" format gives three digits after the point, so a semimajor axis of 1.52368
		// would read 1.524.
		getView().getConfigurableElement("aValue") //$NON-NLS-1$
			.setProperty("format","0.000") .setProperty("tooltip","Semimajor axis of planet's orbit in AU."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("ePanel"); //$NON-NLS-1$
		getView().getConfigurableElement("eLabel") //$NON-NLS-1$
			.setProperty("text","  e: ") //$NON-NLS-1$
			.setProperty("tooltip","Eccentricity of planet's orbit (dimensionless)."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("eValue") //$NON-NLS-1$
			.setProperty("format","0.000") .setProperty("tooltip","Eccentricity of planet's orbit (dimensionless)."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("inclPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("inclLabel") //$NON-NLS-1$
			.setProperty("text","   i: ") //$NON-NLS-1$
			.setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("inclValue") //$NON-NLS-1$
			.setProperty("format","0.000") //$NON-NLS-1$
			.setProperty("tooltip","Inclination of planet's orbit (relative to ecliptic) in degrees."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("lonANPanel"); //$NON-NLS-1$
		// In Java source the double backslash becomes a single one, so the label text is \Omega
		// between dollar signs, followed by a colon.
		getView().getConfigurableElement("lonANLabel") //$NON-NLS-1$
			.setProperty("text"," $\\Omega$: ") //$NON-NLS-1$
			.setProperty("tooltip","Longitude of planet's ascending node in degrees."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("lonANValue") //$NON-NLS-1$
			.setProperty("format","0.000") .setProperty("tooltip","Longitude of planet's ascending node in degrees."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("argPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("argLabel") //$NON-NLS-1$
			.setProperty("text"," $\\omega$: ") //$NON-NLS-1$
			.setProperty("tooltip","Argument of planet's perihelion in degrees."); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("argValue") //$NON-NLS-1$
			.setProperty("format","0.000") .setProperty("tooltip","Argument of planet's perihelion in degrees."); //$NON-NLS-1$ //$NON-NLS-2$
		// The superclass call comes last, after every element of the three windows has been given
		// its text.
		super.setViewLocale(); // all views
	} // end of setViewLocale method
	
	@Override
	public LauncherApplet initEmersion() {
		// super.initEmersion may return null; in that case no parameters are checked and null is
		// returned.
		LauncherApplet app = super.initEmersion();
		if(app != null) {
			// A MoodleConnection is created only when all six applet parameters are non-null; if
			// any one is absent, eMersion is not assigned here.
			if(app.getParameter("moodle_upload_file") != null && app.getParameter("ejsapp_id") != null
					&& app.getParameter("user_id") != null
					&& app.getParameter("context_id") != null
					&& app.getParameter("language") != null
					&& app.getParameter("username") != null) {
				
				eMersion = new MoodleConnection(app, this);
			}
		}
		return app;
	}
} // end of KeplerSystemSimulation class
