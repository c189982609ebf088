/*
 * Item carrying one int, fixed at construction and read through getValue.
 */
package com.cytalix.fitness.bodyshaper;

public class ValueItem extends Item {

    private int value;

    public ValueItem(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
