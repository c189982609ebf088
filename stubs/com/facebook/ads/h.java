package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Audience Network SDK's settings: keeps the test devices added.
 */
public class h {
    static final Set<String> testDevices = new HashSet<>();

    public static void a(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
