/*
 * Checks Newton's mountain: a ball launched from the top of a mountain on the Earth under gravity,
 * with time in hours and lengths in Earth radii. Each test builds a new model after the static
 * initialization, sets the launch speed or height through the view, starts with the initialize
 * button and steps it, then checks radius, swept angle, speeds, forces and arrow sizes. Options
 * let the ball pass through the ground and treat the Earth as a point mass. Frames are disposed
 * after each test.
 */
package users.berry.timberlake.astronomy.NewtonsMountain_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;

class NewtonsMountainTest {
  /**
   * 1 km/s is about 0.565 Earth radii per hour, so 7.9 km/s is about 4.46.
   */
  private static final double KMS = 3600.0 / 6371.0; // Earth radii per hour in 1 km/s

  private NewtonsMountain m;

  @BeforeEach
  void start() {
    NewtonsMountain._common_initialization(new String[0]);
    m = new NewtonsMountain(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  /**
   * The speed is put into the view, read into the model and shown, then initialize launches with
   * it.
   */
  private void launch(double vi) {
    m._view.setValue("vi", vi);
    m._view.read("vi");
    m._view.updateAfterModelAction();
    m._view.initButton.doClick();
  }

  private double r() { return Math.hypot(m.x, m.y); }

  private double shown(String element, String property) {
    return m._view.getElement(element).getDouble(property, Double.NaN);
  }

  @Test
  void aSlowBallFallsBackAndStopsOnTheGroundUnlessItMayPass() {
    // The ball starts on the mountain top at y = 1.1, 0.1 Earth radii above the surface.
    assertEquals(1.1, m.y, 1e-12);
    for (int i = 0; i < 40; i++) m._view.stepButton.doClick(0);
    // After 40 steps the slow ball has fallen to the ground (r = 1) ahead of the mountain and
    // stopped.
    assertEquals(1.0, r(), 1e-9);
    assertTrue(m.x > 0.1);
    assertEquals(0.0, Math.hypot(m.vx, m.vy), 1e-12);
    m._view.passBox.doClick();
    m._view.initButton.doClick();
    for (int i = 0; i < 30; i++) m._view.stepButton.doClick(0);
    // Once it may pass through the ground, 30 steps take it below r = 0.9.
    assertTrue(r() < 0.9, "r = " + r());
  }

  @Test
  void nearTheCircularSpeedTheBallCirclesTheEarth() {
    launch(7.9);
    double swept = 0, last = Math.atan2(m.y, m.x), rMin = 9, rMax = 0;
    for (int i = 0; i < 200; i++) {
      m._view.stepButton.doClick(0);
      double a = Math.atan2(m.y, m.x), d = a - last;
      // Each angle change is wrapped into [−π, π] so crossing the ±π line doesn't count as a full
      // turn.
      swept += d > Math.PI ? d - 2 * Math.PI : d < -Math.PI ? d + 2 * Math.PI : d;
      last = a;
      rMin = Math.min(rMin, r());
      rMax = Math.max(rMax, r());
    }
    assertTrue(Math.abs(swept) > 2 * Math.PI, "swept " + swept);
    // More than a full turn while staying between 1.09 and 1.4 Earth radii: a near-circular orbit
    // that never touches the ground.
    assertTrue(rMin > 1.09 && rMax < 1.4, rMin + " " + rMax);
  }

  @Test
  void fasterTheBallLeavesOnAnEllipseAndComesBack() {
    launch(10);
    double rMax = 0, rBack = 9;
    for (int i = 0; i < 1450; i++) {
      m._simulation.step();
      rMax = Math.max(rMax, r());
      // The return distance is tracked only after the ball has gone past r = 7, so the launch
      // itself doesn't count.
      if (rMax > 7) rBack = Math.min(rBack, r());
    }
    assertTrue(rMax > 7, "rMax " + rMax);
    assertTrue(rBack < 1.15, "back to " + rBack); // a closed orbit, back near the mountain top
  }

  @Test
  void eachDisplayOptionShowsAndHidesItsPart() {
    javax.swing.JCheckBoxMenuItem[] boxes = { m._view.centerBox, m._view.velocityBox, m._view.forceBox,
        m._view.traceBox, m._view.diagramBox };
    org.opensourcephysics.drawing2d.Element[] parts = { m._view.centerPoint, m._view.velocityArrow,
        m._view.forceArrow, m._view.ballTrail, m._view.mountainDiagram };
    // At start centre, velocity and force are off and trace and diagram are on; the loop flips
    // each once.
    boolean[] start = { false, false, false, true, true };
    for (int i = 0; i < boxes.length; i++) {
      assertEquals(start[i], boxes[i].isSelected(), "box " + i);
      assertEquals(start[i], parts[i].isVisible(), "part " + i);
      boxes[i].doClick();
      assertEquals(!start[i], parts[i].isVisible(), "part " + i);
    }
    assertTrue(m.center && m.velocity && m.force && !m.trace && !m.diagram);
    // the velocity arrow points along the launch, the force arrow to the centre
    assertEquals(0.25 * 2.5 * KMS / Math.sqrt(m.G), shown("velocityArrow", "sizeX"), 1e-9);
    assertEquals(0.0, shown("forceArrow", "sizeX"), 1e-12);
    // The force arrow points down with length 0.25 / 1.1² ≈ 0.207, the surface force weakened at
    // the mountain top.
    assertEquals(-0.25 / (1.1 * 1.1), shown("forceArrow", "sizeY"), 1e-9);
  }

  @Test
  void initializeReadsTheTypedSpeedAndAngleAndPutsTheBallOnTheMountain() {
    // Stepping first means initialize must really return time and place to the start.
    for (int i = 0; i < 5; i++) m._view.stepButton.doClick(0);
    m._view.viValue.setText("6");
    // postActionEvent fires the field's action as Enter would, so the model reads the typed text.
    m._view.viValue.postActionEvent();
    m._view.thetaValue.setText("30");
    m._view.thetaValue.postActionEvent();
    m._view.initButton.doClick();
    assertEquals(0.0, m.t, 0);
    assertEquals(0.0, m.x, 0);
    assertEquals(1.1, m.y, 0);
    // 6 km/s at 30°: vx = 6·cos 30°·KMS ≈ 2.94 and vy = 6·0.5·KMS ≈ 1.70 radii per hour.
    assertEquals(6 * Math.cos(Math.PI / 6) * KMS, m.vx, 1e-12);
    assertEquals(6 * Math.sin(Math.PI / 6) * KMS, m.vy, 1e-12);
    // Initialize starts a new trail segment, so the old path and the new one are two segments.
    assertEquals(2, m._view.ballTrail.getSegments().size()); // the new path is not joined to the old one
  }

  @Test
  void playPauseStepResetAndClearDoWhatTheySay() throws Exception {
    m._view.stepButton.doClick(0);
    // One step is 0.01 hours.
    assertEquals(0.01, m.t, 1e-12);
    m._view.playPauseButton.doClick();
    assertTrue(m._simulation.isPlaying());
    Thread.sleep(400);
    javax.swing.SwingUtilities.invokeAndWait(() -> m._view.playPauseButton.doClick());
    assertTrue(m._simulation.isPaused());
    assertTrue(m.t > 0.02, "t " + m.t);
    launch(5);
    m._view.stepButton.doClick(0);
    m._view.resetButton.doClick();
    assertEquals(0.0, m.t, 0);
    // Reset brings back the default speed 2.5 even though the ball was launched at 5.
    assertEquals(2.5, m.vi, 0);
    assertEquals(1.1, m.y, 0);
    assertEquals(2.5 * KMS, m.vx, 1e-12);
    m._view.stepButton.doClick(0);
    BufferedImage traced = Pixels.paint(m._view.mountainDrawingPanel);
    m._view.clearTraceButton.doClick();
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.mountainDrawingPanel)) > 0); // only the ball's present place stays
  }

  @Test
  void insideAHomogeneousEarthTheForceGrowsWithDistance() {
    m._view.setValue("y", 0.5);
    m._view.read("y");
    m._view.updateAfterModelAction();
    // Inside a uniform Earth the force is the surface value times r: −0.25 × 0.5 = −0.125.
    assertEquals(-0.25 * 0.5, m.fy, 1e-12); // a fraction r of the surface force
    m._view.pointBox.doClick();
    assertEquals(-0.25 / (0.5 * 0.5), m.fy, 1e-12); // a point mass: 1/r^2
    // The force arrow's y size equals the force itself, here −0.25 / 0.5² = −1.0.
    assertEquals(-1.0, shown("forceArrow", "sizeY"), 1e-12);
    m._view.pointBox.doClick();
    m._view.setValue("y", 2.0);
    m._view.read("y");
    m._view.updateAfterModelAction();
    // At r = 2, outside the Earth, both models give −0.25 / 4 = −0.0625.
    assertEquals(-0.25 / 4, m.fy, 1e-12); // outside, 1/r^2 either way
  }

  @Test
  void throughAPointMassEarthTheOrbitComesBackToTheLaunchHeight() {
    m._view.passBox.doClick();
    m._view.pointBox.doClick();
    double rMin = 9, rBack = 0;
    // 100 steps of 0.01 make one hour.
    for (int i = 0; i < 100; i++) { // 1 hour: past the dive near the centre and back up, once more
      m._view.stepButton.doClick(0);
      rMin = Math.min(rMin, r());
      // Only after the ball has come within 0.1 of the centre is the largest later radius
      // recorded.
      if (rMin < 0.1) rBack = Math.max(rBack, r());
    }
    assertTrue(rMin < 0.1, "rMin " + rMin);
    // Passing a point-mass Earth, the ball returns to the launch height 1.1 within 0.005 and no
    // higher.
    assertEquals(1.1, rBack, 0.005); // the launch height, no higher
  }
}
