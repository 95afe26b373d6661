/*
 * Drives the Venus phases simulation through its model fields and its Swing controls, and checks
 * the phase, apparent size, positions and pixels that result. Each test gets a new, paused model
 * from start, moves Venus either by writing angV through slide or by clicking view buttons, and
 * reads the model's fields straight afterwards. sweep is the shared check: at each of 72 orbit
 * angles it compares the telescope polygon's area with the lit disc, and it returns the range of
 * lit. close disposes every frame, so no window outlives its test.
 */
package users.berry.timberlake.astronomy.VenusPhases_pkg;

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

class VenusPhasesTest {

  private VenusPhases m;

  @BeforeEach
  void start() {
    VenusPhases._common_initialization(new String[0]);
    m = new VenusPhases(new String[0]);
    // Pausing keeps the timer from stepping the model, so fields change only through the test's
    // own calls; the play test relies on this when it reads angE.
    m._pause();
  }

  @AfterEach
  void close() {
    // Frame.getFrames lists every frame the JVM still holds, including hidden ones, so the
    // telescope and drawing windows are disposed too.
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  private void slide(double angV) {
    Sims.set(m, "angV", angV);
  }

  /** Area of the lit polygon in the telescope view */
  private double litArea() {
    // Shoelace formula: half the absolute sum of cross products over the edges. For the unit
    // square (0,0),(1,0),(1,1),(0,1) the terms are 0, 1, 1 and 0, so the area is 2/2 = 1.
    double a = 0;
    for (int i = 0; i < m.tele.length; i++) {
      // The modulo pairs the last vertex with the first, which closes the polygon.
      double[] p = m.tele[i], q = m.tele[(i + 1) % m.tele.length];
      a += p[0] * q[1] - q[0] * p[1];
    }
    // abs makes the result the same whichever way the vertices run.
    return Math.abs(a) / 2;
  }

  /** Sweeps Venus round with the slider: {least lit, most lit}, checking the telescope view on the way */
  private double[] sweep() {
    // least starts at 1 and most at 0, the two ends of the lit range, so the first sample replaces
    // both.
    double least = 1, most = 0;
    for (int i = 0; i < 72; i++) {
      // Angles go up in 5-degree steps from 0 to 355 degrees, and i = 36 gives exactly π.
      slide(i * 2 * Math.PI / 72);
      // Ties the drawing to the model: the telescope disc has radius apparent and a share lit of
      // it is lit. With apparent 0.5 and lit 0.5 the polygon must cover π·0.25·0.5 ≈ 0.393.
      assertEquals(Math.PI * m.apparent * m.apparent * m.lit, litArea(), 1e-3);
      least = Math.min(least, m.lit);
      most = Math.max(most, m.lit);
    }
    return new double[] { least, most };
  }

  @Test
  void copernicanVenusShowsAllPhasesSmallWhenFullLargeAsACrescent() throws Exception {
    double[] range = sweep();
    assertEquals(0, range[0], 1e-9);
    assertEquals(1, range[1], 1e-3);
    slide(Math.PI);                                   // beyond the Sun: full and small
    assertEquals(1, m.lit, 1e-9);
    assertEquals(28.1 / 171.9, m.apparent, 1e-9);
    slide(0.3);                                       // near the Earth: a large crescent
    assertTrue(m.lit < 0.25 && m.apparent > 0.7);
    // np/2 picks the middle vertex of the lit outline, and a negative x places it left of the disc
    // centre.
    assertTrue(m.tele[m.np / 2][0] < 0);              // a morning star: lit on the left (east), toward the Sun
    // the lit half of Venus faces the Sun at the centre, the dark half faces away (band hidden,
    // as it lies over the Earth's side of Venus)
    m._view.showLightBand.doClick();
    BufferedImage img = Pixels.paint(m._view.orbitDrawingPanel);
    // Unit vector from Venus toward the origin, so the two pixels sampled lie 3 units sunward and
    // 3 units away. With Venus at (rV, 0) it is (-1, 0).
    double ux = -m.xV / Math.hypot(m.xV, m.yV), uy = -m.yV / Math.hypot(m.xV, m.yV);
    assertTrue(Pixels.paintedAt(img, Pixels.at(m, "orbitDrawingPanel", m.xV + 3 * ux, m.yV + 3 * uy), Color.WHITE));
    assertTrue(Pixels.paintedAt(img, Pixels.at(m, "orbitDrawingPanel", m.xV - 3 * ux, m.yV - 3 * uy), Color.DARK_GRAY));
  }

  @Test
  void ptolemaicVenusStaysBetweenEarthAndSunAndShowsOnlyCrescents() {
    m._view.ptolemaicRadioButton.doClick();
    assertFalse(m.copernican);
    // Four sweeps, each followed by 50 steps, so the Ptolemaic checks run at four different
    // Earth–Sun angles.
    for (int k = 0; k < 4; k++) {
      double[] range = sweep();
      assertTrue(range[1] < 0.5, "never more than half lit");
      // In this mode the Earth sits at x = 0 exactly, and the Sun stays on a circle of radius rE.
      assertEquals(0, m.xE, 0);
      assertEquals(m.rE, Math.hypot(m.xS, m.yS), 1e-9);
      // dist must stay more than 10 below rE whatever the angles.
      assertTrue(m.dist < m.rE - 10);
      // doClick(0) presses the button with no hold time, so 50 steps take no waiting.
      for (int i = 0; i < 50; i++) m._view.stepButton.doClick(0);
    }
    m._view.copernicanRadioButton.doClick();
    assertTrue(m.copernican);
    // Switching back puts the Earth on its circle of radius rE again.
    assertEquals(m.rE, Math.hypot(m.xE, m.yE), 1e-9);
  }

  @Test
  void playStepSliderAndBothResetsMoveVenus() throws Exception {
    // Play and pause are clicked on the event thread through invokeAndWait, the thread the timer
    // also runs on.
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    Thread.sleep(500);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    double angE = m.angE;
    assertTrue(angE > 0);
    // angV must equal angE scaled by wV/wE. Both angles therefore advance in step from zero.
    assertEquals(angE * m.wV / m.wE, m.angV, 1e-9);
    Thread.sleep(200);
    // angE is unchanged 200 ms after the pause, so the timer has stopped.
    assertEquals(angE, m.angE, 0);
    m._view.stepButton.doClick(0);
    // A single step adds exactly wE·dt to angE.
    assertEquals(angE + m.wE * m.dt, m.angE, 1e-12);
    slide(Math.PI / 2);
    // At angV = π/2 Venus lies at (0, rV): the Copernican orbit is a circle of radius rV about the
    // origin.
    assertEquals(0, m.xV, 1e-9);
    assertEquals(m.rV, m.yV, 1e-9);
    assertEquals(Math.PI / 2, m._view.angleSlider.getDoubleValue(), 1e-2);
    m._view.ptolemaicRadioButton.doClick();
    m._view.showLightBand.doClick();
    m._view.resetButton.doClick();
    assertEquals(0, m.angE + m.angV, 0);
    assertFalse(m.copernican || m.ShowLightBand);     // the options stay
    // After a reset the Ptolemaic Venus starts at x = rEpi − rDef.
    assertEquals(-m.rDef + m.rEpi, m.xV, 1e-9);
    m._view.stepButton.doClick(0);
    // Unlike resetButton, fullReset also restores the Copernican system, the light band and the
    // radio buttons.
    m._view.fullReset.doClick();
    assertEquals(0, m.angE + m.angV, 0);
    assertTrue(m.copernican && m.ShowLightBand);
    assertTrue(m._view.copernicanRadioButton.isSelected());
    assertFalse(m._view.ptolemaicRadioButton.isSelected());
    assertEquals(m.rV, m.xV, 1e-9);
  }

  @Test
  void eachOptionShowsAndHidesItsPart() {
    javax.swing.JCheckBoxMenuItem[] boxes = { m._view.showLightBand, m._view.showVenusOrbit, m._view.showEarthOrbit };
    org.opensourcephysics.drawing2d.Element[] parts = { m._view.lightBand, m._view.venusOrbit, m._view.earthOrbit };
    // Every box starts with its part shown, and one click hides it.
    for (int i = 0; i < boxes.length; i++) {
      assertTrue(parts[i].isVisible(), "part " + i);
      boxes[i].doClick();
      assertFalse(parts[i].isVisible(), "part " + i);
    }
    // The three Ptolemaic parts stay hidden while the Copernican system is on.
    assertFalse(m._view.venusDeferent.isVisible() || m._view.venusEpicycle.isVisible() || m._view.sunOrbit.isVisible());
    m._view.ptolemaicRadioButton.doClick();
    java.awt.geom.Rectangle2D epicycle = m._view.venusEpicycle.getWorldBounds();
    // Venus lies on the epicycle: its distance from the centre of the epicycle's bounds equals
    // rEpi.
    assertEquals(m.rEpi, Math.hypot(m.xV - epicycle.getCenterX(), m.yV - epicycle.getCenterY()), 1e-9);
    boxes = new javax.swing.JCheckBoxMenuItem[] { m._view.showVenusDeferent, m._view.showVenusEpicycle, m._view.showSunOrbit };
    parts = new org.opensourcephysics.drawing2d.Element[] { m._view.venusDeferent, m._view.venusEpicycle, m._view.sunOrbit };
    for (int i = 0; i < boxes.length; i++) {
      assertTrue(parts[i].isVisible(), "part " + i);
      boxes[i].doClick();
      assertFalse(parts[i].isVisible(), "part " + i);
    }
    // This click turns the Copernican orbit's box back on, because it was cleared above, yet the
    // orbit stays hidden in the Ptolemaic system.
    m._view.showVenusOrbit.doClick();
    assertFalse(m._view.venusOrbit.isVisible(), "no Copernican orbit in the Ptolemaic system");
    // At the start the telescope window is open and the Galileo drawing is closed.
    assertTrue(m._view.telescopeFrame.isVisible());
    m._view.showTelescopeView.doClick();
    assertFalse(m._view.telescopeFrame.isVisible());
    assertFalse(m._view.galileoFrame.isVisible());
    m._view.showGalileoDrawing.doClick();
    assertTrue(m._view.galileoFrame.isVisible());
  }
}
