/*
 * Stand-in for the IDE host's URL file system: hands each URL to the helper registered for its
 * protocol.
 */
package oracle.ide.net;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class URLFileSystem {
  private static final Map<String, URLFileSystemHelper> _helpers = new HashMap<>();
  private static final URLFileSystemHelper _defaultHelper = new URLFileSystemHelper();

  private URLFileSystem() {
  }

  public static void registerHelper(String protocol, URLFileSystemHelper helper) {
    _helpers.put(protocol, helper);
  }

  private static URLFileSystemHelper findHelper(URL url) {
    return _helpers.getOrDefault(url.getProtocol(), _defaultHelper);
  }

  public static String getFileName(URL url) {
    return url != null ? findHelper(url).getFileName(url) : "";
  }

  public static String getPlatformPathName(URL url) {
    return url != null ? findHelper(url).getPlatformPathName(url) : "";
  }
}
