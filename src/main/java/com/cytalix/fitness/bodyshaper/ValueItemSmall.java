/*
 * Item subclass that declares no members of its own.
 */
package com.cytalix.fitness.bodyshaper;

public class ValueItemSmall extends Item {
}
