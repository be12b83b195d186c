/*
 * Replacement for the compare library's view of editor panes.
 */
package oracle.javatools.compare.view;

import oracle.javatools.editor.BasicEditorPane;

public interface EditorPaneView {
  BasicEditorPane[] getEditorPanes();

  /**
   * Returns the pane that last had the focus or the caret.
   */
  BasicEditorPane getCurrentEditorPane();
}
