/*
 * Stand-in for the IDE host's context menu listener: fills the menu before it shows.
 */
package oracle.ide.controller;

public interface ContextMenuListener {
  void menuWillShow(ContextMenu popup);
}
