/*
 * Replacement for the compare library's contributor kind: the first and second sides of a
 * compare, and the ancestor, which holds the result of a merge.
 */
package oracle.javatools.compare;

public enum ContributorKind {
  FIRST,
  SECOND,
  ANCESTOR
}
