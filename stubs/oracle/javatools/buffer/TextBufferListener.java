/*
 * Replacement for the compare library's text buffer listener. Beside the single changes, each
 * change is also reported as whole lines replaced, which the compare models follow.
 */
package oracle.javatools.buffer;

public interface TextBufferListener {
  void insertUpdate(TextBuffer buffer, int offset, int length, char[] data);

  void removeUpdate(TextBuffer buffer, int offset, int length, char[] removedData);

  void attributeUpdate(TextBuffer buffer, int attributeID);

  /**
   * Lines [line, line + removed) were replaced by lines [line, line + added).
   */
  default void linesReplaced(TextBuffer buffer, int line, int removed, int added) {
  }
}
