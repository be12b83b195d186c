/*
 * Stand-in for the IDE host's node listener; subclasses override what they need.
 */
package oracle.ide.model;

import java.util.EventListener;

public class NodeListener implements EventListener {
  public void nodeDirtyStateChanged(NodeEvent event, boolean isNowDirty) {
  }

  public void nodeSaved(NodeEvent event) {
  }
}
