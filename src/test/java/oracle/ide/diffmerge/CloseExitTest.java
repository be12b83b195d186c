package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.nio.file.Path;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ide.Ide;
import oracle.ide.MainWindow;
import oracle.ide.controller.IdeActions;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.IdeUtil;

/**
 * File->Close and File->Exit ask before a merge that has not been saved is dropped, and dropping
 * one gives the program a non-zero exit status.
 */
class CloseExitTest {
  @TempDir
  Path dir;

  private static int editors() {
    return EditorManager.getEditorManager().getAllEditors().size();
  }

  @Test
  void asksBeforeDroppingAnUnsavedMerge() throws Exception {
    String a = Ui.file(dir, "a.txt", "a\n");
    Ui.launch(a, Ui.file(dir, "b.txt", "b\n"));
    DiffMergeEditor merge = Ui.launch("-merge", Ui.file(dir, "conflicts.txt", TextMergeTest.CONFLICTS),
        dir.resolve("out.txt").toString());
    MainWindow window = IdeUtil.getMainWindow();

    SwingUtilities.invokeLater(() -> IdeActions.getFileExitAction().actionPerformed(null));
    assertEquals("Close merge tasks without saving?", Ui.awaitDialog("Close Merge").getMessage());
    Ui.answer("Close Merge", JOptionPane.NO_OPTION);
    assertTrue(window.isDisplayable());
    assertEquals(2, editors());

    SwingUtilities.invokeLater(() -> IdeActions.getFileCloseAction().actionPerformed(null));
    assertEquals("out.txt has a merge task in progress. Close without saving?",
        Ui.awaitDialog("Close Merge").getMessage());
    Ui.answer("Close Merge", JOptionPane.NO_OPTION);
    assertEquals(2, editors());
    assertEquals(0, Ide.getExitCode());
    SwingUtilities.invokeLater(() -> IdeActions.getFileCloseAction().actionPerformed(null));
    Ui.answer("Close Merge", JOptionPane.YES_OPTION);
    assertEquals(1, editors());
    assertFalse(merge.getContext().getNode().isOpen());

    // a compare closes, and the window exits, without a question
    Ui.perform(IdeActions.getFileCloseAction());
    assertEquals(0, editors());
    Ui.launch(a, a);
    Ui.run(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
    assertFalse(window.isDisplayable());
    assertEquals(0, editors());
    // the merge closed unsaved sets the exit status; the compares closed after it leave it set
    assertEquals(-1, Ide.getExitCode());
  }
}
