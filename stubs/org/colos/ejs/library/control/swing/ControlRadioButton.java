// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A radio button; it behaves as the check box does.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlCheckBox {

  public ControlRadioButton() { super(new JRadioButton()); }
}
