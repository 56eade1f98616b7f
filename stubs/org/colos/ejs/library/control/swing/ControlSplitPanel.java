// Part of the simulation library stand-in: written from the callers in this project, not from any
// published source. A split panel: the first child goes left (or top), the second right (or bottom).
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JSplitPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlSplitPanel extends ControlSwingElement {

  private int children;

  public ControlSplitPanel() {
    super(new JSplitPane());
    ((JSplitPane) component).setResizeWeight(0.5);
  }

  @Override
  protected void addChild(ControlElement child, String position) {
    JSplitPane split = (JSplitPane) component;
    Component visual = (Component) child.getObject();
    if (visual == split.getLeftComponent() || visual == split.getRightComponent()) return;
    // Either side may shrink, so that the split panel fits the window it is in.
    visual.setMinimumSize(new Dimension(0, 0));
    if (children++ == 0) split.setLeftComponent(visual);
    else split.setRightComponent(visual);
  }

  @Override
  protected void set(String property, Object value) {
    if ("orientation".equals(property)) {
      ((JSplitPane) component).setOrientation("VERTICAL".equals(value) ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT);
    }
    else super.set(property, value);
  }
}
