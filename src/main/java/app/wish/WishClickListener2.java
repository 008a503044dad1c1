/*
 * On click it only checks that the chat room store's state is set, throwing NullPointerException
 * when it is null; no analytics event is logged here.
 */
package app.wish;

import android.view.View;

import com.brivotec.domain.Wish;

import app.ChatRoomStore;

import java.util.Objects;

public final class WishClickListener2 implements View.OnClickListener {
    public final Wish wish;

    public WishClickListener2(Wish wish) {
        this.wish = wish;
    }

    @Override
    public final void onClick(View v) {
        int layoutId = WishViewHolder.LAYOUT_ID;
        // Fails fast when no chat room listener is registered
        Objects.requireNonNull(ChatRoomStore.INSTANCE.state);
    }
}
