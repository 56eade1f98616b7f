// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A menu bar, placed in its parent panel like any component.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

public class ControlMenuBar extends ControlSwingElement {

  public ControlMenuBar() { super(new JMenuBar()); }
}
