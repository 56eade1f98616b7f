// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A panel with its layout and border.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {

  public ControlPanel() { super(new JPanel(new BorderLayout())); }
}
