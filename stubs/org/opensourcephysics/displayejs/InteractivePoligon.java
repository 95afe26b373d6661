/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A polygon through the first maxpoints points of the x and y arrays; closed, it is filled
 * with color; it is outlined with secondaryColor.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends org.opensourcephysics.drawing2d.Element {
  private Path2D.Double path(boolean closed) {
    Object vx = control.getValueOf("x"), vy = control.getValueOf("y");
    if (!(vx instanceof double[]) || !(vy instanceof double[])) return null;
    double[] x = (double[]) vx, y = (double[]) vy;
    int n = Math.min(x.length, y.length);
    if (control.isSet("maxpoints")) n = Math.min(n, (int) get("maxpoints", n));
    if (n < 1) return null;
    Path2D.Double p = new Path2D.Double();
    p.moveTo(x[0], y[0]);
    for (int i = 1; i < n; i++) p.lineTo(x[i], y[i]);
    if (closed) p.closePath();
    return p;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    boolean closed = control.getBoolean("closed", false);
    Path2D.Double p = path(closed);
    if (p == null) return;
    paint(panel, g, p, closed ? color("color", Color.BLUE) : null, color("secondaryColor", color("color", Color.BLACK)), 1);
  }

  @Override
  public Rectangle2D getWorldBounds() {
    Path2D.Double p = path(false);
    return p == null ? null : p.getBounds2D();
  }
}
