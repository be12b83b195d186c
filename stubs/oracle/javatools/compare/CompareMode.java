/*
 * Replacement for the compare library's compare mode: how a view presents a model.
 */
package oracle.javatools.compare;

public enum CompareMode {
  TWO_WAY_COMPARE
}
