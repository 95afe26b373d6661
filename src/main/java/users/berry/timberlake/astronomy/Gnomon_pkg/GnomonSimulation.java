/*
 * Drives the Gnomon model as an EJS simulation. The constructor links the codebase, the model and
 * a new GnomonView, sets the pacing and resets. It then adds a description page and picks a
 * locale. getWindowsList and getMainWindow name the three frames, with gnomonFrame as the main
 * one, the same name the applet captures. setViewLocale puts titles, sizes, labels, tooltips,
 * images and number formats on view elements before calling the superclass. initEmersion adds a
 * MoodleConnection only when the applet carries all six required parameters.
 */
package users.berry.timberlake.astronomy.Gnomon_pkg;

/** A Subclass of Simulation */
class GnomonSimulation extends org.colos.ejs.library.Simulation {
   /** Constructor GnomonSimulation */
  public GnomonSimulation(final Gnomon _model, final String _name, final java.awt.Frame _frame, final java.net.URL _codebase, final boolean _autoplay) {
    super();
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      // The osp_ejs system property decides whether this runs under EJS. Only the exact string
      // true turns it on, and an exception while reading the property, such as a
      // SecurityException, leaves it off.
      setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);  // The simulation knows the codebase
    // Model and simulation are linked both ways: the model gets this simulation here, and it keeps
    // the new view in _view as the view is passed to setView.
    setModel(_model);
    _model._simulation = this;
    setView(_model._view = new GnomonView(this, _name, _frame));
   // Only in applet mode does the applet capture the gnomonFrame window, the same name returned by
   // getMainWindow.
   if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"gnomonFrame");
    }
    // Sets the pacing to 20 frames per second, with the model's preferred number of steps between
    // redraws.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Use default from simulation
    // Autoplay ends up off on both branches. Only the order differs: with _autoplay set, autoplay is
    // turned off before the reset, and the other branch turns it off after.
    if (_autoplay) { 
      setAutoplay(false); 
      reset(); 
    }
    else { 
      reset(); 
      setAutoplay(false); 
    }
    // Registers the Gnomon description page, then rebuilds the description panel so the page is
    // part of it.
    addDescriptionPage("Gnomon", 693, 325, true);
   recreateDescriptionPanel();
   // An applet's locale parameter comes first; with no applet or no such parameter, the
   // simulation's current locale item is applied again.
   if (_model._getApplet()!=null && _model._getApplet().getParameter ("locale")!=null) {
   	  setLocaleItem (org.colos.ejs.library.utils.LocaleItem.getLocaleItem (_model._getApplet().getParameter ("locale")),false);
   } else {
      setLocaleItem(getLocaleItem(), false);
    } // Set locale for description and elements (considering the varied sources of the parameter)
  }

  @Override
  public java.util.List<String> getWindowsList() {
    // Builds a fresh list on each call with the three window names in a fixed order: gnomonFrame,
    // earthFrame, altPlotFrame.
    java.util.List<String> winList = new java.util.ArrayList<String>();
    winList.add("gnomonFrame");
    winList.add("earthFrame");
    winList.add("altPlotFrame");
    return winList;
  }

  @Override
  public String getMainWindow() {
    // Names the same frame that the constructor asks the applet to capture.
    return "gnomonFrame";
  }

  /**
   * Sets the visible text of the view. Each named element is looked up with
   * getConfigurableElement, and where a title, text, tooltip, size, image or format applies, it is
   * set through chained setProperty calls.
   */
  @Override
  protected void setViewLocale() {
      // **** Customize the visible elements ****
    getView().getConfigurableElement("gnomonFrame").setProperty("title", "Gnomon Frame").setProperty("size", "707,419");
    // Several lookups, this one included, set no property and only fetch the element.
    getView().getConfigurableElement("gnomonDrawingPanel3D");
    getView().getConfigurableElement("trueSun");
    getView().getConfigurableElement("horizonPlane");
    getView().getConfigurableElement("hourlyShadows");
    getView().getConfigurableElement("trueSunShadow");
    getView().getConfigurableElement("northArrow");
    getView().getConfigurableElement("northLabel").setProperty("text", "N");
    getView().getConfigurableElement("gnomonLine");
    getView().getConfigurableElement("sundialLine");
    getView().getConfigurableElement("trueSunLine");
    getView().getConfigurableElement("meanSun");
    getView().getConfigurableElement("meanSunShadow");
    getView().getConfigurableElement("meanSunLine");
    getView().getConfigurableElement("timeTrace");
    getView().getConfigurableElement("dayTrace");
    getView().getConfigurableElement("controlPanel");
    getView().getConfigurableElement("buttonsPanel").setProperty("size", "160,23");
    // The start/stop button takes two images, imageOn and imageOff, both from the OSP control
    // image resources.
    getView().getConfigurableElement("startStopButton").setProperty("tooltip", "Start and stop the simulation").setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getConfigurableElement("stepButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip", "Advance the simulation by one time step");
    getView().getConfigurableElement("resetButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip", "Reset simulation to original state");
    getView().getConfigurableElement("clearTracesButton").setProperty("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip", "Clear all traces");
    getView().getConfigurableElement("paramsPanel");
    getView().getConfigurableElement("timePanel");
    getView().getConfigurableElement("timeLabel").setProperty("text", " Time: ").setProperty("tooltip", "Time of day (in hours, 0 is midnight)");
    getView().getConfigurableElement("timeSlider").setProperty("tooltip", "Time of day (in hours, 0 is midnight)");
    // Time and latitude values use the format 0.0, so 12.34 shows as 12.3. Day values use 0 and
    // show whole numbers.
    getView().getConfigurableElement("timeValue").setProperty("format", "0.0").setProperty("tooltip", "Time of day (in hours, 0 is midnight)");
    getView().getConfigurableElement("dayPanel");
    getView().getConfigurableElement("dayLabel").setProperty("text", "   Day: ").setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getView().getConfigurableElement("daySlider").setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getView().getConfigurableElement("dayValue").setProperty("format", "0").setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getView().getConfigurableElement("latPanel");
    getView().getConfigurableElement("latLabel").setProperty("text", "Lat:").setProperty("tooltip", "Latitude (in degrees North)");
    getView().getConfigurableElement("latSlider").setProperty("tooltip", "Latitude (in degrees North)");
    getView().getConfigurableElement("latValue").setProperty("format", "0.0").setProperty("tooltip", "Latitude (in degrees North)");
    getView().getConfigurableElement("gnomonMenuBar");
    getView().getConfigurableElement("optionsMenu").setProperty("text", "Gnomon Options");
    getView().getConfigurableElement("oneDayBox").setProperty("text", "Pause After Each Day");
    getView().getConfigurableElement("useMeanSun").setProperty("text", "Use Mean Sun");
    getView().getConfigurableElement("traceShadow").setProperty("text", "Trace Tip of Shadow");
    getView().getConfigurableElement("showNorth").setProperty("text", "Show North");
    getView().getConfigurableElement("showEarth").setProperty("text", "Show Horizon Plane on Earth");
    getView().getConfigurableElement("showHourlyShadows").setProperty("text", "Show Hourly Shadows");
    getView().getConfigurableElement("sundialBox").setProperty("text", "Use Sundial");
    getView().getConfigurableElement("showAltBox").setProperty("text", "Show Altitude Plot");
    getView().getConfigurableElement("selectDayMenu").setProperty("text", "Select Day");
    getView().getConfigurableElement("radioButtonVE").setProperty("text", "Vernal Equinox");
    getView().getConfigurableElement("radioButtonSS").setProperty("text", "Summer Solstice");
    getView().getConfigurableElement("radioButtonAE").setProperty("text", "Autumnal Equinox");
    getView().getConfigurableElement("radioButtonWS").setProperty("text", "Winter Solstice");
    getView().getConfigurableElement("extraOptionsMenu").setProperty("text", "Extra Options");
    getView().getConfigurableElement("connectTraceBox").setProperty("text", "Connect Day Trace").setProperty("tooltip", "Connect the dots in the shadow trace when dragging the day slider.");
    getView().getConfigurableElement("useTransparencyBox").setProperty("text", "Use Transparency While Running").setProperty("tooltip", "Keep surfaces transparent while running or dragging slider.  This may slow performance on some systems.");
    // The Earth view frame repeats the latitude and day labels, tooltips and formats of the main
    // frame on its own elements, such as latLabel2 and daySlider2.
    getView().getConfigurableElement("earthFrame").setProperty("title", "Earth View Frame").setProperty("size", "422,447");
    getView().getConfigurableElement("earthDrawingPanel3D");
    getView().getConfigurableElement("eclipticCircle");
    getView().getConfigurableElement("sunbeam");
    getView().getConfigurableElement("earthGroup");
    getView().getConfigurableElement("earthSphere");
    getView().getConfigurableElement("earthGnomon");
    getView().getConfigurableElement("earthSundial");
    getView().getConfigurableElement("northArrowEarth");
    getView().getConfigurableElement("northLabelEarth").setProperty("text", "N");
    getView().getConfigurableElement("sunPath");
    getView().getConfigurableElement("horizonGroup");
    getView().getConfigurableElement("earthHorizon");
    getView().getConfigurableElement("latEarthPanel");
    getView().getConfigurableElement("latLabel2").setProperty("text", "Lat:").setProperty("tooltip", "Latitude (in degrees North)");
    getView().getConfigurableElement("latSlider2").setProperty("tooltip", "Latitude (in degrees North)");
    getView().getConfigurableElement("latValue2").setProperty("format", "0.0").setProperty("tooltip", "Latitude (in degrees North)");
    getView().getConfigurableElement("dayPanelEarth");
    getView().getConfigurableElement("dayLabel2").setProperty("text", "   Day: ").setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getView().getConfigurableElement("daySlider2").setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getView().getConfigurableElement("dayValue2").setProperty("format", "0").setProperty("tooltip", "Day of year (0 is vernal equinox)");
    getView().getConfigurableElement("topPanelEarth");
    getView().getConfigurableElement("earthMenuBar");
    getView().getConfigurableElement("earthMenu").setProperty("text", "Earth View Options");
    getView().getConfigurableElement("rotateEarth").setProperty("text", "Use Rotating Earth");
    getView().getConfigurableElement("showSunLine").setProperty("text", "Show Sunbeam");
    getView().getConfigurableElement("showSunPath").setProperty("text", "Show Sun's Path");
    getView().getConfigurableElement("showEcliptic").setProperty("text", "Show Ecliptic");
    getView().getConfigurableElement("showHorizon").setProperty("text", "Show Horizon Plane");
    getView().getConfigurableElement("showNorthArrow").setProperty("text", "Show North Arrow");
    // The axis titles of the altitude plot give the Sun's altitude at local noon in degrees
    // against the day of year counted from the vernal equinox.
    getView().getConfigurableElement("altPlotFrame").setProperty("title", "Altitude Plot").setProperty("size", "479,383");
    getView().getConfigurableElement("altPlotPanel").setProperty("title", "Altitude vs. Day").setProperty("titleX", "Day of Year (VE=0)").setProperty("titleY", "Altitude of Sun at Local Noon (Deg)");
    getView().getConfigurableElement("altPlot");
    // The superclass version runs only after every property above has been set.
    super.setViewLocale();
  }

  @Override
  public org.colos.ejs.library.LauncherApplet initEmersion() {
    // The superclass looks up the applet first; when it returns null, that null is handed back and
    // no connection is made.
    org.colos.ejs.library.LauncherApplet myApplet= super.initEmersion();
    if (myApplet==null)
      return myApplet;
    // All six parameters must be present: moodle_upload_file, ejsapp_id, user_id, context_id,
    // language and username. If any one is null, the applet is returned without a connection; for
    // example, an applet with everything except username gets no eMersion.
    if ((myApplet.getParameter("moodle_upload_file")==null) || (myApplet.getParameter("ejsapp_id")==null) || (myApplet.getParameter("user_id")==null) || (myApplet.getParameter("context_id")==null) || (myApplet.getParameter("language")==null) || (myApplet.getParameter("username")==null)) {
      return myApplet;
    }
    // The connection is stored in eMersion, and the same applet is returned as on the other paths.
    eMersion = new org.colos.ejs.library.MoodleConnection(myApplet,this);
    return myApplet;
  }

}   // End of GnomonSimulation class
