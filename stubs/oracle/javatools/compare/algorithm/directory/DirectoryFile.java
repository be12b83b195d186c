/*
 * Replacement for the compare library's directory entry: a file or folder, by name, with the ID
 * that tells whether two entries of that name hold the same content. Its data is its line in a
 * listing: the name, a slash after a folder's, then a tab and the ID if it has one.
 */
package oracle.javatools.compare.algorithm.directory;

import java.text.ParseException;

public class DirectoryFile {
  private final boolean _directory;
  private final String _name;
  private final String _id;
  private boolean _canRead = true;
  private boolean _canWrite = true;

  public DirectoryFile(boolean isDirectory, String name, String id) {
    _directory = isDirectory;
    _name = name;
    _id = id;
  }

  public String getName() {
    return _name;
  }

  public String getID() {
    return _id;
  }

  public void setCanRead(boolean canRead) {
    _canRead = canRead;
  }

  public void setCanWrite(boolean canWrite) {
    _canWrite = canWrite;
  }

  /**
   * Returns the entry's line, with its line end, as a char[].
   */
  public Object getData() {
    return (_name + (_directory ? "/" : "") + (_id != null ? "\t" + _id : "") + "\n").toCharArray();
  }

  /**
   * Reads an entry from its line; a line holding only a name is an entry without an ID.
   */
  public static DirectoryFile parseFile(String line) throws ParseException {
    String[] parts = line.split("\t", 2);
    String name = parts[0];
    boolean directory = name.endsWith("/");
    if (directory) {
      name = name.substring(0, name.length() - 1);
    }
    if (name.trim().isEmpty()) {
      throw new ParseException("no entry name in: " + line, 0);
    }
    return new DirectoryFile(directory, name, parts.length > 1 ? parts[1] : null);
  }
}
