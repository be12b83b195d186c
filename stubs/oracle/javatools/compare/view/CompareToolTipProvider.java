/*
 * Replacement for the compare library's tooltip provider: the tooltip of a difference in a pane.
 */
package oracle.javatools.compare.view;

import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.ContributorKind;

public interface CompareToolTipProvider {
  String getToolTipText(ContributorKind contributorKind, CompareDifference difference);
}
