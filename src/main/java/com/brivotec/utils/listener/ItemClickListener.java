package com.brivotec.utils.listener;

/**
 * Receives a click on a list row: the row's item and its position.
 */
public abstract class ItemClickListener<T> {
    public abstract void onItemClick(T item, int position);
}
