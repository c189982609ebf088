/*
 * Event that reports a DataError to a registration as a cancellation, labelled with the path it
 * concerns.
 */
package com.cytalix.fitness.bodyshaper;

public final class CancelEvent implements Event {

    private final EventRegistration registration;
    private final Path path;
    private final DataError query;

    public CancelEvent(EventRegistration registration, DataError query, Path path) {
        this.registration = registration;
        this.path = path;
        this.query = query;
    }

    @Override
    public final void run() {
        this.registration.fireCancel(this.query);
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.path);
        // The capacity is the path text plus the seven characters of ":CANCEL", which is the whole
        // output.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 7);
        sb.append(str).append(":CANCEL");
        return sb.toString();
    }
}
