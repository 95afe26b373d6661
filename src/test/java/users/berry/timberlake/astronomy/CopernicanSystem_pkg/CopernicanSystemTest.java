/*
 * Exercises the Copernican system simulation: the Earth and a chosen planet circle the Sun,
 * optionally on an eccentric with an epicycle, and a sky view shows the planet's longitude theta.
 * Each test builds a fresh paused model and disposes all frames afterwards. The retrograde helper
 * steps the model, checks the orbit radii and the sky view, and records whether theta moved both
 * ways. diff wraps angle differences so that a crossing of pi does not count as motion. Other
 * tests click planet items, parameter fields, option boxes and the play, step, clear and reset
 * buttons, then read back model fields, element properties and pixels.
 */
package users.berry.timberlake.astronomy.CopernicanSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.type;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;

class CopernicanSystemTest {

  private CopernicanSystem m;

  @BeforeEach
  void start() {
    CopernicanSystem._common_initialization(new String[0]);
    m = new CopernicanSystem(new String[0]);
    m._pause();
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  /** The angle from a to b wrapped into (-pi, pi] */
  private static double diff(double a, double b) {
    // E.g. from a = 3 to b = -3, the raw difference -6 wraps to about 0.28, a small positive turn.
    return Math.IEEEremainder(b - a, 2 * Math.PI);
  }

  /** Steps the simulation; true when the planet went retrograde, checking where it did */
  private boolean retrogradeOnlyWhenOvertaken(int steps) {
    boolean retrograde = false, prograde = false;
    for (int i = 0; i < steps; i++) {
      double before = m.theta;
      m._simulation.step();
      // In this mode the Earth stays on the unit circle and the planet at distance rD from the Sun
      // at every step.
      assertEquals(1.0, Math.hypot(m.xe, m.ye), 1e-9);
      assertEquals(m.rD, Math.hypot(m.xP, m.yP), 1e-9);
      // The fallback 9 lies outside the range of atan2, so a missing x property fails the check.
      assertEquals(m.theta, m._view.getElement("planetSV").getDouble("x", 9), 1e-12); // the sky view shows it
      // longitudes run as atan2(dx, dy), so direct motion lowers theta
      if (diff(before, m.theta) > 0) {
        retrograde = true;
        // only while the Earth passes the planet: a superior one opposite the Sun, an inferior one nearer than it
        if (m.rD > 1) assertTrue(Math.abs(diff(m.thetaS, m.theta)) > Math.PI / 2);
        else assertTrue(m.dist < m.distS);
      } else prograde = true;
    }
    // Returns true only when both directions occurred, so a run that is all retrograde or all
    // direct fails.
    return retrograde && prograde;
  }

  @Test
  void theEarthOvertakesMarsAndIsOvertakenByVenusAndBothGoRetrograde() {
    assertFalse(m.sunFront); // at the start Mars is at opposition, nearer than the Sun
    double xe = m.xe, xP = m.xP;
    assertTrue(retrogradeOnlyWhenOvertaken(60));
    assertTrue(m.xe != xe && m.xP != xP);
    // Resets, then switches to Venus for the second run.
    m._view.resetButton2.doClick();
    m._view.venusButton.doClick(); // at inferior conjunction
    assertTrue(retrogradeOnlyWhenOvertaken(60));
  }

  @Test
  void eachPlanetChoiceSetsItsOrbit() {
    javax.swing.JRadioButtonMenuItem[] items = { m._view.mercuryButton, m._view.venusButton, m._view.marsButton,
        m._view.jupiterButton, m._view.saturnButton };
    double[] radius = { 0.387, 0.723, 1.524, 5.203, 9.537 }, speed = { 4.152, 1.626, 0.532, 0.0843, 0.0340 };
    double[] ecc = { 0.119, 0.007, 0.214, 0.378, 0.771 }, aphelion = { 257.5, 311.5, 156.0, 194.8, 272.4 };
    Color[] colors = { Color.LIGHT_GRAY, Color.WHITE, Color.RED, Color.PINK, Color.YELLOW };
    // Each item must set its row of values and keep the derived eccentric radius eccP/3 and speed
    // 2wD in step; e.g. Mars's 0.214 gives rE of about 0.0713. The panel's x range must also
    // exceed the orbit radius.
    for (int i = 0; i < items.length; i++) {
      items[i].doClick();
      assertEquals(radius[i], m.rD, 1e-12);
      assertEquals(speed[i], m.wD, 1e-12);
      assertEquals(ecc[i], m.eccP, 1e-12);
      assertEquals(aphelion[i], m.lonAp, 1e-12);
      assertEquals(colors[i], m.planetColor);
      assertEquals(m.eccP / 3, m.rE, 1e-12);
      assertEquals(2 * m.wD, m.wE, 1e-12);
      assertTrue(m._view.getElement("orbitDrawingPanel").getDouble("maximumX", 0) > m.rD);
    }
  }

  @Test
  void eachParameterChangesTheOrbit() throws Exception {
    // Turning simple off adds the eccentric: the centre of the Earth's circle lies eccEarth from
    // the Sun, and the Earth stays 1 from that centre.
    m._view.simpleOrbitCheckbox.doClick();
    assertFalse(m.simple);
    double cx = m.xCEO, cy = m.yCEO;
    assertEquals(m.eccEarth, Math.hypot(cx, cy), 1e-12);
    assertEquals(1.0, Math.hypot(m.xe - cx, m.ye - cy), 1e-9);
    // linked values: at aphelion the planet is on the epicycle point nearest the deferent centre
    for (int i = 0; i < 40; i++) {
      m._simulation.step();
      double deferent = Math.atan2(m.yD, m.xD - m.xCPO), epicycle = Math.atan2(m.y - m.yD, m.x - m.xD);
      // Linked values keep the epicycle angle at twice the deferent angle plus pi, wrapped, at
      // every one of the 40 steps.
      assertEquals(0.0, diff(2 * deferent + Math.PI, epicycle), 1e-9);
    }
    // An ecc of 0.3 moves the deferent centre to x = 0.3 and, with the link on, gives rE = 0.3/3 =
    // 0.1.
    type(m._view.eccValue, "0.3");
    assertEquals(0.3, m.xCPO, 1e-12);
    assertEquals(0.1, m.rE, 1e-12);
    type(m._view.defSizeValue, "2");
    assertEquals(2.0, Math.hypot(m.xD - m.xCPO, m.yD), 1e-9);
    // The deferent circle's sizeX is its diameter, 2*2 = 4.
    assertEquals(4.0, m._view.getElement("circleDeferent").getDouble("sizeX", 0), 1e-9);
    type(m._view.lonApValue, "90");
    assertEquals(Math.PI / 2, m.lonP, 1e-12);
    // A lonAp of 90 gives lonP = pi/2, and the quarter turn of the planet group maps the planet's
    // y into xP = xCEO - y.
    assertEquals(m.xCEO - m.y, m.xP, 1e-9); // the planet group is turned by the aphelion
    BufferedImage img = Pixels.paint(m._view.orbitDrawingPanel);
    assertTrue(Pixels.paintedAt(img, Pixels.at(m, "orbitDrawingPanel", m.xP, m.yP), Color.RED));
    // The epicycle size field is read-only while linked and becomes editable once the link box is
    // cleared.
    assertFalse(m._view.epiSizeValue.isEditable());
    m._view.linkCheckBox.doClick();
    assertTrue(m._view.epiSizeValue.isEditable());
    type(m._view.epiSizeValue, "0.5");
    assertEquals(0.5, Math.hypot(m.x - m.xD, m.y - m.yD), 1e-9);
    type(m._view.defSpeedValue, "0.25");
    type(m._view.epiSpeedValue, "3");
    // dt is set through the view and read back; the field shows it with three decimals.
    m._view.setValue("dt", 0.1);
    m._view.read("dt");
    m._view.updateAfterModelAction();
    assertEquals("0.100", m._view.timeStepValue.getText());
    double t = m.t;
    m._view.stepButton.doClick();
    assertEquals(t + 0.1, m.t, 1e-12);
    // With the typed speeds, the deferent angle is 0.25t - lonP and the epicycle offset is y = 0.5
    // sin(3t - 2lonP + pi).
    assertEquals(0.0, diff(0.25 * m.t - m.lonP, Math.atan2(m.yD, m.xD - m.xCPO)), 1e-9);
    assertEquals(0.5 * Math.sin(3 * m.t - 2 * m.lonP + Math.PI), m.y - m.yD, 1e-9);
    m._view.simpleOrbitCheckbox.doClick(); // a plain circle round the Sun
    assertEquals(2.0, Math.hypot(m.xP, m.yP), 1e-9);
    assertFalse(m._view.eccPanel.isVisible());
  }

  @Test
  void theOrbitOptionsShowAndHideTheirParts() {
    javax.swing.JCheckBoxMenuItem[] boxes = { m._view.showZodiacBox, m._view.showTraceBox, m._view.showLinesBox,
        m._view.showPointsBox, m._view.showDeferentBox, m._view.showEarthOrbitBox, m._view.showLOSBox,
        m._view.showEpicycleBox, m._view.showTraceBox };
    java.util.function.BooleanSupplier[] parts = { m._view.zodiacPlane::isVisible, m._view.planetOrbit::isVisible,
        () -> m._view.linePosition.isVisible() && m._view.sunPlanetLine.isVisible() && m._view.lineSun.isVisible()
            && m._view.lineEpicycle.isVisible(),
        () -> m._view.eccentricPoint.isVisible() && m._view.earthPoint.isVisible(), m._view.circleDeferent::isVisible,
        m._view.orbitEarth::isVisible, m._view.lineOfSight::isVisible, m._view.circleEpicycle::isVisible,
        m._view.trailPlanet::isVisible };
    for (int i = 0; i < boxes.length; i++) {
      if (i == 2) m._view.simpleOrbitCheckbox.doClick(); // the rest need the eccentric and epicycle
      if (i == 8) boxes[i].doClick(); // the trace was turned off as part 1
      assertTrue(parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertFalse(parts[i].getAsBoolean(), "part " + i);
    }
    // Turns the epicycle box back on and then the simple orbit on again; the epicycle must still
    // be hidden.
    m._view.showEpicycleBox.doClick();
    m._view.simpleOrbitCheckbox.doClick(); // the simplified orbit has no epicycle
    assertFalse(m._view.circleEpicycle.isVisible());
  }

  @Test
  void theSkyViewAndParameterWindowsOpenFromTheMenu() {
    assertTrue(m._view.skyViewFrame.isVisible());
    m._view.showSkyViewBox.doClick();
    assertFalse(m._view.skyViewFrame.isVisible());
    m._view.showSkyViewBox.doClick();
    assertTrue(m._view.skyViewFrame.isVisible());
    assertFalse(m._view.userDefinedFrame.isVisible());
    // The user-defined window opens from its button and closes when a named planet is chosen.
    m._view.userDefButton.doClick();
    assertTrue(m._view.userDefinedFrame.isVisible());
    m._view.jupiterButton.doClick();
    assertFalse(m._view.userDefinedFrame.isVisible());
  }

  @Test
  void playPauseStepResetAndClearTrace() throws Exception {
    m._view.simpleOrbitCheckbox.doClick(); // the trace shows with the eccentric and epicycle only
    // Plays for 0.5 s on the event thread; after pausing, a further wait must leave t unchanged.
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    Thread.sleep(500);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    double t = m.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    assertEquals(t, m.t, 1e-12);
    m._view.stepButton.doClick();
    // One step adds exactly dt.
    assertEquals(t + m.dt, m.t, 1e-12);
    BufferedImage traced = Pixels.paint(m._view.orbitDrawingPanel);
    m._view.clearTraceButton.doClick();
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.orbitDrawingPanel)) > 0); // only the planet stays
    m._view.saturnButton.doClick();
    // Reset restores t = 0 and the 1.524 radius of the Mars row in the item table, although Saturn
    // was chosen.
    m._view.resetButton2.doClick();
    assertEquals(0.0, m.t, 1e-12);
    assertEquals(1.524, m.rD, 1e-12);
  }
}
