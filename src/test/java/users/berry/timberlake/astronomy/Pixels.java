package users.berry.timberlake.astronomy;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** What the drawing tests read off a painted panel. */
public final class Pixels {
  private Pixels() { }

  /** The panel painted into an image, once it shows */
  public static BufferedImage paint(JComponent c) throws Exception {
    for (int i = 0; i < 100 && !c.isShowing(); i++) Thread.sleep(20);
    BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() -> { Graphics2D g = img.createGraphics(); c.paint(g); g.dispose(); });
    return img;
  }

  /** True when a dark pixel lies within 2 pixels of p */
  public static boolean inkNear(BufferedImage img, Point2D p) {
    for (int y = (int) p.getY() - 2; y <= (int) p.getY() + 2; y++)
      for (int x = (int) p.getX() - 2; x <= (int) p.getX() + 2; x++)
        if (x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight() && (img.getRGB(x, y) & 0xff) < 128) return true;
    return false;
  }

  /** True when most of the 5x5 pixels around p have about this colour (a disc, not a line through p) */
  public static boolean paintedAt(BufferedImage img, Point2D p, Color color) {
    int n = 0;
    for (int y = (int) p.getY() - 2; y <= (int) p.getY() + 2; y++)
      for (int x = (int) p.getX() - 2; x <= (int) p.getX() + 2; x++) {
        Color c = new Color(img.getRGB(x, y));
        if (Math.abs(c.getRed() - color.getRed()) + Math.abs(c.getGreen() - color.getGreen()) + Math.abs(c.getBlue() - color.getBlue()) < 40) n++;
      }
    return n > 12;
  }

  /** {count, mean x, mean y} of the pixels of exactly this colour */
  public static double[] spot(BufferedImage img, java.awt.Color color) {
    double n = 0, sx = 0, sy = 0;
    for (int y = 0; y < img.getHeight(); y++)
      for (int x = 0; x < img.getWidth(); x++)
        if ((img.getRGB(x, y) & 0xffffff) == (color.getRGB() & 0xffffff)) { n++; sx += x; sy += y; }
    return new double[] { n, sx / n, sy / n };
  }

  /** Whether some pixel within 2 of where the panel paints the point passes the test */
  public static boolean paintedNear(DrawingPanel3D panel, double[] point, Predicate<Color> test) {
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

  /** True when a red pixel lies within 2 pixels of p */
  public static boolean redNear(BufferedImage img, Point2D p) {
    for (int y = (int) p.getY() - 2; y <= (int) p.getY() + 2; y++)
      for (int x = (int) p.getX() - 2; x <= (int) p.getX() + 2; x++) {
        int rgb = img.getRGB(x, y);
        if ((rgb >> 16 & 0xff) > 150 && (rgb >> 8 & 0xff) < 100 && (rgb & 0xff) < 100) return true;
      }
    return false;
  }
}
