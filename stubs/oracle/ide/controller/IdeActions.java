/*
 * Stand-in for the IDE host's own actions: Save, Close and Exit of the File menu, and Undo, Redo,
 * Cut, Copy, Paste and Select All of the Edit menu, with the host's command IDs.
 */
package oracle.ide.controller;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import oracle.ide.Ide;
import oracle.ide.cmd.CloseNodeCommand;
import oracle.ide.cmd.ExitCommand;

public final class IdeActions {
  public static final int UNDO_CMD_ID = 5;
  public static final int REDO_CMD_ID = 6;
  public static final int SAVE_CMD_ID = 9;
  public static final int CUT_CMD_ID = 17;
  public static final int COPY_CMD_ID = 18;
  public static final int PASTE_CMD_ID = 19;
  public static final int SELECT_ALL_CMD_ID = 22;
  private static final int CLOSE_CMD_ID = Ide.findOrCreateCmdID("Ide.CLOSE_CMD_ID");
  private static final int EXIT_CMD_ID = Ide.findOrCreateCmdID("Ide.EXIT_CMD_ID");

  private IdeActions() {
  }

  public static IdeAction getFileCloseAction() {
    return getAction(CLOSE_CMD_ID, "Close", 0, CloseNodeCommand.class.getName());
  }

  public static IdeAction getFileExitAction() {
    return getAction(EXIT_CMD_ID, "Exit", 0, ExitCommand.class.getName());
  }

  /**
   * Creates the host's actions; the controller handles Undo, Redo and Save.
   */
  public static void createHostActions(Controller controller) {
    getAction(UNDO_CMD_ID, "Undo", KeyEvent.VK_Z, null).addController(controller);
    getAction(REDO_CMD_ID, "Redo", KeyEvent.VK_Y, null).addController(controller);
    getAction(SAVE_CMD_ID, "Save", KeyEvent.VK_S, null).addController(controller);
    getAction(CUT_CMD_ID, "Cut", 0, null);
    getAction(COPY_CMD_ID, "Copy", 0, null);
    getAction(PASTE_CMD_ID, "Paste", 0, null);
    getAction(SELECT_ALL_CMD_ID, "Select All", 0, null);
  }

  private static IdeAction getAction(int cmdID, String name, int ctrlKey, String command) {
    IdeAction action = IdeAction.find(cmdID);
    if (action == null) {
      action = IdeAction.get(cmdID);
      action.putValue(Action.NAME, name);
      if (ctrlKey != 0) {
        action.putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(ctrlKey, InputEvent.CTRL_DOWN_MASK));
      }
      action.setCommand(command);
    }
    return action;
  }
}
