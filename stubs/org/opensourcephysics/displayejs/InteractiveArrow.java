// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. An arrow from (x, y) to (x + sizex, y + sizey), picked near its line.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {

  @Override
  public boolean set(String property, Object value) {
    return "style".equals(property) || super.set(property, value);
  }

  @Override
  public boolean isPicked(DrawingPanel2D panel, int px, int py) {
    return Line2D.ptSegDist(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x + sizex), panel.toPixelY(y + sizey), px, py) < 6;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y), x1 = panel.toPixelX(x + sizex), y1 = panel.toPixelY(y + sizey);
    g.setColor(enabled ? color : fillColor);
    g.setStroke(new BasicStroke(2));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    drawHead(g, x0, y0, x1, y1);
  }

  /** A filled arrow head at (x1, y1) pointing away from (x0, y0). */
  static void drawHead(Graphics2D g, double x0, double y0, double x1, double y1) {
    double angle = Math.atan2(y1 - y0, x1 - x0), size = 9;
    int[] xs = { (int) x1, (int) (x1 - size * Math.cos(angle - 0.4)), (int) (x1 - size * Math.cos(angle + 0.4)) };
    int[] ys = { (int) y1, (int) (y1 - size * Math.sin(angle - 0.4)), (int) (y1 - size * Math.sin(angle + 0.4)) };
    g.fillPolygon(xs, ys, 3);
  }
}
