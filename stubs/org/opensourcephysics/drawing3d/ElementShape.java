/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A shape (ellipse...) of sizeX, sizeY, sizeZ at (x,y,z).
 */
package org.opensourcephysics.drawing3d;

public class ElementShape extends Element {
}
