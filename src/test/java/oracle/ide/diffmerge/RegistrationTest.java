/*
 * Checks where the add-in registers its editor, the compare node's naming and its close and exit
 * commands, depending on the product id the host starts with. Under another id, the default editor
 * is null, the node's file name has no "Compare: " prefix and the stock commands stay. Under the
 * launcher's product id, all of these switch to the diff/merge ones.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import oracle.ide.Ide;
import oracle.ide.boot.Launcher;
import oracle.ide.cmd.CloseNodeCommand;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.controller.IdeActions;
import oracle.ide.diffmerge.cmd.DiffMergeCloseNodeCommand;
import oracle.ide.diffmerge.cmd.DiffMergeExitCommand;
import oracle.ide.diffmerge.model.FileResource;
import oracle.ide.editor.EditorManager;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareType;

class RegistrationTest {
  /**
   * Each call builds a new text compare node over the files "/a.txt" and "/b.txt".
   */
  private static DiffMergeNode node() {
    DiffMergeArguments arguments = new DiffMergeArguments();
    arguments.setSource(new FileResource(new File("/a.txt")));
    arguments.setTarget(new FileResource(new File("/b.txt")));
    arguments.setCompareType(CompareType.TEXT);
    return new DiffMergeNode(arguments);
  }

  @Test
  void registersOnlyInTheDiffMergeProduct() throws Exception {
    // Startup and add-in initialization run on the event thread. The second block repeats them in
    // the same JVM with the launcher's product id.
    Ui.run(() -> {
      Ide.startup("oracle.ide.other");
      new DiffMergeAddin().initialize();
    });
    assertNull(EditorManager.getEditorManager().getDefaultAddin(node()));
    // Under the other product, the node URL's file name is the bare "1", without the "Compare: "
    // prefix checked below.
    assertEquals("1", URLFileSystem.getFileName(node().getURL()));
    assertEquals(CloseNodeCommand.class.getName(), IdeActions.getFileCloseAction().getCommand());
    assertEquals(ExitCommand.class.getName(), IdeActions.getFileExitAction().getCommand());

    Ui.run(() -> {
      Ide.startup(Launcher.PRODUCT_ID);
      new DiffMergeAddin().initialize();
    });
    assertTrue(EditorManager.getEditorManager().getDefaultAddin(node()) instanceof DiffMergeAddin);
    assertEquals("Compare: 1", URLFileSystem.getFileName(node().getURL()));
    assertEquals(DiffMergeCloseNodeCommand.class.getName(), IdeActions.getFileCloseAction().getCommand());
    assertEquals(DiffMergeExitCommand.class.getName(), IdeActions.getFileExitAction().getCommand());
  }
}
