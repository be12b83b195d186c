/*
 * Shows a directory resource's children as a DirectoryList whose file data fills the inherited
 * text buffer, and saves by writing the list's children back to a resource. When the node opens,
 * the inherited load path calls loadTextBufferData here; that method builds the list from
 * listResources, appends each file's char data to the buffer, and registers an observer that
 * copies list changes into the node's dirty flag. The node is dirty when either the text node
 * reports dirty or the list is modified, and marking it clean clears the list as well. The
 * text-buffer listener hooks do nothing, so changes must be made through the DirectoryList, not
 * the buffer. closeImpl drops the list, and getDirectoryList returns null until the node is loaded
 * again.
 */
package oracle.ide.diffmerge.view;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Observable;
import java.util.Observer;

import oracle.ide.diffmerge.DiffMergeArguments;
import oracle.ide.diffmerge.DiffMergeResource;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.directory.DirectoryFile;
import oracle.javatools.compare.algorithm.directory.DirectoryList;

/**
 * A node to wrap a text buffer containing a directory listing.
 */
public class ResourceDirectoryNode extends ResourceTextNode
{
  private DirectoryList _directoryList;
  private final Observer _directoryListObserver =
    new Observer()
    {
      public void update(final Observable o, final Object arg)
      {
        // The cast requires that this observer be registered only on a DirectoryList, which
        // happens only in loadTextBufferData. Passing isModified keeps the node dirty while the
        // list has changes and clean once the list is cleared.
        markDirty(((DirectoryList)o).isModified());
      }
    };

  /**
   * Constructor.
   *
   * @param dmresource the resource from which the node gets the directory
   * listing
   */
  public ResourceDirectoryNode(final DiffMergeResource dmresource)
  {
    // Uses no DiffMergeArguments.
    this(null, dmresource);
  }

  /**
   * Constructor.
   *
   * @param arguments the DiffMergeArguments to use
   * @param dmresource the resource from which the node gets the directory
   * listing
   */
  public ResourceDirectoryNode(
    final DiffMergeArguments arguments,
    final DiffMergeResource dmresource)
  {
    super(arguments, dmresource);
    // This check runs after the super constructor, which has already asked the resource for its
    // URL.
    if (!dmresource.isDirectory())
    {
      throw new IllegalArgumentException();
    }
  }

  /** {@inheritDoc} */
  @Override
  public void markDirty(boolean isDirty)
  {
    super.markDirty(isDirty);
    // Marking the node dirty needs no change to the list; only the clean state is pushed down to
    // the list.
    if (isDirty)
    {
      return;
    }
    if (_directoryList != null)
    {
      // Clearing the list's flag keeps isDirty from reporting true again through the list.
      // Notifying then tells the list's observers, this node's own included, that the list is
      // unmodified.
      _directoryList.clearModified();
      _directoryList.notifyObservers();
    }
  }

  /** {@inheritDoc} */
  @Override
  public boolean isDirty()
  {
    if (super.isDirty())
      return true;
    // When no list is loaded, before open or after close, the list counts as unmodified.
    return _directoryList == null? false : _directoryList.isModified();
  }

  /** {@inheritDoc} */
  @Override
  protected void openImpl() throws IOException
  {
    // Only delegates; the list is built when the inherited load step calls loadTextBufferData.
    super.openImpl();
  }

  /** {@inheritDoc} */
  @Override
  protected void closeImpl() throws IOException
  {
    // The superclass drops the buffer first, and its listener detach is a no-op here. This line
    // expects the list loaded at open, then unregisters this node's observer so that the old list
    // no longer changes the node's dirty state.
    super.closeImpl();
    _directoryList.deleteObserver(_directoryListObserver);
    _directoryList = null;
  }

  /** {@inheritDoc} */
  @Override
  protected void setUpReadOnly(TextBuffer textBuffer)
  {
    // The read-only state follows canModify instead of the isReadOnly test that the parent class
    // uses.
    textBuffer.setReadOnly(!getResource().canModify());
  }

  /** {@inheritDoc} */
  @Override
  protected void loadTextBufferData(final TextBuffer textBuffer)
    throws IOException
  {
    // A new list replaces any earlier one on each load.
    _directoryList = createDirectoryList(getResource());

    for (int i = 0; i < _directoryList.getSize(); i++)
    {
      // Each file's data must be a char[], and the data is appended back to back in list order.
      // For example, with children a, b and c, the buffer holds a's data, then b's, then c's.
      textBuffer.append((char[])_directoryList.getFile(i).getData());
    }

    // Track changes to the directory list
    _directoryList.addObserver(_directoryListObserver);
  }

  /**
   * Returns a directory list for a resource
   *
   * @param resource a directory resource
   * @return the directory list for the resource
   * @throws IOException if the resource cannot be read
   */
  private DirectoryList createDirectoryList(final DiffMergeResource resource)
    throws IOException
  {
    // Files are appended in the order that listResources returns, and that order is also the order
    // in which saveImpl writes them back.
    DirectoryList directory = new DirectoryList();
    DiffMergeResource[] rs = resource.listResources();
    for (DiffMergeResource r : rs)
    {
      // The adapter keeps the child resource so that saveImpl can recover it from the list.
      DirectoryFile f = new DirectoryFileAdapter(r);
      // The method isDirectory is set by the constructor, so doesn't have to be set.
      f.setCanRead(r.canRead());
      f.setCanWrite(r.canWrite());
      directory.appendFile(f);
    }
    return directory;
  }

  /** {@inheritDoc} */
  @Override
  protected void saveImpl(final DiffMergeResource resource)
    throws IOException
  {
    // The child array is rebuilt from the list's current order, so reordered, added or removed
    // entries change what is written.
    Collection<DiffMergeResource> resources =
      new ArrayList<DiffMergeResource>();
    for (int i = 0; i < _directoryList.getSize(); i++)
    {
      // Every entry must be a DirectoryFileAdapter, which means it was created by
      // createDirectoryList. Any other DirectoryFile makes this cast throw ClassCastException.
      resources.add(((DirectoryFileAdapter)_directoryList.getFile(i)).getResource());
    }
    // The target is the resource passed in, which is the node's own resource or the one that
    // ResourceNode.save(resource) chose.
    resource.setResources(resources.toArray(new DiffMergeResource[0]));
  }

  /** {@inheritDoc} */
  @Override
  protected void attachTextBufferListener(TextBuffer textBuffer)
  {
    // If the TextBuffer is modified manually, the DirectoryList must be
    // synchronized with the TextBuffer.  Clients of this class do not
    // do this.
  }

  /** {@inheritDoc} */
  @Override
  protected void detachTextBufferListener(TextBuffer textBuffer)
  {
    // See attachTextBufferListener
  }

  /**
   * Returns the DirectoryList being wrapped.
   *
   * @return the DirectoryList to wrap
   */
  public DirectoryList getDirectoryList()
  {
    // Returns null before the node is opened and after it is closed.
    return _directoryList;
  }

  /**
   * Extends DirectoryFile adding a pointer to a resource.
   */
  private class DirectoryFileAdapter extends DirectoryFile
  {
    // The resource underlying this DirectoryFile.
    private final DiffMergeResource _resource;

    /**
     * The super constructor takes the resource's directory flag, name and ID, so only the read and
     * write flags are left for the caller to set.
     */
    DirectoryFileAdapter(
      final DiffMergeResource resource)
    {
      super(resource.isDirectory(), resource.getName(), resource.getID());
      _resource = resource;
    }

    /**
     * Used by saveImpl to map each list entry back to its resource.
     */
    DiffMergeResource getResource()
    {
      return _resource;
    }
  }
}
