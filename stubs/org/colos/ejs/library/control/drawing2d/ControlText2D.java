/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;

public class ControlText2D extends ControlDrawable {
  public ControlText2D() { super(new org.opensourcephysics.drawing2d.ElementText()); }
}
