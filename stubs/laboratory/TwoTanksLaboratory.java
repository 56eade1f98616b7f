// Stand-in for the remote laboratory's server, which commands the real two-tank plant: a plain
// server on a port of this machine, written from the model's link. It accepts one user at a time
// with the login, password and time slot given on its command line, runs the two-tank plant in real
// time (the same Torricelli law as the model, the PID on its side in automatic mode) on the
// commands it receives, and ends the link when the slot runs out; a user whose slot has run out
// no longer keeps the next one waiting.
//
// Usage: TwoTanksLaboratory <port> <login> <password> <slot seconds>
// Protocol, one line each way: "LOGIN user password" -> "OK slot" | "ERROR LOGIN" | "ERROR BUSY";
// "STEP name=value ..." -> "t_lab=... h1_lab=... h2_lab=... q3_lab=... q4_lab=... leftTime=..."
// | "END SLOT"; "BYE" ends the session.
package laboratory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import jalvilio.twoTanks_UAL_pkg.twoTanks_UAL;

public class TwoTanksLaboratory {

  private static final double DT = 0.1, G = 981, QMAX = 100, HEIGHT1 = 31.2, HEIGHT2 = 29.5;
  private static final double A1 = Math.PI * 12 * 12 / 4, A2 = A1, a1 = Math.PI * 0.6 * 0.6 / 4, a2 = Math.PI * 0.8 * 0.8 / 4;

  private final ServerSocket server;
  private final String login, password;
  private final double slot;
  private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();
  private Socket session;
  private long sessionEnd;

  // The plant and the commands it runs on
  private double t, h1, h2, q3, q4;
  private final Map<String, Double> commands = new HashMap<>();
  private final double[] pid = new double[5];

  public TwoTanksLaboratory(int port, String login, String password, double slot) throws IOException {
    server = new ServerSocket(port);
    this.login = login;
    this.password = password;
    this.slot = slot;
    clock.scheduleAtFixedRate(this::step, 100, 100, TimeUnit.MILLISECONDS);
    Thread acceptor = new Thread(this::accept, "laboratory");
    acceptor.setDaemon(true);
    acceptor.start();
  }

  public static void main(String[] args) throws IOException {
    TwoTanksLaboratory laboratory = new TwoTanksLaboratory(Integer.parseInt(args[0]), args[1], args[2], Double.parseDouble(args[3]));
    System.out.println("Two-tank laboratory on port " + laboratory.getPort());
  }

  public int getPort() { return server.getLocalPort(); }

  public void close() throws IOException {
    clock.shutdownNow();
    server.close();
  }

  private void accept() {
    while (!server.isClosed()) {
      try {
        Socket client = server.accept();
        new Thread(() -> serve(client), "laboratory client").start();
      }
      catch (IOException exc) { return; }
    }
  }

  /** One real-time step of the plant on the last commands. */
  private synchronized void step() {
    if (session == null) return;
    double command = commands.getOrDefault("q3manual_lab", 0.0);
    if (commands.getOrDefault("opCode_lab", 0.0) == 1) {
      command = twoTanks_UAL.pid(pid, commands.getOrDefault("setpoint2_lab", 0.0), h2, commands.getOrDefault("Kc1_lab", 0.0),
          commands.getOrDefault("Ti1_lab", 0.0), commands.getOrDefault("Td1_lab", 0.0), DT, 0, QMAX);
    }
    q3 = twoTanks_UAL.limit(command, 0, QMAX);
    q4 = twoTanks_UAL.limit(commands.getOrDefault("q4manual_lab", 0.0), 0, QMAX);
    double fout1 = twoTanks_UAL.outflow(h1, a1, G);
    h1 = twoTanks_UAL.levelStep(h1, q4, A1, a1, G, HEIGHT1, DT);
    h2 = twoTanks_UAL.levelStep(h2, q3 + fout1, A2, a2, G, HEIGHT2, DT);
    t += DT;
  }

  /**
   * Opens a session for the client and returns the time its slot ends, or 0 while another user's
   * slot is still running.
   */
  private synchronized long open(Socket client) {
    if (session != null && System.currentTimeMillis() < sessionEnd) return 0;
    session = client;
    sessionEnd = System.currentTimeMillis() + (long) (slot * 1000);
    t = 0;
    commands.clear();
    Arrays.fill(pid, 0);
    return sessionEnd;
  }

  private synchronized void end(Socket client) {
    if (session == client) session = null;
  }

  private void serve(Socket client) {
    try (Socket socket = client;
         BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
         PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
      String[] words = String.valueOf(in.readLine()).split(" ");
      if (words.length != 3 || !"LOGIN".equals(words[0]) || !login.equals(words[1]) || !password.equals(words[2])) {
        out.println("ERROR LOGIN");
        return;
      }
      long end = open(socket);
      if (end == 0) {
        out.println("ERROR BUSY");
        return;
      }
      out.println("OK " + slot);
      for (String line = in.readLine(); line != null && line.startsWith("STEP"); line = in.readLine()) {
        double left = (end - System.currentTimeMillis()) / 1000.0;
        if (left <= 0) {
          out.println("END SLOT");
          return;
        }
        out.println(apply(line, left));
      }
    }
    catch (IOException exc) { }
    finally { end(client); }
  }

  /** Takes the commands of a STEP line and answers with the plant's measures. */
  private synchronized String apply(String line, double left) {
    for (String pair : line.substring(4).trim().split(" ")) {
      String[] nameValue = pair.split("=");
      if (nameValue.length == 2) commands.put(nameValue[0], Double.parseDouble(nameValue[1]));
    }
    return "t_lab=" + t + " h1_lab=" + h1 + " h2_lab=" + h2 + " q3_lab=" + q3 + " q4_lab=" + q4 + " leftTime=" + left;
  }
}
