/*
 * Presents an in-memory TextBuffer as a read-only, non-directory diff/merge resource identified by
 * a path the caller supplies. Each read takes a snapshot of the buffer's current text as bytes;
 * writing and getName are unsupported.
 */
package oracle.ide.diffmerge.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import oracle.ide.diffmerge.DiffMergeBaseResource;
import oracle.javatools.buffer.TextBuffer;

/**
 *   A DiffMergeResource wrapper for a TextBuffer.
 **/
public class TextBufferResource extends DiffMergeBaseResource {
  /**
   *   Constructs a TextBufferResource with the specified file path and
   * TextBuffer.
   **/
  public TextBufferResource(String path, TextBuffer textBuffer) {
    _path = path;
    _textBuffer = textBuffer;
  }

  /**
   *   Returns the underlying TextBuffer.
   **/
  public TextBuffer getTextBuffer() {
    return _textBuffer;
  }

  // @Override for DiffMergeResource
  public String getPath() {
    return _path;
  }

  // @Override for DiffMergeResource
  public final boolean isReadOnly() {
    // always true
    return true;
  }

  // @Override for DiffMergeBaseResource
  public String getName() {
    throw new UnsupportedOperationException();
  }

  // @Override for DiffMergeBaseResource
  public InputStream openInputStream() throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // Each call serialises the whole buffer again into a byte array, so the stream shows the text
    // as it stood at that moment and later edits don't reach it. The OutputStreamWriter encodes
    // with the platform default charset.
    _textBuffer.write(new OutputStreamWriter(baos));
    return new ByteArrayInputStream(baos.toByteArray());
  }

  // @Override for DiffMergeBaseResource
  public OutputStream openOutputStream() {
    throw new UnsupportedOperationException();
  }

  // @Override for DiffMergeBaseResource
  public boolean isDirectory() { 
    return false; 
  }


  private final String     _path;
  private final TextBuffer _textBuffer;
}
