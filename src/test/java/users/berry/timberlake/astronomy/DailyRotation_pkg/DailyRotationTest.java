/*
 * Checks the daily-rotation model through its Swing view and its simulation. Each test builds a
 * fresh model in start() and disposes every open frame in close(), so no window or timer carries
 * over to the next test. The tests press the view's buttons or call _simulation.step() directly,
 * then compare model fields such as the Earth's angle angE, the Sun's longitude lngs and the star
 * arrays thst and lngst. Together they cover the two rotation modes, reset, and how the sky strip
 * wraps longitudes.
 */
package users.berry.timberlake.astronomy.DailyRotation_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DailyRotationTest {

	private DailyRotation m;

	@BeforeEach
	void start() {
		// The shared initialization runs before each constructor call, as the model class expects.
		DailyRotation._common_initialization(new String[0]);
		m = new DailyRotation(new String[0]);
	}

	@AfterEach
	void close() {
		// Disposing every frame lets the next test start with no windows left open.
		for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose();
	}

	@Test
	void playTurnsTheEarthAndStopHaltsIt() throws Exception {
		double xs = m.xs, xst0 = m.xst[0];
		m._view.startStopButton.doClick();
		// Polls every 50 ms for up to 5 s until the Earth has turned at least 0.1 rad.
		for (int i = 0; i < 100 && m.angE < 0.1; i++) Thread.sleep(50);
		m._view.startStopButton.doClick();
		// Waiting for an empty task on the event thread ensures the stop click has been handled
		// before the asserts run.
		javax.swing.SwingUtilities.invokeAndWait(() -> { });
		assertTrue(m._simulation.isPaused());
		assertTrue(m.angE >= 0.1);
		// The Earth keeps moving on a circle of radius 5.
		assertEquals(5., Math.hypot(m.xE, m.yE), 1e-9);
		assertEquals(m.angE, m.lngs, 1e-9); // the sky strip advances with the Earth
		assertEquals(xs, m.xs);             // the sky stands still
		assertEquals(xst0, m.xst[0]);
		double angE = m.angE;
		// A 300 ms wait with no change in angE shows that the pause has really stopped the clock.
		Thread.sleep(300);
		assertEquals(angE, m.angE);
	}

	@Test
	void rotatingStarsTurnsTheSkyTheOtherWay() {
		m._view.starsMoveRadio.doClick();
		assertFalse(m.earthMoves);
		assertFalse(m._view.earthMovesRadio.isSelected());
		double lng0 = m.lngst[0], th0 = m.thst[0];
		for (int i = 0; i < 10; i++) m._simulation.step();
		assertEquals(5., m.xE);
		assertEquals(0., m.yE);
		// Ten steps give -0.2 rad, so each step turns the sky by 0.02 rad.
		assertEquals(-0.2, m.thetas, 1e-9);
		assertTrue(m.ys < 0);               // the Sun turns clockwise
		assertEquals(th0 - 0.2, m.thst[0], 1e-9);
		assertEquals(0.2, m.lngs, 1e-9);    // while its longitude still grows
		// IEEEremainder folds the change into [-π, π], so the test still passes when a star's
		// longitude wraps past 2π.
		assertEquals(0.2, Math.IEEEremainder(m.lngst[0] - lng0, 2 * Math.PI), 1e-9);
		assertTrue(m._view.starsMoveRadio.isSelected());
	}

	@Test
	void resetBringsBackTheStart() {
		m._view.starsMoveRadio.doClick();
		for (int i = 0; i < 10; i++) m._simulation.step();
		m._view.earthMovesRadio.doClick();
		for (int i = 0; i < 10; i++) m._simulation.step();
		m._view.resetButton.doClick();
		assertEquals(5., m.xE);
		assertEquals(0., m.yE);
		assertEquals(100., m.xs);
		assertEquals(0., m.ys);
		assertEquals(0., m.lngs);
		assertTrue(m.earthMoves);
		assertTrue(m._view.earthMovesRadio.isSelected());
		assertFalse(m._view.starsMoveRadio.isSelected());
	}

	@Test
	void skyStripHoldsTheWestSignAndEveryLongitude() {
		double min = m._method_for_drawingPanel2_minimumX(), max = m._method_for_drawingPanel2_maximumX();
		// Both the West label and the arrow, including a 0.4 margin past the arrow's x, must fit
		// within the strip's x range.
		assertTrue(min < m._method_for_West_x() && m._method_for_WestARrow_x() + 0.4 < max);
		for (int i = 0; i < 200; i++) m._simulation.step();
		// After 200 steps every star longitude still lies inside the strip, which shows the
		// longitudes are wrapped into its range.
		for (double lng : m.lngst) assertTrue(lng >= min && lng <= max);
	}

	@Test
	void aStarAtTheZenithShowsAtTheStripCentreInBothModes() {
		for (javax.swing.JRadioButton mode : new javax.swing.JRadioButton[] { m._view.earthMovesRadio, m._view.starsMoveRadio }) {
			mode.doClick();
			// There is no reset between the two modes, so the second pass carries on from the
			// state the first left.
			for (int k = 0; k < 79; k++) m._simulation.step();
			int i = 0; // the star nearest the zenith, which lies along angE in the top view
			// The angular distance is wrapped into [-π, π], so a star just across the 0/2π seam
			// still counts as near.
			for (int j = 0; j < 100; j++)
				if (Math.abs(Math.IEEEremainder(m.thst[j] - m.angE, 2 * Math.PI)) < Math.abs(Math.IEEEremainder(m.thst[i] - m.angE, 2 * Math.PI))) i = j;
			assertEquals(Math.IEEEremainder(m.angE - m.thst[i], 2 * Math.PI), m.lngst[i], 1e-9); // its hour angle, near 0
		}
	}
}
