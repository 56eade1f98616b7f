/*
 * Starts the two-tank model as an applet: init builds the twoTanks_UAL model, takes its simulation
 * and view from it, then calls initEmersion on the simulation. _reset and _initialize forward to
 * the model, and stop forwards to the simulation's onExit.
 */
package jalvilio.twoTanks_UAL_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class twoTanks_UALApplet extends LauncherApplet {

  static {
    // Runs once when the class is loaded, before any init call, and sets all four OSPRuntime
    // tool-loading flags to false.
    OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadVideoTool = false;  OSPRuntime.loadDataTool = false; OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();
    // Add applet search paths
    ResourceLoader.addAppletSearchPath("/jalvilio/");
    ResourceLoader.addSearchPath ( this.getCodeBase()+ "jalvilio/" );
    ResourceLoader.addSearchPath ( "jalvilio/" );
    // The two branches differ only in the window name and parent frame they pass. Both then take
    // the simulation and view from the new model, so _simulation is set before initEmersion below
    // needs it.
    if (getParentFrame()!=null) {
      _model = new twoTanks_UAL("MainFrame",getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new twoTanks_UAL(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }


    @Override
    public void _reset() {
        _model._reset();
    }

    @Override
    public void _initialize() {
        _model._initialize();
    }
    @Override
  public void stop() {
    _model.getSimulation().onExit();
  }


}
