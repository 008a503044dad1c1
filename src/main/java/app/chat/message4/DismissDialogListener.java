/*
 * Dialog button handler that dismisses the clicked dialog and sets the fragment's blockTipShown
 * flag back to false. It does what DismissClickListener does, but takes the dialog from the
 * callback instead of holding it.
 */
package app.chat.message4;

import android.content.DialogInterface;

import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.parser.AppUtils;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final AlaskaConversationFragment fragment;

    public DismissDialogListener(AlaskaConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppUtils.dismissDialog(dialog);
        fragment.blockTipShown = false;
    }
}
