/*
 * Plain JUnit tests for the path-keyed ImmutableTree and MutableTree and for EventGenerator, with
 * no Android runtime. The path helper builds a Path one segment at a time, and leaf wraps a value
 * with no children. Recorder registers for chosen event types and records each fired event's text,
 * so the order of events can be compared as strings. The last test feeds one mixed change set
 * through a generator ordered by child value.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The path-keyed trees and the events a change set produces. */
public class TreeTest {

    private static Path path(String... names) {
        // Path.empty is the root, printed as "/", and each child call appends one segment, so
        // path("a", "b") prints "/a/b".
        Path path = Path.empty();
        for (String name : names) {
            path = path.child(new PathSegment(name));
        }
        return path;
    }

    private static NodeValue leaf(Object value) {
        // A null child map makes this a node with a value and no children.
        return new NodeValue(value, null);
    }

    @Test
    public void immutableTreeStoresFindsAndRemovesByPath() {
        ImmutableTree<String> tree = ImmutableTree.<String>empty()
                .set(path("a"), "A").set(path("a", "b", "c"), "C").set(path("d"), "D");

        assertEquals("C", tree.getValueAt(path("a", "b", "c")));
        // getValueAt matches only the exact path; "/a/b" exists only as a step toward "/a/b/c".
        assertNull(tree.getValueAt(path("a", "b")));
        // For "/a/b/x" the nearest ancestor holding a value is "/a", so its value "A" is returned;
        // findPath on the next line returns that ancestor's path.
        assertEquals("A", tree.findBestValue(path("a", "b", "x")));
        assertEquals(path("a"), tree.findPath(path("a", "b", "c", "d")));
        assertNull(tree.findPath(path("x")));
        assertEquals("C", tree.subtree(path("a", "b")).getValueAt(path("c")));

        // remove returns a new tree and prunes the now-empty "b" node, while the original tree
        // keeps "C".
        ImmutableTree<String> removed = tree.remove(path("a", "b", "c"));
        assertNull(removed.getValueAt(path("a", "b", "c")));
        assertTrue(removed.subtree(path("a")).getChildren().isEmpty());
        assertEquals("C", tree.getValueAt(path("a", "b", "c")));
        // Equality is structural, so putting "C" back yields a tree equal to the original.
        assertEquals(tree, removed.set(path("a", "b", "c"), "C"));
        // Removing a path that is absent returns the very same instance.
        assertSame(tree, tree.remove(path("x", "y")));
        assertTrue(ImmutableTree.<String>empty().set(path("a"), "A").remove(path("a")).isEmpty());
    }

    @Test
    public void immutableTreeWalksChildrenBeforeParentsInKeyOrder() {
        ImmutableTree<Integer> tree = ImmutableTree.<Integer>empty()
                .set(path("b"), 2).set(path("a", "x"), 1).set(Path.empty(), 0).set(path("a"), 3);

        List<String> entries = new ArrayList<>();
        for (Map.Entry<Path, Integer> entry : tree) {
            entries.add(entry.getKey() + "=" + entry.getValue());
        }
        // Iteration is children before parent, with siblings in key order: "/a/x" comes before
        // "/a", "/a" before "/b", and the root comes last. The fold sums the values in that order
        // to 1+3+2+0=6.
        assertEquals(Arrays.asList("/a/x=1", "/a=3", "/b=2", "/=0"), entries);
        assertEquals(Arrays.asList(1, 3, 2, 0), new ArrayList<>(tree.values()));
        assertEquals(Integer.valueOf(6), tree.fold(0, (path, value, sum) -> sum + value));
        assertTrue(tree.hasMatchingValue(value -> value == 1));
        assertFalse(tree.hasMatchingValue(value -> value > 3));
    }

    @Test
    public void mutableTreeLinksValuesWalksAndPrunes() {
        MutableTree<String> root = new MutableTree<>();
        // childAt creates the nodes along the path, yet the root reports no children until a value
        // is set beneath it.
        MutableTree<String> b = root.childAt(path("a", "b"));
        assertFalse(root.hasChildren());
        b.setValue("B");
        root.childAt(path("a")).setValue("A");

        assertEquals("B", root.childAt(path("a", "b")).getValue());
        assertEquals(path("a", "b"), root.childAt(path("a", "b")).getPath());
        List<String> parentFirst = new ArrayList<>();
        // With these flags the walk includes the root and visits parents first, which is why
        // "/=null" leads.
        root.forEachDescendant(tree -> parentFirst.add(tree.getPath() + "=" + tree.getValue()), true, false);
        assertEquals(Arrays.asList("/=null", "/a=A", "/a/b=B"), parentFirst);
        List<String> childrenFirst = new ArrayList<>();
        // With these flags the root is left out and children come before their parents.
        root.forEachDescendant(tree -> childrenFirst.add(tree.getPath().toString()), false, true);
        assertEquals(Arrays.asList("/a/b", "/a"), childrenFirst);

        // Clearing "a" keeps it because "b" below it still holds a value; clearing "b" as well
        // prunes both.
        root.childAt(path("a")).setValue(null);
        assertTrue(root.hasChildren());
        root.childAt(path("a", "b")).setValue(null);
        assertFalse(root.hasChildren());
    }

    /**
     * Accepts only the event types given to its constructor, and records each event's text, or
     * "cancel" on a cancel.
     */
    private static class Recorder extends EventRegistration {
        final List<EventType> types;
        final List<String> fired = new ArrayList<>();

        Recorder(EventType... types) {
            this.types = Arrays.asList(types);
        }

        @Override
        public boolean respondsTo(EventType eventType) {
            return types.contains(eventType);
        }

        @Override
        public void fireEvent(DataEvent event) {
            fired.add(event.toString());
        }

        @Override
        public void fireCancel(DataError error) {
            fired.add("cancel");
        }
    }

    @Test
    public void changeSetGivesEventsByTypeThenIndexOrder() {
        // Orders children by integer value and breaks ties by name, so a child's position follows
        // its value.
        Index byValue = (x, y) -> {
            int order = ((Integer) x.getNode().getValue()).compareTo((Integer) y.getNode().getValue());
            return order != 0 ? order : x.getName().compareTo(y.getName());
        };
        EventGenerator generator = new EventGenerator(new QuerySpec(path("list"), byValue));
        PathSegment m = new PathSegment("m");
        // The changed entry for m moves it from value 2 to 9 and so from the front to the back,
        // while n keeps 3 and does not move.
        List<Change> changes = Arrays.asList(
                Change.valueChange(Node.from(new NodeValue(null, Collections.singletonMap(m, leaf(9))))),
                Change.childAddedChange(new PathSegment("y"), leaf(5)),
                Change.childChangedChange(m, leaf(9), leaf(2)),
                Change.childAddedChange(new PathSegment("z"), leaf(1)),
                Change.childChangedChange(new PathSegment("n"), leaf(3), leaf(3)),
                Change.childRemovedChange(new PathSegment("r"), leaf(7)));
        Recorder children = new Recorder(EventType.CHILD_REMOVED, EventType.CHILD_ADDED, EventType.CHILD_MOVED, EventType.CHILD_CHANGED);
        Recorder value = new Recorder(EventType.VALUE);

        // The value registration is listed first, yet all child events come before the single
        // VALUE event, since events are grouped by type.
        List<DataEvent> events = generator.generateEvents(changes, Node.from(leaf(null)), Arrays.asList(value, children));
        for (DataEvent event : events) {
            event.run();
        }

        // Removals come first, then additions in index order (z with 1 before y with 5), then the
        // move of m, then changes in index order, with n at 3 before m at 9.
        assertEquals(Arrays.asList(
                "/list: CHILD_REMOVED: { r: 7 }",
                "/list: CHILD_ADDED: { z: 1 }",
                "/list: CHILD_ADDED: { y: 5 }",
                "/list: CHILD_MOVED: { m: 9 }",
                "/list: CHILD_CHANGED: { n: 3 }",
                "/list: CHILD_CHANGED: { m: 9 }"), children.fired);
        assertEquals(Collections.singletonList("/list: VALUE: {m=9}"), value.fired);
        // Six child events plus one VALUE event make seven.
        assertEquals(7, events.size());
    }
}
