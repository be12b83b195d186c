/*
 * Opens a merge from a conflicts file and an output path and works through it. It checks the pane
 * labels, which panes are editable, the result's starting text, the tab and the status, and a
 * contributor tooltip. It then resolves each conflict with a side, takes one pick back and redoes
 * it, and saves the output. A second test feeds a file with a stray marker and expects an error
 * dialog naming the line, with no editor opened.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ide.boot.Launcher;
import oracle.ide.controller.IdeAction;
import oracle.ide.util.IdeUtil;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.editor.BasicEditorPane;

class TextMergeTest {
  /**
   * The first conflict has mine, base and a two-line theirs section. The second conflict has no
   * base section.
   */
  static final String CONFLICTS = "line 1\n<<<<<<< mine\nalpha mine\n||||||| base\nalpha base\n=======\n"
      + "alpha theirs\nalpha two\n>>>>>>> theirs\nline 3\n<<<<<<< mine\nomega mine\n=======\nomega theirs\n"
      + ">>>>>>> theirs\nlast\n";

  @TempDir
  Path dir;

  @Test
  void resolvesConflictsAndSavesTheResult() throws Exception {
    String output = dir.resolve("out.txt").toString();
    DiffMergeEditor editor = Ui.launch("-merge", Ui.file(dir, "conflicts.txt", CONFLICTS), output);
    BaseCompareView view = Ui.view(editor);
    BasicEditorPane[] panes = view.getEditorPanes();
    assertEquals("Contributor: mine", Ui.label(panes[0]));
    assertEquals("Contributor: theirs", Ui.label(panes[1]));
    assertEquals("Result of Merge", Ui.label(panes[2]));
    // The result starts with the base text where a conflict has one and with nothing where it has
    // none, so the second conflict contributes no line yet.
    assertEquals("line 1\nalpha base\nline 3\nlast\n", panes[2].getText());
    assertTrue(panes[2].isEditable());
    assertFalse(panes[0].isEditable());
    JTabbedPane tabs = Ui.tabs();
    assertEquals("Merge: out.txt", tabs.getTitleAt(0));
    assertEquals("Merge " + output, tabs.getToolTipTextAt(0));
    assertEquals("2 merge conflicts: 0 resolved, 2 unresolved", Ui.status(editor));

    // The point is taken on the event thread. The tooltip is asked for a few pixels inside "alpha
    // two", a line only theirs has.
    Point alpha = Ui.edt(() -> panes[1].modelToView2D(panes[1].getText().indexOf("alpha two")).getBounds().getLocation());
    assertEquals("Contributor: theirs", Ui.edt(() -> panes[1].getToolTipText(
        new MouseEvent(panes[1], MouseEvent.MOUSE_MOVED, 0, 0, alpha.x + 2, alpha.y + 2, 0, false))));

    // the first conflict takes the second side, the other one the first side
    Ui.click(panes[1], panes[1].getText().indexOf("alpha two"), MouseEvent.BUTTON1);
    Ui.perform(view.getEditActions()[1]);
    assertEquals("2 merge conflicts: 1 resolved, 1 unresolved", Ui.status(editor));
    // Clicking the last-difference toolbar button moves to the second conflict, so the first
    // action then takes mine there.
    Ui.run(Ui.button(editor, DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID)::doClick);
    Ui.perform(view.getEditActions()[0]);
    assertEquals("line 1\nalpha theirs\nalpha two\nline 3\nomega mine\nlast\n", panes[2].getText());
    assertEquals("2 merge conflicts: 2 resolved, 0 unresolved", Ui.status(editor));

    Ui.perform(IdeAction.find(5));
    // The action under id 5 takes back the last pick, removing "omega mine" and leaving one
    // conflict unresolved. Id 6 then restores it.
    assertEquals("line 1\nalpha theirs\nalpha two\nline 3\nlast\n", panes[2].getText());
    assertEquals("2 merge conflicts: 1 resolved, 1 unresolved", Ui.status(editor));
    Ui.perform(IdeAction.find(6));

    DiffMergeNode node = (DiffMergeNode)editor.getContext().getNode();
    // isSaved stays false until the action under id 9 writes the result to out.txt.
    assertFalse(node.isSaved());
    Ui.perform(IdeAction.find(9));
    assertEquals("line 1\nalpha theirs\nalpha two\nline 3\nomega mine\nlast\n", Files.readString(Path.of(output)));
    assertTrue(node.isSaved());
  }

  @Test
  void reportsABrokenConflictsFileAndOpensNoEditor() throws Exception {
    String conflicts = Ui.file(dir, "broken.txt", "a\n<<<<<<< mine\nb\n=======\nc\n>>>>>>> theirs\n=======\n");
    // The launch uses invokeLater rather than Ui.launch because the modal error dialog holds the
    // event-thread call until it is answered, and invokeAndWait would not return.
    SwingUtilities.invokeLater(() -> Launcher.launch(Launcher.parse(new String[] { "-merge", conflicts, "out" })));
    JOptionPane dialog = Ui.awaitDialog("Diff/Merge Exception");
    assertEquals("line 7: marker out of place: =======", dialog.getMessage());
    Ui.answer("Diff/Merge Exception", JOptionPane.OK_OPTION);
    // With the dialog dismissed, no editor is active, so the broken file opened nothing.
    assertSame(null, Ui.edt(() -> IdeUtil.getMainWindow().getActiveEditor()));
  }
}
