package users.berry.timberlake.astronomy.SpeciesMotrix_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import org.junit.jupiter.api.Test;

class SpeciesMotrixDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void thePlanetIsPaintedWhereTheModelMovesIt() throws Exception {
		SpeciesMotrix._common_initialization(new String[0]);
		SpeciesMotrix m = new SpeciesMotrix(new String[0]);
		m._pause();
		m._view.updateAfterModelAction();
		Point2D start = m._view.drawingPanel.worldToPixel(m.x, m.y);
		assertTrue(paintedAt(paint(m._view.drawingPanel), start, Color.BLUE));
		for (int i = 0; i < 30; i++) m._simulation.step();
		Point2D now = m._view.drawingPanel.worldToPixel(m.x, m.y);
		assertTrue(now.distance(start) > 5); // the planet has moved
		BufferedImage img = paint(m._view.drawingPanel);
		assertTrue(paintedAt(img, now, Color.BLUE));
		assertTrue(!paintedAt(img, start, Color.BLUE));
	}
}
