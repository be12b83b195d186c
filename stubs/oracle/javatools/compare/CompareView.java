/*
 * Replacement for the compare library's view of a compare model.
 */
package oracle.javatools.compare;

import javax.swing.JComponent;

public interface CompareView {
  CompareModel getModel();

  JComponent getGUI();
}
