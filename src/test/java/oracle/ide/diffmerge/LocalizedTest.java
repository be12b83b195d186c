/*
 * Sets the default locale to German before launching a compare. It then checks that the status
 * line, the first tab title, and a toolbar button's text and mnemonic all come out in German.
 */
package oracle.ide.diffmerge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;
import java.nio.file.Path;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;


class LocalizedTest {
  @TempDir
  Path dir;

  @Test
  void showsTheGermanLabelsAndStatus() throws Exception {
    // Locale.setDefault changes the default for the whole JVM, and it stays set after this test.
    Locale.setDefault(Locale.GERMAN);
    DiffMergeEditor editor = Ui.launch(Ui.file(dir, "a.txt", TextCompareTest.A),
        Ui.file(dir, "b.txt", TextCompareTest.B));
    assertEquals("3 Differenzen: 1 hinzugef\u00fcgt, 1 entfernt, 1 ge\u00e4ndert", Ui.status(editor));
    JTabbedPane tabs = Ui.tabs();
    assertEquals("Vergleichen: 1", tabs.getTitleAt(0));
    AbstractButton clear = Ui.button(editor, DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID);
    assertEquals("Gesamte Markierung l\u00f6schen", clear.getText());
    // The button's mnemonic is checked as a key code.
    assertEquals(KeyEvent.VK_L, clear.getMnemonic());
  }
}
