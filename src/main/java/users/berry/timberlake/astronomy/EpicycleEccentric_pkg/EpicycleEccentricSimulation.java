/*
 * Wires the model to its view and sets playback defaults. The constructor assigns model, view and
 * codebase in order, captures the main window when running as an applet, sets 20 frames per second
 * with one step per display, resets, and applies a locale. setViewLocale pushes titles, sizes and
 * label texts onto named view elements, and initEmersion can attach an upload connection when the
 * applet carries the required parameters.
 */
package users.berry.timberlake.astronomy.EpicycleEccentric_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A class to represent the simulation
 */
class EpicycleEccentricSimulation extends Simulation {

  public EpicycleEccentricSimulation(EpicycleEccentric _model, String _viewKey, Frame _mainFrame, URL _codeBase, boolean autoplayFirst) {
    videoUtil = new VideoUtil();
    try {
      // A missing or unreadable "osp_ejs" property falls back to not running under the authoring
      // tool.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The model's simulation and view fields are set here, before the constructor's own assignment
    // of the view, so the view exists when the window capture and reset below run.
    _model._simulation = this;
    _model._view = new EpicycleEccentricView(this,_viewKey,_mainFrame);
    setView(_model._view);
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"drawingFrame");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off; they differ only in whether reset runs before or after the
    // flag is set.
    if (autoplayFirst) { 
    	setAutoplay(false); 
    	reset(); 
    }
    else { 
    	reset(); 
    	setAutoplay(false); 
    }
    recreateDescriptionPanel();

    // The applet's "locale" parameter wins when present; otherwise the current locale item is
    // reapplied.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * Both windows in the view, with the main one first.
   */
  public List<String> getWindowsList() { 
    List<String> list = new ArrayList<String>(); 
    list.add("drawingFrame"); 
    list.add("drawingFrame2"); 
    return list; 
  }

  public String getMainWindow() { 
    return "drawingFrame"; 
  }

  protected void setViewLocale() {
    // Each element is looked up even when no property is set, so only elements with text or sizing
    // get values here.
    getView().getConfigurableElement("drawingFrame")
      .setProperty("title","Frame")
      .setProperty("size","613,552");
    getView().getConfigurableElement("drawingPanel");
    getView().getConfigurableElement("deferent");
    getView().getConfigurableElement("epicycle");
    getView().getConfigurableElement("deferent_line");
    getView().getConfigurableElement("epicycle_line");
    getView().getConfigurableElement("position_vector");
    getView().getConfigurableElement("Eccentric")
      .setProperty("text","E");
    getView().getConfigurableElement("planet");
    getView().getConfigurableElement("Earth");
    getView().getConfigurableElement("trace");
    getView().getConfigurableElement("buttonsPanel");
    getView().getConfigurableElement("startStopButton")
      .setProperty("textOn","Play")
      .setProperty("textOff","Pause");
    getView().getConfigurableElement("resetButton")
      .setProperty("text","Reset View");
    getView().getConfigurableElement("wD_label")
      .setProperty("text","Angular Speed on Deferent ="); 
    getView().getConfigurableElement("aField");
    getView().getConfigurableElement("wE_label")
      .setProperty("text","Angular Speed on Epicycle ="); 
    getView().getConfigurableElement("wE_value");
    getView().getConfigurableElement("rD_label")
      .setProperty("text","Radius of Deferent =");
    getView().getConfigurableElement("rD_value");
    getView().getConfigurableElement("rE_label")
      .setProperty("text","Radius of Epicycle ="); 
    getView().getConfigurableElement("rE_value");
    getView().getConfigurableElement("xE_label")
      .setProperty("text","Eccentricity ="); 
    getView().getConfigurableElement("xE_value");
    getView().getConfigurableElement("tracebox")
      .setProperty("text","Trace Planet's Path");
    getView().getConfigurableElement("drawingFrame2")
      .setProperty("title","Frame")
      .setProperty("size","1264,166");
    getView().getConfigurableElement("drawingPanel2");
    getView().getConfigurableElement("stars");
    getView().getConfigurableElement("particle2");
    super.setViewLocale();
  }

  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    // A connection is created only when all six parameters are present; otherwise eMersion keeps
    // whatever the superclass set.
    if ((applet != null) && (applet.getParameter("moodle_upload_file") != null) &&
        (applet.getParameter("ejsapp_id") != null)) {
      if ((applet.getParameter("user_id") != null) && (applet.getParameter("context_id") != null) && (applet.getParameter("language") != null) && (applet.getParameter("username") != null)) {
        eMersion = new MoodleConnection(applet, this);
      }
    }
    return applet;
  }

}
