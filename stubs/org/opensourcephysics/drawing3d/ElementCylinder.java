/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A cylinder (or a flat disc when sizeZ is 0).
 */
package org.opensourcephysics.drawing3d;

public class ElementCylinder extends Element {
}
