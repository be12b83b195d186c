/*
 * Opens text compares with Ui.launch and drives the controller's actions through their toolbar
 * buttons, checking the status line, the carets and which buttons are enabled. A and B come from
 * TextCompareTest; the unified diff expected at the end shows them as one, two, three, four, five,
 * six against one, three, four, FIVE, six, seven, and the caret lines below, counted from 0,
 * follow from that.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.patch.PatchCompareView;

/**
 * Ignore Whitespace, navigation, highlighting and diff output on a text compare.
 */
class CompareViewTest {
  private static final String A = TextCompareTest.A;
  private static final String B = TextCompareTest.B;

  @TempDir
  Path dir;

  @Test
  void ignoreWhitespaceRecomparesAndStartsFromTheCommandLine() throws Exception {
    String a = Ui.file(dir, "a.txt", "int  a = 1;\nreturn a;\n");
    String b = Ui.file(dir, "b.txt", "int a = 1;\n  return a;\n");
    DiffMergeEditor editor = Ui.launch(a, b);
    // One block, because both lines differ only in spaces: an extra one inside the first line, two
    // leading ones on the second.
    assertEquals("1 differences: 0 added, 0 removed, 1 changed", Ui.status(editor));

    // The toggle recompares with whitespace ignored; a second click turns it off and restores the
    // count.
    Ui.run(Ui.button(editor, DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID)::doClick);
    assertEquals("No differences", Ui.status(editor));
    Ui.run(Ui.button(editor, DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID)::doClick);
    assertEquals("1 differences: 0 added, 0 removed, 1 changed", Ui.status(editor));

    DiffMergeEditor ignoring = Ui.launch("-ignorewhitespace", a, b);
    assertEquals("No differences", Ui.status(ignoring));
    assertTrue(Ui.button(ignoring, DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID).isSelected());
  }

  private static boolean enabled(DiffMergeEditor editor, int cmd) throws Exception {
    return Ui.button(editor, cmd).isEnabled();
  }

  private static int caretLine(BasicEditorPane pane) throws Exception {
    return Ui.edt(() -> pane.getLineOfOffset(pane.getCaretPosition()));
  }

  @Test
  void navigatesBothPanesWhereThereIsADifferenceToGoTo() throws Exception {
    DiffMergeEditor editor = Ui.launch(Ui.file(dir, "a.txt", A), Ui.file(dir, "b.txt", B));
    BasicEditorPane[] panes = Ui.view(editor).getEditorPanes();
    assertTrue(enabled(editor, DiffMergeConstants.NAVIGATE_FIRST_DIFFERENCE_CMD_ID));
    // With the caret at the top there is no difference before it, so the controller's update
    // leaves Previous disabled.
    assertFalse(enabled(editor, DiffMergeConstants.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID));

    // F7, pressed in a pane, goes to the first difference: "two", removed
    Ui.run(() -> panes[0].dispatchEvent(new KeyEvent(panes[0], KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F7,
        KeyEvent.CHAR_UNDEFINED)));
    assertEquals(1, caretLine(panes[0]));
    assertEquals(1, caretLine(panes[1]));
    assertFalse(enabled(editor, DiffMergeConstants.NAVIGATE_FIRST_DIFFERENCE_CMD_ID));

    Ui.run(Ui.button(editor, DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID)::doClick);
    assertEquals(6, caretLine(panes[0]));
    assertEquals(5, caretLine(panes[1]));
    assertFalse(enabled(editor, DiffMergeConstants.NAVIGATE_NEXT_DIFFERENCE_CMD_ID));
    assertFalse(enabled(editor, DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID));

    Ui.run(Ui.button(editor, DiffMergeConstants.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID)::doClick);
    assertEquals(4, caretLine(panes[0]));
    assertEquals(3, caretLine(panes[1]));

    // from a caret between differences, Next goes to the one after it
    Ui.run(() -> panes[0].setCaretPosition(A.indexOf("three")));
    Ui.run(Ui.button(editor, DiffMergeConstants.NAVIGATE_NEXT_DIFFERENCE_CMD_ID)::doClick);
    assertEquals(4, caretLine(panes[0]));
  }

  @Test
  void highlightsTheSelectedTextInAllPanesUntilCleared() throws Exception {
    DiffMergeEditor editor = Ui.launch(Ui.file(dir, "a.txt", A), Ui.file(dir, "b.txt", B));
    BasicEditorPane[] panes = Ui.view(editor).getEditorPanes();
    // Highlight needs a selection, as the controller enables it only when selection start and end
    // differ.
    assertFalse(enabled(editor, DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID));

    Ui.run(() -> panes[0].select(A.indexOf("three"), A.indexOf("three") + 5));
    assertTrue(enabled(editor, DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID));
    // The pane may already hold highlights of its own, so the test counts them and expects the new
    // one at that index.
    int marks = panes[1].getHighlighter().getHighlights().length;
    Ui.run(Ui.button(editor, DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID)::doClick);
    assertEquals(marks + 1, panes[1].getHighlighter().getHighlights().length);
    assertEquals(B.indexOf("three"), panes[1].getHighlighter().getHighlights()[marks].getStartOffset());
    assertTrue(enabled(editor, DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID));

    Ui.run(Ui.button(editor, DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID)::doClick);
    assertEquals(marks, panes[1].getHighlighter().getHighlights().length);
    assertFalse(enabled(editor, DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID));
  }

  @Test
  void diffOutputShowsAUnifiedDiff() throws Exception {
    String a = Ui.file(dir, "a.txt", A);
    String b = Ui.file(dir, "b.txt", B);
    DiffMergeEditor editor = Ui.launch("-diffoutput", a, b);
    assertTrue(Ui.view(editor) instanceof PatchCompareView);
    // From this diff: "two" removed, "five" changed and "seven" added, the three counted in the
    // status line.
    assertEquals("--- " + a + "\n+++ " + b + "\n@@ -1,6 +1,6 @@\n one\n-two\n three\n four\n-five\n+FIVE\n six\n+seven\n",
        Ui.view(editor).getEditorPanes()[0].getText());
    assertEquals("3 differences: 1 added, 1 removed, 1 changed", Ui.status(editor));
  }
}
