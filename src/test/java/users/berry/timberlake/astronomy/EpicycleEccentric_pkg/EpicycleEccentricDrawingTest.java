package users.berry.timberlake.astronomy.EpicycleEccentric_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EpicycleEccentricDrawingTest {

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

	/** True when most of the 5x5 pixels around p have about this colour (a disc, not a line through p) */
	static boolean paintedAt(BufferedImage img, Point2D p, Color color) {
		int n = 0;
		for (int y = (int) p.getY() - 2; y <= (int) p.getY() + 2; y++)
			for (int x = (int) p.getX() - 2; x <= (int) p.getX() + 2; x++) {
				Color c = new Color(img.getRGB(x, y));
				if (Math.abs(c.getRed() - color.getRed()) + Math.abs(c.getGreen() - color.getGreen()) + Math.abs(c.getBlue() - color.getBlue()) < 40) n++;
			}
		return n > 12;
	}

	@Test
	void thePlanetIsPaintedWhereTheModelMovesIt() throws Exception {
		EpicycleEccentric._common_initialization(new String[0]);
		EpicycleEccentric m = new EpicycleEccentric(new String[0]);
		m._pause();
		m._view.updateAfterModelAction();
		Point2D start = m._view.drawingPanel.worldToPixel(m.x, m.y);
		assertTrue(paintedAt(paint(m._view.drawingPanel), start, Color.RED));
		for (int i = 0; i < 30; i++) m._simulation.step();
		Point2D now = m._view.drawingPanel.worldToPixel(m.x, m.y);
		assertTrue(now.distance(start) > 5); // the planet has moved
		BufferedImage img = paint(m._view.drawingPanel);
		assertTrue(paintedAt(img, now, Color.RED));
		assertTrue(!paintedAt(img, start, Color.RED));
	}
}
