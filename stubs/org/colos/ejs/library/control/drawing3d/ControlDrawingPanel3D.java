/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A 3D drawing panel; it paints again after each update.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Component;

import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlSwingElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public ControlDrawingPanel3D() { panel.setControl(this); }

  @Override
  public Component getVisual() { return panel; }

  @Override
  protected void propertyChanged(String property) {
    if ("background".equals(property)) {
      Color color = getColor("background", null);
      if (color != null) panel.setBackground(color);
    } else super.propertyChanged(property);
    panel.repaint();
  }

  @Override
  protected void afterUpdate() { panel.repaint(); }
}
