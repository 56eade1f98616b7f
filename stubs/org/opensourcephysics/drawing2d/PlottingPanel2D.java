// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A drawing panel with a title, axes with titles and ticks, that scales itself
// to its traces when autoscale is on, keeping within its range the limits that are set.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends DrawingPanel2D {

  private static final int LEFT = 50, TOP = 22, RIGHT = 12, BOTTOM = 36;
  private String title = "", titleX = "", titleY = "";
  private boolean autoscaleX, autoscaleY, majorTicksX = true, majorTicksY = true;

  public PlottingPanel2D() {
    setPreferredSize(new Dimension(300, 200));
  }

  public void setTitle(String title) { this.title = title; repaint(); }

  public void setTitleX(String titleX) { this.titleX = titleX; repaint(); }

  /** An exponent written as ^{n} shows as ^n. */
  public void setTitleY(String titleY) { this.titleY = titleY.replaceAll("\\^\\{([^}]*)\\}", "^$1"); repaint(); }

  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; repaint(); }

  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; repaint(); }

  public void setMajorTicksX(boolean ticks) { majorTicksX = ticks; repaint(); }

  public void setMajorTicksY(boolean ticks) { majorTicksY = ticks; repaint(); }

  @Override
  protected int[] drawingArea() { return new int[] { LEFT, TOP, getWidth() - RIGHT, getHeight() - BOTTOM }; }

  /** Fits the range to the traces' points, keeping the limits that are set within it. */
  private void scale() {
    double x0 = Double.MAX_VALUE, x1 = -Double.MAX_VALUE, y0 = Double.MAX_VALUE, y1 = -Double.MAX_VALUE;
    for (InteractiveElement element : elements) {
      if (!(element instanceof InteractiveTrace) || !element.visible) continue;
      for (double[] p : ((InteractiveTrace) element).getPoints()) {
        x0 = Math.min(x0, p[0]); x1 = Math.max(x1, p[0]);
        y0 = Math.min(y0, p[1]); y1 = Math.max(y1, p[1]);
      }
    }
    if (x0 > x1) return;
    if (autoscaleX) {
      minimumX = limits[0] != null ? Math.min(limits[0], x0) : x0;
      maximumX = limits[1] != null ? Math.max(limits[1], x1) : x1;
      if (maximumX - minimumX < 1e-9) maximumX = minimumX + 1;
    }
    if (autoscaleY) {
      minimumY = limits[2] != null ? Math.min(limits[2], y0) : y0;
      maximumY = limits[3] != null ? Math.max(limits[3], y1) : y1;
      if (maximumY - minimumY < 1e-9) { minimumY -= 0.5; maximumY += 0.5; }
    }
  }

  @Override
  protected void paintAxes(Graphics2D g) {
    scale();
    int[] area = drawingArea();
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.WHITE);
    g.fillRect(area[0], area[1], area[2] - area[0], area[3] - area[1]);
    g.setColor(Color.BLACK);
    g.drawRect(area[0], area[1], area[2] - area[0], area[3] - area[1]);
    g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, TOP - 6);
    g.drawString(titleX, (area[0] + area[2] - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
    g.drawString(titleY, 2, TOP - 6);
    DecimalFormat format = new DecimalFormat("0.##");
    // In this stub the major ticks always split each axis into four equal parts, labelled with at
    // most two decimals, whereas the library's plotting panels choose the tick spacing from the
    // range.
    for (int i = 0; i <= 4; i++) {
      if (majorTicksX) {
        double x = minimumX + (maximumX - minimumX) * i / 4;
        int px = (int) toPixelX(x);
        g.drawLine(px, area[3], px, area[3] - 4);
        String label = format.format(x);
        g.drawString(label, px - metrics.stringWidth(label) / 2, area[3] + metrics.getAscent() + 2);
      }
      if (majorTicksY) {
        double y = minimumY + (maximumY - minimumY) * i / 4;
        int py = (int) toPixelY(y);
        g.drawLine(area[0], py, area[0] + 4, py);
        String label = format.format(y);
        g.drawString(label, area[0] - metrics.stringWidth(label) - 3, py + metrics.getAscent() / 2);
      }
    }
    g.clipRect(area[0], area[1], area[2] - area[0], area[3] - area[1]);
  }
}
