/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A trail: while active, each update adds the point (inputX,inputY).
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlDrawable {
  public ControlTrail2D() { super(new ElementTrail()); }

  @Override
  protected void afterUpdate() {
    if (!getBoolean("active", true) || !isSet("inputX") || !isSet("inputY")) return;
    ((ElementTrail) getObject()).addPoint(new double[] { getDouble("inputX", 0), getDouble("inputY", 0) },
        getBoolean("norepeat", false), (int) getDouble("maximumPoints", 0));
  }

  @Override
  protected void resetTrace() { ((ElementTrail) getObject()).clear(); }
}
