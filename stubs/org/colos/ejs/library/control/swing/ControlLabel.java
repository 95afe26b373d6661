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
    if ("text".equals(property)) label.setText(greek(getString("text", "")));
    else if ("image".equals(property)) label.setIcon(icon(getString("image", null)));
    else if ("alignment".equals(property)) label.setHorizontalAlignment(alignment(getString("alignment", "LEFT")));
  }

  private static final java.util.List<String> GREEK = java.util.Arrays.asList("alpha", "beta", "gamma", "delta",
      "epsilon", "zeta", "eta", "theta", "iota", "kappa", "lambda", "mu", "nu", "xi", "omicron", "pi", "rho", "sigma",
      "tau", "upsilon", "phi", "chi", "psi", "omega");

  /** A Greek letter written in markup such as $\Delta$ or $\omega$ is shown as the letter itself */
  static String greek(String text) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$\\\\([A-Za-z]+)\\$").matcher(text);
    StringBuffer out = new StringBuffer();
    while (m.find()) {
      int i = GREEK.indexOf(m.group(1).toLowerCase());
      String letter = i < 0 ? m.group() : String.valueOf((char) ((Character.isUpperCase(m.group(1).charAt(0)) ? 0x391 : 0x3B1) + i + (i > 16 ? 1 : 0)));
      m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(letter));
    }
    return m.appendTail(out).toString();
  }

  static int alignment(String word) {
    switch (word.trim().toUpperCase()) {
      case "CENTER": return SwingConstants.CENTER;
      case "RIGHT": return SwingConstants.RIGHT;
      default: return SwingConstants.LEFT;
    }
  }
}
