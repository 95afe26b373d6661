package users.berry.timberlake.astronomy.SecondLawCircle_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SecondLawCircleDrawingTest {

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

	/** True when a dark pixel lies within 2 pixels of p */
	static boolean inkNear(BufferedImage img, Point2D p) {
		for (int y = (int) p.getY() - 2; y <= (int) p.getY() + 2; y++)
			for (int x = (int) p.getX() - 2; x <= (int) p.getX() + 2; x++)
				if (x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight() && (img.getRGB(x, y) & 0xff) < 128) return true;
		return false;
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
