/*
 * Bottom dialog that hosts a ShareChatRoomFragment in its root view, passing on the chat room id
 * it received under "key_of_chat_room_id". The id is read lazily from the arguments, and missing
 * arguments or a missing key give an empty id. The window is a ChatRoomDialog and dims what lies
 * behind it.
 */
package com.brivotec.chatroom.share;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.ui.fragments.BaseDialogFragment;

import app.chatroom.entry.ViewIds;
import app.chatroom.entry.StoreLayoutIds;
import app.base.chatroom.dialog.ChatRoomDialog;
import app.util3.AppUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomShareDialog extends BaseDialogFragment {
    /**
     * Lazy, so the arguments are read on first access in initWidgets rather than at construction,
     * when they are not yet set.
     */
    public final Lazy roomId = AppUtils.lazyValue(new RoomIdProvider());

    @Override
    public void initWidgets(Bundle bundle) {
        int i = ViewIds.root_view;
        String roomId = (String) this.roomId.getValue();
        Fragment shareChatRoomFragment = new ShareChatRoomFragment();
        // Same key that ShareChatRoomFragment reads back through its own RoomIdProvider.
        Bundle args = BundleKt.bundleOf(new Pair[]{new Pair<>("key_of_chat_room_id", roomId)});
        shareChatRoomFragment.setArguments(args);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        beginTransaction.add(i, shareChatRoomFragment, "ShareChatRoomFragment");
        // Allowing state loss lets the child be added even after state is saved; in that case the
        // add may not survive a restore.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void changeWindowAttrs(Window window) {
        super.changeWindowAttrs(window);
        // A dim amount of 0.6 darkens the content behind the dialog to 60 percent of full black.
        window.setDimAmount(0.6f);
    }

    @Override
    public int getContentLayout() {
        return StoreLayoutIds.dialog_bottom_share;
    }

    /**
     * Replaces the default dialog with a ChatRoomDialog built on the required context.
     */
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context requireContext = requireContext();
        return new ChatRoomDialog(requireContext);
    }

    // Reads the room id from the arguments, falling back to an empty string.
    private final class RoomIdProvider extends Lambda<String> implements Function0<String> {
        RoomIdProvider() {
            super(0);
        }

        @Override
        public String invoke() {
            Bundle arguments = BottomShareDialog.this.getArguments();
            if (arguments != null) {
                String string = arguments.getString("key_of_chat_room_id");
                if (string != null) {
                    return string;
                }
            }
            return "";
        }
    }
}
