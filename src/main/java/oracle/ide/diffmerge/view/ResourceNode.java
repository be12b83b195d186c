/*
 * Base IDE node that holds a DiffMergeResource and optional DiffMergeArguments, takes its label
 * from the resource, and routes saving to an abstract saveImpl(resource) that subclasses
 * implement. A plain save writes to the node's own resource. save(resource) points the next save
 * at another target for one Node.save call and then restores the default. The node's URL comes
 * from the resource at construction time.
 */
package oracle.ide.diffmerge.view;

import java.io.IOException;

import oracle.ide.diffmerge.DiffMergeArguments;
import oracle.ide.diffmerge.DiffMergeResource;
import oracle.ide.model.Node;

/**
 * Presents a DiffMergeResource as an IDE node.
 */
public abstract class ResourceNode extends Node
{
  private final DiffMergeResource _resource;
  private final DiffMergeArguments _arguments;
  /**
   * Non-null only while save(resource) runs, and saveImpl() reads it to pick the output.
   */
  private DiffMergeResource _temporarySaveResource;

  /**
   * Constructs a ResourceNode.
   *
   * @param dmresource the DiffMergeResource to decorate
   */
  protected ResourceNode(final DiffMergeResource dmresource)
  {
    this(null, dmresource);
  }

  /**
   * Constructs a ResourceNode.
   * @param arguments the DiffMergeArguments to use
   * @param dmresource the DiffMergeResource to decorate
   */
  protected ResourceNode(
    final DiffMergeArguments arguments,
    final DiffMergeResource dmresource)
  {
    super();
    _arguments = arguments;
    _resource = dmresource;
    try
    {
      // If getURL fails, the stack trace is printed and construction continues without a URL being
      // set.
      setURL(dmresource.getURL());
    }
    catch (IOException ioe)
    {
      ioe.printStackTrace();
    }
  }

  /**
   * Returns the underlying DiffMergeResource for this node.
   * @return the underlying DiffMergeResource
   */
  public DiffMergeResource getResource()
  {
    return _resource;
  }

  /**
   * Indicates whether the instance of this class should be tracked in the node cache.
   *
   * @return always false, so that the instance is not cached
   */
  protected boolean isTrackedInNodeCache()
  {
    return false;
  }

  /** {@inheritDoc} */
  public String getShortLabel()
  {
    // The short label always comes from the resource's getLabel.
    return _resource.getLabel();
  }

  /** {@inheritDoc} */
  @Override
  protected void saveImpl() throws IOException
  {
    // Don't save if the node was not marked changed or is already saved, unless save(resource)
    // asks for a copy at another target.
    if (!isDirty() && _temporarySaveResource == null)
      return;
    saveImpl(_temporarySaveResource != null? _temporarySaveResource : _resource);
  }

  /**
   * Saves the buffer of this Node to another location.  This is used
   * to implement SaveAs commands.
   *
   * @param dmresource The output resource
   * @throws IOException if the save failed
   */
  public void save(final DiffMergeResource dmresource) throws IOException
  {
    // The target must be in place before save() reaches saveImpl().
    _temporarySaveResource = dmresource;
    try
    {
      save();
    }
    finally
    {
      // Runs even when the save throws, so later plain saves write to the node's own resource
      // again.
      _temporarySaveResource = null;
    }
  }

  /**
   * Saves the data from this ResourceNode to the destination.
   *
   * @param dmresource the DiffMergeResource to save to
   * @throws java.io.IOException if the save failed
   */
  protected abstract void saveImpl(DiffMergeResource dmresource)
    throws IOException;
}
