/*
 * Sets up the running simulation for the Eratosthenes model. The constructor links the model and
 * the view, sets timing, resets, adds a description page and applies a locale, which comes from
 * the applet's locale parameter when there is one. setViewLocale fills in window titles, labels,
 * tooltips and number formats. initEmersion may attach a Moodle connection when run as an applet.
 * The one window, eratosthenesFrame, is both the whole window list and the main window.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

//------------------------------------------------------------------------------
class EratosthenesSimulation extends Simulation {

  //------------------------------------------------------------------------------
  public EratosthenesSimulation(Eratosthenes _model, String _viewName, Frame _classFrame, URL _codebase, boolean _autoplay) {
    super();
    videoUtil = new VideoUtilClass();
    boolean _under_ejs = false;
    try {
      // The EJS flag comes from the osp_ejs property and falls back to false if reading it throws.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(_under_ejs);
    }

    setCodebase(_codebase);
    setModel(_model);
    // The model is pointed at this simulation before its view is built and installed.
    _model._simulation = this;
    _model._view = new EratosthenesView(this,_viewName,_classFrame);
    setView(_model._view);
    // In an applet, the applet captures the main window.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"eratosthenesFrame");
    }

    // model parameters
    setFPS(20);
    // One model step per displayed frame, at 20 frames per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    
    
    // Both branches end with autoplay off; they differ only in whether reset runs before or after
    // it is switched off.
    if (_autoplay) { setAutoplay(false); reset(); } 
    else { reset(); setAutoplay(false); }
    // The description panel is rebuilt after the page is added so the new page is included.
    addDescriptionPage("Eratosthenes",693,325,true);
    recreateDescriptionPanel();

    // Set the locale

    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);

  }
  

  //------------------------------------------------------------------------------
  public List<String> getWindowsList() {
    // A new list is built on each call.
    List <String> _windowsList = new ArrayList<String>();
    _windowsList.add("eratosthenesFrame");
    return _windowsList;
  }

  //------------------------------------------------------------------------------
  public String getMainWindow() { 
    return "eratosthenesFrame";
  }

  //------------------------------------------------------------------------------
  protected void setViewLocale() {
    // Set locale values on the view elements

    getView().getConfigurableElement("eratosthenesFrame").setProperty("title","Eratosthenes Measures Earth").setProperty("size","591,635");
    // Elements with no text of their own are only looked up; nothing is set on them.
    getView().getConfigurableElement("eratosthenesMenuBar");
    getView().getConfigurableElement("displayOptionsMenu").setProperty("text","Display Options");
    getView().getConfigurableElement("showEarthBox").setProperty("text","Show Earth").setProperty("tooltip","Deselect this option to hide Earth for a better view of the geometry.");
    getView().getConfigurableElement("showLengthBox").setProperty("text","Show Length of Shadow").setProperty("tooltip","Displays a panel at the bottom of the window that gives the length of the shadow.");
    getView().getConfigurableElement("showAngleBox").setProperty("text","Show Angle Between Gnomons").setProperty("tooltip","Displays a panel at the bottom of the window that shows the angle between the gnomons.");
    getView().getConfigurableElement("showBeamsBox").setProperty("text","Show Sunbeams");
    getView().getConfigurableElement("showCenterBox").setProperty("text","Show Center of Earth");
    getView().getConfigurableElement("eratosthenesDrawingPanel");
    getView().getConfigurableElement("fixedSunBeam");
    getView().getConfigurableElement("moveableSunBeam");
    getView().getConfigurableElement("fixedGnomon");
    getView().getConfigurableElement("moveableGnomon");
    getView().getConfigurableElement("earthDisk");
    getView().getConfigurableElement("earthCenter");
    getView().getConfigurableElement("shadowLine");
    getView().getConfigurableElement("bottomPanel");
    getView().getConfigurableElement("distancePanel");
    getView().getConfigurableElement("distanceLabel").setProperty("text"," Distance: ").setProperty("tooltip","Distance (in km) between the two gnomons.");
    getView().getConfigurableElement("distanceSlider").setProperty("tooltip","Distance (in km) between the two gnomons.");
    // The distance field shows one decimal place, the shadow value three and the angle value one.
    getView().getConfigurableElement("aField").setProperty("format","0.0").setProperty("tooltip","Distance (in km) between the two gnomons.");
    getView().getConfigurableElement("shadowLengthPanel");
    getView().getConfigurableElement("shadowText").setProperty("text"," The length of the top gnomon's shadow is ");
    getView().getConfigurableElement("shadowValue").setProperty("format","0.000");
    getView().getConfigurableElement("shadowUnits").setProperty("text"," times the length of the top gnomon.        ");
    getView().getConfigurableElement("anglePanel");
    getView().getConfigurableElement("angleText").setProperty("text"," The angle between the sunbeam and the top gnomon is ");
    getView().getConfigurableElement("angleValue").setProperty("format","0.0");
    getView().getConfigurableElement("angleUnits").setProperty("text"," degrees.                               ");

    // The superclass call runs only after all elements above have been set.
    super.setViewLocale();
  }

    // ------------------------------------------------------------
    // moodle
    // ------------------------------------------------------------

    @Override
    public LauncherApplet initEmersion() {
        // A Moodle connection is made only when an applet exists and all six parameters are
        // present: moodle_upload_file, ejsapp_id, user_id, context_id, language and username.
        // Otherwise eMersion keeps whatever the superclass set.
        LauncherApplet _applet = super.initEmersion();
        if (_applet!=null) {
            if (_applet.getParameter("moodle_upload_file")!=null && _applet.getParameter("ejsapp_id")!=null) {
                if (_applet.getParameter("user_id")!=null && _applet.getParameter("context_id")!=null
                        && _applet.getParameter("language")!=null && _applet.getParameter("username")!=null) {
                    
                    eMersion = new MoodleConnection(_applet, this);
                }
            }
        }
        return _applet;
    }

}
