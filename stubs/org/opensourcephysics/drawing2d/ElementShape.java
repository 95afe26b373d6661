/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A shape (ellipse, rectangle...) of sizeX by sizeY centred at (x,y): filled with fillColor
 * unless drawingFill is false, outlined with lineColor.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public class ElementShape extends Element {
  /** The world shape of the given style, centred at (x,y) */
  static Shape shape(String style, double x, double y, double sx, double sy) {
    double left = x - sx / 2, bottom = y - sy / 2, w = Math.abs(sx), h = Math.abs(sy);
    if (sx < 0) left = x - w / 2;
    if (sy < 0) bottom = y - h / 2;
    if (style != null && style.trim().equalsIgnoreCase("RECTANGLE")) return new Rectangle2D.Double(left, bottom, w, h);
    return new Ellipse2D.Double(left, bottom, w, h);
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Shape s = shape(control.getString("style", "ELLIPSE"), get("x", 0), get("y", 0), get("sizeX", 0.1), get("sizeY", 0.1));
    Color fill = control.getBoolean("drawingFill", true) ? color("fillColor", Color.BLUE) : null;
    paint(panel, g, s, fill, color("lineColor", Color.BLACK), (float) get("lineWidth", 1));
  }

  @Override
  public Rectangle2D getWorldBounds() {
    double x = get("x", 0), y = get("y", 0), sx = Math.abs(get("sizeX", 0.1)), sy = Math.abs(get("sizeY", 0.1));
    return box(x - sx / 2, y - sy / 2, x + sx / 2, y + sy / 2);
  }
}
