// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. What every element drawn in a DrawingPanel2D shares: a position and size in
// world coordinates (x, y, sizex, sizey), visibility, colours, and how it draws itself.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.Consumer;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {

  public double x, y, sizex = 1, sizey = 1;
  public boolean visible = true, enabled;
  public Color color = Color.BLACK, fillColor = Color.BLUE;
  /** Told of "press", "drag" and "release" when the user moves an enabled element. */
  public Consumer<String> interaction;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** Whether the pixel point (px, py) of the panel picks this element. */
  public boolean isPicked(DrawingPanel2D panel, int px, int py) { return false; }

  /** Sets a property from a constant string or a variable's value; false if it is not known. */
  public boolean set(String property, Object value) {
    switch (property) {
      case "x": x = ControlElement.toDouble(value); return true;
      case "y": y = ControlElement.toDouble(value); return true;
      case "sizex": sizex = ControlElement.toDouble(value); return true;
      case "sizey": sizey = ControlElement.toDouble(value); return true;
      case "visible": visible = ControlElement.toBoolean(value); return true;
      case "enabled": enabled = ControlElement.toBoolean(value); return true;
      case "color": color = ControlElement.toColor(value); return true;
      case "fillColor": case "secondaryColor": fillColor = ControlElement.toColor(value); return true;
      default: return false;
    }
  }
}
