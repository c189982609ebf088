/*
 * Wraps an object and gets the same instance back both from the wrapper and through a Proxy built
 * on the wrapper's binder, which takes the cross-process path. A bare Binder passed to unwrap must
 * throw IllegalArgumentException.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The object wrapper and its binder. */
@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

    @Test
    public void wrapsAndUnwrapsLocallyAndThroughItsBinder() {
        Object value = new Object();
        IObjectWrapper wrapper = ObjectWrapper.wrap(value);
        IBinder binder = wrapper.asBinder();

        assertSame(value, ObjectWrapper.unwrap(wrapper));
        // As with any AIDL stub, asInterface hands back the local object for its own binder, and
        // null for a null binder.
        assertSame(wrapper, IObjectWrapper.Stub.asInterface(binder));
        assertNull(IObjectWrapper.Stub.asInterface(null));
        assertSame(value, ObjectWrapper.unwrap(new IObjectWrapper.Stub.Proxy(binder)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unwrapRejectsBinderWithoutExactlyOneField() {
        ObjectWrapper.unwrap(new IObjectWrapper.Stub.Proxy(new Binder()));
    }
}
