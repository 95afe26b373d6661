/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A 3D trail: while active, each update adds the point (inputX,inputY,inputZ).
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlDrawable {
  public ControlTrail3D() { super(new MultiTrail()); }

  @Override
  protected void afterUpdate() {
    if (!getBoolean("active", true) || !isSet("inputX") || !isSet("inputY")) return;
    ((MultiTrail) getObject()).addPoint(new double[] { getDouble("inputX", 0), getDouble("inputY", 0), getDouble("inputZ", 0) },
        getBoolean("norepeat", false), (int) getDouble("maximumPoints", 0));
  }

  @Override
  protected void resetTrace() { ((MultiTrail) getObject()).clear(); }
}
