/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 2D drawing panel holding the drawables of its element's children.
 */
package org.opensourcephysics.drawing2d;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

@SuppressWarnings("serial")
public class DrawingPanel2D extends JPanel {
  protected ControlElement control;

  public DrawingPanel2D() {
    setPreferredSize(new java.awt.Dimension(300, 300));
  }

  public void setControl(ControlElement control) { this.control = control; }

  public ControlElement getControl() { return control; }
}
