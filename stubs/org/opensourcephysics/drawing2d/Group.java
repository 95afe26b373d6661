/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A group that moves and turns its children.
 */
package org.opensourcephysics.drawing2d;

public class Group extends Element {
}
