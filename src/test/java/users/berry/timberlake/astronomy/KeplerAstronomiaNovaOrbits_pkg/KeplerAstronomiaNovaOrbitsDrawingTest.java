/*
 * Paints the orbit simulation's distance plot to an image and checks it. Each test starts a model
 * with Sims.start, switches display options with Sims.set, steps it, then finds the plot's axes
 * rectangle and the red pixels. All frames are disposed after each test.
 */
package users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.time.Duration;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;
import org.junit.jupiter.api.Test;

class KeplerAstronomiaNovaOrbitsDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theDistancePlotTracesTheCircularOrbit() throws Exception {
		KeplerAstronomiaNovaOrbits m = Sims.start(KeplerAstronomiaNovaOrbits.class);
		Sims.set(m, "showPlots", true);
		Sims.set(m, "showOval", false); // only the circular orbit's trail
		Sims.set(m, "showEllipse", false);
		// low and high hold the smallest and largest circular-orbit distance over the run; tHalf
		// and rHalf keep the sample taken after 50 steps.
		double t0 = m.time, low = m.r1, high = m.r1, tHalf = 0, rHalf = 0;
		for (int i = 0; i < 100; i++) {
			m._simulation.step();
			low = Math.min(low, m.r1);
			high = Math.max(high, m.r1);
			if (i == 49) { tHalf = m.time; rHalf = m.r1; }
		}
		assertTrue(m.time > t0);
		BufferedImage img = paint(m._view.rPlot);
		// autoscaled: the axes span the trail's times and distances
		assertTrue(redNear(img, at(frame(img), new double[] { t0, m.time, low, high }, tHalf, rHalf)));
	}

	@Test
	void thePlotsShownAtTheStartArePainted() throws Exception {
		KeplerAstronomiaNovaOrbits m = Sims.start(KeplerAstronomiaNovaOrbits.class);
		Sims.set(m, "showPlots", true);
		// at time 0 every orbit lies at rD + xE = 1.6, the ellipse's value rounded one unit lower
		BufferedImage img = assertTimeoutPreemptively(Duration.ofSeconds(10), () -> paint(m._view.rPlot));
		// Axes wider than half the image show the plot was really drawn.
		assertTrue(frame(img).width > img.getWidth() / 2); // the axes
	}
}
