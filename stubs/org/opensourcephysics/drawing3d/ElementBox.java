/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A box of sizeX, sizeY, sizeZ centred at (x,y,z).
 */
package org.opensourcephysics.drawing3d;

public class ElementBox extends Element {
}
