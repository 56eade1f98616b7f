// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A button that runs its action when pressed.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {

  public ControlButton() {
    super(new JButton());
    ((JButton) component).setMargin(new Insets(2, 2, 2, 2));
    ((JButton) component).addActionListener(e -> fire("action"));
  }
}
