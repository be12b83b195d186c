/*
 * Gives resources default behaviour for a single writable file. Label and ID are taken from
 * getPath and getName, which subclasses must supply, readability and writability default to true,
 * and the URL defaults to null. The access checks chain: canModify returns !isReadOnly, which
 * returns !canWrite, so overriding canWrite alone flips both. Listing resources, setting child
 * resources and lastModified throw UnsupportedOperationException unless a subclass overrides them.
 */
package oracle.ide.diffmerge;

import java.io.IOException;
import java.net.URL;

/**
 * An abstract class representing a diff merge resource.
 */
public abstract class DiffMergeBaseResource implements DiffMergeResource
{
  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#getLabel()
   */
  public String getLabel()
  {
    return getPath();
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#getID()
   */
  public String getID()
  {
    return getName();
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#isReadOnly()
   */
  public boolean isReadOnly()
  {
    // Example: a subclass whose canWrite returns false yields isReadOnly true and canModify false.
    return !canWrite();
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#isDirectory()
   */
  public boolean isDirectory()
  {
    // A subclass that returns true here should also override listResources and setResources, which
    // otherwise throw.
    return false;
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#canModify()
   */
  public boolean canModify()
  {
    return !isReadOnly();
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#listResources()
   */
  public DiffMergeResource[] listResources()
    throws IOException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#setResources(DiffMergeResource[])
   */
  public void setResources(DiffMergeResource [] resources)
    throws IOException
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#lastModified()
   */
  public long lastModified()
  {
    // This is an unchecked exception, so reading the timestamp of a resource that does not
    // override this fails only at run time.
    throw new UnsupportedOperationException();
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#canRead()
   */
  public boolean canRead()
  {
    return true;
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#canWrite()
   */
  public boolean canWrite()
  {
    return true;
  }

  /**
   * Implements the appropriate <code>DiffMergeResource</code> method.
   *
   * @see DiffMergeResource#getURL()
   */
  public URL getURL()
    throws IOException
  {
    // Callers get null, not an exception, when a subclass provides no URL.
    return null;
  }
}
