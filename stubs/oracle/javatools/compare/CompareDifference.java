/*
 * Replacement for the compare library's difference: a range of lines in each contributor. Added
 * lines are in the second side only, removed ones in the first only; a conflict is a merge block.
 */
package oracle.javatools.compare;

public interface CompareDifference {
  int ADDED = 0;
  int REMOVED = 1;
  int CHANGED = 2;
  int CONFLICT = 3;

  int getType();

  int getStart(ContributorKind kind);

  int getLength(ContributorKind kind);

  boolean isResolved();
}
