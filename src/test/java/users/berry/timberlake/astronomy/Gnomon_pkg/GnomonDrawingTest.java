/*
 * Checks the gnomon model's drawing: over several simulated days the autoscaled altitude plot must
 * show ink over each day, and the 3D Earth group must turn the gnomon's foot with the hour. Each
 * test starts a model through Sims.start, sets variables through Sims.set, and renders panels with
 * Pixels.
 */
package users.berry.timberlake.astronomy.Gnomon_pkg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import static users.berry.timberlake.astronomy.Pixels.*;
import static users.berry.timberlake.astronomy.Sims.set;

import users.berry.timberlake.astronomy.Sims;

class GnomonDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theAltitudePlotGrowsDayByDay() throws Exception {
		Gnomon m = Sims.start(Gnomon.class);
		set(m, "showAlt", true);
		set(m, "oneDay", false);
		double low = m._method_for_altPlot_inputY(), high = low;
		// Steps 3·241 times while tracking the lowest and highest altitude plotted, which the
		// autoscaled axes are expected to span.
		for (int i = 0; i < 3 * 241; i++) {
			m._simulation.step();
			low = Math.min(low, m._method_for_altPlot_inputY());
			high = Math.max(high, m._method_for_altPlot_inputY());
		}
		assertTrue(m.day >= 3);
		BufferedImage img = paint(m._view.altPlotPanel);
		// autoscaled: the axes span the days and the altitudes plotted; each day's altitudes stand over its day
		double[] world = { 0, m.day, low, high };
		Rectangle area = frame(img);
		assertTrue(inkNear(img, at(area, world, 1, (low + high) / 2)) && inkNear(img, at(area, world, 2, (low + high) / 2)));
		// Midway between day 1 and day 2, at the middle height, no ink must be drawn.
		assertFalse(inkNear(img, at(area, world, 1.5, (low + high) / 2)));
	}

	@Test
	void theEarthGroupTurnsTheGnomonWithTheHour() throws Exception {
		Gnomon m = Sims.start(Gnomon.class);
		Predicate<Color> red = c -> c.getRed() > 180 && c.getGreen() < 80 && c.getBlue() < 80;
		set(m, "showEarth", true);
		set(m, "t", 3.0);
		// earthGroup turns by t*2pi/24 about z; the gnomon's foot (-rE cos(lat), 0, rE sin(lat)) turns with it
		double lat = Math.toRadians(m.lat), a = 3 * 2 * Math.PI / 24, x = -m.rE * Math.cos(lat), z = m.rE * Math.sin(lat);
		// At t = 3 the angle a is π/4, and the foot is rotated by that angle about z.
		double[] foot = { x * Math.cos(a), x * Math.sin(a), z };
		assertTrue(paintedNear(m, "earthDrawingPanel3D", foot, red));
		set(m, "t", 9.0);
		// At t = 9 the group has turned by 3π/4, so the earlier foot position no longer shows red.
		assertTrue(!paintedNear(m, "earthDrawingPanel3D", foot, red));
	}
}
