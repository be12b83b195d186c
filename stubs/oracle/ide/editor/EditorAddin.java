/*
 * Stand-in for the IDE host's editor add-in: registers an editor class for kinds of elements.
 */
package oracle.ide.editor;

import oracle.ide.model.Element;

public abstract class EditorAddin {
  public abstract void initialize();

  public abstract Class getEditorClass();

  /**
   * The weight of this add-in's editor for an element; NaN means it doesn't open the element.
   */
  public abstract float getEditorWeight(Element element);

  /**
   * Closes this add-in's open editors, as the host does on exit.
   */
  public abstract void closeEditors();
}
