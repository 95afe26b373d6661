/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A number field bound to a variable, shown with its "format"; a number typed and confirmed with
 * Enter writes the variable and runs the action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField(5);
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));

  public ControlParsedNumberField() {
    field.setHorizontalAlignment(JTextField.RIGHT);
    field.addActionListener(e -> {
      Double typed = parse(field.getText());
      if (typed == null) { show(); return; }
      Object value = getValueOf("variable") instanceof Integer ? (Object) (int) Math.round(typed) : (Object) typed;
      userChanged("variable", value);
      show();
      runActions("action");
    });
  }

  private Double parse(String text) {
    ParsePosition position = new ParsePosition(0);
    Number n = format.parse(text.trim(), position);
    if (n != null && position.getIndex() == text.trim().length()) return n.doubleValue();
    try { return Double.parseDouble(text.trim()); } catch (NumberFormatException exc) { return null; }
  }

  @Override
  public Component getVisual() { return field; }

  @Override
  protected void changed(String property) {
    switch (property) {
      case "format":
        try {
          format = new DecimalFormat(getString("format", "0.###"), DecimalFormatSymbols.getInstance(Locale.US));
        } catch (IllegalArgumentException exc) { /* keep the previous format */ }
        show();
        break;
      case "variable": case "value": show(); break;
      case "columns": field.setColumns((int) getDouble("columns", 5)); break;
      case "editable": field.setEditable(getBoolean("editable", true)); break;
      default: break;
    }
  }

  private void show() {
    Object v = isLinked("variable") ? getValueOf("variable") : getValueOf("value");
    if (v == null) return;
    double d = toDouble(v, Double.NaN);
    field.setText(Double.isNaN(d) ? v.toString() : format.format(d));
  }
}
