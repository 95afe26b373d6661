/*
 * Tests the 2D parallax simulation. The object sits at (0, distance), the observer moves on a
 * baseline or an Earth orbit, and the apparent place is projected onto a sphere of radius 10. The
 * tests cover the baseline and distance controls with the parallax readout and the extreme lines,
 * the observer's location driving the sky view and its trace, and the Earth-orbit mode. They also
 * cover the option menu items and the play, pause and clear buttons. Each test gets a fresh model
 * from start, and close disposes every frame.
 */
package users.berry.timberlake.astronomy.AstronomicalParallax2D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.type;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.colos.ejs.library.control.ControlElement;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;
import users.berry.timberlake.astronomy.Sims;

class AstronomicalParallax2DTest {

  private AstronomicalParallax2D m;

  @BeforeEach
  void start() {
    // The static initialization runs before the constructor, as the other simulation tests do.
    AstronomicalParallax2D._common_initialization(new String[0]);
    m = new AstronomicalParallax2D(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  /** The segment runs from the baseline end (x0, 0) through the object at (0, D) to the sphere */
  private void assertExtremeLine(String name, double x0, double d) {
    ControlElement line = m._view.getElement(name);
    // sizeX and sizeY are the segment's extent from its start point (x, y).
    double sx = line.getDouble("sizeX", 0), sy = line.getDouble("sizeY", 0);
    assertEquals(x0, line.getDouble("x", 0), 1e-12);
    assertEquals(0, line.getDouble("y", 1), 1e-12);
    // (0, d) lies on the segment's line exactly when the cross product of (sx, sy) and (−x0, d),
    // which is sx·d + x0·sy, is zero.
    assertEquals(0, sx * d + x0 * sy, 1e-9, "through the object");
    // The far end (x0 + sx, sy) must lie at radius 10.
    assertEquals(10, Math.hypot(x0 + sx, sy), 1e-9, "ends on the sphere");
  }

  @Test
  void baselineAndDistanceSetTheParallaxReadoutAndTheExtremeLines() {
    assertEquals("14.3", m._view.ParallaxValue.getText()); // 2 atan(0.5 / 4)
    Sims.set(m, "baseline", 2.0);
    Sims.set(m, "distance", 5.0);
    assertEquals(Math.toDegrees(2 * Math.atan(1 / 5.0)), m.parallax, 1e-9);
    // A baseline of 2 and a distance of 5 give 2·atan(1/5) ≈ 22.62°, shown to one decimal as 22.6.
    // The line ends are at ±1, half the baseline.
    assertEquals("22.6", m._view.ParallaxValue.getText());
    assertExtremeLine("line1", -1, 5);
    assertExtremeLine("line2", 1, 5);
    type(m._view.DistanceValue, "3");
    // Distance 3 gives 2·atan(1/3) ≈ 36.87°, shown as 36.9.
    assertEquals("36.9", m._view.ParallaxValue.getText());
    assertExtremeLine("line1", -1, 3);
    // typed values stay within the sliders' ranges
    type(m._view.BaselineValue, "8");
    // Typing 8 leaves the baseline at 3, and typing 12 below leaves the distance at 9.
    assertEquals(3.0, m.baseline);
    type(m._view.DistanceValue, "12");
    assertEquals(9.0, m.distance);
    assertFalse(m._view.ParallaxValue.isEditable());
  }

  @Test
  void theLocationShiftsTheApparentPlaceBackAndForthInTheSkyViewAndTracesIt() throws Exception {
    // With the default baseline of 1, location 0 puts the observer at x = 0.5.
    Sims.set(m, "location", 0.0); // the observer at the right end of the baseline sees the object to the left
    double left = m.lonObj;
    assertTrue(left < 0);
    assertEquals(0.5, m.xo, 1e-12);
    for (double loc = 10; loc <= 360; loc += 10) {
      Sims.set(m, "location", loc);
      // the apparent place is on the sphere, on the line from the observer through the object
      assertEquals(10, Math.hypot(m.xa, m.ya), 1e-9);
      // The cross product of (apparent − observer) with (object − observer) is zero, with the
      // object at (0, 4) for the default distance.
      assertEquals(0, (m.xa - m.xo) * (4 - m.yo) - (m.ya - m.yo) * (0 - m.xo), 1e-9);
      // lonObj is measured from the +y axis towards +x, so the arguments are atan2(x, y).
      assertEquals(Math.atan2(m.xa, m.ya), m.lonObj, 1e-12);
      assertEquals(m.lonObj, m._view.getElement("eclipticPlanet").getDouble("x", 0), 1e-12);
      // At 90 and 270 the test expects lonObj 0, the object seen straight ahead.
      if (loc == 90 || loc == 270) assertEquals(0, m.lonObj, 1e-12);
      // At 180 the observer is mirrored from location 0, so the apparent place is mirrored as
      // well.
      if (loc == 180) assertEquals(-left, m.lonObj, 1e-12);
    }
    BufferedImage sky = Pixels.paint(m._view.eclipticViewDrawingPanel);
    // After the full round, the trace still shows red at the far-side place reached at 180.
    assertTrue(Pixels.redNear(sky, Pixels.at(m, "eclipticViewDrawingPanel", -left, 0))); // traced to the far side and back
    assertTrue(Pixels.paintedAt(sky, Pixels.at(m, "eclipticViewDrawingPanel", m.lonObj, 0), Color.RED));
  }

  @Test
  void earthOrbitModePutsTheObserverOnTheEarthCirclingTheSun() {
    Sims.set(m, "location", 90.0);
    // At location 90 in the default mode, the Earth of diameter 1 sits at the centre and the
    // observer is on its rim at y = 0.5.
    assertEquals(0, m.xe, 1e-12); // the Earth, of diameter the baseline, at the centre
    assertEquals(1.0, m._view.getElement("EarthDisk").getDouble("sizeX", 0), 1e-12);
    assertEquals(0.5, m.yo, 1e-12);
    assertFalse(m._view.sunDisk.isVisible() || m._view.eclipticSun.isVisible());
    double parallax = m.parallax, lon = m.lonObj;
    m._view.earthOrbitBox.doClick();
    assertTrue(m.earthOrbit);
    assertTrue(m._view.sunDisk.isVisible() && m._view.eclipticSun.isVisible());
    assertEquals(0.5, m.ye, 1e-12); // the Earth itself on the orbit, the observer on it
    assertEquals(m.ye, m.yo, 1e-12);
    assertTrue(m._view.getElement("EarthDisk").getDouble("sizeX", 0) < 1);
    // The mode changes where the Earth is drawn, but parallax and lonObj stay the same.
    assertEquals(parallax, m.parallax, 1e-12);
    assertEquals(lon, m.lonObj, 1e-12);
    assertEquals(Math.PI, Math.abs(m.lonSun), 1e-9); // the Sun seen behind, opposite the object
    Sims.set(m, "location", 0.0);
    assertEquals(0.5, m.xe, 1e-12);
    // The Earth is at (0.5, 0) and the Sun at the origin, so the Sun lies along (−0.5, 0), and
    // atan2(−0.5, 0) = −π/2.
    assertEquals(-Math.PI / 2, m.lonSun, 1e-9);
    assertEquals(m.lonSun, m._view.getElement("eclipticSun").getDouble("x", 0), 1e-12);
  }

  @Test
  void eachOptionShowsAndHidesItsPart() {
    // Parallel arrays: boxes[i] toggles parts[i]. Each part starts visible, one click hides it and
    // a second click shows it again.
    javax.swing.JCheckBoxMenuItem[] boxes = { m._view.losBox, m._view.axisBox, m._view.endsBox, m._view.showTraceBox };
    java.util.function.BooleanSupplier[] parts = { m._view.los::isVisible, m._view.axis::isVisible,
        () -> m._view.line1.isVisible() && m._view.line2.isVisible(), m._view.planetTrail::isVisible };
    for (int i = 0; i < boxes.length; i++) {
      assertTrue(parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertFalse(parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertTrue(parts[i].getAsBoolean(), "part " + i);
    }
  }

  @Test
  void playPauseRunsTheObserverRoundAndBothButtonsClearTheTrace() throws Exception {
    // invokeAndWait clicks on the event thread and returns only when the click has been handled.
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    // Polls for up to 100 × 50 ms = 5 s until the location reaches 20.
    for (int i = 0; i < 100 && m.location < 20; i++) Thread.sleep(50);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    assertTrue(m._simulation.isPaused());
    double loc = m.location;
    assertTrue(loc >= 20);
    // The location moves in steps of dloc, so the paused value is a whole multiple of it.
    assertEquals(0, Math.IEEEremainder(loc, m.dloc), 1e-9);
    assertEquals(loc, m._view.LocationSlider.getDoubleValue(), 1e-9);
    Thread.sleep(200);
    // After 200 ms the location is unchanged, which shows the model really stopped.
    assertEquals(loc, m.location);
    Sims.set(m, "location", 180.0); // the apparent place swings to the far side, tracing its way
    BufferedImage traced = Pixels.paint(m._view.eclipticViewDrawingPanel);
    m._view.clearTraceButton.doClick();
    // changed counts the differing pixels, and any difference means the clear button erased part
    // of the trace.
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.eclipticViewDrawingPanel)) > 0);
    Sims.set(m, "location", 0.0);
    traced = Pixels.paint(m._view.eclipticViewDrawingPanel);
    m._view.eraseButton.doClick();
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.eclipticViewDrawingPanel)) > 0);
  }
}
