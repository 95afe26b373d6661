/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A choice among the "options" (separated by ';'); choosing one writes it to the variable and
 * runs the action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JComboBox;

public class ControlComboBox extends ControlSwingElement {
  private final JComboBox<String> combo = new JComboBox<String>();

  public ControlComboBox() {
    combo.addActionListener(e -> {
      if (updating || combo.getSelectedItem() == null) return;
      userChanged("variable", combo.getSelectedItem().toString());
      runActions("action");
    });
  }

  @Override
  public Component getVisual() { return combo; }

  @Override
  protected void changed(String property) {
    if ("options".equals(property)) {
      combo.removeAllItems();
      for (String option : getString("options", "").split(";")) combo.addItem(option);
    } else if ("variable".equals(property) || "value".equals(property)) {
      String chosen = getString(property, null);
      if (chosen != null) combo.setSelectedItem(chosen);
    }
  }
}
