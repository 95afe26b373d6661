/*
 * Stand-in for the absent display library, written from this project's callers only.
 * The base of the 2D drawables: each reads the properties of the view element it belongs to
 * and paints itself in world coordinates, which its panel maps to pixels.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.ControlElement;

public abstract class Element {
  protected ControlElement control;

  public void setControl(ControlElement control) { this.control = control; }

  public boolean isVisible() { return control == null || control.getBoolean("visible", true); }

  /** Paints the element in the panel's current world-to-pixel mapping */
  public void draw(DrawingPanel2D panel, Graphics2D g) { }

  /** The world rectangle the element covers, for autoscaling; null when it covers none */
  public Rectangle2D getWorldBounds() { return null; }

  // ---- helpers for the drawables ----

  protected double get(String property, double def) { return control == null ? def : control.getDouble(property, def); }

  protected Color color(String property, Color def) { return control == null ? def : control.getColor(property, def); }

  /** Fills and outlines a world shape; a null colour paints nothing */
  protected static void paint(DrawingPanel2D panel, Graphics2D g, Shape world, Color fill, Color line, float width) {
    Shape s = panel.map(world);
    if (fill != null) { g.setColor(fill); g.fill(s); }
    if (line != null) { g.setColor(line); g.setStroke(new BasicStroke(width)); g.draw(s); }
  }

  /** An arrow head at the end (x2,y2) of a line from (x1,y1), in pixels */
  protected static void arrowHead(Graphics2D g, double x1, double y1, double x2, double y2, Color color) {
    double dx = x2 - x1, dy = y2 - y1, len = Math.hypot(dx, dy);
    if (len < 1 || color == null) return;
    double head = Math.min(10, len / 2), ux = dx / len, uy = dy / len;
    java.awt.geom.Path2D.Double p = new java.awt.geom.Path2D.Double();
    p.moveTo(x2, y2);
    p.lineTo(x2 - head * ux + head * 0.4 * uy, y2 - head * uy - head * 0.4 * ux);
    p.lineTo(x2 - head * ux - head * 0.4 * uy, y2 - head * uy + head * 0.4 * ux);
    p.closePath();
    g.setColor(color);
    g.fill(p);
  }

  /** A property as an array of n numbers: an array variable, or one number for all */
  protected double[] doubles(String property, int n, double def) {
    double[] out = new double[n];
    Object v = control == null ? null : control.getValueOf(property);
    if (v instanceof double[]) {
      double[] a = (double[]) v;
      for (int i = 0; i < n; i++) out[i] = i < a.length ? a[i] : def;
    } else {
      java.util.Arrays.fill(out, ControlElement.toDouble(v, def));
    }
    return out;
  }

  protected static Rectangle2D box(double x1, double y1, double x2, double y2) {
    return new Rectangle2D.Double(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
  }
}
