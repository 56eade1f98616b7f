// Stand-in for the simulation library's MoodleConnection: written from its callers in this project,
// not from any published source. It keeps the applet and the simulation it was made for; no Moodle
// server is reached.
package org.colos.ejs.library;

public class MoodleConnection {

  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }

  public LauncherApplet getApplet() { return applet; }

  public Simulation getSimulation() { return simulation; }
}
