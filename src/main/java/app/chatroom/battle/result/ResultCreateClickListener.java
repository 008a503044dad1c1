/*
 * Click handler on the battle result dialog that opens the battle creator dialog for the current
 * room and then dismisses the result dialog. If the fragment has no activity, as when it is not
 * attached, the click does nothing.
 */
package app.chatroom.battle.result;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.battle.room.create.RoomBattleCreatorDialogFragment;
import com.brivotec.chat.chatroom.battle.room.result.RoomBattleResultDialogFragment;
import com.brivotec.chat.chatroom.dialog.BaseRoomBottomDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ResultCreateClickListener implements View.OnClickListener {
    public final RoomBattleResultDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        RoomBattleResultDialogFragment fragment = this.fragment;
        int defaultValue = RoomBattleResultDialogFragment.DEFAULT_VALUE;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            RoomBattleCreatorDialogFragment.Factory factory = RoomBattleCreatorDialogFragment.Companion;
            // The room id comes from the battle's current room, and a null id fails the check on
            // the next line before any dialog is created.
            String roomId = fragment.battle.curRoom.roomId;
            Intrinsics.checkNotNullExpressionValue(roomId, "mBattle.curRoom.id");
            Objects.requireNonNull(factory);
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            BaseRoomBottomDialog dialog = factory.newInstance(roomId, false, "");
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            // The creator dialog is attached to the activity's fragment manager, so it stays up
            // when this fragment is dismissed on the next line.
            dialog.show(activity.getSupportFragmentManager(), "");
            // Allowing state loss means the dismissal does not throw if the activity has already
            // saved its state.
            fragment.dismissAllowingStateLoss();
        }
    }

    public ResultCreateClickListener(RoomBattleResultDialogFragment fragment) {
        this.fragment = fragment;
    }
}
