package com.qy.zuoyifu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * List item for the multi-type adapters. getItemType picks the layout registered with
 * addItemType; an item whose type is never set is type 0.
 */
public class MultipleItem implements MultiItemEntity {

    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
