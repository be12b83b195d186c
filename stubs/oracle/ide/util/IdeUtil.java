/*
 * Stand-in for the IDE host's utilities.
 */
package oracle.ide.util;

import oracle.ide.Ide;
import oracle.ide.MainWindow;

public final class IdeUtil {
  private IdeUtil() {
  }

  /**
   * Returns the main window, or null before the host has started.
   */
  public static MainWindow getMainWindow() {
    return Ide.getMainWindow();
  }
}
