/*
 * Stand-in for the IDE host's editor helpers.
 */
package oracle.ide.editor;

import oracle.ide.Context;

public final class EditorUtil {
  private EditorUtil() {
  }

  public static Editor openExplicitEditorInFrame(Class editorClass, Context context) {
    return EditorManager.getEditorManager().openEditor(editorClass, context);
  }
}
