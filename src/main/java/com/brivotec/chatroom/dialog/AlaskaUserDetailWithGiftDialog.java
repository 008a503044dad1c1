/*
 * Full-screen host dialog that stacks the user detail dialog and, when possible, a gift panel in
 * one container. initWidgets registers with EventBus and makes the empty area dismiss the host. It
 * then adds an AlaskaUserDetailDialog with the same arguments. If a room view and an
 * "otherProfile" user are both present, it also adds the gift dialog from GiftManager, committing
 * both in a single transaction.
 */
package com.brivotec.chatroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.chat.chatroom.dialog.detail.UserDetailWithGiftDialog;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.user.domain.User;

import app.ChatRoomManager;
import app.chat.ViewIds;
import app.chatroom.gift2.GiftManager;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.dialog3.DismissClickListener;

import org.greenrobot.eventbus.EventBus;
public final class AlaskaUserDetailWithGiftDialog extends UserDetailWithGiftDialog {
    public static final int DEFAULT_INT = 0;
    public AlaskaUserDetailDialog alaskaUserDetailDialog;

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        View emptyHolder = findViewById(ViewIds.empty_holder);
        if (emptyHolder != null) {
            emptyHolder.setOnClickListener(new DismissClickListener(this));
        }
        fullScreen = true;
        this.alaskaUserDetailDialog = new AlaskaUserDetailDialog();
        AlaskaUserDetailDialog alaskaUserDetailDialog = this.alaskaUserDetailDialog;
        if (alaskaUserDetailDialog != null) {
            // The child gets the host's own arguments bundle, so it sees the same otherProfile
            // user.
            alaskaUserDetailDialog.setArguments(getArguments());
        }
        AlaskaUserDetailDialog userDialog = this.alaskaUserDetailDialog;
        if (userDialog != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(ViewIds.container, userDialog);
            DialogFragment giftsDialog = null;
            User user = null;
            // Any failure while building the gift panel is caught and printed, so the detail
            // dialog is still added and committed.
            try {
                ChatRoomView chatRoomView = ChatRoomFloatManager.getInstance().roomView;
                Bundle arguments = getArguments();
                if (arguments != null) {
                    user = (User) arguments.getParcelable("otherProfile");
                }
                // The gift panel is only added when a room and a target user are available
                if (!(chatRoomView == null || user == null)) {
                    GiftsDialogFragment giftsDialogFragment = ChatRoomManager.getInstance().loader.createTgGiftsDialog(this);
                    giftsDialog = GiftManager.giftDialogPresenter.showGiftDialog(giftsDialogFragment, chatRoomView, user);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            if (giftsDialog != null) {
                // Added to the same container after the detail dialog, so its view is placed above
                // it.
                transaction.add(ViewIds.container, giftsDialog);
            }
            // commitAllowingStateLoss lets the commit go through even when the host's state has
            // already been saved.
            transaction.commitAllowingStateLoss();
        }
    }
}
