/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A polygon through the points of "data" (rows x,y,z), scaled by sizeX/Y/Z, turned by its
 * transformation and moved to (x,y,z); closed unless "closed" is false.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementPolygon extends Element {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    Object data = control.getValueOf("data");
    if (!(data instanceof double[][])) return;
    double[][] d = (double[][]) data;
    double[] f = compose(ownFrame(frame), scaling(get("sizeX", 1), get("sizeY", 1), get("sizeZ", 1)));
    boolean closed = control.getBoolean("closed", true);
    double[][] p = new double[d.length + (closed && d.length > 2 ? 1 : 0)][];
    for (int i = 0; i < d.length; i++) p[i] = apply(f, d[i][0], d[i].length > 1 ? d[i][1] : 0, d[i].length > 2 ? d[i][2] : 0);
    if (p.length > d.length) p[d.length] = p[0];
    if (control.getBoolean("drawingFill", false) && d.length > 2) panel.addFace(p, fillColor(Color.BLUE), null, lineWidth(), depthFactor());
    // the line is painted piece by piece so that each piece takes its own place in the depth order
    Color line = drawingLines() ? lineColor(Color.BLACK) : null;
    for (int i = 1; i < p.length; i++) panel.addLines(new double[][] { p[i - 1], p[i] }, line, lineWidth(), depthFactor());
  }
}
