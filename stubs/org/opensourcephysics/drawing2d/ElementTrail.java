/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A trail: the points its element adds on each update, in segments, joined by lines in
 * lineColor (or color) of lineWidth; not connected, each point is a dot.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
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

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Color c = color("lineColor", color("color", Color.BLACK));
    if (c == null) return;
    g.setColor(c);
    g.setStroke(new BasicStroke((float) get("lineWidth", 1)));
    boolean connected = control == null || control.getBoolean("connected", true);
    for (List<double[]> segment : getSegments()) {
      if (connected && segment.size() > 1) {
        Path2D.Double p = new Path2D.Double();
        p.moveTo(segment.get(0)[0], segment.get(0)[1]);
        for (int i = 1; i < segment.size(); i++) p.lineTo(segment.get(i)[0], segment.get(i)[1]);
        g.draw(panel.map(p));
      } else {
        for (double[] point : segment) {
          Point2D px = panel.map(point[0], point[1]);
          g.fillRect((int) px.getX() - 1, (int) px.getY() - 1, 3, 3);
        }
      }
    }
  }

  @Override
  public Rectangle2D getWorldBounds() {
    Rectangle2D r = null;
    for (List<double[]> segment : getSegments()) {
      for (double[] p : segment) {
        if (r == null) r = new Rectangle2D.Double(p[0], p[1], 0, 0); else r.add(p[0], p[1]);
      }
    }
    return r;
  }
}
