/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * A simulation inside an applet: the main window's content is captured into the applet.
 */
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({"serial", "removal"})
public class LauncherApplet extends javax.swing.JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  public LauncherApplet() { }

  /** No launcher here: a browser-like host gives no parent frame */
  public Frame getParentFrame() { return null; }

  public void captureWindow(Model model, String windowName) {
    if (!(model._getView() instanceof EjsControl)) return;
    Object element = ((EjsControl) model._getView()).getElement(windowName);
    if (!(element instanceof ControlWindow)) return;
    ControlWindow window = (ControlWindow) element;
    window.setCaptured(true);
    Container content = window.getContentPanel();
    setContentPane(content);
    if (window.getObject() instanceof JFrame) setJMenuBar(((JFrame) window.getObject()).getJMenuBar());
    validate();
  }

  public void _reset() { }

  public void _initialize() { }
}
