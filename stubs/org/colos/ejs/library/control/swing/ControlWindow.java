/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A window. While a model is built (setKeepHidden(true)) windows stay hidden; they show afterwards
 * if their "visible" says so. A captured window (applet) or the window given to a parent frame
 * never shows itself: its content is used there.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

public abstract class ControlWindow extends ControlContainer {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  private boolean captured = false;

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<ControlWindow> windows = new ArrayList<ControlWindow>(waiting);
    waiting.clear();
    for (ControlWindow window : windows) window.showIfWanted();
  }

  /** The panel that holds the window's children */
  public abstract Container getContentPanel();

  protected abstract void setWindowVisible(boolean visible);

  public void setCaptured(boolean captured) {
    this.captured = captured;
    if (captured) setWindowVisible(false);
  }

  public boolean isCaptured() { return captured; }

  @Override
  public java.awt.Component getComponent() { return getContentPanel(); }

  protected void showIfWanted() {
    if (captured) return;
    if (keepHidden) {
      if (!waiting.contains(this)) waiting.add(this);
      return;
    }
    setWindowVisible(getBoolean("visible", true));
  }
}
