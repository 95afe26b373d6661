/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A slider over a range of doubles (kept as 1000 integer steps).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

@SuppressWarnings("serial")
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;
  private int position = 0; // where value was put; a knob moved elsewhere gives its own value

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() {
    return getValue() == position ? value : minimum + (maximum - minimum) * getValue() / STEPS;
  }

  /** Moves the slider; the listeners hear of it as of a user's move */
  public void setDoubleValue(double v) {
    value = v;
    int p = maximum == minimum ? 0 : (int) Math.round((v - minimum) / (maximum - minimum) * STEPS);
    position = Math.max(0, Math.min(STEPS, p));
    int old = getValue();
    super.setValue(position);
    if (old == getValue()) fireStateChanged();
  }

  void setRange(double min, double max) { minimum = min; maximum = max; }
}
