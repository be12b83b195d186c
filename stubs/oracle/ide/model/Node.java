/*
 * Stand-in for the IDE host's node: a document with a URL that can be opened, closed, marked dirty
 * and saved, telling its listeners. Its labels come from the URL through the URL file system.
 */
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.net.URLFileSystem;

public class Node implements Element {
  private URL _url;
  private boolean _open;
  private boolean _dirty;
  private final ElementAttributes _attributes = new ElementAttributes();
  private final List<NodeListener> _listeners = new ArrayList<>();

  public URL getURL() {
    return _url;
  }

  public void setURL(URL url) {
    _url = url;
    if (url != null && isTrackedInNodeCache()) {
      NodeFactory.cache(url, this);
    }
  }

  protected boolean isTrackedInNodeCache() {
    return true;
  }

  public ElementAttributes getAttributes() {
    return _attributes;
  }

  public String getShortLabel() {
    return URLFileSystem.getFileName(_url);
  }

  public String getLongLabel() {
    return URLFileSystem.getPlatformPathName(_url);
  }

  public Icon getIcon() {
    return null;
  }

  public boolean isOpen() {
    return _open;
  }

  public void open() throws IOException {
    if (!_open) {
      openImpl();
      _open = true;
    }
  }

  public void ensureOpen() {
    try {
      open();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public void close() throws IOException {
    if (_open) {
      closeImpl();
      _open = false;
    }
  }

  public void save() throws IOException {
    saveImpl();
    markDirty(false);
    for (NodeListener listener : new ArrayList<>(_listeners)) {
      listener.nodeSaved(new NodeEvent(this));
    }
  }

  protected void openImpl() throws IOException {
  }

  protected void closeImpl() throws IOException {
  }

  protected void saveImpl() throws IOException {
  }

  public boolean isDirty() {
    return _dirty;
  }

  public void markDirty(boolean isDirty) {
    if (_dirty != isDirty) {
      _dirty = isDirty;
      for (NodeListener listener : new ArrayList<>(_listeners)) {
        listener.nodeDirtyStateChanged(new NodeEvent(this), isDirty);
      }
    }
  }

  public void addNodeListener(NodeListener listener) {
    if (listener != null && !_listeners.contains(listener)) {
      _listeners.add(listener);
    }
  }

  public void removeNodeListener(NodeListener listener) {
    _listeners.remove(listener);
  }
}
