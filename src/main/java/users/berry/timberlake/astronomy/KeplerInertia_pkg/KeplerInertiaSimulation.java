/*
 * Builds and configures the simulation for the KeplerInertia model. The constructor links the
 * model to this simulation and to a new KeplerInertiaView, sets the frame rate and steps per
 * display, resets to initial conditions and applies a locale. setViewLocale writes the English
 * window title, the window size and the widget texts. initEmersion attaches a MoodleConnection
 * only when the launching applet carries every parameter it checks. The one window name,
 * drawingFrame, appears in the applet capture, getWindowsList, getMainWindow and setViewLocale, so
 * a rename has to be made in each of them.
 */
package users.berry.timberlake.astronomy.KeplerInertia_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class KeplerInertiaSimulation extends Simulation {

	public KeplerInertiaSimulation(KeplerInertia _model, String _viewName, Frame _frame, URL _codebase, boolean _isMain) {
		
		videoUtil = new VideoUtil();
		
		// Reading a system property can throw a SecurityException when a security manager denies
		// it, as in an applet sandbox; the catch then treats the run as outside EJS.
		try { 
			setUnderEjs("true".equals(System.getProperty("osp_ejs")) ); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (Exception ex) { 
		  setUnderEjs(false); //$NON-NLS-1$
	  }
		
	  setCodebase(_codebase);
        
		setModel(_model);
		// The back-reference is set before the view is constructed, so the model already points at
		// this simulation while KeplerInertiaView is built with it.
		_model._simulation = this;
		
    // One expression stores the new view in the model's _view field and also registers it as this
    // simulation's view.
    setView((_model._view = new KeplerInertiaView(this,_viewName,_frame)));
	
		// Window capture happens only when the model runs as an applet.
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model,"drawingFrame"); //$NON-NLS-1$
		}
		

		setFPS(20);
		// Twenty frames per second are requested, and the number of model steps per frame comes
		// from the model rather than being fixed here.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		
		// Both branches turn autoplay off and reset. Only the order differs: when _isMain is true,
		// reset already runs with autoplay off.
		if (_isMain) {			// Initial conditions
			setAutoplay(false);
      reset();
		} else {
      reset();
      setAutoplay(false);
		}
		
		recreateDescriptionPanel();
		
		// A non-null applet "locale" parameter decides the locale item; otherwise the simulation's
		// current locale item is applied again.
		if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) { //$NON-NLS-1$
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); //$NON-NLS-1$
		} else {
			setLocaleItem(getLocaleItem(),false);
		}
	
	} // end of constructor

	/**
	 * Builds a new list on every call, holding the single window name.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("drawingFrame"); //$NON-NLS-1$
		return list;
	} // end of getWindowsList	

	public String getMainWindow() { return "drawingFrame"; } //$NON-NLS-1$

	/**
	 * Sets the English title and size of drawingFrame and the texts of the play/pause button, the
	 * reset button and the two labels, then lets the superclass carry on for all views.
	 */
	protected void setViewLocale() {
		getView().getConfigurableElement("drawingFrame") //$NON-NLS-1$
			.setProperty("title","Frame") .setProperty("size","643,577"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("drawingPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("Mars"); //$NON-NLS-1$
		getView().getConfigurableElement("deferent"); //$NON-NLS-1$
		getView().getConfigurableElement("Sun"); //$NON-NLS-1$
		getView().getConfigurableElement("defV"); //$NON-NLS-1$
		getView().getConfigurableElement("Venus"); //$NON-NLS-1$
		getView().getConfigurableElement("line1"); //$NON-NLS-1$
		getView().getConfigurableElement("line12"); //$NON-NLS-1$
		getView().getConfigurableElement("line13"); //$NON-NLS-1$
		getView().getConfigurableElement("line14"); //$NON-NLS-1$
		getView().getConfigurableElement("line15"); //$NON-NLS-1$
		getView().getConfigurableElement("line16"); //$NON-NLS-1$
		getView().getConfigurableElement("line17"); //$NON-NLS-1$
		getView().getConfigurableElement("line18"); //$NON-NLS-1$
		getView().getConfigurableElement("line19"); //$NON-NLS-1$
		getView().getConfigurableElement("line110"); //$NON-NLS-1$		
		getView().getConfigurableElement("line111"); //$NON-NLS-1$	
		getView().getConfigurableElement("line112");//$NON-NLS-1$	
		getView().getConfigurableElement("line113");//$NON-NLS-1$
		getView().getConfigurableElement("line114");//$NON-NLS-1$
		getView().getConfigurableElement("line115");//$NON-NLS-1$
		getView().getConfigurableElement("line116");//$NON-NLS-1$	

		getView().getConfigurableElement("buttonsPanel"); //$NON-NLS-1$
		getView().getConfigurableElement("startStopButton") //$NON-NLS-1$
			.setProperty("textOn","Play") //$NON-NLS-1$ //$NON-NLS-2$
			.setProperty("textOff","Pause"); //$NON-NLS-1$ //$NON-NLS-2$
		getView().getConfigurableElement("Reset_Simulation") //$NON-NLS-1$
			.setProperty("text","Reset Simulation"); //$NON-NLS-1$
		getView().getConfigurableElement("Radius1") //$NON-NLS-1$
			.setProperty("text","Radius (red) ="); //$NON-NLS-1$ 
		getView().getConfigurableElement("radius"); //$NON-NLS-1$
		getView().getConfigurableElement("Mass1") //$NON-NLS-1$
			.setProperty("text","Moles (red) ="); //$NON-NLS-1$ 
		getView().getConfigurableElement("m1"); //$NON-NLS-1$
		super.setViewLocale(); // all views
	} // end of setViewLocale method
	
	@Override
	public LauncherApplet initEmersion() {
		// super.initEmersion may return null; in that case no parameters are checked and null goes
		// back to the caller.
		LauncherApplet app = super.initEmersion();
		if(app != null) {
			// All six applet parameters must be non-null; if any one is missing, eMersion is not
			// assigned here.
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
} // end of KeplerInertiaSimulation class
