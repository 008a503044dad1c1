/*
 * Fills a RecyclerBinding with a single-choice list. The title goes into footerText. A
 * DialogListAdapter gets the items, the row binder, a selected position and one view type. Any row
 * click dismisses the dialog and reports the item through the IndexedCallback.
 */
package app.common.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.ui.binding2.RecyclerBinding;

import java.util.List;

public final class ListDialogBinder implements DialogBinder {
    public final Context context;
    public final List items;
    public final ListItemBinder itemBinder;
    /**
     * This value is used as the adapter's selectedPosition.
     */
    public final int layoutType;
    public final IndexedCallback listener;
    public final String title;

    public ListDialogBinder(String title, List<? extends Object> list, ListItemBinder listItemBinder, int layoutType, IndexedCallback indexedCallback, Context context) {
        this.title = title;
        this.items = list;
        this.itemBinder = listItemBinder;
        this.layoutType = layoutType;
        this.listener = indexedCallback;
        this.context = context;
    }

    @Override
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        RecyclerBinding recyclerBinding = (RecyclerBinding) viewBinding;
        recyclerBinding.footerText.setText(String.valueOf(this.title));
        DialogListAdapter dialogListAdapter = new DialogListAdapter();
        // Items are added before the adapter is attached to the RecyclerView.
        dialogListAdapter.addAll(this.items);
        dialogListAdapter.bindListener = this.itemBinder;
        dialogListAdapter.selectedPosition = this.layoutType;
        Class cls = DialogListAdapter.ViewHolder.class;
        // Only view type 0 is registered, with ViewHolder and the list item layout.
        dialogListAdapter.addTypeWithLayout(0, ListItemLayouts.alaska_dialog_list_item, cls);
        // The callback may be null; DismissingItemClickListener then only dismisses.
        dialogListAdapter.listener = new DismissingItemClickListener(dialogInterface, this.listener);
        // LinearLayoutManager's default orientation is vertical.
        recyclerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerBinding.recyclerView.setAdapter(dialogListAdapter);
    }
}
