/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A check box bound to a boolean variable; ticking it writes the variable, then runs action and
 * actionon or actionoff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {
  protected final AbstractButton box;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(AbstractButton box) {
    this.box = box;
    box.addActionListener(e -> {
      boolean selected = box.isSelected();
      userChanged("variable", selected);
      runActions("action", selected ? "actionon" : "actionoff");
    });
  }

  @Override
  public Component getVisual() { return box; }

  @Override
  protected void changed(String property) {
    switch (property) {
      case "text": box.setText(getString("text", "")); break;
      case "image": box.setIcon(icon(getString("image", null))); break;
      case "selected": box.setSelected(getBoolean("selected", false)); break;
      case "variable": box.setSelected(getBoolean("variable", false)); break;
      default: break;
    }
  }
}
