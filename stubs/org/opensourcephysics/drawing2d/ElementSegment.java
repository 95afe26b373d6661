/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A segment from (x,y) by (sizeX,sizeY) in lineColor; with elementposition CENTERED it is
 * centred at (x,y).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class ElementSegment extends Element {
  /** The two world ends: from (x,y) by (sizeX,sizeY), or centred at (x,y) */
  double[] ends() {
    double x = get("x", 0), y = get("y", 0), sx = get("sizeX", 0.1), sy = get("sizeY", 0.1);
    if ("CENTERED".equalsIgnoreCase(control.getString("elementposition", "").trim())) { x -= sx / 2; y -= sy / 2; }
    return new double[] { x, y, x + sx, y + sy };
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Color line = color("lineColor", Color.BLACK);
    if (line == null) return;
    double[] e = ends();
    Point2D a = panel.map(e[0], e[1]), b = panel.map(e[2], e[3]);
    g.setColor(line);
    g.setStroke(new BasicStroke((float) get("lineWidth", 1)));
    g.draw(new java.awt.geom.Line2D.Double(a, b));
  }

  @Override
  public Rectangle2D getWorldBounds() {
    double[] e = ends();
    return box(e[0], e[1], e[2], e[3]);
  }
}
