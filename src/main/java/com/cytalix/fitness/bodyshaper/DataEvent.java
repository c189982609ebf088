/*
 * Delivery calls the registration's fireEvent with this event itself as the argument. toString
 * places the event at the snapshot's own path for VALUE events and at its parent for child events.
 */
package com.cytalix.fitness.bodyshaper;

/**
 * Event that hands a data snapshot to its registration.
 */
public final class DataEvent implements Event {

    private final DataSnapshot query;
    private final String source;
    private final EventRegistration registration;
    private final EventType type;

    public DataEvent(EventType type,
                     EventRegistration registration,
                     DataSnapshot query,
                     String source
                     ) {
        this.type = type;
        this.registration = registration;
        this.query = query;
        this.source = source;
    }

    private final Path getEventPath() {
        Path path = this.query.getReference().getPath();
        // A child event describes a child of the watched location, so the parent path is reported;
        // a VALUE event reports the snapshot's own path.
        return this.type == EventType.VALUE ? path : path.getParent();
    }

    @Override
    public final void run() {
        this.registration.fireEvent(this);
    }

    public final DataSnapshot getQuery() {
        return this.query;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(getEventPath());
        String str2 = String.valueOf(this.type);
        if (this.type == EventType.VALUE) {
            String str3 = String.valueOf(this.query.getValue(true));
            // Capacity 4 covers the two ": " separators in the form "path: VALUE: value".
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 4 + String.valueOf(str2).length() + String.valueOf(str3).length());
            sb.append(str).append(": ").append(str2).append(": ").append(str3);
            return sb.toString();
        }
        String str4 = this.query.getKey();
        String str5 = String.valueOf(this.query.getValue(true));
        // Capacity 10 counts ": ", ": { ", ": " and " }", giving the form "path: TYPE: { key:
        // value }".
        StringBuilder sb2 = new StringBuilder(String.valueOf(str).length() + 10 + String.valueOf(str2).length() + String.valueOf(str4).length() + String.valueOf(str5).length());
        sb2.append(str).append(": ").append(str2).append(": { ").append(str4).append(": ").append(str5).append(" }");
        return sb2.toString();
    }
}
