/*
 * Starts each simulation through Sims.start and exercises one of its jobs by reaching its widgets
 * by element name. widget looks up an element in the view and returns its object, and click and
 * type act on that object. Sims.closeAll after each test disposes what the test opened. Most tests
 * compare model fields with the formula the simulation should follow once a button, field, slider
 * or step has changed it.
 */
package users.berry.timberlake.astronomy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.util.function.DoubleSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.ApparentStarSize_pkg.ApparentStarSize;
import users.berry.timberlake.astronomy.Eccentric_pkg.Eccentric;
import users.berry.timberlake.astronomy.EpicycleEccentric_pkg.EpicycleEccentric;
import users.berry.timberlake.astronomy.Equant_pkg.Equant;
import users.berry.timberlake.astronomy.Gnomon_pkg.Gnomon;
import users.berry.timberlake.astronomy.InclinedPlane_pkg.InclinedPlane;
import users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg.KeplerAstronomiaNovaOrbits;
import users.berry.timberlake.astronomy.KeplerInertia_pkg.KeplerInertia;
import users.berry.timberlake.astronomy.MysteriumCosmographicum2D_pkg.MysteriumCosmographicum2D;
import users.berry.timberlake.astronomy.MysteriumCosmographicum3D_pkg.MysteriumCosmographicum3D;
import users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg.PtolemyCopernicusTycho;
import users.berry.timberlake.astronomy.SecondLawCircle_pkg.SecondLawCircle;
import users.berry.timberlake.astronomy.SpeciesMotrix_pkg.SpeciesMotrix;
import users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg.astronomy_LocalCoordinates;

/** The jobs of the 15 complete simulations, started as main() starts them and used through their views. */
class CompleteSimulationsTest {
  @AfterEach
  void close() { Sims.closeAll(); }

  static Object widget(Model m, String element) {
    // The view is cast to EjsControl to look an element up by name; getObject returns its Swing
    // component or drawable.
    return ((EjsControl) m._getView()).getElement(element).getObject();
  }

  static void click(Model m, String element) { ((AbstractButton) widget(m, element)).doClick(); }

  static void type(Model m, String element, String text) {
    JTextField field = (JTextField) widget(m, element);
    field.setText(text);
    // postActionEvent fires the field's action listeners, as pressing Enter would, so the typed
    // value reaches the model.
    field.postActionEvent();
  }

  @Test
  void apparentStarSizeMenusChangeTheTelescope() throws Exception {
    ApparentStarSize m = Sims.start(ApparentStarSize.class);
    double before = m.appD;
    click(m, "eightymm");
    // The eightymm item sets the aperture D to 80, and appD must follow the formula with D = 80.
    assertEquals(80, m.D, 0);
    assertNotEquals(before, m.appD);
    assertEquals(142 * Math.sqrt(1.24 + Math.log10(m.R * 80 * 80 / (m.mag * m.mag)) - m.m / 2.5) / 80, m.appD, 1e-9);
  }

  @Test
  void eccentricPlaysPausesAndResets() throws Exception {
    Eccentric m = Sims.start(Eccentric.class);
    type(m, "xE_value", "0.5");
    assertEquals(0.5, m.xE, 0);
    click(m, "startStopButton");
    assertTrue(m.getSimulation().isPlaying());
    Thread.sleep(300);
    click(m, "startStopButton");
    assertFalse(m.getSimulation().isPlaying());
    assertTrue(m.t > 0);
    // x must match the deferent angle at t - dt, one step behind the clock.
    assertEquals(m.xE + m.rD * Math.cos(m.wD * (m.t - m.dt)), m.x, 1e-9);
    click(m, "resetButton");
    assertEquals(0, m.t, 0);
  }

  @Test
  void epicycleEccentricStepsAndResetsItsView() throws Exception {
    EpicycleEccentric m = Sims.start(EpicycleEccentric.class);
    for (int i = 0; i < 30; i++) m._step();
    assertEquals(30 * m.dt, m.t, 1e-12);
    JComponent panel = (JComponent) widget(m, "drawingPanel");
    // The first value from Pixels.spot for red is taken with the traces drawn; after the reset it
    // must be smaller.
    double traced = Pixels.spot(Pixels.paint(panel), Color.RED)[0]; // the planet, its position vector and its trace
    click(m, "resetButton"); // "reset view": clears the traces, keeps the time
    assertEquals(30 * m.dt, m.t, 1e-12);
    assertTrue(Pixels.spot(Pixels.paint(panel), Color.RED)[0] < traced); // the planet and its vector stay
  }

  @Test
  void equantAdvancesWhilePlaying() throws Exception {
    Equant m = Sims.start(Equant.class);
    type(m, "aField", "2");
    assertEquals(2, m.wD, 0);
    // Clicks run on the event thread and wait, so the play state is read only after the listener
    // has finished.
    SwingUtilities.invokeAndWait(() -> click(m, "startStopButton"));
    assertTrue(m.getSimulation().isPlaying());
    Thread.sleep(300);
    SwingUtilities.invokeAndWait(() -> click(m, "startStopButton"));
    assertFalse(m.getSimulation().isPlaying());
    assertTrue(m.t > 0);
    // on the deferent, turning uniformly as seen from the equant point at 2xE
    assertEquals(m.rD, Math.hypot(m.x - m.xE, m.y), 1e-9);
    // IEEEremainder lets the two angles compare equal across whole turns of 2pi.
    assertEquals(0, Math.IEEEremainder(Math.atan2(m.y, m.x - 2 * m.xE) - m.wD * (m.t - m.dt), 2 * Math.PI), 1e-9);
  }

  @Test
  void gnomonStepsAndResets() throws Exception {
    Gnomon m = Sims.start(Gnomon.class);
    double t0 = m.t;
    click(m, "stepButton");
    assertNotEquals(t0, m.t);
    click(m, "resetButton");
    // Reset returns t to its start value.
    assertEquals(t0, m.t, 1e-12);
  }

  @Test
  void gnomonEarthWindowShowsItsMenuBarWhoseSixOptionsChangeThePicture() throws Exception {
    Gnomon m = Sims.start(Gnomon.class);
    click(m, "showEarth"); // opens the Earth window
    Sims.set(m, "t", 3.0);
    JMenuBar bar = (JMenuBar) widget(m, "earthMenuBar");
    // Waits up to 100 times 20 ms, about two seconds, for the Earth window's menu bar to show with
    // a nonzero height.
    for (int i = 0; i < 100 && !bar.isShowing(); i++) Thread.sleep(20);
    assertTrue(bar.isShowing() && bar.getHeight() > 0);
    JMenu menu = bar.getMenu(0);
    assertEquals("Earth View Options", menu.getText());
    menu.doClick();
    assertTrue(menu.isPopupMenuVisible());
    assertEquals(6, menu.getItemCount());
    for (int i = 0; i < 6; i++) menu.getItem(i).doClick(); // all six start on
    assertEquals(0, m.earthang, 0); // the Sun turns instead of the Earth
    assertEquals(Math.PI / 4, m.sunang, 1e-12);
    // Each of these elements must be hidden once the six items have been toggled off.
    for (String drawn : new String[] { "sunbeam", "sunPath", "eclipticCircle", "earthHorizon", "northArrowEarth" })
      assertFalse(((org.opensourcephysics.drawing3d.Element) widget(m, drawn)).isVisible(), drawn);
  }

  @Test
  void inclinedPlaneRollsFromTheFieldsStartingAngle() throws Exception {
    InclinedPlane m = Sims.start(InclinedPlane.class);
    assertEquals(10, m.ang, 0); // no model value: the angle field's value starts it
    assertEquals(Math.toRadians(10), m.phi, 1e-12);
    click(m, "playPauseButton");
    assertTrue(m.getSimulation().isPlaying());
    Thread.sleep(300);
    click(m, "playPauseButton");
    // After playing, the body has moved along x and dropped below its start height y0.
    assertTrue(m.t > 0 && m.x > 0 && m.y < m.y0);
    click(m, "airBox");
    // The air flag must follow the box's selected state.
    assertEquals(!((AbstractButton) widget(m, "airBox")).isSelected(), !m.air);
    click(m, "Init");
    assertEquals(0, m.t, 0);
    assertEquals(0, m.x, 0);
  }

  @Test
  void keplerAstronomiaNovaIntegratesAndRestartsOnANewEccentricity() throws Exception {
    KeplerAstronomiaNovaOrbits m = Sims.start(KeplerAstronomiaNovaOrbits.class);
    m._step();
    assertTrue(m.t > 0);
    ((JSliderDouble) widget(m, "eccSlider")).setDoubleValue(0.3);
    assertEquals(0.3, m.xE, 1e-12);
    assertEquals(0, m.t, 0);
    m._step(); // from φ = 0 the deferent angle turns at rD·wD/(rD + xE cos φ)
    // After one step from phi = 0, cos 0 = 1, so phi/t equals rD*wD/(rD + 0.3).
    assertEquals(m.rD * m.wD / (m.rD + 0.3), m.phi / m.t, 1e-9);
  }

  @Test
  void keplerInertiaRadiusSetsTheAngularSpeed() throws Exception {
    KeplerInertia m = Sims.start(KeplerInertia.class);
    type(m, "radius", "4");
    // A radius of 4 gives wM = R*R*w/(4*4*mM).
    assertEquals(m.R * m.R * m.w / (16 * m.mM), m.wM, 1e-12);
    m._step();
    assertTrue(m.t > 0);
    click(m, "Reset_Simulation");
    assertEquals(0, m.t, 0);
  }

  @Test
  void mysteriumComboBoxesChooseTheSolid() throws Exception {
    MysteriumCosmographicum2D m2 = Sims.start(MysteriumCosmographicum2D.class);
    ((JComboBox<?>) widget(m2, "shapeComboBox")).setSelectedItem("Square");
    assertEquals("Square", m2.shape);
    assertTrue(m2.showSquare && !m2.showTriangle && !m2.showPentagon);
    MysteriumCosmographicum3D m3 = Sims.start(MysteriumCosmographicum3D.class);
    ((JSliderDouble) widget(m3, "redSlider")).setDoubleValue(1.5);
    assertEquals(1.5, m3.r2, 1e-12);
  }

  @Test
  void ptolemyCopernicusTychoOpensTheSkyViewFromItsMenu() throws Exception {
    PtolemyCopernicusTycho m = Sims.start(PtolemyCopernicusTycho.class);
    Component sky = (Component) widget(m, "skyViewFrame");
    boolean shown = sky.isShowing();
    // The box flips both the skyView flag and the frame's showing state, whatever they were at the
    // start.
    click(m, "skyViewBox");
    assertEquals(!shown, m.skyView);
    assertEquals(!shown, sky.isShowing());
    click(m, "stepButton");
    assertTrue(m.t > 0);
  }

  @Test
  void secondLawCircleAndSpeciesMotrixIntegrateTheirOdes() throws Exception {
    SecondLawCircle s = Sims.start(SecondLawCircle.class);
    // the angle turns at rD·wD/r, r the distance from the Sun: faster by (rD + xE)/(rD - xE) at the near side
    double far = angularRate(s, () -> s.ang, () -> s.t);
    while (s.ang < Math.PI) s._step();
    assertEquals((s.rD + s.xE) / (s.rD - s.xE), angularRate(s, () -> s.ang, () -> s.t) / far, 0.01);
    click(s, "resetButton");
    assertEquals(0, s.t, 0);
    SpeciesMotrix p = Sims.start(SpeciesMotrix.class);
    far = angularRate(p, () -> p.ang, () -> p.t);
    double t = p.t;
    // Plays on the event thread for 0.3 s and pauses, and the time must have advanced.
    SwingUtilities.invokeAndWait(() -> click(p, "startStopButton"));
    Thread.sleep(300);
    SwingUtilities.invokeAndWait(() -> click(p, "startStopButton"));
    assertTrue(p.t > t);
    while (p.ang < Math.PI) p._step();
    // This check holds SpeciesMotrix to a tighter tolerance of 0.002.
    assertEquals((p.rD + p.xE) / (p.rD - p.xE), angularRate(p, () -> p.ang, () -> p.t) / far, 0.002);
  }

  /** The angle's rate over one step */
  static double angularRate(Model m, DoubleSupplier angle, DoubleSupplier t) {
    double a = angle.getAsDouble(), t0 = t.getAsDouble();
    // Takes exactly one step, so the rate is a forward difference over that step; the model is
    // left one step further on.
    m._step();
    return (angle.getAsDouble() - a) / (t.getAsDouble() - t0);
  }

  @Test
  void localCoordinatesStarsBoxSwitchesTheStars() throws Exception {
    astronomy_LocalCoordinates m = Sims.start(astronomy_LocalCoordinates.class);
    boolean stars = m.ShowStars;
    // The box flips the ShowStars flag.
    click(m, "showStars");
    assertEquals(!stars, m.ShowStars);
  }
}
