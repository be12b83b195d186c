/*
 * Stand-in for the IDE host's URL factory: makes URLs of protocols that only the host's URL file
 * system knows, such as ide.diffmerge.
 */
package oracle.ide.net;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class URLFactory {
  private static final URLStreamHandler HANDLER = new URLStreamHandler() {
    @Override
    protected URLConnection openConnection(URL url) throws IOException {
      throw new IOException("read " + url + " through URLFileSystem");
    }
  };

  private URLFactory() {
  }

  public static URL newURL(String protocol, String path) {
    try {
      return new URL(protocol, "", -1, path, HANDLER);
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException(path, e);
    }
  }
}
