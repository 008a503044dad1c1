/*
 * Fills a LinearTextsBinding as a one-button notice. It sets the message text and hides the cancel
 * button. The confirm button is labelled ok and runs a DismissClickListener that closes the dialog
 * and clears blockTipShown.
 */
package app.chat.message4;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.chat2.StringIds;
import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

public final class UnlockDialogBinder implements DialogBinder<LinearTextsBinding> {

    public final AlaskaConversationFragment fragment;
    public final String text;

    public UnlockDialogBinder(AlaskaConversationFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void bind(LinearTextsBinding binding, DialogInterface dialog) {
        binding.messageText.setText(text);
        binding.cancelButton.setVisibility(View.GONE);
        // The listener needs the dialog passed to bind, so it is built here rather than in the
        // constructor.
        binding.confirmButton.setOnClickListener(new DismissClickListener(fragment, dialog));
        binding.confirmButton.setText(StringIds.ok);
    }
}
