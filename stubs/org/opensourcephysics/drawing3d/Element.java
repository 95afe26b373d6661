/*
 * Stand-in for the absent display library, written from this project's callers only.
 * The base of the 3D drawables: each reads the properties of the view element it belongs to
 * and adds its lines, faces and texts to the panel's scene. A frame is an affine map kept as
 * 12 numbers: a 3x3 matrix by rows, then the translation.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;

public abstract class Element {
  protected ControlElement control;

  public void setControl(ControlElement control) { this.control = control; }

  public boolean isVisible() { return control == null || control.getBoolean("visible", true); }

  /** Adds what the element shows to the panel; frame takes the element's coordinates to the panel's */
  protected void addTo(DrawingPanel3D panel, double[] frame) { }

  // ---- frames ----

  static final double[] IDENTITY = { 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0 };

  /** outer after inner */
  static double[] compose(double[] outer, double[] inner) {
    double[] r = new double[12];
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 3; j++)
        r[3 * i + j] = outer[3 * i] * inner[j] + outer[3 * i + 1] * inner[3 + j] + outer[3 * i + 2] * inner[6 + j];
      r[9 + i] = outer[3 * i] * inner[9] + outer[3 * i + 1] * inner[10] + outer[3 * i + 2] * inner[11] + outer[9 + i];
    }
    return r;
  }

  static double[] apply(double[] f, double x, double y, double z) {
    return new double[] { f[0] * x + f[1] * y + f[2] * z + f[9], f[3] * x + f[4] * y + f[5] * z + f[10],
        f[6] * x + f[7] * y + f[8] * z + f[11] };
  }

  /** The length a local length along x takes in the panel (frames may scale) */
  static double scaleOf(double[] f) {
    return Math.sqrt(f[0] * f[0] + f[3] * f[3] + f[6] * f[6]);
  }

  static double[] translation(double x, double y, double z) { return new double[] { 1, 0, 0, 0, 1, 0, 0, 0, 1, x, y, z }; }

  static double[] scaling(double x, double y, double z) { return new double[] { x, 0, 0, 0, y, 0, 0, 0, z, 0, 0, 0 }; }

  /** A turn by a radians about the axis x, y or z (right-handed) */
  static double[] rotation(char axis, double a) {
    double c = Math.cos(a), s = Math.sin(a);
    switch (axis) {
      case 'x': return new double[] { 1, 0, 0, 0, c, -s, 0, s, c, 0, 0, 0 };
      case 'y': return new double[] { c, 0, s, 0, 1, 0, -s, 0, c, 0, 0, 0 };
      default: return new double[] { c, -s, 0, s, c, 0, 0, 0, 1, 0, 0, 0 };
    }
  }

  /**
   * The turn a "transformation" value asks for: "x:a", "y:a" or "z:a" (radians); several, separated
   * by '&', ',' or ';', turn the points in the order written; a plain number turns about z.
   */
  static double[] transformation(Object value) {
    if (value == null) return IDENTITY;
    if (value instanceof Number) return rotation('z', ((Number) value).doubleValue());
    double[] r = IDENTITY;
    for (String part : value.toString().trim().split("[&,;]")) {
      part = part.trim();
      if (part.isEmpty()) continue;
      int colon = part.indexOf(':');
      try {
        if (colon < 0) r = compose(rotation('z', Double.parseDouble(part)), r);
        else r = compose(rotation(Character.toLowerCase(part.charAt(0)), Double.parseDouble(part.substring(colon + 1).trim())), r);
      } catch (NumberFormatException e) { /* not a turn: left out */ }
    }
    return r;
  }

  /** The element's own frame: moved to (x,y,z) and turned by its transformation */
  protected double[] ownFrame(double[] frame) {
    double[] f = compose(frame, translation(get("x", 0), get("y", 0), get("z", 0)));
    if (control != null && control.isSet("transformation")) f = compose(f, transformation(control.getValueOf("transformation")));
    return f;
  }

  // ---- properties ----

  protected double get(String property, double def) { return control == null ? def : control.getDouble(property, def); }

  protected Color lineColor(Color def) { return control == null ? def : control.getColor("lineColor", def); }

  protected Color fillColor(Color def) { return control == null ? def : control.getColor("fillColor", def); }

  protected float lineWidth() { return (float) get("lineWidth", 1); }

  protected double depthFactor() { return get("depthFactor", 1); }

  protected boolean drawingFill() { return control == null || control.getBoolean("drawingFill", true); }

  protected boolean drawingLines() { return control == null || control.getBoolean("drawingLines", true); }

  /** "a,b,c" resolution numbers, or def where absent */
  protected int resolution(int index, int def) {
    int[] r = control == null ? null : control.getInts("resolution");
    return r != null && r.length > index && r[index] > 0 ? r[index] : def;
  }

  /** The size vector: the "size" array when given (a constant naming a variable is looked up), else sizeX/Y/Z */
  protected double[] sizeVector(double def) {
    if (control != null && control.isSet("size")) {
      Object v = control.getValueOf("size");
      if (v instanceof String && control.getControl() != null && control.getControl().getVariable(((String) v).trim()) != null)
        v = control.getControl().getVariable(((String) v).trim());
      if (v instanceof double[] && ((double[]) v).length >= 2) {
        double[] s = (double[]) v;
        return new double[] { s[0], s[1], s.length > 2 ? s[2] : 0 };
      }
    }
    return new double[] { get("sizeX", def), get("sizeY", def), get("sizeZ", def) };
  }
}
