/*
 * Sets xE to 0.5 through the view and steps 40 times, keeping the range of r and the point after
 * the 20th step. It then checks that the r against t plot has ink within 2 pixels of where that
 * point falls inside the plot's axes.
 */
package users.berry.timberlake.astronomy.SecondLawCircle_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class SecondLawCircleDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void thePlotTracesRAgainstT() throws Exception {
		SecondLawCircle m = Sims.start(SecondLawCircle.class);
		Sims.set(m, "xE", 0.5);
		// The range starts at the initial r, so the first point is always inside it.
		double low = m.r, high = m.r, tHalf = 0, rHalf = 0;
		for (int i = 0; i < 40; i++) {
			m._simulation.step();
			low = Math.min(low, m.r);
			high = Math.max(high, m.r);
			// Index 19 is the 20th step, halfway through the run's times.
			if (i == 19) { tHalf = m.t; rHalf = m.r; }
		}
		// The world box used next runs from t = 0 to the last t and from the lowest to the highest
		// r seen.
		BufferedImage img = paint(m._view.plottingPanel2);
		// autoscaled: the axes span the trace's times and distances
		assertTrue(inkNear(img, at(frame(img), new double[] { 0, m.t, low, high }, tHalf, rHalf)));
	}
}
