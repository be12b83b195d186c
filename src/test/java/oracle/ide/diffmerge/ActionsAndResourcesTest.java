/*
 * Checks the module's actions, menu entry and resources against fixed expectations, with input
 * files written by Ui.file into a temporary directory. Actions must carry the names, mnemonics,
 * accelerators and icons their resource text gives; resources must save and copy text without
 * touching the wrong file and must keep their dirty state when a write fails; the labels in a
 * conflicts file must reach the arguments that a resolve task creates.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.diffmerge.model.FileResource;
import oracle.ide.diffmerge.model.InputStreamResource;
import oracle.ide.diffmerge.view.ResourceTextNode;
import oracle.ide.util.MenuSpec;

/**
 * The rules of the actions, the menu entry and the resources that the jobs rest on.
 */
class ActionsAndResourcesTest {
  @TempDir
  Path dir;

  @Test
  void actionsTakeTheirNamesMnemonicsAcceleratorsAndToggleFromTheResources() {
    IdeAction ignore = DiffMergeActions.getViewIgnoreWhitespaceAction();
    assertEquals("Ignore Whitespace", ignore.getValue(Action.NAME));
    assertEquals(KeyEvent.VK_I, ignore.getValue(Action.MNEMONIC_KEY));
    assertTrue(ignore.isToggle());
    assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_H, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK),
        DiffMergeActions.getSearchHighlightAction().getValue(Action.ACCELERATOR_KEY));
    assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0),
        DiffMergeActions.getNavigateLastDifferenceAction().getValue(Action.ACCELERATOR_KEY));
    // Looking up by command ID returns the instance the getter made rather than a new one.
    assertSame(ignore, DiffMergeActions.getAction(DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID));

    // an Asian label marks its mnemonic as "(&I)"
    String japanese = ResourceBundle.getBundle("oracle.ide.diffmerge.res.Resource", Locale.JAPANESE)
        .getString("VIEW_IGNORE_WHITESPACE_NAME");
    // The mnemonic marker in parentheses is taken out of the name and becomes the mnemonic key,
    // and an icon is set as well.
    IdeAction action = DiffMergeActions.getAction(Ide.findOrCreateCmdID("test.japanese"), japanese, null, null);
    assertEquals("\u7a7a\u767d\u306e\u7121\u8996", action.getValue(Action.NAME));
    assertEquals(KeyEvent.VK_I, action.getValue(Action.MNEMONIC_KEY));
    assertNotNull(action.getValue(Action.SMALL_ICON));

    MenuSpec menu = new DiffMergeAddin().getMenuSpecification();
    assertEquals("Diff/Merge", menu.getLabel());
    assertNull(menu.getMnemonic());
    assertNotNull(menu.getIcon());
  }

  @Test
  void resourceNodeSavesToAnotherResourceOnceAndReportsAWriteThatFails() throws Exception {
    FileResource own = new FileResource(new File(Ui.file(dir, "own.txt", "text\n")));
    FileResource other = new FileResource(dir.resolve("new/other.txt").toFile());
    ResourceTextNode node = new ResourceTextNode(own);
    node.open();
    // The node's buffer is still unmodified here, yet the save writes its text to the other file,
    // creating the "new" directory that did not exist.
    node.save(other);
    assertEquals("text\n", Files.readString(dir.resolve("new/other.txt")), "a clean node is copied too");

    node.acquireTextBuffer().append("more\n".toCharArray());
    assertTrue(node.isDirty());
    node.save(other);
    assertEquals("text\nmore\n", Files.readString(dir.resolve("new/other.txt")));
    // Saving to another resource leaves the node's own file as it was.
    assertEquals("text\n", Files.readString(dir.resolve("own.txt")));
    node.acquireTextBuffer().append("last\n".toCharArray());
    node.save();
    assertEquals("text\nmore\nlast\n", Files.readString(dir.resolve("own.txt")));

    // a file that can't be closed, as when the disk fills up
    FileResource full = new FileResource(dir.resolve("full.txt").toFile()) {
      @Override
      public OutputStream openOutputStream() {
        return new ByteArrayOutputStream() {
          @Override
          public void close() throws IOException {
            throw new IOException("No space left on device");
          }
        };
      }
    };
    // Marked dirty first, so the check below shows that a failed write does not clear the flag.
    node.markDirty(true);
    // The data fits the in-memory stream and only close fails; that failure must still reach the
    // caller as the IOException.
    assertThrows(IOException.class, () -> node.save(full));
    assertTrue(node.isDirty());
  }

  @Test
  void setResourcesRefusesToOverwriteAnEntryItKeeps() throws Exception {
    Ui.file(dir.resolve("to"), "x.txt", "kept");
    FileResource to = new FileResource(dir.resolve("to").toFile());
    FileResource from = new FileResource(new File(Ui.file(dir.resolve("from"), "x.txt", "other")));
    // The array holds the directory's own x.txt and another x.txt, so two entries share a name;
    // the call fails and the kept file keeps its text.
    assertThrows(IOException.class, () -> to.setResources(new DiffMergeResource[] { to.listResources()[0], from }));
    assertEquals("kept", Files.readString(dir.resolve("to/x.txt")));
    // Two files with the same text under different names get equal IDs, while a directory resource
    // has none.
    assertEquals(new FileResource(dir.resolve("to/x.txt").toFile()).getID(),
        new FileResource(new File(Ui.file(dir, "copy.txt", "kept"))).getID());
    assertNull(to.getID());
    assertThrows(UnsupportedOperationException.class, () -> new InputStreamResource(null).getPath());
  }

  @Test
  void contributorNamesListEveryLabelInOrder() throws Exception {
    // Labels per conflict: source zed then x, target y then none, as the last end marker is bare.
    String conflicts = Ui.file(dir, "c.txt", "<<<<<<< zed\na\n=======\nb\n>>>>>>> y\n<<<<<<< x\nc\n=======\nd\n>>>>>>>\n");
    DiffMergeArguments arguments = DiffMergeResolveTask.createTextFileTask(
        new FileResource(new File(conflicts)), new FileResource(dir.resolve("out.txt").toFile())).createArguments();
    // Source labels come out sorted rather than in file order, with a plural prefix for two.
    assertEquals("Contributors: x, zed", arguments.getSource().getLabel());
    // The bare end marker adds no label, so only y is left and the prefix is singular.
    assertEquals("Contributor: y", arguments.getTarget().getLabel());
    assertEquals("Result of Merge", arguments.getAncestor().getLabel());
  }
}
