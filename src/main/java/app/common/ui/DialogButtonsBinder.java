package app.common.ui;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.LinearTextsBinding;
import app.util2.SingleClickListener;

/**
 * Fills a LinearTextsBinding with a title, a message and two buttons. countDownText acts as the
 * positive button and closeButton as the negative one.
 */
public final class DialogButtonsBinder implements DialogBinder {
    public final AlertDialogProvider owner;
    public final String positiveText;
    public final String title;
    public final String negativeText;
    public final String message;
    public final DialogInterface.OnClickListener positiveListener;
    public final DialogInterface.OnClickListener negativeListener;

    public DialogButtonsBinder(AlertDialogProvider alertDialogProvider,
                        String title, String message,
                        String positiveText, DialogInterface.OnClickListener positiveListener,
                        String negativeText, DialogInterface.OnClickListener negativeListener) {
        this.owner = alertDialogProvider;
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void bind(ViewBinding linearTextsBinding, DialogInterface dialogInterface) {
        AlertDialogProvider alertDialogProvider = this.owner;
        String title = this.title;
        String message = this.message;
        String positiveText = this.positiveText;
        DialogInterface.OnClickListener onClickListener = this.positiveListener;
        String negativeText = this.negativeText;
        DialogInterface.OnClickListener onClickListener2 = this.negativeListener;
        LinearTextsBinding linearTextsBinding2 = (LinearTextsBinding) linearTextsBinding;
        // A null string leaves the text empty, so DefaultButtonsBinder sees an empty view.
        linearTextsBinding2.titleText.setText(title);
        linearTextsBinding2.priceText.setText(message);
        linearTextsBinding2.countDownText.setText(positiveText);
        SingleClickListener dialogDismissingClickListener;
        // With no listener the button only dismisses. With one, PositiveClickListener gets the
        // owner, the listener and the dialog.
        if (onClickListener == null) {
            dialogDismissingClickListener = new DialogDismissingClickListener(dialogInterface);
        } else {
            dialogDismissingClickListener = new PositiveClickListener(alertDialogProvider, onClickListener, dialogInterface);
        }
        linearTextsBinding2.countDownText.setOnClickListener(dialogDismissingClickListener);
        linearTextsBinding2.closeButton.setText(negativeText);
        SingleClickListener dialogDismissingClickListener2;
        // The negative button follows the same rule through NegativeClickListener.
        if (onClickListener2 == null) {
            dialogDismissingClickListener2 = new DialogDismissingClickListener(dialogInterface);
        } else {
            dialogDismissingClickListener2 = new NegativeClickListener(alertDialogProvider, onClickListener2, dialogInterface);
        }
        linearTextsBinding2.closeButton.setOnClickListener(dialogDismissingClickListener2);
    }
}
