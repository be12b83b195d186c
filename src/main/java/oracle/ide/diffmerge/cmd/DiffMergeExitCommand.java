/*
 * Stands on File->Exit in place of the host's own command, whose class name DiffMergeAddin hands
 * over as the delegate. With merges open that have not been saved it asks once before handing on.
 */
package oracle.ide.diffmerge.cmd;

import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.diffmerge.DiffMergeEditor;
import oracle.ide.diffmerge.DiffMergeNode;
import oracle.ide.diffmerge.res.ResourceUtil;
import oracle.ide.editor.EditorManager;

/**
 * The File->Exit command for diff merge nodes.
 */
public class DiffMergeExitCommand extends Command {
    private static String _delegateCommand;

    public DiffMergeExitCommand() {
        super(Ide.findOrCreateCmdID(DiffMergeExitCommand.class.getName()), NO_CHANGE);
    }

    public static void setDelegateCommand(String delegateCommand) {
        _delegateCommand = delegateCommand;
    }

    public int doit() throws Exception {
        Iterator i = EditorManager.getEditorManager().getAllEditors().iterator();
        while (i.hasNext()) {
            Object editor = i.next();
            if (editor instanceof DiffMergeEditor
                && DiffMergeCloseNodeCommand.isMergeInProgress(
                    (DiffMergeNode) ((DiffMergeEditor) editor).getContext().getNode())) {
                if (!DiffMergeCloseNodeCommand.confirm(
                        ResourceUtil.getResourceBundle().getString("CLOSE_MERGE_LIST_PROMPT"))) {
                    return CANCEL;
                }
                break;
            }
        }
        return DiffMergeCloseNodeCommand.invokeDelegate(_delegateCommand, getContext());
    }
}
