package jalvilio.twoTanks_UAL_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Builds the model as the program's main does and drives its view on Swing's event thread. */
abstract class TwoTanksTestSupport {

  protected twoTanks_UAL model;

  protected twoTanks_UAL start(String... args) throws Exception {
    SwingUtilities.invokeAndWait(() -> model = new twoTanks_UAL(null, null, null, null, args, true));
    return model;
  }

  @AfterEach
  void close() throws Exception {
    if (model != null) onEdt(() -> model._simulation.onExit());
  }

  protected static void onEdt(Runnable runnable) throws Exception {
    SwingUtilities.invokeAndWait(runnable);
  }

  /** Types text into a field of the view and presses Enter. */
  protected static void type(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  protected static void mouse(Component component, int id, double x, double y) throws Exception {
    onEdt(() -> component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(),
        MouseEvent.BUTTON1_DOWN_MASK, (int) x, (int) y, 1, false, MouseEvent.BUTTON1)));
  }

  /** Waits for the file dialog and picks the file in it, or cancels it when file is null. */
  protected static void answerFileDialog(File file) throws Exception {
    JFileChooser chooser = null;
    for (int i = 0; i < 100 && chooser == null; i++) {
      Thread.sleep(100);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) chooser = find(((JDialog) window).getContentPane());
      }
    }
    JFileChooser found = chooser;
    onEdt(() -> {
      if (file == null) found.cancelSelection();
      else {
        found.setSelectedFile(file);
        found.approveSelection();
      }
    });
  }

  private static JFileChooser find(Container container) {
    for (Component component : container.getComponents()) {
      if (component instanceof JFileChooser) return (JFileChooser) component;
      if (component instanceof Container && find((Container) component) != null) return find((Container) component);
    }
    return null;
  }

  /** Runs the model's own steps for the given simulated seconds. */
  protected void run(double seconds) {
    for (int i = 0; i < Math.round(seconds / model.dt); i++) model._step();
  }
}
