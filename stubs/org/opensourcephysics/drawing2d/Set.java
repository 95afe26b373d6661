/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A set of numberOfElements shapes, one per entry of its x, y, sizeX and sizeY arrays (a
 * number stands for all), the sizes multiplied by scalex and scaley; or a set of segments or
 * arrows, each from (x,y) by (sizeX,sizeY).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Set extends Element {
  public static final int SHAPES = 0, SEGMENTS = 1, ARROWS = 2;
  private final int kind;

  public Set() { this(SHAPES); }

  public Set(int kind) { this.kind = kind; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int n = (int) get("numberOfElements", 0);
    double[] x = doubles("x", n, 0), y = doubles("y", n, 0), sx = doubles("sizeX", n, 0.1), sy = doubles("sizeY", n, 0.1);
    if (kind != SHAPES) {
      Color line = color("lineColor", Color.BLACK);
      for (int i = 0; i < n && line != null; i++) {
        paint(panel, g, new java.awt.geom.Line2D.Double(x[i], y[i], x[i] + sx[i], y[i] + sy[i]), null, line, (float) get("lineWidth", 1));
        if (kind != ARROWS) continue;
        java.awt.geom.Point2D a = panel.map(x[i], y[i]), b = panel.map(x[i] + sx[i], y[i] + sy[i]);
        arrowHead(g, a.getX(), a.getY(), b.getX(), b.getY(), color("fillColor", line));
      }
      return;
    }
    double kx = get("scalex", 1), ky = get("scaley", 1);
    String style = control.getString("style", "ELLIPSE");
    Color fill = control.getBoolean("drawingFill", true) ? color("fillColor", Color.BLUE) : null, line = color("lineColor", Color.BLACK);
    for (int i = 0; i < n; i++) paint(panel, g, ElementShape.shape(style, x[i], y[i], sx[i] * kx, sy[i] * ky), fill, line, 1);
  }

  @Override
  public Rectangle2D getWorldBounds() {
    int n = (int) get("numberOfElements", 0);
    double[] x = doubles("x", n, 0), y = doubles("y", n, 0);
    Rectangle2D r = null;
    for (int i = 0; i < n; i++) {
      if (r == null) r = new Rectangle2D.Double(x[i], y[i], 0, 0); else r.add(x[i], y[i]);
    }
    return r;
  }
}
