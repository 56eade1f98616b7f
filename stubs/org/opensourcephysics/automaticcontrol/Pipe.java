// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A pipe: the polyline of its points x[i], y[i] moved by (positionx, positiony),
// width pixels wide, in its colour when filled and grey when empty.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Pipe extends InteractivePoligon {

  private double width = 1;
  private boolean filled;

  @Override
  public boolean set(String property, Object value) {
    switch (property) {
      case "width": width = ControlElement.toDouble(value); return true;
      case "filled": filled = ControlElement.toBoolean(value); return true;
      default: return super.set(property, value);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (width <= 0) return;
    g.setColor(filled ? color : Color.LIGHT_GRAY);
    g.setStroke(new BasicStroke((float) width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
    g.draw(path(panel));
  }
}
