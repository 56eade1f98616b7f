// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. The element that draws a Tank in a drawing panel.
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.automaticcontrol.Tank;

public class ControlTank extends ControlDrawable {

  public ControlTank() { super(new Tank()); }
}
