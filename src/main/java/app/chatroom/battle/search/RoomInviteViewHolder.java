/*
 * Binds a chat room into one row of the battle invite search list and builds that row's view
 * binding. The constructor looks up each child view by id and throws with the resource name of the
 * missing view. attachItem loads the level icon and avatar, fills two text views and starts or
 * stops the voice wave from the room's locked flag. It then sets the status label to one of three
 * states: battle in progress, invitable, or unable to invite. The status text is set in every
 * case, but its color and background are set only when a context and its resources are available.
 */
package app.chatroom.battle.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomExp;
import com.brivotec.view.SafeRoundImageView;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.ui.binding.UserWaveBinding;
import app.ui.holder.ItemViewHolder;

import kotlin.jvm.internal.Intrinsics;
import common.ext.RoomUtils;

import com.bumptech.glide.Glide;
/**
 * The invitable state here (battle support and a battle status other than 0 or 1) matches the
 * check in SearchItemClickListener, so a row labelled invite is the only kind whose click posts an
 * invite.
 */
public final class RoomInviteViewHolder extends ItemViewHolder<ChatRoom> {
    /**
     * Assigned only when all six child views are found; otherwise the constructor throws.
     */
    public final UserWaveBinding binding;

    @Override
    public void attachItem(ChatRoom chatRoom, int position) {
        Intrinsics.checkNotNullParameter(chatRoom, "item");
        super.attachItem(chatRoom, position);
        // Loads the level icon for the room's level into iconView through the app context. The
        // value returned by bindImage is then used to load chatRoom.title into avatarView.
        CommonUtils.bindImage(Glide.with(AppUtils.getAppContext()).load(ChatRoomExp.getLevelIconUrl(chatRoom.level)), this.binding.iconView).load(chatRoom.title).into(this.binding.avatarView);
        TextView textView = this.binding.descView;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvRoomName");
        textView.setText(chatRoom.notice);
        // The wave runs only for locked rooms and is stopped otherwise, so a wave started by an
        // earlier bind of this holder does not carry over.
        if (chatRoom.locked) {
            this.binding.waveView.start();
        } else {
            this.binding.waveView.stop();
        }
        TextView nameView = this.binding.nameView;
        Intrinsics.checkNotNullExpressionValue(nameView, "mBinding.tvChatRoomOnlineCount");
        nameView.setText(chatRoom.description);
        // Rooms without battle support skip to the cannot-invite label at the bottom. Supported
        // rooms get the in-progress label for status 0 or 1 and the invite label for any other
        // status.
        if (RoomUtils.supportsRoomBattle(chatRoom)) {
            int battleStatus = chatRoom.getBattleInfo().status;
            // Status 0 and 1 both count as a battle under way; status 2, for example, falls
            // through to the invite branch.
            if (battleStatus == 0 || battleStatus == 1) {
                this.binding.titleView.setText(StringResources.chat_room_battle_processing);
                Context context = getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        // The in-progress state uses the same text color and transparent
                        // background as the cannot-invite state.
                        this.binding.titleView.setTextColor(resources.getColor(ColorRes2.color_999999));
                        TextView titleView = this.binding.titleView;
                        Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.inviteStatusTv");
                        titleView.setBackground(resources.getDrawable(android.R.color.transparent));
                        // Each branch returns, so the cannot-invite code at the bottom runs only
                        // for rooms without battle support.
                        return;
                    }
                    return;
                }
                return;
            }
            this.binding.titleView.setText(StringResources.invite);
            Context context = getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    this.binding.titleView.setTextColor(resources.getColor(ColorRes2.ui_color_ffffff));
                    TextView titleView = this.binding.titleView;
                    Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.inviteStatusTv");
                    // Only the invite state gets a drawable background and the ui_color_ffffff
                    // text color.
                    titleView.setBackground(resources.getDrawable(DrawableIds.bg_block_type_selected));
                    return;
                }
                return;
            }
            return;
        }
        // Reached only when supportsRoomBattle is false.
        this.binding.titleView.setText(StringResources.room_pk_cant_invite);
        Context context = getContext();
        // Without a context or resources, the text is still set, but the color and background keep
        // whatever an earlier bind left.
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                this.binding.titleView.setTextColor(resources.getColor(ColorRes2.color_999999));
                TextView titleView = this.binding.titleView;
                Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.inviteStatusTv");
                titleView.setBackground(resources.getDrawable(android.R.color.transparent));
            }
        }
    }

    public RoomInviteViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Looks up every child view; the first missing one is reported by its resource name.
        int id = ViewIds.invite_status_tv;
        // id is reassigned before each lookup, so after a failed lookup it still holds the id of
        // the view that was not found.
        TextView statusView = (TextView) view.findViewById(id);
        if (statusView != null) {
            id = ViewIds.iv_exp_level;
            ImageView levelView = (ImageView) view.findViewById(id);
            if (levelView != null) {
                id = ViewIds.riv_room_icon;
                SafeRoundImageView roomIconView = (SafeRoundImageView) view.findViewById(id);
                if (roomIconView != null) {
                    id = ViewIds.tv_chat_room_online_count;
                    TextView onlineCountView = (TextView) view.findViewById(id);
                    if (onlineCountView != null) {
                        id = ViewIds.tv_room_name;
                        TextView roomNameView = (TextView) view.findViewById(id);
                        if (roomNameView != null) {
                            id = ViewIds.voice_wave_view;
                            VoiceWaveView voiceWaveView = (VoiceWaveView) view.findViewById(id);
                            if (voiceWaveView != null) {
                                // The root view is cast to ConstraintLayout, so the item layout's
                                // root must be one.
                                UserWaveBinding bind = new UserWaveBinding((ConstraintLayout) view, statusView, levelView, roomIconView, onlineCountView, roomNameView, voiceWaveView);
                                Intrinsics.checkNotNullExpressionValue(bind, "ItemRoomBattleSearchBinding.bind(itemView)");
                                this.binding = bind;
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, because every successful path returns at the
        // assignment above.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
