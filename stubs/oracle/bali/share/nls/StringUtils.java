/*
 * Replacement for the library's label helpers: a label marks its mnemonic with "&" before the
 * letter, or with "(&X)" after the text, as Asian labels do.
 */
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public final class StringUtils {
  private StringUtils() {
  }

  /**
   * Returns the label without its mnemonic marker: "&Ignore" gives "Ignore", "Text(&I)" gives
   * "Text".
   */
  public static String stripMnemonic(String label) {
    int i = getMnemonicIndex(label);
    if (i < 0) {
      return label;
    }
    if (i >= 2 && label.charAt(i - 2) == '(' && i + 1 < label.length() && label.charAt(i + 1) == ')') {
      return label.substring(0, i - 2) + label.substring(i + 2);
    }
    return label.substring(0, i - 1) + label.substring(i);
  }

  /**
   * Returns the key code of the label's mnemonic, or 0 when it has none.
   */
  public static int getMnemonicKeyCode(String label) {
    int i = getMnemonicIndex(label);
    return i < 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(label.charAt(i));
  }

  private static int getMnemonicIndex(String label) {
    int i = label.indexOf('&');
    return i >= 0 && i + 1 < label.length() ? i + 1 : -1;
  }
}
