package users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

class astronomy_LocalCoordinatesDrawingTest {

  @AfterEach
  void close() { for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose(); }

  private static void set(astronomy_LocalCoordinates m, String name, Object value) {
    if (value instanceof Boolean) m._view.setValue(name, (boolean) (Boolean) value);
    else m._view.setValue(name, ((Number) value).doubleValue());
    m._view.read(name);
    m._view.updateAfterModelAction();
  }

  /** Whether some pixel within 2 of where the panel paints the point passes the test */
  private static boolean paintedNear(DrawingPanel3D panel, double[] point, Predicate<Color> test) {
    if (panel.getWidth() <= 0) panel.setSize(500, 500);
    BufferedImage img = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    panel.paint(g);
    g.dispose();
    double[] px = panel.toPixel(point);
    for (int dx = -2; dx <= 2; dx++) for (int dy = -2; dy <= 2; dy++) {
      int x = (int) Math.round(px[0]) + dx, y = (int) Math.round(px[1]) + dy;
      if (x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight() && test.test(new Color(img.getRGB(x, y)))) return true;
    }
    return false;
  }

  @Test
  void latitudeTiltsTheCelestialAxisAndTheSpinTurnsTheEquator() {
    astronomy_LocalCoordinates._common_initialization(new String[0]);
    astronomy_LocalCoordinates m = new astronomy_LocalCoordinates(new String[0]);
    m._pause();
    Predicate<Color> cyan = c -> c.getGreen() > 150 && c.getBlue() > 150 && c.getRed() < 100;
    set(m, "pole", true);
    set(m, "lat", 60.0);
    // the celestial pole stands at the latitude's altitude above the north point (+x)
    double lat = Math.toRadians(60);
    double[] pole = { 0.85 * Math.cos(lat), 0, 0.85 * Math.sin(lat) };
    assertTrue(paintedNear(m._view.globeDrawingPanel3D, pole, cyan));
    double[] oldPole = { 0.85 * Math.cos(Math.toRadians(35)), 0, 0.85 * Math.sin(Math.toRadians(35)) };
    assertTrue(!paintedNear(m._view.globeDrawingPanel3D, oldPole, cyan));

    // at the equator the equator half-disc stands upright; turning spinGroup by -angD about its z
    // moves the disc's point at 225 degrees from the east side to the west side
    set(m, "lat", 0.0);
    set(m, "showeq", true);
    set(m, "angD", Math.PI / 2);
    Predicate<Color> magenta = c -> c.getRed() > 30 && c.getGreen() < 20;
    assertTrue(paintedNear(m._view.globeDrawingPanel3D, new double[] { 0, 0.495, 0.495 }, magenta));
    assertTrue(!paintedNear(m._view.globeDrawingPanel3D, new double[] { 0, -0.495, 0.495 }, magenta));
  }
}
