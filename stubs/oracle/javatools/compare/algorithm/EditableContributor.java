/*
 * Replacement for the compare library's editable contributor: a side that may be changed.
 */
package oracle.javatools.compare.algorithm;

import oracle.javatools.compare.CompareContributor;

public interface EditableContributor extends CompareContributor {
  boolean isEditable();
}
