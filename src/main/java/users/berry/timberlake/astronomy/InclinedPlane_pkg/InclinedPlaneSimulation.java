/*
 * Connects an inclined-plane model to its view and the EJS simulation runtime, then names the
 * windows and sets the text shown on the view elements. The constructor links model and simulation
 * both ways and builds the view. It then sets the frame rate and steps per display, resets, and
 * chooses a locale. setViewLocale applies frame titles and sizes, button and label text and plot
 * axis captions before passing on to the base class. initEmersion adds an upload connection only
 * when the applet supplies all six named parameters.
 */
package users.berry.timberlake.astronomy.InclinedPlane_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class InclinedPlaneSimulation extends Simulation {
	public InclinedPlaneSimulation(InclinedPlane _model,String _view,Frame _frame,URL _codebase,boolean _autoplay) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtil();
		// Reading a system property can throw a SecurityException when access is denied, so any
		// exception falls back to not running under the editor.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		// The model keeps a reference to this simulation and, on the next line, to the view built
		// for it, so model code can reach both.
		_model._simulation = this;
		setView (_model._view = new InclinedPlaneView(this,_view,_frame));
		// In applet mode the drawing frame, the main window, is handed to the applet to capture.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches reset and switch autoplay off; the _autoplay flag only changes which of
		// the two happens first.
		if (_autoplay) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		recreateDescriptionPanel();
		// A "locale" applet parameter, when present, replaces the simulation's current locale
		// item; otherwise the current item is applied again, with false passed in both cases.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(this.getLocaleItem(),false);
	}

	/**
	 * These names match the frame ids configured in setViewLocale, with the drawing frame listed
	 * first and then the two plot frames.
	 */
	public java.util.List<String> getWindowsList() {
		java.util.List<String> _windows=new java.util.ArrayList<String>();
		_windows.add("drawingFrame");
		_windows.add("plottingFrame");
		_windows.add("plottingFrame2");
		return _windows;
	}

	public String getMainWindow() { return "drawingFrame"; }

	protected void setViewLocale() {
		getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","677,614");
		// Elements looked up here with no property set receive no text or size from this method.
		getView().getConfigurableElement("drawingPanel");
		getView().getConfigurableElement("ball");
		getView().getConfigurableElement("solid_plane");
		getView().getConfigurableElement("buttonsPanel");
		getView().getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("Init").setProperty("text","Initialize");
		getView().getConfigurableElement("airBox").setProperty("text","Air Resistance");
		getView().getConfigurableElement("anglelabel").setProperty("text","Angle of Incline (degrees) =");
		getView().getConfigurableElement("angle");
		getView().getConfigurableElement("angle_slider");
		getView().getConfigurableElement("Initialspeed").setProperty("text","Initial speed (m/s) =");
		getView().getConfigurableElement("initspeed");
		getView().getConfigurableElement("speed_slider");
		getView().getConfigurableElement("distance").setProperty("text","Distance (meters) =");
		getView().getConfigurableElement("d");
		getView().getConfigurableElement("blank12");
		getView().getConfigurableElement("TimeLabel").setProperty("text","Time (seconds) =");
		getView().getConfigurableElement("time");
		getView().getConfigurableElement("blank13");
		getView().getConfigurableElement("DistPlot").setProperty("textOn","Hide Distance Plot").setProperty("textOff","Show Distance Plot");
		getView().getConfigurableElement("SpeedPlot").setProperty("textOn","Hide Speed Plot").setProperty("textOff","Show Speed Plot");
		getView().getConfigurableElement("Clear_Plots").setProperty("text","Clear Plots");
		getView().getConfigurableElement("plottingFrame").setProperty("title","Frame").setProperty("size","450,300");
		getView().getConfigurableElement("plottingPanel").setProperty("title","Distance vs. Time").setProperty("titleX","Time (s)").setProperty("titleY","Distance (m)");
		getView().getConfigurableElement("plot");
		getView().getConfigurableElement("plottingFrame2").setProperty("title","Frame").setProperty("size","450,300");
		getView().getConfigurableElement("plottingPanel2").setProperty("title","Speed vs. Time").setProperty("titleX","Time (s)").setProperty("titleY","Speed (m/s)");
		getView().getConfigurableElement("plot2");
		// The base class call comes after every element above has its properties set.
		super.setViewLocale();
	}

	public org.colos.ejs.library.LauncherApplet initEmersion() {
		org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
		// If any one of the six parameters is null, or there is no applet, this method leaves
		// eMersion unchanged.
		if (applet!=null && applet.getParameter("moodle_upload_file")!=null && applet.getParameter("ejsapp_id")!=null && applet.getParameter("user_id")!=null && applet.getParameter("context_id")!=null && applet.getParameter("language")!=null && applet.getParameter("username")!=null)
			eMersion = new org.colos.ejs.library.MoodleConnection(applet,this);
		return applet;
	}
}
