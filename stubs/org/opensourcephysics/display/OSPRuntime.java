/*
 * Stand-in for the absent display library, written from this project's callers only.
 * Run-time flags.
 */
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode = false;

  public static boolean isLauncherMode() { return launcherMode; }

  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  /** Uses the named installed look and feel, if there is one of that name */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    javax.swing.JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) {
        try { javax.swing.UIManager.setLookAndFeel(info.getClassName()); } catch (Exception exc) { }
      }
    }
  }
}
