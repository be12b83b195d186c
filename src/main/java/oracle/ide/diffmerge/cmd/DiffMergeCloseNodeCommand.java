/*
 * Stands on File->Close in place of the host's own command, whose class name DiffMergeAddin hands
 * over as the delegate. Closing a merge that has not been saved asks first, and only on Yes hands
 * on to the delegate; everything else closes without a question.
 */
package oracle.ide.diffmerge.cmd;

import java.text.MessageFormat;

import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.diffmerge.DiffMergeNode;
import oracle.ide.diffmerge.res.ResourceUtil;
import oracle.ide.model.Node;
import oracle.ide.util.IdeUtil;

/**
 * The File->Close command for diff merge nodes.
 */
public class DiffMergeCloseNodeCommand extends Command {
    private static String _delegateCommand;

    public DiffMergeCloseNodeCommand() {
        super(Ide.findOrCreateCmdID(DiffMergeCloseNodeCommand.class.getName()), NO_CHANGE);
    }

    public static void setDelegateCommand(String delegateCommand) {
        _delegateCommand = delegateCommand;
    }

    public int doit() throws Exception {
        Node node = getContext().getNode();
        if (node instanceof DiffMergeNode && isMergeInProgress((DiffMergeNode) node)) {
            String prompt = MessageFormat.format(
                ResourceUtil.getResourceBundle().getString("CLOSE_MERGE_FILE_PROMPT"),
                ((DiffMergeNode) node).getArguments().getOutput().getName());
            if (!confirm(prompt)) {
                return CANCEL;
            }
        }
        return invokeDelegate(_delegateCommand, getContext());
    }

    /**
     * A merge is in progress until its result has been saved.
     */
    static boolean isMergeInProgress(DiffMergeNode node) {
        return node.getArguments().isMergeTask() && !node.isSaved();
    }

    static boolean confirm(String prompt) {
        return JOptionPane.showConfirmDialog(IdeUtil.getMainWindow(), prompt,
            ResourceUtil.getResourceBundle().getString("CLOSE_MERGE_TITLE"),
            JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    static int invokeDelegate(String commandClassName, Context context) throws Exception {
        Command delegate = (Command) Class.forName(commandClassName).getDeclaredConstructor().newInstance();
        delegate.setContext(context);
        return CommandProcessor.getInstance().invoke(delegate);
    }
}
