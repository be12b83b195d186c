/*
 * Replacement for the compare library's directory list: the entries of a folder in listing order.
 * Replacing entries marks it modified and tells its observers which lines changed, as an int[] of
 * the first line, the lines removed and the lines added.
 */
package oracle.javatools.compare.algorithm.directory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

public class DirectoryList extends Observable {
  private final List<DirectoryFile> _files = new ArrayList<>();
  private boolean _modified;

  public int getSize() {
    return _files.size();
  }

  public DirectoryFile getFile(int index) {
    return _files.get(index);
  }

  public List<DirectoryFile> getFiles() {
    return Collections.unmodifiableList(_files);
  }

  /**
   * Adds an entry as the list is built; this is no modification.
   */
  public void appendFile(DirectoryFile file) {
    _files.add(file);
  }

  public boolean isModified() {
    return _modified;
  }

  public void clearModified() {
    _modified = false;
  }

  /**
   * Replaces count entries from start with the given ones, as an edit that undoes it.
   */
  public UndoableEdit replaceFiles(int start, int count, List<DirectoryFile> files) {
    List<DirectoryFile> removed = new ArrayList<>(_files.subList(start, start + count));
    List<DirectoryFile> added = new ArrayList<>(files);
    replace(start, removed.size(), added);
    return new AbstractUndoableEdit() {
      @Override
      public void undo() {
        super.undo();
        replace(start, added.size(), removed);
      }

      @Override
      public void redo() {
        super.redo();
        replace(start, removed.size(), added);
      }
    };
  }

  private void replace(int start, int count, List<DirectoryFile> files) {
    _files.subList(start, start + count).clear();
    _files.addAll(start, files);
    _modified = true;
    setChanged();
    notifyObservers(new int[] { start, count, files.size() });
  }
}
