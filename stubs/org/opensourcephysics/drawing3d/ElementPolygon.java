/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A polygon through the points of its data.
 */
package org.opensourcephysics.drawing3d;

public class ElementPolygon extends Element {
}
