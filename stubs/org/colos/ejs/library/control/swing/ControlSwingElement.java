/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * An element shown as a Swing component: the properties every such element shares.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlSwingElement extends ControlElement {
  protected boolean updating = false; // true while the model's values are put in the widget

  public abstract Component getVisual();

  @Override
  public Object getObject() { return getVisual(); }

  @Override
  protected void propertyChanged(String property) {
    Component c = getVisual();
    updating = true;
    try {
      switch (property) {
        case "visible":
          c.setVisible(getBoolean("visible", true));
          if (c.getParent() != null) { c.getParent().revalidate(); c.getParent().repaint(); }
          break;
        case "enabled": c.setEnabled(getBoolean("enabled", true)); break;
        case "tooltip":
          if (c instanceof JComponent) ((JComponent) c).setToolTipText(getString("tooltip", null));
          break;
        case "background": {
          Color color = getColor("background", null);
          if (color != null) c.setBackground(color);
          break;
        }
        case "foreground": {
          Color color = getColor("foreground", null);
          if (color != null) c.setForeground(color);
          break;
        }
        case "size": {
          int[] size = getInts("size");
          if (size != null && size.length >= 2 && c instanceof JComponent) {
            Dimension d = c.getPreferredSize();
            ((JComponent) c).setPreferredSize(new Dimension(size[0] > 0 ? size[0] : d.width, size[1] > 0 ? size[1] : d.height));
          }
          break;
        }
        case "position":
          if (parentElement instanceof ControlContainer) ((ControlContainer) parentElement).place(this);
          break;
        default:
          changed(property);
      }
    } finally {
      updating = false;
    }
  }

  /** The properties of a particular kind of element */
  protected void changed(String property) { }

  /** An image from the class path or the search paths, or null when it is missing */
  protected static Icon icon(String path) {
    java.net.URL url = ResourceLoader.getURL(path);
    return url == null ? null : new ImageIcon(url);
  }

  /** The short text that stands for a missing image: a sign for the player controls, else its file name without the extension */
  protected static String imageText(String path) {
    if (path == null) return null;
    String name = path.substring(path.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    name = dot > 0 ? name.substring(0, dot) : name;
    switch (name) {
      case "play": return ">";
      case "pause": return "||";
      case "stepforward": return ">|";
      case "stepback": return "|<";
      case "initial": return "init";
      case "erase": return "clear";
      default: return name;
    }
  }
}
