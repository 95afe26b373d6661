/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A sphere of "radius" (or sizeX across) centred at (x,y,z), cut in resolution pieces along the
 * meridians and parallels: filled flat and outlined (the grid lines). minimumAngleV..maximumAngleV
 * (degrees of latitude) keep a zone; closedTop/closedBottom close its cut with a disc.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementSphere extends Element {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    double[] f = ownFrame(frame);
    double r = control.isSet("radius") ? get("radius", 1) : get("sizeX", 2) / 2;
    double rx = r, ry = r, rz = r;
    if (!control.isSet("radius") && control.isSet("sizeY")) { ry = get("sizeY", 2) / 2; rz = get("sizeZ", 2) / 2; }
    double u0 = Math.toRadians(get("minimumAngleU", 0)), u1 = Math.toRadians(get("maximumAngleU", 360));
    double v0 = Math.toRadians(get("minimumAngleV", -90)), v1 = Math.toRadians(get("maximumAngleV", 90));
    int nu = Math.max(3, (int) Math.ceil(resolution(0, 24) * (u1 - u0) / (2 * Math.PI)));
    int nv = Math.max(1, (int) Math.round(resolution(1, 12) * (v1 - v0) / Math.PI));
    Color fill = drawingFill() ? fillColor(Color.BLUE) : null, line = drawingLines() ? lineColor(Color.BLACK) : null;
    float width = lineWidth();
    double df = depthFactor();
    double[][][] p = new double[nu + 1][nv + 1][];
    for (int i = 0; i <= nu; i++) {
      double u = u0 + (u1 - u0) * i / nu;
      for (int j = 0; j <= nv; j++) {
        double v = v0 + (v1 - v0) * j / nv;
        p[i][j] = apply(f, rx * Math.cos(v) * Math.cos(u), ry * Math.cos(v) * Math.sin(u), rz * Math.sin(v));
      }
    }
    for (int i = 0; i < nu; i++) for (int j = 0; j < nv; j++)
      panel.addFace(new double[][] { p[i][j], p[i + 1][j], p[i + 1][j + 1], p[i][j + 1] }, fill, line, width, df);
    if (v0 > -Math.PI / 2 + 1e-9 && control.getBoolean("closedBottom", true)) cap(panel, f, p, 0, rz * Math.sin(v0), nu, fill, line, width, df);
    if (v1 < Math.PI / 2 - 1e-9 && control.getBoolean("closedTop", true)) cap(panel, f, p, nv, rz * Math.sin(v1), nu, fill, line, width, df);
  }

  private void cap(DrawingPanel3D panel, double[] f, double[][][] p, int j, double z, int nu, Color fill, Color line, float width, double df) {
    double[] c = apply(f, 0, 0, z);
    for (int i = 0; i < nu; i++) panel.addFace(new double[][] { c, p[i][j], p[i + 1][j] }, fill, null, width, df);
  }
}
