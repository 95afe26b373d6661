/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 2D panel for plots: axes and titles around the drawing.
 */
package org.opensourcephysics.drawing2d;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {
}
