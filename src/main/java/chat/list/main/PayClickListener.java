package chat.list.main;

import android.view.View;

import app.parser.AppUtils;
import app.chatroom.model.EventPayload;

public final class PayClickListener implements View.OnClickListener {
    public final PromotionDialog dialog;

    @Override
    public void onClick(View view) {
        PromotionDialog promotionDialog = this.dialog;
        if (promotionDialog.banner.isPrimaryAction()) {
            l.a.a.c.b().f(new EventPayload(1, promotionDialog.banner.actionTarget));
        } else if (promotionDialog.banner.isSecondaryAction()) {
            l.a.a.c.b().f(new EventPayload(2, promotionDialog.banner.actionTarget));
        }
        AppUtils.dismissDialog(promotionDialog);
    }

    public PayClickListener(PromotionDialog dialog) {
        this.dialog = dialog;
    }
}
