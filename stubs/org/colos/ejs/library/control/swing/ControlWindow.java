// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. What frames and dialogs share: title, size "w,h", location "x,y", resizable,
// and the layout of their contents.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

public abstract class ControlWindow extends ControlSwingElement {

  private boolean located;

  protected ControlWindow(Window window) {
    super(window);
    ((RootPaneContainer) window).setContentPane(new JPanel());
  }

  @Override
  protected Container getContainer() { return ((RootPaneContainer) component).getContentPane(); }

  @Override
  protected void set(String property, Object value) {
    Window window = (Window) component;
    switch (property) {
      case "title":
        if (window instanceof Frame) ((Frame) window).setTitle(value.toString());
        else ((Dialog) window).setTitle(value.toString());
        break;
      case "size":
        double[] size = toDoubles(value);
        window.setSize((int) size[0], (int) size[1]);
        if (!located) window.setLocationRelativeTo(null);
        break;
      case "location":
        double[] location = toDoubles(value);
        window.setLocation((int) location[0], (int) location[1]);
        located = true;
        break;
      case "resizable":
        if (window instanceof Frame) ((Frame) window).setResizable(toBoolean(value));
        else ((Dialog) window).setResizable(toBoolean(value));
        break;
      case "visible":
        if (toBoolean(value) && !located) window.setLocationRelativeTo(null);
        window.setVisible(toBoolean(value));
        break;
      default: super.set(property, value);
    }
  }
}
