/*
 * Base page for a grid panel: subclasses fill items in loadItems and handle taps in bindItem.
 * initWidgets builds the adapter from items, then attaches it to a four-column RecyclerView.
 */
package com.brivotec.chat.chatroom.panel;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.fragments.BaseFragment;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.LayoutIds;
import app.chat.ViewIds;

import java.util.ArrayList;
import java.util.List;

public abstract class PanelPageFragment<T> extends BaseFragment {
    public List<T> items = new ArrayList<>();
    public MultiTypeAdapter<T, ?> adapter;
    /**
     * Evaluates to 4 columns.
     */
    public final int spanCount = Math.max(1, 4);
    public RecyclerView recyclerView;

    @Override
    public int getContentLayout() {
        return LayoutIds.chat_fragment_chat_emoji_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        adapter = new MultiTypeAdapter<>();
        // Subclasses must fill items here; the list is copied into the adapter once, right after
        // this call.
        loadItems();
        adapter.addAll(items);
        // Taps are forwarded to the subclass with the item and its position.
        adapter.setItemClickListener(this::bindItem);

        recyclerView = findViewById(ViewIds.chat_rv_emoji_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        recyclerView.setAdapter(adapter);
    }

    public abstract void bindItem(T item, int position);

    public abstract void loadItems();
}
