// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. An instrument symbol: a circle of sizey pixels centred at (x, y), filled with
// fillColor2, with text2 inside.
package org.opensourcephysics.automaticcontrol;

import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Symbol extends InteractiveElement {

  private String text = "";
  private Color inside = Color.WHITE;

  @Override
  public boolean set(String property, Object value) {
    switch (property) {
      case "text2": text = value.toString(); return true;
      case "fillColor2": inside = ControlElement.toColor(value); return true;
      case "type": case "filled": return true;
      default: return super.set(property, value);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int cx = (int) panel.toPixelX(x), cy = (int) panel.toPixelY(y), r = (int) (sizey / 2);
    g.setColor(inside);
    g.fillOval(cx - r, cy - r, 2 * r, 2 * r);
    g.setColor(color);
    g.drawOval(cx - r, cy - r, 2 * r, 2 * r);
    g.drawString(text, cx - g.getFontMetrics().stringWidth(text) / 2, cy + g.getFontMetrics().getAscent() / 2 - 1);
  }
}
