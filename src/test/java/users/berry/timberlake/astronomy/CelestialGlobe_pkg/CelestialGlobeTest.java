/*
 * Drives the celestial globe simulation through its Swing controls, then checks the model fields,
 * the 3D group frames and the painted pixels that result. Each test runs the shared static
 * initialization, builds a fresh model and pauses it, so nothing moves until the test plays or
 * steps it. Every frame is disposed after each test. Controls are set by typing into fields,
 * clicking buttons on the event thread, or moving sliders directly, and the model fields are then
 * read back. Sun and pole positions are checked by pushing points through group frames, each a 3x3
 * rotation followed by a translation.
 */
package users.berry.timberlake.astronomy.CelestialGlobe_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.type;

import java.awt.Color;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;
import users.berry.timberlake.astronomy.Sims;

class CelestialGlobeTest {

  /**
   * The model under test, rebuilt before every test.
   */
  private CelestialGlobe m;

  @BeforeEach
  void start() {
    // The static initialization runs before the constructor; the empty array gives both no
    // command-line arguments.
    CelestialGlobe._common_initialization(new String[0]);
    m = new CelestialGlobe(new String[0]);
    // Pausing at once fixes the start state, so each test begins from a known time.
    m._pause();
  }

  @AfterEach
  void close() {
    // Disposes every frame in the JVM, including the sky view and extra-controls windows, so the
    // next test's pixel counts and visibility checks see only its own windows.
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  private void set(String var, double v) {
    Sims.set(m, var, v);
  }

  private static void click(AbstractButton b) throws Exception {
    // invokeAndWait runs the click on the event thread and returns only after its listeners
    // finish, so the next assertion sees the changed model.
    SwingUtilities.invokeAndWait(b::doClick);
  }

  /** The point p of a group's children in the group's parent's frame */
  private static double[] apply(org.opensourcephysics.drawing3d.Group g, double[] p) {
    // f[0..8] hold the rotation row by row and f[9..11] the translation; e.g. with the identity
    // rotation and translation (1, 2, 3), the point (0, 0, 1) maps to (1, 2, 4).
    double[] f = g.groupFrame();
    return new double[] { f[0] * p[0] + f[1] * p[1] + f[2] * p[2] + f[9], f[3] * p[0] + f[4] * p[1] + f[5] * p[2] + f[10],
        f[6] * p[0] + f[7] * p[1] + f[8] * p[2] + f[11] };
  }

  @Test
  void playingMovesTheSunAcrossTheSkyAndLeavesItsTrace() throws Exception {
    // Starts at time 0.3 and records each panel's yellow pixel count before the Sun moves.
    type(m._view.timeValue, "0.3");
    int globe = Pixels.count(m._view.globeDrawingPanel3D, Color.YELLOW), sky = Pixels.count(m._view.skyViewDrawingPanel, Color.YELLOW);
    double az = m.az, alt = m.alt;
    click(m._view.playPauseButton);
    assertTrue(m._simulation.isPlaying());
    // Playing for 0.8 s of wall time must carry tday past 0.31 and add more than 20 yellow trace
    // pixels to each panel.
    Thread.sleep(800);
    click(m._view.playPauseButton);
    double tday = m.tday;
    assertTrue(tday > 0.31);
    assertTrue(m.alt > alt && m.az > az, "the morning Sun climbs and moves south");
    assertTrue(Pixels.count(m._view.globeDrawingPanel3D, Color.YELLOW) > globe + 20); // the Sun's path on the globe
    assertTrue(Pixels.count(m._view.skyViewDrawingPanel, Color.YELLOW) > sky + 20);   // and across the sky
    // A further wait after pausing must leave tday unchanged; the zero tolerance demands the exact
    // value.
    Thread.sleep(300);
    assertEquals(tday, m.tday, 0);
  }

  @Test
  void theTimeAndLatitudeControlsPutTheSunWhereTheSkyHasIt() throws Exception {
    // At latitude 0 after the VE item, time 0.25 puts the Sun at azimuth 90 and altitude 0, each
    // within 3 degrees.
    type(m._view.latValue, "0");
    click(m._view.radioButtonVE);
    type(m._view.timeValue, "0.25");
    assertEquals(90, m.az, 3);
    assertEquals(0, m.alt, 3);
    assertEquals(-1, m.xSunSV, 0.05); // east is on the left of the sky view
    type(m._view.timeValue, "0.5");
    // At time 0.5 on the equator the Sun is nearly overhead; typing 35 then drops it to 90 - 35 =
    // 55 degrees.
    assertTrue(m.alt > 87);
    type(m._view.latValue, "35");
    assertEquals(55, m.alt, 2);
    assertEquals(180, m.az, 4); // the true Sun is ~7 minutes behind the mean Sun near the equinox
    // the celestial pole drawn on the globe stands at the altitude of the latitude
    double[] pole = apply(m._view.latGroup, new double[] { 0, 0, 1 });
    // After the latitude rotation, the pole's z component is the sine of its altitude.
    assertEquals(Math.toRadians(35), Math.asin(pole[2]), 1e-9);
    // dragging the time slider draws the Sun's path as one unbroken line
    m._view.timeSlider.setValueIsAdjusting(true);
    for (int i = 1; i <= 10; i++) m._view.timeSlider.setDoubleValue(0.5 + 0.02 * i);
    assertTrue(m._view.timeTrace.getSegments().get(m._view.timeTrace.getSegments().size() - 1).size() >= 10);
    // the day slider moves the Sun along the ecliptic and the day trace records the analemma
    m._view.daySlider.setValueIsAdjusting(true);
    // The last of the ten values is 0.1*10 - 0.05 = 0.95, which tyear must match.
    for (int i = 1; i <= 10; i++) m._view.daySlider.setDoubleValue(0.1 * i - 0.05);
    assertEquals(0.95, m.tyear, 1e-9);
    assertTrue(m._view.dayTrace.getSegments().get(m._view.dayTrace.getSegments().size() - 1).size() >= 10);
    // away from the equinoxes, the Sun drawn on the globe lies on the ecliptic the globe draws
    double[] p = { m.xSun, m.ySun, m.zSun };
    org.opensourcephysics.drawing3d.Group[] groups = { m._view.latGroup, m._view.spinGroup, m._view.eclipticGroup };
    double[] q = p;
    for (org.opensourcephysics.drawing3d.Group g : groups) {
      // invert each rotation (its transpose), outermost first
      double[] f = g.groupFrame();
      // Multiplying by the transpose, the columns of f taken as rows, undoes each rotation; the
      // translations are not applied.
      q = new double[] { f[0] * q[0] + f[3] * q[1] + f[6] * q[2], f[1] * q[0] + f[4] * q[1] + f[7] * q[2], f[2] * q[0] + f[5] * q[1] + f[8] * q[2] };
    }
    // With all three rotations undone, the Sun's point has zero height in the ecliptic frame, and
    // its x equals cos(lambda).
    assertEquals(0, q[2], 1e-9);
    assertEquals(Math.cos(m.lambda), q[0], 1e-9);
  }

  @Test
  void eachSelectDayItemSetsTheDate() throws Exception {
    AbstractButton[] items = { m._view.radioButtonSS, m._view.radioButtonAE, m._view.radioButtonWS, m._view.radioButtonVE };
    // Expected tyear and declination in degrees for each item, in the order of items.
    double[] kepler = { 0.254, 0.510, 0.756, 0 }, dec = { 23.44, 0, -23.44, 0 };
    for (int i = 0; i < items.length; i++) {
      click(items[i]);
      assertEquals(kepler[i], m.tyear, 0.002, items[i].getText());
      assertEquals(dec[i], Math.toDegrees(m.dec), 1e-6, items[i].getText());
      // The day field's text must also agree with the expected date, to within 0.006.
      assertEquals(kepler[i], Double.parseDouble(m._view.dayValue.getText()), 0.006);
    }
    // With the uniform box clicked, the AE item must put tyear at exactly 0.5.
    click(m._view.uniformBox);
    click(m._view.radioButtonAE);
    assertEquals(0.5, m.tyear, 1e-9);
  }

  @Test
  void theAdditionalControlsChangeTheMotion() throws Exception {
    // Opens the extra-controls window; with ratio 10, tyear then advances a tenth as fast as tday,
    // so 100 steps give tday 0.5 and tyear 0.05.
    click(m._view.altControlsBox);
    assertTrue(((java.awt.Frame) m._view.altControlsFrame).isVisible());
    type(m._view.ratioValue, "10");
    for (int i = 0; i < 100; i++) m._simulation.step();
    assertEquals(0.5, m.tday, 1e-9);
    assertEquals(0.05, m.tyear, 1e-9);
    // A theta of 0 leaves the SS item with zero declination, and an ecc of 0 puts SS at exactly
    // 0.25.
    type(m._view.thetaValue, "0");
    click(m._view.radioButtonSS);
    assertEquals(0, m.dec, 1e-12);
    type(m._view.eccValue, "0");
    click(m._view.radioButtonSS);
    assertEquals(0.25, m.tyear, 1e-9);
    type(m._view.eccValue, "0.1");
    click(m._view.radioButtonAE);
    // With ecc 0.1 the AE and WS dates are recorded; ws - ae is the date SS must take after the
    // year change.
    double ae = m.tyear;
    click(m._view.radioButtonWS);
    double ws = m.tyear;
    // half a precession cycle later the perihelion has turned half a circle from the equinox
    String stars = m._view.getElement("precessionGroup").getString("transformation", "");
    // A year half a precession period past 2000 must turn the precession group to z:pi and put SS
    // at ws - ae, which differs from a quarter year by more than 0.02.
    type(m._view.yearValue, String.valueOf(2000 + m.tPrecess / 2));
    click(m._view.radioButtonSS);
    assertEquals(ws - ae, m.tyear, 1e-9);
    assertTrue(Math.abs(ws - ae - 0.25) > 0.02);
    assertEquals("z:" + Math.PI, m._view.getElement("precessionGroup").getString("transformation", ""));
    assertFalse(stars.equals("z:" + Math.PI));
  }

  @Test
  void eachDisplayOptionShowsAndHidesItsPart() throws Exception {
    type(m._view.timeValue, "0.5");
    // Clicked first so the ecliptic starts off; the loop then toggles each item once and checks
    // the part paired with it.
    click(m._view.showEcliptic); // off: the ecliptic grid and axis are not the ecliptic plane
    AbstractButton[] items = { m._view.showEquator, m._view.showEcliptic, m._view.showCelGrid, m._view.showAxis,
        m._view.showLocalGrid, m._view.showHorizon, m._view.showSunTrace, m._view.showSun, m._view.showStars, m._view.showN,
        m._view.showEclipticAxisBox, m._view.showEgridBox, m._view.showSVGrid, m._view.showSVTrace, m._view.showEquatorSV,
        m._view.showCelestialPoles, m._view.showEclipticSV, m._view.showEclipticPoles, m._view.showDaylight,
        m._view.showSVSun, m._view.showSVStars };
    // parts[i] reports whether the element controlled by items[i] is visible; the traces and the
    // poles combine two elements each.
    java.util.function.BooleanSupplier[] parts = { m._view.equatorCylinder::isVisible, m._view.eclipticCylinder::isVisible,
        m._view.celestialGrid::isVisible, m._view.axisLine::isVisible, m._view.localGrid::isVisible,
        m._view.horizonCylinder::isVisible, () -> m._view.timeTrace.isVisible() && m._view.dayTrace.isVisible(),
        m._view.sunBall::isVisible, ((org.opensourcephysics.drawing3d.Element) m._view.starPoints)::isVisible,
        m._view.northArrow::isVisible, m._view.eclipticPole::isVisible, m._view.eclipticGrid::isVisible,
        m._view.gridGroup::isVisible, () -> m._view.timeTrailSV.isVisible() && m._view.dayTrailSV.isVisible(),
        m._view.equatorPolygon::isVisible, m._view.northCP::isVisible, m._view.eclPointGroup::isVisible,
        () -> m._view.northEP.isVisible() || m._view.southEP.isVisible(), m._view.blueSky::isVisible, m._view.sunSV::isVisible,
        m._view.starsSV::isVisible };
    for (int i = 0; i < items.length; i++) {
      // Each part must start out matching its box and flip when the box is clicked; the item's
      // text labels any failure.
      boolean before = parts[i].getAsBoolean();
      assertEquals(items[i].isSelected(), before, items[i].getText());
      click(items[i]);
      assertEquals(!before, parts[i].getAsBoolean(), items[i].getText());
    }
    assertFalse(m._view.southCP.isVisible()); // below the horizon at latitude 35
    java.awt.Frame sky = (java.awt.Frame) m._view.skyViewFrame;
    assertTrue(sky.isVisible());
    click(m._view.showSkyView);
    assertFalse(sky.isVisible());
    click(m._view.showSkyView);
    assertTrue(sky.isVisible());
    // the Sun is up at noon, so it is day in the sky view; at midnight it is night
    type(m._view.timeValue, "0");
    click(m._view.showDaylight);
    click(m._view.showSVSun);
    assertFalse(m._view.blueSky.isVisible());
    assertFalse(m._view.sunSV.isVisible());
  }

  @Test
  void playPauseStepResetAndClear() throws Exception {
    // Two steps bring tday to 0.01, and tyear moves by tday divided by ratio.
    click(m._view.step);
    click(m._view.step);
    assertEquals(0.01, m.tday, 1e-12);
    assertEquals(0.01 / m.ratio, m.tyear, 1e-12);
    java.awt.image.BufferedImage traced = Pixels.paint(m._view.globeDrawingPanel3D);
    // Clearing must change the painted globe.
    click(m._view.clearButton);
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.globeDrawingPanel3D)) > 0); // the Sun's path goes
    type(m._view.latValue, "-20");
    // Reset must undo the typed -20, restoring latitude 35 in both the model and its field, zero
    // time and the paused state.
    click(m._view.resetButton);
    assertEquals(0, m.tday, 0);
    assertEquals(35, m.lat, 0);
    assertEquals("35.0", m._view.latValue.getText());
    assertFalse(m._simulation.isPlaying());
  }
}
