/*
 * Stand-in for the IDE host's element attributes: flags saying what the host may do with a node.
 */
package oracle.ide.model;

public class ElementAttributes {
  public static final int CLOSEABLE = 1;
  public static final int SAVEABLE = 2;

  private int _flags;

  public void set(int flags) {
    _flags |= flags;
  }

  public boolean isSet(int flag) {
    return (_flags & flag) != 0;
  }
}
