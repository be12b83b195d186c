/*
 * Holds the diff merge command IDs, each obtained from Ide.findOrCreateCmdID with its own string
 * key when the class is first initialized. Because the values come from a method call, they are
 * not compile-time constants and cannot be used as switch case labels. They are read at run time,
 * for example by DiffMergeActions when it builds its actions.
 */
package oracle.ide.diffmerge;

import oracle.ide.Ide;

/**
 * A class for diff merge related constant.
 */
public class DiffMergeConstants
{
  /**
   * Private, so the class serves only as a holder of static IDs and is never instantiated.
   */
  private DiffMergeConstants()
  {
  }
  /**
   * The diff and merge command ID.
   */
  public static final int DIFF_MERGE_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.DIFF_MERGE_CMD_ID");
  /**
   * The ignore whitespace command ID.
   */
  public static final int VIEW_IGNORE_WHITESPACE_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.VIEW_IGNORE_WHITESPACE_CMD_ID");
  /**
   * The navigate to first difference command ID.
   */
  public static final int NAVIGATE_FIRST_DIFFERENCE_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.NAVIGATE_FIRST_DIFFERENCE_CMD_ID");
  /**
   * The navigate to previous difference command ID.
   */
  public static final int NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID");
  /**
   * The navigate to next difference command ID.
   */
  public static final int NAVIGATE_NEXT_DIFFERENCE_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.NAVIGATE_NEXT_DIFFERENCE_CMD_ID");
  /**
   * The navigate to last difference command ID.
   */
  public static final int NAVIGATE_LAST_DIFFERENCE_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.NAVIGATE_LAST_DIFFERENCE_CMD_ID");
  /**
   * The search and highlight command ID.
   */
  public static final int SEARCH_HIGHLIGHT_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.SEARCH_HIGHLIGHT_CMD_ID");
  /**
   * The clearing of the highlights command ID.
   */
  public static final int SEARCH_CLEAR_HIGHLIGHTS_CMD_ID =
    Ide.findOrCreateCmdID("DiffMerge.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID");
}
