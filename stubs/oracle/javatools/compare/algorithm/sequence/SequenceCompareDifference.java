/*
 * Replacement for the compare library's sequence difference: the ranges of lines it spans in the
 * first, second and ancestor contributors. A two-way difference is added, removed or changed by
 * its ranges; a merge block is a conflict, with an ID and a resolved flag.
 */
package oracle.javatools.compare.algorithm.sequence;

import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.ContributorKind;

public class SequenceCompareDifference implements CompareDifference {
  private final Object _id;
  private final int _type;
  private final int[] _starts;
  private final int[] _lengths;
  private boolean _resolved;

  /**
   * A merge block, a conflict.
   */
  public SequenceCompareDifference(Object id, int firstStart, int firstLength, int secondStart, int secondLength,
                                   int ancestorStart, int ancestorLength) {
    _id = id;
    _type = CONFLICT;
    _starts = new int[] { firstStart, secondStart, ancestorStart };
    _lengths = new int[] { firstLength, secondLength, ancestorLength };
  }

  /**
   * A difference between two sides.
   */
  public SequenceCompareDifference(int firstStart, int firstLength, int secondStart, int secondLength) {
    _id = null;
    _type = firstLength == 0 ? ADDED : secondLength == 0 ? REMOVED : CHANGED;
    _starts = new int[] { firstStart, secondStart, 0 };
    _lengths = new int[] { firstLength, secondLength, 0 };
  }

  public Object getId() {
    return _id;
  }

  public int getType() {
    return _type;
  }

  public int getStart(ContributorKind kind) {
    return _starts[kind.ordinal()];
  }

  public int getLength(ContributorKind kind) {
    return _lengths[kind.ordinal()];
  }

  void setRange(ContributorKind kind, int start, int length) {
    _starts[kind.ordinal()] = start;
    _lengths[kind.ordinal()] = length;
  }

  public boolean isResolved() {
    return _resolved;
  }

  void setResolved(boolean resolved) {
    _resolved = resolved;
  }
}
