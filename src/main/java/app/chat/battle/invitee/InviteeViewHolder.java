/*
 * Binds one inviting chat room into a list row that has two action buttons and a voice-wave
 * animation. The constructor checks every child view and builds a VoiceWaveBinding. attachItem
 * fills the row from the room and gives each button an InviteActionListener, with action codes 0
 * and 1.
 */
package app.chat.battle.invitee;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.view.SafeRoundImageView;

import app.chat.ViewIds;
import app.ui.binding.VoiceWaveBinding;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
public final class InviteeViewHolder extends ItemViewHolder<ChatRoom> {
    public final VoiceWaveBinding binding;

    public InviteeViewHolder(View view) {
        super(view);
        // Looks up every view of the layout; the first missing one ends in an exception
        int id = ViewIds.btn_agree;
        Button agreeButton = (Button) view.findViewById(id);
        if (agreeButton != null) {
            id = ViewIds.btn_refuse;
            Button refuseButton = (Button) view.findViewById(id);
            if (refuseButton != null) {
                id = ViewIds.riv_room_icon;
                SafeRoundImageView roomIcon = (SafeRoundImageView) view.findViewById(id);
                if (roomIcon != null) {
                    id = ViewIds.tv_chat_room_online_count;
                    TextView onlineCount = (TextView) view.findViewById(id);
                    if (onlineCount != null) {
                        id = ViewIds.tv_room_name;
                        TextView roomName = (TextView) view.findViewById(id);
                        if (roomName != null) {
                            id = ViewIds.voice_wave_view;
                            VoiceWaveView waveView = (VoiceWaveView) view.findViewById(id);
                            if (waveView != null) {
                                // The row's root view is cast to ConstraintLayout, so a layout
                                // with another root type fails here with ClassCastException.
                                VoiceWaveBinding bind = new VoiceWaveBinding((ConstraintLayout) view, agreeButton, refuseButton,
                                        roomIcon, onlineCount, roomName, waveView);
                                Intrinsics.checkNotNullExpressionValue(bind, "ItemRoomBattleInviteeBinding.bind(itemView)");
                                this.binding = bind;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that failed, so the NullPointerException message names exactly
        // the missing view's resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(ChatRoom chatRoom, int position) {
        Intrinsics.checkNotNullParameter(chatRoom, "item");
        super.attachItem(chatRoom, position);
        // The image is loaded from the room's title field. The request goes through the
        // application context, so it is not bound to an activity lifecycle.
        Glide.with(AppUtils.getAppContext()).load(chatRoom.title).into(this.binding.avatarView);
        TextView textView = this.binding.contentView;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvRoomName");
        textView.setText(chatRoom.notice);
        VoiceWaveView voiceWaveView = this.binding.waveView;
        // The wave is started only if it is not already running, so rebinding a recycled row does
        // not restart it.
        if (!(voiceWaveView.running)) {
            voiceWaveView.start();
        }
        TextView nameView = this.binding.nameView;
        Intrinsics.checkNotNullExpressionValue(nameView, "mBinding.tvChatRoomOnlineCount");
        nameView.setText(chatRoom.description);
        // New listeners replace those from the row's previous item on every bind, so clicks always
        // act on the room bound now.
        this.binding.leftButton.setOnClickListener(new InviteActionListener(0, chatRoom));
        this.binding.rightButton.setOnClickListener(new InviteActionListener(1, chatRoom));
    }
}
