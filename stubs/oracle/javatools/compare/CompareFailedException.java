/*
 * Replacement for the compare library's exception for contributors it cannot compare.
 */
package oracle.javatools.compare;

public class CompareFailedException extends Exception {
  public CompareFailedException(String message) {
    super(message);
  }
}
