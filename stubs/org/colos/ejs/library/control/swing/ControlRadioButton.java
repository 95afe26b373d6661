/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A radio button: the buttons of one panel form a group, so choosing one clears the others. A button
 * the group clears writes false into its variable and runs its actionoff.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlCheckBox {
  private static final java.util.Map<ControlElement, ButtonGroup> groups = new java.util.WeakHashMap<ControlElement, ButtonGroup>();

  public ControlRadioButton() {
    super(new JRadioButton());
    box.addItemListener(e -> {
      if (updating || e.getStateChange() != ItemEvent.DESELECTED) return;
      userChanged("variable", false);
      invokeAction("actionoff");
    });
  }

  @Override
  public ControlElement setProperty(String property, String value) {
    boolean join = "parent".equals(property) && getParentElement() == null;
    super.setProperty(property, value);
    if (join && getParentElement() != null) groups.computeIfAbsent(getParentElement(), p -> new ButtonGroup()).add(box);
    return this;
  }
}
