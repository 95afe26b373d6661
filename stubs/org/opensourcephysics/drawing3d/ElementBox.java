/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A box centred at (x,y,z), sizeX by sizeY by sizeZ; a flat box (a size 0) is one face.
 * Each face is cut in resolution tiles so that it takes its place in the depth order.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementBox extends Element {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    double[] f = ownFrame(frame);
    double sx = get("sizeX", 1) / 2, sy = get("sizeY", 1) / 2, sz = get("sizeZ", 1) / 2;
    Color fill = drawingFill() ? fillColor(Color.BLUE) : null, line = drawingLines() ? lineColor(Color.BLACK) : null;
    int n = resolution(0, 1), m = resolution(1, n);
    for (int side = -1; side <= 1; side += 2) {
      face(panel, f, new double[] { -sx, -sy, side * sz }, new double[] { 2 * sx, 0, 0 }, new double[] { 0, 2 * sy, 0 }, n, m, fill, line);
      if (sz == 0) break;
      if (sy != 0) face(panel, f, new double[] { -sx, side * sy, -sz }, new double[] { 2 * sx, 0, 0 }, new double[] { 0, 0, 2 * sz }, n, m, fill, line);
      if (sx != 0) face(panel, f, new double[] { side * sx, -sy, -sz }, new double[] { 0, 2 * sy, 0 }, new double[] { 0, 0, 2 * sz }, n, m, fill, line);
    }
  }

  /** A face from corner along u and v, in n by m tiles */
  void face(DrawingPanel3D panel, double[] f, double[] corner, double[] u, double[] v, int n, int m, Color fill, Color line) {
    for (int i = 0; i < n; i++) for (int j = 0; j < m; j++) {
      double[][] q = new double[4][];
      double[][] uv = { { i, j }, { i + 1, j }, { i + 1, j + 1 }, { i, j + 1 } };
      for (int k = 0; k < 4; k++) {
        double a = uv[k][0] / n, b = uv[k][1] / m;
        q[k] = apply(f, corner[0] + a * u[0] + b * v[0], corner[1] + a * u[1] + b * v[1], corner[2] + a * u[2] + b * v[2]);
      }
      panel.addFace(q, fill, line, lineWidth(), depthFactor());
    }
  }
}
