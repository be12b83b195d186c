/*
 * Adapts a Swing UndoableEdit to an IDE Command. doit redoes the edit and undo undoes it, each
 * only when the edit reports that it can, and getName returns the edit's presentation name. Every
 * instance shares one command ID found or created from the class name.
 */
package oracle.ide.diffmerge.view;

import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoableEdit;

import oracle.ide.Ide;
import oracle.ide.controller.Command;

/**
 * Wrapper class to convert an UndoableEdit object into a Command.
 */
public class UndoableEditCommand extends Command
{
  /**
   * Looked up once, when the class is initialized.
   */
  private static final int CMD_ID =
    Ide.findOrCreateCmdID(UndoableEditCommand.class.getName());

  private UndoableEdit _undoableEdit;

  public UndoableEditCommand(final UndoableEdit edit)
  {
    super(CMD_ID, NORMAL);
    _undoableEdit = edit;
  }

  public UndoableEdit getUndoableEdit()
  {
    return _undoableEdit;
  }

  /**
   * Pass doit() to the UndoableEdit, ensuring that the transaction is
   * redoable first.
   */
  public int doit() throws Exception
  {
    try
    {
      // When canRedo is false, nothing changes. A CannotRedoException is also dropped, so the
      // caller always gets 0 and cannot tell whether the redo happened.
      if (_undoableEdit.canRedo())
      {
        _undoableEdit.redo();
      }
    }
    catch (CannotRedoException cre)
    {
      // Do nothing.
    }
    return 0;
  }

  /**
   * Pass undo() to the UndoableEdit, ensuring that the transaction is
   * undo-able first.
   */
  public int undo() throws Exception
  {
    try
    {
      // When canUndo is false, or undo throws CannotUndoException, the edit stays as it was and 0
      // is still returned.
      if (_undoableEdit.canUndo())
      {
        _undoableEdit.undo();
      }
    }
    catch (CannotUndoException cue)
    {
      // Do nothing.
    }
    return 0;
  }

  /**
   * Returns the presentation name of the UndoableEdit.
   */
  public String getName()
  {
    // Whatever text the edit supplies is used as the command's name.
    return _undoableEdit.getPresentationName();
  }
}
