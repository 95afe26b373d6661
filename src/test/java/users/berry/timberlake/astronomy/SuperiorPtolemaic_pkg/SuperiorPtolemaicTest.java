/*
 * Drives the superior-planet Ptolemaic model through its view and checks its geometry. There is a
 * deferent of radius rD about an eccentric point at xCPO, an equant at twice that distance, and an
 * epicycle whose radius stays parallel to the Sun's direction while linked. Each test builds a
 * fresh paused model and disposes all windows afterwards. Angles are compared through diff, so
 * directions a whole turn apart count as equal.
 */
package users.berry.timberlake.astronomy.SuperiorPtolemaic_pkg;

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

class SuperiorPtolemaicTest {

  private SuperiorPtolemaic m;

  @BeforeEach
  void start() {
    SuperiorPtolemaic._common_initialization(new String[0]);
    m = new SuperiorPtolemaic(new String[0]);
    // Paused, so only clicks and step() advance time.
    m._pause();
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  /** The angle from a to b wrapped into (-pi, pi] */
  private static double diff(double a, double b) {
    // IEEEremainder takes off the nearest multiple of 2 pi; a = 3.0 and b = -3.0 give -6.0 + 2 pi,
    // about 0.283.
    return Math.IEEEremainder(b - a, 2 * Math.PI);
  }

  /** The direction of the epicycle's radius to the planet, in the fixed frame */
  private double epicycleDirection() {
    // The planet's angle about the epicycle centre (xD, yD) is measured in the orbit's frame;
    // adding lonP turns it into the fixed frame.
    return Math.atan2(m.y - m.yD, m.x - m.xD) + m.lonP;
  }

  @Test
  void thePlanetGoesRetrogradeAtOppositionAsItsEpicycleTurnsWithTheSun() {
    // The model starts simplified; this click turns the eccentric and equant on, as the later
    // check of simple shows.
    m._view.simpleOrbitCheckbox.doClick(); // with eccentric and equant
    double xs = m.xs, x = m.x;
    boolean retrograde = false, prograde = false;
    for (int i = 0; i < 300; i++) { // past the first opposition
      double before = m.theta;
      m._view.stepButton.doClick(0);
      // At every step the Sun's direction from its centre (xCSO, yCSO) must equal the epicycle
      // radius's direction.
      assertEquals(0, diff(Math.atan2(m.ys - m.yCSO, m.xs - m.xCSO), epicycleDirection()), 1e-9);
      // longitudes run as atan2(dx, dy), so direct motion lowers theta
      if (diff(before, m.theta) > 0) {
        retrograde = true;
        // More than 2.0 radians from the Sun's longitude means close to the opposite side of the
        // sky.
        assertTrue(Math.abs(diff(m.thetaS, m.theta)) > 2.0, "retrograde only near opposition");
        assertTrue(m.dist < m.rD, "on the near side of the epicycle");
      } else prograde = true;
    }
    assertTrue(retrograde && prograde);
    assertTrue(m.xs != xs && m.x != x);
  }

  @Test
  void eachPlanetChoiceSetsItsOrbit() {
    m._view.jupiterButton.doClick();
    assertEquals(5.217, m.rD, 1e-9);
    assertEquals(0.0843, m.wD, 1e-9);
    assertEquals(161.0, m.lonAp, 1e-9);
    assertEquals(Color.PINK, m.planetColor);
    // The panel's x range must reach past the farthest the planet can be, deferent plus epicycle
    // radius.
    assertTrue(m._view.getElement("orbitDrawingPanel").getDouble("maximumX", 0) > m.rD + m.rE);
    m._view.saturnButton.doClick();
    assertEquals(9.231, m.rD, 1e-9);
    assertEquals(0.0339, m.wD, 1e-9);
    assertEquals(0.526, m.eccP, 1e-9);
    m._view.marsButton.doClick();
    assertEquals(1.519, m.rD, 1e-9);
    assertEquals(115.5, m.lonAp, 1e-9);
    assertEquals(m.rs, m.rE, 1e-12);
    assertEquals("1.5", m._view.defSizeValue.getText());
  }

  @Test
  void eachFieldAndTheSliderChangeTheOrbit() {
    // The same three calls as Sims.set: the view stores the value, the model reads it, the view
    // refreshes.
    m._view.setValue("rD", 2.0);
    m._view.read("rD");
    m._view.updateAfterModelAction();
    assertEquals(2.0, Math.hypot(m.xD - m.xCPO, m.yD), 1e-9);
    // The deferent circle's sizeX is its diameter, 2 * rD.
    assertEquals(4.0, m._view.getElement("circleDeferent").getDouble("sizeX", 0), 1e-9);
    m._view.simpleOrbitCheckbox.doClick();
    assertFalse(m.simple);
    type(m._view.epiSizeValue, "0.5");
    assertEquals(0.5, Math.hypot(m.x - m.xD, m.y - m.yD), 1e-9);
    type(m._view.eccValue, "0.3");
    // An eccentricity of 0.3 puts the eccentric point at x = 0.3 and the equant at 0.6.
    assertEquals(0.3, m.xCPO, 1e-9);
    assertEquals(0.6, m._view.getElement("equantPoint").getDouble("x", 0), 1e-9);
    type(m._view.lonApValue, "90");
    // The apogee is typed in degrees and held in lonP as radians.
    assertEquals(Math.PI / 2, m.lonP, 1e-9);
    type(m._view.defSpeedValue, "0.25");
    assertEquals(0.25, m.wD, 1e-12);
    assertFalse(m._view.epiSpeedValue.isEditable()); // linked to the Sun
    m._view.linkCheckBox.doClick();
    assertTrue(m._view.epiSpeedValue.isEditable());
    // An epicycle speed of 2 means its radius points at angle 2t, which is checked after the step.
    type(m._view.epiSpeedValue, "2");
    m._view.setValue("dt", 0.1);
    m._view.read("dt");
    m._view.updateAfterModelAction();
    // The time-step field shows three decimals.
    assertEquals("0.100", m._view.timeStepValue.getText());
    double t = m.t;
    m._simulation.step();
    assertEquals(t + 0.1, m.t, 1e-12);
    assertEquals(0, diff(2 * m.t, epicycleDirection()), 1e-9);
    // the deferent's centre seen from the equant turns at wD
    assertEquals(0, diff(0.25 * m.t - m.lonP, Math.atan2(m.yD, m.xD - 2 * m.xCPO)), 1e-9);
    m._view.linkCheckBox.doClick(); // linked again, the epicycle turns with the Sun
    // Relinking copies the Sun's speed wS into wE, checked with no tolerance.
    assertEquals(m.wS, m.wE, 0);
  }

  @Test
  void theDisplayOptionsShowAndHideTheirParts() {
    m._view.simpleOrbitCheckbox.doClick(); // with eccentric and equant
    javax.swing.JCheckBoxMenuItem[] boxes = { m._view.showDeferentBox, m._view.showEpicycleBox, m._view.showEquantBox,
        m._view.showLinesBox, m._view.showPointsBox, m._view.showZodiacBox, m._view.showSunOrbitBox,
        m._view.showTraceBox };
    // Paired with boxes by index; each part counts as shown if any of its elements is visible.
    java.util.function.BooleanSupplier[] parts = { m._view.circleDeferent::isVisible, m._view.circleEpicycle::isVisible,
        m._view.circleEquant::isVisible, () -> m._view.lineEquant.isVisible() || m._view.linePosition.isVisible(),
        () -> m._view.equantPoint.isVisible() || m._view.eccentricPoint.isVisible() || m._view.deferentPoint.isVisible(),
        m._view.zodiacPlane::isVisible, m._view.orbitSun::isVisible, m._view.trailPlanet::isVisible };
    // Each box is clicked once and left off, so each part is checked shown before its own box
    // hides it.
    for (int i = 0; i < boxes.length; i++) {
      assertTrue(parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertFalse(parts[i].getAsBoolean(), "part " + i);
    }
    // The equant is ticked back on first, so its hiding below comes from the simplified orbit, not
    // from the box.
    m._view.showEquantBox.doClick();
    m._view.simpleOrbitCheckbox.doClick(); // the simplified orbit has no equant
    assertFalse(m._view.circleEquant.isVisible());
    assertEquals(0.0, m.xCPO, 0); // nor an eccentric
  }

  @Test
  void theSkyViewAndTheUserDefinedWindowOpenFromTheMenu() {
    assertTrue(m._view.skyViewFrame.isVisible());
    m._view.showZodiacSVCheckbox.doClick();
    assertFalse(m._view.zodiacBackground.isVisible());
    m._view.showSkyViewBox.doClick();
    assertFalse(m._view.skyViewFrame.isVisible());
    m._view.showSkyViewBox.doClick();
    assertTrue(m._view.skyViewFrame.isVisible());
    assertFalse(m._view.userDefinedFrame.isVisible());
    m._view.userDefButton.doClick();
    assertTrue(m._view.userDefinedFrame.isVisible());
    // While the orbit is simplified, the eccentric fields stay hidden; turning it off shows them.
    assertFalse(m._view.eccPanel.isVisible());
    m._view.simpleOrbitCheckbox.doClick();
    assertTrue(m._view.eccPanel.isVisible() && m._view.lonApPanel.isVisible());
    m._view.saturnButton.doClick();
    // Picking a preset planet closes the user-defined window.
    assertFalse(m._view.userDefinedFrame.isVisible());
  }

  @Test
  void playPauseStepResetAndClearTrace() throws Exception {
    // Play and pause are clicked on the event thread, with 500 ms of play between them.
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    Thread.sleep(500);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    double t = m.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    // 200 ms later, t has not moved, so the simulation is paused.
    assertEquals(t, m.t, 1e-12);
    m._view.stepButton.doClick(0);
    assertEquals(t + m.dt, m.t, 1e-12);
    BufferedImage traced = Pixels.paint(m._view.orbitDrawingPanel);
    m._view.clearTraceButton.doClick();
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.orbitDrawingPanel)) > 0); // only the planet stays
    m._view.jupiterButton.doClick();
    // Reset brings back the Mars orbit and t = 0, even after Jupiter was chosen.
    m._view.resetButton2.doClick();
    assertEquals(0.0, m.t, 1e-12);
    assertEquals(1.519, m.rD, 1e-12);
    assertTrue(m._view.marsButton.isSelected());
  }
}
