/*
 * Item holder that forces each cell to be a square of itemSize pixels, defaulting to a quarter of
 * the screen width so four cells fill a row.
 */
package app.chatroom.panel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DeviceInfo;
import app.ui.holder.ItemViewHolder;

public abstract class SquareViewHolder<T> extends ItemViewHolder<T> {
    public int itemSize;

    @Override
    public void attachItem(T item, int position) {
        super.attachItem(item, position);
        // The cast requires the item view to already carry RecyclerView layout params.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.height = params.width = itemSize;
        itemView.setLayoutParams(params);
    }

    public SquareViewHolder(View itemView) {
        super(itemView);
        if (itemSize == 0) {
            // Example: a 1080-pixel-wide screen gives 270-pixel cells.
            itemSize = DeviceInfo.getScreenWidth() / 4;
        }
    }
}
