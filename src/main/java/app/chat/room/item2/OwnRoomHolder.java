/*
 * Shared binding for the create-my-room card. It shows the wave in its normal state, sets the
 * create label and hides the tips and both hot rows. Subclasses must apply a layout first, because
 * voiceWaveView is only assigned there.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.View;

import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;

public abstract class OwnRoomHolder extends RoomItemHolder {
    public OwnRoomHolder(Context context, ChatRoom room) {
        super(context, room);
    }

    @Override
    public void bindClickListener(View.OnClickListener clickListener) {
        voiceWaveView.showNormalState();
        nameView.setText(StringResources.create_my_room);
        mineTipsView.setVisibility(View.GONE);
        hotContainerBottom.setVisibility(View.GONE);
        hotContainer.setVisibility(View.GONE);

        // The clickListener argument is not used; every click on this card opens room creation.
        rootView.setOnClickListener(CreateRoomClickListener.INSTANCE);
    }
}
