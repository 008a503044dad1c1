/*
 * Creates song rows from one layout and passes the adapter's mode to every holder, so in mode 1
 * each row hides its checkbox.
 */
package app.music.mix.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.a.n1.recycler.ItemAdapter;
import app.chat.LayoutIds;
import app.music.reorder.ReorderTarget;

public class MusicListAdapter extends ItemAdapter implements ReorderTarget {
    public final int mode;

    /**
     * The mode is fixed at construction and applies to every row this adapter creates.
     */
    public MusicListAdapter(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflate(LayoutIds.item_mixing_file, viewGroup);
        return new MusicItemHolder(view, this.mode);
    }
}
