/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * Runs a model with its view: reset, initialize, step, and play/pause on a Swing timer at the
 * frames per second, taking stepsPerDisplay steps per frame.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.LocaleItem;

public abstract class Simulation {
  protected Object videoUtil;
  protected MoodleConnection eMersion;

  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, ended;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(100, e -> frame());

  public static void setPathToLibrary(String path) { }

  public static String getEjsString(String key) { return key; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setFPS(int fps) { timer.setDelay(Math.max(1, 1000 / Math.max(1, fps))); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = Math.max(1, steps); }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void processArguments(String[] args) { }

  public void recreateDescriptionPanel() { }

  public void addDescriptionPage(String name, int width, int height, boolean visible) { }

  public LauncherApplet initEmersion() { return model == null ? null : model._getApplet(); }

  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public String getMainWindow() { return null; }

  public String translateString(String key, String defaultValue) { return defaultValue; }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean showDescription) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  /** The generated subclasses set their texts here */
  protected void setViewLocale() { }

  private EjsControl control() { return view instanceof EjsControl ? (EjsControl) view : null; }

  // ---- running ----

  public void reset() {
    pause();
    model._resetModel();
    if (control() != null) control().reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  public void step() {
    if (ended) return;
    model._stepModel();
    update();
  }

  public void update() {
    if (ended) return;
    model._updateModel();
    if (control() != null) control().update();
  }

  public void updateAfterModelAction() { update(); }

  public void play() {
    if (!ended) timer.start();
  }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void frame() {
    if (ended) { pause(); return; }
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) model._stepModel();
    update();
  }

  /** The program is leaving: the simulation stops and the model frees what it holds */
  public void onExit() {
    pause();
    if (!ended) model._freeMemory();
    ended = true;
  }

  public void setEnded() {
    pause();
    ended = true;
  }
}
