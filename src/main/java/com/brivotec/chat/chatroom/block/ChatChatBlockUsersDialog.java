/*
 * Confirmation dialog for blocking a user from a chat room, driven by a ChatBlockUsersPresenter.
 * The constructor attaches the presenter, and initViews wires the close, confirm, two-day and
 * forever controls to listener objects that hold this dialog. The presenter reports back through
 * onBlocked, which logs an analytics event and then closes the dialog or shows a failure toast.
 * dismiss detaches the presenter so that later results are not delivered to a closed dialog.
 */
package com.brivotec.chat.chatroom.block;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chatroom.block.BlockConfirmClickListener;
import app.chatroom.block.BlockDialogCloseListener;
import app.chatroom.block.BlockForeverClickListener;
import app.chatroom.block.BlockTwoDaysClickListener;
import app.chatroom.block.ChatBlockUsersPresenter;
import d.a.error.RequestError;
import app.chat.stats.ChatRoomAnalytics;
import d.a.l1.dialog.BaseDialog3;
import app.util2.ToastUtils;
import com.brivotec.user.domain.User;

public class ChatChatBlockUsersDialog extends BaseDialog3 implements ChatBlockUsersMvpView {

    public final String roomId;
    public final User user;
    public final String userType;
    public TextView tvKickOutTwoDays, tvKickOutForever;
    public ChatBlockUsersPresenter presenter;
    /**
     * Logged as the "ban_type" analytics value; it holds whatever was last stored in it, and it is
     * null until something assigns it.
     */
    public String banType;

    public ChatChatBlockUsersDialog(Context context, String roomId, User user, String role) {
        super(context, StyleRes.no_anim_dialog_style);
        this.roomId = roomId;
        this.user = user;
        this.userType = role;
        // The presenter is attached in the constructor, so it is live before initViews runs and
        // until dismiss detaches it.
        presenter = new ChatBlockUsersPresenter();
        presenter.attach(getContext(), this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_block_user;
    }

    @Override
    public void initViews() {
        findViewById(ViewIds.btn_close)
                .setOnClickListener(new BlockDialogCloseListener(this));

        findViewById(ViewIds.btn_yes)
                .setOnClickListener(new BlockConfirmClickListener(this));

        tvKickOutTwoDays = findViewById(ViewIds.tv_kick_out_two_days);
        tvKickOutForever = findViewById(ViewIds.tv_kick_out_forever);

        tvKickOutTwoDays.setOnClickListener(new BlockTwoDaysClickListener(this));
        tvKickOutForever.setOnClickListener(new BlockForeverClickListener(this));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Guarded because dismiss can run whenever the dialog closes; the presenter is only
        // detached here.
        if (this.presenter != null) {
            this.presenter.detach();
        }
    }

    /**
     * Logs "chatroom_ban_user" on every call, success or not, before acting on the result; a null
     * user is logged with an empty ban_user_id.
     */
    @Override
    public void onBlocked(RequestError error, boolean state) {
        String userId = user != null ? user.id : "";
        String roomId = this.roomId;
        String role = this.userType;
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        bundle.putString("user_type", role);
        bundle.putString("ban_type", banType);
        bundle.putString("ban_user_id", userId);
        bundle.putBoolean("result", state);
        ChatRoomAnalytics.logEvent("chatroom_ban_user", bundle);
        // On success the dialog closes first, so the toast runs on the dialog's context after it
        // is no longer shown.
        if (state) {
            dismiss();
            ToastUtils.showLong(getContext(), StringResources.block_success);
        } else {
            // A failure with no error object is only logged, with no toast.
            if (error == null) {
                return;
            }

            // Status code 80002 gets the short kick_not_perform_in_game toast; every other failure
            // code gets the generic long failure toast.
            if (error.statusCode == 80002) {
                ToastUtils.showShort(getContext(), StringResources.kick_not_perform_in_game);
                return;
            }

            ToastUtils.showLong(getContext(), StringResources.block_user_failed);
        }
    }
}
