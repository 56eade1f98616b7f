// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A check box whose state goes into its variable; it runs action, then actionon
// or actionoff.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlSwingElement {

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(AbstractButton button) {
    super(button);
    button.addActionListener(e -> {
      userChanged("variable", button.isSelected());
      fire("action");
      fire(button.isSelected() ? "actionon" : "actionoff");
    });
  }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property) || "selected".equals(property)) ((AbstractButton) component).setSelected(toBoolean(value));
    else super.set(property, value);
  }
}
