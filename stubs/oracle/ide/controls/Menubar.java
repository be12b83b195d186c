/*
 * Stand-in for the IDE host's menubar: makes the menu item that shows an action.
 */
package oracle.ide.controls;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import oracle.ide.controller.IdeAction;

public class Menubar {
  public JMenuItem createMenuItem(IdeAction action) {
    return action.isToggle() ? new JCheckBoxMenuItem(action) : new JMenuItem(action);
  }
}
