// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A drawing panel: its children are drawn in it, in world coordinates between
// minimumX, maximumX, minimumY and maximumY; it repaints at every update.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) { super(panel); }

  @Override
  protected void addChild(ControlElement child, String position) {
    ((DrawingPanel2D) component).addDrawable((InteractiveElement) child.getObject());
  }

  @Override
  protected void updated() { component.repaint(); }

  @Override
  protected void set(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) component;
    switch (property) {
      case "minimumX": panel.setLimit(0, toDouble(value)); break;
      case "maximumX": panel.setLimit(1, toDouble(value)); break;
      case "minimumY": panel.setLimit(2, toDouble(value)); break;
      case "maximumY": panel.setLimit(3, toDouble(value)); break;
      default: super.set(property, value);
    }
  }
}
