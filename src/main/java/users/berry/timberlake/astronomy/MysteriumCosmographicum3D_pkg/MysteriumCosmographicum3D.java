/*
 * Holds the state and derived numbers for an interactive 3D display of five regular solids, plus
 * the start-up code that builds its simulation and view. Start-up runs through
 * _common_initialization, then the full constructor creates the simulation, takes its view and
 * hands it the command-line arguments. The reset hook restores the radii, the shape string and the
 * five show flags, and the initialization hook computes p (the golden ratio) and its square p2.
 * The many _method_for_ accessors read p and p2 to produce signed offsets and sizes. The combo-box
 * action calls selectShape, which maps the shape string onto the five show flags. Stepping and
 * updating change no state, so the model is static between user actions.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum3D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class MysteriumCosmographicum3D extends Model
{
	/**
	 * Returns the model's source path as a resource-style string, also exposed per instance
	 * through _getClassEjsModel.
	 */
	public static String _getEjsModel () { return "/users/berry/timberlake/astronomy/MysteriumCosmographicum3D.ejs"; }

	public static String _getModelDirectory () { return "users/berry/timberlake/astronomy/"; }

	/**
	 * The preferred embedded size is fixed at 543 by 522 pixels.
	 */
	public static Dimension _getEjsAppletDimension () { return new Dimension (543, 522); }

	/**
	 * Builds a new, empty set on every call, so callers may modify the result without affecting
	 * later calls.
	 */
	public static Set<String> _getEjsResources () {
		Set<String> list = new HashSet<String> ();
		return list;
	}

	/**
	 * Scans the arguments, applies an optional look and feel, registers the resource search path
	 * and sets the library path; every path through the shown body returns true.
	 */
	public static boolean _common_initialization (String[] _args) {
		String lookAndFeel = null;
		boolean decorated = true;
		// A null argument array is allowed and simply skips option parsing.
		if (_args!=null) for (int i=0; i<_args.length; i++) {
			// The i+1 bound check keeps a trailing -_lookAndFeel with no value from reading past
			// the array; in that case lookAndFeel stays null and nothing is applied.
			if (_args[i].equals ("-_lookAndFeel") && i+1<_args.length) lookAndFeel = _args[++i];
			else if (_args[i].equals ("-_decorateWindows")) decorated = true;
			else if (_args[i].equals ("-_doNotDecorateWindows")) decorated = false;
		}
		// The decoration choice only takes effect together with a look and feel; on its own,
		// -_doNotDecorateWindows changes nothing.
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel (decorated, lookAndFeel);
		ResourceLoader.addSearchPath ("users/berry/timberlake/astronomy/");
		boolean pathsSet = false, underEjs = false;
		// System.getProperty can throw a SecurityException under a security manager, so each
		// property read is wrapped and failures are ignored.
		try { if ("true".equals (System.getProperty ("org.osp.launcher"))) OSPRuntime.setLauncherMode (true); }
		catch (Exception exc) { }
		try {
			if (System.getProperty ("osp_ejs")!=null) {
				underEjs = true;
				Simulation.setPathToLibrary ("C:/Users/Faculty/Desktop/EJS_4.3.7/bin/config/");
				pathsSet = true;
			}
		}
		catch (Exception exc) { pathsSet = false; }
		// When the screen property is absent, parseInt receives null and throws
		// NumberFormatException, which is swallowed and leaves the default screen unchanged.
		try { EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty ("screen"))); }
		catch (Exception exc) { }
		// Whether the earlier branch ran, threw or was skipped, this line makes sure the library
		// path is set exactly when pathsSet is still false.
		if (!pathsSet) Simulation.setPathToLibrary ("C:/Users/Faculty/Desktop/EJS_4.3.7/bin/config/");
		return true;
	}

	public static void main (String[] _args) {
		// Under launcher mode a failed initialization returns quietly instead of terminating the
		// whole JVM.
		if (!_common_initialization (_args)) {
			if (OSPRuntime.isLauncherMode ()) return;
			System.exit (-1);
		}
		new MysteriumCosmographicum3D (_args);
	}

	/**
	 * Builds the model for embedding in another frame and returns only the component registered as
	 * polyhedronFrame; returns null if initialization reports failure.
	 */
	public static JComponent getModelPane (String[] _args, JFrame _parentFrame) {
		if (!_common_initialization (_args)) return null;
		MysteriumCosmographicum3D __theModel = new MysteriumCosmographicum3D ("polyhedronFrame", _parentFrame, null, null, _args, true);
		return (JComponent) __theModel._getView ().getComponent ("polyhedronFrame");
	}

	/** Constructor */
	public MysteriumCosmographicum3D ()
	{ this (null, null, null, null, null, false); }
	/** Constructor */
	public MysteriumCosmographicum3D (String[] __args)
	{ this (null, null, null, null, __args, true); }
	/** Constructor */
	public MysteriumCosmographicum3D (String __name, Frame __frame, URL __url, LauncherApplet __applet, String[] __args, boolean __autoplay)
	{
		// The hidden flag is raised before the simulation and view are created and cleared only
		// after arguments are processed, so it brackets the whole construction.
		ControlWindow.setKeepHidden (true);
		__theArguments = __args;
		__theApplet = __applet;
		NumberFormat __nf = NumberFormat.getInstance ();
		if (__nf instanceof DecimalFormat) ((DecimalFormat) __nf).getDecimalFormatSymbols ().setDecimalSeparator ('.');

		// Order matters: the simulation must exist before its view can be fetched, and arguments
		// are processed only once both are in place.
		_simulation = new MysteriumCosmographicum3DSimulation (this, __name, __frame, __url, __autoplay);
		_view = (MysteriumCosmographicum3DView) _simulation.getView ();
		_simulation.processArguments (__args);
		ControlWindow.setKeepHidden (false);
	}

	public MysteriumCosmographicum3DSimulation _simulation = null;
	public MysteriumCosmographicum3DView _view = null;
	/**
	 * Self-reference kept as a field so code holding only this object can reach the model through
	 * a common name.
	 */
	public MysteriumCosmographicum3D _model = this;
	public String _getClassEjsModel () { return _getEjsModel(); }
	public Set<String> _getClassEjsResources () { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView () { return _view; }
	public Simulation _getSimulation () { return _simulation; }
	/**
	 * One model step per display refresh; since _stepModel changes no state, this only sets the
	 * pacing.
	 */
	public int _getPreferredStepsPerDisplay () { return 1; }
	/**
	 * These values must match the field initializers below. p and p2 are not reset here; p
	 * and p2 are recomputed by _initialization1 when that page is enabled.
	 */
	public void _resetModel () { 
		// Re-enabling the page here means a reset always restores the golden-ratio computation,
		// undoing any earlier _setPageEnabled("MCinit", false).
		_isEnabled_initialization1 = true;
		r1 = 0.5;
		r2 = 0.25;
		showCube = false;
		showTetra = true;
		showOcta = false;
		showIcosa = false;
		showDodeca = false;
		// An empty shape matches no case in selectShape, so running the combo action right after a
		// reset clears all five flags even though showTetra starts true.
		shape = "";
	}

	public void _initializeSolvers() {
	}
	public void _initializeModel () {
		// The break flag is cleared first so an earlier request to stop does not cut this pass
		// short; if _initialization1 sets it, solver setup is skipped.
		__shouldBreak = false;
		if (_isEnabled_initialization1) { _initialization1 (); }
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers () {
	}
	public void _resetSolvers () {
	}
	public void _stepModel () {
		__shouldBreak = false;
	}
	public void _updateModel () {
		__shouldBreak = false;
	}
	public void _freeMemory () {
		// Marks the simulation as ended through the inherited accessor, then only requests a
		// collection; System.gc gives no guarantee memory is reclaimed.
		getSimulation().setEnded(); /* To try to get back the memory */
		System.gc();
	}

	// ------------------------
	// Variables 
	// ------------------------

	static {
		// Runs once at class load, before any instance exists, so the data tool and translator are
		// in place for every model created afterwards.
		ToolForData.setTool (new ToolForDataFull ());
		__translatorUtil = new TranslatorResourceUtil ("users.berry.timberlake.astronomy.MysteriumCosmographicum3D_pkg.MysteriumCosmographicum3D");
	}
	/**
	 * Two radius values with no reader in this class; any use lies outside these methods.
	 */
	public double r1 = 0.5;
	public double r2 = 0.25;
	public boolean showCube = false;
	/**
	 * The tetrahedron is the only solid shown by default, matching the reset values.
	 */
	public boolean showTetra = true;
	public boolean showOcta = false;
	public boolean showIcosa = false;
	public boolean showDodeca = false;
	public String shape = "";
	/**
	 * Java leaves p at 0.0 until _initialization1 runs; if the MCinit page is disabled, every
	 * accessor built from p returns 0, 1 or -1 instead of golden-ratio values.
	 */
	public double p;
	public double p2;
	/**
	 * Toggled only through _setPageEnabled with the page name MCinit, and set back to true by
	 * _resetModel.
	 */
	private boolean _isEnabled_initialization1 = true;

	// ------------------------
	// Model Initialization
	// ------------------------

	public void _setPageEnabled (String _page, boolean _enable) {
		boolean _found = false;
		// Page names must match exactly and case-sensitively; any other name leaves all state
		// unchanged and prints a warning.
		if ("MCinit".equals (_page)) { _found = true; _isEnabled_initialization1 = _enable; }
		if (!_found) System.out.println ("_setPageEnabled() warning. Page not found: " + _page);
	}

	public void _initialization1 () {
			// p = (1 + √5)/2 ≈ 1.618 and p2 = p·p ≈ 2.618; because p² = p + 1, p2 - p is 1 up to
			// rounding, which the accessors below rely on.
			p = (1 + Math.sqrt(5)) / 2;
			p2 = p*p;
	}


	// ------------------------
	// Model HTML pages for Help File 
	// ------------------------

	 private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	 /**
	  * Creates the page's set on first use; an unrecognised locale adds nothing but still leaves
	  * an empty set behind for that page.
	  */
	 public static void _addHtmlPageInfo (String _page, String _locale, String _fileName, String _title) {
		Set<HtmlPageInfo> _entry = __htmlPagesMap.get (_page);
		if (_entry==null) { _entry = new HashSet<HtmlPageInfo> (); __htmlPagesMap.put (_page, _entry); }
		LocaleItem _localeItem = LocaleItem.getLocaleItem (_locale);
		if (_localeItem!=null) _entry.add (new HtmlPageInfo (_localeItem, _fileName, _title));
	}

	public static HtmlPageInfo _getHtmlPageClassInfo (String _page, LocaleItem _localeItem) {
		Set<HtmlPageInfo> _entry = __htmlPagesMap.get (_page);
		if (_entry==null) return null;
		HtmlPageInfo _defaultPage = null;
		// An exact locale match returns at once; otherwise the last default-locale entry seen
		// wins, and HashSet iteration order decides which one if there are several.
		for (HtmlPageInfo _html : _entry) {
			if (_html.getLocaleItem ().isDefaultItem ()) _defaultPage = _html;
			if (_html.getLocaleItem ().equals (_localeItem)) return _html;
		}
		// Returns null when the page has no entry for the locale and no default-locale entry.
		return _defaultPage;
	}

	public HtmlPageInfo _getHtmlPageInfo (String _page, LocaleItem _localeItem) {
		return _getHtmlPageClassInfo (_page, _localeItem);
	}

	// ------------------------
	// Functions
	// ------------------------

	public void selectShape() {
		// Matching is exact and case-sensitive; a null shape throws NullPointerException here. For
		// example, "Octahedron" leaves only showOcta true, while "octahedron" clears all five
		// flags.
		if (shape.equals("Cube")) {
			showCube = true;
			showTetra = false;
			showOcta = false;
			showIcosa = false;
			showDodeca = false;
			}
		else if (shape.equals("Tetrahedron")) {
			showCube = false;
			showTetra = true;
			showOcta = false;
			showIcosa = false;
			showDodeca = false;
			}
		else if (shape.equals("Octahedron")) {
			showCube = false;
			showTetra = false;
			showOcta = true;
			showIcosa = false;
			showDodeca = false;
			}
		else if (shape.equals("Icosahedron")) {
			showCube = false;
			showTetra = false;
			showOcta = false;
			showIcosa = true;
			showDodeca = false;
			}
		else if (shape.equals("Dodecahedron")) {
			showCube = false;
			showTetra = false;
			showOcta = false;
			showIcosa = false;
			showDodeca = true;
			}
		else if (shape.equals("All")) {
			showCube = true;
			showTetra = true;
			showOcta = true;
			showIcosa = true;
			showDodeca = true;
			}
		else {
			showCube = false;
			showTetra = false;
			showOcta = false;
			showIcosa = false;
			showDodeca = false;
		}
	}

	public void _method_for_comboBox_action () {
		selectShape();
	}

	/**
	 * With p ≈ 1.618 and p2 ≈ 2.618, the forms used by these accessors evaluate to -p ≈ -1.618,
	 * 1-p ≈ -0.618, p-1 ≈ 0.618, p2-p ≈ 1.0 and p-p2 ≈ -1.0.
	 */
	public double _method_for_line1_sizeX () {
		return -p;
	}

	public double _method_for_line1_sizeY () {
		return (1.0-p);
	}

	public double _method_for_line1_sizeZ () {
		// p2 - p is not written as 1.0; it carries the rounding of the square, giving about
		// 1.0000000000000002 rather than exactly 1.
		return (p2-p);
	}

	public double _method_for_line2_sizeX () {
		return (p2-p);
	}

	public double _method_for_line2_sizeY () {
		return -p;
	}

	public double _method_for_line2_sizeZ () {
		return (1-p);
	}

	public double _method_for_line3_sizeX () {
		return (1-p);
	}

	public double _method_for_line3_sizeY () {
		return p2-p;
	}

	public double _method_for_line3_sizeZ () {
		return -p;
	}

	/**
	 * Accessors named with _x, _y or _z return a position of -p ≈ -1.618 on that axis, while the
	 * _size accessors return the signed extents.
	 */
	public double _method_for_line4_z () {
		return -p;
	}

	public double _method_for_line4_sizeX () {
		return -p;
	}

	public double _method_for_line4_sizeY () {
		return (1-p);
	}

	public double _method_for_line4_sizeZ () {
		return (p-p2);
	}

	public double _method_for_line5_z () {
		return -p;
	}

	public double _method_for_line5_sizeX () {
		return (1-p);
	}

	public double _method_for_line5_sizeY () {
		return p2-p;
	}

	public double _method_for_line6_z () {
		return -p;
	}

	public double _method_for_line6_sizeX () {
		return p2-p;
	}

	public double _method_for_line6_sizeY () {
		return -p;
	}

	public double _method_for_line6_sizeZ () {
		return p-1;
	}

	/**
	 * A negative extent such as -p points the segment toward the negative axis, so swapping p-1
	 * with 1-p here would mirror the segment.
	 */
	public double _method_for_line7_y () {
		return -p;
	}

	public double _method_for_line7_sizeX () {
		return -p;
	}

	public double _method_for_line7_sizeY () {
		return p-1;
	}

	public double _method_for_line7_sizeZ () {
		return p2-p;
	}

	public double _method_for_line8_y () {
		return -p;
	}

	public double _method_for_line8_sizeX () {
		return p2-p;
	}

	/**
	 * This group defines no sizeY accessor, so its Y extent is not derived from p here.
	 */
	public double _method_for_line8_sizeZ () {
		return (1-p);
	}

	public double _method_for_line9_y () {
		return -p;
	}

	public double _method_for_line9_sizeX () {
		return (1-p);
	}

	public double _method_for_line9_sizeY () {
		return p-p2;
	}

	public double _method_for_line9_sizeZ () {
		return -p;
	}

	public double _method_for_line10_y () {
		return -p;
	}

	public double _method_for_line10_z () {
		return -p;
	}

	public double _method_for_line10_sizeX () {
		return -p;
	}

	public double _method_for_line10_sizeY () {
		return p-1;
	}

	public double _method_for_line10_sizeZ () {
		return p-p2;
	}

	public double _method_for_line11_y () {
		return -p;
	}

	public double _method_for_line11_z () {
		return -p;
	}

	public double _method_for_line11_sizeX () {
		return p2-p;
	}

	public double _method_for_line11_sizeZ () {
		return p-1;
	}

	public double _method_for_line12_y () {
		return -p;
	}

	public double _method_for_line12_z () {
		return -p;
	}

	public double _method_for_line12_sizeX () {
		return (1-p);
	}

	public double _method_for_line12_sizeY () {
		return p-p2;
	}

	/**
	 * Each sign in these extents fixes a direction, so changing one sign moves or mirrors just
	 * that segment.
	 */
	public double _method_for_line13_x () {
		return -p;
	}

	public double _method_for_line13_sizeY () {
		return (1-p);
	}

	public double _method_for_line13_sizeZ () {
		return (p2-p);
	}

	public double _method_for_line14_x () {
		return -p;
	}

	public double _method_for_line14_sizeX () {
		return p-p2;
	}

	public double _method_for_line14_sizeY () {
		return -p;
	}

	public double _method_for_line14_sizeZ () {
		return (1-p);
	}

	public double _method_for_line15_x () {
		return -p;
	}

	public double _method_for_line15_sizeX () {
		return p-1;
	}

	public double _method_for_line15_sizeY () {
		return p2-p;
	}

	public double _method_for_line15_sizeZ () {
		return -p;
	}

	public double _method_for_line16_x () {
		return -p;
	}

	public double _method_for_line16_z () {
		return -p;
	}

	public double _method_for_line16_sizeY () {
		return (1-p);
	}

	public double _method_for_line16_sizeZ () {
		return (p-p2);
	}

	public double _method_for_line17_x () {
		return -p;
	}

	public double _method_for_line17_z () {
		return -p;
	}

	public double _method_for_line17_sizeX () {
		return (p-p2);
	}

	public double _method_for_line17_sizeY () {
		return -p;
	}

	public double _method_for_line17_sizeZ () {
		return p-1;
	}

	public double _method_for_line18_x () {
		return -p;
	}

	public double _method_for_line18_z () {
		return -p;
	}

	public double _method_for_line18_sizeX () {
		return (p-1);
	}

	public double _method_for_line18_sizeY () {
		return p2-p;
	}

	/**
	 * This group offsets all three coordinates by -p ≈ -1.618, the only pattern of this kind among
	 * the line accessors.
	 */
	public double _method_for_line19_x () {
		return -p;
	}

	public double _method_for_line19_y () {
		return -p;
	}

	public double _method_for_line19_z () {
		return -p;
	}

	public double _method_for_line19_sizeY () {
		return p-1;
	}

	public double _method_for_line19_sizeZ () {
		return p-p2;
	}

	public double _method_for_line20_x () {
		return -p;
	}

	public double _method_for_line20_y () {
		return -p;
	}

	public double _method_for_line20_z () {
		return -p;
	}

	public double _method_for_line20_sizeX () {
		return p-p2;
	}

	public double _method_for_line20_sizeZ () {
		return p-1;
	}

	public double _method_for_line21_x () {
		return -p;
	}

	public double _method_for_line21_y () {
		return -p;
	}

	public double _method_for_line21_z () {
		return -p;
	}

	public double _method_for_line21_sizeX () {
		return p-1;
	}

	public double _method_for_line21_sizeY () {
		return p-p2;
	}

	public double _method_for_line22_x () {
		return -p;
	}

	public double _method_for_line22_y () {
		return -p;
	}

	public double _method_for_line22_sizeY () {
		return p-1;
	}

	public double _method_for_line22_sizeZ () {
		return p2-p;
	}

	public double _method_for_line23_x () {
		return -p;
	}

	public double _method_for_line23_y () {
		return -p;
	}

	public double _method_for_line23_sizeX () {
		return p-p2;
	}

	public double _method_for_line23_sizeZ () {
		return 1-p;
	}

	public double _method_for_line24_x () {
		return -p;
	}

	public double _method_for_line24_y () {
		return -p;
	}

	public double _method_for_line24_sizeX () {
		return p-1;
	}

	public double _method_for_line24_sizeY () {
		return p-p2;
	}

	public double _method_for_line24_sizeZ () {
		return -p;
	}

	/**
	 * These three return -p2 ≈ -2.618, the only accessors built from p2 alone; each offsets a
	 * different axis.
	 */
	public double _method_for_line26_z () {
		return -p2;
	}

	public double _method_for_line28_x () {
		return -p2;
	}

	public double _method_for_line30_y () {
		return -p2;
	}

	/**
	 * Icosa accessors use only -p ≈ -1.618, 1-p ≈ -0.618 and p-1 ≈ 0.618, never p2, so they depend
	 * solely on p being set.
	 */
	public double _method_for_icosa1_sizeY () {
		return -p;
	}

	public double _method_for_icosa1_sizeZ () {
		return p-1;
	}

	public double _method_for_icosa2_sizeY () {
		return -p;
	}

	public double _method_for_icosa2_sizeZ () {
		return p-1;
	}

	public double _method_for_icosa3_sizeY () {
		return 1-p;
	}

	public double _method_for_icosa4_sizeX () {
		return -p;
	}

	public double _method_for_icosa4_sizeY () {
		return 1-p;
	}

	public double _method_for_icosa6_y () {
		return -p;
	}

	public double _method_for_icosa6_sizeZ () {
		return p-1;
	}

	public double _method_for_icosa7_y () {
		return -p;
	}

	public double _method_for_icosa7_sizeZ () {
		return p-1;
	}

	public double _method_for_icosa8_y () {
		return -p;
	}

	public double _method_for_icosa8_sizeY () {
		return p-1;
	}

	public double _method_for_icosa9_y () {
		return -p;
	}

	public double _method_for_icosa9_sizeX () {
		return -p;
	}

	public double _method_for_icosa9_sizeY () {
		return p-1;
	}

	public double _method_for_icosa10_y () {
		return -p;
	}

	public double _method_for_icosa11_sizeX () {
		return p-1;
	}

	public double _method_for_icosa11_sizeZ () {
		return -p;
	}

	public double _method_for_icosa12_sizeX () {
		return p-1;
	}

	public double _method_for_icosa12_sizeZ () {
		return -p;
	}

	public double _method_for_icosa14_z () {
		return -p;
	}

	public double _method_for_icosa14_sizeX () {
		return p-1;
	}

	public double _method_for_icosa15_z () {
		return -p;
	}

	public double _method_for_icosa15_sizeX () {
		return p-1;
	}

	public double _method_for_icosa16_z () {
		return -p;
	}

	public double _method_for_icosa16_sizeZ () {
		return p-1;
	}

	public double _method_for_icosa17_z () {
		return -p;
	}

	public double _method_for_icosa17_sizeY () {
		return -p;
	}

	public double _method_for_icosa17_sizeZ () {
		return p-1;
	}

	public double _method_for_icosa18_z () {
		return -p;
	}

	/**
	 * The icsoa20 spelling is part of the method name and must stay as written for anything that
	 * looks it up by that name.
	 */
	public double _method_for_icsoa20_sizeX () {
		return -p;
	}

	public double _method_for_icsoa20_sizeY () {
		return p-1;
	}

	/**
	 * Icosa accessors from 21 to 24 shift the x coordinate to -p, mirroring the earlier y-shifted
	 * and z-shifted groups.
	 */
	public double _method_for_icosa21_x () {
		return -p;
	}

	public double _method_for_icosa22_x () {
		return -p;
	}

	public double _method_for_icosa22_sizeY () {
		return p-1;
	}

	public double _method_for_icosa23_x () {
		return -p;
	}

	public double _method_for_icosa23_sizeX () {
		return p-1;
	}

	public double _method_for_icosa24_x () {
		return -p;
	}

	public double _method_for_icosa24_sizeX () {
		return p-1;
	}

	public double _method_for_icosa24_sizeZ () {
		return -p;
	}

	public double _method_for_icosa25_sizeY () {
		return -p;
	}

	public double _method_for_icosa25_sizeZ () {
		return 1-p;
	}

	public double _method_for_icosa26_y () {
		return -p;
	}

	public double _method_for_icosa26_sizeZ () {
		return (1-p);
	}

	public double _method_for_icosa27_y () {
		return -p;
	}

	public double _method_for_icosa27_sizeY () {
		return p-1;
	}

	public double _method_for_icosa28_y () {
		return -p;
	}

	public double _method_for_icosa28_sizeX () {
		return -p;
	}

	public double _method_for_icosa28_sizeY () {
		return p-1;
	}

	public double _method_for_icosa29_sizeX () {
		return 1-p;
	}

	public double _method_for_icosa29_sizeZ () {
		return -p;
	}

	/**
	 * Like every accessor here, this returns 0 if called before _initialization1 has set p.
	 */
	public double _method_for_icosa30_z () {
		return -p;
	}

	public double _method_for_icosa30_sizeX () {
		return (1-p);
	}

}
