/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A particle: an ellipse of sizex by sizey centred at (x,y), filled with color and outlined
 * with secondaryColor ("none" leaves either out).
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends org.opensourcephysics.drawing2d.Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Rectangle2D b = getWorldBounds();
    paint(panel, g, new Ellipse2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight()), color("color", Color.BLUE), color("secondaryColor", Color.BLACK), 1);
  }

  @Override
  public Rectangle2D getWorldBounds() {
    double x = get("x", 0), y = get("y", 0), sx = Math.abs(get("sizex", 0.1)), sy = Math.abs(get("sizey", 0.1));
    return new Rectangle2D.Double(x - sx / 2, y - sy / 2, sx, sy);
  }
}
