/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * An element that holds the components of its children, laid out by its "layout" property.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlContainer extends ControlSwingElement {

  /** Where the children's components go */
  public abstract Container getContainer();

  @Override
  protected void addChild(ControlElement child) {
    if (child instanceof ControlSwingElement) place((ControlSwingElement) child);
  }

  /** Adds (or moves) a child's component, at its "position" when the layout is a border layout */
  void place(ControlSwingElement child) {
    Component c = child.getComponent();
    if (c == null || (c instanceof JMenuBar && this instanceof ControlWindow)) return; // a frame attaches its own
    Container container = getContainer();
    if (c.getParent() == container) container.remove(c);
    if (container.getLayout() instanceof BorderLayout) container.add(c, borderPlace(child.getString("position", "center")));
    else container.add(c);
    container.revalidate();
  }

  static String borderPlace(String position) {
    switch (position.trim().toLowerCase()) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  @Override
  protected void changed(String property) {
    if ("layout".equals(property)) {
      Container container = getContainer();
      container.setLayout(layout(getString("layout", "border"), container));
    } else if ("borderType".equals(property) && getContainer() instanceof JComponent) {
      String type = getString("borderType", "");
      JComponent c = (JComponent) getContainer();
      if (type.contains("LOWERED_ETCHED")) c.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
      else if (type.contains("RAISED_ETCHED")) c.setBorder(new EtchedBorder(EtchedBorder.RAISED));
      else if (type.contains("LINE")) c.setBorder(new LineBorder(java.awt.Color.BLACK, 1, type.contains("ROUNDED")));
    }
  }

  /** "border", "flow", "hbox", "vbox", or "KIND:numbers" such as "GRID:3,0,0,0" and "FLOW:center,0,0" */
  static LayoutManager layout(String spec, Container container) {
    String kind = spec, args = "";
    int colon = spec.indexOf(':');
    if (colon >= 0) { kind = spec.substring(0, colon); args = spec.substring(colon + 1); }
    String[] a = args.isEmpty() ? new String[0] : args.split(",");
    switch (kind.trim().toLowerCase()) {
      case "grid": {
        int rows = num(a, 0, 0), cols = num(a, 1, 0);
        if (rows == 0 && cols == 0) rows = 1;
        return new GridLayout(rows, cols, num(a, 2, 0), num(a, 3, 0));
      }
      case "flow": {
        int align = FlowLayout.CENTER;
        if (a.length > 0 && a[0].trim().equalsIgnoreCase("left")) align = FlowLayout.LEFT;
        if (a.length > 0 && a[0].trim().equalsIgnoreCase("right")) align = FlowLayout.RIGHT;
        return a.length > 0 ? new FlowLayout(align, num(a, 1, 5), num(a, 2, 5)) : new FlowLayout();
      }
      case "hbox": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "vbox": return new BoxLayout(container, BoxLayout.Y_AXIS);
      default: return a.length >= 2 ? new BorderLayout(num(a, 0, 0), num(a, 1, 0)) : new BorderLayout();
    }
  }

  private static int num(String[] a, int i, int def) {
    try { return i < a.length ? Integer.parseInt(a[i].trim()) : def; } catch (NumberFormatException e) { return def; }
  }
}
