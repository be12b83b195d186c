/*
 * Wraps another DiffMergeResource and forwards every interface call to it unchanged, so a subclass
 * overrides only the calls it wants to alter and inherits the rest. The wrapped reference is the
 * only state it holds, and it is fixed at construction. The constructor does not check for null,
 * so with a null resource every forwarding method throws NullPointerException.
 */
package oracle.ide.diffmerge.view;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import oracle.ide.diffmerge.DiffMergeResource;

/**
 * DiffMergeResource decorator class.  Extensions of this class use the
 * decorator pattern to extend the functionality of an underlying
 * DiffMergeResource.
 */
public class ResourceDecorator
  implements DiffMergeResource
{
  /**
   * Final, so a decorator stays bound to one target for its whole life.
   */
  private final DiffMergeResource _resource;

  /**
   * Constructs a ResourceDecorator.
   * @param resource the DiffMergeResource to decorate
   */
  public ResourceDecorator(final DiffMergeResource resource)
  {
    super();
    _resource = resource;
  }

  /**
   * Returns the underlying DiffMergeResource.
   *
   * @return the underlying DiffMergeResource
   */
  public DiffMergeResource getResource()
  {
    return _resource;
  }

  /** {@inheritDoc} */
  public String getLabel()
  {
    return _resource.getLabel();
  }

  /** {@inheritDoc} */
  public String getPath()
  {
    return _resource.getPath();
  }

  /** {@inheritDoc} */
  public String getName()
  {
    return _resource.getName();
  }

  /** {@inheritDoc} */
  public String getID()
  {
    return _resource.getID();
  }

  /** {@inheritDoc} */
  public InputStream openInputStream() throws IOException
  {
    // The stream belongs to the wrapped resource, and the caller must close it.
    return _resource.openInputStream();
  }

  /** {@inheritDoc} */
  public OutputStream openOutputStream() throws IOException
  {
    // The stream belongs to the wrapped resource, and the caller must close it.
    return _resource.openOutputStream();
  }

  /** {@inheritDoc} */
  public boolean isReadOnly()
  {
    return _resource.isReadOnly();
  }

  /** {@inheritDoc} */
  public boolean isDirectory()
  {
    return _resource.isDirectory();
  }

  /** {@inheritDoc} */
  public boolean canModify()
  {
    return _resource.canModify();
  }

  /** {@inheritDoc} */
  public DiffMergeResource[] listResources() throws IOException
  {
    // The children come back exactly as the wrapped resource returns them and are not wrapped in
    // decorators, so overrides made here do not apply to them.
    return _resource.listResources();
  }

  /** {@inheritDoc} */
  public void setResources(final DiffMergeResource[] resources)
    throws IOException
  {
    // The array is passed through as given, and any IOException from the target reaches the
    // caller.
    _resource.setResources(resources);
  }

  /** {@inheritDoc} */
  public long lastModified()
  {
    return _resource.lastModified();
  }

  /** {@inheritDoc} */
  public boolean canRead()
  {
    return _resource.canRead();
  }

  /** {@inheritDoc} */
  public boolean canWrite()
  {
    return _resource.canWrite();
  }

  /** {@inheritDoc} */
  public URL getURL() throws IOException
  {
    return _resource.getURL();
  }
}
