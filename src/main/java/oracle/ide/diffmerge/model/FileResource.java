/*
 * Wraps a file or directory on disk as a diff/merge resource that can read and write content and
 * bring a directory's children into line with a wanted list. Before any overwrite or delete,
 * backUpFile copies the file to a sibling whose name starts with ".#", and listResources hides
 * those copies. All instances share _timestamp, which is fixed once per class load. As a result
 * each file is backed up at most once per session: the first write saves the original, and later
 * writes skip the copy.
 */
package oracle.ide.diffmerge.model;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;

import oracle.ide.diffmerge.DiffMergeBaseResource;
import oracle.ide.diffmerge.DiffMergeResource;

/**
 *   A FileResource represents a file (or directory) on disk.
 **/
public class FileResource extends DiffMergeBaseResource {
  /**
   *   Constructs a FileResource from the specified File.
   **/
  public FileResource(File file) {
    try {
      // The canonical form lets the path comparisons in setResources match one file reached by
      // different paths; if canonicalising fails, the given File is kept as is.
      file = file.getCanonicalFile();
    } catch (IOException ignore) {
    }
    _file = file;
  }

  /**
   *   Returns the underlying File.
   **/
  public File getFile() {
    return _file;
  }

  // @Override for DiffMergeResource
  public String getPath() {
    return _file.getAbsolutePath();
  }

  // @Override for DiffMergeResource
  public String getName() {
    return _file.getName();
  }

  // @Override for DiffMergeResource
  public String getID() {
    // The ID is an Adler-32 checksum of the contents, so files with equal bytes get equal IDs;
    // directories get null.
    return isDirectory() ? null : String.valueOf(getChecksum());
  }

  private Long getChecksum() {
    CheckedInputStream cis = null;
    try {
      cis = new CheckedInputStream(new FileInputStream(_file), new Adler32());
    } catch (FileNotFoundException e) {
      // A missing or unreadable file yields 0, the same ID as every other such file.
      return new Long(0);
    }
    try {
      byte[] tempBuf = new byte[128];
      // The loop only drains the stream; CheckedInputStream updates the checksum as the bytes pass
      // through.
      while (cis.read(tempBuf) >= 0) {
      }
      return new Long(cis.getChecksum().getValue());
    } catch (IOException e) {
      return new Long(0);
    } finally {
      try {
        cis.close();
      } catch (IOException ignore) {
      }
    }
  }

  // @Override for DiffMergeResource
  public InputStream openInputStream() throws IOException {
    return new FileInputStream(_file);
  }

  // @Override for DiffMergeResource
  public OutputStream openOutputStream() throws IOException {
    // save a backup file first
    backUpFile(_file);
    try {
      return new FileOutputStream(_file);
    } catch (FileNotFoundException e) {
      // A missing parent directory is created and the open is retried once; a second failure
      // propagates.
      _file.getParentFile().mkdirs();
      return new FileOutputStream(_file);
    }
  }

  // @Override for DiffMergeResource
  public boolean isDirectory() {
    return _file.isDirectory();
  }

  // @Override for DiffMergeResource
  @Override
  public boolean canModify() {
    // always true for directories; otherwise inherited behavior
    return (isDirectory()
            || super.canModify());
  }

  // @Override for DiffMergeResource
  public DiffMergeResource[] listResources() throws IOException {
    File[] files = _file.listFiles(
      new FileFilter() {
        public boolean accept(File pathname) {
          // Skipping hidden entries and ".#" names keeps backups out of listings, so setResources
          // never deletes them as stale children.
          return
            !pathname.isHidden() &&
            !pathname.getName().startsWith(".#");
        }
      }
    );
    if (files == null)
      throw new IOException("I/O error or not a directory: " + _file);

    DiffMergeResource[] resources = new DiffMergeResource[files.length];
    for (int i = 0; i < files.length; i++) {
      resources[i] = new FileResource(files[i]);
    }
    return resources;
  }

  // @Override for DiffMergeResource
  // The code below treats a parent path as an implicit containment
  // structure.
  public void setResources(DiffMergeResource[] resources) throws IOException {
    // find resources to delete and add
    Collection newResources = new ArrayList(Arrays.asList(resources));
    // Fails with IOException before changing anything if this is not a directory. The loop below
    // pairs each wanted resource with an existing child of equal path and drops both; old
    // leftovers are deleted and new leftovers copied in. Example: old {a, b} and new {b, c} leave
    // a to delete and c to add. Every element must be a FileResource or the cast throws.
    Collection oldResources = new ArrayList(Arrays.asList(listResources()));
    for (Iterator newIt = newResources.iterator(); newIt.hasNext(); ) {
      FileResource newResource = (FileResource)newIt.next();
      for (Iterator oldIt = oldResources.iterator(); oldIt.hasNext(); ) {
        FileResource oldResource = (FileResource)oldIt.next();
        if (oldResource.getPath().equals(newResource.getPath())) {
          newIt.remove();
          oldIt.remove();
          break;
        }
      }
    }

    // delete old resources
    for (Iterator oldResourcesIt = oldResources.iterator();
         oldResourcesIt.hasNext();
         ) {
      FileResource resource = (FileResource)oldResourcesIt.next();

      // save a backup file first
      backUpFile(resource.getFile());

      // A child that has already vanished is skipped; one that exists but can't be deleted stops
      // the whole operation.
      if (resource.getFile().exists() && !deleteFile(resource.getFile())) {
        throw new IOException("could not delete file: " + resource.getFile());
      }
    }

    // add new resources
    for (Iterator newResourcesIt = newResources.iterator();
         newResourcesIt.hasNext();
         ) {
      FileResource resource = (FileResource)newResourcesIt.next();

      File srcFile = resource.getFile();
      // The copy goes into this directory under the source's own name, wherever the source lives.
      File dstFile = new File(getFile(), resource.getName());

      // A vanished source is skipped, but an existing destination throws and leaves the copies
      // already made in place.
      if (!srcFile.exists()) continue; // do nothing
      if (dstFile.exists())
        throw new IOException("destination file already exists: " + dstFile);
      copyFile(srcFile, dstFile);
    }
  }

  // @Override for DiffMergeResource
  public long lastModified() {
    return _file.lastModified();
  }

  // @Override for DiffMergeResource
  public boolean canRead() {
    return _file.canRead();
  }

  // @Override for DiffMergeResource
  public boolean canWrite() {
    // consider the first existing ancestor to decide writability
    for (File file = _file; file != null; file = file.getParentFile()) {
      // Walks up to the nearest existing ancestor, so a file not yet created counts as writable
      // when its would-be parent is, matching the mkdirs in openOutputStream; false only when no
      // ancestor exists.
      if (file.exists())
        return file.canWrite();
    }
    return false;
  }

  private void backUpFile(File file) throws IOException {
    if (!file.exists()) return; // do nothing
    File backupFile = new File(file.getParentFile(), ".#" + file.getName());
    // A backup stamped at or after _timestamp was made this session and already holds the earlier
    // content, so it must not be overwritten.
    if (backupFile.exists()) {
      // if backup file is already created for the current timestamp, do nothing
      if (backupFile.lastModified() >= _timestamp) return; 
    }
    copyFile(file, backupFile);
    // Stamping with _timestamp replaces the source time that copyFile set and marks the backup as
    // made in this session.
    backupFile.setLastModified(_timestamp);
  }

  private void copyFile(File srcFile, File dstFile) throws IOException {
    if (!srcFile.isDirectory()) {
      try (FileChannel srcChannel = new FileInputStream(srcFile).getChannel();
           FileChannel dstChannel = new FileOutputStream(dstFile).getChannel()) {
        dstChannel.transferFrom(srcChannel, 0, srcChannel.size());
      }
      dstFile.setLastModified(srcFile.lastModified());      //copy last modified time
    } else {
      // A directory copy replaces any existing destination tree as a whole, then recurses into
      // each child.
      if (dstFile.exists() && !deleteFile(dstFile)) {
        throw new IOException("could not delete directory: " + dstFile);
      }
      if (!dstFile.mkdirs()) {
        throw new IOException("could not create directory: " + dstFile);
      }
      File[] files = srcFile.listFiles();
      for (File file : files) {
        copyFile(file, new File(dstFile, file.getName()));
      }
    }
  }

  private boolean deleteFile(File file) {
    // Directories are emptied depth-first because File.delete fails on a non-empty directory; the
    // first failure stops the walk and returns false.
    if (!file.isDirectory()) return file.delete();
    File[] files = file.listFiles();
    for (File it : files) {
      if (!deleteFile(it)) return false;
    }
    return file.delete();
  }

  // @Override for DiffMergeResource
  public URL getURL() throws IOException {
      return _file.toURL();
  }

  private final File _file;
  private static final long _timestamp = System.currentTimeMillis();
}
