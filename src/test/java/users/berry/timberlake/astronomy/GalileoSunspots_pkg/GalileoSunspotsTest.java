/*
 * Checks the Galileo sunspot model: spots on the turning Sun move in longitude phi at a rate that
 * falls with latitude, each spot is drawn by projecting (theta, phi) onto the disc, and spots on
 * the far side are hidden. Slider tests follow the user-defined spot at index 4 and the tilt of
 * the equator line. Another test checks that reset draws new random spots for indices 0 to 3. Each
 * test builds a fresh model and disposes every frame afterwards.
 */
package users.berry.timberlake.astronomy.GalileoSunspots_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GalileoSunspotsTest {

  private GalileoSunspots m;

  @BeforeEach
  void start() {
    GalileoSunspots._common_initialization(new String[0]);
    m = new GalileoSunspots(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  private double shown(String element, String property) {
    // The NaN default makes a missing property fail the assert instead of passing silently.
    return m._view.getElement(element).getDouble(property, Double.NaN);
  }

  @Test
  void playTurnsTheSpotsFasterNearTheEquatorAndHidesTheFarSide() throws Exception {
    m._view.playPauseButton.doClick();
    // Polls every 50 ms for up to 5 s until t reaches 1.
    for (int i = 0; i < 100 && m.t < 1; i++) Thread.sleep(50);
    m._view.playPauseButton.doClick();
    assertTrue(m._simulation.isPaused());
    assertTrue(m.t >= 1);
    // The readout shows t with one decimal, formatted with the US locale so the separator is a
    // point.
    assertEquals(String.format(java.util.Locale.US, "%.1f", m.t), m._view.timeValue.getText());
    for (int i = 0; i < 5; i++) {
      String spot = "spot" + (i + 1);
      // theta is the colatitude, so lat = π/2 - theta; phi decreases over time, so the rate is
      // taken as phi0 - phi.
      double lat = Math.PI / 2 - m.theta[i], rate = (m.phi0[i] - m.phi[i]) / m.t;
      // A spot on the equator turns at 0.25; one at 22.5° (π/8) turns at 0.25 - 0.14/8 = 0.2325.
      assertEquals(0.25 - 0.14 * Math.abs(lat) / Math.PI, rate, 1e-9, spot); // slower away from the equator
      // The spot's centre is the disc projection (sin θ cos φ, cos θ).
      assertEquals(Math.sin(m.theta[i]) * Math.cos(m.phi[i]), shown(spot + "Group", "x"), 1e-9, spot);
      assertEquals(Math.cos(m.theta[i]), shown(spot + "Group", "y"), 1e-9, spot);
      // The ellipse width rx·sin φ becomes 0 where sin φ = 0.
      assertEquals(m.rx[i] * Math.sin(m.phi[i]), shown(spot, "sizeX"), 1e-9, spot); // narrows to 0 at the limb
      // A spot is shown exactly when sin φ ≥ 0, that is, on the near half of the Sun.
      assertEquals(Math.sin(m.phi[i]) >= 0, m._view.getElement(spot).getBoolean("visible", true), spot);
    }
    assertEquals(0.25, (m.phi0[4] - m.phi[4]) / m.t, 1e-9); // the user's spot starts on the equator
    double t = m.t;
    Thread.sleep(300);
    // After the pause, a 300 ms wait leaves t unchanged.
    assertEquals(t, m.t);
  }

  @Test
  void latitudeSliderMovesTheUserSpot() {
    m._view.latSlider.setDoubleValue(30);
    assertEquals(30, m.lat, 1e-9);
    assertEquals("30", m._view.latValue.getText());
    // A latitude of 30 degrees gives z = sin 30° = 0.5 and a colatitude of 60 degrees.
    assertEquals(0.5, m.z[4], 1e-9);
    assertEquals(0.5, shown("spot5Group", "y"), 1e-9);
    assertEquals(Math.cos(Math.PI / 6) * Math.cos(m.phi[4]), shown("spot5Group", "x"), 1e-9);
  }

  @Test
  void obliquitySliderTurnsTheEquatorLineOntoTheSpotTracks() {
    assertEquals(0, shown("sunEquator", "sizeY"), 1e-12); // starts on the ecliptic
    m._view.obliquitySlider.setDoubleValue(7.25);
    assertEquals(7.25, m.obldeg, 1e-9);
    double angle = Math.atan2(shown("sunEquator", "sizeY"), shown("sunEquator", "sizeX"));
    assertEquals(Math.toRadians(-7.25), angle, 1e-9);
    assertEquals(shown("sunGroup", "transformation"), angle, 1e-9); // the Sun's face is turned as much
    // The equator line has length 2, the Sun's diameter, and is tilted by -7.25 degrees.
    assertEquals(2, Math.hypot(shown("sunEquator", "sizeX"), shown("sunEquator", "sizeY")), 1e-9);
  }

  @Test
  void resetMakesNewRandomSpotsAndKeepsTheSliders() {
    m._view.latSlider.setDoubleValue(20);
    for (int i = 0; i < 10; i++) m._simulation.step();
    // Copies are taken so the old values can still be compared after reset.
    double[] phi0 = m.phi0.clone(), theta = m.theta.clone();
    m._view.resetButton.doClick();
    assertEquals(0, m.t);
    assertEquals("0.0", m._view.timeValue.getText());
    // Only indices 0 to 3 are random; index 4 is the user's spot.
    for (int i = 0; i < 4; i++) {
      assertNotEquals(phi0[i], m.phi0[i]);
      assertNotEquals(theta[i], m.theta[i]);
      assertTrue(Math.abs(Math.PI / 2 - m.theta[i]) <= Math.PI / 8); // within 22.5 degrees of the equator
    }
    assertEquals(20, m.lat, 1e-9);
    // The user's spot keeps lat 20, so theta is 90 - 20 = 70 degrees.
    assertEquals(Math.PI * 70 / 180, m.theta[4], 1e-9);
  }

  @Test
  void menuBoxesShowAndHideTheRandomAndUserSpots() {
    assertTrue(m._view.randomBox.isSelected() && m._view.userDefBox.isSelected());
    m._view.randomBox.doClick();
    assertFalse(m.showRandom);
    assertFalse(m._view.randomSpots.isVisible());
    assertTrue(m._view.spot5Group.isVisible());
    m._view.userDefBox.doClick();
    assertFalse(m.showUD);
    assertFalse(m._view.spot5Group.isVisible());
    m._view.randomBox.doClick();
    m._view.userDefBox.doClick();
    assertTrue(m.showRandom && m.showUD);
    assertTrue(m._view.randomSpots.isVisible() && m._view.spot5Group.isVisible());
  }
}
