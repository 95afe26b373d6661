/*
 * Connects a PtolemyCopernicusTycho model and its generated view to the EJS Simulation runtime,
 * and applies the translated text and resource values for the view's elements. The constructor
 * links the model and simulation to each other and builds the view. It then sets the playback
 * rate, resets with autoplay off, adds the description page and applies a locale. getWindowsList
 * and getMainWindow name the two frames the view declares. setViewLocale reapplies every
 * translatable property after a locale change, and initEmersion attaches a Moodle connection only
 * when the launching applet supplies the full parameter set.
 */
package users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

/**
 * The generated subclass of Simulation. 
 */
@SuppressWarnings("all") 
class PtolemyCopernicusTychoSimulation extends Simulation { 

    /**
     * The constructor
     * @param _model The model
     * @param _vName The name of the view to instantiate
     */
  public PtolemyCopernicusTychoSimulation(PtolemyCopernicusTycho _model,String _vName, java.awt.Frame frame,java.net.URL _url,boolean _autoplay)  {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
      // The flag is true only when the system property "osp_ejs" is exactly "true"; a missing
      // property gives null, which equals() rejects. Any exception while reading it, such as a
      // SecurityException under a security manager, also falls back to false.
      try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
      catch (Exception _exc) { setUnderEjs(false); }

    setCodebase(_url);
    // The model is registered, and its back-reference to this simulation is set, before the view
    // is constructed, so the model already holds both links when the view constructor receives
    // this simulation.
    setModel(_model);
    _model._simulation = this;


    // One expression stores the new view in the model's _view field and registers it with the
    // simulation, so both refer to the same instance.
    setView(_model._view = new PtolemyCopernicusTychoView(this,_vName,frame));

   // Only when running as an applet is the "systemFrame" window captured; this is the same name
   // that getMainWindow returns.
   if ( _model._isApplet() )
      _model._getApplet().captureWindow(_model,"systemFrame");

    // The display runs at 20 frames per second, and the model's preferred value decides how many
    // steps run between repaints.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches finish with autoplay off; only its order relative to reset depends on
    // _autoplay.
    if (_autoplay){
      setAutoplay(false);
      reset();}
    else {
      reset();
      setAutoplay(false);
    }
    
    // The page is registered first, and the panel is then rebuilt so that it includes the new
    // page.
    addDescriptionPage("PTCdescription", 693, 325, true);
    recreateDescriptionPanel();
    // The applet's "locale" parameter takes precedence when it exists; otherwise the current
    // locale item is reapplied, so setViewLocale runs on both paths.
    if ( (_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null) )
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  
  /**
    * Returns the list of available windows
    * @return  List
    */
  public List<String> getWindowsList() {
    // A new list is built on every call, so callers may change it freely; it holds two names, and
    // the main window comes first.
    List<String> list = new ArrayList<String>();
    list.add("systemFrame");
    list.add("skyViewFrame");
    return list;
  }

  /**
    * Returns the reference of the principal window
    */
  public String getMainWindow() { return "systemFrame"; }

  /**
  * Updates the tags after a locale change
  */
  protected void setViewLocale() {
      // translateString looks up the key and returns the given default when no translation exists.
      // Most defaults carry their own quote characters inside the Java string, for example
      // \"Comparison Frame\". Because setProperty returns the element, several properties can be
      // chained in one statement.
      getView().getConfigurableElement("systemFrame").setProperty("title", translateString("View.systemFrame.title","\"Comparison Frame\"")).setProperty("size", translateString("View.systemFrame.size","\"848,383\""));
      // Elements fetched without a setProperty call have nothing translatable; the lookup result
      // is discarded and nothing on the element changes.
      getView().getConfigurableElement("systemMenuBar");
      getView().getConfigurableElement("displayMenu").setProperty("text", translateString("View.displayMenu.text","\"Display Options\""));
      getView().getConfigurableElement("skyViewBox").setProperty("text", translateString("View.skyViewBox.text","\"Show Sky View\""));
      getView().getConfigurableElement("venusBox").setProperty("text", translateString("View.venusBox.text","\"Show Venus\""));
      getView().getConfigurableElement("marsBox").setProperty("text", translateString("View.marsBox.text","\"Show Mars\""));
      getView().getConfigurableElement("earthLinesBox").setProperty("text", translateString("View.earthLinesBox.text","\"Show Lines to Earth\""));
      getView().getConfigurableElement("sunLinesBox").setProperty("text", translateString("View.sunLinesBox.text","\"Show Lines to Sun\""));
      getView().getConfigurableElement("showPtolemaic").setProperty("text", translateString("View.showPtolemaic.text","\"Show Ptolemaic System\""));
      getView().getConfigurableElement("showCopernican").setProperty("text", translateString("View.showCopernican.text","\"Show Copernican System\""));
      getView().getConfigurableElement("showTychonic").setProperty("text", translateString("View.showTychonic.text","\"Show Tychonic System\""));
      getView().getConfigurableElement("systemPanel");
      getView().getConfigurableElement("PtolemaicPanel").setProperty("size", translateString("View.PtolemaicPanel.size","\"370,370\""));
      getView().getConfigurableElement("SunOrbitP");
      getView().getConfigurableElement("MarsDeferent");
      getView().getConfigurableElement("VenusEpicycle");
      getView().getConfigurableElement("MarsEpicycle");
      getView().getConfigurableElement("EarthSunP");
      getView().getConfigurableElement("EarthVenusP");
      getView().getConfigurableElement("EarthMarsP");
      getView().getConfigurableElement("SunVenusP");
      getView().getConfigurableElement("SunMarsP");
      getView().getConfigurableElement("Ptolemaic").setProperty("text", translateString("View.Ptolemaic.text","\"(Scaled) Ptolemaic\""));
      getView().getConfigurableElement("MarsEpiCent");
      getView().getConfigurableElement("SunP");
      getView().getConfigurableElement("EarthP");
      getView().getConfigurableElement("MarsP");
      getView().getConfigurableElement("VenusP");
      getView().getConfigurableElement("CopernicanPanel").setProperty("size", translateString("View.CopernicanPanel.size","\"370,370\""));
      getView().getConfigurableElement("MarsOrbit");
      getView().getConfigurableElement("EarthOrbit");
      getView().getConfigurableElement("VenusOrbit");
      getView().getConfigurableElement("EarthVenus");
      getView().getConfigurableElement("EarthMars");
      getView().getConfigurableElement("EarthSun");
      getView().getConfigurableElement("SunVenus");
      getView().getConfigurableElement("SunMars");
      // Unlike most defaults in this method, this one, and those for TychonicPanel size and
      // Tychonic, has no inner quote characters.
      getView().getConfigurableElement("Copernican").setProperty("text", translateString("View.Copernican.text","Copernican"));
      getView().getConfigurableElement("Mars");
      getView().getConfigurableElement("Earth");
      getView().getConfigurableElement("Sun");
      getView().getConfigurableElement("Venus");
      getView().getConfigurableElement("TychonicPanel").setProperty("size", translateString("View.TychonicPanel.size","370,370"));
      getView().getConfigurableElement("SunOrbitT");
      getView().getConfigurableElement("MarsOrbitT");
      getView().getConfigurableElement("VenusOrbitT");
      getView().getConfigurableElement("EarthSunT");
      getView().getConfigurableElement("EarthVenusT");
      getView().getConfigurableElement("EarthMarsT");
      getView().getConfigurableElement("SunVenusT");
      getView().getConfigurableElement("SunMarsT");
      getView().getConfigurableElement("Tychonic").setProperty("text", translateString("View.Tychonic.text","Tychonic"));
      getView().getConfigurableElement("SunT");
      getView().getConfigurableElement("EarthT");
      getView().getConfigurableElement("MarsT");
      getView().getConfigurableElement("VenusT");
      getView().getConfigurableElement("bottomPanel");
      getView().getConfigurableElement("buttonPanel");
      // imageOn is the play icon and imageOff the pause icon. Resource paths go through
      // translateString, so a locale file can replace the images as well as the text.
      getView().getConfigurableElement("startStopButton").setProperty("tooltip", translateString("View.startStopButton.tooltip","\"Play/pause the simulation\"")).setProperty("imageOn", translateString("View.startStopButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("imageOff", translateString("View.startStopButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""));
      getView().getConfigurableElement("stepButton").setProperty("image", translateString("View.stepButton.image","\"/org/opensourcephysics/resources/controls/images/stepforward.gif\"")).setProperty("tooltip", translateString("View.stepButton.tooltip","\"Advance by one time step\""));
      getView().getConfigurableElement("resetButton").setProperty("image", translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("tooltip", translateString("View.resetButton.tooltip","\"Reset the simulation\""));
      getView().getConfigurableElement("venusPanel");
      getView().getConfigurableElement("venusRadiusPanel");
      // The tooltips give the units of the inputs: radii are scaled so that the Earth-Sun distance
      // is 100, and speeds so that Earth's angular speed is 1.
      getView().getConfigurableElement("venusRadiusLabel").setProperty("text", translateString("View.venusRadiusLabel.text","\" R_v :\"")).setProperty("tooltip", translateString("View.venusRadiusLabel.tooltip","\"Sun-Venus Distance (Earth-Sun Distance is 100)\""));
      getView().getConfigurableElement("venusRadiusValue").setProperty("tooltip", translateString("View.venusRadiusValue.tooltip","\"Sun-Venus Distance (Earth-Sun Distance is 100)\""));
      getView().getConfigurableElement("venusSpeedPanel");
      // The Java escape \\ leaves a single backslash in the label text, so the string passed on
      // reads $\omega$_v.
      getView().getConfigurableElement("venusAngSpeedLabel").setProperty("text", translateString("View.venusAngSpeedLabel.text","\"$\\omega$_v\"")).setProperty("tooltip", translateString("View.venusAngSpeedLabel.tooltip","\"Angular speed of Venus around sun (ang speed of Earth is 1)\""));
      getView().getConfigurableElement("venusAngSpeedValue").setProperty("tooltip", translateString("View.venusAngSpeedValue.tooltip","\"Angular speed of Venus around sun (ang speed of Earth is 1)\""));
      getView().getConfigurableElement("marsPanel");
      getView().getConfigurableElement("marsRadiusPanel");
      getView().getConfigurableElement("marsRadiusLabel").setProperty("text", translateString("View.marsRadiusLabel.text","\"R_m\"")).setProperty("tooltip", translateString("View.marsRadiusLabel.tooltip","\"Sun-Mars distance (Earth-Sun distance is 100)\""));
      getView().getConfigurableElement("marsRadiusValue").setProperty("tooltip", translateString("View.marsRadiusValue.tooltip","\"Sun-Mars distance (Earth-Sun distance is 100)\""));
      getView().getConfigurableElement("marsSpeedPanel");
      getView().getConfigurableElement("marsAngSpeedLabel").setProperty("text", translateString("View.marsAngSpeedLabel.text","\"$\\omega$_m\"")).setProperty("tooltip", translateString("View.marsAngSpeedLabel.tooltip","\"Angular speed of Mars around sun (angular speed of Earth is 1)\""));
      getView().getConfigurableElement("marsAngSpeedValue").setProperty("tooltip", translateString("View.marsAngSpeedValue.tooltip","\"Angular speed of Mars around sun (angular speed of Earth is 1)\""));
      // The sky view frame gets its own title and size, both of which can be translated in the
      // same way as the main frame's.
      getView().getConfigurableElement("skyViewFrame").setProperty("title", translateString("View.skyViewFrame.title","\"Sky View\"")).setProperty("size", translateString("View.skyViewFrame.size","\"851,96\""));
      getView().getConfigurableElement("skyViewPanel");
      // The background image path is relative and can be translated like any text value.
      getView().getConfigurableElement("zodiacBackground").setProperty("imageFile", translateString("View.zodiacBackground.imageFile","\"./PtolemyCopernicusTycho/Zodiac.jpg\""));
      getView().getConfigurableElement("MarsSV");
      getView().getConfigurableElement("SunSV");
      getView().getConfigurableElement("VenusSV");
      getView().getConfigurableElement("sunSVFront");
    // The superclass step runs only after every element here has received its translated
    // properties.
    super.setViewLocale();
  }

    public org.colos.ejs.library.LauncherApplet initEmersion() {
        // The superclass creates or finds the launcher applet first; the result can be null, for
        // example when no applet is present.
        org.colos.ejs.library.LauncherApplet theApplet=super.initEmersion();
    // A MoodleConnection is created only when the applet exists and all six parameters are
    // non-null. If any one is missing, eMersion keeps its previous value. The applet is returned
    // in both cases.
    if((theApplet!=null) && (theApplet.getParameter("moodle_upload_file")!=null) && (theApplet.getParameter("ejsapp_id")!=null) && (theApplet.getParameter("user_id")!=null) && (theApplet.getParameter("context_id")!=null) && (theApplet.getParameter("language")!=null) && (theApplet.getParameter("username")!=null) )
        eMersion = new org.colos.ejs.library.MoodleConnection(theApplet,this);
    return theApplet;}

} // end of class PtolemyCopernicusTychoSimulation
