// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A polyline through x[i], y[i] moved by (positionx, positiony), ending in an
// arrow head when endType is FILLED_ARROW.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {

  private double[] xs = {}, ys = {};
  private double positionx, positiony;
  private boolean endArrow;

  @Override
  public boolean set(String property, Object value) {
    switch (property) {
      case "x": xs = ControlElement.toDoubles(value); return true;
      case "y": ys = ControlElement.toDoubles(value); return true;
      case "positionx": positionx = ControlElement.toDouble(value); return true;
      case "positiony": positiony = ControlElement.toDouble(value); return true;
      case "endType": endArrow = "FILLED_ARROW".equals(value); return true;
      default: return super.set(property, value);
    }
  }

  /** The polyline in the panel's pixels. */
  protected Path2D.Double path(DrawingPanel2D panel) {
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < Math.min(xs.length, ys.length); i++) {
      double px = panel.toPixelX(positionx + xs[i]), py = panel.toPixelY(positiony + ys[i]);
      if (i == 0) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    return path;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int n = Math.min(xs.length, ys.length);
    g.setColor(color);
    g.setStroke(new BasicStroke(1.2f));
    g.draw(path(panel));
    if (endArrow && n > 1) {
      InteractiveArrow.drawHead(g, panel.toPixelX(positionx + xs[n - 2]), panel.toPixelY(positiony + ys[n - 2]),
          panel.toPixelX(positionx + xs[n - 1]), panel.toPixelY(positiony + ys[n - 1]));
    }
  }
}
