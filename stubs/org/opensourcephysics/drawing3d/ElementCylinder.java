/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A cylinder centred at (x,y,z), sizeX by sizeY across and sizeZ high (sizeZ 0: a flat disc),
 * between minimumAngle and maximumAngle (degrees); closedTop/closedBottom put discs on its ends.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementCylinder extends Element {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    double[] f = ownFrame(frame);
    double rx = get("sizeX", 1) / 2, ry = get("sizeY", 1) / 2, h = get("sizeZ", 1) / 2;
    double a0 = Math.toRadians(get("minimumAngle", 0)), a1 = Math.toRadians(get("maximumAngle", 360));
    boolean whole = Math.abs(a1 - a0) >= 2 * Math.PI - 1e-9;
    int n = Math.max(3, (int) Math.ceil(resolution(1, 24) * Math.abs(a1 - a0) / (2 * Math.PI)));
    Color fill = drawingFill() ? fillColor(Color.BLUE) : null, line = drawingLines() ? lineColor(Color.BLACK) : null;
    float width = lineWidth();
    double df = depthFactor();
    double[][] bottom = new double[n + 1][], top = new double[n + 1][];
    for (int i = 0; i <= n; i++) {
      double a = a0 + (a1 - a0) * i / n;
      bottom[i] = apply(f, rx * Math.cos(a), ry * Math.sin(a), -h);
      top[i] = apply(f, rx * Math.cos(a), ry * Math.sin(a), h);
    }
    if (h != 0) for (int i = 0; i < n; i++) panel.addFace(new double[][] { bottom[i], bottom[i + 1], top[i + 1], top[i] }, fill, line, width, df);
    boolean closedBottom = control.getBoolean("closedBottom", true), closedTop = control.getBoolean("closedTop", true);
    if (closedBottom || h == 0) disc(panel, apply(f, 0, 0, -h), bottom, whole, closedBottom ? fill : null, line, width, df);
    if (h != 0) disc(panel, apply(f, 0, 0, h), top, whole, closedTop ? fill : null, line, width, df);
  }

  /** A disc (or pie piece) from the centre to the rim: filled in wedges, outlined along its edge */
  private void disc(DrawingPanel3D panel, double[] c, double[][] rim, boolean whole, Color fill, Color line, float width, double df) {
    int n = rim.length - 1;
    for (int i = 0; i < n; i++) {
      if (fill != null) panel.addFace(new double[][] { c, rim[i], rim[i + 1] }, fill, null, width, df);
      panel.addLines(new double[][] { rim[i], rim[i + 1] }, line, width, df);
    }
    if (!whole) {
      panel.addLines(new double[][] { c, rim[0] }, line, width, df);
      panel.addLines(new double[][] { c, rim[n] }, line, width, df);
    }
  }
}
