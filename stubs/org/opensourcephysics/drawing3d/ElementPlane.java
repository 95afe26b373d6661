/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A flat rectangle centred at (x,y,z), sizeX along x by sizeY along y, cut in resolution tiles.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementPlane extends ElementBox {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    double[] f = ownFrame(frame);
    double sx = get("sizeX", 1), sy = get("sizeY", 1);
    int n = resolution(0, 1), m = resolution(1, n);
    face(panel, f, new double[] { -sx / 2, -sy / 2, 0 }, new double[] { sx, 0, 0 }, new double[] { 0, sy, 0 }, n, m,
        drawingFill() ? fillColor(Color.BLUE) : null, drawingLines() ? lineColor(Color.BLACK) : null);
  }
}
