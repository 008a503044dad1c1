/*
 * Click listener that dismisses the gift counter time dialog given to its constructor, regardless
 * of which view was clicked.
 */
package app.chat.giftcounter;

import android.view.View;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterTimeDialog;

public final class GiftCounterTimeDismissListener
implements View.OnClickListener {

    public final GiftCounterTimeDialog dialog;


    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }


    public GiftCounterTimeDismissListener(GiftCounterTimeDialog dialog) {
        this.dialog = dialog;
    }
}
