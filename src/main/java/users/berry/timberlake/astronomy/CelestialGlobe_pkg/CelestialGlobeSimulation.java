/*
 * Connects a CelestialGlobe model to a CelestialGlobeView and sets up how the simulation runs:
 * frame rate, steps per display, autoplay, a description page and the locale. The constructor sets
 * the model first, stores itself back in the model, then builds the view, so the view is created
 * with the model already linked to this simulation. The window names that getWindowsList and
 * getMainWindow return match element names that setViewLocale fills with titles and sizes.
 * setViewLocale sets the display text, tooltips, sizes and number formats of named view elements.
 * initEmersion adds a Moodle connection only when a launcher applet supplies every parameter it
 * needs.
 */
package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private subclass of the library Simulation; it keeps no fields of its own and works
 * through inherited state such as videoUtil and eMersion.
 */
class CelestialGlobeSimulation extends Simulation {

	/**
	 * The originallyAutoPlay flag only changes whether autoplay is cleared before or after the
	 * first reset; the model must already be built, because its view, applet and preferred step
	 * count are read here.
	 */
	public CelestialGlobeSimulation(CelestialGlobe _model, String _viewName, Frame _mainFrame, URL _codeBase, boolean originallyAutoPlay) {
		super();
		// videoUtil is not declared in this class, so it is an inherited field that is filled
		// before any other setup.
		videoUtil = new VideoUtilClass();
		// System.getProperty can throw a SecurityException where a security manager forbids
		// reading properties; the catch then treats the run as not under Ejs.
		try {
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) {
			setUnderEjs(false);
		}
		setCodebase(_codeBase);

		// Order matters: the model is registered and given a back-reference to this simulation
		// before the view exists, so the view constructor, which receives this, finds the model
		// already linked.
		setModel( _model );
		_model._simulation=this;
		// A single expression builds the view, stores it in the model's _view field and registers
		// it with the simulation, so both sides share the same view object.
		setView( _model._view = new CelestialGlobeView(this, _viewName, _mainFrame) );
		// Only when the model runs as an applet is the main frame name passed to the applet's
		// captureWindow together with the model.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"globeFrame");

		// Twenty frames per second is the display rate; how many model steps run between frames
		// comes from the model in the next line.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// Both branches leave autoplay off and differ only in whether it is cleared before or
		// after reset.
		if(originallyAutoPlay) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		
		// Adds a page titled "Celestial Globe" with the two numbers 693 and 325 and a true flag,
		// then rebuilds the description panel so the new page appears.
		addDescriptionPage("Celestial Globe",693,325,true);
		recreateDescriptionPanel();
		// An applet "locale" parameter takes priority; without an applet or without that
		// parameter, the current locale item is applied again. In both cases the second argument
		// is false.
		if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		else setLocaleItem( getLocaleItem(), false);
	}

	/**
	 * Returns the list of the names of all the windows (Frame) that can be made visible/invisible
	 * @return java.util.List<String>
	 */
	public java.util.List<String> getWindowsList() {
		// Builds a new list on each call, holding four frame names in a fixed order; each name is
		// also an element that setViewLocale gives a title and size.
		java.util.List<String> fList = new java.util.ArrayList<String>();
		fList.add("globeFrame");
		fList.add("controlFrame");
		fList.add("skyViewFrame");
		fList.add("altControlsFrame");
		return fList;
	}

	/**
	 * Returns the name of the main Frame (and hence can not be made invisible)
	 * @return String
	 */
	public String getMainWindow() {
		// Same name as the first entry of getWindowsList.
		return "globeFrame";
	}

	/**
	 * Looks up each element by name and chains setProperty calls that return the element, so
	 * several properties can be set in one statement. Lines that only look an element up set
	 * nothing on it.
	 */
	protected void setViewLocale() {
		// Sizes are given as "width,height" strings; here the main frame is 608 wide and 551 high.
		getView().getConfigurableElement("globeFrame").setProperty("title","Celestial Globe").setProperty("size","608,551");
		getView().getConfigurableElement("globeDrawingPanel3D");
		getView().getConfigurableElement("sunBall");
		getView().getConfigurableElement("timeTrace");
		getView().getConfigurableElement("dayTrace");
		getView().getConfigurableElement("latGroup");
		getView().getConfigurableElement("axisLine");
		getView().getConfigurableElement("spinGroup");
		getView().getConfigurableElement("celestialGrid");
		getView().getConfigurableElement("equatorCylinder");
		getView().getConfigurableElement("eclipticGroup");
		getView().getConfigurableElement("eclipticCylinder");
		getView().getConfigurableElement("eclipticGrid");
		getView().getConfigurableElement("eclipticPole");
		getView().getConfigurableElement("precessionGroup");
		getView().getConfigurableElement("starPoints");
		getView().getConfigurableElement("observerGroup");
		getView().getConfigurableElement("localGrid");
		getView().getConfigurableElement("northArrow");
		getView().getConfigurableElement("horizonCylinder");
		getView().getConfigurableElement("globeMenuBar");
		// Menu and checkbox captions for the globe frame's display options follow; only their text
		// changes here.
		getView().getConfigurableElement("displayOptionsMenu").setProperty("text","Display Options");
		getView().getConfigurableElement("showSkyView").setProperty("text","Show Sky View");
		getView().getConfigurableElement("showEquator").setProperty("text","Show Equator");
		getView().getConfigurableElement("showEcliptic").setProperty("text","Show Ecliptic");
		getView().getConfigurableElement("showCelGrid").setProperty("text","Show Celestial Grid");
		getView().getConfigurableElement("showAxis").setProperty("text","Show Celestial Axis");
		getView().getConfigurableElement("showLocalGrid").setProperty("text","Show Local Grid");
		getView().getConfigurableElement("showHorizon").setProperty("text","Show Horizon Plane");
		getView().getConfigurableElement("showSunTrace").setProperty("text","Show Trace of Sun's Path");
		getView().getConfigurableElement("showSun").setProperty("text","Show Sun");
		getView().getConfigurableElement("showStars").setProperty("text","Show Stars");
		getView().getConfigurableElement("showN").setProperty("text","Show North Arrow");
		getView().getConfigurableElement("showEclipticAxisBox").setProperty("text","Show Ecliptic Axis");
		getView().getConfigurableElement("showEgridBox").setProperty("text","Show Ecliptic Grid");
		getView().getConfigurableElement("selectDayMenu").setProperty("text","Select Day");
		// Four radio buttons, one for each equinox and solstice, under the Select Day menu.
		getView().getConfigurableElement("radioButtonVE").setProperty("text","Vernal Equinox");
		getView().getConfigurableElement("radioButtonSS").setProperty("text","Summer Solstice");
		getView().getConfigurableElement("radioButtonAE").setProperty("text","Autumnal Equinox");
		getView().getConfigurableElement("radioButtonWS").setProperty("text","Winter Solstice");
		// Tooltips on these extra options say they are meant only for working around display or
		// performance problems.
		getView().getConfigurableElement("extraOptionsMenu").setProperty("text","Extra Options").setProperty("tooltip","Extra options that should only be changed if problems occur.");
		getView().getConfigurableElement("altControlsBox").setProperty("text","Display Additional Controls");
		getView().getConfigurableElement("uniformBox").setProperty("text","Use Uniform Sun").setProperty("tooltip","This makes the motion of Sun along the ecliptic uniform (constant speed).");
		getView().getConfigurableElement("connectDayTrace").setProperty("text","Connect Day Trace").setProperty("tooltip","Connect to fix display of day trace on Mac running Java 1.5.");
		getView().getConfigurableElement("useTransparency").setProperty("text","Use Transparency While Running").setProperty("tooltip","Use transparency even while running or dragging a slider.  This may cause poor performance on some systems.");
		// The controls frame is small (450 by 97) and holds the play, step, reset and clear
		// buttons plus the three parameter sliders.
		getView().getConfigurableElement("controlFrame").setProperty("title","Controls").setProperty("size","450,97");
		getView().getConfigurableElement("buttonPanel");
		// The play/pause button takes two images: imageOn shows play and imageOff shows pause.
		// Both are resource paths on the classpath.
		getView().getConfigurableElement("playPauseButton").setProperty("size","40,23").setProperty("tooltip","Play/pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getConfigurableElement("step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("size","40,23").setProperty("tooltip","Advance the simulation by one time step.");
		getView().getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("size","40,23").setProperty("tooltip","Reset simulation to its initial state.");
		getView().getConfigurableElement("clearButton").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("size","40,23").setProperty("tooltip","Clear traces.");
		getView().getConfigurableElement("regularParams");
		getView().getConfigurableElement("timePanel");
		// For time, day of year and latitude, the label, slider and value field share the same
		// tooltip, so hovering over any of the three shows the same explanation; leading spaces in
		// label text pad it inside the fixed 100 by 23 label size.
		getView().getConfigurableElement("timeLabel").setProperty("text"," Time of Day: ").setProperty("size","100,23").setProperty("tooltip","Time (in days) since midnight (12AM)");
		getView().getConfigurableElement("timeSlider").setProperty("tooltip","Time (in days) since midnight (12AM)");
		// The format pattern "0.00" sets the time of day, in days, to two decimal places.
		getView().getConfigurableElement("timeValue").setProperty("format","0.00").setProperty("tooltip","Time (in days) since midnight (12AM)");
		getView().getConfigurableElement("dayPanel");
		getView().getConfigurableElement("dayLabel").setProperty("text"," Time of Year: ").setProperty("size","100,23").setProperty("tooltip","Time of year (in years) since Vernal Equinox (~March 21)");
		getView().getConfigurableElement("dayValue").setProperty("format","0.00").setProperty("tooltip","Time of year (in years) since Vernal Equinox (~March 21)");
		getView().getConfigurableElement("daySlider").setProperty("tooltip","Time of year (in years) since Vernal Equinox (~March 21)");
		getView().getConfigurableElement("latPanel");
		// The latitude tooltip tells users to enter southern latitudes as negative degrees north;
		// its value uses one decimal place.
		getView().getConfigurableElement("latLabel").setProperty("text"," Latitude: ").setProperty("size","100,23").setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
		getView().getConfigurableElement("latSlider").setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
		getView().getConfigurableElement("latValue").setProperty("format","0.0").setProperty("tooltip","Latitude of observer (in degrees North).  Use negative values for southern latitudes.");
		// The sky view frame has its own menu of display options; many match the globe menu but
		// use separate element names, such as showSVGrid next to showLocalGrid.
		getView().getConfigurableElement("skyViewFrame").setProperty("title","Sky View").setProperty("size","504,551");
		getView().getConfigurableElement("skyViewMenuBar");
		getView().getConfigurableElement("skyViewMenu").setProperty("text","Sky View Options");
		getView().getConfigurableElement("showSVGrid").setProperty("text","Show Local Grid");
		getView().getConfigurableElement("showSVTrace").setProperty("text","Show Trace of Sun's Path");
		getView().getConfigurableElement("showEquatorSV").setProperty("text","Show Celestial Equator");
		getView().getConfigurableElement("showCelestialPoles").setProperty("text","Show Celestial Poles").setProperty("tooltip","Show North (blue) and South (cyan) Celestial Poles.");
		getView().getConfigurableElement("showEclipticSV").setProperty("text","Show Ecliptic");
		getView().getConfigurableElement("showEclipticPoles").setProperty("text","Show Ecliptic Poles").setProperty("tooltip","Show North (red) and South (magenta) Ecliptic Poles.");
		getView().getConfigurableElement("showDaylight").setProperty("text","Show Daylight (Blue Sky)");
		getView().getConfigurableElement("showSVSun").setProperty("text","Show Sun");
		getView().getConfigurableElement("showSVStars").setProperty("text","Show Stars");
		getView().getConfigurableElement("skyViewDrawingPanel");
		getView().getConfigurableElement("backgroundColor");
		getView().getConfigurableElement("gridGroup");
		getView().getConfigurableElement("alt30");
		getView().getConfigurableElement("alt60");
		getView().getConfigurableElement("az0");
		getView().getConfigurableElement("az45");
		getView().getConfigurableElement("az90");
		getView().getConfigurableElement("az135");
		getView().getConfigurableElement("equatorPolygon");
		getView().getConfigurableElement("eclPointGroup");
		getView().getConfigurableElement("eclipticPoints");
		getView().getConfigurableElement("poleGroup");
		getView().getConfigurableElement("northCP");
		getView().getConfigurableElement("southCP");
		getView().getConfigurableElement("northEP");
		getView().getConfigurableElement("southEP");
		getView().getConfigurableElement("starsSV");
		getView().getConfigurableElement("blueSky");
		getView().getConfigurableElement("timeTrailSV");
		getView().getConfigurableElement("dayTrailSV");
		getView().getConfigurableElement("sunSV");
		getView().getConfigurableElement("labelGroup");
		// Compass labels for the sky view are set as single letters.
		getView().getConfigurableElement("northLabel").setProperty("text","N");
		getView().getConfigurableElement("southLabel").setProperty("text","S");
		getView().getConfigurableElement("eastLabel").setProperty("text","E");
		getView().getConfigurableElement("westLabel").setProperty("text","W");
		// The additional controls frame holds days per year, axial tilt, eccentricity and year,
		// each shown as a label, slider and formatted value.
		getView().getConfigurableElement("altControlsFrame").setProperty("title","Additional Controls").setProperty("size","395,130");
		getView().getConfigurableElement("alternateControlsPanel");
		getView().getConfigurableElement("ratioPanel");
		getView().getConfigurableElement("ratioLabel").setProperty("text"," Days Per Year: ").setProperty("tooltip","Number of (solar) days in a year");
		getView().getConfigurableElement("ratioSlider").setProperty("tooltip","Number of (solar) days in a year");
		getView().getConfigurableElement("ratioValue").setProperty("format","0.0").setProperty("tooltip","Number of (solar) days in a year");
		getView().getConfigurableElement("thetaPanel");
		// Leading spaces in this label and the ones that follow pad the text so the labels line
		// up.
		getView().getConfigurableElement("thetaLabel").setProperty("text","        Axial Tilt: ").setProperty("tooltip","Tilt of Axis (deg)");
		getView().getConfigurableElement("thetaSlider");
		getView().getConfigurableElement("thetaValue").setProperty("format","0.0");
		getView().getConfigurableElement("eccPanel");
		getView().getConfigurableElement("eccLabel").setProperty("text","    Eccentricity: ").setProperty("tooltip","Eccentricity of Earth's orbit around Sun.");
		getView().getConfigurableElement("eccSlider").setProperty("tooltip","Eccentricity of Earth's orbit around Sun.");
		// Eccentricity gets three decimal places, more than the other fields, because its values
		// are small fractions.
		getView().getConfigurableElement("eccValue").setProperty("format","0.000").setProperty("tooltip","Eccentricity of Earth's orbit around Sun.");
		getView().getConfigurableElement("yearPanel");
		// Per the tooltip, the year is a calendar year, with negative values for BC; the format
		// "0" shows it with no decimals.
		getView().getConfigurableElement("yearLabel").setProperty("text","               Year: ").setProperty("tooltip","Calendar year (AD).  Use negative values for BC.");
		getView().getConfigurableElement("yearSlider").setProperty("tooltip","Calendar year (AD).  Use negative values for BC.");
		getView().getConfigurableElement("yearValue").setProperty("format","0").setProperty("tooltip","Calendar year (AD).  Use negative values for BC.");
		// The superclass step runs last, after all element-specific text, sizes and formats have
		// been set.
		super.setViewLocale();
	}
	
	/**
	 * Initializes the Moodle connection if all required applet parameters are present
	 *
	 * @return the launcher applet, or null if there is none
	 */
	public LauncherApplet initEmersion() {
		// The superclass method runs first and may return null; the applet it returns is checked
		// for six parameters.
		LauncherApplet applet = super.initEmersion();
		// All six parameters must be present (non-null); if any one is missing, or there is no
		// applet, eMersion is not set here.
		if (applet!=null && 
			applet.getParameter("moodle_upload_file")!=null && 
			applet.getParameter("ejsapp_id")!=null && 
			applet.getParameter("user_id")!=null && 
			applet.getParameter("context_id")!=null && 
			applet.getParameter("language")!=null && 
			applet.getParameter("username")!=null) {
			// The connection gets both the applet and this simulation and replaces any eMersion
			// value the superclass set.
			eMersion = new MoodleConnection (applet, this);
		}
		// The applet is returned whether or not a Moodle connection was created, so callers cannot
		// tell from the return value whether one was made.
		return applet;
	}
	
}
