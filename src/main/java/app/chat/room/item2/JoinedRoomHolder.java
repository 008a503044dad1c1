/*
 * Binds the card for a room the user has joined, in the narrow layout. It repeats
 * RoomBindingHolder's steps: lock state, cover image, name, formatted hot count and forwarded
 * click. The click is wrapped in DelegateClickListener. Afterwards it replaces the tips label with
 * the joined text and swaps in the joined gradient, the joined container background and a purple
 * shadow.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.View;

import com.brivotec.domain.ChatRoom;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.parser.AppUtils;

import com.bumptech.glide.Glide;
public class JoinedRoomHolder extends RoomItemHolder {
    public JoinedRoomHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
        // Runs first so that voiceWaveView and hotView point at the bottom hot row before they are
        // used below.
        applyNarrowLayout();

        if (room.locked) {
            voiceWaveView.showLockedState();
        } else {
            voiceWaveView.showNormalState();
        }

        this.coverView.setVisibility(View.VISIBLE);
        this.avatarView.setVisibility(View.INVISIBLE);
        this.mineTipsView.setVisibility(View.VISIBLE);
        this.tipsView.setVisibility(View.GONE);

        rootView.setOnClickListener(new DelegateClickListener(clickListener));

        Glide.with(this.coverView).load(room.title).into(this.coverView);
        this.nameView.setText(room.notice);
        this.hotView.setText(AppUtils.formatNumberString(room.description));
        // Overwritten by the setText two lines below, so the joined label is the one shown.
        this.mineTipsView.setText(this.context.getResources().getString(StringResources.mine));
        this.tipsView.setVisibility(View.GONE);
        this.mineTipsView.setText(this.context.getResources().getString(StringResources.chat_room_joined));
        this.mineTipsView.setBackgroundResource(DrawableIds.bg_joined_room_gradient_purple2light);
        this.rootView.findViewById(ViewIds.room_container).setBackgroundResource(DrawableIds.bg_join_room);
        this.nameView.setTextSize(14.0F);
        this.shadowView.setBackgroundResource(DrawableIds.ic_blur_purple_shadow);
    }
}
