/*
 * Checks the Galileo lunar-mountain model: the Sun angle angdeg and the peak height h decide where
 * the terminator falls, whether the peak past it is lit (the spot flag), and what the readouts
 * show. Painted colours are read from the overhead and sky panels through colorAt. Each test
 * starts a fresh model, sets values through Sims.set and disposes every frame afterwards.
 */
package users.berry.timberlake.astronomy.GalileoMoonMountain_pkg;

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

class GalileoMoonMountainTest {

  private GalileoMoonMountain m;

  @BeforeEach
  void start() {
    GalileoMoonMountain._common_initialization(new String[0]);
    m = new GalileoMoonMountain(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  private void set(String var, double v) {
    // Sends the change through Sims.set, so that derived fields such as spot and dist are expected
    // to be recomputed.
    Sims.set(m, var, v);
  }

  /** The colour at world (x,y) of a panel painted at its window's size */
  private Color colorAt(BufferedImage img, String panel, double x, double y) throws Exception {
    java.awt.geom.Point2D p = Pixels.at(m, panel, x, y);
    // The pixel position is cut down to whole numbers, and the image must be painted at the
    // panel's window size for this position to match.
    return new Color(img.getRGB((int) p.getX(), (int) p.getY()));
  }

  @Test
  void moonIsFilledAndSeenFromEarthLitPastTheTerminatorWithThePeakDarkPastTheCriticalAngle() throws Exception {
    set("angdeg", 120); // the Sun toward (sin 120, -cos 120); the peak 30 degrees past the terminator
    BufferedImage top = Pixels.paint(m._view.overheadPanel);
    // The Sun direction at 120 degrees is (0.866, 0.5); the point (0.43, 0.25) lies halfway along
    // it inside the Moon, in the lit half, and its opposite point lies in the dark half.
    assertEquals(Color.LIGHT_GRAY, colorAt(top, "overheadPanel", 0.43, 0.25)); // lit half
    assertEquals(Color.BLACK, colorAt(top, "overheadPanel", -0.43, -0.25)); // dark half
    // This point is halfway up a mountain of height h that stands above the limb at y = -1.
    assertEquals(Color.LIGHT_GRAY, colorAt(top, "overheadPanel", 0, -1 - m.h / 2)); // the mountain above the limb
    assertEquals(Color.BLACK, colorAt(Pixels.paint(m._view.skyPanel), "skyPanel", 0, 0)); // past acos(1/1.05)
    set("angdeg", 100);
    BufferedImage sky = Pixels.paint(m._view.skyPanel);
    // At 100 degrees the peak is only 10 degrees past the terminator, within the 17.75-degree
    // critical angle, so it is lit.
    assertEquals(Color.LIGHT_GRAY, colorAt(sky, "skyPanel", 0, 0));
    assertTrue(colorAt(sky, "skyPanel", 0.6, 0).getGreen() > 128); // the Moon's face past the terminator
  }

  @Test
  void angleSliderMovesTerminatorAndPeakIsLitOnlyWithinCriticalAngle() {
    set("h", 0.05); // critical angle acos(1/1.05) = 17.75 degrees beyond the terminator
    set("angdeg", 60);
    // The terminator's x extent is -cos 60° = -0.5.
    assertEquals(-0.5, m._method_for_terminatorLine_sizeX(), 1e-9);
    // The middle point of the profile array pd lies on the terminator, checked within 0.02.
    assertEquals(-0.5, m.pd[m.np / 2][0], 0.02); // terminator crosses the face at x = -cos 60
    assertFalse(m.spot); // base itself is lit
    set("angdeg", 107);
    // At 107 degrees the peak is 17 degrees past the terminator, just within 17.75, so it is lit.
    assertTrue(m.spot);
    assertTrue(m._view.mountainSpot.isVisible());
    set("angdeg", 108.5);
    // At 108.5 degrees it is 18.5 degrees past, so it is dark again.
    assertFalse(m.spot);
    assertFalse(m._view.mountainSpot.isVisible());
    set("h", 0.1); // acos(1/1.1) = 24.6 degrees: the taller peak is lit again
    assertTrue(m.spot);
  }

  @Test
  void readoutsGiveAngleHeightAndDistance() {
    set("angdeg", 120);
    set("h", 0.08);
    assertEquals(120, Double.parseDouble(m._view.angleValue.getText()), 1e-6);
    assertEquals(0.08, Double.parseDouble(m._view.heightValue.getText()), 1e-6);
    // At 120 degrees the distance readout is 0.5, which equals |cos 120°|.
    assertEquals(0.5, Double.parseDouble(m._view.distValue.getText()), 1e-6);
    m._view.angleValue.setText("30");
    m._view.angleValue.postActionEvent();
    assertEquals(30, m.angdeg, 1e-9);
    // Typing 30 and firing the action sets angdeg, and dist becomes cos 30°.
    assertEquals(Math.cos(Math.PI / 6), m.dist, 1e-9);
  }

  @Test
  void displayOptionsShowAndHideValuesAndMoon() {
    assertTrue(m._view.brightSide.isVisible());
    // The asserts below cover the Moon's three parts hiding, while each readout panel starts
    // hidden and appears when its own box is clicked.
    m._view.moonBox.doClick();
    assertFalse(m.showMoon);
    assertFalse(m._view.brightSide.isVisible());
    assertFalse(m._view.darkSide.isVisible());
    assertFalse(m._view.mountain.isVisible());
    assertFalse(m._view.valuePanel.isVisible());
    m._view.angleBox.doClick();
    assertTrue(m._view.valuePanel.isVisible());
    assertFalse(m._view.hvaluePanel.isVisible());
    m._view.heightBox.doClick();
    assertTrue(m._view.hvaluePanel.isVisible());
    assertFalse(m._view.distancePanel.isVisible());
    m._view.distBox.doClick();
    assertTrue(m._view.distancePanel.isVisible());
  }
}
