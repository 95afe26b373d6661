/*
 * Sets up the projectile-motion simulation by linking the model, its view and the single window
 * "projectileFrame", then fixing timing, reset state, description page and locale. The constructor
 * must run first. It stores itself in the model before building the view, so the view is created
 * with a simulation the model already points to. setViewLocale applies fixed English titles,
 * tooltips, menu labels and control icons to named view elements before handing off to the
 * superclass. initEmersion adds a Moodle connection only when the launching applet supplies a full
 * set of parameters.
 */
package users.berry.timberlake.astronomy.ProjectileMotionGalileoNewton_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class ProjectileMotionGalileoNewtonSimulation extends Simulation {
	/**
	 * Each argument feeds the base simulation; _frame and _viewName go only to the view, and
	 * _autoplay only picks the order of the reset and autoplay calls below.
	 */
	public ProjectileMotionGalileoNewtonSimulation(ProjectileMotionGalileoNewton _model, String _viewName, Frame _frame, URL _codebase, boolean _autoplay) {
		super();
		videoUtil = new VideoUtil();
		try {
			// Writing the comparison as "true".equals(...) yields false when the property is
			// unset, so only an explicit "true" marks the run as under EJS; any exception from
			// reading the property also falls back to false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) { setUnderEjs(false); }
		
		setCodebase(_codebase);
		setModel(_model);
		// The back-reference is set before the view is built, because the view constructor
		// receives this simulation and the model is reached through it.
		_model._simulation = this;
		setView(_model._view = new ProjectileMotionGalileoNewtonView(this, _viewName, _frame));
		// Window capture only happens when the model runs as an applet, letting the applet take
		// over the main frame by its element name.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model, "projectileFrame");
		
		setFPS(20);
		// Frames are fixed at 20 per second, while the number of model steps per drawn frame comes
		// from the model, so the model controls simulation speed.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and turn autoplay off, so the simulation never starts running on its
		// own. Only the order differs: with _autoplay set, autoplay is turned off before resetting.
		if(_autoplay) {
			setAutoplay(false);
			reset();
		} else { reset(); setAutoplay(false);
		}
		addDescriptionPage("projectileDescription",693,325,true);
		// The description panel is rebuilt after the page is added, so the new page is included.
		recreateDescriptionPanel();

		// An applet "locale" parameter takes precedence; when there is no applet or the parameter
		// is absent, the current locale item is simply reapplied.
		if((_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null)) 
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}
	
	/**
	 * A new list is built on every call, so callers may change it without affecting the
	 * simulation; it holds the one window name.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("projectileFrame");
		return list;
	}
	
	public String getMainWindow() { return "projectileFrame"; }
	
	protected void setViewLocale() {
		// Size is given as a "width,height" string, here 703 by 660.
		getView().getConfigurableElement("projectileFrame").setProperty("title", "Projectile Motion Frame").setProperty("size", "703,660");
		getView().getConfigurableElement("projectilePanel");
		getView().getConfigurableElement("hill");
		getView().getConfigurableElement("ground");
		getView().getConfigurableElement("blueBall");
		getView().getConfigurableElement("redBall");
		getView().getConfigurableElement("magentaBall");
		getView().getConfigurableElement("trace");
		getView().getConfigurableElement("ghostGroup");
		getView().getConfigurableElement("magentaSet");
		getView().getConfigurableElement("ghostLineGroup");
		getView().getConfigurableElement("ghostLineRed");
		getView().getConfigurableElement("redLines");
		getView().getConfigurableElement("ghostLineBlue");
		getView().getConfigurableElement("blueLines");
		getView().getConfigurableElement("ghostBlue");
		getView().getConfigurableElement("blueSet");
		getView().getConfigurableElement("ghostRed");
		getView().getConfigurableElement("redSet");
		getView().getConfigurableElement("lineGroup");
		getView().getConfigurableElement("redArrow");
		getView().getConfigurableElement("blueArrow");
		getView().getConfigurableElement("velocityGroup");
		getView().getConfigurableElement("velocityGhosts");
		getView().getConfigurableElement("velocitySet");
		getView().getConfigurableElement("redGhosts");
		getView().getConfigurableElement("redVelocitySet");
		getView().getConfigurableElement("blueGhosts");
		getView().getConfigurableElement("blueVelocitySet");
		getView().getConfigurableElement("velocityArrow");
		getView().getConfigurableElement("blueVelocity");
		getView().getConfigurableElement("redVelocity");
		getView().getConfigurableElement("btrace");
		getView().getConfigurableElement("rtrace");
		getView().getConfigurableElement("bottomPanel");
		getView().getConfigurableElement("buttonPanel");
		getView().getConfigurableElement("topButtonPanel");
		// The play/pause button swaps between two images as its state toggles, using the play
		// image as imageOn and the pause image as imageOff.
		getView().getConfigurableElement("playPauseButton").setProperty("tooltip", "Play/pause simulation.").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance simulation by one time step.");
		getView().getConfigurableElement("clearTraces").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Clear traces.");
		getView().getConfigurableElement("initButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip", "Initialize using current parameters.");
		getView().getConfigurableElement("sliderPanel");
		getView().getConfigurableElement("heightPanel");
		getView().getConfigurableElement("heightLabel").setProperty("text", " h: ").setProperty("tooltip", "Initial height of projectile (in m).");
		getView().getConfigurableElement("heightSlider").setProperty("tooltip", "Initial height of projectile (in m).");
		getView().getConfigurableElement("heightValue").setProperty("tooltip", "Initial height of projectile (in m).");
		getView().getConfigurableElement("speedPanel");
		getView().getConfigurableElement("speedLabel").setProperty("text", " v: ").setProperty("tooltip", "Launch speed (in m/s).");
		getView().getConfigurableElement("speedSlider").setProperty("tooltip", "Launch speed (in m/s).");
		getView().getConfigurableElement("speedValue").setProperty("tooltip", "Launch speed (in m/s).");
		getView().getConfigurableElement("anglePanel");
		// The label text uses a $\theta$ sequence, which the display element is expected to render
		// as the Greek letter.
		getView().getConfigurableElement("angleLabel").setProperty("text", " $\\theta$: ").setProperty("tooltip", "Launch angle (in degrees).");
		getView().getConfigurableElement("angleSlider").setProperty("tooltip", "Launch angle (in degrees).");
		getView().getConfigurableElement("angleValue").setProperty("tooltip", "Launch angle (in degrees).");
		getView().getConfigurableElement("projectileMenuBar");
		getView().getConfigurableElement("optionsMenu").setProperty("text", "Options");
		getView().getConfigurableElement("showLinesBox").setProperty("text", "Show Lines");
		getView().getConfigurableElement("showGhostsBox").setProperty("text", "Show Ghosts");
		getView().getConfigurableElement("showVelocityBox").setProperty("text", "Show Velocity");
		getView().getConfigurableElement("showTraceBox").setProperty("text", "Show Trace of Motion");
		getView().getConfigurableElement("showRedBox").setProperty("text", "Show Red Elements");
		getView().getConfigurableElement("showBlueBox").setProperty("text", "Show Blue Elements");
		getView().getConfigurableElement("squareBox").setProperty("text", "Square Display");
		getView().getConfigurableElement("viewMenu").setProperty("text", "View");
		getView().getConfigurableElement("galileoButton").setProperty("text", "Galileo's View");
		getView().getConfigurableElement("newtonButton").setProperty("text", "Newton's View");
		// The superclass call comes last, after every property above has been set on the view.
		super.setViewLocale();
	}
	/**
	 * The applet returned by the superclass is passed back unchanged whether or not a Moodle
	 * connection is made.
	 */
	public org.colos.ejs.library.LauncherApplet initEmersion() {
		LauncherApplet applet = super.initEmersion();
		// All six parameters must be non-null; if any one is missing, eMersion keeps whatever the
		// superclass set.
		if (applet!=null && 
				applet.getParameter("moodle_upload_file")!=null &&
				applet.getParameter("ejsapp_id")!=null &&
				applet.getParameter("user_id")!=null &&
				applet.getParameter("context_id")!=null &&
				applet.getParameter("language")!=null &&
				applet.getParameter("username")!=null) {
			eMersion = new org.colos.ejs.library.MoodleConnection(applet,this);
		}
		return applet;
	}
	
}
