/*
 * Focus listener that, when its view gains focus, sets the target dialog's window to always show
 * the soft keyboard. Losing focus changes nothing.
 */
package app.chat.giftcounter;

import android.view.View;
import android.view.WindowManager;

public final class SoftInputFocusListener
implements View.OnFocusChangeListener {

    public final GiftCounterTargetDialog dialog;


    @Override
    public final void onFocusChange(View view, boolean flag) {
        if (flag) {
            this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    public SoftInputFocusListener(GiftCounterTargetDialog dialog) {
        this.dialog = dialog;
    }
}
