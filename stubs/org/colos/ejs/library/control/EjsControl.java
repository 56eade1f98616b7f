// Stand-in for the simulation library's EjsControl: written from its callers in this project, not
// from any published source. It keeps the variables, the elements and the targets, reads the
// elements' property strings (see ControlElement) and runs the actions that they name.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {

  /** The value of a variable, as getValue returns it. */
  public static final class Value {
    private final Object object;

    private Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, Method> methods = new HashMap<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String name, Frame frame) { }

  public abstract void propagateValues();

  public abstract void read(String name);

  public abstract void blockVariable(String name);

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(method);
  }

  /** What the listeners call: the view reads the variable into the model. */
  public void apply(String variable) { read(variable); }

  /** Right-click menus on the elements are not part of this stand-in. */
  public void addElementsMenuEntries() { }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public boolean isVariable(String name) { return variables.containsKey(name); }

  public Object getObject(String name) { return variables.get(name); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public String getString(String name) { return (String) variables.get(name); }

  /** Pushes the model's values into the variables, then into every element. */
  public void update() {
    propagateValues();
    for (ControlElement element : new ArrayList<>(elements.values())) element.update();
  }

  /** Clears what the elements have accumulated, such as the traces' points. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void reset() { initialize(); }

  /** A value that the user changed: into the variable, through the listeners into the model. */
  void userChanged(String variable, Object value) {
    variables.put(variable, value);
    for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    if (updateSimulation) update();
  }

  /**
   * Runs a method named as "target.method()", "method()" or "method(\"text\")" and returns its
   * result. A name without target is looked for in the targets, then in this control.
   */
  public Object invoke(String call) {
    int open = call.indexOf('(');
    String head = call.substring(0, open).trim();
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    boolean hasArgument = argument.length() > 1 && argument.startsWith("\"");
    int dot = head.lastIndexOf('.');
    List<Object> candidates = new ArrayList<>();
    if (dot >= 0) candidates.add(targets.get(head.substring(0, dot)));
    else { candidates.addAll(targets.values()); candidates.add(this); }
    String methodName = head.substring(dot + 1);
    for (Object target : candidates) {
      if (target == null) continue;
      Method method = findMethod(target, methodName, hasArgument);
      if (method == null) continue;
      try {
        return hasArgument ? method.invoke(target, argument.substring(1, argument.length() - 1)) : method.invoke(target);
      }
      catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); return null; }
      catch (IllegalAccessException exc) { exc.printStackTrace(); return null; }
    }
    System.err.println("No method for " + call);
    return null;
  }

  private Method findMethod(Object target, String name, boolean hasArgument) {
    String key = target.getClass().getName() + "." + name + hasArgument;
    if (methods.containsKey(key)) return methods.get(key);
    Method found = null;
    for (Class<?> type = target.getClass(); type != null && found == null; type = type.getSuperclass()) {
      try {
        found = hasArgument ? type.getDeclaredMethod(name, String.class) : type.getDeclaredMethod(name);
        found.setAccessible(true);
      }
      catch (NoSuchMethodException exc) { }
    }
    methods.put(key, found);
    return found;
  }
}
