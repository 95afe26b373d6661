/*
 * Builds the simulation around a NewtonsMountain model. The constructor links model, simulation
 * and view to each other, sets timing, resets, adds a description page and chooses a locale.
 * setViewLocale fills the view's named elements with titles, tooltips, images and formats before
 * the base class applies them. initEmersion opens a Moodle connection only when the applet
 * supplies all six required parameters.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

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
 * This is the main class of the simulation, which wires together the
 * model class and the view class.
 */
class NewtonsMountainSimulation extends Simulation {

	public NewtonsMountainSimulation(NewtonsMountain model, String windowName, Frame frame, URL codebase, boolean autoplay) {
		videoUtil = new VideoUtilClass();
		// Try when under ejs
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception e) { setUnderEjs(false); }

		setCodebase(codebase);
		setModel(model);
		// The model receives its back-reference here, before the next line builds the view from
		// this simulation and stores it both on the model and through setView.
		model._simulation = this;
		setView(model._view = new NewtonsMountainView(this, windowName, frame));

		// Only when running as an applet is mountainFrame registered with the applet's window
		// capture.
		if (model._isApplet()) {                 // Add this window to the allowed windows in the full ejs frame of the applet
			model._getApplet().captureWindow(model, "mountainFrame");
		}
		
		setFPS(20);
		// The frame rate is fixed at 20, while steps per display come from the model's preferred
		// value.
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());
		// Initialize inits
		if (autoplay) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		
		addDescriptionPage("NewtonsMountain", 693, 325, true);
		// The panel is rebuilt after the page is added so that it shows the page.
		recreateDescriptionPanel();
		
		// Language support
		if((model._getApplet() != null)&&(model._getApplet().getParameter("locale") != null)){
			this.setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
		} else {
			this.setLocaleItem(this.getLocaleItem(), false);
		}
	} // end of constructor

	@Override
	public List<String> getWindowsList() {
		List<String> myList = new ArrayList<String>();
		myList.add("mountainFrame");
		return myList;
	}

	@Override
	public String getMainWindow() {
		return "mountainFrame";
	}

	@Override
	protected void setViewLocale() {
		getView().getConfigurableElement("mountainFrame").setProperty("title", "Newton's Mountain")
			.setProperty("size", "469,551");
		// Elements with no text of their own are still looked up, so the method names each view
		// element in turn.
		getView().getConfigurableElement("mountainDrawingPanel");
		getView().getConfigurableElement("mountainDiagram").setProperty("imageFile", "./NewtonsMountain/newtmtn.gif");
		getView().getConfigurableElement("centerPoint");
		getView().getConfigurableElement("ballTrail");
		getView().getConfigurableElement("cannonBall");
		getView().getConfigurableElement("forceArrow");
		getView().getConfigurableElement("velocityArrow");
		getView().getConfigurableElement("bottomPanel");
		getView().getConfigurableElement("topBottomPanel");
		getView().getConfigurableElement("buttonsPanel");
		// imageOn shows the play icon and imageOff shows the pause icon.
		getView().getConfigurableElement("playPauseButton").setProperty("tooltip", "Start or stop the simulation.")
			.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
			.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("stepButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
			.setProperty("tooltip", "Advance simulation by one time step.");
		getView().getConfigurableElement("resetButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
			.setProperty("tooltip", "Reset simulation to initial state.");
		getView().getConfigurableElement("clearTraceButton")
			.setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif")
			.setProperty("tooltip", "Clear all traces.");
		getView().getConfigurableElement("initPanel");
		getView().getConfigurableElement("initButton").setProperty("text", "Initialize")
			.setProperty("tooltip", "Read in values and reset projectile to top of mountain.");
		getView().getConfigurableElement("bottomBottomPanel");
		getView().getConfigurableElement("speedPanel");
		getView().getConfigurableElement("viLabel").setProperty("text", "   Initial Speed: ")
			.setProperty("tooltip", "Initial speed of cannonball in km/s.");
		getView().getConfigurableElement("viSlider").setProperty("tooltip", "Initial speed of cannonball in km/s.");
		// Format 0.0 shows the speed to one decimal place, while the angle below uses 0 for whole
		// degrees.
		getView().getConfigurableElement("viValue").setProperty("format", "0.0")
			.setProperty("tooltip", "Initial speed of cannonball in km/s.");
		getView().getConfigurableElement("anglePanel");
		getView().getConfigurableElement("thetaLabel").setProperty("text", " Launch Angle: ")
			.setProperty("tooltip", "Launch angle in degrees.");
		getView().getConfigurableElement("thetaSlider").setProperty("tooltip", "Launch angle in degrees.");
		getView().getConfigurableElement("thetaValue").setProperty("format", "0")
			.setProperty("tooltip", "Launch angle in degrees.");
		getView().getConfigurableElement("mountainMenuBar");
		getView().getConfigurableElement("displayOptionsMenu").setProperty("text", "Display Options")
			.setProperty("tooltip", "Options for display of graphics.");
		getView().getConfigurableElement("centerBox").setProperty("text", "Show Center of Earth");
		getView().getConfigurableElement("velocityBox").setProperty("text", "Show Velocity Vector");
		getView().getConfigurableElement("forceBox").setProperty("text", "Show Force Vector");
		getView().getConfigurableElement("traceBox").setProperty("text", "Trace Projectile's Path");
		getView().getConfigurableElement("diagramBox").setProperty("text", "Show Newton's Diagram");
		getView().getConfigurableElement("modelOptionsMenu").setProperty("text", "Model Options")
			.setProperty("tooltip", "Options for how to model the system.");
		getView().getConfigurableElement("passBox").setProperty("text", "Let Projectile Pass Through Earth");
		getView().getConfigurableElement("pointBox").setProperty("text", "Treat Earth As Point Mass")
			.setProperty("tooltip", "If not checked, earth is treated as a homogeneous sphere.");

		// The base class runs last, after every property above has been set.
		super.setViewLocale();
	}

	/**
	 * Additional initialization, mostly Emersion-related.
	 *
	 * @return the LauncherApplet that includes this simulation, if any.
	 */
	public LauncherApplet initEmersion() {
		LauncherApplet applet = super.initEmersion();
		// Without an applet the method returns null at once, so no Moodle connection is ever made
		// outside an applet.
		if (applet == null) return applet;
		// Emersion
		if (		(applet.getParameter("moodle_upload_file") != null) &&
					(applet.getParameter("ejsapp_id") != null) &&
					(applet.getParameter("user_id") != null) &&
					(applet.getParameter("context_id") != null) &&
					(applet.getParameter("language") != null) &&
					(applet.getParameter("username") != null)) {
			eMersion = new MoodleConnection(applet, this);
		}
		return applet;
	}

} // end of NewtonsMountainSimulation class
