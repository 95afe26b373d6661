/*
 * Checks that the red ruler line in the telescope panel follows x. The expected pixel is found
 * with Pixels.at after shifting x by −fov/2, so the field of view is centred on zero.
 */
package users.berry.timberlake.astronomy.ApparentStarSize_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class ApparentStarSizeDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theRulerLineFollowsX() throws Exception {
		ApparentStarSize m = Sims.start(ApparentStarSize.class);
		Sims.set(m, "x", 0.25 * m.fov);
		// At x = 0.25·fov the world coordinate is −0.25·fov.
		Point2D before = at(m, "telescopePanel", m.x - m.fov / 2, 0);
		assertTrue(redNear(paint(m._view.telescopePanel), before));
		Sims.set(m, "x", 0.75 * m.fov);
		Point2D after = at(m, "telescopePanel", m.x - m.fov / 2, 0);
		BufferedImage img = paint(m._view.telescopePanel);
		assertTrue(redNear(img, after));
		// The old place must no longer be red, so the line moved instead of being drawn again.
		assertFalse(redNear(img, before));
		JComponent p = m._view.telescopePanel; // the square panel shows the field of view across its smaller side
		// x moves by fov/2 between the two settings, so the gap should be half the panel's smaller
		// side, within 2 pixels.
		assertEquals(Math.min(p.getWidth(), p.getHeight()) / 2.0, after.getX() - before.getX(), 2);
	}
}
