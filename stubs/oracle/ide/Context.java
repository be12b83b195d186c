/*
 * Stand-in for the IDE host's context: the node, view, selection and event an action works on,
 * plus named properties.
 */
package oracle.ide;

import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.view.View;

public class Context {
  private Node _node;
  private View _view;
  private Element _element;
  private Element[] _selection;
  private EventObject _event;
  private final Map<String, Object> _properties = new HashMap<>();

  public Context() {
  }

  public Context(Context context) {
    _node = context._node;
    _view = context._view;
    _element = context._element;
    _selection = context._selection;
    _event = context._event;
    _properties.putAll(context._properties);
  }

  public Node getNode() {
    return _node;
  }

  public void setNode(Node node) {
    _node = node;
  }

  public View getView() {
    return _view;
  }

  public void setView(View view) {
    _view = view;
  }

  /**
   * This stub has no getElement or getSelection, unlike the IDE's Context, which has both, so the
   * values set here cannot be read back.
   */
  public void setElement(Element element) {
    _element = element;
  }

  public void setSelection(Element[] selection) {
    _selection = selection;
  }

  public EventObject getEvent() {
    return _event;
  }

  public void setEvent(EventObject event) {
    _event = event;
  }

  public Object getProperty(String name) {
    return _properties.get(name);
  }

  public void setProperty(String name, Object value) {
    _properties.put(name, value);
  }

  public void removeProperty(String name) {
    _properties.remove(name);
  }
}
