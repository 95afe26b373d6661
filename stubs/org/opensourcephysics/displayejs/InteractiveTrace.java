/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A trace of the (x,y) points its element adds on each update while visible.
 */
package org.opensourcephysics.displayejs;

public class InteractiveTrace extends org.opensourcephysics.drawing2d.ElementTrail {
}
