/*
 * Starts the Ptolemy, Copernicus and Tycho simulation paused, and checks that the Earth's blue
 * disc is painted where the Copernican panel maps (xE, yE). After 300 steps the mapped point must
 * have moved more than 5 pixels and be painted there, with no blue left at the old spot.
 */
package users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class PtolemyCopernicusTychoDrawingTest {

	@AfterEach
	void close() {
		// Disposes every window afterwards, so they do not pile up across tests.
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}


	@Test
	void theEarthIsPaintedWhereTheModelMovesIt() throws Exception {
		PtolemyCopernicusTycho m = Sims.start(PtolemyCopernicusTycho.class);
		BufferedImage img = paint(m._view.CopernicanPanel);
		Point2D start = at(m, "CopernicanPanel", m.xE, m.yE);
		assertTrue(paintedAt(img, start, Color.BLUE));
		// Steps the model directly, without clicking the view.
		for (int i = 0; i < 300; i++) m._simulation.step();
		Point2D now = at(m, "CopernicanPanel", m.xE, m.yE);
		assertTrue(now.distance(start) > 5); // the Earth has moved round the Sun
		img = paint(m._view.CopernicanPanel);
		assertTrue(paintedAt(img, now, Color.BLUE));
		assertTrue(!paintedAt(img, start, Color.BLUE));
	}
}
