/*
 * Replacement for the compare library's find highlighter: marks the occurrences of a search text
 * in the editor pane it is installed in.
 */
package oracle.javatools.editor.plugins;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

import oracle.javatools.editor.BasicEditorPane;

public class FindHighlightPlugin {
  private static final Highlighter.HighlightPainter PAINTER = new DefaultHighlighter.DefaultHighlightPainter(Color.YELLOW);

  private BasicEditorPane _editorPane;
  private final List<Object> _highlights = new ArrayList<>();

  public void install(BasicEditorPane editorPane) {
    _editorPane = editorPane;
  }

  public void deinstall(BasicEditorPane editorPane) {
    clearFindHighlighting();
    _editorPane = null;
  }

  /**
   * Marks every occurrence of the text, or only the first one from pos in the given direction,
   * starting over at the other end when wrap is set.
   */
  public void findText(String searchString, int pos, boolean searchForward, boolean isCaseSensitive, boolean wrap,
                       boolean highlightAll) {
    clearFindHighlighting();
    String text = _editorPane.getText();
    String search = searchString;
    if (!isCaseSensitive) {
      text = text.toLowerCase(Locale.ROOT);
      search = search.toLowerCase(Locale.ROOT);
    }
    List<Integer> found = new ArrayList<>();
    for (int i = text.indexOf(search); i >= 0 && !search.isEmpty(); i = text.indexOf(search, i + search.length())) {
      found.add(i);
    }
    if (!highlightAll) {
      Integer only = null;
      for (Integer i : found) {
        if (searchForward ? i >= pos && only == null : i < pos) {
          only = i;
        }
      }
      found = only != null ? List.of(only) : !wrap || found.isEmpty() ? List.of()
          : List.of(found.get(searchForward ? 0 : found.size() - 1));
    }
    try {
      for (int i : found) {
        _highlights.add(_editorPane.getHighlighter().addHighlight(i, i + search.length(), PAINTER));
      }
    } catch (BadLocationException e) {
      throw new IllegalStateException(e);
    }
  }

  public void clearFindHighlighting() {
    for (Object highlight : _highlights) {
      _editorPane.getHighlighter().removeHighlight(highlight);
    }
    _highlights.clear();
  }

  public boolean hasFindHighlighting() {
    return !_highlights.isEmpty();
  }
}
