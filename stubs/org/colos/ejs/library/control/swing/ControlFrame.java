// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A frame. Closing it runs onClosing and, when exit is set, ends the program.
// A frame captured into an applet shows its contents there and never shows itself.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

public class ControlFrame extends ControlWindow {

  private boolean exit, captured;

  public ControlFrame() {
    super(new JFrame());
    JFrame frame = (JFrame) component;
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        fire("onClosing");
        if (exit) System.exit(0);
      }
    });
  }

  /** Moves the frame's contents into the given container, such as an applet. */
  public void captureInto(RootPaneContainer container) {
    JFrame frame = (JFrame) component;
    captured = true;
    frame.setVisible(false);
    container.setContentPane(frame.getContentPane());
  }

  @Override
  protected void set(String property, Object value) {
    if ("exit".equals(property)) exit = toBoolean(value);
    else if (!(captured && "visible".equals(property))) super.set(property, value);
  }
}
