// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A trace: at each update it adds its point (x, y), keeping the last maxpoints;
// with norepeat a point equal to the last one is not added again.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {

  private final List<double[]> points = new ArrayList<>();
  private int maxpoints = 0;
  private boolean norepeat, connected = true;

  public synchronized void addPoint() {
    if (norepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] { x, y });
    while (maxpoints > 0 && points.size() > maxpoints) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }

  public synchronized List<double[]> getPoints() { return new ArrayList<>(points); }

  @Override
  public boolean set(String property, Object value) {
    switch (property) {
      case "maxpoints": maxpoints = (int) ControlElement.toDouble(value); return true;
      case "norepeat": norepeat = ControlElement.toBoolean(value); return true;
      case "connected": connected = ControlElement.toBoolean(value); return true;
      default: return super.set(property, value);
    }
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    List<double[]> list = getPoints();
    g.setColor(color);
    g.setStroke(new BasicStroke(1.5f));
    for (int i = 0; i < list.size(); i++) {
      double px = panel.toPixelX(list.get(i)[0]), py = panel.toPixelY(list.get(i)[1]);
      if (!connected) g.fillRect((int) px - 1, (int) py - 1, 3, 3);
      if (i == 0) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    if (connected) g.draw(path);
  }
}
