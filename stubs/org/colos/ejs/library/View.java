// Stand-in for the simulation library's View: written from its callers in this project, not from
// any published source.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  ControlElement getElement(String name);

  void update();

  void reset();
}
