package app.chat.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message4.ChatMessageAdapter;
import app.ui.holder.ItemViewHolder;

/**
 * Every holder this adapter creates gets timeEnabled set, whichever of the three entry points
 * builds it.
 */
public class ChatAdapterWrapper extends ChatMessageAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Calling super.createHolder2 here avoids recursing into the override below.
        BaseMessageHolder holder = super.createHolder2(parent, viewType);
        holder.timeEnabled = true;
        return holder;
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup container, int viewType) {
        BaseMessageHolder holder = super.createHolder2(container, viewType);
        holder.timeEnabled = true;
        return holder;
    }

    @Override
    public BaseMessageHolder createHolder2(ViewGroup container, int viewType) {
        BaseMessageHolder holder = super.createHolder2(container, viewType);
        holder.timeEnabled = true;
        return holder;
    }
}
