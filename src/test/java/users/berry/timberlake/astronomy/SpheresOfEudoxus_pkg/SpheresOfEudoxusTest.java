package users.berry.timberlake.astronomy.SpheresOfEudoxus_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.berry.timberlake.astronomy.Sims.set;

import java.awt.image.BufferedImage;

import javax.swing.JCheckBoxMenuItem;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;

class SpheresOfEudoxusTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}

	static SpheresOfEudoxus start() {
		SpheresOfEudoxus._common_initialization(new String[0]);
		SpheresOfEudoxus m = new SpheresOfEudoxus(new String[0]);
		m._pause();
		return m;
	}

	static boolean visible(SpheresOfEudoxus m, String element) {
		return m._view.getElement(element).getBoolean("visible", true);
	}

	/** Play turns the spheres; over one turn of the inner sphere the planet traces the figure-eight on both views. */
	@Test
	void playingTracesTheLoop() throws Exception {
		SpheresOfEudoxus m = start();
		m._view.playPauseButton.doClick();
		for (int i = 0; i < 100 && m.t < 0.5; i++) Thread.sleep(50);
		m._view.playPauseButton.doClick();
		javax.swing.SwingUtilities.invokeAndWait(() -> { });
		assertTrue(m.t >= 0.5 && m._simulation.isPaused());
		assertEquals("z:" + m.w1 * m.t, m._method_for_innerGroup_transformation());
		// linked speeds (w2 = -w1): about ±theta along the ecliptic, (1 - cos theta)/2 across it, back after one turn
		double th = m.theta, maxLng = 0, maxLat = 0;
		assertEquals(Math.PI / 6, th, 1e-12);
		set(m, "t", 0);
		for (int i = 0; i < 63; i++) {
			m._simulation.step();
			assertEquals(m.r1, Math.sqrt(m.x * m.x + m.y * m.y + m.z * m.z), 1e-9);
			maxLng = Math.max(maxLng, Math.abs(m.lng));
			maxLat = Math.max(maxLat, Math.abs(m.lat));
		}
		assertEquals(th, maxLng, 0.005);
		assertEquals(Math.asin((1 - Math.cos(th)) / 2), maxLat, 0.005);
		assertEquals(0, m.lng, 0.02);
	}

	/** Each speed and the tilt change the path. */
	@Test
	void speedsAndTiltChangeThePath() {
		SpheresOfEudoxus m = start();
		for (int i = 0; i < 10; i++) m._simulation.step();
		double[] base = { m.x, m.y, m.z };
		for (String v : new String[] { "thdeg", "w2", "w3" }) {
			m._view.resetButton.doClick();
			set(m, v, v.equals("thdeg") ? 60 : 0.5);
			for (int i = 0; i < 10; i++) m._simulation.step();
			assertNotEquals(0, Math.abs(m.x - base[0]) + Math.abs(m.y - base[1]) + Math.abs(m.z - base[2]), 1e-3, v);
		}
		assertEquals(0.5, m.w3);
		assertTrue(m.lng > 0); // the outer sphere carries the planet eastward along the ecliptic
	}

	/** Every option in the menus shows and hides its elements. */
	@Test
	void optionsShowAndHide() {
		SpheresOfEudoxus m = start();
		SpheresOfEudoxusView v = m._view;
		Object[][] boxes = { { v.arrowBox, "positionArrow" }, { v.innerBox, "innerSphere" }, { v.middleBox, "axis2" },
				{ v.outerBox, "meridian3" }, { v.celestialBox, "stars3D" }, { v.traceBox, "planetTrail" },
				{ v.eclipticBox, "ecliptic" }, { v.trailSVBox, "trailSV" } };
		for (Object[] b : boxes) {
			JCheckBoxMenuItem box = (JCheckBoxMenuItem) b[0];
			String element = (String) b[1];
			assertTrue(box.isSelected() && visible(m, element), element);
			box.doClick();
			assertFalse(visible(m, element), element);
			box.doClick();
			assertTrue(visible(m, element), element);
		}
	}

	/** "Let Celestial Sphere Rotate" turns the sky only while ticked; "Link Speeds" ties the blue speed to the red. */
	@Test
	void dailyRotationAndLinkSpeeds() {
		SpheresOfEudoxus m = start();
		m._simulation.step();
		assertEquals(0, m.ps);
		m._view.dailyRotationBox.doClick();
		for (int i = 0; i < 5; i++) m._simulation.step();
		assertEquals(5 * m.w4 * m.dt, m.ps, 1e-9);
		assertEquals("z:" + m.ps, m._method_for_dailyRotationGroup_transformation());
		m._view.dailyRotationBox.doClick();
		m._simulation.step();
		assertEquals(5 * m.w4 * m.dt, m.ps, 1e-9);

		set(m, "w2", -0.3);
		assertTrue(m._view.wBlueSlider.isEnabled() && m._view.wBlueValue.isEditable());
		m._view.linkSpeedsBox.doClick();
		assertEquals(-m.w1, m.w2);
		assertFalse(m._view.wBlueSlider.isEnabled() || m._view.wBlueValue.isEditable());
	}

	/** Step advances one step, clear empties the traces, reset restores the start. */
	@Test
	void buttonsDoWhatTheySay() throws Exception {
		SpheresOfEudoxus m = start();
		m._view.stepButton.doClick();
		m._view.stepButton.doClick();
		assertEquals(2 * m.dt, m.t, 1e-12);
		BufferedImage space = Pixels.paint(m._view.spheresPanel), sky = Pixels.paint(m._view.skyViewPanel);
		m._view.clearTraces.doClick();
		// the traces go; the view's update after the action puts back the current point only
		assertTrue(Pixels.changed(space, Pixels.paint(m._view.spheresPanel)) > 0 && Pixels.changed(sky, Pixels.paint(m._view.skyViewPanel)) > 0);
		set(m, "thdeg", 70);
		m._view.resetButton.doClick();
		assertEquals(0, m.t);
		assertEquals(30, m.thdeg);
		assertEquals(30, m._view.tiltSlider.getDoubleValue(), 1e-9);
	}

	/** Where the longitude wraps past ±π the sky-view trace goes on from the other edge, with no line across the strip. */
	@Test
	void theSkyTraceDoesNotCrossTheStripWhereTheLongitudeWraps() throws Exception {
		SpheresOfEudoxus m = start();
		set(m, "thdeg", 60);
		set(m, "w3", 1);
		for (int i = 0; i < 500 && m.lng < 2.5; i++) m._view.stepButton.doClick();
		m._view.clearTraces.doClick();
		for (int i = 0; i < 500 && m.lng > 0; i++) m._view.stepButton.doClick();
		m._view.stepButton.doClick();
		assertTrue(m.lng < -2, "lng " + m.lng); // past the wrap, at the strip's other end
		java.awt.image.BufferedImage img = users.berry.timberlake.astronomy.Pixels.paint(m._view.skyViewPanel);
		int magenta = 0; // the trace lies near the strip's ends, so nothing of it belongs in the middle third
		for (int y = 0; y < img.getHeight(); y++)
			for (int x = img.getWidth() / 3; x < 2 * img.getWidth() / 3; x++) {
				java.awt.Color c = new java.awt.Color(img.getRGB(x, y));
				if (c.getRed() > 100 && c.getBlue() > 100 && c.getGreen() < 100) magenta++;
			}
		assertEquals(0, magenta);
	}
}
