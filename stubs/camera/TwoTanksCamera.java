// Stand-in for the laboratory's camera, a device: a plain HTTP server on a port of this machine that
// answers both forms the model reads. A path ending in ".mjpg" gets an MJPEG stream (a frame every
// 200 ms); any other path gets one JPEG image. The frames are blank placeholders, numbered so that
// a viewer can see them change.
//
// Usage: TwoTanksCamera <port>
package camera;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class TwoTanksCamera {

  private final HttpServer server;
  private final AtomicInteger frames = new AtomicInteger();

  public TwoTanksCamera(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/", this::answer);
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
  }

  public static void main(String[] args) throws IOException {
    TwoTanksCamera camera = new TwoTanksCamera(Integer.parseInt(args[0]));
    System.out.println("Two-tank camera on http://localhost:" + camera.getPort() + "/camera.mjpg and /camera.jpg");
  }

  public int getPort() { return server.getAddress().getPort(); }

  public void close() { server.stop(0); }

  private byte[] frame() throws IOException {
    BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.LIGHT_GRAY);
    g.fillRect(0, 0, 320, 240);
    g.setColor(Color.DARK_GRAY);
    g.setFont(new Font("Dialog", Font.BOLD, 28));
    g.drawString("camera frame " + frames.incrementAndGet(), 40, 130);
    g.dispose();
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", jpeg);
    return jpeg.toByteArray();
  }

  private void answer(HttpExchange exchange) throws IOException {
    try (OutputStream out = exchange.getResponseBody()) {
      if (!exchange.getRequestURI().getPath().endsWith(".mjpg")) {
        byte[] jpeg = frame();
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, jpeg.length);
        out.write(jpeg);
        return;
      }
      exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
      exchange.sendResponseHeaders(200, 0);
      while (true) {
        byte[] jpeg = frame();
        out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(jpeg);
        out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
        Thread.sleep(200);
      }
    }
    catch (IOException | InterruptedException exc) {
      // the viewer went away
    }
  }
}
