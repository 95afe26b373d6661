package users.berry.timberlake.astronomy;

import java.awt.Frame;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.control.EjsControl;

/** Builds simulations the way their main() does, and acts on their views as a user would. */
public final class Sims {
  private Sims() { }

  /** _common_initialization(args) then the constructor main() calls; the simulation is left paused */
  @SuppressWarnings("unchecked")
  public static <M extends Model> M start(Class<M> model) throws Exception {
    String[] args = new String[0];
    model.getMethod("_common_initialization", String[].class).invoke(null, (Object) args);
    M m = model.getConstructor(String[].class).newInstance((Object) args);
    m._pause();
    return m;
  }

  /** The user changes a variable through its element: the view stores it, the model reads it, the view follows */
  public static void set(Model m, String variable, Object value) {
    EjsControl view = (EjsControl) m._getView();
    view.setValue(variable, value);
    view.read(variable);
    view.updateAfterModelAction();
  }

  /** The user types a value into a number field and presses Enter */
  public static void type(javax.swing.JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }

  public static void closeAll() {
    for (Frame f : Frame.getFrames()) f.dispose();
  }
}
