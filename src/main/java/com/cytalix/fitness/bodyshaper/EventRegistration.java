package com.cytalix.fitness.bodyshaper;

/**
 * A listener on a query: says which event types it wants and receives their events.
 */
public abstract class EventRegistration {

    public abstract boolean respondsTo(EventType eventType);

    public abstract void fireEvent(DataEvent event);

    public abstract void fireCancel(DataError error);

    /**
     * A VALUE event carries the query's own data; a child event carries the changed child's.
     */
    public DataEvent createEvent(Change change, QuerySpec query) {
        Path path = change.getType() == EventType.VALUE ? query.getPath() : query.getPath().child(change.getName());
        return new DataEvent(change.getType(), this, new DataSnapshot(new NodeRef(path), change.getNode().getNodeValue()), null);
    }
}
