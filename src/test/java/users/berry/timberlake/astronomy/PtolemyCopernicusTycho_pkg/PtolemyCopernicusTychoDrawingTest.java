package users.berry.timberlake.astronomy.PtolemyCopernicusTycho_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import org.junit.jupiter.api.Test;

class PtolemyCopernicusTychoDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}


	/** True when most of the 3x3 pixels around p have about this colour (a disc, not a line through p) */
	static boolean paintedAt(BufferedImage img, Point2D p, Color color) {
		int n = 0;
		for (int y = (int) p.getY() - 1; y <= (int) p.getY() + 1; y++)
			for (int x = (int) p.getX() - 1; x <= (int) p.getX() + 1; x++) {
				Color c = new Color(img.getRGB(x, y));
				if (Math.abs(c.getRed() - color.getRed()) + Math.abs(c.getGreen() - color.getGreen()) + Math.abs(c.getBlue() - color.getBlue()) < 40) n++;
			}
		return n > 4;
	}

	@Test
	void theEarthIsPaintedWhereTheModelMovesIt() throws Exception {
		PtolemyCopernicusTycho._common_initialization(new String[0]);
		PtolemyCopernicusTycho m = new PtolemyCopernicusTycho(new String[0]);
		m._pause();
		m._view.updateAfterModelAction();
		Point2D start = m._view.CopernicanPanel.worldToPixel(m.xE, m.yE);
		assertTrue(paintedAt(paint(m._view.CopernicanPanel), start, Color.BLUE));
		for (int i = 0; i < 300; i++) m._simulation.step();
		Point2D now = m._view.CopernicanPanel.worldToPixel(m.xE, m.yE);
		assertTrue(now.distance(start) > 5); // the Earth has moved round the Sun
		BufferedImage img = paint(m._view.CopernicanPanel);
		assertTrue(paintedAt(img, now, Color.BLUE));
		assertTrue(!paintedAt(img, start, Color.BLUE));
	}
}
