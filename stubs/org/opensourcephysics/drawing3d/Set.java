/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A set of numberOfElements shapes or segments, one per entry of its arrays.
 */
package org.opensourcephysics.drawing3d;

public class Set extends Element {
}
