/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getConfigurableElement(String name);

  Component getComponent(String name);
}
