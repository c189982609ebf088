/*
 * Weak reference to a Throwable that compares by referent identity. Its hash is fixed at
 * construction, so it hashes the same after the referent is collected and enqueued.
 */
package com.cytalix.fitness.bodyshaper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

final class ThrowableReference extends WeakReference<Throwable> {
    private final int hash;

    public ThrowableReference(Throwable t, ReferenceQueue<Throwable> referenceQueue) {
        super(t, referenceQueue);
        // The check comes after super because Java requires the superclass constructor call to
        // come first.
        if (t == null) {
            throw new NullPointerException("The referent cannot be null");
        }
        this.hash = System.identityHashCode(t);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ThrowableReference that = (ThrowableReference) obj;
        if (this.hash != that.hash || get() != that.get()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }
}
