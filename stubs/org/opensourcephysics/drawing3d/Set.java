/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A set of numberOfElements segments or small bodies: each property is an array (one value per
 * element) or one value for all.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class Set extends Element {
  private final boolean segments;

  public Set() { this(false); }

  /** segments true: a set of segments, else of small bodies */
  public Set(boolean segments) { this.segments = segments; }

  @Override
  public boolean isVisible() { return !(control.getValueOf("visible") instanceof Boolean) || control.getBoolean("visible", true); }

  private double at(String property, int i, double def) {
    Object v = control.getValueOf(property);
    if (v instanceof double[]) return i < ((double[]) v).length ? ((double[]) v)[i] : def;
    if (v instanceof int[]) return i < ((int[]) v).length ? ((int[]) v)[i] : def;
    return control.getDouble(property, def);
  }

  private boolean visible(int i) {
    Object v = control.getValueOf("visible");
    if (v instanceof boolean[]) return i < ((boolean[]) v).length && ((boolean[]) v)[i];
    return true;
  }

  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    int n = (int) get("numberOfElements", 0);
    Color line = lineColor(Color.BLACK), fill = drawingFill() ? fillColor(Color.BLUE) : null;
    boolean square = control.getString("style", "ELLIPSE").toUpperCase().startsWith("RECT");
    for (int i = 0; i < n; i++) {
      if (!visible(i)) continue;
      double[] p = { at("x", i, 0), at("y", i, 0), at("z", i, 0) };
      double[] s = { at("sizeX", i, 1), at("sizeY", i, 1), at("sizeZ", i, 1) };
      if (segments) {
        panel.addLines(new double[][] { apply(frame, p[0], p[1], p[2]), apply(frame, p[0] + s[0], p[1] + s[1], p[2] + s[2]) },
            line, lineWidth(), depthFactor());
      } else {
        double size = Math.max(Math.abs(s[0]), Math.max(Math.abs(s[1]), Math.abs(s[2])));
        panel.addBall(apply(frame, p[0], p[1], p[2]), scaleOf(frame) * size / 2, fill, drawingLines() ? line : null, square, depthFactor());
      }
    }
  }
}
