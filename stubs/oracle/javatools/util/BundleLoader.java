/*
 * Replacement for the compare library's bundle loader: the resource bundle of the default locale.
 */
package oracle.javatools.util;

import java.util.ResourceBundle;

public final class BundleLoader {
  private BundleLoader() {
  }

  public static ResourceBundle getBundle(String baseName) {
    return ResourceBundle.getBundle(baseName);
  }
}
