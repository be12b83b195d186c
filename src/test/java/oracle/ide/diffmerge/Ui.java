/*
 * Test support: runs the launcher as a user does, on the event thread, and reads or answers what
 * the window shows.
 */
package oracle.ide.diffmerge;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

import oracle.ide.boot.Launcher;
import oracle.ide.controller.IdeAction;
import oracle.ide.util.IdeUtil;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.editor.BasicEditorPane;

final class Ui {
  private Ui() {
  }

  static <T> T edt(Callable<T> call) throws Exception {
    AtomicReference<T> result = new AtomicReference<>();
    AtomicReference<Exception> failure = new AtomicReference<>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(call.call());
      } catch (Exception e) {
        failure.set(e);
      }
    });
    if (failure.get() != null) {
      throw failure.get();
    }
    return result.get();
  }

  static void run(Runnable task) throws Exception {
    SwingUtilities.invokeAndWait(task);
  }

  /**
   * Opens a compare or merge as the launcher does, with its command line; the first one starts
   * the host and the add-in.
   */
  static DiffMergeEditor launch(String... args) throws Exception {
    return edt(() -> {
      if (IdeUtil.getMainWindow() == null) {
        Launcher.launch(Launcher.parse(args));
      } else {
        Launcher.open(Launcher.parse(args));
      }
      return (DiffMergeEditor)IdeUtil.getMainWindow().getActiveEditor();
    });
  }

  /** Returns the toolbar button of a command. */
  static AbstractButton button(DiffMergeEditor editor, int cmd) throws Exception {
    return edt(() -> {
      for (Component component : ((Container)((Container)editor.getGUI()).getComponent(0)).getComponents()) {
        if (component instanceof AbstractButton
            && ((IdeAction)((AbstractButton)component).getAction()).getCommandId() == cmd) {
          return (AbstractButton)component;
        }
      }
      throw new AssertionError("no button " + cmd);
    });
  }

  /** Performs an action as a menu or button does. */
  static void perform(Action action) throws Exception {
    run(() -> action.actionPerformed(new ActionEvent(action, ActionEvent.ACTION_PERFORMED, null)));
  }

  /** Clicks into a pane at a text offset; with the right button, a popup trigger. */
  static void click(BasicEditorPane pane, int offset, int button) throws Exception {
    run(() -> {
      try {
        Rectangle at = pane.modelToView2D(offset).getBounds();
        for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
          pane.dispatchEvent(new MouseEvent(pane, id, 0, InputEvent.getMaskForButton(button), at.x + 1, at.y + 2,
              1, button == MouseEvent.BUTTON3 && id == MouseEvent.MOUSE_PRESSED, button));
        }
      } catch (BadLocationException e) {
        throw new IllegalArgumentException(e);
      }
    });
  }

  /** Returns the main window's editor tabs. */
  static JTabbedPane tabs() throws Exception {
    return edt(() -> (JTabbedPane)IdeUtil.getMainWindow().getContentPane().getComponent(0));
  }

  /** Returns the label above a pane. */
  static String label(BasicEditorPane pane) {
    return ((JLabel)pane.getParent().getParent().getParent().getComponent(0)).getText();
  }

  static String file(Path dir, String name, String text) throws IOException {
    Files.createDirectories(dir);
    return Files.writeString(dir.resolve(name), text).toString();
  }

  static BaseCompareView view(DiffMergeEditor editor) {
    return (BaseCompareView)editor.getDiffMergeView().getCompareView();
  }

  static String status(DiffMergeEditor editor) throws Exception {
    return edt(() -> editor.getDiffMergeView().getStatusLabel().getText());
  }

  /** Waits for a modal dialog with the title, then returns its option pane. */
  static JOptionPane awaitDialog(String title) throws Exception {
    for (int i = 0; i < 100; i++) {
      JOptionPane pane = edt(() -> {
        for (Window window : Window.getWindows()) {
          if (window instanceof JDialog && window.isShowing() && title.equals(((JDialog)window).getTitle())) {
            return (JOptionPane)((JDialog)window).getContentPane().getComponent(0);
          }
        }
        return null;
      });
      if (pane != null) {
        return pane;
      }
      Thread.sleep(100);
    }
    throw new AssertionError("no dialog " + title);
  }

  /** Answers the dialog with the title, and waits until the code it stopped goes on. */
  static void answer(String title, Object option) throws Exception {
    JOptionPane pane = awaitDialog(title);
    run(() -> pane.setValue(option));
    Thread.sleep(200);
    run(() -> { });
  }
}
