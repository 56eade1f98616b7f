// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A progress bar that shows its variable within [minimum, maximum].
package org.colos.ejs.library.control.swing;

public class ControlBar extends ControlSwingElement {

  public ControlBar() { super(new JProgressBarDouble()); }

  @Override
  protected void set(String property, Object value) {
    JProgressBarDouble bar = (JProgressBarDouble) component;
    switch (property) {
      case "variable": bar.setDoubleValue(toDouble(value)); break;
      case "minimum": bar.setDoubleMinimum(toDouble(value)); break;
      case "maximum": bar.setDoubleMaximum(toDouble(value)); break;
      case "format": bar.setFormat(value.toString()); break;
      default: super.set(property, value);
    }
  }
}
