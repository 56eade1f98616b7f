/*
 * Checks that the two-tank applet, opened through AppletHost with given parameters, runs its model
 * and view inside the applet. It also checks that the eMersion link is made only when every Moodle
 * parameter is present. Each test builds a new applet, opens it in a host and closes the host on
 * the Swing event thread.
 */
package jalvilio.twoTanks_UAL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/** The applet start through the applet host stand-in. */
class AppletTest {

  /**
   * All six parameters the eMersion link needs; the second test removes context_id to show that
   * one missing parameter leaves eMersion null.
   */
  private static final Map<String, String> MOODLE = Map.of("moodle_upload_file", "upload.php", "ejsapp_id", "3",
      "user_id", "7", "context_id", "11", "language", "en", "username", "student");

  /**
   * When close is set, the host is closed on the event thread before the applet is returned for
   * checks.
   */
  private static twoTanks_UALApplet run(Map<String, String> parameters, boolean close) throws Exception {
    twoTanks_UALApplet applet = new twoTanks_UALApplet();
    AppletHost host = AppletHost.open(applet, parameters);
    if (close) SwingUtilities.invokeAndWait(host::close);
    return applet;
  }

  @Test
  void theWindowRunsInsideTheAppletUntilTheHostCloses() throws Exception {
    twoTanks_UALApplet applet = new twoTanks_UALApplet();
    AppletHost host = AppletHost.open(applet, Map.of("locale", "es"));
    twoTanks_UAL model = (twoTanks_UAL) applet._model;
    assertEquals("es", applet._simulation.getLocaleItem().getLocale().getLanguage());
    assertTrue(model._isApplet());
    assertSame(applet, model._getApplet());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DrawingPanel, applet));
    assertTrue(model._view.DrawingPanel.isShowing());
    assertFalse(model._view.MainFrame.isVisible(), "no second window");
    // Play and the step run on the event thread that owns the view's components; with the starting
    // Q1 of 30 flowing into the empty lower tank, one step raises both t and h2 above 0.
    SwingUtilities.invokeAndWait(() -> model._view.Play.doClick());
    SwingUtilities.invokeAndWait(() -> applet._simulation.step());
    assertTrue(model.t > 0 && model.h2 > 0);
    SwingUtilities.invokeAndWait(host::close);
    assertTrue(applet._simulation.isPaused());
  }

  @Test
  void moodleConnectionOnlyWithAllSixParameters() throws Exception {
    twoTanks_UALApplet applet = run(MOODLE, true);
    assertSame(applet, applet._simulation.eMersion.getApplet());
    assertSame(applet._simulation, applet._simulation.eMersion.getSimulation());
    Map<String, String> fewer = new HashMap<>(MOODLE);
    fewer.remove("context_id");
    assertNull(run(fewer, true)._simulation.eMersion);
  }
}
