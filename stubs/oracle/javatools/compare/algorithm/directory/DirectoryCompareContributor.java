/*
 * Replacement for the compare library's directory contributor: a side whose elements are the
 * entries of its DirectoryList, one per line of its text buffer, which it keeps in step with the
 * list.
 */
package oracle.javatools.compare.algorithm.directory;

import java.util.List;

import javax.swing.undo.UndoableEdit;

import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;

public abstract class DirectoryCompareContributor extends SequenceCompareContributor {
  private DirectoryList _directoryList;

  public DirectoryList getDirectoryList() {
    return _directoryList;
  }

  public void setDirectoryList(DirectoryList directoryList) {
    _directoryList = directoryList;
  }

  /**
   * Rewrites the buffer's lines as the list changes, and passes the buffer's changes on.
   */
  protected void addDirectoryListListeners() {
    _directoryList.addObserver((list, change) -> {
      int[] lines = (int[])change;
      StringBuilder text = new StringBuilder();
      for (int i = lines[0]; i < lines[0] + lines[2]; i++) {
        text.append((char[])_directoryList.getFile(i).getData());
      }
      getTextBuffer().replaceLines(lines[0], lines[1], text.toString());
    });
    getTextBuffer().addTextBufferListener(_bufferListener);
  }

  public List<?> getElements() {
    return _directoryList.getFiles();
  }

  public UndoableEdit replaceElements(int start, int count, SequenceCompareContributor from, int fromStart,
                                      int fromCount) {
    List<DirectoryFile> files = ((DirectoryCompareContributor)from).getDirectoryList().getFiles();
    return _directoryList.replaceFiles(start, count, files.subList(fromStart, fromStart + fromCount));
  }
}
