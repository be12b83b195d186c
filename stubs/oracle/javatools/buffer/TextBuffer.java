/*
 * Replacement for the compare library's text buffer: the text of one pane, held in a Swing
 * document that the editor panes show. It keeps the read-only and modified flags, reports each
 * change to its TextBufferListeners, and replaces whole lines as one undoable edit. Changes made
 * through its own methods are the program's: only text typed into a pane reaches its undoable edit
 * listeners.
 */
package oracle.javatools.buffer;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.GapContent;
import javax.swing.text.PlainDocument;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;

public class TextBuffer {
  /** The attribute reported when the modified flag changes. */
  public static final int MODIFIED_ATTRIBUTE = 5;

  private final ReadWriteLock _lock;
  /** The text of the removal under way, kept as the content gives it up, by an edit or its undo. */
  private char[] _removed;
  private final PlainDocument _document = new PlainDocument(new GapContent() {
    @Override
    public UndoableEdit remove(int where, int nitems) throws BadLocationException {
      _removed = getString(where, nitems).toCharArray();
      return super.remove(where, nitems);
    }
  });
  private final List<TextBufferListener> _listeners = new CopyOnWriteArrayList<>();
  private final List<UndoableEditListener> _editListeners = new CopyOnWriteArrayList<>();
  private boolean _readOnly;
  private boolean _modified;
  private int _internalChanges;

  TextBuffer(ReadWriteLock lock) {
    _lock = lock;
    _document.addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        char[] data = getText(e.getOffset(), e.getLength()).toCharArray();
        for (TextBufferListener listener : _listeners) {
          listener.insertUpdate(TextBuffer.this, e.getOffset(), e.getLength(), data);
        }
        changed(e.getOffset(), data, true);
      }

      public void removeUpdate(DocumentEvent e) {
        for (TextBufferListener listener : _listeners) {
          listener.removeUpdate(TextBuffer.this, e.getOffset(), e.getLength(), _removed);
        }
        changed(e.getOffset(), _removed, false);
      }

      public void changedUpdate(DocumentEvent e) {
      }
    });
    _document.addUndoableEditListener(e -> {
      if (_internalChanges == 0) {
        for (UndoableEditListener listener : _editListeners) {
          listener.undoableEditHappened(e);
        }
      }
    });
  }

  /**
   * Reports the lines that text inserted or removed at an offset replaced: whole lines at a line
   * start leave the lines around them alone, other text changes the line it is in.
   */
  private void changed(int offset, char[] text, boolean inserted) {
    int lineEnds = 0;
    for (char c : text) {
      lineEnds += c == '\n' ? 1 : 0;
    }
    boolean wholeLines = lineEnds > 0 && text[text.length - 1] == '\n'
        && (offset == 0 || getText(offset - 1, 1).equals("\n"));
    int changedLines = wholeLines ? 0 : 1;
    int line = _document.getDefaultRootElement().getElementIndex(offset);
    for (TextBufferListener listener : _listeners) {
      listener.linesReplaced(this, line, changedLines + (inserted ? 0 : lineEnds),
                             changedLines + (inserted ? lineEnds : 0));
    }
    setModified(true);
  }

  public Document getDocument() {
    return _document;
  }

  public boolean isReadOnly() {
    return _readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    _readOnly = readOnly;
  }

  public boolean isModified() {
    return _modified;
  }

  public void clearModified() {
    setModified(false);
  }

  private void setModified(boolean modified) {
    if (_modified != modified) {
      _modified = modified;
      for (TextBufferListener listener : _listeners) {
        listener.attributeUpdate(this, MODIFIED_ATTRIBUTE);
      }
    }
  }

  public void addTextBufferListener(TextBufferListener listener) {
    _listeners.add(listener);
  }

  public void removeTextBufferListener(TextBufferListener listener) {
    _listeners.remove(listener);
  }

  /**
   * Listens to the edits typed into a pane of this buffer.
   */
  public void addUndoableEditListener(UndoableEditListener listener) {
    _editListeners.add(listener);
  }

  public void removeUndoableEditListener(UndoableEditListener listener) {
    _editListeners.remove(listener);
  }

  public int getLength() {
    return _document.getLength();
  }

  public String getText() {
    return getText(0, getLength());
  }

  private String getText(int offset, int length) {
    try {
      return _document.getText(offset, length);
    } catch (BadLocationException e) {
      throw new IndexOutOfBoundsException(e.getMessage());
    }
  }

  /**
   * Returns the lines, without their line ends; a final line end starts no further line.
   */
  public List<String> getLines() {
    String text = getText();
    if (text.isEmpty()) {
      return new ArrayList<>();
    }
    return new ArrayList<>(Arrays.asList(text.split("\n", -1)).subList(0, getLineCount()));
  }

  public int getLineCount() {
    String text = getText();
    int count = _document.getDefaultRootElement().getElementCount();
    return text.isEmpty() ? 0 : text.endsWith("\n") ? count - 1 : count;
  }

  /**
   * Returns the offset where a line starts; past the last line, the buffer's length.
   */
  public int getLineStartOffset(int line) {
    Element root = _document.getDefaultRootElement();
    return line < root.getElementCount() ? root.getElement(line).getStartOffset() : getLength();
  }

  /**
   * Returns the text of count lines from line, each ended by a line end.
   */
  public String getLinesText(int line, int count) {
    String text = getText(getLineStartOffset(line), getLineStartOffset(line + count) - getLineStartOffset(line));
    return text.isEmpty() || text.endsWith("\n") ? text : text + "\n";
  }

  /**
   * Replaces count lines from line with the given text, as one edit that undoes it.
   */
  public UndoableEdit replaceLines(int line, int count, String text) {
    int start = getLineStartOffset(line);
    int end = getLineStartOffset(line + count);
    // text added after a last line that has no line end starts a line of its own
    String insert = start == getLength() && start > 0 && !getText(start - 1, 1).equals("\n") && !text.isEmpty()
        ? "\n" + text : text;
    CompoundEdit edit = new CompoundEdit();
    UndoableEditListener collector = e -> edit.addEdit(e.getEdit());
    _document.addUndoableEditListener(collector);
    try {
      change(() -> {
        _document.remove(start, end - start);
        _document.insertString(start, insert, null);
      });
    } finally {
      _document.removeUndoableEditListener(collector);
      edit.end();
    }
    return edit;
  }

  public void read(Reader reader) throws IOException {
    StringBuilder text = new StringBuilder();
    char[] chunk = new char[8192];
    for (int n; (n = reader.read(chunk)) >= 0; ) {
      text.append(chunk, 0, n);
    }
    _lock.writeLock().lock();
    try {
      change(() -> {
        _document.remove(0, getLength());
        _document.insertString(0, text.toString(), null);
      });
    } finally {
      _lock.writeLock().unlock();
    }
  }

  /**
   * Writes the whole text and flushes the writer, which stays open.
   */
  public void write(Writer writer) throws IOException {
    _lock.readLock().lock();
    try {
      writer.write(getText());
      writer.flush();
    } finally {
      _lock.readLock().unlock();
    }
  }

  public void append(char[] data) {
    change(() -> _document.insertString(getLength(), new String(data), null));
  }

  public void removeToEnd(int offset) {
    change(() -> _document.remove(offset, getLength() - offset));
  }

  private interface Change {
    void run() throws BadLocationException;
  }

  private void change(Change change) {
    _internalChanges++;
    try {
      change.run();
    } catch (BadLocationException e) {
      throw new IndexOutOfBoundsException(e.getMessage());
    } finally {
      _internalChanges--;
    }
  }
}
