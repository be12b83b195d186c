/*
 * Stand-in for the IDE host's node factory: the cache of nodes by URL.
 */
package oracle.ide.model;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class NodeFactory {
  private static final Map<String, Node> _cache = new HashMap<>();

  private NodeFactory() {
  }

  static void cache(URL url, Node node) {
    _cache.put(url.toExternalForm(), node);
  }

  public static void uncache(URL url) {
    if (url != null) {
      _cache.remove(url.toExternalForm());
    }
  }
}
