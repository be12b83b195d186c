/*
 * Stand-in for the IDE host's URL file system helper: names a URL for display. Helpers for other
 * protocols override it.
 */
package oracle.ide.net;

import java.net.URL;

public class URLFileSystemHelper {
  public String getFileName(URL url) {
    String path = url.getPath();
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public String getPlatformPathName(URL url) {
    return url.getPath();
  }
}
