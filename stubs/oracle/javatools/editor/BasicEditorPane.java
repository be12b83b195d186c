/*
 * Replacement for the compare library's editor pane: a text area showing a TextBuffer's document.
 */
package oracle.javatools.editor;

import java.awt.Font;

import javax.swing.JTextArea;

import oracle.javatools.buffer.TextBuffer;

public class BasicEditorPane extends JTextArea {
  private final TextBuffer _textBuffer;

  public BasicEditorPane(TextBuffer textBuffer) {
    super(textBuffer.getDocument());
    _textBuffer = textBuffer;
    setEditable(!textBuffer.isReadOnly());
    setFont(new Font(Font.MONOSPACED, Font.PLAIN, 13));
  }

  public TextBuffer getTextBuffer() {
    return _textBuffer;
  }
}
