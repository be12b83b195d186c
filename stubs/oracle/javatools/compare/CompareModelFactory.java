/*
 * Replacement for the compare library's model factory: a two-way model for two contributors.
 */
package oracle.javatools.compare;

import oracle.javatools.compare.algorithm.directory.DirectoryCompareContributor;
import oracle.javatools.compare.algorithm.directory.DirectoryCompareModel;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;

public final class CompareModelFactory {
  private CompareModelFactory() {
  }

  public static CompareModel createCompareModel(CompareContributor first, CompareContributor second, CompareType type)
      throws CompareFailedException {
    if (type == CompareType.DIRECTORY && first instanceof DirectoryCompareContributor
        && second instanceof DirectoryCompareContributor) {
      return new DirectoryCompareModel((DirectoryCompareContributor)first, (DirectoryCompareContributor)second);
    }
    if (type == CompareType.TEXT && first instanceof SequenceCompareContributor
        && second instanceof SequenceCompareContributor) {
      return new SequenceCompareModel((SequenceCompareContributor)first, (SequenceCompareContributor)second, null, null);
    }
    throw new CompareFailedException("cannot compare " + first + " and " + second + " as " + type);
  }
}
