/*
 * Stand-in for the IDE host: a plain replacement that lets the add-in run. It holds the product
 * the host was started as, hands out command IDs, owns the menubar and the main window, and keeps
 * the exit status the program ends with.
 */
package oracle.ide;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.controls.Menubar;

public final class Ide {
  private static String _productID = "";
  private static final Map<String, Integer> _cmdIDs = new HashMap<>();
  /** IDs handed out by name start above the host's own fixed IDs (5, 6, 9, 17 ...). */
  private static int _nextCmdID = 1000;
  private static final Menubar _menubar = new Menubar();
  private static MainWindow _mainWindow;
  private static int _exitCode;

  private Ide() {
  }

  /**
   * Starts the host as the given product and shows its main window.
   */
  public static void startup(String productID) {
    _productID = productID;
    _mainWindow = new MainWindow();
    _mainWindow.setVisible(true);
  }

  public static String getProductID() {
    return _productID;
  }

  public static synchronized int findOrCreateCmdID(String name) {
    return _cmdIDs.computeIfAbsent(name, n -> _nextCmdID++);
  }

  public static Menubar getMenubar() {
    return _menubar;
  }

  public static MainWindow getMainWindow() {
    return _mainWindow;
  }

  public static void setExitCode(int exitCode) {
    _exitCode = exitCode;
  }

  public static int getExitCode() {
    return _exitCode;
  }
}
