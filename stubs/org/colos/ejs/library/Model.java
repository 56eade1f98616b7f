// Stand-in for the simulation library's Model: written from its callers in this project, not from
// any published source. It is what a Simulation steps, resets and ends.
package org.colos.ejs.library;

public abstract class Model {

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  public Simulation getSimulation() { return _getSimulation(); }

  public abstract boolean _isApplet();

  public abstract LauncherApplet _getApplet();

  /** Returns the model's variables to their starting values and runs its initialization. */
  public abstract void _reset();

  public abstract void _initialize();

  /** Advances the model by one step of its evolution. */
  public abstract void _step();

  /** Ends whatever the model holds open when the simulation exits. */
  public void _onExit() { }
}
