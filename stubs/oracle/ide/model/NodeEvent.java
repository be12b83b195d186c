/*
 * Stand-in for the IDE host's node event.
 */
package oracle.ide.model;

import java.util.EventObject;

public class NodeEvent extends EventObject {
  public NodeEvent(Node node) {
    super(node);
  }
}
