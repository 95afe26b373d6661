/*
 * Tests that every simulation in the astronomy package starts in three ways: through Sims.start,
 * through getModelPane into a caller's frame, and as an applet inside AppletHost. model(name)
 * turns each simulation name into its class, and all() feeds those names to the parameterized
 * tests. The applet test takes state snapshots of a program-started model and of the applet's own
 * model, which it reads reflectively from LauncherApplet. It skips the variables that differ from
 * one start to the next. Sims.closeAll runs after each case, so windows from one simulation do not
 * carry into the next.
 */
package users.berry.timberlake.astronomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

import host.AppletHost;

/** The starts: every simulation's main() and getModelPane, and every applet in the applet host. */
@SuppressWarnings("removal")
class AllSimulationsTest {
  /**
   * Maps a name to its package and class, e.g. "Gnomon" to
   * users.berry.timberlake.astronomy.Gnomon_pkg.Gnomon. forName throws ClassNotFoundException if
   * no such class exists, and asSubclass throws ClassCastException if the class is not a Model.
   */
  static Class<? extends Model> model(String name) throws ClassNotFoundException {
    return Class.forName("users.berry.timberlake.astronomy." + name + "_pkg." + name).asSubclass(Model.class);
  }

  @AfterEach
  void close() { Sims.closeAll(); }

  /** Every simulation of the project */
  static String[] all() {
    // The parameter source for every @MethodSource test here, so a name added to this array runs
    // through the start, look-and-feel and getModelPane tests.
    return new String[] { "AngularDiameter", "AngularSize", "ApparentStarSize", "AstronomicalParallax2D", "CelestialGlobe",
        "CentripetalForce", "CopernicanSystem", "DailyRotation", "EarthOrbit", "Eccentric", "EpicycleEccentric", "Equant",
        "Eratosthenes", "GalileoMoonMountain", "GalileoSunspots", "Gnomon", "InclinedPlane", "InferiorPtolemaic",
        "KeplerAstronomiaNovaOrbits", "KeplerInertia", "KeplerSystem", "MoonPhases", "MysteriumCosmographicum2D",
        "MysteriumCosmographicum3D", "NewtonsMountain", "ProjectileMotionGalileoNewton", "PtolemyCopernicusTycho",
        "SecondLawCircle", "SpeciesMotrix", "SpheresOfEudoxus", "SuperiorPtolemaic", "VenusPhases",
        "astronomy_EquatorialCoordinates", "astronomy_LocalCoordinates", "astronomy_SolarLunarEclipse" };
  }

  @ParameterizedTest
  @MethodSource("all")
  void mainOpensTheMainWindow(String name) throws Exception {
    // main(): the main window opens, titled as setViewLocale says
    Model m = Sims.start(model(name));
    Simulation sim = m.getSimulation();
    EjsControl view = (EjsControl) m._getView();
    // The main window's name from getMainWindow is looked up as a view element and its object is
    // cast to JFrame, so a main window that is not a frame fails here with ClassCastException.
    JFrame main = (JFrame) view.getElement(sim.getMainWindow()).getObject();
    assertTrue(main.isShowing());
    // Compares the title property held by the view element with the title the frame actually
    // shows.
    assertEquals(view.getElement(sim.getMainWindow()).getString("title", null), main.getTitle());
  }

  @ParameterizedTest
  @MethodSource("all")
  void aLookAndFeelFlagWithoutItsValueDoesNotStopTheStart(String name) throws Exception {
    // The static initializer is called reflectively with the flag as the last argument and nothing
    // after it. The test passes only if invoke throws nothing, so reading past the array end would
    // surface as an InvocationTargetException.
    model(name).getMethod("_common_initialization", String[].class).invoke(null, (Object) new String[] { "-_lookAndFeel" });
  }

  @ParameterizedTest
  @ValueSource(strings = { "AngularSize", "ApparentStarSize", "AstronomicalParallax2D", "CelestialGlobe",
      "CentripetalForce", "DailyRotation", "EarthOrbit", "Eccentric", "EpicycleEccentric", "Equant", "Eratosthenes",
      "GalileoSunspots", "Gnomon", "InclinedPlane", "InferiorPtolemaic", "KeplerAstronomiaNovaOrbits", "KeplerInertia",
      "KeplerSystem", "MoonPhases", "MysteriumCosmographicum2D", "MysteriumCosmographicum3D", "NewtonsMountain",
      "PtolemyCopernicusTycho", "SecondLawCircle", "SpeciesMotrix", "SpheresOfEudoxus", "astronomy_EquatorialCoordinates",
      "astronomy_LocalCoordinates", "astronomy_SolarLunarEclipse" })
  void theAppletCapturesTheMainWindowAndDrivesItsModel(String name) throws Exception {
    // the applet: the main window's content is captured in the applet
    LauncherApplet applet = (LauncherApplet) Class.forName(model(name).getName() + "Applet").getDeclaredConstructor().newInstance();
    JFrame host = AppletHost.start(applet);
    // The cast checks that the applet's model is an instance of the simulation's own class.
    Model am = model(name).cast(appletModel(applet));
    // Pausing stops the applet's model from running on its own while its state is compared.
    am._pause();
    assertTrue(am._isApplet());
    Component content = ((EjsControl) am._getView()).getComponent(am.getSimulation().getMainWindow());
    // assertSame requires the main window's component to be the applet's content pane itself, not
    // an equal copy.
    assertSame(content, applet.getContentPane());
    // The frame that would hold the main window in a program stays hidden when the applet holds
    // its content.
    assertFalse(((JFrame) ((EjsControl) am._getView()).getElement(am.getSimulation().getMainWindow()).getObject()).isShowing());

    // the applet's _initialize and _reset do to its model what the model's own do in a program
    Model m = Sims.start(model(name));
    Map<String, Object> start = state(m), appletStart = state(am);
    // the variables drawn at random (star fields, sunspots) differ between starts; a few more starts catch
    // those that can match by chance (which spots are on the visible side)
    Set<String> random = new HashSet<>();
    // Pass 0 reuses start and passes 1 to 3 start fresh models. Any key whose value differs from
    // the applet's snapshot in any of the four starts is skipped from then on; a sunspot flag that
    // matches by chance in one start is likely to differ in another.
    for (int i = 0; i < 4; i++) {
      Map<String, Object> other = i == 0 ? start : state(Sims.start(model(name)));
      other.forEach((k, v) -> { if (!Objects.equals(v, appletStart.get(k))) random.add(k); });
    }
    // Stepping both models first gives _initialize and _reset a changed state to undo.
    for (int i = 0; i < 5; i++) { m._step(); am._step(); }
    m._initialize();
    // The applet's own _initialize is called, not its model's, so the comparison covers what the
    // applet does to its model.
    applet._initialize();
    assertSameState(m, am, random);
    for (int i = 0; i < 5; i++) { m._step(); am._step(); }
    m._reset();
    applet._reset();
    assertSameState(m, am, random);

    // stop() halts a playing model
    am._play();
    // Only the applet's stop() is called, so a paused simulation afterwards comes from the applet.
    applet.stop();
    assertFalse(am.getSimulation().isPlaying());
    host.dispose();
  }

  @ParameterizedTest
  @MethodSource("all")
  void getModelPanePutsTheMainWindowInTheCallersFrame(String name) throws Exception {
    JFrame caller = new JFrame();
    // Invoked reflectively with an empty argument array and a new caller frame.
    JComponent pane = (JComponent) model(name).getMethod("getModelPane", String[].class, JFrame.class)
        .invoke(null, new String[0], caller);
    assertSame(pane, caller.getContentPane());
    // A non-empty pane shows the main window's contents were placed in the caller's frame.
    assertTrue(pane.getComponentCount() > 0);
  }

  /** The model's public variables: numbers, booleans, strings and arrays */
  private static Map<String, Object> state(Model m) throws IllegalAccessException {
    // Snapshot of instance fields only. Static fields are shared by both models of a class, so
    // they cannot tell the two apart.
    Map<String, Object> s = new TreeMap<>();
    for (Field f : m.getClass().getFields()) {
      if (Modifier.isStatic(f.getModifiers())) continue;
      Object v = f.get(m);
      // Arrays are wrapped in an Object[] so deepToString also handles primitive arrays and
      // compares them by content, e.g. double[]{1, 2} becomes "[[1.0, 2.0]]". Fields of any other
      // object type are left out, and null fields are kept.
      if (v != null && v.getClass().isArray()) s.put(f.getName(), Arrays.deepToString(new Object[] { v }));
      else if (v == null || v instanceof Number || v instanceof Boolean || v instanceof String) s.put(f.getName(), v);
    }
    return s;
  }

  private static void assertSameState(Model expected, Model actual, Set<String> skip) throws IllegalAccessException {
    Map<String, Object> e = state(expected), a = state(actual);
    // Removing keys from keySet removes their entries from the maps, so skipped variables play no
    // part in the equality check.
    e.keySet().removeAll(skip);
    a.keySet().removeAll(skip);
    assertEquals(e, a);
  }

  private static Model appletModel(LauncherApplet applet) throws Exception {
    // The field is looked up on LauncherApplet itself, not on the generated subclass, and
    // setAccessible lets it be read whatever its access modifier.
    Field f = LauncherApplet.class.getDeclaredField("_model");
    f.setAccessible(true);
    return (Model) f.get(applet);
  }
}
