/*
 * Links a CentripetalForce model to its view and sets up run control, language and an optional
 * Moodle connection. The constructor joins model and simulation both ways before building the
 * view, which receives this simulation. It then sets 20 frames per second and the model's steps
 * per display, resets with autoplay off, and chooses a locale. setViewLocale gives named view
 * elements their titles, texts and images before the base class adds its part. getWindowsList and
 * getMainWindow both name the single window "drawingFrame".
 */
package users.berry.timberlake.astronomy.CentripetalForce_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * A Simulation for the model CentripetalForce.
 */

class CentripetalForceSimulation extends Simulation  {

  public CentripetalForceSimulation(final CentripetalForce aModel,String _viewName,java.awt.Frame _f, URL _c, boolean _autoplay) {
    videoUtil = new VideoUtil();
    boolean ejs = false;
    // If reading the property throws, ejs stays false and the run is treated as outside the
    // editor.
    try { ejs = "true".equals(System.getProperty("osp_ejs")); } catch(final Exception exc) {}
    setUnderEjs(ejs);
    setCodebase(_c);
  // -------- Model ---------
    setModel(aModel); // establishes two-way link and sets helper class
    // Sets the model's field now, before the view is built, instead of waiting for the model's
    // constructor to assign it after this constructor returns.
    aModel._simulation = this;
    // -------- View ---------
    CentripetalForceView _view = new CentripetalForceView(this,_viewName,_f);
    aModel._view = _view;
    setView(_view);
    //
    if(aModel._isApplet()) aModel._getApplet().captureWindow(aModel,"drawingFrame");
    // Control
    setFPS(20);
    // The model returns 1, so each displayed frame follows exactly one model step.
    setStepsPerDisplay(aModel._getPreferredStepsPerDisplay());
    // Both branches reset with autoplay off; they differ only in whether autoplay is switched before
    // or after the reset.
    if(_autoplay) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    recreateDescriptionPanel();
    // --------- Language ----------------
    if(aModel._getApplet()!=null && aModel._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(aModel._getApplet().getParameter("locale")),false);
    else {
      // With no applet or no "locale" parameter, the current locale item is applied again.
      setLocaleItem(getLocaleItem(),false);
    }
  }

  @Override
  public List<String> getWindowsList() {
    final List<String> _list = new ArrayList<String>();
    _list.add("drawingFrame");
    return _list;
  }

  @Override
  public String getMainWindow() { return "drawingFrame"; }

  @Override
  protected void setViewLocale() {
    View view      = getView();
    // "614,592" matches the size that the model's _getEjsAppletDimension returns.
    view.getConfigurableElement("drawingFrame").setProperty("title", "Frame").setProperty("size", "614,592");
    view.getConfigurableElement("drawingPanel");
    view.getConfigurableElement("center");
    view.getConfigurableElement("particle");
    view.getConfigurableElement("inertial");
    view.getConfigurableElement("path");
    view.getConfigurableElement("centripetal2");
    view.getConfigurableElement("displacement");
    view.getConfigurableElement("inertial2");
    view.getConfigurableElement("centripetal");
    view.getConfigurableElement("velocity");
    view.getConfigurableElement("buttonsPanel");
    view.getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    view.getConfigurableElement("resetButton").setProperty("text", "Initialize");
    view.getConfigurableElement("Clear").setProperty("text", "Clear");
    view.getConfigurableElement("VelocityBox").setProperty("text", "Show Velocity");
    view.getConfigurableElement("aFieldLabel").setProperty("text", "$\\Delta$t (arb. units)=");
    view.getConfigurableElement("aField");
    view.getConfigurableElement("nk").setProperty("text", "Substeps per step =");
    view.getConfigurableElement("nkval");
    // The base class call comes last, after the element texts above are set.
    super.setViewLocale();
  }


  // ----------------------------------------
  // The EjsApplet Launcher hook
  // ----------------------------------------
  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet _app = super.initEmersion();
    // A Moodle connection is made only when an applet exists and all six parameters are present;
    // if any is missing, eMersion is left unchanged.
    if((_app!=null) && (_app.getParameter("moodle_upload_file")!=null) && (_app.getParameter("ejsapp_id")!=null)
      && (_app.getParameter("user_id")!=null) && (_app.getParameter("context_id")!=null)
      && (_app.getParameter("language")!=null) && (_app.getParameter("username")!=null)) {
       eMersion = new MoodleConnection(_app,this);
    }
    // The applet is returned whether or not a connection was made, and null when the base class
    // gives none.
    return _app;
  }

}
