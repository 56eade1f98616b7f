/*
 * Builds and configures the simulation for the two-tank model. The constructor links model, view
 * and applet, sets the run rate, resets, and applies the locale. setViewLocale fills the view's
 * English labels, number formats and icons. initEmersion adds a MoodleConnection when the applet
 * supplies the needed parameters. The constructor must run before the other methods, because they
 * reach the view through getView().
 */
package jalvilio.twoTanks_UAL_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class twoTanks_UALSimulation extends Simulation {

  /**
   * The steps run in a fixed order: the view is created only after the model is registered and
   * model._simulation points back here, and reset runs only after the view is set.
   */
  public twoTanks_UALSimulation(twoTanks_UAL model,String name,Frame frame,URL _codebase,boolean _playOnStart) {
    videoUtil = new VideoUtil();
    try {
        // Only the exact string "true" sets the flag. Any exception, such as a SecurityException
        // from System.getProperty inside a restricted applet, falls back to not running under EJS.
        setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(model);
    model._simulation = this;
    // One expression both stores the new view in the model's _view field and registers it with
    // this simulation.
    setView(model._view = new twoTanks_UALView(this,name,frame));
    // The MainFrame window is captured by the applet only when the model reports it runs as an
    // applet.
    if (model._isApplet())
      model._getApplet().captureWindow(model,"MainFrame");

    // The simulation displays at 1 frame per second, with steps per display taken from the model.
    setFPS(1);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // The branches only change the order of reset and setAutoplay(false). Autoplay ends up false
    // either way, whatever _playOnStart is.
    if(_playOnStart) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    recreateDescriptionPanel();
    // If the applet gives a "locale" parameter, that locale is used; otherwise the current locale
    // item is applied again. Both calls pass false as the second argument.
    if (model._getApplet() != null  &&  model._getApplet().getParameter("locale") != null)
        setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }
  
  @Override
  public List<String> getWindowsList() {
    // The window names are listed in order, MainFrame first and then DialogLogin, matching
    // getMainWindow.
    List<String> windowsList = new ArrayList<String>();
    windowsList.add("MainFrame");
    windowsList.add("DialogLogin");
    return windowsList;
  }

  @Override
  public String getMainWindow() { return "MainFrame"; }

  @Override
  protected void setViewLocale() {
    getView().getElement("MainFrame").setProperty("title", "Two-tank system").setProperty("size", "750,535");
    getView().getElement("Console");
    getView().getElement("GlobalPanel");
    getView().getElement("PanelDividido");
    getView().getElement("PanelPrincipal");
    getView().getElement("PanelDraw");
    getView().getElement("DrawingPanel");
    getView().getElement("Imagen");
    getView().getElement("Tank1");
    getView().getElement("Tank2");
    getView().getElement("Container");
    getView().getElement("PipeCont2Pump");
    getView().getElement("PipeFin");
    // "0.#" shows at most one decimal, so a value of 42.37 is shown as "Q2(%) = 42.4".
    getView().getElement("Pump").setProperty("valueFormat", "Q2(%) = 0.#");
    getView().getElement("Fin");
    getView().getElement("Fin2");
    getView().getElement("PipeOutFlow1");
    getView().getElement("Fin22");
    getView().getElement("PipeOutFlow2");
    // Element names and labels do not line up one to one: Text1 reads "Tank 3", and further down
    // EtiquetaH2 labels value h2 as H1, while EtiquetaH1 labels h1 as H3.
    getView().getElement("Text1").setProperty("text", "Tank 3");
    getView().getElement("Text2").setProperty("text", "Tank 1");
    getView().getElement("SP2").setProperty("text", "SP");
    getView().getElement("Setpoint_2");
    getView().getElement("PipeFin2");
    getView().getElement("Pump2").setProperty("valueFormat", "Q1(%) = 0.#");
    getView().getElement("Line");
    getView().getElement("LC").setProperty("text2", "LC");
    getView().getElement("Fin3");
    getView().getElement("LT").setProperty("text2", "LT");
    getView().getElement("PanelView");
    getView().getElement("PanelEtiqueta");
    getView().getElement("Etiqueta");
    getView().getElement("PanelAugmented");
    getView().getElement("Augmented").setProperty("text", "Augmented");
    getView().getElement("PanelBottom");
    getView().getElement("PanelControl");
    getView().getElement("PanelCentral");
    getView().getElement("PanelPID");
    getView().getElement("EtiquetaK1").setProperty("text", "Kp=");
    getView().getElement("CampoK1").setProperty("format", "0.##");
    getView().getElement("EtiquetaTi1").setProperty("text", "Ti=");
    getView().getElement("CampoTi1").setProperty("format", "0.##");
    getView().getElement("EtiquetaTd1").setProperty("text", "Td=");
    getView().getElement("CampoTd1").setProperty("format", "0.##");
    getView().getElement("sliderControls");
    // The slider formats differ in precision: Q1 shows up to two decimals and Q2 up to three,
    // while both sets of ticks use two.
    getView().getElement("ManualControl_q3").setProperty("format", "Q1 [cm^3/sec]=0.##").setProperty("ticksFormat", "0.##");
    getView().getElement("ManualControl_q4").setProperty("format", "Q2 [cm^3/sec]=0.###").setProperty("ticksFormat", "0.##");
    getView().getElement("controlButtons");
    getView().getElement("Play").setProperty("text", "Play");
    getView().getElement("Pause").setProperty("text", "Pause");
    getView().getElement("Reset").setProperty("text", "Reset");
    getView().getElement("Connect");
    getView().getElement("StatusMessage");
    getView().getElement("Panelerror");
    getView().getElement("LastErrorMsg");
    getView().getElement("Panelvideo");
    getView().getElement("video").setProperty("text", "video");
    getView().getElement("PanelSecundario");
    getView().getElement("ejournal");
    getView().getElement("MenuBar");
    getView().getElement("eJournal").setProperty("text", "Save files");
    getView().getElement("Save_Graph").setProperty("text", "Save Graph").setProperty("image", "./_images/PlottingPanel.gif");
    getView().getElement("Start_Record").setProperty("text", "Start Record").setProperty("image", "./_images/start.gif");
    getView().getElement("Stop_Record").setProperty("text", "Stop Record").setProperty("image", "./_images/stop.gif");
    getView().getElement("Control").setProperty("text", "Control");
    getView().getElement("Manualbutton").setProperty("text", "Manual").setProperty("image", "./_images/graspingHand.gif");
    getView().getElement("PIDbutton").setProperty("text", "Automatic").setProperty("image", "./_images/Tune_Icon2.gif");
    getView().getElement("PanelPlots");
    getView().getElement("PanelPlot");
    getView().getElement("PlottingH1H2Ref").setProperty("title", "H1 - H3 - Setpoint").setProperty("titleX", "sec").setProperty("titleY", "cms");
    getView().getElement("TraceSetpoint2");
    getView().getElement("TraceH1");
    getView().getElement("TraceH2");
    getView().getElement("PlottingControlSignal").setProperty("title", "Q1 - Q2").setProperty("titleX", "sec").setProperty("titleY", "cm^{3}/sec");
    getView().getElement("Traceq3");
    getView().getElement("Traceq4");
    getView().getElement("Trazaq4real");
    getView().getElement("Trazaq3real");
    getView().getElement("PanelIndicators");
    getView().getElement("EtiquetaH2").setProperty("text", "H1[cm]=");
    getView().getElement("h2").setProperty("format", "0.#");
    getView().getElement("EtiquetaH1").setProperty("text", "H3[cm]=");
    getView().getElement("h1").setProperty("format", "0.#");
    getView().getElement("EtiquetaQ3").setProperty("text", "Q1[cm^3/sec]=");
    getView().getElement("Q3").setProperty("format", "0.#");
    getView().getElement("EtiquetaQ4").setProperty("text", "Q2[cm^3/sec]=");
    getView().getElement("Q4").setProperty("format", "0.#");
    getView().getElement("EtiquetaSP").setProperty("text", "SP[cm]=");
    getView().getElement("SetPoint2").setProperty("format", "0.#");
    getView().getElement("EtiquetaTime").setProperty("text", "Time[sec]=");
    getView().getElement("time").setProperty("format", "0.#");
    getView().getElement("LeftTime");
    getView().getElement("leftTime").setProperty("format", "LEFT TIME [sec] =").setProperty("tooltip", "Tiempo de experimentacion restante");
    // The login dialog is sized 275 by 119 and lists the Login and Password labels before its
    // Accept button.
    getView().getElement("DialogLogin").setProperty("title", "DialogRemote").setProperty("size", "275,119");
    getView().getElement("PanelRemote2");
    getView().getElement("Login").setProperty("text", "Login");
    getView().getElement("InputLogin");
    getView().getElement("Password").setProperty("text", "Password");
    getView().getElement("InputPassword");
    getView().getElement("PanelAccept");
    getView().getElement("ButtonAccept").setProperty("text", "Accept");
    super.setViewLocale();
  }

  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    // Create the MoodleConnection object (if needed)
    if (applet != null && 
            applet.getParameter("moodle_upload_file")   != null && 
            applet.getParameter("ejsapp_id")            != null && 
            applet.getParameter("user_id")              != null && 
            applet.getParameter("context_id")           != null && 
            applet.getParameter("language")             != null && 
            applet.getParameter("username")             != null) {
        this.eMersion = new MoodleConnection(applet,this);
    }
    return applet;
  }

}
