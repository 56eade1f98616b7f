// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. An element drawn in a drawing panel. When the user drags it, its y goes into
// the variable bound to y; press, drag and release run pressaction, dragaction and action.
package org.colos.ejs.library.control;

import org.opensourcephysics.displayejs.InteractiveElement;

public class ControlDrawable extends ControlElement {

  protected final InteractiveElement drawable;

  protected ControlDrawable(InteractiveElement drawable) {
    this.drawable = drawable;
    drawable.interaction = event -> {
      switch (event) {
        case "press": block("y"); fire("pressaction"); break;
        case "drag": userChanged("y", drawable.y); block("y"); fire("dragaction"); break;
        default: userChanged("y", drawable.y); fire("action"); break;
      }
    };
  }

  @Override
  public Object getObject() { return drawable; }

  @Override
  protected void set(String property, Object value) { drawable.set(property, value); }
}
