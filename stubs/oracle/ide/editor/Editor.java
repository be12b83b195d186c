/*
 * Stand-in for the IDE host's editor: a view of a node that the editor manager opens and closes.
 */
package oracle.ide.editor;

import oracle.ide.view.View;

public abstract class Editor extends View {
  public abstract void open();

  public abstract void close();
}
