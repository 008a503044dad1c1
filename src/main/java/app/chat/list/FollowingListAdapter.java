/*
 * Shows followed chat rooms as rows, all built by FollowingViewHolder from one layout whatever the
 * view type. The holder looks up its views once in its constructor. On each bind it loads the
 * avatar through Glide and fills the ID, name and count text from the ChatRoom, and it runs the
 * voice wave and shows the count only when the room's locked flag is set.
 */
package app.chat.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;

import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.chat.LayoutIds;
import app.chat.ViewIds;

public class FollowingListAdapter extends ItemAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowingViewHolder(inflate(LayoutIds.item_chat_follow, parent));
    }

    public static class FollowingViewHolder extends ItemViewHolder {
        public final ImageView avatarView;
        public final TextView roomIdView;
        public final TextView roomNameView;
        public final VoiceWaveView voiceWaveView;
        public final TextView onlineCountView;

        public FollowingViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) findView(ViewIds.iv_room_avatar);
            roomIdView = (TextView) findView(ViewIds.tv_room_id);
            roomNameView = (TextView) findView(ViewIds.tv_room_name);
            voiceWaveView = (VoiceWaveView) findView(ViewIds.voice_wave_view);
            onlineCountView = (TextView) findView(ViewIds.tv_room_online_count);
        }

        @Override
        public void attachItem(Object object, int index) {
            // The cast is unchecked, so every item in this adapter must be a ChatRoom.
            final ChatRoom chatRoom = (ChatRoom) object;
            super.attachItem(chatRoom, index);
            // The avatar source comes from title, the name from notice and the count from
            // description; the bind depends on these field pairings.
            Glide.with(avatarView).load(chatRoom.title).into(avatarView);
            // A displayId of 1234 is shown as "ID: 1234".
            roomIdView.setText(String.format("ID: %s", chatRoom.displayId));
            roomNameView.setText(chatRoom.notice);
            onlineCountView.setText(chatRoom.description);
            if (chatRoom.locked) {
                voiceWaveView.start();
                voiceWaveView.setVisibility(View.VISIBLE);
                onlineCountView.setVisibility(View.VISIBLE);
            } else {
                // Holders are recycled, so the wave must be stopped here; otherwise a holder that
                // earlier showed a locked room would keep animating.
                voiceWaveView.stop();
                voiceWaveView.setVisibility(View.GONE);
                onlineCountView.setVisibility(View.GONE);
            }
        }
    }
}
