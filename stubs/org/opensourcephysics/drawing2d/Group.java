/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A group that moves its children by (x,y) and turns them by the angle its transformation
 * gives (a number, in radians).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

public class Group extends Element {
  private AffineTransform transform() {
    AffineTransform t = AffineTransform.getTranslateInstance(get("x", 0), get("y", 0));
    t.rotate(get("transformation", 0));
    return t;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    AffineTransform saved = panel.getGroupTransform(), inner = new AffineTransform(saved);
    inner.concatenate(transform());
    panel.setGroupTransform(inner);
    try {
      for (Element e : DrawingPanel2D.drawables(control)) if (e.isVisible()) e.draw(panel, g);
    } finally {
      panel.setGroupTransform(saved);
    }
  }

  @Override
  public Rectangle2D getWorldBounds() {
    Rectangle2D r = null;
    for (Element e : DrawingPanel2D.drawables(control)) {
      Rectangle2D b = e.isVisible() ? e.getWorldBounds() : null;
      if (b == null) continue;
      b = transform().createTransformedShape(b).getBounds2D();
      if (r == null) r = b; else r.add(b);
    }
    return r;
  }
}
