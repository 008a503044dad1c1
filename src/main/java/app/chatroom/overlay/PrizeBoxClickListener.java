/*
 * On click, opens the prize box dialog for the current room. The room id is passed under
 * ROOM_ID_KEY, and the dialog is shown with the tag PRIZE_BOX on the host activity's fragment
 * manager.
 */
package app.chatroom.overlay;

import android.os.Bundle;
import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.prize_box.PrizeBoxDialog;

public final class PrizeBoxClickListener implements View.OnClickListener {
    public final PrizeBoxController toolbar;

    public PrizeBoxClickListener(PrizeBoxController prizeBoxController) {
        this.toolbar = prizeBoxController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrizeBoxController prizeBoxController = this.toolbar;
        ChatRoomActivity showDialogActivity = prizeBoxController.getChatRoomView().getShowDialogActivity();
        // Skipped when there is no host activity or it is finishing, so the fragment dialog is
        // never shown on an activity that is closing.
        if (showDialogActivity != null && !showDialogActivity.isFinishing()) {
            PrizeBoxDialog prizeBoxDialog = new PrizeBoxDialog();
            Bundle bundle = new Bundle();
            bundle.putString("ROOM_ID_KEY", prizeBoxController.getChatRoomView().getRoomId());
            prizeBoxDialog.setArguments(bundle);
            prizeBoxDialog.show(showDialogActivity.getSupportFragmentManager(), "PRIZE_BOX");
        }
    }
}
