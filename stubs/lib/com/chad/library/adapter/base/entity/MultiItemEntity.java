/*
 * Replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry here
 * serves: written for this project from its callers, with only the members they use.
 */
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter: its type picks the row layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
