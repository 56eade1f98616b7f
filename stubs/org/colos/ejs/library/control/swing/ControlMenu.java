// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A menu that holds menu items.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;

public class ControlMenu extends ControlSwingElement {

  public ControlMenu() { super(new JMenu()); }
}
