/*
 * Supplies the German text for a diff/merge tool as a list resource bundle. A static table pairs
 * each lookup key with a German label, status template, dialog prompt, icon path or help path.
 * ListResourceBundle reads that table through getContents and answers lookups by key. The public
 * String constants hold the same key strings, so callers can name a key without typing its
 * literal. Templates carry numbered {n} placeholders in java.text.MessageFormat syntax, for
 * callers to fill in.
 */
package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly, not Resource, so no entries are inherited through Java.
 * When the bundle is loaded through ResourceBundle.getBundle with base name
 * oracle.ide.diffmerge.res.Resource and a German locale, a key missing here is looked up in the
 * parent bundle. getString throws MissingResourceException only if no bundle in that chain has the
 * key.
 */
public class Resource_de extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself on each call. ListResourceBundle reads it into a
        // key-to-value map on the first lookup. It throws NullPointerException if a key or value
        // is null, and a key listed twice keeps its later value. Escapes in the values, such as
        // 00fc, become single characters at compile time.
        return contents;
    }
    
    // Translate value only - not the key.
    static final Object[][] contents = {
            { "DIFF_MERGE_NAME", "Diff/Merge" },
            { "DIFF_MERGE_ICON", "images/diffmerge.png" },

            { "VIEW_IGNORE_WHITESPACE_NAME", "Leerzeichen &ignorieren" },
            { "VIEW_IGNORE_WHITESPACE_ICON", "images/ignorewhitespace.png" },
            { "SEARCH_HIGHLIGHT_NAME", "Textvorkommen &markieren" },
            { "SEARCH_HIGHLIGHT_ICON", "images/highlight.png" },
            { "SEARCH_CLEAR_HIGHLIGHTS_NAME", "Gesamte Markierung &l\u00f6schen" },
            { "SEARCH_CLEAR_HIGHLIGHTS_ICON", "images/clearhighlights.png" },
            { "NAVIGATE_FIRST_DIFFERENCE_NAME", "Gehe zu &erster Differenz" },
            { "NAVIGATE_FIRST_DIFFERENCE_ICON", "images/firstdifference.png" },
            { "NAVIGATE_PREVIOUS_DIFFERENCE_NAME", "Gehe zu &vorheriger Differenz" },
            { "NAVIGATE_PREVIOUS_DIFFERENCE_ICON", "images/previousdifference.png" },
            { "NAVIGATE_NEXT_DIFFERENCE_NAME", "Gehe zu &n\u00e4chster Differenz" },
            { "NAVIGATE_NEXT_DIFFERENCE_ICON", "images/nextdifference.png" },
            { "NAVIGATE_LAST_DIFFERENCE_NAME", "Gehe zu &letzter Differenz" },
            { "NAVIGATE_LAST_DIFFERENCE_ICON", "images/lastdifference.png" },
            { "SPACER_ICON", "images/spacer.png" },

            { "COMPARE_STATUS_ZERO",
                    "Keine Differenzen" },
            { "COMPARE_STATUS_FORMAT",
                    "{0} Differenzen: {1} hinzugef\u00fcgt, {2} entfernt, {3} ge\u00e4ndert" },
            { "MERGE_STATUS_ZERO",
                    "Keine Merge-Konflikte" },
            { "MERGE_STATUS_FORMAT",
                    "{0} Merge-Konflikte: {1} gel\u00f6st, {2} ungel\u00f6st" },
            { "CONFLICTS_RESULT_NAME",
                    "Merge-Ergebnis" },
            { "ANNOTATION_TEMPLATE",
                    "Contributor: {0}" },
            { "CONTRIBUTOR_NONE_NAME",
                    "Kein" },
            { "CONTRIBUTOR_TEMPLATE",
                    "Contributor: {0}" },
            { "CONTRIBUTOR_MULTI_TEMPLATE",
                    "Contributor: {0}" },
            { "CONTRIBUTOR_DELIMITER_TEMPLATE",
                    "{0}, {1}"  },
            { "IO_ERROR_TITLE",
                    "I/O-Fehler" },
            { "COMPARE_SHORT_NAME",
                    "Vergleichen: {0}" },
            { "MERGE_SHORT_NAME",
                    "Merge: {0}" },
            { "COMPARE_LONG_NAME",
                    "{0} mit {1} vergleichen" },
            { "MERGE_LONG_NAME",
                    "{0} zusammenf\u00fchren" },
            { "DIFF_MERGE_EXCEPTION",
                    "Diff/Merge Exception" },
            { "CLOSE_MERGE_FILE_PROMPT",
                    "F\u00fcr {0} wird ein Merge-Vorgang ausgef\u00fchrt. Schlie\u00dfen, ohne zu speichern?" },
            { "CLOSE_MERGE_LIST_PROMPT",
                    "Merge Tasks schlie\u00dfen, ohne zu speichern?" },
            { "CLOSE_MERGE_TITLE",
                    "Merge schlie\u00dfen" },
            { "HELP_DEFAULT_TITLE",
                    "Onlinehilfe" },
            { "HELP_DIFFMERGE_TITLE",
                    "Onlinehilfe zu Oracle Diff/Merge" },
            { "HELP_DIFFMERGE_LOCATION",
                    "/oracle/diffmerge/res/help/dmv_diffmerge.html" },
    };
    
    /**
     * Each constant's value is exactly its own name and equals a key in contents, so renaming a
     * key means changing both. As compile-time constants they are copied into calling classes,
     * which must be recompiled to see a changed value.
     */
    public static final String DIFF_MERGE_NAME =
        "DIFF_MERGE_NAME";
    public static final String DIFF_MERGE_ICON =
        "DIFF_MERGE_ICON";

    /**
     * Each _ICON value is a relative image path, unchanged from the Spanish bundle, so only the
     * _NAME labels differ by language.
     */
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
    public static final String SPACER_ICON =
        "SPACER_ICON";

    public static final String COMPARE_STATUS_ZERO =
        "COMPARE_STATUS_ZERO";
    /**
     * Takes four arguments in this order: total, added, removed, changed. With 6, 3, 1, 2 it
     * yields "6 Differenzen: 3 hinzugefügt, 1 entfernt, 2 geändert". A count of 1 still gets the
     * plural wording.
     */
    public static final String COMPARE_STATUS_FORMAT =
        "COMPARE_STATUS_FORMAT";
    public static final String MERGE_STATUS_ZERO =
        "MERGE_STATUS_ZERO";
    /**
     * Takes three arguments: 4, 3, 1 yields "4 Merge-Konflikte: 3 gelöst, 1 ungelöst".
     */
    public static final String MERGE_STATUS_FORMAT =
        "MERGE_STATUS_FORMAT";
    public static final String CONFLICTS_RESULT_NAME =
        "CONFLICTS_RESULT_NAME";
    /**
     * ANNOTATION_TEMPLATE, CONTRIBUTOR_TEMPLATE and CONTRIBUTOR_MULTI_TEMPLATE map to the same
     * German string, so one contributor and several render alike here.
     */
    public static final String ANNOTATION_TEMPLATE =
        "ANNOTATION_TEMPLATE";
    public static final String CONTRIBUTOR_NONE_NAME =
        "CONTRIBUTOR_NONE_NAME";
    public static final String CONTRIBUTOR_TEMPLATE =
        "CONTRIBUTOR_TEMPLATE";
    public static final String CONTRIBUTOR_MULTI_TEMPLATE =
        "CONTRIBUTOR_MULTI_TEMPLATE";
    /**
     * Joins two pieces with a comma. Applied with the text so far as {0} and the next name as {1},
     * A and B give "A, B", and C then gives "A, B, C".
     */
    public static final String CONTRIBUTOR_DELIMITER_TEMPLATE =
        "CONTRIBUTOR_DELIMITER_TEMPLATE";
    public static final String IO_ERROR_TITLE =
        "IO_ERROR_TITLE";
    public static final String COMPARE_SHORT_NAME =
        "COMPARE_SHORT_NAME";
    public static final String MERGE_SHORT_NAME =
        "MERGE_SHORT_NAME";
    /**
     * The German text puts the verb after both placeholders. MessageFormat fills by index, not
     * position, so translators may reorder {0} and {1}. In that syntax a literal single quote must
     * be written twice.
     */
    public static final String COMPARE_LONG_NAME =
        "COMPARE_LONG_NAME";
    public static final String MERGE_LONG_NAME =
        "MERGE_LONG_NAME";
    public static final String DIFF_MERGE_EXCEPTION =
        "DIFF_MERGE_EXCEPTION";
    public static final String CLOSE_MERGE_FILE_PROMPT =
        "CLOSE_MERGE_FILE_PROMPT";
    public static final String CLOSE_MERGE_LIST_PROMPT =
        "CLOSE_MERGE_LIST_PROMPT";
    public static final String CLOSE_MERGE_TITLE =
        "CLOSE_MERGE_TITLE";
    public static final String HELP_DEFAULT_TITLE =
        "HELP_DEFAULT_TITLE";
    public static final String HELP_DIFFMERGE_TITLE =
        "HELP_DIFFMERGE_TITLE";
    /**
     * Holds a slash-rooted path identical to the Spanish bundle's, so it stays untranslated.
     */
    public static final String HELP_DIFFMERGE_LOCATION =
        "HELP_DIFFMERGE_LOCATION";
}
