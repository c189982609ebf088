package com.cytalix.fitness.bodyshaper;

/**
 * Stand-in for the Fabric SDK's Kit (crash-report kits are not served): e() is the kit's
 * background work, a() its version, b() its identifier.
 */
public abstract class FabricKit {
    protected Object e() {
        return null;
    }

    public String a() {
        return "";
    }

    public String b() {
        return getClass().getName();
    }
}
