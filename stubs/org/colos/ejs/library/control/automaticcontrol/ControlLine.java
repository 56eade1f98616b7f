// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. The element that draws an InteractivePoligon in a drawing panel.
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlLine extends ControlDrawable {

  public ControlLine() { super(new InteractivePoligon()); }
}
