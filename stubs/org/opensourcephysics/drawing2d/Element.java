/*
 * Stand-in for the absent display library, written from this project's callers only.
 * The base of the 2D drawables: each reads the properties of the view element it belongs to.
 */
package org.opensourcephysics.drawing2d;

import org.colos.ejs.library.control.ControlElement;

public abstract class Element {
  protected ControlElement control;

  public void setControl(ControlElement control) { this.control = control; }

  public ControlElement getControl() { return control; }

  public boolean isVisible() { return control == null || control.getBoolean("visible", true); }
}
