// Stand-in for the simulation library's LauncherApplet: written from its callers in this project,
// not from any published source. It is the applet that a browser's applet host runs; the host hands
// it its parameters and code base.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {

  public Model _model;
  public Simulation _simulation;
  public View _view;

  @Override
  public void init() { }

  /** The frame the applet was detached into; an applet shown inside its host page has none. */
  public Frame getParentFrame() { return null; }

  /** Shows the contents of the model's named window inside this applet instead of in its own window. */
  public void captureWindow(Model model, String name) {
    ((ControlFrame) model.getSimulation().getView().getElement(name)).captureInto(this);
  }

  public void _reset() { }

  public void _initialize() { }

  @Override
  public void stop() {
    if (_simulation != null) _simulation.onExit();
  }
}
