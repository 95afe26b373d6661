/*
 * Stand-in for the absent display library, written from this project's callers only.
 * An arrow or segment from (x,y) by (sizex,sizey).
 */
package org.opensourcephysics.displayejs;

public class InteractiveArrow extends org.opensourcephysics.drawing2d.Element {
}
