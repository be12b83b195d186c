/*
 * Static helpers that load this module's resource bundle through BundleLoader and turn an icon key
 * into an ImageIcon by resolving the bundle's path value against this class's location.
 */
package oracle.ide.diffmerge.res;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import oracle.javatools.util.BundleLoader;

/**
 *   A utility class for accessing resources.
 **/
public class ResourceUtil {
  private ResourceUtil() { }


  /**
   *   Returns this module's ResourceBundle.  
   **/
  public static final ResourceBundle getResourceBundle() {
    return BundleLoader.getBundle(
      "oracle.ide.diffmerge.res.Resource"
    );
  }

  /**
   *   Returns an ImageIcon for the given resource bundle key.
   **/
  public static final ImageIcon getResourceIcon(String name) {
    return new ImageIcon(
      ResourceUtil.class.getResource(
        getResourceBundle().getString(name)
      )
    );
  }
}
