/*
 * Handles a tap on a PromotionDialog's banner image by posting the banner link on EventBus and
 * then closing the dialog.
 */
package chat.list.main;

import android.view.View;

import app.parser.AppUtils;
import app.chatroom.model.EventPayload;

import org.greenrobot.eventbus.EventBus;
public final class PayClickListener implements View.OnClickListener {
    public final PromotionDialog dialog;

    @Override
    public void onClick(View view) {
        PromotionDialog promotionDialog = this.dialog;
        // H5 banners post type 1 and deep-link banners post type 2, each with the same link; a
        // banner that is neither posts nothing.
        if (promotionDialog.banner.isH5()) {
            EventBus.getDefault().post(new EventPayload(1, promotionDialog.banner.link));
        } else if (promotionDialog.banner.isDeepLink()) {
            EventBus.getDefault().post(new EventPayload(2, promotionDialog.banner.link));
        }
        // This runs for every banner type, so a tap always closes the dialog.
        AppUtils.dismissDialog(promotionDialog);
    }

    public PayClickListener(PromotionDialog dialog) {
        this.dialog = dialog;
    }
}
