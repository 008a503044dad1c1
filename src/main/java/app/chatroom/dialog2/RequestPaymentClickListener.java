/*
 * On click, closes the RequestPaymentDialog first and then forwards the click to the dialog's own
 * onClickListener, if set. The order is the reverse of DialogClickListener.
 */
package app.chatroom.dialog2;

import android.view.View;

import com.brivotec.chat.chatroom.dialog.RequestPaymentDialog;

import app.parser.AppUtils;

public final class RequestPaymentClickListener implements View.OnClickListener {
    public final RequestPaymentDialog dialog;

    public RequestPaymentClickListener(RequestPaymentDialog requestPaymentDialog) {
        this.dialog = requestPaymentDialog;
    }

    @Override
    public final void onClick(View view) {
        RequestPaymentDialog requestPaymentDialog = this.dialog;
        AppUtils.dismissDialog(requestPaymentDialog);
        View.OnClickListener onClickListener = requestPaymentDialog.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
