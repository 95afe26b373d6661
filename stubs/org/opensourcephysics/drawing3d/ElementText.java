/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A text at (x,y,z).
 */
package org.opensourcephysics.drawing3d;

public class ElementText extends Element {
}
