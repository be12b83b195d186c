/*
 * Stand-in for the IDE host's action: one global action per command ID, and local copies bound to
 * a view. Performing an action runs the command class it names, or hands it to its controllers;
 * updating asks them for its enabled state. A local copy shares the global's command and
 * controllers and acts in its view's context; the global acts in the active editor's.
 */
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.view.View;

public class IdeAction extends AbstractAction {
  private static final Map<Integer, IdeAction> _actions = new HashMap<>();
  private final int _cmdID;
  private final IdeAction _global;
  private final View _view;
  private final List<Controller> _controllers = new ArrayList<>();
  private String _command;

  private IdeAction(int cmdID, IdeAction global, View view) {
    _cmdID = cmdID;
    _global = global;
    _view = view;
  }

  public static IdeAction find(int cmdID) {
    return _actions.get(cmdID);
  }

  public static IdeAction get(int cmdID) {
    return _actions.computeIfAbsent(cmdID, id -> new IdeAction(id, null, null));
  }

  public IdeAction newLocalAction(View view) {
    IdeAction local = new IdeAction(_cmdID, this, view);
    for (Object key : getKeys()) {
      local.putValue((String)key, getValue((String)key));
    }
    return local;
  }

  public int getCommandId() {
    return _cmdID;
  }

  public String getCommand() {
    return _global != null ? _global.getCommand() : _command;
  }

  public void setCommand(String command) {
    _command = command;
  }

  public void addController(Controller controller) {
    _controllers.add(controller);
  }

  public boolean isToggle() {
    return Boolean.TRUE.equals(getValue("Check"));
  }

  public boolean getState() {
    return Boolean.TRUE.equals(getValue(SELECTED_KEY));
  }

  public void setState(boolean state) {
    putValue(SELECTED_KEY, state);
  }

  private List<Controller> getControllers() {
    return _global != null ? _global._controllers : _controllers;
  }

  private Context getContext() {
    if (_view != null) {
      return _view.getContext();
    }
    return Ide.getMainWindow() != null ? Ide.getMainWindow().getContext() : new Context();
  }

  public void updateAction() {
    Context context = getContext();
    for (Controller controller : getControllers()) {
      if (controller.update(this, context)) {
        return;
      }
    }
  }

  public void actionPerformed(ActionEvent event) {
    Context context = getContext();
    if (getCommand() != null) {
      try {
        Command command = (Command)Class.forName(getCommand()).getDeclaredConstructor().newInstance();
        command.setContext(context);
        CommandProcessor.getInstance().invoke(command);
      } catch (Exception e) {
        e.printStackTrace();
      }
      return;
    }
    for (Controller controller : getControllers()) {
      if (controller.handleEvent(this, context)) {
        return;
      }
    }
  }
}
