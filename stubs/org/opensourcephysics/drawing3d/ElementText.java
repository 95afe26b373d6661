/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A text centred at (x,y,z).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementText extends Element {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    Color c = lineColor(null);
    if (c == null) c = fillColor(Color.BLACK);
    panel.addText(apply(ownFrame(frame), 0, 0, 0), control.getString("text", ""), c, depthFactor());
  }
}
