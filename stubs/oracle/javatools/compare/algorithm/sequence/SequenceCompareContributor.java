/*
 * Replacement for the compare library's sequence contributor: a side seen as a sequence of
 * elements, one per line of its text buffer. It passes its buffer's changes on to its listeners,
 * the models that compare it, once a subclass has attached it to the buffer.
 */
package oracle.javatools.compare.algorithm.sequence;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.undo.UndoableEdit;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferListener;
import oracle.javatools.compare.algorithm.EditableContributor;

public abstract class SequenceCompareContributor implements EditableContributor {
  private final List<TextBufferListener> _listeners = new CopyOnWriteArrayList<>();

  /** Attached to the buffer by the subclass; passes each change on. */
  protected final TextBufferListener _bufferListener = new TextBufferListener() {
    public void insertUpdate(TextBuffer buffer, int offset, int length, char[] data) {
    }

    public void removeUpdate(TextBuffer buffer, int offset, int length, char[] removedData) {
    }

    public void attributeUpdate(TextBuffer buffer, int attributeID) {
    }

    @Override
    public void linesReplaced(TextBuffer buffer, int line, int removed, int added) {
      for (TextBufferListener listener : _listeners) {
        listener.linesReplaced(buffer, line, removed, added);
      }
    }
  };

  public abstract TextBuffer getTextBuffer();

  /**
   * Returns the elements compared, one per line of the buffer.
   */
  public abstract List<?> getElements();

  /**
   * Replaces count elements from start with fromCount elements of another contributor from
   * fromStart, as an edit that undoes it.
   */
  public abstract UndoableEdit replaceElements(int start, int count, SequenceCompareContributor from,
                                               int fromStart, int fromCount);

  public boolean equalElements(Object first, Object second) {
    return Objects.equals(first, second);
  }

  public void addContributorListener(TextBufferListener listener) {
    _listeners.add(listener);
  }

  public void removeContributorListener(TextBufferListener listener) {
    _listeners.remove(listener);
  }
}
