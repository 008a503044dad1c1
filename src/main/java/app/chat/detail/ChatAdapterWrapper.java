package app.chat.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.message.holder.BaseMessageHolder;
import app.chat.message4.ChatMessageAdapter;
import app.chat.message3.Message;

/**
 * Every holder this adapter creates gets timeEnabled set, whichever of the two entry points
 * builds it.
 */
public class ChatAdapterWrapper extends ChatMessageAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Calling super.createHolder here avoids going through the override below.
        BaseMessageHolder holder = super.createHolder(parent, viewType);
        holder.timeEnabled = true;
        return holder;
    }

    @Override
    public BaseMessageHolder<Message> createHolder(ViewGroup container, int viewType) {
        BaseMessageHolder<Message> holder = super.createHolder(container, viewType);
        holder.timeEnabled = true;
        return holder;
    }
}
