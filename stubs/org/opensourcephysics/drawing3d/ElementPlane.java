/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A plane of sizeX by sizeY at (x,y,z).
 */
package org.opensourcephysics.drawing3d;

public class ElementPlane extends Element {
}
