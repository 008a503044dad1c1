/*
 * Base for a chat-room card: it holds the context, the room and references to the card's child
 * views. createView inflates the item layout without attaching it and caches the child views. It
 * then calls the subclass's bindClickListener, which chooses a layout and fills the views. The hot
 * count and voice wave appear twice, in a top row and a bottom row. applyWideLayout and
 * applyNarrowLayout each show one row and point hotView and voiceWaveView at it, so they must run
 * before any code uses those two fields.
 */
package app.chat.room.item2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.chat.widgets.IrregularDrawableView;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.view.SafeRoundImageView;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.parser.AppUtils;

public abstract class RoomItemHolder {
    public Context context;
    public IrregularDrawableView avatarView;
    public SafeRoundImageView coverView;
    public View hotContainer;
    public View hotContainerBottom;
    /**
     * Null until applyWideLayout or applyNarrowLayout assigns it from the visible hot row.
     */
    public TextView hotView;
    public TextView mineTipsView;
    public TextView nameView;
    public LinearLayout nameContainer;
    public View shadowView;
    public ChatRoom room;
    public View rootView;
    /**
     * Not set in createView; it is only assigned by a layout method, from the visible hot row.
     */
    public VoiceWaveView voiceWaveView;
    public View tipsView;

    public RoomItemHolder(Context context, ChatRoom chatRoom) {
        this.context = context;
        this.room = chatRoom;
    }

    public abstract void bindClickListener(View.OnClickListener clickListener);

    public View createView(ViewGroup parent, View.OnClickListener clickListener) {
        int layout = LayoutIds.item_chat_room_layout;
        // Inflates against parent without attaching, so the parent's type decides the LayoutParams
        // class. Both layout methods cast these params to LinearLayout.LayoutParams, so parent
        // must be a LinearLayout.
        View view = LayoutInflater.from(this.context).inflate(layout, parent, false);
        // If view is null, no field changes, but bindClickListener still runs and the previous
        // rootView is returned (null on a first call).
        if (view != null) {
            this.rootView = view;
            this.avatarView = (IrregularDrawableView) view.findViewById(ViewIds.iv_room_avatar);
            this.coverView = (SafeRoundImageView) view.findViewById(ViewIds.iv_room_cover);
            this.tipsView = view.findViewById(ViewIds.iv_create_tips);
            this.mineTipsView = (TextView) view.findViewById(ViewIds.tv_mine_tips);
            this.nameView = (TextView) view.findViewById(ViewIds.tv_room_name);
            this.hotContainer = view.findViewById(ViewIds.room_hot_container);
            this.hotContainerBottom = view.findViewById(ViewIds.room_hot_container_bottom);
            this.nameContainer = (LinearLayout) view.findViewById(ViewIds.ll_name_container);
            this.shadowView = view.findViewById(ViewIds.view_shadow);
        }
        this.bindClickListener(clickListener);
        return this.rootView;
    }

    public void applyWideLayout() {
        this.hotContainer.setVisibility(View.VISIBLE);
        this.hotContainerBottom.setVisibility(View.GONE);
        this.hotView = this.hotContainer.findViewById(ViewIds.tv_room_hot);
        this.voiceWaveView = (VoiceWaveView) this.hotContainer.findViewById(ViewIds.voice_wave_view);
        LinearLayout.LayoutParams l2 = (LinearLayout.LayoutParams)this.rootView.getLayoutParams();
        // Fixed card width: 325 dp converted to pixels for the current screen density.
        l2.width = AppUtils.dpToPx(325.0f);
        this.rootView.setLayoutParams(l2);
        this.hotContainerBottom.setVisibility(View.GONE);
        this.hotContainer.setVisibility(View.VISIBLE);
    }

    public void applyNarrowLayout() {
        this.hotContainerBottom.setVisibility(View.VISIBLE);
        this.hotContainer.setVisibility(View.GONE);

        this.hotView = this.hotContainerBottom.findViewById(ViewIds.tv_room_hot);
        this.voiceWaveView = (VoiceWaveView) this.hotContainerBottom.findViewById(ViewIds.voice_wave_view);

        LinearLayout.LayoutParams l2 = (LinearLayout.LayoutParams)rootView.getLayoutParams();
        // A width of 0 with weight 1 gives this card an equal share of the parent's width; for
        // example, two such cards each take half.
        l2.width = 0;
        l2.weight = 1.0F;

        rootView.setLayoutParams(l2);

        RelativeLayout.LayoutParams rll = (RelativeLayout.LayoutParams)nameContainer.getLayoutParams();
        // A negative start margin pulls the name container 5 dp toward the start edge.
        rll.setMarginStart(-AppUtils.dpToPx(5.0F));
        nameContainer.setLayoutParams(rll);
    }
}
