// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A tank: x is the middle of its bottom, y its base; width and height in world
// units; filled with fillColor up to level above its base.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Tank extends InteractiveElement {

  public double level, width = 1, height = 1;
  private float stroke = 1;

  @Override
  public boolean set(String property, Object value) {
    switch (property) {
      case "level": level = ControlElement.toDouble(value); return true;
      case "width": width = ControlElement.toDouble(value); return true;
      case "height": height = ControlElement.toDouble(value); return true;
      case "stroke": stroke = (float) ControlElement.toDouble(value); return true;
      default: return super.set(property, value);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double left = panel.toPixelX(x - width / 2), right = panel.toPixelX(x + width / 2);
    double bottom = panel.toPixelY(y), top = panel.toPixelY(y + height);
    double surface = panel.toPixelY(y + Math.max(0, Math.min(level, height)));
    g.setColor(fillColor);
    g.fillRect((int) left, (int) surface, (int) (right - left), (int) (bottom - surface));
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine((int) left, (int) top, (int) left, (int) bottom);
    g.drawLine((int) left, (int) bottom, (int) right, (int) bottom);
    g.drawLine((int) right, (int) bottom, (int) right, (int) top);
  }
}
