/*
 * Replacement for the compare library's contributor: one side of a compare.
 */
package oracle.javatools.compare;

public interface CompareContributor {
  String getLongLabel();
}
