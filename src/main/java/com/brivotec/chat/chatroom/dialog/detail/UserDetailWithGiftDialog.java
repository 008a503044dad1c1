/*
 * Holds a user detail panel and a gift panel together in one transparent, undimmed, bottom-aligned
 * dialog. initWidgets registers with EventBus and adds the detail fragment with this dialog's
 * arguments. It then tries to build the gift fragment for the current room view and the
 * "otherProfile" user, adding it in the same transaction. A GiftSlot event dismisses the detail
 * panel, the ready callback dismisses the whole dialog, and dismissing this dialog forwards to the
 * detail panel.
 */
package com.brivotec.chat.chatroom.dialog.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chatroom.gift2.GiftManager;
import app.chatroom.main.ChatRoomFloatManager;
import app.chatroom.userdetail.click.DataReadyListener;
import app.chatroom.userdetail.click.DetailWithGiftCloseListener;
import app.gift.check.GiftSlot;
import app.ChatRoomManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class UserDetailWithGiftDialog extends BaseDialogFragment implements DataReadyListener {
    @Override public int getContentLayout() {
        return LayoutIds.dialog_user_detail_with_gift_holder_layout;
    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with the no-animation style replaces the default one the fragment would
        // create.
        return new Dialog(getActivity(), StyleRes.no_anim_dialog_style);
    }

    @Override public void initWidgets(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so GiftSlot events reach
        // onEventMainThread while the fragment lives.
        EventBus.getDefault().register(this);
        findViewById(ViewIds.empty_holder).setOnClickListener(new DetailWithGiftCloseListener(this));
        fullScreen = true;
        userDetailDialog = new UserDetailDialog(this);
        userDetailDialog.setArguments(getArguments());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(ViewIds.container, userDetailDialog);
        DialogFragment fragment = null;
        // Any failure while building the gift panel is printed and leaves fragment null, so the
        // dialog still shows the detail panel alone.
        try {
            ChatRoomView roomView = ChatRoomFloatManager.getInstance().roomView;
            User user = getArguments().getParcelable("otherProfile");
            GiftsDialogFragment giftFragment = ChatRoomManager.getInstance().loader.createTgGiftsDialog(this);
            fragment = GiftManager.giftDialogPresenter.showGiftDialog(giftFragment, roomView, user);

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (fragment != null) {
            transaction.add(ViewIds.container, fragment);
        }
        // Both adds go in one commit, detail first and gift second, so they land in the container
        // together.
        transaction.commitAllowingStateLoss();
    }

    @Override public void changeWindowAttrs(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A dim amount of zero leaves the content behind the dialog undarkened.
        window.setDimAmount(0.0f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiftSlot giftSlot) {
        if (userDetailDialog != null) {
            // The event closes only the detail panel, with dismiss(false), not this holder.
            userDetailDialog.dismiss(false);
        }
    }

    @Override public void onReady() {
        // Reached through DataReadyListener, this closes the whole holder, allowing state loss.
        dismissAllowingStateLoss();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (userDetailDialog != null) {
            // Passes the detail panel's own Dialog to its onDismiss so its dismiss handling runs
            // too.
            userDetailDialog.onDismiss(userDetailDialog.getDialog());
        }
    }

    public UserDetailDialog userDetailDialog;
}
