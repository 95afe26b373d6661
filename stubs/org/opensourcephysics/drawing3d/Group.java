/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A group that moves and turns its children by its transformation.
 */
package org.opensourcephysics.drawing3d;

public class Group extends Element {
}
