/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A text at (x,y).
 */
package org.opensourcephysics.drawing2d;

public class ElementText extends Element {
}
