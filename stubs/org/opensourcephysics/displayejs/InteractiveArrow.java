/*
 * Stand-in for the absent display library, written from this project's callers only.
 * An arrow from (x,y) by (sizex,sizey) in color; with style SEGMENT a plain segment.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends org.opensourcephysics.drawing2d.Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Color c = color("color", Color.BLACK);
    if (c == null) return;
    double x = get("x", 0), y = get("y", 0);
    Point2D a = panel.map(x, y), b = panel.map(x + get("sizex", 0.1), y + get("sizey", 0.1));
    g.setColor(c);
    g.setStroke(new BasicStroke(1));
    g.draw(new Line2D.Double(a, b));
    if (!"SEGMENT".equalsIgnoreCase(control.getString("style", "ARROW").trim())) arrowHead(g, a.getX(), a.getY(), b.getX(), b.getY(), c);
  }

  @Override
  public Rectangle2D getWorldBounds() {
    double x = get("x", 0), y = get("y", 0);
    return box(x, y, x + get("sizex", 0.1), y + get("sizey", 0.1));
  }
}
