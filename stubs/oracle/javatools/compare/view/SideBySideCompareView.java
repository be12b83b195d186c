/*
 * Replacement for the compare library's side-by-side views: the first and second contributors
 * next to each other and, in a merge, the ancestor that holds the result below them. A compare's
 * edit actions copy the current difference to the other side, a merge's accept a side into the
 * result. Only text can be typed into a pane.
 */
package oracle.javatools.compare.view;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;

public class SideBySideCompareView extends BaseCompareView {
  private static final ContributorKind[] COMPARE = { ContributorKind.FIRST, ContributorKind.SECOND };
  private static final ContributorKind[] MERGE = { ContributorKind.FIRST, ContributorKind.SECOND,
      ContributorKind.ANCESTOR };

  public SideBySideCompareView(SequenceCompareModel model) {
    super(model, getKinds(model), getBuffers(model));
    ContributorKind[] kinds = getKinds(model);
    JComponent[] panels = new JComponent[kinds.length];
    for (int i = 0; i < kinds.length; i++) {
      SequenceCompareContributor contributor = model.getContributor(kinds[i]);
      getEditorPanes()[i].setEditable(contributor instanceof TextCompareContributor && contributor.isEditable());
      panels[i] = createPanel(i, contributor.getLongLabel());
    }
    JSplitPane sides = split(JSplitPane.HORIZONTAL_SPLIT, panels[0], panels[1]);
    if (model.isMerge()) {
      getGUI().add(split(JSplitPane.VERTICAL_SPLIT, sides, panels[2]));
      addEditAction("Accept First", ContributorKind.FIRST, ContributorKind.ANCESTOR);
      addEditAction("Accept Second", ContributorKind.SECOND, ContributorKind.ANCESTOR);
    } else {
      getGUI().add(sides);
      addEditAction("Copy to Right", ContributorKind.FIRST, ContributorKind.SECOND);
      addEditAction("Copy to Left", ContributorKind.SECOND, ContributorKind.FIRST);
    }
  }

  /**
   * Splits the space evenly; the splitter's own keys (F6, F8 ...) are left to the editor.
   */
  private static JSplitPane split(int orientation, JComponent first, JComponent second) {
    JSplitPane split = new JSplitPane(orientation, first, second);
    split.setResizeWeight(0.5);
    split.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).setParent(null);
    return split;
  }

  private static ContributorKind[] getKinds(SequenceCompareModel model) {
    return model.isMerge() ? MERGE : COMPARE;
  }

  private static TextBuffer[] getBuffers(SequenceCompareModel model) {
    ContributorKind[] kinds = getKinds(model);
    TextBuffer[] buffers = new TextBuffer[kinds.length];
    for (int i = 0; i < kinds.length; i++) {
      buffers[i] = model.getContributor(kinds[i]).getTextBuffer();
    }
    return buffers;
  }
}
