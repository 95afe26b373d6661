/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A segment from (x,y,z) by (sizeX,sizeY,sizeZ).
 */
package org.opensourcephysics.drawing3d;

public class ElementSegment extends Element {
}
