/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 3D drawing panel: a plain renderer. The camera looks at the focus from cameraAzimuth and
 * cameraAltitude (or from cameraX/Y/Z when no angles are given), with a perspective from
 * cameraDistanceToScreen or an orthographic projection (projectionMode ..._OFF). The box
 * minimumX..maximumZ fills the panel. Elements add lines, faces and texts, painted back to front
 * (depthFactor pushes an element back or forth). No lighting, textures or hidden-line removal.
 */
package org.opensourcephysics.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

@SuppressWarnings("serial")
public class DrawingPanel3D extends JPanel {
  protected ControlElement control;

  // camera, set at the start of each paint
  private double[] focus = new double[3], right = new double[3], up = new double[3], eye = new double[3];
  private double distance, scale, centerX, centerY;
  private boolean perspective;

  private static final class Item {
    double depth;       // distance from the camera: larger is painted first
    double[][] points;  // pixels
    Color fill, line;
    float width;
    String text;
    int kind;           // 0 lines (open), 1 face, 2 ball, 3 text, 4 dots, 5 square
    double radius;
  }

  private List<Item> items = new ArrayList<Item>();

  public DrawingPanel3D() {
    setPreferredSize(new java.awt.Dimension(300, 300));
  }

  public void setControl(ControlElement control) { this.control = control; }

  private double get(String property, double def) { return control == null ? def : control.getDouble(property, def); }

  /** Sets the camera and the scale for the panel's present size */
  private void setCamera() {
    focus = new double[] { get("cameraFocusX", 0), get("cameraFocusY", 0), get("cameraFocusZ", 0) };
    double az = 0, alt = 0;
    if (control != null && !control.isSet("cameraAzimuth") && control.isSet("cameraX")) {
      double dx = get("cameraX", 0) - focus[0], dy = get("cameraY", 0) - focus[1], dz = get("cameraZ", 0) - focus[2];
      az = Math.atan2(dy, dx);
      alt = Math.atan2(dz, Math.hypot(dx, dy));
    } else {
      az = get("cameraAzimuth", 0);
      alt = get("cameraAltitude", 0);
    }
    eye = new double[] { Math.cos(alt) * Math.cos(az), Math.cos(alt) * Math.sin(az), Math.sin(alt) };
    right = new double[] { -Math.sin(az), Math.cos(az), 0 };
    up = new double[] { -Math.sin(alt) * Math.cos(az), -Math.sin(alt) * Math.sin(az), Math.cos(alt) };
    double[] min = { get("minimumX", -1), get("minimumY", -1), get("minimumZ", -1) };
    double[] max = { get("maximumX", 1), get("maximumY", 1), get("maximumZ", 1) };
    double diagonal = Math.sqrt(sq(max[0] - min[0]) + sq(max[1] - min[1]) + sq(max[2] - min[2]));
    distance = get("cameraDistanceToScreen", 2.5 * diagonal);
    String mode = control == null ? "" : control.getString("projectionMode", "PERSPECTIVE").toUpperCase();
    perspective = !(mode.contains("OFF") || mode.startsWith("PLANAR") || mode.startsWith("NO"));
    // fit the box's corners in the panel
    scale = 1;
    double extentX = 1e-9, extentY = 1e-9;
    for (int i = 0; i < 8; i++) {
      double[] q = view((i & 1) == 0 ? min[0] : max[0], (i & 2) == 0 ? min[1] : max[1], (i & 4) == 0 ? min[2] : max[2]);
      extentX = Math.max(extentX, Math.abs(q[0]));
      extentY = Math.max(extentY, Math.abs(q[1]));
    }
    int w = Math.max(getWidth(), 1), h = Math.max(getHeight(), 1);
    scale = 0.95 * Math.min(w / 2.0 / extentX, h / 2.0 / extentY);
    centerX = w / 2.0;
    centerY = h / 2.0;
  }

  private static double sq(double a) { return a * a; }

  /** Camera coordinates scaled by the perspective: {across, up, distance from the camera} */
  private double[] view(double x, double y, double z) {
    double qx = x - focus[0], qy = y - focus[1], qz = z - focus[2];
    double a = right[0] * qx + right[1] * qy + right[2] * qz;
    double b = up[0] * qx + up[1] * qy + up[2] * qz;
    double d = distance - (eye[0] * qx + eye[1] * qy + eye[2] * qz);
    double k = perspective ? distance / Math.max(d, distance * 1e-3) : 1;
    return new double[] { a * k, b * k, d, k };
  }

  /** The pixel where a point of the panel's space is painted, and its distance from the camera */
  public double[] project(double x, double y, double z) {
    double[] v = view(x, y, z);
    return new double[] { centerX + scale * v[0], centerY - scale * v[1], v[2], v[3] };
  }

  // ---- scene, filled by the elements while painting ----

  private Item item(int kind, double[][] world, double depthFactor) {
    Item it = new Item();
    it.kind = kind;
    it.points = new double[world.length][];
    double depth = 0;
    for (int i = 0; i < world.length; i++) {
      double[] p = project(world[i][0], world[i][1], world[i][2]);
      it.points[i] = p;
      depth += p[2];
    }
    it.depth = depthFactor * depth / Math.max(world.length, 1);
    items.add(it);
    return it;
  }

  /** An open line through the points */
  void addLines(double[][] world, Color color, float width, double depthFactor) {
    if (color == null || world.length < 2) return;
    Item it = item(0, world, depthFactor);
    it.line = color;
    it.width = width;
  }

  /** A flat face, filled and/or outlined */
  void addFace(double[][] world, Color fill, Color line, float width, double depthFactor) {
    if (fill == null && line == null || world.length < 3) return;
    Item it = item(1, world, depthFactor);
    it.fill = fill;
    it.line = line;
    it.width = width;
  }

  /** A round (or square) blob of the given radius in the panel's space */
  void addBall(double[] center, double radius, Color fill, Color line, boolean square, double depthFactor) {
    if (fill == null && line == null) return;
    Item it = item(square ? 5 : 2, new double[][] { center }, depthFactor);
    it.radius = radius * scale * it.points[0][3];
    it.fill = fill;
    it.line = line;
  }

  void addText(double[] at, String text, Color color, double depthFactor) {
    if (text == null || color == null) return;
    Item it = item(3, new double[][] { at }, depthFactor);
    it.text = text;
    it.line = color;
  }

  void addDots(double[][] world, Color color, float width, double depthFactor) {
    if (color == null || world.length == 0) return;
    Item it = item(4, world, depthFactor);
    it.line = color;
    it.width = width;
  }

  /** An arrow from a to b: a line and a head at b */
  void addArrow(double[] a, double[] b, Color line, Color fill, float width, double depthFactor) {
    if (line == null) return;
    Item it = item(0, new double[][] { a, b }, depthFactor);
    it.line = line;
    it.width = width;
    double[] pa = it.points[0], pb = it.points[1];
    double dx = pb[0] - pa[0], dy = pb[1] - pa[1], len = Math.hypot(dx, dy);
    if (len < 1) return;
    double head = Math.min(6 + 2 * width, 0.4 * len), ux = dx / len, uy = dy / len;
    Item h = new Item();
    h.kind = 1;
    h.depth = it.depth;
    h.fill = fill != null ? fill : line;
    h.line = line;
    h.width = 1;
    h.points = new double[][] { { pb[0], pb[1] },
        { pb[0] - head * ux + head * 0.4 * uy, pb[1] - head * uy - head * 0.4 * ux },
        { pb[0] - head * ux - head * 0.4 * uy, pb[1] - head * uy + head * 0.4 * ux } };
    items.add(h);
  }

  /** Adds a view element (and, for groups, its children) as seen through frame */
  void addElement(ControlElement element, double[] frame) {
    Object o = element.getObject();
    if (!(o instanceof Element)) return;
    Element e = (Element) o;
    if (!e.isVisible()) return;
    e.addTo(this, frame);
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    if (control == null) return;
    synchronized (this) { paintScene(g); }
  }

  /** One paint at a time: the scene and the camera belong to it */
  private void paintScene(Graphics g) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    items = new ArrayList<Item>();
    setCamera();
    for (ControlElement child : new ArrayList<ControlElement>(control.getChildren())) {
      try {
        addElement(child, Element.IDENTITY);
      } catch (RuntimeException ex) { /* an element with values not ready yet is left out of this frame */ }
    }
    items.sort((p, q) -> Double.compare(q.depth, p.depth));
    for (Item it : items) paintItem(g2, it);
    g2.dispose();
  }

  private void paintItem(Graphics2D g, Item it) {
    if (it.line != null) g.setStroke(new BasicStroke(Math.max(it.width, 0.5f)));
    switch (it.kind) {
      case 0: {
        g.setColor(it.line);
        for (int i = 1; i < it.points.length; i++)
          g.draw(new Line2D.Double(it.points[i - 1][0], it.points[i - 1][1], it.points[i][0], it.points[i][1]));
        break;
      }
      case 1: {
        Path2D.Double path = new Path2D.Double();
        path.moveTo(it.points[0][0], it.points[0][1]);
        for (int i = 1; i < it.points.length; i++) path.lineTo(it.points[i][0], it.points[i][1]);
        path.closePath();
        if (it.fill != null) {
          g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
          g.setColor(it.fill);
          g.fill(path);
          g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        if (it.line != null) {
          g.setColor(it.line);
          g.draw(path);
        }
        break;
      }
      case 2: case 5: {
        double r = Math.max(it.radius, 1.5), x = it.points[0][0], y = it.points[0][1];
        java.awt.Shape s = it.kind == 2 ? new Ellipse2D.Double(x - r, y - r, 2 * r, 2 * r) : new Rectangle2D.Double(x - r, y - r, 2 * r, 2 * r);
        if (it.fill != null) { g.setColor(it.fill); g.fill(s); }
        if (it.line != null) { g.setStroke(new BasicStroke(1)); g.setColor(it.line); g.draw(s); }
        break;
      }
      case 3: {
        g.setColor(it.line);
        java.awt.FontMetrics fm = g.getFontMetrics();
        g.drawString(it.text, (float) (it.points[0][0] - fm.stringWidth(it.text) / 2.0), (float) (it.points[0][1] + fm.getAscent() / 2.0 - 1));
        break;
      }
      case 4: {
        g.setColor(it.line);
        double r = Math.max(it.width, 1);
        for (double[] p : it.points) g.fill(new Rectangle2D.Double(p[0] - r, p[1] - r, 2 * r, 2 * r));
        break;
      }
      default: break;
    }
  }
}
