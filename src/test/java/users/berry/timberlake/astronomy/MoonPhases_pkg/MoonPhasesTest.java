/*
 * Checks the Moon-phase simulation: the Moon's orbit angle and the observer's place on the turning
 * Earth, stepped one hour at a time, and the dark polygon and picture in the Moon View. Each test
 * builds a new model after the static initialization and drives it through play, step, sliders set
 * with Sims.set and display checkboxes, then reads model fields, field text or painted pixels.
 * Frames are disposed after each test.
 */
package users.berry.timberlake.astronomy.MoonPhases_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;
import users.berry.timberlake.astronomy.Sims;

class MoonPhasesTest {

  static final double HOUR = 2 * Math.PI / 708; // the Moon's angle per one-hour step

  private MoonPhases m;

  @BeforeEach
  void start() {
    MoonPhases._common_initialization(new String[0]);
    m = new MoonPhases(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  private void set(String var, double v) {
    Sims.set(m, var, v);
  }

  /** Area of the darkness polygon drawn over the Moon picture (unit disc = π) */
  private double darkArea() {
    // The shoelace formula over the polygon's points, wrapping the last back to the first; for the
    // unit square (0,0),(1,0),(1,1),(0,1) the terms sum to 2, giving area 1, and the abs makes the
    // winding direction irrelevant.
    double[][] p = m.pv;
    double a = 0;
    for (int i = 0; i < p.length; i++) {
      double[] q = p[(i + 1) % p.length];
      a += p[i][0] * q[1] - q[0] * p[i][1];
    }
    return Math.abs(a) / 2;
  }

  @Test
  void playMovesMoonAndObserverOneHourPerStep() throws Exception {
    m._view.playButton.doClick();
    // Waits at most 100 × 50 ms for at least three hours of model time.
    for (int i = 0; i < 100 && m.time < 3; i++) Thread.sleep(50);
    m._view.playButton.doClick();
    assertTrue(m._simulation.isPaused());
    double hours = m.time;
    assertTrue(hours >= 3);
    // The Moon moves HOUR radians per hour on a circle of radius 10.
    assertEquals(hours * HOUR, m.ang, 1e-9);
    assertEquals(10 * Math.cos(m.ang), m.x, 1e-9);
    assertEquals(10 * Math.sin(m.ang), m.y, 1e-9);
    // The observer turns once every 24 hours at radius 0.8, starting from angle 0 at hour 12; at
    // hour 6 the angle is −π/2, so (0, −0.8).
    double tang = (hours - 12) * Math.PI / 12;
    assertEquals(0.8 * Math.cos(tang), m.xobs, 1e-9);
    assertEquals(0.8 * Math.sin(tang), m.yobs, 1e-9);
    // Once paused, time must stay fixed for 300 ms.
    Thread.sleep(300);
    assertEquals(hours, m.time);
  }

  @Test
  void stepAdvancesOneHour() {
    m._view.stepButton.doClick();
    m._view.stepButton.doClick();
    assertEquals(2, m.time, 1e-12);
    assertEquals(2 * HOUR, m.ang, 1e-12);
    // Time is shown with one decimal.
    assertEquals("2.0", m._view.timeValue.getText());
    assertTrue(m._simulation.isPaused());
  }

  @Test
  void slidersSetMoonAndObserverDirectly() {
    set("ang", Math.PI / 2);
    assertEquals(0, m.x, 1e-9);
    assertEquals(10, m.y, 1e-9);
    // The angle slider works in radians but the field shows degrees: π/2 shows as 90.0.
    assertEquals("90.0", m._view.angleValue.getText());
    set("time", 6);
    assertEquals(0, m.xobs, 1e-9);
    assertEquals(-0.8, m.yobs, 1e-9);
    assertEquals("6.0", m._view.timeValue.getText());
  }

  @Test
  void moonViewDarknessFollowsPhase() {
    // At angle 0 the whole unit disc, area π, is dark.
    assertEquals(Math.PI, darkArea(), 1e-3);          // new: all dark
    set("ang", Math.PI / 2);
    assertEquals(Math.PI / 2, darkArea(), 1e-3);      // first quarter: the left half dark
    // At first quarter every polygon point has x ≤ 0, so the dark half is the left one.
    for (double[] p : m.pv) assertTrue(p[0] <= 1e-9);
    set("ang", Math.PI);
    assertEquals(0, darkArea(), 1e-3);                // full: nothing dark
    set("ang", 3 * Math.PI / 2);
    assertEquals(Math.PI / 2, darkArea(), 1e-3);      // last quarter: the right half dark
    for (double[] p : m.pv) assertTrue(p[0] >= -1e-9);
    // The darkness polygon is filled with the model's colour.
    assertEquals(m.color, m._view.getElement("darknessPolygon").getColor("fillColor", null));
  }

  /** Whether the Moon View, painted at its window's size, is light at world (x,y) */
  private boolean lightAt(double x, double y) throws Exception {
    BufferedImage img = Pixels.paint(m._view.moonViewDrawingPanel);
    java.awt.geom.Point2D p = Pixels.at(m, "moonViewDrawingPanel", x, y);
    // A green channel above 128 counts as lit; pixel coordinates are truncated to ints.
    return new Color(img.getRGB((int) p.getX(), (int) p.getY())).getGreen() > 128;
  }

  @Test
  void moonViewShowsTheLitPartOnTheSunsSide() throws Exception {
    set("ang", Math.PI / 4); // a crescent
    // The crescent is lit only at the right edge, not at the centre or left edge.
    assertTrue(lightAt(0.85, 0) && !lightAt(0, 0) && !lightAt(-0.85, 0));
    set("ang", Math.PI / 2); // first quarter
    assertTrue(lightAt(0.5, 0) && !lightAt(-0.5, 0));
    set("ang", Math.PI); // full
    assertTrue(lightAt(0.85, 0) && lightAt(0, 0.85) && lightAt(-0.85, 0));
    set("ang", 3 * Math.PI / 2); // last quarter
    assertTrue(lightAt(-0.5, 0) && !lightAt(0.5, 0));
  }

  @Test
  void displayOptionsShowAndHide() {
    m._view.showObserver.doClick();
    m._view.showOrbit.doClick();
    m._view.showCone.doClick();
    // Each click clears its model flag, and the matching part is hidden.
    assertFalse(m.observer || m.ShowMO || m.ShowLC);
    assertFalse(m._view.observerSpot.isVisible());
    assertFalse(m._view.orbitCircle.isVisible());
    assertFalse(m._view.lightCone.isVisible());
    m._view.showObserver.doClick();
    assertTrue(m._view.observerSpot.isVisible());
    // The Moon View window is open at start and follows the Moon checkbox.
    assertTrue(m._view.moonViewFrame.isVisible());
    m._view.showMoon.doClick();
    assertFalse(m.ShowMoon);
    assertFalse(m._view.moonViewFrame.isVisible());
    m._view.showMoon.doClick();
    assertTrue(m._view.moonViewFrame.isVisible());
  }
}
