// Stand-in for the simulation library's ControlElement: written from its callers in this project,
// not from any published source. It reads the view's property strings:
//  - "%name%" or a bare name of a known variable whose type fits the property binds the property
//    to that variable, both ways;
//  - "%target.method()%" is evaluated through the control's targets at every update;
//  - action, pressaction, dragaction, actionon, actionoff, onClosing and _ejs_SecondAction_ name a
//    method to run;
//  - parent and position place the element; anything else is a constant.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Font;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {

  private static final Set<String> ACTIONS =
      Set.of("action", "pressaction", "dragaction", "actionon", "actionoff", "onClosing", "_ejs_SecondAction_");
  private static final Set<String> TEXTS =
      Set.of("text", "text2", "title", "titleX", "titleY", "format", "ticksFormat", "valueFormat", "tooltip", "image");

  EjsControl control;
  String name;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> expressions = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private final Map<String, Object> applied = new HashMap<>();
  private String position = "center";
  private ControlElement parent;

  /** The visual object of this element. */
  public abstract Object getObject();

  /** Sets one property: value is a constant string or the value of a variable or expression. */
  protected abstract void set(String property, Object value);

  /** Adds a child element's visual to this element. */
  protected void addChild(ControlElement child, String position) { }

  /** Runs after each update has set the bound properties. */
  protected void updated() { }

  /** Clears what the element has accumulated. */
  protected void initialize() { }

  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    expressions.remove(property);
    applied.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) {
      parent = control.getElement(value);
      parent.addChild(this, position);
    }
    else if ("position".equals(property)) {
      position = value;
      if (parent != null) parent.addChild(this, position);
    }
    else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      (inner.endsWith(")") ? expressions : bindings).put(property, inner);
      refresh(property);
    }
    else if (control.isVariable(value) && fits(property, control.getObject(value))) {
      bindings.put(property, value);
      refresh(property);
    }
    else set(property, value);
    return this;
  }

  private static boolean fits(String property, Object value) {
    return "variable".equals(property) || TEXTS.contains(property) == (value instanceof String);
  }

  private void refresh(String property) {
    String variable = bindings.get(property);
    Object value = variable != null ? control.getObject(variable) : control.invoke(expressions.get(property));
    if (value == null) return;
    Object last = applied.get(property);
    if (last != null && Arrays.deepEquals(new Object[] { last }, new Object[] { value })) return;
    applied.put(property, value instanceof double[] ? ((double[]) value).clone() : value);
    set(property, value);
  }

  final void update() {
    for (String property : bindings.keySet().toArray(new String[0])) refresh(property);
    for (String property : expressions.keySet().toArray(new String[0])) refresh(property);
    updated();
  }

  /** The user changed a bound property: the value goes into its variable and the view updates. */
  protected void userChanged(String property, Object value) {
    String variable = bindings.get(property);
    if (variable == null) return;
    applied.put(property, value);
    control.userChanged(variable, value);
  }

  /** Keeps the model from overwriting the variable bound to a property while the user edits it. */
  protected void block(String property) {
    String variable = bindings.get(property);
    if (variable != null) control.blockVariable(variable);
  }

  /** Runs the named action, if any, followed by the second action. */
  protected void fire(String action) {
    String call = actions.get(action);
    if (call == null) return;
    control.invoke(call);
    String second = actions.get("_ejs_SecondAction_");
    if (second != null) control.invoke(second);
  }

  // Conversions of constant strings and variable values

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** Numbers of an array constant "{a,b,c}", of a double[] or of a single number. */
  public static double[] toDoubles(Object value) {
    if (value instanceof double[]) return (double[]) value;
    if (value instanceof Number) return new double[] { ((Number) value).doubleValue() };
    String[] parts = value.toString().replace("{", "").replace("}", "").split(",");
    double[] numbers = new double[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Double.parseDouble(parts[i].trim());
    return numbers;
  }

  /** A colour by its name (java.awt.Color's constants) or as "r,g,b,a". */
  public static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      double[] rgba = toDoubles(text);
      return new Color((int) rgba[0], (int) rgba[1], (int) rgba[2], rgba.length > 3 ? (int) rgba[3] : 255);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    }
    catch (Exception exc) { return Color.BLACK; }
  }

  /** A font as "Family,STYLE,size". */
  public static Font toFont(Object value) {
    if (value instanceof Font) return (Font) value;
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    if (parts[1].contains("ITALIC")) style |= Font.ITALIC;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }
}
