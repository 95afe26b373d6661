/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlDrawable;

public class ControlSegmentSet3D extends ControlDrawable {
  public ControlSegmentSet3D() { super(new org.opensourcephysics.drawing3d.Set(true)); }
}
