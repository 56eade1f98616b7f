// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A pump centred at (x, y), sizex by sizey pixels, its outlet to the LEFT or
// RIGHT, its rotor turned by rotorAngle (radians), and its value shown with valueFormat.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Pump extends InteractiveElement {

  public double value, rotorAngle;
  private boolean left, showText, filled;
  private DecimalFormat format = new DecimalFormat("0.#");

  @Override
  public boolean set(String property, Object value) {
    switch (property) {
      case "value": this.value = ControlElement.toDouble(value); return true;
      case "rotorAngle": rotorAngle = ControlElement.toDouble(value); return true;
      case "type": left = "LEFT".equals(value); return true;
      case "showText": showText = ControlElement.toBoolean(value); return true;
      case "filled": filled = ControlElement.toBoolean(value); return true;
      case "valueFormat": format = new DecimalFormat(value.toString()); return true;
      default: return super.set(property, value);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int cx = (int) panel.toPixelX(x), cy = (int) panel.toPixelY(y);
    int r = (int) Math.min(sizex, sizey);
    g.setStroke(new BasicStroke(1.5f));
    int outlet = left ? cx - r - 4 : cx;
    g.setColor(filled ? fillColor : Color.WHITE);
    g.fillRect(outlet, cy - r, r + 4, 5);
    g.fillOval(cx - r, cy - r, 2 * r, 2 * r);
    g.setColor(Color.BLACK);
    g.drawOval(cx - r, cy - r, 2 * r, 2 * r);
    for (int i = 0; i < 3; i++) {
      double angle = rotorAngle + i * 2 * Math.PI / 3;
      g.drawLine(cx, cy, cx + (int) (0.8 * r * Math.cos(angle)), cy - (int) (0.8 * r * Math.sin(angle)));
    }
    if (showText) g.drawString(format.format(value), cx - 2 * r, cy + r + 13);
  }
}
