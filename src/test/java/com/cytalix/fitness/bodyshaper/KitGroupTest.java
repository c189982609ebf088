/*
 * Asserts the kit collection, both strings and finally that adding to the collection throws. JUnit
 * passes the test only on UnsupportedOperationException; a failed assert throws AssertionError
 * first and fails it.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;

import com.crashlytics.android.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;

/** The crash-report kit group. */
public class KitGroupTest {

    @Test(expected = UnsupportedOperationException.class)
    public void kitGroupListsItsKitsInOrderAndKeepsThemFixed() {
        a kits = new a();
        assertEquals(Arrays.asList(kits.a, kits.b, kits.c), new ArrayList<>(kits.c()));
        assertEquals("2.9.4.26", kits.a());
        assertEquals("com.crashlytics.sdk.android:crashlytics", kits.b());
        ((Collection<FabricKit>) kits.c()).add(new NdkKit());
    }
}
