/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A slider bound to a variable between minimum and maximum: moving it writes the variable, runs
 * dragaction while the knob is held and action when it is let go.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.SwingConstants;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (updating) return;
      Object value = slider.getDoubleValue();
      Object now = getValueOf("variable");
      if (now instanceof Integer) value = (int) Math.round(slider.getDoubleValue());
      userChanged("variable", value);
      runActions(slider.getValueIsAdjusting() ? "dragaction" : "action");
    });
  }

  @Override
  public Component getVisual() { return slider; }

  @Override
  protected void changed(String property) {
    switch (property) {
      case "minimum": case "maximum":
        slider.setRange(getDouble("minimum", 0), getDouble("maximum", 1));
        show(slider.getDoubleValue());
        break;
      case "variable": case "value":
        show(getDouble(isLinked("variable") ? "variable" : "value", slider.getDoubleValue()));
        break;
      case "orientation":
        slider.setOrientation("VERTICAL".equalsIgnoreCase(getString("orientation", "")) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      default: break;
    }
  }

  private void show(double v) {
    slider.setDoubleValue(v);
  }
}
