/*
 * Stand-in for the IDE host's editor manager: the registered editor add-ins and the open editors,
 * which it shows in, and removes from, the main window.
 */
package oracle.ide.editor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;

public class EditorManager {
  private static final EditorManager _editorManager = new EditorManager();
  private final Map<EditorAddin, Class[]> _addins = new LinkedHashMap<>();
  private final List<Editor> _editors = new ArrayList<>();

  public static EditorManager getEditorManager() {
    return _editorManager;
  }

  public void register(EditorAddin addin, Class[] elementClasses) {
    _addins.put(addin, elementClasses);
  }

  /**
   * Returns the add-in registered for the element's class whose editor weighs most, or null.
   */
  public EditorAddin getDefaultAddin(Element element) {
    EditorAddin best = null;
    for (Map.Entry<EditorAddin, Class[]> entry : _addins.entrySet()) {
      for (Class elementClass : entry.getValue()) {
        float weight = entry.getKey().getEditorWeight(element);
        if (elementClass.isInstance(element) && !Float.isNaN(weight)
            && (best == null || weight > best.getEditorWeight(element))) {
          best = entry.getKey();
        }
      }
    }
    return best;
  }

  public Collection getAllEditors() {
    return new ArrayList<>(_editors);
  }

  Editor openEditor(Class editorClass, Context context) {
    Editor editor;
    try {
      editor = (Editor)editorClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(editorClass.getName(), e);
    }
    Context editorContext = new Context(context);
    editorContext.setView(editor);
    editor.setContext(editorContext);
    editor.open();
    _editors.add(editor);
    if (Ide.getMainWindow() != null) {
      Ide.getMainWindow().addEditor(editor);
    }
    return editor;
  }

  public void closeEditors(List editors) {
    for (Object editor : editors) {
      ((Editor)editor).close();
      _editors.remove(editor);
      if (Ide.getMainWindow() != null) {
        Ide.getMainWindow().removeEditor((Editor)editor);
      }
    }
  }

  /**
   * Asks each add-in to close its editors, then closes the rest, as the host does on exit.
   */
  public void closeAllEditors() {
    for (EditorAddin addin : new ArrayList<>(_addins.keySet())) {
      addin.closeEditors();
    }
    closeEditors(new ArrayList<>(_editors));
  }
}
