/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A text at (x,y).
 */
package org.opensourcephysics.displayejs;

public class InteractiveText extends org.opensourcephysics.drawing2d.Element {
}
