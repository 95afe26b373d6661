/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A particle: an ellipse of sizex by sizey at (x,y).
 */
package org.opensourcephysics.displayejs;

public class InteractiveParticle extends org.opensourcephysics.drawing2d.Element {
}
