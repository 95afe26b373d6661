/*
 * Drives the projectile simulation through its view's buttons, check boxes and text fields, and
 * checks the model's fields against closed-form motion from launch height h, speed v and angle
 * theta (in degrees) under gravity g. Each test starts from a fresh paused model and disposes
 * every window afterwards. The ball's motion is split into a red and a blue component whose
 * meaning depends on the view: Galileo's by default, Newton's after newtonButton. Ghosts recorded
 * every dtGhost must obey the same formulas. Drawing checks paint the projectile panel and read
 * its pixels through Pixels.
 */
package users.berry.timberlake.astronomy.ProjectileMotionGalileoNewton_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.type;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;
import users.berry.timberlake.astronomy.Sims;

class ProjectileMotionGalileoNewtonTest {

  /**
   * Rebuilt before each test, so no steps or option clicks from one test carry into the next.
   */
  private ProjectileMotionGalileoNewton m;

  @BeforeEach
  void start() throws Exception {
    // Sims.start leaves the simulation paused, so time moves only when a test clicks Step.
    m = Sims.start(ProjectileMotionGalileoNewton.class);
  }

  @AfterEach
  void close() {
    // Without this, the windows of every test would stay open and pile up.
    Sims.closeAll();
  }

  /** Each component's ghost and the line from it end at the ball's ghost of the same time */
  private void assertLinesMeetTheBall() {
    // The line sizes are the vectors from each component's ghost to the ball's ghost, so each
    // ghost plus its vector must land on the ball's ghost, as the last four checks require.
    double[] rx = m._method_for_redLines_sizeX(), ry = m._method_for_redLines_sizeY();
    double[] bx = m._method_for_blueLines_sizeX(), by = m._method_for_blueLines_sizeY();
    // Ghost i is taken at time i * dtGhost, so the first ghost is the launch point at t = 0.
    for (int i = 0; i < m.nGhost; i++) {
      double t = i * m.dtGhost, th = Math.toRadians(m.theta);
      assertEquals(m.v * Math.cos(th) * t, m.xg[i], 1e-9);
      assertEquals(m.h + m.v * Math.sin(th) * t - m.g * t * t / 2, m.yg[i], 1e-9);
      assertEquals(m.xg[i], m.xrg[i] + m.xbg[i], 1e-9); // the ball is where both displacements add up
      // Both vertical components start from height h, so their sum counts h twice and one h is
      // taken off.
      assertEquals(m.yg[i], m.yrg[i] + m.ybg[i] - m.h, 1e-9);
      assertEquals(m.xg[i], m.xrg[i] + rx[i], 1e-9);
      assertEquals(m.yg[i], m.yrg[i] + ry[i], 1e-9);
      assertEquals(m.xg[i], m.xbg[i] + bx[i], 1e-9);
      assertEquals(m.yg[i], m.ybg[i] + by[i], 1e-9);
    }
  }

  @Test
  void theBallFollowsTheParabolaAndTheComponentsMoveAsEachViewSays() {
    // The launch velocity split by theta; Newton's run below reuses these and t, since it restarts
    // from t = 0 and takes the same number of steps.
    double th = Math.toRadians(m.theta), vx = m.v * Math.cos(th), vy = m.v * Math.sin(th);
    // doClick(0) presses without the usual hold delay; 30 steps reach t = 1.5, so each step
    // advances 0.05.
    for (int i = 0; i < 30; i++) m._view.stepButton.doClick(0);
    double t = m.t;
    assertEquals(1.5, t, 1e-9);
    assertEquals(vx * t, m.x, 1e-9);
    assertEquals(m.h + vy * t - m.g * t * t / 2, m.y, 1e-9);
    // Galileo: uniform along the horizontal, up and down along the hill's side
    assertEquals(m.x, m.xr, 1e-9);
    // In Galileo's split, red keeps the launch height and moves along with the ball, while blue
    // stays at x = 0 and carries all the vertical motion.
    assertEquals(m.h, m.yr, 1e-9);
    assertEquals(0, m.xb, 1e-9);
    assertEquals(m.y, m.yb, 1e-9);
    // One ghost for each dtGhost passed, counting the one at t = 0.
    assertEquals(4, m.nGhost);
    assertLinesMeetTheBall();

    // Switching to Newton also restarts the flight, as the next check shows.
    m._view.newtonButton.doClick();
    assertEquals(0, m.t, 1e-9);
    for (int i = 0; i < 30; i++) m._view.stepButton.doClick(0);
    // Newton: on along the inertial line, and falling from rest below it
    assertEquals(m.h + vy * t, m.yr, 1e-9);
    assertEquals(m.x, m.xr, 1e-9);
    // The falling component drops from rest at h, so after t it is at h - g t^2 / 2.
    assertEquals(m.h - m.g * t * t / 2, m.yb, 1e-9);
    assertEquals(m.y, m.yr + m.yb - m.h, 1e-9);
    assertEquals(4, m.nGhost);
    assertLinesMeetTheBall();
  }

  @Test
  void theFlightEndsOnTheGroundAndPauses() {
    // The third click sets it playing again, so the paused check after landing shows the model
    // pausing itself, not the button.
    m._view.playPauseButton.doClick();
    assertTrue(m._simulation.isPlaying());
    m._view.playPauseButton.doClick();
    assertTrue(m._simulation.isPaused());
    m._view.playPauseButton.doClick();
    // Stops once t reaches tFlight, and after 200 clicks at most.
    for (int i = 0; i < 200 && m.t < m.tFlight; i++) m._view.stepButton.doClick(0);
    assertEquals(0, m.y, 1e-9);
    // One ghost per dtGhost from t = 0 up to the landing time.
    assertEquals((int) Math.floor(m.tFlight / m.dtGhost) + 1, m.nGhost);
    assertTrue(m._simulation.isPaused());
    double x = m.x;
    m._view.stepButton.doClick(0);
    // A zero tolerance: once landed, a step must not move the ball at all.
    assertEquals(x, m.x, 0);
  }

  @Test
  void initializeTakesTheTypedValuesAndClearTracesEmptiesTheTrace() throws Exception {
    for (int i = 0; i < 10; i++) m._view.stepButton.doClick(0);
    BufferedImage traced = Pixels.paint(m._view.projectilePanel);
    m._view.clearTraces.doClick();
    double y = m.y;
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.projectilePanel)) > 0); // the trace starts again where the ball is
    // type sets the text and fires the field's action, as Enter would.
    type(m._view.heightValue, "20");
    type(m._view.speedValue, "10");
    type(m._view.angleValue, "0");
    // The typed values wait for Initialize; the current flight keeps its height.
    assertEquals(y, m.y, 1e-9); // the flight on its way keeps its launch until Initialize
    m._view.initButton.doClick();
    assertEquals(0, m.t, 0);
    assertEquals(20, m.y, 1e-9);
    assertEquals(1, m.nGhost);
    // A horizontal launch from 20 lands when 20 = g t^2 / 2, at t = sqrt(40 / g).
    assertEquals(Math.sqrt(2 * 20 / m.g), m.tFlight, 1e-9);
    m._view.stepButton.doClick(0);
    // At angle 0 the whole speed of 10 is horizontal, so one step moves x by 10 * dt.
    assertEquals(10 * m.dt, m.x, 1e-9);
  }

  @Test
  void eachOptionShowsAndHidesItsPart() throws Exception {
    // This tick makes the velocity arrows show, since the loop below expects every listed part
    // visible before its box is clicked.
    m._view.showVelocityBox.doClick();
    for (int i = 0; i < 12; i++) m._view.stepButton.doClick(0);
    Object[][] parts = { // option, parts it hides
      { m._view.showLinesBox, new Object[] { m._view.lineGroup, m._view.ghostLineGroup } },
      { m._view.showGhostsBox, new Object[] { m._view.ghostGroup, m._view.velocityGhosts, m._view.redGhosts } },
      { m._view.showVelocityBox, new Object[] { m._view.velocityGroup } },
      { m._view.showTraceBox, new Object[] { m._view.trace, m._view.rtrace, m._view.btrace } },
      { m._view.showRedBox, new Object[] { m._view.redBall, m._view.ghostRed, m._view.redGhosts, m._view.rtrace } },
      { m._view.showBlueBox, new Object[] { m._view.blueBall, m._view.ghostBlue, m._view.blueGhosts, m._view.btrace } },
    };
    // Each box is clicked twice, hiding and then restoring its parts, so every later row and the
    // pixel checks start with everything shown.
    for (Object[] p : parts) {
      for (Object e : (Object[]) p[1]) assertTrue(visible(e));
      ((AbstractButton) p[0]).doClick();
      for (Object e : (Object[]) p[1]) assertFalse(visible(e), ((AbstractButton) p[0]).getText());
      ((AbstractButton) p[0]).doClick();
    }
    BufferedImage img = Pixels.paint(m._view.projectilePanel);
    // spot's first entry counts pixels of exactly Color.RED: some while the red box is ticked,
    // none after.
    assertTrue(Pixels.spot(img, Color.RED)[0] > 0);
    m._view.showRedBox.doClick();
    img = Pixels.paint(m._view.projectilePanel);
    assertEquals(0, Pixels.spot(img, Color.RED)[0]);

    // square (the default) keeps both scales equal; unticked, the ranges fill the panel and the blue ball is drawn elsewhere
    for (AbstractButton b : new AbstractButton[] { m._view.showLinesBox, m._view.showGhostsBox, m._view.showVelocityBox, m._view.showTraceBox })
      b.doClick(); // nothing else blue
    // With square ticked, at() widens the shorter range so both axes use the same pixels per unit.
    java.awt.geom.Point2D square = Pixels.at(m, "projectilePanel", m.xb, m.yb);
    assertTrue(Pixels.paintedAt(Pixels.paint(m._view.projectilePanel), square, Color.BLUE));
    // Unticked, the ranges are stretched to fill the panel, so the same world point moves to
    // another pixel: blue must be at the new one and gone from the old.
    m._view.squareBox.doClick();
    img = Pixels.paint(m._view.projectilePanel);
    assertTrue(Pixels.paintedAt(img, Pixels.at(m, "projectilePanel", m.xb, m.yb), Color.BLUE));
    assertFalse(Pixels.paintedAt(img, square, Color.BLUE));
  }

  /**
   * Reads the 2D drawing element's own visibility flag rather than a Swing component's.
   */
  private static boolean visible(Object drawable) {
    return ((org.opensourcephysics.drawing2d.Element) drawable).isVisible();
  }
}
