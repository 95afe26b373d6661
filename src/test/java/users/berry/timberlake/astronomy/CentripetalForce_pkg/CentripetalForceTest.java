/*
 * Checks the centripetal force simulation, which moves a particle by a straight tangent step
 * followed by a fall toward the centre. Results are read from model fields, view element
 * properties and painted pixels. Each test runs the static initialization, builds a fresh model
 * and disposes every frame afterwards. Motion is driven either by the play button or by calling
 * step directly, and drawn arrows are located by converting model coordinates to panel pixels.
 */
package users.berry.timberlake.astronomy.CentripetalForce_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;

class CentripetalForceTest {

  private CentripetalForce m;

  @BeforeEach
  void start() {
    CentripetalForce._common_initialization(new String[0]);
    m = new CentripetalForce(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  @Test
  void playMovesTheParticleAndPauseStopsIt() throws Exception {
    m._view.playPauseButton.doClick();
    // Polls up to 100 times at 50 ms, about five seconds, until the particle leaves y = 0.
    for (int i = 0; i < 100 && m.y == 0; i++) Thread.sleep(50);
    m._view.playPauseButton.doClick();
    assertTrue(m._simulation.isPaused());
    assertTrue(m.y > 0);
    double yc = m.yc;
    // After pausing, yc must stay exactly the same.
    Thread.sleep(300);
    assertEquals(yc, m.yc);
  }

  @Test
  void eachStepIsTheTangentStepPlusTheCentripetalStepAndGoesRound() {
    assertEquals(0.8, m.dt); // the start value of the Δt field
    m._simulation.step();
    // From x = 10 with dt = 0.8, the fall is 0.5*2.5*0.64 = 0.8, so x becomes 9.2.
    assertEquals(10 - 0.5 * 2.5 * 0.64, m.x, 1e-12); // centripetal step 0.5*a*dt², toward the centre
    assertEquals(4, m.y, 1e-12);                     // tangent step vy*dt
    assertEquals(m.x, m.xc, 1e-12);
    // The inertial arrow's height is tdy, and the velocity arrow is drawn at a tenth of vyc.
    assertEquals(m.tdy, m._view.getElement("inertial").getDouble("sizeY", 0), 1e-12);
    assertEquals(m.vyc / 10, m._view.getElement("velocity").getDouble("sizeY", 0), 1e-12);
    double turned = 0, angle = 0;
    int steps = 1;
    // The bound of 1000 steps stops the loop if the particle never completes a turn.
    while (turned < 2 * Math.PI && steps < 1000) {
      m._simulation.step();
      double a = Math.atan2(m.y, m.x);
      // IEEEremainder wraps each angle change into [-pi, pi], so crossing the atan2 seam at pi
      // adds a small step instead of a jump of 2pi.
      turned += Math.IEEEremainder(a - angle, 2 * Math.PI);
      angle = a;
      steps++;
    }
    assertTrue(steps > 11 && steps < 16, "steps per turn: " + steps); // 2*pi*r/(v*dt) = 16 at the start, fewer as v grows
    assertTrue(Math.hypot(m.x, m.y) < 40, "r " + Math.hypot(m.x, m.y)); // spiralling out, still inside the panel's ±40
  }

  @Test
  void initializeRestartsWithTheTypedStepAndSubsteps() {
    for (int i = 0; i < 5; i++) m._simulation.step();
    // Sets dt to 0.2 and two substeps, then resets; the reset must use these typed values, so tdy
    // = 5*0.2 = 1.0, with vy = 4/0.8 = 5 from the start.
    m._view.aField.setText("0.2");
    m._view.aField.postActionEvent();
    m._view.nkval.setText("2");
    m._view.nkval.postActionEvent();
    m._view.resetButton.doClick();
    assertEquals(10, m.x);
    assertEquals(0, m.y);
    assertEquals(1.0, m.tdy, 1e-12);
    // With two substeps, the first moves yc by half of tdy, 0.5, leaves xc at 10 and sets k to 1.
    m._simulation.step(); // first of two substeps: half the tangent step only
    assertEquals(10, m.xc, 1e-12);
    assertEquals(0.5, m.yc, 1e-12);
    assertEquals(1, m.k);
  }

  @Test
  void clearEmptiesThePath() throws Exception {
    for (int i = 0; i < 5; i++) m._simulation.step();
    BufferedImage traced = Pixels.paint(m._view.drawingPanel);
    // Clearing the trail must change some pixels of the panel.
    m._view.Clear.doClick();
    assertTrue(Pixels.changed(traced, Pixels.paint(m._view.drawingPanel)) > 0);
  }

  @Test
  void showVelocityHidesAndShowsTheVelocityArrow() {
    assertTrue(m._view.velocity.isVisible());
    m._view.VelocityBox.doClick();
    // The box drives both the showv flag and the arrow's visibility.
    assertFalse(m.showv);
    assertFalse(m._view.velocity.isVisible());
    m._view.VelocityBox.doClick();
    assertTrue(m.showv);
    assertTrue(m._view.velocity.isVisible());
  }

  @Test
  void theTangentStepAndTheCentripetalFallShowAtTheStart() throws Exception {
    BufferedImage img = Pixels.paint(m._view.drawingPanel);
    // the blue tangent step, clear of the green velocity arrow, and the red fall drawn from its tip
    java.awt.geom.Point2D tangent = Pixels.at(m, "drawingPanel", m.x + m.tdx / 2, m.y + 0.75 * m.tdy);
    boolean blue = false;
    for (int y = (int) tangent.getY() - 2; y <= tangent.getY() + 2; y++)
      for (int x = (int) tangent.getX() - 2; x <= tangent.getX() + 2; x++)
        blue |= (img.getRGB(x, y) & 0xffffff) == 0x0000ff;
    assertTrue(blue);
    // Red is looked for halfway along cdx, starting from the tangent step's tip.
    assertTrue(Pixels.redNear(img, Pixels.at(m, "drawingPanel", m.x + m.tdx + m.cdx / 2, m.y + m.tdy)));
  }
}
