package com.cytalix.fitness.bodyshaper;

import java.util.Collection;

/**
 * Stand-in for the Fabric SDK's KitGroup: a kit made of other kits.
 */
public interface KitsProvider {
    Collection<? extends FabricKit> c();
}
