/*
 * Replacement for the compare library's text buffer factory.
 */
package oracle.javatools.buffer;

public final class TextBufferFactory {
  private TextBufferFactory() {
  }

  public static TextBuffer createTextBuffer(ReadWriteLock lock) {
    return new TextBuffer(lock);
  }
}
