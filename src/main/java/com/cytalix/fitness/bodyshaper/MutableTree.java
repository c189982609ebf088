/*
 * Mutable tree in which each MutableTree is a view holding a name, a parent view and a shared
 * TreeNode. childAt makes views for a path and creates detached TreeNodes for missing segments.
 * setValue stores the value, and pruneEmpty then links the node into its ancestors, or unlinks it
 * once it is empty. Each traversal builds fresh views over the TreeNode children.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.Map;

/**
 * Simple tree node structure
 */
public final class MutableTree<T> {

    private TreeNode<T> node;
    private PathSegment name;
    private MutableTree<T> parent;

    public MutableTree() {
        this(null, null, new TreeNode<T>());
    }

    private MutableTree(PathSegment name, MutableTree<T> parent, TreeNode<T> node) {
        this.name = name;
        this.parent = parent;
        this.node = node;
    }

    // Walks up the ancestors, unlinking nodes that became empty and linking in nodes that now hold data.
    private void pruneEmpty() {
        MutableTree<T> current = this;
        while (current.parent != null) {
            MutableTree<T> parent = current.parent;
            PathSegment key = current.name;
            // Example: on an empty tree, childAt(/a/b).setValue(x) links b into a and then a into
            // the root; a later setValue(null) on b unlinks b and then the now-empty a.
            boolean shouldPrune = current.node.value == null && ((TreeNode) current.node).children.size() == 0;
            boolean parentContainsKey = ((TreeNode) parent.node).children.containsKey(key);
            if (shouldPrune && parentContainsKey) {
                ((TreeNode) parent.node).children.remove(key);
            } else if (shouldPrune || parentContainsKey) {
                // Either the node is empty and already absent, or it holds data and is already
                // linked; the ancestors are then consistent, so the walk stops.
                return;
            } else {
                ((TreeNode) parent.node).children.put(key, current.node);
            }
            current = parent;
        }
    }

    /**
     * The loop ends once getFront yields null. Missing segments get new TreeNodes that stay
     * unattached until a value is set below them.
     */
    public MutableTree<T> childAt(Path path) {
        PathSegment name = path.getFront();
        MutableTree<T> current = this;
        Path remainingPath = path;
        while (name != null) {
            TreeNode<T> childNode = current.node.children.containsKey(name) ? (TreeNode) current.node.children.get(name) : new TreeNode<T>();
            MutableTree<T> childTree = new MutableTree<>(name, current, childNode);
            Path remainingPath2 = remainingPath.popFront();
            PathSegment name2 = remainingPath2.getFront();
            current = childTree;
            remainingPath = remainingPath2;
            name = name2;
        }
        return current;
    }

    public T getValue() {
        return this.node.value;
    }

    public void forEachChild(TreeVisitor<T> visitor) {
        // Entries are copied to an array first, so a visitor that adds or removes children during
        // the walk does not disturb the iteration.
        Object[] objArr = this.node.children.entrySet().toArray();
        for (Object obj : objArr) {
            Map.Entry<PathSegment, TreeNode<T>> entry = (Map.Entry) obj;
            visitor.visit(new MutableTree<>((PathSegment) entry.getKey(), this, (TreeNode) entry.getValue()));
        }
    }

    /**
     * When includeParentFirst is false this node is visited before its descendants, and when it is
     * true, after them; the children are walked through ForwardingVisitor.
     */
    public void forEachDescendant(TreeVisitor<T> visitor, boolean includeSelf, boolean includeParentFirst) {
        if (includeSelf && !includeParentFirst) {
            visitor.visit(this);
        }
        forEachChild(new ForwardingVisitor(this, visitor, includeParentFirst));
        if (includeSelf && includeParentFirst) {
            visitor.visit(this);
        }
    }

    public void setValue(T value) {
        this.node.value = value;
        pruneEmpty();
    }

    // Visits every ancestor; the visitor's results and includeSelf are not used.
    public boolean forEachAncestor(BooleanNodeVisitor<T> visitor, boolean includeSelf) {
        MutableTree<T> current = this.parent;
        while (current != null) {
            visitor.visit(current);
            current = current.parent;
        }
        return false;
    }

    public Path getPath() {
        if (this.parent != null) {
            // Built recursively from the root, whose null name yields the empty path.
            return this.parent.getPath().child(this.name);
        }
        if (name != null) {
            return new Path(name);
        }
        return Path.empty();
    }

    public boolean hasChildren() {
        return !((TreeNode) this.node).children.isEmpty();
    }

    @Override
    public String toString() {
        String name = this.name == null ? "<anon>" : this.name.asString();
        String indent = "\t";
        String dump = this.node.dump(indent);
        StringBuilder sb = new StringBuilder(1 + String.valueOf(name).length() + String.valueOf(dump).length());
        sb.append(name).append("\n");
        sb.append(dump);
        return sb.toString();
    }
}
