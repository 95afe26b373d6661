/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A view element: it keeps each property as a constant, a link to a variable of the view's table,
 * an expression evaluated on the model on every update, or an action called by reflection.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  static final Set<String> ACTIONS = Set.of("action", "actionOn", "actionOff", "actionon", "actionoff",
      "dragaction", "pressaction", "releaseaction", "_ejs_SecondAction_");
  /** Properties whose value is always text, never a variable name */
  static final Set<String> TEXTS = Set.of("text", "title", "tooltip", "titleX", "titleY", "textOn", "textOff",
      "format", "options", "image", "imageOn", "imageOff", "imageFile", "layout", "size", "location", "resolution");
  /** Properties that take fixed words */
  static final Set<String> WORDS = Set.of("position", "style", "alignment", "orientation", "borderType",
      "projectionMode", "decorationType", "implementation", "elementposition");

  static final int CONSTANT = 0, VARIABLE = 1, EXPRESSION = 2, ACTION = 3;

  static final class Property {
    int kind;
    String text;       // the constant, the variable name, or the expression/action source
    Object current;    // the resolved value (constants: the String itself)
    Object target;     // expressions and actions
    Method method;
  }

  protected EjsControl control;
  protected String name;
  protected ControlElement parentElement;
  protected final List<ControlElement> children = new ArrayList<ControlElement>();
  private final Map<String, Property> properties = new LinkedHashMap<String, Property>();
  private boolean valueApplied = false;

  /** The visual object: a Swing component or a drawable */
  public abstract Object getObject();

  /** Called once the element has its control and name */
  protected void created() { }

  /** The component that stands for this element in a window (windows give their content) */
  public java.awt.Component getComponent() {
    Object o = getObject();
    return o instanceof java.awt.Component ? (java.awt.Component) o : null;
  }

  /** Called when a property got a new value (constant set, or a link refreshed to another value) */
  protected void propertyChanged(String property) { }

  /** Called when a child element is added to this one */
  protected void addChild(ControlElement child) { }

  /** Called after each update of the view, once the linked properties are refreshed */
  protected void afterUpdate() { }

  /** Clears whatever the element accumulates (traces) */
  protected void resetTrace() { }

  public EjsControl getControl() { return control; }

  public ControlElement getParentElement() { return parentElement; }

  public List<ControlElement> getChildren() { return children; }

  public ControlElement setProperty(String property, String value) {
    if (value == null) return this;
    if ("parent".equals(property)) {
      ControlElement parent = control.getElement(value);
      if (parent != null && parent != parentElement) {
        parentElement = parent;
        parent.children.add(this);
        parent.addChild(this);
      }
      return this;
    }
    Property p = new Property();
    p.text = value;
    String v = value.trim();
    if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
      p.kind = CONSTANT;
      p.text = v.substring(1, v.length() - 1);
    } else if (ACTIONS.contains(property)) {
      p.kind = ACTION;
    } else if (v.length() > 2 && v.startsWith("%") && v.endsWith("%")) {
      String inner = v.substring(1, v.length() - 1).trim();
      p.text = inner;
      p.kind = inner.contains("(") ? EXPRESSION : VARIABLE;
    } else if (!TEXTS.contains(property) && !WORDS.contains(property)
        && (control.hasVariable(v) || "variable".equals(property) && v.matches("[A-Za-z_]\\w*"))) {
      p.kind = VARIABLE;
      p.text = v;
    } else {
      p.kind = CONSTANT;
    }
    properties.put(property, p);
    if (p.kind == EXPRESSION || p.kind == ACTION) control.bind(p);
    resolve(p);
    if (p.kind != ACTION) propertyChanged(property);
    if ("value".equals(property) || "variable".equals(property)) applyStartingValue();
    return this;
  }

  /** The value of an input bound to a variable starts the variable where the model left it unset */
  private void applyStartingValue() {
    Property value = properties.get("value"), variable = properties.get("variable");
    if (valueApplied || value == null || variable == null || variable.kind != VARIABLE || value.kind != CONSTANT) return;
    valueApplied = true;
    Object now = control.getVariable(variable.text);
    boolean unset = now == null || (now instanceof Number && ((Number) now).doubleValue() == 0)
        || Boolean.FALSE.equals(now) || "".equals(now);
    if (!unset) return;
    Object start = convertLike(now, value.text);
    if (start == null) return;
    control.setValueObject(variable.text, start);
    control.read(variable.text);
    variable.current = start;
    propertyChanged("variable");
  }

  private static Object convertLike(Object like, String text) {
    try {
      if (like instanceof Integer) return Integer.valueOf((int) Double.parseDouble(text.trim()));
      if (like instanceof Boolean) return Boolean.valueOf(text.trim());
      if (like instanceof String || like == null && !isNumber(text)) return text;
      return Double.valueOf(text.trim());
    } catch (NumberFormatException e) { return null; }
  }

  static boolean isNumber(String text) {
    try { Double.parseDouble(text.trim()); return true; } catch (Exception e) { return false; }
  }

  private void resolve(Property p) {
    switch (p.kind) {
      case CONSTANT: p.current = p.text; break;
      case VARIABLE: p.current = control.getVariable(p.text); break;
      case EXPRESSION: p.current = control.evaluate(p); break;
      default: break;
    }
  }

  /** Re-reads every linked property; those whose value changed are applied again */
  void refresh() {
    for (Map.Entry<String, Property> e : properties.entrySet()) {
      Property p = e.getValue();
      if (p.kind != VARIABLE && p.kind != EXPRESSION) continue;
      Object old = p.current;
      resolve(p);
      if (!same(old, p.current)) propertyChanged(e.getKey());
    }
    afterUpdate();
  }

  private static boolean same(Object a, Object b) {
    if (a == b) return true;
    if (a == null || b == null) return false;
    if (a instanceof double[] || a instanceof double[][] || a instanceof boolean[]) return false; // arrays change in place
    return a.equals(b);
  }

  // ---- reading properties ----

  public boolean isSet(String property) { return properties.containsKey(property); }

  /** True when the property is linked to a variable of the table */
  public boolean isLinked(String property) {
    Property p = properties.get(property);
    return p != null && p.kind == VARIABLE;
  }

  public Object getValueOf(String property) {
    Property p = properties.get(property);
    return p == null ? null : p.current;
  }

  public String getString(String property, String def) {
    Object v = getValueOf(property);
    return v == null ? def : v.toString();
  }

  public double getDouble(String property, double def) {
    return toDouble(getValueOf(property), def);
  }

  public static double toDouble(Object v, double def) {
    if (v instanceof Number) return ((Number) v).doubleValue();
    if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
    if (v instanceof String) {
      try { return Double.parseDouble(((String) v).trim()); } catch (NumberFormatException e) { return def; }
    }
    return def;
  }

  public boolean getBoolean(String property, boolean def) {
    Object v = getValueOf(property);
    if (v instanceof Boolean) return (Boolean) v;
    if (v instanceof Number) return ((Number) v).doubleValue() != 0;
    if (v instanceof String) {
      String s = ((String) v).trim();
      if (s.equalsIgnoreCase("true")) return true;
      if (s.equalsIgnoreCase("false")) return false;
    }
    return def;
  }

  /** A colour: a Color variable, a colour word, or "r,g,b[,a]"; "none" (or an unknown word) gives null */
  public Color getColor(String property, Color def) {
    if (!isSet(property)) return def;
    Object v = getValueOf(property);
    if (v instanceof Color) return (Color) v;
    if (v == null) return def;
    return parseColor(v.toString(), def);
  }

  public static Color parseColor(String s, Color def) {
    s = s.trim();
    if (s.indexOf(',') > 0) {
      String[] n = s.split(",");
      try {
        int r = Integer.parseInt(n[0].trim()), g = Integer.parseInt(n[1].trim()), b = Integer.parseInt(n[2].trim());
        int a = n.length > 3 ? Integer.parseInt(n[3].trim()) : 255;
        return new Color(r, g, b, a);
      } catch (Exception e) { return def; }
    }
    switch (s.toLowerCase()) {
      case "black": return Color.BLACK;
      case "blue": return Color.BLUE;
      case "cyan": return Color.CYAN;
      case "darkgray": return Color.DARK_GRAY;
      case "gray": return Color.GRAY;
      case "green": return Color.GREEN;
      case "lightgray": return Color.LIGHT_GRAY;
      case "magenta": return Color.MAGENTA;
      case "orange": return Color.ORANGE;
      case "pink": return Color.PINK;
      case "red": return Color.RED;
      case "white": return Color.WHITE;
      case "yellow": return Color.YELLOW;
      case "none": return null;
      default: return def;
    }
  }

  /** "a,b" as numbers; null when absent or not numbers */
  public int[] getInts(String property) {
    String s = getString(property, null);
    if (s == null) return null;
    String[] parts = s.split(",");
    int[] n = new int[parts.length];
    try {
      for (int i = 0; i < parts.length; i++) n[i] = (int) Double.parseDouble(parts[i].trim());
    } catch (NumberFormatException e) { return null; }
    return n;
  }

  // ---- writing from the element ----

  /** The user changed the value shown for this property: the linked variable takes it */
  protected void userChanged(String property, Object value) {
    Property p = properties.get(property);
    if (p == null || p.kind != VARIABLE) return;
    p.current = value;
    control.variableChanged(p.text, value);
  }

  /** Runs the action stored under this property, then the second action */
  protected void runActions(String... actionProperties) {
    for (String a : actionProperties) invokeAction(a);
    invokeAction("_ejs_SecondAction_");
  }

  protected void invokeAction(String property) {
    Property p = properties.get(property);
    if (p != null && p.kind == ACTION) control.invoke(p);
  }
}
