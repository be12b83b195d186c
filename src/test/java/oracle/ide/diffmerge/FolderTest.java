/*
 * Compares and merges folders through the launcher and checks the folders written on save. The
 * compare test builds two folders, copies entries across with the first edit action and saves. The
 * merge test feeds a listing with conflict markers, picks a side for each conflict, takes one pick
 * back and redoes it, then checks the output folder. list returns a folder's names sorted, and
 * click left-clicks a pane at an entry's name.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.IdeAction;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.editor.BasicEditorPane;

/**
 * Folder compares and folder merges, through to the folders they write.
 */
class FolderTest {
  @TempDir
  Path dir;

  /**
   * File.list gives names in no fixed order, so they are sorted before being compared as a list.
   */
  private static String[] list(Path folder) {
    String[] names = folder.toFile().list();
    Arrays.sort(names);
    return names;
  }

  private static void click(BasicEditorPane pane, String entry) throws Exception {
    // Selects the entry by clicking where its name first appears in the pane's text.
    Ui.click(pane, pane.getText().indexOf(entry), MouseEvent.BUTTON1);
  }

  @Test
  void comparesFoldersAndSavesCopiedEntries() throws Exception {
    Path left = dir.resolve("left");
    Path right = dir.resolve("right");
    Ui.file(left, "onlyleft.txt", "left");
    Ui.file(left, "both.txt", "A");
    Ui.file(left, "same.txt", "same");
    // The ".#" backup and the dot file are there to show that the compare leaves them out, as
    // asserted below.
    Ui.file(left, ".#same.txt", "backup");
    Ui.file(left, ".hidden", "hidden");
    Ui.file(right, "onlyright.txt", "right");
    Ui.file(right, "both.txt", "B");
    Ui.file(right, "same.txt", "same");
    DiffMergeEditor editor = Ui.launch(left.toString(), right.toString());
    BaseCompareView view = Ui.view(editor);
    BasicEditorPane[] panes = view.getEditorPanes();
    // both.txt differs, onlyleft.txt exists only on the left and onlyright.txt only on the right,
    // giving one changed, one removed and one added. same.txt matches on both sides.
    assertEquals("3 differences: 1 added, 1 removed, 1 changed", Ui.status(editor));
    // The pane holds one more line than there are entries, so three listed entries give four
    // lines.
    assertEquals(3, panes[0].getLineCount() - 1, "no backups or hidden files");

    // copies the changed and the removed entry to the right, and the right's own entry away
    for (String entry : new String[] { "both.txt", "onlyleft.txt" }) {
      click(panes[0], entry);
      Ui.perform(view.getEditActions()[0]);
    }
    click(panes[1], "onlyright.txt");
    Ui.perform(view.getEditActions()[0]);
    assertEquals("No differences", Ui.status(editor));
    assertTrue(editor.getContext().getNode().isDirty());

    Ui.perform(IdeAction.find(9));
    // Saving writes both.txt and onlyleft.txt into the right folder and removes onlyright.txt. The
    // overwritten both.txt and the removed onlyright.txt each leave a ".#" backup.
    assertEquals(Arrays.asList(".#both.txt", ".#onlyright.txt", "both.txt", "onlyleft.txt", "same.txt"),
        Arrays.asList(list(right)));
    assertEquals("A", Files.readString(right.resolve("both.txt")));
    assertEquals("B", Files.readString(right.resolve(".#both.txt")));
    // Nothing is left to undo once the save has run.
    assertFalse(CommandProcessor.getInstance().canUndo());
  }

  @Test
  void mergesAFolderListingIntoTheOutputFolder() throws Exception {
    Path source = dir.resolve("source");
    Path target = dir.resolve("target");
    Path output = dir.resolve("output");
    for (String name : new String[] { "common.txt", "a1.txt", "a2.txt" }) {
      Ui.file(source, name, "source " + name);
    }
    for (String name : new String[] { "common.txt", "b1.txt", "b2.txt", "b3.txt" }) {
      Ui.file(target, name, "target " + name);
    }
    Ui.file(output, "common.txt", "output common.txt");
    Ui.file(output, "base1.txt", "base");
    // The listing starts with a common line holding a tab and a number, followed by two conflicts.
    // In the first, mine a1.txt is set against theirs b1.txt, with base base1.txt. In the second,
    // mine a2.txt is set against theirs b2.txt and b3.txt.
    String conflicts = Ui.file(dir, "listing.txt", "common.txt\t123\n<<<<<<< mine\na1.txt\n||||||| base\nbase1.txt\n"
        + "=======\nb1.txt\n>>>>>>> theirs\n<<<<<<< mine\na2.txt\n=======\nb2.txt\nb3.txt\n>>>>>>> theirs\n");
    // The arguments after the listing give the output folder, then the source folder, then the
    // target folder.
    DiffMergeEditor editor = Ui.launch("-merge", conflicts, output.toString(), source.toString(), target.toString());
    BaseCompareView view = Ui.view(editor);
    BasicEditorPane[] panes = view.getEditorPanes();
    assertEquals("2 merge conflicts: 0 resolved, 2 unresolved", Ui.status(editor));
    // The result pane starts with the listing's common line, tab included.
    assertTrue(panes[2].getText().startsWith("common.txt\t"));

    click(panes[0], "a1.txt");
    Ui.perform(view.getEditActions()[0]);
    click(panes[1], "b2.txt");
    // Taking the second action after clicking b2.txt in the second pane resolves the second
    // conflict with theirs, which brings in b2.txt and b3.txt.
    Ui.perform(view.getEditActions()[1]);
    assertEquals("2 merge conflicts: 2 resolved, 0 unresolved", Ui.status(editor));
    Ui.perform(IdeAction.find(5));
    assertFalse(panes[2].getText().contains("b3.txt"));
    assertEquals("2 merge conflicts: 1 resolved, 1 unresolved", Ui.status(editor));
    // The action under id 6 restores the pick that id 5 took back, so the save below sees both
    // conflicts resolved.
    Ui.perform(IdeAction.find(6));

    Ui.perform(IdeAction.find(9));
    // The output gets a1.txt from source and b2.txt and b3.txt from target, and common.txt keeps
    // its own text. base1.txt, which no pick kept, is replaced by its ".#" backup.
    assertEquals(Arrays.asList(".#base1.txt", "a1.txt", "b2.txt", "b3.txt", "common.txt"), Arrays.asList(list(output)));
    assertEquals("source a1.txt", Files.readString(output.resolve("a1.txt")));
    assertEquals("output common.txt", Files.readString(output.resolve("common.txt")));
  }
}
