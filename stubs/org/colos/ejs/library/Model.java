/*
 * Stand-in for the absent simulation runtime library, written from this project's callers only.
 * The base of every generated model; the generated subclass fills in the pages.
 */
package org.colos.ejs.library;

import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected boolean __shouldBreak = false;
  protected LauncherApplet __theApplet = null;
  protected String[] __theArguments = null;

  public String _getClassEjsModel() { return null; }

  public Set<String> _getClassEjsResources() { return new HashSet<String>(); }

  public String _getClassModelDirectory() { return null; }

  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) { return null; }

  public View _getView() { return null; }

  public Simulation _getSimulation() { return null; }

  public Simulation getSimulation() { return _getSimulation(); }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _resetModel() { }

  public void _initializeModel() { }

  public void _automaticResetSolvers() { }

  public void _resetSolvers() { }

  public void _stepModel() { }

  public void _updateModel() { }

  public void _freeMemory() { }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _step() { getSimulation().step(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /** Applies the view's constants again, clears its traces, and shows the model's values */
  public void _resetView() {
    if (_getView() instanceof EjsControl) ((EjsControl) _getView()).reset();
    getSimulation().update();
  }
}
