/*
 * Stand-in for the absent display library, written from this project's callers only.
 * An arrow from (x,y,z) by (sizeX,sizeY,sizeZ) (or the "size" array).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementArrow extends Element {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    double[] f = ownFrame(frame), s = sizeVector(1);
    panel.addArrow(apply(f, 0, 0, 0), apply(f, s[0], s[1], s[2]), lineColor(Color.BLACK), fillColor(null), lineWidth(), depthFactor());
  }
}
