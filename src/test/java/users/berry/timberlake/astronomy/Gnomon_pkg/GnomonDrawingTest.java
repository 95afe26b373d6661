package users.berry.timberlake.astronomy.Gnomon_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import static users.berry.timberlake.astronomy.Pixels.*;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

class GnomonDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}



	@Test
	void theAltitudePlotGrowsDayByDay() throws Exception {
		Gnomon._common_initialization(new String[0]);
		Gnomon m = new Gnomon(new String[0]);
		m._pause();
		m._view.setValue("showAlt", true);
		m._view.read("showAlt");
		m._view.setValue("oneDay", false);
		m._view.read("oneDay");
		m._view.updateAfterModelAction();
		int before = m._view.altPlot.getNumberOfPoints();
		for (int i = 0; i < 3 * 241; i++) m._simulation.step();
		assertTrue(m.day >= 3);
		assertTrue(m._view.altPlot.getNumberOfPoints() >= before + 3);
		BufferedImage img = paint(m._view.altPlotPanel);
		assertEquals(m.day, m._view.altPlotPanel.getXMax(), 1e-9); // the plot reaches today
		assertTrue(inkNear(img, m._view.altPlotPanel.worldToPixel(m.day, m._method_for_altPlot_inputY())));
		assertTrue(inkNear(img, m._view.altPlotPanel.worldToPixel(m.day - 1, m._view.altPlot.getSegments().get(0).get(m._view.altPlot.getNumberOfPoints() - 2)[1])));
	}

	/** Whether some pixel within 2 of where the 3D panel paints the point passes the test */
	static boolean paintedNear(DrawingPanel3D panel, double[] point, Predicate<Color> test) {
		if (panel.getWidth() <= 0) panel.setSize(400, 400);
		BufferedImage img = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		panel.paint(g);
		g.dispose();
		double[] px = panel.toPixel(point);
		for (int dx = -2; dx <= 2; dx++) for (int dy = -2; dy <= 2; dy++) {
			int x = (int) Math.round(px[0]) + dx, y = (int) Math.round(px[1]) + dy;
			if (x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight() && test.test(new Color(img.getRGB(x, y)))) return true;
		}
		return false;
	}

	static void set(Gnomon m, String name, Object value) {
		if (value instanceof Boolean) m._view.setValue(name, (boolean) (Boolean) value);
		else m._view.setValue(name, ((Number) value).doubleValue());
		m._view.read(name);
		m._view.updateAfterModelAction();
	}

	@Test
	void theEarthGroupTurnsTheGnomonWithTheHour() {
		Gnomon._common_initialization(new String[0]);
		Gnomon m = new Gnomon(new String[0]);
		m._pause();
		Predicate<Color> red = c -> c.getRed() > 180 && c.getGreen() < 80 && c.getBlue() < 80;
		set(m, "showEarth", true);
		set(m, "t", 3.0);
		// earthGroup turns by t*2pi/24 about z; the gnomon's foot (-rE cos(lat), 0, rE sin(lat)) turns with it
		double lat = Math.toRadians(m.lat), a = 3 * 2 * Math.PI / 24, x = -m.rE * Math.cos(lat), z = m.rE * Math.sin(lat);
		double[] foot = { x * Math.cos(a), x * Math.sin(a), z };
		assertTrue(paintedNear(m._view.earthDrawingPanel3D, foot, red));
		set(m, "t", 9.0);
		assertTrue(!paintedNear(m._view.earthDrawingPanel3D, foot, red));
	}
}
