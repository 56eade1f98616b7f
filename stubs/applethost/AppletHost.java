// Stand-in for a browser's applet host, which no longer exists: a window that holds an applet,
// hands it its parameters and a code base on this machine (the folder it starts in), calls init()
// and start(), and stop() and destroy() when the window closes.
//
// Usage: AppletHost <applet class> [name=value ...]
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({ "deprecation", "removal" })
public class AppletHost implements AppletStub {

  private final Applet applet;
  private final Map<String, String> parameters;
  private final URL codeBase;
  private final JFrame window = new JFrame();
  private boolean active;

  private AppletHost(Applet applet, Map<String, String> parameters) throws MalformedURLException {
    this.applet = applet;
    this.parameters = parameters;
    codeBase = new File(".").getAbsoluteFile().toURI().toURL();
  }

  /** Runs the applet in a new host window, as a page with these parameters would. */
  public static AppletHost open(Applet applet, Map<String, String> parameters) throws Exception {
    AppletHost host = new AppletHost(applet, parameters);
    applet.setStub(host);
    applet.init();
    SwingUtilities.invokeAndWait(() -> {
      host.window.setTitle("Applet host: " + applet.getClass().getSimpleName());
      host.window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      host.window.addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosing(WindowEvent e) { host.close(); }
      });
      host.window.getContentPane().add(applet, BorderLayout.CENTER);
      host.window.setSize(760, 560);
      host.window.setLocationRelativeTo(null);
      host.window.setVisible(true);
    });
    host.active = true;
    applet.start();
    return host;
  }

  /** Stops and destroys the applet and closes the window. */
  public void close() {
    if (!active) return;
    active = false;
    applet.stop();
    applet.destroy();
    window.dispose();
  }

  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    AppletHost host = open((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance(), parameters);
    host.window.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent e) { System.exit(0); }
    });
  }

  @Override
  public boolean isActive() { return active; }

  @Override
  public URL getDocumentBase() { return codeBase; }

  @Override
  public URL getCodeBase() { return codeBase; }

  @Override
  public String getParameter(String name) { return parameters.get(name); }

  @Override
  public AppletContext getAppletContext() { return null; }

  @Override
  public void appletResize(int width, int height) { window.setSize(width, height); }
}
