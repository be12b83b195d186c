package oracle.ide.diffmerge.res;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese localized resources of the diff/merge tool.
 */
public class Resource_zh_CN extends ListResourceBundle {
	/**
	 * Default constructor.
	 */
	public Resource_zh_CN() {
		super();
	}

	/** {@inheritDoc} */
	@Override
	public Object[][] getContents() { return contents; }

	// ------------------------------------------------------------------------
	// Fields
	// ------------------------------------------------------------------------
    /**
     * The re-usable resources declared as pairs:
     * {String key, Object/String value}.
     */
    static final Object[][] contents = {
			// Application-global resources
			// ----------------------------
			{"DIFF_MERGE_NAME", "Diff/Merge"},
			{"DIFF_MERGE_ICON", "images/diffmerge.png"},

            {"VIEW_IGNORE_WHITESPACE_NAME", "忽略空格(&I)"},
            {"VIEW_IGNORE_WHITESPACE_ICON", "images/ignorewhitespace.png"},
            {"SEARCH_HIGHLIGHT_NAME", "突出显示文本位置(&H)"},
            {"SEARCH_HIGHLIGHT_ICON", "images/highlight.png"},
            {"SEARCH_CLEAR_HIGHLIGHTS_NAME", "清除所有突出显示(&C)"},
            {"SEARCH_CLEAR_HIGHLIGHTS_ICON", "images/clearhighlights.png"},
            {"NAVIGATE_FIRST_DIFFERENCE_NAME", "转到第一处差异(&F)"},
            {"NAVIGATE_FIRST_DIFFERENCE_ICON", "images/firstdifference.png"},
            {"NAVIGATE_PREVIOUS_DIFFERENCE_NAME", "转到上一处差异(&P)"},
            {"NAVIGATE_PREVIOUS_DIFFERENCE_ICON", "images/previousdifference.png"},
            {"NAVIGATE_NEXT_DIFFERENCE_NAME", "转到下一处差异(&N)"},
            {"NAVIGATE_NEXT_DIFFERENCE_ICON", "images/nextdifference.png"},
            {"NAVIGATE_LAST_DIFFERENCE_NAME", "转到最后一处差异(&L)"},
            {"NAVIGATE_LAST_DIFFERENCE_ICON", "images/lastdifference.png"},
            {"SPACER_ICON", "images/spacer.png"},

			// Template results
			// ----------------
			{"COMPARE_STATUS_ZERO", "没有差异"},
			{"COMPARE_STATUS_FORMAT", "{0} 处差异: 已添加 {1} 处, 已删除 {2} 处, 已更改 {3} 处"},
			{"MERGE_STATUS_ZERO", "没有合并冲突"},
			{"MERGE_STATUS_FORMAT", "{0} 个合并冲突: {1} 个已解决, {2} 个未解决"},
			{"CONFLICTS_RESULT_NAME", "合并结果"},

			// Character ranges information
			// ----------------------------
			{"ANNOTATION_TEMPLATE", "内容提供者: {0}"},
			{"CONTRIBUTOR_NONE_NAME", "无"},
			{"CONTRIBUTOR_TEMPLATE", "内容提供者: {0}"},
			{"CONTRIBUTOR_MULTI_TEMPLATE", "内容提供者: {0}"},
			{"CONTRIBUTOR_DELIMITER_TEMPLATE", "{0}, {1}"},

        	// Dialog titles
			// -------------
			{"IO_ERROR_TITLE", "I/O 错误"},

			// Window title format parameters
			// ------------------------------
			{"COMPARE_SHORT_NAME", "比较: {0}"},
			{"MERGE_SHORT_NAME", "合并: {0}"},
			{"COMPARE_LONG_NAME", "将 {0} 与 {1} 比较"},
			{"MERGE_LONG_NAME", "合并 {0}"},

            // Error messages
			// --------------
			{"DIFF_MERGE_EXCEPTION", "Diff/Merge 异常错误"},
			{"CLOSE_MERGE_FILE_PROMPT", "{0} 有一个正在执行的合并任务。是否关闭而不进行保存?"},
			{"CLOSE_MERGE_LIST_PROMPT", "是否关闭合并任务而不进行保存?"},
			{"CLOSE_MERGE_TITLE", "关闭合并"},

			// Help related resources
			// ----------------------
			{"HELP_DEFAULT_TITLE", "联机帮助"},
			{"HELP_DIFFMERGE_TITLE", "Oracle Diff/Merge 联机帮助"},
			{"HELP_DIFFMERGE_LOCATION", "/oracle/diffmerge/res/help/dmv_diffmerge.html"}
    };

	// ------------------------------------------------------------------------
    // Keys
    // ------------------------------------------------------------------------
	// Application-global resources
	// ----------------------------
	/** The key for displaying the product name. */
	public static final String DIFF_MERGE_NAME = "DIFF_MERGE_NAME";
	/** The key for locating the logo of this diff/merge tool. */
	public static final String DIFF_MERGE_ICON = "DIFF_MERGE_ICON";

    /** The key for displaying the name of View/Ignore Whitespace */
    public static final String VIEW_IGNORE_WHITESPACE_NAME = "VIEW_IGNORE_WHITESPACE_NAME";
    /** The key for displaying the icon of View/Ignore Whitespace */
    public static final String VIEW_IGNORE_WHITESPACE_ICON = "VIEW_IGNORE_WHITESPACE_ICON";
    /** The key for displaying the name of Search/Highlight */
    public static final String SEARCH_HIGHLIGHT_NAME = "SEARCH_HIGHLIGHT_NAME";
    /** The key for displaying the icon of Search/Highlight */
    public static final String SEARCH_HIGHLIGHT_ICON = "SEARCH_HIGHLIGHT_ICON";
    /** The key for displaying the name of Search/Clear Highlights */
    public static final String SEARCH_CLEAR_HIGHLIGHTS_NAME = "SEARCH_CLEAR_HIGHLIGHTS_NAME";
    /** The key for displaying the icon of Search/Clear Highlights */
    public static final String SEARCH_CLEAR_HIGHLIGHTS_ICON = "SEARCH_CLEAR_HIGHLIGHTS_ICON";
    /** The key for displaying the name of Navigate/First Difference */
    public static final String NAVIGATE_FIRST_DIFFERENCE_NAME = "NAVIGATE_FIRST_DIFFERENCE_NAME";
    /** The key for displaying the icon of Navigate/First Difference */
    public static final String NAVIGATE_FIRST_DIFFERENCE_ICON = "NAVIGATE_FIRST_DIFFERENCE_ICON";
    /** The key for displaying the name of Navigate/Previous Difference */
    public static final String NAVIGATE_PREVIOUS_DIFFERENCE_NAME = "NAVIGATE_PREVIOUS_DIFFERENCE_NAME";
    /** The key for displaying the icon of Navigate/Previous Difference */
    public static final String NAVIGATE_PREVIOUS_DIFFERENCE_ICON = "NAVIGATE_PREVIOUS_DIFFERENCE_ICON";
    /** The key for displaying the name of Navigate/Next Difference */
    public static final String NAVIGATE_NEXT_DIFFERENCE_NAME = "NAVIGATE_NEXT_DIFFERENCE_NAME";
    /** The key for displaying the icon of Navigate/Next Difference */
    public static final String NAVIGATE_NEXT_DIFFERENCE_ICON = "NAVIGATE_NEXT_DIFFERENCE_ICON";
    /** The key for displaying the name of Navigate/Last Difference */
    public static final String NAVIGATE_LAST_DIFFERENCE_NAME = "NAVIGATE_LAST_DIFFERENCE_NAME";
    /** The key for displaying the icon of Navigate/Last Difference */
    public static final String NAVIGATE_LAST_DIFFERENCE_ICON = "NAVIGATE_LAST_DIFFERENCE_ICON";
    /** The key for displaying a blank icon for alignment */
    public static final String SPACER_ICON = "SPACER_ICON";

	// Template results
	// ----------------
	/** The key for indicating the template argument for no differences. */
	public static final String COMPARE_STATUS_ZERO = "COMPARE_STATUS_ZERO";
	/** The key for indicating the template format for differences. */
	public static final String COMPARE_STATUS_FORMAT = "COMPARE_STATUS_FORMAT";
	/** The key for indicating the template argument for no conflicts. */
	public static final String MERGE_STATUS_ZERO = "MERGE_STATUS_ZERO";
	/** The key for indicating the template format for conflicts. */
	public static final String MERGE_STATUS_FORMAT = "MERGE_STATUS_FORMAT";
	/** The key for displaying the name of the merge result editable. */
	public static final String CONFLICTS_RESULT_NAME = "CONFLICTS_RESULT_NAME";

	// Character ranges information
	// ----------------------------
	/** The key for displaying the full annotation information. */
	public static final String ANNOTATION_TEMPLATE = "ANNOTATION_TEMPLATE";
	/** The key for displaying a placeholder when no contributor is present. */
	public static final String CONTRIBUTOR_NONE_NAME = "CONTRIBUTOR_NONE_NAME";
	/** The key for displaying a single contributor. */
	public static final String CONTRIBUTOR_TEMPLATE = "CONTRIBUTOR_TEMPLATE";
	/** The key for displaying multiple contributors. */
	public static final String CONTRIBUTOR_MULTI_TEMPLATE = "CONTRIBUTOR_MULTI_TEMPLATE";
	/** The key for displaying the contributor delimiter. */
	public static final String CONTRIBUTOR_DELIMITER_TEMPLATE = "CONTRIBUTOR_DELIMITER_TEMPLATE";

    // Dialog titles
	// -------------
	/** The key for displaying an I/O error dialog's title. */
	public static final String IO_ERROR_TITLE = "IO_ERROR_TITLE";

	/** The key for viewing a compare window's short title. */
	public static final String COMPARE_SHORT_NAME = "COMPARE_SHORT_NAME";
	/** The key for viewing a merge window's short title. */
	public static final String MERGE_SHORT_NAME = "MERGE_SHORT_NAME";
	/** The key for viewing a compare window's complete title. */
	public static final String COMPARE_LONG_NAME = "COMPARE_LONG_NAME";
	/** The key for viewing a merge window's complete title. */
	public static final String MERGE_LONG_NAME = "MERGE_LONG_NAME";

    // Error messages
	// --------------
	/** The key for displaying an exception in a diff/merge context. */
	public static final String DIFF_MERGE_EXCEPTION = "DIFF_MERGE_EXCEPTION";
	/** The key for confirming the closure of a pending merge file. */
	public static final String CLOSE_MERGE_FILE_PROMPT = "CLOSE_MERGE_FILE_PROMPT";
	/** The key for confirming the closure of all pending merge files. */
	public static final String CLOSE_MERGE_LIST_PROMPT = "CLOSE_MERGE_LIST_PROMPT";
	/** The key for displaying the title of the close merge confirmation dialog. */
	public static final String CLOSE_MERGE_TITLE = "CLOSE_MERGE_TITLE";

	// Help related resources
	// ----------------------
	/** The key for the default help window title. */
	public static final String HELP_DEFAULT_TITLE = "HELP_DEFAULT_TITLE";
	/** The key for the help topic's title. */
	public static final String HELP_DIFFMERGE_TITLE = "HELP_DIFFMERGE_TITLE";
	/** The key for the help topic's location. */
	public static final String HELP_DIFFMERGE_LOCATION = "HELP_DIFFMERGE_LOCATION";
}
