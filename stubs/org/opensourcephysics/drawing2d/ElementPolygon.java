/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A polygon through the points of its data (one {x,y} row per point), each point scaled by
 * (sizeX,sizeY) and moved by (x,y): closed unless "closed" is false; filled with fillColor
 * when closed or when it has no lineColor, outlined with lineColor.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

public class ElementPolygon extends Element {
  Path2D.Double path(boolean closed) {
    Object v = control.getValueOf("data");
    if (!(v instanceof double[][])) return null;
    double[][] data = (double[][]) v;
    double x = get("x", 0), y = get("y", 0), sx = get("sizeX", 1), sy = get("sizeY", 1);
    Path2D.Double p = new Path2D.Double();
    boolean first = true;
    for (double[] point : data) {
      if (point == null || point.length < 2) continue;
      double px = x + sx * point[0], py = y + sy * point[1];
      if (first) p.moveTo(px, py); else p.lineTo(px, py);
      first = false;
    }
    if (first) return null;
    if (closed) p.closePath();
    return p;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    boolean closed = control.getBoolean("closed", true);
    Path2D.Double p = path(closed);
    if (p == null) return;
    Color line = color("lineColor", Color.BLACK), fill = color("fillColor", null);
    if (fill != null && (closed || !control.isSet("lineColor"))) {
      g.setColor(fill);
      g.fill(panel.map(p));
    }
    paint(panel, g, p, null, line, (float) get("lineWidth", 1));
  }

  @Override
  public Rectangle2D getWorldBounds() {
    Path2D.Double p = path(false);
    return p == null ? null : p.getBounds2D();
  }
}
