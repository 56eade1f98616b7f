// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. The element that draws an InteractiveText in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {

  public ControlText() { super(new InteractiveText()); }
}
