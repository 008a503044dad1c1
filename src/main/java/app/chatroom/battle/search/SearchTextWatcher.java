/*
 * Keeps the search dialog's clear and search icons in step with the query text. Text that is empty
 * after trimming hides the clear icon and disables the search icon. Any other text shows the clear
 * icon and enables the search icon, and each text change re-applies these states.
 */
package app.chatroom.battle.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.brivotec.chat.chatroom.battle.room.search.RoomBattleSearchRoomDialogFragment;

import app.callback.SimpleTextWatcher;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
public final class SearchTextWatcher extends SimpleTextWatcher {
    public final RoomBattleSearchRoomDialogFragment fragment;

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming first means whitespace-only input, such as three spaces, counts as empty and
        // leaves the search icon disabled.
        if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(charSequence)).toString())) {
            ImageView imageView = RoomBattleSearchRoomDialogFragment.access$getMBinding$p(this.fragment).clearIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.clearIv");
            // Hidden with INVISIBLE, so the icon keeps its space and the search bar does not shift.
            imageView.setVisibility(View.INVISIBLE);
            ImageView searchView = RoomBattleSearchRoomDialogFragment.access$getMBinding$p(this.fragment).searchIv;
            Intrinsics.checkNotNullExpressionValue(searchView, "mBinding.searchIv");
            // Disabling the icon stops it from taking clicks while the query is blank.
            searchView.setEnabled(false);
            return;
        }
        ImageView clearView = RoomBattleSearchRoomDialogFragment.access$getMBinding$p(this.fragment).clearIv;
        Intrinsics.checkNotNullExpressionValue(clearView, "mBinding.clearIv");
        clearView.setVisibility(View.VISIBLE);
        ImageView searchView = RoomBattleSearchRoomDialogFragment.access$getMBinding$p(this.fragment).searchIv;
        Intrinsics.checkNotNullExpressionValue(searchView, "mBinding.searchIv");
        // This is the mirror of the empty branch, so typing the first non-space character brings
        // back both icons at once.
        searchView.setEnabled(true);
    }

    public SearchTextWatcher(RoomBattleSearchRoomDialogFragment roomBattleSearchRoomDialogFragment) {
        this.fragment = roomBattleSearchRoomDialogFragment;
    }
}
