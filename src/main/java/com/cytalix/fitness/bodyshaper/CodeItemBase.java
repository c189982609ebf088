/*
 * ItemBase specialization whose getItemType reports CodeItem.class.
 */
package com.cytalix.fitness.bodyshaper;

public abstract class CodeItemBase extends ItemBase<CodeItem> {
    @Override
    public Class<CodeItem> getItemType() {
        return CodeItem.class;
    }
}
