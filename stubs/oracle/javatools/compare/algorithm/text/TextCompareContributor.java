/*
 * Replacement for the compare library's text contributor: a side whose elements are the lines of
 * its text buffer, compared with or without their whitespace.
 */
package oracle.javatools.compare.algorithm.text;

import java.util.List;

import javax.swing.undo.UndoableEdit;

import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;

public abstract class TextCompareContributor extends SequenceCompareContributor {
  private boolean _ignoreWhitespace;

  public void setIgnoreWhitespace(boolean ignoreWhitespace) {
    _ignoreWhitespace = ignoreWhitespace;
  }

  /**
   * Passes the changes of the text buffer on to this contributor's listeners.
   */
  protected void addTextBufferListeners() {
    getTextBuffer().addTextBufferListener(_bufferListener);
  }

  public List<?> getElements() {
    return getTextBuffer().getLines();
  }

  @Override
  public boolean equalElements(Object first, Object second) {
    return _ignoreWhitespace ? strip(first).equals(strip(second)) : first.equals(second);
  }

  private static String strip(Object line) {
    return ((String)line).replaceAll("\\s+", "");
  }

  public UndoableEdit replaceElements(int start, int count, SequenceCompareContributor from, int fromStart,
                                      int fromCount) {
    return getTextBuffer().replaceLines(start, count, from.getTextBuffer().getLinesText(fromStart, fromCount));
  }
}
