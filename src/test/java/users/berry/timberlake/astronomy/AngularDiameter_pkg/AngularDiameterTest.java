/*
 * Tests the angular-diameter simulation through its controls: the r text field, the r and d
 * sliders, and the box that keeps the angle fixed. Each test checks the numeric readout, the drawn
 * rays and the Sun's shape. start builds a paused model and drag imitates a user moving a slider
 * and letting go.
 */
package users.berry.timberlake.astronomy.AngularDiameter_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AngularDiameterTest {

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}

	static AngularDiameter start() {
		AngularDiameter._common_initialization(new String[0]);
		AngularDiameter m = new AngularDiameter(new String[0]);
		m._pause();
		return m;
	}

	/** The knob dragged to v and let go */
	static void drag(JSliderDouble s, double v) {
		// The value is set between adjusting true and false, so the change arrives as a drag
		// followed by a release.
		s.setValueIsAdjusting(true);
		s.setDoubleValue(v);
		s.setValueIsAdjusting(false);
	}

	static double shown(AngularDiameter m) {
		return Double.parseDouble(m._view.thetaval.getText());
	}

	@Test
	void raysObjectAndReadoutShowTheAngleOfTheGivenLengths() {
		AngularDiameter m = start();
		assertEquals(0.573, shown(m), 1e-9); // r = 10000, d = 100
		m._view.rValue.setText("5000");
		m._view.rValue.postActionEvent();
		drag(m._view.dSlider, 200);
		// The full angle is 2·atan((d/2)/r) in degrees; with d = 200 and r = 5000 that is
		// 2·atan(0.02) ≈ 2.292°.
		double theta = 360 * Math.atan(100.0 / 5000) / Math.PI;
		assertEquals(theta, shown(m), 0.001);
		Rectangle2D top = m._view.SunRay1.getWorldBounds(), bottom = m._view.SunRay2.getWorldBounds();
		Rectangle2D sun = m._view.Sun.getWorldBounds();
		// The angle between the top ray's upper far corner and the bottom ray's lower far corner,
		// both seen from the origin.
		assertEquals(theta, Math.toDegrees(Math.atan2(top.getMaxY(), top.getMaxX()) - Math.atan2(bottom.getMinY(), bottom.getMaxX())), 1e-9);
		assertEquals(5000, sun.getCenterX(), 1e-9);
		assertEquals(200, sun.getHeight(), 1e-9);
	}

	@Test
	void withTheBoxTickedTheOtherLengthFollowsAndTheAngleStays() {
		AngularDiameter m = start();
		m._view.fixedBox.doClick();
		assertTrue(m.fixed);
		drag(m._view.rSlider, 5000);
		assertEquals(5000, m.r, 1);
		// With the box ticked, d keeps the ratio d/r = 100/10000, so r = 5000 gives d = 50 and the
		// readout stays 0.573.
		assertEquals(50, m.d, 0.1);
		assertEquals(0.573, shown(m), 1e-9);
		drag(m._view.dSlider, 400);
		assertEquals(400, m.d, 1);
		// In the other direction, d = 400 gives r = 400 · 100 = 40000.
		assertEquals(40000, m.r, 100);
		assertEquals(0.573, shown(m), 1e-9);
		m._view.fixedBox.doClick();
		drag(m._view.rSlider, 10000);
		assertEquals(400, m.d, 1e-9); // unticked: d stays, the angle changes
		// Unticked, r = 10000 and d = 400 give 2·atan(200/10000) ≈ 2.292°.
		assertEquals(2.291, shown(m), 0.001);
	}
}
