/*
 * Checks that the EpicycleEccentric view paints the planet in red at the model's (x, y) position
 * and follows it as the simulation steps. Pixels.at converts world coordinates to panel pixels,
 * and paint renders the panel into an image.
 */
package users.berry.timberlake.astronomy.EpicycleEccentric_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class EpicycleEccentricDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void thePlanetIsPaintedWhereTheModelMovesIt() throws Exception {
		EpicycleEccentric m = Sims.start(EpicycleEccentric.class);
		BufferedImage img = paint(m._view.drawingPanel);
		Point2D start = at(m, "drawingPanel", m.x, m.y);
		assertTrue(paintedAt(img, start, Color.RED));
		// Thirty steps must carry the planet more than 5 pixels, so the start and end positions
		// are distinct on screen.
		for (int i = 0; i < 30; i++) m._simulation.step();
		Point2D now = at(m, "drawingPanel", m.x, m.y);
		assertTrue(now.distance(start) > 5); // the planet has moved
		img = paint(m._view.drawingPanel);
		assertTrue(paintedAt(img, now, Color.RED));
		// With no red left at the starting point, the planet is known to be redrawn instead of
		// left as a trail.
		assertTrue(!paintedAt(img, start, Color.RED));
	}
}
