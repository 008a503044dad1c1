/*
 * Callback reporting a clicked list item together with its position.
 */
package com.syvano.list.listener;

public interface OnItemClickListener<T> {
    void onItemClick(T item, int position);
}
