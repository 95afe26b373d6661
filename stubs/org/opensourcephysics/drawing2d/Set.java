/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A set of numberOfElements shapes, one per entry of its arrays.
 */
package org.opensourcephysics.drawing2d;

public class Set extends Element {
}
