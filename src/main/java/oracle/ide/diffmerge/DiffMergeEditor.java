/*
 * The editor that DiffMergeAddin registers for DiffMergeNode. It hosts one DiffMergeView, with a
 * LocalActionCache of its own, and shows the toolbar of the view's actions above the compare view
 * and the status line below it. The node of its context is put in the context property the view
 * reads, and the toolbar actions' accelerators work anywhere in the editor.
 */
package oracle.ide.diffmerge;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.diffmerge.impl.LocalActionCache;
import oracle.ide.diffmerge.view.DiffMergeView;
import oracle.ide.editor.Editor;

/**
 * The diff merge editor.
 */
public class DiffMergeEditor extends Editor
{
  /**
   * The toolbar's commands in order; 0 stands for a separator.
   */
  private static final int[] TOOLBAR_COMMANDS =
  {
    DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID, 0,
    DiffMergeConstants.NAVIGATE_FIRST_DIFFERENCE_CMD_ID,
    DiffMergeConstants.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID,
    DiffMergeConstants.NAVIGATE_NEXT_DIFFERENCE_CMD_ID,
    DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID, 0,
    DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID,
    DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID
  };

  public void setContext(Context context)
  {
    super.setContext(context);
    context.setProperty("DiffMergeEditor.NODE", context.getNode());
  }

  public void open()
  {
    _view = new EditorView();
    _view.setContext(getContext());
    _view.initializeFromNode();
    _view.open();

    _gui = new JPanel(new BorderLayout());
    _gui.add(_view.createToolbar(), BorderLayout.NORTH);
    _gui.add(_view.getGUI(), BorderLayout.CENTER);
    JComponent status = _view.getStatusLabel();
    status.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
    _gui.add(status, BorderLayout.SOUTH);
  }

  public void close()
  {
    _view.close();
  }

  public Component getGUI()
  {
    return _gui;
  }

  /**
   * @return The arguments of the node this editor shows.
   */
  public DiffMergeArguments getArguments()
  {
    return ((DiffMergeNode)getContext().getNode()).getArguments();
  }

  /**
   * @return The view that the controller handles this editor's actions for.
   */
  DiffMergeView getDiffMergeView()
  {
    return _view;
  }

  /**
   * The view, with access to its tool buttons.
   */
  private class EditorView extends DiffMergeView
  {
    EditorView()
    {
      super(new LocalActionCache(DiffMergeEditor.this));
    }

    // A merge closed without saving gives the program a non-zero exit status.
    public void close()
    {
      int exitCode = getExitCode();
      if (exitCode != 0)
      {
        Ide.setExitCode(exitCode);
      }
      super.close();
    }

    JToolBar createToolbar()
    {
      JToolBar toolbar = new JToolBar()
      {
        // The buttons wrap onto more rows where the editor is narrower than they are.
        public Dimension getPreferredSize()
        {
          Insets insets = getInsets();
          int width = _gui.getWidth() - insets.left - insets.right;
          int x = 0;
          int rows = 1;
          int height = 0;
          for (Component component : getComponents())
          {
            Dimension size = component.getPreferredSize();
            if (x > 0 && x + size.width > width)
            {
              rows++;
              x = 0;
            }
            x += size.width;
            height = Math.max(height, size.height);
          }
          return new Dimension(width, rows * height + insets.top + insets.bottom);
        }
      };
      toolbar.setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
      toolbar.setFloatable(false);
      for (int cmd : TOOLBAR_COMMANDS)
      {
        if (cmd == 0)
        {
          toolbar.addSeparator();
          continue;
        }
        AbstractButton button = createToolButton(cmd);
        toolbar.add(button);

        // The accelerator works wherever the focus is in the editor.
        KeyStroke accelerator = (KeyStroke)button.getAction().getValue(Action.ACCELERATOR_KEY);
        if (accelerator != null)
        {
          _gui.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(accelerator, cmd);
          _gui.getActionMap().put(cmd, button.getAction());
        }
      }
      return toolbar;
    }
  }

  private EditorView _view;
  private JPanel _gui;
}
