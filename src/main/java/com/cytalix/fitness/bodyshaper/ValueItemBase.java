/*
 * ItemBase specialization whose getItemType reports ValueItem.class.
 */
package com.cytalix.fitness.bodyshaper;

public abstract class ValueItemBase extends ItemBase<ValueItem> {
    @Override
    public Class<ValueItem> getItemType() {
        return ValueItem.class;
    }
}
