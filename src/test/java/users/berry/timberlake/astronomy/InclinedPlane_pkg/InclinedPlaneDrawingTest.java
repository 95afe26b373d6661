/*
 * Checks that the inclined-plane view paints the red ball where the model puts it: after 200 steps
 * at a 30-degree slope, the red spot found in the image must lie within 1.5 pixels of the model's
 * (x, y) mapped to the panel. The code reads elements 1 and 2 of spot's result as the pixel x and
 * y.
 */
package users.berry.timberlake.astronomy.InclinedPlane_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class InclinedPlaneDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theBallIsPaintedWhereItRolls() throws Exception {
		InclinedPlane m = Sims.start(InclinedPlane.class);
		Sims.set(m, "ang", 30.0);
		double[] start = spot(paint(m._view.drawingPanel), java.awt.Color.RED);
		for (int i = 0; i < 200; i++) m._simulation.step();
		BufferedImage img = paint(m._view.drawingPanel);
		double[] ball = spot(img, java.awt.Color.RED);
		Point2D p = at(m, "drawingPanel", m.x, m.y);
		assertEquals(p.getX(), ball[1], 1.5);
		assertEquals(p.getY(), ball[2], 1.5);
		// The ball moves more than 3 pixels to the right, and its pixel y grows, which means it
		// moves down the screen.
		assertTrue(ball[1] > start[1] + 3 && ball[2] > start[2]); // down the slope, to the right
	}
}
