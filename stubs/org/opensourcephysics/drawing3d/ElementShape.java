/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A small body at (x,y,z), sizeX across: painted as a flat disc (a square with style RECTANGLE).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class ElementShape extends Element {
  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    double[] f = ownFrame(frame);
    double size = Math.max(Math.abs(get("sizeX", 0.1)), Math.max(Math.abs(get("sizeY", 0.1)), Math.abs(get("sizeZ", 0.1))));
    boolean square = control.getString("style", "ELLIPSE").toUpperCase().startsWith("RECT");
    panel.addBall(apply(f, 0, 0, 0), scaleOf(f) * size / 2, drawingFill() ? fillColor(Color.BLUE) : null,
        drawingLines() ? lineColor(Color.BLACK) : null, square, depthFactor());
  }
}
