/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 3D trail: the (x,y,z) points its element adds on each update, in segments.
 */
package org.opensourcephysics.drawing3d;

public class MultiTrail extends Element {
  private final org.opensourcephysics.drawing2d.ElementTrail points = new org.opensourcephysics.drawing2d.ElementTrail();

  public void addPoint(double[] point, boolean noRepeat, int maximum) { points.addPoint(point, noRepeat, maximum); }

  public void newSegment() { points.newSegment(); }

  public void clear() { points.clear(); }

  public java.util.List<java.util.List<double[]>> getSegments() { return points.getSegments(); }

  public int getNumberOfPoints() { return points.getNumberOfPoints(); }
}
