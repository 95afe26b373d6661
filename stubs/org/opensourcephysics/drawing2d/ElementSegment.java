/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A segment from (x,y) by (sizeX,sizeY).
 */
package org.opensourcephysics.drawing2d;

public class ElementSegment extends Element {
}
