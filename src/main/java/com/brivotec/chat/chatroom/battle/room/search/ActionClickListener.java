package com.brivotec.chat.chatroom.battle.room.search;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the dialog's buttons: action 0 closes the dialog, 1 starts a search,
 * 2 clears the input and shows the invite list again.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Every click casts this to RoomBattleSearchRoomDialogFragment, so any other target type fails
     * with ClassCastException.
     */
    public final Object target;

    public final int action;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            ((RoomBattleSearchRoomDialogFragment) this.target).dismissAllowingStateLoss();
        } else {
            String emptyText = "";
            int inflated = 1;
            if (this.action == 1) {
                // Searches with the current input, the same as the keyboard search action.
                RoomBattleSearchRoomDialogFragment._access$search((RoomBattleSearchRoomDialogFragment) this.target);
            } else if (this.action == 2) {
                // Setting the text also notifies the SearchTextWatcher registered on this field.
                RoomBattleSearchRoomDialogFragment.access$getMBinding$p((RoomBattleSearchRoomDialogFragment) this.target).input.setText(emptyText);
                ImageView imageView = RoomBattleSearchRoomDialogFragment.access$getMBinding$p((RoomBattleSearchRoomDialogFragment) this.target).background;
                Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.clearIv");
                // Hides the clear icon, since the input is now empty. It is INVISIBLE, as the
                // SearchTextWatcher sets it, so the search bar does not shift.
                imageView.setVisibility(View.INVISIBLE);
                ((RoomBattleSearchRoomDialogFragment) this.target).adapter.items.clear();
                ((RoomBattleSearchRoomDialogFragment) this.target).adapter.items.addAll(((RoomBattleSearchRoomDialogFragment) this.target).inviteRooms);
                ((RoomBattleSearchRoomDialogFragment) this.target).adapter.notifyDataSetChanged();
                ViewStub viewStub = RoomBattleSearchRoomDialogFragment.access$getMBinding$p((RoomBattleSearchRoomDialogFragment) this.target).emptyStub;
                Intrinsics.checkNotNullExpressionValue(viewStub, "mBinding.searchEmptyVb");
                // a ViewStub loses its parent once it has been inflated
                if (viewStub.getParent() != null) {
                    inflated = 0;
                }
                // Visibility changes only when no invite rooms are listed and the stub has already
                // been inflated.
                if (((RoomBattleSearchRoomDialogFragment) this.target).adapter.items.isEmpty() && inflated != 0) {
                    ViewStub viewStub2 = RoomBattleSearchRoomDialogFragment.access$getMBinding$p((RoomBattleSearchRoomDialogFragment) this.target).emptyStub;
                    Intrinsics.checkNotNullExpressionValue(viewStub2, "mBinding.searchEmptyVb");
                    viewStub2.setVisibility(View.GONE);
                }
            } else {
                // Only action codes 0, 1 and 2 are handled, and any other value throws on click.
                throw null;
            }
        }
    }
}
