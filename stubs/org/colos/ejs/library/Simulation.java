// Stand-in for the simulation library's Simulation: written from its callers in this project, not
// from any published source. While playing it steps the model stepsPerDisplay times per frame, at
// the set frames per second, and then updates the view. Frames run on Swing's event thread, so the
// model and the view never change under each other.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {

  public MoodleConnection eMersion;
  protected VideoUtil videoUtil;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getDefaultItem();
  private final Timer timer = new Timer(100, e -> step());

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / Math.max(1, fps));
    timer.setInitialDelay(timer.getDelay());
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** One frame: the model's steps, then the view. */
  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  /** Pauses, returns the model to its starting state and shows it, with cleared traces. */
  public void reset() {
    pause();
    model._reset();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /** Shows what an action of the model has changed. */
  public void updateAfterModelAction() { view.update(); }

  /** Stops the simulation, lets the model end what it holds open and closes the windows. */
  public void onExit() {
    pause();
    model._onExit();
    for (String name : getWindowsList()) {
      ControlElement element = view.getElement(name);
      if (element != null && element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }

  public void recreateDescriptionPanel() { /* this program has no description pages */ }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean keepValues) {
    localeItem = item;
    setViewLocale();
  }

  /** Sets the view's texts for the current locale; the subclass sets them and calls this last. */
  protected void setViewLocale() { }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  /** Returns the applet that runs this simulation, or null when it runs as a program. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
