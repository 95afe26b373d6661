/*
 * Connects a SecondLawCircle model to its SecondLawCircleView inside the EJS Simulation framework
 * and fixes the window names, frame rate, steps per display and locale. The constructor must store
 * the codebase and model before building the view, since the view receives this simulation.
 * setViewLocale applies display text to named view elements. initEmersion opens a MoodleConnection
 * when the launching applet supplies the needed parameters.
 */
package users.berry.timberlake.astronomy.SecondLawCircle_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class SecondLawCircleSimulation extends Simulation {

  public SecondLawCircleSimulation(SecondLawCircle  _model, String _name, Frame _frame, URL _codeBase, boolean _autoplay) {
    videoUtil = new VideoUtil();
    // Reading a system property can throw a SecurityException, for example inside an applet
    // sandbox; any exception is treated as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception excp) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    ( (SecondLawCircle) getModel() )._simulation = this;
    SecondLawCircleView tmpView = new SecondLawCircleView(this,_name,_frame);
    ((SecondLawCircle)getModel())._view = tmpView;
    setView(tmpView);
    // Window capture applies only when the model runs as an applet; "drawingFrame" matches the
    // name getMainWindow returns.
    if ( getModel()._isApplet() ) {
      getModel()._getApplet().captureWindow(getModel(),"drawingFrame");
    }
    setFPS(20);
    setStepsPerDisplay(getModel()._getPreferredStepsPerDisplay());

    // Initialize/reset the model, without starting the animation
    if (_autoplay) {
       setAutoplay(false);
       reset();
    } else {
     reset();
     setAutoplay(false);
    }

    // Recreate title and set the tabs appropriately 
    recreateDescriptionPanel();

    // Set the appropriate locale of the model, automatically changing the view
    if ( this.getModel()._getApplet()!=null && this.getModel()._getApplet().getParameter("locale")!=null ) {
      setLocaleItem(LocaleItem.getLocaleItem(this.getModel()._getApplet().getParameter("locale")),false);
    }
    else setLocaleItem(getLocaleItem(),false);
  }

  public java.util.List<String> getWindowsList() {
    List<String> tmpList = new ArrayList<String>(); 
    tmpList.add("drawingFrame");
    tmpList.add("plottingFrame");
    return tmpList;
  }

  public String getMainWindow() {
    return "drawingFrame";
  }

    @Override
    protected void setViewLocale() {
    // Elements fetched without setProperty receive no localized text here; the superclass call
    // runs after all of them.
    getView().getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","530,498");
    getView().getConfigurableElement("drawingPanel");
    getView().getConfigurableElement("triangle");
    getView().getConfigurableElement("deferent");
    getView().getConfigurableElement("Sun");
    getView().getConfigurableElement("Planet");
    getView().getConfigurableElement("Planet2");
    getView().getConfigurableElement("buttonsPanel");
    getView().getConfigurableElement("startStopButton").setProperty("textOn","Play").setProperty("textOff","Pause");
    getView().getConfigurableElement("resetButton").setProperty("text","Reset Simulation");
    getView().getConfigurableElement("xE_label").setProperty("text","Eccentricity =");
    getView().getConfigurableElement("xE");
    getView().getConfigurableElement("plottingFrame").setProperty("title","Frame").setProperty("size","598,570");
    getView().getConfigurableElement("plottingPanel2").setProperty("title","r vs. t");
    getView().getConfigurableElement("plot2");
    getView().getConfigurableElement("plottingPanel").setProperty("title","Area vs. t").setProperty("titleY","Area");
    getView().getConfigurableElement("plot");
      super.setViewLocale();
    }

    public org.colos.ejs.library.LauncherApplet initEmersion() {
      LauncherApplet theApplet = super.initEmersion();
      // All six parameters and the applet must be present; otherwise eMersion keeps whatever the
      // superclass set.
      if ( (theApplet!=null) && (theApplet.getParameter("moodle_upload_file")!=null) &&
           (theApplet.getParameter("ejsapp_id")!=null) && (theApplet.getParameter("user_id")!=null) &&
           (theApplet.getParameter("context_id")!=null) && (theApplet.getParameter("language")!=null) &&
           (theApplet.getParameter("username")!=null) ) {
        eMersion = new MoodleConnection(theApplet,this);
      }
      return theApplet;
    }
}
