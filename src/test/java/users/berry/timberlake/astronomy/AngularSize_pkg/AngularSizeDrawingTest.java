/*
 * Checks that the distance slider sets x, theta and the x text field. It also checks that the
 * painted Earth and Sun sit the matching number of solar diameters apart on one horizontal line;
 * Pixels.spot locates each body by its colour.
 */
package users.berry.timberlake.astronomy.AngularSize_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class AngularSizeDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theDistanceSliderSetsTheAngleAndWhereTheEarthIsDrawn() throws Exception {
		AngularSize m = Sims.start(AngularSize.class);
		assertEquals(99.9977, m.x, 1e-9); // the model's start wins over the slider's value
		assertEquals("0.573", m._view.thetaval.getText().substring(0, 5));
		m._view.xSlider.setDoubleValue(20);
		assertEquals(20, m.x, 1e-9);
		// A Sun of diameter 1 seen from 20 units subtends 2·atan(0.5/20) ≈ 2.864°.
		assertEquals(Math.toDegrees(2 * Math.atan(0.5 / 20)), m.theta, 1e-9);
		assertEquals("20", m._view.xValue.getText());
		BufferedImage img = paint(m._view.drawingPanel);
		// Each result is used here as a pixel area followed by x and y positions, and the first
		// test ensures both discs are large enough to measure.
		double[] earth = spot(img, java.awt.Color.BLUE), sun = spot(img, java.awt.Color.ORANGE);
		assertTrue(earth[0] > 50 && sun[0] > 50);
		// The disc's diameter in pixels comes from its area: d = 2·√(A/π).
		double sunDiameter = 2 * Math.sqrt(sun[0] / Math.PI);
		assertEquals(20, (sun[1] - earth[1]) / sunDiameter, 1.0); // distance in solar diameters
		assertEquals(sun[2], earth[2], 1.0);                      // on the same line
	}
}
