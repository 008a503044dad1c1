/*
 * Click listener that dismisses the gift counter mode dialog it was built with, whichever view the
 * listener is attached to.
 */
package app.chat.giftcounter;

import android.view.View;

import com.brivotec.chat.chatroom.giftcounter.GiftCounterModeDialog;

public final class GiftCounterModeDismissListener
implements View.OnClickListener {

    public final GiftCounterModeDialog dialog;


    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }


    public GiftCounterModeDismissListener(GiftCounterModeDialog dialog) {
        this.dialog = dialog;
    }
}
