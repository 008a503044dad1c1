/*
 * Turns a tap on a princess list row into an ItemSelectTask posted to the fragment's recycler
 * view, so the selection changes after the click handling returns rather than during it.
 */
package app.princess.display.edit.list;

import android.view.View;

import com.video.live.ui.me.princess.select.PrincessListFragment;

import app.user.model.Viewer;
import app.ui.widget.ItemClickCallback;

public final class PrincessListClickListener implements ItemClickCallback {
    public final PrincessListFragment fragment;

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        PrincessListFragment princessListFragment = fragment;
        princessListFragment.recyclerView.post(new ItemSelectTask(princessListFragment, (Viewer) obj));
    }

    public PrincessListClickListener(PrincessListFragment fragment) {
        this.fragment = fragment;
    }
}
