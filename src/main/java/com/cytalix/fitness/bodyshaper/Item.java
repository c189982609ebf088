package com.cytalix.fitness.bodyshaper;

/**
 * Base of the item types an ItemBase holds.
 */
public abstract class Item {
}
