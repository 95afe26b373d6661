/*
 * Exercises the 3D Kepler solar-system simulation of the Earth and one planet through its view and
 * checks the motion against Kepler's laws. Each test builds a paused model after the static
 * initialization, drives it with buttons, typed fields and Sims.set, and checks model coordinates,
 * displayed field text, element properties read back by name, and counts of red pixels in the
 * ecliptic view. The tests cover periods, the range and swept area of an orbit, the plane set by
 * typed elements, zoom and time step, display toggles, the retrograde loop and play/pause/reset.
 * Frames are disposed after every test.
 */
package users.berry.timberlake.astronomy.KeplerSystem_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.type;

import java.awt.Color;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;
import users.berry.timberlake.astronomy.Sims;

class KeplerSystemTest {

  private KeplerSystem m;

  @BeforeEach
  void start() {
    // Static initialization must come before the constructor; pausing keeps time still until a
    // test steps it.
    KeplerSystem._common_initialization(new String[0]);
    m = new KeplerSystem(new String[0]);
    m._pause();
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  private void set(String variable, double value) {
    Sims.set(m, variable, value);
  }

  /**
   * NaN is the fallback value, so a property that can't be read fails any numeric equality check.
   */
  private double shown(String element, String property) {
    return m._view.getElement(element).getDouble(property, Double.NaN);
  }

  @Test
  void playingMovesBothBodiesAtTheirKeplerSpeeds() throws Exception {
    double xE = m.xE, xP = m.xP;
    // Play and pause are clicked on the event thread; the 400 ms between them lets time advance.
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    Thread.sleep(400);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    assertTrue(m.t > 0 && m.xE != xE && m.xP != xP);
    // the Earth comes back after one year, Mars after 1.52371^1.5 years
    double[] e0 = { m.xE, m.yE }, p0 = { m.xP, m.yP, m.zP };
    set("dt", 0.01);
    // 100 steps of 0.01 make exactly one year, so the Earth must be back where it started.
    for (int i = 0; i < 100; i++) m._simulation.step();
    assertEquals(0, Math.hypot(m.xE - e0[0], m.yE - e0[1]), 1e-9);
    assertTrue(Math.hypot(m.xP - p0[0], m.yP - p0[1]) > 0.5);
    set("dt", Math.pow(1.52371, 1.5) / 100 - 0.01);
    // The second dt makes the two runs add up to 1.52371^1.5 ≈ 1.881 years, Mars's period, so all
    // three of its coordinates return.
    for (int i = 0; i < 100; i++) m._simulation.step();
    assertEquals(0, Math.hypot(Math.hypot(m.xP - p0[0], m.yP - p0[1]), m.zP - p0[2]), 1e-9);
    // Mercury: r from a(1-e) to a(1+e), sweeping equal areas in equal times
    m._view.mercuryButton.doClick();
    set("dt", 0.0002);
    // The minima start at 9 and the maxima at 0, beyond any value a Mercury orbit reaches.
    double rMin = 9, rMax = 0, hMin = 9, hMax = 0;
    // 1300 steps of 0.0002 cover 0.26 years, more than Mercury's period 0.3871^1.5 ≈ 0.241, so
    // both the nearest and farthest points are passed.
    for (int i = 0; i < 1300; i++) {
      double[] b = { m.xP, m.yP, m.zP };
      m._simulation.step();
      double r = Math.sqrt(m.xP * m.xP + m.yP * m.yP + m.zP * m.zP);
      // h is the length of the cross product of the old and new positions, twice the area swept in
      // one step; equal areas in equal times keep it constant.
      double h = Math.hypot(Math.hypot(b[1] * m.zP - b[2] * m.yP, b[2] * m.xP - b[0] * m.zP), b[0] * m.yP - b[1] * m.xP);
      rMin = Math.min(rMin, r); rMax = Math.max(rMax, r); hMin = Math.min(hMin, h); hMax = Math.max(hMax, h);
    }
    // The nearest distance a(1 − e) = 0.3871 × 0.79436 ≈ 0.3075 AU, to 1e-4.
    assertEquals(0.3871 * (1 - 0.20564), rMin, 1e-4);
    assertEquals(0.3871 * (1 + 0.20564), rMax, 1e-4);
    assertEquals(1, hMax / hMin, 1e-4);
  }

  @Test
  void eachPlanetChoiceSetsItsElements() {
    AbstractButton[] buttons = { m._view.mercuryButton, m._view.venusButton, m._view.marsButton, m._view.jupiterButton, m._view.saturnButton };
    String[][] fields = { { "0.387", "0.206", "7.005" }, { "0.723", "0.007", "3.395" }, { "1.524", "0.093", "1.850" },
        { "5.203", "0.048", "1.304" }, { "9.537", "0.054", "2.486" } };
    // Mars is the planet chosen at start.
    assertTrue(m._view.marsButton.isSelected());
    for (int i = 0; i < buttons.length; i++) {
      buttons[i].doClick();
      assertEquals(fields[i][0], m._view.aValue.getText());
      assertEquals(fields[i][1], m._view.eValue.getText());
      assertEquals(fields[i][2], m._view.inclValue.getText());
      assertFalse(m._view.aValue.isEditable());
      // The orbital plane is drawn 2.2 times the planet's aphelion distance wide.
      assertEquals(2.2 * m.a * (1 + m.e), shown("orbitalPlane", "sizeX"), 1e-9);
      // The 3D range is 1.3 times the larger aphelion; for Mercury 0.387 × 1.206 ≈ 0.467 is less
      // than the Earth's 1.01671, so the range is 1.3 × 1.01671.
      assertEquals(1.3 * Math.max(1.01671, m.a * (1 + m.e)), shown("orbitDrawingPanel3D", "maximumX"), 1e-9);
    }
    // The loop ends on Saturn, whose argument of perihelion shows as 338.936.
    assertEquals("338.936", m._view.argValue.getText());
  }

  @Test
  void theUserDefinedElementsChangeTheOrbit() throws Exception {
    m._view.userDefButton.doClick();
    assertTrue(m.userDef && m._view.aValue.isEditable());
    for (int i = 0; i < 10; i++) m._simulation.step();
    int drawn = Pixels.count(m._view.eclipticViewDrawingPanel, Color.RED);
    type(m._view.aValue, "2");
    // Typing a new semi-major axis restarts the traces, so the red count must drop by more than
    // 10.
    assertTrue(Pixels.count(m._view.eclipticViewDrawingPanel, Color.RED) < drawn - 10); // the traces start again
    type(m._view.eValue, "0.3");
    type(m._view.inclValue, "30");
    type(m._view.lonANValue, "60");
    type(m._view.argValue, "45");
    // the plane the groups draw: z turned by rotateY, then rotateZ
    double z = Double.parseDouble(((String) m._view.getElement("rotateZ").getValueOf("transformation")).substring(2));
    double y = Double.parseDouble(((String) m._view.getElement("rotateY").getValueOf("transformation")).substring(2));
    // n is the z axis turned by y about Y and then by z about Z: the normal of the orbital plane.
    double[] n = { Math.cos(z) * Math.sin(y), Math.sin(z) * Math.sin(y), Math.cos(y) };
    // The Y turn equals the typed inclination, 30° in radians.
    assertEquals(Math.toRadians(30), y, 1e-12);
    double zMax = 0;
    int rising = 0;
    for (int i = 0; i < 700; i++) {
      double zBefore = m.zP;
      m._simulation.step();
      double r = Math.sqrt(m.xP * m.xP + m.yP * m.yP + m.zP * m.zP);
      // With a = 2 and e = 0.3 the distance stays between a(1 − e) = 1.4 and a(1 + e) = 2.6.
      assertTrue(r > 1.4 - 1e-9 && r < 2.6 + 1e-9);
      // A zero dot product with the normal keeps every position on the drawn plane.
      assertEquals(0, n[0] * m.xP + n[1] * m.yP + n[2] * m.zP, 1e-9);
      // rising through the ecliptic toward longitude Ω (the ascending node)
      if (zBefore <= 0 && m.zP > 0) {
        rising++;
        // At each upward crossing of the ecliptic the longitude must be within 0.05 rad of the
        // typed node, 60°.
        assertEquals(0, Math.IEEEremainder(Math.atan2(m.yP, m.xP) - Math.toRadians(60), 2 * Math.PI), 0.05);
      }
      zMax = Math.max(zMax, m.zP);
    }
    assertTrue(rising > 0 && zMax > 0.5);
    type(m._view.eValue, "1.5"); // no orbit: the largest eccentricity allowed
    // An eccentricity of 1.5 is clamped to 0.99 and a negative axis to 0.01, and the position must
    // still be a number.
    assertEquals(0.99, m.e, 1e-12);
    type(m._view.aValue, "-1");
    assertEquals(0.01, m.a, 1e-12);
    assertFalse(Double.isNaN(m.xP));
  }

  @Test
  void zoomAndTimeStepAct() {
    // Zoom 2 halves the 3D range on both x and z and halves the Earth's drawn size.
    double range = shown("orbitDrawingPanel3D", "maximumX"), size = shown("earthBall", "sizeX");
    set("zoom", 2.0);
    assertEquals(range / 2, shown("orbitDrawingPanel3D", "maximumX"), 1e-9);
    assertEquals(-range / 2, shown("orbitDrawingPanel3D", "minimumZ"), 1e-9);
    assertEquals(size / 2, shown("earthBall", "sizeX"), 1e-9);
    set("dt", 0.01);
    assertEquals("0.01", m._view.timeStepValue.getText());
    m._view.stepButton.doClick();
    m._view.stepButton.doClick();
    // Each step button click adds one dt: two make 0.02.
    assertEquals(0.02, m.t, 1e-12);
  }

  @Test
  void eachDisplayOptionShowsAndHidesItsPart() {
    AbstractButton[] boxes = { m._view.showEclBox, m._view.showOrbitalPlaneBox, m._view.showETraceBox, m._view.showPTraceBox,
        m._view.showESLineBox, m._view.showEPLineBox, m._view.showGrid, m._view.showVEarrow, m._view.showLineOfSight,
        m._view.showGlobeStars, m._view.showEclipticTraceBox, m._view.showEclipticStars };
    java.util.function.BooleanSupplier[] parts = { m._view.eclipticCylinder::isVisible, m._view.orbitalPlane::isVisible,
        m._view.earthTrace::isVisible, m._view.planetTrace::isVisible, m._view.earthSunLine::isVisible,
        m._view.earthPlanetLine::isVisible, m._view.celestialSphere::isVisible,
        () -> m._view.veArrow.isVisible() && m._view.veLabel.isVisible(), m._view.lineOfSight::isVisible,
        m._view.starSet::isVisible, m._view.planetTrail::isVisible, m._view.eclipticStars::isVisible };
    for (int i = 0; i < boxes.length; i++) {
      // Each box starts matching its part's visibility; one click flips the part and a second puts
      // it back, so later boxes see the default display.
      boolean before = parts[i].getAsBoolean();
      assertEquals(before, boxes[i].isSelected(), "part " + i);
      boxes[i].doClick();
      assertEquals(!before, parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
    }
    // At start the opaque planes are hidden behind the see-through ones.
    assertFalse(m._view.eclipticCylinderNT.isVisible() || m._view.orbitalPlaneNT.isVisible());
    m._view.useTransparency.doClick(); // the opaque planes take the place of the see-through ones
    assertFalse(m._view.eclipticCylinder.isVisible() || m._view.orbitalPlane.isVisible());
    assertTrue(m._view.eclipticCylinderNT.isVisible() && m._view.orbitalPlaneNT.isVisible());
    // the line of sight runs from the Earth through Mars to the celestial sphere
    double r = 1.3 * m.rMax, s = Math.hypot(Math.hypot(m.xE + m.losX, m.yE + m.losY), m.zE + m.losZ);
    assertEquals(r, s, 1e-9);
    double d = Math.hypot(Math.hypot(m.xP - m.xE, m.yP - m.yE), m.zP - m.zE), l = Math.hypot(Math.hypot(m.losX, m.losY), m.losZ);
    // The unit vector from the Earth to the planet equals the unit line-of-sight vector, so the
    // line points through the planet.
    assertEquals(0, Math.hypot(Math.hypot((m.xP - m.xE) / d - m.losX / l, (m.yP - m.yE) / d - m.losY / l), (m.zP - m.zE) / d - m.losZ / l), 1e-9);
  }

  @Test
  void theEclipticViewTracesMarsWithItsRetrogradeLoop() throws Exception {
    boolean retrograde = false, prograde = false, behindTheSun = false;
    for (int i = 0; i < 500; i++) {
      double before = m.lam;
      m._simulation.step();
      // A negative wrapped change in ecliptic longitude counts as backward motion.
      double move = Math.IEEEremainder(m.lam - before, 2 * Math.PI);
      double elongation = Math.abs(Math.IEEEremainder(m.lam - m.lamS, 2 * Math.PI));
      if (move < 0) {
        retrograde = true;
        // Backward motion is allowed only more than 120° from the Sun.
        assertTrue(elongation > Math.toRadians(120), "backward only near opposition");
      } else prograde = true;
      // The run must pass at least once where the Sun is in front and its front image is shown.
      behindTheSun |= m.sunFront && m._view.frontSun.isVisible();
      // The sky view plots the planet at x = −lam and y = bet.
      assertEquals(-m.lam, shown("eclipticPlanet", "x"), 1e-12);
      assertEquals(m.bet, shown("eclipticPlanet", "y"), 1e-12);
    }
    assertTrue(retrograde && prograde && behindTheSun);
    // More than 1000 red pixels show the dots of the loop were drawn.
    assertTrue(Pixels.count(m._view.eclipticViewDrawingPanel, Color.RED) > 1000); // the loop's dots
  }

  @Test
  void playPauseStepResetAndClearTraces() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    Thread.sleep(400);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    double t = m.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    assertEquals(t, m.t, 1e-12);
    m._view.stepButton.doClick();
    assertEquals(t + m.dt, m.t, 1e-12);
    java.awt.image.BufferedImage space = Pixels.paint(m._view.orbitDrawingPanel3D);
    int dots = Pixels.count(m._view.eclipticViewDrawingPanel, Color.RED);
    m._view.resetTraces.doClick();
    // Resetting traces must change more than 20 pixels of the 3D view.
    assertTrue(Pixels.changed(space, Pixels.paint(m._view.orbitDrawingPanel3D)) > 20); // the Earth's and the planet's traces go
    assertTrue(Pixels.count(m._view.eclipticViewDrawingPanel, Color.RED) < dots - 10); // and so does the planet's path in the sky
    m._view.saturnButton.doClick();
    // Reset returns to Mars (a = 1.52371) at time 0 and reselects its button, even after Saturn
    // was chosen.
    m._view.resetButton.doClick();
    assertEquals(0.0, m.t, 1e-12);
    assertEquals(1.52371, m.a, 1e-12);
    assertTrue(m._view.marsButton.isSelected());
  }
}
