/*
 * Replacement for the compare library's patch view: a two-way compare shown as a unified diff of
 * its first and second contributors, with three lines of context around text differences. Each
 * difference is marked on its - and + lines, where navigation finds it.
 */
package oracle.javatools.patch;

import java.io.IOException;
import java.io.StringReader;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.view.BaseCompareView;

public class PatchCompareView extends BaseCompareView {
  private static final ContributorKind FIRST = ContributorKind.FIRST;
  private static final ContributorKind SECOND = ContributorKind.SECOND;
  private static final int CONTEXT = 3;

  /** The line of the patch where each difference's lines start. */
  private final Map<CompareDifference, Integer> _patchLines = new IdentityHashMap<>();

  public PatchCompareView(CompareModel model) {
    super(model, new ContributorKind[] { null },
          new TextBuffer[] { TextBufferFactory.createTextBuffer(new ReadWriteLock()) });
    getEditorPanes()[0].setEditable(false);
    SequenceCompareModel sequenceModel = (SequenceCompareModel)model;
    getGUI().add(createPanel(0, sequenceModel.getContributor(FIRST).getLongLabel() + " -> "
        + sequenceModel.getContributor(SECOND).getLongLabel()));
  }

  @Override
  protected int getStartLine(int pane, CompareDifference difference) {
    return _patchLines.get(difference);
  }

  @Override
  protected int getLineCount(int pane, CompareDifference difference) {
    return difference.getLength(FIRST) + difference.getLength(SECOND);
  }

  private static int end(CompareDifference difference, ContributorKind kind) {
    return difference.getStart(kind) + difference.getLength(kind);
  }

  @Override
  protected void updateText() {
    SequenceCompareModel model = (SequenceCompareModel)getModel();
    SequenceCompareContributor first = model.getContributor(FIRST);
    SequenceCompareContributor second = model.getContributor(SECOND);
    List<String> firstLines = first.getTextBuffer().getLines();
    List<String> secondLines = second.getTextBuffer().getLines();
    // folder listings are in no common order, so only text gets context
    int context = model.getType() == CompareType.TEXT ? CONTEXT : 0;
    StringBuilder patch = new StringBuilder("--- " + first.getLongLabel() + "\n+++ " + second.getLongLabel() + "\n");
    int line = 2;
    CompareDifference[] differences = getDifferences();
    _patchLines.clear();
    for (int i = 0, j; i < differences.length; i = j + 1) {
      // a hunk takes in the differences whose contexts meet
      for (j = i; context > 0 && j + 1 < differences.length
          && differences[j + 1].getStart(FIRST) - end(differences[j], FIRST) <= 2 * context; j++) {
      }
      int firstStart = Math.max(0, differences[i].getStart(FIRST) - context);
      int firstEnd = Math.min(firstLines.size(), end(differences[j], FIRST) + context);
      int secondStart = differences[i].getStart(SECOND) - (differences[i].getStart(FIRST) - firstStart);
      int secondEnd = end(differences[j], SECOND) + (firstEnd - end(differences[j], FIRST));
      patch.append("@@ -").append(range(firstStart, firstEnd)).append(" +").append(range(secondStart, secondEnd))
           .append(" @@\n");
      line++;
      int at = firstStart;
      for (int k = i; k <= j; k++) {
        line += append(patch, ' ', firstLines, at, differences[k].getStart(FIRST));
        _patchLines.put(differences[k], line);
        line += append(patch, '-', firstLines, differences[k].getStart(FIRST), end(differences[k], FIRST));
        line += append(patch, '+', secondLines, differences[k].getStart(SECOND), end(differences[k], SECOND));
        at = end(differences[k], FIRST);
      }
      line += append(patch, ' ', firstLines, at, firstEnd);
    }
    try {
      getEditorPanes()[0].getTextBuffer().read(new StringReader(patch.toString()));
      getEditorPanes()[0].setCaretPosition(0);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * A hunk's range: its first line and count; a range of no lines names the line before it.
   */
  private static String range(int start, int end) {
    return (end > start ? start + 1 : start) + "," + (end - start);
  }

  private static int append(StringBuilder patch, char prefix, List<String> lines, int from, int to) {
    for (int i = from; i < to; i++) {
      patch.append(prefix).append(lines.get(i)).append('\n');
    }
    return to - from;
  }
}
