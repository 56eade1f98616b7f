package jalvilio.twoTanks_UAL_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * The two-tank model: its variables, the plant, the controller and the actions that the view's
 * elements call. The upper tank (h1, "Tank 3") is filled by the pump flow q4 and drains through its
 * orifice into the lower tank (h2, "Tank 1"), which the pump flow q3 also fills and which drains
 * into the container below. Both levels follow Torricelli's law, A·dh/dt = qin − a·√(2·g·h).
 */
public class twoTanks_UAL extends Model {

  /** Set by the twoTanks_UALSimulation constructor, before the view is built. */
  public twoTanks_UALSimulation _simulation;
  /** Set by the view's constructor, before the model is first reset. */
  public twoTanks_UALView _view;
  private LauncherApplet _applet;

  // Drawing area and what the drawing shows

  public double xmin, xmax, ymin, ymax;
  public boolean h1visible, h2visible;

  // Time and simulation settings

  public double t_ejs, t, dt, g;
  public int delaySimulation;
  public boolean switchConfig, conf1, conf2, conf3;
  public int npoints;
  public boolean simulation, video;
  public Object colorWater;
  public int changeValve;

  // Records

  public Object registroH1, registroH2, registroQ3, registroQ4, registroTime;
  public boolean grabar;

  // Remote laboratory

  public boolean showLoginDialog;
  public String loginString, passwordString, labelRemoteButton;
  public Object vi;
  public String exchangedVariables;
  public boolean isRemoteMode, connected;
  public double timeSlot, leftTime;
  public boolean disconnectedByPeer;
  public String lastErrorMsg;
  public double t_lab, h2_lab, h1_lab, q3_lab, q4_lab, q3manual_lab, q4manual_lab;
  public double Kc1_lab, Ti1_lab, Td1_lab, Kc2_lab, Ti2_lab, Td2_lab, setpoint2_lab;
  public int opCode_lab;

  // Upper tank (Tank 3): drawn width, diameter, orifice, areas, base, height, outflow; pump Q2

  public double D1aux, d1aux, D1, d1, A1, a1, ao1, base1, height1, Fout1;
  public double q4, q4slider, q4_real;

  // Lower tank (Tank 1); pump Q1

  public double D2aux, d2aux, D2, d2, A2, a2, ao2, base2, height2;
  public double q3, q3slider, q3_real;

  // Container, pumps and levels

  public double D3, base3, height3;
  public int fps;
  public double qmax, Km, angle, angle2;
  public double h1, h1view, h2, h2view, Vp;

  // Control

  public boolean automaticMode, manualMode;
  public double setPoint1, setPoint2, deltaSP;
  public double Kc1, Ti1, Td1, Kc2, Ti2, Td2, vmin, vmax, hr1min, hr1max;
  public int pidVariables;
  /** PID state: output, error, previous measurement, integral action, derivative action. */
  public double[] pidControl1, pidControl2;
  public double Iaction1, Daction1, Iaction2, Daction2;

  // Camera

  public boolean showVideoDialog;
  public String stringURL;
  public Object videocam;
  public int delay;
  public boolean isMJPEG;
  public String lastErrorVideo;

  // Texts of the statuses of the remote link

  public String messageRemoteStatus1, messageRemoteStatus2, messageRemoteStatus3, messageRemoteStatus4,
      messageRemoteStatus5, messageRemoteStatus6, messageRemoteStatus7, messageRemoteStatus8,
      messageRemoteStatus9, messageRemoteStatus10, messageRemoteStatus11, messageRemoteStatus12,
      messageRemoteStatus13, messageRemoteStatus14, messageRemoteStatus15, messageRemoteStatus16;

  /**
   * Starts the program on the desktop.
   *
   * @param args String[] program arguments
   */
  public static void main(String[] args) {
    new twoTanks_UAL(null, null, null, null, args, true);
  }

  /**
   * Builds the model, its simulation and its view.
   *
   * @param _name String the name of the main window, or null
   * @param _frame Frame the parent frame, or null
   * @param _codebase URL the code base, or null
   * @param _anApplet LauncherApplet the applet that runs the model, or null
   * @param _args String[] program arguments, or null
   * @param _autoplay boolean
   */
  public twoTanks_UAL(String _name, Frame _frame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _autoplay) {
    _applet = _anApplet;
    // The simulation fills in _simulation and _view while it builds the view.
    new twoTanks_UALSimulation(this, _name, _frame, _codebase, _autoplay);
  }

  // Model, simulation and view

  @Override
  public twoTanks_UALSimulation _getSimulation() { return _simulation; }

  @Override
  public twoTanks_UALView _getView() { return _view; }

  @Override
  public boolean _isApplet() { return _applet != null; }

  @Override
  public LauncherApplet _getApplet() { return _applet; }

  /** Ten steps of dt = 0.1 s a frame at one frame a second: the plant runs in real time. */
  public int _getPreferredStepsPerDisplay() { return 10; }

  @Override
  public void _reset() {
    _resetModel();
    _initialize();
  }

  /**
   * Gives every variable its starting value. The drawing's sizes and places (base, height and
   * width of the tanks) match the fixed pipe coordinates of the view's createControl.
   */
  public void _resetModel() {
    xmin = 0; xmax = 36; ymin = -12; ymax = 76;
    h1visible = false; h2visible = true;
    t_ejs = 0; t = 0; dt = 0.1; g = 981;
    delaySimulation = 0;
    switchConfig = false; conf1 = true; conf2 = false; conf3 = false;
    npoints = 200;
    simulation = true; video = false;
    colorWater = Color.BLUE;
    changeValve = 0;
    _newRecords();
    grabar = false;
    showLoginDialog = false;
    loginString = ""; passwordString = ""; labelRemoteButton = "Connect";
    vi = null;
    exchangedVariables = "opCode_lab,q3manual_lab,q4manual_lab,Kc1_lab,Ti1_lab,Td1_lab,setpoint2_lab;t_lab,h1_lab,h2_lab,q3_lab,q4_lab,leftTime";
    isRemoteMode = false; connected = false;
    timeSlot = 1; leftTime = 0;
    disconnectedByPeer = false;
    lastErrorMsg = "";
    t_lab = 0; h2_lab = 0; h1_lab = 0; q3_lab = 0; q4_lab = 0;
    D1aux = 8.4; d1aux = 3; D1 = 12; d1 = 0.6; ao1 = 4; base1 = 35; height1 = 31.2;
    q4 = 20; q4slider = q4; q4_real = 0;
    D2aux = 8.4; d2aux = 3; D2 = 12; d2 = 0.8; ao2 = 4; base2 = 0.4; height2 = 29.5;
    q3 = 30; q3slider = q3; q3_real = 0;
    D3 = 25; base3 = -9.3; height3 = 7;
    fps = 1;
    qmax = 100; Km = 0.05; angle = 0; angle2 = 0;
    h1 = 0; h1view = 0; h2 = 0; h2view = 0; Fout1 = 0; Vp = 0;
    automaticMode = false; manualMode = true;
    setPoint1 = 10; setPoint2 = 10; deltaSP = 0;
    Kc1 = 5; Ti1 = 30; Td1 = 0; Kc2 = 5; Ti2 = 30; Td2 = 0;
    vmin = 0; vmax = qmax; hr1min = 1; hr1max = 28;
    pidVariables = 5;
    pidControl1 = new double[pidVariables]; pidControl2 = new double[pidVariables];
    Iaction1 = 0; Daction1 = 0; Iaction2 = 0; Daction2 = 0;
    q3manual_lab = q3; q4manual_lab = q4;
    Kc1_lab = Kc1; Ti1_lab = Ti1; Td1_lab = Td1; Kc2_lab = Kc2; Ti2_lab = Ti2; Td2_lab = Td2;
    setpoint2_lab = setPoint2; opCode_lab = 0;
    showVideoDialog = false;
    stringURL = System.getProperty("camera.url", "http://localhost:8090/camera.mjpg");
    videocam = null;
    delay = 200;
    isMJPEG = !"false".equals(System.getProperty("camera.mjpeg"));
    lastErrorVideo = "";
    messageRemoteStatus1 = "Connecting to the laboratory...";
    messageRemoteStatus2 = "Connected to the laboratory";
    messageRemoteStatus3 = "Wrong login or password";
    messageRemoteStatus4 = "The laboratory is busy: try again later";
    messageRemoteStatus5 = "The laboratory cannot be reached";
    messageRemoteStatus6 = "Your time slot is over";
    messageRemoteStatus7 = "The laboratory ended the connection";
    messageRemoteStatus8 = "Disconnected";
    messageRemoteStatus9 = ""; messageRemoteStatus10 = ""; messageRemoteStatus11 = ""; messageRemoteStatus12 = "";
    messageRemoteStatus13 = ""; messageRemoteStatus14 = ""; messageRemoteStatus15 = ""; messageRemoteStatus16 = "";
  }

  /** Derives the areas from the diameters and applies the starting flows. */
  @Override
  public void _initialize() {
    A1 = Math.PI * D1 * D1 / 4; a1 = Math.PI * d1 * d1 / 4;
    A2 = Math.PI * D2 * D2 / 4; a2 = Math.PI * d2 * d2 / 4;
    _applyFlows();
  }

  /**
   * One step: the laboratory's plant while connected, the simulated one otherwise; while grabar,
   * the time, levels and flows shown are added to the records, once for each new time.
   */
  @Override
  public void _step() {
    double before = t;
    if (connected) _remoteStep();
    else _simulationStep();
    if (grabar && t != before) {
      _list(registroTime).add(t);
      _list(registroH1).add(h1view);
      _list(registroH2).add(h2view);
      _list(registroQ3).add(q3);
      _list(registroQ4).add(q4);
    }
  }

  /**
   * One step of the simulated plant and its controller: the PID (in automatic mode) sets q3, the
   * applied flows are the commanded ones within 0…qmax, the levels follow Torricelli's law and the
   * rotors turn with their flows.
   */
  private void _simulationStep() {
    if (automaticMode) {
      q3 = pid(pidControl1, setPoint2, h2, Kc1, Ti1, Td1, dt, vmin, vmax);
      Iaction1 = pidControl1[3];
      Daction1 = pidControl1[4];
    }
    _applyFlows();
    Fout1 = outflow(h1, a1, g);
    h1 = levelStep(h1, q4_real, A1, a1, g, height1, dt);
    h2 = levelStep(h2, q3_real + Fout1, A2, a2, g, height2, dt);
    t += dt;
    h1view = h1;
    h2view = h2;
    angle += Km * q4_real * dt;
    angle2 += Km * q3_real * dt;
  }

  /** The simulated pumps give the commanded flows; while connected, the laboratory reports them. */
  private void _applyFlows() {
    if (connected) return;
    q3_real = limit(q3, 0, qmax);
    q4_real = limit(q4, 0, qmax);
  }

  // The plant and the controller

  /** The value held within min…max. */
  public static double limit(double value, double min, double max) {
    return Math.max(min, Math.min(max, value));
  }

  /** Flow out of an orifice of area a under the level h (Torricelli): a·√(2·g·h). */
  public static double outflow(double h, double a, double g) {
    return a * Math.sqrt(2 * g * Math.max(h, 0));
  }

  /**
   * One Euler step of A·dh/dt = qin − a·√(2·g·h), the level held between 0 and the tank's height.
   */
  public static double levelStep(double h, double qin, double A, double a, double g, double height, double dt) {
    return limit(h + dt * (qin - outflow(h, a, g)) / A, 0, height);
  }

  /**
   * One sample of a PID on the error sp − pv, with the derivative on the measurement. The output is
   * held within min…max, and the integral stops growing while the output is held (anti-windup).
   *
   * @param state double[] output, error, previous measurement, integral action, derivative action
   * @return double the output
   */
  public static double pid(double[] state, double sp, double pv, double Kc, double Ti, double Td, double dt, double min, double max) {
    double error = sp - pv;
    double integral = state[3] + (Ti > 0 ? Kc * dt / Ti * error : 0);
    double derivative = -Kc * Td * (pv - state[2]) / dt;
    double output = Kc * error + integral + derivative;
    if (output > max || output < min) integral = state[3];
    output = limit(Kc * error + integral + derivative, min, max);
    state[0] = output; state[1] = error; state[2] = pv; state[3] = integral; state[4] = derivative;
    return output;
  }

  // What the view's elements show

  /** The drawn plant shows unless only the camera image does (video on, Augmented off). */
  private boolean _plantVisible() {
    h2visible = !video || h1visible;
    return h2visible;
  }

  public double _method_for_Imagen_x() { return (xmin + xmax) / 2; }

  public double _method_for_Imagen_y() { return (ymin + ymax) / 2; }

  public double _method_for_Imagen_sizex() { return xmax - xmin; }

  public double _method_for_Imagen_sizey() { return ymax - ymin; }

  /** The camera image shows while video is on; the camera is read only then. */
  public boolean _method_for_Imagen_visible() {
    if (video && _videoReader == null) _startVideo();
    else if (!video && _videoReader != null) _stopVideo();
    return video;
  }

  public double _method_for_Tank1_x() { return 21.5; }

  public boolean _method_for_Tank1_visible() { return _plantVisible(); }

  public double _method_for_Tank2_x() { return 18.5; }

  public boolean _method_for_Tank2_visible() { return _plantVisible(); }

  public double _method_for_Container_x() { return 17.7; }

  public double _method_for_Container_width() { return D3; }

  public boolean _method_for_Container_visible() { return _plantVisible(); }

  public boolean _method_for_PipeCont2Pump_visible() { return _plantVisible(); }

  public boolean _method_for_PipeCont2Pump_filled() { return q4_real > 0; }

  public boolean _method_for_PipeFin_visible() { return _plantVisible(); }

  public boolean _method_for_PipeFin_filled() { return q4_real > 0; }

  /** Q2, shown by the pump as a fraction of qmax (its format shows it in %). */
  public double _method_for_Pump_value() { return q4_real / qmax; }

  public boolean _method_for_Pump_visible() { return _plantVisible(); }

  /** The falling streams are as wide as their flows: 4 pixels at qmax. */
  private double _streamWidth(double flow) { return 4 * flow / qmax; }

  public boolean _method_for_Fin_visible() { return _plantVisible(); }

  public double _method_for_Fin_width() { return _streamWidth(q4_real); }

  public boolean _method_for_Fin2_visible() { return _plantVisible(); }

  public double _method_for_Fin2_width() { return _streamWidth(Fout1); }

  public boolean _method_for_PipeOutFlow1_visible() { return _plantVisible(); }

  public boolean _method_for_Fin22_visible() { return _plantVisible(); }

  public double _method_for_Fin22_width() { return _streamWidth(outflow(h2, a2, g)); }

  public boolean _method_for_PipeOutFlow2_visible() { return _plantVisible(); }

  public double _method_for_Text1_x() { return _method_for_Tank1_x() - D1aux / 2 - 3.5; }

  public double _method_for_Text1_y() { return base1 + height1 / 2; }

  public boolean _method_for_Text1_visible() { return _plantVisible(); }

  public double _method_for_Text2_x() { return _method_for_Tank2_x() + D2aux / 2 + 4; }

  public double _method_for_Text2_y() { return base2 + height2 / 2; }

  public boolean _method_for_Text2_visible() { return _plantVisible(); }

  public double _method_for_SP2_x() { return _method_for_Setpoint_2_x() + 1.5; }

  public double _method_for_SP2_y() { return setPoint2; }

  public boolean _method_for_SP2_visible() { return _plantVisible(); }

  /** The setpoint arrow points from the right at the lower tank's wall. */
  public double _method_for_Setpoint_2_x() { return _method_for_Tank2_x() + D2aux / 2 + 3; }

  public double _method_for_Setpoint_2_sizex() { return -3; }

  public boolean _method_for_Setpoint_2_visible() { return _plantVisible(); }

  public boolean _method_for_Setpoint_2_enabled() { return automaticMode; }

  public boolean _method_for_PipeFin2_visible() { return _plantVisible(); }

  public boolean _method_for_PipeFin2_filled() { return q3_real > 0; }

  /** Q1, shown by the pump as a fraction of qmax (its format shows it in %). */
  public double _method_for_Pump2_value() { return q3_real / qmax; }

  public boolean _method_for_Pump2_visible() { return _plantVisible(); }

  public boolean _method_for_Line_visible() { return _plantVisible(); }

  public boolean _method_for_LC_visible() { return _plantVisible(); }

  public boolean _method_for_Fin3_visible() { return _plantVisible(); }

  public double _method_for_Fin3_width() { return _streamWidth(q3_real); }

  public boolean _method_for_LT_visible() { return _plantVisible(); }

  public boolean _method_for_Pause_enabled() { return _simulation.isPlaying(); }

  public boolean _method_for_Reset_enabled() { return !connected; }

  public boolean _method_for_SetPoint2_editable() { return automaticMode; }

  public boolean _method_for_Start_Record_enabled() { return !grabar; }

  // Actions

  public void _method_for_Play_action() { _simulation.play(); }

  public void _method_for_Pause_action() { _simulation.pause(); }

  public void _method_for_Reset_action() { _simulation.reset(); }

  public void _method_for_CampoK1_action() { Kc1_lab = Kc1; }

  public void _method_for_CampoTi1_action() { Ti1_lab = Ti1; }

  public void _method_for_CampoTd1_action() { Td1_lab = Td1; }

  public void _method_for_ManualControl_q3_pressaction() { _method_for_ManualControl_q3_action(); }

  public void _method_for_ManualControl_q3_action() {
    q3 = q3slider;
    q3manual_lab = q3;
    _applyFlows();
  }

  public void _method_for_ManualControl_q4_pressaction() { _method_for_ManualControl_q4_action(); }

  public void _method_for_ManualControl_q4_action() {
    q4 = q4slider;
    q4manual_lab = q4;
    _applyFlows();
  }

  /** A typed Q1: the slider follows it, within its range. */
  public void _method_for_Q3_action() {
    q3slider = limit(q3, 0, qmax);
    q3manual_lab = q3;
    _applyFlows();
  }

  /** A typed Q2: the slider follows it, within its range. */
  public void _method_for_Q4_action() {
    q4slider = limit(q4, 0, qmax);
    q4manual_lab = q4;
    _applyFlows();
  }

  /** A typed or dragged setpoint is kept within hr1min…hr1max. */
  public void _method_for_SetPoint2_action() {
    setPoint2 = limit(setPoint2, hr1min, hr1max);
    setpoint2_lab = setPoint2;
  }

  public void _method_for_Setpoint_2_pressaction() { _method_for_SetPoint2_action(); }

  public void _method_for_Setpoint_2_dragaction() { _method_for_SetPoint2_action(); }

  public void _method_for_Setpoint_2_action() { _method_for_SetPoint2_action(); }

  public void _method_for_SP2_dragaction() { _method_for_SetPoint2_action(); }

  /** Manual control: Q1 is the operator's again, from where the PID left it. */
  public void _method_for_Manualbutton_action() {
    manualMode = true;
    automaticMode = false;
    q3slider = limit(q3, 0, qmax);
    q3manual_lab = q3;
    opCode_lab = 0;
  }

  /** Automatic control: the PID starts from the present Q1, so the flow does not jump. */
  public void _method_for_PIDbutton_action() {
    manualMode = false;
    automaticMode = true;
    Arrays.fill(pidControl1, 0);
    pidControl1[2] = h2;
    pidControl1[3] = q3_real - Kc1 * (setPoint2 - h2);
    opCode_lab = 1;
  }

  /** Closing the window ends the simulation, and with it what the model holds open. */
  public void _method_for_MainFrame_onClosing() { _simulation.onExit(); }

  /** Ends an open laboratory link and the camera's reading when the simulation exits. */
  @Override
  public void _onExit() {
    if (connected) _disconnect(messageRemoteStatus8);
    _stopVideo();
  }

  // The laboratory camera

  /** Augmented lays the drawn plant over the camera image. */
  public void _method_for_Augmented_action() { h1visible = _view.Augmented.isSelected(); }

  public void _method_for_Augmented_actionon() { h1visible = true; }

  public void _method_for_Augmented_actionoff() { h1visible = false; }

  private volatile Thread _videoReader;

  /**
   * Reads the camera at stringURL in the background: an MJPEG stream when isMJPEG, otherwise one
   * JPEG image every delay milliseconds. Each frame becomes the image of the drawing's Imagen; a
   * camera that fails puts its reason in lastErrorVideo and is tried again after delay.
   */
  private void _startVideo() {
    Thread reader = new Thread(() -> {
      while (_videoReader == Thread.currentThread()) {
        try {
          if (isMJPEG) _readStream();
          else {
            try (InputStream in = _openCamera()) {
              _showFrame(ImageIO.read(in));
            }
            Thread.sleep(delay);
          }
        }
        catch (InterruptedException exc) {
          return;
        }
        catch (IOException exc) {
          lastErrorVideo = "Camera: " + (exc.getMessage() == null ? exc.toString() : exc.getMessage());
          try {
            Thread.sleep(delay);
          }
          catch (InterruptedException stop) {
            return;
          }
        }
      }
    }, "camera");
    reader.setDaemon(true);
    _videoReader = reader;
    reader.start();
  }

  private synchronized void _stopVideo() {
    Thread reader = _videoReader;
    _videoReader = null;
    if (reader != null) reader.interrupt();
    videocam = null;
    if (_view != null) _view.Imagen.setImage(null);
  }

  /** Reads JPEG frames from an MJPEG stream, each from its start (FF D8) to its end (FF D9) marker. */
  private void _readStream() throws IOException {
    try (InputStream in = _openCamera()) {
      ByteArrayOutputStream frame = new ByteArrayOutputStream();
      int previous = -1;
      boolean inFrame = false;
      for (int b = in.read(); b >= 0 && _videoReader == Thread.currentThread(); previous = b, b = in.read()) {
        if (!inFrame && previous == 0xFF && b == 0xD8) {
          inFrame = true;
          frame.reset();
          frame.write(0xFF);
        }
        if (!inFrame) continue;
        frame.write(b);
        if (previous == 0xFF && b == 0xD9) {
          inFrame = false;
          _showFrame(ImageIO.read(new ByteArrayInputStream(frame.toByteArray())));
        }
      }
    }
    if (_videoReader == Thread.currentThread()) throw new IOException("the camera stream ended");
  }

  private InputStream _openCamera() throws IOException {
    URLConnection connection = new URL(stringURL).openConnection();
    connection.setConnectTimeout(3000);
    connection.setReadTimeout(3000);
    return new BufferedInputStream(connection.getInputStream());
  }

  private synchronized void _showFrame(BufferedImage image) throws IOException {
    if (image == null) throw new IOException("the camera sent no image");
    if (_videoReader != Thread.currentThread()) return;
    videocam = image;
    lastErrorVideo = "";
    _view.Imagen.setImage(image);
    _view.DrawingPanel.repaint();
  }

  // The remote laboratory

  /** Connect shows the login dialog; Disconnect ends the link. */
  public void _method_for_Connect_action() {
    if (connected) _disconnect(messageRemoteStatus8);
    else showLoginDialog = true;
  }

  /**
   * Logs in to the laboratory at lab.host:lab.port (this machine's port 7000 unless those system
   * properties say otherwise). On success the model takes the laboratory's state, shows it on
   * cleared traces and plays.
   */
  public void _method_for_ButtonAccept_action() {
    showLoginDialog = false;
    lastErrorMsg = messageRemoteStatus1;
    RemoteLink link;
    try {
      link = new RemoteLink(System.getProperty("lab.host", "localhost"), Integer.getInteger("lab.port", 7000));
    }
    catch (IOException exc) {
      lastErrorMsg = messageRemoteStatus5;
      return;
    }
    String reply = link.exchange("LOGIN " + loginString + " " + passwordString);
    if (reply == null || !reply.startsWith("OK ")) {
      link.close();
      lastErrorMsg = reply == null ? messageRemoteStatus5 : reply.contains("BUSY") ? messageRemoteStatus4 : messageRemoteStatus3;
      return;
    }
    vi = link;
    timeSlot = Double.parseDouble(reply.substring(3).trim());
    leftTime = timeSlot;
    connected = true; isRemoteMode = true; simulation = false; disconnectedByPeer = false;
    labelRemoteButton = "Disconnect";
    lastErrorMsg = messageRemoteStatus2;
    q3manual_lab = q3; q4manual_lab = q4; Kc1_lab = Kc1; Ti1_lab = Ti1; Td1_lab = Td1;
    setpoint2_lab = setPoint2; opCode_lab = automaticMode ? 1 : 0;
    _remoteStep();
    _view.initialize();
    _simulation.play();
  }

  /**
   * One step while connected: the commands named before the ';' of exchangedVariables go to the
   * plant, and the measures named after it come back, in place of the simulation's own.
   */
  private void _remoteStep() {
    String[] names = exchangedVariables.split(";");
    StringBuilder request = new StringBuilder("STEP");
    try {
      for (String name : names[0].split(",")) request.append(' ').append(name).append('=').append(getClass().getField(name).get(this));
      String reply = ((RemoteLink) vi).exchange(request.toString());
      if (reply == null || reply.startsWith("END")) {
        disconnectedByPeer = true;
        _disconnect(reply == null ? messageRemoteStatus7 : messageRemoteStatus6);
        return;
      }
      List<String> measures = Arrays.asList(names[1].split(","));
      for (String pair : reply.trim().split(" ")) {
        String[] nameValue = pair.split("=");
        if (measures.contains(nameValue[0])) getClass().getField(nameValue[0]).setDouble(this, Double.parseDouble(nameValue[1]));
      }
    }
    catch (ReflectiveOperationException exc) {
      exc.printStackTrace();
      return;
    }
    t = t_lab; h1 = h1_lab; h2 = h2_lab; h1view = h1_lab; h2view = h2_lab;
    q3_real = q3_lab; q4_real = q4_lab;
    if (automaticMode) q3 = q3_lab;
    Fout1 = outflow(h1, a1, g);
    angle += Km * q4_real * dt;
    angle2 += Km * q3_real * dt;
  }

  // Save files

  @SuppressWarnings("unchecked")
  private static List<Double> _list(Object record) { return (List<Double>) record; }

  /** Asks for a file to write; null when the dialog is cancelled. */
  private File _chooseFile(String title, String extension) {
    JFileChooser chooser = new JFileChooser();
    chooser.setDialogTitle(title);
    chooser.setFileFilter(new FileNameExtensionFilter(extension.toUpperCase(), extension));
    if (chooser.showSaveDialog(_view.MainFrame) != JFileChooser.APPROVE_OPTION) return null;
    File file = chooser.getSelectedFile();
    return file.getName().contains(".") ? file : new File(file.getPath() + "." + extension);
  }

  /** Writes both plots, as they stand on the screen, as one PNG image. */
  public void _method_for_Save_Graph_action() {
    File file = _chooseFile("Save Graph", "png");
    if (file == null) return;
    BufferedImage image = new BufferedImage(_view.PanelPlot.getWidth(), _view.PanelPlot.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    _view.PanelPlot.paint(graphics);
    graphics.dispose();
    try {
      ImageIO.write(image, "png", file);
    }
    catch (IOException exc) {
      lastErrorMsg = "Save Graph: " + exc.getMessage();
    }
  }

  /** Starts new records of time, levels and flows, added at every step while grabar. */
  public void _method_for_Start_Record_action() {
    _newRecords();
    grabar = true;
  }

  private void _newRecords() {
    registroTime = new ArrayList<Double>(); registroH1 = new ArrayList<Double>(); registroH2 = new ArrayList<Double>();
    registroQ3 = new ArrayList<Double>(); registroQ4 = new ArrayList<Double>();
  }

  /** Stops recording and writes the records as plain text, one line for each recorded time. */
  public void _method_for_Stop_Record_action() {
    grabar = false;
    File file = _chooseFile("Stop Record", "txt");
    if (file == null) return;
    try (PrintWriter out = new PrintWriter(file, StandardCharsets.UTF_8)) {
      out.println("Time[sec]\tH3[cm]\tH1[cm]\tQ1[cm^3/sec]\tQ2[cm^3/sec]");
      for (int i = 0; i < _list(registroTime).size(); i++) {
        out.println(_list(registroTime).get(i) + "\t" + _list(registroH1).get(i) + "\t" + _list(registroH2).get(i)
            + "\t" + _list(registroQ3).get(i) + "\t" + _list(registroQ4).get(i));
      }
      if (out.checkError()) throw new IOException("the file could not be written");
    }
    catch (IOException exc) {
      lastErrorMsg = "Stop Record: " + exc.getMessage();
    }
  }

  /** Ends the link and returns to simulation mode, saying why. */
  private void _disconnect(String message) {
    if (vi instanceof RemoteLink) {
      ((RemoteLink) vi).send("BYE");
      ((RemoteLink) vi).close();
    }
    vi = null;
    video = false;
    connected = false; isRemoteMode = false; simulation = true;
    labelRemoteButton = "Connect";
    leftTime = 0;
    lastErrorMsg = message;
  }

  /** A plain-text line exchange with the laboratory over TCP. */
  private static class RemoteLink {
    private final Socket socket;
    private final BufferedReader in;
    private final PrintWriter out;

    RemoteLink(String host, int port) throws IOException {
      socket = new Socket();
      socket.connect(new InetSocketAddress(host, port), 3000);
      socket.setSoTimeout(3000);
      in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
      out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
    }

    void send(String line) { out.println(line); }

    /** Sends a line and returns the reply, or null when the laboratory is gone. */
    String exchange(String line) {
      send(line);
      try {
        return in.readLine();
      }
      catch (IOException exc) {
        return null;
      }
    }

    void close() {
      try {
        socket.close();
      }
      catch (IOException exc) { }
    }
  }
}
