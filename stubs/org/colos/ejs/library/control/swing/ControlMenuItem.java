// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A menu item with its icon that runs its action when chosen.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlMenuItem extends ControlSwingElement {

  public ControlMenuItem() {
    super(new JMenuItem());
    ((JMenuItem) component).addActionListener(e -> fire("action"));
  }

  @Override
  protected void set(String property, Object value) {
    if ("image".equals(property)) {
      URL url = ResourceLoader.getResource(value.toString());
      ((JMenuItem) component).setIcon(url == null ? null : new ImageIcon(url));
    }
    else super.set(property, value);
  }
}
