/*
 * Stores the texts and listeners of a two-button dialog and writes them into a LinearTextsBinding.
 * Title goes to titleText, message to priceText, positive text to countDownText and negative text
 * to closeButton.
 */
package app.common.ui;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import app.ui.binding2.LinearTextsBinding;
import app.util2.SingleClickListener;

public final class DialogButtonsBinder implements DialogBinder {
    /**
     * Owner passed into PositiveClickListener and NegativeClickListener along with the caller's
     * listener.
     */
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
        DialogInterface.OnClickListener negativeListener = this.negativeListener;
        LinearTextsBinding textsBinding = (LinearTextsBinding) linearTextsBinding;
        // A null string leaves the text empty, so DefaultButtonsBinder sees an empty view.
        textsBinding.titleText.setText(title);
        textsBinding.priceText.setText(message);
        textsBinding.countDownText.setText(positiveText);
        SingleClickListener dialogDismissingClickListener;
        // With no caller listener, the positive view gets only a DialogDismissingClickListener.
        // Otherwise the listener is wrapped with the owner and the dialog.
        if (onClickListener == null) {
            dialogDismissingClickListener = new DialogDismissingClickListener(dialogInterface);
        } else {
            dialogDismissingClickListener = new PositiveClickListener(alertDialogProvider, onClickListener, dialogInterface);
        }
        // This replaces any earlier listener. When this binder is DefaultButtonsBinder's delegate,
        // the view then already has a listener, so DefaultButtonsBinder keeps it.
        textsBinding.countDownText.setOnClickListener(dialogDismissingClickListener);
        textsBinding.closeButton.setText(negativeText);
        SingleClickListener dialogDismissingClickListener2;
        // The negative button is handled the same way as the positive one, falling back to a
        // DialogDismissingClickListener when no listener is given.
        if (negativeListener == null) {
            dialogDismissingClickListener2 = new DialogDismissingClickListener(dialogInterface);
        } else {
            dialogDismissingClickListener2 = new NegativeClickListener(alertDialogProvider, negativeListener, dialogInterface);
        }
        textsBinding.closeButton.setOnClickListener(dialogDismissingClickListener2);
    }
}
