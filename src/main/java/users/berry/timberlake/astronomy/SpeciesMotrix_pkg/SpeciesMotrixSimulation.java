/*
 * Wires a SpeciesMotrix model to its view and the simulation runtime, then supplies window names,
 * fixed English view text and an optional Moodle tracking link. The constructor links model,
 * simulation and a new SpeciesMotrixView to each other, resets the model and applies a locale.
 * setViewLocale overrides the inherited hook. getWindowsList and getMainWindow report names from
 * one two-frame set, and initEmersion adds a MoodleConnection only when an applet carries every
 * tracking parameter.
 */
package users.berry.timberlake.astronomy.SpeciesMotrix_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * SpeciesMotrixSimulation is the Simulation class of SpeciesMotrix
 *
 */
class SpeciesMotrixSimulation extends Simulation {
                                              

  /**
  * Constructs the SpeciesMotrixSimulation
  */
  public SpeciesMotrixSimulation(SpeciesMotrix _model, String _viewName, Frame _frame, URL _codebase, boolean _autoplay) {
    super();
    super.videoUtil = new VideoUtil();
    // Determine if we are under EJS
    try {   setUnderEjs(System.getProperty("osp_ejs").equals("true")); }
    catch (Exception exc) { setUnderEjs(false); }
    // By now the EJS flag is settled: System.getProperty returns null when osp_ejs is unset, so
    // the equals call throws and the catch records false.
    setCodebase(_codebase);
    setModel(_model);
    // The back-references are set before the view is built, because the view receives this
    // simulation and the model's _view is then handed to setView.
    _model._simulation      = this;
    _model._view            = new SpeciesMotrixView(this, _viewName, _frame);
    setView(_model._view);
    // Only in applet mode is drawingFrame captured, the same name that getMainWindow returns.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Either branch resets the model once and turns autoplay off; they differ only in which of the
    // two calls comes first.
    if (_autoplay) {
      setAutoplay(false);
      reset();              // Reset model at start
    }
    else { reset(); setAutoplay(false); }
    recreateDescriptionPanel();
    // A "locale" applet parameter picks the locale when present; a missing applet or a missing
    // parameter both fall to reapplying the current locale item.
    if ((_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null))
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else
      setLocaleItem(this.getLocaleItem(), false);
  }

  private static final String[] WINDOWS_LIST = { 
    "drawingFrame",
    "plottingFrame",
    };

  public java.util.List<String> getWindowsList()  { 
    // A new list is built on every call, so a caller that edits it leaves WINDOWS_LIST untouched.
    java.util.List<String> aList = new java.util.ArrayList<String>();
    for (int i=0; i<WINDOWS_LIST.length; ++i) aList.add(WINDOWS_LIST[i]);
    return aList;  
  }
  public String  getMainWindow() { return "drawingFrame"; }
  
  /**
   * Sets English titles, sizes, images and label text on named elements; calls with no setProperty
   * only fetch the element.
   */
  protected void setViewLocale() {
    getView().getConfigurableElement("drawingFrame")
      .setProperty("title", "Orbit Frame")
      .setProperty("size", "530,498");

    getView().getConfigurableElement("drawingPanel");
    getView().getConfigurableElement("Planet");
    getView().getConfigurableElement("deferent");
    getView().getConfigurableElement("position_vector");
    getView().getConfigurableElement("Sun");
    getView().getConfigurableElement("line1");
    getView().getConfigurableElement("line12");
    getView().getConfigurableElement("line13");
    getView().getConfigurableElement("line14");
    getView().getConfigurableElement("line15");
    getView().getConfigurableElement("line16");
    getView().getConfigurableElement("line17");
    getView().getConfigurableElement("line18");
    getView().getConfigurableElement("line19");
    getView().getConfigurableElement("line110");
    getView().getConfigurableElement("line111");
    getView().getConfigurableElement("line112");
    getView().getConfigurableElement("line113");
    getView().getConfigurableElement("line114");
    getView().getConfigurableElement("line115");
    getView().getConfigurableElement("line116");
    getView().getConfigurableElement("buttonsPanel");
    getView().getConfigurableElement("startStopButton")
      .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getConfigurableElement("xE_label")
      .setProperty("text", "Eccentricity (AU): ");
    getView().getConfigurableElement("xE");

      
    // Axis captions label time in years, distance in AU and speed in AU/yr.
    getView().getConfigurableElement("plottingFrame")
      .setProperty("title", "Plots Frame")
      .setProperty("size", "627,310");
    getView().getConfigurableElement("rPlotPanel")
      .setProperty("title", "Distance v. Time")
      .setProperty("titleX", "Time (yrs)")
      .setProperty("titleY", "Distance from Sun (AU)");
    getView().getConfigurableElement("rPlot");
    getView().getConfigurableElement("vPlotPanel")
          .setProperty("title", "Speed v. Time")
          .setProperty("titleX", "Time (yrs)")
          .setProperty("titleY", "Speed (AU/yr)");
    getView().getConfigurableElement("vPlot");
    
    super.setViewLocale();
  }
  
  /**
   * Sets or resets the simulation in emersion mode
   * Overrides method from Simulation
   * @return the LauncherApplet
   */
  public LauncherApplet initEmersion() {
    LauncherApplet _applet = super.initEmersion();
    // Add tracking code
    if (_applet!=null) {
      // All six parameters must be non-null; if any is missing, or there is no applet, eMersion is
      // not assigned here.
      if ((_applet.getParameter("moodle_upload_file")!=null) && (_applet.getParameter("ejsapp_id")!=null) && (_applet.getParameter("user_id")!=null)
        && (_applet.getParameter("context_id")!=null) && (_applet.getParameter("language")!=null) 
        && (_applet.getParameter("username")!=null)) {
        
        eMersion = new MoodleConnection(_applet, this);
      }
    }
    // The applet is returned even when it is null or no tracking connection was made.
    return _applet;
  }
  

}
