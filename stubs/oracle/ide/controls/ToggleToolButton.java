/*
 * Stand-in for the IDE host's toolbar toggle: its pressed state is the action's state.
 */
package oracle.ide.controls;

import javax.swing.JToggleButton;

import oracle.ide.controller.IdeAction;

public class ToggleToolButton extends JToggleButton {
  public ToggleToolButton(IdeAction action) {
    super(action);
    setFocusable(false);
    setFont(getFont().deriveFont(11f));
    setIconTextGap(2);
  }
}
