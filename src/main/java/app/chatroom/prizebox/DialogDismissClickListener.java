/*
 * Click handler that closes the given lottery box dialog through AppUtils.dismissDialog, whichever
 * view was clicked.
 */
package app.chatroom.prizebox;

import android.view.View;

import com.brivotec.chat.chatroom.prize_box.LotteryBoxDialog;

import app.parser.AppUtils;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final LotteryBoxDialog dialog;

    public DialogDismissClickListener(LotteryBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.dismissDialog(this.dialog);
    }
}
