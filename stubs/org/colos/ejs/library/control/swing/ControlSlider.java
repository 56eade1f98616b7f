// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A slider over [minimum, maximum] whose title shows its value with its format.
// Pressing it runs pressaction; while it is dragged the variable follows it and is kept from being
// overwritten by the model; letting it go runs action.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;

public class ControlSlider extends ControlSwingElement {

  private DecimalFormat format, ticksFormat;
  private double minimum = 0, maximum = 1, value;
  private int ticks;
  private boolean setting;

  public ControlSlider() {
    super(new JSliderDouble());
    JSliderDouble slider = (JSliderDouble) component;
    slider.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        if (!slider.isEnabled()) return;
        block("variable");
        fire("pressaction");
      }
    });
    slider.addChangeListener(e -> {
      showTitle();
      if (setting) return;
      value = slider.getDoubleValue();
      userChanged("variable", value);
      // While the slider is dragged this stub only updates the variable and fires no dragaction,
      // unlike the EJS slider, which runs its dragaction as it moves.
      if (slider.getValueIsAdjusting()) block("variable");
      else fire("action");
    });
  }

  private void showTitle() {
    if (format != null) ((JComponent) component).setBorder(BorderFactory.createTitledBorder(format.format(((JSliderDouble) component).getDoubleValue())));
  }

  private void showTicks() {
    JSliderDouble slider = (JSliderDouble) component;
    if (ticks < 2) return;
    Hashtable<Integer, JComponent> labels = new Hashtable<>();
    DecimalFormat labelFormat = ticksFormat != null ? ticksFormat : new DecimalFormat("0.##");
    for (int i = 0; i < ticks; i++) {
      labels.put(i * JSliderDouble.STEPS / (ticks - 1), new JLabel(labelFormat.format(minimum + (maximum - minimum) * i / (ticks - 1))));
    }
    slider.setMajorTickSpacing(JSliderDouble.STEPS / (ticks - 1));
    slider.setPaintTicks(true);
    slider.setLabelTable(labels);
    slider.setPaintLabels(true);
  }

  @Override
  protected void set(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) component;
    setting = true;
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": minimum = toDouble(value); slider.setDoubleRange(minimum, maximum); showTicks(); break;
      case "maximum": maximum = toDouble(value); slider.setDoubleRange(minimum, maximum); showTicks(); break;
      case "format": format = new DecimalFormat(value.toString()); showTitle(); break;
      case "ticksFormat": ticksFormat = new DecimalFormat(value.toString()); showTicks(); break;
      case "ticks": ticks = (int) toDouble(value); showTicks(); break;
      case "orientation": slider.setOrientation("VERTICAL".equals(value) ? JSlider.VERTICAL : JSlider.HORIZONTAL); break;
      default: super.set(property, value);
    }
    slider.setDoubleValue(this.value);
    showTitle();
    setting = false;
  }
}
