/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A text centred at (x,y), in fillColor (or lineColor).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ElementText extends Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    drawText(panel, g, control.getString("text", ""), get("x", 0), get("y", 0), color("fillColor", color("lineColor", Color.BLACK)));
  }

  /** Writes a text centred on the world point (x,y) */
  static void drawText(DrawingPanel2D panel, Graphics2D g, String text, double x, double y, Color color) {
    if (text == null || text.isEmpty() || color == null) return;
    Point2D p = panel.map(x, y);
    java.awt.FontMetrics fm = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, (float) (p.getX() - fm.stringWidth(text) / 2.0), (float) (p.getY() + fm.getAscent() / 2.0 - 1));
  }
}
