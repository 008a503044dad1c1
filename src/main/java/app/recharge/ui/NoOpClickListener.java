/*
 * Shared click listener whose click only reads a static index of the quick recharge fragment and
 * has no other effect. INSTANCE lets every view reuse the same object.
 */
package app.recharge.ui;

import android.view.View;

import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE;

    static {
        INSTANCE = new NoOpClickListener();
    }

    public NoOpClickListener() {
        super();
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int index = QuickRechargeFragment.DEFAULT_INDEX;
    }
}
