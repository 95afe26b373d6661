/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A group that moves (x,y,z), turns (transformation) and scales (sizeX/Y/Z) all its children;
 * groups inside groups compose.
 */
package org.opensourcephysics.drawing3d;

import org.colos.ejs.library.control.ControlElement;

public class Group extends Element {

  /** Takes the children's coordinates to the group's parent's */
  public double[] groupFrame() {
    double[] f = compose(translation(get("x", 0), get("y", 0), get("z", 0)),
        transformation(control == null ? null : control.getValueOf("transformation")));
    return compose(f, scaling(get("sizeX", 1), get("sizeY", 1), get("sizeZ", 1)));
  }

  @Override
  protected void addTo(DrawingPanel3D panel, double[] frame) {
    double[] f = compose(frame, groupFrame());
    for (ControlElement child : control.getChildren()) panel.addElement(child, f);
  }
}
