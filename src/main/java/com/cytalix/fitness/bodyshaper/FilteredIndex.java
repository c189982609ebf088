package com.cytalix.fitness.bodyshaper;

/**
 Holds a node together with whether it is complete and whether it is filtered,
 and tells whether a path or child is covered by it.
 */
public final class FilteredIndex {

    private final Node index;
    private final boolean complete;
    private final boolean filtered;

    public FilteredIndex(Node index,
                         boolean complete,
                         boolean filtered) {
        this.index = index;
        this.complete = complete;
        this.filtered = filtered;
    }

    public final boolean isComplete() {
        return this.complete;
    }

    /**
     * The empty path is covered only by a complete, unfiltered node; otherwise the first segment
     * decides.
     */
    public final boolean matchesPath(Path path) {
        return path.isEmpty() ? this.complete && !this.filtered : matchesChild(path.getFront());
    }

    /**
     * A complete, unfiltered node covers any key; otherwise only keys the node already has.
     */
    public final boolean matchesChild(PathSegment key) {
        return (this.complete && !this.filtered) || this.index.getNodeValue().hasChild(key);
    }

    public final boolean isFiltered() {
        return this.filtered;
    }

    public final NodeValue getNode() {
        return this.index.getNodeValue();
    }

    public final Node getIndex() {
        return this.index;
    }
}
