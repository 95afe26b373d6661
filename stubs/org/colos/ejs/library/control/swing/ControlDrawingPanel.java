/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A 2D drawing panel; it paints again after each update.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Component;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
    panel.setControl(this);
  }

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
