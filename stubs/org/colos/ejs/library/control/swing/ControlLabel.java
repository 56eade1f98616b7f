// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

public class ControlLabel extends ControlSwingElement {

  public ControlLabel() { super(new JLabel()); }
}
