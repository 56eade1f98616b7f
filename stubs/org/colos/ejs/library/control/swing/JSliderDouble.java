// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A slider over a range of doubles, kept as 1000 integer steps.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {

  static final int STEPS = 1000;
  private double minimum = 0, maximum = 1;

  public JSliderDouble() { super(0, STEPS, 0); }

  public void setDoubleRange(double minimum, double maximum) {
    this.minimum = minimum;
    this.maximum = maximum;
  }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double value) {
    setValue(maximum == minimum ? 0 : (int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }
}
