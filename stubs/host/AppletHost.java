/*
 * Stand-in for a browser's applet host, used only to run the simulations' applets here: it puts
 * the applet in a frame, gives it a stub whose code base is the classes folder, calls init() and
 * start(), and stop() and destroy() when the frame closes.
 *   java -cp <classes> host.AppletHost users.berry.timberlake.astronomy.AngularSize_pkg.AngularSizeApplet
 */
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    String className = args[0].contains(".") ? args[0]
        : "users.berry.timberlake.astronomy." + args[0] + "_pkg." + args[0] + "Applet";
    javax.swing.JApplet applet = (javax.swing.JApplet) Class.forName(className).getDeclaredConstructor().newInstance();
    JFrame frame = start(applet);
    SwingUtilities.invokeLater(() -> frame.setVisible(true));
  }

  /** Starts the applet inside a new (not yet shown) frame */
  public static JFrame start(javax.swing.JApplet applet) throws Exception {
    URL codeBase = AppletHost.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    applet.init();
    applet.start();
    JFrame frame = new JFrame(applet.getClass().getSimpleName());
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosed(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.add(applet);
    frame.pack();
    if (frame.getWidth() < 200) frame.setSize(800, 600);
    return frame;
  }
}
