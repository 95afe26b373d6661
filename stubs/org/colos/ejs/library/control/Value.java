/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * The value of a variable of a view's table.
 */
package org.colos.ejs.library.control;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }

  public Object getObject() { return object; }
}
