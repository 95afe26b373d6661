/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * The base of every generated view: named elements, a table of variables shared with the model,
 * targets for actions and expressions, and the update that refreshes every linked property.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  private static int defaultScreen = 0;

  private final Simulation simulation;
  private final String viewName;
  private final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String viewName, Frame parentFrame) {
    this.simulation = simulation;
    this.viewName = viewName;
    this.parentFrame = parentFrame;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public Simulation getSimulation() { return simulation; }

  /** The window whose content goes into the parent frame, when both were given */
  public String getViewName() { return viewName; }

  public Frame getParentFrame() { return parentFrame; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void initialize() { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public void addElementsMenuEntries() { }

  public void addListener(String variable) { listeners.add(variable); }

  // ---- what the generated views override ----

  public void read() { }

  public void read(String variable) { }

  public void propagateValues() { }

  public void blockVariable(String variable) { }

  /** Clears the traces; the generated reset() re-applies its constants before calling this */
  public void reset() { resetTraces(); }

  // ---- elements ----

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.created();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  public void resetTraces() {
    for (ControlElement element : elements.values()) element.resetTrace();
  }

  /** Copies the model into the table, then refreshes every property linked to a variable or expression */
  public void update() {
    propagateValues();
    for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.refresh();
  }

  /** The second action of every element: the model's fixed relations and the view follow a user's change */
  public void updateAfterModelAction() {
    if (simulation != null) simulation.updateAfterModelAction();
    else update();
  }

  // ---- the variables table ----

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  void setValueObject(String name, Object value) { variables.put(name, value); }

  public boolean hasVariable(String name) { return variables.containsKey(name); }

  public Object getVariable(String name) { return variables.get(name); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public Object getObject(String name) { return variables.get(name); }

  public double getDouble(String name) { return ControlElement.toDouble(variables.get(name), 0); }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public boolean getBoolean(String name) {
    Object v = variables.get(name);
    if (v instanceof Number) return ((Number) v).doubleValue() != 0;
    return Boolean.TRUE.equals(v) || "true".equals(v);
  }

  public String getString(String name) {
    Object v = variables.get(name);
    return v == null ? null : v.toString();
  }

  /** An element wrote a variable: the table keeps it and the model reads it */
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    if (updateSimulation && listeners.contains(name)) {
      read(name);
      if (simulation != null && simulation.getModel() != null) simulation.getModel()._automaticResetSolvers();
    }
  }

  // ---- expressions and actions: "target.method()" or "method()" on the view ----

  void bind(ControlElement.Property p) {
    String source = p.text.trim();
    if (source.endsWith(";")) source = source.substring(0, source.length() - 1).trim();
    int paren = source.indexOf('(');
    if (paren < 0) return;
    String head = source.substring(0, paren).trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? this : targets.get(head.substring(0, dot));
    String methodName = dot < 0 ? head : head.substring(dot + 1);
    if (target == null) return;
    for (Class<?> c = target.getClass(); c != null && p.method == null; c = c.getSuperclass()) {
      for (Method m : c.getDeclaredMethods()) {
        if (m.getName().equals(methodName) && m.getParameterCount() == 0) {
          m.setAccessible(true);
          p.method = m;
          break;
        }
      }
    }
    p.target = target;
    if (p.method == null) System.err.println("View: no method for " + p.text);
  }

  Object evaluate(ControlElement.Property p) {
    if (p.method == null) return null;
    try {
      return p.method.invoke(p.target);
    } catch (Exception exc) {
      Throwable cause = exc.getCause() != null ? exc.getCause() : exc;
      System.err.println("View: error in " + p.text + ": " + cause);
      return null;
    }
  }

  void invoke(ControlElement.Property p) {
    if (p.method == null) return;
    try {
      p.method.invoke(p.target);
    } catch (Exception exc) {
      (exc.getCause() != null ? exc.getCause() : exc).printStackTrace();
    }
  }
}
