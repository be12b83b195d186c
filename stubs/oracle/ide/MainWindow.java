/*
 * Stand-in for the IDE host's main window: File and Edit menus over one tab per open editor. The
 * tab shows the node's icon and short label, its tooltip and the window title the long one. The host's own
 * Save, Undo and Redo are handled here; Close and Exit run the commands their actions name, and
 * closing the window is File->Exit.
 */
package oracle.ide;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.IdeActions;
import oracle.ide.editor.Editor;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;

/**
 * Builds a frame whose File and Edit menus are made from host actions, and keeps a tab for every
 * editor added, in step by index with the editor list, so the selected tab gives the active editor
 * and the context that global actions use. It handles Undo, Redo and Save itself, showing any
 * failure in a dialog, and refreshes them when the tab changes, when a node's dirty state changes
 * or when a menu opens. Closing the window runs File->Exit rather than disposing it.
 */
public class MainWindow extends JFrame implements Controller {
  private final JTabbedPane _tabs = new JTabbedPane();
  private final List<Editor> _editors = new ArrayList<>();
  private final NodeListener _nodeListener = new NodeListener() {
    @Override
    public void nodeDirtyStateChanged(NodeEvent event, boolean isNowDirty) {
      IdeAction.find(IdeActions.SAVE_CMD_ID).updateAction();
    }
  };

  MainWindow() {
    super(Ide.getProductID());
    IdeActions.createHostActions(this);
    JMenuBar menubar = new JMenuBar();
    menubar.add(createMenu("File", IdeActions.SAVE_CMD_ID, -1,
        IdeActions.getFileCloseAction().getCommandId(), IdeActions.getFileExitAction().getCommandId()));
    menubar.add(createMenu("Edit", IdeActions.UNDO_CMD_ID, IdeActions.REDO_CMD_ID, -1, IdeActions.CUT_CMD_ID,
        IdeActions.COPY_CMD_ID, IdeActions.PASTE_CMD_ID, IdeActions.SELECT_ALL_CMD_ID));
    setJMenuBar(menubar);
    add(_tabs);
    _tabs.addChangeListener(e -> activeEditorChanged());
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        IdeActions.getFileExitAction().actionPerformed(null);
      }
    });
    setSize(1280, 780);
  }

  private JMenu createMenu(String name, int... cmdIDs) {
    JMenu menu = new JMenu(name);
    for (int cmdID : cmdIDs) {
      if (cmdID < 0) {
        menu.addSeparator();
      } else {
        menu.add(Ide.getMenubar().createMenuItem(IdeAction.find(cmdID)));
      }
    }
    // the items' actions are brought up to date as the menu opens
    menu.addChangeListener(e -> {
      for (Component item : menu.isSelected() ? menu.getMenuComponents() : new Component[0]) {
        if (item instanceof JMenuItem) {
          ((IdeAction)((JMenuItem)item).getAction()).updateAction();
        }
      }
    });
    return menu;
  }

  public void addEditor(Editor editor) {
    Node node = editor.getContext().getNode();
    _editors.add(editor);
    _tabs.addTab(node.getShortLabel(), node.getIcon(), editor.getGUI(), node.getLongLabel());
    node.addNodeListener(_nodeListener);
    _tabs.setSelectedIndex(_editors.size() - 1);
  }

  public void removeEditor(Editor editor) {
    editor.getContext().getNode().removeNodeListener(_nodeListener);
    _tabs.removeTabAt(_editors.indexOf(editor));
    _editors.remove(editor);
  }

  public Editor getActiveEditor() {
    int index = _tabs.getSelectedIndex();
    return index < 0 ? null : _editors.get(index);
  }

  /**
   * Returns the context of the active editor, the one global actions act on.
   */
  public Context getContext() {
    Editor editor = getActiveEditor();
    return editor != null ? editor.getContext() : new Context();
  }

  private void activeEditorChanged() {
    Editor editor = getActiveEditor();
    setTitle(editor != null ? editor.getContext().getNode().getLongLabel() : Ide.getProductID());
    for (int cmdID : new int[] { IdeActions.UNDO_CMD_ID, IdeActions.REDO_CMD_ID, IdeActions.SAVE_CMD_ID }) {
      IdeAction.find(cmdID).updateAction();
    }
  }

  public boolean handleEvent(IdeAction action, Context context) {
    try {
      switch (action.getCommandId()) {
        case IdeActions.UNDO_CMD_ID:
          CommandProcessor.getInstance().undo();
          return true;
        case IdeActions.REDO_CMD_ID:
          CommandProcessor.getInstance().redo();
          return true;
        case IdeActions.SAVE_CMD_ID:
          context.getNode().save();
          return true;
        default:
          return false;
      }
    } catch (Exception e) {
      JOptionPane.showMessageDialog(this, e.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
      return true;
    }
  }

  public boolean update(IdeAction action, Context context) {
    Node node = context.getNode();
    switch (action.getCommandId()) {
      case IdeActions.UNDO_CMD_ID:
        action.setEnabled(CommandProcessor.getInstance().canUndo());
        return true;
      case IdeActions.REDO_CMD_ID:
        action.setEnabled(CommandProcessor.getInstance().canRedo());
        return true;
      case IdeActions.SAVE_CMD_ID:
        action.setEnabled(node != null && node.isDirty() && node.getAttributes().isSet(ElementAttributes.SAVEABLE));
        return true;
      default:
        return false;
    }
  }
}
