package users.berry.timberlake.astronomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import host.AppletHost;

/** The starts every simulation has: main(), its applet in the applet host, and getModelPane. */
@SuppressWarnings("removal")
class AllSimulationsTest {
  static Class<? extends Model> model(String name) throws ClassNotFoundException {
    return Class.forName("users.berry.timberlake.astronomy." + name + "_pkg." + name).asSubclass(Model.class);
  }

  @AfterEach
  void close() { Sims.closeAll(); }

  @ParameterizedTest
  @ValueSource(strings = { "AngularSize", "ApparentStarSize", "Eccentric", "EpicycleEccentric", "Equant", "Gnomon",
      "InclinedPlane", "KeplerAstronomiaNovaOrbits", "KeplerInertia", "MysteriumCosmographicum2D",
      "MysteriumCosmographicum3D", "PtolemyCopernicusTycho", "SecondLawCircle", "SpeciesMotrix",
      "astronomy_LocalCoordinates" })
  void startsAsProgramAppletAndPane(String name) throws Exception {
    // main(): the main window opens, titled and sized as setViewLocale says
    Model m = Sims.start(model(name));
    Simulation sim = m.getSimulation();
    EjsControl view = (EjsControl) m._getView();
    JFrame main = (JFrame) view.getElement(sim.getMainWindow()).getObject();
    assertTrue(main.isShowing());
    assertEquals(view.getElement(sim.getMainWindow()).getString("title", null), main.getTitle());
    Sims.closeAll();

    // the applet: the main window's content is captured in the applet; reset, initialize and stop work
    JApplet applet = (JApplet) Class.forName(model(name).getName() + "Applet").getDeclaredConstructor().newInstance();
    JFrame host = AppletHost.start(applet);
    Model am = m.getClass().cast(appletModel(applet));
    assertTrue(am._isApplet());
    Component content = ((EjsControl) am._getView()).getComponent(am.getSimulation().getMainWindow());
    assertSame(content, applet.getContentPane());
    assertFalse(((JFrame) ((EjsControl) am._getView()).getElement(am.getSimulation().getMainWindow()).getObject()).isShowing());
    ((LauncherApplet) applet)._reset();
    ((LauncherApplet) applet)._initialize();
    applet.stop();
    assertFalse(am.getSimulation().isPlaying());
    host.dispose();

    // getModelPane: the main window's content, put in the caller's frame
    JFrame caller = new JFrame();
    JComponent pane = (JComponent) model(name).getMethod("getModelPane", String[].class, JFrame.class)
        .invoke(null, new String[0], caller);
    assertSame(pane, caller.getContentPane());
    assertTrue(pane.getComponentCount() > 0);
  }

  private static Model appletModel(JApplet applet) throws Exception {
    java.lang.reflect.Field f = LauncherApplet.class.getDeclaredField("_model");
    f.setAccessible(true);
    return (Model) f.get(applet);
  }
}
