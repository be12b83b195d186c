/*
 * Maps each key constant to a Traditional Chinese display string or to an image path for the
 * diff/merge views, and hands these pairs to the standard ResourceBundle lookup through
 * ListResourceBundle. Each key string equals its constant's name, so callers look values up by
 * passing the constant. Some values carry numbered placeholders that callers must fill:
 * COMPARE_STATUS_FORMAT takes four arguments {0} to {3}, MERGE_STATUS_FORMAT takes three,
 * COMPARE_LONG_NAME takes two, and the other templates take one. Icon values are built as
 * "images/" plus a file name, a constant expression that Java folds into one string at compile
 * time. HELP_DIFFMERGE_LOCATION is the only value given as an absolute resource path.
 */
package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resources for oracle.ide.diffmerge package.
 */
public class Resource_zh_TW extends ListResourceBundle
{
  // Keys common to all DiffMerge resources.
  /** Key for the Diff/Merge text name. */
  public static final String DIFF_MERGE_NAME = "DIFF_MERGE_NAME";

  /** Key for the Diff/Merge icon. */
  public static final String DIFF_MERGE_ICON = "DIFF_MERGE_ICON";

  // Keys for DiffMerge VIEW commands.
  /** Key for the "Ignore Whitespace" menu text name. */
  public static final String VIEW_IGNORE_WHITESPACE_NAME =
    "VIEW_IGNORE_WHITESPACE_NAME";

  /** Key for the "Ignore Whitespace" icon. */
  public static final String VIEW_IGNORE_WHITESPACE_ICON =
    "VIEW_IGNORE_WHITESPACE_ICON";

  // Keys for DiffMerge SEARCH commands.
  /** Key for the "Highlight" menu text name. */
  public static final String SEARCH_HIGHLIGHT_NAME =
    "SEARCH_HIGHLIGHT_NAME";

  /** Key for the "Highlight" icon. */
  public static final String SEARCH_HIGHLIGHT_ICON =
    "SEARCH_HIGHLIGHT_ICON";

  /** Key for the "Clear Highlights" menu text name. */
  public static final String SEARCH_CLEAR_HIGHLIGHTS_NAME =
    "SEARCH_CLEAR_HIGHLIGHTS_NAME";

  /** Key for the "Clear Highlights" icon. */
  public static final String SEARCH_CLEAR_HIGHLIGHTS_ICON =
    "SEARCH_CLEAR_HIGHLIGHTS_ICON";

  // Keys for DiffMerge NAVIGATE commands.
  /** Key for the "First Difference" menu text name. */
  public static final String NAVIGATE_FIRST_DIFFERENCE_NAME =
    "NAVIGATE_FIRST_DIFFERENCE_NAME";

  /** Key for the "First Difference" icon. */
  public static final String NAVIGATE_FIRST_DIFFERENCE_ICON =
    "NAVIGATE_FIRST_DIFFERENCE_ICON";

  /** Key for the "Previous Difference" menu text name. */
  public static final String NAVIGATE_PREVIOUS_DIFFERENCE_NAME =
    "NAVIGATE_PREVIOUS_DIFFERENCE_NAME";

  /** Key for the "Previous Difference" icon. */
  public static final String NAVIGATE_PREVIOUS_DIFFERENCE_ICON =
    "NAVIGATE_PREVIOUS_DIFFERENCE_ICON";

  /** Key for the "Next Difference" menu text name. */
  public static final String NAVIGATE_NEXT_DIFFERENCE_NAME =
    "NAVIGATE_NEXT_DIFFERENCE_NAME";

  /** Key for the "Next Difference" icon. */
  public static final String NAVIGATE_NEXT_DIFFERENCE_ICON =
    "NAVIGATE_NEXT_DIFFERENCE_ICON";

  /** Key for the "Last Difference" menu text name. */
  public static final String NAVIGATE_LAST_DIFFERENCE_NAME =
    "NAVIGATE_LAST_DIFFERENCE_NAME";

  /** Key for the "Last Difference" icon. */
  public static final String NAVIGATE_LAST_DIFFERENCE_ICON =
    "NAVIGATE_LAST_DIFFERENCE_ICON";

  /** Key for the spacer icon. */
  public static final String SPACER_ICON =
    "SPACER_ICON";

  /** Key for the "no comparison differences" status message. */
  public static final String COMPARE_STATUS_ZERO =
    "COMPARE_STATUS_ZERO";

  /** Key for the comparison status message format. */
  public static final String COMPARE_STATUS_FORMAT =
    "COMPARE_STATUS_FORMAT";

  /** Key for the "no merge conflicts" status message. */
  public static final String MERGE_STATUS_ZERO =
    "MERGE_STATUS_ZERO";

  /** Key for the merge conflicts status message format. */
  public static final String MERGE_STATUS_FORMAT =
    "MERGE_STATUS_FORMAT";

  /** Key for the name of the conflicts result. */
  public static final String CONFLICTS_RESULT_NAME =
    "CONFLICTS_RESULT_NAME";


  /** Key for the diff/merge annotation source format. */
  public static final String ANNOTATION_TEMPLATE =
    "ANNOTATION_TEMPLATE";

  /** Key for the name of empty difference/merge contributors. */
  public static final String CONTRIBUTOR_NONE_NAME =
    "CONTRIBUTOR_NONE_NAME";

  /** Key for the format of difference/merge contributors. */
  public static final String CONTRIBUTOR_TEMPLATE =
    "CONTRIBUTOR_TEMPLATE";

  /** Key for the format of difference/merge contributor lists. */
  public static final String CONTRIBUTOR_MULTI_TEMPLATE =
    "CONTRIBUTOR_MULTI_TEMPLATE";

  /** Key for the format of delimiters between contributors. */
  public static final String CONTRIBUTOR_DELIMITER_TEMPLATE =
    "CONTRIBUTOR_DELIMITER_TEMPLATE";

  /** Key for the title of an I/O error. */
  public static final String IO_ERROR_TITLE =
    "IO_ERROR_TITLE";

  /** Key for the format of short titles of comparisons. */
  public static final String COMPARE_SHORT_NAME =
    "COMPARE_SHORT_NAME";

  /** Key for the format of short titles of merges. */
  public static final String MERGE_SHORT_NAME =
    "MERGE_SHORT_NAME";

  /** Key for the format of long titles of comparisons. */
  public static final String COMPARE_LONG_NAME =
    "COMPARE_LONG_NAME";

  /** Key for the format of long titles of merges. */
  public static final String MERGE_LONG_NAME =
    "MERGE_LONG_NAME";

  /** Key for the unexpected internal error message. */
  public static final String DIFF_MERGE_EXCEPTION =
    "DIFF_MERGE_EXCEPTION";

  /** Key for the closing a merge file prompt format. */
  public static final String CLOSE_MERGE_FILE_PROMPT =
    "CLOSE_MERGE_FILE_PROMPT";

  /** Key for the closing a merge list prompt. */
  public static final String CLOSE_MERGE_LIST_PROMPT =
    "CLOSE_MERGE_LIST_PROMPT";

  /** Key for the closing merge file dialog title. */
  public static final String CLOSE_MERGE_TITLE =
    "CLOSE_MERGE_TITLE";

  /** Key for the default title of the online help. */
  public static final String HELP_DEFAULT_TITLE =
    "HELP_DEFAULT_TITLE";

  /** Key for the title of the diff merge online help. */
  public static final String HELP_DIFFMERGE_TITLE =
    "HELP_DIFFMERGE_TITLE";

  /** Key for the diff merge online help location. */
  public static final String HELP_DIFFMERGE_LOCATION =
    "HELP_DIFFMERGE_LOCATION";

  // Contents
  static final Object[][] contents = {
    { DIFF_MERGE_NAME, "\u5dee\u7570/\u5408\u4f75" },
    { DIFF_MERGE_ICON, "images/" + "diffmerge.png" },

    { VIEW_IGNORE_WHITESPACE_NAME, "\u5ffd\u7565\u7a7a\u683c(&I)" },
    { VIEW_IGNORE_WHITESPACE_ICON, "images/" + "ignorewhitespace.png" },

    { SEARCH_HIGHLIGHT_NAME, "\u6a19\u793a\u6587\u5b57\u4f4d\u7f6e(&H)" },
    { SEARCH_HIGHLIGHT_ICON, "images/" + "highlight.png" },

    { SEARCH_CLEAR_HIGHLIGHTS_NAME, "\u6e05\u9664\u6240\u6709\u6a19\u793a(&C)" },
    { SEARCH_CLEAR_HIGHLIGHTS_ICON, "images/" + "clearhighlights.png" },

    { NAVIGATE_FIRST_DIFFERENCE_NAME, "\u79fb\u81f3\u7b2c\u4e00\u500b\u5dee\u7570(&F)" },
    { NAVIGATE_FIRST_DIFFERENCE_ICON, "images/" + "firstdifference.png" },

    { NAVIGATE_PREVIOUS_DIFFERENCE_NAME, "\u79fb\u81f3\u4e0a\u4e00\u500b\u5dee\u7570(&P)" },
    { NAVIGATE_PREVIOUS_DIFFERENCE_ICON, "images/" + "previousdifference.png" },

    { NAVIGATE_NEXT_DIFFERENCE_NAME, "\u79fb\u81f3\u4e0b\u4e00\u500b\u5dee\u7570(&N)" },
    { NAVIGATE_NEXT_DIFFERENCE_ICON, "images/" + "nextdifference.png" },

    { NAVIGATE_LAST_DIFFERENCE_NAME, "\u79fb\u81f3\u6700\u5f8c\u4e00\u500b\u5dee\u7570(&L)" },
    { NAVIGATE_LAST_DIFFERENCE_ICON, "images/" + "lastdifference.png" },

    { SPACER_ICON, "images/" + "spacer.png" },

    { COMPARE_STATUS_ZERO, "\u6c92\u6709\u5dee\u7570" },
    { COMPARE_STATUS_FORMAT, "{0} \u500b\u5dee\u7570: {1} \u5df2\u65b0\u589e, {2} \u5df2\u79fb\u9664, {3} \u5df2\u8b8a\u66f4" },

    { MERGE_STATUS_ZERO, "\u6c92\u6709\u5408\u4f75\u885d\u7a81" },
    { MERGE_STATUS_FORMAT, "{0} \u500b\u5408\u4f75\u885d\u7a81: {1} \u5df2\u89e3\u6c7a, {2} \u672a\u89e3\u6c7a" },
    { CONFLICTS_RESULT_NAME, "\u5408\u4f75\u7d50\u679c" },

    { ANNOTATION_TEMPLATE, "\u63d0\u4f9b\u8005: {0}" },
    { CONTRIBUTOR_NONE_NAME, "\u7121" },
    { CONTRIBUTOR_TEMPLATE, "\u63d0\u4f9b\u8005: {0}" },
    { CONTRIBUTOR_MULTI_TEMPLATE, "\u63d0\u4f9b\u8005: {0}" },
    { CONTRIBUTOR_DELIMITER_TEMPLATE, "{0}, {1}" },

    { IO_ERROR_TITLE, "I/O \u932f\u8aa4" },
    { COMPARE_SHORT_NAME, "\u6bd4\u8f03: {0}" },
    { MERGE_SHORT_NAME, "\u5408\u4f75: {0}" },
    { COMPARE_LONG_NAME, "\u6bd4\u8f03 {0} \u548c {1}" },
    { MERGE_LONG_NAME, "\u5408\u4f75 {0}" },

    { DIFF_MERGE_EXCEPTION, "\u5dee\u7570/\u5408\u4f75\u7570\u5e38\u72c0\u6cc1" },

    { CLOSE_MERGE_FILE_PROMPT, "{0} \u6709\u4e00\u500b\u9032\u884c\u4e2d\u7684\u5408\u4f75\u5de5\u4f5c. \u8981\u95dc\u9589\u800c\u4e0d\u5132\u5b58\u55ce?" },
    { CLOSE_MERGE_LIST_PROMPT, "\u95dc\u9589\u5408\u4f75\u5de5\u4f5c\u800c\u4e0d\u5132\u5b58?" },
    { CLOSE_MERGE_TITLE, "\u95dc\u9589\u5408\u4f75" },

    { HELP_DEFAULT_TITLE, "\u7dda\u4e0a\u8aaa\u660e" },
    { HELP_DIFFMERGE_TITLE, "Oracle \u5dee\u7570/\u5408\u4f75\u7dda\u4e0a\u8aaa\u660e" },
    { HELP_DIFFMERGE_LOCATION, "/oracle/diffmerge/res/help/dmv_diffmerge.html" },

  };

  /** {@inheritDoc} */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle reads this array when it builds its key table. Each inner array must hold
    // a String key followed by its value, and a null key or value makes that build throw
    // NullPointerException. The array is static, so every instance of this bundle returns the same
    // table.
    return contents;
  }
}
