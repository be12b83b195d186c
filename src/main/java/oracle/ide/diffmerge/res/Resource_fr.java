/*
 * Supplies French text for a fixed set of UI keys through java.util.ListResourceBundle:
 * getContents hands the static contents table to the bundle machinery, which answers getString and
 * getObject lookups from it. The public String constants name the same keys, so callers can use a
 * field instead of a literal. Values of the _ICON keys and of HELP_DIFFMERGE_LOCATION are resource
 * paths rather than translated text.
 */
package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

public class Resource_fr extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle instantiates the bundle reflectively, which needs this public
   * no-argument constructor.
   */
  public Resource_fr() {
  }

  /**
   * Returns the shared static table itself; ListResourceBundle reads it when it first builds its
   * lookup map and throws NullPointerException there on a null key or value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair whose key must match one of the constants below exactly, or a
   * lookup through that constant ends in MissingResourceException. The & inside labels is stored
   * as written and sits on a different letter per label, as in "di&fférence". Braces such as {0}
   * mark numbered arguments that the caller fills in.
   */
  static final Object[][] contents =
  {
    
    {"DIFF_MERGE_NAME", "Diff/Merge"},
    {"DIFF_MERGE_ICON", "images/diffmerge.png"},
    
    {"VIEW_IGNORE_WHITESPACE_NAME", "&Ignorer les caractères non imprimables"},
    {"VIEW_IGNORE_WHITESPACE_ICON", "images/ignorewhitespace.png"},
   
    {"SEARCH_HIGHLIGHT_NAME", "&Mettre en évidence les occurrences de texte"},
    {"SEARCH_HIGHLIGHT_ICON", "images/highlight.png"},
    {"SEARCH_CLEAR_HIGHLIGHTS_NAME", "&Effacer toutes les mises en évidence"},
    {"SEARCH_CLEAR_HIGHLIGHTS_ICON", "images/clearhighlights.png"},

    
    {"NAVIGATE_FIRST_DIFFERENCE_NAME", "Aller à la première di&fférence"},
    {"NAVIGATE_FIRST_DIFFERENCE_ICON", "images/firstdifference.png"},
    {"NAVIGATE_PREVIOUS_DIFFERENCE_NAME", "Aller à la différence &précédente"},
    {"NAVIGATE_PREVIOUS_DIFFERENCE_ICON", "images/previousdifference.png"},
    {"NAVIGATE_NEXT_DIFFERENCE_NAME", "Aller à la différe&nce suivante"},
    {"NAVIGATE_NEXT_DIFFERENCE_ICON", "images/nextdifference.png"},
    {"NAVIGATE_LAST_DIFFERENCE_NAME", "Aller à &la dernière différence"},
    {"NAVIGATE_LAST_DIFFERENCE_ICON", "images/lastdifference.png"},
    {"SPACER_ICON", "images/spacer.png"},
    
    {"COMPARE_STATUS_ZERO", "Aucune différence"},
    {"COMPARE_STATUS_FORMAT", "{0} différences : " +
     "{1} ajoutées, {2} enlevées, {3} modifiées"},
    {"MERGE_STATUS_ZERO", "Aucun conflit de fusion"},
    {"MERGE_STATUS_FORMAT", "{0} conflits de fusion : " +
     "{1} résolus, {2} non résolus"},
    
    {"CONFLICTS_RESULT_NAME", "Résultat de la fusion"},
    {"ANNOTATION_TEMPLATE", "Contributeur : {0}"},
    {"CONTRIBUTOR_NONE_NAME", "Aucun"},
    {"CONTRIBUTOR_TEMPLATE", "Contributeur : {0}"},
    {"CONTRIBUTOR_MULTI_TEMPLATE", "Contributeurs : {0}"},
    {"CONTRIBUTOR_DELIMITER_TEMPLATE", "{0}, {1}"},
    
    {"IO_ERROR_TITLE", "Erreur d'E/S"},
    
    {"COMPARE_SHORT_NAME", "Comparer : {0}"},
    {"MERGE_SHORT_NAME", "Fusionner : {0}"},
    {"COMPARE_LONG_NAME", "Comparer {0} à {1}"},
    {"MERGE_LONG_NAME", "Fusionner {0}"},
    
    {"DIFF_MERGE_EXCEPTION", "Exception Diff/Merge"},
    
    
    
    {"CLOSE_MERGE_FILE_PROMPT",
     "{0} a une tâche de fusion en cours. Voulez-vous fermer le document sans enregistrer ?"},
    {"CLOSE_MERGE_LIST_PROMPT",
     "Voulez-vous fermer les tâches de fusion sans enregistrer ?"},
    {"CLOSE_MERGE_TITLE", "Fermer la fusion"},
    
    {"HELP_DEFAULT_TITLE", "Aide en ligne"},
    {"HELP_DIFFMERGE_TITLE", "Aide en ligne Oracle Diff/Merge"},
    {"HELP_DIFFMERGE_LOCATION",
     "/oracle/diffmerge/res/help/dmv_diffmerge.html"}
  };
  
  /**
   * Every constant's value equals its own name and its key in contents, so an entry added or
   * renamed in one place must be changed in the other.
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
   * Pattern with four arguments: the difference count, then the added, removed and changed counts;
   * 5, 2, 1, 2 yields "5 différences : 2 ajoutées, 1 enlevées, 2 modifiées".
   */
  public static final String COMPARE_STATUS_FORMAT =
    "COMPARE_STATUS_FORMAT";
  public static final String MERGE_STATUS_ZERO =
    "MERGE_STATUS_ZERO";
  /**
   * Three arguments: the conflict count, then resolved and unresolved; 3, 1, 2 yields "3 conflits
   * de fusion : 1 résolus, 2 non résolus".
   */
  public static final String MERGE_STATUS_FORMAT =
    "MERGE_STATUS_FORMAT";
 
  public static final String CONFLICTS_RESULT_NAME =
    "CONFLICTS_RESULT_NAME";
  public static final String ANNOTATION_TEMPLATE =
    "ANNOTATION_TEMPLATE";
  public static final String CONTRIBUTOR_NONE_NAME =
    "CONTRIBUTOR_NONE_NAME";
  public static final String CONTRIBUTOR_TEMPLATE =
    "CONTRIBUTOR_TEMPLATE";
  public static final String CONTRIBUTOR_MULTI_TEMPLATE =
    "CONTRIBUTOR_MULTI_TEMPLATE";
  /**
   * Its value joins two arguments as "{0}, {1}", so "A" and "B" give "A, B".
   */
  public static final String CONTRIBUTOR_DELIMITER_TEMPLATE =
    "CONTRIBUTOR_DELIMITER_TEMPLATE";
  
  public static final String IO_ERROR_TITLE = "IO_ERROR_TITLE";
  
  public static final String COMPARE_SHORT_NAME = "COMPARE_SHORT_NAME";
  public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";
  /**
   * COMPARE_LONG_NAME takes two arguments and MERGE_LONG_NAME takes one; "a.txt" and "b.txt" give
   * "Comparer a.txt à b.txt".
   */
  public static final String COMPARE_LONG_NAME = "COMPARE_LONG_NAME";
  public static final String MERGE_LONG_NAME = "MERGE_LONG_NAME";
  
  public static final String DIFF_MERGE_EXCEPTION = "DIFF_MERGE_EXCEPTION";

  /**
   * The French value of this key places its single argument at the start of the question;
   * CLOSE_MERGE_LIST_PROMPT takes no argument.
   */
  public static final String CLOSE_MERGE_FILE_PROMPT = 
    "CLOSE_MERGE_FILE_PROMPT";
  public static final String CLOSE_MERGE_LIST_PROMPT = 
    "CLOSE_MERGE_LIST_PROMPT";
  public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";
  
  public static final String HELP_DEFAULT_TITLE = "HELP_DEFAULT_TITLE";
  public static final String HELP_DIFFMERGE_TITLE = "HELP_DIFFMERGE_TITLE";
  /**
   * Its value is a path beginning with "/", the same in both bundles, not display text.
   */
  public static final String HELP_DIFFMERGE_LOCATION = 
    "HELP_DIFFMERGE_LOCATION";
}
