/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A frame. Closing the main window ("exit") of a stand-alone run ends the program; closing any
 * other window hides it and turns its "visible" variable off. When the view was given a parent
 * frame for this window's name, the content goes into that frame instead.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.WindowConstants;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();
  private final JPanel content = new JPanel(new BorderLayout());
  private boolean sized = false;

  public ControlFrame() {
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { closing(); }
    });
  }

  @Override
  public Component getVisual() { return frame; }

  @Override
  public Container getContainer() { return content; }

  @Override
  public Container getContentPanel() { return content; }

  @Override
  protected void created() {
    Frame parent = control.getParentFrame();
    if (parent instanceof RootPaneContainer && name.equals(control.getViewName())) {
      setCaptured(true);
      ((RootPaneContainer) parent).setContentPane(content);
      parent.validate();
    }
  }

  @Override
  protected void setWindowVisible(boolean visible) {
    if (visible && !sized) frame.pack();
    frame.setVisible(visible);
  }

  @Override
  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof JMenuBar) {
      frame.setJMenuBar((JMenuBar) child.getObject());
      if (isCaptured() && control.getParentFrame() instanceof JFrame) ((JFrame) control.getParentFrame()).setJMenuBar((JMenuBar) child.getObject());
    } else super.addChild(child);
  }

  @Override
  protected void propertyChanged(String property) {
    switch (property) {
      case "visible": showIfWanted(); break;
      case "title": frame.setTitle(getString("title", "")); break;
      case "resizable": frame.setResizable(getBoolean("resizable", true)); break;
      case "background": {
        Color color = getColor("background", null);
        if (color != null) content.setBackground(color);
        break;
      }
      case "size": {
        int[] size = getInts("size");
        if (size != null && size.length >= 2) {
          frame.setSize(size[0], size[1]);
          content.setPreferredSize(new java.awt.Dimension(size[0], size[1]));
          sized = true;
        }
        break;
      }
      case "location": {
        int[] at = getInts("location");
        if (at != null && at.length >= 2) frame.setLocation(at[0], at[1]);
        break;
      }
      default: super.propertyChanged(property);
    }
  }

  private void closing() {
    Simulation simulation = control.getSimulation();
    boolean standAlone = simulation != null && simulation.getModel() != null && !simulation.getModel()._isApplet();
    if (getBoolean("exit", false) && standAlone && !isCaptured()) {
      simulation.onExit();
      System.exit(0);
    }
    frame.setVisible(false);
    if (isLinked("visible")) {
      userChanged("visible", Boolean.FALSE);
      runActions();
    }
  }
}
