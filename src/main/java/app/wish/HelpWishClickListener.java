/*
 * Handles a click by logging a click_help_wish analytics event, then requiring the chat room
 * store's state to be non-null, which throws NullPointerException otherwise.
 */
package app.wish;

import android.os.Bundle;
import android.view.View;

import com.brivotec.domain.Wish;

import app.ChatRoomStore;
import app.common.util.CommonUtils;
import app.event.Analytics;

import java.util.Objects;

public final class HelpWishClickListener implements View.OnClickListener {
    public final WishViewHolder owner;
    public final Wish wish;

    public HelpWishClickListener(WishViewHolder owner, Wish wish) {
        this.owner = owner;
        this.wish = wish;
    }

    @Override
    public final void onClick(View v) {
        // The owning view holder's wishTag is sent under the key pos, so each event records which
        // row was clicked.
        Bundle args = CommonUtils.newBundleWithString("pos", owner.wishTag);
        Analytics.getInstance().logEvent("click_help_wish", args);
        // Fails fast when no chat room listener is registered
        Objects.requireNonNull(ChatRoomStore.INSTANCE.state);
    }
}
