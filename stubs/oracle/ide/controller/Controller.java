/*
 * Stand-in for the IDE host's controller: handles actions and keeps their enabled state.
 */
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  /**
   * Performs the action in the context; returns false when this controller doesn't handle it.
   */
  boolean handleEvent(IdeAction action, Context context);

  /**
   * Updates the action for the context; returns false when this controller doesn't handle it.
   */
  boolean update(IdeAction action, Context context);
}
