/*
 * Hosts a compare or merge view for a diff/merge node inside a border-layout panel, and keeps the
 * IDE actions, status label, popup menu and find highlighting in step with that view. open() opens
 * the node and calls openImpl, which reads the node's arguments, builds text or directory
 * contributors, creates the compare model and view, wires listeners and adds the view to the
 * panel. close() reverses this through closeImpl and then closes the node, while revert and
 * updateIgnoreWhitespace rebuild the view by running closeImpl and then openImpl. The contributors
 * and _compareView exist only between openImpl and closeImpl. File paths and the node live in the
 * shared Context. Significant edits come back through viewEditHappened and run through the
 * CommandProcessor as undoable commands.
 */
package oracle.ide.diffmerge.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToggleToolButton;
import oracle.ide.controls.ToolButton;
import oracle.ide.diffmerge.DiffMergeActions;
import oracle.ide.diffmerge.DiffMergeArguments;
import oracle.ide.diffmerge.DiffMergeConstants;
import oracle.ide.diffmerge.DiffMergeController;
import oracle.ide.diffmerge.DiffMergeNode;
import oracle.ide.diffmerge.DiffMergeResource;
import oracle.ide.diffmerge.impl.LocalActionCache;
import oracle.ide.diffmerge.model.FileResource;
import oracle.ide.diffmerge.res.ResourceUtil;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeListener;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareMode;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareModelFactory;
import oracle.javatools.compare.CompareType;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.CompareViewFactory;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.EditableContributor;
import oracle.javatools.compare.algorithm.directory.DirectoryCompareContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareContributor;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;
import oracle.javatools.compare.view.BaseCompareView;
import oracle.javatools.compare.view.ComparePopupManager;
import oracle.javatools.compare.view.CompareToolTipProvider;
import oracle.javatools.compare.view.EditorPaneView;
import oracle.javatools.compare.view.ViewEditEvent;
import oracle.javatools.compare.view.ViewEditListener;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.FindHighlightPlugin;
import oracle.javatools.patch.PatchCompareView;

/**
  * View for internal Diff/Merge.
  * <p>Hosts the compare or merge view of the current diff/merge node and
  * records significant edits made in it as undoable commands.</p>
  */
public class DiffMergeView implements ViewEditListener {

    /**
     * Supplies the view-local actions by command id; menus, tool buttons, the ignore-whitespace
     * toggle and action refreshes all go through it.
     */
    private final LocalActionCache _localActionCache;
    /**
     * Carries the diff/merge node under a property key, plus the file paths and the open result
     * node stored by this class.
     */
    private Context _context;
    private MainPanel _panel;
    /**
     * Source, target and ancestor contributors built in openImpl from the node's matching
     * sub-nodes; the ancestor one is null when the arguments name no ancestor, and all three are
     * nulled in closeImpl.
     */
    private CompareContributor _contributorS;
    private CompareContributor _contributorT;
    private CompareContributor _contributorA;
    /**
     * Null when no view is open or view creation failed; most methods check it before touching the
     * model.
     */
    private CompareView _compareView;
    /**
     * Created lazily by getStatusLabel; until then setStatus does nothing.
     */
    private JLabel      _statusLabel;
    /**
     * Non-null only between invokeHighlight and invokeClearHighlights.
     */
    private Highlighter _highlighter;
    /**
     * Listener on the context's node, created by open and removed and nulled by close.
     */
    private NodeListener _nodeListener;
    /**
     * Save listener on the DiffMergeNode, added by openImpl and removed by closeImpl.
     */
    private NodeListener _savedListener;

    public DiffMergeView( LocalActionCache localActionCache ) {
        _localActionCache = localActionCache;
    }

    /**
     * Fills the popup in float-numbered sections. For edit actions [cut, copy, null, paste], cut
     * and copy go to section 1.0 and paste to 2.0. The four local items then go to 3.0 and the
     * navigation items to 4.0. If the view is not a BaseCompareView, the local items use 1.0 and
     * the navigation items 2.0.
     */
    public void menuWillShow( ContextMenu popupMenu ) {
        float section = 1.0F;
        // edit actions of the compare view, a null entry starts a new section
        if ( _compareView instanceof BaseCompareView ) {
            Action[] editActions = ((BaseCompareView)_compareView).getEditActions();
            // A null action array is treated as empty.
            for ( int i=0; editActions != null && i < editActions.length; i++ ) {
                if ( editActions[i] == null )
                    section += 1.0F;
                else
                    popupMenu.add( new JMenuItem(editActions[i]), section );
            }
            // Moves past the last edit section so the local items start a section of their own.
            section += 1.0F;
        }
        popupMenu.add( createLocalMenuItem(17), section );
        popupMenu.add( createLocalMenuItem(18), section );
        popupMenu.add( createLocalMenuItem(19), section );
        popupMenu.add( createLocalMenuItem(22), section );
        section += 1.0F;
        popupMenu.add( createLocalMenuItem(DiffMergeConstants.NAVIGATE_FIRST_DIFFERENCE_CMD_ID), section );
        popupMenu.add( createLocalMenuItem(DiffMergeConstants.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID), section );
        popupMenu.add( createLocalMenuItem(DiffMergeConstants.NAVIGATE_NEXT_DIFFERENCE_CMD_ID), section );
        popupMenu.add( createLocalMenuItem(DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID), section );
    }

    /**
     * Refreshes the actions whose enabled state depends on caret, focus, selection or position;
     * the caret, focus, status and position listeners call it.
     */
    public void updateEditorContextualActions() {
        updateAction(17);
        updateAction(18);
        updateAction(19);
        updateAction(20);
        updateAction(24);
        updateAction( DiffMergeConstants.SEARCH_HIGHLIGHT_CMD_ID );
        updateAction( DiffMergeConstants.SEARCH_CLEAR_HIGHLIGHTS_CMD_ID );
        updateAction( DiffMergeConstants.NAVIGATE_FIRST_DIFFERENCE_CMD_ID );
        updateAction( DiffMergeConstants.NAVIGATE_PREVIOUS_DIFFERENCE_CMD_ID );
        updateAction( DiffMergeConstants.NAVIGATE_NEXT_DIFFERENCE_CMD_ID );
        updateAction( DiffMergeConstants.NAVIGATE_LAST_DIFFERENCE_CMD_ID );
    }

    /**
     * Sets the set of properties associated with this view.
     * @param context a context object
     */
    public void setContext( final Context context ) {
        _context = context;
    }

    /**
     * Returns the current set of properties associated with this view.
     * @return a context object associated with this view.
     */
    public Context getContext( ){
        return _context;
    }

    /**
     * The panel is created on first request, so the GUI can be fetched before any view is open.
     */
    public final JComponent getGUI() { return getPanel(); }

    private MainPanel getPanel() {
        if ( _panel == null )
            _panel = new MainPanel();
        return _panel;
    }

    /**
     * Refreshes every global diff/merge action and then every action the local cache holds.
     */
    public final void updateActions() {
        IdeAction[] actions = DiffMergeActions.getActions();
        for ( IdeAction action: actions )
            action.updateAction();
        actions = _localActionCache.getCachedActions();
        for ( IdeAction action: actions )
            action.updateAction();
    }

    /**
     * A command id may exist in the global set, the local cache, or both; each lookup is
     * null-checked and every match found is refreshed.
     */
    public final void updateAction( int cmd ) {
        IdeAction a = DiffMergeActions.getAction(cmd);
        if ( a != null )
            a.updateAction();
	a = _localActionCache.findLocalAction(cmd);
	if ( a != null )
            a.updateAction();
    }

    /**
     * The action must exist in the local cache, since isToggle is called on it directly. Toggle
     * actions get a ToggleToolButton and the rest a plain ToolButton, both with zero margins.
     */
    protected final AbstractButton createToolButton( int cmd ) {
        IdeAction action = _localActionCache.getLocalAction(cmd);
        AbstractButton bn = !action.isToggle() ?
            new ToolButton( action ) : new ToggleToolButton(action);
        bn.setMargin( new Insets( 0, 0, 0, 0 ) );
        return bn;
    }

    protected final String getResourceString( String key ) {
        return ResourceUtil.getResourceBundle().getString( key );
    }

    protected final ImageIcon getResourceIcon( String key ) {
        return ResourceUtil.getResourceIcon( key );
    }

    /**
     * Strips the mnemonic marker from the label and sets the mnemonic only when a key code is
     * found; zero means the label has none.
     */
    protected final JMenu createMenu( String label ) {
        JMenu menu = new JMenu(StringUtils.stripMnemonic(label));
        int code = StringUtils.getMnemonicKeyCode(label);
        if ( code != 0 )
            menu.setMnemonic((char)code);
        return menu;
    }

    /**
     * Builds a menu item from the local cache, whereas createMenuItem uses the global
     * DiffMergeActions set.
     */
    protected final JMenuItem createLocalMenuItem( int cmd ) {
        return Ide.getMenubar().createMenuItem(_localActionCache.getLocalAction(cmd));
    }

    protected final JMenuItem createMenuItem( int cmd ) {
        return Ide.getMenubar().createMenuItem(DiffMergeActions.getAction(cmd));
    }


    // ---------------------------
    // ----- PUBLIC EVENTS -------
    // ---------------------------

    public void open() {
	// open necessary nodes
	try {
	    // The node must open before the view is built. On an IOException a dialog is shown and
	    // open returns early, so no view, listener or action update follows.
	    getNode().open();
	} catch(IOException ioe) {
	    ExceptionDialog.showExceptionDialog( getGUI(), ioe,
		getResourceString("IO_ERROR_TITLE"), null, null );
	    return;
	}
        // open view
        openImpl();
	// register node listener
	if ( _nodeListener == null )
		_nodeListener = new NodeListener() {
                    @Override
                    public void nodeDirtyStateChanged(NodeEvent source, boolean isNew) {
                        // Refreshes command 9 right away and again through invokeLater, so the
                        // second refresh runs after the events already queued have been handled.
                        updateAction(9);
                        EventQueue.invokeLater( new Runnable() {
                            public void run() {
                                updateAction(9);
                            }
                        } );
                    }
		    // Open, close and revert refresh every action; a save refreshes only command 9.
		    public void nodeOpened(NodeEvent ne)   { updateActions(); }
		    public void nodeClosed(NodeEvent ne)   { updateActions(); }
		    public void nodeSaved(NodeEvent ne)    { updateAction(9); }
		    public void nodeReverted(NodeEvent ne) { updateActions(); }
		};
	// This listener goes on the context's node, which is not the DiffMergeNode returned by
	// getNode. An existing listener is reused, and close nulls it so the next open creates a fresh
	// one.
	_context.getNode().addNodeListener(_nodeListener);
        // The full refresh is deferred to the event thread so it runs after the view built above.
        EventQueue.invokeLater( new Runnable() {
            public void run() {
                updateActions();
            }
        } );
    }

    /**
     * Tears down in the reverse order of open: listener, then view, then node. An IOException from
     * closing the node shows a dialog.
     */
    public void close() {
	// remove node listener
	_context.getNode().removeNodeListener(_nodeListener);
	_nodeListener = null;
        // close tool
        closeImpl();
	// close current node
	try {
	    getNode().close();
	} catch(IOException ioe) {
	    ExceptionDialog.showExceptionDialog( getGUI(), ioe,
		getResourceString("IO_ERROR_TITLE"), null, null );
	    return;
	}
    }

    /**
     * closeImpl nulls _compareView, which lets openImpl's guard pass and rebuild everything from
     * the node's current state. The panel is then revalidated on the event thread.
     */
    public void revert() { 
        closeImpl();
        openImpl();
        getPanel().redraw();
    }


    // ---------------------------
    // ----- DATA MODEL ----------
    // ---------------------------

    private static final String OPEN_RESULT_NODE = "ToolView.OPEN_RESULT_NODE"; //NOI18N

    /**
     * The open result node is kept as a context property, not a field, so it travels with the
     * context.
     */
    protected void setOpenResultNode( final Node node ) {
        _context.setProperty(OPEN_RESULT_NODE, node);
    }

    protected Node getOpenResultNode(){
        return (Node)_context.getProperty(OPEN_RESULT_NODE);
    }

    protected void removeOpenResultNode(){
        _context.removeProperty(OPEN_RESULT_NODE);
    }

    /**
     * Returns -1 only for an unsaved merge task and 0 otherwise, including when there is no node
     * or no arguments. For example, a merge whose node is saved yields 0.
     */
    protected int getExitCode() {
            DiffMergeNode node = getNode();
            DiffMergeArguments args = node != null ? node.getArguments() : null;
            return args != null && args.isMergeTask() && !node.isSaved() ? -1 : 0;
    }


    // ---------------------------
    // ----- COMPARE VIEW --------
    // ---------------------------

    static private final String SOURCE_FILE_PATH = "DiffMergeView.SOURCE_FILE_PATH"; //NOI18N
    static private final String TARGET_FILE_PATH = "DiffMergeView.TARGET_FILE_PATH"; //NOI18N
    static private final String ANCESTOR_FILE_PATH = "DiffMergeView.ANCESTOR_FILE_PATH"; //NOI18N
    static private final String CONFLICTS_FILE_PATH = "DiffMergeView.CONFLICTS_FILE_PATH"; //NOI18N

    /**
      * Returns the current node.
      */
    private DiffMergeNode getNode() {
	// Reads the node stored in the context under the editor's key; the result is null if nothing
	// is stored.
	return (DiffMergeNode)getContext().getProperty(
		"DiffMergeEditor.NODE"); //NOI18N
    }

    public CompareView getCompareView() {
        return _compareView;
    }


    /**
     * Seeds the ignore-whitespace toggle from the arguments; with no node or no arguments the
     * toggle is switched on.
     */
    public void initializeFromNode() {
        //////////////////////////////////////////////////////////////
        // update ignore whitespace flag
        //////////////////////////////////////////////////////////////
        DiffMergeNode node = getNode();
        DiffMergeArguments args = node != null ? node.getArguments() : null;
        _localActionCache.getLocalAction(DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID)
           .setState( args == null || args.isIgnoreWhitespace() );
    }


    /**
     * Each path is kept as a context property under this class's keys.
     */
    public String getSourceFilePath() { return (String)getContext().getProperty(SOURCE_FILE_PATH); }
    public void setSourceFilePath( String source ) { getContext().setProperty(SOURCE_FILE_PATH, source); }

    public String getTargetFilePath() { return (String)getContext().getProperty(TARGET_FILE_PATH); }
    public void setTargetFilePath( String target ) { getContext().setProperty(TARGET_FILE_PATH, target); }

    public String getAncestorFilePath() { return (String)getContext().getProperty(ANCESTOR_FILE_PATH); }
    public void setAncestorFilePath( String ancestor ) { getContext().setProperty(ANCESTOR_FILE_PATH, ancestor); }

    public String getConflictsFilePath() { return (String)getContext().getProperty(CONFLICTS_FILE_PATH); }
    public void setConflictsFilePath( String conflicts ) { getContext().setProperty(CONFLICTS_FILE_PATH, conflicts); }

    /**
     * True while fewer conflicts are resolved than exist; for example, 3 conflicts with 1 resolved
     * gives true. It is false when no view is open.
     */
    public boolean hasMergeConflicts() {
        return _compareView != null ?
            _compareView.getModel().getResolvedCount() < _compareView.getModel().getConflictCount() : false;
    }


    /**
     * Unwraps any chain of decorators down to the innermost resource; only a FileResource yields a
     * path, and any other resource gives null.
     */
    private String getResourceFilePath( DiffMergeResource resource ) {
        while ( resource instanceof ResourceDecorator )
            resource = ((ResourceDecorator)resource).getResource();
        return resource instanceof FileResource ? ((FileResource)resource).getPath() : null;
    }


    /**
     * Opens the content view.
     */
    protected void openImpl() {
        ////////////////////////////////////////////////////////////////////
        // get fields and check the internal state of this object
        ////////////////////////////////////////////////////////////////////
        DiffMergeNode node = getNode();
        // The node must be non-null here, because getArguments is called on it directly. Nothing
        // is built when a view already exists or the arguments are null.
        DiffMergeArguments args = node.getArguments();

        if ( _compareView == null && args != null ) {
            ////////////////////////////////////////////////////////////////////
            // update resource file names
            ////////////////////////////////////////////////////////////////////
            if ( args.isMergeTask() ) {
                String path = getResourceFilePath(args.getOutput());
                if ( path != null )
                    setConflictsFilePath(path);
            } else {
                String path = getResourceFilePath(args.getSource());
                if ( path != null )
                    setSourceFilePath(path);
                path = getResourceFilePath(args.getTarget());
                if ( path != null )
                    setTargetFilePath(path);
                path = getResourceFilePath(args.getAncestor());
                setAncestorFilePath(path != null ? path : "");
            }

            ////////////////////////////////////////////////////////////////////
            // create contributors
            ////////////////////////////////////////////////////////////////////
            if ( args.getCompareType() == CompareType.TEXT ) {
                _contributorS = new TextCompareContributorImpl( (ResourceTextNode)node.getSourceNode() );
                _contributorT = new TextCompareContributorImpl( (ResourceTextNode)node.getTargetNode() );
                _contributorA = args.getAncestor() != null ?
                    new TextCompareContributorImpl( (ResourceTextNode)node.getAncestorNode() ) : null;
            } else {
                _contributorS = new DirectoryCompareContributorImpl( (ResourceDirectoryNode)node.getSourceNode() );
                _contributorT = new DirectoryCompareContributorImpl( (ResourceDirectoryNode)node.getTargetNode() );
                _contributorA = args.getAncestor() != null ?
                    new DirectoryCompareContributorImpl( (ResourceDirectoryNode)node.getAncestorNode() ) : null;
            }
            // Must run after the contributors exist and before the model is built, because it sets
            // the flag on whichever contributors are non-null.
            initializeIgnoreWhitespace();

            ////////////////////////////////////////////////////////////////////
            // create compare model and view
            ////////////////////////////////////////////////////////////////////
            if ( !args.isMergeTask() ) {
                try {
                    CompareModel compareModel = CompareModelFactory.createCompareModel(
                        _contributorS, _contributorT, args.getCompareType() );
                    if ( args.isDiffOutput() )
                        _compareView = CompareViewFactory.createView( compareModel, CompareMode.TWO_WAY_COMPARE, PatchCompareView.class );
                    else
                        _compareView = CompareViewFactory.createCompareView(compareModel);
                } catch ( CompareFailedException e ) {
                    ExceptionDialog.showExceptionDialog( getGUI(), e,
                        getResourceString("DIFF_MERGE_EXCEPTION"), null, null );
                    return;
                }
            } else {
                // In a text merge, all three contributors share the type taken from the output
                // name, lowercased. For example, output "Main.JAVA" gives "java".
                if ( args.getCompareType() == CompareType.TEXT ) {
                    String type = getResourceType( args.getOutput() );
                    ((ResourceCompareContributor)_contributorS).setType(type);
                    ((ResourceCompareContributor)_contributorT).setType(type);
                    ((ResourceCompareContributor)_contributorA).setType(type);
                }
                // The merge model takes the difference blocks supplied with the arguments along
                // with the three contributors.
                SequenceCompareModel compareModel = new SequenceCompareModel(
                    (SequenceCompareContributor)_contributorS,
                    (SequenceCompareContributor)_contributorT,
                    (SequenceCompareContributor)_contributorA,
                    args.getDifferenceBlocks() );
                // Source and target are read-only, and only the ancestor buffer is editable, so
                // merge edits land in the ancestor; viewEditHappened marks that node dirty for
                // this reason.
                compareModel.setType( args.getCompareType() );
                ((ResourceCompareContributor)_contributorS).setEditable(false);
                ((ResourceCompareContributor)_contributorT).setEditable(false);
                ((ResourceCompareContributor)_contributorA).setEditable(true);
                _compareView = CompareViewFactory.createMergeView(compareModel);
            }

            ////////////////////////////////////////////////////////////////////
            // configure compare views
            ////////////////////////////////////////////////////////////////////
            // add popup menu
            if ( _compareView != null && _compareView instanceof BaseCompareView ) {
                ((BaseCompareView)_compareView).addPopupManager( new ComparePopupManager() {
                    // Copies the view's context, makes its node the sole selection and element,
                    // and attaches the mouse event. Nothing is shown when the controller has no
                    // context menu.
                    public void showPopup( MouseEvent me ) {
                        ContextMenu contextMenu = DiffMergeController.getInstance().getContextMenu();
                        if ( contextMenu == null )
                            return;
                        Context context = new Context(getContext());
                        Element element = context.getNode();
                        context.setSelection( new Element[] { element } );
                        context.setElement(element);
                        context.setEvent(me);
                        contextMenu.show(context);
                    }
                    public void hidePopup() {}
                } );
            }

            if ( _compareView != null && _compareView instanceof EditorPaneView ) {
                // Each editor pane gets its own listener, which refreshes the contextual actions
                // on every caret move and on every focus gain or loss.
                for ( final BasicEditorPane editorPane: ((EditorPaneView)_compareView).getEditorPanes() ) {
                    class EditUpdateListener extends FocusAdapter implements CaretListener {
                        public void caretUpdate( CaretEvent ce ) { DiffMergeView.this.updateEditorContextualActions(); }
                        public void focusGained( FocusEvent fe ) { DiffMergeView.this.updateEditorContextualActions(); }
                        public void focusLost( FocusEvent fe ) { DiffMergeView.this.updateEditorContextualActions(); }
                    }
                    EditUpdateListener l = new EditUpdateListener();
                    editorPane.addFocusListener(l);
                    editorPane.addCaretListener(l);
                }
            }

            // update UI states
            if ( _compareView != null && _compareView instanceof BaseCompareView ) {
                ((BaseCompareView)_compareView).addStatusListener( new ChangeListener() {
                    // Status changes refresh both the contextual actions and the status label.
                    public void stateChanged( ChangeEvent ce ) {
                        DiffMergeView.this.updateEditorContextualActions();
                        DiffMergeView.this.updateStatus();
                    }
                } );
            }

            // update on position changes
            if ( _compareView != null && _compareView instanceof BaseCompareView ) {
                ((BaseCompareView)_compareView).addPositionListener( new ChangeListener() {
                    // Position changes affect only the contextual actions, not the status text.
                    public void stateChanged( ChangeEvent ce ) {
                        DiffMergeView.this.updateEditorContextualActions();
                    }
                } );
            }

            // add edit listener
            if ( _compareView != null && _compareView instanceof BaseCompareView ) {
                ((BaseCompareView)_compareView).addViewEditListener(this);
            }

            // set tool tip text provider
            if ( _compareView != null && _compareView instanceof BaseCompareView ) {
                // A tooltip provider is installed only when the arguments carry annotation maps.
                // The provider looks up a difference's id in the source map for the FIRST side and
                // in the target map for the SECOND side. It returns null, meaning no tooltip, for
                // non-sequence differences or when no annotation is found.
                if ( args.getSourceAnnotations() != null || args.getTargetAnnotations() != null ) {
                    ((BaseCompareView)_compareView).setToolTipProvider( new CompareToolTipProvider() {
                        public String getToolTipText( ContributorKind contributorKind, CompareDifference difference ) {
                            if ( !(difference instanceof SequenceCompareDifference) )
                                return null;
                            Object annotation = null;
                            if ( contributorKind == ContributorKind.FIRST && args.getSourceAnnotations() != null )
                                annotation = args.getSourceAnnotations().get(((SequenceCompareDifference)difference).getId());
                            if ( contributorKind == ContributorKind.SECOND && args.getTargetAnnotations() != null )
                                annotation = args.getTargetAnnotations().get(((SequenceCompareDifference)difference).getId());
                            if ( annotation != null )
                                return MessageFormat.format(getResourceString("ANNOTATION_TEMPLATE"), annotation); //NOI18N
                            return null;
                        }
                    } );
                }

            }

            // add view to GUI
            if ( _compareView != null )
                getPanel().open(_compareView.getGUI());

            // On save, the node is fetched again and marked saved, and a null node is ignored.
            // Directory compares also clear the command stacks after saving.
            _savedListener = new NodeListener() {
                @Override
                public void nodeSaved(NodeEvent source) {
                    DiffMergeNode node = getNode();
                    if ( node == null )
                        return;
                    node.setSaved(true);
                    // clear command stacks for directory compares
                    if ( node.getArguments().getCompareType() == CompareType.DIRECTORY )
                        clearCommandProcessorStacks();
                }
            };
            // Registered on the DiffMergeNode itself; closeImpl removes it through the same field.
            getNode().addNodeListener( _savedListener );
            updateStatus();
        }
    }

    /**
     * Runs a no-op command flagged NOT_UNDOABLE through the processor. Callers use it after a
     * rebuild or a directory save. Any exception is printed and not rethrown.
     */
    private void clearCommandProcessorStacks() {
        try {
            CommandProcessor.getInstance().invoke( new Command(-1, Command.NOT_UNDOABLE) {
                @Override
                public int doit(){ return 0; }
            } );
        } catch ( Exception e ) { e.printStackTrace(); }
    }


    /**
     * Closes the content view.
     */
    protected void closeImpl() {
        // With no view open there is nothing to tear down, so a revert after a failed open simply
        // retries openImpl.
        if ( _compareView == null )
            return;

        getPanel().close(_compareView.getGUI());

        // Highlights are removed here because the highlighter holds plugins installed on this
        // view's editor panes.
        invokeClearHighlights();

        // Clearing these fields lets the next openImpl rebuild the view and its contributors from
        // scratch.
        _compareView = null;
        _contributorS = null;
        _contributorT = null;
        _contributorA = null;

        // remove node listener
        getNode().removeNodeListener( _savedListener );
        _savedListener = null;

        // update status
        updateStatus();
    }

    /**
     * Records a significant view edit as an undoable command.
     * @param vee edit event
     */
    public void viewEditHappened( ViewEditEvent vee ) {

        // Edits that are not significant are ignored entirely: no command is run and no action or
        // status update follows.
        if ( !vee.getViewEdit().isSignificant() )
            return;

            // execute undoable command
            UndoableEditCommand command = new UndoableEditCommand( vee.getViewEdit() );
            // The command carries this view's context. An exception from invoke is printed, and
            // the remaining updates still run.
            command.setContext( getContext() );
            try {
                CommandProcessor.getInstance().invoke( command );
            } catch ( Exception e ) {
                e.printStackTrace();
            }

            // mark ancestor dirty
            DiffMergeNode node = getNode();
            // In a merge, the ancestor is the editable contributor, so its node is the one marked
            // dirty.
            if ( node.getArguments() != null && node.getArguments().isMergeTask() )
                node.getAncestorNode().markDirty(true);

            // Refreshes commands 5, 6 and 9 after each recorded edit.
            updateAction(5);
            updateAction(6);
            updateAction(9);

        updateEditorContextualActions();
        updateStatus();
    }

    protected void updateStatus() {
        // A compare shows the total difference count followed by three per-type counts. A merge
        // shows the conflict count, the resolved count and the remainder; for example, 5 conflicts
        // with 2 resolved shows 5, 2 and 3. With no view or no arguments the label is set to a
        // single space.
        DiffMergeArguments args = null;
        if ( getContext().getNode() != null )
            args = getNode().getArguments();
        if ( _compareView != null && args != null ) {
            if ( !args.isMergeTask() ) {
                // The first three entries of the type-count array are read, so it must hold at
                // least three.
                int[] diffCount = _compareView.getModel().getDifferenceTypeCounts();
                int	diffs = _compareView.getModel().getDifferenceCount();
                if ( diffs == 0 )
                    setStatus(getResourceString("COMPARE_STATUS_ZERO")); //NOI18N
                else
                    setStatus(MessageFormat.format(getResourceString("COMPARE_STATUS_FORMAT"), new String[] {
                              String.valueOf(diffs), String.valueOf(diffCount[0]), String.valueOf(diffCount[1]), String.valueOf(diffCount[2])
                    }));
            } else {
                int conflicts = _compareView.getModel().getConflictCount();
                int resolved = _compareView.getModel().getResolvedCount();
                if ( conflicts == 0 )
                    setStatus(getResourceString("MERGE_STATUS_ZERO")); //NOI18N
                else
                    setStatus(MessageFormat.format(getResourceString("MERGE_STATUS_FORMAT"), new String[] {
                              String.valueOf(conflicts), String.valueOf(resolved), String.valueOf(conflicts-resolved)
                    }));
            }
        } else
            setStatus(" ");
    }

    protected void setStatus(String message) {
        if ( _statusLabel != null )
            _statusLabel.setText(message);
    }

    /**
     * The label is filled as soon as it is created, so it shows the current status on first
     * display.
     */
    public JLabel getStatusLabel() {
        if ( _statusLabel == null ) {
            _statusLabel = new JLabel();
            updateStatus();
        }
        return _statusLabel;
    }


    /**
     * Update ignore whitespace flag in running compare views if the
     * ignore whitespace flag toggle action has fired.
     */
    public void updateIgnoreWhitespace() {
        // Sets the new flag on the current contributors. revert then builds fresh contributors,
        // and openImpl applies the toggle state to them again. The command stacks are cleared even
        // if revert throws.
        initializeIgnoreWhitespace();
	try {
            revert();
	} finally {
            // clear stacks
            clearCommandProcessorStacks();
	}
    }

    /**
     * Applies only to text compares, where every non-null contributor is a TextCompareContributor.
     * The flag comes from the local toggle action's state.
     */
    private void initializeIgnoreWhitespace() {
        DiffMergeArguments args = getNode().getArguments();
        if (args.getCompareType() != CompareType.TEXT)
            return;

        boolean ignoreWhitespace = _localActionCache.getLocalAction(DiffMergeConstants.VIEW_IGNORE_WHITESPACE_CMD_ID).getState();
        if ( _contributorS != null )
            ((TextCompareContributor)_contributorS).setIgnoreWhitespace(ignoreWhitespace);
        if ( _contributorT != null )
            ((TextCompareContributor)_contributorT).setIgnoreWhitespace(ignoreWhitespace);
        if ( _contributorA != null )
            ((TextCompareContributor)_contributorA).setIgnoreWhitespace(ignoreWhitespace);
    }


    /**
     * Shared by the text and directory contributors, so openImpl can set the type and editability
     * without knowing which kind it holds.
     */
    private static interface ResourceCompareContributor extends EditableContributor {
        void setType( String type );
        void setEditable( boolean state );
        TextBuffer getTextBuffer();
    }
    private static final String getResourceType( DiffMergeResource resource ) {
        return getResourceType(resource.getName());
    }
    /**
     * Returns the lowercased text after the last dot, or the whole lowercased name if there is no
     * dot. For example, "a.b.XML" gives "xml" and "Makefile" gives "makefile".
     */
    private static final String getResourceType( String name ) {
        int i = name.lastIndexOf('.');
        return ( i < 0 ? name : name.substring(i+1) ).toLowerCase();
    }

    private class DirectoryCompareContributorImpl extends oracle.javatools.compare.algorithm.directory.DirectoryCompareContributor implements ResourceCompareContributor {
        private final ResourceDirectoryNode _resourceDirectoryNode;
        private TextBuffer _textBuffer;

        /**
         * Unlike the text contributor, this one acquires its buffer eagerly and loads the
         * directory list before adding its listeners.
         */
        DirectoryCompareContributorImpl( ResourceDirectoryNode resourceDirectoryNode ) {
            _resourceDirectoryNode = resourceDirectoryNode;
            _textBuffer = _resourceDirectoryNode.acquireTextBuffer();
            setDirectoryList(_resourceDirectoryNode.getDirectoryList());
	    addDirectoryListListeners();
        }
        public String getShortLabel() { return _resourceDirectoryNode.getResource().getLabel(); }
        public String getLongLabel() { return _resourceDirectoryNode.getResource().getLabel(); }
        /**
         * Directory contributors have no content type, so the type set in openImpl is ignored.
         */
        public void setType( String type ) {}
        public TextBuffer getTextBuffer() {
            if ( _textBuffer == null )
                _textBuffer = _resourceDirectoryNode.acquireTextBuffer();
            return _textBuffer;
        }
        /**
         * Setting editability acquires a buffer if needed, while isEditable reports false when no
         * buffer is held.
         */
        public void setEditable( boolean state ) { getTextBuffer().setReadOnly( !state ); }
        public boolean isEditable() { return _textBuffer != null ? !_textBuffer.isReadOnly() : false; }
        public boolean isModified() { return getDirectoryList() != null ? getDirectoryList().isModified() : false; }
    }

    private class TextCompareContributorImpl extends oracle.javatools.compare.algorithm.text.TextCompareContributor implements ResourceCompareContributor {
        private final ResourceTextNode _resourceTextNode;
        private TextBuffer _textBuffer;
        private String _type;

        /**
         * The text buffer is acquired lazily through getTextBuffer and not in this constructor.
         */
        TextCompareContributorImpl( ResourceTextNode resourceTextNode ) {
            _resourceTextNode = resourceTextNode;
            addTextBufferListeners();
        }
        public String getShortLabel() { return _resourceTextNode.getResource().getLabel(); }
        public String getLongLabel() { return _resourceTextNode.getResource().getLabel(); }
        public void setType( String type ) { _type = type; }
        /**
         * A type set through setType wins; otherwise the type is derived once from the resource
         * name and cached.
         */
        public String getType() {
            if ( _type == null )
                _type = getResourceType(_resourceTextNode.getResource());
            return _type;
        }
        public TextBuffer getTextBuffer() {
            if ( _textBuffer == null )
                _textBuffer = _resourceTextNode.acquireTextBuffer();
            return _textBuffer;
        }
        public void setEditable( boolean state ) { getTextBuffer().setReadOnly( !state ); }
        public boolean isEditable() { return _textBuffer != null ? !_textBuffer.isReadOnly() : false; }
        /**
         * Reports unmodified until a buffer has been acquired.
         */
        public boolean isModified() { return _textBuffer != null ? _textBuffer.isModified() : false; }
    }



    // ------------------------------
    // ---------- HIGHLIGHTING ------
    // ------------------------------

    public boolean hasFindHighlighting() {
        return _highlighter != null && _highlighter.hasFindHighlighting();
    }

    /**
     * Requires an EditorPaneView with a current pane. Any earlier highlights are cleared first.
     * Every occurrence of the selected text is then highlighted in all panes: searching forward
     * from position 0, case-sensitive, without wrapping.
     */
    public void invokeHighlight() {

        invokeClearHighlights();

        EditorPaneView editorPaneView = (EditorPaneView)_compareView;
        BasicEditorPane editorPane = editorPaneView.getCurrentEditorPane();
        String selectedText = editorPane.getSelectedText();

        _highlighter = new Highlighter(editorPaneView.getEditorPanes());
        _highlighter.install();
	_highlighter.findText( selectedText, 0, true, true, false, true );
    }

    public void invokeClearHighlights() {
	if ( _highlighter == null )
	    return;
        _highlighter.clearFindHighlighting();
        _highlighter.deinstall();
	_highlighter = null;
    }

    /**
     * Keeps one FindHighlightPlugin per editor pane, aligned by index. install must precede
     * findText, and deinstall detaches each plugin from its pane.
     */
    private class Highlighter {
        private final BasicEditorPane[] _editorPanes;
        private final FindHighlightPlugin[] _findHighlightPlugins;

        Highlighter( BasicEditorPane[] editorPanes ) {
            _editorPanes = editorPanes;
            _findHighlightPlugins = new FindHighlightPlugin[_editorPanes.length];
            for ( int i=0; i < _editorPanes.length; i++ )
                _findHighlightPlugins[i] = new FindHighlightPlugin();
        }

        void install() {
            for ( int i=0; i < _editorPanes.length; i++ )
                _findHighlightPlugins[i].install(_editorPanes[i]);
        }

        void deinstall() {
            for ( int i=0; i < _editorPanes.length; i++ )
                _findHighlightPlugins[i].deinstall(_editorPanes[i]);
        }

        void findText( String searchString, int pos, boolean searchForward,
                       boolean isCaseSensitive, boolean wrap, boolean highlightAll ) {
            for ( FindHighlightPlugin findHighlightPlugin: _findHighlightPlugins )
                findHighlightPlugin.findText( searchString, pos, searchForward, isCaseSensitive, wrap, highlightAll );
        }
        void clearFindHighlighting() {
            for ( FindHighlightPlugin findHighlightPlugin: _findHighlightPlugins )
                findHighlightPlugin.clearFindHighlighting();
        }
        /**
         * True as soon as any pane still shows find highlights.
         */
        boolean hasFindHighlighting() {
            for ( FindHighlightPlugin findHighlightPlugin: _findHighlightPlugins )
                if ( findHighlightPlugin.hasFindHighlighting() )
                    return true;
            return false;
        }
    }

        /**
         * Holds the compare view's component in the center of a BorderLayout; open adds it and
         * close removes it.
         */
        private class MainPanel extends JPanel {

            MainPanel() {
		super( new BorderLayout() );
	    }
	    public void open( Component view ) {
		add(view, BorderLayout.CENTER);
	    }
	    public void close( Component view ) { remove(view); }
	    /**
	     * Layout and repaint are queued on the event thread after the view component has been
	     * swapped.
	     */
	    public void redraw() {
                EventQueue.invokeLater( new Runnable() {
                    public void run() {
                        MainPanel.this.validate();
                        MainPanel.this.revalidate();
                        MainPanel.this.repaint();
                    }
                } );
	    }
        }
}
