/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 2D drawing panel: it maps the world rectangle minimumX..maximumX by minimumY..maximumY
 * (or the one that fits its elements, with autoscaleX/autoscaleY; with equal scales when
 * square) onto its area and paints the drawables of its element's children in creation order.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
  protected ControlElement control;
  /** World to pixels, and the moves and turns of the groups being painted */
  private AffineTransform mapping = new AffineTransform();
  private AffineTransform groups = new AffineTransform();
  protected double xmin = -1, xmax = 1, ymin = -1, ymax = 1;

  public DrawingPanel2D() {
    setPreferredSize(new java.awt.Dimension(300, 300));
    setBackground(Color.WHITE);
  }

  public void setControl(ControlElement control) { this.control = control; }

  /** The area the world is mapped on, in pixels; plotting panels leave room for axes */
  protected Rectangle getDrawingArea() {
    int w = getWidth() > 0 ? getWidth() : getPreferredSize().width;
    int h = getHeight() > 0 ? getHeight() : getPreferredSize().height;
    return new Rectangle(0, 0, w, h);
  }

  /** Works out the world rectangle and the world-to-pixel mapping for the present size */
  public synchronized void updateMapping() {
    boolean autoX = control != null && control.getBoolean("autoscaleX", false);
    boolean autoY = control != null && control.getBoolean("autoscaleY", false);
    xmin = get("minimumX", -1); xmax = get("maximumX", 1);
    ymin = get("minimumY", -1); ymax = get("maximumY", 1);
    if (autoX || autoY) {
      Rectangle2D fit = null;
      for (Element e : drawables(control)) {
        if (!e.isVisible()) continue;
        Rectangle2D b = e.getWorldBounds();
        if (b == null) continue;
        if (fit == null) fit = (Rectangle2D) b.clone(); else fit.add(b);
      }
      if (fit != null) {
        if (autoX) { xmin = fit.getMinX(); xmax = fit.getMaxX(); }
        if (autoY) { ymin = fit.getMinY(); ymax = fit.getMaxY(); }
      }
    }
    // a range within rounding of its values (a constant plotted) is widened like an empty one
    if (!(xmax - xmin > 1e-12 * Math.max(Math.abs(xmin), Math.abs(xmax)))) { double c = xmin; xmin = c - Math.max(1, Math.abs(c) * 0.1); xmax = c + Math.max(1, Math.abs(c) * 0.1); }
    if (!(ymax - ymin > 1e-12 * Math.max(Math.abs(ymin), Math.abs(ymax)))) { double c = ymin; ymin = c - Math.max(1, Math.abs(c) * 0.1); ymax = c + Math.max(1, Math.abs(c) * 0.1); }
    Rectangle area = getDrawingArea();
    double sx = area.width / (xmax - xmin), sy = area.height / (ymax - ymin);
    if (control != null && control.getBoolean("square", false)) {
      double s = Math.min(sx, sy);
      double extraX = (area.width / s - (xmax - xmin)) / 2, extraY = (area.height / s - (ymax - ymin)) / 2;
      xmin -= extraX; xmax += extraX; ymin -= extraY; ymax += extraY;
      sx = sy = s;
    }
    mapping = new AffineTransform(sx, 0, 0, -sy, area.x - xmin * sx, area.y + ymax * sy);
  }

  private double get(String property, double def) { return control == null ? def : control.getDouble(property, def); }

  /** A world shape (in the groups being painted) in pixels */
  public Shape map(Shape world) {
    AffineTransform t = new AffineTransform(mapping);
    t.concatenate(groups);
    return t.createTransformedShape(world);
  }

  /** A world point (in the groups being painted) in pixels */
  public Point2D map(double x, double y) {
    Point2D p = groups.transform(new Point2D.Double(x, y), null);
    return mapping.transform(p, null);
  }

  /** Used by groups: the moves and turns their children are painted in */
  public AffineTransform getGroupTransform() { return groups; }
  public void setGroupTransform(AffineTransform t) { groups = t; }

  /** The drawables of an element's children, in creation order */
  public static java.util.List<Element> drawables(ControlElement parent) {
    java.util.List<Element> list = new java.util.ArrayList<Element>();
    if (parent == null) return list;
    for (ControlElement child : new java.util.ArrayList<ControlElement>(parent.getChildren())) {
      Object o = child.getObject();
      if (o instanceof Element) list.add((Element) o);
    }
    return list;
  }

  @Override
  protected void paintComponent(Graphics g0) {
    super.paintComponent(g0);
    Graphics2D g = (Graphics2D) g0.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    synchronized (this) {
      updateMapping();
      groups = new AffineTransform();
      paintAround(g);
      Rectangle area = getDrawingArea();
      Graphics2D inside = (Graphics2D) g.create();
      inside.clipRect(area.x, area.y, area.width + 1, area.height + 1);
      for (Element e : drawables(control)) {
        if (!e.isVisible()) continue;
        try { e.draw(this, inside); } catch (RuntimeException ex) { /* an element whose data is not ready yet */ }
      }
      inside.dispose();
    }
    g.dispose();
  }

  /** Plotting panels paint their axes and titles here */
  protected void paintAround(Graphics2D g) { }
}
