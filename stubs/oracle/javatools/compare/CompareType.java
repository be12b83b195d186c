/*
 * Replacement for the compare library's compare type: what the contributors hold.
 */
package oracle.javatools.compare;

public enum CompareType {
  TEXT,
  DIRECTORY
}
