/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A polygon through the points of the x and y arrays.
 */
package org.opensourcephysics.displayejs;

public class InteractivePoligon extends org.opensourcephysics.drawing2d.Element {
}
