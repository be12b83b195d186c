/*
 * Replacement for the compare library's buffer lock: the readers-writer lock of a TextBuffer.
 */
package oracle.javatools.buffer;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ReadWriteLock extends ReentrantReadWriteLock {
}
