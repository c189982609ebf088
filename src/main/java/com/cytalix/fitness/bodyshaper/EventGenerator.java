/*
 * Builds DataEvent lists from a batch of changes. generateEvents first derives a CHILD_MOVED
 * change for each changed child whose value sorts differently under the index. It then calls
 * addEvents once per type in a fixed order, so removals come before additions, moves, changes and
 * finally value events. Within one type, the changes are sorted by the index and each is offered
 * to every registration that responds to that type.
 */
package com.cytalix.fitness.bodyshaper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 Turns changes into events for the registrations that respond to them,
 grouped by event type and sorted by the query's index.
 */
public final class EventGenerator {

    /**
     * The index taken from the query spec; it is package-visible so ChangeComparator can sort with
     * it.
     */
    final Index comparator;
    private final QuerySpec index;

    public EventGenerator(QuerySpec index) {
        this.index = index;
        this.comparator = index.getIndex();
    }

    private final void addEvents(List<DataEvent> events, EventType eventType, List<Change> changes, List<EventRegistration> eventRegistrations, Node eventCache) {
        Iterator<Change> iterator;
        Iterator it;
        List sortedChanges = new ArrayList();
        Iterator it2 = changes.iterator();
        while (it2.hasNext()) {
            Change change = (Change) it2.next();
            if (change.getType().equals(eventType)) {
                sortedChanges.add(change);
            }
        }
        Collections.sort(sortedChanges, new ChangeComparator(this));
        iterator = sortedChanges.iterator();
        while (iterator.hasNext()) {
            Change change2 = iterator.next();
            it = eventRegistrations.iterator();
            while (it.hasNext()) {
                EventRegistration registration = (EventRegistration) it.next();
                // For each change the registrations are checked in list order, so events are
                // ordered first by change and then by registration.
                if (registration.respondsTo(eventType)) {
                    // Only child added, moved and changed events get a predecessor name, which is
                    // looked up in eventCache by the index using the change's name and value.
                    boolean hasAnyChildChanged = (change2.getType().equals(EventType.VALUE) || change2.getType().equals(EventType.CHILD_REMOVED)) ? false : true;
                    if (hasAnyChildChanged) {
                        change2 = change2.withPrevName(eventCache.getPredecessorName(change2.getName(), change2.getNode().getNodeValue(), this.comparator));
                    }
                    events.add(registration.createEvent(change2, this.index));
                }
            }
        }
    }

    public final List<DataEvent> generateEvents(List<Change> changes, Node eventCache, List<EventRegistration> eventRegistrations) {
        List<DataEvent> events = new ArrayList<>();
        List<Change> moves = new ArrayList();
        for (Change change : changes) {
            if (change.getType().equals(EventType.CHILD_CHANGED)) {
                Index index = this.comparator;
                NodeValue oldValue = change.getOldNode().getNodeValue();
                NodeValue newValue = change.getNode().getNodeValue();
                // Both values get the same default name, so only the values decide the comparison;
                // a nonzero result means the new value sorts differently from the old one, and a
                // CHILD_MOVED change is recorded.
                if (index.compare(new NamedNode(PathSegment.getDefault(), oldValue), new NamedNode(PathSegment.getDefault(), newValue)) != 0) {
                    moves.add(Change.childMovedChange(change.getName(), change.getNode()));
                }
            }
        }
        addEvents(events, EventType.CHILD_REMOVED, changes, eventRegistrations, eventCache);
        addEvents(events, EventType.CHILD_ADDED, changes, eventRegistrations, eventCache);
        addEvents(events, EventType.CHILD_MOVED, moves, eventRegistrations, eventCache);
        addEvents(events, EventType.CHILD_CHANGED, changes, eventRegistrations, eventCache);
        addEvents(events, EventType.VALUE, changes, eventRegistrations, eventCache);
        return events;
    }
}
