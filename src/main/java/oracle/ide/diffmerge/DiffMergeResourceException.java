package oracle.ide.diffmerge;

/**
 * Signals a problem with a diff/merge resource.
 */
public class DiffMergeResourceException extends Exception {

    public DiffMergeResourceException(Throwable cause) {
        super(cause);
    }

    public DiffMergeResourceException(String message) {
        super(message);
    }

}
