/*
 * Shows a chat room user's profile in a bottom dialog, with an optional embedded gift panel. The
 * constructor stores the viewed user, the current user, two mode flags, the room and the gift
 * fragment. initWidgets turns these into arguments for a new ChatRoomUserInfoFragment and adds it,
 * plus the gift fragment if one is set, to root_view in one child transaction. onResume adds the
 * gift fragment again under its tag when the child manager holds nothing under that tag.
 */
package com.brivotec.chatroom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import core.app.chatroom.R;
import app.base.chatroom.dialog.ChatRoomDialog;
import app.common.util.CommonUtils;
import app.chatroom.dialog2.ChatRoomMenuHelper;

import com.brivotec.chatroom.user.ChatRoomUserInfoFragment;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatUser;
import com.brivotec.gift.sdk.GiftsDialogFragment;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.brivotec.user.domain.User;

import kotlin.Pair;

public final class UserInfoBottomDialog extends BaseDialogFragment {

    public static final int DEFAULT_FLAG = 0;
    public final ChatRoom chatRoom;
    public final boolean bossClick;
    public final ChatUser me;
    public GiftsDialogFragment giftFragment;
    public final User friend;
    public final boolean openMode;

    public UserInfoBottomDialog(
        @NonNull User friend,
        @NonNull ChatUser me,
        boolean openMode,
        boolean bossClick,
        @NonNull ChatRoom chatRoom,
        @Nullable GiftsDialogFragment giftFragment
    ) {
        this.friend = friend;
        this.me = me;
        this.openMode = openMode;
        this.bossClick = bossClick;
        this.chatRoom = chatRoom;
        this.giftFragment = giftFragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_user_info;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        // requireContext throws if the fragment is not attached; otherwise the window is a
        // ChatRoomDialog on that context.
        return new ChatRoomDialog(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment curFragment = getChildFragmentManager().findFragmentByTag("GiftDialogFragment");
        // The gift panel is re-added only when both hold: no child fragment carries the
        // GiftDialogFragment tag, and a gift fragment reference is set.
        if (curFragment == null && this.giftFragment != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
            beginTransaction.add(R.id.root_view, this.giftFragment, "GiftDialogFragment");
            beginTransaction.commitAllowingStateLoss();
        }

    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // When no gift fragment was passed in, a GiftsDialogFragment already held by the child
        // manager under the gift tag is taken over, so that instance is reused rather than
        // ignored.
        if (this.giftFragment == null) {
            Fragment fragmentByTag = getChildFragmentManager().findFragmentByTag("GiftDialogFragment");
            if (fragmentByTag instanceof GiftsDialogFragment) {
                this.giftFragment = (GiftsDialogFragment) fragmentByTag;
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        // The user info page gets everything from these arguments: the viewed user, both flags,
        // the room id and type, and whether the current user owns the room according to
        // ChatRoomMenuHelper.isOwner.
        Bundle bundleOf = BundleKt.bundleOf(
                new Pair<>("key_of_friend", this.friend),
                new Pair<>("key_of_open_mode", Boolean.valueOf(this.openMode)),
                new Pair<>("key_of_boss_click", Boolean.valueOf(this.bossClick)),
                new Pair<>("key_of_chat_room_id", this.chatRoom.roomId),
                new Pair<>("key_of_chat_room_type", this.chatRoom.type),
                new Pair<>("key_of_i_am_room_owner", ChatRoomMenuHelper.isOwner(this.me)));

        Fragment chatRoomUserInfoFragment = new ChatRoomUserInfoFragment();
        chatRoomUserInfoFragment.setArguments(bundleOf);
        beginTransaction.add(R.id.root_view, chatRoomUserInfoFragment, "ChatRoomUserInfoFragment");

        GiftsDialogFragment giftsDialogFragment = this.giftFragment;
        if (giftsDialogFragment != null) {
            // With showsDialog false, the gift fragment is added as an ordinary child view inside
            // root_view instead of opening its own dialog window.
            giftsDialogFragment.setShowsDialog(false);
            beginTransaction.add(R.id.root_view, giftsDialogFragment, "GiftDialogFragment");
        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost that the change may not be restored later.
        beginTransaction.commitAllowingStateLoss();
        // Logged on each initWidgets call, tagged with the room id.
        CommonUtils.logEvent("chatroom_id", this.chatRoom.roomId, "show_chatroom_user_info_dialog");
    }
}
