/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A sphere (or a part of it between minimumAngleV and maximumAngleV).
 */
package org.opensourcephysics.drawing3d;

public class ElementSphere extends Element {
}
