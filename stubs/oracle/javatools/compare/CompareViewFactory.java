/*
 * Replacement for the compare library's view factory.
 */
package oracle.javatools.compare;

import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.view.SideBySideCompareView;

public final class CompareViewFactory {
  private CompareViewFactory() {
  }

  public static CompareView createCompareView(CompareModel model) {
    return new SideBySideCompareView((SequenceCompareModel)model);
  }

  public static CompareView createMergeView(SequenceCompareModel model) {
    return new SideBySideCompareView(model);
  }

  /**
   * Creates a view of the given class, which takes the model in its constructor.
   */
  public static CompareView createView(CompareModel model, CompareMode mode, Class viewClass)
      throws CompareFailedException {
    try {
      return (CompareView)viewClass.getConstructor(CompareModel.class).newInstance(model);
    } catch (ReflectiveOperationException e) {
      throw new CompareFailedException(viewClass.getName() + " cannot show a " + mode + ": " + e);
    }
  }
}
