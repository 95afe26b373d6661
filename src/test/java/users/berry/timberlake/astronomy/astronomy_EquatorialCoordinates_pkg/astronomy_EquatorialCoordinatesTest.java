/*
 * Checks the equatorial coordinates simulation by writing model variables with Sims.set and
 * reading element properties back from the view by name. It also clicks the view's Swing controls
 * on the event thread. start builds a new, paused model for each test, and value turns a property
 * into a double. close disposes all frames after each test.
 */
package users.berry.timberlake.astronomy.astronomy_EquatorialCoordinates_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.set;

import javax.swing.JCheckBoxMenuItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class astronomy_EquatorialCoordinatesTest {

  @AfterEach
  void close() { for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose(); }

  private static astronomy_EquatorialCoordinates start() {
    astronomy_EquatorialCoordinates._common_initialization(new String[0]);
    astronomy_EquatorialCoordinates m = new astronomy_EquatorialCoordinates(new String[0]);
    m._pause();
    return m;
  }

  private static double value(astronomy_EquatorialCoordinates m, String element, String property) {
    // Properties come back as Object. Casting to Number and taking doubleValue lets integer and
    // double properties compare alike.
    return ((Number) m._view.getElement(element).getValueOf(property)).doubleValue();
  }

  @Test
  void raAndDecPointTheArrowAndSizeTheDailyCircle() {
    astronomy_EquatorialCoordinates m = start();
    set(m, "ra", 6.0);
    set(m, "dec", 30.0);
    // 6h is a quarter turn east of the equinox direction (+x) in the equatorial frame
    assertEquals(0, value(m, "objectArrow", "sizeX"), 1e-9);
    // ra 6h is 90 degrees and dec is 30 degrees, so the arrow is (cos30·cos90, cos30·sin90, sin30)
    // = (0, 0.866, 0.5).
    assertEquals(Math.cos(Math.PI / 6), value(m, "objectArrow", "sizeY"), 1e-9);
    assertEquals(0.5, value(m, "objectArrow", "sizeZ"), 1e-9);
    // The star is placed at 1.02 times the arrow's direction.
    assertEquals(1.02 * Math.cos(Math.PI / 6), m.yMyStar, 1e-9);
    // the daily circle sits at the star's height with the star's distance from the axis
    assertEquals(0.51, value(m, "starTrailCylinder", "z"), 1e-9);
    // 0.51 is 1.02·sin30. sizeX is the diameter 2·1.02·cos30 ≈ 1.767 of the star's circle about
    // the axis.
    assertEquals(2.04 * Math.cos(Math.PI / 6), value(m, "starTrailCylinder", "sizeX"), 1e-9);
    assertEquals(0.51, value(m, "starTrailPlane", "z"), 1e-9);
  }

  @Test
  void latitudeTiltsThePoleAndHidesTheCardinalsAtThePole() {
    astronomy_EquatorialCoordinates m = start();
    set(m, "lat", 60.0);
    // The tilt is stored as the text "y:" followed by the colatitude in radians; at 60 degrees
    // that is π/6.
    assertEquals("y:" + (Math.PI / 2 - Math.toRadians(60)), m._view.getElement("latGroup").getValueOf("transformation"));
    assertTrue(m._view.northArrow.isVisible());
    set(m, "lat", 90.0);
    // At latitude 90 both the north arrow and the west label are hidden.
    assertFalse(m._view.northArrow.isVisible());
    assertFalse(m._view.westText.isVisible());
  }

  @Test
  void playTurnsTheSkyAndPauseStopsIt() throws Exception {
    astronomy_EquatorialCoordinates m = start();
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    assertTrue(m._simulation.isPlaying());
    // The latitude slider is disabled while the simulation plays.
    assertFalse(m._view.latSlider2.isEnabled());
    Thread.sleep(600);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    assertFalse(m._simulation.isPlaying());
    double angD = m.angD;
    assertTrue(angD > 0);
    // spinGroup turns by −angD about z, written as text.
    assertEquals("z:" + -angD, m._view.getElement("spinGroup").getValueOf("transformation"));
    Thread.sleep(300);
    // angD is unchanged 300 ms after the pause, so the timer has stopped.
    assertEquals(angD, m.angD, 0);
  }

  @Test
  void stepAdvancesTheDayAndResetRestoresIt() throws Exception {
    astronomy_EquatorialCoordinates m = start();
    set(m, "lat", 50.0);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.step.doClick());
    // One step turns the sky by 0.005 of a day: 2π·0.005 ≈ 0.0314 rad.
    assertEquals(2 * Math.PI * 0.005, m.angD, 1e-12);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.resetButton.doClick());
    assertEquals(0, m.angD, 0);
    // Reset brings lat back to 35 even though it was set to 50, and the slider follows.
    assertEquals(35, m.lat, 0);
    assertEquals(35, m._view.latSlider2.getDoubleValue(), 1e-9);
  }

  @Test
  void eachDisplayOptionShowsAndHidesItsPart() throws Exception {
    astronomy_EquatorialCoordinates m = start();
    JCheckBoxMenuItem[] items = { m._view.showHorizon, m._view.showN, m._view.showStarTrail, m._view.showStarPlane,
        m._view.showAxis, m._view.showCelGrid, m._view.showEquator, m._view.showStars, m._view.showTestStars };
    org.opensourcephysics.drawing3d.Element[] parts = { m._view.horizonCylinder, m._view.eastArrow, m._view.starTrailCylinder,
        m._view.starTrailPlane, m._view.axisLine, m._view.celestialGrid, m._view.equatorCylinder,
        (org.opensourcephysics.drawing3d.Element) m._view.starPoints, m._view.Sirius };
    // Each item's check state must match its part's visibility. One click flips the part and a
    // second click restores it.
    for (int i = 0; i < items.length; i++) {
      JCheckBoxMenuItem item = items[i];
      boolean before = parts[i].isVisible();
      assertEquals(item.isSelected(), before, item.getText());
      javax.swing.SwingUtilities.invokeAndWait(item::doClick);
      assertEquals(!before, parts[i].isVisible(), item.getText());
      javax.swing.SwingUtilities.invokeAndWait(item::doClick);
      assertEquals(before, parts[i].isVisible(), item.getText());
    }
    // Arcturus is shown or hidden together with Sirius.
    assertEquals(m._view.Sirius.isVisible(), m._view.Arcturus.isVisible());
  }
}
