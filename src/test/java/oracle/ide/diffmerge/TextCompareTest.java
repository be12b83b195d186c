/*
 * Launches a compare of A and B and checks the status counts, the labels over the panes, the
 * number of highlights in the right pane, and the tab's title and tooltip. A second launch,
 * comparing a file with itself, reports no differences and gets the next tab number.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.javatools.compare.view.BaseCompareView;

class TextCompareTest {
  /** Two texts with a line removed, one changed and one added. */
  static final String A = "one\ntwo\nthree\nfour\nfive\nsix\n";
  /**
   * Against A, B drops "two", changes "five" to "FIVE" and adds "seven", giving the status's 1
   * removed, 1 changed and 1 added.
   */
  static final String B = "one\nthree\nfour\nFIVE\nsix\nseven\n";

  @TempDir
  Path dir;

  @Test
  void comparesTwoFilesSideBySide() throws Exception {
    String a = Ui.file(dir, "a.txt", A);
    String b = Ui.file(dir, "b.txt", B);
    DiffMergeEditor editor = Ui.launch(a, b);

    assertEquals("3 differences: 1 added, 1 removed, 1 changed", Ui.status(editor));
    BaseCompareView view = Ui.view(editor);
    assertEquals(a, Ui.label(view.getEditorPanes()[0]));
    assertEquals(b, Ui.label(view.getEditorPanes()[1]));
    // The right pane carries three highlights, matching the three differences.
    assertEquals(3, view.getEditorPanes()[1].getHighlighter().getHighlights().length);
    JTabbedPane tabs = Ui.tabs();
    assertEquals("Compare: 1", tabs.getTitleAt(0));
    assertEquals("Compare " + a + " with " + b, tabs.getToolTipTextAt(0));

    DiffMergeEditor same = Ui.launch(a, a);
    assertEquals("No differences", Ui.status(same));
    assertEquals("Compare: 2", tabs.getTitleAt(1));
  }
}
