/*
 * Replacement for the compare library's view edit event: an edit made in a view, which undoes it.
 */
package oracle.javatools.compare.view;

import java.util.EventObject;

import javax.swing.undo.UndoableEdit;

public class ViewEditEvent extends EventObject {
  private final UndoableEdit _viewEdit;

  public ViewEditEvent(Object source, UndoableEdit viewEdit) {
    super(source);
    _viewEdit = viewEdit;
  }

  public UndoableEdit getViewEdit() {
    return _viewEdit;
  }
}
