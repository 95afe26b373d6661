/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A trace: while visible, each update adds the point (x,y).
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void afterUpdate() {
    if (!getBoolean("visible", true)) return;
    ((InteractiveTrace) getObject()).addPoint(new double[] { getDouble("x", 0), getDouble("y", 0) },
        getBoolean("norepeat", false), (int) getDouble("maxpoints", 0));
  }

  @Override
  protected void resetTrace() { ((InteractiveTrace) getObject()).clear(); }
}
