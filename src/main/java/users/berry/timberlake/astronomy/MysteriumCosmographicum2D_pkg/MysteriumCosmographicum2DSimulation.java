/*
 * Wires the model to its view and runtime settings. The constructor links the model and view,
 * captures the window when the model runs as an applet, sets the frame rate and steps per display,
 * resets with autoplay forced off, and then applies a locale. setViewLocale pushes the title,
 * size, label texts and combo options to named view elements. initEmersion adds a MoodleConnection
 * only when the applet supplies all six required parameters.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum2D_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class MysteriumCosmographicum2DSimulation extends Simulation {
  public MysteriumCosmographicum2DSimulation(MysteriumCosmographicum2D _model, String _name, Frame _frame, URL _url, boolean _autoplay) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    try{ setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { this.setUnderEjs(false); }

    setCodebase(_url);
    setModel(_model);
    // Sets the model's simulation and view fields here, so both are valid before the reset below.
    _model._simulation = this; // Link the Model to this Simulation
    _model._view = new MysteriumCosmographicum2DView(this,_name,_frame);
    setView(_model._view);
    if (_model._isApplet()) {
      // Just set the containing frame for new windows
      _model._getApplet().captureWindow(_model,"polygonFrame");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and force autoplay off; they differ only in order, with autoplay
    // disabled before the reset when _autoplay is true and after it otherwise.
    if(_autoplay) {
      setAutoplay(false); // force no autoplay
      reset();
    }
    else {
      reset();
      setAutoplay(false); // force no autoplay
    }
    recreateDescriptionPanel();
    // A "locale" applet parameter takes precedence; otherwise the current locale item is applied
    // again.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    }
    else {
      setLocaleItem(getLocaleItem(),false);
    }
  }

  public java.util.List<String> getWindowsList() {
     java.util.List<String> _list = new java.util.ArrayList<String>();
    _list.add("polygonFrame");
    return _list;
  }

  public String getMainWindow() {
    return "polygonFrame";
  }

  /**
   * The semicolon-separated options must match the strings that selectShape compares, so changing
   * one requires changing the other.
   */
  protected void setViewLocale() {
    getView().getConfigurableElement("polygonFrame").setProperty("title","Frame").setProperty("size","430,389");
    getView().getConfigurableElement("polygonPanel");
    getView().getConfigurableElement("blueCircle");
    getView().getConfigurableElement("redCircle");
    getView().getConfigurableElement("triangle");
    getView().getConfigurableElement("square");
    getView().getConfigurableElement("pentagon");
    getView().getConfigurableElement("sliderPanel");
    getView().getConfigurableElement("bluePanel");
    getView().getConfigurableElement("blueSlider");
    getView().getConfigurableElement("blueSliderLabel").setProperty("text"," Radius of Blue Circle: ");
    getView().getConfigurableElement("blueValue");
    getView().getConfigurableElement("redPanel");
    getView().getConfigurableElement("redSlider");
    getView().getConfigurableElement("redSliderLabel").setProperty("text"," Radius of Red Circle: ");
    getView().getConfigurableElement("redValue");
    getView().getConfigurableElement("shapePanel");
    getView().getConfigurableElement("shapeLabel").setProperty("text"," Select a Regular Polygon: ");
    getView().getConfigurableElement("shapeComboBox").setProperty("options","Triangle;Square;Pentagon;All");
    super.setViewLocale();
  }

  /**
   * The superclass result is kept; eMersion is replaced by a MoodleConnection only when the applet
   * exists and every one of the six parameters is present.
   */
  public LauncherApplet initEmersion() {
  	 LauncherApplet app = super.initEmersion();
  	 if (app!=null && app.getParameter("moodle_upload_file")!=null && app.getParameter("ejsapp_id")!=null &&
  	 app.getParameter("user_id")!=null && app.getParameter("context_id")!=null &&
  	 app.getParameter("language")!=null &&  app.getParameter("username")!=null) {
  	     	 this.eMersion = new MoodleConnection(app,this);
  	 }
  	 return app;
  }
}
