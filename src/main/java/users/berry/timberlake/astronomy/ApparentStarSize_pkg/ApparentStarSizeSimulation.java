/*
 * Builds and wires the simulation for the star-size model: the constructor links the model both
 * ways, creates the view, sets timing, resets, and then picks a locale. The locale choice fills
 * the labels through setViewLocale, which sets fixed English texts on the menus and panel.
 * initEmersion adds a Moodle connection only for an applet that supplies all six required
 * parameters. The one window name, "telescopeFrame", recurs in window capture, the window list and
 * the main window.
 */
package users.berry.timberlake.astronomy.ApparentStarSize_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * ApparentStarSizeSimulation defines a simulation for a Easy Java Simulation 
 */

class ApparentStarSizeSimulation extends org.colos.ejs.library.Simulation {

  /**
   * The ApparentStarSizeSimulation default constructor
   */
  public ApparentStarSizeSimulation (ApparentStarSize _model, String _viewName, java.awt.Frame _frame, java.net.URL _codeBase, boolean _autoplay) {

  // --------------------------------------------
  // Video export
  // --------------------------------------------

	videoUtil = new VideoUtil();
	// System.getProperty can throw a SecurityException in a restricted environment such as an
	// applet sandbox; any exception here counts as not running under Ejs.
	try{
		this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
	} catch(Exception exc) { setUnderEjs(false); }
	
  // --------------------------------------------
  // Initialization
  // --------------------------------------------

    setCodebase(_codeBase);

    // The model's back-reference is set before the view is built, so it is already in place for
    // the rest of this constructor.
    setModel(_model);
    _model._simulation = this;

    // One statement stores the new view on the model and registers it here; the model's
    // constructor then reads it back through getView.
    setView(_model._view = new ApparentStarSizeView(this,_viewName,_frame));
	// Window capture happens only in applet mode, and the name must match the one returned by
	// getMainWindow.
	if(_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"telescopeFrame");
	}

    // At 20 frames per second, with one step per display from the model, each frame advances the
    // model by one step.
    setFPS(20);

    setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Model-view synchronization

    // Both branches reset and turn off autoplay; only the order differs. When _autoplay is
    // set, autoplay is already off as reset runs.
    if(_autoplay) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    recreateDescriptionPanel();

    // An applet "locale" parameter wins; without an applet or that parameter, the current locale
    // item is applied again.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null) { // Locale is set by applet parameter
      this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else { // Use default locale
      this.setLocaleItem(this.getLocaleItem(),false);
    }
  }
  // --------------------------------------------
  // Extra methods
  // --------------------------------------------

  /**
   * Gets a list of windows
   */
  public List<String> getWindowsList () {
	  // The list always holds exactly the one window name.
	  List<String> list = new ArrayList<String>();
	  list.add("telescopeFrame");
	  return list;
  }

  /**
   * Gets the "main" window
   */
  public String getMainWindow () {
    return "telescopeFrame";
  }

  /**
   * This method sets the locale dependent elements in the view
   */
  protected void setViewLocale () {
    // The star labels repeat the magnitudes the model's setters assign, for example Sirius at
    // -1.46 in setSirius; elements that are only fetched get no text.
    getView().getConfigurableElement("telescopeFrame").setProperty("title","Telescope View").setProperty("size","466,446");
    getView().getConfigurableElement("telescopeMenuBar");
    getView().getConfigurableElement("apertureMenu").setProperty("text","Aperture");
    getView().getConfigurableElement("fortymm").setProperty("text","40 mm");
    getView().getConfigurableElement("eightymm").setProperty("text","80 mm");
    getView().getConfigurableElement("onesixtymm").setProperty("text","160 mm");
    getView().getConfigurableElement("magnificationMenu").setProperty("text","Magnification");
    getView().getConfigurableElement("thirtyx").setProperty("text","30x");
    getView().getConfigurableElement("sixtyx").setProperty("text","60x");
    getView().getConfigurableElement("onetwentyx").setProperty("text","120x");
    getView().getConfigurableElement("starMenu").setProperty("text","Star");
    getView().getConfigurableElement("sirius").setProperty("text","Sirius (m=-1.46)");
    getView().getConfigurableElement("canopus").setProperty("text","Canopus (m=-0.72)");
    getView().getConfigurableElement("vega").setProperty("text","Vega (m=0.03)");
    getView().getConfigurableElement("procyon").setProperty("text","Procyon (m=0.34)");
    getView().getConfigurableElement("spica").setProperty("text","Spica (m=1.04)");
    getView().getConfigurableElement("regulus").setProperty("text","Regulus (m=1.35)");
    getView().getConfigurableElement("m2").setProperty("text","m=2");
    getView().getConfigurableElement("m3").setProperty("text","m=3");
    getView().getConfigurableElement("m4").setProperty("text","m=4");
    getView().getConfigurableElement("m5").setProperty("text","m=5");
    getView().getConfigurableElement("m6").setProperty("text","m=6");
    getView().getConfigurableElement("transmissionMenu").setProperty("text","Transmission");
    getView().getConfigurableElement("onehundredpercent").setProperty("text","100%");
    getView().getConfigurableElement("seventyfivepercent").setProperty("text","75%");
    getView().getConfigurableElement("fiftypercent").setProperty("text","50%");
    getView().getConfigurableElement("twentyfivepercent").setProperty("text","25%");
    getView().getConfigurableElement("telescopePanel");
    getView().getConfigurableElement("fieldOfView");
    getView().getConfigurableElement("starDisk");
    getView().getConfigurableElement("xLine");
    getView().getConfigurableElement("buttonsPanel");
    // The label marks x in arcseconds, the unit of the model's field of view, and the value shows
    // one decimal, for example 12.5.
    getView().getConfigurableElement("xLabel").setProperty("text","x (\'\'): ");
    getView().getConfigurableElement("xSlider");
    getView().getConfigurableElement("xValue").setProperty("format","0.0");
	// The superclass's own locale handling runs after these element settings.
	super.setViewLocale();
  }

  /**
   * super.initEmersion can return null, and then no connection is made.
   */
  public org.colos.ejs.library.LauncherApplet initEmersion() {
		org.colos.ejs.library.LauncherApplet applet = super.initEmersion();
		if(applet!=null) {
			if(applet.getParameter("moodle_upload_file")!=null
				  && applet.getParameter("ejsapp_id")!=null
				  && applet.getParameter("user_id")!=null
				  && applet.getParameter("context_id")!=null
				  && applet.getParameter("language")!=null
				  && applet.getParameter("username")!=null )
			{
				// The connection is created only when all six parameters are present; otherwise
				// eMersion stays as the superclass left it.
				eMersion = new MoodleConnection(applet,this);
			}
		}
		return applet;
	}
}
