// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A progress bar over a range of doubles that shows its value with a format.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

public class JProgressBarDouble extends JProgressBar {

  private double minimum = 0, maximum = 1, value;
  private DecimalFormat format;

  public JProgressBarDouble() { super(0, 1000); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; refreshBar(); }

  public void setDoubleMaximum(double maximum) { this.maximum = maximum; refreshBar(); }

  public void setDoubleValue(double value) { this.value = value; refreshBar(); }

  public double getDoubleValue() { return value; }

  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    setStringPainted(true);
    refreshBar();
  }

  private void refreshBar() {
    setValue(maximum > minimum ? (int) Math.round((value - minimum) / (maximum - minimum) * 1000) : 0);
    if (format != null) setString(format.format(value));
  }
}
