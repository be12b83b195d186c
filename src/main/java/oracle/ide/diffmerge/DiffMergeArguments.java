/*
 * Carries every input for one diff merge run as plain mutable properties: compare type, whitespace
 * flag, source, target, ancestor and output resources, merge-task and diff-output flags,
 * precomputed difference blocks and two annotation maps. Nothing is validated or copied. Each
 * setter stores the given reference and each getter returns it, so later changes to a passed array
 * or map are seen by whoever reads it. Unset objects read as null and unset flags read as false.
 */
package oracle.ide.diffmerge;

import java.util.Map;

import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;

/**
 * A class representing a set of diff merge arguments.
 */
public class DiffMergeArguments
{
  /**
   * Returns the compare type for a diff merge operation.
   *
   * @return The compare type.
   */
  public CompareType getCompareType()
  {
    // Null until setCompareType is called; this class supplies no default compare type.
    return _compareType;
  }

  /**
   * Sets the diff merge operation compare type.
   *
   * @param compareType The compare type.
   */
  public void setCompareType(CompareType compareType)
  {
    _compareType = compareType;
  }

  /**
   * Returns whether the whitespace is ignored for a diff merge operation.
   *
   * @return true if the whitespace is ignored; false otherwise.
   */
  public boolean isIgnoreWhitespace()
  {
    return _ignoreWhitespace;
  }

  /**
   * Sets whether the whitespace is ignored for a diff merge operation.
   *
   * @param ignoreWhitespace true if the whitespace is ignored; false otherwise.
   */
  public void setIgnoreWhitespace(boolean ignoreWhitespace)
  {
    // False by default, so whitespace is not ignored unless a caller sets this.
    _ignoreWhitespace = ignoreWhitespace;
  }

  /**
   * Returns the diff merge source.
   *
   * @return The diff merge source.
   */
  public DiffMergeResource getSource()
  {
    return _source;
  }

  /**
   * Sets the diff merge source.
   *
   * @param source The diff merge source.
   */
  public void setSource(DiffMergeResource source)
  {
    // Any resource is accepted, including null, and nothing checks whether the source equals the
    // target.
    _source = source;
  }

  /**
   * Returns the diff merge target.
   *
   * @return The diff merge target.
   */
  public DiffMergeResource getTarget()
  {
    return _target;
  }

  /**
   * Sets the diff merge target.
   *
   * @param target The diff merge target.
   */
  public void setTarget(DiffMergeResource target)
  {
    _target = target;
  }

  /**
   * Returns the diff merge ancestor.
   *
   * @return The diff merge ancestor.
   */
  public DiffMergeResource getAncestor()
  {
    return _ancestor;
  }

  /**
   * Sets the diff merge ancestor.
   *
   * @param ancestor The diff merge ancestor.
   */
  public void setAncestor(DiffMergeResource ancestor)
  {
    // The ancestor may stay null; nothing here ties it to isMergeTask or to the output.
    _ancestor = ancestor;
  }

  /**
   * Returns the diff merge output.
   *
   * @return The diff merge output.
   */
  public DiffMergeResource getOutput()
  {
    return _output;
  }

  /**
   * Sets the diff merge output.
   *
   * @param output The diff merge output.
   */
  public void setOutput(DiffMergeResource output)
  {
    // Stored separately from the target; nothing here makes the output default to the target.
    _output = output;
  }

  /**
   * Returns whether the diff merge is being used for merge resolution.
   *
   * @return true if the diff merge is being used for merge resolution;
   *          false otherwise.
   */
  public boolean isMergeTask()
  {
    return _mergeTask;
  }

  /**
   * Sets whether the diff merge is being used for merge resolution.
   *
   * @param mergeTask true if the diff merge is being used for merge
   *                  resolution; false otherwise.
   */
  public void setMergeTask(boolean mergeTask)
  {
    _mergeTask = mergeTask;
  }

  /**
   * Returns the previously generated differences, if one exists, that should
   * be used for the displayed merge blocks.
   *
   * @return The comparison differences in effect for a merge assistant run.
   */
  public SequenceCompareDifference [] getDifferenceBlocks()
  {
    // Returns the caller's own array, not a copy, and returns null when no blocks were set.
    return _differenceBlocks;
  }

  /**
   * Sets the previously generated differences that should be used for the
   * displayed merge diff blocks.
   *
   * @param differenceBlocks The previously generated differences that should be
   * used for the displayed merge diff blocks.
   */
  public void setDifferenceBlocks(SequenceCompareDifference [] differenceBlocks)
  {
    // The array is kept by reference, so editing its elements after this call changes what
    // getDifferenceBlocks returns.
    _differenceBlocks = differenceBlocks;
  }

  /**
   * Returns the source annotations map for the diff merge editor.
   *
   * @return The source annotations map.
   */
  public Map getSourceAnnotations()
  {
    return _sourceAnnotations;
  }

  /**
   * Sets the source annotations map for the diff merge editor.
   *
   * @param sourceAnnotations The source annotation map for the diff merge
   *        editor.
   */
  public void setSourceAnnotations(Map sourceAnnotations)
  {
    // The map is kept by reference. Because it is a raw Map, the types of its keys and values are
    // not checked.
    _sourceAnnotations = sourceAnnotations;
  }

  /**
   * Returns the target annotations map for the diff merge editor.
   *
   * @return The target annotations map.
   */
  public Map getTargetAnnotations()
  {
    return _targetAnnotations;
  }

  /**
   * Sets the target annotations map for the diff merge editor.
   *
   * @param targetAnnotations The target annotation map for the diff merge
   *        editor.
   */
  public void setTargetAnnotations(Map targetAnnotations)
  {
    // The same rule as the source map applies: stored by reference, unchecked raw Map, null until
    // set.
    _targetAnnotations = targetAnnotations;
  }
  /**
   * Returns whether the diff merge editor is in diff output mode.
   *
   * @return true if in diff output mode; false otherwise.
   */
  public boolean isDiffOutput()
  {
    return _diffOutput;
  }

  /**
   * Sets whether the diff merge editor is in diff output mode.
   *
   * @param diffOutput true for diff output mode; false otherwise.
   * */
  public void setDiffOutput(boolean diffOutput)
  {
    // Independent of isMergeTask; both flags may be true at once, since neither setter clears the
    // other.
    _diffOutput = diffOutput;
  }
  /**
   * The field defaults give the initial state: objects are null and flags are false.
   */
  private CompareType _compareType;
  private boolean _ignoreWhitespace;
  private DiffMergeResource _source;
  private DiffMergeResource _target;
  private DiffMergeResource _ancestor;
  private DiffMergeResource _output;
  private boolean _mergeTask;
  /**
   * Null means no earlier differences were supplied.
   */
  private SequenceCompareDifference [] _differenceBlocks;
  private Map _sourceAnnotations;
  private Map _targetAnnotations;
  private boolean _diffOutput;
}
