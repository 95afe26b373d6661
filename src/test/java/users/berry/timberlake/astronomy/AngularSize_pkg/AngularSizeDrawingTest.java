package users.berry.timberlake.astronomy.AngularSize_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import org.junit.jupiter.api.Test;

class AngularSizeDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theEarthSitsXSolarDiametersFromTheSun() throws Exception {
		AngularSize._common_initialization(new String[0]);
		AngularSize m = new AngularSize(new String[0]);
		m._pause();
		m._view.setValue("x", 20.0);
		m._view.read("x");
		m._view.updateAfterModelAction();
		BufferedImage img = paint(m._view.drawingPanel);
		double[] earth = spot(img, java.awt.Color.BLUE), sun = spot(img, java.awt.Color.ORANGE);
		assertTrue(earth[0] > 50 && sun[0] > 50);
		double sunDiameter = 2 * Math.sqrt(sun[0] / Math.PI);
		assertEquals(20, (sun[1] - earth[1]) / sunDiameter, 1.0); // distance in solar diameters
		assertEquals(sun[2], earth[2], 1.0);                      // on the same line
		m._view.setValue("x", 10.0);
		m._view.read("x");
		m._view.updateAfterModelAction();
		img = paint(m._view.drawingPanel);
		earth = spot(img, java.awt.Color.BLUE);
		sun = spot(img, java.awt.Color.ORANGE);
		assertEquals(10, (sun[1] - earth[1]) / (2 * Math.sqrt(sun[0] / Math.PI)), 0.5);
	}
}
