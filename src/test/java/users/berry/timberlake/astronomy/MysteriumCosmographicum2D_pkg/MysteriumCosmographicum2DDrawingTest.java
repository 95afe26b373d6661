/*
 * Paints the 2D polygon panel after setting the red circle's radius to 1.2, and checks that the
 * red pixels on the centre's row end at that radius on both sides, within 2 pixels.
 */
package users.berry.timberlake.astronomy.MysteriumCosmographicum2D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class MysteriumCosmographicum2DDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}


	static boolean red(int rgb) {
		// Strong red with little green or blue; antialiased edges that fail the thresholds are not
		// counted.
		return (rgb >> 16 & 0xff) > 150 && (rgb >> 8 & 0xff) < 80 && (rgb & 0xff) < 80;
	}

	@Test
	void theRedCircleFollowsItsRadius() throws Exception {
		MysteriumCosmographicum2D m = Sims.start(MysteriumCosmographicum2D.class);
		Sims.set(m, "r2", 1.2);
		BufferedImage img = paint(m._view.polygonPanel);
		// centre and edge are the pixel places of world (0, 0) and (1.2, 0).
		Point2D centre = at(m, "polygonPanel", 0, 0), edge = at(m, "polygonPanel", 1.2, 0);
		int left = -1, right = 0;
		// Scans the centre's row for the first and last red pixels.
		for (int x = 0; x < img.getWidth(); x++) {
			if (!red(img.getRGB(x, (int) centre.getY()))) continue;
			if (left < 0) left = x;
			right = x;
		}
		assertEquals(edge.getX(), right, 2);            // the radius is 1.2 in world units
		// The left edge is the right edge mirrored about the centre: 2·cx − ex.
		assertEquals(2 * centre.getX() - edge.getX(), left, 2);
	}
}
