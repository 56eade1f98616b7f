// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A text field whose text goes into its variable as it is typed; Enter runs the
// action.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlTextField extends ControlSwingElement {

  private boolean setting;

  public ControlTextField() { this(new JTextField()); }

  protected ControlTextField(JTextField field) {
    super(field);
    field.addActionListener(e -> fire("action"));
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { typed(); }
      public void removeUpdate(DocumentEvent e) { typed(); }
      public void changedUpdate(DocumentEvent e) { typed(); }
    });
  }

  private void typed() {
    if (!setting) userChanged("variable", ((JTextField) component).getText());
  }

  @Override
  protected void set(String property, Object value) {
    if ("variable".equals(property)) {
      setting = true;
      ((JTextField) component).setText(value.toString());
      setting = false;
    }
    else super.set(property, value);
  }
}
