/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 3D trail: the (x,y,z) points its element adds on each update, in segments; painted as lines
 * (or as dots when "connected" is false).
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

public class MultiTrail extends Element {
  private final org.opensourcephysics.drawing2d.ElementTrail points = new org.opensourcephysics.drawing2d.ElementTrail();

  public void addPoint(double[] point, boolean noRepeat, int maximum) { points.addPoint(point, noRepeat, maximum); }

  public void newSegment() { points.newSegment(); }

  public void clear() { points.clear(); }

  public java.util.List<java.util.List<double[]>> getSegments() { return points.getSegments(); }

  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    Color color = lineColor(Color.BLACK);
    boolean connected = control.getBoolean("connected", true);
    for (java.util.List<double[]> segment : getSegments()) {
      double[][] p = new double[segment.size()][];
      for (int i = 0; i < p.length; i++) p[i] = apply(frame, segment.get(i)[0], segment.get(i)[1], segment.get(i)[2]);
      if (connected) {
        for (int i = 1; i < p.length; i++) panel.addLines(new double[][] { p[i - 1], p[i] }, color, lineWidth(), depthFactor());
      } else panel.addDots(p, color, lineWidth(), depthFactor());
    }
  }
}
