/*
 * Provides the Italian strings for the same keys as a java.util.ListResourceBundle, whose lookup
 * map is built from the table that getContents returns. Each public String constant holds the text
 * of one key, letting callers reference keys by field name. Labels, status patterns and prompts
 * are translated, while icon paths and the help location carry the same values as in the French
 * bundle.
 */
package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what ResourceBundle.getBundle matches when resolving an Italian locale, so the
 * class name cannot change freely.
 */
public class Resource_it extends ListResourceBundle {
  public Resource_it() {
  }

  /**
   * Hands over the static array directly; ListResourceBundle calls this to build its lookup table
   * and rejects any row whose key or value is null.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Literals split with + are compile-time constants joined into one value, so the trailing spaces
   * in "task di " and "unione " are what keep the words apart. Each & sits on the letter chosen
   * for that label, as in "V&ai all'ultima differenza".
   */
  static final Object[][] contents =
  {
    
    {"DIFF_MERGE_NAME", "Diff/Merge"},
    {"DIFF_MERGE_ICON", "images/diffmerge.png"},
    
    {"VIEW_IGNORE_WHITESPACE_NAME", "&Ignora spazi"},
    {"VIEW_IGNORE_WHITESPACE_ICON", "images/ignorewhitespace.png"},
    
    {"SEARCH_HIGHLIGHT_NAME", "&Evidenzia ricorrenze testo"},
    {"SEARCH_HIGHLIGHT_ICON", "images/highlight.png"},
    {"SEARCH_CLEAR_HIGHLIGHTS_NAME", "&Cancella tutte le evidenziazioni"},
    {"SEARCH_CLEAR_HIGHLIGHTS_ICON", "images/clearhighlights.png"},
    
    {"NAVIGATE_FIRST_DIFFERENCE_NAME", "Vai alla &prima differenza"},
    {"NAVIGATE_FIRST_DIFFERENCE_ICON", "images/firstdifference.png"},
    {"NAVIGATE_PREVIOUS_DIFFERENCE_NAME", "Vai alla differenza &precedente"},
    {"NAVIGATE_PREVIOUS_DIFFERENCE_ICON", "images/previousdifference.png"},
    {"NAVIGATE_NEXT_DIFFERENCE_NAME", "Vai alla differenza &successiva"},
    {"NAVIGATE_NEXT_DIFFERENCE_ICON", "images/nextdifference.png"},
    {"NAVIGATE_LAST_DIFFERENCE_NAME", "V&ai all'ultima differenza"},
    {"NAVIGATE_LAST_DIFFERENCE_ICON", "images/lastdifference.png"},
    {"SPACER_ICON", "images/spacer.png"},
    
    {"COMPARE_STATUS_ZERO", "Nessuna differenza"},
    {"COMPARE_STATUS_FORMAT", "{0} differenze: " +
     "{1} aggiunte, {2} rimosse, {3} modificate"},
    {"MERGE_STATUS_ZERO", "Nessun conflitto di unione"},
    {"MERGE_STATUS_FORMAT", "{0} conflitti di unione: {1} risolti, " +
     "{2} non risolti"},
    
    {"CONFLICTS_RESULT_NAME", "Risultato dell'unione"},
    {"ANNOTATION_TEMPLATE", "Autore: {0}"},
    {"CONTRIBUTOR_NONE_NAME", "Nessuno"},
    {"CONTRIBUTOR_TEMPLATE", "Autore: {0}"},
    {"CONTRIBUTOR_MULTI_TEMPLATE", "Autori: {0}"},
    {"CONTRIBUTOR_DELIMITER_TEMPLATE", "{0}, {1}"},
    
    {"IO_ERROR_TITLE", "Errore di I/O"},
    
    {"COMPARE_SHORT_NAME", "Confronto: {0}"},
    {"MERGE_SHORT_NAME", "Unione: {0}"},
    {"COMPARE_LONG_NAME", "Confronta {0} con {1}"},
    {"MERGE_LONG_NAME", "Unisci {0}"},
    
    {"DIFF_MERGE_EXCEPTION", "Eccezione Diff/Merge"},
    
    {"CLOSE_MERGE_FILE_PROMPT", "È in corso un task di " +
     "unione per {0}. Chiudere senza salvare?"},
    {"CLOSE_MERGE_LIST_PROMPT", "Chiudere i task di unione " +
     "senza salvare?"},
    {"CLOSE_MERGE_TITLE", "Chiudi unione"},
    
    {"HELP_DEFAULT_TITLE", "Guida in linea"},
    {"HELP_DIFFMERGE_TITLE", "Guida in linea di Oracle Diff/Merge"},
    {"HELP_DIFFMERGE_LOCATION", 
     "/oracle/diffmerge/res/help/dmv_diffmerge.html"}
  };
  
  /**
   * Constant values repeat the key strings in contents exactly; a mismatch makes getString through
   * the constant throw MissingResourceException.
   */
  public static final String DIFF_MERGE_NAME = "DIFF_MERGE_NAME";
  public static final String DIFF_MERGE_ICON = "DIFF_MERGE_ICON";
  
  public static final String VIEW_IGNORE_WHITESPACE_NAME = 
    "VIEW_IGNORE_WHITESPACE_NAME";
  public static final String VIEW_IGNORE_WHITESPACE_ICON = 
    "VIEW_IGNORE_WHITESPACE_ICON";
  
  public static final String SEARCH_HIGHLIGHT_NAME = 
    "SEARCH_HIGHLIGHT_NAME";
  public static final String SEARCH_HIGHLIGHT_ICON = 
    "SEARCH_HIGHLIGHT_ICON";
  public static final String SEARCH_CLEAR_HIGHLIGHTS_NAME = 
    "SEARCH_CLEAR_HIGHLIGHTS_NAME";
  public static final String SEARCH_CLEAR_HIGHLIGHTS_ICON = 
    "SEARCH_CLEAR_HIGHLIGHTS_ICON";
  
  public static final String NAVIGATE_FIRST_DIFFERENCE_NAME =
    "NAVIGATE_FIRST_DIFFERENCE_NAME";
  public static final String NAVIGATE_FIRST_DIFFERENCE_ICON =
    "NAVIGATE_FIRST_DIFFERENCE_ICON";
  public static final String NAVIGATE_PREVIOUS_DIFFERENCE_NAME =
    "NAVIGATE_PREVIOUS_DIFFERENCE_NAME";
  public static final String NAVIGATE_PREVIOUS_DIFFERENCE_ICON =
    "NAVIGATE_PREVIOUS_DIFFERENCE_ICON";
  public static final String NAVIGATE_NEXT_DIFFERENCE_NAME =
    "NAVIGATE_NEXT_DIFFERENCE_NAME";
  public static final String NAVIGATE_NEXT_DIFFERENCE_ICON =
    "NAVIGATE_NEXT_DIFFERENCE_ICON";
  public static final String NAVIGATE_LAST_DIFFERENCE_NAME =
    "NAVIGATE_LAST_DIFFERENCE_NAME";
  public static final String NAVIGATE_LAST_DIFFERENCE_ICON =
    "NAVIGATE_LAST_DIFFERENCE_ICON";
  public static final String SPACER_ICON = "SPACER_ICON";
  
  public static final String COMPARE_STATUS_ZERO =
    "COMPARE_STATUS_ZERO";
  /**
   * Four arguments in order: difference count, added, removed, changed; 4, 1, 1, 2 yields "4
   * differenze: 1 aggiunte, 1 rimosse, 2 modificate".
   */
  public static final String COMPARE_STATUS_FORMAT =
    "COMPARE_STATUS_FORMAT";
  public static final String MERGE_STATUS_ZERO =
    "MERGE_STATUS_ZERO";
  /**
   * Arguments are conflict count, resolved, unresolved; 2, 2, 0 yields "2 conflitti di unione: 2
   * risolti, 0 non risolti".
   */
  public static final String MERGE_STATUS_FORMAT =
    "MERGE_STATUS_FORMAT";
  
  public static final String CONFLICTS_RESULT_NAME =
    "CONFLICTS_RESULT_NAME";
  /**
   * Holds the same Italian text as CONTRIBUTOR_TEMPLATE under its own key, so either can be
   * reworded without touching the other.
   */
  public static final String ANNOTATION_TEMPLATE =
    "ANNOTATION_TEMPLATE";
  public static final String CONTRIBUTOR_NONE_NAME =
    "CONTRIBUTOR_NONE_NAME";
  public static final String CONTRIBUTOR_TEMPLATE =
    "CONTRIBUTOR_TEMPLATE";
  public static final String CONTRIBUTOR_MULTI_TEMPLATE =
    "CONTRIBUTOR_MULTI_TEMPLATE";
  public static final String CONTRIBUTOR_DELIMITER_TEMPLATE =
    "CONTRIBUTOR_DELIMITER_TEMPLATE";
  
  public static final String IO_ERROR_TITLE = "IO_ERROR_TITLE";
  
  public static final String COMPARE_SHORT_NAME = "COMPARE_SHORT_NAME";
  public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";
  /**
   * Two arguments: "a.txt" and "b.txt" yield "Confronta a.txt con b.txt"; MERGE_LONG_NAME below
   * takes only one.
   */
  public static final String COMPARE_LONG_NAME = "COMPARE_LONG_NAME";
  public static final String MERGE_LONG_NAME = "MERGE_LONG_NAME";
  
  public static final String DIFF_MERGE_EXCEPTION = "DIFF_MERGE_EXCEPTION";

  /**
   * One argument, placed inside the Italian sentence after "unione per".
   */
  public static final String CLOSE_MERGE_FILE_PROMPT = 
    "CLOSE_MERGE_FILE_PROMPT";
  public static final String CLOSE_MERGE_LIST_PROMPT = 
    "CLOSE_MERGE_LIST_PROMPT";
  public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";
  
  public static final String HELP_DEFAULT_TITLE = "HELP_DEFAULT_TITLE";
  public static final String HELP_DIFFMERGE_TITLE = "HELP_DIFFMERGE_TITLE";
  /**
   * Maps to a path string beginning with "/" that is not translated.
   */
  public static final String HELP_DIFFMERGE_LOCATION = 
    "HELP_DIFFMERGE_LOCATION";
}
