/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A button with two states, following its boolean variable: while the variable is true it shows
 * the "On" text/image and a press runs actionOn; while false, "Off" and actionOff. A press turns
 * the variable over.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean wasOn = state;
      state = !state;
      show();
      userChanged("variable", state);
      runActions(wasOn ? "actionOn" : "actionOff");
    });
  }

  @Override
  public Component getVisual() { return button; }

  @Override
  protected void changed(String property) {
    if ("variable".equals(property)) state = getBoolean("variable", state);
    show();
  }

  private void show() {
    String suffix = state ? "On" : "Off";
    String image = getString("image" + suffix, null);
    Icon icon = icon(image);
    button.setIcon(icon);
    String text = getString("text" + suffix, null);
    if (text == null && icon == null) {
      text = imageText(image);
      button.setMargin(new java.awt.Insets(2, 2, 2, 2)); // as narrow as the image would be
    }
    button.setText(text);
  }
}
