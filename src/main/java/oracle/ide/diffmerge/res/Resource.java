/*
 * Supplies this module's UI strings, icon paths and message templates as a list resource bundle,
 * plus static helpers that look them up by key. The public constants are the keys, and contents
 * pairs each key with its default text. getBundle loads the bundle named for this class once and
 * caches it. get and res return a string, and format fills a template's numbered placeholders.
 */
package oracle.ide.diffmerge.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class Resource extends ListResourceBundle{
    public static final ResourceBundle getBundle() {
        // The bundle loads on the first call and is reused afterwards; because it comes through
        // ResourceBundle.getBundle, a locale-specific subclass in this package can override
        // entries for the default locale.
        if (instance == null) {
            instance = ResourceBundle.getBundle("oracle.ide.diffmerge.res.Resource");
        }
        return instance;
    }
    
    public static String get(String key)
    {
      // Throws MissingResourceException when no bundle in the chain has the key.
      return getBundle().getString(key);
    }
    
    public static String res(String key)
    {
      // Returns exactly what get returns.
      return get(key);
    }
    
    public static String format(String key, Object ... arguments)
    {
      // MessageFormat replaces {n} with the nth argument. Example: format(COMPARE_STATUS_FORMAT,
      // 5, 2, 1, 2) gives "5 differences: 2 added, 1 removed, 2 changed". Numbers are
      // locale-formatted, so 1000 shows as "1,000" in English, and a single quote in a template
      // starts quoted text.
      return MessageFormat.format(get(key), arguments);
    }

    public Resource() {
        super();
    }
    
    public Object[][] getContents(){
        // Returns the shared array itself, which ListResourceBundle reads to build its key table
        // on the first lookup.
        return contents;
    }
  
    /**
     * The cached bundle shared by all the static helpers; it stays null until the first getBundle
     * call.
     */
    private static ResourceBundle instance;

    public static final String DIFF_MERGE_NAME             = "DIFF_MERGE_NAME";
    public static final String DIFF_MERGE_ICON             = "DIFF_MERGE_ICON";

    public static final String VIEW_IGNORE_WHITESPACE_NAME = "VIEW_IGNORE_WHITESPACE_NAME";
    public static final String VIEW_IGNORE_WHITESPACE_ICON = "VIEW_IGNORE_WHITESPACE_ICON";
    public static final String SEARCH_HIGHLIGHT_NAME       = "SEARCH_HIGHLIGHT_NAME";
    public static final String SEARCH_HIGHLIGHT_ICON       = "SEARCH_HIGHLIGHT_ICON";
    
    public static final String SEARCH_CLEAR_HIGHLIGHTS_NAME = "SEARCH_CLEAR_HIGHLIGHTS_NAME";
    public static final String SEARCH_CLEAR_HIGHLIGHTS_ICON = "SEARCH_CLEAR_HIGHLIGHTS_ICON";

    public static final String NAVIGATE_FIRST_DIFFERENCE_NAME = "NAVIGATE_FIRST_DIFFERENCE_NAME";
    public static final String NAVIGATE_FIRST_DIFFERENCE_ICON = "NAVIGATE_FIRST_DIFFERENCE_ICON";
    public static final String NAVIGATE_PREVIOUS_DIFFERENCE_NAME = "NAVIGATE_PREVIOUS_DIFFERENCE_NAME";
    public static final String NAVIGATE_PREVIOUS_DIFFERENCE_ICON = "NAVIGATE_PREVIOUS_DIFFERENCE_ICON";
    public static final String NAVIGATE_NEXT_DIFFERENCE_NAME = "NAVIGATE_NEXT_DIFFERENCE_NAME";
    public static final String NAVIGATE_NEXT_DIFFERENCE_ICON = "NAVIGATE_NEXT_DIFFERENCE_ICON";
    public static final String NAVIGATE_LAST_DIFFERENCE_NAME  = "NAVIGATE_LAST_DIFFERENCE_NAME";
    public static final String NAVIGATE_LAST_DIFFERENCE_ICON  = "NAVIGATE_LAST_DIFFERENCE_ICON";

    public static final String SPACER_ICON                 = "SPACER_ICON";

    /**
     * Each status has fixed text for the zero case and a template whose placeholders format fills
     * in.
     */
    public static final String COMPARE_STATUS_ZERO         = "COMPARE_STATUS_ZERO";
    public static final String COMPARE_STATUS_FORMAT       = "COMPARE_STATUS_FORMAT";
    public static final String MERGE_STATUS_ZERO           = "MERGE_STATUS_ZERO";
    public static final String MERGE_STATUS_FORMAT         = "MERGE_STATUS_FORMAT";
    
    public static final String CONFLICTS_RESULT_NAME       = "CONFLICTS_RESULT_NAME";
    public static final String ANNOTATION_TEMPLATE         = "ANNOTATION_TEMPLATE";
    public static final String CONTRIBUTOR_NONE_NAME       = "CONTRIBUTOR_NONE_NAME";
    public static final String CONTRIBUTOR_TEMPLATE        = "CONTRIBUTOR_TEMPLATE";
    public static final String CONTRIBUTOR_MULTI_TEMPLATE  = "CONTRIBUTOR_MULTI_TEMPLATE";
    public static final String CONTRIBUTOR_DELIMITER_TEMPLATE= "CONTRIBUTOR_DELIMITER_TEMPLATE";

    public static final String IO_ERROR_TITLE              = "IO_ERROR_TITLE";
    public static final String COMPARE_SHORT_NAME          = "COMPARE_SHORT_NAME";
    public static final String MERGE_SHORT_NAME            = "MERGE_SHORT_NAME";
    public static final String COMPARE_LONG_NAME           = "COMPARE_LONG_NAME";
    public static final String MERGE_LONG_NAME             = "MERGE_LONG_NAME";
    public static final String DIFF_MERGE_EXCEPTION        = "DIFF_MERGE_EXCEPTION";
    public static final String CLOSE_MERGE_FILE_PROMPT     = "CLOSE_MERGE_FILE_PROMPT";
    public static final String CLOSE_MERGE_LIST_PROMPT     = "CLOSE_MERGE_LIST_PROMPT";
    public static final String CLOSE_MERGE_TITLE           = "CLOSE_MERGE_TITLE";    

    public static final String HELP_DEFAULT_TITLE          = "HELP_DEFAULT_TITLE";
    public static final String HELP_DIFFMERGE_TITLE        = "HELP_DIFFMERGE_TITLE";
    /**
     * This key's value is a resource path, not display text.
     */
    public static final String HELP_DIFFMERGE_LOCATION     = "HELP_DIFFMERGE_LOCATION";
    
    /**
     * Each row is {key, value}, and keys must be unique. The _ICON values are paths that
     * getResourceIcon in ResourceUtil resolves against its own class.
     */
    static final Object[][] contents = {
      {DIFF_MERGE_NAME            , "Diff/Merge"},  
      {DIFF_MERGE_ICON            , "images/diffmerge.png"},

      {VIEW_IGNORE_WHITESPACE_NAME, "&Ignore Whitespace"},
      {VIEW_IGNORE_WHITESPACE_ICON, "images/ignorewhitespace.png"},
      {SEARCH_HIGHLIGHT_NAME      , "&Highlight Text Occurrences"}, 
      {SEARCH_HIGHLIGHT_ICON      , "images/highlight.png"},

      {SEARCH_CLEAR_HIGHLIGHTS_NAME, "&Clear All Highlighting"}, 
      {SEARCH_CLEAR_HIGHLIGHTS_ICON, "images/clearhighlights.png"},

      {NAVIGATE_FIRST_DIFFERENCE_NAME, "Go to &First Difference"}, 
      {NAVIGATE_FIRST_DIFFERENCE_ICON, "images/firstdifference.png"},
      {NAVIGATE_PREVIOUS_DIFFERENCE_NAME, "Go to &Previous Difference"}, 
      {NAVIGATE_PREVIOUS_DIFFERENCE_ICON, "images/previousdifference.png"},
      {NAVIGATE_NEXT_DIFFERENCE_NAME, "Go to &Next Difference"}, 
      {NAVIGATE_NEXT_DIFFERENCE_ICON, "images/nextdifference.png"},
      {NAVIGATE_LAST_DIFFERENCE_NAME, "Go to &Last Difference"},
      {NAVIGATE_LAST_DIFFERENCE_ICON, "images/lastdifference.png"},
      
      {SPACER_ICON                , "images/spacer.png"},

      {COMPARE_STATUS_ZERO        , "No differences"},
      {COMPARE_STATUS_FORMAT      , "{0} differences: {1} added, {2} removed, {3} changed"},
      {MERGE_STATUS_ZERO          , "No merge conflicts"},
      {MERGE_STATUS_FORMAT        , "{0} merge conflicts: {1} resolved, {2} unresolved"},
      {CONFLICTS_RESULT_NAME      , "Result of Merge"},
      {ANNOTATION_TEMPLATE        , "Contributor: {0}"},
      {CONTRIBUTOR_NONE_NAME      , "None"}, 
      {CONTRIBUTOR_TEMPLATE       , "Contributor: {0}"}, 
      {CONTRIBUTOR_MULTI_TEMPLATE , "Contributors: {0}"}, 
      {CONTRIBUTOR_DELIMITER_TEMPLATE, "{0}, {1}"},

      {IO_ERROR_TITLE             , "I/O Error"},
      {COMPARE_SHORT_NAME         , "Compare: {0}"}, 
      {MERGE_SHORT_NAME           , "Merge: {0}"},
      {COMPARE_LONG_NAME          , "Compare {0} with {1}"},
      {MERGE_LONG_NAME            , "Merge {0}"},
      {DIFF_MERGE_EXCEPTION       , "Diff/Merge Exception"},
      {CLOSE_MERGE_FILE_PROMPT    , "{0} has a merge task in progress. Close without saving?"},
      {CLOSE_MERGE_LIST_PROMPT    , "Close merge tasks without saving?"},
      {CLOSE_MERGE_TITLE          , "Close Merge"},

      {HELP_DEFAULT_TITLE         , "Online Help"},
      {HELP_DIFFMERGE_TITLE       , "Oracle Diff/Merge Online Help"},
      {HELP_DIFFMERGE_LOCATION    , "/oracle/diffmerge/res/help/dmv_diffmerge.html"},

    };
}
