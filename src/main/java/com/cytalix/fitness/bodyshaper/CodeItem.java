package com.cytalix.fitness.bodyshaper;

/**
 * Item type of CodeItemBase.
 */
public class CodeItem extends Item {
}
