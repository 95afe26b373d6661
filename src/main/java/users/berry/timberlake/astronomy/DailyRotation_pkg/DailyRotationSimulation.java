package users.berry.timberlake.astronomy.DailyRotation_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Simulation class that connects the DailyRotation model and its view
 */
class DailyRotationSimulation extends Simulation {

	/**
	 * The constructor for the Simulation class associated with DailyRotation
	 * @param _model DailyRotation 
	 * @param _viewName String
	 * @param _frame Frame
	 * @param _codebase URL
	 * @param hasToSetFirstAutoplay boolean: if true, autoplay is set to false before the reset is done
	 */
	public DailyRotationSimulation (DailyRotation _model, String _viewName, Frame _frame, URL _codebase, boolean hasToSetFirstAutoplay) {
		videoUtil = new VideoUtilClass();
		// Reading a system property can throw a SecurityException, for example inside an applet
		// sandbox; that case counts as not running under EJS.
		try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); }
		catch(Exception exc) { setUnderEjs(false); }
		this.setCodebase(_codebase);
		setModel (_model);
		// Set before the view is built, so the model already points at this simulation while the
		// view is being constructed.
		_model._simulation = this;                                         // Sets _simulation as this
		setView (_model._view = new DailyRotationView(this,_viewName,_frame)); // Creates the view and stores it in the model
		// The captured window name must match getMainWindow and the first entry of getWindowsList.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		this.setFPS(20);
		this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// With hasToSetFirstAutoplay, reset already sees autoplay off; otherwise reset runs with the
		// existing autoplay value, and autoplay is turned off only afterwards.
		if (hasToSetFirstAutoplay) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		this.recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; without it the current locale item is
		// applied again. Both calls pass false.
		if ( (_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null) ) 
			this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(this.getLocaleItem(),false);
	}

	/**
	 * To get the list of simulation window 
	 * @return java.util.List<String>
	 */
	public java.util.List <String> getWindowsList() {
		// These names must match the view's frame elements; "drawingFrame" comes first as the main
		// window.
		java.util.List <String> list = new java.util.ArrayList <String> ();
		list.add("drawingFrame"); 
		list.add("drawingFrame2"); 
		return list;
	}

	/**
	 * Returns the name of the main window
	 * @return String
	 */
	public String getMainWindow() { return "drawingFrame"; }

	/**
	 * Sets the locale for all user interface elements
	 */
	protected void setViewLocale() {
		// Default texts are written as quoted expressions, so the size default is the string
		// "572,516" wrapped in quotes. Elements fetched without a setProperty call get nothing set
		// here.
		getView().getConfigurableElement("drawingFrame")
			.setProperty("title",translateString("View.drawingFrame.title","Frame"))
			.setProperty("size",translateString("View.drawingFrame.size","\"572,516\""));
		getView().getConfigurableElement("drawingPanel"); 
		getView().getConfigurableElement("Erad"); 
		getView().getConfigurableElement("Earth"); 
		getView().getConfigurableElement("horizon"); 
		getView().getConfigurableElement("CS")
			.setProperty("text",translateString("View.CS.text","CS")); 
		getView().getConfigurableElement("E")
			.setProperty("text",translateString("View.E.text","E")); 
		getView().getConfigurableElement("stars"); 
		getView().getConfigurableElement("specialStar"); 
		getView().getConfigurableElement("bottomPanel"); 
		getView().getConfigurableElement("buttonsPanel"); 
		getView().getConfigurableElement("startStopButton")
			.setProperty("imageOn",translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
			.setProperty("imageOff",translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\"")); 
		getView().getConfigurableElement("resetButton")
			.setProperty("image",translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")); 
		getView().getConfigurableElement("boxPanel"); 
		getView().getConfigurableElement("earthMovesRadio")
			.setProperty("text",translateString("View.earthMovesRadio.text","\"Rotating Earth\"")); 
		getView().getConfigurableElement("starsMoveRadio")
			.setProperty("text",translateString("View.starsMoveRadio.text","\"Rotating Stars\"")); 
		getView().getConfigurableElement("drawingFrame2")
			.setProperty("title",translateString("View.drawingFrame2.title","Frame"))
			.setProperty("size",translateString("View.drawingFrame2.size","\"1216,153\""));
		getView().getConfigurableElement("drawingPanel2"); 
		getView().getConfigurableElement("skyViewStars"); 
		getView().getConfigurableElement("skyViewSpecial"); 
		getView().getConfigurableElement("West")
			.setProperty("text",translateString("View.West.text","West")); 
		getView().getConfigurableElement("WestARrow");
		// Called last, after the element-specific settings above.
		super.setViewLocale();
	}
  
	/**
	 * Implements the eMersion defined interaction with the e-learning system (Eg Moodle) 
	 * @see 'Easy Java Simulations' manual
	 */
	public LauncherApplet initEmersion () {
		LauncherApplet applet = super.initEmersion(); // Initializes the _applet parameters (returns null if there is no applet)
		// A Moodle connection is made only when an applet exists and all six parameters are
		// present; otherwise eMersion keeps its previous value.
		if ( (applet != null) &&
			 (applet.getParameter("moodle_upload_file") != null) && (applet.getParameter("ejsapp_id") != null) && (applet.getParameter("user_id") != null) &&
			 (applet.getParameter("context_id") != null) && (applet.getParameter("language") != null) && (applet.getParameter("username") != null))
			eMersion = new MoodleConnection (applet,this); // Moodle connection initialized
		// Null when there is no applet.
		return applet;
	}

} // End of class DailyRotationSimulation
