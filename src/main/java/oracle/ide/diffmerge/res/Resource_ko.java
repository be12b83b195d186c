/*
 * Provides the Korean counterpart of the same diff/merge key table, served through
 * ListResourceBundle. The row keys and public String constants mirror the Japanese bundle. Lookups
 * go through the static table returned by getContents, and the constants spell out each key for
 * callers. The product label and the exception title keep the Latin text Diff/Merge rather than a
 * translation.
 */
package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

/**
 * A ListResourceBundle for Korean.
 */
public class Resource_ko extends ListResourceBundle {

  /**
   * ListResourceBundle calls this method when it first needs its lookup map. The same static array
   * is returned on every call.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair a String key with its value. Null entries cause NullPointerException when the table
   * is loaded, and a repeated key keeps only its last value. The image paths and the help path are
   * the same as in the Japanese table, so only the text columns differ between locales.
   */
  static final Object[][] contents = {
    {"DIFF_MERGE_NAME", "Diff/Merge"},
    {"DIFF_MERGE_ICON", "images/diffmerge.png"},
    
    {"VIEW_IGNORE_WHITESPACE_NAME", "공백 무시(&I)"},
    {"VIEW_IGNORE_WHITESPACE_ICON", "images/ignorewhitespace.png"},
    
    {"SEARCH_HIGHLIGHT_NAME", "텍스트 발생 강조 표시(&H)"},
    {"SEARCH_HIGHLIGHT_ICON", "images/highlight.png"},
    
    {"SEARCH_CLEAR_HIGHLIGHTS_NAME", "강조 표시 모두 지우기(&C)"},
    {"SEARCH_CLEAR_HIGHLIGHTS_ICON", "images/clearhighlights.png"},
    
    {"NAVIGATE_FIRST_DIFFERENCE_NAME", "첫번째 차이로 이동(&F)"},
    {"NAVIGATE_FIRST_DIFFERENCE_ICON", "images/firstdifference.png"},
    
    {"NAVIGATE_PREVIOUS_DIFFERENCE_NAME", "이전 차이로 이동(&P)"},
    {"NAVIGATE_PREVIOUS_DIFFERENCE_ICON", "images/previousdifference.png"},
    
    {"NAVIGATE_NEXT_DIFFERENCE_NAME", "다음 차이로 이동(&N)"},
    {"NAVIGATE_NEXT_DIFFERENCE_ICON", "images/nextdifference.png"},
    
    {"NAVIGATE_LAST_DIFFERENCE_NAME", "마지막 차이로 이동(&L)"},
    {"NAVIGATE_LAST_DIFFERENCE_ICON", "images/lastdifference.png"},
    
    {"SPACER_ICON", "images/spacer.png"},

    {"COMPARE_STATUS_ZERO", "차이 없음"},
    {"COMPARE_STATUS_FORMAT", "{0}개의 차이 발생: {1}개가 추가되고 {2}개가 제거되었으며 {3}개가 변경되었습니다."},
    
    {"MERGE_STATUS_ZERO", "병합 충돌 없음"},
    {"MERGE_STATUS_FORMAT", 
      "{0}개의 병합 충돌 발생: {1}개가 해결되고 {2}개가 해결되지 않았습니다."},
      
    {"CONFLICTS_RESULT_NAME", "병합 결과"},
    {"ANNOTATION_TEMPLATE", "제공자: {0}"},
    {"CONTRIBUTOR_NONE_NAME", "없음"},
    {"CONTRIBUTOR_TEMPLATE", "제공자: {0}"},
    {"CONTRIBUTOR_MULTI_TEMPLATE", "제공자: {0}"},
    {"CONTRIBUTOR_DELIMITER_TEMPLATE", "{0}, {1}"},
    {"IO_ERROR_TITLE", "I/O 오류"},
    
    {"COMPARE_SHORT_NAME", "비교: {0}"},
    {"MERGE_SHORT_NAME", "병합: {0}"},
    {"COMPARE_LONG_NAME", "{0}과(와) {1} 비교"},
    {"MERGE_LONG_NAME", "{0} 병합"},

    {"DIFF_MERGE_EXCEPTION", "Diff/Merge 예외 사항"},

    {"CLOSE_MERGE_FILE_PROMPT", "{0}에 진행 중인 병합 작업이 있습니다. 저장하지 않고 종료하겠습니까?"},
    {"CLOSE_MERGE_LIST_PROMPT", "병합 작업을 저장하지 않고 종료하겠습니까?"},
    {"CLOSE_MERGE_TITLE", "병합 종료"},

    {"HELP_DEFAULT_TITLE", "온라인 도움말"},
    {"HELP_DIFFMERGE_TITLE", "Oracle Diff/Merge 온라인 도움말"},
    {"HELP_DIFFMERGE_LOCATION", "/oracle/diffmerge/res/help/dmv_diffmerge.html"},
  };

  /**
   * Every constant equals its own name, so a lookup through a constant matches its table row
   * character for character. Keeping the two in step avoids MissingResourceException from
   * getString.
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

  public static final String COMPARE_STATUS_ZERO = "COMPARE_STATUS_ZERO";
  /**
   * Four positional slots. The arguments 5, 2, 1, 2 produce 5개의 차이 발생: 2개가 추가되고 1개가 제거되었으며 2개가
   * 변경되었습니다.
   */
  public static final String COMPARE_STATUS_FORMAT = "COMPARE_STATUS_FORMAT";
  public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
  /**
   * Three positional slots. The arguments 3, 1, 2 give 3개의 병합 충돌 발생: 1개가 해결되고 2개가 해결되지 않았습니다.
   */
  public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
  public static final String CONFLICTS_RESULT_NAME = "CONFLICTS_RESULT_NAME";
  /**
   * The annotation and both contributor templates share the text 제공자: {0} in this bundle.
   */
  public static final String ANNOTATION_TEMPLATE = "ANNOTATION_TEMPLATE";
  public static final String CONTRIBUTOR_NONE_NAME = "CONTRIBUTOR_NONE_NAME";
  public static final String CONTRIBUTOR_TEMPLATE = "CONTRIBUTOR_TEMPLATE";
  public static final String CONTRIBUTOR_MULTI_TEMPLATE = "CONTRIBUTOR_MULTI_TEMPLATE";
  /**
   * Two slots joined by a comma and a space. The arguments A and B yield "A, B".
   */
  public static final String CONTRIBUTOR_DELIMITER_TEMPLATE = "CONTRIBUTOR_DELIMITER_TEMPLATE";
  public static final String IO_ERROR_TITLE = "IO_ERROR_TITLE";
  public static final String COMPARE_SHORT_NAME = "COMPARE_SHORT_NAME";
  public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";
  /**
   * The first slot takes the particle form 과(와), which fits either noun ending. The arguments X
   * and Y produce X과(와) Y 비교.
   */
  public static final String COMPARE_LONG_NAME = "COMPARE_LONG_NAME";
  public static final String MERGE_LONG_NAME = "MERGE_LONG_NAME";

  public static final String DIFF_MERGE_EXCEPTION = "DIFF_MERGE_EXCEPTION";
  /**
   * One slot naming the item that has an unfinished merge.
   */
  public static final String CLOSE_MERGE_FILE_PROMPT = "CLOSE_MERGE_FILE_PROMPT";
  public static final String CLOSE_MERGE_LIST_PROMPT = "CLOSE_MERGE_LIST_PROMPT";
  public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";

  public static final String HELP_DEFAULT_TITLE = "HELP_DEFAULT_TITLE";
  public static final String HELP_DIFFMERGE_TITLE = "HELP_DIFFMERGE_TITLE";
  /**
   * The value is a path beginning with a slash, not display text, and it matches the Japanese
   * bundle.
   */
  public static final String HELP_DIFFMERGE_LOCATION = "HELP_DIFFMERGE_LOCATION";

}
