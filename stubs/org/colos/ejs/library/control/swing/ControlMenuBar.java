/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * The menu bar of its parent frame, or a bar placed inside its parent panel.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JMenuBar;

public class ControlMenuBar extends ControlContainer {
  private final JMenuBar bar = new JMenuBar();

  @Override
  public Component getVisual() { return bar; }

  @Override
  public Container getContainer() { return bar; }

  @Override
  protected void changed(String property) { }

  @Override
  void place(ControlSwingElement child) {
    bar.add(child.getComponent());
    bar.revalidate();
  }
}
