// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A text centred at (x, y) in its colour and font.
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {

  private String text = "";
  private Font font;

  @Override
  public boolean set(String property, Object value) {
    switch (property) {
      case "text": text = value.toString(); return true;
      case "font": font = ControlElement.toFont(value); return true;
      default: return super.set(property, value);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    g.setColor(color);
    int width = g.getFontMetrics().stringWidth(text);
    g.drawString(text, (int) panel.toPixelX(x) - width / 2, (int) panel.toPixelY(y) + g.getFontMetrics().getAscent() / 2);
  }
}
