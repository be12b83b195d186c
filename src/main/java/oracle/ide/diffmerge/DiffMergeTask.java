package oracle.ide.diffmerge;

/**
 * A source for creating DiffMergeEditor compare/merge arguments.
 */

public abstract class DiffMergeTask {

    public abstract DiffMergeArguments createArguments() throws Exception;
    
}
