/*
 * Builds and caches the diff merge IdeActions. Each public getter takes a command ID from
 * DiffMergeConstants, a localized name and an icon from ResourceUtil, and an optional accelerator,
 * and passes them to getAction(int, String, Icon, KeyStroke). That method reuses an action
 * IdeAction already knows about, or creates one, fills in its Swing properties and records it in
 * the shared static _actionMap. getActions and getAction(int) read only that map, so they see just
 * the actions this class created itself, and the getters must run first for anything to be listed.
 */
package oracle.ide.diffmerge;

import java.awt.event.KeyEvent;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.controller.IdeAction;
import oracle.ide.diffmerge.res.ResourceUtil;

/**
 * The singleton factory for each of the DiffMerge specific IdeActions.
 */
public class DiffMergeActions
{
  /**
   * Returns the diff merge module's action for diff merge operation.
   *
   * @return The diff merge action object.
   */
  public static final IdeAction getDiffMergeAction()
  {
    // No accelerator is passed, so ACCELERATOR_KEY is stored as null when the action is first
    // created.
    return getAction(DiffMergeConstants.DIFF_MERGE_CMD_ID,
      getResourceString("DIFF_MERGE_NAME"),
      getResourceIcon("DIFF_MERGE_ICON"), null);
  }

  /**
   * Returns the diff merge module's action for ignore whitespace operation.
   *
   * @return The ignore whitespace action object.
   */
  public static final IdeAction getViewIgnoreWhitespaceAction()
  {
    IdeAction action = getAction(DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID,
      getResourceString("VIEW_IGNORE_WHITESPACE_NAME"),
      getResourceIcon("VIEW_IGNORE_WHITESPACE_ICON"), null);

    // This runs after getAction returns, so it is applied on every call, even when getAction
    // handed back an existing action without touching its properties.
    action.putValue("Check", Boolean.TRUE);

    return action;
  }

  /**
   * Returns the diff merge module's action for search highlighting.
   *
   * @return The search highlighting action object.
   */
  public static final IdeAction getSearchHighlightAction()
  {
    return getAction(DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID,
      getResourceString("SEARCH_HIGHLIGHT_NAME"),
      getResourceIcon("SEARCH_HIGHLIGHT_ICON"),
      KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK + 
                                            KeyEvent.ALT_MASK));
  }

  /**
   * Returns the diff merge module's action for clearing of the highlights.
   *
   * @return The highlights clearing action object.
   */
  public static final IdeAction getSearchClearHighlightsAction()
  {
    return getAction(DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID,
      getResourceString("SEARCH_CLEAR_HIGHLIGHTS_NAME"),
      getResourceIcon("SEARCH_CLEAR_HIGHLIGHTS_ICON"), null);
  }

  /**
   * Returns the diff merge module's action for navigating to the first
   * difference.
   *
   * @return The first difference navigation action object.
   */
  public static final IdeAction getNavigateFirstDifferenceAction()
  {
    // Bare F5 with modifier 0. The previous, next and last getters use F6, F7 and F8, so the four
    // navigation actions sit on consecutive function keys.
    return getAction(DiffMergeConstants.NAVIGATE_FIRST_DIFFERENCE_CMD_ID,
      getResourceString("NAVIGATE_FIRST_DIFFERENCE_NAME"),
      getResourceIcon("NAVIGATE_FIRST_DIFFERENCE_ICON"),
      KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
  }

  /**
   * Returns the diff merge module's action for navigating to the previous
   * difference.
   *
   * @return The previous difference navigation action object.
   */
  public static final IdeAction getNavigatePreviousDifferenceAction()
  {
    return getAction(DiffMergeConstants.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID,
      getResourceString("NAVIGATE_PREVIOUS_DIFFERENCE_NAME"),
      getResourceIcon("NAVIGATE_PREVIOUS_DIFFERENCE_ICON"),
      KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));
  }

  /**
   * Returns the diff merge module's action for navigating to the next
   * difference.
   *
   * @return The next difference navigation action object.
   */
  public static final IdeAction getNavigateNextDifferenceAction()
  {
    return getAction(DiffMergeConstants.NAVIGATE_NEXT_DIFFERENCE_CMD_ID,
      getResourceString("NAVIGATE_NEXT_DIFFERENCE_NAME"),
      getResourceIcon("NAVIGATE_NEXT_DIFFERENCE_ICON"),
      KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0));
  }

  /**
   * Returns the diff merge module's action for navigating to the last
   * difference.
   *
   * @return The last difference navigation action object.
   */
  public static final IdeAction getNavigateLastDifferenceAction()
  {
    return getAction(DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID,
      getResourceString("NAVIGATE_LAST_DIFFERENCE_NAME"),
      getResourceIcon("NAVIGATE_LAST_DIFFERENCE_ICON"),
      KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
  }

  /**
   * Returns the <code>IdeAction</code> with the specified ID.  If the
   * action was not previously created and registered, then the action
   * is created and registered.
   *
   * @param id The ID of the <code>IdeAction</code> to return.
   * @param name The name of the <code>IdeAction</code> to return.
   * @param icon The smallIcon of the <code>IdeAction</code> to return.
   * @param accelerator The accelerator of the <code>IdeAction</code> to return.
   * @return The <code>IdeAction</code> with the specified ID.
   */
  public static final IdeAction getAction(int id,
                                          String name,
                                          Icon icon,
                                          KeyStroke accelerator)
  {
    // An action that already exists for this ID is returned unchanged. The name, icon and
    // accelerator arguments are ignored and the map is not updated, so only the first creation
    // decides the action's properties.
    IdeAction action = IdeAction.find(id);

    if (action != null)
    {
      return action;
    }

    action = IdeAction.get(id);

    // The mnemonic must be read from the raw name before stripMnemonic removes its marker, so this
    // order matters. A result of 0 means the name carries no mnemonic.
    int mnemonic = StringUtils.getMnemonicKeyCode(name);

    // The same stripped text serves as the name, the tooltip and the long description.
    action.putValue(Action.NAME,
      StringUtils.stripMnemonic(name));
    action.putValue(Action.SHORT_DESCRIPTION,
      StringUtils.stripMnemonic(name));
    action.putValue(Action.LONG_DESCRIPTION,
      StringUtils.stripMnemonic(name));

    // The icon comes from a resource lookup in every getter. If that lookup yields null, the
    // spacer icon is stored in its place.
    action.putValue(Action.SMALL_ICON,
      (icon != null) ? icon : getResourceIcon("SPACER_ICON"));

    // Storing null rather than 0 leaves the action with no mnemonic. For example, a name without a
    // marker gives 0, and so null is stored here.
    action.putValue(Action.MNEMONIC_KEY,
      (mnemonic != 0) ? new Integer(mnemonic) : null);

    action.putValue(Action.ACCELERATOR_KEY,
      accelerator);

    // Entries are keyed by the boxed ID. Integer equality compares values, so getAction(int) later
    // finds the entry with a fresh Integer of the same number. Only this creation path adds
    // entries.
    _actionMap.put(new Integer(id), action);

    return action;
  }

  /**
   * Returns all of the known <code>IdeAction</code>'s.
   *
   * @return An array of of the known <code>IdeAction</code>'s.
   */
  public static final IdeAction [] getActions()
  {
    // HashMap keeps no ordering, so the order of the array is arbitrary. The zero-length array
    // only sets the element type, and an empty map gives an empty array.
    return (IdeAction[])_actionMap.values().toArray(new IdeAction[0]);
  }

  /**
   * Returns the <code>IdeAction</code>'s with the specified ID.
   *
   * @param id The ID of the <code>IdeAction</code> to return.
   * @return The <code>IdeAction</code> with the specified ID.
   */
  public static final IdeAction getAction(int id)
  {
    // Returns null for IDs this class never created, even if IdeAction holds an action with that
    // ID.
    return (IdeAction)_actionMap.get(new Integer(id));
  }

  /**
   * Returns the <code>String</code> associated with the specified name.
   *
   * @param name The name to lookup.
   * @return The <code>String</code> object associated with the specified
   * name.
   */
  private static final String getResourceString(String name)
  {
    return ResourceUtil.getResourceBundle().getString(name);
  }

  /**
   * Returns the <code>ImageIcon</code> associated with the specified name.
   *
   * @param name The name to lookup.
   * @return The <code>ImageIcon</code> object associated with the specified
   * name.
   */
  private static final ImageIcon getResourceIcon(String name)
  {
    return ResourceUtil.getResourceIcon(name);
  }

  /**
   * Static and shared by every caller. Entries are only ever added, never removed.
   */
  private static Map _actionMap = new HashMap();
}
