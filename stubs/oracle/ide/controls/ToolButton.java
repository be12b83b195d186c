/*
 * Stand-in for the IDE host's toolbar button: shows an action's icon and, small, its name.
 */
package oracle.ide.controls;

import javax.swing.JButton;

import oracle.ide.controller.IdeAction;

public class ToolButton extends JButton {
  public ToolButton(IdeAction action) {
    super(action);
    setFocusable(false);
    setFont(getFont().deriveFont(11f));
    setIconTextGap(2);
  }
}
