/*
 * Supplies the Spanish text for the same diff/merge keys as a ListResourceBundle. A static
 * two-column table maps each key to a label, a MessageFormat-style template, a prompt, an icon
 * path or a help path. getContents hands that table to the ResourceBundle lookup machinery, and
 * matching String constants let callers refer to keys by field name.
 */
package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

/**
 * Has no Java parent class with entries. Fallback for a missing key comes only from the
 * ResourceBundle parent chain when the bundle is obtained through getBundle for base name
 * oracle.ide.diffmerge.res.Resource with a Spanish locale.
 */
public class Resource_es extends ListResourceBundle {
    @Override
    public Object[][] getContents() {
        // Hands over the static array itself, not a copy. ListResourceBundle turns it into a map
        // on first use and throws NullPointerException if any key or value is null. Adding a key
        // therefore means adding a full non-null pair.
        return contents;
    }
    
    // Translate value only - not the key.
    static final Object[][] contents = {
            { "DIFF_MERGE_NAME", "Diff/Merge" },
            { "DIFF_MERGE_ICON", "images/diffmerge.png" },

            { "VIEW_IGNORE_WHITESPACE_NAME", "&Ignorar Espacio en Blanco" },
            { "VIEW_IGNORE_WHITESPACE_ICON", "images/ignorewhitespace.png" },
            { "SEARCH_HIGHLIGHT_NAME", "&Resaltar Incidencias de Texto" },
            { "SEARCH_HIGHLIGHT_ICON", "images/highlight.png" },
            { "SEARCH_CLEAR_HIGHLIGHTS_NAME", "&Limpiar Todo el Resaltado" },
            { "SEARCH_CLEAR_HIGHLIGHTS_ICON", "images/clearhighlights.png" },
            { "NAVIGATE_FIRST_DIFFERENCE_NAME", "Ir a la &Primera Diferencia" },
            { "NAVIGATE_FIRST_DIFFERENCE_ICON", "images/firstdifference.png" },
            { "NAVIGATE_PREVIOUS_DIFFERENCE_NAME", "Ir a la Diferencia &Anterior" },
            { "NAVIGATE_PREVIOUS_DIFFERENCE_ICON", "images/previousdifference.png" },
            { "NAVIGATE_NEXT_DIFFERENCE_NAME", "Ir a la Diferencia &Siguiente" },
            { "NAVIGATE_NEXT_DIFFERENCE_ICON", "images/nextdifference.png" },
            { "NAVIGATE_LAST_DIFFERENCE_NAME", "Ir a la \u00daltima &Diferencia" },
            { "NAVIGATE_LAST_DIFFERENCE_ICON", "images/lastdifference.png" },
            { "SPACER_ICON", "images/spacer.png" },

            { "COMPARE_STATUS_ZERO",
                    "Ninguna diferencia" },
            { "COMPARE_STATUS_FORMAT",
                    "{0} diferencias: {1} agregados, {2} eliminados, {3} cambiados" },
            { "MERGE_STATUS_ZERO",
                    "Ning\u00fan conflicto de fusi\u00f3n" },
            { "MERGE_STATUS_FORMAT",
                    "{0} conflictos de fusi\u00f3n: {1} resueltos, {2} no resueltos" },
            { "CONFLICTS_RESULT_NAME",
                    "Resultado de Fusi\u00f3n" },
            { "ANNOTATION_TEMPLATE",
                    "Contribuyente: {0}" },
            { "CONTRIBUTOR_NONE_NAME",
                    "Ninguno" },
            { "CONTRIBUTOR_TEMPLATE",
                    "Contribuyente: {0}" },
            { "CONTRIBUTOR_MULTI_TEMPLATE",
                    "Contribuyentes: {0}" },
            { "CONTRIBUTOR_DELIMITER_TEMPLATE",
                    "{0}, {1}"  },
            { "IO_ERROR_TITLE",
                    "Error de E/S" },
            { "COMPARE_SHORT_NAME",
                    "Comparar: {0}" },
            { "MERGE_SHORT_NAME",
                    "Fusionar: {0}" },
            { "COMPARE_LONG_NAME",
                    "Comparar {0} con {1}" },
            { "MERGE_LONG_NAME",
                    "Fusionar {0}" },
            { "DIFF_MERGE_EXCEPTION",
                    "Excepci\u00f3n de Diff/Merge" },
            { "CLOSE_MERGE_FILE_PROMPT",
                    "{0} tiene una tarea de fusi\u00f3n en curso. \u00bfDesea cerrar sin guardar?" },
            { "CLOSE_MERGE_LIST_PROMPT",
                    "\u00bfDesea cerrar las tareas de fusi\u00f3n sin guardar?" },
            { "CLOSE_MERGE_TITLE",
                    "Cerrar Fusi\u00f3n" },
            { "HELP_DEFAULT_TITLE",
                    "Ayuda en Pantalla" },
            { "HELP_DIFFMERGE_TITLE",
                    "Ayuda en Pantalla de Oracle Diff/Merge" },
            { "HELP_DIFFMERGE_LOCATION",
                    "/oracle/diffmerge/res/help/dmv_diffmerge.html" },
    };
    
    /**
     * Each constant's value equals its own name and a key in contents, and the two must stay in
     * step. Because these are compile-time constants, code using them keeps the old string until
     * it is recompiled.
     */
    public static final String DIFF_MERGE_NAME =
        "DIFF_MERGE_NAME";
    public static final String DIFF_MERGE_ICON =
        "DIFF_MERGE_ICON";

    /**
     * The _ICON values are relative paths matching the German bundle's, so both locales show the
     * same images.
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
     * Fills four counts in order. With 5, 2, 2, 1 it reads "5 diferencias: 2 agregados, 2
     * eliminados, 1 cambiados", with no singular form.
     */
    public static final String COMPARE_STATUS_FORMAT =
        "COMPARE_STATUS_FORMAT";
    public static final String MERGE_STATUS_ZERO =
        "MERGE_STATUS_ZERO";
    /**
     * With 3, 2, 1 it reads "3 conflictos de fusión: 2 resueltos, 1 no resueltos".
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
    /**
     * Unlike the German bundle, the multiple-contributor text here uses the plural
     * "Contribuyentes", while the single and annotation templates keep "Contribuyente".
     */
    public static final String CONTRIBUTOR_MULTI_TEMPLATE =
        "CONTRIBUTOR_MULTI_TEMPLATE";
    /**
     * Each use joins exactly two strings. Feeding the result back as {0} builds a list: X and Y
     * give "X, Y", and adding Z gives "X, Y, Z".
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
     * Keeps {0} before {1} as in the English word order. Since placeholders are filled by index, a
     * translation may move them without changing the arguments.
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
     * The help path begins with a slash and matches the German value, so it is not translated.
     */
    public static final String HELP_DIFFMERGE_LOCATION =
        "HELP_DIFFMERGE_LOCATION";
}
