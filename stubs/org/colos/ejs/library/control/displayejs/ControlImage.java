// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. The element that draws an InteractiveImage in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveImage;

public class ControlImage extends ControlDrawable {

  public ControlImage() { super(new InteractiveImage()); }
}
