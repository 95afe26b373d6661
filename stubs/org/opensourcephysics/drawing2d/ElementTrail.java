/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A trail: the points its element adds on each update, in segments.
 */
package org.opensourcephysics.drawing2d;

import java.util.ArrayList;
import java.util.List;

public class ElementTrail extends Element {
  private final List<List<double[]>> segments = new ArrayList<List<double[]>>();

  /** Adds a point; with noRepeat a point equal to the last is left out; past maximum the oldest goes */
  public synchronized void addPoint(double[] point, boolean noRepeat, int maximum) {
    if (segments.isEmpty()) segments.add(new ArrayList<double[]>());
    List<double[]> last = segments.get(segments.size() - 1);
    if (noRepeat && !last.isEmpty() && java.util.Arrays.equals(last.get(last.size() - 1), point)) return;
    last.add(point);
    if (maximum > 0) {
      int count = 0;
      for (List<double[]> s : segments) count += s.size();
      while (count > maximum && !segments.isEmpty()) {
        List<double[]> first = segments.get(0);
        if (!first.isEmpty()) { first.remove(0); count--; }
        if (first.isEmpty() && segments.size() > 1) segments.remove(0);
      }
    }
  }

  /** The next point starts a new, unconnected piece */
  public synchronized void newSegment() {
    if (segments.isEmpty() || !segments.get(segments.size() - 1).isEmpty()) segments.add(new ArrayList<double[]>());
  }

  public synchronized void clear() { segments.clear(); }

  /** A copy of the points, segment by segment */
  public synchronized List<List<double[]>> getSegments() {
    List<List<double[]>> copy = new ArrayList<List<double[]>>();
    for (List<double[]> s : segments) copy.add(new ArrayList<double[]>(s));
    return copy;
  }

  public synchronized int getNumberOfPoints() {
    int count = 0;
    for (List<double[]> s : segments) count += s.size();
    return count;
  }
}
