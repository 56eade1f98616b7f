// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A plotting panel with its title, axis titles, ticks and autoscale.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {

  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void set(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) component;
    switch (property) {
      case "title": panel.setTitle(value.toString()); break;
      case "titleX": panel.setTitleX(value.toString()); break;
      case "titleY": panel.setTitleY(value.toString()); break;
      case "autoscaleX": panel.setAutoscaleX(toBoolean(value)); break;
      case "autoscaleY": panel.setAutoscaleY(toBoolean(value)); break;
      case "majorTicksX": panel.setMajorTicksX(toBoolean(value)); break;
      case "majorTicksY": panel.setMajorTicksY(toBoolean(value)); break;
      default: super.set(property, value);
    }
  }
}
