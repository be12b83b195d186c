/*
 * Keeps one View-local copy of each global IdeAction, keyed by command id, so repeated requests
 * for the same id from this View get the same instance. getLocalAction creates and stores a copy
 * on the first request, while findLocalAction and getCachedActions only read what getLocalAction
 * has already stored.
 */
package oracle.ide.diffmerge.impl;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

//------------------------------------------------------------------------------
/**
 *   A cache of singleton IdeAction instances based on CmdIDs.  Each Action
 * instance is local to a specified View instance.  Use getLocalAction() to
 * look up a local version of a global Action.  Use findLocalAction() to
 * look up an existing local version of a global Action.
 **/
public class LocalActionCache {
  /**
   *   Constructor.
   **/
  public LocalActionCache(View view) {
    _view = view;
  }

  /**
   *   Returns a local version of the specified global IdeAction instance,
   * suitable for displaying in the View owned by this LocalActionCache.
   *
   * @throws IllegalArgumentException if the specified CmdID is not found.
   **/
  public IdeAction getLocalAction(int cmdId) {
    IdeAction result = (IdeAction)_cache.get(new Integer(cmdId));
    // A cache hit returns the same local instance every time, so at most one local copy exists per
    // id.
    if (result != null) return result;

    result = IdeAction.find(cmdId);
    if (result == null) {
      throw new IllegalArgumentException("CMDID " + cmdId + " not found");
    }
    // The global action itself is never stored; only its copy bound to _view goes into the cache.
    result = result.newLocalAction(_view);

    _cache.put(new Integer(cmdId), result);
    return result;
  }

  /**
   *   Looks up a local version of the specified global IdeAction instance
   * looked up by getLocalAction.  Returns null if not found.
   **/
  public IdeAction findLocalAction(int cmdId) {
    return (IdeAction)_cache.get(new Integer(cmdId));
  }

  public IdeAction[] getCachedActions() {
    return (IdeAction[])_cache.values().toArray(new IdeAction[0]);
  }


  private final View _view;
  private final Map  _cache = new HashMap();
}
