/*
 * Handles a click by logging a share_wish analytics event, then requiring the chat room store's
 * state to be non-null, which throws NullPointerException otherwise.
 */
package app.wish;

import android.os.Bundle;
import android.view.View;

import com.brivotec.domain.Wish;

import app.ChatRoomStore;
import app.common.util.CommonUtils;
import app.event.Analytics;

import java.util.Objects;

public final class ShareRoomClickListener implements View.OnClickListener {
    public final Wish wish;

    public ShareRoomClickListener(Wish wish) {
        this.wish = wish;
    }

    @Override
    public final void onClick(View v) {
        int layoutId = WishViewHolder.LAYOUT_ID;
        // The value room sets this source apart from ShareChatClickListener, which logs the same
        // event name with chat.
        Bundle params = CommonUtils.newBundleWithString("where", "room");
        Analytics.getInstance().logEvent("share_wish", params);
        // Fails fast when no chat room listener is registered
        Objects.requireNonNull(ChatRoomStore.INSTANCE.state);
    }
}
