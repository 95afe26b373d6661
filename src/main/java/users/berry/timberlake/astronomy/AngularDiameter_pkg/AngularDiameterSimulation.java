package users.berry.timberlake.astronomy.AngularDiameter_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class AngularDiameterSimulation extends Simulation {
  public AngularDiameterSimulation(AngularDiameter _model, String _view_name, Frame _frame, URL _codebase, boolean _autoplay) {
    videoUtil = new VideoUtil();
    try {
      // Only the exact value "true" counts here. AngularDiameter treats any value of osp_ejs as Ejs
      // mode.
      setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
    } catch(Exception exc) {
      setUnderEjs(false); // Assume that it was not ran under Ejs. 
    }
    // Set the codebase
    setCodebase(_codebase);
    // The model 
    setModel(_model);
    // This is set before the view is built and before reset() runs below. Both happen inside this
    // constructor, so before AngularDiameter's own constructor stores the simulation.
    _model._simulation = this;
    // The view 
    setView(_model._view = new AngularDiameterView(this, _view_name, _frame));
    // Applets capture the same "drawingFrame" window that getWindowsList and getMainWindow name.
    if (_model._isApplet())
      _model._getApplet().captureWindow(_model, "drawingFrame"); //$NON-NLS-1$
    // Set the fps
    setFPS(20);
    // Setup the simulation
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay on. They differ only in whether autoplay is already set when
    // reset() runs.
    if (_autoplay) {
      setAutoplay(true);
      reset();
    } 
    else {
      reset();
      setAutoplay(true);
    }
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence. Otherwise the current locale is set again so
    // the texts refresh.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else {
      setLocaleItem(getLocaleItem(),false); // force a refresh
    }
  }
  
  /**
   * Returns a list of the internal frames names.
   * @return java.util.List (of Strings)
   */
  @Override
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame"); //$NON-NLS-1$
    return list;
  }
  
  /**
   * Gets the name of the main visualization window.
   * @return java.lang.String
   */
  @Override
  public String getMainWindow() {
    return "drawingFrame"; //$NON-NLS-1$
  }

  /**
   * Sets the texts of the view elements
   */
  @Override
  protected void setViewLocale() {
    // The texts are set before super.setViewLocale() runs.
    getView().getConfigurableElement("drawingFrame").setProperty("title", "Frame").setProperty("size", "1198,391"); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getConfigurableElement("drawingPanel"); //$NON-NLS-1$
    getView().getConfigurableElement("SunRay1"); //$NON-NLS-1$
    getView().getConfigurableElement("SunRay2"); //$NON-NLS-1$
    getView().getConfigurableElement("Sun"); //$NON-NLS-1$
    getView().getConfigurableElement("buttonsPanel"); //$NON-NLS-1$
    getView().getConfigurableElement("rLabel").setProperty("text", "Distance to Object (in Earth Diameters) = "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getConfigurableElement("rSlider"); //$NON-NLS-1$
    getView().getConfigurableElement("rValue"); //$NON-NLS-1$
    getView().getConfigurableElement("dLabel").setProperty("text", "Diameter of Object (in Earth Diameters) = "); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getConfigurableElement("dSlider"); //$NON-NLS-1$
    getView().getConfigurableElement("dValue"); //$NON-NLS-1$
    getView().getConfigurableElement("theta").setProperty("text", "Angular Diameter (in Degrees) ="); //$NON-NLS-1$ //$NON-NLS-2$
    getView().getConfigurableElement("thetaval"); //$NON-NLS-1$
    getView().getConfigurableElement("fixedBox").setProperty("text", "Keep Angular Diameter Fixed"); //$NON-NLS-1$ //$NON-NLS-2$
    super.setViewLocale();
  }

   /**
   * Initializes eMersion
   * @return LauncherApplet (the applet that has been modified to work with eMersion)
   */
  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    // With no applet there is nothing to connect, so null is passed straight back.
    if (applet==null) return applet;

    // A MoodleConnection is made only when all six parameters are present. Otherwise eMersion
    // stays as the superclass left it.
    if (applet.getParameter("moodle_upload_file")!=null
     && applet.getParameter("ejsapp_id")!=null
     && applet.getParameter("user_id")!=null
     && applet.getParameter("context_id")!=null
     && applet.getParameter("language")!=null
     && applet.getParameter("username")!=null) { 
      eMersion = new MoodleConnection(applet,this); 
    }
        
    return applet;
  }

}
