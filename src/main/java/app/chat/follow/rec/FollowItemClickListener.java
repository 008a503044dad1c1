/*
 * Handles a tap on a recommended-user item. If the user's ChatUserExtra remark is non-empty, it
 * queries that room's status through a MainChatRoomPresenter kept on the item view, with a
 * RoomInfoCallback receiving the answer. Otherwise it logs a "visit_user_page" event and routes
 * through ARouter to a user page, passing a reduced copy of the user.
 */
package app.chat.follow.rec;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.chat.list.adapter.vh.rec.ChatFollowRecPageItemView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.ChatRoomManager;
import app.chat.stats.ChatRoomAnalytics;
import app.chat.list2.MainChatRoomPresenter;
import app.chat.list2.RoomInfoCallback;

import java.util.Objects;

import com.alibaba.android.arouter.launcher.ARouter;
public final class FollowItemClickListener implements View.OnClickListener {
    public final ChatFollowRecPageItemView itemView;
    public final User user;

    public FollowItemClickListener(ChatFollowRecPageItemView itemView, User author) {
        this.itemView = itemView;
        this.user = author;
    }

    @Override
    public final void onClick(View view) {
        ChatFollowRecPageItemView listener = this.itemView;
        User author = this.user;
        Objects.requireNonNull(listener);
        if (!TextUtils.isEmpty(author.getParcelable(ChatUserExtra.class).remark)) {
            // The presenter is created and attached at most once per item view and stored on it,
            // so later taps on the same item reuse it.
            if (listener.loader == null) {
                (listener.loader = new MainChatRoomPresenter()).attach(listener.getContext(), listener);
            }
            MainChatRoomPresenter loader = listener.loader;
            String remark = author.getParcelable(ChatUserExtra.class).remark;
            // The remark is read again here; it is the key passed to queryRoomStatus.
            loader.roomRepository.queryRoomStatus(remark, new RoomInfoCallback(loader));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "following");
        ChatRoomAnalytics.logEvent("visit_user_page", bundle);
        // Only id, name and avatar are copied, so no other field of the author reaches the
        // destination.
        User user = new User(author.id, author.name, author.avatar);
        ARouter router = ARouter.getInstance();
        Objects.requireNonNull(ChatRoomManager.getInstance().cache);
        // The "from" extra carries the same "following" value as the analytics bundle above.
        router.build("").withParcelable("key_author", user).withString("from", "following").navigation();
    }
}
