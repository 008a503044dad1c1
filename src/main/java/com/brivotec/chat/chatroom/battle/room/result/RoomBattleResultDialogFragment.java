/*
 * Shows the outcome of a room battle in a centred dialog. initViews reads the battle and a
 * restart-button flag from the fragment arguments and binds every child view. It fills up to three
 * top-user slots and picks win, lose or draw artwork by comparing the winner id with each room's
 * id. It then fills in both rooms' scores and the progress bar, and schedules an automatic
 * dismissal on the main-thread handler. onDismiss clears that handler, so the pending dismissal
 * cannot fire after the dialog has already closed.
 */
package com.brivotec.chat.chatroom.battle.room.result;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.databinding.DialogRoomBattleResultBinding;
import app.chatroom.battle.result.ResultCreateClickListener;
import app.parser.AppUtils;
import com.bumptech.glide.Glide;
import com.brivotec.chat.chatroom.battle.room.window.RoomBattleFloatWindowManager;
import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;
import com.brivotec.domain.RoomBattle;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.brivotec.view.SafeRoundImageView;

import follow.FollowManager;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bottom-dialog subclass whose window is reshaped in setupWindow and whose content is built
 * entirely in initViews from the arguments bundle.
 */
public final class RoomBattleResultDialogFragment extends BaseRoomBottomDialog {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in initViews once every required view has been found; it is null before that call.
     */
    public DialogRoomBattleResultBinding binding;
    /**
     * Read from the "restart_pk_btn_enable" argument and defaults to false. It has the final say
     * on whether the restart button shows, whatever the battle outcome.
     */
    public boolean restartPkBtnEnable;
    /**
     * Starts as an empty RoomBattle, so initViews still has an object to read when the arguments
     * or the "battle" parcelable are absent.
     */
    public RoomBattle battle = new RoomBattle();
    /**
     * Bound to the main looper so the delayed dismissal runs on the UI thread. Its queue is
     * cleared in onDismiss.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RoomBattleResultDialogFragment() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor.
     */
    public RoomBattleResultDialogFragment(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Does nothing when the dialog has no window yet. Otherwise it rewrites the window's gravity
     * and size and removes the window background drawable.
     */
    @Override
    public void setupWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // The dialog sits centred, 262dp wide and as tall as its content.
            attributes.gravity = Gravity.CENTER;
            attributes.width = AppUtils.dpToPx(262.0f);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setBackgroundDrawable(null);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_room_battle_result;
    }

    @Override
    public void initViews(View view) {
        // Without arguments, battle and restartPkBtnEnable keep their field defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            RoomBattle roomBattle = (RoomBattle) arguments.getParcelable("battle");
            if (roomBattle == null) {
                roomBattle = new RoomBattle();
            }
            this.battle = roomBattle;
            this.restartPkBtnEnable = arguments.getBoolean("restart_pk_btn_enable");
        }
        // Each lookup throws if the layout lacks that id, so a layout missing any of these views
        // fails here and not later during binding.
        ProgressBar battleProgress = requireView(view, ViewIds.battle_progress);
        TextDrawableView battleRoomExp = requireView(view, ViewIds.battle_room_exp);
        TextDrawableView curRoomExp = requireView(view, ViewIds.cur_room_exp);
        FrameLayout flTop1 = requireView(view, ViewIds.fl_top_1);
        FrameLayout flTop2 = requireView(view, ViewIds.fl_top_2);
        FrameLayout flTop3 = requireView(view, ViewIds.fl_top_3);
        ImageView frameIv = requireView(view, ViewIds.frame_iv);
        Group group1 = requireView(view, ViewIds.group_1);
        Group group2 = requireView(view, ViewIds.group_2);
        Group group3 = requireView(view, ViewIds.group_3);
        ImageView imageView2 = requireView(view, ViewIds.imageView2);
        CircleImageView ivAvatarTop1 = requireView(view, ViewIds.iv_avatar_top_1);
        CircleImageView ivAvatarTop2 = requireView(view, ViewIds.iv_avatar_top_2);
        CircleImageView ivAvatarTop3 = requireView(view, ViewIds.iv_avatar_top_3);
        ImageView ivBadgeTop1 = requireView(view, ViewIds.iv_badge_top1);
        ImageView ivBadgeTop2 = requireView(view, ViewIds.iv_badge_top2);
        ImageView ivBadgeTop3 = requireView(view, ViewIds.iv_badge_top3);
        LinearLayout llNameLayout1 = requireView(view, ViewIds.ll_name_layout1);
        LinearLayout llNameLayout2 = requireView(view, ViewIds.ll_name_layout2);
        LinearLayout llNameLayout3 = requireView(view, ViewIds.ll_name_layout3);
        TextView restartTv = requireView(view, ViewIds.restart_tv);
        ImageView resultIv = requireView(view, ViewIds.result_iv);
        SafeRoundImageView roomAvatarIv = requireView(view, ViewIds.room_avatar_iv);
        TextDrawableView roomExp = requireView(view, ViewIds.room_exp);
        ImageView roomInfoBgIv = requireView(view, ViewIds.room_info_bg_iv);
        TextView roomNameTv = requireView(view, ViewIds.room_name_tv);
        TextDrawableView tvCoinNumTop1 = requireView(view, ViewIds.tv_coin_num_top_1);
        TextDrawableView tvCoinNumTop2 = requireView(view, ViewIds.tv_coin_num_top_2);
        TextDrawableView tvCoinNumTop3 = requireView(view, ViewIds.tv_coin_num_top_3);
        TextView tvNameTop1 = requireView(view, ViewIds.tv_name_top_1);
        TextView tvNameTop2 = requireView(view, ViewIds.tv_name_top_2);
        TextView tvNameTop3 = requireView(view, ViewIds.tv_name_top_3);
        ImageView winFlagLeftIv = requireView(view, ViewIds.win_flag_left_iv);
        ImageView winFlagRightIv = requireView(view, ViewIds.win_flag_right_iv);
        // The root view is cast to ConstraintLayout, so the layout's root must be one.
        DialogRoomBattleResultBinding bind = new DialogRoomBattleResultBinding((ConstraintLayout) view, battleProgress,
                battleRoomExp, curRoomExp, flTop1, flTop2, flTop3,
                frameIv, group1, group2, group3, imageView2,
                ivAvatarTop1, ivAvatarTop2, ivAvatarTop3, ivBadgeTop1, ivBadgeTop2,
                ivBadgeTop3, llNameLayout1, llNameLayout2, llNameLayout3,
                restartTv, resultIv, roomAvatarIv, roomExp, roomInfoBgIv,
                roomNameTv, tvCoinNumTop1, tvCoinNumTop2, tvCoinNumTop3, tvNameTop1,
                tvNameTop2, tvNameTop3, winFlagLeftIv, winFlagRightIv);
        this.binding = bind;
        // An empty top-user list collapses all three slots with GONE. Otherwise all three are
        // first made INVISIBLE so they keep their space, then revealed in order by list size. For
        // example, two users show slots 1 and 2 and leave slot 3 as an invisible gap. Entries past
        // the third are ignored.
        if (this.battle.curRoomTopUser.isEmpty()) {
            Group slot1 = bind.group1;
            slot1.setVisibility(View.GONE);
            Group slot2 = bind.group2;
            slot2.setVisibility(View.GONE);
            Group slot3 = bind.group3;
            slot3.setVisibility(View.GONE);
        } else {
            Group slot1 = this.binding.group1;
            // hideView also drops any click listener set on the group.
            hideView(slot1);
            Group slot2 = this.binding.group2;
            hideView(slot2);
            Group slot3 = this.binding.group3;
            hideView(slot3);
            if (this.battle.curRoomTopUser.size() >= 1) {
                Group slot = bind.group1;
                User user = this.battle.curRoomTopUser.get(0);
                CircleImageView circleImageView = bind.ivAvatarTop1;
                TextDrawableView textDrawableView = bind.tvCoinNumTop1;
                TextView textView = bind.tvNameTop1;
                bindTopUser(slot, user, circleImageView, textDrawableView, textView);
            }
            if (this.battle.curRoomTopUser.size() >= 2) {
                Group slot = bind.group2;
                User user = this.battle.curRoomTopUser.get(1);
                CircleImageView circleImageView = bind.ivAvatarTop2;
                TextDrawableView textDrawableView = bind.tvCoinNumTop2;
                TextView textView = bind.tvNameTop2;
                bindTopUser(slot, user, circleImageView, textDrawableView, textView);
            }
            if (this.battle.curRoomTopUser.size() >= 3) {
                Group slot = bind.group3;
                User user = this.battle.curRoomTopUser.get(2);
                CircleImageView circleImageView = bind.ivAvatarTop3;
                TextDrawableView textDrawableView = bind.tvCoinNumTop3;
                TextView textView = bind.tvNameTop3;
                bindTopUser(slot, user, circleImageView, textDrawableView, textView);
            }
        }
        // Both win flags and the restart button start out GONE; only the outcome branch below
        // turns some of them back on.
        ImageView leftFlag = bind.winFlagLeftIv;
        leftFlag.setVisibility(View.GONE);
        ImageView rightFlag = bind.winFlagRightIv;
        rightFlag.setVisibility(View.GONE);
        TextView restartButton = bind.restartTv;
        restartButton.setVisibility(View.GONE);
        RoomBattle currentBattle = this.battle;
        // A win for the current room shows both flags and the win artwork. Objects.equals is
        // null-safe, so a null winnerId also matches a null current-room id.
        if (Objects.equals(currentBattle.winnerId, currentBattle.curRoom.roomId)) {
            ImageView shownLeftFlag = bind.winFlagLeftIv;
            shownLeftFlag.setVisibility(View.VISIBLE);
            ImageView shownRightFlag = bind.winFlagRightIv;
            shownRightFlag.setVisibility(View.VISIBLE);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.icon_roompk_frame_win)).into(bind.frameIv);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.icon_roompk_win)).into(bind.resultIv);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.bg_roompk_win)).into(bind.roomInfoBgIv);
        } else if (Objects.equals(currentBattle.winnerId, this.battle.battleRoom.roomId)) {
            TextView shownRestartButton = bind.restartTv;
            shownRestartButton.setVisibility(View.VISIBLE);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.icon_roompk_frame_lose)).into(bind.frameIv);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.icon_roompk_lose)).into(bind.resultIv);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.bg_roompk_lose)).into(bind.roomInfoBgIv);
        } else {
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.icon_roompk_frame_draw)).into(bind.frameIv);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.icon_roompk_draw)).into(bind.resultIv);
            Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(DrawableIds.bg_roompk_draw)).into(bind.roomInfoBgIv);
        }
        // Runs after the outcome branch, so this flag alone decides the restart button's final
        // visibility. The click listener is attached only when the button is shown.
        if (this.restartPkBtnEnable) {
            TextView enabledRestartButton = bind.restartTv;
            enabledRestartButton.setVisibility(View.VISIBLE);
            bind.restartTv.setOnClickListener(new ResultCreateClickListener(this));
        } else {
            TextView hiddenRestartButton = bind.restartTv;
            hiddenRestartButton.setVisibility(View.GONE);
        }
        // The exp views show each room's PK score (getBattleInfo().score); room_exp repeats the current room's.
        TextView curRoomExpText = bind.curRoomExp;
        curRoomExpText.setText(String.valueOf(this.battle.curRoom.getBattleInfo().score));
        TextView battleRoomExpText = bind.battleRoomExp;
        battleRoomExpText.setText(String.valueOf(this.battle.battleRoom.getBattleInfo().score));
        // The header shows the current room's owner avatar and uses the room's notice text as its
        // name.
        Glide.with(AppUtils.getAppContext()).load(this.battle.curRoom.ownerAvatar).into(bind.roomAvatarIv);
        TextView roomNameText = bind.roomNameTv;
        roomNameText.setText(this.battle.curRoom.notice);
        TextView roomExpText = bind.roomExp;
        roomExpText.setText(String.valueOf(this.battle.curRoom.getBattleInfo().score));
        // Close the result dialog automatically after ten seconds.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                RoomBattleResultDialogFragment.this.dismissAllowingStateLoss();
            }
        }, 10000L);
        RoomBattleFloatWindowManager.Companion companion = RoomBattleFloatWindowManager.Companion;
        ProgressBar progressBar = this.binding.battleProgress;
        // The percentage comes from the float-window manager's calculation for the same battle, so
        // the dialog and the floating window show the same split.
        int progress = companion.calcProgressPercent(this.battle);
        // The animated setProgress overload exists only from API 24; older devices jump straight
        // to the value.
        if (Build.VERSION.SDK_INT >= 24) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Removing every callback cancels the ten-second auto-dismiss when the dialog is closed
     * earlier by other means.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike the GONE used when there are no top users.
     */
    public final void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
        view.setOnClickListener(null);
    }

    /**
     * The textView argument receives the user's ChatUserExtra status, and textView2 receives the
     * display name. Tapping the avatar opens that user's card with the "chat_room" source tag. The
     * listener captures the fragment, so getContext() is read at click time.
     */
    public final void bindTopUser(View view, final User user, ImageView imageView, TextView textView, TextView textView2) {
        view.setVisibility(View.VISIBLE);
        Glide.with(AppUtils.getAppContext()).load(user.avatar).into(imageView);
        textView.setText(String.valueOf(user.getParcelable(ChatUserExtra.class).status));
        textView2.setText(user.name);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                FollowManager.getInstance().openUserCard(RoomBattleResultDialogFragment.this.getContext(), user, "chat_room");
            }
        });
    }

    // Looks up a child view that the layout must contain, failing with its resource name otherwise.
    private static <T extends View> T requireView(View root, int id) {
        // The generic return type lets callers assign the result to any View subtype without a
        // cast. A wrong type at a call site fails at runtime with a ClassCastException.
        T found = root.findViewById(id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
