package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ide.util.IdeUtil;

class TextCompareTest {
  @TempDir
  Path dir;

  @Test
  void comparesTwoFilesSideBySide() throws Exception {
    String a = Ui.file(dir, "a.txt", "one\ntwo\nthree\nfour\nfive\nsix\n");
    String b = Ui.file(dir, "b.txt", "one\nthree\nfour\nFIVE\nsix\nseven\n");
    DiffMergeEditor editor = Ui.launch(a, b);

    assertEquals("3 differences: 1 added, 1 removed, 1 changed", Ui.status(editor));
    assertEquals(a, ((JLabel)Ui.view(editor).getEditorPanes()[0].getParent().getParent().getParent()
        .getComponent(0)).getText());
    JTabbedPane tabs = Ui.edt(() -> (JTabbedPane)IdeUtil.getMainWindow().getContentPane().getComponent(0));
    assertEquals("Compare: 1", tabs.getTitleAt(0));
    assertEquals("Compare " + a + " with " + b, tabs.getToolTipTextAt(0));

    DiffMergeEditor same = Ui.open(a, a);
    assertEquals("No differences", Ui.status(same));
    assertEquals("Compare: 2", tabs.getTitleAt(1));
  }
}
