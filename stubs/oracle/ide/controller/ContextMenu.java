/*
 * Stand-in for the IDE host's context menu: its listeners fill it, item by item in numbered
 * sections, each time it shows, and it pops up where the context's mouse event happened.
 */
package oracle.ide.controller;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.Context;

public class ContextMenu {
  private final List<ContextMenuListener> _listeners = new ArrayList<>();
  private final Map<Float, List<JMenuItem>> _sections = new TreeMap<>();
  private Context _context;

  public void addContextMenuListener(ContextMenuListener listener) {
    _listeners.add(listener);
  }

  public Context getContext() {
    return _context;
  }

  public void add(JMenuItem item, float section) {
    _sections.computeIfAbsent(section, s -> new ArrayList<>()).add(item);
  }

  public void show(Context context) {
    _context = context;
    _sections.clear();
    for (ContextMenuListener listener : _listeners) {
      listener.menuWillShow(this);
    }
    JPopupMenu popup = new JPopupMenu();
    for (List<JMenuItem> items : _sections.values()) {
      if (popup.getComponentCount() > 0) {
        popup.addSeparator();
      }
      for (JMenuItem item : items) {
        if (item.getAction() instanceof IdeAction) {
          ((IdeAction)item.getAction()).updateAction();
        }
        popup.add(item);
      }
    }
    MouseEvent event = (MouseEvent)context.getEvent();
    popup.show(event.getComponent(), event.getX(), event.getY());
  }
}
