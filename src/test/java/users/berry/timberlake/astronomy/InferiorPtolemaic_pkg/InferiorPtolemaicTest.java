/*
 * Drives the Ptolemaic inferior-planet simulation through its Swing view and checks the model's
 * fields and the view's element properties after each action. Every test gets a fresh model: the
 * static initialization runs first, then the constructor, then the model is paused so time moves
 * only when a test steps or plays it. Tests change the model by clicking buttons, by typing into
 * fields through Sims.type, or by setting a view variable, reading it into the model and
 * refreshing the view, in that order. After each test every open frame is disposed so one test's
 * windows don't leak into the next.
 */
package users.berry.timberlake.astronomy.InferiorPtolemaic_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.type;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;

class InferiorPtolemaicTest {

  /**
   * Rebuilt before every test, so no test sees another's orbit, time or display settings.
   */
  private InferiorPtolemaic m;

  @BeforeEach
  void start() {
    InferiorPtolemaic._common_initialization(new String[0]);
    m = new InferiorPtolemaic(new String[0]);
    // Starting paused lets the play test start time with a single click, and keeps the step counts
    // in the other tests exact.
    m._pause();
  }

  @AfterEach
  void close() {
    // Frames are app-wide, so without this each test would leave its simulation windows open.
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  /** The angle from a to b wrapped into (-pi, pi] */
  private static double diff(double a, double b) {
    // IEEEremainder picks the nearest multiple of 2π, so a jump across the wrap reads as a small
    // move: a = 3.0, b = -3.0 gives -6.0 + 2π ≈ 0.283.
    return Math.IEEEremainder(b - a, 2 * Math.PI);
  }

  @Test
  void thePlanetGoesRetrogradeNearInferiorConjunctionAndStaysNearTheSun() {
    // The elongation bound is asin(rE / (rD - eccP)), the epicycle's angular radius seen from
    // where the deferent centre comes closest, plus 0.05 rad of slack.
    double xs = m.xs, x = m.x, greatest = Math.asin(m.rE / (m.rD - m.eccP)) + 0.05;
    boolean retrograde = false, prograde = false;
    for (int i = 0; i < 500; i++) {
      double before = m.theta;
      // doClick(0) presses the button with no held-down delay, so 500 steps run quickly.
      m._view.stepButton.doClick(0);
      // longitudes run as atan2(dx, dy), so direct motion lowers theta
      double move = diff(before, m.theta);
      if (move > 0) {
        retrograde = true;
        // Backward motion is allowed only while the planet is nearer than the deferent radius and
        // not in front of the Sun.
        assertTrue(m.dist < m.rD, "retrograde only on the near side of the epicycle");
        assertFalse(m.sunFront);
      } else prograde = true;
      assertTrue(Math.abs(diff(m.thetaS, m.theta)) < greatest, "within the greatest elongation");
    }
    assertTrue(retrograde && prograde);
    // Both the Sun's and the planet's x must have moved, so the loop really stepped the model.
    assertTrue(m.xs != xs && m.x != x);
  }

  @Test
  void eachFieldAndTheSliderChangeTheOrbit() {
    // Set the view variable, copy it into the model, then refresh the view; leaving out read
    // leaves the model unchanged.
    m._view.setValue("rD", 60.0);
    m._view.read("rD");
    m._view.updateAfterModelAction();
    assertEquals(60.0, Math.hypot(m.xD - m.xCPO, m.yD), 1e-9);
    // sizeX is a diameter, so a radius of 60 is drawn 120 wide.
    assertEquals(120.0, m._view.getElement("circleDeferent").getDouble("sizeX", 0), 1e-9);
    // Clicking the box turns the simplified orbit off, so the eccentric and equant fields take
    // effect.
    m._view.simpleOrbitCheckbox.doClick();
    assertFalse(m.simple);
    type(m._view.epiSizeValue, "20");
    assertEquals(20.0, Math.hypot(m.x - m.xD, m.y - m.yD), 1e-9);
    type(m._view.eccValue, "3");
    assertEquals(3.0, m.xCPO, 1e-9);
    // The equant is drawn at twice the eccentricity: 3 puts the deferent centre at 3 and the
    // equant at 6.
    assertEquals(6.0, m._view.getElement("equantPoint").getDouble("x", 0), 1e-9);
    type(m._view.lonApValue, "90");
    // The apogee longitude is typed in degrees and stored in radians: 90 becomes π/2.
    assertEquals(Math.PI / 2, m.lonP, 1e-9);
    type(m._view.epiSpeedValue, "2");
    double t = m.t;
    m._view.linkCheckBox.doClick();
    type(m._view.defSpeedValue, "0.5");
    assertEquals(0.5, m.wD, 1e-12);
    m._view.setValue("dt", 0.1);
    m._view.read("dt");
    m._view.updateAfterModelAction();
    assertEquals("0.100", m._view.timeStepValue.getText());
    m._simulation.step();
    assertEquals(t + 0.1, m.t, 1e-12);
    // With the epicycle speed typed as 2, the planet's y offset from the deferent point is
    // rE·sin(2t − lonP).
    assertEquals(m.rE * Math.sin(2 * m.t - m.lonP), m.y - m.yD, 1e-9);
  }

  @Test
  void eachPlanetChoiceSetsItsOrbit() {
    m._view.mercuryButton.doClick();
    // Each preset writes the epicycle radius, epicycle speed and apogee longitude shown here.
    assertEquals(18.75, m.rE, 1e-9);
    assertEquals(4.152, m.wE, 1e-9);
    assertEquals(190.0, m.lonAp, 1e-9);
    m._view.venusButton.doClick();
    assertEquals(35.9, m.rE, 1e-9);
    assertEquals(55.0, m.lonAp, 1e-9);
    assertTrue(m._view.simpleOrbitCheckbox.isEnabled());
    m._view.tychoMarsButton.doClick();
    assertTrue(m.tycho && m.simple);
    // Tycho's model forces the simplified orbit, so its checkbox is disabled.
    assertFalse(m._view.simpleOrbitCheckbox.isEnabled());
    for (int i = 0; i < 37; i++) m._simulation.step();
    // the Sun circles the Earth and Mars circles the Sun
    assertEquals(m.rs, m.distS, 1e-9);
    // (X, Y) is the planet's position turned by lonP, where it is checked to lie 1.524 Sun-orbit
    // radii from the Sun.
    double X = m.x * Math.cos(m.lonP) - m.y * Math.sin(m.lonP), Y = m.x * Math.sin(m.lonP) + m.y * Math.cos(m.lonP);
    assertEquals(1.524 * m.rs, Math.hypot(X - m.xs, Y - m.ys), 1e-9);
    m._view.tychoSaturnButton.doClick();
    assertEquals(9.537 * m.rs, m.rE, 1e-9);
    // The panel widens so the Sun's orbit plus Saturn's circle fits inside it.
    assertTrue(m._view.getElement("orbitDrawingPanel").getDouble("maximumX", 0) > m.rs + m.rE);
  }

  @Test
  void theDisplayOptionsShowAndHideTheirParts() {
    // Leaving the simplified orbit makes the equant parts visible, so every box below starts with
    // something to hide.
    m._view.simpleOrbitCheckbox.doClick(); // with eccentric and equant
    javax.swing.JCheckBoxMenuItem[] boxes = { m._view.showDeferentBox, m._view.showEpicycleBox, m._view.showEquantBox,
        m._view.showLinesBox, m._view.showPointsBox, m._view.showZodiacBox, m._view.showSunOrbitBox,
        m._view.showTraceBox };
    // Each supplier reports the part hidden by the box at the same index, so the two arrays must
    // stay in the same order.
    java.util.function.BooleanSupplier[] parts = { m._view.circleDeferent::isVisible, m._view.circleEpicycle::isVisible,
        m._view.circleEquant::isVisible, () -> m._view.lineEquant.isVisible() && m._view.linePosition.isVisible(),
        () -> m._view.equantPoint.isVisible() && m._view.deferentPoint.isVisible(), m._view.zodiacPlane::isVisible,
        m._view.orbitSun::isVisible, m._view.trailPlanet::isVisible };
    for (int i = 0; i < boxes.length; i++) {
      assertTrue(parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertFalse(parts[i].getAsBoolean(), "part " + i);
    }
    m._view.showEquantBox.doClick();
    // Re-checking the equant box and then returning to the simplified orbit must still leave the
    // equant circle hidden.
    m._view.simpleOrbitCheckbox.doClick(); // the simplified orbit has no equant
    assertFalse(m._view.circleEquant.isVisible());
    assertTrue(m._view.skyViewFrame.isVisible());
    m._view.showSkyViewBox.doClick();
    assertFalse(m._view.skyViewFrame.isVisible());
  }

  @Test
  void theUserDefinedWindowEditsTheOrbit() {
    assertFalse(m._view.userDefinedFrame.isVisible());
    m._view.userDefButton.doClick();
    assertTrue(m._view.userDefinedFrame.isVisible());
    // In the user-defined window the eccentricity panel is hidden and the deferent speed can't be
    // typed.
    assertFalse(m._view.eccPanel.isVisible());
    assertFalse(m._view.defSpeedValue.isEditable());
    type(m._view.defSizeValue, "40");
    assertEquals(40.0, m.rD, 1e-12);
    assertEquals(80.0, m._view.getElement("circleDeferent").getDouble("sizeX", 0), 1e-9);
    m._view.mercuryButton.doClick();
    // Picking a preset planet closes the user-defined window.
    assertFalse(m._view.userDefinedFrame.isVisible());
  }

  @Test
  void playPauseStepResetAndClearTrace() throws Exception {
    // Play and pause run on the event thread with invokeAndWait, and the 500 ms sleep gives the
    // animation time to advance.
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    Thread.sleep(500);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    double t = m.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    // Once paused, 200 ms later the time must not have moved.
    assertEquals(t, m.t, 1e-12);
    m._view.stepButton.doClick(0);
    assertEquals(t + m.dt, m.t, 1e-12);
    BufferedImage traced = Pixels.paint(m._view.orbitDrawingPanel);
    m._view.clearTraceButton.doClick();
    // Clearing the trace must change some pixels of the orbit panel.
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.orbitDrawingPanel)) > 0); // only the planet stays
    m._view.mercuryButton.doClick();
    // Reset brings back the starting planet's epicycle radius, 35.9 as for Venus, even though
    // Mercury was chosen.
    m._view.resetButton2.doClick();
    assertEquals(0.0, m.t, 1e-12);
    assertEquals(35.9, m.rE, 1e-12);
  }
}
