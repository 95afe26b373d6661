/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A shape (ellipse, rectangle...) of sizeX by sizeY at (x,y).
 */
package org.opensourcephysics.drawing2d;

public class ElementShape extends Element {
}
