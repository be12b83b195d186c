/*
 * Presents an already open InputStream as a read-only diff/merge resource with an optional label.
 * Only the label and the stream are available; path, name and output calls throw
 * UnsupportedOperationException.
 */
package oracle.ide.diffmerge.model;

import java.io.InputStream;
import java.io.OutputStream;

import oracle.ide.diffmerge.DiffMergeBaseResource;

/**
 *   A DiffMergeResource wrapper for an InputStream.
 **/
public class InputStreamResource extends DiffMergeBaseResource {
  /**
   *   Constructs an InputStreamResource from the specified InputStream.
   **/
  public InputStreamResource(InputStream inputStream) {
    this(null /*label*/, inputStream);
  }

  /**
   *   Constructs an InputStreamResource from the specified InputStream.
   **/
  public InputStreamResource(String label, InputStream inputStream) {
    _label = label;
    _inputStream = inputStream;
  }

  // @Override for DiffMergeResource
  public String getLabel() {
    return _label;
  }

  // @Override for DiffMergeResource
  public String getPath() {
    throw new UnsupportedOperationException();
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
  public InputStream openInputStream() {
    // Every call returns the same stream object, so its bytes can be consumed only once across all
    // callers, and this class never closes it.
    return _inputStream;
  }

  // @Override for DiffMergeBaseResource
  public OutputStream openOutputStream() {
    throw new UnsupportedOperationException();
  }


  private final String      _label;
  private final InputStream _inputStream;
}
