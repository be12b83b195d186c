/*
 * Replacement for the compare library's view edit listener.
 */
package oracle.javatools.compare.view;

public interface ViewEditListener {
  void viewEditHappened(ViewEditEvent event);
}
