/*
 * Click handler that holds a fragment and a dialog. On a click it dismisses the dialog and then
 * sets the fragment's blockTipShown flag back to false. The work sits in onSingleClick, which
 * SingleClickListener calls.
 */
package app.chat.message4;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.video.chat.ui.chat.AlaskaConversationFragment;

import app.parser.AppUtils;
import app.util2.SingleClickListener;

public class DismissClickListener extends SingleClickListener {

    public final AlaskaConversationFragment fragment;
    public final DialogInterface dialog;

    public DismissClickListener(AlaskaConversationFragment fragment, DialogInterface dialog) {
        super();
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        AppUtils.dismissDialog(dialog);
        fragment.blockTipShown = false;
    }
}
