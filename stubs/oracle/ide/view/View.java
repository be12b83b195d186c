/*
 * Stand-in for the IDE host's view: something shown in the main window, with its context.
 */
package oracle.ide.view;

import java.awt.Component;

import oracle.ide.Context;

public abstract class View {
  private Context _context;

  public Context getContext() {
    return _context;
  }

  public void setContext(Context context) {
    _context = context;
  }

  public abstract Component getGUI();
}
