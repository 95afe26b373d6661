package users.berry.timberlake.astronomy.astronomy_LocalCoordinates_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import static users.berry.timberlake.astronomy.Pixels.*;
import static users.berry.timberlake.astronomy.Sims.set;

import users.berry.timberlake.astronomy.Sims;

class astronomy_LocalCoordinatesDrawingTest {

  @AfterEach
  void close() { for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose(); }

  @Test
  void latitudeTiltsTheCelestialAxisAndTheSpinTurnsTheEquator() throws Exception {
    astronomy_LocalCoordinates m = Sims.start(astronomy_LocalCoordinates.class);
    Predicate<Color> cyan = c -> c.getGreen() > 150 && c.getBlue() > 150 && c.getRed() < 100;
    set(m, "pole", true);
    set(m, "lat", 60.0);
    assertEquals(Math.toRadians(30), m.tilt, 1e-12);
    // the celestial pole stands at the latitude's altitude above the north point (+x)
    double lat = Math.toRadians(60);
    double[] pole = { 0.85 * Math.cos(lat), 0, 0.85 * Math.sin(lat) };
    assertTrue(paintedNear(m, "globeDrawingPanel3D", pole, cyan));
    double[] oldPole = { 0.85 * Math.cos(Math.toRadians(35)), 0, 0.85 * Math.sin(Math.toRadians(35)) };
    assertTrue(!paintedNear(m, "globeDrawingPanel3D", oldPole, cyan));

    // at the equator the equator half-disc stands upright; turning spinGroup by -angD about its z
    // moves the disc's point at 225 degrees from the east side to the west side
    set(m, "lat", 0.0);
    set(m, "showeq", true);
    set(m, "angD", Math.PI / 2);
    Predicate<Color> magenta = c -> c.getRed() > 30 && c.getGreen() < 20;
    assertTrue(paintedNear(m, "globeDrawingPanel3D", new double[] { 0, 0.495, 0.495 }, magenta));
    assertTrue(!paintedNear(m, "globeDrawingPanel3D", new double[] { 0, -0.495, 0.495 }, magenta));
  }
}
