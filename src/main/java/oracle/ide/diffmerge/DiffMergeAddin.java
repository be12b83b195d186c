/*
 * Hooks the diff merge editor into the IDE when initialize runs, but only inside the product whose
 * ID matches the one checked there. It creates the controller, registers the editor for
 * DiffMergeNode elements and a URL helper for the diff merge scheme. The File->Close and
 * File->Exit actions are then switched to diff merge command classes, which are given the original
 * command names as delegates. The menu entry is built lazily from the diff merge action, and
 * closeEditors closes every open editor of the editor class.
 */
package oracle.ide.diffmerge;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.diffmerge.cmd.DiffMergeCloseNodeCommand;
import oracle.ide.diffmerge.cmd.DiffMergeExitCommand;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorAddin;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Element;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.MenuSpec;

/**
 * The diff merge editor add-in.
 **/
public class DiffMergeAddin extends EditorAddin
{
  /**
   * Registers the diff merge editor, URL helper and delegate commands.
   */
  public void initialize()
  {
    // Ensure this code is only executed in the DiffMerge product.
    if (!Ide.getProductID().equals("oracle.ide.diffmergevhv"))
    {
      // Returning early skips every registration, so in any other product the editor, the URL
      // helper and the command wrappers are never installed.
      return;
    }

    // Create the one instance of the controller.
    DiffMergeController.getInstance();

    // Register the editor.
    EditorManager.getEditorManager().register(this, 
      new Class[] { DiffMergeNode.class });

    // Register the file URL helper for the special diff merge scheme.
    URLFileSystem.registerHelper(DiffMergeURLHelper.PROTOCOL, new DiffMergeURLHelper());

    // Register a delegate command for File->Close.
    IdeAction closeNodeAction = IdeActions.getFileCloseAction();
    // The original command name must be read before setCommand replaces it. Reversing the steps
    // would make the delegate point at the diff merge command itself.
    String closeNodeCommand = closeNodeAction.getCommand();
    closeNodeAction.setCommand(DiffMergeCloseNodeCommand.class.getName());
    DiffMergeCloseNodeCommand.setDelegateCommand(closeNodeCommand);

    // Register a delegate command for File->Exit.
    IdeAction exitAction = IdeActions.getFileExitAction();
    // The same read-then-replace order as for Close, applied to Exit.
    String exitCommand = exitAction.getCommand();
    exitAction.setCommand(DiffMergeExitCommand.class.getName());
    DiffMergeExitCommand.setDelegateCommand(exitCommand);
  }

  /**
   * @return The class type of this editor.
   */
  public Class getEditorClass() 
  {
    return DiffMergeEditor.class;
  }

  /**
   * Returns whether creating a diff merge editor is the default action upon
   * opening the appropriate <code>Element</code>.
   * 
   * @return whether creating a diff merge editor is the default action upon
   *  opening the appropriate <code>Element</code>.
   * @see EditorAddin#isDefault()
   */
  public boolean isDefault()
  {
    return false;
  }

  public MenuSpec getMenuSpecification()
  {
    // Built on the first call and reused afterwards. The mnemonic passed may be null when the
    // action's name has no mnemonic.
    if (_menuSpec == null)
    {
      IdeAction ideAction = DiffMergeActions.getDiffMergeAction();

      _menuSpec = new MenuSpec
      (
        (String)ideAction.getValue(Action.NAME),
        (Integer)ideAction.getValue(Action.MNEMONIC_KEY),
        (Icon)ideAction.getValue(Action.SMALL_ICON)
      );
    }

    return _menuSpec;
  }

  /**
   * @return The weight that this editor should have for opening a specific
   * <code>Element</code> in an editor.
   */
  public float getEditorWeight(Element element)
  {
    if (element instanceof DiffMergeNode)
    {
      // Only DiffMergeNode gets a real number. Every other element gets NaN, which compares false
      // against any weight.
      return -1;
    }

    return Float.NaN;
  }

  public boolean isDuplicable()
  {
    return false;
  }

  public boolean restoreAtStartup()
  {
    return false;
  }

  public void closeEditors()
  {
    // Editors are gathered first and closed in one call once the iteration has finished.
    ArrayList editorsToClose = new ArrayList();

    // For each editor.
    Iterator itr = EditorManager.getEditorManager().getAllEditors().iterator();
    while (itr.hasNext())
    {
      Editor editor = (Editor)itr.next();

      // If the editor is a diff merge editor, then add it to the list.
      if (getEditorClass().isInstance(editor))
      {
        editorsToClose.add(editor);
      }
    }

    // Close all the diff merge editors.
    EditorManager.getEditorManager().closeEditors(editorsToClose);
  }

  private MenuSpec _menuSpec;
}
