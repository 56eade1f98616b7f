/*
 * Runs a laboratory server and an HTTP camera on free ports, points the model at them through the
 * lab.port and camera.url properties, logs in, and drives the video and augmented-view toggles on
 * the event thread. Frames arrive on another thread, so each check of the picture polls with await
 * until it holds. The properties are cleared after each test so later models are built without
 * them.
 */
package jalvilio.twoTanks_UAL_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Image;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import camera.TwoTanksCamera;
import laboratory.TwoTanksLaboratory;

/** The laboratory camera and the augmented view against their stand-ins on free local ports. */
class CameraTest extends TwoTanksTestSupport {

  private TwoTanksLaboratory laboratory;
  private TwoTanksCamera camera;

  /**
   * Port 0 lets the system pick free ports; the properties are set before start() so they are in
   * place when the model is built there, and the test stops at once if the login does not connect.
   */
  private twoTanks_UAL connected(String cameraPath) throws Exception {
    laboratory = new TwoTanksLaboratory(0, "student", "secret", 60);
    camera = new TwoTanksCamera(0);
    System.setProperty("lab.port", String.valueOf(laboratory.getPort()));
    System.setProperty("camera.url", "http://localhost:" + camera.getPort() + cameraPath);
    twoTanks_UAL m = start();
    RemoteLaboratoryTest.login(m, "student", "secret");
    assertTrue(m.connected);
    return m;
  }

  @AfterEach
  void stopStandIns() throws Exception {
    if (laboratory != null) laboratory.close();
    if (camera != null) camera.close();
    System.clearProperty("lab.port");
    System.clearProperty("camera.url");
  }

  /**
   * Polls up to 50 times, 100 ms apart, so about 5 seconds, then asserts once more so that a
   * timeout fails with the condition's last value.
   */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) Thread.sleep(100);
    assertTrue(condition.getAsBoolean());
  }

  @Test
  void videoShowsTheCameraUnderOrWithoutTheDrawing() throws Exception {
    twoTanks_UAL m = connected("/camera.mjpg");
    assertTrue(m._view.video.isEnabled() && m._view.Augmented.isEnabled());
    onEdt(() -> m._view.video.doClick());
    assertTrue(m.video);
    await(() -> m._view.Imagen.getImage() != null);
    Image first = m._view.Imagen.getImage();
    // A different Image object means a new frame replaced the first, so the stream keeps being
    // read.
    await(() -> m._view.Imagen.getImage() != first);
    assertTrue(m._view.Imagen.visible);
    // The picture spans the drawing's full x range, xmax - xmin.
    assertEquals(m.xmax - m.xmin, m._view.Imagen.sizex);
    assertFalse(m._view.Tank1.visible || m._view.Pump.visible || m._view.Setpoint_2.visible, "only the camera shows");
    onEdt(() -> m._view.Augmented.doClick());
    assertTrue(m._view.Tank1.visible && m._view.Pump.visible && m._view.Imagen.visible, "the plant over the camera");
    onEdt(() -> m._view.Augmented.doClick());
    assertFalse(m._view.Tank1.visible);
    onEdt(() -> m._view.video.doClick());
    assertFalse(m._view.Imagen.visible);
    assertTrue(m._view.Tank1.visible);
    assertNull(m.videocam);
  }

  @Test
  void singleImagesAndDisconnectStopTheReading() throws Exception {
    twoTanks_UAL m = connected("/camera.jpg");
    // With isMJPEG false the model fetches single JPEGs, which the camera serves for any path not
    // ending in .mjpg; a videocam that keeps changing shows it keeps fetching.
    m.isMJPEG = false;
    onEdt(() -> m._view.video.doClick());
    await(() -> m.videocam != null);
    Object first = m.videocam;
    await(() -> m.videocam != first);
    assertNotSame(first, m.videocam);
    onEdt(() -> m._view.Connect.doClick());
    assertFalse(m.video || m._view.video.isSelected());
    assertNull(m.videocam);
    // Checks again after a pause so that a read still under way cannot put a frame back after the
    // disconnect.
    Thread.sleep(400);
    assertNull(m.videocam);
  }

  @Test
  void anUnreachableCameraSaysWhyUnderTheDrawing() throws Exception {
    int port;
    // Binding port 0 and closing the socket at once gives a port nothing listens on, so the camera
    // connection is refused.
    try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
    twoTanks_UAL m = connected("/camera.mjpg");
    m.stringURL = "http://localhost:" + port + "/camera.mjpg";
    onEdt(() -> m._view.video.doClick());
    await(() -> !m.lastErrorVideo.isEmpty());
    onEdt(() -> m._simulation.updateAfterModelAction());
    assertNotNull(m._view.Etiqueta.getText());
    assertTrue(m._view.Etiqueta.getText().startsWith("Camera: "), m._view.Etiqueta.getText());
    // A failing camera leaves the laboratory link connected.
    assertTrue(m.connected);
  }
}
