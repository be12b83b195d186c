/*
 * Holds a resource's text in a TextBuffer that exists only while the node is open. openImpl
 * creates the buffer, attaches the listener and loads the data; closeImpl detaches and discards
 * the buffer; saveImpl writes its text to a resource. Access to the fields goes through
 * _internalLock, while the buffer itself is created with _bufferLock. The node is dirty when
 * Node's own flag is set or the buffer reports modified, and the listener copies buffer changes
 * into markDirty except while loading. Subclasses such as ResourceDirectoryNode change how data is
 * loaded, how the read-only state is set and which listeners are attached.
 */
package oracle.ide.diffmerge.view;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import oracle.ide.diffmerge.DiffMergeArguments;
import oracle.ide.diffmerge.DiffMergeResource;
import oracle.javatools.buffer.ReadWriteLock;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.buffer.TextBufferListener;

/**
 * A node to wrap a text buffer.  The content is loaded from the resource
 * when the node is opened, and the text buffer's read-only state follows
 * that of the resource.
 */
public class ResourceTextNode extends ResourceNode
{
  /**
   * Guards _textBuffer and _isLoading. Java monitors are reentrant, so the helpers can lock again
   * while they are already inside a synchronized block.
   */
  private final Object _internalLock = new Object();
  /**
   * Passed to every buffer this node creates, so a reopened buffer shares the same lock.
   */
  private final ReadWriteLock _bufferLock = new ReadWriteLock();
  private TextBuffer _textBuffer;
  /**
   * True while loadTextBuffer fills the buffer, so the listener ignores changes made by loading.
   */
  private boolean _isLoading;

  // General purpose TextBufferListener on this node.
  // If another class is interested in the changes down to the TextBuffer
  // level (generally inserts, etc.) it should register the correct
  // TextBufferListener.
  private final TextBufferListener _textBufferListener =
    new TextBufferListener()
    {
      // Inserts do not change the dirty state directly; only the attribute event below does.
      public void insertUpdate(
        final TextBuffer buffer,
        final int offset,
        final int length,
        final char[] data)
      {
      }

      // Removals are ignored for the same reason as inserts.
      public void removeUpdate(
        final TextBuffer buffer,
        final int offset,
        final int length,
        final char[] removedData)
      {
      }

      public void attributeUpdate(
        final TextBuffer buffer,
        final int attributeID)
      {
        // Acts only on the modified attribute and only outside loading, and copies the buffer's
        // modified flag into the node.
        if (!isLoading() && attributeID == TextBuffer.MODIFIED_ATTRIBUTE)
          markDirty(buffer.isModified());
      }
    };

  /**
   * Constructor.
   *
   * @param dmresource the resource to read text from
   */
  public ResourceTextNode(final DiffMergeResource dmresource)
  {
    // Uses no DiffMergeArguments.
    this(null, dmresource);
  }

  /**
   * Constructor.
   *
   * @param arguments the DiffMergeArguments to use
   * @param dmresource the resource to read text from
   */
  public ResourceTextNode(
    final DiffMergeArguments arguments,
    final DiffMergeResource dmresource)
  {
    super(arguments, dmresource);
  }

  /** {@inheritDoc} */
  @Override
  public void markDirty(
    final boolean isDirty)
  {
    super.markDirty(isDirty);
    // Marking dirty needs nothing more; marking clean must also reset the buffer.
    if (isDirty)
      return; // return if dirty
    TextBuffer textBuffer = getTextBufferDirectly();
    if (textBuffer != null)
    {
      // Without this reset, isDirty would keep returning true through the buffer's modified flag
      // after a save.
      textBuffer.clearModified();
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean isDirty()
  {
    if (super.isDirty())
      return true;
    TextBuffer textBuffer = getTextBufferDirectly();
    // A closed node has no buffer, so only Node's own flag counts.
    return textBuffer != null ? textBuffer.isModified() : false;
  }

  /** {@inheritDoc} */
  @Override
  protected void openImpl() throws IOException
  {
    // The node must not already hold a buffer; openTextBuffer asserts this.
    openTextBuffer();
  }

  /** {@inheritDoc} */
  @Override
  protected void closeImpl() throws IOException
  {
    closeTextBuffer();
  }

  /** {@inheritDoc} */
  @Override
  protected void saveImpl(
    final DiffMergeResource resource) throws IOException
  {
    TextBuffer textBuffer;

    // The buffer is fetched under the lock but written outside it, using the buffer's own locking.
    // The node must be open, and the assert checks this only when assertions are enabled.
    synchronized (_internalLock)
    {
      textBuffer = lookupTextBuffer();
      assert textBuffer != null : "on save, no buffer available";
    }

    OutputStream os = null;
    Writer writer = null;


    try
    {
      os = resource.openOutputStream();
      // The writer has no charset argument, so it uses the platform default, the same one that
      // loadTextBufferData reads with.
      writer = new OutputStreamWriter(os);
      textBuffer.write(writer);
      // Closed here, so that an error while flushing or closing fails the save.
      writer.close();
    }
    finally
    {
      try
      {
        // Closing the writer again does nothing after a write that succeeded; otherwise it also
        // flushes it and closes os. os is closed on its own only when the writer was never created.
        if(writer != null)
        {
          writer.close();
        }
        else if(os != null)
        {
          os.close();
        }
      }
      catch(IOException e)
      {
        // Errors from close are printed, not thrown, so the first exception from the try block is
        // not replaced.
        e.printStackTrace();
      }
    }
  }

  /**
   * Returns the buffer if it is open and loaded, otherwise returns
   * null.
   * Applications that access the buffer should load the buffer,
   * using the {@link #acquireTextBuffer() acquireTextBuffer} method instead.
   * This method can be used by classes to access the buffer directly
   * only in rare circumstances.
   * @return the buffer, or null if it isn't open or loaded.
   */
  protected TextBuffer getTextBufferDirectly()
  {
    // Does not open the node; a closed node yields null.
    return isOpen() ? lookupTextBuffer() : null;
  }

  /**
   * Returns the buffer if it is open, but opens the buffer
   * if it is not.
   * @return the buffer
   */
  public final TextBuffer acquireTextBuffer()
  {
    TextBuffer buffer = getTextBufferDirectly();
    // The slow path runs only when the node is closed or has no buffer yet.
    return (buffer != null) ? buffer : getTextBufferImpl();
  }

  // Implementation of acquireTextBuffer
  private TextBuffer getTextBufferImpl()
  {
    synchronized (_internalLock)
    {
      // Checked again under the lock, since another thread may have opened the node after the
      // unlocked check.
      TextBuffer buffer = lookupTextBuffer();

      // If the buffer is present, return it now
      if (buffer != null)
        return buffer;
    }

    // Force the buffer to open
    ensureOpen();

    // Assumes ensureOpen has run openImpl, which stored the buffer.
    synchronized (_internalLock)
    {
      // Return the buffer
      return lookupTextBuffer();
    }
  }

  /////////////////////////////////////////////////////////
  // Operations on the "_textBuffer" field.
  /////////////////////////////////////////////////////////

  // Returns the buffer, or null if there isn't one.
  private TextBuffer lookupTextBuffer()
  {
    synchronized (_internalLock)
    {
      return _textBuffer;
    }
  }

  // Creates the buffer and loads it with the resource's data.
  private void openTextBuffer() throws IOException
  {
    // Creating and loading both run under the lock. The buffer is stored before it is loaded, and
    // lookups from other threads wait until loading is finished.
    synchronized (_internalLock)
    {
      // The buffer is not expected to be present yet.
      TextBuffer buffer = lookupTextBuffer();
      assert buffer == null : "Warning, found existing text buffer on open";

      buffer = setupTextBuffer();
      loadTextBuffer(buffer);
    }
  }

  // Removes the text buffer from the node.
  private void closeTextBuffer()
  {
    synchronized (_internalLock)
    {
      // The node must hold a buffer here; the listener is removed before the reference is dropped
      // so the discarded buffer cannot mark this node dirty.
      TextBuffer buffer = lookupTextBuffer();
      detachTextBufferListener(buffer);
      _textBuffer = null;
    }
  }

  // Creates a text buffer ready to be loaded.
  private TextBuffer setupTextBuffer()
  {
    synchronized (_internalLock)
    {
      TextBuffer buffer = createTextBuffer(_bufferLock);
      attachTextBufferListener(buffer);
      // The field is set before loading, so the load code can reach the buffer through lookups.
      _textBuffer = buffer;
      return _textBuffer;
    }
  }

  /**
   * Creates a text buffer
   *
   * @param lock the TextBuffer lock to use
   * @return a new text buffer
   */
  private TextBuffer createTextBuffer(final ReadWriteLock lock)
  {
    return TextBufferFactory.createTextBuffer(lock);
  }

  /**
   * Attaches listeners to the TextBuffer.  This is overridden by
   * ResourceDirectoryNode to disable the "modified" state in the
   * TextBuffer.
   *
   * @param textBuffer the text buffer to attach listeners to
   */
  protected void attachTextBufferListener(TextBuffer textBuffer)
  {
    // Subclasses that override this hook and its detach counterpart decide whether buffer edits
    // reach the dirty flag.
    textBuffer.addTextBufferListener(_textBufferListener);
  }

  /**
   * Detaches listeners from the TextBuffer.  This is overridden by
   * ResourceDirectoryNode to disable the "modified" state in the
   * TextBuffer.
   *
   * @param textBuffer the text buffer to detach listeners from
   */
  protected void detachTextBufferListener(TextBuffer textBuffer)
  {
    textBuffer.removeTextBufferListener(_textBufferListener);
  }

  /**
   * Ensures the text buffer has been loaded with data.
   *
   * @param textBuffer The buffer to load
   */
  private void loadTextBuffer(TextBuffer textBuffer)
    throws IOException
  {
    // Set before any data arrives, so attribute events raised during the load are ignored.
    setLoading(true);
    try
    {
      try
      {
        loadTextBufferData(textBuffer);
      }
      catch (FileNotFoundException fnfe)
      {
        // Leaves the text buffer empty
      }
      catch (IOException ioe)
      {
        // Leaves the text buffer empty
        if (!textBuffer.isReadOnly())
          textBuffer.removeToEnd(0);
        throw ioe;
      }
      setUpReadOnly(textBuffer);
    }
    finally
    {
      // Runs in every case, so a freshly loaded node reports clean. It comes before
      // setLoading(false) so that any attribute event it raises is still ignored.
      textBuffer.clearModified();
      setLoading(false);
    }
  }

  /**
   * Set up the text buffer's read-only state with that of the
   * resource opened
   *
   * @param textBuffer the text buffer
   */
  protected void setUpReadOnly(final TextBuffer textBuffer)
  {
    // The buffer is changed only when the flags differ; for example, a resource that reports
    // read-only true and a buffer at false gives a buffer set to true.
    if (textBuffer.isReadOnly() != getResource().isReadOnly())
    {
      textBuffer.setReadOnly(getResource().isReadOnly());
    }
  }

  /**
   * Loads the data from the resource into the given text buffer.
   * @param textBuffer the text buffer to load into
   * @throws java.io.IOException if the text could not be loaded
   */
  protected void loadTextBufferData(final TextBuffer textBuffer)
    throws IOException
  {
    Reader is = null;
    try
    {
      is = new InputStreamReader(getResource().openInputStream());
      textBuffer.read(is);
    }
    finally
    {
      try
      {
      if(is != null)
        is.close();
      }
      catch(IOException e)
      {
        // Close errors are printed and not thrown, so a read failure reaches loadTextBuffer
        // unchanged.
        e.printStackTrace();
      }
    }
  }

  // Sets the status of the "Loading" flag
  private void setLoading(final boolean isLoading)
  {
    synchronized (_internalLock)
    {
      _isLoading = isLoading;
    }
  }

  // Returns the status of the "Loading" flag
  private boolean isLoading()
  {
    synchronized (_internalLock)
    {
      return _isLoading;
    }
  }
}
