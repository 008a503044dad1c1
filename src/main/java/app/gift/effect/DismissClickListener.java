/*
 * Click listener that dismisses the ticket gift dialog it holds. The dialog attaches it to its
 * root view.
 */
package app.gift.effect;

import android.view.View;

public final class DismissClickListener
implements View.OnClickListener {

    public final TicketGiftEffect.TicketGiftDialog dialog;


    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }


    public DismissClickListener(TicketGiftEffect.TicketGiftDialog dialog) {
        this.dialog = dialog;
    }
}
