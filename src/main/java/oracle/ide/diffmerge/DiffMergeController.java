/*
 * The controller of the diff merge module's actions. The one instance creates them through the
 * DiffMergeActions getters and adds itself to them and to the host's Cut, Copy, Paste and Select
 * All. It handles and updates each action for the DiffMergeView of the editor in the action's
 * context: an action is enabled only where it can act, and the edit commands act on the view's
 * current pane. It also owns the context menu that the view fills.
 */
package oracle.ide.diffmerge;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.diffmerge.view.DiffMergeView;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.editor.BasicEditorPane;

/**
 * The controller of the diff merge actions.
 */
public class DiffMergeController implements Controller
{
  /**
   * The host's Cut, Copy, Paste and Select All commands.
   */
  private static final int CUT_CMD_ID = 17;
  private static final int COPY_CMD_ID = 18;
  private static final int PASTE_CMD_ID = 19;
  private static final int SELECT_ALL_CMD_ID = 22;

  /**
   * @return The one instance of the controller, created on the first call.
   */
  public static synchronized DiffMergeController getInstance()
  {
    if (_instance == null)
    {
      _instance = new DiffMergeController();
    }
    return _instance;
  }

  private DiffMergeController()
  {
    DiffMergeActions.getDiffMergeAction();
    IdeAction[] actions =
    {
      DiffMergeActions.getViewIgnoreWhitespaceAction(),
      DiffMergeActions.getSearchHighlightAction(),
      DiffMergeActions.getSearchClearHighlightsAction(),
      DiffMergeActions.getNavigateFirstDifferenceAction(),
      DiffMergeActions.getNavigatePreviousDifferenceAction(),
      DiffMergeActions.getNavigateNextDifferenceAction(),
      DiffMergeActions.getNavigateLastDifferenceAction(),
      IdeAction.find(CUT_CMD_ID),
      IdeAction.find(COPY_CMD_ID),
      IdeAction.find(PASTE_CMD_ID),
      IdeAction.find(SELECT_ALL_CMD_ID)
    };
    for (IdeAction action : actions)
    {
      action.addController(this);
    }
  }

  /**
   * @return The context menu of the diff merge views, filled by the view it shows for.
   */
  public ContextMenu getContextMenu()
  {
    if (_contextMenu == null)
    {
      _contextMenu = new ContextMenu();
      _contextMenu.addContextMenuListener(new ContextMenuListener()
      {
        public void menuWillShow(ContextMenu popup)
        {
          DiffMergeView view = getView(popup.getContext());
          if (view != null)
          {
            view.menuWillShow(popup);
          }
        }
      });
    }
    return _contextMenu;
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    DiffMergeView view = getView(context);
    if (view == null || !(view.getCompareView() instanceof BaseCompareView))
    {
      return false;
    }
    BaseCompareView compareView = (BaseCompareView)view.getCompareView();
    BasicEditorPane pane = compareView.getCurrentEditorPane();
    int cmd = action.getCommandId();
    if (cmd == DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID)
    {
      view.updateIgnoreWhitespace();
    }
    else if (cmd == DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID)
    {
      view.invokeHighlight();
    }
    else if (cmd == DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID)
    {
      view.invokeClearHighlights();
    }
    else if (getDirection(cmd) >= 0)
    {
      compareView.navigate(getDirection(cmd));
    }
    else if (cmd == CUT_CMD_ID)
    {
      pane.cut();
    }
    else if (cmd == COPY_CMD_ID)
    {
      pane.copy();
    }
    else if (cmd == PASTE_CMD_ID)
    {
      pane.paste();
    }
    else if (cmd == SELECT_ALL_CMD_ID)
    {
      pane.requestFocusInWindow();
      pane.selectAll();
    }
    else
    {
      return false;
    }
    view.updateEditorContextualActions();
    return true;
  }

  public boolean update(IdeAction action, Context context)
  {
    DiffMergeView view = getView(context);
    if (view == null || !(view.getCompareView() instanceof BaseCompareView))
    {
      action.setEnabled(false);
      return true;
    }
    BaseCompareView compareView = (BaseCompareView)view.getCompareView();
    BasicEditorPane pane = compareView.getCurrentEditorPane();
    boolean selection = pane.getSelectionStart() != pane.getSelectionEnd();
    int cmd = action.getCommandId();
    if (cmd == DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID)
    {
      // Whitespace counts only in text.
      action.setEnabled(((DiffMergeNode)context.getNode()).getArguments().getCompareType() == CompareType.TEXT);
    }
    else if (cmd == DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID || cmd == COPY_CMD_ID)
    {
      action.setEnabled(selection);
    }
    else if (cmd == DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID)
    {
      action.setEnabled(view.hasFindHighlighting());
    }
    else if (getDirection(cmd) >= 0)
    {
      action.setEnabled(compareView.canNavigate(getDirection(cmd)));
    }
    else if (cmd == CUT_CMD_ID)
    {
      action.setEnabled(selection && pane.isEditable());
    }
    else if (cmd == PASTE_CMD_ID)
    {
      action.setEnabled(pane.isEditable());
    }
    else
    {
      action.setEnabled(true);
    }
    return true;
  }

  /**
   * @return The navigation direction of a command, or -1 for other commands.
   */
  private static int getDirection(int cmd)
  {
    return cmd == DiffMergeConstants.NAVIGATE_FIRST_DIFFERENCE_CMD_ID ? BaseCompareView.FIRST
      : cmd == DiffMergeConstants.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID ? BaseCompareView.PREVIOUS
      : cmd == DiffMergeConstants.NAVIGATE_NEXT_DIFFERENCE_CMD_ID ? BaseCompareView.NEXT
      : cmd == DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID ? BaseCompareView.LAST : -1;
  }

  /**
   * @return The view of the diff merge editor in the context, or null.
   */
  private static DiffMergeView getView(Context context)
  {
    return context != null && context.getView() instanceof DiffMergeEditor ?
      ((DiffMergeEditor)context.getView()).getDiffMergeView() : null;
  }

  private static DiffMergeController _instance;
  private ContextMenu _contextMenu;
}
