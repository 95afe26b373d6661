/*
 * Stand-in for the absent display library, written from this project's callers only.
 * An arrow from (x,y) by (sizeX,sizeY): a lineColor line with a fillColor head (style SEGMENT: no head).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ElementArrow extends ElementSegment {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    super.draw(panel, g);
    if ("SEGMENT".equalsIgnoreCase(control.getString("style", "ARROW").trim())) return;
    double[] e = ends();
    Point2D a = panel.map(e[0], e[1]), b = panel.map(e[2], e[3]);
    arrowHead(g, a.getX(), a.getY(), b.getX(), b.getY(), color("fillColor", color("lineColor", Color.BLACK)));
  }
}
