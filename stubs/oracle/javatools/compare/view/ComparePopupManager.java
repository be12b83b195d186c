/*
 * Replacement for the compare library's popup manager: shows a menu for a right-click in a pane.
 */
package oracle.javatools.compare.view;

import java.awt.event.MouseEvent;

public interface ComparePopupManager {
  void showPopup(MouseEvent event);
}
