/*
 * Checks the Earth-orbit model: the Earth's motion round the Sun, the fixed direction of its
 * tilted axis, the solstice and equinox menu, the display check boxes and the sky strip. Each test
 * builds a fresh model and disposes all frames afterwards. Model variables are changed through
 * Sims.set, while buttons are pressed either directly or on the event thread. The helper axis()
 * turns the north-pole point (xN, yN, zN) into a unit direction from the Earth, and many asserts
 * compare against that vector. Pixels renders panels so the tests can check that what is drawn
 * matches the model.
 */
package users.berry.timberlake.astronomy.EarthOrbit_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import users.berry.timberlake.astronomy.Pixels;
import users.berry.timberlake.astronomy.Sims;

class EarthOrbitTest {

	private EarthOrbit m;

	@BeforeEach
	void start() {
		EarthOrbit._common_initialization(new String[0]);
		m = new EarthOrbit(new String[0]);
	}

	@AfterEach
	void close() {
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}

	private void set(String var, double value) {
		// Sends the change through Sims.set rather than writing the field, so that the values
		// derived from it are presumably updated as well.
		Sims.set(m, var, value);
	}

	/** The axis from the Earth to the north celestial pole, as a unit vector */
	private double[] axis() {
		// Subtracts no z offset for the Earth, which treats the Earth as lying in the z = 0 plane.
		double dx = m.xN - m.xE, dy = m.yN - m.yE, dz = m.zN, d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		return new double[] { dx / d, dy / d, dz / d };
	}

	@Test
	void playingMovesTheEarthRoundTheSunWithItsAxisParallelToItself() throws Exception {
		double[] n0 = axis();
		// The clicks are made on the event thread, and invokeAndWait returns only after each one
		// has been handled.
		SwingUtilities.invokeAndWait(() -> m._view.startStopButton.doClick());
		// Polls every 50 ms for up to 5 s until t reaches 0.1.
		for (int i = 0; i < 100 && m.t < 0.1; i++) Thread.sleep(50);
		SwingUtilities.invokeAndWait(() -> m._view.startStopButton.doClick());
		assertTrue(m._simulation.isPaused());
		assertTrue(m.t >= 0.1);
		// One unit of t is one full orbit: the Earth sits at R·(cos 2πt, sin 2πt).
		assertEquals(m.R * Math.cos(2 * Math.PI * m.t), m.xE, 1e-9);
		assertEquals(m.R * Math.sin(2 * Math.PI * m.t), m.yE, 1e-9);
		double[] n = axis();
		for (int k = 0; k < 3; k++) assertEquals(n0[k], n[k], 1e-9);
		// With the default tilt of 23.44 degrees, the axis leans toward +x by sin(23.44°) in its x
		// component.
		assertEquals(Math.sin(Math.toRadians(23.44)), n[0], 1e-9);
		assertEquals(m.xE, m._view.getElement("poleGroup").getDouble("x", 0), 1e-12);
		double t = m.t;
		m._view.stepButton.doClick();
		// A single step advances t by 0.005.
		assertEquals(t + 0.005, m.t, 1e-12);
		m._view.resetButton.doClick();
		assertEquals(0.0, m.t);
		// After reset the Earth is back at (R, 0), and the default R is 0.3.
		assertEquals(0.3, m.xE, 1e-12);
	}

	@Test
	void theTimeRadiusAndTiltControlsChangeThePicture() throws Exception {
		m._view.timeValue.setText("0.25");
		m._view.timeValue.postActionEvent();
		assertEquals(0.25, m.t, 1e-12);
		// At t = 0.25 the angle is π/2, so yE equals R, which is 0.3.
		assertEquals(0.3, m.yE, 1e-12);
		set("R", 0.8);
		assertEquals(0.8, Math.hypot(m.xE, m.yE), 1e-12);
		// the line of sight runs from the Earth through the Sun to the sphere
		double ex = m.xE + m._method_for_sunArrow_sizeX(), ey = m.yE + m._method_for_sunArrow_sizeY();
		// With R = 0.8 and t = 0.25, the Earth is at (0, 0.8); the line through the Sun at the
		// origin meets the unit sphere at (0, -1), as the next assert checks.
		assertEquals(1.0, Math.hypot(ex, ey), 1e-12);
		assertEquals(-1.0, ey, 1e-12);
		set("tilt", 40.0);
		// The rotation is given as a string of the form "y:" followed by the angle in radians.
		assertEquals("y:" + Math.toRadians(40), m._view.getElement("rotateEquatorY").getValueOf("transformation"));
		double[] n = axis();
		assertEquals(Math.sin(Math.toRadians(40)), n[0], 1e-9);
		set("t", 0.1);
		// both poles lie on the celestial sphere, and the red tip is painted at the north one
		assertEquals(1.0, Math.sqrt(m.xN * m.xN + m.yN * m.yN + m.zN * m.zN), 1e-12);
		assertEquals(1.0, Math.sqrt(m.xS * m.xS + m.yS * m.yS + m.zS * m.zS), 1e-12);
		// The tip must be painted in strong red somewhere near the projected position of the north
		// pole.
		assertTrue(Pixels.paintedNear(m, "orbitDrawingPanel3D", new double[] { m.xN, m.yN, m.zN },
				c -> c.getRed() > 200 && c.getGreen() < 60 && c.getBlue() < 60));
	}

	@Test
	void eachSelectDayItemPutsTheEarthAtItsSolsticeOrEquinox() {
		AbstractButton[] items = { m._view.vernalEquinox, m._view.summerSolstice, m._view.autumnalEquinox, m._view.winterSolstice };
		double[] lamS = { 0, 90, 180, -90 };
		for (int i = 0; i < 4; i++) {
			items[i].doClick();
			// The menu items map to t = 0.25, 0.5, 0.75 and 0 in turn, so the winter solstice
			// falls at t = 0.
			assertEquals(0.25 * ((i + 1) % 4), m.t, 1e-12);
			assertEquals(lamS[i], Math.toDegrees(m.lamS), 1e-9, "the Sun's longitude");
			// north end of the axis towards the Sun (-E) at the summer solstice, away from it in winter
			double[] n = axis();
			// Takes the dot product of the axis with the unit vector from the Earth to the Sun,
			// -E/R; the expected values are sin(tilt) at the summer solstice, -sin(tilt) in winter
			// and 0 at the equinoxes.
			double towardsSun = -(n[0] * m.xE + n[1] * m.yE) / m.R;
			assertEquals(i == 1 ? Math.sin(m.tiltRad) : i == 3 ? -Math.sin(m.tiltRad) : 0, towardsSun, 1e-9);
		}
	}

	@Test
	void eachDisplayOptionShowsAndHidesItsPartAndThePoleTraceGrows() throws Exception {
		EarthOrbitView v = m._view;
		assertFalse(v.equatorCylinder.isVisible());
		v.equatorBox.doClick();
		v.eqGridBox.doClick();
		v.eclGridBox.doClick();
		assertTrue(v.equatorCylinder.isVisible() && v.celGrid.isVisible() && v.eclipticGrid.isVisible());
		assertTrue(v.eclipticCylinder.isVisible() && !v.eclipticCylinderNT.isVisible());
		// The transparency option swaps each filled plane for its NT version, which keeps only the
		// rim.
		v.useTransBox.doClick(); // the planes keep only their rims
		assertTrue(!v.eclipticCylinder.isVisible() && v.eclipticCylinderNT.isVisible() && v.equatorCylinderNT.isVisible() && !v.equatorCylinder.isVisible());
		v.eclipticBox.doClick();
		assertFalse(v.eclipticCylinderNT.isVisible());
		// boxes and parts are parallel arrays: each part starts visible, and one click on its box
		// hides it.
		AbstractButton[] boxes = { v.losBox, v.starsBox, v.bstarsBox, v.axisBox, v.showNorthTip, v.starsBoxSV, v.bstarsBoxSV, v.arrowBox };
		org.colos.ejs.library.control.ControlElement[] parts = { v.getElement("sunArrow"), v.getElement("starPoints"),
				v.getElement("brightStarPoints"), v.getElement("axisLine"), v.getElement("northTip"), v.getElement("eclipticStars"),
				v.getElement("brightStars"), v.getElement("westArrow") };
		for (int i = 0; i < boxes.length; i++) {
			assertTrue(parts[i].getBoolean("visible", false), "part " + i);
			boxes[i].doClick();
			assertFalse(parts[i].getBoolean("visible", true), "part " + i);
		}
		assertFalse(v.northPoleTrail.isVisible());
		v.tracePolesBox.doClick();
		for (int i = 0; i < 20; i++) m._simulation.step();
		assertTrue(v.northPoleTrail.isVisible() && v.southPoleTrail.isVisible());
		java.awt.image.BufferedImage traced = Pixels.paint(v.orbitDrawingPanel3D);
		v.clearTracesButton.doClick();
		// Clearing the traces must change more than 20 pixels of the rendered 3D panel.
		assertTrue(Pixels.changed(traced, Pixels.paint(v.orbitDrawingPanel3D)) > 20); // the pole traces go
		assertTrue(v.skyViewDrawingFrame.isShowing());
		v.skyViewBox.doClick();
		assertFalse(v.skyViewDrawingFrame.isShowing());
	}

	@Test
	void theSkyViewFollowsTheSunAndShowsParallaxForALargeOrbit() throws Exception {
		// the Sun drifts east (to -x) against the stars; its disc is painted where the model puts it
		double x0 = m.xSun;
		for (int i = 0; i < 10; i++) m._simulation.step();
		// Ten steps of 0.005 give t = 0.05, so the Sun moves by 2π·0.05 toward -x.
		assertEquals(x0 - 2 * Math.PI * 0.05, m.xSun, 1e-9);
		assertEquals(m.xSun, m._view.getElement("sunDisk").getDouble("x", 0), 1e-12);
		assertTrue(Pixels.paintedAt(Pixels.paint(m._view.skyViewDrawingPanel), Pixels.at(m, "skyViewDrawingPanel", m.xSun, 0), Color.YELLOW));
		// half a year apart, a star shifts more on the strip the larger the orbit
		double[] shift = new double[2];
		double[] radius = { 0.05, 0.9 };
		for (int k = 0; k < 2; k++) {
			set("R", radius[k]);
			set("t", 0.0);
			double lon = m.lonES[0], lat = m.latES[0];
			set("t", 0.5);
			// Uses the spherical law of cosines to get the angle between the two star positions;
			// the min(1, …) clamp stops rounding above 1 from turning acos into NaN.
			shift[k] = Math.acos(Math.min(1, Math.sin(lat) * Math.sin(m.latES[0]) + Math.cos(lat) * Math.cos(m.latES[0]) * Math.cos(m.lonES[0] - lon)));
		}
		// With R = 0.05 the shift stays under 0.11 rad, while with R = 0.9 it is over 0.3 rad.
		assertTrue(shift[0] < 0.11 && shift[1] > 0.3, java.util.Arrays.toString(shift));
		// a star straight behind the Sun at the summer solstice: at the Sun on the strip, at the end of the line of sight in space
		m.xstar[0] = 0;
		m.ystar[0] = Math.cos(m.eps);
		m.zstar[0] = Math.sin(m.eps);
		m._view.summerSolstice.doClick();
		assertEquals(m.xSun, m.lonES[0], 1e-9);
		assertEquals(0, m.latES[0], 1e-9);
		// At t = 0.5 the Earth is at (-R, 0, 0), so the line of sight through the Sun ends on the
		// sphere at (1, 0, 0), where the yellow star must be painted.
		assertTrue(Pixels.paintedNear(m, "orbitDrawingPanel3D", new double[] { 1, 0, 0 },
				c -> c.getRed() > 200 && c.getGreen() > 230 && c.getBlue() < 60));
	}
}
