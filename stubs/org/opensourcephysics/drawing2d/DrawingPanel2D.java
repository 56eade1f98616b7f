// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A panel that draws its elements in world coordinates between minimum and
// maximum X and Y. An enabled element can be dragged vertically with the mouse.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {

  protected final List<InteractiveElement> elements = new ArrayList<>();
  protected double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  /** The limits that were set, null where none was. */
  protected final Double[] limits = new Double[4];
  private InteractiveElement dragged;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
          InteractiveElement element = elements.get(i);
          if (element.visible && element.enabled && element.interaction != null && element.isPicked(DrawingPanel2D.this, e.getX(), e.getY())) {
            dragged = element;
          }
        }
        if (dragged != null) dragged.interaction.accept("press");
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        dragged.y = toWorldY(e.getY());
        dragged.interaction.accept("drag");
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        if (dragged == null) return;
        InteractiveElement element = dragged;
        dragged = null;
        element.interaction.accept("release");
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement element) {
    if (!elements.contains(element)) elements.add(element);
  }

  /** Sets a limit of the world coordinates: 0 minimum X, 1 maximum X, 2 minimum Y, 3 maximum Y. */
  public void setLimit(int index, double value) {
    limits[index] = value;
    switch (index) {
      case 0: minimumX = value; break;
      case 1: maximumX = value; break;
      case 2: minimumY = value; break;
      default: maximumY = value;
    }
    repaint();
  }

  /** The rectangle, in pixels, that the world coordinates fill: left, top, right, bottom. */
  protected int[] drawingArea() { return new int[] { 0, 0, getWidth(), getHeight() }; }

  public double toPixelX(double x) {
    int[] area = drawingArea();
    return area[0] + (x - minimumX) / (maximumX - minimumX) * (area[2] - area[0]);
  }

  public double toPixelY(double y) {
    int[] area = drawingArea();
    return area[3] - (y - minimumY) / (maximumY - minimumY) * (area[3] - area[1]);
  }

  public double toWorldY(int py) {
    int[] area = drawingArea();
    return minimumY + (area[3] - py) * (maximumY - minimumY) / (area[3] - area[1]);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintAxes(g);
    for (InteractiveElement element : new ArrayList<>(elements)) {
      if (element.visible) element.draw(this, (Graphics2D) g.create());
    }
    g.dispose();
  }

  /** Draws what lies under the elements; a plain drawing panel has no axes. */
  protected void paintAxes(Graphics2D g) { }
}
