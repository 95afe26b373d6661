package users.berry.timberlake.astronomy;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/** What the drawing tests read off a painted panel. */
public final class Pixels {
  private Pixels() { }

  /** The component, once its window shows it */
  private static <C extends Component> C shown(C c) throws Exception {
    for (int i = 0; i < 100 && !c.isShowing(); i++) Thread.sleep(20);
    return c;
  }

  /** The panel painted into an image, once it shows */
  public static BufferedImage paint(JComponent c) throws Exception {
    shown(c);
    BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    SwingUtilities.invokeAndWait(() -> { Graphics2D g = img.createGraphics(); c.paint(g); g.dispose(); });
    return img;
  }

  /** The pixel where a 2D drawing panel paints the world point (x,y): the panel element's minimumX..maximumY,
   *  widened to equal scales when square, over the panel's size */
  public static Point2D at(Model m, String panel, double x, double y) throws Exception {
    ControlElement e = ((EjsControl) m._getView()).getElement(panel);
    Component c = shown(e.getComponent());
    double[] world = { e.getDouble("minimumX", -1), e.getDouble("maximumX", 1), e.getDouble("minimumY", -1), e.getDouble("maximumY", 1) };
    if (e.getBoolean("square", false)) {
      double s = Math.min(c.getWidth() / (world[1] - world[0]), c.getHeight() / (world[3] - world[2]));
      double wider = (c.getWidth() / s - (world[1] - world[0])) / 2, higher = (c.getHeight() / s - (world[3] - world[2])) / 2;
      world = new double[] { world[0] - wider, world[1] + wider, world[2] - higher, world[3] + higher };
    }
    return at(new Rectangle(c.getSize()), world, x, y);
  }

  /** The pixel of the world point (x,y) when the world box {xmin, xmax, ymin, ymax} fills the area */
  public static Point2D at(Rectangle area, double[] world, double x, double y) {
    return new Point2D.Double(area.x + (x - world[0]) / (world[1] - world[0]) * area.width,
        area.y + (world[3] - y) / (world[3] - world[2]) * area.height);
  }

  /** The area inside a plot's axes: the box of the outermost dark lines longer than half the image */
  public static Rectangle frame(BufferedImage img) {
    int w = img.getWidth(), h = img.getHeight(), left = w, right = 0, top = h, bottom = 0;
    for (int y = 0; y < h; y++) {
      int n = 0;
      for (int x = 0; x < w; x++) if ((img.getRGB(x, y) & 0xff) < 128) n++;
      if (n > w / 2) { top = Math.min(top, y); bottom = y; }
    }
    for (int x = 0; x < w; x++) {
      int n = 0;
      for (int y = 0; y < h; y++) if ((img.getRGB(x, y) & 0xff) < 128) n++;
      if (n > h / 2) { left = Math.min(left, x); right = x; }
    }
    return new Rectangle(left, top, right - left, bottom - top);
  }

  /** The pixel where a 3D drawing panel paints the point p: seen from the panel element's cameraAzimuth and
   *  cameraAltitude (or from cameraX/Y/Z) at its camera focus, in perspective from cameraDistanceToScreen, the box
   *  minimumX..maximumZ filling 95% of the panel */
  public static Point2D at(Model m, String panel, double[] p) throws Exception {
    ControlElement e = ((EjsControl) m._getView()).getElement(panel);
    Component c = shown(e.getComponent());
    double az = e.getDouble("cameraAzimuth", 0), alt = e.getDouble("cameraAltitude", 0), d = e.getDouble("cameraDistanceToScreen", 0);
    double[] focus = { e.getDouble("cameraFocusX", 0), e.getDouble("cameraFocusY", 0), e.getDouble("cameraFocusZ", 0) };
    if (!e.isSet("cameraAzimuth")) {
      double dx = e.getDouble("cameraX", 0) - focus[0], dy = e.getDouble("cameraY", 0) - focus[1];
      az = Math.atan2(dy, dx);
      alt = Math.atan2(e.getDouble("cameraZ", 0) - focus[2], Math.hypot(dx, dy));
    }
    double[][] camera = { { -Math.sin(az), Math.cos(az), 0 }, // across, up, toward the eye
        { -Math.sin(alt) * Math.cos(az), -Math.sin(alt) * Math.sin(az), Math.cos(alt) },
        { Math.cos(alt) * Math.cos(az), Math.cos(alt) * Math.sin(az), Math.sin(alt) } };
    java.util.function.Function<double[], double[]> view = q -> {
      double[] v = new double[3];
      for (int i = 0; i < 3; i++) for (int j = 0; j < 3; j++) v[i] += camera[i][j] * (q[j] - focus[j]);
      return new double[] { v[0] * d / (d - v[2]), v[1] * d / (d - v[2]) };
    };
    String[] axis = { "X", "Y", "Z" };
    double across = 0, up = 0;
    for (int k = 0; k < 8; k++) {
      double[] corner = new double[3];
      for (int j = 0; j < 3; j++) corner[j] = (k >> j & 1) == 0 ? e.getDouble("minimum" + axis[j], -1) : e.getDouble("maximum" + axis[j], 1);
      double[] v = view.apply(corner);
      across = Math.max(across, Math.abs(v[0]));
      up = Math.max(up, Math.abs(v[1]));
    }
    double scale = 0.95 * Math.min(c.getWidth() / 2.0 / across, c.getHeight() / 2.0 / up);
    double[] v = view.apply(p);
    return new Point2D.Double(c.getWidth() / 2.0 + scale * v[0], c.getHeight() / 2.0 - scale * v[1]);
  }

  /** True when a dark pixel lies within 2 pixels of p */
  public static boolean inkNear(BufferedImage img, Point2D p) {
    for (int y = (int) p.getY() - 2; y <= (int) p.getY() + 2; y++)
      for (int x = (int) p.getX() - 2; x <= (int) p.getX() + 2; x++)
        if (x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight() && (img.getRGB(x, y) & 0xff) < 128) return true;
    return false;
  }

  /** True when most of the 3x3 pixels around p have about this colour (a disc, not a line through p) */
  public static boolean paintedAt(BufferedImage img, Point2D p, Color color) {
    int n = 0;
    for (int y = (int) p.getY() - 1; y <= (int) p.getY() + 1; y++)
      for (int x = (int) p.getX() - 1; x <= (int) p.getX() + 1; x++)
        if (about(new Color(img.getRGB(x, y)), color)) n++;
    return n > 4;
  }

  private static boolean about(Color c, Color color) {
    return Math.abs(c.getRed() - color.getRed()) + Math.abs(c.getGreen() - color.getGreen()) + Math.abs(c.getBlue() - color.getBlue()) < 40;
  }

  /** How many pixels of the painted panel have about this colour */
  public static int count(JComponent c, Color color) throws Exception {
    BufferedImage img = paint(c);
    int n = 0;
    for (int y = 0; y < img.getHeight(); y++)
      for (int x = 0; x < img.getWidth(); x++) if (about(new Color(img.getRGB(x, y)), color)) n++;
    return n;
  }

  /** How many pixels differ between two paintings of a panel */
  public static int changed(BufferedImage before, BufferedImage after) {
    int n = 0;
    for (int y = 0; y < before.getHeight(); y++)
      for (int x = 0; x < before.getWidth(); x++) if (before.getRGB(x, y) != after.getRGB(x, y)) n++;
    return n;
  }

  /** {count, mean x, mean y} of the pixels of exactly this colour */
  public static double[] spot(BufferedImage img, java.awt.Color color) {
    double n = 0, sx = 0, sy = 0;
    for (int y = 0; y < img.getHeight(); y++)
      for (int x = 0; x < img.getWidth(); x++)
        if ((img.getRGB(x, y) & 0xffffff) == (color.getRGB() & 0xffffff)) { n++; sx += x; sy += y; }
    return new double[] { n, sx / n, sy / n };
  }

  /** Whether some pixel within 2 of where the 3D panel paints the point passes the test */
  public static boolean paintedNear(Model m, String panel, double[] point, Predicate<Color> test) throws Exception {
    BufferedImage img = paint((JComponent) ((EjsControl) m._getView()).getElement(panel).getComponent());
    Point2D px = at(m, panel, point);
    for (int dx = -2; dx <= 2; dx++) for (int dy = -2; dy <= 2; dy++) {
      int x = (int) Math.round(px.getX()) + dx, y = (int) Math.round(px.getY()) + dy;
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
