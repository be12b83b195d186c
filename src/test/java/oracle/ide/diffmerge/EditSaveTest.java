/*
 * Edits a compare of TextCompareTest's two texts and checks the node's dirty flag, the status
 * counts and copying a block across. It then saves both files, leaving a ".#" backup beside a
 * file, and steps the actions under ids 5 and 6 back and forth. Finally it checks that a second
 * save keeps the first backups.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ide.controller.IdeAction;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Editing a text compare: typing and copying across, File->Save with backups, Edit->Undo and Redo.
 */
class EditSaveTest {
  private static final String A = TextCompareTest.A;
  private static final String B = TextCompareTest.B;

  @TempDir
  Path dir;

  @Test
  void editsSaveWithBackupsAndUndo() throws Exception {
    DiffMergeEditor editor = Ui.launch(Ui.file(dir, "a.txt", A), Ui.file(dir, "b.txt", B));
    BaseCompareView view = Ui.view(editor);
    BasicEditorPane[] panes = view.getEditorPanes();
    DiffMergeNode node = (DiffMergeNode)editor.getContext().getNode();
    IdeAction save = IdeAction.find(9);

    // Inserting "zero\n" at the caret, here at offset 0, adds a line only the left has, so the
    // status goes from 3 differences to 4 with 2 removed.
    Ui.run(() -> panes[0].replaceSelection("zero\n"));
    assertTrue(node.isDirty());
    assertEquals("4 differences: 1 added, 2 removed, 1 changed", Ui.status(editor));
    Ui.run(() -> panes[0].setCaretPosition(panes[0].getText().indexOf("five")));
    // With the caret in the left's "five", the first edit action copies that block right, so
    // "FIVE" becomes "five".
    Ui.perform(view.getEditActions()[0]);
    assertEquals("one\nthree\nfour\nfive\nsix\nseven\n", panes[1].getText());

    // updateAction runs first so that isEnabled reflects the node's current dirty state.
    Ui.run(save::updateAction);
    assertTrue(save.isEnabled());
    Ui.perform(save);
    assertFalse(node.isDirty());
    assertEquals("zero\n" + A, Files.readString(dir.resolve("a.txt")));
    assertEquals("one\nthree\nfour\nfive\nsix\nseven\n", Files.readString(dir.resolve("b.txt")));
    // The backup beside b.txt keeps B, the file's text before this save.
    assertEquals(B, Files.readString(dir.resolve(".#b.txt")));

    // The first step of the action under id 5 takes back the copy across and makes the node dirty
    // again. The second takes back the typed line, and id 6 puts the line back.
    Ui.perform(IdeAction.find(5));
    assertEquals(B, panes[1].getText());
    assertTrue(node.isDirty());
    Ui.perform(IdeAction.find(5));
    assertEquals(A, panes[0].getText());
    Ui.perform(IdeAction.find(6));
    assertEquals("zero\n" + A, panes[0].getText());

    // a second save keeps the first backup, the file as it was before this run
    Ui.perform(save);
    assertEquals(B, Files.readString(dir.resolve("b.txt")));
    assertEquals(B, Files.readString(dir.resolve(".#b.txt")));
    assertEquals(A, Files.readString(dir.resolve(".#a.txt")));
  }
}
