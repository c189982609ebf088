package com.cytalix.fitness.bodyshaper;

/**
 * Holder bound to one item type, which it reports.
 */
public abstract class ItemBase<T extends Item> {
    public abstract Class<T> getItemType();
}
