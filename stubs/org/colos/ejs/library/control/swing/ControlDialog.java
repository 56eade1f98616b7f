// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A dialog; closing it puts false into the variable bound to its visibility.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class ControlDialog extends ControlWindow {

  public ControlDialog() {
    super(new JDialog());
    ((JDialog) component).addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { userChanged("visible", false); }
    });
  }
}
