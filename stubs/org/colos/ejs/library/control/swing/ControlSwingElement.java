// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. The properties that every Swing element of the view shares, and the placing of
// children by layout and position.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlSwingElement extends ControlElement {

  protected final Component component;

  protected ControlSwingElement(Component component) { this.component = component; }

  @Override
  public Object getObject() { return component; }

  /** Where children go. */
  protected Container getContainer() { return (Container) component; }

  @Override
  protected void addChild(ControlElement child, String position) {
    Container container = getContainer();
    Component visual = (Component) child.getObject();
    container.remove(visual);
    if (container.getLayout() instanceof BorderLayout) container.add(visual, borderPosition(position));
    else container.add(visual);
    container.revalidate();
  }

  private static String borderPosition(String position) {
    switch (position) {
      case "north": return BorderLayout.NORTH;
      case "south": return BorderLayout.SOUTH;
      case "east": return BorderLayout.EAST;
      case "west": return BorderLayout.WEST;
      default: return BorderLayout.CENTER;
    }
  }

  /** A layout as BORDER:hgap,vgap, HBOX, VBOX, GRID:rows,cols,hgap,vgap or FLOW:align,hgap,vgap. */
  protected LayoutManager toLayout(Container container, String text) {
    String[] parts = text.split(":");
    String[] values = parts.length > 1 ? parts[1].split(",") : new String[0];
    switch (parts[0]) {
      case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "GRID": return new GridLayout(Integer.parseInt(values[0]), Integer.parseInt(values[1]), Integer.parseInt(values[2]), Integer.parseInt(values[3]));
      case "FLOW":
        int align = "left".equals(values[0]) ? FlowLayout.LEFT : "right".equals(values[0]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(values[1]), Integer.parseInt(values[2]));
      default: return values.length > 1 ? new BorderLayout(Integer.parseInt(values[0]), Integer.parseInt(values[1])) : new BorderLayout();
    }
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "tooltip": ((JComponent) component).setToolTipText(value.toString()); break;
      case "editable": ((JTextComponent) component).setEditable(toBoolean(value)); break;
      case "layout": getContainer().setLayout(toLayout(getContainer(), value.toString())); break;
      case "border":
        double[] insets = toDoubles(value);
        ((JComponent) component).setBorder(BorderFactory.createEmptyBorder((int) insets[0], (int) insets[1], (int) insets[2], (int) insets[3]));
        break;
      case "text":
        if (component instanceof AbstractButton) ((AbstractButton) component).setText(value.toString());
        else if (component instanceof JLabel) ((JLabel) component).setText(value.toString());
        break;
      case "alignment":
        int align = "LEFT".equals(value) ? SwingConstants.LEFT : "RIGHT".equals(value) ? SwingConstants.RIGHT : SwingConstants.CENTER;
        if (component instanceof AbstractButton) ((AbstractButton) component).setHorizontalAlignment(align);
        else if (component instanceof JLabel) ((JLabel) component).setHorizontalAlignment(align);
        break;
      // Any property not listed above is silently ignored in this stub, unlike the EJS element,
      // where size, for one, sets the preferred size of the component.
      default: break;
    }
  }
}
