/*
 * Replacement for the compare library's compare model: the differences between its contributors,
 * counted by type, and the change listeners it tells when they change. It follows its contributors
 * only while it has listeners.
 */
package oracle.javatools.compare;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class CompareModel {
  private final List<ChangeListener> _listeners = new CopyOnWriteArrayList<>();

  public abstract CompareDifference[] getDifferences();

  /**
   * Starts or stops following the contributors' changes.
   */
  protected abstract void setListening(boolean listening);

  public int getDifferenceCount() {
    return getDifferences().length;
  }

  /**
   * Returns the numbers of added, removed and changed differences.
   */
  public int[] getDifferenceTypeCounts() {
    int[] counts = new int[3];
    for (CompareDifference difference : getDifferences()) {
      if (difference.getType() < counts.length) {
        counts[difference.getType()]++;
      }
    }
    return counts;
  }

  public int getConflictCount() {
    int count = 0;
    for (CompareDifference difference : getDifferences()) {
      count += difference.getType() == CompareDifference.CONFLICT ? 1 : 0;
    }
    return count;
  }

  public int getResolvedCount() {
    int count = 0;
    for (CompareDifference difference : getDifferences()) {
      count += difference.isResolved() ? 1 : 0;
    }
    return count;
  }

  public void addChangeListener(ChangeListener listener) {
    if (_listeners.isEmpty()) {
      setListening(true);
    }
    _listeners.add(listener);
  }

  public void removeChangeListener(ChangeListener listener) {
    _listeners.remove(listener);
    if (_listeners.isEmpty()) {
      setListening(false);
    }
  }

  protected void fireChanged() {
    for (ChangeListener listener : _listeners) {
      listener.stateChanged(new ChangeEvent(this));
    }
  }
}
