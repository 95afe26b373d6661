/*
 * Builds and configures the runtime for the equatorial coordinates simulation. The constructor
 * ties an astronomy_EquatorialCoordinates model to this object and to a new view, sets a frame
 * rate of 10, resets once with autoplay off, and settles the locale. globeFrame is the only window
 * and also the main one. setViewLocale sets element text, sizes, tooltips, formats and images
 * through translateString, so each value can be looked up per locale, and then lets the superclass
 * finish. initEmersion adds a remote connection only for an applet launched with a complete
 * parameter set.
 */
package users.berry.timberlake.astronomy.astronomy_EquatorialCoordinates_pkg;

import java.util.ArrayList;
import java.util.List;

class astronomy_EquatorialCoordinatesSimulation extends org.colos.ejs.library.Simulation {

	/**
	 * Setup follows a fixed order: videoUtil, the EJS flag, the codebase and the model come first,
	 * then the back reference and the view, then the reset, the description page and the locale.
	 */
	public astronomy_EquatorialCoordinatesSimulation (final astronomy_EquatorialCoordinates _model,final String _windowName,final java.awt.Frame _frame,final java.net.URL _codebase,final boolean _autoplayFirst) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// When osp_ejs is not a system property, getProperty gives null, equals throws a
		// NullPointerException, and the catch sets the flag to false; any value other than the
		// exact string true also gives false.
		try { setUnderEjs(System.getProperty("osp_ejs").equals("true")); } catch (final Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		// The nested assignment stores the new view in the model's _view field and hands that same
		// object to setView.
		setView(_model._view = new astronomy_EquatorialCoordinatesView(this,_windowName,_frame));
		// Only an applet captures a window, and it captures globeFrame, the same name that
		// getMainWindow and getWindowsList report.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, "globeFrame");
		// This is half the rate VenusPhasesSimulation uses; steps per display are still taken from
		// the model on the next line.
		setFPS(10);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Either branch leaves autoplay off after exactly one reset; with the flag set, autoplay is
		// turned off before the reset, otherwise after it.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		// The page name matches the one registered with _addHtmlPageInfo in
		// astronomy_EquatorialCoordinatesApplet.init, and recreateDescriptionPanel is called right
		// after adding it.
		addDescriptionPage("EquatorialCoordinates",693,325,true);
		recreateDescriptionPanel();
		// A locale parameter on the applet wins; with no applet or no such parameter, the locale
		// item already in effect is set again. The first null check keeps getParameter from being
		// called on a null applet.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * Returns a fresh list on each call, holding only globeFrame.
	 */
	public List<String> getWindowsList() {
		final List<String> mylist = new ArrayList<String>();
		mylist.add("globeFrame");
		return mylist;
	}

	public String getMainWindow() {
		return "globeFrame";
	}

	protected void setViewLocale() {
		// Each value comes from translateString with a key of the form View.element.property (here
		// View.globeFrame.title and View.globeFrame.size) and a default string, most of which are
		// wrapped in literal quote characters.
		getView().getConfigurableElement("globeFrame").setProperty("title",translateString("View.globeFrame.title","\"Equatorial Coordinates\"")).setProperty("size",translateString("View.globeFrame.size","\"550,550\""));
		// Elements with nothing to localize are only looked up, and the returned element is
		// dropped.
		getView().getConfigurableElement("globeDrawingPanel3D");
		getView().getConfigurableElement("latGroup");
		getView().getConfigurableElement("axisLine");
		getView().getConfigurableElement("spinGroup");
		getView().getConfigurableElement("celestialGrid");
		getView().getConfigurableElement("equatorCylinder");
		getView().getConfigurableElement("eclipticGroup");
		getView().getConfigurableElement("eclipticGrid");
		getView().getConfigurableElement("eclipticPole");
		getView().getConfigurableElement("precessionGroup");
		getView().getConfigurableElement("starPoints");
		getView().getConfigurableElement("Sirius");
		getView().getConfigurableElement("Arcturus");
		getView().getConfigurableElement("objectArrow");
		getView().getConfigurableElement("myStar");
		getView().getConfigurableElement("starTrailPlane");
		getView().getConfigurableElement("starTrailCylinder");
		getView().getConfigurableElement("observerGroup");
		getView().getConfigurableElement("localGrid");
		getView().getConfigurableElement("northArrow");
		// Each of the four cardinal labels N, S, E and W uses its own key, so each one is looked
		// up on its own.
		getView().getConfigurableElement("northText").setProperty("text",translateString("View.northText.text","\"N\""));
		getView().getConfigurableElement("southArrow");
		getView().getConfigurableElement("southText").setProperty("text",translateString("View.southText.text","\"S\""));
		getView().getConfigurableElement("eastArrow");
		getView().getConfigurableElement("eastText").setProperty("text",translateString("View.eastText.text","\"E\""));
		getView().getConfigurableElement("westArrow");
		getView().getConfigurableElement("westText").setProperty("text",translateString("View.westText.text","\"W\""));
		getView().getConfigurableElement("horizonCylinder");
		getView().getConfigurableElement("globeMenuBar");
		getView().getConfigurableElement("displayOptionsMenu").setProperty("text",translateString("View.displayOptionsMenu.text","\"Display Options\""));
		getView().getConfigurableElement("showHorizon").setProperty("text",translateString("View.showHorizon.text","\"Show Horizon Plane\""));
		getView().getConfigurableElement("showN").setProperty("text",translateString("View.showN.text","\"Show Cardinal Arrows\""));
		getView().getConfigurableElement("showStarTrail").setProperty("text",translateString("View.showStarTrail.text","\"Show Star Trail\""));
		getView().getConfigurableElement("showStarPlane").setProperty("text",translateString("View.showStarPlane.text","\"Show Star Motional Plane\""));
		getView().getConfigurableElement("showAxis").setProperty("text",translateString("View.showAxis.text","\"Show Celestial Axis\""));
		getView().getConfigurableElement("showCelGrid").setProperty("text",translateString("View.showCelGrid.text","\"Show Celestial Grid\""));
		getView().getConfigurableElement("showEquator").setProperty("text",translateString("View.showEquator.text","\"Show Celestial Equator\""));
		getView().getConfigurableElement("showStars").setProperty("text",translateString("View.showStars.text","\"Show Stars\""));
		getView().getConfigurableElement("showTestStars").setProperty("text",translateString("View.showTestStars.text","\"Highlight Sirius and Arcturus\""));
		getView().getConfigurableElement("panel").setProperty("size",translateString("View.panel.size","\"0,50\""));
		getView().getConfigurableElement("buttonPanel").setProperty("size",translateString("View.buttonPanel.size","\"80,30\""));
		// The calls can be chained because setProperty returns the element, so one lookup sets
		// size, tooltip and both button images.
		getView().getConfigurableElement("playPauseButton").setProperty("size",translateString("View.playPauseButton.size","\"20,23\"")).setProperty("tooltip",translateString("View.playPauseButton.tooltip","\"Play/pause the simulation.\"")).setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getConfigurableElement("step").setProperty("image",translateString("View.step.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("size",translateString("View.step.size","\"20,23\"")).setProperty("tooltip",translateString("View.step.tooltip","\"Advance the simulation by one time step.\""));
		getView().getConfigurableElement("resetButton").setProperty("image",translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("size",translateString("View.resetButton.size","\"20,23\"")).setProperty("tooltip",translateString("View.resetButton.tooltip","\"Reset simulation to its initial state.\""));
		getView().getConfigurableElement("latPanel2");
		// The latitude label, slider and value field share the same tooltip text, but each is
		// stored under its own key.
		getView().getConfigurableElement("latLabel2").setProperty("text",translateString("View.latLabel2.text","\" Latitude: \"")).setProperty("size",translateString("View.latLabel2.size","\"100,23\"")).setProperty("tooltip",translateString("View.latLabel2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
		getView().getConfigurableElement("latSlider2").setProperty("size",translateString("View.latSlider2.size","\"0,40\"")).setProperty("tooltip",translateString("View.latSlider2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
		getView().getConfigurableElement("latValue2").setProperty("format",translateString("View.latValue2.format","\"0.0\"")).setProperty("size",translateString("View.latValue2.size","\"0,40\"")).setProperty("tooltip",translateString("View.latValue2.tooltip","\"Latitude of observer (in degrees North).  Use negative values for southern latitudes.\""));
		getView().getConfigurableElement("RightAscensionPanel");
		getView().getConfigurableElement("RaLabel").setProperty("text",translateString("View.RaLabel.text","\" Right Ascension: \"")).setProperty("size",translateString("View.RaLabel.size","\"100,23\"")).setProperty("tooltip",translateString("View.RaLabel.tooltip","\"Right Ascension of object (in hours).\""));
		getView().getConfigurableElement("RaSlider").setProperty("size",translateString("View.RaSlider.size","\"0,40\"")).setProperty("tooltip",translateString("View.RaSlider.tooltip","\"Right Ascension of object(in hours).\""));
		getView().getConfigurableElement("RaValue").setProperty("format",translateString("View.RaValue.format","\"0.0\"")).setProperty("size",translateString("View.RaValue.size","\"0,40\"")).setProperty("tooltip",translateString("View.RaValue.tooltip","\"Right ascension of the object (in hours).\""));
		getView().getConfigurableElement("DecPanel");
		getView().getConfigurableElement("DecLabel").setProperty("text",translateString("View.DecLabel.text","\" Declination: \"")).setProperty("size",translateString("View.DecLabel.size","\"100,23\"")).setProperty("tooltip",translateString("View.DecLabel.tooltip","\"Declination of object (in degrees).\""));
		getView().getConfigurableElement("DecSlider").setProperty("size",translateString("View.DecSlider.size","\"0,40\"")).setProperty("tooltip",translateString("View.DecSlider.tooltip","\"Declination of the object (in degrees).\""));
		getView().getConfigurableElement("DecValue").setProperty("format",translateString("View.DecValue.format","\"0.0\"")).setProperty("size",translateString("View.DecValue.size","\"0,40\"")).setProperty("tooltip",translateString("View.DecValue.tooltip","\"Declination of Object (in degrees).\""));
		// The superclass call runs last, after every element above has its properties set.
		super.setViewLocale();
	}

	// ----------------------------------
    // Initialization functions
    // ----------------------------------

	public org.colos.ejs.library.LauncherApplet initEmersion() {
		final org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
		// The connection needs an applet and all six named parameters to be non-null; if any one
		// is missing, the body is skipped.
		if ( (applet != null) &&
				( (applet.getParameter("moodle_upload_file") != null) &&
						(applet.getParameter("ejsapp_id") != null) &&
						(applet.getParameter("user_id") != null) &&
						(applet.getParameter("context_id") != null) &&
						(applet.getParameter("language") != null) &&
						(applet.getParameter("username") != null) ) ) {

			// This is assigned only when every check above passes; in either case the method
			// returns the superclass result, which may be null.
			eMersion = new org.colos.ejs.library.MoodleConnection(applet, this);
		}
		return applet;
	}

} // end of class astronomy_EquatorialCoordinatesSimulation
