/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A push button: pressing it runs its action. A missing image shows as a short text.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> runActions("action"));
  }

  @Override
  public Component getVisual() { return button; }

  @Override
  protected void changed(String property) {
    if ("text".equals(property)) button.setText(getString("text", ""));
    else if ("image".equals(property)) {
      Icon icon = icon(getString("image", null));
      button.setIcon(icon);
      if (icon == null && !isSet("text")) {
        button.setText(imageText(getString("image", null)));
        button.setMargin(new java.awt.Insets(2, 2, 2, 2)); // as narrow as the image would be
      }
    }
  }
}
