/*
 * Stand-in for the IDE host's File->Close command: closes the editor of the context.
 */
package oracle.ide.cmd;

import java.util.Collections;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;

public class CloseNodeCommand extends Command {
  public CloseNodeCommand() {
    super(Ide.findOrCreateCmdID(CloseNodeCommand.class.getName()), NO_CHANGE);
  }

  public int doit() {
    if (getContext().getView() instanceof Editor) {
      EditorManager.getEditorManager().closeEditors(Collections.singletonList(getContext().getView()));
    }
    return OK;
  }
}
