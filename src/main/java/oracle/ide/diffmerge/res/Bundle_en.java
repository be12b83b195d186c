package oracle.ide.diffmerge.res;

/**
 *   English resources, inherits based on locale.
 **/
public class Bundle_en extends Resource { }
