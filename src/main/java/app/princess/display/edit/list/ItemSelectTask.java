/*
 * Makes one Viewer the only selection in the princess list. It clears selected on every item the
 * adapter holds, sets it on the clicked viewer, then redraws the list. PrincessListClickListener
 * posts it to the recycler view, so it runs on the main thread after the click returns.
 */
package app.princess.display.edit.list;

import com.video.live.ui.me.princess.select.PrincessListFragment;

import app.user.model.Viewer;
import app.ui.widget.ItemClickAdapter;

import java.util.Iterator;
import java.util.Objects;

public final class ItemSelectTask implements Runnable {
    public final PrincessListFragment fragment;
    public final Viewer item;

    @Override
    public final void run() {
        PrincessListFragment fragment = this.fragment;
        Viewer viewer = this.item;
        PrincessListPresenter presenter = fragment.presenter;
        ItemClickAdapter itemClickAdapter = fragment.adapter;
        Objects.requireNonNull(presenter);
        // Only the clicked item stays selected
        Iterator it = itemClickAdapter.items.iterator();
        while (it.hasNext()) {
            ((Viewer) it.next()).selected = false;
        }
        viewer.selected = true;
        // notifyDataSetChanged rebinds every visible row, so each PrincessListItemHolder copies
        // the new selected flag into its radio button.
        itemClickAdapter.notifyDataSetChanged();
    }

    public ItemSelectTask(PrincessListFragment fragment, Viewer viewer) {
        this.fragment = fragment;
        this.item = viewer;
    }
}
