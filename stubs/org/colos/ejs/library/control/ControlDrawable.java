/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * An element drawn in a drawing panel: its drawable reads the element's properties when painted.
 */
package org.colos.ejs.library.control;

public abstract class ControlDrawable extends ControlElement {
  private final Object drawable;

  protected ControlDrawable(Object drawable) {
    this.drawable = drawable;
    if (drawable instanceof org.opensourcephysics.drawing2d.Element) ((org.opensourcephysics.drawing2d.Element) drawable).setControl(this);
    if (drawable instanceof org.opensourcephysics.drawing3d.Element) ((org.opensourcephysics.drawing3d.Element) drawable).setControl(this);
  }

  @Override
  public Object getObject() { return drawable; }
}
