/*
 * Checks the solar and lunar eclipse simulation: the Moon's orbit and its node crossings, the
 * drawn phases, and that eclipses come only when the Sun is near a node. run does most of the
 * work. It steps the model for a given number of years, finds new and full Moons from the
 * elongation passing 0 or 180, and checks the phase polygon. It then classifies each such Moon by
 * |betM| against SOLAR or LUNAR. start builds a new model for each test and does not pause it, and
 * close disposes all frames afterwards.
 */
package users.berry.timberlake.astronomy.astronomy_SolarLunarEclipse_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;

class astronomy_SolarLunarEclipseTest {

  /**
   * SOLAR comes to 1.477 and LUNAR to 0.943. A syzygy counts as an eclipse when |betM| is below
   * the matching limit.
   */
  static final double SOLAR = 0.267 + 0.951 + 0.259, LUNAR = 0.951 - 0.267 + 0.259; // eclipse limits of |betM|

  private astronomy_SolarLunarEclipse m;

  @BeforeEach
  void start() {
    astronomy_SolarLunarEclipse._common_initialization(new String[0]);
    m = new astronomy_SolarLunarEclipse(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  /** Angle between two longitudes (degrees), 0..180 */
  private static double apart(double a, double b) {
    // IEEEremainder maps the difference into −180..180, and abs folds it to 0..180. For 350 and 10
    // the difference is 340, the remainder is −20, and the result is 20.
    return Math.abs(Math.IEEEremainder(a - b, 360));
  }

  /** The Sun's distance from the nearer node (degrees), 0..90 */
  private double sunFromNode() {
    // node and node+180 are the two nodes, so the nearer one is at most 90 degrees away.
    return Math.min(apart(m.lamS, m.node), apart(m.lamS, m.node + 180));
  }

  /** Steps for the given time; counts {solar, lunar, syzygies without eclipse} */
  private int[] run(double years) {
    int[] count = new int[3];
    // Runs ceil(years/dt) steps.
    for (int i = 0; i < years / m.dt; i++) {
      // The values from before the step are kept so that crossings can be seen across it.
      double elong = m.elong, bet = m.betM;
      m._simulation.step();
      // A change of sign in betM means the Moon passed the ecliptic during this step, so it must
      // be within 6 degrees of a node.
      if (Math.signum(bet) != Math.signum(m.betM)) // the Moon crosses the ecliptic at a node
        assertTrue(Math.min(apart(m.lamM, m.node), apart(m.lamM, m.node + 180)) < 6, "crossing at " + m.lamM);
      // New Moon: the elongation wraps from above 300 to below 60. Full Moon: it passes 180 going
      // up.
      boolean isNew = elong > 300 && m.elong < 60, isFull = elong < 180 && m.elong >= 180;
      if (!isNew && !isFull) continue;
      // Offsets from the Moon's longitude of the middle point on each of the two arcs of the dark
      // polygon.
      double limb = m.dark[m.np / 2][0] - m.lamM, terminator = m.dark[m.np + m.np / 2][0] - m.lamM; // the phase
      assertTrue(terminator < 0 && (isNew ? limb > 0 : limb < 0), "new Moon all dark, full Moon lit, at t=" + m.t);
      double limit = isNew ? m.limSolar : m.limLunar;
      boolean eclipse = Math.abs(m.betM) < (isNew ? SOLAR : LUNAR);
      // The test allows 5 degrees of slack each way. An eclipse needs the Sun within limit+5 of a
      // node, and a Sun within limit−5 requires an eclipse. Between those two bounds either
      // outcome passes.
      if (eclipse) assertTrue(sunFromNode() < limit + 5, "eclipse far from a node at t=" + m.t);
      if (sunFromNode() < limit - 5) assertTrue(eclipse, "no eclipse near a node at t=" + m.t);
      // Index 0 counts solar eclipses, 1 lunar eclipses, and 2 syzygies with no eclipse.
      count[eclipse ? (isNew ? 0 : 1) : 2]++;
    }
    return count;
  }

  @Test
  void playMovesEarthAndMoon() throws Exception {
    SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    // Waits at most 100 × 50 ms = 5 s for t to reach 0.01.
    for (int i = 0; i < 100 && m.t < 0.01; i++) Thread.sleep(50);
    SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    assertTrue(m._simulation.isPaused());
    double t = m.t;
    assertTrue(t >= 0.01);
    // The Sun's longitude is 340 + 360t, compared modulo 360; at t = 0.5 this gives 520, which is
    // 160.
    assertEquals(Math.IEEEremainder(340 + 360 * t, 360), Math.IEEEremainder(m.lamS, 360), 1e-6);
    assertEquals(-7 * Math.cos(Math.toRadians(m.lamS)), m.xE, 1e-9);       // the Earth opposite the Sun
    assertEquals(2, Math.sqrt(m.xM * m.xM + m.yM * m.yM + m.zM * m.zM), 1e-9); // the Moon round the Earth
    // lamM starts at 250 and gains 360 degrees per sidereal month, given in years; the tolerance
    // is 0.2 degrees.
    assertEquals(0, Math.IEEEremainder(250 + 360 * t / (27.321662 / 365.25) - m.lamM, 360), 0.2); // a sidereal month a turn
    Thread.sleep(300);
    assertEquals(t, m.t);
  }

  @Test
  void theMoonCrossesTheEclipticAtItsNodesAndEclipsesComeOnlyThere() throws Exception {
    // Baseline count of light gray pixels, taken before the Moon draws its path.
    int gray = Pixels.count(m._view.eclipticViewDrawingPanel, Color.LIGHT_GRAY);
    int[] count = run(3);
    // Three years must hold at least 4 solar and 3 lunar eclipses.
    assertTrue(count[0] >= 4 && count[1] >= 3, "solar " + count[0] + ", lunar " + count[1]);
    assertTrue(count[2] > count[0] + count[1], "most new and full Moons bring no eclipse");
    assertEquals(m.lamShadow, m._view.getElement("shadowEarth").getDouble("x", 0), 1e-9);
    // The Earth's shadow lies 180 degrees from the Sun.
    assertEquals(0, Math.IEEEremainder(m.lamShadow - m.lamS - 180, 360), 1e-9);
    // the trails never join 360 back to 0
    for (List<double[]> s : m._view.moonTrail.getSegments()) for (int i = 1; i < s.size(); i++) assertTrue(Math.abs(s.get(i)[0] - s.get(i - 1)[0]) < 20);
    for (List<double[]> s : m._view.moonTrail2.getSegments()) for (int i = 1; i < s.size(); i++) assertTrue(Math.abs(s.get(i)[0] - s.get(i - 1)[0]) < 20);
    assertTrue(Pixels.count(m._view.eclipticViewDrawingPanel, Color.LIGHT_GRAY) > gray + 1000); // the Moon's path across the strip
  }

  @Test
  void theMoonInclineCanBeChangedAndZeroGivesAnEclipseEveryMonth() {
    assertFalse(m._view.slidersPanel2.isVisible());
    m._view.showMoonSlider.doClick();
    // Validating the window after showing the panel lays it out, so the slider's width can be
    // checked.
    SwingUtilities.getWindowAncestor(m._view.slidersPanel2).validate();
    assertTrue(m._view.slidersPanel2.isVisible() && m._view.MoonInclineSlider.getWidth() > 50); // shown, not squeezed
    // The value is set as the slider would set it, read into the model, and the display is
    // refreshed. The field then shows it with three decimals.
    m._view.setValue("incl", 3.0); // the slider
    m._view.read("incl");
    m._view.updateAfterModelAction();
    assertEquals("3.000", m._view.MoonInclineValue.getText());
    double most = 0;
    // Over 80 steps the largest |betM| comes within 0.05 of the inclination.
    for (int i = 0; i < 80; i++) { m._simulation.step(); most = Math.max(most, Math.abs(m.betM)); }
    assertEquals(3, most, 0.05);
    // Typing in the field and firing its action sets incl, just as the slider does.
    m._view.MoonInclineValue.setText("0"); // the field
    m._view.MoonInclineValue.postActionEvent();
    assertEquals(0, m.incl);
    for (double[] p : m.orbit) assertEquals(0, p[2], 1e-12);
    // With a flat orbit the solar limit becomes 90. betM stays 0, below both SOLAR and LUNAR, so
    // in run every new and full Moon is an eclipse and none fall in index 2.
    assertEquals(90, m.limSolar);
    int[] count = run(1);
    assertEquals(0, count[2]);
    assertTrue(count[0] >= 12 && count[1] >= 12);
  }

  @Test
  void eachDisplayOptionShowsAndHidesItsPart() {
    astronomy_SolarLunarEclipseView v = m._view;
    javax.swing.JCheckBoxMenuItem[] boxes = { v.showEclBox, v.showESLineBox, v.showLineOfSight, v.showGlobeStars,
        v.showEclipticTraceBox, v.showEclipticStars, v.showEclipticPath };
    java.util.function.BooleanSupplier[] parts = { () -> v.eclipticCylinderNT.isVisible() && v.MarkerGroup3D.isVisible(),
        v.earthSunLine::isVisible, v.lineOfSight::isVisible, v.starSet::isVisible,
        () -> v.moonTrail.isVisible() && v.moonTrail2.isVisible(), () -> v.starGroup.isVisible() && v.eclipticStarsTop.isVisible(),
        v.ecliptic::isVisible };
    for (int i = 0; i < boxes.length; i++) {
      assertTrue(parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertFalse(parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertTrue(parts[i].getAsBoolean(), "part " + i);
    }
  }

  @Test
  void stepForwardAndBackAndReset() throws Exception {
    // The first step gives a snapshot. One more step and one step back must return to it within
    // 1e-9, so stepping back undoes a step.
    m._view.stepButton.doClick();
    double lamM = m.lamM, betM = m.betM, xE = m.xE;
    m._view.stepButton.doClick();
    assertEquals(2 * m.dt, m.t, 1e-12);
    m._view.stepBackButton.doClick();
    assertEquals(m.dt, m.t, 1e-12);
    assertEquals(lamM, m.lamM, 1e-9);
    assertEquals(betM, m.betM, 1e-9);
    assertEquals(xE, m.xE, 1e-9);
    m._view.stepBackButton.doClick();
    // Stepping back does not stop at the start: t goes to −dt and the Sun to 340 − 360·dt.
    m._view.stepBackButton.doClick(); // before the start, too
    assertEquals(-m.dt, m.t, 1e-12);
    assertEquals(340 - 360 * m.dt, m.lamS, 1e-9);
    m._view.MoonInclineValue.setText("1");
    m._view.MoonInclineValue.postActionEvent();
    for (int i = 0; i < 20; i++) m._view.stepButton.doClick();
    int gray = Pixels.count(m._view.eclipticViewDrawingPanel, Color.LIGHT_GRAY);
    // Reset restores t = 0 and an inclination of 5.145, replacing the 1 typed above, and it clears
    // the Moon's path from the strip.
    m._view.resetButton.doClick();
    assertEquals(0, m.t);
    assertEquals(5.145, m.incl);
    assertTrue(Pixels.count(m._view.eclipticViewDrawingPanel, Color.LIGHT_GRAY) < gray - 20); // the Moon's path is gone
  }
}
