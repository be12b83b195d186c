/*
 * What Diff3Format reads from a conflicts file: the first text (the common lines and the source
 * sides), the second (the common lines and the target sides) and the ancestor (the common lines
 * and the base sections), one merge block per conflict, and the labels of each conflict's source
 * and target by block ID.
 */
package oracle.ide.diffmerge.diff3;

import java.util.Map;

import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;

/**
 * A parsed diff3 conflicts file.
 */
public class Diff3Model {
    private final TextBuffer _firstTextBuffer;
    private final TextBuffer _secondTextBuffer;
    private final TextBuffer _ancestorTextBuffer;
    private final SequenceCompareDifference[] _differenceBlocks;
    private final Map _sourceAnnotations;
    private final Map _targetAnnotations;

    Diff3Model(TextBuffer firstTextBuffer, TextBuffer secondTextBuffer, TextBuffer ancestorTextBuffer,
               SequenceCompareDifference[] differenceBlocks, Map sourceAnnotations, Map targetAnnotations) {
        _firstTextBuffer = firstTextBuffer;
        _secondTextBuffer = secondTextBuffer;
        _ancestorTextBuffer = ancestorTextBuffer;
        _differenceBlocks = differenceBlocks;
        _sourceAnnotations = sourceAnnotations;
        _targetAnnotations = targetAnnotations;
    }

    public TextBuffer getFirstTextBuffer() {
        return _firstTextBuffer;
    }

    public TextBuffer getSecondTextBuffer() {
        return _secondTextBuffer;
    }

    public TextBuffer getAncestorTextBuffer() {
        return _ancestorTextBuffer;
    }

    public SequenceCompareDifference[] getDifferenceBlocks() {
        return _differenceBlocks;
    }

    public Map getSourceAnnotations() {
        return _sourceAnnotations;
    }

    public Map getTargetAnnotations() {
        return _targetAnnotations;
    }
}
