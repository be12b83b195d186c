/*
 * Replacement for the compare library's exception dialog: reports an exception to the user.
 */
package oracle.javatools.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class ExceptionDialog {
  private ExceptionDialog() {
  }

  /**
   * Shows the message, or the exception's own, and waits until the user closes it.
   */
  public static void showExceptionDialog(Component parent, Throwable exception, String title, String message,
                                         String details) {
    String text = message != null ? message : exception.getLocalizedMessage() != null
        ? exception.getLocalizedMessage() : exception.toString();
    JOptionPane.showMessageDialog(parent, details != null ? text + "\n" + details : text, title,
                                  JOptionPane.ERROR_MESSAGE);
  }
}
