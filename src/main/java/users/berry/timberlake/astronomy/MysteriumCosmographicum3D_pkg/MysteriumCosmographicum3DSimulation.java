/*
 * Ties an EJS model to its generated view through the library's Simulation base class. The
 * constructor registers the codebase and model, links the model back to this simulation, and
 * builds the view. It then sets the frame rate and steps per display, resets once, rebuilds the
 * description panel and applies a locale. setViewLocale pushes translated titles, texts, options
 * and tooltips into named view elements before deferring to the base. getWindowsList and
 * getMainWindow both report the single window "polyhedronFrame". initEmersion adds a
 * MoodleConnection only when the applet supplies every required parameter.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

//------ Simulation class
class MysteriumCosmographicum3DSimulation extends Simulation {


  /**
   * The model gets its back-reference to this simulation before the view is constructed with this
   * same simulation. Every later step (capture, reset, locale) assumes model, view and codebase
   * are already set.
   */
  public MysteriumCosmographicum3DSimulation (MysteriumCosmographicum3D _model, String _view, Frame _frame, URL _codeBase, boolean _autoplay) {
    videoUtil = new VideoUtilClass();
	  // Only the exact string "true" in the osp_ejs system property turns the flag on; a missing
	  // or different value gives false. Any exception thrown while reading the property, such as a
	  // SecurityException, also leaves it false.
	  try {  setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } 
	  catch (Exception exc) {  setUnderEjs(false); } 
    setCodebase(_codeBase);
    setModel (_model);
    _model._simulation = this;
    // The assignment expression stores the new view in the model's _view field and hands that same
    // object to setView, so both sides share one view instance.
    this.setView (_model._view = new MysteriumCosmographicum3DView (this, _view, _frame));
    // In applet mode, the applet captures the window named "polyhedronFrame"; this name must stay
    // in step with getWindowsList, getMainWindow and the element looked up in setViewLocale.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow (_model, "polyhedronFrame");
    }
    // Targets 20 display frames per second, while the number of model steps between displays is
    // taken from the model's own preference.
    this.setFPS (20);
    this.setStepsPerDisplay (_model._getPreferredStepsPerDisplay ());
    // Both branches end with one reset and autoplay off. Only the order differs: with _autoplay,
    // autoplay is turned off before the reset; otherwise it is turned off after.
    if (_autoplay) {
      this.setAutoplay(false);
      this.reset ();
    }
    else {
      this.reset ();
      this.setAutoplay(false);
    }
    // Runs only after the view exists and the reset has happened, so the panel is rebuilt against
    // a fully set-up simulation.
    recreateDescriptionPanel ();

    // An applet "locale" parameter takes precedence; both the applet and the parameter must be
    // non-null, otherwise the simulation's current locale item is applied again.
    if (_model._getApplet()!=null && (_model._getApplet()).getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem((_model._getApplet()).getParameter("locale")),false);
    }
    else {
      setLocaleItem(getLocaleItem(),false);
    }
  }
  
  /**
   * Builds a new one-element list on each call, so a caller that changes the returned list does
   * not affect later calls.
   */
  public List<String> getWindowsList () {
    java.util.List<String> winList = new ArrayList<String>();
    winList.add("polyhedronFrame");
    return winList;
  }

  /**
   * Returns the same window name that the constructor captures in applet mode.
   */
  public String getMainWindow () {  return "polyhedronFrame"; }

  /**
   * Each translateString call pairs a resource key with the literal text beside it, and
   * setProperty returns the element, which lets several properties be chained on one lookup. The
   * embedded escaped quotes belong to the literal values; the size text, for example, is the
   * quoted pair "543,499".
   */
  protected void setViewLocale() {
    getView().getConfigurableElement("polyhedronFrame").setProperty(
      "title", translateString("View.polyhedronFrame.title", "Frame")).setProperty(
      "size", translateString("View.polyhedronFrame.size", "\"543,499\""));
    getView().getConfigurableElement("selectionPanel");
    getView().getConfigurableElement("selectionLabel").setProperty(
      "text", translateString("View.selectionLabel.text", "\" Select a Regular Solid: \"")).setProperty(
      "tooltip", translateString("View.selectionLabel.tooltip", "\"Select the regular polyhedron to be displayed.\""));
    // The options text holds six semicolon-separated entries, and the initial value "Tetrahedron"
    // matches the first of them.
    getView().getConfigurableElement("comboBox").setProperty(
      "options", translateString("View.comboBox.options", "\"Tetrahedron;Cube;Octahedron;Dodecahedron;Icosahedron;All\"")).setProperty(
      "value", translateString("View.comboBox.value", "\"Tetrahedron\"")).setProperty(
      "tooltip", translateString("View.comboBox.tooltip", "\"Select the regular polyhedron to be displayed.\""));
    getView().getConfigurableElement("polyhedronPanel");
    getView().getConfigurableElement("bluesphere");
    getView().getConfigurableElement("redsphere");
    getView().getConfigurableElement("tetrahedron");
    getView().getConfigurableElement("tetra1");
    getView().getConfigurableElement("tetra2");
    getView().getConfigurableElement("tetra3");
    getView().getConfigurableElement("tetra4");
    getView().getConfigurableElement("tetra5");
    getView().getConfigurableElement("tetra6");
    getView().getConfigurableElement("cube");
    getView().getConfigurableElement("cube1");
    getView().getConfigurableElement("cube2");
    getView().getConfigurableElement("cube3");
    getView().getConfigurableElement("cube4");
    getView().getConfigurableElement("cube5");
    getView().getConfigurableElement("cube6");
    getView().getConfigurableElement("cube7");
    getView().getConfigurableElement("cube8");
    getView().getConfigurableElement("cube9");
    getView().getConfigurableElement("cube10");
    getView().getConfigurableElement("cube11");
    getView().getConfigurableElement("cube12");
    getView().getConfigurableElement("octahedron");
    getView().getConfigurableElement("octa1");
    getView().getConfigurableElement("octa2");
    getView().getConfigurableElement("octa3");
    getView().getConfigurableElement("octa4");
    getView().getConfigurableElement("octa5");
    getView().getConfigurableElement("octa6");
    getView().getConfigurableElement("octa7");
    getView().getConfigurableElement("octa8");
    getView().getConfigurableElement("octa9");
    getView().getConfigurableElement("octa10");
    getView().getConfigurableElement("octa11");
    getView().getConfigurableElement("octa12");
    getView().getConfigurableElement("dodecahedron");
    getView().getConfigurableElement("line1");
    getView().getConfigurableElement("line2");
    getView().getConfigurableElement("line3");
    getView().getConfigurableElement("line4");
    getView().getConfigurableElement("line5");
    getView().getConfigurableElement("line6");
    getView().getConfigurableElement("line7");
    getView().getConfigurableElement("line8");
    getView().getConfigurableElement("line9");
    getView().getConfigurableElement("line10");
    getView().getConfigurableElement("line11");
    getView().getConfigurableElement("line12");
    getView().getConfigurableElement("line13");
    getView().getConfigurableElement("line14");
    getView().getConfigurableElement("line15");
    getView().getConfigurableElement("line16");
    getView().getConfigurableElement("line17");
    getView().getConfigurableElement("line18");
    getView().getConfigurableElement("line19");
    getView().getConfigurableElement("line20");
    getView().getConfigurableElement("line21");
    getView().getConfigurableElement("line22");
    getView().getConfigurableElement("line23");
    getView().getConfigurableElement("line24");
    getView().getConfigurableElement("line25");
    getView().getConfigurableElement("line26");
    getView().getConfigurableElement("line27");
    getView().getConfigurableElement("line28");
    getView().getConfigurableElement("line29");
    getView().getConfigurableElement("line30");
    getView().getConfigurableElement("icosahedron");
    getView().getConfigurableElement("icosa1");
    getView().getConfigurableElement("icosa2");
    getView().getConfigurableElement("icosa3");
    getView().getConfigurableElement("icosa4");
    getView().getConfigurableElement("icosa5");
    getView().getConfigurableElement("icosa6");
    getView().getConfigurableElement("icosa7");
    getView().getConfigurableElement("icosa8");
    getView().getConfigurableElement("icosa9");
    getView().getConfigurableElement("icosa10");
    getView().getConfigurableElement("icosa11");
    getView().getConfigurableElement("icosa12");
    getView().getConfigurableElement("icosa13");
    getView().getConfigurableElement("icosa14");
    getView().getConfigurableElement("icosa15");
    getView().getConfigurableElement("icosa16");
    getView().getConfigurableElement("icosa17");
    getView().getConfigurableElement("icosa18");
    getView().getConfigurableElement("icosa19");
    getView().getConfigurableElement("icsoa20");
    getView().getConfigurableElement("icosa21");
    getView().getConfigurableElement("icosa22");
    getView().getConfigurableElement("icosa23");
    getView().getConfigurableElement("icosa24");
    getView().getConfigurableElement("icosa25");
    getView().getConfigurableElement("icosa26");
    getView().getConfigurableElement("icosa27");
    getView().getConfigurableElement("icosa28");
    getView().getConfigurableElement("icosa29");
    getView().getConfigurableElement("icosa30");
    getView().getConfigurableElement("sliderPanel");
    getView().getConfigurableElement("bluePanel");
    // The blue slider, its label and its value field all carry the same tooltip text, each under
    // its own key, so a translation has to supply all three keys to keep them matching.
    getView().getConfigurableElement("blueSlider").setProperty(
      "tooltip", translateString("View.blueSlider.tooltip", "\"Radius of blue sphere (arb. units)\""));
    getView().getConfigurableElement("blueSliderLabel").setProperty(
      "text", translateString("View.blueSliderLabel.text", "\" Radius of Blue Sphere: \"")).setProperty(
      "tooltip", translateString("View.blueSliderLabel.tooltip", "\"Radius of blue sphere (arb. units)\""));
    getView().getConfigurableElement("blueValue").setProperty(
      "tooltip", translateString("View.blueValue.tooltip", "\"Radius of blue sphere (arb. units)\""));
    getView().getConfigurableElement("redPanel");
    // Mirrors the blue group: the red slider, label and value each have their own key for the same
    // tooltip text.
    getView().getConfigurableElement("redSlider").setProperty(
      "tooltip", translateString("View.redSlider.tooltip", "\"Radius of red sphere (arb. units)\""));
    getView().getConfigurableElement("redSliderLabel").setProperty(
      "text", translateString("View.redSliderLabel.text", "\" Radius of Red Sphere: \"")).setProperty(
      "tooltip", translateString("View.redSliderLabel.tooltip", "\"Radius of red sphere (arb. units)\""));
    getView().getConfigurableElement("redValue").setProperty(
      "tooltip", translateString("View.redValue.tooltip", "\"Radius of red sphere (arb. units)\""));
    // Called last, after this class has set its own element properties.
    super.setViewLocale();
  }
  
  /**
   * Takes the applet returned by the base hook and returns it unchanged. A MoodleConnection
   * replaces eMersion only when the applet is non-null and has all six parameters:
   * moodle_upload_file, ejsapp_id, user_id, context_id, language and username. If any one is
   * missing, eMersion keeps whatever the base call left there.
   */
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    if  ((applet != null) && (applet.getParameter("moodle_upload_file") != null) &&
      (applet.getParameter("ejsapp_id") != null) && (applet.getParameter("user_id") != null) &&
      (applet.getParameter("context_id") != null) && (applet.getParameter("language") != null) &&
      (applet.getParameter("username") != null) ) {
      eMersion = new MoodleConnection (applet, this);
    }
    return applet;
  }

}
