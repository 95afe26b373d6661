package users.berry.timberlake.astronomy.SecondLawCircle_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;


import org.junit.jupiter.api.AfterEach;
import static users.berry.timberlake.astronomy.Pixels.*;
import org.junit.jupiter.api.Test;

class SecondLawCircleDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void thePlotTracesRAgainstT() throws Exception {
		SecondLawCircle._common_initialization(new String[0]);
		SecondLawCircle m = new SecondLawCircle(new String[0]);
		m._pause();
		m._view.setValue("xE", 0.5);
		m._view.read("xE");
		m._view.updateAfterModelAction();
		double t0 = m.t, r0 = m.r;
		for (int i = 0; i < 40; i++) m._simulation.step();
		assertTrue(m.t > t0 && m.r != r0);
		BufferedImage img = paint(m._view.plottingPanel2);
		assertEquals(m.t, m._view.plottingPanel2.getXMax(), 1e-9); // autoscaled to the trace
		assertTrue(inkNear(img, m._view.plottingPanel2.worldToPixel(m.t, m.r)));
		assertTrue(inkNear(img, m._view.plottingPanel2.worldToPixel(t0, r0)));
	}
}
