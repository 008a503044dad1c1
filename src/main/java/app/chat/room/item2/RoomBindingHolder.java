/*
 * Shared binding for a regular room card. It sets the voice wave to locked or normal from
 * room.locked and shows the cover instead of the avatar. It then loads the cover with Glide, fills
 * the name and the formatted hot count, and forwards clicks. Subclasses call a layout method first
 * so that voiceWaveView and hotView refer to the visible hot row.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.View;

import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import app.parser.AppUtils;

import com.bumptech.glide.Glide;
public abstract class RoomBindingHolder extends RoomItemHolder {
    public RoomBindingHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
        if (room.locked) {
            voiceWaveView.showLockedState();
        } else {
            voiceWaveView.showNormalState();
        }

        this.coverView.setVisibility(View.VISIBLE);
        this.avatarView.setVisibility(View.INVISIBLE);
        this.mineTipsView.setVisibility(View.VISIBLE);
        this.tipsView.setVisibility(View.GONE);

        // The wrapper ignores clicks when clickListener is null, so a null argument is allowed
        // here.
        rootView.setOnClickListener(new WrappedClickListener(clickListener));

        Glide.with(this.coverView).load(room.title).into(this.coverView);
        this.nameView.setText(room.notice);
        this.hotView.setText(AppUtils.formatNumberString(room.description));
        this.mineTipsView.setText(this.context.getResources().getString(StringResources.mine));
        this.tipsView.setVisibility(View.GONE);
    }
}
