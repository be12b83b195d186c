/*
 * Stand-in for the IDE host's command processor: runs commands and keeps the undo and redo stacks
 * that Edit->Undo and Edit->Redo step through.
 */
package oracle.ide.controller;

import java.util.ArrayDeque;
import java.util.Deque;

public class CommandProcessor {
  private static final CommandProcessor _instance = new CommandProcessor();
  private final Deque<Command> _undoStack = new ArrayDeque<>();
  private final Deque<Command> _redoStack = new ArrayDeque<>();

  public static CommandProcessor getInstance() {
    return _instance;
  }

  public int invoke(Command command) throws Exception {
    int result = command.doit();
    if (command.getType() == Command.NORMAL) {
      _undoStack.push(command);
      _redoStack.clear();
    } else if (command.getType() == Command.NOT_UNDOABLE) {
      _undoStack.clear();
      _redoStack.clear();
    }
    updateActions();
    return result;
  }

  public boolean canUndo() {
    return !_undoStack.isEmpty();
  }

  public boolean canRedo() {
    return !_redoStack.isEmpty();
  }

  public void undo() throws Exception {
    Command command = _undoStack.pop();
    command.undo();
    _redoStack.push(command);
    updateActions();
  }

  public void redo() throws Exception {
    Command command = _redoStack.pop();
    command.doit();
    _undoStack.push(command);
    updateActions();
  }

  private void updateActions() {
    for (int cmdID : new int[] { IdeActions.UNDO_CMD_ID, IdeActions.REDO_CMD_ID }) {
      if (IdeAction.find(cmdID) != null) {
        IdeAction.find(cmdID).updateAction();
      }
    }
  }
}
