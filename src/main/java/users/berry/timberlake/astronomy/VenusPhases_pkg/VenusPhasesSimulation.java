/*
 * Sets up and runs the Venus phases simulation. The constructor links a VenusPhases model to this
 * object and to a new VenusPhasesView, resets once with autoplay off, and then chooses the locale.
 * The three window names it reports, with orbitFrame as the main one, match the frames that
 * setViewLocale fills with fixed English titles, sizes, tooltips and images before handing off to
 * the superclass. initEmersion extends the superclass hook and attaches a remote connection only
 * when the launching applet supplies a full set of parameters.
 */
package users.berry.timberlake.astronomy.VenusPhases_pkg;

import java.util.ArrayList;
import java.util.List;

class VenusPhasesSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Setup runs in a fixed order: the model is attached and given its back reference before the
	 * view is built, and the view exists before the reset, the description page and the locale are
	 * applied.
	 */
	public VenusPhasesSimulation (final VenusPhases _model,final String _windowName,final java.awt.Frame _frame,final java.net.URL _codebase,final boolean _autoplayFirst) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// If the osp_ejs system property is unset, getProperty returns null and equals throws a
		// NullPointerException, which the catch turns into setUnderEjs(false); only the exact
		// string true yields true.
		try { setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (final Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		// The assignment inside the call stores the new view in the model's _view field and passes
		// that same object to setView.
		setView(_model._view = new VenusPhasesView(this,_windowName,_frame));
		// In applet mode only, the applet captures orbitFrame, the same name that getMainWindow
		// returns.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "orbitFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off after one reset; the flag decides only the order of
		// the two calls.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		addDescriptionPage("VenusPhases",693,325,true);
		recreateDescriptionPanel();
		// An applet locale parameter, when present, takes precedence; otherwise the current locale
		// item is set again. Both null checks are needed because _getApplet() may return null.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * Builds a new list on every call, so a caller that changes it does not affect later results;
	 * the order is orbitFrame, telescopeFrame, galileoFrame.
	 */
	public List<String> getWindowsList() {
		final List<String> mylist = new ArrayList<String>();
		mylist.add("orbitFrame");
		mylist.add("telescopeFrame");
		mylist.add("galileoFrame");
		return mylist;
	}

	public String getMainWindow() {
		return "orbitFrame";
	}

	protected void setViewLocale() {
		// All values here are fixed English literals; elements with nothing to set are still
		// looked up, and the result is discarded.
		getView().getConfigurableElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("size","694,617");
		getView().getConfigurableElement("orbitDrawingPanel");
		getView().getConfigurableElement("venusOrbit");
		getView().getConfigurableElement("earthOrbit");
		getView().getConfigurableElement("sunOrbit");
		getView().getConfigurableElement("venusDeferent");
		getView().getConfigurableElement("venusEpicycle");
		getView().getConfigurableElement("venusBright");
		getView().getConfigurableElement("venusDark");
		getView().getConfigurableElement("sunDisk");
		getView().getConfigurableElement("earthBright");
		getView().getConfigurableElement("earthDark");
		getView().getConfigurableElement("lightBand");
		getView().getConfigurableElement("bottomPanel");
		getView().getConfigurableElement("buttonsPanel");
		getView().getConfigurableElement("playPauseButton").setProperty("tooltip","Play/pause simulation").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance simulation by one step");
		getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset angles to zero.");
		getView().getConfigurableElement("fullReset").setProperty("image","/org/opensourcephysics/resources/controls/images/initial.gif").setProperty("tooltip","Reset simulation to initial state.");
		getView().getConfigurableElement("angleSlider").setProperty("tooltip","Slider adjusts location of Venus in its orbit/epicycle.");
		getView().getConfigurableElement("orbitMenuBar");
		getView().getConfigurableElement("selectSystemMenu").setProperty("text","Select System");
		getView().getConfigurableElement("copernicanRadioButton").setProperty("text","Copernican");
		getView().getConfigurableElement("ptolemaicRadioButton").setProperty("text","Ptolemaic");
		getView().getConfigurableElement("genOptionsMenu").setProperty("text","General Options");
		getView().getConfigurableElement("showTelescopeView").setProperty("text","Show Telescope View of Venus");
		getView().getConfigurableElement("showLightBand").setProperty("text","Show Light Band");
		getView().getConfigurableElement("showGalileoDrawing").setProperty("text","Show Galileo's Drawings of Venus");
		getView().getConfigurableElement("copernicanOptions").setProperty("text","Copernican Options");
		getView().getConfigurableElement("showVenusOrbit").setProperty("text","Show Orbit of Venus");
		getView().getConfigurableElement("showEarthOrbit").setProperty("text","Show Earth's Orbit (Copernican)");
		getView().getConfigurableElement("ptolemaicOptions").setProperty("text","Ptolemaic Options");
		getView().getConfigurableElement("showVenusDeferent").setProperty("text","Show Deferent of Venus (Ptolemaic)");
		getView().getConfigurableElement("showVenusEpicycle").setProperty("text","Show Epicycle of Venus");
		getView().getConfigurableElement("showSunOrbit").setProperty("text","Show Sun's Orbit (Ptolemaic)");
		getView().getConfigurableElement("telescopeFrame").setProperty("title","Telescope View Frame").setProperty("size","386,381");
		getView().getConfigurableElement("telescopeDrawingPanel");
		getView().getConfigurableElement("venusBrightTelescope");
		getView().getConfigurableElement("galileoFrame").setProperty("title","Galileo's Drawings of Venus").setProperty("size","385,193");
		getView().getConfigurableElement("galileoPanel");
		getView().getConfigurableElement("galileoVenus").setProperty("imageFile","./VenusPhases/GalileoVenus.jpg");
		// The superclass call comes only after every element property above has been set.
		super.setViewLocale();
	}

	// ----------------------------------
    // Initialization functions
    // ----------------------------------

	public org.colos.ejs.library.LauncherApplet initEmersion() {
		final org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
		// All six parameters must be non-null; if any is missing, or there is no applet, eMersion
		// is not assigned here, and the applet (possibly null) is still returned.
		if ( (applet != null) &&
				( (applet.getParameter("moodle_upload_file") != null) &&
						(applet.getParameter("ejsapp_id") != null) &&
						(applet.getParameter("user_id") != null) &&
						(applet.getParameter("context_id") != null) &&
						(applet.getParameter("language") != null) &&
						(applet.getParameter("username") != null) ) ) {

			eMersion = new org.colos.ejs.library.MoodleConnection(applet, this);
		}
		return applet;
	}

} // end of class VenusPhasesSimulation
