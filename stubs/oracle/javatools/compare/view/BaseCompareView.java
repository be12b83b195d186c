/*
 * Replacement for the compare library's base compare view: an editor pane per text buffer, the
 * model's differences marked in each by kind, and a current difference that navigation and the
 * caret move. Its edit actions copy the current difference between contributors; what they and
 * text typed into a pane change is reported to the view edit listeners as undoable edits. It
 * follows the model and the typing only while its GUI is shown.
 */
package oracle.javatools.compare.view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ToolTipManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoableEdit;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.EditableContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.editor.BasicEditorPane;

public abstract class BaseCompareView implements CompareView, EditorPaneView {
  public static final int FIRST = 0;
  public static final int PREVIOUS = 1;
  public static final int NEXT = 2;
  public static final int LAST = 3;

  /** Marks of added, removed, changed and conflicting lines, and of resolved conflicts. */
  private static final Color[] MARK_COLORS = { new Color(200, 240, 200), new Color(250, 205, 205),
      new Color(205, 220, 250), new Color(250, 220, 170), new Color(220, 220, 220) };

  private final SequenceCompareModel _model;
  private final ContributorKind[] _kinds;
  private final BasicEditorPane[] _panes;
  private final List<List<Object>> _marks = new ArrayList<>();
  private final JPanel _gui;
  /** The pane that last had the focus or a mouse press; its caret places the current difference. */
  private BasicEditorPane _currentPane;
  /** The current difference, or -1 - the index of the next one when the caret is between. */
  private int _current = -1;
  private boolean _moving;
  private CompareToolTipProvider _toolTipProvider;
  private final List<EditAction> _editActions = new ArrayList<>();
  private final List<ChangeListener> _statusListeners = new CopyOnWriteArrayList<>();
  private final List<ChangeListener> _positionListeners = new CopyOnWriteArrayList<>();
  private final List<ViewEditListener> _editListeners = new CopyOnWriteArrayList<>();
  private final List<ComparePopupManager> _popupManagers = new CopyOnWriteArrayList<>();
  private final ChangeListener _modelListener = e -> modelChanged();
  private final UndoableEditListener _typingListener = e -> fireViewEdit(e.getEdit());

  /**
   * Creates a pane for each buffer; kinds tells which contributor each pane shows, null for none.
   */
  protected BaseCompareView(CompareModel model, ContributorKind[] kinds, TextBuffer[] buffers) {
    _model = (SequenceCompareModel)model;
    _kinds = kinds;
    _panes = new BasicEditorPane[buffers.length];
    for (int i = 0; i < buffers.length; i++) {
      _panes[i] = createPane(buffers[i], i);
      _marks.add(new ArrayList<>());
    }
    _currentPane = _panes[0];
    _gui = new JPanel(new BorderLayout()) {
      @Override
      public void addNotify() {
        super.addNotify();
        _model.addChangeListener(_modelListener);
        for (BasicEditorPane pane : _panes) {
          pane.getTextBuffer().addUndoableEditListener(_typingListener);
        }
        modelChanged();
      }

      @Override
      public void removeNotify() {
        super.removeNotify();
        _model.removeChangeListener(_modelListener);
        for (BasicEditorPane pane : _panes) {
          pane.getTextBuffer().removeUndoableEditListener(_typingListener);
        }
      }
    };
  }

  private BasicEditorPane createPane(TextBuffer buffer, int index) {
    BasicEditorPane pane = new BasicEditorPane(buffer) {
      @Override
      public String getToolTipText(MouseEvent event) {
        int difference = differenceAt(index, lineAt(this, viewToModel2D(event.getPoint())));
        return _toolTipProvider == null || _kinds[index] == null || difference < 0 ? null
            : _toolTipProvider.getToolTipText(_kinds[index], getDifferences()[difference]);
      }
    };
    pane.addCaretListener(e -> {
      if (!_moving && pane == _currentPane) {
        setCurrent(differenceAt(index, lineAt(pane, e.getDot())));
      }
    });
    pane.addFocusListener(new FocusAdapter() {
      @Override
      public void focusGained(FocusEvent e) {
        makeCurrent(pane, index);
      }
    });
    MouseAdapter popupTrigger = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        makeCurrent(pane, index);
        mouseReleased(e);
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
          int offset = pane.viewToModel2D(e.getPoint());
          if (offset < pane.getSelectionStart() || offset > pane.getSelectionEnd()) {
            pane.setCaretPosition(offset);
          }
          for (ComparePopupManager manager : _popupManagers) {
            manager.showPopup(e);
          }
        }
      }
    };
    pane.addMouseListener(popupTrigger);
    return pane;
  }

  private void makeCurrent(BasicEditorPane pane, int index) {
    _currentPane = pane;
    setCurrent(differenceAt(index, lineAt(pane, pane.getCaretPosition())));
  }

  /**
   * Returns a labelled, scrolling panel of a pane, for the subclass's layout.
   */
  protected JComponent createPanel(int pane, String label) {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel(label), BorderLayout.NORTH);
    panel.add(new JScrollPane(_panes[pane]), BorderLayout.CENTER);
    return panel;
  }

  public CompareModel getModel() {
    return _model;
  }

  public JComponent getGUI() {
    return _gui;
  }

  public BasicEditorPane[] getEditorPanes() {
    return _panes;
  }

  public BasicEditorPane getCurrentEditorPane() {
    return _currentPane;
  }

  protected CompareDifference[] getDifferences() {
    return _model.getDifferences();
  }

  /**
   * The first line of a difference in a pane; the pane's contributor's range by default.
   */
  protected int getStartLine(int pane, CompareDifference difference) {
    return difference.getStart(_kinds[pane]);
  }

  protected int getLineCount(int pane, CompareDifference difference) {
    return difference.getLength(_kinds[pane]);
  }

  private static int lineAt(JTextComponent pane, int offset) {
    return pane.getDocument().getDefaultRootElement().getElementIndex(offset);
  }

  private int differenceAt(int pane, int line) {
    CompareDifference[] differences = getDifferences();
    int next = 0;
    for (int i = 0; i < differences.length; i++) {
      int start = getStartLine(pane, differences[i]);
      int count = getLineCount(pane, differences[i]);
      if (line >= start && line < start + count || count == 0 && line == start) {
        return i;
      }
      next = start < line ? i + 1 : next;
    }
    return -1 - next;
  }

  private void setCurrent(int current) {
    if (_current != current) {
      _current = current;
      updateEditActions();
      for (ChangeListener listener : _positionListeners) {
        listener.stateChanged(new ChangeEvent(this));
      }
    }
  }

  private int getTarget(int direction) {
    int count = getDifferences().length;
    int next = _current >= 0 ? _current + 1 : -1 - _current;
    int previous = _current >= 0 ? _current - 1 : next - 1;
    int target = direction == FIRST ? 0 : direction == LAST ? count - 1 : direction == NEXT ? next : previous;
    return target >= 0 && target < count && target != _current ? target : -1;
  }

  /**
   * Tells whether there is a difference to go to in a direction: FIRST, PREVIOUS, NEXT or LAST.
   */
  public boolean canNavigate(int direction) {
    return getTarget(direction) >= 0;
  }

  /**
   * Moves the carets of all panes to the difference in that direction and shows it.
   */
  public void navigate(int direction) {
    int target = getTarget(direction);
    if (target < 0) {
      return;
    }
    CompareDifference difference = getDifferences()[target];
    _moving = true;
    try {
      for (int i = 0; i < _panes.length; i++) {
        TextBuffer buffer = _panes[i].getTextBuffer();
        int start = buffer.getLineStartOffset(getStartLine(i, difference));
        int end = buffer.getLineStartOffset(getStartLine(i, difference) + getLineCount(i, difference));
        _panes[i].setCaretPosition(start);
        Rectangle shown = _panes[i].modelToView2D(start).getBounds();
        shown.add(_panes[i].modelToView2D(end).getBounds());
        _panes[i].scrollRectToVisible(shown);
      }
    } catch (BadLocationException e) {
      throw new IllegalStateException(e);
    } finally {
      _moving = false;
    }
    setCurrent(target);
  }

  /**
   * Brings the panes' text up to the model before the marks are made; subclasses that show text
   * of their own override it.
   */
  protected void updateText() {
  }

  private void modelChanged() {
    updateText();
    for (int i = 0; i < _panes.length; i++) {
      Highlighter highlighter = _panes[i].getHighlighter();
      for (Object mark : _marks.get(i)) {
        highlighter.removeHighlight(mark);
      }
      _marks.get(i).clear();
      TextBuffer buffer = _panes[i].getTextBuffer();
      for (CompareDifference difference : getDifferences()) {
        int start = buffer.getLineStartOffset(getStartLine(i, difference));
        int count = getLineCount(i, difference);
        int end = count == 0 ? start : buffer.getLineStartOffset(getStartLine(i, difference) + count) - 1;
        int color = difference.isResolved() ? MARK_COLORS.length - 1 : difference.getType();
        try {
          _marks.get(i).add(highlighter.addHighlight(start, Math.max(start, end), new LinePainter(MARK_COLORS[color], count == 0)));
        } catch (BadLocationException e) {
          throw new IllegalStateException(e);
        }
      }
      _panes[i].repaint();
    }
    makeCurrent(_currentPane, Arrays.asList(_panes).indexOf(_currentPane));
    updateEditActions();
    for (ChangeListener listener : _statusListeners) {
      listener.stateChanged(new ChangeEvent(this));
    }
  }

  /**
   * Adds an edit action that copies the current difference from one contributor to another.
   */
  protected void addEditAction(String name, ContributorKind from, ContributorKind to) {
    _editActions.add(new EditAction(name, from, to));
  }

  public Action[] getEditActions() {
    return _editActions.toArray(new Action[0]);
  }

  private void updateEditActions() {
    for (EditAction action : _editActions) {
      action.setEnabled(_current >= 0 && ((EditableContributor)_model.getContributor(action._to)).isEditable());
    }
  }

  private void fireViewEdit(UndoableEdit edit) {
    for (ViewEditListener listener : _editListeners) {
      listener.viewEditHappened(new ViewEditEvent(this, edit));
    }
  }

  public void addStatusListener(ChangeListener listener) {
    _statusListeners.add(listener);
  }

  public void addPositionListener(ChangeListener listener) {
    _positionListeners.add(listener);
  }

  public void addViewEditListener(ViewEditListener listener) {
    _editListeners.add(listener);
  }

  public void addPopupManager(ComparePopupManager manager) {
    _popupManagers.add(manager);
  }

  public void setToolTipProvider(CompareToolTipProvider provider) {
    _toolTipProvider = provider;
    for (BasicEditorPane pane : _panes) {
      ToolTipManager.sharedInstance().registerComponent(pane);
    }
  }

  private class EditAction extends AbstractAction {
    private final ContributorKind _from;
    private final ContributorKind _to;

    EditAction(String name, ContributorKind from, ContributorKind to) {
      super(name);
      _from = from;
      _to = to;
      setEnabled(false);
    }

    public void actionPerformed(ActionEvent e) {
      if (_current >= 0) {
        fireViewEdit(_model.copyDifference(getDifferences()[_current], _from, _to));
      }
    }
  }

  /**
   * Fills the whole width of a difference's lines; a difference with no lines in a pane is a bar
   * where they would be.
   */
  private static class LinePainter implements Highlighter.HighlightPainter {
    private final Color _color;
    private final boolean _bar;

    LinePainter(Color color, boolean bar) {
      _color = color;
      _bar = bar;
    }

    public void paint(Graphics g, int p0, int p1, Shape bounds, JTextComponent c) {
      try {
        Rectangle top = c.modelToView2D(p0).getBounds();
        Rectangle bottom = c.modelToView2D(p1).getBounds();
        g.setColor(_color);
        if (_bar) {
          g.fillRect(0, top.y - 1, c.getWidth(), 3);
        } else {
          g.fillRect(0, top.y, c.getWidth(), bottom.y + bottom.height - top.y);
        }
      } catch (BadLocationException e) {
        // the text changed under the mark; the next model change marks it again
      }
    }
  }
}
