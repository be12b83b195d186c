/*
 * Stand-in for the IDE host's File->Exit command: closes every editor and the main window.
 */
package oracle.ide.cmd;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.IdeUtil;

public class ExitCommand extends Command {
  public ExitCommand() {
    super(Ide.findOrCreateCmdID(ExitCommand.class.getName()), NO_CHANGE);
  }

  public int doit() {
    EditorManager.getEditorManager().closeAllEditors();
    IdeUtil.getMainWindow().dispose();
    return OK;
  }
}
