package users.berry.timberlake.astronomy.KeplerAstronomiaNovaOrbits_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class KeplerAstronomiaNovaOrbitsDrawingTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}

	/** The panel painted into an image, once it shows */
	static BufferedImage paint(JComponent c) throws Exception {
		for (int i = 0; i < 100 && !c.isShowing(); i++) Thread.sleep(20);
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> { Graphics2D g = img.createGraphics(); c.paint(g); g.dispose(); });
		return img;
	}

	/** True when a red pixel lies within 2 pixels of p */
	static boolean redNear(BufferedImage img, Point2D p) {
		for (int y = (int) p.getY() - 2; y <= (int) p.getY() + 2; y++)
			for (int x = (int) p.getX() - 2; x <= (int) p.getX() + 2; x++) {
				int rgb = img.getRGB(x, y);
				if ((rgb >> 16 & 0xff) > 150 && (rgb >> 8 & 0xff) < 100 && (rgb & 0xff) < 100) return true;
			}
		return false;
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
