package oracle.ide.diffmerge.res;

/**
 * English bundle; takes all keys and values from {@link Resource}.
 */
public class Resource_en extends Resource {
}
