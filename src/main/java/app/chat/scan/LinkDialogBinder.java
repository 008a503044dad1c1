/*
 * Fills a LinearTextsBinding dialog with three given strings. It makes countDownText open
 * buttonText through ShareClickListener, which also dismisses the dialog.
 */
package app.chat.scan;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

public final class LinkDialogBinder implements DialogBinder {
    public final String title;
    public final String message;
    public final String subtitle;
    public final String buttonText;
    public final Activity activity;

    @Override
    public final void bind(ViewBinding binding, DialogInterface dialog) {
        String title = this.title;
        String message = this.message;
        String subtitle = this.subtitle;
        String buttonText = this.buttonText;
        Activity activity = this.activity;
        // Throws ClassCastException if the dialog was built with another binding type.
        LinearTextsBinding texts = (LinearTextsBinding) binding;
        texts.priceText.setText(title);
        texts.closeButton.setText(message);
        texts.countDownText.setText(subtitle);
        // buttonText is never displayed; it is only the text handed to UrlLauncher when
        // countDownText, which shows subtitle, is clicked.
        texts.countDownText.setOnClickListener(new ShareClickListener(buttonText, activity, dialog));
    }

    public LinkDialogBinder(String title, String message, String subtitle, String buttonText, Activity activity) {
        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.activity = activity;
    }
}
