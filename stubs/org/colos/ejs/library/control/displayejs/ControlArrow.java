// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. The element that draws an InteractiveArrow in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {

  public ControlArrow() { super(new InteractiveArrow()); }
}
