/*
 * Supplies Japanese display text, image paths and a help page path for the diff/merge interface
 * through the standard ResourceBundle lookup. getContents hands the key/value table to
 * ListResourceBundle, which builds its lookup map from that table when the bundle is first
 * queried. The public String constants repeat every key so callers can name entries without typing
 * literal strings. A key missing from this table is resolved through the bundle's parent chain.
 */
package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle for Japanese.
 */
public class Resource_ja extends ListResourceBundle {

  /**
   * Returns the shared static table itself rather than a copy, so every entry must already be in
   * place once the class has been initialized.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its value. A null key or value makes ListResourceBundle throw
   * NullPointerException when it loads the table, and if a key appears twice the later row
   * replaces the earlier one. Icon values are relative image paths that match the Korean bundle
   * row for row, and each label keeps the same letter after & as the Korean label.
   */
  static final Object[][] contents = {
    {"DIFF_MERGE_NAME", "差分/マージ"},
    {"DIFF_MERGE_ICON", "images/diffmerge.png"},
    
    {"VIEW_IGNORE_WHITESPACE_NAME", "空白の無視(&I)"},
    {"VIEW_IGNORE_WHITESPACE_ICON", "images/ignorewhitespace.png"},
    
    {"SEARCH_HIGHLIGHT_NAME", "テキストの強調表示(&H)"},
    {"SEARCH_HIGHLIGHT_ICON", "images/highlight.png"},
    
    {"SEARCH_CLEAR_HIGHLIGHTS_NAME", "すべての強調表示をクリア(&C)"},
    {"SEARCH_CLEAR_HIGHLIGHTS_ICON", "images/clearhighlights.png"},
    
    {"NAVIGATE_FIRST_DIFFERENCE_NAME", "最初の差分に移動(&F)"},
    {"NAVIGATE_FIRST_DIFFERENCE_ICON", "images/firstdifference.png"},
    
    {"NAVIGATE_PREVIOUS_DIFFERENCE_NAME", "前の差分に移動(&P)"},
    {"NAVIGATE_PREVIOUS_DIFFERENCE_ICON", "images/previousdifference.png"},
    
    {"NAVIGATE_NEXT_DIFFERENCE_NAME", "次の差分に移動(&N)"},
    {"NAVIGATE_NEXT_DIFFERENCE_ICON", "images/nextdifference.png"},
    
    {"NAVIGATE_LAST_DIFFERENCE_NAME", "最後の差分に移動(&L)"},
    {"NAVIGATE_LAST_DIFFERENCE_ICON", "images/lastdifference.png"},
    
    {"SPACER_ICON", "images/spacer.png"},

    {"COMPARE_STATUS_ZERO", "差分なし"},
    {"COMPARE_STATUS_FORMAT", "差分{0}: 追加{1}、削除{2}、変更{3}"},
    
    {"MERGE_STATUS_ZERO", "マージ競合なし"},
    {"MERGE_STATUS_FORMAT", 
      "{0}マージ競合: {1}解決済、{2}未解決"},
      
    {"CONFLICTS_RESULT_NAME", "マージの結果"},
    {"ANNOTATION_TEMPLATE", "コントリビュータ: {0}"},
    {"CONTRIBUTOR_NONE_NAME", "なし"},
    {"CONTRIBUTOR_TEMPLATE", "コントリビュータ: {0}"},
    {"CONTRIBUTOR_MULTI_TEMPLATE", "コントリビュータ: {0}"},
    {"CONTRIBUTOR_DELIMITER_TEMPLATE", "{0}, {1}"},
    {"IO_ERROR_TITLE", "I/Oエラー"},
    
    {"COMPARE_SHORT_NAME", "比較: {0}"},
    {"MERGE_SHORT_NAME", "マージ: {0}"},
    {"COMPARE_LONG_NAME", "{0}を{1}と比較"},
    {"MERGE_LONG_NAME", "{0}のマージ"},

    {"DIFF_MERGE_EXCEPTION", "差分/マージ例外"},

    {"CLOSE_MERGE_FILE_PROMPT", "{0}には実行中のマージ・タスクがあります。保存しないで閉じますか。"},
    {"CLOSE_MERGE_LIST_PROMPT", "マージ・タスクを保存しないで閉じますか。"},
    {"CLOSE_MERGE_TITLE", "マージを閉じる"},

    {"HELP_DEFAULT_TITLE", "オンライン・ヘルプ"},
    {"HELP_DIFFMERGE_TITLE", "Oracle差分/マージのオンライン・ヘルプ"},
    {"HELP_DIFFMERGE_LOCATION", "/oracle/diffmerge/res/help/dmv_diffmerge.html"},

  };

  /**
   * Each constant's value is its own name, which is the exact key string in the table. Renaming
   * one side but not the other means getString finds no match and throws MissingResourceException,
   * unless a parent bundle still defines the old key.
   */
  public static final String DIFF_MERGE_NAME = "DIFF_MERGE_NAME";
  public static final String DIFF_MERGE_ICON = "DIFF_MERGE_ICON";
  public static final String VIEW_IGNORE_WHITESPACE_NAME = "VIEW_IGNORE_WHITESPACE_NAME";
  public static final String VIEW_IGNORE_WHITESPACE_ICON = "VIEW_IGNORE_WHITESPACE_ICON";
  public static final String SEARCH_HIGHLIGHT_NAME = "SEARCH_HIGHLIGHT_NAME";
  public static final String SEARCH_HIGHLIGHT_ICON = "SEARCH_HIGHLIGHT_ICON";
  public static final String SEARCH_CLEAR_HIGHLIGHTS_NAME = "SEARCH_CLEAR_HIGHLIGHTS_NAME";
  public static final String SEARCH_CLEAR_HIGHLIGHTS_ICON = "SEARCH_CLEAR_HIGHLIGHTS_ICON";
  public static final String NAVIGATE_FIRST_DIFFERENCE_NAME = "NAVIGATE_FIRST_DIFFERENCE_NAME";
  public static final String NAVIGATE_FIRST_DIFFERENCE_ICON = "NAVIGATE_FIRST_DIFFERENCE_ICON";
  public static final String NAVIGATE_PREVIOUS_DIFFERENCE_NAME = "NAVIGATE_PREVIOUS_DIFFERENCE_NAME";
  public static final String NAVIGATE_PREVIOUS_DIFFERENCE_ICON = "NAVIGATE_PREVIOUS_DIFFERENCE_ICON";
  public static final String NAVIGATE_NEXT_DIFFERENCE_NAME = "NAVIGATE_NEXT_DIFFERENCE_NAME";
  public static final String NAVIGATE_NEXT_DIFFERENCE_ICON = "NAVIGATE_NEXT_DIFFERENCE_ICON";
  public static final String NAVIGATE_LAST_DIFFERENCE_NAME = "NAVIGATE_LAST_DIFFERENCE_NAME";
  public static final String NAVIGATE_LAST_DIFFERENCE_ICON = "NAVIGATE_LAST_DIFFERENCE_ICON";
  public static final String SPACER_ICON = "SPACER_ICON";

  /**
   * Holds the finished wording used when there are no differences, so no arguments are needed.
   */
  public static final String COMPARE_STATUS_ZERO = "COMPARE_STATUS_ZERO";
  /**
   * Its text has four numbered slots filled by position. For example, the arguments 5, 2, 1, 2
   * produce 差分5: 追加2、削除1、変更2.
   */
  public static final String COMPARE_STATUS_FORMAT = "COMPARE_STATUS_FORMAT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
  /**
   * Three slots filled by position: the arguments 3, 1, 2 produce 3マージ競合: 1解決済、2未解決.
   */
  public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
  public static final String CONFLICTS_RESULT_NAME = "CONFLICTS_RESULT_NAME";
  /**
   * ANNOTATION_TEMPLATE, CONTRIBUTOR_TEMPLATE and CONTRIBUTOR_MULTI_TEMPLATE map to identical text
   * here, each with a single slot.
   */
  public static final String ANNOTATION_TEMPLATE = "ANNOTATION_TEMPLATE";
  public static final String CONTRIBUTOR_NONE_NAME = "CONTRIBUTOR_NONE_NAME";
  public static final String CONTRIBUTOR_TEMPLATE = "CONTRIBUTOR_TEMPLATE";
  public static final String CONTRIBUTOR_MULTI_TEMPLATE = "CONTRIBUTOR_MULTI_TEMPLATE";
  /**
   * Joins two values. Substituting A and B gives "A, B".
   */
  public static final String CONTRIBUTOR_DELIMITER_TEMPLATE = "CONTRIBUTOR_DELIMITER_TEMPLATE";
  public static final String IO_ERROR_TITLE = "IO_ERROR_TITLE";
  public static final String COMPARE_SHORT_NAME = "COMPARE_SHORT_NAME";
  public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";
  /**
   * Two slots in Japanese word order. The arguments X and Y produce XをYと比較.
   */
  public static final String COMPARE_LONG_NAME = "COMPARE_LONG_NAME";
  public static final String MERGE_LONG_NAME = "MERGE_LONG_NAME";

  public static final String DIFF_MERGE_EXCEPTION = "DIFF_MERGE_EXCEPTION";
  /**
   * Its single slot takes the name shown before the question.
   */
  public static final String CLOSE_MERGE_FILE_PROMPT = "CLOSE_MERGE_FILE_PROMPT";
  public static final String CLOSE_MERGE_LIST_PROMPT = "CLOSE_MERGE_LIST_PROMPT";
  public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";

  public static final String HELP_DEFAULT_TITLE = "HELP_DEFAULT_TITLE";
  public static final String HELP_DIFFMERGE_TITLE = "HELP_DIFFMERGE_TITLE";
  /**
   * The value stored under this key is an absolute resource path rather than translated text, and
   * it is identical in both bundles.
   */
  public static final String HELP_DIFFMERGE_LOCATION = "HELP_DIFFMERGE_LOCATION";

}
