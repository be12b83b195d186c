/*
 * Stand-in for the IDE host's element: anything that can be selected or opened.
 */
package oracle.ide.model;

public interface Element {
}
