/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;

public class ControlPoligon extends ControlDrawable {
  public ControlPoligon() { super(new org.opensourcephysics.displayejs.InteractivePoligon()); }
}
