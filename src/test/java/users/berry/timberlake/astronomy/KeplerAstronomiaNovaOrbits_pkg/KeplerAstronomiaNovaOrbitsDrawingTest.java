package users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import org.junit.jupiter.api.Test;

class KeplerAstronomiaNovaOrbitsDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theDistancePlotTracesTheCircularOrbit() throws Exception {
		KeplerAstronomiaNovaOrbits._common_initialization(new String[0]);
		KeplerAstronomiaNovaOrbits m = new KeplerAstronomiaNovaOrbits(new String[0]);
		m._pause();
		m._view.setValue("showPlots", true);
		m._view.read("showPlots");
		for (String other : new String[] { "showOval", "showEllipse" }) { // only the circular orbit's trail
			m._view.setValue(other, false);
			m._view.read(other);
		}
		m._view.updateAfterModelAction();
		double t0 = m.time, r0 = m.r1;
		for (int i = 0; i < 100; i++) m._simulation.step();
		assertTrue(m.time > t0);
		BufferedImage img = paint(m._view.rPlot);
		assertEquals(m.time, m._view.rPlot.getXMax(), 1e-9); // the plot reaches the present time
		assertTrue(redNear(img, m._view.rPlot.worldToPixel(m.time, m.r1)));
		assertTrue(redNear(img, m._view.rPlot.worldToPixel(t0, r0)));
	}
}
