/*
 * Stand-in for the absent display library, written from this project's callers only.
 * A 2D panel for plots: the drawing sits inside axes with ticks, under the title, with the
 * titleX text below and the titleY text to the left.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.util.Locale;

@SuppressWarnings("serial")
public class PlottingPanel2D extends DrawingPanel2D {
  private static final int LEFT = 60, RIGHT = 15, TOP = 25, BOTTOM = 45;

  @Override
  protected Rectangle getDrawingArea() {
    Rectangle all = super.getDrawingArea();
    return new Rectangle(LEFT, TOP, Math.max(1, all.width - LEFT - RIGHT), Math.max(1, all.height - TOP - BOTTOM));
  }

  @Override
  protected void paintAround(Graphics2D g) {
    Rectangle area = getDrawingArea();
    FontMetrics fm = g.getFontMetrics();
    g.setColor(Color.WHITE);
    g.fillRect(area.x, area.y, area.width, area.height);
    g.setColor(Color.BLACK);
    g.drawRect(area.x, area.y, area.width, area.height);
    double step = tickStep(xmax - xmin, area.width / 60.0);
    for (double v = Math.ceil(xmin / step) * step; v <= xmax + step * 1e-9; v += step) {
      int px = (int) Math.round(map(v, ymin).getX());
      g.drawLine(px, area.y + area.height, px, area.y + area.height - 5);
      String s = label(v, step);
      g.drawString(s, px - fm.stringWidth(s) / 2, area.y + area.height + fm.getAscent() + 2);
    }
    step = tickStep(ymax - ymin, area.height / 35.0);
    for (double v = Math.ceil(ymin / step) * step; v <= ymax + step * 1e-9; v += step) {
      int py = (int) Math.round(map(xmin, v).getY());
      g.drawLine(area.x, py, area.x + 5, py);
      String s = label(v, step);
      g.drawString(s, area.x - fm.stringWidth(s) - 3, py + fm.getAscent() / 2);
    }
    String title = text("title"), titleX = text("titleX"), titleY = text("titleY");
    if (title != null) g.drawString(title, area.x + (area.width - fm.stringWidth(title)) / 2, TOP - 8);
    if (titleX != null) g.drawString(titleX, area.x + (area.width - fm.stringWidth(titleX)) / 2, area.y + area.height + 2 * fm.getHeight() + 4);
    if (titleY != null) {
      AffineTransform saved = g.getTransform();
      g.translate(fm.getAscent() + 2, area.y + (area.height + fm.stringWidth(titleY)) / 2);
      g.rotate(-Math.PI / 2);
      g.drawString(titleY, 0, 0);
      g.setTransform(saved);
    }
  }

  private String text(String property) { return control == null ? null : control.getString(property, null); }

  /** 1, 2 or 5 times a power of ten, giving about the number of ticks that fit */
  private static double tickStep(double range, double fit) {
    double raw = range / Math.max(2, Math.min(8, fit)), p = Math.pow(10, Math.floor(Math.log10(raw))), m = raw / p;
    return (m < 1.5 ? 1 : m < 3.5 ? 2 : m < 7.5 ? 5 : 10) * p;
  }

  private static String label(double v, double step) {
    if (Math.abs(v) < step * 1e-6) v = 0;
    int decimals = Math.max(0, (int) -Math.floor(Math.log10(step)));
    return String.format(Locale.US, "%." + decimals + "f", v);
  }
}
