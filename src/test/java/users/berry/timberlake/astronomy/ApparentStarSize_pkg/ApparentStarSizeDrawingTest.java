package users.berry.timberlake.astronomy.ApparentStarSize_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ApparentStarSizeDrawingTest {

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
	void theRulerLineFollowsX() throws Exception {
		ApparentStarSize._common_initialization(new String[0]);
		ApparentStarSize m = new ApparentStarSize(new String[0]);
		m._pause();
		m._view.setValue("x", 0.25 * m.fov);
		m._view.read("x");
		m._view.updateAfterModelAction();
		Point2D before = m._view.telescopePanel.worldToPixel(m.x - m.fov / 2, 0);
		assertTrue(redNear(paint(m._view.telescopePanel), before));
		m._view.setValue("x", 0.75 * m.fov);
		m._view.read("x");
		m._view.updateAfterModelAction();
		Point2D after = m._view.telescopePanel.worldToPixel(m.x - m.fov / 2, 0);
		BufferedImage img = paint(m._view.telescopePanel);
		assertTrue(redNear(img, after));
		assertFalse(redNear(img, before));
		JComponent p = m._view.telescopePanel; // the square panel shows the field of view across its smaller side
		assertEquals(Math.min(p.getWidth(), p.getHeight()) / 2.0, after.getX() - before.getX(), 2);
	}
}
