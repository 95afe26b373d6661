/*
 * Stand-in for the absent display library, written from this project's callers only.
 * An image of sizeX by sizeY centred at (x,y); a missing image draws nothing.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;

import org.opensourcephysics.tools.ResourceLoader;

public class ElementImage extends Element {
  private String loadedName;
  private Image image;

  private Image image() {
    String name = control.getString("imageFile", null);
    if (name == null) return null;
    if (!name.equals(loadedName)) {
      loadedName = name;
      java.net.URL url = ResourceLoader.getURL(name);
      image = url == null ? null : new ImageIcon(url).getImage();
    }
    return image;
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Image img = image();
    if (img == null || img.getWidth(null) <= 0) return;
    Rectangle2D r = panel.map(getWorldBounds()).getBounds2D();
    g.drawImage(img, (int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight(), null);
  }

  @Override
  public Rectangle2D getWorldBounds() {
    double x = get("x", 0), y = get("y", 0), sx = Math.abs(get("sizeX", 1)), sy = Math.abs(get("sizeY", 1));
    return box(x - sx / 2, y - sy / 2, x + sx / 2, y + sy / 2);
  }
}
