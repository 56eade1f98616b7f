/*
 * Connects the fields of a two-tank process model to a Swing interface built from EJS control
 * elements. The constructor registers the model and the simulation as named targets. It then
 * builds the element tree on the Swing event thread and registers a listener for each variable
 * name. Model values reach the widgets through propagateValues, which copies each field into the
 * control table unless blockVariable has frozen that name. Edits flow back through read(String),
 * which copies one GUI value into the model and unfreezes that name. reset restores the literal
 * widget properties and clears every freeze flag before the superclass reset runs.
 */
package jalvilio.twoTanks_UAL_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.colos.ejs.library.control.automaticcontrol.ControlPipe;
import org.colos.ejs.library.control.automaticcontrol.ControlPump;
import org.colos.ejs.library.control.automaticcontrol.ControlSymbol;
import org.colos.ejs.library.control.automaticcontrol.ControlTank;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlMenuItem;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPasswordField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlSplitPanel;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.automaticcontrol.Pipe;
import org.opensourcephysics.automaticcontrol.Pump;
import org.opensourcephysics.automaticcontrol.Symbol;
import org.opensourcephysics.automaticcontrol.Tank;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the two-tank model. It extends EjsControl so that every widget, variable name and
 * action string goes through the inherited element table, and it implements View so the simulation
 * can call read, propagateValues, blockVariable and reset on it. It holds no model data of its own
 * beyond the per-variable freeze flags and references to the widgets it builds.
 */
class twoTanks_UALView extends EjsControl implements View {

  /**
   * The simulation passed to the constructor. It is registered as the "_simulation" target, and
   * propagateValues asks it whether the simulation is playing or paused.
   */
  private twoTanks_UALSimulation _simulation;
  /**
   * The model taken from the simulation. It is the object whose public fields read(String) writes
   * and propagateValues reads. It is also registered as the "_model" target so that expression
   * strings can call its _method_for_ methods.
   */
  private twoTanks_UAL _model;


  // GUI elements

  public Component MainFrame;
  /**
   * The public widget fields below stay null until createControl runs. Each one is assigned from
   * the object returned by addElement for the element of the same name, and is cast to the Swing
   * or drawing type that element produces.
   */
  public JPanel Console, GlobalPanel;
  public JSplitPane PanelDividido;
  public JPanel PanelPrincipal, PanelDraw;
  /**
   * Drawing surface for the process schematic. Its axis range is bound to xmin, xmax, ymin and
   * ymax, and autoscaling is turned off, so the model alone decides the visible area.
   */
  public DrawingPanel2D DrawingPanel;
  public InteractiveImage Imagen;
  /**
   * Three tank shapes share the Tank type. Tank1 and Tank2 show live levels h1 and h2; Container
   * is drawn with a fixed literal level.
   */
  public Tank Tank1, Tank2, Container;
  public Pipe PipeCont2Pump, PipeFin;
  public Pump Pump;
  public Pipe Fin, Fin2, PipeOutFlow1, Fin22, PipeOutFlow2;
  /**
   * Text1 and Text2 are tank captions. SP2 is the draggable caption next to the setpoint arrow.
   */
  public InteractiveText Text1, Text2, SP2;
  public InteractiveArrow Setpoint_2;
  public Pipe PipeFin2;
  public Pump Pump2;
  public InteractivePoligon Line;
  public Symbol LC;
  public Pipe Fin3;
  public Symbol LT;
  public JPanel PanelView, PanelEtiqueta;
  public JLabel Etiqueta;
  public JPanel PanelAugmented;
  public JRadioButton Augmented;
  public JPanel PanelBottom, PanelControl, PanelCentral, PanelPID;
  public JLabel EtiquetaK1;
  public JTextField CampoK1;
  public JLabel EtiquetaTi1;
  public JTextField CampoTi1;
  public JLabel EtiquetaTd1;
  public JTextField CampoTd1;
  public JPanel sliderControls;
  /**
   * Sliders bound to q3slider and q4slider. Their upper limit is the model's qmax.
   */
  public JSliderDouble ManualControl_q3, ManualControl_q4;
  public JPanel controlButtons;
  /**
   * Buttons in the bottom row. Connect takes its caption from the labelRemoteButton variable, not
   * from a fixed string.
   */
  public JButton Play, Pause, Reset, Connect;
  public JPanel StatusMessage, Panelerror;
  public JLabel LastErrorMsg;
  public JPanel Panelvideo;
  public JCheckBox video;
  public JPanel PanelSecundario, ejournal;
  public JMenuBar MenuBar;
  public JMenu eJournal;
  public JMenuItem Save_Graph, Start_Record, Stop_Record;
  public JMenu Control;
  public JMenuItem Manualbutton, PIDbutton;
  public JPanel PanelPlots, PanelPlot;
  /**
   * Upper plot holding the traces of setpoint and level histories, all plotted against t.
   */
  public PlottingPanel2D PlottingH1H2Ref;
  public InteractiveTrace TraceSetpoint2, TraceH1, TraceH2;
  /**
   * Lower plot holding the four flow traces, whose vertical range is bounded by 0 and qmax.
   */
  public PlottingPanel2D PlottingControlSignal;
  public InteractiveTrace Traceq3, Traceq4, Trazaq4real, Trazaq3real;
  public JPanel PanelIndicators;
  public JLabel EtiquetaH2;
  public JTextField h2;
  public JLabel EtiquetaH1;
  public JTextField h1;
  public JLabel EtiquetaQ3;
  public JTextField Q3;
  public JLabel EtiquetaQ4;
  public JTextField Q4;
  public JLabel EtiquetaSP;
  public JTextField SetPoint2;
  public JLabel EtiquetaTime;
  public JTextField time;
  public JPanel LeftTime;
  /**
   * Progress bar that shows leftTime on a scale from 0 to timeSlot.
   */
  public JProgressBarDouble leftTime;
  /**
   * Login dialog whose visibility follows the showLoginDialog variable rather than being opened
   * directly.
   */
  public JDialog DialogLogin;
  public JPanel PanelRemote2;
  public JLabel Login;
  public JTextField InputLogin;
  public JLabel Password;
  /**
   * Password field bound to the passwordString variable through an expression string.
   */
  public JPasswordField InputPassword;
  public JPanel PanelAccept;
  public JButton ButtonAccept;

  // Per-variable flags: false while a variable is blocked from being updated by the model

  private boolean __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true, 
          __h1visible_canBeChanged__ = true, __h2visible_canBeChanged__ = true, __t_ejs_canBeChanged__ = true, 
          __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __g_canBeChanged__ = true, __delaySimulation_canBeChanged__ = true, 
          __switchConfig_canBeChanged__ = true, __conf1_canBeChanged__ = true, __conf2_canBeChanged__ = true, 
          __conf3_canBeChanged__ = true, __npoints_canBeChanged__ = true, __simulation_canBeChanged__ = true, 
          __video_canBeChanged__ = true, __colorWater_canBeChanged__ = true, __changeValve_canBeChanged__ = true, 
          __registroH1_canBeChanged__ = true, __registroH2_canBeChanged__ = true, __registroQ3_canBeChanged__ = true, 
          __registroQ4_canBeChanged__ = true, __registroTime_canBeChanged__ = true, __grabar_canBeChanged__ = true, 
          __showLoginDialog_canBeChanged__ = true, __loginString_canBeChanged__ = true, __passwordString_canBeChanged__ = true, 
          __labelRemoteButton_canBeChanged__ = true, __vi_canBeChanged__ = true, __exchangedVariables_canBeChanged__ = true, 
          __isRemoteMode_canBeChanged__ = true, __connected_canBeChanged__ = true, __timeSlot_canBeChanged__ = true, 
          __leftTime_canBeChanged__ = true, __disconnectedByPeer_canBeChanged__ = true, __lastErrorMsg_canBeChanged__ = true, 
          __t_lab_canBeChanged__ = true, __h2_lab_canBeChanged__ = true, __h1_lab_canBeChanged__ = true, 
          __q3_lab_canBeChanged__ = true, __q4_lab_canBeChanged__ = true, __q3manual_lab_canBeChanged__ = true, 
          __q4manual_lab_canBeChanged__ = true, __Kc1_lab_canBeChanged__ = true, __Ti1_lab_canBeChanged__ = true, 
          __Td1_lab_canBeChanged__ = true, __Kc2_lab_canBeChanged__ = true, __Ti2_lab_canBeChanged__ = true, 
          __Td2_lab_canBeChanged__ = true, __setpoint2_lab_canBeChanged__ = true, __opCode_lab_canBeChanged__ = true, 
          __D1aux_canBeChanged__ = true, __d1aux_canBeChanged__ = true, __D1_canBeChanged__ = true, __d1_canBeChanged__ = true, 
          __A1_canBeChanged__ = true, __a1_canBeChanged__ = true, __ao1_canBeChanged__ = true, __base1_canBeChanged__ = true, 
          __height1_canBeChanged__ = true, __Fout1_canBeChanged__ = true, __q4_canBeChanged__ = true, 
          __q4slider_canBeChanged__ = true, __q4_real_canBeChanged__ = true, __D2aux_canBeChanged__ = true, 
          __d2aux_canBeChanged__ = true, __D2_canBeChanged__ = true, __d2_canBeChanged__ = true, __A2_canBeChanged__ = true, 
          __a2_canBeChanged__ = true, __ao2_canBeChanged__ = true, __base2_canBeChanged__ = true, __height2_canBeChanged__ = true, 
          __q3_canBeChanged__ = true, __q3slider_canBeChanged__ = true, __q3_real_canBeChanged__ = true, 
          __D3_canBeChanged__ = true, __base3_canBeChanged__ = true, __height3_canBeChanged__ = true, __fps_canBeChanged__ = true, 
          __qmax_canBeChanged__ = true, __Km_canBeChanged__ = true, __angle_canBeChanged__ = true, __angle2_canBeChanged__ = true, 
          __h1_canBeChanged__ = true, __h1view_canBeChanged__ = true, __h2_canBeChanged__ = true, __h2view_canBeChanged__ = true, 
          __Vp_canBeChanged__ = true, __automaticMode_canBeChanged__ = true, __manualMode_canBeChanged__ = true, 
          __setPoint1_canBeChanged__ = true, __setPoint2_canBeChanged__ = true, __deltaSP_canBeChanged__ = true, 
          __Kc1_canBeChanged__ = true, __Ti1_canBeChanged__ = true, __Td1_canBeChanged__ = true, __Kc2_canBeChanged__ = true, 
          __Ti2_canBeChanged__ = true, __Td2_canBeChanged__ = true, __vmin_canBeChanged__ = true, __vmax_canBeChanged__ = true, 
          __hr1min_canBeChanged__ = true, __hr1max_canBeChanged__ = true, __pidVariables_canBeChanged__ = true, 
          __pidControl1_canBeChanged__ = true, __Iaction1_canBeChanged__ = true, __Daction1_canBeChanged__ = true, 
          __pidControl2_canBeChanged__ = true, __Iaction2_canBeChanged__ = true, __Daction2_canBeChanged__ = true, 
          __showVideoDialog_canBeChanged__ = true, __stringURL_canBeChanged__ = true, __videocam_canBeChanged__ = true, 
          __delay_canBeChanged__ = true, __isMJPEG_canBeChanged__ = true, __lastErrorVideo_canBeChanged__ = true, 
          __messageRemoteStatus1_canBeChanged__ = true, __messageRemoteStatus2_canBeChanged__ = true, __messageRemoteStatus3_canBeChanged__ = true, 
          __messageRemoteStatus4_canBeChanged__ = true, __messageRemoteStatus5_canBeChanged__ = true, __messageRemoteStatus6_canBeChanged__ = true, 
          __messageRemoteStatus7_canBeChanged__ = true, __messageRemoteStatus8_canBeChanged__ = true, __messageRemoteStatus9_canBeChanged__ = true, 
          __messageRemoteStatus10_canBeChanged__ = true, __messageRemoteStatus11_canBeChanged__ = true, __messageRemoteStatus12_canBeChanged__ = true, 
          __messageRemoteStatus13_canBeChanged__ = true, __messageRemoteStatus14_canBeChanged__ = true, __messageRemoteStatus15_canBeChanged__ = true, 
          __messageRemoteStatus16_canBeChanged__ = true;

  /**
   * twoTanks_UALView constructor
   *
   * @param simulation Simulation
   * @param _name String
   * @param _frame Frame
   */
  public twoTanks_UALView (twoTanks_UALSimulation simulation, String _name, Frame _frame) {
    // The superclass receives the simulation, the view name and the parent frame before any field
    // of this class is set. The assignments that follow therefore cannot be relied on inside the
    // superclass constructor.
    super(simulation,_name,_frame);
    _simulation = simulation;
    // The cast assumes getModel returns this program's model class. Any other model object would
    // throw ClassCastException here, before any element exists.
    _model = (twoTanks_UAL) simulation.getModel();
    // Gives the model a back-reference, so model code can reach this view through its _view field.
    _model._view = this;
    // The action and expression strings in createControl are all written as
    // _model._method_for_...(). Registering the model under the name "_model", and the simulation
    // under "_simulation", gives those strings an object to refer to.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and before any widget is created. The updates that
    // follow therefore start from reset model values.
    _model._resetModel( );
    initialize( );
    setUpdateSimulation(false); // Will wait until all variables are read from the GUI
    // The codebase is built from the jnlp.codebase system property. When that property is unset or
    // not a valid URL, the constructor throws. The empty catch then skips setUserCodebase and
    // construction carries on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) {}
    // This update runs before createControl, so no widget element exists yet at this point.
    update( );
    // Swing components must be created on the event dispatch thread. When the constructor already
    // runs there, createControl is called directly. Otherwise invokeAndWait blocks this thread
    // until the build finishes, so the steps below never run against a half-built tree.
    if (SwingUtilities.isEventDispatchThread( )) {
      createControl( );
    }
    else {
      try {
        // Anonymous Runnable used only to move the createControl call onto the event thread.
        SwingUtilities.invokeAndWait(new Runnable( ) {

          public void run( ) {
            createControl( );
          }

        }
        );
      } catch (InvocationTargetException _exc) {
        _exc.printStackTrace( );
      } catch (InterruptedException _exc) {
        _exc.printStackTrace( );
      }
    }
    // Element menu entries are added only after createControl, because they refer to elements that
    // must already exist.
    addElementsMenuEntries( );
    // This second update runs with every widget present but with simulation updates still switched
    // off. It fills the widgets from the model without feeding values back.
    update( );
    setUpdateSimulation(true); // Will enable now the update of the simulation
    // One listener per variable name, each paired with the action string apply("name") for that
    // same name. The registrations come after setUpdateSimulation(true), so none of them exists
    // during the two initial updates. The order follows the order of the freeze-flag fields.
    addListener("xmin", "apply(\"xmin\")");
    addListener("xmax", "apply(\"xmax\")");
    addListener("ymin", "apply(\"ymin\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("h1visible", "apply(\"h1visible\")");
    addListener("h2visible", "apply(\"h2visible\")");
    addListener("t_ejs", "apply(\"t_ejs\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("g", "apply(\"g\")");
    addListener("delaySimulation", "apply(\"delaySimulation\")");
    addListener("switchConfig", "apply(\"switchConfig\")");
    addListener("conf1", "apply(\"conf1\")");
    addListener("conf2", "apply(\"conf2\")");
    addListener("conf3", "apply(\"conf3\")");
    addListener("npoints", "apply(\"npoints\")");
    addListener("simulation", "apply(\"simulation\")");
    addListener("video", "apply(\"video\")");
    addListener("colorWater", "apply(\"colorWater\")");
    addListener("changeValve", "apply(\"changeValve\")");
    addListener("registroH1", "apply(\"registroH1\")");
    addListener("registroH2", "apply(\"registroH2\")");
    addListener("registroQ3", "apply(\"registroQ3\")");
    addListener("registroQ4", "apply(\"registroQ4\")");
    addListener("registroTime", "apply(\"registroTime\")");
    addListener("grabar", "apply(\"grabar\")");
    // The login, password and remote-button labels get listeners like any other variable. Text
    // typed into the login dialog goes through the same apply path as numeric fields.
    addListener("showLoginDialog", "apply(\"showLoginDialog\")");
    addListener("loginString", "apply(\"loginString\")");
    addListener("passwordString", "apply(\"passwordString\")");
    addListener("labelRemoteButton", "apply(\"labelRemoteButton\")");
    addListener("vi", "apply(\"vi\")");
    addListener("exchangedVariables", "apply(\"exchangedVariables\")");
    addListener("isRemoteMode", "apply(\"isRemoteMode\")");
    addListener("connected", "apply(\"connected\")");
    addListener("timeSlot", "apply(\"timeSlot\")");
    addListener("leftTime", "apply(\"leftTime\")");
    addListener("disconnectedByPeer", "apply(\"disconnectedByPeer\")");
    addListener("lastErrorMsg", "apply(\"lastErrorMsg\")");
    addListener("t_lab", "apply(\"t_lab\")");
    addListener("h2_lab", "apply(\"h2_lab\")");
    addListener("h1_lab", "apply(\"h1_lab\")");
    addListener("q3_lab", "apply(\"q3_lab\")");
    addListener("q4_lab", "apply(\"q4_lab\")");
    addListener("q3manual_lab", "apply(\"q3manual_lab\")");
    addListener("q4manual_lab", "apply(\"q4manual_lab\")");
    addListener("Kc1_lab", "apply(\"Kc1_lab\")");
    addListener("Ti1_lab", "apply(\"Ti1_lab\")");
    addListener("Td1_lab", "apply(\"Td1_lab\")");
    addListener("Kc2_lab", "apply(\"Kc2_lab\")");
    addListener("Ti2_lab", "apply(\"Ti2_lab\")");
    addListener("Td2_lab", "apply(\"Td2_lab\")");
    addListener("setpoint2_lab", "apply(\"setpoint2_lab\")");
    addListener("opCode_lab", "apply(\"opCode_lab\")");
    addListener("D1aux", "apply(\"D1aux\")");
    addListener("d1aux", "apply(\"d1aux\")");
    addListener("D1", "apply(\"D1\")");
    addListener("d1", "apply(\"d1\")");
    addListener("A1", "apply(\"A1\")");
    addListener("a1", "apply(\"a1\")");
    addListener("ao1", "apply(\"ao1\")");
    addListener("base1", "apply(\"base1\")");
    addListener("height1", "apply(\"height1\")");
    addListener("Fout1", "apply(\"Fout1\")");
    addListener("q4", "apply(\"q4\")");
    addListener("q4slider", "apply(\"q4slider\")");
    addListener("q4_real", "apply(\"q4_real\")");
    addListener("D2aux", "apply(\"D2aux\")");
    addListener("d2aux", "apply(\"d2aux\")");
    addListener("D2", "apply(\"D2\")");
    addListener("d2", "apply(\"d2\")");
    addListener("A2", "apply(\"A2\")");
    addListener("a2", "apply(\"a2\")");
    addListener("ao2", "apply(\"ao2\")");
    addListener("base2", "apply(\"base2\")");
    addListener("height2", "apply(\"height2\")");
    addListener("q3", "apply(\"q3\")");
    addListener("q3slider", "apply(\"q3slider\")");
    addListener("q3_real", "apply(\"q3_real\")");
    addListener("D3", "apply(\"D3\")");
    addListener("base3", "apply(\"base3\")");
    addListener("height3", "apply(\"height3\")");
    addListener("fps", "apply(\"fps\")");
    addListener("qmax", "apply(\"qmax\")");
    addListener("Km", "apply(\"Km\")");
    addListener("angle", "apply(\"angle\")");
    addListener("angle2", "apply(\"angle2\")");
    addListener("h1", "apply(\"h1\")");
    addListener("h1view", "apply(\"h1view\")");
    addListener("h2", "apply(\"h2\")");
    addListener("h2view", "apply(\"h2view\")");
    addListener("Vp", "apply(\"Vp\")");
    addListener("automaticMode", "apply(\"automaticMode\")");
    addListener("manualMode", "apply(\"manualMode\")");
    addListener("setPoint1", "apply(\"setPoint1\")");
    addListener("setPoint2", "apply(\"setPoint2\")");
    addListener("deltaSP", "apply(\"deltaSP\")");
    addListener("Kc1", "apply(\"Kc1\")");
    addListener("Ti1", "apply(\"Ti1\")");
    addListener("Td1", "apply(\"Td1\")");
    addListener("Kc2", "apply(\"Kc2\")");
    addListener("Ti2", "apply(\"Ti2\")");
    addListener("Td2", "apply(\"Td2\")");
    addListener("vmin", "apply(\"vmin\")");
    addListener("vmax", "apply(\"vmax\")");
    addListener("hr1min", "apply(\"hr1min\")");
    addListener("hr1max", "apply(\"hr1max\")");
    // pidVariables is an int, while pidControl1 and pidControl2 are double arrays. The listener
    // string is the same form regardless of the variable's type.
    addListener("pidVariables", "apply(\"pidVariables\")");
    addListener("pidControl1", "apply(\"pidControl1\")");
    addListener("Iaction1", "apply(\"Iaction1\")");
    addListener("Daction1", "apply(\"Daction1\")");
    addListener("pidControl2", "apply(\"pidControl2\")");
    addListener("Iaction2", "apply(\"Iaction2\")");
    addListener("Daction2", "apply(\"Daction2\")");
    addListener("showVideoDialog", "apply(\"showVideoDialog\")");
    addListener("stringURL", "apply(\"stringURL\")");
    addListener("videocam", "apply(\"videocam\")");
    addListener("delay", "apply(\"delay\")");
    addListener("isMJPEG", "apply(\"isMJPEG\")");
    addListener("lastErrorVideo", "apply(\"lastErrorVideo\")");
    // Each status message string has its own listener. Adding a message variable means adding a
    // listener here, a flag field, and branches in read, propagateValues, blockVariable and reset.
    addListener("messageRemoteStatus1", "apply(\"messageRemoteStatus1\")");
    addListener("messageRemoteStatus2", "apply(\"messageRemoteStatus2\")");
    addListener("messageRemoteStatus3", "apply(\"messageRemoteStatus3\")");
    addListener("messageRemoteStatus4", "apply(\"messageRemoteStatus4\")");
    addListener("messageRemoteStatus5", "apply(\"messageRemoteStatus5\")");
    addListener("messageRemoteStatus6", "apply(\"messageRemoteStatus6\")");
    addListener("messageRemoteStatus7", "apply(\"messageRemoteStatus7\")");
    addListener("messageRemoteStatus8", "apply(\"messageRemoteStatus8\")");
    addListener("messageRemoteStatus9", "apply(\"messageRemoteStatus9\")");
    addListener("messageRemoteStatus10", "apply(\"messageRemoteStatus10\")");
    addListener("messageRemoteStatus11", "apply(\"messageRemoteStatus11\")");
    addListener("messageRemoteStatus12", "apply(\"messageRemoteStatus12\")");
    addListener("messageRemoteStatus13", "apply(\"messageRemoteStatus13\")");
    addListener("messageRemoteStatus14", "apply(\"messageRemoteStatus14\")");
    addListener("messageRemoteStatus15", "apply(\"messageRemoteStatus15\")");
    addListener("messageRemoteStatus16", "apply(\"messageRemoteStatus16\")");
  }

  /**
   * Method to read all the variables
   */
  public void read() {
  }

  /**
   * Method to read one variables
   *@param _name The name of the variable to be read
   */
  public void read(String _name) { 
    // Copies one named GUI value into the matching model field and sets that name's flag back to
    // true, ending any block set by blockVariable. The tests are independent ifs, not else-ifs, so
    // every test is evaluated on each call. A name with no match changes nothing, and a null name
    // matches nothing, because each test is a literal's equals. For example, read("h1") stores
    // getDouble("h1") into _model.h1 and re-enables h1 for propagateValues.
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("h1visible".equals(_name)) {
      // Boolean variables are read with getBoolean. The getter must match the model field's Java
      // type; here a boolean.
      _model.h1visible = getBoolean("h1visible");
      __h1visible_canBeChanged__ = true;
    }
    if ("h2visible".equals(_name)) {
      _model.h2visible = getBoolean("h2visible");
      __h2visible_canBeChanged__ = true;
    }
    if ("t_ejs".equals(_name)) {
      _model.t_ejs = getDouble("t_ejs");
      __t_ejs_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("g".equals(_name)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("delaySimulation".equals(_name)) {
      // delaySimulation is an int model field, so it is read with getInt, not getDouble.
      _model.delaySimulation = getInt("delaySimulation");
      __delaySimulation_canBeChanged__ = true;
    }
    if ("switchConfig".equals(_name)) {
      _model.switchConfig = getBoolean("switchConfig");
      __switchConfig_canBeChanged__ = true;
    }
    if ("conf1".equals(_name)) {
      _model.conf1 = getBoolean("conf1");
      __conf1_canBeChanged__ = true;
    }
    if ("conf2".equals(_name)) {
      _model.conf2 = getBoolean("conf2");
      __conf2_canBeChanged__ = true;
    }
    if ("conf3".equals(_name)) {
      _model.conf3 = getBoolean("conf3");
      __conf3_canBeChanged__ = true;
    }
    if ("npoints".equals(_name)) {
      _model.npoints = getInt("npoints");
      __npoints_canBeChanged__ = true;
    }
    if ("simulation".equals(_name)) {
      _model.simulation = getBoolean("simulation");
      __simulation_canBeChanged__ = true;
    }
    if ("video".equals(_name)) {
      _model.video = getBoolean("video");
      __video_canBeChanged__ = true;
    }
    if ("colorWater".equals(_name)) {
      // colorWater is held as a plain Object, so getObject passes the stored value through without
      // any numeric conversion.
      _model.colorWater = getObject("colorWater");
      __colorWater_canBeChanged__ = true;
    }
    if ("changeValve".equals(_name)) {
      _model.changeValve = getInt("changeValve");
      __changeValve_canBeChanged__ = true;
    }
    if ("registroH1".equals(_name)) {
      // The registro variables are also Object-typed and are copied as whatever object the control
      // table holds.
      _model.registroH1 = getObject("registroH1");
      __registroH1_canBeChanged__ = true;
    }
    if ("registroH2".equals(_name)) {
      _model.registroH2 = getObject("registroH2");
      __registroH2_canBeChanged__ = true;
    }
    if ("registroQ3".equals(_name)) {
      _model.registroQ3 = getObject("registroQ3");
      __registroQ3_canBeChanged__ = true;
    }
    if ("registroQ4".equals(_name)) {
      _model.registroQ4 = getObject("registroQ4");
      __registroQ4_canBeChanged__ = true;
    }
    if ("registroTime".equals(_name)) {
      _model.registroTime = getObject("registroTime");
      __registroTime_canBeChanged__ = true;
    }
    if ("grabar".equals(_name)) {
      _model.grabar = getBoolean("grabar");
      __grabar_canBeChanged__ = true;
    }
    if ("showLoginDialog".equals(_name)) {
      _model.showLoginDialog = getBoolean("showLoginDialog");
      __showLoginDialog_canBeChanged__ = true;
    }
    if ("loginString".equals(_name)) {
      // String variables such as the login name are copied with getString.
      _model.loginString = getString("loginString");
      __loginString_canBeChanged__ = true;
    }
    if ("passwordString".equals(_name)) {
      _model.passwordString = getString("passwordString");
      __passwordString_canBeChanged__ = true;
    }
    if ("labelRemoteButton".equals(_name)) {
      _model.labelRemoteButton = getString("labelRemoteButton");
      __labelRemoteButton_canBeChanged__ = true;
    }
    if ("vi".equals(_name)) {
      _model.vi = getObject("vi");
      __vi_canBeChanged__ = true;
    }
    if ("exchangedVariables".equals(_name)) {
      _model.exchangedVariables = getString("exchangedVariables");
      __exchangedVariables_canBeChanged__ = true;
    }
    if ("isRemoteMode".equals(_name)) {
      _model.isRemoteMode = getBoolean("isRemoteMode");
      __isRemoteMode_canBeChanged__ = true;
    }
    if ("connected".equals(_name)) {
      _model.connected = getBoolean("connected");
      __connected_canBeChanged__ = true;
    }
    if ("timeSlot".equals(_name)) {
      // timeSlot and leftTime are doubles. timeSlot is also the upper bound of the leftTime
      // progress bar built in createControl.
      _model.timeSlot = getDouble("timeSlot");
      __timeSlot_canBeChanged__ = true;
    }
    if ("leftTime".equals(_name)) {
      _model.leftTime = getDouble("leftTime");
      __leftTime_canBeChanged__ = true;
    }
    if ("disconnectedByPeer".equals(_name)) {
      _model.disconnectedByPeer = getBoolean("disconnectedByPeer");
      __disconnectedByPeer_canBeChanged__ = true;
    }
    if ("lastErrorMsg".equals(_name)) {
      _model.lastErrorMsg = getString("lastErrorMsg");
      __lastErrorMsg_canBeChanged__ = true;
    }
    // The _lab variables are doubles except opCode_lab, which is read with getInt further down.
    if ("t_lab".equals(_name)) {
      _model.t_lab = getDouble("t_lab");
      __t_lab_canBeChanged__ = true;
    }
    if ("h2_lab".equals(_name)) {
      _model.h2_lab = getDouble("h2_lab");
      __h2_lab_canBeChanged__ = true;
    }
    if ("h1_lab".equals(_name)) {
      _model.h1_lab = getDouble("h1_lab");
      __h1_lab_canBeChanged__ = true;
    }
    if ("q3_lab".equals(_name)) {
      _model.q3_lab = getDouble("q3_lab");
      __q3_lab_canBeChanged__ = true;
    }
    if ("q4_lab".equals(_name)) {
      _model.q4_lab = getDouble("q4_lab");
      __q4_lab_canBeChanged__ = true;
    }
    if ("q3manual_lab".equals(_name)) {
      _model.q3manual_lab = getDouble("q3manual_lab");
      __q3manual_lab_canBeChanged__ = true;
    }
    if ("q4manual_lab".equals(_name)) {
      _model.q4manual_lab = getDouble("q4manual_lab");
      __q4manual_lab_canBeChanged__ = true;
    }
    if ("Kc1_lab".equals(_name)) {
      _model.Kc1_lab = getDouble("Kc1_lab");
      __Kc1_lab_canBeChanged__ = true;
    }
    if ("Ti1_lab".equals(_name)) {
      _model.Ti1_lab = getDouble("Ti1_lab");
      __Ti1_lab_canBeChanged__ = true;
    }
    if ("Td1_lab".equals(_name)) {
      _model.Td1_lab = getDouble("Td1_lab");
      __Td1_lab_canBeChanged__ = true;
    }
    if ("Kc2_lab".equals(_name)) {
      _model.Kc2_lab = getDouble("Kc2_lab");
      __Kc2_lab_canBeChanged__ = true;
    }
    if ("Ti2_lab".equals(_name)) {
      _model.Ti2_lab = getDouble("Ti2_lab");
      __Ti2_lab_canBeChanged__ = true;
    }
    if ("Td2_lab".equals(_name)) {
      _model.Td2_lab = getDouble("Td2_lab");
      __Td2_lab_canBeChanged__ = true;
    }
    if ("setpoint2_lab".equals(_name)) {
      _model.setpoint2_lab = getDouble("setpoint2_lab");
      __setpoint2_lab_canBeChanged__ = true;
    }
    if ("opCode_lab".equals(_name)) {
      _model.opCode_lab = getInt("opCode_lab");
      __opCode_lab_canBeChanged__ = true;
    }
    // The geometry variables for the first tank come next. D1aux and d1aux are the values bound to
    // Tank1's width and PipeOutFlow1's width in createControl.
    if ("D1aux".equals(_name)) {
      _model.D1aux = getDouble("D1aux");
      __D1aux_canBeChanged__ = true;
    }
    if ("d1aux".equals(_name)) {
      _model.d1aux = getDouble("d1aux");
      __d1aux_canBeChanged__ = true;
    }
    if ("D1".equals(_name)) {
      _model.D1 = getDouble("D1");
      __D1_canBeChanged__ = true;
    }
    if ("d1".equals(_name)) {
      _model.d1 = getDouble("d1");
      __d1_canBeChanged__ = true;
    }
    if ("A1".equals(_name)) {
      _model.A1 = getDouble("A1");
      __A1_canBeChanged__ = true;
    }
    if ("a1".equals(_name)) {
      _model.a1 = getDouble("a1");
      __a1_canBeChanged__ = true;
    }
    if ("ao1".equals(_name)) {
      _model.ao1 = getDouble("ao1");
      __ao1_canBeChanged__ = true;
    }
    if ("base1".equals(_name)) {
      _model.base1 = getDouble("base1");
      __base1_canBeChanged__ = true;
    }
    if ("height1".equals(_name)) {
      _model.height1 = getDouble("height1");
      __height1_canBeChanged__ = true;
    }
    if ("Fout1".equals(_name)) {
      _model.Fout1 = getDouble("Fout1");
      __Fout1_canBeChanged__ = true;
    }
    // q4, q4slider and q4_real are three separate doubles. The slider writes q4slider, the Q4
    // field writes q4, and q4_real is only plotted.
    if ("q4".equals(_name)) {
      _model.q4 = getDouble("q4");
      __q4_canBeChanged__ = true;
    }
    if ("q4slider".equals(_name)) {
      _model.q4slider = getDouble("q4slider");
      __q4slider_canBeChanged__ = true;
    }
    if ("q4_real".equals(_name)) {
      _model.q4_real = getDouble("q4_real");
      __q4_real_canBeChanged__ = true;
    }
    // The geometry of the second tank mirrors the first. D2aux and d2aux feed Tank2's width and
    // PipeOutFlow2's width.
    if ("D2aux".equals(_name)) {
      _model.D2aux = getDouble("D2aux");
      __D2aux_canBeChanged__ = true;
    }
    if ("d2aux".equals(_name)) {
      _model.d2aux = getDouble("d2aux");
      __d2aux_canBeChanged__ = true;
    }
    if ("D2".equals(_name)) {
      _model.D2 = getDouble("D2");
      __D2_canBeChanged__ = true;
    }
    if ("d2".equals(_name)) {
      _model.d2 = getDouble("d2");
      __d2_canBeChanged__ = true;
    }
    if ("A2".equals(_name)) {
      _model.A2 = getDouble("A2");
      __A2_canBeChanged__ = true;
    }
    if ("a2".equals(_name)) {
      _model.a2 = getDouble("a2");
      __a2_canBeChanged__ = true;
    }
    if ("ao2".equals(_name)) {
      _model.ao2 = getDouble("ao2");
      __ao2_canBeChanged__ = true;
    }
    if ("base2".equals(_name)) {
      _model.base2 = getDouble("base2");
      __base2_canBeChanged__ = true;
    }
    if ("height2".equals(_name)) {
      _model.height2 = getDouble("height2");
      __height2_canBeChanged__ = true;
    }
    // q3, q3slider and q3_real mirror the q4 group. The Q3 field is bound to q3 and the
    // ManualControl_q3 slider to q3slider.
    if ("q3".equals(_name)) {
      _model.q3 = getDouble("q3");
      __q3_canBeChanged__ = true;
    }
    if ("q3slider".equals(_name)) {
      _model.q3slider = getDouble("q3slider");
      __q3slider_canBeChanged__ = true;
    }
    if ("q3_real".equals(_name)) {
      _model.q3_real = getDouble("q3_real");
      __q3_real_canBeChanged__ = true;
    }
    if ("D3".equals(_name)) {
      _model.D3 = getDouble("D3");
      __D3_canBeChanged__ = true;
    }
    if ("base3".equals(_name)) {
      _model.base3 = getDouble("base3");
      __base3_canBeChanged__ = true;
    }
    if ("height3".equals(_name)) {
      _model.height3 = getDouble("height3");
      __height3_canBeChanged__ = true;
    }
    // fps is an int, unlike the other rate-like values, which are doubles.
    if ("fps".equals(_name)) {
      _model.fps = getInt("fps");
      __fps_canBeChanged__ = true;
    }
    if ("qmax".equals(_name)) {
      _model.qmax = getDouble("qmax");
      __qmax_canBeChanged__ = true;
    }
    if ("Km".equals(_name)) {
      _model.Km = getDouble("Km");
      __Km_canBeChanged__ = true;
    }
    if ("angle".equals(_name)) {
      _model.angle = getDouble("angle");
      __angle_canBeChanged__ = true;
    }
    if ("angle2".equals(_name)) {
      _model.angle2 = getDouble("angle2");
      __angle2_canBeChanged__ = true;
    }
    // h1 drives Tank1's drawn level, while h1view is the value shown in the indicator field and
    // plotted in TraceH1. Both are read independently.
    if ("h1".equals(_name)) {
      _model.h1 = getDouble("h1");
      __h1_canBeChanged__ = true;
    }
    if ("h1view".equals(_name)) {
      _model.h1view = getDouble("h1view");
      __h1view_canBeChanged__ = true;
    }
    if ("h2".equals(_name)) {
      _model.h2 = getDouble("h2");
      __h2_canBeChanged__ = true;
    }
    if ("h2view".equals(_name)) {
      _model.h2view = getDouble("h2view");
      __h2view_canBeChanged__ = true;
    }
    if ("Vp".equals(_name)) {
      _model.Vp = getDouble("Vp");
      __Vp_canBeChanged__ = true;
    }
    // automaticMode and manualMode are two separate booleans, each read on its own. Nothing here
    // keeps them opposite; the menu items and slider only read whichever one they are bound to.
    if ("automaticMode".equals(_name)) {
      _model.automaticMode = getBoolean("automaticMode");
      __automaticMode_canBeChanged__ = true;
    }
    if ("manualMode".equals(_name)) {
      _model.manualMode = getBoolean("manualMode");
      __manualMode_canBeChanged__ = true;
    }
    if ("setPoint1".equals(_name)) {
      _model.setPoint1 = getDouble("setPoint1");
      __setPoint1_canBeChanged__ = true;
    }
    if ("setPoint2".equals(_name)) {
      _model.setPoint2 = getDouble("setPoint2");
      __setPoint2_canBeChanged__ = true;
    }
    if ("deltaSP".equals(_name)) {
      _model.deltaSP = getDouble("deltaSP");
      __deltaSP_canBeChanged__ = true;
    }
    // The PID gains read here are bound to the CampoK1, CampoTi1 and CampoTd1 fields for the first
    // loop. The second loop's gains have no field in this view but still sync through this method.
    if ("Kc1".equals(_name)) {
      _model.Kc1 = getDouble("Kc1");
      __Kc1_canBeChanged__ = true;
    }
    if ("Ti1".equals(_name)) {
      _model.Ti1 = getDouble("Ti1");
      __Ti1_canBeChanged__ = true;
    }
    if ("Td1".equals(_name)) {
      _model.Td1 = getDouble("Td1");
      __Td1_canBeChanged__ = true;
    }
    if ("Kc2".equals(_name)) {
      _model.Kc2 = getDouble("Kc2");
      __Kc2_canBeChanged__ = true;
    }
    if ("Ti2".equals(_name)) {
      _model.Ti2 = getDouble("Ti2");
      __Ti2_canBeChanged__ = true;
    }
    if ("Td2".equals(_name)) {
      _model.Td2 = getDouble("Td2");
      __Td2_canBeChanged__ = true;
    }
    if ("vmin".equals(_name)) {
      _model.vmin = getDouble("vmin");
      __vmin_canBeChanged__ = true;
    }
    if ("vmax".equals(_name)) {
      _model.vmax = getDouble("vmax");
      __vmax_canBeChanged__ = true;
    }
    if ("hr1min".equals(_name)) {
      _model.hr1min = getDouble("hr1min");
      __hr1min_canBeChanged__ = true;
    }
    if ("hr1max".equals(_name)) {
      _model.hr1max = getDouble("hr1max");
      __hr1max_canBeChanged__ = true;
    }
    if ("pidVariables".equals(_name)) {
      _model.pidVariables = getInt("pidVariables");
      __pidVariables_canBeChanged__ = true;
    }
    if ("pidControl1".equals(_name)) {
      // Array variables are copied element by element into the model's existing array rather than
      // replacing it. Only min(GUI length, model length) entries are written. For example, a
      // 5-element GUI array into a 3-element model array copies indices 0 to 2. A 2-element GUI
      // array into a 3-element model array leaves index 2 unchanged. The value must be a double[],
      // or the cast fails.
      double[] values = (double[]) getValue("pidControl1").getObject();
      for (int i=0, n=Math.min(values.length, _model.pidControl1.length); i<n; i++) _model.pidControl1[i] = values[i];
      __pidControl1_canBeChanged__ = true;
    }
    if ("Iaction1".equals(_name)) {
      _model.Iaction1 = getDouble("Iaction1");
      __Iaction1_canBeChanged__ = true;
    }
    if ("Daction1".equals(_name)) {
      _model.Daction1 = getDouble("Daction1");
      __Daction1_canBeChanged__ = true;
    }
    if ("pidControl2".equals(_name)) {
      // Same bounded element-wise copy as for pidControl1, into the model's pidControl2 array.
      double[] values = (double[]) getValue("pidControl2").getObject();
      for (int i=0, n=Math.min(values.length, _model.pidControl2.length); i<n; i++) _model.pidControl2[i] = values[i];
      __pidControl2_canBeChanged__ = true;
    }
    if ("Iaction2".equals(_name)) {
      _model.Iaction2 = getDouble("Iaction2");
      __Iaction2_canBeChanged__ = true;
    }
    if ("Daction2".equals(_name)) {
      _model.Daction2 = getDouble("Daction2");
      __Daction2_canBeChanged__ = true;
    }
    if ("showVideoDialog".equals(_name)) {
      _model.showVideoDialog = getBoolean("showVideoDialog");
      __showVideoDialog_canBeChanged__ = true;
    }
    if ("stringURL".equals(_name)) {
      _model.stringURL = getString("stringURL");
      __stringURL_canBeChanged__ = true;
    }
    if ("videocam".equals(_name)) {
      // videocam is Object-typed and passed through as is, like the other Object variables.
      _model.videocam = getObject("videocam");
      __videocam_canBeChanged__ = true;
    }
    if ("delay".equals(_name)) {
      // delay is read as an int and is distinct from delaySimulation above.
      _model.delay = getInt("delay");
      __delay_canBeChanged__ = true;
    }
    if ("isMJPEG".equals(_name)) {
      _model.isMJPEG = getBoolean("isMJPEG");
      __isMJPEG_canBeChanged__ = true;
    }
    if ("lastErrorVideo".equals(_name)) {
      _model.lastErrorVideo = getString("lastErrorVideo");
      __lastErrorVideo_canBeChanged__ = true;
    }
    // The status message strings are copied one by one. Each keeps its own flag, so blocking one
    // message does not affect the others.
    if ("messageRemoteStatus1".equals(_name)) {
      _model.messageRemoteStatus1 = getString("messageRemoteStatus1");
      __messageRemoteStatus1_canBeChanged__ = true;
    }
    if ("messageRemoteStatus2".equals(_name)) {
      _model.messageRemoteStatus2 = getString("messageRemoteStatus2");
      __messageRemoteStatus2_canBeChanged__ = true;
    }
    if ("messageRemoteStatus3".equals(_name)) {
      _model.messageRemoteStatus3 = getString("messageRemoteStatus3");
      __messageRemoteStatus3_canBeChanged__ = true;
    }
    if ("messageRemoteStatus4".equals(_name)) {
      _model.messageRemoteStatus4 = getString("messageRemoteStatus4");
      __messageRemoteStatus4_canBeChanged__ = true;
    }
    if ("messageRemoteStatus5".equals(_name)) {
      _model.messageRemoteStatus5 = getString("messageRemoteStatus5");
      __messageRemoteStatus5_canBeChanged__ = true;
    }
    if ("messageRemoteStatus6".equals(_name)) {
      _model.messageRemoteStatus6 = getString("messageRemoteStatus6");
      __messageRemoteStatus6_canBeChanged__ = true;
    }
    if ("messageRemoteStatus7".equals(_name)) {
      _model.messageRemoteStatus7 = getString("messageRemoteStatus7");
      __messageRemoteStatus7_canBeChanged__ = true;
    }
    if ("messageRemoteStatus8".equals(_name)) {
      _model.messageRemoteStatus8 = getString("messageRemoteStatus8");
      __messageRemoteStatus8_canBeChanged__ = true;
    }
    if ("messageRemoteStatus9".equals(_name)) {
      _model.messageRemoteStatus9 = getString("messageRemoteStatus9");
      __messageRemoteStatus9_canBeChanged__ = true;
    }
    if ("messageRemoteStatus10".equals(_name)) {
      _model.messageRemoteStatus10 = getString("messageRemoteStatus10");
      __messageRemoteStatus10_canBeChanged__ = true;
    }
    if ("messageRemoteStatus11".equals(_name)) {
      _model.messageRemoteStatus11 = getString("messageRemoteStatus11");
      __messageRemoteStatus11_canBeChanged__ = true;
    }
    if ("messageRemoteStatus12".equals(_name)) {
      _model.messageRemoteStatus12 = getString("messageRemoteStatus12");
      __messageRemoteStatus12_canBeChanged__ = true;
    }
    if ("messageRemoteStatus13".equals(_name)) {
      _model.messageRemoteStatus13 = getString("messageRemoteStatus13");
      __messageRemoteStatus13_canBeChanged__ = true;
    }
    if ("messageRemoteStatus14".equals(_name)) {
      _model.messageRemoteStatus14 = getString("messageRemoteStatus14");
      __messageRemoteStatus14_canBeChanged__ = true;
    }
    if ("messageRemoteStatus15".equals(_name)) {
      _model.messageRemoteStatus15 = getString("messageRemoteStatus15");
      __messageRemoteStatus15_canBeChanged__ = true;
    }
    // Last branch. A name that matched no branch above leaves both the model and every flag
    // untouched.
    if ("messageRemoteStatus16".equals(_name)) {
      _model.messageRemoteStatus16 = getString("messageRemoteStatus16");
      __messageRemoteStatus16_canBeChanged__ = true;
    }
  }

  /**
   * Method to update the values of the displayable variables
   */
  public void propagateValues() {
    // _isPlaying and _isPaused have no freeze flag and are pushed on every call. The Play button's
    // enabled state is bound to _isPaused, so it follows the simulation state even while other
    // variables are blocked.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Every model variable is pushed only while its flag is true. After blockVariable("xmin"),
    // this branch is skipped on each call until read("xmin") or reset sets the flag back to true,
    // so a value being edited in the GUI is not overwritten by the model.
    if (__xmin_canBeChanged__) {
      setValue("xmin",_model.xmin);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if (__ymin_canBeChanged__) {
      setValue("ymin",_model.ymin);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if (__h1visible_canBeChanged__) {
      setValue("h1visible",_model.h1visible);
    }
    if (__h2visible_canBeChanged__) {
      setValue("h2visible",_model.h2visible);
    }
    if (__t_ejs_canBeChanged__) {
      setValue("t_ejs",_model.t_ejs);
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if (__g_canBeChanged__) {
      setValue("g",_model.g);
    }
    if (__delaySimulation_canBeChanged__) {
      setValue("delaySimulation",_model.delaySimulation);
    }
    if (__switchConfig_canBeChanged__) {
      setValue("switchConfig",_model.switchConfig);
    }
    if (__conf1_canBeChanged__) {
      setValue("conf1",_model.conf1);
    }
    if (__conf2_canBeChanged__) {
      setValue("conf2",_model.conf2);
    }
    if (__conf3_canBeChanged__) {
      setValue("conf3",_model.conf3);
    }
    if (__npoints_canBeChanged__) {
      setValue("npoints",_model.npoints);
    }
    if (__simulation_canBeChanged__) {
      setValue("simulation",_model.simulation);
    }
    if (__video_canBeChanged__) {
      setValue("video",_model.video);
    }
    if (__colorWater_canBeChanged__) {
      // Object-typed values such as colorWater are handed to setValue as the model's own
      // reference.
      setValue("colorWater",_model.colorWater);
    }
    if (__changeValve_canBeChanged__) {
      setValue("changeValve",_model.changeValve);
    }
    if (__registroH1_canBeChanged__) {
      setValue("registroH1",_model.registroH1);
    }
    if (__registroH2_canBeChanged__) {
      setValue("registroH2",_model.registroH2);
    }
    if (__registroQ3_canBeChanged__) {
      setValue("registroQ3",_model.registroQ3);
    }
    if (__registroQ4_canBeChanged__) {
      setValue("registroQ4",_model.registroQ4);
    }
    if (__registroTime_canBeChanged__) {
      setValue("registroTime",_model.registroTime);
    }
    if (__grabar_canBeChanged__) {
      setValue("grabar",_model.grabar);
    }
    if (__showLoginDialog_canBeChanged__) {
      setValue("showLoginDialog",_model.showLoginDialog);
    }
    if (__loginString_canBeChanged__) {
      // String variables, including the login and password strings, are pushed under the same flag
      // rule as numbers.
      setValue("loginString",_model.loginString);
    }
    if (__passwordString_canBeChanged__) {
      setValue("passwordString",_model.passwordString);
    }
    if (__labelRemoteButton_canBeChanged__) {
      setValue("labelRemoteButton",_model.labelRemoteButton);
    }
    if (__vi_canBeChanged__) {
      setValue("vi",_model.vi);
    }
    if (__exchangedVariables_canBeChanged__) {
      setValue("exchangedVariables",_model.exchangedVariables);
    }
    if (__isRemoteMode_canBeChanged__) {
      setValue("isRemoteMode",_model.isRemoteMode);
    }
    if (__connected_canBeChanged__) {
      setValue("connected",_model.connected);
    }
    if (__timeSlot_canBeChanged__) {
      setValue("timeSlot",_model.timeSlot);
    }
    if (__leftTime_canBeChanged__) {
      // leftTime is the variable behind the progress bar. When it is not blocked, its current
      // model value reaches the bar on every call.
      setValue("leftTime",_model.leftTime);
    }
    if (__disconnectedByPeer_canBeChanged__) {
      setValue("disconnectedByPeer",_model.disconnectedByPeer);
    }
    if (__lastErrorMsg_canBeChanged__) {
      setValue("lastErrorMsg",_model.lastErrorMsg);
    }
    if (__t_lab_canBeChanged__) {
      setValue("t_lab",_model.t_lab);
    }
    if (__h2_lab_canBeChanged__) {
      setValue("h2_lab",_model.h2_lab);
    }
    if (__h1_lab_canBeChanged__) {
      setValue("h1_lab",_model.h1_lab);
    }
    if (__q3_lab_canBeChanged__) {
      setValue("q3_lab",_model.q3_lab);
    }
    if (__q4_lab_canBeChanged__) {
      setValue("q4_lab",_model.q4_lab);
    }
    if (__q3manual_lab_canBeChanged__) {
      setValue("q3manual_lab",_model.q3manual_lab);
    }
    if (__q4manual_lab_canBeChanged__) {
      setValue("q4manual_lab",_model.q4manual_lab);
    }
    if (__Kc1_lab_canBeChanged__) {
      setValue("Kc1_lab",_model.Kc1_lab);
    }
    if (__Ti1_lab_canBeChanged__) {
      setValue("Ti1_lab",_model.Ti1_lab);
    }
    if (__Td1_lab_canBeChanged__) {
      setValue("Td1_lab",_model.Td1_lab);
    }
    if (__Kc2_lab_canBeChanged__) {
      setValue("Kc2_lab",_model.Kc2_lab);
    }
    if (__Ti2_lab_canBeChanged__) {
      setValue("Ti2_lab",_model.Ti2_lab);
    }
    if (__Td2_lab_canBeChanged__) {
      setValue("Td2_lab",_model.Td2_lab);
    }
    if (__setpoint2_lab_canBeChanged__) {
      setValue("setpoint2_lab",_model.setpoint2_lab);
    }
    if (__opCode_lab_canBeChanged__) {
      setValue("opCode_lab",_model.opCode_lab);
    }
    if (__D1aux_canBeChanged__) {
      setValue("D1aux",_model.D1aux);
    }
    if (__d1aux_canBeChanged__) {
      setValue("d1aux",_model.d1aux);
    }
    if (__D1_canBeChanged__) {
      setValue("D1",_model.D1);
    }
    if (__d1_canBeChanged__) {
      setValue("d1",_model.d1);
    }
    if (__A1_canBeChanged__) {
      setValue("A1",_model.A1);
    }
    if (__a1_canBeChanged__) {
      setValue("a1",_model.a1);
    }
    if (__ao1_canBeChanged__) {
      setValue("ao1",_model.ao1);
    }
    if (__base1_canBeChanged__) {
      setValue("base1",_model.base1);
    }
    if (__height1_canBeChanged__) {
      setValue("height1",_model.height1);
    }
    if (__Fout1_canBeChanged__) {
      setValue("Fout1",_model.Fout1);
    }
    if (__q4_canBeChanged__) {
      // q4 is pushed to the Q4 field and to Traceq4, and q4slider to its slider, under separate
      // flags. Blocking one does not hold back the other.
      setValue("q4",_model.q4);
    }
    if (__q4slider_canBeChanged__) {
      setValue("q4slider",_model.q4slider);
    }
    if (__q4_real_canBeChanged__) {
      setValue("q4_real",_model.q4_real);
    }
    if (__D2aux_canBeChanged__) {
      setValue("D2aux",_model.D2aux);
    }
    if (__d2aux_canBeChanged__) {
      setValue("d2aux",_model.d2aux);
    }
    if (__D2_canBeChanged__) {
      setValue("D2",_model.D2);
    }
    if (__d2_canBeChanged__) {
      setValue("d2",_model.d2);
    }
    if (__A2_canBeChanged__) {
      setValue("A2",_model.A2);
    }
    if (__a2_canBeChanged__) {
      setValue("a2",_model.a2);
    }
    if (__ao2_canBeChanged__) {
      setValue("ao2",_model.ao2);
    }
    if (__base2_canBeChanged__) {
      setValue("base2",_model.base2);
    }
    if (__height2_canBeChanged__) {
      setValue("height2",_model.height2);
    }
    if (__q3_canBeChanged__) {
      setValue("q3",_model.q3);
    }
    if (__q3slider_canBeChanged__) {
      setValue("q3slider",_model.q3slider);
    }
    if (__q3_real_canBeChanged__) {
      setValue("q3_real",_model.q3_real);
    }
    if (__D3_canBeChanged__) {
      setValue("D3",_model.D3);
    }
    if (__base3_canBeChanged__) {
      setValue("base3",_model.base3);
    }
    if (__height3_canBeChanged__) {
      setValue("height3",_model.height3);
    }
    if (__fps_canBeChanged__) {
      setValue("fps",_model.fps);
    }
    if (__qmax_canBeChanged__) {
      setValue("qmax",_model.qmax);
    }
    if (__Km_canBeChanged__) {
      setValue("Km",_model.Km);
    }
    if (__angle_canBeChanged__) {
      setValue("angle",_model.angle);
    }
    if (__angle2_canBeChanged__) {
      setValue("angle2",_model.angle2);
    }
    if (__h1_canBeChanged__) {
      // h1 feeds Tank1's level and h1view feeds the indicator and trace. Each needs its own flag
      // cleared to be frozen.
      setValue("h1",_model.h1);
    }
    if (__h1view_canBeChanged__) {
      setValue("h1view",_model.h1view);
    }
    if (__h2_canBeChanged__) {
      setValue("h2",_model.h2);
    }
    if (__h2view_canBeChanged__) {
      setValue("h2view",_model.h2view);
    }
    if (__Vp_canBeChanged__) {
      setValue("Vp",_model.Vp);
    }
    if (__automaticMode_canBeChanged__) {
      setValue("automaticMode",_model.automaticMode);
    }
    if (__manualMode_canBeChanged__) {
      setValue("manualMode",_model.manualMode);
    }
    if (__setPoint1_canBeChanged__) {
      setValue("setPoint1",_model.setPoint1);
    }
    if (__setPoint2_canBeChanged__) {
      setValue("setPoint2",_model.setPoint2);
    }
    if (__deltaSP_canBeChanged__) {
      setValue("deltaSP",_model.deltaSP);
    }
    if (__Kc1_canBeChanged__) {
      setValue("Kc1",_model.Kc1);
    }
    if (__Ti1_canBeChanged__) {
      setValue("Ti1",_model.Ti1);
    }
    if (__Td1_canBeChanged__) {
      setValue("Td1",_model.Td1);
    }
    if (__Kc2_canBeChanged__) {
      setValue("Kc2",_model.Kc2);
    }
    if (__Ti2_canBeChanged__) {
      setValue("Ti2",_model.Ti2);
    }
    if (__Td2_canBeChanged__) {
      setValue("Td2",_model.Td2);
    }
    if (__vmin_canBeChanged__) {
      setValue("vmin",_model.vmin);
    }
    if (__vmax_canBeChanged__) {
      setValue("vmax",_model.vmax);
    }
    if (__hr1min_canBeChanged__) {
      setValue("hr1min",_model.hr1min);
    }
    if (__hr1max_canBeChanged__) {
      setValue("hr1max",_model.hr1max);
    }
    if (__pidVariables_canBeChanged__) {
      setValue("pidVariables",_model.pidVariables);
    }
    if (__pidControl1_canBeChanged__) {
      // The model's array object itself is passed to setValue. After a read, it is the same array
      // that read filled element by element.
      setValue("pidControl1",_model.pidControl1);
    }
    if (__Iaction1_canBeChanged__) {
      setValue("Iaction1",_model.Iaction1);
    }
    if (__Daction1_canBeChanged__) {
      setValue("Daction1",_model.Daction1);
    }
    if (__pidControl2_canBeChanged__) {
      // The second PID array is pushed under its own flag, just like the first.
      setValue("pidControl2",_model.pidControl2);
    }
    if (__Iaction2_canBeChanged__) {
      setValue("Iaction2",_model.Iaction2);
    }
    if (__Daction2_canBeChanged__) {
      setValue("Daction2",_model.Daction2);
    }
    if (__showVideoDialog_canBeChanged__) {
      setValue("showVideoDialog",_model.showVideoDialog);
    }
    if (__stringURL_canBeChanged__) {
      setValue("stringURL",_model.stringURL);
    }
    if (__videocam_canBeChanged__) {
      setValue("videocam",_model.videocam);
    }
    if (__delay_canBeChanged__) {
      setValue("delay",_model.delay);
    }
    if (__isMJPEG_canBeChanged__) {
      setValue("isMJPEG",_model.isMJPEG);
    }
    if (__lastErrorVideo_canBeChanged__) {
      setValue("lastErrorVideo",_model.lastErrorVideo);
    }
    // The status message strings are pushed last. A message blocked with blockVariable keeps its
    // GUI text until read or reset re-enables it.
    if (__messageRemoteStatus1_canBeChanged__) {
      setValue("messageRemoteStatus1",_model.messageRemoteStatus1);
    }
    if (__messageRemoteStatus2_canBeChanged__) {
      setValue("messageRemoteStatus2",_model.messageRemoteStatus2);
    }
    if (__messageRemoteStatus3_canBeChanged__) {
      setValue("messageRemoteStatus3",_model.messageRemoteStatus3);
    }
    if (__messageRemoteStatus4_canBeChanged__) {
      setValue("messageRemoteStatus4",_model.messageRemoteStatus4);
    }
    if (__messageRemoteStatus5_canBeChanged__) {
      setValue("messageRemoteStatus5",_model.messageRemoteStatus5);
    }
    if (__messageRemoteStatus6_canBeChanged__) {
      setValue("messageRemoteStatus6",_model.messageRemoteStatus6);
    }
    if (__messageRemoteStatus7_canBeChanged__) {
      setValue("messageRemoteStatus7",_model.messageRemoteStatus7);
    }
    if (__messageRemoteStatus8_canBeChanged__) {
      setValue("messageRemoteStatus8",_model.messageRemoteStatus8);
    }
    if (__messageRemoteStatus9_canBeChanged__) {
      setValue("messageRemoteStatus9",_model.messageRemoteStatus9);
    }
    if (__messageRemoteStatus10_canBeChanged__) {
      setValue("messageRemoteStatus10",_model.messageRemoteStatus10);
    }
    if (__messageRemoteStatus11_canBeChanged__) {
      setValue("messageRemoteStatus11",_model.messageRemoteStatus11);
    }
    if (__messageRemoteStatus12_canBeChanged__) {
      setValue("messageRemoteStatus12",_model.messageRemoteStatus12);
    }
    if (__messageRemoteStatus13_canBeChanged__) {
      setValue("messageRemoteStatus13",_model.messageRemoteStatus13);
    }
    if (__messageRemoteStatus14_canBeChanged__) {
      setValue("messageRemoteStatus14",_model.messageRemoteStatus14);
    }
    if (__messageRemoteStatus15_canBeChanged__) {
      setValue("messageRemoteStatus15",_model.messageRemoteStatus15);
    }
    if (__messageRemoteStatus16_canBeChanged__) {
      setValue("messageRemoteStatus16",_model.messageRemoteStatus16);
    }
  }

  /**
   * Method to block changes in the given variable
   *@param _name The name of the variable to be blocked
   */
  public void blockVariable(String _name) {
    // Freezes one variable by setting its flag to false, so propagateValues stops pushing the
    // model value for that name. The tests are independent ifs. An unknown or null name changes
    // nothing. Calling it twice for the same name has the same effect as once. Only read for that
    // name or reset sets the flag back to true.
    if ("xmin".equals(_name)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_name)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_name)) {
      __ymax_canBeChanged__ = false;
    }
    if ("h1visible".equals(_name)) {
      __h1visible_canBeChanged__ = false;
    }
    if ("h2visible".equals(_name)) {
      __h2visible_canBeChanged__ = false;
    }
    if ("t_ejs".equals(_name)) {
      __t_ejs_canBeChanged__ = false;
    }
    if ("t".equals(_name)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_name)) {
      __dt_canBeChanged__ = false;
    }
    if ("g".equals(_name)) {
      __g_canBeChanged__ = false;
    }
    if ("delaySimulation".equals(_name)) {
      __delaySimulation_canBeChanged__ = false;
    }
    if ("switchConfig".equals(_name)) {
      __switchConfig_canBeChanged__ = false;
    }
    if ("conf1".equals(_name)) {
      __conf1_canBeChanged__ = false;
    }
    if ("conf2".equals(_name)) {
      __conf2_canBeChanged__ = false;
    }
    if ("conf3".equals(_name)) {
      __conf3_canBeChanged__ = false;
    }
    if ("npoints".equals(_name)) {
      __npoints_canBeChanged__ = false;
    }
    // The simulation variable is a model boolean like any other; blocking it only stops
    // propagateValues from pushing it.
    if ("simulation".equals(_name)) {
      __simulation_canBeChanged__ = false;
    }
    if ("video".equals(_name)) {
      __video_canBeChanged__ = false;
    }
    if ("colorWater".equals(_name)) {
      __colorWater_canBeChanged__ = false;
    }
    if ("changeValve".equals(_name)) {
      __changeValve_canBeChanged__ = false;
    }
    if ("registroH1".equals(_name)) {
      __registroH1_canBeChanged__ = false;
    }
    if ("registroH2".equals(_name)) {
      __registroH2_canBeChanged__ = false;
    }
    if ("registroQ3".equals(_name)) {
      __registroQ3_canBeChanged__ = false;
    }
    if ("registroQ4".equals(_name)) {
      __registroQ4_canBeChanged__ = false;
    }
    if ("registroTime".equals(_name)) {
      __registroTime_canBeChanged__ = false;
    }
    if ("grabar".equals(_name)) {
      __grabar_canBeChanged__ = false;
    }
    if ("showLoginDialog".equals(_name)) {
      __showLoginDialog_canBeChanged__ = false;
    }
    if ("loginString".equals(_name)) {
      __loginString_canBeChanged__ = false;
    }
    if ("passwordString".equals(_name)) {
      __passwordString_canBeChanged__ = false;
    }
    // Blocking labelRemoteButton keeps the Connect button's caption at its current text while the
    // model changes.
    if ("labelRemoteButton".equals(_name)) {
      __labelRemoteButton_canBeChanged__ = false;
    }
    if ("vi".equals(_name)) {
      __vi_canBeChanged__ = false;
    }
    if ("exchangedVariables".equals(_name)) {
      __exchangedVariables_canBeChanged__ = false;
    }
    if ("isRemoteMode".equals(_name)) {
      __isRemoteMode_canBeChanged__ = false;
    }
    if ("connected".equals(_name)) {
      __connected_canBeChanged__ = false;
    }
    if ("timeSlot".equals(_name)) {
      __timeSlot_canBeChanged__ = false;
    }
    if ("leftTime".equals(_name)) {
      __leftTime_canBeChanged__ = false;
    }
    if ("disconnectedByPeer".equals(_name)) {
      __disconnectedByPeer_canBeChanged__ = false;
    }
    if ("lastErrorMsg".equals(_name)) {
      __lastErrorMsg_canBeChanged__ = false;
    }
    if ("t_lab".equals(_name)) {
      __t_lab_canBeChanged__ = false;
    }
    if ("h2_lab".equals(_name)) {
      __h2_lab_canBeChanged__ = false;
    }
    if ("h1_lab".equals(_name)) {
      __h1_lab_canBeChanged__ = false;
    }
    if ("q3_lab".equals(_name)) {
      __q3_lab_canBeChanged__ = false;
    }
    if ("q4_lab".equals(_name)) {
      __q4_lab_canBeChanged__ = false;
    }
    if ("q3manual_lab".equals(_name)) {
      __q3manual_lab_canBeChanged__ = false;
    }
    if ("q4manual_lab".equals(_name)) {
      __q4manual_lab_canBeChanged__ = false;
    }
    if ("Kc1_lab".equals(_name)) {
      __Kc1_lab_canBeChanged__ = false;
    }
    if ("Ti1_lab".equals(_name)) {
      __Ti1_lab_canBeChanged__ = false;
    }
    if ("Td1_lab".equals(_name)) {
      __Td1_lab_canBeChanged__ = false;
    }
    if ("Kc2_lab".equals(_name)) {
      __Kc2_lab_canBeChanged__ = false;
    }
    if ("Ti2_lab".equals(_name)) {
      __Ti2_lab_canBeChanged__ = false;
    }
    if ("Td2_lab".equals(_name)) {
      __Td2_lab_canBeChanged__ = false;
    }
    if ("setpoint2_lab".equals(_name)) {
      __setpoint2_lab_canBeChanged__ = false;
    }
    if ("opCode_lab".equals(_name)) {
      __opCode_lab_canBeChanged__ = false;
    }
    if ("D1aux".equals(_name)) {
      __D1aux_canBeChanged__ = false;
    }
    if ("d1aux".equals(_name)) {
      __d1aux_canBeChanged__ = false;
    }
    if ("D1".equals(_name)) {
      __D1_canBeChanged__ = false;
    }
    if ("d1".equals(_name)) {
      __d1_canBeChanged__ = false;
    }
    if ("A1".equals(_name)) {
      __A1_canBeChanged__ = false;
    }
    if ("a1".equals(_name)) {
      __a1_canBeChanged__ = false;
    }
    if ("ao1".equals(_name)) {
      __ao1_canBeChanged__ = false;
    }
    if ("base1".equals(_name)) {
      __base1_canBeChanged__ = false;
    }
    if ("height1".equals(_name)) {
      __height1_canBeChanged__ = false;
    }
    if ("Fout1".equals(_name)) {
      __Fout1_canBeChanged__ = false;
    }
    if ("q4".equals(_name)) {
      __q4_canBeChanged__ = false;
    }
    if ("q4slider".equals(_name)) {
      __q4slider_canBeChanged__ = false;
    }
    if ("q4_real".equals(_name)) {
      __q4_real_canBeChanged__ = false;
    }
    if ("D2aux".equals(_name)) {
      __D2aux_canBeChanged__ = false;
    }
    if ("d2aux".equals(_name)) {
      __d2aux_canBeChanged__ = false;
    }
    if ("D2".equals(_name)) {
      __D2_canBeChanged__ = false;
    }
    if ("d2".equals(_name)) {
      __d2_canBeChanged__ = false;
    }
    if ("A2".equals(_name)) {
      __A2_canBeChanged__ = false;
    }
    if ("a2".equals(_name)) {
      __a2_canBeChanged__ = false;
    }
    if ("ao2".equals(_name)) {
      __ao2_canBeChanged__ = false;
    }
    if ("base2".equals(_name)) {
      __base2_canBeChanged__ = false;
    }
    if ("height2".equals(_name)) {
      __height2_canBeChanged__ = false;
    }
    if ("q3".equals(_name)) {
      __q3_canBeChanged__ = false;
    }
    if ("q3slider".equals(_name)) {
      __q3slider_canBeChanged__ = false;
    }
    if ("q3_real".equals(_name)) {
      __q3_real_canBeChanged__ = false;
    }
    if ("D3".equals(_name)) {
      __D3_canBeChanged__ = false;
    }
    if ("base3".equals(_name)) {
      __base3_canBeChanged__ = false;
    }
    if ("height3".equals(_name)) {
      __height3_canBeChanged__ = false;
    }
    if ("fps".equals(_name)) {
      __fps_canBeChanged__ = false;
    }
    if ("qmax".equals(_name)) {
      __qmax_canBeChanged__ = false;
    }
    if ("Km".equals(_name)) {
      __Km_canBeChanged__ = false;
    }
    if ("angle".equals(_name)) {
      __angle_canBeChanged__ = false;
    }
    if ("angle2".equals(_name)) {
      __angle2_canBeChanged__ = false;
    }
    if ("h1".equals(_name)) {
      __h1_canBeChanged__ = false;
    }
    if ("h1view".equals(_name)) {
      __h1view_canBeChanged__ = false;
    }
    if ("h2".equals(_name)) {
      __h2_canBeChanged__ = false;
    }
    if ("h2view".equals(_name)) {
      __h2view_canBeChanged__ = false;
    }
    if ("Vp".equals(_name)) {
      __Vp_canBeChanged__ = false;
    }
    if ("automaticMode".equals(_name)) {
      __automaticMode_canBeChanged__ = false;
    }
    if ("manualMode".equals(_name)) {
      __manualMode_canBeChanged__ = false;
    }
    if ("setPoint1".equals(_name)) {
      __setPoint1_canBeChanged__ = false;
    }
    if ("setPoint2".equals(_name)) {
      __setPoint2_canBeChanged__ = false;
    }
    if ("deltaSP".equals(_name)) {
      __deltaSP_canBeChanged__ = false;
    }
    if ("Kc1".equals(_name)) {
      __Kc1_canBeChanged__ = false;
    }
    if ("Ti1".equals(_name)) {
      __Ti1_canBeChanged__ = false;
    }
    if ("Td1".equals(_name)) {
      __Td1_canBeChanged__ = false;
    }
    if ("Kc2".equals(_name)) {
      __Kc2_canBeChanged__ = false;
    }
    if ("Ti2".equals(_name)) {
      __Ti2_canBeChanged__ = false;
    }
    if ("Td2".equals(_name)) {
      __Td2_canBeChanged__ = false;
    }
    if ("vmin".equals(_name)) {
      __vmin_canBeChanged__ = false;
    }
    if ("vmax".equals(_name)) {
      __vmax_canBeChanged__ = false;
    }
    if ("hr1min".equals(_name)) {
      __hr1min_canBeChanged__ = false;
    }
    if ("hr1max".equals(_name)) {
      __hr1max_canBeChanged__ = false;
    }
    if ("pidVariables".equals(_name)) {
      __pidVariables_canBeChanged__ = false;
    }
    // Blocking an array variable stops the whole array from being pushed; no single element can be
    // frozen.
    if ("pidControl1".equals(_name)) {
      __pidControl1_canBeChanged__ = false;
    }
    if ("Iaction1".equals(_name)) {
      __Iaction1_canBeChanged__ = false;
    }
    if ("Daction1".equals(_name)) {
      __Daction1_canBeChanged__ = false;
    }
    if ("pidControl2".equals(_name)) {
      __pidControl2_canBeChanged__ = false;
    }
    if ("Iaction2".equals(_name)) {
      __Iaction2_canBeChanged__ = false;
    }
    if ("Daction2".equals(_name)) {
      __Daction2_canBeChanged__ = false;
    }
    if ("showVideoDialog".equals(_name)) {
      __showVideoDialog_canBeChanged__ = false;
    }
    if ("stringURL".equals(_name)) {
      __stringURL_canBeChanged__ = false;
    }
    if ("videocam".equals(_name)) {
      __videocam_canBeChanged__ = false;
    }
    if ("delay".equals(_name)) {
      __delay_canBeChanged__ = false;
    }
    if ("isMJPEG".equals(_name)) {
      __isMJPEG_canBeChanged__ = false;
    }
    if ("lastErrorVideo".equals(_name)) {
      __lastErrorVideo_canBeChanged__ = false;
    }
    if ("messageRemoteStatus1".equals(_name)) {
      __messageRemoteStatus1_canBeChanged__ = false;
    }
    if ("messageRemoteStatus2".equals(_name)) {
      __messageRemoteStatus2_canBeChanged__ = false;
    }
    if ("messageRemoteStatus3".equals(_name)) {
      __messageRemoteStatus3_canBeChanged__ = false;
    }
    if ("messageRemoteStatus4".equals(_name)) {
      __messageRemoteStatus4_canBeChanged__ = false;
    }
    if ("messageRemoteStatus5".equals(_name)) {
      __messageRemoteStatus5_canBeChanged__ = false;
    }
    if ("messageRemoteStatus6".equals(_name)) {
      __messageRemoteStatus6_canBeChanged__ = false;
    }
    if ("messageRemoteStatus7".equals(_name)) {
      __messageRemoteStatus7_canBeChanged__ = false;
    }
    if ("messageRemoteStatus8".equals(_name)) {
      __messageRemoteStatus8_canBeChanged__ = false;
    }
    if ("messageRemoteStatus9".equals(_name)) {
      __messageRemoteStatus9_canBeChanged__ = false;
    }
    if ("messageRemoteStatus10".equals(_name)) {
      __messageRemoteStatus10_canBeChanged__ = false;
    }
    if ("messageRemoteStatus11".equals(_name)) {
      __messageRemoteStatus11_canBeChanged__ = false;
    }
    if ("messageRemoteStatus12".equals(_name)) {
      __messageRemoteStatus12_canBeChanged__ = false;
    }
    if ("messageRemoteStatus13".equals(_name)) {
      __messageRemoteStatus13_canBeChanged__ = false;
    }
    if ("messageRemoteStatus14".equals(_name)) {
      __messageRemoteStatus14_canBeChanged__ = false;
    }
    if ("messageRemoteStatus15".equals(_name)) {
      __messageRemoteStatus15_canBeChanged__ = false;
    }
    // Last freeze test; names beyond this point are not known to the view.
    if ("messageRemoteStatus16".equals(_name)) {
      __messageRemoteStatus16_canBeChanged__ = false;
    }
  }

  /**
   * Creates the GUI elements
   */
  @SuppressWarnings( "unchecked" )
  private void createControl() {
    // Invisible frame created before MainFrame, with waitForReset set, a green background and size
    // 100 by 100. It gets no field and reset does not touch it.
    addElement(new ControlFrame(),"_TOP_SECRET_")
       .setProperty("waitForReset","true")
       .setProperty("visible","false")
       .setProperty("background","green")
       .setProperty("size","100,100");
    // Main window. exit is true and onClosing calls a model method, so closing the window goes
    // through the model. _ejs_SecondAction_ on this and every later element names
    // updateAfterModelAction() as the follow-up to its actions. Size 750 by 535 is set only here,
    // not in reset.
    MainFrame = (Component) addElement(new ControlFrame(),"MainFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("exit","true")
       .setProperty("waitForReset","true")
       .setProperty("title","Two-tank system")
       .setProperty("layout","BORDER:0,0")
       .setProperty("visible","true")
       .setProperty("onClosing","_model._method_for_MainFrame_onClosing()")
       .setProperty("size","750,535")
       .setProperty("resizable","true")
       .getObject();
    // Every parent named in this method is created earlier in the sequence. The tree runs
    // MainFrame, Console, GlobalPanel, then the split pane PanelDividido.
    Console = (JPanel) addElement(new ControlPanel(),"Console")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","MainFrame")
       .setProperty("layout","HBOX")
       .getObject();
    GlobalPanel = (JPanel) addElement(new ControlPanel(),"GlobalPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","Console")
       .setProperty("layout","HBOX")
       .getObject();
    // Split pane whose two children are PanelPrincipal, added next, and PanelSecundario, added
    // after the whole left-hand subtree.
    PanelDividido = (JSplitPane) addElement(new ControlSplitPanel(),"PanelDividido")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","GlobalPanel")
       .setProperty("orientation","HORIZONTAL")
       .getObject();
    PanelPrincipal = (JPanel) addElement(new ControlPanel(),"PanelPrincipal")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelDividido")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    PanelDraw = (JPanel) addElement(new ControlPanel(),"PanelDraw")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelPrincipal")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    // Property values fall into three forms. Plain literals, such as false, set a fixed value.
    // Bare names, such as xmin, refer to variables that propagateValues publishes. Text in percent
    // signs calls a _model method. Here the axis limits use the variable form, so changing xmin in
    // the model moves the view.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelDraw")
       .setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false")
       .setProperty("minimumX","xmin")
       .setProperty("maximumX","xmax")
       .setProperty("minimumY","ymin")
       .setProperty("maximumY","ymax")
       .getObject();
    // Image whose position, size and visibility all come from model methods. enabled false keeps
    // it from reacting to the mouse.
    Imagen = (InteractiveImage) addElement(new ControlImage(),"Imagen")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","%_model._method_for_Imagen_x()%")
       .setProperty("y","%_model._method_for_Imagen_y()%")
       .setProperty("sizex","%_model._method_for_Imagen_sizex()%")
       .setProperty("sizey","%_model._method_for_Imagen_sizey()%")
       .setProperty("visible","%_model._method_for_Imagen_visible()%")
       .setProperty("enabled","false")
       .getObject();
    // Tank1's level follows h1, its width D1aux, its base base1 and its height height1. Only its x
    // position and visibility come from model methods. Movable, resizable and profilable are off,
    // so the user cannot reshape it.
    Tank1 = (Tank) addElement(new ControlTank(),"Tank1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("level","h1")
       .setProperty("x","%_model._method_for_Tank1_x()%")
       .setProperty("y","base1")
       .setProperty("height","height1")
       .setProperty("width","D1aux")
       .setProperty("showProfiles","false")
       .setProperty("visible","%_model._method_for_Tank1_visible()%")
       .setProperty("enabled","false")
       .setProperty("movable","false")
       .setProperty("resizable","false")
       .setProperty("profilable","false")
       .setProperty("fillColor","BLUE")
       .setProperty("stroke","1.5")
       .getObject();
    // Tank2 mirrors Tank1, using h2, D2aux, base2 and height2.
    Tank2 = (Tank) addElement(new ControlTank(),"Tank2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("level","h2")
       .setProperty("x","%_model._method_for_Tank2_x()%")
       .setProperty("y","base2")
       .setProperty("height","height2")
       .setProperty("width","D2aux")
       .setProperty("showProfiles","false")
       .setProperty("visible","%_model._method_for_Tank2_visible()%")
       .setProperty("enabled","false")
       .setProperty("movable","false")
       .setProperty("resizable","false")
       .setProperty("profilable","false")
       .setProperty("fillColor","BLUE")
       .setProperty("stroke","1.5")
       .getObject();
    // Container's level is a fixed literal, not a variable, so it does not change while the
    // simulation runs. Its width, x and visibility come from model methods, and its profile is a
    // fixed four-value array.
    Container = (Tank) addElement(new ControlTank(),"Container")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("level","4.902654867256629")
       .setProperty("x","%_model._method_for_Container_x()%")
       .setProperty("y","base3")
       .setProperty("height","height3")
       .setProperty("width","%_model._method_for_Container_width()%")
       .setProperty("profile","{1.0,0.25,0.25,0.25}")
       .setProperty("visible","%_model._method_for_Container_visible()%")
       .setProperty("enabled","false")
       .setProperty("movable","false")
       .setProperty("resizable","false")
       .setProperty("fillColor","BLUE")
       .setProperty("stroke","1.5")
       .getObject();
    // Pipe with two fixed literal points offset by positionx and positiony. Its width follows ao1,
    // and its filled state comes from a model method, so the flow shown in it depends on model
    // state.
    PipeCont2Pump = (Pipe) addElement(new ControlPipe(),"PipeCont2Pump")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","{-3.588588588588588,-3.588588588588588}")
       .setProperty("y","{68.31858407079646,-4.424778761061944}")
       .setProperty("positionx","32.5")
       .setProperty("positiony","0")
       .setProperty("visible","%_model._method_for_PipeCont2Pump_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("color","BLUE")
       .setProperty("width","ao1")
       .setProperty("filled","%_model._method_for_PipeCont2Pump_filled()%")
       .getObject();
    // Three-point pipe; maxpoints 3 matches the three entries given in each of x and y.
    PipeFin = (Pipe) addElement(new ControlPipe(),"PipeFin")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("maxpoints","3")
       .setProperty("x","{0.1,0.1,5}")
       .setProperty("y","{-4.890355922465943,0.0,0.03759796802395954}")
       .setProperty("positionx","24")
       .setProperty("positiony","71.14395822794145")
       .setProperty("visible","%_model._method_for_PipeFin_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("color","BLUE")
       .setProperty("width","ao1")
       .setProperty("filled","%_model._method_for_PipeFin_filled()%")
       .getObject();
    // Pump drawn with its rotor angle bound to angle and its displayed value supplied by a model
    // method. The valueFormat text labels it Q2 as a percentage with one decimal.
    Pump = (Pump) addElement(new ControlPump(),"Pump")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("value","%_model._method_for_Pump_value()%")
       .setProperty("x","29")
       .setProperty("y","70")
       .setProperty("sizex","12")
       .setProperty("sizey","35")
       .setProperty("rotorAngle","angle")
       .setProperty("visible","%_model._method_for_Pump_visible()%")
       .setProperty("enabled","false")
       .setProperty("movable","false")
       .setProperty("type","LEFT")
       .setProperty("showText","true")
       .setProperty("valueFormat","Q2(%) = 0.#")
       .setProperty("fillColor","RED")
       .setProperty("filled","true")
       .getObject();
    // Short two-point pipe whose width comes from a model method. Secondary color and main color
    // are both blue.
    Fin = (Pipe) addElement(new ControlPipe(),"Fin")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","{0.0,-0.03093093093093202}")
       .setProperty("y","{0.0,-9.304491459900193}")
       .setProperty("positionx","24.1")
       .setProperty("positiony","66.25360230547551")
       .setProperty("sizey","3.3")
       .setProperty("visible","%_model._method_for_Fin_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("secondaryColor","BLUE")
       .setProperty("color","BLUE")
       .setProperty("width","%_model._method_for_Fin_width()%")
       .setProperty("filled","true")
       .getObject();
    // Same form as Fin, placed at a different fixed position, with its width from its own model
    // method.
    Fin2 = (Pipe) addElement(new ControlPipe(),"Fin2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","{2.206896551724139,2.14144144144144}")
       .setProperty("y","{0.7164179104477619,-9.575388026607538}")
       .setProperty("positionx","19.3")
       .setProperty("positiony","32.3")
       .setProperty("sizey","3.3")
       .setProperty("visible","%_model._method_for_Fin2_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("secondaryColor","BLUE")
       .setProperty("color","BLUE")
       .setProperty("width","%_model._method_for_Fin2_width()%")
       .setProperty("filled","true")
       .getObject();
    // Outflow pipe of the first tank; its width follows d1aux and only positionx is set.
    PipeOutFlow1 = (Pipe) addElement(new ControlPipe(),"PipeOutFlow1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","{21.1,21.1}")
       .setProperty("y","{35.0,29.512195121951216}")
       .setProperty("positionx","0.4")
       .setProperty("visible","%_model._method_for_PipeOutFlow1_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("width","d1aux")
       .getObject();
    // Another short pipe segment with a fixed position and a model-supplied width.
    Fin22 = (Pipe) addElement(new ControlPipe(),"Fin22")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","{2.206896551724139,2.206896551724139}")
       .setProperty("y","{0.7164179104477619,-2.561736770691992}")
       .setProperty("positionx","16.3")
       .setProperty("positiony","-1.1")
       .setProperty("visible","%_model._method_for_Fin22_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("secondaryColor","BLUE")
       .setProperty("color","BLUE")
       .setProperty("width","%_model._method_for_Fin22_width()%")
       .setProperty("filled","true")
       .getObject();
    // Outflow pipe of the second tank; its width follows d2aux.
    PipeOutFlow2 = (Pipe) addElement(new ControlPipe(),"PipeOutFlow2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","{0.0,0.0}")
       .setProperty("y","{0.0,-4.8636363636363455}")
       .setProperty("positionx","18.5")
       .setProperty("positiony","0.4")
       .setProperty("sizey","0.5")
       .setProperty("visible","%_model._method_for_PipeOutFlow2_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("width","d2aux")
       .getObject();
    // Caption text reading Tank 3, placed and shown by model methods.
    Text1 = (InteractiveText) addElement(new ControlText(),"Text1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","%_model._method_for_Text1_x()%")
       .setProperty("y","%_model._method_for_Text1_y()%")
       .setProperty("visible","%_model._method_for_Text1_visible()%")
       .setProperty("enabled","false")
       .setProperty("text","Tank 3")
       .setProperty("color","RED")
       .setProperty("font","Dialog,PLAIN,10")
       .getObject();
    // Caption text reading Tank 1, placed and shown by model methods.
    Text2 = (InteractiveText) addElement(new ControlText(),"Text2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","%_model._method_for_Text2_x()%")
       .setProperty("y","%_model._method_for_Text2_y()%")
       .setProperty("visible","%_model._method_for_Text2_visible()%")
       .setProperty("enabled","false")
       .setProperty("text","Tank 1")
       .setProperty("color","RED")
       .setProperty("font","Dialog,PLAIN,10")
       .getObject();
    // SP caption beside the setpoint arrow. enabled is false, yet it still names a drag action
    // method.
    SP2 = (InteractiveText) addElement(new ControlText(),"SP2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","%_model._method_for_SP2_x()%")
       .setProperty("y","%_model._method_for_SP2_y()%")
       .setProperty("visible","%_model._method_for_SP2_visible()%")
       .setProperty("enabled","false")
       .setProperty("dragaction","_model._method_for_SP2_dragaction()")
       .setProperty("text","SP")
       .setProperty("color","BLACK")
       .setProperty("font","Dialog,BOLD,11")
       .getObject();
    // Setpoint arrow whose height position is setPoint2 and whose vertical size is deltaSP.
    // Whether it can be dragged comes from a model method. Press, drag and release actions all
    // call model methods, so the model decides how a drag changes setPoint2.
    Setpoint_2 = (InteractiveArrow) addElement(new ControlArrow(),"Setpoint_2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","%_model._method_for_Setpoint_2_x()%")
       .setProperty("y","setPoint2")
       .setProperty("sizex","%_model._method_for_Setpoint_2_sizex()%")
       .setProperty("sizey","deltaSP")
       .setProperty("visible","%_model._method_for_Setpoint_2_visible()%")
       .setProperty("enabledSecondary","false")
       .setProperty("enabled","%_model._method_for_Setpoint_2_enabled()%")
       .setProperty("pressaction","_model._method_for_Setpoint_2_pressaction()")
       .setProperty("dragaction","_model._method_for_Setpoint_2_dragaction()")
       .setProperty("action","_model._method_for_Setpoint_2_action()")
       .setProperty("style","ARROW")
       .setProperty("color","black")
       .setProperty("secondaryColor","blue")
       .getObject();
    // Four-point pipe; maxpoints 4 matches the four coordinates in x and in y. The x and y lists
    // contain spaces inside the braces.
    PipeFin2 = (Pipe) addElement(new ControlPipe(),"PipeFin2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("maxpoints","4")
       .setProperty("x","{0,0,-9.0, -9.0}")
       .setProperty("y","{-4.890355922465943,0.0,0.0, -39}")
       .setProperty("positionx","15.5")
       .setProperty("positiony","35.2")
       .setProperty("visible","%_model._method_for_PipeFin2_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("color","blue")
       .setProperty("width","ao1")
       .setProperty("filled","%_model._method_for_PipeFin2_filled()%")
       .getObject();
    // Second pump, bound to angle2 and labelled Q1 as a percentage. Unlike Pump, it sets no
    // enabled property here.
    Pump2 = (Pump) addElement(new ControlPump(),"Pump2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("value","%_model._method_for_Pump2_value()%")
       .setProperty("x","10")
       .setProperty("y","33.77116526025571")
       .setProperty("sizex","12")
       .setProperty("sizey","35")
       .setProperty("rotorAngle","angle2")
       .setProperty("visible","%_model._method_for_Pump2_visible()%")
       .setProperty("movable","false")
       .setProperty("type","RIGHT")
       .setProperty("showText","true")
       .setProperty("valueFormat","Q1(%) = 0.#")
       .setProperty("fillColor","red")
       .setProperty("filled","true")
       .getObject();
    // Three-point line ending in a filled arrow, drawn between the LT and LC symbols, with black
    // main and secondary colors.
    Line = (InteractivePoligon) addElement(new ControlLine(),"Line")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("maxpoints","3")
       .setProperty("x","{14.294294294294295,9.984984984984985,9.984984984984985}")
       .setProperty("y","{9.207317073170728,9.207317073170728,30.609756097560975}")
       .setProperty("positionx","0.0")
       .setProperty("positiony","0.0")
       .setProperty("visible","%_model._method_for_Line_visible()%")
       .setProperty("enabledSecondary","true")
       .setProperty("secondaryColor","black")
       .setProperty("color","black")
       .setProperty("startType","PLAIN")
       .setProperty("endType","FILLED_ARROW")
       .getObject();
    // Circular symbol labelled LC at a fixed position, filled white.
    LC = (Symbol) addElement(new ControlSymbol(),"LC")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","10.256809284358338")
       .setProperty("y","22.107759585714305")
       .setProperty("sizex","9")
       .setProperty("sizey","24")
       .setProperty("visible","%_model._method_for_LC_visible()%")
       .setProperty("enabled","false")
       .setProperty("movable","false")
       .setProperty("type","CIRCLE_1")
       .setProperty("text2","LC")
       .setProperty("fillColor2","white")
       .setProperty("filled","true")
       .getObject();
    // Vertical pipe segment with a model-supplied width, starting at the same positionx as
    // PipeFin2.
    Fin3 = (Pipe) addElement(new ControlPipe(),"Fin3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","{0.0,-0.04954954954954971}")
       .setProperty("y","{0.0,-29.298780487804876}")
       .setProperty("positionx","15.5")
       .setProperty("positiony","30")
       .setProperty("visible","%_model._method_for_Fin3_visible()%")
       .setProperty("enabled","false")
       .setProperty("enabledSecondary","false")
       .setProperty("secondaryColor","blue")
       .setProperty("color","blue")
       .setProperty("width","%_model._method_for_Fin3_width()%")
       .setProperty("filled","true")
       .getObject();
    // Circular symbol labelled LT. It sets fillColor2 white but no filled property, unlike LC.
    LT = (Symbol) addElement(new ControlSymbol(),"LT")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","DrawingPanel")
       .setProperty("x","10.256809284358338")
       .setProperty("y","10")
       .setProperty("sizex","9")
       .setProperty("sizey","24")
       .setProperty("visible","%_model._method_for_LT_visible()%")
       .setProperty("enabled","false")
       .setProperty("movable","false")
       .setProperty("type","CIRCLE_1")
       .setProperty("text2","LT")
       .setProperty("fillColor2","white")
       .getObject();
    // Strip under the drawing holding the video error label on the left and the Augmented option
    // on the right.
    PanelView = (JPanel) addElement(new ControlPanel(),"PanelView")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","PanelDraw")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    PanelEtiqueta = (JPanel) addElement(new ControlPanel(),"PanelEtiqueta")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelView")
       .setProperty("layout","FLOW:left,0,0")
       .setProperty("border","0,5,0,0")
       .getObject();
    // Text comes from the lastErrorVideo variable, so the label updates whenever that string is
    // pushed.
    Etiqueta = (JLabel) addElement(new ControlLabel(),"Etiqueta")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelEtiqueta")
       .setProperty("text","%lastErrorVideo%")
       .setProperty("alignment","LEFT")
       .setProperty("font","Dialog,PLAIN,11")
       .getObject();
    PanelAugmented = (JPanel) addElement(new ControlPanel(),"PanelAugmented")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","PanelView")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    // Radio button enabled only while connected is true. It has separate actions for any change,
    // for turning on and for turning off, each handled by a model method.
    Augmented = (JRadioButton) addElement(new ControlRadioButton(),"Augmented")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelAugmented")
       .setProperty("text","Augmented")
       .setProperty("alignment","RIGHT")
       .setProperty("enabled","connected")
       .setProperty("action","_model._method_for_Augmented_action()")
       .setProperty("actionon","_model._method_for_Augmented_actionon()")
       .setProperty("actionoff","_model._method_for_Augmented_actionoff()")
       .setProperty("foreground","blue")
       .setProperty("font","Dialog,BOLD,11")
       .getObject();
    // Bottom of the left side: PID fields and sliders in the centre, control buttons and status
    // line below.
    PanelBottom = (JPanel) addElement(new ControlPanel(),"PanelBottom")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","PanelPrincipal")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    PanelControl = (JPanel) addElement(new ControlPanel(),"PanelControl")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelBottom")
       .setProperty("layout","BORDER:0,0")
       .setProperty("border","0,5,0,5")
       .getObject();
    PanelCentral = (JPanel) addElement(new ControlPanel(),"PanelCentral")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelControl")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    // Grid of one row and six cells, filled in order with label, field pairs for Kp, Ti and Td.
    PanelPID = (JPanel) addElement(new ControlPanel(),"PanelPID")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelCentral")
       .setProperty("layout","GRID:1,6,0,0")
       .getObject();
    EtiquetaK1 = (JLabel) addElement(new ControlLabel(),"EtiquetaK1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelPID")
       .setProperty("text","Kp=")
       .setProperty("alignment","RIGHT")
       .getObject();
    // Number field bound to Kc1 with format 0.##, shown to two decimals at most. Its action calls
    // a model method after an edit.
    CampoK1 = (JTextField) addElement(new ControlNumberField(),"CampoK1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelPID")
       .setProperty("variable","Kc1")
       .setProperty("format","0.##")
       .setProperty("action","_model._method_for_CampoK1_action()")
       .getObject();
    EtiquetaTi1 = (JLabel) addElement(new ControlLabel(),"EtiquetaTi1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelPID")
       .setProperty("text","Ti=")
       .setProperty("alignment","RIGHT")
       .getObject();
    CampoTi1 = (JTextField) addElement(new ControlNumberField(),"CampoTi1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelPID")
       .setProperty("variable","Ti1")
       .setProperty("format","0.##")
       .setProperty("action","_model._method_for_CampoTi1_action()")
       .getObject();
    EtiquetaTd1 = (JLabel) addElement(new ControlLabel(),"EtiquetaTd1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelPID")
       .setProperty("text","Td=")
       .setProperty("alignment","RIGHT")
       .getObject();
    CampoTd1 = (JTextField) addElement(new ControlNumberField(),"CampoTd1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelPID")
       .setProperty("variable","Td1")
       .setProperty("format","0.##")
       .setProperty("action","_model._method_for_CampoTd1_action()")
       .getObject();
    sliderControls = (JPanel) addElement(new ControlPanel(),"sliderControls")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","PanelCentral")
       .setProperty("layout","GRID:1,2,0,0")
       .getObject();
    // Slider for q3slider from 0 to qmax with nine ticks, enabled only while manualMode is true.
    // Its format text labels the value Q1 in cm^3/sec.
    ManualControl_q3 = (JSliderDouble) addElement(new ControlSlider(),"ManualControl_q3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","sliderControls")
       .setProperty("variable","q3slider")
       .setProperty("minimum","0")
       .setProperty("maximum","qmax")
       .setProperty("format","Q1 [cm^3/sec]=0.##")
       .setProperty("orientation","HORIZONTAL")
       .setProperty("ticks","9")
       .setProperty("ticksFormat","0.##")
       .setProperty("enabled","manualMode")
       .setProperty("pressaction","_model._method_for_ManualControl_q3_pressaction()")
       .setProperty("action","_model._method_for_ManualControl_q3_action()")
       .getObject();
    // Slider for q4slider. Its enabled property is the literal true, so it stays usable in both
    // modes. Its format shows three decimals where the other slider shows two.
    ManualControl_q4 = (JSliderDouble) addElement(new ControlSlider(),"ManualControl_q4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","sliderControls")
       .setProperty("variable","q4slider")
       .setProperty("minimum","0")
       .setProperty("maximum","qmax")
       .setProperty("format","Q2 [cm^3/sec]=0.###")
       .setProperty("orientation","HORIZONTAL")
       .setProperty("ticks","9")
       .setProperty("ticksFormat","0.##")
       .setProperty("enabled","true")
       .setProperty("pressaction","_model._method_for_ManualControl_q4_pressaction()")
       .setProperty("action","_model._method_for_ManualControl_q4_action()")
       .getObject();
    // One row of four cells for Play, Pause, Reset and Connect, in that order.
    controlButtons = (JPanel) addElement(new ControlPanel(),"controlButtons")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","PanelControl")
       .setProperty("layout","GRID:1,4,0,0")
       .getObject();
    // Play is enabled exactly while _isPaused is true, the value propagateValues pushes on every
    // call.
    Play = (JButton) addElement(new ControlButton(),"Play")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","controlButtons")
       .setProperty("text","Play")
       .setProperty("enabled","_isPaused")
       .setProperty("action","_model._method_for_Play_action()")
       .getObject();
    // Pause and Reset get their enabled state from model methods, not from the simulation flags.
    Pause = (JButton) addElement(new ControlButton(),"Pause")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","controlButtons")
       .setProperty("text","Pause")
       .setProperty("enabled","%_model._method_for_Pause_enabled()%")
       .setProperty("action","_model._method_for_Pause_action()")
       .getObject();
    Reset = (JButton) addElement(new ControlButton(),"Reset")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","controlButtons")
       .setProperty("text","Reset")
       .setProperty("enabled","%_model._method_for_Reset_enabled()%")
       .setProperty("action","_model._method_for_Reset_action()")
       .getObject();
    // Connect has no enabled property, so it is not disabled by any variable. Its caption follows
    // labelRemoteButton.
    Connect = (JButton) addElement(new ControlButton(),"Connect")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","controlButtons")
       .setProperty("text","%labelRemoteButton%")
       .setProperty("action","_model._method_for_Connect_action()")
       .getObject();
    StatusMessage = (JPanel) addElement(new ControlPanel(),"StatusMessage")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","PanelBottom")
       .setProperty("layout","BORDER:0,0")
       .setProperty("border","0,5,0,5")
       .setProperty("font","Dialog,PLAIN,10")
       .getObject();
    Panelerror = (JPanel) addElement(new ControlPanel(),"Panelerror")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","StatusMessage")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    // Red label whose text follows lastErrorMsg.
    LastErrorMsg = (JLabel) addElement(new ControlLabel(),"LastErrorMsg")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","Panelerror")
       .setProperty("text","%lastErrorMsg%")
       .setProperty("alignment","LEFT")
       .setProperty("foreground","RED")
       .setProperty("font","Dialog,PLAIN,11")
       .getObject();
    Panelvideo = (JPanel) addElement(new ControlPanel(),"Panelvideo")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","StatusMessage")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    // Check box bound to video, usable only while connected is true.
    video = (JCheckBox) addElement(new ControlCheckBox(),"video")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","Panelvideo")
       .setProperty("variable","video")
       .setProperty("text","video")
       .setProperty("alignment","RIGHT")
       .setProperty("enabled","connected")
       .getObject();
    // Right-hand child of the split pane, holding the menu bar on top, the plots in the centre and
    // the time bar at the bottom.
    PanelSecundario = (JPanel) addElement(new ControlPanel(),"PanelSecundario")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelDividido")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    ejournal = (JPanel) addElement(new ControlPanel(),"ejournal")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","north")
       .setProperty("parent","PanelSecundario")
       .setProperty("layout","BORDER:0,0")
       .getObject();
    // Menu bar placed inside a panel rather than on the frame, so it appears at the top of the
    // right-hand side only.
    MenuBar = (JMenuBar) addElement(new ControlMenuBar(),"MenuBar")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","ejournal")
       .getObject();
    eJournal = (JMenu) addElement(new ControlMenu(),"eJournal")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","MenuBar")
       .setProperty("text","Save files")
       .getObject();
    Save_Graph = (JMenuItem) addElement(new ControlMenuItem(),"Save_Graph")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","eJournal")
       .setProperty("text","Save Graph")
       .setProperty("image","./_images/PlottingPanel.gif")
       .setProperty("action","_model._method_for_Save_Graph_action()")
       .getObject();
    // Start Record is enabled by a model method, while Stop Record below is enabled directly by
    // grabar.
    Start_Record = (JMenuItem) addElement(new ControlMenuItem(),"Start_Record")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","eJournal")
       .setProperty("text","Start Record")
       .setProperty("image","./_images/start.gif")
       .setProperty("enabled","%_model._method_for_Start_Record_enabled()%")
       .setProperty("action","_model._method_for_Start_Record_action()")
       .getObject();
    Stop_Record = (JMenuItem) addElement(new ControlMenuItem(),"Stop_Record")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","eJournal")
       .setProperty("text","Stop Record")
       .setProperty("image","./_images/stop.gif")
       .setProperty("enabled","grabar")
       .setProperty("action","_model._method_for_Stop_Record_action()")
       .getObject();
    Control = (JMenu) addElement(new ControlMenu(),"Control")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","MenuBar")
       .setProperty("text","Control")
       .getObject();
    // Manual is enabled only in automatic mode and Automatic only in manual mode, so each item can
    // only switch to the other mode. Both act through model methods.
    Manualbutton = (JMenuItem) addElement(new ControlMenuItem(),"Manualbutton")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","Control")
       .setProperty("text","Manual")
       .setProperty("image","./_images/graspingHand.gif")
       .setProperty("enabled","automaticMode")
       .setProperty("action","_model._method_for_Manualbutton_action()")
       .getObject();
    PIDbutton = (JMenuItem) addElement(new ControlMenuItem(),"PIDbutton")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","Control")
       .setProperty("text","Automatic")
       .setProperty("image","./_images/Tune_Icon2.gif")
       .setProperty("enabled","manualMode")
       .setProperty("action","_model._method_for_PIDbutton_action()")
       .getObject();
    PanelPlots = (JPanel) addElement(new ControlPanel(),"PanelPlots")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelSecundario")
       .setProperty("layout","BORDER:0,0")
       .setProperty("border","0,5,5,5")
       .getObject();
    // Grid of two rows and one column, stacking the level plot above the flow plot.
    PanelPlot = (JPanel) addElement(new ControlPanel(),"PanelPlot")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelPlots")
       .setProperty("layout","GRID:2,1,0,0")
       .getObject();
    // Both axes autoscale. The title and axis texts are literal and are re-applied by reset.
    PlottingH1H2Ref = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingH1H2Ref")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelPlot")
       .setProperty("autoscaleX","true")
       .setProperty("autoscaleY","true")
       .setProperty("title","H1 - H3 - Setpoint")
       .setProperty("titleX","sec")
       .setProperty("majorTicksX","true")
       .setProperty("titleY","cms")
       .setProperty("majorTicksY","true")
       .setProperty("background","238,238,238,255")
       .getObject();
    // Traces of this plot use t as x and keep 200 points. With norepeat set, a repeated point is
    // not added again. This one follows setPoint2 in yellow.
    TraceSetpoint2 = (InteractiveTrace) addElement(new ControlTrace(),"TraceSetpoint2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PlottingH1H2Ref")
       .setProperty("x","t")
       .setProperty("y","setPoint2")
       .setProperty("maxpoints","200")
       .setProperty("norepeat","true")
       .setProperty("connected","true")
       .setProperty("color","YELLOW")
       .getObject();
    // Level trace following h1view rather than h1, so the plot matches the indicator field, not
    // the tank drawing.
    TraceH1 = (InteractiveTrace) addElement(new ControlTrace(),"TraceH1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PlottingH1H2Ref")
       .setProperty("x","t")
       .setProperty("y","h1view")
       .setProperty("maxpoints","200")
       .setProperty("norepeat","true")
       .setProperty("connected","true")
       .setProperty("color","red")
       .getObject();
    // Level trace following h2view.
    TraceH2 = (InteractiveTrace) addElement(new ControlTrace(),"TraceH2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PlottingH1H2Ref")
       .setProperty("x","t")
       .setProperty("y","h2view")
       .setProperty("maxpoints","200")
       .setProperty("norepeat","true")
       .setProperty("connected","true")
       .setProperty("color","blue")
       .getObject();
    // Autoscale is on, and the vertical limits are also given as 0 and the variable qmax.
    PlottingControlSignal = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingControlSignal")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelPlot")
       .setProperty("autoscaleX","true")
       .setProperty("autoscaleY","true")
       .setProperty("minimumY","0")
       .setProperty("maximumY","qmax")
       .setProperty("title","Q1 - Q2")
       .setProperty("titleX","sec")
       .setProperty("majorTicksX","true")
       .setProperty("titleY","cm^{3}/sec")
       .setProperty("majorTicksY","true")
       .setProperty("background","238,238,238,255")
       .getObject();
    // Flow traces: q3 in red and q4 in blue, with q4_real in orange and q3_real in green added
    // after them.
    Traceq3 = (InteractiveTrace) addElement(new ControlTrace(),"Traceq3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PlottingControlSignal")
       .setProperty("x","t")
       .setProperty("y","q3")
       .setProperty("maxpoints","200")
       .setProperty("norepeat","true")
       .setProperty("connected","true")
       .setProperty("color","red")
       .getObject();
    Traceq4 = (InteractiveTrace) addElement(new ControlTrace(),"Traceq4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PlottingControlSignal")
       .setProperty("x","t")
       .setProperty("y","q4")
       .setProperty("maxpoints","200")
       .setProperty("norepeat","true")
       .setProperty("connected","true")
       .setProperty("color","blue")
       .getObject();
    Trazaq4real = (InteractiveTrace) addElement(new ControlTrace(),"Trazaq4real")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PlottingControlSignal")
       .setProperty("x","t")
       .setProperty("y","q4_real")
       .setProperty("maxpoints","200")
       .setProperty("norepeat","true")
       .setProperty("connected","true")
       .setProperty("color","orange")
       .getObject();
    Trazaq3real = (InteractiveTrace) addElement(new ControlTrace(),"Trazaq3real")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PlottingControlSignal")
       .setProperty("x","t")
       .setProperty("y","q3_real")
       .setProperty("maxpoints","200")
       .setProperty("norepeat","true")
       .setProperty("connected","true")
       .setProperty("color","green")
       .getObject();
    // Grid of three rows and four columns, filled left to right with label, field pairs. Position
    // properties given to some fields here sit inside a grid layout.
    PanelIndicators = (JPanel) addElement(new ControlPanel(),"PanelIndicators")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","PanelPlots")
       .setProperty("layout","GRID:3,4,0,0")
       .getObject();
    // The label text says H1, but the field after it is named h2 and bound to h2view. The next
    // pair, labelled H3, is bound to h1view. The plot title uses the same H1 and H3 naming.
    EtiquetaH2 = (JLabel) addElement(new ControlLabel(),"EtiquetaH2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("text","H1[cm]=")
       .setProperty("alignment","RIGHT")
       .getObject();
    h2 = (JTextField) addElement(new ControlNumberField(),"h2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelIndicators")
       .setProperty("variable","h2view")
       .setProperty("format","0.#")
       .setProperty("editable","false")
       .getObject();
    EtiquetaH1 = (JLabel) addElement(new ControlLabel(),"EtiquetaH1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("text","H3[cm]=")
       .setProperty("alignment","RIGHT")
       .getObject();
    h1 = (JTextField) addElement(new ControlNumberField(),"h1")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","PanelIndicators")
       .setProperty("variable","h1view")
       .setProperty("format","0.#")
       .setProperty("editable","false")
       .getObject();
    EtiquetaQ3 = (JLabel) addElement(new ControlLabel(),"EtiquetaQ3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("text","Q1[cm^3/sec]=")
       .setProperty("alignment","RIGHT")
       .getObject();
    // Q3 can be edited only while manualMode is true, and it calls a model method after an edit.
    Q3 = (JTextField) addElement(new ControlNumberField(),"Q3")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("variable","q3")
       .setProperty("format","0.#")
       .setProperty("editable","manualMode")
       .setProperty("action","_model._method_for_Q3_action()")
       .getObject();
    EtiquetaQ4 = (JLabel) addElement(new ControlLabel(),"EtiquetaQ4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("text","Q2[cm^3/sec]=")
       .setProperty("alignment","RIGHT")
       .getObject();
    // Q4's editable property is the literal true, so it stays editable in both modes, matching the
    // always-enabled q4 slider.
    Q4 = (JTextField) addElement(new ControlNumberField(),"Q4")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("variable","q4")
       .setProperty("format","0.#")
       .setProperty("editable","true")
       .setProperty("action","_model._method_for_Q4_action()")
       .getObject();
    EtiquetaSP = (JLabel) addElement(new ControlLabel(),"EtiquetaSP")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("text","SP[cm]=")
       .setProperty("alignment","RIGHT")
       .getObject();
    // Setpoint field bound to setPoint2. A model method decides when it is editable, and another
    // handles edits.
    SetPoint2 = (JTextField) addElement(new ControlNumberField(),"SetPoint2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","east")
       .setProperty("parent","PanelIndicators")
       .setProperty("variable","setPoint2")
       .setProperty("format","0.#")
       .setProperty("editable","%_model._method_for_SetPoint2_editable()%")
       .setProperty("action","_model._method_for_SetPoint2_action()")
       .getObject();
    EtiquetaTime = (JLabel) addElement(new ControlLabel(),"EtiquetaTime")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("text","Time[sec]=")
       .setProperty("alignment","RIGHT")
       .getObject();
    // Read-only red field showing t with one decimal.
    time = (JTextField) addElement(new ControlNumberField(),"time")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelIndicators")
       .setProperty("variable","t")
       .setProperty("format","0.#")
       .setProperty("editable","false")
       .setProperty("foreground","red")
       .getObject();
    LeftTime = (JPanel) addElement(new ControlPanel(),"LeftTime")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","PanelSecundario")
       .setProperty("layout","BORDER:0,0")
       .setProperty("border","0,5,5,5")
       .getObject();
    // Progress bar from 0 to timeSlot showing leftTime. For example, with timeSlot 600 and
    // leftTime 150 the bar is one quarter full. Its format holds only a prefix text.
    leftTime = (JProgressBarDouble) addElement(new ControlBar(),"leftTime")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","LeftTime")
       .setProperty("variable","leftTime")
       .setProperty("minimum","0")
       .setProperty("maximum","timeSlot")
       .setProperty("format","LEFT TIME [sec] =")
       .setProperty("tooltip","Tiempo de experimentacion restante")
       .getObject();
    // The login dialog is shown and hidden through showLoginDialog, and it has waitForReset set
    // like the frames. Its location and size are fixed literals set only here.
    DialogLogin = (JDialog) addElement(new ControlDialog(),"DialogLogin")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("waitForReset","true")
       .setProperty("title","DialogRemote")
       .setProperty("layout","BORDER:0,0")
       .setProperty("visible","showLoginDialog")
       .setProperty("location","273,308")
       .setProperty("size","275,119")
       .setProperty("resizable","true")
       .getObject();
    PanelRemote2 = (JPanel) addElement(new ControlPanel(),"PanelRemote2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","DialogLogin")
       .setProperty("layout","GRID:2,2,0,0")
       .setProperty("border","5,5,5,5")
       .getObject();
    Login = (JLabel) addElement(new ControlLabel(),"Login")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelRemote2")
       .setProperty("text","Login")
       .getObject();
    // The variable property is given as %loginString%, in percent signs, rather than as a bare
    // name.
    InputLogin = (JTextField) addElement(new ControlTextField(),"InputLogin")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","PanelRemote2")
       .setProperty("variable","%loginString%")
       .getObject();
    Password = (JLabel) addElement(new ControlLabel(),"Password")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","PanelRemote2")
       .setProperty("text","Password")
       .getObject();
    // The remaining elements go into PanelRemote2 and DialogLogin, both created above. This call
    // must stay after them.
    createControl100();
  }

  /**
   * Creates more GUI elements
   */
  @SuppressWarnings( "unchecked" )
  private void createControl100() {
    // Password field bound with the same percent-sign form as the login field.
    InputPassword = (JPasswordField) addElement(new ControlPasswordField(),"InputPassword")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west")
       .setProperty("parent","PanelRemote2")
       .setProperty("variable","%passwordString%")
       .getObject();
    PanelAccept = (JPanel) addElement(new ControlPanel(),"PanelAccept")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south")
       .setProperty("parent","DialogLogin")
       .setProperty("layout","BORDER:0,0")
       .setProperty("border","5,5,5,5")
       .getObject();
    // Accept button whose action is a model method; the dialog has no cancel button.
    ButtonAccept = (JButton) addElement(new ControlButton(),"ButtonAccept")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center")
       .setProperty("parent","PanelAccept")
       .setProperty("text","Accept")
       .setProperty("action","_model._method_for_ButtonAccept_action()")
       .getObject();
  }

  /**
   * Resets the GUI elements to their initial values
   */
  public void reset() {
    // Re-applies only the literal properties set in createControl. Properties bound to variables
    // or to model methods are not touched here, and neither are size and location. The window
    // title, visibility and resizability are restored.
    getElement("MainFrame")
            .setProperty("title","Two-tank system")
            .setProperty("visible","true")
            .setProperty("resizable","true");
    // Calls to getElement with no setProperty only look the element up, for elements that have no
    // literal property to restore.
    getElement("Console");
    getElement("GlobalPanel");
    getElement("PanelDividido")
            .setProperty("orientation","HORIZONTAL");
    getElement("PanelPrincipal");
    getElement("PanelDraw");
    getElement("DrawingPanel")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false");
    getElement("Imagen")
            .setProperty("enabled","false");
    getElement("Tank1")
            .setProperty("showProfiles","false")
            .setProperty("enabled","false")
            .setProperty("movable","false")
            .setProperty("resizable","false")
            .setProperty("profilable","false")
            .setProperty("fillColor","BLUE")
            .setProperty("stroke","1.5");
    getElement("Tank2")
            .setProperty("showProfiles","false")
            .setProperty("enabled","false")
            .setProperty("movable","false")
            .setProperty("resizable","false")
            .setProperty("profilable","false")
            .setProperty("fillColor","BLUE")
            .setProperty("stroke","1.5");
    // Container's fixed level and profile are restored, since they are literals rather than bound
    // values.
    getElement("Container")
            .setProperty("level","4.902654867256629")
            .setProperty("profile","{1.0,0.25,0.25,0.25}")
            .setProperty("enabled","false")
            .setProperty("movable","false")
            .setProperty("resizable","false")
            .setProperty("fillColor","BLUE")
            .setProperty("stroke","1.5");
    // Pipe point lists and offsets are re-applied with the same literals as in createControl.
    // Changing a literal there needs the same change here.
    getElement("PipeCont2Pump")
            .setProperty("x","{-3.588588588588588,-3.588588588588588}")
            .setProperty("y","{68.31858407079646,-4.424778761061944}")
            .setProperty("positionx","32.5")
            .setProperty("positiony","0")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false")
            .setProperty("color","BLUE");
    getElement("PipeFin")
            .setProperty("maxpoints","3")
            .setProperty("x","{0.1,0.1,5}")
            .setProperty("y","{-4.890355922465943,0.0,0.03759796802395954}")
            .setProperty("positionx","24")
            .setProperty("positiony","71.14395822794145")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false")
            .setProperty("color","BLUE");
    // Pump geometry, value format and colors are restored. The rotor angle and value stay bound to
    // angle and to the model method.
    getElement("Pump")
            .setProperty("x","29")
            .setProperty("y","70")
            .setProperty("sizex","12")
            .setProperty("sizey","35")
            .setProperty("enabled","false")
            .setProperty("movable","false")
            .setProperty("type","LEFT")
            .setProperty("showText","true")
            .setProperty("valueFormat","Q2(%) = 0.#")
            .setProperty("fillColor","RED")
            .setProperty("filled","true");
    getElement("Fin")
            .setProperty("x","{0.0,-0.03093093093093202}")
            .setProperty("y","{0.0,-9.304491459900193}")
            .setProperty("positionx","24.1")
            .setProperty("positiony","66.25360230547551")
            .setProperty("sizey","3.3")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false")
            .setProperty("secondaryColor","BLUE")
            .setProperty("color","BLUE")
            .setProperty("filled","true");
    getElement("Fin2")
            .setProperty("x","{2.206896551724139,2.14144144144144}")
            .setProperty("y","{0.7164179104477619,-9.575388026607538}")
            .setProperty("positionx","19.3")
            .setProperty("positiony","32.3")
            .setProperty("sizey","3.3")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false")
            .setProperty("secondaryColor","BLUE")
            .setProperty("color","BLUE")
            .setProperty("filled","true");
    getElement("PipeOutFlow1")
            .setProperty("x","{21.1,21.1}")
            .setProperty("y","{35.0,29.512195121951216}")
            .setProperty("positionx","0.4")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false");
    getElement("Fin22")
            .setProperty("x","{2.206896551724139,2.206896551724139}")
            .setProperty("y","{0.7164179104477619,-2.561736770691992}")
            .setProperty("positionx","16.3")
            .setProperty("positiony","-1.1")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false")
            .setProperty("secondaryColor","BLUE")
            .setProperty("color","BLUE")
            .setProperty("filled","true");
    getElement("PipeOutFlow2")
            .setProperty("x","{0.0,0.0}")
            .setProperty("y","{0.0,-4.8636363636363455}")
            .setProperty("positionx","18.5")
            .setProperty("positiony","0.4")
            .setProperty("sizey","0.5")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false");
    getElement("Text1")
            .setProperty("enabled","false")
            .setProperty("text","Tank 3")
            .setProperty("color","RED")
            .setProperty("font","Dialog,PLAIN,10");
    getElement("Text2")
            .setProperty("enabled","false")
            .setProperty("text","Tank 1")
            .setProperty("color","RED")
            .setProperty("font","Dialog,PLAIN,10");
    getElement("SP2")
            .setProperty("enabled","false")
            .setProperty("text","SP")
            .setProperty("color","BLACK")
            .setProperty("font","Dialog,BOLD,11");
    // Only the arrow's style and colors are literals. Its position, size and enabled state are
    // bound and are left to propagation.
    getElement("Setpoint_2")
            .setProperty("enabledSecondary","false")
            .setProperty("style","ARROW")
            .setProperty("color","black")
            .setProperty("secondaryColor","blue");
    getElement("PipeFin2")
            .setProperty("maxpoints","4")
            .setProperty("x","{0,0,-9.0, -9.0}")
            .setProperty("y","{-4.890355922465943,0.0,0.0, -39}")
            .setProperty("positionx","15.5")
            .setProperty("positiony","35.2")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false")
            .setProperty("color","blue");
    // Pump2 restores the same kinds of literals as Pump, without an enabled property.
    getElement("Pump2")
            .setProperty("x","10")
            .setProperty("y","33.77116526025571")
            .setProperty("sizex","12")
            .setProperty("sizey","35")
            .setProperty("movable","false")
            .setProperty("type","RIGHT")
            .setProperty("showText","true")
            .setProperty("valueFormat","Q1(%) = 0.#")
            .setProperty("fillColor","red")
            .setProperty("filled","true");
    getElement("Line")
            .setProperty("maxpoints","3")
            .setProperty("x","{14.294294294294295,9.984984984984985,9.984984984984985}")
            .setProperty("y","{9.207317073170728,9.207317073170728,30.609756097560975}")
            .setProperty("positionx","0.0")
            .setProperty("positiony","0.0")
            .setProperty("enabledSecondary","true")
            .setProperty("secondaryColor","black")
            .setProperty("color","black")
            .setProperty("startType","PLAIN")
            .setProperty("endType","FILLED_ARROW");
    getElement("LC")
            .setProperty("x","10.256809284358338")
            .setProperty("y","22.107759585714305")
            .setProperty("sizex","9")
            .setProperty("sizey","24")
            .setProperty("enabled","false")
            .setProperty("movable","false")
            .setProperty("type","CIRCLE_1")
            .setProperty("text2","LC")
            .setProperty("fillColor2","white")
            .setProperty("filled","true");
    getElement("Fin3")
            .setProperty("x","{0.0,-0.04954954954954971}")
            .setProperty("y","{0.0,-29.298780487804876}")
            .setProperty("positionx","15.5")
            .setProperty("positiony","30")
            .setProperty("enabled","false")
            .setProperty("enabledSecondary","false")
            .setProperty("secondaryColor","blue")
            .setProperty("color","blue")
            .setProperty("filled","true");
    getElement("LT")
            .setProperty("x","10.256809284358338")
            .setProperty("y","10")
            .setProperty("sizex","9")
            .setProperty("sizey","24")
            .setProperty("enabled","false")
            .setProperty("movable","false")
            .setProperty("type","CIRCLE_1")
            .setProperty("text2","LT")
            .setProperty("fillColor2","white");
    getElement("PanelView");
    getElement("PanelEtiqueta")
            .setProperty("border","0,5,0,0");
    getElement("Etiqueta")
            .setProperty("alignment","LEFT")
            .setProperty("font","Dialog,PLAIN,11");
    getElement("PanelAugmented");
    // Augmented keeps its enabled binding to connected; only text, alignment, color and font are
    // re-applied.
    getElement("Augmented")
            .setProperty("text","Augmented")
            .setProperty("alignment","RIGHT")
            .setProperty("foreground","blue")
            .setProperty("font","Dialog,BOLD,11");
    getElement("PanelBottom");
    getElement("PanelControl")
            .setProperty("border","0,5,0,5");
    getElement("PanelCentral");
    getElement("PanelPID");
    getElement("EtiquetaK1")
            .setProperty("text","Kp=")
            .setProperty("alignment","RIGHT");
    getElement("CampoK1")
            .setProperty("format","0.##");
    getElement("EtiquetaTi1")
            .setProperty("text","Ti=")
            .setProperty("alignment","RIGHT");
    getElement("CampoTi1")
            .setProperty("format","0.##");
    getElement("EtiquetaTd1")
            .setProperty("text","Td=")
            .setProperty("alignment","RIGHT");
    getElement("CampoTd1")
            .setProperty("format","0.##");
    getElement("sliderControls");
    // ManualControl_q3 gets no enabled value here, because it is bound to manualMode. Its maximum,
    // bound to qmax, is not reset either.
    getElement("ManualControl_q3")
            .setProperty("minimum","0")
            .setProperty("format","Q1 [cm^3/sec]=0.##")
            .setProperty("orientation","HORIZONTAL")
            .setProperty("ticks","9")
            .setProperty("ticksFormat","0.##");
    // ManualControl_q4's enabled was the literal true, so it is re-applied, unlike the q3 slider.
    getElement("ManualControl_q4")
            .setProperty("minimum","0")
            .setProperty("format","Q2 [cm^3/sec]=0.###")
            .setProperty("orientation","HORIZONTAL")
            .setProperty("ticks","9")
            .setProperty("ticksFormat","0.##")
            .setProperty("enabled","true");
    getElement("controlButtons");
    getElement("Play")
            .setProperty("text","Play");
    getElement("Pause")
            .setProperty("text","Pause");
    getElement("Reset")
            .setProperty("text","Reset");
    // Connect has no literal property besides its bound caption and action, so it is only looked
    // up.
    getElement("Connect");
    getElement("StatusMessage")
            .setProperty("border","0,5,0,5")
            .setProperty("font","Dialog,PLAIN,10");
    getElement("Panelerror");
    getElement("LastErrorMsg")
            .setProperty("alignment","LEFT")
            .setProperty("foreground","RED")
            .setProperty("font","Dialog,PLAIN,11");
    getElement("Panelvideo");
    getElement("video")
            .setProperty("text","video")
            .setProperty("alignment","RIGHT");
    getElement("PanelSecundario");
    getElement("ejournal");
    getElement("MenuBar");
    getElement("eJournal")
            .setProperty("text","Save files");
    getElement("Save_Graph")
            .setProperty("text","Save Graph")
            .setProperty("image","./_images/PlottingPanel.gif");
    getElement("Start_Record")
            .setProperty("text","Start Record")
            .setProperty("image","./_images/start.gif");
    getElement("Stop_Record")
            .setProperty("text","Stop Record")
            .setProperty("image","./_images/stop.gif");
    getElement("Control")
            .setProperty("text","Control");
    getElement("Manualbutton")
            .setProperty("text","Manual")
            .setProperty("image","./_images/graspingHand.gif");
    getElement("PIDbutton")
            .setProperty("text","Automatic")
            .setProperty("image","./_images/Tune_Icon2.gif");
    getElement("PanelPlots")
            .setProperty("border","0,5,5,5");
    getElement("PanelPlot");
    getElement("PlottingH1H2Ref")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("title","H1 - H3 - Setpoint")
            .setProperty("titleX","sec")
            .setProperty("majorTicksX","true")
            .setProperty("titleY","cms")
            .setProperty("majorTicksY","true")
            .setProperty("background","238,238,238,255");
    getElement("TraceSetpoint2")
            .setProperty("maxpoints","200")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","YELLOW");
    getElement("TraceH1")
            .setProperty("maxpoints","200")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","red");
    getElement("TraceH2")
            .setProperty("maxpoints","200")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","blue");
    // The lower plot's minimumY literal 0 is restored, but maximumY stays bound to qmax.
    getElement("PlottingControlSignal")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("minimumY","0")
            .setProperty("title","Q1 - Q2")
            .setProperty("titleX","sec")
            .setProperty("majorTicksX","true")
            .setProperty("titleY","cm^{3}/sec")
            .setProperty("majorTicksY","true")
            .setProperty("background","238,238,238,255");
    getElement("Traceq3")
            .setProperty("maxpoints","200")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","red");
    getElement("Traceq4")
            .setProperty("maxpoints","200")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","blue");
    getElement("Trazaq4real")
            .setProperty("maxpoints","200")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","orange");
    getElement("Trazaq3real")
            .setProperty("maxpoints","200")
            .setProperty("norepeat","true")
            .setProperty("connected","true")
            .setProperty("color","green");
    getElement("PanelIndicators");
    getElement("EtiquetaH2")
            .setProperty("text","H1[cm]=")
            .setProperty("alignment","RIGHT");
    getElement("h2")
            .setProperty("format","0.#")
            .setProperty("editable","false");
    getElement("EtiquetaH1")
            .setProperty("text","H3[cm]=")
            .setProperty("alignment","RIGHT");
    getElement("h1")
            .setProperty("format","0.#")
            .setProperty("editable","false");
    getElement("EtiquetaQ3")
            .setProperty("text","Q1[cm^3/sec]=")
            .setProperty("alignment","RIGHT");
    // Q3 keeps its editable binding to manualMode; only the format is restored.
    getElement("Q3")
            .setProperty("format","0.#");
    getElement("EtiquetaQ4")
            .setProperty("text","Q2[cm^3/sec]=")
            .setProperty("alignment","RIGHT");
    // Q4's literal editable true is re-applied along with the format.
    getElement("Q4")
            .setProperty("format","0.#")
            .setProperty("editable","true");
    getElement("EtiquetaSP")
            .setProperty("text","SP[cm]=")
            .setProperty("alignment","RIGHT");
    // SetPoint2's editable comes from a model method, so only the format is restored.
    getElement("SetPoint2")
            .setProperty("format","0.#");
    getElement("EtiquetaTime")
            .setProperty("text","Time[sec]=")
            .setProperty("alignment","RIGHT");
    getElement("time")
            .setProperty("format","0.#")
            .setProperty("editable","false")
            .setProperty("foreground","red");
    getElement("LeftTime")
            .setProperty("border","0,5,5,5");
    // The bar's minimum is restored; its maximum remains bound to timeSlot.
    getElement("leftTime")
            .setProperty("minimum","0")
            .setProperty("format","LEFT TIME [sec] =")
            .setProperty("tooltip","Tiempo de experimentacion restante");
    // The dialog's visibility stays bound to showLoginDialog; only the title and resizability are
    // literal.
    getElement("DialogLogin")
            .setProperty("title","DialogRemote")
            .setProperty("resizable","true");
    getElement("PanelRemote2")
            .setProperty("border","5,5,5,5");
    getElement("Login")
            .setProperty("text","Login");
    // Login and password fields have no literal properties, only their variable bindings, so they
    // are only looked up.
    getElement("InputLogin");
    getElement("Password")
            .setProperty("text","Password");
    getElement("InputPassword");
    getElement("PanelAccept")
            .setProperty("border","5,5,5,5");
    getElement("ButtonAccept")
            .setProperty("text","Accept");
    // Every freeze flag is set back to true, undoing any blockVariable call. From here on,
    // propagateValues pushes each variable again.
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __h1visible_canBeChanged__ = true;
    __h2visible_canBeChanged__ = true;
    __t_ejs_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __delaySimulation_canBeChanged__ = true;
    __switchConfig_canBeChanged__ = true;
    __conf1_canBeChanged__ = true;
    __conf2_canBeChanged__ = true;
    __conf3_canBeChanged__ = true;
    __npoints_canBeChanged__ = true;
    __simulation_canBeChanged__ = true;
    __video_canBeChanged__ = true;
    __colorWater_canBeChanged__ = true;
    __changeValve_canBeChanged__ = true;
    __registroH1_canBeChanged__ = true;
    __registroH2_canBeChanged__ = true;
    __registroQ3_canBeChanged__ = true;
    __registroQ4_canBeChanged__ = true;
    __registroTime_canBeChanged__ = true;
    __grabar_canBeChanged__ = true;
    __showLoginDialog_canBeChanged__ = true;
    __loginString_canBeChanged__ = true;
    __passwordString_canBeChanged__ = true;
    __labelRemoteButton_canBeChanged__ = true;
    __vi_canBeChanged__ = true;
    __exchangedVariables_canBeChanged__ = true;
    __isRemoteMode_canBeChanged__ = true;
    __connected_canBeChanged__ = true;
    __timeSlot_canBeChanged__ = true;
    __leftTime_canBeChanged__ = true;
    __disconnectedByPeer_canBeChanged__ = true;
    __lastErrorMsg_canBeChanged__ = true;
    __t_lab_canBeChanged__ = true;
    __h2_lab_canBeChanged__ = true;
    __h1_lab_canBeChanged__ = true;
    __q3_lab_canBeChanged__ = true;
    __q4_lab_canBeChanged__ = true;
    __q3manual_lab_canBeChanged__ = true;
    __q4manual_lab_canBeChanged__ = true;
    __Kc1_lab_canBeChanged__ = true;
    __Ti1_lab_canBeChanged__ = true;
    __Td1_lab_canBeChanged__ = true;
    __Kc2_lab_canBeChanged__ = true;
    __Ti2_lab_canBeChanged__ = true;
    __Td2_lab_canBeChanged__ = true;
    __setpoint2_lab_canBeChanged__ = true;
    __opCode_lab_canBeChanged__ = true;
    __D1aux_canBeChanged__ = true;
    __d1aux_canBeChanged__ = true;
    __D1_canBeChanged__ = true;
    __d1_canBeChanged__ = true;
    __A1_canBeChanged__ = true;
    __a1_canBeChanged__ = true;
    __ao1_canBeChanged__ = true;
    __base1_canBeChanged__ = true;
    __height1_canBeChanged__ = true;
    __Fout1_canBeChanged__ = true;
    __q4_canBeChanged__ = true;
    __q4slider_canBeChanged__ = true;
    __q4_real_canBeChanged__ = true;
    __D2aux_canBeChanged__ = true;
    __d2aux_canBeChanged__ = true;
    __D2_canBeChanged__ = true;
    __d2_canBeChanged__ = true;
    __A2_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __ao2_canBeChanged__ = true;
    __base2_canBeChanged__ = true;
    __height2_canBeChanged__ = true;
    __q3_canBeChanged__ = true;
    __q3slider_canBeChanged__ = true;
    __q3_real_canBeChanged__ = true;
    __D3_canBeChanged__ = true;
    __base3_canBeChanged__ = true;
    __height3_canBeChanged__ = true;
    __fps_canBeChanged__ = true;
    __qmax_canBeChanged__ = true;
    __Km_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __angle2_canBeChanged__ = true;
    __h1_canBeChanged__ = true;
    __h1view_canBeChanged__ = true;
    __h2_canBeChanged__ = true;
    __h2view_canBeChanged__ = true;
    __Vp_canBeChanged__ = true;
    __automaticMode_canBeChanged__ = true;
    __manualMode_canBeChanged__ = true;
    __setPoint1_canBeChanged__ = true;
    __setPoint2_canBeChanged__ = true;
    __deltaSP_canBeChanged__ = true;
    __Kc1_canBeChanged__ = true;
    __Ti1_canBeChanged__ = true;
    __Td1_canBeChanged__ = true;
    __Kc2_canBeChanged__ = true;
    __Ti2_canBeChanged__ = true;
    __Td2_canBeChanged__ = true;
    __vmin_canBeChanged__ = true;
    __vmax_canBeChanged__ = true;
    __hr1min_canBeChanged__ = true;
    __hr1max_canBeChanged__ = true;
    __pidVariables_canBeChanged__ = true;
    __pidControl1_canBeChanged__ = true;
    __Iaction1_canBeChanged__ = true;
    __Daction1_canBeChanged__ = true;
    __pidControl2_canBeChanged__ = true;
    __Iaction2_canBeChanged__ = true;
    __Daction2_canBeChanged__ = true;
    __showVideoDialog_canBeChanged__ = true;
    __stringURL_canBeChanged__ = true;
    __videocam_canBeChanged__ = true;
    __delay_canBeChanged__ = true;
    __isMJPEG_canBeChanged__ = true;
    __lastErrorVideo_canBeChanged__ = true;
    // The message flags are re-enabled like the rest, so a message frozen before the reset shows
    // the model's text again.
    __messageRemoteStatus1_canBeChanged__ = true;
    __messageRemoteStatus2_canBeChanged__ = true;
    __messageRemoteStatus3_canBeChanged__ = true;
    __messageRemoteStatus4_canBeChanged__ = true;
    __messageRemoteStatus5_canBeChanged__ = true;
    __messageRemoteStatus6_canBeChanged__ = true;
    __messageRemoteStatus7_canBeChanged__ = true;
    __messageRemoteStatus8_canBeChanged__ = true;
    __messageRemoteStatus9_canBeChanged__ = true;
    __messageRemoteStatus10_canBeChanged__ = true;
    __messageRemoteStatus11_canBeChanged__ = true;
    __messageRemoteStatus12_canBeChanged__ = true;
    __messageRemoteStatus13_canBeChanged__ = true;
    __messageRemoteStatus14_canBeChanged__ = true;
    __messageRemoteStatus15_canBeChanged__ = true;
    __messageRemoteStatus16_canBeChanged__ = true;
    // The superclass reset runs last, after the literal properties are restored and all flags are
    // cleared.
    super.reset();
  }
}
