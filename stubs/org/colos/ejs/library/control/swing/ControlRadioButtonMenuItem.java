/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A radio item: the items of one menu form a group, so choosing one clears the others.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButtonMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButtonMenuItem extends ControlCheckBox {
  private static final java.util.Map<ControlElement, ButtonGroup> groups = new java.util.WeakHashMap<ControlElement, ButtonGroup>();

  public ControlRadioButtonMenuItem() { super(new JRadioButtonMenuItem()); }

  @Override
  public ControlElement setProperty(String property, String value) {
    boolean join = "parent".equals(property) && getParentElement() == null;
    super.setProperty(property, value);
    if (join && getParentElement() != null) groups.computeIfAbsent(getParentElement(), p -> new ButtonGroup()).add(box);
    return this;
  }
}
