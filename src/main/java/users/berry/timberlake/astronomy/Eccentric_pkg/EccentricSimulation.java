/*
 * Connects an Eccentric model to its EccentricView, sets frame rate and steps per display, resets
 * the model, and applies the applet's locale. It also supplies the window list and localized texts
 * for the view, and opens a Moodle connection when the applet provides the required parameters.
 */
package users.berry.timberlake.astronomy.Eccentric_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class EccentricSimulation extends Simulation {
  public EccentricSimulation(Eccentric _model,String _window,Frame _frame,URL _codebase,boolean _autoplay){
    videoUtil = new VideoUtil();
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception _ex) {setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model gets its simulation and view here, before the view is registered and the applet
    // window captured, since both steps read them through the model.
    _model._simulation = this;
    _model._view = new EccentricView(this,_window,_frame);
    setView(_model._view);
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay( _model._getPreferredStepsPerDisplay() );
    // Both branches leave autoplay off; they differ only in whether reset runs before or after the
    // flag is set.
    if(_autoplay) { setAutoplay(false) ; reset(); }
    else { reset() ; setAutoplay(false); }
    recreateDescriptionPanel();
    // The applet's "locale" parameter, when present, overrides the simulation's current locale
    // item.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }
  public List<String> getWindowsList() {
     List<String> list = new ArrayList<String>();
     list.add("drawingFrame") ;
     list.add("drawingFrame2") ;
     return list;
  }
  public String getMainWindow() {return "drawingFrame";}
  protected void setViewLocale () {
      // Only elements with user-visible text get properties; the bare lookups set nothing before
      // the superclass applies its own locale handling.
      getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","613,552");
      getView().getConfigurableElement("drawingPanel");
      getView().getConfigurableElement("deferent");
      getView().getConfigurableElement("deferent_line");
      getView().getConfigurableElement("position_vector");
      getView().getConfigurableElement("sun");
      getView().getConfigurableElement("Earth");
      getView().getConfigurableElement("Eccentric").setProperty("text","E");
      getView().getConfigurableElement("buttonsPanel");
      getView().getConfigurableElement("startStopButton").setProperty("textOn","Play").setProperty("textOff","Pause");
      getView().getConfigurableElement("resetButton").setProperty("text","Reset");
      getView().getConfigurableElement("xE_label").setProperty("text","Eccentricity =");
      getView().getConfigurableElement("xE_value");
      getView().getConfigurableElement("drawingFrame2").setProperty("title","Frame").setProperty("size","1248,162");
      getView().getConfigurableElement("drawingPanel2");
      getView().getConfigurableElement("stars");
      getView().getConfigurableElement("particle2");
      super.setViewLocale();
   }
   public LauncherApplet initEmersion() {
      LauncherApplet applet = super.initEmersion();
      // A MoodleConnection is created only when an applet exists and all six listed parameters are
      // non-null; otherwise eMersion is left unchanged.
      if ((applet!=null) &&
          (applet.getParameter("moodle_upload_file")!=null) &&
          (applet.getParameter("ejsapp_id")!=null) &&
          (applet.getParameter("user_id")!=null) &&
          (applet.getParameter("context_id")!=null) &&
          (applet.getParameter("language")!=null) &&
          (applet.getParameter("username")!=null)
      ) eMersion = new MoodleConnection(applet,this);
      return applet;
   }
}
