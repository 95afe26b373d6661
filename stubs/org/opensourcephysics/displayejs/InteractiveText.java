/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A text centred at (x,y), in color.
 */
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends org.opensourcephysics.drawing2d.Element {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    String text = control.getString("text", "");
    Color c = color("color", Color.BLACK);
    if (text.isEmpty() || c == null) return;
    Point2D p = panel.map(get("x", 0), get("y", 0));
    java.awt.FontMetrics fm = g.getFontMetrics();
    g.setColor(c);
    g.drawString(text, (float) (p.getX() - fm.stringWidth(text) / 2.0), (float) (p.getY() + fm.getAscent() / 2.0 - 1));
  }
}
