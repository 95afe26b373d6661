package users.berry.timberlake.astronomy.MysteriumCosmographicum3D_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import static users.berry.timberlake.astronomy.Pixels.*;
import users.berry.timberlake.astronomy.Sims;

class MysteriumCosmographicum3DDrawingTest {

  @AfterEach
  void close() { for (java.awt.Frame f : java.awt.Frame.getFrames()) f.dispose(); }

  @Test
  void theComboBoxShowsTheSolidItChooses() throws Exception {
    MysteriumCosmographicum3D m = Sims.start(MysteriumCosmographicum3D.class);
    Predicate<Color> black = c -> c.getRed() < 80 && c.getGreen() < 80 && c.getBlue() < 80;
    // the cube group scales its edges (corners at +-1) by 1.414: the middle of cube1 lies at (0,-1.414,-1.414)
    double[] cubeEdge = { 0, -1.414, -1.414 };
    // the tetrahedron group scales by 2.83: the middle of the edge from (1.1547,0,-0.4082) to the apex (0,0,1.2248)
    double[] tetraEdge = { 2.83 * (1.1547 + 0) / 2, 0, 2.83 * (-0.4082 + 1.2248) / 2 };
    assertTrue(paintedNear(m, "polyhedronPanel", tetraEdge, black));
    assertTrue(!paintedNear(m, "polyhedronPanel", cubeEdge, black));
    m._view.comboBox.setSelectedItem("Cube");
    assertTrue(paintedNear(m, "polyhedronPanel", cubeEdge, black));
    assertTrue(!paintedNear(m, "polyhedronPanel", tetraEdge, black));
    m._view.comboBox.setSelectedItem("Octahedron");
    assertTrue(!paintedNear(m, "polyhedronPanel", cubeEdge, black));
  }
}
