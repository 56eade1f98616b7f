// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A trace that adds its point (x, y) at every update and is cleared on reset.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {

  public ControlTrace() { super(new InteractiveTrace()); }

  @Override
  protected void updated() { ((InteractiveTrace) drawable).addPoint(); }

  @Override
  protected void initialize() { ((InteractiveTrace) drawable).clear(); }
}
