/*
 * Persistent tree keyed by PathSegment. set, setTree and remove copy only the nodes on the changed
 * path and share every other subtree, while lookups walk a Path one segment at a time. Children
 * sit in a SortedNodeMap ordered by the PathSegment comparator. Traversal through fold, forEach,
 * values and iterator runs post-order via foldWithPath, visiting the children in that order before
 * a node's own value. A node without a value holds null, a node with no value and no children
 * counts as empty, and lookups that miss return the shared EMPTY tree or null.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Representation of the nodes path structure of the tree
 * Immutable data structure that stores data at specific node in the tree
 * having its appropriate keys that can be used to identify its position
 * in the tree.
 */
public final class ImmutableTree<T> implements Iterable<Map.Entry<Path, T>> {
    /**
     * Shared empty child map ordered by the PathSegment comparator; nodes built by the public
     * constructor start from it.
     */
    private static final SortedNodeMap defaultChildren = SortedNodeMap.EMPTY.withComparator(Comparators.forClass(PathSegment.class));
    /**
     * Shared empty tree returned for misses and emptied branches; empty() casts it to any element
     * type, which works because it holds no values.
     */
    private static final ImmutableTree EMPTY = new ImmutableTree<Object>(null, ImmutableTree.defaultChildren);
    private final T value;
    private final SortedNodeMap<PathSegment,com.cytalix.fitness.bodyshaper.ImmutableTree<T>> children;

    public ImmutableTree(T value) {
        this(value, defaultChildren);
    }

    private ImmutableTree(T value, SortedNodeMap<PathSegment,
            com.cytalix.fitness.bodyshaper.ImmutableTree<T>> children) {
        this.value = value;
        this.children = children;
    }

    public static <V> com.cytalix.fitness.bodyshaper.ImmutableTree<V> empty() {
        return (com.cytalix.fitness.bodyshaper.ImmutableTree<V>) EMPTY;
    }

    /**
     * Threads the accumulator through every child subtree in sorted key order and then offers this
     * node's value. A node without a value is skipped and leaves the accumulator unchanged. For
     * example, values at /a and /a/b are visited as /a/b and then /a.
     */
    private final <R> R foldWithPath(Path currentPath, NodeVisitor<?super T, R> visitor, R accum) {
        R accum2 = accum;
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            Map.Entry<PathSegment,
                    com.cytalix.fitness.bodyshaper.ImmutableTree<T>> entry = (Map.Entry) iterator.next();
            accum2 = entry.getValue().foldWithPath(currentPath.child((PathSegment) entry.getKey()), visitor, accum2);
        }
        if (value != null) {
            return visitor.visit(currentPath, value, accum2);
        }
        return accum2;
    }

    public final Path findPath(Path relativePath) {
        return findBestMatchingPath(relativePath, ValuePredicate.ACCEPT_ALL);
    }

    /**
     * Walks relativePath from this node and returns the shortest prefix whose value passes the
     * predicate, or null if there is none. For example, values at /a and /a/b with the path /a/b/c
     * return /a.
     */
    public final Path findBestMatchingPath(Path relativePath, ValuePredicate<? super T> predicate) {
        if (value != null && predicate.test(value)) {
            return Path.empty();
        }
        // The path ran out before any match, so there is no binding.
        if (relativePath.isEmpty()) {
            return null;
        }
        PathSegment child = relativePath.getFront();
        ImmutableTree nextVal = this.children.get(child);
        if (nextVal != null) {
            Path binding = nextVal.findBestMatchingPath(relativePath.popFront(), predicate);
            if (binding != null) {
                // Prepends the consumed segment to the child's relative result, rebuilding the
                // path from this node.
                return new Path(child).child(binding);
            }
            return null;
        }
        return null;
    }

    /**
     * Replaces the subtree at relativePath with k and keeps this node's value; an empty path
     * simply returns k.
     */
    public final com.cytalix.fitness.bodyshaper.ImmutableTree<T> setTree(Path relativePath, com.cytalix.fitness.bodyshaper.ImmutableTree<T> k) {
        SortedNodeMap sortedNodeMap;
        if (relativePath.isEmpty()) {
            return k;
        }
        PathSegment front = relativePath.getFront();
        ImmutableTree<T> nextVal = this.children.get(front);
        if (nextVal == null) {
            nextVal = EMPTY;
        }
        com.cytalix.fitness.bodyshaper.ImmutableTree<T> newNext = nextVal.setTree(relativePath.popFront(), k);
        // Drops the child link when the rebuilt branch is empty, so replacing a branch with an
        // empty tree removes it instead of storing empty nodes.
        if (newNext.isEmpty()) {
            sortedNodeMap = this.children.remove(front);
        } else {
            sortedNodeMap = this.children.insert(front, newNext);
        }
        return new com.cytalix.fitness.bodyshaper.ImmutableTree<>(this.value, sortedNodeMap);
    }

    /**
     * Sets the value at path, creating empty intermediate nodes along the way; untouched siblings
     * are shared with this tree.
     */
    public final com.cytalix.fitness.bodyshaper.ImmutableTree<T> set(Path path, T newVal) {
        if (path.isEmpty()) {
            return new com.cytalix.fitness.bodyshaper.ImmutableTree<>(newVal, children);
        }
        PathSegment front = path.getFront();
        ImmutableTree nextVal = children.get(front);
        if (nextVal == null) {
            nextVal = EMPTY;
        }
        com.cytalix.fitness.bodyshaper.ImmutableTree<T> newNext = (com.cytalix.fitness.bodyshaper.ImmutableTree<T>) nextVal.set(path.popFront(), newVal);
        return new com.cytalix.fitness.bodyshaper.ImmutableTree<>(value, children.insert(front, newNext));
    }

    /**
     * Returns EMPTY for an absent child, so callers can chain lookups without null checks.
     */
    public final com.cytalix.fitness.bodyshaper.ImmutableTree<T> getChild(PathSegment child) {
        com.cytalix.fitness.bodyshaper.ImmutableTree<T> it = (com.cytalix.fitness.bodyshaper.ImmutableTree<T>) this.children.get(child);
        if (it != null) {
            return it;
        }
        return EMPTY;
    }

    /**
     * The visitor's return value becomes the next accumulator, and the last one is returned.
     */
    public final <R> R fold(R initialValue, NodeVisitor<? super T, R> nodeVisitor) {
        return foldWithPath(Path.empty(), nodeVisitor, initialValue);
    }

    /**
     * Same walk with a null accumulator, meant for visitors that only collect.
     */
    public final void forEach(NodeVisitor<T, Void> nodeVisitor) {
        foldWithPath(Path.empty(), nodeVisitor, null);
    }

    /**
     * Checks this node first and then each child subtree depth-first, stopping at the first match;
     * an empty tree gives false.
     */
    public final boolean hasMatchingValue(ValuePredicate<? super T> predicate) {
        if (value != null && predicate.test(value)) {
            return true;
        }
        Iterator iterator = children.iterator();
        while (iterator.hasNext()) {
            if (((com.cytalix.fitness.bodyshaper.ImmutableTree) ((Map.Entry) iterator.next()).getValue()).hasMatchingValue(predicate)) {
                return true;
            }
        }
        return false;
    }

    public final T getValue() {
        return value;
    }

    /**
     * Returns the deepest non-null value found while walking path from this node, including this
     * node's own value; the walk stops at the first missing child. For example, values /a=1 and
     * /a/b=2 with the path /a/b/c give 2.
     */
    public final T findBestValue(Path path) {
        T t;
        ValuePredicate<Object> valuePredicate = ValuePredicate.ACCEPT_ALL;
        if (value != null && valuePredicate.test(value)) {
            t = (T) value;
        } else {
            t =  null;
        }
        com.cytalix.fitness.bodyshaper.ImmutableTree<T> current = this;
        Iterator<PathSegment> it = path.iterator();
        while (it.hasNext()) {
            current = (com.cytalix.fitness.bodyshaper.ImmutableTree) current.children.get(it.next());
            if (current == null) {
                break;
            }
            if (current.value != null && valuePredicate.test(current.value)) {
                t = (T) current.value;
            }
        }
        T t1 = t;
        return t1;
    }

    /**
     * Returns the shallowest value along path that passes the predicate, checking this node first;
     * it returns null once a segment has no child.
     */
    public final T findFirstMatchingValue(Path path, ValuePredicate<? super T> predicate) {
        if (value != null && predicate.test(value)) {
            return (T) value;
        }
        com.cytalix.fitness.bodyshaper.ImmutableTree<T> current = this;
        Iterator<PathSegment> it = path.iterator();
        while (it.hasNext()) {
            current = current.children.get(it.next());
            if (current != null) {
                if (current.value != null && predicate.test(current.value)) {
                    return (T) current.value;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Follows relativePath segment by segment and returns the node there, or EMPTY as soon as a
     * segment is missing.
     */
    public final com.cytalix.fitness.bodyshaper.ImmutableTree<T> subtree(Path relativePath) {
        com.cytalix.fitness.bodyshaper.ImmutableTree<T> current = this;
        Path currentRelativePath = relativePath;
        while (!currentRelativePath.isEmpty()) {

            PathSegment front = currentRelativePath.getFront();

            current = current.children.get(front);

            if (current == null) {
                return com.cytalix.fitness.bodyshaper.ImmutableTree.empty();
            }

            currentRelativePath = currentRelativePath.popFront();
        }

        return current;
    }

    public final SortedNodeMap<PathSegment,com.cytalix.fitness.bodyshaper.ImmutableTree<T>> getChildren() {
        return this.children;
    }

    /**
     * Clears the value at path, drops children that become empty, and collapses to EMPTY any node
     * left with no value and no children; a path that does not exist returns this same instance.
     */
    public final com.cytalix.fitness.bodyshaper.ImmutableTree<T> remove(Path path) {
        // At the target only the value is cleared, and its descendants are kept.
        if (path.isEmpty()) {
            if ((children).isEmpty()) {
                return EMPTY;
            }
            return new com.cytalix.fitness.bodyshaper.ImmutableTree(null, children);
        }

        PathSegment name = path.getFront();

        ImmutableTree<T> childTree = children.get(name);

        if (childTree != null) {
            ImmutableTree<T> newChildTree = childTree.remove(path.popFront());

            SortedNodeMap newChildren = null;
            if (newChildTree.isEmpty()) {
                newChildren = children.remove(name);
            } else {
                newChildren = children.insert(name, newChildTree);
            }

            // Collapses this node too if the removal left it with neither a value nor children, so
            // emptiness spreads upward.
            if (value == null && newChildren.isEmpty()) {
                return EMPTY;
            } else {
                return new com.cytalix.fitness.bodyshaper.ImmutableTree(value, newChildren);
            }
        } else {
            return this;
        }
    }

    public final boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    /**
     * Returns the value stored exactly at relativePath, not an ancestor's value, or null when the
     * path is missing or holds no value.
     */
    public final T getValueAt(Path relativePath) {
        com.cytalix.fitness.bodyshaper.ImmutableTree current = this;
        while (!relativePath.isEmpty()) {
            current = (com.cytalix.fitness.bodyshaper.ImmutableTree) current.children.get(relativePath.getFront());
            if (current == null) {
                return null;
            }
            relativePath = relativePath.popFront();
        }
        return (T) current.value;
    }

    /**
     * Collects the values in fold order, with children before their parents.
     */
    public final Collection<T> values() {
        ArrayList<T> values = new ArrayList<>();
        forEach(new ValueCollector(this, values));
        return values;
    }

    /**
     * Two trees are equal when their child maps and values are equal, which compares the whole
     * subtrees recursively.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com.cytalix.fitness.bodyshaper.ImmutableTree<?> that = (com.cytalix.fitness.bodyshaper.ImmutableTree<?>) o;
        if (children != null) {
            if (!children.equals(that.children)) {
                return false;
            }
        } else if (that.children != null) {
            return false;
        }
        if (value != null) {
            if (!value.equals(that.value)) {
                return false;
            }
        } else if (that.value != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = value != null ? value.hashCode() : 0;
        return (result * 31) + (children != null ? children.hashCode() : 0);
    }

    /**
     * Collects every entry into a list first, in the same post-order as fold, and returns that
     * list's iterator.
     */
    @Override
    public final Iterator<Map.Entry<Path, T>> iterator() {
        List<Map.Entry<Path, T>> list = new ArrayList<>();
        forEach(new EntryCollector(this, list));
        return list.iterator();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImmutableTree { value=");
        sb.append(this.value);
        sb.append(", children={");
        // Sibling entries are appended with no separator between them.
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            Map.Entry<PathSegment, ImmutableTree<T>> entry = (Map.Entry) iterator.next();
            sb.append(entry.getKey().asString());
            sb.append("=");
            sb.append(entry.getValue());
        }
        sb.append("} }");
        return sb.toString();
    }
}
