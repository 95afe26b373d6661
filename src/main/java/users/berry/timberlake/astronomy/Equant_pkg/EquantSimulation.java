/*
 * Builds the simulation around an Equant model: the constructor wires model, view and applet
 * window, sets the frame rate, performs the first reset and picks the locale. The framework then
 * asks for the window names and the main window and applies localized titles, labels and sizes
 * through setViewLocale. initEmersion opens a Moodle connection only when the applet supplies
 * every required parameter.
 */
package users.berry.timberlake.astronomy.Equant_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class EquantSimulation extends Simulation {

	public EquantSimulation(Equant _model, String _startWindow, Frame _frame, URL _codeBase, boolean _autoplayFirst) {

		videoUtil = new VideoUtil();						// Initialize the video support
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception exc) { setUnderEjs(false); }		// Check if we are running under Ejs
		setCodebase(_codeBase);
		setModel(_model);
		// The model's simulation field is filled before the view is built, and the view is stored
		// both on the model and on this simulation.
		_model._simulation = this;
		_model._view = new EquantView(this,_startWindow,_frame);
		setView(_model._view);
		// Inside an applet, the applet takes over the drawingFrame window.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Either way autoplay ends up off; the flag only decides whether it is switched off before
		// or after the reset.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		recreateDescriptionPanel();
		// An applet locale parameter selects the language; with no applet or no parameter, the
		// current locale item is applied again.
		if ( (_model._getApplet()==null) || (_model._getApplet().getParameter("locale")==null))
			setLocaleItem(getLocaleItem(),false); // Force the default locale if there is no information in the applet
		else
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
   	}

	public List<String> getWindowsList() {
		List<String> winList = new ArrayList<String>();
		
		winList.add("drawingFrame");
		winList.add("drawingFrame2");
		return winList;
	}

	public String getMainWindow() { return "drawingFrame"; }

	protected void setViewLocale() {
		// The 530 by 498 size matches _getEjsAppletDimension in the model. Elements looked up
		// without setProperty have no text to localize here.
		getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","530,498");
		getView().getConfigurableElement("drawingPanel");
		getView().getConfigurableElement("deferent");
		getView().getConfigurableElement("equant_circle");
		getView().getConfigurableElement("deferent_line");
		getView().getConfigurableElement("position_vector");
		getView().getConfigurableElement("equant_line");
		getView().getConfigurableElement("Eccentric_Marker").setProperty("text","E");
		getView().getConfigurableElement("Equant_Marker").setProperty("text","Q");
		getView().getConfigurableElement("Earth");
		getView().getConfigurableElement("planet");
		getView().getConfigurableElement("buttonsPanel");
		getView().getConfigurableElement("startStopButton").setProperty("textOn","Play").setProperty("textOff","Pause");
		getView().getConfigurableElement("resetButton").setProperty("text","Reset View");
		getView().getConfigurableElement("wD_label").setProperty("text","Angular Speed About Equant =");
		getView().getConfigurableElement("aField");
		getView().getConfigurableElement("rD_label").setProperty("text","Radius of Deferent =");
		getView().getConfigurableElement("rD_value");
		getView().getConfigurableElement("xE_label").setProperty("text","Eccentricity =");
		getView().getConfigurableElement("xE");
		getView().getConfigurableElement("drawingFrame2").setProperty("title","Frame").setProperty("size","1227,168");
		getView().getConfigurableElement("drawingPanel2");
		getView().getConfigurableElement("stars");
		getView().getConfigurableElement("particle2");
		super.setViewLocale();
	}

	public LauncherApplet initEmersion() {
		LauncherApplet applet = super.initEmersion();
		if (applet==null) return null;
		// All six parameters must be present; if any is missing, the applet is returned without a
		// Moodle connection.
		if (
				(applet.getParameter("moodle_upload_file")==null) ||
				(applet.getParameter("ejsapp_id")==null) ||
				(applet.getParameter("user_id")==null) ||
				(applet.getParameter("context_id")==null) ||
				(applet.getParameter("language")==null) ||
				(applet.getParameter("username")==null)
			)  return applet;
		eMersion = new MoodleConnection(applet,this);		
		return applet;
		}

}
