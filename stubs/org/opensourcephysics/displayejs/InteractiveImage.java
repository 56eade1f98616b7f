// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. An image centred at (x, y), stretched to sizex by sizey world units.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveImage extends InteractiveElement {

  private volatile Image image;

  public void setImage(Image image) { this.image = image; }

  public Image getImage() { return image; }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Image shown = image;
    if (shown == null) return;
    int left = (int) panel.toPixelX(x - sizex / 2), top = (int) panel.toPixelY(y + sizey / 2);
    int right = (int) panel.toPixelX(x + sizex / 2), bottom = (int) panel.toPixelY(y - sizey / 2);
    g.drawImage(shown, left, top, right - left, bottom - top, null);
  }
}
