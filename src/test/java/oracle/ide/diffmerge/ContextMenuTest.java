/*
 * Drives the editor's right-click menu in a two-file compare. One helper right-clicks a pane at
 * some text and reads the items of the popup that opens, and another clicks an item by its text.
 * The test first checks the item list, with each item's enabled state. It then checks that
 * copy-across, navigation, select-all, cut and paste each change the panes as expected.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.javatools.editor.BasicEditorPane;

class ContextMenuTest {
  @TempDir
  Path dir;

  /** Right-clicks the pane at the text and returns the context menu's items. */
  private static List<JMenuItem> rightClick(BasicEditorPane pane, String text) throws Exception {
    Ui.click(pane, pane.getText().indexOf(text), MouseEvent.BUTTON3);
    return Ui.edt(() -> {
      List<JMenuItem> items = new ArrayList<>();
      // The code expects the first element of the menu selection manager's selected path to be the
      // popup opened by the right-click. Only JMenuItem children are kept, so any other component,
      // such as a separator, is left out.
      for (Component item : ((JPopupMenu)MenuSelectionManager.defaultManager().getSelectedPath()[0]).getComponents()) {
        if (item instanceof JMenuItem) {
          items.add((JMenuItem)item);
        }
      }
      return items;
    });
  }

  private static void choose(List<JMenuItem> items, String name) throws Exception {
    for (JMenuItem item : items) {
      if (item.getText().equals(name)) {
        Ui.run(item::doClick);
        return;
      }
    }
    // The test fails here when no item's text matches the name exactly.
    throw new AssertionError("no item " + name);
  }

  @Test
  void showsTheViewsActionsAndEachWorks() throws Exception {
    DiffMergeEditor editor = Ui.launch(Ui.file(dir, "a.txt", "one\ntwo\nthree\n"),
        Ui.file(dir, "b.txt", "one\nTWO\nthree\nfour\n"));
    BasicEditorPane[] panes = Ui.view(editor).getEditorPanes();

    List<JMenuItem> items = rightClick(panes[0], "two");
    List<String> names = new ArrayList<>();
    for (JMenuItem item : items) {
      names.add(item.getText() + (item.isEnabled() ? "" : " (disabled)"));
    }
    // These are the order and enabled states expected after a right-click on "two" in the left
    // pane, with no text selected.
    assertEquals(List.of("Copy to Right", "Copy to Left", "Cut (disabled)", "Copy (disabled)", "Paste", "Select All",
        "Go to First Difference (disabled)", "Go to Previous Difference (disabled)", "Go to Next Difference",
        "Go to Last Difference"), names);

    choose(items, "Copy to Right");
    // The left's "two" replaces the right's "TWO", and the line "four", which only the right has,
    // stays.
    assertEquals("one\ntwo\nthree\nfour\n", panes[1].getText());
    choose(rightClick(panes[1], "three"), "Go to Next Difference");
    // The only difference left is the right's added "four", so the caret lands at its offset, the
    // length of the first three lines (14).
    assertEquals("one\ntwo\nthree\n".length(), panes[1].getCaretPosition());
    choose(rightClick(panes[0], "three"), "Select All");
    assertEquals(panes[0].getText(), panes[0].getSelectedText());
    choose(rightClick(panes[0], "three"), "Cut");
    assertEquals("", panes[0].getText());
    // indexOf("") is 0, so this clicks at the start of the now empty pane before pasting the text
    // that was cut.
    choose(rightClick(panes[0], ""), "Paste");
    assertEquals("one\ntwo\nthree\n", panes[0].getText());
  }
}
