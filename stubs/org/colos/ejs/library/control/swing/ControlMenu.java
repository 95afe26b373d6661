/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenu;

public class ControlMenu extends ControlContainer {
  private final JMenu menu = new JMenu();

  @Override
  public Component getVisual() { return menu; }

  @Override
  public Container getContainer() { return menu; }

  @Override
  protected void changed(String property) {
    if ("text".equals(property)) menu.setText(getString("text", ""));
  }

  @Override
  void place(ControlSwingElement child) { menu.add(child.getComponent()); }
}
