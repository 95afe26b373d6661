/*
 * Checks the Eratosthenes model: moving the distance slider sets the gnomon angle theta and the
 * shadow length ls, updates the text readouts, and reshapes the drawn gnomon, sun beam and shadow.
 * The display menu boxes must also show and hide their parts. Each test builds a fresh model and
 * disposes every frame afterwards.
 */
package users.berry.timberlake.astronomy.Eratosthenes_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EratosthenesTest {

  private Eratosthenes m;

  @BeforeEach
  void start() {
    Eratosthenes._common_initialization(new String[0]);
    m = new Eratosthenes(new String[0]);
  }

  @AfterEach
  void close() {
    for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
  }

  private double shown(String element, String property) {
    // The NaN default makes any comparison fail if the element lacks the property.
    return m._view.getElement(element).getDouble(property, Double.NaN);
  }

  @Test
  void movingTheDistanceTurnsTheGnomonAndLengthensTheShadow() {
    assertEquals("7.2", m._view.angleValue.getText());
    assertEquals("0.127", m._view.shadowValue.getText());
    // Setting the slider value drives the model update and the text fields, with no click needed.
    m._view.distanceSlider.setDoubleValue(2001.5); // a twentieth of the circumference: 18 degrees
    double th = Math.toRadians(18), ls = Math.tan(th);
    assertEquals(18.0, m.theta, 1e-9);
    assertEquals(ls, m.ls, 1e-9);
    assertEquals("2001.5", m._view.aField.getText());
    assertEquals("18.0", m._view.angleValue.getText());
    // The shadow readout shows tan 18° ≈ 0.3249 rounded to three decimals.
    assertEquals("0.325", m._view.shadowValue.getText());
    // The gnomon is drawn as a vector of length 11 at angle th.
    assertEquals(11 * Math.cos(th), shown("moveableGnomon", "sizeX"), 1e-9);
    assertEquals(11 * Math.sin(th), shown("moveableGnomon", "sizeY"), 1e-9);
    assertEquals(11 * Math.sin(th), shown("moveableSunBeam", "sizeY"), 1e-9); // the beam grazes the tip
    assertEquals(10 * Math.sin(th), shown("shadowLine", "y"), 1e-9);
    // The shadow runs along (-sin th, cos th), perpendicular to the radius, with length ls, and it
    // starts from the point at radius 10.
    assertEquals(-ls * Math.sin(th), shown("shadowLine", "sizeX"), 1e-9);
    assertEquals(ls * Math.cos(th), shown("shadowLine", "sizeY"), 1e-9);
  }

  @Test
  void eachDisplayBoxShowsAndHidesItsPart() {
    javax.swing.JCheckBoxMenuItem[] boxes = { m._view.showEarthBox, m._view.showBeamsBox, m._view.showCenterBox,
        m._view.showLengthBox, m._view.showAngleBox };
    java.util.function.BooleanSupplier[] parts = { m._view.earthDisk::isVisible,
        () -> m._view.fixedSunBeam.isVisible() && m._view.moveableSunBeam.isVisible(), m._view.earthCenter::isVisible,
        m._view.shadowLengthPanel::isVisible, m._view.anglePanel::isVisible };
    // These are the initial states; only the angle panel starts hidden.
    boolean[] start = { true, true, true, true, false };
    for (int i = 0; i < boxes.length; i++) {
      assertEquals(start[i], boxes[i].isSelected(), "box " + i);
      assertEquals(start[i], parts[i].getAsBoolean(), "part " + i);
      // Each box is clicked twice, so it ends in its starting state and the final model-flag
      // checks still see the defaults.
      boxes[i].doClick();
      assertEquals(!start[i], parts[i].getAsBoolean(), "part " + i);
      boxes[i].doClick();
      assertEquals(start[i], parts[i].getAsBoolean(), "part " + i);
    }
    assertEquals(true, m.showEarth && m.showBeams && m.showCenter && m.showLength);
    assertEquals(false, m.showAngle);
  }
}
