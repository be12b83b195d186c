/*
 * Wraps a comparison or merge as one IDE node that owns two or three child resource nodes built
 * from the arguments: source, target and, when present, ancestor. Opening attaches a shared
 * listener to the children and then opens them; closing reverses that order and drops this node's
 * URL from the node cache. The listener recomputes this node's dirty flag from every child, so the
 * wrapper is dirty while any child is dirty. Saving depends on the task: a comparison saves each
 * child, a merge writes only the ancestor node to the output resource.
 */
package oracle.ide.diffmerge;

import java.io.IOException;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.diffmerge.view.ResourceDirectoryNode;
import oracle.ide.diffmerge.view.ResourceNode;
import oracle.ide.diffmerge.view.ResourceTextNode;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Node;
import oracle.ide.model.NodeEvent;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.NodeListener;
import oracle.javatools.compare.CompareType;

/**
 * A model node for use by the DiffMergeEditor.
 */
public class DiffMergeNode extends Node {
    private boolean _saved;
    private final DiffMergeArguments _arguments;
    private final Node[] _nodes;
    /**
     * Ignores the event's own flag and ORs the dirty state of all children, so one child turning
     * clean does not clear the wrapper while another is still dirty; for example, a clean source
     * with a dirty target marks this node dirty.
     */
    private final NodeListener _nodeListener =
        new NodeListener() {
            public void nodeDirtyStateChanged(NodeEvent e, boolean isNowDirty) {
                boolean dirty = false;
                if (_nodes != null) {
                    for (Node node : _nodes) {
                        dirty  = dirty || node.isDirty();
                    }
                }
                markDirty(dirty);
            }
        };

    public DiffMergeNode(DiffMergeArguments arguments) {
        _arguments = arguments;
        // Throws IllegalArgumentException when source or target is missing or the compare type is
        // neither TEXT nor DIRECTORY, so a bad argument set fails before any URL is assigned.
        _nodes = createNodes(arguments);
        // The URL also serves as the key that closeImpl removes from the node cache.
        setURL(DiffMergeURLHelper.newDiffMergeURL(arguments));
        getAttributes().set(ElementAttributes.CLOSEABLE |
                            ElementAttributes.SAVEABLE);
    }
    
    public void open(Context context) throws IOException {
        // A node that is already open gets no second editor.
        if (!isOpen()) {
            open();
            EditorUtil.openExplicitEditorInFrame(EditorManager.getEditorManager().getDefaultAddin(this).getEditorClass(), context);
        }
    }

    /**
     * Attaches the listener before opening the children, so dirty changes raised while they open
     * still reach this node.
     */
    protected void openImpl() throws IOException {
        attachNodes();
        for (int i = 0; _nodes != null && i < _nodes.length; i++) {
            _nodes[i].open();
        }
    }

    /**
     * Children are closed while the listener is still attached, then detached, and the URL is
     * uncached so a later request for the same URL builds a fresh node.
     */
    protected void closeImpl() throws IOException {
        for (int i = 0; _nodes != null && i < _nodes.length; i++) {
            _nodes[i].close();
        }
        detachNodes();
        NodeFactory.uncache(getURL());
    }

    protected void saveImpl() throws IOException {
        DiffMergeArguments arguments = getArguments();
        // A plain comparison saves each child back to its own resource.
        if (!arguments.isMergeTask()) {
            for (int i = 0; _nodes != null && i < _nodes.length; i++) {
                _nodes[i].save();
            }
        } else if (isOpen() && isDirty()) {
            // In a merge the ancestor node holds the result, so it alone is written to the output;
            // source and target are never saved here.
            ResourceNode ancestorNode = getAncestorNode();
            if (ancestorNode.isOpen() && ancestorNode.isDirty()) {
                ancestorNode.save(arguments.getOutput());
            }
        }
    }

    public Icon getIcon() {
        IdeAction ideAction = DiffMergeActions.getDiffMergeAction();
        return (Icon) ideAction.getValue(Action.SMALL_ICON);
    }

    public ResourceNode getSourceNode() {
        // Relies on createNodes order: index 0 is source, 1 is target and 2, if present, is
        // ancestor.
        return getNodes() != null ? (ResourceNode) getNodes()[0] : null;
    }
    
    public ResourceNode getTargetNode() {
        return getNodes() != null ? (ResourceNode) getNodes()[1] : null;
    }
    
    public ResourceNode getAncestorNode() {
        // Returns null for a two-node comparison, which has no ancestor.
        return getNodes() != null && getNodes().length > 2 ? (ResourceNode) getNodes()[2] : null;
    }

    public void setSaved(boolean saved) {
        _saved = saved;
    }

    public boolean isSaved() {
        return _saved;
    }
    
    public DiffMergeArguments getArguments() {
        return _arguments;
    }
    
    public Node[] getNodes() {
        return _nodes;
    }
    
    public void attachNodes() {
        for (int i = 0; _nodes != null && i < _nodes.length; i++) {
            _nodes[i].addNodeListener(_nodeListener);
        }
    }
    
    public void detachNodes() {
        for (int i = 0; _nodes != null && i < _nodes.length; i++) {
            _nodes[i].removeNodeListener(_nodeListener);
        }
    }

    private static final Node[] createNodes(DiffMergeArguments arguments) {
        if (arguments == null) {
            return null;
        }
        if (arguments.getSource() == null || 
            arguments.getTarget() == null) {
            throw new IllegalArgumentException();
        }
        if (arguments.getCompareType() == CompareType.TEXT) {
            return createTextNodes(arguments);
        } else if (arguments.getCompareType() == CompareType.DIRECTORY) {
            return createDirectoryNodes(arguments);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private static final Node[] createTextNodes(DiffMergeArguments arguments) {
        // Two nodes only for a comparison with no ancestor; a comparison that does give an
        // ancestor gets three, and a merge must have one.
        if (!arguments.isMergeTask() && arguments.getAncestor() == null) {
            return new Node[] {
                new ResourceTextNode(arguments.getSource()),
                new ResourceTextNode(arguments.getTarget())};
        } else {
            if (arguments.getAncestor() == null) {
                // Reached when a merge task has no ancestor.
                throw new IllegalArgumentException();
            }
            return new Node[] {
                new ResourceTextNode(arguments.getSource()),
                new ResourceTextNode(arguments.getTarget()),
                new ResourceTextNode(arguments.getAncestor())};
        }
    }

    private static final Node[] createDirectoryNodes(DiffMergeArguments arguments) {
        if (!arguments.isMergeTask() && arguments.getAncestor() == null) {
            return new Node[] {
                new ResourceDirectoryNode(arguments.getSource()),
                new ResourceDirectoryNode(arguments.getTarget())};
        } else {
            if (arguments.getAncestor() == null) {
                throw new IllegalArgumentException();
            }
            return new Node[] {
                new ResourceDirectoryNode(arguments.getSource()),
                new ResourceDirectoryNode(arguments.getTarget()),
                new ResourceDirectoryNode(arguments.getAncestor())};
        }
    }

}
