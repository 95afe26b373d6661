/*
 * Stand-in for the absent display library, written from this project's callers only.
 * An image of sizeX by sizeY at (x,y); a missing image draws nothing.
 */
package org.opensourcephysics.drawing2d;

public class ElementImage extends Element {
}
