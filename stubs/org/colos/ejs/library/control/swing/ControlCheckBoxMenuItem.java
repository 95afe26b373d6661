/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlCheckBox {
  public ControlCheckBoxMenuItem() { super(new JCheckBoxMenuItem()); }
}
