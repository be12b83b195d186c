/*
 * Replacement for the compare library's sequence compare model. Without merge blocks it compares
 * the first and second contributors line by line, through java-diff-utils, and compares again as
 * they change. With merge blocks (a merge) the blocks are its differences: copying a side into the
 * ancestor resolves a block, and the blocks' ancestor ranges follow the ancestor's edits.
 */
package oracle.javatools.compare.algorithm.sequence;

import java.util.ArrayList;
import java.util.List;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

import com.github.difflib.DiffUtils;
import com.github.difflib.patch.AbstractDelta;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferListener;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.ContributorKind;

public class SequenceCompareModel extends CompareModel {
  private static final ContributorKind ANCESTOR = ContributorKind.ANCESTOR;

  private final SequenceCompareContributor[] _contributors;
  private final boolean _merge;
  private SequenceCompareDifference[] _differences;
  private CompareType _type = CompareType.TEXT;
  /** False while this model edits the ancestor itself and sets the ranges on its own. */
  private boolean _tracking = true;

  private final TextBufferListener _listener = new TextBufferListener() {
    public void insertUpdate(TextBuffer buffer, int offset, int length, char[] data) {
    }

    public void removeUpdate(TextBuffer buffer, int offset, int length, char[] removedData) {
    }

    public void attributeUpdate(TextBuffer buffer, int attributeID) {
    }

    @Override
    public void linesReplaced(TextBuffer buffer, int line, int removed, int added) {
      if (!_merge) {
        _differences = computeDifferences();
      } else if (_tracking && buffer == getContributor(ANCESTOR).getTextBuffer()) {
        follow(line, removed, added);
      }
      fireChanged();
    }
  };

  public SequenceCompareModel(SequenceCompareContributor first, SequenceCompareContributor second,
                              SequenceCompareContributor ancestor, SequenceCompareDifference[] mergeBlocks) {
    _contributors = new SequenceCompareContributor[] { first, second, ancestor };
    _merge = mergeBlocks != null;
    _differences = _merge ? mergeBlocks : computeDifferences();
  }

  public SequenceCompareContributor getContributor(ContributorKind kind) {
    return _contributors[kind.ordinal()];
  }

  public boolean isMerge() {
    return _merge;
  }

  public CompareType getType() {
    return _type;
  }

  public void setType(CompareType type) {
    _type = type;
  }

  public CompareDifference[] getDifferences() {
    return _differences;
  }

  protected SequenceCompareDifference[] computeDifferences() {
    List<Object> first = new ArrayList<>(getContributor(ContributorKind.FIRST).getElements());
    List<Object> second = new ArrayList<>(getContributor(ContributorKind.SECOND).getElements());
    List<SequenceCompareDifference> differences = new ArrayList<>();
    for (AbstractDelta<Object> delta : DiffUtils.diff(first, second, getContributor(ContributorKind.FIRST)::equalElements).getDeltas()) {
      differences.add(new SequenceCompareDifference(delta.getSource().getPosition(), delta.getSource().size(),
                                                    delta.getTarget().getPosition(), delta.getTarget().size()));
    }
    return differences.toArray(new SequenceCompareDifference[0]);
  }

  protected void setListening(boolean listening) {
    for (SequenceCompareContributor contributor : _contributors) {
      if (contributor != null && listening) {
        contributor.addContributorListener(_listener);
      } else if (contributor != null) {
        contributor.removeContributorListener(_listener);
      }
    }
    if (listening && !_merge) {
      _differences = computeDifferences();
    }
  }

  /**
   * Moves the merge blocks' ancestor ranges as lines [line, line + removed) of the ancestor are
   * replaced by lines [line, line + added): a block after the change moves, a block the change
   * touches takes the changed lines in.
   */
  private void follow(int line, int removed, int added) {
    for (SequenceCompareDifference block : _differences) {
      int start = block.getStart(ANCESTOR);
      int end = start + block.getLength(ANCESTOR);
      if (end <= line) {
        continue;
      }
      if (start >= line + removed) {
        block.setRange(ANCESTOR, start + added - removed, end - start);
      } else if (start == end) {
        block.setRange(ANCESTOR, Math.min(start, line + added), 0);
      } else {
        int newStart = Math.min(start, line);
        block.setRange(ANCESTOR, newStart, Math.max(end, line + removed) + added - removed - newStart);
      }
    }
  }

  /**
   * Copies a difference's elements from one contributor over those of another; in a merge, copying
   * a side into the ancestor resolves the block. Returns the edit that undoes it.
   */
  public UndoableEdit copyDifference(CompareDifference difference, ContributorKind from, ContributorKind to) {
    int[] before = _merge ? getMergeState() : null;
    UndoableEdit edit;
    _tracking = false;
    try {
      edit = getContributor(to).replaceElements(difference.getStart(to), difference.getLength(to),
          getContributor(from), difference.getStart(from), difference.getLength(from));
    } finally {
      _tracking = true;
    }
    if (!_merge) {
      return edit;
    }
    int delta = difference.getLength(from) - difference.getLength(to);
    boolean after = false;
    for (SequenceCompareDifference block : _differences) {
      if (after) {
        block.setRange(ANCESTOR, block.getStart(ANCESTOR) + delta, block.getLength(ANCESTOR));
      }
      after |= block == difference;
    }
    SequenceCompareDifference block = (SequenceCompareDifference)difference;
    block.setRange(ANCESTOR, block.getStart(ANCESTOR), difference.getLength(from));
    block.setResolved(true);
    fireChanged();
    return new MergeEdit(edit, before, getMergeState());
  }

  private int[] getMergeState() {
    int[] state = new int[_differences.length * 3];
    for (int i = 0; i < _differences.length; i++) {
      state[3 * i] = _differences[i].getStart(ANCESTOR);
      state[3 * i + 1] = _differences[i].getLength(ANCESTOR);
      state[3 * i + 2] = _differences[i].isResolved() ? 1 : 0;
    }
    return state;
  }

  private void setMergeState(int[] state) {
    for (int i = 0; i < _differences.length; i++) {
      _differences[i].setRange(ANCESTOR, state[3 * i], state[3 * i + 1]);
      _differences[i].setResolved(state[3 * i + 2] != 0);
    }
    fireChanged();
  }

  /**
   * Undoes or redoes a copy into the ancestor, with the blocks as they were before or after it.
   */
  private class MergeEdit extends AbstractUndoableEdit {
    private final UndoableEdit _edit;
    private final int[] _before;
    private final int[] _after;

    MergeEdit(UndoableEdit edit, int[] before, int[] after) {
      _edit = edit;
      _before = before;
      _after = after;
    }

    @Override
    public void undo() {
      super.undo();
      _tracking = false;
      try {
        _edit.undo();
      } finally {
        _tracking = true;
      }
      setMergeState(_before);
    }

    @Override
    public void redo() {
      super.redo();
      _tracking = false;
      try {
        _edit.redo();
      } finally {
        _tracking = true;
      }
      setMergeState(_after);
    }
  }
}
