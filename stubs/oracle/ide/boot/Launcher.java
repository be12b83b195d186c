/*
 * Plays the IDE host's part for the add-in: starts the stand-in host as the Diff/Merge product,
 * runs DiffMergeAddin.initialize() and opens the compare or merge that its command line names.
 *
 *   [-ignorewhitespace] [-diffoutput] SOURCE TARGET    compare two files, or two folders
 *   -merge CONFLICTS OUTPUT                           merge a text conflicts file into OUTPUT
 *   -merge CONFLICTS OUTPUT SOURCE TARGET             merge a folder listing into the OUTPUT folder
 */
package oracle.ide.boot;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.diffmerge.DiffMergeAddin;
import oracle.ide.diffmerge.DiffMergeArguments;
import oracle.ide.diffmerge.DiffMergeNode;
import oracle.ide.diffmerge.DiffMergeResolveTask;
import oracle.ide.diffmerge.DiffMergeTask;
import oracle.ide.diffmerge.model.FileResource;
import oracle.ide.diffmerge.res.ResourceUtil;
import oracle.ide.util.IdeUtil;
import oracle.javatools.compare.CompareType;
import oracle.javatools.dialogs.ExceptionDialog;

public final class Launcher {
  public static final String PRODUCT_ID = "oracle.ide.diffmergevhv";
  private static final String USAGE = "usage: [-ignorewhitespace] [-diffoutput] SOURCE TARGET"
      + " | -merge CONFLICTS OUTPUT [SOURCE TARGET]";

  private Launcher() {
  }

  public static void main(String[] args) throws Exception {
    DiffMergeTask task = parse(args);
    if (task == null) {
      System.err.println(USAGE);
      System.exit(2);
    }
    SwingUtilities.invokeAndWait(() -> {
      launch(task);
      // the program ends with the host's exit status once the main window is gone
      Ide.getMainWindow().addWindowListener(new WindowAdapter() {
        @Override
        public void windowClosed(WindowEvent e) {
          System.exit(Ide.getExitCode());
        }
      });
    });
  }

  /**
   * Returns the task the command line names, or null when it names none.
   */
  public static DiffMergeTask parse(String[] args) {
    if (args.length > 0 && args[0].equals("-merge")) {
      if (args.length == 3) {
        return DiffMergeResolveTask.createTextFileTask(resource(args[1]), resource(args[2]));
      }
      return args.length != 5 ? null : DiffMergeResolveTask.createDirectoryTask(resource(args[1]),
          resource(args[2]), resource(args[3]), resource(args[4]));
    }
    DiffMergeArguments arguments = new DiffMergeArguments();
    int i = 0;
    for (; i < args.length && args[i].startsWith("-"); i++) {
      if (args[i].equals("-ignorewhitespace")) {
        arguments.setIgnoreWhitespace(true);
      } else if (args[i].equals("-diffoutput")) {
        arguments.setDiffOutput(true);
      } else {
        return null;
      }
    }
    if (args.length - i != 2) {
      return null;
    }
    arguments.setSource(resource(args[i]));
    arguments.setTarget(resource(args[i + 1]));
    arguments.setCompareType(arguments.getSource().isDirectory() ? CompareType.DIRECTORY : CompareType.TEXT);
    return new DiffMergeTask() {
      public DiffMergeArguments createArguments() {
        return arguments;
      }
    };
  }

  private static FileResource resource(String path) {
    return new FileResource(new File(path));
  }

  /**
   * Starts the host as the product, with the add-in, and opens the task; on the event thread.
   */
  public static void launch(DiffMergeTask task) {
    Ide.startup(PRODUCT_ID);
    new DiffMergeAddin().initialize();
    open(task);
  }

  /**
   * Opens the task's node in its editor; a task that fails is reported, and no editor opens.
   */
  public static void open(DiffMergeTask task) {
    try {
      DiffMergeNode node = new DiffMergeNode(task.createArguments());
      Context context = new Context();
      context.setNode(node);
      node.open(context);
    } catch (Exception e) {
      ExceptionDialog.showExceptionDialog(IdeUtil.getMainWindow(), e,
          ResourceUtil.getResourceBundle().getString("DIFF_MERGE_EXCEPTION"), null, null);
    }
  }
}
