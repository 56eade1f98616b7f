// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A password field; it behaves as the text field does.
package org.colos.ejs.library.control.swing;

import javax.swing.JPasswordField;

public class ControlPasswordField extends ControlTextField {

  public ControlPasswordField() { super(new JPasswordField()); }
}
