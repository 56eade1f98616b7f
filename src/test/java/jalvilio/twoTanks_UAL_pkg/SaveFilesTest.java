/*
 * Exercises the graph and record savers through their file dialogs. Clicks are posted with
 * invokeLater because the modal dialog holds the event thread until it is answered, and
 * invokeAndWait would then block the test thread that has to answer it. After answering, the test
 * polls for the file to appear.
 */
package jalvilio.twoTanks_UAL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The "Save files" menu, its file dialog answered by the test. */
class SaveFilesTest extends TwoTanksTestSupport {

  /**
   * JUnit gives each test a new empty folder, which lets the cancel test count its entries.
   */
  @TempDir
  File folder;

  @Test
  void saveGraphWritesBothPlotsAsOnePng() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._simulation.step());
    SwingUtilities.invokeLater(() -> m._view.Save_Graph.doClick());
    // The name has no extension, yet the saved file is expected as graph.png.
    answerFileDialog(new File(folder, "graph"));
    File file = new File(folder, "graph.png");
    for (int i = 0; i < 50 && !file.exists(); i++) Thread.sleep(100);
    BufferedImage image = ImageIO.read(file);
    assertEquals(m._view.PanelPlot.getWidth(), image.getWidth());
    assertEquals(m._view.PanelPlot.getHeight(), image.getHeight());
  }

  @Test
  void recordWritesOneLinePerStepWithTheShownValues() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._view.Start_Record.doClick());
    assertTrue(m.grabar);
    assertFalse(m._view.Start_Record.isEnabled());
    assertTrue(m._view.Stop_Record.isEnabled());
    onEdt(() -> m._simulation.step());
    onEdt(() -> m._simulation.step());
    SwingUtilities.invokeLater(() -> m._view.Stop_Record.doClick());
    File file = new File(folder, "record.txt");
    answerFileDialog(file);
    for (int i = 0; i < 50 && !file.exists(); i++) Thread.sleep(100);
    // exists() turns true once the file is created, possibly before every line is written, so it
    // waits a little longer.
    Thread.sleep(200);
    assertFalse(m.grabar);
    List<String> lines = Files.readAllLines(file.toPath());
    assertEquals("Time[sec]\tH3[cm]\tH1[cm]\tQ1[cm^3/sec]\tQ2[cm^3/sec]", lines.get(0));
    // One header line plus 20 data lines for two steps: each step records 10 samples, as the
    // cancel test also finds.
    assertEquals(21, lines.size());
    String[] last = lines.get(20).split("\t");
    assertEquals(m.t, Double.parseDouble(last[0]), 1e-9);
    // The H3 column is checked against the h1 field and the H1 column against the h2 field, within
    // 0.05 to allow for the fields' rounding.
    assertEquals(Double.parseDouble(m._view.h1.getText()), Double.parseDouble(last[1]), 0.05);
    assertEquals(Double.parseDouble(m._view.h2.getText()), Double.parseDouble(last[2]), 0.05);
    assertEquals(m.q3, Double.parseDouble(last[3]));
    assertEquals(m.q4, Double.parseDouble(last[4]));
  }

  @Test
  void cancelledDialogsWriteNothing() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._view.Start_Record.doClick());
    onEdt(() -> m._simulation.step());
    SwingUtilities.invokeLater(() -> m._view.Stop_Record.doClick());
    answerFileDialog(null);
    SwingUtilities.invokeLater(() -> m._view.Save_Graph.doClick());
    answerFileDialog(null);
    // An empty task on the event thread waits until the cancelled dialogs' actions have finished.
    onEdt(() -> { });
    assertEquals(0, folder.list().length);
    // Cancelling keeps the samples: the one step still holds its 10 times.
    assertEquals(10, ((List<?>) m.registroTime).size());
  }

  @Test
  void aRecordThatCannotBeWrittenSaysSo() throws Exception {
    twoTanks_UAL m = start();
    onEdt(() -> m._view.Start_Record.doClick());
    onEdt(() -> m._simulation.step());
    // A file whose disk is full.
    File full = Files.createSymbolicLink(new File(folder, "full.txt").toPath(), new File("/dev/full").toPath()).toFile();
    SwingUtilities.invokeLater(() -> m._view.Stop_Record.doClick());
    answerFileDialog(full);
    for (int i = 0; i < 50 && m.lastErrorMsg.isEmpty(); i++) Thread.sleep(100);
    // Lets the event thread show the message before the label is read.
    onEdt(() -> { });
    assertEquals("Stop Record: the file could not be written", m._view.LastErrorMsg.getText());
  }
}
