/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Component getVisual() { return label; }

  @Override
  protected void changed(String property) {
    if ("text".equals(property)) label.setText(getString("text", ""));
    else if ("image".equals(property)) label.setIcon(icon(getString("image", null)));
    else if ("alignment".equals(property)) label.setHorizontalAlignment(alignment(getString("alignment", "LEFT")));
  }

  static int alignment(String word) {
    switch (word.trim().toUpperCase()) {
      case "CENTER": return SwingConstants.CENTER;
      case "RIGHT": return SwingConstants.RIGHT;
      default: return SwingConstants.LEFT;
    }
  }
}
