/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 3D drawing panel holding the drawables of its element's children.
 */
package org.opensourcephysics.drawing3d;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

@SuppressWarnings("serial")
public class DrawingPanel3D extends JPanel {
  protected ControlElement control;

  public DrawingPanel3D() {
    setPreferredSize(new java.awt.Dimension(300, 300));
  }

  public void setControl(ControlElement control) { this.control = control; }

  public ControlElement getControl() { return control; }
}
