// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A field that shows its variable with its format. On Enter it parses what was
// typed with that format: a number goes into the variable and the action runs; anything else leaves
// the variable as it was and shows it again.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

public class ControlNumberField extends ControlSwingElement {

  private DecimalFormat format = new DecimalFormat("0.###");
  private double value;

  public ControlNumberField() {
    super(new JTextField());
    JTextField field = (JTextField) component;
    field.addActionListener(e -> {
      String text = field.getText().trim();
      ParsePosition position = new ParsePosition(0);
      Number number = format.parse(text, position);
      if (number == null || position.getIndex() != text.length()) {
        field.setText(format.format(value));
        return;
      }
      value = number.doubleValue();
      field.setText(format.format(value));
      userChanged("variable", value);
      fire("action");
    });
  }

  @Override
  protected void set(String property, Object value) {
    JTextField field = (JTextField) component;
    if ("variable".equals(property)) {
      this.value = toDouble(value);
      field.setText(format.format(this.value));
    }
    else if ("format".equals(property)) {
      format = new DecimalFormat(value.toString());
      field.setText(format.format(this.value));
    }
    else {
      super.set(property, value);
      if ("editable".equals(property)) field.setBackground(field.isEditable() ? Color.WHITE : null);
    }
  }
}
