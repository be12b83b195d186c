/*
 * Stand-in for the IDE host's command, run through the CommandProcessor. A NORMAL command can be
 * undone, a NO_CHANGE command leaves the undo history alone, and a NOT_UNDOABLE one empties it.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public abstract class Command {
  public static final int OK = 0;
  public static final int CANCEL = 1;

  public static final int NORMAL = 0;
  public static final int NO_CHANGE = 1;
  public static final int NOT_UNDOABLE = 2;

  private final int _id;
  private final int _type;
  private Context _context;

  public Command(int id, int type) {
    _id = id;
    _type = type;
  }

  public int getId() {
    return _id;
  }

  public int getType() {
    return _type;
  }

  public Context getContext() {
    return _context;
  }

  public void setContext(Context context) {
    _context = context;
  }

  public abstract int doit() throws Exception;

  public int undo() throws Exception {
    return OK;
  }
}
