/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.Set;

public class ControlArrowSet2D extends ControlDrawable {
  public ControlArrowSet2D() { super(new Set(Set.ARROWS)); }
}
